/*
 * Runs a two-player card game on a 64-card deck, which is two copies of 32 cards, and draws every
 * frame onto an Android Bitmap. b1 shuffles the deck into CARDS.d, CARDS.e and CARDS.q.
 * DrawGame038 is a state machine keyed by CARDS.XX, CARDS.YY, ZZ and CARDS.Move: each call draws
 * one frame, advances any card in flight, and on arrival applies the move and picks the next
 * phase. Touch maps taps onto the same static fields, so the two must agree on every phase code.
 * For player 1, IntHod picks cards and combinations using Is_Comb, the
 * Jacks/Queens/Kings/Tens/Aces predicates and the counting helpers. Include and Inn keep small
 * 1-based byte sets in which zero means an empty slot.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

public class BEZIQUE {

 //Карта, которая перемещается

	public static byte Win = 0;

	/**
	 * Scales a layout size given in base units by CARDS.KK and rounds it, so every pixel offset in
	 * this class goes through here. For example, with KK = 1.5, P(16) is 24 and P(67) is 101,
	 * because 100.5 rounds up.
	 */
	public static final int P(int a) {
		
	float bcf = a*CARDS.KK;	
	// Math.round on a float gives an int and rounds halves toward positive infinity, so P(0) is 0
	// for any KK.
	int rezult = Math.round(bcf);
	
		return rezult;	
	}
	
 //Выигрыш или проигрыш

	public static String[] ChooseI = new String[10];
 //Для ролика перемещается одна карта, для таб.оз. - несколько

	public static byte[] ChooseJ = new byte[10];
	/**
	 * ChooseI, ChooseJ and ChooseK together hold the code, rank order and point value of the card
	 * now in flight. Each launch writes slot 1 and each arrival handler reads slot 1 back. The
	 * deal setup fills slots 1 to 9 with "##" and 99.
	 */
	public static byte[] ChooseK = new byte[10];
	
/**
 * Shuffles the deck into CARDS.d (card code), CARDS.e (rank order 1 to 8) and CARDS.q (point
 * value), indices 1 to 64, and always returns true. It draws a random permutation of 1..64 by
 * rejection and then maps each number to a card. Numbers n and n + 32 give the same card, so each
 * of the 32 codes appears exactly twice.
 */
