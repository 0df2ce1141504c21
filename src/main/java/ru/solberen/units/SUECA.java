package ru.solberen.units;

/**
 * Shared static game state plus two deck builders. Both builders fill CARDS.d, CARDS.e and CARDS.q
 * at indices 1..SkolkoC and leave index 0 untouched.
 */
public class SUECA {
    public static String CardFly;
    public static byte FHod;
    public static byte Num_Click;
    public static boolean RedItog;
    public static byte Win;
    public static int MaxDosts = 10;
    public static int MaxCards = 10;
    public static boolean[][] NoMast = new boolean[5][5];
    /**
     * The second dimension is 11, one more than MaxCards and MaxDosts (10), so a 1-based index up
     * to 10 fits.
     */
    public static String[][] SaveCardsI = new String[5][11];
    public static byte[][] SaveCardsJ = new byte[5][11];
    public static byte[][] SaveCardsK = new byte[5][11];
    public static String TestStr = "";
    public static String Test = "";
    public static byte []Des = new byte[3];
    public static byte []Geld = new byte[3];
    public static byte O_Sueca = 2;
    public static boolean O_OpenEnd = true;
    /**
     * Scales x by CARDS.KK and rounds half up. It returns int, so KK must be float for this to
     * compile. With KK = 1.5, P(7) = round(10.5) = 11.
     */
    public static final int P(final int x) { return Math.round(x * CARDS.KK); }   
    /**
     * Deals a shuffled 32-card deck into CARDS slots 1..32 and always returns true. CARDS.d, e and
     * q need at least 33 elements.
     */
    public static final boolean b1_32() {
        final int SkolkoC = 32;
        // Slots 1..32 form a zero-filled look-back window and slots 33..64 receive the draws. Slot
        // 0 is never read.
        int[] Card1 = new int[2 * SkolkoC + 1];
        int[] Card2 = new int[2 * SkolkoC + 1];
        for (int i = 1; i <= SkolkoC; i++) {
            // Zero can never match a draw, because draws are 1..32, so the first draw is always
            // accepted.
            Card1[i] = 0;
        }
        // draw until the value differs from the previous SkolkoC entries
        for (int i = SkolkoC + 1; i <= 2 * SkolkoC;) {
            // Math.random() is in [0,1), so this yields 1..32 inclusive.
            Card1[i] = (int) (Math.random() * SkolkoC + 1);
            // The window spans exactly the last 32 slots, which covers every accepted draw, so
            // rejecting any match yields a permutation of 1..32. A shorter window would let
            // repeats through. This rejection sampling takes about 32 × H(32) ≈ 130 draws on
            // average, with most rejections near the end.
            if (Card1[i] == Card1[i - 1] || Card1[i] == Card1[i - 2]
                    || Card1[i] == (Card1[i - 3]) || Card1[i] == (Card1[i - 4])
                    || Card1[i] == (Card1[i - 5]) || Card1[i] == (Card1[i - 6])
                    || Card1[i] == (Card1[i - 7]) || Card1[i] == (Card1[i - 8])
                    || Card1[i] == (Card1[i - 9]) || Card1[i] == (Card1[i - 10])
                    || Card1[i] == (Card1[i - 11]) || Card1[i] == (Card1[i - 12])
                    || Card1[i] == (Card1[i - 13]) || Card1[i] == (Card1[i - 14])
                    || Card1[i] == (Card1[i - 15]) || Card1[i] == (Card1[i - 16])
                    || Card1[i] == (Card1[i - 17]) || Card1[i] == (Card1[i - 18])
                    || Card1[i] == (Card1[i - 19]) || Card1[i] == (Card1[i - 20])
                    || Card1[i] == (Card1[i - 21]) || Card1[i] == (Card1[i - 22])
                    || Card1[i] == (Card1[i - 23]) || Card1[i] == (Card1[i - 24])
                    || Card1[i] == (Card1[i - 25]) || Card1[i] == (Card1[i - 26])
                    || Card1[i] == (Card1[i - 27]) || Card1[i] == (Card1[i - 28])
                    || Card1[i] == (Card1[i - 29]) || Card1[i] == (Card1[i - 30])
                    || Card1[i] == (Card1[i - 31]) || Card1[i] == (Card1[i - 32])) {

            } else {
                // Only an accepted value advances i. On a rejection the same slot is drawn again.
                Card2[i] = Card1[i];
                i++;
            }
        }

        // Moves the permutation from slots 33..64 down to 1..32.
        for (int i = 1; i <= SkolkoC; i++) {
            Card1[i] = Card2[i + SkolkoC];
        }
        // Each block of four consecutive values shares e and q and differs only in the last
        // character of the label. Across the deck, q sums to 4 × (0 + 0 + 0 + 10 + 2 + 3 + 4 + 11)
        // = 120.
        for (int i = 1; i <= SkolkoC; i++) {
                if (Card1[i] == 1) {
                    CARDS.d[i] = "7ч";
                    CARDS.e[i] = 1;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 2) {
                    CARDS.d[i] = "7б";
                    CARDS.e[i] = 1;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 3) {
                    CARDS.d[i] = "7к";
                    CARDS.e[i] = 1;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 4) {
                    CARDS.d[i] = "7п";
                    CARDS.e[i] = 1;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 5) {
                    CARDS.d[i] = "8ч";
                    CARDS.e[i] = 2;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 6) {
                    CARDS.d[i] = "8б";
                    CARDS.e[i] = 2;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 7) {
                    CARDS.d[i] = "8к";
                    CARDS.e[i] = 2;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 8) {
                    CARDS.d[i] = "8п";
                    CARDS.e[i] = 2;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 9) {
                    CARDS.d[i] = "9ч";
                    CARDS.e[i] = 3;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 10) {
                    CARDS.d[i] = "9б";
                    CARDS.e[i] = 3;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 11) {
                    CARDS.d[i] = "9к";
                    CARDS.e[i] = 3;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 12) {
                    CARDS.d[i] = "9п";
                    CARDS.e[i] = 3;
                    CARDS.q[i] = 0;
                } if (Card1[i] == 13) {
                    // e here is 7, above the value used for 25..28 (6) and below 29..32 (8), so e
                    // order is not the order of the draw values.
                    CARDS.d[i] = "1ч";
                    CARDS.e[i] = 7;
                    CARDS.q[i] = 10;
                } if (Card1[i] == 14) {
                    CARDS.d[i] = "1б";
                    CARDS.e[i] = 7;
                    CARDS.q[i] = 10;
                } if (Card1[i] == 15) {
                    CARDS.d[i] = "1к";
                    CARDS.e[i] = 7;
                    CARDS.q[i] = 10;
                } if (Card1[i] == 16) {
                    CARDS.d[i] = "1п";
                    CARDS.e[i] = 7;
                    CARDS.q[i] = 10;
                } if (Card1[i] == 17) {
                    CARDS.d[i] = "Вч";
                    CARDS.e[i] = 4;
                    CARDS.q[i] = 2;
                } if (Card1[i] == 18) {
                    CARDS.d[i] = "Вб";
                    CARDS.e[i] = 4;
                    CARDS.q[i] = 2;
                } if (Card1[i] == 19) {
                    CARDS.d[i] = "Вк";
                    CARDS.e[i] = 4;
                    CARDS.q[i] = 2;
                } if (Card1[i] == 20) {
                    CARDS.d[i] = "Вп";
                    CARDS.e[i] = 4;
                    CARDS.q[i] = 2;
                } if (Card1[i] == 21) {
                    CARDS.d[i] = "Дч";
                    CARDS.e[i] = 5;
                    CARDS.q[i] = 3;
                } if (Card1[i] == 22) {
                    CARDS.d[i] = "Дб";
                    CARDS.e[i] = 5;
                    CARDS.q[i] = 3;
                } if (Card1[i] == 23) {
                    CARDS.d[i] = "Дк";
                    CARDS.e[i] = 5;
                    CARDS.q[i] = 3;
                } if (Card1[i] == 24) {
                    CARDS.d[i] = "Дп";
                    CARDS.e[i] = 5;
                    CARDS.q[i] = 3;
                } if (Card1[i] == 25) {
                    CARDS.d[i] = "Кч";
                    CARDS.e[i] = 6;
                    CARDS.q[i] = 4;
                } if (Card1[i] == 26) {
                    CARDS.d[i] = "Кб";
                    CARDS.e[i] = 6;
                    CARDS.q[i] = 4;
                } if (Card1[i] == 27) {
                    CARDS.d[i] = "Кк";
                    CARDS.e[i] = 6;
                    CARDS.q[i] = 4;
                } if (Card1[i] == 28) {
                    CARDS.d[i] = "Кп";
                    CARDS.e[i] = 6;
                    CARDS.q[i] = 4;
                } if (Card1[i] == 29) {
                    CARDS.d[i] = "Тч";
                    CARDS.e[i] = 8;
                    CARDS.q[i] = 11;
                } if (Card1[i] == 30) {
                    CARDS.d[i] = "Тб";
                    CARDS.e[i] = 8;
                    CARDS.q[i] = 11;
                } if (Card1[i] == 31) {
                    CARDS.d[i] = "Тк";
                    CARDS.e[i] = 8;
                    CARDS.q[i] = 11;
                } if (Card1[i] == 32) {
                    CARDS.d[i] = "Тп";
                    CARDS.e[i] = 8;
                    CARDS.q[i] = 11;
                }
            } 
        return true;
    }
    
