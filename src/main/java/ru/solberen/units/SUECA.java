/*
 * Runs a four-seat trick-taking card game on static state shared with CARDS and GAMES. b1_40 or
 * b1_32 shuffles a deck into CARDS.d/e/q, and DrawGame086 deals it, animates each played card, and
 * scores tricks and deals. Touch turns screen taps into changes of CARDS.XX and CARDS.YY, the
 * state pair both entry points share: Touch advances it, and DrawGame086 reads it on each redraw
 * and sets CARDS.Invalidate to ask for the next frame. Seats 1 to 3 get their cards from
 * IntHodEvr, a chain of rule blocks keyed by the card's place in the trick that calls the small
 * Find/Is scanners and the FIND_FOR pickers. Hands, trick slots and Bito are 1-based and use "##"
 * for an empty slot, with rank and points 99 where those are kept; a card string holds a rank
 * character first and a suit letter second.
 */
package ru.solberen.units;


import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class SUECA {
    /**
     * Label of the card now in flight. DrawGame086 sets it when a card leaves a hand or when a
     * trick card is swept off, and draws it at CARDS.x_FlyCard/y_FlyCard on each frame until it
     * lands.
     */
    public static String CardFly;

    /**
     * Seat, 1 to 4, that leads the first trick of the current deal. DrawGame086 derives it from
     * the deal counters, and Touch copies it into CARDS.XX when the start button is pressed.
     */
    public static byte FHod;

    /**
     * Hand slot of seat 4 hit by the last accepted tap, set by Touch; DrawGame086 plays that slot
     * when CARDS.XX is 4 and CARDS.YY is 2. Zero means the tap hit no card.
     */
    public static byte Num_Click;
    /**
     * When true, TabPlayers prints the top value in red with an explicit plus sign for positive
     * numbers. DrawGame086 sets it for the match result and clears it at each new deal.
     */
    public static boolean RedItog;
    public static byte Win;

    /**
     * Highest rank value the hand scanners search for. Ranks run 1 to 10 in the 40-card deck and 1
     * to 8 in the 32-card one; empty slots carry 99, which these loops never reach.
     */
    public static int MaxDosts = 10;

    /**
     * Number of hand slots the scanners walk, 1 to 10. A 32-card deal fills only 8 of them and
     * leaves the rest as "##".
     */
    public static int MaxCards = 10;

    /**
     * NoMast[seat][suit] becomes true once that seat has failed to follow the suit led. Suit
     * columns 1 to 4 stand for the letters ч, б, к, п. DrawGame086 clears it each deal, and
     * IntHodEvr reads it to judge whether opponents may still hold trumps.
     */
    public static boolean[][] NoMast = new boolean[5][5];

    /**
     * Copy of the sorted hands taken right after dealing, indexed [seat][slot]. With O_OpenEnd
     * set, the end-of-deal screen restores these and shows every hand face up.
     */
    public static String[][] SaveCardsI = new String[5][11];
    public static byte[][] SaveCardsJ = new byte[5][11];
    public static byte[][] SaveCardsK = new byte[5][11];

    /**
     * Trace of which rule branches fired. IntHodEvr clears it at the start of each decision, and
     * the FIND_FOR pickers append their own codes to it.
     */
    public static String TestStr = "";
    public static String Test = "";

    /**
     * Game points per team for the whole match: index 1 covers seats 1 and 3, index 2 seats 2 and
     * 4. Each deal adds 0, 1, 2 or 4 from Geld, and a team reaching 4 ends the match.
     */
    public static byte []Des = new byte[3];

    /**
     * Card points each team has taken in the current deal, indexed like Des. The q values of the
     * whole deck sum to 120 in either deck (30 per suit), so the total fits a byte.
     */
    public static byte []Geld = new byte[3];
    

    /**
     * Variant switch. Values 1 and 2 use the 40-card deck with ten cards a hand, 3 the 32-card
     * deck with eight. Variant 1 plays seats in descending order and relabels ranks only inside
     * IntHodEvr and in Bito; variant 2 relabels the deck itself in b1_40.
     */
    public static byte O_Sueca = 2;

    /**
     * When true, the end-of-deal screen restores the saved hands from SaveCards and draws all four
     * face up. When false, it draws the trick cards still in Karta_Hod.
     */
    public static boolean O_OpenEnd = true;
    /**
     * Scales a layout size given in base pixels by CARDS.KK and rounds to the nearest int; with KK
     * at 1.5, P(25) gives 38.
     */
    public static final int P(final int x) { return Math.round(x * CARDS.KK); }   
    /**
     * Fills CARDS.d (label), CARDS.e (rank 1 to 8) and CARDS.q (points) at indices 1 to 32 with a
     * random order of the 32-card deck. Card1 puts 32 zeros ahead of the 32 draws, so the fixed
     * look-back of 32 entries never reaches below index 1, and a kept draw matches no earlier kept
     * draw, which gives a permutation. Always returns true.
     */
    public static final boolean b1_32() {
        final int SkolkoC = 32;
        int[] Card1 = new int[2 * SkolkoC + 1];
        int[] Card2 = new int[2 * SkolkoC + 1];
        for (int i = 1; i <= SkolkoC; i++) {
            // The draw below never yields 0, so these padding entries match nothing; they only
            // give the first draws something to compare against.
            Card1[i] = 0;
        }
        // draw until the value differs from the previous SkolkoC entries
        for (int i = SkolkoC + 1; i <= 2 * SkolkoC;) {
            // Math.random() is below 1, so this yields 1 to 32. A rejected draw leaves i unchanged
            // and the slot is drawn again; for the last slot only one value is left, so it needs
            // about 32 tries on average.
            Card1[i] = (int) (Math.random() * SkolkoC + 1);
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
                // Card2 receives only accepted values. Card1[i] may briefly hold a rejected value,
                // which the next attempt overwrites.
                Card2[i] = Card1[i];
                i++;
            }
        }

        for (int i = 1; i <= SkolkoC; i++) {
            // Shifts the accepted draws from indices 33 to 64 down to 1 to 32.
            Card1[i] = Card2[i + SkolkoC];
        }
        // Each block of four consecutive numbers is one rank across the suit letters ч, б, к, п;
        // for example, 13 to 16 give the "1" rank with e 7 and q 10. Ranks e run 7, 8, 9, В, Д, К,
        // 1, Т as 1 to 8.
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
     * Same rejection shuffle as b1_32, over 40 numbers, filling CARDS.d, e and q at 1 to 40. Ranks
     * e run 2, 3, 4, 5, 6, Д, В, К, 7, Т as 1 to 10. The non-short-circuit | gives the same
     * outcome as || here; it just evaluates every comparison. Always returns true.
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
 
        for (i = 1; i <= SkolkoC; i++) {
            // Example: a draw of 23 falls in the 21 to 24 block and becomes "7к", with e 9 and q
            // 10.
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
 
        // Variant 2 relabels in place: "7" becomes "1", and the letters "Д" and "В" swap while
        // each card keeps its e and q. Afterwards "В" carries e 6 and "Д" carries e 7, the same
        // lower-then-higher order the 32-card deck uses. The else-if chain stops a letter from
        // being swapped back.
        if (O_Sueca == 2) {
            for (i = 1; i <= SkolkoC; i++) {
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



   //рисуем карты руки: открытыми или рубашкой вверх
    public final static Bitmap DrawCards (Bitmap BMIn, final String[]  CardsI, final boolean Open, boolean Test, final int Wh, final byte KolC){
        
        // LKoIm holds the x position of each of the KolC cards in seat Wh's hand area. Open or the
        // Test flag shows faces through Card_W; otherwise Card_B draws backs. Each call's result
        // replaces BMIn, and the last one is returned.
        final int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
        
        if (Test | Open){
            for (int j=1; j<=KolC; j++) BMIn = CARDS.Card_W(BMIn,CardsI[j],LKoIm[j], CARDS.Kb[Wh]); 
          return BMIn;
        };
        
        
         for (int j=1; j<=KolC; j++) BMIn = CARDS.Card_B(BMIn,LKoIm[j], CARDS.Kb[Wh]); 
          return BMIn;  
    };
    
   
    
    
   //рисуем табло 1-й раз
    public final static Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD, String Pack) {
        // Draws the score panel at CARDS.Za/Zb. It shows the deal number over CARDS.MaxKons in
        // red, the Pula counter in blue, and the trump icon. In an online game (GAMES.AcGameOn)
        // the deal number is CARDS0.AcGame.KonL plus one instead of CARDS.Kon for the local
        // player. Labels come from CARDS.GetStr for language CARDS.W_L and the given pack.
        Canvas c = new Canvas(BMIn);
         Paint RabPaint = new Paint();
        		RabPaint.setAntiAlias(true);
              	RabPaint.setDither(true);
        		RabPaint.setFilterBitmap(true);
                String S;
        
        c.drawBitmap(CARDS.BMTabliza, CARDS.Za,CARDS.Zb, null);
         S= CARDS.Kon[CARDS.NPlayer] + "";
        if (GAMES.AcGameOn) S= (CARDS0.AcGame.KonL+1) + "";
        
        S=CARDS.GetStr("L_KonM_", CARDS.W_L,   activityDiD,  Pack) +  ": " + S  + "/" + CARDS.MaxKons;         
        BMIn = GAMES.MyWrite(BMIn,S,  P(16),  Color.RED,  CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
        S=CARDS.GetStr("L_Pula_", CARDS.W_L,   activityDiD,  Pack) +  " "  + CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn,S,  P(16),  Color.BLUE,  CARDS.Za, CARDS.Zc, CARDS.Zb+P(55), (byte) 1);                                            
         
        
        
       //значок козыря
       if (CARDS.Koz.equals("#")==false){ 
                                     // The icon is a 24-unit square centred horizontally between
                                     // Za and Zc, 85 units below Zb. A Koz of "#" draws none, and
                                     // the four branches differ only in the bitmap.
                                     if (CARDS.Koz.equals("ч")  ) c.drawBitmap(CARDS.BMCards_Ch00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("б")  ) c.drawBitmap(CARDS.BMCards_Bu00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("к")  ) c.drawBitmap(CARDS.BMCards_Kr00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("п")  ) c.drawBitmap(CARDS.BMCards_Pi00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     
                                     
          }   ;
        
   return BMIn;
  };
        
    
   //рисуем лбшку стола   
    public final static Bitmap TabPlayers(Bitmap BMIn,
                                          final byte wh, final  boolean Ruka,  
                                          final int Verh1,  final int Niz1,  final int Niz2){
    
    
            // Draws one team panel at CARDS.Ta/Tb[wh] and writes up to three numbers. A value
            // equal to CARDS.M1 is left out, and Niz2 is also left out when it is 0. DrawGame086
            // calls this with wh 1 and 2, one per team, and passes Ruka true when CARDS.Hod is one
            // of that team's seats.
            Canvas c = new Canvas(BMIn);
         Paint RabPaint = new Paint();
        		RabPaint.setAntiAlias(true);
              	RabPaint.setDither(true);
        		RabPaint.setFilterBitmap(true);
        
    c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh],CARDS.Tb[wh], null);
   // The hand icon marks the side that holds the lead. Panels 1 and 3 use the upright bitmap, and
   // 2 and 4 the rotated one in a wider box.
   if (wh==1 & Ruka)    c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(22)+P(20), CARDS.Tb[wh]+P(50)+P(30)), RabPaint);
   if (wh==2 & Ruka)    c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(17)+P(30), CARDS.Tb[wh]+P(55)+P(20)), RabPaint);
   if (wh==3 & Ruka)    c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(22)+P(20), CARDS.Tb[wh]+P(50)+P(30)), RabPaint);
   if (wh==4 & Ruka)    c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(17)+P(30), CARDS.Tb[wh]+P(55)+P(20)), RabPaint);
                                            
   //пишем все
   String T;
   // Verh1 is the team's points. With RedItog set, T is printed in red, and T puts a + before
   // positive values, so 20 shows as "+20"; otherwise the raw number is printed in magenta.
   if(Verh1!=CARDS.M1)     {     if (Verh1>0) T = "+" + Verh1;
                                 else T = Verh1 + "";
        int TC=Color.argb(0xFF,255,0,255);                              
                                 if (RedItog) BMIn =GAMES.MyWrite(BMIn,T, P(20),  Color.argb(0xFF,255,0,0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1); 
                                 if (!RedItog) BMIn =GAMES.MyWrite(BMIn,Verh1 + "", P(20),  TC, CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1); 
                          } ;
   // Niz1 goes below in blue; DrawGame086 passes the team's Des value here.
   if(Niz1!=CARDS.M1)      {T = Niz1 + "";
       BMIn = GAMES.MyWrite(BMIn,T, P(18),  Color.argb(0xFF,0,0,255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte) 1); 
                          };          
                                                
   // Niz2 goes to the right of the panel. DrawGame086 passes the game points just earned at the
   // end of a deal, and CARDS.M1 at other times.
   if((Niz2!=0) & (Niz2!=CARDS.M1))      {T = Niz2 + "";
        BMIn  = GAMES.MyWrite(BMIn,T, P(18),  Color.argb(0xFF,0,0,128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte) 1); 
                          };      
    return BMIn;                                        
    };
   
     
    


