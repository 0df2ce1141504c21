package ru.solberen.units;

/**
 * Touch handling for the card table and the result types it uses.
 */
public class G1000T {

    public static int GeldGame;
    public static String RazdI1, RazdI2;
    public static byte RazdJ1, RazdJ2;
    public static byte RazdK1, RazdK2;
    public static int TorgOch;
    public static byte Who_Gl;
    public static byte Crush;
    public static boolean O_1000_To5;
    public static int[] aBtnZ;
    public static int[] bBtnZ;
    public static int[] cBtnZ;
    public static int[] dBtnZ;

    /**
     * Runs the tap through a fixed chain of handlers. The first one that matches clears DoIt, so a
     * single tap makes at most one state change. For example, the YY 0→1 step for XX 13 cannot
     * also trigger the YY 1→2 step below it on the same tap, so moving or reordering blocks
     * changes behaviour. A false DoIt on entry makes every block skip. The returned DoIt is false
     * once a handler took the tap, and Pula is passed back unchanged.
     */
    public static final TG1000TTouch Touch(boolean DoIt, float X, float Y, int ActionCode, byte Pula, boolean Move,
                                           final int WCard, final int HCard) {
        TG1000TTouch Result = new TG1000TTouch();
        Result.GSound = "";
        // Поехали
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH)
                & (CARDS.XX >= 11) & (CARDS.XX <= 13)) {
            if (CARDS.YY == 0) {
                DoIt = false;
                CARDS.YY = 1;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 13)) {
            if (CARDS.YY == 1) {
                DoIt = false;
                CARDS.YY = 2;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn8) & (X < CARDS.xBtn8 + CARDS.KnopL) & (Y > CARDS.yBtn8) & (Y < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 13)) {
            // This button is ignored while TorgOch is 95.
            if ((CARDS.YY == 1) & (TorgOch != 95)) {
                DoIt = false;
                CARDS.YY = 3;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14)) {
            if (CARDS.YY == 1) {
                DoIt = false;
                CARDS.YY = 2;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14)) {
            if (CARDS.YY == 4) {
                DoIt = false;
                CARDS.XX = 15;
                CARDS.YY = 1;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 16)) {
            if ((Crush == 0) & (CARDS.YY == 1)) {
                // игрок 3 может продолжить, только когда обе карты отобраны
                if ((Who_Gl <= 2) | ((Who_Gl == 3) & (!RazdI1.equals("##")) & (!RazdI2.equals("##")))) {
                    DoIt = false;
                    CARDS.XX = 17;
                    CARDS.YY = 1;
                }
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            if (CARDS.YY == 3) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 4;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            if (CARDS.YY == 7) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 6;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[1]) & (X < cBtnZ[1]) & (Y > bBtnZ[1]) & (Y < dBtnZ[1])
                & (CARDS.XX == 17) & (CARDS.YY == 7)) { // Игра (-1)
            // When O_1000_To5 is set, only the ±5 and ±10 buttons change GeldGame.
            if (!O_1000_To5) {
                DoIt = false;
                GeldGame--;
                // Decrementing below TorgOch wraps to 300. For example, with TorgOch 100 and
                // GeldGame 103, -5 gives 98, which becomes 300.
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[2]) & (X < cBtnZ[2]) & (Y > bBtnZ[2]) & (Y < dBtnZ[2])
                & (CARDS.XX == 17)) { // Игра (-5)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame -= 5;
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[3]) & (X < cBtnZ[3]) & (Y > bBtnZ[3]) & (Y < dBtnZ[3])
                & (CARDS.XX == 17)) { // Игра (-10)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame -= 10;
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[4]) & (X < cBtnZ[4]) & (Y > bBtnZ[4]) & (Y < dBtnZ[4])
                & (CARDS.XX == 17) & (CARDS.YY == 7)) { // Игра (+1)
            if (!O_1000_To5) {
                DoIt = false;
                GeldGame++;
                // Incrementing past 300 wraps to TorgOch. For example, 295 +10 gives 305, which
                // becomes TorgOch.
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[5]) & (X < cBtnZ[5]) & (Y > bBtnZ[5]) & (Y < dBtnZ[5])
                & (CARDS.XX == 17)) { // Игра (+5)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame += 5;
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[6]) & (X < cBtnZ[6]) & (Y > bBtnZ[6]) & (Y < dBtnZ[6])
                & (CARDS.XX == 17)) { // Игра (+10)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame += 10;
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            // Returns the table to the stage numbered by Who_Gl.
            if ((CARDS.YY == 6) & (Crush == 0)) {
                DoIt = false;
                CARDS.XX = Who_Gl;
                CARDS.YY = 1;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.Ka[3]) & (X < CARDS.Kc[3]) & (Y > CARDS.Kb[3]) & (Y < CARDS.Kd[3]) & (CARDS.XX == 16)) { //выбор прикупа левая
            if (CARDS.YY == 1) {
                if (Who_Gl == 3) {
                    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
                    CARDS.Num_Click = 0;
                    for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
                        // Card h occupies LKoIm[h] to LKoIm[h+1]-1, so LKoIm must have an index
                        // Kol_Cards[3]+1. When ranges overlap, the later card wins, and "##" slots
                        // are never chosen.
                        if ((X >= LKoIm[h]) & (X <= LKoIm[h + 1] - 1))
                            if (!CARDS.cards_i[3][h].equals("##")) CARDS.Num_Click = (byte) h;
                    }
                    // The last card is hit-tested over its full WCard width, not just up to the
                    // next edge.
                    if ((X >= LKoIm[CARDS.Kol_Cards[3]]) & (X <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1))
                        if (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##")) CARDS.Num_Click = (byte) CARDS.Kol_Cards[3];
                    if ((CARDS.Num_Click >= 1) & (CARDS.Num_Click <= 10)) {
                        // Tapping a card that is already chosen for the prikup clears its slot.
                        // "##" and 99 mark a slot as empty.
                        if ((CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI1)) & (DoIt)) {
                            RazdI1 = "##";
                            RazdJ1 = 99;
                            RazdK1 = 99;
                            DoIt = false;
                        }
                        if ((CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI2)) & (DoIt)) {
                            RazdI2 = "##";
                            RazdJ2 = 99;
                            RazdK2 = 99;
                            DoIt = false;
                        }
                        // A new card fills RazdI1 first, then RazdI2. Once both are taken, further
                        // taps are ignored until one is cleared.
                        if ((!CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI1)) & (!CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI2))) {
                            if ((RazdI1.equals("##")) | (RazdI2.equals("##"))) {
                                if ((DoIt)) {
                                    if (RazdI1.equals("##")) {
                                        RazdI1 = CARDS.cards_i[3][CARDS.Num_Click];
                                        RazdJ1 = CARDS.cards_j[3][CARDS.Num_Click];
                                        RazdK1 = CARDS.cards_k[3][CARDS.Num_Click];
                                        DoIt = false;
                                    } else if (RazdI2.equals("##")) {
                                        RazdI2 = CARDS.cards_i[3][CARDS.Num_Click];
                                        RazdJ2 = CARDS.cards_j[3][CARDS.Num_Click];
                                        RazdK2 = CARDS.cards_k[3][CARDS.Num_Click];
                                        DoIt = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.Ka[3]) & (X < CARDS.Kc[3]) & (Y > CARDS.Kb[3]) & (Y < CARDS.Kd[3]) & (CARDS.XX == 3)) { //ходы левая
            if (CARDS.YY == 1) { // идет игра
                int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
                CARDS.Num_Click = 0; // по умолчанию  - ничего не выбрали
                for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
                    if ((X >= LKoIm[h]) & (X <= LKoIm[h + 1] - 1))
                        if (!CARDS.cards_i[3][h].equals("##")) CARDS.Num_Click = (byte) h;
                }
                if ((X >= LKoIm[CARDS.Kol_Cards[3]]) & (X <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1))
                    if (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##")) CARDS.Num_Click = (byte) CARDS.Kol_Cards[3];
                if (CARDS.Num_Click != 0) {
                    byte Log = 0;
                    // On the first move of a trick (Number_Hod 1), any card may be played.
                    if (CARDS.Number_Hod != 1) {
                        boolean B1 = true;
                        // The second character of a card string is compared as its suit, so each
                        // entry must be at least two characters long. "##" meets this.
                        if (CARDS.cards_i[3][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)) B1 = false; // если совпадают масти - можно ходить
                        // When Koz is "#", there is no trump, and the trump rules are skipped.
                        if (CARDS.cards_i[3][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz) & !CARDS.Mast_Hod.equals(CARDS.Koz)
                                & !CARDS.Koz.equals("#")) { // козырить можно, только если нет карт масти хода
                            B1 = false;
                            // These scans always cover slots 1 to 8, whatever Kol_Cards[3] is.
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Mast_Hod)) Log = 1;
                            }
                        }
                        if (B1) {
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Mast_Hod)) {
                                    Log = 1;
                                    B1 = false; // есть карты данной масти у левого - ошибка ходить другой
                                }
                            }
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Koz) & !CARDS.Koz.equals("#") & B1) Log = 2; // есть козырь
                            }
                        }
                    }
                    // Log 1 means the player holds the lead suit but played another. Log 2 means
                    // the player has no lead suit, held back a trump, and played a plain card. YY
                    // stays 1, so the player picks again.
                    if (Log != 0) { // произошла ошибка
                        Result.GSound = "S_Wrongs"; // звук ошибки
                        CARDS.GLog = Log; // ошибка
                        DoIt = false; // хотим закончить
                    }
                    if (Log == 0) {// все правильно - можно ходить
                        CARDS.YY = 2;
                        CARDS.GLog = 0;
                        DoIt = false; // хотим закончить
                    }
                }
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 5)) {
            // Swallows the tap without changing state.
            if (CARDS.YY == 0) {
                DoIt = false;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 6)) {
            // The button works only while CanToMenu is false.
            if ((CARDS.YY == 1) & !CARDS.CanToMenu) {
                DoIt = false;
                CARDS.XX = 0;
                CARDS.YY = 2;
            }
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    public static class TByte2 {
        public byte k1;
        public byte k2;
    }

    public static class TByte2Int1 {
        public int NewZa;
        public byte n1;
        public byte n2;
    }

    /**
     * Empty GSound means no sound is requested.
     */
    public static class TG1000TTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    public static class TInt4 {
        public int Res;
        public int Sco1;
        public int Sco2;
        public int Sco3;
    }

    public static class TOptim {
        public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoH1;
        public int ScoH2;
    }

    public static class TSNC {
        public int O_1;
        public int O_2;
        public boolean P_H;
        public byte Res;
        public int V_1;
        public int V_2;
        public double V_3;
    }
}
