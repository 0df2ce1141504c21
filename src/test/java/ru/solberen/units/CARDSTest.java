/*
 * Unit checks of CARDS helpers: Porydok's ordering of a hand, DrawCardsHelp's card positions and
 * GetStr's string lookup. The helpers read statics such as CARDS.MaxCardsHand and CARDS.WCard, so
 * each test sets them before the call.
 */
package ru.solberen.units;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CARDSTest {

	// Hand in slots 1..6, "##" = empty; ranks 9=1 В=2 Д=3 К=4 1=5 Т=6, second value = points
	static CARDS.TCards1 Sort(String[] C, int[] J, byte Kak, String Koz) {
		// Only slots 1 to 6 are filled; slot 0 and slots 7 to 24 stay null or 0, yet the result
		// reads "##" in slot 24.
		String[] I = new String[25]; byte[] Dj = new byte[25], Dk = new byte[25];
		// CaK is fed the rank plus 100, so the test can tell it follows its card: Тп's 6 comes
		// back as 106 in slot 5.
		for (int i = 1; i <= 6; i++) { I[i] = C[i - 1]; Dj[i] = (byte) J[i - 1]; Dk[i] = (byte) (J[i - 1] + 100); }
		CARDS.MaxCardsHand = 6;
		return CARDS.Porydok(I, Dj, Dk, (byte) 0, Kak, Koz);
	}

	static String[] Hand(CARDS.TCards1 T, int n) {
		String[] S = new String[n];
		for (int i = 1; i <= n; i++) S[i - 1] = T.CaI[i];
		return S;
	}

	@Test
	public void porydokSortsBySuitWithTrumpLastAndCompacts() {
		String[] C = {"Тп", "9ч", "##", "Кк", "1ч", "9п"};
		int[] J = {6, 1, 99, 4, 5, 1};
		CARDS.TCards1 T = Sort(C, J, (byte) 2, "п");
		// Five real cards; the "##" fed in as 99 and 199 comes back last with 99 in both CaJ and
		// CaK.
		assertEquals(5, T.KolC);
		// Trump п goes last, other suits first, each suit by rank: 9ч (1) before 1ч (5), 9п (1)
		// before Тп (6).
		assertArrayEquals(new String[] {"9ч", "1ч", "Кк", "9п", "Тп", "##"}, Hand(T, 6));
		assertEquals(6, T.CaJ[5]); assertEquals(106, T.CaK[5]);
		assertEquals(99, T.CaJ[6]); assertEquals(99, T.CaK[6]);
		assertEquals("##", T.CaI[24]);
		// With ч as trump the hearts move to the end instead.
		assertArrayEquals(new String[] {"Кк", "9п", "Тп", "9ч", "1ч"}, Hand(Sort(C, J, (byte) 2, "ч"), 5));
		// "#" matches no suit, so the order is the same as with п.
		assertArrayEquals(new String[] {"9ч", "1ч", "Кк", "9п", "Тп"}, Hand(Sort(C, J, (byte) 2, "#"), 5));
	}

	@Test
	public void porydokModes() {
		// Kak 8: queens and jacks join the trump suit б and sort there by rank (7б 1, Вп 9, Дч 12)
		CARDS.TCards1 T = Sort(new String[] {"Дч", "Вп", "7б", "Тк", "9ч", "##"}, new int[] {12, 9, 1, 6, 3, 99}, (byte) 8, "б");
		// Non-trumps first, then the trump group by the given ranks: 7б 1, Вп 9, Дч 12.
		assertArrayEquals(new String[] {"Тк", "9ч", "7б", "Вп", "Дч"}, Hand(T, 5));
		// Kak 3: "6к" (rank 7) is a trump, the highest one
		T = Sort(new String[] {"9к", "6к", "Тб", "9б", "##", "##"}, new int[] {1, 7, 6, 1, 99, 99}, (byte) 3, "б");
		assertArrayEquals(new String[] {"9к", "9б", "Тб", "6к"}, Hand(T, 4));
		assertEquals(4, T.KolC);
		// Jokers sort after every suit
		T = Sort(new String[] {"j1", "Тп", "9ч", "##", "##", "##"}, new int[] {1, 6, 1, 99, 99, 99}, (byte) 5, "п");
		assertArrayEquals(new String[] {"9ч", "Тп", "j1"}, Hand(T, 3));
	}

	@Test
	public void drawCardsHelpLaysOutAHand() {
		CARDS.WCard = 73;
		// Five cards of width 73 take 365 of 800, so the first starts at (800 - 365) / 2 = 217 and
		// each next is 73 further; X[6] is the right end, 509 + 73 = 582.
		int[] X = CARDS.DrawCardsHelp(0, 800, 300, 5);
		// Room enough: side by side, centred
		assertEquals(217, X[1]); assertEquals(290, X[2]); assertEquals(509, X[5]); assertEquals(582, X[6]);
		// Six cards need 438 but only 200 fit; a step of 25 gives 5 * 25 + 73 = 198.
		X = CARDS.DrawCardsHelp(100, 300, 300, 6);
		// Too narrow: overlapping by the same step, inside the edges, X[7] is the right end
		for (int i = 2; i <= 6; i++) assertEquals(25, X[i] - X[i - 1]);
		assertTrue(X[1] >= 100); assertEquals(X[6] + 73, X[7]); assertTrue(X[7] <= 300);
		// No cards: the first position is 0.
		assertEquals(0, CARDS.DrawCardsHelp(0, 800, 300, 0)[1]);
	}

	@Test
	public void getStrFindsTheStringInEachLanguage() {
		Activity A = Robolectric.buildActivity(Activity.class).setup().get();
		String E = CARDS.GetStr("L_Exit_", 0, A, A.getPackageName());
		String R = CARDS.GetStr("L_Exit_", 1, A, A.getPackageName());
		String D = CARDS.GetStr("L_Exit_", 2, A, A.getPackageName());
		// Each of the three language numbers gives non-empty text, and neighbouring languages
		// differ.
		assertTrue(E.length() > 0 & R.length() > 0 & D.length() > 0);
		assertNotEquals(E, R); assertNotEquals(R, D);
		// Game 93's name is the "L_Zole_" text.
		assertEquals(CARDS.GetStr("L_Zole_", 1, A, A.getPackageName()), CARDS.GetNameOfGame(93, 1, A, A.getPackageName()));
	}
}
