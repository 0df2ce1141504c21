/*
 * Shared static state and drawing helpers for the card games: scale factors, options, screen boxes
 * for the table and menus, the deal in progress, and every loaded bitmap. The loaders turn
 * drawable resources into bitmaps that are scaled and sometimes tinted. LoadCards fills the Faces
 * map keyed by two-character card code, which Card_W reads. LoadDeck sets the two backs drawn by
 * Card_B and Card_BR, and LoadBG or LoadTable replaces BMBG. Each drawing method paints onto the
 * bitmap it is given and returns that same bitmap, so calls can be chained. Porydok sorts a hand
 * into a new TCards1.
 */
package ru.solberen.units;

import java.util.HashMap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

// Общие данные и рисование карт для всех игр
public class CARDS {

	// Рука: карты, старшинство, очки (слоты 1..), число карт
	public static class TCards1 {
		/**
		 * Arrays use slots 1 and up, and slot 0 is left unset. Porydok fills the slots after KolC
		 * with "##" and rank 99.
		 */
		public String[] CaI;
		public byte[] CaJ, CaK;
		public byte KolC;
	}

	//------------ Масштаб, настройки, сессия ------------
	public static float KK = 1f, KKG = 1f, KKV = 1f;
	// First-run options; a stored value in range replaces each of them (LoadChampions)
	public static byte W_L = 0;
	/**
	 * O_CardSet picks the frame colour for LoadCards, O_CardBack the back for LoadDeck (1..21),
	 * and O_BG the background for LoadBG (1..21).
	 */
	public static int O_Speed = 5, O_CardSet = 1, O_CardBack = 1, O_BG = 1;
	public static boolean O_SoundW = true, O_Table = false, OWasRun = false, OWasLike = false;
	public static int CardN = 93, CardM = 9, NOpt = 1, NPlayer = 1, DeleteKey, Res;
	public static int MaxCardsHand, MaxDostE, MaxKons, MaxNet, CrushAc, NadoWait;
	public static int NMenuL, NMenuR, NMenuT, NMouse, XMouse, YMouse;
	public static boolean CanToMenu, Invalidate, RedItog, TestOpenX = false;
	// A score equal to M1 is not drawn
	public static final int M1 = -32000;
	public static String GSound = "no", Test = "", TestX = "No";
	public static String L_Link11 = "http://localhost/", L_Link12 = "localhost", L_Link21 = "http://localhost/", L_Link22 = "localhost";
	/**
	 * Players[n][1] is the player name that EU3 shows for seat 3 when no account game is open.
	 */
	public static String[][] Players = new String[4][7], Cham = new String[4][3];
	/**
	 * Kon[NPlayer] counts the deals already played; EU3 shows it plus one and uses it to pick the
	 * dealer.
	 */
	public static int[] Kon = new int[4], Sco = new int[4], Scores = new int[4];

	//------------ Стол игры (задаются NewGame и NewGame24) ------------
	public static int WCard = 73, HCard = 99;
	/**
	 * Per-seat boxes with index 1..4 as the seat. Ka/Kb/Kc/Kd are a hand's left, top, right and
	 * bottom; Ta/Tb are the score panel's corner; Sa..Sd are the bubble box.
	 */
	public static int[] Ka = new int[5], Kb = new int[5], Kc = new int[5], Kd = new int[5];
	public static int[] Ta = new int[5], Tb = new int[5], Tc = new int[5], Td = new int[5];
	public static int[] Sa = new int[5], Sb = new int[5], Sc = new int[5], Sd = new int[5];
	public static int[] aClock = new int[5], bClock = new int[5], cClock = new int[5], dClock = new int[5];
	/**
	 * ihod/jhod give the table spot where each seat's trick card lies, indexed by seat.
	 */
	public static int[] ihod = new int[6], jhod = new int[6];
	/**
	 * Xa/Xb locate the deck, and Za/Zb/Zc the score panel that EU3's TablizaN1 draws.
	 */
	public static int Xa, Xb, Xc, Xd, Ya, Yb, Yc, Yd, Za, Zb, Zc, Zd, Ha, Hb, Hc, Hd;
	/**
	 * The two game buttons are at xBtn7/yBtn7 and xBtn8/yBtn8, each KnopL wide and KnopH high.
	 */
	public static int xBtn7, yBtn7, xBtn8, yBtn8, KnopL, KnopH, Knop_i, Knop_j;
	/**
	 * A flying card is drawn at x_FlyCard/y_FlyCard while CARDS.Move is true; callers set From and
	 * To before starting the flight.
	 */
	public static int x_FlyCard, y_FlyCard, x_FlyFrom, y_FlyFrom, x_FlyTo, y_FlyTo;

