package ru.solberen.units;

public class EU4 {

    public static byte Bolvan;
    public static byte N1;
    public static boolean One;
    public static boolean WasEtap2;
    public static int aMast1;
    public static int bMast1;
    public static int cMast1;
    public static int dMast1;
    public static int aMast2;
    public static int bMast2;
    public static int cMast2;
    public static int dMast2;
    public static int aMast3;
    public static int bMast3;
    public static int cMast3;
    public static int dMast3;
    public static int aMast4;
    public static int bMast4;
    public static int cMast4;
    public static int dMast4;
    public static int xBtn9;
    public static int yBtn9;
    public static int aOne;
    public static int bOne;
    public static int cOne;
    public static int dOne;

    /**
     * Every handler below first tests DoIt and clears it when it fires, so at most one handler
     * acts per touch. Handlers are checked in order, and later ones see the XX/YY already changed
     * by earlier ones. Button tests use strict bounds, so a touch exactly on an edge misses.
     */
    public static final TEu4Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        // GSound stays "" unless a handler asks for a sound. Pula is passed back unchanged.
        TEu4Touch Result = new TEu4Touch();
        Result.GSound = "";
        //ГлавнМеню 7-й
        boolean If_5_7 = false;
        If_5_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH);
        if (CARDS.XX == 0 & If_5_7) {
            // This must be cleared. If N1 is 4, XX becomes 14, and the 8th-button check below
            // tests the same xBtn7 area with XX==14, so it would also fire on this touch.
            DoIt = false;
            CARDS.XX = (byte) (N1 + 10);
            CARDS.YY = 0;
        }
        //Я Я Я <-- Мазма 7-й
        boolean If_2_7 = false;
        If_2_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)
                &(touchX < CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==14;
        if (CARDS.YY==0 & If_2_7) {
            DoIt=false;
            CARDS.YY=1 ;
        }
        //Я Я Я <-- Мазма 8-й
        boolean If_3_8 = false;
        If_3_8 = DoIt & Mode==1
                & (touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)
                & (touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH)
                & CARDS.XX==14;
        if (CARDS.YY==0 &  If_3_8) {
            DoIt=false;
            CARDS.YY=2;
        }
        //Я Я Я <-- Мазма 9-й
        boolean If_4_8 = false;
        If_4_8 = (DoIt) & (Mode==1)
                & (touchX>xBtn9) & (touchX<xBtn9+CARDS.KnopL)
                & (touchY>yBtn9) & (touchY<yBtn9+CARDS.KnopH)
                & (CARDS.XX==14);
        if (CARDS.YY==0 & If_4_8) {
            DoIt=false;
            CARDS.YY=1;
            // Same YY as the 7th button, but it also sets One, so callers can tell the two apart.
            One=true;
        }
        //Выберите Масть 1
        boolean If_5_8 = false;
        If_5_8 = DoIt & Mode==1 & touchX>aMast1 & touchX<cMast1
                & touchY>bMast1 & touchY<dMast1
                & CARDS.XX==24;
        // The suit that equals the current Koz cannot be picked. The && check runs only after the
        // cheaper & terms.
        if (CARDS.YY==0 & If_5_8 && !CARDS.Koz.equals("ч")) {
            DoIt=false;
            CARDS.YY=1;
        }
        //Выберите Масть 2
        boolean If_6_8 = false;
        If_6_8 = DoIt & Mode==1  & touchX>aMast2 & touchX<cMast2
                & touchY>bMast2 & touchY<dMast2
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_6_8&&!CARDS.Koz.equals("б")) {
            DoIt=false;
            CARDS.YY=2;
        }
        //Выберите Масть 3
        boolean If_7_8 = false;
        If_7_8 = DoIt & Mode==1  & touchX>aMast3 & touchX<cMast3
                & touchY>bMast3 & touchY<dMast3
                & CARDS.XX==24;
        if (CARDS.YY==0 &  If_7_8&&!CARDS.Koz.equals("к")) {
            DoIt=false;
            CARDS.YY=3;
        }
        //Выберите Масть 4
        boolean If_8_8 = false;
        If_8_8 = DoIt & Mode==1  & touchX>aMast4 & touchX<cMast4
                & touchY>bMast4 & touchY<dMast4
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_8_8&&!CARDS.Koz.equals("п")) {
            DoIt=false;
            CARDS.YY=4;
        }
        //Кнопка 8-я при выборе масти
        boolean If_9_8 = false;
        If_9_8 = DoIt & Mode==1 & (touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)
                & (touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH)
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_9_8) {
            DoIt=false;
            // The 8th button always ends with One false, unlike the toggle below.
            One=false;
            CARDS.YY=5;
        }
        //Переключатель One при выборе масти
        boolean If_10_8 = false;
        If_10_8 = DoIt & Mode==1 & touchX>aOne & touchX<cOne
                & touchY>bOne & touchY<dOne
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_10_8) {
            DoIt=false;
            One=!One;
            if (One)
                Result.GSound = "S_DiY";
            else
                Result.GSound = "S_DiN";
        }
        //Готово 3-й
        boolean If_9_7 = false;
        If_9_7 = (DoIt) & (Mode==1) & (touchX > CARDS.xBtn7) & (touchX<CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==15;
        if (CARDS.YY==0 & If_9_7) {
            DoIt = false;
            if (WasEtap2) {
                CARDS.XX = CARDS.Hod;
                CARDS.HodWas = CARDS.XX;//запоминаем, чей ход
                CARDS.YY = 0;
                // YY becomes 1 only when the stored turn value is 3 or less. Otherwise it stays 0.
                if (CARDS.XX <= 3) CARDS.YY = 1;
            } else {
                CARDS.XX = 33;
                CARDS.YY = 1;
            }
        }
        //Выбор карты игрока 5-й
        boolean If_10_7 = false;
        If_10_7 = (DoIt) & (Mode==1) & (touchX>CARDS.Ka[4]) & (touchX<CARDS.Kc[4])
                & (touchY>CARDS.Kb[4]) & (touchY<CARDS.Kd[4])
                & (CARDS.XX==33);
        // This only fires at stage YY==3, while the same card area at XX==4 fires at YY==0.
        if ((CARDS.YY==3) & (If_10_7)) {
            // Card m covers pixels LKoIm[m] to LKoIm[m+1]-1, and cards marked "##" are skipped.
            // The loop keeps the last hit, so where slots overlap the higher index wins.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
            CARDS.Num_Click = 0;
            for(int m=1;m<=CARDS.Kol_Cards[4];m++){
                if( (touchX>=LKoIm[m])&(touchX<=LKoIm[m+1]-1)
                        & (CARDS.cards_i[4][m].equals("##")?0:1)!=0){
                    CARDS.Num_Click=(byte)m;}}
            //последняя карта видна целиком
            if( (touchX>=LKoIm[CARDS.Kol_Cards[4]-0])&
                    (touchX<=LKoIm[CARDS.Kol_Cards[4]-0]+WCard-1)
                    & (CARDS.cards_i[3][CARDS.Kol_Cards[4]-0].equals("##")?0:1)!=0) {
                CARDS.Num_Click=CARDS.Kol_Cards[4];}
            if (CARDS.Num_Click!=0) {
                DoIt=false;
                CARDS.YY=2;
            }
        }
        //Выбор карты хода 6-й
        boolean If_11_7 = false;
        If_11_7 = DoIt & Mode==1 & touchX>CARDS.Ka[4] & touchX<CARDS.Kc[4]
                & touchY>CARDS.Kb[4] & touchY<CARDS.Kd[4]
                & (CARDS.XX==4);
        if ((CARDS.YY==0) & (If_11_7)) {
            byte MoNot = 0;
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
            CARDS.Num_Click = 0;
            for(int m=1;m<=CARDS.Kol_Cards[4];m++){
                if( (touchX>=LKoIm[m])&(touchX<=LKoIm[m+1]-1)
                        & (CARDS.cards_i[4][m].equals("##")?0:1)!=0){
                    CARDS.Num_Click=(byte)m;}}
            if ((touchX>=LKoIm[CARDS.Kol_Cards[4]-0])&
                    (touchX<=LKoIm[CARDS.Kol_Cards[4]-0]+WCard-1)
                    &(CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")?0:1)!=0) {
                CARDS.Num_Click=CARDS.Kol_Cards[4];}
            if (CARDS.Num_Click!=0) {
                //проверяем, что карта положена в масть первой карты хода
                if (((CARDS.Number_Hod>=2) & ((Bolvan!=3) | (CARDS.Hod!=3)))
                        | ((CARDS.Number_Hod>=3) & (Bolvan==3) & (CARDS.Hod==3))) {
                    String m1 = "";
                    // This copies slots 1..6 so that the rewrites below leave CARDS.cards_i
                    // untouched. Index 0 is unused, and every slot must be non-null for equals.
                    String[] CaI = new String[7];
                    for(int q=1;q<=6;q++) CaI[q] = CARDS.cards_i[4][q];
                    for(int q=1;q<=6;q++){
                        //Если вдруг козырь - был ч - вместо б
                        if (CARDS.Koz.equals("ч") & CaI[q].equals("Вб") )
                            CaI[q]="Sч";
                        //Если вдруг козырь - был б - вместо ч
                        if ( CARDS.Koz.equals("б") & CaI[q].equals("Вч" ) )
                            CaI[q]="Sб";
                        //Если вдруг козырь - был к - вместо п
                        if (CARDS.Koz.equals("к")& CaI[q].equals("Вп"))
                            CaI[q]="Sк";
                        //Если вдруг козырь - был п - вместо к
                        if (CARDS.Koz.equals("п")& CaI[q].equals("Вк") )
                            CaI[q]="Sп";
                    }
                    // The lead card is Karta_Hod[1], or [2] when [1] is "##". It must have at
                    // least two characters for substring(1,2).
                    m1 = CARDS.Karta_Hod[1];
                    if (m1.equals("##")) m1 = CARDS.Karta_Hod[2];
                    //Если вдруг козырь - был ч - вместо б
                    if (CARDS.Koz.equals("ч") & m1.equals("Вб")) m1="Sч";
                    //Если вдруг козырь - был б - вместо ч
                    if (CARDS.Koz.equals("б") & m1.equals("Вч")) m1="Sб";
                    //Если вдруг козырь - был к - вместо п
                    if (CARDS.Koz.equals("к") & m1.equals("Вп")) m1 ="Sк";
                    //Если вдруг козырь - был п - вместо к
                    if (CARDS.Koz.equals("п") & m1.equals("Вк")) m1="Sп";

                    // The move is refused when the clicked card's suit differs from the lead suit
                    // and Is_Mast(6, CaI, lead suit) returns true.
                    if ( MoNot==0
                            & (!m1.substring(1,2).equals(CaI[CARDS.Num_Click].substring(1,2)) )
                            & Is_Mast(6,CaI,m1.substring(1,2)))
                        MoNot= (byte) 1;
                }
                if (MoNot!=0) {
                    Result.GSound = "S_Wrongs";
                    // GLog keeps the refusal code until a valid card clears it to 0.
                    CARDS.GLog = MoNot;

                    DoIt=false;
                }
                if (MoNot==0) {
                    CARDS.YY=1;
                    CARDS.GLog=0;
                    DoIt=false;
                }
            }
        }

        //ВЗЯЛ
        boolean If_14_7 = false;
        If_14_7 = DoIt & Mode==1 & (touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)
                &(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==8;
        if((CARDS.YY==0) & (If_14_7)) {
            DoIt=false;
            CARDS.YY=1;
        }

        boolean If_6_7 = false;
        If_6_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)
                &(touchX<CARDS.xBtn7+CARDS.KnopL)
                &(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==5;
        // This fires only at YY==1, and it resets XX to 0.
        if((CARDS.YY==1) & (If_6_7)) {
            DoIt=false;
            CARDS.XX=0;
            CARDS.YY=2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }
    public static class TEu4Touch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