public static final boolean b1() {		
	
	// Deck size; both scratch arrays hold 2 * 64 + 1 ints so that indices 1..128 are usable, with
	// the lower half kept at zero.
	int SkolkoC = 64;
	
	// pPI's lower half stays zero and its upper half receives the draws, so the 64-back
	// comparisons below can always index below the current slot.
	int[] pPI = new int[SkolkoC * 2 + 1];
			
		// BB keeps each accepted draw at the same index as in pPI; only indices 65..128 are ever
		// written.
		int[] BB = new int[SkolkoC * 2 + 1];
				
		// Zeroes pPI[1..64], which Java has already done. Because every draw is 1..64, these zero
		// slots can never equal a draw, so they never cause a rejection.
		for( int i = 1; i <= SkolkoC; i++ ) {
			pPI[i] = 0;
			
		}
		
		// draw until every value 1..SkolkoC appears once in the upper half
		int i = SkolkoC + 1;
		// Fills slots 65..128 and advances i only when the candidate differs from all 64 slots
		// below it. For slot 65 + m, those 64 slots are the m draws already accepted plus 64 − m
		// zeros. The loop therefore ends with each value 1..64 exactly once. The last slot accepts
		// a candidate with chance 1/64 per pass.
		while ( i <= 128 )  {
			// Math.random() is in [0, 1), so 1 + random * 64 truncates to an int from 1 to 64,
			// with each value equally likely.
			pPI[i] = (int) ( 1 + Math.random() * SkolkoC);
				
				// The empty then-branch is the rejection. The non-short-circuit `|` evaluates all
				// 64 comparisons on every pass, and at i = 65 the deepest index, i − 64, is 1.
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
	
		// Moves the finished permutation from BB[65..128] down into pPI[1..64], which is what the
		// mapping loop reads.
		for( i = 1; i <= SkolkoC; i++ ) {
			pPI[i] = BB[SkolkoC + i];
		}
				
			// Turns each shuffled number into a card. Groups of four consecutive numbers are one
			// rank across the suit codes "ч", "б", "к", "п" in that order. The numbering order is
			// not the rank order: numbers 13 to 16 give the "1" cards with rank 7 and 10 points,
			// while 17 to 20 give the "В" cards with rank 4.
			for( i = 1; i <= SkolkoC; i++ ) {
				
				// Rank order and points per rank code, as set here: "7" is 1/0, "8" is 2/0, "9" is
				// 3/0, "В" is 4/2, "Д" is 5/3, "К" is 6/4, "1" is 7/10 and "Т" is 8/11. Exactly
				// one of the 64 ifs matches each pPI[i].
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

				// Numbers 33..64 repeat the first 32 cards in the same order, offset by 32. For
				// example, 45 maps like 13 to "1ч" with rank 7 and 10 points, which gives the
				// second copy of every card.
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
				
	// The return value carries no information; callers only rely on the side effect on CARDS.d,
	// CARDS.e and CARDS.q.
	return true;
	}
	
	
	/**
	 * Draws KolC cards of hand Wh into the hand area for Wh: face up when Open or Test is set,
	 * otherwise as backs. Cards are read from CardsI[1..KolC]. Every draw call returns the bitmap
	 * it drew into, so the result is threaded through the loop and returned.
	 */
	public static final Bitmap DrawCards( Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) 	{
		
	
		// DrawCardsHelp turns the hand area's left edge, right edge, top and card count into one x
		// position per card (LKoIm[1..KolC]). Both loops below place their cards with it.
		final int[] LKoIm = CARDS.DrawCardsHelp ( CARDS.Ka[Wh], CARDS.Kc[Wh],
		CARDS.Kb[Wh], KolC );
		
	// The non-short-circuit `|` checks both flags. Callers in this class pass j == 2 as Open, so
	// player 2's hand is face up and player 1's hand is face up only when CARDS.TestOpenX is set.
	if ( Test | Open)	{
		for(int i = 1; i <= KolC; i++) {
		
			// Each card is drawn at its own x and at the area's top CARDS.Kb[Wh]; later cards are
			// drawn over earlier ones where they overlap.
			BMIn = CARDS.Card_W( BMIn, CardsI[i], LKoIm[i], CARDS.Kb[Wh] );
			
		}
	} else {
	
	for(int i = 1; i <= KolC; i++) {
		
		// Face-down branch: only positions are needed, so the card codes are not read.
		BMIn = CARDS.Card_B(  BMIn, LKoIm[i], CARDS.Kb[Wh] );	

	}
	
	}
			
	return BMIn;	
	}
	
	
	
	/**
	 * Draws the table panel at CARDS.Za/Zb and writes two lines on it: the deal counter out of
	 * CARDS.MaxKons, and the value of CARDS.Pula. Labels come from CARDS.GetStr in language
	 * CARDS.W_L.
	 */
	public static final Bitmap TablizaN1( Bitmap BMIn, Activity activityDiD, String Pack ) {
		
		Canvas canvas = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		// The panel image is drawn unscaled at its top-left corner; the text below is placed
		// relative to CARDS.Zb.
		canvas.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

		String S="";
		
			// The counter comes from the current player's CARDS.Kon entry. The AcGameOn line may
			// replace it with the CARDS0.AcGame.KonL counter plus one.
			S = String.valueOf( CARDS.Kon[CARDS.NPlayer]  );
		
		if ( GAMES.AcGameOn ) S = String.valueOf( CARDS0.AcGame.KonL+1 );
		
			// Builds "label: n/max", for example "label: 3/10" when n is 3 and CARDS.MaxKons is
			// 10.
			S =  CARDS.GetStr("L_KonM_", CARDS.W_L,activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons  ;
		
		// Red text 40 scaled units below the panel top, with Za and Zc passed as the two x
		// arguments of GAMES.MyWrite.
		BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb + P(40), (byte) 4);

		// Second line: the CARDS.Pula value after its label, in blue 20 units below the first
		// line.
		S =  CARDS.GetStr("L_Pula_", CARDS.W_L,activityDiD, Pack) + " "+CARDS.Pula;
			
		BMIn=GAMES.MyWrite(BMIn, S, P(16), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb + P(60), (byte) 4);

  	
	return BMIn;
	}
	

	/**
	 * Draws the score panel of player i at CARDS.Ta[i]/Tb[i], an optional hand icon when Ruka is
	 * set, and up to four numbers. A number is skipped when it equals CARDS.M1, which callers pass
	 * for "no value". In this class Verh1 is always the game total Geld and Niz3 is the deal score
	 * DSco or M1. Niz1 is the points just scored by MakeComb, and Niz2 is always M1.
	 */
	public static final Bitmap TabPlayers( Bitmap BMIn, byte i, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3 ) {
				

				// All drawing goes into BMIn through this canvas; the later MyWrite calls take and
				// return the same bitmap.
				Canvas canvas = new Canvas(BMIn);
			 	Paint paint = new Paint();
			 	paint.setAntiAlias(true);
			 	paint.setDither(true);
			 	paint.setFilterBitmap(true);
			 	canvas.drawBitmap(CARDS.BMTablo,  CARDS.Ta[i], CARDS.Tb[i], null);

			 	int CleF = Color.argb(255, 0, 0, 128 );
			 	// Panels 1 and 2 draw BMHandU in a 20×30 box at offset (67, 50). Panels 3 and 4
			 	// draw BMHandR in a 30×20 box at offset (62, 55). The callers in this class only
			 	// pass 1 or 2.
			 	if ( i == 1 & Ruka ) canvas.drawBitmap(CARDS.BMHandU, null,
				new Rect(CARDS.Ta[i]+P(67), CARDS.Tb[i]+P(50), CARDS.Ta[i]+P(67)+P(20), CARDS.Tb[i]+P(50)+P(30)), paint);

			 	if ( i == 2 & Ruka ) canvas.drawBitmap(CARDS.BMHandU, null,
				new Rect(CARDS.Ta[i]+P(67), CARDS.Tb[i]+P(50), CARDS.Ta[i]+P(67)+P(20), CARDS.Tb[i]+P(50)+P(30)), paint);

			 	if ( i == 3 & Ruka ) canvas.drawBitmap(CARDS.BMHandR, null,
				new Rect(CARDS.Ta[i]+P(62), CARDS.Tb[i]+P(55), CARDS.Ta[i]+P(62)+P(30), CARDS.Tb[i]+P(55)+P(20)), paint);

			 	if ( i == 4 & Ruka ) canvas.drawBitmap(CARDS.BMHandR, null,
				new Rect(CARDS.Ta[i]+P(62), CARDS.Tb[i]+P(55), CARDS.Ta[i]+P(62)+P(30), CARDS.Tb[i]+P(55)+P(20)), paint);

			 	
			 	// Red total with an explicit plus sign for positive values: 350 is written "+350",
			 	// −20 is written "-20" and 0 is written "0".
			 	if (Verh1 != CARDS.M1) {
				 	String T;
				 	if (Verh1> 0) T= "+"+Verh1;
				 	else T=Verh1+"";	
				 	CleF = Color.argb(255, 255, 0, 0 );
				 	BMIn=GAMES.MyWrite(BMIn, T, P(20), CleF, CARDS.Ta[i], CARDS.Tc[i], CARDS.Tb[i]+ P(22), (byte) 1);
			 	}
			 		 	// Blue value in a band from 10 to 55 units right of the panel's left edge,
			 		 	// 58 units down.
			 		 	if (Niz1 != CARDS.M1)	{
			 		 		
			 			CleF = Color.argb(255, 0, 0, 255 );
			 		 			BMIn=GAMES.MyWrite(BMIn, Niz1+"", P(18), CleF, CARDS.Ta[i]+P(10), CARDS.Ta[i]+P(55), CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
			 		 					 	
			 	 
			 		 	// Magenta value across the full panel width on the same row as Niz1.
			 		 	if (Niz2 != CARDS.M1)
				 	{
						 	CleF = Color.argb(255, 255, 0, 255 );
						BMIn=GAMES.MyWrite(BMIn, Niz2+"", P(18), CleF, CARDS.Ta[i], CARDS.Tc[i], CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
					
						// Green value in a band from 105 to 140 units right of the panel's left
						// edge on the same row; callers use it for the deal score DSco.
						if (Niz3 != CARDS.M1)
				 	{
				 	CleF = Color.argb(255, 0, 128, 0 );
					BMIn=GAMES.MyWrite(BMIn, Niz3+"", P(18), CleF, CARDS.Ta[i]+P(105), CARDS.Ta[i]+P(140), CARDS.Tb[i]+ P(58), (byte) 1);
					
					}
					
	return BMIn;
	}
	
	
  // Уже объявленные комбинации, проверяются через Inn

	public static byte[][] WasCombin = new byte[3][20];

	/**
	 * Next free index into KnowMan, reset to 1 for each deal; MakeComb advances it whenever player
	 * 2 reveals cards by declaring.
	 */
	public static byte OchKnow;	

 //Уже объявленные комбинации игроков

	public static String[] StolComb = new String[6];
	
 //Кто ходит первым в сдаче

	public static String CardFly;
	
 //What cards on table + position

	public static String[] KnowMan = new String[49];
	
 //текущая проверка

	public static boolean WasBulk;
	/**
	 * True once a combination has been scored in the current turn. It blocks the declare button
	 * (SC) and IntHod's declaration branch until the next card is played, which resets it to
	 * false.
	 */
	public static boolean WasComb;

	/**
	 * Cards IntHod chose for player 1's combination, in the order they must be laid, in slots
	 * 1..5, with "##" for unused slots. Phase 41 reads CardsComb[YY] to find the next card to lay.
	 */
	public static String[] CardsComb = new String[6];
	
		/**
		 * Player (1 or 2) who leads the deal; it is set from the deal counter at the first deal
		 * and from Win on later deals.
		 */
		public static byte N1;
		/**
		 * Sub-phase of the combination phases 41/42. 0 means the human is choosing a card, 1 means
		 * a card is being laid, 2 means the table is being scored by MakeComb, and 3 means the
		 * cards are flying back to the hand.
		 */
		public static byte ZZ;
 //Карты комбинации для выкладки

		public static boolean Z7 = false;
 //Можно обменять козырную 7

		public static boolean SC = false;
 //Можно объявить комбинацию

		public static boolean DC = false;
		
	

	/**
	 * NumTest receives a short tag naming the IntHod rule group that chose the last card, such as
	 * "A-00" or "C-2", and is cleared at each deal.
	 */
	public static String NumTest, Test = "";
	
 //Можно выложить комбинацию

	public static int Statistic[] [] = new int [3] [15];
	/**
	 * Game totals per player, indices 1 and 2. Each finished deal adds its DSco once; the first
	 * deal of a game resets them.
	 */
	public static int Geld[] = new int [3] ;
		

	/**
	 * OBez107 makes the trump-seven exchange score 10 points, and lets IntHod exchange whatever
	 * the face-up card is. OBez500 lowers the game-end threshold from 1000 to 500 points.
	 */
	public static boolean OBez107=false, OBez500=true ;
	
	
	public static int[] Test1 = new int [30 + 1];
	public static long[] Test2 = new long[10 + 1];
	public static String[] Test3 = new String[10 + 1];

	/**
	 * Points in the current deal per player: trick card points, combination points, 10 for the
	 * last trick, and the optional 10 for the seven exchange.
	 */
	public static int[] DSco = new int [3] ;
			

	/**
	 * X of the five table slots for combination cards, with slot 0 unused: 225, 295, 365, 435 and
	 * 505, 70 apart. These values are used as they are, without P scaling.
	 */
	public static int[] XCo = { 0, 225, 225 + 70, 225 + 2 * 70, 225 + 3 * 70,
			225 + 4 * 70 };
	/**
	 * Every combination slot shares y = 172, so the laid cards form one row.
	 */
	public static int[] YCo = { 0, 172, 172, 172, 172, 172 };


	// Рисует колоду: число оставшихся карт, стопку рубашек, а при пустой колоде - масть козыря.
	public static final Bitmap Go_koloda(Bitmap BMIn, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb,
			int LoXc, int LoXd, byte LoOch, String LoKoz, int LN_G, Activity activityDiD, String Pack)
	{
		// Scaled vertical offset of the face-up card; the trump-exchange phases use the same Xb +
		// P(40) point.
		int jko = 40;
		// Cards left in the deck. It stays 0 for LN_G values none of the branches below name.
		byte kk = 0;
		// Niz[n]..Ver[n] is the range of remaining cards for which n backs are drawn in the stack;
		// it is filled only for LN_G 38 and is all zero otherwise.
		int[] Niz = new int[7];
		int[] Ver = new int[7];
		// LoOch 100 draws nothing and returns the bitmap unchanged.
		if (LoOch != 100)
		{
			// For LN_G 38: 2–8 cards left draw one back, 9–16 two, and so on up to 41–48 with six.
			// A single remaining card draws no back.
			if (LN_G == 38)
			{
				Niz[1] = 2;
				Ver[1] = 8;
				Niz[2] = 9;
				Ver[2] = 16;
				Niz[3] = 17;
				Ver[3] = 24;
				Niz[4] = 25;
				Ver[4] = 32;
				Niz[5] = 33;
				Ver[5] = 40;
				Niz[6] = 41;
				Ver[6] = 48;
			}
			Canvas c = new Canvas(BMIn);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			// Remaining = deck size − LoOch + 1, where LoOch is the index of the next card to
			// draw. For LN_G 38 at the start of a deal, LoOch is 17, giving 64 − 17 + 1 = 48. When
			// LoOch reaches 65 the count is 0 and the empty-deck branch below runs.
			if (LN_G == 4 | LN_G == 10 | LN_G == 15 | LN_G == 16 | LN_G == 30 | LN_G == 33 | LN_G == 34 | LN_G == 36) {kk = (byte)(36 - LoOch + 1);}
			if (LN_G == 8) {kk = (byte)(24 - LoOch + 1);}
			if (LN_G == 32 | LN_G == 37) {kk = (byte)(32 - LoOch + 1);}
			if (LN_G == 38) {kk = (byte)(64 - LoOch + 1);}
			if (LN_G == 39) {kk = (byte)(48 - LoOch + 1);}
			// For LN_G 36, a removed face-up card ("##") is not counted as remaining.
			if (LN_G == 36 && Op.equals("##")) {kk--;}
			// A non-empty deck draws the koloda1 strip, a 58×25 box at the top; the count text is
			// later centred in it.
			if (kk >= 1)
			{
				int resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
				Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(1) + LoXb, P(18) + LoXa + P(58), P(1) + LoXb + P(25)), paint);
				// LN_G values outside this list draw the single face-up card here. The listed ones
				// draw it in the fan block below instead.
				if (LN_G != 4 & LN_G != 32 & LN_G != 36 & LN_G != 37 & LN_G != 38 & LN_G != 39)
				{
					BMIn = CARDS.Card_W(BMIn, Op, P(12) + LoXa, P(jko) + LoXb);
				}
			}
			// Fans up to three face-up cards, where "##" marks an absent one. One card sits at
			// offset 12; two sit at 18 and 6; three sit at 24, 12 and 0, each drawn over the
			// previous one. NoWas stops later cases once one has matched, and the all-"##" case
			// draws nothing.
			if ((LN_G == 4 | LN_G == 36 | LN_G == 37 | LN_G == 38 | LN_G == 39) & kk >= 1)
			{
				boolean NoWas = true;
				if (Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##"))
				{
					NoWas = false;
				}
				if (!Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##"))
				{
					NoWas = false;
					BMIn = CARDS.Card_W(BMIn, Op, P(12) + LoXa, P(jko) + LoXb);
				}
				if (!Op2Kh.equals("##") & NoWas & !Op.equals("##") & Op3Kh.equals("##"))
				{
					NoWas = false;
					BMIn = CARDS.Card_W(BMIn, Op, P(18) + LoXa, P(jko) + LoXb);
					BMIn = CARDS.Card_W(BMIn, Op2Kh, P(6) + LoXa, P(jko) + LoXb);
				}
				if (!Op3Kh.equals("##") & NoWas & !Op.equals("##") & !Op2Kh.equals("##"))
				{
					BMIn = CARDS.Card_W(BMIn, Op, P(24) + LoXa, P(jko) + LoXb);
					BMIn = CARDS.Card_W(BMIn, Op2Kh, P(12) + LoXa, P(jko) + LoXb);
					BMIn = CARDS.Card_W(BMIn, Op3Kh, P(0) + LoXa, P(jko) + LoXb);
				}
			}
			// Stacks of card backs start at offset 100 and rise 3 units per extra back, so six
			// backs span offsets 100 down to 85. For LN_G 38 the ranges do not overlap, so at most
			// one of these blocks draws.
			if (kk >= Niz[6] & kk <= Ver[6])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(85) + LoXb);
			}
			if (kk >= Niz[5] & kk <= Ver[5])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
			}
			if (kk >= Niz[4] & kk <= Ver[4])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
			}
			if (kk >= Niz[3] & kk <= Ver[3])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
			}
			if (kk >= Niz[2] & kk <= Ver[2])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
			}
			if (kk >= Niz[1] & kk <= Ver[1])
			{
				BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
			}
			// Empty deck: draws koloda2 in a 60×60 box with the trump suit icon 24×24 inside it. A
			// LoKoz other than the four suit codes leaves only koloda2.
			if (kk <= 0)
			{
				int resID = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
				Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(54) + LoXb, P(18) + LoXa + P(60), P(54) + LoXb + P(60)), paint);
				if (LoKoz.equals("ч"))
				{
					c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
				}
				if (LoKoz.equals("б"))
				{
					c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
				}
				if (LoKoz.equals("к"))
				{
					c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
				}
				if (LoKoz.equals("п"))
				{
					c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
				}
			}
			else
			{
				// The count text is bold (style 1), size P(12), in colour −16776961, which is
				// 0xFF0000FF, opaque blue. It is centred in the 58×25 strip from its measured
				// bounds: x = left + (58 − width) / 2, and the baseline = top + (25 − height) / 2
				// + height. With no scaling and a text width of 14, x is the left edge plus 22.
				paint.setAntiAlias(true);
				paint.setTypeface(Typeface.defaultFromStyle(1));
				paint.setTextSize(P(12));
				paint.setColor(-16776961);
				Rect bounds = new Rect(0, 0, 0, 0);
				String S = String.valueOf(kk);
				paint.getTextBounds(S, 0, S.length(), bounds);
				c.drawText(S, P(18) + LoXa + (P(58) - bounds.width()) / 2,
						P(1) + LoXb + (P(25) - bounds.height()) / 2 + bounds.height(), paint);
			}
		}
		return BMIn;
	}

	/**
	 * True when any of hand slots 1..9 holds a card whose second character equals Mastt. An empty
	 * slot "##" has "#" there, so it never matches a suit code. Every slot from 1 to 9 must hold a
	 * string.
	 */
	public static final boolean Is_Mast(String[] Ruki, String Mastt)
	{
		boolean Result = false;
		for (byte i = 1; i <= 9; i++) 
		{
			if (Ruki[i].substring(1,2).equals(Mastt)) {Result = true;}
		}
		return Result;
	}

	/**
	 * Exact match over slots 1..9 only, whatever the array's length. This holds even for KnowMan,
	 * which has 48 slots.
	 */
	public static final boolean Is_CrdX(String[] Ruki, String Card)
	{
		boolean Result = false;
		for (byte i = 1; i <= 9; i++)
		{
			if (Ruki[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	/**
	 * Exact match over all 64 discard slots, which start as "##" each deal.
	 */
	public static final boolean Is_Bito(String[] LBit, String Card)
	{
		boolean Result = false;
		for (byte i = 1; i <= 64; i++)
		{
			if (LBit[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	/**
	 * Returns the position of the last match, because the loop does not stop at the first. With
	 * two copies of Card in slots 3 and 7 it returns 7, and it returns 0 when Card is absent.
	 */
	public static final byte FindCard(String[] Ruki, String Card)
	{
		byte Result = 0;
		for (byte i = 1; i <= 9; i++)
		{
			if (Ruki[i].equals(Card)) {Result = i;}
		}
		return Result;
	}

	/**
	 * Returns the highest rank value (1–8), not a position, that the hand holds in suit Mastt, or
	 * 0 if none. For example, a suit holding ranks 2 and 6 gives 6. Empty slots carry rank 99, so
	 * they never match.
	 */
	public static final byte MaxDostMast(String[] Ruki, byte[] Dost,  String Mastt)
	{
		byte Result = 0;
		for (byte j = 8; j >= 1; j--)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j & Ruki[i].substring(1,2).equals(Mastt)) {return j;}
			}

		return Result;
	}

	/**
	 * Mirror of MaxDostMast: searches ranks upward from 1 and returns the first rank value found
	 * in suit Mastt, or 0.
	 */
	public static final byte MinDostMast(String[] Ruki, byte[] Dost,  String Mastt)
	{
		byte Result = 0;
		for (byte j = 1; j <= 8; j++)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j & Ruki[i].substring(1,2).equals(Mastt)) {return j;}
			}
		return Result;
	}

	/**
	 * Returns the position of the highest-ranked card of suit Mastt, choosing the lowest position
	 * among equal ranks, or 0 when the suit is absent.
	 */
	public static final byte FindMaxDostMast(String[] Ruki, byte[] Dost,  String Mastt)
	{
		byte Result = 0;
		for (byte j = 8; j >= 1; j--)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j & Ruki[i].substring(1,2).equals(Mastt)) {return i;}
			}

		return Result;
	}

	/**
	 * Position of the lowest-ranked card of suit Mastt, choosing the lowest position among ties,
	 * or 0.
	 */
	public static final byte FindMinDostMast(String[] Ruki, byte[] Dost,  String Mastt)
	{
		byte Result = 0;
		for (byte j = 1; j <= 8; j++)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j & Ruki[i].substring(1,2).equals(Mastt)) {return i;}
			}

		return Result;
	}

	/**
	 * Position of the highest-ranked card outside suit LKoz. If the hand holds only LKoz cards it
	 * gives the highest of those, and it returns 0 for an empty hand.
	 */
	public static final byte FindBig(String[] Ruki, byte[] Dost, String LKoz)
	{
		byte Result = 0;
		for (byte j = 8; j >= 1; j--)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j & !Ruki[i].substring(1,2).equals(LKoz)) {return i;}
			}

		for (byte j = 8; j >= 1; j--)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j) {return i;}
			}

		return Result;
	}

	/**
	 * Position of the lowest-ranked card in any suit, choosing the lowest position among ties, or
	 * 0 for an empty hand.
	 */
	public static final byte FindSmall(String[] Ruki, byte[] Dost)
	{
		byte Result = 0;
		for (byte j = 1; j <= 8; j++)
			for (byte i = 1; i <= 9; i++)
			{
				if (Dost[i] == j) {return i;}
			}

		return Result;
	}
	
	/**
	 * Counts in how many of the four suits the hand holds a card of rank Card, from 0 to 4. Two
	 * copies in one suit count once.
	 */
	public static final byte KolDost(String[] Ruki, String Card)
	{
		byte r = 0;
		if (Is_CrdX(Ruki, Card + "ч")) {r++;}
		if (Is_CrdX(Ruki, Card + "б")) {r++;}
		if (Is_CrdX(Ruki, Card + "к")) {r++;}
		if (Is_CrdX(Ruki, Card + "п")) {r++;}
		return r;
	}
	
				/**
				 * For rank letter Card, counts per suit the copies found in the 64 discard slots
				 * plus the 48 KnowMan slots. It is true when some suit reaches 2, meaning both
				 * copies of that card are discarded or among the cards player 2 has shown. The
				 * callers use it to decide whether four of that rank is still open to player 1.
				 */
				public static final boolean NoCards2(String[] LBit, String[] Know, String Card)
				{
					boolean Result = false;
					int i;
					byte j1 = 0;
					byte j2 = 0;
					byte j3 = 0;
					byte j4 = 0;
					for (i=1; i<=64; i++)
					{
						if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("ч")) {j1++;}
						if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("б")) {j2++;}
						if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("к")) {j3++;}  
						if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("п")) {j4++;}
					}


					for (i=1; i<=48; i++)
					{
						if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("ч")) {j1++;}
						if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("б")) {j2++;}
						if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("к")) {j3++;}  
						if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("п")) {j4++;}
					}
					Result = (j1==2|j2==2|j3==2|j4==2);
					return Result;
				}	
	
	/**
	 * Number of distinct sequence ranks ("В", "Д", "К", "1", "Т") the hand holds in suit Mastt,
	 * looking at slots 1..8, from 0 to 5. Duplicates set the same flag, so two queens count as
	 * one.
	 */
	public static final byte KolKvin(String[] Ruki, String Mastt)
	{
		byte j1 = 0;
		byte j2 = 0;
		byte j3 = 0;
		byte j4 = 0;
		byte j5 = 0;
		for (int i = 1; i <= 8; i++) 
		{
			if (Ruki[i].substring(0,1).equals("В") & Ruki[i].substring(1,2).equals(Mastt)) {j1 = 1;}
			if (Ruki[i].substring(0,1).equals("Д") & Ruki[i].substring(1,2).equals(Mastt)) {j2 = 1;}
			if (Ruki[i].substring(0,1).equals("К") & Ruki[i].substring(1,2).equals(Mastt)) {j3 = 1;}
			if (Ruki[i].substring(0,1).equals("1") & Ruki[i].substring(1,2).equals(Mastt)) {j4 = 1;}
			if (Ruki[i].substring(0,1).equals("Т") & Ruki[i].substring(1,2).equals(Mastt)) {j5 = 1;}
		}
		return (byte)(j1 + j2 + j3 + j4 +j5);
	}
	
	/**
	 * Same idea as NoCards2 for the five sequence cards of suit Mastt: true when any of them has
	 * both copies in the discards or in KnowMan.
	 */
	public static final boolean NoKvints(String[] LBit, String[] Know, String Mastt)
	{
		boolean Result = false;
		int i;
		byte j1 = 0;
		byte j2 = 0;
		byte j3 = 0;
		byte j4 = 0;
		byte j5 = 0;
		for (i=1; i<=64; i++)
		{
			if (LBit[i].substring(0,1).equals("В") & LBit[i].substring(1,2).equals(Mastt))
					{j1++;}
			if (LBit[i].substring(0,1).equals("Д") & LBit[i].substring(1,2).equals(Mastt))
					{j2++;}
			if (LBit[i].substring(0,1).equals("К") & LBit[i].substring(1,2).equals(Mastt))
					{j3++;}  
			if (LBit[i].substring(0,1).equals("1") & LBit[i].substring(1,2).equals(Mastt))
					{j4++;}
			if (LBit[i].substring(0,1).equals("Т") & LBit[i].substring(1,2).equals(Mastt))
					{j5++;}
		}


		for (i=1; i<=48; i++)
		{
			if (Know[i].substring(0,1).equals("В") & Know[i].substring(1,2).equals(Mastt))
					{j1++;}
			if (Know[i].substring(0,1).equals("Д") & Know[i].substring(1,2).equals(Mastt))
					{j2++;}
			if (Know[i].substring(0,1).equals("К") & Know[i].substring(1,2).equals(Mastt))
					{j3++;}  
			if (Know[i].substring(0,1).equals("1") & Know[i].substring(1,2).equals(Mastt))
					{j4++;}
			if (Know[i].substring(0,1).equals("Т") & Know[i].substring(1,2).equals(Mastt))
					{j5++;}						
		}
		Result = (j1==2|j2==2|j3==2|j4==2|j5==2);
		return Result;
	}

	/**
	 * Copies of exactly Card across the discards (1..64) and KnowMan (1..48).
	 */
	public static final byte KolCrds(String[] LBit, String[] Know, String Card)
	{
		byte r = 0;
		for (int i = 1; i <= 64; i++)
		{
			if (LBit[i].equals(Card))
			{
				r++;
			}
		}


		for (int i = 1; i <= 48; i++)
		{
			if (Know[i].equals(Card))
			{
				r++;
			}
		}
		return r;
	}
	
	/**
	 * Copies of exactly Card in hand slots 1..8, normally 0, 1 or 2.
	 */
	public static final byte KolCrdsH(String[] Ruki, String Card)
	{
		byte r = 0;
		for (int i = 1; i <= 8; i++)
		{
			if (Ruki[i].equals(Card))
			{
				r++;
			}
		}
		return r;
	}


    /**
     * IsComb - это ф-я выявления информации о комбинациях на руке
     * и на столе.
     * <p/>
     * Значение [0] - есть ли комбинации на руке (1 или 0)
     * Значение [1-8] - являются ли карты на руке участниками комбинаций
     * Значение [9-27] - какие комбинации найдены
     * Значение [28] - флаг, выставляемый по картам на столе
     *
     * @param Hand    - карты на руке
     * @param Stol    - карты на столе
     * @param WasComb - уже объявленные комбинации
     */
    public static final byte[] Is_Comb(String Hand[], String Stol[], byte[] WasComb) {

        //масти
        String s[] = new String[5];
        // Suit codes in the order the combination IDs use. For k = 1, "ч" gives IDs 2, 6 and 16;
        // for k = 4, "п" gives IDs 5, 9 and 19. Index 0 is not read.
        s[0] = "#";
        s[1] = "ч";
        s[2] = "б";
        s[3] = "к";
        s[4] = "п";

        // During the three-on-table check, Shans[n] stays n only while suit n is missing from the
        // first three table cards.
        byte Shans[] = new byte[5];
        // Position sets filled through Include, up to 8 hand positions each. Each section below
        // clears and reuses them for different ranks, so their names do not describe their
        // contents.
        byte Karti_Trefi[] = new byte[9], Karti_Valetshi[] = new byte[9], Karti_Valetki[] = new byte[9];
        byte Karti_Igreki[] = new byte[9], Karti_Semerki[] = new byte[9];

        //карты участвующие в комбинациях
        byte IdCards[] = new byte[9];
        //комбинации
        byte IdCombs[] = new byte[20];
        //возвр. данные
        byte Result[] = new byte[29];
        // Index 28 is raised by any section that finds the table already holding a complete
        // scorable combination; phase 42's "make combination" button depends on it.
        Result[28] = 0;

        int i;
        //clear
        for (i = 1; i <= 8; i++) IdCards[i] = 0;
        //clear
        for (i = 1; i <= 19; i++) IdCombs[i] = 0;
        //clear
        Result[0] = 0;

//-----------------------------------------------------семёрки козыря-------------------------------------------------------------------

        int Tref = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;

        // Trump-seven section: counts the copies of "7" + trump in slots 1..8 and records their
        // positions.
        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("7" + CARDS.Koz)) {
                Tref++;
                Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
            }
        }

        // Both trump sevens in hand, nothing laid yet, and ID 1 not yet declared by this player:
        // both positions become playable and ID 1 is listed.
        boolean WasBUBA = false;
        if (Tref == 2) WasBUBA = true;
        if (Stol[1].equals("##") & WasBUBA & Inn(19, (byte) 1, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
            IdCombs = Include(19, IdCombs, (byte) 1);
        }

        // One seven already laid and the other still in hand: marks the remaining one as the card
        // to lay next. No ID is listed because the combination is already under way.
        if (Tref == 1 & Stol[1].equals("7" + CARDS.Koz)) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true)
                    IdCards = Include(8, IdCards, (byte) i);
            }
        }

        // Both sevens laid, which completes the combination. This check does not consult WasComb.
        if (Stol[1].equals("7" + CARDS.Koz) & Stol[2].equals("7" + CARDS.Koz)) Result[28] = 1;

//-----------------------------------------------------дама и король одной масти--------------------------------------------------------

        int k;
        // Marriage section, once per suit: a "Д" and a "К" of suit s[k]. It gives ID k + 1 for one
        // of each and k + 5 for two of each. Cards are laid queen first, then king.
        int Tref_Valet;
        for (k = 1; k <= 4; k++) {
            Tref = 0;
            Tref_Valet = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;

            // Karti_Trefi collects this suit's queen positions and Karti_Valetshi its king
            // positions.
            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Д" + s[k])) {
                    Tref++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("К" + s[k])) {
                    Tref_Valet++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            boolean WasCombTref = false;
            if (Tref_Valet >= 1 & Tref >= 1) WasCombTref = true;
            // Offered only if neither the single (k + 1) nor the double (k + 5) marriage of this
            // suit is in WasComb. Only the queens are marked, because the table checks below
            // expect the queen laid first.
            if (Stol[1].equals("##") & WasCombTref == true & Inn(19, (byte) (k + 1), WasComb) == false
                    & Inn(19, (byte) (k + 5), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                //смотрим в чем комбинации
                if ((Tref_Valet == 2 & Tref == 2) == true) {
                    // Two queens and two kings give the double ID, otherwise the single. For
                    // example, with k = 3 ("к"), two of each give ID 8 and one of each gives ID 4.
                    IdCombs = Include(19, IdCombs, (byte) (k + 5));
                } else {
                    IdCombs = Include(19, IdCombs, (byte) (k + 1));
                }
            }

            boolean WasTref = false;
            // Queen laid, second table slot still empty, and a king in hand: the kings become the
            // cards to lay.
            if (Tref_Valet >= 1 & Stol[1].equals("Д" + s[k])) WasTref = true;
            if (WasTref == true & Stol[2].equals("##")) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // Queen and king laid, and exactly one more of each in hand: the hand may continue
            // toward the double by marking the queen, and index 28 also allows stopping at the
            // single.
            boolean Was33 = false;
            if (Tref_Valet == 1 & Tref == 1 & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k])) Was33 = true;
            if (Was33 == true & Stol[3].equals("##")) {
                Result[0] = 1;
                Result[28] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // Queen and king laid with no second pair in hand: the only move left is to score the
            // single, so only index 28 is raised.
            boolean Was34 = false;
            if ((Tref_Valet == 0 | Tref == 0) & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k])) Was34 = true;
            if (Was34 == true & Stol[3].equals("##")) Result[28] = 1;

            // Three laid in the order Д, К, Д and one king in hand: marks it to finish the double.
            boolean Was35 = false;
            if (Tref_Valet == 1 & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k]) & Stol[3].equals("Д" + s[k])) Was35 = true;
            if (Was35 == true & Stol[4].equals("##")) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // All four laid in double order: complete. Stol[5] is not checked here.
            boolean Was36 = false;
            if (Stol[1].equals("Д" + s[k]) & Stol[2].equals("К" + s[k]) & Stol[3].equals("Д" + s[k]) & Stol[4].equals("К" + s[k])) Was36 = true;
            if (Was36 == true) Result[28] = 1;
        }

