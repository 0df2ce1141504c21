package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static state of one three-seat game, shared with CARDS and GAMES. Seats are 1..3 and arrays are
 * indexed from 1, so slot 0 is never used. Seat 3 is the local player: it gets the player's name
 * and its hand is drawn face-up.
 */
public class ZOLE {

    /**
     * Card string, rank and points of the two cards stored at xpri/ypri, slots 1 and 2. "##" and
     * 99 mean an empty slot.
     */
    public static byte CaPrj1, CaPrj2, CaPrk1, CaPrk2;
    public static byte Cd1, Cd2;
    public static byte MainPl;
    public static int Mogu1, Mogu2, Mogu3;
    public static byte SaveSnos1Q, SaveSnos2Q;
    public static byte TorgOch;
    public static byte Who_Gl;
    /**
     * Left, top, right and bottom edges of the four bid buttons. Only indexes 1..4 are recomputed
     * for the screen size when a deal is made; the starting values and indexes 5..8 are not read
     * in this class.
     */
    public static int[] aBtnZ = {340, 340 + 45, 340 + 90, 340, 340 + 45, 340 + 90, 340, 340 + 45, 340 + 90};
    public static int[] bBtnZ = {188, 188, 188, 188 + 45, 188 + 45, 188 + 45, 188 + 90, 188 + 90, 188 + 90};
    public static int[] cBtnZ = {369, 369 + 45, 369 + 90, 369, 369 + 45, 369 + 90, 369, 369 + 45, 369 + 90};
    public static int[] dBtnZ = {217, 217, 217, 217 + 45, 217 + 45, 217 + 45, 217 + 90, 217 + 90, 217 + 90};
    /**
     * Copies of CaPri1/CaPri2, taken once both stored cards are in place.
     */
    public static String SaveSnos1 = "##", SaveSnos2 = "##";
    public static String[][] NoMast;
    public static String[] SayP;//Надписи игроков
    public static String[] SayC;//Надписи игроков
    /**
     * Tricks taken per seat in the current deal.
     */
    public static byte[] Takes;
    public static String[][] NoCards;
    public static String Test1, Test2;
    public static int[] ipri;
    public static int[] jpri;
    public static int[] xpri;
    public static int[] ypri;
    public static byte[] TorgDo;
    public static String Ce1, Ce2;
    public static String CaPri1, CaPri2;
    /**
     * Card points taken per seat in the current deal, summed trick by trick from Dost_HodQ.
     */
    public static int[] Geld;
    /**
     * Running score per seat across a bullet. It is reset only when a new bullet starts.
     */
    public static int[] Des;
    /**
     * Each hand as it stood after pick-up and discard. It is shown face-up on the results screen.
     */
    public static String[][] cards_S;
    public static boolean OSmZole;

