package ru.solberen.units;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// Sixty-six for four (6) from the app's start through the chooser, player row 1 and the passport
// (demo): one whole deal played by taps, the human at seat 4 following suit, else trumping, as its
// Touch demands, and the PCs answering by the same rules. Both teams start the deal one game point
// short of O_MaxDes, so the deal ends the match and the end button returns to the menu.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SS4Test {

	App app;

	void tapIn(int x, int y) { app.tap(x + 3, y + 3); }

	boolean hand(int s, String suit) {
		for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (CARDS.cards_i[s][i].substring(1, 2).equals(suit)) return true;
		return false;
	}

	boolean legal(String c) {
		String m = c.substring(1, 2);
		return CARDS.Number_Hod == 1 || m.equals(CARDS.Mast_Hod) || (!hand(4, CARDS.Mast_Hod) && (m.equals(CARDS.Koz) || !hand(4, CARDS.Koz)));
	}

	// Taps the first card from the right of the human's row whose legality is as asked.
	boolean tapCard(boolean ok) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
		for (int i = CARDS.Kol_Cards[4]; i >= 1; i--)
			if (legal(CARDS.cards_i[4][i]) == ok) { tapIn(X[i], CARDS.Kb[4]); return true; }
		return false;
	}

	// A touch with no frames after it, as when Android has not drawn yet.
	void press(int x, int y) {
		long t = SystemClock.uptimeMillis();
		app.screen().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 3, y + 3, 0));
	}

	@Test
	public void oneDeal() throws Exception {
		app = new App().startGame(6);
		// the first deal's trump is named by the player after the dealer, seat 2, a PC
		assertEquals(21, CARDS.XX);
		assertNotEquals("#", CARDS.Koz);
		// the third deal of the match (as Next game starts it): the human names the trump
		CARDS.Pula = 2; CARDS.XX = 0; CARDS.YY = 2;
		app.invalidate();
		app.frames();
		assertEquals(20, CARDS.XX);
		assertEquals(4, CARDS.FHod);
		tapIn(SS4.aMast3, SS4.bMast3);
		assertEquals(21, CARDS.XX);
		assertEquals("к", CARDS.Koz);
		List<List<String>> hands = new ArrayList<>();
		hands.add(null);
		for (int s = 1; s <= 4; s++) {
			assertEquals(6, CARDS.Kol_Cards[s]);
			List<String> h = new ArrayList<>();
			for (int i = 1; i <= 6; i++) h.add(CARDS.cards_i[s][i]);
			hands.add(h);
		}
		int last = SS4.O_MaxDes - 1;
		SS4.Des[1] = last; SS4.Des[2] = last;

		// Deal, the human leads, then frame by frame up to the PC at seat 3 about to play; Home
		// and back freezes the table until a tap, which lets the PC play
		tapIn(CARDS.xBtn7, CARDS.yBtn7);
		assertEquals(4, CARDS.XX);
		press(CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4])[1], CARDS.Kb[4]);
		for (int n = 0; n < 300 && !(CARDS.XX == 3 && !CARDS.Move); n++) app.frames(1);
		assertEquals(3, CARDS.XX);
		app.home().resume();
		assertEquals(3, CARDS.XX);
		assertEquals(4, CARDS.Number_Hod);
		app.tap(400, 300);
		assertEquals(5, CARDS.XX);

		boolean refused = false;
		for (int steps = 0; !(CARDS.XX == 7 && CARDS.YY == 1) && steps < 300; steps++) {
			if (CARDS.XX == 4 && CARDS.YY == 1) {
				if (!refused && tapCard(false)) {
					assertEquals(1, CARDS.YY);
					assertNotEquals(0, CARDS.GLog);
					refused = true;
				}
				assertTrue(tapCard(true));
			} else if (CARDS.XX == 5 && CARDS.YY == 0) tapIn(CARDS.xBtn7, CARDS.yBtn7);
			else app.frames();
		}
		assertEquals(7, CARDS.XX);
		assertEquals(1, CARDS.YY);

		// each trick's cards came from the seats in turn and followed the led suit, else trumped,
		// where the seat could
		for (int k = 0; k < CARDS.Num_h - 1; k++) {
			String led = CARDS.Bito[k * 4 + 1].substring(1, 2);
			int lead = 0;
			for (int s = 1; s <= 4; s++) if (hands.get(s).contains(CARDS.Bito[k * 4 + 1])) lead = s;
			for (int p = 1; p <= 4; p++) {
				String c = CARDS.Bito[k * 4 + p];
				List<String> h = hands.get((lead + p - 2) % 4 + 1);
				boolean hasLed = h.stream().anyMatch(x -> x.substring(1, 2).equals(led));
				boolean hasKoz = h.stream().anyMatch(x -> x.substring(1, 2).equals(CARDS.Koz));
				assertTrue(c, h.remove(c));
				if (hasLed) assertEquals(c, led, c.substring(1, 2));
				else if (hasKoz) assertEquals(c, CARDS.Koz, c.substring(1, 2));
			}
		}

		// the winner has 66 (or took the last trick) and 1, 2 or 3 game points by the loser's card
		// points; SS2's match points for the margin are the human's result, won or lost
		int w = SS4.Win, l = 3 - w;
		assertTrue(SS4.Geld[w] >= 66 || (SS4.Geld[l] < 66 && SS4.Team(CARDS.Hod) == w));
		assertEquals(SS4.Geld[l] == 0 ? 3 : SS4.Geld[l] < 33 ? 2 : 1, SS4.Sk);
		assertEquals(last + SS4.Sk, SS4.Des[w]);
		assertEquals(last, SS4.Des[l]);
		assertEquals(10, SS4.O_MaxDes);
		assertEquals((w == 2 ? 1 : -1) * new int[] {0, 100, 240, 380}[SS4.Sk], CARDS.Res);

		// Home and back on the score screen, and its frame drawn again, add nothing
		app.home().resume();
		app.invalidate();
		app.frames();
		assertEquals(last + SS4.Sk, SS4.Des[w]);
		assertEquals(last, SS4.Des[l]);

		tapIn(CARDS.xBtn7, CARDS.yBtn7);
		assertEquals(2, CARDS.YY);
		assertEquals(1, app.mode());
		tapIn(CARDS.xBtn8, CARDS.yBtn8);
		assertEquals(6, app.mode());
	}

	// The human leads the queen of hearts with its king in hand, its team at 50 with a trick taken:
	// the marriage's 20 bring it to 70, and the deal ends there, before the trick is played out. The
	// score screen shows the queen at the human's place, not at that of the seat that led the
	// trick before (HodWas, set to seat 1 as after an earlier trick).
	@Test
	public void marriageTo66() throws Exception {
		app = new App().startGame(6);
		CARDS.Pula = 2; CARDS.XX = 0; CARDS.YY = 2;
		app.invalidate();
		app.frames();
		tapIn(SS4.aMast3, SS4.bMast3);
		// the queen and king of hearts into the human's first two slots
		String[] m = {"Дч", "Кч"};
		for (int k = 0; k < 2; k++)
			for (int s = 1; s <= 4; s++)
				for (int i = 1; i <= 6; i++)
					if (CARDS.cards_i[s][i].equals(m[k])) {
						String c = CARDS.cards_i[4][k + 1]; byte j = CARDS.cards_j[4][k + 1], q = CARDS.cards_k[4][k + 1];
						CARDS.cards_i[4][k + 1] = CARDS.cards_i[s][i]; CARDS.cards_j[4][k + 1] = CARDS.cards_j[s][i]; CARDS.cards_k[4][k + 1] = CARDS.cards_k[s][i];
						CARDS.cards_i[s][i] = c; CARDS.cards_j[s][i] = j; CARDS.cards_k[s][i] = q;
					}
		for (int s = 1; s <= 4; s++) SS3.Sort(s);
		SS4.Geld[2] = 50; SS4.Vz[2] = 1;
		tapIn(CARDS.xBtn7, CARDS.yBtn7);
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
		CARDS.HodWas = 1;
		for (int i = 1; i <= 6; i++) if (CARDS.cards_i[4][i].equals("Дч")) tapIn(X[i], CARDS.Kb[4]);
		for (int n = 0; n < 300 && CARDS.XX == 4; n++) app.frames(1);
		app.invalidate();
		android.graphics.Bitmap s = app.frames(1), e = android.graphics.Bitmap.createBitmap(s.getWidth(), s.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		CARDS.Card_W(e, "Дч", CARDS.ihod[4], CARDS.jhod[4]);
		for (int x = CARDS.ihod[4] + 5; x < CARDS.ihod[4] + CARDS.WCard - 5; x += 4)
			for (int y = CARDS.jhod[4] + 5; y < CARDS.jhod[4] + CARDS.HCard - 5; y += 4) assertEquals(x + " " + y, e.getPixel(x, y), s.getPixel(x, y));
		assertEquals(70, SS4.Geld[2]);
		assertEquals(6, CARDS.XX);
		assertEquals(2, SS4.Win);
		assertEquals(3, SS4.Sk);
		assertEquals(6, CARDS.Kol_Cards[1]);
	}

	// Score: the team with 66 wins even when the other took the last trick; without 66 the last
	// trick wins.
	// Game points by the loser's card points: 33 or more 1, less 2, none 3. The match ends at
	// O_MaxDes, and in a match to 8 the winner's game points count as 8 at most (SS2's rule).
	@Test
	public void maxDesAndGamePoints() {
		byte old = SS4.O_MaxDes;
		try {
			int[][] cases = { // O_MaxDes, Des 1 and 2, Geld 1 and 2, Hod; Win, Sk, Des of the winner, XX, Res
				{10, 7, 0, 70, 33, 4, 1, 1, 8, 6, 0}, {8, 7, 0, 70, 33, 4, 1, 1, 8, 7, -2000},
				{8, 7, 3, 70, 0, 4, 1, 3, 8, 7, -1200}, {10, 0, 9, 40, 70, 1, 2, 1, 10, 7, 1520},
				{10, 0, 0, 20, 32, 1, 1, 2, 2, 6, 0}};
			for (int[] c : cases) {
				SS4.O_MaxDes = (byte) c[0];
				SS4.Des[1] = c[1]; SS4.Des[2] = c[2];
				SS4.Geld[1] = c[3]; SS4.Geld[2] = c[4];
				CARDS.Hod = (byte) c[5];
				CARDS.Res = 0;
				SS4.Score();
				String m = java.util.Arrays.toString(c);
				assertEquals(m, c[6], SS4.Win);
				assertEquals(m, c[7], SS4.Sk);
				assertEquals(m, c[8], SS4.Des[c[6]]);
				assertEquals(m, c[3 - c[6]], SS4.Des[3 - c[6]]);
				assertEquals(m, c[9], CARDS.XX);
				assertEquals(m, c[10], CARDS.Res);
			}
		} finally {
			SS4.O_MaxDes = old;
		}
	}
}