//------------------------------------------------------------------валет бубен и дама пик-----------------------------------------------

        Tref = 0;
        Tref_Valet = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;

        // Bezique section: "Вб" positions go into Karti_Trefi and "Дп" positions into
        // Karti_Valetshi. ID 10 is the single and 11 the double, laid "Вб" first.
        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("Вб")) {
                Tref++;
                Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
            }
        }

        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("Дп")) {
                Tref_Valet++;
                Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
            }
        }

        boolean WasCombTref = false;
        if (Tref_Valet >= 1 & Tref >= 1) WasCombTref = true;
        // Both cards held, nothing laid, and neither ID 10 nor ID 11 declared: marks the "Вб"
        // positions, and lists ID 11 when two of each are held.
        if (Stol[1].equals("##") & WasCombTref == true & Inn(19, (byte) 10, WasComb) == false
                & Inn(19, (byte) 11, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }

            //смотрим в чем комбинации
            if ((Tref_Valet == 2 & Tref == 2) == true) {
                IdCombs = Include(19, IdCombs, (byte) 11);
            } else {
                IdCombs = Include(19, IdCombs, (byte) 10);
            }
        }

        boolean WasTref = false;
        if (Tref_Valet >= 1 & Stol[1].equals("Вб")) WasTref = true;
        // "Вб" laid and a "Дп" in hand: the queens become the next card. This also requires that
        // neither bezique was declared.
        if (WasTref == true & Stol[2].equals("##") & Inn(19, (byte) 10, WasComb) == false
                & Inn(19, (byte) 11, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was33 = false;
        if (Tref_Valet == 1 & Tref == 1 & Stol[1].equals("Вб") &
                Stol[2].equals("Дп")) Was33 = true;
        // Pair laid with one more of each in hand: continue toward the double, or stop now through
        // index 28.
        if (Was33 == true & Stol[3].equals("##")) {
            Result[0] = 1;
            Result[28] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was34 = false;
        if ((Tref_Valet == 0 | Tref == 0) & Stol[1].equals("Вб") &
                Stol[2].equals("Дп")) Was34 = true;
        // Pair laid and no second pair in hand: only stopping is possible.
        if (Was34 == true & Stol[3].equals("##")) Result[28] = 1;

        boolean Was35 = false;
        if (Tref_Valet == 1 & Stol[1].equals("Вб") &
                Stol[2].equals("Дп") & Stol[3].equals("Вб")) Was35 = true;
        // "Вб", "Дп", "Вб" laid and one "Дп" in hand: marks it to finish the double bezique.
        if (Was35 == true & Stol[4].equals("##")) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was36 = false;
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") &
                Stol[4].equals("Дп")) Was36 = true;
        // All four bezique cards laid: complete.
        if (Was36 == true) Result[28] = 1;

//-----------------------------------------------------------четыре карты одного достоинства------------------------------------------------

        for (k = 1; k <= 4; k++) {
            // Four-of-a-rank section, with k = 1..4 giving ranks "В", "Д", "К", "Т" and IDs 12 to
            // 15 (k + 11). The initial "В" is overwritten on every pass.
            String Rank = "В";
            if (k == 1) Rank = "В";
            if (k == 2) Rank = "Д";
            if (k == 3) Rank = "К";
            if (k == 4) Rank = "Т";

            // KolCh, KolBu, KolKr and KolPi count the cards of Rank in suits "ч", "б", "к", "п".
            // Karti_Trefi, Karti_Valetshi, Karti_Valetki and Karti_Igreki hold the matching
            // positions.
            int KolCh = 0, KolBu = 0, KolKr = 0, KolPi = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Igreki[i] = 0;

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(Rank + "ч")) {
                    KolCh++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(Rank + "б")) {
                    KolBu++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(Rank + "к")) {
                    KolKr++;
                    Karti_Valetki = Include(8, Karti_Valetki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(Rank + "п")) {
                    KolPi++;
                    Karti_Igreki = Include(8, Karti_Igreki, (byte) i);
                }
            }

            //все четыре масти на руке
            boolean WasFour = false;
            // One of each suit in hand and nothing laid: every held copy of the rank is marked,
            // even where a suit is held twice. For example, Кч, Кб, Кк and Кп in hand list ID 14
            // with four positions.
            if (KolPi >= 1 & KolCh >= 1 & KolBu >= 1 & KolKr >= 1) WasFour = true;
            if (Stol[1].equals("##") & WasFour == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                IdCombs = Include(19, IdCombs, (byte) (k + 11));
            }

            //одна карта на столе, три на руке
            boolean WasLOM5 = false;
            // One card laid (here the "ч" one) and the other three suits in hand: those three
            // become playable. The next three blocks repeat this with "б", "к" or "п" on the
            // table.
            if (KolPi >= 1 & KolBu >= 1 & KolKr >= 1 & Stol[1].equals(Rank + "ч")) WasLOM5 = true;
            if (Stol[2].equals("##") & WasLOM5 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was3 = false;
            if (KolPi >= 1 & KolCh >= 1 & KolKr >= 1 & Stol[1].equals(Rank + "б")) Was3 = true;
            if (Stol[2].equals("##") & Was3 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was4 = false;
            if (KolPi >= 1 & KolCh >= 1 & KolBu >= 1 & Stol[1].equals(Rank + "к")) Was4 = true;
            if (Stol[2].equals("##") & Was4 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was5 = false;
            if (KolKr >= 1 & KolCh >= 1 & KolBu >= 1 & Stol[1].equals(Rank + "п")) Was5 = true;
            if (Stol[2].equals("##") & Was5 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            //две карты на столе в любом порядке, две на руке
            boolean Was6 = false;
            // Two laid in either order. Since `&` binds tighter than `|`, the inner test reads "(ч
            // then б) or (б then ч)", and the two missing suits' positions are marked. The next
            // five blocks cover the other suit pairs.
            if (KolPi >= 1 & KolKr >= 1 & (Stol[1].equals(Rank + "ч") &
                    Stol[2].equals(Rank + "б") | Stol[1].equals(Rank + "б") &
                    Stol[2].equals(Rank + "ч"))) Was6 = true;
            if (Stol[3].equals("##") & Was6 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was7 = false;
            if (KolPi >= 1 & KolBu >= 1 & (Stol[1].equals(Rank + "ч") &
                    Stol[2].equals(Rank + "к") | Stol[1].equals(Rank + "к") &
                    Stol[2].equals(Rank + "ч"))) Was7 = true;
            if (Stol[3].equals("##") & Was7 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was8 = false;
            if (KolKr >= 1 & KolBu >= 1 & (Stol[1].equals(Rank + "ч") &
                    Stol[2].equals(Rank + "п") | Stol[1].equals(Rank + "п") &
                    Stol[2].equals(Rank + "ч"))) Was8 = true;
            if (Stol[3].equals("##") & Was8 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was9 = false;
            if (KolPi >= 1 & KolCh >= 1 & (Stol[1].equals(Rank + "б") &
                    Stol[2].equals(Rank + "к") | Stol[1].equals(Rank + "к") &
                    Stol[2].equals(Rank + "б"))) Was9 = true;
            if (Stol[3].equals("##") & Was9 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was10 = false;
            if (KolKr >= 1 & KolCh >= 1 & (Stol[1].equals(Rank + "б") &
                    Stol[2].equals(Rank + "п") | Stol[1].equals(Rank + "п") &
                    Stol[2].equals(Rank + "б"))) Was10 = true;
            if (Stol[3].equals("##") & Was10 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was11 = false;
            if (KolBu >= 1 & KolCh >= 1 & (Stol[1].equals(Rank + "к") &
                    Stol[2].equals(Rank + "п") | Stol[1].equals(Rank + "п") &
                    Stol[2].equals(Rank + "к"))) Was11 = true;
            if (Stol[3].equals("##") & Was11 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            //три карты на столе: какие масти ещё не выложены
            for (i = 1; i <= 4; i++) Shans[i] = (byte) i;

            // Each suit seen among the first three table cards zeroes its flag. For example, Кч,
            // Кп, Кб leave only Shans[3] = 3, so only the "к" positions are marked below.
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("ч")) Shans[1] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("б")) Shans[2] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("к")) Shans[3] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("п")) Shans[4] = 0;

            boolean Comb11 = false;
            // The three table cards must share Rank, and checking suit absence through Shans
            // makes any order of the three valid.
            if (KolCh >= 1 & Stol[1].substring(0, 1).equals(Rank) & Stol[2].substring(0, 1).equals(Rank) &
                    Stol[3].substring(0, 1).equals(Rank) & Shans[1] == 1) Comb11 = true;
            // Three of the rank laid, the fourth slot empty, and the missing suit held: marks that
            // suit's positions.
            if (Stol[4].equals("##") & Comb11 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb12 = false;
            if (KolBu >= 1 & Stol[1].substring(0, 1).equals(Rank) & Stol[2].substring(0, 1).equals(Rank) &
                    Stol[3].substring(0, 1).equals(Rank) & Shans[2] == 2) Comb12 = true;
            if (Stol[4].equals("##") & Comb12 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb13 = false;
            if (KolKr >= 1 & Stol[1].substring(0, 1).equals(Rank) & Stol[2].substring(0, 1).equals(Rank) &
                    Stol[3].substring(0, 1).equals(Rank) & Shans[3] == 3) Comb13 = true;
            if (Stol[4].equals("##") & Comb13 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb14 = false;
            if (KolPi >= 1 & Stol[1].substring(0, 1).equals(Rank) & Stol[2].substring(0, 1).equals(Rank) &
                    Stol[3].substring(0, 1).equals(Rank) & Shans[4] == 4) Comb14 = true;
            if (Stol[4].equals("##") & Comb14 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // Four of the rank laid with the fifth slot still empty: complete.
            if (Inn(19, (byte) (k + 11), WasComb) == false & Stol[1].substring(0, 1).equals(Rank) & Stol[2].substring(0, 1).equals(Rank) &
                    Stol[3].substring(0, 1).equals(Rank) & Stol[4].substring(0, 1).equals(Rank) & Stol[5].equals("##")) {
                Result[28] = 1;
            }

        }

//---------------------------------------------пять карт одной масти--------------------------------------------------------------------

        for (k = 1; k <= 4; k++) {
            // Sequence section per suit: the five cards "В", "Д", "К", "1", "Т" of s[k], with IDs
            // 16 to 19 (k + 15). The cards must be laid in exactly that order.
            int ChernW = 0, KrCherv = 0, TrefCherv = 0, KuzCherv = 0, PikCherv = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Igreki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Semerki[i] = 0;

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("В" + s[k])) {
                    ChernW++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Д" + s[k])) {
                    KrCherv++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("К" + s[k])) {
                    TrefCherv++;
                    Karti_Valetki = Include(8, Karti_Valetki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("1" + s[k])) {
                    KuzCherv++;
                    Karti_Igreki = Include(8, Karti_Igreki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Т" + s[k])) {
                    PikCherv++;
                    Karti_Semerki = Include(8, Karti_Semerki, (byte) i);
                }
            }

            //все пять карт на руке
            boolean Was1 = false;
            // All five held and nothing laid: only the jack positions are marked, because the
            // table checks below expect the jack first.
            if (PikCherv >= 1 & ChernW >= 1 & KrCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1) Was1 = true;
            if (Stol[1].equals("##") & Was1 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                IdCombs = Include(19, IdCombs, (byte) (k + 15));
            }

            //карты выкладываются на стол по порядку: следующая нужная карта
            boolean Was2 = false;
            // Each following block looks at the cards already laid in sequence order and marks the
            // positions of the next rank. For example, В and Д laid makes the kings playable.
            if (PikCherv >= 1 & KrCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k])) Was2 = true;
            if (Stol[2].equals("##") & Was2 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was3 = false;
            if (PikCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k]) &
                    Stol[2].equals("Д" + s[k])) Was3 = true;
            if (Stol[3].equals("##") & Was3 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was4 = false;
            if (PikCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k]) &
                    Stol[2].equals("Д" + s[k]) & Stol[3].equals("К" + s[k])) Was4 = true;
            if (Stol[4].equals("##") & Was4 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was5 = false;
            if (PikCherv >= 1 & Stol[1].equals("В" + s[k]) & Stol[2].equals("Д" + s[k]) &
                    Stol[3].equals("К" + s[k]) & Stol[4].equals("1" + s[k])) Was5 = true;
            if (Stol[5].equals("##") & Was5 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Semerki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was6 = false;
            // All five laid in order: complete, unless the ID was already declared.
            if (Stol[1].equals("В" + s[k]) & Stol[2].equals("Д" + s[k]) & Stol[3].equals("К" + s[k]) &
                    Stol[4].equals("1" + s[k]) & Stol[5].equals("Т" + s[k])) Was6 = true;
            if (Was6 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[28] = 1;
            }

        }

        // Result[1..8] hold the marked hand positions packed from the front, padded with zeros,
        // and are not flags per position. Touch compares the tapped position against all eight.
        for (i = 1; i <= 8; i++) Result[i] = IdCards[i];
        // Result[9..27] are IdCombs[1..19], a packed list of IDs. For example, IDs 4 and 14 give
        // Result[9] = 4 and Result[10] = 14, and callers test membership with Inn.
        for (i = 9; i <= 27; i++) Result[i] = IdCombs[i - 8];

        return Result;

    }


	/**
	 * Static scoring state shared by the whole game. Arrays are indexed by player number 1 or 2, and
	 * slot 0 is left unused by the shown code.
	 */ // Статистика комбинаций по игрокам: 1..13 - сколько раз объявлена комбинация, 14 - сумма очков за комбинации
    public static final Bitmap MakeComb(Bitmap BMIn,byte Wh,String [] Stol,Activity activityDiD,String Pack) {
        // Points of the combination found on the table, shown in the declarer's panel. It stays 0
        // when no pattern matches.
        int Skolko=0;
        String  L_BezComb77=CARDS.GetStr("L_BezComb77_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombKD1=CARDS.GetStr("L_BezCombKD1_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombKD2=CARDS.GetStr("L_BezCombKD2_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombBz1=CARDS.GetStr("L_BezCombBz1_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombBz2=CARDS.GetStr("L_BezCombBz2_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombV4=CARDS.GetStr("L_BezCombV4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombD4=CARDS.GetStr("L_BezCombD4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombK4=CARDS.GetStr("L_BezCombK4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombT4=CARDS.GetStr("L_BezCombT4_",CARDS.W_L,activityDiD,Pack);
        String L_BezCombMK=CARDS.GetStr("L_BezCombMK_",CARDS.W_L,activityDiD,Pack);
        // The seven pair is recognised from the first table slot alone and scores 20 (statistic
        // 1). Unlike the other combinations, it adds nothing to KnowMan.
        if (Stol[1].equals("7" + CARDS.Koz))  {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)1); DSco[Wh]=DSco[Wh]+20; BMIn=CARDS.SayPlayers(BMIn,L_BezComb77,"o",Wh); Statistic[Wh][1]++; Statistic[Wh][14]+=20; Skolko=20;}
        // Single marriage: exactly a queen and a king, with the third slot empty. The suit of
        // Stol[1] picks ID 2 to 5. It scores 40 in trump and 20 otherwise, and counts in statistic
        // 3 or 2. Statistic 14 sums all combination points.
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("К") & Stol[3].equals("##")) {
            if (Stol[1].substring(1,2).equals("ч"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)2);}
            if (Stol[1].substring(1,2).equals("б"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)3);}
            if (Stol[1].substring(1,2).equals("к"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)4);}
            if (Stol[1].substring(1,2).equals("п"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)5);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+20; Skolko=20;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {DSco[Wh]=DSco[Wh]+40; Skolko=40;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz)) {Statistic[Wh][2]++; Statistic[Wh][14]+=20;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))  {Statistic[Wh][3]++; Statistic[Wh][14]+=40;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombKD1,"o",Wh);
            // For player 2 the laid cards become known to the computer: each is appended at
            // OchKnow unless Is_CrdX already finds it in KnowMan slots 1..9.
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
            }
        }
        // Double marriage Д, К, Д, К with the fifth slot empty: IDs 6 to 9, scoring 80 in trump
        // and 40 otherwise (statistics 5 or 4).
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("К") & Stol[3].substring(0,1).equals("Д") & Stol[4].substring(0,1).equals("К") & Stol[5].equals("##")) {
            if (Stol[1].substring(1,2).equals("ч"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)6);}
            if (Stol[1].substring(1,2).equals("б"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)7);}
            if (Stol[1].substring(1,2).equals("к"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)8);}
            if (Stol[1].substring(1,2).equals("п"))    {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)9);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+40; Skolko=40;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {DSco[Wh]=DSco[Wh]+80; Skolko=80;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz)) {Statistic[Wh][4]++; Statistic[Wh][14]+=40;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))        {Statistic[Wh][5]++; Statistic[Wh][14]+=80;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombKD2,"o",Wh);
            if (Wh==2) {
                // Two copies are recorded per known card; the Stol[1] and Stol[3] codes are the
                // same, so the check on Stol[1] stands for both.
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; KnowMan[OchKnow+1]=Stol[3]; OchKnow=(byte)(OchKnow+2);}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; KnowMan[OchKnow+1]=Stol[4]; OchKnow=(byte)(OchKnow+2);}
            }
        }
        // Single bezique, only when the third slot is empty: ID 10, 40 points, statistic 6.
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)10); DSco[Wh]=DSco[Wh]+40; BMIn=CARDS.SayPlayers(BMIn,L_BezCombBz1,"o",Wh);Skolko=40; Statistic[Wh][6]++; Statistic[Wh][14]+=40;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
            }
        }
        // Double bezique is decided by the third slot being a second "Вб": ID 11, 500 points,
        // statistic 7.
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)11); DSco[Wh]=DSco[Wh]+500; BMIn=CARDS.SayPlayers(BMIn,L_BezCombBz2,"o",Wh);Skolko=500; Statistic[Wh][7]++; Statistic[Wh][14]+=500;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; KnowMan[OchKnow+1]=Stol[3]; OchKnow=(byte)(OchKnow+2);}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; KnowMan[OchKnow+1]=Stol[4]; OchKnow=(byte)(OchKnow+2);}
            }
        }
        // Four of a rank are recognised from the rank letters of the first four slots. The scores
        // are jacks 40, queens 60, kings 80 and aces 100, with IDs 12 to 15 and statistics 8 to
        // 11.
        if (Stol[1].substring(0,1).equals("В") & Stol[2].substring(0,1).equals("В") & Stol[3].substring(0,1).equals("В") & Stol[4].substring(0,1).equals("В")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)12); DSco[Wh]=DSco[Wh]+40; BMIn=CARDS.SayPlayers(BMIn,L_BezCombV4,"o",Wh);Skolko=40; Statistic[Wh][8]++; Statistic[Wh][14]+=40;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("Д") & Stol[2].substring(0,1).equals("Д") & Stol[3].substring(0,1).equals("Д") & Stol[4].substring(0,1).equals("Д")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)13); DSco[Wh]=DSco[Wh]+60; BMIn=CARDS.SayPlayers(BMIn,L_BezCombD4,"o",Wh);Skolko=60; Statistic[Wh][9]++; Statistic[Wh][14]+=60;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("К") & Stol[2].substring(0,1).equals("К") & Stol[3].substring(0,1).equals("К") & Stol[4].substring(0,1).equals("К")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)14); DSco[Wh]=DSco[Wh]+80; BMIn=CARDS.SayPlayers(BMIn,L_BezCombK4,"o",Wh);Skolko=80; Statistic[Wh][10]++; Statistic[Wh][14]+=80;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        if (Stol[1].substring(0,1).equals("Т") & Stol[2].substring(0,1).equals("Т") & Stol[3].substring(0,1).equals("Т") & Stol[4].substring(0,1).equals("Т")) {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)15); DSco[Wh]=DSco[Wh]+100; BMIn=CARDS.SayPlayers(BMIn,L_BezCombT4,"o",Wh);Skolko=100; Statistic[Wh][11]++; Statistic[Wh][14]+=100;
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
            }
        }
        // Sequence В, Д, К, 1, Т: IDs 16 to 19 by suit, 250 points in trump and 100 otherwise,
        // statistics 13 or 12.
        if (Stol[1].substring(0,1).equals("В") & Stol[2].substring(0,1).equals("Д") & Stol[3].substring(0,1).equals("К") & Stol[4].substring(0,1).equals("1") & Stol[5].substring(0,1).equals("Т")) {
            if (Stol[1].substring(1,2).equals("ч"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)16);}
            if (Stol[1].substring(1,2).equals("б"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)17);}
            if (Stol[1].substring(1,2).equals("к"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)18);}
            if (Stol[1].substring(1,2).equals("п"))   {WasCombin[Wh]=Include(19,WasCombin[Wh],(byte)19);}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))      {DSco[Wh]=DSco[Wh]+100; Skolko=100;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))       {DSco[Wh]=DSco[Wh]+250; Skolko=250;}
            if (!Stol[1].substring(1,2).equals(CARDS.Koz))      {Statistic[Wh][12]++; Statistic[Wh][14]+=100;}
            if (Stol[1].substring(1,2).equals(CARDS.Koz))       {Statistic[Wh][13]++; Statistic[Wh][14]+=250;}
            BMIn=CARDS.SayPlayers(BMIn,L_BezCombMK,"o",Wh);
            if (Wh==2) {
                if (!Is_CrdX(KnowMan,Stol[1])) {KnowMan[OchKnow]=Stol[1]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[2])) {KnowMan[OchKnow]=Stol[2]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[3])) {KnowMan[OchKnow]=Stol[3]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[4])) {KnowMan[OchKnow]=Stol[4]; OchKnow++;}
                if (!Is_CrdX(KnowMan,Stol[5])) {KnowMan[OchKnow]=Stol[5]; OchKnow++;}
            }
        }
        // Redraws both panels with the declarer's hand icon on: the new points appear in the
        // declarer's blue slot and the deal scores in green.
        if (Wh==1) {
            BMIn=TabPlayers(BMIn,(byte)1,Wh==1,Geld[1],Skolko,CARDS.M1,DSco[1]);
            BMIn=TabPlayers(BMIn,(byte)2,Wh==2,Geld[2],CARDS.M1,CARDS.M1,DSco[2]);
        }
        if (Wh==2) {
            BMIn=TabPlayers(BMIn,(byte)2,Wh==2,Geld[2],Skolko,CARDS.M1,DSco[2]);
            BMIn=TabPlayers(BMIn,(byte)1,Wh==1,Geld[1],CARDS.M1,CARDS.M1,DSco[1]);
        }
        // Queues a sound name for the frame loop through CARDS.GSound.
        CARDS.GSound="S_PlMore";
        return BMIn;
    }

    /**
     * Judges, for player 1 against player 1's own declared set WasCombin[1], whether giving away
     * the jack of Mast is acceptable. Q (1 to 4) relaxes the test as it grows. The result is false
     * when the jack is not held, and true only if the jack gives up no sequence, no four jacks
     * and, for "б", no bezique that is still reachable.
     */
    public static final boolean  Jacks(String Mast,byte Q,String [] CaI,String [] LBito) {
        byte L=0;
        boolean Result=false;
        if (Is_CrdX(CaI,"В" + Mast)) {
            // L is the suit's offset in the sequence IDs 16 + L.
            if (Mast.equals("ч"))                   {L=0;}
            if (Mast.equals("б"))                   {L=1;}
            if (Mast.equals("к"))                   {L=2;}
            if (Mast.equals("п"))                   {L=3;}
            boolean LLBezik = false;
            // Only the "б" jack belongs to the bezique, so every other suit passes that test at
            // once.
            if (!Mast.equals("б"))                    {LLBezik = true;}
            if (Mast.equals("б"))                   {
                // These four tests allow the "б" jack to go when the bezique is settled. They
                // need: Q ≥ 1, one jack held, and both "Дп" seen; two jacks held and one "Дп"
                // seen; Q ≥ 3 and one seen; or Q = 4 and none seen. A declared ID 10 or 11 also
                // satisfies each. For example, with Q = 2, one jack held and one "Дп" seen, none
                // of them passes.
                if (Q >= 1  &
                        (KolCrdsH(CaI,"В" + Mast) == 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 2) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
                if (   (KolCrdsH(CaI,"В" + Mast) == 2)  &                 (      (KolCrds(LBito,KnowMan,"Дп") == 1) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1])))  ) LLBezik = true;
                if (Q >= 3  &
                        (KolCrdsH(CaI,"В" + Mast) >= 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 1) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
                if (Q == 4  &
                        (KolCrdsH(CaI,"В" + Mast) >= 1)  &
                        ((KolCrds(LBito,KnowMan,"Дп") == 0) |  (Inn(19,(byte)10,WasCombin[1]))  |       (Inn(19,(byte)11,WasCombin[1]))))       LLBezik = true;
            }
            // The sequence test passes on two held copies, a blocked sequence, a sequence already
            // declared, or at most Q − 1 sequence cards held. The four-jacks test works the same
            // way with NoCards2, KolDost and ID 12. With Q = 1, "KolKvin ≤ 0" can never hold,
            // because the held jack itself counts as one sequence card.
            if ((       (KolCrdsH(CaI,"В" + Mast)   ==  2  ) |  (NoKvints(LBito,KnowMan,Mast))
                    |  (KolKvin(CaI,Mast)              <=  Q-1) |  (Inn(19,(byte)(L+16),WasCombin[1]))
                    ) &
                    (      (NoCards2(LBito,KnowMan,"В"))  |  (KolDost(CaI,"В")   <=  Q-1)   |  (Inn(19,(byte)12,WasCombin[1]))   |   (KolCrdsH(CaI,"В" + Mast)   ==  2       )  )
                    &  LLBezik
                    )    {Result=true;}
        }
        return Result;
    }


  
