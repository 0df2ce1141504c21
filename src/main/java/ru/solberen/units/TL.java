/*
 * Runs a two-player card game in which the PC holds hand 1 and the user holds hand 2, drawing each
 * frame and handling each tap. b1 shuffles a 24-card deck made of six ranks with four cards each.
 * DrawGame022 is called once per frame, and it and Touch both branch on the values of CARDS.XX and
 * CARDS.YY and write new ones, so a tap only records a choice and the next frame acts on it.
 * Players throw cards face down onto the table under a declared rank (WPutJ); the other side may
 * add cards, pass or challenge, and a challenge checks the last KolLast table cards against WPutJ
 * to decide who takes the table. Hod_Alls picks the PC's move, often at random among options that
 * depend on card counts. Arrays are used from index 1, and "##" marks an empty card slot.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Every member is static, so DrawGame022, Touch and the helpers all share one copy of the game
 * state between calls.
 */
public class TL {

	/**
	 * Read at the start of DrawGame022: 1 pauses the calling thread for 1000 ms and 2 for 300 ms,
	 * then it is reset to 0. The challenge branch sets it to 1, so the frame after a challenge
	 * opens with a pause.
	 */
	public static byte NadoWait = 0;

	// =============================================
	// ============== CONST TL
	// =============================================
	public static final int P(int x) {
		// Rounds x times CARDS.KK to the nearest int; with a factor of 1.5, P(10) is 15. Offsets
		// such as lifts and text sizes go through this, while the button and table coordinates in
		// this class are used unscaled.
		return Math.round(x * CARDS.KK);
	}

	// =============================================
	// ============== VARS TL
	// =============================================
	public static int[] aBtnZ = { 0, 225, 285, 345, 405, 465, 525 };
	/**
	 * aBtnZ, bBtnZ, cBtnZ and dBtnZ are the left, top, right and bottom edges of the six rank
	 * buttons at indexes 1 to 6, with index 0 unused. Each button is 50 by 50 and they step 60
	 * apart, so button 2 spans x 285 to 335 and y 195 to 245. DrawGame022 draws them and Touch
	 * hit-tests the same values.
	 */
	public static int[] bBtnZ = {0, 195, 195, 195, 195, 195, 195 };
	public static int[] cBtnZ = { 0, 275, 335, 395,	455, 515, 575 };
	public static int[] dBtnZ = {0, 245, 245, 245, 245, 245, 245 };

	/**
	 * Hod_Alls refreshes this only when the table is empty or when LKolN is 2, so between
	 * refreshes it can differ from the PC's current count of that rank.
	 */
	public static byte SK; // Кол-во карт ПК заявленного ранга
	/**
	 * Set in the pass branch to the side that passed while the other had not yet passed; when the
	 * discarded table is empty and both hands still hold cards, that side leads next.
	 */
	public static byte NewHod; // Кто ходит после сброса стола.

	/**
	 * X of table slots 1 to 24, 14 apart from 200 to 522; all slots share y yStol. Index 0 is
	 * unused.
	 */
	public static int[] xStol = { 0, 200, 214, 228,	242, 256, 270, 284, 298, 312,
											326, 340, 354, 368,	382, 396, 410, 424,
											438, 452, 466, 480,	494, 508, 522 };
	public static int yStol = 170;

	public static String CardFly; // Карта в полёте ("00" - рубашкой вверх)
	public static byte CardFlyJ; // Ранг выброшенной карты
	public static byte CardFlyK; // Порядок сортировки для карты

	/**
	 * Test1, Test2 and Test3 are written by Hod_Alls: the sorted card ids, the random pick, and a
	 * label naming the branch that ran.
	 */
	public static String Test1 = "";
	public static String Test2 = "";
	public static String Test3 = "";

	/**
	 * Set in the challenge branch when any of the last KolLast table cards has a rank other than
	 * WPutJ.
	 */
	public static boolean Lies; // Игрок соврал.

	/**
	 * Written once when a deal ends (XX 6, YY 0): 0 for a draw, 1 when hand 1 emptied, 2 when hand
	 * 2 emptied; it picks the sound and which Des counter grows.
	 */
	public static byte Win = 0; // Флаг определения победителя.

	// конст кнопки 9

	public static int xBtn9 = 0;
	public static int yBtn9 = 2;

	// Координаты таблицы

	public static int ZA = 623;
	/**
	 * ZA, ZB, ZC and ZD are the left, top, right and bottom of the box in which TablizaN1 draws
	 * the declared rank.
	 */
	public static int ZB = 150;

	public static int ZC = 778;
	public static int ZD = 210;

	/**
	 * Set when selected cards are gathered into SaveI; DrawStol lifts that many top table cards
	 * and the challenge checks that many.
	 */
	public static int KolLast; // Кол-во кат сброшенных последним игроком.
	/**
	 * Table slots fill from 1 upward with no gaps, so the first "##" ends the pile; StolJ holds
	 * the matching ranks.
	 */
	public static String[] StolI = new String[25]; // ИНИД карты со стола.
	public static byte[] StolJ = new byte[25]; // РАНГ
	/**
	 * Two encodings share this array. Touch marks a user card at slot n by storing n at index n.
	 * Hod_Alls stores, at a position in its sorted order, the hand index found by Find_Card.
	 * DrawGame022 reads each non-zero value as a hand index, so both work.
	 */
	public static byte[] SellectN = new byte[25]; // КАКИЕ ВЫДЕЛИЛ
	public static String CardFlyI; // INID Выброшенной карты для перелета.
	/**
	 * Queue of cards waiting to fly to the table, filled from index 1; each flight takes the first
	 * non-"##" entry and clears it, and when none remain the turn passes.
	 */
	public static String[] SaveI = new String[25]; // ИНИД последнего выброса
													// (до выброса).
	public static byte[] SaveJ = new byte[25]; // РАНГ (предыдующих).
	/**
	 * 0 means no rank declared; 1 to 6 match the rank buttons labelled 9, 10, J, Q, K and A. It is
	 * reset to 0 whenever the table is cleared or taken.
	 */
	public static byte WPutJ; // Заявленный ранг
	/**
	 * Pass, WSay and CSay use indexes 1 and 2 for hand 1 and hand 2.
	 */
	public static boolean[] Pass = new boolean[3]; // Был ли спасс.
	public static String[] WSay = new String[3]; // Что написал в быке
	public static String[] CSay = new String[3]; // Цвет:зеленый, красный, желтый
												// =g,r,y
	public static boolean O_SellLast = true; // Показ выделения выброшенных карт
												// последним игроком.

	public static boolean Act7 = false; // Доступна кнопка "Не верю"
	/**
	 * Act7, Act8 and Act9 are recomputed each frame while the user has the move, and they both
	 * enable the drawn buttons and gate the matching Touch handlers.
	 */
	public static boolean Act8 = false; // Выделены карты
	public static boolean Act9 = false; // Пасс (над столом есть карты)

	
	// =============================================
	// ============== DURAK-KON-2 b1
	// =============================================
	public static final boolean b1() {
		// Builds a random order of the 24 cards and writes card id, rank and 0 into CARDS.d,
		// CARDS.e and CARDS.q at positions 1 to 24. Kol has 49 entries: 1 to 24 stay zero as a
		// guard and 25 to 48 receive the draws. The result is always true.
		final int SkolkoC = 24;
		int[] Kol = new int[49];
		int[] CE = new int[49];
		for (int z = 1; z <= SkolkoC; z++) {
			Kol[z] = 0;
		}
		// Случайная перестановка без повторов
		int z = SkolkoC + 1;
		// Rejection sampling: a value from 1 to 24 is drawn and kept only if none of the 24
		// entries before it matches. Positions 1 to 24 are zero and never match, so each accepted
		// value differs from every earlier one and the 24 kept values form a permutation. About 91
		// draws are needed on average.
		while (z <= 48) {
			Kol[z] = (int) (Math.random() * SkolkoC + 1.0);
			if (!((Kol[z] == Kol[z - 1]) | (Kol[z] == Kol[z - 2])
					| (Kol[z] == Kol[z - 3]) | (Kol[z] == Kol[z - 4])
					| (Kol[z] == Kol[z - 5]) | (Kol[z] == Kol[z - 6])
					| (Kol[z] == Kol[z - 7]) | (Kol[z] == Kol[z - 8])
					| (Kol[z] == Kol[z - 9]) | (Kol[z] == Kol[z - 10])
					| (Kol[z] == Kol[z - 11]) | (Kol[z] == Kol[z - 12])
					| (Kol[z] == Kol[z - 13]) | (Kol[z] == Kol[z - 14])
					| (Kol[z] == Kol[z - 15]) | (Kol[z] == Kol[z - 16])
					| (Kol[z] == Kol[z - 17]) | (Kol[z] == Kol[z - 18])
					| (Kol[z] == Kol[z - 19]) | (Kol[z] == Kol[z - 20])
					| (Kol[z] == Kol[z - 21]) | (Kol[z] == Kol[z - 22])
					| (Kol[z] == Kol[z - 23]) | (Kol[z] == Kol[z - 24]))) {
				CE[z] = Kol[z];
				z++;
			}
		}
		// Moves the accepted values from positions 25 to 48 down to 1 to 24.
		for (z = 1; z <= SkolkoC; z++) {
			Kol[z] = CE[z + SkolkoC];
		}

		// Values 1 to 4 get rank 1, 5 to 8 rank 2, and so on up to 21 to 24 with rank 6, giving
		// four cards of each rank; for example value 14 yields rank 4.
		for (z = 1; z <= SkolkoC; z++) {
			if (Kol[z] == 1) {
				CARDS.d[z] = "9\u0447";
				CARDS.e[z] = 1;
				CARDS.q[z] = 0;
			}
			if (Kol[z] == 2) {
				CARDS.d[z] = "9\u0431";
				CARDS.e[z] = 1;
				CARDS.q[z] = 0;
			}
			if (Kol[z] == 3) {
				CARDS.d[z] = "9\u043A";
				CARDS.e[z] = 1;
				CARDS.q[z] = 0;
			}
			if (Kol[z] == 4) {
				CARDS.d[z] = "9\u043F";
				CARDS.e[z] = 1;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 5) {
				CARDS.d[z] = "1\u0447";
				CARDS.e[z] = 2;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 6) {
				CARDS.d[z] = "1\u0431";
				CARDS.e[z] = 2;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 7) {
				CARDS.d[z] = "1\u043A";
				CARDS.e[z] = 2;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 8) {
				CARDS.d[z] = "1\u043F";
				CARDS.e[z] = 2;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 9) {
				CARDS.d[z] = "\u0412\u0447";
				CARDS.e[z] = 3;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 10) {
				CARDS.d[z] = "\u0412\u0431";
				CARDS.e[z] = 3;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 11) {
				CARDS.d[z] = "\u0412\u043A";
				CARDS.e[z] = 3;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 12) {
				CARDS.d[z] = "\u0412\u043F";
				CARDS.e[z] = 3;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 13) {
				CARDS.d[z] = "\u0414\u0447";
				CARDS.e[z] = 4;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 14) {
				CARDS.d[z] = "\u0414\u0431";
				CARDS.e[z] = 4;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 15) {
				CARDS.d[z] = "\u0414\u043A";
				CARDS.e[z] = 4;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 16) {
				CARDS.d[z] = "\u0414\u043F";
				CARDS.e[z] = 4;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 17) {
				CARDS.d[z] = "\u041A\u0447";
				CARDS.e[z] = 5;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 18) {
				CARDS.d[z] = "\u041A\u0431";
				CARDS.e[z] = 5;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 19) {
				CARDS.d[z] = "\u041A\u043A";
				CARDS.e[z] = 5;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 20) {
				CARDS.d[z] = "\u041A\u043F";
				CARDS.e[z] = 5;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 21) {
				CARDS.d[z] = "\u0422\u0447";
				CARDS.e[z] = 6;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 22) {
				CARDS.d[z] = "\u0422\u0431";
				CARDS.e[z] = 6;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 23) {
				CARDS.d[z] = "\u0422\u043A";
				CARDS.e[z] = 6;
				CARDS.q[z] = 0;
			} else if (Kol[z] == 24) {
				CARDS.d[z] = "\u0422\u043F";
				CARDS.e[z] = 6;
				CARDS.q[z] = 0;
			}
		}
		return true;
	}

