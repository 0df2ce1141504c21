package ru.solberen.units;

/**
 * Static search helpers for a two-player card game. All arrays are 1-based and index 0 is unused.
 * A card string carries its suit in the second character, which is matched against the *_MAST
 * constants. "##" marks an empty slot, and OptimHod gives such a slot the rank value 99.
 */
public class UP2 {

    private static final String HEARTS_MAST = "\u0447";
    private static final String BUBI_MAST = "\u0431";
    private static final String CROSSES_MAST = "\u043a";
    private static final String SPADES_MAST = "\u043f";
    private static final String SIX_CROSSES = "6\u043a";
    private static final String J_BUBI = "J\u0431";

    /**
     * Returns the set of CardsI1 slots that repeat an earlier card of the same suit. No rank from
     * CardsI2 or from the trick separates them, so OptimHod only searches the lower card of each
     * run.
     */
    public static final byte[] OprPovtor(final String[] CardsI1, final String[] CardsI2, final byte[] CardsJ1, final byte[] CardsJ2, final String[] HodsI, final byte[] HodsJ) {
        byte[] m1 = new byte[10];
        byte[] m2 = new byte[10];
        byte[] m3 = new byte[10];
        byte[] m4 = new byte[10];
        byte[] Result;
        byte i, k, j;

        Result = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        for (i = 1; i <= 9; i++) {
            m1[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m2[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m3[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m4[i] = 0;
        }
        // Builds one rank set per suit from the other hand and the trick. These are the ranks that
        // can separate two of our cards.
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(HEARTS_MAST)) {
                m1 = Include(m1, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(HEARTS_MAST)) {
                m1 = Include(m1, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(BUBI_MAST)) {
                m2 = Include(m2, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(BUBI_MAST)) {
                m2 = Include(m2, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(CROSSES_MAST)) {
                m3 = Include(m3, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(CROSSES_MAST)) {
                m3 = Include(m3, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(SPADES_MAST)) {
                m4 = Include(m4, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(SPADES_MAST)) {
                m4 = Include(m4, HodsJ[i]);
            }
        }
        // k is the previous non-empty slot, and 0 until one is seen.
        k = 0;
        for (i = 1; i <= 9; i++) {
            // SIX_CROSSES and J_BUBI are never marked, and once k is set they never become k.
            if ((k != 0) & (!(CardsI1[i].equals("##"))) & (!(CardsI1[i].equals(SIX_CROSSES))) & (!(CardsI1[i].equals(J_BUBI)))) {
                if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
                    // Example: ranks 3 and 4 in adjacent slots count as a repeat outright. Ranks 3
                    // and 6 count only if neither 4 nor 5 is in the suit's set. If CardsJ1[i] is
                    // not above CardsJ1[k], the range below is empty and the card is marked.
                    if (((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1))) {
                        Result = Include(Result, i);
                    } else {
                        boolean Bo = true;
                        for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
                            if (CardsI1[i].substring(1, 2).equals(HEARTS_MAST) & Inn(j, m1)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(BUBI_MAST) & Inn(j, m2)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(CROSSES_MAST) & Inn(j, m3)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(SPADES_MAST) & Inn(j, m4)) {
                                Bo = false;
                            }
                        }
                        if (Bo) {
                            Result = Include(Result, i);
                        }
                    }
                }
                k = i;
            }
            // The first non-empty card becomes k even when it is SIX_CROSSES or J_BUBI.
            if ((k == 0) & (!(CardsI1[i].equals("##")))) {
                k = i;
            }
        }
        return Result;
    }

    /**
     * Returns the trick position of the winner: the highest card of suit KozL, else the highest
     * card of the lead suit. It returns 0 only if neither matches. "##" positions never match a
     * suit.
     */
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        byte WhoVz;
        byte i;
        byte Maxi;
        boolean P;
        String MastAVal;

        WhoVz = 0;
        MastAVal = HodsI[1].substring(1, 2);
        // -1 lets rank 0 win. Strict > keeps the earlier position on equal ranks.
        Maxi = -1;
        for (i = 1; i <= 4; i++) {
            P = HodsI[i].substring(1, 2).equals(KozL);
            if (HodsJ[i] > Maxi & P) {
                WhoVz = i;
                Maxi = HodsJ[i];
            }
        }
        if (WhoVz == 0) {
            for (i = 1; i <= 4; i++) {
                P = HodsI[i].substring(1, 2).equals(MastAVal);
                if (HodsJ[i] > Maxi & P) {
                    WhoVz = i;
                    Maxi = HodsJ[i];
                }
            }
        }
        return WhoVz;
    }

    /**
     * Counts the non-empty slots among 1 to 8 only.
     */
    public static final byte KolC(String[] CardsI) {
        byte KolC;
        int i;

        KolC = 0;
        for (i = 1; i <= 8; i++) {
            if (!(CardsI[i].equals("##"))) {
                KolC++;
            }
        }
        return KolC;
    }

    /**
     * With J_BUBI led, decides whether card K may answer it. The first entry of this fixed list
     * that Is_Card reports in Ca decides. The six single cards must be matched exactly, and each
     * three-card group only by first character. If none is found, any card may be played.
     */
    public static final boolean CanOnJ(int K, String[] Ca) {
        boolean CanOnJ;
        CanOnJ = true;
        if (Is_Card(8, Ca, "\u0422\u0431")) {
            CanOnJ = Ca[K].equals("\u0422\u0431");
        } else if (Is_Card(8, Ca, "\u041a\u0431")) {
            CanOnJ = Ca[K].equals("\u041a\u0431");
        } else if (Is_Card(8, Ca, "\u0414\u0431")) {
            CanOnJ = Ca[K].equals("\u0414\u0431");
        } else if (Is_Card(8, Ca, "\u0412\u0431")) {
            CanOnJ = Ca[K].equals("\u0412\u0431");
        } else if (Is_Card(8, Ca, "1\u0431")) {
            CanOnJ = Ca[K].equals("1\u0431");
        } else if (Is_Card(8, Ca, "9\u0431")) {
            CanOnJ = Ca[K].equals("9\u0431");
        } else if (Is_Card(8, Ca, "\u0422\u043f") | Is_Card(8, Ca, "\u0422\u043a") | Is_Card(8, Ca, "\u0422\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0422");
        } else if (Is_Card(8, Ca, "\u041a\u043f") | Is_Card(8, Ca, "\u041a\u043a") | Is_Card(8, Ca, "\u041a\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u041a");
        } else if (Is_Card(8, Ca, "\u0414\u043f") | Is_Card(8, Ca, "\u0414\u043a") | Is_Card(8, Ca, "\u0414\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0414");
        } else if (Is_Card(8, Ca, "\u0412\u043f") | Is_Card(8, Ca, "\u0412\u043a") | Is_Card(8, Ca, "\u0412\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0412");
        } else if (Is_Card(8, Ca, "1\u043f") | Is_Card(8, Ca, "1\u043a") | Is_Card(8, Ca, "1\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("1");
        } else if (Is_Card(8, Ca, "9\u043f") | Is_Card(8, Ca, "9\u043a") | Is_Card(8, Ca, "9\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("9");
        }
        return CanOnJ;
    }

    /**
     * Recursive search over the remaining play. Result[0] is the chosen slot (0 when none).
     * Result[1] and Result[2] are the ScoGl and ScoH1 pair for that choice. Result[3..11] are the
     * per-slot scores, and ScoCards is overwritten in place with the same values. Seat 1 is always
     * the side to move, so each recursive call swaps the hands, Zak, Tak and Gl as the seat
     * changes.
     */
    public static final int[] OptimHod(final String[] CardsI1, final String[] CardsI2, final byte[] CardsJ1, final byte[] CardsJ2, final String[] HodsI, final byte[] HodsJ, final String KozL, final byte Zak1, final byte Zak2, final byte Tak1, final byte Tak2, final byte NH, final byte Gl, final int N, final boolean EnHash, final int ScoGl, final int ScoH1, final int[] ScoCards) {
        int k;
        byte GlT;
        int[] ScoGlH = new int[10];
        int[] ScoH1H = new int[10];
        int SaveG, Save1;
        String[] TempCI = new String[10];
        byte[] TempCJ = new byte[10];
        String[] TempHI = new String[5];
        byte[] TempHJ = new byte[5];
        int[] Arr;
        byte Tak1H, Tak2H;
        byte[] LZak = new byte[3];
        byte[] LTak = new byte[3];
        int i, j;
        boolean BMax1, BMax2, Bo;
        byte Wh, NumH, Kol;
        int[] ScoT1 = new int[3];
        int[] ScoT2 = new int[3];
        byte[] Povtor;
        int Maxs;
        int ScoGlH2, ScoH1H2;
        int[] Result;
        int[] Res;
        Result = new int[12];
        Res = new int[12];

        Result[0] = 1;
        Result[1] = ScoGl;
        Result[2] = ScoH1;
        Result[3] = ScoCards[1];
        Result[4] = ScoCards[2];
        Result[5] = ScoCards[3];
        Result[6] = ScoCards[4];
        Result[7] = ScoCards[5];
        Result[8] = ScoCards[6];
        Result[9] = ScoCards[7];
        Result[10] = ScoCards[8];
        Result[11] = ScoCards[9];

        GlT = 1;
        SaveG = 1;
        Save1 = 1;
        // 300 marks a slot that was not searched, and the final choice ignores it.
        for (i = 1; i <= 9; i++) {
            ScoGlH[i] = 300;
        }
        for (i = 1; i <= 9; i++) {
            ScoH1H[i] = 300;
        }
        Povtor = OprPovtor(CardsI1, CardsI2, CardsJ1, CardsJ2, HodsI, HodsJ);
        Bo = false;
        for (int w = 1; w <= 9; w++) {
            i = 10 - w;
            if (!(CardsI1[i].equals("##"))) {
                BMax1 = false;
                BMax2 = false;
                if (HodsI[1].equals(J_BUBI)) {
                    BMax1 = true;
                    BMax2 = CanOnJ(i, CardsI1);
                }
                // A card is tried when it leads, follows the lead suit, trumps with no lead suit
                // held, or is played with neither suit held, and it is not a repeat. SIX_CROSSES
                // and J_BUBI are always tried. After a J_BUBI lead, only cards passing CanOnJ are
                // tried.
                if ((((NH == 1 & !Inn((byte) i, Povtor)) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & (NH >= 2 & !Inn((byte) i, Povtor))))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(KozL) &
                                        (NH >= 2 & !Inn((byte) i, Povtor))
                                        & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2)))))) |
                        ((BMax1 == false) & ((!Inn((byte) i, Povtor) & (NH >= 2))
                                & !(Is_Mast(6, CardsI1, HodsI[1].substring(1, 2))) & !(Is_Mast(6, CardsI1, KozL)))) |
                        CardsI1[i].equals(SIX_CROSSES) | CardsI1[i].equals(J_BUBI) |
                        (BMax1 & BMax2)
                ) {
                    Tak1H = Tak1;
                    Tak2H = Tak2;
                    // The hand and trick are worked on as copies, so the caller's arrays stay
                    // unchanged for the next slot.
                    for (j = 1; j <= 9; j++) {
                        TempCI[j] = CardsI1[j];
                    }
                    for (j = 1; j <= 9; j++) {
                        TempCJ[j] = CardsJ1[j];
                    }
                    for (j = 1; j <= 4; j++) {
                        TempHI[j] = HodsI[j];
                    }
                    for (j = 1; j <= 4; j++) {
                        TempHJ[j] = HodsJ[j];
                    }
                    NumH = NH;
                    TempHI[NumH] = TempCI[i];
                    TempHJ[NumH] = TempCJ[i];
                    TempCI[i] = "##";
                    TempCJ[i] = 99;
                    // Playing SIX_CROSSES also empties the next slot, and playing J_BUBI empties
                    // the previous one.
                    if (TempHI[NumH].equals(SIX_CROSSES)) {
                        TempCI[i + 1] = "##";
                        TempCJ[i + 1] = 99;
                    }
                    if (TempHI[NumH].equals(J_BUBI)) {
                        TempCI[i - 1] = "##";
                        TempCJ[i - 1] = 99;
                    }
                    NumH++;
                    switch (Gl) {
                        case 1:
                            GlT = 2;
                            break;
                        case 2:
                            GlT = 1;
                            break;
                    }
                    Kol = KolC(TempCI);
                    // First card of the trick: the other seat answers it with the same scores, Gl
                    // flipped.
                    if (NumH == 2) {
                        Res = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak1, Tak2, Tak1, NumH, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                        ScoGlH[i] = Res[1];
                        ScoH1H[i] = Res[2];
                        for (j = 1; j <= 9; j++) {
                            ScoCards[j] = Res[j + 2];
                        }
                    }

                    if (NumH == 3) {
                        // A trick holds two cards, so only Wh 1 (the leader) or Wh 2 (the side
                        // that just played) occur.
                        Wh = WhoVz(TempHI, TempHJ, KozL);
                        if (Wh == 1) {
                            switch (Gl) {
                                case 1:
                                    GlT = 2;
                                    break;
                                case 2:
                                    GlT = 1;
                                    break;
                            }
                        }
                        if (Wh == 2) {
                            switch (Gl) {
                                case 1:
                                    GlT = 1;
                                    break;
                                case 2:
                                    GlT = 2;
                                    break;
                            }
                        }
                        if (Wh == 1) {
                            Tak2H++;
                        }
                        if (Wh == 2) {
                            Tak1H++;
                        }
                        // This side's hand is empty, so the deal is scored instead of searched
                        // further.
                        if (Kol == 0) {
                            LZak[1] = Zak1;
                            LZak[2] = Zak2;
                            LTak[1] = Tak1H;
                            LTak[2] = Tak2H;
                            Arr = MakeSco((byte) 1, LZak, LTak);
                            ScoT1[1] = Arr[1];
                            ScoT1[2] = Arr[2];
                            ScoT2[1] = Arr[3];
                            ScoT2[2] = Arr[4];

                            // Scores are stored by Gl rather than by seat, so no swap is needed
                            // when returning through the seat changes.
                            if (Gl == 1) {
                                ScoGlH[i] = ScoT2[1];
                                ScoH1H[i] = ScoT2[2];
                            }
                            if (Gl == 2) {
                                ScoGlH[i] = ScoT2[2];
                                ScoH1H[i] = ScoT2[1];
                            }
                        } else {
                            // The next trick starts empty with NH 1, and the winner's hand moves
                            // first.
                            for (j = 1; j <= 4; j++) {
                                TempHI[j] = "##";
                            }
                            for (j = 1; j <= 4; j++) {
                                TempHJ[j] = 99;
                            }
                            if (Wh == 1) {
                                Res = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak1, Tak2H, Tak1H, (byte) 1, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                            }
                            if (Wh == 2) {
                                Res = OptimHod(TempCI, CardsI2, TempCJ, CardsJ2, TempHI, TempHJ, KozL, Zak1, Zak2, Tak1H, Tak2H, (byte) 1, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                            }
                            ScoGlH[i] = Res[1];
                            ScoH1H[i] = Res[2];
                            for (j = 1; j <= 9; j++) {
                                ScoCards[j] = Res[j + 2];
                            }
                        }
                    }
                }
            }
        }
        //  Если ли повторяющиеся ходы по завершении расчета:
        if (N == 1) {
            // At the top level only, each unsearched repeat copies the score of the nearest
            // searched slot below it. That slot is the card it repeats, since OprPovtor marks the
            // later card. If there is none, the copied value is 1.
            for (i = 1; i <= 9; i++) {
                BMax1 = false;
                if (HodsI[1].equals(J_BUBI)) {
                    BMax1 = true;
                    CanOnJ(i, CardsI1);
                }
                if (ScoGlH[i] != 300) {
                    SaveG = ScoGlH[i];
                    Save1 = ScoH1H[i];
                }
                if ((((NH == 1) & (Inn((byte) i, Povtor))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & ((NH >= 2) & (Inn((byte) i, Povtor)))))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(KozL) &
                                        ((NH >= 2) & (Inn((byte) i, Povtor)))
                                        & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))))) |
                        ((BMax1 == false) & (((Inn((byte) i, Povtor)) &
                                (NH >= 2)) & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) & !(Is_Mast(8, CardsI1, KozL))))
                ) {
                    ScoGlH[i] = SaveG;
                    ScoH1H[i] = Save1;
                }
            }
        }
        //      Смотрим где лучше ходить:
        Maxs = -250;
        // Scores at or below -250 are never chosen.
        k = 0;
        // The side to move maximises its own entry of the pair.
        if (Gl == 1) {
            for (i = 1; i <= 9; i++) {
                ScoCards[i] = ScoGlH[i];
            }
        }
        if (Gl == 2) {
            for (i = 1; i <= 9; i++) {
                ScoCards[i] = ScoH1H[i];
            }
        }
        // Strict > gives ties to the lowest slot.
        for (i = 1; i <= 9; i++) {
            if (((ScoCards[i] != 300) & (ScoCards[i] > Maxs))) {
                Maxs = ScoCards[i];
                k = i;
            }
        }
        // When no slot was searched, k is 0 and both scores come from the unused index 0, which is
        // 0.
        Result[0] = k;
        ScoGlH2 = ScoGlH[k];
        ScoH1H2 = ScoH1H[k];
        Result[1] = ScoGlH2;
        Result[2] = ScoH1H2;
        for (i = 3; i <= 11; i++) {
            Result[i] = ScoCards[i - 2];
        }
        return Result;
    }
}
