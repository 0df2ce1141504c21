package ru.solberen.units;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// "501" (9) played through MainActivity from the chooser through one whole deal, with GamesDTest's
// taps: the human bids on until it declares, gives away its first two cards, keeps the contract,
// names spades with the fourth suit button and plays the first legal card; the computer players
// move in the game's frames.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class G501Test {

	static final GamesDTest.Human PLAYER = a -> {
		int XX = CARDS.XX, YY = CARDS.YY;
		if (XX >= 11 & XX <= 13 & YY == 0) return GamesDTest.btn7(a);
		if (XX == 13 & YY == 1 & G1000T.TorgDo[3]) return GamesDTest.btn7(a);
		if (XX == 14 & (YY == 1 | YY == 4)) return GamesDTest.btn7(a);
		if (XX == 16 & YY == 1 & G1000T.RazdI1.equals("##")) return GamesDTest.card(a, 3, 1);
		if (XX == 16 & YY == 1 & G1000T.RazdI2.equals("##")) return GamesDTest.card(a, 3, 2);
		if ((XX == 16 & YY == 1) | (XX == 17 & (YY == 3 | YY == 6 | YY == 7))) return GamesDTest.btn7(a);
		if (XX == 18 & YY == 1) { a.tap(G501.aMast4, G501.bMast4, G501.cMast4, G501.dMast4); return true; }
		if (XX == 3 & YY == 1) return GamesDTest.card(a, 3, GamesDTest.legal(3));
		if (XX == 5 & YY == 0) return GamesDTest.btn7(a);
		return false;
	};

	@Test
	public void g501() throws Exception {
		// an earlier test's options page may have turned the hands off; a new install has them on
		G501.O_ShowEnd = true;
		App app = new App().startGame(9);
		GamesDTest.shorten(app, () -> G501.O_1000_Bochka);
		for (int n = 0; n < 5000 & !(CARDS.XX == 6 & CARDS.YY == 1); n++) {
			if (CARDS.Move || !PLAYER.move(app)) app.frames();
		}
		assertEquals(6, CARDS.XX);
		// The human declared and named spades, and they stayed trumps through the deal.
		assertEquals(3, G1000T.Who_Gl);
		assertEquals("п", CARDS.Koz);
		int[] des = Arrays.copyOf(G1000T.Des, 4);
		assertNotEquals(1000, des[3]);
		// The first computer's hand as play began shows on the score screen (its area is empty now).
		Bitmap s = app.frames(1);
		int x = CARDS.Ka[1] + CARDS.WCard / 2, y = CARDS.Kb[1] + CARDS.HCard / 2;
		assertNotEquals(CARDS.BMBG.getPixel(x, y), s.getPixel(x, y));
		// Home and back on the score screen, a tap, and the screen drawn anew as Android may: the
		// deal is not scored again.
		app.home().resume().tap(CARDS.Ka[3] + 5, CARDS.Kb[3] + 5);
		app.invalidate();
		app.frames();
		assertArrayEquals(des, Arrays.copyOf(G1000T.Des, 4));
		assertEquals(6, CARDS.XX);
	}

	// The first trick, set up as the human leads it: the human holds every club and two red cards,
	// seat 1 the ace of spades and seven red cards, seat 2 the other spades and three red cards. The
	// human leads the nine of clubs; both computers, out of clubs, must trump as Touch makes the
	// human do, and the deal plays on to its score.
	@Test
	public void firstTrickTrumped() throws Exception {
		App app = new App().startGame(9);
		boolean[] set = {false};
		GamesDTest.Human h = a -> {
			if (!set[0] & CARDS.XX == 3 & CARDS.YY == 1 & CARDS.Num_h == 1 & CARDS.Number_Hod == 1) {
				set[0] = true;
				String[] c = new String[25]; byte[] j = new byte[25], k = new byte[25];
				int n = 0, red = 0, i;
				int[] to = new int[25], slot = new int[4];
				for (int s = 1; s <= 3; s++) for (i = 1; i <= 8; i++) { n++; c[n] = CARDS.cards_i[s][i]; j[n] = CARDS.cards_j[s][i]; k[n] = CARDS.cards_k[s][i]; }
				for (n = 1; n <= 24; n++) {
					String m = c[n].substring(1, 2);
					to[n] = m.equals("к") ? 3 : c[n].equals("Тп") ? 1 : m.equals("п") ? 2 : ++red <= 2 ? 3 : red <= 9 ? 1 : 2;
					i = ++slot[to[n]];
					CARDS.cards_i[to[n]][i] = c[n]; CARDS.cards_j[to[n]][i] = j[n]; CARDS.cards_k[to[n]][i] = k[n];
				}
				for (int s = 1; s <= 3; s++) {
					SS3.Sort(s);
					Arrays.fill(G1000T.IsCards[s], "##");
					Arrays.fill(G1000T.NoCards[s], "##");
				}
				for (i = 1; i <= 8; i++) if (CARDS.cards_i[3][i].equals("9к")) return GamesDTest.card(a, 3, i);
			}
			return PLAYER.move(a);
		};
		for (int n = 0; n < 5000 & !(CARDS.XX == 6 & CARDS.YY == 1); n++) {
			if (CARDS.Num_h == 2 & set[0]) {
				assertEquals("п", CARDS.Koz);
				assertEquals("9к", CARDS.Bito[1]);
				assertEquals("Тп", CARDS.Bito[2]);
				assertEquals("п", CARDS.Bito[3].substring(1, 2));
			}
			if (CARDS.Move || !h.move(app)) app.frames();
		}
		assertTrue(set[0]);
		assertEquals(6, CARDS.XX);
	}

	// The deal's score screen drawn for seat 1 declaring 100 with 120 taken, the others 40 and 30:
	// with G501's O_1000_Bochka an opponent at 120 or less keeps his score, without it he loses his
	// card points; G1000T's own options are the opposite, act not, and stand as they were after.
	// With G501's O_ShowEnd the hands as play began are drawn on that screen, without it not.
	@Test
	public void bochkaAndShowEnd() throws Exception {
		boolean[] old = {G501.O_1000_Bochka, G501.O_ShowEnd, G1000T.O_1000_Bochka};
		App app = new App().startGame(9);
		CARDS.O_SoundW = false;
		Bitmap[] hands = new Bitmap[2];
		try {
			for (int on = 1; on >= 0; on--) {
				G501.O_1000_Bochka = G501.O_ShowEnd = on == 1;
				G1000T.O_1000_Bochka = on == 0;
				for (int s = 1; s <= 3; s++) {
					G501.cards_S[s] = CARDS.cards_i[s].clone();
					G501.Kol_S[s] = 7;
					CARDS.Kol_Cards[s] = 0;
				}
				G1000T.Who_Gl = 1; G1000T.GeldGame = 100;
				G1000T.Geld[1] = 120; G1000T.Geld[2] = 40; G1000T.Geld[3] = 30;
				G1000T.DesKept[1] = 500; G1000T.DesKept[2] = 100; G1000T.DesKept[3] = 300;
				CARDS.XX = 6; CARDS.YY = 1;
				app.invalidate();
				Bitmap s = app.frames();
				hands[on] = Bitmap.createBitmap(s, CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard);
				assertArrayEquals(new int[] {0, 400, on == 1 ? 100 : 60, 270}, Arrays.copyOf(G1000T.Des, 4));
				assertEquals(on == 1, G501.O_1000_Bochka);
				assertEquals(on == 0, G1000T.O_1000_Bochka);
			}
			assertFalse(hands[0].sameAs(hands[1]));
			assertTrue(hands[0].sameAs(Bitmap.createBitmap(CARDS.BMBG, CARDS.Ka[1], CARDS.Kb[1], CARDS.Kc[1] - CARDS.Ka[1], CARDS.HCard)));
		} finally {
			G501.O_1000_Bochka = old[0]; G501.O_ShowEnd = old[1]; G1000T.O_1000_Bochka = old[2];
		}
	}
}
