package ru.solberen.units;

/**
 * Hand arrays read here are 1-based: slot 0 is never read or written, and the card loops run from
 * 1 to 8.
 */
public class UP2 {

    public static byte[] Takes = new byte[5];
    public static int[] Test1 = new int[31];

    /**
     * Works out how many tricks to bid for the given hand.
     * Returns 3 when LPula is 9.
     */
    public static final byte ZakazV(String[] Cards, byte[] CaJ, String LKoz,
            byte N, byte Zak1, byte LPula) {
        byte SkC, Result;

        // LPula of 9 skips the whole estimate and always yields 3.
        if (LPula != 9) {
            // number of cards still in hand ("##" marks an empty slot)
            SkC = 0;
            for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                if (!Cards[divIdx].equals("##")) {
                    SkC++;
                }
            }

            // combination value for each suit
            byte bCount = (byte) (int) Set_Num_Comb(Cards, "б", true)[0];
            byte cCount = (byte) (int) Set_Num_Comb(Cards, "ч", false)[0];
            byte tCount = (byte) (int) Set_Num_Comb(Cards, "к", false)[0];
            byte pCount = (byte) (int) Set_Num_Comb(Cards, "п", false)[0];

            // Only N of 1 copies the four suit scores into Test1 slots 3 to 6.
            if (N == 1) {
                Test1[3] = bCount;
                Test1[4] = cCount;
                Test1[5] = tCount;
                Test1[6] = pCount;
            }

            // one card left
            if (SkC == 1)
            {
                if (N == 1) {
                    // Only slot 1 is tested, so the single remaining card must sit there. The |
                    // operator evaluates every term, so Cards[1] needs at least two characters or
                    // substring throws.
                    Result = (byte) ((Cards[1].substring(1, 2).equals(LKoz)
                            | Cards[1].equals("6к")
                            | Cards[1].substring(0, 1).equals("Т")
                            | Cards[1].substring(0, 1).equals("К")) ? 1 : 0);
                    return Result;
                } else if (((Zak1 == 1 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    Result = (byte) ((Cards[1].equals("6к") | Cards[1].equals("Т" + LKoz)
                            | Cards[1].equals("К" + LKoz)
                            | Cards[1].equals("Д" + LKoz)
                            | Cards[1].equals("В" + LKoz)
                            | Cards[1].equals("1" + LKoz)) ? 1 : 0);
                    return Result;
                } else if (((Zak1 == 0 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    // Zak1 of 0 accepts the trump 9 as well, one card more than the Zak1 of 1
                    // list.
                    Result = (byte) ((Cards[1].equals("6к") | Cards[1].equals("Т" + LKoz)
                            | Cards[1].equals("К" + LKoz)
                            | Cards[1].equals("Д" + LKoz)
                            | Cards[1].equals("В" + LKoz)
                            | Cards[1].equals("1" + LKoz)
                            | Cards[1].equals("9" + LKoz)) ? 1 : 0);
                    return Result;
                } else {
                    // With one card, any N other than 1 or 2, or Zak1 other than 0 or 1, bids
                    // nothing.
                    return 0;
                }
            }

            // two cards left
            if (SkC == 2)
            {
                // The checks run in order and the first match decides, so moving a branch changes
                // the bid. Example: holding 6к plus any б card gives 2 before the bCount ranges
                // are looked at.
                if (N == 1) {
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")
                            & (Is_Card(8, Cards, "Тч") | Is_Card(8, Cards, "Тк")
                                    | Is_Card(8, Cards, "Тп"))) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")
                            & (Is_Card(8, Cards, "Кч") | Is_Card(8, Cards, "Кк")
                                    | Is_Card(8, Cards, "Кп"))) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")) {
                        return 1;
                    } else if (((bCount <= 54 ? 1 : 0) & (bCount >= 43 ? 1 : 0)) != 0) {
                        return 2;
                    } else if (((bCount <= 57 ? 1 : 0) & (bCount >= 55 ? 1 : 0)) != 0) {
                        return 1;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 58 ? 1 : 0)) != 0) {
                        return 2;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 59 ? 1 : 0)) != 0) {
                        return 2;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 60 ? 1 : 0)) != 0) {
                        return 2;
                    } else if (((bCount == 60 ? 1 : 0)
                            | ((bCount == 58 ? 1 : 0) | (bCount == 59 ? 1 : 0))) != 0) {
                        return 1;
                    } else if (((bCount == 63 ? 1 : 0)
                            | ((bCount == 61 ? 1 : 0) | (bCount == 62 ? 1 : 0))) != 0) {
                        return 1;
                    } else if ((((pCount <= 57 ? 1 : 0) & (pCount >= 43 ? 1 : 0)
                            | ((cCount >= 43 ? 1 : 0) & (cCount <= 57 ? 1 : 0)
                                    | (tCount <= 57 ? 1 : 0)
                                            & (tCount >= 43 ? 1 : 0))) != 0)) {
                        return 0;
                    } else if (((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (cCount == 59 ? 1 : 0)
                                    | (tCount == 58 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0))) != 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else if (((Zak1 == 2 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    // A two-card hand with no 6к is judged only by how many б cards it holds: both
                    // gives 1, fewer gives 0.
                    if (KolCardsMast(Cards, "б") == 2) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 1) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else if (((Zak1 == 1 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 2 & Is_Card(8, Cards, "Тб")) {
                        return 2;
                    }
                    if (((KolCardsMast(Cards, "б") == 2 ? 1 : 0) & (Is_Card(8, Cards, "Тб") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    if ((((bCount == 60 ? 1 : 0) | ((bCount == 58 ? 1 : 0) | (bCount == 59 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 1;
                    }
                    if ((((bCount == 63 ? 1 : 0) | ((bCount == 61 ? 1 : 0) | (bCount == 62 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else if (((Zak1 == 0 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 2) {
                        return 2;
                    }
                    if ((((pCount == 58 ? 1 : 0) | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 2;
                    }
                    if (((pCount != 58 ? 1 : 0) & ((cCount != 58 ? 1 : 0) & (tCount != 58 ? 1 : 0))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else {
                    // With two cards, Zak1 outside 0 to 2 or N other than 1 or 2 bids 0.
                    return 0;
                }
            }

            // three or more cards: sum the expected tricks of every suit
            double ub2 = LookMastVz("б", bCount, SkC);
            double uc2 = LookMastVz("ч", cCount, SkC);
            double up2 = LookMastVz("п", pCount, SkC);
            double ut2 = LookMastVz("к", tCount, SkC);
            boolean S = Is_Card(8, Cards, "6к");

            double o2 = ub2 + uc2 + up2 + ut2;
            if (N == 1) {
                // This adds 0.01 when the tenths digit is 5 and 6к is held. Math.round already
                // rounds halves up, so the nudge only matters when the sum sits just under a half.
                if ((Trunc(10 * o2) - Trunc(o2) * 10 == 5) & S) {
                    o2 += 0.01;
                }
                if (((S ? 0 : 1) & (Math.round(o2) == 0 ? 1 : 0)) != 0) {
                    return 0;
                } else if (((S ? 0 : 1) & (Math.round(o2) > 0 ? 1 : 0)) != 0) {
                    SkC = (byte) Math.round(o2);
                    return SkC;
                } else if ((Math.round(o2) < SkC) & S) {
                    SkC = (byte) (Math.round(o2) + 1);
                    return SkC;
                } else if ((Math.round(o2) == SkC) & S) {
                    // If 6к is held and the rounded sum is above SkC, nothing here returns, and
                    // control falls through to the final return of 1.
                    return SkC;
                }
            }
            // This adds one trick for 6к before the N of 2 test, so that test sees the raised sum.
            if ((Math.round(o2) < SkC) & S) {
                o2 += 1;
            }
            if (N == 2) {
                // Zak1 is added only to compare against SkC, never to the bid itself. Example: o2
                // of 2.4 with Zak1 1 and SkC 3 gives 2 + 1 = 3, which is within 3, so the bid is
                // 2.
                if (Math.round(o2) + Zak1 <= SkC) {
                    if ((Trunc(10 * o2) - Trunc(o2) * 10 == 5)
                            & (Math.round(o2) + Zak1 + 1 < SkC)) {
                        o2 += 0.01;
                    }
                    SkC = (byte) Math.round(o2);
                    return SkC;
                } else if (((S ? 0 : 1) & (Math.round(o2) + Zak1 > SkC ? 1 : 0)) != 0) {
                    // If the sum plus Zak1 exceeds SkC and 6к is not held, the bid drops by one.
                    SkC = (byte) (Math.round(o2) - 1);
                    return SkC;
                } else if ((Math.round(o2) + Zak1 > SkC) & S) {
                    SkC = (byte) Math.round(o2);
                    return SkC;
                }
            }
            // With three or more cards, this is reached for any N other than 1 or 2, and by N of 1
            // when the branches above all miss.
            Result = 1;
            return Result;
        } else {
            Result = 3;
            return Result;
        }
    }

    /**
     * Checks whether the tricks taken so far cover the cards in hand,
     * except for a few fixed take combinations.
     */
    public static final boolean PlayMax() {
        // KolCo is player 1's card count. The result is true when Takes[1] and Takes[2] together
        // reach it, minus the listed exceptions.
        byte KolCo = CARDS.Kol_Cards[1];
        boolean Result = false;
        if ((Takes[1] + Takes[2] >= KolCo)) {
            Result = true;
        }

        if (Result) {
            // The exceptions are exact pairs. Example: KolCo 8 with Takes 7 and 1 sums to 8 but
            // still gives false.
            if (((KolCo == 8 ? 1 : 0) & (Takes[1] == 7 ? 1 : 0)) != 0) {
                Result = false;
            }
            if (((KolCo == 8 ? 1 : 0) & (Takes[1] == 6 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 8 ? 1 : 0) & (Takes[1] == 5 ? 1 : 0)) & (Takes[2] == 4 ? 1 : 0)) != 0) {
                Result = false;
            }

            if (((KolCo == 7 ? 1 : 0) & (Takes[1] == 6 ? 1 : 0)) != 0) {
                Result = false;
            }
            if (((KolCo == 7 ? 1 : 0) & (Takes[1] == 5 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 7 ? 1 : 0) & (Takes[1] == 4 ? 1 : 0)) & (Takes[2] == 4 ? 1 : 0)) != 0) {
                Result = false;
            }

            if (((KolCo == 6 ? 1 : 0) & (Takes[1] == 5 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 6 ? 1 : 0) & (Takes[1] == 4 ? 1 : 0)) & (Takes[2] == 3 ? 1 : 0)) != 0) {
                Result = false;
            }
        }
        return Result;
    }

    /**
     * Returns the first card of player 1 in a fixed priority order,
     * or the player's last card if none of them is held.
     */
    public static final String CardIfPoker() {
    	// The empty start value is always replaced: either a listed card matches, or the last
    	// branch assigns one.
    	String CardIfPoker="";
        {
            // Order: б from high to low first, then each rank from Т down to 9 across п, к and ч
            // in that order.
            if (Is_Card(8, CARDS.cards_i[1], "Тб")) {
                CardIfPoker = "Тб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кб")) {
                CardIfPoker = "Кб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дб")) {
                CardIfPoker = "Дб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вб")) {
                CardIfPoker = "Вб";
            } else if (Is_Card(8, CARDS.cards_i[1], "1б")) {
                CardIfPoker = "1б";
            } else if (Is_Card(8, CARDS.cards_i[1], "9б")) {
                CardIfPoker = "9б";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тп")) {
                CardIfPoker = "Тп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тк")) {
                CardIfPoker = "Тк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тч")) {
                CardIfPoker = "Тч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кп")) {
                CardIfPoker = "Кп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кк")) {
                CardIfPoker = "Кк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кч")) {
                CardIfPoker = "Кч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дп")) {
                CardIfPoker = "Дп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дк")) {
                CardIfPoker = "Дк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дч")) {
                CardIfPoker = "Дч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вп")) {
                CardIfPoker = "Вп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вк")) {
                CardIfPoker = "Вк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вч")) {
                CardIfPoker = "Вч";
            } else if (Is_Card(8, CARDS.cards_i[1], "1п")) {
                CardIfPoker = "1п";
            } else if (Is_Card(8, CARDS.cards_i[1], "1к")) {
                CardIfPoker = "1к";
            } else if (Is_Card(8, CARDS.cards_i[1], "1ч")) {
                CardIfPoker = "1ч";
            } else if (Is_Card(8, CARDS.cards_i[1], "9п")) {
                CardIfPoker = "9п";
            } else if (Is_Card(8, CARDS.cards_i[1], "9к")) {
                CardIfPoker = "9к";
            } else if (Is_Card(8, CARDS.cards_i[1], "9ч")) {
                CardIfPoker = "9ч";
            } else {
                // This takes the slot numbered by player 1's card count, so the cards must be
                // packed from slot 1 with no gaps.
                CardIfPoker = CARDS.cards_i[1][CARDS.Kol_Cards[1]];
            }
        }
        return CardIfPoker;
    }

    // Set helpers over 1-based arrays where 0 marks an empty slot
    public static final byte[] Include(byte[] Sets, byte N) {
        byte[] Result = new byte[9];
        {
            boolean B1;
            {
                B1 = false;
                for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                    Result[divIdx] = Sets[divIdx];
                }
                for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                    if (Sets[divIdx] == N) {
                        B1 = true;
                    }
                }
                // N of 0 never changes the copy, because it either matches an empty slot or finds
                // none to fill.
                if (!B1) {
                    for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                        if (Result[divIdx] == 0) {
                            Result[divIdx] = N;
                            break;
                        }
                    }
                }
            }
        }
        return Result;
    }

    /**
     * This is the same as Include but with 25 slots; Sets needs at least 26.
     */
    public static final byte[] Include2(byte[] Sets, byte N) {
        byte[] Result = new byte[26];
        {
            boolean B1;
            {
                B1 = false;
                for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                    Result[divIdx] = Sets[divIdx];
                }
                for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                    if (Sets[divIdx] == N) {
                        B1 = true;
                    }
                }
                if (!B1) {
                    for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                        if (Result[divIdx] == 0) {
                            Result[divIdx] = N;
                            break;
                        }
                    }
                }
            }
        }
        return Result;
    }

    /**
     * This scans slots 1 to 8 only, so slot 0 is ignored. N of 0 is true whenever any slot is
     * empty.
     */
    public static final boolean Inn(byte N, byte[] Sets) {
        boolean Result = false;
        for (byte divIdx = 1; divIdx <= 8; divIdx++) {
            if (Sets[divIdx] == N) {
                Result = true;
                break;
            }
        }
        return Result;
    }

    /**
     * This is the same as Inn over slots 1 to 25.
     */
    public static final boolean Inn2(byte N, byte[] Sets) {
        boolean Result = false;
        for (byte divIdx = 1; divIdx <= 25; divIdx++) {
            if (Sets[divIdx] == N) {
                Result = true;
                break;
            }
        }
        return Result;
    }

}
