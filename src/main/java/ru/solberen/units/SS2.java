package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class SS2 {

    public static byte NadoWait = 0;
    public static int[] Des = new int[4];
    public static String Test = "";
    public static byte Win = 0;
    public static int[] Rezerv = new int[3]; //Резерв очков при отрисовке
    public static boolean WasBulk = false;
    public static int[] Geld = new int[5];
    public static byte O_MaxDes = 10;
    public static String CardFly;
    public static byte CardFlyK;
    public static String CardFlyI;
    public static byte CardFlyJ;
    public static String ChooseI;
    public static byte ChooseK;
    public static byte ChooseJ;
    public static byte Wh_Mar;
    public static String St_Mar;

    //---------------------------------------------------
    //Функция умножения и перевода в целое:
    public static final int P(int x)
    {
        return Math.round(x * CARDS.KK);
    }

    //-----------------------------------------------------------------------------------
    //Микшируем колоду:
    public static final boolean b1() {
        int SkolkoC = 24;
        int[] SkolkoCard = new int[49];
        int[] Card = new int[49];
        //Очищаем колоду:
        for (int i=1;i<=SkolkoC;i++) {
            SkolkoCard[i] = 0;
        }
        //Раздаём карты:
        for (int i=SkolkoC+1;i<=SkolkoC*2;i++) {
            // Each draw for slot i is retried while it equals any of the 24 slots before it. Those
            // cover every earlier draw, so slots 25..48 end up as a permutation of 1..24. The last
            // draw averages 24 tries.
            do {
                SkolkoCard[i] = (int) (1 + Math.random() * (SkolkoC));
                //Если такая уже выпадала, то выбираем заново:
            } while (SkolkoCard[i]==SkolkoCard[i-1] | SkolkoCard[i]==SkolkoCard[i-2] | SkolkoCard[i]==SkolkoCard[i-3] |
                    SkolkoCard[i]==SkolkoCard[i-4] | SkolkoCard[i]==SkolkoCard[i-5] | SkolkoCard[i]==SkolkoCard[i-6] |
                    SkolkoCard[i]==SkolkoCard[i-7] | SkolkoCard[i]==SkolkoCard[i-8] | SkolkoCard[i]==SkolkoCard[i-9] |
                    SkolkoCard[i]==SkolkoCard[i-10]| SkolkoCard[i]==SkolkoCard[i-11] | SkolkoCard[i]==SkolkoCard[i-12] |
                    SkolkoCard[i]==SkolkoCard[i-13]| SkolkoCard[i]==SkolkoCard[i-14] | SkolkoCard[i]==SkolkoCard[i-15] |
                    SkolkoCard[i]==SkolkoCard[i-16]| SkolkoCard[i]==SkolkoCard[i-17] | SkolkoCard[i]==SkolkoCard[i-18] |
                    SkolkoCard[i]==SkolkoCard[i-19]| SkolkoCard[i]==SkolkoCard[i-20] | SkolkoCard[i]==SkolkoCard[i-21] |
                    SkolkoCard[i]==SkolkoCard[i-22]| SkolkoCard[i]==SkolkoCard[i-23]| SkolkoCard[i]==SkolkoCard[i-24]);
            Card[i] = SkolkoCard[i];
        }
        for (int i=1;i<=SkolkoC;i++) {
            SkolkoCard[i] = Card[i+SkolkoC]; //Перемещаем назад.
        }
        //Раздаём карты:
        for (int i=1;i<=SkolkoC;i++) {
            if (SkolkoCard[i]==1) {CARDS.d[i]="9ч";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==2) {CARDS.d[i]="9б";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==3) {CARDS.d[i]="9к";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==4) {CARDS.d[i]="9п";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==5) {CARDS.d[i]="1ч";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==6) {CARDS.d[i]="1б";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==7) {CARDS.d[i]="1к";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==8) {CARDS.d[i]="1п";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==9) {CARDS.d[i]="Вч";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==10){CARDS.d[i]="Вб";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==11){CARDS.d[i]="Вк";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==12){CARDS.d[i]="Вп";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==13){CARDS.d[i]="Дч";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==14){CARDS.d[i]="Дб";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==15){CARDS.d[i]="Дк";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==16){CARDS.d[i]="Дп";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==17){CARDS.d[i]="Кч";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==18){CARDS.d[i]="Кб";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==19){CARDS.d[i]="Кк";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==20){CARDS.d[i]="Кп";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==21){CARDS.d[i]="Тч";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==22){CARDS.d[i]="Тб";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==23){CARDS.d[i]="Тк";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==24){CARDS.d[i]="Тп";CARDS.e[i]=6;CARDS.q[i]=11;}
        }

        return true;
    }


    //Изображаем карты!
    public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
    {
        int[] k = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

        // Cards are drawn face up when Test or Open is set, otherwise as backs. CardsI and k are
        // read from index 1 to KolC.
        if ((Test|Open)) {
            int i;
            for (i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_W(BMIn, CardsI[i], k[i], CARDS.Kb[Wh]);
            }
        } else {
            int i;
            for (i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_B(BMIn,k[i], CARDS.Kb[Wh]);
            }
        }
        return BMIn;
    }

    public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack)
    {
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        boolean filter = true;
        paint.setAntiAlias(filter);
        paint.setDither(filter);
        paint.setFilterBitmap(filter);

        c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
        String S = ""+CARDS.Kon[CARDS.NPlayer];
        // In the GAMES.AcGameOn mode, the round number shown is KonL+1 instead of Kon for the
        // current player.
        if (GAMES.AcGameOn) S = ""+(CARDS0.AcGame.KonL+1);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        BMIn = GAMES.MyWrite(BMIn, S, P(16),Color.argb(255, 255, 0, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(25),(byte) 1);
        S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn, S, P(16),Color.argb(255, 0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb + P(50),(byte) 1);

        return BMIn;
    }

    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2) {
        Canvas c = new Canvas(BMIn);
        String S;
        Paint paint = new Paint();
        boolean filter = true;
        paint.setAntiAlias(filter);
        paint.setDither(filter);
        paint.setFilterBitmap(filter);

        // A value equal to CARDS.M1 is not drawn at all.
        c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);

        // Seats 1 and 3 get an upright 20x30 hand icon. Seats 2 and 4 get a 30x20 one.
        if ((wh==1&Ruka))c.drawBitmap(CARDS.BMHandU,null,
                new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),
                        CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if ((wh==2&Ruka))c.drawBitmap(CARDS.BMHandR,null,
                new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),
                        CARDS.Ta[wh]+ P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if ((wh==3&Ruka))c.drawBitmap(CARDS.BMHandU,null,
                new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),
                        CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if ((wh==4&Ruka))c.drawBitmap(CARDS.BMHandR,null,
                new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),
                        CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);

        //Проверка на показ верхнего значения
        if (Verh1!= CARDS.M1) {
            if (Verh1>0) {S = "+"+Verh1;} else {S = ""+Verh1;}
            int s =Color.argb(255, 255, 0, 255);
            // If Verh1 is 0 and the seat has a reserve, the reserve is shown in green. S was
            // already built from the value before this swap, so with RedItog the red text still
            // shows the original number.
            if (Verh1==0&Rezerv[wh]!=0) {s =Color.argb(255, 0, 255, 0);Verh1=Rezerv[wh]; }
            if (CARDS.RedItog) {BMIn = GAMES.MyWrite(BMIn, S, P(20),Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22),(byte) 1);}
            if (!CARDS.RedItog) {BMIn = GAMES.MyWrite(BMIn, ""+Verh1, P(20),s, CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22),(byte) 1);}
        }
        if (Niz1!= CARDS.M1) {
            BMIn = GAMES.MyWrite(BMIn, ""+Niz1, P(18),Color.argb(255, 0, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58),(byte) 1);
        }
        // A zero second lower value is hidden as well.
        if (Niz2!=0&Niz2!= CARDS.M1) {
            BMIn = GAMES.MyWrite(BMIn, ""+Niz2, P(18),Color.argb(255, 0, 0, 128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh] + P(58),(byte) 1);
        }

        return BMIn;
    }


    /*///****************************************************************************************
     определяем кто победил
*/
    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk)
    {
        byte Res=0;

        byte MaxK=0;
        byte NomK=0;
        byte i;
        boolean F;
        byte MaxKoz=0;
        byte NomKoz=0;
        String MastHod = LKarta_Hod[1].substring(1,2);

        if (!LKoz.equals("#")) {
            //Определяем Старшего козыря:
            for (i= 1;i<=Sk;i++) {
                F=(LKarta_Hod[i].substring(1,2).equals(LKoz));
                // Strict ">" keeps the earlier card on equal values. A card counts only if its
                // LDost_Hod value is above 0.
                if ((LDost_Hod[i]>MaxK&F)) {MaxK=LDost_Hod[i];NomK=i;}
            }
            for (i= 1;i<=Sk;i++) {
                F=(LKarta_Hod[i].substring(1,2).equals(MastHod));
                if ((LDost_Hod[i]>MaxKoz&F)) {MaxKoz=LDost_Hod[i];NomKoz=i;}
            }
            byte NomK1;
            // The highest trump wins. If no trump was played (NomK stays 0), the highest card of
            // the led suit wins.
            NomK1=NomK; if (NomK==0) NomK1=NomKoz;
            if ((LHod==1)) Res=NomK1;
            // Shifts the winner's play position by LHod-1 and wraps it back into 1..Sk. For
            // example, with Sk=4, LHod=3 and the winner at position 4: 4+2=6=Sk+2, which gives 2.
            // Any LHod outside 1..4 returns 0.
            if ((LHod==2)) {Res =(byte) (NomK1+1);if ((Res==Sk+1)) Res=1;}
            if ((LHod==3)) {Res =(byte) (NomK1+2);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;}
            if ((LHod==4)) {Res =(byte) (NomK1+3);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;if ((Res==Sk+3)) Res=3;}
        }

        if (LKoz.equals("#")) {
            //определяем по старшинству:
            for (i= 1;i<=Sk;i++) {
                F=(LKarta_Hod[i].substring(1,2).equals(MastHod));
                if ((LDost_Hod[i]>MaxKoz&F)) {MaxKoz=LDost_Hod[i];NomKoz=i;}
            }
            byte NomK1;
            NomK1=NomKoz;
            if ((LHod==1)) Res=NomK1;
            if ((LHod==2)) {Res =(byte) (NomK1+1);if ((Res==Sk+1)) Res=1;}
            if ((LHod==3)) {Res =(byte) (NomK1+2);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;}
            if ((LHod==4)) {Res =(byte) (NomK1+3);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;if ((Res==Sk+3)) return 3;}
        }
        return Res;
    }

}
