/*
 * Builds the chooser screen for twenty card games and loads the table layout of the chosen game.
 * DrawGames24 paints a five-by-four grid of icons and captions onto the bitmap it is given,
 * outlines the cell whose number equals NG, and adds an OK button last. NewGame24 reads
 * CARDS.CardN and runs the one block that matches it. That block sets limits, a game code and an
 * index script name, calls CARDS0.UsersReadGameCARDS, and writes base-layout coordinates into
 * static fields of CARDS and the per-game classes. It then rescales the per-game hit boxes through
 * P, ReCOUNT and the CARDS.KK factor. Both methods depend on KK being set before they run.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Only static methods live here and the class keeps no fields of its own. All the state it reads
 * or writes is in static fields of CARDS, GAMES, CARDS0 and the per-game classes, so the results
 * depend on what those hold at call time, above all CARDS.KK and CARDS.CardN.
 */
public class CARDSNG24 {

	// Обеспечение устройств с различным разрешением
	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	// Обеспечение устройств с различным разрешением
	public static final int[] ReCOUNT(int x1, int y1, int x2, int y2) {
		// Slots are used from 1 upward, matching the 1-based arrays elsewhere in the program.
		int[] Result = new int[5];
		// KKLeft gets the base left edge and the width, so the width can take part in where the
		// scaled left lands.
		Result[1] = CARDS.KKLeft(x1, (x2 - x1));
		// KKTops gets the base top edge and the height, mirroring the horizontal case.
		Result[2] = CARDS.KKTops(y1, (y2 - y1));
		// The scaled width is added and the sum cast to int, which truncates rather than rounds as
		// P does. For a 30-wide box with KK at 1.33 and a scaled left of 465, the right edge is
		// 465 + 39.9 = 504.9, cast down to 504.
		Result[3] = (int) (Result[1] + (x2 - x1) * CARDS.KK);
		Result[4] = (int) (Result[2] + (y2 - y1) * CARDS.KK);
		return Result;
	};

