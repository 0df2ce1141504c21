package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Static scoring state shared by the whole game. Arrays are indexed by player number 1 or 2, and
 * slot 0 is left unused by the shown code.
 */
public class BEZIQUE {
    /**
     * Next free slot in KnowMan. It is a byte, so it wraps past 127.
     */
    public static byte OchKnow;
    public static byte[][] WasCombin;
    public static String[] KnowMan;
    /**
     * Slots 1 and 2 hold each player's declaration total.
     */
    public static int[] DSco =new int[3];
    public static int[] Geld;

    public static int [][] Statistic; // Статистика комбинаций по игрокам: 1..13 - сколько раз объявлена комбинация, 14 - сумма очков за комбинации
    /**
     * Scores one declaration by player Wh from Stol, adds it to DSco and Statistic, records its
     * code 1..19 in WasCombin, and redraws both table rows. Stol is 1-based, and a shorter meld
     * ends with "##". The tests use the non-short-circuit &, so every test runs: Stol[1..5] must
     * be non-null and non-empty, and Stol[1] must have at least two chars.
     */
    public static final Bitmap MakeComb(Bitmap BMIn,byte Wh,String [] Stol,Activity activityDiD,String Pack) {
        int Skolko=0;
        String  L_BezComb77=CARDS.GetStr("L_BezComb77_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombKD1=CARDS.GetStr("L_BezCombKD1_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombKD2=CARDS.GetStr("L_BezCombKD2_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombBz1=CARDS.GetStr("L_BezCombBz1_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombBz2=CARDS.GetStr("L_BezCombBz2_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombV4=CARDS.GetStr("L_BezCombV4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombD4=CARDS.GetStr("L_BezCombD4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombK4=CARDS.GetStr("L_BezCombK4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombT4=CARDS.GetStr("L_BezCombT4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombMK=CARDS.GetStr("L_BezCombMK_",CARDS.W_L,activityDiD,Pack);
        // Seven of trump scores 20 points and is counted in Statistic slot 1.
        if (Stol[1].equals("7" + CARDS.Koz))  {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)1); DSco[Wh]=DSco[Wh]+20; BMIn=CARDS.SayPlayers(BMIn,L_BezComb77,"o",Wh); Statistic[Wh][1]++; Statistic[Wh][14]+=20; Skolko=20;}
        // "##" in slot 3 means exactly one queen and one king, so a double marriage is not scored
        // here as well. Suit codes 2..5 follow the order ч, б, к, п, and trump doubles 20 to 40.
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("К") & Stol[3].equals("##")) {
            if (Stol[1].substring(1,2).equals("ч"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)2);}
            if (Stol[1].substring(1,2).equals("б"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)3);}
            if (Stol[1].substring(1,2).equals("к"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)4);}
            if (Stol[1].substring(1,2).equals("п"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)5);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+20; Skolko=20;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {DSco[Wh]=DSco[Wh]+40; Skolko=40;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz)) {Statistic[Wh][2]++; Statistic[Wh][14]+=20;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))  {Statistic[Wh][3]++; Statistic[Wh][14]+=40;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombKD1,"o",Wh);
            if (Wh==2) {
                // Cards shown by player 2 are remembered in KnowMan once each.
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
            }
        }
        // Double marriage of the suit in slot 1 scores 40, or 80 in trump, with codes 6..9.
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("К") & Stol[3].substring(0,1).equals("Д") & Stol[4].substring(0,1).equals("К") & Stol[5].equals("##")) {
            if (Stol[1].substring(1,2).equals("ч"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)6);}
            if (Stol[1].substring(1,2).equals("б"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)7);}
            if (Stol[1].substring(1,2).equals("к"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)8);}
            if (Stol[1].substring(1,2).equals("п"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)9);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+40; Skolko=40;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {DSco[Wh]=DSco[Wh]+80; Skolko=80;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz)) {Statistic[Wh][4]++; Statistic[Wh][14]+=40;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {Statistic[Wh][5]++; Statistic[Wh][14]+=80;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombKD2,"o",Wh);
            if (Wh==2) {
                // Only the first card of each pair is looked up. If it is unknown, both copies are
                // added and OchKnow advances by 2.
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; KnowMan[OchKnow+1]=Stol[3]; OchKnow=(byte)(OchKnow+2);}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; KnowMan[OchKnow+1]=Stol[4]; OchKnow=(byte)(OchKnow+2);}
            }
        }
        // Jack of б with queen of п and nothing else is worth 40 points, code 10.
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)10); DSco[Wh]=DSco[Wh]+40; BMIn=CARDS.SayPlayers(BMIn,L_BezCombBz1,"o",Wh);Skolko=40; Statistic[Wh][6]++; Statistic[Wh][14]+=40;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
            }
        }
        // Cards Вб, Дп, Вб score 500 points, code 11.
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)11); DSco[Wh]=DSco[Wh]+500; BMIn=CARDS.SayPlayers(BMIn,L_BezCombBz2,"o",Wh);Skolko=500; Statistic[Wh][7]++; Statistic[Wh][14]+=500;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; KnowMan[OchKnow+1]=Stol[3]; OchKnow=(byte)(OchKnow+2);}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; KnowMan[OchKnow+1]=Stol[4]; OchKnow=(byte)(OchKnow+2);}
            }
        }
        // Four of one rank, matched by first letter, score В 40, Д 60, К 80, Т 100 (codes 12..15).
        // Only slots 1..4 are tested, so a fifth card does not block it.
        if (Stol[1].substring(0,1).equals("В") & Stol[2].substring(0,1).equals("В") & Stol[3].substring(0,1).equals("В") & Stol[4].substring(0,1).equals("В")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)12); DSco[Wh]=DSco[Wh]+40; BMIn=CARDS.SayPlayers(BMIn,L_BezCombV4,"o",Wh);Skolko=40; Statistic[Wh][8]++; Statistic[Wh][14]+=40;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("Д") & Stol[3].substring(0,1).equals("Д") & Stol[4].substring(0,1).equals("Д")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)13); DSco[Wh]=DSco[Wh]+60; BMIn=CARDS.SayPlayers(BMIn,L_BezCombD4,"o",Wh);Skolko=60; Statistic[Wh][9]++; Statistic[Wh][14]+=60;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("К") & Stol[2].substring(0,1).equals("К") & Stol[3].substring(0,1).equals("К") & Stol[4].substring(0,1).equals("К")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)14); DSco[Wh]=DSco[Wh]+80; BMIn=CARDS.SayPlayers(BMIn,L_BezCombK4,"o",Wh);Skolko=80; Statistic[Wh][10]++; Statistic[Wh][14]+=80;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("Т") & Stol[2].substring(0,1).equals("Т") & Stol[3].substring(0,1).equals("Т") & Stol[4].substring(0,1).equals("Т")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)15); DSco[Wh]=DSco[Wh]+100; BMIn=CARDS.SayPlayers(BMIn,L_BezCombT4,"o",Wh);Skolko=100; Statistic[Wh][11]++; Statistic[Wh][14]+=100;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        // Sequence В, Д, К, 10 (first char "1"), Т, with the suit taken from slot 1 only. It
        // scores 100, or 250 in trump, with codes 16..19.
        if (Stol[1].substring(0,1).equals("В") & Stol[2].substring(0,1).equals("Д") & Stol[3].substring(0,1).equals("К") & Stol[4].substring(0,1).equals("1") & Stol[5].substring(0,1).equals("Т")) {
            if (Stol[1].substring(1,2).equals("ч"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)16);}
            if (Stol[1].substring(1,2).equals("б"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)17);}
            if (Stol[1].substring(1,2).equals("к"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)18);}
            if (Stol[1].substring(1,2).equals("п"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)19);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))      {DSco[Wh]=DSco[Wh]+100; Skolko=100;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+250; Skolko=250;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))      {Statistic[Wh][12]++; Statistic[Wh][14]+=100;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))       {Statistic[Wh][13]++; Statistic[Wh][14]+=250;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombMK,"o",Wh);
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[5])) {KnowMan[OchKnow]=Stol[5]; OchKnow++;}
            }
        }
        // Skolko holds the points of the last block that matched. Only the declarer's row shows
        // it; the other row gets CARDS.M1 in that place. The declarer's row is drawn first.
        if (Wh==1) {
            BMIn=TabPlayers(BMIn,(byte)1,Wh==1,Geld[1],Skolko,CARDS.M1,DSco[1]);
            BMIn=TabPlayers(BMIn,(byte)2,Wh==2,Geld[2],CARDS.M1,CARDS.M1,DSco[2]);
        }
        if (Wh==2) {
            BMIn=TabPlayers(BMIn,(byte)2,Wh==2,Geld[2],Skolko,CARDS.M1,DSco[2]);
            BMIn=TabPlayers(BMIn,(byte)1,Wh==1,Geld[1],CARDS.M1,CARDS.M1,DSco[1]);
        }
        CARDS.GSound="S_PlMore";
        return BMIn;
    }

    /**
     * Returns true only when CaI holds the jack of Mast and the checks below pass. WasCombin[1] is
     * consulted, so only player 1's earlier declarations count.
     */
    public static final boolean  Jacks(String Mast,byte Q,String [] CaI,String [] LBito) {
        byte L=0;
        boolean Result=false;
        if (Is_CrdX(CaI,"В" + Mast)) {
            // L runs 0..3 in the same suit order as MakeComb, so L+16 is that suit's sequence
            // code.
            if (Mast.equals("ч"))                   {L=0;}
            if (Mast.equals("б"))                   {L=1;}
            if (Mast.equals("к"))                   {L=2;}
            if (Mast.equals("п"))                   {L=3;}
            boolean LLBezik = false;
            if (!Mast.equals("б"))                    {LLBezik = true;}
            // The б jack also needs one of these tests. The KolCrds count required for Дп relaxes
            // as Q grows: Q>=1 needs 2 with one jack held, Q>=3 needs 1, and Q==4 accepts 0. A
            // declared code 10 or 11 satisfies any of them.
            if (Mast.equals("б"))                   {
                if (Q >= 1  &
                        (KolCrdsH(CaI,"В" + Mast) == 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 2) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
                if (   (KolCrdsH(CaI,"В" + Mast) == 2)  &                 (      (KolCrds(LBito,KnowMan,"Дп") == 1) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1])))  ) LLBezik = true;
                if (Q >= 3  &
                        (KolCrdsH(CaI,"В" + Mast) >= 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 1) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
                if (Q == 4  &
                        (KolCrdsH(CaI,"В" + Mast) >= 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 0) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
            }
            // Both halves must hold: one about the sequence of Mast (code L+16) and one about four
            // jacks (code 12). Holding two of this jack satisfies either half.
            if ((       (KolCrdsH(CaI,"В" + Mast)   ==  2  ) |  (NoKvints(LBito,KnowMan,Mast))
                    |  (KolKvin(CaI,Mast)              <=  Q-1) |  (Inn(19,(byte)(L+16),WasCombin[1]))
                    ) &
                    (      (NoCards2(LBito,KnowMan,"В"))  |  (KolDost(CaI,"В")   <=  Q-1)   |  (Inn(19,(byte)12,WasCombin[1]))   |   (KolCrdsH(CaI,"В" + Mast)   ==  2       )  )
                    &  LLBezik
                    )    {Result=true;}
        }
        return Result;
    }

}
