package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class PINOCLE {
	public static String[] ChooseI = new String[10];
	public static byte[] ChooseJ = new byte[10];
	public static byte[] ChooseK = new byte[10];
	public static boolean WasBulk;
	public static boolean WasComb;
	public static byte Win = 0;

	public static int[] Test1 = new int[31];
	public static int[] DSco = new int[3];
	public static byte[][] WasCombin = new byte[3][24];
	public static byte N1;
	public static byte OchKnow;
	public static byte ZZ;

	public static String[] StolComb = new String[9];
	public static String[] KnowMan = new String[25];
	public static String[] CardsComb = new String[9];
	public static boolean Z7 = false;
	public static boolean SC = false;
	public static boolean DC = false;
	public static long[] Test2 = new long[11];
	public static String[] Test3 = new String[11];
	public static int[][] Statistic = new int[3][19];
	public static String Test = "";
	public static String CardFly;
	public static int[] Geld = new int[3];
	public static String NumTest;
	public static boolean OBez107 = false;
	public static boolean OBez500 = true;

	/**
	 * Index 0 is unused, like the other 1-based tables here. The eight positions are 40 apart and
	 * all share y = 172.
	 */
	public static int[] XCo = { 0, 225, 265, 305, 345, 385, 425, 465, 505 };
	public static int[] YCo = { 0, 172, 172, 172, 172, 172, 172, 172, 172 };

	// Scales a layout coordinate to the screen
	public static final int P(int x) {
		// Rounds each coordinate separately, so sums of scaled parts can be off by one from
		// scaling the total. With a factor of 1.25, P(50) + P(30) = 63 + 38 = 101, while P(80) =
		// 100.
		return Math.round(x * CARDS.KK);
	}

	// Shuffles the 48-card deck into CARDS.d / CARDS.e / CARDS.q
	public final static boolean b1() {
		// Slots 1..48 stay zero and act as padding, so the duplicate check below can look back 48
		// places from the first draw without going below index 0. Zero never matches a draw.
		final int SkolkoC = 48;
		int[] gArr = new int[2 * SkolkoC + 1];
		int[] dArr = new int[2 * SkolkoC + 1];

		for (int i = 1; i <= SkolkoC; i++) {
			gArr[i] = 0;
		}
		for (int i = SkolkoC + 1; i <= 2 * SkolkoC; i++) {
			// Math.random() is below 1, so this yields 1..48 after truncation. Example: 0.999 * 48
			// + 1 = 48.95, which becomes 48.
			gArr[i] = (int) (Math.random() * SkolkoC + 1);
			// Compares against every earlier draw in this pass. At i = 96 the window reaches back
			// to 48, which is still padding.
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
				// On a repeat the same slot is drawn again. This turns the loop into a random
				// permutation of 1..48, and it takes about 48 * H(48), roughly 215 draws on
				// average.
				i--;
			}
		}

		// Moves the permutation from 49..96 down to 1..48, the range the card tables below are
		// filled from.
		for (int i = 1; i <= SkolkoC; i++) {
			gArr[i] = dArr[i + SkolkoC];
		}

		// Values n and n + 24 write identical d, e and q, so the deck holds each of 24 cards
		// twice. Any change to one half must be repeated in the other.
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
		// Always true. No failure path exists.
		return true;
	}

	/**
	 * CardsI and the layout from DrawCardsHelp are read at 1..KolC, so both need at least KolC + 1
	 * slots. KolC of 0 draws nothing.
	 */
	public final static Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) {
		int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
		// Faces are shown when either flag is set; otherwise only backs are drawn. Each draw's
		// returned bitmap is passed to the next.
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

	public final static Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

		String S = CARDS.Kon[CARDS.NPlayer] + "";
		if (GAMES.AcGameOn) {
			// The int addition happens before the string concatenation, so a KonL of 2 shows as
			// "3".
			S = CARDS0.AcGame.KonL + 1 + "";
		}
		// Renders as label, ": ", the current value, "/", then MaxKons.
		S = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons;
		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb + P(40), (byte) 4);
		S = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack) + " " + CARDS.Pula;
		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb + P(60), (byte) 4);
		return BMIn;
	}

	/**
	 * Only wh 1..4 get a hand marker. 1 and 2 use the upright 20x30 image at (67, 50); 3 and 4 use
	 * the 30x20 image at (62, 55).
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);

		int color = Color.argb(255, 0, 0, 128);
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

		// A value equal to CARDS.M1 is not printed, so passing M1 hides that field. The same holds
		// for Niz1..Niz3.
		if (Verh1 != CARDS.M1) {
			String T = "";
			// Positive values get an explicit "+". Zero and negative values print as plain
			// integers, such as "0" or "-5".
			if (Verh1 > 0) {
				T = "+" + Verh1;
			} else {
				T = Verh1 + "";
			}
			BMIn = GAMES.MyWrite(BMIn, T, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte) 1);
		}
		if (Niz1 != CARDS.M1) {
			// Niz1 and Niz3 are placed between fixed offsets from Ta. Niz2 uses the full Ta..Tc
			// span, like Verh1.
			BMIn = GAMES.MyWrite(BMIn, Niz1 + "", P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh] + P(10), CARDS.Ta[wh] + P(55), CARDS.Tb[wh] + P(58), (byte) 1);
		}
		if (Niz2 != CARDS.M1) {
			BMIn = GAMES.MyWrite(BMIn, Niz2 + "", P(18), Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte) 1);
		}
		color = Color.argb(255, 0, 128, 0);
		if (Niz3 != CARDS.M1) {
			BMIn = GAMES.MyWrite(BMIn, Niz3 + "", P(18), color, CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte) 1);
		}
		return BMIn;
	}
}
