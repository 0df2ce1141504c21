package ru.solberen.units;

public class SS2 {

    /**
     * Scores each reply from the four-card CaCo hand to the card CaHo/DoHo led from CaMe. Returns
     * {best value, index 1..4}, with values in the CaCo side's view. XCo and XMe are each side's
     * points before the trick.
     */
    public static final int[] Hod4_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {

        int[] One = new int[5];
        // Slot 0 is never used and cards sit in slots 1..6, which is why the arrays have 7
        // entries.
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] result = new int[2];
        int i;
        for(i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe =XMe;
        int SXCo = XCo;
        for(int k = 1; k <= 4; k++) {
            boolean B1 = true;
            // CanPut checks the untouched CaCo, so the edits made to the copies in earlier
            // iterations cannot affect it.
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                // A result of 1 gives the trick and DoHo + DoCo[k] to the CaMe side, which then
                // leads in Hod3_1. Its value is negated back into this side's view.
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    // Reaching 66 ends the search for this card without recursing.
                    if(SXMe >= 66) {
                        // CountX always takes (CaCo-side points, CaMe-side points). It gets 2 when
                        // the CaMe side reached 66 and 1 when this side did, and the result is
                        // stored without negation.
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        // The played card is overwritten by the last card, and slot 4 becomes the
                        // "##"/99 sentinel. The next level then sees a compact three-card hand in
                        // slots 1..3.
                        CardsICo[k] = CardsICo[4];
                        CardsJCo[k] = CardsJCo[4];
                        CardsICo[4] = "##";
                        CardsJCo[4] = 99;
                        result = Hod3_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                // B1 skips this branch once the first branch has ended play. The non-short-circuit
                // & still calls Who_TakeH a second time.
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[4];
                        CardsJCo[k] = CardsJCo[4];
                        CardsICo[4] = "##";
                        CardsJCo[4] = 99;
                        // Here this side won the trick and leads, so Hod3_1 already answers in
                        // this side's view and the value is kept unchanged.
                        result = Hod3_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                // This marks a card that CanPut rejects. It ranks below any legal reply that
                // scores above -10.
                One[k] = -10;
            }
            // The copies and scores are restored, so every k starts from the position given by the
            // arguments.
            for(i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        // Strict > keeps the lowest index among equal values. If every card got -10, index 1 is
        // returned.
        for(int k = 1; k <= 4; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Tries each of the four CaCo cards as a lead, with no legality check, and returns {best
     * value, index 1..4} in the CaCo side's view. A lead that reaches 66 with Marr is scored at
     * once; otherwise the replies are searched by Hod4_2.
     */
    public static final int[] Hod4_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe){
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[5];
        int SXCo = XCo;
        int SXMe = XMe;
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int[] result = new int[2];
        for(int k = 1; k <= 4; k++) {
            int i;
            for(i = 1; i <= 6; i++) {           // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {       // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            // The lead is removed first, so Marr sees the hand without the led card.
            CardsICo[k] = CardsICo[4];
            CardsJCo[k] = CardsJCo[4];
            CardsICo[4] = "##";
            CardsJCo[4] = 99;
            // Marr points count before the reply, so a lead can reach 66 and end play by itself.
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                // The argument order swaps the sides. CaMe becomes the replying hand and sumCo is
                // its opponent's score. The value that comes back is in the replier's view, so it
                // is negated.
                result = Hod4_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        for(int k = 1; k <= 4; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Same search as Hod4_2 but with five-card hands. Each accepted reply recurses into Hod4_1
     * with four cards per side.
     */
    public static final int[] Hod5_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {
        final int L = 5;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int i;
        int[] One = new int[6];
        int[] result = new int[2];
        for(i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        for(int k = 1; k <= L; k++) {
            boolean B1 = true;
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if(SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        result = Hod4_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        result = Hod4_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Same as Hod4_1 but with five cards, and the replies are searched by Hod5_2.
     */
    public static final int[] Hod5_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe){
        int L = 5;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[6];
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int[] result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        for(int k = 1; k <= L; k++) {
            int i;
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[L];
            CardsJCo[k] = CardsJCo[L];
            CardsICo[L] = "##";
            CardsJCo[L] = 99;
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                result = Hod5_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Same as Hod4_2 but with six-card hands, recursing into Hod5_1. The chain 6_1, 6_2, 5_1, 5_2,
     * 4_1, 4_2, 3_1 drops one card per side for each trick.
     */
    public static final int[] Hod6_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {
        final int L = 6;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int i;
        int[] One = new int[7];
        int[] result = new int[2];
        for(i = 1; i <= 6; i++) {             // считать руку
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {         // считать ходы
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        for(int k = 1; k <= L; k++) {
            boolean B1 = true;
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if(SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        result = Hod5_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        result = Hod5_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Entry point for a full six-card hand. Returns {value, index of the card to lead}.
     */
    public static final int[] Hod6_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe) {
        final int L = 6;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[7];
        int[] result = new int[2];
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int SXCo = XCo;
        int SXMe = XMe;
        for(int k = 1; k <= L; k++) {
            int i;
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            // k - карта, которой ходим
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[L];
            CardsJCo[k] = CardsJCo[L];
            CardsICo[L] = "##";
            CardsJCo[L] = 99;
            // The score check uses the hand after the swap, so slot L already holds the sentinel.
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                result = Hod6_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Picks a trump from cards_i[1] by the combination number that Set_Num_Comb returns. Hod stays
     * 1 if S falls outside 1..63.
     */
    public static final byte I_Have_No_Mast_Take_Koz() {
        byte Hod = 1;
        int S = Set_Num_Comb(CARDS.cards_i[1], "ruki", CARDS.Koz);
        // выбор козыря по номеру комбинации в руке
        if(S == 1) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 2) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if((S == 3) & Is_CrdX_In_Bito("1"+CARDS.Koz, CARDS.Bito)) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if((S == 3) & !Is_CrdX_In_Bito("1"+CARDS.Koz, CARDS.Bito)) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 4) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 5) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 6) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 7) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 8) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 9) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 10) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 11) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 12) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 13) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 14) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 15) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 16) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 17) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 18) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 19) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 20) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 21) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 22) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 23) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 24) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 25) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 26) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 27) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 28) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 29) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 30) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 31) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 32) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 33) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 34) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 35) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 36) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 37) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 38) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 39) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 40) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 41) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 42) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 43) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 44) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 45) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 46) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 47) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 48) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 49) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 50) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 51) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 52) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 53) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 54) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 55) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 56) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 57) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 58) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 59) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 60) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 61) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 62) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 63) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        }
        return Hod;
    }

    /**
     * Wraps Hod_Alls and replaces its pick when that pick cannot be used. Returns a 1-based index
     * into CardsI.
     */
    public static final byte Hod_AllsS(byte LNumber_Hod, String LKoz, String LMast_Hod, String[] LKarta_Hod, byte[] LDost_Hod,
                                String[] CardsI, int MyGeld, String[] LBito  ) {
        //  LNumber_Hod - ход  1,2,...
        //  LKoz  - козырь
        //  LMast_Hod - масть хода
        //  CardsI - рука

        byte i;
        i = Hod_Alls(LNumber_Hod, LKoz, LMast_Hod, LKarta_Hod, LDost_Hod, CardsI, MyGeld, LBito);
        // On the first move, 0 or an index past Kol_Cards[1] falls back to card 1.
        if((LNumber_Hod == 1) && ((i == 0) | (i > CARDS.Kol_Cards[1]))) {
            i = 1;
        }
        if(LNumber_Hod >= 2) {
            boolean B1 = false;
            if(i == 0) {
                B1 = true;
            } else {
                // The suit is the second character of the card string, so every card string needs
                // at least two characters.
                String x = CardsI[i].substring(1, 2);  // масть, которой пошли
                if (!x.equals(LMast_Hod)) {
                    // пошли козырем, когда есть масть хода
                    if (x.equals(LKoz) & Is_Mast(CardsI, LMast_Hod)) {
                        B1 = true;
                    }
                    // пошли не козырем, когда есть масть хода или козырь
                    if (!x.equals(LKoz) & (Is_Mast(CardsI, LMast_Hod) | Is_Mast(CardsI, LKoz))) {
                        B1 = true;
                    }
                }
            }
            if(B1) {

                // A pick that breaks the rule is replaced by Find_Big_Mast in the led suit, or
                // else in trump, or else by card 1.
                if(Is_Mast(CardsI, LMast_Hod)) {
                    i = Find_Big_Mast(CardsI, LMast_Hod);
                } else if(Is_Mast(CardsI, LKoz)) {
                    i = Find_Big_Mast(CardsI, LKoz);
                } else {
                    i = 1;
                }
            }
        }
        return i;
    }
}