//Кто взял взятку
public final static byte Who_Take(final String[] LKarta_Hod, final byte[] LDost_Hod, final String LKoz, final byte LHod, final byte Sk) {
    
   // Returns the seat that wins a full trick: the highest trump if any was played, otherwise the
   // highest card of slot 1's suit. LHod is the seat that led. Slot j becomes a seat by counting
   // j-1 seats on from LHod and wrapping past 4; for example, LHod 3 and j 4 give 6, wrapped to 2.
   // When LKoz is "#" the block is skipped and 0 comes back.
   byte Res=0; 
   final  String MastHod = LKarta_Hod[1].substring(1, 2);
   String CaI; 
   byte CaJ;
   final String[] LLKarta_Hod = new String[5]; 
   final byte[]  LLDost_Hod = new byte[5];
   byte k1=0;
   byte k2=0;
   byte m1=0;
   byte m2=0;
   
   byte j;
   byte i;
   
   
   
   // Works on copies, so the variant-1 swap of slots 2 and 4 leaves the caller's trick arrays as
   // they are. Variant 1 plays seats in descending order; after the swap, slot k holds the card of
   // seat LHod+k-1, which is the order the clockwise mapping at the end expects.
   for (i=1; i<=4; i++) {LLKarta_Hod[i]=LKarta_Hod[i];LLDost_Hod[i]=LDost_Hod[i];} ;
    
     //Для Sueca
    if (O_Sueca==1)  {CaI=LLKarta_Hod[2];CaJ=LLDost_Hod[2];LLKarta_Hod[2]=LLKarta_Hod[4];LLDost_Hod[2]=LLDost_Hod[4];LLKarta_Hod[4]=CaI;LLDost_Hod[4]=CaJ;} 
   
   
   
   
   if (LKoz.equals("#")==false) {
	   for (i=1; i<=Sk; i++) {
	           final boolean Mast = LLKarta_Hod[i].substring(1, 2).equals(LKoz);    
	        // k1 and k2 track the highest trump rank and its slot. Ranks start at 1, so k2 stays 0
	        // when no trump is in the trick. The second loop does the same for the suit led, in m1
	        // and m2.
	        if (LLDost_Hod[i]>k1 & Mast==true )  { k1=LLDost_Hod[i]; k2=i;}
	   };
	   
	   for (i=1; i<=Sk; i++) {
	           final boolean Mast =  LLKarta_Hod[i].substring(1, 2).equals(MastHod);    
	        if (LLDost_Hod[i]>m1 & Mast==true )  { m1=LLDost_Hod[i]; m2=i;}
	   };
	   
	   // A trump beats any card of the led suit. Otherwise m2 is used; it is never 0 for Sk of at
	   // least 1, because slot 1 itself is of the led suit.
	   if (k2!=0) j=k2; else j=m2;
	   if (LHod==1)  Res=j;
	   if (LHod==2)  Res=(byte) (j+1); if (Res==5) Res=1 ;
	   if (LHod==3)  Res=(byte) (j+2); if (Res==5) Res=1; if (Res==6) Res=2;
	   if (LHod==4)  Res=(byte) (j+3); if (Res==5) Res=1; if (Res==6) Res=2; if (Res==7) Res=3;
   }                                    
   return  Res;  
   };
   
   
   
//Находим максимальную масть карт
public final static byte MaxDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
                                    
 // Returns the highest rank value (not the slot) held in suit Mastt among slots 1 to MaxCards, or
 // 0 when the suit is absent. Ranks are scanned downward, so the first hit is the top card. Slots
 // holding "##" never match a real suit letter.
 byte Result=0;
 
 
 outLoop:
 for (int j=MaxDosts; j>=1; j--) {
                for (int i=1; i<=MaxCards; i++) {
                                       final boolean M = Dost[i]==j;
                                       final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt);    
                                       if (M==true & Mast==true) {Result= (byte) j; break outLoop;}
                                       };
                }; 

return Result;
};

//Находим мин масть карт
public final static byte MinDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
// Mirror of MaxDostMast that scans ranks upward and gives the lowest rank held in the suit, or 0.
// Its loops are bounded by these locals, fixed at 10, so a change to the static MaxDosts or
// MaxCards does not reach it.
int MaxDosts = 10;
int MaxCards = 10;
byte Result=0;

outLoop:
for (int j=1; j<=MaxDosts; j++) {
               for (int i=1; i<=MaxCards; i++) {
                                      final boolean M = Dost[i]==j;
                                      final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt);    
                                      if (M==true & Mast==true) { Result= (byte) j; break outLoop;}
                                      };
               }; 


return Result;
};

//Находим есть ли карта со значением в массиве 
public final static boolean Is_Card (final int K, final String[] CardsI, final String Card){
               // Exact string match over slots 1 to K. Callers pass MaxCards for a hand and 40 for
               // CARDS.Bito, whose 40 slots hold every card played in the deal.
               boolean Result =false;
             
              for (int i=1; i<=K; i++)  if (CardsI[i].equals(Card)) Result =true;
              return Result;
                };

//Находим есть ли Масть             
public final static boolean Is_Mast(final int K, final String[] CardsI, final String mastt){       
                // True when any of slots 1 to K has suit mastt. A suit of "#" gives false, so an
                // empty slot's suit never counts as held.
                boolean Result =false;
                 boolean Mast; 
                for (int i=1; i<=K; i++) {Mast = CardsI[i].substring(1, 2).equals(mastt);
                                         if (mastt.equals("#")==false & Mast) {Result =true; break;}
                                         };	
return Result; 
};

//Находим максимальное количество очков в ходе 
public final static byte Max_Dost_Hods(final  String[] StolI,final  byte[] StolJ) {
           // Highest rank among the four trick slots that share slot 1's suit. Empty "##" slots
           // have suit "#", so their rank of 99 is ignored.
           byte j=0;
           final String MastHod = StolI[1].substring(1, 2);
           for (byte i=1; i<=4; i++) if (StolJ[i]>j & (StolI[i].substring(1, 2)    .equals(MastHod)) )  j=StolJ[i];
return   j;  
};

/**
 * Highest trump rank among the four trick slots, or 0 if no trump has been played.
 */
public final static byte Max_Dost_Hods2(final  String[] StolI,final  byte[] StolJ,final String LKoz) {
       byte j=0;
       for (byte i=1; i<=4; i++) if (StolJ[i]>j & (StolI[i].substring(1, 2).equals(LKoz)))  j=StolJ[i]; 
return   j;  
};
 



//находим максимальную карту в масти
            public final static byte Max_Dost_Hand(final String[] HandI, final byte[] HandJ, final String Mast) {
                 // Highest rank held in suit Mast, or 0; gives the same result as MaxDostMast in a
                 // single pass over the hand.
                 byte j=0;
               {for (int i=1; i<=MaxCards; i++) if (HandJ[i]>j & (HandI[i].substring(1, 2).equals(Mast)))  j=HandJ[i];};
               return   j;  
            };

//находим минимальную карту в масти
            public final static byte Min_Dost_Hand(final String[] HandI, final byte[] HandJ, final String Mast) {
                     // Starts one above any real rank and turns back to 0 when the suit is absent,
                     // so 0 means "none" here as in the other scanners.
                     byte j=(byte) (MaxDosts+1);
            {for (int i=1; i<=MaxCards; i++) if (HandJ[i]<j & (HandI[i].substring(1, 2).equals(Mast)))  j=HandJ[i];};
            if (j==(MaxDosts+1)) j=0;    
            return   j;  
            };
                
            


//Находим  номер максимальной очковой  карты в масти
            public final static byte FindMaxDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
            // Like MaxDostMast, but returns the hand slot of the top card in the suit, or 0 when
            // the suit is absent. Each rank occurs once per suit, so the first hit is the only
            // one.
            byte Result=0;		

            outLoop:
            for (int j=MaxDosts; j>=1; j--) {
                 for (int i=1; i<=MaxCards; i++) {
                                        final boolean M = Dost[i]==j;
                                        final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt);    
                                        if (M==true & Mast==true)  {Result= (byte) i; break outLoop;}
                                        };
            }; 

            return Result;
            };
                    
                
//Находим  номер минимальной очковой  карты в масти
            public final static byte FindMinDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
            // Slot of the lowest card in suit Mastt, or 0 when absent. IntHodEvr uses it to follow
            // suit at the least cost.
            byte Result=0;

            outLoop:
            for (int j=1; j<=MaxDosts; j++) {
                for (int i=1; i<=MaxCards; i++) {
                                        final boolean M = Dost[i]==j;
                                        final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt);    
                                        if (M==true & Mast==true) {Result = (byte) i; break outLoop;}
                                        };
            }; 

            return Result;
            };
                
//Находим  карту с > очков

            public final static byte FindMinDostMastX(final String[] Ruki, final byte[] Dost,  final String Mastt, final byte D ) {
            // Slot of the lowest card in the suit ranked above D. The pass with j equal to D never
            // matches because of the > D test, so the search effectively starts at D+1. When
            // nothing qualifies it returns 1, not 0.
            byte Result=1;

            outLoop:
               for (int j=D; j<=MaxDosts; j++) {
                    for (int i=1; i<=MaxCards; i++) {
                                            final boolean M = Dost[i]==j;
                                            final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt) & M;    
                                            if (Dost[i]>D & Mast) {Result = (byte) i;break outLoop;}
                                            };
               }; 

         return Result;
         };
         
         
         
           
        //Находим  карту с < очков
        public final static byte FindMaxDostMastX(final String[] Ruki, final byte[] Dost,  final String Mastt, final byte D ) {
        // Slot of the highest card in the suit ranked below D; like the version above, it returns
        // 1 when nothing qualifies.
        byte Result=1;

        outLoop:
        for (int j=D; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt) & M;    
                                    if (Dost[i]<D & Mast )  {Result = (byte) i; break outLoop;}
                                    };
        }; 

        return Result;
        };
     
        
        
//Находим  любую большую карту
        public final static byte FindBig ( final String[] Ruki, final byte[] Dost,  final String LKoz) {
        // Slot of the highest-ranked card outside suit LKoz. If there is none, the second pass
        // takes the highest card of any suit. It returns 0 only for a hand with no cards.
        byte Result=0;

        outLoop:
        for (int j=MaxDosts; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(LKoz)==false;    
                                    if (M & Mast)  {Result= (byte) i; break outLoop;}
                                    };
        }; 


        if (Result==0) outLoop:
        for (int j=MaxDosts; j>=1; j--) {
         	for (int i=1; i<=MaxCards; i++) {
                                 final boolean M = Dost[i]==j;
                                 if (M)  {Result = (byte) i; break outLoop;}
                                 };
        }; 

        return Result;
        };
        
        /**
         * Same two passes as FindBig, but the first pass looks inside suit LKoz rather than
         * outside it.
         */
        public final static byte FindBig2 ( final String[] Ruki, final byte[] Dost,  final String LKoz) {
        byte Result=0;

        outLoop:
        for (int j=MaxDosts; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(LKoz);    
                                    if (M & Mast)  {Result= (byte) i; break outLoop;}
                                    };
        }; 


        if (Result==0) outLoop:
        for (int j=MaxDosts; j>=1; j--) {
         	for (int i=1; i<=MaxCards; i++) {
                                 final boolean M = Dost[i]==j;
                                 if (M)  {Result = (byte) i; break outLoop;}
                                 };
        }; 

        return Result;
        };
        
           
