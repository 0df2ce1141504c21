package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

// Draws the game table and advances the bidding and the trick play.
public class HASEN {
    /**
     * Who_Gl is the seat that holds the leading bid. It stays 0 until some bid rises above ZakazG.
     */
    public static byte Who_Gl = 0;
    /**
     * ZakazG is the highest bid so far. After the bidding it is the contract that the declaring
     * team has to make.
     */
    public static byte ZakazG = 0;

    /**
     * Zakaz holds one bid per seat, at indices 1..4. Once the bidding is settled, both seats of
     * the declaring team hold ZakazG and the other two hold 0.
     */
    public static byte[] Zakaz = new byte[5];
    /**
     * Takes holds the tricks per seat, at indices 1..4. After every trick the two partners hold
     * the same count.
     */
    public static byte[] Takes = new byte[5];

    public static byte OHasenRounds;
    public static boolean O_ShowEnd;
    /**
     * KolCPula is the hand size right after the deal. It is used to draw the snapshot in cards_S
     * at the round result.
     */
    public static byte KolCPula;

    public static String[][] NoCards;
    public static String[][] IsCards;

    public static byte MainPl;
    public static int[] Geld;

    /**
     * cards_S holds the hands as they were dealt, so they can be shown again once they have been
     * played out.
     */
    public static String[][] cards_S;

    public static int[] aBtnZ;
    public static int[] bBtnZ;
    public static int[] cBtnZ;
    public static int[] dBtnZ;
    public static int aC25;
    public static int bC25;
    public static int aMast1;
    public static int bMast1;
    public static int cMast1;
    public static int dMast1;
    public static int aMast2;
    public static int bMast2;
    public static int cMast2;
    public static int dMast2;
    public static int aMast3;
    public static int bMast3;
    public static int cMast3;
    public static int dMast3;
    public static int aMast4;
    public static int bMast4;
    public static int cMast4;
    public static int dMast4;

    /**
     * Draws one frame of the table, chosen by the state pair CARDS.XX / CARDS.YY, and may advance
     * that state. Setting CARDS.Invalidate asks for another frame. The input screens leave the
     * state unchanged and wait: XX 14 with YY 1, XX 10 with Who_Gl 4, and XX 4 with YY 1. Seats
     * are 1..4 and seat 4 is the human. Partners are seats 1 with 3 and 2 with 4. All per-seat and
     * per-card arrays start at index 1.
     */
    public static final Bitmap DrawGame100(Bitmap image, Activity act, String PackIns, int WW, int HH) {

        byte i, j, p;

        String S;

        Canvas canvas = new Canvas(image);

        Paint myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setDither(true);
        myPaint.setFilterBitmap(true);

        canvas.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);

        CARDS.TCards1 tcards = new CARDS.TCards1();

        tcards.CaI = new String[7];
        tcards.CaJ = new byte[7];
        tcards.CaK = new byte[7];

