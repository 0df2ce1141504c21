package ru.solberen.units;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.IntUnaryOperator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;
import ru.solberen.punch24.MainActivity;

// Up and Down for two (14) and for four (69), Hasen (100) and Zole (93), each from the app's start
// through the chooser, player row 1 and the passport (demo), played by taps on the game's own
// buttons and cards through whole deals to its end state, whose end button returns to the menu.
// The human's choices are drawn from what the game's state offers; its Touch judges a card, and
// the computer players move in the frames.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesBTest {
	App app;
	Random rnd = new Random(1);
	int deals;

	// The animation speed the player can set on Options page 1 saved at its highest (15), so cards
	// fly in few frames.
	@Before
	public void speed() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", android.content.Context.MODE_PRIVATE).edit().putString("Speed", "15").commit();
	}

	boolean tap(int a, int b, int c, int d) { app.tap(a, b, c, d); return true; }

	boolean tapBtn7() { return tap(CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH); }

	// Taps the cards of seat s's hand (DrawCardsHelp's layout) in a random order until the game
	// takes one, i.e. leaves its waiting state.
	boolean tapHand(int s, BooleanSupplier waiting) {
		int[] x = CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s]);
		List<Integer> order = new ArrayList<>();
		for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (!CARDS.cards_i[s][i].equals("##")) order.add(i);
		Collections.shuffle(order, rnd);
		for (int i : order) {
			app.tap(x[i] + 3, CARDS.Kb[s] + CARDS.HCard / 2f);
			if (!waiting.getAsBoolean()) return true;
		}
		fail("no card of " + order.size() + " taken at XX " + CARDS.XX);
		return false;
	}

	// Taps a move while the game waits for one, else draws frames, until its end state; then the
	// end button (xBtn8) returns to the menu.
	void play(BooleanSupplier move, BooleanSupplier end, int bound) throws Exception {
		int steps = 0;
		for (; !end.getAsBoolean() && steps < bound; steps++) if (CARDS.Move || !move.getAsBoolean()) app.frames();
		assertTrue("XX " + CARDS.XX + " YY " + CARDS.YY + " after " + steps + " steps", end.getAsBoolean());
		assertEquals(1, app.mode());
		tap(CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH);
		assertEquals(6, app.mode());
	}

	int refused;

	static int sum(byte[] a) { int s = 0; for (byte b : a) s += b; return s; }

	// Up and Down: 16 bullets of 1..8..1 cards (UP2) or 1..6..1 (UP4). The human (seat) bids with the
	// order buttons 0..cards (XX bid, YY 1), starts play with Ok once all have bid (XX 10), plays
	// (XX seat, YY 1; the six of clubs of UP2 is played as the highest trump or as itself, YY 5),
	// clears each trick (XX 5) and deals the next bullet once this one is scored (XX 6, YY 2).
	void upAndDown(int bid, int seat, int[] a, int[] b, int[] c, int[] d, IntUnaryOperator cards, byte[] takes, int[] des) throws Exception {
		play(() -> {
			if (CARDS.XX == bid && CARDS.YY == 1) {
				int z = rnd.nextInt(cards.applyAsInt(CARDS.Pula) + 1);
				return tap(a[z], b[z], c[z], d[z]);
			}
			if (CARDS.XX == seat && CARDS.YY == 1) return tapHand(seat, () -> CARDS.XX == seat && CARDS.YY == 1);
			if (CARDS.XX == 2 && CARDS.YY == 5) { int j = 1 + rnd.nextInt(2); return tap(UP2.Ja[j], UP2.Jb[j], UP2.Jc[j], UP2.Jd[j]); }
			if (CARDS.XX == 6 && CARDS.YY == 2) {
				assertEquals(cards.applyAsInt(CARDS.Pula), sum(takes));
				deals++;
			}
			if (CARDS.XX == 10 || (CARDS.XX == 5 && CARDS.YY == 0) || (CARDS.XX == 6 && CARDS.YY == 2)) return tapBtn7();
			return false;
		}, () -> CARDS.XX == 7 && CARDS.YY == 2, 20000);
		assertEquals(15, deals);
		assertEquals(16, CARDS.Pula);
		assertEquals(1, sum(takes));
		assertEquals(des[seat], CARDS.Res);
	}

	@Test
	public void up2() throws Exception {
		app = new App().startGame(14);
		assertEquals(1, app.mode());
		upAndDown(12, 2, UP2.aBtnZ, UP2.bBtnZ, UP2.cBtnZ, UP2.dBtnZ, p -> UP2.KolCardsPula((byte) p), UP2.Takes, UP2.Des);
	}

	// UP2's computer (seat 1) bid 2, has taken 1 and leads 9к 1б, diamonds trump, against seat 2's
	// 1к 1ч; every other card is out of play, so the hands it simulates for seat 2 are seat 2's own.
	// It leads 9к: seat 2 takes it with 1к and 1б then takes 1ч, 2 tricks as bid. After 1б, seat 2
	// would throw 1к and 9к would take a third trick.
	@Test
	public void up2Lead() {
		new App().startGame(14);
		List<String> me = Arrays.asList("9к", "1б"), his = Arrays.asList("1к", "1ч");
		String[] hand = new String[26], known = new String[26];
		byte[] rank = new byte[26];
		Arrays.fill(known, "##");
		String[] out = GamesDTest.outOfPlay(25, me, his, hand, rank, new byte[26]);
		CARDS.Kol_Cards[1] = 2;
		CARDS.Kol_Cards[2] = 2;
		for (int i = 1; i <= 4; i++) CARDS.Karta_Hod[i] = "##";
		CARDS.Koz = "б";
		UP2.Zakaz[1] = 2;
		UP2.Zakaz[2] = 3;
		UP2.Takes[1] = 1;
		UP2.Takes[2] = 0;
		assertEquals("9к", hand[UP2.Hod_Alls((byte) 1, hand, rank, out, out, known, CARDS.Karta_Hod, CARDS.Dost_Hod, (byte) 1)]);
	}

	@Test
	public void up4() throws Exception {
		app = new App().startGame(69);
		assertEquals(1, app.mode());
		upAndDown(14, 4, UP4.aBtnZ, UP4.bBtnZ, UP4.cBtnZ, UP4.dBtnZ, p -> UP4.KolCardsPula((byte) p), UP4.Takes, UP4.Des);
	}

	// Hasen: four players in two teams (2 and 4 the human's), six cards each. The human bids above
	// the highest bid, or passes where it may (not as first bidder); when its bid wins it names a
	// trump suit (XX 10). Ok after the announcement (XX 8), play, Ok on each trick (XX 5), and deals
	// until a team's points reach the game's length (option OHasenRounds, 10 by default). Once, the
	// Ok on a trick is followed frame by frame until seat 3 (a computer) is to play: Home and back
	// there; the frame stays until a tap, which lets the game go on.
	@Test
	public void hasen() throws Exception {
		app = new App().startGame(100);
		assertEquals(1, app.mode());
		boolean[] paused = {false};
		boolean[] joker = {false}, trumped = {false};
		play(() -> {
			// on the human's first turn its first card is drawn once as the joker that took the
			// trump suit ("j" + the trump): it shows as Hasen's joker j2
			if (CARDS.XX == 4 && CARDS.YY == 1 && !joker[0]) {
				String c = CARDS.cards_i[4][1];
				CARDS.cards_i[4][1] = "j" + CARDS.Koz;
				app.invalidate();
				android.graphics.Bitmap f = CARDS.Faces.get("j2"), sc = app.frames(1);
				CARDS.cards_i[4][1] = c;
				int x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4])[1];
				assertEquals(f.getPixel(5, f.getHeight() / 2), sc.getPixel(x + 5, CARDS.Kb[4] + f.getHeight() / 2));
				joker[0] = true;
			}
			if (!paused[0] && CARDS.XX == 5 && CARDS.YY == 0) {
				long t = android.os.SystemClock.uptimeMillis();
				app.screen().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, CARDS.xBtn7 + CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f, 0));
				for (int i = 0; i < 200 && !(CARDS.XX == 3 && !CARDS.Move); i++) app.frames(1);
				if (CARDS.XX != 3 || CARDS.Move) return true;
				paused[0] = true;
				app.home();
				app.resume();
				app.tap(790, 300);
				assertNotEquals(3, CARDS.XX);
				return true;
			}
			if (CARDS.XX == 14 && CARDS.YY == 1) {
				int z = HASEN.ZakazG < 6 ? HASEN.ZakazG + 1 + rnd.nextInt(6 - HASEN.ZakazG) : 0;
				if (CARDS.FHod != 4 && (z == 0 || rnd.nextBoolean())) z = 0;
				return tap(HASEN.aBtnZ[z], HASEN.bBtnZ[z], HASEN.cBtnZ[z], HASEN.dBtnZ[z]);
			}
			if (CARDS.XX == 10 && HASEN.Who_Gl == 4) {
				int[] m = new int[][] {{HASEN.aMast1, HASEN.bMast1, HASEN.cMast1, HASEN.dMast1}, {HASEN.aMast2, HASEN.bMast2, HASEN.cMast2, HASEN.dMast2},
					{HASEN.aMast3, HASEN.bMast3, HASEN.cMast3, HASEN.dMast3}, {HASEN.aMast4, HASEN.bMast4, HASEN.cMast4, HASEN.dMast4}}[rnd.nextInt(4)];
				return tap(m[0], m[1], m[2], m[3]);
			}
			// once, following a side-suit lead with a hand drawn as one trump and cards of a third
			// suit: a card of the third suit is refused ("You must trump")
			if (CARDS.XX == 4 && CARDS.YY == 1 && CARDS.Number_Hod != 1 && !CARDS.Mast_Hod.equals(CARDS.Koz) && CARDS.Kol_Cards[4] >= 2 && !trumped[0]) {
				String[] h = CARDS.cards_i[4].clone();
				String side = "чбкп".replace(CARDS.Koz, "").replace(CARDS.Mast_Hod, "").substring(0, 1);
				for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) CARDS.cards_i[4][i] = i == 1 ? "Т" + CARDS.Koz : "Т" + side;
				int[] x = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
				app.tap(x[CARDS.Kol_Cards[4]] + 3, CARDS.Kb[4] + CARDS.HCard / 2f);
				assertEquals(1, CARDS.YY);
				assertEquals(5, CARDS.GLog);
				System.arraycopy(h, 0, CARDS.cards_i[4], 0, h.length);
				trumped[0] = true;
			}
			if (CARDS.XX == 4 && CARDS.YY == 1) return tapHand(4, () -> CARDS.XX == 4 && CARDS.YY == 1);
			if (CARDS.XX == 6 && CARDS.YY == 2) {
				assertEquals(6, HASEN.Takes[1] + HASEN.Takes[2]);
				deals++;
			}
			if (CARDS.XX == 8 || (CARDS.XX == 5 && CARDS.YY == 0) || (CARDS.XX == 6 && CARDS.YY == 2)) return tapBtn7();
			return false;
		}, () -> CARDS.XX == 7 && CARDS.YY == 2, 20000);
		assertTrue(deals >= 1);
		assertEquals(6, HASEN.Takes[1] + HASEN.Takes[2]);
		assertTrue(Math.max(HASEN.Geld[1], HASEN.Geld[2]) >= HASEN.OHasenRounds);
		assertEquals(HASEN.Geld[4] - HASEN.Geld[3], CARDS.Res);
		assertTrue(paused[0]);
		assertTrue(joker[0]);
		assertTrue(trumped[0]);
	}

	// Zole: three players, eight cards each and two on the table. Ok after the deal (XX -1); the
	// human (seat 3) takes the table cards and plays, plays zole, small zole (when the option allows
	// it) or passes (XX 3); having taken them it lays two cards away and confirms (XX 6, YY -1); Ok
	// after the bidding (XX 4/5) and before play (XX 10), play, Ok on each trick (XX 15). A demo
	// game keeps no deal count, so the results screen (XX 16) ends the game: its end button is live.
	@Test
	public void zole() throws Exception {
		app = new App().startGame(93);
		assertEquals(1, app.mode());
		play(() -> {
			if (CARDS.XX == 3 && CARDS.YY == 1) {
				int z = 1 + rnd.nextInt(4);
				if (z == 3 && !ZOLE.OSmZole) z = 2;
				return tap(ZOLE.aBtnZ[z], ZOLE.bBtnZ[z], ZOLE.cBtnZ[z], ZOLE.dBtnZ[z]);
			}
			if (CARDS.XX == 6 && CARDS.YY == -1) {
				if (ZOLE.Cd2 != 0) return tapBtn7();
				int[] x = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
				app.tap(x[ZOLE.Cd1 == 0 ? 1 : 2] + 3, CARDS.Kb[3] + CARDS.HCard / 2f);
				return true;
			}
			// once, a card off the suit led (queens and jacks count as diamonds) while the hand holds
			// that suit: refused with "You must follow suit"
			if (CARDS.XX == 13 && CARDS.YY == 1 && CARDS.Number_Hod != 1 && refused == 0) {
				int off = 0, has = 0;
				for (int i = 1; i <= CARDS.Kol_Cards[3]; i++) {
					String c = CARDS.cards_i[3][i];
					if (c.equals("##")) continue;
					if (ZOLE.Eq_MastX(c, CARDS.Karta_Hod[1])) has = i; else off = i;
				}
				if (has * off != 0) {
					app.tap(CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3])[off] + 3, CARDS.Kb[3] + CARDS.HCard / 2f);
					assertEquals(1, CARDS.GLog);
					assertEquals(1, CARDS.YY);
					refused++;
				}
			}
			if (CARDS.XX == 13 && CARDS.YY == 1) return tapHand(3, () -> CARDS.XX == 13 && CARDS.YY == 1);
			if (CARDS.XX == -1 || CARDS.XX == 10 || ((CARDS.XX == 4 || CARDS.XX == 5 || CARDS.XX == 15) && CARDS.YY == 0)) return tapBtn7();
			return false;
		}, () -> CARDS.XX == 16 && CARDS.ZZ == 1, 20000);
		assertEquals(8, sum(ZOLE.Takes));
		assertEquals(0, CARDS.Kol_Cards[1] + CARDS.Kol_Cards[2] + CARDS.Kol_Cards[3]);
		assertEquals(ZOLE.Des[3], CARDS.Res);
		assertEquals(1, refused);
	}
}
