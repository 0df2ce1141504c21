package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class BEZIQUE {

    /**
     * The tag names the rule that chose the card. For example, "C-2" is rule C at level 2 and
     * "0-01" is the first low-card scan.
     */
    public static String NumTest;

    public static byte[][] WasCombin;
    public static String[] StolComb;
    public static String[] KnowMan;
    /**
     * IntHod fills slots 1 to 5 with the cards of the combination it returns.
     */
    public static String[] CardsComb;
    /**
     * When true, the trump-seven result 9 is returned even if the trump eight or nine is at
     * CARDS.d[64].
     */
    public static boolean OBez107;

    /**
     * Picks the computer's move for one turn. HodI1 is the card already led, or "##" when this
     * side leads, and HodJ1 is its value. The result is a hand slot 1 to 8, 9 from the trump-seven
     * test, or N + 10 for combination N. NumTest is set before each return of the card rules only.
     * The CARDS.Och >= 65 branch and the combination returns leave it as it was.
     */
    public static final byte IntHod(
            String[] CaI,
            byte[] CaJ,
            byte[] CaK,
            String HodI1,
            byte HodJ1,
            byte HodK1,
            String[] LBito,
            String LKoz,
            boolean WasCombine
    ) {

        byte Result = 0;

        // Slot 0 is unused, and slots 1 to 5 hold the cards of the combination.
        String[] C = new String[6];

        byte i;
        byte j;
        byte k;

        byte N;
        boolean B1;
        boolean B2;

        // m[0] is "#" and every suit loop starts at 1, so m[1..4] are the four suits in the order
        // the loops try them.
        String[] m = {
                "#", "ч", "б", "к", "п"
        };

        byte[] Res;
        // The size is 20 so that indices 1 to 19 exist for Inn(19, ...).
        byte[] Nums = new byte[20];

        String Ch = "ч";
        // This is taken before HodI1 is tested, so HodI1 needs at least two characters even when
        // it is "##", or substring throws. For "##" it yields "#", which matches no suit in m.
        String LMastHod =
                HodI1.substring(1, 2);

        // CARDS.Och picks the mode. At 65 and above only the Find helpers decide, and at 64 and
        // below the rule list below is used. The combination search runs only at 63 or below, so
        // at exactly 64 play goes straight to the card rules.
        if (CARDS.Och >= 65 & HodI1.equals("##")) {

            Result = FindBig(CaI, CaJ, LKoz);

        } else if (!HodI1.equals("##") & CARDS.Och >= 65) {

            // On booleans & and | always evaluate both sides, so every helper call in a test runs
            // even when the outcome is already fixed. Turning them into && or || would skip calls,
            // which matters if a helper has side effects.
            if (Is_Mast(CaI, LMastHod) & MaxDostMast(CaI, CaJ, LMastHod) <= HodJ1) {
                Result = FindMinDostMast(CaI, CaJ, LMastHod);
            } else if (Is_Mast(CaI, LMastHod) & MaxDostMast(CaI, CaJ, LMastHod) > HodJ1) {
                Result = FindMaxDostMast(CaI, CaJ, LMastHod);
            } else if (!Is_Mast(CaI, LMastHod) & Is_Mast(CaI, LKoz)) {
                Result = FindMaxDostMast(CaI, CaJ, LKoz);
            } else if (!Is_Mast(CaI, LMastHod) & !Is_Mast(CaI, LKoz)) {
                Result = FindSmall(CaI, CaJ);
            } else {
                Result = 1;
            }

        } else {

            // Leading without an earlier combination: pick a combination to declare
            if (!WasCombine & (HodI1.equals("##") & (CARDS.Och <= 63))) {

                // B1 stays true until a combination is chosen, and each later test is ANDed with
                // B1. The first match in this list therefore wins, and the list order is the
                // priority. N = 0 means nothing has been chosen.
                B1 = true;
                N = 0;

                for (i = 1; i <= 5; i++) {
                    C[i] = "##";
                }

                // WasCombin and StolComb are static and must be filled before this call. Row 1 of
                // WasCombin is passed.
                Res = Is_Comb(CaI, StolComb, WasCombin[1]);

                // The combination codes sit in Res[9..27] and are shifted down by 8 so that Inn
                // can scan Nums[1..19]. Res[9] lands in Nums[1] and Res[27] in Nums[19], so Res
                // needs at least 28 entries.
                for (i = 9; i <= 27; i++) {
                    Nums[i - 8] = Res[i];
                }

                // Code 11 lists its two cards twice, so four slots are used. The result is 21.
                if (Inn(19, (byte) 11, Nums) & B1) {
                    C[1] = "Вб";
                    C[2] = "Дп";
                    C[3] = "Вб";
                    C[4] = "Дп";
                    N = (byte) 11;
                    B1 = false;
                }

                // & binds before |, so each line pairs a code with its own trump test, and the
                // whole chain is then gated by B1. The trump-suit code among 16 to 19 is preferred
                // over the any-suit block that follows.
                if ((Inn(19, (byte) 16, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 17, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 18, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 19, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "В" + LKoz;
                    C[2] = "Д" + LKoz;
                    C[3] = "К" + LKoz;
                    C[4] = "1" + LKoz;
                    C[5] = "Т" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 16;
                    if (LKoz.equals("б")) N = (byte) 17;
                    if (LKoz.equals("к")) N = (byte) 18;
                    if (LKoz.equals("п")) N = (byte) 19;
                    B1 = false;
                }

                // If the hand has this code in several suits, each later test overwrites Ch. So п
                // beats к, к beats б, and б beats ч. For example, codes 16 and 19 both present
                // give Ch = "п" and N = 19.
                if ((Inn(19, (byte) 16, Nums) | Inn(19, (byte) 17, Nums)
                        | Inn(19, (byte) 18, Nums) | Inn(19, (byte) 19, Nums)) & B1) {
                    if (Inn(19, (byte) 16, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 17, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 18, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 19, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "В" + Ch;
                    C[2] = "Д" + Ch;
                    C[3] = "К" + Ch;
                    C[4] = "1" + Ch;
                    C[5] = "Т" + Ch;
                    if (Ch.equals("ч")) N = (byte) 16;
                    if (Ch.equals("б")) N = (byte) 17;
                    if (Ch.equals("к")) N = (byte) 18;
                    if (Ch.equals("п")) N = (byte) 19;
                    B1 = false;
                }

                if (Inn(19, (byte) 15, Nums) & B1) {
                    C[1] = "Тч";
                    C[2] = "Тб";
                    C[3] = "Тк";
                    C[4] = "Тп";
                    N = (byte) 15;
                    B1 = false;
                }

                if (Inn(19, (byte) 14, Nums) & B1) {
                    C[1] = "Кч";
                    C[2] = "Кб";
                    C[3] = "Кк";
                    C[4] = "Кп";
                    N = (byte) 14;
                    B1 = false;
                }

                // The trump-suit version of codes 6 to 9 ranks above codes 13, 12 and 10. The
                // any-suit version comes only after them.
                if ((Inn(19, (byte) 6, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 7, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 8, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 9, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "Д" + LKoz;
                    C[2] = "К" + LKoz;
                    C[3] = "Д" + LKoz;
                    C[4] = "К" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 6;
                    if (LKoz.equals("б")) N = (byte) 7;
                    if (LKoz.equals("к")) N = (byte) 8;
                    if (LKoz.equals("п")) N = (byte) 9;
                    B1 = false;
                }

                if (Inn(19, (byte) 13, Nums) & B1) {
                    C[1] = "Дч";
                    C[2] = "Дб";
                    C[3] = "Дк";
                    C[4] = "Дп";
                    N = (byte) 13;
                    B1 = false;
                }

                if (Inn(19, (byte) 12, Nums) & B1) {
                    C[1] = "Вч";
                    C[2] = "Вб";
                    C[3] = "Вк";
                    C[4] = "Вп";
                    N = (byte) 12;
                    B1 = false;
                }

                if (Inn(19, (byte) 10, Nums) & B1) {

                    // This reads as (two Дп in hand and KolCrds for Вб is 0) or (two Вб in hand
                    // and KolCrds for Дп is 0), because & is evaluated before |.
                    B2 = (KolCrdsH(CaI, "Дп") == 2)
                            & (KolCrds(LBito, KnowMan, "Вб") == 0)
                            | (KolCrdsH(CaI, "Вб") == 2)
                            & (KolCrds(LBito, KnowMan, "Дп") == 0);

                    // With CARDS.Och at 57 or below and B2 true, code 10 is passed over and B1
                    // stays true. The search then goes on to codes 6 to 9, then 2 to 5, then 1.
                    if (!((CARDS.Och <= 57) & B2)) {
                        C[1] = "Вб";
                        C[2] = "Дп";
                        N = (byte) 10;
                        B1 = false;
                    }
                }

                // The same overwrite rule applies here: the last matching suit in ч, б, к, п order
                // is the one chosen.
                if ((Inn(19, (byte) 6, Nums) | Inn(19, (byte) 7, Nums)
                        | Inn(19, (byte) 8, Nums) | Inn(19, (byte) 9, Nums)) & B1) {
                    if (Inn(19, (byte) 6, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 7, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 8, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 9, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "Д" + Ch;
                    C[2] = "К" + Ch;
                    C[3] = "Д" + Ch;
                    C[4] = "К" + Ch;
                    if (Ch.equals("ч")) N = (byte) 6;
                    if (Ch.equals("б")) N = (byte) 7;
                    if (Ch.equals("к")) N = (byte) 8;
                    if (Ch.equals("п")) N = (byte) 9;
                    B1 = false;
                }

                if ((Inn(19, (byte) 2, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 3, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 4, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 5, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "Д" + LKoz;
                    C[2] = "К" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 2;
                    if (LKoz.equals("б")) N = (byte) 3;
                    if (LKoz.equals("к")) N = (byte) 4;
                    if (LKoz.equals("п")) N = (byte) 5;
                    B1 = false;
                }

                // The last matching suit in ч, б, к, п order wins, as in the blocks above.
                if ((Inn(19, (byte) 2, Nums) | Inn(19, (byte) 3, Nums)
                        | Inn(19, (byte) 4, Nums) | Inn(19, (byte) 5, Nums)) & B1) {
                    if (Inn(19, (byte) 2, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 3, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 4, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 5, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "Д" + Ch;
                    C[2] = "К" + Ch;
                    if (Ch.equals("ч")) N = (byte) 2;
                    if (Ch.equals("б")) N = (byte) 3;
                    if (Ch.equals("к")) N = (byte) 4;
                    if (Ch.equals("п")) N = (byte) 5;
                    B1 = false;
                }

                // Unlike the other tests this one leaves B1 true. It is the last test, so nothing
                // reads B1 afterwards.
                if (Inn(19, (byte) 1, Nums) & B1) {
                    C[1] = "7" + LKoz;
                    C[2] = "7" + LKoz;
                    N = (byte) 1;
                }

                // Trump seven in hand that is not the trump card on the table
                B2 = Is_CrdX(CaI, "7" + LKoz)
                        & !CARDS.d[64].equals("7" + LKoz);

                // Java's & binds tighter than |, so this reads ((the card at CARDS.d[64] is
                // neither the trump eight nor the trump nine) or OBez107) and B2. When it holds, 9
                // comes back before CardsComb is written. Any combination found above is then not
                // declared, and CardsComb keeps its earlier contents.
                if ((!CARDS.d[64].equals("8" + LKoz)
                        & !CARDS.d[64].equals("9" + LKoz) | OBez107) & B2) {
                    return (byte) 9;
                }

                // Slots not used by the chosen combination keep "##" from the fill loop, so
                // CardsComb[1..5] always gets five entries. CardsComb needs a length of at least
                // 6.
                for (i = 1; i <= 5; i++) {
                    CardsComb[i] = C[i];
                }

                // If no code matched, N is still 0 and the card rules below pick a card to lead.
                if (N != 0) {
                    // Adding 10 keeps a combination result apart from a card choice. Hand slots
                    // come back as 1 to 8 and the trump-seven case as 9, so a result from 11 to 29
                    // means combination N. For example, N = 16 returns 26 and N = 1 returns 11.
                    return (byte) (N + 10);
                }
            }

            boolean TwoInOne = false;

            if (!HodI1.equals("##")) {

                if (!LKoz.equals(HodI1.substring(1, 2))) {

                    // The rank guards imply these values for HodJ1 and CaJ: 2 eight, 3 nine, 4
                    // jack, 5 queen, 6 king, 7 ten, 8 ace. A card is played only when its value is
                    // strictly greater, so an equal value never qualifies. Rules A try a higher
                    // card of the led suit, and only when that suit is not trump.
                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (6 > HodJ1 & Kings(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "К" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (5 > HodJ1 & Queens(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "Д" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (4 > HodJ1 & Jacks(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "В" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (3 > HodJ1 & Is_CrdX(CaI, "9" + HodI1.substring(1, 2))) {
                        Result = FindCard(CaI, "9" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (2 > HodJ1 & Is_CrdX(CaI, "8" + HodI1.substring(1, 2))) {
                        Result = FindCard(CaI, "8" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }
                }

                if (!LKoz.equals(HodI1.substring(1, 2))) {

                    // At levels 2 and 3 the ten is tried before the ace, the reverse of level 1
                    // above.
                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 2, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "B-02";
                        return Result;
                    }

                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 2, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "B-02";
                        return Result;
                    }

                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 3, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "B-03";
                        return Result;
                    }

                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 3, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "B-03";
                        return Result;
                    }
                }

                // A non-trump ace or ten was played: take it with a trump
                if (!LKoz.equals(HodI1.substring(1, 2))
                        & (HodI1.substring(0, 1).equals("1")
                        | HodI1.substring(0, 1).equals("Т"))) {

                    // The lowest trumps are tried first: seven, then eight, then nine.
                    if (Is_CrdX(CaI, "7" + LKoz)) {
                        Result = FindCard(CaI, "7" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    if (Is_CrdX(CaI, "8" + LKoz)) {
                        Result = FindCard(CaI, "8" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    if (Is_CrdX(CaI, "9" + LKoz)) {
                        Result = FindCard(CaI, "9" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    // Only the test whose suit equals LKoz can match. Each pass therefore walks
                    // trump jack, queen, king, ten and ace, for levels 1 and 2.
                    for (j = 1; j <= 2; j++) {

                        if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Вч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Вк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Вп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Вб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Дч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Дб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Дк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Дп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Кч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Кб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Кк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Кп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "1ч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "1б");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "1к");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "1п");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Тч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Тб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Тк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Тп");
                            NumTest = "C-" + j;
                            return Result;
                        }
                    }
                }

                // Is_Comb is called again with the same arguments as in the combination search,
                // and only the flag Res[0] is read below.
                Res = Is_Comb(CaI, StolComb, WasCombin[1]);

                for (i = 1; i <= 8; i++) {
                    Nums[i] = Res[i];
                }

                // When Res[0] is 1, a non-trump lead is first taken with the lowest trump. Rules D
                // then try levels 2 and 3 of the led suit, each rank guarded by its value against
                // HodJ1.
                if (Res[0] == 1) {

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "7" + LKoz)) {
                        Result = FindCard(CaI, "7" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "8" + LKoz)) {
                        Result = FindCard(CaI, "8" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "9" + LKoz)) {
                        Result = FindCard(CaI, "9" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    // Only levels 2 and 3 are tried here, because level 1 of the led suit was
                    // handled by rules A.
                    for (j = 2; j <= 3; j++) {

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Jacks("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Jacks("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Jacks("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Jacks("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Queens("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Queens("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Queens("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Queens("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Kings("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Kings("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Kings("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Kings("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Tens("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1ч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Tens("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1б");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Tens("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1к");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Tens("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1п");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Aces("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Aces("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Aces("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Aces("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тп");
                            NumTest = "D-" + j;
                            return Result;
                        }
                    }
                }

                // This line is reached only when no follow rule returned. The leading rules below
                // then choose a card to give up.
                TwoInOne = true;
            }

            if (HodI1.equals("##") | TwoInOne) {

                // Lowest non-trump cards first
                for (j = 1; j <= 3; j++) {
                    for (i = 1; i <= 4; i++) {
                        for (k = 1; k <= 8; k++) {
                            // The scan starts at m[1], so a slot whose suit character is "#" never
                            // matches. For equal values the first suit in ч, б, к, п order wins,
                            // and within it the lowest slot k.
                            if ((!m[i].equals(LKoz))
                                    & (CaI[k].substring(1, 2).equals(m[i]))
                                    & (CaJ[k] == j)) {
                                Result = (byte) k;
                                NumTest = "0-01";
                                return Result;
                            }
                        }
                    }
                }

                // At exactly 63 the four scans below cover values 1 to 8 in every suit, with
                // non-trump before trump within each band. Any slot holding a value in that range
                // returns here, and the rank rules further down are not reached.
                if (CARDS.Och == 63) {

                    for (j = 4; j <= 6; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if ((!m[i].equals(LKoz))
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-02";
                                    return Result;
                                }
                            }
                        }
                    }

                    // All trumps up to value 6 go out before non-trump tens and aces, whose values
                    // are 7 and 8.
                    for (j = 1; j <= 6; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if (m[i].equals(LKoz)
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-03";
                                    return Result;
                                }
                            }
                        }
                    }

                    for (j = 7; j <= 8; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if ((!m[i].equals(LKoz))
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-04";
                                    return Result;
                                }
                            }
                        }
                    }

                    for (j = 7; j <= 8; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if (m[i].equals(LKoz)
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-05";
                                    return Result;
                                }
                            }
                        }
                    }
                }

                // Rules 1 cover non-trump jacks, queens and kings at levels 1 to 3. The LKoz test
                // drops the trump suit.
                for (j = 1; j <= 3; j++) {

                    if ((!LKoz.equals("ч")) & Jacks("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Jacks("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Jacks("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Jacks("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Queens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Queens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Queens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Queens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Kings("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Kings("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Kings("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Kings("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "1-" + j;
                        return Result;
                    }
                }

                // Rules 2 play trump cards of value 1 to 3 before any non-trump ten or ace.
                for (j = 1; j <= 3; j++) {
                    for (i = 1; i <= 4; i++) {
                        for (k = 1; k <= 8; k++) {
                            if (m[i].equals(LKoz)
                                    & (CaI[k].substring(1, 2).equals(m[i]))
                                    & (CaJ[k] == j)) {
                                Result = (byte) k;
                                NumTest = "2-00";
                                return Result;
                            }
                        }
                    }
                }

                // Rules 3 cover non-trump tens and then aces, at levels 1 to 3.
                for (j = 1; j <= 3; j++) {

                    if ((!LKoz.equals("ч")) & Tens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Tens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Tens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Tens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Aces("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Aces("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Aces("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Aces("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "3-" + j;
                        return Result;
                    }
                }

                // Rules 4 can match only in the trump suit, walking jack up to ace at levels 1 to
                // 3.
                for (j = 1; j <= 3; j++) {

                    if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "4-" + j;
                        return Result;
                    }
                }

                // This is a single pass at level 4, non-trump first (rules 5), then trump (rules
                // 6).
                for (j = 4; j <= 4; j++) {

                    if ((!LKoz.equals("ч")) & Jacks("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Jacks("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Jacks("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Jacks("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Queens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Queens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Queens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Queens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Kings("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Kings("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Kings("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Kings("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Tens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Tens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Tens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Tens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Aces("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Aces("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Aces("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Aces("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "5-" + j;
                        return Result;
                    }
                }

                for (j = 4; j <= 4; j++) {

                    if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "6-" + j;
                        return Result;
                    }
                }

                // When no rule fits, slot 1 is returned with tag "X-00", whatever that slot holds.
                Result = 1;

                NumTest = "X-00";

                return Result;
            }
        }

        return Result;
    }

    /**
     * Returns a copy of Sets[1..K] with N put in the first zero slot, unless N is already present.
     * Slot 0 stays 0 and is never searched. If no slot is 0, N is dropped without notice. Sets
     * needs at least K + 1 entries.
     */
    public static final byte[] Include(

            int K, byte[] Sets, byte N

    ) {


        byte[] Result =

                new byte[K + 1];


        byte i;

        boolean B1 = false;


        // The counter is a byte, so K must stay at or below 126. With K = 127, i wraps from 127 to
        // -128, still passes i <= K, and the index -128 throws.
        for (i = 1; i <= K; i++) {

            Result[i] =


                    Sets[i];


        }


        for (i = 1; i <= K; i++) {

            // A single match anywhere stops the insert, so a value already present is never added
            // a second time.
            if (Sets[i] == N) {

                B1 = true;
            }


        }


        if (

                !B1

        ) {


            for (i = 1; i <= K; i++) {


                if (Result[i] == 0) {

                    Result[i] = N;


                    return Result;

                }


            }


        }


        return Result;


    }

    /**
     * This always works on 20 slots, so Sets needs at least 21 entries whatever it holds. Every
     * slot equal to N is cleared, not just the first. Slot 0 of the result is always 0, and with N
     * = 0 the result equals the input.
     */
    public static final byte[] Exclude(

            byte[] Sets, byte N

    ) {


        byte[] Result =

                new byte[21];


        byte i;


        for (i = 1; i <= 20; i++) {

            Result[i] =


                    Sets[i];


        }


        for (i = 1; i <= 20; i++) {

            if (Sets[i] == N) {

                Result[i] = 0;


            }


        }


        return Result;


    }


    /**
     * Returns true when N is in Sets[1..K], and slot 0 is ignored. Free slots hold 0, so N = 0 is
     * true for any set with a free slot among the first K. The byte counter limits K to 126, as in
     * Include.
     */
    public static final boolean Inn(
            int K,
            byte N,
            byte[] Sets

    ) {


        boolean Result = false;


        byte i;


        for (i = 1; i <= K; i++) {


            if (Sets[i] == N) {

                Result = true;


                break;


            }


        }


        return Result;


    }

    /**
     * The message key comes from CARDS.GLog 1, 2 or 3. For any other value S stays empty and
     * DrawErManX is still called with it. The bitmap passed in is the one returned, not a new one.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn,
                                         Activity activityDiD,
                                         String Pack
    ) {

        String S = "";

        if (CARDS.GLog == 1) {

            S = CARDS.GetStr("L_Err1_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );

        }

        if (CARDS.GLog == 2) {

            S = CARDS.GetStr("L_Err2_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );

        }

        if (CARDS.GLog == 3)

        {
            S = CARDS.GetStr("L_Deb_Err3_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );


        }


        // Index 2 of Ka, Kb and Kc is used for every message.
        CARDS.DrawErManX(BMIn, CARDS.Ka[2],
                CARDS.Kb[2],
                CARDS.Kc[2],
                S

        );


        return BMIn;

    }

}