    /**
     * Draws one frame into BMIn and advances the game state machine kept in CARDS.XX and CARDS.YY.
     * The caller keeps calling it; setting CARDS.Invalidate asks for another frame without user
     * input. Branches that animate fall through into the shared flight block instead of returning.
     * Every Thread.sleep here blocks the calling thread.
     */
    public static final Bitmap DrawGame093(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
        byte i;
        byte i0, i1;
        String Msl, Sett13;
        int ChetS1;
        Bitmap BMG;
        // This canvas is bound to the bitmap passed in. Helpers below may return another bitmap,
        // but the canvas keeps drawing on this one.
        Canvas canvas = new Canvas(BMIn);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setDither(true);
        p.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMBG, 0, 0, null);
        CARDS.TCards1 Temp = new CARDS.TCards1();
        Temp.CaI = new String[10 + 1];//Карты i
        Temp.CaJ = new byte[10 + 1];//Карты j
        Temp.CaK = new byte[10 + 1];//Карты k
        Sett13 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        Msl = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        // NadoWait is set by the bidding branches. The pause happens on the next frame, so each
        // bid stays on screen before the next one is shown: 1 waits 1000 ms, 2 waits 300 ms.
        if (CARDS.NadoWait == 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }
        // XX == 0 starts a deal. YY == 1 also starts a new bullet (scores cleared, Pula = 1). YY
        // == 2 continues the bullet: Pula goes up, and offline the player's deal counter Kon goes
        // up too, except in demo mode.
        if (CARDS.XX == 0) {
            if (CARDS.YY == 1) {
                for (i = 1; i <= 3; i++) {
                    Des[i] = 0;
                }
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
                if (!GAMES.AcGameOn) {
                    if (!GAMES.Demo) {
                        CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
                    }
                    CARDS.Players[CARDS.NPlayer][3] = new StringBuilder().append(CARDS.Kon[CARDS.NPlayer]).toString();
                }
            }
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[3] = GAMES.AcUser.Nick;
            }
            b1();
            // "##" with 99 in both byte arrays marks an empty card slot everywhere in this class.
            // Slots 9 and 10 must be empty so the two picked-up cards can be appended later.
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = 99;
                CARDS.cards_k[1][i] = 99;
            }
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = 99;
                CARDS.cards_k[2][i] = 99;
            }
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = 99;
                CARDS.cards_k[3][i] = 99;
            }
            for (i = 1; i <= 26; i++) {
                CARDS.Bito[i] = "##";
            }
            // Each seat gets 8 cards: deck slots 1..8 go to seat 1, 9..16 to seat 2 and 17..24 to
            // seat 3. Slots 25 and 26 stay on the table and are read again when XX is 4 or 5.
            i1 = 8;
            for (i = 1; i <= i1; i++) {
                CARDS.cards_i[1][i] = CARDS.d[i];
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 9; i <= 16; i++) {
                // i - 8 maps deck slot 9..16 onto hand slot 1..8.
                CARDS.cards_i[2][i - i1] = CARDS.d[i];
                CARDS.cards_j[2][i - i1] = CARDS.e[i];
                CARDS.cards_k[2][i - i1] = CARDS.q[i];
            }
            for (i = 17; i <= 24; i++) {
                CARDS.cards_i[3][i - 16] = CARDS.d[i];
                CARDS.cards_j[3][i - 16] = CARDS.e[i];
                CARDS.cards_k[3][i - 16] = CARDS.q[i];
            }
            for (i = 1; i <= 3; i++) {
                CARDS.Kol_Cards[i] = i1;
            }
            // YY = 1 lets the idle branch (XX == -1 and YY == 1) redraw this deal until XX is
            // moved on.
            CARDS.YY = 1;
            for (i = 1; i <= 4; i++) {
                Geld[i] = 0;
            }
            for (i = 1; i <= 3; i++) {
                Takes[i] = 0;
            }
            for (i = 1; i <= 3; i++) {
                TorgDo[i] = 1;
            }
            for (i = 1; i <= 3; i++) {
                for (i0 = 1; i0 <= 4; i0++) {
                    NoMast[i][i0] = "#";
                }
            }
            for (i0 = 1; i0 <= 3; i0++) {
                SayP[i0] = CARDS.Names[i0];
                SayC[i0] = "y";
            }
            CARDS.Koz = "б";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            TorgOch = 0;
            for (i = 1; i <= 4; i++) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }
            for (i = 1; i <= 3; i++) {
                for (i0 = 1; i0 <= 26; i0++) {
                    NoCards[i][i0] = "##";
                }
            }
            CaPri1 = "##";
            CaPri2 = "##";
            CaPrj1 = 99;
            CaPrj2 = 99;
            CaPrk1 = 99;
            CaPrk2 = 99;
            if (!GAMES.AcGameOn) {
                // The first bidder rotates with the deal count and always lands in 1..3. For
                // example Kon = 5 and Pula = 1 give (6 % 3) + 1 = 1. Online, the game's KonL
                // replaces Kon.
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 3 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 3 + 1);
            }
            CARDS.Hod = CARDS.FHod;
            MainPl = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            Cd1 = 0;
            Cd2 = 0;
            SaveSnos1Q = 0;
            SaveSnos2Q = 0;
            SaveSnos1 = "##";
            SaveSnos2 = "##";
            // Torg sees the hands in dealt order, before the sort below.
            Mogu1 = Torg(CARDS.cards_i[1], CARDS.Hod == 1);
            Mogu2 = Torg(CARDS.cards_i[2], CARDS.Hod == 2);
            BMG = TablizaN1(CARDS.Popup(BMIn), activityDiD, Pack);
            BMIn = BMG;
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            // Porydok returns the hand sorted into a fresh TCards1 with its card count. The
            // 11-slot result is copied back over slots 1..10.
            for (i0 = 1; i0 <= 3; i0++) {
                Temp = CARDS.Porydok(CARDS.cards_i[i0], CARDS.cards_j[i0], CARDS.cards_k[i0], (byte) 0, i1, CARDS.Koz);
                for (i = 1; i <= 10; i++) {
                    CARDS.cards_i[i0][i] = Temp.CaI[i];
                    CARDS.cards_j[i0][i] = Temp.CaJ[i];
                    CARDS.cards_k[i0][i] = Temp.CaK[i];
                    CARDS.Kol_Cards[i0] = Temp.KolC;
                }
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            // xpri/ypri: the two stored-card spots at the top left, side by side. ipri/jpri: the
            // two table cards, centred on the screen with a small gap between them.
            xpri[1] = P(2);
            xpri[2] = P(2) + CARDS.WCard + P(2);
            ypri[1] = CARDS.Kb[3];
            ypri[2] = ypri[1];
            ipri[1] = Wi / 2 - CARDS.WCard - P(5);
            ipri[2] = Wi / 2 + P(5);
            jpri[1] = Hi / 2 - CARDS.HCard / 2;
            jpri[2] = jpri[1];
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            // Bid buttons are centred on the screen. Each row's bottom is computed with the same
            // expression as the next row's top, so the four buttons stack with no gap.
            aBtnZ[1] = Wi / 2 - P(100);
            aBtnZ[2] = aBtnZ[1];
            aBtnZ[3] = aBtnZ[1];
            aBtnZ[4] = aBtnZ[1];
            cBtnZ[1] = Wi / 2 + P(100);
            cBtnZ[2] = cBtnZ[1];
            cBtnZ[3] = cBtnZ[1];
            cBtnZ[4] = cBtnZ[1];
            bBtnZ[1] = Hi / 2 - P(64);
            bBtnZ[2] = Hi / 2 - P(64 - 32);
            bBtnZ[3] = Hi / 2 - P(64 - 64);
            bBtnZ[4] = Hi / 2 + P(32);
            dBtnZ[1] = Hi / 2 - P(64 - 32);
            dBtnZ[2] = Hi / 2 - P(64 - 64);
            dBtnZ[3] = Hi / 2 + P(32);
            dBtnZ[4] = Hi / 2 + P(64);
            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            // No branch in this method moves on from XX == -1; that happens elsewhere.
            CARDS.XX = -1;
            for (i0 = 1; i0 <= 3; i0++) {
                // First snapshot of the hands. It is taken again at XX == 10, after cards are
                // picked up and discarded.
                for (i = 1; i <= CARDS.Kol_Cards[i0]; i++) {
                    cards_S[i0][i] = CARDS.cards_i[i0][i];
                }
            }
            return BMIn;
        }
        if ((CARDS.XX == -1) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // Seat 1 bids. MakeTorg returns the next XX: 2 hands over to seat 2; 4 or 5 ends bidding,
        // and YY = 0 then waits for the Ok button.
        if (CARDS.XX == 1) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 1, (byte) Mogu1, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            // The Ok button is disabled while another computer seat still has to bid. That case
            // asks for a redraw itself.
            if (CARDS.XX == 2) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 2) {
                CARDS.Invalidate = true;
            }
            if (((CARDS.XX == 4) | (CARDS.XX == 5))) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Seat 2 bids. A result of 3 passes the turn to the local player's bid buttons.
        if (CARDS.XX == 2) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 2, (byte) Mogu2, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            if (CARDS.XX == 3) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 3) {
                CARDS.Invalidate = true;
            }
            if ((CARDS.XX == 4) | (CARDS.XX == 5)) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Waits for the local player to press one of the four bid buttons. The third button is
        // enabled only when OSmZole is true.
        if ((CARDS.XX == 3) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[1], bBtnZ[1], cBtnZ[1], dBtnZ[1], CARDS.GetStr("L_BigZole_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[2], bBtnZ[2], cBtnZ[2], dBtnZ[2], CARDS.GetStr("L_ToPlayUsu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[3], bBtnZ[3], cBtnZ[3], dBtnZ[3], CARDS.GetStr("L_SmZole_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, OSmZole);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[4], bBtnZ[4], cBtnZ[4], dBtnZ[4], CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            return BMIn;
        }
        // The local player's choice is resolved here with seat 3's MakeTorg. A result of 1 sends
        // bidding back to seat 1. YY is reset to 1 so that seat's branch and the idle check still
        // match.
        if ((CARDS.XX == 3) & (CARDS.YY == 2)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 3, (byte) Mogu3, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            if (CARDS.XX == 1) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 1) {
                CARDS.Invalidate = true;
            }
            CARDS.YY = 1;
            if ((CARDS.XX == 4) | (CARDS.XX == 5)) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Bidding is over. Ok stays enabled until the caller moves YY on to 1.
        if ((CARDS.XX == 4 | CARDS.XX == 5) & (CARDS.YY == 0)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // XX == 4 flies table card YY (deck slot 25 or 26) face down from its table spot into the
        // middle of seat Who_Gl's hand. Example: Ka = 100, Kc = 500, WCard = 80 gives x = 100 +
        // 200 - 40 = 260.
        if ((CARDS.XX == 4) & ((CARDS.YY == 1) | (CARDS.YY == 2)) & (!CARDS.Move)) {
            // YY - 1 + 25 maps YY 1 to deck slot 25 and YY 2 to deck slot 26.
            CARDS.ChooseI = CARDS.d[CARDS.YY - 1 + 25];
            CARDS.ChooseJ = CARDS.e[CARDS.YY - 1 + 25];
            CARDS.ChooseK = CARDS.q[CARDS.YY - 1 + 25];
            CARDS.CardFly = "00";
            CARDS.x_FlyCard = ipri[CARDS.YY];
            CARDS.y_FlyCard = jpri[CARDS.YY];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.Ka[Who_Gl] + (CARDS.Kc[Who_Gl] - CARDS.Ka[Who_Gl]) / 2 - CARDS.WCard / 2;
            CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
            CARDS.Move = true;
        }
        // XX == 5 flies table card YY from its table spot straight to stored spot YY, with no hand
        // involved.
        if (((CARDS.XX == 5) & ((CARDS.YY == 1) | (CARDS.YY == 2))) & (!CARDS.Move)) {
            CARDS.ChooseI = CARDS.d[CARDS.YY - 1 + 25];
            CARDS.ChooseJ = CARDS.e[CARDS.YY - 1 + 25];
            CARDS.ChooseK = CARDS.q[CARDS.YY - 1 + 25];
            CARDS.CardFly = "00";
            CARDS.x_FlyCard = ipri[CARDS.YY];
            CARDS.y_FlyCard = jpri[CARDS.YY];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = xpri[CARDS.YY];
            CARDS.y_FlyTo = ypri[CARDS.YY];
            CARDS.Move = true;
        }
        // Seat 3's discard choice. Ok is enabled only once both Cd1 and Cd2 hold a nonzero slot.
        if ((CARDS.XX == 6) & (CARDS.YY == -1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
                }
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
                }
            }
            ;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, Cd1 != 0 & Cd2 != 0);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // A computer seat picks its two discards in one call. IntSnos returns hand slots at
        // indexes 1 and 2.
        if (((CARDS.XX == 6) & (CARDS.YY == 0)) & (!CARDS.Move)) {
            byte[] C = IntSnos(CARDS.cards_i[Who_Gl], TorgOch);
            Cd1 = C[1];
            Cd2 = C[2];
            // The card strings are kept because removing the first discard re-sorts the hand. The
            // second discard's slot number is no longer valid after that.
            Ce1 = CARDS.cards_i[Who_Gl][Cd1];
            Ce2 = CARDS.cards_i[Who_Gl][Cd2];
            CARDS.YY = 1;
        }
        // Removes discard YY from the hand (looked up by card string), re-sorts the hand, and
        // flies the card face down to stored spot YY.
        if (((CARDS.XX == 6) & ((CARDS.YY == 1) | (CARDS.YY == 2))) & (!CARDS.Move)) {
            // Default slot when YY matches neither lookup below.
            i = 1;
            if (CARDS.YY == 1) i = Find_Card(Ce1, CARDS.cards_i[Who_Gl]);
            if (CARDS.YY == 2) i = Find_Card(Ce2, CARDS.cards_i[Who_Gl]);
            CARDS.ChooseI = CARDS.cards_i[Who_Gl][i];
            CARDS.ChooseJ = CARDS.cards_j[Who_Gl][i];
            CARDS.ChooseK = CARDS.cards_k[Who_Gl][i];
            CARDS.CardFly = "00";
            CARDS.cards_i[Who_Gl][i] = "##";
            CARDS.cards_j[Who_Gl][i] = 99;
            CARDS.cards_k[Who_Gl][i] = 99;
            Temp = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte) 0, (byte) 8, CARDS.Koz);
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[Who_Gl][i] = Temp.CaI[i];
                CARDS.cards_j[Who_Gl][i] = Temp.CaJ[i];
                CARDS.cards_k[Who_Gl][i] = Temp.CaK[i];
                CARDS.Kol_Cards[Who_Gl] = Temp.KolC;
            }
            CARDS.x_FlyCard = CARDS.Ka[Who_Gl];
            CARDS.y_FlyCard = CARDS.Kb[Who_Gl];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = xpri[CARDS.YY];
            CARDS.y_FlyTo = ypri[CARDS.YY];
            CARDS.Move = true;
        }
        // Pick-up and discard are done. This frame snapshots the hands for the results screen,
        // copies the stored cards into SaveSnos1/2, and resets the speech labels.
        if (CARDS.XX == 10) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                SayP[i0] = CARDS.Names[i0];
                SayC[i0] = "y";
            }
            for (i0 = 1; i0 <= 3; i0++) {
                for (i = 1; i <= CARDS.Kol_Cards[i0]; i++) {
                    cards_S[i0][i] = CARDS.cards_i[i0][i];
                }
            }
            SaveSnos1 = CaPri1;
            SaveSnos2 = CaPri2;
            return BMIn;
        }
        // Local player's turn. The frame waits for a card click, and Ok stays disabled.
        if ((CARDS.XX == 13) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, i0 == CARDS.Hod, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                if (!CARDS.Karta_Hod[i0].equals("##")) {
                    // Karta_Hod slot n holds the n-th card of the trick, and Hod is the seat that
                    // led. The seat is Hod + n - 1 wrapped into 1..3. For example, Hod = 2 and n =
                    // 3 give 4, which wraps to seat 1.
                    i = (byte) (CARDS.Hod + i0 - 1);
                    if (i == 4) i = 1;
                    if (i == 5) i = 2;
                    if (i == 6) i = 3;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                }
            }
            if (CARDS.GLog != 0) {
                BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);
            }
            return BMIn;
        }
        // First frame of a computer turn: it draws the clock and returns. YY = 2 with Invalidate
        // means the move is computed on the next frame, so the clock is visible first.
        if (((CARDS.XX == 11) | (CARDS.XX == 12)) & (!CARDS.Move) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, i0 == CARDS.Hod, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                if (!CARDS.Karta_Hod[i0].equals("##")) {
                    i = (byte) (CARDS.Hod + i0 - 1);
                    if (i == 4) i = 1;
                    if (i == 5) i = 2;
                    if (i == 6) i = 3;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                }
            }
            if (CARDS.GLog != 0) {
                BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);
            }
            // Clock row XX - 10 is 1 for seat 1 and 2 for seat 2.
            canvas.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX - 10], CARDS.bClock[CARDS.XX - 10], CARDS.cClock[CARDS.XX - 10], CARDS.dClock[CARDS.XX - 10]), p);
            CARDS.YY = 2;
            CARDS.Invalidate = true;
            return BMIn;
        }
        // Plays one card for seat XX - 10 and starts its flight. There is no return, so the flight
        // block below runs in the same frame.
        if (((((CARDS.XX == 11) | (CARDS.XX == 12)) & (!CARDS.Move) & (CARDS.YY == 2))) | ((CARDS.XX == 13) & ((CARDS.YY == 2)) & (!CARDS.Move))) {
            i = 1;
            if (CARDS.XX == 11) {
                // Takes and Geld are rotated so the moving seat comes first. Seat 1 passes 1, 2, 3
                // and seat 2 passes 2, 3, 1. Hods returns the hand slot of the card to play.
                ChetS1 = Hods((byte) (CARDS.XX - 10), CARDS.Number_Hod, CARDS.Num_h, CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Bito, Takes[1], Takes[2], Takes[3], (byte) Geld[1], (byte) Geld[2], (byte) Geld[3], TorgOch);
                i = (byte) ChetS1;
                Test1 = CARDS.TestX;
            }
            if (CARDS.XX == 12) {
                ChetS1 = Hods((byte) (CARDS.XX - 10), CARDS.Number_Hod, CARDS.Num_h, CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Bito, Takes[2], Takes[3], Takes[1], (byte) Geld[2], (byte) Geld[3], (byte) Geld[1], TorgOch);
                i = (byte) ChetS1;
                Test2 = CARDS.TestX;
            }
            // For the local player, the slot comes from the card that was clicked.
            if (CARDS.XX == 13) i = CARDS.Num_Click;
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[(int) (CARDS.XX - 10)][i];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[(int) (CARDS.XX - 10)][i];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[(int) (CARDS.XX - 10)][i];
            // The lead suit is character 1 of the first card's two-character string.
            if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            // Card positions are measured before the card is removed, so pi[i] is where the card
            // was actually drawn.
            int[] pi = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX - 10], CARDS.Kc[CARDS.XX - 10], CARDS.Kb[CARDS.XX - 10], CARDS.Kol_Cards[CARDS.XX - 10]);
            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = pi[i];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX - 10];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX - 10];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX - 10];
            // The slot is emptied and the hand re-sorted, so the hand is drawn without the played
            // card while it flies.
            CARDS.cards_i[(int) (CARDS.XX - 10)][i] = "##";
            CARDS.cards_j[(int) (CARDS.XX - 10)][i] = 99;
            CARDS.cards_k[(int) (CARDS.XX - 10)][i] = 99;
            Temp = CARDS.Porydok(CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], (byte) 0, (byte) 8, CARDS.Koz);
            // Only slots 1..8 are copied back. Hands never exceed 8 cards during play.
            for (i = 1; i <= 8; i++) {
                CARDS.cards_i[(int) (CARDS.XX - 10)][i] = Temp.CaI[i];
                CARDS.cards_j[(int) (CARDS.XX - 10)][i] = Temp.CaJ[i];
                CARDS.cards_k[(int) (CARDS.XX - 10)][i] = Temp.CaK[i];
                CARDS.Kol_Cards[(int) (CARDS.XX - 10)] = Temp.KolC;
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.Move = true;
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.Hod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
        }
        // Clears the finished trick one card at a time. The first card still on the table flies
        // off-screen toward the seat that took the trick: above the screen for seats 1 and 2,
        // below it for seat 3. YY records which slot flew, so the landing code knows when the
        // table is empty.
        if (((CARDS.XX == 15) & (CARDS.YY == 0)) & (!CARDS.Move)) {
            // the first card still on the table flies to the player who took the trick
            for (i = 1; i <= 3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CARDS.CardFly = CARDS.Karta_Hod[i];
                    i1 = (byte) (CARDS.HodWas + CARDS.YY - 1);
                    if (i1 == 4) i1 = 1;
                    if (i1 == 5) i1 = 2;
                    if (i1 == 6) i1 = 3;
                    CARDS.x_FlyCard = CARDS.ihod[(int) i1];
                    CARDS.y_FlyCard = CARDS.jhod[(int) i1];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    if (CARDS.Hod == 1) {
                        CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 2) {
                        CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 3) {
                        CARDS.x_FlyTo = CARDS.ihod[3];
                        CARDS.y_FlyTo = Hi;
                    }
                    if (CARDS.Hod == 4) {
                        CARDS.x_FlyTo = CARDS.ihod[4];
                        CARDS.y_FlyTo = Hi + 1;
                    }
                    CARDS.Karta_Hod[i] = "##";
                    CARDS.Dost_Hod[i] = 99;
                    CARDS.Dost_HodQ[i] = 99;
                    break;
                }
            }
            CARDS.Move = true;
        }
        // Shared flight block. It redraws the table, moves the flying card one step, and either
        // asks for another frame or, once the card has landed, applies the state change for XX.
        if ((((CARDS.XX == 4) | (CARDS.XX == 5)) | (CARDS.XX == 6) | (CARDS.XX == 11) | (CARDS.XX == 12) | (CARDS.XX == 13) | (CARDS.XX == 15)) & CARDS.Move) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
                }
            }
            ;
            if ((CARDS.XX >= 11) & (CARDS.XX <= 13)) {
                for (i0 = 1; i0 <= 3; i0++) {
                    // The card of slot Number_Hod is the one in flight. It is drawn at its flight
                    // position further down, not at its table spot.
                    if ((!CARDS.Karta_Hod[i0].equals("##")) & (i0 != CARDS.Number_Hod)) {
                        i = (byte) (CARDS.Hod + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
                {
                    BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
                    BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
                }
                ;
            }
            ;
            if (CARDS.XX == 15) {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
                {
                    BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
                    BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
                }
                ;
            }
            ;
            // During the first table-card flight, the second table card still lies at its spot.
            // During the second flight (XX 5 or 6), the first card is already at stored spot 1.
            if (((CARDS.XX == 4) | (CARDS.XX == 5)) & (CARDS.YY == 1)) {
                BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            }
            if (((CARDS.XX == 5) | (CARDS.XX == 6)) & (CARDS.YY == 2)) {
                BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.Hod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            // move the flying card step by step along its longer axis
            for (i = 1; i <= ((CARDS.O_Speed - 1) * 10 + 1); i++) {
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = CARDS.x_FlyCard + 1;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = CARDS.x_FlyCard - 1;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = CARDS.y_FlyCard + 1;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = CARDS.y_FlyCard - 1;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                    break;
                }
            }
            {
                if (CARDS.CardFly.equals("00")) {
                    BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }
            }
            ;
            // While the card is still short of its target, the frame sleeps 3 ms and asks for
            // another redraw.
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
            } else {
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                }
                CARDS.Invalidate = true;
                return BMIn;
            }
            // Reached only in the frame in which the card landed.
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
                // A played card has landed. The turn passes to the next seat: 13 wraps to 11 (XX
                // becomes 14, then 11). Number_Hod counts the cards on the table plus one.
                if ((CARDS.XX >= 11) & (CARDS.XX <= 13)) {
                    CARDS.GSound = "S_HodsDo";
                    CARDS.XX++;
                    if (CARDS.XX == 14) CARDS.XX = 11;
                    CARDS.YY = 1;
                    AnalizHods();
                    CARDS.Number_Hod++;
                    // After three cards the trick is scored. Who_Take picks the winner, which
                    // becomes Hod and leads the next trick. The three cards' points are added to
                    // the winner's Geld.
                    if (CARDS.Number_Hod == 4) {
                        {
                            {
                                CARDS.XX = 15;
                                CARDS.YY = 0;
                                CARDS.HodWas = CARDS.Hod;
                                CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) (3));
                                Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
                                Geld[CARDS.Hod] = Geld[CARDS.Hod] + (CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2] + CARDS.Dost_HodQ[3]);
                                for (i = 1; i <= 3; i++) {
                                    BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Geld[i], CARDS.M1, Takes[i]);
                                }
                                for (i = 1; i <= 3; i++) {
                                    // Trick Num_h is kept in Bito slots (Num_h - 1) * 3 + 1..3.
                                    // For example, trick 8 uses slots 22..24.
                                    CARDS.Bito[(CARDS.Num_h - 1) * 3 + i] = CARDS.Karta_Hod[i];
                                }
                                CARDS.Num_h++;
                            }
                            ;
                        }
                        ;
                        // This path returns with Ok enabled and sets no Invalidate of its own.
                        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                        return BMIn;
                    }
                }
                // The picked-up card is appended after the last card (slot 9, then 10) and the
                // hand is re-sorted. After both cards, XX moves to 6 for the discards. A computer
                // seat continues at YY 0; seat 3 waits at YY -1 for the player's choice.
                if (CARDS.XX == 4) {
                    i1 = (byte) (CARDS.Kol_Cards[Who_Gl] + 1);
                    CARDS.cards_i[Who_Gl][i1] = CARDS.ChooseI;
                    CARDS.cards_j[Who_Gl][i1] = CARDS.ChooseJ;
                    CARDS.cards_k[Who_Gl][i1] = CARDS.ChooseK;
                    CARDS.Kol_Cards[Who_Gl] = (byte) (CARDS.Kol_Cards[Who_Gl] + 1);
                    Temp = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte) 0, (byte) 8, CARDS.Koz);
                    for (i = 1; i <= 10; i++) {
                        CARDS.cards_i[Who_Gl][i] = Temp.CaI[i];
                        CARDS.cards_j[Who_Gl][i] = Temp.CaJ[i];
                        CARDS.cards_k[Who_Gl][i] = Temp.CaK[i];
                        CARDS.Kol_Cards[Who_Gl] = Temp.KolC;
                    }
                    BMIn = DrawCards(BMIn, CARDS.cards_i[Who_Gl], Who_Gl == 3, CARDS.TestOpenX, Who_Gl, CARDS.Kol_Cards[Who_Gl]);
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 6;
                        CARDS.YY = 0;
                        if (Who_Gl == 3) CARDS.YY = -1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;

                }
                // Discard YY landed at stored spot YY. After the second one the deal moves to XX
                // 10.
                if (CARDS.XX == 6) {
                    if (CARDS.YY == 1) {
                        CaPri1 = CARDS.ChooseI;
                        CaPrj1 = CARDS.ChooseJ;
                        CaPrk1 = CARDS.ChooseK;
                    }
                    if (CARDS.YY == 2) {
                        CaPri2 = CARDS.ChooseI;
                        CaPrj2 = CARDS.ChooseJ;
                        CaPrk2 = CARDS.ChooseK;
                    }
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 10;
                        CARDS.YY = 1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
                // Same as the discard case, but the stored cards came straight from the table.
                if (CARDS.XX == 5) {
                    if (CARDS.YY == 1) {
                        CaPri1 = CARDS.ChooseI;
                        CaPrj1 = CARDS.ChooseJ;
                        CaPrk1 = CARDS.ChooseK;
                    }
                    if (CARDS.YY == 2) {
                        CaPri2 = CARDS.ChooseI;
                        CaPrj2 = CARDS.ChooseJ;
                        CaPrk2 = CARDS.ChooseK;
                    }
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 10;
                        CARDS.YY = 1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
                // YY is the slot just cleared from the table. When it is 3 the table is empty, and
                // seat Hod leads the next trick (XX = Hod + 10). Otherwise YY = 0 flies the next
                // card.
                if (CARDS.XX == 15) {
                    if (CARDS.YY == 3) {
                        CARDS.XX = (byte) (CARDS.Hod + 10);
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 1;
                    } else {
                        CARDS.YY = 0;
                    }
                    if ((CARDS.Number_Hod != 1) | (CARDS.XX != 13)) {
                        CARDS.Invalidate = true;
                    }
                    // Num_h starts at 1 and goes up after every trick, so 9 means all eight tricks
                    // are played. The deal then moves to the results screen.
                    if ((CARDS.Num_h >= 9) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##")) & (CARDS.Karta_Hod[3].equals("##"))) {
                        CARDS.XX = 16;
                        CARDS.YY = 1;
                    }
                }
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                }
                CARDS.Invalidate = true;
                return BMIn;
            }
        }
        // Results screen. It runs only once per deal, because it sets YY to 2 or 3 before
        // returning, and the redraw branch below never touches the scores.
        if ((CARDS.XX == 16) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], true, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
            }
            ;
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_W(BMIn, CaPri1, xpri[1], ypri[1]);
            BMIn = CARDS.Card_W(BMIn, CaPri2, xpri[2], ypri[2]);
            int[] RR = new int[4];
            // For TorgOch 2 only, the points of both stored cards count for seat Who_Gl.
            if (TorgOch == 2) Geld[Who_Gl] = Geld[Who_Gl] + CaPrk1 + CaPrk2;
            for (i0 = 1; i0 <= 3; i0++) {
                RR[i0] = 0;
            }
            // The scoring table depends on TorgOch. Every row sums to zero, and assignments are
            // not exclusive: a later matching row overwrites an earlier one. RR stays 0 when no
            // row matches.
            if (TorgOch == 0) {
                // The seat with the most tricks loses 4 and each of the others gains 2. A two-way
                // tie on tricks is settled by Geld. A tie on both, or a three-way tie, leaves
                // everyone at 0.
                if ((Takes[1] > Takes[2]) & (Takes[1] > Takes[3])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[2] > Takes[1]) & (Takes[2] > Takes[3])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Takes[3] > Takes[1]) & (Takes[3] > Takes[2])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Takes[1] == Takes[2]) & (Takes[1] > Takes[3]) & (Geld[1] > Geld[2])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[1] == Takes[2]) & (Takes[1] > Takes[3]) & (Geld[1] < Geld[2])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }

                if ((Takes[1] == Takes[3]) & (Takes[1] > Takes[2]) & (Geld[1] > Geld[3])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[1] == Takes[3]) & (Takes[1] > Takes[2]) & (Geld[1] < Geld[3])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Takes[2] == Takes[3]) & (Takes[2] > Takes[1]) & (Geld[2] > Geld[3])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Takes[2] == Takes[3]) & (Takes[2] > Takes[1]) & (Geld[2] < Geld[3])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }
            }
            ;
            // Seat Who_Gl scores +12 only if it took no card points, and -14 otherwise.
            if (TorgOch == 1) {
                if ((Who_Gl == 1) & (Geld[1] == 0)) {
                    RR[1] = 12;
                    RR[2] = -6;
                    RR[3] = -6;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0)) {
                    RR[1] = -6;
                    RR[2] = 12;
                    RR[3] = -6;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0)) {
                    RR[1] = -6;
                    RR[2] = -6;
                    RR[3] = 12;
                }

                if ((Who_Gl == 1) & (Geld[1] != 0)) {
                    RR[1] = -14;
                    RR[2] = 7;
                    RR[3] = 7;
                }
                if ((Who_Gl == 2) & (Geld[2] != 0)) {
                    RR[1] = 7;
                    RR[2] = -14;
                    RR[3] = 7;
                }
                if ((Who_Gl == 3) & (Geld[3] != 0)) {
                    RR[1] = 7;
                    RR[2] = 7;
                    RR[3] = -14;
                }
            }
            ;
            // Geld bands for seat Who_Gl: 61..90 gives +2, 91..119 gives +4, 120 gives +6, 31..60
            // gives -4, 1..30 gives -6, and 0 gives -8. The other two seats each get minus half. A
            // Geld outside 0..120 matches no band.
            if (TorgOch == 2) {
                if ((Who_Gl == 1) & (Geld[1] >= 61) & (Geld[1] <= 90)) {
                    RR[1] = 2;
                    RR[2] = -1;
                    RR[3] = -1;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 61) & (Geld[2] <= 90)) {
                    RR[1] = -1;
                    RR[2] = 2;
                    RR[3] = -1;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 61) & (Geld[3] <= 90)) {
                    RR[1] = -1;
                    RR[2] = -1;
                    RR[3] = 2;
                }
                if ((Who_Gl == 1) & (Geld[1] >= 91) & (Geld[1] <= 119)) {
                    RR[1] = 4;
                    RR[2] = -2;
                    RR[3] = -2;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 91) & (Geld[2] <= 119)) {
                    RR[1] = -2;
                    RR[2] = 4;
                    RR[3] = -2;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 91) & (Geld[3] <= 119)) {
                    RR[1] = -2;
                    RR[2] = -2;
                    RR[3] = 4;
                }
                if ((Who_Gl == 1) & (Geld[1] == 120) & (Geld[1] == 120)) {
                    RR[1] = 6;
                    RR[2] = -3;
                    RR[3] = -3;
                }
                if ((Who_Gl == 2) & (Geld[2] == 120) & (Geld[2] == 120)) {
                    RR[1] = -3;
                    RR[2] = 6;
                    RR[3] = -3;
                }
                if ((Who_Gl == 3) & (Geld[3] == 120) & (Geld[3] == 120)) {
                    RR[1] = -3;
                    RR[2] = -3;
                    RR[3] = 6;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 31) & (Geld[1] <= 60)) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 31) & (Geld[2] <= 60)) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 31) & (Geld[3] <= 60)) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 1) & (Geld[1] <= 30)) {
                    RR[1] = -6;
                    RR[2] = 3;
                    RR[3] = 3;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 1) & (Geld[2] <= 30)) {
                    RR[1] = 3;
                    RR[2] = -6;
                    RR[3] = 3;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 1) & (Geld[3] <= 30)) {
                    RR[1] = 3;
                    RR[2] = 3;
                    RR[3] = -6;
                }

                if ((Who_Gl == 1) & (Geld[1] == 0) & (Geld[1] == 0)) {
                    RR[1] = -8;
                    RR[2] = 4;
                    RR[3] = 4;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0) & (Geld[2] == 0)) {
                    RR[1] = 4;
                    RR[2] = -8;
                    RR[3] = 4;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0) & (Geld[3] == 0)) {
                    RR[1] = 4;
                    RR[2] = 4;
                    RR[3] = -8;
                }
            }
            ;
            // Same bands as above with larger values. The last rows override all of them: if both
            // other seats took no tricks, Who_Gl gets +14 whatever its Geld.
            if (TorgOch == 3) {
                if ((Who_Gl == 1) & (Geld[1] >= 61) & (Geld[1] <= 90)) {
                    RR[1] = 10;
                    RR[2] = -5;
                    RR[3] = -5;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 61) & (Geld[2] <= 90)) {
                    RR[1] = -5;
                    RR[2] = 10;
                    RR[3] = -5;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 61) & (Geld[3] <= 90)) {
                    RR[1] = -5;
                    RR[2] = -5;
                    RR[3] = 10;
                }
                if ((Who_Gl == 1) & (Geld[1] >= 91) & (Geld[1] <= 119)) {
                    RR[1] = 12;
                    RR[2] = -6;
                    RR[3] = -6;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 91) & (Geld[2] <= 119)) {
                    RR[1] = -6;
                    RR[2] = 12;
                    RR[3] = -6;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 91) & (Geld[3] <= 119)) {
                    RR[1] = -6;
                    RR[2] = -6;
                    RR[3] = 12;
                }
                if ((Who_Gl == 1) & (Geld[1] == 120) & (Geld[1] == 120)) {
                    RR[1] = 14;
                    RR[2] = -7;
                    RR[3] = -7;
                }
                if ((Who_Gl == 2) & (Geld[2] == 120) & (Geld[2] == 120)) {
                    RR[1] = -7;
                    RR[2] = 14;
                    RR[3] = -7;
                }
                if ((Who_Gl == 3) & (Geld[3] == 120) & (Geld[3] == 120)) {
                    RR[1] = -7;
                    RR[2] = -7;
                    RR[3] = 14;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 31) & (Geld[1] <= 60)) {
                    RR[1] = -12;
                    RR[2] = 6;
                    RR[3] = 6;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 31) & (Geld[2] <= 60)) {
                    RR[1] = 6;
                    RR[2] = -12;
                    RR[3] = 6;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 31) & (Geld[3] <= 60)) {
                    RR[1] = 6;
                    RR[2] = 6;
                    RR[3] = -12;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 1) & (Geld[1] <= 30)) {
                    RR[1] = -14;
                    RR[2] = 7;
                    RR[3] = 7;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 1) & (Geld[2] <= 30)) {
                    RR[1] = 7;
                    RR[2] = -14;
                    RR[3] = 7;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 1) & (Geld[3] <= 30)) {
                    RR[1] = 7;
                    RR[2] = 7;
                    RR[3] = -14;
                }

                if ((Who_Gl == 1) & (Geld[1] == 0) & (Geld[1] == 0)) {
                    RR[1] = -16;
                    RR[2] = 8;
                    RR[3] = 8;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0) & (Geld[2] == 0)) {
                    RR[1] = 8;
                    RR[2] = -16;
                    RR[3] = 8;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0) & (Geld[3] == 0)) {
                    RR[1] = 8;
                    RR[2] = 8;
                    RR[3] = -16;
                }

                if ((Who_Gl == 1) & (Takes[2] == 0) & (Takes[3] == 0)) {
                    RR[1] = 14;
                    RR[2] = -7;
                    RR[3] = -7;
                }
                if ((Who_Gl == 2) & (Takes[1] == 0) & (Takes[3] == 0)) {
                    RR[1] = -7;
                    RR[2] = 14;
                    RR[3] = -7;
                }
                if ((Who_Gl == 3) & (Takes[1] == 0) & (Takes[2] == 0)) {
                    RR[1] = -7;
                    RR[2] = -7;
                    RR[3] = 14;
                }
            }
            ;
            // The deal's result is added to the running score. TabPlayers is then passed RR
            // itself, not CARDS.M1, so this deal's change is shown.
            for (i0 = 1; i0 <= 3; i0++) {
                Des[i0] = Des[i0] + RR[i0];
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, false, Des[i0], Geld[i0], RR[i0], Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, cards_S[i0], true, true, i0, (byte) 8);
            }
            // The sound follows the local seat's result. When RR[3] is 0, no sound is set.
            if (RR[3] < 0) {
                CARDS.GSound = "S_KoBadX";
            }
            if (RR[3] > 0) {
                CARDS.GSound = "S_KoGutX";
            }
            CARDS.Res = Des[3];
            Sett13 = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
            // Offline, Kon % MaxKons == 0 marks the last deal of a bullet. For example, MaxKons =
            // 10 and Kon = 20 disables the next-deal button and sets YY = 3; otherwise YY = 2. The
            // exit button is always enabled offline.
            if (!GAMES.AcGameOn) {
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons != 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons == 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                CARDS.ZZ = 1;
            }
            // Online, the bullet ends when Pula reaches MaxNet. Exit is enabled only then.
            if (GAMES.AcGameOn) {
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
                    CARDS.ZZ = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                    CARDS.ZZ = 1;
                    return BMIn;
                }
            }
            return BMIn;
        }
        // Redraw of the results screen. The scores are not recomputed and CARDS.M1 is passed
        // instead of the deal's change.
        if ((CARDS.XX == 16) & (CARDS.YY >= 2)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], true, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
            }
            ;
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_W(BMIn, CaPri1, xpri[1], ypri[1]);
            BMIn = CARDS.Card_W(BMIn, CaPri2, xpri[2], ypri[2]);
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = TabPlayers(BMIn, i0, false, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = DrawCards(BMIn, cards_S[i0], true, true, i0, (byte) 8);
                }
            }
            ;
            Sett13 = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
            if (!GAMES.AcGameOn) {
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons != 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons == 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                CARDS.ZZ = 1;
            }
            if (GAMES.AcGameOn) {
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
                    CARDS.ZZ = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                    CARDS.ZZ = 1;
                    return BMIn;
                }
            }
            return BMIn;
        }
        return BMIn;
    }


}
