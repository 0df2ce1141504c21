package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class HASEN {

    public static byte MainPl;

    public static int NMenuL = 1;
    public static int NMenuR = 1;

    /**
     * 0 matches no seat 1..4, so TabPlayers draws no red star and keeps navy for Niz3.
     */
    public static byte Who_Gl = 0;
    public static byte ZakazG = 0;
    public static byte[] Zakaz = new byte[5];
    /**
     * Only entries 1 and 2 are read here, one per seat pair in TabPlayers.
     */
    public static byte[] Takes = new byte[5];

    /**
     * The second size, 26, allows indices 1..25, matching the 25 values dealt by dealCards.
     */
    public static String[][] NoCards = new String[5][26];
    public static String[][] IsCards = new String[5][26];

    public static byte KolCPula = 1;

    public static int[] Test1 = new int[31];

    public static long[] Test2 = new long[11];

    public static int[] Geld = new int[5];

    public static String[][] cards_S = new String[5][9];

    public static byte OHasenRounds = 10;
    public static boolean O_ShowEnd = true;

    /**
     * Read in parallel by index. cBtnZ and dBtnZ exceed aBtnZ and bBtnZ by 119 and 29 at index 0
     * and by 29 and 29 elsewhere. The last six step 45 apart in two rows of three.
     */
    public static int[] aBtnZ = new int[]{340, 340, 385, 430, 340, 385, 430};
    public static int[] bBtnZ = new int[]{188, 233, 233, 233, 278, 278, 278};
    public static int[] cBtnZ = new int[]{459, 369, 414, 459, 369, 414, 459};
    public static int[] dBtnZ = new int[]{217, 262, 262, 262, 307, 307, 307};

    public static int aC25 = 7;
    public static int bC25 = 285;
    public static int cC25 = 78;
    public static int dC25 = 381;

    /**
     * Four 30 by 30 spans on one row from 240 to 270, stepping 50 to the right.
     */
    public static int aMast1 = 310;
    public static int bMast1 = 240;
    public static int cMast1 = 340;
    public static int dMast1 = 270;
    public static int aMast2 = 360;
    public static int bMast2 = 240;
    public static int cMast2 = 390;
    public static int dMast2 = 270;
    public static int aMast3 = 410;
    public static int bMast3 = 240;
    public static int cMast3 = 440;
    public static int dMast3 = 270;
    public static int aMast4 = 460;
    public static int bMast4 = 240;
    public static int cMast4 = 490;
    public static int dMast4 = 270;

    /**
     * Scales a layout value by CARDS.KK and rounds to the nearest int, so every coordinate drawn
     * here follows that factor.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }

    public static final boolean dealCards() {

        int SkolkoC = 25; // Количество карт в колоде
        int[] cards = new int[51]; // Колода карт
        int[] kept = new int[51]; // Отобранные карты
        int z;

        for (z = 1; z <= SkolkoC; z++) {
            cards[z] = 0;
        }
        // Случайная перестановка чисел от 1 до SkolkoC: число берётся, если его нет среди предыдущих 25
        for (z = SkolkoC + 1; z <= 50; z++) {
            // Draws for slots 26..50. Each draw must differ from the 25 slots before it. At slot
            // 26 that lookback reaches the zeros in 1..25, which no draw can equal, so
            // kept[26..50] ends up a permutation of 1..25.
            cards[z] = (int) (Math.random() * SkolkoC + 1);
            boolean repeat = false;
            repeat |= (cards[z] == cards[z - 1]);
            repeat |= (cards[z] == cards[z - 2]);
            repeat |= (cards[z] == cards[z - 3]);
            repeat |= (cards[z] == cards[z - 4]);
            repeat |= (cards[z] == cards[z - 5]);
            repeat |= (cards[z] == cards[z - 6]);
            repeat |= (cards[z] == cards[z - 7]);
            repeat |= (cards[z] == cards[z - 8]);
            repeat |= (cards[z] == cards[z - 9]);
            repeat |= (cards[z] == cards[z - 10]);
            repeat |= (cards[z] == cards[z - 11]);
            repeat |= (cards[z] == cards[z - 12]);
            repeat |= (cards[z] == cards[z - 13]);
            repeat |= (cards[z] == cards[z - 14]);
            repeat |= (cards[z] == cards[z - 15]);
            repeat |= (cards[z] == cards[z - 16]);
            repeat |= (cards[z] == cards[z - 17]);
            repeat |= (cards[z] == cards[z - 18]);
            repeat |= (cards[z] == cards[z - 19]);
            repeat |= (cards[z] == cards[z - 20]);
            repeat |= (cards[z] == cards[z - 21]);
            repeat |= (cards[z] == cards[z - 22]);
            repeat |= (cards[z] == cards[z - 23]);
            repeat |= (cards[z] == cards[z - 24]);
            repeat |= (cards[z] == cards[z - 25]);
            if (!repeat) {
                kept[z] = cards[z];
            } else {
                // On a repeat the slot is redrawn, so the loop ends only by chance. Filling all 25
                // slots takes about 25 × (1 + 1/2 + … + 1/25) ≈ 95 draws on average, with about 25
                // tries for the last slot alone.
                z = z - 1;
            }
        }

        for (z = 1; z <= SkolkoC; z++) {
            // Moves the permutation down to slots 1..25, so all later steps stay 1-based and index
            // 0 is never filled.
            cards[z] = kept[z + SkolkoC];
        }


        // Values go in groups of four sharing a first label character, with the suit letters in
        // the order ч, б, к, п. CARDS.e gets (value + 3) / 4, so 13..16 give 4. Value 25 alone
        // gives "j2" with 7.
        for (z = 1; z <= SkolkoC; z++) {
            if (cards[z] == 1) {
                CARDS.d[z] = "9ч";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 2) {
                CARDS.d[z] = "9б";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 3) {
                CARDS.d[z] = "9к";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 4) {
                CARDS.d[z] = "9п";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 5) {
                CARDS.d[z] = "1ч";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 6) {
                CARDS.d[z] = "1б";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 7) {
                CARDS.d[z] = "1к";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 8) {
                CARDS.d[z] = "1п";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 9) {
                CARDS.d[z] = "Вч";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 10) {
                CARDS.d[z] = "Вб";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 11) {
                CARDS.d[z] = "Вк";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 12) {
                CARDS.d[z] = "Вп";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 13) {
                CARDS.d[z] = "Дч";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 14) {
                CARDS.d[z] = "Дб";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 15) {
                CARDS.d[z] = "Дк";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 16) {
                CARDS.d[z] = "Дп";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 17) {
                CARDS.d[z] = "Кч";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 18) {
                CARDS.d[z] = "Кб";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 19) {
                CARDS.d[z] = "Кк";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 20) {
                CARDS.d[z] = "Кп";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 21) {
                CARDS.d[z] = "Тч";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 22) {
                CARDS.d[z] = "Тб";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 23) {
                CARDS.d[z] = "Тк";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 24) {
                CARDS.d[z] = "Тп";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 25) {
                CARDS.d[z] = "j2";
                CARDS.e[z] = 7;
                CARDS.q[z] = 0;
            }

        }

        // Always returns true.
        return true;
    }

    public static Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) {
        Bitmap Cards = BMIn;
        int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
        // Test or Open shows faces, otherwise only backs. CardsI and LKoIm are read at 1..KolC, so
        // both need at least KolC + 1 entries. KolC 0 returns BMIn untouched.
        if (Test | Open) {
            for (int i = 1; i <= KolC; i++) {
                Cards = CARDS.Card_W(Cards, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
            }
        } else {
            for (int i = 1; i <= KolC; i++) {
                Cards = CARDS.Card_B(Cards, LKoIm[i], CARDS.Kb[Wh]);
            }
        }
        return Cards;
    }

    public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
        Bitmap Poz = BMIn;
        Canvas canvas = new Canvas(Poz);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        int resID;
        resID = activityDiD.getResources().getIdentifier("ramkaebbg", "drawable", Pack);
        Bitmap ramkaebbg = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
        canvas.drawBitmap(ramkaebbg, null, new Rect(CARDS.Za, CARDS.Zb, CARDS.Zc, CARDS.Zd), mPaint);
        String strk1 = "" + CARDS.Kon[CARDS.NPlayer];
        if (GAMES.AcGameOn) {
            // KonL is shown plus one, so 0 prints as 1.
            strk1 = "" + (CARDS0.AcGame.KonL + 1);
        }
        strk1 = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack) + ": " + strk1 + "/" + CARDS.MaxKons;
        Poz = GAMES.MyWrite(Poz, strk1, P(14), Color.argb(255, 255, 0, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(20), (byte) 1);
        strk1 = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack) + " " + CARDS.Pula;
        Poz = GAMES.MyWrite(Poz, strk1, P(14), Color.argb(255, 0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb + P(36), (byte) 1);
        if (CARDS.XX <= 10 & CARDS.Koz.equals("ч")) {
            // The icon is P(24) square, centred between Za and Zc; with Za 100, Zc 300 and P as
            // identity it spans x 188..212. Only the four suit letters draw an icon, so any other
            // CARDS.Koz, or CARDS.XX above 10, leaves the area empty.
            canvas.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("б")) {
            canvas.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("к")) {
            canvas.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("п")) {
            canvas.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        return Poz;
    }

    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
        Bitmap Tab = BMIn;
        Canvas canvas = new Canvas(Tab);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
        int Col = Color.argb(255, 0, 0, 128);
        if (wh == Who_Gl) {
            canvas.drawBitmap(CARDS.BMStarR, null, new Rect(CARDS.Tc[wh] - P(35), CARDS.Tb[wh] + P(19), CARDS.Tc[wh] - P(35) + P(16), CARDS.Tb[wh] + P(19) + P(16)), mPaint);
        }
        if (wh == MainPl) {
            canvas.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Ta[wh] + P(19), CARDS.Tb[wh] + P(19), CARDS.Ta[wh] + P(19) + P(16), CARDS.Tb[wh] + P(19) + P(16)), mPaint);
        }
        // Seats 3 and 4 use the other hand image with width and height swapped, 30 by 20 instead
        // of 20 by 30.
        if (wh == 1 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), mPaint);
        }
        if (wh == 2 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), mPaint);
        }
        if (wh == 3 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), mPaint);
        }
        if (wh == 4 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), mPaint);
        }
        // A value equal to CARDS.M1 is not drawn; the same holds for Niz1, Niz2 and Niz3.
        if (Verh1 != CARDS.M1) {
            String Str_Win;
            if (Verh1 > 0) {
                Str_Win = "+" + Verh1;
            } else {
                Str_Win = Verh1 + "";
            }
            Tab = GAMES.MyWrite(Tab, Str_Win, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte) 1);
        }

        // & binds tighter than |, so a nonzero Niz1 is always shown and a zero only once CARDS.XX
        // is at least 10.
        if (Niz1 != 0 | (Niz1 == 0) & (CARDS.XX >= 10)) {
            if (Niz1 != CARDS.M1) {
                Tab = GAMES.MyWrite(Tab, Niz1 + "", P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh] + P(10), CARDS.Ta[wh] + P(55), CARDS.Tb[wh] + P(58), (byte) 1);
            }
        }

        if (Niz2 != CARDS.M1) {
            Tab = GAMES.MyWrite(Tab, Niz2 + "", P(18), Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte) 1);
        }


        // Seats 1 and 3 form one pair, 2 and 4 the other. Niz3 stays navy while Who_Gl is 0 and
        // turns blue when wh is outside Who_Gl's pair. Inside that pair it is green if the pair's
        // Takes entry (1 for seats 1/3, 2 for 2/4) reaches ZakazG, otherwise red. With Who_Gl 3,
        // Takes[1] 5 and ZakazG 6, seats 1 and 3 get red.
        if ((wh == 1 | wh == 3) & (Who_Gl == 2 | Who_Gl == 4)) {
            Col = Color.argb(255, 0, 0, 255);
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 1 | Who_Gl == 3)) {
            Col = Color.argb(255, 0, 0, 255);
        }
        if ((wh == 1 | wh == 3) & (Who_Gl == 1 | Who_Gl == 3)) {
            if (Takes[1] >= ZakazG) {
                Col = Color.argb(255, 0, 128, 0);
            }
        }
        if ((wh == 1 | wh == 3) & (Who_Gl == 1 | Who_Gl == 3)) {
            if (Takes[1] < ZakazG) {
                Col = Color.argb(255, 255, 0, 0);
            }
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 2 | Who_Gl == 4)) {
            if (Takes[2] >= ZakazG) {
                Col = Color.argb(255, 0, 128, 0);
            }
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 2 | Who_Gl == 4)) {
            if (Takes[2] < ZakazG) {
                Col = Color.argb(255, 255, 0, 0);
            }
        }
        if (Niz3 != CARDS.M1) {
            Tab = GAMES.MyWrite(Tab, Niz3 + "", P(18), Col, CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte) 1);
        }
        return Tab;
    }

    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk) {
        byte Res = 0;
        // The suit is the second character of a label, so the first card sets the suit to follow.
        // For "j2" that character is "2", so it matches only when played first or when LKoz is
        // "2".
        String MastHod = LKarta_Hod[1].substring(1, 2);
        byte Max, Max1, MaxI = 0, MaxI1 = 0;
        boolean RB;
        if (!LKoz.equals("#")) {
            // Определение лучшей козырной карты хода
            Max = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(LKoz);
                // Strict > with a start of 0 means a card needs strength above 0 to count, and on
                // equal strength the earlier position wins.
                if (LDost_Hod[i] > Max & RB) {
                    Max = LDost_Hod[i];
                    MaxI = i;
                }
            }
            // Определение лучшей карты хода по масти хода
            Max1 = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(MastHod);
                if (LDost_Hod[i] > Max1 & RB) {
                    Max1 = LDost_Hod[i];
                    MaxI1 = i;
                }
            }
            byte MaxI2;
            // Any qualifying trump outranks every card of the lead suit.
            if (MaxI != 0) {
                MaxI2 = MaxI;
            } else {
                MaxI2 = MaxI1;
            }
            // Positions count from the leader. Adding LHod - 1 and wrapping gives a seat 1..Sk:
            // LHod 3, Sk 4 and position 4 give 6, wrapped to 2. LHod outside 1..4 leaves 0.
            if (LHod == 1) {
                Res = MaxI2;
            }
            if (LHod == 2) {
                Res = (byte) (MaxI2 + 1);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
            }
            if (LHod == 3) {
                Res = (byte) (MaxI2 + 2);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
            }
            if (LHod == 4) {
                Res = (byte) (MaxI2 + 3);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
                if (Res == (Sk + 3)) {
                    Res = 3;
                }
            }
        }

        // With "#" no suit is trump and only the lead suit decides.
        if (LKoz.equals("#")) {
            // Определение лучшей карты хода по масти хода
            Max1 = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(MastHod);
                if (LDost_Hod[i] > Max1 & RB) {
                    Max1 = LDost_Hod[i];
                    MaxI1 = i;
                }
            }
            byte MaxI2;
            MaxI2 = MaxI1;
            if (LHod == 1) {
                Res = MaxI2;
            }
            if (LHod == 2) {
                Res = (byte) (MaxI2 + 1);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
            }
            if (LHod == 3) {
                Res = (byte) (MaxI2 + 2);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
            }
            if (LHod == 4) {
                Res = (byte) (MaxI2 + 3);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
                if (Res == (Sk + 3)) {
                    Res = 3;
                }
            }
        }
        return Res;
    }

}
