package ru.solberen.units;

import static org.junit.Assert.*;

import java.util.Random;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// Up for three (40) from the app's start through the chooser, player row 1 and the passport (demo):
// the first bullet (one card a seat) played by taps, bids through the trick to its score, which
// stays the same after Home and back on the score screen; Ok then deals the second bullet.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UP3Test {
	App app;
	Random rnd = new Random(1);

	// The animation speed of Options page 1 saved at its highest (15), so cards fly in few frames.
	@Before
	public void speed() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", android.content.Context.MODE_PRIVATE).edit().putString("Speed", "15").commit();
	}

	void tapBtn7() { app.tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH); }

	@Test
	public void firstBullet() throws Exception {
		app = new App().startGame(40);
		assertEquals(1, app.mode());
		int steps = 0;
		for (; !(CARDS.XX == 6 && CARDS.YY == 2) && steps < 500; steps++) {
			if (CARDS.XX == 13 && CARDS.YY == 1) {
				int z = rnd.nextInt(2);
				app.tap(UP3.aBtnZ[z], UP3.bBtnZ[z], UP3.cBtnZ[z], UP3.dBtnZ[z]);
			} else if (CARDS.XX == 3 && CARDS.YY == 1 && !CARDS.Move) {
				int[] x = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
				app.tap(x[1] + 3, CARDS.Kb[3] + CARDS.HCard / 2f);
			} else if (CARDS.XX == 10 || (CARDS.XX == 5 && CARDS.YY == 0 && !CARDS.Move)) tapBtn7();
			else app.frames();
		}
		assertTrue("XX " + CARDS.XX + " YY " + CARDS.YY, CARDS.XX == 6 && CARDS.YY == 2);
		assertEquals(1, CARDS.Pula);
		assertEquals(1, UP3.Takes[1] + UP3.Takes[2] + UP3.Takes[3]);
		int[] des = new int[4];
		for (int s = 1; s <= 3; s++) {
			assertTrue(UP3.Said[s]);
			assertEquals(0, CARDS.Kol_Cards[s]);
			int z = UP3.Zakaz[s], t = UP3.Takes[s];
			assertEquals(z == t ? (z == 0 ? 5 : 10 * t) : z < t ? t : 10 * (t - z), UP3.Geld[s]);
			des[s] = UP3.Des[s];
		}
		assertEquals(2 * UP3.Geld[3] - UP3.Geld[1] - UP3.Geld[2], des[3]);
		assertEquals(0, des[1] + des[2] + des[3]);
		app.home();
		app.resume();
		// a tap off the buttons ends the pause, and the score screen is drawn again
		app.tap(10, 240);
		app.invalidate();
		app.frames();
		assertEquals(6, CARDS.XX);
		for (int s = 1; s <= 3; s++) assertEquals(des[s], UP3.Des[s]);
		tapBtn7();
		assertEquals(2, CARDS.Pula);
		for (int s = 1; s <= 3; s++) assertEquals(2, CARDS.Kol_Cards[s]);
	}

	// The bullet's score screen for bids 3, 4, 0 against tricks 3, 2, 3 (money 30, -20, 3; each
	// seat its own twice less the others'): O_Dark2 doubles it in the dark bullet 9 only, and
	// bullet 16 ends the game with the human's score as the result. O_ShowEnd draws the hands as
	// dealt on that screen, else the emptied hands leave the table bare.
	@Test
	public void dark2AndShowEnd() throws Exception {
		boolean[] old = {UP3.O_Dark2, UP3.O_ShowEnd};
		app = new App().startGame(40);
		Bitmap[] hands = new Bitmap[2];
		try {
			int[][] cases = {{9, 1, 154, -146, -8}, {9, 0, 77, -73, -4}, {16, 1, 77, -73, -4}}; // Pula, options; Des 1..3
			for (int[] c : cases) {
				UP3.O_Dark2 = UP3.O_ShowEnd = c[1] == 1;
				CARDS.Pula = (byte) c[0];
				for (int s = 1; s <= 3; s++) {
					UP3.Zakaz[s] = (byte) new int[] {0, 3, 4, 0}[s];
					UP3.Takes[s] = (byte) new int[] {0, 3, 2, 3}[s];
					UP3.Des[s] = 0;
					CARDS.Kol_Cards[s] = 0;
				}
				CARDS.XX = 6; CARDS.YY = 1;
				app.invalidate();
				hands[c[1]] = Bitmap.createBitmap(app.frames(), CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard);
				for (int s = 1; s <= 3; s++) assertEquals(c[1 + s], UP3.Des[s]);
				assertEquals(c[0] == 16 ? 7 : 6, CARDS.XX);
			}
			assertEquals(-4, CARDS.Res);
			assertFalse(hands[0].sameAs(hands[1]));
			assertTrue(hands[0].sameAs(Bitmap.createBitmap(CARDS.BMBG, CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard)));
		} finally {
			UP3.O_Dark2 = old[0]; UP3.O_ShowEnd = old[1];
		}
	}
}
