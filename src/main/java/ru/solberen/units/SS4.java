package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Sixty-six for four: seats 1 and 3 (team 1) play against seats 2 and 4 (team 2, the human at seat
 * 4). All 24 cards of the 9..A deck are dealt, six a seat, with no stock. The player after the
 * dealer (FHod) names the trump after seeing his cards and leads the first trick. The table and the
 * play of the computer seats are SUECA's, the 66 rules and scoring SS2's.
 *
 * XX 0 deals (YY 1 a new match, YY 2 the next deal); XX 20 waits for the human's suit button (YY
 * 1..4 ч, б, к, п once tapped); XX 21 shows the trump and waits for the begin button; XX 1..4 is
 * the seat to play (the human taps at YY 1, YY 2 once a card is chosen); XX 5 YY 0 waits for Ok
 * after a trick, YY 10 (and 1..4 while a card flies) clears it; XX 6 YY 1 shows the scored deal;
 * XX 7 YY 1 the last deal of the match, YY 2 the match result.
 */
public class SS4 {
	/** Game points that end the match: 8 or 10. */
	public static byte O_MaxDes = 10;
	public static int aMast1, bMast1, cMast1, dMast1, aMast2, bMast2, cMast2, dMast2;
	public static int aMast3, bMast3, cMast3, dMast3, aMast4, bMast4, cMast4, dMast4;

	/** Game points of team 1 and 2 in the match. */
	public static int[] Des = new int[3];
	/** Card points of the teams in the deal; Rezerv holds a marriage until its team takes a trick. */
	public static int[] Geld = new int[3];
	public static int[] Rezerv = new int[3];
	/** Tricks taken by each team in the deal. */
	public static int[] Vz = new int[3];
	/** The team that won the last deal and the game points it took. */
	public static byte Win, Sk;
	public static String CardFly = "##";
	/** The seat that said a marriage in this trick, and what it said. */
	public static byte Wh_Mar;
	public static String St_Mar = "";

	/** Team of a seat: 1 for seats 1 and 3, 2 for seats 2 and 4. */
	static int Team(int s) { return 2 - s % 2; }

	/** Seat that puts the i-th card of a trick led by seat L (play goes 1, 2, 3, 4). */
	static int Seat(int L, int i) { return (L + i - 2) % 4 + 1; }

	/**
	 * Names the trump, sorts the hands for it with SS3's Sort (which rewrites slots 1..8; 9 and 10
	 * keep the deal's "##" for SUECA's search helpers) and waits for the begin button.
	 */
	static void SetKoz(String m) {
		CARDS.Koz = m;
		for (int s = 1; s <= 4; s++) SS3.Sort(s);
		CARDS.GSound = "S_DiPlay";
		CARDS.XX = 21;
		CARDS.YY = 0;
	}

	/** The computer's trump: its longest suit, the one with more card points on a tie. */
	static String ChooseKoz(String[] CaI, byte[] CaK) {
		String Best = "ч";
		int Max = -1;
		for (int m = 0; m < 4; m++) {
			String M = "чбкп".substring(m, m + 1);
			int v = 0;
			for (int i = 1; i <= 6; i++) if (CaI[i].substring(1, 2).equals(M)) v = v + 20 + CaK[i];
			if (v > Max) { Max = v; Best = M; }
		}
		return Best;
	}

	/**
	 * The card a computer seat puts: SUECA's partnership play, a marriage's king when it leads one,
	 * and in place of a card the rules forbid, the lowest of the led suit, else the lowest trump.
	 */
	static byte CompCard(byte s) {
		String[] CaI = CARDS.cards_i[s];
		int T = Team(s);
		// SUECA's search reads its own deck option; it runs here with the standard deck's ranks
		byte o = SUECA.O_Sueca, i;
		SUECA.O_Sueca = 2;
		try {
			i = SUECA.IntHodEvr(s, CaI, CARDS.cards_j[s], CARDS.cards_k[s], CARDS.Bito, CARDS.Karta_Hod,
					CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Number_Hod, Geld[T], Geld[3 - T]);
		} finally {
			SUECA.O_Sueca = o;
		}
		if (CARDS.Number_Hod == 1)
			for (int m = 4; m >= 0; m--) {
				String M = (CARDS.Koz + "чбкп").substring(m, m + 1);
				if (SS2.Est_Marr(CaI, M)) i = SUECA.Find_Card(CaI, "К" + M);
			}
		if ((i < 1) || (i > CARDS.Kol_Cards[s]) || ((CARDS.Number_Hod != 1) && !SS2.CanPut(CARDS.Karta_Hod[1], CaI[i], CaI))) {
			i = SUECA.FindMinDostMast(CaI, CARDS.cards_j[s], CARDS.Mast_Hod);
			if (i == 0) i = SUECA.FindMinDostMast(CaI, CARDS.cards_j[s], CARDS.Koz);
			if (i == 0) i = 1;
		}
		return i;
	}