	//------------ Состояние партии ------------
	public static String[] d = new String[65], Bito = new String[65], Karta_Hod = new String[5], Names = new String[5];
	public static byte[] e = new byte[65], q = new byte[65], Dost_Hod = new byte[5], Dost_HodQ = new byte[5], Kol_Cards = new byte[5];
	/**
	 * Hands by seat, slots 1..24, parallel to d/e/q; "##" with 99 marks an empty slot.
	 */
	public static String[][] cards_i = new String[5][25];
	public static byte[][] cards_j = new byte[5][25], cards_k = new byte[5][25];
	/**
	 * Koz is the trump suit letter, and "#" means no trump has been chosen yet.
	 */
	public static String Koz = "#", Mast_Hod = "#", CardFly = "##", ChooseI = "##";
	/**
	 * XX and YY are the stage and sub-step codes that the game modules switch on, as EU3 shows.
	 */
	public static byte XX, YY, Pula, Num_h, Number_Hod, Hod, FHod, GLog, Och, Num_Click, ChooseJ, ChooseK;
	/**
	 * HodWas is the seat that led the current trick; trick place p belongs to seat HodWas+p-1.
	 */
	public static int ZZ, HodWas, Och_Bito;
	public static boolean Move;

	//------------ Картинки ------------
	public static Bitmap BMA29L, BMA29R, BMA29T, BMG29L, BMG29R, BMG29T, BMN29L, BMN29R, BMN29T, BMR29L, BMR29R, BMR29T, BMV29L, BMV29R, BMV29T, BMR00B;
	public static Bitmap BMAdv1, BMAdv2, BMAdv3, BMAdv4, BMArrowL, BMArrowR, BMBG, BMCaption, BMClock, BMElite, BMFirma, BMGame, BMHelp, BMIcon, BMKeyL;
	public static Bitmap BMCandles0, BMCandles1, BMCandles2, BMCandles3, BMCandles4, BMCandles5, BMCandles6, BMCandlesA;
	public static Bitmap BMCards_Bu00, BMCards_Ch00, BMCards_Kr00, BMCards_Pi00, BMHandL, BMHandR, BMHandU;
	public static Bitmap BMMedal1, BMMedal2, BMMedal3, BMMedalBg, BMMedalBg1, BMMedalBg2, BMMedalBg3, BMMenuL0, BMMenuR0, BMMyAdv, BMNext;
	public static Bitmap BMOptBG, BMOptFlagDeu, BMOptFlagEng, BMOptFlagRus, BMOptGame, BMOptN, BMOptSound, BMOptSpeed, BMOptY, BMPopupClose, BMPopupMenu;
	public static Bitmap BMSayPl_B, BMSayPl_G, BMSayPl_R, BMSayPl_V, BMSayPl_Y, BMStarA, BMStarB, BMStarR, BMStarV, BMStarX, BMStarY;
	public static Bitmap BMStat, BMSvitok, BMTabliza, BMTablo, BMTabs, BMTitle, BMWTEarth, BMWTMan, BMWTWoman;
	public static Bitmap[] BMMenu = new Bitmap[10], BMMouse = new Bitmap[31];
	/**
	 * Faces are keyed by card code such as "Вч" or "j1", filled by LoadCards and emptied by
	 * FreeCards.
	 */
	static HashMap<String, Bitmap> Faces = new HashMap<String, Bitmap>();
	/**
	 * BMBack and BMBackR are set together by LoadDeck and recycled together on the next call.
	 */
	static Bitmap BMBack, BMBackR;
	// red, green, orange, yellow, blue1, blue2, violet: the colours of O_BG, card sets and backs
	static final int[] Col7 = {0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFFFDD835, 0xFF4FC3F7, 0xFF1E3A8A, 0xFF8E24AA};

