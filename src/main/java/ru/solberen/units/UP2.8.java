package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

// Card table for the two-player game: draws the table, the cards in play, the bids and the scores,
// and advances the state of a round. Members used here, declared elsewhere in this class:
//   public static final int P(int x)
//   public static final boolean b1()
//   public static final Bitmap Card_W(Bitmap BMIn, String Card, int x, int y)
//   public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
//   public static final Bitmap TablizaN1(Bitmap BMIn, int LWi, Activity activityDiD, String Pack)
//   public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3, Activity activityDiD, String Pack)
//   public static final byte KolCardsPula(byte NPula)
//   public static final void AnalizHods(byte NH)
//   public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
//   ZakazV, Hod_Alls, MakeSco, Who_Take
public class UP2 {
	public static String CardFly;
	public static boolean KakPoker;
	public static byte MainPl;
	/**
	 * Player arrays are indexed from 1; only slots 1 and 2 are used here.
	 */
	public static byte[] Zakaz = new byte[5];
	public static byte[] Takes = new byte[5];
	public static String[] NoCards = new String[26];
	public static String[] IsCards = new String[26];
	public static String[] Say = new String[3];
	public static String[] CC = new String[3];
	public static byte KolCPula = 1;
	public static int[] Des = new int[5];
	public static int[] Geld = new int[5];
	public static String[][] cards_S;
	public static boolean O_Dark2;
	public static boolean O_ShowEnd;
	public static int[] Ja;
	public static int[] Jb;
	public static int[] Jc;
	public static int[] Jd;
	public static int[] aBtnZ;
	public static int[] bBtnZ;
	public static int[] cBtnZ;
	public static int[] dBtnZ;

