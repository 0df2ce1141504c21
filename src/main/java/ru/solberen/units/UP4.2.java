package ru.solberen.units;

// Static helpers that read card strings, count and locate cards by suit or rank,
// and work out hand values and scores.
public class UP4 {

    /**
     * Returns a new 26-slot array copied from slots 1 to 25 of NoCIn, which is never modified.
     * Slot 0 stays null. If C is already present the copy comes back unchanged, so C is never
     * listed twice. Otherwise C fills the first slot holding "##".
     */
    public static final String[] AddToNoCards(String C, String[] NoCIn) {

        byte j;
        String[] NoC = new String[26];

        for (byte i = 1; i <= 25; i++) {
            NoC[i] = NoCIn[i];
        }

        j = 1;
        for (byte i = 1; i <= 25; i++) {
            if (NoCIn[i].equals(C)) return NoC;
        }
        for (byte i = 1; i <= 25; i++) {
            if (NoCIn[i].equals("##")) {
                j = i;
                break;
            }
        }
        NoC[j] = C;
        return NoC;
    }

    /**
     * Card strings hold the rank in character 0 and the suit in character 1. Hand arrays are
     * 1-based up to CARDS.MaxCardsHand, and every slot must hold at least two characters, "##"
     * included.
     */
    public static final byte KolCardsMast(String[] LookCrds,
                                          String Mast) {
        byte KL_Mast = 0;
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            if (LookCrds[i].substring(1, 2).equals(Mast)) KL_Mast++;
        }
        return KL_Mast;
    }

    /**
     * Checks only slots 1 to K, so cards beyond K are ignored even if present.
     */
    public static final boolean Is_Mast(int K,
                                        String[] Hand,
                                        String CMast) {
        boolean Is_Mast = false;
        for (int j = 1; j <= K; j++) {
            if (Hand[j].substring(1, 2).equals(CMast)) Is_Mast = true;
        }
        return Is_Mast;
    }

    public static final boolean Is_Card(int K,
                                        String[] Hand,
                                        String C) {
        boolean Is_Card = false;
        for (int j = 1; j <= K; j++) {
            if (Hand[j].equals(C)) Is_Card = true;
        }
        return Is_Card;
    }

    /**
     * Scans every slot from 1 to K without stopping early, so the last match wins. The result is 0
     * when C is absent.
     */
    public static final byte Find_Card(int K,
                                       String C,
                                       String[] Hand) {
        byte Num_Card = 0;
        for (byte j = 1; j <= K; j++) {
            if (Hand[j].equals(C)) Num_Card = j;
        }
        return Num_Card;
    }

    /**
     * Returns the largest J value among cards of suit CMast, or 0 if there are none. Values of 0
     * or below never raise the result.
     */
    public static final byte MaxDostMast(String[] I,
                                         byte[] J,
                                         String CMast) {
        byte MaxC = 0;
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            // The non-short-circuit & always runs the substring, so every slot up to MaxCardsHand
            // must hold a string of at least two characters.
            if ((J[i] > MaxC) & I[i].substring(1, 2).equals(CMast)) MaxC = J[i];
        }
        return MaxC;
    }

    /**
     * Finds the slot of the highest value (checked from 6 down to 1) among cards of suit CMast,
     * taking the lowest slot on a tie. Values outside 1 to 6 never match. If nothing matches the
     * result is 1, the same as a real hit in slot 1.
     */
    public static final byte FindMaxDostMast(String[] I,
                                             byte[] J,
                                             String CMast) {
        byte MaxC;
        byte UMax = 1;
        for (byte j = 6; j >= 1; j--) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    MaxC = i;
                    UMax = MaxC;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    /**
     * Mirror of FindMaxDostMast: values are scanned upward from 1 and the lowest slot wins. The
     * result is 1 when no card of CMast has a value between 1 and 6.
     */
    public static final byte FindMinDostMast(String[] I,
                                             byte[] J,
                                             String CMast) {
        byte MinC;
        byte UMax = 1;
        for (byte j = 1; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    MinC = i;
                    UMax = MinC;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    /**
     * Returns the slot of the smallest value that is at least Xj, not strictly above it, among
     * cards of CMast. An Xj above 6 skips the search and yields 1, the same as not finding
     * anything.
     */
    public static final byte FindMoreThanX(String[] I,
                                           byte[] J,
                                           String CMast,
                                           byte Xj) {
        byte J_X;
        byte UMax = 1;
        for (byte j = Xj; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    J_X = i;
                    UMax = J_X;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    /**
     * Like FindMinDostMast but over every suit. It skips only slots holding "##", and gives 1 when
     * nothing qualifies.
     */
    public static final byte FindSmall(String[] I,
                                       byte[] J) {
        byte J_X;
        byte UMax = 1;
        for (byte j = 1; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & !I[i].equals("##")) {
                    J_X = i;
                    UMax = J_X;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    /**
     * Builds a six-character mask for suit Mastt, one fixed position per rank character (positions
     * 0 to 5), with a space where that rank is absent. Cards of other ranks are ignored, and
     * repeats of one rank just set the same position again. The result is [Res, weight, weight].
     * For example, a hand holding only the "9" of Mastt gives mask "     9", Res 63 and TKoz 0.1.
     */
    public static final double[] Set_Num_Comb(String[] crd_mass,
                                              String Mastt, boolean LKoz) {
        StringBuffer S1;
        byte Res;
        double TKoz;
        double TUsu;
        double TGut;
        double[] Result = new double[3];

        S1 = new StringBuffer("      ");

        Res = 0;
        TKoz = 0;
        TUsu = 0;
        TGut = 0;

        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            if (crd_mass[i].substring(0, 1).equals("\u0422") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(0, '\u0422');
            if (crd_mass[i].substring(0, 1).equals("\u041a") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(1, '\u041a');
            if (crd_mass[i].substring(0, 1).equals("\u0414") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(2, '\u0414');
            if (crd_mass[i].substring(0, 1).equals("\u0412") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(3, '\u0412');
            if (crd_mass[i].substring(0, 1).equals("1") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(4, '1');
            if (crd_mass[i].substring(0, 1).equals("9") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(5, '9');
        }

        String S2 = S1.substring(0, 6);
        // The 64 masks below are all distinct, so exactly one branch matches and their order does
        // not matter. Res runs from 1 (all six ranks present) to 64 (none present).
        if (S2.equals("\u0422\u041a\u0414\u041219")) {
            Res = 1;
            TKoz = 6;
            TUsu = 0;
            TGut = 6;
        }
        if (S2.equals(" \u041a\u0414\u041219")) {
            Res = 2;
            TKoz = 4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422 \u0414\u041219")) {
            Res = 3;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a \u041219")) {
            Res = 4;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414 19")) {
            Res = 5;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414\u0412 9")) {
            Res = 6;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414\u04121 ")) {
            Res = 7;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("  \u0414\u041219")) {
            Res = 8;
            TKoz = 3.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422  \u041219")) {
            Res = 9;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a  19")) {
            Res = 10;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414  9")) {
            Res = 11;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414\u0412  ")) {
            Res = 12;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals(" \u041a \u041219")) {
            Res = 13;
            TKoz = 3.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414 19")) {
            Res = 14;
            TKoz = 3.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414\u0412 9")) {
            Res = 15;
            TKoz = 3.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414\u04121 ")) {
            Res = 16;
            TKoz = 3.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422 \u0414 19")) {
            Res = 17;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u0412 9")) {
            Res = 18;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u04121 ")) {
            Res = 19;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a \u0412 9")) {
            Res = 20;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a \u04121 ")) {
            Res = 21;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414 1 ")) {
            Res = 22;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414   ")) {
            Res = 23;
            TKoz = 3;
            TUsu = 0.8;
            TGut = 3;
        }
        if (S2.equals("\u0422\u041a \u0412  ")) {
            Res = 24;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a  1 ")) {
            Res = 25;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a   9")) {
            Res = 26;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u0412  ")) {
            Res = 27;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414 1 ")) {
            Res = 28;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414  9")) {
            Res = 29;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u04121 ")) {
            Res = 30;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u0412 9")) {
            Res = 31;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422   19")) {
            Res = 32;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals(" \u041a\u0414\u0412  ")) {
            Res = 33;
            TKoz = 2;
            TUsu = 0.3;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414 1 ")) {
            Res = 34;
            TKoz = 1.9;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414  9")) {
            Res = 35;
            TKoz = 1.8;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u04121 ")) {
            Res = 36;
            TKoz = 1.8;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u0412 9")) {
            Res = 37;
            TKoz = 1.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a  19")) {
            Res = 38;
            TKoz = 1.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u04121 ")) {
            Res = 39;
            TKoz = 1.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u0412 9")) {
            Res = 40;
            TKoz = 1.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414 19")) {
            Res = 41;
            TKoz = 1.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u041219")) {
            Res = 42;
            TKoz = 1.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422    9")) {
            Res = 43;
            TKoz = 1;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422   1 ")) {
            Res = 44;
            TKoz = 1.1;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u0412  ")) {
            Res = 45;
            TKoz = 1.2;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414   ")) {
            Res = 46;
            TKoz = 1.3;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422\u041a    ")) {
            Res = 47;
            TKoz = 2;
            TUsu = 0.9;
            TGut = 2;
        }
        if (S2.equals(" \u041a\u0414   ")) {
            Res = 48;
            TKoz = 1;
            TUsu = 0.3;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u0412  ")) {
            Res = 49;
            TKoz = 0.9;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a  1 ")) {
            Res = 50;
            TKoz = 0.8;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a   9")) {
            Res = 51;
            TKoz = 0.7;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u0412  ")) {
            Res = 52;
            TKoz = 0.6;
            TUsu = 0.1;
            TGut = 0;
        }
        if (S2.equals("  \u0414 1 ")) {
            Res = 53;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414  9")) {
            Res = 54;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u04121 ")) {
            Res = 55;
            TKoz = 0.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u0412 9")) {
            Res = 56;
            TKoz = 0.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("    19")) {
            Res = 57;
            TKoz = 0.1;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422     ")) {
            Res = 58;
            TKoz = 1;
            TUsu = 0.9;
            TGut = 1;
        }
        if (S2.equals(" \u041a    ")) {
            Res = 59;
            TKoz = 0.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414   ")) {
            Res = 60;
            TKoz = 0.6;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u0412  ")) {
            Res = 61;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("    1 ")) {
            Res = 62;
            TKoz = 0.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("     9")) {
            Res = 63;
            TKoz = 0.1;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("      ")) {
            Res = 64;
            TKoz = 0;
            TUsu = 0;
            TGut = 0;
        }
        Result[0] = Res;
        // With LKoz set, the caller gets TKoz and a zero second weight. Otherwise it gets the
        // TUsu/TGut pair, so TKoz is never returned alongside them.
        if (LKoz) {
            Result[1] = TKoz;
            Result[2] = 0;
        }
        if (!LKoz) {
            Result[1] = TUsu;
            Result[2] = TGut;
        }
        return Result;
    }

    /**
     * Scores four players, indexed 1 to 4 (slot 0 unused), from their Zak and Tak values. N must
     * be 1 to 4. Result[0] is Sco2[N], Result[1..4] is Sco1 and Result[5..8] is Sco2.
     */
    public static final int[] MakeSco(byte N, byte[] Zak,
                                      byte[] Tak) {
        int[] Sco1 = new int[5]; //Количество очков, начисляемых каждому игроку
        int[] Sco2 = new int[5]; //Результирующий счет игры
        int[] Result = new int[9]; //Все счета по местам

        // The four loops assign each player exactly one case. Equal and nonzero gives 10 per unit,
        // so Zak 3 with Tak 3 scores 30. Equal at zero gives 5. Tak above Zak gives 1 per unit of
        // Tak, so Zak 2 with Tak 4 scores 4. Tak below Zak gives 10 per unit short, so Zak 3 with
        // Tak 1 scores -20.
        for (byte i = 1; i <= 4; i++) {
            if ((Zak[i] == Tak[i]) & (Zak[i] != 0)) {
                Sco1[i] = 10 * Tak[i];
            }
        }

        for (byte i = 1; i <= 4; i++) {
            if ((Zak[i] == Tak[i]) & (Zak[i] == 0)) {
                Sco1[i] = 5;
            }
        }

        for (byte i = 1; i <= 4; i++) {
            if (Zak[i] < Tak[i]) {
                Sco1[i] = 1 * Tak[i];
            }
        }

        for (byte i = 1; i <= 4; i++) {
            if (Zak[i] > Tak[i]) {
                Sco1[i] = 10 * (Tak[i] - Zak[i]);
            }
        }
        // Each player gains their own points three times and loses everyone else's once, so the
        // four Sco2 values always sum to zero.
        Sco2[1] = 3 * Sco1[1] - Sco1[2] - Sco1[3] - Sco1[4];
        Sco2[2] = 3 * Sco1[2] - Sco1[1] - Sco1[3] - Sco1[4];
        Sco2[3] = 3 * Sco1[3] - Sco1[1] - Sco1[2] - Sco1[4];
        Sco2[4] = 3 * Sco1[4] - Sco1[1] - Sco1[2] - Sco1[3];
        Result[0] = Sco2[N];
        Result[1] = Sco1[1];
        Result[2] = Sco1[2];
        Result[3] = Sco1[3];
        Result[4] = Sco1[4];
        Result[5] = Sco2[1];
        Result[6] = Sco2[2];
        Result[7] = Sco2[3];
        Result[8] = Sco2[4];
        return Result;
    }

    /**
     * Rounds toward negative infinity. Math.round gives the nearest value with halves going up,
     * and stepping down one whenever that overshoots x turns it into a floor. For example, 2.7
     * gives 2, 2.0 gives 2, and -2.5 gives -3.
     */
    public static final int Trunc(double x) {
        int Result;
        int y;

        y = (int) Math.round(x);
        if (y > x) {
            Result = (byte) (y - 1);
        } else Result = y;

        return (int) Result;
    }

    /**
     * Maps NPula to a count. Values up to 6 (including zero and negatives) come back unchanged, 7
     * to 11 give 6, and 12 to 16 count down from 5 to 1. Anything above 16 gives 1.
     */
    public static final byte KolCardsPula(byte NPula) {
        byte Result;
        Result = 1;
        if (NPula <= 6) Result = NPula;
        if (NPula == 7) Result = 6;
        if (NPula == 8) Result = 6;
        if (NPula == 9) Result = 6;
        if (NPula == 10) Result = 6;
        if (NPula == 11) Result = 6;
        if (NPula == 12) Result = 5;
        if (NPula == 13) Result = 4;
        if (NPula == 14) Result = 3;
        if (NPula == 15) Result = 2;
        if (NPula == 16) Result = 1;
        return Result;
    }
}
