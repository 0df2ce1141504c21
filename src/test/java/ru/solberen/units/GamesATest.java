package ru.solberen.units;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;
import ru.solberen.punch24.MainActivity;

// Pharaoh (5), Cheat (22), Sixty-six (8) and Sueca (86), each from the app's start through the
// chooser, player row 1 and the passport (demo), played by taps on the game's own buttons and
// cards to its end state, whose end button returns to the menu. The human's moves are chosen from
// the game's state by the rule its Touch applies; the computer players move in the frames.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesATest {

	App app;
	int deals;
	boolean redrawn;

	// Taps a point just inside a box given by its left/top corner.
	boolean tapIn(int x, int y) { app.tap(x + 3, y + 3); return true; }

	// Taps the first card from the right of seat s's row (DrawCardsHelp's layout) that the rule accepts.
	boolean tapCard(int s, Predicate<String> legal) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s]);
		for (int i = CARDS.Kol_Cards[s]; i >= 1; i--)
			if (!CARDS.cards_i[s][i].equals("##") && legal.test(CARDS.cards_i[s][i])) return tapIn(X[i], CARDS.Kb[s]);
		return false;
	}

	boolean hand(int s, String suit) {
		for (int i = 1; i <= CARDS.Kol_Cards[s]; i++) if (CARDS.cards_i[s][i].substring(1, 2).equals(suit)) return true;
		return false;
	}

	// Home and back on a deal's score screen once it has been drawn (and the deal scored), then a
	// tap on the empty table left of the Next button, which draws that screen again: the totals
	// stay, the deal counts once.
	void homeAndBack(int[] total) {
		int[] t = total.clone();
		app.home().resume().tap(CARDS.xBtn7 - CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f);
		assertArrayEquals(t, total);
	}

	// Taps a move when the human is to move, else draws frames, until the end state; then the end button.
	void play(BooleanSupplier end, BooleanSupplier move, int bound, int endX, int endY) throws Exception {
		int steps = 0;
		for (; !end.getAsBoolean() && steps < bound; steps++)
			if (CARDS.Move || !move.getAsBoolean()) app.frames();
		assertTrue("XX " + CARDS.XX + " YY " + CARDS.YY + " after " + steps + " steps", end.getAsBoolean());
		assertEquals(1, app.mode());
		tapIn(endX, endY);
		assertEquals(6, app.mode());
	}

	// Pharaoh: the human is seat 2 and plays on the pile's rank or suit, on the ordered suit, or a
	// joker; else draws and passes. The series ends at XX 5 once a side's total reaches GOver (100):
	// several deals, the next one by the "Next game" button, after Home and back on the deal's
	// score. Home and back on each dealt round's start screen keeps its cards and the totals.
	boolean pharaohMove() {
		String top = PHARAOH.CStopLI[PHARAOH.KolLL];
		if (CARDS.XX == 0 && CARDS.YY == 1 && CARDS.ZZ == 2) {
			String[] hand = CARDS.cards_i[2].clone();
			homeAndBack(PHARAOH.Geld);
			assertArrayEquals(hand, CARDS.cards_i[2]);
			return tapIn(CARDS.xBtn7, CARDS.yBtn7);
		}
		if (CARDS.XX == 2 && CARDS.YY == 6) return tapIn(PHARAOH.aMast1, PHARAOH.bMast1);
		if (CARDS.XX == 2 && CARDS.YY == 0)
			return tapCard(2, c -> c.startsWith("j") || (CARDS.Koz.equals("#") ? c.charAt(0) == top.charAt(0) || c.charAt(1) == top.charAt(1) : c.substring(1, 2).equals(CARDS.Koz)))
				|| tapIn(CARDS.xBtn7, CARDS.yBtn7);
		if (CARDS.XX == 5 && PHARAOH.Kept != null && PHARAOH.Geld[1] < PHARAOH.GOver && PHARAOH.Geld[2] < PHARAOH.GOver) { deals++; homeAndBack(PHARAOH.Geld); return tapIn(CARDS.xBtn7, CARDS.yBtn7); }
		return false;
	}

	@Test
	public void pharaoh() throws Exception {
		app = new App().startGame(5);
		assertEquals(5, CARDS.Kol_Cards[2]);
		// left from the dealt round's start screen by the popup's Menu and started again: a new deal
		String[] first = CARDS.cards_i[2].clone();
		app.tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
		assertEquals(6, app.mode());
		app.tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1).click("button1").click("button1");
		assertFalse(java.util.Arrays.equals(first, CARDS.cards_i[2]));
		play(() -> CARDS.XX == 5 && Math.max(PHARAOH.Geld[1], PHARAOH.Geld[2]) >= PHARAOH.GOver, this::pharaohMove, 20000, CARDS.xBtn8, CARDS.yBtn8);
		assertTrue(deals >= 1);
	}

	// Cheat: the human is seat 2; on an empty table it selects one card, More, and names the card's
	// own rank; on a table with cards it passes. One deal ends at XX 6, and its end button is TL's own (9).
	boolean tlMove() {
		if ((CARDS.XX == 1 || CARDS.XX == 2) && CARDS.YY == 0) return tapIn(CARDS.xBtn7, CARDS.yBtn7);
		if ((CARDS.XX == 10 && CARDS.YY == 0) || CARDS.XX == 11) return tapIn(CARDS.xBtn7, CARDS.yBtn7);
		if (CARDS.XX == 2 && CARDS.YY == 2)
			for (int i = 1; i <= 24; i++) if (TL.SellectN[i] != 0) { int j = CARDS.cards_j[2][TL.SellectN[i]]; return tapIn(TL.aBtnZ[j], TL.bBtnZ[j]); }
		if (CARDS.XX == 2 && CARDS.YY == 1) {
			if (TL.Act9) return tapIn(TL.xBtn9, TL.yBtn9);
			if (!TL.Act8) return tapCard(2, c -> true);
			return tapIn(CARDS.xBtn8, CARDS.yBtn8);
		}
		return false;
	}

	@Test
	public void cheat() throws Exception {
		app = new App().startGame(22);
		assertEquals(12, CARDS.Kol_Cards[2]);
		play(() -> CARDS.XX == 6 && CARDS.YY >= 1, this::tlMove, 5000, TL.xBtn9, TL.yBtn9);
		assertEquals(1, TL.Des[1] + TL.Des[2]);
		assertEquals((TL.Des[2] - TL.Des[1]) * 10, CARDS.Res);
	}

	// Sixty-six: the human is seat 2; the second card of a trick follows suit, else trumps, as its
	// Touch demands. Deals follow until a side has O_MaxDes game points (XX 7 with CanToMenu); Home
	// and back on each deal's score (XX 6).
	boolean ss2Move() {
		if (((CARDS.XX == 1 || CARDS.XX == 2) && CARDS.YY == 0) || (CARDS.XX == 5 && CARDS.YY == 0)) return tapIn(CARDS.xBtn7, CARDS.yBtn7);
		if (CARDS.XX == 2 && CARDS.YY == 1)
			return tapCard(2, c -> CARDS.Number_Hod == 1 || c.substring(1, 2).equals(CARDS.Mast_Hod)
				|| (!hand(2, CARDS.Mast_Hod) && (c.substring(1, 2).equals(CARDS.Koz) || CARDS.Koz.equals("#") || !hand(2, CARDS.Koz))));
		if ((CARDS.XX == 6 || CARDS.XX == 7) && CARDS.YY == 1 && SS2.Win != 0 && !CARDS.CanToMenu) { if (CARDS.XX == 6) homeAndBack(SS2.Des); deals++; return tapIn(CARDS.xBtn7, CARDS.yBtn7); }
		return false;
	}

	@Test
	public void sixtySix() throws Exception {
		app = new App().startGame(8);
		assertEquals(6, CARDS.Kol_Cards[2]);
		play(() -> CARDS.XX == 7 && CARDS.YY == 1 && CARDS.CanToMenu, this::ss2Move, 20000, CARDS.xBtn8, CARDS.yBtn8);
		assertTrue(Math.max(SS2.Des[1], SS2.Des[2]) >= SS2.O_MaxDes);
		assertTrue(deals >= 2);
	}

	// Sueca: the human is seat 4 and follows the led suit when its hand holds it. Deals follow
	// until a team has 4 game points (XX 7, YY 2). Home and back on the second deal's screen keeps
	// its hand, the deal count and the totals.
	boolean suecaMove() {
		if (CARDS.XX == 0 && CARDS.Pula == 2 && !redrawn) {
			String[] hand = CARDS.cards_i[4].clone();
			byte[] des = SUECA.Des.clone();
			app.home().resume().tap(CARDS.xBtn7 - CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f);
			assertArrayEquals(hand, CARDS.cards_i[4]);
			assertArrayEquals(des, SUECA.Des);
			assertEquals(2, CARDS.Pula);
			redrawn = true;
		}
		if (CARDS.XX == 0 || (CARDS.XX == 5 && CARDS.YY == 0) || (CARDS.XX == 7 && CARDS.YY == 1)) return tapIn(CARDS.xBtn7, CARDS.yBtn7);
		if (CARDS.XX == 6 && CARDS.YY == 2) { deals++; return tapIn(CARDS.xBtn7, CARDS.yBtn7); }
		if (CARDS.XX == 4 && CARDS.YY == 1)
			return tapCard(4, c -> CARDS.Number_Hod == 1 || c.substring(1, 2).equals(CARDS.Mast_Hod) || !hand(4, CARDS.Mast_Hod));
		return false;
	}

	@Test
	public void sueca() throws Exception {
		app = new App().startGame(86);
		play(() -> CARDS.XX == 7 && CARDS.YY == 2, this::suecaMove, 20000, CARDS.xBtn8, CARDS.yBtn8);
		assertTrue(Math.max(SUECA.Des[1], SUECA.Des[2]) >= 4);
		assertEquals((SUECA.Des[2] - SUECA.Des[1]) * 10, CARDS.Res);
	}
}
