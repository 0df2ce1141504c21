package ru.solberen.units;

public class G1000T {
    /**
     * When true, TorgSecond rounds the bid it returns down to a multiple of 5.
     */
    public static boolean O_1000_To5;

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
     * Holds one Set_Num_Comb result. TorgSecond copies its fields into per-suit arrays at indices
     * 1..4, in the order of M.
     */
    public static class TSNC {
        public int O_1;
        public int O_2;
        public boolean P_H;
        public byte Res;
        public int V_1;
        public int V_2;
        public double V_3;
    }

    // Maps an index 1..45 to the k-th pair (k1 < k2) of positions among ten cards; other values give 0, 0.
    public static final TByte2 TwoFrom45(byte k) {
        // Pairs are listed by first position, then second. For example, k = 9 gives (1, 10), k =
        // 10 gives (2, 3) and k = 45 gives (9, 10). Slot 0 of TorgSecond's per-pair arrays has no
        // pair.
        TByte2 Byte2 = new TByte2();
        Byte2.k1 = 0;
        Byte2.k2 = 0;
        if (k == 1) {
            Byte2.k1 = 1;
            Byte2.k2 = 2;
        }
        if (k == 2) {
            Byte2.k1 = 1;
            Byte2.k2 = 3;
        }
        if (k == 3) {
            Byte2.k1 = 1;
            Byte2.k2 = 4;
        }
        if (k == 4) {
            Byte2.k1 = 1;
            Byte2.k2 = 5;
        }
        if (k == 5) {
            Byte2.k1 = 1;
            Byte2.k2 = 6;
        }
        if (k == 6) {
            Byte2.k1 = 1;
            Byte2.k2 = 7;
        }
        if (k == 7) {
            Byte2.k1 = 1;
            Byte2.k2 = 8;
        }
        if (k == 8) {
            Byte2.k1 = 1;
            Byte2.k2 = 9;
        }
        if (k == 9) {
            Byte2.k1 = 1;
            Byte2.k2 = 10;
        }
        if (k == 10) {
            Byte2.k1 = 2;
            Byte2.k2 = 3;
        }
        if (k == 11) {
            Byte2.k1 = 2;
            Byte2.k2 = 4;
        }
        if (k == 12) {
            Byte2.k1 = 2;
            Byte2.k2 = 5;
        }
        if (k == 13) {
            Byte2.k1 = 2;
            Byte2.k2 = 6;
        }
        if (k == 14) {
            Byte2.k1 = 2;
            Byte2.k2 = 7;
        }
        if (k == 15) {
            Byte2.k1 = 2;
            Byte2.k2 = 8;
        }
        if (k == 16) {
            Byte2.k1 = 2;
            Byte2.k2 = 9;
        }
        if (k == 17) {
            Byte2.k1 = 2;
            Byte2.k2 = 10;
        }
        if (k == 18) {
            Byte2.k1 = 3;
            Byte2.k2 = 4;
        }
        if (k == 19) {
            Byte2.k1 = 3;
            Byte2.k2 = 5;
        }
        if (k == 20) {
            Byte2.k1 = 3;
            Byte2.k2 = 6;
        }
        if (k == 21) {
            Byte2.k1 = 3;
            Byte2.k2 = 7;
        }
        if (k == 22) {
            Byte2.k1 = 3;
            Byte2.k2 = 8;
        }
        if (k == 23) {
            Byte2.k1 = 3;
            Byte2.k2 = 9;
        }
        if (k == 24) {
            Byte2.k1 = 3;
            Byte2.k2 = 10;
        }
        if (k == 25) {
            Byte2.k1 = 4;
            Byte2.k2 = 5;
        }
        if (k == 26) {
            Byte2.k1 = 4;
            Byte2.k2 = 6;
        }
        if (k == 27) {
            Byte2.k1 = 4;
            Byte2.k2 = 7;
        }
        if (k == 28) {
            Byte2.k1 = 4;
            Byte2.k2 = 8;
        }
        if (k == 29) {
            Byte2.k1 = 4;
            Byte2.k2 = 9;
        }
        if (k == 30) {
            Byte2.k1 = 4;
            Byte2.k2 = 10;
        }
        if (k == 31) {
            Byte2.k1 = 5;
            Byte2.k2 = 6;
        }
        if (k == 32) {
            Byte2.k1 = 5;
            Byte2.k2 = 7;
        }
        if (k == 33) {
            Byte2.k1 = 5;
            Byte2.k2 = 8;
        }
        if (k == 34) {
            Byte2.k1 = 5;
            Byte2.k2 = 9;
        }
        if (k == 35) {
            Byte2.k1 = 5;
            Byte2.k2 = 10;
        }
        if (k == 36) {
            Byte2.k1 = 6;
            Byte2.k2 = 7;
        }
        if (k == 37) {
            Byte2.k1 = 6;
            Byte2.k2 = 8;
        }
        if (k == 38) {
            Byte2.k1 = 6;
            Byte2.k2 = 9;
        }
        if (k == 39) {
            Byte2.k1 = 6;
            Byte2.k2 = 10;
        }
        if (k == 40) {
            Byte2.k1 = 7;
            Byte2.k2 = 8;
        }
        if (k == 41) {
            Byte2.k1 = 7;
            Byte2.k2 = 9;
        }
        if (k == 42) {
            Byte2.k1 = 7;
            Byte2.k2 = 10;
        }
        if (k == 43) {
            Byte2.k1 = 8;
            Byte2.k2 = 9;
        }
        if (k == 44) {
            Byte2.k1 = 8;
            Byte2.k2 = 10;
        }
        if (k == 45) {
            Byte2.k1 = 9;
            Byte2.k2 = 10;
        }
        return Byte2;
    }

