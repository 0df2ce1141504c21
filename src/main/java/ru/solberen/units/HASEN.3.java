package ru.solberen.units;

/**
 * Static helpers over 1-based card arrays: slot 0 is never read, and "##" marks an empty slot.
 * Methods that take a Mast compare it with the character at index 1 of each card string.
 */
public class HASEN {

    /**
     * Returns a new 26-slot copy of NoCIn with C added to the first "##" slot. NoCIn needs at
     * least 26 entries, and slots 1..25 must be non-null because equals is called on each one.
     */
    public static final String[] AddToNoCards(String C, String[] NoCIn) {
        // Slot 0 of the copy stays null. Only slots 1..25 are copied and searched.
        String[] Result = new String[26];
        byte i;
        byte j = 1;
        for (i = 1; i <= 25; i++) Result[i] = NoCIn[i];
        // If C is already present, the copy comes back unchanged, so C never appears twice. This
        // check must run before the insertion loop.
        for (i = 1; i <= 25; i++) if (NoCIn[i].equals(C)) return Result;
        for (i = 1; i <= 25; i++)
            if (NoCIn[i].equals("##")) {
                j = i;
                break;
            }
        // j starts at 1 and is moved to the first "##" slot, so an earlier free slot always wins
        // over a later one.
        Result[j] = C;
        return Result;
    }

    /**
     * Counts how many of slots 1..K have Mast at index 1. For example, with cards "7x", "Qy" and
     * "Ax" and Mast "x", the result is 2.
     */
    public static final byte KolCardsMast(int K, String[] LookCrds, String Mast) {
        byte Result = 0;
        // Every card in slots 1..K must be at least two characters long, or substring throws. The
        // loop index is a byte, so K has to stay within byte range.
        for (byte i = 1; i <= K; i++) if (LookCrds[i].substring(1, 2).equals(Mast)) Result++;
        return Result;
    }

    /**
     * Same test as KolCardsMast(...) > 0. The loop has no early exit, so it always scans all K
     * slots.
     */
    public static final boolean Is_Mast(int K, String[] LookCrds, String Mast) {
        boolean Result = false;
        for (int i = 1; i <= K; i++) if (LookCrds[i].substring(1, 2).equals(Mast)) Result = true;
        return Result;
    }

    /**
     * Exact string match against slots 1..K. Like Is_Mast, it always scans every slot.
     */
    public static final boolean Is_Card(int K, String[] HandI, String Card) {
        boolean Result = false;
        for (int i = 1; i <= K; i++) if (HandI[i].equals(Card)) Result = true;
        return Result;
    }

    /**
     * Returns the index of the matching card, or 0 when nothing matches. Slot 0 is never used for
     * cards, so 0 cannot be confused with a real slot. The loop keeps running after a hit, so a
     * later duplicate overrides an earlier one.
     */
    public static final byte Find_Card(int K, String Card, String[] CardsI) {
        byte Result = 0;
        for (byte i = 1; i <= K; i++) if (CardsI[i].equals(Card)) Result = i;
        return Result;
    }