	// =============================================
	// ============== DURAK-KON-3 DrawCards
	// =============================================
	public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI,
			boolean Open, boolean Test, // Показывать или нет все карты (режим
										// теста)
			int Wh, // Нижний, верхний ИГРОК
			byte KolC) // Кол-во карт
	{
		// Draws KolC cards of hand Wh at the x positions from CARDS.DrawCardsHelp, face up when
		// Open or Test is set and face down otherwise.
		int[] h = new int[25];
		int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);

		// Only hand 2 shows selection: a slot marked with its own index in SellectN is drawn P(10)
		// higher.
		for (int i = 1; i <= 24; i++) {
			if ((Wh == 2) & (SellectN[i] == i)) {
				h[i] = P(10);
			} else {
				h[i] = 0;
			}
		}
		// The lift applies only to face-up drawing; face-down cards all sit at CARDS.Kb[Wh].
		if (Test | Open) {
			for (int i = 1; i <= KolC; i++) {
				BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] - h[i]);
			}
		} else {
			for (int i = 1; i <= KolC; i++) {
				BMIn = CARDS.Card_B(BMIn, LKoIm[i], CARDS.Kb[Wh]);
			}
		}
		return BMIn;
	}

	// =============================================
	// ============== DURAK-KON-4
	// =============================================
	public static final Bitmap DrawCardsI(Bitmap BMIn, String[] CardsI,
			boolean Open, boolean Test, // Показывать или нет все карты (режим
										// теста)
			int Wh, // Нижний, верхний ИГРОК
			byte KolC, byte[] Inv) // Кол-во карт, интвалидатор
	{
		// Draws the non-empty cards of hand Wh face up, shifting slots Inv[1] and Inv[2] by P(-20)
		// added to y, that is P(20) higher.
		int h;
		int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
		for (int i = 1; i <= KolC; i++) {
			if ((i == Inv[1]) | (i == Inv[2])) {
				h = P(+(-20));
			} else {
				h = 0;
			}

			// Slots holding "##" are skipped but still keep their x position, so the other cards
			// do not close the gap.
			if (!CardsI[i].equals("##"))
				BMIn = CARDS.Card_W(BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh]+ h);
		}
		return BMIn;
	}

	// =============================================
	// ============== DURAK-KON-5
	// =============================================
	public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
		// Draws the deal counter panel and, once a rank is declared, a second panel naming that
		// rank. The counter reads "label: current/MaxKons", so deal 3 of 10 shows 3/10.
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setDither(true);
		p.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
		String S = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
		// In the GAMES.AcGameOn mode the deal number comes from CARDS0.AcGame.KonL plus 1 instead
		// of the player's stored count.
		if (GAMES.AcGameOn)
			S = String.valueOf(CARDS0.AcGame.KonL + 1);
		S = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons;
		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za,
				CARDS.Zc, CARDS.Zb + P(35), (byte) 4);
		S = "";
		// The rank panel is drawn only when WPutJ is set; with WPutJ 0 the text S stays empty.
		if (WPutJ != 0) {
			c.drawBitmap(CARDS.BMTabliza, null, new Rect(ZA, ZB,
					ZC, ZD), p);
		}
		// WPutJ 1 to 6 selects the string for ranks 9, 10, J, Q, K and A.
		if (WPutJ == 1)
			S = CARDS.GetStr("L_9_", CARDS.W_L, activityDiD, Pack);
		if (WPutJ == 2)
			S = CARDS.GetStr("L_0_", CARDS.W_L, activityDiD, Pack);
		if (WPutJ == 3)
			S = CARDS.GetStr("L_J_", CARDS.W_L, activityDiD, Pack);
		if (WPutJ == 4)
			S = CARDS.GetStr("L_Q_", CARDS.W_L, activityDiD, Pack);
		if (WPutJ == 5)
			S = CARDS.GetStr("L_K_", CARDS.W_L, activityDiD, Pack);
		if (WPutJ == 6)
			S = CARDS.GetStr("L_A_", CARDS.W_L, activityDiD, Pack);

		BMIn = GAMES.MyWrite(BMIn, S, P(16), Color.RED, ZA,
				ZC, ZB + P(34), (byte) 4);

		return BMIn;
	}

	// =============================================
	// ============== DURAK-KON-6
	// =============================================
	public static final Bitmap Tabs(Bitmap BMIn, int wh, int Wins, Activity activityDiD, String Pack) {
		// Draws the win counter box for side wh, with the label followed by Wins. The background
		// drawable is looked up and decoded on every call.
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setDither(true);
		p.setFilterBitmap(true);
		int resID = activityDiD.getResources().getIdentifier("ramkafgbg",
				"drawable", Pack);
		Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),
				resID);
		c.drawBitmap(BM, null, new Rect(CARDS.Ta[wh], CARDS.Tb[wh],
				CARDS.Tc[wh], CARDS.Td[wh]), p);
		String SS = CARDS.GetStr("L_Wins_", CARDS.W_L, activityDiD, Pack) + " " + Wins;
		BMIn = GAMES.MyWrite(BMIn, SS, P(16), Color.argb(255, 255, 0, 0),
				CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(36),
				(byte) 4);
		return BMIn;
	}

	// =============================================
	// ============== DURAK-KON-7 DrawStol
	// =============================================
	public static final Bitmap DrawStol(Bitmap BMIn, boolean Opens) {

		// Draws the table pile from slot 1 to the count of non-empty slots, which relies on slots
		// being filled without gaps.
		int[] h = new int[25];
		int k, i;
		k = 0;
		for (i = 1; i <= 24; i++) {
			h[i] = 0;
		}

		for (i = 1; i <= 24; i++) {
			if (!StolI[i].equals("##")) {
				k = k + 1;
			}
		}

		// The last KolLast cards are lifted only when the pile is face up, O_SellLast is on, and
		// no card is flying.
		boolean showLast = ((Opens & O_SellLast) & (!CARDS.Move));
		// With 7 cards and KolLast 3, slots 5 to 7 are drawn P(10) higher; the check skips the
		// lift when KolLast exceeds the pile size.
		if ((k - KolLast + 1 >= 1) & (showLast)) {
			for (i = k - KolLast + 1; i <= k; i++) {
				h[i] = P(10);
			}
		}

		// Exactly one of the two loops runs: face down unless CARDS.TestOpenX or Opens is set.
		if ((!Opens) & (!CARDS.TestOpenX)) {
			for (i = 1; i <= k; i++) {
				BMIn = CARDS.Card_B(BMIn, xStol[i], yStol);
			}
		}

		if (CARDS.TestOpenX | Opens) {
			for (i = 1; i <= k; i++) {
				BMIn = CARDS.Card_W(BMIn, StolI[i], xStol[i], yStol - h[i]);
			}
		}
		return BMIn;
	}

	// =============================================
	// ============== DURAK-KON-8 Who_Take
	// =============================================
	public static final byte Who_Take(String[] LKarta_Hod,
			byte[] LDost_Hod, // Достоинства карт хода
			String LKoz, // Козырь
			byte LHod, // Номер первого ходившего игрока
			byte Sk) // 2-4 игрока
	{
		// Returns the seat number from 1 to Sk of the card that wins among Sk played cards,
		// comparing the character at index 1 of each card id and the values in LDost_Hod.
		byte K1, Kolo, LDost_Hod0, LDost_Hod1, LDost_Hod2, LDost_Hod3;
		byte K2 = 0;
		byte Result = 0;
		// The first played card sets the character that the other cards must match when LKoz is
		// "#" or when no card matches LKoz.
		String MastHod = LKarta_Hod[1].substring(1, 2);
		LDost_Hod0 = 0;
		LDost_Hod1 = 0;
		LDost_Hod2 = 0;
		LDost_Hod3 = 0;
		K1 = 0;
		K2 = 0;

		// Ищем козырь и Выбираем Максимальный с ним, если он есть.
		if (!LKoz.equals("#")) {
			boolean N;
			// Strict > keeps the earliest of equal values, and K1 starts at 0, so cards with a
			// value of 0 or below never win.
			for (byte i = 1; i <= Sk; i++) {
				N = LKarta_Hod[i].substring(1, 2).equals(LKoz);
				if ((LDost_Hod[i] > K1) & N) {
					K1 = LDost_Hod[i];
					K2 = i;
				}
			}

			for (byte i = 1; i <= Sk; i++) {
				N = LKarta_Hod[i].substring(1, 2).equals(MastHod);
				if ((LDost_Hod[i] > LDost_Hod0) & N) {
					LDost_Hod0 = LDost_Hod[i];
					LDost_Hod1 = i;
				}
			}

			// A card matching LKoz beats any card only matching the lead; Kolo is a position in
			// play order, not yet a seat.
			if (K2 != 0) {
				Kolo = K2;
			} else {
				Kolo = LDost_Hod1;
			}
			// Turns the play position into a seat by adding LHod minus 1 and wrapping past Sk.
			// With Sk 2, LHod 2 and Kolo 2: 3 equals Sk+1 and becomes 1. An LHod outside 1 to 4
			// leaves Result 0.
			if (LHod == 1)
				Result = Kolo;
			if (LHod == 2) {
				Result = (byte) (Kolo + 1);
				if (Result == Sk + 1)
					Result = 1;
			}
			if (LHod == 3) {
				Result = (byte) (Kolo + 2);
				if (Result == Sk + 1)
					Result = 1;
				if (Result == Sk + 2)
					Result = 2;
			}
			if (LHod == 4) {
				Result = (byte) (Kolo + 3);
				if (Result == Sk + 1)
					Result = 1;
				if (Result == Sk + 2)
					Result = 2;
				if (Result == Sk + 3)
					Result = 3;
			}

		}// Конец КОЗЫРЬ Не НОЛЬ.

		// Same search and wrap as above, restricted to cards matching the lead.
		if (LKoz.equals("#")) {
			boolean N;
			for (byte i = 1; i <= Sk; i++) {
				N = LKarta_Hod[i].substring(1, 2).equals(MastHod);
				if ((LDost_Hod[i] > LDost_Hod2) & N) {
					LDost_Hod2 = LDost_Hod[i];
					LDost_Hod3 = i;
				}
			}
			Kolo = LDost_Hod3;
			if (LHod == 1)
				Result = Kolo;
			if (LHod == 2) {
				Result = (byte) (Kolo + 1);
				if (Result == Sk + 1)
					Result = 1;
			}
			if (LHod == 3) {
				Result = (byte) (Kolo + 2);
				if (Result == Sk + 1)
					Result = 1;
				if (Result == Sk + 2)
					Result = 2;
			}
			if (LHod == 4) {
				Result = (byte) (Kolo + 3);
				if (Result == Sk + 1)
					Result = 1;
				if (Result == Sk + 2)
					Result = 2;
				if (Result == Sk + 3)
					Result = 3;
			}

		}
		return Result;
	}

	// =============================================
	// ============== DURAK-KON-9 Find_Card
	// =============================================
	public static final byte Find_Card(String CrdX, String[] Ruki) {
		// Returns the index in 1 to 24 of CrdX in Ruki, or 0 when it is absent or CrdX is "##".
		// The loop does not stop early, so with duplicates the last match wins.
		boolean B;
		byte Result = 0;
		for (byte i = 1; i <= 24; i++) {
			B = Ruki[i].equals(CrdX);
			if (!CrdX.equals("##")
					& B)
				Result = i;
		}
		return Result;
	}

	// =============================================
	// ============== DURAK-KON-10 Kol_Dost
	// =============================================
	// ФУНКЦИЯ СКОЛЬКО КАРТ ЗАДАННОГО РАНГА
	public static final byte Kol_Dost(byte[] Ruki, byte Dost) {
		// Counts entries 1 to 24 of Ruki equal to Dost; index 0 is ignored.
		byte Result = 0;
		for (byte i = 1; i <= 24; i++) {
			if (Ruki[i] == Dost)
				Result++;
		}
		return Result;
	}

	// =============================================
	// ============== DURAK-KON-11 Hod_Alls
	// =============================================
	public static int[] Des = new int[4];

	/**
	 * Picks the PC's move: -1 challenges, -2 throws the cards it marks in SellectN, -3 passes. It
	 * sorts a copy of the hand, may set WPutJ and SK, and tests a fixed sequence of conditions
	 * where the first match wins; Test3 records which branch ran. Result starts at -1, so a case
	 * with no matching branch challenges.
	 */
	public static final byte Hod_Alls(String[] CardsI, byte[] CardsJ,

			int LKolLast, // Количество последних карт.
			int LKolStol, // Кол-во карт на столе.
			byte LKolMe, // Кол-во карт у соперника.
			boolean LPass1, // Первый спасовал.
			boolean LPass2, // Второй спасовал.
			byte LKolN // Номер хода.
	) {
		// -1 : Не верю, -2 : Выбросить карты, -3 : Пасс
		String[] CaI = new String[25]; // ИНИД
		// CaI and CaJ are the sorted copy of the hand; Sk counts cards per rank 1 to 6.
		byte[] CaJ = new byte[25]; // РАНГ
		int[] Sk = new int[7];

		byte Result;

		Result = -1;
		int k = 1;

		// Clears any earlier selection so only cards chosen in this call are thrown.
		for (int i = 1; i <= 24; i++) {
			SellectN[i] = 0;
		}

		for (int i = 1; i <= 24; i++) {
			CaI[i] = "##";
			CaJ[i] = 0;
		}

		for (int i = 1; i <= 6; i++) {
			Sk[i] = 0;
		}

		// Empty slots are skipped, so ranks of removed cards are not counted.
		for (int i = 1; i <= 24; i++) {
			for (int n = 1; n <= 6; n++) {
				if (!CardsI[i].equals("##") & (CardsJ[i] == n)) {
					Sk[n] = Sk[n] + 1;
				}
			}
		}

		k = 1;
		// Сортируем карты по количеству карт одного ранга
		Test1 = "";
		// Orders cards by how many of their rank the PC holds, then by rank, then by hand
		// position. Ranks 2, 1, 1, 3, 3, 3 give the order 1, 2, 3, 3, 3... wait: the single rank-2
		// and rank-1 cards come before ranks held twice or three times. Counts of 1 to 4 cover
		// every card, since each rank has four copies.
		for (int b = 1; b <= 4; b++) {
			for (int i = 1; i <= 6; i++) {
				for (int n = 1; n <= 24; n++) {
					if (!CardsI[n].equals("##") & (CardsJ[n] == i) & (Sk[i] == b)) {
						CaI[k] = CardsI[n];
						CaJ[k] = CardsJ[n];
						k++;
						Test1 = Test1 + CardsI[n];
					}
				}
			}
		}
		// An empty table means the PC leads and must declare a rank.
		if (LKolStol == 0) {
			int Rand = (int) (Math.random() * 2);
			// The last sorted card belongs to the rank held most often, with ties going to the
			// higher rank. Holding one rank-1, two rank-3 and three rank-5 cards gives WPutJ 5 and
			// SK 3.
			for (int p = 24; p >= 1; p--) {
				if (!CaI[p].equals("##")) {
					WPutJ = CaJ[p];
					break;
				}
			}

			SK = 0;
			for (int p = 1; p <= 24; p++) {
				if (CaJ[p] == WPutJ)
					SK = (byte) (SK + 1);
			}

			// Rand 0 marks every card of the declared rank; with the example above, the three
			// rank-5 cards.
			if (Rand == 0) {
				for (int i = 1; i <= 24; i++) {
					if (CaJ[i] == WPutJ)
						SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}

			// Rand 1 marks the first SK sorted cards whatever their rank, here the rank-1 card and
			// both rank-3 cards; a later challenge finds such cards do not match WPutJ.
			if (Rand == 1) {
				for (int p = 1; p <= SK; p++) {
					SellectN[p] = Find_Card(CaI[p], CardsI);
				}
			}
			Test2 = String.valueOf(Rand);
			Test3 = "0.0";
			Result = -2; // Выбрасываю
			return Result;
		}
		// LKolN is the action count the caller passes from CARDS.Num_h; at 2 the user has just led
		// with a new rank, so SK is recounted for it.
		if (LKolN == 2) {
			SK = 0;
			for (int p = 1; p <= 24; p++) {
				if (CaJ[p] == WPutJ)
					SK = (byte) (SK + 1);
			}
		}

		// Four cards exist per rank, so if the user threw more than the copies not in the PC's
		// hand, the PC challenges. With SK 2, throwing 3 gives 3 > 2 and returns -1.
		if ((!LPass2) & (LKolLast > 4 - SK)) {
			Result = -1;
			Test2 = "-";
			Test3 = "0.2";
		} else if ((LKolMe == 0) & (CARDS.Kol_Cards[1] == 0) & LPass2) {
			Result = -3;
			Test2 = "-";
			Test3 = "1.1";
		} else if ((!LPass2) & (CARDS.Kol_Cards[1] == 0) & (LKolMe == 0)) {
			int Rand = (int) (Math.random() * 2);
			if (Rand == 0)
				Result = -1;
			if (Rand == 1)
				Result = -3;
			Test2 = String.valueOf(Rand);
			Test3 = "1.2";
		} else if ((LKolMe != 0) & (CARDS.Kol_Cards[1] == 0) & LPass2) {
			Result = -3;
			Test2 = "-";
			Test3 = "1.3";
		} else if ((!LPass2) & (CARDS.Kol_Cards[1] == 0) & (LKolMe != 0)) {
			int Rand = (int) (Math.random() * 2);
			if (Rand == 0)
				Result = -1;
			if (Rand == 1)
				Result = -3;
			Test2 = String.valueOf(Rand);
			Test3 = "1.4";
		} else if ((LKolMe == 0) & (CARDS.Kol_Cards[1] != 0) & LPass2
				& (Kol_Dost(CaJ, WPutJ) > 0)) {
			// ПК имеет подходящие карты, у соперника карты кончились.
			int Rand = (int) (Math.random() * 2);
			// Branch 1.5: the user has no cards and has passed while the PC holds the rank; it
			// throws either all matching cards or the first SK sorted cards.
			if (Rand == 0) {
				for (int i = 1; i <= 24; i++) {
					if (CaJ[i] == WPutJ)
						SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 1) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			Result = -2;
			Test2 = String.valueOf(Rand);
			Test3 = "1.5";
		} else if ((!LPass2) & (LKolMe == 0) & (CARDS.Kol_Cards[1] != 0)
				& (Kol_Dost(CaJ, WPutJ) > 0)) {
			// ПК имеет подходящие карты, у соперника карты кончились.
			int Rand = (int) (Math.random() * 3);
			// Branch 1.6 is the same case with the user not passed: picks 0 and 1 throw as in 1.5,
			// and pick 2 challenges.
			if (Rand == 0) {
				for (int i = 1; i <= 24; i++) {
					if (CaJ[i] == WPutJ)
						SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 1) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 2)
				Result = -1;
			if (Rand <= 1)
				Result = -2;
			Test2 = String.valueOf(Rand);
			Test3 = "1.6";
		} else if ((LKolMe == 0) & (CARDS.Kol_Cards[1] != 0) & LPass2
				& (SK != 0) & (Kol_Dost(CaJ, WPutJ) == 0)) {
			// Branch 1.7: the PC has no cards of the rank but SK is non-zero, so it throws SK
			// cards from the start of the sorted order.
			for (int i = 1; i <= SK; i++) {
				SellectN[i] = Find_Card(CaI[i], CardsI);
			}
			Result = -2;
			Test2 = "-";
			Test3 = "1.7";
		} else if ((!LPass2) & (LKolMe == 0) & (CARDS.Kol_Cards[1] != 0)
				& (SK != 0) & (Kol_Dost(CaJ, WPutJ) == 0)) {
			// Branch 1.8: if the PC has already passed, the throw option is turned into a
			// challenge.
			int Rand = (int) (Math.random() * 2);
			if ((Rand == 0) & LPass1)
				Rand = 1;
			if (Rand == 0) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 0)
				Result = -2;
			if (Rand == 1)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "1.8";
		} else if ((LKolMe == 0) & (CARDS.Kol_Cards[1] != 0) & LPass2
				& (SK == 0)) {
			Result = -3;
			Test2 = "-";
			Test3 = "1.9";
		} else if ((!LPass2) & (LKolMe == 0) & (CARDS.Kol_Cards[1] != 0)
				& (SK == 0)) {
			Result = -1;
			Test2 = "-";
			Test3 = "1.10";
		} else if ((!LPass2)
				& (LKolMe <= 4 - SK)
				& (Kol_Dost(CaJ, WPutJ) > 0)) {
			// Branch 2.1: the user's card count fits within the copies not held by the PC; picks 0
			// and 1 throw and picks 2 and 3 challenge.
			int Rand = (int) (Math.random() * 4);
			if (Rand == 0) {
				for (int i = 1; i <= 24; i++) {
					if (CaJ[i] == WPutJ)
						SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 1) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand <= 1)
				Result = -2;
			if (Rand >= 2)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "2.1";
		} else if ((!LPass2)
				& (LKolMe <= 4 - SK)
				& (SK != 0)
				& (Kol_Dost(CaJ, WPutJ) == 0)) {
			// ПК прийдется что-то подкинуть или лжесь.
			int Rand = (int) (Math.random() * 4);
			// Branch 2.2: after a PC pass, pick 0 becomes pick 1, so the PC passes instead of
			// throwing.
			if ((Rand == 0) & LPass1)
				Rand = 1;
			if (Rand == 0) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 0)
				Result = -2;
			if (Rand == 1)
				Result = -3;
			if (Rand >= 2)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "2.2";
		} else if ((!LPass2) & (LKolMe <= 4 - SK)
				& (SK == 0)) {
			// Branch 2.3: SK is 0, so there are no cards to throw and the choice is pass or
			// challenge.
			int Rand = (int) (Math.random() * 2);
			if (Rand == 0)
				Result = -3;
			if (Rand == 1)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "2.3";
		} else if (LPass1) {
			// ПК уже пасовал.
			int Rand = (int) (Math.random() * 3);
			// Branch 3.3 for a PC that has passed: pass on picks 0 and 1, challenge on pick 2.
			if (Rand <= 1)
				Result = -3;
			if (Rand == 2)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "3.3";
		} else if ((SK != 0) & (Kol_Dost(CaJ, WPutJ) > 0)) {
			// ПК имеет карты которые подходят
			int Rand = (int) (Math.random() * 5);
			// When the user has passed, pick 4 becomes 3, so the PC throws instead of challenging.
			if ((Rand == 4) & LPass2)
				Rand = 3;
			if (Rand <= 2) {
				for (int i = 1; i <= 24; i++) {
					if (CaJ[i] == WPutJ)
						SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 3) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand <= 3)
				Result = -2;
			if (Rand == 4)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "3.3";
		} else if ((SK != 0) & (Kol_Dost(CaJ, WPutJ) == 0)) {
			// Ну а просто подкинуть или захапать
			int Rand = (int) (Math.random() * 5);
			// Picks 0 to 2 pass, 3 throws SK sorted cards, and 4 challenges, with pick 4 moved to
			// 3 after a user pass.
			if ((Rand == 4) & LPass2)
				Rand = 3;
			if (Rand <= 2)
				Result = -3;
			if (Rand == 3) {
				for (int i = 1; i <= SK; i++) {
					SellectN[i] = Find_Card(CaI[i], CardsI);
				}
			}
			if (Rand == 4)
				Result = -1;
			if (Rand == 3)
				Result = -2;
			Test2 = String.valueOf(Rand);
			Test3 = "3.4";
		} else if (SK == 0) {
			// варианты = но прийдется подкидывать или захапать
			int Rand = (int) (Math.random() * 4);
			// After a user pass, pick 3 becomes 0, so only passing remains.
			if ((Rand == 3) & LPass2)
				Rand = 0;
			if (Rand <= 2)
				Result = -3;
			if (Rand == 3)
				Result = -1;
			Test2 = String.valueOf(Rand);
			Test3 = "3.5";
		}
		// The returned code is stored in CARDS.Num_Click by the caller, and the next frames act on
		// it.
		return Result;
	}

	// =============================================
	// ============== DURAK-KON-1
	// =============================================
	public static final Bitmap DrawGame022(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		// Draws one frame and advances the game by one step, choosing a block by CARDS.XX,
		// CARDS.YY and CARDS.Move. Most blocks return right away, but throwing and table clearing
		// fall through into the animation block in the same call. A step that must continue sets
		// CARDS.Invalidate before returning.
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setDither(true);
		p.setFilterBitmap(true);
		// STRINGS
		c.drawBitmap(CARDS.BMBG, 0, 0, null);
		// Holds the result of CARDS.Porydok when hands are re-sorted below.
		CARDS.TCards1 Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[25]; // ИНИД
		Cards1.CaJ = new byte[25]; // РАНГ
		Cards1.CaK = new byte[25]; // ПОРЯД
		Cards1.KolC = 0;
		// Localised labels are fetched on every frame, since each block may draw any of them.
		String SS7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		String SSPa = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
		String SSNV = CARDS.GetStr("L_NeVeru_", CARDS.W_L, activityDiD, Pack);
		String SSMo = CARDS.GetStr("L_More_", CARDS.W_L, activityDiD, Pack);
		String SSWP = CARDS.GetStr("L_WhatPut_", CARDS.W_L, activityDiD, Pack);
		String SSNK = CARDS.GetStr("L_Next_Kon_", CARDS.W_L, activityDiD, Pack);

		// =============================================
		// ============= page0.0 Кадровый Блок
		// =============================================
		// ==============
		// ============== END WAIT
		// =============================================

		if (NadoWait == 1) {
			// Both pauses block the calling thread before anything is drawn.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			NadoWait = 0;
		}
		if (NadoWait == 2) {
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
			}
			NadoWait = 0;
		}
		// ==============
		// ============== INIT VARS
		// =============================================
		if (CARDS.XX == 0) {

			// YY 1 starts a new series: win counters Des[1] and Des[2] go back to 0 and CARDS.Pula
			// to 1.
			if (CARDS.YY == 1) {
				for (byte i = 1; i <= 2; i++) {
					Des[i] = 0;
				}
				CARDS.Pula = 1;
			}

			// YY 2 starts the next deal of a series; outside GAMES.AcGameOn the stored deal count
			// grows unless GAMES.Demo is set, and is saved as a string into the player record.
			if (CARDS.YY == 2) {
				CARDS.Pula++;
				if (!GAMES.AcGameOn) {
					if (!GAMES.Demo)
						CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
					CARDS.Players[CARDS.NPlayer][3] = String.valueOf(CARDS.Kon[CARDS.NPlayer]);
				}
			}
			CARDS.Names[1] = "PC";
			if (!GAMES.AcGameOn)
				CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
			if (GAMES.AcGameOn)
				CARDS.Names[2] = GAMES.AcUser.Nick;

			// =============================================
			// ============= SHUFF N DEAL
			// =============================================
			if (CARDS.YY >= 1) {
				// Reshuffles only when YY is 1 or more; otherwise the previous CARDS.d order is
				// dealt again.
				b1();
			}

			// All four hand arrays are cleared to "##" and 99 even though only hands 1 and 2 are
			// dealt.
			for (byte i = 1; i <= 24; i++) {
				CARDS.cards_i[1][i] = "##";
				CARDS.cards_j[1][i] = 99;
				CARDS.cards_k[1][i] = 99;
			}
			for (byte i = 1; i <= 24; i++) {
				CARDS.cards_i[2][i] = "##";
				CARDS.cards_j[2][i] = 99;
				CARDS.cards_k[2][i] = 99;
			}
			for (byte i = 1; i <= 24; i++) {
				CARDS.cards_i[3][i] = "##";
				CARDS.cards_j[3][i] = 99;
				CARDS.cards_k[3][i] = 99;
			}
			for (byte i = 1; i <= 24; i++) {
				CARDS.cards_i[4][i] = "##";
				CARDS.cards_j[4][i] = 99;
				CARDS.cards_k[4][i] = 99;
			}
			for (byte i = 1; i <= 24; i++) {
				CARDS.Bito[i] = "##";
			}
			// The first 12 shuffled cards go to hand 1 and the next 12 to hand 2, at slots 1 to
			// 12.
			for (byte i = 1; i <= 12; i++) {
				CARDS.cards_i[1][i] = CARDS.d[i];
				CARDS.cards_j[1][i] = CARDS.e[i];
				CARDS.cards_k[1][i] = CARDS.q[i];
			}

			for (byte i = 1; i <= 12; i++) {
				CARDS.cards_i[2][i] = CARDS.d[i + 12];
				CARDS.cards_j[2][i] = CARDS.e[i + 12];
				CARDS.cards_k[2][i] = CARDS.q[i + 12];
			}

			for (byte i = 1; i <= 2; i++) {
				CARDS.Kol_Cards[i] = 12;
			}

			// "#" is the no-LKoz value that Who_Take and CARDS.Porydok receive.
			CARDS.Koz = "#";
			CARDS.Num_h = 1;
			CARDS.Move = false;
			CARDS.Number_Hod = 1;

			for (byte i = 1; i <= 4; i++) {
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
			}
			// Alternates the first mover by deal parity: deal 3 gives 3 % 2 + 1 = 2 (the user),
			// deal 4 gives 1 (the PC).
			if (!GAMES.AcGameOn)
				CARDS.FHod = (byte) (CARDS.Kon[CARDS.NPlayer] % 2 + 1);
			if (GAMES.AcGameOn)
				CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + 1) % 2 + 1);
			CARDS.Hod = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			CARDS.Och = 13;
			Win = 0; // 0-ничья, 1-ПК, 2-игрок
			SK = 0;
			CARDS.Mast_Hod = "#";

			// Speech starts as each name in colour "y".
			for (byte i = 1; i <= 2; i++) {
				Pass[i] = false;
				WSay[i] = CARDS.Names[i];
				CSay[i] = "y";
			}
			for (byte i = 1; i <= 24; i++) {
				StolI[i] = "##";
				StolJ[i] = 0;
				SellectN[i] = 0;
				SaveI[i] = "##";
				SaveJ[i] = 0;
			}
			KolLast = 0;
			Lies = false;

			// The first frame draws the board with the start button active and the other two
			// inactive.
			BMIn = CARDS.Popup(BMIn);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, SS7, "", "", "red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, SS8, "", "", "red", 0,	false);

			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
			for (byte i = 1; i <= 2; i++) {
				BMIn = TL.Tabs(BMIn, i, Des[i], activityDiD, Pack);
			}
			for (byte i = 1; i <= 2; i++) {
				// Each hand passes through CARDS.Porydok and the first 12 entries and the count
				// are copied back before drawing.
				Cards1 = CARDS.Porydok(CARDS.cards_i[i], CARDS.cards_j[i],
						CARDS.cards_k[i], (byte) 0, (byte) 1, CARDS.Koz);
				for (byte h1 = 1; h1 <= 12; h1++) {
					CARDS.cards_i[i][h1] = Cards1.CaI[h1];
					CARDS.cards_j[i][h1] = Cards1.CaJ[h1];
					CARDS.cards_k[i][h1] = Cards1.CaK[h1];
					CARDS.Kol_Cards[i] = Cards1.KolC;
				}
				BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2,
						CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			}
			for (byte i = 1; i <= 2; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}

			if (CARDS.YY >= 1)
				CARDS.GSound = "S_TasoKo";
			// Blocks the calling thread for 500 ms after dealing.
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
			// Hands control to the waiting block below with the first mover in XX and YY 0, where
			// Touch waits for the start button.
			CARDS.XX = CARDS.FHod;
			CARDS.YY = 0;

			return BMIn;
		}// INIT VARS

		// =============================================
		// ============= establish how is the first step
		// =============================================
		if ((CARDS.XX >= 1) & (CARDS.XX <= 2) & (CARDS.YY == 0)) {
			// Waiting screen: redraws the dealt board until Touch moves YY from 0 to 1.
			BMIn = CARDS.Popup(BMIn);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, SS7, "", "", "red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, SS8, "", "", "red", 0,	false);
			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
			for (byte i = 1; i <= 2; i++) {
				BMIn = TL.Tabs(BMIn, i, Des[i], activityDiD, Pack);
			}
			for (byte i = 1; i <= 2; i++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2,
						CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			}
			for (byte i = 1; i <= 2; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			return BMIn;
		}

		// ==============
		// ============= Click OR SELLECT DRAW PC
		// =============================================
		if ((CARDS.XX == 2) & ((CARDS.YY == 1) | (CARDS.YY == 2))) {

			// The user's turn: YY 1 is card selection and YY 2 is choosing the rank to declare.
			byte i = 0;
			// The pile fills from slot 1, so a non-empty slot 1 means cards are on the table.
			// Challenge also needs the PC not to have passed, and "more" needs at least one
			// selected card.
			Act7 = ((!StolI[1].equals("##")) & (!Pass[1]));
			Act8 = false;
			Act9 = (!StolI[1].equals("##"));
			for (int k = 1; k <= 24; k++) {
				if (SellectN[k] != 0) Act8 = true;
			}

			// While a rank is chosen, the challenge and "more" buttons are drawn inactive and the
			// six rank buttons are shown.
			if (CARDS.YY == 2) { //======================= выбор ранга
				Act7 = false;
				Act8 = false;
				BMIn = GAMES.MyWrite3D(BMIn, SSWP, P(20), Color.YELLOW, 0, Wi, bBtnZ[1]	- P(25), (byte) 4);

				BMIn = CARDS.DrawButton(BMIn, aBtnZ[1], bBtnZ[1], cBtnZ[1], dBtnZ[1], "9", "", "", "red", 0, true);
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[2], bBtnZ[2], cBtnZ[2], dBtnZ[2], "10", "", "", "red", 0, true);
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[3], bBtnZ[3], cBtnZ[3], dBtnZ[3], "J", "", "", "red", 0, true);
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[4], bBtnZ[4], cBtnZ[4], dBtnZ[4], "Q", "", "", "red", 0, true);
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[5], bBtnZ[5], cBtnZ[5], dBtnZ[5], "K", "", "", "red", 0, true);
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[6], bBtnZ[6], cBtnZ[6], dBtnZ[6], "A", "", "", "red", 0, true);
			}

			BMIn = CARDS.Popup(BMIn);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,	CARDS.yBtn7 + CARDS.KnopH, SSNV, "", "", "red", 0, Act7);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,	CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, Act8);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0, Act9);
			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
			
			BMIn = DrawStol(BMIn, false);

			for (i = 1; i <= 2; i++) {
				BMIn = TL.Tabs(BMIn, i, Des[i], activityDiD, Pack);
			}
			for (i = 1; i <= 2; i++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			}
			// When choosing a rank or when cards are selected, only hand 1's speech is drawn.
			i = 2;
			if ((CARDS.YY == 2) | Act8)
				i = 1;
			for (byte h2 = 1; h2 <= i; h2++) {
				BMIn = CARDS.SayPlayers(BMIn, WSay[h2], CSay[h2], h2);
			}
			return BMIn;
		}

		// =============================================
		// ============= Click Wait DRAW PC
		// =============================================

		if ((((CARDS.XX == 1) & (!CARDS.Move))|

		((CARDS.XX == 2) & (CARDS.YY >= 3) & (!CARDS.Move))))
		{
			// On the PC's turn with YY 1 or 2 it asks Hod_Alls for a move; a throw moves YY to 3
			// so the gather step below runs in this same call.
			if ((CARDS.XX == 1) & (CARDS.YY <= 2)) {
				byte k = 0;
				for (byte i = 1; i <= 24; i++) {
					if (!StolI[i].equals("##"))
						k++;
				}
				// Passes the user's card count as LKolMe and CARDS.Num_h as LKolN.
				CARDS.Num_Click = Hod_Alls(CARDS.cards_i[1], CARDS.cards_j[1],
						KolLast, k, CARDS.Kol_Cards[2], Pass[1], Pass[2], CARDS.Num_h);

				if (CARDS.Num_Click == -2) {
					CARDS.YY = 3;
				}
			}

			// Gathers the selected cards of the moving hand into SaveI and SaveJ in SellectN index
			// order and clears the marks. If SellectN[2] is 5 and SellectN[3] is 7, hand cards 5
			// and 7 become SaveI[1] and SaveI[2] and KolLast is 2.
			if ((CARDS.YY == 3) & (CARDS.Num_Click == -2)) {
				int h1;
				h1 = 1;
				for (byte i = 1; i <= 24; i++) {
					if (SellectN[i] != 0) {
						SaveI[h1] = CARDS.cards_i[CARDS.XX][SellectN[i]];
						SaveJ[h1] = CARDS.cards_j[CARDS.XX][SellectN[i]];
						h1++;
						SellectN[i] = 0;
					}
				}
				KolLast = h1 - 1;
				CARDS.YY = 4;
				CARDS.Num_h++;
			}

			// Pass: marks the mover as passed and redraws with its speech set to the pass label in
			// "g", then decides the next state.
			if (CARDS.Num_Click == -3) {
				BMIn = CARDS.Popup(BMIn);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7	+ CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SSNV, "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8	+ CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0, false);
				BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
				BMIn = DrawStol(BMIn, false);
				for (byte i1 = 1; i1 <= 2; i1++) {BMIn = TL.Tabs(BMIn, i1, Des[i1], activityDiD, Pack);}
				for (byte i2 = 1; i2 <= 2; i2++) {BMIn = DrawCards(BMIn, CARDS.cards_i[i2], i2 == 2, CARDS.TestOpenX, i2, CARDS.Kol_Cards[i2]);}
				WSay[CARDS.XX] = SSPa;
				CSay[CARDS.XX] = "g";
				for (byte i3 = 1; i3 <= 2; i3++) {BMIn = CARDS.SayPlayers(BMIn, WSay[i3], CSay[i3], i3);}
				CARDS.GSound = "S_DiPass";
				Pass[CARDS.XX] = true;
				CARDS.Num_h++;
				// B1 lets only the first matching transition fire; without it, after XX changes
				// from 1 to 2 the XX 2 tests would run as well. If the other side had already
				// passed, XX 10 clears the table; otherwise the turn moves across and NewHod
				// remembers who passed.
				boolean B1 = true;
				if (((CARDS.XX == 1) & (  Pass[2])) & (B1)) {CARDS.XX = 10;CARDS.YY = 0;B1 = false;}
				
				if (((CARDS.XX == 1) & (!(Pass[2]))) & (B1)) {CARDS.XX = 2;CARDS.YY = 1;B1 = false;
				NewHod = 1;}
				if (((CARDS.XX == 2) & (  Pass[1])) & (B1)) {CARDS.XX = 10;CARDS.YY = 0;B1 = false;}
				
				if (((CARDS.XX == 2) & (!(Pass[1]))) & (B1)) {CARDS.XX = 1;CARDS.YY = 1;
				NewHod = 2;}
				CARDS.Invalidate = true;
				return BMIn;				
			}//if (CARDS.Num_Click == -3)

			// Launches one card from SaveI per flight. With YY 4 and Num_Click still -2, each
			// later frame without a flight enters here again until SaveI is empty.
			if (CARDS.Num_Click == -2) {
				// l is the first queued card, h3 the first free table slot and m that card's slot
				// in the moving hand.
				byte l = 1; 
				byte h3 = 1;
				byte m = 1;
				for (byte i = 1; i <= 24; i++) {
					if (!SaveI[i].equals("##")) {
						l = i;
						break;
					}
				}
				
				for (byte i = 1; i <= 24; i++) {
					if ((StolI[i].equals("##"))) {
						h3 = i;
						break;
					}
				}

				for (byte i = 1; i <= 24; i++) {
					if ((CARDS.cards_i[CARDS.XX][i].equals(SaveI[l]))) {
						m = i;
						break;
					}
				}

				int[] LKoIm;
				CardFly = "00";
				CardFlyI = SaveI[l];
				CardFlyJ = SaveJ[l];
				// The PC's card starts from the horizontal centre; the user's starts from its own
				// slot position, computed before the card is removed.
				if (CARDS.XX == 1)
					CARDS.x_FlyCard = (int) Wi / 2 - CARDS.WCard / 2;

				if (CARDS.XX == 2) {
					LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
					CARDS.x_FlyCard = LKoIm[m];
				}

				CARDS.y_FlyCard = (int) CARDS.Kb[CARDS.XX];

				CARDS.x_FlyFrom = (int) CARDS.x_FlyCard;
				CARDS.y_FlyFrom = (int) CARDS.y_FlyCard;
				CARDS.x_FlyTo = (int) xStol[h3];
				CARDS.y_FlyTo = (int) yStol;
				
				// The card leaves the hand before landing; the hand is re-sorted and its count
				// taken from CARDS.Porydok.
				CARDS.cards_i[CARDS.XX][m] = "##";
				CARDS.cards_j[CARDS.XX][m] = 99;
				CARDS.cards_k[CARDS.XX][m] = 99;
				CARDS.Kol_Cards[CARDS.XX] = (byte) (CARDS.Kol_Cards[CARDS.XX] - (byte) 1);
				Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX],	CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0,
						(byte) 1, CARDS.Koz);
				
				for (byte h4 = 1; h4 <= 24; h4++) {
					CARDS.cards_i[CARDS.XX][h4] = Cards1.CaI[h4];
					CARDS.cards_j[CARDS.XX][h4] = Cards1.CaJ[h4];
					CARDS.cards_k[CARDS.XX][h4] = Cards1.CaK[h4];
					CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
				}

				for (byte i5 = 1; i5 <= 2; i5++) {BMIn = DrawCards(BMIn, CARDS.cards_i[i5], i5 == 2, CARDS.TestOpenX,    i5, CARDS.Kol_Cards[i5]);}
				SaveI[l] = "##";
				SaveJ[l] = 0;
				// Throwing clears the mover's own pass.
				Pass[CARDS.XX] = false;
				CARDS.GLog = 0;
				// No return here, so the animation block further down starts this card's flight in
				// the same call.
				CARDS.Move = true;
			} // Выбросить карты на стол

			// Challenge: shows the pile face up, sets the speech to the challenge label in "r",
			// and schedules a 1 s pause for the next frame.
			if (CARDS.Num_Click == -1) {
				byte h6 = 1;
				BMIn = CARDS.Popup(BMIn);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7	+ CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SSNV, "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8	+ CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL,	yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0, false);
				BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
				BMIn = DrawStol(BMIn, true);
				for (byte i1 = 1; i1 <= 2; i1++) {BMIn = TL.Tabs(BMIn, i1,	Des[i1], activityDiD, Pack);}
				for (byte i1 = 1; i1 <= 2; i1++) {BMIn = DrawCards(BMIn,	CARDS.cards_i[i1], i1 == 2, CARDS.TestOpenX, i1, CARDS.Kol_Cards[i1]);}
				WSay[CARDS.XX] = SSNV;
				CSay[CARDS.XX] = "r";
				for (byte i2 = 1; i2 <= 2; i2++) {BMIn = CARDS.SayPlayers(BMIn,	WSay[i2], CSay[i2], i2);}
				CARDS.GSound = "S_PlMore";
				NadoWait = 1;
				// Круг окончен, пора смотреть стол.
				CARDS.Num_h++;
				
				// Проверяем лжет или нет.

				h6 = 1;
				// h6 ends as the number of cards on the table.
				for (byte i = 1; i <= 24; i++) {
					if (!StolI[i].equals("##"))
						h6++;
				}
				h6 = (byte) (h6 - 1);

				// Лжет, если среди последних выброшенных карт есть
				// карта не заявленного ранга.
				Lies = false;
				// Only the last KolLast slots are checked; with 5 cards and KolLast 2, slots 4 and
				// 5.
				for (byte i = (byte) (h6 - KolLast + 1); i <= h6; i++) {
					if (StolJ[i] != WPutJ)
						Lies = true;
				}

				// XX becomes 11 and YY the hand that takes the table: the last thrower when Lies
				// is true, otherwise the challenger. If the PC challenges and Lies is true, hand 2
				// threw last, so YY is 2.
				if ((CARDS.XX == 1) & (Lies))
				{
					CARDS.XX = 11;
					CARDS.YY = 2;
				}

				if ((CARDS.XX == 1) & (!Lies))
				{
					CARDS.XX = 11;
					CARDS.YY = 1;

				}
				if ((CARDS.XX == 2) & (Lies))
				{
					CARDS.XX = 11;
					CARDS.YY = 1;

				}
				if ((CARDS.XX == 2) & (!Lies))
				{
					CARDS.XX = 11;
					CARDS.YY = 2;
				}
				CARDS.Invalidate = true;
				return BMIn;
			} // Не верю
		}//Входной блок YY>=3 and not move

		// =============================================
		// ============= Transfer to dead Zone (PC)
		// =============================================
		if ((CARDS.XX == 10) & (CARDS.YY == 0) & (!CARDS.Move))
		{
			// Both sides passed: shows an Ok button and the face-down pile until Touch moves YY to
			// 1.
			BMIn = CARDS.Popup(BMIn);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7	+ CARDS.KnopL,CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red",0,	true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8	+ CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL,	yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0, false);
			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
			for (byte i = 1; i <= 2; i++) {BMIn = TL.Tabs(BMIn, i, Des[i],activityDiD, Pack);}
			for (byte i = 1; i <= 2; i++) {BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}
			for (byte i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, WSay[i],CSay[i], i);}
			BMIn = DrawStol(BMIn, false);
			CARDS.Num_h = 1;
			return BMIn;
		}// if

		// Sends the top table card face down towards x Wi + 1, just past the right edge, and
		// empties its slot. The animation block repeats this card by card until the pile is empty;
		// these cards join no hand.
		if ((CARDS.XX == 10) & (CARDS.YY == 1) & (!CARDS.Move))
		{
			int h1 = 1; // Индекс перемещаемой карты
			for (byte s = 24; s >= 1; s--) { // Ищем последнюю
											// карту на столе
				if (!StolI[s].equals("##")) {
					h1 = s;
					break;
				}
			}

			CardFly = "00";
			CardFlyI = StolI[h1];
			CardFlyJ = StolJ[h1];

			CARDS.x_FlyCard = (int) xStol[h1];
			CARDS.y_FlyCard = (int) yStol;

			CARDS.x_FlyFrom = (int) CARDS.x_FlyCard;
			CARDS.y_FlyFrom = (int) CARDS.y_FlyCard;
			CARDS.x_FlyTo = (int) Wi + 1;
			CARDS.y_FlyTo = (int) yStol;
			StolI[h1] = "##";
			StolJ[h1] = 99;
			CARDS.Move = true;
		} // if.


	
		// After a challenge, shows the pile face up with an Ok button until Touch moves XX to 12.
		if ((CARDS.XX == 11) & (!CARDS.Move)) {
			BMIn = CARDS.Popup(BMIn);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL, yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0,	false);
						BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
						for (byte i = 1; i <= 2; i++) {BMIn = TL.Tabs(BMIn, i, Des[i],activityDiD, Pack);}
						for (byte i = 1; i <= 2; i++) {BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2,CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}
						for (byte i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, WSay[i], CSay[i], i);}
						BMIn = DrawStol(BMIn, true);
						CARDS.Num_h = 1;
						return BMIn;
			
		} // if. 11

		
		
		// =============================================
		// ============= PC
		// =============================================
		if ((CARDS.XX == 12) & (!CARDS.Move)) {
			// Moves the top table card face up towards the taker, whose hand index is in YY.
			int h1 = 1; // Индекс перемещаемой карты

			for (byte s = 24; s >= 1; s--) { // Ищем последнюю
												// карту на столе
				if (!StolI[s].equals("##")) {
					h1 = s;
					break;
				}
			}
			CardFly = StolI[h1];
			CardFlyI = StolI[h1];
			CardFlyJ = StolJ[h1];

			CARDS.x_FlyCard = (int) xStol[h1];
			CARDS.y_FlyCard = (int) yStol;

			CARDS.x_FlyFrom = (int) CARDS.x_FlyCard;
			CARDS.y_FlyFrom = (int) CARDS.y_FlyCard;
			CARDS.x_FlyTo = (int) Wi / 2 - CARDS.WCard / 2;
			// The target y is the taker's hand row, so the card lands where that hand is drawn.
			CARDS.y_FlyTo = (int) CARDS.Kb[CARDS.YY];
			StolI[h1] = "##";
			StolJ[h1] = 99;
			CARDS.Move = true;
		} // if. 12

		
		
		// Animation block for any flying card; & binds tighter than |, so XX must be in 1 to 5 or
		// in 10 to 12, and a card must be in flight.
		if (((CARDS.XX >= 1) & (CARDS.XX <= 5) | (CARDS.XX >= 10)	& (CARDS.XX <= 12))
				& (CARDS.Move)) {
			BMIn = CARDS.Popup(BMIn);
			for (byte i = 1; i <= 2; i++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			}
			for (byte i = 1; i <= 2; i++) {
				BMIn = CARDS.SayPlayers(BMIn, WSay[i], CSay[i], i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7	+ CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SSNV, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8	+ CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL,	yBtn9 + CARDS.KnopH, SSPa, "", "", "red", 0, false);
			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);
			for (byte i1 = 1; i1 <= 2; i1++) {
				BMIn = TL.Tabs(BMIn, i1, Des[i1], activityDiD, Pack);
			}
			// The pile is face up only while it is being taken after a challenge.
			BMIn = DrawStol(BMIn, CARDS.XX == 12);

			// Moves up to (CARDS.O_Speed - 1) * 10 + 1 pixels per frame along the longer axis,
			// recomputing the other axis from the fixed start and end points so that rounding
			// never accumulates. From (200,170) to (300,200) with O_Speed 3: after 21 steps x is
			// 221 and y is 170 + 30*21/100 = 176.
			for (int i1 = 1; i1 <= (CARDS.O_Speed - 1) * 10 + 1; i1++) {
				// Start and end do not change during a flight, so exactly one of the four cases
				// matches at each step.
				if ((Math.abs((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom) >= Math.abs((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom))	& ((int) CARDS.x_FlyTo >= (int) CARDS.x_FlyFrom)) {
					CARDS.x_FlyCard = CARDS.x_FlyCard + 1;
					CARDS.y_FlyCard = (int) CARDS.y_FlyFrom + ((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom)
							* ((int) CARDS.x_FlyCard - (int) CARDS.x_FlyFrom)/ ((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom);
				}// 1
				if ((Math.abs((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom) >= Math	.abs((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom))
						& ((int) CARDS.x_FlyTo < (int) CARDS.x_FlyFrom)) {
					CARDS.x_FlyCard = CARDS.x_FlyCard - 1;
					CARDS.y_FlyCard = (int) CARDS.y_FlyFrom + ((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom)
							* ((int) CARDS.x_FlyCard - (int) CARDS.x_FlyFrom)/ ((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom);
				} // 2
				if ((Math.abs((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom) < Math.abs((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom))& ((int) CARDS.y_FlyTo >= (int) CARDS.y_FlyFrom))
				{
					CARDS.y_FlyCard = CARDS.y_FlyCard + 1;
					CARDS.x_FlyCard = (int) CARDS.x_FlyFrom + ((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom)
							* ((int) CARDS.y_FlyCard - (int) CARDS.y_FlyFrom)/ ((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom);
				}// 3
				if ((Math.abs((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom) < Math.abs((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom))& ((int) CARDS.y_FlyTo < (int) CARDS.y_FlyFrom)) {
					CARDS.y_FlyCard = CARDS.y_FlyCard - 1;
					CARDS.x_FlyCard = (int) CARDS.x_FlyFrom	+ ((int) CARDS.x_FlyTo - (int) CARDS.x_FlyFrom)
							* ((int) CARDS.y_FlyCard - (int) CARDS.y_FlyFrom)/ ((int) CARDS.y_FlyTo - (int) CARDS.y_FlyFrom);
				} // 4
				// Stops early on arrival so the card does not overshoot.
				if (((int) CARDS.x_FlyCard == (int) CARDS.x_FlyTo)& ((int) CARDS.y_FlyCard == (int) CARDS.y_FlyTo)) {
					break;
				}

			}
					

			// "00" draws the card face down; any other value is a card id drawn face up.
			if (CardFly.equals("00")) {
				BMIn = CARDS.Card_B(BMIn, (int) CARDS.x_FlyCard,	(int) CARDS.y_FlyCard);
			} else {
				BMIn = CARDS.Card_W(BMIn, CardFly, (int) CARDS.x_FlyCard, (int) CARDS.y_FlyCard);
			}

			// Still in flight: pauses 3 ms, requests another frame and returns before any landing
			// logic.
			if (((int) CARDS.x_FlyCard != (int) CARDS.x_FlyTo)
					| ((int) CARDS.y_FlyCard != (int) CARDS.y_FlyTo))
			{
				try {
					Thread.sleep(3);
				} catch (InterruptedException e) {
				}
				CARDS.Invalidate = true;
				return BMIn;
			}

			if (((int) CARDS.x_FlyCard == (int) CARDS.x_FlyTo)
					& ((int) CARDS.y_FlyCard == (int) CARDS.y_FlyTo))
			{
				CARDS.Move = false;
			}// End Move

			// A thrown card lands in the first free slot, which matches the slot chosen at launch.
			// When SaveI is empty the turn passes to the other side with YY 1; otherwise YY stays
			// 4 and the next card is launched next frame.
			if ((CARDS.XX >= 1) & (CARDS.XX <= 2) & (CARDS.YY == 4)) {
				CARDS.GSound = "S_HodsDo";
				byte h2 = 1; // Индекс свободного места на столе
				byte h3 = 0;
				for (byte i = 1; i <= 24; i++) {
					if ((StolI[i].equals("##"))) {
						h2 = i;
						break;
					}
				}
				for (byte i = 1; i <= 24; i++) {
					if (!SaveI[i].equals("##")) {
						h3 = i;
						break;
					}
				}
				StolI[h2] = CardFlyI;
				StolJ[h2] = CardFlyJ;
				if (h3 == 0) {
					if (CARDS.XX == 1)
						CARDS.XX = 2;
					else
						CARDS.XX = 1;
					CARDS.YY = 1;
				}
			}// End Move if CARDS.XX==1_2_and_YY //

			// Проверяем конец игры
			if ((CARDS.XX == 10) & (CARDS.YY == 1))
			{
				// Table clearing ends when no card is left: the deal ends if either hand is empty,
				// otherwise NewHod leads a fresh round with passes, speech and WPutJ reset.
				byte h2 = 0;
				for (byte s = 24; s >= 1; s--) { // Ищем последнюю
													// карту на столе
					if (!StolI[s].equals("##")) {
						h2 = s;
						break;
					}
				}
				if ((h2 == 0)
						& ((CARDS.Kol_Cards[1] == 0) | (CARDS.Kol_Cards[2] == 0)))
				{
					CARDS.XX = 6;
					CARDS.YY = 0;
					WPutJ = 0;
				}
				if ((h2 == 0)
						& ((CARDS.Kol_Cards[1] != 0) & (CARDS.Kol_Cards[2] != 0)))
				{
					CARDS.XX = NewHod;
					CARDS.YY = 1;
					Pass[1] = false;
					Pass[2] = false;
					WSay[1] = CARDS.Names[1];
					WSay[2] = CARDS.Names[2];
					CSay[1] = "y";
					CSay[2] = "y";
					WPutJ = 0;
				}
			} // Проверям конец игры

			// The landed card is added after the taker's last card, then the hand is re-sorted.
			if (CARDS.XX == 12) {
				CARDS.GSound = "S_HodsDo";
				CARDS.cards_i[CARDS.YY][CARDS.Kol_Cards[CARDS.YY] + 1] = CardFlyI;
				CARDS.cards_j[CARDS.YY][CARDS.Kol_Cards[CARDS.YY] + 1] = CardFlyJ;

				CARDS.Kol_Cards[CARDS.YY] = (byte) (CARDS.Kol_Cards[CARDS.YY] + (byte) 1);
				Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.YY],	CARDS.cards_j[CARDS.YY], CARDS.cards_k[CARDS.YY], (byte) 0,	(byte) 1, CARDS.Koz);
				for (byte h2 = 1; h2 <= 24; h2++) {
					CARDS.cards_i[CARDS.YY][h2] = Cards1.CaI[h2];
					CARDS.cards_j[CARDS.YY][h2] = Cards1.CaJ[h2];
					CARDS.cards_k[CARDS.YY][h2] = Cards1.CaK[h2];

					CARDS.Kol_Cards[CARDS.YY] = Cards1.KolC;
				}

				for (byte i = 1; i <= 2; i++) {
					BMIn = DrawCards(BMIn, CARDS.cards_i[i], i == 2,
							CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
				}

				byte h2 = 0;

				for (byte s = 24; s >= 1; s--) { // Ищем последнюю
													// карту на столе
					if (!StolI[s].equals("##")) {
						h2 = s;
						break;
					}
				}

				if ((h2 == 0)
						& ((CARDS.Kol_Cards[1] == 0) | (CARDS.Kol_Cards[2] == 0)))
				{
					CARDS.XX = 6;
					CARDS.YY = 0;
					WPutJ = 0;
				}
				if ((h2 == 0)
						& ((CARDS.Kol_Cards[1] != 0) & (CARDS.Kol_Cards[2] != 0)))
				{
					// When the pile is gone and both hands hold cards, the side after the taker
					// leads: YY 2 gives 3, which wraps to 1.
					CARDS.XX = (byte) (CARDS.YY + 1);
					if (CARDS.XX == 3)
						CARDS.XX = 1;
					CARDS.YY = 1;
					Pass[1] = false;
					Pass[2] = false;
					WSay[1] = CARDS.Names[1];
					WSay[2] = CARDS.Names[2];
					CSay[1] = "y";
					CSay[2] = "y";
					WPutJ = 0;
				}
			}

			// Pause and redraw after a landing, so the next state is drawn on the following frame.
			try {
				Thread.sleep(3);
			} catch (InterruptedException e) {
			}
			CARDS.Invalidate = true;
			return BMIn;
		}// End

		// =============================================
		// ============= FINISH GAME_CHECK YY
		// =============================================
		if ((CARDS.XX == 6)) {
			// End of deal: the YY 0 parts run once, because YY is set to 1 or 2 later in this same
			// call and Des is not incremented twice.
			if ((CARDS.YY == 0)) {
				Win = 0;
			}

			if ((CARDS.YY == 0)) {
				// The side that emptied its hand while the other did not wins; both empty or both
				// non-empty is a draw.
				if ((CARDS.Kol_Cards[1] == 0) & (CARDS.Kol_Cards[2] != 0)) {
					Win = 1;
					CARDS.GSound = "S_KoBadX";
				}
				if ((CARDS.Kol_Cards[1] != 0) & (CARDS.Kol_Cards[2] == 0)) {
					Win = 2;
					CARDS.GSound = "S_KoGutX";
				}

				if (Win == 1) {
					Des[1] = Des[1] + 1;
				}
				if (Win == 2) {
					Des[2] = Des[2] + 1;
				}
				if (Win == 0) {
					CARDS.GSound = "S_Nichya";
				}
			}// YY=0

			// Score difference times 10; Des 3 and 1 give 20.
			if ((CARDS.YY == 0)) {
				CARDS.Res = (Des[2] - Des[1]) * 10;
			}

			for (byte i = 1; i <= 2; i++) {
				BMIn = Tabs(BMIn, i, Des[i], activityDiD, Pack);
			}

			for (byte i = 1; i <= 2; i++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[i], true,
						CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			}

			BMIn = CARDS.Popup(BMIn);
			for (byte i = 1; i <= 2; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = TL.TablizaN1(BMIn, activityDiD, Pack);

			// & binds tighter than |, so this is true when the last deal is reached outside
			// GAMES.AcGameOn, or whenever GAMES.AcGameOn is set.
			if ((CARDS.Kon[CARDS.NPlayer] >= CARDS.MaxKons)
					& (!GAMES.AcGameOn) | (GAMES.AcGameOn)) {
				CARDS.YY = 1;
			}
			else {
				CARDS.YY = 2;
			}

			// The next deal button is active only when YY is 2, which is also the only case where
			// Touch acts on it.
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7
					+ CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SSNK, "", "",
					"red", 0, CARDS.YY == 2);

			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8
					+ CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SSMo, "", "",
					"red", 0, false);

			BMIn = CARDS.DrawButton(BMIn, xBtn9, yBtn9, xBtn9 + CARDS.KnopL,
					yBtn9 + CARDS.KnopH, SS8, "", "", "red", 0, true);
			return BMIn;

		}// IF GAME FINISHED

		// Reached when no block matches, for example a card in flight with XX outside the animated
		// ranges; the bitmap comes back unchanged.
		return BMIn;
	}// FUNCTION DrawGame022

	/**
	 * Returned by Touch: the sound to play, whether the tap is still unhandled, and CARDS.Pula
	 * passed through unchanged.
	 */
	public static class TTLTouch {
		public String GSound;
		public boolean DoIt;
		public byte Pula;
		public TTLTouch() {
			this.GSound = "";
		}
	}

	public static final TTLTouch Touch(boolean DoIt, // Flag, что нужно проверять
			float touchX, float touchY, int Mode, // Режим
			byte Pula, // Начало
			boolean Move, // Текущее состояние перемещения карт
			int WCard, // Ширина карт(текущая)
			int HCard) // Высота карт (текущая)
	{
		// Maps one tap to a state change through a fixed sequence of hit tests. Each handler that
		// fires clears DoIt, so later tests in the same call ignore the tap even when the state
		// they check was just changed. Only Mode 1 is handled, and Result.DoIt reports whether the
		// tap went unused.
		TTLTouch Result = new TTLTouch();
		Result.GSound = "";
		boolean B;

		// ЧИСТ КАРТЫ НАЖАТ
		if (CARDS.YY == 0) {
			// Start button on the waiting screen: moves YY from 0 to 1 for either first mover.
			B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7)
					& (touchX < CARDS.xBtn7 + CARDS.KnopL)
					& (touchY > CARDS.yBtn7)
					& (touchY < CARDS.yBtn7 + CARDS.KnopH)
					& (CARDS.XX >= 1) & (CARDS.XX <= 2));

			if (B) {
				DoIt = false;
				CARDS.YY = 1;
			}
		}

		// =============================================
		// ============= BLOCK 2
		// =============================================

		B = (DoIt & (Mode == 1) & (touchX > CARDS.Ka[2])
				& (touchX < CARDS.Kc[2]) & (touchY > CARDS.Kb[2])
				& (touchY < CARDS.Kd[2]) & (CARDS.XX == 2) & (CARDS.YY == 1));

		// Tap inside hand 2's area during card selection finds which card was hit.
		if ((CARDS.Kol_Cards[2] != 0) & (B)) {
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2],	CARDS.Kol_Cards[2]);
			CARDS.Num_Click = 0;
			for (int i = 1; i <= CARDS.Kol_Cards[2]; i++) {
				// Each card answers from its own x up to one pixel before the next card's x, so
				// only the visible strip of an overlapped card counts; a later match replaces an
				// earlier one.
				B = (touchX >= LKoIm[i]) & (touchX <= LKoIm[i + 1] - 1)	& (!CARDS.cards_i[2][i].equals("##"));
				if (B) CARDS.Num_Click = (byte) i;
			}
			// крайняя
			B = (touchX >= LKoIm[CARDS.Kol_Cards[2]])
					& (touchX <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1)
					& (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"));
			// The last card is not covered, so it answers across its full width WCard; with the
			// last card at x 160 and WCard 70, x 160 to 229 selects it.
			if (B) {
				CARDS.Num_Click = (byte) CARDS.Kol_Cards[2];
			}
			// END BLOCK 2

			if (CARDS.Num_Click != 0) {
				// Выделяем или снимаем выделение карты
				byte h1 = 0;
				// Toggles the mark, storing the slot's own index, which DrawCards uses to lift the
				// card.
				if (SellectN[CARDS.Num_Click] == CARDS.Num_Click) {
					SellectN[CARDS.Num_Click] = 0;
				} else {
					SellectN[CARDS.Num_Click] = CARDS.Num_Click;
				}
			
				if (h1 != 0) {
					Result.GSound = "S_Wrongs";
					CARDS.GLog = h1;
					DoIt = false;
				}

				if (h1 == 0) {
					CARDS.GLog = 0;
					DoIt = false;
				}
			}
		}

		// =============================================
		// ============= Не верю.
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7)
				& (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7)
				& (touchY < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 2));
		// Challenge button: needs Act7, sets Num_Click -1 and YY 4 for the next frame.
		if ((CARDS.YY == 1) & (B) & (Act7)) {
			DoIt = false;
			CARDS.Num_Click = -1;
			CARDS.YY = 4;
		}

		// =============================================
		// ============= Выделил карты, выбор ранга.
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn8)
				& (touchX < CARDS.xBtn8 + CARDS.KnopL) & (touchY > CARDS.yBtn8)
				& (touchY < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 2));
		// "More" with an empty table (Act9 false) opens rank choice instead of throwing, since a
		// rank must be declared first.
		if ((CARDS.YY == 1) & (B) & (Act8)) {
			if (!Act9) {
				DoIt = false;
				CARDS.YY = 2;
				Result.GSound = "S_OpenFo";
			}
		}
		
		// =============================================
		// ============= Выделил результат положить
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn8)
				& (touchX < CARDS.xBtn8 + CARDS.KnopL) & (touchY > CARDS.yBtn8)
				& (touchY < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 2));
		// "More" with cards already on the table throws the selection under the current WPutJ.
		if ((CARDS.YY == 1) & (B) & (Act8) & (Act9)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			CARDS.YY = 3;
		}

		// =============================================
		// ============= Пасс.
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > xBtn9)
				& (touchX < xBtn9 + CARDS.KnopL) & (touchY > yBtn9)
				& (touchY < yBtn9 + CARDS.KnopH) & (CARDS.XX == 2));
		// Pass is allowed only when the table holds cards.
		if ((CARDS.YY == 1) & (B) & (Act9)) {
			DoIt = false;
			CARDS.Num_Click = -3;
			CARDS.YY = 4;
		}

		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ 9
		// =============================================

		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[1])
				& (touchX < cBtnZ[1]) & (touchY > bBtnZ[1])
				& (touchY < dBtnZ[1]) & (CARDS.XX == 2));
		// Each rank button sets WPutJ (1 to 6 for 9, 10, J, Q, K, A) and moves YY to 3, so the
		// next frame gathers the selection.
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 1;
			CARDS.YY = 3;
		}
		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ 0
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[2]) & (touchX < cBtnZ[2])
				& (touchY > bBtnZ[2]) & (touchY < dBtnZ[2]) & (CARDS.XX == 2));
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 2;
			CARDS.YY = 3;
		}

		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ J
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[3]) & (touchX < cBtnZ[3])
				& (touchY > bBtnZ[3]) & (touchY < dBtnZ[3]) & (CARDS.XX == 2));
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 3;
			CARDS.YY = 3;
		}

		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ Q
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[4]) & (touchX < cBtnZ[4])
				& (touchY > bBtnZ[4]) & (touchY < dBtnZ[4]) & (CARDS.XX == 2));
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 4;
			CARDS.YY = 3;
		}
		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ K
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[5]) & (touchX < cBtnZ[5])
				& (touchY > bBtnZ[5]) & (touchY < dBtnZ[5]) & (CARDS.XX == 2));
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 5;
			CARDS.YY = 3;
		}

		// =============================================
		// ============= ЗНАЧЕК ПОДТВЕРЖДЕНИЯ A
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > aBtnZ[6]) & (touchX < cBtnZ[6])
				& (touchY > bBtnZ[6]) & (touchY < dBtnZ[6]) & (CARDS.XX == 2));
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.Num_Click = -2;
			WPutJ = 6;
			CARDS.YY = 3;
		}

		// =============================================
		// ============= NEW CHIST PC PRESS
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7)
				& (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7)
				& (touchY < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 10));

		// Ok after both passed starts clearing the table.
		if ((CARDS.YY == 0) & (B)) {
			DoIt = false;
			CARDS.YY = 1;
		}

		// =============================================
		// ============= NEW ACT1a from Concate to PC
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7)
				& (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7)
				& (touchY < CARDS.yBtn7 + CARDS.KnopH)
		);
		// No YY test here, because YY holds the taker's hand index at this point.
		if ((CARDS.XX == 11) & (B)) {
			DoIt = false;
			CARDS.XX = 12;
		}

		// =============================================
		// ============= NEW ACT1 PC PRESS
		// =============================================
		B = (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7)
				& (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7)
				& (touchY < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 6));
		// Next deal: XX 0 with YY 2 reruns dealing as the next deal of the same series.
		if ((CARDS.YY == 2) & (B)) {
			DoIt = false;
			CARDS.XX = 0;
			CARDS.YY = 2;
		}

		// Pula is returned as passed in.
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

}// UNIT
