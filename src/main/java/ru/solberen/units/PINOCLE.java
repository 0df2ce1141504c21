/*
 * Runs a two-seat card game drawn into one shared bitmap. b1 shuffles a 48-card double deck into
 * CARDS.d/e/q. DrawGame039 moves a state machine, keyed on CARDS.XX, CARDS.YY and ZZ, forward by
 * one frame per call, and Touch turns taps into new values of those same fields. Cards are
 * two-character strings, rank character first and suit character second, with "##" for an empty
 * slot, and every card array is used from index 1. Seat 1 is the computer: IntHod picks its card
 * or meld, using Is_Comb and the Jacks…Aces tests against the discard pile and KnowMan. Nearly all
 * state is public static, here and in CARDS, so the order in which Touch and DrawGame039 run
 * drives the game.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

public class PINOCLE {

	/**
	 * Staging buffer for the card in flight: slot 1 holds its code, rank order (e) and point value
	 * (q). DrawGame039 fills it when a move starts and copies it to the destination when the move
	 * ends; slots 1..9 are reset to "##"/99 at each deal.
	 */
	public static String[] ChooseI = new String[10];
	public static byte[] ChooseJ = new byte[10];
	public static byte[] ChooseK = new byte[10];
	/**
	 * Set the first time the stock is found empty in a deal, so the "S_KoloNo" sound plays only
	 * once; reset at deal start.
	 */
	public static boolean WasBulk;

	/**
	 * True after a meld has been scored in the current turn. While it is set, IntHod skips meld
	 * declaration and the show-meld button stays off; playing a card clears it.
	 */
	public static boolean WasComb;
	/**
	 * Seat whose deal score was higher at deal end; a tie gives 2. The next deal's leader is the
	 * other seat (Win 1 gives N1 2).
	 */
	public static byte Win = 0;

	public static int[] Test1 = new int[31];
	/**
	 * Points of the current deal per seat, indices 1..2: trick card points, meld points from
	 * MakeComb, 10 for the last trick and the optional exchange bonus.
	 */
	public static int[] DSco = new int[3];

	/**
	 * Per seat, the meld codes 1..23 already scored this deal, kept as a set through Include/Inn
	 * with 0 marking a free slot; only indices 1..23 are read.
	 */
	public static byte[][] WasCombin = new byte[3][24];
	/**
	 * Seat that leads the deal, copied into CARDS.FHod, Hod and HodWas when the deal starts.
	 */
	public static byte N1;
	/**
	 * Next free index in KnowMan; reset to 1 each deal and advanced by MakeComb for every card it
	 * appends.
	 */
	public static byte OchKnow;
	/**
	 * Sub-state of meld laying: 0 waits for the player to pick a card, 1 flies a card to the
	 * table, 2 scores the meld, 3 returns the table cards to the hand one by one.
	 */
	public static byte ZZ;

      // Для комбинаций

	public static String[] StolComb = new String[9];
       // Карты на столе для комбинаций

	public static String[] KnowMan = new String[25];

	/**
	 * The cards IntHod chose for the computer's meld, slots 1..8 padded with "##"; state 41 lays
	 * them in slot order until it meets "##".
	 */
	public static String[] CardsComb = new String[9];
	/**
	 * Enables button 8, which swaps the trump nine; it is set on the player's lead screen and
	 * tested by Touch before entering state 33.
	 */
	public static boolean Z7 = false;
	/**
	 * Enables the show-meld button on the player's turn; Touch enters state 42 only while it is
	 * true.
	 */
	public static boolean SC = false;
	/**
	 * Enables the confirm-meld button while the player lays a meld; it becomes true only when
	 * Is_Comb reports a complete meld on the table.
	 */
	public static boolean DC = false;
	public static long[] Test2 = new long[11];
	public static String[] Test3 = new String[11];
	/**
	 * Per seat, index St 1..17 counts how often each meld kind was scored and index 18 sums meld
	 * points; the deal end copies both into CARDSIND.ResStatC.
	 */
	public static int[][] Statistic = new int[3][19];
	public static String Test = "";
	/**
	 * Code of the card drawn during the animation; "00" makes the animation draw Card_B instead of
	 * a face.
	 */
	public static String CardFly;
	/**
	 * Running totals across deals per seat. A game ends when either seat reaches 500 (or 1000 when
	 * OBez500 is false).
	 */
	public static int[] Geld = new int[3];
    // Для отладки

	public static String NumTest;
	/**
	 * When true, taking the face-up card in exchange for the trump nine adds 10 to that seat's
	 * deal score.
	 */
	public static boolean OBez107 = false;
	/**
	 * Chooses the game-end threshold: 500 when true, 1000 when false.
	 */
	public static boolean OBez500 = true;

	/**
	 * Screen positions of the eight meld table slots, index 0 unused; these values are used as
	 * they stand, not passed through P. YCo keeps every slot on one row.
	 */
	public static int[] XCo = { 0, 225, 265, 305, 345, 385, 425, 465, 505 };
	public static int[] YCo = { 0, 172, 172, 172, 172, 172, 172, 172, 172 };

	// Scales a layout coordinate to the screen
	public static final int P(int x) {
		// Math.round keeps the result an int; with CARDS.KK at 1.5, P(16) gives 24 and P(25) gives
		// 38 (37.5 rounded up).
		return Math.round(x * CARDS.KK);
	}

	// Shuffles the 48-card deck into CARDS.d / CARDS.e / CARDS.q
	public final static boolean b1() {
		// gArr and dArr run to 96 so that draws fill slots 49..96 while slots 1..48 stay zero,
		// which gives the 48-back duplicate test valid indices from the first draw.
		final int SkolkoC = 48;
		int[] gArr = new int[2 * SkolkoC + 1];
		int[] dArr = new int[2 * SkolkoC + 1];

		for (int i = 1; i <= SkolkoC; i++) {
			gArr[i] = 0;
		}
		// Rejection sampling: each slot keeps drawing until its value differs from every earlier
		// draw, so slots 49..96 end as a permutation of 1..48.
		for (int i = SkolkoC + 1; i <= 2 * SkolkoC; i++) {
			// Math.random() is in [0,1), so times 48 plus 1, truncated, gives 1..48 inclusive.
			gArr[i] = (int) (Math.random() * SkolkoC + 1);
			// Compares against the 48 slots before i. For i=49 these are the zero padding; for
			// i=96 they are draws 49..95 plus one zero slot, so every new value is checked against
			// every earlier draw.
			boolean povtor = (gArr[i] == gArr[i - 1]) | (gArr[i] == gArr[i - 2]) | (gArr[i] == gArr[i - 3])
							| (gArr[i] == gArr[i - 4]) | (gArr[i] == gArr[i - 5]) | (gArr[i] == gArr[i - 6])
							| (gArr[i] == gArr[i - 7]) | (gArr[i] == gArr[i - 8]) | (gArr[i] == gArr[i - 9])
							| (gArr[i] == gArr[i - 10]) | (gArr[i] == gArr[i - 11]) | (gArr[i] == gArr[i - 12])
							| (gArr[i] == gArr[i - 13]) | (gArr[i] == gArr[i - 14]) | (gArr[i] == gArr[i - 15])
							| (gArr[i] == gArr[i - 16]) | (gArr[i] == gArr[i - 17]) | (gArr[i] == gArr[i - 18])
							| (gArr[i] == gArr[i - 19]) | (gArr[i] == gArr[i - 20]) | (gArr[i] == gArr[i - 21])
							| (gArr[i] == gArr[i - 22]) | (gArr[i] == gArr[i - 23]) | (gArr[i] == gArr[i - 24])
							| (gArr[i] == gArr[i - 25]) | (gArr[i] == gArr[i - 26]) | (gArr[i] == gArr[i - 27])
							| (gArr[i] == gArr[i - 28]) | (gArr[i] == gArr[i - 29]) | (gArr[i] == gArr[i - 30])
							| (gArr[i] == gArr[i - 31]) | (gArr[i] == gArr[i - 32]) | (gArr[i] == gArr[i - 33])
							| (gArr[i] == gArr[i - 34]) | (gArr[i] == gArr[i - 35]) | (gArr[i] == gArr[i - 36])
							| (gArr[i] == gArr[i - 37]) | (gArr[i] == gArr[i - 38]) | (gArr[i] == gArr[i - 39])
							| (gArr[i] == gArr[i - 40]) | (gArr[i] == gArr[i - 41]) | (gArr[i] == gArr[i - 42])
							| (gArr[i] == gArr[i - 43]) | (gArr[i] == gArr[i - 44]) | (gArr[i] == gArr[i - 45])
							| (gArr[i] == gArr[i - 46]) | (gArr[i] == gArr[i - 47]) | (gArr[i] == gArr[i - 48]);
			if (!povtor) {
				dArr[i] = gArr[i];
			} else {
				// Stepping i back makes the loop retry the same slot. Filling all 48 slots takes
				// about 215 draws on average, since late slots hit repeats often.
				i--;
			}
		}

		// Moves the accepted permutation down to slots 1..48 so that gArr[i] is the value for deck
		// position i.
		for (int i = 1; i <= SkolkoC; i++) {
			gArr[i] = dArr[i + SkolkoC];
		}

		// Values 1..24 map to 24 distinct cards: each run of four shares one rank and cycles
		// through the four suit characters in the same order. Rank orders e are 1,5,2,3,4,6 and
		// points q are 0,10,2,3,4,11 for the six ranks.
		for (int i = 1; i <= SkolkoC; i++) {
			if (gArr[i] == 1) {
				CARDS.d[i] = "9\u0447";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 2) {
				CARDS.d[i] = "9\u0431";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 3) {
				CARDS.d[i] = "9\u043a";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 4) {
				CARDS.d[i] = "9\u043f";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 5) {
				CARDS.d[i] = "1\u0447";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 6) {
				CARDS.d[i] = "1\u0431";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 7) {
				CARDS.d[i] = "1\u043a";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 8) {
				CARDS.d[i] = "1\u043f";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 9) {
				CARDS.d[i] = "\u0412\u0447";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 10) {
				CARDS.d[i] = "\u0412\u0431";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 11) {
				CARDS.d[i] = "\u0412\u043a";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 12) {
				CARDS.d[i] = "\u0412\u043f";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 13) {
				CARDS.d[i] = "\u0414\u0447";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 14) {
				CARDS.d[i] = "\u0414\u0431";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 15) {
				CARDS.d[i] = "\u0414\u043a";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 16) {
				CARDS.d[i] = "\u0414\u043f";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 17) {
				CARDS.d[i] = "\u041a\u0447";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 18) {
				CARDS.d[i] = "\u041a\u0431";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 19) {
				CARDS.d[i] = "\u041a\u043a";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 20) {
				CARDS.d[i] = "\u041a\u043f";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 21) {
				CARDS.d[i] = "\u0422\u0447";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 22) {
				CARDS.d[i] = "\u0422\u0431";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 23) {
				CARDS.d[i] = "\u0422\u043a";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 24) {
				CARDS.d[i] = "\u0422\u043f";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}

			// Values 25..48 repeat the mapping of 1..24, so each card occurs exactly twice in
			// CARDS.d[1..48].
			if (gArr[i] == 25) {
				CARDS.d[i] = "9\u0447";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 26) {
				CARDS.d[i] = "9\u0431";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 27) {
				CARDS.d[i] = "9\u043a";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 28) {
				CARDS.d[i] = "9\u043f";
				CARDS.e[i] = 1;
				CARDS.q[i] = 0;
			}
			if (gArr[i] == 29) {
				CARDS.d[i] = "1\u0447";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 30) {
				CARDS.d[i] = "1\u0431";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 31) {
				CARDS.d[i] = "1\u043a";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 32) {
				CARDS.d[i] = "1\u043f";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			if (gArr[i] == 33) {
				CARDS.d[i] = "\u0412\u0447";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 34) {
				CARDS.d[i] = "\u0412\u0431";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 35) {
				CARDS.d[i] = "\u0412\u043a";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 36) {
				CARDS.d[i] = "\u0412\u043f";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			if (gArr[i] == 37) {
				CARDS.d[i] = "\u0414\u0447";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 38) {
				CARDS.d[i] = "\u0414\u0431";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 39) {
				CARDS.d[i] = "\u0414\u043a";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 40) {
				CARDS.d[i] = "\u0414\u043f";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			if (gArr[i] == 41) {
				CARDS.d[i] = "\u041a\u0447";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 42) {
				CARDS.d[i] = "\u041a\u0431";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 43) {
				CARDS.d[i] = "\u041a\u043a";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 44) {
				CARDS.d[i] = "\u041a\u043f";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			if (gArr[i] == 45) {
				CARDS.d[i] = "\u0422\u0447";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 46) {
				CARDS.d[i] = "\u0422\u0431";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 47) {
				CARDS.d[i] = "\u0422\u043a";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			if (gArr[i] == 48) {
				CARDS.d[i] = "\u0422\u043f";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
		}
		// The result is true on every path.
		return true;
	}

	/**
	 * Lays KolC cards of seat Wh at the x positions from CARDS.DrawCardsHelp on the row
	 * CARDS.Kb[Wh]. Faces are drawn when Open or Test is true, otherwise Card_B. Callers pass j==2
	 * as Open, so seat 2's hand is face up and seat 1's only when CARDS.TestOpenX.
	 */
	public final static Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) {
		// LKoIm[i] is the x of card i inside the hand area bounded by Ka and Kc; Touch uses the
		// same helper for hit-testing, so drawing and tapping agree on positions.
		int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
		if ((Test | Open)) {
			for (int i = 1; i <= KolC; i++) {
				BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
			}
		} else {
			for (int i = 1; i <= KolC; i++) {
				BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
			}
		}

		return BMIn;
	}

	/**
	 * Draws the deal counter and the pot on the board image at (Za, Zb), one centred line below
	 * the other at offsets P(40) and P(60).
	 */
	public final static Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		// The board image goes first so the two text lines land on top of it.
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

		// The local deal count comes from the player's Kon entry; in an account game it is
		// replaced below.
		String S = CARDS.Kon[CARDS.NPlayer] + "";
		if (GAMES.AcGameOn) {
			// Evaluated left to right, so KonL+1 is added as ints before the string join: KonL 2
			// shows "3".
			S = CARDS0.AcGame.KonL + 1 + "";
		}
		// The final text is the localized label, ": ", the deal number, "/" and CARDS.MaxKons,
		// e.g. "…: 3/10".
		S = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons;
		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb + P(40), (byte) 4);
		S = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack) + " " + CARDS.Pula;
		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb + P(60), (byte) 4);
		return BMIn;
	}

	/**
	 * Draws seat wh's score panel. Verh1 goes at the top and Niz1, Niz2 and Niz3 left, centre and
	 * right along the bottom row; any of them equal to CARDS.M1 is skipped. DrawGame039 passes
	 * Geld as the top and DSco as the right value.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		// The panel background is drawn before the hand icon and the numbers so they stay visible.
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);

		int color = Color.argb(255, 0, 0, 128);
		// The hand icon marks the seat whose turn it is; seats 1 and 2 use BMHandU in a 20 by 30
		// box and seats 3 and 4 use BMHandR in a 30 by 20 box.
		if (wh == 1 & Ruka) {
			c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), paint);
		}
		if (wh == 2 & Ruka) {
			c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), paint);
		}
		if (wh == 3 & Ruka) {
			c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), paint);
		}
		if (wh == 4 & Ruka) {
			c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), paint);
		}

		// CARDS.M1 serves as a 'nothing to show' value, so a real score equal to it would not be
		// drawn.
		if (Verh1 != CARDS.M1) {
			String T = "";
			if (Verh1 > 0) {
				// Positive totals get an explicit '+', zero shows as "0", and negatives already
				// carry their '-'.
				T = "+" + Verh1;
			} else {
				T = Verh1 + "";
			}
			BMIn = GAMES.MyWrite(BMIn, T, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte) 1);
		}
		// Niz1 is centred between x offsets P(10) and P(55); MakeComb passes the meld's points
		// here for the declaring seat.
		if (Niz1 != CARDS.M1) {
			BMIn = GAMES.MyWrite(BMIn, Niz1 + "", P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh] + P(10), CARDS.Ta[wh] + P(55), CARDS.Tb[wh] + P(58), (byte) 1);
		}
		if (Niz2 != CARDS.M1) {
			BMIn = GAMES.MyWrite(BMIn, Niz2 + "", P(18), Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte) 1);
		}
		color = Color.argb(255, 0, 128, 0);
		// Niz3, the deal score in DrawGame039's calls, is centred between P(105) and P(140) in
		// green.
		if (Niz3 != CARDS.M1) {
			BMIn = GAMES.MyWrite(BMIn, Niz3 + "", P(18), color, CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte) 1);
		}
		return BMIn;
	}

		/**
		 * Draws the stock at (LoXa, LoXb): a pile image, the face-up card Op (with up to two extra
		 * cards Op2Kh/Op3Kh for some LN_G values), a fanned stack of backs and the number of cards
		 * left. When the stock is empty it shows a pile image with the trump suit icon. Nothing is
		 * drawn when LoOch is 100.
		 */
		public final static Bitmap Go_koloda(Bitmap BMIn,String Op,String Op2Kh,String Op3Kh,int LoXa,int LoXb,int LoXc,int LoXd,byte LoOch,String LoKoz,int LN_G,Activity activityDiD,String Pack)
	{
		// Face-up cards are drawn at P(40) below the stock's top edge.
		final int jko=40;//вертикальное расположение кладенной карты над колодой
		byte kk=0;
		int [] Niz = new int[7];
		int [] Ver = new int[7];
		/////////////////////
		Canvas  c;
		Paint paint;
		Rect bounds;
		int resID;
		Bitmap BM;
		/////////////////////
		if (LoOch!=100)
		{
			// Niz[k]..Ver[k] are the card-count ranges that draw k or more backs; they are only
			// filled for LN_G 39, so for other values every range is 0..0.
			if (LN_G==39) {Niz[1]=2;Ver[1]=04;Niz[2]=5;Ver[2]=8;Niz[3]=9; Ver[3]=12;Niz[4]=13;Ver[4]=16;Niz[5]=17;Ver[5]=20;Niz[6]=21;Ver[6]=24;}
			c = new Canvas(BMIn);
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			//----------
			if (LN_G==36 | LN_G==4 | LN_G==10 | LN_G==15 | LN_G==16 | LN_G==30 | LN_G==33 | LN_G==34  ) kk=(byte)(36-LoOch+1);
			if (LN_G==8) kk=(byte)(24-LoOch+1);
			if (LN_G==37 | LN_G==32) kk=(byte)(32-LoOch+1);
			if (LN_G==38) kk=(byte)(64-LoOch+1);
			// kk is the number of cards left. LoOch is the index of the next stock card, so LoOch
			// 25 gives 48-25+1 = 24 and LoOch 49 gives 0.
			if (LN_G==39) kk=(byte)(48-LoOch+1);
			// For LN_G 36 a missing face-up card also lowers the count by one.
			if (LN_G==36 && Op.equals("##")) kk--;
			//----------
			if (kk>=1)
			{					
				// The stock image is loaded by name from the app's drawable resources each time
				// the stock is drawn.
				resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
				BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null,new Rect (P(18)+LoXa,P(01)+LoXb,P(18)+LoXa+P(58),P(01)+LoXb+P(25)),paint);
				// These LN_G values draw the face-up card in the next block instead.
				if (LN_G!=39 & LN_G!=4 & LN_G!=32 & LN_G!=36 & LN_G!=37 & LN_G!=38) BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);
			}
			//----
			if ((LN_G==39 | LN_G==4 | LN_G==36 | LN_G==37 | LN_G==38 ) & kk>=1)
			{
					// NoWas makes the three layouts exclusive: only the first matching pattern of
					// filled Op/Op2Kh/Op3Kh is drawn.
					boolean NoWas=true;
					// All three slots empty draws nothing; this happens while d[48] is "##" during
					// the trump-nine exchange.
					if (Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##")) NoWas=false;
					if (!Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##"))
					{
						NoWas=false;								
						BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb); 
					} 
					if (NoWas & !Op.equals("##") & !Op2Kh.equals("##") & Op3Kh.equals("##"))
					{
						NoWas=false; 								
						BMIn=CARDS.Card_W(BMIn,Op,P(18)+LoXa,P(jko)+LoXb); 
						BMIn=CARDS.Card_W(BMIn,Op2Kh,P(6)+LoXa,P(jko)+LoXb); 
					}
					if (NoWas & !Op.equals("##") & !Op2Kh.equals("##") & !Op3Kh.equals("##"))
					{ 	
						BMIn=CARDS.Card_W(BMIn,Op,P(24)+LoXa,P(jko)+LoXb);
						BMIn=CARDS.Card_W(BMIn,Op2Kh,P(12)+LoXa,P(jko)+LoXb); 
						BMIn=CARDS.Card_W(BMIn,Op3Kh,P(00)+LoXa,P(jko)+LoXb); 
					}
			}
			//------------------------------
			if (kk>=Niz[6] & kk<=Ver[6]) 
			{
				  // Each backs block steps 3 layout units higher than the previous card, so kk 10
				  // (range 9..12) draws three backs at P(100), P(97) and P(94) below LoXb.
				  int m=0;
					BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
		    }
			if (kk>=Niz[5] & kk<=Ver[5]) 
			{
				  int m=0;
					BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
		    }
    		if (kk>=Niz[4] & kk<=Ver[4]) 
    		{
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
    	    }
 			if (kk>=Niz[3] & kk<=Ver[3]) 
 		    {
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);  
 		    }
 			if (kk>=Niz[2] & kk<=Ver[2]) 
 			{
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); 
 			}
 			// With LN_G 39, kk 1 falls in no range, so only the face-up card remains to mark the
 			// last stock card.
 			if (kk>=Niz[1] & kk<=Ver[1])
 			{					
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);	
 			}
			///////////////////////////////
			if (kk<=0)
			{
				//обозначение колоды в виде стопки     
				   resID = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
				   // Reached when no stock card is left: a 60 by 60 pile image replaces the stock.
				   BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				   c.drawBitmap(BM, null,new Rect (P(18)+LoXa,P(54)+LoXb,P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);
				//значок козырной масти
					if (LoKoz.equals("\u0447"))  c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					// One of four suit icons is chosen by comparing LoKoz with each suit
					// character; any other value draws no icon.
					if (LoKoz.equals("\u0431")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					if (LoKoz.equals("\u043a")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					if (LoKoz.equals("\u043f"))  c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
			}
			else
			{
					  //число оставшихся в колоде карт
	                  paint.setAntiAlias(true);
	                  // The count text uses bold, size P(12) and blue, set on the same Paint used
	                  // for the images.
	                  Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
	                  paint.setTypeface(tf);
	                  paint.setTextSize(P(12));
	                  paint.setColor(Color.rgb(0, 0, 255));
	            
	                  // getTextBounds fills bounds with the rendered size so the number can be
	                  // centred.
	                  bounds = new Rect(0, 0, 0, 0);
	                  String S0=new StringBuilder().append(kk).toString();
	                  paint.getTextBounds(S0, 0, S0.length(), bounds);
	                  // x centres the text across the P(58)-wide stock image; y puts the baseline
	                  // at top + (P(25)-height)/2 + height, which centres it vertically in the
	                  // P(25)-high image.
	                  c.drawText(S0, P(18)+LoXa+(P(58)-bounds.width())/2, P(1)+LoXb+(P(25)-bounds.height())/2+bounds.height(), paint);
			}
		}
		// BMIn is returned as passed, since the Canvas drew straight into it.
		return BMIn;
	}		//----------------------------
	/**
	 * Scans slots 1..13 and compares the second character; empty "##" slots have suit "#", so they
	 * never match a real suit. Every slot must hold a string of at least two characters.
	 */
	public final static boolean Is_Mast(String[] Ruki,String Mastt)
	{
		boolean Result=false;
		// The scan never stops early; the result is true if any slot matched.
		for (byte i=1;i<=13;i++) if (Ruki[i].substring(1,2).equals(Mastt)) Result=true;
		return Result;		
	}	
	//----------------------------
	public final static boolean Is_CrdX(String [] Ruki,String Card)
	{
		boolean Result=false;
		// With two copies in the hand the answer is still just true; KolCrdsH counts them.
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) Result=true;
		return Result;		
	}	
	//----------------------------
	public final static boolean Is_Bito(String [] LBit,String Card)
	{
		boolean Result=false;
		// Both copies of a card can be in the pile; the result does not tell them apart.
		for (byte i=1;i<=48;i++) if (LBit[i].equals(Card)) Result=true;
		return Result;		
	}	
	
	//----------------------------
	public final static byte FindCard(String [] Ruki,String Card)
	{
		byte Result=0;
		// Callers use the 0 result as a card index without a check, so they call this only after
		// confirming the card is held.
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) Result=i;
		return Result;		
	}	

	
	//----------------------------
	public final static byte MaxDostMast(String[] Ruki,byte[] Dost,String Mastt)  //определили самое большое достоинство в масти
	{
		byte j; byte i; byte Result=0;
		// Empty slots carry order 99 (set by DrawGame039), so they never match j in 1..6.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=j;return Result;} 
		return Result;
	}

	//----------------------------
	public final static byte MinDostMast(String[] Ruki,byte[] Dost,String Mastt)  //определили самое малое достоинство в масти
	{
		byte j; byte i; byte Result=0;
		// A missing suit gives 0, which callers treat as "no such card".
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=j;return Result;} 
		return Result;
	}	
	
	//-------------------------------------------------------------------------
	public final static byte FindMaxDostMast(String[] Ruki,byte[] Dost,String Mastt)//номер карты масти с самым большим достоинством
	{
		byte j; byte i; byte Result=0;
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=i;return Result;} 
		return Result;
	}
	//-------------------------------------------------------------------------
	public final static byte FindMinDostMast(String[] Ruki,byte[] Dost,String Mastt)//номер карты масти с самым малым достоинством
	{
		byte j; byte i; byte Result=0;
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=i;return Result;} 
		return Result;
	}		
	//---------------------------
	public final static byte FindBig(String[] Ruki,byte[] Dost,String LKoz)//самая дорогая карта не козырь, иначе самая дорогая вообще
	{
		byte j; byte i; byte Result=0;
		// The outer loop over order makes the first hit the best non-trump card; the inner loop
		// makes ties go to the lowest slot.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++){					
		if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz) ) {Result=i;return Result;}
		}
		// Reached only if every held card is in LKoz, or the hand is empty, in which case the
		// result is 0.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j) {Result=i; return Result;} 	
		return Result;
	}	
	//----------------------------
	public final static byte FindSmall(String[] Ruki,byte[] Dost) //определили самую мелкую карту
	{
		byte j; byte i; byte Result=0;
		// Ties go to the lowest slot, so the leftmost of equal low cards is chosen.
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j) {Result=i;return Result;} 
		return Result;
	}
	//----------------------------	
	public final static byte KolDost(String [] Ruki,String Card)
	{
		// The first test sets r to 1 instead of incrementing; r starts at 0, so the result is the
		// same.
		byte r=0;
		if (Is_CrdX(Ruki,Card+"\u0447")) r=1;
		if (Is_CrdX(Ruki,Card+"\u0431")) r++;
		if (Is_CrdX(Ruki,Card+"\u043a")) r++;
		if (Is_CrdX(Ruki,Card+"\u043f")) r++;
		return r;
	}
	
	//----------------------------- 
	public final static boolean NoCards1(String[] LBit,String[] Know,String Card)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0;
		// j1..j4 count the sightings of the rank per suit, and both sources are summed before the
		// test.
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043f")) j4++;
		
		// Know adds the cards seen in seat 2's melds and not yet played, so held-back copies count
		// as accounted for.
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043f")) j4++;
		// Example: one copy of the rank in one suit seen in the pile gives j1 1, so the result is
		// true.
		r=(j1>=1 | j2>=1 | j3>=1 | j4>=1);
		return r;
	}	
	//----------------------------- 
	public final static boolean NoCards2(String[] LBit,String[] Know,String Card)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043f")) j4++;
		
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043f")) j4++;
		// Exactly 2 is required; a card counted in both the pile and Know could push a suit to 3
		// and fail this test.
		r=(j1==2 | j2==2 | j3==2 | j4==2);
		return r;
	}		
	//-------------------------------
	public final static byte KolKvin(String[]Ruki,String Mastt)
	{
		// Each j flag is set to 1 rather than incremented, which is what makes duplicates count
		// once.
		byte j1=0,j2=0,j3=0,j4=0,j5=0; byte i;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0412") & Ruki[i].substring(1,2).equals(Mastt)) j1=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0414") & Ruki[i].substring(1,2).equals(Mastt)) j2=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u041a") & Ruki[i].substring(1,2).equals(Mastt)) j3=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("1") & Ruki[i].substring(1,2).equals(Mastt)) j4=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0422") & Ruki[i].substring(1,2).equals(Mastt)) j5=1;
		return (byte)(j1+j2+j3+j4+j5);
	}
	//------------------------------- 
	public final static boolean NoKvints(String[] LBit,String[] Know,String Mastt)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0,j5=0;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0412") & LBit[i].substring(1,2).equals(Mastt)) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0414") & LBit[i].substring(1,2).equals(Mastt)) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u041a") & LBit[i].substring(1,2).equals(Mastt)) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("1") & LBit[i].substring(1,2).equals(Mastt)) j4++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0422") & LBit[i].substring(1,2).equals(Mastt)) j5++;
		
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0412") & Know[i].substring(1,2).equals(Mastt)) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0414") & Know[i].substring(1,2).equals(Mastt)) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u041a") & Know[i].substring(1,2).equals(Mastt)) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("1") & Know[i].substring(1,2).equals(Mastt)) j4++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0422") & Know[i].substring(1,2).equals(Mastt)) j5++;		
		
		// Each counter must be exactly 2 for the test to pass, as in NoCards2.
		r=(j5==2 | j1==2 | j2==2 | j3==2 | j4==2) ;
		return r;
	}		
	//-------------------------------
	public final static byte KolCrds(String[] LBit,String[] Know,String Card)
	{
		byte r=0;
		// The byte counter cannot overflow here, since at most 72 slots are scanned.
		for (byte i=1;i<=48;i++) if (LBit[i].equals(Card)) {r++;}
		for (byte i=1;i<=24;i++) if (Know[i].equals(Card)) {r++;}
		return r;
	}		
	//-------------------------------
	public final static byte KolCrdsH(String[] Ruki,String Card)
	{
		byte r=0;
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) {r++;}
		return r;
	}


  // Result[0]: a combination can be played; Result[1..12]: hand positions of the cards to play;
  // Result[13..35]: combinations started now; Result[36]: the table already holds a finished combination.
  public static final byte[] Is_Comb(String[] Hand,String[] Stol,byte[] WasComb) {
		// Walks each meld kind: counts the matching cards in hand slots 1..12 (only the first 12
		// slots are read), then checks what is already on the table Stol. A meld may start only on
		// an empty table and only if its code is not in WasComb; a meld in progress lets the hand
		// add the next card it needs.
		String[] mast = {"#","ч","б","к","п"};
		byte[] Outs = new byte[5];
		byte[] SetTemp1 = new byte[13];
		byte[] SetTemp2 = new byte[13];
		byte[] SetTemp3 = new byte[13];
		byte[] SetTemp4 = new byte[13];
		byte[] SetTemp5 = new byte[13];
		// NComb and Result are sized for 1-based indices: codes 1..23 and Result slots 0..36.
		byte[] Nums = new byte[13]; byte[] NComb = new byte[23+1]; byte[] Result = new byte[36+1];
		byte t,t2,t3,t4,t5,k,p;
		byte count,count2,count3,count4,count5;
			Result[36]=0;
		for(t = 1;t<=12;t++) Nums[t] = 0;
		for(t =1;t<=23;t++) NComb[t] = 0;
		Result[0] = 0; count = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; 
		// SetTemp1 collects the hand positions of trump nines; count is how many, at most 2.
		for(t=1;t<=12;t++) if(Hand[t].equals("9"+CARDS.Koz)) { count++; SetTemp1 = Include(12,SetTemp1,t); }
		// Both nines in hand, nothing on the table and code 1 unused: the nines become playable
		// and code 1 is recorded as startable.
		if((count == 2) & Stol[1].equals("##") & !Inn(23,(byte)1,WasComb)) { Result[0] = 1; 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
            NComb = Include(23,NComb,(byte)1);
		}
		// One nine already laid and one in hand: the second nine is playable; this branch does not
		// check WasComb.
		if(count == 1 & Stol[1].equals("9"+CARDS.Koz)) { Result[0] = 1;
    	for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
    	}
    // Two trump nines on the table form a finished meld, so Result[36] enables confirmation.
    if(Stol[1].equals("9"+CARDS.Koz) & Stol[2].equals("9"+CARDS.Koz)) Result[36] = 1;
    for(k=1;k<=4;k++) {
    	// For suit k, count/SetTemp1 track the hand's cards of the first marriage rank and
    	// count2/SetTemp2 the second rank.
    	count = 0; count2 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t=1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) if(Hand[t].equals("Д"+mast[k])) {count++; SetTemp1 = Include(12,SetTemp1,t); }; for(t=1;t<=12;t++) if(Hand[t].equals("К"+mast[k])) {count2++; SetTemp2 = Include(12,SetTemp2,t); }
			// A marriage starts only if neither the single (k+1) nor the double (k+5) code of that
			// suit has been scored.
			if((count2 >= 1) & (count >= 1) & Stol[1].equals("##") & !Inn(23,(byte)(k+1),WasComb) & !Inn(23,(byte)(k+5),WasComb)) { Result[0] = 1;
      	for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
      	// Two of each rank makes it the double code k+5; otherwise k+1. Only the first rank's
      	// positions are offered, so a marriage is always laid in that order.
      	if(count2 == 2 & count == 2) NComb = Include(23,NComb,(byte)(k+5)); else NComb = Include(23,NComb,(byte)(k+1));
				}  
			// With the first card on the table, any second-rank card of the suit may follow.
			if(count2 >= 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("##")) {Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
				}
			// A finished single marriage on the table is both confirmable and, with one more of
			// each rank in hand, extendable toward the double.
			if(count2 == 1 & count == 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("##")) { Result[0]= 1; Result[36] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			// When the hand cannot extend it, only the confirmation flag is set.
			if((count2 == 0 | count == 0) & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("##")) Result[36] = 1;
      // Three cards down: the fourth card must be the second rank again.
      if(count2 == 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("Д"+mast[k]) & Stol[4].equals("##")) { Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
    		}
			// Four cards in alternating order complete the double marriage.
			if(Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("Д"+mast[k]) & Stol[4].equals("К"+mast[k])) Result[36] = 1;
    }
    	// The same four-step pattern, for the two fixed cards "Вб" and "Дп", under codes 10
    	// (single) and 11 (double).
    	count = 0; count2 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) if(Hand[t].equals("Вб")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; for(t=1;t<=12;t++) if(Hand[t].equals("Дп")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}
			if((count2 >= 1) & (count >= 1) & Stol[1].equals("##") & !Inn(23,(byte)10,WasComb) & !Inn(23,(byte)11,WasComb)) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      if(count2 == 2 & count == 2) NComb = Include(23,NComb,(byte)(11)); else NComb = Include(23,NComb,(byte)(10));
			}
			// Unlike the marriage case, continuing after the first card also checks that codes 10
			// and 11 are unused.
			if((count2 >= 1) & Stol[1].equals("Вб") & Stol[2].equals("##") & !Inn(23,(byte)10,WasComb) & !Inn(23,(byte)11,WasComb)) { Result[0] = 1;
     	 for(t=1;t<=12;t++) if(Inn(12,(byte)t,SetTemp2)) Nums = Include(12,Nums,(byte)t);
    	}
      // Same rule as the marriage: a finished single is confirmable and still extendable with one
      // more of each card in hand.
      if(count2 == 1 & count == 1 & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) {Result[0] = 1; Result[36] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			if((count2 == 0 | count == 0) & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) Result[36] = 1;
			if(count2 == 1 & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") & Stol[4].equals("##")) { Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
				}
			if(Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") & Stol[4].equals("Дп")) Result[36] = 1;
					
    // Four of a rank c, one per suit, under code k+11; SetTemp1..4 hold the hand positions for
    // each suit in the mast order.
    for(k=1;k<=4;k++) {
		String c = "В";
		if(k==1)c="В";
		if(k==2)c="Д"; 
		if(k==3)c="К"; 
		if(k==4)c="Т";
	// All counters and position sets are cleared for each rank, since these arrays are shared
	// across the loops.
	count = 0; count2 = 0; count3 = 0; count4 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"ч")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"б")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"к")) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"п")) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
    // Starting needs all four suits of rank c in hand; every position of every suit is offered, so
    // the cards can be laid in any suit order.
    if((count4 >= 1) & (count >= 1) & (count2 >= 1) & (count3 >= 1) & Stol[1].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			NComb = Include(23,NComb,(byte)(k+11));
			}
		// With one suit of rank c on the table, each of the other three suits that the hand can
		// still supply becomes playable.
		if((count4 >= 1) & (count2 >= 1) & (count3 >= 1) & Stol[1].equals(c+"ч") & Stol[2].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count4 >= 1) & (count >= 1) & (count3 >= 1) & Stol[1].equals(c+"б") & Stol[2].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count4 >= 1) & (count >= 1) & (count2 >= 1) & Stol[1].equals(c+"к") & Stol[2].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count3 >= 1) & (count >= 1) & (count2 >= 1) & Stol[1].equals(c+"п") & Stol[2].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		// Two suits down, in either order: the two missing suits are offered if both are held.
		if((count4 >= 1) & (count3 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"б") | Stol[1].equals(c+"б") & Stol[2].equals(c+"ч")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count4 >= 1) & (count2 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"к") | Stol[1].equals(c+"к") & Stol[2].equals(c+"ч")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count3 >= 1) & (count2 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"ч")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		if((count4 >= 1) & (count >= 1) & (Stol[1].equals(c+"б") & Stol[2].equals(c+"к") | Stol[1].equals(c+"к") & Stol[2].equals(c+"б")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count3 >= 1) & (count >= 1) & (Stol[1].equals(c+"б") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"б")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		if((count2 >= 1) & (count >= 1) & (Stol[1].equals(c+"к") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"к")) & Stol[3].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			}
			// Outs[s] keeps s while suit s is absent from table slots 1..3 and drops to 0 once
			// present, so Outs[s]==s marks the missing suit.
			for(t=1;t<=4;t++) Outs[t] = t;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("ч")) Outs[1] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("б")) Outs[2] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("к")) Outs[3] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("п")) Outs[4] = 0;
			// Three of rank c down: only the suit still missing, if held, may be added.
			if((count >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & (Outs[1] == 1) & Stol[4].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			if((count2 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & (Outs[2] == 2) & Stol[4].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); }
			if((count3 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & (Outs[3] == 3) & Stol[4].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t); }
			if((count4 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & (Outs[4] == 4) & Stol[4].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t); }
			// Four of rank c laid with slot 5 free is a finished four, so confirmation is allowed;
			// the eight-of-a-rank loop below may still extend it.
			if(Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & Stol[4].substring(0,1).equals(c) & Stol[5].equals("##") & !Inn(23,(byte)(k+11),WasComb)) { Result[36] = 1; }
			}
    // A run in suit k under code k+15: ranks in strict order В, Д, К, 1, Т, each step offering
    // only the next rank.
    for(k=1;k<=4;k++) {
	count = 0; count2 = 0; count3 = 0; count4 = 0; count5 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0; for(t =1;t<=12;t++) SetTemp5[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals("В"+mast[k])) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals("Д"+mast[k])) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals("К"+mast[k])) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals("1"+mast[k])) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals("Т"+mast[k])) {count5++; SetTemp5 = Include(12,SetTemp5,t);}
    // Starting the run offers only the hand's В cards of the suit, but it needs all five ranks
    // present.
    if((count5 >= 1) & (count >= 1) & (count2 >= 1) & (count3 >= 1) & (count4 >= 1) & Stol[1].equals("##") & !Inn(23,(byte)(k+15),WasComb)) { Result[0] = 1;
		for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
		NComb = Include(23,NComb,(byte)(k+15));
			}
		// After each laid step, the check needs only the ranks still to come.
		if((count5 >= 1) & (count2 >= 1) & (count3 >= 1) & (count4 >= 1)& Stol[1].equals("В"+mast[k]) & Stol[2].equals("##") & !Inn(23,(byte)(k+15),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			}
		if((count5 >= 1) & (count3 >= 1) & (count4 >= 1) & Stol[1].equals("В"+mast[k]) & Stol[2].equals("Д"+mast[k]) & Stol[3].equals("##") & !Inn(23,(byte)(k+15),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		if((count5 >= 1) & (count4 >= 1) & Stol[1].equals("В"+mast[k]) & Stol[2].equals("Д"+mast[k]) & Stol[3].equals("К"+mast[k]) & Stol[4].equals("##") & !Inn(23,(byte)(k+15),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		if((count5 >= 1) & (Stol[1].equals("В"+mast[k])) & (Stol[2].equals("Д"+mast[k])) & (Stol[3].equals("К"+mast[k])) & (Stol[4].equals("1"+mast[k])) & Stol[5].equals("##") & !Inn(23,(byte)(k+15),WasComb)) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp5)) Nums = Include(12,Nums,t);
			}
		// All five cards in order make the run confirmable.
		if((Stol[1].equals("В"+mast[k])) & (Stol[2].equals("Д"+mast[k])) & (Stol[3].equals("К"+mast[k])) & (Stol[4].equals("1"+mast[k])) & (Stol[5].equals("Т"+mast[k])) & !Inn(23,(byte)(k+15),WasComb)) { Result[36] = 1; }
    }	
	// Eight of a rank c under code k+19: the hand copies (count..count4) plus the table copies
	// (t2..t5) must total 8.
	for(k=1;k<=4;k++) {
	String c = "В";
	if(k==1)c="В";
	if(k==2)c="Д"; 
	if(k==3)c="К"; 
	if(k==4)c="Т";
	// t2..t5 count the table copies per suit and p counts table cards of any other rank.
	count = 0;t2=0;count2 = 0;t3=0;count3 = 0;t4=0;count4 = 0;t5=0;p=0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"ч")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"б")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"к")) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"п")) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
	// Table slots 1..8 are all scanned, since an eight of a rank fills all eight.
	for(t=1;t<=8;t++) if(Stol[t].equals(c+"ч")) {t2++;}; 
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"б")) {t3++;}; 
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"к")) {t4++;}
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"п")) {t5++;}
	// A table card of another rank means the table holds a different meld, so p blocks the
	// eight-of-a-rank offer below.
	for(t=1;t<=8;t++) if(!Stol[t].equals(c+"ч") & !Stol[t].equals(c+"б") & !Stol[t].equals(c+"к") & !Stol[t].equals(c+"п") & !Stol[t].equals("##")) {p++; SetTemp4 = Include(12,SetTemp4,t);}
			// Example: 3 copies on the table and 5 in hand total 8, so all hand copies become
			// playable; it is blocked if either the four (k+11) or the eight (k+19) was scored.
			if ((count+t2+count2+t3+count3+t4+count4+t5 == 8) & (p == 0) & (t2+t3+t4+t5<8) & !Inn(23,(byte)(k+11),WasComb) & !Inn(23,(byte)(k+19),WasComb)) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			NComb = Include(23,NComb,(byte)(k+19));
			}
			// All eight copies on the table: the meld is confirmable.
			if ((count+t2+count2+t3+count3+t4+count4+t5 == 8) & (p == 0) & (t2+t3+t4+t5 == 8) & !Inn(23,(byte)(k+11),WasComb) & !Inn(23,(byte)(k+19),WasComb)) { Result[36] = 1;
			}
	}
		// Result[1..12] take the collected hand positions (0 = unused) and Result[13..35] the
		// startable codes, in the layout described above.
		for(t=1;t<=12;t++) Result[t] = Nums[t]; for(t=13;t<=35;t++) Result[t] = NComb[t-12];
		return Result;
	}

	/**
	 * Scores the meld seat Wh has laid in Stol[1..8] (free slots "##"), with the codes of Is_Comb:
	 * 1 two trump nines, 2..5 marriage and 6..9 double marriage in ч, б, к, п, 10 pinochle, 11 double
	 * pinochle, 12..15 four and 20..23 eight of В, Д, К, Т, 16..19 run in ч, б, к, п. The code goes
	 * to WasCombin[Wh], the points to DSco[Wh] and Statistic[Wh][18], the count to
	 * Statistic[Wh][1..17]. Points are BEZIQUE's, two trump nines like its two trump sevens; eight of
	 * a rank scores ten times four of it. Seat 2's meld cards become known to the PC in KnowMan.
	 */
	public static final Bitmap MakeComb(Bitmap BMIn,byte Wh,String [] Stol,Activity activityDiD,String Pack) {
		// Skolko is the meld's points, N its code for WasCombin and St its Statistic index; all
		// stay 0 when the table holds no recognised meld.
		int Skolko=0,n=0,i,j;
		byte N=0,St=0;
		// M is the suit of table slot 1; m is its index 0..3 in "чбкп", which offsets per-suit
		// codes such as 2+m.
		String S="",M=Stol[1].substring(1,2);
		byte m=(byte)"чбкп".indexOf(M);
		// r is the rank index 0..3 in "ВДКТ", or -1 for the "9" and "1" ranks, which have no four
		// or eight codes.
		int r="ВДКТ".indexOf(Stol[1].substring(0,1));
		boolean K=M.equals(CARDS.Koz);
		// n counts the slots holding the rank of slot 1
		for (i=1;i<=8;i++) if (Stol[i].substring(0,1).equals(Stol[1].substring(0,1))) n++;
		// Each test below overwrites N, St, Skolko and S when it matches, so a later test wins if
		// several match.
		if (Stol[1].equals("9"+CARDS.Koz) & Stol[2].equals("9"+CARDS.Koz)) {N=1; St=1; Skolko=20; S="L_PinComb99_";}
		// Trump status doubles the value: a trump marriage is St 3 for 40 points, otherwise St 2
		// for 20.
		if (Stol[1].equals("Д"+M) & Stol[2].equals("К"+M) & Stol[3].equals("##")) {N=(byte)(2+m); St=(byte)(K?3:2); Skolko=K?40:20; S="L_BezCombKD1_";}
		if (Stol[1].equals("Д"+M) & Stol[2].equals("К"+M) & Stol[3].equals("Д"+M) & Stol[4].equals("К"+M) & Stol[5].equals("##")) {N=(byte)(6+m); St=(byte)(K?5:4); Skolko=K?80:40; S="L_BezCombKD2_";}
		if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) {N=10; St=6; Skolko=40; S="L_PinCombP1_";}
		// Slot 5 is not checked here, since the four alternating cards already define the meld.
		if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") & Stol[4].equals("Дп")) {N=11; St=7; Skolko=500; S="L_PinCombP2_";}
		// Four of a rank gives 40+20r points: 40, 60, 80 or 100 for r 0..3, with St 8..11.
		if (r>=0 & n==4 & Stol[5].equals("##")) {N=(byte)(12+r); St=(byte)(8+r); Skolko=40+20*r; S=new String[] {"L_BezCombV4_","L_BezCombD4_","L_BezCombK4_","L_BezCombT4_"}[r];}
		if (Stol[1].equals("В"+M) & Stol[2].equals("Д"+M) & Stol[3].equals("К"+M) & Stol[4].equals("1"+M) & Stol[5].equals("Т"+M)) {N=(byte)(16+m); St=(byte)(K?13:12); Skolko=K?250:100; S="L_BezCombMK_";}
		// Eight of a rank gives 400+200r: 400, 600, 800 or 1000; being last, it overrides the four
		// test on a table holding eight of one rank.
		if (r>=0 & n==8) {N=(byte)(20+r); St=(byte)(14+r); Skolko=400+200*r; S=new String[] {"L_PinCombV8_","L_PinCombD8_","L_PinCombK8_","L_PinCombT8_"}[r];}
		// With no meld recognised, nothing is recorded, but both panels below are still redrawn.
		if (N>0) {
			// Include adds N only if it is not already listed, so the same meld scored twice adds
			// its points twice but is listed once.
			WasCombin[Wh]=Include(23,WasCombin[Wh],N); DSco[Wh]=DSco[Wh]+Skolko; Statistic[Wh][St]++; Statistic[Wh][18]+=Skolko;
			BMIn=CARDS.SayPlayers(BMIn,CARDS.GetStr(S,CARDS.W_L,activityDiD,Pack),"o",Wh);
			// KnowMan gets each meld card of seat 2 as many times as the meld holds it, less the copies it has
			if (Wh==2) for (i=1;i<=8;i++) if (!Stol[i].equals("##")) {
				// Example: table Д,К,Д,К with one Д already in KnowMan. At slot 3 n is 2 minus 1,
				// so a second Д is added; at slot 4 n is 2 minus the К added at slot 2, so a
				// second К is added.
				n=0; for (j=1;j<=i;j++) if (Stol[j].equals(Stol[i])) n++;
				for (j=1;j<=24;j++) if (KnowMan[j].equals(Stol[i])) n--;
				if (n>0) {KnowMan[OchKnow]=Stol[i]; OchKnow++;}
			}
		}
		// Only the declarer's row shows the meld's points, and it is drawn first.
		BMIn=TabPlayers(BMIn,Wh,true,Geld[Wh],Skolko,CARDS.M1,DSco[Wh]);
		// 3-Wh maps seat 1 to 2 and seat 2 to 1, so the other seat's panel is redrawn without a
		// hand icon or meld points.
		BMIn=TabPlayers(BMIn,(byte)(3-Wh),false,Geld[3-Wh],CARDS.M1,CARDS.M1,DSco[3-Wh]);
		// GSound is read elsewhere to play the named sound.
		CARDS.GSound="S_PlMore";
		return BMIn;
	}


   /**
    * Tells IntHod whether a card of rank В in suit Mast may be given up at level Q. Higher Q
    * loosens the count limits Q-1 and 2Q-2 below. The result is false when the card is not held;
    * it reads WasCombin[1], so it judges only the computer's own scored melds.
    */
   public static final boolean Jacks(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LBezik = false;
      boolean rt = false;

      boolean hhh = false;
      byte kolv = 0;
      // Without the card there is nothing to play, and the result stays false.
      if (!Is_CrdX(CaI, "В" + Mast)) {
         hhh = false;
      } else {
         // Suit index used to offset combination codes
         if (Mast.equals("ч")) {
            // kolv offsets the run code 16+kolv to the suit's run.
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Only one suit's В belongs to the "Вб"+"Дп" meld; other suits need no check against it.
         if (!Mast.equals("б")) {
            LBezik = true;
         }

         if (Mast.equals("б")) {
            // Operators & bind tighter than |, so the four clauses are alternatives. Holding the
            // "Вб" card is allowed when codes 10/11 are already scored, or when enough "Дп" copies
            // are seen; the count it accepts depends on how many "Вб" copies are held and on Q.
            if (Q >= 1 & KolCrdsH(CaI, "В" + Mast) == 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 2)
                  | KolCrdsH(CaI, "В" + Mast) == 2 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 1)
                  | Q >= 3 & KolCrdsH(CaI, "В" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 1)
                  | Q == 4 & KolCrdsH(CaI, "В" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 0)
            ) {
               LBezik = true;
            }
         }

         // Three guards must all hold. Four of В: at most Q-1 suits held, code 12 scored, one
         // suit's В seen twice, or two copies held. Eight of В: suits held at most 2Q-2, code 20
         // scored, or any В seen. Run: two copies held, at most Q-1 run cards of the suit held,
         // the run code scored, or a run card seen twice. At Q 1 both limits are 0, so only the
         // scored or seen terms can pass.
         if ((KolDost(CaI, "В") <= Q - 1 | Inn(23, (byte) 12, WasCombin[1]) | NoCards2(LBito, KnowMan, "В") | KolCrdsH(CaI, "В" + Mast) == 2) & (
               KolDost(CaI, "В") <= Q * 2 - 2 | Inn(23, (byte) 20, WasCombin[1]) | NoCards1(LBito, KnowMan, "В"))
               & (KolCrdsH(CaI, "В" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LBezik) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   /**
    * Same scheme as Jacks for rank Д: the four/eight codes 13/21, the "Дп" card against the "Вб"
    * pinochle partner, and a marriage guard LLMarri that looks at the К of the same suit.
    */
   public static final boolean Queens(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LBezik = false;
      boolean LLMarri = false;
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "Д" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Here the suit-specific pinochle check applies only to suit п.
         if (!Mast.equals("п")) {
            LBezik = true;
         }

         // Mirrors the Jacks check with "Вб" copies seen in place of "Дп".
         if (Mast.equals("п")) {
            if (Q >= 1 & KolCrdsH(CaI, "Д" + Mast) == 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 2)
                  | KolCrdsH(CaI, "Д" + Mast) == 2 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 1)
                  | Q >= 3 & KolCrdsH(CaI, "Д" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 1)
                  | Q == 4 & KolCrdsH(CaI, "Д" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 0)
            ) {
               LBezik = true;
            }
         }

         // The marriage guard passes when: one Д held and the marriage (kolv+2 or kolv+6) scored
         // or both К copies seen; or two Д held and it is scored or one К seen; or Q is at least
         // 3, which waives it.
         if (Q >= 1
               & KolCrdsH(CaI, "Д" + Mast) == 1
               & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "К" + Mast) == 2)
               | KolCrdsH(CaI, "Д" + Mast) == 2 & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "К" + Mast) == 1)
               | Q >= 3) {
            LLMarri = true;
         }

         // Same three guards as Jacks, with the four code 13 and the eight code 21; LBezik and
         // LLMarri must also hold.
         if ((KolDost(CaI, "Д") <= Q - 1 | Inn(23, (byte) 13, WasCombin[1]) | NoCards2(LBito, KnowMan, "Д") | KolCrdsH(CaI, "Д" + Mast) == 2) & (
               KolDost(CaI, "Д") <= Q * 2 - 2 | Inn(23, (byte) 21, WasCombin[1]) | NoCards1(LBito, KnowMan, "Д"))
               & (KolCrdsH(CaI, "Д" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LBezik & LLMarri) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   /**
    * Rank К: same guards as Queens without the pinochle part; the marriage guard looks at the Д of
    * the same suit, and the four/eight codes are 14 and 22.
    */
   public static final boolean Kings(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LLMarri = false;
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "К" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Both marriage codes of the suit are checked, since either one uses up the pair.
         if (Q >= 1
               & KolCrdsH(CaI, "К" + Mast) == 1
               & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "Д" + Mast) == 2)
               | KolCrdsH(CaI, "К" + Mast) == 2 & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "Д" + Mast) == 1)
               | Q >= 3) {
            LLMarri = true;
         }

         // Four/eight guards use codes 14 and 22; the run guard is the shared one.
         if ((KolDost(CaI, "К") <= Q - 1 | Inn(23, (byte) 14, WasCombin[1]) | NoCards2(LBito, KnowMan, "К") | KolCrdsH(CaI, "К" + Mast) == 2)
               & (KolDost(CaI, "К") <= Q * 2 - 2 | Inn(23, (byte) 22, WasCombin[1]) | NoCards1(LBito, KnowMan, "К"))
               & (KolCrdsH(CaI, "К" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LLMarri) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   /**
    * Rank "1" belongs only to the run, so only the run guard applies; two copies held also pass.
    */
   public static final boolean Tens(String Mast, byte Q, String[] CaI, String[] LBito) {
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "1" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Example: Q 1 with only this ten of the suit's run cards in hand gives KolKvin 1, which
         // is not at most 0, so it passes only if the run is scored, a run card is seen twice, or
         // both tens are held.
         if (KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast) | KolCrdsH(CaI, "1" + Mast) == 2) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   /**
    * Rank Т: four and eight guards (codes 15 and 23) plus the run guard, with no marriage or
    * pinochle part.
    */
   public static final boolean Aces(String Mast, byte Q, String[] CaI, String[] LBito) {
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "Т" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // The last guard lists the two-copies case inside the run alternatives, the same as Tens.
         if ((KolDost(CaI, "Т") <= Q - 1 | Inn(23, (byte) 15, WasCombin[1]) | NoCards2(LBito, KnowMan, "Т") | KolCrdsH(CaI, "Т" + Mast) == 2) & (
               KolDost(CaI, "Т") <= Q * 2 - 2 | Inn(23, (byte) 23, WasCombin[1]) | NoCards1(LBito, KnowMan, "Т"))
               & (KolKvin(CaI, Mast) <= Q - 1
               | Inn(23, (byte) (kolv + 16), WasCombin[1])
               | NoKvints(LBito, KnowMan, Mast)
               | KolCrdsH(CaI, "Т" + Mast) == 2)) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }


	// Unit Pinocle      // Карты, участвующие в комбинациях

    public static final byte IntHod ( String[] CaI, byte[] CaJ, byte[] CaK, String HodI1, byte HodJ1, byte HodK1, String[] LBito, String LKoz, boolean WasCombine ) {
        // Return values: a hand position 1..12 for the card to play, 13 to swap the trump nine
        // (DrawGame039 goes to state 33), or a meld code plus 20, 21..43, with the cards left in
        // CardsComb (state 41).
        byte    Result  =   0;  // Переменная, возвращаемая командой
        String  S1;             // Масть хода
        boolean b,              // Рабочая переменная
                Bo;             // Рабочая переменная
        int     Kol;            // Число карт на руке
        int     k;              // переменная для цикла
        // Set when a reply found no rule; the lead tiers below then pick the card instead.
        boolean TwoInOne = false;   // Был ход на стол
        String[] m  =   new String[5];  // Массив из всех мастей
        m[0]="#"; m[1]="ч"; m[2]="б"; m[3]="к"; m[4]="п";
        // Переменные для комбинаций
        String[] C      =   new String[9];
        // Ch is overwritten by every branch that uses it, so its initial value only matters if
        // none runs.
        String   Ch     =   "ч";
        // Sized 24 so that codes 1..23 fit at their own index for Inn.
        byte[]   Nums   =   new byte[24];
        byte[]   Res;

        // S1 is the led suit, or "#" when leading.
        S1=HodI1.substring(1,2);
        // Och 49 means the stock is empty; leading then plays the highest non-trump, falling back
        // to the highest trump.
        if ( ( HodI1.equals("##") )&( CARDS.Och>=49 ) ) {
            Result=FindBig(CaI,CaJ,LKoz);
        } else if ( !( HodI1.equals("##") )&( CARDS.Och>=49 ) ) {
            // Once the stock is empty the reply follows the led suit: the lowest card if the best
            // held can't beat the lead, otherwise the highest. HodJ1 is the led card's rank order.
            if ( MaxDostMast(CaI,CaJ,S1) <= HodJ1 & Is_Mast(CaI,S1) ) {
                // Example: lead of order 4 with the suit's highest held being 3: the lowest of the
                // suit is given up.
                Result=FindMinDostMast(CaI,CaJ,S1);
            } else if ( MaxDostMast(CaI,CaJ,S1) > HodJ1 & Is_Mast(CaI,S1) ) {
                // Holding a higher card in the suit, the highest is played to win.
                Result=FindMaxDostMast(CaI,CaJ,S1);
            } else if ( !Is_Mast(CaI,S1) & Is_Mast(CaI,LKoz) ) {
                // Void in the suit, the highest trump is played.
                Result=FindMaxDostMast(CaI,CaJ,LKoz);
            } else if ( !Is_Mast(CaI,S1) & !Is_Mast(CaI,LKoz) ) {
                // Void in both the suit and trump, the lowest card overall is given up.
                Result=FindSmall(CaI,CaJ);
            } else {
                // The branches above cover every case, so this fallback is not expected to be
                // reached.
                Result=1;
            }
        } else {
            // Объявление комбинации
            if ( !WasCombine & ( ( HodI1.equals("##") ) & ( CARDS.Och<=47 ) ) ) {
                // N is the meld code to return; b stays true until one branch has filled C, so
                // only the first matching priority is kept.
                byte N=0;
                b=true;
                for ( int i=1; i <= 8; i++ ) C[i]="##";
                // Only codes Is_Comb reports as startable, given the current table StolComb and
                // seat 1's scored melds, are considered.
                Res=Is_Comb(CaI,StolComb,WasCombin[1]);
                // Shifts the startable codes from Result[13..35] down to Nums[1..23].
                for ( int i=13; i <= 35; i++ ) Nums[i-12]=Res[i];
                // Priority runs from eights of Т down through eights, double pinochle, trump run,
                // other run, fours, double marriages and marriages to the two nines.
                if( b & Inn( 23,(byte)(23), Nums ) ) { C[1]="Тч"; C[2]="Тб"; C[3]="Тк"; C[4]="Тп"; C[5]="Тч"; C[6]="Тб"; C[7]="Тк"; C[8]="Тп"; N=23; b=false; }
                if( b & Inn( 23,(byte)(22), Nums ) ) { C[1]="Кч"; C[2]="Кб"; C[3]="Кк"; C[4]="Кп"; C[5]="Кч"; C[6]="Кб"; C[7]="Кк"; C[8]="Кп"; N=22; b=false; }
                if( b & Inn( 23,(byte)(21), Nums ) ) { C[1]="Дч"; C[2]="Дб"; C[3]="Дк"; C[4]="Дп"; C[5]="Дч"; C[6]="Дб"; C[7]="Дк"; C[8]="Дп"; N=21; b=false; }
                if( b & Inn( 23,(byte)(20), Nums ) ) { C[1]="Вч"; C[2]="Вб"; C[3]="Вк"; C[4]="Вп"; C[5]="Вч"; C[6]="Вб"; C[7]="Вк"; C[8]="Вп"; N=20; b=false; }
                // Double pinochle ranks above the runs in this order.
                if( b & Inn( 23,(byte)(11), Nums ) ) { C[1]="Вб"; C[2]="Дп"; C[3]="Вб"; C[4]="Дп"; N=11; b=false; }
                // A run in trump is preferred over a run in any other suit.
                if( b & ( ( Inn( 23,(byte)(16), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(17), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(18), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(19), Nums ) & LKoz.equals("п") ) ) ) {
                    C[1]="В"+LKoz; C[2]="Д"+LKoz; C[3]="К"+LKoz; C[4]="1"+LKoz; C[5]="Т"+LKoz;
                    if( LKoz.equals("ч") ) N=16; if( LKoz.equals("б") ) N=17; if( LKoz.equals("к") ) N=18; if( LKoz.equals("п") ) N=19; b=false;
                }
                // If several non-trump runs are startable, the last suit tested, п, overwrites Ch
                // and wins.
                if( b & ( Inn( 23,(byte)(16), Nums ) | Inn( 23,(byte)(17), Nums ) | Inn( 23,(byte)(18), Nums ) | Inn( 23,(byte)(19), Nums ) ) ) { // по масти
                    if( Inn( 23,(byte)(16), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(17), Nums ) ) Ch="б"; if( Inn( 23,(byte)(18), Nums ) ) Ch="к"; if( Inn( 23,(byte)(19), Nums ) ) Ch="п";
                    C[1]="В"+Ch; C[2]="Д"+Ch; C[3]="К"+Ch; C[4]="1"+Ch; C[5]="Т"+Ch;
                    if( Ch.equals("ч") ) N=16; if( Ch.equals("б") ) N=17; if( Ch.equals("к") ) N=18; if( Ch.equals("п") ) N=19; b=false;
                }
                // Four of Т is declared unless the hand is close to eight: at least six stock
                // cards left (Och<=43), seven Т held and none seen.
                if( b & Inn( 23,(byte)(15), Nums ) ) { // тузы
                    // Kol is the total count of Т cards in hand across the four suits, duplicates
                    // included.
                    Kol=KolCrdsH(CaI,"Тч")+KolCrdsH(CaI,"Тб")+KolCrdsH(CaI,"Тк")+KolCrdsH(CaI,"Тп");
                    Bo=KolCrds(LBito,KnowMan,"Тч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Тб")==0&Bo&KolCrds(LBito,KnowMan,"Тк")==0&KolCrds(LBito,KnowMan,"Тп")==0;
                    // Example: Och 40, 7 Т in hand and no Т in the pile or KnowMan: the four is
                    // held back and lower priorities are tried.
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Тч"; C[2]="Тб"; C[3]="Тк"; C[4]="Тп"; N=15; b=false;
                    }
                }
                if( b & Inn( 23,(byte)(14), Nums ) ) { // короли
                    Kol=KolCrdsH(CaI,"Кч")+KolCrdsH(CaI,"Кб")+KolCrdsH(CaI,"Кк")+KolCrdsH(CaI,"Кп");
                    Bo=KolCrds(LBito,KnowMan,"Кч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Кб")==0&Bo&KolCrds(LBito,KnowMan,"Кк")==0&KolCrds(LBito,KnowMan,"Кп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Кч"; C[2]="Кб"; C[3]="Кк"; C[4]="Кп"; N=14; b=false;
                    }
                }
                // A trump double marriage outranks the fours of Д and В below.
                if( b & ( ( Inn( 23,(byte)(6), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(7), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(8), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(9), Nums ) & LKoz.equals("п") ) ) ) { // двойной марьяж
                    C[1]="Д"+LKoz; C[2]="К"+LKoz; C[3]="Д"+LKoz; C[4]="К"+LKoz;
                    if( LKoz.equals("ч") ) N=6; if( LKoz.equals("б") ) N=7; if( LKoz.equals("к") ) N=8; if( LKoz.equals("п") ) N=9; b=false;
                }
                if( b & ( Inn( 23,(byte)(13), Nums ) ) ) { // дамы
                    Kol=KolCrdsH(CaI,"Дч")+KolCrdsH(CaI,"Дб")+KolCrdsH(CaI,"Дк")+KolCrdsH(CaI,"Дп");
                    Bo=KolCrds(LBito,KnowMan,"Дч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Дб")==0&Bo&KolCrds(LBito,KnowMan,"Дк")==0&KolCrds(LBito,KnowMan,"Дп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Дч"; C[2]="Дб"; C[3]="Дк"; C[4]="Дп"; N=13; b=false;
                    }
                }
                if( b & ( Inn( 23,(byte)(12), Nums ) ) ) { // валеты
                    Kol=KolCrdsH(CaI,"Вч")+KolCrdsH(CaI,"Вб")+KolCrdsH(CaI,"Вк")+KolCrdsH(CaI,"Вп");
                    Bo=KolCrds(LBito,KnowMan,"Вч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Вб")==0&Bo&KolCrds(LBito,KnowMan,"Вк")==0&KolCrds(LBito,KnowMan,"Вп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Вч"; C[2]="Вб"; C[3]="Вк"; C[4]="Вп"; N=12; b=false;
                    }
                }
                // Single pinochle is held back while at least six stock cards remain if the hand
                // holds two of one of its cards and no copy of the other is seen, keeping the
                // double possible.
                if( b & ( Inn( 23,(byte)(10), Nums ) ) ) { // пинокль
                    // Bo is true when doubling is still open: two "Дп" with no "Вб" seen, or two
                    // "Вб" with no "Дп" seen.
                    Bo=((KolCrdsH(CaI,"Дп")==2)&(KolCrds(LBito,KnowMan,"Вб")==0))|((KolCrdsH(CaI,"Вб")==2)&(KolCrds(LBito,KnowMan,"Дп")==0));
                    // With five or fewer stock cards left (Och 44 or more), the single is declared
                    // anyway.
                    if( !( ( CARDS.Och<=43 ) & Bo ) ) {
                        C[1]="Вб"; C[2]="Дп"; N=10; b=false;
                    }
                }
                // Only when no trump double marriage matched; Ch takes the last startable suit.
                if( b & ( Inn( 23,(byte)(6), Nums ) | Inn( 23,(byte)(7), Nums ) | Inn( 23,(byte)(8), Nums ) | Inn( 23,(byte)(9), Nums ) ) ) { // двойной марьяж
                    if( Inn( 23,(byte)(6), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(7), Nums ) ) Ch="б"; if( Inn( 23,(byte)(8), Nums ) ) Ch="к"; if( Inn( 23,(byte)(9), Nums ) ) Ch="п";
                    C[1]="Д"+Ch; C[2]="К"+Ch; C[3]="Д"+Ch; C[4]="К"+Ch;
                    if( Ch.equals("ч") ) N=6; if( Ch.equals("б") ) N=7; if( Ch.equals("к") ) N=8; if( Ch.equals("п") ) N=9; b=false;
                }
                // A trump marriage outranks marriages in other suits.
                if( b & ( ( Inn( 23,(byte)(2), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(3), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(4), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(5), Nums ) & LKoz.equals("п") ) ) ) { // марьяж
                    C[1]="Д"+LKoz; C[2]="К"+LKoz;
                    if( LKoz.equals("ч") ) N=2; if( LKoz.equals("б") ) N=3; if( LKoz.equals("к") ) N=4; if( LKoz.equals("п") ) N=5; b=false;
                }
                if( b & ( Inn( 23,(byte)(2), Nums ) | Inn( 23,(byte)(3), Nums ) | Inn( 23,(byte)(4), Nums ) | Inn( 23,(byte)(5), Nums ) ) ) { // марьяж
                    if( Inn( 23,(byte)(2), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(3), Nums ) ) Ch="б"; if( Inn( 23,(byte)(4), Nums ) ) Ch="к"; if( Inn( 23,(byte)(5), Nums ) ) Ch="п";
                    C[1]="Д"+Ch; C[2]="К"+Ch;
                    if( Ch.equals("ч") ) N=2; if( Ch.equals("б") ) N=3; if( Ch.equals("к") ) N=4; if( Ch.equals("п") ) N=5; b=false;
                }
                // The two trump nines have the lowest priority; b is not cleared, which no later
                // test here reads.
                if( b & ( Inn( 23,(byte)(1), Nums ) ) ) { // 9
                    C[1]="9"+LKoz; C[2]="9"+LKoz; N=1;
                }
                // Девятка козыря на руке, а последняя карта колоды не она
                b=Is_CrdX(CaI,"9" + LKoz) & !CARDS.d[48].equals("9" + LKoz );
                // Holding a trump nine while the face-up card is not a trump nine takes priority
                // over any meld. The check against d[48] stops a second swap once a nine lies face
                // up.
                if ( b ) return 13;
                // Copies the chosen cards for state 41, which lays them slot by slot until it
                // meets "##".
                for ( int i=1; i <= 8; i++ ) CardsComb[i]=C[i];
                // Code plus 20 tells DrawGame039 to lay a meld; with N 0 the search goes on to
                // pick a card.
                if( N!=0 ) return (byte)(N+20);
            }

            // Ответ на ход
            if ( !HodI1.equals("##") ) {
                // A non-trump lead is first beaten with the highest card of the same suit that
                // outranks it and that its rank test allows at level 1, tried Т, 1, К, Д, В.
                if( !LKoz.equals(HodI1.substring(1,2)) ) {
                    // 6 > HodJ1 means the led card is below Т's order 6; example: a led К (order
                    // 4) can be topped only by 1 (5) or Т (6).
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 4 > HodJ1 & Kings(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "К" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 3 > HodJ1 & Queens(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "Д" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 2 > HodJ1 & Jacks(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "В" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                }
                // Levels 2 and 3 retry only the 1 and Т ranks, ten before ace, loosening the
                // guards step by step.
                if( !LKoz.equals(HodI1.substring(1,2)) ) {
                    // NumTest records which rule picked the card.
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (2), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "B-02";    return Result;
                    }
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (2), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "B-02";    return Result;
                    }
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (3), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "B-03";    return Result;
                    }
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (3), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "B-03";    return Result;
                    }
                }

                // Ходили тузом или десяткой не козырной масти?
                b=HodI1.substring(0,1).equals("1");
                // b is true when the led card has rank "1" or Т.
                b=HodI1.substring(0,1).equals("Т")|b;
                // A high non-trump lead is answered with trump: the trump nine first, then trump
                // cards at levels 1..2 from В up to Т.
                if( !LKoz.equals(HodI1.substring(1,2))&b ) {
                    // The trump nine has order 1 and 0 points, so it takes the trick at the lowest
                    // cost.
                    if( Is_CrdX(CaI,"9" + LKoz)  ) {
                        Result=FindCard(CaI,"9" + LKoz); NumTest="C-00"; return Result;
                    }
                    // Each candidate is tested for all four suits, but the LKoz test keeps only
                    // the trump one, so exactly one suit can match per rank.
                    for ( k=1; k <= 2; k++ ) {
                        // Jacks is evaluated before the LKoz test since & does not short-circuit;
                        // the result is the same.
                        b=Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Вч"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Вк"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Вп"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Вб"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Дч"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Дб"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Дк"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Дп"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Кч"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Кб"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Кк"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Кп"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"1ч"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"1б"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"1к"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"1п"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Тч"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Тб"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Тк"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Тп"); NumTest="C-"+k; return Result;
                        }
                    }
                }

                // Есть комбинация на руке
                Res=Is_Comb(CaI,StolComb,WasCombin[1]);
                // Res[1..12] are the hand positions Is_Comb offers for meld play.
                for ( int i=1; i <= 12; i++ ) Nums[i]=Res[i];
                // When the hand holds meld material (Res[0]), the reply takes the trick with a
                // card the guards release at levels 2..3, to win the lead for a later meld.
                if ( Res[0]==1 ) {
                    // The trump nine is tried first when the lead is not trump, since it beats the
                    // lead at no cost.
                    b=Is_CrdX(CaI,"9" + LKoz);
                    // S1 is the led suit here, since this part only runs on a reply.
                    if( !S1.equals(LKoz) & b ) {
                        Result=FindCard(CaI,"9" + LKoz); NumTest="D-00"; return Result;
                    }
                    // Only same-suit cards that outrank the lead are tried, lowest rank first;
                    // each rank needs its own order limit.
                    for ( k=2; k <= 3; k++ ) {
                        b=Jacks("ч",(byte)(k),CaI,LBito);
                        // 2 > HodJ1 means only a led card of order 1 (the nine) can be beaten by
                        // В.
                        if( 2 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Вч"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("к",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Вк"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("п",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Вп"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("б",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Вб"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("ч",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Дч"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("б",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Дб"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("к",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Дк"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("п",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Дп"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("ч",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Кч"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("б",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Кб"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("к",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Кк"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("п",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Кп"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("ч",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"1ч"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("б",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"1б"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("к",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"1к"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("п",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"1п"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("ч",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Тч"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("б",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Тб"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("к",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Тк"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("п",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Тп"); NumTest="D-"+k; return Result;
                        }
                    }
                }
                // No reply rule fired, so the lead tiers below choose the card.
                TwoInOne=true;
            }

            // Leading, or replying without a pick: tiers 0 to 6 are tried in order, and the first
            // card found is returned.
            if ( HodI1.equals("##") | TwoInOne ) {
                // 0. Младшие карты не козырных мастей
                for ( k=1; k <= 1; k++ ) {
                    // Tier 0 gives up an order-1 card of a non-trump suit first; the outer loop
                    // has one pass with k 1.
                    for ( byte i=1; i <= 4; i++ ) {
                        for ( byte j=1; j <= 12; j++ ) {
                            b=!m[i].equals(LKoz);
                            b=CaI[j].substring(1,2).equals(m[i])&b;
                            // Empty slots have order 99, so k never matches them.
                            if( CaJ[j]==k & b ) {
                                Result=j; NumTest="0-01"; return Result;
                            }
                        }
                    }
                }
                // Och 47 means exactly two stock cards remain, so this trick is the last before
                // the stock empties.
                if ( CARDS.Och==47 ) {
                    // In that case order wins over the guards: non-trump orders 2..4, trump 1..4,
                    // then non-trump and trump 5..6, so any held card is found here.
                    for ( k=2; k <= 4; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=!m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-02"; return Result;
                                }
                            }
                        }
                    }
                    // Trump low cards come before the high non-trump cards in this case.
                    for ( k=1; k <= 4; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-03"; return Result;
                                }
                            }
                        }
                    }
                    // High non-trump cards come next, ahead of high trump.
                    for ( k=5; k <= 6; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=!m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-04"; return Result;
                                }
                            }
                        }
                    }
                    // High trump cards are the last resort when the stock is about to empty.
                    for ( k=5; k <= 6; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-05"; return Result;
                                }
                            }
                        }
                    }
                }

                // 1. Валеты, дамы и короли не козырных мастей
                for ( k=1; k <= 3; k++ ) {
                    // Tier 1: non-trump В, Д and К cards their guards release, with the level
                    // loosening from 1 to 3.
                    b=Jacks("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Вч"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Вк"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Вп"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Вб"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Дч"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Дб"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Дк"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Дп"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Кч"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Кб"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Кк"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Кп"); NumTest="1-"+k; return Result;
                    }
                }

                // 2. Младшие козыри
                for ( k=1; k <= 1; k++ ) {
                    // Tier 2: a trump card of order 1 (the trump nine).
                    for ( byte i=1; i <= 4; i++ ) {
                        for ( byte j=1; j <= 12; j++ ) {
                            b=m[i].equals(LKoz);
                            b=CaI[j].substring(1,2).equals(m[i])&b;
                            if( CaJ[j]==k & b ) {
                                Result=j; NumTest="2-00"; return Result;
                            }
                        }
                    }
                }

                // 3. Десятки и тузы не козырных мастей
                for ( k=1; k <= 3; k++ ) {
                    // Tier 3: non-trump 1 and Т cards, levels 1..3.
                    b=Tens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"1ч"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"1б"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"1к"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"1п"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Тч"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Тб"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Тк"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Тп"); NumTest="3-"+k; return Result;
                    }
                }

                // 4. Козыри
                for ( k=1; k <= 3; k++ ) {
                    // Tier 4: trump cards from В up to Т, levels 1..3.
                    if ( Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Вч"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Вк"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Вп"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Вб"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Дч"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Дб"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Дк"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Дп"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Кч"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Кб"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Кк"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Кп"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"1ч"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"1б"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"1к"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"1п"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Тч"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Тб"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Тк"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Тп"); NumTest="4-"+k; return Result;
                    }
                }

                // 5. Не козыри
                for ( k=4; k <= 4; k++ ) {
                    // Tiers 5 and 6 repeat tiers 3/4's checks for all ranks at level 4, the
                    // loosest, non-trump before trump.
                    b=Jacks("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Вч"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Вк"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Вп"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Вб"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Дч"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Дб"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Дк"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Дп"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Кч"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Кб"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Кк"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Кп"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"1ч"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"1б"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"1к"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"1п"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Тч"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Тб"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Тк"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Тп"); NumTest="5-"+k; return Result;
                    }
                }

                // 6. Козыри
                for ( k=4; k <= 4; k++ ) {
                    // Tier 6: trump cards at level 4.
                    if ( Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Вч"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Вк"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Вп"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("б",(byte)(k),CaI,LBito) & LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Вб"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Дч"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Дб"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Дк"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Дп"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Кч"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Кб"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Кк"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Кп"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"1ч"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"1б"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"1к"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"1п"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Тч"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Тб"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Тк"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Тп"); NumTest="6-"+k; return Result;
                    }
                }
                // If nothing was chosen, the first hand slot is played.
                Result=1;
                NumTest="X-00"; return Result;
            }
        }
        return Result;
    } // IntHod

    // Занесение в массив Sets с номером K
    public static final byte[] Include ( int K, byte[] Sets, byte N ) {
        // A new K+1 array is returned; Sets must hold at least K+1 entries, and the caller must
        // use the returned array.
        byte[] Result=new byte[K+1];
        boolean B1=false;
        byte   i;
        for ( i=1; i <= K; i++ ) Result[i]=Sets[i];
        // Slot 0 is never read, so a 0 stored there doesn't count as membership.
        for ( i=1; i <= K; i++ ) if( Sets[i]==N ) B1=true;
        // N goes into the first free (0) slot. Example: Include(12, {_,3,0,…}, 5) gives
        // {_,3,5,0,…}; a value already present or a full set leaves the copy unchanged.
        if( !B1 ) for ( i=1; i <= K; i++ ) if( Result[i]==0 ) { Result[i]=N; break; }
        return Result;
    } // Include

    // Исключить значение из массива
    public static final byte[] Exclude ( byte[] Sets, byte N ) {
        // Works on a fixed 20 slots, whatever the size of Sets.
        byte[]  Result=new byte[21];
        byte    i;
        for ( i=1; i <= (byte)(20); i++ ) Result[i]=Sets[i];
        // Every copy of N is cleared in place without compacting, so the next Include refills the
        // first hole.
        for ( i=1; i <= (byte)(20); i++ ) if( Sets[i]==N ) Result[i]=0;
        return Result;
    } // Exclude

    // Найти совпадение
    public static final boolean Inn ( int K, byte N, byte[] Sets ) {
        // Looks only at indices 1..K; Inn(K, 0, Sets) is true whenever a free slot exists, so
        // callers pass nonzero codes.
        boolean  Result=false;
        // The loop stops at the first match.
        for ( byte i=1; i <= K; i++ ) if( Sets[i]==N ) { Result=true; break; }
        return Result;
    } // Inn

    // Нарисовать сообщение об ошибке
    public static final Bitmap DrawErMan ( Bitmap BMIn, Activity activityDiD, String Pack ) {
        // GLog comes from Touch: 1 when a card of another suit was played while holding the led
        // suit, 2 when a non-trump card was played while void in the suit and holding trump.
        String      S  =   "";
        // Any other GLog value leaves S empty and draws an empty message.
        if ( CARDS.GLog ==    1 ) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
        if ( CARDS.GLog ==    2 ) S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);
        if ( CARDS.GLog ==    3 ) S=CARDS.GetStr("L_Deb_Err3_",CARDS.W_L,activityDiD,Pack);
        // The message box is placed in seat 2's hand area.
        CARDS.DrawErManX(BMIn,CARDS.Ka[2],CARDS.Kb[2],CARDS.Kc[2],S);
        return BMIn;
    } // DrawErMan




  /**
   * Draws one frame and advances the state machine. XX 0 is the deal screen, 1 the computer's
   * play, 2 the player's turn, 3 the trick collection, 5 the deal end, 31/32 drawing from the
   * stock, 33 the trump-nine swap and 41/42 meld laying by seat 1/2, with CARDS.Move true while a
   * card flies. The ifs are not chained with else, so a state set early in a call can run a later
   * block in that same call.
   */
  public static final Bitmap DrawGame039(Bitmap BMIn,Activity activityDiD,String Pack,int Wi,int Hi)
  {
   // BM aliases BMIn, so every Canvas below draws into the caller's bitmap.
   Bitmap BM = BMIn;

   byte i,j;

   String GM[]=new String[7];

   Canvas canvas = new Canvas(BM);
   Paint p = new Paint();
   p.setAntiAlias(true);
   p.setDither(true);
   p.setFilterBitmap(true);

   byte t1,NumCard;

   // The background is painted first, wiping the previous frame.
   canvas.drawBitmap(CARDS.BMBG, 0, 0, null);

   // LKoIm is replaced by DrawCardsHelp before any read.
   int[] LKoIm=new int[14];

   // Cards1 receives the hands as re-laid out by CARDS.Porydok.
   CARDS.TCards1 Cards1=new CARDS.TCards1();
   Cards1.CaI=new String[14];
   Cards1.CaJ=new byte[14];
   Cards1.CaK=new byte[14];

   // GM holds button captions by index: 1 start, 2 swap nine, 3 show meld, 4 confirm meld, 5 next
   // deal, 6 exit.
   GM[1]=CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,activityDiD,Pack);
   GM[2]=CARDS.GetStr("L_Zam9_",CARDS.W_L,activityDiD,Pack); // Поменять 9
   GM[3]=CARDS.GetStr("L_ShowComb_",CARDS.W_L,activityDiD,Pack);
   GM[4]=CARDS.GetStr("L_BezMake_",CARDS.W_L,activityDiD,Pack);
   GM[5]=CARDS.GetStr("L_NextBullet_",CARDS.W_L,activityDiD,Pack);
   GM[6]=CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);

       // A pause requested by the previous frame (MakeComb sets 3 for two seconds) runs now,
       // blocking the calling thread, and is cleared once served.
       if (CARDS.NadoWait==1) {try {Thread.sleep(1000);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}
       if (CARDS.NadoWait==2) {try {Thread.sleep(300);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}
       if (CARDS.NadoWait==3) {try {Thread.sleep(2000);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}


       // XX 0 sets up a deal: YY 1 starts a new game, YY 2 the next deal of the same game, and YY
       // 0 re-deals the order already in CARDS.d.
       if (CARDS.XX==0)
       {
        // Totals, pot and last winner are reset only for a new game.
        if (CARDS.YY==1)
        {
         for (t1=1;t1<=2;t1++) Geld[t1]=0;
         CARDS.Pula=1;
         Win=0;
         if (GAMES.AcGameOn==false)
         {
          // Seat to lead alternates by game count: Kon 0 gives (1%2)+1 = 2, Kon 1 gives (2%2)+1 =
          // 1.
          N1=(byte)((CARDS.Kon[CARDS.NPlayer]+1)%2+1);
         }
         else
         {
          N1=(byte)((CARDS0.AcGame.KonL+1)%2+1);
         }
        }
        // Touch sets YY 2 from the deal-end screen; the pot grows by one per deal.
        if (CARDS.YY==2)
        {
         CARDS.Pula++;
         // The loser of the previous deal leads the next.
         if (Win==1) N1=2; else N1=1;
        }
        CARDS.Names[1]="PC";
        if (GAMES.AcGameOn==false) CARDS.Names[2]=CARDS.Players[CARDS.NPlayer][1]; else CARDS.Names[2]=GAMES.AcUser.Nick;

        // A fresh shuffle happens only for YY 1 or 2.
        if (CARDS.YY>=1) b1();

       // All 13 slots of both hands are emptied first; 99 as order and points keeps the rank
       // searches from matching empty slots.
       for (i=1;i<=13;i++)
        {
         CARDS.cards_i[1][i]="##";
         CARDS.cards_j[1][i]=99;
         CARDS.cards_k[1][i]=99;
        }

       for (i=1;i<=13;i++)
        {
         CARDS.cards_i[2][i]="##";
         CARDS.cards_j[2][i]=99;
         CARDS.cards_k[2][i]=99;
        }

       // The discard pile's 48 slots start empty; Och_Bito below is its write index.
       for (i=1;i<=48;i++) CARDS.Bito[i]="##";

       // Deck cards 1..12 go to seat 1 and 13..24 to seat 2; the stock then starts at 25 and d[48]
       // is the face-up card.
       for (i=1;i<=12;i++)
        {
         CARDS.cards_i[1][i]=CARDS.d[i];
         CARDS.cards_j[1][i]=CARDS.e[i];
         CARDS.cards_k[1][i]=CARDS.q[i];
        }

       // i-12 maps deck slots 13..24 to hand slots 1..12.
       for (i=13;i<=24;i++)
        {
         CARDS.cards_i[2][i-12]=CARDS.d[i];
         CARDS.cards_j[2][i-12]=CARDS.e[i];
         CARDS.cards_k[2][i-12]=CARDS.q[i];
        }

       // Both hands hold 12 cards after the deal.
       for (i=1;i<=2;i++) CARDS.Kol_Cards[i]=12;

       // Allows the deal-end screen to record totals and statistics once for this deal.
       CARDSIND.WasStatInd=false;

       for (j=1;j<=2;j++)
       {
        for (i=1;i<=18;i++)
         {
         Statistic[j][i]=0;
         }
       }

       // YY 0 keeps later calls from re-dealing while the start screen waits for a tap.
       CARDS.YY=0;
       // ZZ 1 is the resting sub-state for meld laying.
       ZZ=1;
       for (i=1;i<=2;i++) DSco[i]=0;
       // Trump is the suit of the bottom card d[48], which stays face up under the stock.
       CARDS.Koz=CARDS.d[48].substring(1,2);
       // Och is the index of the next card to draw; 49 means the stock is empty.
       CARDS.Och=25;
       // The first discarded card goes to Bito[1].
       CARDS.Och_Bito=1;
       // KnowMan is refilled from slot 1 by MakeComb.
       OchKnow=1;

       NumTest="";
       CARDS.Num_h=1;
       CARDS.Move=false;
       CARDS.Number_Hod=1;
       Win=0;
       // FHod is the leader Touch uses when the start button is pressed.
       CARDS.FHod=N1;
       CARDS.Hod=N1;
       CARDS.HodWas=N1;
       WasBulk=false;
       CARDS.RedItog=false;
       CARDS.CanToMenu=false;
       // A new deal may begin with a meld.
       WasComb=false;
       CARDS.XX=0;

       // The meld table starts empty; Is_Comb reads "##" in slot 1 as the start of a new meld.
       for (i=1;i<=8;i++) StolComb[i]="##";


       // KnowMan lists seat 2's cards seen in melds; it is cleared for the new deal.
       for (i=1;i<=24;i++) KnowMan[i]="##";

       // No meld code has been scored by either seat yet.
       for (i=1;i<=23;i++) WasCombin[1][i]=0;
       for (i=1;i<=23;i++) WasCombin[2][i]=0;

       // Slot 1 is the one used; slots 1..9 are cleared.
       for (i=1;i<=9;i++)
        {
         ChooseI[i]="##";
         ChooseJ[i]=99;
         ChooseK[i]=99;
        }

       for (i=1;i<=2;i++)
         {
         CARDS.Karta_Hod[i]="##";
         CARDS.Dost_Hod[i]=99;
         CARDS.Dost_HodQ[i]=99;
        }

       // CARDS.Popup draws the overlay layer for this screen.
       BM=CARDS.Popup(BM);

    for (j=1;j<=2;j++)
       {

       // Each hand is re-laid out by CARDS.Porydok, and its returned count replaces Kol_Cards.
       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte) 0,(byte) 2,CARDS.Koz);

        i=1;
        while (i<=12)
         {
          CARDS.cards_i[j][i]=Cards1.CaI[i];
          CARDS.cards_j[j][i]=Cards1.CaJ[i];
          CARDS.cards_k[j][i]=Cards1.CaK[i];
          CARDS.Kol_Cards[j]=Cards1.KolC;
          i++;
         };

         // Seat 2's hand is shown face up; seat 1's only when CARDS.TestOpenX is set.
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
       }

       // The deal sound is requested; the short sleep delays this frame by 200 ms.
       CARDS.GSound="S_TasoKo";
       try {Thread.sleep(200);} catch (InterruptedException ie) {};

       for (i=1;i<=2;i++)
        {
         BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
        }

       // Only the start button is enabled; the exit button is drawn disabled.
       BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,true);
       BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,false);

       // The board shows the deal number and the pot.
       BM=TablizaN1(BM,activityDiD,Pack);

       for (i=1;i<=2;i++)
        {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,CARDS.M1);
        }

       // d[48] is passed as the face-up card, Och lets Go_koloda work out the count, and CardN
       // selects its layout.
       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
    };

   // XX 2, YY 0: the player's turn, waiting for Touch.
   if ((CARDS.XX==2)&(CARDS.YY==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


         // If the computer led, its card is shown at its trick spot so the player can answer it.
         if (CARDS.Hod==1) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[1],CARDS.jhod[1]);

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

        // SC and Z7 are recomputed every frame and read by Touch.
        SC=false;
        GM[1]="Ok";

        // Show meld needs a startable meld in the player's hand, at least two stock cards
        // (Och<=47), the player on lead (Hod 2) and no meld yet this turn.
        if ((Is_Comb(CARDS.cards_i[2],StolComb,WasCombin[2])[0]==1)&(CARDS.Och<=47)&(CARDS.Hod==2)&!WasComb){SC=true;GM[1]=GM[3];}
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,SC);

        // The swap needs the trump nine in hand, the face-up card not already a trump nine, and a
        // non-empty stock.
        Z7=Is_CrdX(CARDS.cards_i[2],"9"+CARDS.Koz)&!(CARDS.d[48].equals("9"+CARDS.Koz))&(CARDS.Och<=48);
        Z7=(CARDS.Hod==2)&Z7;
        // The board is drawn after the swap button.
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         // A rule error from Touch stays on screen until a valid card is played, which sets GLog
         // back to 0.
         if (CARDS.GLog!=0)
          {

           BM=DrawErMan(BM,activityDiD,Pack);

          }

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       // The stock is redrawn last so it sits on top.
       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
    }

   // & binds tighter than |, so this reads (XX 1, not moving, YY 1) or (XX 2, YY 1, not moving): a
   // seat is ready to play a card.
   if ((CARDS.XX==1)&!CARDS.Move&(CARDS.YY==1)|(CARDS.XX==2)&(CARDS.YY==1)&!CARDS.Move)
    {

      NumCard=1;

      // The computer's choice may instead be a swap or a meld; the changes below skip the play
      // block and let later blocks run in this same call.
      if (CARDS.XX==1) { NumCard=IntHod(CARDS.cards_i[1],CARDS.cards_j[1],CARDS.cards_k[1],CARDS.Karta_Hod[1],CARDS.Dost_Hod[1],CARDS.Dost_HodQ[1],CARDS.Bito,CARDS.Koz,WasComb);


                  // 13 means swap: state 33, step 1 flies the face-up card to the hand.
                  if (NumCard==13) {CARDS.XX=33;CARDS.YY=1;};
                  // 20 or more means lay a meld: state 41 with ZZ 1 lays CardsComb in the same
                  // call.
                  if (NumCard>=20) {CARDS.XX=41;ZZ=1;}
                 };

      // The player's card position was set by Touch.
      if (CARDS.XX==2) { NumCard=CARDS.Num_Click; };

      if ((CARDS.XX==1)|(CARDS.XX==2))
       {
         // Card positions are computed before the card leaves the hand, so the flight starts where
         // it was drawn.
         LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);

       // Seat 1's hand is hidden, so its card starts from the centre of its hand area.
       CardFly=CARDS.cards_i[CARDS.XX][NumCard];

       // Centre x: left edge plus half the area width minus half a card width.
       if (CARDS.XX==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       // LKoIm[NumCard] gives the tapped card's x for seat 2.
       if (CARDS.XX==2) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       // The flight ends at this seat's trick spot.
       CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
       CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

       // The card is kept in ChooseI/J/K until it lands, then moved into Karta_Hod.
       ChooseI[1]=CARDS.cards_i[CARDS.XX][NumCard];
       ChooseJ[1]=CARDS.cards_j[CARDS.XX][NumCard];
       ChooseK[1]=CARDS.cards_k[CARDS.XX][NumCard];


       // Mast_Hod records the suit of the card just played.
       CARDS.Mast_Hod=CARDS.cards_i[CARDS.XX][NumCard].substring(1,2);

       // The slot is emptied with the 99 markers before re-layout so the hand shrinks by one.
       CARDS.cards_i[CARDS.XX][NumCard]="##";
       CARDS.cards_j[CARDS.XX][NumCard]=99;
       CARDS.cards_k[CARDS.XX][NumCard]=99;

       // CARDS.Porydok returns the hand re-laid out, with its count in KolC.
       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


       // Move true hands the next calls to the animation block until the card lands.
       CARDS.Move=true;
       // Playing a card ends the meld allowance for this turn.
       WasComb=false;

        GM[1]="Ok";
        // Both buttons are disabled during the flight.
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

      };

     };


   // XX 31 draws a stock card for seat 1, 32 for seat 2.
   if (((CARDS.XX==31)|(CARDS.XX==32))&!CARDS.Move)
    {
       // j is the drawing seat, 1 or 2.
       j=(byte)(CARDS.XX-30);

       // The next stock card is d[Och], and Och then moves past it.
       ChooseI[1]=CARDS.d[CARDS.Och];
       ChooseJ[1]=CARDS.e[CARDS.Och];
       ChooseK[1]=CARDS.q[CARDS.Och];
       // Och reaches 49 after the card d[48] is drawn.
       CARDS.Och++;

        CardFly=ChooseI[1];
        // A card going to the computer flies face down.
        if (j==1) CardFly="00";
        CARDS.x_FlyCard=CARDS.Xa+P(12);
        CARDS.y_FlyCard=CARDS.Xb+P(70);
        CARDS.x_FlyFrom=CARDS.x_FlyCard;
        CARDS.y_FlyFrom=CARDS.y_FlyCard;

       // The destination is the centre of the drawing seat's hand area.
       if (j==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[1];};
       if (j==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[2];};

         CARDS.Move=true;
   };

   // XX 42, ZZ 0: the player is choosing the next meld card; the partly laid meld is shown.
   if ((CARDS.XX==42)&(ZZ==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       // Table slots are drawn at the fixed XCo/YCo positions.
       for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }


        DC=false;
        GM[1]="Ok";

        // Confirm is enabled once the table holds a finished meld and at least two stock cards
        // remain.
        if ((Is_Comb(CARDS.cards_i[2],StolComb,WasCombin[2])[36]==1)&(CARDS.Och<=47)) {DC=true;GM[1]=GM[4];}
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,DC);

        Z7=false;

        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;

    };

   // Same precedence as above: (XX 41, not moving, ZZ 1) or (XX 42, ZZ 1, not moving) lays the
   // next meld card.
   if ((CARDS.XX==41)&!CARDS.Move&(ZZ==1)|(CARDS.XX==42)&(ZZ==1)&!CARDS.Move)
    {

      NumCard=1;

      // YY becomes the first free table slot, or stays 9 when all eight are filled.
      if (CARDS.XX==41) { CARDS.YY=9;
                    // Stops at the first "##" slot.
                    for (i=1;i<=8;i++)
                     {
                      if (StolComb[i].equals("##")) {CARDS.YY=i;break;}
                     }

                 // All eight slots filled: go to scoring with YY 8, the number of cards laid.
                 if (CARDS.YY==9) {ZZ=2;CARDS.YY=8; /* Строить комбинации */ }
                   else
                   {
                   // The next card comes from CardsComb at the same slot; "##" there means the
                   // meld is complete, and YY-1 is the count laid. Example: a marriage leaves slot
                   // 3 free, CardsComb[3] is "##", so YY becomes 2.
                   if (!CardsComb[CARDS.YY].equals("##"))  NumCard=FindCard(CARDS.cards_i[1],CardsComb[CARDS.YY]);
                                                    else {ZZ=2;CARDS.YY--;/* Строить комбинации */};
                   }
                 };

      // The player's card position was checked against Is_Comb by Touch.
      if (CARDS.XX==42) { NumCard=CARDS.Num_Click; };

      // Re-tested because the computer branch may have just moved ZZ to 2.
      if (((CARDS.XX==41)|(CARDS.XX==42))&(ZZ==1))
       {
         // XX-40 maps 41/42 to seat 1/2.
         LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX-40],CARDS.Kc[CARDS.XX-40],CARDS.Kb[CARDS.XX-40],CARDS.Kol_Cards[CARDS.XX-40]);

       CardFly=CARDS.cards_i[CARDS.XX-40][NumCard];

       if (CARDS.XX==41) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       if (CARDS.XX==42) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.XX-40];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

        // The destination is the first free table slot, recomputed since the player branch did not
        // set YY.
        for (i=1;i<=8;i++)
         {
          if (StolComb[i].equals("##")) {CARDS.YY=i;break;}
         }

       // XCo/YCo give that slot's screen position.
       CARDS.x_FlyTo=XCo[CARDS.YY];
       CARDS.y_FlyTo=YCo[CARDS.YY];

       ChooseI[1]=CARDS.cards_i[CARDS.XX-40][NumCard];
       ChooseJ[1]=CARDS.cards_j[CARDS.XX-40][NumCard];
       ChooseK[1]=CARDS.cards_k[CARDS.XX-40][NumCard];

       // The laid card leaves the hand; it returns in the ZZ 3 phase.
       CARDS.cards_i[CARDS.XX-40][NumCard]="##";
       CARDS.cards_j[CARDS.XX-40][NumCard]=99;
       CARDS.cards_k[CARDS.XX-40][NumCard]=99;

       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX-40],CARDS.cards_j[CARDS.XX-40],CARDS.cards_k[CARDS.XX-40],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.XX-40][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.XX-40][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.XX-40][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.XX-40]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


       // The flight runs in the animation block; on arrival the card is written into StolComb[YY].
       CARDS.Move=true;

        GM[1]="Ok";
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

      };

     };

   // ZZ 2 scores the meld once and moves straight on to ZZ 3.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==2))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }


        // Both buttons are drawn disabled while the meld is scored.
        DC=false;

        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[4],"","","red",0,DC);

        Z7=false;

        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
       // MakeComb draws after Go_koloda so its message and panels sit on top.
       BM=MakeComb(BM,(byte)(CARDS.XX-40),StolComb,activityDiD,Pack);
       // Asks the next frame to pause two seconds so the scored meld stays visible.
       CARDS.NadoWait=3;

       // ZZ 3 returns the table cards to the hand, starting from slot YY.
       ZZ=3;

       // Only one meld may be scored per turn.
       WasComb=true;

       CARDS.Invalidate=true;
      return BM;

    };

   // Starts returning the card in slot YY, the last one still on the table.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&!CARDS.Move&(ZZ==3))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

        DC=false;

        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[4],"","","red",0,DC);
        Z7=false;
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

       // The next calls animate this card back to the hand.
       CARDS.Move=true;
       // The card code is taken before the slot is cleared.
       CardFly=StolComb[CARDS.YY];
       // The slot is emptied before the loop below, so the flying card is not also drawn in place.
       StolComb[CARDS.YY]="##";

       CARDS.x_FlyCard=XCo[CARDS.YY];
       CARDS.y_FlyCard=YCo[CARDS.YY];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       // The card flies to the centre of its seat's hand area.
       CARDS.x_FlyTo=CARDS.Ka[CARDS.XX-40]+(CARDS.Kc[CARDS.XX-40]-CARDS.Ka[CARDS.XX-40])/2-CARDS.WCard/2;
       CARDS.y_FlyTo=CARDS.Kb[CARDS.XX-40];

        // The remaining table cards are drawn under the flying one.
        for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }



    };


   // XX 33 step 1: the face-up card flies to the seat on lead.
   if ((CARDS.XX==33)&!CARDS.Move&(CARDS.YY==1))
    {

       // Its rank order and points travel with it so the hand entry is complete.
       ChooseI[1]=CARDS.d[48];
       ChooseJ[1]=CARDS.e[48];
       ChooseK[1]=CARDS.q[48];

       // d[48] is "##" during the swap, so Go_koloda draws no face-up card.
       CARDS.d[48]="##";

       CardFly=ChooseI[1];

       CARDS.x_FlyCard=CARDS.Xa+P(12);
       CARDS.y_FlyCard=CARDS.Xb+P(40);
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       // Only the seat on lead (Hod) can swap, so Hod picks the destination.
       if (CARDS.Hod==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[1];};
       if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[2];};

         CARDS.Move=true;
   }; // Взять козыря


   // XX 33 step 2: the trump nine flies from the hand to the face-up position.
   if ((CARDS.XX==33)&!CARDS.Move&(CARDS.YY==2))
    {

       try
           {
            // A half-second pause separates the two swap flights.
            Thread.sleep(500);
           } catch (InterruptedException ie){};

       // The nine's rank order 1 and points 0 match what b1 gives it.
       ChooseI[1]="9"+CARDS.Koz;
       ChooseJ[1]=1;
       ChooseK[1]=0;

       // Card positions are needed only for seat 2, whose hand is visible; seat 1's card starts
       // from the centre.
       if (CARDS.Hod==2) LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
         // Positions are computed before the nine is removed, so LKoIm still matches the drawn
         // hand.
         NumCard=FindCard(CARDS.cards_i[CARDS.Hod],ChooseI[1]);

       CARDS.cards_i[CARDS.Hod][NumCard]="##";
       CARDS.cards_j[CARDS.Hod][NumCard]=99;
       CARDS.cards_k[CARDS.Hod][NumCard]=99;

       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.Hod],CARDS.cards_j[CARDS.Hod],CARDS.cards_k[CARDS.Hod],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.Hod][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.Hod][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.Hod][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.Hod]=Cards1.KolC;
        };

       CardFly=ChooseI[1];

       if (CARDS.Hod==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       if (CARDS.Hod==2) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.Hod];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       // The nine lands on the face-up card's spot, the same point the taken card left from.
       CARDS.x_FlyTo=CARDS.Xa+P(12);
       CARDS.y_FlyTo=CARDS.Xb+P(40);

         CARDS.Move=true;
   }; // Взять 9 козыря


   // XX 3, YY 0: both trick cards are shown and the Ok button waits for Touch.
   if ((CARDS.XX==3)&(CARDS.YY==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

       // Karta_Hod[1] is the led card, drawn at the trick spot of HodWas, the seat that led.
       BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);
       // t1 is the seat that replied.
       if (CARDS.HodWas==1) t1=2; else t1=1;  // Второй
       BM=CARDS.Card_W(BM,CARDS.Karta_Hod[2],CARDS.ihod[t1],CARDS.jhod[t1]);


         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       // Only Ok is enabled; tapping it sets YY 1.
       BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);

       BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

     BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
   }; // Второй

   // YY 1 flies the led card and YY 2 the reply to the discard pile.
   if ((CARDS.XX==3)&!CARDS.Move&(CARDS.YY>=1))
    {
      // The trick card is known by its order of play, not by its seat.
      CardFly=CARDS.Karta_Hod[CARDS.YY];
      t1=1;

      // The led card leaves from the leader's spot and the reply from the other seat's spot.
      if (CARDS.YY==1) {CARDS.x_FlyCard=CARDS.ihod[CARDS.HodWas];CARDS.y_FlyCard=CARDS.jhod[CARDS.HodWas];};
      if (CARDS.YY==2) {if (CARDS.HodWas==1) t1=2; else t1=1; }; // Второй
      if (CARDS.YY==2) {CARDS.x_FlyCard=CARDS.ihod[t1];CARDS.y_FlyCard=CARDS.jhod[t1];};

      CARDS.x_FlyFrom=CARDS.x_FlyCard;
      CARDS.y_FlyFrom=CARDS.y_FlyCard;

      // The trick slot is cleared so the static layer no longer draws it.
      CARDS.Karta_Hod[CARDS.YY]="##";
      CARDS.Dost_Hod[CARDS.YY]=99;
      CARDS.Dost_HodQ[CARDS.YY]=99;

      // The discard pile is filled in play order; Och_Bito is its next free slot.
      CARDS.Bito[CARDS.Och_Bito]=CardFly;
      CARDS.Och_Bito++;

       // Hod is already the trick winner here: cards fly off the top edge for seat 1 and off the
       // bottom edge (Hi) for seat 2.
       if (CARDS.Hod==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=-CARDS.HCard;};
       // Hi is the frame height passed in, so the target lies just below the visible area.
       if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=Hi;};

         CARDS.Move=true;
   }; // Бить


    // Runs every frame while a card is flying in any animated state; a flight ends in the arrival
    // branches below.
    if ((CARDS.XX>=1)&(CARDS.XX<=3)&CARDS.Move|(CARDS.XX>=31)&(CARDS.XX<=32)&CARDS.Move|(CARDS.XX==33)&(CARDS.YY>=1)&CARDS.Move|(CARDS.XX>=41)&(CARDS.XX<=42)&CARDS.Move)
     {

            BM=CARDS.Popup(BM);

            for (i=1;i<=2;i++)
            {
             BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
            }



            // Trick cards still in place are drawn under the flying one.
            if ((CARDS.XX>=1)&(CARDS.XX<=3))
            {

           if (!(CARDS.Karta_Hod[1].equals("##"))) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);

           if (CARDS.HodWas==1) t1=2; else t1=1;

           if (!(CARDS.Karta_Hod[2].equals("##"))) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[2],CARDS.ihod[t1],CARDS.jhod[t1]);

            };

            // Table meld cards are drawn in the meld states.
            if ((CARDS.XX>=41)&(CARDS.XX<=42))
             {
              for (i=1;i<=8;i++)
              {
               if (!StolComb[i].equals("##")) BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
              }
             }

           GM[1]="Ok";
           BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);

           BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
          for (i=1;i<=2;i++)
            {
             BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
            }

         // The stock is drawn before the flying card so the card passes over it.
         BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

    // Moves up to (O_Speed-1)*10+1 pixels per frame: 1 at speed 1, 21 at speed 3.
    for (i=1;i<=(CARDS.O_Speed-1)*10+1;i++)
      {

       // Steps one pixel along the longer axis and derives the other by integer interpolation.
       // Example: from (0,0) to (100,50) after 11 steps x is 11 and y is 50*11/100 = 5.
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) {CARDS.x_FlyCard++;CARDS.y_FlyCard=CARDS.y_FlyFrom+((CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom))/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo<CARDS.x_FlyFrom)) {CARDS.x_FlyCard--;CARDS.y_FlyCard=CARDS.y_FlyFrom+((CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom))/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};

       // When the vertical distance is longer, y steps by one and x is derived instead, so
       // diagonal flights move at the same speed.
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom)) {CARDS.y_FlyCard++;CARDS.x_FlyCard=CARDS.x_FlyFrom+((CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom))/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo<CARDS.y_FlyFrom)) {CARDS.y_FlyCard--;CARDS.x_FlyCard=CARDS.x_FlyFrom+((CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom))/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};

        // Stops as soon as the exact target is reached, so the card never overshoots.
        if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
      };

    // The hands are redrawn here only mid-flight; on arrival the branches below redraw them after
    // updating them.
    if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))) // Рисуем просто
     {
      for (j=1;j<=2;j++)
      {
       BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
      }
     };

       // "00" marks a face-down card going to the computer.
       if (CardFly.equals("00"))
        {
         BM=CARDS.Card_B(BM,CARDS.x_FlyCard,CARDS.y_FlyCard);
        }
        else
        {
         BM=CARDS.Card_W(BM,CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);
        }

   // Still moving: a short pause, a redraw request and an early return; the next call continues
   // the flight.
   if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)))
    {

        // The 3 ms sleep spaces the frames.
        try {Thread.sleep(3);} catch (InterruptedException ie) {};

      CARDS.Invalidate=true;

     return BM;

    };

   // The card has landed; the branches below complete the move by state.
   if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))
    {

     CARDS.Move=false;


     // A stock card reaches the hand of seat j.
     if ((CARDS.XX>=31)&(CARDS.XX<=32))
      {
       j=(byte)(CARDS.XX-30);

       // The new card goes to the first slot after the current cards, before re-layout.
       i=(byte)(CARDS.Kol_Cards[j]+1);
       CARDS.cards_i[j][i]=ChooseI[1];
       CARDS.cards_j[j][i]=ChooseJ[1];
       CARDS.cards_k[j][i]=ChooseK[1];
       CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=12;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

        CARDS.GSound="S_HodsDo";

        // Both hands back at 12: drawing is done, and the trick winner (Hod) leads. The computer
        // gets YY 1 and plays at once; the player gets YY 0 and waits.
        if ((CARDS.Kol_Cards[1]==12)&(CARDS.Kol_Cards[2]==12))
        {
        // YY 1 lets the computer act without a tap.
        CARDS.XX=CARDS.Hod;if (CARDS.XX==1) CARDS.YY=1;else CARDS.YY=0;
        } else
        {
         // Otherwise the other seat draws next, so the two seats alternate.
         if (CARDS.XX==31) CARDS.XX=32; else CARDS.XX=31;
        };

       // The empty-stock sound plays once per deal.
       if ((CARDS.Och>=49)&!WasBulk) { CARDS.GSound="S_KoloNo";WasBulk=true;};

            CARDS.Invalidate=true;

       return BM;
     };

     // The face-up card has reached the hand of the seat on lead.
     if ((CARDS.XX==33)&(CARDS.YY==1))
      {
       j=CARDS.Hod;
       i=(byte)(CARDS.Kol_Cards[j]+1);
       CARDS.cards_i[j][i]=ChooseI[1];
       CARDS.cards_j[j][i]=ChooseJ[1];
       CARDS.cards_k[j][i]=ChooseK[1];
       CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

        // The optional exchange bonus is shown at once on that seat's panel.
        if (OBez107) {DSco[CARDS.Hod]=DSco[CARDS.Hod]+10; BM=TabPlayers(BM,CARDS.Hod,true,Geld[CARDS.Hod],CARDS.M1,CARDS.M1,DSco[CARDS.Hod]);};

        CARDS.GSound="S_HodsDo";

        // Step 2 flies the trump nine back.
        CARDS.YY=2;

            CARDS.Invalidate=true;

       return BM;
     };

     // The nine has landed on the face-up position.
     if ((CARDS.XX==33)&(CARDS.YY==2))
      {

         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

         // The nine becomes the new bottom card, with its rank order and points, so it is drawn by
         // a seat that draws d[48].
         CARDS.d[48]=ChooseI[1];
         CARDS.e[48]=ChooseJ[1];
         CARDS.q[48]=ChooseK[1];

         BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

        CARDS.GSound="S_HodsDo";

        // The swap does not end the turn: the same seat continues in state 1 or 2.
        CARDS.XX=CARDS.Hod;if (CARDS.XX==1) CARDS.YY=1;else CARDS.YY=0;

            CARDS.Invalidate=true;

       return BM;
     };

   // A meld card has reached table slot YY.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==1)&(CARDS.YY>=1))
    {

         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

        // Writing it to StolComb is what Is_Comb and MakeComb read as the table meld.
        StolComb[CARDS.YY]=ChooseI[1];

        CARDS.GSound="S_HodsDo";
        // The player returns to choosing (ZZ 0); the computer keeps ZZ 1 so the next call lays its
        // next CardsComb card.
        if (CARDS.XX==42) ZZ=0;

            CARDS.Invalidate=true;

       return BM;
     };

   // A meld card has returned from the table to the hand.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==3)&(CARDS.YY>=1))
    {

     j=(byte)(CARDS.XX-40);
     i=(byte)(CARDS.Kol_Cards[j]+1);
     CARDS.cards_i[j][i]=CardFly;
     // StolComb holds only codes, so the rank order and points are rebuilt from the rank
     // character, with the same values b1 uses.
     if (CardFly.substring(0,1).equals("9")) {CARDS.cards_j[j][i]=1;CARDS.cards_k[j][i]=0;}
     if (CardFly.substring(0,1).equals("В")) {CARDS.cards_j[j][i]=2;CARDS.cards_k[j][i]=2;}
     if (CardFly.substring(0,1).equals("Д")) {CARDS.cards_j[j][i]=3;CARDS.cards_k[j][i]=3;}
     if (CardFly.substring(0,1).equals("К")) {CARDS.cards_j[j][i]=4;CARDS.cards_k[j][i]=4;}
     if (CardFly.substring(0,1).equals("1")) {CARDS.cards_j[j][i]=5;CARDS.cards_k[j][i]=10;}
     if (CardFly.substring(0,1).equals("Т")) {CARDS.cards_j[j][i]=6;CARDS.cards_k[j][i]=11;}
     CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       // CARDS.Porydok re-lays the hand with the returned card included.
       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }


        CARDS.GSound="S_HodsDo";

        // YY counts down the table slots still to return.
        CARDS.YY--;
        // All returned: the seat goes back to its play state and ZZ to rest.
        if (CARDS.YY==0)
         {
          CARDS.XX-=40;
          CARDS.YY=0;
          ZZ=1;
          // The computer gets YY 1 so it plays its card next; the meld does not replace the play.
          if (CARDS.XX==1) CARDS.YY=1;
         }

            CARDS.Invalidate=true;

       return BM;

     };

   // A played card has reached the trick spot.
   if ((CARDS.XX==1)|(CARDS.XX==2))
   {
    for (j=1;j<=2;j++)
    {
     BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
    }

       // Number_Hod 1 is the led card and 2 the reply; Dost_Hod keeps the rank order and Dost_HodQ
       // the points.
       CARDS.Karta_Hod[CARDS.Number_Hod]=ChooseI[1];
       CARDS.Dost_Hod[CARDS.Number_Hod]=ChooseJ[1];
       CARDS.Dost_HodQ[CARDS.Number_Hod]=ChooseK[1];

       // The staging slot is cleared once the card is stored.
       ChooseI[1]="##";
       ChooseJ[1]=99;
       ChooseK[1]=99;

        for (i=1;i<=2;i++)
        {
         if (!CARDS.Karta_Hod[i].equals("##")) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[i],CARDS.ihod[CARDS.XX],CARDS.jhod[CARDS.XX]);
        }

    CARDS.GSound="S_HodsDo";

   // Control passes to the other seat: XX toggles 1 and 2, and YY 1 lets the computer act without
   // a tap.
   CARDS.Number_Hod++;
   // XX 2 plus one wraps back to 1 below.
   CARDS.XX++;
   if (CARDS.XX==3) CARDS.XX=1;
   // The computer acts at once; the player waits with YY 0.
   if (CARDS.XX==1)  CARDS.YY=1;
   if (CARDS.XX==2)  CARDS.YY=0;

   // Both cards played: go to trick collection.
   if (CARDS.Number_Hod==3)
   {
    CARDS.XX=3; // Бито
    CARDS.YY=0; // Первый
    String Ca="##";

    // Ca is seat 2's card in this trick: the reply when seat 1 led, the lead when seat 2 led.
    if (CARDS.Hod==1) Ca=CARDS.Karta_Hod[2];
    if (CARDS.Hod==2) Ca=CARDS.Karta_Hod[1];

    // One copy of it leaves KnowMan, since it is now visible in the pile.
    if (Is_CrdX(KnowMan,Ca)) {
                                   // Scans KnowMan for the first copy.
                                   for (i=1;i<=24;i++)
                                   {
                                    if (KnowMan[i].equals(Ca))
                                    {for (j=i;j<=23;j++) KnowMan[j]=KnowMan[j+1];
                                     // Later entries shift down one slot, and slot 24 becomes
                                     // free.
                                     KnowMan[24]="##"; break;}

                                   }

                                  };


   // i is the leader (Hod still holds the leader here), j the other seat.
   i=CARDS.Hod;
   if (i==1) j=2; else j=1;

   // Same suit: the higher rank order wins. Example: a led К (4) against a reply of 1 (5) gives
   // the trick to j; equal orders match neither test, so the leader keeps it.
   if (((CARDS.Dost_Hod[1]>CARDS.Dost_Hod[2])&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))))) CARDS.Hod=i;
   if (((CARDS.Dost_Hod[1]<CARDS.Dost_Hod[2])&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))))) CARDS.Hod=j;
   // Different suits: the trump card wins.
   if (!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=i;
   if (!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))&(CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=j;

   // Different suits with neither in trump: the leader wins.
   if (!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2)))&!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz))&!(CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=i;

   // The winner scores the point values of both cards.
   DSco[CARDS.Hod]=DSco[CARDS.Hod]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2];

   // Trick 24 is the last of a deal (48 cards, two per trick) and is worth 10 more.
   if (CARDS.Num_h==24) DSco[CARDS.Hod]=DSco[CARDS.Hod]+10;

   // The trick counter restarts for the next trick, and Num_h counts tricks from 1.
   CARDS.Number_Hod=1;
   CARDS.Num_h++;
   };

            CARDS.Invalidate=true;

   return BM;
   };



   // A trick card has reached the discard pile.
   if (CARDS.XX==3)
   {
    for (j=1;j<=2;j++)
    {
     BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
    }

    // YY 2 sends the reply card next; YY 3 means both are gone.
    CARDS.YY++;
    // Return to animate the second card.
    if (CARDS.YY==2) {CARDS.Invalidate=true;return BM;} else
      {
       // No stock left: the winner leads at once, and if seat 1 still has cards play continues.
       if ((CARDS.YY==3)&(CARDS.Och>=49))
       {
        CARDS.XX=CARDS.Hod;
        CARDS.HodWas=CARDS.Hod;
        CARDS.YY=0;
        if (CARDS.XX==1) CARDS.YY=1;
        // With no cards in seat 1's hand the deal is over, and control falls to the deal-end
        // state.
        if (CARDS.Kol_Cards[1]!=0) {CARDS.Invalidate=true;return BM;};
       };
       // Stock remains: the trick winner draws first (state Hod+30).
       if ((CARDS.YY==3)&(CARDS.Och<=48))
        {
         CARDS.YY=1;
         // Hod+30 gives 31 for seat 1 and 32 for seat 2.
         CARDS.XX=(byte)(CARDS.Hod+30);
         CARDS.HodWas=CARDS.Hod;
         CARDS.YY=0;
         CARDS.Invalidate=true;
         return BM;
        }
      };

    // Reached only when the hands are empty; the deal-end block below runs in this same call.
    CARDS.XX=5; // Подвести итоги
   };

   };

   };

   // The deal-end screen is redrawn every frame while it waits, so one-time work is guarded by
   // WasStatInd.
   if (CARDS.XX==5)
   {

    // The deal counts once, however often this screen is drawn: WasStatInd is set below.
    if (!CARDSIND.WasStatInd) Geld[1]=Geld[1]+DSco[1];
    if (!CARDSIND.WasStatInd) Geld[2]=Geld[2]+DSco[2];

    // Ties count as a win for seat 2.
    if (DSco[1]>DSco[2]) Win=1; else Win=2;
    // Res is positive when seat 2 leads overall.
    CARDS.Res=Geld[2]-Geld[1];

    BM=CARDS.Popup(BM);
     for (i=1;i<=2;i++)
        {
         BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
        }

    BM=TablizaN1(BM,activityDiD,Pack);

       for (i=1;i<=2;i++)
        {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        };

     BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

    boolean ToResX;

    // The game ends when either total reaches the threshold.
    if (OBez500) ToResX=(Geld[1]>=500)|(Geld[2]>=500); else ToResX=(Geld[1]>=1000)|(Geld[2]>=1000);

    // After the last deal the next-deal button is disabled and YY 2 stops Touch from starting
    // another.
    if (ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[5],"","","red",0,false);
    if (ToResX) CARDS.YY=2;

    // Otherwise YY 1 lets Touch's button-7 branch start the next deal.
    if (!ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[5],"","","red",0,true); // Следующая раздача
    if (!ToResX) CARDS.YY=1;

    if (ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,true); // Выход
    if (!ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,false); // Выход

    // Deal result sound by the deal winner; game result sound by the sign of Res.
    if (!ToResX) if (Win==2) CARDS.GSound="S_KoGutX"; else CARDS.GSound="S_KoBadX";

    // Res 0 counts as a good result.
    if (ToResX) if (CARDS.Res>=0) CARDS.GSound="S_KoGood"; else CARDS.GSound="S_KoBads";

    // Statistics are written once per deal.
    if (!CARDSIND.WasStatInd) {

    // Slots 1..40 are cleared before filling, so unused slots are 0.
    for (i=1;i<=40;i++) CARDSIND.ResStatC[i]=0;

    for (j=1;j<=2;j++)
    {
      // Meld counts go to slots 1..17 for seat 1 and 18..34 for seat 2 ((j-1)*17+i).
      for (i=1;i<=17;i++) CARDSIND.ResStatC[(j-1)*17+i]=Statistic[j][i];
    }

      // Slot 35 counts this deal as one.
      CARDSIND.ResStatC[35]=1;
    // Slots 36/37 hold meld points and 38/39 the rest of each deal score (tricks, last trick and
    // exchange bonus).
    CARDSIND.ResStatC[36]=Statistic[1][18];
    CARDSIND.ResStatC[37]=Statistic[2][18];
    // Example: a deal score of 150 with 60 meld points stores 90.
    CARDSIND.ResStatC[38]=DSco[1]-Statistic[1][18];
    CARDSIND.ResStatC[39]=DSco[2]-Statistic[2][18];

    // The key is the game number CARDS.CardN joined with GAMES.L_G.
    CARDSIND.ServerWriteStatCards(CARDS.CardN+GAMES.L_G);

    // Blocks a second write and a second addition to Geld while this screen stays up.
    CARDSIND.WasStatInd=true;

    };


   };

   return BM;
  }


    /**
     * Result holder for Touch: whether the tap is still unused, the unchanged pot, and a sound
     * name.
     */
    public static class TPinocleTouch {
        /**
         * False once a branch has used the tap, which stops later branches from reacting to the
         * same touch.
         */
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
        // A new result object is returned for every tap.
        TPinocleTouch result = new TPinocleTouch();
        result.GSound = "";
        boolean DoIt = doIt;
        byte Pula = currentPula;
        // Hit tests use strict bounds, so a tap exactly on a button's edge misses.
        boolean touchBtn7Start = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
        // Start button on the deal screen: play begins with the leader chosen at deal time.
        if (((CARDS.XX == 0) & touchBtn7Start)) {
            DoIt = false;
            // The computer gets YY 1 so its first play runs without a further tap.
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 0;
            if ((CARDS.XX == 1)) {
                CARDS.YY = 1;
            }
        }
        // Button 8 reacts only on the player's turn.
        boolean touchBtn8 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn8) & (touchX < CARDS.xBtn8 + CARDS.KnopL) & (touchY > CARDS.yBtn8) & (touchY < CARDS.yBtn8 + CARDS.KnopH) & ((CARDS.XX == 2));

        // Z7 is the flag DrawGame039 last drew the swap button with.
        if (CARDS.YY == 0 & (touchBtn8) &
                (Z7)
        ) {
            CARDS.XX = 33;
            DoIt = false;
            CARDS.YY = 1;
        }
        // Button 7 on the player's turn opens meld laying when SC allows it.
        boolean touchBtn7Move = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 2));
        if (CARDS.YY == 0 & (touchBtn7Move) &
                (SC)
        ) {
            DoIt = false;
            CARDS.XX = 42;
            CARDS.YY = 0;
            ZZ = 0;
        }
        // The same button, now showing confirm, moves to scoring when DC allows it.
        boolean touchBtn7Comb = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 42));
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
        // A hand tap counts only while the player's turn waits (YY 0).
        if (CARDS.YY == 0 & L_inHand2) {
            // Positions come from the same helper DrawCardsHelp uses, so hit areas match the drawn
            // cards.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            // Card i covers x from its own left edge to one pixel before the next card's; later
            // matches overwrite earlier ones.
            for (int hIdx = 1; hIdx <= CARDS.Kol_Cards[2]; hIdx++) {
                boolean L_touchCard = (touchX >= LKoIm[hIdx]) & (touchX <= LKoIm[hIdx + 1] - 1) &
                        (!CARDS.cards_i[2][hIdx].equals("##"));
                if (L_touchCard) {
                    CARDS.Num_Click = (byte) hIdx;
                }
            }
            // The last card is not overlapped, so it covers its full width wCard.
            boolean L_touchLastCard = (touchX >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (touchX <= LKoIm[CARDS.Kol_Cards[2]] + wCard - 1) &
                    (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"));
            if (L_touchLastCard) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }
            // Num_Click 0 means the tap missed every card.
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
                // Suit rules apply only once the stock is empty and seat 1 led; while stock
                // remains any card may be played.
                boolean mastMismatch1 = (CARDS.Hod == 1) & (Log == 0) & (CARDS.Och >= 49) &
                        (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2))) &
                        (Is_Mast(CARDS.cards_i[2], CARDS.Karta_Hod[1].substring(1, 2)));
                if (mastMismatch1) {
                    Log = 1;
                }
                // Log 2: a card that is neither the led suit nor trump, played while trump is
                // held; Log 1 takes precedence since Log must still be 0.
                boolean mastMismatch2 = (CARDS.Hod == 1) & (Log == 0) & (CARDS.Och >= 49) &
                        (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2)));
                if ((!CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz)) &
                        (mastMismatch2) & (Is_Mast(CARDS.cards_i[2], CARDS.Koz))) {
                    Log = 2;
                }
                // A rule error sets GLog, which DrawGame039 shows, and plays the error sound; the
                // card stays in hand.
                if (Log != 0) {
                    result.GSound = "S_Wrongs";
                    CARDS.GLog = Log;
                    DoIt = false;
                }
                // A legal card: YY 1 makes DrawGame039 fly it to the trick spot.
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
            // During meld laying, the tapped card must be one of the hand positions Is_Comb offers
            // for the current table.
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
            // No error message is set here; only the sound signals a card that can't be used.
            if (CARDS.Num_Click != 0) {
                byte Log = 0;
                byte[] Rs;
                {
                    Rs = Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2]);
                    // Result[1..12] hold the offered positions, with 0 for unused entries, and a
                    // valid click is never 0.
                    boolean numNotClicked = (Rs[1] != CARDS.Num_Click) & (Rs[2] != CARDS.Num_Click) &
                            (Rs[3] != CARDS.Num_Click) & (Rs[4] != CARDS.Num_Click) & (Rs[5] != CARDS.Num_Click) &
                            (Rs[6] != CARDS.Num_Click) & (Rs[7] != CARDS.Num_Click) & (Rs[8] != CARDS.Num_Click) &
                            (Rs[9] != CARDS.Num_Click) & (Rs[10] != CARDS.Num_Click) & (Rs[11] != CARDS.Num_Click) &
                            (Rs[12] != CARDS.Num_Click);
                    if (numNotClicked) {
                        Log = 1;
                    }
                    // else: Log = 0 (початкове значення)
                }
                // An unusable card gives the error sound only.
                if (Log != 0) {
                    result.GSound = "S_Wrongs";
                    DoIt = false;
                }
                // ZZ 1 makes DrawGame039 lay the tapped card.
                if (Log == 0) {
                    ZZ = 1;
                    CARDS.GLog = 0; // очищення нотатки про неправильний хід
                    DoIt = false;
                }
            }
        }
        // === Обробка торкань кнопки btn7 у станах XX = 3 та XX = 5 ===
        boolean L_touch_okBtn1 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 3));
        // Ok on the trick screen starts collecting the trick.
        if (CARDS.YY == 0 & (L_touch_okBtn1)) {
            DoIt = false;
            CARDS.YY = 1;
        }
        boolean L_touch_okBtn2 = (DoIt) & (mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH) & ((CARDS.XX == 5));
        // Next-deal button on the deal-end screen: XX 0 with YY 2 deals again with the pot raised.
        if (CARDS.YY == 1 & (L_touch_okBtn2)) {
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        // The caller reads DoIt to know whether the tap was used.
        result.DoIt = DoIt;
        result.Pula = Pula;
        return result;
    }
}