    /**
     * Returns the largest HandJ value among cards with Mast at index 1, or 0 if there are none.
     * HandI and HandJ are parallel arrays indexed 1..CARDS.MaxCardsHand.
     */
    public static final byte MaxDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte j = 0;
        // The single & is not short-circuit, so substring runs on every slot even when the HandJ
        // test fails. Every slot, including "##", must therefore hold a string of at least two
        // characters.
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
            if ((HandJ[i] > j) & (HandI[i].substring(1, 2).equals(Mast))) j = HandJ[i];
        return j;
    }

    /**
     * Returns the slot of the Mast card with the highest HandJ value. The outer loop goes from
     * value 7 down to 1, and the inner loop goes up by slot, so equal values resolve to the lowest
     * slot. HandJ values outside 1..7 are never matched.
     */
    public static final byte FindMaxDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte Result = 1;
        for (byte j = 7; j >= 1; j--) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        // If no Mast card has a value in 1..7, the method falls back to slot 1 without checking
        // what slot 1 holds.
        return (byte) Result;
    }

    /**
     * Mirror of FindMaxDostMast: values are scanned from 1 up to 7, so it returns the
     * lowest-valued Mast card, with the lowest slot winning ties. It also falls back to slot 1.
     */
    public static final byte FindMinDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte Result = 1;
        for (byte j = 1; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Returns the slot of the Mast card with the smallest HandJ value that is at least X, so X
     * itself counts. For example, with Mast values 2, 4 and 6 and X = 3, it returns the slot
     * holding 4.
     */
    public static final byte FindMoreThanX(String[] HandI, byte[] HandJ, String Mast, byte X) {
        byte Result = 1;
        // When X is above 7 the loop body never runs and the result is the fallback slot 1.
        // Likewise, X at or below 0 makes the search start from values that no card is matched on.
        for (byte j = X; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Lowest-valued occupied slot in any Mast, skipping "##" entries. Ties go to the lowest slot,
     * and it falls back to 1 when nothing matches.
     */
    public static final byte FindSmall(String[] HandI, byte[] HandJ) {
        byte Result = 1;
        for (byte j = 1; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (!HandI[i].equals("##"))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Rounds toward negative infinity by rounding and then stepping down when rounding went up.
     * For example, 2.7 rounds to 3 and gives 2, 2.5 gives 2, -2.3 rounds to -2 and gives -3, and
     * exact integers are returned as they are.
     */
    public static final int Trunc(double x) {
        int y;
        int Result;
        y = (int) Math.round(x);
        // The stepped-down value is cast to byte, so x must lie within byte range for this branch
        // to return y - 1 unchanged.
        if (y > x) Result = (byte) (y - 1);
        else Result = y;
        return Result;
    }

    /**
     * Looks up a weight for Komb, from 1 to 64, in one of two tables. The "б" table is used when
     * Ms equals "б", and the second table is used for any other Ms. Ms must not be null. For a
     * given Komb, Kar only changes the result in the cases that compare it with a threshold.
     */
    public static final double LookMastVz(String Ms, byte Komb, byte Kar) {
        double Result = 0;
        // "б" table. For example, Komb 43 gives 2 when Kar is at most 5 and 1.5 when Kar is 6 or
        // more.
        if (Ms.equals("б")) {
            switch (Komb) {
                case 1:
                    Result = 6;
                    break;
                case 2:
                    Result = 4.5;
                    break;
                case 3:
                    Result = 5;
                    break;
                case 4:
                    Result = 5;
                    break;
                case 5:
                    Result = 5;
                    break;
                case 6:
                    Result = 5;
                    break;
                case 7:
                    Result = 5;
                    break;
                case 8:
                    Result = 3.5;
                    break;
                case 9:
                    Result = 4;
                    break;
                case 10:
                    Result = 4;
                    break;
                case 11:
                    Result = 4;
                    break;
                case 12:
                    Result = 4;
                    break;
                case 13:
                    Result = 3.5;
                    break;
                case 14:
                    Result = 3.5;
                    break;
                case 15:
                    Result = 3.5;
                    break;
                case 16:
                    Result = 3.5;
                    break;
                case 17:
                    Result = 4;
                    break;
                case 18:
                    Result = 4;
                    break;
                case 19:
                    Result = 4;
                    break;
                case 20:
                    Result = 4;
                    break;
                case 21:
                    Result = 4;
                    break;
                case 22:
                    Result = 4;
                    break;
                case 23:
                    Result = 3;
                    break;
                case 24:
                    Result = 3;
                    break;
                case 25:
                    Result = 3;
                    break;
                case 26:
                    Result = 3;
                    break;
                case 27:
                    Result = 2.5;
                    break;
                case 28:
                    Result = 2.5;
                    break;
                case 29:
                    Result = 2.5;
                    break;
                case 30:
                    Result = 2.5;
                    break;
                case 31:
                    Result = 2.5;
                    break;
                case 32:
                    Result = 2.5;
                    break;
                case 33:
                    Result = 2.5;
                    break;
                case 34:
                    Result = 2.3;
                    break;
                case 35:
                    Result = 2.3;
                    break;
                case 36:
                    Result = 2.3;
                    break;
                case 37:
                    Result = 2.3;
                    break;
                case 38:
                    Result = 2.3;
                    break;
                case 39:
                    Result = 2.3;
                    break;
                case 40:
                    Result = 2.3;
                    break;
                case 41:
                    Result = 2.3;
                    break;
                case 42:
                    Result = 2.3;
                    break;
                case 43:
                    // In each case the two thresholds are adjacent integers (4/5, 5/6 or 6/7), so
                    // exactly one branch applies for any byte Kar and Result is always set. The
                    // split point differs from case to case, so check it before editing a row.
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 44:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 45:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 46:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.6;
                    break;
                case 47:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 2;
                    break;
                case 48:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 49:
                    if (Kar <= 4) Result = 2;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 50:
                    if (Kar <= 4) Result = 1.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 51:
                    if (Kar <= 4) Result = 1.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 52:
                    if (Kar <= 4) Result = 1.6;
                    if (Kar >= 5) Result = 1;
                    break;
                case 53:
                    if (Kar <= 4) Result = 1.3;
                    if (Kar >= 5) Result = 1;
                    break;
                case 54:
                    if (Kar <= 4) Result = 1.3;
                    if (Kar >= 5) Result = 1;
                    break;
                case 55:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 56:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 57:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 58:
                    Result = 1;
                    break;
                case 59:
                    if (Kar <= 4) Result = 1;
                    if (Kar >= 5) Result = 0.5;
                    break;
                case 60:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 0.5;
                    break;
                case 61:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 0.3;
                    break;
                case 62:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 63:
                    if (Kar <= 4) Result = 0.3;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 64:
                    Result = 0;
                    break;
                // Komb values outside 1..64 give 0, the same as case 64.
                default:
                    Result = 0;
                    break;
            }
        }
        // This table is used for every Ms other than "б". It only runs when the first table was
        // skipped, so the two assignments never overwrite each other. For example, Komb 9 gives
        // 0.3 when Kar is at most 6 and 0.6 when Kar is 7 or more.
        if (!Ms.equals("б"))
            switch (Komb) {
                case 1:
                    Result = 0;
                    break;
                case 2:
                    Result = 0;
                    break;
                case 3:
                    Result = 0.3;
                    break;
                case 4:
                    Result = 0.3;
                    break;
                case 5:
                    Result = 0.3;
                    break;
                case 6:
                    Result = 0.3;
                    break;
                case 7:
                    Result = 0.3;
                    break;
                case 8:
                    Result = 0;
                    break;
                case 9:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 10:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 11:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 12:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 13:
                    Result = 0;
                    break;
                case 14:
                    Result = 0;
                    break;
                case 15:
                    Result = 0;
                    break;
                case 16:
                    Result = 0;
                    break;
                case 17:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 18:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 19:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 20:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 21:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 22:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 23:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 24:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1;
                    break;
                case 25:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 26:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 27:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 28:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 29:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 30:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 31:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 32:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 33:
                    if (Kar <= 5) Result = 0.3;
                    if (Kar >= 6) Result = 0.6;
                    break;
                case 34:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 35:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 36:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 37:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 38:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 39:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 40:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 41:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 42:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 43:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 44:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 45:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1.3;
                    break;
                case 46:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 47:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 48:
                    if (Kar <= 6) Result = 0.5;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 49:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 50:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 51:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 52:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 53:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 54:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 55:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 56:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 57:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 58:
                    if (Kar <= 6) Result = 1;
                    if (Kar >= 7) Result = 1;
                    break;
                case 59:
                    if (Kar <= 5) Result = 0.5;
                    if (Kar >= 6) Result = 0.5;
                    break;
                case 60:
                    if (Kar <= 4) Result = 0.3;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 61:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 62:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 63:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 64:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                default:
                    Result = 0;
                    break;
            }
        // Result starts at 0, so any case or branch that leaves it unset returns 0.
        return Result;
    }
}
