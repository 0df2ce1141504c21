package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Up for three players (game 40): the computers at seats 1 and 2, the human at seat 3. Sixteen
 * bullets deal UP2's 1..8..1 cards a seat from UP4's 24-card deck, trump is always "б", each seat
 * bids 0..8 tricks and scores them as UP2 and UP4 do. In bullet 9 the human bids with the hand
 * face down, and that bullet counts double when O_Dark2 is set. Per-seat arrays run 1..3.
 */
public class UP3 {
	public static boolean O_ShowEnd = true, O_Dark2 = false;
	public static int[] aBtnZ = new int[9], bBtnZ = new int[9], cBtnZ = new int[9], dBtnZ = new int[9];
	// Bids and tricks of the bullet (five slots, as UP4.MakeSco reads them; slot 4 stays 0)
	public static byte[] Zakaz = new byte[5], Takes = new byte[5];
	// Money of the bullet and the running score of the game
	public static int[] Geld = new int[4], Des = new int[4];
	// Seats that have bid in this bullet
	public static boolean[] Said = new boolean[4];
	// The hands as dealt, shown at the bullet's end when O_ShowEnd is set
	public static String[][] cards_S = new String[4][9];
	// Cards a seat in this bullet, and its first bidder, who also leads first
	public static byte KolCPula = 1, MainPl;

	public static class TUp3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	/**
	 * 0 when card i of Hand may go on the trick; 1 when it leaves the led suit that the hand holds;
	 * 2 when it neither follows nor trumps while the hand holds a trump.
	 */
	public static final byte Err(String[] Hand, byte i) {
		String M = Hand[i].substring(1, 2);
		if (CARDS.Number_Hod == 1 | M.equals(CARDS.Mast_Hod)) return 0;
		if (UP4.Is_Mast(CARDS.MaxCardsHand, Hand, CARDS.Mast_Hod)) return 1;
		if (!M.equals(CARDS.Koz) & UP4.Is_Mast(CARDS.MaxCardsHand, Hand, CARDS.Koz)) return 2;
		return 0;
	}

	/**
	 * The card a computer seat plays. Among the cards it may play, while its bid still wants tricks
	 * it takes the trick with its lowest card that does, else throws its lowest; once the bid is
	 * made it plays its highest card that does not take the trick, else its highest. Leading, it
	 * plays its highest card while it wants tricks and its lowest when not. A trump counts above
	 * every other suit.
	 */
	public static final byte Hod3(byte Wh) {
		byte N = CARDS.Number_Hod, Best = 0;
		boolean Want = Zakaz[Wh] > Takes[Wh];
		int BestSco = 0;
		String[] T = new String[4];
		byte[] D = new byte[4];
		for (byte j = 1; j < N; j++) {
			T[j] = CARDS.Karta_Hod[j];
			D[j] = CARDS.Dost_Hod[j];
		}
		for (byte i = 1; i <= CARDS.Kol_Cards[Wh]; i++) {
			if (Err(CARDS.cards_i[Wh], i) != 0) continue;
			int V = CARDS.cards_j[Wh][i] + (CARDS.cards_i[Wh][i].substring(1, 2).equals(CARDS.Koz) ? 10 : 0);
			T[N] = CARDS.cards_i[Wh][i];
			D[N] = CARDS.cards_j[Wh][i];
			boolean Wins = N > 1 && UP4.Who_Take(T, D, CARDS.Koz, (byte) 1, N) == N;
			int Sco = Want ? -V : V;
			if (N == 1) Sco = -Sco;
			if (N > 1 & Wins) Sco = Want ? 100 - V : V - 100;
			if (Best == 0 || Sco > BestSco) {
				Best = i;
				BestSco = Sco;
			}
		}
		return Best;
	}

