package ru.solberen.units;

public class SS2 {
    public static class TSS2Touch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    // Handles a touch on the game screen: the button at (xBtn7, yBtn7) and the player's own hand (row 2).
    public static final TSS2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move,
                                        int WCard, int HCard) {
        // DoIt means "touch not yet consumed". Each block below runs only while it is still true,
        // so one touch triggers at most one action, and the flag is returned for the caller. If
        // Mode is not 1, nothing changes and DoIt comes back as passed in.
        TSS2Touch Result = new TSS2Touch();
        Result.GSound = "";
        int i;
        int[] LKoIm;
        String Variable;
        byte Log;

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // This moves YY from 0 to 1, which the hand block below requires.
                                // Clearing DoIt keeps the same touch from also selecting a card.
                                if ((CARDS.XX >= 1) && (CARDS.XX <= 2) && (CARDS.YY == 0)) {
                                    DoIt = false;
                                    CARDS.YY = 1;
                                    // The touch marker is recorded only when GAMES.Slow is false.
                                    // The same pattern repeats in the later blocks.
                                    if (!GAMES.Slow) {
                                        CARDS.XMouse = (int) (touchX - P(25));
                                        CARDS.YMouse = (int) (touchY - P(25));
                                        CARDS.NMouse = 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.Ka[2]) {
                    if (touchX < CARDS.Kc[2]) {
                        if (touchY > CARDS.Kb[2]) {
                            if (touchY < CARDS.Kd[2]) {
                                if (CARDS.XX == 2) {
                                    if (CARDS.YY == 1) {
                                        // LKoIm[i] is the left edge of card i, so card i covers
                                        // LKoIm[i] through LKoIm[i+1]-1. When cards overlap, the
                                        // loop keeps the last match, so the card drawn on top
                                        // wins. Slots equal to "##" are never chosen.
                                        LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
                                        CARDS.Num_Click = 0;
                                        for (i = 1; i <= CARDS.Kol_Cards[2]; i++) {
                                            if (touchX >= LKoIm[i]) {
                                                if (touchX <= LKoIm[1 + i] - 1) {
                                                    if (!CARDS.cards_i[2][i].equals("##")) {
                                                        CARDS.Num_Click = (byte) i;
                                                    }
                                                }
                                            }
                                        }
                                        // The last card has no right neighbour, so its full width
                                        // WCard is used. This check runs after the loop and
                                        // overrides it.
                                        if (touchX >= LKoIm[CARDS.Kol_Cards[2]]) {
                                            if (touchX <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1) {
                                                if (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##")) {
                                                    CARDS.Num_Click = CARDS.Kol_Cards[2];
                                                }
                                            }
                                        }
                                        if (CARDS.Num_Click != 0) {
                                            Log = 0;
                                            // Suit rules apply only when Number_Hod is not 1. The
                                            // suit is the second character of the card string.
                                            if (CARDS.Number_Hod != 1) {
                                                Variable = CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2);
                                                boolean B1 = true;
                                                if (Variable.equals(CARDS.Mast_Hod)) {
                                                    B1 = false;
                                                }
                                                Variable = CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2);
                                                // A trump played on a non-trump lead is refused with
                                                // GLog 1 if the hand still holds the led suit.
                                                if (!CARDS.Koz.equals("#")) {
                                                    if (Variable.equals(CARDS.Koz)) {
                                                        if (!CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                                            B1 = false;
                                                            for (i = 1; i <= 6; i++) {
                                                                Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                                if (Variable.equals(CARDS.Mast_Hod)) {
                                                                    Log = 1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Any other off-suit card is refused with GLog 1
                                                // when the hand holds the led suit. This check scans
                                                // slots 1 to 6 regardless of Kol_Cards.
                                                if (B1) {
                                                    for (i = 1; i <= 6; i++) {
                                                        Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                        if (Variable.equals(CARDS.Mast_Hod)) {
                                                            Log = 1;
                                                            B1 = false;
                                                        }
                                                    }
                                                }

                                                // B1 is still true only for a card that is neither
                                                // the led suit nor trump, with no led suit in hand.
                                                // It is then refused with GLog 2 if the hand holds
                                                // any trump. A Koz of "#" disables this check.
                                                if (B1) {
                                                    for (i = 1; i <= 6; i++) {
                                                        Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                        if (Variable.equals(CARDS.Koz)) {
                                                            if (!CARDS.Koz.equals("#")) {
                                                                if (B1) {
                                                                    Log = 2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A refused card still consumes the touch, so the
                                            // button blocks below cannot fire on it.
                                            if (Log != 0) {
                                                Result.GSound = "S_Wrongs";
                                                CARDS.GLog = Log;
                                                DoIt = false;
                                            }

                                            // An accepted card moves YY to 2 and clears GLog.
                                            if (Log == 0) {
                                                CARDS.YY = 2;
                                                CARDS.GLog = 0;
                                                DoIt = false;
                                            }
                                            if (Log == 0) {
                                                if (!GAMES.Slow) {
                                                    CARDS.XMouse = (int) (touchX - P(25));
                                                    CARDS.YMouse = (int) (touchY - P(25));
                                                    CARDS.NMouse = 1;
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

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                if (CARDS.XX == 5) {
                                    if (CARDS.YY == 0) {
                                        DoIt = false;
                                        CARDS.YY = 10;
                                        if (!GAMES.Slow) {
                                            CARDS.XMouse = (int) (touchX - P(25));
                                            CARDS.YMouse = (int) (touchY - P(25));
                                            CARDS.NMouse = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                if (CARDS.XX == 6) {
                                    if (CARDS.YY == 1) {
                                        // When CanToMenu is set, this touch is not consumed here.
                                        if (!CARDS.CanToMenu) {
                                            DoIt = false;
                                            CARDS.XX = 0;
                                            CARDS.YY = 2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // This block only consumes the touch, so the returned DoIt is
                                // false with no state change.
                                if (CARDS.XX == 7) {
                                    if (CARDS.YY == 1) {
                                        if (!CARDS.CanToMenu) {
                                            DoIt = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Result.DoIt = DoIt;
        // Pula is returned unchanged.
        Result.Pula = Pula;
        return Result;
    }
}
