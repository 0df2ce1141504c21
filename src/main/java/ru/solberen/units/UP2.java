/*
 * Runs a two-player trick-taking round over a 25-card deck: it deals, takes bids, lets the
 * computer and a touch-driven player play cards, animates them, settles tricks and scores each
 * round. All state lives in public static arrays and flags shared with CARDS, GAMES and CARDS0.
 * DrawGame014 is called over and over; each call redraws the table and advances one step, chosen
 * by CARDS.XX and CARDS.YY, which Touch also sets after a valid tap. The computer bids through
 * Set_Num_Comb, LookMastVz and ZakazV, and plays through Hod_Alls, which samples unseen hands and
 * searches them with OptimHod. Arrays are 1-based and "##" marks an empty card slot.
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
 * Every field and method of this class is static, so one shared copy of the round's arrays and
 * flags exists and every call reads and writes it directly; only the nested TUp2Touch is ever
 * instantiated.
 */
public class UP2 {

    /**
     * Bid per player at indices 1 and 2; index 0 is unused. The computer's entry comes from ZakazV
     * inside DrawGame014 and the touch player's from the bid buttons in Touch. A new deal resets
     * both to 0 before bidding starts.
     */
    public static byte[] Zakaz = new byte[5];
    /**
     * Tricks taken per player at indices 1 and 2. DrawGame014 adds one to the winner's entry after
     * every trick, MakeSco compares it with Zakaz at the end of the round, and TabPlayers colours
     * the count against the bid.
     */
    public static byte[] Takes = new byte[5];
    /**
     * Cards recorded by AnalizHods through AddToNoCards, in slots 1..25 with no duplicates and
     * "##" when free. Hod_Alls leaves these out of the pool from which it samples player 2's
     * unseen hand.
     */
    public static String[] NoCards = new String[26];
    /**
     * Cards that Hod_Alls places in every sampled hand of player 2, copied into the same slots
     * before random cards are added; each new deal resets all 25 slots to "##".
     */
    public static String[] IsCards = new String[26];
    /**
     * Speech text per player for CARDS.SayPlayers. It is reset to the player names on each deal
     * and set to the 6к choice text when that card lands on the table.
     */
    public static String[] Say = new String[3];
    /**
     * Colour key for each Say entry, "y" or "b" as set in this file.
     */
    public static String[] CC = new String[3];
    /**
     * Hand size as dealt, saved so that the round-end view can redraw both hands from cards_S
     * after the real hands have been played out.
     */
    public static byte KolCPula = 1;

    /**
     * Diagnostic copies: ZakazV stores the four suit pattern numbers of a first bidder at indices
     * 3..6.
     */
    public static int[] Test1 = new int[31];
    /**
     * Hod_Alls stores the millisecond clock at its start in index 0 and at the end of its sampling
     * path in index 1.
     */
    public static long[] Test2 = new long[11];
    /**
     * Hod_Alls resets all ten entries to "#" and then writes each slot's running score sum as text
     * into indices 1..9.
     */
    public static String[] Test3 = new String[10];
    public static String Test = "";
    /**
     * Running total per player over a series of rounds. At each round end DrawGame014 adds the net
     * score from MakeSco, doubled in pula 9 when O_Dark2 is set; a deal with CARDS.YY 1 starts a
     * new series and resets it to 0.
     */
    public static int[] Des = new int[5];
    /**
     * Raw score of the round just ended, per player, shown in the middle field of the player
     * panels at round end.
     */
    public static int[] Geld = new int[5];
    /**
     * Snapshot of each hand right after dealing and sorting, indexed [player 1..2][slot 1..KolC];
     * it is redrawn face up at round end when O_ShowEnd is set.
     */
    public static String[][] cards_S = new String[5][10];
    /**
     * Code of the card being animated; the Move branch of DrawGame014 draws it at CARDS.x_FlyCard,
     * CARDS.y_FlyCard.
     */
    public static String CardFly;
    /**
     * Result of PlayMax, refreshed only on the first trick of a round. In Hod_Alls' lead path,
     * true switches to leading the top remaining cards and false to the suit pattern priority
     * list.
     */
    public static boolean NadoMax;

    /**
     * Decides how 6к counts in a trick: true makes Who_Take and the search in Hod_Alls treat it as
     * Jб of rank 7, false as 6к of rank 0. Touch sets it through the two choice buttons, and
     * Hod_Alls sets it for the computer's own plays.
     */
    public static boolean KakPoker;
    /**
     * Player who leads the round, copied from CARDS.FHod on each deal. With 1 the computer bids
     * first and player 2 answers; with 2 player 2 bids first and ZakazV is given that bid.
     */
    public static byte MainPl;
    /**
     * When true, both the raw and the net round scores are doubled in pula 9.
     */
    public static boolean O_Dark2 = false;
    /**
     * When true, the round-end view also redraws both hands as they were dealt.
     */
    public static boolean O_ShowEnd = true;
    /**
     * Ja, Jb, Jc and Jd give left, top, right and bottom of the two 6к choice buttons; in Touch
     * index 1 sets KakPoker true and index 2 false, and index 0 is unused.
     */
    public static int[] Ja = {0, 300, 300};
    public static int[] Jb = {0, 250, 285};
    public static int[] Jc = {0, 500, 500};
    public static int[] Jd = {0, 280, 315};
    /**
     * Left, top, right and bottom of the bid buttons 0..8, where the index equals the bid. They
     * form a 3x3 grid of 29-by-29 squares spaced 45 apart: button 4 spans 385..414 across and
     * 233..262 down.
     */
    public static int[] aBtnZ = {340, 385, 430, 340, 385, 430, 340, 385, 430};
    public static int[] bBtnZ = {188, 188, 188, 233, 233, 233, 278, 278, 278};
    public static int[] cBtnZ = {369, 414, 459, 369, 414, 459, 369, 414, 459};
    public static int[] dBtnZ = {217, 217, 217, 262, 262, 262, 307, 307, 307};

  	// Масштабирование размера под экран
  	public static final int P(int x)
  	{
  		// Multiplies by CARDS.KK and rounds to the nearest integer; with CARDS.KK 1.5, P(25) is
  		// round(37.5) = 38 and P(40) is 60.
  		return Math.round (x*CARDS.KK);
  	}

    // Перемешиваем колоду из 25 карт
    public static final boolean b1()
    {
        // mas holds the draws in slots 26..50 while slots 1..25 stay 0, and masM keeps each
        // accepted draw; both are sized 51 so that index 2*SkolkoC fits.
        int [] mas = new int[51];  int [] masM = new int[51];
        int SkolkoC,z;

        SkolkoC = 25;
        // Slots 1..25 are zeroed because the repeat test below always looks 25 slots back; for the
        // first draws those slots hold 0, which no draw in 1..25 can equal, so they never cause a
        // rejection.
        for(z = 1;z<=SkolkoC;z++){mas[z] = 0;}
        
        for(z = SkolkoC + 1;z<=2*SkolkoC;z++)
        {
        	// Math.random() lies in [0, 1), so random*25 + 1 truncates to an integer from 1 to 25.
        	mas[z]  = (int) (Math.random() * SkolkoC + 1.0);
            // Rejection sampling: a value equal to any of the 25 previous slots, which include
            // every earlier draw, moves z back one so that the loop's z++ draws the same slot
            // again. The outcome is a permutation of 1..25; the last slot may need many tries
            // because only one value is left.
            if((mas[z] == mas[z-1]) | (mas[z] == mas[z-2]) | (mas[z] == mas[z-3]) | (mas[z] == mas[z-4]) | (mas[z] == mas[z-5]) | (mas[z] == mas[z-6])
			| (mas[z] == mas[z-7]) | (mas[z] == mas[z-8]) | (mas[z] == mas[z-9]) | (mas[z] == mas[z-10])  | (mas[z] == mas[z-11]) | (mas[z] == mas[z-12])
    	    | (mas[z] == mas[z-13]) | (mas[z] == mas[z-14]) | (mas[z] == mas[z-15]) | (mas[z] == mas[z-16]) | (mas[z] == mas[z-17]) | (mas[z] == mas[z-18])
    	    | (mas[z] == mas[z-19]) | (mas[z] == mas[z-20]) | (mas[z] == mas[z-21]) | (mas[z] == mas[z-22])| (mas[z] == mas[z-23]) | (mas[z] == mas[z-24])
    	    | (mas[z] == mas[z-25]) )	{z = z - 1;}	else {masM[z] = mas[z];}
        }

        // Moves the permutation from slots 26..50 down to slots 1..25.
        for(z = 1;z<=SkolkoC;z++){mas[z] = masM[z + SkolkoC];}
        // Turns position numbers into cards: CARDS.d gets the card code, CARDS.e the rank value
        // and CARDS.q 0. Numbers 1..4 give rank 1, 5..8 rank 2, 9..12 rank 3, 13..16 rank 4,
        // 17..20 rank 5 and 21..24 rank 6, each group in suit order ч, б, к, п; 25 gives 6к with
        // rank 7. Example: a 10 at position 3 puts Вб with rank 3 into slot 3.
        for(z = 1;z<=SkolkoC;z++) 
        {
           if (mas[z]==1)
           {
        	  	CARDS.d[z]="9ч";
        	    CARDS.e[z]=1;  CARDS.q[z]=0;
           }
           if (mas[z]==2)
           {
        	   	CARDS.d[z]="9б";
        	    CARDS.e[z]=1;  CARDS.q[z]=0;
           }
           if (mas[z]==3)
           {
        	   	CARDS.d[z]="9к";
        	    CARDS.e[z]=1;  CARDS.q[z]=0;
           }
           if (mas[z]==4)
           {
        	   	CARDS.d[z]="9п";
        	    CARDS.e[z]=1;  CARDS.q[z]=0;
           }
           if (mas[z]==5)
           {
        	    CARDS.d[z]="1ч";
        	    CARDS.e[z]=2;  CARDS.q[z]=0;
           }
           if (mas[z]==6)
           {
        	   	CARDS.d[z]="1б";
        	    CARDS.e[z]=2; CARDS.q[z]=0;
           }
           if (mas[z]==7)
           {
        	   	CARDS.d[z]="1к";
        	    CARDS.e[z]=2;  CARDS.q[z]=0;
           }
           if (mas[z]==8)
           {
        	  	CARDS.d[z]="1п";
        	    CARDS.e[z]=2;  CARDS.q[z]=0;
           }
           if (mas[z]==9)
           {
        	  	CARDS.d[z]="Вч";
        	    CARDS.e[z]=3;  CARDS.q[z]=0;
           }
           if (mas[z]==10)
           {
	            CARDS.d[z]="Вб";
	    	    CARDS.e[z]=3;  CARDS.q[z]=0;
           }
           if (mas[z]==11)
           {
    	        CARDS.d[z]="Вк";
    		    CARDS.e[z]=3;  CARDS.q[z]=0;
           }
           if (mas[z]==12)
           {
    	        CARDS.d[z]="Вп";
    		    CARDS.e[z]=3;  CARDS.q[z]=0;
           }
           if (mas[z]==13)
           {
    	        CARDS.d[z]="Дч";
    		    CARDS.e[z]=4;  CARDS.q[z]=0;
           }
           if (mas[z]==14)
           {
    	        CARDS.d[z]="Дб";
    		    CARDS.e[z]=4;  CARDS.q[z]=0;
           }
           if (mas[z]==15)
           {
    	        CARDS.d[z]="Дк";
    		    CARDS.e[z]=4;  CARDS.q[z]=0;
           }
           if (mas[z]==16)
           {
    	        CARDS.d[z]="Дп";
    		    CARDS.e[z]=4;  CARDS.q[z]=0;
           }
           if (mas[z]==17)
           {
    	        CARDS.d[z]="Кч";
    		    CARDS.e[z]=5;  CARDS.q[z]=0;
           }
           if (mas[z]==18)
           {
    	        CARDS.d[z]="Кб";
    		    CARDS.e[z]=5;  CARDS.q[z]=0;
           }
           if (mas[z]==19)
           {
    	        CARDS.d[z]="Кк";
    		    CARDS.e[z]=5;  CARDS.q[z]=0;
           }
           if (mas[z]==20)
           {
    	        CARDS.d[z]="Кп";
    		    CARDS.e[z]=5;  CARDS.q[z]=0;
           }
           if (mas[z]==21)
           {
    	        CARDS.d[z]="Тч";
    		    CARDS.e[z]=6;  CARDS.q[z]=0;
           }
           if (mas[z]==22)
           {
    	        CARDS.d[z]="Тб";
    		    CARDS.e[z]=6;  CARDS.q[z]=0;
           }
           if (mas[z]==23)
           {
    	        CARDS.d[z]="Тк";
    		    CARDS.e[z]=6;  CARDS.q[z]=0;
           }
           if (mas[z]==24)
           {
    	        CARDS.d[z]="Тп";
    		    CARDS.e[z]=6;  CARDS.q[z]=0;
           }
           if (mas[z]==25)
           {
    	        CARDS.d[z]="6к";
    		    CARDS.e[z]=7;  CARDS.q[z]=0;
           }
        
        }

    return true;
    }
    
    
    
    public static final Bitmap Card_W(Bitmap BMIn,String Card,int x,int y)
	{
	    // Only the code 6к is swapped, for the image key j4; every other code goes to CARDS.Card_W
	    // unchanged.
	    String C = Card;
		if (C.equals("6к")) {C="j4";}
    	return CARDS.Card_W(BMIn,C,x,y);
	}
    