//Кол-во масти           
public final static byte Kol_Mast(final int K,final  String[] RukiBito,final  String Mast){
	// Counts slots 1 to K whose suit letter equals Mast.
	byte Result=0;
				for (int i=1; i<=K; i++)  if (RukiBito[i].substring(1,2).equals(Mast))  Result++; 
return Result; 
};



	/**
	 * Picks a low card to give away. The first pass takes the lowest non-trump that is neither "Т"
	 * nor "1" and is not in a suit flagged in N. The second pass drops those limits and takes the
	 * lowest non-trump. The last pass takes the lowest trump. Returns 0 only when every slot is
	 * empty.
	 */
	public static final byte FindSmall(String[] Ruki, byte[] Dost,
			String LKoz, String[] LBito, String[] LHod) {
		byte FindSmall = 0;
		// M maps suit columns 1 to 4 to their letters, in the same order NoMast uses; index 0 is
		// never read.
		String[] M = { "#", "ч", "б", "к", "п" };
		byte[] N = new byte[5];
		boolean B;
		boolean BM;
		int i;

		N[1] = 0;  N[2] = 0;  N[3] = 0;  N[4] = 0;
        
    // пометить масти из двух карт с «1», где туз не на руках и ещё не вышел
		for (i=1; i<=4; i++) {
			// N flags a suit of exactly two cards that include the "1" while that suit's "Т" is
			// not in hand, not in Bito and not in trick slots 1 to 3. Example: with "1п" and "4п"
			// as the only spades and "Тп" unseen, spades are flagged, so the first pass will not
			// play the "4п" and leave the "1п" alone in the suit.
			B = Kol_Mast((byte)MaxCards,Ruki,M[i])==2 & Is_Card(MaxCards,Ruki,"1"+M[i])
					& (!Is_Card(MaxCards,Ruki,"Т"+M[i]))
					& (!Is_Card(40,LBito,"Т"+M[i])) & (!(LHod[1].equals("Т"+M[i])))
					& (!(LHod[2].equals("Т"+M[i])));
			if (!(LHod[3].equals("Т"+M[i])) & B) N[i] = 1;
		}

		for (int j=1; j<=MaxDosts; j++) {
			for (i=1; i<=MaxCards; i++) {
				// The FindSmall==0 term keeps the first hit. Ranks are walked upward, so the
				// lowest qualifying card is kept and later matches are ignored.
				B = Dost[i] == j & !Ruki[i].substring(1,2).equals(LKoz) & FindSmall==0;

				// масть подходит, только если она не помечена выше
				BM = Ruki[i].substring(1,2).equals("ч") & N[1]==0;
				BM = BM | Ruki[i].substring(1,2).equals("б") & N[2]==0;
				BM = BM | Ruki[i].substring(1,2).equals("к") & N[3]==0;
				BM = BM | Ruki[i].substring(1,2).equals("п") & N[4]==0;
				B = B & BM & !Ruki[i].substring(0,1).equals("Т");
				if (!Ruki[i].substring(0,1).equals("1") & B)	FindSmall = (byte)i;
			}
		}
		if (FindSmall != 0) return FindSmall;
    // самая маленькая некозырная
		for (int j=1; j<=MaxDosts; j++) {
			for (i=1; i<=MaxCards; i++) {
				B = Dost[i] == j & !Ruki[i].substring(1,2).equals(LKoz);
				if (B) {
					FindSmall = (byte)i;
					return FindSmall;
				}
			}
		}
    // самый маленький козырь
		LOOK: for (int j=1; j<=MaxDosts; j++){
			for (i=1; i<=MaxCards; i++){
				// Reached only when no non-trump card is left, so the lowest trump is taken.
				B = Dost[i] == j & Ruki[i].substring(1,2).equals(LKoz);
				if (B){
					FindSmall = (byte)i;
					break LOOK;
				}
			}
		}
		return FindSmall;
	}

	public static final byte Find_Card(String[] Ruki, String Card) {
		byte Find_Card = 0;
		// Returns the slot holding Card, or 0. Callers write CaJ[Find_Card(...)] next to an
		// Is_Card test joined with &, which evaluates both sides. Slot 0 of CaJ is therefore read
		// when the card is absent, and only the Is_Card term stops that rule from firing.
		for (int i=1; i<=MaxCards; i++) if (Ruki[i].equals(Card)) Find_Card = (byte)i;
		return Find_Card;
	}

	/**
	 * True when the hand holds the highest card of suit Mast not yet in Bito. Each test needs one
	 * card in hand and every card above it in Bito, in the order Т, 1, К, Д, В, then 6 down to 2
	 * for variants up to 2, or 9 down to 7 for variant 3. Cards lying in the current trick do not
	 * count as played. Example: "Кч" with "Тч" and "1ч" in Bito gives true.
	 */
	public static final boolean IsMaxInMast(String[] Ruki, String Mast,
			String[] LBito){
		boolean IsMaxInMast = false;

		if (Is_Card(MaxCards,Ruki,"Т"+Mast)) IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"1"+Mast) & Is_Card(40,LBito,"Т"+Mast))
			IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"К"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)) IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"Д"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)& Is_Card(40,LBito,"К"+Mast))
			IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"В"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)& Is_Card(40,LBito,"К"+Mast)
				& Is_Card(40,LBito,"Д"+Mast)) IsMaxInMast = true;
    // младшие карты 6, 5, 4, 3, 2
		if(O_Sueca<=2){
			if (Is_Card(MaxCards,Ruki,"6"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"5"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"4"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"3"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast)
					& Is_Card(40,LBito,"4"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"2"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast)
					& Is_Card(40,LBito,"4"+Mast) & Is_Card(40,LBito,"3"+Mast))
				IsMaxInMast = true;
		}
		
    // младшие карты 9, 8, 7
		if(O_Sueca==3){
			if (Is_Card(MaxCards,Ruki,"9"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"8"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"9"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"7"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"9"+Mast) & Is_Card(40,LBito,"8"+Mast))
				IsMaxInMast = true;
		}
		
		return IsMaxInMast;
	}

