package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Arrays sized 5 are indexed by seat number wh, 1 to 4, as in TabPlayers.
 */
public class UP2 {
    public static byte[] Zakaz = new byte[5];
    public static byte[] Takes = new byte[5];
    public static String[] NoCards = new String[26];
    public static String[] IsCards = new String[26];
    public static String[] Say = new String[3];
    public static String[] CC = new String[3];
    public static byte KolCPula = 1;

    public static int[] Test1 = new int[31];
    public static long[] Test2 = new long[11];
    public static String[] Test3 = new String[10];
    public static String Test = "";
    public static int[] Des = new int[5];
    public static int[] Geld = new int[5];
    public static String[][] cards_S = new String[5][10];
    public static String CardFly;
    public static boolean NadoMax;
    public static boolean KakPoker;
    public static byte MainPl;
    public static boolean O_Dark2 = false;
    public static boolean O_ShowEnd = true;
    public static int[] Ja = {0, 300, 300};
    public static int[] Jb = {0, 250, 285};
    public static int[] Jc = {0, 500, 500};
    public static int[] Jd = {0, 280, 315};
    /**
     * Nine 29-pixel squares in a 3x3 grid on a 45-pixel pitch. aBtnZ and bBtnZ hold the left and
     * top edges; cBtnZ and dBtnZ hold right = a+29 and bottom = b+29. All four arrays must stay in
     * step.
     */
    public static int[] aBtnZ = {340, 385, 430, 340, 385, 430, 340, 385, 430};
    public static int[] bBtnZ = {188, 188, 188, 233, 233, 233, 278, 278, 278};
    public static int[] cBtnZ = {369, 414, 459, 369, 414, 459, 369, 414, 459};
    public static int[] dBtnZ = {217, 217, 217, 262, 262, 262, 307, 307, 307};

  	// Масштабирование размера под экран
  	public static final int P(int x)
  	{
  		// Rounds rather than truncates, so with KK = 1.5, P(14) = 21 and P(25) = 38 (37.5 rounded
  		// up).
  		return Math.round (x*CARDS.KK);
  	}

    // Перемешиваем колоду из 25 карт
    public static final boolean b1()
    {
        // Only slots 1 to 50 are used. Slots 1 to 25 act as a zero-filled look-back window, so the
        // first draws can compare against them without going out of range.
        int [] mas = new int[51];  int [] masM = new int[51];
        int SkolkoC,z;

        SkolkoC = 25;
        // Zeros can never match a draw, because draws are always 1 to 25.
        for(z = 1;z<=SkolkoC;z++){mas[z] = 0;}
        
        for(z = SkolkoC + 1;z<=2*SkolkoC;z++)
        {
        	// The cast truncates, so a draw is always a value from 1 to 25.
        	mas[z]  = (int) (Math.random() * SkolkoC + 1.0);
            // A draw that repeats any of the previous 25 slots is rejected. Decrementing z makes
            // the loop redraw the same slot, which leaves masM[26..50] holding a permutation of 1
            // to 25. Later slots retry more often, since fewer values remain free.
            if((mas[z] == mas[z-1]) | (mas[z] == mas[z-2]) | (mas[z] == mas[z-3]) | (mas[z] == mas[z-4]) | (mas[z] == mas[z-5]) | (mas[z] == mas[z-6])
			| (mas[z] == mas[z-7]) | (mas[z] == mas[z-8]) | (mas[z] == mas[z-9]) | (mas[z] == mas[z-10])  | (mas[z] == mas[z-11]) | (mas[z] == mas[z-12])
    	    | (mas[z] == mas[z-13]) | (mas[z] == mas[z-14]) | (mas[z] == mas[z-15]) | (mas[z] == mas[z-16]) | (mas[z] == mas[z-17]) | (mas[z] == mas[z-18])
    	    | (mas[z] == mas[z-19]) | (mas[z] == mas[z-20]) | (mas[z] == mas[z-21]) | (mas[z] == mas[z-22])| (mas[z] == mas[z-23]) | (mas[z] == mas[z-24])
    	    | (mas[z] == mas[z-25]) )	{z = z - 1;}	else {masM[z] = mas[z];}
        }

        // The shuffled order is copied back into slots 1 to 25, which then index CARDS.d, e and q.
        for(z = 1;z<=SkolkoC;z++){mas[z] = masM[z + SkolkoC];}
        for(z = 1;z<=SkolkoC;z++) 
        {
           // Each value maps to one card. e is its rank: 1 for the nines up to 6 for the Т cards.
           // q is reset to 0 for every card.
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
    	        // The single 25th card ranks above every other card, with e = 7.
    	        CARDS.d[z]="6к";
    		    CARDS.e[z]=7;  CARDS.q[z]=0;
           }
        
        }

    return true;
    }
    
    
    
    public static final Bitmap Card_W(Bitmap BMIn,String Card,int x,int y)
	{
	    String C = Card;
		// This card is drawn with the "j4" image rather than its own name.
		if (C.equals("6к")) {C="j4";}
    	return CARDS.Card_W(BMIn,C,x,y);
	}
    
	/**
	 * Cards are read from CardsI[1..KolC], and index 0 is not drawn. They are shown face up when
	 * either Test or Open is set, and as backs otherwise.
	 */
	public static final Bitmap DrawCards(Bitmap BMIn,String [] CardsI,boolean Open,boolean Test,int Wh,byte KolC)
	{
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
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
        // Shows the player's deal count, or KonL+1 while AcGameOn is set, since KonL is counted
        // from zero.
        Text4 = ""+CARDS.Kon[CARDS.NPlayer];
        if (GAMES.AcGameOn) Text4 = ""+(CARDS0.AcGame.KonL+1);
        Text4 = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD,Pack)+": "+Text4+"/"+CARDS.MaxKons;
    	BMIn = GAMES.MyWrite(BMIn, Text4, P(14), Color.rgb(255, 0, 0),CARDS.Za, CARDS.Zc, CARDS.Zb+P(20),(byte) 1);
        Text4 = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD,Pack)+" "+CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn, Text4, P(14),Color.rgb(0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb+P(36),(byte) 1);

        //Рисуем стрелки
		int ResId;
		// The tests Pula<=8 and Pula>=9 cover every value, so exactly one arrow pair and one text
		// colour is used. The arrow bitmap is decoded again on each call.
		if (CARDS.Pula<=8)
		{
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
	 	canvas.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);
	 	int Col=Color.argb(255,0,0,128);
        // Seats 1 and 2 get a 20x30 upright hand, and seats 3 and 4 a 30x20 sideways hand. No hand
        // is drawn for other wh values.
        if (wh==1&Ruka) canvas.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if (wh==2&Ruka) canvas.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if (wh==3&Ruka) canvas.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if (wh==4&Ruka) canvas.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        


		String Text4;
		// CARDS.M1 means the value is skipped. A positive value gets a "+" sign, but zero does
		// not.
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

	    // The three tests are exhaustive, so the initial Col is always replaced. Green means Takes
	    // matched Zakaz, dark red means fewer tricks were taken than ordered, and dark blue means
	    // more were taken.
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

}
