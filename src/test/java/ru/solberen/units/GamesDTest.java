package ru.solberen.units;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// The "1000" games for three (55) and for two (63) and THOUSAND1 (99), each played through
// MainActivity from the chooser to the end of its pool and back to the menu: the human's moves are
// read from the game's own state and tapped, the computer players move in the game's frames.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesDTest {

	// Taps the human's move when the game waits for one; false when it is not the human's turn.
	interface Human { boolean move(App app); }

	static boolean btn7(App app) { app.tap(CARDS.xBtn7 + CARDS.KnopL / 2, CARDS.yBtn7 + CARDS.KnopH / 2); return true; }
	static boolean btn8(App app) { app.tap(CARDS.xBtn8 + CARDS.KnopL / 2, CARDS.yBtn8 + CARDS.KnopH / 2); return true; }

	// Taps card slot of seat's hand where it shows.
	static boolean card(App app, int seat, int slot) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[seat], CARDS.Kc[seat], CARDS.Kb[seat], CARDS.Kol_Cards[seat]);
		app.tap(X[slot] + 3, CARDS.Kb[seat] + 5);
		return true;
	}

	// A legal card of seat: any to lead, else the suit led, else a trump, else any.
	static int legal(int seat) {
		int any = 0, koz = 0, suit = 0;
		for (int slot = CARDS.Kol_Cards[seat]; slot >= 1; slot--) {
			String s = CARDS.cards_i[seat][slot].substring(1, 2);
			if (s.equals("#")) continue;
			any = slot;
			if (s.equals(CARDS.Koz)) koz = slot;
			if (s.equals(CARDS.Mast_Hod)) suit = slot;
		}
		if (CARDS.Number_Hod == 1) return any;
		return suit != 0 ? suit : koz != 0 ? koz : any;
	}

	// The way a person shortens a pool: back to the menu by the popup icon; Options: sound off and
	// speed 15 (page 1), page 4's first row (the pool to 500) on; Ok; then player row 1 and its
	// passport again, and the game starts anew with them.
	static void shorten(App app, BooleanSupplier to500) {
		app.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
		app.tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
		while (CARDS.NOpt > 1) app.tap(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL);
		while (CARDS.O_SoundW) app.tap(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31);
		while (CARDS.O_Speed != 15) app.tap(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21);
		while (CARDS.NOpt < 4) app.tap(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
		while (!to500.getAsBoolean()) app.tap(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11);
		app.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		app.tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1).click("button1").click("button1");
	}

	// Plays deal after deal ("Next game" at each deal's score) until the pool's end (XX 6, YY 1,
	// CanToMenu), then taps the end button. Des[1..seats] count down from 500: the first deal must
	// change them and the end must have one at zero or below. On each deal's score the player
	// presses Home, comes back and taps the empty table left of Next, which draws the score again:
	// Des stay. Returns the deals played.
	static int play(App app, Human human, int[] Des, int seats) throws Exception {
		int[] start = Arrays.copyOf(Des, seats + 1);
		for (int i = 1; i <= seats; i++) assertEquals(500, Des[i]);
		int deals = 0;
		for (int n = 0; n < 20000; n++) {
			if (CARDS.XX == 6 & CARDS.YY == 1) {
				int[] des = Des.clone();
				app.home().resume().tap(CARDS.xBtn7 - CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f);
				assertArrayEquals(des, Des);
				if (deals++ == 0) assertFalse(Arrays.equals(start, Arrays.copyOf(Des, seats + 1)));
				if (CARDS.CanToMenu) {
					assertTrue(Arrays.stream(Des, 1, seats + 1).min().getAsInt() <= 0);
					btn8(app);
					assertEquals(6, app.mode());
					return deals;
				}
				btn7(app);
			} else if (CARDS.Move || !human.move(app)) app.frames();
		}
		fail("no end: XX " + CARDS.XX + " YY " + CARDS.YY);
		return deals;
	}

	@Test
	public void g1000t() throws Exception {
		App app = new App().startGame(55);
		shorten(app, () -> G1000T.O_1000_500);
		// Seat 3 is the human: it passes once a bid stands, gives away its first two cards when it
		// declares, keeps the contract offered and plays the first legal card.
		Human h = a -> {
			int XX = CARDS.XX, YY = CARDS.YY;
			if (XX >= 11 & XX <= 13 & YY == 0) return btn7(a);
			if (XX == 13 & YY == 1 & G1000T.TorgDo[3]) return G1000T.TorgOch == 95 ? btn7(a) : btn8(a);
			if (XX == 14 & (YY == 1 | YY == 4)) return btn7(a);
			if (XX == 16 & YY == 1 & G1000T.Who_Gl == 3 & G1000T.RazdI1.equals("##")) return card(a, 3, 1);
			if (XX == 16 & YY == 1 & G1000T.Who_Gl == 3 & G1000T.RazdI2.equals("##")) return card(a, 3, 2);
			if ((XX == 16 & YY == 1) | (XX == 17 & (YY == 3 | YY == 6 | YY == 7))) return btn7(a);
			if (XX == 3 & YY == 1) return card(a, 3, legal(3));
			if (XX == 5 & YY == 0) return btn7(a);
			return false;
		};
		assertTrue(play(app, h, G1000T.Des, 3) >= 1);
	}

	@Test
	public void g1000d() throws Exception {
		App app = new App().startGame(63);
		shorten(app, () -> G1000D.O_1000_500);
		// Seat 2 is the human, played as in g1000t; each deal's hand is kept to show the shuffle.
		List<String> hands = new ArrayList<>();
		Human h = a -> {
			int XX = CARDS.XX, YY = CARDS.YY;
			if (XX >= 11 & XX <= 13 & YY == 0) {
				hands.add(String.join(",", Arrays.copyOfRange(CARDS.cards_i[2], 1, 11)));
				return btn7(a);
			}
			if (XX == 12 & YY == 1 & G1000D.TorgDo[2]) return G1000D.TorgOch == 95 ? btn7(a) : btn8(a);
			if (XX == 14 & (YY == 1 | YY == 3)) return btn7(a);
			if (XX == 16 & YY == 1 & G1000D.Who_Gl == 2 & G1000D.RazdI1.equals("##")) return card(a, 2, 1);
			if (XX == 16 & YY == 1 & G1000D.Who_Gl == 2 & G1000D.RazdI2.equals("##")) return card(a, 2, 2);
			if ((XX == 16 & YY == 1) | (XX == 17 & (YY == 6 | YY == 7))) return btn7(a);
			if (XX == 2 & YY == 1) return card(a, 2, legal(2));
			if (XX == 5 & YY == 0) return btn7(a);
			return false;
		};
		int deals = play(app, h, G1000D.Des, 2);
		assertEquals(deals, hands.size());
		assertEquals(deals, new HashSet<>(hands).size());
	}

	// A position where every card outside the two hands is out of play: seat 1's hand (me, from
	// slot 1) with each card's rank and points as the deck of n cards gives them, and the deck's
	// other cards, outside his hand too, as the list of cards out of play.
	static String[] outOfPlay(int n, List<String> me, List<String> his, String[] hand, byte[] rank, byte[] points) {
		String[] out = new String[n + 1];
		Arrays.fill(out, "##");
		Arrays.fill(hand, "##");
		for (int i = 1, o = 1; i <= n; i++) {
			int k = me.indexOf(CARDS.d[i]) + 1;
			if (k > 0) { hand[k] = CARDS.d[i]; rank[k] = CARDS.e[i]; points[k] = CARDS.q[i]; }
			else if (!his.contains(CARDS.d[i])) out[o++] = CARDS.d[i];
		}
		return out;
	}

	// G1000D's computer (seat 1) leads 9ч Вч Кч Дб Кб 1б with spades trump against 9к Дк Кк Тк 9б Тб;
	// every other card is out of play, so the hands it simulates for seat 2 are seat 2's own. It
	// leads a heart, which seat 2 can neither follow nor trump, not Дб into seat 2's Тб.
	@Test
	public void g1000dLead() {
		new App().startGame(63);
		List<String> me = Arrays.asList("9ч", "Вч", "Кч", "Дб", "Кб", "1б"), his = Arrays.asList("9к", "Дк", "Кк", "Тк", "9б", "Тб");
		String[] hand = new String[25], known = new String[25];
		byte[] rank = new byte[25], points = new byte[25];
		Arrays.fill(known, "##");
		String[] out = outOfPlay(24, me, his, hand, rank, points);
		CARDS.Kol_Cards[1] = 6;
		CARDS.Kol_Cards[2] = 6;
		for (int i = 1; i <= 4; i++) CARDS.Karta_Hod[i] = "##";
		G1000D.Who_Gl = 1;
		G1000D.GeldGame = 160;
		G1000D.Geld[1] = 84;
		G1000D.Geld[2] = 0;
		byte lead = G1000D.IntHod((byte) 1, hand, rank, points, out, out, known, CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, (byte) 1, (byte) 5, "п", 84, 0, 0);
		assertEquals("ч", hand[lead].substring(1));
	}

	@Test
	public void thousand1() throws Exception {
		App app = new App().startGame(99);
		shorten(app, () -> THOUSAND1.O_1000_500);
		// Seat 2 is the human: Ok to each trick, and the first legal card. Once, with the pile gone,
		// a card off the suit led while the hand holds it (or, short of that suit, a card off trumps
		// while it holds one): refused, "You must follow suit" (or "You must trump") is written over
		// seat 2's hand (a box of 0xC0B71C1C over what was there).
		boolean[] wrong = {false};
		Human h = a -> {
			int XX = CARDS.XX, YY = CARDS.YY;
			if ((XX == 1 | XX == 2 | XX == 5) & YY == 0) return btn7(a);
			int off = 0, suit = 0, koz = 0, offKoz = 0;
			for (int k = 1; k <= CARDS.Kol_Cards[2]; k++) {
				String m = CARDS.cards_i[2][k].substring(1, 2);
				if (m.equals("#")) continue;
				if (m.equals(CARDS.Mast_Hod)) suit = k; else off = k;
				if (m.equals(CARDS.Koz)) koz = k; else offKoz = k;
			}
			if (suit == 0) off = koz * offKoz != 0 ? offKoz : 0;
			if (XX == 2 & YY == 1 & !wrong[0] & CARDS.Number_Hod != 1 & CARDS.Och >= 25 & off != 0) {
				int x = CARDS.Ka[2] + CARDS.HCard / 8 + 2, y = CARDS.Kb[2] + CARDS.HCard / 2, p0 = a.frames(1).getPixel(x, y);
				int err = suit != 0 ? 1 : 2;
				card(a, 2, off);
				int p1 = a.frames(1).getPixel(x, y);
				assertEquals(err, CARDS.GLog);
				assertEquals(0xB7 * 3 / 4 + android.graphics.Color.red(p0) / 4, android.graphics.Color.red(p1), 3);
				assertEquals(0x1C * 3 / 4 + android.graphics.Color.green(p0) / 4, android.graphics.Color.green(p1), 3);
				return wrong[0] = true;
			}
			if (XX == 2 & YY == 1) return card(a, 2, legal(2));
			return false;
		};
		assertTrue(play(app, h, THOUSAND1.Des, 2) >= 1);
		assertTrue(wrong[0]);
	}
}
