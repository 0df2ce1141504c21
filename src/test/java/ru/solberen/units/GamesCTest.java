package ru.solberen.units;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// BEZIQUE, PINOCLE, EU2 and EU4 played from the app's start through whole deals to the end button,
// with Home and back on each deal's score screen and on the second deal's screen.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesCTest {

	App app;

	interface Move { boolean play() throws Exception; }	// taps one legal move when the game waits for one

	boolean button7() { app.tap(CARDS.xBtn7 + CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f); return true; }

	// Taps the human's cards (seat p) right to left until the game takes one (its Touch refuses an illegal card).
	boolean card(int p, int xx, int yy) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[p], CARDS.Kc[p], CARDS.Kb[p], CARDS.Kol_Cards[p]);
		for (int i = CARDS.Kol_Cards[p]; i >= 1 & CARDS.XX == xx & CARDS.YY == yy; i--) app.tap(X[i] + 3, CARDS.Kb[p] + 5);
		return true;
	}

	// Plays the game through its deals until its final state (XX 5, YY 2: a deal scored and a side at
	// the game's goal), then taps the end button; the menu returns. On each deal's score screen the
	// player presses Home and comes back.
	void play(int cardN, Move m, int steps, java.util.function.IntSupplier geld1, java.util.function.IntSupplier geld2, int goal) throws Exception {
		app = new App().startGame(cardN);
		assertEquals(1, app.mode());
		int pula = 0;
		for (int s = 0; s < steps & !(CARDS.XX == 5 & CARDS.YY == 2); s++) {
			if (CARDS.XX == 5 & CARDS.YY == 1) homeAndBack(geld1, geld2);
			// A later deal's screen, before Deal: it is drawn again with the same hand and deal count.
			if (CARDS.XX == 0 && CARDS.Pula == 2 && pula++ == 0) {
				String[] hand = CARDS.cards_i[2].clone();
				homeAndBack(geld1, geld2);
				assertArrayEquals(hand, CARDS.cards_i[2]);
				assertEquals(2, CARDS.Pula);
			}
			if (CARDS.Move || !m.play()) app.frames();
		}
		homeAndBack(geld1, geld2);
		assertTrue(Math.max(geld1.getAsInt(), geld2.getAsInt()) >= goal);	// the game's own end: a side reached its goal
		assertEquals(5, CARDS.XX); assertEquals(2, CARDS.YY);
		app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f);
		assertEquals(6, app.mode());
	}

	// Home and back, then a tap on the empty table left of the button, which draws the screen
	// again: the totals stay, the deal counts once.
	void homeAndBack(java.util.function.IntSupplier geld1, java.util.function.IntSupplier geld2) {
		int g1 = geld1.getAsInt(), g2 = geld2.getAsInt();
		app.home().resume().tap(CARDS.xBtn7 - CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f);
		assertEquals(g1, geld1.getAsInt());
		assertEquals(g2, geld2.getAsInt());
	}

	// Taps the human's card at hand position i (seat 2).
	boolean cardAt(int i) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
		app.tap(X[i] + 3, CARDS.Kb[2] + 5);
		return true;
	}

	int shows, melds;
	boolean turned;

	// The two-hand games (BEZIQUE, PINOCLE): Deal, then the human declares what its Show button
	// allows (its cards from Is_Comb, then Make), plays a card, confirms each trick and each deal.
	Move twoHand(java.util.function.BooleanSupplier sc, java.util.function.BooleanSupplier dc, java.util.function.IntSupplier zz,
			java.util.function.Supplier<byte[]> comb) {
		return () -> {
			if (CARDS.XX == 0) return button7();
			if (CARDS.XX == 2 & CARDS.YY == 0 & sc.getAsBoolean()) { shows++; return button7(); }
			if (CARDS.XX == 2 & CARDS.YY == 0) return card(2, 2, 0);
			if (CARDS.XX == 42 & zz.getAsInt() == 0 & dc.getAsBoolean()) { melds++; return button7(); }
			if (CARDS.XX == 42 & zz.getAsInt() == 0) for (int i = 1; i <= 8; i++) if (comb.get()[i] != 0) return cardAt(comb.get()[i]);
			if (CARDS.XX == 3 & CARDS.YY == 0) return button7();
			if (CARDS.XX == 5 & CARDS.YY == 1) return button7();	// the deal is scored: Next
			return false;
		};
	}

	@Test
	public void bezique() throws Exception {
		play(38, twoHand(() -> BEZIQUE.SC, () -> BEZIQUE.DC, () -> BEZIQUE.ZZ, () -> BEZIQUE.Is_Comb(CARDS.cards_i[2], BEZIQUE.StolComb, BEZIQUE.WasCombin[2])),
				3000, () -> BEZIQUE.Geld[1], () -> BEZIQUE.Geld[2], 500);	// OBez500, the short game, is the default
		assertTrue(shows == 0 | melds > 0);
	}

	@Test
	public void pinocle() throws Exception {
		play(39, twoHand(() -> PINOCLE.SC, () -> PINOCLE.DC, () -> PINOCLE.ZZ, () -> PINOCLE.Is_Comb(CARDS.cards_i[2], PINOCLE.StolComb, PINOCLE.WasCombin[2])),
				3000, () -> PINOCLE.Geld[1], () -> PINOCLE.Geld[2], 500);	// OBez500, the short game, is the default
		assertTrue(shows == 0 | melds > 0);
	}

	// The Euchres' second round drawn anew: each suit button (g's aMast1..dMast4) shows the colour
	// its caller names, the turned card's suit (refused by Touch) navy and the other three aqua,
	// not the not-enabled grey of the Play beside them.
	static void suitColours(App app, Class<?> g) throws Exception {
		app.invalidate();
		android.graphics.Bitmap s = app.frames(1);
		int t = "чбкп".indexOf(CARDS.Koz) + 1;
		for (int i = 1; i <= 4; i++) {
			int c = s.getPixel(g.getField("aMast" + i).getInt(null) + 3, (g.getField("bMast" + i).getInt(null) + g.getField("dMast" + i).getInt(null)) / 2);
			android.graphics.Bitmap want = i == t ? CARDS.BMN29T : CARDS.BMA29T;
			int w = want.getPixel(want.getWidth() / 2, want.getHeight() / 2);
			for (int sh = 0; sh <= 16; sh += 8) assertEquals(i + " " + t, (w >> sh & 255) / 32f, (c >> sh & 255) / 32f, 1);
		}
	}

	// Euchre (EU2: the human is seat 2, EU4: seat 4): Deal, the human orders the turned card up
	// in the first round and passes in the second, discards when it takes the card, plays a card
	// its Touch takes, confirms each trick and each deal. On its first turn the table is drawn once
	// as in the second round (suitColours).
	Move euchre(Class<?> g, int me, int take, int pass, int ok) {
		return () -> {
			if (CARDS.XX == 0) return button7();
			if (CARDS.XX == take & CARDS.YY == 0 & !turned) {
				CARDS.XX = (byte) pass;
				suitColours(app, g);
				CARDS.XX = (byte) take;
				turned = true;
			}
			if (CARDS.XX == take & CARDS.YY == 0) return button7();
			if (CARDS.XX == pass & CARDS.YY == 0) { app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f); return true; }
			if ((CARDS.XX == take + 1 | CARDS.XX == ok) & CARDS.YY == 0) return button7();
			if (CARDS.XX == 33 & CARDS.YY == 3) return card(me, 33, 3);
			if (CARDS.XX == me & CARDS.YY == 0) return card(me, me, 0);
			if (CARDS.XX == 5 & CARDS.YY == 1) return button7();	// the deal is scored: Next
			return false;
		};
	}

	@Test
	public void eu2() throws Exception {
		play(80, euchre(EU2.class, 2, 12, 22, 3), 5000, () -> EU2.Geld[1], () -> EU2.Geld[2], 7);	// two-hand euchre ends at 7
		assertTrue(turned);
	}

	@Test
	public void eu4() throws Exception {
		play(82, euchre(EU4.class, 4, 14, 24, 8), 5000, () -> EU4.Geld[1], () -> EU4.Geld[2], 10);
		assertTrue(turned);
	}
}