/**
 * ПОДБИРАТЬ
 * 
 */
	
	public static final byte FIND_FOR_PODB(String[] CaI, byte[] CaJ, String[] LBito,
			String LKoz, String[] LHod) {

		// Chooses a card to add to a trick the seat two away is winning; IntHodEvr calls it in
		// that case. Rules run in order, and the first that fires clears B so the rest are
		// skipped; each appends its digit to TestStr. Within one loop, the first suit in ч, б, к,
		// п order that qualifies wins. If no rule fires, FindSmall decides.
		String[] M = { "#", "ч", "б", "к", "п" };
		boolean B  = true;
		boolean Z;
		byte FindZALIT = 0;
		TestStr=TestStr+"PB-";

    // одиночная «1» некозырной масти, туз ещё не вышел
		for (int i=1; i<=4;i++) {
			// Rule 1: a lone "1" of a non-trump suit whose "Т" is not in Bito.
			Z = B & Is_Card(MaxCards,CaI,"1"+M[i]) & !(CARDS.Koz.equals(M[i]))
					& Kol_Mast((byte)MaxCards,CaI,M[i])==1;
			if (!Is_Card(40,LBito,"Т"+M[i]) & Z) {
						TestStr=TestStr+"1";
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B = false;
			}
		}

    // одиночная «1» козыря
		Z = B & Is_Card(MaxCards,CaI,"1"+CARDS.Koz) & Kol_Mast((byte)MaxCards,CaI,CARDS.Koz)==1;
		// Rule 2: a lone trump "1" whose "Т" is not in Bito.
		if (!Is_Card(40,LBito,"Т"+CARDS.Koz) & Z) {
					TestStr=TestStr+"2";
					FindZALIT = Find_Card(CaI, "1"+CARDS.Koz);
					B = false;
		}
		
    // «1» и К — вся некозырная масть, туз вышел
		for (int i=1; i<=4; i++) {
			Z = Is_Card(MaxCards,CaI,"1"+M[i]) & B;
			Z = Is_Card(MaxCards,CaI,"К"+M[i]) & Z & !(CARDS.Koz.equals(M[i]));
			// Rule 3: the "1" and "К" are the whole of a non-trump suit and that suit's "Т" is in
			// Bito; the "1" is chosen.
			if (Kol_Mast((byte)MaxCards,CaI,M[i])==2 & Z & Is_Card(40,LBito,"Т"+M[i]) ) {
						TestStr = TestStr+"3"; 
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B =  false;
			}
		}

    // «1» и К в масти из трёх и более карт
		for (int i=1; i<=4; i++) {
			Z = Is_Card(MaxCards,CaI,"1"+M[i]) & B;
			Z = Is_Card(MaxCards,CaI,"К"+M[i]) & Z;
			// Rule 4: the "1" and "К" in a suit of three or more cards, trump included; again the
			// "1" is chosen.
			if (Kol_Mast((byte)MaxCards,CaI,M[i])>=3 & Z){
						TestStr = TestStr+"4"; 
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B =  false;
			}
		}
		
    // K без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"К"+M[i]) & !M[i].equals(CARDS.Koz);
			// Rules 5 to 7 give the "К", then the "Д", then the "В" of a non-trump suit that lacks
			// its "1".
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"5";
						FindZALIT = Find_Card(CaI, "К"+M[i]);
						B =  false;
			}
		}

    // Д без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"Д"+M[i]) & !M[i].equals(CARDS.Koz);
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"6";
						FindZALIT = Find_Card(CaI, "Д"+M[i]);
						B =  false;
			}
		}

    // В без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"В"+M[i]) & !M[i].equals(CARDS.Koz);
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"7";
						FindZALIT = Find_Card(CaI, "В"+M[i]);
						B =  false;
			}
		}
		
		
		// None of the rules fired, so the lowest card by FindSmall's passes is given.
		if (B) {
					TestStr=TestStr+"8";
					FindZALIT = FindSmall(CaI, CaJ, CARDS.Koz, LBito, LHod);
		}

		return FindZALIT;
	}
	
	
	
	
	
	/**
	 * Выбор карты масти Mast для взятия.
	 * 
	 * @param CaI - карты на руке
	 * @param CaJ - достоинства карт на руке
	 * @param LBito - вышедшие карты
	 * @param Mast - масть, на которой берем
	 * @param LHod - карты текущего хода
	 * @param D - достоинство, которое надо перебить
	 * @return byte - индекс лучшей карты на взятие
	 */
	public static final byte FIND_FOR_TAKE_NK(String[] CaI, byte[] CaJ, String[] LBito,
			String Mast, String[] LHod, byte D) {

		// Chooses a card of the non-trump suit Mast to beat rank D when playing the fourth card of
		// a trick. First it decides whether to spend the "Т". Then it tries "1", "К", "Д", "В",
		// then 2 to 9, taking the first card present whose rank exceeds D. When none beats D, the
		// highest card of the suit is played.
		boolean B1  = true;
		boolean Z;
		byte FindZABIT = 0;
		TestStr = TestStr+"NK";
		
			int KolLH = 0;
			
			// KolLH counts the trick slots 1 to 3 that hold suit Mast.
			if (LHod[1].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			if (LHod[2].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			if (LHod[3].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			
			    int KOLK = 40/4; // карт в масти
		    if(O_Sueca==3) KOLK = 32/4;
			    
		    int MastInOldCard;
				int MastKarta = Kol_Mast((byte)MaxCards,CaI,Mast);
				int MastInLBito =	Kol_Mast(40,LBito,Mast);
				// POSTSUE is how many cards of the suit nobody has shown yet. Example: 10 per
				// suit, with 3 in hand, 2 in Bito and 1 in the trick, leaves 4.
				MastInOldCard = MastKarta+MastInLBito+KolLH;
				int POSTSUE = KOLK - MastInOldCard; 
				
				Z = B1 & Is_Card(MaxCards,CaI,"Т"+Mast);
			// The "Т" is played unless at least four cards of the suit are unseen and the "1" is
			// among them (not in hand, Bito or trick). In that case the later rules choose, which
			// can still end on the "Т" as the top card of the suit.
			if (!(POSTSUE>=4 & !Is_Card(MaxCards,CaI,"1"+Mast) & !Is_Card(40,LBito,"1"+Mast) & 
					!(LHod[1].equals("1"+Mast)) & !(LHod[2].equals("1"+Mast)) & !(LHod[3].equals("1"+Mast))) 
					& Z) {				
					TestStr=TestStr+"-1";
					FindZABIT = Find_Card(CaI,"Т"+Mast);
					B1 = false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"1"+Mast);
			// Each rule from here has the same shape: Z needs B1 and the card in hand, and the
			// card's CaJ rank must exceed D.
			if (CaJ[Find_Card(CaI,"1"+Mast)]>D & Z){
						TestStr=TestStr+"-2";
						FindZABIT = Find_Card(CaI,"1"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"К"+Mast);
			if (CaJ[Find_Card(CaI,"К"+Mast)]>D & Z) {
                        TestStr=TestStr+"-3";
                        FindZABIT = Find_Card(CaI,"К"+Mast);
                        B1 =  false;
           }

			Z = B1 & Is_Card(MaxCards,CaI,"Д"+Mast);
			if (CaJ[Find_Card(CaI,"Д"+Mast)]>D & Z){
						TestStr=TestStr+"-4";
						FindZABIT = Find_Card(CaI,"Д"+Mast);					
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"В"+Mast);
			if (CaJ[Find_Card(CaI,"В"+Mast)]>D & Z){
						TestStr=TestStr+"-5";
						FindZABIT = Find_Card(CaI,"В"+Mast);
						B1 =  false;
			}

			// The low cards are tried upward from "2", so the smallest of them that still beats D
			// is played; labels absent from the deck in use never match.
			Z = B1 & Is_Card(MaxCards,CaI,"2"+Mast);
			if (CaJ[Find_Card(CaI,"2"+Mast)]>D & Z){
			                        TestStr=TestStr+"-6";
			                        FindZABIT = Find_Card(CaI,"2"+Mast);
			                        B1 =  false;
			}
			         
			Z = B1 & Is_Card(MaxCards,CaI,"3"+Mast);
            if (CaJ[Find_Card(CaI,"3"+Mast)]>D & Z){
			                         TestStr=TestStr+"-7";
			                         FindZABIT = Find_Card(CaI,"3"+Mast);
			                         B1 =  false;
            }									
            
            Z = B1 & Is_Card(MaxCards,CaI,"4"+Mast);
            if (CaJ[Find_Card(CaI,"4"+Mast)]>D & Z){
			                         TestStr=TestStr+"-8";
			                         FindZABIT = Find_Card(CaI,"4"+Mast);
			                         B1 =  false;
           }
            
			Z = B1 & Is_Card(MaxCards,CaI,"5"+Mast);
			if (CaJ[Find_Card(CaI,"5"+Mast)]>D & Z){
						TestStr=TestStr+"-9";
						FindZABIT = Find_Card(CaI,"5"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"6"+Mast);
			if (CaJ[Find_Card(CaI,"6"+Mast)]>D & Z){
						TestStr=TestStr+"-10";
						FindZABIT = Find_Card(CaI,"6"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"7"+Mast);
			if (CaJ[Find_Card(CaI,"7"+Mast)]>D & Z){
						TestStr=TestStr+"-11";
						FindZABIT = Find_Card(CaI,"7"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"8"+Mast);
			if (CaJ[Find_Card(CaI,"8"+Mast)]>D & Z){
						TestStr=TestStr+"-12";
						FindZABIT = Find_Card(CaI,"8"+Mast);
						B1 =  false;
			}

            Z = B1 & Is_Card(MaxCards,CaI,"9"+Mast);
            if (CaJ[Find_Card(CaI,"9"+Mast)]>D & Z){
                                TestStr=TestStr+"-12";
                                FindZABIT = Find_Card(CaI,"9"+Mast);
                                B1 =  false;
            }

			// Nothing beats D, so the highest card of the suit is played.
			if (B1) {
						TestStr=TestStr+"-13";
						FindZABIT = FindMaxDostMast(CaI,CaJ,Mast);
			}

		return FindZABIT;
	}


	// Chooses the card to play in suit Mast when it can beat value D; TestStr records which rule fired
	public static final byte FIND_FOR_TAKE_KO(String[] CaI,byte[] CaJ, String[] LBito, String Mast, String[] LHod, byte [] LHodJ, byte D, byte Obyz) {
		// Chooses a card of suit Mast (the trump suit at every call in IntHodEvr) to beat rank D.
		// Court cards "1", "К", "Д", "В" come first, each guarded by a count of higher cards. Next
		// comes the Obyz 3 exit, then 2 to 9 upward. Obyz picks the fallback: 1 gives the highest
		// card, 2 the lowest, and 3 returns 0 so the caller chooses. Cast blocks later rules once
		// one fires.
		boolean Cast=true;
		byte Result=0;
		TestStr=TestStr+"KO";
		
		// The "1" is played when it beats D and that suit's "Т" is in neither the hand nor Bito.
		if ((Cast) & (CaJ[Find_Card(CaI,"1"+Mast)]>D) & (Is_Card(MaxCards,CaI,"1"+Mast) & !((Is_Card(MaxCards,CaI,"Т"+Mast)) |  (Is_Card(40,LBito,"Т"+Mast))) ))
		{
			TestStr=TestStr+"1"; Result=Find_Card(CaI,"1"+Mast); Cast=false;
		}
		// Each flag adds 1 for a higher card in hand or in Bito. A card is in one place only, so
		// the sum is 2 exactly when both "Т" and "1" are accounted for, and only then is the "К"
		// passed over. Example: "Т" in hand and "1" in Bito give 2, so the "К" is skipped here.
		if ((Cast) & (CaJ[Find_Card(CaI,"К"+Mast)]>D) & (Is_Card(MaxCards,CaI,"К"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0)	==2))
		{
			TestStr=TestStr+"2"; Result=Find_Card(CaI,"К"+Mast); Cast=false;
		}
		// The same test for the "Д" with three higher cards, and on the next rule for the "В" with
		// four.
		if ((Cast) & (CaJ[Find_Card(CaI,"Д"+Mast)]>D) & (Is_Card(MaxCards,CaI,"Д"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"К"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"К"+Mast)) ? 1:0)==3))
		{
			TestStr=TestStr+"3"; Result=Find_Card(CaI,"Д"+Mast); Cast=false;
		}
		if ((Cast) & (CaJ[Find_Card(CaI,"В"+Mast)]>D) & (Is_Card(MaxCards,CaI,"В"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"К"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"Д"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"К"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Д"+Mast)) ? 1:0)==4))
		{
			TestStr=TestStr+"4"; Result=Find_Card(CaI,"В"+Mast); Cast=false;
		}
		// With Obyz 3, returns 0 when the first three LHodJ ranks sum to 0 or less, leaving the
		// choice to the caller.
		if (
			(Obyz==3) & 
			((Cast) & (LHodJ[1]+LHodJ[2]+LHodJ[3]<=0))
			)
		{TestStr=TestStr+"5"; Result=0; Cast=false;}
		// Low cards are tried upward, so the smallest one that beats D is played.
		if ((Cast) & (CaJ[Find_Card(CaI,"2"+Mast)]>D) & (Is_Card(MaxCards,CaI,"2"+Mast)))
		{TestStr=TestStr+"6"; Result=Find_Card(CaI,"2"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"3"+Mast)]>D) & (Is_Card(MaxCards,CaI,"3"+Mast)))
		{TestStr=TestStr+"7"; Result=Find_Card(CaI,"3"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"4"+Mast)]>D) & (Is_Card(MaxCards,CaI,"4"+Mast)))
		{TestStr=TestStr+"8"; Result=Find_Card(CaI,"4"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"5"+Mast)]>D) & (Is_Card(MaxCards,CaI,"5"+Mast)))
		{TestStr=TestStr+"9"; Result=Find_Card(CaI,"5"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"6"+Mast)]>D) & (Is_Card(MaxCards,CaI,"6"+Mast)))
		{TestStr=TestStr+"10"; Result=Find_Card(CaI,"6"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"7"+Mast)]>D) & (Is_Card(MaxCards,CaI,"7"+Mast)))
		{TestStr=TestStr+"11"; Result=Find_Card(CaI,"7"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"8"+Mast)]>D) & (Is_Card(MaxCards,CaI,"8"+Mast)))
		{TestStr=TestStr+"12"; Result=Find_Card(CaI,"8"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"9"+Mast)]>D) & (Is_Card(MaxCards,CaI,"9"+Mast)))
		{TestStr=TestStr+"12"; Result=Find_Card(CaI,"9"+Mast); Cast=false;}
		// No card was picked: Obyz 1 gives the top card of the suit, 2 the lowest, and 3 gives 0.
		if ((Obyz==1) & (Cast)) {TestStr=TestStr+"13"; Result=FindMaxDostMast(CaI,CaJ,Mast); Cast=false;}
		if ((Obyz==2) & (Cast)) {TestStr=TestStr+"14"; Result=FindMinDostMast(CaI,CaJ,Mast); Cast=false;}
		if ((Obyz==3) & (Cast)) {TestStr=TestStr+"15"; Result=0; }
		
return Result;
	}

	
	/**
	 * Returns the trick slot, 1 to 3, now winning among the first three cards: the highest trump,
	 * else the highest card of slot 1's suit. Empty "##" slots have suit "#" and are skipped. Maxi
	 * is still 0 when the second loop runs, because the first loop raises it only together with j.
	 */
	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {		
		byte Maxi=0;
		boolean  BIS;						
		byte j=0;
		for (int i=1;i<=3;i++) {BIS=HodsI[i].substring(1,2).equals(KozL);if ((HodsJ[i]>Maxi) & (BIS)) {Maxi=HodsJ[i]; j=(byte)i;}}
		if (j==0) for (int i=1;i<=3;i++) {BIS=HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));if ((HodsJ[i]>Maxi) & (BIS)) {Maxi=HodsJ[i]; j=(byte)i;}}		
		 return j;
			}


	/**
	 * Card-play decision logic for Sueca: chooses the card to play depending on the
	 * position of the player in the current trick.
	 */


public static final byte IntHodEvr(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ, byte[] LHodK, byte NH, int Vz1, int Vz2) {
// Returns the hand slot seat Wh should play; NH is the card's position, 1 to 4, in the trick. Each
// position runs rule blocks that set Result and usually clear B1 so later blocks pass, appending a
// code to TestStr. Final guards keep the slot within 1 to Kol_Cards[Wh] and force following suit
// when possible. CaI is the caller's hand array; variant 1 relabels it in place and restores it
// before the one return.
byte Result = 0 , is1=1, is2=1; // seats of the opposing pair
// Seat numbers 5 to 7 wrap back to 1 to 3.
if (Wh == 5) Wh=1;
if (Wh == 6) Wh=2;
if (Wh == 7) Wh=3;
TestStr = ""; //for test

//VVVVVVVVVVVVVV POS VVVVVVVVVVVVVV
if (Wh == 1) {
    // For Wh 1 the pair is seats 2 and 4, leaving seat 3, two away, on Wh's side; each seat
    // follows the same pattern. Trick positions two apart therefore always belong to the same
    // side.
    is1=2; is2=4;
}
if (Wh == 2) {
    is1=3;  is2=1;
}
if (Wh == 3) {
    is1=4;  is2=2;
}
if (Wh == 4) {
    is1=1;   is2=3;
}
// maxkol is the number of cards in one suit: 10 in the 40-card deck and 8 in the 32-card one.
byte maxkol=10;
 if (O_Sueca == 3) maxkol=8;
//**************** O_SUECA=1 ******************************************************************
// Remap the card ranks for this variant; the mapping is undone before returning
if (O_Sueca == 1) {
 // Variant 1 keeps the 40-card labels in the deck, so here "7" becomes "1" and "Д"/"В" swap,
 // matching the labels DrawGame086 writes into Bito for that variant. The rules below can then
 // test "1", "Д" and "В" the same way in variants 1 and 2.
 for (int aaa=1 ; aaa<=10; aaa++) {
   if (CaI[aaa].substring(0, 1).equals("7")) CaI[aaa] =  "1" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("Д")) CaI[aaa] =  "В" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("В")) CaI[aaa] =  "Д" + CaI[aaa].substring(1, 2);
      }

  }