	/**
	 * Scores the deal once, when a marriage brings a team to 66 or when the last trick has left
	 * the table: the team with 66 wins (else the team of the last trick), and takes 1, 2 or 3 game
	 * points by the loser's card points.
	 */
	static void Score() {
		Win = (byte) Team(CARDS.Hod);
		if ((Geld[1] >= 66) & (Geld[2] < 66)) Win = 1;
		if ((Geld[2] >= 66) & (Geld[1] < 66)) Win = 2;
		Sk = (byte) SS2.CountX(1, 0, Geld[3 - Win]);
		Des[Win] = Des[Win] + Sk;
		CARDS.XX = 6;
		CARDS.YY = 1;
		if (Win == 2) CARDS.GSound = "S_KoGutX"; else CARDS.GSound = "S_KoBadX";
		if ((Des[1] >= O_MaxDes) | (Des[2] >= O_MaxDes)) {
			CARDS.XX = 7;
			// SS2's match points for the margin in game points (in a match to 8 the winner's
			// points count as 8 at most, as SS2 caps them), won or lost by the human's team
			if ((O_MaxDes == 8) & (Des[Win] > 8)) Des[Win] = 8;
			int Raz = Math.abs(Des[2] - Des[1]);
			CARDS.Res = SS2.ScrRaz(O_MaxDes, Raz);
			if (Des[2] < Des[1]) CARDS.Res = -CARDS.Res;
			if (CARDS.Res >= 0) CARDS.GSound = "S_KoGood"; else CARDS.GSound = "S_KoBads";
		}
	}

	public static final Bitmap DrawGame006(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		final Canvas c = new Canvas(BMIn);
		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, 0, 0, null);
		int i, s;

		// the deal: shuffle, six cards a seat, and the trump by the player after the dealer
		if (CARDS.XX == 0) {
			if (CARDS.YY == 1) { Des[1] = 0; Des[2] = 0; CARDS.Pula = 1; }
			if (CARDS.YY == 2) CARDS.Pula++;
			CARDS.Names[1] = "PC";
			CARDS.Names[2] = "PC";
			CARDS.Names[3] = "PC";
			if (!GAMES.AcGameOn) CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
			else CARDS.Names[4] = GAMES.AcUser.Nick;
			SS2.b1();
			for (s = 1; s <= 4; s++) {
				for (i = 1; i <= 10; i++) {
					CARDS.cards_i[s][i] = "##"; CARDS.cards_j[s][i] = 99; CARDS.cards_k[s][i] = 99;
					if (i <= 6) {
						CARDS.cards_i[s][i] = CARDS.d[i + 6 * (s - 1)];
						CARDS.cards_j[s][i] = CARDS.e[i + 6 * (s - 1)];
						CARDS.cards_k[s][i] = CARDS.q[i + 6 * (s - 1)];
					}
				}
				CARDS.Kol_Cards[s] = 6;
				for (i = 1; i <= 4; i++) SUECA.NoMast[s][i] = false;
				CARDS.Karta_Hod[s] = "##"; CARDS.Dost_Hod[s] = 99; CARDS.Dost_HodQ[s] = 99;
			}
			for (i = 1; i <= 40; i++) CARDS.Bito[i] = "##";
			for (i = 1; i <= 2; i++) { Geld[i] = 0; Rezerv[i] = 0; Vz[i] = 0; }
			CARDS.Num_h = 1; CARDS.Number_Hod = 1; CARDS.Move = false; CARDS.Mast_Hod = "#"; CARDS.Koz = "#";
			CARDS.CanToMenu = false; CARDS.GLog = 0; Wh_Mar = 0; Win = 0; Sk = 0;
			// the first player moves round the table deal by deal, as in SUECA
			if (!GAMES.AcGameOn) CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
			else CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
			CARDS.Hod = CARDS.FHod; CARDS.HodWas = CARDS.FHod;
			for (s = 1; s <= 4; s++) SS3.Sort(s);
			CARDS.XX = 20; CARDS.YY = 0;
			if (CARDS.FHod != 4) SetKoz(ChooseKoz(CARDS.cards_i[CARDS.FHod], CARDS.cards_k[CARDS.FHod]));
			CARDS.GSound = "S_TasoKo";
		}