	//------------ Меню при 800x440 (RecountXY пересчитывает на экран) ------------
	public static int aCaption = 250, bCaption = 10, cCaption = 550, dCaption = 70;
	public static int aMenuL = 10, bMenuL = 10, cMenuL = 110, dMenuL = 110, aMenuR = 690, bMenuR = 10, cMenuR = 790, dMenuR = 110;
	public static int aSvechiL = 10, bSvechiL = 120, cSvechiL = 110, dSvechiL = 320, aSvechiR = 690, bSvechiR = 120, cSvechiR = 790, dSvechiR = 320;
	public static int aBtnCh1 = 250, bBtnCh1 = 75, cBtnCh1 = 550, dBtnCh1 = 155;
	public static int aBtnCh2 = 130, bBtnCh2 = 160, cBtnCh2 = 240, dBtnCh2 = 200, aBtnCh3 = 560, bBtnCh3 = 160, cBtnCh3 = 670, dBtnCh3 = 200;
	public static int aElite = 130, bElite = 80, cElite = 240, dElite = 150;
	public static int aBtnPl0 = 250, bBtnPl0 = 162, cBtnPl0 = 550, dBtnPl0 = 192, aBtnPl1 = 250, bBtnPl1 = 196, cBtnPl1 = 550, dBtnPl1 = 226;
	public static int aBtnPl2 = 250, bBtnPl2 = 230, cBtnPl2 = 550, dBtnPl2 = 260, aBtnPl3 = 250, bBtnPl3 = 264, cBtnPl3 = 550, dBtnPl3 = 294;
	public static int aBtnAb = 130, bBtnAb = 320, cBtnAb = 290, dBtnAb = 360, aBtnOp = 320, bBtnOp = 320, cBtnOp = 480, dBtnOp = 360;
	public static int aBtnExit = 510, bBtnExit = 320, cBtnExit = 670, dBtnExit = 360;
	public static int aHelp = 10, bHelp = 380, cHelp = 60, dHelp = 430, aMyAdv = 70, bMyAdv = 380, cMyAdv = 120, dMyAdv = 430;
	public static int aStat = 130, bStat = 380, cStat = 180, dStat = 430, aEarth = 190, bEarth = 380, cEarth = 240, dEarth = 430;
	public static int aKeyL = 560, bKeyL = 380, cKeyL = 610, dKeyL = 430, aAcc = 620, bAcc = 380, cAcc = 790, dAcc = 430;
	public static int aNewG, bNewG, cNewG, dNewG;
	// Свиток: о программе, опции, результат, отправка
	public static int aSvitok = 130, bSvitok = 5, cSvitok = 670, dSvitok = 375;
	public static int aAbCap = 150, bAbCap = 25, cAbCap = 650, dAbCap = 50, bAbVer = 80, bAbDate = 115, bAbMe = 150, bAbLink1 = 180;
	public static int aAbLink3 = 250, bAbLink3 = 180, cAbLink3 = 550, dAbLink3 = 198, aBtnTh = 300, bBtnTh = 230, cBtnTh = 420, dBtnTh = 270;
	public static int aAbFirma = 160, bAbFirma = 200, cAbFirma = 260, dAbFirma = 300, aAbIcon = 440, bAbIcon = 200, cAbIcon = 520, dAbIcon = 280;
	public static int bOpCap = 35, bOpKat = 65, bOpNiz = 285;
	public static int aOpItm11 = 180, bOpItm11 = 95, cOpItm11 = 230, dOpItm11 = 145, aOpItm12 = 560, bOpItm12 = 105, cOpItm12 = 590, dOpItm12 = 135;
	public static int aOpItm21 = 180, bOpItm21 = 150, cOpItm21 = 230, dOpItm21 = 200, aOpItm22 = 560, bOpItm22 = 160, cOpItm22 = 590, dOpItm22 = 190;
	public static int aOpItm31 = 180, bOpItm31 = 205, cOpItm31 = 230, dOpItm31 = 255, aOpItm32 = 560, bOpItm32 = 215, cOpItm32 = 590, dOpItm32 = 245;
	public static int aOpItm13, bOpItm13, aOpItm14, bOpItm14, aOpItm23, bOpItm23, aOpItm24, bOpItm24, aOpItm33, bOpItm33, aOpItm34, bOpItm34;
	public static int aOpArL = 150, bOpArL = 265, cOpArL = 200, dOpArL = 305, aOpArR = 600, bOpArR = 265, cOpArR = 650, dOpArR = 305;
	public static int aOpCard1 = 180, aOpCard2 = 260, aOpCard3 = 340, aOpCard4 = 420, aOpDeck = 180, bOpCards = 100;
	public static int aOpBtn = 530, bOpBtn = 125, cOpBtn = 610, dOpBtn = 175, aOpBtnN = 550, bOpBtnN = 130, cOpBtnN = 590, dOpBtnN = 170;
	public static int aMedalBg = 160, bMedalBg = 15, cMedalBg = 230, dMedalBg = 85, aKrest = 610, bKrest = 20, cKrest = 650, dKrest = 60;
	public static int aBtnSend = 130, bBtnSend = 320, cBtnSend = 290, dBtnSend = 360, aBtnPasp = 320, bBtnPasp = 320, cBtnPasp = 480, dBtnPasp = 360;
	// Мировая таблица и статистика
	public static int aWTSv = 20, bWTSv = 10, cWTSv = 780, dWTSv = 430, aBtnLike = 300, bBtnLike = 370, cBtnLike = 500, dBtnLike = 410;
	public static int aReadWTLo, bReadWTLo, cReadWTLo, dReadWTLo, aReadWTAn, bReadWTAn, cReadWTAn, dReadWTAn, aReadWTAc, bReadWTAc, cReadWTAc, dReadWTAc;
	// Реклама (Mode 8)
	public static int aAdv1Pic = 30, bAdv1Pic = 60, cAdv1Pic = 200, dAdv1Pic = 230, aAdv2Pic = 220, bAdv2Pic = 60, cAdv2Pic = 390, dAdv2Pic = 230;
	public static int aAdv3Pic = 410, bAdv3Pic = 60, cAdv3Pic = 580, dAdv3Pic = 230, aAdv4Pic = 600, bAdv4Pic = 60, cAdv4Pic = 770, dAdv4Pic = 230;
	public static int aAdv1But = 30, bAdv1But = 245, cAdv1But = 200, dAdv1But = 285, aAdv2But = 220, bAdv2But = 245, cAdv2But = 390, dAdv2But = 285;
	public static int aAdv3But = 410, bAdv3But = 245, cAdv3But = 580, dAdv3But = 285, aAdv4But = 600, bAdv4But = 245, cAdv4But = 770, dAdv4But = 285;
	// Аккаунт: BtnNe, BtnAc и AcDiDs строит RecountXY
	public static int aBtnPr = 10, bBtnPr = 5, cBtnPr = 60, dBtnPr = 55;
	public static int aBtnNe, bBtnNe, cBtnNe, dBtnNe, aBtnAc, bBtnAc, cBtnAc, dBtnAc;
	public static int aAcDiDs1, bAcDiDs1, cAcDiDs1, dAcDiDs1, aAcDiDs2, bAcDiDs2, cAcDiDs2, dAcDiDs2;
	public static int aPopupMenu, bPopupMenu, cPopupMenu, dPopupMenu, aPopupClose, bPopupClose, cPopupClose, dPopupClose;

