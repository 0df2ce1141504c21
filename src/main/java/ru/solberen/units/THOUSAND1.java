/*
 * Runs a two-player trick-taking card game on a 24-card deck, drawing each frame onto an Android
 * Bitmap and choosing the computer's cards. DrawGame099 is a state machine keyed on CARDS.XX and
 * CARDS.YY: it deals after b1 shuffles, animates cards flying to the table, adds trick and
 * marriage points to Geld, and at round end subtracts Geld from Des; Touch moves the same state on
 * taps. IntHod picks the computer's card, using Hod0 rules for the first four tricks and the
 * OptimHod search after that. Hands are 1-based 8-slot arrays of two-character strings, rank then
 * suit, where "##" marks an empty slot.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class THOUSAND1 {
	 /**
	  * Scales a layout size by CARDS.KK and rounds it to the nearest int, so every offset in the
	  * drawing code stays proportional; with KK at 1.5, P(16) gives 24.
	  */
	 public static final int P( int x ){ return  Math.round( x * CARDS.KK  ); }
//------------------------------------------------------------------------------
	class TCards2 {	 	public String Str; public boolean Bo;	};
	// ----------------
 public static class TInt4
	{
		public int Sco1;
		public int Sco2;
		public int Sco3;
		public int Res;
	};
//------------------------------------------------------------------------------
//
//		THOUSAND
//
//------------------------------------------------------------------------------

 public static int[] Geld = new int[5];
 /**
  * Cleared for indices 1 to 4 each time DrawGame099 deals a new round.
  */
 public static byte[] Kol_Vz = new byte[5];
 public static byte GLog  = 0;
 /**
  * Remaining distance per player, indices 1 and 2. It is set to 1001, or 500 with O_1000_500, when
  * a match starts, and reduced by that round's Geld when the round ends. The match is over once
  * either value drops to 0 or below.
  */
 public static int[] Des = new int[4];
//---------------------
 public static boolean WasBulk = false;

 /**
  * Text of the last marriage announcement. Wh_Mar holds the player, 1 or 2, who made it. Both are
  * cleared when the first card of the next trick lands, so the label stays visible for the rest of
  * the trick in which it was made.
  */
 public static String St_Mar;
 public static byte Wh_Mar;
 /**
  * O_1000_500 lowers the starting distance to 500. O_1001_Rus decides which suit letter scores
  * 100, 80, 60 and 40 for a marriage, and it is applied the same way in Hod0, OptimHod and
  * DrawGame099: true gives ч, б, к, п in that order, and false gives к, п, ч, б.
  */
 public static boolean O_1000_500 = false, O_1001_Rus = true;
 /**
  * Forecast drawn under the trump icon, all written by IntHod: StrPrognoz1 is the "points:points"
  * line, StrPrognoz2 the signed score difference and ColPrognoz its colour.
  */
 public static int ColPrognoz; public static String StrPrognoz1 = "", StrPrognoz2 = ""; 
 /**
  * Set by DrawGame099 from trick 7 on. TablizaN1 draws the forecast only while it is true.
  */
 public static boolean CanProg = false;

public static class TByte2{ public byte k1,k2; }
	
public static class TByte2Int1 {
	  public byte n1,n2; public int NewZa; 
}

/**
 * Result of one OptimHod node. Res is the chosen slot, or 0 if none was scored. ScoGl and ScoHp
 * are the score difference seen from side 1 and from side 2. ScoCards holds each slot's score from
 * the mover's side, with 1000 for slots not tried. PoiGl and PoiHp are side 1's and side 2's
 * points.
 */
public static class TOptim {
	public byte Res;
	public int ScoGl;
	public int ScoHp;
	public int[] ScoCards;
	public int PoiGl;
	public int PoiHp;
}

public static class TSNC {
	public byte Res;
	public int O_1;
	public int O_2;
	public boolean P_H;
	public int V_1;
	public int V_2;
	public double V_3;
}

// Тасование колоды из 24 карт в CARDS.d, CARDS.e, CARDS.q
public static final boolean b1() {

	// Builds a random order of the numbers 1 to 24 by rejection. W[1..24] stay 0 as padding, and
	// each draw for positions 25 to 48 is kept only if it differs from the 24 entries before it;
	// that window always covers every draw already kept. A rejected draw leaves i unchanged, so
	// the next draw overwrites it, and the last position needs about 24 tries on average.
	int[] W = new int[49];
	int[] CC = new int[49];
	int i;
	int SkolkoC = 24;
	//Подготовка колоды
	for (i = 1; i <= SkolkoC; i++)
		W[i] =  0;
   	for (i = SkolkoC + 1; i <= 48;) {
		// Math.random() lies in [0,1), so the value runs from 1 to 24; for example 0.999 gives 1 +
		// 23.976, which truncates to 24.
		W[i] = (int) (1 + Math.random() * SkolkoC);
		byte B1 = 0;
		if (W[i] == W[i - 1]) B1 = 1;
		if (W[i] == W[i - 2]) B1 = 1;
		if (W[i] == W[i - 3]) B1 = 1;
 		if (W[i] == W[i - 4]) B1 = 1;
 		if (W[i] == W[i - 5]) B1 = 1;
 		if (W[i] == W[i - 6]) B1 = 1;
 		if (W[i] == W[i - 7]) B1 = 1;
 		if (W[i] == W[i - 8]) B1 = 1;
 		if (W[i] == W[i - 9]) B1 = 1;
 		if (W[i] == W[i - 10]) B1 = 1;
 		if (W[i] == W[i - 11]) B1 = 1;
 		if (W[i] == W[i - 12]) B1 = 1;
 		if (W[i] == W[i - 13]) B1 = 1;
 		if (W[i] == W[i - 14]) B1 = 1;
 		if (W[i] == W[i - 15]) B1 = 1;
 		if (W[i] == W[i - 16]) B1 = 1;
 		if (W[i] == W[i - 17]) B1 = 1;
 		if (W[i] == W[i - 18]) B1 = 1;
 		if (W[i] == W[i - 19]) B1 = 1;
 		if (W[i] == W[i - 20]) B1 = 1;
 		if (W[i] == W[i - 21]) B1 = 1;
 		if (W[i] == W[i - 22]) B1 = 1;
 		if (W[i] == W[i - 23]) B1 = 1;
 		if (W[i] == W[i - 24]) B1 = 1;			 
		// Only a value not seen before is recorded in CC and advances i.
		if (B1 == 0) {
			CC[i] = W[i];
			i++;
   		}				 
	}
	// The 24 kept draws sit in CC[25..48]; moving them to W[1..24] lets deck position i take the
	// card coded by W[i].
	for (i = 1; i <= SkolkoC; i++)
		W[i] = CC[i + SkolkoC];
	// Codes come in groups of four, one code per suit: 1-4 give the 9, 5-8 the ten (written "1"),
	// 9-12 В, 13-16 Д, 17-20 К and 21-24 Т. CARDS.e receives 1 for the 9 up to 6 for Т; Who_Take
	// and the search compare these values after DrawGame099 copies them into cards_j. CARDS.q
	// receives 0, 10, 2, 3, 4 or 11; these values are summed into Geld when the trick is taken.
	for (i = 1; i <= SkolkoC; i++) {
		if (W[i] == 1) {
			CARDS.d[i] = "9ч"; CARDS.e[i] = 1; CARDS.q[i] = 0;
		}
		if (W[i] == 2) {
			CARDS.d[i] = "9б"; CARDS.e[i] = 1; CARDS.q[i] = 0;
		}
		if (W[i] == 3) {
			CARDS.d[i] = "9к"; CARDS.e[i] = 1; CARDS.q[i] = 0;
		}
		if (W[i] == 4) {
			CARDS.d[i] = "9п"; CARDS.e[i] = 1; CARDS.q[i] = 0;
		}
		// -------------------------------------------
		if (W[i] == 5) {
			// 1 + "ч" concatenates to "1ч", so tens use the character 1 and every card string
			// stays two characters long, which every substring(1,2) suit test relies on.
			CARDS.d[i] = 1 + "ч"; CARDS.e[i] = 5; CARDS.q[i] = 10;
		}
		if (W[i] == 6) {
			CARDS.d[i] = 1 + "б"; CARDS.e[i] = 5; CARDS.q[i] = 10;
		}
		if (W[i] == 7) {
			CARDS.d[i] = 1 + "к"; CARDS.e[i] = 5; CARDS.q[i] = 10;
		}
		if (W[i] == 8) {
			CARDS.d[i] = 1 + "п"; CARDS.e[i] = 5; CARDS.q[i] = 10;
		}
		// -------------------------------------------
		if (W[i] == 9) {
			CARDS.d[i] = "Вч"; CARDS.e[i] = 2; CARDS.q[i] = 2;
		}
		if (W[i] == 10) {
			CARDS.d[i] = "Вб"; CARDS.e[i] = 2; CARDS.q[i] = 2;
		}
		if (W[i] == 11) {
			CARDS.d[i] = "Вк"; CARDS.e[i] = 2; CARDS.q[i] = 2;
		}
		if (W[i] == 12) {
			CARDS.d[i] = "Вп"; CARDS.e[i] = 2; CARDS.q[i] = 2;
		}
		// -------------------------------------------
		if (W[i] == 13) {
			CARDS.d[i] = "Дч"; CARDS.e[i] = 3; CARDS.q[i] = 3;
		}
		if (W[i] == 14) {
			CARDS.d[i] = "Дб"; CARDS.e[i] = 3; CARDS.q[i] = 3;
		}
		if (W[i] == 15) {
			CARDS.d[i] = "Дк"; CARDS.e[i] = 3; CARDS.q[i] = 3;
		}
		if (W[i] == 16) {
			CARDS.d[i] = "Дп"; CARDS.e[i] = 3; CARDS.q[i] = 3;
		}
		// -------------------------------------------
		if (W[i] == 17) {
			CARDS.d[i] = "Кч"; CARDS.e[i] = 4; CARDS.q[i] = 4;
		}
		if (W[i] == 18) {
			CARDS.d[i] = "Кб"; CARDS.e[i] = 4; CARDS.q[i] = 4;
		}
		if (W[i] == 19) {
			CARDS.d[i] = "Кк"; CARDS.e[i] = 4; CARDS.q[i] = 4;
		}
		if (W[i] == 20) {
			CARDS.d[i] = "Кп"; CARDS.e[i] = 4; CARDS.q[i] = 4;
		}
		// -------------------------------------------
		if (W[i] == 21) {
			CARDS.d[i] = "Тч"; CARDS.e[i] = 6; CARDS.q[i] = 11;
		}
		if (W[i] == 22) {
			CARDS.d[i] = "Тб"; CARDS.e[i] = 6; CARDS.q[i] = 11;
		}
		if (W[i] == 23) {
			CARDS.d[i] = "Тк"; CARDS.e[i] = 6; CARDS.q[i] = 11;
		}
		if (W[i] == 24) {
			CARDS.d[i] = "Тп"; CARDS.e[i] = 6; CARDS.q[i] = 11;
		}		 
	}
	return true;
}

//------------------------------------------------------------------------------
        public static final Bitmap DrawCards( Bitmap BMIn, String[] C_I, boolean Open, boolean Test, int Wh, byte KolC ){

// Places KolC cards of player Wh at the x positions from CARDS.DrawCardsHelp and the height
// CARDS.Kb[Wh]. Faces are drawn when Open or Test is set, backs otherwise, and each draw returns
// the bitmap used by the next one.
byte i;
// -----------------
int LKoIm[] = CARDS.DrawCardsHelp( CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC );
// -----------------
	if ( Test | Open ){
		for( i = 1; i <= KolC; i++ )
		BMIn = CARDS.Card_W( BMIn, C_I[i], LKoIm[i], CARDS.Kb[Wh] );
	}
	else{
		for( i = 1; i <= KolC; i++ )
		BMIn = CARDS.Card_B( BMIn, LKoIm[i], CARDS.Kb[Wh] );
	}
	return ( BMIn );
}
//------------------------------------------------------------------------------
	public static final Bitmap TablizaN1( Bitmap BMIn, Activity activityDiD, String Pack ){
		// Draws the side panel into the box CARDS.Za..Zc by CARDS.Zb..Zd. It contains a frame
		// image, the round counter, the Pula number, the trump icon when a trump is set, and the
		// two forecast lines.
		Canvas c = new Canvas(BMIn);
		Paint  paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		BitmapFactory.Options opts1 = new BitmapFactory.Options();
		opts1.inScaled = false;
		// The frame is looked up by name at run time rather than through a resource constant, so a
		// drawable named exactly ramkabbbg must exist in package Pack.
		int resID = activityDiD.getResources().getIdentifier( "ramkabbbg", "drawable", Pack );
		Bitmap BM = null;
		BM = BitmapFactory.decodeResource( activityDiD.getResources(), resID );
		c.drawBitmap(BM, null, new Rect( CARDS.Za, CARDS.Zb, CARDS.Zc, CARDS.Zd ), paint );

		
	String S = Integer.toString( CARDS.Kon[CARDS.NPlayer] ); 
	// In the account-game mode the round shown is KonL + 1, otherwise the current player's Kon
	// entry; the line then reads label: round/MaxKons.
	if( GAMES.AcGameOn ) S = Integer.toString( CARDS0.AcGame.KonL + 1 );
 	S = CARDS.GetStr( "L_KonM_", CARDS.W_L, activityDiD, Pack ) + ": " + S + "/" + CARDS.MaxKons;
 	BMIn = GAMES.MyWrite( BMIn, S, P(16), Color.argb( 255, 255, 0, 0 ), CARDS.Za, CARDS.Zc, CARDS.Zb + P(25), (byte)1 );

	S = CARDS.GetStr( "L_Pula_", CARDS.W_L, activityDiD, Pack ) + " " + CARDS.Pula;
	BMIn = GAMES.MyWrite( BMIn, S, P(14), Color.argb( 255, 0, 0, 255 ), CARDS.Za, CARDS.Zc, CARDS.Zb + P(50), (byte)1 );
	// козырь
	if( CARDS.Koz.equals("#")==false ){
		if( CARDS.Koz.equals("ч") )
			c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect( CARDS.Za + (CARDS.Zc - CARDS.Za)/2 - P(12), CARDS.Zb + P(75), CARDS.Za + (CARDS.Zc - CARDS.Za)/2 + P(12), CARDS.Zb + P(75) + P(24) ), paint  );

		if( CARDS.Koz.equals("б") )
			c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect( CARDS.Za + (CARDS.Zc - CARDS.Za)/2 - P(12), CARDS.Zb + P(75), CARDS.Za + (CARDS.Zc - CARDS.Za)/2 + P(12), CARDS.Zb + P(75) + P(24) ), paint  );

		if( CARDS.Koz.equals("к") )
			c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect( CARDS.Za + (CARDS.Zc - CARDS.Za)/2 - P(12), CARDS.Zb + P(75), CARDS.Za + (CARDS.Zc - CARDS.Za)/2 + P(12), CARDS.Zb + P(75) + P(24) ), paint  );

		if( CARDS.Koz.equals("п") )
			c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect( CARDS.Za + (CARDS.Zc - CARDS.Za)/2 - P(12), CARDS.Zb + P(75), CARDS.Za + (CARDS.Zc - CARDS.Za)/2 + P(12), CARDS.Zb + P(75) + P(24) ), paint  );
	}
	// The forecast appears only after IntHod has filled StrPrognoz1 and DrawGame099 has set
	// CanProg, which happens from trick 7 on.
	if( StrPrognoz1.equals("")==false & CanProg ){
	BMIn = GAMES.MyWrite( BMIn, StrPrognoz1, P(16), ColPrognoz, CARDS.Za, CARDS.Zc, CARDS.Zb + P(105), (byte)1 );
	BMIn = GAMES.MyWrite( BMIn, StrPrognoz2, P(16), ColPrognoz, CARDS.Za, CARDS.Zc, CARDS.Zb + P(120), (byte)1 );
	}
	return( BMIn );
}
//------------------------------------------------------------------------------
	public static final Bitmap TabPlayers( Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2 ){
		// Draws player wh's score tile at (CARDS.Ta[wh], CARDS.Tb[wh]). A hand icon is added when
		// Ruka is true, Verh1 goes on the upper line, Niz1 on the lower line and Niz2 to its
		// right. Any value equal to CARDS.M1 is left out, and Niz2 is also left out when it is 0.
		Canvas c = new Canvas(BMIn);
		Paint  paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap( CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null );
		// рука изображение CARDS.BMHandR CARDS.BMHandU
		if( wh==1 & Ruka )
		c.drawBitmap(CARDS.BMHandU, null, new Rect( CARDS.Ta[wh] + P(22), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(22) + P(20), CARDS.Tb[wh] + P(50) + P(30) ), paint  );
		// Even seat numbers use the sideways icon, 30 by 20 scaled pixels, and odd ones the
		// upright icon, 20 by 30, each at its own offset inside the tile.
		if( wh==2 & Ruka )
		c.drawBitmap(CARDS.BMHandR, null, new Rect( CARDS.Ta[wh] + P(17), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(17) + P(30), CARDS.Tb[wh] + P(55) + P(20) ), paint  );
		if( wh==3 & Ruka )
		c.drawBitmap(CARDS.BMHandU, null, new Rect( CARDS.Ta[wh] + P(22), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(22) + P(20), CARDS.Tb[wh] + P(50) + P(30) ), paint  );
		if( wh==4 & Ruka )
		c.drawBitmap(CARDS.BMHandR, null, new Rect( CARDS.Ta[wh] + P(17), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(17) + P(30), CARDS.Tb[wh] + P(55) + P(20) ), paint  );
		String T;
		if( Verh1 != CARDS.M1 ){
			if( Verh1 > 0 ) T = "+" + Verh1; else T = Integer.toString( Verh1 );
			// DrawGame099 sets CARDS.RedItog only when a match ends. Verh1 is then shown in red
			// with an explicit sign, so 170 appears as "+170"; otherwise the plain number is
			// printed in magenta.
			if( CARDS.RedItog )
			BMIn = GAMES.MyWrite( BMIn, T, P(20), Color.argb( 255, 255, 0, 0 ), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte)1 );
			if( !CARDS.RedItog )
				BMIn = GAMES.MyWrite( BMIn, Integer.toString( Verh1 ), P(20), Color.argb( 255, 255, 0, 255 ), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte)1 );
		}
		if( Niz1 != CARDS.M1 ){
		BMIn = GAMES.MyWrite( BMIn, Integer.toString( Niz1 ), P(18), Color.argb( 255, 0, 0, 255 ), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte)1 );
		}
		if( Niz2 != 0 & Niz2 != CARDS.M1 ){
			BMIn = GAMES.MyWrite( BMIn, Integer.toString( Niz2 ), P(18), Color.argb( 255, 0, 0, 128 ), CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte)1 );
		}
	return( BMIn );
	}
