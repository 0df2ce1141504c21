package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Shared static game state and drawing helpers. The coordinate tables below fill from index 1, and
 * slot 0 stays 0.
 */
public class G1000D {
	public static String Test="";
	public static String[] Probe = new String[11];
	public static String[] MO1 = new String[11];
	public static String[] MO2 = new String[11];
	public static String St_Mar;
	public static String CaPriI1;
	public static String CaPriI2;
	public static byte Who_Gl=0;
	public static byte Wh_Mar;
	public static byte CaPriK1;
	public static byte CaPriK2;
	public static boolean[] TorgDo=new boolean[4];
	public static int[] Des = new int[4];
	public static int TorgOch,GeldGame,Mogu1,Mogu2;
	public static int[] StatTorg=new int[4];
	public static byte NadoWait=0;
	
	public static String[][] NoCards=new String[4][25];
	public static String[][] IsCards=new String[4][25];
	public static byte[] Bolts=new byte[4];
	public static String CardFly,CardFlyI;
	public static byte CardFlyJ;

	public static byte RazdJ1,RazdK1,RazdJ2,RazdK2;
	public static boolean O_ShowCards = false;
	public static String RazdI1, ChooseI,RazdI2;
	public static byte ChooseJ, ChooseK;
	public static int[] Geld=new int[5];
	public static boolean O_1000_500=false;
	public static byte O_1000_Bolt=1;
	public static boolean O_1000_Bochka=false;

	public static boolean O_1000_To5=true;
	
	public static int[] iPri=new int[5]; 
	public static int[] jPri=new int[5]; 
	public static int aNewZ, bNewZ, cNewZ, dNewZ;
	/**
	 * Four points in unscaled units: x is 200 or 529, y is 120 or 224.
	 */
	static
	{
		iPri[1]=200;
		iPri[2]=200;
		iPri[3]=529;
		iPri[4]=529;
		jPri[1]=120;
		jPri[2]=224;
		jPri[3]=120;
		jPri[4]=224;
	}	
	public static int[] aBtnZ=new int[7]; 
	public static int[] bBtnZ = new int[7]; 
	public static int[] cBtnZ = new int[7]; 
	public static int[] dBtnZ = new int[7]; 

	/**
	 * Six 80-by-40 boxes, with a..c as the x span and b..d as the y span. Columns are 260–340 and
	 * 460–540; rows are 157–197, 200–240 and 243–283.
	 */
	static
	{
		aBtnZ[1]=260;
		aBtnZ[2]=260;
		aBtnZ[3]=260;
		aBtnZ[4]=460;
		aBtnZ[5]=460;
		aBtnZ[6]=460;
		bBtnZ[1]=157;
		bBtnZ[2]=200;
		bBtnZ[3]=243;
		bBtnZ[4]=157;
		bBtnZ[5]=200;
		bBtnZ[6]=243;
		cBtnZ[1]=340;
		cBtnZ[2]=340;
		cBtnZ[3]=340;
		cBtnZ[4]=540;
		cBtnZ[5]=540;
		cBtnZ[6]=540;
		dBtnZ[1]=197;
		dBtnZ[2]=240;
		dBtnZ[3]=283;
		dBtnZ[4]=197;
		dBtnZ[5]=240;
		dBtnZ[6]=283;


	}
	 static {
        aNewZ=350;
        bNewZ=157;
        cNewZ=450;
        dNewZ=283;
	}
	 
