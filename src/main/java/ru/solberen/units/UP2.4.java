package ru.solberen.units;

public class UP2 {
    public static boolean KakPoker = false;
    public static String[] NoCards = new String[26];
    /**
     * Only NH 1 and 2 are handled; other values change nothing. For NH 2, Karta_Hod[1] and
     * Karta_Hod[2] must hold strings of at least two characters, a rank and then a suit, or
     * substring throws.
     */
    public static final void AnalizHods(byte NH) {

        //Анализ первого хода(нет ограничений)
        if (NH == 1) {
            // Each AddToNoCards result is assigned back to NoCards, so every call must keep this
            // reassignment.
            NoCards = AddToNoCards(CARDS.Karta_Hod[1], NoCards);
        }
        //Анализ второго хода
        if (NH == 2) {
            NoCards = AddToNoCards(CARDS.Karta_Hod[2], NoCards);
            // The & and | here do not short-circuit, so every substring runs even when Hod is not
            // 1. The rule applies when the second card's suit differs from the first's, neither
            // card is "6к", or the first is "6к" with KakPoker off.
            if (((CARDS.Hod == 1) & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
                    & (!CARDS.Karta_Hod[1].equals("6к") | (!KakPoker & CARDS.Karta_Hod[1].equals("6к")))) & !CARDS.Karta_Hod[2].equals("6к")) {

                // Adds ranks 9 to Т of the first card's suit; rank 6 is never added. Example:
                // first "Дч", second "9п", Koz "к" adds 9ч, 1ч, Вч, Дч, Кч and Тч.
                NoCards = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("В" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("Д" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("К" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("Т" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                // Trumps are added only when neither card is a trump. With the example above, this
                // also adds 9к through Тк.
                if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
                        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)) {
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                }
            }
            // With KakPoker on and "6к" led, a trump second card adds every trump ranked above it.
            // A non-trump second card adds all trumps plus higher non-trump ranks. The order used
            // is Т > К > Д > В > 1 > 9.
            if (CARDS.Hod == 1& CARDS.Karta_Hod[1].equals("6к")&KakPoker) {
                if (CARDS.Karta_Hod[2].equals("К" + CARDS.Koz)) {
                    // The king of trumps is outranked only by the trump ace.
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("Д" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("В" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("1" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("9" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                }
                // These non-trump blocks are skipped when the second card is a trump, so the trump
                // blocks above cover that case. A second card of rank 6 matches no block.
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("Т")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("К")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    // Non-trump ranks are added only for suits п, к and ч. When Koz is one of
                    // these, the same card is passed twice.
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("Д")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);

                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("В")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);

                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("1")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);
                    NoCards = AddToNoCards("Вп", NoCards);
                    NoCards = AddToNoCards("Вк", NoCards);
                    NoCards = AddToNoCards("Вч", NoCards);
                }
                // Rank 9 is the lowest here, so every listed trump and non-trump rank from 1 to Т
                // is added.
                if (CARDS.Karta_Hod[2].substring(0, 1).equals("9")
                        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);
                    NoCards = AddToNoCards("Вп", NoCards);
                    NoCards = AddToNoCards("Вк", NoCards);
                    NoCards = AddToNoCards("Вч", NoCards);
                    NoCards = AddToNoCards("1п", NoCards);
                    NoCards = AddToNoCards("1к", NoCards);
                    NoCards = AddToNoCards("1ч", NoCards);
                }
            }
        }
    }
}
