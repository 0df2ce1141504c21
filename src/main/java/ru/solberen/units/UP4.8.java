package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static state and per-frame drawing for one four-seat card game. Every per-player array is
 * indexed 1..4, and slot 0 is unused.
 */
public class UP4 {
	/**
	 * Per seat, 25 card slots, all reset to "##" at each deal. Passed to Hod_Alls for the three
	 * opponents of the mover.
	 */
	public static String[][] IsCards;

	public static String[][] NoCards;

	/**
	 * Number of cards each seat held right after the deal. It sizes the end-of-bullet display of
	 * cards_S.
	 */
	public static byte KolCPula;

	/**
	 * Cumulative score per seat over the whole game.
	 */
	public static int[] Des;

	/**
	 * Money per seat for the current bullet, cleared at the deal and filled from MakeSco at the
	 * end.
	 */
	public static int[] Geld;

	/**
	 * Copy of each seat's hand as dealt, shown at the end when O_ShowEnd is set.
	 */
	public static String[][] cards_S;

	public static boolean O_Dark2;

	public static boolean O_ShowEnd;

	/**
	 * Left edges of bid buttons 0..6. bBtnZ, cBtnZ and dBtnZ hold their top, right and bottom
	 * edges.
	 */
	public static int[] aBtnZ;

	public static int[] bBtnZ;

	public static int[] cBtnZ;

	public static int[] dBtnZ;

	/**
	 * The first bidder of the bullet, who is also the first to lead.
	 */
	public static byte MainPl;

	/**
	 * Code of the card drawn at the moving position during a flight.
	 */
	public static String CardFly;

	/**
	 * Bids per seat, 0..kol. Slot 0 is unused.
	 */
	public static byte[] Zakaz = new byte[5];

	/**
	 * Tricks taken per seat in the current bullet.
	 */
	public static byte[] Takes = new byte[5];