/****************************************************
*          ДАМЫ                              
****************************************************/
public static final boolean Queens(String Mastt, byte Count,String []Ruki,String []LBit) {                                         
               boolean Result=false;
               boolean Bezik,Marri;
               byte Imy=0;
               // Returns false at once when no queen of the suit is held.
               Result=Is_CrdX(Ruki,"Д"+Mastt);         if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;   
               if (Mastt.equals("п")) Imy=3; 

               // Безик (дама пик с бубновым валетом) проверяется только для пик
               Bezik= !Mastt.equals("п");
               // The bezique test applies only to the "п" queen, with the same four thresholds as
               // Jacks uses for the "б" jack, counting seen "Вб" copies. Because `&` binds tighter
               // than `|`, each line is one complete alternative.
               if (Mastt.equals("п")) {
                 Bezik=     (Count>=1) & (KolCrdsH(Ruki,"Д"+Mastt)==1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==2) |
                                      Inn(19, (byte)10, WasCombin[1])    |
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )
                          | (KolCrdsH(Ruki,"Д"+Mastt)==2) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==1) | 
                                      Inn(19, (byte)10, WasCombin[1])    |
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )   
                          | (Count>=3) & (KolCrdsH(Ruki,"Д"+Mastt)>=1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==1) |
                                      Inn(19, (byte)10, WasCombin[1])    | 
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )
                          | (Count==4) & (KolCrdsH(Ruki,"Д"+Mastt)>=1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==0) | 
                                     (Inn(19, (byte)10, WasCombin[1])) | 
                                     (Inn(19, (byte)11, WasCombin[1])) 
                                   );
               }

               // Марьяж (дама с королём той же масти)
               Marri=        (Count>=1) & 
                            (KolCrdsH(Ruki,"Д"+Mastt)==1) & 
                                   ( (KolCrds(LBit,KnowMan,"К"+Mastt)==2) |
                                      Inn(19, (byte)(2+Imy),WasCombin[1])    |
                                      Inn(19, (byte)(6+Imy),WasCombin[1])
                                    )
                           | (KolCrdsH(Ruki,"Д"+Mastt)==2) & 
                                   ( (KolCrds(LBit,KnowMan,"К"+Mastt)==1) |
                                      Inn(19, (byte)(2+Imy),WasCombin[1])    |
                                      Inn(19, (byte)(6+Imy),WasCombin[1])
                                    )
                           | (Count>=3);

               // Marri, set just above, allows the queen to go when the marriage is settled. It
               // needs one queen held and both kings seen, or two queens held and one king seen,
               // with a declared single or double also counting. From Count 3 upward it passes
               // unconditionally. The result then also needs the same sequence and four-queens (ID
               // 13) tests that Jacks applies, plus the bezique test.
               Result=( (KolCrdsH(Ruki,"Д"+Mastt)==2) |
                          NoKvints(LBit,KnowMan,Mastt) |
                          (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) )
                      &
                      ( NoCards2(LBit,KnowMan,"Д") |
                          (KolDost(Ruki,"Д")<=Count-1) | Inn(19, (byte)13, WasCombin[1]) |
                          (KolCrdsH(Ruki,"Д"+Mastt)==2) )
                      & Bezik & Marri;
               return Result;
    }        

/****************************************************
*       КОРОЛИ                         *
****************************************************/
    public static final boolean Kings(String Mastt, byte Count,String []Ruki, String []LBit) {
               boolean Result=false;
               boolean Marri;
               byte Imy=0;
               // Returns false when no king of the suit is held.
               Result=Is_CrdX(Ruki,"К"+Mastt);         if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               // Марьяж (король с дамой той же масти)
                  Marri=   (Count>=1) & (KolCrdsH(Ruki,"К"+Mastt)==1) &
                             ( (KolCrds(LBit,KnowMan,"Д"+Mastt)==2) |
                                   Inn(19, (byte)(2+Imy), WasCombin[1]) | 
                                   Inn(19, (byte)(6+Imy),WasCombin[1]) 
                             )                            
                             |  
                            (KolCrdsH (Ruki,"К"+Mastt)==2) & 
                            ( (KolCrds(LBit,KnowMan,"Д"+Mastt)==1) | 
                               Inn(19, (byte)(2+Imy), WasCombin[1]) |
                                 Inn(19, (byte)(6+Imy),WasCombin[1]) 
                            ) 
                    | (Count>=3);

                    // A king goes when its marriage is settled by the same thresholds as the
                    // queen, with the roles swapped: it counts seen queens, and passes
                    // unconditionally from Count 3. It also needs the sequence test and the
                    // four-kings test (ID 14).
                    Result = ( (KolCrdsH (Ruki,"К"+Mastt)==2) |
                                 NoKvints(LBit,KnowMan,Mastt) |
                                 (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) )
                             &
                             ( NoCards2(LBit,KnowMan,"К") |
                                 (KolDost (Ruki,"К")<=Count-1) | Inn(19,(byte)14,WasCombin[1]) |
                                 (KolCrdsH (Ruki,"К"+Mastt)==2) )
                             & Marri;
                    return Result;
    }

