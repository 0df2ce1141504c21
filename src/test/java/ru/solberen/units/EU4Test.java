package ru.solberen.units;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.solberen.punch24.MainActivity;

// Four-player euchre (CardN 82) through its own frame routine, DrawGame082, and its own Touch.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h440dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EU4Test {

	MainActivity A;
	Bitmap BM;
	int W, H;

	// One frame as MainActivity.GraphicsView.DrawGame draws it.
	void Frame() {
		CARDS.Invalidate = false;
		BM = EU4.DrawGame082(BM, A, A.getPackageName(), W, H);
	}

	void Tap(int x, int y) {
		EU4.Touch(true, x, y, 1, CARDS.Pula, CARDS.Move, CARDS.WCard, CARDS.HCard);
	}

	@Test
	public void dealsBidsPlaysAndScores() throws Exception {
		// The first start (RecountXY, NewGame, LoadBitmaps), then game 82 chosen: NewGame and the
		// game's cards, starting at XX 0, YY 1.
		A = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.GraphicsView V = (MainActivity.GraphicsView) ((ViewGroup) A.findViewById(android.R.id.content)).getChildAt(0);
		Method M = MainActivity.GraphicsView.class.getDeclaredMethod("RecountXY");
		M.setAccessible(true);
		M.invoke(V);
		V.NewGame();
		V.LoadBitmaps();
		CARDS.CardN = 82;
		V.NewGame();
		CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM, CARDS.CardN, CARDS.WCard, CARDS.HCard, A, A.getPackageName());
		CARDS.Players[CARDS.NPlayer][1] = "Me";
		CARDS.O_Speed = 10;
		W = V.getMeasuredWidth(); H = V.getMeasuredHeight();
		BM = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		CARDS.XX = 0; CARDS.YY = 1;

		// a dealt table: five cards a seat, the player's drawn over the background
		Frame();
		assertEquals(0, CARDS.XX);
		for (int j = 1; j <= 4; j++) assertEquals(5, CARDS.Kol_Cards[j]);
		int[] X = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], 5);
		assertNotEquals(CARDS.BMBG.getPixel(X[1] + 5, CARDS.Kb[4] + 5), BM.getPixel(X[1] + 5, CARDS.Kb[4] + 5));

		// The player passes every bid and plays the first card Touch accepts; deals nobody takes
		// are dropped (Next) until one is played out and scored.
		int Frames = 0;
		while (!((CARDS.XX == 5) & (EU4.Who_Gl != 0)) & (Frames < 30000)) {
			if (!CARDS.Move) {
				if (((CARDS.XX == 14) | (CARDS.XX == 24)) & (CARDS.YY == 0)) Tap(CARDS.xBtn8 + 2, CARDS.yBtn8 + 2);
				if (((CARDS.XX == 15) | (CARDS.XX == 8)) & (CARDS.YY == 0)) Tap(CARDS.xBtn7 + 2, CARDS.yBtn7 + 2);
				if ((CARDS.XX == 0) | ((CARDS.XX == 5) & (CARDS.YY == 1))) Tap(CARDS.xBtn7 + 2, CARDS.yBtn7 + 2);
				if (((CARDS.XX == 33) & (CARDS.YY == 3)) | ((CARDS.XX == 4) & (CARDS.YY == 0))) {
					X = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
					for (int i = 1; (i <= CARDS.Kol_Cards[4]) & (CARDS.YY == 0 | CARDS.YY == 3); i++) Tap(X[i] + 2, CARDS.Kb[4] + 5);
				}
			}
			EU4.NadoWait = 0;
			Frame();
			Frames++;
		}
		assertEquals(5, CARDS.XX);
		assertEquals(6, CARDS.Num_h);
		assertEquals(5, EU4.DSco[1] + EU4.DSco[2]);
		assertTrue(EU4.Geld[1] + EU4.Geld[2] > 0);
		assertTrue((CARDS.YY == 1) | (CARDS.YY == 2));
		for (int j = 1; j <= 4; j++) if (!(EU4.One & (j == EU4.Bolvan))) assertEquals(0, CARDS.Kol_Cards[j]);
	}
}
