package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * "66" for three players (game 87). Seats 1 and 2 are bots, seat 3 is the human player; index 0
 * of every per-seat array is unused. All 24 cards are dealt, eight to each seat, with no stock; the
 * last card dealt goes to the dealer and its suit is trump. Play follows G1000T's three-seat
 * rules (follow suit, else trump), and the deal is scored as in SS2: card points, marriages 20/40,
 * 66 wins, game points 1/2/3, the match to O_MaxDes.
 *
 * CARDS.XX and CARDS.YY select the phase: 0 deals (YY 1 a new match, YY 2 the next deal), 1-3 with
 * YY 0 wait for the "Deal" button, 1-3 with YY 1 the seat to move (YY 2: the human's card was
 * chosen), 5 takes the trick, 6 shows the deal's score.
 */
public class SS3 {
	/**
	 * Game points that end a match (8 or 10).
	 */
	public static byte O_MaxDes = 10;
	/**
	 * When true, seats equal on the top card points at the end of a deal draw it and nobody scores
	 * game points. When false, the one of them who took the later trick wins, as SS2 gives a tie to
	 * the last trick's winner.
	 */
	public static boolean O_Nich = true;

	/**
	 * Game points per seat in the match.
	 */
	public static int[] Des = new int[4];
	/**
	 * Card points per seat in the deal, with the marriages declared.
	 */
	public static int[] Geld = new int[4];
	/**
	 * Marriage points of a seat that has not taken a trick yet; they are added with its first trick.
	 */
	public static int[] Rezerv = new int[4];
	/**
	 * The number of the last trick each seat took in this deal, 0 for none.
	 */
	public static int[] LastVz = new int[4];
	/**
	 * The match's result per seat, shown once the match ends.
	 */
	public static int[] Itog = new int[4];
	/**
	 * The deal's winner (0 for a draw), the game points it got, the dealer and the trump card.
	 */
	public static byte Win = 0;
	public static byte Sk = 0;
	public static byte Dealer = 1;
	public static String KozI = "##";
	public static byte Wh_Mar;
	public static String St_Mar = "";

	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	/**
	 * The seat that put card i of the trick led by seat Lead.
	 */
	static final int Seat(int Lead, int i) {
		return (Lead + i - 2) % 3 + 1;
	}

