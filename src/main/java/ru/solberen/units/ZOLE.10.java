package ru.solberen.units;

public class ZOLE {
    public static byte Cd1;
    public static byte Cd2;
    public static int Mogu3;
    public static byte Who_Gl;
    /**
     * Left, top, right and bottom edges of a 3x3 grid of 29-pixel buttons, indexed 0 to 8. For
     * example, button 1 spans x 385..414 and y 188..217. Only indices 1 to 4 are used below.
     */
    public static int[] aBtnZ = {340, 385, 430, 340, 385, 430, 340, 385, 430},
            bBtnZ = {188, 188, 188, 233, 233, 233, 278, 278, 278},
            cBtnZ = {369, 414, 459, 369, 414, 459, 369, 414, 459},
            dBtnZ = {217, 217, 217, 262, 262, 262, 307, 307, 307};
    public static String Ce1, Ce2;
    public static boolean OSmZole;

    // Обработчик нажатий: кнопки выбора, кнопка xBtn7 и выбор карт в руке игрока
    public static TZoleTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        // Whichever block accepts the touch clears DoIt, so later blocks see it as false and one
        // touch fires at most one action. Block order is therefore priority order.
        TZoleTouch Result = new TZoleTouch();
        Result.GSound = "";
        int i;
        boolean Touch, bo;
        // The non-short-circuit & evaluates every term. The bounds are strict, so a touch exactly
        // on an edge misses.
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[1] &
                touchX < cBtnZ[1] &
                touchY > bBtnZ[1] &
                touchY < dBtnZ[1] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            // Buttons 1, 2, 3 and 4 set Mogu3 to 3, 2, 1 and 0 respectively.
            Mogu3 = 3;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[2] &
                touchX < cBtnZ[2] &
                touchY > bBtnZ[2] &
                touchY < dBtnZ[2] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            Mogu3 = 2;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[3] &
                touchX < cBtnZ[3] &
                touchY > bBtnZ[3] &
                touchY < dBtnZ[3] &
                CARDS.XX == 3;
        // Button 3 is accepted only while OSmZole is set.
        if ((CARDS.YY == 1) & Touch & OSmZole) {
            DoIt = false;
            Mogu3 = 1;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[4] &
                touchX < cBtnZ[4] &
                touchY > bBtnZ[4] &
                touchY < dBtnZ[4] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            Mogu3 = 0;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH;
        if ((CARDS.XX == -1) & Touch) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 1;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 4 & !CARDS.Move;
        if ((CARDS.YY == 0) & Touch) {
            DoIt = false;
            CARDS.YY = 1;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 &
                touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 5 & !Move;
        if ((CARDS.YY == 0) & Touch) {
            DoIt = false;
            CARDS.YY = 1;
        }

        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 &
                touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 6 & !Move & Cd1 != 0;
        // Confirming needs two selected cards, and the selection is cleared afterwards.
        if (Cd2 != 0 & Touch) {
            DoIt = false;
            Cd1 = 0;
            Cd2 = 0;
            CARDS.YY = 1;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.Ka[3] & touchX < CARDS.Kc[3] &
                touchY > CARDS.Kb[3] &
                touchY < CARDS.Kd[3] &
                CARDS.XX == 6 & CARDS.YY == -1;
        if ((!Move) & Touch) {
            // Slot i spans LKoIm[i] to LKoIm[i+1]-1, so LKoIm needs at least Kol_Cards[3]+2
            // entries. The last card takes its full width WCard from its own left edge. Slots are
            // 1-based and "##" marks an empty slot. A later match overrides an earlier one.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            for (i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                bo = (touchX >= LKoIm[i]);
                bo &= (touchX <= (LKoIm[i + 1] - 1));
                bo &= (!CARDS.cards_i[3][i].equals("##"));
                if (bo) CARDS.Num_Click = (byte) i;
            }
            bo = (touchX >= LKoIm[CARDS.Kol_Cards[3]]);
            bo &= (touchX <= (LKoIm[CARDS.Kol_Cards[3]] + WCard - 1));
            bo &= (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##"));
            if (bo) CARDS.Num_Click = CARDS.Kol_Cards[3];
            if (CARDS.Num_Click != 0) {
                bo = true;
                // Cd1 fills before Cd2, and removing Cd1 moves Cd2 into it, so Cd2 is non-zero
                // only while Cd1 is. A third distinct card is refused with S_Wrongs.
                if (bo & (Cd1 == 0)) {
                    if (Cd2 == 0) {
                        Cd1 = CARDS.Num_Click;
                        bo = false;
                        Result.GSound = "S_DiY";
                    }
                }
                if (bo & (Cd1 != 0)) {
                    if (Cd2 == 0) {
                        if (Cd1 == CARDS.Num_Click) {
                            Cd1 = 0;
                            Result.GSound = "S_DiN";
                        } else {
                            Cd2 = CARDS.Num_Click;
                            Result.GSound = "S_DiY";
                        }
                        bo = false;
                    }
                }
                if (bo & (Cd1 != 0)) {
                    if (Cd2 != 0) {
                        if ((Cd1 != CARDS.Num_Click) & (Cd2 != CARDS.Num_Click)) {
                            Result.GSound = "S_Wrongs";
                        } else if (Cd1 == CARDS.Num_Click) {
                            Cd1 = Cd2;
                            Cd2 = 0;
                            Result.GSound = "S_DiN";
                        } else if (Cd2 == CARDS.Num_Click) {
                            Cd2 = 0;
                            Result.GSound = "S_DiN";
                        }
                        bo = false;
                    }
                }
                if (!bo) {
                    DoIt = false;
                    if (Cd1 != 0) {
                        Ce1 = CARDS.cards_i[Who_Gl][Cd1];
                    }
                    if (Cd2 != 0) {
                        Ce2 = CARDS.cards_i[Who_Gl][Cd2];
                    }
                }
            }
        }
        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 10;
        if (!Move) {
            if (Touch) {
                DoIt = false;
                CARDS.YY = 1;
                // For example, FHod 3 gives state 13, the state handled by the card-play block
                // below.
                CARDS.XX = (byte) (10 + CARDS.FHod);
            }
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.Ka[3] &
                touchX < CARDS.Kc[3] &
                touchY > CARDS.Kb[3] &
                touchY < CARDS.Kd[3] &
                CARDS.XX == 13;
        if (CARDS.YY == 1 & Touch) {
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            for (i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                bo = (touchX >= LKoIm[i]);
                bo &= (touchX <= (LKoIm[i + 1] - 1));
                bo &= (!CARDS.cards_i[3][i].equals("##"));
                if (bo) CARDS.Num_Click = (byte) i;
            }
            bo = (touchX >= LKoIm[CARDS.Kol_Cards[3]]);
            bo &= (touchX <= (LKoIm[CARDS.Kol_Cards[3]] + WCard - 1));
            bo &= (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##"));
            if (bo) CARDS.Num_Click = CARDS.Kol_Cards[3];
            if (CARDS.Num_Click != 0) {
                byte logCode = 0;
                // The first card of a trick is never checked. After it, cards whose first
                // character is В or Д count as suit б, both when led and in the hand. Cards are a
                // rank character followed by a suit character, so every slot needs at least two
                // characters.
                if (CARDS.Number_Hod != 1) {
                    String mastHod = CARDS.Mast_Hod;
                    // The copy keeps the В and Д rewrite away from the real hand. Index 0 is
                    // unused.
                    String[] KartiQ = new String[11];
                    for (i = 1; i <= 10; i++)
                        KartiQ[i] = CARDS.cards_i[3][i];

                    if (CARDS.Karta_Hod[1].substring(0, 1).equals("В")) mastHod = "б";
                    if (CARDS.Karta_Hod[1].substring(0, 1).equals("Д")) mastHod = "б";

                    for (i = 1; i <= 10; i++)
                        if (KartiQ[i].substring(0, 1).equals("В")) KartiQ[i] = "Вб";
                    for (i = 1; i <= 10; i++)
                        if (KartiQ[i].substring(0, 1).equals("Д")) KartiQ[i] = "Дб";

                    // An off-suit card is refused with code 2 only when Is_Mast(KartiQ, mastHod)
                    // is true.
                    if (!(KartiQ[CARDS.Num_Click].substring(1, 2).equals(mastHod)) & (Is_Mast(KartiQ, mastHod))) {
                        logCode = 2;
                    } // конец if ход игрока и он не в масть

                }
                if (logCode != 0) {
                    Result.GSound = "S_Wrongs";
                    CARDS.GLog = logCode;
                    DoIt = false;
                }
                if (logCode == 0) {
                    CARDS.YY = 2;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }
        }
        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 15;
        // State 15 only consumes the touch and changes nothing.
        if (CARDS.YY == 0) {
            if (Touch) {
                DoIt = false;
            }
        }

        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 16;
        if ((CARDS.YY == 2) & Touch) {
            DoIt = false;
            // YY is already 2 here, so only XX resets.
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        // Pula is returned unchanged.
        Result.Pula = Pula;
        return Result;
    }

    // внутренний класс
    public static class TZoleTouch {
        public boolean DoIt;
        public String GSound;
        public byte Pula;

        public TZoleTouch() {
            GSound = "";
        }

    }

    // внутренний класс
    class TCards2 {
        public boolean Bo;
        public String Str;
    }
}
