package ru.solberen.units;

public class G1000D {

    public static boolean O_1000_To5;
    public static int TorgOch;
    public static int GeldGame;
    public static byte RazdJ1, RazdK1, RazdJ2, RazdK2, Who_Gl;
    public static String RazdI1, RazdI2;
    public static int[] aBtnZ, bBtnZ, cBtnZ, dBtnZ;

    /**
     * Обработчик тап-событий на игровом поле: меняет состояние игры
     * в зависимости от нажатого участка поля
     *
     * @return результат обработки тача
     */
    public static final TG1000DTouch Touch(boolean DoIt, float TPop_x, float TPop_y, int TMode, byte Pula, boolean CanToGame,
                                           int WPattern, int HPattern) {
        // GSound stays empty unless a stepper button or a refused card sets it.
        TG1000DTouch Result = new TG1000DTouch();
        Result.GSound = "";
        boolean B1;

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX >= 11) & (CARDS.XX <= 13);
        // Each handler clears DoIt when it fires, so one tap advances at most one step. From YY 0
        // with XX 12 this sets YY 1, and the next block then cannot go on to YY 2.
        if (CARDS.YY == 0 & B1) {
            DoIt = false;
            CARDS.YY = 1;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 12);
        if (CARDS.YY == 1 & B1) {
            DoIt = false;
            CARDS.YY = 2;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn8) & (TPop_x < CARDS.xBtn8 + CARDS.KnopL) & (TPop_y > CARDS.yBtn8) & (TPop_y < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 12) & (CARDS.YY == 1);
        if ((TorgOch != 95) & B1) {
            DoIt = false;
            CARDS.YY = 3;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14);
        if (CARDS.YY == 1 & B1) {
            DoIt = false;
            CARDS.YY = 2;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14);
        if (CARDS.YY == 3 & B1) {
            DoIt = false;
            CARDS.XX = 15;
            CARDS.YY = 1;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 16);
        if (CARDS.YY == 1 & B1) {
            boolean L1 = false, L2 = false;
            if (Who_Gl <= 1) {
                L1 = true;
            }
            // обе карты RazdI1 и RazdI2 должны быть выбраны
            if ((Who_Gl == 2) & !RazdI1.equals("##") & !RazdI2.equals("##")) {
                L2 = true;
            }
            if (L1 | L2) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 1;
            }
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17);
        if (CARDS.YY == 7 & B1) {
            DoIt = false;
            // Clearing DoIt stops the YY 6 handler below from firing on the same tap and leaving
            // XX 17 at once.
            CARDS.XX = 17;
            CARDS.YY = 6;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[1]) & (TPop_x < cBtnZ[1]) & (TPop_y > bBtnZ[1]) & (TPop_y < dBtnZ[1]) & (CARDS.XX == 17) & (CARDS.YY == 7);

        // The steppers wrap instead of clamping. Going below TorgOch jumps to 300, and going above
        // 300 jumps back to TorgOch. With TorgOch 100, 103 minus 5 gives 98, which becomes 300;
        // 298 plus 5 gives 303, which becomes 100. The ±1 buttons (slots 1 and 4) work only while
        // O_1000_To5 is false, but the ±5 and ±10 buttons always work.
        if (!O_1000_To5 & B1) {
            DoIt = false;
            GeldGame--;
            if (GeldGame < TorgOch) {
                GeldGame = 300;
            }
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[2]) & (TPop_x < cBtnZ[2]) & (TPop_y > bBtnZ[2]) & (TPop_y < dBtnZ[2]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame -= 5;
            if (GeldGame < TorgOch)
                GeldGame = 300;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[3]) & (TPop_x < cBtnZ[3]) & (TPop_y > bBtnZ[3]) & (TPop_y < dBtnZ[3]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame -= 10;
            if (GeldGame < TorgOch) GeldGame = 300;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[4]) & (TPop_x < cBtnZ[4]) & (TPop_y > bBtnZ[4]) & (TPop_y < dBtnZ[4]) & (CARDS.XX == 17) & (CARDS.YY == 7);
        if (!O_1000_To5 & B1) {
            DoIt = false;
            GeldGame++;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[5]) & (TPop_x < cBtnZ[5]) & (TPop_y > bBtnZ[5]) & (TPop_y < dBtnZ[5]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame += 5;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[6]) & (TPop_x < cBtnZ[6]) & (TPop_y > bBtnZ[6]) & (TPop_y < dBtnZ[6]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame += 10;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17);
        if ((CARDS.YY == 6) & B1) {
            DoIt = false;
            CARDS.XX = Who_Gl;
            CARDS.YY = 1;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.Ka[2]) & (TPop_x < CARDS.Kc[2]) & (TPop_y > CARDS.Kb[2]) & (TPop_y < CARDS.Kd[2]) & (CARDS.XX == 16) & (CARDS.YY == 1);
        if ((Who_Gl == 2) & B1) {
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2],
                    CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            // Card LYY covers LKoIm[LYY] through LKoIm[LYY+1]-1, so LKoIm must hold at least
            // Kol_Cards+2 entries. Slots holding "##" never match, and a later match overrides an
            // earlier one.
            for (int LYY = 1; LYY <= CARDS.Kol_Cards[2]; LYY++) {
                if ((TPop_x >= LKoIm[LYY]) & (TPop_x <= LKoIm[LYY + 1] - 1) & (!CARDS.cards_i[2][LYY].equals("##"))) {
                    CARDS.Num_Click = (byte) LYY;
                }
            }
            // The last card is hit-tested over its full WPattern width rather than up to a
            // following edge.
            if ((TPop_x >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (TPop_x <= LKoIm[CARDS.Kol_Cards[2]] + WPattern - 1) & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }
            B1 = ((CARDS.Num_Click >= 1) & (CARDS.Num_Click <= 12));
            if (B1) {
                // Tapping a card that is already chosen clears its slot to "##", 99, 99. A new
                // card fills the first empty slot, and with both slots full the tap does nothing
                // and DoIt stays true.
                if ((CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI1)) & DoIt) {
                    RazdI1 = "##";
                    RazdJ1 = 99;
                    RazdK1 = 99;
                    DoIt = false;
                }
                if (CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI2) & DoIt) {
                    RazdI2 = "##";
                    RazdJ2 = 99;
                    RazdK2 = 99;
                    DoIt = false;
                }
                if (!CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI1) &
                        !CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI2) &
                        (RazdI1.equals("##") | RazdI2.equals("##")) & DoIt) {
                    if (RazdI1.equals("##")) {
                        RazdI1 = CARDS.cards_i[2][CARDS.Num_Click];
                        RazdJ1 = CARDS.cards_j[2][CARDS.Num_Click];
                        RazdK1 = CARDS.cards_k[2][CARDS.Num_Click];
                        DoIt = false;
                    } else if (RazdI2.equals("##")) {
                        RazdI2 = CARDS.cards_i[2][CARDS.Num_Click];
                        RazdJ2 = CARDS.cards_j[2][CARDS.Num_Click];
                        RazdK2 = CARDS.cards_k[2][CARDS.Num_Click];
                        DoIt = false;
                    }
                }
            }

        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.Ka[2]) & (TPop_x < CARDS.Kc[2]) & (TPop_y > CARDS.Kb[2]) & (TPop_y < CARDS.Kd[2]) & (CARDS.XX == 2);
        if ((CARDS.YY == 1) & B1) {
            byte KolClickNow;
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2],
                    CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            for (int LYY = 1; LYY <= CARDS.Kol_Cards[2]; LYY++) {
                if ((TPop_x >= LKoIm[LYY]) & (TPop_x <= LKoIm[LYY + 1] - 1) & (!CARDS.cards_i[2][LYY].equals("##"))) {
                    CARDS.Num_Click = (byte) LYY;
                }

            }
            if ((TPop_x >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (TPop_x <= LKoIm[CARDS.Kol_Cards[2]] + WPattern - 1) & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }

            if (CARDS.Num_Click != 0) {
                boolean L1;
                KolClickNow = 0;
                // The suit is the second character of a card string. On any move but the first, a
                // card of the led suit is always accepted. A trump (when Koz is not "#" and
                // differs from the led suit) is refused with code 1 if the hand holds the led
                // suit. Any other card is refused with 1 if the hand holds the led suit, or else
                // with 2 if it holds a trump. Only hand slots 1 to 10 are scanned.
                if (CARDS.Number_Hod != 1) {
                    L1 = true;
                    if (CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod))
                        L1 = false;
                    if (!CARDS.Koz.equals("#") & CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz) & !CARDS.Mast_Hod.equals(CARDS.Koz)) {
                        L1 = false;
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Mast_Hod))
                                KolClickNow = 1;
                        }
                    }
                    if (L1) {
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Mast_Hod)) {
                                KolClickNow = 1;
                                L1 = false;
                            }
                        }
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Koz) & !CARDS.Koz.equals("#") & L1) {
                                KolClickNow = 2;
                            }
                        }
                    }
                }
                // A refused card leaves YY unchanged, plays S_Wrongs and stores the reason code in
                // GLog. An accepted card moves to YY 2 and clears GLog.
                if (KolClickNow != 0) {
                    Result.GSound = "S_Wrongs";
                    CARDS.GLog = KolClickNow;
                    DoIt = false;
                }
                if (KolClickNow == 0) {
                    CARDS.YY = 2;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }

        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 5);
        // This consumes the tap without changing state, so no later handler can act on it.
        if (CARDS.YY == 0 & B1) {
            DoIt = false;
        }

        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 6) & (CARDS.YY == 1);
        // This leaves to XX 0 only while CanToMenu is false.
        if (!CARDS.CanToMenu & B1) {
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }

        // Pula is returned unchanged.
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }


    /**
     * Результат обработки тача
     */
    public static class TG1000DTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    public static class TInt4 {
        public int Sco1;
        public int Sco2;
        public int Sco3;
        public int Res;
    }

    public static class TOptim {
        public int ScoHp;
        public byte Res;
        public int [] ScoCards;
        public int ScoGl;
    }

    public static class TSNC{
        public int V_1;
        public double V_3;
        public int V_2, O_1, O_2;
        public byte Res;
        public boolean P_H;
    }

    public static class TByte2Int1{
        public int NewZa;
        public byte n1, n2;
    }

    public static class TByte2{
        public byte k1, k2;
    }
}