	/**
	 * The seat's score table: card points on top (the match's result once it ends), game points
	 * below, and the game points just won beside them.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
		if (Ruka) {
			c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(22), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(22) + P(20), CARDS.Tb[wh] + P(50) + P(30)), paint);
		}
		String S = "" + Verh1;
		if (CARDS.RedItog & (Verh1 > 0)) S = "+" + Verh1;
		BMIn = GAMES.MyWrite(BMIn, S, P(20), CARDS.RedItog ? Color.RED : Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte) 1);
		BMIn = GAMES.MyWrite(BMIn, "" + Niz1, P(18), Color.BLUE, CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte) 1);
		if (Niz2 != 0) {
			BMIn = GAMES.MyWrite(BMIn, "+" + Niz2, P(18), Color.argb(255, 0, 0, 128), CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte) 1);
		}
		return BMIn;
	}

	/**
	 * The table: popup, the two buttons, the round table, the three score tables, the hands (the
	 * bots' open when Open), the names and a declared marriage.
	 */
	static final Bitmap DrawTable(Bitmap BMIn, String S7, boolean En7, boolean En8, boolean Open, Activity activityDiD, String Pack) {
		byte i;
		BMIn = CARDS.Popup(BMIn);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S7, "", "", "red", 0, En7);
		BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, En8);
		BMIn = G1000T.TablizaN1(BMIn, activityDiD, Pack);
		for (i = 1; i <= 3; i++) {
			if (CARDS.RedItog) {
				BMIn = TabPlayers(BMIn, i, false, Itog[i], Des[i], 0);
			} else {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Geld[i], Des[i], (CARDS.XX == 6 & Win == i) ? Sk : 0);
			}
			BMIn = G1000T.DrawCards(BMIn, CARDS.cards_i[i], Open | (i == 3), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
			BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			if (Wh_Mar == i) {
				BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", i);
			}
		}
		return BMIn;
	}

	/**
	 * The cards of the trick led by Lead still on the table, except slot Skip.
	 */
	static final Bitmap DrawStol(Bitmap BMIn, int Lead, int Skip) {
		for (int i = 1; i <= 3; i++) {
			if (!CARDS.Karta_Hod[i].equals("##") & (i != Skip)) {
				BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[Seat(Lead, i)], CARDS.jhod[Seat(Lead, i)]);
			}
		}
		return BMIn;
	}

	/**
	 * 0 when card k of the hand may be put now; 1 when the hand holds the suit led and k is of
	 * another suit; 2 when the hand has no card of the suit led, holds a trump and k is none.
	 */
	static final byte Wrong(String[] CaI, int k) {
		if (CARDS.Number_Hod == 1) return 0;
		String M = CaI[k].substring(1, 2);
		if (M.equals(CARDS.Mast_Hod)) return 0;
		if (G1000T.Is_Mast(8, CaI, CARDS.Mast_Hod)) return 1;
		if (!M.equals(CARDS.Koz) & G1000T.Is_Mast(8, CaI, CARDS.Koz)) return 2;
		return 0;
	}

	/**
	 * True when card C of rank J beats card B of rank BJ: the same suit and higher, or a trump on
	 * another suit.
	 */
	static final boolean Beats(String C, byte J, String B, byte BJ) {
		String M = C.substring(1, 2);
		if (M.equals(B.substring(1, 2))) return J > BJ;
		return M.equals(CARDS.Koz);
	}

	/**
	 * The bot's card: to lead, a marriage's queen (trump first), else a plain ace, else the lowest
	 * plain card; to follow, the cheapest card that takes the trick when it is worth taking, else the
	 * cheapest legal card.
	 */
	static final byte AiHod(byte Wh) {
		String[] C = CARDS.cards_i[Wh];
		byte[] J = CARDS.cards_j[Wh];
		byte[] Q = CARDS.cards_k[Wh];
		int n = CARDS.Kol_Cards[Wh];
		int h;
		String K = CARDS.Koz;
		if (CARDS.Number_Hod == 1) {
			if (G1000T.Est_Marr(n, C, K)) return G1000T.Find_Card(n, "Д" + K, C);
			String[] M = {"ч", "б", "к", "п"};
			for (h = 0; h < 4; h++) {
				if (G1000T.Est_Marr(n, C, M[h])) return G1000T.Find_Card(n, "Д" + M[h], C);
			}
			byte best = 0;
			for (h = 1; h <= n; h++) {
				if (C[h].substring(1, 2).equals(K)) continue;
				if (C[h].substring(0, 1).equals("Т")) return (byte) h;
				if ((best == 0) || (J[h] < J[best])) best = (byte) h;
			}
			if (best == 0) best = G1000T.Find_Small_Mast(n, C, K);
			return best;
		}
		int top = 1;
		int pts = 0;
		for (h = 1; h < CARDS.Number_Hod; h++) {
			pts = pts + CARDS.Dost_HodQ[h];
			if (Beats(CARDS.Karta_Hod[h], CARDS.Dost_Hod[h], CARDS.Karta_Hod[top], CARDS.Dost_Hod[top])) top = h;
		}
		byte win = 0, lose = 0;
		int wv = 0, lv = 0, v;
		for (h = 1; h <= n; h++) {
			if (Wrong(C, h) != 0) continue;
			boolean koz = C[h].substring(1, 2).equals(K);
			if (Beats(C[h], J[h], CARDS.Karta_Hod[top], CARDS.Dost_Hod[top])) {
				// The last seat takes with its lowest winner; the second seat with its highest
				// plain winner, or else its lowest trump.
				v = (koz ? 100 : 0) + J[h];
				if ((CARDS.Number_Hod == 2) & !koz) v = -J[h];
				if ((win == 0) || (v < wv)) { win = (byte) h; wv = v; }
			} else {
				v = (koz ? 1000 : 0) + Q[h] * 10 + J[h];
				if ((lose == 0) || (v < lv)) { lose = (byte) h; lv = v; }
			}
		}
		if (win != 0) {
			boolean plain = !C[win].substring(1, 2).equals(K);
			if ((lose == 0) | ((CARDS.Number_Hod == 3) & (pts + Q[win] > 0)) | ((CARDS.Number_Hod == 2) & (plain | (pts >= 10)))) return win;
		}
		if (lose != 0) return lose;
		return win;
	}

	/**
	 * Scores the deal once, when it ends: the winner is the seat with the most card points (with
	 * 66 or more it is the one who got there), game points come from the better loser's card
	 * points as in SS2 (33 or more 1, less 2, none 3), and a match that reaches O_MaxDes is settled
	 * pair by pair with SS2's table.
	 */
	static final void EndKon() {
		byte i, j;
		int Max = 0;
		for (i = 1; i <= 3; i++) {
			if (Geld[i] > Max) Max = Geld[i];
		}
		Win = 0;
		byte Tied = 0;
		for (i = 1; i <= 3; i++) {
			if (Geld[i] == Max) {
				Tied++;
				if ((Win == 0) || (LastVz[i] > LastVz[Win])) Win = i;
			}
		}
		if ((Tied > 1) & O_Nich) Win = 0;
		Sk = 0;
		if (Win != 0) {
			int Odn = -1;
			for (i = 1; i <= 3; i++) {
				if ((i != Win) & (Geld[i] > Odn)) Odn = Geld[i];
			}
			if (Odn >= 33) Sk = 1;
			if (Odn < 33) Sk = 2;
			if (Odn == 0) Sk = 3;
			Des[Win] = Des[Win] + Sk;
		}
		CARDS.GSound = "S_KoBadX";
		if (Win == 3) CARDS.GSound = "S_KoGutX";
		if (Win == 0) CARDS.GSound = "S_Nichya";
		CARDS.CanToMenu = false;
		if ((Win != 0) && (Des[Win] >= O_MaxDes)) {
			if ((O_MaxDes == 8) & (Des[Win] > 8)) Des[Win] = 8;
			for (i = 1; i <= 3; i++) {
				Itog[i] = 0;
				for (j = 1; j <= 3; j++) {
					int Scr = SS2.ScrRaz(O_MaxDes, Math.abs(Des[i] - Des[j]));
					if (Des[i] > Des[j]) Itog[i] = Itog[i] + Scr;
					if (Des[i] < Des[j]) Itog[i] = Itog[i] - Scr;
				}
			}
			CARDS.CanToMenu = true;
			CARDS.RedItog = true;
			CARDS.Res = Itog[3];
			if (CARDS.Res >= 0) {
				CARDS.GSound = "S_KoGood";
			} else {
				CARDS.GSound = "S_KoBads";
			}
		}
	}

	/**
	 * Sorts seat Wh's hand by suit, trump last, and counts it; "##" slots go to the end.
	 */
	static final void Sort(int Wh) {
		CARDS.TCards1 Cards1 = CARDS.Porydok(CARDS.cards_i[Wh], CARDS.cards_j[Wh], CARDS.cards_k[Wh], (byte) 0, (byte) 2, CARDS.Koz);
		for (int j = 1; j <= 8; j++) {
			CARDS.cards_i[Wh][j] = Cards1.CaI[j];
			CARDS.cards_j[Wh][j] = Cards1.CaJ[j];
			CARDS.cards_k[Wh][j] = Cards1.CaK[j];
		}
		CARDS.Kol_Cards[Wh] = Cards1.KolC;
	}

	/**
	 * Moves the flying card up to (O_Speed-1)*10+1 pixels along the line from its start to its
	 * target; true once it is there.
	 */
	static final boolean Fly() {
		for (int j = 1; j <= (CARDS.O_Speed - 1) * 10 + 1; j++) {
			if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) break;
			int dx = CARDS.x_FlyTo - CARDS.x_FlyFrom, dy = CARDS.y_FlyTo - CARDS.y_FlyFrom;
			if (Math.abs(dx) >= Math.abs(dy)) {
				CARDS.x_FlyCard = CARDS.x_FlyCard + (dx >= 0 ? 1 : -1);
				CARDS.y_FlyCard = CARDS.y_FlyFrom + dy * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / dx;
			} else {
				CARDS.y_FlyCard = CARDS.y_FlyCard + (dy >= 0 ? 1 : -1);
				CARDS.x_FlyCard = CARDS.x_FlyFrom + dx * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / dy;
			}
		}
		return (CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo);
	}

	/**
	 * Draws one frame of the current phase and advances the state where a phase finishes; phases
	 * that go on without input set CARDS.Invalidate.
	 */
	public static final Bitmap DrawGame087(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas c = new Canvas(BMIn);
		c.drawBitmap(CARDS.BMBG, 0, 0, null);
		byte i, j;
		int k;
		String SS7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);

		// ________________ РАЗДАЧА КАРТ _____________________________
		if (CARDS.XX == 0) {
			if (CARDS.YY == 1) {
				for (i = 1; i <= 3; i++) {
					Des[i] = 0;
				}
				CARDS.Pula = 1;
			}
			if (CARDS.YY == 2) {
				CARDS.Pula++;
			}
			CARDS.Names[1] = "PC";
			CARDS.Names[2] = "PC";
			if (!GAMES.AcGameOn) {
				CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
			} else {
				CARDS.Names[3] = GAMES.AcUser.Nick;
			}
			// The first to lead turns with the kon and the deal, as in G1000T; the seat before it
			// deals and gets the last eight cards.
			if (!GAMES.AcGameOn) {
				CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 3 + 1);
			} else {
				CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 3 + 1);
			}
			Dealer = (byte) Seat(CARDS.FHod, 3);
			G1000T.b1();
			for (i = 1; i <= 24; i++) {
				CARDS.Bito[i] = "##";
			}
			for (i = 1; i <= 3; i++) {
				int s = Seat(CARDS.FHod, i);
				for (j = 1; j <= 10; j++) {
					CARDS.cards_i[s][j] = "##";
					CARDS.cards_j[s][j] = 99;
					CARDS.cards_k[s][j] = 99;
				}
				for (j = 1; j <= 8; j++) {
					CARDS.cards_i[s][j] = CARDS.d[(i - 1) * 8 + j];
					CARDS.cards_j[s][j] = CARDS.e[(i - 1) * 8 + j];
					CARDS.cards_k[s][j] = CARDS.q[(i - 1) * 8 + j];
				}
				Geld[i] = 0;
				Rezerv[i] = 0;
				LastVz[i] = 0;
			}
			KozI = CARDS.d[24];
			CARDS.Koz = KozI.substring(1, 2);
			for (i = 1; i <= 3; i++) {
				Sort(i);
			}
			for (i = 1; i <= 4; i++) {
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
			}
			CARDS.Mast_Hod = "#";
			CARDS.Num_h = 1;
			CARDS.Number_Hod = 1;
			CARDS.Move = false;
			CARDS.Hod = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			CARDS.GLog = 0;
			Wh_Mar = 0;
			St_Mar = "";
			Win = 0;
			Sk = 0;
			CARDS.GSound = "S_TasoKo";
			CARDS.XX = CARDS.FHod;
			CARDS.YY = 0;
		}

		// ________________ Сдано: козырь показан, ждем кнопку _____________________________
		if ((CARDS.XX >= 1) & (CARDS.XX <= 3) & (CARDS.YY == 0)) {
			BMIn = DrawTable(BMIn, SS7, true, false, false, activityDiD, Pack);
			// The last card dealt shows face up in the dealer's hand until play starts.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Dealer], CARDS.Kc[Dealer], CARDS.Kb[Dealer], CARDS.Kol_Cards[Dealer]);
			BMIn = CARDS.Card_W(BMIn, KozI, LKoIm[G1000T.Find_Card(8, KozI, CARDS.cards_i[Dealer])], CARDS.Kb[Dealer]);
			BMIn = CARDS.SayPlayers(BMIn, CARDS.GetStr("L_Koz_", CARDS.W_L, activityDiD, Pack), "b", Dealer);
			return BMIn;
		}

		// ________________ Ожидание хода игрока _____________________________
		if ((CARDS.XX == 3) & (CARDS.YY == 1)) {
			BMIn = DrawTable(BMIn, "Ok", false, false, false, activityDiD, Pack);
			BMIn = DrawStol(BMIn, CARDS.Hod, 0);
			if (CARDS.GLog != 0) {
				BMIn = G1000T.DrawErMan(BMIn, activityDiD, Pack);
			}
			return BMIn;
		}

		// ________________ Ход бота или карта, выбранная игроком _____________________________
		if ((((CARDS.XX == 1) | (CARDS.XX == 2)) & (CARDS.YY == 1) & !CARDS.Move) | ((CARDS.XX == 3) & (CARDS.YY == 2) & !CARDS.Move)) {
			if (CARDS.XX == 3) {
				k = CARDS.Num_Click;
			} else {
				k = AiHod(CARDS.XX);
			}
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][k];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][k];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][k];
			if (CARDS.Number_Hod == 1) {
				CARDS.Mast_Hod = CARDS.Karta_Hod[1].substring(1, 2);
			}
			CARDS.CardFly = CARDS.cards_i[CARDS.XX][k];
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
			CARDS.x_FlyCard = LKoIm[k];
			CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;
			CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
			CARDS.cards_i[CARDS.XX][k] = "##";
			Sort(CARDS.XX);
			CARDS.GLog = 0;
			CARDS.Move = true;
		}

		// ________________ Карты взятки улетают к взявшему _____________________________
		if ((CARDS.XX == 5) & (CARDS.YY == 0) & !CARDS.Move) {
			for (i = 1; i <= 3; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					CARDS.YY = i;
					CARDS.CardFly = CARDS.Karta_Hod[i];
					CARDS.x_FlyCard = CARDS.ihod[Seat(CARDS.HodWas, i)];
					CARDS.y_FlyCard = CARDS.jhod[Seat(CARDS.HodWas, i)];
					CARDS.x_FlyFrom = CARDS.x_FlyCard;
					CARDS.y_FlyFrom = CARDS.y_FlyCard;
					CARDS.x_FlyTo = CARDS.Ka[CARDS.Hod] + (CARDS.Kc[CARDS.Hod] - CARDS.Ka[CARDS.Hod]) / 2 - CARDS.WCard / 2;
					CARDS.y_FlyTo = (CARDS.Hod == 3) ? Hi + 1 : -CARDS.HCard;
					CARDS.Karta_Hod[i] = "##";
					CARDS.Dost_Hod[i] = 99;
					CARDS.Dost_HodQ[i] = 99;
					break;
				}
			}
			CARDS.Move = true;
		}

		// ________________ Анимация полета карты __________________________________
		if ((CARDS.XX >= 1) & (CARDS.XX <= 5) & CARDS.Move) {
			BMIn = DrawTable(BMIn, "Ok", false, false, false, activityDiD, Pack);
			if (CARDS.XX == 5) {
				BMIn = DrawStol(BMIn, CARDS.HodWas, 0);
			} else {
				BMIn = DrawStol(BMIn, CARDS.Hod, CARDS.Number_Hod);
			}
			boolean Arrived = Fly();
			BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			if (!Arrived) {
				try {
					Thread.sleep(3);
				} catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
			CARDS.Move = false;
			CARDS.Invalidate = true;

			if (CARDS.XX <= 3) {
				byte ZZ = CARDS.XX;
				CARDS.XX = (byte) (ZZ % 3 + 1);
				CARDS.YY = 1;
				CARDS.GSound = "S_HodsDo";
				// Марьяж: дама или король первым ходом при паре той же масти в руке, as in SS2.
				// Its points wait in Rezerv until the seat has taken a trick.
				if (CARDS.Number_Hod == 1) {
					Wh_Mar = 0;
					St_Mar = "";
					String R = CARDS.Karta_Hod[1].substring(0, 1);
					if ((R.equals("Д") & G1000T.Is_Card(8, CARDS.cards_i[ZZ], "К" + CARDS.Mast_Hod))
							| (R.equals("К") & G1000T.Is_Card(8, CARDS.cards_i[ZZ], "Д" + CARDS.Mast_Hod))) {
						Wh_Mar = ZZ;
						int Pts = 20;
						CARDS.GSound = "S_Says20";
						St_Mar = CARDS.GetStr("L_20_", CARDS.W_L, activityDiD, Pack);
						if (CARDS.Mast_Hod.equals(CARDS.Koz)) {
							Pts = 40;
							CARDS.GSound = "S_Says40";
							St_Mar = CARDS.GetStr("L_40_", CARDS.W_L, activityDiD, Pack);
						}
						if (LastVz[ZZ] != 0) {
							Geld[ZZ] = Geld[ZZ] + Pts;
						} else {
							Rezerv[ZZ] = Rezerv[ZZ] + Pts;
						}
					}
				}
				CARDS.Number_Hod++;
				// Взятка: HodWas keeps the leader for placing the table cards, Hod becomes the winner.
				if (CARDS.Number_Hod == 4) {
					CARDS.XX = 5;
					CARDS.YY = 0;
					CARDS.HodWas = CARDS.Hod;
					CARDS.Hod = G1000T.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 3);
					Geld[CARDS.Hod] = Geld[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2] + CARDS.Dost_HodQ[3] + Rezerv[CARDS.Hod];
					Rezerv[CARDS.Hod] = 0;
					LastVz[CARDS.Hod] = CARDS.Num_h;
					for (i = 1; i <= 3; i++) {
						CARDS.Bito[(CARDS.Num_h - 1) * 3 + i] = CARDS.Karta_Hod[i];
					}
					CARDS.Num_h++;
					// The trick stays on the table until Ok is tapped.
					CARDS.Invalidate = false;
					BMIn = DrawTable(BMIn, "Ok", true, false, false, activityDiD, Pack);
					BMIn = DrawStol(BMIn, CARDS.HodWas, 0);
					return BMIn;
				}
				// A marriage that brings its seat to 66 ends the deal at once.
				if (Geld[ZZ] >= 66) {
					EndKon();
					CARDS.XX = 6;
					CARDS.YY = 1;
				}
				return BMIn;
			}

			// XX 5: the next card of the trick, or the next trick, or the end of the deal.
			k = 0;
			for (i = 1; i <= 3; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) k++;
			}
			if (k != 0) {
				CARDS.YY = 0;
				return BMIn;
			}
			if ((CARDS.Num_h == 9) | (Geld[CARDS.Hod] >= 66)) {
				EndKon();
				CARDS.XX = 6;
				CARDS.YY = 1;
			} else {
				CARDS.XX = CARDS.Hod;
				CARDS.Number_Hod = 1;
				CARDS.YY = 1;
			}
			return BMIn;
		}

		// ________________ Итоги кона (посчитаны в EndKon) _____________________________
		if ((CARDS.XX == 6) & (CARDS.YY == 1)) {
			BMIn = DrawTable(BMIn, CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack), !CARDS.CanToMenu, CARDS.CanToMenu, true, activityDiD, Pack);
			BMIn = DrawStol(BMIn, CARDS.Hod, 0);
			for (i = 1; i <= 3; i++) {
				if ((Win == 0) & (Geld[i] == Math.max(Geld[1], Math.max(Geld[2], Geld[3])))) {
					BMIn = CARDS.SayPlayers(BMIn, CARDS.GetStr("L_Nich_", CARDS.W_L, activityDiD, Pack), "g", i);
				}
				if (Win == i) {
					BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i] + " +" + Sk, "b", i);
				}
			}
			return BMIn;
		}

		return BMIn;
	}

	/**
	 * Taps: the "Deal" button starts play, a card of the human's hand is played when legal
	 * (S_Wrongs and the reason otherwise), Ok takes the trick, "Next game" deals again until the
	 * match ends. A tap while the bots move or cards fly asks for the next frame, so play goes on
	 * after a pause.
	 */
	public static final TSS3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TSS3Touch Result = new TSS3Touch();
		boolean Btn7 = (touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL) & (touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH);
		if (DoIt & Btn7 & (CARDS.XX >= 1) & (CARDS.XX <= 3) & (CARDS.YY == 0)) {
			DoIt = false;
			CARDS.YY = 1;
		}
		if (DoIt & Btn7 & (CARDS.XX == 5) & (CARDS.YY == 0) & !Move) {
			DoIt = false;
		}
		if (DoIt & Btn7 & (CARDS.XX == 6) & (CARDS.YY == 1) & !CARDS.CanToMenu) {
			DoIt = false;
			CARDS.XX = 0;
			CARDS.YY = 2;
		}
		if (DoIt & (CARDS.XX == 3) & (CARDS.YY == 1) & (touchX > CARDS.Ka[3]) & (touchX < CARDS.Kc[3]) & (touchY > CARDS.Kb[3]) & (touchY < CARDS.Kd[3])) {
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
			CARDS.Num_Click = 0;
			for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
				if ((touchX >= LKoIm[h]) & (touchX <= LKoIm[h + 1] - 1)) CARDS.Num_Click = (byte) h;
			}
			if ((touchX >= LKoIm[CARDS.Kol_Cards[3]]) & (touchX <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1)) CARDS.Num_Click = CARDS.Kol_Cards[3];
			if (CARDS.Num_Click != 0) {
				DoIt = false;
				CARDS.GLog = Wrong(CARDS.cards_i[3], CARDS.Num_Click);
				if (CARDS.GLog != 0) {
					Result.GSound = "S_Wrongs";
				} else {
					CARDS.YY = 2;
				}
			}
		}
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static class TSS3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}
}
