package ru.solberen.units;

// Card-choice logic: checks the hand and the table and picks the index of the card to play.
public class ZOLE {

    /**
     * Picks the card to play and returns its index in CaI, from 1 to 8. All arrays are read from
     * index 1, and "##" marks an empty slot. Only Typ 2 or 3 is handled. Which branch runs depends
     * on how many of KH[1] and KH[2] are filled.
     */
    public static final byte HodsEvr(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK,
                                String[] LBito, byte LHod, String[] KH, byte[] DH, byte[] DQ,
                                byte Typ, byte WG) {
        // Index 0 holds a placeholder, so the 26 card codes sit at indices 1 to 26, matching the
        // loops below.
        String[] C = {"#", "9ч", "Кч", "1ч", "Тч", "9к", "Кк", "1к", "Тк", "9п", "Кп", "1п", "Тп", "7б",
                "8б", "9б", "Кб", "1б", "Тб", "Вб", "Вч", "Вп", "Вк", "Дб", "Дч", "Дп", "Дк"
        };
        byte Result;
        String[] CaII;
        byte[] CaJJ;
        byte[] CaKK;
        int[] Vz0, Vz1, Vz2, Vm0, Vm1, Vm2;
        double[] Oz1, Oz2, MO;
        int J, K, L, M, N, O, S, W, Q, I;
        byte Ost;
        String[] C1, C2, C3, C4;
        J = 1;
        W = 1;
        Q = 1;
        CaII = new String[11];
        CaJJ = new byte[11];
        CaKK = new byte[11];
        Vz0 = new int[9];
        Vz1 = new int[9];
        Vz2 = new int[9];
        Vm0 = new int[9];
        Vm1 = new int[9];
        Vm2 = new int[9];
        Oz1 = new double[9];
        Oz2 = new double[9];
        MO = new double[9];
        C1 = new String[27];
        C2 = new String[27];
        C3 = new String[27];
        C4 = new String[27];
        // This default of 1 is returned when Typ is not 2 or 3, or when no branch sets a card.
        Result = 1;

        CARDS.TestX = " ";
        // TestX first records the table cards and Typ. Each branch then overwrites it with its own
        // tag (G-1, G-2, G-3, M-X or E-1).
        CARDS.TestX = KH[1] + KH[2]
                + KH[3] + " " + Typ;

        // Branch for an empty table. The checks return in this order, so a card is led only when
        // it is in hand and every card named before it in the chain is already in LBito.
        if ((Typ == 3 | Typ == 2) & KH[1].equals("##")) {
            if (Is_Card(CaI, "Дк")) {
                Result = Find_Card("Дк", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дп") & In_Bito(LBito,
                    "Дк")) {
                Result = Find_Card("Дп", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дч") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп")) {
                Result = Find_Card("Дч", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")) {
                Result = Find_Card("Дб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вп") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")) {
                Result = Find_Card("Вп", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вч") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп")) {
                Result = Find_Card("Вч", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")) {
                Result = Find_Card("Вб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Тб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб")) {
                Result = Find_Card("Тб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "1б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")) {
                Result = Find_Card("1б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Кб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б")) {
                Result = Find_Card("Кб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "9б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б") & In_Bito(LBito, "Кб")) {
                Result = Find_Card("9б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "8б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б") & In_Bito(LBito, "Кб")
                    & In_Bito(LBito, "9б")) {
                Result = Find_Card("8б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }

            // From here on nothing returns early, so a later match overwrites an earlier one. The
            // last card found in hand wins: the 1ч check outranks every G-3 check above it, and
            // any G-3 card outranks all G-2 cards.
            if (Is_Card(CaI, "Вк")) {
                Result = Find_Card("Вк", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вп")) {
                Result = Find_Card("Вп", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вч")) {
                Result = Find_Card("Вч", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вб")) {
                Result = Find_Card("Вб", CaI);
                CARDS.TestX = "G-2";
            }

            if (Is_Card(CaI, "Тк")) {
                Result = Find_Card("Тк", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Тп")) {
                Result = Find_Card("Тп", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Тч")) {
                Result = Find_Card("Тч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9к")) {
                Result = Find_Card("9к", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9п")) {
                Result = Find_Card("9п", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9ч")) {
                Result = Find_Card("9ч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кк")) {
                Result = Find_Card("Кк", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кп")) {
                Result = Find_Card("Кп", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кч")) {
                Result = Find_Card("Кч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1к")) {
                Result = Find_Card("1к", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1п")) {
                Result = Find_Card("1п", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1ч")) {
                Result = Find_Card("1ч", CaI);
                CARDS.TestX = "G-3";
            }
        }

        // Branch for one card on the table. Ten random deals are simulated, and each card's score
        // is summed in MO.
        if (!KH[1].equals("##") & (Typ == 2 | Typ == 3)
                & KH[2].equals("##")) {
            // MO is cleared once, before the rounds, so it totals all ten rounds.
            for (I = 1; I <= 8; I++) {
                MO[I] = 0.0;
            }
            for (O = 1; O <= 10; O++) {

                // C1 becomes the unseen cards: every code except those in LBito[1..26], CaI[1..8]
                // and KH[1].
                for (I = 1; I <= 26; I++) {
                    C1[I] = C[I];
                }
                for (I = 1; I <= 26; I++) {
                    for (J = 1; J <= 26; J++) {
                        if (C1[I].equals(LBito[J])) {
                            C1[I] = "##";
                        }
                    }
                }
                for (I = 1; I <= 26; I++) {
                    for (J = 1; J <= 8; J++) {
                        if (C1[I].equals(CaI[J])) {
                            C1[I] = "##";
                        }
                    }
                }
                for (I = 1; I <= 26; I++) {
                    if (C1[I].equals(KH[1])) {
                        C1[I] = "##";
                    }
                }

                for (I = 1; I <= 26; I++) {
                    C2[I] = "##";
                    C3[I] = "##";
                }

                J = 1;
                // This packs the unseen cards into C2[1..Ost], leaving "##" in the remaining
                // slots.
                for (I = 1; I <= 26; I++) {
                    if (!C1[I].equals("##")) {
                        C2[J] = C1[I];
                        J++;
                    }
                }
                Ost = (byte) (J - 1);

                // Randomly deal the unseen cards to the next player
                J = Wh + 1;
                // Player numbers wrap from 3 back to 1.
                if (J == 4) {
                    J = 1;
                }
                K = 1;
                // Draws CARDS.Kol_Cards[J] distinct cards by rejection. The loop ends only if
                // Kol_Cards[J] is at most Ost.
                while (K <= CARDS.Kol_Cards[J]) {
                    // Math.random() is below 1, so L runs from 1 to Ost. For example, with Ost = 5
                    // and a random value of 0.99, (int)5.95 gives 5.
                    L = (int) (Math.random() * Ost + 1.0);
                    if (!C2[L].equals("##")) {
                        C3[K] = C2[L];
                        C2[L] = "##";
                        K++;
                    }
                }


                for (I = 1; I <= 8; I++) {
                    Vz0[I] = 0;
                }
                M = 100;
                for (I = 1; I <= 8; I++) {
                    if (!CaI[I].equals("##")) {
                        // A card counts only if it matches KH[1]'s suit, or the hand holds no card
                        // of that suit.
                        if (!Is_MastX(CaI, KH[1]) | Eq_MastX(CaI[I],
                                KH[1])) {
                            for (J = 1; J <= 8; J++) {
                                CaII[J] = CaI[J];
                            }

                            // N tracks the lowest remaining-hand score among the replies, and
                            // serves as the baseline in Oz1.
                            N = 100;
                            CaII[I] = "##";
                            for (J = 1; J <= 8; J++) {
                                Vm0[J] = 0;
                            }

                            for (J = 1; J <= 8; J++) {
                                if (C3[J].equals("##")) {
                                    if (!Is_MastX(C3, KH[1]) | Eq_MastX(
                                            C3[J], KH[1])) {
                                        for (int w = 1; w <= 8; w++) {
                                            C4[w] = C3[w];
                                        }
                                        C4[J] = "##";
                                        Vm0[J] = WhoVzX(KH[1],
                                                CaI[I], C3[J], DH[1], CaJ[I], GetE(C3[J]));
                                        Vm1[J] = DQ[1] + CaK[I]
                                                + GetK(C3[J]);
                                        Vm2[J] = OzHandEvr(C4);
                                        if (Vm2[J] < N) {
                                            N = Vm2[J];
                                        }
                                    }
                                }
                            }


                            for (J = 1; J <= 8; J++) {
                                if (Vm0[J] != 0) {
                                    // K is +1 when Vm0 is 3, when Vm0 is 1 and WG is 2, or when
                                    // Vm0 is 2 and WG is 1. Otherwise it is -1.
                                    K = -1;
                                    if ((Vm0[J] == 1 & WG == 2)
                                            | (WG == 1 & Vm0[J] == 2)) {
                                        K = 1;
                                    }
                                    if (Vm0[J] == 3 | (Vm0[J] == 1 & WG == 2)
                                            | (WG == 1 & Vm0[J] == 2)) {
                                        K = 1;
                                    }
                                    // Example: K = 1, Vm1 = 10, Vm2 = 5 and N = 3 give 11 + 2 =
                                    // 13.
                                    Oz1[J] = 1.1 * K * Vm1[J] + (Vm2[J] - N);
                                }
                            }

                            // Ties keep the lowest index. Q is never reset, so if no reply beats
                            // -100 it keeps its earlier value.
                            double Maxs = -100;
                            for (J = 1; J <= 8; J++) {
                                if ((Vm0[J] != 0) & (Oz1[J] > Maxs)) {
                                    Maxs = Oz1[J];
                                    Q = J;
                                }
                            }


                            Vz0[I] = WhoVzX(KH[1], CaI[I],
                                    C3[Q], DH[1], CaJ[I], GetE(C3[Q]));
                            Vz1[I] = DQ[1] + CaK[I] +
                                    GetK(C3[Q]);
                            Vz2[I] = OzHandEvr(CaII);
                            if (Vz2[I] < M) {
                                M = Vz2[I];
                            }
                        }
                    }
                }


                for (I = 1; I <= 8; I++) {
                    if (Vz0[I] != 0) {
                        // K is +1 when Vz0 is 2, when Vz0 is 1 and WG is 3, or when Vz0 is 3 and
                        // WG is 1. Otherwise it is -1.
                        K = -1;
                        if ((Vz0[I] == 1 & WG == 3) | Vz0[I] == 2) {
                            K = 1;
                        }
                        if ((WG == 1 & Vz0[I] == 3) | Vz0[I] == 2) {
                            K = 1;
                        }
                        // M is the lowest remaining-hand score over the candidates, so the second
                        // term is never negative.
                        Oz1[I] = 1.1 * K * Vz1[I] + (Vz2[I] - M);
                        MO[I] += Oz1[I];
                    }
                }
            }

            {
                // Only cards with a nonzero Vz0 in the final round are eligible. W stays 1 when
                // none qualifies, and ties keep the lowest index.
                double Maxs = -1000000;
                for (I = 1; I <= 8; I++) {
                    if ((Vz0[I] != 0) & (MO[I] > Maxs)) {
                        Maxs = MO[I];
                        W = I;
                    }
                }
            }
            Result = (byte) W;
            CARDS.TestX = "M-X";
            return Result;
        }

        // Branch for two cards on the table. Each legal card is scored directly, with no random
        // deal.
        if ((Typ == 2 | Typ == 3)
                & !KH[1].equals("##")
                & !KH[2].equals("##")) {
            N = OzHandEvr(CaI);
            M = 100;
            for (S = 1; S <= 8; S++) {
                Vz0[S] = 0;
            }
            for (S = 1; S <= 8; S++) {
                if (!CaI[S].equals("##")) {
                    if (!Is_MastX(CaI, KH[1]) | Eq_MastX(CaI[S],
                            KH[1])) {
                        for (J = 1; J <= 8; J++) {
                            CaII[J] = CaI[J];
                        }
                        for (J = 1; J <= 8; J++) {
                            CaJJ[J] = CaJ[J];
                        }
                        for (J = 1; J <= 8; J++) {
                            CaKK[J] = CaK[J];
                        }
                        // The candidate is removed so that OzHandEvr scores the hand that would
                        // remain after playing it.
                        CaII[S] = "##";

                        // The table cards are passed first, and the candidate third.
                        Vz0[S] = WhoVzX(KH[1], KH[2],
                                CaI[S], DH[1], DH[2], CaJ[S]);
                        Vz1[S] = DQ[1] + DQ[2] + CaK[S];
                        Vz2[S] = OzHandEvr(CaII);
                        if (Vz2[S] < M) {
                            M = Vz2[S];
                        }
                    }
                }
            }
            for (S = 1; S <= 8; S++) {
                if (Vz0[S] != 0) {
                    // K is +1 when Vz0 is 3, when Vz0 is 1 and WG is 2, or when Vz0 is 2 and WG is
                    // 1. Otherwise it is -1.
                    K = -1;
                    if (Vz0[S] == 1 & WG == 2) {
                        K = 1;
                    }
                    if (WG == 1 & Vz0[S] == 2) {
                        K = 1;
                    }
                    if (Vz0[S] == 3 | (Vz0[S] == 1 & WG == 2)
                            | (WG == 1 & Vz0[S] == 2)) {
                        K = 1;
                    }
                    Oz1[S] = 1.1 * K * Vz1[S] + (Vz2[S] - M);
                    Oz2[S] = 1.1 * K * Vz1[S] + (Vz2[S] - N);
                }
            }
            CARDS.TestX = "E-1";
            double Maxs = -100;
            // Picks the highest Oz1, and the strict comparison keeps the lowest index on ties.
            for (S = 1; S <= 8; S++) {
                if ((Vz0[S] != 0) & (Oz1[S] > Maxs)) {
                    Maxs = Oz1[S];
                    J = S;
                }
            }
            Result = (byte) J;
            return Result;
        }
        return Result;
    }
}