	/**
	 * Paints the game chooser into BMIn, a WiL by HiL bitmap, and returns the bitmap reference the
	 * last drawing helper handed back. Pack is the package name used to look drawables up by name.
	 * NG is the game number whose cell gets the outline and the second COL value; an NG that
	 * matches no cell leaves every cell plain. The activity supplies resources and is passed on to
	 * CARDS.GetStr.
	 */
	public static final Bitmap DrawGames24(Bitmap BMIn, int WiL, int HiL,
			Activity activityDiD, String Pack, int NG) {
		int i, j, resID, J, r1, r2, r3, r4;
		Bitmap BM, BMX;
		// X and Y are indexed from 1, so each holds one more slot than the five columns and four
		// rows it describes.
		int[] X = new int[6];
		int[] Y = new int[5];
		String S;
		Paint k = new Paint();
		int I1 = 0;
		int Wx = 0, Hx = 0;
		// The canvas wraps the incoming bitmap, so the background, outlines and icons go straight
		// into BMIn. Android requires that bitmap to be mutable for this constructor.
		Canvas c = new Canvas(BMIn);
		int COL;

		// Anti-aliasing, dithering and bitmap filtering smooth the drawables, since every bitmap
		// here is drawn into a destination Rect of a different size from its source.
		k.setAntiAlias(true);
		k.setDither(true);
		k.setFilterBitmap(true);
		// The shared background CARDS.BMBG is stretched over the whole WiL by HiL area first, so
		// everything after it is painted on top. The null source Rect means the whole background
		// bitmap is used.
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, WiL, HiL), k);

		int resIDX = 0;
		// The outline bitmap is looked up and decoded once, before the grid loop, and reused for
		// whichever cell matches NG.
		resIDX = activityDiD.getResources().getIdentifier("choosegame",
				"drawable", Pack);
		// decodeResource takes the id found by name above, so the drawable named "choosegame" must
		// exist in Pack's resources.
		BMX = BitmapFactory.decodeResource(activityDiD.getResources(), resIDX);

		// The screen is split into five equal columns and rows each 22 percent of the height. For
		// an 800 by 440 bitmap, Wx is 160 and Hx is (int) 96.8, that is 96, so the four rows span
		// 384 of the 440 pixels.
		Wx = WiL / 5;
		Hx = (int) (0.22 * HiL);

		// I1 is the icon side length, P(64). It is shared by the X offsets, the icon Rects and the
		// caption offset J.
		I1 = P(64);
		for (i = 1; i <= 5; i++) {
			// X[i] puts the icon's left edge so the icon is centred in column i: the column
			// midpoint ((i-1)*Wx + i*Wx)/2 minus half the icon. With Wx 160 and I1 64, X[1] is 80
			// - 32 = 48 and X[2] is 240 - 32 = 208.
			X[i] = ((i - 1) * Wx + i * Wx) / 2 - I1 / 2;
		}
		for (j = 1; j <= 4; j++) {
			// Each row's icon top sits P(10) below the row's upper edge. With Hx 96 and KK 1, Y[1]
			// to Y[4] are 10, 106, 202 and 298.
			Y[j] = (j - 1) * Hx + P(10);
		}

		// J is the distance from a row's top to its caption line: icon height plus 2 plus P(25),
		// which is 91 when KK is 1. It also sets how far down the outline reaches.
		J = I1 + 2 + P(25);

		// The 20 cells are visited column by column, and exactly one of the 20 if blocks below
		// matches each (i, j) pair. Each block keeps the same order (outline if selected, then
		// icon, then caption), so the outline always stays behind the icon.
		for (i = 1; i <= 5; i++) {
			for (j = 1; j <= 4; j++) {
				// r1 to r4 form the outline box: the column widened by P(30) on each side, from
				// P(10) above the icon to P(5) below the caption line. For column 1, row 1, with
				// KK 1 and Wx 160, that is -30, 0, 190, 106; the canvas clips the negative left
				// edge.
				r1 = (i - 1) * Wx - P(30);
				r2 = Y[j] - P(10);
				r3 = i * Wx + P(30);
				r4 = Y[j] + J + P(5);

				// Column 1, row 1 is game 8, with icon ic_icon008 and caption key L_66v_. The
				// single & evaluates both comparisons; that matches && here, because neither side
				// has side effects.
				if ((j == 1) & (i == 1)) {

					// Only the selected game gets the outline; the icon and caption below are
					// drawn for every cell whatever NG is.
					if (NG == 8) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					// Drawables are found by name at run time. Each icon name ends in the cell's
					// game number padded to three digits, so the icon and the number tested
					// against NG always agree.
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon008", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					// The icon is scaled into an I1 by I1 square whose top-left corner is (X[i],
					// Y[j]). For cell (1, 1) with KK 1, that square runs from 48, 10 to 112, 74.
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					// The caption text comes from CARDS.GetStr, given this cell's key, CARDS.W_L,
					// the activity and the package name.
					S = CARDS.GetStr("L_66v_", CARDS.W_L, activityDiD, Pack);
					// COL starts at -256 in every cell and becomes -65536 only where the game
					// number equals NG, so at most one caption gets the second value.
					COL = -256;
					if (NG == 8)
						COL = -65536;
					// GAMES.MyWrite receives the text, P(16), COL, the column's left and right
					// edges (i-1)*Wx and i*Wx, the caption y of (j-1)*Hx + J, and the byte 4. Its
					// return value replaces BMIn, and every later call and the final return use
					// that reference.
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 1) & (i == 2)) {

					// Column 2, row 1 is game 87, with icon ic_icon087 and caption key L_66t_; the
					// steps match the first cell.
					if (NG == 87) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon087", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_66t_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 87)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 1) & (i == 3)) {

					// Column 3, row 1 is game 6, with ic_icon006 and key L_66w_.
					if (NG == 6) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon006", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_66w_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 6)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 1) & (i == 4)) {

					// Column 4, row 1 is game 9, with ic_icon009 and key L_501_.
					if (NG == 9) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon009", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_501_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 9)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 1) & (i == 5)) {

					// Column 5, row 1 is game 99, with ic_icon099 and key L_1001_; it closes the
					// first row.
					if (NG == 99) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon099", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_1001_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 99)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 2) & (i == 1)) {

					// Row 2 starts here. Column 1 holds game 63, with ic_icon063 and key L_10002_,
					// and its icon top is Y[2], one row height Hx below row 1.
					if (NG == 63) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon063", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_10002_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 63)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 2) & (i == 2)) {

					// Column 2, row 2 is game 55, with ic_icon055 and key L_10003_.
					if (NG == 55) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon055", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_10003_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 55)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 2) & (i == 3)) {

					// Column 3, row 2 is game 14, with ic_icon014 and key L_Up2_.
					if (NG == 14) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon014", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Up2_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 14)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 2) & (i == 4)) {

					// Column 4, row 2 is game 40, with ic_icon040 and key L_Up3_.
					if (NG == 40) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon040", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Up3_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 40)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 2) & (i == 5)) {

					// Column 5, row 2 is game 69, with ic_icon069 and key L_Up4_.
					if (NG == 69) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon069", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Up4_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 69)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 3) & (i == 1)) {

					// Row 3, column 1 is game 100, with ic_icon100 and key L_Hasen_; it is the
					// only three-digit game number in the grid.
					if (NG == 100) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon100", "drawable", Pack);
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Hasen_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 100)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 3) & (i == 2)) {

					// Column 2, row 3 is game 93, with ic_icon093 and key L_Zole_.
					if (NG == 93) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon093", "drawable", Pack); // Золэ
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Zole_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 93)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 3) & (i == 3)) {

					// Column 3, row 3 is game 38, with ic_icon038 and key L_Bezique_.
					if (NG == 38) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon038", "drawable", Pack); // Безик
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS
							.GetStr("L_Bezique_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 38)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 3) & (i == 4)) {

					// Column 4, row 3 is game 39, with ic_icon039 and key L_Pinocle_.
					if (NG == 39) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon039", "drawable", Pack); // Пинокль
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Pinocle_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 39)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 3) & (i == 5)) {

					// Column 5, row 3 is game 86, with ic_icon086 and key L_Sueca_.
					if (NG == 86) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon086", "drawable", Pack); // Суека
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Sueca_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 86)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 4) & (i == 1)) {

					// Row 4, column 1 is game 80, with ic_icon080 and key L_Euchre2_. Its caption
					// y is 3*Hx + J, which is 288 + 91 = 379 for an 800 by 440 bitmap with KK 1.
					if (NG == 80) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon080", "drawable", Pack); // Euchre2
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Euchre2_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 80)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 4) & (i == 2)) {

					// Column 2, row 4 is game 81, with ic_icon081 and key L_Euchre3_.
					if (NG == 81) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon081", "drawable", Pack); // Euchre3
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS
							.GetStr("L_Euchre3_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 81)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 4) & (i == 3)) {

					// Column 3, row 4 is game 82, with ic_icon082 and key L_Euchre4_.
					if (NG == 82) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon082", "drawable", Pack); // Euchre4
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS
							.GetStr("L_Euchre4_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 82)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 4) & (i == 4)) {

					// Column 4, row 4 is game 5, with ic_icon005 and key L_Pharaoh_.
					if (NG == 5) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon005", "drawable", Pack); // Фараон
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_Pharaoh_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 5)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

				// --------------------------------------------
				if ((j == 4) & (i == 5)) {

					// Column 5, row 4 is the last cell: game 22, with ic_icon022 and key L_TL_.
					// Each of the 20 numbers tested against NG has its own block in NewGame24.
					if (NG == 22) {
						c.drawBitmap(BMX, null, new Rect(r1, r2, r3, r4), k);
					}
					resID = activityDiD.getResources().getIdentifier(
							"ic_icon022", "drawable", Pack); // ТЛ
					BM = BitmapFactory.decodeResource(
							activityDiD.getResources(), resID);
					c.drawBitmap(BM, null, new Rect(X[i], Y[j], X[i] + I1, Y[j]
							+ I1), k);
					S = CARDS.GetStr("L_TL_", CARDS.W_L, activityDiD, Pack);
					COL = -256;
					if (NG == 22)
						COL = -65536;
					BMIn = GAMES.MyWrite(BMIn, S, P(16), COL, (i - 1)
							* Wx, i * Wx, (j - 1) * Hx + J, (byte) 4);
				}

			} // for j
		} // for i

		// The OK button comes after the grid, so it is drawn over anything it overlaps. Its first
		// four arguments are WiL/2 - P(100), HiL - P(40), WiL/2 + P(100) and HiL - P(10), which
		// for 800 by 440 with KK 1 are 300, 400, 500 and 430.
		BMIn = CARDS.DrawButton(BMIn, WiL / 2 - P(100), HiL - P(40),
				WiL / 2 + P(100), HiL - P(10), "OK", "", "", "red", 0, true);
		// Callers should keep this return value, since BMIn has been reassigned from the helpers'
		// results.
		return BMIn;
	}

	/**
	 * Sets up the game whose number is in CARDS.CardN; each of the 20 if blocks handles one
	 * number. A block sets limits, GAMES.X_G and the index script, calls
	 * CARDS0.UsersReadGameCARDS, writes base-layout coordinates, and rescales that game's own hit
	 * boxes. The method always returns true, and an unmatched CardN leaves every field untouched.
	 */
	public static final boolean NewGame24(int WiL, int HiL) {
		// Обеспечение устройств с различным разрешением
		int x1 = 0, x2 = 0, y1 = 0, y2 = 0;
		// Result receives each ReCOUNT array, and only slots 1 to 4 are copied back.
		int[] Result;

		// Фараон (5)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 5) {
			// Pharaoh, game 5. Every block sets MaxKons, MaxNet, MaxDostE, MaxCardsHand, CardM,
			// X_G, CrushAc and Index, so none of these keeps a value from a previously chosen
			// game.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 7;
			CARDS.MaxCardsHand = 12;
			CARDS.CardM = 9;
			// For this game GAMES.X_G equals CardN; the blocks for 86, 87, 93, 99 and 100 use 806,
			// 807, 813, 819 and 820 instead.
			GAMES.X_G = 5;
			CARDS.CrushAc = 1000;
			// GAMES.Index and CARDS0.Index both hold the script name before UsersReadGameCARDS
			// runs, and this pair comes ahead of that call in every block.
			GAMES.Index = "indexcrd06.php";
			CARDS0.Index = GAMES.Index;
			// The read is passed the active user's nick, password and game id from GAMES, and it
			// runs before any coordinate field in the block is set.
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// The T fields hold one box per slot, indexed from 1, with a below c and b below d in
			// every slot, in the order ReCOUNT takes. Here slots 1 and 2 are 155 wide, from x 43
			// to 198, with tops 85 and 270. The CARDS coordinates stay in base units in this
			// method; only the per-game class fields go through ReCOUNT.
			CARDS.Ta[1] = 43;
			CARDS.Ta[2] = 43;
			CARDS.Tb[1] = 85;
			CARDS.Tb[2] = 270;
			CARDS.Tc[1] = 198;
			CARDS.Tc[2] = 198;
			CARDS.Td[1] = 180;
			CARDS.Td[2] = 365;
			// A single Z box, 620, 100 to 740, 250, which is 120 by 150.
			CARDS.Za = 620;
			CARDS.Zb = 100;
			CARDS.Zc = 740;
			CARDS.Zd = 250;
			// One K box per slot: slot 1 spans 210, 2 to 590, 98, and slot 2 has the same width
			// from y 341 to 437; both are 96 high.
			CARDS.Ka[1] = 210;
			CARDS.Ka[2] = 210;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 590;
			CARDS.Kc[2] = 590;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;
			// One 160 by 20 S box per slot: 320, 102 to 480, 122, and 320, 320 to 480, 340.
			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			// KnopL and KnopH give a 160 by 29 size, and Knop_i, Knop_j a fixed corner at 603,
			// 305. Several other blocks derive Knop_i from a centre x minus KnopL/2.
			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 603;
			CARDS.Knop_j = 305;

			// The X box for this game is 633, 114 to 733, 298. Blocks without one set all four to
			// 0, as this block does for the Y box.
			CARDS.Xa = 633;
			CARDS.Xb = 114;
			CARDS.Xc = 733;
			CARDS.Xd = 298;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			// The two stop corners are base-layout values; only the left pair is set directly.
			PHARAOH.xStopL = 320;
			PHARAOH.yStopL = 171;
			PHARAOH.xStopR = 410;
			// This copies the unscaled 171, because yStopL is not rescaled until further down;
			// yStopR is then rescaled on its own.
			PHARAOH.yStopR = PHARAOH.yStopL;

			// The H box is zeroed here. Only Up2, Up3, Up4, Zole and Hasen derive it from the Z
			// box.
			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Координаты масти 1-го
			PHARAOH.aMast1 = 310;
			PHARAOH.bMast1 = 278;
			PHARAOH.cMast1 = 340;
			PHARAOH.dMast1 = 308;
			// Координаты масти 2-го
			PHARAOH.aMast2 = 360;
			PHARAOH.bMast2 = 278;
			PHARAOH.cMast2 = 390;
			PHARAOH.dMast2 = 308;
			// Координаты масти 3-го
			PHARAOH.aMast3 = 410;
			PHARAOH.bMast3 = 278;
			PHARAOH.cMast3 = 440;
			PHARAOH.dMast3 = 308;
			// Координаты масти 4-го
			PHARAOH.aMast4 = 460;
			PHARAOH.bMast4 = 278;
			PHARAOH.cMast4 = 490;
			PHARAOH.dMast4 = 308;

			// The menu and close boxes are 50 wide and 44 high from their top-left corners: 94, 30
			// to 144, 74 and 656, 30 to 706, 74.
			CARDS.aPopupMenu = 94;
			CARDS.bPopupMenu = 30;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 656;
			CARDS.bPopupClose = 30;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			x1 = PHARAOH.xStopL;
			y1 = PHARAOH.yStopL;

			// The stop box is WCard long on each side. Its corner and that size go to KKLeft and
			// KKTops, which return only the scaled corner; the size is not stored.
			x2 = PHARAOH.xStopL + CARDS.WCard;
			y2 = PHARAOH.yStopL + CARDS.WCard;

			// The scaled left edge overwrites the base 320. Because the base values are reassigned
			// above, running this block again starts from base numbers, not already scaled ones.
			PHARAOH.xStopL = CARDS.KKLeft(x1, (x2 - x1));
			PHARAOH.yStopL = CARDS.KKTops(y1, (y2 - y1));

			x1 = PHARAOH.xStopR;
			y1 = PHARAOH.yStopR;

			x2 = PHARAOH.xStopR + CARDS.WCard;
			y2 = PHARAOH.yStopR + CARDS.WCard;

			PHARAOH.xStopR = CARDS.KKLeft(x1, (x2 - x1));
			PHARAOH.yStopR = CARDS.KKTops(y1, (y2 - y1));

			// The four suit squares are 30 by 30, at x 310, 360, 410 and 460 and y 278 to 308, 50
			// apart. Each is rescaled in place, and since they are reassigned above, a repeated
			// call scales from base again.
			Result = ReCOUNT(PHARAOH.aMast1, PHARAOH.bMast1, PHARAOH.cMast1,
					PHARAOH.dMast1);
			PHARAOH.aMast1 = Result[1];
			PHARAOH.bMast1 = Result[2];
			PHARAOH.cMast1 = Result[3];
			PHARAOH.dMast1 = Result[4];

			Result = ReCOUNT(PHARAOH.aMast2, PHARAOH.bMast2, PHARAOH.cMast2,
					PHARAOH.dMast2);
			PHARAOH.aMast2 = Result[1];
			PHARAOH.bMast2 = Result[2];
			PHARAOH.cMast2 = Result[3];
			PHARAOH.dMast2 = Result[4];

			Result = ReCOUNT(PHARAOH.aMast3, PHARAOH.bMast3, PHARAOH.cMast3,
					PHARAOH.dMast3);
			PHARAOH.aMast3 = Result[1];
			PHARAOH.bMast3 = Result[2];
			PHARAOH.cMast3 = Result[3];
			PHARAOH.dMast3 = Result[4];

			Result = ReCOUNT(PHARAOH.aMast4, PHARAOH.bMast4, PHARAOH.cMast4,
					PHARAOH.dMast4);
			PHARAOH.aMast4 = Result[1];
			PHARAOH.bMast4 = Result[2];
			PHARAOH.cMast4 = Result[3];
			PHARAOH.dMast4 = Result[4];

		}

		// 66 (6)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 6) {
			// Game 6, the 66 variant. K, S, ihod and jhod use four slots here while T uses two;
			// slots that this block leaves unset keep whatever earlier games stored.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 6;
			CARDS.CrushAc = 2000;
			GAMES.Index = "indexcrd01.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// Two T boxes, 155 by 95: x 28 to 183, y 72 to 167 and y 301 to 396.
			CARDS.Ta[1] = 28;
			CARDS.Ta[2] = 28;
			CARDS.Tb[1] = 72;
			CARDS.Tb[2] = 301;
			CARDS.Tc[1] = 183;
			CARDS.Tc[2] = 183;
			CARDS.Td[1] = 167;
			CARDS.Td[2] = 396;
			CARDS.Za = 635;
			CARDS.Zb = 10;
			CARDS.Zc = 755;
			CARDS.Zd = 160;

			// K slots 1 and 3 are 190 by 96 boxes at the left and right (x 10 and 600, y 172 to
			// 268). Slots 2 and 4 are 400 by 96 boxes at the top and bottom, from x 200 to 600.
			CARDS.Ka[1] = 10;
			CARDS.Ka[2] = 200;
			CARDS.Ka[3] = 600;
			CARDS.Ka[4] = 200;
			CARDS.Kb[1] = 172;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 172;
			CARDS.Kb[4] = 341;
			CARDS.Kc[1] = 200;
			CARDS.Kc[2] = 600;
			CARDS.Kc[3] = 790;
			CARDS.Kc[4] = 600;
			CARDS.Kd[1] = 268;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 268;
			CARDS.Kd[4] = 437;

			CARDS.Sa[1] = 25;
			CARDS.Sa[2] = 320;
			CARDS.Sa[3] = 615;
			CARDS.Sa[4] = 320;
			CARDS.Sb[1] = 270;
			CARDS.Sb[2] = 100;
			CARDS.Sb[3] = 270;
			CARDS.Sb[4] = 320;
			CARDS.Sc[1] = 185;
			CARDS.Sc[2] = 480;
			CARDS.Sc[3] = 775;
			CARDS.Sc[4] = 480;
			CARDS.Sd[1] = 290;
			CARDS.Sd[2] = 120;
			CARDS.Sd[3] = 290;
			CARDS.Sd[4] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			// Knop_i centres the 160-wide button on x 695 (695 - 80 = 615), and Knop_j puts it two
			// button heights above 370 (370 - 58 = 312).
			CARDS.Knop_i = 695 - CARDS.KnopL / 2;
			CARDS.Knop_j = 370 - CARDS.KnopH * 2;

			// Neither an X box nor a Y box is used for this game, so both are zeroed.
			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			// One point per slot, laid around x 363: (289, 172), (363, 122), (437, 172) and (363,
			// 220).
			CARDS.ihod[1] = 289;
			CARDS.ihod[2] = 363;
			CARDS.ihod[3] = 437;
			CARDS.ihod[4] = 363;
			CARDS.jhod[1] = 172;
			CARDS.jhod[2] = 122;
			CARDS.jhod[3] = 172;
			CARDS.jhod[4] = 220;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Расчет координат кнопок масти...
			// Координаты масти 1-го
			SS4.aMast1 = 310;
			SS4.bMast1 = 240;
			SS4.cMast1 = 340;
			SS4.dMast1 = 270;
			// Координаты масти 2-го
			SS4.aMast2 = 360;
			SS4.bMast2 = 240;
			SS4.cMast2 = 390;
			SS4.dMast2 = 270;
			// Координаты масти 3-го
			SS4.aMast3 = 410;
			SS4.bMast3 = 240;
			SS4.cMast3 = 440;
			SS4.dMast3 = 270;
			// Координаты масти 4-го
			SS4.aMast4 = 460;
			SS4.bMast4 = 240;
			SS4.cMast4 = 490;
			SS4.dMast4 = 270;

			// Both boxes sit near the top-left corner: 45 to 95 and 120 to 170 across, 15 to 59
			// down.
			CARDS.aPopupMenu = 45;
			CARDS.bPopupMenu = 15;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 120;
			CARDS.bPopupClose = 15;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			Result = ReCOUNT(SS4.aMast1, SS4.bMast1,
					SS4.cMast1, SS4.dMast1);
			// SS4's four 30 by 30 suit squares, at y 240 to 270, are set above in base units and
			// rescaled once here.
			SS4.aMast1 = Result[1];
			SS4.bMast1 = Result[2];
			SS4.cMast1 = Result[3];
			SS4.dMast1 = Result[4];

			Result = ReCOUNT(SS4.aMast2, SS4.bMast2,
					SS4.cMast2, SS4.dMast2);
			SS4.aMast2 = Result[1];
			SS4.bMast2 = Result[2];
			SS4.cMast2 = Result[3];
			SS4.dMast2 = Result[4];

			Result = ReCOUNT(SS4.aMast3, SS4.bMast3,
					SS4.cMast3, SS4.dMast3);
			SS4.aMast3 = Result[1];
			SS4.bMast3 = Result[2];
			SS4.cMast3 = Result[3];
			SS4.dMast3 = Result[4];

			Result = ReCOUNT(SS4.aMast4, SS4.bMast4,
					SS4.cMast4, SS4.dMast4);
			SS4.aMast4 = Result[1];
			SS4.bMast4 = Result[2];
			SS4.cMast4 = Result[3];
			SS4.dMast4 = Result[4];
		}

		// 66 (8)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 8) {
			// Game 8, two slots. Bezique, Pinocle and Euchre2 reuse its T, Z and K numbers.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 8;
			CARDS.CrushAc = 2000;
			GAMES.Index = "indexcrd01.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// Two 155 by 95 T boxes from x 23 to 178, with tops 75 and 280.
			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			// The Z box sits at the left: 35, 180 to 165, 270.
			CARDS.Za = 35;
			CARDS.Zb = 180;
			CARDS.Zc = 165;
			CARDS.Zd = 270;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 700 - CARDS.KnopL / 2;
			CARDS.Knop_j = 305;

			// Both boxes are set for this game: X is 650, 103 to 750, 287, and Y is 200, 150 to
			// 600, 290.
			CARDS.Xa = 650;
			CARDS.Xb = 103;
			CARDS.Xc = 750;
			CARDS.Xd = 287;
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			// Two slots, at (405, 134) and (326, 210).
			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;

			// Each clock is a 48-pixel square offset 11 right and 24 down from its slot's point.
			// Slot 1 spans 416, 158 to 464, 206, and slot 2 spans 337, 234 to 385, 282.
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// The menu box runs 76, 25 to 126, 69, and the close box 675, 25 to 725, 69.
			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

		}

		// 501 (9)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 9) {
			// 501, game 9. T, K, S, ihod, jhod and the G501 piles use three slots; CrushAc is 0
			// here and in game 55.
			CARDS.MaxKons = 25;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 10;
			CARDS.CardM = 9;
			GAMES.X_G = 9;
			CARDS.CrushAc = 0;
			GAMES.Index = "indexcrd01.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// Two T boxes at the top (x 88 and 558, 155 wide, y 136 to 231) and one below the
			// first, at 88, 235 to 330.
			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 136;
			CARDS.Tb[2] = 136;
			CARDS.Tb[3] = 235;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 231;
			CARDS.Td[2] = 231;
			CARDS.Td[3] = 330;
			CARDS.Za = 340;
			CARDS.Zb = 5;
			CARDS.Zc = 460;
			CARDS.Zd = 155;

			CARDS.Ka[1] = 20;
			CARDS.Ka[2] = 490;
			CARDS.Ka[3] = 200;

			CARDS.Kb[1] = 5;
			CARDS.Kb[2] = 5;
			CARDS.Kb[3] = 337;

			CARDS.Kc[1] = 310;
			CARDS.Kc[2] = 780;
			CARDS.Kc[3] = 600;

			CARDS.Kd[1] = 101;
			CARDS.Kd[2] = 101;
			CARDS.Kd[3] = 433;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 110;
			CARDS.Sb[2] = 110;
			CARDS.Sb[3] = 310;
			CARDS.Sc[1] = 246;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 130;
			CARDS.Sd[2] = 130;
			CARDS.Sd[3] = 330;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			// Knop_i is 635 - 80 = 555, which centres the 160-wide button on 635.
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 260;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			// This game sets a Y box but zeroes X.
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			// Three points: (275, 165), (454, 165) and (364, 207).
			CARDS.ihod[1] = 275;
			CARDS.ihod[2] = 454;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			// Three positions along y 180, at x 275, 364 and 454. Each pair is scaled as a card
			// corner in the loop further down.
			G501.iPri[1] = 275;
			G501.iPri[2] = 364;
			G501.iPri[3] = 454;
			G501.jPri[1] = 180;
			G501.jPri[2] = 180;
			G501.jPri[3] = 180;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;

			// Only slots 1 and 2 get clocks. Slot 1 spans 286, 189 to 334, 237.
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат кнопок
			G501.aBtnZ[1] = 260;
			G501.aBtnZ[2] = 260;
			G501.aBtnZ[3] = 260;
			G501.aBtnZ[4] = 460;
			G501.aBtnZ[5] = 460;
			G501.aBtnZ[6] = 460;
			G501.bBtnZ[1] = 157;
			G501.bBtnZ[2] = 200;
			G501.bBtnZ[3] = 243;
			G501.bBtnZ[4] = 157;
			G501.bBtnZ[5] = 200;
			G501.bBtnZ[6] = 243;
			G501.cBtnZ[1] = 340;
			G501.cBtnZ[2] = 340;
			G501.cBtnZ[3] = 340;
			G501.cBtnZ[4] = 540;
			G501.cBtnZ[5] = 540;
			G501.cBtnZ[6] = 540;
			G501.dBtnZ[1] = 197;
			G501.dBtnZ[2] = 240;
			G501.dBtnZ[3] = 283;
			G501.dBtnZ[4] = 197;
			G501.dBtnZ[5] = 240;
			G501.dBtnZ[6] = 283;
			// G501's six buttons form two columns of three 80 by 40 boxes: x 260 to 340 and 460 to
			// 540, with rows starting at 157, 200 and 243. The New box, 350, 157 to 450, 283,
			// fills the gap between the columns across all three rows.
			G501.aNewZ = 350;
			G501.bNewZ = 157;
			G501.cNewZ = 450;
			G501.dNewZ = 283;

			// Расчет координат кнопок масти для формы 501
			// Координаты масти 1-го
			G501.aMast1 = 310;
			G501.bMast1 = 240;
			G501.cMast1 = 340;
			G501.dMast1 = 270;
			// Координаты масти 2-го
			G501.aMast2 = 360;
			G501.bMast2 = 240;
			G501.cMast2 = 390;
			G501.dMast2 = 270;
			// Координаты масти 3-го
			G501.aMast3 = 410;
			G501.bMast3 = 240;
			G501.cMast3 = 440;
			G501.dMast3 = 270;
			// Координаты масти 4-го
			G501.aMast4 = 460;
			G501.bMast4 = 240;
			G501.cMast4 = 490;
			G501.dMast4 = 270;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// The popup corners follow the T boxes. Menu x is Ta[1] - 70 = 18 at y Tb[1] = 136,
			// and close x is Tc[2] + 20 = 733 at y Tb[2] = 136, so they sit just outside the two
			// top boxes; the T values read are still base units.
			CARDS.aPopupMenu = CARDS.Ta[1] - 70;
			CARDS.bPopupMenu = CARDS.Tb[1];
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = CARDS.Tc[2] + 20;
			CARDS.bPopupClose = CARDS.Tb[2];
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 1; i <= 3; i++) {
				x1 = G501.iPri[i];
				y1 = G501.jPri[i];

				// Each pile corner is scaled together with a full card size, WCard by HCard, and
				// only the corner is written back.
				x2 = G501.iPri[i] + CARDS.WCard;
				y2 = G501.jPri[i] + CARDS.HCard;

				G501.iPri[i] = CARDS.KKLeft(x1, (x2 - x1));
				G501.jPri[i] = CARDS.KKTops(y1, (y2 - y1));
			}

			// The six buttons are rescaled by index, 1 to 6; slot 0 of these arrays is not
			// touched.
			for (int i = 1; i <= 6; i++) {
				Result = ReCOUNT(G501.aBtnZ[i], G501.bBtnZ[i],
						G501.cBtnZ[i], G501.dBtnZ[i]);
				G501.aBtnZ[i] = Result[1];
				G501.bBtnZ[i] = Result[2];
				G501.cBtnZ[i] = Result[3];
				G501.dBtnZ[i] = Result[4];
			}
			Result = ReCOUNT(G501.aNewZ, G501.bNewZ, G501.cNewZ,
					G501.dNewZ);
			G501.aNewZ = Result[1];
			G501.bNewZ = Result[2];
			G501.cNewZ = Result[3];
			G501.dNewZ = Result[4];

			// The suit squares lie at y 240 to 270, as for SS4, and are rescaled the same way.
			Result = ReCOUNT(G501.aMast1, G501.bMast1, G501.cMast1,
					G501.dMast1);
			G501.aMast1 = Result[1];
			G501.bMast1 = Result[2];
			G501.cMast1 = Result[3];
			G501.dMast1 = Result[4];

			Result = ReCOUNT(G501.aMast2, G501.bMast2, G501.cMast2,
					G501.dMast2);
			G501.aMast2 = Result[1];
			G501.bMast2 = Result[2];
			G501.cMast2 = Result[3];
			G501.dMast2 = Result[4];

			Result = ReCOUNT(G501.aMast3, G501.bMast3, G501.cMast3,
					G501.dMast3);
			G501.aMast3 = Result[1];
			G501.bMast3 = Result[2];
			G501.cMast3 = Result[3];
			G501.dMast3 = Result[4];

			Result = ReCOUNT(G501.aMast4, G501.bMast4, G501.cMast4,
					G501.dMast4);
			G501.aMast4 = Result[1];
			G501.bMast4 = Result[2];
			G501.cMast4 = Result[3];
			G501.dMast4 = Result[4];

		}

		// Up2 (14)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 14) {

			// Up2, game 14: two slots, CrushAc 200, and script indexcrd10.php, which Up3 and Up4
			// share.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 8;
			CARDS.CardM = 9;
			GAMES.X_G = 14;
			CARDS.CrushAc = 200;
			GAMES.Index = "indexcrd10.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 28;
			CARDS.Ta[2] = 28;

			CARDS.Tb[1] = 115;
			CARDS.Tb[2] = 230;
			CARDS.Tc[1] = 183;
			CARDS.Tc[2] = 183;
			CARDS.Td[1] = 210;
			CARDS.Td[2] = 325;
			// The Z box is 630, 125 to 760, 215.
			CARDS.Za = 630;
			CARDS.Zb = 125;
			CARDS.Zc = 760;
			CARDS.Zd = 215;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 100;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 120;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 695 - CARDS.KnopL / 2;
			CARDS.Knop_j = 265;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			// Two points, (403, 142) and (323, 200); Game 22 uses the same ones.
			CARDS.ihod[1] = 403;
			CARDS.ihod[2] = 323;
			CARDS.jhod[1] = 142;
			CARDS.jhod[2] = 200;

			// H is derived from the Z box: Ha is 630 + 40 = 670 and Hb is 125 + 85 = 210, then a
			// 40 by 40 square runs to 710, 250.
			CARDS.Ha = CARDS.Za + 40;
			CARDS.Hb = CARDS.Zb + 85;
			CARDS.Hc = CARDS.Ha + 40;
			CARDS.Hd = CARDS.Hb + 40;

			// Two 200 by 30 boxes from x 300 to 500, one at y 250 to 280 and one at 285 to 315.
			// Both are rescaled after the button grid.
			UP2.Ja[1] = 300;
			UP2.Ja[2] = 300;
			UP2.Jb[1] = 250;
			UP2.Jb[2] = 285;
			UP2.Jc[1] = 500;
			UP2.Jc[2] = 500;
			UP2.Jd[1] = 280;
			UP2.Jd[2] = 315;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11 - 40;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 3;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;

			// Slot 1's clock is shifted 11 - 40 across and 3 down from its point, giving 374, 145
			// to 422, 193. Slot 2 uses the usual 11 and 24, giving 334, 224 to 382, 272.
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат остальных кнопок...

			UP2.aBtnZ[0] = 340;
			UP2.aBtnZ[1] = 385;
			UP2.aBtnZ[2] = 430;
			UP2.aBtnZ[3] = 340;
			UP2.aBtnZ[4] = 385;
			UP2.aBtnZ[5] = 430;
			UP2.aBtnZ[6] = 340;
			UP2.aBtnZ[7] = 385;
			UP2.aBtnZ[8] = 430;
			UP2.bBtnZ[0] = 188;
			UP2.bBtnZ[1] = 188;
			UP2.bBtnZ[2] = 188;
			UP2.bBtnZ[3] = 233;
			UP2.bBtnZ[4] = 233;
			UP2.bBtnZ[5] = 233;
			UP2.bBtnZ[6] = 278;
			UP2.bBtnZ[7] = 278;
			UP2.bBtnZ[8] = 278;
			UP2.cBtnZ[0] = 369;
			UP2.cBtnZ[1] = 414;
			UP2.cBtnZ[2] = 459;
			UP2.cBtnZ[3] = 369;
			UP2.cBtnZ[4] = 414;
			UP2.cBtnZ[5] = 459;
			UP2.cBtnZ[6] = 369;
			UP2.cBtnZ[7] = 414;
			UP2.cBtnZ[8] = 459;
			UP2.dBtnZ[0] = 217;
			UP2.dBtnZ[1] = 217;
			UP2.dBtnZ[2] = 217;
			UP2.dBtnZ[3] = 262;
			UP2.dBtnZ[4] = 262;
			UP2.dBtnZ[5] = 262;
			UP2.dBtnZ[6] = 307;
			UP2.dBtnZ[7] = 307;
			UP2.dBtnZ[8] = 307;

			// Расчет координат кнопок контекстного меню...
			CARDS.aPopupMenu = 20;
			CARDS.bPopupMenu = 20;
			// The menu box runs 20 to 70 across and 20 to 64 down; the close box, at 730, mirrors
			// it at the right.
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 730;
			CARDS.bPopupClose = 20;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 0; i <= 8; i++) {
				// The nine buttons form a 3 by 3 grid of 29-pixel squares 45 apart, indexed from 0
				// row by row (index = row * 3 + column). Index 4 is the centre square, 385, 233 to
				// 414, 262.
				Result = ReCOUNT(UP2.aBtnZ[i],
						UP2.bBtnZ[i],
						UP2.cBtnZ[i],
						UP2.dBtnZ[i]);
				UP2.aBtnZ[i] = Result[1];
				UP2.bBtnZ[i] = Result[2];
				UP2.cBtnZ[i] = Result[3];
				UP2.dBtnZ[i] = Result[4];
			}
			// Both J boxes are rescaled in place, like the grid.
			for (int i = 1; i <= 2; i++) {
				Result = ReCOUNT(UP2.Ja[i],
						UP2.Jb[i],
						UP2.Jc[i],
						UP2.Jd[i]);
				UP2.Ja[i] = Result[1];
				UP2.Jb[i] = Result[2];
				UP2.Jc[i] = Result[3];
				UP2.Jd[i] = Result[4];
			}
		}

		// TL (22)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 22) {

			// TL, game 22. The 24 xStol slots below match MaxCardsHand.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 24;
			CARDS.CardM = 9;
			GAMES.X_G = 22;
			CARDS.CrushAc = 10;
			GAMES.Index = "indexcrd09.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 120;
			CARDS.Tb[2] = 260;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 180;
			CARDS.Td[2] = 320;
			// The Z box is 23, 190 to 178, 250.
			CARDS.Za = 23;
			CARDS.Zb = 190;
			CARDS.Zc = 178;
			CARDS.Zd = 250;

			CARDS.Ka[1] = 100;
			CARDS.Ka[2] = 100;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 700;
			CARDS.Kc[2] = 700;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 700 - CARDS.KnopL / 2;
			// Knop_i is 700 - 80 = 620.
			CARDS.Knop_j = 230;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 403;
			CARDS.ihod[2] = 323;
			CARDS.jhod[1] = 142;
			CARDS.jhod[2] = 200;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// TL's own Z box is 623, 150 to 778, 210, which is 155 by 60.
			TL.ZA = 623;
			TL.ZB = 150;
			TL.ZC = 778;
			TL.ZD = 210;
			// Six 50 by 50 buttons in one row at y 195 to 245, with left edges at 225 + 60 * (i -
			// 1).
			TL.aBtnZ[1] = 225;
			TL.aBtnZ[2] = 285;
			TL.aBtnZ[3] = 345;
			TL.aBtnZ[4] = 405;
			TL.aBtnZ[5] = 465;
			TL.aBtnZ[6] = 525;
			TL.bBtnZ[1] = 195;
			TL.bBtnZ[2] = 195;
			TL.bBtnZ[3] = 195;
			TL.bBtnZ[4] = 195;
			TL.bBtnZ[5] = 195;
			TL.bBtnZ[6] = 195;
			TL.cBtnZ[1] = 275;
			TL.cBtnZ[2] = 335;
			TL.cBtnZ[3] = 395;
			TL.cBtnZ[4] = 455;
			TL.cBtnZ[5] = 515;
			TL.cBtnZ[6] = 575;
			TL.dBtnZ[1] = 245;
			TL.dBtnZ[2] = 245;
			TL.dBtnZ[3] = 245;
			TL.dBtnZ[4] = 245;
			TL.dBtnZ[5] = 245;
			TL.dBtnZ[6] = 245;

			// The table-card x positions step by 14 from 200, so xStol[i] is 186 + 14 * i, up to
			// 522 for slot 24; all of them share the one y, yStol.
			TL.xStol[1] = 200;
			TL.xStol[2] = 214;
			TL.xStol[3] = 228;
			TL.xStol[4] = 242;
			TL.xStol[5] = 256;
			TL.xStol[6] = 270;
			TL.xStol[7] = 284;
			TL.xStol[8] = 298;
			TL.xStol[9] = 312;
			TL.xStol[10] = 326;
			TL.xStol[11] = 340;
			TL.xStol[12] = 354;
			TL.xStol[13] = 368;
			TL.xStol[14] = 382;
			TL.xStol[15] = 396;
			TL.xStol[16] = 410;
			TL.xStol[17] = 424;
			TL.xStol[18] = 438;
			TL.xStol[19] = 452;
			TL.xStol[20] = 466;
			TL.xStol[21] = 480;
			TL.xStol[22] = 494;
			TL.xStol[23] = 508;
			TL.xStol[24] = 522;
			TL.yStol = 170;

			// Расчет координат кнопок контекстного меню...
			CARDS.aPopupMenu = 25;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			// Расчет координат кнопки ЗАКРЫВАНИЯ КОНТЕКСТНОГО меню
			CARDS.aPopupClose = 725;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			Result = ReCOUNT(TL.ZA, TL.ZB,
					TL.ZC, TL.ZD);
			// TL's Z box is rescaled like any other four-edge box.
			TL.ZA = Result[1];
			TL.ZB = Result[2];
			TL.ZC = Result[3];
			TL.ZD = Result[4];

			for (int i = 1; i <= 6; i++) {
				Result = ReCOUNT(TL.aBtnZ[i], TL.bBtnZ[i],
						TL.cBtnZ[i], TL.dBtnZ[i]);
				TL.aBtnZ[i] = Result[1];
				TL.bBtnZ[i] = Result[2];
				TL.cBtnZ[i] = Result[3];
				TL.dBtnZ[i] = Result[4];
			}

			// Each x is scaled together with a 71 by 96 card box.
			for (int i = 1; i <= 24; i++) {
				x1 = TL.xStol[i];
				y1 = TL.yStol;

				x2 = TL.xStol[i] + 71;
				y2 = TL.yStol + 96;

				// Only the x is written back inside the loop. y1 and y2 receive the same yStol and
				// yStol + 96 on every pass and keep them after the loop ends.
				TL.xStol[i] = CARDS.KKLeft(x1, (x2 - x1));
			}
			// Общая для всех карт координата по вертикали пересчитывается один раз
			TL.yStol = CARDS.KKTops(y1, (y2 - y1));

		}

		// Безик (38)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 38) {
			// Bezique, game 38. Only this block and Zole set CardM to 7, and this one widens the
			// button to 190 with a fixed corner at 605, 305.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 8;
			CARDS.MaxCardsHand = 9;
			CARDS.CardM = 7;
			GAMES.X_G = 38;
			CARDS.CrushAc = 1000;
			GAMES.Index = "indexcrd02.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			CARDS.Za = 35;
			CARDS.Zb = 180;
			CARDS.Zc = 165;
			CARDS.Zd = 270;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 190;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 605;
			CARDS.Knop_j = 305;

			// The X box is 652, 114 to 752, 298; Pinocle and Euchre2 use the same one.
			CARDS.Xa = 652;
			CARDS.Xb = 114;
			CARDS.Xc = 752;
			CARDS.Xd = 298;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			// The points are (405, 134) and (326, 210), as in game 8.
			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Five positions 70 apart from x 225, all at y 172.
			BEZIQUE.XCo[1] = 225;
			BEZIQUE.XCo[2] = 295;
			BEZIQUE.XCo[3] = 365;
			BEZIQUE.XCo[4] = 435;
			BEZIQUE.XCo[5] = 505;
			BEZIQUE.YCo[1] = 172;
			BEZIQUE.YCo[2] = 172;
			BEZIQUE.YCo[3] = 172;
			BEZIQUE.YCo[4] = 172;
			BEZIQUE.YCo[5] = 172;

			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат остальных интерфейсов с учетом масштаба
			for (int i = 1; i <= 5; i++) {
				x1 = BEZIQUE.XCo[i];
				y1 = BEZIQUE.YCo[i];

				// Each position is scaled together with a WCard by HCard card box, and both
				// coordinates are written back.
				x2 = BEZIQUE.XCo[i] + CARDS.WCard;
				y2 = BEZIQUE.YCo[i] + CARDS.HCard;

				BEZIQUE.XCo[i] = CARDS.KKLeft(x1, (x2 - x1));
				BEZIQUE.YCo[i] = CARDS.KKTops(y1, (y2 - y1));
			}

		}

		// Пинокль (39)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 39) {
			// Pinocle, game 39. The layout matches Bezique; only CardM 9, MaxDostE 6, MaxCardsHand
			// 13 and script indexcrd07.php differ.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 13;
			CARDS.CardM = 9;
			GAMES.X_G = 39;
			CARDS.CrushAc = 1000;
			GAMES.Index = "indexcrd07.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			CARDS.Za = 35;
			CARDS.Zb = 180;
			CARDS.Zc = 165;
			CARDS.Zd = 270;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 190;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 605;
			CARDS.Knop_j = 305;

			CARDS.Xa = 652;
			CARDS.Xb = 114;
			CARDS.Xc = 752;
			CARDS.Xd = 298;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Eight positions 40 apart from x 225 at y 172, closer together than Bezique's 70.
			PINOCLE.XCo[1] = 225;
			PINOCLE.XCo[2] = 265;
			PINOCLE.XCo[3] = 305;
			PINOCLE.XCo[4] = 345;
			PINOCLE.XCo[5] = 385;
			PINOCLE.XCo[6] = 425;
			PINOCLE.XCo[7] = 465;
			PINOCLE.XCo[8] = 505;
			PINOCLE.YCo[1] = 172;
			PINOCLE.YCo[2] = 172;
			PINOCLE.YCo[3] = 172;
			PINOCLE.YCo[4] = 172;
			PINOCLE.YCo[5] = 172;
			PINOCLE.YCo[6] = 172;
			PINOCLE.YCo[7] = 172;
			PINOCLE.YCo[8] = 172;

			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат остальных интерфейсов с учетом масштаба
			for (int i = 1; i <= 8; i++) {
				x1 = PINOCLE.XCo[i];
				y1 = PINOCLE.YCo[i];

				// Each position is scaled together with a WCard by HCard card box, as for Bezique.
				x2 = PINOCLE.XCo[i] + CARDS.WCard;
				y2 = PINOCLE.YCo[i] + CARDS.HCard;

				PINOCLE.XCo[i] = CARDS.KKLeft(x1, (x2 - x1));
				PINOCLE.YCo[i] = CARDS.KKTops(y1, (y2 - y1));
			}
		}

		// Up3 (40)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 40) {
			// Up3, game 40. T, K, S, ihod and jhod use three slots, and the script is Up2's.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 8;
			CARDS.CardM = 9;
			GAMES.X_G = 40;
			CARDS.CrushAc = 200;
			GAMES.Index = "indexcrd10.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 140;
			CARDS.Tb[2] = 140;
			CARDS.Tb[3] = 240;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 235;
			CARDS.Td[2] = 235;
			CARDS.Td[3] = 335;
			CARDS.Za = 340;
			CARDS.Zb = 5;
			CARDS.Zc = 460;
			CARDS.Zd = 155;

			CARDS.Ka[1] = 20;
			CARDS.Ka[2] = 490;
			// K slot 3 runs from 150 to 650, wider than in the other three-slot games.
			CARDS.Ka[3] = 150;

			CARDS.Kb[1] = 5;
			CARDS.Kb[2] = 5;
			CARDS.Kb[3] = 337;

			CARDS.Kc[1] = 310;
			CARDS.Kc[2] = 780;
			CARDS.Kc[3] = 650;

			CARDS.Kd[1] = 101;
			CARDS.Kd[2] = 101;
			CARDS.Kd[3] = 433;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 110;
			CARDS.Sb[2] = 110;
			CARDS.Sb[3] = 310;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 130;
			CARDS.Sd[2] = 130;
			CARDS.Sd[3] = 330;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			// Knop_i is 555, centring the button on 635, with Knop_j at 270.
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 270;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 275;
			CARDS.ihod[2] = 454;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			// H from the Z box: 340 + 40 = 380 and 5 + 85 = 90, a 40-pixel square to 420, 130.
			CARDS.Ha = CARDS.Za + 40;
			CARDS.Hb = CARDS.Zb + 85;
			CARDS.Hc = CARDS.Ha + 40;
			CARDS.Hd = CARDS.Hb + 40;

			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			// Slot 1's clock is lifted to 3 below its point, so it spans 286, 168 to 334, 216;
			// slot 2 spans 465, 189 to 513, 237.
			CARDS.bClock[1] = CARDS.jhod[1] + 3;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат остальных кнопок...
			UP3.aBtnZ[0] = 340;
			UP3.aBtnZ[1] = 385;
			UP3.aBtnZ[2] = 430;
			UP3.aBtnZ[3] = 340;
			UP3.aBtnZ[4] = 385;
			UP3.aBtnZ[5] = 430;
			UP3.aBtnZ[6] = 340;
			UP3.aBtnZ[7] = 385;
			UP3.aBtnZ[8] = 430;
			UP3.bBtnZ[0] = 188;
			UP3.bBtnZ[1] = 188;
			UP3.bBtnZ[2] = 188;
			UP3.bBtnZ[3] = 233;
			UP3.bBtnZ[4] = 233;
			UP3.bBtnZ[5] = 233;
			UP3.bBtnZ[6] = 278;
			UP3.bBtnZ[7] = 278;
			UP3.bBtnZ[8] = 278;
			UP3.cBtnZ[0] = 369;
			UP3.cBtnZ[1] = 414;
			UP3.cBtnZ[2] = 459;
			UP3.cBtnZ[3] = 369;
			UP3.cBtnZ[4] = 414;
			UP3.cBtnZ[5] = 459;
			UP3.cBtnZ[6] = 369;
			UP3.cBtnZ[7] = 414;
			UP3.cBtnZ[8] = 459;
			UP3.dBtnZ[0] = 217;
			UP3.dBtnZ[1] = 217;
			UP3.dBtnZ[2] = 217;
			UP3.dBtnZ[3] = 262;
			UP3.dBtnZ[4] = 262;
			UP3.dBtnZ[5] = 262;
			UP3.dBtnZ[6] = 307;
			UP3.dBtnZ[7] = 307;
			UP3.dBtnZ[8] = 307;

			// As in 501, the popups follow the T boxes: menu at 18, 140 and close at 733, 140.
			CARDS.aPopupMenu = CARDS.Ta[1] - 70;
			CARDS.bPopupMenu = CARDS.Tb[1];
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = CARDS.Tc[2] + 20;
			CARDS.bPopupClose = CARDS.Tb[2];
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 0; i <= 8; i++) {
				// UP3's nine buttons have Up2's base grid and are rescaled in place, indices 0 to
				// 8.
				Result = ReCOUNT(UP3.aBtnZ[i],
						UP3.bBtnZ[i], UP3.cBtnZ[i],
						UP3.dBtnZ[i]);
				UP3.aBtnZ[i] = Result[1];
				UP3.bBtnZ[i] = Result[2];
				UP3.cBtnZ[i] = Result[3];
				UP3.dBtnZ[i] = Result[4];
			}
		}

		// G1000T (55)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 55) {
			// G1000T, game 55. Every CARDS number, the piles, the buttons and the New box repeat
			// the 501 block, with the results going to G1000T.
			CARDS.MaxKons = 25;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 10;
			CARDS.CardM = 9;
			GAMES.X_G = 55;
			CARDS.CrushAc = 0;
			GAMES.Index = "indexcrd01.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 136;
			CARDS.Tb[2] = 136;
			CARDS.Tb[3] = 235;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 231;
			CARDS.Td[2] = 231;
			CARDS.Td[3] = 330;
			CARDS.Za = 340;
			CARDS.Zb = 5;
			CARDS.Zc = 460;
			CARDS.Zd = 155;

			CARDS.Ka[1] = 20;
			CARDS.Ka[2] = 490;
			CARDS.Ka[3] = 200;

			CARDS.Kb[1] = 5;
			CARDS.Kb[2] = 5;
			CARDS.Kb[3] = 337;

			CARDS.Kc[1] = 310;
			CARDS.Kc[2] = 780;
			CARDS.Kc[3] = 600;

			CARDS.Kd[1] = 101;
			CARDS.Kd[2] = 101;
			CARDS.Kd[3] = 433;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 110;
			CARDS.Sb[2] = 110;
			CARDS.Sb[3] = 310;
			CARDS.Sc[1] = 246;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 130;
			CARDS.Sd[2] = 130;
			CARDS.Sd[3] = 330;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 260;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 275;
			CARDS.ihod[2] = 454;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			// Three pile corners along y 180, as in 501.
			G1000T.iPri[1] = 275;
			G1000T.iPri[2] = 364;
			G1000T.iPri[3] = 454;
			G1000T.jPri[1] = 180;
			G1000T.jPri[2] = 180;
			G1000T.jPri[3] = 180;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;

			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат кнопок
			G1000T.aBtnZ[1] = 260;
			G1000T.aBtnZ[2] = 260;
			G1000T.aBtnZ[3] = 260;
			G1000T.aBtnZ[4] = 460;
			G1000T.aBtnZ[5] = 460;
			G1000T.aBtnZ[6] = 460;
			G1000T.bBtnZ[1] = 157;
			G1000T.bBtnZ[2] = 200;
			G1000T.bBtnZ[3] = 243;
			G1000T.bBtnZ[4] = 157;
			G1000T.bBtnZ[5] = 200;
			G1000T.bBtnZ[6] = 243;
			G1000T.cBtnZ[1] = 340;
			G1000T.cBtnZ[2] = 340;
			G1000T.cBtnZ[3] = 340;
			G1000T.cBtnZ[4] = 540;
			G1000T.cBtnZ[5] = 540;
			G1000T.cBtnZ[6] = 540;
			G1000T.dBtnZ[1] = 197;
			G1000T.dBtnZ[2] = 240;
			G1000T.dBtnZ[3] = 283;
			G1000T.dBtnZ[4] = 197;
			G1000T.dBtnZ[5] = 240;
			G1000T.dBtnZ[6] = 283;
			G1000T.aNewZ = 350;
			G1000T.bNewZ = 157;
			G1000T.cNewZ = 450;
			G1000T.dNewZ = 283;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			CARDS.aPopupMenu = CARDS.Ta[1] - 70;
			CARDS.bPopupMenu = CARDS.Tb[1];
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = CARDS.Tc[2] + 20;
			CARDS.bPopupClose = CARDS.Tb[2];
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 1; i <= 3; i++) {
				// Pile corners are scaled with a full WCard by HCard card, and only the corner is
				// kept.
				x1 = G1000T.iPri[i];
				y1 = G1000T.jPri[i];

				x2 = G1000T.iPri[i] + CARDS.WCard;
				y2 = G1000T.jPri[i] + CARDS.HCard;

				G1000T.iPri[i] = CARDS.KKLeft(x1, (x2 - x1));
				G1000T.jPri[i] = CARDS.KKTops(y1, (y2 - y1));
			}

			// The six buttons and the New box follow, in the same way as 501.
			for (int i = 1; i <= 6; i++) {
				Result = ReCOUNT(G1000T.aBtnZ[i], G1000T.bBtnZ[i],
						G1000T.cBtnZ[i], G1000T.dBtnZ[i]);
				G1000T.aBtnZ[i] = Result[1];
				G1000T.bBtnZ[i] = Result[2];
				G1000T.cBtnZ[i] = Result[3];
				G1000T.dBtnZ[i] = Result[4];
			}
			Result = ReCOUNT(G1000T.aNewZ, G1000T.bNewZ,
					G1000T.cNewZ, G1000T.dNewZ);
			G1000T.aNewZ = Result[1];
			G1000T.bNewZ = Result[2];
			G1000T.cNewZ = Result[3];
			G1000T.dNewZ = Result[4];

		}

		// G1000D (63)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 63) {
			// G1000D, game 63: two slots, CrushAc 2000 and script indexcrd01.php.
			CARDS.MaxKons = 25;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 12;
			CARDS.CardM = 9;
			GAMES.X_G = 63;
			CARDS.CrushAc = 2000;
			GAMES.Index = "indexcrd01.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			// The Z box is 640, 120 to 760, 275; game 99 reuses it.
			CARDS.Za = 640;
			CARDS.Zb = 120;
			CARDS.Zc = 760;
			CARDS.Zd = 275;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 700 - CARDS.KnopL / 2;
			CARDS.Knop_j = 305;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			// Four positions in a 2 by 2 grid, at x 200 and 529 and y 120 and 224.
			G1000D.iPri[1] = 200;
			G1000D.iPri[2] = 200;
			G1000D.iPri[3] = 529;
			G1000D.iPri[4] = 529;
			G1000D.jPri[1] = 120;
			G1000D.jPri[2] = 224;
			G1000D.jPri[3] = 120;
			G1000D.jPri[4] = 224;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;

			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат кнопок
			G1000D.aBtnZ[1] = 260;
			G1000D.aBtnZ[2] = 260;
			G1000D.aBtnZ[3] = 260;
			G1000D.aBtnZ[4] = 460;
			G1000D.aBtnZ[5] = 460;
			G1000D.aBtnZ[6] = 460;
			G1000D.bBtnZ[1] = 157;
			G1000D.bBtnZ[2] = 200;
			G1000D.bBtnZ[3] = 243;
			G1000D.bBtnZ[4] = 157;
			G1000D.bBtnZ[5] = 200;
			G1000D.bBtnZ[6] = 243;
			G1000D.cBtnZ[1] = 340;
			G1000D.cBtnZ[2] = 340;
			G1000D.cBtnZ[3] = 340;
			G1000D.cBtnZ[4] = 540;
			G1000D.cBtnZ[5] = 540;
			G1000D.cBtnZ[6] = 540;
			G1000D.dBtnZ[1] = 197;
			G1000D.dBtnZ[2] = 240;
			G1000D.dBtnZ[3] = 283;
			G1000D.dBtnZ[4] = 197;
			G1000D.dBtnZ[5] = 240;
			G1000D.dBtnZ[6] = 283;
			G1000D.aNewZ = 350;
			G1000D.bNewZ = 157;
			G1000D.cNewZ = 450;
			G1000D.dNewZ = 283;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 1; i <= 4; i++) {
				// All four corners are scaled with a WCard by HCard box.
				x1 = G1000D.iPri[i];
				y1 = G1000D.jPri[i];

				x2 = G1000D.iPri[i] + CARDS.WCard;
				y2 = G1000D.jPri[i] + CARDS.HCard;

				G1000D.iPri[i] = CARDS.KKLeft(x1, (x2 - x1));
				G1000D.jPri[i] = CARDS.KKTops(y1, (y2 - y1));
			}

			// The six buttons and the New box share 501's base layout and are rescaled the same
			// way.
			for (int i = 1; i <= 6; i++) {
				Result = ReCOUNT(G1000D.aBtnZ[i],
						G1000D.bBtnZ[i], G1000D.cBtnZ[i],
						G1000D.dBtnZ[i]);
				G1000D.aBtnZ[i] = Result[1];
				G1000D.bBtnZ[i] = Result[2];
				G1000D.cBtnZ[i] = Result[3];
				G1000D.dBtnZ[i] = Result[4];
			}
			Result = ReCOUNT(G1000D.aNewZ, G1000D.bNewZ,
					G1000D.cNewZ, G1000D.dNewZ);
			G1000D.aNewZ = Result[1];
			G1000D.bNewZ = Result[2];
			G1000D.cNewZ = Result[3];
			G1000D.dNewZ = Result[4];

		}

		// Up4 (69)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 69) {
			// Up4, game 69. Every per-slot array uses four slots, and MaxCardsHand is 6.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 69;
			CARDS.CrushAc = 200;
			GAMES.Index = "indexcrd10.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// T slots 1 and 3 are at the left and right (x 88 and 558, y 240 to 335); slot 2 is at
			// the top (5 to 100) and slot 4 at the bottom (340 to 435).
			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 88;
			CARDS.Ta[3] = 558;
			CARDS.Ta[4] = 88;
			CARDS.Tb[1] = 240;
			CARDS.Tb[2] = 5;
			CARDS.Tb[3] = 240;
			CARDS.Tb[4] = 340;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 243;
			CARDS.Tc[3] = 713;
			CARDS.Tc[4] = 243;
			CARDS.Td[1] = 335;
			CARDS.Td[2] = 100;
			CARDS.Td[3] = 335;
			CARDS.Td[4] = 435;
			CARDS.Za = 570;
			CARDS.Zb = 5;
			CARDS.Zc = 700;
			CARDS.Zd = 95;

			CARDS.Ka[1] = 45;
			CARDS.Ka[2] = 280;
			CARDS.Ka[3] = 515;
			CARDS.Ka[4] = 280;
			CARDS.Kb[1] = 120;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 120;
			CARDS.Kb[4] = 341;
			CARDS.Kc[1] = 285;
			CARDS.Kc[2] = 520;
			CARDS.Kc[3] = 755;
			CARDS.Kc[4] = 520;
			CARDS.Kd[1] = 216;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 216;
			CARDS.Kd[4] = 437;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 320;
			CARDS.Sa[3] = 555;
			CARDS.Sa[4] = 320;
			CARDS.Sb[1] = 220;
			CARDS.Sb[2] = 100;
			CARDS.Sb[3] = 220;
			CARDS.Sb[4] = 320;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 480;
			CARDS.Sc[3] = 715;
			CARDS.Sc[4] = 480;
			CARDS.Sd[1] = 240;
			CARDS.Sd[2] = 120;
			CARDS.Sd[3] = 240;
			CARDS.Sd[4] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 350;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 289;
			CARDS.ihod[2] = 363;
			CARDS.ihod[3] = 437;
			CARDS.ihod[4] = 363;
			CARDS.jhod[1] = 172;
			CARDS.jhod[2] = 122;
			CARDS.jhod[3] = 172;
			CARDS.jhod[4] = 220;

			// H from the Z box: 570 + 40 = 610 and 5 + 85 = 90, a square to 650, 130.
			CARDS.Ha = CARDS.Za + 40;
			CARDS.Hb = CARDS.Zb + 85;
			CARDS.Hc = CARDS.Ha + 40;
			CARDS.Hd = CARDS.Hb + 40;

			// Three of the four slots get clocks. Slot 3 spans 437 + 11 = 448, 172 + 24 = 196 to
			// 496, 244.
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.aClock[3] = CARDS.ihod[3] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;
			CARDS.bClock[3] = CARDS.jhod[3] + 24;
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.cClock[3] = CARDS.aClock[3] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;
			CARDS.dClock[3] = CARDS.bClock[3] + 48;

			// Расчет координат остальных кнопок...
			UP4.aBtnZ[0] = 385;
			// Seven buttons: index 0 alone at the top middle (385, 188 to 414, 217), and indices 1
			// to 6 in two rows of three below, at the same positions as Up2's indices 3 to 8.
			UP4.aBtnZ[1] = 340;
			UP4.aBtnZ[2] = 385;
			UP4.aBtnZ[3] = 430;
			UP4.aBtnZ[4] = 340;
			UP4.aBtnZ[5] = 385;
			UP4.aBtnZ[6] = 430;
			UP4.bBtnZ[0] = 188;
			UP4.bBtnZ[1] = 233;
			UP4.bBtnZ[2] = 233;
			UP4.bBtnZ[3] = 233;
			UP4.bBtnZ[4] = 278;
			UP4.bBtnZ[5] = 278;
			UP4.bBtnZ[6] = 278;
			UP4.cBtnZ[0] = 414;
			UP4.cBtnZ[1] = 369;
			UP4.cBtnZ[2] = 414;
			UP4.cBtnZ[3] = 459;
			UP4.cBtnZ[4] = 369;
			UP4.cBtnZ[5] = 414;
			UP4.cBtnZ[6] = 459;
			UP4.dBtnZ[0] = 217;
			UP4.dBtnZ[1] = 262;
			UP4.dBtnZ[2] = 262;
			UP4.dBtnZ[3] = 262;
			UP4.dBtnZ[4] = 307;
			UP4.dBtnZ[5] = 307;
			UP4.dBtnZ[6] = 307;

			// Расчет координат кнопок контекстного меню...
			CARDS.aPopupMenu = 20;
			CARDS.bPopupMenu = 20;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 730;
			CARDS.bPopupClose = 20;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 0; i <= 6; i++) {
				// All seven entries, 0 to 6, are rescaled in place.
				Result = ReCOUNT(UP4.aBtnZ[i], UP4.bBtnZ[i],
						UP4.cBtnZ[i], UP4.dBtnZ[i]);
				UP4.aBtnZ[i] = Result[1];
				UP4.bBtnZ[i] = Result[2];
				UP4.cBtnZ[i] = Result[3];
				UP4.dBtnZ[i] = Result[4];
			}
		}

		// Euchre2 (80)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 80) {

			// Euchre2, game 80: MaxDostE 8, CrushAc 70, and script indexcrd11.php, which games 81
			// and 82 share.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 8;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 80;
			CARDS.CrushAc = 70;
			GAMES.Index = "indexcrd11.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			CARDS.Za = 35;
			CARDS.Zb = 180;
			CARDS.Zc = 165;
			CARDS.Zd = 270;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			// The S boxes here run 105 to 125 and 317 to 337 down, a few pixels off the 102 and
			// 320 that game 8 uses.
			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 105;
			CARDS.Sb[2] = 317;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 125;
			CARDS.Sd[2] = 337;

			CARDS.KnopL = 190;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 605;
			CARDS.Knop_j = 305;

			CARDS.Xa = 652;
			CARDS.Xb = 114;
			CARDS.Xc = 752;
			CARDS.Xd = 298;

			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Координаты масти 1-го
			EU2.aMast1 = 285;
			// Four 50 by 50 suit squares spaced 60 apart from x 285, at y 230 to 280.
			EU2.bMast1 = 230;
			EU2.cMast1 = 335;
			EU2.dMast1 = 280;
			// Координаты масти 2-го
			EU2.aMast2 = 345;
			EU2.bMast2 = 230;
			EU2.cMast2 = 395;
			EU2.dMast2 = 280;
			// Координаты масти 3-го
			EU2.aMast3 = 405;
			EU2.bMast3 = 230;
			EU2.cMast3 = 455;
			EU2.dMast3 = 280;
			// Координаты масти 4-го
			EU2.aMast4 = 465;
			EU2.bMast4 = 230;
			EU2.cMast4 = 515;
			EU2.dMast4 = 280;

			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат остальных интерфейсов с учетом масштаба
			Result = ReCOUNT(EU2.aMast1, EU2.bMast1,
					EU2.cMast1, EU2.dMast1);
			// The suit squares are rescaled one by one, each from the base values set just above.
			EU2.aMast1 = Result[1];
			EU2.bMast1 = Result[2];
			EU2.cMast1 = Result[3];
			EU2.dMast1 = Result[4];

			Result = ReCOUNT(EU2.aMast2, EU2.bMast2,
					EU2.cMast2, EU2.dMast2);
			EU2.aMast2 = Result[1];
			EU2.bMast2 = Result[2];
			EU2.cMast2 = Result[3];
			EU2.dMast2 = Result[4];

			Result = ReCOUNT(EU2.aMast3, EU2.bMast3,
					EU2.cMast3, EU2.dMast3);
			EU2.aMast3 = Result[1];
			EU2.bMast3 = Result[2];
			EU2.cMast3 = Result[3];
			EU2.dMast3 = Result[4];

			Result = ReCOUNT(EU2.aMast4, EU2.bMast4,
					EU2.cMast4, EU2.dMast4);
			EU2.aMast4 = Result[1];
			EU2.bMast4 = Result[2];
			EU2.cMast4 = Result[3];
			EU2.dMast4 = Result[4];
		}

		// Euchre3 (81)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 81) {

			// Euchre3, game 81. T, K, S, ihod and jhod use three slots.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 8;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 81;
			CARDS.CrushAc = 70;
			GAMES.Index = "indexcrd11.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 130;
			CARDS.Tb[2] = 130;
			CARDS.Tb[3] = 230;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 225;
			CARDS.Td[2] = 225;
			CARDS.Td[3] = 325;
			// The Z box sits at the bottom left, 23, 342 to 153, 432.
			CARDS.Za = 23;
			CARDS.Zb = 342;
			CARDS.Zc = 153;
			CARDS.Zd = 432;

			CARDS.Ka[1] = 45;
			CARDS.Ka[2] = 515;
			CARDS.Ka[3] = 180;

			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 341;

			CARDS.Kc[1] = 285;
			CARDS.Kc[2] = 755;
			CARDS.Kc[3] = 620;

			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 437;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 102;
			CARDS.Sb[3] = 320;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 122;
			CARDS.Sd[3] = 340;

			CARDS.KnopL = 190;
			CARDS.KnopH = 29;
			// The 190-wide button has a fixed corner at 535, 270.
			CARDS.Knop_i = 535;
			CARDS.Knop_j = 270;

			// Both boxes are set: X is 350, 5 to 450, 189, and Y is 200, 150 to 600, 290.
			CARDS.Xa = 350;
			CARDS.Xb = 5;
			CARDS.Xc = 450;
			CARDS.Xd = 189;

			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			// Three points: (269, 165), (460, 165) and (364, 207).
			CARDS.ihod[1] = 269;
			CARDS.ihod[2] = 460;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Координаты масти 1-го
			EU3.aMast1 = 285;
			// The suit squares match EU2's.
			EU3.bMast1 = 230;
			EU3.cMast1 = 335;
			EU3.dMast1 = 280;
			// Координаты масти 2-го
			EU3.aMast2 = 345;
			EU3.bMast2 = 230;
			EU3.cMast2 = 395;
			EU3.dMast2 = 280;
			// Координаты масти 3-го
			EU3.aMast3 = 405;
			EU3.bMast3 = 230;
			EU3.cMast3 = 455;
			EU3.dMast3 = 280;
			// Координаты масти 4-го
			EU3.aMast4 = 465;
			EU3.bMast4 = 230;
			EU3.cMast4 = 515;
			EU3.dMast4 = 280;

			CARDS.aPopupMenu = 20;
			// The popups move down to y 130: 20 to 70 and 730 to 780 across, 130 to 174 down.
			CARDS.bPopupMenu = 130;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 730;
			CARDS.bPopupClose = 130;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат !
			Result = ReCOUNT(EU3.aMast1,
					EU3.bMast1, EU3.cMast1,
					EU3.dMast1);
			// EU3's suit squares are rescaled in place.
			EU3.aMast1 = Result[1];
			EU3.bMast1 = Result[2];
			EU3.cMast1 = Result[3];
			EU3.dMast1 = Result[4];

			Result = ReCOUNT(EU3.aMast2,
					EU3.bMast2, EU3.cMast2,
					EU3.dMast2);
			EU3.aMast2 = Result[1];
			EU3.bMast2 = Result[2];
			EU3.cMast2 = Result[3];
			EU3.dMast2 = Result[4];

			Result = ReCOUNT(EU3.aMast3,
					EU3.bMast3, EU3.cMast3,
					EU3.dMast3);
			EU3.aMast3 = Result[1];
			EU3.bMast3 = Result[2];
			EU3.cMast3 = Result[3];
			EU3.dMast3 = Result[4];

			Result = ReCOUNT(EU3.aMast4,
					EU3.bMast4, EU3.cMast4,
					EU3.dMast4);
			EU3.aMast4 = Result[1];
			EU3.bMast4 = Result[2];
			EU3.cMast4 = Result[3];
			EU3.dMast4 = Result[4];
		}

		// Euchre4 (82)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 82) {

			// Euchre4, game 82, uses four slots.
			CARDS.MaxKons = 20;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 8;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 82;
			CARDS.CrushAc = 70;
			GAMES.Index = "indexcrd11.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// Two T boxes 155 wide, x 58 to 213, y 35 to 130 and 275 to 370.
			CARDS.Ta[1] = 58;
			CARDS.Ta[2] = 58;
			CARDS.Tb[1] = 35;
			CARDS.Tb[2] = 275;
			CARDS.Tc[1] = 213;
			CARDS.Tc[2] = 213;
			CARDS.Td[1] = 130;
			CARDS.Td[2] = 370;
			CARDS.Za = 600;
			CARDS.Zb = 10;
			CARDS.Zc = 730;
			CARDS.Zd = 100;

			CARDS.Ka[1] = 15;
			CARDS.Ka[2] = 240;
			CARDS.Ka[3] = 545;
			CARDS.Ka[4] = 240;
			CARDS.Kb[1] = 140;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 140;
			CARDS.Kb[4] = 341;
			CARDS.Kc[1] = 255;
			CARDS.Kc[2] = 560;
			CARDS.Kc[3] = 785;
			CARDS.Kc[4] = 560;
			CARDS.Kd[1] = 236;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 236;
			CARDS.Kd[4] = 437;

			CARDS.Sa[1] = 55;
			CARDS.Sa[2] = 320;
			CARDS.Sa[3] = 585;
			CARDS.Sa[4] = 320;
			CARDS.Sb[1] = 242;
			CARDS.Sb[2] = 102;
			CARDS.Sb[3] = 242;
			CARDS.Sb[4] = 320;
			CARDS.Sc[1] = 215;
			CARDS.Sc[2] = 480;
			CARDS.Sc[3] = 745;
			CARDS.Sc[4] = 480;
			CARDS.Sd[1] = 262;
			CARDS.Sd[2] = 122;
			CARDS.Sd[3] = 262;
			CARDS.Sd[4] = 340;

			CARDS.KnopL = 190;
			CARDS.KnopH = 29;
			// The 190-wide button has a fixed corner at 570, 270.
			CARDS.Knop_i = 570;
			CARDS.Knop_j = 270;

			CARDS.Xa = 350;
			CARDS.Xb = 135;
			CARDS.Xc = 450;
			CARDS.Xd = 319;

			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 289;
			CARDS.ihod[2] = 363;
			CARDS.ihod[3] = 437;
			CARDS.ihod[4] = 363;
			CARDS.jhod[1] = 172;
			CARDS.jhod[2] = 122;
			CARDS.jhod[3] = 172;
			CARDS.jhod[4] = 220;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Координаты масти 1-го
			EU4.aMast1 = 285;
			// The suit squares sit 30 higher than in EU2 and EU3, at y 200 to 250.
			EU4.bMast1 = 200;
			EU4.cMast1 = 335;
			EU4.dMast1 = 250;
			// Координаты масти 2-го
			EU4.aMast2 = 345;
			EU4.bMast2 = 200;
			EU4.cMast2 = 395;
			EU4.dMast2 = 250;
			// Координаты масти 3-го
			EU4.aMast3 = 405;
			EU4.bMast3 = 200;
			EU4.cMast3 = 455;
			EU4.dMast3 = 250;
			// Координаты масти 4-го
			EU4.aMast4 = 465;
			EU4.bMast4 = 200;
			EU4.cMast4 = 515;
			EU4.dMast4 = 250;

			// Расчет координат кнопки ОДНА КАРТА
			EU4.aOne = 285;
			// The One box is a 30 by 30 square, 285, 260 to 315, 290, just under the first suit
			// square.
			EU4.bOne = 260;
			EU4.cOne = 315;
			EU4.dOne = 290;

			CARDS.aPopupMenu = 20;
			// The popups sit near the bottom, at y 376 to 420.
			CARDS.bPopupMenu = 376;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 730;
			CARDS.bPopupClose = 376;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат остальных интерфейсов с учетом масштаба
			Result = ReCOUNT(EU4.aOne, EU4.bOne, EU4.cOne,
					EU4.dOne);
			// The One box is rescaled first, then the four suits; the order does not matter,
			// because each reads and writes only its own fields.
			EU4.aOne = Result[1];
			EU4.bOne = Result[2];
			EU4.cOne = Result[3];
			EU4.dOne = Result[4];

			Result = ReCOUNT(EU4.aMast1, EU4.bMast1,
					EU4.cMast1, EU4.dMast1);
			EU4.aMast1 = Result[1];
			EU4.bMast1 = Result[2];
			EU4.cMast1 = Result[3];
			EU4.dMast1 = Result[4];

			Result = ReCOUNT(EU4.aMast2, EU4.bMast2,
					EU4.cMast2, EU4.dMast2);
			EU4.aMast2 = Result[1];
			EU4.bMast2 = Result[2];
			EU4.cMast2 = Result[3];
			EU4.dMast2 = Result[4];

			Result = ReCOUNT(EU4.aMast3, EU4.bMast3,
					EU4.cMast3, EU4.dMast3);
			EU4.aMast3 = Result[1];
			EU4.bMast3 = Result[2];
			EU4.cMast3 = Result[3];
			EU4.dMast3 = Result[4];

			Result = ReCOUNT(EU4.aMast4, EU4.bMast4,
					EU4.cMast4, EU4.dMast4);
			EU4.aMast4 = Result[1];
			EU4.bMast4 = Result[2];
			EU4.cMast4 = Result[3];
			EU4.dMast4 = Result[4];
		}

		// Суека (86)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 86) {
			// Sueca, game 86: X_G 806, CardM 2, MaxDostE 10 and MaxCardsHand 10. T, Z, K, S, Knop
			// and the popups repeat game 6; no per-game class boxes or clocks are set.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 10;
			CARDS.MaxCardsHand = 10;
			CARDS.CardM = 2;
			GAMES.X_G = 806;
			CARDS.CrushAc = 2000;
			GAMES.Index = "indexcrd12.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 28;
			CARDS.Ta[2] = 28;
			CARDS.Tb[1] = 72;
			CARDS.Tb[2] = 301;
			CARDS.Tc[1] = 183;
			CARDS.Tc[2] = 183;
			CARDS.Td[1] = 167;
			CARDS.Td[2] = 396;
			CARDS.Za = 635;
			CARDS.Zb = 10;
			CARDS.Zc = 755;
			CARDS.Zd = 160;

			CARDS.Ka[1] = 10;
			CARDS.Ka[2] = 200;
			CARDS.Ka[3] = 600;
			CARDS.Ka[4] = 200;
			CARDS.Kb[1] = 172;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 172;
			CARDS.Kb[4] = 341;
			CARDS.Kc[1] = 200;
			CARDS.Kc[2] = 600;
			CARDS.Kc[3] = 790;
			CARDS.Kc[4] = 600;
			CARDS.Kd[1] = 268;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 268;
			CARDS.Kd[4] = 437;

			CARDS.Sa[1] = 25;
			CARDS.Sa[2] = 320;
			CARDS.Sa[3] = 615;
			CARDS.Sa[4] = 320;
			CARDS.Sb[1] = 270;
			CARDS.Sb[2] = 100;
			CARDS.Sb[3] = 270;
			CARDS.Sb[4] = 320;
			CARDS.Sc[1] = 185;
			CARDS.Sc[2] = 480;
			CARDS.Sc[3] = 775;
			CARDS.Sc[4] = 480;
			CARDS.Sd[1] = 290;
			CARDS.Sd[2] = 120;
			CARDS.Sd[3] = 290;
			CARDS.Sd[4] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 695 - CARDS.KnopL / 2;
			CARDS.Knop_j = 370 - CARDS.KnopH * 2;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			// Slot 1's x is 290, one more than game 6's 289; the other points match.
			CARDS.ihod[1] = 290;
			CARDS.ihod[2] = 363;
			CARDS.ihod[3] = 437;
			CARDS.ihod[4] = 363;
			CARDS.jhod[1] = 172;
			CARDS.jhod[2] = 122;
			CARDS.jhod[3] = 172;
			CARDS.jhod[4] = 220;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// The popups repeat game 6's top-left pair.
			CARDS.aPopupMenu = 45;
			CARDS.bPopupMenu = 15;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 120;
			CARDS.bPopupClose = 15;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

		}

		// 66 (87)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 87) {
			// 66, game 87: X_G 807, with script indexcrd12.php shared with game 86. It has three
			// slots whose T, K and S numbers repeat 501, except that Sc[1] is 245 rather than 246.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 8;
			CARDS.CardM = 9;
			GAMES.X_G = 807;
			CARDS.CrushAc = 2000;
			GAMES.Index = "indexcrd12.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 136;
			CARDS.Tb[2] = 136;
			CARDS.Tb[3] = 235;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 231;
			CARDS.Td[2] = 231;
			CARDS.Td[3] = 330;
			CARDS.Za = 340;
			CARDS.Zb = 5;
			CARDS.Zc = 460;
			CARDS.Zd = 155;

			CARDS.Ka[1] = 20;
			CARDS.Ka[2] = 490;
			CARDS.Ka[3] = 200;

			CARDS.Kb[1] = 5;
			CARDS.Kb[2] = 5;
			CARDS.Kb[3] = 337;

			CARDS.Kc[1] = 310;
			CARDS.Kc[2] = 780;
			CARDS.Kc[3] = 600;

			CARDS.Kd[1] = 101;
			CARDS.Kd[2] = 101;
			CARDS.Kd[3] = 433;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 110;
			CARDS.Sb[2] = 110;
			CARDS.Sb[3] = 310;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 130;
			CARDS.Sd[2] = 130;
			CARDS.Sd[3] = 330;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 260;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 275;
			CARDS.ihod[2] = 454;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Popup corners follow the T boxes, 18, 136 and 733, 136, as in 501.
			CARDS.aPopupMenu = CARDS.Ta[1] - 70;
			CARDS.bPopupMenu = CARDS.Tb[1];
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = CARDS.Tc[2] + 20;
			CARDS.bPopupClose = CARDS.Tb[2];
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

		}

		// Золэ (93)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 93) {
			// Zole, game 93, has the largest MaxKons (60) and MaxDostE (14) in this method and the
			// only MaxNet other than 1.
			CARDS.MaxKons = 60;
			CARDS.MaxNet = 3;
			CARDS.MaxDostE = 14;
			CARDS.MaxCardsHand = 10;
			CARDS.CardM = 7;
			GAMES.X_G = 813;
			CARDS.CrushAc = 20;
			GAMES.Index = "indexcrd13.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 558;
			CARDS.Ta[3] = 88;
			CARDS.Tb[1] = 140;
			CARDS.Tb[2] = 140;
			CARDS.Tb[3] = 240;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 713;
			CARDS.Tc[3] = 243;
			CARDS.Td[1] = 235;
			CARDS.Td[2] = 235;
			CARDS.Td[3] = 335;
			CARDS.Za = 340;
			CARDS.Zb = 5;
			CARDS.Zc = 460;
			CARDS.Zd = 155;

			CARDS.Ka[1] = 20;
			CARDS.Ka[2] = 490;
			// K slot 3 runs from 160 to 640.
			CARDS.Ka[3] = 160;

			CARDS.Kb[1] = 5;
			CARDS.Kb[2] = 5;
			CARDS.Kb[3] = 337;

			CARDS.Kc[1] = 310;
			CARDS.Kc[2] = 780;
			CARDS.Kc[3] = 640;

			CARDS.Kd[1] = 101;
			CARDS.Kd[2] = 101;
			CARDS.Kd[3] = 433;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 555;
			CARDS.Sa[3] = 320;
			CARDS.Sb[1] = 110;
			CARDS.Sb[2] = 110;
			CARDS.Sb[3] = 310;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 715;
			CARDS.Sc[3] = 480;
			CARDS.Sd[1] = 130;
			CARDS.Sd[2] = 130;
			CARDS.Sd[3] = 330;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 270;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 275;
			CARDS.ihod[2] = 454;
			CARDS.ihod[3] = 364;
			CARDS.jhod[1] = 165;
			CARDS.jhod[2] = 165;
			CARDS.jhod[3] = 207;

			// H from the Z box: 380, 90 to 420, 130.
			CARDS.Ha = CARDS.Za + 40;
			CARDS.Hb = CARDS.Zb + 85;
			CARDS.Hc = CARDS.Ha + 40;
			CARDS.Hd = CARDS.Hb + 40;

			// Clocks for slots 1 and 2: 286, 189 to 334, 237 and 465, 189 to 513, 237.
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// Расчет координат кнопок контекстного меню...
			CARDS.aPopupMenu = CARDS.Ta[1] - 70;
			CARDS.bPopupMenu = CARDS.Tb[1];
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = CARDS.Tc[2] + 20;
			CARDS.bPopupClose = CARDS.Tb[2];
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 0; i <= 8; i++) {
				// The nine ZOLE boxes at indices 0 to 8 are rescaled in place from the values the
				// arrays hold on entry; this block assigns none of them itself.
				Result = ReCOUNT(ZOLE.aBtnZ[i], ZOLE.bBtnZ[i],
						ZOLE.cBtnZ[i], ZOLE.dBtnZ[i]);
				ZOLE.aBtnZ[i] = Result[1];
				ZOLE.bBtnZ[i] = Result[2];
				ZOLE.cBtnZ[i] = Result[3];
				ZOLE.dBtnZ[i] = Result[4];
			}
		}

		// 1001 (99)
		// --------------------------------------------------------------------
		if (CARDS.CardN == 99) {
			// 1001, game 99: X_G 819 and script indexcrd14.php. Its layout repeats game 63 apart
			// from the X box, and it sets no per-game class boxes.
			CARDS.MaxKons = 25;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 6;
			CARDS.MaxCardsHand = 8;
			CARDS.CardM = 9;
			GAMES.X_G = 819;
			CARDS.CrushAc = 1000;
			GAMES.Index = "indexcrd14.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			CARDS.Ta[1] = 23;
			CARDS.Ta[2] = 23;
			CARDS.Tb[1] = 75;
			CARDS.Tb[2] = 280;
			CARDS.Tc[1] = 178;
			CARDS.Tc[2] = 178;
			CARDS.Td[1] = 170;
			CARDS.Td[2] = 375;
			CARDS.Za = 640;
			CARDS.Zb = 120;
			CARDS.Zc = 760;
			CARDS.Zd = 275;

			CARDS.Ka[1] = 200;
			CARDS.Ka[2] = 200;
			CARDS.Kb[1] = 2;
			CARDS.Kb[2] = 341;
			CARDS.Kc[1] = 600;
			CARDS.Kc[2] = 600;
			CARDS.Kd[1] = 98;
			CARDS.Kd[2] = 437;

			CARDS.Sa[1] = 320;
			CARDS.Sa[2] = 320;
			CARDS.Sb[1] = 102;
			CARDS.Sb[2] = 320;
			CARDS.Sc[1] = 480;
			CARDS.Sc[2] = 480;
			CARDS.Sd[1] = 122;
			CARDS.Sd[2] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 700 - CARDS.KnopL / 2;
			CARDS.Knop_j = 305;

			// The X box is 510, 145 to 610, 229.
			CARDS.Xa = 510;
			CARDS.Xb = 145;
			CARDS.Xc = 610;
			CARDS.Xd = 229;

			CARDS.Ya = 200;
			CARDS.Yb = 150;
			CARDS.Yc = 600;
			CARDS.Yd = 290;

			CARDS.ihod[1] = 405;
			CARDS.ihod[2] = 326;
			CARDS.jhod[1] = 134;
			CARDS.jhod[2] = 210;

			CARDS.Ha = 0;
			CARDS.Hb = 0;
			CARDS.Hc = 0;
			CARDS.Hd = 0;

			// Расчет координат часов для таймера
			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;
			// The clock squares match game 63: 416, 158 to 464, 206 and 337, 234 to 385, 282.
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;

			// The popups use the 76 and 675 pair at y 25.
			CARDS.aPopupMenu = 76;
			CARDS.bPopupMenu = 25;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 675;
			CARDS.bPopupClose = 25;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;
		}

		// ХАСЭН 100
		// --------------------------------------------------------------------
		if (CARDS.CardN == 100) {
			// Hasen, game 100: X_G 820, script indexcrd15.php and CrushAc 10. T, Z, K, S, Knop,
			// ihod, H, clocks and popups all repeat Up4.
			CARDS.MaxKons = 30;
			CARDS.MaxNet = 1;
			CARDS.MaxDostE = 7;
			CARDS.MaxCardsHand = 6;
			CARDS.CardM = 9;
			GAMES.X_G = 820;
			CARDS.CrushAc = 10;
			GAMES.Index = "indexcrd15.php";
			CARDS0.Index = GAMES.Index;
			CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
					GAMES.AcGameID);

			// The four-slot T boxes match Up4's left, top, right and bottom arrangement.
			CARDS.Ta[1] = 88;
			CARDS.Ta[2] = 88;
			CARDS.Ta[3] = 558;
			CARDS.Ta[4] = 88;
			CARDS.Tb[1] = 240;
			CARDS.Tb[2] = 5;
			CARDS.Tb[3] = 240;
			CARDS.Tb[4] = 340;
			CARDS.Tc[1] = 243;
			CARDS.Tc[2] = 243;
			CARDS.Tc[3] = 713;
			CARDS.Tc[4] = 243;
			CARDS.Td[1] = 335;
			CARDS.Td[2] = 100;
			CARDS.Td[3] = 335;
			CARDS.Td[4] = 435;
			CARDS.Za = 570;
			CARDS.Zb = 5;
			CARDS.Zc = 700;
			CARDS.Zd = 95;

			CARDS.Ka[1] = 45;
			CARDS.Ka[2] = 280;
			CARDS.Ka[3] = 515;
			CARDS.Ka[4] = 280;
			CARDS.Kb[1] = 120;
			CARDS.Kb[2] = 2;
			CARDS.Kb[3] = 120;
			CARDS.Kb[4] = 341;
			CARDS.Kc[1] = 285;
			CARDS.Kc[2] = 520;
			CARDS.Kc[3] = 755;
			CARDS.Kc[4] = 520;
			CARDS.Kd[1] = 216;
			CARDS.Kd[2] = 98;
			CARDS.Kd[3] = 216;
			CARDS.Kd[4] = 437;

			CARDS.Sa[1] = 85;
			CARDS.Sa[2] = 320;
			CARDS.Sa[3] = 555;
			CARDS.Sa[4] = 320;
			CARDS.Sb[1] = 220;
			CARDS.Sb[2] = 100;
			CARDS.Sb[3] = 220;
			CARDS.Sb[4] = 320;
			CARDS.Sc[1] = 245;
			CARDS.Sc[2] = 480;
			CARDS.Sc[3] = 715;
			CARDS.Sc[4] = 480;
			CARDS.Sd[1] = 240;
			CARDS.Sd[2] = 120;
			CARDS.Sd[3] = 240;
			CARDS.Sd[4] = 340;

			CARDS.KnopL = 160;
			CARDS.KnopH = 29;
			CARDS.Knop_i = 635 - CARDS.KnopL / 2;
			CARDS.Knop_j = 350;

			CARDS.Xa = 0;
			CARDS.Xb = 0;
			CARDS.Xc = 0;
			CARDS.Xd = 0;
			CARDS.Ya = 0;
			CARDS.Yb = 0;
			CARDS.Yc = 0;
			CARDS.Yd = 0;

			CARDS.ihod[1] = 289;
			CARDS.ihod[2] = 363;
			CARDS.ihod[3] = 437;
			CARDS.ihod[4] = 363;
			CARDS.jhod[1] = 172;
			CARDS.jhod[2] = 122;
			CARDS.jhod[3] = 172;
			CARDS.jhod[4] = 220;

			// H is 610, 90 to 650, 130, as in Up4.
			CARDS.Ha = CARDS.Za + 40;
			CARDS.Hb = CARDS.Zb + 85;
			CARDS.Hc = CARDS.Ha + 40;
			CARDS.Hd = CARDS.Hb + 40;

			CARDS.aClock[1] = CARDS.ihod[1] + 11;
			CARDS.aClock[2] = CARDS.ihod[2] + 11;
			CARDS.aClock[3] = CARDS.ihod[3] + 11;
			CARDS.bClock[1] = CARDS.jhod[1] + 24;
			CARDS.bClock[2] = CARDS.jhod[2] + 24;
			CARDS.bClock[3] = CARDS.jhod[3] + 24;
			CARDS.cClock[1] = CARDS.aClock[1] + 48;
			CARDS.cClock[2] = CARDS.aClock[2] + 48;
			CARDS.cClock[3] = CARDS.aClock[3] + 48;
			CARDS.dClock[1] = CARDS.bClock[1] + 48;
			CARDS.dClock[2] = CARDS.bClock[2] + 48;
			CARDS.dClock[3] = CARDS.bClock[3] + 48;

			// The popups sit at the top corners, 20 and 730 across, 20 to 64 down.
			CARDS.aPopupMenu = 20;
			CARDS.bPopupMenu = 20;
			CARDS.cPopupMenu = CARDS.aPopupMenu + 50;
			CARDS.dPopupMenu = CARDS.bPopupMenu + 44;
			CARDS.aPopupClose = 730;
			CARDS.bPopupClose = 20;
			CARDS.cPopupClose = CARDS.aPopupClose + 50;
			CARDS.dPopupClose = CARDS.bPopupMenu + 44;

			// The base (800x440) layout again, as the other games set theirs, so a second NewGame24
			// (the saved game at start, then the chooser) does not scale it twice
			HASEN.aBtnZ = new int[]{340, 340, 385, 430, 340, 385, 430}; HASEN.bBtnZ = new int[]{188, 233, 233, 233, 278, 278, 278};
			// Index 0 is a wide box, 340, 188 to 459, 217, spanning all three columns, and indices
			// 1 to 6 are two rows of 29-pixel squares. The new int[] calls replace the arrays
			// outright, so each holds seven entries after this block.
			HASEN.cBtnZ = new int[]{459, 369, 414, 459, 369, 414, 459}; HASEN.dBtnZ = new int[]{217, 262, 262, 262, 307, 307, 307};
			// The C25 box is 7, 285 to 78, 381, a 71 by 96 area.
			HASEN.aC25 = 7; HASEN.bC25 = 285; HASEN.cC25 = 78; HASEN.dC25 = 381;
			// The suit squares match SS4's, 30 by 30 at y 240 to 270.
			HASEN.aMast1 = 310; HASEN.bMast1 = 240; HASEN.cMast1 = 340; HASEN.dMast1 = 270;
			HASEN.aMast2 = 360; HASEN.bMast2 = 240; HASEN.cMast2 = 390; HASEN.dMast2 = 270;
			HASEN.aMast3 = 410; HASEN.bMast3 = 240; HASEN.cMast3 = 440; HASEN.dMast3 = 270;
			HASEN.aMast4 = 460; HASEN.bMast4 = 240; HASEN.cMast4 = 490; HASEN.dMast4 = 270;
			// Пересчет только если координаты уже заданы
			if (HASEN.aC25 != 0) {
				// The C25 box is rescaled into its four fields like any other box.
				Result = ReCOUNT(HASEN.aC25, HASEN.bC25,
						HASEN.cC25, HASEN.dC25);
				HASEN.aC25 = Result[1];
				HASEN.bC25 = Result[2];
				HASEN.cC25 = Result[3];
				HASEN.dC25 = Result[4];
			}

			// Корректировка координат во всех масштабах для устройств с
			// различной разрешающей способностью
			for (int i = 0; i <= 6; i++) {
				// All seven button boxes are rescaled in place from the base values assigned
				// above.
				Result = ReCOUNT(HASEN.aBtnZ[i], HASEN.bBtnZ[i],
						HASEN.cBtnZ[i], HASEN.dBtnZ[i]);
				HASEN.aBtnZ[i] = Result[1];
				HASEN.bBtnZ[i] = Result[2];
				HASEN.cBtnZ[i] = Result[3];
				HASEN.dBtnZ[i] = Result[4];
			}

			Result = ReCOUNT(HASEN.aMast1, HASEN.bMast1, HASEN.cMast1,
					HASEN.dMast1);
			HASEN.aMast1 = Result[1];
			HASEN.bMast1 = Result[2];
			HASEN.cMast1 = Result[3];
			HASEN.dMast1 = Result[4];

			Result = ReCOUNT(HASEN.aMast2, HASEN.bMast2, HASEN.cMast2,
					HASEN.dMast2);
			HASEN.aMast2 = Result[1];
			HASEN.bMast2 = Result[2];
			HASEN.cMast2 = Result[3];
			HASEN.dMast2 = Result[4];

			Result = ReCOUNT(HASEN.aMast3, HASEN.bMast3, HASEN.cMast3,
					HASEN.dMast3);
			HASEN.aMast3 = Result[1];
			HASEN.bMast3 = Result[2];
			HASEN.cMast3 = Result[3];
			HASEN.dMast3 = Result[4];

			Result = ReCOUNT(HASEN.aMast4, HASEN.bMast4, HASEN.cMast4,
					HASEN.dMast4);
			HASEN.aMast4 = Result[1];
			HASEN.bMast4 = Result[2];
			HASEN.cMast4 = Result[3];
			HASEN.dMast4 = Result[4];

		}

		// The result does not report which block ran or whether any did.
		return true;
	}
}