/****************************************************
*       ДЕСЯТКИ                      
****************************************************/
    public static final boolean Tens(String Mastt, byte Count, String []Ruki,String []LBit) {
               boolean Result=false;
               byte Imy=0;
               // Returns false when no ten of the suit is held.
               Result=Is_CrdX(Ruki,"1"+Mastt); if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               // A ten belongs to no four-of-a-rank combination here, so only the sequence test
               // applies. Count enters only through "KolKvin ≤ Count − 1".
               Result= (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) |
                                          NoKvints(LBit,KnowMan,Mastt) |  (KolCrdsH (Ruki,"1"+Mastt)==2);
               return Result;
    }
  /****************************************************
*       ТУЗЫ     
****************************************************/
    public static final boolean Aces(String Mastt, byte Count, String []Ruki,String []LBit) {
               boolean Result=false;     
               byte Imy=0;
               // Returns false when no ace of the suit is held.
               Result=Is_CrdX(Ruki,"Т"+Mastt); if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               // Aces pass the sequence test and the four-aces test (ID 15); they are part of no
               // marriage.
               Result=(    (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) |
                                      NoKvints(LBit,KnowMan,Mastt) | (KolCrdsH (Ruki,"Т"+Mastt)==2))
                                       &
                      (    NoCards2(LBit,KnowMan,"Т") | (KolDost(Ruki,"Т")<=Count-1) |
                            Inn(19, (byte)15, WasCombin[1]) | (KolCrdsH (Ruki,"Т"+Mastt)==2));
               return Result;
     }


    /**
     * Chooses player 1's action. It returns a hand position from 1 to 8, 9 to exchange the trump
     * seven for the face-up card, or 10 + ID (11 to 29) to declare that combination. A declaration
     * leaves its cards in CardsComb. HodI1, HodJ1 and HodK1 are the card already led in this trick
     * and its rank and points, with "##" when player 1 leads.
     */
    public static final byte IntHod(
            String[] CaI,
            byte[] CaJ,
            byte[] CaK,
            String HodI1,
            byte HodJ1,
            byte HodK1,
            String[] LBito,
            String LKoz,
            boolean WasCombine
    ) {

        byte Result = 0;

        // C[1..5] collects the chosen combination's cards in laying order and is copied to
        // CardsComb.
        String[] C = new String[6];

        byte i;
        byte j;
        byte k;

        byte N;
        boolean B1;
        boolean B2;

        // Suit codes in scanning order, starting at index 1.
        String[] m = {
                "#", "ч", "б", "к", "п"
        };

        byte[] Res;
        // Nums holds the packed combination IDs from Is_Comb's Result[9..27], indexed 1..19.
        byte[] Nums = new byte[20];

        String Ch = "ч";
        // When leading, HodI1 is "##", so this is "#", which matches no hand card.
        String LMastHod =
                HodI1.substring(1, 2);

        // Och ≥ 65 means all 64 cards have been drawn. From then on this branch applies the strict
        // rules Touch also enforces for player 2. When leading it plays the highest non-trump
        // card.
        if (CARDS.Och >= 65 & HodI1.equals("##")) {

            Result = FindBig(CaI, CaJ, LKoz);

        } else if (!HodI1.equals("##") & CARDS.Och >= 65) {

            // Following with the led suit in hand: the lowest card of that suit when even the
            // highest cannot beat the led rank, otherwise the highest. For example, with rank 5
            // led and suit cards of ranks 2 and 4, the rank 2 card is played.
            if (Is_Mast(CaI, LMastHod) & MaxDostMast(CaI, CaJ, LMastHod) <= HodJ1) {
                Result = FindMinDostMast(CaI, CaJ, LMastHod);
            } else if (Is_Mast(CaI, LMastHod) & MaxDostMast(CaI, CaJ, LMastHod) > HodJ1) {
                Result = FindMaxDostMast(CaI, CaJ, LMastHod);
            } else if (!Is_Mast(CaI, LMastHod) & Is_Mast(CaI, LKoz)) {
                // With no card of the led suit: the highest trump if any is held, otherwise the
                // lowest card overall.
                Result = FindMaxDostMast(CaI, CaJ, LKoz);
            } else if (!Is_Mast(CaI, LMastHod) & !Is_Mast(CaI, LKoz)) {
                Result = FindSmall(CaI, CaJ);
            } else {
                Result = 1;
            }

        } else {

            // Leading without an earlier combination: pick a combination to declare
            if (!WasCombine & (HodI1.equals("##") & (CARDS.Och <= 63))) {

                // B1 stays true until a combination is picked, so the priority list below keeps
                // the first match. N holds its ID, and stays 0 when none is found.
                B1 = true;
                N = 0;

                for (i = 1; i <= 5; i++) {
                    C[i] = "##";
                }

                // StolComb is empty while leading, so Is_Comb reports only combinations complete
                // in hand.
                Res = Is_Comb(CaI, StolComb, WasCombin[1]);

                for (i = 9; i <= 27; i++) {
                    Nums[i - 8] = Res[i];
                }

                // Priority, highest first: double bezique (500), the trump sequence (250), any
                // sequence (100), four aces (100), four kings (80), the trump double marriage
                // (80), four queens (60), four jacks (40), the single bezique (40), any double
                // marriage (40), the trump marriage (40), any marriage (20) and the seven pair
                // (20).
                if (Inn(19, (byte) 11, Nums) & B1) {
                    C[1] = "Вб";
                    C[2] = "Дп";
                    C[3] = "Вб";
                    C[4] = "Дп";
                    N = (byte) 11;
                    B1 = false;
                }

                if ((Inn(19, (byte) 16, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 17, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 18, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 19, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "В" + LKoz;
                    C[2] = "Д" + LKoz;
                    C[3] = "К" + LKoz;
                    C[4] = "1" + LKoz;
                    C[5] = "Т" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 16;
                    if (LKoz.equals("б")) N = (byte) 17;
                    if (LKoz.equals("к")) N = (byte) 18;
                    if (LKoz.equals("п")) N = (byte) 19;
                    B1 = false;
                }

                // When sequences in several suits are listed, the later ifs overwrite Ch, so the
                // last suit in "ч", "б", "к", "п" order is chosen.
                if ((Inn(19, (byte) 16, Nums) | Inn(19, (byte) 17, Nums)
                        | Inn(19, (byte) 18, Nums) | Inn(19, (byte) 19, Nums)) & B1) {
                    if (Inn(19, (byte) 16, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 17, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 18, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 19, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "В" + Ch;
                    C[2] = "Д" + Ch;
                    C[3] = "К" + Ch;
                    C[4] = "1" + Ch;
                    C[5] = "Т" + Ch;
                    if (Ch.equals("ч")) N = (byte) 16;
                    if (Ch.equals("б")) N = (byte) 17;
                    if (Ch.equals("к")) N = (byte) 18;
                    if (Ch.equals("п")) N = (byte) 19;
                    B1 = false;
                }

                if (Inn(19, (byte) 15, Nums) & B1) {
                    C[1] = "Тч";
                    C[2] = "Тб";
                    C[3] = "Тк";
                    C[4] = "Тп";
                    N = (byte) 15;
                    B1 = false;
                }

                if (Inn(19, (byte) 14, Nums) & B1) {
                    C[1] = "Кч";
                    C[2] = "Кб";
                    C[3] = "Кк";
                    C[4] = "Кп";
                    N = (byte) 14;
                    B1 = false;
                }

                if ((Inn(19, (byte) 6, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 7, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 8, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 9, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "Д" + LKoz;
                    C[2] = "К" + LKoz;
                    C[3] = "Д" + LKoz;
                    C[4] = "К" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 6;
                    if (LKoz.equals("б")) N = (byte) 7;
                    if (LKoz.equals("к")) N = (byte) 8;
                    if (LKoz.equals("п")) N = (byte) 9;
                    B1 = false;
                }

                if (Inn(19, (byte) 13, Nums) & B1) {
                    C[1] = "Дч";
                    C[2] = "Дб";
                    C[3] = "Дк";
                    C[4] = "Дп";
                    N = (byte) 13;
                    B1 = false;
                }

                if (Inn(19, (byte) 12, Nums) & B1) {
                    C[1] = "Вч";
                    C[2] = "Вб";
                    C[3] = "Вк";
                    C[4] = "Вп";
                    N = (byte) 12;
                    B1 = false;
                }

                if (Inn(19, (byte) 10, Nums) & B1) {

                    // B2 is true when player 1 holds both copies of one bezique card and no copy
                    // of the other has been seen in the discards or KnowMan.
                    B2 = (KolCrdsH(CaI, "Дп") == 2)
                            & (KolCrds(LBito, KnowMan, "Вб") == 0)
                            | (KolCrdsH(CaI, "Вб") == 2)
                            & (KolCrds(LBito, KnowMan, "Дп") == 0);

                    // While Och ≤ 57 and B2 holds, the single bezique is skipped, keeping the
                    // cards for the double. For example, at Och 50 with two "Дп" and no "Вб" seen,
                    // the choice falls to a lower item.
                    if (!((CARDS.Och <= 57) & B2)) {
                        C[1] = "Вб";
                        C[2] = "Дп";
                        N = (byte) 10;
                        B1 = false;
                    }
                }

                if ((Inn(19, (byte) 6, Nums) | Inn(19, (byte) 7, Nums)
                        | Inn(19, (byte) 8, Nums) | Inn(19, (byte) 9, Nums)) & B1) {
                    if (Inn(19, (byte) 6, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 7, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 8, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 9, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "Д" + Ch;
                    C[2] = "К" + Ch;
                    C[3] = "Д" + Ch;
                    C[4] = "К" + Ch;
                    if (Ch.equals("ч")) N = (byte) 6;
                    if (Ch.equals("б")) N = (byte) 7;
                    if (Ch.equals("к")) N = (byte) 8;
                    if (Ch.equals("п")) N = (byte) 9;
                    B1 = false;
                }

                if ((Inn(19, (byte) 2, Nums) & LKoz.equals("ч")
                        | Inn(19, (byte) 3, Nums) & LKoz.equals("б")
                        | Inn(19, (byte) 4, Nums) & LKoz.equals("к")
                        | Inn(19, (byte) 5, Nums) & LKoz.equals("п")) & B1) {
                    C[1] = "Д" + LKoz;
                    C[2] = "К" + LKoz;
                    if (LKoz.equals("ч")) N = (byte) 2;
                    if (LKoz.equals("б")) N = (byte) 3;
                    if (LKoz.equals("к")) N = (byte) 4;
                    if (LKoz.equals("п")) N = (byte) 5;
                    B1 = false;
                }

                if ((Inn(19, (byte) 2, Nums) | Inn(19, (byte) 3, Nums)
                        | Inn(19, (byte) 4, Nums) | Inn(19, (byte) 5, Nums)) & B1) {
                    if (Inn(19, (byte) 2, Nums)) {
                        Ch = "ч";
                    }
                    if (Inn(19, (byte) 3, Nums)) {
                        Ch = "б";
                    }
                    if (Inn(19, (byte) 4, Nums)) {
                        Ch = "к";
                    }
                    if (Inn(19, (byte) 5, Nums)) {
                        Ch = "п";
                    }
                    C[1] = "Д" + Ch;
                    C[2] = "К" + Ch;
                    if (Ch.equals("ч")) N = (byte) 2;
                    if (Ch.equals("б")) N = (byte) 3;
                    if (Ch.equals("к")) N = (byte) 4;
                    if (Ch.equals("п")) N = (byte) 5;
                    B1 = false;
                }

                // Last in the list, so B1 is not cleared; the seven pair fills two C slots with
                // the same code.
                if (Inn(19, (byte) 1, Nums) & B1) {
                    C[1] = "7" + LKoz;
                    C[2] = "7" + LKoz;
                    N = (byte) 1;
                }

                // Trump seven in hand that is not the trump card on the table
                B2 = Is_CrdX(CaI, "7" + LKoz)
                        & !CARDS.d[64].equals("7" + LKoz);

                // Because `&` binds tighter than `|`, this reads ((face-up card is not the trump 8
                // and not the trump 9) or OBez107) and B2. After the exchange d[64] is the seven,
                // so B2 turns false and the next call goes on to the combination. The choice made
                // above is not kept, because CardsComb is written after this return.
                if ((!CARDS.d[64].equals("8" + LKoz)
                        & !CARDS.d[64].equals("9" + LKoz) | OBez107) & B2) {
                    return (byte) 9;
                }

                // Written before testing N, so CardsComb is all "##" when no combination was
                // found.
                for (i = 1; i <= 5; i++) {
                    CardsComb[i] = C[i];
                }

                // For example, the double bezique returns 21 and the seven pair 11; DrawGame038
                // treats any value of 10 or more as a declaration.
                if (N != 0) {
                    return (byte) (N + 10);
                }
            }

            // TwoInOne turns true when a reply found no special card, and sends it to the same
            // discard rules used when leading.
            boolean TwoInOne = false;

            // Reply phase while the deck still has cards, so following suit is not required yet.
            if (!HodI1.equals("##")) {

                // Against a non-trump lead, tries to win in the led suit with a card that is free
                // at Count 1, in the order ace, ten, king, queen, jack, 9, 8. Each step needs its
                // rank value (8, 7, 6, 5, 4, 3, 2) above HodJ1. For example, against "Кч" (rank 6)
                // only the ace and the ten qualify.
                if (!LKoz.equals(HodI1.substring(1, 2))) {

                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (6 > HodJ1 & Kings(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "К" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (5 > HodJ1 & Queens(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "Д" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (4 > HodJ1 & Jacks(HodI1.substring(1, 2), (byte) 1, CaI, LBito)) {
                        Result = FindCard(CaI, "В" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (3 > HodJ1 & Is_CrdX(CaI, "9" + HodI1.substring(1, 2))) {
                        Result = FindCard(CaI, "9" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }

                    if (2 > HodJ1 & Is_CrdX(CaI, "8" + HodI1.substring(1, 2))) {
                        Result = FindCard(CaI, "8" + HodI1.substring(1, 2));
                        NumTest = "A-00";
                        return Result;
                    }
                }

                // Second pass in the led suit for tens and aces only, at Count 2 and then 3.
                if (!LKoz.equals(HodI1.substring(1, 2))) {

                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 2, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "B-02";
                        return Result;
                    }

                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 2, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "B-02";
                        return Result;
                    }

                    if (7 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) 3, CaI, LBito)) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));
                        NumTest = "B-03";
                        return Result;
                    }

                    if (8 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) 3, CaI, LBito)) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));
                        NumTest = "B-03";
                        return Result;
                    }
                }

                // A non-trump ace or ten was played: take it with a trump
                if (!LKoz.equals(HodI1.substring(1, 2))
                        & (HodI1.substring(0, 1).equals("1")
                        | HodI1.substring(0, 1).equals("Т"))) {

                    // A non-trump ten or ace was led: it is taken with the cheapest trump in the
                    // order 7, 8, 9. Trump honours follow if allowed at Count 1, then Count 2.
                    if (Is_CrdX(CaI, "7" + LKoz)) {
                        Result = FindCard(CaI, "7" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    if (Is_CrdX(CaI, "8" + LKoz)) {
                        Result = FindCard(CaI, "8" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    if (Is_CrdX(CaI, "9" + LKoz)) {
                        Result = FindCard(CaI, "9" + LKoz);
                        NumTest = "C-00";
                        return Result;
                    }

                    for (j = 1; j <= 2; j++) {

                        if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Вч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Вк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Вп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Вб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Дч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Дб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Дк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Дп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Кч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Кб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Кк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Кп");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "1ч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "1б");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "1к");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "1п");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                            Result = FindCard(CaI, "Тч");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                            Result = FindCard(CaI, "Тб");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                            Result = FindCard(CaI, "Тк");
                            NumTest = "C-" + j;
                            return Result;
                        }

                        if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                            Result = FindCard(CaI, "Тп");
                            NumTest = "C-" + j;
                            return Result;
                        }
                    }
                }

                // Checks whether the hand holds a combination or part of one, which decides
                // whether cheap trumps and stronger followers are tried below.
                Res = Is_Comb(CaI, StolComb, WasCombin[1]);

                for (i = 1; i <= 8; i++) {
                    Nums[i] = Res[i];
                }

                // With a combination in hand, a non-trump lead is trumped with the 7, 8 or 9 of
                // trump first.
                if (Res[0] == 1) {

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "7" + LKoz)) {
                        Result = FindCard(CaI, "7" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "8" + LKoz)) {
                        Result = FindCard(CaI, "8" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    if ((!HodI1.substring(1, 2).equals(LKoz)) & Is_CrdX(CaI, "9" + LKoz)) {
                        Result = FindCard(CaI, "9" + LKoz);
                        NumTest = "D-00";
                        return Result;
                    }

                    // Then tries to beat the lead in its own suit with a card free at Count 2 or
                    // 3, comparing rank values with HodJ1: jack 4, queen 5, king 6, ten 7, ace 8.
                    for (j = 2; j <= 3; j++) {

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Jacks("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Jacks("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Jacks("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((4 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Jacks("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Вб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Queens("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Queens("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Queens("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((5 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Queens("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Дп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Kings("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Kings("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Kings("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((6 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Kings("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Кп");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Tens("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1ч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Tens("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1б");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Tens("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1к");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((7 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Tens("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "1п");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("ч") & Aces("ч", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тч");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("б") & Aces("б", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тб");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("к") & Aces("к", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тк");
                            NumTest = "D-" + j;
                            return Result;
                        }

                        if ((8 > HodJ1) & (HodI1.substring(1, 2).equals("п") & Aces("п", (byte) j, CaI, LBito))) {
                            Result = FindCard(CaI, "Тп");
                            NumTest = "D-" + j;
                            return Result;
                        }
                    }
                }

                TwoInOne = true;
            }

            // Reached when leading, or on a reply that matched nothing above; picks the card to
            // give away.
            if (HodI1.equals("##") | TwoInOne) {

                // Lowest non-trump cards first
                for (j = 1; j <= 3; j++) {
                    // Rank outermost (7, 8, 9), then suit order, then position. The first
                    // non-trump low card found is played. For example, with trump "ч", "8б" at
                    // position 3 and "7п" at position 6, the seven at 6 goes first.
                    for (i = 1; i <= 4; i++) {
                        for (k = 1; k <= 8; k++) {
                            if ((!m[i].equals(LKoz))
                                    & (CaI[k].substring(1, 2).equals(m[i]))
                                    & (CaJ[k] == j)) {
                                Result = (byte) k;
                                NumTest = "0-01";
                                return Result;
                            }
                        }
                    }
                }

                // Och 63 means only d[63] and d[64] remain to be drawn. The scan then ignores
                // combinations: non-trump ranks 4–6, trumps 1–6, non-trump 7–8, trumps 7–8.
                // Together with the first loop this covers every rank, so any non-empty hand
                // returns here.
                if (CARDS.Och == 63) {

                    for (j = 4; j <= 6; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if ((!m[i].equals(LKoz))
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-02";
                                    return Result;
                                }
                            }
                        }
                    }

                    for (j = 1; j <= 6; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if (m[i].equals(LKoz)
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-03";
                                    return Result;
                                }
                            }
                        }
                    }

                    for (j = 7; j <= 8; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if ((!m[i].equals(LKoz))
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-04";
                                    return Result;
                                }
                            }
                        }
                    }

                    for (j = 7; j <= 8; j++) {
                        for (i = 1; i <= 4; i++) {
                            for (k = 1; k <= 8; k++) {
                                if (m[i].equals(LKoz)
                                        & (CaI[k].substring(1, 2).equals(m[i]))
                                        & (CaJ[k] == j)) {
                                    Result = (byte) k;
                                    NumTest = "0-05";
                                    return Result;
                                }
                            }
                        }
                    }
                }

                // Otherwise non-trump honours are given away when free at Count 1, 2, then 3, in
                // the order jack, queen, king per suit.
                for (j = 1; j <= 3; j++) {

                    if ((!LKoz.equals("ч")) & Jacks("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Jacks("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Jacks("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Jacks("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Queens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Queens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Queens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Queens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Kings("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Kings("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Kings("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "1-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Kings("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "1-" + j;
                        return Result;
                    }
                }

                // Then the 7, 8 or 9 of trump.
                for (j = 1; j <= 3; j++) {
                    for (i = 1; i <= 4; i++) {
                        for (k = 1; k <= 8; k++) {
                            if (m[i].equals(LKoz)
                                    & (CaI[k].substring(1, 2).equals(m[i]))
                                    & (CaJ[k] == j)) {
                                Result = (byte) k;
                                NumTest = "2-00";
                                return Result;
                            }
                        }
                    }
                }

                // Then non-trump tens and aces at Count 1 to 3.
                for (j = 1; j <= 3; j++) {

                    if ((!LKoz.equals("ч")) & Tens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Tens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Tens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Tens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Aces("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Aces("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Aces("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "3-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Aces("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "3-" + j;
                        return Result;
                    }
                }

                // Then trump honours, tens and aces at Count 1 to 3.
                for (j = 1; j <= 3; j++) {

                    if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "4-" + j;
                        return Result;
                    }

                    if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "4-" + j;
                        return Result;
                    }
                }

                // Count 4 is the loosest threshold: at it Marri always passes and the "held ≤
                // Count − 1" tests accept up to three related cards. Non-trump cards are tried
                // first, then trumps.
                for (j = 4; j <= 4; j++) {

                    if ((!LKoz.equals("ч")) & Jacks("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Jacks("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Jacks("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Jacks("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Queens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Queens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Queens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Queens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Kings("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Kings("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Kings("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Kings("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Tens("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Tens("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Tens("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Tens("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("ч")) & Aces("ч", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("б")) & Aces("б", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("к")) & Aces("к", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "5-" + j;
                        return Result;
                    }

                    if ((!LKoz.equals("п")) & Aces("п", (byte) j, CaI, LBito)) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "5-" + j;
                        return Result;
                    }
                }

                for (j = 4; j <= 4; j++) {

                    if (Jacks("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Вч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Вк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Вп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Jacks("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Вб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Дч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Дб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Дк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Queens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Дп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Кч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Кб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Кк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Kings("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Кп");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "1ч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "1б");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "1к");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Tens("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "1п");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("ч", (byte) j, CaI, LBito) & LKoz.equals("ч")) {
                        Result = FindCard(CaI, "Тч");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("б", (byte) j, CaI, LBito) & LKoz.equals("б")) {
                        Result = FindCard(CaI, "Тб");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("к", (byte) j, CaI, LBito) & LKoz.equals("к")) {
                        Result = FindCard(CaI, "Тк");
                        NumTest = "6-" + j;
                        return Result;
                    }

                    if (Aces("п", (byte) j, CaI, LBito) & LKoz.equals("п")) {
                        Result = FindCard(CaI, "Тп");
                        NumTest = "6-" + j;
                        return Result;
                    }
                }

                // Nothing qualified: position 1 is played.
                Result = 1;

                NumTest = "X-00";

                return Result;
            }
        }

        // Reached from the Och ≥ 65 branch with the position it chose.
        return Result;
    }

    /**
     * Returns a new array of K + 1 slots holding Sets[1..K], with N added in the first zero slot
     * when N is not already present. A full set or a duplicate N returns an unchanged copy. Sets
     * is not modified, so callers must reassign. For example, Include(3, {_, 3, 0, 0}, 5) gives
     * {_, 3, 5, 0}.
     */
    public static final byte[] Include(

            int K, byte[] Sets, byte N

    ) {


        byte[] Result =

                new byte[K + 1];


        byte i;

        boolean B1 = false;


        // Slot 0 is neither copied nor read, keeping the 1-based convention used by every set
        // here.
        for (i = 1; i <= K; i++) {

            Result[i] =


                    Sets[i];


        }


        // Membership check before insertion, so a position or ID is never stored twice.
        for (i = 1; i <= K; i++) {

            if (Sets[i] == N) {

                B1 = true;
            }


        }


        if (

                !B1

        ) {


            for (i = 1; i <= K; i++) {


                if (Result[i] == 0) {

                    Result[i] = N;


                    // Returns straight after the first fill, so only one empty slot receives N.
                    return Result;

                }


            }


        }


        return Result;


    }

    /**
     * Returns a 21-slot copy of Sets[1..20] with every slot equal to N set to 0. The gap is not
     * closed, so a later Include fills it first.
     */
    public static final byte[] Exclude(

            byte[] Sets, byte N

    ) {


        byte[] Result =

                new byte[21];


        byte i;


        for (i = 1; i <= 20; i++) {

            Result[i] =


                    Sets[i];


        }


        for (i = 1; i <= 20; i++) {

            if (Sets[i] == N) {

                Result[i] = 0;


            }


        }


        return Result;


    }


    /**
     * True when N occurs in Sets[1..K], stopping at the first hit. Because empty slots are 0,
     * Inn(K, 0, Sets) is true for any set with a free slot.
     */
    public static final boolean Inn(
            int K,
            byte N,
            byte[] Sets

    ) {


        boolean Result = false;


        byte i;


        for (i = 1; i <= K; i++) {


            if (Sets[i] == N) {

                Result = true;


                break;


            }


        }


        return Result;


    }

    /**
     * Writes the error text for CARDS.GLog into player 2's hand area. Touch sets GLog to 1 when
     * player 2 does not follow suit, and to 2 when player 2 does not trump, once the deck is
     * empty.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn,
                                         Activity activityDiD,
                                         String Pack
    ) {

        String S = "";

        // Any other GLog value leaves S empty.
        if (CARDS.GLog == 1) {

            S = CARDS.GetStr("L_Err1_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );

        }

        if (CARDS.GLog == 2) {

            S = CARDS.GetStr("L_Err2_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );

        }

        if (CARDS.GLog == 3)

        {
            S = CARDS.GetStr("L_Deb_Err3_",
                    CARDS.W_L,
                    activityDiD,
                    Pack

                    );


        }


        CARDS.DrawErManX(BMIn, CARDS.Ka[2],
                CARDS.Kb[2],
                CARDS.Kc[2],
                S

        );


        return BMIn;

    }


	
	/**
	 * Draws one frame of the game and advances the state machine, returning the drawn bitmap.
	 * Phases: CARDS.XX 0 is a new deal, 1 is player 1 to move and 2 is player 2 to move. 3 is the
	 * trick on the table, 31/32 deal a card to player 1 or 2, and 33 is the trump-seven exchange.
	 * 41/42 are combinations for player 1 or 2, and 5 is the deal result. Setting CARDS.Move
	 * launches a card flight that later calls advance; when the card lands, the arrival handlers
	 * below update the hands and choose the next phase.
	 */
	public static final Bitmap DrawGame038(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){

		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		
		// Every frame starts from the full background, so each phase redraws everything it needs.
		c.drawBitmap(CARDS.BMBG,  0,  0,   null);
		
        byte i,j,k;
        int[] LKoIm = new int[10];
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[10];
		Cards1.CaJ = new byte[10];
        Cards1.CaK = new byte[10];

        String startLabel = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD,  Pack);
        String takeSevenLabel = CARDS.GetStr("L_Zam7_", CARDS.W_L, activityDiD,  Pack);
        String showCombLabel = CARDS.GetStr("L_ShowComb_", CARDS.W_L, activityDiD,  Pack);
        String makeCombLabel = CARDS.GetStr("L_BezMake_", CARDS.W_L, activityDiD,  Pack);
        String nextLabel = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD,  Pack);
        String menuLabel = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD,  Pack);
        
        // NadoWait pauses at the start of the next frame and is then cleared: 1 pauses 1 s, 2
        // pauses 0.3 s, and 3 pauses 2 s, which the combination scoring sets so the laid cards
        // stay visible. The sleep blocks the calling thread.
        if (CARDS.NadoWait==1){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
        CARDS.NadoWait = 0;}

        if (CARDS.NadoWait==2){
        try {Thread.sleep(300);} catch (InterruptedException e) {}
        CARDS.NadoWait = 0;
        }
        
        if (CARDS.NadoWait==3){
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {}
            CARDS.NadoWait = 0;
            }

        // Phase 0 starts a deal. YY = 1 also resets the totals and YY = 2 continues after a
        // finished game. YY = 0 then draws the same deal again.
        if (CARDS.XX == 0) {
/* ********** ********** ********** ********** ********** ********** 
*                                          
*                              0:Начало игры
*                                         
********** ********** ********** ********** ********** ********** */
        if (CARDS.YY == 1) {//Начальные установки на игру (только при первой раздаче дела)
            // First deal of a game: game totals, the Pula value and Win start over. N1 alternates
            // with the deal counter: a counter of 0 gives (0 + 1) % 2 + 1 = 2 and 1 gives 1.
            for (i = 1; i <= 2; i++) {Geld[i] = 0;}
            CARDS.Pula = 1;
            Win = 0;
            if (GAMES.AcGameOn == false) {N1 = (byte)( (CARDS.Kon[CARDS.NPlayer] + 1)%2 + 1);}
                                else {N1 = (byte)( (CARDS0.AcGame.KonL + 1)%2 + 1);}

        }
        
        // Every later deal increments Pula and gives the lead to the player who lost the last
        // deal: Win 1 makes player 2 lead.
        if (CARDS.YY == 2) { //Если продолжать игру после партии
        CARDS.Pula++;
        if (Win == 1) {N1 = 2;}
                 else {N1 = 1;}
        }

        CARDS.Names[1] = "PC";
        if (GAMES.AcGameOn == false)  {CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];}
                          else  {CARDS.Names[2] = GAMES.AcUser.Nick;}
        
        // Shuffles only while YY ≥ 1. YY is cleared below, so repeated phase-0 frames redeal the
        // same d[] without reshuffling.
        if (CARDS.YY >= 1) b1();
                                  
        //Первоначальное формирование массива 2*9 карт
        for (i=1; i <=9; i++) {
        // Both hands get nine slots; the ninth stays "##" as room for the card taken in the trump
        // exchange.
        CARDS.cards_i[1][i] = "##";
        CARDS.cards_j[1][i] = 99;
        CARDS.cards_k[1][i] = 99;}
        for (i=1; i <=9; i++) {
        CARDS.cards_i[2][i] = "##";
        CARDS.cards_j[2][i] = 99;
        CARDS.cards_k[2][i] = 99;}
        //Отбитые карты
        for (i=1; i <=64; i++) {CARDS.Bito[i] = "##";}
        
        //Первоначальное формирование массива 2*8 карт, всего разложено 16 карт, формируем массив
        //из карт 1-8 Первый игрок, 9-16 - второй
        for (i = 1; i <= 8; i++) {
            // Player 1 takes d[1..8] and player 2 takes d[9..16]; d[17..63] form the deck and
            // d[64] is the face-up trump card.
            CARDS.cards_i[1][i] = CARDS.d[i];
            CARDS.cards_j[1][i] = CARDS.e[i];
            CARDS.cards_k[1][i] = CARDS.q[i];
        }
        for (i = 9; i <= 16; i++) {
            CARDS.cards_i[2][i-8] = CARDS.d[i];
            CARDS.cards_j[2][i-8] = CARDS.e[i];
            CARDS.cards_k[2][i-8] = CARDS.q[i];
        }

        // Porydok's count overwrites this a few lines below.
        for (i = 1; i <= 2; i++) {CARDS.Kol_Cards[i] = 8;} //В каждой колоде по 8 карт
        // Lets the result phase add this deal to the totals and send the statistics once.
        CARDSIND.WasStatInd = false;      //Не писалась статистика в сеть
        for (j = 1; j <= 2; j++) {for (i = 1; i <= 14; i++) {Statistic[j][i]=0;}} //Обнуление статистики
        CARDS.YY = 0;
        ZZ = 1; //Первоначальная установка
        for (i = 1; i <= 2; i++) {DSco[i] = 0;} //Обнуление очков за сдачу
        // Trump is the suit code of the face-up card d[64].
        CARDS.Koz = CARDS.d[64].substring(1, 2); //Масть козырная
        // Index of the next card to draw: 17 right after the deal, and 65 once d[64] has been
        // taken.
        CARDS.Och = 17;      //Очередь после первой раздачи
        // Next free slot in CARDS.Bito for cards from finished tricks.
        CARDS.Och_Bito = 1;  //Нет бито (номер позиции в массиве Bito)
        OchKnow = 1;   //При первоначальном расчете 1-я очередь (колода)
        NumTest = "";  //При первоначальном расчете нет вычисляемой карты
        CARDS.Num_h = 1;     //1-й ход
        CARDS.Move = false;  //При первоначальном расчете картинка не перемещается
        CARDS.Number_Hod = 1;   //Заход с 1-го хода
        Win = 0;       //При первоначальном расчете нет ни победы, ни поражения
        // FHod, Hod and HodWas all start with the leader; Hod later holds the winner of each
        // trick.
        CARDS.FHod = N1; //Первый ход при первоначальном расчете - тот, кто определен при начале игры
        CARDS.Hod = N1;  //Текущий ход
        CARDS.HodWas = N1; //Кто последним ходил
        WasBulk = false; //Не было еще оповещения об окончании колоды
        CARDS.RedItog = false; //Нет отрисовки итогов
        CARDS.CanToMenu = false; //Выход в меню запрещен
        WasComb = false; //Комбинации в этой сдаче не сброшены
        CARDS.XX = 0;          //Новая сдача
        
        //Обнуление данных о всех комбинациях.
        for (i = 1; i <= 5; i++) { StolComb[i] = "##"; } //5 карт возможно
        // KnowMan lists cards player 2 has revealed, which the computer counts as out of its
        // reach.
        for (i = 1; i <= 48; i++) { KnowMan[i] = "##"; } //48 карт
        for (i = 1; i <= 19; i++) { WasCombin[1][i] = 0; }
        for (i = 1; i <= 19; i++) { WasCombin[2][i] = 0; }

        for (i = 1; i <= 9; i++) { ChooseI[i] = "##";
                                   ChooseJ[i] =   99;
                                   ChooseK[i] =   99;}
        for (i = 1; i <= 2; i++) { CARDS.Karta_Hod[i] = "##";
                                   CARDS.Dost_Hod[i] =   99;
                                   CARDS.Dost_HodQ[i] =  99;}
           
        BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 2; j++) { 
            // Porydok returns each hand rearranged, with its count; the result replaces slots 1..8
            // before drawing. Player 2's hand (j == 2) is drawn face up.
            Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
            for (i = 1; i <= 8; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                      CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                      CARDS.cards_k[j][i] = Cards1.CaK[i];
                                      CARDS.Kol_Cards[j] =  Cards1.KolC;}
        BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);};

        CARDS.GSound = "S_TasoKo";
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {}

        for (i = 1; i <= 2; i++) {
            BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
        }; //отобразить игроков
        
        // Button 7 starts the deal, which Touch handles while XX is 0; the menu button is drawn
        // disabled.
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, startLabel, "", "", "red", 0, true);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack);
        //========== ******************************* ==========
        for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, CARDS.M1);};
        //А теперь колода
        BMIn = Go_koloda(BMIn, CARDS.d[64], "##",   "##",   CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
        // The phase-0 frame ends here; XX stays 0 until Touch starts play.
        return BMIn;
        }   //Конец блока XX = 0 (НАЧАЛО ИГРЫ)
/* ********** ********** ********** ********** ********** ********** ********** ********** */

/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                         
*                           2: Ожидание выбора карты игроком 2
*                                          
********** ********** ********** ********** ********** ********** ********** ********** */
        if (CARDS.XX == 2 & CARDS.YY == 0) { 
            // Player 2's turn: redraws the hands and, when player 1 led, player 1's card on the
            // table.
            BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            if (CARDS.Hod == 1) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[1], CARDS.jhod[1]);} //Отрисовка карты первого хода
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            
            //Можно объявить комбинацию или нельзя?
            if      (Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2])[0] == 1 & CARDS.Och <= 63 & CARDS.Hod == 2 & WasComb == false) 
                    {SC = true; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, showCombLabel, "", "", "red", 0, SC);}
                    else  
                    {SC = false; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, SC);}

            //Проверка - может ли 2-й обменять козырную 7?
            Z7 = (Is_CrdX(CARDS.cards_i[2], "7" + CARDS.Koz) & !CARDS.d[64].equals("7" + CARDS.Koz) & CARDS.Och <= 64) == true & CARDS.Hod == 2;
            //Обменять козырную 7 на открытый козырь колоды
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            // The declare button was drawn only when player 2 holds a combination, at least two
            // deck cards remain (Och ≤ 63), it is player 2's turn and nothing was declared this
            // turn. The exchange button needs the trump seven in hand and a face-up card that is
            // not that seven.
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
            //Отобразить ошибки на экране
            if (CARDS.GLog != 0) {BMIn = DrawErMan(BMIn, activityDiD, Pack);}; //=======================================================================
            // The Niz3 slot shows DSco, the running deal score.
            for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
        } //Конец блока xx = 2 & yy = 0 (ИГРОК 2 ВЫБИРАЕТ КАРТУ)
