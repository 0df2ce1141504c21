package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Renders one frame of a two-seat card game and advances its state, which lives in static fields
 * here and in CARDS. Seat arrays are indexed from 1, so slot 0 is never used.
 */
public class SS2 {

    /**
     * The card shown in flight; "00" means it is drawn face down.
     */
    public static String CardFly;
    public static String CardFlyI;
    public static byte CardFlyJ;
    public static byte CardFlyK;
    public static String St_Mar;
    public static byte Wh_Mar;
    /**
     * A value of 1 pauses the next frame by 1000 ms and 2 pauses it by 300 ms. It is reset to 0
     * after the pause.
     */
    public static byte NadoWait = (byte) 0;
    /**
     * Game points per seat, at index 1 and 2.
     */
    public static int[] Des = new int[4];
    public static byte Win = (byte) 0;
    /**
     * Marriage points held back until the seat first takes a trick.
     */
    public static int[] Rezerv = new int[3];
    public static boolean WasBulk = false;
    /**
     * Card points per seat in the current game.
     */
    public static int[] Geld = new int[5];
    /**
     * Game points that end a match. The score tables below have rows only for 8 and 10.
     */
    public static byte O_MaxDes = 10;

    /**
     * Draws one frame onto BMIn and takes at most one game step, chosen by CARDS.XX and CARDS.YY.
     * It may sleep the calling thread, and sets CARDS.Invalidate when another frame is needed.
     */
    public static final Bitmap DrawGame008(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
        Canvas canvasD = new Canvas(BMIn);
        Paint paintD = new Paint();
        paintD.setAntiAlias(true);
        paintD.setDither(true);
        paintD.setFilterBitmap(true);
        canvasD.drawBitmap(CARDS.BMBG, 0.0f, 0.0f, null);
        CARDS.TCards1 WW = new CARDS.TCards1();
        WW.CaI = new String[11];
        WW.CaJ = new byte[11];
        WW.CaK = new byte[11];
        WW.KolC = 0;
        byte P;
        byte J;
        byte KartaX;
        String L_Begin_Kon1 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String L_Exit_To_Menu = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        String L_NextBullet = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
        String L_CloseGame = CARDS.GetStr("L_CloseGame_", CARDS.W_L, activityDiD, Pack);
        String L_20 = CARDS.GetStr("L_20_", CARDS.W_L, activityDiD, Pack);
        String L_40 = CARDS.GetStr("L_40_", CARDS.W_L, activityDiD, Pack);
        String L_ItogKon = CARDS.GetStr("L_ItogKona_", CARDS.W_L, activityDiD, Pack);
        // A pending pause is taken once and then cleared. It blocks the calling thread for that
        // time.
        if (NadoWait == (byte) 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            NadoWait = (byte) 0;
        }
        if (NadoWait == (byte) 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e2) {
            }
            NadoWait = (byte) 0;
        }
        // deal a new hand
        if (CARDS.XX == 0) {
            // YY 1 starts a new match, clearing the game points and setting Pula back to 1. YY 2
            // counts the next game of the same match.
            if (CARDS.YY == (byte) 1) {
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    Des[P] = 0;
                }
                CARDS.Pula = (byte) 1;
            }
            if (CARDS.YY == (byte) 2) {
                CARDS.Pula++;
            }
            CARDS.Names[1] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[2] = GAMES.AcUser.Nick;
            }
            if (CARDS.YY >= (byte) 1) {
                b1();
            }
            // Every slot in all four rows is cleared to "##" and 99 before dealing, so no card
            // from the previous game is left.
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[1][P] = "##";
                CARDS.cards_j[1][P] = 99;
                CARDS.cards_k[1][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[2][P] = "##";
                CARDS.cards_j[2][P] = 99;
                CARDS.cards_k[2][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[3][P] = "##";
                CARDS.cards_j[3][P] = 99;
                CARDS.cards_k[3][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[4][P] = "##";
                CARDS.cards_j[4][P] = 99;
                CARDS.cards_k[4][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 24; P = (byte) (P + 1)) {
                CARDS.Bito[P] = "##";
            }
            // The first six cards of d, e and q go to seat 1, the next six to seat 2.
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[1][P] = CARDS.d[P];
                CARDS.cards_j[1][P] = CARDS.e[P];
                CARDS.cards_k[1][P] = CARDS.q[P];
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[2][P] = CARDS.d[P + 6];
                CARDS.cards_j[2][P] = CARDS.e[P + 6];
                CARDS.cards_k[2][P] = CARDS.q[P + 6];
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                CARDS.Kol_Cards[P] = 6;
            }
            // The trump suit is the second character of the card at index 24. Card strings hold
            // the rank first and the suit second, as the substring calls here and for Mast_Hod
            // assume.
            CARDS.Koz = CARDS.d[24].substring(1, 2);
            Wh_Mar = (byte) 0;
            WasBulk = false;
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            for (P = (byte) 1; P <= (byte) 4; P = (byte) (P + 1)) {
                CARDS.Karta_Hod[P] = "##";
                CARDS.Dost_Hod[P] = 99;
                CARDS.Dost_HodQ[P] = 99;
            }
            if (!GAMES.AcGameOn) {
                // The first leader alternates with Pula: Kon 0 with Pula 1 gives seat 2, and with
                // Pula 2 gives seat 1.
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 2 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 2 + 1);
            }
            CARDS.Hod = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            // Twelve cards are dealt, so the next card to draw is at index 13.
            CARDS.Och = 13;
            Win = (byte) 0;
            CARDS.Mast_Hod = "#";
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                Geld[P] = 0;
                Rezerv[P] = 0;
            }
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_Begin_Kon1, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                // Each hand is sorted after dealing, and the count is taken from KolC.
                WW = CARDS.Porydok(CARDS.cards_i[P], CARDS.cards_j[P], CARDS.cards_k[P], (byte) 0, (byte) 2, CARDS.Koz);
                for (J = (byte) 1; J <= (byte) 6; J = (byte) (J + 1)) {
                    CARDS.cards_i[P][J] = WW.CaI[J];
                    CARDS.cards_j[P][J] = WW.CaJ[J];
                    CARDS.cards_k[P][J] = WW.CaK[J];
                    CARDS.Kol_Cards[P] = WW.KolC;
                }
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if (CARDS.YY >= (byte) 1) {
                CARDS.GSound = "S_TasoKo";
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e3) {
            }
            // The leader's seat becomes the next state, and YY 0 keeps the begin button screen up.
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 0;
            return BMIn;
        } else if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 2) & (CARDS.YY == (byte) 0)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_Begin_Kon1, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
        } else if ((CARDS.XX == (byte) 2) & (CARDS.YY == (byte) 1)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (Wh_Mar == P) {
                    BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                }
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (!CARDS.Karta_Hod[P].equals("##")) {
                    // Karta_Hod is kept in play order. Adding the leader Hod and wrapping 3 to 1
                    // gives the seat whose table spot the card uses: with Hod 2, the first card
                    // sits at seat 2 and the second at seat 1.
                    byte PP = (byte) ((CARDS.Hod + P) - 1);
                    if (PP == (byte) 3) {
                        PP = (byte) 1;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                }
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if (CARDS.GLog != 0) {
                BMIn = DrawErMan(BMIn, activityDiD, Pack);
            }
            // The pointer animation runs frames 1 to 30. At 31 it wraps to 0 and stops, and a
            // repaint is requested only while it runs.
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++;
                if (CARDS.NMouse >= 31) {
                    CARDS.NMouse = 0;
                }
                if (CARDS.NMouse != 0) {
                    CARDS.Invalidate = true;
                }
            }
            return BMIn;
        } else if ((CARDS.XX == (byte) 5) & (CARDS.YY == (byte) 0)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (Wh_Mar == P) {
                    BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                }
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (!CARDS.Karta_Hod[P].equals("##")) {
                    // Hod already names the trick winner here, so the leader saved in HodWas
                    // places the cards.
                    byte PP = (byte) ((CARDS.HodWas + P) - 1);
                    if (PP == (byte) 3) {
                        PP = (byte) 1;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                }
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++;
                if (CARDS.NMouse >= 31) {
                    CARDS.NMouse = 0;
                }
                if (CARDS.NMouse != 0) {
                    CARDS.Invalidate = true;
                }
            }
            return BMIn;
        } else {
            // a player puts a card on the table
            if ((CARDS.XX == (byte) 2) & (CARDS.YY == (byte) 2) & !CARDS.Move | (CARDS.XX == (byte) 1) & !CARDS.Move) {
                KartaX = (byte) 1;
                if (CARDS.XX == (byte) 1) {
                    KartaX = Hod_AllsS(CARDS.Number_Hod, CARDS.Koz, CARDS.Mast_Hod, CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.cards_i[1], Geld[1], CARDS.Bito);
                }
                if (CARDS.XX == (byte) 2) {
                    KartaX = CARDS.Num_Click;
                }
                // Number_Hod is the position in the trick, 1 for the lead. The card and its j and
                // k values move from the hand into that slot.
                CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][KartaX];
                CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][KartaX];
                CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][KartaX];
                if (CARDS.Number_Hod == (byte) 1) {
                    // The lead card fixes the suit of the trick.
                    CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
                }
                CardFly = CARDS.cards_i[CARDS.XX][KartaX];
                // The start point is read from the hand layout before the card is removed and
                // Kol_Cards lowered, so it matches where the card was drawn.
                CARDS.x_FlyCard = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX])[KartaX];
                CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
                CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
                CARDS.cards_i[CARDS.XX][KartaX] = "##";
                CARDS.cards_j[CARDS.XX][KartaX] = 99;
                CARDS.cards_k[CARDS.XX][KartaX] = 99;
                CARDS.Kol_Cards[CARDS.XX] = (byte) (CARDS.Kol_Cards[CARDS.XX] - 1);
                WW = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
                for (KartaX = (byte) 1; KartaX <= (byte) 6; KartaX = (byte) (KartaX + 1)) {
                    CARDS.cards_i[CARDS.XX][KartaX] = WW.CaI[KartaX];
                    CARDS.cards_j[CARDS.XX][KartaX] = WW.CaJ[KartaX];
                    CARDS.cards_k[CARDS.XX][KartaX] = WW.CaK[KartaX];
                    CARDS.Kol_Cards[CARDS.XX] = WW.KolC;
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                // Move is set, so the following frames only animate until the card arrives.
                CARDS.GLog = 0;
                CARDS.Move = true;
            }
            // a card is taken from the deck
            if ((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12) & !CARDS.Move) {
                // Seat 2's drawn card is shown face up. Seat 1's is marked "00" and drawn as a
                // card back by Card_B.
                if (CARDS.XX == (byte) 12) {
                    CardFly = CARDS.d[CARDS.Och];
                } else {
                    CardFly = "00";
                }
                // CardFlyI, J and K carry the real card into the hand on arrival, whatever is
                // shown in flight. Och then moves past it.
                CardFlyI = CARDS.d[CARDS.Och];
                CardFlyJ = CARDS.e[CARDS.Och];
                CardFlyK = CARDS.q[CARDS.Och];
                CARDS.Och++;
                CARDS.x_FlyCard = CARDS.Xa + P(12);
                CARDS.y_FlyCard = CARDS.Xb + P(50);
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // The target is the horizontal centre of the receiving seat's hand area (seat XX -
                // 10), less half a card width.
                CARDS.x_FlyTo = CARDS.Ka[CARDS.XX - 10] + ((CARDS.Kc[CARDS.XX - 10] - CARDS.Ka[CARDS.XX - 10]) / 2) - (CARDS.WCard / 2);
                CARDS.y_FlyTo = CARDS.Kb[CARDS.XX - 10];
                CARDS.Move = true;
            }
            // the taken trick flies off to the winner
            if ((CARDS.XX == (byte) 5) & (CARDS.YY == (byte) 10) & !CARDS.Move) {
                // Only the first card still on the table is sent per animation. YY records its
                // slot, and the slot is cleared at once so the next pass picks the other card.
                byte KK = (byte) 1;
                while (KK <= (byte) 2) {
                    if (CARDS.Karta_Hod[KK].equals("##")) {
                        KK = (byte) (KK + 1);
                        continue;
                    }
                    CARDS.YY = KK;
                    CardFly = CARDS.Karta_Hod[KK];
                    byte MyHod = (byte) ((CARDS.HodWas + KK) - 1);
                    if (MyHod == (byte) 3) {
                        MyHod = (byte) 1;
                    }
                    CARDS.x_FlyCard = CARDS.ihod[MyHod];
                    CARDS.y_FlyCard = CARDS.jhod[MyHod];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // The trick flies off screen towards the winner's side: above the top edge for
                    // seat 1, below the lower edge Hi for seat 2.
                    if (CARDS.Hod == (byte) 1) {
                        CARDS.x_FlyTo = CARDS.Ka[1] + ((CARDS.Kc[1] - CARDS.Ka[1]) / 2) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == (byte) 2) {
                        CARDS.x_FlyTo = CARDS.Ka[2] + ((CARDS.Kc[2] - CARDS.Ka[2]) / 2) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = Hi + 1;
                    }
                    CARDS.Karta_Hod[KK] = "##";
                    CARDS.Dost_Hod[KK] = 99;
                    CARDS.Dost_HodQ[KK] = 99;
                    break;
                }
                CARDS.Move = true;
            }
            // This runs on every frame while Move is set, for plays (XX 1 to 4), trick clearing
            // (XX 5) and draws (XX 11, 12). Each call moves the flying card and returns, so the
            // state changes further down happen only on the frame the card arrives.
            if (((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12) | (CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 5)) & CARDS.Move) {
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (Wh_Mar == P) {
                        BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                    }
                }
                if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 4)) {
                    for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                        // During play, the card in flight (slot Number_Hod) is drawn by the
                        // animation, not here.
                        if ((!CARDS.Karta_Hod[P].equals("##")) & (P != CARDS.Number_Hod)) {
                            byte MyHod = (byte) ((CARDS.Hod + P) - 1);
                            if (MyHod == (byte) 3) {
                                MyHod = (byte) 1;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[MyHod], CARDS.jhod[MyHod]);
                        }
                    }
                }
                if (CARDS.XX == (byte) 5) {
                    for (P = (byte) 1; P <= (byte) 3; P = (byte) (P + 1)) {
                        if (!CARDS.Karta_Hod[P].equals("##")) {
                            byte MyHod = (byte) ((CARDS.HodWas + P) - 1);
                            if (MyHod == (byte) 3) {
                                MyHod = (byte) 1;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[MyHod], CARDS.jhod[MyHod]);
                        }
                    }
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                }
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                // move the flying card along its line, a number of pixels set by the speed option
                for (KartaX = (byte) 1; KartaX <= (((CARDS.O_Speed - 1) * 10) + 1); KartaX = (byte) (KartaX + 1)) {
                    // One pixel is stepped on the longer axis, and the other coordinate is taken
                    // from the line through From and To using integer division. With O_Speed 3 the
                    // loop allows 21 steps per frame, so From (0,0), To (100,40) gives x 21 and y
                    // 40*21/100 = 8 after the first frame.
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard++;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard--;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom));
                    }
                    // The loop stops on arrival, so the card never passes its target within a
                    // frame.
                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        break;
                    }
                }
                if (CardFly.equals("00")) {
                    BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }
                if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                    canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                    CARDS.NMouse++;
                    if (CARDS.NMouse >= 31) {
                        CARDS.NMouse = 0;
                    }
                }
                // The card has not arrived yet: request another frame and return. All state
                // changes wait until arrival.
                if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e4) {
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                } else {
                    // The card has arrived: the step tied to this flight runs once, and Move is
                    // cleared.
                    CARDS.Move = false;
                    if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 4)) {
                        // PV keeps the seat that just played, because XX switches to the other
                        // seat (1 and 2 alternate) before the marriage check.
                        byte PV = CARDS.XX;
                        CARDS.XX++;
                        if (CARDS.XX == (byte) 3) {
                            CARDS.XX = 1;
                        }
                        // A new trick clears the marriage label left from the previous one.
                        if (CARDS.Number_Hod == (byte) 1) {
                            Wh_Mar = (byte) 0;
                            St_Mar = "";
                        }
                        byte Mar = (byte) 0;
                        // marriage: queen led with the king of that suit in hand, or the other way round
                        boolean MarK20 = (CARDS.Number_Hod == (byte) 1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("Д")
                                & Is_CrdX_In_Ruki("К" + CARDS.Mast_Hod, CARDS.cards_i[PV]);
                        // Only the lead card of a trick can declare. The partner card must still
                        // be in PV's hand after the lead card has left it.
                        if ((CARDS.Number_Hod == (byte) 1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("К")
                                & Is_CrdX_In_Ruki("Д" + CARDS.Mast_Hod, CARDS.cards_i[PV]) | MarK20) {
                            Wh_Mar = PV;
                            if (CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                // A declaration made while the seat has no points yet is held in
                                // Rezerv and credited only when that seat takes a trick. A second
                                // one before then overwrites Rezerv rather than adding to it.
                                if (Geld[PV] != 0) {
                                    Geld[PV] = Geld[PV] + 40;
                                } else {
                                    Rezerv[PV] = 40;
                                }
                                Mar = (byte) 1;
                                St_Mar = CARDS.GetStr("L_40_", CARDS.W_L, activityDiD, Pack);
                            }
                            if (!CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                if (Geld[PV] != 0) {
                                    Geld[PV] = Geld[PV] + 20;
                                } else {
                                    Rezerv[PV] = 20;
                                }
                                Mar = (byte) 2;
                                St_Mar = CARDS.GetStr("L_20_", CARDS.W_L, activityDiD, Pack);
                            }
                        }
                        if (Mar == (byte) 0) {
                            CARDS.GSound = "S_HodsDo";
                        }
                        if (Mar == (byte) 1) {
                            CARDS.GSound = "S_Says40";
                        }
                        if (Mar == (byte) 2) {
                            CARDS.GSound = "S_Says20";
                        }
                        CARDS.Number_Hod++;
                        // Both cards are down. HodWas keeps the leader so the table cards can
                        // still be placed by seat, and Hod becomes the trick winner, who leads
                        // next.
                        if (CARDS.Number_Hod == (byte) 3) {
                            CARDS.XX = 5;
                            CARDS.YY = 0;
                            CARDS.HodWas = CARDS.Hod;
                            CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
                            // The trick's k values go to the winner, together with any marriage
                            // points held in Rezerv.
                            Geld[CARDS.Hod] = Geld[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2];
                            if (Rezerv[CARDS.Hod] != 0) {
                                Geld[CARDS.Hod] = Geld[CARDS.Hod] + Rezerv[CARDS.Hod];
                                Rezerv[CARDS.Hod] = 0;
                            }
                            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                            }
                            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                                // Played cards are stored two per trick, so trick Num_h 3 fills
                                // Bito 5 and 6. The 24 slots hold 12 tricks.
                                CARDS.Bito[((CARDS.Num_h - 1) * 2) + P] = CARDS.Karta_Hod[P];
                            }
                            CARDS.Num_h++;
                            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                            // The game ends when both hands are empty or either seat has reached
                            // 66. The end screen is XX 6, YY 1.
                            if ((CARDS.Kol_Cards[1] == (byte) 0) & (CARDS.Kol_Cards[2] == (byte) 0) | ((Geld[1] >= 66) | (Geld[2] >= 66))) {
                                CARDS.XX = 6;
                                CARDS.YY = 1;
                                CARDS.Invalidate = true;
                            } else {
                                if (!GAMES.Slow) {
                                    CARDS.Invalidate = true;
                                }
                            }
                            return BMIn;
                        } else if ((CARDS.Kol_Cards[1] == (byte) 0) & (CARDS.Kol_Cards[2] == (byte) 0) | ((Geld[1] >= 66) | (Geld[2] >= 66))) {
                            CARDS.XX = 6;
                            CARDS.YY = 1;
                            CARDS.Invalidate = true;
                        }
                    }
                    // Trick clearing sends one table card per pass. While cards remain, YY goes
                    // back to 10 to fly the next one.
                    if (CARDS.XX == (byte) 5) {
                        KartaX = (byte) 0;
                        for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                            if (!CARDS.Karta_Hod[P].equals("##")) {
                                KartaX = (byte) (KartaX + 1);
                            }
                        }
                        if (KartaX != (byte) 0) {
                            CARDS.YY = 10;
                        } else {
                            // Och below 24 means cards remain before index 24, so both seats draw,
                            // starting with seat HodWas (XX 11 or 12). Otherwise the winner Hod
                            // plays next without a draw.
                            if (CARDS.Och < 24) {
                                CARDS.XX = (byte) (CARDS.HodWas + 10);
                            } else {
                                CARDS.XX = CARDS.Hod;
                            }
                            CARDS.Number_Hod = 1;
                            CARDS.YY = 1;
                        }
                        // By precedence this is !(Number_Hod 1 and XX 2) | XX 6. No repaint is
                        // requested when seat 2 is to lead, because the next step then waits for
                        // its click.
                        if (!((CARDS.Number_Hod == (byte) 1) & (CARDS.XX == (byte) 2)) | (CARDS.XX == (byte) 6)) {
                            CARDS.Invalidate = true;
                        }
                        return BMIn;
                    }
                    if ((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12)) {
                        CARDS.GSound = "S_HodsDo";
                        // The drawn card goes into the slot right after the Kol_Cards cards held,
                        // and the hand is then sorted again by Porydok.
                        CARDS.cards_i[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyI;
                        CARDS.cards_j[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyJ;
                        CARDS.cards_k[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyK;
                        CARDS.Kol_Cards[CARDS.XX - 10] = (byte) (CARDS.Kol_Cards[CARDS.XX - 10] + 1);
                        WW = CARDS.Porydok(CARDS.cards_i[CARDS.XX - 10], CARDS.cards_j[CARDS.XX - 10], CARDS.cards_k[CARDS.XX - 10], (byte) 0, (byte) 2, CARDS.Koz);
                        for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                            CARDS.cards_i[CARDS.XX - 10][P] = WW.CaI[P];
                            CARDS.cards_j[CARDS.XX - 10][P] = WW.CaJ[P];
                            CARDS.cards_k[CARDS.XX - 10][P] = WW.CaK[P];
                            CARDS.Kol_Cards[CARDS.XX - 10] = WW.KolC;
                        }
                        for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                            BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                        }
                        // Och reaches 25 once the card at index 24, the one the trump suit was
                        // read from, has been drawn.
                        if ((!WasBulk) & (CARDS.Och >= 25)) {
                            CARDS.GSound = "S_KoloNo";
                        }
                        // YY 1 marks the first of the two draws, so the other seat draws next with
                        // YY 2. After the second draw, the trick winner Hod plays with YY 1.
                        if (CARDS.YY == (byte) 1) {
                            CARDS.YY = 2;
                            if (CARDS.XX == (byte) 11) {
                                CARDS.XX = 12;
                            } else {
                                CARDS.XX = 11;
                            }
                        } else {
                            CARDS.XX = CARDS.Hod;
                            CARDS.YY = 1;
                            CARDS.Invalidate = true;
                        }
                    }
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e5) {
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
            }
            byte Sk;
            // end of a game: count the points of the winner
            if ((CARDS.XX == (byte) 6) & (CARDS.YY == (byte) 1)) {
                byte Mar = (byte) 0;
                byte MarSk = (byte) 0;
                Sk = (byte) 0;
                // If both seats reached 66, seat 2 wins because it is checked last. If neither
                // did, the last trick winner Hod wins.
                if (Geld[1] >= 66) {
                    Win = (byte) 1;
                }
                if (Geld[2] >= 66) {
                    Win = (byte) 2;
                }
                if (Win == (byte) 0) {
                    Win = CARDS.Hod;
                }
                // A marriage counts here only when the ending trick holds just the lead card,
                // played by Hod with the partner card still in hand.
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дч") & Is_CrdX_In_Ruki("Кч", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кч") & Is_CrdX_In_Ruki("Дч", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 1;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дб") & Is_CrdX_In_Ruki("Кб", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кб") & Is_CrdX_In_Ruki("Дб", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 2;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дк") & Is_CrdX_In_Ruki("Кк", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кк") & Is_CrdX_In_Ruki("Дк", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 3;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дп") & Is_CrdX_In_Ruki("Кп", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кп") & Is_CrdX_In_Ruki("Дп", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 4;
                    }
                }
                if (Mar != (byte) 0) {
                    // MarSk is ten times the seat plus 1, plus 1 more in trumps. Seat 2 in trumps
                    // gives 22, shown with L_40; 11 and 21 are shown with L_20.
                    MarSk = (byte) ((CARDS.Hod * 10) + 1);
                    if ((Mar == (byte) 1) & CARDS.Koz.equals("ч")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 2) & CARDS.Koz.equals("б")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 3) & CARDS.Koz.equals("к")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 4) & CARDS.Koz.equals("п")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                }
                byte Odn;
                if (Win == (byte) 1) {
                    Odn = (byte) 2;
                } else {
                    Odn = (byte) 1;
                }
                // Game points come from the loser's card points: 33 or more gives 1, less than 33
                // gives 2, and none at all gives 3.
                if (Geld[Odn] >= 33) {
                    Sk = (byte) 1;
                }
                if (Geld[Odn] < 33) {
                    Sk = (byte) 2;
                }
                if (Geld[Odn] == 0) {
                    Sk = (byte) 3;
                }
                // Des collects game points per seat. Reaching O_MaxDes ends the match and moves to
                // XX 7.
                Des[Win] = Des[Win] + Sk;
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                }
                BMIn = TabPlayers(BMIn, Win, true, Geld[Win], Des[Win], Sk);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], true, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                if (MarSk == (byte) 0) {
                    BMIn = CARDS.SayPlayers(BMIn, L_CloseGame, "b", Win);
                }
                if ((MarSk == (byte) 21) | (MarSk == (byte) 11)) {
                    BMIn = CARDS.SayPlayers(BMIn, L_20 + ". " + L_CloseGame, "b", Win);
                }
                if ((MarSk == (byte) 22) | (MarSk == (byte) 12)) {
                    BMIn = CARDS.SayPlayers(BMIn, L_40 + ". " + L_CloseGame, "b", Win);
                }
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (!CARDS.Karta_Hod[P].equals("##")) {
                        byte PP = (byte) ((CARDS.HodWas + P) - 1);
                        if (PP == (byte) 3) {
                            PP = (byte) 1;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                    }
                }
                if ((Des[1] >= O_MaxDes) | (Des[2] >= O_MaxDes)) {
                    CARDS.XX = 7;
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_ItogKon, "", "", "red", 0, true);
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                } else {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_NextBullet, "", "", "red", 0, true);
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                }
                if (Win == (byte) 2) {
                    CARDS.GSound = "S_KoGutX";
                } else {
                    CARDS.GSound = "S_KoBadX";
                }
                // Gives the sound time to play before the frame is returned.
                if (CARDS.O_SoundW) {
                    try {
                        Thread.sleep(700);
                    } catch (InterruptedException e6) {
                    }
                }
                return BMIn;
            } else if ((CARDS.XX == (byte) 7) & (CARDS.YY == (byte) 1)) {
                // end of the match: the score depends on the difference of the won points
                CARDS.CanToMenu = true;
                CARDS.RedItog = true;
                // In an 8-point match, the winner's total is capped at 8 before the difference is
                // taken.
                if ((O_MaxDes == 8) & (Des[Win] > 8)) {
                    Des[Win] = 8;
                }
                // Raz is the difference in game points. For example, 10 to 4 in a 10-point match
                // gives Raz 6 and Scr 800. A difference not listed, or any O_MaxDes other than 8
                // or 10, leaves Scr at 0.
                int Raz = Math.abs(Des[1] - Des[2]);
                int Scr = 0;
                int[] NScr = new int[3];
                if (O_MaxDes == 8) {
                    if (Raz == 1) {
                        Scr = 200;
                    }
                    if (Raz == 2) {
                        Scr = 450;
                    }
                    if (Raz == 3) {
                        Scr = 700;
                    }
                    if (Raz == 4) {
                        Scr = 950;
                    }
                    if (Raz == 5) {
                        Scr = 1200;
                    }
                    if (Raz == 6) {
                        Scr = 1450;
                    }
                    if (Raz == 7) {
                        Scr = 1700;
                    }
                    if (Raz == 8) {
                        Scr = 2000;
                    }
                }
                if (O_MaxDes == 10) {
                    if (Raz == 1) {
                        Scr = 100;
                    }
                    if (Raz == 2) {
                        Scr = 240;
                    }
                    if (Raz == 3) {
                        Scr = 380;
                    }
                    if (Raz == 4) {
                        Scr = 520;
                    }
                    if (Raz == 5) {
                        Scr = 660;
                    }
                    if (Raz == 6) {
                        Scr = 800;
                    }
                    if (Raz == 7) {
                        Scr = 980;
                    }
                    if (Raz == 8) {
                        Scr = 1160;
                    }
                    if (Raz == 9) {
                        Scr = 1340;
                    }
                    if (Raz == 10) {
                        Scr = 1520;
                    }
                    if (Raz == 11) {
                        Scr = 1700;
                    }
                    if (Raz == 12) {
                        Scr = 2000;
                    }
                }
                // The winner gets +Scr and the other seat -Scr. Res keeps seat 2's result, and its
                // sign picks the sound.
                NScr[1] = -Scr;
                NScr[2] = -Scr;
                NScr[Win] = Scr;
                CARDS.Res = NScr[2];
                if (CARDS.Res >= 0) {
                    CARDS.GSound = "S_KoGood";
                } else {
                    CARDS.GSound = "S_KoBads";
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = TabPlayers(BMIn, P, false, NScr[P], Des[P], CARDS.M1);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], true, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (!CARDS.Karta_Hod[P].equals("##")) {
                        byte PP = (byte) ((CARDS.HodWas + P) - 1);
                        if (PP == (byte) 3) {
                            PP = (byte) 1;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                    }
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_ItogKon, "", "", "red", 0, false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, true);
                return BMIn;
            } else {
                return BMIn;
            }
        }
    }
}