	/**
	 * Draws one frame of the game and advances its state machine, keyed on CARDS.XX (phase) and
	 * CARDS.YY (sub-step). Most phases request the next frame by setting CARDS.Invalidate. Phases
	 * that wait for a tap or for the Ok button leave it unset and return. The bitmap returned by
	 * each helper replaces BMIn, so the order of the drawing calls is the stacking order on
	 * screen.
	 */
	public static final Bitmap DrawGame069(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);
		byte k = 1;
		CARDS.TCards1 Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[7];
		Cards1.CaJ = new byte[7];
		Cards1.CaK = new byte[7];
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		// The delay requested by the previous frame (1, 2 or 3) is served before drawing, on the
		// calling thread, and then cleared.
		if (CARDS.NadoWait == 1) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 2) {
			try {
				Thread.sleep(300L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 3) {
			try {
				Thread.sleep(2500L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}

		// deal a new bullet
		if (CARDS.XX == 0) {
			// YY 1 starts a new game: scores are cleared and the bullet count restarts. YY 2 moves
			// on to the next bullet.
			if (CARDS.YY == 1) {
				for (byte i = 1; i <= 4; i++) {
					Des[i] = 0;
				}
				CARDS.Pula = 1;
			}
			if (CARDS.YY == 2) {
				CARDS.Pula++;
			}
			CARDS.Names[1] = "PC";
			CARDS.Names[2] = "PC";
			CARDS.Names[3] = "PC";
			if (!GAMES.AcGameOn) {
				CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
			} else {
				CARDS.Names[4] = GAMES.AcUser.Nick;
			}
			prepareDeck();
			// At most 24 cards are dealt, so slot 25 is never handed out. It is forced to the
			// empty marker.
			CARDS.d[25] = "##";
			CARDS.e[25] = 0;
			byte kol = KolCardsPula(CARDS.Pula);
			byte i;
			for (byte pl = 1; pl <= 4; pl++) {
				for (i = 1; i <= 6; i++) {
					CARDS.cards_i[pl][i] = "##";
					CARDS.cards_j[pl][i] = 99;
					CARDS.cards_k[pl][i] = 99;
				}
			}
			for (i = 1; i <= 25; i++) {
				CARDS.Bito[i] = "##";
			}
			for (byte pl = 1; pl <= 4; pl++) {
				// Player pl gets deck slots kol*(pl-1)+1 .. kol*pl, stored in hand slots 1..kol.
				// Example: kol 3 gives player 2 the deck slots 4..6. Hands hold six slots, so kol
				// must not exceed 6.
				for (i = (byte) (kol * (pl - 1) + 1); i <= kol * pl; i++) {
					CARDS.cards_i[pl][i - kol * (pl - 1)] = CARDS.d[i];
					CARDS.cards_j[pl][i - kol * (pl - 1)] = CARDS.e[i];
					CARDS.cards_k[pl][i - kol * (pl - 1)] = CARDS.q[i];
				}
			}
			for (i = 1; i <= 4; i++) {
				CARDS.Kol_Cards[i] = kol;
			}
			CARDS.YY = 1;
			for (i = 1; i <= 4; i++) {
				Geld[i] = 0;
			}
			for (i = 1; i <= 4; i++) {
				Zakaz[i] = 0;
			}
			for (i = 1; i <= 4; i++) {
				Takes[i] = 0;
			}
			// The trump is the same constant in every bullet.
			CARDS.Koz = "\u0431";
			CARDS.Num_h = 1;
			CARDS.Move = false;
			CARDS.Number_Hod = 1;
			for (i = 1; i <= 4; i++) {
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
			}
			for (i = 1; i <= 4; i++) {
				for (byte n = 1; n <= 25; n++) {
					NoCards[i][n] = "##";
					IsCards[i][n] = "##";
				}
			}
			if (!GAMES.AcGameOn) {
				// Gives a first player in 1..4 that moves one seat on with each bullet. Example:
				// Kon 0 gives 2 at Pula 1 and 3 at Pula 2.
				CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
			}
			if (GAMES.AcGameOn) {
				CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
			}
			CARDS.Hod = CARDS.FHod;
			MainPl = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			// Porydok returns the hand reordered and compacted. Its KolC becomes the card count
			// for the seat.
			for (byte pl = 1; pl <= 4; pl++) {
				Cards1 = CARDS.Porydok(CARDS.cards_i[pl], CARDS.cards_j[pl], CARDS.cards_k[pl], (byte) 0, (byte) 2,
						CARDS.Koz);
				for (i = 1; i <= 6; i++) {
					CARDS.cards_i[pl][i] = Cards1.CaI[i];
					CARDS.cards_j[pl][i] = Cards1.CaJ[i];
					CARDS.cards_k[pl][i] = Cards1.CaK[i];
					CARDS.Kol_Cards[pl] = Cards1.KolC;
				}
			}
			CARDS.GSound = "S_TasoKo";
			try {
				Thread.sleep(200L);
			} catch (InterruptedException e) {}
			// 11..14 is the bidding step of the first bidder. 14 is the human at seat 4.
			CARDS.XX = (byte) (CARDS.FHod + 10);
			// Snapshot of the dealt hands, taken after sorting.
			KolCPula = CARDS.Kol_Cards[1];
			for (byte pl = 1; pl <= 4; pl++) {
				for (i = 1; i <= CARDS.Kol_Cards[pl]; i++) {
					cards_S[pl][i] = CARDS.cards_i[pl][i];
				}
			}
		}

		// bid of player 1
		if (CARDS.XX == 11) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				// During bidding only seat 4 is drawn face up, and not even seat 4 in bullets 9,
				// 10 and 11.
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (MainPl == 1) {
				// ZakazV receives this player's place in the bidding order, counted from MainPl,
				// followed by the bids already made in that order. Bids not yet made are passed as
				// 0.
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 4, Zakaz[2], Zakaz[3], Zakaz[4],
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 3, Zakaz[3], Zakaz[4], (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 2, Zakaz[4], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				// CARDS.M1 is passed wherever a value must not be shown yet, such as bids not yet
				// made.
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// Passes the bid to the next seat. When the next seat would be MainPl, every bid is
			// in: XX becomes 10 and the Ok button is drawn with its last argument true.
			CARDS.XX = 12;
			if (MainPl == 2) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 12) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			// Only an unfinished bidding round redraws by itself. At XX 10 the frame stays until
			// Ok is pressed.
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// bid of player 2
		if (CARDS.XX == 12) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (MainPl == 1) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 4, Zakaz[3], Zakaz[4], Zakaz[1],
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 3, Zakaz[4], Zakaz[1], (byte) 0,
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			CARDS.XX = 13;
			if (MainPl == 3) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 13) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// bid of player 3
		if (CARDS.XX == 13) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (MainPl == 1) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 3, Zakaz[1], Zakaz[2], (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 4, Zakaz[4], Zakaz[1], Zakaz[2],
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			CARDS.XX = 14;
			// YY 1 makes the next frame the human's bid choice, unless bidding already ended at XX
			// 10.
			CARDS.YY = 1;
			if (MainPl == 4) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 14) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		String SS;
		// the human player chooses a bid
		if (CARDS.XX == 14 & CARDS.YY == 1) {
			SS = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, activityDiD, Pack) + " ";
			BMIn = CARDS.Popup(GAMES.MyWrite(BMIn, SS, P(18), -256, CARDS.Ka[4], CARDS.Kc[4], bBtnZ[0] - P(30),
					(byte) 1));
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			// bid buttons 0..6, only those up to the number of cards are enabled
			for (byte b = 0; b <= 6; b++) {
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[b], bBtnZ[b], cBtnZ[b], dBtnZ[b],
						String.valueOf(b), "", "", "red", 0,
						b <= KolCardsPula(CARDS.Pula));
			}
			return BMIn;
		}

		// the human player has bid
		if (CARDS.XX == 14 & CARDS.YY == 2) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// After the human bids, the round continues at seat 1. If seat 1 opened the bidding,
			// the round is complete.
			CARDS.XX = 11;
			if (MainPl == 1) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 11) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// waiting for the human player's move
		if (CARDS.XX == 4 & CARDS.YY == 1) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					// Karta_Hod[i] is the i-th card of the trick, played by the seat i-1 places
					// after the leader Hod. The sum can reach 7, so 5, 6 and 7 wrap to 1, 2 and 3.
					// Example: Hod 3, i 3 gives 5, which maps to seat 1.
					byte pos = (byte) (CARDS.Hod + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) {
				BMIn = DrawErMan(BMIn, activityDiD, Pack);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			return BMIn;
		}

		// a computer player is thinking: show the clock
		boolean pcTurn = (CARDS.XX == 1 | CARDS.XX == 2 | CARDS.XX == 3) & !CARDS.Move;
		// Draws the clock for one frame, then YY 2 lets the next frame choose the computer's card.
		if (CARDS.YY == 1 & pcTurn) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					byte pos = (byte) (CARDS.Hod + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) {
				BMIn = DrawErMan(BMIn, activityDiD, Pack);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			c.drawBitmap(CARDS.BMClock, null,
					new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX],
							CARDS.dClock[CARDS.XX]), paint);
			CARDS.YY = 2;
			CARDS.Invalidate = true;
			return BMIn;
		}

		// a card is played: choose it and start its flight to the table
		boolean pcPlays = (CARDS.XX == 1 | CARDS.XX == 2 | CARDS.XX == 3) & !CARDS.Move & CARDS.YY == 2;
		boolean humanPlays = CARDS.YY == 2 & CARDS.XX == 4;
		// & binds tighter than |, so this reads (!Move & humanPlays) | pcPlays. pcPlays already
		// requires !Move.
		if (!CARDS.Move & humanPlays | pcPlays) {
			byte cardNo = 1;
			if (CARDS.XX == 1) {
				// k is this player's place in the current trick, counted from the leader Hod. It
				// equals (XX - Hod) mod 4 + 1. Example: XX 1 and Hod 2 give k 4.
				if (CARDS.Hod == 1) {
					k = 1;
				}
				if (CARDS.Hod == 2) {
					k = 4;
				}
				if (CARDS.Hod == 3) {
					k = 3;
				}
				if (CARDS.Hod == 4) {
					k = 2;
				}
				// The opponents' NoCards/IsCards are passed in seat order after the mover. For
				// player 1 that order is 2, 3, 4; for player 2 it is 3, 4, 1; for player 3 it is
				// 4, 1, 2.
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[2],
						NoCards[3], NoCards[4], IsCards[2], IsCards[3], IsCards[4], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			if (CARDS.XX == 2) {
				if (CARDS.Hod == 1) {
					k = 2;
				}
				if (CARDS.Hod == 2) {
					k = 1;
				}
				if (CARDS.Hod == 3) {
					k = 4;
				}
				if (CARDS.Hod == 4) {
					k = 3;
				}
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[3],
						NoCards[4], NoCards[1], IsCards[3], IsCards[4], IsCards[1], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			if (CARDS.XX == 3) {
				if (CARDS.Hod == 1) {
					k = 3;
				}
				if (CARDS.Hod == 2) {
					k = 2;
				}
				if (CARDS.Hod == 3) {
					k = 1;
				}
				if (CARDS.Hod == 4) {
					k = 4;
				}
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[4],
						NoCards[1], NoCards[2], IsCards[4], IsCards[1], IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			if (CARDS.XX == 4) {
				// Num_Click is the slot of the card the human tapped.
				cardNo = CARDS.Num_Click;
			}
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][cardNo];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][cardNo];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][cardNo];
			if (CARDS.Number_Hod == 1) {
				// The suit of the lead card is taken from the second character of its code.
				CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
			}
			// Hand positions are computed before the card is removed and Kol_Cards shrinks, so the
			// flight starts from where the card was drawn.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX],
					CARDS.Kol_Cards[CARDS.XX]);
			CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			CARDS.x_FlyCard = LKoIm[cardNo];
			CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;
			// Cards fly to the table spot of the seat that played them.
			CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
			CARDS.cards_i[CARDS.XX][cardNo] = "##";
			CARDS.cards_j[CARDS.XX][cardNo] = 99;
			CARDS.cards_k[CARDS.XX][cardNo] = 99;
			Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0,
					(byte) 2, CARDS.Koz);
			for (byte n = 1; n <= 6; n++) {
				CARDS.cards_i[CARDS.XX][n] = Cards1.CaI[n];
				CARDS.cards_j[CARDS.XX][n] = Cards1.CaJ[n];
				CARDS.cards_k[CARDS.XX][n] = Cards1.CaK[n];
				CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
			}
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			// There is no return here. Execution falls through into the flying phase below, which
			// moves the card in this same frame.
			CARDS.Move = true;
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
		}

		// the trick is taken: start the next card's flight to the winner
		if (CARDS.XX == 5 & CARDS.YY == 0 & !CARDS.Move) {
			// Only the first card still on the table is launched. YY records its index, 1..4, for
			// the landing step.
			for (byte i = 1; i <= 4; i++) {
				if (CARDS.Karta_Hod[i].equals("##")) {
					continue;
				}
				CARDS.YY = i;
				CardFly = CARDS.Karta_Hod[i];
				byte pos = (byte) (CARDS.HodWas + i - 1);
				if (pos == 5) {
					pos = 1;
				}
				if (pos == 6) {
					pos = 2;
				}
				if (pos == 7) {
					pos = 3;
				}
				CARDS.x_FlyCard = CARDS.ihod[pos];
				CARDS.y_FlyCard = CARDS.jhod[pos];
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				// Each destination lies just off screen on the winner's side: left, top, right or
				// bottom.
				if (CARDS.Hod == 1) {
					CARDS.x_FlyTo = -CARDS.WCard;
					CARDS.y_FlyTo = CARDS.Kb[1];
				}
				if (CARDS.Hod == 2) {
					CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
					CARDS.y_FlyTo = -CARDS.HCard;
				}
				if (CARDS.Hod == 3) {
					CARDS.x_FlyTo = CARDS.WCard + Wi;
					CARDS.y_FlyTo = CARDS.Kb[3];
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
			CARDS.Move = true;
		}

		// a card is flying
		if (CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			if (CARDS.XX >= 1 & CARDS.XX <= 4) {
				for (byte i = 1; i <= 4; i++) {
					if (!CARDS.Karta_Hod[i].equals("##") & i != CARDS.Number_Hod) {
						byte pos = (byte) (CARDS.Hod + i - 1);
						if (pos == 5) {
							pos = 1;
						}
						if (pos == 6) {
							pos = 2;
						}
						if (pos == 7) {
							pos = 3;
						}
						BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
					}
				}
			}
			if (CARDS.XX == 5) {
				for (byte i = 1; i <= 4; i++) {
					if (!CARDS.Karta_Hod[i].equals("##")) {
						byte pos = (byte) (CARDS.HodWas + i - 1);
						if (pos == 5) {
							pos = 1;
						}
						if (pos == 6) {
							pos = 2;
						}
						if (pos == 7) {
							pos = 3;
						}
						BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
					}
				}
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			// move the card along the line, one pixel per step on its longer axis
			for (byte i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.x_FlyTo >= CARDS.x_FlyFrom) {
					CARDS.x_FlyCard++;
					// x moves exactly one pixel, and y is interpolated with integer division. When
					// x reaches x_FlyTo the formula yields y_FlyTo exactly, so the equality test
					// below can end the flight. Example: from (0,0) to (10,4), at x=5 y is 4*5/10
					// = 2, and at x=10 y is 4.
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
							* (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.x_FlyTo < CARDS.x_FlyFrom) {
					CARDS.x_FlyCard--;
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
							* (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.y_FlyTo >= CARDS.y_FlyFrom) {
					CARDS.y_FlyCard++;
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
							* (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.y_FlyTo < CARDS.y_FlyFrom) {
					CARDS.y_FlyCard--;
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
							* (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}
				if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
					break;
				}
			}
			BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			// The card has not arrived yet: pause briefly and ask for another frame.
			if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
				try {
					Thread.sleep(3L);
				} catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
			if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
				CARDS.Move = false;
				// The next seat plays. Seat 4 wraps to seat 1, and Hod stays the leader until the
				// trick is complete.
				if (CARDS.XX >= 1 & CARDS.XX <= 4) {
					CARDS.GSound = "S_HodsDo";
					CARDS.XX++;
					if (CARDS.XX == 5) {
						CARDS.XX = 1;
					}
					CARDS.YY = 1;
					// AnalizHods is called with the index of the card just played, before
					// Number_Hod is incremented.
					AnalizHods(CARDS.Number_Hod);
					CARDS.Number_Hod++;
					// all four cards are on the table: decide who takes the trick
					if (CARDS.Number_Hod == 5) {
						CARDS.XX = 5;
						CARDS.YY = 0;
						// The old leader is kept because the cards on the table are still
						// positioned from it while they fly to the winner, Hod.
						CARDS.HodWas = CARDS.Hod;
						CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
						Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
						for (byte i = 1; i <= 4; i++) {
							BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i],
									activityDiD, Pack);
						}
						for (byte i = 1; i <= 4; i++) {
							// Trick n fills Bito slots (n-1)*4+1 .. n*4. Example: Num_h 2 fills
							// slots 5..8.
							CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
						}
						CARDS.Num_h++;
						// The taken trick stays visible until Ok is pressed, so no Invalidate is
						// set here.
						BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
								CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
						return BMIn;
					}
				}
				if (CARDS.XX == 5) {
					// Once the fourth card has reached the winner, the winner leads the next
					// trick.
					if (CARDS.YY != 4) {
						CARDS.YY = 0;
					} else {
						CARDS.XX = CARDS.Hod;
						CARDS.Number_Hod = 1;
						CARDS.YY = 1;
					}
					if (!(CARDS.Number_Hod == 1 & CARDS.XX == 4)) {
						CARDS.Invalidate = true;
					}
					// Num_h starts at 1 and grows by one per trick, so after kol tricks it equals
					// kol+1. The empty-table check makes the bullet end only after the last card
					// has flown away.
					if (CARDS.Num_h >= KolCardsPula(CARDS.Pula) + 1 & CARDS.Karta_Hod[1].equals("##")
							& CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##")
							& CARDS.Karta_Hod[4].equals("##")) {
						CARDS.XX = 6;
						CARDS.YY = 1;
					}
				}
				try {
					Thread.sleep(3L);
				} catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
		}

		// end of the bullet: count the scores
		if (CARDS.XX == 6 & CARDS.YY == 1) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], true, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					byte pos = (byte) (CARDS.HodWas + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			int[] Sco2 = new int[5];
			// MakeSco returns money in 1..4 and scores in 5..8
			int[] Arr = MakeSco((byte) 1, Zakaz, Takes);
			for (byte i = 1; i <= 4; i++) {
				Geld[i] = Arr[i];
			}
			for (byte i = 1; i <= 4; i++) {
				Sco2[i] = Arr[i + 4];
			}
			// Bullets 9, 10 and 11 count double for both score and money when O_Dark2 is set. They
			// are also the bullets in which the human's hand is drawn hidden during bidding.
			if ((CARDS.Pula == 9 | CARDS.Pula == 10 | CARDS.Pula == 11) & O_Dark2) {
				for (byte i = 1; i <= 4; i++) {
					Sco2[i] *= 2;
					Geld[i] = Geld[i] * 2;
				}
			}
			for (byte i = 1; i <= 4; i++) {
				// Des accumulates over the whole game. It is cleared only when a deal starts with
				// YY 1.
				Des[i] = Des[i] + Sco2[i];
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, false, Des[i], Zakaz[i], Geld[i], Takes[i], activityDiD, Pack);
			}
			if (O_ShowEnd) {
				for (byte pl = 1; pl <= 4; pl++) {
					BMIn = DrawCards(BMIn, cards_S[pl], true, true, pl, KolCPula);
				}
			}
			// A game has 16 bullets. XX 6 with YY 2 waits on the next-bullet button.
			if (CARDS.Pula < 16) {
				CARDS.XX = 6;
				CARDS.YY = 2;
				SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, true);
				// A zero result for the human leaves GSound unchanged.
				if (Sco2[4] < 0) {
					CARDS.GSound = "S_KoBadX";
				}
				if (Sco2[4] > 0) {
					CARDS.GSound = "S_KoGutX";
				}
			}
			// last bullet: the game is over
			if (CARDS.Pula >= 16) {
				CARDS.XX = 7;
				CARDS.YY = 2;
				CARDS.Res = Des[4];
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
						CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, true);
				if (CARDS.Res > 0) {
					CARDS.GSound = "S_KoGood";
				}
				if (CARDS.Res < 0) {
					CARDS.GSound = "S_KoBads";
					return BMIn;
				}
			}
			return BMIn;
		}
		return BMIn;
	}
}
