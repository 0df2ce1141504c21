package ru.solberen.units;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// Sixty-six for three (87) from the app's start through the chooser: one whole deal played by taps
// (Deal, the human's cards, Ok after each trick) while the two bots move in the frames, with one
// wrong card refused, a Home and resume between the human's card and its frame, and the deal's score added once
// however often its screen is drawn; "Next game" then deals again.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SS3Test {

	App app;

	void tapIn(int x, int y) { app.tap(x + 3, y + 3); }

	void tapCard(int h) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
		app.tap(X[h] + 3, CARDS.Kb[3] + 5);
	}

	// The human's cards the rule of G1000T's Touch accepts (follow suit, else trump, else any), or refuses.
	int card(boolean legal) {
		boolean suit = false, koz = false;
		for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
			suit |= CARDS.cards_i[3][h].substring(1, 2).equals(CARDS.Mast_Hod);
			koz |= CARDS.cards_i[3][h].substring(1, 2).equals(CARDS.Koz);
		}
		for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
			String s = CARDS.cards_i[3][h].substring(1, 2);
			boolean ok = CARDS.Number_Hod == 1 || s.equals(CARDS.Mast_Hod) || (!suit && (s.equals(CARDS.Koz) || !koz));
			if (ok == legal) return h;
		}
		return 0;
	}

	@Test
	public void oneDeal() throws Exception {
		app = new App().startGame(87);
		for (int s = 1; s <= 3; s++) assertEquals(8, CARDS.Kol_Cards[s]);
		assertTrue(CARDS.XX >= 1 && CARDS.XX <= 3 && CARDS.YY == 0);
		assertEquals(CARDS.d[24].substring(1, 2), CARDS.Koz);
		boolean refused = false, paused = false;
		for (int n = 0; n < 3000 && !(CARDS.XX == 6 && CARDS.YY == 1); n++) {
			if (CARDS.Move) app.frames();
			else if (CARDS.XX >= 1 && CARDS.XX <= 3 && CARDS.YY == 0) tapIn(CARDS.xBtn7, CARDS.yBtn7);
			else if (CARDS.XX == 5 && CARDS.YY == 0 && !CARDS.Move) tapIn(CARDS.xBtn7, CARDS.yBtn7);
			else if (CARDS.XX == 3 && CARDS.YY == 1) {
				int kol = CARDS.Kol_Cards[3];
				if (!refused && card(false) != 0) {
					tapCard(card(false));
					assertTrue(CARDS.GLog != 0 && CARDS.YY == 1 && CARDS.Kol_Cards[3] == kol);
					refused = true;
				} else if (!paused) {
					// The card is tapped, then Home before any frame: after resume a tap elsewhere lets play go on.
					int[] X = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], kol);
					long t = android.os.SystemClock.uptimeMillis();
					app.screen().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, X[card(true)] + 3, CARDS.Kb[3] + 5, 0));
					app.home();
					app.resume();
					assertEquals(kol, CARDS.Kol_Cards[3]);
					app.tap(CARDS.Ka[3] - 20, CARDS.Kb[3] - 40);
					assertEquals(kol - 1, CARDS.Kol_Cards[3]);
					assertTrue(CARDS.XX != 3 || CARDS.Number_Hod == 1);
					paused = true;
				} else {
					tapCard(card(true));
					assertEquals(kol - 1, CARDS.Kol_Cards[3]);
				}
			} else app.frames();
		}
		assertTrue("XX " + CARDS.XX + " YY " + CARDS.YY, CARDS.XX == 6 && CARDS.YY == 1);
		assertTrue(refused && paused);
		assertTrue(SS3.Geld[1] + SS3.Geld[2] + SS3.Geld[3] >= 66);
		int sum = SS3.Des[1] + SS3.Des[2] + SS3.Des[3];
		if (SS3.Win == 0) assertEquals(0, sum);
		else assertEquals(SS3.Des[SS3.Win], sum);
		assertTrue(sum <= 3);
		app.home();
		app.resume();
		app.tap(CARDS.Ka[3] - 20, CARDS.Kb[3] - 40);
		app.invalidate();
		app.frames();
		assertEquals(sum, SS3.Des[1] + SS3.Des[2] + SS3.Des[3]);
		assertFalse(CARDS.CanToMenu);
		tapIn(CARDS.xBtn7, CARDS.yBtn7);
		assertEquals(2, CARDS.Pula);
		assertEquals(sum, SS3.Des[1] + SS3.Des[2] + SS3.Des[3]);
		for (int s = 1; s <= 3; s++) assertEquals(8, CARDS.Kol_Cards[s]);
	}

	// EndKon: seats equal on the top card points draw the deal with O_Nich, else the one of them
	// who took the later trick wins; game points from the best loser's card points (33 or more 1,
	// less 2, none 3); the match ends when the winner reaches O_MaxDes, in a match to 8 with the
	// winner's points counted as 8, each pair settled with SS2's table.
	@Test
	public void nichAndMaxDes() {
		byte oldMax = SS3.O_MaxDes;
		boolean oldNich = SS3.O_Nich;
		try {
			int[][] cases = { // O_MaxDes, O_Nich, Des 1..3, Geld 1..3; Win, Sk, the winner's Des, match over, Itog 1..3
				{10, 1, 0, 0, 0, 50, 50, 20, 0, 0, 0, 0}, {10, 0, 0, 0, 0, 50, 50, 20, 2, 1, 1, 0},
				{10, 1, 0, 0, 0, 0, 0, 120, 3, 3, 3, 0}, {10, 1, 2, 0, 7, 20, 30, 70, 3, 2, 9, 0},
				{8, 1, 2, 0, 7, 20, 30, 70, 3, 2, 8, 1, -1000, -2450, 3450}};
			for (int[] c : cases) {
				SS3.O_MaxDes = (byte) c[0];
				SS3.O_Nich = c[1] == 1;
				for (int s = 1; s <= 3; s++) {
					SS3.Des[s] = c[1 + s];
					SS3.Geld[s] = c[4 + s];
					SS3.LastVz[s] = new int[] {0, 5, 7, 8}[s]; // of the tied seats 1 and 2, seat 2 took the later trick
				}
				CARDS.CanToMenu = true;
				SS3.EndKon();
				String m = java.util.Arrays.toString(c);
				assertEquals(m, c[8], SS3.Win);
				assertEquals(m, c[9], SS3.Sk);
				assertEquals(m, c[10], SS3.Des[Math.max(1, SS3.Win)]);
				assertEquals(m, c[11] == 1, CARDS.CanToMenu);
				if (c[11] == 1) {
					for (int s = 1; s <= 3; s++) assertEquals(m, c[11 + s], SS3.Itog[s]);
					assertEquals(c[14], CARDS.Res);
				}
			}
		} finally {
			SS3.O_MaxDes = oldMax;
			SS3.O_Nich = oldNich;
		}
	}
}
