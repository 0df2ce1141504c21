package ru.solberen.units;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// Euchre for three (EU3, game 81) played from the app's start through one whole deal to its score.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EU3Test {

	App app;

	boolean button7() { app.tap(CARDS.xBtn7 + CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f); return true; }

	// Taps the player's cards right to left until the game takes one (its Touch refuses an illegal card).
	boolean card(int xx, int yy) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
		for (int i = CARDS.Kol_Cards[3]; i >= 1 & CARDS.XX == xx & CARDS.YY == yy; i--) app.tap(X[i] + 3, CARDS.Kb[3] + 5);
		return true;
	}

	// The player (seat 3, the first to speak: seat 2 deals the match's first deal): Deal, passes in
	// the first round and names the first suit the second round allows, Ok to the trump, plays a
	// card its Touch takes, Ok to each trick.
	boolean move() throws Exception {
		if (CARDS.XX == 0 & CARDS.YY == 0) return button7();
		if (CARDS.XX == 13 & CARDS.YY == 0) { app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f); return true; }
		if (CARDS.XX == 23 & CARDS.YY == 0) {
			GamesCTest.suitColours(app, EU3.class);
			int i = CARDS.Koz.equals("ч") ? 2 : 1;
			if (i == 1) app.tap(EU3.aMast1, EU3.bMast1, EU3.cMast1, EU3.dMast1);
			else app.tap(EU3.aMast2, EU3.bMast2, EU3.cMast2, EU3.dMast2);
			assertEquals(3, EU3.Who_Gl);
			assertEquals("#чбкп".substring(i, i + 1), CARDS.Koz);
			return true;
		}
		if (CARDS.XX == 8 & CARDS.YY == 0 & CARDS.Num_h == 2) return homeInFlight();
		if ((CARDS.XX == 15 | CARDS.XX == 8) & CARDS.YY == 0) return button7();
		if (CARDS.XX == 3 & CARDS.YY == 0) return card(3, 0);
		return false;
	}

	// Ok to the first trick, drawn frame by frame until its first card has flown to the winner;
	// Home and back there (the game stands still), and a tap on the table lets it go on.
	boolean homeInFlight() {
		long t = SystemClock.uptimeMillis();
		app.screen().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, CARDS.xBtn7 + CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f, 0));
		for (int f = 0; f < 1000 & (CARDS.YY < 2 | CARDS.Move); f++) app.frames(1);
		app.home();
		app.resume();
		assertEquals(8, CARDS.XX);
		assertEquals(2, CARDS.YY);
		app.tap(400, 200);
		assertFalse(CARDS.XX == 8 & CARDS.YY == 2 & !CARDS.Move);
		return true;
	}

	@Test
	public void oneDeal() throws Exception {
		app = new App().startGame(81);
		assertEquals(1, app.mode());
		for (int s = 0; s < 2000 & !(CARDS.XX == 5 & CARDS.YY != 0); s++)
			if (CARDS.Move || !move()) app.frames();
		assertEquals(5, CARDS.XX);
		assertEquals(1, CARDS.YY);
		assertNotEquals(0, EU3.Who_Gl);
		assertEquals(5, EU3.DSco[1] + EU3.DSco[2] + EU3.DSco[3]);
		// the maker's 1 or 2, or 2 to each of the other two
		int sum = EU3.Geld[1] + EU3.Geld[2] + EU3.Geld[3];
		assertTrue(sum == 1 | sum == 2 | sum == 4);
		assertEquals((EU3.Geld[3] - Math.max(EU3.Geld[1], EU3.Geld[2])) * 10, CARDS.Res);
		// Home and back on the score: the deal is not added again
		app.home();
		app.resume();
		app.frames();
		assertEquals(sum, EU3.Geld[1] + EU3.Geld[2] + EU3.Geld[3]);
		// Next deals the second deal of the match
		button7();
		assertEquals(2, CARDS.Pula);
		assertEquals(0, CARDS.XX);
		assertEquals(0, CARDS.YY);
		assertEquals(5, CARDS.Kol_Cards[3]);
	}

	// The deal's end with seat 1 the maker: 3 or 4 tricks give him 1, all five 2, fewer than 3 give
	// each of the other two 2; a seat at 10 ends the match; the human's result is his lead over the
	// better of the others, times ten. O_ShowEnd draws the hands as dealt, else the emptied hands
	// leave the table bare.
	@Test
	public void showEndAndScore() throws Exception {
		boolean old = EU3.O_ShowEnd;
		app = new App().startGame(81);
		Bitmap[] hands = new Bitmap[2];
		try {
			int[][] cases = {{1, 3, 1, 1, 0, 0, 0, 1, 0, 0, 1, -10}, {0, 2, 2, 1, 0, 0, 0, 0, 2, 2, 1, 0},
				{1, 5, 0, 0, 8, 0, 4, 10, 0, 4, 2, -60}}; // O_ShowEnd, tricks 1..3, Geld 1..3 before and after; YY, Res
			for (int[] c : cases) {
				EU3.O_ShowEnd = c[0] == 1;
				EU3.Who_Gl = 1;
				for (int s = 1; s <= 3; s++) {
					EU3.DSco[s] = c[s];
					EU3.Geld[s] = c[3 + s];
					CARDS.Kol_Cards[s] = 0;
				}
				CARDS.XX = 5; CARDS.YY = 0;
				app.invalidate();
				hands[c[0]] = Bitmap.createBitmap(app.frames(), CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard);
				for (int s = 1; s <= 3; s++) assertEquals(c[6 + s], EU3.Geld[s]);
				assertEquals(c[10], CARDS.YY);
				assertEquals(c[11], CARDS.Res);
			}
			assertFalse(hands[0].sameAs(hands[1]));
			assertTrue(hands[0].sameAs(Bitmap.createBitmap(CARDS.BMBG, CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard)));
		} finally {
			EU3.O_ShowEnd = old;
		}
	}
}