if (NH == 1) {// leading the first card of the trick
Result = 1;
TestStr = TestStr + "1-";

boolean B1, B2;

// B2 becomes true when at least one opponent has not shown a void in trumps. NoMast columns 1 to 4
// follow the suit letters ч, б, к, п.
B1= true;
// opponents may still hold trumps
B2= (CARDS.Koz.equals("ч") & !NoMast[is1][1])
  | (CARDS.Koz.equals("б") & !NoMast[is1][2])
  | (CARDS.Koz.equals("к") & !NoMast[is1][3])
  | (CARDS.Koz.equals("п") & !NoMast[is1][4])
  | (CARDS.Koz.equals("ч") & !NoMast[is2][1])
  | (CARDS.Koz.equals("б") & !NoMast[is2][2])
  | (CARDS.Koz.equals("к") & !NoMast[is2][3])
  | (CARDS.Koz.equals("п") & !NoMast[is2][4]);

  // all trumps are either in hand or already played
  if (Kol_Mast((byte)(MaxCards),CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;

  // Leading the top trump is tried first, and only while an opponent may still hold trumps and the
  // hand has the highest trump not yet in Bito.
  if (B1 & B2 & IsMaxInMast(CaI,CARDS.Koz,LBito)) {
  TestStr = TestStr + "1-1";
  Result =  FindMaxDostMast(CaI,CaJ,CARDS.Koz);
  B1=false;
  }
  // B2 is cleared here and nothing below sets it again, so the !B2 term in the next four rules is
  // always true. Each of those rules depends only on B1 and on holding the top card of a non-trump
  // suit, tried in ч, б, к, п order.
  B2=false;
  ////////////////////////1111111111111111222
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ( (!B2) & ( B1 & IsMaxInMast(CaI,"ч",LBito) &  !(CARDS.Koz.equals("ч"))) ) {
  TestStr = TestStr + "1-2";
  Result =  FindMaxDostMast(CaI,CaJ,"ч");
  B1=false;
  }

  ////////////////////////1111111111111111333
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ((!B2)& ( B1 & IsMaxInMast(CaI,"б",LBito) &  !(CARDS.Koz.equals("б")))) {
  TestStr = TestStr + "1-3";
  Result =  FindMaxDostMast(CaI,CaJ,"б");
  B1=false;
  }

  ////////////////////////11111111111114444444
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if (!B2&( B1 & IsMaxInMast(CaI,"к",LBito) &  !(CARDS.Koz.equals("к")))) {
  TestStr = TestStr + "1-4";
  Result =  FindMaxDostMast(CaI,CaJ,"к");
  B1=false;
  }

  ////////////////////////1111111111111555555
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ( (!B2)& ( B1 & IsMaxInMast(CaI,"п",LBito) &  !(CARDS.Koz.equals("п")))) {
  TestStr = TestStr + "1-5";
  Result =  FindMaxDostMast(CaI,CaJ,"п");
  B1=false;
  }

  ////////////////////////11111111111166
  if (B1) {    // nothing strong to lead: play a small card
  TestStr = TestStr + "1-6";
  // FindSmall avoids leading from a two-card suit whose "1" would be left exposed to an unseen
  // "Т".
  Result =  FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
   }

}

if (NH ==2) {// second card of the trick
Result = 1;
TestStr = TestStr + "2-";
boolean B1;
B1= true;


/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[1])) {
// Rule 1-1: the hand follows suit but cannot beat the led card, so it plays its lowest card of
// that suit.
TestStr = TestStr + "1-1";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) & (Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2)))) {
// Rules 1-2 to 1-4 play the top card of the suit when it is the highest not yet in Bito: the "Т"
// itself, the "1" with the "Т" in Bito, or the "К" with both in Bito. Rule 1-5 otherwise follows
// with the lowest card.
TestStr = TestStr + "1-2";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1] )
 & (!Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2))) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) ) {
TestStr = TestStr + "1-3";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1] & (!Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2))) )
 & (!Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2))) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(40,LBito,"1"+LHod[1].substring(1,2))) ) {
TestStr = TestStr + "1-4";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1])) {
TestStr = TestStr + "1-5";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
// no card of the led suit, but trumps in hand
if ((!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (B1) & (Is_Mast(MaxCards,CaI,CARDS.Koz))) {

// Void in the led suit but holding trumps: FIND_FOR_TAKE_KO runs with D 0 and Obyz 3, so any trump
// beats D; a result of 0 falls back to FindSmall.
TestStr = TestStr + "2-1";
Result = FIND_FOR_TAKE_KO(
CaI,
CaJ,
LBito,
CARDS.Koz,
LHod,
LHodJ,
((byte)0),
((byte)3)
);
if (Result == 0) Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

// neither the led suit nor trumps in hand
if ((!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (!Is_Mast(MaxCards,CaI,CARDS.Koz))) {
// Neither the led suit nor trumps in hand, so a low card is discarded.
TestStr = TestStr + "3-1";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}



}


/////////////////////////////////////////////////////////////////////////////////////
//##### 3333333333333333333333333333333333333333333333333333333333333333333333333333 ######
/////////////////////////////////////////////////////////////////////////////////////

if (NH ==3) {    // third card of the trick
Result = 1;
TestStr = TestStr + "3-";

boolean B1;
B1= true;

int kk2;
 // kk2 is the winning slot among the first two cards. 1 means the seat two away from this one, on
 // Wh's side, leads so far; 2 means the previous seat does.
 kk2 = WhoVz(LHod,LHodJ,CARDS.Koz);


//1111111111111111111111
if (( kk2==1 &B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))) {
  TestStr = TestStr + "1-";


// Rule 1: the side's card is not the "1" and the hand holds the "Т", so the top card of the suit,
// that "Т", is played.
if (( !LHod[1].substring(0,1).equals("1") ) & (B1) &  (Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "1";
    Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
    B1=false;
}

// Rule 2: the hand holds the "1", the "Т" is in Bito, and a card above the led one is held, so the
// top card is played.
if (  (  (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1])  )  & (B1) & Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2)) & Is_Card(40,LBito,"Т"+LHod[1].substring(1,2)) ) {
   TestStr = TestStr + "2";
    Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
    B1=false;
}

// Rules 3 to 5: the side led the "Т", so the "К", "Д" or "В" of that suit is added, the first
// found in that order.
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "3";
   Result =  Find_Card(CaI,"К"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"Д"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "4";
   Result =  Find_Card(CaI,"Д"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"В"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "5";
   Result =  Find_Card(CaI,"В"+LHod[1].substring(1,2));
   B1=false;
}
// Rules 6 to 8: the side led the "1" with the "Т" in Bito, so the same point cards are added.
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "6";
   Result =  Find_Card(CaI,"К"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"Д"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "7";
   Result =  Find_Card(CaI,"Д"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"В"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "8";
   Result =  Find_Card(CaI,"В"+LHod[1].substring(1,2));
   B1=false;
}

// trump led: keep the chosen card if every higher trump is already out, otherwise play the smallest
if ( (!B1) ) {
           // Runs only when the led suit is trump and a rule above picked a card. kjik counts the
           // higher trumps found in Bito or in trick slots 1 and 2.
           if (LHod[1].substring(1,2).equals(CARDS.Koz)) {
            int kost=0,kjik=0;

           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;

           // When kjik equals the number of trumps above the chosen card, kost takes the slot of
           // the lowest trump. Example: the "Т" in Bito gives kjik 1, so a chosen "1" is replaced
           // by the lowest trump.
           if ( kjik==1 & CaI[Result].substring(0, 1).equals("1") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));


           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;

           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;

           // The same test for the "К" with two higher trumps, then the "Д" with three and the "В"
           // with four.
           if ( kjik==2 & CaI[Result].substring(0, 1).equals("К") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"К"+CARDS.Koz)) kjik = kjik + 1;

           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("К"+CARDS.Koz))|(LHod[2].equals("К"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==3 & CaI[Result].substring(0, 1).equals("Д") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"К"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"Д"+CARDS.Koz)) kjik = kjik + 1;


           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("К"+CARDS.Koz))|(LHod[2].equals("К"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("Д"+CARDS.Koz))|(LHod[2].equals("Д"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==4 & CaI[Result].substring(0, 1).equals("В") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

         // kost stays 0 when no test matched, leaving Result as picked above.
         if (kost!=0) {
           Result=((byte)kost);
           TestStr = TestStr + "ZP";
         }

        }
      }



    // No rule fired, so the hand follows with its lowest card of the led suit.
    if (B1) {
      TestStr = TestStr + "9";
      Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
      B1=false;
    }

   }

///////////////////////////////// no card of the led suit
if ( (kk2==1 &B1) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
  TestStr = TestStr + "2-";
  // Void while the side leads: when the led card is the top of its suit (the "Т", or the "1" or
  // "К" with every higher card in Bito), FIND_FOR_PODB adds a card to it.
  if ( (LHod[1].substring(0,1).equals("Т")) & (B1)) {
    TestStr = TestStr + "a-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }
  if ( (LHod[1].substring(0,1).equals("1")) & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2)))) {
    TestStr = TestStr + "b-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }
  if ( (LHod[1].substring(0,1).equals("К")) & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(40,LBito,"1"+LHod[1].substring(1,2)))) {
    TestStr = TestStr + "c-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }

  // Otherwise trump. The trump "1" is played when its "Т" is not in Bito and at most two trumps
  // are held; failing that, the trump "К", "Д" or "В", then the lowest trump, and with no trump
  // FindSmall.
  if ( (!Is_Card(40,LBito,"Т"+CARDS.Koz)) & (B1) & (Is_Card(MaxCards,CaI,"1"+CARDS.Koz) & Kol_Mast(MaxCards,CaI,CARDS.Koz)<=2)) {
    TestStr = TestStr + "1";
    Result =  Find_Card(CaI,"1"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"К"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "2";
    Result =  Find_Card(CaI,"К"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"Д"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "3";
    Result =  Find_Card(CaI,"Д"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"В"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "4";
    Result =  Find_Card(CaI,"В"+CARDS.Koz);
    B1=false;
  }

  if ( (Is_Mast(MaxCards,CaI,CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "5";
    Result =  FindMinDostMast(CaI,CaJ,CARDS.Koz);
    B1=false;
  }
  if (B1) {
    TestStr = TestStr + "0";
    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
    B1=false;
  }


 }

//////////////////////
if ( (kk2==2 &B1)  ) {
// The previous seat leads. Rule 3-1: both cards share the led suit and the hand cannot beat slot
// 2, so it follows low.
if ((LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[2])) {
TestStr = TestStr + "3-1";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}
// Rule 3-2: void in both the led suit and trumps, so a low card is discarded.
if ((B1) & (LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (!Is_Mast(MaxCards,CaI,CARDS.Koz))) {
TestStr = TestStr + "3-2";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}
// Slots 1 and 2 differ in suit while slot 2 wins, which WhoVz allows only for a trump, so slot 2
// trumped. Holding the led suit, the hand must follow, and does so with its lowest card.
if ((!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
TestStr = TestStr + "3-3";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}
// Rule 3-4: void with trumps, but the best trump ranks below slot 2's, so discard low. Rule 3-5
// repeats this with no trumps, where MaxDostMast gives 0.
if ((B1) & (!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & (Is_Mast(MaxCards,CaI,CARDS.Koz)) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[2])) {
TestStr = TestStr + "3-4";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}
if ((B1) & (!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,CARDS.Koz)) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[2])) {
TestStr = TestStr + "3-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}

}


//22222222222222222222222222222222222222222
if ( (kk2==2 &B1)  ) {
// Second block for a winning previous seat, reached only while B1 is still true after the first
// block.
TestStr = TestStr + "4-";

//1111111111111111111111111111
if ((LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
// Rule 4-1: follow with the top card; if that card is the "1" while the "Т" is not in Bito, the
// lowest card of the suit is played instead.
TestStr = TestStr + "1";
Result = FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
if ((!Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (CaI[Result].substring(0, 1).equals("1"))) {

 TestStr = TestStr + "*";
   Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

}
}
/////222222222222222222
if ((B1) & (LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
TestStr = TestStr + "2";
// Rule 4-2: void in the led suit. Rule 3-2 already took the no-trump case, so a trump is held here
// and the lowest one is played.
Result = FindMinDostMast(CaI,CaJ,CARDS.Koz);
B1=false;
}
////333333333333333333333
if ((!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &(B1) ) {
TestStr = TestStr + "3";
// Rule 4-3: slot 2 trumped, and the rules above leave only a hand void in the led suit with a
// trump above slot 2's. FIND_FOR_TAKE_KO must beat that rank; Obyz 1 gives the top trump if
// nothing is picked.
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 LHodJ[2],
((byte)1)
);
}

}
     }

////########33333333333333333333333333333333333333333333333333333333333333333333333333 2 ## 2 ### 2
if ( (NH == 4) ) {   // last card of the trick
Result = 1;
TestStr = TestStr + "4-";
int kol2;
// kol2 is the winning slot among the first three. 2 is Wh's own side (two seats away); 1 and 3 are
// the seats on either side of Wh.
kol2 = WhoVz(LHod,LHodJ,CARDS.Koz);

// 11111111111111111111111111111111
if ( (kol2==2) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz))) {
TestStr = TestStr + "1-1";
// Rule 1-1: Wh's side wins and the led suit is a non-trump held here. D 0 lets FIND_FOR_TAKE_NK
// choose by its order, which can add the "Т" or "1" to that trick.
Result = FIND_FOR_TAKE_NK(CaI,CaJ,LBito,LHod[1].substring(1,2),LHod,((byte)0));

}

if ( (kol2==2) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ((LHod[1].substring(1,2)).equals(CARDS.Koz))) {
TestStr = TestStr + "1-2";
// Rule 1-2: trumps led and Wh's side wins; Obyz 2 falls back to the lowest trump.
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
((byte)0),
((byte)2)
);

}

if ( (kol2==2) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {    // no card of the led suit
TestStr = TestStr + "1-3";
// Rule 1-3: void while Wh's side wins, so FIND_FOR_PODB adds a card.
Result = FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
}



///001111110000000111111000000
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) ) {
TestStr = TestStr + "2-1";
// Rule 2-1: the leader's card wins, and the hand holds a higher card in that non-trump suit.
Result =  FIND_FOR_TAKE_NK(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ[1]
);
}

//222222
///001111110000000000000v
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) &  (LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) ) {
TestStr = TestStr + "2-2";
// Rule 2-2: the same with trumps led; Obyz 2 gives the lowest trump when no card is picked.
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
 LHodJ[1],
((byte)2)
);
}

//333333333333333333333333
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[1]) ) {
TestStr = TestStr + "2-3";
// Rule 2-3: the hand follows suit, but every card it holds ranks below the led one.
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}

//444444444444444
if ( (kol2==1)  & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))  & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) { // no card of the led suit, trumps in hand
TestStr = TestStr + "2-4";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 ((byte)0),
((byte)3)
);
// When the trump picker gives 0, the lowest trump is still played if the first three cards carry
// at least one point, LHodK holding their q values; otherwise FindSmall discards.
if (Result == 0 &  (LHodK[1]+LHodK[2]+LHodK[3]>=1) )    Result = FindMinDostMast(CaI,CaJ,CARDS.Koz);
if (Result == 0) Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}
if ( (kol2==1)  & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))  & !(Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
TestStr = TestStr + "2-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

//3333333333333333
if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2)) ) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[3])) {
TestStr = TestStr + "3-1";
 // Rules 3-1 and 3-2: the third card won by following suit, and the hand holds a higher card in
 // that suit.
 Result =  FIND_FOR_TAKE_NK(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ[3]
);
}

