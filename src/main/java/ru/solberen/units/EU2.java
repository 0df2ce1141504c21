/*
 * Runs a two-player trick game against the computer on a 24-card deck: each player gets five
 * cards, the 24th card is turned up to propose the trump suit, and a match ends when either score
 * reaches 7. DrawGame080 is a state machine keyed on CARDS.XX and CARDS.YY. On every call it
 * redraws the whole table into a bitmap and advances the state, while Touch turns taps into new
 * XX/YY values (plus Num_Click and GLog) for the next call. The computer decides through helpers
 * that price a hand (PriceHand), accept or name a trump (MakeKoz via TorgCoInt1/TorgCoInt2), pick
 * a discard (Out1Card) and pick a card to play (Hod_Alls), and Posle_Hoda_Look settles each trick.
 * State lives in the static fields here and in CARDS: a moving card is held in ChooseI/J/K[1]
 * while CARDS.Move is true, and CARDS.Invalidate asks for another frame.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;


public class EU2 {

	/**
	 * Result of Touch: DoIt stays true only if no handler used the tap, Pula is the value passed
	 * in, and GSound names a sound to play, set to S_Wrongs when the player does not follow suit.
	 */
	public static class TEu2Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound="";
	}

	public static class TCards2 {
		public boolean Bo;
		public String Str;
	}

	/**
	 * Card string drawn at the flying position; the value "00" draws a card back instead, which is
	 * used when the computer discards so its card stays hidden.
	 */
	public static String CardFly;
	/**
	 * Dealer, always the player other than N1; it receives the turned-up card and then discards
	 * one.
	 */
	public static byte Diler;
	/**
	 * Player who speaks first in bidding and leads the first trick, set to (Kon + Pula) % 2 + 1 so
	 * it alternates each deal: Kon 0 with Pula 1 gives 2, and Pula 2 gives 1.
	 */
	public static byte N1;
	/**
	 * Maker: 0 while both players pass, then 1 or 2 for the player who accepted or named trump;
	 * scoring, the star on the player panel and the trump icon depend on it.
	 */
	public static byte Who_Gl;
	/**
	 * Winner of the last scored deal (1 or 2), used only to choose the end-of-deal sound.
	 */
	public static byte Win=0;

	/**
	 * Holding slot for the card being moved; only index 1 is used while a card flies, and the card
	 * is written to its destination when the flight ends.
	 */
	public static String[] ChooseI = new String[10];
	public static byte[] ChooseJ = new byte[10];
	public static byte[] ChooseK = new byte[10];
	/**
	 * Pause requested for the start of the next DrawGame080 call: 1 sleeps one second, 2 sleeps
	 * 300 ms, and either is then reset to 0.
	 */
	public static byte NadoWait=0;

	public static int[] Test1 = new int[31];
	public static long[] Test2 = new long[11];
	public static String[] Test3 = new String[11];

	/**
	 * Suits 1..4, in the order ч, б, к, п, in which player 2 has been seen not to follow suit;
	 * Hod_Alls reads these when choosing a lead.
	 */
	public static boolean[] SNoMast = new boolean[5];
	/**
	 * Cards recorded for player 2; slot 6 gets the turned-up card when Who_Gl is 2, and a slot is
	 * cleared when player 2 replies with that card.
	 */
	public static String[] SCards = new String[11];
	/**
	 * Set once the second bidding round is drawn; after Ok the turned-up card is then not given to
	 * the dealer and play starts at once.
	 */
	public static boolean WasEtap2=false;
	/**
	 * Card shown face up on the deck; starts as the turned-up card and becomes "##" once the
	 * dealer takes it.
	 */
	public static String VSK="##";
	/**
	 * Snapshot of both hands, taken after the deal and again after the dealer discards, so the end
	 * screen can show them after play has emptied the hands.
	 */
	public static String[][] SaveCardsI = new String[3][7];
	public static byte[][] SaveCardsJ = new byte[3][7];
	public static String Test="";
	/**
	 * Match points per player (indexes 1 and 2); cleared at the start of a match, and the match
	 * ends when either reaches 7.
	 */
	public static int[] Geld = new int[3];
	/**
	 * Tricks taken in the current deal per player, reset to zero at each deal.
	 */
	public static int[] DSco = new int[3];
	/**
	 * When true, the end screen restores the saved hands and shows both face up.
	 */
	public static boolean O_ShowEnd=true;
	// Bounds of the four suit buttons shown when choosing the trump
	public static int aMast1=285, bMast1=230, cMast1=335, dMast1=280;
	/**
	 * The buttons are 50 wide with 10 between them and are not scaled by P; Touch tests them with
	 * strict bounds, so a tap at x 335 is outside the first button and one at 345 is outside the
	 * second.
	 */
	public static int aMast2=345, bMast2=230, cMast2=395, dMast2=280;
	public static int aMast3=405, bMast3=230, cMast3=455, dMast3=280;
	public static int aMast4=465, bMast4=230, cMast4=515, dMast4=280;

	/**
	 * Scales a design-pixel length by CARDS.KK and rounds to the nearest whole pixel; with KK 1.5,
	 * P(25) is 37.5 and gives 38.
	 */
	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	// Deals a shuffled 24-card deck (nine to ace) into CARDS.d/e/q
	public static final boolean b1() {
		// Rejection sampling: slots 25..48 receive a random permutation of 1..24, which then moves
		// to slots 1..24; each new draw is checked against the 24 slots before it, and that window
		// covers every earlier draw.
		int SkolkoC=24;
		int[] LPoL = new int[49];
		int[] LPPP = new int[49];

		// Zeroing slots 1..24 lets the first draws be compared with slots that no draw can equal,
		// since every draw lies in 1..24.
		for(int MM=1; MM<=SkolkoC;MM++){
			LPoL[MM]=0;
		}
		int MM=SkolkoC+1;
		while(MM<=48){
			// Math.random() lies in [0,1), so the value floors to a whole number from 1 to 24.
			LPoL[MM]=(int)Math.floor(Math.random()*(SkolkoC)+1);
			// retry this position until the value differs from all earlier ones
			if(LPoL[MM]==LPoL[MM-1] | LPoL[MM]==LPoL[MM-2] | LPoL[MM]==LPoL[MM-3] | LPoL[MM]==LPoL[MM-4]
				| LPoL[MM]==LPoL[MM-5] | LPoL[MM]==LPoL[MM-6] | LPoL[MM]==LPoL[MM-7] | LPoL[MM]==LPoL[MM-8]
				| LPoL[MM]==LPoL[MM-9] | LPoL[MM]==LPoL[MM-10] | LPoL[MM]==LPoL[MM-11] | LPoL[MM]==LPoL[MM-12]
				| LPoL[MM]==LPoL[MM-13] | LPoL[MM]==LPoL[MM-14] | LPoL[MM]==LPoL[MM-15] | LPoL[MM]==LPoL[MM-16]
				| LPoL[MM]==LPoL[MM-17] | LPoL[MM]==LPoL[MM-18] | LPoL[MM]==LPoL[MM-19] | LPoL[MM]==LPoL[MM-20]
				| LPoL[MM]==LPoL[MM-21] | LPoL[MM]==LPoL[MM-22] | LPoL[MM]==LPoL[MM-23] | LPoL[MM]==LPoL[MM-24]) continue;
			// A repeated value skips this and retries the same slot; the last slot accepts only
			// one of 24 values, so it needs about 24 draws on average.
			LPPP[MM]=LPoL[MM];
			MM++;
		}
		// Moves the permutation down to slots 1..24, the positions the deal reads.
		for(MM=1; MM<=SkolkoC; MM++){
			LPoL[MM]=LPPP[MM+SkolkoC];
		}
		for(MM=1; MM<=SkolkoC; MM++){
			// Value v maps to rank group (v-1)/4, with suits cycling ч, б, к, п; e holds the rank
			// strength 1..6 and q is 0. Slots 1..10 become the two hands and slot 24 the turned-up
			// card.
			if(LPoL[MM]==1){ CARDS.d[MM]="9ч"; CARDS.e[MM]=1; CARDS.q[MM]=0;}
			if(LPoL[MM]==2){ CARDS.d[MM]="9б"; CARDS.e[MM]=1; CARDS.q[MM]=0;}
			if(LPoL[MM]==3){ CARDS.d[MM]="9к"; CARDS.e[MM]=1; CARDS.q[MM]=0;}
			if(LPoL[MM]==4){ CARDS.d[MM]="9п"; CARDS.e[MM]=1; CARDS.q[MM]=0;}
			if(LPoL[MM]==5){ CARDS.d[MM]="1ч"; CARDS.e[MM]=2; CARDS.q[MM]=0;}
			if(LPoL[MM]==6){ CARDS.d[MM]="1б"; CARDS.e[MM]=2; CARDS.q[MM]=0;}
			if(LPoL[MM]==7){ CARDS.d[MM]="1к"; CARDS.e[MM]=2; CARDS.q[MM]=0;}
			if(LPoL[MM]==8){ CARDS.d[MM]="1п"; CARDS.e[MM]=2; CARDS.q[MM]=0;}
			if(LPoL[MM]==9){ CARDS.d[MM]="Вч"; CARDS.e[MM]=3; CARDS.q[MM]=0;}
			if(LPoL[MM]==10){ CARDS.d[MM]="Вб"; CARDS.e[MM]=3; CARDS.q[MM]=0;}
			if(LPoL[MM]==11){ CARDS.d[MM]="Вк"; CARDS.e[MM]=3; CARDS.q[MM]=0;}
			if(LPoL[MM]==12){ CARDS.d[MM]="Вп"; CARDS.e[MM]=3; CARDS.q[MM]=0;}
			if(LPoL[MM]==13){ CARDS.d[MM]="Дч"; CARDS.e[MM]=4; CARDS.q[MM]=0;}
			if(LPoL[MM]==14){ CARDS.d[MM]="Дб"; CARDS.e[MM]=4; CARDS.q[MM]=0;}
			if(LPoL[MM]==15){ CARDS.d[MM]="Дк"; CARDS.e[MM]=4; CARDS.q[MM]=0;}
			if(LPoL[MM]==16){ CARDS.d[MM]="Дп"; CARDS.e[MM]=4; CARDS.q[MM]=0;}
			if(LPoL[MM]==17){ CARDS.d[MM]="Кч"; CARDS.e[MM]=5; CARDS.q[MM]=0;}
			if(LPoL[MM]==18){ CARDS.d[MM]="Кб"; CARDS.e[MM]=5; CARDS.q[MM]=0;}
			if(LPoL[MM]==19){ CARDS.d[MM]="Кк"; CARDS.e[MM]=5; CARDS.q[MM]=0;}
			if(LPoL[MM]==20){ CARDS.d[MM]="Кп"; CARDS.e[MM]=5; CARDS.q[MM]=0;}
			if(LPoL[MM]==21){ CARDS.d[MM]="Тч"; CARDS.e[MM]=6; CARDS.q[MM]=0;}
			if(LPoL[MM]==22){ CARDS.d[MM]="Тб"; CARDS.e[MM]=6; CARDS.q[MM]=0;}
			if(LPoL[MM]==23){ CARDS.d[MM]="Тк"; CARDS.e[MM]=6; CARDS.q[MM]=0;}
			if(LPoL[MM]==24){ CARDS.d[MM]="Тп"; CARDS.e[MM]=6; CARDS.q[MM]=0;}
		}
		return true;
	}

	// Sorts a hand by suit and rank; the trump jack and the same-colour jack go last
	public static final CARDS.TCards1 Porydok(String[] CardsPl, byte[] DostPl, byte[] DostPlq,
			byte Chi, byte Kak, String LKoz) {

		int n_n;

		String d_h[]  = new String[65];
		byte e_h[]  = new byte[65];
		byte q_h[]  = new byte[65];
		CARDS.TCards1 Cards1=new CARDS.TCards1();
		Cards1.CaI = new String[37];
		Cards1.CaJ = new byte[37];
		Cards1.CaK = new byte[37];

		Cards1.KolC=0;
		// koz2 is the suit whose jack ranks just below the trump jack; with no trump ("#") the
		// code uses ч.
		String koz2="#";
		// maa is the suit order of the first pass: the colour pairs ч/б and к/п alternate, and a
		// named trump suit comes last.
		String maa="чкбп";
		if(LKoz.equals("#")) { maa="чкбп"; koz2="ч";}
		if(LKoz.equals("п")) { maa="чкбп"; koz2="к";}
		if(LKoz.equals("к")) { maa="чпбк"; koz2="п";}
		if(LKoz.equals("б")) { maa="кчпб"; koz2="ч";}
		if(LKoz.equals("ч")) { maa="кбпч"; koz2="б";}
		n_n=1;
		int mm1, mm2, mm3;
		// First pass: by suit, then by strength from 1 upward, takes every card except the two top
		// jacks. A taken card's source slot becomes "##"/99, so the caller's arrays are emptied in
		// place, and empty slots read as suit "#", which matches no suit.
		for(mm3=1; mm3<=4; mm3++){
			for(mm2=1; mm2<=CARDS.MaxDostE; mm2++){
				for(mm1=1; mm1<=CARDS.MaxCardsHand; mm1++){
					if(CardsPl[mm1].substring(1,2).equals(maa.substring(mm3-1,mm3)) & DostPl[mm1]==mm2 & !CardsPl[mm1].equals("В"+CARDS.Koz)) {
						if(!CardsPl[mm1].equals("В"+koz2)) {
							d_h[n_n]=CardsPl[mm1]; e_h[n_n]=DostPl[mm1]; q_h[n_n]=DostPlq[mm1];
							CardsPl[mm1]="##"; DostPl[mm1]=99; DostPlq[mm1]=99; n_n=n_n+1;
						}
					}
				}
			}
		}
		// The second-pass order puts the same-colour jack before the trump jack, so with trump п a
		// hand ends with Вк, then Вп.
		if(LKoz.equals("п")) maa="бчкп";
		if(LKoz.equals("к")) maa="бчпк";
		if(LKoz.equals("б")) maa="пкчб";
		if(LKoz.equals("ч")) maa="пкбч";

		for(mm3=1; mm3<=4; mm3++){
			for(mm2=1; mm2<=CARDS.MaxDostE; mm2++){
				for(mm1=1; mm1<=CARDS.MaxCardsHand; mm1++){
					if(DostPl[mm1]==mm2) if(CardsPl[mm1].substring(1,2).equals(maa.substring(mm3-1,mm3))) if(CardsPl[mm1].equals("В"+CARDS.Koz) | CardsPl[mm1].equals("В"+koz2) ) {
						d_h[n_n]=CardsPl[mm1]; e_h[n_n]=DostPl[mm1]; q_h[n_n]=DostPlq[mm1];
						CardsPl[mm1]="##"; DostPl[mm1]=99; DostPlq[mm1]=99;
						n_n=n_n+1;
					}
				}
			}
		}
		// KolC counts the cards placed; only cards with strength 1..MaxDostE are placed by either
		// pass.
		Cards1.KolC=(byte) (n_n-1);
		for(mm3=1; mm3<=n_n-1; mm3++){
			Cards1.CaI[mm3]=d_h[mm3]; Cards1.CaJ[mm3]=e_h[mm3]; Cards1.CaK[mm3]=q_h[mm3];
		}
		// Slots after the last card are filled with "##"/99 up to MaxCardsHand so callers can copy
		// back a fixed range.
		for(mm3=n_n; mm3<=CARDS.MaxCardsHand; mm3++){
			Cards1.CaI[mm3]="##"; Cards1.CaJ[mm3]=99; Cards1.CaK[mm3]=99;
		}
		return Cards1;
	}

	public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI , boolean Open , boolean Test ,
			int Wh , byte KolC){

		// Slot x positions for KolC cards across this player's area; slot i is drawn at LKoIm[i].
		int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

		// Face up when the hand is open or test mode is on; callers open only player 2, so the
		// computer's hand shows backs unless CARDS.TestOpenX is set.
		if(Test | Open ) {
			for(byte i=1; i<=KolC; i++){
				BMIn=CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]);
			}
		}else{
			for(byte i=1; i<=KolC; i++){
				BMIn=CARDS.Card_B(BMIn,LKoIm[i],CARDS.Kb[Wh]);
			}
		}
		return BMIn;
	}

	public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack){
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
		// Deal counter: the player's Kon, or KonL plus Pula in the GAMES.AcGameOn mode, shown as
		// n/MaxKons.
		String S=""+CARDS.Kon[CARDS.NPlayer];
		if(GAMES.AcGameOn) S=""+(CARDS0.AcGame.KonL+CARDS.Pula);
		S=CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
		Bitmap bitmap = GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte)1);
		S=CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack)+" "+CARDS.Pula;
		// The pula line appears only while nobody is the maker; once Who_Gl is set, the trump suit
		// icon takes its place.
		if(Who_Gl==0) bitmap = GAMES.MyWrite(bitmap, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb+P(45), (byte)1);
		if(Who_Gl!=0) {
			if(CARDS.Koz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za+P(55),CARDS.Zb+P(45),CARDS.Za+P(55)+P(20),CARDS.Zb+P(45)+P(20)),paint);
			if(CARDS.Koz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za+P(55),CARDS.Zb+P(45),CARDS.Za+P(55)+P(20),CARDS.Zb+P(45)+P(20)),paint);
			if(CARDS.Koz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za+P(55),CARDS.Zb+P(45),CARDS.Za+P(55)+P(20),CARDS.Zb+P(45)+P(20)),paint);
			if(CARDS.Koz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za+P(55),CARDS.Zb+P(45),CARDS.Za+P(55)+P(20),CARDS.Zb+P(45)+P(20)),paint);
		}
		return bitmap;
	}

	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh , boolean LHod ,int Verh ,
			int Niz ,int Niz2 ,int Niz3 , Activity activityDiD, String Pack){
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		// Panel for player wh: a hand icon marks whose turn it is (horizontal for 1 and 2, upright
		// for 3 and 4), a red star marks the maker and a blue star the dealer.
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
		Color.argb(255, 0, 0, 128);
		if((wh==1)&LHod){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);}
		if((wh==2)&LHod){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);}
		if((wh==3)&LHod){c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);}
		if((wh==4)&LHod){c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);}
		if(Who_Gl==wh){c.drawBitmap(CARDS.BMStarR, null, new Rect(CARDS.Ta[wh]+P(19),CARDS.Tb[wh]+P(52),CARDS.Ta[wh]+P(19)+P(27),CARDS.Tb[wh]+P(52)+P(27)),paint);}
		// CARDS.M1 means do not show. Verh gets a plus sign when positive, so 3 shows "+3", 0
		// shows "0" and -2 shows "-2"; callers pass Geld as Verh and DSco as Niz3.
		if(Verh!=CARDS.M1) {
			String T=""; if(Verh>0) T="+"; T=T+Verh;
			BMIn = GAMES.MyWrite(BMIn, T, P(20),Color.argb(255, 255, 0, 0), CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);}
		if(Niz!=CARDS.M1) BMIn = GAMES.MyWrite(BMIn, ""+Niz, P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58),(byte)1);
		if(Niz2!=CARDS.M1) BMIn = GAMES.MyWrite(BMIn, ""+Niz2, P(18), Color.argb(255, 255, 0, 255), CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
		int Col=Color.argb(255, 0, 128, 0);
		if(Niz3!=CARDS.M1) BMIn = GAMES.MyWrite(BMIn, ""+Niz3, P(18), Col, CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);
		if(wh==Diler) c.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Ta[wh]+P(20),CARDS.Tb[wh]+P(20),CARDS.Ta[wh]+P(20)+P(20),CARDS.Tb[wh]+P(20)+P(20)),paint);

		return BMIn;
	}

	public static final Bitmap Go_koloda(Bitmap BMIn, String Op , String Op2Kh , String Op3Kh ,
			int LoXa , int LoXb , int LoXc , int LoXd , byte LoOch ,
			String LoKoz , int LN_G, Activity activityDiD, String Pack){
		int jko=40;
		int[] Niz = new int[7];
		int[] Ver = new int[7];
		// LoOch 100 means there is nothing to draw.
		if(LoOch==100) {return BMIn;}
		// Only LN_G 80 fills the size bands: band b covers Niz[b]..Ver[b] remaining cards and
		// draws b stacked backs; for any other LN_G every band is 0..0.
		if(LN_G==80){
			Niz[1]=2; Ver[1]=4;
			Niz[2]=5; Ver[2]=8;
			Niz[3]=9; Ver[3]=12;
			Niz[4]=13; Ver[4]=16;
			Niz[5]=17; Ver[5]=21;
			Niz[6]=22; Ver[6]=26;
		}

		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		// number of cards still in the deck
		byte kk=0;
		if((LN_G==36)|(LN_G==4)|(LN_G==10)|(LN_G==15)|(LN_G==16)|(LN_G==30)|(LN_G==33)|(LN_G==34)){
			kk=(byte)(36 - LoOch+1);
		}
		if((LN_G==80)|(LN_G==8) ){
			// With 24 cards and LoOch 11 after ten cards are dealt, kk = 24 - 11 + 1 = 14, which
			// falls in band 4 (13..16): four backs are drawn and the label reads 14.
			kk=(byte)(24 - LoOch+1);
		}
		if((LN_G==37)|(LN_G==32)) {
			kk=(byte)(32 - LoOch+1);
		}
		if((LN_G==38)) {
			kk=(byte)(64 - LoOch+1);
		}
		if((LN_G==39)) {
			kk=(byte)(48 - LoOch+1);
		}
		// For LN_G 36 an empty Op ("##") takes one more off the count.
		if((LN_G==36)) if(Op.equals("##")) kk=(byte)(kk-1);

		if(kk>=1){
			int resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
			Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
			c.drawBitmap(BM, null, new Rect(LoXa+P(18),LoXb+P(1), LoXa+P(18)+P(58), LoXb+P(1)+P(25)),paint);
			// The face-up Op card is drawn at offset (12, 40), the same point the turned-up card
			// flies from and the discard flies to.
			if(LN_G!=39) if((LN_G!=4)&(LN_G!=32)&(LN_G!=36)&(LN_G!=37)&(LN_G!=38)) {
				BMIn = CARDS.Card_W(BMIn,Op,LoXa+P(12) ,LoXb+P(jko) );}
		}
		if((kk>=Niz[6])&(kk<=Ver[6])){
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(100));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(97)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(94));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(91)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(88));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(85));
		}
		if((kk>=Niz[5])&(kk<=Ver[5])){
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(94)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(91));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(88));
		}
		if((kk>=Niz[4])&(kk<=Ver[4])){
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(97));
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(94)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(91));
		}
		if((kk>=Niz[3])&(kk<=Ver[3])){
			BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(100)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(97)); BMIn = CARDS.Card_BR(BMIn, LoXa, LoXb+P(94));
		}
		if((kk>=Niz[2])&(kk<=Ver[2])){
			BMIn = CARDS.Card_BR(BMIn,LoXa,LoXb+P(100)); BMIn = CARDS.Card_BR(BMIn,LoXa,LoXb+P(97));
		}
		if((kk>=Niz[1])&(kk<=Ver[1])){
			BMIn = CARDS.Card_BR(BMIn,LoXa,LoXb+P(100));
		}
		// An empty deck shows the koloda2 image with the trump suit icon instead of a count.
		if(kk<=0) {
			int resID = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
			Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
			c.drawBitmap(BM, null, new Rect(LoXa+P(18),LoXb+P(54),LoXa+P(18)+P(60),LoXb+P(54)+P(60)),paint);
			if(LoKoz.equals("ч"))  c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(LoXa+P(38),LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24)),paint);
			if(LoKoz.equals("б"))  c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(LoXa+P(38),LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24)),paint);
			if(LoKoz.equals("к"))  c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(LoXa+P(38),LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24)),paint);
			if(LoKoz.equals("п"))  c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(LoXa+P(38),LoXb+P(72),LoXa+P(38)+P(24),LoXb+P(72)+P(24)),paint);
		} else {
			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			paint.setTextSize(P(12));
			paint.setColor(Color.BLUE);
			Rect bounds = new Rect(0, 0, 0, 0);
			String S = kk+"";
			paint.getTextBounds(S, 0, S.length(), bounds);
			// Centres the count in the 58 x 25 koloda1 area: left edge plus (58 - text width) / 2,
			// and baseline at top plus (25 - text height) / 2 plus text height.
			c.drawText(S,  LoXa +P(18)+ ((P(58) - bounds.width()) / 2),
					LoXb +P(1)   + ((P(25) - bounds.height()) / 2)  + bounds.height(), paint);
		}

		return BMIn;
	}

	/**
	 * True if any of slots 1..6 has suit letter Mastt. The suit is the second character, so "##"
	 * reads as "#" and matches no suit; each slot 1..6 must hold a string of at least two
	 * characters.
	 */
	public static final boolean Is_Mast(String[] Ruki , String Mastt){
		boolean Result=false;
		for( byte i=1; i<=6; i++){
			if(Ruki[i].substring(1,2).equals(Mastt)) Result=true;
		}
		return Result;
	}
	/**
	 * Exact match of Card in slots 1..6.
	 */
	public static final boolean Is_CrdX(String[] Ruki , String Card){
		boolean Result=false;
		for( byte i=1; i<=6; i++){
			if(Ruki[i].equals(Card)) Result=true;
		}
		return Result;
	}
	/**
	 * Same exact-match test over slots 1..10.
	 */
	public static final boolean Is_Bito(String[] LBit , String Card){
		boolean Result=false;
		for( byte i=1; i<=10; i++){
			if(LBit[i].equals(Card)) Result=true;
		}
		return Result;
	}

	/**
	 * Index 1..6 of Card, the last one if it repeats, or 0 if absent.
	 */
	public static final byte FindCard(String[] Ruki , String Card){
		byte Result=0;
		for( byte i=1; i<=6; i++){
			if(Ruki[i].equals(Card)) Result=i;
		}
		return Result;
	}

	/**
	 * Returns the strength, not the slot, of the strongest card in suit Mastt by scanning strength
	 * 8 down to 1, or 0 if the suit is absent; strengths 7 and 8 exist only after callers remap
	 * the jacks.
	 */
	public static final byte MaxDostMast(String[] Ruki , byte[] Dost , String Mastt){
		byte Result=0;
		for( byte j=8; j>=1; j--)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)&(Ruki[i].substring(1,2).equals(Mastt))) {Result=j;return Result;}
			}
		return Result;
	}
	/**
	 * Weakest strength in the suit, scanning upward; 0 if the suit is absent.
	 */
	public static final byte MinDostMast(String[] Ruki , byte[] Dost , String Mastt){
		byte Result=0;
		for( byte j=1; j<=8; j++)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)&(Ruki[i].substring(1,2).equals(Mastt))) {Result=j;return Result;}
			}
		return Result;
	}
	/**
	 * Like MaxDostMast, but returns the slot index.
	 */
	public static final byte FindMaxDostMast(String[] Ruki , byte[] Dost , String Mastt){
		byte Result=0;
		for( byte j=8; j>=1; j--)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)&(Ruki[i].substring(1,2).equals(Mastt))) {Result=i;return Result;}
			}
		return Result;
	}
	/**
	 * Slot of the weakest card in the suit, or 0.
	 */
	public static final byte FindMinDostMast(String[] Ruki , byte[] Dost , String Mastt){
		byte Result=0;
		for( byte j=1; j<=8; j++)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)&(Ruki[i].substring(1,2).equals(Mastt))) {Result=i;return Result;}
			}
		return Result;
	}
	/**
	 * Slot of the weakest card of the suit that beats D, or 0; with suit cards of strength 2 and 5
	 * and D = 3 it returns the slot holding the 5.
	 */
	public static final byte FindMinDostMastX(String[] Ruki , byte[] Dost , String Mastt, byte D){
		byte Result=0;
		for( byte j=1; j<=8; j++)
			for( byte i=1; i<=6; i++){
				boolean LLs= (Ruki[i].substring(1,2)).equals(Mastt);
				boolean LL=(Dost[i]==j) & LLs;
				if((Dost[i]>D) & LL) {Result=i;return Result;}
			}
		return Result;
	}
	/**
	 * Slot of the strongest non-trump card. If every card is trump it falls back to the strongest
	 * card of all, and it returns 0 only when no slot has strength 1..8. Trump means suit letter
	 * LKoz, so remapped "S" jacks count as trump.
	 */
	public static final byte FindBig(String[] Ruki , byte[] Dost , String LKoz){
		byte Result=0;
		for( byte j=8; j>=1; j--)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j) & (!Ruki[i].substring(1,2).equals(LKoz))) {Result=i;return Result;}
			}
		for( byte j=8; j>=1; j--)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)) {Result=i;return Result;}
			}
		return Result;
	}
	/**
	 * Slot of the weakest card of any suit.
	 */
	public static final byte FindSmall(String[] Ruki , byte[] Dost ){
		byte Result=0;
		for( byte j=1; j<=8; j++)
			for( byte i=1; i<=6; i++){
				if((Dost[i]==j)) {Result=i;return Result;}
			}
		return Result;
	}
	/**
	 * Counts cards of suit Mastt in slots 1..6.
	 */
	public static final byte KolMast(String[] Ruki , String Mastt){
		byte Result=0;
		for(int i=1; i<=6; i++){
			if((Ruki[i].substring(1,2)).equals(Mastt)) {Result++;}
		}
		return Result;
	}

	/**
	 * A set is slots 1..20, where 0 means empty. Include returns a copy with N put in the first
	 * empty slot unless N is already present; with no empty slot the copy is unchanged. Sets needs
	 * at least 21 elements.
	 */
	public static final byte[] Include( byte[] Sets , byte N){
		byte[] Result=new byte[21];
		boolean B1=false;
		for(byte i=1; i<=20;i++){
			Result[i]=Sets[i];
		}
		for(byte i=1; i<=20;i++){
			if(Sets[i]==N) B1=true;
		}
		if(!B1) {
			for(byte i=1; i<=20;i++){
				if(Result[i]!=0) continue;
				Result[i]=N;
				return Result;
			}
		}

		return Result;
	}
	/**
	 * Copy with every slot equal to N set to 0, that is, emptied.
	 */
	public static final byte[] Exclude( byte[] Sets , byte N){
		byte[] Result=new byte[21];

		for(byte i=1; i<=20;i++){
			Result[i]=Sets[i];
		}
		for(byte i=1; i<=20;i++){
			if(Sets[i]==N) Result[i]=0;
		}

		return Result;
	}
	/**
	 * Membership test over slots 1..20; Inn(0, ...) is true whenever the set has an empty slot.
	 */
	public static final boolean Inn(byte N, byte[] Sets ){
		boolean Result=false;
		for( byte i=1; i<=20; i++){
			if(Sets[i]==N) { Result=true; break;}
		}
		return Result;
	}

	/**
	 * RukiJK value paired with Card in slots 1..10 (the last match), or 0.
	 */
	public static final byte FindJK(String[] Ruki , byte[] RukiJK , String Card){
		byte Result=0;
		for( byte i=1; i<=10; i++){
			if(Ruki[i].equals(Card)) Result=RukiJK[i];
		}
		return Result;
	}

	// Rates a hand for the given trump suit; the same-colour jack is coded as "S"+trump
	public static final double PriceHand(String[] CaI , String LKoz){
		// Works on a copy so remapping and blanking leave the caller's hand alone; slots 1..6 are
		// read, and an empty "##" slot adds nothing.
		String[] CaII=new String[7];
		for(int i=1;i<=6;i++){
			CaII[i]=CaI[i];
		}

		if(LKoz.equals("ч")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вб")) CaII[i]="Sч";
			}
		}
		if(LKoz.equals("б")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вч")) CaII[i]="Sб";
			}
		}
		if(LKoz.equals("к")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вп")) CaII[i]="Sк";
			}
		}
		if(LKoz.equals("п")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вк")) CaII[i]="Sп";
			}
		}

		// Trump cards score by rank, from the trump jack at 1.0 down to the nine at 0.7; three
		// trumps add 0.1 and four add 1.0, with no bonus for five. The trumps are then blanked so
		// the side-suit loop scores only the rest.
		double Result=0.0;
		for(int i=1;i<=6;i++){
			if(CaII[i].equals("В"+LKoz)) Result=Result+1.0;
			if(CaII[i].equals("S"+LKoz)) Result=Result+0.95;
			if(CaII[i].equals("Т"+LKoz)) Result=Result+0.9;
			if(CaII[i].equals("К"+LKoz)) Result=Result+0.85;
			if(CaII[i].equals("Д"+LKoz)) Result=Result+0.8;
			if(CaII[i].equals("1"+LKoz)) Result=Result+0.75;
			if(CaII[i].equals("9"+LKoz)) Result=Result+0.7;
		}

		if(KolMast(CaII,LKoz)==3) Result=Result+0.1;
		if(KolMast(CaII,LKoz)==4) Result=Result+1.0;
		for(int i=1;i<=6;i++){
			if(CaII[i].substring(1,2).equals(LKoz)) CaII[i]="##";
		}
		// Example with trump п and hand Вп, Вк, Тп, Тб, Кк: Вк becomes Sп, the trumps give 1.0 +
		// 0.95 + 0.9 = 2.85, three trumps add 0.1, then Тб 0.65 and Кк 0.6 make 4.2.
		for(int i=1;i<=6;i++){
			if(CaII[i].substring(0,1).equals("Т")) Result=Result+0.65;
			if(CaII[i].substring(0,1).equals("К")) Result=Result+0.6;
			if(CaII[i].substring(0,1).equals("Д")) Result=Result+0.4;
			if(CaII[i].substring(0,1).equals("В")) Result=Result+0.2;
			if(CaII[i].substring(0,1).equals("1")) Result=Result+0.1;
			if(CaII[i].substring(0,1).equals("9")) Result=Result+0.0;
		}
		return Result;
	}

	/**
	 * Picks the slot whose removal leaves the best PriceHand value, blanking each of slots 1..6 in
	 * turn on a fresh copy; the strict > keeps the earliest slot on ties, and slot 1 is returned
	 * when every price is 0.
	 */
	public static final byte Out1Card(String[] CaI , String LKoz){
		String[] CaII=new String[7];
		double[] S= new double[7];
		double SMax=0; int IMax=1;
		for(int i=1;i<=6;i++){
			for(int j=1;j<=6;j++){
				CaII[j]=CaI[j];
			}
			CaII[i]="##";
			S[i]=PriceHand(CaII, LKoz);
			if(S[i]>SMax) { SMax=S[i]; IMax=i;}
		}
		return ( byte) IMax;
	}
	/**
	 * Returns the suit letter the computer would play in, or "#" to pass. WhoF is N1 as passed by
	 * TorgCoInt1/2: 2 means the computer is the dealer and 1 that it speaks first. LKoz is the
	 * proposed trump in round one and "#" in round two; Vskr is the turned-up card.
	 */
	public static final String MakeKoz(String[] CaI, byte WhoF, String LKoz, String Vskr) {
		String Result="#";
		String[] M={"#","ч","б","к","п"};
		byte MaxN=1;
		double MaxS=0;
		double[] V= new double[5];
		double RR;

		String[] CaII= new String[7];
		for(int i=1; i<=6;i++){
			CaII[i]=CaI[i];
		}
		// As dealer, the computer would take the turned-up card into slot 6 and discard by
		// Out1Card, so the suits are priced on that hand.
		if((WhoF==2)&!LKoz.equals("#")) {
			CaII[6]=Vskr;
			int j=Out1Card(CaII, LKoz);
			CaII[j]="##";
		}
		V[1]=PriceHand(CaII, "ч");V[2]=PriceHand(CaII, "б");V[3]=PriceHand(CaII, "к");V[4]=PriceHand(CaII, "п");

		// Speaking first, accepting hands the turned-up card to the dealer, so that suit's score
		// drops by the card's rank: В 1, Т 0.9, К 0.8, Д 0.7, 1 0.6, 9 0.5.
		if((WhoF==1)
				&!LKoz.equals("#")) {
			for(int i=1; i<=4;i++){
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("В"))) V[i]=V[i]-1;
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("Т"))) V[i]=V[i]-0.9;
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("К"))) V[i]=V[i]-0.8;
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("Д"))) V[i]=V[i]-0.7;
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("1"))) V[i]=V[i]-0.6;
				if((LKoz.equals(M[i]))&(Vskr.substring(0,1).equals("9"))) V[i]=V[i]-0.5;
			}
		}

		if(LKoz.equals("ч")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вб")) CaII[i]="Sч";
			}
		}
		if(LKoz.equals("б")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вч")) CaII[i]="Sб";
			}
		}
		if(LKoz.equals("к")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вп")) CaII[i]="Sк";
			}
		}
		if(LKoz.equals("п")) {
			for(int i=1;i<=6;i++){
				if(CaII[i].equals("Вк")) CaII[i]="Sп";
			}
		}

		// MaxS is the best of the four suit scores; because of >=, a tie goes to the later suit in
		// ч, б, к, п order.
		MaxS=0;
		for(int i=1; i<=4;i++){
			if(V[i]>=MaxS) {MaxN=(byte)i; MaxS=V[i];}
		}

		RR=0;
		// Round one, speaking first: accept only if the proposed suit scores at least as well as
		// every other suit, reaches 2.8, and the original hand holds two or more of it. The 4.2
		// hand above with 9п turned scores 3.7 and accepts if no other suit scores higher.
		if((WhoF==1)
				&(!LKoz.equals("#"))) {
			if(LKoz.equals("ч")) {RR= V[1];}
			if(LKoz.equals("б")) {RR= V[2];}
			if(LKoz.equals("к")) {RR= V[3];}
			if(LKoz.equals("п")) {RR= V[4];}
			if(RR<MaxS) Result="#";
			if(RR>=MaxS) {
				Result="#";
				if ((RR>=2.8)&(KolMast(CaI,LKoz)>=2)) {Result=LKoz;}
			}
		}

		// Round one as dealer: accept when the proposed suit reaches 2.8 on the hand after the
		// exchange.
		if((WhoF==2)
				&(!LKoz.equals("#"))) {
			if(LKoz.equals("ч")) {RR= V[1];}
			if(LKoz.equals("б")) {RR= V[2];}
			if(LKoz.equals("к")) {RR= V[3];}
			if(LKoz.equals("п")) {RR= V[4];}
			Result="#";
			if (RR>=2.8) {Result= LKoz;}
		}

		// Round two: name the best suit other than the turned-up card's suit if it reaches 2.8 and
		// the hand holds at least two of it, otherwise pass; with WhoF 0 the result stays "#".
		if((WhoF>=1)
				&(LKoz.equals("#"))) {
			MaxS=0;
			for(int i=1; i<=4;i++){
				if((V[i]>=MaxS)
						&(!M[i].equals(Vskr.substring(1,2)))) {MaxN=(byte) i; MaxS=V[i];}
			}
			if((MaxS>=2.8)
					&(KolMast(CaII,M[MaxN])>=2)) {Result=M[MaxN]; return Result;}
			Result="#"; return Result;
		}
		return Result;
	}

	/**
	 * Player 1's round-one answer: true if MakeKoz keeps the current trump, using N1 as WhoF and
	 * deck slot 24 as the turned-up card.
	 */
	public static final boolean TorgCoInt1(String[] CaI , byte[] CaJ , byte[] CaK ,
			String LKoz){
		boolean Result= MakeKoz(CaI, N1, LKoz, CARDS.d[24]).substring(0,1).equals(LKoz);
		return Result;
	}
	/**
	 * Round-two answer as two letters: "л#" to pass, or "и" plus the named suit; the caller tests
	 * the first letter and takes the second as the new trump.
	 */
	public static final String TorgCoInt2(String[] CaI , byte[] CaJ , byte[] CaK ){
		String Result;
		String S="#";
		String S2="л";
		String S3=MakeKoz(CaI, N1, "#", CARDS.d[24]);
		if(!S3.substring(0,1).equals("#")) {
			S2="и"; S=S3.substring(0,1);
		}
		Result=S2+S;
		return Result;
	}

	// Decides who took the trick just played
	public static final void Posle_Hoda_Look(){
		// Karta_Hod[1] is the lead and Karta_Hod[2] the reply; trick Num_h is first recorded in
		// Bito slots 2*Num_h-1 and 2*Num_h.
		String[] KH=new String[3];
		byte[] DH=new byte[3];
		if (CARDS.Num_h==1 ) { CARDS.Bito[1]=CARDS.Karta_Hod[1];CARDS.Bito[2]=CARDS.Karta_Hod[2];}
		if (CARDS.Num_h==2 ) { CARDS.Bito[3]=CARDS.Karta_Hod[1];CARDS.Bito[4]=CARDS.Karta_Hod[2];}
		if (CARDS.Num_h==3 ) { CARDS.Bito[5]=CARDS.Karta_Hod[1];CARDS.Bito[6]=CARDS.Karta_Hod[2];}
		if (CARDS.Num_h==4 ) { CARDS.Bito[7]=CARDS.Karta_Hod[1];CARDS.Bito[8]=CARDS.Karta_Hod[2];}
		if (CARDS.Num_h==5 ) { CARDS.Bito[9]=CARDS.Karta_Hod[1];CARDS.Bito[10]=CARDS.Karta_Hod[2];}

		for(int i=1; i<=2; i++){
			KH[i]=CARDS.Karta_Hod[i];
			DH[i]=CARDS.Dost_Hod[i];
		}
		// Remaps on copies: the same-colour jack becomes "S"+trump with strength 7 and the trump
		// jack gets 8, so both outrank the trump ace (6) and count as the trump suit.
		for(int i=1; i<=2; i++){
			if((CARDS.Koz.equals("ч")) & CARDS.Karta_Hod[i].equals("Вб" )) { KH[i]="Sч"; DH[i]=7;}
			if((CARDS.Koz.equals("б")) & CARDS.Karta_Hod[i].equals("Вч" )) { KH[i]="Sб"; DH[i]=7;}
			if((CARDS.Koz.equals("к")) & CARDS.Karta_Hod[i].equals("Вп" )) { KH[i]="Sк"; DH[i]=7;}
			if((CARDS.Koz.equals("п")) & CARDS.Karta_Hod[i].equals("Вк" )) { KH[i]="Sп"; DH[i]=7;}
			if(  CARDS.Karta_Hod[i].equals("В"+CARDS.Koz)) { DH[i]=8;}
		}
		byte Was;
		byte Two;
		// CARDS.Hod holds the leader on entry and the winner on exit. Within one suit the higher
		// strength wins, a trump beats a non-trump, and an off-suit non-trump reply leaves the
		// leader winning. Example: trump п, lead Тп (6), reply Вк read as Sп (7): same suit, so
		// the reply wins.
		Was=CARDS.Hod;
		if (Was==1) Two=2; else Two=1;
		if ((DH[1])>(DH[2]) & (KH[1].substring(1,2).equals( KH[2].substring(1,2)))   )
		{CARDS.Hod=Was;}
		if ((DH[1])<(DH[2]) & (KH[1].substring(1,2).equals( KH[2].substring(1,2)))   )
		{CARDS.Hod=Two;}
		if ( !(KH[1].substring(1,2).equals( KH[2].substring(1,2))) & KH[1].substring(1,2).equals( CARDS.Koz)   )
		{CARDS.Hod=Was;}
		if ( !(KH[1].substring(1,2).equals( KH[2].substring(1,2))) & KH[2].substring(1,2).equals( CARDS.Koz)   )
		{CARDS.Hod=Two;}
		if ( KH[1].substring(1,2).equals( CARDS.Koz) & !(KH[1].substring(1,2).equals( KH[2].substring(1,2))) & KH[2].substring(1,2).equals( CARDS.Koz)   )
		{CARDS.Hod=Was;}
	}

	// Picks the computer's card: a lead when HodI1 is "##", otherwise a reply
	public static final byte Hod_Alls(String[] CaI , byte[] CaJ , byte[] CaK ,
			String HodI1, byte HodJ1, byte HodK1, int Mn1, int Mn2, String[] LBito ,
			String LKoz, boolean[] LNoMast , String[] LCards ){
		// Works on copies of the hand and the led card with the jacks remapped to strengths 7 and
		// 8, so the caller's arrays are unchanged and a led same-colour jack counts as trump.
		String[] M={"#","ч","б","к","п"};
		byte NomOk=1;
		String[] CaII= new String[7];
		byte[] CaJJ= new byte[7];
		byte[] CaKK= new byte[7];
		for(int i=1; i<=6; i++){
			CaII[i]=CaI[i];
		}
		for(int i=1; i<=6; i++){
			CaJJ[i]=CaJ[i];
		}
		for(int i=1; i<=6; i++){
			CaKK[i]=CaK[i];
		}

		String HodI=HodI1;
		byte HodJ=HodJ1;

		for(int i=1; i<=6; i++){
			if((LKoz.equals("ч")) & (CaII[i].equals("Вб"))) {
				CaII[i]="Sч"; CaJJ[i]=7;
			}
			if((LKoz.equals("б")) & (CaII[i].equals("Вч"))) {
				CaII[i]="Sб"; CaJJ[i]=7;
			}
			if((LKoz.equals("к")) & (CaII[i].equals("Вп"))) {
				CaII[i]="Sк"; CaJJ[i]=7;
			}
			if((LKoz.equals("п")) & (CaII[i].equals("Вк"))) {
				CaII[i]="Sп"; CaJJ[i]=7;
			}
		}

		if((LKoz.equals("ч")) & (HodI.equals("Вб"))) {
			HodI="Sч"; HodJ=7;
		}
		if((LKoz.equals("б")) & (HodI.equals("Вч"))) {
			HodI="Sб"; HodJ=7;
		}
		if((LKoz.equals("к")) & (HodI.equals("Вп"))) {
			HodI="Sк"; HodJ=7;
		}
		if((LKoz.equals("п")) & (HodI.equals("Вк"))) {
			HodI="Sп"; HodJ=7;
		}

		for(int i=1; i<=6; i++){
			if (CaII[i].equals("В"+LKoz)) CaJJ[i]=8;
		}
		if (HodI.equals("В"+LKoz)) HodJ=8;

		// Lead: B1 is true when player 2 is known to be void in trump.
		if(HodI.equals("##")) {

			boolean B1=(LKoz.equals("ч") & LNoMast[1]) | (LKoz.equals("б") & LNoMast[2]) |
					(LKoz.equals("к") & LNoMast[3]) | (LKoz.equals("п") & LNoMast[4]);
			String SKoz=EU4.SameColourJack(LKoz);

			// Unless B1, leads the highest trump when the computer holds the top trump still out,
			// judged from the trump jack, same-colour jack, ace and king and which of them appear
			// in Bito.
			if ( !B1 & ((Is_CrdX(CaII, "В"+LKoz)) |
					((Is_CrdX(CaII, "S"+LKoz))&(Is_CrdX(CARDS.Bito, "В"+LKoz) )) |
					((Is_CrdX(CaII, "Т"+LKoz)) &(Is_CrdX(CARDS.Bito, "В"+LKoz) )& (Is_CrdX(CARDS.Bito, SKoz) )) |
					((Is_CrdX(CaII, "К"+LKoz) )&(Is_CrdX(CARDS.Bito, "В"+LKoz) )& (Is_CrdX(CARDS.Bito, SKoz) )&(Is_CrdX(CARDS.Bito, "Т"+LKoz) )))) {
				NomOk= FindMaxDostMast(CaII,CaJJ,LKoz);
				return NomOk;
			}

			// Otherwise it leads the lowest card of the first non-trump suit, in ч, б, к, п order,
			// in which player 2 is known void; failing that, it leads the highest non-trump card.
			for(int i=1; i<=4; i++){
				if(!M[i].equals(LKoz))
					if(LNoMast[i]) {
						if (Is_Mast(CaII,M[i])) { NomOk=FindMinDostMast(CaII,CaJJ,M[i]); return NomOk;}
					}
			}
			NomOk=FindBig(CaII,CaJJ,LKoz);
		}

		// Reply: beat the led card as cheaply as possible in its suit, else follow with the suit's
		// lowest card; if void in the suit, play the lowest trump, and with no trump the lowest
		// card. Against a led Кч (5), holding 9ч and Тч plays Тч; holding 9ч and Дч plays 9ч.
		if(!HodI.equals("##")) {
			if(MaxDostMast(CaII,CaJJ,HodI.substring(1,2))>HodJ)
				if (Is_Mast(CaII,HodI.substring(1,2))) NomOk=FindMinDostMastX(CaII,CaJJ,HodI.substring(1,2),HodJ);
			if(MaxDostMast(CaII,CaJJ,HodI.substring(1,2))<HodJ)
				if (Is_Mast(CaII,HodI.substring(1,2))) NomOk=FindMinDostMast(CaII,CaJJ,HodI.substring(1,2));
			if (!Is_Mast(CaII,HodI.substring(1,2)))
				if (Is_Mast(CaII,LKoz)) NomOk=FindMinDostMast(CaII,CaJJ,LKoz);
			if (!Is_Mast(CaII,HodI.substring(1,2)) &
					!Is_Mast(CaII,LKoz)) NomOk= FindSmall(CaII,CaJJ);
		}

		return NomOk;
	}

	/**
	 * Shows the message for CARDS.GLog 1, 2 or 3 over player 2's card area; Touch sets GLog to 1
	 * when the player fails to follow suit and clears it on a legal card.
	 */
	public static final  Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
	{
		String S="";
		if(CARDS.GLog==1) S=CARDS.GetStr("L_Err1_", CARDS.W_L, activityDiD, Pack);
		if(CARDS.GLog==2) S=CARDS.GetStr("L_Err2_", CARDS.W_L, activityDiD, Pack);
		if(CARDS.GLog==3) S=CARDS.GetStr("L_Deb_Err3_", CARDS.W_L, activityDiD, Pack);
		CARDS.DrawErManX(BMIn, CARDS.Ka[2],CARDS.Kb[2],CARDS.Kc[2], S);
		return BMIn;
	}

	// Draws the current game state; CARDS.XX/CARDS.YY select the stage
	public static final Bitmap DrawGame080(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){

		// Each call paints the background first, then runs the block for the current XX/YY stage;
		// stages that change state set CARDS.Invalidate so that another call follows.
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);

		int[] LKoIm= new int[7];

		CARDS.TCards1 Cards1=new CARDS.TCards1();
		Cards1.CaI = new String[7];
		Cards1.CaJ = new byte[7];
		Cards1.CaK = new byte[7];

		String SS71, SSPlay, SSPass, SSNext, S8;

		SS71=CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
		SSPlay=CARDS.GetStr("L_RPlay_", CARDS.W_L, activityDiD, Pack);
		SSPass=CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
		SSNext=CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
		S8=CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

		// The pauses block the calling thread; 2 is set when the next stage is a computer answer,
		// so the previous answer stays visible briefly.
		if(NadoWait==1){
			try {
				Thread.sleep(1 * (1000));
			} catch (InterruptedException e) {
			}
			NadoWait=0;
		}

		if(NadoWait==2){
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
			}
			NadoWait=0;
		}

		// new deal
		if(CARDS.XX==0){
			// YY 1 starts a match, clearing the scores and resetting pula to 1. YY 2, from the
			// Next button, is a further deal in the same match. YY 0 then draws the same deal again.
			if(CARDS.YY==1){
				for(byte i=1; i<=2; i++){
					Geld[i]=0;
				}
				CARDS.Pula=1;
				Win=0;
				// Example: Kon 3 with Pula 1 gives (4 % 2) + 1 = 1, so the computer bids first and
				// player 2 deals.
				N1=(byte)((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula)%2+1);
			}

			if(CARDS.YY==2){
				CARDS.Pula++;
				N1=(byte)((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula) %2+1);
			}

			CARDS.Names[1]="PC";
			if(N1==1) Diler=2; else Diler=1;
			if (!(GAMES.AcGameOn))  {CARDS.Names[2]=CARDS.Players[CARDS.NPlayer][1];} else {CARDS.Names[2]=GAMES.AcUser.Nick;}
			// Only a new match or a further deal reshuffles; a YY 0 redraw rebuilds the hands from
			// the same deck.
			if(CARDS.YY>=1) b1();

			for(int i=1; i<=6; i++){
				CARDS.cards_i[1][i]="##";
				CARDS.cards_j[1][i]=99;
				CARDS.cards_k[1][i]=99;
			}
			for(int i=1; i<=6; i++){
				CARDS.cards_i[2][i]="##";
				CARDS.cards_j[2][i]=99;
				CARDS.cards_k[2][i]=99;
			}

			for(int i=1; i<=24; i++){
				CARDS.Bito[i]="##";
			}
			// Deck slots 1..5 go to player 1 and 6..10 to player 2; slot 24 stays as the turned-up
			// card that proposes the trump.
			for(int i=1; i<=5; i++){
				CARDS.cards_i[1][i]=CARDS.d[i];
				CARDS.cards_j[1][i]=CARDS.e[i];
				CARDS.cards_k[1][i]=CARDS.q[i];
			}
			for(int i=6; i<=10; i++){
				CARDS.cards_i[2][i-5]=CARDS.d[i];
				CARDS.cards_j[2][i-5]=CARDS.e[i];
				CARDS.cards_k[2][i-5]=CARDS.q[i];
			}
			for(int i=1; i<=2; i++){
				CARDS.Kol_Cards[i]=5;
			}

			CARDS.YY = 0;

			for(int i=1; i<=2; i++){
				DSco[i] = 0;
			}

			// The turned-up card's suit becomes the proposed trump, and Och 11 is the next deck
			// position after the ten dealt cards.
			CARDS.Koz=CARDS.d[24].substring(1,2);
			CARDS.Och=11;
			CARDS.Och_Bito=1;
			CARDS.Num_h=1;
			CARDS.Move=false;
			CARDS.Number_Hod=1;
			Win=0;
			Who_Gl=(byte)0;
			CARDS.FHod=N1;
			CARDS.Hod=N1;
			CARDS.RedItog=false;
			CARDS.CanToMenu=false;
			CARDS.XX=0;
			WasEtap2=false;

			VSK=CARDS.d[24];

			for(int i=1;i<=10; i++){
				SCards[i]="##";
			}
			for(int i=1;i<=4; i++){
				SNoMast[i] = false;
			}

			for(int i=1;i<=9; i++) {
				ChooseI[i] = "##";
				ChooseJ[i] = 99;
				ChooseK[i] = 99;
			}

			for(int i=1; i<=2; i++){
				CARDS.Karta_Hod[i]="##";
				CARDS.Dost_Hod[i]=99;
				CARDS.Dost_HodQ[i]=99;
			}

			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				// Porydok empties the hand arrays it reads, so its sorted result is copied back
				// over slots 1..5.
				Cards1=Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],(byte)0,(byte)2,CARDS.Koz);
				for(byte i=1; i<=5; i++){
					CARDS.cards_i[j][i]=Cards1.CaI[i];
					CARDS.cards_j[j][i]=Cards1.CaJ[i];
					CARDS.cards_k[j][i]=Cards1.CaK[i];
					CARDS.Kol_Cards[j]=Cards1.KolC;
				}

				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			// Snapshot of the dealt hands for the end screen, overwritten after the dealer's
			// discard.
			for(int i=1; i<=2; i++){
				for(byte j=1; j<=6; j++){
					SaveCardsI[i][j]=CARDS.cards_i[i][j];
					SaveCardsJ[i][j]=CARDS.cards_j[i][j];
				}
			}

			CARDS.GSound="S_TasoKo";

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}

			for(int i=1; i<=2; i++){
				BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);
			}

			// Only the first button is live here; a tap on it sets XX to N1 + 10, which is 11 when
			// the computer bids first and 12 when the player does.
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS71,"","","red",0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);

			BMIn = TablizaN1(BMIn,activityDiD,Pack);

			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,(CARDS.Hod==i),Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn, CARDS.d[24],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			return BMIn;
		}

		// bidding, first round: the player's turn
		if((CARDS.XX==12)&(CARDS.YY==0)){

			BMIn=CARDS.Popup(BMIn);

			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			String SS="";
			// If the computer spoke first (N1 1), it has already passed, so its label reads Pass;
			// otherwise its name is shown.
			if(N1==1) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"g",1);}
			if(N1==2) {SS= CARDS.Names[1]; BMIn=CARDS.SayPlayers(BMIn,SS,"y",1);}

			BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[2],"y",2);

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSPlay,"","","red",0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,true);

			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			for(byte i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn, i, CARDS.Hod==i, Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}

			BMIn = Go_koloda(BMIn, CARDS.d[24],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			return BMIn;
		}

		// bidding, first round: answers
		if(((CARDS.XX==12)&(CARDS.YY>=1))|((CARDS.XX==11)&(CARDS.YY==0))){
			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}
			// XX 11 is the computer's answer from TorgCoInt1; XX 12 with YY 1 or 2 is the player's
			// Play or Pass from Touch.
			if(CARDS.XX==11) {
				if(TorgCoInt1(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.cards_k[1], CARDS.Koz)) {BMIn=CARDS.SayPlayers(BMIn, SSPlay,"b", 1); Who_Gl=1;
					CARDS.GSound="S_DiPlay";}
				else {BMIn=CARDS.SayPlayers(BMIn,SSPass,"g",1);
					CARDS.GSound="S_DiPass";}

				if(N1==1) {BMIn=CARDS.SayPlayers(BMIn, CARDS.Names[2],"y", 2); }
				else {BMIn=CARDS.SayPlayers(BMIn,SSPass,"g",2); }
			}

			if(CARDS.XX==12) {
				if(CARDS.YY==1) {BMIn=CARDS.SayPlayers(BMIn, SSPlay,"b", 2);
					Who_Gl=2;
					CARDS.GSound="S_DiPlay";}
				else {BMIn=CARDS.SayPlayers(BMIn, SSPass,"g", 2);
					CARDS.GSound="S_DiPass";}
				if(N1==2) {BMIn=CARDS.SayPlayers(BMIn, CARDS.Names[1],"y", 1);}
				else {BMIn=CARDS.SayPlayers(BMIn,SSPass,"g",1); }
			}

			// B1 lets only one transition run, because each transition changes XX and a later test
			// could otherwise match the new value.
			boolean B1=true;
			// With nobody playing: computer passed first goes to the player's turn (12); computer
			// passed second goes to round two with the player first (22); player passed second
			// goes to round two with the computer first (21); player passed first goes to the
			// computer's turn (11).
			if((Who_Gl==0)&(CARDS.XX==11)&(N1==1)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,true);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,true);
				CARDS.XX=12; CARDS.YY=0;
				B1=false;
			}
			if((Who_Gl==0)&(CARDS.XX==11)&(N1==2)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,false);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=22; CARDS.YY=0;
				B1=false;
			}
			if((Who_Gl==0)&(CARDS.XX==12)&(N1==1)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,false);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=21; CARDS.YY=0;
				B1=false;
			}
			if((Who_Gl==0)&(CARDS.XX==12)&(N1==2)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,false);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=11; CARDS.YY=0;
			}

			// A maker ends the bidding; Ok then leads on from XX 13.
			if(Who_Gl!=0) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=13; CARDS.YY=0;
			}
			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			for(byte i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,i,(CARDS.Hod==i),Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}
			BMIn=Go_koloda(BMIn, CARDS.d[24],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,
					CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			// A next stage of 11, 21 or 22 is drawn without waiting for a tap, and the two
			// computer stages come after the 300 ms pause.
			if((Who_Gl==0)&((CARDS.XX==11)|(CARDS.XX==21)|(CARDS.XX==22))) CARDS.Invalidate=true;
			if((Who_Gl==0)&((CARDS.XX==11)|(CARDS.XX==21))) NadoWait=2;

			return BMIn;
		}

		// bidding, second round: the player chooses a trump suit
		if((CARDS.XX==22)&(CARDS.YY==0)){
			// The turned-up suit was refused in round one, so its button is drawn navy and Touch
			// ignores taps on it; the other three suits and Pass respond.
			String SS="aqua";
			if(CARDS.Koz.equals("ч")) SS="navy";
			BMIn=CARDS.DrawButton(BMIn,aMast1,bMast1,cMast1,dMast1,"","","",SS,0,false);
			SS="aqua";
			if(CARDS.Koz.equals("б")) SS="navy";
			BMIn=CARDS.DrawButton(BMIn,aMast2,bMast2,cMast2,dMast2,"","","",SS,0,false);
			SS="aqua";
			if(CARDS.Koz.equals("к")) SS="navy";
			BMIn=CARDS.DrawButton(BMIn,aMast3,bMast3,cMast3,dMast3,"","","",SS,0,false);
			SS="aqua";
			if(CARDS.Koz.equals("п")) SS="navy";
			BMIn=CARDS.DrawButton(BMIn,aMast4,bMast4,cMast4,dMast4,"","","",SS,0,false);

			c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(aMast1+P(5),bMast1+P(5),cMast1-P(5),dMast1-P(5)),paint);
			c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(aMast2+P(5),bMast2+P(5),cMast2-P(5),dMast2-P(5)),paint);
			c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(aMast3+P(5),bMast3+P(5),cMast3-P(5),dMast3-P(5)),paint);
			c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(aMast4+P(5),bMast4+P(5),cMast4-P(5),dMast4-P(5)),paint);
			BMIn =GAMES.MyWrite(BMIn, CARDS.GetStr("L_SelectKoz1_", CARDS.W_L, activityDiD, Pack),
					P(28),Color.argb(255, 255, 255, 0), 0, Wi,
					bMast1-P(75),(byte)1);
			BMIn = CARDS.Popup(BMIn);

			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			if(N1==1) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"o",1);}
			if(N1==2) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"g",1);}

			SS=SSPass;BMIn=CARDS.SayPlayers(BMIn,SS,"g",2);

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,true);

			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			for(byte i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,i,(CARDS.Hod==i),Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn, CARDS.d[24],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			return BMIn;
		}

		// bidding, second round: answers
		if(((CARDS.XX==22)&(CARDS.YY>=1))|((CARDS.XX==21)&(CARDS.YY==0))){

			WasEtap2=true;

			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}
			String SS="";
			// XX 21 is the computer naming a suit through TorgCoInt2; XX 22 with YY 1..4 is the
			// player's suit choice in ч, б, к, п order, and YY 5 is a pass.
			if(CARDS.XX==21){
				SS=TorgCoInt2(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.cards_k[1]);
				if (SS.substring(0,1).equals("и")) {BMIn=CARDS.SayPlayers(BMIn,SSPlay,"b",1);Who_Gl=1;
					CARDS.GSound="S_DiPlay"; CARDS.Koz=SS.substring(1,2);}
				else {BMIn=CARDS.SayPlayers(BMIn,SSPass,"o",1);CARDS.GSound="S_DiPass";}

				if(N1==1) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"g",2);}
				if(N1==2) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"o",2);}
			}

			if(CARDS.XX==22){
				if(CARDS.YY<=4) {
					BMIn=CARDS.SayPlayers(BMIn,SSPlay,"b",2);Who_Gl=2;CARDS.GSound="S_DiPlay";
				}
				else {
					BMIn=CARDS.SayPlayers(BMIn,SSPass,"o",2);CARDS.GSound="S_DiPass";
				}

				if(N1==1) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"o",1);}
				if(N1==2) {SS=SSPass; BMIn=CARDS.SayPlayers(BMIn,SS,"g",1);}
				if(CARDS.YY==1) CARDS.Koz="ч";
				if(CARDS.YY==2) CARDS.Koz="б";
				if(CARDS.YY==3) CARDS.Koz="к";
				if(CARDS.YY==4) CARDS.Koz="п";
			}

			boolean B1=true;
			// Computer passed first: the player chooses next. If both pass, whether the computer
			// at 21 or the player at 22 passed last, the deal drops to XX 5 with YY 1, so nothing
			// is scored and Next starts a new deal.
			if((Who_Gl==0)&(CARDS.XX==21)&(N1==1)&B1) {
				CARDS.XX=22;CARDS.YY=0;
				B1=false;
			}

			if((Who_Gl==0)&(CARDS.XX==21)&(N1==2)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSNext,"","","red",0,true);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);
				CARDS.XX=5;CARDS.YY=1;
				B1=false;
			}

			if((Who_Gl==0)&(CARDS.XX==22)&(N1==1)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSNext,"","","red",0,true);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);
				CARDS.XX=5;CARDS.YY=1;
				B1=false;
			}

			// The player passed first, so the computer answers next.
			if((Who_Gl==0)&(CARDS.XX==22)&(N1==2)&B1) {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSPlay,"","","red",0,false);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=21;CARDS.YY=0;
			}

			// A maker in this round may have changed the trump, so both hands are re-sorted for
			// it.
			if(Who_Gl!=0) {
				for(byte j=1; j<=2; j++){
					Cards1=Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],(byte)0,(byte)2,CARDS.Koz);
					for(byte i=1; i<=5; i++){
						CARDS.cards_i[j][i]=Cards1.CaI[i];
						CARDS.cards_j[j][i]=Cards1.CaJ[i];
						CARDS.cards_k[j][i]=Cards1.CaK[i];
						CARDS.Kol_Cards[j]=Cards1.KolC;
					}
					BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				}
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
				CARDS.XX=13; CARDS.YY=0;
			}

			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn, (byte)i, CARDS.Hod==i, Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}
			BMIn = Go_koloda(BMIn, CARDS.d[24],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,
					CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			if((Who_Gl==0)&((CARDS.XX==21)|(CARDS.XX==22))) CARDS.Invalidate=true;
			if((Who_Gl==0)&(CARDS.XX==21)) NadoWait=2;

			// At XX 22 the method continues, but no later stage matches 22, so it ends at the
			// final return; the Invalidate set above brings up the suit-choice screen.
			if(CARDS.XX==22) {}
			else return BMIn;
		}

		// the dealer takes the turned-up card
		if((CARDS.XX==33)&(CARDS.YY==1)) if(!CARDS.Move) {

			// Clearing VSK and deck slot 24 removes the card from the deck drawing while it flies
			// to the centre of the dealer's hand area.
			VSK="##";
			if(Who_Gl==2) SCards[6]=CARDS.d[24];
			ChooseI[1]=CARDS.d[24]; ChooseJ[1]=CARDS.e[24]; ChooseK[1]=CARDS.q[24];
			CARDS.d[24]="##";

			CardFly=ChooseI[1];
			CARDS.x_FlyCard=CARDS.Xa+P(12);
			CARDS.y_FlyCard=CARDS.Xb+P(40);
			CARDS.x_FlyFrom=CARDS.x_FlyCard;
			CARDS.y_FlyFrom=CARDS.y_FlyCard;

			if(Diler==1) {
				CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
				CARDS.y_FlyTo=CARDS.Kb[1];
			}

			if(Diler==2) {
				CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;
				CARDS.y_FlyTo=CARDS.Kb[2];
			}

			CARDS.Move=true;
		}

		// Player 2, as dealer, now holds six cards and must tap one to discard; Touch sets
		// Num_Click and YY 2.
		if((CARDS.XX==33)&(CARDS.YY==3)){
			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}
			BMIn=CARDS.SayPlayers(BMIn, CARDS.Names[1],"y", 1);
			BMIn=CARDS.SayPlayers(BMIn, CARDS.Names[2],"y", 2);

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SSPass,"","","red",0,false);
			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			return BMIn;
		}

		// the dealer discards one card to the deck
		if((CARDS.XX==33)&(CARDS.YY==2)) if(!CARDS.Move) {
			// The computer discards by Out1Card, while the player's choice comes from the tapped
			// slot in Num_Click.
			byte Log=1;
			if(Diler==1) Log=Out1Card(CARDS.cards_i[1],CARDS.Koz);
			if(Diler==2) Log=CARDS.Num_Click;

			ChooseI[1]=CARDS.cards_i[Diler][Log];
			ChooseJ[1]=CARDS.cards_j[Diler][Log];
			ChooseK[1]=CARDS.cards_k[Diler][Log];

			// Slot positions are taken before the card is removed, so the flight starts where the
			// tapped card was drawn.
			if(Diler==2)
				LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);

			// Re-finds the slot by value, then empties it and re-sorts, which brings the hand back
			// to five cards.
			Log=FindCard(CARDS.cards_i[Diler],ChooseI[1]);
			CARDS.cards_i[Diler][Log]="##";
			CARDS.cards_j[Diler][Log]=99;
			CARDS.cards_k[Diler][Log]=99;
			Cards1=Porydok(CARDS.cards_i[Diler],CARDS.cards_j[Diler],CARDS.cards_k[Diler],(byte)0,(byte)2,CARDS.Koz);
			for(byte k=1; k<=7; k++){
				CARDS.cards_i[Diler][k]=Cards1.CaI[k];
				CARDS.cards_j[Diler][k]=Cards1.CaJ[k];
				CARDS.cards_k[Diler][k]=Cards1.CaK[k];
				CARDS.Kol_Cards[Diler]=Cards1.KolC;
			}

			CardFly=ChooseI[1];
			// The computer's discard flies face down.
			if(Diler==1) CardFly="00";

			if(Diler==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
			if(Diler==2) CARDS.x_FlyCard=LKoIm[Log];
			CARDS.y_FlyCard=CARDS.Kb[Diler];
			CARDS.x_FlyFrom=CARDS.x_FlyCard;
			CARDS.y_FlyFrom=CARDS.y_FlyCard;

			CARDS.x_FlyTo=CARDS.Xa+P(12);
			CARDS.y_FlyTo=CARDS.Xb+P(40);

			CARDS.Move=true;
		}

		// Draws the table with the trick counts and a live Ok; YY is set to 1 on every call.
		if((CARDS.XX==43)&(CARDS.YY>=0)) {
			CARDS.YY=1;
			BMIn=CARDS.Popup(BMIn);

			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX,  j, CARDS.Kol_Cards[j]);
			}
			for(byte i=1; i<=2; i++){BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);}

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);

			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn, (byte)i, CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

			return BMIn;
		}

		// waiting for the player's card
		if((CARDS.XX==2)&(CARDS.YY==0)) {
			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}
			// When the computer led (Hod 1), its card is already on the table at its play spot.
			if(CARDS.Hod==1) BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[1], CARDS.jhod[1]);

			for(int i=1; i<=2; i++){
				BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);
			}

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);
			BMIn = TablizaN1(BMIn, activityDiD,Pack);
			// A refused card leaves GLog set, so the message is drawn until a legal card is
			// tapped.
			if(CARDS.GLog!=0) BMIn=DrawErMan(BMIn, activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
			}
			BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
			return BMIn;
		}

		// a card leaves a hand for the table
		if((!CARDS.Move&(CARDS.XX==1)&(CARDS.YY==1))|(!CARDS.Move&(CARDS.XX==2)&(CARDS.YY==1))) {
			byte Na6Hod=1;
			// The computer leads when Karta_Hod[1] is "##", which is set at the deal and after
			// every trick, and otherwise answers that card.
			if(CARDS.XX==1) {
				Na6Hod=Hod_Alls(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.cards_k[1], CARDS.Karta_Hod[1], CARDS.Dost_Hod[1], CARDS.Dost_HodQ[1], Geld[1],
						DSco[1], CARDS.Bito, CARDS.Koz, SNoMast, SCards);
			}
			if(CARDS.XX==2) Na6Hod=CARDS.Num_Click;

			// Positions before removal give the tapped card's x; the computer's card starts from
			// the centre of its hidden hand area.
			LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
			CardFly=CARDS.cards_i[CARDS.XX][Na6Hod];

			if(CARDS.XX==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
			if(CARDS.XX==2) CARDS.x_FlyCard=LKoIm[Na6Hod];
			CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom=CARDS.x_FlyCard;
			CARDS.y_FlyFrom=CARDS.y_FlyCard;

			CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

			ChooseI[1]=CARDS.cards_i[CARDS.XX][Na6Hod];
			ChooseJ[1]=CARDS.cards_j[CARDS.XX][Na6Hod];
			ChooseK[1]=CARDS.cards_k[CARDS.XX][Na6Hod];

			CARDS.Mast_Hod=CARDS.cards_i[CARDS.XX][Na6Hod].substring(1,2);

			CARDS.cards_i[CARDS.XX][Na6Hod]="##";
			CARDS.cards_j[CARDS.XX][Na6Hod]=99;
			CARDS.cards_k[CARDS.XX][Na6Hod]=99;

			Cards1=Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte)2,CARDS.Koz);

			for(Na6Hod=1; Na6Hod<=9; Na6Hod++){
				CARDS.cards_i[CARDS.XX][Na6Hod]=Cards1.CaI[Na6Hod];
				CARDS.cards_j[CARDS.XX][Na6Hod]=Cards1.CaJ[Na6Hod];
				CARDS.cards_k[CARDS.XX][Na6Hod]=Cards1.CaK[Na6Hod];
				CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;
			}

			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			// Setting Move makes the animation block further down run in this same call.
			CARDS.Move=true;

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,false);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);
			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
			}
		}

		// trick complete, waiting for Ok
		if((CARDS.XX==3)&(CARDS.YY==0)) {
			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			// Karta_Hod[1] is drawn at the leader's play spot (HodWas) and Karta_Hod[2] at the
			// other player's.
			BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);

			byte Other;
			if(CARDS.HodWas==1) Other=2; else Other=1;
			BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[2],CARDS.ihod[Other],CARDS.jhod[Other]);

			for(int i=1; i<=2; i++){
				BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);
			}

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0,false);

			BMIn=TablizaN1(BMIn,activityDiD,Pack);
			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

			return BMIn;
		}

		// trick cards fly to the winner
		if((CARDS.XX==3)&(CARDS.YY>=1)&!CARDS.Move)  {

			// YY 1 sends the lead card and YY 2 the reply, each from its play spot; the trick slot
			// is cleared and the card is appended to Bito at Och_Bito.
			CardFly=CARDS.Karta_Hod[CARDS.YY];
			byte Other=1;

			if(CARDS.YY==1) {
				CARDS.x_FlyCard=CARDS.ihod[CARDS.HodWas];
				CARDS.y_FlyCard=CARDS.jhod[CARDS.HodWas];
			}
			if(CARDS.YY==2) {
				if(CARDS.HodWas==1) Other=2; else Other=1;
			}

			if(CARDS.YY==2) {
				CARDS.x_FlyCard=CARDS.ihod[Other];
				CARDS.y_FlyCard=CARDS.jhod[Other];
			}

			CARDS.x_FlyFrom=CARDS.x_FlyCard;
			CARDS.y_FlyFrom=CARDS.y_FlyCard;

			CARDS.Karta_Hod[CARDS.YY]="##";
			CARDS.Dost_Hod[CARDS.YY]=99;
			CARDS.Dost_HodQ[CARDS.YY]=99;

			CARDS.Bito[CARDS.Och_Bito]=CardFly;
			CARDS.Och_Bito++;

			// CARDS.Hod now holds the trick winner; the card flies off the top edge for player 1
			// and below height Hi for player 2.
			if((CARDS.Hod)==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=-CARDS.HCard;}
			if((CARDS.Hod)==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=Hi;}

			CARDS.Move=true;
		}

		// animation of a flying card
		if(((CARDS.XX>=1)&(CARDS.XX<=3)&(CARDS.Move))|
				((CARDS.XX==33)&(CARDS.YY>=1)&(CARDS.Move))) {
			BMIn=CARDS.Popup(BMIn);
			for(byte j=1; j<=2; j++){
				BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			for(int i=1; i<=2; i++){
				BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);
			}

			if((CARDS.XX>=1)&(CARDS.XX<=3)) {
				if(!CARDS.Karta_Hod[1].equals("##")) BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);
				byte Other;
				if (CARDS.HodWas==1) Other=2; else Other=1;
				if(!(CARDS.Karta_Hod[2].equals("##"))) BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[2],CARDS.ihod[Other],CARDS.jhod[Other]);
			}

			String SS="Ok";

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS,"","","red",0,false);
			if(CARDS.XX<=3) SS=S8;
			if(CARDS.XX==33) SS=SSPass;
			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS,"","","red",0,false);

			BMIn = TablizaN1(BMIn,activityDiD,Pack);
			// Trick counts are shown in the panels during play but left out while the dealer
			// exchanges at XX 33.
			if((CARDS.XX<=3)|(CARDS.XX==35)) {
				for(byte i=1; i<=2; i++){
					BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
				}
			}

			if((CARDS.XX>=31)&(CARDS.XX!=35)) {
				for(byte i=1; i<=2; i++){
					BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,CARDS.M1,activityDiD,Pack);
				}
			}

			BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

			// move the card along the line, one pixel per step on the longer axis
			for(byte i=1; i<=((CARDS.O_Speed-1)*10+1); i++){
				// Each call moves (O_Speed - 1) * 10 + 1 pixels, for example 21 at O_Speed 3. The
				// other coordinate comes from linear interpolation with integer division, so a
				// flight from (0,0) to (100,40) is at (21,8) after 21 steps.
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom))
				{ CARDS.x_FlyCard++; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.x_FlyTo<CARDS.x_FlyFrom))
				{ CARDS.x_FlyCard--; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom))
				{ CARDS.y_FlyCard++; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.y_FlyTo<CARDS.y_FlyFrom))
				{ CARDS.y_FlyCard--; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
				if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))break;
			}
			if(CardFly.equals("00"))
				BMIn=CARDS.Card_B(BMIn, CARDS.x_FlyCard,CARDS.y_FlyCard);
			else
				BMIn=CARDS.Card_W(BMIn,CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);

			// The card has not arrived yet: pause 3 ms and request another frame; the rest of the
			// stage runs only on arrival.
			if((CARDS.x_FlyCard!=CARDS.x_FlyTo) | (CARDS.y_FlyCard!=CARDS.y_FlyTo)) {
				try {
					Thread.sleep(4-1);
				} catch (InterruptedException e) {
				}
				CARDS.Invalidate=true;
				return BMIn;
			}

			if((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {
				CARDS.Move=false;

				// The turned-up card arrives and is added as the dealer's sixth card before the
				// hand is re-sorted; YY 3 then waits for the player's discard, or YY 2 lets the
				// computer discard at once.
				if((CARDS.XX==33)&(CARDS.YY==1)) {
					byte Hor=Diler;
					byte Ver=(byte)(CARDS.Kol_Cards[Hor]+1);
					CARDS.cards_i[Hor][Ver]=ChooseI[1];
					CARDS.cards_j[Hor][Ver]=ChooseJ[1];
					CARDS.cards_k[Hor][Ver]=ChooseK[1];
					CARDS.Kol_Cards[Hor]=(byte)(CARDS.Kol_Cards[Hor]+1);
					Cards1=Porydok(CARDS.cards_i[Hor],CARDS.cards_j[Hor],CARDS.cards_k[Hor],(byte)0,(byte)2,CARDS.Koz);
					for(Ver=1; Ver<=6; Ver++){
						CARDS.cards_i[Hor][Ver]=Cards1.CaI[Ver];
						CARDS.cards_j[Hor][Ver]=Cards1.CaJ[Ver];
						CARDS.cards_k[Hor][Ver]=Cards1.CaK[Ver];
						CARDS.Kol_Cards[Hor]=Cards1.KolC;
					}

					for(byte j=1; j<=2; j++){
						BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
					}
					CARDS.GSound="S_HodsDo";
					CARDS.YY=3;
					if(Diler==1) CARDS.YY=2;
					CARDS.Invalidate=true;
					return BMIn;
				}

				// The discard arrives and goes under the deck at slot 24, and the hands are saved
				// for the end screen. Play then starts with CARDS.Hod leading, and YY 1 makes the
				// computer act without a tap.
				if((CARDS.XX==33)&(CARDS.YY==2)) {
					CARDS.d[24]=ChooseI[1];
					CARDS.e[24]=ChooseJ[1];
					CARDS.q[24]=ChooseK[1];

					BMIn=Go_koloda(BMIn,"##","##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
					CARDS.GSound="S_HodsDo";
					for(int i=1; i<=2; i++){
						for(byte j=1; j<=6; j++){
							SaveCardsI[i][j]=CARDS.cards_i[i][j];
							SaveCardsJ[i][j]=CARDS.cards_j[i][j];
						}
					}

					CARDS.XX=CARDS.Hod;
					CARDS.HodWas=CARDS.XX;
					CARDS.YY=0;
					if(CARDS.XX==1) CARDS.YY=1;

					CARDS.Invalidate=true;
					return BMIn;
				}

				// A played card lands and becomes the lead (Number_Hod 1) or the reply (2) of the
				// trick.
				if((CARDS.XX==1)|(CARDS.XX==2)) {
					CARDS.Karta_Hod[CARDS.Number_Hod]=ChooseI[1];
					CARDS.Dost_Hod[CARDS.Number_Hod]=ChooseJ[1];
					CARDS.Dost_HodQ[CARDS.Number_Hod]=ChooseK[1];
					ChooseI[1]="##";
					ChooseJ[1]=99;
					ChooseK[1]=99;

					for(byte i=1; i<=2; i++){
						if(!CARDS.Karta_Hod[i].equals("##")) BMIn=CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[CARDS.XX],CARDS.jhod[CARDS.XX]);
					}
					CARDS.GSound="S_HodsDo";
					String[] KH=new String[3];
					byte[] DH=new byte[3];
					for(byte i=1; i<=2; i++){
						KH[i]=CARDS.Karta_Hod[i];
						DH[i]=CARDS.Dost_Hod[i];
					}
					for(byte i=1; i<=2; i++){
						if((CARDS.Koz.equals("ч")) & CARDS.Karta_Hod[i].equals("Вб" )) { KH[i]="Sч"; DH[i]=7;}
						if((CARDS.Koz.equals("б")) & CARDS.Karta_Hod[i].equals("Вч" )) { KH[i]="Sб"; DH[i]=7;}
						if((CARDS.Koz.equals("к")) & CARDS.Karta_Hod[i].equals("Вп" )) { KH[i]="Sк"; DH[i]=7;}
						if((CARDS.Koz.equals("п")) & CARDS.Karta_Hod[i].equals("Вк" )) { KH[i]="Sп"; DH[i]=7;}
						if(  CARDS.Karta_Hod[i].equals("В"+CARDS.Koz)) { DH[i]=8;}
					}

					// Mast_Hod is the led suit after jack remapping, so a led same-colour jack
					// counts as trump.
					CARDS.Mast_Hod=KH[1].substring(1,2);

					// the player did not follow suit, so that suit is gone from the player's hand
					if((CARDS.Hod==1)&(CARDS.Number_Hod!=1)&
							(!CARDS.Mast_Hod.equals(KH[CARDS.Number_Hod].substring(1,2))))
					{
						if(CARDS.Mast_Hod.equals("ч")) SNoMast[1]=true;
						if(CARDS.Mast_Hod.equals("б")) SNoMast[2]=true;
						if(CARDS.Mast_Hod.equals("к")) SNoMast[3]=true;
						if(CARDS.Mast_Hod.equals("п")) SNoMast[4]=true;
					}

					// When the computer led, the player's reply is removed from SCards.
					if ((CARDS.Hod)==1)if ((CARDS.Number_Hod)!=1)
						for(byte i=1; i<=10; i++){
							if(SCards[i].equals(CARDS.Karta_Hod[2])) SCards[i]="##";
						}

					// The turn passes to the other player, 1 and 2 swapping; YY 1 lets the
					// computer act by itself, while YY 0 waits for a tap. After the second card,
					// Posle_Hoda_Look sets the winner, who is credited with the trick in DSco.
					CARDS.Number_Hod++;
					CARDS.XX++;
					if(CARDS.XX==3) CARDS.XX=1;
					if(CARDS.XX==1) CARDS.YY=1;
					if(CARDS.XX==2) CARDS.YY=0;
					if(CARDS.Number_Hod==3) {
						CARDS.XX=3;CARDS.YY=0;
						Posle_Hoda_Look();
						DSco[CARDS.Hod]=DSco[CARDS.Hod]+1;
						CARDS.Number_Hod=1;
						CARDS.Num_h++;
					}

					CARDS.Invalidate=true;
					return BMIn;
				}

				// Both trick cards fly in turn (YY 1, then 2). At YY 3 the winner leads the next
				// trick, or, when player 1 has no cards left, the deal ends and the scoring block
				// below runs in this same call.
				if(CARDS.XX==3) {
					CARDS.YY++;
					if(CARDS.YY==2) {
						CARDS.Invalidate=true;
						return BMIn;
					}
					if(CARDS.YY==3) {
						CARDS.XX=CARDS.Hod; CARDS.HodWas=CARDS.Hod; CARDS.YY=0;
						if(CARDS.XX==1) CARDS.YY=1;
						if(CARDS.Kol_Cards[1]!=0) {
							CARDS.Invalidate=true;
							return BMIn;
						}
					}
					CARDS.XX=5; CARDS.YY=0;
				}
			}
		}

		// end of the deal: scoring
		if(CARDS.XX==5){
			if(O_ShowEnd) {
				for(byte i=1; i<=2; i++){
					for(byte j=1; j<=6; j++){
						CARDS.cards_i[i][j]=SaveCardsI[i][j];
						CARDS.cards_j[i][j]=SaveCardsJ[i][j];
					}
				}
				// The card count is fixed at five for the end display of the saved hands.
				CARDS.Kol_Cards[1]=5;
				CARDS.Kol_Cards[2]=5;
				for(byte j=1; j<=2; j++){
					BMIn=DrawCards(BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				}
			}

			int[] SSS= new int[3];
			SSS[1]=CARDS.M1;
			SSS[2]=CARDS.M1;

			// A maker with two tricks or fewer gives the other player 2. Three or four tricks give
			// the maker 1, and all five give 2. With Who_Gl 0 nobody scores. YY 0 (the first
			// drawing of this screen) adds the deal, so it counts once however often it is drawn.
			if((Who_Gl==1)&(DSco[1]<=2))
			{if(CARDS.YY==0) Geld[2]=Geld[2]+2; SSS[2]=2; Win=2;}
			if((Who_Gl==1)&((DSco[1]==3)|(DSco[1]==4)))
			{if(CARDS.YY==0) Geld[1]=Geld[1]+1; SSS[1]=1; Win=1;}

			if((Who_Gl==1)&(DSco[1]==5))
			{if(CARDS.YY==0) Geld[1]=Geld[1]+2; SSS[1]=2; Win=1;}

			if((Who_Gl==2)&(DSco[2]<=2))
			{if(CARDS.YY==0) Geld[1]=Geld[1]+2; SSS[1]=2; Win=1;}

			if((Who_Gl==2)&((DSco[2]==3)|(DSco[2]==4)))
			{if(CARDS.YY==0) Geld[2]=Geld[2]+1; SSS[2]=1; Win=2;}

			if((Who_Gl==2)&(DSco[2]==5))
			{if(CARDS.YY==0) Geld[2]=Geld[2]+2; SSS[2]=2; Win=2;}

			// Res is the match balance from player 2's side, ten per point: Geld 7 against 4 gives
			// 30.
			CARDS.Res=(Geld[2]-Geld[1])*10;
			BMIn=CARDS.Popup(BMIn);
			for(int i=1; i<=2; i++){
				BMIn=CARDS.SayPlayers(BMIn,CARDS.Names[i],"y",i);
			}

			BMIn = TablizaN1(BMIn,activityDiD,Pack);

			for(int i=1; i<=2; i++){
				BMIn=TabPlayers(BMIn,(byte)i,CARDS.Hod==i, Geld[i],CARDS.M1,CARDS.M1, DSco[i],activityDiD,Pack);
			}

			BMIn=Go_koloda(BMIn, VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

			// At 7 points the match is over: YY 2 makes Touch ignore Next, and a result frame with
			// Res is drawn.
			boolean BPobeda=Geld[1]>=7 | Geld[2]>=7;
			if(!BPobeda){
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSNext,"","","red",0,true);
				CARDS.YY=1;
			} else {
				BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SSNext,"","","red",0,false);
				CARDS.YY=2;
			}

			BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,S8,"","","red",0, BPobeda);

			if(BPobeda) {
				int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
				Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null, new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)),paint);

				BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_", CARDS.W_L, activityDiD, Pack),
						P(30), Color.BLUE, 0, Wi, Hi/2-P(20),(byte)4);
				BMIn = GAMES.MyWrite3D(BMIn, CARDS.Res+"", P(30), Color.RED, 0, Wi, Hi/2+P(30),(byte)4);
			}

			// Within a match the sound follows the deal's winner; at match end it follows the sign
			// of Res.
			if(!BPobeda) {
				if(Win==2)
				{CARDS.GSound="S_KoGutX";
				}else {
					CARDS.GSound="S_KoBadX";
				}
			}else{
				if(CARDS.Res>=0) CARDS.GSound="S_KoGood";
				else
					CARDS.GSound="S_KoBads";
			}

			return BMIn;
		}

		return BMIn;
	}

	public static final TEu2Touch Touch(boolean DoIt , float touchX , float touchY ,
			int Mode , byte Pula , boolean Move, int WCard, int HCard)
	{
		// Every handler needs Mode 1, a hit inside its region with strict bounds, and DoIt still
		// true; the first handler that fires clears DoIt, so one tap causes at most one state
		// change.
		int[] LKoIm;
		TEu2Touch Result = new TEu2Touch();
		Result.GSound="";

		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<(CARDS.xBtn7+CARDS.KnopL))&(touchY>CARDS.yBtn7)&(touchY<(CARDS.yBtn7+CARDS.KnopH)))
		{
			// From the new-deal screen XX becomes N1 + 10; DoIt is cleared first, so the XX 12
			// handler below cannot also take this tap.
			if(CARDS.XX==0) {
				DoIt=false;
				CARDS.XX=(byte)( N1+10);
				CARDS.YY=0;
			}
		}

		// The player's round-one answer: Play sets YY 1 and Pass sets YY 2, both read by
		// DrawGame080.
		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<(CARDS.xBtn7+CARDS.KnopL))&(touchY>CARDS.yBtn7)&(touchY<(CARDS.yBtn7+CARDS.KnopH))&(CARDS.XX==12))
		{
			if(CARDS.YY==0)
			{
				DoIt=false;
				CARDS.YY=1;
			}
		}

		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn8)&(touchX<(CARDS.xBtn8+CARDS.KnopL))&(touchY>CARDS.yBtn8)&(touchY<(CARDS.yBtn8+CARDS.KnopH))&(CARDS.XX==12))
		{
			if(CARDS.YY==0)
			{
				DoIt=false;
				CARDS.YY=2;
			}
		}

		// Suit buttons set YY 1..4 in ч, б, к, п order; the suit refused in round one does not
		// respond.
		if(DoIt&(Mode==1)&(touchX>aMast1)&(touchX<cMast1)&(touchY>bMast1)&(touchY<dMast1)&(CARDS.XX==22))
		{
			if(CARDS.YY==0){
				if(!CARDS.Koz.equals("ч")) {DoIt=false;CARDS.YY=1;}
			}
		}

		if(DoIt&(Mode==1)&(touchX>aMast2)&(touchX<cMast2)&(touchY>bMast2)&(touchY<dMast2)&(CARDS.XX==22))
		{
			if(CARDS.YY==0){
				if(!CARDS.Koz.equals("б"))  {DoIt=false;CARDS.YY=2;}
			}
		}

		if(DoIt&(Mode==1)&(touchX>aMast3)&(touchX<cMast3)&(touchY>bMast3)&(touchY<dMast3)&(CARDS.XX==22))
		{
			if(CARDS.YY==0){
				if( !CARDS.Koz.equals("к")) {DoIt=false;CARDS.YY=3;}
			}
		}

		if(DoIt&(Mode==1)&(touchX>aMast4)&(touchX<cMast4)&(touchY>bMast4)&(touchY<dMast4)&(CARDS.XX==22))
		{
			if(CARDS.YY==0){
				if( !CARDS.Koz.equals("п")  ) {DoIt=false;CARDS.YY=4;}
			}
		}

		// Pass in round two sets YY 5.
		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn8)&(touchX<(CARDS.xBtn8+CARDS.KnopL))&(touchY>CARDS.yBtn8)&(touchY<(CARDS.yBtn8+CARDS.KnopH))&(CARDS.XX==22))
		{
			if(CARDS.YY==0)
			{
				DoIt=false;
				CARDS.YY=5;
			}
		}

		// Ok after bidding: in round one the dealer first takes the turned-up card (XX 33, YY 1);
		// after round two, play starts with CARDS.Hod leading, and YY 1 lets the computer act.
		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<(CARDS.xBtn7+CARDS.KnopL))&(touchY>CARDS.yBtn7)&(touchY<(CARDS.yBtn7+CARDS.KnopH))&(CARDS.XX==13))
		{
			if(CARDS.YY==0)
			{
				DoIt=false;
				if(!WasEtap2) {CARDS.XX=33; CARDS.YY=1;}
				else {CARDS.XX=CARDS.Hod; CARDS.HodWas=CARDS.XX; CARDS.YY=0;
					if(CARDS.XX==1) CARDS.YY=1;
				}
			}
		}

		// the dealer (player) picks the card to discard
		if(DoIt&(Mode==1)&(touchX>CARDS.Ka[2])&(touchX<CARDS.Kc[2])&(touchY>CARDS.Kb[2])&(touchY<CARDS.Kd[2])&(CARDS.XX==33))
		{
			if(CARDS.YY==3){
				// Card i covers x from LKoIm[i] to LKoIm[i+1] - 1, and the last card covers its
				// full width WCard from LKoIm[Kol_Cards]; LKoIm must hold Kol_Cards + 1 entries.
				// Num_Click stays 0 on a miss, which leaves the stage unchanged.
				LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
				CARDS.Num_Click=0;
				for(int i=1; i<=CARDS.Kol_Cards[2]; i++){
					if(((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1))&(!CARDS.cards_i[2][i].equals("##"))) CARDS.Num_Click=(byte)i;
				}
				if(((touchX>=LKoIm[CARDS.Kol_Cards[2]])& (touchX<=LKoIm[CARDS.Kol_Cards[2]]+WCard-1))&(!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) CARDS.Num_Click=CARDS.Kol_Cards[2];

				if(CARDS.Num_Click!=0)
				{
					DoIt=false;
					CARDS.YY=2;
				}
			}
		}

		// the player picks a card to play; a reply must follow suit if possible
		if(DoIt&(Mode==1)&(touchX>CARDS.Ka[2])&(touchX<CARDS.Kc[2])&(touchY>CARDS.Kb[2])&(touchY<CARDS.Kd[2])&(CARDS.XX==2))
		{
			byte Log;
			if(CARDS.YY==0){
				LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
				CARDS.Num_Click=0;
				for(int i=1; i<=CARDS.Kol_Cards[2]; i++){
					if(((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1))&(!CARDS.cards_i[2][i].equals("##"))) CARDS.Num_Click=(byte)i;
				}
				if(((touchX>=LKoIm[CARDS.Kol_Cards[2]])& (touchX<=LKoIm[CARDS.Kol_Cards[2]]+WCard-1))&(!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) CARDS.Num_Click=CARDS.Kol_Cards[2];

				if(CARDS.Num_Click!=0) {
					String CaII[] = new String[7];
					Log=0;
					// A reply to the computer's lead must follow the led suit when the hand holds
					// it, comparing suits after jack remapping. With trump ч the computer leads
					// Вб, read as Sч, so a player holding 9ч who taps Кб is refused.
					if(CARDS.Hod==1) {
						for(int i=1; i<=6; i++){
							CaII[i]=CARDS.cards_i[2][i];
						}
						for(int i=1; i<=6; i++){
							if(CARDS.Koz.equals("ч") & CaII[i].equals("Вб")) CaII[i]="Sч";
							if(CARDS.Koz.equals("б") & CaII[i].equals("Вч")) CaII[i]="Sб";
							if(CARDS.Koz.equals("к") & CaII[i].equals("Вп")) CaII[i]="Sк";
							if(CARDS.Koz.equals("п") & CaII[i].equals("Вк")) CaII[i]="Sп";
						}

						String CaH=CARDS.Karta_Hod[1];
						if((CARDS.Koz.equals("ч")) & CaH.equals("Вб")) { CaH="Sч";}
						if((CARDS.Koz.equals("б")) & CaH.equals("Вч")) { CaH="Sб";}
						if((CARDS.Koz.equals("к")) & CaH.equals("Вп")) { CaH="Sк";}
						if((CARDS.Koz.equals("п")) & CaH.equals("Вк")) { CaH="Sп";}
						if(!(CaH.substring(1,2).equals( CaII[CARDS.Num_Click].substring(1,2)))
								& Is_Mast(CaII, CaH.substring(1,2))    )
							Log=1;
					}
					// A refused card plays the error sound and sets GLog so DrawGame080 shows the
					// message; the stage stays at YY 0.
					if(Log!=0) {
						Result.GSound="S_Wrongs";
						CARDS.GLog=Log;
						DoIt=false;
					}

					// A legal card sets YY 1, and DrawGame080 then moves the card in slot
					// Num_Click.
					if(Log==0) {
						CARDS.YY=1;
						CARDS.GLog=0;
						DoIt=false;
					}
				}
			}
		}

		// Ok on a finished trick starts the cards' flight to the winner.
		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<(CARDS.xBtn7+CARDS.KnopL))&(touchY>CARDS.yBtn7)&(touchY<(CARDS.yBtn7+CARDS.KnopH))&(CARDS.XX==3))
		{
			if(CARDS.YY==0)
			{
				DoIt=false;
				CARDS.YY=1;
			}
		}

		// Next after a deal starts another deal (XX 0, YY 2); at match end YY is 2, so this
		// handler does not fire.
		if(DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<(CARDS.xBtn7+CARDS.KnopL))&(touchY>CARDS.yBtn7)&(touchY<(CARDS.yBtn7+CARDS.KnopH))&(CARDS.XX==5))
		{
			if(CARDS.YY==1)
			{
				DoIt=false;
				CARDS.XX=0; CARDS.YY=2;
			}
		}

		Result.DoIt=DoIt;
		// Pula is returned exactly as received.
		Result.Pula=Pula;
		return Result;
	}
}