    // Tries every pair of cards to lay away, scores the remaining hand and picks the pair and the new bid.
    public static final TByte2Int1 TorgSecond(byte Who, int WasZa) {
        TByte2Int1 Byte2Int1 = new TByte2Int1();
        Byte2Int1.n1 = 0;
        Byte2Int1.n2 = 0;
        Byte2Int1.NewZa = 0;
        // M[0] is a placeholder so that M[i] matches suit index i (1..4) as used with PH, O and
        // SN.
        String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
        int[] V1 = new int[5];
        int[] O1 = new int[5];
        int[] V2 = new int[5];
        int[] O2 = new int[5];
        boolean[] PH = new boolean[5];
        int[] V = new int[5];
        int[] O = new int[5];
        double[] V3 = new double[5];
        // Card arrays use slots 1..10 and per-pair arrays slots 1..45. Slot 0 is left at its
        // default.
        String[] CaI = new String[11];
        byte[] CaJ = new byte[11];
        byte[] CaK = new byte[11];
        int w = 0;
        int[] Points1 = new int[46];
        int[] Points2 = new int[46];
        double[] Points3 = new double[46];
        int[] Vz = new int[46];
        int[] MJ = new int[46];
        int[] SN = new int[5];
        TSNC SNC = new TSNC();
        SNC.O_1 = 0;
        SNC.O_2 = 0;
        SNC.V_1 = 0;
        SNC.V_2 = 0;
        SNC.V_3 = 0.0;
        SNC.P_H = false;
        SNC.Res = 0;
        TByte2 Byte2 = new TByte2();
        Byte2.k1 = 0;
        Byte2.k2 = 0;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[11];
        Cards1.CaJ = new byte[11];
        Cards1.CaK = new byte[11];
        int k;
        for (k = 1; k <= 45; k++) {
            Byte2 = TwoFrom45((byte) k);
            byte k1 = Byte2.k1;
            byte k2 = Byte2.k2;
            int i;
            // The hand is copied again for every pair because the previous pass marked two cards
            // and reordered the copy.
            for (i = 1; i <= 10; i++) {
                CaI[i] = CARDS.cards_i[Who][i];
            }
            for (i = 1; i <= 10; i++) {
                CaJ[i] = CARDS.cards_j[Who][i];
            }
            for (i = 1; i <= 10; i++) {
                CaK[i] = CARDS.cards_k[Who][i];
            }
            // True only when the two laid-away cards carry the two different face letters and
            // share the same second character.
            boolean RozdMar = (CaI[k1].substring(0, 1).equals("\u0414") & CaI[k2].substring(0, 1).equals("\u041a")
                    | CaI[k1].substring(0, 1).equals("\u041a") & CaI[k2].substring(0, 1).equals("\u0414"))
                    & CaI[k1].substring(1, 2).equals(CaI[k2].substring(1, 2));
            // Counts 0..2 laid-away cards that carry either face letter. Each one later costs 10
            // points in Points2.
            byte RozdKD = 0;
            if (CaI[k1].substring(0, 1).equals("\u0414") | CaI[k1].substring(0, 1).equals("\u041a")) {
                RozdKD = (byte) 1;
            }
            if (CaI[k2].substring(0, 1).equals("\u0414") | CaI[k2].substring(0, 1).equals("\u041a")) {
                RozdKD++;
            }
            // All later scans look only at positions 1..8, so this relies on Porydok leaving the
            // two marked cards at 9 and 10.
            CaI[k1] = "##";
            CaJ[k1] = 99;
            CaK[k1] = 99;
            CaI[k2] = "##";
            CaJ[k2] = 99;
            CaK[k2] = 99;
            Cards1 = CARDS.Porydok(CaI, CaJ, CaK, (byte) 0, (byte) 2, "#");
            for (i = 1; i <= 10; i++) {
                CaI[i] = Cards1.CaI[i];
                CaJ[i] = Cards1.CaJ[i];
                CaK[i] = Cards1.CaK[i];
            }
            SNC = Set_Num_Comb(CaI, "\u0447");
            V1[1] = SNC.V_1;
            O1[1] = SNC.O_1;
            V2[1] = SNC.V_2;
            O2[1] = SNC.O_2;
            PH[1] = SNC.P_H;
            V3[1] = SNC.V_3;
            SN[1] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u0431");
            V1[2] = SNC.V_1;
            O1[2] = SNC.O_1;
            V2[2] = SNC.V_2;
            O2[2] = SNC.O_2;
            PH[2] = SNC.P_H;
            V3[2] = SNC.V_3;
            SN[2] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u043a");
            V1[3] = SNC.V_1;
            O1[3] = SNC.O_1;
            V2[3] = SNC.V_2;
            O2[3] = SNC.O_2;
            PH[3] = SNC.P_H;
            V3[3] = SNC.V_3;
            SN[3] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u043f");
            V1[4] = SNC.V_1;
            O1[4] = SNC.O_1;
            V2[4] = SNC.V_2;
            O2[4] = SNC.O_2;
            PH[4] = SNC.P_H;
            V3[4] = SNC.V_3;
            SN[4] = SNC.Res;
            byte j1 = 0;
            byte j2 = 0;
            byte j3 = 0;
            byte j4 = 0;
            // j ends as the number of suits (0..4) in which the kept eight hold a card with either
            // face letter.
            for (i = 1; i <= 8; i++) {
                if (CaI[i].equals("\u0414\u0447") | CaI[i].equals("\u041a\u0447")) {
                    j1 = 1;
                }
                if (CaI[i].equals("\u0414\u0431") | CaI[i].equals("\u041a\u0431")) {
                    j2 = 1;
                }
                if (CaI[i].equals("\u0414\u043a") | CaI[i].equals("\u041a\u043a")) {
                    j3 = 1;
                }
                if (CaI[i].equals("\u0414\u043f") | CaI[i].equals("\u041a\u043f")) {
                    j4 = 1;
                }
            }
            int j = j1 + j2 + j3 + j4;
            // Because & binds tighter than |, this reads j != 4 | (j != 3 & RozdMar). It is false
            // only when j is 4.
            boolean CanChangeKoz = j != 4 | j != 3 & RozdMar;
            if (CanChangeKoz) {
                for (i = 1; i <= 4; i++) {
                    V[i] = V2[i];
                    O[i] = O2[i];
                }
            }
            if (!CanChangeKoz) {
                for (i = 1; i <= 4; i++) {
                    V[i] = V1[i];
                    O[i] = O1[i];
                }
            }
            // Vz is the sum of the chosen V values over all four suits.
            Vz[k] = V[1] + V[2] + V[3] + V[4];
            MJ[k] = 0;
            // Suits are weighted 100, 80, 60 and 40 in M order, counted over the kept eight only.
            if (Est_Marr(8, CaI, "\u0447")) {
                MJ[k] += 100;
            }
            if (Est_Marr(8, CaI, "\u0431")) {
                MJ[k] += 80;
            }
            if (Est_Marr(8, CaI, "\u043a")) {
                MJ[k] += 60;
            }
            if (Est_Marr(8, CaI, "\u043f")) {
                MJ[k] += 40;
            }
            // Suits with PH false always add their O value.
            int S1 = 0;
            for (i = 1; i <= 4; i++) {
                if (!PH[i]) {
                    S1 += O[i];
                }
            }
            boolean B1 = false;
            // Only one PH suit adds its O value: the highest one in 1..400, with the lowest suit
            // index winning ties. PH suits with O outside that range add nothing here.
            for (j = 400; j >= 1; j--) {
                for (i = 1; i <= 4; i++) {
                    if (O[i] == j & PH[i]) {
                        S1 += O[i];
                        B1 = true;
                        w = i;
                        break;
                    }
                }
                if (B1) {
                    for (i = 1; i <= 4; i++) {
                        // Every other PH suit adds only 11, and only if it holds the card formed
                        // from the third letter and its suit code.
                        if (w != i & (Is_Card(8, CaI, "\u0422" + M[i]) & PH[i])) {
                            S1 += 11;
                        }
                    }
                }
                if (B1) {
                    break;
                }
            }
            // If none of the kept eight starts with that letter, the score drops to 0.
            j = 0;
            for (i = 1; i <= 8; i++) {
                if (CaI[i].substring(0, 1).equals("\u0422")) {
                    j++;
                }
            }
            if (j == 0) {
                S1 = 0;
            }
            Points1[k] = S1;
            Points2[k] = S1;
            Points3[k] = V3[1] + V3[2] + V3[3] + V3[4];
            // These override S1. For example, MJ = 60 with Vz = 7 gives 60 + 120 - 26 = 154.
            if (Vz[k] == 8) {
                Points1[k] = MJ[k] + 120;
                Points2[k] = MJ[k] + 120;
            }
            if (Vz[k] == 7) {
                Points1[k] = MJ[k] + 120 - 26;
                Points2[k] = MJ[k] + 120 - 26;
            }
            B1 = true;
            // B1 is reused here as a flag. It is cleared to skip the lay-away penalty for these
            // two SN cases.
            boolean hasResult18or19 = SN[1] == 18 | SN[1] == 19 | SN[2] == 18 | SN[2] == 19
                    | SN[3] == 18 | SN[3] == 19 | SN[4] == 18 | SN[4] == 19;
            if (Vz[k] == 5 & hasResult18or19) {
                B1 = false;
            }
            boolean hasResult27 = SN[1] == 27 | SN[1] == 27 | SN[2] == 27 | SN[2] == 27
                    | SN[3] == 27 | SN[3] == 27 | SN[4] == 27 | SN[4] == 27;
            if (Vz[k] == 6 & hasResult27) {
                B1 = false;
            }
            // This groups as Vz <= 5 | (Vz <= 6 & MJ != 0). Only Points2 is reduced: laying away
            // two face cards costs 20.
            if ((Vz[k] <= 5 | Vz[k] <= 6 & MJ[k] != 0) & B1) {
                Points2[k] -= RozdKD * 10;
            }
        }
        int Maxs = -1;
        for (k = 1; k <= 45; k++) {
            if (Points1[k] > Maxs) {
                Maxs = Points1[k];
            }
        }
        boolean hasMarriage = Est_Marr(10, CARDS.cards_i[Who], "\u0447") | Est_Marr(10, CARDS.cards_i[Who], "\u0431")
                | Est_Marr(10, CARDS.cards_i[Who], "\u043a");
        // The bid is raised only if some pair scores over 100 or the full ten cards pass Est_Marr
        // in any suit.
        if (Maxs > 100 | (Est_Marr(10, CARDS.cards_i[Who], "\u043f") | hasMarriage)) {
            Maxs = -1;
            int j = 0;
            for (k = 1; k <= 45; k++) {
                if (Points2[k] > Maxs) {
                    Maxs = Points2[k];
                    j = k;
                }
            }
            double Maxi = 0.0;
            for (k = 1; k <= 45; k++) {
                // The abs < 5 test already covers equality. Any pair within 4 points below the
                // best Points2 can win if its Points3 is higher and above 0.
                boolean nearMax = Math.abs(Points2[k] - Maxs) < 5 | Points2[k] == Maxs;
                if (Points3[k] > Maxi & nearMax) {
                    Maxi = Points3[k];
                    j = k;
                }
            }
            // The pair is chosen by the penalised Points2, but the bid uses the unpenalised
            // Points1. If that does not beat WasZa, the bid stays at WasZa and the pair is still
            // returned.
            if (Points1[j] > WasZa) {
                Byte2Int1.NewZa = Points1[j];
                Byte2 = TwoFrom45((byte) j);
                Byte2Int1.n1 = Byte2.k1;
                Byte2Int1.n2 = Byte2.k2;
            }
            if (Points1[j] <= WasZa) {
                Byte2Int1.NewZa = WasZa;
                Byte2 = TwoFrom45((byte) j);
                Byte2Int1.n1 = Byte2.k1;
                Byte2Int1.n2 = Byte2.k2;
            }
        } else {
            // When no raise is possible, the bid stays at WasZa and the pair with the highest
            // Points3 is laid away.
            double Maxi = -1.0;
            int j = 0;
            for (k = 1; k <= 45; k++) {
                if (Points3[k] > Maxi) {
                    Maxi = Points3[k];
                    j = k;
                }
            }
            Byte2 = TwoFrom45((byte) j);
            Byte2Int1.n1 = Byte2.k1;
            Byte2Int1.n2 = Byte2.k2;
            Byte2Int1.NewZa = WasZa;
        }
        // Round the bid down to a multiple of 5 when that option is on.
        if (Byte2Int1.NewZa % 5 == 1 & O_1000_To5) {
            Byte2Int1.NewZa--;
        }
        if (Byte2Int1.NewZa % 5 == 2 & O_1000_To5) {
            Byte2Int1.NewZa -= 2;
        }
        if (Byte2Int1.NewZa % 5 == 3 & O_1000_To5) {
            Byte2Int1.NewZa -= 3;
        }
        if (Byte2Int1.NewZa % 5 == 4 & O_1000_To5) {
            Byte2Int1.NewZa -= 4;
        }
        return Byte2Int1;
    }
}
