package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * "501" for three. The deal, bidding, talon, give-away, contract, play and scoring are G1000T's:
 * its frame routine and touch handler run with this game's options and layout put in their place
 * for the call (Swap). What differs: the declarer names the trump of the deal with the suit
 * buttons (a computer declarer names its best suit), a marriage still scores but leaves that trump
 * standing, and with O_ShowEnd the three hands as play began are shown on the deal's score screen.
 */
public class G501 {
	public static boolean O_ShowEnd = true, O_1000_500 = false, O_1000_Bochka = true;
	public static byte O_1000_Bolt = 1;
	public static int[] iPri = new int[4], jPri = new int[4];
	public static int[] aBtnZ = new int[7], bBtnZ = new int[7], cBtnZ = new int[7], dBtnZ = new int[7];
	public static int aNewZ, bNewZ, cNewZ, dNewZ;
	public static int aMast1, bMast1, cMast1, dMast1, aMast2, bMast2, cMast2, dMast2;
	public static int aMast3, bMast3, cMast3, dMast3, aMast4, bMast4, cMast4, dMast4;
	/**
	 * The trump the declarer named for this deal; "#" until it is named.
	 */
	public static String KozN = "#";
	/**
	 * The hands of seats 1..3 as play began (slots 1..8), and how many cards each held; Kol_S[1]
	 * stays 0 until play begins.
	 */
	public static String[][] cards_S = new String[4][11];
	public static byte[] Kol_S = new byte[4];

	public static class TG501Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	// Exchanges this game's options and layout with G1000T's fields, so that G1000T's routines
	// run with this game's; a second call puts both back.
	static void Swap() {
		boolean b = G1000T.O_1000_500; G1000T.O_1000_500 = O_1000_500; O_1000_500 = b;
		b = G1000T.O_1000_Bochka; G1000T.O_1000_Bochka = O_1000_Bochka; O_1000_Bochka = b;
		byte t = G1000T.O_1000_Bolt; G1000T.O_1000_Bolt = O_1000_Bolt; O_1000_Bolt = t;
		int[] a = G1000T.iPri; G1000T.iPri = iPri; iPri = a;
		a = G1000T.jPri; G1000T.jPri = jPri; jPri = a;
		a = G1000T.aBtnZ; G1000T.aBtnZ = aBtnZ; aBtnZ = a;
		a = G1000T.bBtnZ; G1000T.bBtnZ = bBtnZ; bBtnZ = a;
		a = G1000T.cBtnZ; G1000T.cBtnZ = cBtnZ; cBtnZ = a;
		a = G1000T.dBtnZ; G1000T.dBtnZ = dBtnZ; dBtnZ = a;
		int n = G1000T.aNewZ; G1000T.aNewZ = aNewZ; aNewZ = n;
		n = G1000T.bNewZ; G1000T.bNewZ = bNewZ; bNewZ = n;
		n = G1000T.cNewZ; G1000T.cNewZ = cNewZ; cNewZ = n;
		n = G1000T.dNewZ; G1000T.dNewZ = dNewZ; dNewZ = n;
	}

	// Makes S the trump of the deal and sorts the three hands (slots 1..8) by it.
	static void SetKoz(String S) {
		KozN = S;
		CARDS.Koz = S;
		for (int j = 1; j <= 3; j++) SS3.Sort(j);
	}

	// The suit a computer declarer names: its longest, and of equal lengths the one G1000T's
	// suit pattern rates highest.
	static String BestMast(byte Wh) {
		String[] M = {"ч", "б", "к", "п"};
		String S = M[0];
		int Best = -1;
		for (int m = 0; m < 4; m++) {
			int V = G1000T.Kol_Mast(8, CARDS.cards_i[Wh], M[m]) * 1000 + G1000T.Set_Num_Comb(CARDS.cards_i[Wh], M[m]).O_1;
			if (V > Best) {
				Best = V;
				S = M[m];
			}
		}
		return S;
	}