	/** UP4's seat board, the tricks coloured against this game's bid. */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3,
			Activity activityDiD, String Pack) {
		BMIn = UP4.TabPlayers(BMIn, wh, Ruka, Verh1, Niz1, Niz2, CARDS.M1, activityDiD, Pack);
		int Col = Color.argb(255, 0, 128, 0);
		if (Zakaz[wh] > Takes[wh]) Col = Color.argb(255, 128, 0, 0);
		if (Zakaz[wh] < Takes[wh]) Col = Color.argb(255, 0, 0, 128);
		if (Niz3 != CARDS.M1)
			BMIn = GAMES.MyWrite(BMIn, Niz3 + "", UP4.P(18), Col, CARDS.Ta[wh] + UP4.P(105), CARDS.Ta[wh] + UP4.P(140),
					CARDS.Tb[wh] + UP4.P(58), (byte) 1);
		return BMIn;
	}

	/**
	 * The table: the hands (the human's face up when Open3), the trick's cards laid from seat Lead
	 * on but card Skip (in flight), bids in the bubbles while Bids (names otherwise), the bullet's
	 * board, the seats' boards (the hand at seat Mark, the money when Money), the Ok button (text
	 * OkS) and the end button, each live or grey, and the human's error if any.
	 */
	public static final Bitmap DrawTable(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, boolean Open3, int Lead,
			int Skip, boolean Bids, int Mark, boolean Money, String OkS, boolean OkOn, boolean EndOn) {
		BMIn = CARDS.Popup(BMIn);
		for (byte s = 1; s <= 3; s++)
			BMIn = UP4.DrawCards(BMIn, CARDS.cards_i[s], s == 3 & Open3, CARDS.TestOpenX, s, CARDS.Kol_Cards[s]);
		for (int i = 1; i <= 3; i++)
			if (!CARDS.Karta_Hod[i].equals("##") & i != Skip)
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[SS3.Seat(Lead, i)], CARDS.jhod[SS3.Seat(Lead, i)]);
		String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
		for (byte s = 1; s <= 3; s++) {
			if (Bids & Said[s]) BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[s], "b", s);
			else BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[s], "y", s);
		}
		BMIn = UP2.TablizaN1(BMIn, Wi, activityDiD, Pack);
		for (byte s = 1; s <= 3; s++)
			BMIn = TabPlayers(BMIn, s, s == Mark, Des[s], Said[s] ? Zakaz[s] : CARDS.M1, Money ? Geld[s] : CARDS.M1,
					Said[s] ? Takes[s] : CARDS.M1, activityDiD, Pack);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,
				OkS, "", "", "red", 0, OkOn);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
				CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, EndOn);
		if (CARDS.GLog != 0)
			BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);
		return BMIn;
	}

	/**
	 * One frame of the game, by CARDS.XX and CARDS.YY: 0 deals (YY 1 a new game, 2 the next
	 * bullet); 11..13 the bids of seats 1..3 (13 YY 1 waits for the human's bid button, YY 2 has
	 * it); 10 waits for Ok once all have bid; 1..3 the seat to play (YY 1: the clock, or the
	 * human's card awaited; YY 2: the card leaves the hand); 5 the taken trick (YY 0 waits for Ok,
	 * then YY is the card flying to the winner); 6 YY 1 adds the bullet's score once and moves on
	 * to 6 YY 2 (Ok deals the next bullet) or, after bullet 16, to 7 YY 2, the game's end.
	 */
	public static final Bitmap DrawGame040(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);
		// a computer's bid stays on the screen a moment before the next step
		if (CARDS.NadoWait == 2) {
			try {
				Thread.sleep(300L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}

		// deal a bullet: seat s gets deck slots kol*(s-1)+1 .. kol*s
		if (CARDS.XX == 0) {
			if (CARDS.YY == 1) {
				for (byte s = 1; s <= 3; s++) Des[s] = 0;
				CARDS.Pula = 1;
			}
			if (CARDS.YY == 2) CARDS.Pula++;
			CARDS.Names[1] = "PC";
			CARDS.Names[2] = "PC";
			CARDS.Names[3] = GAMES.AcGameOn ? GAMES.AcUser.Nick : CARDS.Players[CARDS.NPlayer][1];
			UP4.prepareDeck();
			byte kol = UP2.KolCardsPula(CARDS.Pula);
			CARDS.Koz = "\u0431";
			for (byte s = 1; s <= 3; s++) {
				for (byte i = 1; i <= 8; i++) {
					int d = kol * (s - 1) + i;
					CARDS.cards_i[s][i] = i <= kol ? CARDS.d[d] : "##";
					CARDS.cards_j[s][i] = i <= kol ? CARDS.e[d] : 99;
					CARDS.cards_k[s][i] = i <= kol ? CARDS.q[d] : 99;
				}
				SS3.Sort(s);
				for (byte i = 1; i <= kol; i++) cards_S[s][i] = CARDS.cards_i[s][i];
				Zakaz[s] = 0;
				Takes[s] = 0;
				Geld[s] = 0;
				Said[s] = false;
				CARDS.Karta_Hod[s] = "##";
				CARDS.Dost_Hod[s] = 99;
				CARDS.Dost_HodQ[s] = 99;
			}
			KolCPula = kol;
			CARDS.Num_h = 1;
			CARDS.Number_Hod = 1;
			CARDS.Move = false;
			CARDS.GLog = 0;
			// the first bidder and leader moves one seat on with each bullet
			int Kon = GAMES.AcGameOn ? CARDS0.AcGame.KonL : CARDS.Kon[CARDS.NPlayer];
			CARDS.FHod = (byte) ((Kon + CARDS.Pula) % 3 + 1);
			CARDS.Hod = CARDS.FHod;
			MainPl = CARDS.FHod;
			CARDS.GSound = "S_TasoKo";
			CARDS.XX = (byte) (CARDS.FHod + 10);
			CARDS.YY = 1;
		}

		// bidding: a computer bids (UP2's estimate, as first bidder or after the bids so far, taken
		// at most as the cards, as UP2's second bidder sees them, so its bid is never below 0) or
		// the human's bid is in; the next seat bids, or all have and Ok starts play
		if (CARDS.XX >= 10 & CARDS.XX <= 13) {
			boolean Bid = CARDS.XX == 11 | CARDS.XX == 12 | (CARDS.XX == 13 & CARDS.YY == 2);
			byte s = (byte) (CARDS.XX - 10);
			if (CARDS.XX == 11 | CARDS.XX == 12) {
				byte Sum = 0;
				for (byte i = 1; i <= 3; i++) if (Said[i]) Sum += Zakaz[i];
				Zakaz[s] = UP2.ZakazV(CARDS.cards_i[s], CARDS.cards_j[s], CARDS.Koz, (byte) (s == MainPl ? 1 : 2), (byte) Math.min(Sum, KolCPula), CARDS.Pula);
				Said[s] = true;
			}
			if (Bid) {
				CARDS.XX = (byte) (s % 3 + 11);
				CARDS.YY = 1;
				if (s % 3 + 1 == MainPl) CARDS.XX = 10;
				CARDS.GSound = "S_Ding_1";
				CARDS.NadoWait = 2;
				CARDS.Invalidate = CARDS.XX != 10;
			}
			BMIn = DrawTable(BMIn, activityDiD, Pack, Wi, CARDS.Pula != 9, MainPl, 0, true, MainPl, false, "Ok", CARDS.XX == 10, false);
			if (!Bid & CARDS.XX == 13) {
				String SS = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, activityDiD, Pack);
				BMIn = GAMES.MyWrite(BMIn, SS, UP4.P(18), Color.YELLOW, aBtnZ[0], cBtnZ[2], bBtnZ[0] - UP4.P(30), (byte) 1);
				for (byte b = 0; b <= 8; b++)
					BMIn = CARDS.DrawButton(BMIn, aBtnZ[b], bBtnZ[b], cBtnZ[b], dBtnZ[b], b + "", "", "", "red", 0, b <= KolCPula);
			}
			return BMIn;
		}

		// a computer is to play: its clock for one frame, then its card
		if ((CARDS.XX == 1 | CARDS.XX == 2) & CARDS.YY == 1 & !CARDS.Move) {
			BMIn = DrawTable(BMIn, activityDiD, Pack, Wi, true, CARDS.Hod, 0, false, CARDS.Hod, false, "Ok", false, false);
			c.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX],
					CARDS.dClock[CARDS.XX]), paint);
			CARDS.YY = 2;
			CARDS.Invalidate = true;
			return BMIn;
		}
		// the human is to play: Touch takes a card the rules allow
		if (CARDS.XX == 3 & CARDS.YY == 1 & !CARDS.Move)
			return DrawTable(BMIn, activityDiD, Pack, Wi, true, CARDS.Hod, 0, false, CARDS.Hod, false, "Ok", false, false);

		// the card chosen leaves the hand for the seat's place on the table
		if (CARDS.XX >= 1 & CARDS.XX <= 3 & CARDS.YY == 2 & !CARDS.Move) {
			byte s = CARDS.XX, n = s == 3 ? CARDS.Num_Click : Hod3(s);
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[s][n];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[s][n];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[s][n];
			if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
			CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			CARDS.x_FlyCard = CARDS.x_FlyFrom = CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s])[n];
			CARDS.y_FlyCard = CARDS.y_FlyFrom = CARDS.Kb[s];
			CARDS.x_FlyTo = CARDS.ihod[s];
			CARDS.y_FlyTo = CARDS.jhod[s];
			CARDS.cards_i[s][n] = "##";
			CARDS.cards_j[s][n] = 99;
			CARDS.cards_k[s][n] = 99;
			SS3.Sort(s);
			CARDS.GLog = 0;
			CARDS.Move = true;
		}

		// after Ok on a taken trick its cards fly one by one to the winner's side (YY: the card)
		if (CARDS.XX == 5 & CARDS.YY == 0 & !CARDS.Move) {
			for (byte i = 1; i <= 3; i++) {
				if (CARDS.Karta_Hod[i].equals("##")) continue;
				CARDS.YY = i;
				CARDS.CardFly = CARDS.Karta_Hod[i];
				CARDS.x_FlyCard = CARDS.x_FlyFrom = CARDS.ihod[SS3.Seat(CARDS.HodWas, i)];
				CARDS.y_FlyCard = CARDS.y_FlyFrom = CARDS.jhod[SS3.Seat(CARDS.HodWas, i)];
				CARDS.x_FlyTo = CARDS.Hod == 3 ? CARDS.ihod[3] : (CARDS.Ka[CARDS.Hod] + CARDS.Kc[CARDS.Hod] - CARDS.WCard) / 2;
				CARDS.y_FlyTo = CARDS.Hod == 3 ? Hi + 1 : -CARDS.HCard;
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
				CARDS.Move = true;
				break;
			}
		}

		// a card is flying
		if (CARDS.Move) {
			boolean Take = CARDS.XX == 5;
			BMIn = DrawTable(BMIn, activityDiD, Pack, Wi, true, Take ? CARDS.HodWas : CARDS.Hod, Take ? 0 : CARDS.Number_Hod, false,
					CARDS.Hod, false, "Ok", false, false);
			boolean There = SS3.Fly();
			BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			try {
				Thread.sleep(3L);
			} catch (InterruptedException e) {}
			CARDS.Invalidate = true;
			if (!There) return BMIn;
			CARDS.Move = false;
			if (!Take) {
				// the next seat plays; the third card completes the trick, which waits for Ok
				CARDS.GSound = "S_HodsDo";
				CARDS.XX = (byte) (CARDS.XX % 3 + 1);
				CARDS.YY = 1;
				CARDS.Number_Hod++;
				if (CARDS.Number_Hod == 4) {
					CARDS.XX = 5;
					CARDS.YY = 0;
					CARDS.HodWas = CARDS.Hod;
					CARDS.Hod = UP4.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 3);
					Takes[CARDS.Hod]++;
					CARDS.Num_h++;
					CARDS.Invalidate = false;
					BMIn = DrawTable(BMIn, activityDiD, Pack, Wi, true, CARDS.HodWas, 0, false, CARDS.Hod, false, "Ok", true, false);
				}
				return BMIn;
			}
			// the trick's last card is away: the winner leads, or the bullet is over
			CARDS.YY = 0;
			if (CARDS.Karta_Hod[3].equals("##")) {
				CARDS.XX = CARDS.Hod;
				CARDS.YY = 1;
				CARDS.Number_Hod = 1;
				if (CARDS.Num_h > KolCPula) CARDS.XX = 6;
			}
			return BMIn;
		}

		// the bullet's score, added in this step only: each seat gets its own money twice less
		// the other two's (UP4.MakeSco's money of seats 1..3)
		if (CARDS.XX == 6 & CARDS.YY == 1) {
			int[] Arr = UP4.MakeSco((byte) 1, Zakaz, Takes);
			int Sum = Arr[1] + Arr[2] + Arr[3], Sco3 = 0;
			for (byte s = 1; s <= 3; s++) {
				int Sco2 = 3 * Arr[s] - Sum;
				Geld[s] = Arr[s];
				if (CARDS.Pula == 9 & O_Dark2) {
					Sco2 *= 2;
					Geld[s] *= 2;
				}
				Des[s] += Sco2;
				Sco3 = Sco2;
			}
			CARDS.YY = 2;
			if (Sco3 < 0) CARDS.GSound = "S_KoBadX";
			if (Sco3 > 0) CARDS.GSound = "S_KoGutX";
			if (CARDS.Pula >= 16) {
				CARDS.XX = 7;
				CARDS.Res = Des[3];
				if (CARDS.Res > 0) CARDS.GSound = "S_KoGood";
				if (CARDS.Res < 0) CARDS.GSound = "S_KoBads";
			}
		}
		// the score screen, as often as it is drawn: Ok deals the next bullet, or the end button
		// leaves the finished game
		if ((CARDS.XX == 6 | CARDS.XX == 7) & CARDS.YY == 2) {
			String SS = CARDS.XX == 6 ? CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack) : "Ok";
			BMIn = DrawTable(BMIn, activityDiD, Pack, Wi, true, CARDS.Hod, 0, false, 0, true, SS, CARDS.XX == 6, CARDS.XX == 7);
			if (O_ShowEnd)
				for (byte s = 1; s <= 3; s++) BMIn = UP4.DrawCards(BMIn, cards_S[s], true, true, s, KolCPula);
		}
		return BMIn;
	}

	/**
	 * The human's taps: a bid button 0..cards of the bullet (XX 13, YY 1), Ok once all have bid
	 * (XX 10), on a taken trick (XX 5, YY 0) and on the score (XX 6, YY 2), and a card of the hand
	 * (XX 3, YY 1), which the rules must allow (else S_Wrongs and the error shown).
	 */
	public static final TUp3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TUp3Touch Result = new TUp3Touch();
		boolean On = DoIt & Mode == 1;
		boolean Ok = touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH;
		for (byte b = 0; b <= UP2.KolCardsPula(Pula); b++) {
			if (On & CARDS.XX == 13 & CARDS.YY == 1 & touchX > aBtnZ[b] & touchX < cBtnZ[b] & touchY > bBtnZ[b] & touchY < dBtnZ[b]) {
				On = false;
				Zakaz[3] = b;
				Said[3] = true;
				CARDS.YY = 2;
			}
		}
		if (On & Ok & CARDS.XX == 10) {
			On = false;
			CARDS.XX = CARDS.FHod;
			CARDS.YY = 1;
		}
		if (On & CARDS.XX == 3 & CARDS.YY == 1 & !Move & touchY > CARDS.Kb[3] & touchY < CARDS.Kd[3]) {
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
			byte n = 0;
			for (byte i = 1; i <= CARDS.Kol_Cards[3]; i++)
				if (touchX >= LKoIm[i] & touchX < (i < CARDS.Kol_Cards[3] ? LKoIm[i + 1] : LKoIm[i] + WCard)) n = i;
			if (n != 0) {
				On = false;
				CARDS.GLog = Err(CARDS.cards_i[3], n);
				if (CARDS.GLog != 0) Result.GSound = "S_Wrongs";
				else {
					CARDS.Num_Click = n;
					CARDS.YY = 2;
				}
			}
		}
		if (On & Ok & CARDS.XX == 5 & CARDS.YY == 0 & !Move) On = false;
		if (On & Ok & CARDS.XX == 6 & CARDS.YY == 2) {
			On = false;
			CARDS.XX = 0;
			CARDS.YY = 2;
		}
		Result.DoIt = DoIt & (On | Mode != 1);
		Result.Pula = Pula;
		return Result;
	}
}