/* ********** ********** ********** ********** ********** ********** ********** ********** */



/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                      
*               1/2: Выбрана карта для хода (1 - компьютер, 2 - игрок)
*                                       
********** ********** ********** ********** ********** ********** ********** ********** */
        if ( (CARDS.XX == 1 & CARDS.Move == false & CARDS.YY == 1) | (CARDS.XX == 2 & CARDS.Move == false & CARDS.YY == 1) ) {
              // Launches the chosen card's flight once YY is 1: for player 1 on entry, for player
              // 2 after Touch validated the tap.
              i = 1;
              // IntHod's result is a position, or a code that switches the phase before any card
              // flies.
              if (CARDS.XX == 1) { i = IntHod
              (CARDS.cards_i[1], CARDS.cards_j[1], CARDS.cards_k[1], CARDS.Karta_Hod[1], CARDS.Dost_Hod[1], CARDS.Dost_HodQ[1], CARDS.Bito, CARDS.Koz, WasComb);
              // The exchange code moves to phase 33 with YY 1, so the inner block below is skipped
              // for this frame.
              if(i == 9)  { CARDS.XX = 33; CARDS.YY = 1;} //ОБМЕН КОЗЫРНОЙ СЕМЕРКИ !!!!
              // A declaration moves to phase 41 with ZZ 1, so laying starts on the next frame.
              if(i >= 10) { CARDS.XX = 41; ZZ = 1;} //ИДЕТ ПРИЛОЖЕНИЕ !!!!
					}; if (CARDS.XX == 2) {i = CARDS.Num_Click;};
             
              if (CARDS.XX == 1 | CARDS.XX == 2) {
                // Positions are taken before the card is removed, so the flight starts from the
                // tapped card's current place.
                LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
                CardFly = CARDS.cards_i[CARDS.XX][i]; //Карта, которая летит
                // Player 1's hand is face down, so its card starts from the middle of the hand
                // area.
                if (CARDS.XX == 1) {CARDS.x_FlyCard =                         CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}   
                if (CARDS.XX == 2) {CARDS.x_FlyCard =                         LKoIm[i];};
                CARDS.y_FlyCard =                       CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // ihod/jhod[XX] is the table spot where that player's card lands.
                CARDS.x_FlyTo =   CARDS.ihod[CARDS.XX];  CARDS.y_FlyTo =   CARDS.jhod[CARDS.XX];
                ChooseI[1] = CARDS.cards_i[CARDS.XX][i];
                ChooseJ[1] = CARDS.cards_j[CARDS.XX][i];
                ChooseK[1] = CARDS.cards_k[CARDS.XX][i];
                
                // Records the led suit; the rules checks read the suit from Karta_Hod, not from
                // this field.
                CARDS.Mast_Hod = CARDS.cards_i[CARDS.XX][i].substring(1, 2); //Масть, которой ходили
					
                // The hand slot is emptied and Porydok closes the gap; all nine slots are copied
                // back.
                CARDS.cards_i[CARDS.XX][i] = "##"; //Карты сдвигаем, чтобы не было пробелов
                CARDS.cards_j[CARDS.XX][i] =  99;
                CARDS.cards_k[CARDS.XX][i] =  99;
                Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2, CARDS.Koz);
                for (i=1; i<=9; i++) {CARDS.cards_i[CARDS.XX][i] = Cards1.CaI[i];
								      CARDS.cards_j[CARDS.XX][i] = Cards1.CaJ[i];
									  CARDS.cards_k[CARDS.XX][i] = Cards1.CaK[i];
									  CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;}
				for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j],  (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
			 
				// From here the animation block moves the card on every frame until it lands.
				CARDS.Move = true; //Перемещается картинка!!!!
				// Playing a card ends the turn's declaration, so the next turn may declare again.
				WasComb = false;
              BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
              BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
              BMIn = TablizaN1(BMIn, activityDiD, Pack); //================= Таблица оз.
              for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
          }            
      }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                          
