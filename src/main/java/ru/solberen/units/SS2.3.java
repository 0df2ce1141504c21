package ru.solberen.units;

/**
 * Hands live in slots 1..6 and slot 0 is never read. Each card string holds the rank in char 0 and
 * the suit in char 1, so every scanned slot needs at least two characters.
 */
public class SS2 {

    // Первая подходящая карта масти Mastt в руке по порядку: 1, В, 9, Т, К, Д
    public static final byte Find_Spez1(String[] Ruki, String Mastt) {
        // Returns 0 when no card of suit Mastt is found. & does not short-circuit, so every slot
        // 1..6 must be non-null. B freezes the first hit, so the loop order sets the rank priority
        // and within one rank the lowest slot wins.
        byte Result = 0;
        boolean B = true;
        byte i;
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("1" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0412" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("9" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0422" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u041a" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0414" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        return Result;
    }

    // Первая подходящая карта масти Mastt в руке по порядку: 1, К, Д, В, 9, Т
    public static final byte Find_Spez2(String[] Ruki, String Mastt) {
        // Same scheme as Find_Spez1 with a different rank order. Returns 0 when nothing matches.
        byte Result = 0;
        boolean B = true;
        byte i;
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("1" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u041a" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0414" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0412" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("9" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0422" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        return Result;
    }

    // Младшая некозырная карта: сначала одиночки, потом пары без туза, потом любая
    public static final byte Find_Small_No_Koz(String[] Ruki, String LKoz) {
        // Returns 0 only when every card in slots 1..6 is of suit LKoz. Kol_Mast counts the card
        // itself, so == 1 means it is the only card of its suit.
        byte Result = 0;
        boolean B = true;
        byte o;
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("9") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0412") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0414") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u041a") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        // Second stage: the card is one of exactly two in its suit and the "1" of that suit is not
        // in the hand.
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("9") & NoKoz;
            boolean TwoInMast = Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 2 & RankFits & B;
            if (!Is_CrdX_In_Ruki("1" + Ruki[o].substring(1, 2), Ruki) & TwoInMast) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0412") & NoKoz;
            boolean TwoInMast = Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 2 & RankFits & B;
            if (!Is_CrdX_In_Ruki("1" + Ruki[o].substring(1, 2), Ruki) & TwoInMast) {
                Result = o;
                B = false;
            }
        }
        // Fallback: any card not of suit LKoz, in the order 9, В, Д, К, 1.
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("9") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u0412") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u0414") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u041a") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("1") & B) {
                Result = o;
                B = false;
            }
        }
        return Result;
    }

    /**
     * Counts cards of suit Mastt in slots 1..6. The result is 0..6.
     */
    public static final byte Kol_Mast(String[] Ruki, String Mastt) {
        byte Result = 0;
        for (byte i = 1; i <= 6; i++) {
            if (Ruki[i].substring(1, 2).equals(Mastt)) {
                Result++;
            }
        }
        return Result;
    }

    /**
     * Reads slots 1..24, so LBito needs length 25 or more.
     */
    public static final byte Kol_Mast_Bito(String[] LBito, String Mastt) {
        byte Result = 0;
        for (byte i = 1; i <= 24; i++) {
            if (LBito[i].substring(1, 2).equals(Mastt)) {
                Result++;
            }
        }
        return Result;
    }

    // Кто берет взятку: 1 - первая карта, 2 - вторая
    public static final byte Who_TakeH(String Ca1, String Ca2, byte Do1, byte Do2) {
        // Same suit: the higher Do wins, and on equal Do the first card keeps the trick. Different
        // suits: the second card wins only if it is a trump and the first is not, so an off-suit
        // non-trump answer always loses.
        byte Result = 1;
        if (!(Do1 > Do2 & Ca1.substring(1, 2).equals(Ca2.substring(1, 2)))) {
            if (Do1 < Do2 & Ca1.substring(1, 2).equals(Ca2.substring(1, 2))) {
                Result = 2;
            } else if (!Ca1.substring(1, 2).equals(CARDS.Koz) && Ca2.substring(1, 2).equals(CARDS.Koz)) {
                Result = 2;
            }
        }
        return Result;
    }

    /**
     * Ho is the led card and Ca the answer. An answer of the led suit is legal. A trump is legal
     * only without the led suit in Ruki. Anything goes with neither. Ruki still includes Ca when
     * checked.
     */
    public static final boolean CanPut(String Ho, String Ca, String[] Ruki) {
        boolean Result = false;
        if (Ca.substring(1, 2).equals(Ho.substring(1, 2))) {
            Result = true;
        }
        if (!Is_Mast(Ruki, Ho.substring(1, 2)) & Ca.substring(1, 2).equals(CARDS.Koz)) {
            Result = true;
        }
        if (!Is_Mast(Ruki, Ho.substring(1, 2)) & !Is_Mast(Ruki, CARDS.Koz)) {
            Result = true;
        }
        return Result;
    }

    // Очки за марьяж (Д и К одной масти): 40 в козырях, 20 в прочих мастях
    public static final int Marr(String Ho, String[] Ruki) {
        // Returns 0 unless Ho is Д or К and its partner of the same suit is in Ruki. The trump and
        // non-trump cases exclude each other, so at most one value is set. & always evaluates both
        // lookups.
        int Marrr = 0;
        if (Ho.substring(0, 1).equals("\u0414") & Is_CrdX_In_Ruki("\u041a" + Ho.substring(1, 2), Ruki)
                & Ho.substring(1, 2).equals(CARDS.Koz)) {
            Marrr = 40;
        }
        if (Ho.substring(0, 1).equals("\u041a") & Is_CrdX_In_Ruki("\u0414" + Ho.substring(1, 2), Ruki)
                & Ho.substring(1, 2).equals(CARDS.Koz)) {
            Marrr = 40;
        }
        boolean IsQueen = Ho.substring(0, 1).equals("\u0414");
        boolean QueenPair = Is_CrdX_In_Ruki("\u041a" + Ho.substring(1, 2), Ruki) & IsQueen;
        if (!Ho.substring(1, 2).equals(CARDS.Koz) & QueenPair) {
            Marrr = 20;
        }
        boolean KingPair = Ho.substring(0, 1).equals("\u041a") & Is_CrdX_In_Ruki("\u0414" + Ho.substring(1, 2), Ruki);
        if (!Ho.substring(1, 2).equals(CARDS.Koz) & KingPair) {
            Marrr = 20;
        }
        return Marrr;
    }

    // Очки за партию по очкам проигравшего: 0 - три, меньше 33 - два, иначе одно
    public static final int CountX(int WhoWin, int YCo, int YMe) {
        // A positive result favours side 1 and is scored from YMe; a negative one favours side 2
        // and is scored from YCo. For example, WhoWin=1, YMe=20 gives 2, and WhoWin=2, YCo=40
        // gives -1. Any other WhoWin, or a negative score, gives 0.
        int Result = 0;
        if (WhoWin == 1) {
            if (YMe == 0) {
                Result = 3;
            }
            if (YMe < 33 & YMe > 0) {
                Result = 2;
            }
            if (YMe >= 33) {
                Result = 1;
            }
        }
        if (WhoWin == 2) {
            if (YCo == 0) {
                Result = -3;
            }
            if (YCo < 33 & YCo > 0) {
                Result = -2;
            }
            if (YCo >= 33) {
                Result = -1;
            }
        }
        return Result;
    }

    /**
     * The answering side ("Co") has two cards and the leader ("Me") has one left after CaHo. Each
     * answer is tried, and the result is the best value from Co's side plus the slot (1 or 2) that
     * reaches it.
     */
    public static final int[] Hod2_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe,
            String CaHo, byte DoHo) {
        int One = 0;
        int Two = 0;
        int[] Result = new int[2];
        int SXMe = XMe;
        int SSCo = XCo;
        boolean B1 = true;
        if (CanPut(CaHo, CaCo[1], CaCo)) {
            if (Who_TakeH(CaHo, CaCo[1], DoHo, DoCo[1]) == 1 & B1) {
                XMe = XMe + DoHo + DoCo[1];
                if (XMe >= 66 & B1) {
                    One = CountX(2, XCo, XMe);
                    B1 = false;
                }
                // Without 66 points, the winner of the final trick wins the game. The loser's
                // current total sets the score.
                if (Who_TakeH(CaMe[1], CaCo[2], DoMe[1], DoCo[2]) == 1 & B1) {
                    One = CountX(2, XCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[2], DoMe[1], DoCo[2]) == 2 & B1) {
                    One = CountX(1, XCo, XMe);
                    B1 = false;
                }
            }
            if (Who_TakeH(CaHo, CaCo[1], DoHo, DoCo[1]) == 2 & B1) {
                int NewXCo = XCo + DoHo + DoCo[1];
                if (NewXCo >= 66 & B1) {
                    One = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[2], CaMe[1], DoCo[2], DoMe[1]) == 1 & B1) {
                    One = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[2], CaMe[1], DoCo[2], DoMe[1]) == 2 & B1) {
                    One = CountX(2, NewXCo, XMe);
                }
            }
        } else {
            // -10 is below the lowest game value of -3, so a legal answer is always preferred.
            One = -10;
        }
        // The first branch changed XMe, so it is restored before trying slot 2. XCo was never
        // changed.
        XMe = SXMe;
        B1 = true;
        if (CanPut(CaHo, CaCo[2], CaCo)) {
            if (Who_TakeH(CaHo, CaCo[2], DoHo, DoCo[2]) == 1 & B1) {
                XMe = XMe + DoHo + DoCo[2];
                if (XMe >= 66 & B1) {
                    Two = CountX(2, SSCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[1], DoMe[1], DoCo[1]) == 1 & B1) {
                    Two = CountX(2, SSCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[1], DoMe[1], DoCo[1]) == 2 & B1) {
                    Two = CountX(1, SSCo, XMe);
                    B1 = false;
                }
            }
            if (Who_TakeH(CaHo, CaCo[2], DoHo, DoCo[2]) == 2 & B1) {
                int NewXCo = SSCo + DoHo + DoCo[2];
                if (NewXCo >= 66 & B1) {
                    Two = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[1], CaMe[1], DoCo[1], DoMe[1]) == 1 & B1) {
                    Two = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[1], CaMe[1], DoCo[1], DoMe[1]) == 2 & B1) {
                    Two = CountX(2, NewXCo, XMe);
                }
            }
        } else {
            Two = -10;
        }
        // On a tie, slot 1 is chosen.
        if (One >= Two) {
            Result[0] = One;
            Result[1] = 1;
        }
        if (One < Two) {
            Result[0] = Two;
            Result[1] = 2;
        }
        return Result;
    }

    /**
     * Co leads with two cards, in slots 1..2. The local copies keep the caller's arrays unchanged.
     */
    public static final int[] Hod2_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe) {
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] Result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        int i;
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        String CaHo = CardsICo[1];
        byte DoHo = CardsJCo[1];
        // The remaining card moves into slot 1, and slot 2 becomes "##" with value 99. Hod2_2
        // reads only slots 1..2.
        CardsICo[1] = CardsICo[2];
        CardsJCo[1] = CardsJCo[2];
        CardsICo[2] = "##";
        CardsJCo[2] = 99;
        // A marriage is scored when leading, checked against the cards left after the lead.
        // Reaching 66 ends the game at once.
        int XCoOne = XCo + Marr(CaHo, CardsICo);
        int One;
        if (XCoOne >= 66) {
            One = CountX(1, XCoOne, XMe);
        } else {
            // The roles are swapped: the opponent answers, and its value is negated to Co's view.
            Result = Hod2_2(CaMe, CardsICo, DoMe, CardsJCo, XMe, XCoOne, CaHo, DoHo);
            One = -Result[0];
        }
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        CaHo = CardsICo[2];
        DoHo = CardsJCo[2];
        CardsICo[2] = "##";
        CardsJCo[2] = 99;
        int XCoTwo = SXCo + Marr(CaHo, CardsICo);
        int Two;
        if (XCoTwo >= 66) {
            Two = CountX(1, XCoTwo, SXMe);
        } else {
            Result = Hod2_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, XCoTwo, CaHo, DoHo);
            Two = -Result[0];
        }
        if (One >= Two) {
            Result[0] = One;
            Result[1] = 1;
        }
        if (One < Two) {
            Result[0] = Two;
            Result[1] = 2;
        }
        return Result;
    }

    /**
     * Co answers the lead CaHo with three cards, and Me has two left. For each slot k the value
     * from Co's side is computed, and the best value with its slot is returned.
     */
    public static final int[] Hod3_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe,
            String CaHo, byte DoHo) {
        int[] One = new int[4];
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] Result = new int[2];
        int i;
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        int k;
        for (k = 1; k <= 3; k++) {
            boolean B1 = true;
            if (CanPut(CaHo, CaCo[k], CaCo)) {
                if (Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if (SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if (B1) {
                        // The played card is removed by moving slot 3 into slot k and blanking
                        // slot 3. For example, cards a, b, c with k=1 become c, b, "##".
                        CardsICo[k] = CardsICo[3];
                        CardsJCo[k] = CardsJCo[3];
                        CardsICo[3] = "##";
                        CardsJCo[3] = 99;
                        // Me won the trick and leads next, so the result is seen from Me's side
                        // and negated.
                        Result = Hod2_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -Result[0];
                    }
                }
                if (Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if (SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if (B1) {
                        CardsICo[k] = CardsICo[3];
                        CardsJCo[k] = CardsJCo[3];
                        CardsICo[3] = "##";
                        CardsJCo[3] = 99;
                        // Co won the trick and keeps the lead, so no negation is needed.
                        Result = Hod2_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = Result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            // Copies and totals are restored so that each k starts from the same position.
            for (i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for (i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        // The first slot with the highest value wins ties. One[0] is unused.
        int Max = 1;
        for (k = 1; k <= 3; k++) {
            if (One[k] > One[Max]) {
                Max = k;
            }
        }
        Result[0] = One[Max];
        Result[1] = Max;
        return Result;
    }

    /**
     * Co leads with three cards. The result is a minimax over three plies through Hod3_2 and
     * Hod2_1, with values from Co's side. SXCo and SXMe are never changed, so no reset is needed.
     */
    public static final int[] Hod3_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe) {
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] One = new int[4];
        int[] Result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        int k;
        for (k = 1; k <= 3; k++) {
            int i;
            for (i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for (i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[3];
            CardsJCo[k] = CardsJCo[3];
            CardsICo[3] = "##";
            CardsJCo[3] = 99;
            int NewXCo = SXCo + Marr(CaHo, CardsICo);
            if (NewXCo >= 66) {
                One[k] = CountX(1, NewXCo, SXMe);
            } else {
                // The opponent answers, and its best value is negated.
                Result = Hod3_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, NewXCo, CaHo, DoHo);
                One[k] = -Result[0];
            }
        }
        int Max = 1;
        for (k = 1; k <= 3; k++) {
            if (One[k] > One[Max]) {
                Max = k;
            }
        }
        Result[0] = One[Max];
        Result[1] = Max;
        return Result;
    }
}
