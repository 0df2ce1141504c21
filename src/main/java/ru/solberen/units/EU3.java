package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Euchre for three (game 81): seats 1 and 2 are the computer, 3 the player. Each plays for
 * himself, and the maker of the trump plays alone against the other two; nobody goes alone. The
 * deck, the hands and the play helpers are EU2's and EU4's, called with this game's data.
 */
public class EU3 {
	public static class TEu3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static String CardFly;// летящая карта
	public static byte Diler;// диллер
	public static byte N1;// первый после диллера
	public static byte Who_Gl;// кто заказал козырь
	public static String ChooseI="##";
	public static byte ChooseJ, ChooseK;
	public static byte NadoWait=0;
	public static boolean[][] NoMast = new boolean[4][5];//нет масти
	public static boolean WasEtap2=false;
	public static String VSK="##";
	public static String[][] SaveCardsI = new String[4][7];
	public static int[] Geld = new int[4];
	public static int[] DSco = new int[4];
	public static boolean O_ShowEnd = true;
	// Bounds of the four suit buttons shown when choosing the trump
	public static int aMast1=285, bMast1=230, cMast1=335, dMast1=280;
	public static int aMast2=345, bMast2=230, cMast2=395, dMast2=280;
	public static int aMast3=405, bMast3=230, cMast3=455, dMast3=280;
	public static int aMast4=465, bMast4=230, cMast4=515, dMast4=280;

	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	// A card as it counts in play: the jack of the trump's colour is the second trump, "S"+trump
	public static final String Kart(String C) {
		int k="чбкп".indexOf(CARDS.Koz);
		if((k>=0)&&C.equals("В"+"бчпк".charAt(k))) return "S"+CARDS.Koz;
		return C;
	}

	/**
	 * The computer's card (a slot of hand Wh) for place NH of the trick. A lead is EU4's: the
	 * highest trump when it is the best still out and the other two may hold trumps, else FindBig.
	 * Later places follow suit and win the trick if they can, the second place with its highest
	 * card, the last with the lowest that wins; void of the suit, they trump as low as still wins,
	 * and throw their smallest card when nothing wins.
	 */
	public static final byte IntHod(byte Wh, String[] CaI, byte[] CaJ, String[] LHod, byte[] LHodJ, byte NH) {
		String[] CaII = new String[7];
		byte[] CaJJ = new byte[7];
		String[] LH = new String[5];
		byte[] LHJ = new byte[5];
		// the jacks count as the two highest trumps (8 and 7)
		for(int i=1; i<=6; i++){
			CaII[i]=Kart(CaI[i]); CaJJ[i]=CaJ[i];
			if(!CaII[i].equals(CaI[i])) CaJJ[i]=7;
			if(CaI[i].equals("В"+CARDS.Koz)) CaJJ[i]=8;
		}
		for(int i=1; i<=4; i++){
			LH[i]=Kart(LHod[i]); LHJ[i]=LHodJ[i];
			if(!LH[i].equals(LHod[i])) LHJ[i]=7;
			if(LHod[i].equals("В"+CARDS.Koz)) LHJ[i]=8;
		}
		byte Result;
		if(NH==1){
			int k="чбкп".indexOf(CARDS.Koz)+1;
			boolean B1=NoMast[Wh%3+1][k]&NoMast[(Wh+1)%3+1][k];
			// the four highest trumps in order; the hand's best is the best out when all above it are in Bito
			String[] T={"В"+CARDS.Koz, EU4.SameColourJack(CARDS.Koz), "Т"+CARDS.Koz, "К"+CARDS.Koz};
			boolean Top=false, Out=true;
			for(int i=0; (i<4)&Out&!Top; i++){
				if(EU4.Is_Card(6, CaI, T[i])) Top=true;
				else Out=EU4.Is_Card(20, CARDS.Bito, T[i]);
			}
			if(!B1&Top) Result=EU4.FindMaxDostMast(CaII, CaJJ, CARDS.Koz);
			else Result=EU4.FindBig(CaII, CaJJ, CARDS.Koz);
		} else {
			String M=LH[1].substring(1,2);
			byte k=EU4.WhoVz(LH, LHJ, CARDS.Koz);
			String W=LH[k].substring(1,2);
			byte D=LHJ[k];
			if(EU4.Is_Mast(6, CaII, M)) {
				Result=EU4.FindMinDostMast(CaII, CaJJ, M);
				if(W.equals(M)&(EU4.MaxDostMast(CaII, CaJJ, M)>D)) {
					if(NH==3) Result=EU4.FindMinDostMastX(CaII, CaJJ, M, D);
					else Result=EU4.FindMaxDostMast(CaII, CaJJ, M);
				}
			} else if(EU4.Is_Mast(6, CaII, CARDS.Koz)&(!W.equals(CARDS.Koz)|(EU4.MaxDostMast(CaII, CaJJ, CARDS.Koz)>D))) {
				if(!W.equals(CARDS.Koz)) D=0;
				Result=EU4.FindMinDostMastX(CaII, CaJJ, CARDS.Koz, D);
			} else Result=EU4.FindSmall(CaII, CaJJ, CARDS.Koz);
		}
		return Result;
	}