*          31/32: Idet razdacha kart odnomu/drugomu (neobhodimyj vozvrat: otkuda pololzhit v massiv)
*                                         
********** ********** ********** ********** ********** ********** ********** ********** */
        if ((CARDS.XX == 31 | CARDS.XX == 32) & (CARDS.Move == false)) {
                // Deal phase: 31 gives a card to player 1 and 32 to player 2.
                j = (byte) (CARDS.XX - 30);
                // The card is read at Och and Och is advanced before the flight, so the deck count
                // drops at once.
                ChooseI[1] = CARDS.d[CARDS.Och];    //Карта из колоды, которую затем положить в руку
                ChooseJ[1] = CARDS.e[CARDS.Och];
                ChooseK[1] = CARDS.q[CARDS.Och];
                CARDS.Och++;                                
                CardFly = ChooseI[1];   //Карта, которая летит
                // Player 1's card flies as a back; "00" selects Card_B in the animation block.
                if (j == 1) {CardFly = "00";} //Компьютеру карта летит рубашкой вверх
                // Cards fly from the top of the deck pile to the middle of the receiving hand
                // area.
                CARDS.x_FlyCard = CARDS.Xa + P(12);
                CARDS.y_FlyCard = CARDS.Xb + P(70);
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                if (j == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + ( CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard / 2; CARDS.y_FlyTo = CARDS.Kb[1];}
                if (j == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + ( CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard / 2; CARDS.y_FlyTo = CARDS.Kb[2];}
                CARDS.Move = true; //Перемещается картинка!!!!
        }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           42: Игрок выкладывает комбинацию
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX == 42 & ZZ == 0) {
			// Player 2 is laying a combination: redraws the hands and the table slots filled so
			// far.
			BMIn = CARDS.Popup(BMIn);
			for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            // Only occupied slots are drawn, each at its XCo/YCo spot.
            for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
            
         //Можно приложить комбинацию или нельзя?
            if      (Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2])[28] == 1 & CARDS.Och <= 63) 
                    {DC = true; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);}
                    else  
                    {DC = false; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, DC);}

         //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            // The exchange is off during laying. The make-combination button was enabled only when
            // the table holds a complete combination and Och ≤ 63.
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Выкладка комбинации: выбор карты
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if ((CARDS.XX == 41 & ZZ == 1 & CARDS.Move == false) | (CARDS.XX == 42 & ZZ == 1 & CARDS.Move == false)) {
			// Lays the next combination card: player 1 takes it from CardsComb, player 2 from the
			// tapped position.
			i = 1;
			if (CARDS.XX == 41) { 
                // 6 stands for "no free slot". The loop stops by setting j to 6 once it finds the
                // first empty slot.
                CARDS.YY = 6; //Первый свободный номер для вставки комбинации
                for (j = 1; j <= 5; j++) {if (StolComb[j].equals("##")) {CARDS.YY = j; j = 6;};};
            // All five slots full: go to scoring, with YY on the last slot.
            if (CARDS.YY == 6) {ZZ = 2; CARDS.YY = 5;}
            else {
                // The next planned card is placed by position in player 1's hand. A "##" entry
                // means the plan is complete: go to scoring with YY on the last laid slot. For
                // example, a marriage fills slots 1 and 2, then CardsComb[3] is "##", so YY
                // becomes 2.
                if (!CardsComb[CARDS.YY].equals("##")) {i = FindCard(CARDS.cards_i[1], CardsComb[CARDS.YY]);}
                       else {ZZ = 2; CARDS.YY--;}
                 };
               }
			// Num_Click was set and validated by Touch.
			if (CARDS.XX == 42) {i = CARDS.Num_Click;}
            if (CARDS.XX == 41 | CARDS.XX == 42) 
            if (ZZ == 1) {
                  // XX − 40 turns the phase 41/42 into the player number 1/2.
                  LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX - 40], CARDS.Kc[CARDS.XX - 40], CARDS.Kb[CARDS.XX - 40], CARDS.Kol_Cards[CARDS.XX - 40]);
                  CardFly = CARDS.cards_i[CARDS.XX - 40][i]; //Карта, которая летит
                  if (CARDS.XX == 41) {CARDS.x_FlyCard =                         CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}   
                  if (CARDS.XX == 42) {CARDS.x_FlyCard =                         LKoIm[i];};
                  CARDS.y_FlyCard =                       CARDS.Kb[CARDS.XX - 40];
                  CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                  
                  // YY is recomputed as the first free slot, which is where this card will land.
                  for (j = 1; j <= 5; j++) {if (StolComb[j].equals("##")) {CARDS.YY = j; j = 6;};}; //Первый свободный номер для вставки комбинации
                  
                  // The card flies to that slot, and YY keeps the slot number for the arrival
                  // handler.
                  CARDS.x_FlyTo =   XCo[CARDS.YY];   CARDS.y_FlyTo =   YCo[CARDS.YY];
                  ChooseI[1] = CARDS.cards_i[CARDS.XX - 40][i];
                  ChooseJ[1] = CARDS.cards_j[CARDS.XX - 40][i];
                  ChooseK[1] = CARDS.cards_k[CARDS.XX - 40][i];
                                  
                  // The card leaves the hand now and stays on the table until scoring returns it.
                  CARDS.cards_i[CARDS.XX - 40][i] = "##"; //Карты сдвигаем, чтобы не было пробелов
                  CARDS.cards_j[CARDS.XX - 40][i] =  99;
                  CARDS.cards_k[CARDS.XX - 40][i] =  99;
                  Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX - 40], CARDS.cards_j[CARDS.XX - 40], CARDS.cards_k[CARDS.XX - 40], (byte)0, (byte)2, CARDS.Koz);
                  for (i=1; i<=9; i++) {CARDS.cards_i[CARDS.XX - 40][i] = Cards1.CaI[i];
							      CARDS.cards_j[CARDS.XX - 40][i] = Cards1.CaJ[i];
									CARDS.cards_k[CARDS.XX - 40][i] = Cards1.CaK[i];
									           CARDS.Kol_Cards[CARDS.XX-40] = Cards1.KolC;}
                  		 		  
                  for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j],  (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}

                  // Both buttons stay off while the card is in flight.
                  CARDS.Move = true; //Перемещается картинка!!!!
                  BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                  BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
                  BMIn = TablizaN1(BMIn, activityDiD, Pack); //================= Таблица оз.
                  for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
              }
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Комбинация выложена - формирование комбинации
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX >= 41 & CARDS.XX <= 42 & ZZ == 2) {
			
    		// Scoring frame: draws everything, then lets MakeComb read the table and add the
    		// points.
    		BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
            
      //Приложить комбинацию больше нельзя
            DC = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);

      //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
      //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
    	
		//Сформировать комбинацию
			  BMIn = MakeComb(BMIn, (byte) (CARDS.XX - 40), StolComb, activityDiD, Pack);
			  // The next frame pauses 2 s before the cards start back.
			  CARDS.NadoWait = 3; //Ждать время, пока сформируется комбинация
			  // ZZ 3 returns the laid cards to the hand one at a time, starting with slot YY.
			  ZZ = 3;
			  // Blocks another declaration until a card is played.
			  WasComb = true;
			  CARDS.Invalidate = true;
    		return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Карты комбинации возвращаются со стола в руку
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX >= 41 & CARDS.XX <= 42 & CARDS.Move == false & ZZ == 3) {
			
			// Return frame: redraws everything, then launches the card in slot YY back to the
			// hand.
			BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
         //Приложить комбинацию нельзя
            DC = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);

         //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
		
			// The slot is cleared before the flight, so later frames do not draw the card twice.
			CARDS.Move = true;
				CardFly = StolComb[CARDS.YY];
				StolComb[CARDS.YY] = "##";
				CARDS.x_FlyCard =                         XCo[CARDS.YY];   
                CARDS.y_FlyCard =                         YCo[CARDS.YY];
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // Returning cards land in the middle of the owner's hand area; the landing handler
                // puts them back into the hand.
                CARDS.x_FlyTo =   CARDS.Ka[CARDS.XX - 40] + (CARDS.Kc[CARDS.XX - 40] - CARDS.Ka[CARDS.XX - 40])/2 - CARDS.WCard/2;  
                CARDS.y_FlyTo =                 CARDS.Kb[CARDS.XX - 40];

         for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                            
*  3: Обе карты взятки лежат на столе, ожидание подтверждения
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 3 & CARDS.YY == 0) { //Фаза 3 - карты лежат на столе
    	// Trick complete: player 2 confirms with Ok, and Touch then sets YY to 1.
    	BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
        // The first card of the trick is drawn at the spot of the player who led (HodWas), and the
        // second at the other player's spot.
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[CARDS.HodWas], CARDS.jhod[CARDS.HodWas]);
        j = 1; if (CARDS.HodWas == 1) {j = 2;}
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[2], CARDS.ihod[j], CARDS.jhod[j]);
        for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
             BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  "Ok", "", "", "red", 0, true);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack); //=============== Таблица оз.
	 for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
    //А теперь колода
    BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
    return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           33/1: Открытый козырь из колоды летит в руку
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 33 & CARDS.YY == 1 & CARDS.Move == false) {
        // Exchange step 1: the face-up card flies from the deck to the exchanging player's hand.
        ChooseI[1] = CARDS.d[64];
        ChooseJ[1] = CARDS.e[64];
        ChooseK[1] = CARDS.q[64];
        // The face-up slot is emptied during the exchange and receives the seven in step 2.
        CARDS.d[64] = "##";
        CardFly = ChooseI[1];    //Карта, которая летит
        CARDS.x_FlyCard = CARDS.Xa + P(12); CARDS.y_FlyCard = CARDS.Xb + P(40);
        CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
        // Hod is the player exchanging, which is whoever is to move when the exchange starts.
        if (CARDS.Hod == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard/2; CARDS.y_FlyTo = CARDS.Kb[1];}
        if (CARDS.Hod == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard/2; CARDS.y_FlyTo = CARDS.Kb[2];}
        CARDS.Move = true; //Перемещается картинка!!!!
    }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              33/2: Козырная семерка уходит из руки в колоду
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 33 & CARDS.YY == 2 & CARDS.Move == false) {
        // Exchange step 2, after a 0.5 s pause: the trump seven leaves the hand.
        try { Thread.sleep(500); } catch (InterruptedException e) {}
        
        // The trump seven always has rank 1 and 0 points, matching b1's values.
        ChooseI[1] = "7" + CARDS.Koz; //Козырная семерка
        ChooseJ[1] = 1;
        ChooseK[1] = 0;

        // Positions are needed only for player 2, whose seven leaves from its own slot; player 1's
        // seven leaves from the middle.
        if (CARDS.Hod == 2) {LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);}
                 
        j = CARDS.Hod;
        // With both trump sevens in hand this takes the higher position.
        byte nx = FindCard(CARDS.cards_i[j], ChooseI[1]);
             
        CARDS.cards_i[j][nx] = "##";           //Карты сдвигаем, чтобы не было пробелов
        CARDS.cards_j[j][nx] =  99;
        CARDS.cards_k[j][nx] =  99;
        Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
        for (byte k2=1; k2<=9; k2++) {CARDS.cards_i[j][k2] = Cards1.CaI[k2];
                                      CARDS.cards_j[j][k2] = Cards1.CaJ[k2];
                                      CARDS.cards_k[j][k2] = Cards1.CaK[k2];
                                      CARDS.Kol_Cards[j] = Cards1.KolC;}
                 
        CardFly = ChooseI[1];    //Карта, которая летит
        if (CARDS.Hod == 1) {CARDS.x_FlyCard =                     CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}
        if (CARDS.Hod == 2) {CARDS.x_FlyCard =                     LKoIm[nx];}
        CARDS.y_FlyCard =                         CARDS.Kb[CARDS.Hod];
        CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
        // It lands where the face-up card was; arrival writes it into d[64].
        CARDS.x_FlyTo = CARDS.Xa + P(12); CARDS.y_FlyTo = CARDS.Xb + P(40);

        CARDS.Move = true; //Перемещается картинка!!!!
    } 
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              3: Карты взятки по одной уходят к взявшему
* 
* ********** ********** ********** ********** ********** ********** ********** ********** */
         if (CARDS.XX == 3 & CARDS.YY >= 1 & CARDS.Move == false) {
              // Trick removal: YY 1 flies the first card and YY 2 the second, each from where it
              // was drawn on the table.
              CardFly = CARDS.Karta_Hod[CARDS.YY];
              i = 1;
              if (CARDS.YY == 1) {CARDS.x_FlyCard = CARDS.ihod[CARDS.HodWas]; CARDS.y_FlyCard = CARDS.jhod[CARDS.HodWas];}
              if (CARDS.YY == 2) {if (CARDS.HodWas == 1) {i = 2;} else {i = 1;}}
              if (CARDS.YY == 2) {CARDS.x_FlyCard = CARDS.ihod[i]; CARDS.y_FlyCard = CARDS.jhod[i];}
              CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
              // The trick slot is cleared, so the table redraw during flight skips it.
              CARDS.Karta_Hod[CARDS.YY] = "##";
              CARDS.Dost_Hod[CARDS.YY] = 99;
              CARDS.Dost_HodQ[CARDS.YY] = 99;
              // Each removed card goes to the discard list, which IntHod's counts read.
              CARDS.Bito[CARDS.Och_Bito] = CardFly;
              CARDS.Och_Bito++;
              //Взятка уходит за край экрана со стороны взявшего
              if (CARDS.Hod == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard/2; CARDS.y_FlyTo = -CARDS.HCard;}
              // Hod already holds the trick winner. The cards fly off the top edge for player 1
              // and to the bottom edge Hi for player 2.
              if (CARDS.Hod == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard/2; CARDS.y_FlyTo = Hi;}
              CARDS.Move = true; //Перемещается картинка!!!!
        }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              Идет ролик, где что-то двигается и нет ответа
* 
* ********** ********** ********** ********** ********** ********** ********** ********** */
    if (((CARDS.XX >= 1  & CARDS.XX <= 3)  & CARDS.Move == true)  |
        ((CARDS.XX >= 41  & CARDS.XX <= 42)  & CARDS.Move == true)  |
         (CARDS.XX >= 31  & CARDS.XX <= 32)  & CARDS.Move == true  |
        (CARDS.XX == 33 & CARDS.YY >= 1 &  CARDS.Move == true)) {
    	// Shared frame for every card in flight: redraws the table, then moves the card.
    	BMIn = CARDS.Popup(BMIn);
        for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
        // Trick phases show the cards on the table, each at its player's spot.
        if  ((CARDS.XX >= 1  & CARDS.XX <= 3 ) ) {if (!CARDS.Karta_Hod[1].equals("##")) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[CARDS.HodWas], CARDS.jhod[CARDS.HodWas]);}
        	i = 1; if (CARDS.HodWas == 1) {i = 2;} if (!CARDS.Karta_Hod[2].equals("##")) { BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[2], CARDS.ihod[i], CARDS.jhod[i]);}}
        // Combination phases show the laid slots instead.
        if  ((CARDS.XX >= 41 & CARDS.XX <= 42 ) ) {for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}}}
        String ls = "Ok";
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, ls, "", "", "red", 0, false);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack); //============= Таблица оз.
        for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