	/**
	 * Taps of the suit choice (XX 18) and the Ok that leads to it are this game's; every other tap
	 * goes to G1000T's handler.
	 */
	public static final TG501Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TG501Touch Result = new TG501Touch();
		// Ok under the contract the human chose: the human names the trump next.
		if (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH)
				& (CARDS.XX == 17) & (CARDS.YY == 7)) {
			DoIt = false;
			CARDS.XX = 18;
			CARDS.YY = 1;
		}
		// A suit button: the named trump, then G1000T's announcement of the contract (XX 17, YY 6).
		if (DoIt & (Mode == 1) & (CARDS.XX == 18) & (CARDS.YY == 1)) {
			String S = "#";
			if ((touchX > aMast1) & (touchX < cMast1) & (touchY > bMast1) & (touchY < dMast1)) S = "ч";
			if ((touchX > aMast2) & (touchX < cMast2) & (touchY > bMast2) & (touchY < dMast2)) S = "б";
			if ((touchX > aMast3) & (touchX < cMast3) & (touchY > bMast3) & (touchY < dMast3)) S = "к";
			if ((touchX > aMast4) & (touchX < cMast4) & (touchY > bMast4) & (touchY < dMast4)) S = "п";
			if (!S.equals("#")) {
				DoIt = false;
				SetKoz(S);
				CARDS.XX = 17;
				CARDS.YY = 6;
				Result.GSound = "S_Ding_1";
			}
		}
		if (DoIt) {
			Swap();
			try {
				G1000T.TG1000TTouch R = G1000T.Touch(DoIt, touchX, touchY, Mode, Pula, Move, WCard, HCard);
				DoIt = R.DoIt;
				Result.GSound = R.GSound;
			} finally {
				Swap();
			}
		}
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	// The human declarer names the trump: the table as at the contract, with the four suit buttons.
	static Bitmap DrawMast(Bitmap BMIn, Activity activityDiD, String Pack, int Wi) {
		byte i;
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, 0, 0, null);
		BMIn = CARDS.Popup(BMIn);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
		BMIn = G1000T.TablizaN1(CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
				CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, false), activityDiD, Pack);
		for (i = 1; i <= 3; i++) {
			BMIn = G1000T.TabPlayers(BMIn, i, (CARDS.Hod == i), G1000T.Geld[i], G1000T.Des[i], G1000T.GeldGame, activityDiD, Pack);
			BMIn = G1000T.DrawCards(BMIn, CARDS.cards_i[i], i == 3, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
		}
		BMIn = CARDS.SayPlayers(BMIn, CARDS.GetStr("L_IgraNa_", CARDS.W_L, activityDiD, Pack) + " " + G1000T.GeldGame, "b", 3);
		BMIn = CARDS.DrawButton(BMIn, aMast1, bMast1, cMast1, dMast1, "", "", "", "aqua", 0, false);
		BMIn = CARDS.DrawButton(BMIn, aMast2, bMast2, cMast2, dMast2, "", "", "", "aqua", 0, false);
		BMIn = CARDS.DrawButton(BMIn, aMast3, bMast3, cMast3, dMast3, "", "", "", "aqua", 0, false);
		BMIn = CARDS.DrawButton(BMIn, aMast4, bMast4, cMast4, dMast4, "", "", "", "aqua", 0, false);
		c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(aMast1 + G1000T.P(5), bMast1 + G1000T.P(5), cMast1 - G1000T.P(5), dMast1 - G1000T.P(5)), paint);
		c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(aMast2 + G1000T.P(5), bMast2 + G1000T.P(5), cMast2 - G1000T.P(5), dMast2 - G1000T.P(5)), paint);
		c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(aMast3 + G1000T.P(5), bMast3 + G1000T.P(5), cMast3 - G1000T.P(5), dMast3 - G1000T.P(5)), paint);
		c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(aMast4 + G1000T.P(5), bMast4 + G1000T.P(5), cMast4 - G1000T.P(5), dMast4 - G1000T.P(5)), paint);
		BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_SelectKoz1_", CARDS.W_L, activityDiD, Pack), G1000T.P(28), Color.argb(255, 255, 255, 0), 0, Wi,
				bMast1 - G1000T.P(35), (byte)1);
		return BMIn;
	}

	public static final Bitmap DrawGame009(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		byte j;
		// A new deal: no trump named, no hands kept.
		if (CARDS.XX == 0) {
			KozN = "#";
			Kol_S[1] = 0;
		}
		if ((CARDS.XX == 18) & (CARDS.YY == 1)) {
			Swap();
			try {
				return DrawMast(BMIn, activityDiD, Pack, Wi);
			} finally {
				Swap();
			}
		}
		// A computer declarer names its best suit as its contract is announced.
		if ((CARDS.XX == 17) & (CARDS.YY == 6) & (G1000T.Who_Gl <= 2) & KozN.equals("#")) {
			SetKoz(BestMast(G1000T.Who_Gl));
		}
		// Play begins: the hands are kept for the end of the deal.
		if ((CARDS.XX >= 1) & (CARDS.XX <= 3) & (Kol_S[1] == 0)) {
			for (j = 1; j <= 3; j++) {
				for (int i = 1; i <= 8; i++) {
					cards_S[j][i] = CARDS.cards_i[j][i];
				}
				Kol_S[j] = CARDS.Kol_Cards[j];
			}
		}
		// G1000T scores the deal on its score screen, once however often that screen is drawn.
		boolean End = (CARDS.XX == 6) & (CARDS.YY == 1);
		Swap();
		try {
			BMIn = G1000T.DrawGame055(BMIn, activityDiD, Pack, Wi, Hi);
			// G1000T's play makes a marriage's suit the trump; here the named trump stands.
			if ((CARDS.XX >= 1) & (CARDS.XX <= 5) & !KozN.equals("#") & !CARDS.Koz.equals(KozN)) {
				SetKoz(KozN);
			}
			if (End & O_ShowEnd) {
				for (j = 1; j <= 3; j++) {
					BMIn = G1000T.DrawCards(BMIn, cards_S[j], true, CARDS.TestOpenX, j, Kol_S[j]);
				}
			}
		} finally {
			Swap();
		}
		return BMIn;
	}
}
