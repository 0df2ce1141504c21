package ru.solberen.units;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.App;

// BEZIQUE, PINOCLE, EU2 and EU4 played from the app's start through whole deals to the end button.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GamesCTest {

	App app;
	int deals;

	int mode() throws Exception {
		java.lang.reflect.Field f = app.act.getClass().getDeclaredField("Mode");
		f.setAccessible(true);
		return f.getInt(app.act);
	}

	interface Move { boolean play(); }	// taps one legal move when the game waits for one

	boolean button7() { app.tap(CARDS.xBtn7 + CARDS.KnopL / 2f, CARDS.yBtn7 + CARDS.KnopH / 2f); return true; }

	// Taps the human's cards (seat p) left to right until the game takes one (its Touch refuses an illegal card).
	boolean card(int p, int xx, int yy) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[p], CARDS.Kc[p], CARDS.Kb[p], CARDS.Kol_Cards[p]);
		for (int i = CARDS.Kol_Cards[p]; i >= 1 & CARDS.XX == xx & CARDS.YY == yy; i--) app.tap(X[i] + 3, CARDS.Kb[p] + 5);
		return true;
	}

	// Plays the game until its final state (XX 5, YY 2), then taps the end button; the menu returns.
	void play(int cardN, Move m, int steps) throws Exception {
		app = new App().startGame(cardN);
		assertEquals(1, mode());
		for (int s = 0; s < steps & !(CARDS.XX == 5 & CARDS.YY == 2); s++)
			if (CARDS.Move || !m.play()) app.frames();
		app.png("/tmp/w7c-" + cardN + ".png");
		assertTrue(deals >= 1);
		assertEquals(5, CARDS.XX); assertEquals(2, CARDS.YY);
		app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f);
		assertEquals(6, mode());
	}

	// Taps the human's card at hand position i (seat 2).
	boolean cardAt(int i) {
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
		app.tap(X[i] + 3, CARDS.Kb[2] + 5);
		return true;
	}

	int melds;

	// The two-hand games (BEZIQUE, PINOCLE): Deal, then the human declares what its Show button
	// allows (its cards from Is_Comb, then Make), plays a card, confirms each trick and each deal.
	Move twoHand(java.util.function.BooleanSupplier sc, java.util.function.BooleanSupplier dc, java.util.function.IntSupplier zz,
			java.util.function.Supplier<byte[]> comb, java.util.function.IntSupplier geld1, java.util.function.IntSupplier geld2) {
		return () -> {
			if (CARDS.XX == 0) return button7();
			if (CARDS.XX == 2 & CARDS.YY == 0 & sc.getAsBoolean()) return button7();
			if (CARDS.XX == 2 & CARDS.YY == 0) return card(2, 2, 0);
			if (CARDS.XX == 42 & zz.getAsInt() == 0 & dc.getAsBoolean()) { melds++; return button7(); }
			if (CARDS.XX == 42 & zz.getAsInt() == 0) for (int i = 1; i <= 8; i++) if (comb.get()[i] != 0) return cardAt(comb.get()[i]);
			if (CARDS.XX == 3 & CARDS.YY == 0) return button7();
			if (CARDS.XX == 5 & CARDS.YY == 1) { deals++; System.out.println("deal " + geld1.getAsInt() + ":" + geld2.getAsInt()); return button7(); }
			return false;
		};
	}

	@Test
	public void bezique() throws Exception {
		play(38, twoHand(() -> BEZIQUE.SC, () -> BEZIQUE.DC, () -> BEZIQUE.ZZ, () -> BEZIQUE.Is_Comb(CARDS.cards_i[2], BEZIQUE.StolComb, BEZIQUE.WasCombin[2]),
				() -> BEZIQUE.Geld[1], () -> BEZIQUE.Geld[2]), 3000);
		System.out.println("melds " + melds);
	}

	@Test
	public void pinocle() throws Exception {
		play(39, twoHand(() -> PINOCLE.SC, () -> PINOCLE.DC, () -> PINOCLE.ZZ, () -> PINOCLE.Is_Comb(CARDS.cards_i[2], PINOCLE.StolComb, PINOCLE.WasCombin[2]),
				() -> PINOCLE.Geld[1], () -> PINOCLE.Geld[2]), 3000);
		System.out.println("melds " + melds);
	}
}