    /**
     * Same scheme as b1_32 for 40 cards: window 1..40, draws 41..80, result in CARDS slots 1..40,
     * which need at least 41 elements. Always returns true.
     */
    public static final boolean b1_40() {
        final int SkolkoC = 40;
        int Card1[] = new int[2 * SkolkoC + 1];
        int Card2[] = new int[2 * SkolkoC + 1];
        int i;
        for (i = 1; i <= SkolkoC; i++) {
            Card1[i] = 0;
        }
        // draw until the value differs from the previous SkolkoC entries
        for (i = SkolkoC + 1; i <= 2 * SkolkoC;) {
            Card1[i] = (int) (Math.random() * SkolkoC + 1);
            // The non-short-circuit | evaluates all 40 comparisons every time, but the result
            // equals the || form. This takes about 40 × H(40) ≈ 171 draws on average.
            if (Card1[i] == Card1[i - 1] | Card1[i] == Card1[i - 2]
                    | Card1[i] == (Card1[i - 3]) | Card1[i] == (Card1[i - 4])
                    | Card1[i] == (Card1[i - 5]) | Card1[i] == (Card1[i - 6])
                    | Card1[i] == (Card1[i - 7]) | Card1[i] == (Card1[i - 8])
                    | Card1[i] == (Card1[i - 9]) | Card1[i] == (Card1[i - 10])
                    | Card1[i] == (Card1[i - 11]) | Card1[i] == (Card1[i - 12])
                    | Card1[i] == (Card1[i - 13]) | Card1[i] == (Card1[i - 14])
                    | Card1[i] == (Card1[i - 15]) | Card1[i] == (Card1[i - 16])
                    | Card1[i] == (Card1[i - 17]) | Card1[i] == (Card1[i - 18])
                    | Card1[i] == (Card1[i - 19]) | Card1[i] == (Card1[i - 20])
                    | Card1[i] == (Card1[i - 21]) | Card1[i] == (Card1[i - 22])
                    | Card1[i] == (Card1[i - 23]) | Card1[i] == (Card1[i - 24])
                    | Card1[i] == (Card1[i - 25]) | Card1[i] == (Card1[i - 26])
                    | Card1[i] == (Card1[i - 27]) | Card1[i] == (Card1[i - 28])
                    | Card1[i] == (Card1[i - 29]) | Card1[i] == (Card1[i - 30])
                    | Card1[i] == (Card1[i - 31]) | Card1[i] == (Card1[i - 32])
                    | Card1[i] == (Card1[i - 33]) | Card1[i] == (Card1[i - 34])
                    | Card1[i] == (Card1[i - 35]) | Card1[i] == (Card1[i - 36])
                    | Card1[i] == (Card1[i - 37]) | Card1[i] == (Card1[i - 38])
                    | Card1[i] == (Card1[i - 39]) | Card1[i] == (Card1[i - 40])) {

            } else {
                Card2[i] = Card1[i];
                i++;
            }
        }
 
        for (i = 1; i <= SkolkoC; i++) {
            Card1[i] = Card2[i + SkolkoC];
        }
 
        // e runs 1..10 and q again sums to 4 × (10 + 2 + 3 + 4 + 11) = 120 over the 40 cards, so
        // the q total is the same for both deck sizes.
        for (i = 1; i <= SkolkoC; i++) {
            if (Card1[i] == 1) {
                CARDS.d[i] = "2ч";
                CARDS.e[i] = 1;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 2) {
               CARDS.d[i] = "2б";
               CARDS.e[i] = 1;
               CARDS.q[i] = 0;
            }
            if (Card1[i] == 3) {
                CARDS.d[i] = "2к";
                CARDS.e[i] = 1;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 4) {
                CARDS.d[i] = "2п";
                CARDS.e[i] = 1;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 5) {
                CARDS.d[i] = "3ч";
                CARDS.e[i] = 2;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 6) {
                CARDS.d[i] = "3б";
                CARDS.e[i] = 2;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 7) {
                CARDS.d[i] = "3к";
                CARDS.e[i] = 2;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 8) {
                CARDS.d[i] = "3п";
                CARDS.e[i] = 2;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 9) {
                CARDS.d[i] = "4ч";
                CARDS.e[i] = 3;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 10) {
                CARDS.d[i] = "4б";
                CARDS.e[i] = 3;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 11) {
                CARDS.d[i] = "4к";
                CARDS.e[i] = 3;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 12) {
                CARDS.d[i] = "4п";
                CARDS.e[i] = 3;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 13) {
                CARDS.d[i] = "5ч";
                CARDS.e[i] = 4;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 14) {
                CARDS.d[i] = "5б";
                CARDS.e[i] = 4;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 15) {
                CARDS.d[i] = "5к";
                CARDS.e[i] = 4;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 16) {
                CARDS.d[i] = "5п";
                CARDS.e[i] = 4;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 17) {
                CARDS.d[i] = "6ч";
                CARDS.e[i] = 5;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 18) {
                CARDS.d[i] = "6б";
                CARDS.e[i] = 5;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 19) {
                CARDS.d[i] = "6к";
                CARDS.e[i] = 5;
                CARDS.q[i] = 0;
            }
            if (Card1[i] == 20) {
                CARDS.d[i] = "6п";
                CARDS.e[i] = 5;
                CARDS.q[i] = 0;
            }
            // e jumps to 9 for values 21..24, above the 6..8 used for 25..36, so e order differs
            // from draw-value order here too.
            if (Card1[i] == 21) {
                CARDS.d[i] = "7ч";
                CARDS.e[i] = 9;
                CARDS.q[i] = 10;
            }
            if (Card1[i] == 22) {
                CARDS.d[i] = "7б";
                CARDS.e[i] = 9;
                CARDS.q[i] = 10;
            }
            if (Card1[i] == 23) {
                CARDS.d[i] = "7к";
                CARDS.e[i] = 9;
                CARDS.q[i] = 10;
            }
            if (Card1[i] == 24) {
                CARDS.d[i] = "7п";
                CARDS.e[i] = 9;
                CARDS.q[i] = 10;
            }
            if (Card1[i] == 25) {
                CARDS.d[i] = "Дч";
                CARDS.e[i] = 6;
                CARDS.q[i] = 2;
            }
            if (Card1[i] == 26) {
               CARDS.d[i] = "Дб";
               CARDS.e[i] = 6;
               CARDS.q[i] = 2;
            }
            if (Card1[i] == 27) {
                CARDS.d[i] = "Дк";
                CARDS.e[i] = 6;
                CARDS.q[i] = 2;
            }
            if (Card1[i] == 28) {
                CARDS.d[i] = "Дп";
                CARDS.e[i] = 6;
                CARDS.q[i] = 2;
            }
            if (Card1[i] == 29) {
                CARDS.d[i] = "Вч";
                CARDS.e[i] = 7;
                CARDS.q[i] = 3;
            }
            if (Card1[i] == 30) {
                CARDS.d[i] = "Вб";
                CARDS.e[i] = 7;
                CARDS.q[i] = 3;
            }
            if (Card1[i] == 31) {
                CARDS.d[i] = "Вк";
                CARDS.e[i] = 7;
                CARDS.q[i] = 3;
            }
            if (Card1[i] == 32) {
                CARDS.d[i] = "Вп";
                CARDS.e[i] = 7;
                CARDS.q[i] = 3;
            }
            if (Card1[i] == 33) {
                CARDS.d[i] = "Кч";
                CARDS.e[i] = 8;
                CARDS.q[i] = 4;
            }
            if (Card1[i] == 34) {
                CARDS.d[i] = "Кб";
               CARDS.e[i] = 8;
               CARDS.q[i] = 4;
            }
            if (Card1[i] == 35) {
                CARDS.d[i] = "Кк";
                CARDS.e[i] = 8;
                CARDS.q[i] = 4;
            }
            if (Card1[i] == 36) {
                CARDS.d[i] = "Кп";
                CARDS.e[i] = 8;
                CARDS.q[i] = 4;
            }
            if (Card1[i] == 37) {
                CARDS.d[i] = "Тч";
                CARDS.e[i] = 10;
                CARDS.q[i] = 11;
            }
            if (Card1[i] == 38) {
               CARDS.d[i] = "Тб";
               CARDS.e[i] = 10;
               CARDS.q[i] = 11;
            }
            if (Card1[i] == 39) {
                CARDS.d[i] = "Тк";
                CARDS.e[i] = 10;
                CARDS.q[i] = 11;
            }
            if (Card1[i] == 40) {
                CARDS.d[i] = "Тп";
                CARDS.e[i] = 10;
                CARDS.q[i] = 11;
            }

        }
 
        // Only the labels in CARDS.d are rewritten. e and q keep the values assigned above, so a
        // card keeps its e and q while its first character changes.
        if (O_Sueca == 2) {
            for (i = 1; i <= SkolkoC; i++) {
                // The else-if chain matters. With separate ifs, a label turned from "Д" into "В"
                // would be turned back into "Д" in the same pass. Every slot 1..40 holds a
                // two-character label at this point, since each value 1..40 has a branch above, so
                // substring never sees null or a short string.
                if (CARDS.d[i].substring(0,1).equals("7"))
                    CARDS.d[i] = "1" + CARDS.d[i].substring(1, 2);
                else if (CARDS.d[i].substring(0,1).equals("Д"))
                    CARDS.d[i] = "В" + CARDS.d[i].substring(1, 2);
                else if (CARDS.d[i].substring(0,1).equals("В"))
                    CARDS.d[i] = "Д" + CARDS.d[i].substring(1, 2); 
            }
        }
        return true;
    } 
}