if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( (LHod[1].substring(1,2).equals(CARDS.Koz))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[3]) ) {
TestStr = TestStr + "3-2";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
 LHodJ[3],
((byte)2)
);
}

//44444444444444
if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[3]) ) {
TestStr = TestStr + "3-3";
// Rule 3-3: cannot beat the third card in the led suit, so follow low.
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}
// 44444444444444
   if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
   TestStr = TestStr + "3-4";

 // Rule 3-4: void with trumps. D 0 lets any trump qualify, and FindSmall is used when 0 comes
 // back.
 Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 ((byte)0),
((byte)3)
);
if (Result == 0)    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

if ((kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & !(Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
TestStr = TestStr + "3-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

// the third card trumped a non-trump lead and we can follow suit
if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2) ) )) {
TestStr = TestStr + "3-6";
// Rule 3-6: the third card trumped; the hand holds the led suit and must follow, so it plays low.
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}

// the third card trumped, we cannot follow suit but hold a higher trump
  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) & (MaxDostMast(CaI,CaJ,CARDS.Koz) > LHodJ[3])) {
  TestStr = TestStr + "3-7";
  // Rule 3-7: void, and holding a trump above the third card's, so beat it, falling back to
  // FindSmall on 0.
  Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 LHodJ[3],
((byte)3)
);
if (Result == 0)    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }

  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[3])) {
  TestStr = TestStr + "3-8";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }

  // the third card trumped and we have neither the led suit nor trumps
  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(Is_Mast(MaxCards,CaI,CARDS.Koz) )) {
  TestStr = TestStr + "3-9";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }
}

// Guard: any Result outside 1 to Kol_Cards[Wh] becomes slot 1 and is tagged ERROR1 in TestStr.
if ((Result<=0) | (Result>CARDS.Kol_Cards[Wh])) {   Result = 1; TestStr = TestStr + "ERROR1";}
// must follow the led suit when possible
if ((NH>=2) & ( !CaI[Result].substring(1,2).equals(LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))) {
// Relabelling touches only the first character, so these suit tests work in variant 1 too. The
// highest card of the led suit is forced in and tagged ERROR2.
Result = FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
TestStr = TestStr + "ERROR2";
}

//**************** O_SUECA=1 ******************************************************************
if (O_Sueca == 1) {
 // Undoes the relabelling done at entry: "1" goes back to "7" and "В"/"Д" swap back, so the
 // caller's hand array leaves with its deck labels.
 for (int aaa=1 ; aaa<=10; aaa++) {
   if (CaI[aaa].substring(0, 1).equals("1")) CaI[aaa] =  "7" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("В")) CaI[aaa] =  "Д" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("Д")) CaI[aaa] =  "В" + CaI[aaa].substring(1, 2);
      }

  }


return(Result);
}