	//------------ Строки ------------
	public static String GetStr(String SRes, int WL, Activity act, String pack) {
		// The resource name is SRes followed by the language number, so "L_Pass_" with WL 1 looks
		// up "L_Pass_1". When no such string exists, getIdentifier gives 0 and getString throws
		// Resources.NotFoundException.
		return act.getString(act.getResources().getIdentifier(SRes + WL, "string", pack));
	}

	/**
	 * Maps a game number to its name prefix; a number not listed returns "" without a resource
	 * lookup.
	 */
	public static String GetNameOfGame(int NG, int WL, Activity act, String pack) {
		String S = "";
		switch (NG) {
		case 5: S = "L_Pharaoh_"; break;	case 6: S = "L_66w_"; break;		case 8: S = "L_66v_"; break;
		case 9: S = "L_501_"; break;		case 14: S = "L_Up2_"; break;		case 22: S = "L_TL_"; break;
		case 38: S = "L_Bezique_"; break;	case 39: S = "L_Pinocle_"; break;	case 40: S = "L_Up3_"; break;
		case 55: S = "L_10003_"; break;		case 63: S = "L_10002_"; break;		case 69: S = "L_Up4_"; break;
		case 80: S = "L_Euchre2_"; break;	case 81: S = "L_Euchre3_"; break;	case 82: S = "L_Euchre4_"; break;
		case 86: S = "L_Sueca_"; break;		case 87: S = "L_66t_"; break;		case 93: S = "L_Zole_"; break;
		case 99: S = "L_1001_"; break;		case 100: S = "L_Hasen_"; break;
		default: return "";
		}
		return GetStr(S, WL, act, pack);
	}

	//------------ Масштаб (как MainActivity.KKLeft/KKTops) ------------
	public static int KKLeft(int LLeft, int LWidth) {
		// Scales the left edge by KKG and then moves it by half the difference between a KKG-wide
		// and a KK-wide box, centring a KK-scaled item. Example: LLeft 100, LWidth 50, KKG 2, KK
		// 1.5 gives 200 + 50*0.5/2 = 212.5, truncated to 212.
		return (int) (LLeft * KKG + LWidth * (KKG - KK) / 2);
	}

	/**
	 * The same centring for the vertical axis, using KKV.
	 */
	public static int KKTops(int LTop, int LHeight) {
		return (int) (LTop * KKV + LHeight * (KKV - KK) / 2);
	}

