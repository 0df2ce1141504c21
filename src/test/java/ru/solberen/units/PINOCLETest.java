/*
 * Sets up the static CARDS and PINOCLE state that MakeComb reads: a magenta bubble bitmap, seat
 * 2's bubble box, the trump suit and empty score and record arrays. The test then lays two
 * marriages in turn on the shared StolComb and checks the points, statistics, WasCombin codes and
 * KnowMan entries each one leaves.
 */
package ru.solberen.units;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// PINOCLE scores a meld laid on the table (the XX 41/42, ZZ 2 frame of DrawGame039).
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PINOCLETest {

	@Test
	public void makeCombScoresMarriages() {
		Activity act = Robolectric.buildActivity(Activity.class).get();
		// Filled magenta so that a pixel read from BM later shows whether the bubble was drawn.
		CARDS.BMSayPl_V = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		CARDS.BMSayPl_V.eraseColor(Color.MAGENTA);
		CARDS.BMTablo = CARDS.BMHandU = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// Seat 2's bubble box spans 0..20 on both axes, so it covers the pixel (2, 2) checked
		// below.
		CARDS.Sa[2] = 0; CARDS.Sb[2] = 0; CARDS.Sc[2] = 20; CARDS.Sd[2] = 20;
		CARDS.Koz = "ч";
		// Fresh arrays, so every count asserted below starts at zero.
		PINOCLE.WasCombin = new byte[3][24];
		PINOCLE.Statistic = new int[3][19];
		PINOCLE.DSco = new int[3];
		Arrays.fill(PINOCLE.KnowMan, "##");
		PINOCLE.OchKnow = 1;
		String[] Hand = new String[14];
		Arrays.fill(Hand, "##");
		Hand[1] = "Дб"; Hand[2] = "Кб";
		Arrays.fill(PINOCLE.StolComb, "##");
		// With the table empty, Is_Comb's slot 0 reads 1 for this hand's marriage.
		assertEquals(1, PINOCLE.Is_Comb(Hand, PINOCLE.StolComb, PINOCLE.WasCombin[2])[0]);

		// The human (seat 2) shows a plain marriage: 20 points, code 3 (б), Statistic slot 2.
		PINOCLE.StolComb[1] = "Дб"; PINOCLE.StolComb[2] = "Кб";
		Bitmap BM = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		BM = PINOCLE.MakeComb(BM, (byte) 2, PINOCLE.StolComb, act, act.getPackageName());
		assertEquals(20, PINOCLE.DSco[2]);
		assertEquals(1, PINOCLE.Statistic[2][2]);
		// Slot 18 holds the running points, 20 after this one meld.
		assertEquals(20, PINOCLE.Statistic[2][18]);
		assertTrue(PINOCLE.Inn(23, (byte) 3, PINOCLE.WasCombin[2]));
		assertEquals("Дб", PINOCLE.KnowMan[1]);
		assertEquals("Кб", PINOCLE.KnowMan[2]);
		assertEquals(Color.MAGENTA, BM.getPixel(2, 2));	// the meld's bubble
		Arrays.fill(PINOCLE.StolComb, "##");
		// Once MakeComb has recorded the marriage in WasCombin[2], the same hand yields 0.
		assertEquals(0, PINOCLE.Is_Comb(Hand, PINOCLE.StolComb, PINOCLE.WasCombin[2])[0]);

		// The PC (seat 1) shows the trump marriage: 40 points, code 2 (ч), Statistic slot 3.
		PINOCLE.StolComb[1] = "Дч"; PINOCLE.StolComb[2] = "Кч";
		PINOCLE.MakeComb(BM, (byte) 1, PINOCLE.StolComb, act, act.getPackageName());
		assertEquals(40, PINOCLE.DSco[1]);
		assertEquals(1, PINOCLE.Statistic[1][3]);
		assertTrue(PINOCLE.Inn(23, (byte) 2, PINOCLE.WasCombin[1]));
		// The PC's meld adds nothing to KnowMan beyond the human's two cards.
		assertEquals("##", PINOCLE.KnowMan[3]);
	}
}
