package ru.solberen.units;

public class UP4 {
    // Looks up a value by combination number (1..64) and card value; "б" selects the first table, anything else the second.
    public static final double LookMastVz(String srs, byte StartMast, byte Price) {
        // Stays 0 when StartMast has no case (zero, negative, or 65..127, the most a byte holds),
        // so such input returns 0 with no error. That is the same result as case 64 in this table,
        // so a caller cannot tell the two apart.
        double Rez = 0;
        // srs must not be null, because equals is called on it and would throw
        // NullPointerException. The match is exact and case-sensitive, so only the single
        // lowercase Cyrillic letter "б" selects this table; "Б" or a padded string falls through
        // to the second table.
        if (srs.equals("б")) {
            switch (StartMast) {
                case 1:  Rez = 6.0; break;
                case 2:  Rez = 4.5; break;
                case 3:  Rez = 5.0; break;
                case 4:  Rez = 5.0; break;
                case 5:  Rez = 5.0; break;
                case 6:  Rez = 5.0; break;
                case 7:  Rez = 5.0; break;
                case 8:  Rez = 3.5; break;
                case 9:  Rez = 4.0; break;
                case 10: Rez = 4.0; break;
                case 11: Rez = 4.0; break;
                case 12: Rez = 4.0; break;
                case 13: Rez = 3.5; break;
                case 14: Rez = 3.5; break;
                case 15: Rez = 3.5; break;
                case 16: Rez = 3.5; break;
                case 17: Rez = 4.0; break;
                case 18: Rez = 4.0; break;
                case 19: Rez = 4.0; break;
                case 20: Rez = 4.0; break;
                case 21: Rez = 4.0; break;
                case 22: Rez = 4.0; break;
                case 23: Rez = 3.0; break;
                case 24: Rez = 3.0; break;
                case 25: Rez = 3.0; break;
                case 26: Rez = 3.0; break;
                case 27: Rez = 2.5; break;
                case 28: Rez = 2.5; break;
                case 29: Rez = 2.5; break;
                case 30: Rez = 2.5; break;
                case 31: Rez = 2.5; break;
                case 32: Rez = 2.5; break;
                case 33: Rez = 2.5; break;
                case 34: Rez = 2.3; break;
                case 35: Rez = 2.3; break;
                case 36: Rez = 2.3; break;
                case 37: Rez = 2.3; break;
                case 38: Rez = 2.3; break;
                case 39: Rez = 2.3; break;
                case 40: Rez = 2.3; break;
                case 41: Rez = 2.3; break;
                case 42: Rez = 2.3; break;
                // In every Price-dependent row the two tests are complementary (<=n and >=n+1), so
                // exactly one assignment runs for any byte value. The split point varies by row:
                // 5/6 for 43..48, 4/5 for 49..54, then 5/6 again for 55..57. For example, case 49
                // gives 2.0 when Price is 4 and 1.5 when Price is 5.
                case 43: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 44: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 45: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 46: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.6; break;
                // Both branches give 2.0, so Price has no effect for 47 in this table.
                case 47: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 2.0; break;
                case 48: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 49: if (Price <= 4) Rez = 2.0; if (Price >= 5) Rez = 1.5; break;
                case 50: if (Price <= 4) Rez = 1.5; if (Price >= 5) Rez = 1.0; break;
                case 51: if (Price <= 4) Rez = 1.5; if (Price >= 5) Rez = 1.0; break;
                case 52: if (Price <= 4) Rez = 1.6; if (Price >= 5) Rez = 1.0; break;
                case 53: if (Price <= 4) Rez = 1.3; if (Price >= 5) Rez = 1.0; break;
                case 54: if (Price <= 4) Rez = 1.3; if (Price >= 5) Rez = 1.0; break;
                case 55: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 56: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 57: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 58: Rez = 1.0; break;
                case 59: if (Price <= 4) Rez = 1.0; if (Price >= 5) Rez = 0.5; break;
                case 60: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 0.5; break;
                case 61: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 0.3; break;
                case 62: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 0.3; break;
                // Both branches give 0.3, so Price has no effect for 63.
                case 63: if (Price <= 4) Rez = 0.3; if (Price >= 5) Rez = 0.3; break;
                case 64: Rez = 0; break;
            }
        }
        // This is the same test negated, so exactly one of the two switches runs per call and the
        // first switch's result is never overwritten.
        if (!srs.equals("б")) {
            switch (StartMast) {
                case 1:  Rez = 0.0; break;
                case 2:  Rez = 0.0; break;
                case 3:  Rez = 0.3; break;
                case 4:  Rez = 0.3; break;
                case 5:  Rez = 0.3; break;
                case 6:  Rez = 0.3; break;
                case 7:  Rez = 0.3; break;
                case 8:  Rez = 0.0; break;
                // In this table most rows split Price at 6/7, but 23..33 split at 5/6 and 43..47
                // and 60 at 4/5. For example, case 12 gives 0.6 when Price is 6 and 1.0 when Price
                // is 7.
                case 9:  if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 10: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 11: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 12: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 13: Rez = 0.0; break;
                case 14: Rez = 0.0; break;
                case 15: Rez = 0.0; break;
                case 16: Rez = 0.0; break;
                case 17: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 18: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 19: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 20: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 21: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 22: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 23: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 24: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.0; break;
                case 25: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 26: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 27: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 28: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 29: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 30: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 31: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 32: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 33: if (Price <= 5) Rez = 0.3; if (Price >= 6) Rez = 0.6; break;
                case 34: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 35: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 36: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 37: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 38: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 39: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 40: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 41: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 42: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 43: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.0; break;
                case 44: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.0; break;
                case 45: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.3; break;
                case 46: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 1.5; break;
                case 47: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 1.5; break;
                case 48: if (Price <= 6) Rez = 0.5; if (Price >= 7) Rez = 0.6; break;
                case 49: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 50: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 51: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.5; break;
                case 52: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 53: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 54: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 55: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 56: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 57: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                // Both branches give 1.0, so case 58 always returns 1.0 regardless of Price, as it
                // does in the first table.
                case 58: if (Price <= 6) Rez = 1.0; if (Price >= 7) Rez = 1.0; break;
                case 59: if (Price <= 5) Rez = 0.5; if (Price >= 6) Rez = 0.5; break;
                case 60: if (Price <= 4) Rez = 0.3; if (Price >= 5) Rez = 0.3; break;
                case 61: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 62: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 63: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 64: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
            }
        }
        return Rez;
    }

}