//А теперь колода
        BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);

    	//Сдвиг летящей карты вдоль прямой от начальной точки к конечной
        for (i = 1; i <= (CARDS.O_Speed - 1)*10 + 1; i++) {
        // Moves one pixel per step along the longer axis and derives the other coordinate by
        // integer interpolation. O_Speed sets the step count: 3 gives (3 − 1) × 10 + 1 = 21 pixels
        // per frame. At the last step the fraction is exactly 1, so the card lands on the target.
        if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.x_FlyTo >= CARDS.x_FlyFrom) {CARDS.x_FlyCard++; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)*(CARDS.x_FlyCard - CARDS.x_FlyFrom)/(CARDS.x_FlyTo - CARDS.x_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.x_FlyTo <  CARDS.x_FlyFrom) {CARDS.x_FlyCard--; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)*(CARDS.x_FlyCard - CARDS.x_FlyFrom)/(CARDS.x_FlyTo - CARDS.x_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <  Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.y_FlyTo >= CARDS.y_FlyFrom) {CARDS.y_FlyCard++; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)*(CARDS.y_FlyCard - CARDS.y_FlyFrom)/(CARDS.y_FlyTo - CARDS.y_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <  Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.y_FlyTo <  CARDS.y_FlyFrom) {CARDS.y_FlyCard--; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)*(CARDS.y_FlyCard - CARDS.y_FlyFrom)/(CARDS.y_FlyTo - CARDS.y_FlyFrom);} 
		
		// Stops early when the target is reached within this frame's steps.
		if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {break;}

		}
    	// While the card is still moving, the hands are redrawn here; on arrival the handlers
    	// below redraw them after updating the arrays.
    	if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
    		for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
    		}
    	// "00" draws a back, which is used for cards dealt to player 1.
    	if (CardFly.equals("00")) {BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);}
        else                      {BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);};
    	

		// Still in flight: a 3 ms pause, another frame requested through CARDS.Invalidate, and
		// this frame ends.
		if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
    		try {
    			Thread.sleep(3);
    		} catch (InterruptedException e) {}
    		CARDS.Invalidate = true; 
    		return BMIn;
    		}
    	// Arrival: Move is cleared and exactly one handler below applies the move.
    	if    (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)  {CARDS.Move = false;
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Пришла новая карта игроку/уборка хода
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
        if (CARDS.XX >= 31 & CARDS.XX <= 32) { 
            // Dealt card: appended after the last card, then Porydok rearranges; slots 1..8 are
            // copied back.
            j = (byte) (CARDS.XX - 30);
            i = (byte) (CARDS.Kol_Cards[j] + 1);
            CARDS.cards_i[j][i] = ChooseI[1];
            CARDS.cards_j[j][i] = ChooseJ[1];
            CARDS.cards_k[j][i] = ChooseK[1];
            CARDS.Kol_Cards[j] = (byte) (CARDS.Kol_Cards[j] + 1);
                 
            Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
            for (i = 1; i <= 8; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                      CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                      CARDS.cards_k[j][i] = Cards1.CaK[i];
                                      CARDS.Kol_Cards[j] =  Cards1.KolC;}
                 
            for (k=1; k<=2; k++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[k], k == 2, CARDS.TestOpenX, k, CARDS.Kol_Cards[k]);
            }

            CARDS.GSound = "S_HodsDo";
         
            // Once both hands hold 8 cards, play resumes with the trick winner. Otherwise dealing
            // alternates between 31 and 32, and the winner draws first. For example, with Hod 2
            // after a trick, player 2 draws, then player 1, then play continues with XX 2.
            if (CARDS.Kol_Cards[1] == 8 & CARDS.Kol_Cards[2] == 8) {
                    CARDS.XX = CARDS.Hod;
                if (CARDS.XX == 1) {CARDS.YY = 1;} else {CARDS.YY = 0;}
            }
            else {
                if (CARDS.XX == 31) {CARDS.XX = 32;} else {CARDS.XX = 31;}
            }
         
            // Sound and flag mark the moment the deck runs out, once per deal.
            if (CARDS.Och >= 65 & WasBulk == false) {CARDS.GSound = "S_KoloNo"; WasBulk = true;}
            CARDS.Invalidate = true;
            return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Козырь из колоды пришел в руку
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
        if ((CARDS.XX == 33   & CARDS.YY == 1) )  {  
                // The face-up card joins the exchanging player's hand in the spare ninth slot.
                j = CARDS.Hod;
                i = (byte) (CARDS.Kol_Cards[j] + 1);
                CARDS.cards_i[j][i] = ChooseI[1];
                CARDS.cards_j[j][i] = ChooseJ[1];
                CARDS.cards_k[j][i] = ChooseK[1];
                CARDS.Kol_Cards[j] = (byte) (CARDS.Kol_Cards[j] + 1);
                 
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                for (i = 1; i <= 9; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                          CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                          CARDS.cards_k[j][i] = Cards1.CaK[i];
                                          CARDS.Kol_Cards[j] =  Cards1.KolC;}
                 
                for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
                // With OBez107 the exchange scores 10 points at once, shown in the player's panel.
                if (OBez107) {DSco[CARDS.Hod] = DSco[CARDS.Hod] + 10; BMIn = TabPlayers(BMIn, CARDS.Hod, true, Geld[CARDS.Hod], CARDS.M1, CARDS.M1, DSco[CARDS.Hod]);} //=============== Таблица оз.
                CARDS.GSound = "S_HodsDo";
                // YY 2 makes the next frame start the seven's flight to the deck.
                CARDS.YY = 2;
                CARDS.Invalidate = true;
                return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Колода вернулась к законному положению вещей
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if ((CARDS.XX == 33   & CARDS.YY == 2) )  {  
            for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            // The seven becomes the face-up card d[64], with the rank and points set at launch.
            CARDS.d[64] = ChooseI[1];
            CARDS.e[64] = ChooseJ[1];
            CARDS.q[64] = ChooseK[1];
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            CARDS.GSound = "S_HodsDo";
            //Ход возвращается тому, кто менял семерку
            CARDS.XX = CARDS.Hod;
            // Player 1 continues at once (YY 1); player 2 waits for a tap (YY 0).
            if (CARDS.XX == 1) {CARDS.YY = 1;} else {CARDS.YY = 0;}
            CARDS.Invalidate = true;
            return BMIn;
         } 
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*               Карта комбинации долетела: положить ее на стол или вернуть в руку
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
    	if (CARDS.XX >= 41 & CARDS.XX <= 42 & CARDS.YY >= 1) { 
            // A laid card lands on its slot: player 1 keeps ZZ 1 to lay the next one, and player 2
            // returns to choosing with ZZ 0.
            if (ZZ == 1) {
            for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
             
            StolComb[CARDS.YY] = ChooseI[1]; //Кладем карту комбинации на стол
            CARDS.GSound = "S_HodsDo";
            if   (CARDS.XX == 41) { }              //Комп продолжает
            else {ZZ = 0;} //Игрок выбирает следующую карту
            CARDS.Invalidate = true;
            return BMIn;
            }

            // A returning card is appended to its owner's hand.
            if (ZZ == 3) {
            j = (byte) (CARDS.XX - 40);
                i = (byte)(CARDS.Kol_Cards[j] + 1);
                CARDS.cards_i[j][i] = CardFly;
                //Старшинство и очки карты по ее достоинству
                if (CardFly.substring(0, 1).equals("7")) {CARDS.cards_j[j][i] = 1; CARDS.cards_k[j][i] = 0;}
                if (CardFly.substring(0, 1).equals("8")) {CARDS.cards_j[j][i] = 2; CARDS.cards_k[j][i] = 0;}
                if (CardFly.substring(0, 1).equals("9")) {CARDS.cards_j[j][i] = 3; CARDS.cards_k[j][i] = 0;}
                // Rank and points come from the rank letter, matching b1's table: for example, a
                // "К" gets 6 and 4. These escapes are the same letters as the rank codes used
                // elsewhere.
                if (CardFly.substring(0, 1).equals("\u0412")) {CARDS.cards_j[j][i] = 4; CARDS.cards_k[j][i] = 2;}
                if (CardFly.substring(0, 1).equals("\u0414")) {CARDS.cards_j[j][i] = 5; CARDS.cards_k[j][i] = 3;}
                if (CardFly.substring(0, 1).equals("\u041a")) {CARDS.cards_j[j][i] = 6; CARDS.cards_k[j][i] = 4;}
                if (CardFly.substring(0, 1).equals("1")) {CARDS.cards_j[j][i] = 7; CARDS.cards_k[j][i] = 10;}
                if (CardFly.substring(0, 1).equals("\u0422")) {CARDS.cards_j[j][i] = 8; CARDS.cards_k[j][i] = 11;}
                CARDS.Kol_Cards[j]++;
                        
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                for (i = 1; i <= 9; i++) { CARDS.cards_i[j][i] = Cards1.CaI[i];
                                          CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                          CARDS.cards_k[j][i] = Cards1.CaK[i];
                                          CARDS.Kol_Cards[j] =  Cards1.KolC; }
             
                for (j=1; j<=2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);} 
             
                CARDS.GSound = "S_HodsDo";
                // Counts down the table slots. At 0 the combination is done and play resumes for
                // its owner: player 1 with YY 1, player 2 with YY 0, and ZZ reset to 1.
                CARDS.YY--;
                if (CARDS.YY == 0) {CARDS.XX = (byte) (CARDS.XX - 40); CARDS.YY = 0; ZZ = 1; if (CARDS.XX == 1) CARDS.YY = 1;} 
                CARDS.Invalidate = true;
                return BMIn;
             
         }
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*               Карта легла на стол; после двух ходов определить,
    	*                                   кто берет взятку
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if  ( (CARDS.XX == 1 | CARDS.XX == 2)) {
            // A played card landed: it is stored as trick card Number_Hod (1 for the lead, 2 for
            // the reply).
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            CARDS.Karta_Hod[CARDS.Number_Hod] = ChooseI[1];
            CARDS.Dost_Hod[CARDS.Number_Hod] =  ChooseJ[1];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = ChooseK[1];
            
            ChooseI[1] = "##";
            ChooseJ[1] = 99;
            ChooseK[1] = 99;
       
    	    for (i = 1; i <= 2; i++) {if (!CARDS.Karta_Hod[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[CARDS.XX], CARDS.jhod[CARDS.XX]);}};
            CARDS.GSound = "S_HodsDo";
            // After the first card the turn passes to the other player: XX 1 becomes 2, and 2
            // becomes 3 and wraps to 1.
            CARDS.Number_Hod++;
            CARDS.XX++; if (CARDS.XX == 3) {CARDS.XX = 1;}
            if (CARDS.XX == 1) {CARDS.YY = 1;}
            if (CARDS.XX == 2) {CARDS.YY = 0;}
             
            // After the second card the trick is settled and phase 3 waits for Ok.
            if (CARDS.Number_Hod == 3) {
                    CARDS.XX = 3; CARDS.YY = 0; //Переход к уборке взятки
                    //Убрать сыгранную карту из списка известных карт соперника
                    String Ca = "##"; if (CARDS.Hod == 1) {Ca = CARDS.Karta_Hod[2];}
                                       if (CARDS.Hod == 2) {Ca = CARDS.Karta_Hod[1];}
                    // The card player 2 has just played is removed from KnowMan: the reply when
                    // player 1 led, the lead when player 2 led. The list is shifted up to close
                    // the gap.
                    if (Is_CrdX(KnowMan, Ca)) {
                    for (i = 1; i <= 48; i++) {if (KnowMan[i].equals(Ca)) {
                    for (j = i; j <= 47; j++) {KnowMan[j] = KnowMan[j+1];}
                    KnowMan[48] = "##";
                    break;};
                    }}
                    
                    // i is the leader and j the other player. The same suit goes to the higher
                    // rank, and equal ranks stay with the leader. With different suits a trump
                    // wins, and with no trump the leader wins. For example, when "Кп" is led and
                    // answered with the trump 7, the second player takes it.
                    i = CARDS.Hod; j = 1; if (CARDS.Hod == 1) {j = 2;}
                    //Если карты одной масти
                    if (CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                       CARDS.Dost_Hod[1] > CARDS.Dost_Hod[2]) {CARDS.Hod = i;}

                    if (CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                       CARDS.Dost_Hod[1] < CARDS.Dost_Hod[2]) {CARDS.Hod = j;}
                    
                    //Если сданы карты по разной масти
                    if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2))
                         & CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz) ) {CARDS.Hod = i;}

                    if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2))
                            & CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) ) {CARDS.Hod = j;}
                    if  (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                         !CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz) &
                         !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) )
                        {CARDS.Hod = i;} 
                    
                    // The winner gets both cards' points; the 32nd trick, the last of 64 cards,
                    // adds 10.
                    DSco[CARDS.Hod] = DSco[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2];
                    //Если пришла последняя взятка - бонус за последнюю взятку
                    if (CARDS.Num_h ==32)  { DSco[CARDS.Hod] =  DSco[CARDS.Hod] + 10;};
                    CARDS.Number_Hod = 1;
                    CARDS.Num_h++; //увеличиваем номер хода
                    }
             CARDS.Invalidate = true;
             return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Карта взятки убрана со стола; после второй -
    	*                                   добор из колоды или итоги
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if  ( (CARDS.XX == 3 )) {
           // A trick card left the table: YY 2 sends the second card.
           for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            CARDS.YY++;
            if (CARDS.YY == 2) {CARDS.Invalidate = true; return BMIn;} //Убрать вторую карту взятки

            // Deck empty: the winner leads next. Play continues while player 1 still holds cards;
            // otherwise this falls through to the result.
            if (CARDS.YY == 3 & CARDS.Och >= 65) {CARDS.XX = CARDS.Hod; CARDS.HodWas = CARDS.Hod; CARDS.YY = 0; if (CARDS.XX == 1) CARDS.YY = 1;
            if (CARDS.Kol_Cards[1] != 0) {CARDS.Invalidate = true; return BMIn;}} //Колода кончилась, но карты на руках остались
            // Cards left in the deck: dealing starts with the winner in phase 30 + Hod.
            if (CARDS.YY == 3 & CARDS.Och <= 64) {CARDS.YY = 1; CARDS.XX = (byte) (CARDS.Hod + 30); CARDS.HodWas = CARDS.Hod; CARDS.YY = 0; CARDS.Invalidate = true; return BMIn;}

            // All cards played: the next frame shows the deal result.
            CARDS.XX = 5; //Карты кончились - подсчет итогов
         }
      } //Это конец блока, отвечающего на последовательность движения для разных фаз ролика
      }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                            
*                     	       Итоги сдачи
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
      if (CARDS.XX == 5) {
          // The deal counts once, however often this screen is drawn: WasStatInd is set below.
          if (!CARDSIND.WasStatInd) {Geld[1] = Geld[1] + DSco[1]; Geld[2] = Geld[2] + DSco[2];}

         // A tie counts as a win for player 2.
         if (DSco[1] > DSco[2]) { Win = 1; } else { Win = 2; };
             // The difference in game totals from player 2's side; its sign picks the end-of-game
             // sound.
             CARDS.Res = Geld[2] - Geld[1];
         BMIn = CARDS.Popup(BMIn);
         
         for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
             BMIn = TablizaN1(BMIn, activityDiD, Pack); //=============== Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
         BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);

         // The game ends when either total reaches 1000, or 500 under OBez500.
         boolean enf = Geld[1] >= 1000 | Geld[2] >= 1000;
         if (OBez500) {enf = Geld[1] >=500 | Geld[2] >= 500;};     
         
         // If the game is over, Next is disabled and YY 2 is set; otherwise Next is enabled with
         // YY 1, which Touch turns into a new deal.
         if (enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, nextLabel, "", "", "red", 0, false); CARDS.YY = 2;}
         if (!enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, nextLabel, "", "", "red", 0, true); CARDS.YY = 1;}
             if  (enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8,  CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, true);}
             if (!enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8,  CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, false);}
         
         if (!enf){if (Win == 2) {CARDS.GSound = "S_KoGutX"; } else {CARDS.GSound = "S_KoBadX"; }};
         if (enf) {if (CARDS.Res >= 0) {CARDS.GSound = "S_KoGood"; } else {CARDS.GSound = "S_KoBads"; }};
         
         // Statistics are written once per deal: ResStatC[1..13] are player 1's combination counts
         // and [14..26] player 2's. Slot 27 is 1, 28/29 hold the combination points, and 30/31
         // hold all other deal points. For example, DSco 350 with 120 from combinations gives 230.
         if (!CARDSIND.WasStatInd)
         {
             //Записать статистику партии
        	for (i = 1; i <= 40; i++) {CARDSIND.ResStatC[i] = 0;}
        	for (j = 1; j <= 2; j++) {for (i = 1; i <= 13; i++) {CARDSIND.ResStatC[(j - 1)*13 + i] = Statistic[j][i];}}
        	CARDSIND.ResStatC[27] = 1; CARDSIND.ResStatC[28] = Statistic[1][14]; CARDSIND.ResStatC[29] = Statistic[2][14];
        	CARDSIND.ResStatC[30] = DSco[1] - Statistic[1][14]; CARDSIND.ResStatC[31] = DSco[2] - Statistic[2][14]; 
        	CARDSIND.ServerWriteStatCards(CARDS.CardN + GAMES.L_G);
        	// Blocks a second write and a second Geld update on later frames of this screen.
        	CARDSIND.WasStatInd = true;
        	return BMIn;
         }
        return BMIn;
    }
    return BMIn;
}


    /** Результат обработки касания. */
    public static class TBeziqueTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    /**
     * Applies one tap at (X, Y) to the game state. Each branch clears DoIt when it acts, so a
     * single tap triggers at most one action. Only Mode 1 is handled. Pula is returned unchanged,
     * and GSound is set only when a tap is rejected.
     */
    public static final TBeziqueTouch Touch(boolean DoIt, float X, float Y, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TBeziqueTouch Result = new TBeziqueTouch();
        Result.GSound = "";

  // The start button begins the deal with the leader: player 1 starts at once with YY 1.
  if (DoIt & Mode == 1 & X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH) {
    if (CARDS.XX == 0) {
      DoIt = false;
      CARDS.XX = CARDS.FHod; CARDS.YY = (byte) 0;
      if (CARDS.XX == 1) { CARDS.YY = (byte) 1; }
    }
  }

  // The exchange button, during player 2's turn, starts phase 33 only when Z7 was enabled for this
  // frame.
  if (DoIt & Mode == 1 &
      X > CARDS.xBtn8 & X < CARDS.xBtn8 + CARDS.KnopL & Y > CARDS.yBtn8 & Y < CARDS.yBtn8 + CARDS.KnopH
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {
      if (Z7) {
        CARDS.XX = 33;
        DoIt = false;
        CARDS.YY = (byte) 1;
      }
    }
  }

  // The declare button sends player 2 to phase 42 to choose the first card.
  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {                 // Объявить комбинации
      if (SC) {
        DoIt = false;
        CARDS.XX = 42;
        CARDS.YY = (byte) 0;
        ZZ = 0;
      }
    }
  }

  // The make-combination button sends player 2's laid cards to scoring (ZZ 2).
  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 42) {
    if (ZZ == 0) {
      if (DC) {
        DoIt = false;
        CARDS.XX = 42;
        ZZ = 2;
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.Ka[2] & X < CARDS.Kc[2] & Y > CARDS.Kb[2] & Y < CARDS.Kd[2]
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {

      // Игрок выбрал карту

      int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
      // Card i covers X from LKoIm[i] to LKoIm[i + 1] − 1; the last card, which is not overlapped,
      // covers a full WCard. For example, with LKoIm[1] 100 and LKoIm[2] 130, a tap at 120 picks
      // card 1.
      CARDS.Num_Click = 0;
      for (int i = 1; i <= CARDS.Kol_Cards[2]; i++) {
        if (X >= LKoIm[i] & X <= LKoIm[i+1] - 1 & (!CARDS.cards_i[2][i].equals("##")) ) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // Проверим, не тыцнул ли в последнюю
      if (X >= LKoIm[CARDS.Kol_Cards[2]] & X <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1 & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##")) ) {
        CARDS.Num_Click = (byte) CARDS.Kol_Cards[2];
      }

      // Once the deck is empty, a reply must follow the led suit if possible (Log 1). Failing
      // that, it must trump if possible (Log 2).
      if (CARDS.Num_Click != 0 ) {

        byte Log = 0;

        // Надо ходить в масть, если она есть
        if (CARDS.Hod == 1 & Log == 0 & CARDS.Och >= 65 & !CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2)) & Is_Mast(CARDS.cards_i[2], CARDS.Karta_Hod[1].substring(1,2)) ) {
           Log = 1;
        }

        // Масти нет: надо бить козырем, если он есть
        if (CARDS.Hod == 1 & Log == 0 & CARDS.Och >= 65 & !CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2)) & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Koz) & Is_Mast(CARDS.cards_i[2], CARDS.Koz) ) {
          Log = 2;
        }

        // A rejected card keeps the turn and shows the error through DrawErMan.
        if (Log != 0) {
          Result.GSound = "S_Wrongs";
          CARDS.GLog = Log; DoIt = false;
        }

        if (Log == 0) {
          // A valid card: YY 1 makes the next frame launch it.
          CARDS.YY = (byte) 1;
          CARDS.GLog = 0;
          DoIt = false;
        }

      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.Ka[2] & X < CARDS.Kc[2] & Y > CARDS.Kb[2] & Y < CARDS.Kd[2]
      & CARDS.XX == 42) {
    if (ZZ == 0) {             // Выбор карты для комбинации

      // Игрок выбрал карту
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);

      CARDS.Num_Click = 0;
      for (int i = 1; i <= CARDS.Kol_Cards[2]; i++) {
        if (X >= LKoIm[i] & X <= LKoIm[i+1]-1 & (!CARDS.cards_i[2][i].equals("##")) ) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // Проверим, не тыцнул ли в последнюю
      if (X >= LKoIm[CARDS.Kol_Cards[2]] & X <= LKoIm[CARDS.Kol_Cards[2]] + WCard -1 & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
        CARDS.Num_Click = (byte) CARDS.Kol_Cards[2];
      }

      if (CARDS.Num_Click != 0) {

        byte Log = 0;
        // The tapped position must be one of the positions Is_Comb lists for the current table.
        byte[] Rs = Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2]);
        // Карта не входит ни в одну из комбинаций
        if (
              Rs[1] != CARDS.Num_Click
            & Rs[2] != CARDS.Num_Click
            & Rs[3] != CARDS.Num_Click
            & Rs[4] != CARDS.Num_Click
            & Rs[5] != CARDS.Num_Click
            & Rs[6] != CARDS.Num_Click
            & Rs[7] != CARDS.Num_Click
            & Rs[8] != CARDS.Num_Click) {
          // The tap is rejected with the error sound and GLog is left as it is, so no message is
          // drawn.
          Log = 1;
        }

        if (Log != 0) {
          Result.GSound = "S_Wrongs";
          DoIt = false;
        }

        if (Log == 0) {
          // ZZ 1 makes the next frame lay the tapped card.
          ZZ = (byte) 1;    // Выбрана карта из комбинации
          CARDS.GLog = 0;
          DoIt = false;
        }
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 3) {
    if (CARDS.YY == 0) {
      DoIt = false;
      // Ok on a finished trick starts sending its cards to the winner.
      CARDS.YY = (byte) 1;
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 5) {
    if (CARDS.YY == 1) {
      DoIt = false;
      // Next starts a new deal with YY 2, which raises Pula and lets the loser of the last deal
      // lead.
      CARDS.XX = (byte) 0; CARDS.YY = (byte) 2;
    }
  }

        // DoIt stays true when no branch acted.
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }
}