		// the human named the trump
		if ((CARDS.XX == 20) & (CARDS.YY >= 1)) SetKoz("#чбкп".substring(CARDS.YY, CARDS.YY + 1));

		// a seat puts a card: a computer at once, the human the card tapped
		if ((((CARDS.XX >= 1) & (CARDS.XX <= 3)) | ((CARDS.XX == 4) & (CARDS.YY == 2))) & !CARDS.Move) {
			s = CARDS.XX;
			byte k = CARDS.Num_Click;
			if (s <= 3) k = CompCard((byte) s);
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[s][k];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[s][k];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[s][k];
			if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
			CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			CARDS.x_FlyFrom = CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s])[k];
			CARDS.y_FlyFrom = CARDS.Kb[s];
			CARDS.x_FlyTo = CARDS.ihod[s];
			CARDS.y_FlyTo = CARDS.jhod[s];
			CARDS.cards_i[s][k] = "##";
			SS3.Sort(s);
			CARDS.GLog = 0;
			CARDS.x_FlyCard = CARDS.x_FlyFrom;
			CARDS.y_FlyCard = CARDS.y_FlyFrom;
			CARDS.Move = true;
		}

		// the taken trick leaves the table a card at a time, towards its winner (YY: the card flying)
		if ((CARDS.XX == 5) & (CARDS.YY == 10) & !CARDS.Move) {
			for (i = 1; i <= 4; i++) if (!CARDS.Karta_Hod[i].equals("##")) break;
			CARDS.YY = (byte) i;
			CardFly = CARDS.Karta_Hod[i];
			CARDS.x_FlyFrom = CARDS.ihod[Seat(CARDS.HodWas, i)];
			CARDS.y_FlyFrom = CARDS.jhod[Seat(CARDS.HodWas, i)];
			if (CARDS.Hod == 1) { CARDS.x_FlyTo = -CARDS.WCard; CARDS.y_FlyTo = CARDS.Kb[1]; }
			if (CARDS.Hod == 2) { CARDS.x_FlyTo = CARDS.ihod[2]; CARDS.y_FlyTo = -CARDS.HCard; }
			if (CARDS.Hod == 3) { CARDS.x_FlyTo = Wi + 1; CARDS.y_FlyTo = CARDS.Kb[3]; }
			if (CARDS.Hod == 4) { CARDS.x_FlyTo = CARDS.ihod[4]; CARDS.y_FlyTo = Hi + 1; }
			CARDS.Karta_Hod[i] = "##"; CARDS.Dost_Hod[i] = 99; CARDS.Dost_HodQ[i] = 99;
			CARDS.x_FlyCard = CARDS.x_FlyFrom;
			CARDS.y_FlyCard = CARDS.y_FlyFrom;
			CARDS.Move = true;
		}

		// the flying card moves along its line (SS3's Fly)
		if (CARDS.Move) {
			if (SS3.Fly()) {
				CARDS.Move = false;
				// a card landed on the table: a seat that did not follow is out of the led suit, a
				// lead of K or Q with its partner in hand says a marriage; after four cards the
				// trick goes to its winner's team
				if (CARDS.XX <= 4) {
					s = CARDS.XX;
					CARDS.GSound = "S_HodsDo";
					if (!CardFly.substring(1, 2).equals(CARDS.Mast_Hod)) SUECA.NoMast[s]["чбкп".indexOf(CARDS.Mast_Hod) + 1] = true;
					if (CARDS.Number_Hod == 1) {
						Wh_Mar = 0;
						int M = SS2.Marr(CardFly, CARDS.cards_i[s]);
						if (M != 0) {
							Wh_Mar = (byte) s;
							St_Mar = CARDS.GetStr(M == 40 ? "L_40_" : "L_20_", CARDS.W_L, activityDiD, Pack);
							if (Vz[Team(s)] > 0) Geld[Team(s)] = Geld[Team(s)] + M;
							else Rezerv[Team(s)] = Rezerv[Team(s)] + M;
							CARDS.GSound = M == 40 ? "S_Says40" : "S_Says20";
						}
					}
					CARDS.XX = (byte) (s % 4 + 1);
					CARDS.YY = 1;
					CARDS.Number_Hod++;
					if (CARDS.Number_Hod == 5) {
						CARDS.HodWas = CARDS.Hod;
						CARDS.Hod = SS2.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
						int T = Team(CARDS.Hod);
						Vz[T]++;
						for (i = 1; i <= 4; i++) {
							Geld[T] = Geld[T] + CARDS.Dost_HodQ[i];
							CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
						}
						Geld[T] = Geld[T] + Rezerv[T];
						Rezerv[T] = 0;
						CARDS.Num_h++;
						CARDS.XX = 5;
						CARDS.YY = 0;
					}
					// a marriage that brings its team to 66 ends the deal at once
					else if ((Geld[1] >= 66) | (Geld[2] >= 66)) Score();
				}
				// a card of the trick left: the next one follows; after the last, the deal ends
				// once the hands are empty or a team has 66, else the winner leads
				else if (CARDS.XX == 5) {
					CARDS.YY = 10;
					if (CARDS.Karta_Hod[1].equals("##") & CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##") & CARDS.Karta_Hod[4].equals("##")) {
						CARDS.XX = CARDS.Hod;
						CARDS.YY = 1;
						CARDS.Number_Hod = 1;
						if ((CARDS.Kol_Cards[1] == 0) | (Geld[1] >= 66) | (Geld[2] >= 66)) Score();
					}
				}
			}
		}

		// the table
		BMIn = CARDS.Popup(BMIn);
		for (s = 1; s <= 4; s++) BMIn = SUECA.DrawCards(BMIn, CARDS.cards_i[s], (s == 4) | (CARDS.XX == 6) | (CARDS.XX == 7), CARDS.TestOpenX, s, CARDS.Kol_Cards[s]);
		// the cards on the table from their leader: HodWas while a taken trick lies there (Hod is then its
		// winner), else Hod, also for the marriage card left by a deal that it ended
		int L = CARDS.Hod;
		if (CARDS.XX == 5) L = CARDS.HodWas;
		for (i = 1; i <= 4; i++)
			if (!CARDS.Karta_Hod[i].equals("##") & !(CARDS.Move & (CARDS.XX <= 4) & (i == CARDS.Number_Hod)))
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[Seat(L, i)], CARDS.jhod[Seat(L, i)]);
		for (s = 1; s <= 4; s++) {
			if (Wh_Mar == s) BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", s);
			else BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[s], "y", s);
		}

		String B7 = "Ok";
		boolean E7 = (CARDS.XX == 5) & (CARDS.YY == 0);
		if (CARDS.XX >= 20) { B7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack); E7 = CARDS.XX == 21; }
		if (CARDS.XX == 6) { B7 = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack); E7 = true; }
		if ((CARDS.XX == 7) & (CARDS.YY == 1)) { B7 = CARDS.GetStr("L_SumItogKona_", CARDS.W_L, activityDiD, Pack); E7 = true; }
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, B7, "", "", "red", 0, E7);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,
				CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, (CARDS.XX == 7) & (CARDS.YY == 2));

		// the human names the trump with the suit buttons
		if ((CARDS.XX == 20) & (CARDS.YY == 0)) {
			int[] A = {0, aMast1, aMast2, aMast3, aMast4}, B = {0, bMast1, bMast2, bMast3, bMast4};
			int[] C = {0, cMast1, cMast2, cMast3, cMast4}, D = {0, dMast1, dMast2, dMast3, dMast4};
			Bitmap[] BM = {null, CARDS.BMCards_Ch00, CARDS.BMCards_Bu00, CARDS.BMCards_Kr00, CARDS.BMCards_Pi00};
			for (i = 1; i <= 4; i++) {
				BMIn = CARDS.DrawButton(BMIn, A[i], B[i], C[i], D[i], "", "", "", "aqua", 0, true);
				c.drawBitmap(BM[i], null, new Rect(A[i] + SUECA.P(5), B[i] + SUECA.P(5), C[i] - SUECA.P(5), D[i] - SUECA.P(5)), paint);
			}
			BMIn = GAMES.MyWrite(BMIn, CARDS.GetStr("L_SelectKoz1_", CARDS.W_L, activityDiD, Pack),
					SUECA.P(28), Color.argb(255, 255, 255, 0), 0, Wi, bMast1 - SUECA.P(40), (byte) 1);
		}
		if ((CARDS.XX == 4) & (CARDS.GLog != 0)) BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], activityDiD, Pack);

		// score panels: card points and game points, the deal's game points beside them, and at
		// the match's end the result in red
		BMIn = SUECA.TablizaN1(BMIn, activityDiD, Pack);
		SUECA.RedItog = (CARDS.XX == 7) & (CARDS.YY == 2);
		for (i = 1; i <= 2; i++) {
			int Top = Geld[i], Deal = CARDS.M1;
			if ((CARDS.XX == 6) | (CARDS.XX == 7)) Deal = Win == i ? Sk : 0;
			if (SUECA.RedItog) Top = i == 2 ? CARDS.Res : -CARDS.Res;
			boolean Ruka = ((CARDS.XX <= 5) | (CARDS.XX >= 20)) & (Team((CARDS.XX >= 1) & (CARDS.XX <= 4) ? CARDS.XX : CARDS.Hod) == i);
			BMIn = SUECA.TabPlayers(BMIn, (byte) i, Ruka, Top, Des[i], Deal);
		}

		if (CARDS.Move) {
			BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			try {
				Thread.sleep(3);
			} catch (InterruptedException e) {
			}
		}
		// the tap marker runs its 30 frames
		if (!GAMES.Slow & (CARDS.NMouse != 0)) {
			c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
			CARDS.NMouse++;
			if (CARDS.NMouse >= 31) CARDS.NMouse = 0;
			if (CARDS.NMouse != 0) CARDS.Invalidate = true;
		}
		// the next frame goes on while a card flies, a computer is to play or the trick leaves
		if (CARDS.Move | ((CARDS.XX >= 1) & (CARDS.XX <= 3)) | ((CARDS.XX == 5) & (CARDS.YY == 10))) CARDS.Invalidate = true;
		return BMIn;
	}

	public static class TSS4Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	/** The tap marker at the touch, in the full version. */
	static void Mouse(float touchX, float touchY) {
		if (!GAMES.Slow) {
			CARDS.XMouse = (int) (touchX - SUECA.P(25));
			CARDS.YMouse = (int) (touchY - SUECA.P(25));
			CARDS.NMouse = 1;
		}
	}

	public static final TSS4Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TSS4Touch Result = new TSS4Touch();
		int i;

		// the 7th button: begin play once the trump is named, Ok after a trick, the next deal, the
		// match result
		boolean B7 = DoIt & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL)
				& (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
		if (B7 & (CARDS.XX == 21)) { DoIt = false; CARDS.XX = CARDS.FHod; CARDS.YY = 1; }
		else if (B7 & (CARDS.XX == 5) & (CARDS.YY == 0)) { DoIt = false; CARDS.YY = 10; }
		else if (B7 & (CARDS.XX == 6)) { DoIt = false; CARDS.XX = 0; CARDS.YY = 2; }
		else if (B7 & (CARDS.XX == 7) & (CARDS.YY == 1)) { DoIt = false; CARDS.YY = 2; }
		if (!DoIt) Mouse(touchX, touchY);

		// the suit buttons while the human names the trump: YY 1..4 for ч, б, к, п
		if (DoIt & (Mode == 1) & (CARDS.XX == 20) & (CARDS.YY == 0)) {
			int[] A = {0, aMast1, aMast2, aMast3, aMast4}, B = {0, bMast1, bMast2, bMast3, bMast4};
			int[] C = {0, cMast1, cMast2, cMast3, cMast4}, D = {0, dMast1, dMast2, dMast3, dMast4};
			for (i = 1; i <= 4; i++)
				if (DoIt & (touchX > A[i]) & (touchX < C[i]) & (touchY > B[i]) & (touchY < D[i])) {
					DoIt = false;
					CARDS.YY = (byte) i;
					Mouse(touchX, touchY);
				}
		}

		// a card of the human's hand: it must follow the led suit, else trump, as in SS2
		if (DoIt & (Mode == 1) & (CARDS.XX == 4) & (CARDS.YY == 1) & (touchX > CARDS.Ka[4]) & (touchX < CARDS.Kc[4])
				& (touchY > CARDS.Kb[4]) & (touchY < CARDS.Kd[4])) {
			int[] KL = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
			CARDS.Num_Click = 0;
			for (i = 1; i <= CARDS.Kol_Cards[4]; i++) if ((touchX >= KL[i]) & (touchX < KL[i + 1])) CARDS.Num_Click = (byte) i;
			if (CARDS.Num_Click != 0) {
				DoIt = false;
				if ((CARDS.Number_Hod != 1) && !SS2.CanPut(CARDS.Karta_Hod[1], CARDS.cards_i[4][CARDS.Num_Click], CARDS.cards_i[4])) {
					Result.GSound = "S_Wrongs";
					CARDS.GLog = (byte) (SS2.Is_Mast(CARDS.cards_i[4], CARDS.Mast_Hod) ? 1 : 2);
				} else {
					CARDS.YY = 2;
					Mouse(touchX, touchY);
				}
			}
		}

		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}
}