        String strBack = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, act, PackIns);

        // NadoWait is a one-shot delay asked for by the previous frame. The value 1 waits 1000 ms,
        // 2 waits 300 ms and 3 waits 2500 ms. It is then cleared, so each pause happens only once.
        if (CARDS.NadoWait == 1) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 2) {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 3) {
            try {
                Thread.sleep(2500L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }

        // XX 0 starts a new round. With YY 1 it also starts a whole new match, with Geld zeroed
        // and Pula set to 1. With YY 2 the scores are kept and Pula counts up by one.
        if (CARDS.XX == 0) {

            if (CARDS.YY == 1) {
                for (i = 1; i <= 4; i++) {
                    // Geld is reset only here, for all seats together, so partners start a match
                    // with equal scores.
                    Geld[i] = 0;
                }
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
            }

            // Seats 1..3 are computer players. Seat 4 gets the account nick in an online game,
            // otherwise the local player's name.
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            CARDS.Names[3] = "PC";
            if (GAMES.AcGameOn) {
                CARDS.Names[4] = GAMES.AcUser.Nick;
            } else {
                CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
            }

            dealCards();

            // "##" together with 99 in both byte arrays marks an empty card slot. Porydok compacts
            // such slots and reports the remaining count in KolC.
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = (byte) 99;
                CARDS.cards_k[1][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = (byte) 99;
                CARDS.cards_k[2][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = (byte) 99;
                CARDS.cards_k[3][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[4][i] = "##";
                CARDS.cards_j[4][i] = (byte) 99;
                CARDS.cards_k[4][i] = (byte) 99;
            }
            // Bito has 25 slots: four per trick for six tricks, plus the table card in slot 25.
            for (i = 1; i <= 25; i = (byte) (i + 1)) {
                CARDS.Bito[i] = "##";
            }
            // The deal fills d, e and q at positions 1..25. Positions 1..6 go to seat 1, 7..12 to
            // seat 2, 13..18 to seat 3 and 19..24 to seat 4. Position 25 stays on the table as a
            // separate card.
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[1][i] = CARDS.d[i];
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 7; i <= 12; i = (byte) (i + 1)) {
                CARDS.cards_i[2][i - 6] = CARDS.d[i];
                CARDS.cards_j[2][i - 6] = CARDS.e[i];
                CARDS.cards_k[2][i - 6] = CARDS.q[i];
            }
            for (i = 13; i <= 18; i = (byte) (i + 1)) {
                CARDS.cards_i[3][i - 12] = CARDS.d[i];
                CARDS.cards_j[3][i - 12] = CARDS.e[i];
                CARDS.cards_k[3][i - 12] = CARDS.q[i];
            }
            for (i = 19; i <= 24; i = (byte) (i + 1)) {
                CARDS.cards_i[4][i - 18] = CARDS.d[i];
                CARDS.cards_j[4][i - 18] = CARDS.e[i];
                CARDS.cards_k[4][i - 18] = CARDS.q[i];
            }
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                CARDS.Kol_Cards[i] = (byte) 6;
            }
            CARDS.YY = 1;

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                Zakaz[i] = 0;
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                Takes[i] = 0;
            }

            // No trump is known yet, so the first sort at deal time runs with the placeholder "#".
            CARDS.Koz = "#";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                for (i = 1; i <= 25; i = (byte) (i + 1)) {
                    NoCards[p][i] = "##";
                    IsCards[p][i] = "##";
                }
            }

            if (!GAMES.AcGameOn) {
                // The first bidder moves on by one seat with each Pula. For example, Kon 2 and
                // Pula 3 give (2 + 3) % 4 + 1 = 2. The result is always in 1..4, which keeps XX =
                // FHod + 10 inside the bidding states 11..14.
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
            }

            Who_Gl = 0;
            CARDS.Hod = CARDS.FHod;
            // MainPl keeps the first bidder for the whole bidding. It decides who bids last and
            // which table rows already show a bid.
            MainPl = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            ZakazG = 0;

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                tcards = CARDS.Porydok(CARDS.cards_i[p], CARDS.cards_j[p], CARDS.cards_k[p], (byte) 0, (byte) 2, CARDS.Koz);
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    CARDS.cards_i[p][i] = tcards.CaI[i];
                    CARDS.cards_j[p][i] = tcards.CaJ[i];
                    CARDS.cards_k[p][i] = tcards.CaK[i];
                    CARDS.Kol_Cards[p] = tcards.KolC;
                }
                // Only seat 4 is drawn face up, unless TestOpenX opens all hands.
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200L);
            } catch (InterruptedException iex) {
            }

            // Bidding states 11, 12 and 13 belong to seats 1, 2 and 3, and state 14 belongs to the
            // human. Starting at FHod + 10 makes the first bidder speak first.
            CARDS.XX = (byte) (CARDS.FHod + 10);
            // This snapshot is taken after sorting and before any card is played.
            KolCPula = CARDS.Kol_Cards[1];

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                for (i = 1; i <= CARDS.Kol_Cards[p]; i = (byte) (i + 1)) {
                    cards_S[p][i] = CARDS.cards_i[p][i];
                }
            }
        }

        // Seat 1 bids. The fourth argument of ZakazV is this seat's place in the bidding order
        // counted from MainPl. It is followed by the bids already made, in that order, padded with
        // zeros. For example, with MainPl 3 seat 1 bids third and sees Zakaz[3] and Zakaz[4].
        if (CARDS.XX == 11) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 4, Zakaz[2], Zakaz[3], Zakaz[4], ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 3, Zakaz[3], Zakaz[4], (byte) 0, ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 2, Zakaz[4], (byte) 0, (byte) 0, ZakazG);
            }

            // DZakaz holds the bid and a suit code 1..4. A bid takes the lead only when it is
            // strictly above ZakazG. An equal bid therefore leaves the earlier bidder and the
            // current trump in place.
            Zakaz[1] = DZakaz[0];
            if (Zakaz[1] > ZakazG) {
                ZakazG = Zakaz[1];
                Who_Gl = 1;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            // Seats that have already bid show their bid in "b". Seats still to bid show their
            // name in "y".
            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            // Values that are not known yet are passed to TabPlayers as M1. The flag marks
            // MainPl's row.
            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            // Bidding ends with the seat just before MainPl. Seat 1 is last when MainPl is 2. The
            // state then goes to 10 instead of 12, and the Ok button is drawn with its flag set.
            CARDS.XX = 12;
            if (MainPl == 2) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 12) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            // Holding the next frame for 300 ms keeps this bid readable before the next seat bids.
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 1)

        // Seat 2 bids under the same rules as seat 1. It is last when MainPl is 3.
        if (CARDS.XX == 12) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 4, Zakaz[3], Zakaz[4], Zakaz[1], ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 3, Zakaz[4], Zakaz[1], (byte) 0, ZakazG);
            }

            Zakaz[2] = DZakaz[0];
            if (Zakaz[2] > ZakazG) {
                ZakazG = Zakaz[2];
                Who_Gl = 2;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 13;
            if (MainPl == 3) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 13) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 2)

        // Seat 3 bids and is last when MainPl is 4. Setting YY to 1 opens the human's bid screen
        // in state 14.
        if (CARDS.XX == 13) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 3, Zakaz[1], Zakaz[2], (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 4, Zakaz[4], Zakaz[1], Zakaz[2], ZakazG);
            }

            Zakaz[3] = DZakaz[0];
            if (Zakaz[3] > ZakazG) {
                ZakazG = Zakaz[3];
                Who_Gl = 3;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 14;
            CARDS.YY = 1;
            if (MainPl == 4) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 14) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 3)

        // the human player's bid: pass button and bid buttons 1..6
        if ((CARDS.XX == 14) & (CARDS.YY == 1)) {

            // This screen changes no state. It is left only once YY becomes 2.
            S = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, act, PackIns) + " ";
            image = CARDS.Popup(GAMES.MyWrite(image, S, P(18), Color.YELLOW, CARDS.Ka[4], CARDS.Kc[4], (bBtnZ[0] - P(30)), (byte) 1));

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);

            // The pass button gets its last flag only when the human was not the first bidder.
            image = CARDS.DrawButton(image, aBtnZ[0], bBtnZ[0], cBtnZ[0], dBtnZ[0], CARDS.GetStr("L_Pass_", CARDS.W_L, act, PackIns), "", "", "red", 0, (CARDS.FHod != 4));

            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                S = new StringBuilder().append(i).toString();
                // Bid buttons get their last flag only above the leading bid. With ZakazG 3, only
                // 4, 5 and 6 are flagged.
                image = CARDS.DrawButton(image, aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i], S, "", "", "red", 0, (i > ZakazG));
            }

            image = CARDS.Card_B(image, aC25, bC25);
            return image;
        }

        // After the human's bid the turn goes back to seat 1. If MainPl is 1 the human was last,
        // and bidding ends in state 10.
        if ((CARDS.XX == 14) & (CARDS.YY == 2)) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 11;
            if (MainPl == 1) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 11) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }

        // bidding is over: the winning bid goes to the whole team and the trump is announced
        if ((CARDS.XX == 10) & (Who_Gl >= 1) & (Who_Gl <= 3) | (CARDS.XX == 9) & (Who_Gl == 4)) {

            // In the condition above, & binds tighter than |. The block runs in state 10 when a
            // computer leads, since its suit was already chosen during the bidding. It also runs
            // in state 9 when the human leads and has picked a suit.
            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, S + Zakaz[p], "b", p);
            }

            // The bids of the team that did not win are cleared, and the winner's partner takes
            // the same bid. Afterwards both declaring seats hold ZakazG and the others hold 0.
            if ((Who_Gl == 1) | (Who_Gl == 3)) {
                Zakaz[2] = 0;
                Zakaz[4] = 0;
            }
            if ((Who_Gl == 2) | (Who_Gl == 4)) {
                Zakaz[1] = 0;
                Zakaz[3] = 0;
            }
            if (Who_Gl == 1) {
                Zakaz[3] = ZakazG;
            }
            if (Who_Gl == 2) {
                Zakaz[4] = ZakazG;
            }
            if (Who_Gl == 3) {
                Zakaz[1] = ZakazG;
            }
            if (Who_Gl == 4) {
                Zakaz[2] = ZakazG;
            }

            // The table card d[25] is entered into every seat's NoCards list and into Bito[25].
            NoCards[1] = AddToNoCards(CARDS.d[25], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.d[25], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.d[25], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.d[25], NoCards[4]);

            CARDS.Bito[25] = CARDS.d[25];
            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                // Hands are sorted again, now that Koz is known.
                tcards = CARDS.Porydok(CARDS.cards_i[p], CARDS.cards_j[p], CARDS.cards_k[p], (byte) 0, (byte) 2, CARDS.Koz);
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    CARDS.cards_i[p][i] = tcards.CaI[i];
                    CARDS.cards_j[p][i] = tcards.CaJ[i];
                    CARDS.cards_k[p][i] = tcards.CaK[i];
                    CARDS.Kol_Cards[p] = tcards.KolC;
                }
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, Who_Gl == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            // After the copy above, Zakaz[Who_Gl] equals ZakazG.
            S = CARDS.GetStr("L_IPlay_", CARDS.W_L, act, PackIns) + " " + Zakaz[Who_Gl] + " ";

            if (CARDS.Koz.equals("ч")) {
                S = S + CARDS.GetStr("L_Chervei_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("б")) {
                S = S + CARDS.GetStr("L_Buben_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("к")) {
                S = S + CARDS.GetStr("L_Tref_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("п")) {
                S = S + CARDS.GetStr("L_Pik_", CARDS.W_L, act, PackIns);
            }

            image = CARDS.SayPlayers(image, S, "r", Who_Gl);

            // State 8 holds the announcement on screen. Its Ok button is drawn with the flag set.
            CARDS.XX = 8;
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            CARDS.GSound = "S_Ding_1";

            // jokers take the trump suit
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    // A joker string starts with "j" and carries its suit in the second character.
                    // Renaming it to "j" + Koz makes later suit checks, such as Mast_Hod, treat it
                    // as trump. This runs after the sort above.
                    if (CARDS.cards_i[p][i].substring(0, 1).equals("j")) {
                        CARDS.cards_i[p][i] = ("j" + CARDS.Koz);
                    }
                }
            }
            return image;
        }

        // the human player chooses the trump suit
        if ((CARDS.XX == 10) & (Who_Gl == 4)) {

            // The human leads the bidding and picks a suit from four buttons. Each suit picture is
            // inset by P(5) on every side. This frame changes no state; the announcement block
            // runs only once XX is 9.
            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, S + Zakaz[p], "b", p);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, Who_Gl == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.DrawButton(image, aMast1, bMast1, cMast1, dMast1, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast2, bMast2, cMast2, dMast2, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast3, bMast3, cMast3, dMast3, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast4, bMast4, cMast4, dMast4, "", "", "", "aqua", 0, false);

            canvas.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(aMast1 + P(5), bMast1 + P(5), cMast1 - P(5), dMast1 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(aMast2 + P(5), bMast2 + P(5), cMast2 - P(5), dMast2 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(aMast3 + P(5), bMast3 + P(5), cMast3 - P(5), dMast3 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(aMast4 + P(5), bMast4 + P(5), cMast4 - P(5), dMast4 - P(5)), myPaint);

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            return image;
        }

        // It is the human's turn to play. Nothing changes here; the card is played once YY is 2,
        // with its hand index in Num_Click.
        if ((CARDS.XX == 4) & (CARDS.YY == 1)) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    // Karta_Hod[i] is the i-th card of the trick, so its seat is Hod + i - 1
                    // wrapped into 1..4. For example, Hod 3 and i 4 give 6, which is drawn at seat
                    // 2. Hod and i are at most 4, so 7 is the largest value that needs wrapping.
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
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            if (CARDS.GLog != 0) {
                image = DrawErMan(image, act, PackIns);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            return image;
        }

        // It is a computer seat's turn. One frame shows its clock, then YY becomes 2 so the card
        // is chosen on the next frame.
        if ((((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & !CARDS.Move) & (CARDS.YY == 1)) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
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
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            if (CARDS.GLog != 0) {
                image = DrawErMan(image, act, PackIns);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // aClock..dClock are indexed by seat, which is 1..3 here.
            canvas.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), myPaint);

            CARDS.YY = 2;
            CARDS.Invalidate = true;
            return image;
        }

        // the current player puts a card on the table; it starts flying from the hand
        if (((((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & !CARDS.Move)) & (CARDS.YY == 2) | ((CARDS.XX == 4) & ((CARDS.YY == 2)) & !CARDS.Move)) {

            // k2 first holds this seat's place in the trick, counted from the leader Hod, in 1..4.
            // Hod_Alls takes it as its last argument, and its result is then used as the hand
            // index of the card to play. For example, seat 1 with Hod 2 plays fourth.
            byte k2 = 1;

            if (CARDS.XX == 1) {
                if (CARDS.Hod == 1) {
                    k2 = 1;
                }
                if (CARDS.Hod == 2) {
                    k2 = 4;
                }
                if (CARDS.Hod == 3) {
                    k2 = 3;
                }
                if (CARDS.Hod == 4) {
                    k2 = 2;
                }
                // The other three seats' NoCards and IsCards lists are passed in play order after
                // this seat: 2, 3, 4 for seat 1.
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[2], NoCards[3], NoCards[4], IsCards[2],
                        IsCards[3], IsCards[4], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 2) {
                if (CARDS.Hod == 1) {
                    k2 = 2;
                }
                if (CARDS.Hod == 2) {
                    k2 = 1;
                }
                if (CARDS.Hod == 3) {
                    k2 = 4;
                }
                if (CARDS.Hod == 4) {
                    k2 = 3;
                }
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[3], NoCards[4], NoCards[1], IsCards[3],
                        IsCards[4], IsCards[1], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 3) {
                if (CARDS.Hod == 1) {
                    k2 = 3;
                }
                if (CARDS.Hod == 2) {
                    k2 = 2;
                }
                if (CARDS.Hod == 3) {
                    k2 = 1;
                }
                if (CARDS.Hod == 4) {
                    k2 = 4;
                }
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[4], NoCards[1], NoCards[2], IsCards[4],
                        IsCards[1], IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 4) {
                k2 = CARDS.Num_Click;
            }

            // Number_Hod is the card's place in the trick, 1..4.
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][k2];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][k2];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][k2];

            if (CARDS.Number_Hod == 1) {
                // The suit of the trick comes from the second character of the lead card.
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }

            // Hand positions depend on Kol_Cards, so they are computed before the card leaves the
            // hand. locKA[k2] is where the played card sits right now.
            int[] locKA = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);

            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = locKA[k2];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

            // The slot is emptied, and Porydok closes the gap, which lowers Kol_Cards by one.
            CARDS.cards_i[CARDS.XX][k2] = "##";
            CARDS.cards_j[CARDS.XX][k2] = (byte) 99;
            CARDS.cards_k[CARDS.XX][k2] = (byte) 99;

            tcards = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
            // k2 is reused as the loop counter because the card index is no longer needed.
            for (k2 = 1; k2 <= 6; k2 = (byte) (k2 + 1)) {
                CARDS.cards_i[CARDS.XX][k2] = tcards.CaI[k2];
                CARDS.cards_j[CARDS.XX][k2] = tcards.CaJ[k2];
                CARDS.cards_k[CARDS.XX][k2] = tcards.CaK[k2];
                CARDS.Kol_Cards[CARDS.XX] = tcards.KolC;
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // No return follows. With Move set, the flight block below draws the first step in
            // this same frame.
            CARDS.Move = true;

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }
        }

        // the trick is taken: the next card on the table flies to the taker
        if ((CARDS.XX == 5) & (CARDS.YY == 0) & !CARDS.Move) {

            // State 5 with YY 0 starts moving the next table card, in trick order, towards the
            // seat that took the trick. YY keeps that card's index.
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CARDS.CardFly = CARDS.Karta_Hod[i];
                    // Seats are worked out from HodWas, the leader of the finished trick, because
                    // Hod already names the taker. The seat wrap is the same as above.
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
                    CARDS.x_FlyCard = CARDS.ihod[j];
                    CARDS.y_FlyCard = CARDS.jhod[j];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // The target lies just off the screen on the taker's side: left for seat 1,
                    // top for seat 2, right for seat 3 and bottom for seat 4.
                    if (CARDS.Hod == 1) {
                        CARDS.x_FlyTo = -CARDS.WCard;
                        CARDS.y_FlyTo = CARDS.Kb[1];
                    }
                    if (CARDS.Hod == 2) {
                        CARDS.x_FlyTo = (CARDS.Ka[2] + ((CARDS.Kc[2] - CARDS.Ka[2]) / 2)) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 3) {
                        CARDS.x_FlyTo = CARDS.WCard + WW;
                        CARDS.y_FlyTo = CARDS.Kb[3];
                    }
                    if (CARDS.Hod == 4) {
                        CARDS.x_FlyTo = CARDS.ihod[4];
                        CARDS.y_FlyTo = HH + 1;
                    }
                    // The card is removed from Karta_Hod before it flies, so the table drawing
                    // below no longer shows it.
                    CARDS.Karta_Hod[i] = "##";
                    CARDS.Dost_Hod[i] = (byte) 99;
                    CARDS.Dost_HodQ[i] = (byte) 99;
                    break;
                }
            }
            CARDS.Move = true;
        }

        if ((CARDS.XX >= 1) & (CARDS.XX <= 5) & CARDS.Move) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            if ((CARDS.XX >= 1) & (CARDS.XX <= 4)) {
                for (i = 1; i <= 4; i = (byte) (i + 1)) {
                    // The card with index Number_Hod is the one in flight and is drawn on its own
                    // below.
                    if (!CARDS.Karta_Hod[i].equals("##") & (i != CARDS.Number_Hod)) {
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
                        image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            if (CARDS.XX == 5) {
                for (i = 1; i <= 4; i = (byte) (i + 1)) {
                    if (!CARDS.Karta_Hod[i].equals("##")) {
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
                        image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);

            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // move the flying card pixel by pixel along the longer axis, as many steps as the speed allows
            for (j = 1; j <= (((CARDS.O_Speed - 1) * 10) + 1); j = (byte) (j + 1)) {
                // The minor coordinate is recomputed from the start point on each step by integer
                // division. Rounding therefore never builds up, and the card ends exactly on the
                // target. For example, from (100, 50) to (300, 150), after one step x is 101 and y
                // is 50 + 100 * 1 / 200 = 50. At x 300, y is 150.
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = (CARDS.x_FlyCard + 1);
                    CARDS.y_FlyCard = (CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = (CARDS.x_FlyCard - 1);
                    CARDS.y_FlyCard = (CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = (CARDS.y_FlyCard + 1);
                    CARDS.x_FlyCard = (CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = (CARDS.y_FlyCard - 1);
                    CARDS.x_FlyCard = (CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom)));
                }
                if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                    break;
                }
            }

            image = CARDS.Card_W(image, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);

            // If the card has not arrived yet, its position is kept for the next frame and a
            // redraw is requested.
            if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException iex) {
                }
                CARDS.Invalidate = true;
                return image;
            }
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
                // A played card has landed. The turn passes to the next seat, with 4 wrapping to
                // 1.
                if ((CARDS.XX >= 1) & (CARDS.XX <= 4)) {
                    CARDS.GSound = "S_HodsDo";
                    CARDS.XX++;
                    if (CARDS.XX == 5) {
                        CARDS.XX = 1;
                    }
                    CARDS.YY = 1;
                    // AnalizHods receives the place of the card that just landed, before
                    // Number_Hod moves on.
                    AnalizHods(CARDS.Number_Hod);
                    CARDS.Number_Hod++;
                    // The fourth card completes the trick. HodWas keeps the leader so the table
                    // cards can be placed while they are taken. Hod becomes the taker, who leads
                    // next.
                    if (CARDS.Number_Hod == 5) {
                        CARDS.XX = 5;
                        CARDS.YY = 0;
                        CARDS.HodWas = CARDS.Hod;
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
                        // The count is mirrored to the partner below, so Takes[1] equals Takes[3]
                        // and Takes[2] equals Takes[4]. The scoring relies on this.
                        Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
                        // partners share one trick count
                        if (CARDS.Hod == 1) {
                            Takes[3] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 2) {
                            Takes[4] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 3) {
                            Takes[1] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 4) {
                            Takes[2] = Takes[CARDS.Hod];
                        }

                        for (p = 1; p <= 4; p = (byte) (p + 1)) {
                            image = TabPlayers(image, (byte) p, (CARDS.Hod == p), Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
                        }

                        for (i = 1; i <= 4; i = (byte) (i + 1)) {
                            // Trick n fills Bito slots 4n-3..4n, so trick 1 uses slots 1..4 and
                            // trick 6 uses 21..24.
                            CARDS.Bito[(4 * (CARDS.Num_h - 1)) + i] = CARDS.Karta_Hod[i];
                        }
                        CARDS.Num_h++;

                        // This returns with the cards still on the table. The state 5 block starts
                        // taking them on the next call.
                        image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                        return image;
                    }
                }
                // A taken card has landed, and YY holds its index in the trick.
                if (CARDS.XX == 5) {
                    // If fewer than four cards have gone, the next one is taken. After the fourth,
                    // the taker leads the next trick from place 1.
                    if (CARDS.YY != 4) {
                        CARDS.YY = 0;
                    } else {
                        CARDS.XX = CARDS.Hod;
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 1;
                    }
                    if ((CARDS.Number_Hod != 1) | (CARDS.XX != 4)) {
                        CARDS.Invalidate = true;
                    }
                    // Num_h goes past 6 after the sixth trick. Once the table is also empty, the
                    // round is scored.
                    if ((CARDS.Num_h >= 7) & CARDS.Karta_Hod[1].equals("##") & CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##") & CARDS.Karta_Hod[4].equals("##")) {
                        CARDS.XX = 6;
                        CARDS.YY = 1;
                    }
                }
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException iex) {
                }
                CARDS.Invalidate = true;
                return image;
            }
        }

        if ((CARDS.XX == 6) & (CARDS.YY == 1)) {

            int iRes;
            boolean Est_B;

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                // At the round result all remaining hands are drawn face up.
                image = DrawCards(image, CARDS.cards_i[p], true, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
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
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            // Est_B: the team of players 2 and 4 has the better result of this round
            Est_B = false;
            // Only the declaring team scores, with Takes[1] and Takes[2] standing for the two
            // teams. If the contract is made, both partners gain ZakazG. If it fails, both lose
            // ZakazG minus the tricks they took; with ZakazG 4 and 1 trick, Geld drops by 3. The
            // other team is unchanged.
            if ((Takes[1] >= ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3))) {
                Geld[1] = Geld[1] + ZakazG;
                Geld[3] = Geld[3] + ZakazG;
                Est_B = false;
            }
            if ((Takes[1] < ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3))) {
                Geld[1] = Geld[1] - ZakazG + Takes[1];
                Geld[3] = Geld[3] - ZakazG + Takes[1];
                Est_B = true;
            }
            if ((Takes[2] >= ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4))) {
                Geld[2] = Geld[2] + ZakazG;
                Geld[4] = Geld[4] + ZakazG;
                Est_B = true;
            }
            if ((Takes[2] < ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4))) {
                Geld[2] = Geld[2] - ZakazG + Takes[2];
                Geld[4] = Geld[4] - ZakazG + Takes[2];
                Est_B = false;
            }

            // iRes is this round's change for the row. It is 0 for the defending team.
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                iRes = 0;
                if ((Takes[1] >= ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3)) & ((p == 3) | (p == 1))) {
                    iRes = ZakazG;
                }
                if ((Takes[1] < ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3)) & ((p == 3) | (p == 1))) {
                    iRes = (-ZakazG + Takes[1]);
                }
                if ((Takes[2] >= ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4)) & ((p == 4) | (p == 2))) {
                    iRes = ZakazG;
                }
                if ((Takes[2] < ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4)) & ((p == 4) | (p == 2))) {
                    iRes = (-ZakazG + Takes[2]);
                }
                image = TabPlayers(image, (byte) p, false, Geld[p], Zakaz[p], iRes, Takes[p]);
            }

            // Partners' Geld always changes together, so this is the human team's score minus the
            // other team's. When it is 0, neither end-of-match sound is set.
            CARDS.Res = (Geld[4] - Geld[3]);

            if (O_ShowEnd) {
                for (p = 1; p <= 4; p = (byte) (p + 1)) {
                    image = DrawCards(image, cards_S[p], true, true, p, KolCPula);
                }
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // Geld[1] and Geld[2] stand for the two teams. The match goes on while both are below
            // OHasenRounds, and state 6 with YY 2 waits for the next-round button.
            if ((Geld[1] < OHasenRounds) & (Geld[2] < OHasenRounds)) {
                CARDS.XX = 6;
                CARDS.YY = 2;
                S = CARDS.GetStr("L_NextBullet_", CARDS.W_L, act, PackIns);
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S, "", "", "red", 0, true);
                if (!Est_B) {
                    CARDS.GSound = "S_KoBadX";
                }
                if (Est_B) {
                    CARDS.GSound = "S_KoGutX";
                }
            }

            // Once either team reaches OHasenRounds, the match ends in state 7.
            if ((Geld[1] >= OHasenRounds) | (Geld[2] >= OHasenRounds)) {
                CARDS.XX = 7;
                CARDS.YY = 2;
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, true);
                if (CARDS.Res > 0) {
                    CARDS.GSound = "S_KoGood";
                }
                if (CARDS.Res < 0) {
                    CARDS.GSound = "S_KoBads";
                }
            }
            return image;
        }  // конец (итоги кона)

        return image;
    }

}