	/**
	 * Draws one frame of the table into BMIn and advances the round state in CARDS.XX and
	 * CARDS.YY. Player 1 is driven by ZakazV and Hod_Alls, player 2 by clicks. Sets
	 * CARDS.Invalidate when the next frame should follow without input.
	 */
	public static final Bitmap DrawGame014(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas cBMIn = new Canvas(BMIn);
		Paint paInt = new Paint();
		paInt.setAntiAlias(true);
		paInt.setDither(true);
		paInt.setFilterBitmap(true);

		cBMIn.drawBitmap(CARDS.BMBG, 0, 0, null);

		byte n; byte a1;

		byte i; byte k;
		boolean Ih; boolean Iv; String Kar;
		CARDS.TCards1 Cards1 = new CARDS.TCards1();

		Cards1.CaI = new String[9];
		Cards1.CaJ = new byte[9];
		Cards1.CaK = new byte[9];
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		String SSJA = CARDS.GetStr("L_Max_Koz_", CARDS.W_L, activityDiD, Pack);
		String SSJB = CARDS.GetStr("L_6_Tref_", CARDS.W_L, activityDiD, Pack);
		// NadoWait asks for one pause before this frame (1 s, 0.3 s or 2.5 s) and is cleared so it
		// happens once; the sleep blocks the calling thread.
		if (CARDS.NadoWait == 1){
			try{Thread.sleep(1000);}catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 2){
			try{Thread.sleep(300);}catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 3){
			try{Thread.sleep(2500);}catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.XX == 0) {
			if (CARDS.YY ==1) {
				// YY 1 starts a new game, clearing totals and returning to bullet 1; YY 2 deals
				// the next bullet.
				for (n = 1; n <= 2; n++) Des[n] = 0;
				CARDS.Pula =1;
			}
			if (CARDS.YY ==2)CARDS.Pula = (byte) (CARDS.Pula + 1);
			CARDS.Names[1] = "PC";
			if (!GAMES.AcGameOn)CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
			if (GAMES.AcGameOn)CARDS.Names[2] = GAMES.AcUser.Nick;
			b1();
			byte KolC = KolCardsPula(CARDS.Pula);
			// "##" with 99 marks an empty slot. Hands, table and discard are cleared to it before
			// dealing so cards from the previous bullet are not drawn.
			for (n = 1; n <= 9; n++) {CARDS.cards_i[1][n] = "##"; CARDS.cards_j[1][n] = 99; CARDS.cards_k[1][n] = 99;}
			for (n = 1; n <= 9; n++) {CARDS.cards_i[2][n] = "##"; CARDS.cards_j[2][n] = 99; CARDS.cards_k[2][n] = 99;}
			for (n = 1; n <= 8; n++) {CARDS.cards_i[3][n] = "##"; CARDS.cards_j[3][n] = 99; CARDS.cards_k[3][n] = 99;}
			for (n = 1; n <= 8; n++) {CARDS.cards_i[4][n] = "##"; CARDS.cards_j[4][n] = 99; CARDS.cards_k[4][n] = 99;}
			for (n = 1; n <= 25; n++) CARDS.Bito[n] = "##";
			for (n = 1; n <= KolC; n++) {CARDS.cards_i[1][n] = CARDS.d[n]; CARDS.cards_j[1][n] = CARDS.e[n]; CARDS.cards_k[1][n] = CARDS.q[n];}
			// Player 2 gets the next KolC deck cards, shifted down to slots 1..KolC. With KolC 3,
			// player 1 gets deck cards 1..3 and player 2 gets 4..6.
			for (n = (byte) (KolC + 1); n <= KolC*2; n++) {CARDS.cards_i[2][n-KolC] = CARDS.d[n]; CARDS.cards_j[2][n-KolC] = CARDS.e[n]; CARDS.cards_k[2][n-KolC] = CARDS.q[n];}
			for (n = 1; n <= 2; n++) CARDS.Kol_Cards[n] = KolC; // Количество Карт каждого игрока
			CARDS.YY = 1;
			for (n = 1; n <= 2; n++) Geld [n] = 0;
			for (n = 1; n <= 2; n++) Zakaz [n] = 0;
			for (n = 1; n <= 2; n++) Takes [n] = 0;
			CARDS.Koz = "б";
			CARDS.Num_h = 1; // Номер хода
			CARDS.Move = false; // Самое начало - быстрое перемещение завершено
			CARDS.Number_Hod = 1; // Номер карты в случае equal на поле - кто первый ходил следующим
			for (n = 1; n <= 2; n++) {Say[n] = CARDS.Names[n]; CC[n] = "y";}
			for (n = 1; n <= 4; n++) {CARDS.Karta_Hod[n] = "##"; CARDS.Dost_Hod[n] = 99; CARDS.Dost_HodQ[n] = 99;}
			for (n = 1; n <= 25; n++) {NoCards[n] = "##"; IsCards[n] = "##";}
			// The opening player alternates between bullets: with an even Kon, bullet 1 gives
			// (0+1)%2+1 = 2 and bullet 2 gives 1.
			if (!GAMES.AcGameOn)CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula)%2 + 1);
			if (GAMES.AcGameOn)CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula)%2 + 1);
			CARDS.Hod = CARDS.FHod;
			MainPl = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			for (n = 1; n <= 2; n++) {
				Cards1 = CARDS.Porydok(CARDS.cards_i[n], CARDS.cards_j[n], CARDS.cards_k[n], (byte) 0, (byte) 3, CARDS.Koz);
				for (i = 1; i <= 8; i++){
					CARDS.cards_i[n][i] = Cards1.CaI[i];
					CARDS.cards_j[n][i] = Cards1.CaJ[i];
					CARDS.cards_k[n][i] = Cards1.CaK[i];
					CARDS.Kol_Cards[n] = Cards1.KolC;
				}
			}
			CARDS.GSound = "S_TasoKo";
			try{Thread.sleep(200);}catch (InterruptedException e) {}
			// Goes to 11 when the computer opens the bidding, or 12 when the player does.
			CARDS.XX = (byte) (10+CARDS.FHod);
			KolCPula = CARDS.Kol_Cards[1];
			// Keeps both dealt hands so the end of the bullet can show them when O_ShowEnd is set,
			// after play has emptied the live hands.
			for (i = 1; i <= 2; i++) for (k = 1; k <= CARDS.Kol_Cards[i]; k++) cards_S[i][k] = CARDS.cards_i[i][k];
		}
		if (CARDS.XX == 11) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) {Ih = n == 2; Iv = true;
				// In bullet 9 the player's own hand is drawn face down too.
				if (CARDS.Pula == 9) Iv = false;
				BMIn = DrawCards(BMIn, CARDS.cards_i[n], Iv & Ih, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			// With MainPl 1 the computer bids first with no other bid known; with MainPl 2 it bids
			// second and is given the player's Zakaz[2].
			if (MainPl == 1) Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 1, (byte) 0, CARDS.Pula);
			if (MainPl == 2) Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 2, Zakaz[2], CARDS.Pula);
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
			}
			CARDS.XX = 12;
			// XX 10 means both bids are in; only then is the Ok button drawn enabled.
			if (MainPl == 2) CARDS.XX = 10;
			if (CARDS.XX == 12) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			if (CARDS.XX == 10) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			// No repaint is requested for XX 10, so the screen waits for the Ok tap.
			if (CARDS.XX != 10) CARDS.Invalidate = true;
			return BMIn;
		}
		if ((CARDS.XX == 12) & (CARDS.YY == 1)) {
			String SS = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, activityDiD, Pack) + " ";
			BMIn = GAMES.MyWrite(BMIn, SS, P(18), Color.YELLOW, 0, Wi, bBtnZ[0]-P(30), (byte) 1); BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) {Ih = n == 2; Iv = true; if (CARDS.Pula == 9) Iv = false;
				BMIn = DrawCards(BMIn, CARDS.cards_i[n], Iv & Ih, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			// Кнопки заказа взяток 0..8
			for (i = 0; i <= 8; i++) BMIn = CARDS.DrawButton(BMIn, aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i], i+"", "", "","red", 0, i <= KolCardsPula(CARDS.Pula));
			return BMIn;
		}
		if ((CARDS.XX == 12) & (CARDS.YY == 2)) { // После ок из меню заказа
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) {Ih = n == 2; Iv = true; if (CARDS.Pula == 9) Iv = false;
				BMIn = DrawCards(BMIn, CARDS.cards_i[n], Iv & Ih, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
			}
			// After the player bids, the computer still bids if it moves second; otherwise bidding
			// ends.
			CARDS.XX = 11;
			if (MainPl == 1) CARDS.XX = 10;
			if (CARDS.XX == 11) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			if (CARDS.XX == 10) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) CARDS.Invalidate = true;
			return BMIn;
		}
		if ((CARDS.XX == 2) & (CARDS.YY == 1)) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
				// Karta_Hod is indexed by play order, with n 1 for the card led. Adding the leader
				// Hod and wrapping 3 to 1 turns it back into a seat for ihod/jhod. With Hod 2, the
				// led card goes to seat 2 and the reply to seat 1.
				i = (byte) (CARDS.Hod+n-1); if (i == 3) i = 1; if (i == 6) i = 2; if (i == 7) i = 3;
				BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[i], CARDS.jhod[i]);
			}
			for (n = 1; n <= 2; n++) {BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) BMIn = DrawErMan(BMIn, activityDiD, Pack);
			for (n = 1; n <= 2; n++) BMIn = TabPlayers(BMIn, n, CARDS.Hod == n, Des[n], Zakaz[n], CARDS.M1, Takes[n], activityDiD, Pack);
			return BMIn;
		}
		// Same table as YY 1, plus two enabled buttons for the SSJA and SSJB choices.
		if ((CARDS.XX == 2) & (CARDS.YY == 5)) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
				i = (byte) (CARDS.Hod+n-1); if (i == 3) i = 1; if (i == 6) i = 2; if (i == 7) i = 3;
				BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[i], CARDS.jhod[i]);
			}
			for (n = 1; n <= 2; n++) {BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) BMIn = DrawErMan(BMIn, activityDiD, Pack);
			for (n = 1; n <= 2; n++) BMIn = TabPlayers(BMIn, n, CARDS.Hod == n, Des[n], Zakaz[n], CARDS.M1, Takes[n], activityDiD, Pack);
			BMIn = CARDS.DrawButton(BMIn, Ja[1], Jb[1], Jc[1], Jd[1], SSJA, "", "","red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, Ja[2], Jb[2], Jc[2], Jd[2], SSJB, "", "","red", 0, true);
			return BMIn;
		}
		if ((CARDS.XX==1) & (!CARDS.Move) & (CARDS.YY==1)) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
				i = (byte) (CARDS.Hod+n-1); if (i == 3) i = 1; if (i == 6) i = 2; if (i == 7) i = 3;
				BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[i], CARDS.jhod[i]);
			}
			for (n = 1; n <= 2; n++) {BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) BMIn = DrawErMan(BMIn, activityDiD, Pack);
			for (n = 1; n <= 2; n++) BMIn = TabPlayers(BMIn, n, CARDS.Hod == n, Des[n], Zakaz[n], CARDS.M1, Takes[n], activityDiD, Pack);
			cBMIn.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), paInt);
			// The clock frame is shown first, and the computer picks its card on the next call.
			CARDS.YY = 2; // Ход Бота
			CARDS.Invalidate = true;
			return BMIn;
		}
		if (((CARDS.XX==1) & (!CARDS.Move) & (CARDS.YY==2)) | ((CARDS.XX==2) & (CARDS.YY==2) & (!CARDS.Move))) {
			i = 1;
			if (CARDS.XX == 1) {
				byte Ism = 1; if (CARDS.Hod == 1) Ism = 1; if (CARDS.Hod == 2) Ism = 2;
				// Ism equals Hod when Hod is 1 or 2, otherwise stays 1.
				i = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards, IsCards, CARDS.Karta_Hod, CARDS.Dost_Hod, Ism);
			}
			if (CARDS.XX == 2) i = CARDS.Num_Click;
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][i];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][i];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][i];
			// The first card of a trick fixes the led suit, taken from the second character of the
			// card string.
			if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
			// Positions are taken before the card is removed, so the flight starts where the card
			// was drawn in the hand.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
			CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			if (CardFly.equals("6к")) {CARDS.GSound = "S_Ding_1";}
			CARDS.x_FlyCard = LKoIm[i];
			CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;
			CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
			CARDS.cards_i[CARDS.XX][i] = "##";
			CARDS.cards_j[CARDS.XX][i] = 99;
			CARDS.cards_k[CARDS.XX][i] = 99;
			// Re-sorting closes the gap left by the played card and lowers Kol_Cards by one.
			Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 3, CARDS.Koz);
			for (i = 1; i <= 8; i++){
				CARDS.cards_i[CARDS.XX][i] = Cards1.CaI[i];
				CARDS.cards_j[CARDS.XX][i] = Cards1.CaJ[i];
				CARDS.cards_k[CARDS.XX][i] = Cards1.CaK[i];
				CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
			}
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			// There is no return here, so the call falls through into the Move block below and the
			// flight begins in this same frame.
			CARDS.Move = true; // Нужно двигать карту к столу
			for (i = 1; i <= 2; i++) BMIn = CARDS.SayPlayers(BMIn, Say[i], CC[i], i);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (i = 1; i <= 2; i++) BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
		}

		if ((CARDS.XX == 5) && (CARDS.YY == 0) && (!CARDS.Move)){
			Say[1] = CARDS.Names[1];
			Say[2] = CARDS.Names[2];
			CC[1] = "y";
			CC[2] = "y";
			for (i = 1; i <= 2; i++) {
				if (CARDS.Karta_Hod[i].equals("##")) continue;
				// YY records which table card is in flight, 1 or 2; the arrival step reads it to
				// decide whether another card remains.
				CARDS.YY = i;
				CardFly = CARDS.Karta_Hod[i];
				// Uses HodWas, the leader of the finished trick, because Hod already holds the
				// trick winner.
				byte My = (byte) (CARDS.HodWas + i - 1);
				if (My == 3) My = 1;
				if (My == 6) My = 2;
				if (My == 7) My = 3;
				CARDS.x_FlyCard = CARDS.ihod[My];
				CARDS.y_FlyCard = CARDS.jhod[My];
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				// Cards leave by the winner's edge: above the top for player 1, below the bottom
				// (Hi + 1) for player 2.
				if (CARDS.Hod == 1){
					CARDS.x_FlyTo = CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
					CARDS.y_FlyTo = -CARDS.HCard;
				}
				if (CARDS.Hod == 2){
					CARDS.x_FlyTo = CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;
					CARDS.y_FlyTo = Hi+1;
				}
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
				// Only one card is cleared per pass; the next pass, with YY back at 0, takes the
				// other.
				break;
			}
			CARDS.Move = true; // Нужно двигать карту к краю
		}
		if ((CARDS.XX >= 1) && (CARDS.XX <= 5) && (CARDS.Move)){
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++) BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);
			if (CARDS.XX >= 1 & CARDS.XX <= 4){
				for (n = 1; n <= 2; n++){
					if (((!CARDS.Karta_Hod[n].equals("##")) & (n != CARDS.Number_Hod))){
						byte My = (byte) (CARDS.Hod+n-1); if (My == 3) My = 1; if (My == 6) My = 2; if (My == 7) My = 3;
						BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[My], CARDS.jhod[My]);
					}
				}
			}
			if (CARDS.XX == 5){
				for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
					byte My = (byte) (CARDS.HodWas+n-1); if (My == 3) My = 1; if (My == 6) My = 2; if (My == 7) My = 3;
					BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[My], CARDS.jhod[My]);
				}
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (n = 1; n <= 2; n++) BMIn = TabPlayers(BMIn, n, CARDS.Hod == n, Des[n], Zakaz[n], CARDS.M1, Takes[n], activityDiD, Pack);
			// Up to (O_Speed - 1) * 10 + 1 one-pixel steps are taken per frame: 21 pixels at
			// O_Speed 3, 1 pixel at O_Speed 1. The loop stops on arrival, so the card never
			// overshoots.
			for (n = 1; n <= (CARDS.O_Speed - 1) * 10 + 1; n++) {
				// Each pass moves the card one pixel along whichever axis has the larger distance
				// and recomputes the other coordinate by linear interpolation with integer
				// division, so the card stays on the straight line from the start point. From
				// (0,0) to (100,40), the step at x 50 gives y = 40*50/100 = 20.
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {CARDS.x_FlyCard++; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {CARDS.x_FlyCard--; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {CARDS.y_FlyCard++; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {CARDS.y_FlyCard--; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);}
				if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) break;
			}
			BMIn = Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			// Not there yet: pause 3 ms and request another frame, which continues from the
			// current position.
			if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
				try{Thread.sleep(3);}catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
			if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
				CARDS.Move = false;
				if ((CARDS.XX >= 1) && (CARDS.XX <= 4)) {
					// When 6к lands, the player's bubble shows SSJA if KakPoker is set, otherwise
					// SSJB.
					if ((CARDS.Karta_Hod[CARDS.Number_Hod]).equals("6к") & KakPoker){
						Say[CARDS.XX] = SSJA;
						CC[CARDS.XX] = "b";
					}
					Kar = CARDS.Karta_Hod[CARDS.Number_Hod];
					if (!KakPoker & Kar.equals("6к")) {
						Say[CARDS.XX] = SSJB;
						CC[CARDS.XX] = "b";
					}
					CARDS.GSound = "S_HodsDo";
					// The turn passes to the other player, wrapping from 2 to 1.
					CARDS.XX++;
					if (CARDS.XX == 3) CARDS.XX = 1;
					CARDS.YY = 1;
					// AnalizHods gets the number of the card just played, before Number_Hod moves
					// on.
					AnalizHods(CARDS.Number_Hod);
					CARDS.Number_Hod++;
					// Number_Hod 3 means both cards are on the table, so the trick is settled.
					if (CARDS.Number_Hod == 3) {
						CARDS.XX = 5; // Разгребание стола
						CARDS.YY = 0;
						CARDS.HodWas = CARDS.Hod;
						CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
						Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1); // Увеличиваем Число взяток данного игрока на 1
						for (a1 = 1; a1 <= 2; a1++) BMIn = TabPlayers(BMIn, a1, CARDS.Hod == a1, Des[a1], Zakaz[a1], CARDS.M1, Takes[a1], activityDiD, Pack);
						// Trick k goes to Bito[2k-1] and Bito[2k]; trick 3 fills Bito[5] and
						// Bito[6].
						for (n = 1; n <= 2; n++) CARDS.Bito[(CARDS.Num_h - 1) * 2 + n] = CARDS.Karta_Hod[n];
						CARDS.Num_h++;
						BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, true);

						for (n = 1; n <= 2; n++) BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);
						// Returns without a repaint request; the enabled Ok waits for a tap before
						// the table is cleared.
						return BMIn;
					}
				}
				if (CARDS.XX == 5){
					// A card is still on the table unless the one that just left was card 2.
					if (CARDS.YY != 2){
						CARDS.YY = 0; // Разгребание стола
					} else {
						// The trick winner leads the next trick.
						CARDS.XX = CARDS.Hod; // Начало хода!!!
						CARDS.Number_Hod = 1;
						CARDS.YY = 1;
					}
					if (CARDS.Number_Hod != 1 | CARDS.XX != 2) CARDS.Invalidate = true;
					// Num_h is finished tricks plus one, so the bullet ends after as many tricks
					// as cards dealt, once both table cards have left.
					if ((CARDS.Num_h >= KolCardsPula(CARDS.Pula) + 1) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##"))) {CARDS.XX = 6; CARDS.YY = 1;} // Окончание пули
				}
				try{Thread.sleep(3);}catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
		}

		if ((CARDS.XX == 6) & (CARDS.YY == 1)) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], true, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++) BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);
			for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
				i = (byte) (CARDS.HodWas+n-1); if (i == 3) i = 1; if (i == 6) i = 2; if (i == 7) i = 3;
				BMIn = Card_W(BMIn, CARDS.Karta_Hod[n], CARDS.ihod[i], CARDS.jhod[i]);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			int[] Sco2 = new int[5];
			// MakeSco returns money in slots 1..2 and score changes in slots 3..4.
			int[] Arr = MakeSco((byte) 1, Zakaz, Takes);
			for (i = 1; i <= 2; i++) Geld [i] = Arr[i];
			for (i = 1; i <= 2; i++) Sco2[i] = Arr[2 + i];
			// Bullet 9 with O_Dark2 set doubles both money and score.
			if (CARDS.Pula == 9 & O_Dark2) for (i = 1; i <= 2; i++){
				Sco2[i] = Sco2[i] * 2;
				Geld[i] = Geld[i] * 2;
			}
			// Des accumulates across bullets and is reset only when a new game is dealt with YY 1.
			for (i = 1; i <= 2; i++) Des[i] = Des[i] + Sco2[i];
			for (a1 = 1; a1 <= 2; a1++) BMIn = TabPlayers(BMIn, a1, false, Des[a1], Zakaz[a1], Geld[a1], Takes[a1], activityDiD, Pack);
			if (O_ShowEnd) {
				for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, cards_S[n], true, true, n, KolCPula);
			}
			// Bullets run up to 16; below that, YY 2 makes the next deal raise Pula by one.
			if (CARDS.Pula < 16) {
				CARDS.XX = 6;
				CARDS.YY = 2; // Сдаём новую пулю
				String SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS, "", "","red", 0, true);
				if (Sco2[2] < 0) CARDS.GSound = "S_KoBadX";
				if (Sco2[2]  > 0) CARDS.GSound = "S_KoGutX";
			}
			if (CARDS.Pula >= 16)  {
				CARDS.XX = 7; CARDS.YY = 2; // Финиш
				// The result is player 2's running total; a total of zero leaves the sound
				// unchanged.
				CARDS.Res = Des[2];
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, true);
				if (CARDS.Res > 0) CARDS.GSound = "S_KoGood";
				if (CARDS.Res < 0) {
					CARDS.GSound = "S_KoBads";
				}
			}

		} // Конец пули
		
		return BMIn;
	}
	
}