	public static final Bitmap DrawCards(Bitmap BMIn,String [] CardsI,boolean Open,boolean Test,int Wh,byte KolC)
	{
		// LKoIm holds, from index 1, the x position of each of the KolC slots within the player's
		// area, as returned by CARDS.DrawCardsHelp; every card in the row is drawn at y
		// CARDS.Kb[Wh].
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
		// Faces are drawn when either flag is set, and backs through CARDS.Card_B otherwise; both
		// paths walk the same KolC positions.
		if (Test | Open)
		{
			for (int i=1;i<=KolC;i++)
				BMIn=Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]);
		}
		else
		{
			for (int i=1;i<=KolC;i++)
				BMIn=CARDS.Card_B(BMIn,LKoIm[i],CARDS.Kb[Wh]);
		}
		return BMIn;
	}
	
	// Рисуем табло банка
	public static final Bitmap TablizaN1(Bitmap BMIn,int LWi,Activity activityDiD,String Pack)
	{
		Canvas canvas = new Canvas(BMIn);
		Paint paint = new Paint();
        paint.setAntiAlias(true);   paint.setDither(true);   paint.setFilterBitmap(true);
        // Рисуем фон табло
        canvas.drawBitmap(CARDS.BMTabliza, CARDS.Za,CARDS.Zb, null);

        String Text4="";
        // The counter is the current player's CARDS.Kon entry, or KonL + 1 when GAMES.AcGameOn is
        // set; it is then shown as counter/CARDS.MaxKons after the localised label.
        Text4 = ""+CARDS.Kon[CARDS.NPlayer];
        if (GAMES.AcGameOn) Text4 = ""+(CARDS0.AcGame.KonL+1);
        Text4 = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD,Pack)+": "+Text4+"/"+CARDS.MaxKons;
    	BMIn = GAMES.MyWrite(BMIn, Text4, P(14), Color.rgb(255, 0, 0),CARDS.Za, CARDS.Zc, CARDS.Zb+P(20),(byte) 1);
        Text4 = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD,Pack)+" "+CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn, Text4, P(14),Color.rgb(0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb+P(36),(byte) 1);

        //Рисуем стрелки
		int ResId;
		// Arrow colour follows the pula number: 1..8 use the arrow_y drawable and 9 or more use
		// arrow_b, so every pula gets exactly one pair. Each arrow is scaled into a P(40) square
		// placed P(25) in from the left and right edges of width LWi, at y P(380).
		if (CARDS.Pula<=8)
		{
            // The drawable is looked up by name in package Pack and decoded again on every call.
            ResId = activityDiD.getResources().getIdentifier("arrow_y", "drawable", Pack);
            Bitmap BMin=BitmapFactory.decodeResource(activityDiD.getResources(),ResId);
            canvas.drawBitmap(BMin,null,new Rect(P(25),P(380),P(25)+P(40),P(380)+P(40)),paint);
            canvas.drawBitmap(BMin,null,new Rect(LWi-P(25)-P(40),P(380),LWi-P(25),P(380)+P(40)),paint);
		}
		if (CARDS.Pula>=9)
		{
            ResId = activityDiD.getResources().getIdentifier("arrow_b", "drawable", Pack);
            Bitmap BMin=BitmapFactory.decodeResource(activityDiD.getResources(),ResId);
            canvas.drawBitmap(BMin,null,new Rect(P(25),P(380),P(25)+P(40),P(380)+P(40)),paint);
            canvas.drawBitmap(BMin,null,new Rect(LWi-P(25)-P(40),P(380),LWi-P(25),P(380)+P(40)),paint);	
		}
		
		//Рисуем количество карт пулы
		Text4=KolCardsPula(CARDS.Pula)+"";
		// The figure is KolCardsPula's hand size for the current pula, red for pula 1..8 and blue
		// from pula 9 on, the same split as the arrows: pula 11 shows 6 in blue.
		if (CARDS.Pula<=8)
			BMIn=GAMES.MyWrite(BMIn, Text4, P(18), Color.rgb(255, 0, 0),CARDS.Za, CARDS.Zc, CARDS.Zb+P(56), (byte) 1);
		if (CARDS.Pula>=9)
			BMIn=GAMES.MyWrite(BMIn, Text4, P(18), Color.rgb( 0, 0,255),CARDS.Za, CARDS.Zc, CARDS.Zb+P(56), (byte) 1);
		
		return BMIn;
		
	}
    
	// Рисуем табло игрока
	public static final Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,int Verh1,int Niz1,int Niz2,int Niz3,Activity activityDiD,String Pack)
	{
	 	Canvas canvas = new Canvas(BMIn);
		Paint paint = new Paint();
	    paint.setAntiAlias(true); paint.setDither(true); paint.setFilterBitmap(true);
	 	// Panel background at CARDS.Ta[wh], CARDS.Tb[wh]; wh selects the panel slot and may be
	 	// 1..4, and only those four slots get a hand marker.
	 	canvas.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);
	 	int Col=Color.argb(255,0,0,128);
        // With Ruka set, slots 1 and 2 show the BMHandU image in a 20x30 box and slots 3 and 4 the
        // BMHandR image in a 30x20 box, both sizes before P scaling.
        if (wh==1&Ruka) canvas.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if (wh==2&Ruka) canvas.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if (wh==3&Ruka) canvas.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if (wh==4&Ruka) canvas.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        


		String Text4;
		// A value equal to CARDS.M1 is not drawn, so callers pass CARDS.M1 to hide a field. Verh1
		// gets a plus sign when positive: 25 shows "+25", -10 shows "-10" and 0 shows "0".
		if (Verh1!=CARDS.M1)
		{
			Text4=""+Verh1;
			if (Verh1>0) Text4="+"+Verh1;
			BMIn = GAMES.MyWrite(BMIn,Text4,P(20),Color.argb(255, 255, 0, 0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
		}

		if (Niz1!=CARDS.M1)
		{
			Text4=""+Niz1;
			BMIn = GAMES.MyWrite(BMIn,Text4,P(18),Color.argb(255, 0, 0, 255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58),(byte)1);
		}
		if (Niz2!=CARDS.M1)
		{
			Text4=""+Niz2;
			BMIn = GAMES.MyWrite(BMIn, Text4, P(18),Color.argb(255, 255, 0, 255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
		}

	    // The colour of the Niz3 figure comes from the static Zakaz and Takes entries for slot wh,
	    // not from the numbers passed in: green when they are equal, dark red when the bid is
	    // higher, dark blue when tricks exceed it. DrawGame014 passes Takes[n] as Niz3, so the
	    // tricks count is coloured against the bid.
	    if (Zakaz[wh]==Takes[wh]) Col=Color.argb(255,0,128,0);
	    if (Zakaz[wh]>Takes[wh])  Col=Color.argb(255,128,0,0);
	    if (Zakaz[wh]<Takes[wh])  Col=Color.argb(255,0,0,128);

		if (Niz3!=CARDS.M1)
		{
			Text4=Niz3+"";
			BMIn = GAMES.MyWrite(BMIn, Text4, P(18),Col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);
		}
	    return BMIn;
	}

	
	/**
	 * Returns the number of the player who takes a trick of Sk cards, given the table cards in
	 * play order and LHod, the player who played the first of them.
	 */
	public static final byte Who_Take(String[] LKarta_Hod,byte[] LDost_Hod,String LKoz, byte LHod, byte Sk)
    {
    byte Res=0, i;

    String MastHod=LKarta_Hod[1].substring(1,2);
    String[] KH=new String[5];
    byte[] DH=new byte[5];
    
    // Only entries 1 and 2 are copied, so Sk must be at most 2; DrawGame014 passes 2. With
    // KakPoker, 6к becomes Jб of rank 7; otherwise it stays 6к with rank 0, below every other
    // rank.
    for( i=1; i<=2; i++) {
       KH[i]=LKarta_Hod[i];
       DH[i]=LDost_Hod[i];
       if(KakPoker & KH[i].equals("6к")) {KH[i]="Jб"; DH[i]=7;}
       if(!KakPoker & KH[i].equals("6к")) {KH[i]="6к"; DH[i]=0;}
    }

    // With trump "#" neither search runs and the result stays 0.
    if (!LKoz.equals("#"))
     {
       // K2 is the position of the highest trump and M2 that of the highest card of the led suit;
       // starting at -1 lets a rank 0 card qualify, and a trump, when present, wins over the led
       // suit.
       byte K1=-1, K2=0;
       for (i=1; i<=Sk; i++)
        if (KH[i].substring(1,2).equals(LKoz) & DH[i]>K1)
         { K1=DH[i]; K2=i;}

       byte M1=-1, M2=0;
       for (i=1; i<=Sk; i++)
        if (KH[i].substring(1,2).equals(MastHod) & DH[i]>M1)
         { M1=DH[i]; M2=i;}

       byte J;
       if (K2!=0) J=K2; else J=M2;

       // J is a position in play order; adding the leader's offset and wrapping past Sk turns it
       // into a player number. Example: LHod 2, Sk 2 and J 2 give 3, which wraps to player 1,
       // since the second card came from player 1.
       if (LHod==1) Res=J;
       if (LHod==2) { Res=(byte)(J+1); if (Res==Sk+1) Res=1;}
       // The leader 3 and 4 cases wrap up to three places, for tables with more players.
       if (LHod==3) { Res=(byte)(J+2); if (Res==Sk+1) Res=1;
                              if (Res==Sk+2) Res=2;
                               }
       if (LHod==4) { Res=(byte)(J+3); if (Res==Sk+1) Res=1;
                              if (Res==Sk+2) Res=2;
                              if (Res==Sk+3) Res=3;  }

       }

    return Res;
    }
	

	/**
	 * Grades one suit of a hand by which of its six ranks are held and returns {pattern number,
	 * weight, weight}.
	 */
	public static final double[] Set_Num_Comb(String[] crd_mass,String Mastt, boolean LKoz)
    {
    // Six positions for Т, К, Д, В, 1 and 9 in that order, each left blank until that card of suit
    // Mastt is found in slots 1..MaxCardsHand; 6к fills none of them.
    StringBuffer S1=new StringBuffer("      ");
    byte Res=0;
    double TKoz=0, TUsu=0, TGut=0;
    double[] Result=new double[3] ;
    String S2;
   for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     {
      if (crd_mass[i].substring(0,1).equals("Т") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(0,'Т');
      if (crd_mass[i].substring(0,1).equals("К") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(1,'К');
      if (crd_mass[i].substring(0,1).equals("Д") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(2,'Д');
      if (crd_mass[i].substring(0,1).equals("В") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(3,'В');
      if (crd_mass[i].substring(0,1).equals("1") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(4,'1');
      if (crd_mass[i].substring(0,1).equals("9") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(5,'9');
     }
    S2=S1.substring(0,6);
    // Each exact mask maps to a pattern number from 1 to 64 with three weights, and Res stays 0 if
    // no listed mask matches. Example: holding Т, К and 9 of the suit gives "ТК   9", pattern 26,
    // with TKoz 2.7, TUsu 0.8 and TGut 2.5.
    if (S2.equals("ТКДВ19")) { Res=1; TKoz=6;  TUsu=0; TGut=6;}
    if (S2.equals(" КДВ19")) { Res=2; TKoz=4;  TUsu=0; TGut=0;}
    if (S2.equals("Т ДВ19")) { Res=3; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТК В19")) { Res=4; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКД 19")) { Res=5; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКДВ 9")) { Res=6; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКДВ1 ")) { Res=7; TKoz=5;  TUsu=0; TGut=5;}

    if (S2.equals("  ДВ19")) { Res=8; TKoz=3.2;TUsu=0; TGut=0;}
    if (S2.equals("Т  В19")) { Res=9; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("ТК  19")) { Res=10; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКД  9")) { Res=11; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКДВ  ")) { Res=12; TKoz=4;TUsu=0.2; TGut=4;}

    if (S2.equals(" К В19")) { Res=13; TKoz=3.3;TUsu=0; TGut=0;}
    if (S2.equals(" КД 19")) { Res=14; TKoz=3.3;TUsu=0; TGut=0;}
    if (S2.equals(" КДВ 9")) { Res=15; TKoz=3.4;TUsu=0; TGut=0;}
    if (S2.equals(" КДВ1 ")) { Res=16; TKoz=3.4;TUsu=0; TGut=0;}
    if (S2.equals("Т Д 19")) { Res=17; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("Т ДВ 9")) { Res=18; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("Т ДВ1 ")) { Res=19; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("ТК В 9")) { Res=20; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТК В1 ")) { Res=21; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКД 1 ")) { Res=22; TKoz=4;TUsu=0.2; TGut=4;}

    if (S2.equals("ТКД   ")) { Res=23; TKoz=3;TUsu=0.8; TGut=3;}
    if (S2.equals("ТК В  ")) { Res=24; TKoz=2.7;TUsu=0.8; TGut=2.5;}
    if (S2.equals("ТК  1 ")) { Res=25; TKoz=2.7;TUsu=0.8; TGut=2.5;}
    if (S2.equals("ТК   9")) { Res=26; TKoz=2.7;TUsu=0.8; TGut=2.5;}

    if (S2.equals("Т ДВ  ")) { Res=27; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т Д 1 ")) { Res=28; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т Д  9")) { Res=29; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т  В1 ")) { Res=30; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т  В 9")) { Res=31; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т   19")) { Res=32; TKoz=1.5;TUsu=0.7; TGut=1;}

    if (S2.equals(" КДВ  ")) { Res=33; TKoz=2;TUsu=0.3; TGut=0;}
    if (S2.equals(" КД 1 ")) { Res=34; TKoz=1.9;TUsu=0.2; TGut=0;}
    if (S2.equals(" КД  9")) { Res=35; TKoz=1.8;TUsu=0; TGut=0;}
    if (S2.equals(" К В1 ")) { Res=36; TKoz=1.8;TUsu=0; TGut=0;}
    if (S2.equals(" К В 9")) { Res=37; TKoz=1.7;TUsu=0; TGut=0;}
    if (S2.equals(" К  19")) { Res=38; TKoz=1.7;TUsu=0; TGut=0;}
    if (S2.equals("  ДВ1 ")) { Res=39; TKoz=1.5;TUsu=0; TGut=0;}
    if (S2.equals("  ДВ 9")) { Res=40; TKoz=1.4;TUsu=0; TGut=0;}
    if (S2.equals("  Д 19")) { Res=41; TKoz=1.3;TUsu=0; TGut=0;}
    if (S2.equals("   В19")) { Res=42; TKoz=1.3;TUsu=0; TGut=0;}

    if (S2.equals("Т    9")) { Res=43; TKoz=1;TUsu=0.8; TGut=1;}
    if (S2.equals("Т   1 ")) { Res=44; TKoz=1.1;TUsu=0.8; TGut=1;}
    if (S2.equals("Т  В  ")) { Res=45; TKoz=1.2;TUsu=0.8; TGut=1;}
    if (S2.equals("Т Д   ")) { Res=46; TKoz=1.3;TUsu=0.8; TGut=1;}

    if (S2.equals("ТК    ")) { Res=47; TKoz=2;TUsu=0.9; TGut=2;}

    if (S2.equals(" КД   ")) { Res=48; TKoz=1;TUsu=0.3; TGut=0;}
    if (S2.equals(" К В  ")) { Res=49; TKoz=0.9;TUsu=0.2; TGut=0;}
    if (S2.equals(" К  1 ")) { Res=50; TKoz=0.8;TUsu=0.2; TGut=0;}
    if (S2.equals(" К   9")) { Res=51; TKoz=0.7;TUsu=0.2; TGut=0;}

    if (S2.equals("  ДВ  ")) { Res=52; TKoz=0.6;TUsu=0.1; TGut=0;}
    if (S2.equals("  Д 1 ")) { Res=53; TKoz=0.5;TUsu=0; TGut=0;}
    if (S2.equals("  Д  9")) { Res=54; TKoz=0.5;TUsu=0; TGut=0;}

    if (S2.equals("   В1 ")) { Res=55; TKoz=0.3;TUsu=0; TGut=0;}
    if (S2.equals("   В 9")) { Res=56; TKoz=0.2;TUsu=0; TGut=0;}

    if (S2.equals("    19")) { Res=57; TKoz=0.1;TUsu=0; TGut=0;}

    if (S2.equals("Т     ")) { Res=58; TKoz=1;TUsu=0.9; TGut=1;}

    if (S2.equals(" К    ")) { Res=59; TKoz=0.7;TUsu=0; TGut=0;}

    if (S2.equals("  Д   ")) { Res=60; TKoz=0.6;TUsu=0; TGut=0;}

    if (S2.equals("   В  ")) { Res=61; TKoz=0.5;TUsu=0; TGut=0;}

    if (S2.equals("    1 ")) { Res=62; TKoz=0.2;TUsu=0; TGut=0;}

    if (S2.equals("     9")) { Res=63; TKoz=0.1;TUsu=0; TGut=0;}

    // An empty mask gives pattern 64, which the lead lists in Hod_Alls leave out, so a missing
    // suit is never picked there.
    if (S2.equals("      ")) { Res=64; TKoz=0;TUsu=0; TGut=0;}

    // Result[0] is the pattern number. With LKoz, Result[1] is TKoz and Result[2] is 0; otherwise
    // they are TUsu and TGut. Every caller in this file reads only Result[0].
    Result[0]=Res;
    if (LKoz) { Result[1]=TKoz; Result[2]=0;}
    if (!LKoz) { Result[1]=TUsu; Result[2]=TGut;}

    return Result;
    }

	/**
	 * Returns a new 26-slot array equal to NoCIn over slots 1..25, with card C added once.
	 */
	public static final String[] AddToNoCards(String C,String[] NoCIn)
    {
    String[] Result=new String[26];
    byte j=1;
    byte i;
    for (i=1; i<=25; i++)
      Result[i]=NoCIn[i];
    // If C is already present, the copy goes back unchanged, so repeated calls for one card add it
    // only once.
    for (i=1; i<=25; i++)
     if (NoCIn[i].equals(C))
       return Result;

    // C goes into the first "##" slot; with none free, j keeps its start value 1 and slot 1 is
    // overwritten. Every NoCIn slot 1..25 must be non-null, since equals is called on each.
    for (i=1; i<=25; i++)
     if (NoCIn[i].equals("##"))
       { j=i; break;}

    Result[j]=C;
    return Result;
    }

    /**
     * Counts cards of suit Mast in slots 1..MaxCardsHand by their second character; "##" has #
     * there and never matches, while 6к counts toward к.
     */
    public static final byte KolCardsMast(String[] LookCrds,String Mast)
    {
    byte Result=0;    
   for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     if (LookCrds[i].substring(1,2).equals(Mast)) Result++;
    return Result;
    }

    /**
     * True when one of slots 1..K holds suit Mast, leaving out 6к and Jб; a hand whose only к card
     * is 6к therefore counts as having no к.
     */
    public static final boolean Is_Mast(int K, String[] LookCrds,String Mast)
    {
    boolean Result=false;
    for( int i=1; i<=K; i++)
      if (LookCrds[i].substring(1,2).equals(Mast) &
        !(LookCrds[i].equals("6к") | LookCrds[i].equals("Jб"))
      ) Result=true;
    return Result;
    }

    /**
     * True when any of slots 1..K equals Card exactly; K may exceed 8, since Hod_Alls scans 25
     * slots of LNoCards and LIsCards and 16 slots of LBito.
     */
    public static final boolean Is_Card(int K, String[] HandI,String Card)
    {
    boolean Result=false;
    for( int i=1; i<=K; i++)
      if (HandI[i].equals(Card)) Result=true;
    return Result;
    }

    /**
     * Index of the last slot in 1..K equal to Card, or 0 when there is none; a caller that indexes
     * with the result then reads slot 0.
     */
    public static final byte Find_Card(int K,String Card,String[] CardsI)
    {
    byte Result=0;
    for( byte i=1; i<=K; i++)
      if (CardsI[i].equals(Card)) Result=i;
    return Result;
    }

    //старшинство самой старшей мастевой карты
    public static final byte MaxDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    // Highest rank value held in the suit, or 0 when the suit is absent; 6к counts toward к with
    // whatever HandJ holds for it.
    byte j=0;
    for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]>j) & HandI[i].substring(1,2).equals(Mast)) j=HandJ[i];
    return j;
    }

    //Самая старшая мастевая......................................
    public static final byte FindMaxDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    // Searches rank 6 down to 1 and returns the first slot with that rank in the suit, so the
    // highest card wins; if the suit is absent, or holds only a rank outside 1..6 such as Jб's 7,
    // slot 1 is returned.
    byte Result=1;
    for( byte j=6; j>=1; j--)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }

    //самая младшая Мастевая.................................
    public static final byte FindMinDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    // Same search running from rank 1 upward, giving the lowest card of the suit, with the same
    // fallback to slot 1.
    byte Result=1;
    for( byte j=1; j<=6; j++)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }

    //самую младшую Мастевую не ниже Х
    public static final byte FindMoreThanX(String[] HandI,byte[] HandJ,String Mast,byte X)
    {
    // Lowest card of the suit whose rank is X or higher. Example: ranks 2, 4 and 6 held with X 3
    // return the slot of rank 4; with X above every held rank, slot 1 is returned.
    byte Result=1;
    for( byte j=X; j<=6; j++)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }


	// Static helpers: find a hand position, score a round, truncate values, map a pula number
	// to a card count and look up a weight for a card combination.

    public static final byte FindSmall(String[] HandI, byte[] HandJ) {
        // Lowest card of any suit: ranks are tried from 1 to 6, and within a rank the first
        // non-empty slot with that rank wins. Returns 1, not 0, when nothing matches.
        byte Result;
        byte I;
        byte J;
        Result=1;
        for (J=1;J<=6;J++) {
            for (I=1;I<=CARDS.MaxCardsHand;I++) {
                if ((HandJ[I]==J)&(!HandI[I].equals("##"))) {
                    Result=I;
                    return Result;
                }
            }
        }

        return Result;
    }

    /**
     * Scores a finished round for players 1 and 2 from bids Zak and tricks Tak and returns {net of
     * N, raw 1, raw 2, net 1, net 2}.
     */
    public static final int[] MakeSco(byte N,byte[] Zak, byte[] Tak) {
        int[] Result;
        int[] tSco1=new int[3];
        int[] tSco2=new int[3];
        Result=new int[5];
        byte I;
        // The four cases below exclude each other: an exact bid above 0 earns 10 per trick, an
        // exact 0 bid earns 5, extra tricks earn 1 each with no bonus, and each missing trick
        // costs 10. Examples: bid 3 took 3 gives 30, bid 0 took 0 gives 5, bid 2 took 4 gives 4,
        // and bid 4 took 1 gives -30.
        for (I=1;I<=2;I++) {
            if ((Zak[I]==Tak[I])&(Zak[I]!=0)) {
                tSco1[I]=Tak[I]*10;
            }
        }
        for (I=1;I<=2;I++) {
            if ((Zak[I]==Tak[I])&(Zak[I]==0)) {
                tSco1[I]=5;
            }
        }
        for (I=1;I<=2;I++) {
            if (Zak[I]<Tak[I]) {
                tSco1[I]=Tak[I]*1;
            }
        }
        for (I=1;I<=2;I++) {
            if (Zak[I]>Tak[I]) {tSco1[I]=(Tak[I]-Zak[I])*10;}
        }
        // Each net is the player's own raw score minus the other's, so the two nets always sum to
        // 0: raw 30 and 4 give nets 26 and -26. Maximising one net therefore minimises the other,
        // which the search in OptimHod builds on.
        tSco2[1]=tSco1[1]-tSco1[2];
        tSco2[2]=tSco1[2]-tSco1[1];

        Result[0]=tSco2[N];
        Result[1]=tSco1[1];
        Result[2]=tSco1[2];
        Result[3]=tSco2[1];
        Result[4]=tSco2[2];
        return Result;
    }

    /**
     * Floors x to an int by rounding to nearest and stepping down when that overshoots. Examples:
     * 2.5 rounds to 3, which is above 2.5, giving 2; -2.5 rounds to -2, which is above -2.5,
     * giving -3; 3.0 stays 3.
     */
    public static final int Trunc(double x) {
        int Result;
        int y;
        y=(int)(Math.round(x));
        if (y>x) {Result=(byte) (y-1);} else {Result=y;}
        return Result;
    }

    /**
     * Hand size for pula number NPula: 1..8 give themselves and 9..16 count back down from 8 to 1,
     * so pula 12 gives 5; anything above 16 gives 1, and anything below 1 comes back unchanged.
     */
    public static final byte KolCardsPula(byte NPula) {
        byte Result;
        Result=1;

        if (NPula<=8)  {Result=NPula;}
        if (NPula==9)  {Result=8;}
        if (NPula==10) {Result=7;}
        if (NPula==11) {Result=6;}
        if (NPula==12) {Result=5;}
        if (NPula==13) {Result=4;}
        if (NPula==14) {Result=3;}
        if (NPula==15) {Result=2;}
        if (NPula==16) {Result=1;}
        return Result;
    }

    // Weight of combination Komb; Ms selects one of two tables, Kar picks a value by card count.
    public static final double LookMastVz(String Ms,byte Komb,byte Kar) {
        // Result starts at 0, which any pattern outside both switches keeps.
        double Result;
        Result=0;
        // Table for suit б, the trump as DrawGame014 sets it: a full suit from Т to 9 is worth 6
        // and the weight falls as top cards go missing. From pattern 43 on, many entries split on
        // Kar, the hand size: pattern 43 gives 2.0 for up to 5 cards and 1.5 for more.
        if (Ms.equals("б")) {
            switch (Komb) {
                case  1: Result=6.0;break;
                case  2: Result=4.5; break;
                case  3: Result=5.0; break;
                case  4: Result=5.0; break;
                case  5: Result=5.0; break;
                case  6: Result=5.0; break;
                case  7: Result=5.0; break;
                case  8: Result=3.5; break;
                case  9: Result=4.0; break;
                case 10: Result=4.0; break;
                case 11: Result=4.0; break;
                case 12: Result=4.0; break;
                case 13: Result=3.5; break;
                case 14: Result=3.5; break;
                case 15: Result=3.5; break;
                case 16: Result=3.5; break;
                case 17: Result=4.0; break;
                case 18: Result=4.0; break;
                case 19: Result=4.0; break;
                case 20: Result=4.0; break;
                case 21: Result=4.0; break;
                case 22: Result=4.0; break;
                case 23: Result=3.0; break;
                case 24: Result=3.0; break;
                case 25: Result=3.0; break;
                case 26: Result=3.0; break;
                case 27: Result=2.5; break;
                case 28: Result=2.5; break;
                case 29: Result=2.5; break;
                case 30: Result=2.5; break;
                case 31: Result=2.5; break;
                case 32: Result=2.5; break;
                case 33: Result=2.5; break;
                case 34: Result=2.3; break;
                case 35: Result=2.3; break;
                case 36: Result=2.3; break;
                case 37: Result=2.3; break;
                case 38: Result=2.3; break;
                case 39: Result=2.3; break;
                case 40: Result=2.3; break;
                case 41: Result=2.3; break;
                case 42: Result=2.3; break;
                case 43: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 44: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 45: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 46: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.6;}
                    break;
                }
                case 47: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=2.0;}
                    break;
                }
                case 48: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 49: {
                    if (Kar<=4) {Result=2.0;}
                    if (Kar>=5) {Result=1.5;}
                    break;
                }
                case 50: {
                    if (Kar<=4) {Result=1.5;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 51: {
                    if (Kar<=4) {Result=1.5;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 52: {
                    if (Kar<=4) {Result=1.6;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 53: {
                    if (Kar<=4) {Result=1.3;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 54: {
                    if (Kar<=4) {Result=1.3;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 55: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 56: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 57: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 58: Result=1.0;  break;
                case 59: {
                    if (Kar<=4) {Result=1.0;}
                    if (Kar>=5) {Result=.50;}
                    break;
                }
                case 60: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=.50;}
                    break;
                }
                case 61: {
                    if (Kar<=5) {Result=.6;}
                    if (Kar>=6) {Result=.3;}
                    break;
                }
                case 62: {
                    if (Kar<=4) {Result=.6;}
                    if (Kar>=5) {Result=.3;}
                    break;
                }
                case 63: {
                    if (Kar<=4) {Result=.3;}
                    if (Kar>=5) {Result=.3;}
                    break;
                }
                case 64: Result=0.0;break;
                default: Result=0.0; break;
            }
        }
        // Table for the other three suits, with much lower values; most entries split at 6 or 7
        // cards. Example: pattern 26 (Т, К, 9) gives 0.6 with up to 5 cards and 1.0 with 6 or
        // more, while a lone Т (pattern 58) is worth 1 at any hand size.
        if (!Ms.equals("б")) {
            switch (Komb) {
                case  1: Result=0.;break;
                case  2: Result=0.; break;
                case  3: Result=.30; break;
                case  4: Result=.30; break;
                case  5: Result=.30; break;
                case  6: Result=.30; break;
                case  7: Result=.30; break;
                case  8: Result=0.0; break;
                case  9: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 10: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 11: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 12: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 13: Result=0;break;
                case 14: Result=0; break;
                case 15: Result=0; break;
                case 16: Result=0; break;
                case 17: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 18: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 19: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 20: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 21: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 22: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 23: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 24: {
                    if (Kar<=5) {Result=1;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 25: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1;}
                    break;
                }
                case 26: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 27: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 28: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 29: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 30: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 31: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 32: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 33: {
                    if (Kar<=5) {Result=.30;}
                    if (Kar>=6) {Result=.60;}
                    break;
                }
                case 34: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 35: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 36: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 37: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 38: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 39: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 40: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 41: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 42: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 43: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1;}
                    break;
                }
                case 44: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1;}
                    break;
                }
                case 45: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1.30;}
                    break;
                }
                case 46: {
                    if (Kar<=4) {Result=.60;}
                    if (Kar>=5) {Result=1.50;}
                    break;
                }
                case 47: {
                    if (Kar<=4) {Result=.60;}
                    if (Kar>=5) {Result=1.50;}
                    break;
                }
                case 48: {
                    if (Kar<=6) {Result=.50;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 49: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 50: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 51: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 52: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 53: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 54: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 55: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 56: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 57: {
                    if  (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 58: {
                    if (Kar<=6) {Result=1;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 59: {
                    if (Kar<=5) {Result=.50;}
                    if (Kar>=6) {Result=.50;}
                    break;
                }
                case 60: {
                    if (Kar<=4) {Result=.30;}
                    if (Kar>=5) {Result=.30;}
                    break;
                }
                case 61: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 62:{
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 63: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 64: {
                    if  (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                default: Result=0; break;
            }
        }
        return Result;
    }

    /**
     * Adds to NoCards what the cards of the current trick reveal. NH is the table slot just
     * filled, 1 or 2, and DrawGame014 calls this right after each card lands.
     */
    public static final void AnalizHods(byte NH) {

        //Анализ первого хода(нет ограничений)
        if (NH == 1) {
            // A played card is out of every hand, so it is recorded at once.
            NoCards = AddToNoCards(CARDS.Karta_Hod[1], NoCards);
        }
        //Анализ второго хода
        if (NH == 2) {
            NoCards = AddToNoCards(CARDS.Karta_Hod[2], NoCards);
            // When player 1 led (Hod 1) and player 2 answered off suit with something other than
            // 6к, to a regular lead or to a 6к played low, player 2 holds none of the led suit,
            // because Touch refuses an off-suit card while that suit is held. So all six ranks of
            // the led suit are recorded.
            if (((CARDS.Hod == 1) & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
                    & (!CARDS.Karta_Hod[1].equals("6к") | (!KakPoker & CARDS.Karta_Hod[1].equals("6к")))) & !CARDS.Karta_Hod[2].equals("6к")) {

                NoCards = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("В" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("Д" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("К" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                NoCards = AddToNoCards("Т" + CARDS.Karta_Hod[1].substring(1, 2), NoCards);
                // If neither card is trump, player 2 also holds no trump, since Touch refuses a
                // non-trump card when the led suit is missing but trumps are held; all six trump
                // ranks are recorded.
                if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
                        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)) {
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                }
            }
            // After 6к led high, Touch makes the reply follow a fixed order: Тб, Кб, Дб, Вб, 1б,
            // 9б, then any Т, any К and so on down to 9. A reply therefore shows that every card
            // earlier in that order is missing from player 2's hand. Example: replying Дб rules
            // out Тб and Кб.
            if (CARDS.Hod == 1& CARDS.Karta_Hod[1].equals("6к")&KakPoker) {
                if (CARDS.Karta_Hod[2].equals("К" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("Д" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("В" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("1" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                }
                if (CARDS.Karta_Hod[2].equals("9" + CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                }
                // A non-trump Т as the reply means no trump card was held at all, so all six trump
                // ranks are recorded.
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("Т")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                }
                // Each lower non-trump rank also rules out every higher rank of п, к and ч: a К
                // adds the three aces, a Д the aces and kings, and a 9 everything from Т down to 1
                // in those suits.
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("К")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("Д")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);

                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("В")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);

                }
                if (!CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) & CARDS.Karta_Hod[2].substring(0, 1).equals("1")) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);
                    NoCards = AddToNoCards("Вп", NoCards);
                    NoCards = AddToNoCards("Вк", NoCards);
                    NoCards = AddToNoCards("Вч", NoCards);
                }
                if (CARDS.Karta_Hod[2].substring(0, 1).equals("9")
                        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)) {
                    NoCards = AddToNoCards("Т" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("К" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Д" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("В" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("1" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("9" + CARDS.Koz, NoCards);
                    NoCards = AddToNoCards("Тп", NoCards);
                    NoCards = AddToNoCards("Тк", NoCards);
                    NoCards = AddToNoCards("Тч", NoCards);
                    NoCards = AddToNoCards("Кп", NoCards);
                    NoCards = AddToNoCards("Кк", NoCards);
                    NoCards = AddToNoCards("Кч", NoCards);
                    NoCards = AddToNoCards("Дп", NoCards);
                    NoCards = AddToNoCards("Дк", NoCards);
                    NoCards = AddToNoCards("Дч", NoCards);
                    NoCards = AddToNoCards("Вп", NoCards);
                    NoCards = AddToNoCards("Вк", NoCards);
                    NoCards = AddToNoCards("Вч", NoCards);
                    NoCards = AddToNoCards("1п", NoCards);
                    NoCards = AddToNoCards("1к", NoCards);
                    NoCards = AddToNoCards("1ч", NoCards);
                }
            }
        }
    }



    /**
     * Works out how many tricks to bid for the given hand.
     * Returns 3 when LPula is 9.
     */
    public static final byte ZakazV(String[] Cards, byte[] CaJ, String LKoz,
            byte N, byte Zak1, byte LPula) {
        byte SkC, Result;

        if (LPula != 9) {
            // number of cards still in hand ("##" marks an empty slot)
            SkC = 0;
            for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                if (!Cards[divIdx].equals("##")) {
                    SkC++;
                }
            }

            // combination value for each suit
            byte bCount = (byte) (int) Set_Num_Comb(Cards, "б", true)[0];
            // Pattern numbers from Set_Num_Comb drive every rule below. Values used: 43..57 are
            // two cards of the suit, 58..63 a single card from Т down to 9, and 64 none.
            byte cCount = (byte) (int) Set_Num_Comb(Cards, "ч", false)[0];
            byte tCount = (byte) (int) Set_Num_Comb(Cards, "к", false)[0];
            byte pCount = (byte) (int) Set_Num_Comb(Cards, "п", false)[0];

            // For N 1 the four pattern numbers are also kept in Test1[3..6].
            if (N == 1) {
                Test1[3] = bCount;
                Test1[4] = cCount;
                Test1[5] = tCount;
                Test1[6] = pCount;
            }

            // one card left
            if (SkC == 1)
            {
                // N 1 is the first bidder, N 2 the second, with Zak1 the first bid. Bidding first
                // with one card, one trick is claimed for a trump, for 6к, or for any Т or К.
                if (N == 1) {
                    Result = (byte) ((Cards[1].substring(1, 2).equals(LKoz)
                            | Cards[1].equals("6к")
                            | Cards[1].substring(0, 1).equals("Т")
                            | Cards[1].substring(0, 1).equals("К")) ? 1 : 0);
                    return Result;
                } else if (((Zak1 == 1 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    // Second after a bid of 1, only 6к or a trump from Т down to 1 claims the
                    // trick; after a bid of 0 the trump 9 does too. The int forms (a ? 1 : 0) & (b
                    // ? 1 : 0) != 0 are true only when both conditions hold.
                    Result = (byte) ((Cards[1].equals("6к") | Cards[1].equals("Т" + LKoz)
                            | Cards[1].equals("К" + LKoz)
                            | Cards[1].equals("Д" + LKoz)
                            | Cards[1].equals("В" + LKoz)
                            | Cards[1].equals("1" + LKoz)) ? 1 : 0);
                    return Result;
                } else if (((Zak1 == 0 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    Result = (byte) ((Cards[1].equals("6к") | Cards[1].equals("Т" + LKoz)
                            | Cards[1].equals("К" + LKoz)
                            | Cards[1].equals("Д" + LKoz)
                            | Cards[1].equals("В" + LKoz)
                            | Cards[1].equals("1" + LKoz)
                            | Cards[1].equals("9" + LKoz)) ? 1 : 0);
                    return Result;
                } else {
                    // A second bidder whose partner bid anything other than 0 or 1 bids 0 with one
                    // card.
                    return 0;
                }
            }

            // two cards left
            if (SkC == 2)
            {
                if (N == 1) {
                    // Bidding first with two cards, the first matching rule wins: 6к beside a б
                    // card, or beside an off-suit Т or К, claims 2, and 6к otherwise 1; two б
                    // cards topped by Т, К or Д (patterns 43..54) claim 2 and lower б pairs 1; a
                    // lone б Т, К or Д claims 2 beside a lone off-suit Т or К, else 1; a lone
                    // lower б card claims 1.
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")
                            & (Is_Card(8, Cards, "Тч") | Is_Card(8, Cards, "Тк")
                                    | Is_Card(8, Cards, "Тп"))) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")
                            & (Is_Card(8, Cards, "Кч") | Is_Card(8, Cards, "Кк")
                                    | Is_Card(8, Cards, "Кп"))) {
                        return 2;
                    } else if (Is_Card(8, Cards, "6к")) {
                        return 1;
                    } else if (((bCount <= 54 ? 1 : 0) & (bCount >= 43 ? 1 : 0)) != 0) {
                        return 2;
                    } else if (((bCount <= 57 ? 1 : 0) & (bCount >= 55 ? 1 : 0)) != 0) {
                        return 1;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 58 ? 1 : 0)) != 0) {
                        return 2;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 59 ? 1 : 0)) != 0) {
                        return 2;
                    } else if ((((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0)
                                    | (cCount == 59 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)))
                            & (bCount == 60 ? 1 : 0)) != 0) {
                        return 2;
                    } else if (((bCount == 60 ? 1 : 0)
                            | ((bCount == 58 ? 1 : 0) | (bCount == 59 ? 1 : 0))) != 0) {
                        return 1;
                    } else if (((bCount == 63 ? 1 : 0)
                            | ((bCount == 61 ? 1 : 0) | (bCount == 62 ? 1 : 0))) != 0) {
                        return 1;
                    } else if ((((pCount <= 57 ? 1 : 0) & (pCount >= 43 ? 1 : 0)
                            | ((cCount >= 43 ? 1 : 0) & (cCount <= 57 ? 1 : 0)
                                    | (tCount <= 57 ? 1 : 0)
                                            & (tCount >= 43 ? 1 : 0))) != 0)) {
                        // Every two-card hand with 6к or a б card has returned by now, so from
                        // here the hand has neither: two cards of one other suit claim nothing,
                        // and a lone Т or К of another suit claims 1.
                        return 0;
                    } else if (((pCount == 59 ? 1 : 0)
                            | ((cCount == 58 ? 1 : 0) | (cCount == 59 ? 1 : 0)
                                    | (tCount == 58 ? 1 : 0)
                                    | (tCount == 59 ? 1 : 0)
                                    | (pCount == 58 ? 1 : 0))) != 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else if (((Zak1 == 2 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    // Second after a bid of 2, which claims both tricks: 6к with a б card still
                    // claims 2, 6к without one 1, two б cards 1, and anything else 0.
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 2) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 1) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else if (((Zak1 == 1 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    // Second after a bid of 1: 6к with a б card claims 2 but 6к alone 0; two б
                    // cards claim 2 with Тб and 1 without it; one б card claims 1 when it is Т, К
                    // or Д and 0 when lower; no б claims 0.
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 2 & Is_Card(8, Cards, "Тб")) {
                        return 2;
                    }
                    if (((KolCardsMast(Cards, "б") == 2 ? 1 : 0) & (Is_Card(8, Cards, "Тб") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    if ((((bCount == 60 ? 1 : 0) | ((bCount == 58 ? 1 : 0) | (bCount == 59 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 1;
                    }
                    if ((((bCount == 63 ? 1 : 0) | ((bCount == 61 ? 1 : 0) | (bCount == 62 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 0;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else if (((Zak1 == 0 ? 1 : 0) & (N == 2 ? 1 : 0)) != 0) {
                    // Second after a bid of 0: 6к with a б card claims 2 and 6к alone 1; two б
                    // cards claim 2; one б card claims 2 beside a lone off-suit Т and 1 otherwise;
                    // no б claims 0.
                    if (Is_Card(8, Cards, "6к") & Is_Mast(8, Cards, "б")) {
                        return 2;
                    }
                    if (((Is_Card(8, Cards, "6к") ? 1 : 0) & (Is_Mast(8, Cards, "б") ? 0 : 1)) != 0) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 2) {
                        return 2;
                    }
                    if ((((pCount == 58 ? 1 : 0) | ((cCount == 58 ? 1 : 0) | (tCount == 58 ? 1 : 0)))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 2;
                    }
                    if (((pCount != 58 ? 1 : 0) & ((cCount != 58 ? 1 : 0) & (tCount != 58 ? 1 : 0))
                            & (KolCardsMast(Cards, "б") == 1 ? 1 : 0)) != 0) {
                        return 1;
                    }
                    if (KolCardsMast(Cards, "б") == 0) {
                        return 0;
                    }
                    return 0;
                } else {
                    return 0;
                }
            }

            // three or more cards: sum the expected tricks of every suit
            double ub2 = LookMastVz("б", bCount, SkC);
            double uc2 = LookMastVz("ч", cCount, SkC);
            double up2 = LookMastVz("п", pCount, SkC);
            double ut2 = LookMastVz("к", tCount, SkC);
            // 6к belongs to no suit pattern, so S carries it separately into the adjustments
            // below.
            boolean S = Is_Card(8, Cards, "6к");

            // Example: five cards Тб, Кб, Тч, 1п and 9к give б pattern 47, worth 2.0, ч pattern
            // 58, worth 1, and п 62 and к 63, worth 0 each, so o2 is 3.0.
            double o2 = ub2 + uc2 + up2 + ut2;
            if (N == 1) {
                // For a first bidder holding 6к, a sum whose first decimal is exactly 5 is nudged
                // up by 0.01 before rounding. Example: 2.5 gives Trunc(25) - Trunc(2.5)*10 = 25 -
                // 20 = 5, so o2 becomes 2.51.
                if ((Trunc(10 * o2) - Trunc(o2) * 10 == 5) & S) {
                    o2 += 0.01;
                }
                // A first bidder without 6к bids the rounded sum, so the five-card example above
                // bids 3. With 6к it bids one more while the rounded sum is below the hand size,
                // and the hand size when they are equal: a sum of 2.51 with 5 cards bids 4.
                if (((S ? 0 : 1) & (Math.round(o2) == 0 ? 1 : 0)) != 0) {
                    return 0;
                } else if (((S ? 0 : 1) & (Math.round(o2) > 0 ? 1 : 0)) != 0) {
                    SkC = (byte) Math.round(o2);
                    return SkC;
                } else if ((Math.round(o2) < SkC) & S) {
                    SkC = (byte) (Math.round(o2) + 1);
                    return SkC;
                } else if ((Math.round(o2) == SkC) & S) {
                    return SkC;
                }
            }
            // From here on, 6к adds a whole trick while the rounded sum is below the hand size.
            if ((Math.round(o2) < SkC) & S) {
                o2 += 1;
            }
            if (N == 2) {
                // A second bidder fits its bid to Zak1: if both bids fit in the hand, the rounded
                // sum is bid, nudged up at .5 only when the total stays at least two below the
                // hand size; if not, one less is bid without 6к and the rounded sum with it.
                // Example: 6 cards, Zak1 3 and sum 3.4 bid 3; with Zak1 4 and no 6к they bid 2.
                if (Math.round(o2) + Zak1 <= SkC) {
                    if ((Trunc(10 * o2) - Trunc(o2) * 10 == 5)
                            & (Math.round(o2) + Zak1 + 1 < SkC)) {
                        o2 += 0.01;
                    }
                    SkC = (byte) Math.round(o2);
                    return SkC;
                } else if (((S ? 0 : 1) & (Math.round(o2) + Zak1 > SkC ? 1 : 0)) != 0) {
                    SkC = (byte) (Math.round(o2) - 1);
                    return SkC;
                } else if ((Math.round(o2) + Zak1 > SkC) & S) {
                    SkC = (byte) Math.round(o2);
                    return SkC;
                }
            }
            // Any case not handled above bids 1.
            Result = 1;
            return Result;
        } else {
            Result = 3;
            return Result;
        }
    }

    /**
     * Checks whether the tricks bid cover the cards in hand,
     * except for a few fixed bid combinations.
     */
    public static final boolean PlayMax() {
        // KolCo is player 1's card count. The result is true when Zakaz[1] and Zakaz[2] together
        // reach it, minus the listed exceptions.
        byte KolCo = CARDS.Kol_Cards[1];
        boolean Result = false;
        // Example: with 6 cards, bids 4 and 2 reach 6 and stay true; bids 4 and 3 also reach it
        // but are turned to false by an exception below.
        if ((Zakaz[1] + Zakaz[2] >= KolCo)) {
            Result = true;
        }

        if (Result) {
            // The exceptions are exact pairs. Example: KolCo 8 with Zakaz 7 and 1 sums to 8 but
            // still gives false.
            if (((KolCo == 8 ? 1 : 0) & (Zakaz[1] == 7 ? 1 : 0)) != 0) {
                Result = false;
            }
            if (((KolCo == 8 ? 1 : 0) & (Zakaz[1] == 6 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 8 ? 1 : 0) & (Zakaz[1] == 5 ? 1 : 0)) & (Zakaz[2] == 4 ? 1 : 0)) != 0) {
                Result = false;
            }

            if (((KolCo == 7 ? 1 : 0) & (Zakaz[1] == 6 ? 1 : 0)) != 0) {
                Result = false;
            }
            if (((KolCo == 7 ? 1 : 0) & (Zakaz[1] == 5 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 7 ? 1 : 0) & (Zakaz[1] == 4 ? 1 : 0)) & (Zakaz[2] == 4 ? 1 : 0)) != 0) {
                Result = false;
            }

            if (((KolCo == 6 ? 1 : 0) & (Zakaz[1] == 5 ? 1 : 0)) != 0) {
                Result = false;
            }
            if ((((KolCo == 6 ? 1 : 0) & (Zakaz[1] == 4 ? 1 : 0)) & (Zakaz[2] == 3 ? 1 : 0)) != 0) {
                Result = false;
            }
        }
        // Hod_Alls calls this on the first trick of a round and keeps the result in NadoMax.
        return Result;
    }

    /**
     * Returns the first card of player 1 in a fixed priority order,
     * or the player's last card if none of them is held.
     */
    public static final String CardIfPoker() {
    	String CardIfPoker="";
        {
            // Every б card from Т down comes first, then for each lower rank its п, к and ч cards;
            // this is the order in which Touch requires replies to a 6к led high, so Touch would
            // accept this pick.
            if (Is_Card(8, CARDS.cards_i[1], "Тб")) {
                CardIfPoker = "Тб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кб")) {
                CardIfPoker = "Кб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дб")) {
                CardIfPoker = "Дб";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вб")) {
                CardIfPoker = "Вб";
            } else if (Is_Card(8, CARDS.cards_i[1], "1б")) {
                CardIfPoker = "1б";
            } else if (Is_Card(8, CARDS.cards_i[1], "9б")) {
                CardIfPoker = "9б";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тп")) {
                CardIfPoker = "Тп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тк")) {
                CardIfPoker = "Тк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Тч")) {
                CardIfPoker = "Тч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кп")) {
                CardIfPoker = "Кп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кк")) {
                CardIfPoker = "Кк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Кч")) {
                CardIfPoker = "Кч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дп")) {
                CardIfPoker = "Дп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дк")) {
                CardIfPoker = "Дк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Дч")) {
                CardIfPoker = "Дч";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вп")) {
                CardIfPoker = "Вп";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вк")) {
                CardIfPoker = "Вк";
            } else if (Is_Card(8, CARDS.cards_i[1], "Вч")) {
                CardIfPoker = "Вч";
            } else if (Is_Card(8, CARDS.cards_i[1], "1п")) {
                CardIfPoker = "1п";
            } else if (Is_Card(8, CARDS.cards_i[1], "1к")) {
                CardIfPoker = "1к";
            } else if (Is_Card(8, CARDS.cards_i[1], "1ч")) {
                CardIfPoker = "1ч";
            } else if (Is_Card(8, CARDS.cards_i[1], "9п")) {
                CardIfPoker = "9п";
            } else if (Is_Card(8, CARDS.cards_i[1], "9к")) {
                CardIfPoker = "9к";
            } else if (Is_Card(8, CARDS.cards_i[1], "9ч")) {
                CardIfPoker = "9ч";
            } else {
                // With none of these held, the card in slot Kol_Cards[1] is returned. The list
                // always reads player 1's hand, CARDS.cards_i[1], whatever hand the caller later
                // passes to Find_Card.
                CardIfPoker = CARDS.cards_i[1][CARDS.Kol_Cards[1]];
            }
        }
        return CardIfPoker;
    }

    // Set helpers over 1-based arrays where 0 marks an empty slot
    public static final byte[] Include(byte[] Sets, byte N) {
        // Returns a 9-entry copy of slots 1..8 with N placed in the first slot holding 0, unless N
        // is already present; with no free slot the copy comes back without N. Sets needs at least
        // 9 entries.
        byte[] Result = new byte[9];
        {
            boolean B1;
            {
                B1 = false;
                for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                    Result[divIdx] = Sets[divIdx];
                }
                for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                    if (Sets[divIdx] == N) {
                        B1 = true;
                    }
                }
                if (!B1) {
                    for (byte divIdx = 1; divIdx <= 8; divIdx++) {
                        if (Result[divIdx] == 0) {
                            Result[divIdx] = N;
                            break;
                        }
                    }
                }
            }
        }
        return Result;
    }

    /**
     * Same as Include over slots 1..25, for the sampled pool indices in Hod_Alls; the result has
     * 26 entries.
     */
    public static final byte[] Include2(byte[] Sets, byte N) {
        byte[] Result = new byte[26];
        {
            boolean B1;
            {
                B1 = false;
                for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                    Result[divIdx] = Sets[divIdx];
                }
                for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                    if (Sets[divIdx] == N) {
                        B1 = true;
                    }
                }
                if (!B1) {
                    for (byte divIdx = 1; divIdx <= 25; divIdx++) {
                        if (Result[divIdx] == 0) {
                            Result[divIdx] = N;
                            break;
                        }
                    }
                }
            }
        }
        return Result;
    }

    /**
     * True when N is in slots 1..8; since 0 marks a free slot, Inn(0, Sets) is true whenever a
     * slot is free.
     */
    public static final boolean Inn(byte N, byte[] Sets) {
        boolean Result = false;
        for (byte divIdx = 1; divIdx <= 8; divIdx++) {
            if (Sets[divIdx] == N) {
                Result = true;
                break;
            }
        }
        return Result;
    }

    /**
     * Same membership test over slots 1..25.
     */
    public static final boolean Inn2(byte N, byte[] Sets) {
        boolean Result = false;
        for (byte divIdx = 1; divIdx <= 25; divIdx++) {
            if (Sets[divIdx] == N) {
                Result = true;
                break;
            }
        }
        return Result;
    }



    /**
     * Suit letters and the two special card codes written as Unicode escapes; OprPovtor and
     * OptimHod compare against these, while the rest of the class uses literal strings.
     */
    private static final String HEARTS_MAST = "\u0447";
    private static final String BUBI_MAST = "\u0431";
    private static final String CROSSES_MAST = "\u043a";
    private static final String SPADES_MAST = "\u043f";
    private static final String SIX_CROSSES = "6\u043a";
    private static final String J_BUBI = "J\u0431";

    /**
     * Marks slots of hand 1 that play the same as the previous card of their suit, so OptimHod can
     * search one card of each such run. The returned array holds the marked slot numbers in its
     * non-zero entries.
     */
    public static final byte[] OprPovtor(final String[] CardsI1, final String[] CardsI2, final byte[] CardsJ1, final byte[] CardsJ2, final String[] HodsI, final byte[] HodsJ) {
        byte[] m1 = new byte[10];
        byte[] m2 = new byte[10];
        byte[] m3 = new byte[10];
        byte[] m4 = new byte[10];
        byte[] Result;
        byte i, k, j;

        Result = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        for (i = 1; i <= 9; i++) {
            m1[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m2[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m3[i] = 0;
        }
        for (i = 1; i <= 9; i++) {
            m4[i] = 0;
        }
        // m1..m4 collect, for each suit constant in turn, the ranks that hand 2 holds or that lie
        // on the table; "##" has suit # and adds nothing.
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(HEARTS_MAST)) {
                m1 = Include(m1, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(HEARTS_MAST)) {
                m1 = Include(m1, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(BUBI_MAST)) {
                m2 = Include(m2, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(BUBI_MAST)) {
                m2 = Include(m2, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(CROSSES_MAST)) {
                m3 = Include(m3, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(CROSSES_MAST)) {
                m3 = Include(m3, HodsJ[i]);
            }
        }
        for (i = 1; i <= 9; i++) {
            if (CardsI2[i].substring(1, 2).equals(SPADES_MAST)) {
                m4 = Include(m4, CardsJ2[i]);
            }
        }
        for (i = 1; i <= 4; i++) {
            if (HodsI[i].substring(1, 2).equals(SPADES_MAST)) {
                m4 = Include(m4, HodsJ[i]);
            }
        }
        // k is the previous card considered: it starts at the first non-empty slot and afterwards
        // advances only over cards other than 6к and Jб, which are never marked.
        k = 0;
        for (i = 1; i <= 9; i++) {
            if ((k != 0) & (!(CardsI1[i].equals("##"))) & (!(CardsI1[i].equals(SIX_CROSSES))) & (!(CardsI1[i].equals(J_BUBI)))) {
                if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
                    // A card directly after the previous one with the next rank up is marked at
                    // once; otherwise it is marked when no rank between the two is held by hand 2
                    // or lies on the table. Example: ч ranks 2 and 4 in slots 3 and 4, with ч rank
                    // 3 in neither place, mark slot 4.
                    if (((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1))) {
                        Result = Include(Result, i);
                    } else {
                        boolean Bo = true;
                        // The gap walks upward from the previous card's rank, so it expects ranks
                        // to rise within a suit across the slots.
                        for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
                            if (CardsI1[i].substring(1, 2).equals(HEARTS_MAST) & Inn(j, m1)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(BUBI_MAST) & Inn(j, m2)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(CROSSES_MAST) & Inn(j, m3)) {
                                Bo = false;
                            }
                            if (CardsI1[i].substring(1, 2).equals(SPADES_MAST) & Inn(j, m4)) {
                                Bo = false;
                            }
                        }
                        if (Bo) {
                            Result = Include(Result, i);
                        }
                    }
                }
                k = i;
            }
            if ((k == 0) & (!(CardsI1[i].equals("##")))) {
                k = i;
            }
        }
        return Result;
    }

    /**
     * Position in play order (1..4) of the card that takes the trick: the highest trump by rank,
     * else the highest card of the led suit, and 0 when neither exists. Unlike Who_Take it does
     * not convert the position into a player number.
     */
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        byte WhoVz;
        byte i;
        byte Maxi;
        boolean P;
        String MastAVal;

        WhoVz = 0;
        MastAVal = HodsI[1].substring(1, 2);
        // Starting at -1 lets a rank 0 card, such as 6к played low, win its suit when nothing
        // higher is present; "##" slots have suit # and never match.
        Maxi = -1;
        for (i = 1; i <= 4; i++) {
            P = HodsI[i].substring(1, 2).equals(KozL);
            if (HodsJ[i] > Maxi & P) {
                WhoVz = i;
                Maxi = HodsJ[i];
            }
        }
        if (WhoVz == 0) {
            for (i = 1; i <= 4; i++) {
                P = HodsI[i].substring(1, 2).equals(MastAVal);
                if (HodsJ[i] > Maxi & P) {
                    WhoVz = i;
                    Maxi = HodsJ[i];
                }
            }
        }
        return WhoVz;
    }

    /**
     * Counts non-empty slots among 1..8; slot 9, which OptimHod's hands also use, is not counted.
     */
    public static final byte KolC(String[] CardsI) {
        byte KolC;
        int i;

        KolC = 0;
        for (i = 1; i <= 8; i++) {
            if (!(CardsI[i].equals("##"))) {
                KolC++;
            }
        }
        return KolC;
    }

    /**
     * Whether slot K of hand Ca is an allowed reply to a led Jб. The first group held decides:
     * each б card from Т down must be played itself, and after those a held Т, К, Д, В, 1 or 9 of
     * another suit requires any card of that rank. With none of these held, any card is allowed.
     */
    public static final boolean CanOnJ(int K, String[] Ca) {
        boolean CanOnJ;
        CanOnJ = true;
        if (Is_Card(8, Ca, "\u0422\u0431")) {
            CanOnJ = Ca[K].equals("\u0422\u0431");
        } else if (Is_Card(8, Ca, "\u041a\u0431")) {
            CanOnJ = Ca[K].equals("\u041a\u0431");
        } else if (Is_Card(8, Ca, "\u0414\u0431")) {
            CanOnJ = Ca[K].equals("\u0414\u0431");
        } else if (Is_Card(8, Ca, "\u0412\u0431")) {
            CanOnJ = Ca[K].equals("\u0412\u0431");
        } else if (Is_Card(8, Ca, "1\u0431")) {
            CanOnJ = Ca[K].equals("1\u0431");
        } else if (Is_Card(8, Ca, "9\u0431")) {
            CanOnJ = Ca[K].equals("9\u0431");
        } else if (Is_Card(8, Ca, "\u0422\u043f") | Is_Card(8, Ca, "\u0422\u043a") | Is_Card(8, Ca, "\u0422\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0422");
        } else if (Is_Card(8, Ca, "\u041a\u043f") | Is_Card(8, Ca, "\u041a\u043a") | Is_Card(8, Ca, "\u041a\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u041a");
        } else if (Is_Card(8, Ca, "\u0414\u043f") | Is_Card(8, Ca, "\u0414\u043a") | Is_Card(8, Ca, "\u0414\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0414");
        } else if (Is_Card(8, Ca, "\u0412\u043f") | Is_Card(8, Ca, "\u0412\u043a") | Is_Card(8, Ca, "\u0412\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("\u0412");
        } else if (Is_Card(8, Ca, "1\u043f") | Is_Card(8, Ca, "1\u043a") | Is_Card(8, Ca, "1\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("1");
        } else if (Is_Card(8, Ca, "9\u043f") | Is_Card(8, Ca, "9\u043a") | Is_Card(8, Ca, "9\u0447")) {
            CanOnJ = Ca[K].substring(0, 1).equals("9");
        }
        return CanOnJ;
    }

    /**
     * Recursive search over the rest of the round with both hands known: the mover, hand 1, tries
     * each allowed card, the opponent replies, tricks are settled and play continues to the last
     * card, where MakeSco scores the round. Gl is 1 when the mover is the player Hod_Alls searches
     * for and 2 otherwise; N is the depth, 1 at the root.
     */
    public static final int[] OptimHod(final String[] CardsI1, final String[] CardsI2, final byte[] CardsJ1, final byte[] CardsJ2, final String[] HodsI, final byte[] HodsJ, final String KozL, final byte Zak1, final byte Zak2, final byte Tak1, final byte Tak2, final byte NH, final byte Gl, final int N, final boolean EnHash, final int ScoGl, final int ScoH1, final int[] ScoCards) {
        int k;
        byte GlT;
        int[] ScoGlH = new int[10];
        int[] ScoH1H = new int[10];
        int SaveG, Save1;
        String[] TempCI = new String[10];
        byte[] TempCJ = new byte[10];
        String[] TempHI = new String[5];
        byte[] TempHJ = new byte[5];
        int[] Arr;
        byte Tak1H, Tak2H;
        byte[] LZak = new byte[3];
        byte[] LTak = new byte[3];
        int i, j;
        boolean BMax1, BMax2, Bo;
        byte Wh, NumH, Kol;
        int[] ScoT1 = new int[3];
        int[] ScoT2 = new int[3];
        byte[] Povtor;
        int Maxs;
        int ScoGlH2, ScoH1H2;
        int[] Result;
        int[] Res;
        Result = new int[12];
        Res = new int[12];

        // Result[0] is the chosen slot, [1] and [2] the nets of the Gl 1 player and of the other,
        // and [3..11] the mover's per-slot scores; all start from the passed values until a choice
        // is made.
        Result[0] = 1;
        Result[1] = ScoGl;
        Result[2] = ScoH1;
        Result[3] = ScoCards[1];
        Result[4] = ScoCards[2];
        Result[5] = ScoCards[3];
        Result[6] = ScoCards[4];
        Result[7] = ScoCards[5];
        Result[8] = ScoCards[6];
        Result[9] = ScoCards[7];
        Result[10] = ScoCards[8];
        Result[11] = ScoCards[9];

        GlT = 1;
        SaveG = 1;
        Save1 = 1;
        // 300 marks a slot that was not evaluated, because it is empty or its card may not be
        // played.
        for (i = 1; i <= 9; i++) {
            ScoGlH[i] = 300;
        }
        for (i = 1; i <= 9; i++) {
            ScoH1H[i] = 300;
        }
        // Cards equal in effect to a neighbour are searched only once; the root copies their
        // scores back after the loop.
        Povtor = OprPovtor(CardsI1, CardsI2, CardsJ1, CardsJ2, HodsI, HodsJ);
        Bo = false;
        for (int w = 1; w <= 9; w++) {
            // Slots are tried from 9 down to 1.
            i = 10 - w;
            if (!(CardsI1[i].equals("##"))) {
                BMax1 = false;
                BMax2 = false;
                // BMax1 flags a led Jб; then only 6к, Jб and the cards CanOnJ allows may be
                // played.
                if (HodsI[1].equals(J_BUBI)) {
                    BMax1 = true;
                    BMax2 = CanOnJ(i, CardsI1);
                }
                // Allowed moves: any unmarked card when leading; an unmarked card of the led suit;
                // an unmarked trump when slots 1..8 lack the led suit; any unmarked card when
                // slots 1..6 hold neither the led suit nor trump; 6к or Jб at any time; or, after
                // a led Jб, whatever CanOnJ accepts.
                if ((((NH == 1 & !Inn((byte) i, Povtor)) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & (NH >= 2 & !Inn((byte) i, Povtor))))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(KozL) &
                                        (NH >= 2 & !Inn((byte) i, Povtor))
                                        & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2)))))) |
                        ((BMax1 == false) & ((!Inn((byte) i, Povtor) & (NH >= 2))
                                & !(Is_Mast(6, CardsI1, HodsI[1].substring(1, 2))) & !(Is_Mast(6, CardsI1, KozL)))) |
                        CardsI1[i].equals(SIX_CROSSES) | CardsI1[i].equals(J_BUBI) |
                        (BMax1 & BMax2)
                ) {
                    // The hands and the table are copied, so the tried move changes only the
                    // copies and the next slot starts from the caller's position.
                    Tak1H = Tak1;
                    Tak2H = Tak2;
                    for (j = 1; j <= 9; j++) {
                        TempCI[j] = CardsI1[j];
                    }
                    for (j = 1; j <= 9; j++) {
                        TempCJ[j] = CardsJ1[j];
                    }
                    for (j = 1; j <= 4; j++) {
                        TempHI[j] = HodsI[j];
                    }
                    for (j = 1; j <= 4; j++) {
                        TempHJ[j] = HodsJ[j];
                    }
                    NumH = NH;
                    TempHI[NumH] = TempCI[i];
                    TempHJ[NumH] = TempCJ[i];
                    // The played slot becomes "##" with rank 99, the marks for an empty slot.
                    TempCI[i] = "##";
                    TempCJ[i] = 99;
                    // 6к and Jб stand for one card in neighbouring slots, 6к first, so playing
                    // either version removes both.
                    if (TempHI[NumH].equals(SIX_CROSSES)) {
                        TempCI[i + 1] = "##";
                        TempCJ[i + 1] = 99;
                    }
                    if (TempHI[NumH].equals(J_BUBI)) {
                        TempCI[i - 1] = "##";
                        TempCJ[i - 1] = 99;
                    }
                    NumH++;
                    // GlT is the Gl value of whoever moves next: after a lead that is the
                    // opponent; after a completed trick it is reset below according to who won.
                    switch (Gl) {
                        case 1:
                            GlT = 2;
                            break;
                        case 2:
                            GlT = 1;
                            break;
                    }
                    // Cards left in the mover's hand after this play; 0 means the round ends with
                    // this trick.
                    Kol = KolC(TempCI);
                    // After a lead the opponent replies: hands, bids and tricks swap places and
                    // the table slot to fill is 2. The returned scores fill this slot's entries
                    // and ScoCards.
                    if (NumH == 2) {
                        Res = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak1, Tak2, Tak1, NumH, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                        ScoGlH[i] = Res[1];
                        ScoH1H[i] = Res[2];
                        for (j = 1; j <= 9; j++) {
                            ScoCards[j] = Res[j + 2];
                        }
                    }

                    if (NumH == 3) {
                        Wh = WhoVz(TempHI, TempHJ, KozL);
                        // WhoVz returns a position: 1 is the card the opponent led, so the
                        // opponent takes the trick and moves next; 2 is the mover's reply, so the
                        // mover takes it and leads again.
                        if (Wh == 1) {
                            switch (Gl) {
                                case 1:
                                    GlT = 2;
                                    break;
                                case 2:
                                    GlT = 1;
                                    break;
                            }
                        }
                        if (Wh == 2) {
                            switch (Gl) {
                                case 1:
                                    GlT = 1;
                                    break;
                                case 2:
                                    GlT = 2;
                                    break;
                            }
                        }
                        if (Wh == 1) {
                            Tak2H++;
                        }
                        if (Wh == 2) {
                            Tak1H++;
                        }
                        // Last trick played: both nets come from MakeSco with the mover's bid and
                        // tricks listed first.
                        if (Kol == 0) {
                            LZak[1] = Zak1;
                            LZak[2] = Zak2;
                            LTak[1] = Tak1H;
                            LTak[2] = Tak2H;
                            Arr = MakeSco((byte) 1, LZak, LTak);
                            ScoT1[1] = Arr[1];
                            ScoT1[2] = Arr[2];
                            ScoT2[1] = Arr[3];
                            ScoT2[2] = Arr[4];

                            // Gl 1 means the mover is the searched-for player, so its net goes to
                            // ScoGlH; with Gl 2 the two nets are stored the other way round.
                            if (Gl == 1) {
                                ScoGlH[i] = ScoT2[1];
                                ScoH1H[i] = ScoT2[2];
                            }
                            if (Gl == 2) {
                                ScoGlH[i] = ScoT2[2];
                                ScoH1H[i] = ScoT2[1];
                            }
                        } else {
                            // Cards remain: the table is cleared and the trick's winner leads a
                            // new trick, filling table slot 1 one level deeper.
                            for (j = 1; j <= 4; j++) {
                                TempHI[j] = "##";
                            }
                            for (j = 1; j <= 4; j++) {
                                TempHJ[j] = 99;
                            }
                            if (Wh == 1) {
                                Res = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak1, Tak2H, Tak1H, (byte) 1, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                            }
                            if (Wh == 2) {
                                Res = OptimHod(TempCI, CardsI2, TempCJ, CardsJ2, TempHI, TempHJ, KozL, Zak1, Zak2, Tak1H, Tak2H, (byte) 1, GlT, N + 1, Bo, ScoGlH[i], ScoH1H[i], ScoCards);
                            }
                            ScoGlH[i] = Res[1];
                            ScoH1H[i] = Res[2];
                            for (j = 1; j <= 9; j++) {
                                ScoCards[j] = Res[j + 2];
                            }
                        }
                    }
                }
            }
        }
        //  Если ли повторяющиеся ходы по завершении расчета:
        if (N == 1) {
            // At the root, skipped duplicate slots take the scores last seen at an evaluated slot
            // below them; the test repeats the allowed-move conditions with Povtor membership, so
            // only marked slots that could be played get scores. Deeper levels leave them at 300.
            for (i = 1; i <= 9; i++) {
                BMax1 = false;
                if (HodsI[1].equals(J_BUBI)) {
                    BMax1 = true;
                    CanOnJ(i, CardsI1);
                }
                if (ScoGlH[i] != 300) {
                    SaveG = ScoGlH[i];
                    Save1 = ScoH1H[i];
                }
                if ((((NH == 1) & (Inn((byte) i, Povtor))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) & ((NH >= 2) & (Inn((byte) i, Povtor)))))) |
                        ((BMax1 == false) &
                                (CardsI1[i].substring(1, 2).equals(KozL) &
                                        ((NH >= 2) & (Inn((byte) i, Povtor)))
                                        & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))))) |
                        ((BMax1 == false) & (((Inn((byte) i, Povtor)) &
                                (NH >= 2)) & !(Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) & !(Is_Mast(8, CardsI1, KozL))))
                ) {
                    ScoGlH[i] = SaveG;
                    ScoH1H[i] = Save1;
                }
            }
        }
        //      Смотрим где лучше ходить:
        Maxs = -250;
        // The mover picks its own best score: ScoGlH when it is the Gl 1 player, ScoH1H otherwise.
        // Since the two nets always sum to 0, maximising one's own net minimises the other's,
        // which makes this a minimax search.
        k = 0;
        if (Gl == 1) {
            for (i = 1; i <= 9; i++) {
                ScoCards[i] = ScoGlH[i];
            }
        }
        if (Gl == 2) {
            for (i = 1; i <= 9; i++) {
                ScoCards[i] = ScoH1H[i];
            }
        }
        // -250 lies below any net MakeSco gives for bids and tricks of at most 8, where raw scores
        // stay within -80..80, so any evaluated slot beats it; the first slot with the top score
        // wins ties, and with no evaluated slot k stays 0.
        for (i = 1; i <= 9; i++) {
            if (((ScoCards[i] != 300) & (ScoCards[i] > Maxs))) {
                Maxs = ScoCards[i];
                k = i;
            }
        }
        // The shared ScoCards array ends up holding this level's per-slot scores, which the caller
        // copies out.
        Result[0] = k;
        ScoGlH2 = ScoGlH[k];
        ScoH1H2 = ScoH1H[k];
        Result[1] = ScoGlH2;
        Result[2] = ScoH1H2;
        for (i = 3; i <= 11; i++) {
            Result[i] = ScoCards[i - 2];
        }
        return Result;
    }



    /**
     * Chooses the slot of hand CaI that the computer plays. Leads with 6 or more cards use fixed
     * heuristics at the end; replies with 6 or more cards try quick follow rules first; everything
     * else samples player 2's unseen cards and scores each slot with OptimHod. NH is the
     * computer's table position: 1 when leading, 2 when replying.
     */
    public static final byte Hod_Alls(final byte Wh, String[] CaI, byte[] CaJ, String[] LBito, String[] LNoCards, String[] LIsCards, String[] LHod, byte[] DHod, byte NH) {
        int[] ScoCards = new int[12];
        int[] MCards   = new int[12];
        boolean[] BCards = new boolean[12];

        String[] CardsPr = new String[26];
        String[] C1 = new String[10];
        byte[] D1 = new byte[10];
        byte[] GenNum = new byte[26];
        boolean[] GCards = new boolean[10];
        String[] C0 = new String[10];
        byte[] D0 = new byte[10];
        String[] CA = new String[5];
        byte[] DA = new byte[5];

        byte[] EE1 = new byte[10];

        // Cards1 receives each sorted sample from CARDS.Porydok.
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[10];
        Cards1.CaJ = new byte[10];
        Cards1.CaK = new byte[10];

        Cards1.KolC = 0;
        byte Result = 0;

        // The start time goes to Test2[0].
        long curTime1 = System.currentTimeMillis();
        Test2[0] = curTime1;

        for (int i = 0; i <= 9; i++) {
            Test3[i] = "#";
        }


        // PlayMax is evaluated only on the first trick, so NadoMax keeps its value for the rest of
        // the round.
        if (CARDS.Num_h == 1) NadoMax = PlayMax();

        // Every case except a lead with 6 or more cards goes through this block, which always
        // returns.
        if (!(NH == 1 & KolC(CaI) >= 6)) {
            String MastHodL = LHod[1].substring(1, 2);


            // Replies with 6 or more cards: each rule returns at once, and anything not covered
            // falls through to sampling.
            if (NH == 2 & KolC(CaI) >= 6) {
                // Against 6к led high, the reply must follow Touch's fixed order, which
                // CardIfPoker supplies.
                if (LHod[1].equals("6к") & KakPoker) {
                    Result = Find_Card(8, CardIfPoker(), CaI);

                    return Result;
                }


                // Holding the led suit: take the trick with the lowest card that beats the led
                // rank, or shed the lowest card of the suit when none can.
                if (Is_Mast(8, CaI, MastHodL) == true) {
                    if (MaxDostMast(CaI, CaJ, MastHodL) > DHod[1]) {
                        Result = FindMoreThanX(CaI, CaJ, LHod[1].substring(1, 2), DHod[1]);

                        return Result;
                    } else if (MaxDostMast(CaI, CaJ, MastHodL) < DHod[1]) {
                        Result = FindMinDostMast(CaI, CaJ, MastHodL);
                        return Result;
                    }
                }


                // Out of the led suit, when that suit is not б, but holding trump: play the lowest
                // б card.
                if(Is_Mast(8, CaI, MastHodL)==false & !MastHodL.equals("б")&Is_Mast(8, CaI, CARDS.Koz)){
                    Result = FindMinDostMast(CaI, CaJ, "б");
                    return Result;

                }


                // Slots 1..6 hold neither the led suit nor trump: play the lowest card of any
                // suit.
                if (Is_Mast(6, CaI, MastHodL) == false & Is_Mast(6, CaI, CARDS.Koz) == false) {
                    int BSmall = FindSmall(CaI, CaJ);

                    if(BSmall!=0) {
                        Result = (byte) BSmall;
                        return Result;
                    }else {
                        KakPoker = true;
                        Result = Find_Card(8, "6к", CaI);

                        return Result;
                    }
                }

            }


            // Build the pool of cards the opponent may still hold: every card in none of LNoCards,
            // LIsCards and this hand. The order is fixed, rank by rank (9, 1, В, Д, К, Т), each in
            // suits ч, б, к, п, then "6к". That is at most 25 cards, which fills indices 1..25.
            for (int i = 1; i <= 25; i++) CardsPr[i] = "##";
            // j is the next free pool slot; after the scan, j - 1 is the pool size.
            int j = 1;

            if (Is_Card(25, LNoCards, "9ч") == false & Is_Card(25, LIsCards, "9ч") == false & Is_Card(8, CaI, "9ч") == false) {
                CardsPr[j] = "9ч";
                j++;
            }
            if (Is_Card(25, LNoCards, "9б") == false & Is_Card(25, LIsCards, "9б") == false & Is_Card(8, CaI, "9б") == false) {
                CardsPr[j] = "9б";
                j++;
            }
            if (Is_Card(25, LNoCards, "9к") == false & Is_Card(25, LIsCards, "9к") == false & Is_Card(8, CaI, "9к") == false) {
                CardsPr[j] = "9к";
                j++;
            }
            if (Is_Card(25, LNoCards, "9п") == false & Is_Card(25, LIsCards, "9п") == false & Is_Card(8, CaI, "9п") == false) {
                CardsPr[j] = "9п";
                j++;
            }

            if (Is_Card(25, LNoCards, "1ч") == false & Is_Card(25, LIsCards, "1ч") == false & Is_Card(8, CaI, "1ч") == false) {
                CardsPr[j] = "1ч";
                j++;
            }
            if (Is_Card(25, LNoCards, "1б") == false & Is_Card(25, LIsCards, "1б") == false & Is_Card(8, CaI, "1б") == false) {
                CardsPr[j] = "1б";
                j++;
            }
            if (Is_Card(25, LNoCards, "1к") == false & Is_Card(25, LIsCards, "1к") == false & Is_Card(8, CaI, "1к") == false) {
                CardsPr[j] = "1к";
                j++;
            }
            if (Is_Card(25, LNoCards, "1п") == false & Is_Card(25, LIsCards, "1п") == false & Is_Card(8, CaI, "1п") == false) {
                CardsPr[j] = "1п";
                j++;
            }

            if (Is_Card(25, LNoCards, "Вч") == false & Is_Card(25, LIsCards, "Вч") == false & Is_Card(8, CaI, "Вч") == false) {
                CardsPr[j] = "Вч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вб") == false & Is_Card(25, LIsCards, "Вб") == false & Is_Card(8, CaI, "Вб") == false) {
                CardsPr[j] = "Вб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вк") == false & Is_Card(25, LIsCards, "Вк") == false & Is_Card(8, CaI, "Вк") == false) {
                CardsPr[j] = "Вк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вп") == false & Is_Card(25, LIsCards, "Вп") == false & Is_Card(8, CaI, "Вп") == false) {
                CardsPr[j] = "Вп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Дч") == false & Is_Card(25, LIsCards, "Дч") == false & Is_Card(8, CaI, "Дч") == false) {
                CardsPr[j] = "Дч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дб") == false & Is_Card(25, LIsCards, "Дб") == false & Is_Card(8, CaI, "Дб") == false) {
                CardsPr[j] = "Дб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дк") == false & Is_Card(25, LIsCards, "Дк") == false & Is_Card(8, CaI, "Дк") == false) {
                CardsPr[j] = "Дк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дп") == false & Is_Card(25, LIsCards, "Дп") == false & Is_Card(8, CaI, "Дп") == false) {
                CardsPr[j] = "Дп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Кч") == false & Is_Card(25, LIsCards, "Кч") == false & Is_Card(8, CaI, "Кч") == false) {
                CardsPr[j] = "Кч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кб") == false & Is_Card(25, LIsCards, "Кб") == false & Is_Card(8, CaI, "Кб") == false) {
                CardsPr[j] = "Кб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кк") == false & Is_Card(25, LIsCards, "Кк") == false & Is_Card(8, CaI, "Кк") == false) {
                CardsPr[j] = "Кк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кп") == false & Is_Card(25, LIsCards, "Кп") == false & Is_Card(8, CaI, "Кп") == false) {
                CardsPr[j] = "Кп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Тч") == false & Is_Card(25, LIsCards, "Тч") == false & Is_Card(8, CaI, "Тч") == false) {
                CardsPr[j] = "Тч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тб") == false & Is_Card(25, LIsCards, "Тб") == false & Is_Card(8, CaI, "Тб") == false) {
                CardsPr[j] = "Тб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тк") == false & Is_Card(25, LIsCards, "Тк") == false & Is_Card(8, CaI, "Тк") == false) {
                CardsPr[j] = "Тк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тп") == false & Is_Card(25, LIsCards, "Тп") == false & Is_Card(8, CaI, "Тп") == false) {
                CardsPr[j] = "Тп";
                j++;
            }


            if (Is_Card(25, LNoCards, "6к") == false & Is_Card(25, LIsCards, "6к") == false & Is_Card(8, CaI, "6к") == false) {
                CardsPr[j] = "6к";
                j++;
            }


            byte Kol = (byte) (j - 1); /// Количество карт, которые могут быть у противника
            int Kols = 1;


            for (int i = 1; i <= 9; i++) MCards[i] = 0;
            for (int i = 1; i <= 9; i++) BCards[i] = true;
            for (int i = 1; i <= 9; i++) GCards[i] = false;


            // Sample count by hand size: 2 cards give 50, 3 give 40, 4 give 20, 5 give 10, and
            // anything else 1. Each OptimHod call plays out the whole round, which grows quickly
            // with the hand, so larger hands get fewer samples.
            if (CARDS.Kol_Cards[Wh] == 2) Kols = 50;
            if (CARDS.Kol_Cards[Wh] == 3) Kols = 40;
            if (CARDS.Kol_Cards[Wh] == 4) Kols = 20;
            if (CARDS.Kol_Cards[Wh] == 5) Kols = 10;


            // With two or more cards, player 2's hand is sampled Kols times and the per-slot
            // scores are added up.
            if (CARDS.Kol_Cards[Wh] > 1) ////  Если нужно сгенерить карты противника
            {
                for (int o = 1; o <= Kols; o++) {
                    for (int i = 1; i <= 9; i++) C1[i] = "##";

                    int v = 0;  ///////////// LIsCards - уже известные по сбросу. Количество карт
                    // Known cards keep their slots; v ends as the highest such slot, and the
                    // random draw fills the slots after it.
                    if (LIsCards[1].equals("##") == false) {
                        for (int i = 1; i <= 9; i++)
                            if (LIsCards[i].equals("##") == false) {
                                C1[i] = LIsCards[i];
                                v = i;
                            }
                    }



                    for (int i = 1; i <= 25; i++) GenNum[i] = 0;
                    // k cards are drawn for player 2, whose hand size is read from
                    // CARDS.Kol_Cards[2].
                    int k = CARDS.Kol_Cards[2] - v;

                    if (k >= 1) {
                        j = 0;
                        // Draws k distinct pool indices 1..Kol by rejection, so a repeated index
                        // is drawn again; the pool must hold at least k cards for the loop to end.
                        while (j < k) {
                            int l = (int) (Math.random() * Kol + 1);

                            if (Inn2((byte) l, GenNum) == false) {

                                GenNum = Include2(GenNum, (byte) l);
                                j++;
                            }
                        }

                        // Chosen pool cards go after the known ones in pool order, rank by rank,
                        // not in draw order.
                        int w = v + 1;
                        for (int q = 1; q <= 25; q++)

                            if (Inn2((byte) q, GenNum) == true) {
                                C1[w] = CardsPr[q];
                                w++;
                            }
                    }

                    // Ranks follow the deck's values: 9 is 1, 1 is 2, В 3, Д 4, К 5, Т 6, and 6к
                    // 7.
                    for (int i = 1; i <= 9; i++) {
                        if (C1[i].substring(0, 1).equals("9")) D1[i] = 1;
                        if (C1[i].substring(0, 1).equals("1")) D1[i] = 2;
                        if (C1[i].substring(0, 1).equals("В")) D1[i] = 3;
                        if (C1[i].substring(0, 1).equals("Д")) D1[i] = 4;
                        if (C1[i].substring(0, 1).equals("К")) D1[i] = 5;
                        if (C1[i].substring(0, 1).equals("Т")) D1[i] = 6;

                        if (C1[i].equals("6к")) D1[i] = 7;
                    }


                    // The sample is ordered by CARDS.Porydok with the б trump and copied back into
                    // slots 1..8, with slot 9 cleared.
                    Cards1 = CARDS.Porydok(C1, D1, EE1, (byte) 1, (byte) 3, "б");
                    for (int i = 1; i <= 8; i++) {
                        C1[i] = Cards1.CaI[i];
                        D1[i] = Cards1.CaJ[i];
                    }
                    C1[9] = "##";
                    D1[9] = 0;

                    // 6к gets rank 0 and the next slot a Jб of rank 7, so OptimHod can try it
                    // either way; setting i to 9 stops the loop after the first one.
                    for (int i = 1; i <= 9; i++) {
                        if (C1[i].equals("6к")) {
                            D1[i] = 0;
                            C1[i + 1] = "Jб";
                            D1[i + 1] = 7;
                            i = 9;
                        }
                    }


                    // The computer's own hand and the table are copied, and the same 6к/Jб pair is
                    // added so both ways of playing it are searched.
                    for (int i = 1; i <= 9; i++) C0[i] = CaI[i];
                    for (int i = 1; i <= 9; i++) D0[i] = CaJ[i];

                    for (int i = 1; i <= 4; i++) CA[i] = LHod[i];
                    for (int i = 1; i <= 4; i++) DA[i] = DHod[i];


                    // A led 6к is scored as Jб of rank 7 when it was played high and as 6к of rank
                    // 0 otherwise.
                    if (LHod[1].equals("6к") & KakPoker) {
                        CA[1] = "Jб";
                        DA[1] = 7;

                    }

                    boolean QQ = LHod[1].equals("6к");
                    if (KakPoker == false & QQ) {
                        CA[1] = "6к";
                        DA[1] = 0;
                    }

                    for(int i = 1; i <= 9; i++) {
                        if (C0[i].equals("6к")) {
                            D0[i] = 0;
                            C0[i + 1] = "Jб";
                            D0[i + 1] = 7;
                        }
                    }

                    // The computer moves first in the search (Gl 1, depth 1) against the sampled
                    // hand, with the real bids and tricks; Res[3..11] are its net scores per own
                    // slot, 300 where it may not play.
                    int[] Res = OptimHod(C0, C1, D0, D1, CA, DA, CARDS.Koz, Zakaz[1], Zakaz[2], Takes[1], Takes[2], NH, (byte) 1, 1, false, 0, 0, ScoCards);
                    for (int i = 3; i <= 11; i++) ScoCards[i - 2] = Res[i];

                    // BCards marks the slots that have a score in this sample; GCards keeps
                    // whether a slot has ever been playable.
                    for (int i = 1; i <= 9; i++) {
                        if (ScoCards[i] != 300) BCards[i] = true;
                        else BCards[i] = false;
                        if (GCards[i] == false) GCards[i] = BCards[i];
                    }

                    // Scores add up across samples only for slots playable in this sample, and the
                    // pick is redone after every sample. Example: slot 2 at 30 and slot 5 at 12
                    // after two samples choose slot 2.
                    for (int i = 1; i <= 9; i++) if (BCards[i] == true) MCards[i] += ScoCards[i];


                    // The argmax reuses k; Max starts near the int minimum so any playable sum
                    // wins.
                    int Max = -2000000000;
                    for (int i = 1; i <= 9; i++)
                        if ((MCards[i] > Max) & (BCards[i] == true)) {
                            Max = MCards[i];
                            k = i;
                        }

                    // The running sums go to Test3 as text.
                    for (int i = 1; i <= 9; i++) Test3[i] = ( MCards[i]) + "";

                    Result = (byte) k;
                    // Picking 6к itself plays it low, so KakPoker becomes false. If the pick is
                    // "##" in the real hand, as where the search copy placed Jб after 6к, the
                    // index steps back to 6к and KakPoker becomes true.
                    if (CaI[Result].equals("6к") == true) KakPoker = false;
                    if (CaI[Result].equals("##") == true) {
                        Result = (byte) (Result - 1);
                        KakPoker = true;
                    }
                }
            }


            if (CARDS.Kol_Cards[Wh] == 1) //// НЕ нужно ничего генерить
            {
                // With one card left there is nothing to choose; only how a 6к counts is decided.
                Result = 1;

                if (CaI[1].equals("6к")) {
                    byte Ta1[] = new byte[5];
                    byte Ta2[] = new byte[5];


                    // Ta1 assumes the computer, player 1, takes this last trick and Ta2 that
                    // player 2 does; Res[3] is player 1's net. Example: computer bid 0 and took 0,
                    // player 2 bid 1 and took 0: taking gives 1 against -10, net 11; not taking
                    // gives 5 against 10, net -5; 11 is at least -5, so 6к is played high.
                    for (int i = 1; i <= 2; i++) {
                        Ta1[i] = Takes[i];
                        Ta2[i] = Takes[i];
                    }

                    Ta1[1]++;
                    Ta2[2]++;
                    int[] Res = MakeSco((byte) 1, Zakaz, Ta1);

                    int q1 = Res[3];
                    Res = MakeSco((byte) 1, Zakaz, Ta2);

                    int q2 = Res[3];

                    KakPoker = false;
                    if (q1 >= q2) KakPoker = true;


                }


            }

            // The end time goes to Test2[1].
            long curTime2 = System.currentTimeMillis();
            Test2[1] = curTime2;
            return Result;
        }

        // Lead with 6 or more cards. Without NadoMax the lead comes from the non-trump suit
        // patterns through a fixed priority list.
        if (!NadoMax)
        {
            byte[] Op = new byte[4];


            // Only п, к and ч are graded; б is left for the fallback below.
            Op[1] = (byte)(int) Set_Num_Comb(CaI, "п", false)[0];
            Op[2] = (byte)(int) Set_Num_Comb(CaI, "к", false)[0];
            Op[3] = (byte)(int) Set_Num_Comb(CaI, "ч", false)[0];


            String[] Ca = new String[4];
            Ca[1] = "п";
            Ca[2] = "к";
            Ca[3] = "ч";

            /// Перебираем комбинации масти в порядке приоритета
            for (int i = 1; i <= 63; i++) {
                // Each pass i looks for one pattern number in the suits п, к and ч, in that order,
                // and leads the top card of the first match; pass 1 looks for 58, a lone Т.
                // Example: п at 47 and ч at 58 lead the Т of ч on pass 1. Pattern 64, an empty
                // suit, is not listed.
                for (int j = 1; j <= 3; j++) {
                    switch (i) {
                        case 1:
                            if (Op[j] == 58) {
                              return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 2:
                            if (Op[j] == 59) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 3:
                            if (Op[j] == 60) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 4:
                            if (Op[j] == 61) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 5:
                            if (Op[j] == 52) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 6:
                            if (Op[j] == 48) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 7:
                            if (Op[j] == 47) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j])  ;

                            }

                            break;
                        case 8:
                            if (Op[j] == 33) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 9:
                            if (Op[j] == 12) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 10:
                            if (Op[j] == 7) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 11:
                            if (Op[j] == 2) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 12:
                            if (Op[j] == 1) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 13:
                            if (Op[j] == 8) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 14:
                            if (Op[j] == 46) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 15:
                            if (Op[j] == 45) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 16:
                            if (Op[j] == 27) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 17:
                            if (Op[j] == 23) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 18:
                            if (Op[j] == 53) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 19:
                            if (Op[j] == 39) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 20:
                            if (Op[j] == 34) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 21:
                            if (Op[j] == 36) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 22:
                            if (Op[j] == 28) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 23:
                            if (Op[j] == 25) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 24:
                            if (Op[j] == 24) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 25:
                            if (Op[j] == 22) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 26:
                            if (Op[j] == 21) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 27:
                            if (Op[j] == 19) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 28:
                            if (Op[j] == 16) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 29:
                            if (Op[j] == 11) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 30:
                            if (Op[j] == 49) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 31:
                            if (Op[j] == 50) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 32:
                            if (Op[j] == 26) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 33:
                            if (Op[j] == 30) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 34:
                            if (Op[j] == 44) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 35:
                            if (Op[j] == 13) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 36:
                            if (Op[j] == 14) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 37:
                            if (Op[j] == 55) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 38:
                            if (Op[j] == 62) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 39:
                            if (Op[j] == 54) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 40:
                            if (Op[j] == 43) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 41:
                            if (Op[j] == 40) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 42:
                            if (Op[j] == 35) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 43:
                            if (Op[j] == 32) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 44:
                            if (Op[j] == 31) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 45:
                            if (Op[j] == 29) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 46:
                            if (Op[j] == 18) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 47:
                            if (Op[j] == 10) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 48:
                            if (Op[j] == 9) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 49:
                            if (Op[j] == 3) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 50:
                            if (Op[j] == 4) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 51:
                            if (Op[j] == 5) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 52:
                            if (Op[j] == 6) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 53:
                            if (Op[j] == 15) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 54:
                            if (Op[j] == 17) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 55:
                            if (Op[j] == 20) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 56:
                            if (Op[j] == 37) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 57:
                            if (Op[j] == 38) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 58:
                            if (Op[j] == 41) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 59:
                            if (Op[j] == 42) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 60:
                            if (Op[j] == 51) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 61:
                            if (Op[j] == 56) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 62:
                            if (Op[j] == 57) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 63:
                            if (Op[j] == 63) {
                                return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                    }
                }
            }
            // No pattern matched: lead the top б card when slots 1..6 hold trump, otherwise slot 1
            // with KakPoker set.
            if (Is_Mast(6, CaI, CARDS.Koz) == true) {

                return FindMaxDostMast(CaI, CaJ, "б");
            }else{
                KakPoker = true;
                Result = 1;
                return Result;
            }


        } else
        {
            // With NadoMax the lead is a sure winner where possible: Тб, then a lower б only when
            // every higher б is among the first 16 played cards in LBito, then 6к played high.
            if (Is_Card(8, CaI, "Тб") == true) Result = Find_Card(8, "Тб", CaI);
            else if (Is_Card(8, CaI, "Кб") == true & Is_Card(16, LBito, "Тб") == true)
                Result = Find_Card(8, "Кб", CaI);
            else if (Is_Card(8, CaI, "Дб") == true
                    & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true)
                Result = Find_Card(8, "Дб", CaI);

            else if (Is_Card(8, CaI, "Вб") == true & Is_Card(16, LBito, "Тб") == true
                    & Is_Card(16, LBito, "Кб") == true & Is_Card(16, LBito, "Дб") == true)
                Result = Find_Card(8, "Вб", CaI);

            else if (Is_Card(8, CaI, "1б") == true & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true
                    & Is_Card(16, LBito, "Дб") == true & Is_Card(16, LBito, "Вб") == true)
                Result = Find_Card(8, "1б", CaI);

            else if (Is_Card(8, CaI, "9б") == true & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true
                    & Is_Card(16, LBito, "Дб") == true & Is_Card(16, LBito, "Вб") == true
                    & Is_Card(16, LBito, "1б") == true) Result = Find_Card(8, "9б", CaI);
            else if (Is_Card(8, CaI, "6к") == true) {
                KakPoker = true;
                Result = Find_Card(8, "6к", CaI);
            } else {
                // Then, for п, к and ч in turn, the top remaining card of that suit: a held card
                // whose higher ranks all appear in LBito. After ч, TempChar becomes "#" and the
                // loop ends.
                String TempChar = "п";
                boolean EnHash = false;

                while (EnHash == false) {
                    if (Is_Card(8, CaI, "Т" + TempChar) == true) {
                        Result = Find_Card(8, "Т" + TempChar, CaI);
                        return Result;
                    }


                    if (Is_Card(8, CaI, "К" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true) {
                        Result = Find_Card(8, "К" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "Д" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true) {
                        Result = Find_Card(8, "Д" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "В" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar)
                            == true) {
                        Result = Find_Card(8, "В" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "1" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar) == true
                            & Is_Card(16, LBito, "В" + TempChar) == true) {
                        Result = Find_Card(8, "1" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "9" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar) == true
                            & Is_Card(16, LBito, "В" + TempChar) == true & Is_Card(16, LBito, "1" + TempChar) == true) {
                        Result = Find_Card(8, "9" + TempChar, CaI);
                        return Result;
                    }

                    if (TempChar.equals("п")) {
                        TempChar = "к";
                    } else if (TempChar.equals("к")) {
                        TempChar = "ч";
                    } else if (TempChar.equals("ч")) {
                        TempChar = "#";
                        EnHash = true;
                    }

                }

                // With no sure winner, the same pattern approach runs with a shorter list of 31
                // passes, starting with a lone К (pattern 59).
                byte[] Op = new byte[4];
                Op[1] = (byte)(int) Set_Num_Comb(CaI, "п", false)[0];
                Op[2] = (byte)(int) Set_Num_Comb(CaI, "к", false)[0];
                Op[3] = (byte)(int) Set_Num_Comb(CaI, "ч", false)[0];


                String[] Ca = new String[4];
                Ca[1] = "п";
                Ca[2] = "к";
                Ca[3] = "ч";

                /// Перебираем комбинации масти в порядке приоритета
                for (int i = 1; i <= 31; i++) {
                    for (int j = 1; j <= 3; j++) {
                        switch (i) {
                            case 1:
                                if (Op[j] == 59) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 2:
                                if (Op[j] == 48) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 3:
                                if (Op[j] == 33) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 4:
                                if (Op[j] == 34) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 5:
                                if (Op[j] == 35) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 6:
                                if (Op[j] == 16) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 7:
                                if (Op[j] == 15) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 8:
                                if (Op[j] == 14) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 9:
                                if (Op[j] == 2) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 10:
                                if (Op[j] == 60) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 11:
                                if (Op[j] == 52) {
                                    return    FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 12:
                                if (Op[j] == 39) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 13:
                                if (Op[j] == 40) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 14:
                                if (Op[j] == 8) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 15:
                                if (Op[j] == 61) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 16:
                                if (Op[j] == 55) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 17:
                                if (Op[j] == 42) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 18:
                                if (Op[j] == 62) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 19:
                                if (Op[j] == 63) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 20:
                                if (Op[j] == 57) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 21:
                                if (Op[j] == 56) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 22:
                                if (Op[j] == 53) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 23:
                                if (Op[j] == 54) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 24:
                                if (Op[j] == 49) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 25:
                                if (Op[j] == 50) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 26:
                                if (Op[j] == 51) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;


                            case 27:
                                if (Op[j] == 41) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 28:
                                if (Op[j] == 38) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 29:
                                if (Op[j] == 37) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 30:
                                if (Op[j] == 36) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 31:
                                if (Op[j] == 13) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                        }
                    }
                }


                // Last fallback: the top б card, or slot 1.
                if (Is_Mast(8, CaI, "б")) {
                    Result = FindMaxDostMast(CaI, CaJ, "б");
                } else Result = 1;


            }
        }

        return Result;
    }

    /**
     * Shows the message for CARDS.GLog through CARDS.DrawErManX over player 2's card area; Touch
     * sets GLog to 2, 5 or 10 for a refused card, and any other value gives an empty text.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack) {
        String S = "";

        if (CARDS.GLog == 2) S = CARDS.GetStr("L_Err1_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.GLog == 5) S = CARDS.GetStr("L_Err2_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.GLog == 10) S = CARDS.GetStr("L_GangSt_", CARDS.W_L, activityDiD, Pack);


        CARDS.DrawErManX(BMIn, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2], S);
        return BMIn;

    }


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

	public static final Bitmap DrawGame014(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas cBMIn = new Canvas(BMIn);
		Paint paInt = new Paint();
		paInt.setAntiAlias(true);
		paInt.setDither(true);
		paInt.setFilterBitmap(true);

		// The background is painted first on every call, so each branch redraws the whole table on
		// top of it.
		cBMIn.drawBitmap(CARDS.BMBG, 0, 0, null);

		byte n; byte a1;

		byte i; byte k;
		boolean Ih; boolean Iv; String Kar;
		CARDS.TCards1 Cards1 = new CARDS.TCards1();

		Cards1.CaI = new String[9];
		Cards1.CaJ = new byte[9];
		Cards1.CaK = new byte[9];
		// Button and speech texts are looked up again on every call.
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		String SSJA = CARDS.GetStr("L_Max_Koz_", CARDS.W_L, activityDiD, Pack);
		String SSJB = CARDS.GetStr("L_6_Tref_", CARDS.W_L, activityDiD, Pack);
		// A pause requested by the previous call blocks this one: NadoWait 1 waits 1000 ms, 2
		// waits 300 ms and 3 waits 2500 ms, and it is then cleared.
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
		// XX 0 deals a new round. YY 1 starts a new series at pula 1 with the totals cleared; YY
		// 2, set by Touch after a round's next button, moves on to the next pula.
		if (CARDS.XX == 0) {
			if (CARDS.YY ==1) {
				for (n = 1; n <= 2; n++) Des[n] = 0;
				CARDS.Pula =1;
			}
			if (CARDS.YY ==2)CARDS.Pula = (byte) (CARDS.Pula + 1);
			CARDS.Names[1] = "PC";
			if (!GAMES.AcGameOn)CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
			if (GAMES.AcGameOn)CARDS.Names[2] = GAMES.AcUser.Nick;
			// Shuffles the deck into CARDS.d, CARDS.e and CARDS.q, after which KolC cards are
			// dealt to each player.
			b1();
			byte KolC = KolCardsPula(CARDS.Pula);
			// Players 1 and 2 get nine slots and players 3 and 4 eight; "##" with 99 marks an
			// empty slot.
			for (n = 1; n <= 9; n++) {CARDS.cards_i[1][n] = "##"; CARDS.cards_j[1][n] = 99; CARDS.cards_k[1][n] = 99;}
			for (n = 1; n <= 9; n++) {CARDS.cards_i[2][n] = "##"; CARDS.cards_j[2][n] = 99; CARDS.cards_k[2][n] = 99;}
			for (n = 1; n <= 8; n++) {CARDS.cards_i[3][n] = "##"; CARDS.cards_j[3][n] = 99; CARDS.cards_k[3][n] = 99;}
			for (n = 1; n <= 8; n++) {CARDS.cards_i[4][n] = "##"; CARDS.cards_j[4][n] = 99; CARDS.cards_k[4][n] = 99;}
			for (n = 1; n <= 25; n++) CARDS.Bito[n] = "##";
			// Player 1 gets deck positions 1..KolC and player 2 the next KolC. Example: pula 3
			// deals positions 1..3 to player 1 and 4..6 to player 2.
			for (n = 1; n <= KolC; n++) {CARDS.cards_i[1][n] = CARDS.d[n]; CARDS.cards_j[1][n] = CARDS.e[n]; CARDS.cards_k[1][n] = CARDS.q[n];}
			for (n = (byte) (KolC + 1); n <= KolC*2; n++) {CARDS.cards_i[2][n-KolC] = CARDS.d[n]; CARDS.cards_j[2][n-KolC] = CARDS.e[n]; CARDS.cards_k[2][n-KolC] = CARDS.q[n];}
			for (n = 1; n <= 2; n++) CARDS.Kol_Cards[n] = KolC; // Количество Карт каждого игрока
			CARDS.YY = 1;
			for (n = 1; n <= 2; n++) Geld [n] = 0;
			for (n = 1; n <= 2; n++) Zakaz [n] = 0;
			for (n = 1; n <= 2; n++) Takes [n] = 0;
			// Trump is set to б for every deal.
			CARDS.Koz = "б";
			CARDS.Num_h = 1; // Номер хода
			CARDS.Move = false; // Самое начало - быстрое перемещение завершено
			CARDS.Number_Hod = 1; // Номер карты в случае equal на поле - кто первый ходил следующим
			for (n = 1; n <= 2; n++) {Say[n] = CARDS.Names[n]; CC[n] = "y";}
			for (n = 1; n <= 4; n++) {CARDS.Karta_Hod[n] = "##"; CARDS.Dost_Hod[n] = 99; CARDS.Dost_HodQ[n] = 99;}
			for (n = 1; n <= 25; n++) {NoCards[n] = "##"; IsCards[n] = "##";}
			// The first leader alternates: (round counter + pula) % 2 + 1, so counter 0 gives
			// player 2 in pula 1 and player 1 in pula 2.
			if (!GAMES.AcGameOn)CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula)%2 + 1);
			if (GAMES.AcGameOn)CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula)%2 + 1);
			CARDS.Hod = CARDS.FHod;
			MainPl = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			// Each hand is ordered by CARDS.Porydok with the trump, and its size is refreshed from
			// the result.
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
			// XX becomes 11 when the computer leads, so it bids first, or 12 when player 2 leads
			// and bids first.
			CARDS.XX = (byte) (10+CARDS.FHod);
			// Snapshot of the sorted hands for the round-end view.
			KolCPula = CARDS.Kol_Cards[1];
			for (i = 1; i <= 2; i++) for (k = 1; k <= CARDS.Kol_Cards[i]; k++) cards_S[i][k] = CARDS.cards_i[i][k];
		}
		// XX 11: the computer bids, first with N 1, or second with N 2 and player 2's bid.
		if (CARDS.XX == 11) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) {Ih = n == 2; Iv = true;
				// In pula 9 player 2's own cards stay face down during bidding unless
				// CARDS.TestOpenX is set; ZakazV then bids 3 without looking at the hand.
				if (CARDS.Pula == 9) Iv = false;
				BMIn = DrawCards(BMIn, CARDS.cards_i[n], Iv & Ih, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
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
			// After the computer bids first, XX 12 shows player 2's bid buttons next; after it
			// bids second, XX 10 waits for the OK button, which Touch turns into the leader's
			// turn.
			CARDS.XX = 12;
			if (MainPl == 2) CARDS.XX = 10;
			if (CARDS.XX == 12) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			if (CARDS.XX == 10) BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, true);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			// Invalidate is set only when the next step needs no tap.
			if (CARDS.XX != 10) CARDS.Invalidate = true;
			return BMIn;
		}
		// XX 12, YY 1: player 2 chooses a bid; Touch stores it in Zakaz[2] and sets YY 2.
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
			// If the computer bid first, both bids are in and XX 10 waits for OK; if player 2 bid
			// first, XX 11 lets the computer answer on the next call.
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
		// XX 2, YY 1: player 2's turn; the table, any refusal message and the panels are drawn,
		// and Touch waits for a card.
		if ((CARDS.XX == 2) & (CARDS.YY == 1)) {
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++){if (CARDS.Karta_Hod[n].equals("##") ) continue;
				// Table slot n was played by player Hod + n - 1, wrapped after 2 (6 and 7 wrap for
				// larger tables), so each card sits at its player's spot: with Hod 2, slot 1 goes
				// to spot 2 and slot 2 to spot 1.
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
		// XX 2, YY 5: player 2 picked 6к, and the two choice buttons decide how it counts.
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
		// XX 1, YY 1: the computer's turn; the clock is shown and YY 2 makes the next call play
		// its card.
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
			CARDS.YY = 2; // Ход Бота
			CARDS.Invalidate = true;
			return BMIn;
		}
		// Puts a card on the table: the computer's from Hod_Alls, or player 2's from the tapped
		// slot CARDS.Num_Click.
		if (((CARDS.XX==1) & (!CARDS.Move) & (CARDS.YY==2)) | ((CARDS.XX==2) & (CARDS.YY==2) & (!CARDS.Move))) {
			i = 1;
			if (CARDS.XX == 1) {
				// Ism is the computer's table position: 1 when it leads the trick (Hod 1), 2 when
				// it replies.
				byte Ism = 1; if (CARDS.Hod == 1) Ism = 1; if (CARDS.Hod == 2) Ism = 2;
				i = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards, IsCards, CARDS.Karta_Hod, CARDS.Dost_Hod, Ism);
			}
			if (CARDS.XX == 2) i = CARDS.Num_Click;
			// The card fills table slot Number_Hod, and the first card of a trick also sets the
			// led suit.
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][i];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][i];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][i];
			if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
			// The flight starts from the card's place in the hand, computed before the hand is
			// re-sorted, and ends at the player's table spot.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
			CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			if (CardFly.equals("6к")) {CARDS.GSound = "S_Ding_1";}
			CARDS.x_FlyCard = LKoIm[i];
			CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;
			CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
			// The card leaves the hand and the rest is re-sorted, so slot numbers shift.
			CARDS.cards_i[CARDS.XX][i] = "##";
			CARDS.cards_j[CARDS.XX][i] = 99;
			CARDS.cards_k[CARDS.XX][i] = 99;
			Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 3, CARDS.Koz);
			for (i = 1; i <= 8; i++){
				CARDS.cards_i[CARDS.XX][i] = Cards1.CaI[i];
				CARDS.cards_j[CARDS.XX][i] = Cards1.CaJ[i];
				CARDS.cards_k[CARDS.XX][i] = Cards1.CaK[i];
				CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
			}
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			CARDS.Move = true; // Нужно двигать карту к столу
			for (i = 1; i <= 2; i++) BMIn = CARDS.SayPlayers(BMIn, Say[i], CC[i], i);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "","red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			// No return here: this call continues into the Move branch below, which draws the
			// first step of the flight.
			for (i = 1; i <= 2; i++) BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
		}

		// XX 5, YY 0: the table is cleared one card at a time; the first occupied slot flies off
		// and YY records which slot it was.
		if ((CARDS.XX == 5) && (CARDS.YY == 0) && (!CARDS.Move)){
			Say[1] = CARDS.Names[1];
			Say[2] = CARDS.Names[2];
			CC[1] = "y";
			CC[2] = "y";
			for (i = 1; i <= 2; i++) {
				if (CARDS.Karta_Hod[i].equals("##")) continue;
				CARDS.YY = i;
				CardFly = CARDS.Karta_Hod[i];
				// Table spots depend on HodWas, the trick's leader, since Hod now names the
				// winner.
				byte My = (byte) (CARDS.HodWas + i - 1);
				if (My == 3) My = 1;
				if (My == 6) My = 2;
				if (My == 7) My = 3;
				CARDS.x_FlyCard = CARDS.ihod[My];
				CARDS.y_FlyCard = CARDS.jhod[My];
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				// The card flies to the winner's side: off the top edge (-HCard) for player 1 and
				// below the bottom (Hi + 1) for player 2.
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
				break;
			}
			CARDS.Move = true; // Нужно двигать карту к краю
		}
		// While a card flies, everything is redrawn and the card advances one step per call.
		if ((CARDS.XX >= 1) && (CARDS.XX <= 5) && (CARDS.Move)){
			BMIn = CARDS.Popup(BMIn);
			for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, CARDS.cards_i[n], n == 2, CARDS.TestOpenX, n, CARDS.Kol_Cards[n]);
			for (n = 1; n <= 2; n++) BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);
			// During play the flying card is left out of the table drawing; during clearing the
			// remaining table cards are drawn.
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
			// Moves up to (O_Speed - 1) * 10 + 1 pixels per call along the longer axis, derives
			// the other coordinate from the straight line to the target with integer division, and
			// stops exactly on arrival. Example: O_Speed 2 moves 11 pixels per call.
			for (n = 1; n <= (CARDS.O_Speed - 1) * 10 + 1; n++) {
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {CARDS.x_FlyCard++; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {CARDS.x_FlyCard--; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {CARDS.y_FlyCard++; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {CARDS.y_FlyCard--; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);}
				if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) break;
			}
			BMIn = Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			// Not yet arrived: wait 3 ms and ask for another call.
			if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
				try{Thread.sleep(3);}catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
			if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
				CARDS.Move = false;
				// After a played card lands: the 6к choice is announced, the turn passes,
				// AnalizHods records what the card reveals, and the next table slot becomes the
				// target.
				if ((CARDS.XX >= 1) && (CARDS.XX <= 4)) {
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
					// With two players, the turn wraps from 2 back to 1.
					CARDS.XX++;
					if (CARDS.XX == 3) CARDS.XX = 1;
					CARDS.YY = 1;
					AnalizHods(CARDS.Number_Hod);
					CARDS.Number_Hod++;
					// Both cards are down, so the trick is settled. HodWas keeps the leader for
					// drawing the table, Hod becomes the winner who leads next, and both cards go
					// to Bito at slots (Num_h - 1) * 2 + 1 and + 2: trick 3 fills slots 5 and 6.
					if (CARDS.Number_Hod == 3) {
						CARDS.XX = 5; // Разгребание стола
						CARDS.YY = 0;
						CARDS.HodWas = CARDS.Hod;
						CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
						Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1); // Увеличиваем Число взяток данного игрока на 1
						for (a1 = 1; a1 <= 2; a1++) BMIn = TabPlayers(BMIn, a1, CARDS.Hod == a1, Des[a1], Zakaz[a1], CARDS.M1, Takes[a1], activityDiD, Pack);
						for (n = 1; n <= 2; n++) CARDS.Bito[(CARDS.Num_h - 1) * 2 + n] = CARDS.Karta_Hod[n];
						CARDS.Num_h++;
						BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, "Ok", "", "","red", 0, true);

						for (n = 1; n <= 2; n++) BMIn = CARDS.SayPlayers(BMIn, Say[n], CC[n], n);
						return BMIn;
					}
				}
				// A clearing step is done, and YY is the slot just cleared: after slot 1 the next
				// call clears slot 2, and after slot 2 the winner starts the next trick.
				if (CARDS.XX == 5){
					if (CARDS.YY != 2){
						CARDS.YY = 0; // Разгребание стола
					} else {
						CARDS.XX = CARDS.Hod; // Начало хода!!!
						CARDS.Number_Hod = 1;
						CARDS.YY = 1;
					}
					if (CARDS.Number_Hod != 1 | CARDS.XX != 2) CARDS.Invalidate = true;
					// The round ends once Num_h passes the hand size and the table is empty.
					if ((CARDS.Num_h >= KolCardsPula(CARDS.Pula) + 1) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##"))) {CARDS.XX = 6; CARDS.YY = 1;} // Окончание пули
				}
				try{Thread.sleep(3);}catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
		}

		// XX 6, YY 1: round end; the hands are shown face up, scores are computed and the next
		// step is offered.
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
			// Raw scores go to Geld and nets to Sco2, both doubled in pula 9 when O_Dark2 is set,
			// and the nets are added to Des.
			int[] Arr = MakeSco((byte) 1, Zakaz, Takes);
			for (i = 1; i <= 2; i++) Geld [i] = Arr[i];
			for (i = 1; i <= 2; i++) Sco2[i] = Arr[2 + i];
			if (CARDS.Pula == 9 & O_Dark2) for (i = 1; i <= 2; i++){
				Sco2[i] = Sco2[i] * 2;
				Geld[i] = Geld[i] * 2;
			}
			for (i = 1; i <= 2; i++) Des[i] = Des[i] + Sco2[i];
			for (a1 = 1; a1 <= 2; a1++) BMIn = TabPlayers(BMIn, a1, false, Des[a1], Zakaz[a1], Geld[a1], Takes[a1], activityDiD, Pack);
			if (O_ShowEnd) {
				for (n = 1; n <= 2; n++) BMIn = DrawCards(BMIn, cards_S[n], true, true, n, KolCPula);
			}
			// For pula 1..15, XX 6 with YY 2 shows the next-round button, which Touch turns into a
			// new deal; the sound follows the sign of player 2's net.
			if (CARDS.Pula < 16) {
				CARDS.XX = 6;
				CARDS.YY = 2; // Сдаём новую пулю
				String SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS, "", "","red", 0, true);
				if (Sco2[2] < 0) CARDS.GSound = "S_KoBadX";
				if (Sco2[2]  > 0) CARDS.GSound = "S_KoGutX";
			}
			// After pula 16, the last size KolCardsPula covers, the series ends with player 2's
			// total in CARDS.Res.
			if (CARDS.Pula >= 16)  {
				CARDS.XX = 7; CARDS.YY = 2; // Финиш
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


	/**Определяем нажатие-отпускание на элемент интерфейса
	 * WCard и HCard - ширина и высота карты соответственно*/
	public static final TUp2Touch Touch( boolean DoIt,
			final float TouchDownX, final float TouchDownY,final int Mode, byte Pula,
		    final boolean podbrosil,
			int WCard, int HCard)
	{
		// Result carries back DoIt, the unchanged Pula and a sound key.
		TUp2Touch Result = new TUp2Touch();
		Result.GSound="";
		// tP is the hand size, so bid button i only reacts when i is at most tP, matching the
		// buttons DrawGame014 draws as usable. Each handler clears DoIt, so later handlers ignore
		// a tap already taken, and all of them need Mode 1.
		int tP = UP2.KolCardsPula(Pula);

		/**ВЫБОР ЗАКАЗА: номер нажатой кнопки запоминается в Zakaz[2]*/
		if(tP>=0 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[0]
		& TouchDownX < cBtnZ[0] & TouchDownY > bBtnZ[0]
		& TouchDownY < dBtnZ[0] & CARDS.XX==12 & CARDS.YY==1)){
			// Bid 0; the state becomes XX 12, YY 2, where DrawGame014 shows both bids.
			DoIt=false; Zakaz[2]=0;CARDS.XX=12;CARDS.YY=2;
		}
		if(tP>=1 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[1]
				& TouchDownX < cBtnZ[1] & TouchDownY > bBtnZ[1]
				& TouchDownY < dBtnZ[1] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=1;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=2 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[2]
				& TouchDownX < cBtnZ[2] & TouchDownY > bBtnZ[2]
				& TouchDownY < dBtnZ[2] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=2;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=3 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[3]
				& TouchDownX < cBtnZ[3] & TouchDownY > bBtnZ[3]
				& TouchDownY < dBtnZ[3] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=3;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=4 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[4]
				& TouchDownX < cBtnZ[4] & TouchDownY > bBtnZ[4]
				& TouchDownY < dBtnZ[4] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=4;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=5 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[5]
				& TouchDownX < cBtnZ[5] & TouchDownY > bBtnZ[5]
				& TouchDownY < dBtnZ[5] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=5;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=6 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[6]
				& TouchDownX < cBtnZ[6] & TouchDownY > bBtnZ[6]
				& TouchDownY < dBtnZ[6] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=6;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=7 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[7]
				& TouchDownX < cBtnZ[7] & TouchDownY > bBtnZ[7]
				& TouchDownY < dBtnZ[7] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=7;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=8 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[8]
				& TouchDownX < cBtnZ[8] & TouchDownY > bBtnZ[8]
				& TouchDownY < dBtnZ[8] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=8;CARDS.XX=12;CARDS.YY=2;
				}

		/**кнопка 7 в режиме 10: возврат к ходу FHod*/
		if(CARDS.XX==10 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 10)){
					// XX 10: OK hands the turn to the round's leader.
					DoIt=false; CARDS.XX = CARDS.FHod; CARDS.YY = 1; };

		/**КАРТЫ РУКИ*/
		if(CARDS.YY==1 & (DoIt & Mode == 1
				& TouchDownX > CARDS.Ka[2] & TouchDownX < CARDS.Kc[2]
				& TouchDownY > CARDS.Kb[2] & TouchDownY < CARDS.Kd[2] & CARDS.XX==2)){
			// Finds the tapped card: slot n covers x from xx[n] to xx[n+1] - 1, and the last slot
			// covers its own x plus WCard; an empty slot is never picked, and Num_Click stays 0
			// for a miss.
			int xx[] = CARDS.DrawCardsHelp(CARDS.Ka[2],
					CARDS.Kc[2], CARDS.Kb[2],
					CARDS.Kol_Cards[2]);
			CARDS.Num_Click = 0; for (int n = 1;
					n <= CARDS.Kol_Cards[2];n++) {
				if (TouchDownX >= xx[n] & TouchDownX <= xx[n + 1] - 1 & !CARDS.cards_i[2][n].equals("##")) {
					CARDS.Num_Click = (byte) n; } }
			if (TouchDownX >= xx[CARDS.Kol_Cards[2]] & TouchDownX <= xx[CARDS.Kol_Cards[2]] + WCard - 1 & !CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))
			{ CARDS.Num_Click = (byte) CARDS.Kol_Cards[2]; }

			if (CARDS.Num_Click!=0) {
				/**РАБОТА над ошибками хода*/
				byte GLog_tmp=0; boolean GLogLock=true;

				// Unless 6к was led high, an off-suit card is refused with GLog 2 while the led
				// suit is held, and a non-trump with GLog 5 when the led suit is missing but trump
				// is held.
				if ((!CARDS.Karta_Hod[1].equals("6к") | !KakPoker) == true) {
					/**не первый ход в круге*/
					if (CARDS.Number_Hod!=1 & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Mast_Hod)) {
						/**проверка на масть в руке*/
						if(Is_Mast(8,CARDS.cards_i[2],CARDS.Mast_Hod) == true)
						{ GLog_tmp = 2; } // ход НЕ той мастью
					}

					/**не первый ход в круге - масти нет, надо класть козырь*/
					if (CARDS.Number_Hod!=1 & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Mast_Hod)) {
						if (!CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Koz) & Is_Mast(8,CARDS.cards_i[2],CARDS.Mast_Hod) == false) {
							/**проверка на козыри в руке*/
							if (Is_Mast(8,CARDS.cards_i[2],CARDS.Koz) == true){
								GLog_tmp = 5; }// не положен козырь, хотя он есть
						}}}
				/**не первый ход в круге - шестерку крести можно класть всегда*/
				if (CARDS.Number_Hod != 1 & CARDS.cards_i[2][CARDS.Num_Click].equals("6к")) {
					// 6к may be played on any reply; clearing GLogLock also skips the 6к-lead
					// checks below.
					GLog_tmp = 0; GLogLock = false; }
				/**Отбивается,в руке КАРТА ТУЗ бубновый*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Тб") == true){
					// After 6к led high, the first of these checks that matches the hand locks out
					// the rest and demands that card, or for the other suits any card of that
					// rank; anything else gets GLog 10. Example: holding Кб but not Тб, only Кб is
					// accepted.
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Тб")){ GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА КОРОЛЬ бубновый*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Кб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Кб")) {
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДАМА бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Дб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Дб")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ВАЛЕТ бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Вб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Вб")) {
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА 1б*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"1б") == true) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("1б")){ GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДЕВЯТКА бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"9б") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("9б")){GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ТУЗ пиковый - Тп или трефовый - Тк или червовый - Тч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Тп") == true
						| Is_Card(8,CARDS.cards_i[2],"Тк") == true
						| Is_Card(8,CARDS.cards_i[2],"Тч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("Т")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА КОРОЛЬ пиковый - Кп или трефовый - Кк или червовый - Кч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Кп") == true
						| Is_Card(8,CARDS.cards_i[2],"Кк") == true
						| Is_Card(8,CARDS.cards_i[2],"Кч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("К")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДАМА пиковая - Дп или трефовая - Дк или червовая - Дч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Дп") == true
						| Is_Card(8,CARDS.cards_i[2],"Дк") == true
						| Is_Card(8,CARDS.cards_i[2],"Дч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("Д")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ВАЛЕТ пиковый - Вп или трефовый - Вк или червовый - Вч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Вп") == true
						| Is_Card(8,CARDS.cards_i[2],"Вк") == true
						| Is_Card(8,CARDS.cards_i[2],"Вч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("В")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА 1п, 1к или 1ч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"1п") == true
						| Is_Card(8,CARDS.cards_i[2],"1к") == true
						| Is_Card(8,CARDS.cards_i[2],"1ч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("1")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДЕВЯТКА пиковая - 9п или трефовая - 9к или червовая - 9ч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"9п") == true
						| Is_Card(8,CARDS.cards_i[2],"9к") == true
						| Is_Card(8,CARDS.cards_i[2],"9ч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("9")){
						GLog_tmp = 10; }}

				/**ХОД ДОПУСТИМ*/
				if (GLog_tmp == 0)
				{ DoIt = false; CARDS.YY = 2; CARDS.GLog = 0;
					// Accepted: YY 2 plays the card on the next call, or YY 5 first asks how 6к
					// counts.
					if (CARDS.cards_i[2][CARDS.Num_Click].equals("6к")){
						/**шестерка крести: выбор, как её играть*/
						DoIt = false; CARDS.YY = 5;Result.GSound = "S_OpenFo";
					}}
				else{DoIt = false; CARDS.GLog = GLog_tmp;
					// Refused: GLog keeps the reason for DrawErMan and the state stays as it was,
					// so another card can be tapped.
					Result.GSound = "S_Wrongs";}
			}
		}


		/**ДЖОКЕР В ЕГО ХОД*/
		if(CARDS.YY==5 & (DoIt & Mode == 1 & TouchDownX > Ja[1]
				& TouchDownX < Jc[1] & TouchDownY > Jb[1]
				& TouchDownY < Jd[1] & CARDS.XX==2)){
							// Choice buttons for 6к: index 1 plays it high (KakPoker true) and
							// index 2 low; both go on to YY 2.
							DoIt=false; CARDS.YY=2; KakPoker=true;
						}

		/**ДЖОКЕР, БРОСАЙ КАРТЫ*/
		if(CARDS.YY == 5 & (DoIt & Mode == 1 & TouchDownX > Ja[2]
				& TouchDownX < Jc[2] & TouchDownY > Jb[2]
				& TouchDownY < Jd[2] & CARDS.XX==2)){ DoIt=false; CARDS.YY=2; KakPoker=false;}

		/**кнопка 7 в режиме 5: нажатие только поглощается*/
		if(CARDS.YY==0 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 5)){ DoIt=false; };

		/**кнопка 7 в режиме 6: переход в режим 0*/
		if(CARDS.YY==2 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 6)){ DoIt=false; CARDS.XX=0; CARDS.YY=2; };


						// DoIt still true means no handler took the tap.
						Result.DoIt=DoIt;
						Result.Pula=Pula;
						return Result;
	}

	/**Класс TUp2Touch для возврата значений*/
	public static class TUp2Touch{
		/**
		 * False when a handler in Touch took the tap.
		 */
		public boolean DoIt;
		/**
		 * The pula value passed to Touch, returned unchanged.
		 */
		public byte Pula;
		/**
		 * Sound key: S_OpenFo when 6к was picked, S_Wrongs for a refused card, otherwise empty.
		 */
		public String GSound="";
	}
}