public static final byte Hod_AllsS(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ, byte[] LHodK, byte NH, int Vz1, int Vz2)
{byte i;
// Entry point DrawGame086 uses for seats 1 to 3; it returns IntHodEvr's slot unchanged.
i = IntHodEvr(Wh,CaI,CaJ,CaK,LBito,LHod,LHodJ,LHodK,NH,Vz1,Vz2);
return(i);
}



    /**
     * Draws one frame and advances the game by CARDS.XX and CARDS.YY: XX 0 deals, XX 1 to 4 is the
     * seat to play, XX 5 a finished trick, XX 6 deal scoring, XX 7 the match result. A card in
     * flight moves a few pixels per call, and the method returns early with CARDS.Invalidate set
     * so the caller redraws until it lands. Wi and Hi are the screen size, used as off-screen
     * targets.
     */
    public static final Bitmap DrawGame086(Bitmap BMIn, Activity activityDiD, final String Pack, final int Wi, final int Hi){

        byte i; byte j1; byte j; int[] LKoIm;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        // Cards1 receives each hand after CARDS.Porydok re-sorts it.
        Cards1.CaI = new String[10+1]; Cards1.CaJ = new byte[10+1]; Cards1.CaK = new byte[10+1]; Cards1.KolC = 0;
        String SS;

        final Canvas c = new Canvas(BMIn);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        c.drawBitmap(CARDS.BMBG, 0,0, null);

        final String SS71 = CARDS.GetStr("L_Begin_Pula_", CARDS.W_L, activityDiD, Pack);

        final String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

        // XX 0 deals a new hand. YY 1 starts a fresh match, resetting game points and Pula. YY 2
        // is the next deal of the same match. YY 0 then draws the same deal again.
        if (CARDS.XX==0) {
            if (CARDS.YY==1){ Des[1] =0; Des[2]=0; CARDS.Pula=1; }
            if (CARDS.YY==2){ CARDS.Pula++; }
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            CARDS.Names[3] = "PC";
            if (!(GAMES.AcGameOn)) {
                CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[4] = GAMES.AcUser.Nick;
            }

            if (CARDS.YY>=1) {
                if (O_Sueca<=2) { b1_40(); }
                else {b1_32();}
            }

            // Every hand slot and all 40 Bito slots are reset to "##", with rank and points 99,
            // before dealing, so a 32-card deal leaves slots 9 and 10 empty.
            for (i=1; i<=10; i++){ CARDS.cards_i[1][i] = "##"; CARDS.cards_j[1][i] = 99; CARDS.cards_k[1][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[2][i] = "##"; CARDS.cards_j[2][i] = 99; CARDS.cards_k[2][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[3][i] = "##"; CARDS.cards_j[3][i] = 99; CARDS.cards_k[3][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[4][i] = "##"; CARDS.cards_j[4][i] = 99; CARDS.cards_k[4][i] = 99; }
            for (i=1; i<=40; i++){ CARDS.Bito[i] = "##";   }

            if (O_Sueca<=2) { j = 10; } else { j=8; }

            // Hands are consecutive blocks of the shuffled deck; seat 2 gets d[j+1] to d[2j],
            // which is d[11] to d[20] with ten cards.
            for (i=1; i<=j; i++){ CARDS.cards_i[1][i] = CARDS.d[i]; CARDS.cards_j[1][i] = CARDS.e[i]; CARDS.cards_k[1][i] = CARDS.q[i]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[2][i] = CARDS.d[i+(j*1)]; CARDS.cards_j[2][i] = CARDS.e[i+(j*1)]; CARDS.cards_k[2][i] = CARDS.q[i+(j*1)]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[3][i] = CARDS.d[i+(j*2)]; CARDS.cards_j[3][i] = CARDS.e[i+(j*2)]; CARDS.cards_k[3][i] = CARDS.q[i+(j*2)]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[4][i] = CARDS.d[i+(j*3)]; CARDS.cards_j[4][i] = CARDS.e[i+(j*3)]; CARDS.cards_k[4][i] = CARDS.q[i+(j*3)]; }

            for (i=1; i<=4; i++){ CARDS.Kol_Cards[i]=j; }

            CARDS.Num_h=1; CARDS.Move=false; CARDS.Number_Hod=1; Geld[1]=0; Geld[2]=0; CARDS.Mast_Hod="#";

            for (i=1; i<=4; i++){ CARDS.Karta_Hod[i]="##"; CARDS.Dost_Hod[i]=99; CARDS.Dost_HodQ[i]=99; }

            for (i=1; i<=4; i++){
                for (j=1; j<=4; j++){
                    NoMast[i][j]=false;
                } }

            if (!(GAMES.AcGameOn)) {
                // FHod cycles with CARDS.Kon of the current player plus Pula: Kon 3 and Pula 2
                // give (3+2)%4+1 = 2.
                FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
            }
            if (GAMES.AcGameOn) {
                FHod = (byte) ((CARDS0.AcGame.KonL+CARDS.Pula) % 4 + 1);}

            CARDS.Hod = FHod;
            RedItog=false; CARDS.CanToMenu=false; CARDS.YY=0;
            // Trump is the suit of the leader's first card in deal order, read before Porydok
            // sorts the hands; firstCard keeps that card for the face-up display below.
            CARDS.Koz = CARDS.cards_i[CARDS.Hod][1].substring(1,2);
            final String firstCard = CARDS.cards_i[CARDS.Hod][1];

            BMIn = CARDS.Popup(BMIn);
            for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i); }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS71, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);

            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod==1) | (CARDS.Hod==3)),
                    0,  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod==2) | (CARDS.Hod==4)),
                    0,  Des[2], CARDS.M1);

            if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

            for (i=1; i<=4; i++){
                Cards1 = CARDS.Porydok(CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte) 0, (byte) 2, CARDS.Koz);
                for (j=1; j<=j1; j++){
                    CARDS.cards_i[i][j] = Cards1.CaI[j]; CARDS.cards_j[i][j] = Cards1.CaJ[j]; CARDS.cards_k[i][j] = Cards1.CaK[j]; CARDS.Kol_Cards[i] = Cards1.KolC;
                }
                // Seat 4 is drawn face up; the other seats show backs unless CARDS.TestOpenX is
                // set.
                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i == 4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }
            // Snapshot of the sorted hands, used for the end-of-deal reveal when O_OpenEnd is set.
            for (i=1; i<=4; i++){
                for (j=1; j<=j1; j++){
                    SaveCardsI[i][j] = CARDS.cards_i[i][j];
                    SaveCardsJ[i][j] = CARDS.cards_j[i][j];
                    SaveCardsK[i][j] = CARDS.cards_k[i][j];
                }
            }

            LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.Hod], CARDS.Kc[CARDS.Hod], CARDS.Kb[CARDS.Hod], CARDS.Kol_Cards[CARDS.Hod]);

            if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

            // The trump-setting card is shown face up at the last card position of the leader's
            // hand. Seat 4's hand is already face up, so it is skipped there.
            if (CARDS.Hod!=4) { BMIn=CARDS.Card_W(BMIn, firstCard, LKoIm[j1], CARDS.Kb[CARDS.Hod]); }

            CARDS.GSound = "S_TasoKo";

            boolean Dialog_Stop = false;
            // The loop body runs once: a single 500 ms pause, with an interrupt ignored.
            while (!(Dialog_Stop)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                } Dialog_Stop=true;
            }
        } else if ((CARDS.XX==4) & (CARDS.YY==1)) {
            // Seat 4 is waiting for a tap, so the table and the cards already in the trick are
            // redrawn.
            BMIn = CARDS.Popup(BMIn);
            for (i=1; i<=4; i++){
                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i==4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }

            if (O_Sueca>=2) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        // Trick slot i was played by seat Hod+i-1, wrapped into 1 to 4: Hod 3 and
                        // slot 3 give 5, drawn at seat 1's spot. Variant 1 counts the other way,
                        // Hod-i+1: Hod 2 and slot 4 give -1, which is seat 3.
                        j = (byte) (CARDS.Hod + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            if (O_Sueca==1) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.Hod - i + 1);
                        if (j == 0) {
                            j = 4;
                        }
                        if (j == -1) {
                            j = 3;
                        }
                        if (j == -2) {
                            j = 2;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                    Geld[1],  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                    Geld[2],  Des[2], CARDS.M1);

            // Click animation: NMouse counts frames 1 to 30 and wraps to 0 at 31. While it is
            // nonzero, the frame returns early and asks for another redraw.
            if ((!GAMES.Slow) & (!(CARDS.NMouse==0))) {
                c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++; if (CARDS.NMouse >=31) { CARDS.NMouse=0; }
                if (!(CARDS.NMouse==0)) { CARDS.Invalidate=true; return BMIn; }
            }
        } else if ((CARDS.XX==5) & (CARDS.YY==0)) {
            // Finished trick waiting for Ok: the same redraw, with seats counted from HodWas, the
            // trick's leader, since Hod now holds its winner.
            BMIn = CARDS.Popup(BMIn); for (i=1; i<=4; i++){

                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i==4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]); }

            if (O_Sueca>=2) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.HodWas + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            if (O_Sueca==1) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.HodWas - i + 1);
                        if (j == 0) {
                            j = 4;
                        }
                        if (j == -1) {
                            j = 3;
                        }
                        if (j == -2) {
                            j = 2;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);
            }

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                    Geld[1],  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                    Geld[2],  Des[2], CARDS.M1);

            if ((!GAMES.Slow)&(!(CARDS.NMouse==0))){
                c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++; if (CARDS.NMouse>=31) { CARDS.NMouse=0; }
                if (!(CARDS.NMouse==0)) { CARDS.Invalidate=true; return BMIn; }
            }
        } else {
            // A card leaves a hand: seats 1 to 3 when nothing is in flight, or seat 4 once Touch
            // has accepted its tap (YY 2).
            if (((((CARDS.XX == 1) | (CARDS.XX == 2)) | (CARDS.XX == 3)) & (!(CARDS.Move))) | ((CARDS.XX == 4) & (CARDS.YY == 2) & (!(CARDS.Move)))) {

                if (CARDS.XX == 2) {
                    i = Geld[2];
                } else {
                    i = Geld[1];
                }

                i = 1; int Vz1=Geld[1]; int Vz2=Geld[2];
                if (CARDS.XX == 2) { Vz1 = Geld[2]; Vz2 = Geld[1]; }

                if (CARDS.XX <=3) {
                    // Seats 1 to 3 ask the rule engine; the slot it returns refers to the current
                    // sorted hand array.
                    i= Hod_AllsS(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], CARDS.Bito,
                            CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Number_Hod, Vz1, Vz2);
                }

                // Seat 4 plays the slot chosen in Touch.
                if (CARDS.XX == 4) { i = Num_Click; }

                CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][i];
                CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][i];
                CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][i];

                // The first card of a trick sets Mast_Hod, which Touch checks to make seat 4
                // follow suit.
                if (CARDS.Number_Hod == 1) {
                    CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);
                }

                LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);

                // The flight starts at the card's place in the hand and ends at the seat's trick
                // spot, ihod/jhod.
                CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
                CARDS.x_FlyCard = LKoIm[i];
                CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;

                CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
                CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

                // The slot is emptied and the hand re-sorted, which also gives Kol_Cards its new
                // count.
                CARDS.cards_i[CARDS.XX][i] = "##";
                CARDS.cards_j[CARDS.XX][i] = 99;
                CARDS.cards_k[CARDS.XX][i] = 99;

                Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);

                // All ten slots are copied back, including emptied ones.
                for (i=1; i<=10; i++){ CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i]; CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i]; CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i]; CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC; }
                for (j=1; j<=4; j++){ BMIn=DrawCards(BMIn, CARDS.cards_i[j], (j==4), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]); }
                CARDS.Move=true;
                for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i); }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                        Geld[1],  Des[1], CARDS.M1);
                BMIn = TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                        Geld[2],  Des[2], CARDS.M1);
            }

            // Sweeping a finished trick: each pass takes the first occupied slot, records its
            // number in YY, and sends the card off-screen on the winner's side (seat 1 left, 2
            // top, 3 right, 4 bottom).
            if(((CARDS.XX==5) & (CARDS.YY==10)) & (!(CARDS.Move))) {

                for (i=1; i<=4; i++){
                    if (!(CARDS.Karta_Hod[i].equals("##"))) {
                        CARDS.YY=i;

                        CardFly = CARDS.Karta_Hod[i];
                        j=1;
                        // The same seat arithmetic as in the redraws, counted from HodWas.
                        if (O_Sueca==1){ j=(byte) (CARDS.HodWas-i+1); if (j==0) j=4; if (j==-1) j=3; if (j==-2) j=2; }
                        if (O_Sueca>=2){ j=(byte) (CARDS.HodWas+i-1); if (j==5) j=1;  if (j==6) j=2; if (j==7) j=3; }
                        CARDS.x_FlyCard = CARDS.ihod[j];
                        CARDS.y_FlyCard = CARDS.jhod[j];

                        CARDS.x_FlyFrom = CARDS.x_FlyCard;
                        CARDS.y_FlyFrom = CARDS.y_FlyCard;

                        if (CARDS.Hod==1) { CARDS.x_FlyTo = -CARDS.WCard; CARDS.y_FlyTo = CARDS.Kb[1]; }
                        if (CARDS.Hod==2) { CARDS.x_FlyTo = CARDS.ihod[2]; CARDS.y_FlyTo = -CARDS.HCard; }
                        if (CARDS.Hod==3) { CARDS.x_FlyTo = Wi+1; CARDS.y_FlyTo = CARDS.Kb[3]; }
                        if (CARDS.Hod==4) { CARDS.x_FlyTo = CARDS.ihod[4]; CARDS.y_FlyTo = Hi+1; }

                        CARDS.Karta_Hod[i] = "##";
                        CARDS.Dost_Hod[i] = 99;
                        CARDS.Dost_HodQ[i] = 99;

                        break;
                    }
                }

                CARDS.Move=true;
            }

            if (((CARDS.XX>=1) & (CARDS.XX<=5))&(CARDS.Move)){

                // In-flight frame: everything except the moving card is redrawn, then the card is
                // advanced.
                BMIn = CARDS.Popup(BMIn);

                for (j=1; j<=4; j++){ BMIn=DrawCards(BMIn, CARDS.cards_i[j], (j==4), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]); }

                for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i); }

                if ((CARDS.XX>=1) & (CARDS.XX<=4)) {
                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            // Slot Number_Hod holds the card in flight, so it is left out here and
                            // drawn by the animation instead.
                            if (((!(CARDS.Karta_Hod[i].equals("##"))) & (!(i == CARDS.Number_Hod)))) {
                                j = (byte) (CARDS.Hod + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if (((!(CARDS.Karta_Hod[i].equals("##"))) & (!(i == CARDS.Number_Hod)))) {
                                j = (byte) (CARDS.Hod - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                if (CARDS.XX==5) {
                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod==1) | (CARDS.Hod==3)),
                        Geld[1],  Des[1], CARDS.M1);
                BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod==2) | (CARDS.Hod==4)),
                        Geld[2],  Des[2], CARDS.M1);

                // Each frame moves up to (O_Speed-1)*10+1 pixels along the axis with the larger
                // distance and derives the other coordinate by integer interpolation. Example:
                // O_Speed 3 gives 21 steps; from (100,200) toward (300,250), x reaches 121 and y
                // becomes 200+50*21/200 = 205. The loop stops on arrival.
                for (i=1; i<=(CARDS.O_Speed-1)*10+1; i++){

                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >=
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) /
                                (CARDS.x_FlyTo - CARDS.x_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >=
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) /
                                (CARDS.x_FlyTo - CARDS.x_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)){
                        CARDS.y_FlyCard++;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) /
                                (CARDS.y_FlyTo - CARDS.y_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard--;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) /
                                (CARDS.y_FlyTo - CARDS.y_FlyFrom); }

                    if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) break;}

                BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);

                if ((!GAMES.Slow)&(!(CARDS.NMouse==0))){
                    c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                    CARDS.NMouse++; if (CARDS.NMouse>=31) { CARDS.NMouse=0; }
                }

                // Not there yet: a 3 ms pause, then a request for the next frame.
                if (!((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo))) {

                    boolean Dialog_Stop = false;
                    while (!(Dialog_Stop)) {
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException ignored) {
                        }
                        Dialog_Stop=true;
                    }
                    CARDS.Invalidate=true; return BMIn; }

                if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {

                    CARDS.Move=false;
                    if ((CARDS.XX>=1) & (CARDS.XX<=4)) {

                        CARDS.GSound = "S_HodsDo";

                        // A card that does not follow the led suit marks its seat as void in that
                        // suit in NoMast, which IntHodEvr reads when leading.
                        if (((CARDS.Number_Hod!=1) & (!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2))))))  {
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("ч")) { NoMast[CARDS.XX][1]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("б")) { NoMast[CARDS.XX][2]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("к")) { NoMast[CARDS.XX][3]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("п")) { NoMast[CARDS.XX][4]=true; }
                         }

                        // Next seat: ascending in variants 2 and 3, descending in variant 1.
                        if (O_Sueca>=2) {
                            CARDS.XX++;
                            if (CARDS.XX==5) { CARDS.XX = 1; }
                        } else {
                            CARDS.XX--;
                            if (CARDS.XX==0) { CARDS.XX = 4; }
                        }

                        CARDS.Number_Hod++;

                        // All four cards are down. Who_Take names the winner, who becomes Hod, and
                        // the trick's points go to that seat's team; XX 5 with YY 0 then waits for
                        // Ok.
                        if (CARDS.Number_Hod==4+1) {
                            CARDS.XX = 5; CARDS.YY=0;
                            CARDS.HodWas=CARDS.Hod;
                            CARDS.Hod =   Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);

                            // Team 1 is seats 1 and 3 and team 2 seats 2 and 4. The trick's q
                            // values are added, up to 120 over a whole deal.
                            if (((CARDS.Hod==1) | (CARDS.Hod==3))) { Geld[1] =(byte)(Geld[1]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2]+CARDS.Dost_HodQ[3]+CARDS.Dost_HodQ[4]); }
                            if (((CARDS.Hod==2) | (CARDS.Hod==4))) { Geld[2] =(byte)(Geld[2]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2]+CARDS.Dost_HodQ[3]+CARDS.Dost_HodQ[4]); }

                            BMIn=TabPlayers(BMIn, (byte) 1, (CARDS.Hod==1) | (CARDS.Hod==3),
                                    Geld[1],  Des[1], CARDS.M1);
                            BMIn=TabPlayers(BMIn, (byte) 2, (CARDS.Hod==2) | (CARDS.Hod==4),
                                    Geld[2],  Des[2], CARDS.M1);

                            // Trick number Num_h fills Bito slots (Num_h-1)*4+1 to (Num_h-1)*4+4,
                            // so trick 3 uses 9 to 12 and ten tricks fill all 40.
                            for (i=1; i<=4; i++){
                                CARDS.Bito[(CARDS.Num_h-1)*4+i] = CARDS.Karta_Hod[i];

                                // Variant 1 stores Bito with the same relabelling IntHodEvr
                                // applies to hands, so their labels line up. The else-if keeps a
                                // swapped letter from being swapped back, and a "7" turned into
                                // "1" matches neither test.
                                if (O_Sueca==1) {
                                    if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("7")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "1"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                    if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("Д")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "В"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                    else if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("В")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "Д"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                }
                            }

                            CARDS.Num_h++;


                            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);

                            if((!GAMES.Slow)&(!(CARDS.NMouse==0))) { CARDS.Invalidate=true; return BMIn; }
                            return BMIn;
                        }
                    }
                    // After a swept card lands, YY holds its slot number, so 4 means the trick is
                    // cleared and the winner leads with Number_Hod 1. Otherwise YY 10 sweeps the
                    // next slot.
                    if (CARDS.XX==5) { if (CARDS.YY!=4) { CARDS.YY = 10; }

                        else { CARDS.XX = CARDS.Hod; CARDS.Number_Hod=1; CARDS.YY=1; }
                        // FB1X is true once every hand and trick slot is empty, which ends the
                        // deal with XX 6.
                        boolean FB1X = (CARDS.Kol_Cards[1]==0) & (CARDS.Kol_Cards[2]==0) & (CARDS.Kol_Cards[3]==0) &
                                (CARDS.Kol_Cards[4]==0) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##")) &
                                (CARDS.Karta_Hod[3].equals("##")) & (CARDS.Karta_Hod[4].equals("##"));

                        if (!FB1X)  { if (!((CARDS.Number_Hod==1) & (CARDS.XX==4))) { CARDS.Invalidate=true; } }
                        if (FB1X) { CARDS.XX = 6; CARDS.YY=1; CARDS.Invalidate=true; }
                    }

                    boolean Dialog_Stop = false;
                    while (!(Dialog_Stop)) {
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException ignored) {
                        }
                        Dialog_Stop=true;
                    }

                    CARDS.Invalidate=true; return BMIn;
                }
            }
        }

        if (CARDS.XX==6) { if (CARDS.YY==1) {

                BMIn = CARDS.Popup(BMIn);

                for (j=1; j<=4; j++){

                    BMIn=DrawCards(BMIn, CARDS.cards_i[j],true, CARDS.TestOpenX,j, CARDS.Kol_Cards[j]); }

                for (i=1; i<=4; i++){
                    BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}

                if (!(O_OpenEnd)) {

                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", 0,false);
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                int[] Wa = new int[2+1];

                // Deal scoring: 61 to 90 card points earn 1 game point, 91 to 119 earn 2, all 120
                // earn 4, and 60 or less earns 0. Example: Geld of 75 and 45 give Wa of 1 and 0.
                for (i=1; i<=2; i++){

                    Wa[i] = 0;
                    if (((Geld[i]>=61) & (Geld[i]<=90))) Wa[i] = 1;
                    if (((Geld[i]>=91) & (Geld[i]<=119))) Wa[i] = 2;
                    if (((Geld[i]>=120) & (Geld[i]<=120))) Wa[i] = 4;

                    Des[i] =(byte)(Des[i]+Wa[i]);
                }

                // Sound choice: team 2's check runs after team 1's, and a 4 for either team
                // overrides both.
                if(((Wa[1]==1) | (Wa[1]==2))) CARDS.GSound = "S_KoBadX";
                if(((Wa[2]==1) | (Wa[2]==2))) CARDS.GSound = "S_KoGutX";
                if (((Wa[1]==4) | (Wa[2]==4))) CARDS.GSound = "S_PlMore";

                // The third value is Wa, the game points just earned, shown beside the panel;
                // TabPlayers hides it when it is 0.
                BMIn = TabPlayers(BMIn, (byte) 1, false,  Geld[1],  Des[1], Wa[1]);
                BMIn = TabPlayers(BMIn, (byte) 2, false,  Geld[2],  Des[2], Wa[2]);

                // With O_OpenEnd set, the hands come back from SaveCards and are drawn face up so
                // the whole deal can be reviewed.
                if(O_OpenEnd) {

                    if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

                    for (i=1; i<=4; i++){
                        CARDS.Kol_Cards[i]=j1;
                        for (j=1; j<=j1; j++){
                            CARDS.cards_i[i][j] = SaveCardsI[i][j];
                            CARDS.cards_j[i][j] = SaveCardsJ[i][j];
                            CARDS.cards_k[i][j] = SaveCardsK[i][j];
                        }
                    }

                    for (j=1; j<=4; j++){

                        BMIn=DrawCards(BMIn,  CARDS.cards_i[j],true,  CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
                    }
                }

                // Neither team has 4 game points, so XX 6 with YY 2 waits for the next-deal
                // button. Touch turns that into XX 0 with YY 2, and the next deal raises Pula.
                if((Des[1]<4) & (Des[2]<4)) {
                    CARDS.XX = 6; CARDS.YY=2;

                    SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);

                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS, "", "", "red", 0, true);
                }

                if((Des[1]>=4) | (Des[2]>=4)) {
                    CARDS.XX = 7; CARDS.YY=1;

                    SS = CARDS.GetStr("L_SumItogKona_", CARDS.W_L, activityDiD, Pack);

                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS,"","","red", 0,true);
                }
                return BMIn;
        } }

        if (CARDS.XX==7) { if (CARDS.YY==1) {

            // Res is 10 per game point of difference, signed toward team 2, and team 1's panel
            // shows it negated. Example: Des 4 and 2 give Res -20, printed as "+20" for team 1 and
            // "-20" for team 2.
            CARDS.Res = (Des[2] - Des[1])*10;

            BMIn = CARDS.Popup(BMIn);

            for (j=1; j<=4; j++){

                BMIn=DrawCards(BMIn, CARDS.cards_i[j],true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }

            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}

            if (!(O_OpenEnd)) {

                if (O_Sueca>=2) {
                    for (i=1; i<=4; i++){
                        if(!(CARDS.Karta_Hod[i].equals("##"))) {
                            j = (byte) (CARDS.HodWas + i - 1);
                            if (j == 5) {
                                j = 1;
                            }
                            if (j == 6) {
                                j = 2;
                            }
                            if (j == 7) {
                                j = 3;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                        }
                    }
                }
                if (O_Sueca==1) {
                    for (i=1; i<=4; i++){
                        if(!(CARDS.Karta_Hod[i].equals("##"))) {
                            j = (byte) (CARDS.HodWas - i + 1);
                            if (j == 0) {
                                j = 4;
                            }
                            if (j == -1) {
                                j = 3;
                            }
                            if (j == -2) {
                                j = 2;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                        }
                    }
                }
            }

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok", "","","red", 0,false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, true);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);

            // RedItog switches TabPlayers to the signed red display for this result.
            RedItog=true;

            BMIn=TabPlayers(BMIn, (byte) 1, false,  -CARDS.Res,  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, false,  CARDS.Res,  Des[2], CARDS.M1);

            if((CARDS.Res)!=0) {
                if ((CARDS.Res)>0) CARDS.GSound = "S_KoGood";
                if ((CARDS.Res)<0) CARDS.GSound = "S_KoBads";
            }
            CARDS.XX = 7; CARDS.YY=2;
            return BMIn;
        }  }

        return BMIn;
    }


	// Touch input for the Sueca card game: works out which button or card was pressed
	// and updates the game state and the mouse position.
  public static class TSuecaTouch {
    /**
     * DoIt comes back false once a tap has been used, so the caller can stop passing it on. Pula
     * is handed back unchanged, and GSound names a sound for a refused card.
     */
    public  boolean DoIt;
    public byte Pula;
    public String GSound="";
  }

// кнопочки Суэка
//---------------------------------------------------------------------------
public static final TSuecaTouch Touch (
    boolean DoIt
  , float touchX
  , float touchY
  , int Mode
  , byte Pula
  , boolean Move
  , int WCard
  , int HCard )
{
  // Handles one tap in Mode 1 by testing, in order: the start button at XX 0, a seat-4 card at XX
  // 4 YY 1, Ok at XX 5 YY 0, next deal at XX 6 YY 2, and the button at XX 7 YY 1. A tap that is
  // used clears DoIt, so the later tests are skipped.
  TSuecaTouch Result = new TSuecaTouch();
  Result.GSound = "";

  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) ) {
    if (CARDS.XX == 0 ) {
      DoIt   = false;
      // Start: the deal's first leader gets the turn with YY 1, and a click animation starts
      // unless GAMES.Slow is set.
      CARDS.XX=  FHod ;
      CARDS.YY= 1;

      if (!GAMES.Slow ) {
        CARDS.XMouse= (int)( touchX - (P(25)) );
        CARDS.YMouse= (int)( touchY - (P(25)) );
        CARDS.NMouse= 1;
      }
    }
  }


  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.Ka[4]) & (touchX < CARDS.Kc[4])
      & (CARDS.Kb[4] < touchY) & (touchY < CARDS.Kd[4]) & (CARDS.XX == 4) ) {
    if (CARDS.YY == 1) {

      int[] KL = CARDS.DrawCardsHelp(CARDS.Ka[4]
          ,CARDS.Kc[4]
          ,CARDS.Kb[4]
          ,CARDS.Kol_Cards[4]);

      Num_Click = 0;
      // Card i covers KL[i] to KL[i+1]-1 because cards overlap and only their left strip shows;
      // empty "##" slots are skipped.
      for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) {
        int  allowMove = 1;
        if (!(touchX >= KL[i]) )  allowMove = 0;
        if (!(touchX <= (KL[i + 1] - 1))) allowMove = 0;
        if (CARDS.cards_i[4][i] .equals("##") ){
          allowMove = 0;
        }
        if (allowMove != 0)   Num_Click = (byte) i;
      }

      // the last card is drawn in full width
      int  allowMove = 1;
      // The last card spans KL[n] to KL[n]+WCard-1 and replaces the loop's pick when the tap lands
      // there.
      if (!(touchX >= KL[CARDS.Kol_Cards[4]])  ) allowMove = 0;
      if (!(touchX <= (KL[CARDS.Kol_Cards[4]] + WCard - 1))) allowMove = 0;
      if (CARDS.cards_i[4][CARDS.Kol_Cards[4]] .equals("##") )   allowMove = 0;
      if (allowMove != 0)   Num_Click = CARDS.Kol_Cards[4];

      if (Num_Click != 0)
      {
        byte Log = 0;
        // A card off the led suit is refused while the hand still holds that suit: DoIt stays true
        // and S_Wrongs is returned. The first card of a trick is always accepted.
        if ((CARDS.Number_Hod != 1)
            & !(CARDS.cards_i[4][Num_Click] .substring(1, 2) .equals(CARDS.Mast_Hod))  // card does not follow the led suit
            & Is_Mast(10,CARDS.cards_i[4],CARDS.Mast_Hod) )    Log = 1;
        if (Log != 0)   Result.GSound = "S_Wrongs";
        if (Log == 0) {
          // YY 2 tells DrawGame086 to play slot Num_Click.
          CARDS.YY= 2;
          DoIt = false;
        }

        if ( (Log == 0) & !GAMES.Slow ) {
          CARDS.XMouse= (int)( touchX - (P(25)) );
          CARDS.YMouse= (int)( touchY - (P(25)) );
          CARDS.NMouse= 1;
        }
      }
    }
  }

  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) & (CARDS.XX == 5) ) {
    if (CARDS.YY == 0 ) {
      DoIt   = false;
      // Ok after a finished trick starts sweeping it off the table.
      CARDS.YY= 10;

      if (!GAMES.Slow ) {
        CARDS.XMouse= (int)( touchX - (P(25)) );
        CARDS.YMouse= (int)( touchY - (P(25)) );
        CARDS.NMouse= 1;
      }
    }
  }

  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))
      & (CARDS.XX == 6) ) {
    if (CARDS.YY == 2) {
      DoIt = false;
      // XX 0 with YY 2 makes DrawGame086 shuffle and deal the next deal of the match, raising
      // Pula.
      CARDS.XX= 0;
      CARDS.YY= 2;
    }
  }


  Result.DoIt = DoIt;
  if (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
          & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) & (CARDS.XX == 7) ) {
    // At the match result only Result.DoIt is cleared; CARDS.XX and CARDS.YY stay as they are.
    if (CARDS.YY == 1)   Result.DoIt = false;
  }

  Result.Pula = Pula;
  return Result;
}
}