	//------------ Загрузка картинок ------------
	// Decodes drawable Name scaled to w x h; Col != 0 tints it (multiply)
	static Bitmap Pic(Activity act, String pack, String Name, int w, int h, int Col) {
		// Draws the decoded image stretched over the new w x h bitmap with filtering. The source
		// is recycled afterwards, so only the returned copy stays alive.
		Bitmap BM = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier(Name, "drawable", pack));
		Bitmap R = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint p = new Paint(); p.setFilterBitmap(true);
		if (Col != 0) p.setColorFilter(new PorterDuffColorFilter(Col, PorterDuff.Mode.MULTIPLY));
		new Canvas(R).drawBitmap(BM, null, new Rect(0, 0, w, h), p);
		BM.recycle();
		return R;
	}

	// Resource name of a card code: "Вч" -> card_ch_v, "1п" -> card_pi_10, "j2" -> card_j2
	static String CardRes(String C) {
		// Rank comes from the first character and suit from the second. For example "Тп" gives
		// card_pi_t, and "7б" falls outside "ВДКТ1" and keeps its digit, giving card_bu_7. A suit
		// letter outside "чбкп" gives index -1 and throws ArrayIndexOutOfBoundsException.
		if (C.startsWith("j")) return "card_" + C;
		String[] M = {"ch", "bu", "kr", "pi"}, R = {"v", "d", "k", "t", "10"};
		int r = "ВДКТ1".indexOf(C.charAt(0));
		return "card_" + M["чбкп".indexOf(C.charAt(1))] + "_" + (r >= 0 ? R[r] : C.substring(0, 1));
	}

	// Card faces of set 1..7 (frame colour) at w x h: the menu samples, or the deck of the game from rank CardM up plus the jokers
	public static void LoadCards(boolean Menu, int Set, int LCardM, int LCardN, int w, int h, Activity act, String pack) {
		// Every old face is recycled and dropped first, so changing the set or size leaves no
		// stale bitmaps in Faces.
		FreeCards(LCardM, LCardN);
		String Ranks = "234567891ВДКТ", S;
		if (Menu) S = "ВчДбКкТп";
		else {
			S = "j1j2j3j4";
			// The game deck starts at rank LCardM. LCardM 9 starts at index 7 and gives 9, 1, В,
			// Д, К, Т in four suits, 24 cards plus four jokers. A value not found in Ranks, such
			// as 10, gives -1, which is clamped to 0 and yields all 52 cards.
			for (int r = Math.max(0, Ranks.indexOf("" + LCardM)); r < Ranks.length(); r++)
				for (int m = 0; m < 4; m++) S = S + Ranks.charAt(r) + "чбкп".charAt(m);
		}
		// Sets wrap through the seven colours: Set 8 gives (8-1)%7 = 0, the same red as Set 1.
		Paint p = new Paint(); p.setColor(Col7[(Set - 1) % 7]); p.setAntiAlias(true);
		for (int i = 0; i < S.length(); i += 2) {
			// The face is made 4 px smaller and drawn at (2,2) over a rounded rect of the frame
			// colour, leaving a 2 px coloured border with corner radius w/12.
			Bitmap F = Pic(act, pack, CardRes(S.substring(i, i + 2)), w - 4, h - 4, 0);
			Bitmap B = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(B);
			c.drawRoundRect(new RectF(0, 0, w, h), w / 12f, w / 12f, p);
			c.drawBitmap(F, 2, 2, null);
			F.recycle();
			Faces.put(S.substring(i, i + 2), B);
		}
		// The four suit icons are decoded only while BMCards_Pi00 is null, so they stay loaded
		// across later calls.
		if (BMCards_Pi00 == null) {
			BMCards_Pi00 = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier("card_suit_pi", "drawable", pack));
			BMCards_Kr00 = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier("card_suit_kr", "drawable", pack));
			BMCards_Ch00 = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier("card_suit_ch", "drawable", pack));
			BMCards_Bu00 = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier("card_suit_bu", "drawable", pack));
		}
	}

	public static void FreeCards(int LCardM, int LCardN) {
		// Recycles each face bitmap and empties the map; until LoadCards runs again, Card_W draws
		// nothing for any code.
		for (Bitmap B : Faces.values()) B.recycle();
		Faces.clear();
	}

	// Back 1..21: seven colours in three shades; BMBackR is the same back turned by 90 degrees
	public static void LoadDeck(int Back, int w, int h, Activity act, String pack, boolean b1, boolean BigSet) {
		// Colour and shade come from the back number. Backs 1..7 use full colour, 8..14 use 0.75
		// and 15..21 use 0.5. Example: Back 10 gives Col7[2] with f = 1 - 1*0.25 = 0.75.
		int C = Col7[(Back - 1) % 7];
		float f = 1f - ((Back - 1) / 7) * 0.25f;
		if (BMBack != null) { BMBack.recycle(); BMBackR.recycle(); }
		BMBack = Pic(act, pack, "deck", w, h, Color.rgb((int) (Color.red(C) * f), (int) (Color.green(C) * f), (int) (Color.blue(C) * f)));
		Matrix M = new Matrix(); M.postRotate(90);
		// The rotated copy is h wide and w high, for cards that lie sideways.
		BMBackR = Bitmap.createBitmap(BMBack, 0, 0, w, h, M, true);
	}

	// Background O_BG 1..21: pattern (O_BG-1)/7 of bg_a, bg_b, bg_c in colour (O_BG-1)%7
	public static void LoadBG(int w, int h, boolean First, Activity act, String pack) {
		// With First true the old background is not recycled. The pattern letter is (O_BG-1)/7, so
		// O_BG 9 gives bg_b tinted with Col7[1].
		if (!First & BMBG != null) BMBG.recycle();
		BMBG = Pic(act, pack, "bg_" + "abc".charAt((O_BG - 1) / 7), w, h, Col7[(O_BG - 1) % 7]);
	}

	public static void LoadTable(int w, int h, Activity act, String pack) {
		if (BMBG != null) BMBG.recycle();
		// The table picture replaces the background and is drawn without a tint.
		BMBG = Pic(act, pack, "table", w, h, 0);
	}

	// Frames 1..30 of the touch mark: it grows from the centre and fades out
	public static void LoadMouse(int Size, Activity act, String pack) {
		// Frame i is inset by s = Size*(30-i)/60 on every side and drawn at alpha 255*(31-i)/30.
		// With Size 60, frame 1 is a 2x2 image in the centre at alpha 255, and frame 30 fills the
		// square at alpha 8. BMMouse[0] stays null.
		Bitmap BM = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier("mouse", "drawable", pack));
		Paint p = new Paint(); p.setFilterBitmap(true);
		for (int i = 1; i <= 30; i++) {
			BMMouse[i] = Bitmap.createBitmap(Size, Size, Bitmap.Config.ARGB_8888);
			int s = Size * (30 - i) / 60;
			p.setAlpha(255 * (31 - i) / 30);
			new Canvas(BMMouse[i]).drawBitmap(BM, null, new Rect(s, s, Size - s, Size - s), p);
		}
		BM.recycle();
	}

	//------------ Рисование ------------
	// A code with no face, such as the empty slot "##", draws nothing; HASEN's joker, once it takes
	// the trump suit ("j" + suit), draws as its joker j2.
	public static Bitmap Card_W(Bitmap BMIn, String Card, int x, int y) {
		if (Card.startsWith("j") & !Faces.containsKey(Card)) Card = "j2";
		// The face is drawn at its loaded size with its top-left at x, y.
		if (Faces.containsKey(Card)) new Canvas(BMIn).drawBitmap(Faces.get(Card), x, y, null);
		return BMIn;
	}

	public static Bitmap Card_B(Bitmap BMIn, int x, int y) {
		// Needs LoadDeck to have set BMBack first.
		new Canvas(BMIn).drawBitmap(BMBack, x, y, null);
		return BMIn;
	}

	public static Bitmap Card_BR(Bitmap BMIn, int x, int y) {
		new Canvas(BMIn).drawBitmap(BMBackR, x, y, null);
		return BMIn;
	}

	// Left x of cards 1..KolC spread between Left and Right, overlapping when they do not fit; [KolC+1] is the right end of the last card
	public static int[] DrawCardsHelp(int Left, int Right, int Top, int KolC) {
		// The array is at least 26 long, so callers can read X[m+1] for any slot up to 24. With
		// KolC 0 it comes back all zeros.
		int[] X = new int[Math.max(KolC, 24) + 2];
		if (KolC == 0) return X;
		int Step = WCard;
		// Step shrinks so the last card ends at Right. Example: Left 0, Right 400, WCard 73, six
		// cards gives (400-73)/5 = 65, so the cards overlap by 8; three cards fit at the full step
		// of 73.
		if (KolC > 1) Step = Math.min(WCard, (Right - Left - WCard) / (KolC - 1));
		// The row is centred. In the six-card example x0 = (400-325-73)/2 = 1, so X runs 1, 66,
		// ... 326 and X[7] = 399.
		int x0 = Left + (Right - Left - Step * (KolC - 1) - WCard) / 2;
		for (int i = 1; i <= KolC; i++) X[i] = x0 + (i - 1) * Step;
		X[KolC + 1] = X[KolC] + WCard;
		return X;
	}

	// Button in the colour "red", "aqua", "navy" or "green" from its three slices; a "red" command button not enabled is grey, a coloured
	// pad (a suit choice) keeps its colour; Kak 2 writes three columns
	public static Bitmap DrawButton(Bitmap BMIn, int a, int b, int c, int d, String T1, String T2, String T3, String Color1, int Kak, boolean En) {
		// Red is the default, so any unknown colour name draws red.
		Bitmap L = BMR29L, T = BMR29T, R = BMR29R;
		if (Color1.equals("aqua")) { L = BMA29L; T = BMA29T; R = BMA29R; }
		if (Color1.equals("navy")) { L = BMN29L; T = BMN29T; R = BMN29R; }
		if (Color1.equals("green")) { L = BMG29L; T = BMG29T; R = BMG29R; }
		if (!En & Color1.equals("red")) { L = BMV29L; T = BMV29T; R = BMV29R; }
		Canvas cv = new Canvas(BMIn);
		Paint p = new Paint(); p.setAntiAlias(true); p.setFilterBitmap(true);
		// Each end slice keeps its aspect ratio at height h but is capped at half the button
		// width, so the two ends never overlap; the middle slice stretches over the rest.
		int h = d - b, wl = Math.min(L.getWidth() * h / L.getHeight(), (c - a) / 2), wr = Math.min(R.getWidth() * h / R.getHeight(), (c - a) / 2);
		cv.drawBitmap(L, null, new Rect(a, b, a + wl, d), p);
		cv.drawBitmap(T, null, new Rect(a + wl, b, c - wr, d), p);
		cv.drawBitmap(R, null, new Rect(c - wr, b, c, d), p);
		// Text is half the button height, with its baseline at 68% of the height. Kak 2 centres
		// three labels at 30%, 68% and 88% of the width.
		p.setColor(En ? Color.WHITE : Color.LTGRAY); p.setTextSize(h * 0.5f); p.setTextAlign(Paint.Align.CENTER);
		float y = b + h * 0.68f;
		if (Kak == 2) {
			cv.drawText(T1, a + (c - a) * 0.3f, y, p);
			cv.drawText(T2, a + (c - a) * 0.68f, y, p);
			cv.drawText(T3, a + (c - a) * 0.88f, y, p);
		} else cv.drawText(T1, (a + c) / 2f, y, p);
		return BMIn;
	}

	// Speech bubble of seat Wh in its box Sa..Sd: "y", "b", "g", "r", "o" (violet)
	public static Bitmap SayPlayers(Bitmap BMIn, String S, String Col, int Wh) {
		// Yellow is the default for "y" and for any code not listed.
		Bitmap B = BMSayPl_Y;
		if (Col.equals("b")) B = BMSayPl_B;
		if (Col.equals("g")) B = BMSayPl_G;
		if (Col.equals("r")) B = BMSayPl_R;
		if (Col.equals("o")) B = BMSayPl_V;
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint(); p.setAntiAlias(true); p.setFilterBitmap(true);
		c.drawBitmap(B, null, new Rect(Sa[Wh], Sb[Wh], Sc[Wh], Sd[Wh]), p);
		// Text is 45% of the box height, centred, with its baseline at 65% of the box.
		p.setColor(Color.BLACK); p.setTextSize((Sd[Wh] - Sb[Wh]) * 0.45f); p.setTextAlign(Paint.Align.CENTER);
		c.drawText(S, (Sa[Wh] + Sc[Wh]) / 2f, Sb[Wh] + (Sd[Wh] - Sb[Wh]) * 0.65f, p);
		return BMIn;
	}

	// In-game menu and close buttons
	public static Bitmap Popup(Bitmap BMIn) {
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint(); p.setFilterBitmap(true);
		// Both boxes and both bitmaps must be set before the first call.
		c.drawBitmap(BMPopupMenu, null, new Rect(aPopupMenu, bPopupMenu, cPopupMenu, dPopupMenu), p);
		c.drawBitmap(BMPopupClose, null, new Rect(aPopupClose, bPopupClose, cPopupClose, dPopupClose), p);
		return BMIn;
	}

	public static Bitmap DrawIcon(Bitmap BMIn, int x, int y, int Size, int NG, Activity act, String pack) {
		// The name is zero-padded to three digits, so NG 5 loads ic_icon005. The icon is decoded
		// on every call and recycled after drawing.
		Bitmap BM = BitmapFactory.decodeResource(act.getResources(), act.getResources().getIdentifier(String.format("ic_icon%03d", NG), "drawable", pack));
		Paint p = new Paint(); p.setFilterBitmap(true);
		new Canvas(BMIn).drawBitmap(BM, null, new Rect(x, y, x + Size, y + Size), p);
		BM.recycle();
		return BMIn;
	}

	// Error mark with its message over a hand area
	public static void DrawErManX(Bitmap BMIn, int Left, int Top, int Right, String S) {
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint(); p.setAntiAlias(true);
		p.setColor(0xC0B71C1C);
		// The box is HCard high from Top and filled with a translucent dark red (alpha 0xC0). Its
		// text is HCard/5 high.
		c.drawRoundRect(new RectF(Left, Top, Right, Top + HCard), HCard / 8f, HCard / 8f, p);
		p.setColor(Color.WHITE); p.setTextSize(HCard / 5f); p.setTextAlign(Paint.Align.CENTER);
		c.drawText(S, (Left + Right) / 2f, Top + HCard * 0.58f, p);
	}

	// GLog 1, 2, 3 choose the message; any other value draws an empty one
	public static Bitmap DrawErMan(Bitmap BMIn, int WL, int Left, int Top, int Right, Activity act, String pack) {
		String S = "";
		// Each key uses the WL passed in, not W_L.
		if (GLog == 1) S = GetStr("L_Err1_", WL, act, pack);
		if (GLog == 2) S = GetStr("L_Err2_", WL, act, pack);
		if (GLog == 3) S = GetStr("L_Deb_Err3_", WL, act, pack);
		DrawErManX(BMIn, Left, Top, Right, S);
		return BMIn;
	}

	// Account button of the menu: AcOpen 1 no account, 2 account read, 3 account game open
	public static Bitmap ShowAcc(Bitmap BMIn, int AcOpen, int a, int b, int c, int d, Activity act, String pack) {
		// AcOpen 2 or 3 shows the account's nick, and lower values show the localised label; only
		// 3 turns the button green.
		String S = AcOpen >= 2 ? GAMES.AcUser.Nick : GetStr("L_AcPlayer_", W_L, act, pack);
		return DrawButton(BMIn, a, b, c, d, S, "", "", AcOpen == 3 ? "green" : "navy", 0, true);
	}

	// Mode 8: the four pictures with their buttons and the exit button
	public static Bitmap DrawAdvR(Bitmap BMIn, int w, int h, Activity act, String pack) {
		Canvas c = new Canvas(BMIn);
		Paint p = new Paint(); p.setFilterBitmap(true);
		// The background is stretched over the whole bitmap first, so the four pictures and five
		// buttons sit on top of it.
		c.drawBitmap(BMBG, null, new Rect(0, 0, w, h), p);
		c.drawBitmap(BMAdv1, null, new Rect(aAdv1Pic, bAdv1Pic, cAdv1Pic, dAdv1Pic), p);
		c.drawBitmap(BMAdv2, null, new Rect(aAdv2Pic, bAdv2Pic, cAdv2Pic, dAdv2Pic), p);
		c.drawBitmap(BMAdv3, null, new Rect(aAdv3Pic, bAdv3Pic, cAdv3Pic, dAdv3Pic), p);
		c.drawBitmap(BMAdv4, null, new Rect(aAdv4Pic, bAdv4Pic, cAdv4Pic, dAdv4Pic), p);
		String S = GetStr("L_More_", W_L, act, pack);
		BMIn = DrawButton(BMIn, aAdv1But, bAdv1But, cAdv1But, dAdv1But, S, "", "", "red", 0, true);
		BMIn = DrawButton(BMIn, aAdv2But, bAdv2But, cAdv2But, dAdv2But, S, "", "", "red", 0, true);
		BMIn = DrawButton(BMIn, aAdv3But, bAdv3But, cAdv3But, dAdv3But, S, "", "", "red", 0, true);
		BMIn = DrawButton(BMIn, aAdv4But, bAdv4But, cAdv4But, dAdv4But, S, "", "", "red", 0, true);
		return DrawButton(BMIn, aBtnExit, bBtnExit, cBtnExit, dBtnExit, "Ok", "", "", "red", 0, true);
	}

	//------------ Сортировка руки ------------
	// Sorts slots 1..MaxCardsHand by suit (colours alternate, trump suit last, jokers after it) and by rank within a suit;
	// "##" slots go to the end. Kak 8 also counts queens and jacks as trumps, Kak 3 the card "6к". Chi is not used.
	public static TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq, byte Chi, byte Kak, String LKoz) {
		// Orders the suits so the trump is at index 3 and neighbours alternate colour. When the
		// trump is "п" or none, the default order already ends with "п". A joker such as "j1" has
		// a second character not in maa and falls into group 4, after the trumps.
		String maa = "чкбп";
		if (LKoz.equals("к")) maa = "чпбк";
		if (LKoz.equals("б")) maa = "кчпб";
		if (LKoz.equals("ч")) maa = "кбпч";
		// Slot 0 is unused, so at most length-1 slots are read, and no more than MaxCardsHand.
		int n = Math.min(MaxCardsHand, CardsPl.length - 1), k = 0, i, j;
		int[] Key = new int[n + 1], Ind = new int[n + 1];
		for (i = 1; i <= n; i++) {
			// Null and "##" slots are skipped; they come back as "##" after the sorted cards.
			if (CardsPl[i] == null || CardsPl[i].equals("##")) continue;
			String R = CardsPl[i].substring(0, 1);
			int g = maa.indexOf(CardsPl[i].substring(1, 2));
			if (g < 0) g = 4;
			if ((Kak == 8 & (R.equals("Д") | R.equals("В"))) | (Kak == 3 & CardsPl[i].equals("6к"))) g = 3;
			// The group counts in thousands and dominates because a byte rank is below 1000.
			// Example: "Тб" with rank 7 and trump "к" has g 2 and key 2007, placed before any
			// trump.
			k++; Ind[k] = i; Key[k] = g * 1000 + DostPl[i];
			// Insertion sort as each card is read; the strict > keeps cards with equal keys in
			// their original order.
			for (j = k; j > 1 && Key[j - 1] > Key[j]; j--) {
				int t = Key[j]; Key[j] = Key[j - 1]; Key[j - 1] = t;
				t = Ind[j]; Ind[j] = Ind[j - 1]; Ind[j - 1] = t;
			}
		}
		TCards1 Cards1 = new TCards1();
		// The result is at least 25 long, so callers can index slots 1..24 even for a short input.
		int L = Math.max(CardsPl.length, 25);
		Cards1.CaI = new String[L]; Cards1.CaJ = new byte[L]; Cards1.CaK = new byte[L];
		Cards1.KolC = (byte) k;
		for (i = 1; i < L; i++) {
			// Slots after the k real cards get "##" and 99, the same marks used for an emptied
			// hand slot.
			Cards1.CaI[i] = i <= k ? CardsPl[Ind[i]] : "##";
			Cards1.CaJ[i] = i <= k ? DostPl[Ind[i]] : 99;
			Cards1.CaK[i] = i <= k ? DostPlq[Ind[i]] : 99;
		}
		return Cards1;
	}
}