//------------------------------------------------------------------------------
public static final byte Who_Take( String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk ){

// Returns the player number that wins a trick of Sk cards led by player LHod. The winning card's
// play position j is the strongest trump if any trump was played, otherwise the strongest card of
// the suit of card 1; strict > keeps the earlier card on equal values. j is turned into a player
// by counting on from the leader and wrapping past Sk: with Sk 2 and LHod 2, j 2 gives 3, which
// wraps to player 1.
byte Res = 0;
boolean B2;
byte i,j,k1,k2,m1,m2;
String MastHod = LKarta_Hod[1].substring(1,2) ;
	if( LKoz.equals("#")==false ){
		k1 = 0; k2 = 0;
		for( i = 1; i <= Sk; i++ ){
			B2 = LKarta_Hod[i].substring(1,2).equals( LKoz );
			if( LDost_Hod[i] > k1 & B2 ){ k1 = LDost_Hod[i]; k2 = i; }
		}
		m1 = 0; m2 = 0;
		for( i = 1; i <= Sk; i++ ){
			B2 = LKarta_Hod[i].substring(1,2).equals( MastHod );
			if( LDost_Hod[i] > m1 & B2 ){ m1 = LDost_Hod[i]; m2 = i; }
		}
		// Any trump beats the led suit; k2 stays 0 when no trump was played, and then the led suit
		// decides.
		if ( k2 != 0 ) j = k2; else j = m2;
		if( LHod == 1 ) Res = j;
		if( LHod == 2 ){ Res = (byte)( j + 1 ); if( Res == Sk + 1 ) Res = 1; }
		if( LHod == 3 ){ Res = (byte)( j + 2 ); if( Res == Sk + 1 ) Res = 1; if( Res == Sk + 2 ) Res = 2; }
		if( LHod == 4 ){ Res = (byte)( j + 3 ); if( Res == Sk + 1 ) Res = 1; if( Res == Sk + 2 ) Res = 2; if( Res == Sk + 3 ) Res = 3; }
	}
	// Without a trump only the led suit can win, so a stronger card of another suit never takes
	// the trick.
	if( LKoz.equals("#") ){
		m1 = 0; m2 = 0;
		for( i = 1; i <= Sk; i++ ){
			B2 = LKarta_Hod[i].substring(1,2).equals( MastHod );
			if( LDost_Hod[i] > m1 & B2 ){ m1 = LDost_Hod[i]; m2 = i; }
		}
		j = m2;
		if( LHod == 1 ) Res = j;
		if( LHod == 2 ){ Res = (byte)( j + 1 ); if( Res == Sk + 1 ) Res = 1; }
		if( LHod == 3 ){ Res = (byte)( j + 2 ); if( Res == Sk + 1 ) Res = 1; if( Res == Sk + 2 ) Res = 2; }
		if( LHod == 4 ){ Res = (byte)( j + 3 ); if( Res == Sk + 1 ) Res = 1; if( Res == Sk + 2 ) Res = 2; if( Res == Sk + 3 ) return 3; }
	}
// -----------------
return ( Res );
}
//------------------------------------------------------------------------------
public static final Bitmap Koloda( Bitmap BMIn, byte LoOch, Activity activityDiD, String Pack ){

// Draws the undealt deck. kk is the number of cards left, with LoOch the next deck index to deal:
// LoOch 17 gives 8, and 25 or more gives none. The label and count appear while any card remains.
// One back per card, up to 8, is stacked 2 scaled pixels higher each time, so LoOch 20 gives five
// backs.
Canvas c = new Canvas(BMIn);
Paint  paint = new Paint();
paint.setAntiAlias(true);
paint.setDither(true);
paint.setFilterBitmap(true);
int jko = 50;
byte kk = (byte)( 24 - LoOch + 1 );
	int resID = activityDiD.getResources().getIdentifier( "koloda1", "drawable", Pack );
Bitmap BM = null;
BM = BitmapFactory.decodeResource( activityDiD.getResources(), resID );
	if ( kk >= 1 ) c.drawBitmap(BM, null, new Rect( CARDS.Xa + P(7), CARDS.Xb + P(1), CARDS.Xa + P(7) + P(58), CARDS.Xb + P(1) + P(25) ), paint  );
// -----------------
	if( kk >= 1 ) GAMES.MyWrite( BMIn,  Integer.toString( kk ), P(13), Color.argb( 255, 0, 0, 255 ), CARDS.Xa + P(7), CARDS.Xa + P(7) + P(58), CARDS.Xb + P(18), (byte)4 ); 
	if( kk >= 1 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) );
	if( kk >= 2 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(2) );
	if( kk >= 3 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(4) );
	if( kk >= 4 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(6) );
	if( kk >= 5 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(8) );
	if( kk >= 6 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(10) );
	if( kk >= 7 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(12) );
	if( kk >= 8 ) BMIn = CARDS.Card_B( BMIn, CARDS.Xa, CARDS.Xb+P(jko) - P(14) );
	// -----------------
	return ( BMIn );
}
//------------------------------------------------------------------------------
// Номер комбинации карт масти Mastt в руке (1..64)
public static final int Set_Num_Comb_O( String[] crd_mass, String Mastt ){

// Returns 1 to 64 naming which cards of suit Mastt the 8-slot hand holds. A six-character mask
// keeps Т, 1, К, Д, В, 9 in fixed positions, with a space for each missing card, and the table
// below maps each of the 64 masks to one number. Number 1 is all six cards, 2-7 hold five, 8-22
// four, 23-42 three, 43-57 two, 58-63 one and 64 none. For example, Т and 9 alone give "Т    9",
// which is 43.
int Res = 0;
StringBuffer S1;
String S2;
int i;
	S1 = new StringBuffer( "      " );
	// Empty "##" slots never match because their suit character is #; the slots are expected to
	// hold strings of at least two characters.
	for( i = 1; i <= 8 ; i++ ){
		if ( crd_mass[i].substring(0,1).equals("Т") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(0, 'Т');
		if ( crd_mass[i].substring(0,1).equals("1") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(1, '1');
		if ( crd_mass[i].substring(0,1).equals("К") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(2, 'К');
		if ( crd_mass[i].substring(0,1).equals("Д") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(3, 'Д');
		if ( crd_mass[i].substring(0,1).equals("В") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(4, 'В');
		if ( crd_mass[i].substring(0,1).equals("9") & crd_mass[i].substring(1,2).equals(Mastt))
			S1.setCharAt(5, '9');
	}
	S2 = S1.substring( 0, 6 );
	if( S2.equals("Т1КДВ9") ) Res = 1;
	if( S2.equals(" 1КДВ9") ) Res = 2;
	if( S2.equals("Т КДВ9") ) Res = 3;
	if( S2.equals("Т1 ДВ9") ) Res = 4;
	if( S2.equals("Т1К В9") ) Res = 5;
	if( S2.equals("Т1КД 9") ) Res = 6;
	if( S2.equals("Т1КДВ ") ) Res = 7;
	if( S2.equals("  КДВ9") ) Res = 8;
	if( S2.equals("Т  ДВ9") ) Res = 9;
	if( S2.equals("Т1  В9") ) Res = 10;
	if( S2.equals("Т1К  9") ) Res = 11;
	if( S2.equals("Т1КД  ") ) Res = 12;
	if( S2.equals(" 1 ДВ9") ) Res = 13;
	if( S2.equals(" 1К В9") ) Res = 14;
	if( S2.equals(" 1КД 9") ) Res = 15;
	if( S2.equals(" 1КДВ ") ) Res = 16;
	if( S2.equals("Т К В9") ) Res = 17;
	if( S2.equals("Т КД 9") ) Res = 18;
	if( S2.equals("Т КДВ ") ) Res = 19;
	if( S2.equals("Т1 Д 9") ) Res = 20;
	if( S2.equals("Т1 ДВ ") ) Res = 21;
	if( S2.equals("Т1К В ") ) Res = 22;
	if( S2.equals("Т1К   ") ) Res = 23;
	if( S2.equals("Т1 Д  ") ) Res = 24;
	if( S2.equals("Т1  В ") ) Res = 25;
	if( S2.equals("Т1   9") ) Res = 26;
	if( S2.equals("Т КД  ") ) Res = 27;
	if( S2.equals("Т К В ") ) Res = 28;
	if( S2.equals("Т К  9") ) Res = 29;
	if( S2.equals("Т  ДВ ") ) Res = 30;
	if( S2.equals("Т  Д 9") ) Res = 31;
	if( S2.equals("Т   В9") ) Res = 32;	
	if( S2.equals(" 1КД  ") ) Res = 33;
	if( S2.equals(" 1К В ") ) Res = 34;
	if( S2.equals(" 1К  9") ) Res = 35;
	if( S2.equals(" 1 ДВ ") ) Res = 36;
	if( S2.equals(" 1 Д 9") ) Res = 37;
	if( S2.equals(" 1  В9") ) Res = 38;
	if( S2.equals("  КДВ ") ) Res = 39;
	if( S2.equals("  КД 9") ) Res = 40;
	if( S2.equals("  К В9") ) Res = 41;
	if( S2.equals("   ДВ9") ) Res = 42;
	if( S2.equals("Т    9") ) Res = 43;
	if( S2.equals("Т   В ") ) Res = 44;
	if( S2.equals("Т  Д  ") ) Res = 45;
	if( S2.equals("Т К   ") ) Res = 46;
	if( S2.equals("Т1    ") ) Res = 47;
	if( S2.equals(" 1К   ") ) Res = 48;
	if( S2.equals(" 1 Д  ") ) Res = 49;
	if( S2.equals(" 1  В ") ) Res = 50;
	if( S2.equals(" 1   9") ) Res = 51;
	if( S2.equals("  КД  ") ) Res = 52;
	if( S2.equals("  К В ") ) Res = 53;
	if( S2.equals("  К  9") ) Res = 54;
	if( S2.equals("   ДВ ") ) Res = 55;
	if( S2.equals("   Д 9") ) Res = 56;
	if( S2.equals("    В9") ) Res = 57;
	if( S2.equals("Т     ") ) Res = 58;
	if( S2.equals(" 1    ") ) Res = 59;
	if( S2.equals("  К   ") ) Res = 60;
	if( S2.equals("   Д  ") ) Res = 61;
	if( S2.equals("    В ") ) Res = 62;
	if( S2.equals("     9") ) Res = 63;
	// Every possible mask appears exactly once in this table, so Res is never left at 0.
	if( S2.equals("      ") ) Res = 64;
// -----------------
	return ( Res );
}
//------------------------------------------------------------------------------
public static final boolean Is_Card( int K, String[] CardsI, String Card ){

// True if any slot from 1 to K equals Card exactly; the scan always runs over all K slots.
boolean Result = false;

int i;
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals(Card) ) Result = true;
}
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Find_Card( int K, String Card, String[] CardsI ){

// Returns the last slot from 1 to K holding Card, or 0 when it is absent.
byte Result = 0;
int i;

for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals(Card) ) Result = (byte)i;
}
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Find_Small_Mast( int K, String[] CardsI, String Mastt ){
// Returns the slot of the weakest card of suit Mastt. Ranks are tried in the order 9, В, Д, К, 1,
// Т, which matches the values 1 to 6 that b1 assigns, and the first hit is returned; 0 if the suit
// is absent.
int i;

for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("9" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("В" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("Д" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("К" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("1" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("Т" + Mastt) ) return( (byte)i );
}
return( 0 );
}
//------------------------------------------------------------------------------
public static final byte Find_Big_Mast( int K, String[] CardsI, String Mastt ){

// Mirror of Find_Small_Mast: ranks are tried from Т down to 9, so the strongest card of the suit
// is found; 0 if none.
int i;
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("Т" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("1" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("К" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("Д" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("В" + Mastt) ) return( (byte)i );
}
for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("9" + Mastt) ) return( (byte)i );
}
return( 0 );
}
//------------------------------------------------------------------------------
public static final boolean Is_Mast( int K, String[] CardsI, String Mastt ){

// True as soon as a slot from 1 to K has suit Mastt. Asking for "#" always gives false, so neither
// empty "##" slots nor the no-trump marker count as holding a suit.
boolean Result = false;
boolean B2;
int i;

for( i = 1; i <= K; i++ ){
	B2 = CardsI[i].substring(1,2).equals(Mastt);
	if( Mastt.equals("#")==false & B2 ){ Result = true; return( Result ); }
}
return( Result );
}
//------------------------------------------------------------------------------
public static final boolean Est_Marr( int K, String[] CardsI, String Mastt ){

// True when slots 1 to K hold both the К and the Д of suit Mastt, the pair that DrawGame099 scores
// as a marriage.
boolean Result = false;
int i,j;

for( i = 1; i <= K; i++ ){
	if( CardsI[i].equals("К" + Mastt) )
	for( j = 1; j <= K; j++ ){
		if( CardsI[j].equals("Д" + Mastt) ) return( true );
	}
}
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Kol_Mast( int K, String[] CardsI, String Mastt ){

// Counts the slots from 1 to K with suit Mastt. Unlike Is_Mast this has no guard, so asking for
// "#" counts the empty "##" slots.
byte Result = 0;
boolean B2;
int  u;

for( u = 1; u <= K; u++ ){
	B2 = CardsI[u].substring(1,2).equals( Mastt );
	if( B2 ) Result++;
}
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Find_More1( int K, String[] CardsI, byte[] CardsJ, String mastt, byte D ){

// Returns the slot of the weakest card of suit mastt that is stronger than D, by trying the values
// D+1 up to 6 in turn; 0 if nothing beats D. With D 0 it finds the weakest card of the suit, and
// with D 3 it tries 4, then 5, then 6.
boolean B;
byte Result = 0;
int j, i;
for( j = D + 1; j <= 6; j++ ){
	for( i = 1; i <= K; i++ ) {
		B = CardsI[i].substring(1,2).equals(mastt);
		if( CardsJ[i] == j & B ){ Result = (byte) i; return( Result ); }
	}
}
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Find_More2( int K, String[] CardsI, byte[] CardsJ, String Mastt, byte D, String[] LBito ){

// Picks a card of suit Mastt that beats a led card of value D, using a fixed preference rather
// than the lowest value. Against 1 it tries 1, В, Т, then Д only if the suit's К is already in
// LBito, then К only if the Д is. Against 2 it tries 1, Т, then the same Д and К rules. Against 3
// it tries 1, К, Т; against 4 it tries 1, Т; against 5 only Т. It returns 0 otherwise, including
// for D of 6.
byte Result = 0;
if ( D == 1 & Is_Card( 8, CardsI, "1" + Mastt ) ){ Result = Find_Card( 8, "1" + Mastt, CardsI ); return( Result ); }
if ( D == 1 & Is_Card( 8, CardsI, "В" + Mastt ) ){ Result = Find_Card( 8, "В" + Mastt, CardsI ); return( Result ); }
if ( D == 1 & Is_Card( 8, CardsI, "Т" + Mastt ) ){ Result = Find_Card( 8, "Т" + Mastt, CardsI ); return( Result ); }
if ( D == 1 & ( Is_Card( 8, CardsI, "Д" + Mastt ) & Is_Card( 24, LBito, "К" + Mastt ) ) ){ Result = Find_Card( 8, "Д" + Mastt, CardsI ); return( Result ); }
if ( D == 1 & ( Is_Card( 8, CardsI, "К" + Mastt ) & Is_Card( 24, LBito, "Д" + Mastt ) ) ){ Result = Find_Card( 8, "К" + Mastt, CardsI ); return( Result ); }
if ( D == 2 & Is_Card( 8, CardsI, "1" + Mastt ) ){ Result = Find_Card( 8, "1" + Mastt, CardsI ); return( Result ); }
if ( D == 2 & Is_Card( 8, CardsI, "Т" + Mastt ) ){ Result = Find_Card( 8, "Т" + Mastt, CardsI ); return( Result ); }
if ( D == 2 & ( Is_Card( 8, CardsI, "Д" + Mastt ) & Is_Card( 24, LBito, "К" + Mastt ) ) ){ Result = Find_Card( 8, "Д" + Mastt, CardsI ); return( Result ); }
if ( D == 2 & ( Is_Card( 8, CardsI, "К" + Mastt ) & Is_Card( 24, LBito, "Д" + Mastt ) ) ){ Result = Find_Card( 8, "К" + Mastt, CardsI ); return( Result ); }
if ( D == 3 & Is_Card( 8, CardsI, "1" + Mastt ) ){ Result = Find_Card( 8, "1" + Mastt, CardsI ); return( Result ); }
if ( D == 3 & Is_Card( 8, CardsI, "К" + Mastt ) ){ Result = Find_Card( 8, "К" + Mastt, CardsI ); return( Result ); }
if ( D == 3 & Is_Card( 8, CardsI, "Т" + Mastt ) ){ Result = Find_Card( 8, "Т" + Mastt, CardsI ); return( Result ); }
if ( D == 4 & Is_Card( 8, CardsI, "1" + Mastt ) ){ Result = Find_Card( 8, "1" + Mastt, CardsI ); return( Result ); }
if ( D == 4 & Is_Card( 8, CardsI, "Т" + Mastt ) ){ Result = Find_Card( 8, "Т" + Mastt, CardsI ); return( Result ); }
if ( D == 5 & Is_Card( 8, CardsI, "Т" + Mastt ) ){ Result = Find_Card( 8, "Т" + Mastt, CardsI ); return( Result ); }
return( Result );
}
//------------------------------------------------------------------------------
public static final byte Max_Dost_Hods( String[] StolI, byte[] StolJ ){

// Highest value among table slots 1 and 2 that match the suit of slot 1; 0 if none. An empty slot
// 2 holds 99, but its suit # never matches.
byte j = 0;
boolean B2;
String MastHod = StolI[1].substring(1,2);
int i;
for( i = 1; i <= 2; i++ ){
	B2 = StolI[i].substring(1,2).equals(MastHod);
	if( StolJ[i] > j & B2 ) j = StolJ[i];
}
return( j );
}
//------------------------------------------------------------------------------
public static final byte Max_Dost_Hods2( String[] StolI, byte[] StolJ, String LKoz ){

// Same as Max_Dost_Hods but for suit LKoz. With LKoz "#" an empty "##" slot holding 99 would
// count, which is why OptimHod zeroes this result when there is no trump.
byte j = 0;
boolean B2;
int i;

for( i = 1; i <= 2; i++ ){
	B2 = StolI[i].substring(1,2).equals(LKoz);
	if( StolJ[i] > j & B2 ) j = StolJ[i];
}
return( j );
}
//------------------------------------------------------------------------------
public static final byte Max_Dost_Hand( String[] HandI, byte[] HandJ, String Mast ){

// Highest value among hand slots 1 to 8 of suit Mast, or 0 when the suit is absent. For "#" it
// returns 99 if any slot is empty, so OptimHod zeroes it in the no-trump case.
byte j = 0;
boolean B2;
int i;

for( i = 1; i <= 8; i++ ){
	B2 = HandI[i].substring(1,2).equals( Mast );
	if( HandJ[i] > j & B2 ) j = HandJ[i];
}
return( j );
}


//------------------------------------------------------------------------------
// Простой выбор карты в начале кона
public static final byte Hod0(String[] CaI, byte[] CaJ, String[] LHodI, byte[] LHodJ, byte NH) {

// Rule-based choice that IntHod uses for the first four tricks. NH 1 means leading: the first slot
// matching each rule in turn is returned. The rules are an ace, then a ten whose ace is already in
// CARDS.Bito, then the Д of a held marriage, then the weakest rank present, from 9 through В, Д,
// К, 1 to Т. NH 2 means answering LHodI[1]. Any other NH, or an empty hand, yields slot 1.
byte b;
boolean equals;

	if (NH == 1 & CARDS.Koz.equals("#")) {
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("Т"))
				return b;
		for (b = 1; b <= 8; b++)
			if ((CaI[b].substring(0, 1).equals("1") & Is_Card(24, CARDS.Bito, "Т" + CaI[b].substring(1, 2))))
				return b;

		// Marriages are tried in order of their value under O_1001_Rus, so the suit worth 100
		// comes first. Leading that Д while its К is still in hand is what DrawGame099 scores as a
		// marriage and turns into the trump.
		if (!O_1001_Rus) {
			if (Est_Marr(8, CaI, "к"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дк"))
						return b;
			if (Est_Marr(8, CaI, "п"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дп"))
						return b;
			if (Est_Marr(8, CaI, "ч"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дч"))
						return b;
			if (Est_Marr(8, CaI, "б"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дб"))
						return b;
		}
		if (O_1001_Rus) {
			if (Est_Marr(8, CaI, "ч"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дч"))
						return b;
			if (Est_Marr(8, CaI, "б"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дб"))
						return b;
			if (Est_Marr(8, CaI, "к"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дк"))
						return b;
			if (Est_Marr(8, CaI, "п"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дп"))
						return b;
		}

		// No earlier rule matched, so the weakest rank present in any suit is led, scanning slots
		// for a 9 first.
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("9"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("В"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("Д"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("К"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("1"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("Т"))
				return b;
	}
	// With a trump set, the early rules only lead the trump ace, or the trump ten once the trump
	// ace is in Bito; the marriage and weakest-card rules are the same as without a trump.
	if (NH == 1 & CARDS.Koz.equals("#")==false) {
		for (b = 1; b <= 8; b++)
			if (CaI[b].equals("Т" + CARDS.Koz))
				return b;
		for (b = 1; b <= 8; b++)
			if ((CaI[b].equals("1" + CARDS.Koz) & Is_Card(24, CARDS.Bito, "Т" + CARDS.Koz)))
				return b;

		if (!O_1001_Rus) {
			if (Est_Marr(8, CaI, "к"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дк"))
						return b;
			if (Est_Marr(8, CaI, "п"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дп"))
						return b;
			if (Est_Marr(8, CaI, "ч"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дч"))
						return b;
			if (Est_Marr(8, CaI, "б"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дб"))
						return b;
		}
		if (O_1001_Rus) {
			if (Est_Marr(8, CaI, "ч"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дч"))
						return b;
			if (Est_Marr(8, CaI, "б"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дб"))
						return b;
			if (Est_Marr(8, CaI, "к"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дк"))
						return b;
			if (Est_Marr(8, CaI, "п"))
				for (b = 1; b <= 8; b++)
					if (CaI[b].equals("Дп"))
						return b;
		}

		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("9"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("В"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("Д"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("К"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("1"))
				return b;
		for (b = 1; b <= 8; b++)
			if (CaI[b].substring(0, 1).equals("Т"))
				return b;
	}
	// Answering: if trump was led, the cheapest card that still beats the table; if another suit
	// was led, a Find_More2 pick when the hand can beat it; otherwise the weakest trump when one
	// is held; otherwise VeryBadCard.
	if (NH == 2) {
		equals = LHodI[1].substring(1, 2).equals(CARDS.Koz);
		if ((Max_Dost_Hand(CaI, CaJ, LHodI[1].substring(1, 2)) > Max_Dost_Hods(LHodI, LHodJ) & equals)) {
			b = Find_More1(8, CaI, CaJ, LHodI[1].substring(1, 2), LHodJ[1]);
			return b;
		}
		equals = LHodI[1].substring(1, 2).equals(CARDS.Koz) == false;
		// Find_More2 can return 0 even though a stronger card is held. For example, a К facing a
		// led 9 is not picked while that suit's Д is not yet in CARDS.Bito, and then this branch
		// is skipped.
		if ((Max_Dost_Hand(CaI, CaJ, LHodI[1].substring(1, 2)) > Max_Dost_Hods(LHodI, LHodJ) & equals)
				& Find_More2(8, CaI, CaJ, LHodI[1].substring(1, 2), LHodJ[1], CARDS.Bito) != 0) {
			b = Find_More2(8, CaI, CaJ, LHodI[1].substring(1, 2), LHodJ[1], CARDS.Bito);
			return b;
		}
		equals = LHodI[1].substring(1, 2).equals(CARDS.Koz) == false;
		// Is_Mast with CARDS.Koz "#" is false, so this trumping branch is skipped while no trump
		// is set. Find_More1 with D 0 yields the weakest trump.
		if (Is_Mast(8, CaI, CARDS.Koz) & equals) {
			b = Find_More1(8, CaI, CaJ, CARDS.Koz, (byte) 0);
			return b;
		}
		b = VeryBadCard(CaI, CaJ);
		return b;
	} else
		b = 1;
	return b;
}
//------------------------------------------------------------------------------
public static final byte VeryBadCard(String[] CaI, byte[] CaJ) {
// Chooses a card to throw away. It walks 31 Set_Num_Comb_O numbers in a fixed priority order,
// checks the four suits for each, and returns the weakest card of the first suit whose mask
// matches. The first entries are a lone 9 (63), В with 9 (57) and Т with 9 (43), so those 9s go
// first. If nothing matches, it returns the first slot of value 1, then 2, and so on up to 6.
byte b, L = 0;
byte Result = 1;
	byte j, k;
	// Index 0 only fills the array so that the four suits are M[1] to M[4].
	String[] M = { "#", "ч", "б", "к", "п" };
	for (k = 1; k <= 31; k++) {
		if( k == 1  ){ L = 63; }
		if( k == 2  ){ L = 57; }
		if( k == 3  ){ L = 43; }
		if( k == 4  ){ L = 2; }
		if( k == 5  ){ L = 3; }
		if( k == 6  ){ L = 4; }
		if( k == 7  ){ L = 5; }
		if( k == 8  ){ L = 6; }
		if( k == 9  ){ L = 1; }
		if( k == 10 ){ L = 32; }
		if( k == 11 ){ L = 20; }
		if( k == 12 ){ L = 17; }
		if( k == 13 ){ L = 42; } 
		if( k == 14 ){ L = 14; }
		if( k == 15 ){ L = 13; }
		if( k == 16 ){ L = 11; }
		if( k == 17 ){ L = 10; }
		if( k == 18 ){ L = 9; }
		if( k == 19 ){ L = 30; }
		if( k == 20 ){ L = 29; }
		if( k == 21 ){ L = 26; }
		if( k == 22 ){ L = 62; }
		if( k == 23 ){ L = 7; }
		if( k == 24 ){ L = 22; }
		if( k == 25 ){ L = 21; }
		if( k == 26 ){ L = 56; }
		if( k == 27 ){ L = 31; }
		if( k == 28 ){ L = 28; }
		if( k == 29 ){ L = 54; }
		if( k == 30 ){ L = 55; }
		if( k == 31 ){ L = 53; }
		for (b = 1; b <= 4; b++) {
			j = (byte) Set_Num_Comb_O(CaI, M[b]);
			if (j == L) {
				Result = Find_Small_Mast(8, CaI, M[b]);
				return Result;
			}
		}
	}
//---------------------------------------------
for( j = 1; j <= 6; j++ ){
	for( k = 1; k <= 8; k++ ){
		if( CaJ[k] == j ) return k;
	}
}
return( 1 );
}
//------------------------------------------------------------------------------
public static final byte[] Include( byte[] Sets, byte N ){

// Returns a copy of the set Sets[1..8], where 0 marks an unused place, with N put into the first 0
// place if N is not already present. A full set without N comes back unchanged. The copy has 11
// entries, so indices 9 and 10 are 0.
byte[] Result = new byte[11];
boolean B1 = false;
byte i;
for ( i = 1; i <= 8; i++ ) Result[i] = Sets[i];
for ( i = 1; i <= 8; i++ ) if( Sets[i] == N ) B1 = true;
if ( B1 == false )
for ( i = 1; i <= 8; i++ )
if ( Result[i] == 0 ){ Result[i] = N; return( Result ); }
return( Result );
}
//------------------------------------------------------------------------------
public static final byte[] Include2( byte[] Sets, byte N ){

// Same as Include over 24 places; the copy has 25 entries.
byte[] Result = new byte[25];
boolean B1 = false;
byte i;
for ( i = 1; i <= 24; i++ ) Result[i] = Sets[i];
for ( i = 1; i <= 24; i++ ) if( Sets[i] == N ) B1 = true;
if ( B1 == false )
for ( i = 1; i <= 24; i++ )
if ( Result[i] == 0 ){ Result[i] = N; return( Result ); }
return( Result );
}
//------------------------------------------------------------------------------
public static final boolean Inn( byte N, byte[] Sets ){

// True if N is among Sets[1..8]; asking for 0 is true whenever an unused place remains.
boolean Result = false;
byte i;
for ( i = 1; i <= 8; i++ ) if( Sets[i] == N ){ Result = true; break; }
return( Result );
}
//------------------------------------------------------------------------------
public static final boolean Inn2( byte N, byte[] Sets ){

// Same as Inn over Sets[1..24].
boolean Result = false;
byte i;
for ( i = 1; i <= 24; i++ ) if( Sets[i] == N ){ Result = true; break; }
return( Result );
}
//------------------------------------------------------------------------------
public static final byte WhoVz( String[] HodsI, byte[] HodsJ, String KozL ){

// Returns the play position, 1 or 2, of the card that takes a two-card trick: the stronger trump
// if any trump was played, otherwise the stronger card of the led suit. Unlike Who_Take it does
// not convert the position to a player; OptimHod maps it itself.
byte i, j, Wh;
boolean B2;
byte Maxi = 0;
j = 0;
for( i = 1; i <= 2; i++ ){
	B2 = HodsI[i].substring(1,2).equals(KozL);
	if( HodsJ[i] > Maxi & B2 ){ Maxi = HodsJ[i]; j = i; }
}
// Maxi still holds 0 here, since it only changes when a trump matched.
if( j == 0 ){
	for( i = 1; i <= 2; i++ ){
		B2 = HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));
		if( HodsJ[i] > Maxi & B2 ){ Maxi = HodsJ[i]; j = i; }
	}
}
Wh = j;
return( Wh );
}
//------------------------------------------------------------------------------
public static final byte KolC(String[] CardsI) {
// Number of occupied slots from 1 to 8, with empty ones holding "##".
byte j;
int i;
j = 0;
for (i = 1; i <= 8; i++) if( CardsI[i].equals("##")==false ) j++;
return j;
}
//------------------------------------------------------------------------------
public static final int Minn( int[] A ){

// Smallest entry of A[1..8] that is below 995, skipping the 1000 used for untried slots; returns
// 1000 when no entry qualifies, which OptimHod treats as having no bound.
int i, Result, B;
Result = 1000; B = 995;
for( i = 1; i <= 8; i++ ){
	if( A[i] != 1000 & A[i] < B ) B = A[i];
}
	if( B != 995 ) Result = B;
return( Result );
}
//------------------------------------------------------------------------------
public static final int Maxx( int[] A ){

// Largest entry of A[1..8] other than 1000. B starts at -1 and only larger values replace it, so
// negative entries never count. With 3 and -5 and 1000 elsewhere it returns 3; with -2 and -7 and
// 1000 elsewhere it returns 1000, the same as when nothing was scored.
int i, Result, B;
Result = 1000; B = -1;
for( i = 1; i <= 8; i++ ){
	if( A[i] != 1000 & A[i] > B ) B = A[i];
}
if( B != -1 ) Result = B;
return( Result );
}
//------------------------------------------------------------------------------
public static final byte MinD( String[] Ci, byte[] Cj, String M, byte k ){

// Returns the value of the k-th strongest card of suit M among slots 1 to 8, counting matches
// while walking values from 6 down. With Т, К and 9 of the suit, k 2 gives 4. It returns 0 when
// the suit has fewer than k cards, and k 0 returns 6 at once because x already equals k.
int i, j, x;
byte Result = 0;
boolean B2;
x = 0;
for( j = 6; j >= 1; j-- ){
	for( i = 1; i <= 8; i++ ){
		B2 = Ci[i].substring(1,2).equals(M);
		if( Cj[i] == j & B2 ) x++;
		if( x == k ) return((byte)j);
	}
}
return( Result );
}
//------------------------------------------------------------------------------
// Перебор ходов с отсечением: лучшая карта и оценки розыгрыша
public static final TOptim OptimHod( String[] CardsI1, String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2, byte[] CardsK1, byte[] CardsK2, String[] HodsI, byte[] HodsJ, byte[] HodsK, String KozL, int Tak1, int Tak2, byte NH, byte Gl, byte N, boolean PREDGL, int SCO, boolean EnHash, boolean Evr, int ScoGl, int ScoHp, int[] ScoCards, int PoiGl, int PoiHp, byte Krug, byte BeginCards ){
// Depth-first search over plays for the side holding CardsI1 (values in CardsJ1, points in
// CardsK1) against CardsI2, with the table in HodsI, HodsJ, HodsK and NH as the position about to
// be played. Gl tells which side is moving, 1 or 2, and scores are kept as side 1's points minus
// side 2's. Tak1 and Tak2 are the mover's and the opponent's points. SCO is the parent's best
// score so far, 1000 for none, and PREDGL is true when side 1 moved in the parent; together they
// drive the cut-off.
TOptim Result;
boolean AB = true;
String[] M = { "#", "ч", "б", "к", "п" };
int i, j, k, L;
int w, y, Mins, V1, V2, Tak1H, Tak2H;
int[] ScoGlH = new int[9];
int SendVz;
int[] ScoHpH = new int[9];
int[] PoiGlH = new int[9];
int[] PoiHpH = new int[9];
String KozLL;
byte GlT;
String[] TempCI = new String[9];
byte[] TempCJ = new byte[9];
byte[] TempCK = new byte[9];
String[] TempHI = new String[5];
byte[] TempHJ = new byte[5];
byte[] TempHK = new byte[5];
boolean[] Yes = new boolean[9];
boolean[] Oks = new boolean[9];
boolean Obrez, DoAB;
byte NumH, Wh, Kol;
boolean B1, B2, B3, B4, B5, B6, B7, O;
byte m1, m2, m3, m4, x1, x2, x3, x4;
TInt4 Int4 = new TInt4();
// -----------------------
DoAB = false;
Int4.Sco1 = 0;
Int4.Sco2 = 0;
Int4.Sco3 = 0;
Int4.Res = 0;
// -----------------------
Result = new TOptim();
Result.Res = 0;
Result.ScoGl = 0;
Result.ScoHp = 0;
Result.ScoCards = new int[9];
Result.PoiGl = 0;
Result.PoiHp = 0;
// 1000 marks a slot that was not tried or not allowed; Maxx, Minn and the final choice all skip
// it.
for( i = 1; i <= 8; i++ ) ScoGlH[i] = 1000;
for( i = 1; i <= 8; i++ ) ScoHpH[i] = 1000;
for( i = 1; i <= 8; i++ ) PoiGlH[i] = 1000;
for( i = 1; i <= 8; i++ ) PoiHpH[i] = 1000;
for( i = 1; i <= 8; i++ ) Yes[i] = true;
for( i = 1; i <= 8; i++ ) Oks[i] = true;
if ( NH == 2 & Evr ){
	m1 = Max_Dost_Hods( HodsI, HodsJ );
	m2 = Max_Dost_Hods2( HodsI, HodsJ, KozL );
	// Asked for "#", Max_Dost_Hods2 and Max_Dost_Hand would count an empty slot holding 99, so
	// both results are zeroed when there is no trump.
	if( KozL.equals("#") ) m2 = 0;
	m3 = Max_Dost_Hand( CardsI1, CardsJ1, HodsI[1].substring(1,2) );
	m4 = Max_Dost_Hand( CardsI1, CardsJ1, KozL );
	if( KozL.equals("#") ) m4 = 0;
	B5 = Is_Mast( 8, CardsI1, HodsI[1].substring(1,2) );
	B6 = Is_Mast( 8, CardsI1, KozL );
	if( KozL.equals("#") ) B6 = false;
	if ( (m3 < m1) & (NH == 2) & B5 ){
		L = Set_Num_Comb_O( CardsI1, HodsI[1].substring(1,2) );
		// The listed masks are every holding of two or more cards without Т, except 33 (1, К and
		// Д). When the mover holds such a mask in the led suit and cannot beat the table, only the
		// first slot of that suit stays allowed.
		O = (L == 57)|(L == 2)|(L == 8)|(L == 13)|(L == 14)|(L == 15)|(L == 16)|(L == 34)|(L == 35)|(L == 36)|(L == 37)|(L == 38)|(L == 39)|(L == 40)|(L == 41)|(L == 42)|(L == 48)|(L == 49)|(L == 50)|(L == 51)|(L == 52)|(L == 53)|(L == 54)|(L == 55)|(L == 56);
		if( O ){
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].substring(1,2).equals( HodsI[1].substring(1,2) ) ) Oks[j] = false;
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].substring(1,2).equals( HodsI[1].substring(1,2) ) ){ Oks[j] = true; break; }
		}
	}
	// B6 now means the mover holds no trump, or no trump is set. If the led suit is also absent,
	// any card whose suit equals the previous slot's suit is skipped, so each run of same-suit
	// slots is tried once, through its first card.
	B6 = B6 == false;
	if( B6 & ((NH == 2) & (B5 == false)) )
	for( i = 2; i <= 8; i++ ){
		if( CardsI1[i].substring(1,2).equals( CardsI1[i-1].substring(1,2) ) ) Oks[i] = false;
	}
	B6 = NH == 2;
	// Holding the led suit's Т, value 6, against a led 1 allows only that Т.
	if( (m3 == 6) & (HodsI[1].substring(0,1).equals("1") & B6) ){
		for( i = 1; i <= 8; i++ ) Oks[i] = false;
		for( i = 1; i <= 8; i++ )
			if( CardsI1[i].equals( "Т" + HodsI[1].substring(1,2) ) ) Oks[i] = true;
	}
}
	// When leading with Evr set and at most 7 cards, Yes narrows the leads. B1 stays true until a
	// rule has fixed the choice. B2 to B5 say whether the mover holds К and Д of ч, б, к and п. m1
	// to m4 are the mover's best values per suit and x1 to x4 the opponent's, 0 for an absent
	// suit.
	B5 = Evr & (NH == 1);
	if( (KolC(CardsI1) <= 7) & B5 ){
		B1 = true;
		B2 = Is_Card( 8, CardsI1, "Дч" ) & Is_Card( 8, CardsI1, "Кч" );
		B3 = Is_Card( 8, CardsI1, "Дб" ) & Is_Card( 8, CardsI1, "Кб" );
		B4 = Is_Card( 8, CardsI1, "Дк" ) & Is_Card( 8, CardsI1, "Кк" );
		B5 = Is_Card( 8, CardsI1, "Дп" ) & Is_Card( 8, CardsI1, "Кп" );
		m1 = Max_Dost_Hand( CardsI1, CardsJ1, "ч" );
		m2 = Max_Dost_Hand( CardsI1, CardsJ1, "б" );
		m3 = Max_Dost_Hand( CardsI1, CardsJ1, "к" );
		m4 = Max_Dost_Hand( CardsI1, CardsJ1, "п" );
		x1 = Max_Dost_Hand( CardsI2, CardsJ2, "ч" );
		x2 = Max_Dost_Hand( CardsI2, CardsJ2, "б" );
		x3 = Max_Dost_Hand( CardsI2, CardsJ2, "к" );
		x4 = Max_Dost_Hand( CardsI2, CardsJ2, "п" );
		// Without a trump, if the opponent's best card in a suit is at most 2 (В), or the suit is
		// absent, and the mover holds that suit's marriage, only its Д may be led.
		if( (x1 <= 2) & (KozL.equals("#")) & B1 & B2 ){
			B1 = false;
			for( j = 1; j <= 8; j++ ) Yes[j] = false;
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].equals("Дч") ) Yes[j] = true;
		}
		if( (x2 <= 2) & KozL.equals("#") & B1 & B3 ){
			B1 = false;
			for( j = 1; j <= 8; j++ ) Yes[j] = false;
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].equals("Дб") ) Yes[j] = true;
		}
		if( (x3 <= 2) & KozL.equals("#") & B1 & B4 ){
			B1 = false;
			for( j = 1; j <= 8; j++ ) Yes[j] = false;
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].equals("Дк") ) Yes[j] = true;
		}
		if( (x4 <= 2) & KozL.equals("#") & B1 & B5 ){
			B1 = false;
			for( j = 1; j <= 8; j++ ) Yes[j] = false;
			for( j = 1; j <= 8; j++ )
				if( CardsI1[j].equals("Дп") ) Yes[j] = true;
		}
		// When the opponent's best card matches or beats the mover's in all four suits, the Д of a
		// held marriage is forced. Failing that, side 1 tries only the first slot of each
		// same-suit run.
		if( (m4 <= x4) & (m1 <= x1) & (m2 <= x2) & (m3 <= x3) ){
			if( B1 & B2 ){
				B1 = false;
				for( j = 1; j <= 8; j++ ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].equals("Дч") ) Yes[j] = true;
			}
			if( B1 & B3 ){
				B1 = false;
				for( j = 1; j <= 8; j++ ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].equals("Дб") ) Yes[j] = true;
			}
			if( B1 & B4 ){
				B1 = false;
				for( j = 1; j <= 8; j++ ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].equals("Дк") ) Yes[j] = true;
			}
			if( B1 & B5 ){
				B1 = false;
				for( j = 1; j <= 8; j++ ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].equals("Дп") ) Yes[j] = true;
			}
			if( (Gl == 1) & B1 ){
				B1 = false;
				for( i = 2; i <= 8; i++ ){
					if( CardsI1[i].substring(1,2).equals( CardsI1[i-1].substring(1,2) ) ) Yes[i] = false;
				}
			}
		}
		// Otherwise each suit is narrowed by its mask. Every mask holding Т, К and Д (27, 1, 3, 6,
		// 7, 12, 18, 19) allows only Т and Д. Every mask holding К and Д without Т (52, 2, 8, 15,
		// 16, 33, 39, 40) allows only Д. Masks 57, 42 and 55 allow only the first slot of the
		// suit.
		if( B1 )
		for( i = 1; i <= 4; i++ ){
			L = Set_Num_Comb_O( CardsI1, M[i] );
			O = (L == 27)|(L == 1)|(L == 3)|(L == 6)|(L == 7)|(L == 12)|(L == 18)|(L == 19);
			if( O ){
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) & (CardsI1[j].substring(0,1).equals("Т") | CardsI1[j].substring(0,1).equals("Д")) ) Yes[j] = true;
			}
			O = (L == 52)|(L == 2)|(L == 8)|(L == 15)|(L == 16)|(L == 33)|(L == 39)|(L == 40);
			if( O ){
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) & CardsI1[j].substring(0,1).equals("Д") ) Yes[j] = true;
			}
			O = (L == 57)|(L == 42)|(L == 55);
			if( O ){
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) ) Yes[j] = false;
				for( j = 1; j <= 8; j++ )
					if( CardsI1[j].substring(1,2).equals( M[i] ) ){ Yes[j] = true; break; }
			}
			// With no trump, or for the trump suit itself, some masks allow only the last slot of
			// the suit. These are the listed masks holding Т and 1 (4, 5, 7, 10, 11, 20, 21, 22,
			// 23, 47). They also include the listed masks holding 1 without Т (48, 13, 14, 34,
			// 35), but only when the opponent lacks this suit's Т. Mask 7 is also in the Т-К-Д
			// list, and this later rule replaces that one.
			if( KozL.equals("#") | M[i].equals(KozL) ){
				O = (L == 4)|(L == 5)|(L == 7)|(L == 10)|(L == 11)|(L == 20)|(L == 21)|(L == 22)|(L == 23)|(L == 47);
				O = (( (L == 48)|(L == 13)|(L == 14)|(L == 34)|(L == 35) ) & (Is_Card( 8, CardsI2, "Т" + M[i] ) == false)) | O;
				if( O ){
					for( j = 1; j <= 8; j++ )
						if( CardsI1[j].substring(1,2).equals( M[i] ) ) Yes[j] = false;
					for( j = 8; j >= 1; j-- )
						if( CardsI1[j].substring(1,2).equals( M[i] ) ){ Yes[j] = true; break; }
				}
			}
		}
	}
	// Единственная карта масти хода - ходить ею
	if( (NH == 2) & (N == 1) ){
		// At the top level only, a single card of the led suit is a forced answer. It is returned
		// at once with score 0 for its slot and 1000 for every other slot, which also leaves
		// IntHod's forecast empty.
		k = 0; L = 0;
		for( i = 1; i <= 8; i++ ){
			if( ( CardsI1[i].equals("##") == false ) & CardsI1[i].substring(1,2).equals( HodsI[1].substring(1,2) ) ){
				k++;
				L = i;
			}
		}
		if( k == 1 ){
			Result.Res = (byte)L;
			Result.ScoGl = 0;
			Result.ScoHp = 0;
			Result.PoiGl = 0;
			Result.PoiHp = 0;
			for( i = 1; i <= 8; i++ ) Result.ScoCards[i] = 1000;
			Result.ScoCards[L] = 0;
			return ( Result );
		}
	}
	// Slots are tried from 8 down to 1. This order decides which cards get scored before the
	// cut-off below stops the loop.
	for( w = 1; w <= 8; w++ ){
		i = 9 - w;
		if( CardsI1[i].equals("##")==false ){
			// Legal plays: any allowed card when leading. When answering, a card of the led suit;
			// otherwise a trump if the led suit is absent; otherwise any card if both are absent.
			// Oks and Yes only remove candidates.
			B1 = (NH == 1) & Yes[i];
			B2 = (NH >= 2) & Oks[i] & CardsI1[i].substring(1,2).equals(HodsI[1].substring(1,2));
			B1 = (B1 | B2);
	        B1 = (B1 | (( (NH >= 2)&Oks[i] & CardsI1[i].substring(1,2).equals(KozL) ) & (KozL.equals("#") == false)) & (Is_Mast( 8, CardsI1, HodsI[1].substring(1,2) ) == false));
			B1 = ( (Oks[i] & (NH >= 2) & Is_Mast(8, CardsI1, HodsI[1].substring(1,2)) == false) & (Is_Mast(8, CardsI1, KozL) == false) | ( B1 ));
			if ( B1 )
			{
				// ---------------------
				Tak1H = Tak1;
				Tak2H = Tak2;
				// ------
				for( j = 1; j <= 8; j++ ) TempCI[j] = CardsI1[j];
				for( j = 1; j <= 8; j++ ) TempCJ[j] = CardsJ1[j];
				for( j = 1; j <= 8; j++ ) TempCK[j] = CardsK1[j];
				for( j = 1; j <= 2; j++ ) TempHI[j] = HodsI[j];
				for( j = 1; j <= 2; j++ ) TempHJ[j] = HodsJ[j];
				for( j = 1; j <= 2; j++ ) TempHK[j] = HodsK[j];
				NumH = NH;
				TempHI[NumH] = TempCI[i];
				TempHJ[NumH] = TempCJ[i];
				TempHK[NumH] = TempCK[i];
				TempCI[i]="##";
				TempCJ[i] = 99;
				TempCK[i] = 99;
				// ------ марьяж
				KozLL = KozL;
				// Leading a Д or К whose partner is still in hand scores the marriage for the
				// mover and makes that suit the trump for the rest of this line, with the same
				// values as DrawGame099.
				if( ( (NumH == 1) & TempHI[NumH].substring(0,1).equals("Д")) & Is_Card( 8, TempCI, "К" + TempHI[NumH].substring(1,2) ) | ((NumH == 1) & TempHI[NumH].substring(0,1).equals("К")) & Is_Card( 8, TempCI, "Д" + TempHI[NumH].substring(1,2) ) ){
				if( (O_1001_Rus) == false ){
				
					if( TempHI[NumH].substring(1,2).equals("к") ){ Tak1H = Tak1H + 100; KozLL = "к"; }
					if( TempHI[NumH].substring(1,2).equals("п") ){ Tak1H = Tak1H + 80; KozLL = "п"; }
					if( TempHI[NumH].substring(1,2).equals("ч") ){ Tak1H = Tak1H + 60; KozLL = "ч"; }
					if( TempHI[NumH].substring(1,2).equals("б") ){ Tak1H = Tak1H + 40; KozLL = "б"; }
				}
				if( (O_1001_Rus) ){
					
					if( TempHI[NumH].substring(1,2).equals("ч") ){ Tak1H = Tak1H + 100; KozLL = "ч"; }
					if( TempHI[NumH].substring(1,2).equals("б") ){ Tak1H = Tak1H + 80; KozLL = "б"; }
					if( TempHI[NumH].substring(1,2).equals("к") ){ Tak1H = Tak1H + 60; KozLL = "к"; }
					if( TempHI[NumH].substring(1,2).equals("п") ){ Tak1H = Tak1H + 40; KozLL = "п"; }
					
				}
				}
				// ------
				NumH++;
				// GlT is the side that moves next; with NumH now 2 that is the opponent.
				GlT = 1;
				switch( (int)Gl ){
					case 1 : GlT = 2; break;
					case 2 : GlT = 1; break;
				}
				Kol = KolC(TempCI);
 				SendVz = 0;
				if( AB )
				{
				// This node's best score so far becomes the child's SCO, so the child can stop
				// once it can no longer change this node's choice; 1000 means nothing has been
				// scored yet.
				if( Gl == 1 ) SendVz = Maxx( ScoGlH ); else SendVz = Minn( ScoGlH );
				}
				// The mover has led the first card of the trick, so the opponent answers: hands
				// and points swap places and NH becomes 2.
				if( NumH == 2 ){
						Result = OptimHod( CardsI2, TempCI, CardsJ2, TempCJ, CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, Tak2H, Tak1H, NumH, GlT, (byte)(N+1), Gl == 1, SendVz, EnHash, Evr, ScoGlH[i], ScoHpH[i], ScoCards, PoiGlH[i], PoiHpH[i], Krug, BeginCards);
						// ScoCards is one array handed down the whole search and rewritten by each
						// child; only the values written at the end of this call reach the caller.
						for( j = 1; j <= 8; j++ ) ScoCards[j] = Result.ScoCards[j];
						ScoGlH[i] = Result.ScoGl;
						ScoHpH[i] = Result.ScoHp;
						PoiGlH[i] = Result.PoiGl;
						PoiHpH[i] = Result.PoiHp;
				}
				// Trick complete. WhoVz position 1 is the opponent, who led, and position 2 is the
				// mover. The winner's points gain both cards' values, and the winner's side moves
				// next.
				if( NumH == 3 ){
						//2 Взяток
						Wh = WhoVz(TempHI, TempHJ, KozLL);
						if( Wh == 1 ) switch( Gl ){ 
														case 1 : GlT = 2; break;
														case 2 : GlT = 1; break;
														
													} 
						if( Wh == 2 ) switch( Gl ){ 
														case 1 : GlT = 1; break;
														case 2 : GlT = 2; break;
														
													}
						if( Wh == 1 ) Tak2H = Tak2H + TempHK[1] + TempHK[2];
						if( Wh == 2 ) Tak1H = Tak1H + TempHK[1] + TempHK[2];
						B1 = BeginCards == 8;
						// Search horizon: starting from 8 cards the search stops when the
						// answering hand is down to 4, starting from 7 when it is down to 3, and
						// otherwise when the hand is empty. That is four tricks ahead for a 7- or
						// 8-card start.
						Obrez = (B1 & (Kol == 4)) | ((Kol == 3) & (BeginCards == 7));
						if( ((Kol == 0) | (Obrez)) == false ){
							for( j = 1; j <= 3; j++ ) TempHI[j] ="##";
							for( j = 1; j <= 3; j++ ) TempHJ[j] = 99;
							SendVz = 0;
							if( AB )
							{
							if( Gl == 1 ) SendVz = Maxx( ScoGlH ); else SendVz = Minn( ScoGlH );
							}
							// The trick winner leads next with NH 1: either the opponent, with the
							// hands swapped back, or the mover, keeping its own hand.
							if ( Wh == 1 ) Result = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ, CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, Tak2H, Tak1H, (byte)1, GlT, (byte)(N+1), Gl == 1, SendVz, EnHash, Evr, ScoGlH[i], ScoHpH[i], ScoCards, PoiGlH[i], PoiHpH[i], Krug, BeginCards );
							if ( Wh == 2 ) Result = OptimHod(TempCI, CardsI2, TempCJ, CardsJ2, TempCK, CardsK2, TempHI, TempHJ, TempHK,  KozLL, Tak1H, Tak2H, (byte)1, GlT, (byte)(N+1), Gl == 1, SendVz, EnHash, Evr, ScoGlH[i], ScoHpH[i], ScoCards, PoiGlH[i], PoiHpH[i], Krug, BeginCards );	
							for( j = 1; j <= 8; j++ ) ScoCards[j] = Result.ScoCards[j];
							ScoGlH[i] = Result.ScoGl;
							ScoHpH[i] = Result.ScoHp;
							PoiGlH[i] = Result.PoiGl;
							PoiHpH[i] = Result.PoiHp;
						}
						else
						{
								// Leaf: j is the mover's lead in points. It is stored as side 1
								// minus side 2 in ScoGlH and the reverse in ScoHpH, while PoiGlH
								// and PoiHpH get side 1's and side 2's points. Example: if side 2
								// moves with 60 against 80, ScoGlH is 20 and ScoHpH is -20.
								V1 = Tak1H; V2 = Tak2H; j = V1 - V2;
								if( Gl == 1 ){ ScoGlH[i] = j; ScoHpH[i] = -j; PoiGlH[i] = V1; PoiHpH[i] = V2; }
								if( Gl == 2 ){ ScoGlH[i] = -j; ScoHpH[i] = j; PoiGlH[i] = V2; PoiHpH[i] = V1; }
						}
				}
					// отсечение
					if( AB )
					{
						// Cut-off: y is this node's best score so far, the highest side-1 score
						// when side 1 moves and the lowest otherwise.
						if( Gl == 1 ) y = Maxx( ScoGlH );
						else y = Minn( ScoGlH );
						B2 = SCO != 1000;
						B7 = y != 1000;
						B3 = B2 & B7;
						if( B3 ){
							if( Gl == 5 ){
								B4 = (y <= SCO) & PREDGL & (Gl != 1);
								if( B4 ){ 
									if( y == SCO ){ ScoGlH[i] = 0; ScoHpH[i] = 995; }
									DoAB = true;
									break;
								}
								B6 = Gl == 1;
								B5 = ( (y >= SCO) & !PREDGL & B6 );
								if( B5 ){ 
									if( y == SCO ){ ScoGlH[i] = 995; ScoHpH[i] = 0; }
									DoAB = true; 
									break; 
								}
							}
							else
							{
								// When side 2 moves here under a side-1 parent and y is already
								// below the parent's best, the parent will never pick this line,
								// so the remaining cards are skipped. The mirrored test handles
								// side 1 under a side-2 parent. Example: with a parent best of 15,
								// a reply here scoring 10 ends this node.
								B4 = (y < SCO) & PREDGL & (Gl != 1);
								if( B4 ){ 
									if( y == SCO ){ ScoGlH[i] = 0; ScoHpH[i] = 995; }
									DoAB= true; 
									break; 
								}
								B6 = Gl == 1;
								B5 = ( (y > SCO) & !PREDGL & B6 );
								if( B5 ){ 
									if( y == SCO ){ ScoGlH[i] = 995; ScoHpH[i] = 0; }
									DoAB = true; 
									break; 
								}
							}
						}
					}
			}
		}
	}
	// выбрать лучший Ход
    k = 0; Mins = 997;
	// Final choice: side 2 takes the lowest side-1 score, and side 1 takes the lowest side-2
	// score, which is its highest side-1 score. Values of 997 or more are never chosen. If nothing
	// was scored, k stays 0 and the fields are read from the never-written index 0, which holds 0.
	if( Gl != 1 ){
		for( i = 1; i <= 8; i++ ){
			B1 = (ScoGlH[i] != 1000) & (ScoGlH[i] < Mins);
			if( B1 ){ Mins = ScoGlH[i]; k = i; }
		}
	}
	else
	{
		for( i = 1; i <= 8; i++ ){
			B1 = (ScoHpH[i] != 1000) & (ScoHpH[i] < Mins);
			if( B1 ){ Mins = ScoHpH[i]; k = i; }
		}
	}
	// ScoCards returns each slot's score from the mover's own side, with 1000 for slots not tried.
	if( Gl == 1 ) for( i = 1; i <= 8; i++ ) ScoCards[i] = ScoGlH[i];
	if( Gl == 2 ) for( i = 1; i <= 8; i++ ) ScoCards[i] = ScoHpH[i];
	Result.Res = (byte)k;
	Result.ScoGl = ScoGlH[k];
	Result.ScoHp = ScoHpH[k];
	Result.PoiGl = PoiGlH[k];
	Result.PoiHp = PoiHpH[k];
	for( i = 1; i <= 8; i++ ) Result.ScoCards[i] = ScoCards[i];
	return ( Result );
}


//------------------------------------------------------------------------------
public static final byte IntHod(byte Kto, byte NH, byte Krug, String KozL, String[] CardsI, byte[] CardsJ, 
byte[] CardsK, String[] StolI, byte[] StolJ, byte[] StolK, String[] CardsI2, byte[] CardsJ2, byte[] CardsK2, String[] BitoI, int ScoMe, int ScoPr ){

// Chooses the slot, 1 to 8, that player Kto plays. The first four tricks use Hod0; later tricks
// run an OptimHod search from side 1's view and also fill the forecast fields. Krug receives
// CARDS.Num_h from DrawGame099.
int i,j,k, ScoProg_Co, ScoProg_Me, ScoPrognoz;
String[] Cards1I = new String[9];
String[] Cards2I = new String[9];
byte[] Cards1J = new byte[9];
byte[] Cards2J = new byte[9];
byte[] Cards1K = new byte[9];
byte[] Cards2K = new byte[9];
TOptim Optim;
CARDS.TCards1 Cards1 = new CARDS.TCards1();
Cards1.CaI = new String[9];
Cards1.CaJ = new byte[9];
Cards1.CaK = new byte[9];
Cards1.KolC = 0;
int[] ScoCards = new int[9];
int PointGl, PointHp, ScoGl, ScoHp;
byte Gl, Result;
boolean CanPrognoz, EnEvr, EnHash;
// ------------------------------------------
Optim = new TOptim();
Optim.Res = 0;
Optim.ScoGl = 0;
Optim.ScoHp = 0;
Optim.ScoCards = new int[9];
Optim.PoiGl = 0;
Optim.PoiHp = 0;
// ------------------------------------------
//prognoz
CanPrognoz = false;
ScoProg_Co = 0;
ScoProg_Me = 0;
ScoPrognoz = 0;
Result = 1;
	// CARDS.Num_h counts tricks from 1, so the first four tricks use the quick rules.
	if( (CARDS.Num_h <= 4) ){
		Result = Hod0( CardsI, CardsJ, StolI, StolJ, NH );
	}
	else{
		// The Evr narrowing is switched on only in tricks 5 to 7; later tricks, with fewer cards,
		// are searched without it.
		EnEvr = ( Krug == 5 ) | ( Krug == 6 ) | ( Krug == 7 );
		EnHash = ( Krug == 5 ) | ( Krug == 6 ) | ( Krug == 7 );
		// Both hands are copied into locals. The search starts from side 1 with no parent bound
		// (SCO 1000), Geld[1] and Geld[2] as the starting points, and player 1's card count as
		// BeginCards.
		if( CARDS.Kol_Cards[Kto] > 1 ){
			for( i = 1; i <= 8; i++ ) Cards1I[i] = CardsI[i];
			for( i = 1; i <= 8; i++ ) Cards1J[i] = CardsJ[i];
			for( i = 1; i <= 8; i++ ) Cards1K[i] = CardsK[i];
			for( i = 1; i <= 8; i++ ) Cards2I[i] = CardsI2[i];
			for( i = 1; i <= 8; i++ ) Cards2J[i] = CardsJ2[i];
			for( i = 1; i <= 8; i++ ) Cards2K[i] = CardsK2[i];
			// -----------------
			Gl = 1;
			ScoGl = 0; ScoHp = 0; PointGl = 0; PointHp = 0;
			if( Gl == 1 ){ ScoGl = ScoMe; ScoHp = ScoPr; }
			if( Gl == 2 ){ ScoGl = ScoPr; ScoHp = ScoMe; }
			Optim = OptimHod(Cards1I, Cards2I, Cards1J, Cards2J, Cards1K, Cards2K, 
			StolI, StolJ, StolK, KozL, Geld[1], Geld[2], NH, Gl, (byte)1, false, 1000, EnHash, EnEvr, ScoGl, ScoHp, ScoCards, PointGl, PointHp, Krug, CARDS.Kol_Cards[1] );
			// -----------------
			Result = Optim.Res;
			k = Result;
			ScoGl = Optim.ScoGl;
			ScoHp = Optim.ScoHp;
			PointGl = Optim.PoiGl;
			PointHp = Optim.PoiHp;
			for( j = 1; j <= 8; j++ ) ScoCards[j] = Optim.ScoCards[j];
			//prognoz
			CanPrognoz = CanPrognoz | ScoCards[k]!=0;
			if( ScoCards[k]!=0 ){ ScoProg_Co = PointGl; ScoProg_Me = PointHp; ScoPrognoz = ScoCards[k]; }
			// -----------------
			CARDS.Test = "";
			// CARDS.Test receives the scores of the occupied slots, separated by spaces.
			for( i = 1; i <= 8; i++ ){
				if( CardsI[i].equals("##")==false ) CARDS.Test = CARDS.Test + " "+ScoCards[i];
			}
		}
		// With one card left there is nothing to search, so slot 1 is returned.
		if( CARDS.Kol_Cards[Kto] == 1 ) Result = 1;
		// ----------
		//prognoz
		if( CanPrognoz ){
			StrPrognoz1 = ScoProg_Co+":"+ScoProg_Me;
			// The forecast is shown from side 2's view as -ScoPrognoz: green when it is 0 or more,
			// red below, with "+" added for positive values. For example, ScoPrognoz -20 shows
			// "+20" in green, and 30 shows "-30" in red.
			if( -ScoPrognoz >= 0 ) ColPrognoz = Color.rgb( 0, 128, 0 );
			else ColPrognoz = Color.rgb( 255, 0, 0 );
			StrPrognoz2 = Integer.toString( -ScoPrognoz ); 
			if( ScoPrognoz < 0 ) StrPrognoz2 = "+" + StrPrognoz2;
		}
		// ----------
	}
	return( Result );
}
//------------------------------------------------------------------------------
	public static final Bitmap DrawGame099( Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi  ){
	// Draws one frame onto BMIn for the state in CARDS.XX and CARDS.YY and advances that state,
	// setting CARDS.Invalidate when another frame is wanted. XX 0 deals a round, 1 and 2 are the
	// players' turns, 31 and 32 draw from the deck for player 1 or 2, 5 clears a finished trick
	// and 6 shows the round result. CARDS.Move marks a card in flight.
	Canvas c = new Canvas(BMIn);
	Paint  paint = new Paint();
	paint.setAntiAlias(true);
	paint.setDither(true);
	paint.setFilterBitmap(true);
	c.drawBitmap(CARDS.BMBG, 0, 0, null);
	byte i, j; String SS7, SS8, SSNB;

	CARDS.TCards1 Cards1 = new CARDS.TCards1();
	Cards1.CaI = new String[11];
	Cards1.CaJ = new byte[11];
	Cards1.CaK = new byte[11];
	Cards1.KolC = 0;
	// -----------------
	SS7 = CARDS.GetStr( "L_Begin_Kon_", CARDS.W_L, activityDiD, Pack );
	SS8 = CARDS.GetStr( "L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack );
	SSNB = CARDS.GetStr( "L_NextBullet_", CARDS.W_L, activityDiD, Pack );
	// -----------------
	//  ждем
	if( CARDS.NadoWait == 1 ){ try { Thread.sleep(1000); } catch(InterruptedException e) {} CARDS.NadoWait = 0; }
	// NadoWait 1 or 2 asks for a 1000 or 300 ms pause before this frame and is then cleared, so
	// the pause happens once.
	if( CARDS.NadoWait == 2 ){ try { Thread.sleep(300); } catch(InterruptedException e) {} CARDS.NadoWait = 0; }
	// -----------------
	// Начало раунда
	if( CARDS.XX == 0 ){
		// YY 1 starts a new match: both distances become 1001, or 500 with O_1000_500, and Pula
		// restarts at 1. YY 2, set by the next-round tap, only adds 1 to Pula.
		if( CARDS.YY == 1 ){
			int k = 1001;
			if( O_1000_500 )
				k = 500;
			for( i = 1; i <= 2; i++ )
				Des[i] = k;
			CARDS.Pula = 1;
		}
		if( CARDS.YY == 2 ) CARDS.Pula++;
		CARDS.Names[1] = "PC";
		// -----------------
		if( GAMES.AcGameOn==false ) CARDS.Names[2] = CARDS.Players[ CARDS.NPlayer ][1];
		if( GAMES.AcGameOn ) CARDS.Names[2] = GAMES.AcUser.Nick;
		// мешать
		if( CARDS.YY >= 1 ) THOUSAND1.b1();
		// All four hands and the 24 played-card slots are emptied before deck cards 1-8 go to
		// player 1 and 9-16 to player 2. Cards 17 to 24 stay in the deck, hence Och 17.
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[1][i] = "##";
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[1][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[1][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[2][i] = "##";
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[2][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[2][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[3][i] = "##";
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[3][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[3][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[4][i] = "##";
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[4][i] = 99;
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[4][i] = 99;
		for( i = 1; i <= 24; i++ ) CARDS.Bito[i] = "##";
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[1][i] = CARDS.d[i];
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[1][i] = CARDS.e[i];
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[1][i] = CARDS.q[i];
		for( i = 1; i <= 8; i++ ) CARDS.cards_i[2][i] = CARDS.d[i + 8];
		for( i = 1; i <= 8; i++ ) CARDS.cards_j[2][i] = CARDS.e[i + 8];
		for( i = 1; i <= 8; i++ ) CARDS.cards_k[2][i] = CARDS.q[i + 8];
		for( i = 1; i <= 2; i++ ) CARDS.Kol_Cards[i] = 8;
		// -----------------
		CARDS.Koz = "#"; CARDS.Num_h = 1; CARDS.Move = false; CARDS.Number_Hod = 1;
		for( i = 1; i <= 4; i++ ) Kol_Vz[i] = 0;
		for( i = 1; i <= 4; i++ ){ CARDS.Karta_Hod[i] = "##"; CARDS.Dost_Hod[i] = 99; CARDS.Dost_HodQ[i] = 99; }
		// The first player alternates with the parity of round plus Pula: Kon 3 with Pula 1 gives
		// 4 % 2 + 1 = 1, and the next round gives 2.
		if( GAMES.AcGameOn==false ) CARDS.FHod = (byte)( ( CARDS.Kon[ CARDS.NPlayer ] + CARDS.Pula ) % 2 + 1 );
		if( GAMES.AcGameOn ) CARDS.FHod = (byte)( ( CARDS0.AcGame.KonL + CARDS.Pula ) % 2 + 1 );
		CARDS.Hod = CARDS.FHod; CARDS.RedItog = false;	CARDS.CanToMenu = false;
		CARDS.Och = 17;
		WasBulk = false; CARDS.Mast_Hod = "#";
		CanProg = false;
		// -----------------
		for( i = 1; i <= 2; i++ ) Geld[i] = 0;
		StrPrognoz1 = ""; StrPrognoz2 = "";
		// -----------------
		BMIn =  CARDS.Popup( BMIn );
		// -----------------
		BMIn = CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  SS7, "", "", "red", 0, true );		
		// -----------------
		BMIn =  THOUSAND1.TablizaN1( CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, false ), activityDiD, Pack );		
		// -----------------
		for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod == i), Geld[i], Des[i], 0 );
		// -----------------
		for( j = 1; j <= 2; j++ ){
			// Each hand is passed through CARDS.Porydok with no trump set, and the returned ten
			// slots and card count replace it.
			Cards1 = CARDS.Porydok( CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz );
			for( i = 1; i <= 10; i++ ) CARDS.cards_i[j][i] = Cards1.CaI[i];
			for( i = 1; i <= 10; i++ ) CARDS.cards_j[j][i] = Cards1.CaJ[i];
			for( i = 1; i <= 10; i++ ) CARDS.cards_k[j][i] = Cards1.CaK[i];
			CARDS.Kol_Cards[j] = Cards1.KolC;
			BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
 		}
		// -----------------
 		for( i = 1; i <= 2; i++ ) BMIn = CARDS.SayPlayers( BMIn, CARDS.Names[i], "y", i );  
 		// -----------------
 		BMIn = THOUSAND1.Koloda( BMIn, CARDS.Och, activityDiD, Pack );
		// -----------------
		if( CARDS.YY >= 1 ) CARDS.GSound = "S_TasoKo";
		try { Thread.sleep( 500 ); } catch(InterruptedException e) {}
		// The next frame shows the first player's turn waiting in YY 0 for the Ok tap.
		CARDS.XX = CARDS.FHod; CARDS.YY = 0;
		return( BMIn );
	}
	// Распределение 1 и 2
	if( ( (CARDS.XX >= 1)&(CARDS.XX <= 2) ) & (CARDS.YY == 0) ){
		// -----------------
		BMIn =  CARDS.Popup( BMIn );
		// -----------------
	BMIn = CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  SS7, "", "", "red", 0, true );		
		// -----------------
	BMIn =  THOUSAND1.TablizaN1( CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, false ), activityDiD, Pack );		
		// -----------------
		for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod == i), Geld[i], Des[i], 0 );
		// -----------------
		for( j = 1; j <= 2; j++ ) BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
		// -----------------
 		for( i = 1; i <= 2; i++ ) BMIn = CARDS.SayPlayers( BMIn, CARDS.Names[i], "y", i );  
 		// -----------------
 		BMIn = THOUSAND1.Koloda( BMIn, CARDS.Och, activityDiD, Pack );
		// -----------------
		return( BMIn );
	}
	// Ход игрока: ожидание выбора карты
	if( (CARDS.XX == 2) & (CARDS.YY == 1) ){
		// -----------------
		BMIn =  CARDS.Popup( BMIn );
		// -----------------
	BMIn = CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  "Ok", "", "", "red", 0, false );		
		// -----------------
	BMIn = THOUSAND1.TablizaN1( CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, false ), activityDiD, Pack );		
		// -----------------
		for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod == i), Geld[i], Des[i], 0 );
		// -----------------
		for( j = 1; j <= 2; j++ ) BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
		// -----------------
 		for( i = 1; i <= 2; i++ ) BMIn = CARDS.SayPlayers( BMIn, CARDS.Names[i], "y", i );  
 		// -----------------
 		for( i = 1; i <= 2; i++ ){
			// The marriage label is drawn beside whoever announced it.
			if( Wh_Mar == i ) BMIn = CARDS.SayPlayers( BMIn, THOUSAND1.St_Mar, "b", i );
		}
		// -----------------
		for( i = 1; i <= 2; i++ )
		if( CARDS.Karta_Hod[i].equals("##")==false ){
			// Table card i was played by the player i - 1 seats after the leader Hod, with 3
			// wrapping to 1, and it is drawn at that player's table spot.
			j = (byte)( CARDS.Hod + i - 1 );
			if( j == 3 ) j = 1;
			BMIn = CARDS.Card_W( BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j] );
		}
		// -----------------
		if( CARDS.GLog != 0 )
			BMIn = CARDS.DrawErMan( BMIn, CARDS.W_L, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2], activityDiD, Pack );
		
 		BMIn = THOUSAND1.Koloda( BMIn, CARDS.Och, activityDiD, Pack );
 		// -----------------
		return( BMIn );
	}
	// Разобрать прикуп
	if( (CARDS.XX == 31 | CARDS.XX == 32) & (CARDS.Move==false) ){
		// Deck draw for player XX - 30: the card at Och is taken and Och advances. Player 1's card
		// flies face down, marked by the "00" value of CardFly.
		j = (byte) ( CARDS.XX - 30 );
		CARDS.ChooseI = CARDS.d[CARDS.Och];
		CARDS.ChooseJ = CARDS.e[CARDS.Och];
		CARDS.ChooseK = CARDS.q[CARDS.Och];
		// -----------------
		CARDS.Och++;
		CARDS.CardFly = CARDS.ChooseI; if( j == 1 ) CARDS.CardFly = "00";
		// -----------------
		CARDS.x_FlyCard =  CARDS.Xa + P(12); CARDS.y_FlyCard = CARDS.Xb + P(70);
		CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
		// -----------------
		if( j == 1 ){
			CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1]) / 2 - CARDS.WCard / 2; CARDS.y_FlyTo = CARDS.Kb[1];
		}
		// -----------------
		if( j == 2 ){
			// For player 2 the target is the spot the card will take after sorting. The card is
			// appended to a copy of the hand, the copy goes through Porydok, and the slot that now
			// holds the card picks its x from DrawCardsHelp for one more card.
			byte[] CaK = new byte[9]; byte[] CaJ = new byte[9];
			String[] CaI = new String[9];
			for( i = 1; i <= 8; i++ ) CaI[i] = CARDS.cards_i[2][i];
			for( i = 1; i <= 8; i++ ) CaJ[i] = CARDS.cards_j[2][i];
			for( i = 1; i <= 8; i++ ) CaK[i] = CARDS.cards_k[2][i];
			CaI[ CARDS.Kol_Cards[2] + 1 ] = CARDS.ChooseI;
			CaJ[ CARDS.Kol_Cards[2] + 1 ] = CARDS.ChooseJ;
			CaK[ CARDS.Kol_Cards[2] + 1 ] = CARDS.ChooseK;
			Cards1 = CARDS.Porydok(CaI, CaJ, CaK, (byte)0, (byte)2, CARDS.Koz );
			j = 1;
			for( i = 1; i <= 8; i++ ) if( Cards1.CaI[i].equals(CARDS.ChooseI) ) j = i;
			CARDS.x_FlyTo = CARDS.DrawCardsHelp( CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], (byte)(CARDS.Kol_Cards[2] + 1) )[j]; CARDS.y_FlyTo = CARDS.Kb[2];
		}
		CARDS.Move = true;
	}
	// выбор карты первым ходом N1 или N1N2
	if( CARDS.XX == 1 & CARDS.Move==false | CARDS.XX == 2 & (CARDS.YY == 2) & CARDS.Move==false ){
		// Computer turn (XX 1) or an accepted tap by player 2 (XX 2, YY 2): the chosen slot
		// becomes table position Number_Hod. The first card sets the led suit, and the card flies
		// from its hand spot to the player's table spot.
		byte Result = 1;
		if( CARDS.XX == 1 ){
			Result = IntHod( CARDS.XX, CARDS.Number_Hod, CARDS.Num_h, CARDS.Koz, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX],
			CARDS.cards_k[CARDS.XX], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, 
			CARDS.cards_i[2], CARDS.cards_j[2], CARDS.cards_k[2], CARDS.Bito, THOUSAND1.Geld[1], THOUSAND1.Geld[2]);
		}
		if( CARDS.XX == 2 ) Result = CARDS.Num_Click;
		// The forecast may be shown from trick 7 on.
		if( CARDS.Num_h >= 7 ) CanProg = true;
		//-----------------------------------------------
		CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][Result];
		CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][Result];
		CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][Result];
		if( CARDS.Number_Hod == 1 ) CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);
		CARDS.CardFly = CARDS.cards_i[CARDS.XX][Result];
		int[] LKoIm =  CARDS.DrawCardsHelp( CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX] );
		CARDS.x_FlyCard = LKoIm[Result]; CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
		CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
		CARDS.x_FlyTo = CARDS.ihod[CARDS.XX]; CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
		// The slot is emptied and the hand is passed through Porydok, whose returned count
		// replaces the decrement.
		CARDS.cards_i[CARDS.XX][Result] = "##";
		CARDS.cards_j[CARDS.XX][Result] = 99;
		CARDS.cards_k[CARDS.XX][Result] = 99;
		CARDS.Kol_Cards[CARDS.XX]--;
		Cards1 =  CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2, CARDS.Koz );
		for( i = 1; i <= 10; i++ ) CARDS.cards_i[CARDS.XX][i] = Cards1.CaI[i];
		for( i = 1; i <= 10; i++ ) CARDS.cards_j[CARDS.XX][i] = Cards1.CaJ[i];
		for( i = 1; i <= 10; i++ ) CARDS.cards_k[CARDS.XX][i] = Cards1.CaK[i];
		CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
		//-----------------------------------------------
		for( j = 1; j <= 2; j++ )
			BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
		// -----------------
		CARDS.GLog = 0;
		CARDS.Move = true;
	}
	// Удалить ход игрока
	if( CARDS.XX == 5 & (CARDS.YY == 0) & (CARDS.Move==false) ){
		// Trick clearing sends one table card per pass. The first non-empty one flies toward the
		// winner, Hod: above the screen for player 1, below it for player 2. YY records which slot
		// left.
		for( i = 1; i <= 2; i++ ){
			if( CARDS.Karta_Hod[i].equals("##") ) continue;
			CARDS.YY = i;
			CARDS.CardFly = CARDS.Karta_Hod[i];
			// Positions are counted from HodWas, the leader of the finished trick, because Hod
			// already names the winner.
			j = (byte)( CARDS.HodWas + i - 1 );
			if( j == 3 ) j = 1;
			CARDS.x_FlyCard = CARDS.ihod[j]; CARDS.y_FlyCard = CARDS.jhod[j];
			CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
			if( CARDS.Hod == 1 ){
				CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1]) / 2 - CARDS.WCard / 2;
				CARDS.y_FlyTo = - CARDS.HCard;
			}
			if( CARDS.Hod == 2 ){
				CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
				CARDS.y_FlyTo = Hi + 1;
			}
			CARDS.Karta_Hod[i] = "##";
			CARDS.Dost_Hod[i] = 99;
			CARDS.Dost_HodQ[i] = 99;
			break;
		}
		CARDS.Move = true;
	}
	// полет карты
	if( ( CARDS.XX >= 1 & CARDS.XX <= 5 ) | CARDS.YY <= 2 & CARDS.XX == 31 & (CARDS.YY >= 1) | CARDS.YY <= 2 & CARDS.XX == 32 & (CARDS.YY >= 1)  ){
		if( CARDS.Move ){
		// -----------------
		BMIn =  CARDS.Popup( BMIn );
		// -----------------
		for( j = 1; j <= 2; j++ ) BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
		// -----------------
 		for( i = 1; i <= 2; i++ ) BMIn = CARDS.SayPlayers( BMIn, CARDS.Names[i], "y", i );  
 		// -----------------
 		for( i = 1; i <= 2; i++ ){
			if( Wh_Mar == i ) BMIn = CARDS.SayPlayers( BMIn, St_Mar, "b", i );
		}
		// -----------------
 		if( CARDS.XX >= 1 & CARDS.XX <= 4 ){
		for( i = 1; i <= 2; i++ )
		if( CARDS.Karta_Hod[i].equals("##")==false & (i != CARDS.Number_Hod) ){
			j = (byte)( CARDS.Hod + i - 1 );
			if( j == 3 ) j = 1;
			BMIn = CARDS.Card_W( BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j] );
		}
		}
		if( CARDS.XX == 5 )
		for( i = 1; i <= 3; i++ )
		if( CARDS.Karta_Hod[i].equals("##")==false ){
		j = (byte)( CARDS.HodWas + i - 1 );
		if( j == 3 ) j = 1;
		BMIn = CARDS.Card_W( BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j] );
		}
		BMIn =  CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  "Ok", "", "", "red", 0, false );		
		// -----------------
	    BMIn =  THOUSAND1.TablizaN1( CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, false ), activityDiD, Pack );		
		// -----------------
 		BMIn = THOUSAND1.Koloda( BMIn, CARDS.Och, activityDiD, Pack );
 		// -----------------
		for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod == i), Geld[i], Des[i], 0 );
		// шаги полета по большей из осей
		for( j = 1; j <= (CARDS.O_Speed-1)*10+1; j++ ){
			// Each frame moves the card (O_Speed - 1) * 10 + 1 pixels along the axis with the
			// longer distance, and the other coordinate follows by straight-line interpolation
			// from the start; O_Speed 2 means 11 steps. The loop stops early on reaching the
			// target exactly.
			if( Math.abs( CARDS.x_FlyTo - CARDS.x_FlyFrom ) >= Math.abs( CARDS.y_FlyTo - CARDS.y_FlyFrom ) & CARDS.x_FlyTo >= CARDS.x_FlyFrom ){
				CARDS.x_FlyCard++;
				CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * ( CARDS.x_FlyCard - CARDS.x_FlyFrom ) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
			}
			if( Math.abs( CARDS.x_FlyTo - CARDS.x_FlyFrom ) >= Math.abs( CARDS.y_FlyTo - CARDS.y_FlyFrom ) & CARDS.x_FlyTo < CARDS.x_FlyFrom ){
				CARDS.x_FlyCard--;
				CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * ( CARDS.x_FlyCard - CARDS.x_FlyFrom ) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
			}
			if( Math.abs( CARDS.x_FlyTo - CARDS.x_FlyFrom ) < Math.abs( CARDS.y_FlyTo - CARDS.y_FlyFrom ) & CARDS.y_FlyTo >= CARDS.y_FlyFrom ){
				CARDS.y_FlyCard++;
				CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * ( CARDS.y_FlyCard - CARDS.y_FlyFrom ) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
			}
			if( Math.abs( CARDS.x_FlyTo - CARDS.x_FlyFrom ) < Math.abs( CARDS.y_FlyTo - CARDS.y_FlyFrom ) & CARDS.y_FlyTo < CARDS.y_FlyFrom ){
				CARDS.y_FlyCard--;
				CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * ( CARDS.y_FlyCard - CARDS.y_FlyFrom ) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
			}
			if( CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo ) break;
		}
		if( CARDS.CardFly.equals("00") ) BMIn = CARDS.Card_B( BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard );
		else BMIn = CARDS.Card_W( BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard );
		// Until the target is reached the frame returns early with Invalidate set, after a 3 ms
		// pause, so the flight continues in the next frame.
		if( CARDS.x_FlyCard != CARDS.x_FlyTo | CARDS.y_FlyCard != CARDS.y_FlyTo ){
			try { Thread.sleep(3); } catch(InterruptedException e) {}
			CARDS.Invalidate = true;
			return( BMIn );
		}
		if( CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo ){
			CARDS.Move = false;
		// -----------------
		if ( CARDS.XX >= 31 & CARDS.XX <= 32 ){
			// The drawn card joins player j's hand at slot Kol_Cards + 1, and the hand is passed
			// through Porydok with the current trump.
			j = (byte) ( CARDS.XX - 30 );
			i = (byte)( CARDS.Kol_Cards[j] + 1 );
			CARDS.cards_i[j][i] = CARDS.ChooseI;
			CARDS.cards_j[j][i] = CARDS.ChooseJ;
			CARDS.cards_k[j][i] = CARDS.ChooseK;
			CARDS.Kol_Cards[j]++;
			Cards1 =  CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz );
			for( i = 1; i <= 8; i++ ) CARDS.cards_i[j][i] = Cards1.CaI[i];
			for( i = 1; i <= 8; i++ ) CARDS.cards_j[j][i] = Cards1.CaJ[i];
			for( i = 1; i <= 8; i++ ) CARDS.cards_k[j][i] = Cards1.CaK[i];
			CARDS.Kol_Cards[j] = Cards1.KolC;		
			for( int k = 1; k <= 2; k++ ) BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[k], k == 2, CARDS.TestOpenX, k, CARDS.Kol_Cards[k] );
			// -----------------
			CARDS.GSound = "S_HodsDo";
			// Drawing alternates between 31 and 32 until both hands hold 8 cards again. The trick
			// winner, who drew first, then leads with YY 1.
			if( ((CARDS.Kol_Cards[1] == 8) & (CARDS.Kol_Cards[2] == 8)) ){
				CARDS.XX = CARDS.Hod; CARDS.YY = 1;
			}
			else{
				if( CARDS.XX == 31 ) CARDS.XX = 32;
				else CARDS.XX = 31;
			}
			// When the last deck card is gone, both hands are copied once into slots 3 and 4,
			// guarded by WasBulk.
			if( ((CARDS.Och >= 25) & (WasBulk == false)) ){
				CARDS.GSound = "S_KoloNo";
				WasBulk = true;
				for( i = 1; i <= 8; i++ ) CARDS.cards_i[3][i] = CARDS.cards_i[1][i];
				for( i = 1; i <= 8; i++ ) CARDS.cards_j[3][i] = CARDS.cards_j[1][i];
				for( i = 1; i <= 8; i++ ) CARDS.cards_k[3][i] = CARDS.cards_k[1][i];
				for( i = 1; i <= 8; i++ ) CARDS.cards_i[4][i] = CARDS.cards_i[2][i];
				for( i = 1; i <= 8; i++ ) CARDS.cards_j[4][i] = CARDS.cards_j[2][i];
				for( i = 1; i <= 8; i++ ) CARDS.cards_k[4][i] = CARDS.cards_k[2][i];
			}
			CARDS.Invalidate = true;
			return( BMIn );
		}
		// ----------------- карта легла на стол, марьяж
		if( (CARDS.XX >= 1) & (CARDS.XX <= 4) ){
			int Do_Mar;
			// ZZ is the player whose card just landed; the turn passes to the other player, with 2
			// wrapping to 1.
			byte ZZ = CARDS.XX;
			CARDS.XX++;
			if( CARDS.XX == 3 ) CARDS.XX = 1;
			// -----------------
			if( CARDS.Number_Hod == 1 ){ Wh_Mar = 0; St_Mar = ""; }
			Do_Mar = 0;
			// A marriage counts only on the first card of a trick, a Д or К whose partner is still
			// in that player's hand. Its suit becomes the trump, the bonus goes to Geld[ZZ], and
			// both hands are passed through Porydok again with the new trump. Example with
			// O_1001_Rus true: leading Дб while holding Кб adds 80.
			boolean z = CARDS.Karta_Hod[CARDS.Number_Hod].substring(0,1).equals("Д");
			if( ( (CARDS.Number_Hod == 1) & z ) & Is_Card( 8, CARDS.cards_i[ZZ], "К" + CARDS.Mast_Hod ) | ((CARDS.Number_Hod == 1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0,1).equals("К")) & Is_Card( 8, CARDS.cards_i[ZZ], "Д" + CARDS.Mast_Hod ) ){
				Wh_Mar = ZZ;
				if( O_1001_Rus ){
					if( CARDS.Mast_Hod.equals("ч") ){ Geld[ZZ] = Geld[ZZ] + 100; Do_Mar = 1; CARDS.Koz = "ч"; St_Mar = CARDS.GetStr( "L_1000_100_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("б") ){ Geld[ZZ] = Geld[ZZ] + 80; Do_Mar = 2; CARDS.Koz = "б"; St_Mar = CARDS.GetStr( "L_1000_080_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("к") ){ Geld[ZZ] = Geld[ZZ] + 60; Do_Mar = 3; CARDS.Koz = "к"; St_Mar = CARDS.GetStr( "L_1000_060_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("п") ){ Geld[ZZ] = Geld[ZZ] + 40; Do_Mar = 4; CARDS.Koz = "п"; St_Mar = CARDS.GetStr( "L_1000_040_", CARDS.W_L, activityDiD, Pack ); }
				}
				if( !O_1001_Rus ){
					if( CARDS.Mast_Hod.equals("ч") ){ Geld[ZZ] = Geld[ZZ] + 60; Do_Mar = 1; CARDS.Koz = "ч"; St_Mar = CARDS.GetStr( "L_1000_060_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("б") ){ Geld[ZZ] = Geld[ZZ] + 40; Do_Mar = 2; CARDS.Koz = "б"; St_Mar = CARDS.GetStr( "L_1000_040_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("к") ){ Geld[ZZ] = Geld[ZZ] + 100; Do_Mar = 3; CARDS.Koz = "к"; St_Mar = CARDS.GetStr( "L_1000_100_", CARDS.W_L, activityDiD, Pack ); }
					if( CARDS.Mast_Hod.equals("п") ){ Geld[ZZ] = Geld[ZZ] + 80; Do_Mar = 4; CARDS.Koz = "п"; St_Mar = CARDS.GetStr( "L_1000_080_", CARDS.W_L, activityDiD, Pack ); }
				}	
				
				for( j = 1; j <= 2; j++ ){
					Cards1 =  CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz );
					for( i = 1; i <= 10; i++ ) CARDS.cards_i[j][i] = Cards1.CaI[i];
					for( i = 1; i <= 10; i++ ) CARDS.cards_j[j][i] = Cards1.CaJ[i];
					for( i = 1; i <= 10; i++ ) CARDS.cards_k[j][i] = Cards1.CaK[i];
					CARDS.Kol_Cards[j] = Cards1.KolC;
				}
			}
			// The sound depends only on the suit: ч and б share one, к and п another.
			if( Do_Mar == 0 ) CARDS.GSound = "S_HodsDo";
			if( Do_Mar == 1 ) CARDS.GSound = "S_Says40";
			if( Do_Mar == 2 ) CARDS.GSound = "S_Says40";
			if( Do_Mar == 3 ) CARDS.GSound = "S_Says20";
			if( Do_Mar == 4 ) CARDS.GSound = "S_Says20";
			// -----------------
			CARDS.Number_Hod++;
			// After the second card, XX 5 clears the table and Who_Take finds the winner, with the
			// old Hod as leader. The winner's Geld gets both cards' points, and the two cards go
			// into Bito at 2 * (trick - 1) + 1 and + 2; trick 3 fills 5 and 6.
			if( CARDS.Number_Hod == 3 ){
			// взятка
			CARDS.XX = 5; CARDS.YY = 0;
			CARDS.HodWas = CARDS.Hod;
			CARDS.Hod = THOUSAND1.Who_Take( CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte)2 );
			Geld[CARDS.Hod] = Geld[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2];
			// -----------------
			for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod==i), Geld[i], Des[i], 0 );
			for( i = 1; i <= 2; i++ ) CARDS.Bito[ ( CARDS.Num_h - 1 )*2 + i ] = CARDS.Karta_Hod[i];
			CARDS.Num_h++;
			// -----------------
			BMIn =  CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  "Ok", "", "", "red", 0, true );
			// -----------------
			return( BMIn );
			}
			// -----------------
		}
		// -----------------
		if ( CARDS.XX == 5 ){
			// Once the table is empty and the deck is exhausted, the winner leads (XX Hod, YY 1);
			// after trick 12 (Num_h 13) the round ends in XX 6. While cards remain in the deck,
			// the winner draws first (XX Hod + 30).
			j = 0;
			for( i = 1; i <= 2; i++ ) if( CARDS.Karta_Hod[i].equals("##")==false ) j++;
			// -----------------
			if( j != 0 ) CARDS.YY = 0;
			// -----------------
			if( ( j == 0 ) & (CARDS.Och >= 25) ){
				CARDS.XX = CARDS.Hod;
				CARDS.Number_Hod = 1;
				CARDS.YY = 1;	
				if( CARDS.Num_h == 13 ){ CARDS.XX = 6; CARDS.YY = 1;
					// Subtract this round's points from each player's remaining distance, once here
					// as the round ends: state 6 only shows them, however often it is drawn.
					Des[1] = Des[1] - Geld[1];
					Des[2] = Des[2] - Geld[2];
				}
			}
			// ----------------
			if( ( j == 0 ) & (CARDS.Och < 25) ){
				CARDS.XX = (byte)( CARDS.Hod + 30 );
				CARDS.Number_Hod = 1;
				CARDS.YY = 1;	
			}
			// ----------------
			if( ((CARDS.Number_Hod == 1) & (CARDS.XX == 2)) == false | CARDS.XX == 6 | CARDS.XX >= 31 ) CARDS.Invalidate = true;
		}
		// -----------------
		try { Thread.sleep(3); } catch(InterruptedException e) {}
		CARDS.Invalidate = true;
		return( BMIn );
		// -----------------
	  }
		}
	}
	// -----------------
	if( CARDS.XX == 6 & (CARDS.YY == 1) ){
		// While neither player has finished, the sound compares this round's points: Geld[1] above
		// Geld[2] picks one sound, below picks the other, and equal plays none.
		if( ((Des[1] > 0) & (Des[2] > 0)) ){
			if ( Geld[1] > Geld[2]  ) CARDS.GSound = "S_KoBadX";
			if ( Geld[1] < Geld[2]  ) CARDS.GSound = "S_KoGutX";
		}
		// -----------------
		for( i = 1; i <= 2; i++ ) BMIn = THOUSAND1.TabPlayers( BMIn, i, (CARDS.Hod == i), Geld[i], Des[i], 0 );
		// -----------------
		CARDS.CanToMenu = false;
		// Match over. Each side's result is the other's remaining distance minus its own: Des 150
		// and -20 give RR[1] = -170 and RR[2] = 170. CARDS.Res keeps player 2's value, and its
		// sign picks the closing sound.
		if( ((Des[1] <= 0) | (Des[2] <= 0)) ){
			CARDS.CanToMenu = true;
	BMIn = CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  SSNB, "", "", "red", 0, false );		
	BMIn = CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, true );		
			// -----------------
			int Sc1 = Des[1];
			int Sc2 = Des[2]; 
			int[] RR = new int[3];
			RR[1] = -( Sc1 - Sc2 );
			RR[2] = -( Sc2 - Sc1 );
			CARDS.RedItog = true;
			for( i = 1; i <= 2; i++ )
			BMIn = THOUSAND1.TabPlayers( BMIn, i, false, RR[i], Des[i], 0 );
			// ---------------
			CARDS.Res = RR[2];
			if( CARDS.Res >= 0 ) CARDS.GSound = "S_KoGood";
			else CARDS.GSound = "S_KoBads";
		}
	      else
	    {
	       // -----------------
	 BMIn =   CARDS.DrawButton( BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  SSNB, "", "", "red", 0, true );			
	 BMIn =   CARDS.DrawButton( BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,  SS8, "", "", "red", 0, false );			
	    }
	   	// -----------------
	   	BMIn =  CARDS.Popup( BMIn );
		// -----------------
		for( j = 1; j <= 2; j++ ) BMIn = THOUSAND1.DrawCards( BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j] );
		// -----------------
 		for( i = 1; i <= 2; i++ ) BMIn = CARDS.SayPlayers( BMIn, CARDS.Names[i], "y", i );  
 		BMIn = THOUSAND1.TablizaN1( BMIn, activityDiD, Pack );
 		if ( CARDS.O_SoundW )
 		try { Thread.sleep( 700 ); } catch(InterruptedException e) {}  	
	}
	return( BMIn );
}
//------------------------------------------------------------------------------
public static class T1001Touch {
		/**
		 * Result of Touch: the Pula value handed back, whether the tap is still unused, and a
		 * sound name that is empty unless a card was refused.
		 */
		public byte Pula;
		public boolean DoIt;
		public String GSound = "";
}
	/**
	 * Handles a tap at (Xt, Yt) against the state that DrawGame099 reads; only Mode 1 taps count.
	 * DoIt means the tap has not been used yet: each handler in turn requires it, and the first
	 * one that acts clears it, so one tap changes at most one thing.
	 */
	public static final T1001Touch Touch( boolean DoIt, float Xt, float Yt, int Mode, byte Pula, boolean Move, int WCard, int HCard  ){		
		T1001Touch Result;
		Result = new T1001Touch();
		Result.GSound = "";
		// ----------
		//Ok
		boolean B1, B2, B3, B4, B6, B7;
		B1 = DoIt;
		// Ok during a turn's waiting frame (XX 1 or 2, YY 0) moves on to YY 1.
		B2 = Mode == 1 & Xt > CARDS.xBtn7 & Xt < CARDS.xBtn7 + CARDS.KnopL & Yt > CARDS.yBtn7 & Yt < CARDS.yBtn7 + CARDS.KnopH;
		B3 = CARDS.XX >= 1 & CARDS.XX <= 2;
		B4 = B1 & B2 & B3;
		B1 = CARDS.YY == 0 & B4;
		if( B1 ){ DoIt = false; CARDS.YY = 1; }	
		// ------ Выбор карты 
		B1 = DoIt;
		// A tap inside player 2's hand area during their move (XX 2, YY 1) picks a card.
		B2 = Mode == 1 & Xt > CARDS.Ka[2] & Xt < CARDS.Kc[2] & Yt > CARDS.Kb[2] & Yt < CARDS.Kd[2];
		B3 = CARDS.XX == 2;
		B4 = B1 & B2 & B3;
		B1 = CARDS.YY == 1 & B4;
		if( B1 ){
			int[] LKoIm = CARDS.DrawCardsHelp( CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2] );
			CARDS.Num_Click = 0;
			int k;
			// Cards overlap, so slot k owns the strip from its own x up to one pixel before the
			// next card's x, and the last card owns its full width WCard; empty slots are never
			// picked.
			for( k = 1; k <= CARDS.Kol_Cards[2]; k++ ){ 
				B1 = Xt >= LKoIm[k];
				B2 = Xt <= LKoIm[k + 1] - 1;
				B1 = B1 & B2;
				if( CARDS.cards_i[2][k].equals("##")==false & B1 ) CARDS.Num_Click = (byte)k; }
			B1 = Xt >= LKoIm[ (int)CARDS.Kol_Cards[2] ];
			B2 = Xt <= LKoIm[ (int)CARDS.Kol_Cards[2] ] + WCard - 1;
			B1 = B1 & B2;
			if( CARDS.cards_i[2][ CARDS.Kol_Cards[2] ].equals("##")==false & B1 ) CARDS.Num_Click = CARDS.Kol_Cards[2];
			if( CARDS.Num_Click != 0 ){
				
				byte Log = 0;
				
				// Suit rules apply only when answering after the deck is used up (Och 25 or more);
				// before that any card may be played.
				B3 = CARDS.Number_Hod != 1 & CARDS.Och >= 25;
				// проверка правил хода: масть, затем козырь
				if( B3 ){
					// A card of the led suit is always accepted. A trump played on a non-trump
					// lead is refused with Log 1 while the hand holds the led suit. Any other card
					// is refused with Log 1 if the led suit is held, else with Log 2 if a trump is
					// held.
					B7 = CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Mast_Hod);
					B1 = true;
					if( B7 ) B1 = false;
					B6 = CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Koz);
					B2 = B6 & (CARDS.Mast_Hod.equals(CARDS.Koz) == false );
					if( (CARDS.Koz.equals("#") == false) & B2 ){
						B1 = false;
						for( k = 1; k <= 8; k++ ){
							B2 = CARDS.cards_i[2][k].substring(1,2).equals( CARDS.Mast_Hod );
							if( B2 ) Log = 1;
						}
					}
					if( B1 ){
						for( k = 1; k <= 8; k++ ){
							B6 = CARDS.cards_i[2][k].substring(1,2).equals( CARDS.Mast_Hod );
							if( B6 ){
								Log = 1;
								B1 = false;
							}
						}
						for( k = 1; k <= 8; k++ ){
							B6 = CARDS.cards_i[2][k].substring(1,2).equals( CARDS.Koz );
							if( (CARDS.Koz.equals("#") == false) & B6 & B1 ) Log = 2;
						}
					}
				}
				// A refused card plays the error sound and sets CARDS.GLog, which makes
				// DrawGame099 draw its error figure. An accepted card sets YY 2, so the next frame
				// plays it from CARDS.Num_Click.
				if( Log != 0 ){ Result.GSound = "S_Wrongs"; CARDS.GLog = Log; DoIt = false; }
				if( Log == 0 ){ CARDS.YY = 2; CARDS.GLog = 0; DoIt = false; }
			}
		}
		// ---------- Ok после взятки
		B1 = DoIt;
		// Ok on the trick-clearing screen only uses up the tap.
		B2 = Mode == 1 & Xt > CARDS.xBtn7 & Xt < CARDS.xBtn7 + CARDS.KnopL & Yt > CARDS.yBtn7 & Yt < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 5;
		B1 = CARDS.YY == 0 & B2;
		if( B1 ) DoIt = false;
		// ---------- следующий кон
		B1 = DoIt;
		// The next-round button on the result screen works only while the match is not over: XX 0
		// with YY 2 deals again with Pula raised.
		B2 = Mode == 1 & Xt > CARDS.xBtn7 & Xt < CARDS.xBtn7 + CARDS.KnopL & Yt > CARDS.yBtn7 & Yt < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 6 & CARDS.YY == 1;
		B1 = ( CARDS.CanToMenu == false ) & B2;
		if( B1 ){ DoIt = false; CARDS.XX = 0; CARDS.YY = 2; }
		Result.DoIt = DoIt; Result.Pula = Pula;
		return( Result );
	}
//------------------------------------------------------------------------------
} // THOUSAND1 END