	/**
	 * The score panel: the deal number out of MaxKons, and the pula until the trump is made, its
	 * suit's icon after.
	 */
	public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
		String S=""+CARDS.Kon[CARDS.NPlayer];
		if(GAMES.AcGameOn) S=""+(CARDS0.AcGame.KonL+1);
		S=CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
		BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte)1);
		S=CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack)+" "+CARDS.Pula;
		if(Who_Gl==0) BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb+P(45), (byte)1);
		Bitmap[] BM={CARDS.BMCards_Ch00, CARDS.BMCards_Bu00, CARDS.BMCards_Kr00, CARDS.BMCards_Pi00};
		int k="чбкп".indexOf(CARDS.Koz);
		if((Who_Gl!=0)&(k>=0)) c.drawBitmap(BM[k], null, new Rect(CARDS.Za+P(55), CARDS.Zb+P(45), CARDS.Za+P(75), CARDS.Zb+P(65)), paint);
		return BMIn;
	}

	/**
	 * Seat wh's panel: its points (red), its tricks of this deal (green), a hand when it leads the
	 * trick (Hod), the red star for the maker and the blue star for the dealer.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		int a=CARDS.Ta[wh], b=CARDS.Tb[wh];
		c.drawBitmap(CARDS.BMTablo, a, b, null);
		if((CARDS.Hod==wh)&(wh!=3)) c.drawBitmap(CARDS.BMHandR, null, new Rect(a+P(62), b+P(55), a+P(92), b+P(75)), paint);
		if((CARDS.Hod==wh)&(wh==3)) c.drawBitmap(CARDS.BMHandU, null, new Rect(a+P(67), b+P(50), a+P(87), b+P(80)), paint);
		if(Who_Gl==wh) c.drawBitmap(CARDS.BMStarR, null, new Rect(a+P(19), b+P(52), a+P(46), b+P(79)), paint);
		String T=""; if(Geld[wh]>0) T="+"; T=T+Geld[wh];
		BMIn=GAMES.MyWrite(BMIn, T, P(20), Color.RED, a, CARDS.Tc[wh], b+P(22), (byte)1);
		BMIn=GAMES.MyWrite(BMIn, ""+DSco[wh], P(18), Color.argb(255, 0, 128, 0), a+P(105), a+P(140), b+P(58), (byte)1);
		if(wh==Diler) c.drawBitmap(CARDS.BMStarB, null, new Rect(a+P(20), b+P(20), a+P(40), b+P(40)), paint);
		return BMIn;
	}

	// Sorts hand j for the trump (EU4's Porydok) and keeps the count
	static void Sort(int j) {
		CARDS.TCards1 Cards1=EU4.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
		for(byte i=1; i<=6; i++){
			CARDS.cards_i[j][i]=Cards1.CaI[i];
			CARDS.cards_j[j][i]=Cards1.CaJ[i];
			CARDS.cards_k[j][i]=Cards1.CaK[i];
		}
		CARDS.Kol_Cards[j]=Cards1.KolC;
	}

	// Takes card Log from hand s into ChooseI/J/K and starts its flight from where it lies
	static void TakeCard(byte s, byte Log) {
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[s], CARDS.Kc[s], CARDS.Kb[s], CARDS.Kol_Cards[s]);
		CARDS.x_FlyFrom=LKoIm[Log];
		CARDS.y_FlyFrom=CARDS.Kb[s];
		ChooseI=CARDS.cards_i[s][Log];
		ChooseJ=CARDS.cards_j[s][Log];
		ChooseK=CARDS.cards_k[s][Log];
		CardFly=ChooseI;
		CARDS.cards_i[s][Log]="##";
		CARDS.cards_j[s][Log]=99;
		CARDS.cards_k[s][Log]=99;
		Sort(s);
		CARDS.x_FlyCard=CARDS.x_FlyFrom;
		CARDS.y_FlyCard=CARDS.y_FlyFrom;
		CARDS.Move=true;
	}

	// Draws the current game state; CARDS.XX/CARDS.YY select the stage
	public static final Bitmap DrawGame081(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);

		String SS71, SSPlay, SSPass, SSNext, S8;
		SS71=CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
		SSPlay=CARDS.GetStr("L_RPlay_", CARDS.W_L, activityDiD, Pack);
		SSPass=CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
		SSNext=CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
		S8=CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

		// a computer's bid waits 300 ms, once
		if(NadoWait==2){
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
			}
			NadoWait=0;
		}

		// new deal: YY 1 starts a match, YY 2 (Next) a further deal; YY 0 then waits for Deal
		if((CARDS.XX==0)&(CARDS.YY>=1)){
			if(CARDS.YY==1){
				for(int i=1; i<=3; i++) Geld[i]=0;
				CARDS.Pula=1;
			}
			if(CARDS.YY==2) CARDS.Pula++;
			// The deal passes on with Kon + Pula; N1, the seat after the dealer, speaks and leads first.
			Diler=(byte)((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula)%3+1);
			N1=(byte)(Diler%3+1);
			CARDS.Names[1]="PC"; CARDS.Names[2]="PC";
			if (!(GAMES.AcGameOn)) {CARDS.Names[3]=CARDS.Players[CARDS.NPlayer][1];} else {CARDS.Names[3]=GAMES.AcUser.Nick;}
			EU2.b1();
			for(int i=1; i<=24; i++) CARDS.Bito[i]="##";
			// The suit offered in the first round is the turned card's (slot 24).
			CARDS.Koz=CARDS.d[24].substring(1,2);
			// Deck slots 5(j-1)+1..5j go to seat j, slot 6 stays empty for the dealer's pick-up.
			for(byte j=1; j<=3; j++){
				for(int i=1; i<=5; i++){
					CARDS.cards_i[j][i]=CARDS.d[5*(j-1)+i];
					CARDS.cards_j[j][i]=CARDS.e[5*(j-1)+i];
					CARDS.cards_k[j][i]=CARDS.q[5*(j-1)+i];
				}
				CARDS.cards_i[j][6]="##"; CARDS.cards_j[j][6]=99; CARDS.cards_k[j][6]=99;
				Sort(j);
				for(byte i=1; i<=6; i++) SaveCardsI[j][i]=CARDS.cards_i[j][i];
				DSco[j]=0;
				for(int i=1; i<=4; i++) NoMast[j][i]=false;
			}
			// The trick has three places; the fourth stays empty for EU4's Who_Take.
			for(int i=1; i<=4; i++){
				CARDS.Karta_Hod[i]="##";
				CARDS.Dost_Hod[i]=99;
				CARDS.Dost_HodQ[i]=99;
			}
			CARDS.Och=16;
			CARDS.Num_h=1;
			CARDS.Number_Hod=1;
			CARDS.Move=false;
			CARDS.GLog=0;
			Who_Gl=0;
			CARDS.Hod=N1;
			WasEtap2=false;
			VSK=CARDS.d[24];
			CARDS.GSound="S_TasoKo";
			CARDS.YY=0;
		}

		// bidding, first round: seat XX-10 orders the turned suit up or passes; the player (13)
		// answers by Touch: YY 1 play, 2 pass. After the dealer the second round opens.
		if(((CARDS.XX>=11)&(CARDS.XX<=12)&(CARDS.YY==0))|((CARDS.XX==13)&(CARDS.YY>=1))){
			byte s=(byte)(CARDS.XX-10);
			// EU2's bid: the dealer (2) rates the hand with the turned card, another seat (1) without
			if(s!=3) {if(EU2.MakeKoz(CARDS.cards_i[s], (byte)(s==Diler?2:1), CARDS.Koz, CARDS.d[24]).equals(CARDS.Koz)) Who_Gl=s;}
			else if(CARDS.YY==1) Who_Gl=3;
			if(Who_Gl!=0) CARDS.GSound="S_DiPlay"; else CARDS.GSound="S_DiPass";
			CARDS.XX=(byte)(10+s%3+1);
			if(s==Diler) CARDS.XX=(byte)(20+N1);
			CARDS.YY=0;
		}
		// bidding, second round: seat XX-20 names another suit or passes; the player (23) by Touch:
		// YY 1..4 name ч, б, к, п, 5 passes. If the dealer passes too, the deal is dropped unscored.
		else if(((CARDS.XX>=21)&(CARDS.XX<=22)&(CARDS.YY==0))|((CARDS.XX==23)&(CARDS.YY>=1))){
			WasEtap2=true;
			byte s=(byte)(CARDS.XX-20);
			String SS="#";
			if(s!=3) SS=EU2.MakeKoz(CARDS.cards_i[s], (byte)1, "#", CARDS.d[24]);
			if((s==3)&(CARDS.YY<=4)) SS="#чбкп".substring(CARDS.YY, CARDS.YY+1);
			if(!SS.equals("#")) {Who_Gl=s; CARDS.Koz=SS; CARDS.GSound="S_DiPlay";}
			else CARDS.GSound="S_DiPass";
			CARDS.XX=(byte)(20+s%3+1);
			CARDS.YY=0;
			if((s==Diler)&(Who_Gl==0)) CARDS.XX=5;
		}

		// Someone made the trump: the hands are sorted for it, and stage 15 waits for Ok.
		if((Who_Gl!=0)&(CARDS.XX>=11)&(CARDS.XX<=23)&(CARDS.XX!=15)){
			for(byte j=1; j<=3; j++) Sort(j);
			CARDS.XX=15; CARDS.YY=0;
		}

		// the dealer takes the turned-up card (YY 1)
		if((CARDS.XX==33)&(CARDS.YY==1)&!CARDS.Move){
			VSK="##";
			ChooseI=CARDS.d[24]; ChooseJ=CARDS.e[24]; ChooseK=CARDS.q[24];
			CARDS.d[24]="##";
			CardFly=ChooseI;
			CARDS.x_FlyFrom=CARDS.Xa+P(12);
			CARDS.y_FlyFrom=CARDS.Xb+P(40);
			CARDS.x_FlyTo=CARDS.Ka[Diler]+(CARDS.Kc[Diler]-CARDS.Ka[Diler])/2-CARDS.WCard/2;
			CARDS.y_FlyTo=CARDS.Kb[Diler];
			CARDS.x_FlyCard=CARDS.x_FlyFrom;
			CARDS.y_FlyCard=CARDS.y_FlyFrom;
			CARDS.Move=true;
		}

		// the dealer discards one card to the deck (YY 2): the computer by EU2's Out1Card, the
		// player the card tapped at YY 3; "00" shows the computer's discard face down
		if((CARDS.XX==33)&(CARDS.YY==2)&!CARDS.Move){
			byte Log=CARDS.Num_Click;
			if(Diler!=3) Log=EU2.Out1Card(CARDS.cards_i[Diler], CARDS.Koz);
			TakeCard(Diler, Log);
			if(Diler!=3) CardFly="00";
			CARDS.x_FlyTo=CARDS.Xa+P(12);
			CARDS.y_FlyTo=CARDS.Xb+P(40);
		}

		// Play: XX is the seat on turn; YY 1 lets the computer (or the player's card from Touch)
		// go, YY 0 waits for the player. A card leaves the hand for its place on the table.
		if((CARDS.XX>=1)&(CARDS.XX<=3)&(CARDS.YY==1)&!CARDS.Move){
			byte s=CARDS.XX;
			byte Na6Hod=CARDS.Num_Click;
			if(s!=3) Na6Hod=IntHod(s, CARDS.cards_i[s], CARDS.cards_j[s], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Number_Hod);
			TakeCard(s, Na6Hod);
			CARDS.x_FlyTo=CARDS.ihod[s];
			CARDS.y_FlyTo=CARDS.jhod[s];
		}

		// trick won by Hod (stage 8): after Ok (YY 1) its three cards fly to the winner one by one,
		// then the winner leads, or after the fifth trick the deal is scored
		if((CARDS.XX==8)&(CARDS.YY>=1)&!CARDS.Move){
			if(CARDS.YY<=3){
				byte s=(byte)((CARDS.HodWas+CARDS.YY-2)%3+1);
				CardFly=CARDS.Karta_Hod[CARDS.YY];
				CARDS.Karta_Hod[CARDS.YY]="##";
				CARDS.Dost_Hod[CARDS.YY]=99;
				CARDS.Dost_HodQ[CARDS.YY]=99;
				CARDS.x_FlyFrom=CARDS.ihod[s];
				CARDS.y_FlyFrom=CARDS.jhod[s];
				CARDS.x_FlyTo=CARDS.Ka[CARDS.Hod]+(CARDS.Kc[CARDS.Hod]-CARDS.Ka[CARDS.Hod])/2-CARDS.WCard/2;
				CARDS.y_FlyTo=CARDS.Kb[CARDS.Hod];
				CARDS.x_FlyCard=CARDS.x_FlyFrom;
				CARDS.y_FlyCard=CARDS.y_FlyFrom;
				CARDS.Move=true;
			} else {
				CARDS.XX=CARDS.Hod; CARDS.HodWas=CARDS.Hod;
				CARDS.YY=1; if(CARDS.XX==3) CARDS.YY=0;
				if(CARDS.Num_h>5) {CARDS.XX=5; CARDS.YY=0;}
				CARDS.Invalidate=true;
			}
		}

		// move the flying card along its line (SS3's Fly)
		if(CARDS.Move) {
			if(SS3.Fly()) {
				CARDS.Move=false;
				CARDS.Invalidate=true;
				// The turned card joins the dealer's hand; a computer dealer then discards at once
				// (YY 2), the player first taps a card (YY 3).
				if((CARDS.XX==33)&(CARDS.YY==1)) {
					CARDS.cards_i[Diler][6]=ChooseI;
					CARDS.cards_j[Diler][6]=ChooseJ;
					CARDS.cards_k[Diler][6]=ChooseK;
					Sort(Diler);
					CARDS.GSound="S_HodsDo";
					CARDS.YY=3;
					if(Diler!=3) CARDS.YY=2;
				}
				// The discard takes the turned card's place in slot 24; hands are saved for the
				// end of the deal, and play starts with Hod.
				else if((CARDS.XX==33)&(CARDS.YY==2)) {
					CARDS.d[24]=ChooseI;
					CARDS.e[24]=ChooseJ;
					CARDS.q[24]=ChooseK;
					CARDS.GSound="S_HodsDo";
					for(int i=1; i<=3; i++){
						for(byte j=1; j<=6; j++) SaveCardsI[i][j]=CARDS.cards_i[i][j];
					}
					CARDS.XX=CARDS.Hod;
					CARDS.HodWas=CARDS.XX;
					CARDS.YY=1; if(CARDS.XX==3) CARDS.YY=0;
				}
				else if(CARDS.XX==8) CARDS.YY++;
				else CARDS.YY=2;
			}
		}

		// the card lands on the table (YY 2): the turn passes on; after three places the trick is
		// settled by EU4's Who_Take, and stage 8 waits for Ok
		if((CARDS.XX>=1)&(CARDS.XX<=3)&(CARDS.YY==2)){
			CARDS.Karta_Hod[CARDS.Number_Hod]=ChooseI;
			CARDS.Dost_Hod[CARDS.Number_Hod]=ChooseJ;
			CARDS.Dost_HodQ[CARDS.Number_Hod]=ChooseK;
			// A seat that does not follow the led suit has none of it left.
			String m1=Kart(CARDS.Karta_Hod[1]).substring(1,2);
			if(!m1.equals(Kart(ChooseI).substring(1,2))) NoMast[CARDS.XX]["чбкп".indexOf(m1)+1]=true;
			CARDS.GSound="S_HodsDo";
			CARDS.Number_Hod++;
			CARDS.XX=(byte)(CARDS.XX%3+1);
			CARDS.YY=1; if(CARDS.XX==3) CARDS.YY=0;
			if(CARDS.Number_Hod==4) {
				CARDS.Hod=EU4.Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, (byte)CARDS.HodWas, (byte)3);
				DSco[CARDS.Hod]++;
				CARDS.Number_Hod=1;
				CARDS.Num_h++;
				CARDS.XX=8; CARDS.YY=0;
			}
			CARDS.Invalidate=true;
		}

		// end of the deal, scored once here (YY 0): the maker takes 1 for three or four tricks, 2
		// for all five; with two or fewer each of the other two takes 2. YY 1 offers Next, YY 2
		// ends the match when a seat reaches 10.
		if((CARDS.XX==5)&(CARDS.YY==0)){
			int Old=Geld[3];
			if(Who_Gl!=0) {
				if(DSco[Who_Gl]>=3) {
					Geld[Who_Gl]++;
					if(DSco[Who_Gl]==5) Geld[Who_Gl]++;
				}
				else for(int i=1; i<=3; i++) if(i!=Who_Gl) Geld[i]=Geld[i]+2;
			}
			// Res is the player's lead over the better of the other two, times ten.
			CARDS.Res=(Geld[3]-Math.max(Geld[1], Geld[2]))*10;
			CARDS.YY=1;
			if((Geld[1]>=10)|(Geld[2]>=10)|(Geld[3]>=10)) CARDS.YY=2;
			if(CARDS.YY==1) {
				if(Geld[3]>Old) CARDS.GSound="S_KoGutX"; else CARDS.GSound="S_KoBadX";
			}else{
				if(CARDS.Res>=0) CARDS.GSound="S_KoGood"; else CARDS.GSound="S_KoBads";
			}
		}

		// the table: the deck, hands (the saved ones face up at the end with O_ShowEnd), the
		// trick, bubbles, buttons and score panels
		BMIn=CARDS.Popup(BMIn);
		// EU4's deck drawing: 82 there is the same 24-card deck and its stack
		BMIn=EU4.Go_koloda(BMIn, VSK, "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, 82, activityDiD, Pack);
		for(byte j=1; j<=3; j++){
			if((CARDS.XX==5)&O_ShowEnd) BMIn=EU4.DrawCards(BMIn, SaveCardsI[j], true, true, j, (byte)5);
			else BMIn=EU4.DrawCards(BMIn, CARDS.cards_i[j], j==3, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
		}
		// Place p of the trick belongs to seat HodWas+p-1.
		for(int p=1; p<=3; p++){
			int s=(CARDS.HodWas+p-2)%3+1;
			if(!CARDS.Karta_Hod[p].equals("##")) BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[p], CARDS.ihod[s], CARDS.jhod[s]);
		}
		// Bubbles: in the bidding the seats that spoke before XX-10 (XX-20) passed.
		for(byte i=1; i<=3; i++){
			String SS=CARDS.Names[i]; String Col="y";
			int Pos=(i-N1+3)%3;
			if((CARDS.XX>=11)&(CARDS.XX<=13)&(Pos<(CARDS.XX-10-N1+3)%3)) {SS=SSPass; Col="g";}
			if((CARDS.XX>=21)&(CARDS.XX<=23)) {SS=SSPass; Col="g"; if(Pos<(CARDS.XX-20-N1+3)%3) Col="o";}
			if((CARDS.XX==15)&(i==Who_Gl)) {SS=SSPlay; Col="b";}
			BMIn=CARDS.SayPlayers(BMIn, SS, Col, i);
		}

		String B7="Ok"; String B8=S8; boolean E7=false; boolean E8=false;
		if(CARDS.XX==0) {B7=SS71; E7=true;}
		if(((CARDS.XX>=11)&(CARDS.XX<=13))|((CARDS.XX>=21)&(CARDS.XX<=23))) {
			B7=SSPlay; B8=SSPass;
			E7=(CARDS.XX==13)&(CARDS.YY==0);
			E8=((CARDS.XX==13)|(CARDS.XX==23))&(CARDS.YY==0);
		}
		if((CARDS.XX==15)|(CARDS.XX==33)) B8=SSPass;
		if(CARDS.XX==15) E7=true;
		if(CARDS.XX==8) E7=(CARDS.YY==0);
		if(CARDS.XX==5) {B7=SSNext; E7=(CARDS.YY==1); E8=(CARDS.YY==2);}
		BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, B7, "", "", "red", 0, E7);
		BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, B8, "", "", "red", 0, E8);

		// second round, the player's choice: the turned suit is dark and refused by Touch
		if((CARDS.XX==23)&(CARDS.YY==0)){
			int[] A={0, aMast1, aMast2, aMast3, aMast4}; int[] B={0, bMast1, bMast2, bMast3, bMast4};
			int[] C={0, cMast1, cMast2, cMast3, cMast4}; int[] D={0, dMast1, dMast2, dMast3, dMast4};
			Bitmap[] BM={null, CARDS.BMCards_Ch00, CARDS.BMCards_Bu00, CARDS.BMCards_Kr00, CARDS.BMCards_Pi00};
			for(int i=1; i<=4; i++){
				String SS="aqua";
				if(CARDS.Koz.equals("#чбкп".substring(i, i+1))) SS="navy";
				BMIn=CARDS.DrawButton(BMIn, A[i], B[i], C[i], D[i], "", "", "", SS, 0, false);
				c.drawBitmap(BM[i], null, new Rect(A[i]+P(5), B[i]+P(5), C[i]-P(5), D[i]-P(5)), paint);
			}
			BMIn=GAMES.MyWrite(BMIn, CARDS.GetStr("L_SelectKoz1_", CARDS.W_L, activityDiD, Pack),
					P(28), Color.argb(255, 255, 255, 0), 0, Wi, bMast1-P(75), (byte)1);
		}

		BMIn=TablizaN1(BMIn, activityDiD, Pack);
		for(byte i=1; i<=3; i++) BMIn=TabPlayers(BMIn, i);
		if((CARDS.XX==3)&(CARDS.GLog!=0)) BMIn=CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);

		if((CARDS.XX==5)&(CARDS.YY==2)) {
			int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
			Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
			c.drawBitmap(BM, null, new Rect(Wi/2-P(128), Hi/2-P(83), Wi/2+P(128), Hi/2+P(83)), paint);
			BMIn=GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_", CARDS.W_L, activityDiD, Pack),
					P(30), Color.BLUE, 0, Wi, Hi/2-P(20), (byte)4);
			BMIn=GAMES.MyWrite3D(BMIn, CARDS.Res+"", P(30), Color.RED, 0, Wi, Hi/2+P(30), (byte)4);
		}

		// A card in flight is drawn on top; the next frame moves it on after a 3 ms pause.
		if(CARDS.Move) {
			if(CardFly.equals("00"))
				BMIn=CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
			else
				BMIn=CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			try {
				Thread.sleep(3);
			} catch (InterruptedException e) {
			}
			CARDS.Invalidate=true;
		}
		// the computer's bid comes in the next frame, after a pause
		if((((CARDS.XX>=11)&(CARDS.XX<=12))|((CARDS.XX>=21)&(CARDS.XX<=22)))&(CARDS.YY==0)) {CARDS.Invalidate=true; NadoWait=2;}

		return BMIn;
	}

	// The slot of the player's card under touchX (the last card shows whole), 0 for none
	static byte Click(float touchX, int WCard) {
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
		byte Result=0;
		for(byte m=1; m<=CARDS.Kol_Cards[3]; m++){
			if((touchX>=LKoIm[m])&(touchX<=LKoIm[m+1]-1)) Result=m;
		}
		if((CARDS.Kol_Cards[3]>0)&&(touchX>=LKoIm[CARDS.Kol_Cards[3]])&(touchX<=LKoIm[CARDS.Kol_Cards[3]]+WCard-1)) Result=CARDS.Kol_Cards[3];
		return Result;
	}

	/**
	 * Handles one tap. Each handler clears DoIt when it acts, so at most one acts per touch.
	 * Button tests use strict bounds.
	 */
	public static final TEu3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TEu3Touch Result = new TEu3Touch();
		Result.GSound = "";
		boolean B7=DoIt&(Mode==1)&(touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)&(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH);
		boolean B8=DoIt&(Mode==1)&(touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)&(touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH);
		boolean BK=DoIt&(Mode==1)&(touchX>CARDS.Ka[3])&(touchX<CARDS.Kc[3])&(touchY>CARDS.Kb[3])&(touchY<CARDS.Kd[3]);
		byte XX=CARDS.XX;
		byte YY=CARDS.YY;

		// Deal: the first to speak is N1
		if(B7&(XX==0)&(YY==0)) {DoIt=false; CARDS.XX=(byte)(N1+10);}
		// the first round: Play or Pass
		if(B7&(XX==13)&(YY==0)) {DoIt=false; CARDS.YY=1;}
		if(B8&(XX==13)&(YY==0)) {DoIt=false; CARDS.YY=2;}
		// the second round: a suit other than the turned one, or Pass (YY 5)
		if(DoIt&(Mode==1)&(XX==23)&(YY==0)){
			int[] A={0, aMast1, aMast2, aMast3, aMast4}; int[] B={0, bMast1, bMast2, bMast3, bMast4};
			int[] C={0, cMast1, cMast2, cMast3, cMast4}; int[] D={0, dMast1, dMast2, dMast3, dMast4};
			for(int i=1; i<=4; i++){
				if((touchX>A[i])&(touchX<C[i])&(touchY>B[i])&(touchY<D[i])&!CARDS.Koz.equals("#чбкп".substring(i, i+1)))
				{DoIt=false; CARDS.YY=(byte)i;}
			}
			if(B8) {DoIt=false; CARDS.YY=5;}
		}
		// Ok to the trump made: after the first round the dealer takes the turned card (33), after
		// the second play starts with Hod
		if(B7&(XX==15)&(YY==0)) {
			DoIt=false;
			if(WasEtap2) {
				CARDS.XX=CARDS.Hod;
				CARDS.HodWas=CARDS.XX;
				CARDS.YY=1; if(CARDS.XX==3) CARDS.YY=0;
			} else {
				CARDS.XX=33;
				CARDS.YY=1;
			}
		}
		// the player as dealer discards the card tapped
		if(BK&(XX==33)&(YY==3)) {
			CARDS.Num_Click=Click(touchX, WCard);
			if(CARDS.Num_Click!=0) {DoIt=false; CARDS.YY=2;}
		}
		// the player's card: it must follow the led suit when the hand holds it
		if(BK&(XX==3)&(YY==0)) {
			CARDS.Num_Click=Click(touchX, WCard);
			if(CARDS.Num_Click!=0) {
				DoIt=false;
				String m1=Kart(CARDS.Karta_Hod[1]).substring(1,2);
				String[] CaI=new String[7];
				for(int q=1; q<=6; q++) CaI[q]=Kart(CARDS.cards_i[3][q]);
				if((CARDS.Number_Hod>=2)&!m1.equals(CaI[CARDS.Num_Click].substring(1,2))&EU4.Is_Mast(6, CaI, m1)) {
					Result.GSound="S_Wrongs";
					CARDS.GLog=1;
				} else {
					CARDS.GLog=0;
					CARDS.YY=1;
				}
			}
		}
		// Ok to the trick
		if(B7&(XX==8)&(YY==0)) {DoIt=false; CARDS.YY=1;}
		// Next deal
		if(B7&(XX==5)&(YY==1)) {DoIt=false; CARDS.XX=0; CARDS.YY=2;}
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}
}
