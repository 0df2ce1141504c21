package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class BEZIQUE {

	public static byte Win = 0;

	/**
	 * Scales a layout size by CARDS.KK and rounds to the nearest int. For example, with KK = 1.5,
	 * P(16) = 24 and P(5) = 7.5, which rounds to 8.
	 */
	public static final int P(int a) {
		
	float bcf = a*CARDS.KK;	
	int rezult = Math.round(bcf);
	
		return rezult;	
	}
	
	public static String[] ChooseI = new String[10];
	public static byte[] ChooseJ = new byte[10];
	public static byte[] ChooseK = new byte[10];
	
/**
 * Deals a fresh 64-card deck into CARDS.d/e/q at indexes 1..64. Always returns true.
 */
public static final boolean b1() {		
	
	int SkolkoC = 64;
	
	int[] pPI = new int[SkolkoC * 2 + 1];
			
		int[] BB = new int[SkolkoC * 2 + 1];
				
		for( int i = 1; i <= SkolkoC; i++ ) {
			// The zeros here let slot 65 compare against slots 1..64 without false matches.
			pPI[i] = 0;
			
		}
		
		// draw until every value 1..SkolkoC appears once in the upper half
		int i = SkolkoC + 1;
		// Fills slots 65..128 by rejection: a draw is kept only if it differs from all 64 slots
		// before it, so the upper half ends as a permutation of 1..64. The limit 128 and the
		// 64-term test below are written out by hand, so changing SkolkoC alone breaks the
		// shuffle.
		while ( i <= 128 )  {
			pPI[i] = (int) ( 1 + Math.random() * SkolkoC);
				
				// The window i-64..i-1 covers every filled upper slot plus zeros from the lower
				// half, which never match because draws are at least 1. Later slots need more
				// retries: the last one takes about 64 draws on average, about 300 draws for the
				// whole deck.
				if ( pPI[i] == pPI[i-1] | pPI[i] == pPI[i-2] | pPI[i] == pPI[i-3] | pPI[i] == pPI[i-4] | pPI[i] == pPI[i-5]|pPI[i] == pPI[i-6]
				|pPI[i] == pPI[i-7] | pPI[i] == pPI[i-8] | pPI[i] == pPI[i-9] | pPI[i] == pPI[i-10] | pPI[i] == pPI[i-11]
				| pPI[i] == pPI[i-12] | pPI[i] == pPI[i-13] | pPI[i] == pPI[i-14] | pPI[i] == pPI[i-15] | pPI[i] == pPI[i-16]
				| pPI[i] == pPI[i-17] | pPI[i] == pPI[i-18] | pPI[i] == pPI[i-19] | pPI[i] == pPI[i-20] | pPI[i] == pPI[i-21]
				| pPI[i] == pPI[i-22] | pPI[i] == pPI[i-23] | pPI[i] == pPI[i-24] | pPI[i] == pPI[i-25] | pPI[i] == pPI[i-26]
				| pPI[i] == pPI[i-27] | pPI[i] == pPI[i-28] | pPI[i] == pPI[i-29] | pPI[i] == pPI[i-30] | pPI[i] == pPI[i-31]
				| pPI[i] == pPI[i-32] | pPI[i] == pPI[i-33] | pPI[i] == pPI[i-34] | pPI[i] == pPI[i-35] | pPI[i] == pPI[i-36]
				| pPI[i] == pPI[i-37] | pPI[i] == pPI[i-38] | pPI[i] == pPI[i-39] | pPI[i] == pPI[i-40] | pPI[i] == pPI[i-41]
				| pPI[i] == pPI[i-42] | pPI[i] == pPI[i-43] | pPI[i] == pPI[i-44] | pPI[i] == pPI[i-45] | pPI[i] == pPI[i-46]
				| pPI[i] == pPI[i-47] | pPI[i] == pPI[i-48] | pPI[i] == pPI[i-49] | pPI[i] == pPI[i-50] | pPI[i] == pPI[i-51] | pPI[i] == pPI[i-52]	| pPI[i] == pPI[i-53] | pPI[i] == pPI[i-54] | pPI[i] == pPI[i-55] | pPI[i] == pPI[i-56] | pPI[i] == pPI[i-57] | pPI[i] == pPI[i-58] | pPI[i] == pPI[i-59] | pPI[i] == pPI[i-60] | pPI[i] == pPI[i-61] | pPI[i] == pPI[i-62] | pPI[i] == pPI[i-63] | pPI[i] == pPI[i-64]) { }
			else 	{ BB[i] = pPI[i]; i++; }
		}						
	
		// Moves the permutation down so the card tables below use 1-based indexes 1..64. Index 0
		// is never set.
		for( i = 1; i <= SkolkoC; i++ ) {
			pPI[i] = BB[SkolkoC + i];
		}
				
			for( i = 1; i <= SkolkoC; i++ ) {
				
				if (pPI[i] == 1) { CARDS.d[i] = "7ч"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 2) { CARDS.d[i] = "7б"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 3) { CARDS.d[i] = "7к"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 4) { CARDS.d[i] = "7п"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
			
				if (pPI[i] == 5) { CARDS.d[i] = "8ч"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 6) { CARDS.d[i] = "8б"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 7) { CARDS.d[i] = "8к"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 8) { CARDS.d[i] = "8п"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				
				if (pPI[i] == 9) { CARDS.d[i] = "9ч"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 10) { CARDS.d[i] = "9б"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 11) { CARDS.d[i] = "9к"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 12) { CARDS.d[i] = "9п"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				
				if (pPI[i] == 13) { CARDS.d[i] = "1ч"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 14) { CARDS.d[i] = "1б"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 15) { CARDS.d[i] = "1к"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 16) { CARDS.d[i] = "1п"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				
				if (pPI[i] == 17) {	CARDS.d[i] = "Вч";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 18) {	CARDS.d[i] = "Вб";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 19) {	CARDS.d[i] = "Вк";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 20) {	CARDS.d[i] = "Вп";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}	
				
				if (pPI[i] == 21) {	CARDS.d[i] = "Дч";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 22) {	CARDS.d[i] = "Дб";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 23) {	CARDS.d[i] = "Дк";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 24) {	CARDS.d[i] = "Дп";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}				
				
				if (pPI[i] == 25) {	CARDS.d[i] = "Кч";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 26) {	CARDS.d[i] = "Кб";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 27) {	CARDS.d[i] = "Кк";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 28) {	CARDS.d[i] = "Кп";  CARDS.e[i] = 6;  CARDS.q[i]=4; }				
				
				if (pPI[i] == 29) {	CARDS.d[i] = "Тч";  CARDS.e[i] = 8;  CARDS.q[i]=11; }		
				if (pPI[i] == 30) {	CARDS.d[i] = "Тб";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				
				if (pPI[i] == 31) {	CARDS.d[i] = "Тк";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				
				if (pPI[i] == 32) {	CARDS.d[i] = "Тп";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				

				// Values 33..64 repeat the mapping of 1..32, so the deck holds two copies of each
				// of 32 cards. e is 1..8 with "1" cards at 7, between К and Т. q is the point
				// value: 0 for 7–9, then 2, 3, 4, 10 and 11.
				if (pPI[i] == 33) { CARDS.d[i] = "7ч"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 34) { CARDS.d[i] = "7б"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 35) { CARDS.d[i] = "7к"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
				if (pPI[i] == 36) { CARDS.d[i] = "7п"; CARDS.e[i] = 1;  CARDS.q[i]=0; }
			
				if (pPI[i] == 37) { CARDS.d[i] = "8ч"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 38) { CARDS.d[i] = "8б"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 39) { CARDS.d[i] = "8к"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				if (pPI[i] == 40) { CARDS.d[i] = "8п"; CARDS.e[i] = 2;  CARDS.q[i]=0; }
				
				if (pPI[i] == 41) { CARDS.d[i] = "9ч"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 42) { CARDS.d[i] = "9б"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 43) { CARDS.d[i] = "9к"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				if (pPI[i] == 44) { CARDS.d[i] = "9п"; CARDS.e[i] = 3;  CARDS.q[i]=0; }
				
				if (pPI[i] == 45) { CARDS.d[i] = "1ч"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 46) { CARDS.d[i] = "1б"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 47) { CARDS.d[i] = "1к"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				if (pPI[i] == 48) { CARDS.d[i] = "1п"; CARDS.e[i] = 7;  CARDS.q[i]=10; }
				
				if (pPI[i] == 49) {	CARDS.d[i] = "Вч";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 50) {	CARDS.d[i] = "Вб";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 51) {	CARDS.d[i] = "Вк";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}
				if (pPI[i] == 52) {	CARDS.d[i] = "Вп";  CARDS.e[i] = 4;  CARDS.q[i]=2;	}	
				
				if (pPI[i] == 53) {	CARDS.d[i] = "Дч";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 54) {	CARDS.d[i] = "Дб";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 55) {	CARDS.d[i] = "Дк";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}
				if (pPI[i] == 56) {	CARDS.d[i] = "Дп";  CARDS.e[i] = 5;  CARDS.q[i]=3;	}				
				
				if (pPI[i] == 57) {	CARDS.d[i] = "Кч";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 58) {	CARDS.d[i] = "Кб";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 59) {	CARDS.d[i] = "Кк";  CARDS.e[i] = 6;  CARDS.q[i]=4; }
				if (pPI[i] == 60) {	CARDS.d[i] = "Кп";  CARDS.e[i] = 6;  CARDS.q[i]=4; }				
				
				if (pPI[i] == 61) {	CARDS.d[i] = "Тч";  CARDS.e[i] = 8;  CARDS.q[i]=11; }		
				if (pPI[i] == 62) {	CARDS.d[i] = "Тб";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				
				if (pPI[i] == 63) {	CARDS.d[i] = "Тк";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				
				if (pPI[i] == 64) {	CARDS.d[i] = "Тп";  CARDS.e[i] = 8;  CARDS.q[i]=11; }				
				
			}
				
	return true;
	}
	
	
	/**
	 * Draws KolC cards for seat Wh at positions from DrawCardsHelp. CardsI and LKoIm are read at
	 * 1..KolC, so each needs KolC+1 entries. Faces are shown when Test or Open is set, backs
	 * otherwise. Each call returns the bitmap passed to the next.
	 */
	public static final Bitmap DrawCards( Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) 	{
		
	
		final int[] LKoIm = CARDS.DrawCardsHelp ( CARDS.Ka[Wh], CARDS.Kc[Wh],
		CARDS.Kb[Wh], KolC );
		
	if ( Test | Open)	{
		for(int i = 1; i <= KolC; i++) {
		
			BMIn = CARDS.Card_W( BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] );
			
		}
	} else {
	
	for(int i = 1; i <= KolC; i++) {
		
		BMIn = CARDS.Card_B(  BMIn, LKoIm[i], CARDS.Kb[Wh] );	

	}
	
	}
			
	return BMIn;	
	}
	
	
	
	/**
	 * Draws the table panel at Za,Zb with a round counter "label: n/MaxKons" and the pool value
	 * below it. The Canvas needs BMIn to be mutable.
	 */
	public static final Bitmap TablizaN1( Bitmap BMIn, Activity activityDiD, String Pack ) {
		
		Canvas canvas = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		canvas.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

		String S="";
		
			S = String.valueOf( CARDS.Kon[CARDS.NPlayer]  );
		
		// While AcGameOn is set, KonL+1 replaces the player's round count.
		if ( GAMES.AcGameOn ) S = String.valueOf( CARDS0.AcGame.KonL+1 );
		
			S =  CARDS.GetStr("L_KonM_", CARDS.W_L,activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons  ;
		
		BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb + P(40), (byte) 4);

		S =  CARDS.GetStr("L_Pula_", CARDS.W_L,activityDiD, Pack) + " "+CARDS.Pula;
			
		BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb + P(60), (byte) 4);

  	
	return BMIn;
	}
	

	/**
	 * Draws the score board of seat i (1..4). Each number equal to CARDS.M1 is skipped, so M1 acts
	 * as "nothing to show".
	 */
	public static final Bitmap TabPlayers( Bitmap BMIn, byte i, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3 ) {
				

				Canvas canvas = new Canvas(BMIn);
			 	Paint paint = new Paint();
			 	paint.setAntiAlias(true);
			 	paint.setDither(true);
			 	paint.setFilterBitmap(true);
			 	canvas.drawBitmap(CARDS.BMTablo,  CARDS.Ta[i], CARDS.Tb[i], null);

			 	int CleF = Color.argb(255, 0, 0, 128 );
			 	// Seats 1 and 2 get a 20×30 upright hand icon. Seats 3 and 4 get a 30×20 BMHandR
			 	// icon.
			 	if ( i == 1 & Ruka ) canvas.drawBitmap(CARDS.BMHandU, null,
				new Rect(CARDS.Ta[i]+P(67), CARDS.Tb[i]+P(50), CARDS.Ta[i]+P(67)+P(20), CARDS.Tb[i]+P(50)+P(30)), paint);

			 	if ( i == 2 & Ruka ) canvas.drawBitmap(CARDS.BMHandU, null,
				new Rect(CARDS.Ta[i]+P(67), CARDS.Tb[i]+P(50), CARDS.Ta[i]+P(67)+P(20), CARDS.Tb[i]+P(50)+P(30)), paint);

			 	if ( i == 3 & Ruka ) canvas.drawBitmap(CARDS.BMHandR, null,
				new Rect(CARDS.Ta[i]+P(62), CARDS.Tb[i]+P(55), CARDS.Ta[i]+P(62)+P(30), CARDS.Tb[i]+P(55)+P(20)), paint);

			 	if ( i == 4 & Ruka ) canvas.drawBitmap(CARDS.BMHandR, null,
				new Rect(CARDS.Ta[i]+P(62), CARDS.Tb[i]+P(55), CARDS.Ta[i]+P(62)+P(30), CARDS.Tb[i]+P(55)+P(20)), paint);

			 	
			 	if (Verh1 != CARDS.M1) {
				 	String T;
				 	// Only positive values get a "+". Zero prints as "0".
				 	if (Verh1> 0) T= "+"+Verh1;
				 	else T=Verh1+"";	
				 	CleF = Color.argb(255, 255, 0, 0 );
				 	BMIn=GAMES.MyWrite(BMIn, T, P(20), CleF, CARDS.Ta[i], CARDS.Tc[i], CARDS.Tb[i]+ P(22), (byte) 1);
			 	}
			 		 	if (Niz1 != CARDS.M1)	{
			 		 		
			 			CleF = Color.argb(255, 0, 0, 255 );
			 		 			BMIn=GAMES.MyWrite(BMIn, Niz1+"", P(18), CleF, CARDS.Ta[i]+P(10), CARDS.Ta[i]+P(55), CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
			 		 					 	
			 	 
			 		 	if (Niz2 != CARDS.M1)
				 	{
						 	CleF = Color.argb(255, 255, 0, 255 );
						BMIn=GAMES.MyWrite(BMIn, Niz2+"", P(18), CleF, CARDS.Ta[i], CARDS.Tc[i], CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
					
						if (Niz3 != CARDS.M1)
				 	{
				 	CleF = Color.argb(255, 0, 128, 0 );
					BMIn=GAMES.MyWrite(BMIn, Niz3+"", P(18), CleF, CARDS.Ta[i]+P(105), CARDS.Ta[i]+P(140), CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
					
	return BMIn;
	}
	
	
	public static byte[][] WasCombin = new byte[3][20];
	public static byte OchKnow;	

	public static String[] StolComb = new String[6];
	
	public static String CardFly;
	
	public static String[] KnowMan = new String[49];
	
	public static boolean WasBulk;
	public static boolean WasComb;
	public static String[] CardsComb = new String[6];
	
		public static byte N1;
		public static byte ZZ;
		public static boolean Z7 = false;
		public static boolean SC = false;
		public static boolean DC = false;
		
	
	public static String NumTest, Test = "";
	
	public static int Statistic[] [] = new int [3] [15];
	public static int Geld[] = new int [3] ;
		
	public static boolean OBez107=false, OBez500=true ;
	
	
	public static int[] Test1 = new int [30 + 1];
	public static long[] Test2 = new long[10 + 1];
	public static String[] Test3 = new String[10 + 1];
	public static int[] DSco = new int [3] ;
			

	/**
	 * Column x for slots 1..5, 70 apart: 225, 295, 365, 435, 505. Index 0 is unused, as in the
	 * other 1-based arrays.
	 */
	public static int[] XCo = { 0, 225, 225 + 70, 225 + 2 * 70, 225 + 3 * 70,
			225 + 4 * 70 };
	public static int[] YCo = { 0, 172, 172, 172, 172, 172 };

}
