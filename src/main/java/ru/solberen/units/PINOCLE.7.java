package ru.solberen.units;

public class PINOCLE {
    public static byte ZZ;
    public static byte[][] WasCombin;
    public static String[] StolComb;

    public static boolean Z7;
    public static boolean SC;
    public static boolean DC;

    public static class TPinocleTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    /**
     * Обробляє торкання в грі Pinocle.
     * <p>
     * Метод визначає, які елементи інтерфейсу (кнопки, карти в руці)
     * були торкнуті, і встановлює відповідні прапорці XX та YY, які керують логікою гри.
     * Дозволені стани кнопок (Z7, SC, DC) керуються зовні.
     *
     * @param doIt      Чи дозволено обробку торкання.
     * @param touchX    Координата X торкання.
     * @param touchY    Координата Y торкання.
     * @param mode      Режим; торкання обробляються лише при значенні 1.
     * @param currentPula Значення, що повертається в результаті без змін.
     * @param waitF     Не використовується.
     * @param wCard     Ширина карти.
     * @param hCard     Висота карти (не використовується).
     * @return Результат: GSound, DoIt, Pula.
     */
    public static final TPinocleTouch Touch(boolean doIt, float touchX, float touchY, int mode, byte currentPula, boolean waitF, int wCard, int hCard) {
        TPinocleTouch result = new TPinocleTouch();
        result.GSound = "";
        boolean DoIt = doIt;
        byte Pula = currentPula;
        // Each handler below clears DoIt once it accepts a touch, so later checks in the same call
        // fail and at most one handler acts per touch. The non-short-circuit & still evaluates
        // every operand.
        boolean touchBtn7Start = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
        // This must run before the XX == 2 checks. If FHod is 2, the same touch would otherwise
        // also match btn7Move.
        if (((CARDS.XX == 0) & touchBtn7Start)) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 0;
            // XX takes FHod here, and YY is 1 only when that value is 1.
            if ((CARDS.XX == 1)) {
                CARDS.YY = 1;
            }
        }
        boolean touchBtn8 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn8) & (touchX < CARDS.xBtn8 + CARDS.KnopL) & (touchY > CARDS.yBtn8) & (touchY < CARDS.yBtn8 + CARDS.KnopH) & ((CARDS.XX == 2));

        if (CARDS.YY == 0 & (touchBtn8) &
                (Z7)
        ) {
            CARDS.XX = 33;
            DoIt = false;
            CARDS.YY = 1;
        }
        boolean touchBtn7Move = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 2));
        if (CARDS.YY == 0 & (touchBtn7Move) &
                (SC)
        ) {
            DoIt = false;
            CARDS.XX = 42;
            CARDS.YY = 0;
            ZZ = 0;
        }
        boolean touchBtn7Comb = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 42));
        // This fires only while XX is already 42 and ZZ is 0. It leaves XX at 42 and moves ZZ to
        // 2.
        if (ZZ == 0 & (touchBtn7Comb) & (DC
        )) {
            DoIt = false;
            CARDS.XX = 42;
            ZZ = 2;
        }
        // === Обробка торкання в руці гравця ===
        boolean L_inHand2 = (DoIt) & (mode == 1) &
                (touchX > CARDS.Ka[2]) & (touchX < CARDS.Kc[2]) &
                (touchY > CARDS.Kb[2]) & (touchY < CARDS.Kd[2]) &
                (CARDS.XX == 2);
        if (CARDS.YY == 0 & L_inHand2) {
            // LKoIm is read up to index Kol_Cards[2] + 1, so it must hold at least Kol_Cards[2] +
            // 2 entries.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            // Slot hIdx spans LKoIm[hIdx] to LKoIm[hIdx + 1] - 1. Later matches overwrite earlier
            // ones, and cards equal to "##" are never picked.
            for (int hIdx = 1; hIdx <= CARDS.Kol_Cards[2]; hIdx++) {
                boolean L_touchCard = (touchX >= LKoIm[hIdx]) & (touchX <= LKoIm[hIdx + 1] - 1) &
                        (!CARDS.cards_i[2][hIdx].equals("##"));
                if (L_touchCard) {
                    CARDS.Num_Click = (byte) hIdx;
                }
            }
            // The last card is tested against the full wCard width and overrides the loop. With
            // LKoIm[n] = 300 and wCard = 80, x from 300 to 379 selects card n.
            boolean L_touchLastCard = (touchX >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (touchX <= LKoIm[CARDS.Kol_Cards[2]] + wCard - 1) &
                    (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"));
            if (L_touchLastCard) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }
            // If no card was hit, Num_Click stays 0 and DoIt stays true, so later handlers can
            // still act.
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
                // The second character of each card string is compared, so every string here needs
                // at least two characters.
                boolean mastMismatch1 = (CARDS.Hod == 1) & (Log == 0) & (CARDS.Och >= 49) &
                        (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2))) &
                        (Is_Mast(CARDS.cards_i[2], CARDS.Karta_Hod[1].substring(1, 2)));
                if (mastMismatch1) {
                    Log = 1;
                }
                // Rule 2 applies only if rule 1 did not. The card's second character must also
                // differ from Koz, and Is_Mast must hold for Koz.
                boolean mastMismatch2 = (CARDS.Hod == 1) & (Log == 0) & (CARDS.Och >= 49) &
                        (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2)));
                if ((!CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz)) &
                        (mastMismatch2) & (Is_Mast(CARDS.cards_i[2], CARDS.Koz))) {
                    Log = 2;
                }
                if (Log != 0) {
                    result.GSound = "S_Wrongs";
                    // The rejection code is kept in GLog only here. The combination handler leaves
                    // GLog unchanged when it rejects.
                    CARDS.GLog = Log;
                    DoIt = false;
                }
                if (Log == 0) {
                    CARDS.YY = 1;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }
        }
        // Визначаємо, чи торкнулись карти в руці
        boolean L_inHand2_check = (DoIt) & (mode == 1) &
                (touchX > CARDS.Ka[2]) & (touchX < CARDS.Kc[2]) &
                (touchY > CARDS.Kb[2]) & (touchY < CARDS.Kd[2]) &
                (CARDS.XX == 42);
        // === Обробка торкання в руці для комбінації ===
        if (ZZ == 0 & (L_inHand2_check)) {
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            for (int hIdx = 1; hIdx <= CARDS.Kol_Cards[2]; hIdx++) {
                boolean L_touchCard = (touchX >= LKoIm[hIdx]) & (touchX <= LKoIm[hIdx + 1] - 1) &
                        (!CARDS.cards_i[2][hIdx].equals("##"));
                if (L_touchCard) {
                    CARDS.Num_Click = (byte) hIdx;
                }
            }
            boolean L_touchLastCard = (touchX >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (touchX <= LKoIm[CARDS.Kol_Cards[2]] + wCard - 1) &
                    (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"));
            if (L_touchLastCard) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
                byte[] Rs;
                {
                    // Rs is read at indices 1 to 12, so it must have at least 13 entries. A zero
                    // entry never matches, because Num_Click is not 0 here.
                    Rs = Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2]);
                    boolean numNotClicked = (Rs[1] != CARDS.Num_Click) & (Rs[2] != CARDS.Num_Click) &
                            (Rs[3] != CARDS.Num_Click) & (Rs[4] != CARDS.Num_Click) & (Rs[5] != CARDS.Num_Click) &
                            (Rs[6] != CARDS.Num_Click) & (Rs[7] != CARDS.Num_Click) & (Rs[8] != CARDS.Num_Click) &
                            (Rs[9] != CARDS.Num_Click) & (Rs[10] != CARDS.Num_Click) & (Rs[11] != CARDS.Num_Click) &
                            (Rs[12] != CARDS.Num_Click);
                    // The touched card must be one of Rs[1] to Rs[12], otherwise it is rejected.
                    if (numNotClicked) {
                        Log = 1;
                    }
                    // else: Log = 0 (початкове значення)
                }
                if (Log != 0) {
                    result.GSound = "S_Wrongs";
                    DoIt = false;
                }
                if (Log == 0) {
                    ZZ = 1;
                    CARDS.GLog = 0; // очищення нотатки про неправильний хід
                    DoIt = false;
                }
            }
        }
        // === Обробка торкань кнопки btn7 у станах XX = 3 та XX = 5 ===
        boolean L_touch_okBtn1 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 3));
        if (CARDS.YY == 0 & (L_touch_okBtn1)) {
            DoIt = false;
            CARDS.YY = 1;
        }
        boolean L_touch_okBtn2 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 5));
        // This needs YY == 1, unlike the XX == 3 case, which needs YY == 0.
        if (CARDS.YY == 1 & (L_touch_okBtn2)) {
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        result.DoIt = DoIt;
        // Pula is returned exactly as it was passed in.
        result.Pula = Pula;
        return result;
    }
}
