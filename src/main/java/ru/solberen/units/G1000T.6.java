package ru.solberen.units;

public class G1000T {

    /**
     * Picks a card from an eight-card hand and returns its index into crdW, which is read at
     * positions 1 to 8 only. kk selects the branch: 1 scans the hand by itself, while 2 and 3
     * answer the table card Stol_K[1]. Any other kk returns 1.
     */
    public static final byte Hod8(String crdW[], byte crdWi[], String Stol_K[], byte Stol_I[],byte kk) {
        byte bCard = 1;
        if (kk == 1) {
            for (int i = 1; i <= 8; i++) {
                // The first character is the rank code and the second is the suit. The scan runs
                // from index 1 upward, so the lowest-indexed "Т" is chosen.
                if (crdW[i].substring(0, 1).equals("Т")) {
                    return (byte) i;
                }
            }
            // Reached only when no card in the hand has rank "Т".
            return VeryBadCard(crdW,crdWi);
        }
        else if (kk == 2) {
            // Hl1 is true when the hand holds both "Д" and "К" of any one suit. Since & binds
            // tighter than |, each pair is grouped, and all eight lookups always run.
            boolean Hl1 = Is_Card(8, crdW, "Дч") & Is_Card(8, crdW, "Кч") | Is_Card(8, crdW, "Дб") & Is_Card(8, crdW, "Кб") | Is_Card(8, crdW, "Дк") & Is_Card(8, crdW, "Кк") | Is_Card(8, crdW, "Дп") & Is_Card(8, crdW, "Кп");
            // If the hand holds the suit of Stol_K[1], the card comes from that suit. Otherwise
            // VeryBadCard decides.
            if (Is_Mast(8, crdW, Stol_K[1].substring(1, 2))) {
                if (Stol_K[1].substring(0, 1).equals("Т")) {
                    int comb = Set_Num_Comb_O(crdW, Stol_K[1].substring(1, 2));
                    // "1" of that suit is played only when comb is 33 and the hand holds a "Т" of
                    // any suit. Otherwise the smallest card of the suit is played.
                    return ((comb == 33) & (Is_Card(8, crdW, "Тч") | Is_Card(8, crdW, "Тб") | Is_Card(8, crdW, "Тк") | Is_Card(8, crdW, "Тп"))) ? Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                } else {
                    // This chain depends on its order, because each test assumes the ones above it
                    // failed. Moving a branch changes which card is returned.
                    if ((Stol_K[1].substring(0, 1).equals("1")) & (Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) {
                        return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                    } else {
                        if (((Stol_K[1].substring(0, 1).equals("1")) & (!(Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))))) {
                            return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                        } else {
                            if ((Stol_K[1].substring(0, 1).equals("К")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))))) {
                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                            } else {
                                if ((Stol_K[1].substring(0, 1).equals("К")) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) {
                                    return Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW);
                                } else {
                                    if (Stol_K[1].substring(0, 1).equals("К")) {
                                        return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                    } else {
                                        if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                            return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                        } else {
                                            if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (!(Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2)))))) {
                                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                            } else {
                                                // When the hand has "Т" and "К" but no "1", Hl1
                                                // decides the card: "Т" if true, "К" if false.
                                                if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (!(Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))) & (Hl1))) {
                                                    return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                                } else {
                                                    if ((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))) & (!(Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) & (!(Hl1)) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                                        return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                    } else {
                                                        if ((Stol_K[1].substring(0, 1).equals("Д")) & (!(Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                                            return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                        } else {
                                                            // Here the "Д" cases with "Т", "1" and "К" in
                                                            // combination are already handled, so a lone holding
                                                            // of the three is played.
                                                            if ((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))))) {
                                                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                                            } else {
                                                                if ((Stol_K[1].substring(0, 1).equals("Д")) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) {
                                                                    return Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW);
                                                                } else {
                                                                    if ((Stol_K[1].substring(0, 1).equals("Д")) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2)))) {
                                                                        return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                                    } else {
                                                                        if (Stol_K[1].substring(0, 1).equals("Д")) {
                                                                            return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                                                        } else {
                                                                            // Any other table rank falls through to the biggest
                                                                            // card of the suit.
                                                                            return Find_Big_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            } else {
                bCard = VeryBadCard(crdW,crdWi);
                return bCard;
            }
        }
        else if (kk == 3) {
            if (Is_Mast(8, crdW, Stol_K[1].substring(1, 2))) {
                if (Stol_K[1].substring(0, 1).equals("Т")) {
                    int comb = Set_Num_Comb_O(crdW, Stol_K[1].substring(1, 2));
                    return ((comb == 33) & (Is_Card(8, crdW, "Тч") | Is_Card(8, crdW, "Тб") | Is_Card(8, crdW, "Тк") | Is_Card(8, crdW, "Тп"))) ? Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                } else {
                    // The big card is played only when Max_Dost_Hand is strictly greater. A tie
                    // plays the small card.
                    return (Max_Dost_Hand(crdW, crdWi, Stol_K[1].substring(1, 2)) > Max_Dost_Hods(Stol_K, Stol_I)) ? Find_Big_Mast(8, crdW, Stol_K[1].substring(1, 2)) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                }
            } else {
                bCard = VeryBadCard(crdW,crdWi);
                return bCard;
            }
        }
        else {
            return bCard;
        }
    }

}