	/**
	 * Scales a design-size value by CARDS.KK and rounds it to whole pixels, so KK=1.5 gives
	 * P(20)=30. Every offset on screen passes through this.
	 */
	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	/**
	 * Fills CARDS.d/e/q[1..24] with a random permutation of the 24 cards.
	 */
	public static final boolean shuffleDeck() {
		// generate a random order of cards
		int SkolkoC=24;
		// Size 49 gives indices 1..48. Draws go into slots 25..48.
		int[] t = new int[49];
		int[] t2 = new int[49];
		for(int i=1;i<=SkolkoC;i++) {
			t[i]=0;
		}
		for(int i=1;i<=SkolkoC*2;i++)
		{
			// The first 24 passes are skipped, so t[1..24] stay 0. Draws are never 0, so the 24
			// backward checks only match earlier draws.
			if (i<=SkolkoC) continue;
			// Yields 1..24 inclusive.
			t[i]=(int)(Math.random()*SkolkoC+1.0);
			if((t[i]==t[i-1])|(t[i]==t[i-2])|(t[i]==t[i-3])|(t[i]==t[i-4])|(t[i]==t[i-5])|(t[i]==t[i-6])|(t[i]==t[i-7])|(t[i]==t[i-8])|(t[i]==t[i-9])|(t[i]==t[i-10])|(t[i]==t[i-11])|(t[i]==t[i-12])|(t[i]==t[i-13])|(t[i]==t[i-14])|(t[i]==t[i-15])|(t[i]==t[i-16])|(t[i]==t[i-17])|(t[i]==t[i-18])|(t[i]==t[i-19])|(t[i]==t[i-20])|(t[i]==t[i-21])|(t[i]==t[i-22])|(t[i]==t[i-23])|(t[i]==t[i-24]))
			{
				// Redraws the same slot after a repeat. The last slot needs about 24 tries on
				// average.
				i--;
				continue;
			}
			t2[i]=t[i];
		}
		// Moves the permutation down to slots 1..24.
		for(int i=1;i<=SkolkoC;i++) {
			t[i]=t2[i+SkolkoC];
		}
		// map each drawn number to a card, its rank and its points
		for(int i=1;i<=SkolkoC;i++) {
			if (t[i]==1) 
			{
				CARDS.d[i]="9ч";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==2) 
			{
				CARDS.d[i]="9б";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==3) 
			{
				CARDS.d[i]="9к";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==4) 
			{
				CARDS.d[i]="9п";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==5) 
			{
				CARDS.d[i]="1ч";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==6) 
			{
				CARDS.d[i]="1б";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==7) 
			{
				CARDS.d[i]="1к";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==8) 
			{
				CARDS.d[i]="1п";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==9) {
				CARDS.d[i]="Вч";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==10) 
			{
				CARDS.d[i]="Вб";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==11) 
			{
				CARDS.d[i]="Вк";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==12) 
			{
				CARDS.d[i]="Вп";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==13) 
			{
				CARDS.d[i]="Дч";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==14) 
			{
				CARDS.d[i]="Дб";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==15) 
			{
				CARDS.d[i]="Дк";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==16) 
			{
				CARDS.d[i]="Дп";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==17) 
			{
				CARDS.d[i]="Кч";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==18) 
			{
				CARDS.d[i]="Кб";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==19) 
			{
				CARDS.d[i]="Кк";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==20) 
			{
				CARDS.d[i]="Кп";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==21) 
			{
				CARDS.d[i]="Тч";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==22) 
			{
				CARDS.d[i]="Тб";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==23) 
			{
				CARDS.d[i]="Тк";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==24) 
			{
				CARDS.d[i]="Тп";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
		}
		return true;
		
		} //Shuffle
	/**
	 * Draws KolC cards from CardsI[1..KolC], face up when Test or Open and as backs otherwise.
	 */
	public static final Bitmap DrawCards(Bitmap BMIn,String[] CardsI,boolean Open,boolean Test,int Wh, byte KolC)
	{
		//задает координаты x,y для любого игрока и их количества для установки карт в строки: Wh=1 or 3 - в строку, Wh=2 or 4 - в колонку
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC); //иначе хранит координаты прошлого
		if (Test|Open)  
		{
			for (int i=1;i<=KolC;i++)
				BMIn=CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]);
		}
		else
		{
			for (int i=1;i<=KolC;i++)
				BMIn=CARDS.Card_B(BMIn,LKoIm[i],CARDS.Kb[Wh]);
		}
		return BMIn;
	}
	
	public static final Bitmap DrawCardsI(Bitmap BMIn,String[] CardsI,boolean Open,boolean Test,int Wh, byte KolC,byte[] Inv) //Inv- массив накрытых (нельзя тыкать) карт
	{
		//задает координаты x,y для любого игрока и их количества для установки карт в строки: Wh=1 or 3 - в строку, Wh=2 or 4 - в колонку
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC); //иначе хранит координаты прошлого
		// Inv - массив номеров - (2 шт) нельзя трогать карты (резка)
		int sdv=0;
		boolean Flag;
		for (int i=1;i<=KolC;i++)
		{
			sdv=0;
			Flag=(i==Inv[1])|(i==Inv[2]); 
			// Blocked cards are drawn P(20) higher than the rest. An Inv entry of 0 matches no
			// card.
			if (Flag) {sdv=P(-20);}
			else {sdv=0;}
			// "##" marks an empty slot. It is left blank, and later cards keep their positions.
			if (!CardsI[i].equals("##")) 
				{
					BMIn=CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]+sdv);
				}
			
		}
		return BMIn;
	}
	public static final Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD, String Pack)
	{
		Canvas c=new Canvas(BMIn);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null );// Zone1
        String S=String.valueOf(CARDS.Kon[CARDS.NPlayer]);
        // In AcGame mode the deal shown is KonL+1.
        if (GAMES.AcGameOn) S=String.valueOf(CARDS0.AcGame.KonL+1);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
        BMIn=GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
        S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD, Pack)+" "+CARDS.Pula;
        BMIn=GAMES.MyWrite(BMIn,S,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
        
        // "#" means no trump, matching Who_Take.
        if (!CARDS.Koz.equals("#")) 
        {
           S=CARDS.GetStr("L_Koz_",CARDS.W_L,activityDiD, Pack);
           BMIn=GAMES.MyWrite(BMIn,S,P(16),Color.argb(0xFF, 0x00, 0x80, 0x00),CARDS.Za,CARDS.Zc,CARDS.Zb+P(75),(byte)1);
           if (CARDS.Koz.equals("ч")) 
			{
	     	    // A 24-by-24 suit icon centred between Za and Zc, P(100) below Zb.
	     	    c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			if (CARDS.Koz.equals("б")) 
			{
	     	    c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			
			if (CARDS.Koz.equals("к")) 
			{
	     	    c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			if (CARDS.Koz.equals("п")) 
			{	
	     	    c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
	     }
		return BMIn;
	}
	/**
	 * Draws one player's panel. Any value equal to CARDS.M1 is left out.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn,byte wh, boolean Ruka,int Verh1,int Niz1,int Niz2,Activity activityDiD, String Pack)
	{
		Canvas c=new Canvas(BMIn);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null );// Zone1
		if (wh==1&Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
		if (wh==2&Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
		if (wh==3&Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
		if (wh==4&Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
		String T="";
		if (Verh1!=CARDS.M1) 
		{
			if (Verh1>0) T="+"+Verh1;
			else T=String.valueOf(Verh1);
			// With RedItog the value is red and signed with "+" when positive. Otherwise it is
			// magenta and unsigned.
			if (CARDS.RedItog) 	
				{
					BMIn=GAMES.MyWrite(BMIn,T,P(20),Color.argb(0xFF, 0xFF, 0x00, 0x00),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
				}
			
			if (!CARDS.RedItog) {BMIn=GAMES.MyWrite(BMIn,String.valueOf(Verh1),P(20),Color.argb(0xFF, 0xFF, 0x00, 0xFF),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);} 
		}
		if	(Niz1!=CARDS.M1) {BMIn=GAMES.MyWrite(BMIn,String.valueOf(Niz1),P(18),Color.argb(0xFF, 0x00, 0x00, 0xFF),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);}
        // Shown only for the player in Who_Gl, and only when it is non-zero.
        if ((Niz2!=CARDS.M1)&(Niz2!=0)&(Who_Gl==wh)) BMIn=GAMES.MyWrite(BMIn,String.valueOf(Niz2),P(18),Color.argb(0xFF, 0x00, 0x00, 0x80),CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);

        
		int ResID; Bitmap BM;
        // Icons are decoded from resources on every call.
        if (Des[wh]<=120&O_1000_Bochka)
        {
        	 ResID=activityDiD.getResources().getIdentifier("barrel1", "drawable",Pack );
     		 BM=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        	 c.drawBitmap(BM, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(19),CARDS.Ta[wh]+P(22)+P(17),CARDS.Tb[wh]+P(19)+P(24)),paint);
        }
		if ((Bolts[wh]!=0)&(O_1000_Bolt!=0))
		{
			 ResID=activityDiD.getResources().getIdentifier("bolt1", "drawable",Pack );
     		 BM=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        	 c.drawBitmap(BM, null, new Rect(CARDS.Tc[wh]-P(22)-P(13), CARDS.Tb[wh]+P(19),CARDS.Tc[wh]-P(22),CARDS.Tb[wh]+P(19)+P(24)),paint);
     		BMIn=GAMES.MyWrite(BMIn,String.valueOf(Bolts[wh]),P(14),Color.argb(0xFF, 0xFF, 0x00, 0x00),CARDS.Tc[wh]-P(22)-P(13)-P(20),CARDS.Tc[wh]-P(22)-P(13),CARDS.Tb[wh]+P(24),(byte)1);
		}
		return BMIn;
	}
	/**
	 * Returns the seat that takes the trick. LKarta_Hod[1] is the led card. LHod is the seat that
	 * led, and Sk is the number of cards.
	 */
	public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod,String LKoz, byte LHod,byte Sk)
	{
		byte Res=0;
		String MastHod= LKarta_Hod[1].substring(1,2);
		byte MaxKoz=0,MaxMast=0,maxkozcount=0,maxmastcount=0,j=0;
		boolean m1=false,m2=false;
		if (!LKoz.equals("#"))
			{
				for (byte i=1;i<=Sk;i++) 
				{
					m2=LKarta_Hod[i].substring(1,2).equals(LKoz);
					// The comparison is strict and starts from 0, so a card ranks only if its
					// LDost_Hod is positive.
					if ((LDost_Hod[i]> MaxKoz)&m2) 
						{
						MaxKoz= LDost_Hod[i];
						maxkozcount=i;
						}
				}
				for (byte i=1;i<=Sk;i++) 
				{
					m1=LKarta_Hod[i].substring(1,2).equals(MastHod);
					if ((LDost_Hod[i]> MaxMast)&m1) 
						{
						MaxMast= LDost_Hod[i];
						maxmastcount=i;
						}
				}
				// The highest trump wins. With no trump played, the highest card of the led suit
				// wins.
				if (maxkozcount!=0) j=maxkozcount;
				else j=maxmastcount;
				if (LHod==1) Res=j;
				// Converts the trick position to a seat: Res = (j+LHod−2) mod Sk + 1. For Sk=3,
				// LHod=3, j=2 the result is 4, which wraps to 1. Any LHod outside 1..4 leaves 0.
				if (LHod==2) {Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
				if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2;}
				if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
			}
		if (LKoz.equals("#"))
		{
			for (byte i=1;i<=Sk;i++) 
			{
				m1=LKarta_Hod[i].substring(1,2).equals(MastHod);
				
				if ((LDost_Hod[i]> MaxMast)&m1) 
					{
					MaxMast= LDost_Hod[i];
					maxmastcount=i;
					}
			}
			j=maxmastcount;
			if (LHod==1) Res=j;
				if (LHod==2) {Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
				if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2;}
				if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
		}
		return Res;
	}
}
