/*
 * Runs a two-hand card game drawn on Android bitmaps. Player 1 is the computer and player 2 the
 * user, with a face-up discard pile and a face-down stock between them. DrawGame005 is called once
 * per frame and moves a state machine kept in CARDS.XX (0 before the start, 1 or 2 for the side to
 * move, 5 once the round is over) and CARDS.YY (what that side is doing); it moves one card at a
 * time and sets CARDS.Invalidate when another frame is needed. Touch reads taps and only changes
 * XX, YY, Koz and Num_Click, which the next frame acts on. shuffleCards orders the deck at each
 * deal, Combination and IntHod choose the computer's card, and the static fields carry the piles,
 * the scores and the flying card between calls.
 */
package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class PHARAOH
{
	
	/**
	 * Result of the last scored round: 1 or 2 for the side with the lower total, 0 for a tie. From
	 * the second Pula on, it picks who moves first unless O_PhOch is set; 0 then falls back to
	 * player 2.
	 */
	public static byte Win = 0;
	/**
	 * Text of the slot index IntHod last returned for the computer, rewritten at each computer
	 * turn.
	 */
	public static String Test = "";
	/**
	 * Limit for the running totals in Geld: once either one reaches it, the result screen shows
	 * the final figures and Touch refuses the next-round tap.
	 */
	public static byte GOver = 100;
	/**
	 * Combination declares a local array with this same name, so its marks never land in this
	 * field.
	 */
	public static byte[] Have_C = new byte[7];
	/**
	 * Scales a layout size by CARDS.KK and rounds to the nearest pixel; with KK at 1.5, scale(16)
	 * gives 24.
	 */
	public static final int scale(int value) { return Math.round(value*CARDS.KK); }
	/**
	 * Builds a random order of the 26 card codes for one deal and writes it, 1-based, into CARDS.d
	 * (code), CARDS.e and CARDS.q (two numbers per card; q is what the end-of-round tally sums).
	 * CARDS.Hod has to be set before the call, because it decides which j code the last value
	 * becomes. Always returns true.
	 */
	public static final boolean shuffleCards() {
		
		int i;
		byte k;
		int TT[] = new int[53];
		int B[] = new int[53];
		byte SkolkoC;
		// Deck size. TT[1..26] stay 0, so they never clash with drawn values, which run from 1 to
		// 26.
		SkolkoC = 26;
		

		for(i=1; i<= SkolkoC; i++)
		{
			TT[i] = 0;
		}
		
		// Slots 27..52 each receive a value from 1 to 26 that is not among the 26 slots before it.
		// Because slots 1..26 are zero, this makes slots 27..52 a random permutation of 1..26,
		// built by rejection.
		i = SkolkoC + 1;
		while (i<=52)
		{
			// Math.random() is below 1, so the value lies from 1 to 26. A clash leaves i where it
			// is and the draw repeats, so the last slots take longer as fewer free values remain.
			TT[i] = 1 + (int)( Math.random() * (SkolkoC) );
			if(((TT[i]==TT[i-1])|
				(TT[i]==TT[i-2])|
				(TT[i]==TT[i-3])|
				(TT[i]==TT[i-4])|
				(TT[i]==TT[i-5])|
				(TT[i]==TT[i-6])|
				(TT[i]==TT[i-7])|
				(TT[i]==TT[i-8])|
				(TT[i]==TT[i-9])|
				(TT[i]==TT[i-10])|
				(TT[i]==TT[i-11])|
				(TT[i]==TT[i-12])|
				(TT[i]==TT[i-13])|
				(TT[i]==TT[i-14])|
				(TT[i]==TT[i-15])|
				(TT[i]==TT[i-16])|
				(TT[i]==TT[i-17])|
				(TT[i]==TT[i-18])|
				(TT[i]==TT[i-19])|
				(TT[i]==TT[i-20])|
				(TT[i]==TT[i-21])|
				(TT[i]==TT[i-22])|
				(TT[i]==TT[i-23])|
				(TT[i]==TT[i-24])|
				(TT[i]==TT[i-25])|
				(TT[i]==TT[i-26])))
			{
				
			}
			else
			{
				// Only accepted values are copied to B and move i on.
				B[i] = TT[i];
				i++;
			}
		}
		
		// Moves the permutation down to TT[1..26]. For example, if B[27] is 5, card 1 of the deal
		// becomes the code that value 5 maps to below.
		for(i=1; i<= SkolkoC; i++)
		{
			TT[i] = B[i+SkolkoC];
		}
		
		for(i=1; i<= SkolkoC; i++)
		{
			// Each value is matched against k counted up from 1. Values 1-4 give the 9 codes and
			// 5-8 the 1 codes, then В, Д, К and Т follow in fours, 25 gives j1 and 26 the j code
			// picked by Hod. Example: TT[i] = 14 hits the second Д block and gives "Дб" with e 3
			// and q 3.
			k = 1;
			if(TT[i]==k)
			{
				CARDS.d[i] = "9ч";
				CARDS.e[i] = 1;
				CARDS.q[i] = 9;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "9б";
				CARDS.e[i] = 1;
				CARDS.q[i] = 9;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "9к";
				CARDS.e[i] = 1;
				CARDS.q[i] = 9;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "9п";
				CARDS.e[i] = 1;
				CARDS.q[i] = 9;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "1ч";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "1б";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "1к";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "1п";
				CARDS.e[i] = 5;
				CARDS.q[i] = 10;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Вч";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Вб";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Вк";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Вп";
				CARDS.e[i] = 2;
				CARDS.q[i] = 2;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Дч";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Дб";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Дк";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Дп";
				CARDS.e[i] = 3;
				CARDS.q[i] = 3;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Кч";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Кб";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Кк";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Кп";
				CARDS.e[i] = 4;
				CARDS.q[i] = 4;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Тч";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Тб";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Тк";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "Тп";
				CARDS.e[i] = 6;
				CARDS.q[i] = 11;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				CARDS.d[i] = "j1";
				CARDS.e[i] = 0;
				CARDS.q[i] = 0;
			}
			k=(byte)(k+1);
			if(TT[i]==k)
			{
				// At the end of the round, j3 counts as player 1's own j code and j2 as player
				// 2's.
				if (CARDS.Hod==1)
				{
					CARDS.d[i] = "j3";
				}
				if (CARDS.Hod==2)
				{
					CARDS.d[i] = "j2";
				}
				CARDS.e[i] = 0;
				CARDS.q[i] = 0;
			}
			
			
		}
		
		return true;
		
	}
	
	/**
	 * Paints one hand of KolC cards (slots 1..KolC of CardsI) in player Wh's hand area, at the x
	 * positions CARDS.DrawCardsHelp spreads between Ka and Kc. Faces show when Open or Test is
	 * true and backs otherwise, and the same bitmap is returned with the cards on it.
	 */
	public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
	{
		Bitmap BMOut;
		byte i;
		String S;
		
		// LKoIm[i] is the left x of slot i, read for i from 1 to KolC.
		int LKoIm[] = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);

		BMOut = BMIn;

		// Callers pass j2 == 2 as Open, so the user's hand is face up and the computer's stays
		// face down unless CARDS.TestOpenX is on.
		if(Test | Open)
		{
			i = 1;
			while (i<=KolC)
			{
				S = CardsI[i];
				BMOut = CARDS.Card_W(BMOut, S, LKoIm[i], CARDS.Kb[Wh]);
				i++;
			}
		}
		else
		{
			for(i=1; i<=KolC; i++)
			{
				BMOut = CARDS.Card_B(BMOut, LKoIm[i], CARDS.Kb[Wh]);
			}
		}

		return BMOut;
    }

	/**
	 * Paints the info panel at (CARDS.Za, CARDS.Zb) with three text rows 25 scaled pixels apart:
	 * the round number out of CARDS.MaxKons, the current Pula and, when a suit has been ordered, a
	 * label with that suit's icon beneath it. Texts are written within the span Za..Zc.
	 */
	public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
		Bitmap BMOut;
		Canvas c;
		Paint paint;
		String S;
		
		BMOut = BMIn;
		c = new Canvas(BMOut);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
									
								
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
		
		S = Integer.toString(CARDS.Kon[CARDS.NPlayer]);
		
		// In the other game mode the round shown comes from CARDS0.AcGame.KonL and is written as
		// KonL + 1.
		if(GAMES.AcGameOn)
		{
			S = Integer.toString(CARDS0.AcGame.KonL + 1);
		}
		
		S = CARDS.GetStr("L_KonM_",CARDS.W_L, activityDiD, Pack) + ": " + S + "/" + CARDS.MaxKons;
		BMOut = GAMES.MyWrite(BMOut, S, scale(16), Color.argb(255,255,0,0), CARDS.Za, CARDS.Zc, CARDS.Zb + scale(25),(byte)1);
		
		S = CARDS.GetStr("L_Pula_",CARDS.W_L, activityDiD, Pack) + " " + Integer.toString(CARDS.Pula);
		BMOut = GAMES.MyWrite(BMOut, S, scale(16), Color.argb(255,0,0,255), CARDS.Za, CARDS.Zc, CARDS.Zb + scale(50),(byte)1);
		
		// CARDS.Koz holds "#" while no suit is ordered, otherwise one of ч, б, к, п, each with its
		// own icon bitmap.
		if(!CARDS.Koz.equals("#"))
		{
			S = CARDS.GetStr("L_Zakaz_",CARDS.W_L, activityDiD, Pack);
			BMOut = GAMES.MyWrite(BMOut, S, scale(16), Color.argb(255,0,128,0), CARDS.Za, CARDS.Zc, CARDS.Zb + scale(75),(byte)1);

			if(CARDS.Koz.equals("ч"))
			{
				// The icon is a square 20 scaled pixels wide, centred on the middle of Za..Zc and
				// 100 scaled pixels below Zb. For example, Za 600, Zc 760 and KK 1 give x
				// 670..690.
				c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za + (CARDS.Zc-CARDS.Za)/2 - scale(10),
						CARDS.Zb + scale(100),
						CARDS.Za + (CARDS.Zc-CARDS.Za)/2 + scale(10),
						CARDS.Zb + scale(100) + scale(20)), paint);
			}
			if(CARDS.Koz.equals("б"))
			{
				c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za + (CARDS.Zc-CARDS.Za)/2 - scale(10),
						CARDS.Zb + scale(100),
						CARDS.Za + (CARDS.Zc-CARDS.Za)/2 + scale(10),
						CARDS.Zb + scale(100) + scale(20)), paint);
			}
			if(CARDS.Koz.equals("к"))
			{
				c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za + (CARDS.Zc-CARDS.Za)/2 - scale(10),
						CARDS.Zb + scale(100),
						CARDS.Za + (CARDS.Zc-CARDS.Za)/2 + scale(10),
						CARDS.Zb + scale(100) + scale(20)), paint);
			}
			if(CARDS.Koz.equals("п"))
			{
				c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za + (CARDS.Zc-CARDS.Za)/2 - scale(10),
						CARDS.Zb + scale(100),
						CARDS.Za + (CARDS.Zc-CARDS.Za)/2 + scale(10),
						CARDS.Zb + scale(100) + scale(20)), paint);
			}
		}
		return BMOut;
    }

	/**
	 * Paints player wh's score panel at (Ta[wh], Tb[wh]): a star when LStar is true, Verh1 as the
	 * large top figure and up to three smaller figures below it. A figure equal to CARDS.M1 is
	 * left out, so callers pass M1 for any slot they want blank.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean LStar, int Verh1, int Niz1, int Niz2, int Niz3) {
		Bitmap BMOut;
		Canvas c;
		Paint paint;
		String S;
		
		int Col0;
		
		BMOut = BMIn;
		c = new Canvas(BMOut);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
		
		Col0 = Color.argb(255,0,128,0);
		
		// Players 1 and 2 use different star bitmaps. The callers set LStar for the side that
		// moves or starts.
		if ((wh==1)&(LStar))
		{
			c.drawBitmap(CARDS.BMStarX, null, new Rect(CARDS.Ta[wh] + scale(110),
					CARDS.Tb[wh] + scale(52),
					CARDS.Ta[wh] + scale(110) + scale(25),
					CARDS.Tb[wh] + scale(52) + scale(25)), paint);
		}
		if ((wh==2)&(LStar))
		{
			c.drawBitmap(CARDS.BMStarR, null, new Rect(CARDS.Ta[wh] + scale(110),
					CARDS.Tb[wh] + scale(52),
					CARDS.Ta[wh] + scale(110) + scale(25),
					CARDS.Tb[wh] + scale(52) + scale(25)), paint);
		}
		
		// A positive top figure gets an explicit plus: 15 shows "+15", -5 shows "-5" and 0 shows
		// "0".
		if(Verh1!=CARDS.M1)
		{
			
			if(Verh1 > 0)
			{
				S = "+" + Integer.toString(Verh1);
			}
			else
			{
				S = Integer.toString(Verh1);
			}
			BMOut = GAMES.MyWrite(BMOut, S, scale(20), Color.argb(255,255,0,0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + scale(22),(byte)1);
		}
		
		// The left bottom figure is also hidden when it is 0. DrawGame005 passes Rezerv here, so a
		// reserve that was never touched leaves the slot blank.
		if (Niz1 != 0 )
		{
			if (Niz1 != CARDS.M1)
			{
				BMOut = GAMES.MyWrite(BMOut, Integer.toString(Niz1), scale(18), Color.argb(255,0,0,255), CARDS.Ta[wh] + scale(10), CARDS.Ta[wh] + scale(55), CARDS.Tb[wh] + scale(58), (byte)1);
			}
		}
		
		// The middle figure is ScoA on the result screen and M1 on every other frame.
		if (Niz2 != CARDS.M1)
		{
			BMOut = GAMES.MyWrite(BMOut, Integer.toString(Niz2), scale(18),Color.argb(255,255,0,255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + scale(58),(byte)1);
		}
		
		// Niz3 is drawn in green at the right. Every call in this file passes M1 for it.
		if (Niz3 != CARDS.M1)
		{
			BMOut = GAMES.MyWrite(BMOut, Integer.toString(Niz3), scale(18),Col0, CARDS.Ta[wh] + scale(105), CARDS.Ta[wh] + scale(140), CARDS.Tb[wh] + scale(58),(byte)1);
		}
		return BMOut;
    }

	/**
	 * Paints both piles: the discard pile (CStopLI, top at KolLL) face up at xStopL, and the stock
	 * (KolRR cards) face down at xStopR. Each pile gains one layer 2 pixels higher per four cards,
	 * up to six layers. The y of each top layer is saved in YStopL_Up and YStopR_Up, which is
	 * where flying cards start and land.
	 */
	public static final Bitmap DrawStopki(Bitmap BMIn) {
		Bitmap BMOut;
		BMOut = BMIn;
		
		// Example: KolLL 10 falls in 9..12, so CStopLI[8], [9] and [10] are drawn at yStopL,
		// yStopL-2 and yStopL-4, and YStopL_Up becomes yStopL-4. With KolLL at 0 nothing is drawn
		// and YStopL_Up keeps its earlier value.
		if ( (KolLL >= 1)&(KolLL <= 4))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL+0);
			YStopL_Up = yStopL+0;
		}
		
		if ( (KolLL >= 5)&(KolLL <= 8))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-1], xStopL, yStopL+0);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL-2);
			YStopL_Up = yStopL-2;
		}
		
		if ( (KolLL >= 9)&(KolLL <= 12))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-2], xStopL, yStopL+0);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-1], xStopL, yStopL-2);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL-4);
			YStopL_Up = yStopL-4;
		}
		
		if ( (KolLL >= 13)&(KolLL <= 16))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-3], xStopL, yStopL+0);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-2], xStopL, yStopL-2);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-1], xStopL, yStopL-4);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL-6);
			YStopL_Up = yStopL-6;
		}
		
		if ( (KolLL >= 17)&(KolLL <= 20))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-4], xStopL, yStopL+0);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-3], xStopL, yStopL-2);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-2], xStopL, yStopL-4);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-1], xStopL, yStopL-6);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL-8);
			YStopL_Up = yStopL-8;
		}
		
		// The last band reaches 26, the whole deck, and still shows six layers.
		if ( (KolLL >= 21)&(KolLL <= 26))
		{
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-5], xStopL, yStopL+0);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-4], xStopL, yStopL-2);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-3], xStopL, yStopL-4);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-2], xStopL, yStopL-6);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL-1], xStopL, yStopL-8);
			BMOut = CARDS.Card_W(BMOut, CStopLI[KolLL+0], xStopL, yStopL-10);
			YStopL_Up = yStopL-10;
		}
		
		
		// The stock only needs its count, since every layer is the same card back.
		if ( (KolRR >= 1)&(KolRR <= 4))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			YStopR_Up = yStopR+0;
		}
		
		if ( (KolRR >= 5)&(KolRR <= 8))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-2);
			YStopR_Up = yStopR-2;
		}
		
		if ( (KolRR >= 9)&(KolRR <= 12))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-2);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-4);
			YStopR_Up = yStopR-4;
		}
		
		if ( (KolRR >= 13)&(KolRR <= 16))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-2);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-4);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-6);
			YStopR_Up = yStopR-6;
		}
		
		if ( (KolRR >= 17)&(KolRR <= 20))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-2);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-4);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-6);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-8);
			YStopR_Up = yStopR-8;
		}
		
		if ( (KolRR >= 21)&(KolRR <= 26))
		{
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR+0);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-2);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-4);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-6);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-8);
			BMOut = CARDS.Card_B(BMOut, xStopR, yStopR-10);
			YStopR_Up = yStopR-10;
		}
		
		return BMOut;
    }

	/**
	 * Returns the last slot from 1 to 12 whose code equals Card, or 0 when none does. Slots 1..12
	 * of CardsI must not be null.
	 */
	public static final byte Find_Card(String[] CardsI, String Card)
	{
		byte    Result = 0;
		byte i;
		for(i=1; i<=12; i++)
		{
			if(CardsI[i].equals(Card))
			{
				Result = i;
			}
		}
		return Result;
	}

	/**
	 * Tells whether N appears in Sets[1..6]; slot 0 is never looked at.
	 */
	public static final boolean Inn(int N, byte[] Sets)
	{
		boolean Result = false;
		byte i;
		for(i=1; i<=6; i++)
		{
			if (Sets[i] == N)
			{
				Result = true;
				break;
			}
		}
		return Result;
	}
	
	/**
	 * Tells whether parr is one of the six codes Кп, Дп, Вп, Кк, Дк, Вк and is still marked in
	 * LHave_C, where slot n holds n while that card is held and 0 otherwise. Any other code gives
	 * false, the "##" padding included, and that is what ends a chain in Combination's length
	 * count.
	 */
	public static final boolean Set_Set(String parr, byte[] LHave_C)
    {
		boolean Result;
		
		Result = ((parr.equals("Кп")) && Inn(1,LHave_C)) ||
		((parr.equals("Дп")) && Inn(2,LHave_C)) ||
		((parr.equals("Вп")) && Inn(3,LHave_C)) ||
		((parr.equals("Кк")) && Inn(4,LHave_C)) ||
		((parr.equals("Дк")) && Inn(5,LHave_C)) ||
		((parr.equals("Вк")) && Inn(6,LHave_C));
		
		return Result;
    }

	/**
	 * Chooses the computer's next card for the discard top LCar_Vskr and a 12-slot hand, and
	 * returns its code, or "##" to draw. It plans chains through the six codes Кп, Дп, Вп, Кк, Дк,
	 * Вк, each of which keeps the move with player 1 when played, and ends the chain on the best
	 * ordinary card. When the chosen card is a j code, it also runs a forecast per suit and writes
	 * the suit to order into CARDS.Koz.
	 */
	public static final String Combination(String LCar_Vskr, String[] Car_1_12)
	{
		String Car_Vskr = LCar_Vskr;
		String[] Car_Go = new String[13];
		String Zakaz = "#";
		String[] vz = new String[85];
		String[] ust = new String[85];

        String Car_Go_Mast[] = new String[13];

		byte[] Have_C = new byte[7];
		byte[] dli = new byte[85];

		String[] Cards_Minus = new String[13];
		byte[] dosto = new byte[13];
		byte[] kol_k = new byte[5];
		byte i;
		byte j;
		byte est;
		byte nn;
		int kol;

		String Res;

		// Lists 84 chains of the six tracked codes at two characters per code, with the shorter
		// chains padded by "##". Neighbouring codes share a rank or suit character, so after each
		// one the next still matches the top.
		vz[1] = "ВпВкДкДпКпКк";
		vz[2] = "ВпВкДкКкКпДп";
		vz[3] = "ВпВкКкКпДпДк";
		vz[4] = "ВпВкКкДкДпКп";
		vz[5] = "ВпДпКпКкДкВк";
		vz[6] = "ВпДпКпКкВкДк";
		vz[7] = "ВпДпДкВкКкКп";
		vz[8] = "ВпДпДкКкКп##";
		vz[9] = "ВпДпДкКкВк##";
		vz[10] = "ВпКпДпДкВкКк";
		vz[11] = "ВпКпДпДкКкВк";
		vz[12] = "ВпКпКкВкДкДп";
		vz[13] = "ВпКпКкДкВк##";
		vz[14] = "ВпКпКкДкДп##";
		vz[15] = "ВкВпДпДкКкКп";
		vz[16] = "ВкВпДпКпКкДк";
		vz[17] = "ВкВпКпКкДкДп";
		vz[18] = "ВкВпКпДпДкКк";
		vz[19] = "ВкДкКкКпДпВп";
		vz[20] = "ВкДкКкКпВпДп";
		vz[21] = "ВкДкДпВпКпКк";
		vz[22] = "ВкДкДпКпКк##";
		vz[23] = "ВкДкДпКпВп##";
		vz[24] = "ВкКкДкДпВпКп";
		vz[25] = "ВкКкДкДпКпВп";
		vz[26] = "ВкКкКпВпДпДк";
		vz[27] = "ВкКкКпДпВп##";
		vz[28] = "ВкКкКпДпДк##";
		vz[29] = "ДкДпВпВкКкКп";
		vz[30] = "ДкДпВпКпКкВк";
		vz[31] = "ДкДпКпКкВкВп";
		vz[32] = "ДкДпКпВпВкКк";
		vz[33] = "ДкВкКкКпВпДп";
		vz[34] = "ДкВкКкКпДпВп";
		vz[35] = "ДкВкВпДпКпКк";
		vz[36] = "ДкВкВпКпКк##";
		vz[37] = "ДкВкВпКпДп##";
		vz[38] = "ДкКкВкВпДпКп";
		vz[39] = "ДкКкВкВпКпДп";
		vz[40] = "ДкКкКпДпВпВк";
		vz[41] = "ДкКкКпВпДп##";
		vz[42] = "ДкКкКпВпВк##";
		vz[43] = "ДпДкВкВпКпКк";
		vz[44] = "ДпДкВкКкКпВп";
		vz[45] = "ДпДкКкКпВпВк";
		vz[46] = "ДпДкКкВкВпКп";
		vz[47] = "ДпВпКпКкВкДк";
		vz[48] = "ДпВпКпКкДкВк";
		vz[49] = "ДпВпВкДкКкКп";
		vz[50] = "ДпВпВкКкКп##";
		vz[51] = "ДпВпВкКкДк##";
		vz[52] = "ДпКпВпВкДкКк";
		vz[53] = "ДпКпВпВкКкДк";
		vz[54] = "ДпКпКкДкВкВп";
		vz[55] = "ДпКпКкВкДк##";
		vz[56] = "ДпКпКкВкВп##";
		vz[57] = "КпКкДкДпВпВк";
		vz[58] = "КпКкДкВкВпДп";
		vz[59] = "КпКкВкВпДпДк";
		vz[60] = "КпКкВкДкДпВп";
		vz[61] = "КпДпВпВкДкКк";
		vz[62] = "КпДпВпВкКкДк";
		vz[63] = "КпДпДкКкВкВп";
		vz[64] = "КпДпДкВкВп##";
		vz[65] = "КпДпДкВкКк##";
		vz[66] = "КпВпДпДкКкВк";
		vz[67] = "КпВпДпДкВкКк";
		vz[68] = "КпВпВкКкДкДп";
		vz[69] = "КпВпВкДкКк##";
		vz[70] = "КпВпВкДкДп##";
		vz[71] = "КкКпДпДкВкВп";
		vz[72] = "КкКпДпВпВкДк";
		vz[73] = "КкКпВпВкДкДп";
		vz[74] = "КкКпВпДпДкВк";
		vz[75] = "КкДкВкВпДпКп";
		vz[76] = "КкДкВкВпКпДп";
		vz[77] = "КкДкДпКпВпВк";
		vz[78] = "КкДкДпВпВк##";
		vz[79] = "КкДкДпВпКп##";
		vz[80] = "КкВкДкДпКпВп";
		vz[81] = "КкВкДкДпВпКп";
		vz[82] = "КкВкВпКпДпДк";
		vz[83] = "КкВкВпДпКп##";
		vz[84] = "КкВкВпДпДк##";

		// kol counts real cards. A hand whose only card is a j code plays it at once.
		kol=0;

		for(i=1; i<=12; i++)
		{
			if (!Car_1_12[i].equals("##"))
			{
				kol++;
			}
		}

		if ((kol==1)&(Car_1_12[1].substring(0, 1).equals("j")))
		{
			Res = Car_1_12[1];

			return Res;
		}

		// est records whether any j code is held. Below, it decides whether a plan that fails
		// returns or falls through to playing the j card.
		est = 0;
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].substring(0, 1).equals("j"))
			{
				est = 1;
			}
		}
		// Have_C[n] = n marks which tracked code is held: slot 1 Кп, 2 Дп, 3 Вп, 4 Кк, 5 Дк, 6 Вк.
		for(i=1; i<=6; i++)
		{
			Have_C[i] = 0;
		}
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Кп"))
			{
				Have_C[1] = 1;
			}
		}
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Дп"))
			{
				Have_C[2] = 2;
			}
		}
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Вп"))
			{
				Have_C[3] = 3;
			}
		}
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Кк"))
			{
				Have_C[4] = 4;
			}
		}
		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Дк"))
			{
				Have_C[5] = 5;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Car_1_12[i].equals("Вк"))
			{
				Have_C[6] = 6;
			}
		}

		// Cards_Minus is the hand with the tracked codes blanked out. Only its ordinary cards are
		// candidates for single plays and for ending a chain.
		for(i=1; i<=12; i++)
		{
			Cards_Minus[i] = Car_1_12[i];
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].equals("Кп")|Cards_Minus[i].equals("Кк")|
					Cards_Minus[i].equals("Дп")|Cards_Minus[i].equals("Дк")|
					Cards_Minus[i].equals("Вп")|Cards_Minus[i].equals("Вк"))
			{
				Cards_Minus[i] = "##";
			}
		}

		// dosto ranks each ordinary slot: Т 6, 1 5, 9 4, К 3, Д 2, В 1, empty 0. j codes get 99,
		// which never matches the 6..1 loops below, so they are never picked as ordinary plays.
		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("Т"))
			{
				dosto[i] = 6;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("1"))
			{
				dosto[i] = 5;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("9"))
			{
				dosto[i] = 4;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("К"))
			{
				dosto[i] = 3;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("Д"))
			{
				dosto[i] = 2;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("В"))
			{
				dosto[i] = 1;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("#"))
			{
				dosto[i] = 0;
			}
		}

		for(i=1; i<=12; i++)
		{
			if (Cards_Minus[i].substring(0,1).equals("j"))
			{
				dosto[i] = 99;
			}
		}

		// With a suit ordered, the top becomes "~" followed by that suit. "~" matches no rank
		// character, so only the ordered suit can follow.
		if (!CARDS.Koz.equals("#"))
		{
			Car_Vskr = "~" + CARDS.Koz;
		}

		// ust gathers, in vz order, the chains whose first code matches the top in rank or suit.
		// Its remaining slots up to 84 become a run of "#" that no code matches.
		j=1;
		for(i=1; i<=84; i++)
		{
			if (vz[i].substring(0,1).equals(Car_Vskr.substring(0,1)) | vz[i].substring(1,2).equals(Car_Vskr.substring(1,2)))
			{
				ust[j] = vz[i];
				j=(byte)(j+1);
			}
		}

		for(i=j; i<=84; i++)
		{
			ust[i] = "############";
		}
		// dli[i] counts how many codes at the start of ust[i] are held, stopping at the first one
		// that is not. For example, holding Вп, Вк and Дп gives 2 for "ВпВкДкДпКпКк".
		for(i=1; i<=84; i++)
		{
			dli[i] = 0;
		}
		for(i=1; i<=84; i++)
		{
			for(j=1; j<=6; j++)
			{
				if (Set_Set(ust[i].substring(j*2-2,j*2),Have_C))
				{
					dli[i]=(byte)(dli[i]+1);
				}
				else
				{
					break;
				}
			}
		}

		// maxim is the longest playable chain start; 0 means no tracked card fits on the top.
		byte maxim = 0;

		for(i=1; i<=84; i++)
		{
			if (dli[i] > maxim)
			{
				maxim = dli[i];
			}
		}

		// Car_Go holds the planned sequence. Only slot 1 is returned; the rest is used to unmark
		// cards before the suit forecast.
		for(i=1; i<=12; i++)
		{
			Car_Go[i] = "##";
		}

		// Nothing to chain: play the highest-ranked ordinary card that matches the top in rank or
		// suit, or draw ("##") when none fits and no j code is held. With a j code held, control
		// falls through to the j handling.
		if (maxim == 0)
		{
			for(j=6; j>=1; j--)
			{
				for(i=1; i<=12; i++)
				{
					if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(Car_Vskr.substring(0,1))|
							Cards_Minus[i].substring(1,2).equals(Car_Vskr.substring(1,2))))
					{
						Car_Go[1] = Cards_Minus[i];
						Res = Car_Go[1];

						return Res;
					}
				}
			}

			if (est!=1)
			{

				Res = "##";
				return Res;
			}

		}

		byte fix = 0;
		byte maax = 0;

		// Among the chains of full length maxim, keeps the one whose last code can be followed by
		// the highest-ranked ordinary card. A strictly higher rank is needed to replace it, so the
		// earliest chain wins ties; fix is its index in ust.
		if (maxim != 0)
		{
			for(i=1; i<=84; i++)
			{
				if (dli[i] == maxim)
				{
					for(j=6; j>=1; j--)
					{
						for(byte k=1; k<=12; k++)
						{
							if (dosto[k] == j&(Cards_Minus[k].substring(0,1).equals(ust[i].substring(maxim*2-2,maxim*2-1))|
									Cards_Minus[k].substring(1,2).equals(ust[i].substring(maxim*2-1,maxim*2))))
							{
								if (j > maax)
								{
									fix = i;
									maax = j;
								}
							}
						}
					}
				}
			}

			// The plan is the first maxim codes of that chain plus the follower, and the chain's
			// first code is what gets played.
			if (fix != 0)
			{
				for(i=1; i<=maxim; i++)
				{
					Car_Go[i] = ust[fix].substring(i*2-2,i*2-1) + ust[fix].substring(i*2-1,i*2);
				}
				byte BreakZikl = 0;
				for(j=6; j>=1; j--)
				{
					for(i=1; i<=12; i++)
					{
						if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(ust[fix].substring(maxim*2-2,maxim*2-1))|
								Cards_Minus[i].substring(1,2).equals(ust[fix].substring(maxim*2-1,maxim*2))))
						{
							Car_Go[maxim+1] = Cards_Minus[i];
							BreakZikl = 1;
							break;
						}
					}
					if (BreakZikl==1)
					{
						break;
					}
				}
				Res = Car_Go[1];

				return Res;
			}

		}

		// One tracked card fits but no ordinary card follows it. A matching ordinary card is
		// preferred; otherwise the last held chain start is taken and returned, unless a j code is
		// held.
		if ((maxim != 0)&(maxim == 1))
		{
			for(j=6; j>=1; j--)
			{
				for(i=1; i<=12; i++)
				{
					if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(Car_Vskr.substring(0,1))|
							Cards_Minus[i].substring(1,2).equals(Car_Vskr.substring(1,2))))
					{
						Car_Go[1] = Cards_Minus[i];
						Res = Car_Go[1];

						return Res;
					}
				}
			}

			for(i=1; i<=84; i++)
			{
				if (Set_Set(ust[i].substring(0,2),Have_C))
				{
					Car_Go[1] = ust[i].substring(0,2);
				}
			}

			if (est!=1)
			{

				Res = Car_Go[1];
				return Res;
			}

		}

		//Очно хуже то что есть но тупо

		if ((maxim != 0)&(maxim != 1))
		{
			// For longer chains with no follower at full length, tries one step shorter: chains
			// with at least maxim-1 held codes, looking for an ordinary card to follow code
			// maxim-1.
			maax = 0;
			fix = 0;
			for(i=1; i<=84; i++)
			{
				if (dli[i] >= maxim-1)
				{
					for(j=6; j>=1; j--)
					{
						for(byte k=1; k<=12; k++)
						{
							if (dosto[k] == j&(Cards_Minus[k].substring(0,1).equals(ust[i].substring((maxim-1)*2-2,(maxim-1)*2-1))|
									Cards_Minus[k].substring(1,2).equals(ust[i].substring((maxim-1)*2-1,(maxim-1)*2))))
							{
								if (j > maax)
								{
									fix = i;
									maax = j;
								}
							}
						}
					}
				}
			}

			if (fix != 0)
			{
				for(i=1; i<=maxim-1; i++)
				{
					Car_Go[i] = ust[fix].substring(i*2-2,i*2);
				}
				byte BreakZikl = 0;
				for(j=6; j>=1; j--)
				{
					for(i=1; i<=12; i++)
					{
						if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(ust[fix].substring((maxim-1)*2-2,(maxim-1)*2-1))|
								Cards_Minus[i].substring(1,2).equals(ust[fix].substring((maxim-2)*2,(maxim-1)*2))))
						{
							Car_Go[maxim] = Cards_Minus[i];
							BreakZikl = 1;
							break;
						}
					}
					if (BreakZikl==1)
					{
						break;
					}
				}
				Res = Car_Go[1];

				return Res;
			}

			// Still nothing: play the first full-length chain as it stands. With a j code held,
			// the plan is kept and the j handling below adds to it.
			for(i=1; i<=84; i++)
			{
				if (dli[i] == maxim)
				{
					for(j=1; j<=maxim; j++)
					{
						Car_Go[j] = ust[i].substring(j*2-2,j*2-1) + ust[i].substring(j*2-1,j*2);
					}
					if (est == 1) break;

					Res = Car_Go[1];

					return Res;
				}
			}


		}

		// Picks the j slot. If the hand is exactly two cards, both j codes in slots 1 and 2, it
		// takes the slot holding j1; otherwise the last j slot. That card goes after the planned
		// codes, or becomes the play when nothing was planned.
		j = 0;
		nn = 1;

		for(i=1; i<=12; i++)
		{
			if (!Car_1_12[i].equals("##"))
			{
				j++;
			}
		}

		if ((j==2)&(Car_1_12[1].substring(0, 1).equals("j")&Car_1_12[2].substring(0, 1).equals("j")))
		{
			for(i=1; i<=12; i++)
			{
				if (Cards_Minus[i].equals("j1"))
				{
					nn = i;
				}
			}
		}
		else
		{
			for(i=1; i<=12; i++)
			{
				if (Cards_Minus[i].substring(0, 1).equals("j"))
				{
					nn = i;
				}
			}
		}

		if (!(Car_Go[1].equals("##")))
		{
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("##"))
				{
					Car_Go[i] = Cards_Minus[nn];
					break;
				}
			}
		}
		else
		{
			Car_Go[1] = Cards_Minus[nn];
		}

		// When a real card leads, the codes already planned are unmarked in Have_C, so the suit
		// forecast only plans with what is left.
		if (!(Car_Go[1].substring(0, 1).equals("j")))
		{
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Кп"))
				{
					Have_C[1] = 0;
				}
			}
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Дп"))
				{
					Have_C[2] = 0;
				}
			}
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Вп"))
				{
					Have_C[3] = 0;
				}
			}
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Кк"))
				{
					Have_C[4] = 0;
				}
			}
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Дк"))
				{
					Have_C[5] = 0;
				}
			}
			for(i=1; i<=12; i++)
			{
				if (Car_Go[i].equals("Вк"))
				{
					Have_C[6] = 0;
				}
			}
		}

		// Задумываем

		for(i=1; i<=4; i++)
		{
			kol_k[i] = 0;
		}

		// Suit forecast: for п, к, б, ч in turn, the top is set to "~" plus that suit and the same
		// planning runs again. kol_k[s_c] counts the cards the plan would use.
		for(byte s_c=1; s_c<=4; s_c++)
		{

			if (s_c==1)
			{
				Car_Vskr = "~п";
			}

			if (s_c==2)
			{
				Car_Vskr = "~к";
			}

			if (s_c==3)
			{
				Car_Vskr = "~б";
			}

			if (s_c==4)
			{
				Car_Vskr = "~ч";
			}

			for(i=1; i<=12; i++)
			{
				Car_Go_Mast[i] = "##";
			}


			j=1;
			for(i=1; i<=84; i++)
			{
				if (vz[i].substring(0,1).equals(Car_Vskr.substring(0,1))|vz[i].substring(1,2).equals(Car_Vskr.substring(1,2)))
				{
					ust[j] = vz[i];
					j=(byte)(j+1);
				}
			}

			for(i=j; i<=84; i++)
			{
				ust[i] = "############";
			}

			for(i=1; i<=84; i++)
			{
				dli[i] = 0;
			}

			for(i=1; i<=84; i++)
			{
				for(j=1; j<=6; j++)
				{
					if (Set_Set(ust[i].substring(j*2-2,j*2),Have_C))
					{
						dli[i]=(byte)(dli[i]+1);
					}
					else
					{
						break;
					}
				}
			}

			byte maxii = 0;

			for(i=1; i<=84; i++)
			{
				if (dli[i] > maxii)
				{
					maxii = dli[i];
				}
			}

			maxim = maxii;

			for(i=1; i<=12; i++)
			{
				Car_Go_Mast[i] = "##";
			}

			// Only the number of filled slots is read afterwards, so which matching card ends up
			// in slot 1 here does not change the count.
			if (maxim == 0)
			{
				byte q = 6;
				byte BreakZikl = 0;
				for(j=q; j>=1; j--)
				{
					for(i=1; i<=12; i++)
					{
						if ((dosto[i]==j)&(Cards_Minus[i].substring(0,1).equals(Car_Vskr.substring(0,1))|
								Cards_Minus[i].substring(1,2).equals(Car_Vskr.substring(1,2))))
						{
							Car_Go_Mast[1] = Cards_Minus[i];
							BreakZikl = 0;
							break;
						}
					}
					if (BreakZikl==1)
					{
						break;
					}
				}
			}
			else
			{
				fix = 0;
				maax = 0;

				for(i=1; i<=84; i++)
				{
					if (dli[i] == maxim)
					{
						for(j=6; j>=1; j--)
						{
							for(byte k=1; k<=12; k++)
							{
								if (dosto[k] == j&(Cards_Minus[k].substring(0,1).equals(ust[i].substring(maxim*2-2,maxim*2-1))|
										Cards_Minus[k].substring(1,2).equals(ust[i].substring(maxim*2-1,maxim*2))))
								{
									if (j > maax)
									{
										fix = i;
										maax = j;
									}
								}
							}
						}
					}
				}

				if (fix != 0)
				{
					for(i=1; i<=maxim; i++)
					{
						Car_Go_Mast[i] = ust[fix].substring(i*2-2,i*2-1) + ust[fix].substring(i*2-1,i*2);
					}
					byte BreakZikl = 0;
					for(j=6; j>=1; j--)
					{
						for(i=1; i<=12; i++)
						{
							if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(ust[fix].substring(maxim*2-2,maxim*2-1))|
									Cards_Minus[i].substring(1,2).equals(ust[fix].substring(maxim*2-1,maxim*2))))
							{
								Car_Go_Mast[maxim+1] = Cards_Minus[i];
								BreakZikl = 1;
								break;
							}
						}
						if (BreakZikl==1)
						{
							break;
						}
					}
				}
				else if (maxim == 1)
				{
					byte BreakZikl = 0;
					for(j=6; j>=1; j--)
					{
						for(i=1; i<=12; i++)
						{
							if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(Car_Vskr.substring(0,1))|
									Cards_Minus[i].substring(1,2).equals(Car_Vskr.substring(1,2))))
							{
								Car_Go_Mast[1] = Cards_Minus[i];
								BreakZikl = 1;
								break;
							}
						}
						if (BreakZikl==1)
						{
							break;
						}
					}
					// With no matching ordinary card, slot 1 still gets a code, so this suit
					// counts one planned card.
					if (BreakZikl!=1)
					{
						Car_Go_Mast[1] = "Вп";
					}
				}
				else
				{
					//Очно хуже то что есть но тупо

					maax = 0;
					fix = 0;
					for(i=1; i<=84; i++)
					{
						if (dli[i] >= maxim-1)
						{
							for(j=6; j>=1; j--)
							{
								for(byte k=1; k<=12; k++)
								{
									if (dosto[k] == j&(Cards_Minus[k].substring(0,1).equals(ust[i].substring((maxim-1)*2-2,(maxim-1)*2-1))|
											Cards_Minus[k].substring(1,2).equals(ust[i].substring((maxim-1)*2-1,(maxim-1)*2))))
									{
										if (j > maax)
										{
											fix = i;
											maax = j;
										}
									}
								}
							}
						}
					}
					if (fix != 0)
					{
						for(i=1; i<=maxim-1; i++)
						{
							Car_Go_Mast[i] = ust[fix].substring(i*2-2,i*2-1)+ust[fix].substring(i*2-1,i*2);
						}
						byte BreakZikl = 0;
						for(j=6; j>=1; j--)
						{
							for(i=1; i<=12; i++)
							{
								if (dosto[i]==j&(Cards_Minus[i].substring(0,1).equals(ust[fix].substring((maxim-1)*2-2,(maxim-1)*2-1))|
										Cards_Minus[i].substring(1,2).equals(ust[fix].substring((maxim-2)*2,(maxim-1)*2))))
								{
									Car_Go_Mast[maxim] = Cards_Minus[i];
									BreakZikl = 1;
									break;
								}
							}
							if (BreakZikl==1)
							{
								break;
							}
						}
					}
					else
					{
						for(i=1; i<=84; i++)
						{
							if (dli[i] == maxim)
							{
								for(j=1; j<=maxim; j++)
								{
									Car_Go_Mast[j] = ust[i].substring(j*2-2,j*2);
								}

								break;
							}
						}
					}
				}
			}

			for(i=1; i<=12; i++)
			{
				if (!Car_Go_Mast[i].equals("##"))
				{
					kol_k[s_c]=(byte)(kol_k[s_c]+1);
				}
			}


		}

		// Takes the suit with the largest count, scanning counts from 10 down; on a tie the
		// earlier suit in the order п, к, б, ч wins. Example: counts 2, 4, 4, 1 give к. The suit
		// goes to CARDS.Koz only when the play is a j code.
		for(i=10; i>=0; i--)
		{
			for(j=1; j<=4; j++)
			{
				if (kol_k[j] == i)
				{
					if (j==1)
					{
						Zakaz = "п";
					}
					if (j==2)
					{
						Zakaz = "к";
					}
					if (j==3)
					{
						Zakaz = "б";
					}
					if (j==4)
					{
						Zakaz = "ч";
					}

					if (Car_Go[1].substring(0, 1).equals("j"))
					{
						CARDS.Koz = Zakaz;
					}

					Res = Car_Go[1];
					return Res;
				}
			}
		}

		Res = Car_Go[1];
		return Res;
    }

	/**
	 * Index of the discard top in the CStopL arrays, 1 right after the deal.
	 */
	public static int KolLL;
	/**
	 * Cards left in the stock. Its top is at index KolRR, and a draw that leaves it at 0 ends the
	 * round.
	 */
	public static int KolRR;
	/**
	 * Top-layer y values written by DrawStopki. Cards fly from and to these.
	 */
	public static int YStopL_Up;
	public static int YStopR_Up;

	/**
	 * Per-player adjustments in slots 1 and 2, added to the hand value at the end. Playing one's
	 * own j code with cards left lowers it by 5, and the end-of-round j rules lower it further.
	 */
	public static int [] Rezerv = new int[3];

	/**
	 * Discard pile, 1-based, with 26 slots for the whole deck. The I, J and K arrays hold each
	 * card's code and its e and q numbers, "##" and 99 when empty.
	 */
	public static String[] CStopLI = new String[27];
	/**
	 * Stock in the same layout, filled at the deal with deck positions 12..26 and taken from index
	 * KolRR downward.
	 */
	public static String[] CStopRI = new String[27];
	public static byte[] CStopLJ = new byte[27];
	public static byte[] CStopRJ = new byte[27];
	public static byte[] CStopLK = new byte[27];
	public static byte[] CStopRK = new byte[27];

	/**
	 * Whether each side has already drawn this turn. A second empty move then passes instead of
	 * drawing, and the button reads Pass.
	 */
	public static boolean[] Takes = new boolean[3];
	public static boolean WasBulk;
	/**
	 * Set after moves that hand play on. The next frame sleeps 500 ms before acting, which spaces
	 * out the computer's moves.
	 */
	public static byte NadoWait = 0;

	/**
	 * Running totals per player over the series, cleared when a new series starts.
	 */
	public static int[] Geld = new int[3];
	// Geld and Rezerv as the deal ended, kept at the first drawing of its score (null until then):
	// each drawing scores the deal from them, so it counts once however often it is drawn.
	public static int[] Kept;

	/**
	 * Draws one frame onto BMIn and advances the game by one step chosen by CARDS.XX and CARDS.YY;
	 * Wi bounds the captions written across the screen. Each branch repaints the whole table and
	 * returns. Frames with a card still moving, or with a step still to take, set CARDS.Invalidate
	 * first.
	 */
	public static final Bitmap DrawGame005(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		byte i;
		byte j;
		byte hod;
		Bitmap BMOut;
		Canvas c;
		Paint paint;
		String S;
		int LKoIm[];

		BMOut = BMIn;
		c = new Canvas(BMOut);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMBG, 0, 0, null);

		CARDS.TCards1 WhereC = new CARDS.TCards1();
		WhereC.CaI = new String[13];
		WhereC.CaJ = new byte[13];
		WhereC.CaK = new byte[13];

		String SS71 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L, activityDiD, Pack);
		String SSTk = CARDS.GetStr("L_Take_",CARDS.W_L, activityDiD, Pack);
		String SSPs = CARDS.GetStr("L_Pass_",CARDS.W_L, activityDiD, Pack);
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L, activityDiD, Pack);

		/*"FlyCard" переменная описыающая которая летит */

		if (NadoWait==1)
		{
			// Pause requested by the previous step, taken once and then cleared.
			try { Thread.sleep(500);} catch (InterruptedException e2) {}

			NadoWait = 0;
		}

		// XX 0 deals a new round and shows the start button. YY 1 here starts a new series (Geld
		// reset, Pula 1); YY 2, set by the next-round touch, raises Pula instead. The deal leaves
		// YY 1 and ZZ 2, which the next block draws until the start press.
		if ((CARDS.XX == 0)&!((CARDS.YY == 1)&(CARDS.ZZ == 2)))
		{
			if (CARDS.YY == 1)
			{
				for(i=1; i<=2; i++)
				{
					Geld[i] = 0;
				}

				CARDS.Pula = 1;
			}

			if (CARDS.YY == 2)
			{
				CARDS.Pula++;
			}

			CARDS.Names[1] = "PC";

			if(!GAMES.AcGameOn)
			{
				CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
			}
			else
			{
				CARDS.Names[2] = GAMES.AcUser.Nick;
			}

			// The first mover alternates with round and Pula: Kon 3 and Pula 1 give (3+1)%2+1 = 1,
			// the computer.
			if(!GAMES.AcGameOn)
			{
				CARDS.FHod = (byte)((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 2 + 1);
			}
			if(GAMES.AcGameOn)
			{
				CARDS.FHod = (byte)((CARDS0.AcGame.KonL + CARDS.Pula) % 2 + 1);
			}
			// From the second Pula on, the winner of the last round starts instead, unless O_PhOch
			// is set. A tie (Win 0) ends on 2 through the check below.
			if((CARDS.Pula>=2)&(!O_PhOch))
			{
				CARDS.FHod = Win;
			}
			if ((CARDS.FHod!=1)&(CARDS.FHod!=2))
			{
				CARDS.FHod = 2;
			}

			// Hod must be set before shuffleCards, which reads it to name the 26th card.
			CARDS.Hod = CARDS.FHod;

			shuffleCards();	//Перемешать карты

			// Both hands are cleared to 12 empty slots before each is dealt five cards.
			for(i=1; i<=12; i++)
			{
				CARDS.cards_i[1][i] = "##";
				CARDS.cards_j[1][i] = 99;
				CARDS.cards_k[1][i] = 99;
			}

			for(i=1; i<=12; i++)
			{
				CARDS.cards_i[2][i] = "##";
				CARDS.cards_j[2][i] = 99;
				CARDS.cards_k[2][i] = 99;
			}

			for(i=1; i<=36; i++)
			{
				CARDS.Bito[i] = "##";
			}

			// Deck positions 1-5 go to player 1, 6-10 to player 2, 11 starts the discard pile and
			// 12-26 form the 15-card stock.
			for(i=1; i<=5; i++)
			{
				CARDS.cards_i[1][i] = CARDS.d[i];
				CARDS.cards_j[1][i] = CARDS.e[i];
				CARDS.cards_k[1][i] = CARDS.q[i];
			}

			for(i=6; i<=10; i++)
			{
				CARDS.cards_i[2][i-5] = CARDS.d[i];
				CARDS.cards_j[2][i-5] = CARDS.e[i];
				CARDS.cards_k[2][i-5] = CARDS.q[i];
			}

			for(i=1; i<=2; i++)
			{
				CARDS.Kol_Cards[i] = 5;
			}

			CARDS.YY = 1;
			CARDS.ZZ = 2;

			for(i=1; i<=2; i++)
			{
				Rezerv[i]=0;
				Takes[i] = false;
			}

			for(i=1; i<=26; i++)
			{
				CStopLI[i] = "##";
				CStopLJ[i] = 99;
				CStopLK[i] = 99;

				CStopRI[i] = "##";
				CStopRJ[i] = 99;
				CStopRK[i] = 99;
			}

			CStopLI[1] = CARDS.d[11];
			CStopLJ[1] = CARDS.e[11];
			CStopLK[1] = CARDS.q[11];

			for(i=12; i<=26; i++)
			{
				CStopRI[i-11] = CARDS.d[i];
				CStopRJ[i-11] = CARDS.e[i];
				CStopRK[i-11] = CARDS.q[i];
			}

			KolLL = 1;
			KolRR = 15;
			CARDS.Koz = "#";

			CARDS.Och_Bito = 1;
			CARDS.Num_h = 1;
			CARDS.Move = false;
			CARDS.Number_Hod = 1;

			// Win is cleared only after FHod has read it. Kept is dropped so the coming round's
			// score is taken afresh.
			Win = 0;
			Kept = null;

			CARDS.RedItog = false;
			CARDS.CanToMenu = false;

			CARDS.XX = 0;

			WasBulk = false;

			BMOut = CARDS.Popup(BMOut);

			for(byte j2=1; j2<=2; j2++)
			{
				BMOut = DrawCards(BMOut,CARDS.cards_i[j2],(j2==2),CARDS.TestOpenX, j2, CARDS.Kol_Cards[j2]);
			}

			CARDS.GSound="S_TasoKo";

			try { Thread.sleep(200);} catch (InterruptedException e2) {}

			for(i=1; i<=2; i++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[i], "y", i);
			}

			//"Начинаем конкурс №"

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS71,"","","red",0,true);

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

			BMOut = TablizaN1(BMOut, activityDiD, Pack);

			for(i=1; i<=2; i++)
			{	//нарисуем табло
				BMOut = TabPlayers(BMOut,i,(CARDS.FHod==i),Geld[i],Rezerv[i],CARDS.M1,CARDS.M1);
			}

			BMOut = DrawStopki(BMOut);

			return BMOut;
		}


		// Idle start screen: redraws the dealt table with the start button until Touch sets XX to
		// the side that moves first.
		if(((CARDS.XX==0)&(CARDS.YY==1))&((CARDS.ZZ==2)))
		{
			BMOut = CARDS.Popup(BMOut);

			for(i=1; i<=2; i++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[i], "y", i);
			}

			//"Начинаем конкурс №"

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS71,"","","red",0,true);

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

			BMOut = TablizaN1(BMOut, activityDiD, Pack);

			for(i=1; i<=2; i++)
			{	//нарисуем табло
				BMOut = TabPlayers(BMOut,i,(CARDS.FHod==i),Geld[i],Rezerv[i],CARDS.M1,CARDS.M1);
			}

			BMOut = DrawStopki(BMOut);

			for (byte j2=1; j2<=2; j2++)
			{
				BMOut = DrawCards(BMOut, CARDS.cards_i[j2],(j2==2),CARDS.TestOpenX, j2, CARDS.Kol_Cards[j2]);
			}

			return BMOut;

		}

		// User's turn with no card chosen yet: the first button offers Take, or Pass once the user
		// has drawn or holds 12 cards.
		if (((CARDS.XX==2)&(CARDS.YY==0)))
		{
			BMOut = CARDS.Popup(BMOut);

			for (byte j2=1; j2<=2; j2++)
			{
				BMOut = DrawCards(BMOut, CARDS.cards_i[j2],(j2==2),CARDS.TestOpenX, j2, CARDS.Kol_Cards[j2]);
			}

			for(i=1; i<=2; i++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[i], "y", i);
			}

			String SS = SSTk;

			if(Takes[2])
			{
				SS = SSPs;
			}

			// A full hand cannot draw, so passing is the only empty move left.
			if(CARDS.Kol_Cards[2] == 12)
			{
				Takes[2] = true;
				SS = SSPs;
			}

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS,"","","red",0,true);
			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

			BMOut = TablizaN1(BMOut, activityDiD, Pack);
			BMOut = DrawStopki(BMOut);
			for(i=1; i<=2; i++)
			{	//нарисуем табло
				BMOut = TabPlayers(BMOut,i, (CARDS.Hod==i),Geld[i],Rezerv[i],CARDS.M1,CARDS.M1);
			}
			return BMOut;
		}

		// The user must order a suit after playing a j code. Four suit buttons are drawn, ч, б, к,
		// п from the left, and Touch tests taps against the same aMast..dMast bounds.
		if((CARDS.XX==2)&(CARDS.YY==6))
		{
			BMOut = CARDS.Popup(BMOut);

			for (byte j2=1; j2<=2; j2++)
			{
				BMOut = DrawCards(BMOut, CARDS.cards_i[j2],(j2==2),CARDS.TestOpenX, j2, CARDS.Kol_Cards[j2]);
			}

			for(i=1; i<=2; i++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[i], "y", i);
			}

			String SS = SSTk;

			if(Takes[2])
			{
				SS = SSPs;
			}

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS,"","","red",0,false);
			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

			BMOut = TablizaN1(BMOut, activityDiD, Pack);

			BMOut = DrawStopki(BMOut);

			for(i=1; i<=2; i++)
			{	//нарисуем табло
				BMOut = TabPlayers(BMOut,i, (CARDS.Hod==i),Geld[i],Rezerv[i],CARDS.M1,CARDS.M1);
			}

			BMOut = CARDS.DrawButton(BMOut, aMast1, bMast1, cMast1, dMast1,"","","","aqua",0,false);
			BMOut = CARDS.DrawButton(BMOut, aMast2, bMast2, cMast2, dMast2,"","","","aqua",0,false);
			BMOut = CARDS.DrawButton(BMOut, aMast3, bMast3, cMast3, dMast3,"","","","aqua",0,false);
			BMOut = CARDS.DrawButton(BMOut, aMast4, bMast4, cMast4, dMast4,"","","","aqua",0,false);

			c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(aMast1 + scale(5), bMast1 + scale(5), cMast1 - scale(5), dMast1 - scale(5)), paint);
			c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(aMast2 + scale(5), bMast2 + scale(5), cMast2 - scale(5), dMast2 - scale(5)), paint);
			c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(aMast3 + scale(5), bMast3 + scale(5), cMast3 - scale(5), dMast3 - scale(5)), paint);
			c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(aMast4 + scale(5), bMast4 + scale(5), cMast4 - scale(5), dMast4 - scale(5)), paint);

			S = CARDS.GetStr("L_SelectMast1_",CARDS.W_L, activityDiD, Pack);

			BMOut = GAMES.MyWrite(BMOut, S, scale(16),Color.argb(255,255,255,0),0,Wi, CARDS.Sd[1] + scale(10),(byte)1);
			return BMOut;
		}

		// Forced draws for the side opposite XX: YY 3 gives one card, YY 4 gives two (going
		// through 5). Each draw pops the stock top into the flying-card fields and aims it at the
		// victim's hand. A card bound for player 1 flies face down ("00").
		if((!CARDS.Move)&((CARDS.XX>=1)&(CARDS.XX<=2))&((CARDS.YY>=3)&(CARDS.YY<=5)))
		{
			// A full 12-card hand cannot take a forced card, so the forced draw ends there.
			if (CARDS.Kol_Cards[3-CARDS.XX]==12)
			{
				CARDS.YY = 0;

				// If a hand is already empty, the round ends instead of play going back.
				if ((CARDS.Kol_Cards[1] == 0) | (CARDS.Kol_Cards[2] == 0))
				{
					CARDS.XX = 5;
				}

				CARDS.Invalidate = true;

				return BMOut;
			}

			if ((CARDS.XX==2))
			{
				CardFly = "00";
				//изм тут должно подниматься infocart
				//вот последняя в колоде  перемещение из x_FlyFrom и y_FlyFrom

			}
			else
			{
				CardFly = CStopRI[KolRR];
			}

			CardFlyI = CStopRI[KolRR];
			CardFlyJ = CStopRJ[KolRR];
			CardFlyK = CStopRK[KolRR];

			CStopRI[KolRR] = "##";
			CStopRJ[KolRR] = 99;
			CStopRK[KolRR] = 99;
			KolRR=(KolRR-1);

			CARDS.x_FlyCard = xStopR;
			CARDS.y_FlyCard = YStopR_Up;
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;

			byte k = 1;

			if((CARDS.XX==1)) k = 2;

			// The target x is the x of the victim's last slot as laid out for its current count.
			LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[k], CARDS.Kc[k], CARDS.Kb[k], CARDS.Kol_Cards[k]);

			CARDS.x_FlyTo = LKoIm[CARDS.Kol_Cards[k]];
			CARDS.y_FlyTo = CARDS.Kb[k];

			CARDS.Move = true;
		}

		// Choosing a move: the computer (XX 1, YY 0) asks IntHod for a slot, while the user's slot
		// comes from Touch in Num_Click together with YY 1. Slot 0 means draw, or pass when this
		// side has already drawn.
		if (((!CARDS.Move)&(CARDS.XX==1)&(CARDS.YY==0))||((CARDS.YY==1)&(CARDS.XX==2))&(!CARDS.Move))
		{
			hod = 1;
			
			if ((CARDS.XX==1))
			{
				hod = IntHod(CStopLI[KolLL], CARDS.cards_i[CARDS.XX]);
				Test = Integer.toString(hod);

				// The computer may not draw with 12 cards, so slot 0 then means pass.
				if (CARDS.Kol_Cards[1] == 12)
				{
					Takes[1] = true;
				}

			}
			if ((CARDS.XX==2))
			{
				hod = CARDS.Num_Click;
			}

			// Draw: the stock top flies to this side's hand, face down when it goes to the
			// computer, and YY 2 tells the landing step where it belongs.
			if ((hod==0)&(!Takes[CARDS.XX]))
			{
				if ((CARDS.XX==1))
				{
					CardFly = "00";
					//изм тут должно подниматься infocart
					//вот последняя в колоде  перемещение из x_FlyFrom и y_FlyFrom
				}
				else
				{
					CardFly = CStopRI[KolRR];
				}

				CardFlyI = CStopRI[KolRR];
				CardFlyJ = CStopRJ[KolRR];
				CardFlyK = CStopRK[KolRR];

				CStopRI[KolRR] = "##";
				CStopRJ[KolRR] = 99;
				CStopRK[KolRR] = 99;
				KolRR=(KolRR-1);

				CARDS.x_FlyCard = xStopR;
				CARDS.y_FlyCard = YStopR_Up;
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
				CARDS.x_FlyTo = LKoIm[CARDS.Kol_Cards[CARDS.XX]];
				CARDS.y_FlyTo = CARDS.Kb[CARDS.XX];
				CARDS.YY=2;
				CARDS.Move = true;
			}

			// Pass: the turn goes to the other side without moving a card, and Takes is cleared
			// for the next turn.
			if ((hod==0)&(Takes[CARDS.XX]))
			{
				BMOut = CARDS.Popup(BMOut);

				for(j=1; j<=2; j++)
				{
					BMOut = DrawCards(BMOut, CARDS.cards_i[j],(j==2),CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				}

				for(i=1; i<=2; i++)
				{
					BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[i], "y", i);
				}

				String SS = SSTk;

				if(Takes[2])
				{
					SS = SSPs;
				}

				BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS,"","","red",0,false);
				BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

				BMOut = TablizaN1(BMOut, activityDiD, Pack);

				BMOut = DrawStopki(BMOut);

				for(i=1; i<=2; i++)
				{	//нарисуем табло
					BMOut = TabPlayers(BMOut,i, (CARDS.Hod==i),Geld[i],Rezerv[i],CARDS.M1,CARDS.M1);
				}

				Takes[CARDS.XX]=false;
				
				if(CARDS.XX==1)
				{
					CARDS.XX = 2;
				}else
				{
					CARDS.XX = 1;
				}
				
				CARDS.YY= 0;
				
				CARDS.GSound = "S_HodBer";

				CARDS.Invalidate = true;

				return BMOut;

			}
			// Play: the card leaves its slot and flies to the discard top with YY 1. The hand is
			// re-laid out by CARDS.Porydok, which also returns the new card count.
			if (hod != 0)
			{
				CardFly = CARDS.cards_i[CARDS.XX][hod];
				CardFlyI = CARDS.cards_i[CARDS.XX][hod];
				CardFlyJ = CARDS.cards_j[CARDS.XX][hod];
				CardFlyK = CARDS.cards_k[CARDS.XX][hod];

				LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
				CARDS.x_FlyCard = LKoIm[hod];
				CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				CARDS.x_FlyTo = xStopL;
				CARDS.y_FlyTo = YStopL_Up;

				// The start point was taken from the old layout, so the card leaves from where it
				// was shown. The slot is emptied before Porydok runs.
				CARDS.cards_i[CARDS.XX][hod] = "##";
				CARDS.cards_j[CARDS.XX][hod] = 99;
				CARDS.cards_k[CARDS.XX][hod] = 99;
				CARDS.Kol_Cards[CARDS.XX]=(byte)(CARDS.Kol_Cards[CARDS.XX]-1);

				WhereC = CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte)5,CARDS.Koz);

				for(hod=1; hod<=12; hod++)
				{
					CARDS.cards_i[CARDS.XX][hod] = WhereC.CaI[hod];
					CARDS.cards_j[CARDS.XX][hod] = WhereC.CaJ[hod];
					CARDS.cards_k[CARDS.XX][hod] = WhereC.CaK[hod];
					CARDS.Kol_Cards[CARDS.XX]=WhereC.KolC;
				}

				for(j=1; j<=2; j++)
				{
					BMOut = DrawCards(BMOut, CARDS.cards_i[j],(j==2),CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
				}

				CARDS.GLog = 0;
				CARDS.YY = 1;
				CARDS.Move = true;
			}
		}

		// Animation step for a flying card: repaints the table, then moves the card up to
		// (O_Speed-1)*10+1 pixels along its path. Until the card arrives, it asks for another
		// frame.
		if((CARDS.XX>=1)&(CARDS.XX<=4)&((CARDS.Move)))
		{
			BMOut = CARDS.Popup(BMOut);

			for(j=1; j<=2; j++)
			{
				BMOut = DrawCards(BMOut, CARDS.cards_i[j],(j==2),CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			for(j=1; j<=2; j++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[j], "y", j);
			}

			String SS = SSTk;

			if(Takes[2])
			{
				SS = SSPs;
			}

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, SS,"","","red",0,false);
			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0,false);

			BMOut = TablizaN1(BMOut, activityDiD, Pack);

			for(hod=1; hod<=2; hod++)
			{	//нарисуем табло
				BMOut = TabPlayers(BMOut, hod,(CARDS.Hod==hod),Geld[hod],Rezerv[hod],CARDS.M1,CARDS.M1);
			}

			BMOut = DrawStopki(BMOut);

			// Steps one pixel on the longer axis and derives the other coordinate from the
			// straight line. Example: from (410,171) to (100,300) with O_Speed 3, the 21 steps
			// give x 389 and y = 171 + 129*(-21)/(-310) = 179 with integer division.
			for(hod=1; hod<=(CARDS.O_Speed-1)*10+1; hod++)
			{
				if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)))
				{
					CARDS.x_FlyCard=(CARDS.x_FlyCard+1);
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}

				if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)))
				{
					CARDS.x_FlyCard=(CARDS.x_FlyCard-1);
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}

				if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)))
				{
					CARDS.y_FlyCard=(CARDS.y_FlyCard+1);
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}

				if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)))
				{
					CARDS.y_FlyCard=(CARDS.y_FlyCard-1);
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}



				if (((CARDS.x_FlyCard == CARDS.x_FlyTo)&(CARDS.y_FlyCard == CARDS.y_FlyTo)))
				{
					break;
				}

			}

			// CardFly "00" draws a card back instead of a face.
			if(CardFly.equals("00"))
			{
				BMOut = CARDS.Card_B(BMOut, CARDS.x_FlyCard, CARDS.y_FlyCard);
			}
			else
			{
				BMOut = CARDS.Card_W(BMOut, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			}

			if (((CARDS.x_FlyCard != CARDS.x_FlyTo)|(CARDS.y_FlyCard != CARDS.y_FlyTo)))
			{
				try { Thread.sleep(3);} catch (InterruptedException e2) {}

				CARDS.Invalidate = true;

				return BMOut;

			}

			if (((CARDS.x_FlyCard == CARDS.x_FlyTo)&(CARDS.y_FlyCard == CARDS.y_FlyTo)))
			{

				// Landing. Only one of the three branches below acts: the branch that runs clears
				// B1, so a discard that sets YY to 3 or 4 is not treated as a forced draw in the
				// same frame.
				CARDS.Move = false;

				boolean B1 = true;

				if (CARDS.YY == 1)
				{
					B1 = false;
					//карта в стопе
					//сказать ход

					if (!(CardFlyI.substring(0,1).equals("j")))
					{
						// A real card cancels any ordered suit; a j code keeps the suit just
						// chosen.
						CARDS.GSound = "S_HodsDo";
						CARDS.Koz = "#";
					}

					if ((CardFlyI.substring(0,1).equals("j")))
					{

						// Playing one's own j code (j3 for player 1, j2 for player 2) plays a
						// different sound and, with cards left in hand, lowers that side's Rezerv
						// by 5.
						if (((CARDS.XX==1)&(CardFlyI.equals("j3")))|((CARDS.XX==2)&(CardFlyI.equals("j2"))))
						{
							CARDS.GSound = "S_Says40";
						}
						else
						{
							CARDS.GSound = "S_Says20";
						}

					}

					if ((CARDS.Kol_Cards[CARDS.XX] !=0)&(((CARDS.XX==1)&(CardFlyI.equals("j3")))|((CARDS.XX==2)&(CardFlyI.equals("j2")))))
					{
						int GG;
						GG = Rezerv[CARDS.XX];
						Rezerv[CARDS.XX]= GG - 5;
					}

					KolLL=(KolLL+1);
					CStopLI[KolLL] = CardFlyI;
					CStopLJ[KolLL] = CardFlyJ;
					CStopLK[KolLL] = CardFlyK;

					Takes[CARDS.XX] = false;

					// BB records the card's effect: 0 passes the turn, 2 keeps or redirects it
					// without draws, 1 queues forced draws. Player 1's effect cards are the п and
					// к ones, player 2's the б and ч ones. К gives another move, Д makes the
					// opponent draw one card and В two, and after the draws the same side moves
					// again.
					byte BB = 0;

					if ((CARDS.XX==1)&((CardFlyI.equals("Кп")|CardFlyI.equals("Кк"))))
					{
						CARDS.XX = 1;
						CARDS.YY = 0;
						BB = 2;
						NadoWait = 1;
					}

					if ((CARDS.XX==1)&((CardFlyI.equals("Дп")|CardFlyI.equals("Дк"))))
					{
						CARDS.XX = 1;
						CARDS.YY = 3;
						BB = 1;
						NadoWait = 1;
					}

					if ((CARDS.XX==1)&((CardFlyI.equals("Вп")|CardFlyI.equals("Вк"))))
					{
						CARDS.XX = 1;
						CARDS.YY = 4;
						BB = 1;
						NadoWait = 1;
					}


					if ((CARDS.XX==2)&((CardFlyI.equals("Кб")|CardFlyI.equals("Кч"))))
					{
						CARDS.XX = 2;
						CARDS.YY = 0;
						BB = 2;
					}

					if ((CARDS.XX==2)&((CardFlyI.equals("Дб")|CardFlyI.equals("Дч"))))
					{
						CARDS.XX = 2;
						CARDS.YY = 3;
						BB = 1;
						NadoWait = 1;
					}

					if ((CARDS.XX==2)&((CardFlyI.equals("Вб")|CardFlyI.equals("Вч"))))
					{
						CARDS.XX = 2;
						CARDS.YY = 4;
						BB = 1;
						NadoWait = 1;
					}

					// Every user card is followed by the pause before the next frame.
					if (CARDS.XX==2)
					{
						NadoWait = 1;
					}

					// A j code from the user opens suit selection (YY 6). From the computer, the
					// suit was already set by Combination, so play simply passes.
					if ((CARDS.XX==2)&(CardFlyI.substring(0,1).equals("j")))
					{
						CARDS.XX = 2;
						CARDS.YY = 6;
						BB = 2;
					}

					if (BB==0)
					{
						if(CARDS.XX==1)
						{
							CARDS.XX = 2;
						}
						else
						{
							CARDS.XX = 1;
						}
						
						CARDS.YY = 0;
					}

					// An empty hand ends the round, unless forced draws are still queued (BB 1);
					// those run first.
					if(((BB!=1)&(((CARDS.Kol_Cards[1]==0))|((CARDS.Kol_Cards[2]==0)))))
					{
						CARDS.XX = 5;
						CARDS.YY=0;
					}

					BMOut = DrawStopki(BMOut);

				}

				// A drawn card lands in the drawer's own hand and Takes records the draw. An empty
				// stock then ends the round.
				if ((CARDS.YY == 2) & B1) 
				{
					B1 = false;

					//карта на руку
					//сказать ход

					CARDS.GSound = "S_HodsDo";

					hod = (byte)(CARDS.Kol_Cards[CARDS.XX] + 1);

					CARDS.cards_i[CARDS.XX][hod] = CardFlyI;
					CARDS.cards_j[CARDS.XX][hod] = CardFlyJ;
					CARDS.cards_k[CARDS.XX][hod] = CardFlyK;

					CARDS.Kol_Cards[CARDS.XX]=(byte)(CARDS.Kol_Cards[CARDS.XX]+1);

					Takes[CARDS.XX] = true;

					BMOut = DrawCards(BMOut, CARDS.cards_i[CARDS.XX],(CARDS.XX==2),CARDS.TestOpenX, CARDS.XX, CARDS.Kol_Cards[CARDS.XX]);

					if ((KolRR== 0))
					{

						CARDS.XX = 5;
						CARDS.YY = 0;

						CARDS.Invalidate = true;

						return BMOut;
					}

					if (CARDS.XX==1)
					{
						NadoWait = 1;
					}

					CARDS.YY = 0;
					//ходит после него соперник взявший
				}

				boolean BBBB=false;

				// Forced-draw landing: the card joins the hand opposite XX, and YY goes from 4 to
				// 5 for a second card or back to 0.
				if ((B1)&(CARDS.YY >= 3))
				{
					BBBB = true;
				}

				if ((CARDS.YY <= 5)&(BBBB)) 
				{
					//Сказать
					//Перемещение

					CARDS.GSound = "S_HodsDo";

					byte k;

					if (CARDS.XX==1)
					{
						k=2;
					}
					else
					{
						k=1;
					}

					hod = (byte)(CARDS.Kol_Cards[k] + 1);

					CARDS.cards_i[k][hod] = CardFlyI;
					CARDS.cards_j[k][hod] = CardFlyJ;
					CARDS.cards_k[k][hod] = CardFlyK;

					CARDS.Kol_Cards[k]=(byte)(CARDS.Kol_Cards[k]+1);

					BMOut = DrawCards(BMOut, CARDS.cards_i[k],(k==2),CARDS.TestOpenX, k, CARDS.Kol_Cards[k]);

					switch (CARDS.YY)
					{
						case 3:
							CARDS.YY = 0;
							break;

						case 4:
							CARDS.YY = 5;
							break;

						case 5:
							CARDS.YY = 0;
							break;

					}

					if ((KolRR== 0))
					{
						CARDS.XX = 5;
						CARDS.YY = 0;

						CARDS.Invalidate = true;

						return BMOut;
					}

					if (((CARDS.YY == 0) & ((CARDS.Kol_Cards[1] == 0) | (CARDS.Kol_Cards[2] == 0)))) 
					{
						CARDS.XX = 5;
						CARDS.YY = 0;
					}

					NadoWait = 1;

				}

				try { Thread.sleep(3);} catch (InterruptedException e2) {}

				CARDS.Invalidate = true;

				return BMOut;
			}


		}


		// Round over: scores the hands with every card face up and adds the result to Geld. It
		// then shows the next-round button or, once someone reaches GOver, the final figures.
		if((CARDS.XX==5))
		{
			if (Kept == null) Kept = new int[] {Geld[1], Geld[2], Rezerv[1], Rezerv[2]};
			Geld[1] = Kept[0]; Geld[2] = Kept[1]; Rezerv[1] = Kept[2]; Rezerv[2] = Kept[3];
			BMOut = CARDS.Popup(BMOut);

			for(j=1; j<=2; j++)
			{
				BMOut = DrawCards(BMOut, CARDS.cards_i[j],(true),CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
			}

			for(hod=1; hod<=2; hod++)
			{
				BMOut = CARDS.SayPlayers(BMOut,CARDS.Names[hod], "y", hod);
			}

			//Рисуем их итоги

			BMOut = TablizaN1(BMOut, activityDiD, Pack);
			BMOut = DrawStopki(BMOut);

			int[] ScoA = new int[3];
			int[] ScoB = new int[3];

			// A hand emptied on a j code lowers that side's Rezerv: by 40 for its own code (j3 for
			// player 1, j2 for player 2), by 20 for the others.
			if (CARDS.Kol_Cards[1]==0)
			{
				if ((CStopLI[KolLL].equals("j1")))
				{
					Rezerv[1] = Rezerv[1] - 20;
				}
			}

			if (CARDS.Kol_Cards[1]==0)
			{
				if ((CStopLI[KolLL].equals("j2")))
				{
					Rezerv[1] = Rezerv[1] - 20;
				}
			}

			if (CARDS.Kol_Cards[1]==0)
			{
				if ((CStopLI[KolLL].equals("j3")))
				{
					Rezerv[1] = Rezerv[1] - 40;
				}
			}

			if (CARDS.Kol_Cards[2]==0)
			{
				if ((CStopLI[KolLL].equals("j1")))
				{
					Rezerv[2] = Rezerv[2] - 20;
				}
			}

			if (CARDS.Kol_Cards[2]==0)
			{
				if ((CStopLI[KolLL].equals("j2")))
				{
					Rezerv[2] = Rezerv[2] - 40;
				}
			}

			if (CARDS.Kol_Cards[2]==0)
			{
				if ((CStopLI[KolLL].equals("j3")))
				{
					Rezerv[2] = Rezerv[2] - 20;
				}
			}

			// ScoA starts as the sum of the q values left in hand.
			for(hod=1; hod<=2; hod++)
			{
				ScoA[hod] = 0;
				for(j=1; j<=12; j++)
				{
					if (!(CARDS.cards_i[hod][j].equals("##")))
					{
						ScoA[hod] = ScoA[hod] + CARDS.cards_k[hod][j];
					}
				}

			}
			
			boolean[] IsOsJ = new boolean[3];

			for(hod=1; hod<=2; hod++)
			{
				IsOsJ[hod] = false;
			}
			
			for(hod=1; hod<=2; hod++)
			{
				for(j=1; j<=12; j++)
				{
					if (((hod==1)&(CARDS.cards_i[hod][j].equals("j3")))|((hod==2)&(CARDS.cards_i[hod][j].equals("j2"))))
					{
						IsOsJ[hod] = true;
					}
				}
			}

			// Hands holding only j codes get fixed values. One card: j1 or the other side's code
			// gives 20, the own code 40. Two j codes give 60 with the own one among them and 40
			// without.
			for(hod=1; hod<=2; hod++)
			{
				if (CARDS.Kol_Cards[hod]==1)
				{
					if (CARDS.cards_i[hod][1].equals("j1"))
					{
						ScoA[hod]=20;
					}
				}

				if (((hod==1)&(CARDS.cards_i[hod][1].equals("j2"))&(CARDS.Kol_Cards[hod]==1)))
				{
					ScoA[hod]=20;
				}

				if (((hod==2)&(CARDS.cards_i[hod][1].equals("j2"))&(CARDS.Kol_Cards[hod]==1)))
				{
					ScoA[hod]=40;
				}

				if (((hod==1)&(CARDS.cards_i[hod][1].equals("j3"))&(CARDS.Kol_Cards[hod]==1)))
				{
					ScoA[hod]=40;
				}

				if (((hod==2)&(CARDS.cards_i[hod][1].equals("j3"))&(CARDS.Kol_Cards[hod]==1)))
				{
					ScoA[hod]=20;
				}

				if (((CARDS.Kol_Cards[hod]==2)&(CARDS.cards_i[hod][1].substring(0,1).equals("j")&CARDS.cards_i[hod][2].substring(0,1).equals("j"))&IsOsJ[hod]))
				{
					ScoA[hod]=60;
				}

				if (((!IsOsJ[hod])&(CARDS.cards_i[hod][2].substring(0,1).equals("j")&
						((CARDS.Kol_Cards[hod]==2)&(CARDS.cards_i[hod][1].substring(0,1).equals("j"))))))
				{
					ScoA[hod]=40;
				}


			}


			// Holding one's own j code takes the value of every Т card back off the hand, 11 each.
			for(hod=1; hod<=2; hod++)
			{
				for(j=1; j<=12; j++)
				{
					if ((((IsOsJ[hod])&(CARDS.cards_i[hod][j].substring(0,1).equals("Т")))))
					{
						ScoA[hod] = ScoA[hod] - CARDS.cards_k[hod][j];
					}
				}

			}

			// The lower total wins: Win is 1 when player 1's ScoB is below player 2's, 2 when it
			// is above, 0 on a tie.
			ScoB[1] = ScoA[1] + Rezerv[1];
			ScoB[2] = ScoA[2] + Rezerv[2];

			Win = 0;

			if (ScoB[1] < ScoB[2])
			{	//кто выиграл
				Win = 1;
			}

			if (ScoB[1] > ScoB[2])
			{
				Win = 2;
			}

			Geld[1] = Geld[1] + ScoB[1];
			Geld[2] = Geld[2] + ScoB[2];

			// RR2 weights the difference Geld[1]-Geld[2] by its size: ×1 below 50, ×2 for 50-99,
			// ×3 for 100-149, ×4 from 150 on. Example: 40 against 160 differ by -120, so RR2 =
			// -360 and RR1, signed toward player 2, is -120.
			int RR1 = Math.abs(Geld[1] - Geld[2]);
			int RR2 = 0;	//будет рекомендация
			if((RR1 <= 49)&(RR1 >= 0)) RR2=(int)((Geld[1] - Geld[2])*1);
			if((RR1 <= 99)&(RR1 >= 50)) RR2=(int)((Geld[1] - Geld[2])*2);
			if((RR1 <= 149)&(RR1 >= 100)) RR2=(int)((Geld[1] - Geld[2])*3);
			if((RR1 >= 150)) RR2=(int)((Geld[1] - Geld[2])*4);
			if(Geld[2] > Geld[1]) RR1 = -1*RR1;

			CARDS.Res = RR2;	//будет рекомендация

			for(i=1; i<=2; i++)
			{	//Нарисуем табло
				BMOut = TabPlayers(BMOut, i, (CARDS.Hod==i),Geld[i],Rezerv[i],ScoA[i],CARDS.M1);
			}

			// Final screen once either total reaches GOver: both the plain difference and the
			// weighted figure are written, and the sound follows the sign of RR2.
			if((Geld[1] >= GOver)|(Geld[2] >= GOver))
			{
				S = CARDS.GetStr("L_PredItog_",CARDS.W_L, activityDiD, Pack);

				BMOut = GAMES.MyWrite3D(BMOut, S + " " + Integer.toString(RR1), scale(28),Color.argb(255,255,255,0),0,Wi, CARDS.Sd[1] + scale(7),(byte)1);

				S = CARDS.GetStr("L_Itog_",CARDS.W_L, activityDiD, Pack);

				BMOut = GAMES.MyWrite3D(BMOut, S + " " + Integer.toString(RR2), scale(28),Color.argb(255,255,255,0),0,Wi, CARDS.Sb[2] - scale(35),(byte)1);

				if ((RR2 >= 0))
				{
					CARDS.GSound="S_KoGood";
				}
				else
				{
					CARDS.GSound="S_KoBads";
				}
			}
			else
			{	//Опа без максимального

				if (Win==1)
				{
					CARDS.GSound="S_KoBadX";
				}
				else
				{
					CARDS.GSound="S_KoGutX";
				}

			}

			S = CARDS.GetStr("L_NextBullet_",CARDS.W_L, activityDiD, Pack);

			// The last argument is true for the next-round button only while nobody has reached
			// GOver, and for the exit button only once someone has. Touch refuses the next-round
			// tap by the same test.
			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S,"","","red",0,((Geld[1] >= GOver) | (Geld[2] >= GOver))==false);

			BMOut = CARDS.DrawButton(BMOut, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, SS8,"","","red",0, Geld[1] >= GOver | Geld[2] >= GOver);

			return BMOut;
		}
		return BMOut;
    }

	
	/**
	 * When true, the first mover keeps alternating by round instead of going to the last winner.
	 */
	public static boolean O_PhOch = false;

	/**
	 * Pile positions in unscaled pixels. yStopR copies yStopL when the class loads.
	 */
	public static int xStopL = 320;
	public static int yStopL = 171;

	public static int xStopR = 410;
	public static int yStopR = yStopL;
	
	/**
	 * Code drawn for the flying card, "00" for a card back.
	 */
	public static String CardFly;
	/**
	 * Code, e and q of the flying card, stored into a pile or a hand when it lands.
	 */
	public static String CardFlyI;
	public static byte CardFlyJ;
	public static byte CardFlyK;

	/**
	 * Suit buttons for the user's order, ч, б, к, п from the left, each a 30-pixel square spanning
	 * y 278..308, unscaled.
	 */
	public static int aMast1 = 310;
	public static int bMast1 = 278;

	public static int cMast1 = 340;
	public static int dMast1 = 308;

	public static int aMast2 = 360;
	public static int bMast2 = 278;

	public static int cMast2 = 390;
	public static int dMast2 = 308;

	public static int aMast3 = 410;
	public static int bMast3 = 278;

	public static int cMast3 = 440;
	public static int dMast3 = 308;

	public static int aMast4 = 460;
	public static int bMast4 = 278;

	public static int cMast4 = 490;
	public static int dMast4 = 308;


	/**
	 * Result of Touch: DoIt is false once the tap was used, Pula is handed back unchanged, and
	 * GSound names a sound or stays empty.
	 */
	public static class TPharaohTouch
	{
		public boolean DoIt;
		public byte Pula;
		public String GSound;

		public TPharaohTouch()
		{
			GSound = "";
		}
	}

	/**
	 * Handles one tap at (touchX, touchY) and acts only while DoIt is true and Mode is 1. Each
	 * block that uses the tap sets DoIt to false, so later blocks in the same call, which test the
	 * same button areas, do not act on it again. The blocks only change CARDS.XX, YY, Koz and
	 * Num_Click; the card moves themselves happen in the next DrawGame005 frame.
	 */
	public static  TPharaohTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TPharaohTouch Result = new TPharaohTouch();
		byte hod;
		int LKoIm[];
		byte Log;

		Result.GSound = "";

		// Start button: the side in FHod moves, but a starter card from the other side's effect
		// suits counts as played by that side. К hands the move over, while Д and В queue one or
		// two forced draws for the first mover.
		if(CARDS.XX==0)
		{
			if((DoIt & (Mode==1)) & ((touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL)) & ((touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH)))
			{
				DoIt = false;

				CARDS.XX = CARDS.FHod;
				CARDS.YY = 0;

				if ((CARDS.XX==1)&((CStopLI[KolLL].equals("Кб")|CStopLI[KolLL].equals("Кч"))))
				{
					CARDS.XX = 2;
				}

				if ((CARDS.XX==2)&((CStopLI[KolLL].equals("Кп")|CStopLI[KolLL].equals("Кк"))))
				{
					CARDS.XX = 1;
				}

				if ((CARDS.XX==1)&((CStopLI[KolLL].equals("Дб")|CStopLI[KolLL].equals("Дч"))))
				{
					CARDS.XX = 2;
					CARDS.YY = 3;
				}

				if ((CARDS.XX==2)&((CStopLI[KolLL].equals("Дп")|CStopLI[KolLL].equals("Дк"))))
				{
					CARDS.XX = 1;
					CARDS.YY = 3;
				}
				
				if ((CARDS.XX==1)&(CStopLI[KolLL].equals("Вб")|CStopLI[KolLL].equals("Вч")))
				{
					CARDS.XX = 2;
					CARDS.YY = 4;
				}
				
				if ((CARDS.XX==2)&(CStopLI[KolLL].equals("Вп")|CStopLI[KolLL].equals("Вк")))
				{
					CARDS.XX = 1;
					CARDS.YY = 4;
				}

				// A j starter lets the side that does not move first order the suit: the user
				// through the suit buttons, the computer right here.
				if ((CARDS.XX==1)&(CStopLI[KolLL].substring(0,1).equals("j")))
				{
					CARDS.XX = 2;
					CARDS.YY = 6;
				}

				if ((CARDS.YY != 6)&((CARDS.XX==2)&(CStopLI[KolLL].substring(0,1).equals("j"))))
				{	//Мой козырь ...

					CARDS.Koz = "#";
					// The sixth slot is empty after a five-card deal. A j code placed there makes
					// Combination end on a j card, which is when it writes its chosen suit to
					// CARDS.Koz, and the slot is cleared again afterwards.
					CARDS.cards_i[1][6] = "j#";

					hod = IntHod("##",CARDS.cards_i[1]);	//интеллектуальный ход

					CARDS.cards_i[1][6] = "##";

					Result.GSound="S_Ding_1";

				}

				// ZZ leaves 2, the value the deal sets for the idle start screen.
				CARDS.ZZ = 1;

			}
		}
		
		// Tap on the user's hand: finds the slot under the tap from the same x layout DrawCards
		// uses. Each card but the last owns the span up to the next card's x, and the last owns
		// its full WCard width.
		if(((CARDS.YY==0)&((DoIt & (Mode==1)) & ((touchX > CARDS.Ka[2]) & (touchX < CARDS.Kc[2]))) & ((touchY > CARDS.Kb[2]) & (touchY < CARDS.Kd[2])))&(CARDS.XX==2))
		{

			LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);

			CARDS.Num_Click = 0;
			for (int i=1; i<=CARDS.Kol_Cards[2]; i++)
			{
				if((touchX>=LKoIm[i])&(touchX<=LKoIm[i+1]-1)&(!CARDS.cards_i[2][i].equals("##")))
				{
					CARDS.Num_Click = (byte)i;
				}
			}
			if((touchX>=LKoIm[CARDS.Kol_Cards[2]])&
					(touchX<=LKoIm[CARDS.Kol_Cards[2]]+WCard-1)&(!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##")))
			{
				CARDS.Num_Click = (byte)CARDS.Kol_Cards[2];
			}

			if ((CARDS.Num_Click !=0))
			{			//перекидываем?
				Log = 0;

				// Checks the pick. With no suit ordered, the card must share rank or suit with the
				// top or be a j code; with a suit ordered, it must be of that suit or a j code. A
				// wrong pick stores Log in CARDS.GLog and plays an error sound, while a right one
				// sets YY 1 so the next frame plays Num_Click.
				if (((CARDS.Koz.equals("#")&((!(CARDS.cards_i[2][CARDS.Num_Click].substring(0,1).equals(CStopLI[KolLL].substring(0,1))))&
						(!(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CStopLI[KolLL].substring(1,2))))))))
				{
					if(!((CARDS.cards_i[2][CARDS.Num_Click].substring(0,1).equals("j"))))
					{
						Log = 1;
					}
				}

				if (((!(CARDS.Koz.equals("#")))&((!(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Koz)))&
						((!((CARDS.cards_i[2][CARDS.Num_Click].substring(0,1).equals("j"))))))))
				{
					Log = 1;
				}

				if(Log != 0)
				{
					Result.GSound="S_Wrongs";
					CARDS.GLog = Log;
					DoIt = false;
				}

				if(Log == 0)
				{
					CARDS.YY = 1;
					CARDS.GLog = 0;
					DoIt = false;
				}

			}

		}

		// Suit buttons during selection: the order goes to Koz and the computer moves next.
		if((CARDS.YY==6)&((DoIt & (Mode==1)) & ((touchX > aMast1) & (touchX < cMast1)) & ((touchY > bMast1) & (touchY < dMast1)))&(CARDS.XX==2))
		{
			DoIt = false;
			CARDS.XX = 1;
			CARDS.YY = 0;
			CARDS.Koz = "ч";
			Result.GSound="S_Ding_1";
		}

		if((CARDS.YY==6)&((DoIt & (Mode==1)) & ((touchX > aMast2) & (touchX < cMast2)) & ((touchY > bMast2) & (touchY < dMast2)))&(CARDS.XX==2))
		{
			DoIt = false;
			CARDS.XX = 1;
			CARDS.YY = 0;
			CARDS.Koz = "б";
			Result.GSound="S_Ding_1";
		}

		if((CARDS.YY==6)&((DoIt & (Mode==1)) & ((touchX > aMast3) & (touchX < cMast3)) & ((touchY > bMast3) & (touchY < dMast3)))&(CARDS.XX==2))
		{
			DoIt = false;
			CARDS.XX = 1;
			CARDS.YY = 0;
			CARDS.Koz = "к";
			Result.GSound="S_Ding_1";
		}

		if((CARDS.YY==6)&((DoIt & (Mode==1)) & ((touchX > aMast4) & (touchX < cMast4)) & ((touchY > bMast4) & (touchY < dMast4)))&(CARDS.XX==2))
		{
			DoIt = false;
			CARDS.XX = 1;
			CARDS.YY = 0;
			CARDS.Koz = "п";
			Result.GSound="S_Ding_1";
		}

		// Take/Pass button on the user's turn: Num_Click 0 tells DrawGame005 to draw or, after a
		// draw, to pass.
		if((CARDS.YY==0)&((DoIt & (Mode==1)) & ((touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL)) & ((touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH)))&(CARDS.XX==2))
		{	//ДАлее ТЫ

			DoIt = false;
			CARDS.Num_Click=0;
			CARDS.YY = 1;

		}

		// Next round after the result screen, allowed only while both totals are below GOver. YY 2
		// makes the deal raise Pula instead of starting a new series.
		if(((Geld[1] >= GOver)|(Geld[2] >= GOver))==false&((DoIt & (Mode==1)) & ((touchX > CARDS.xBtn7) & (touchX < CARDS.xBtn7 + CARDS.KnopL)) & ((touchY > CARDS.yBtn7) & (touchY < CARDS.yBtn7 + CARDS.KnopH)))&(CARDS.XX==5))
		{	//END NEXT ROUND

			DoIt = false;

			CARDS.XX = 0;
			CARDS.YY = 2;		//next game

		}

		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
    }


	/**
	 * Turns Combination's choice into a slot of Car_1_12: the first slot holding that code, 0 when
	 * Combination returned "##", and 1 if the code is in none of the slots. The call can also set
	 * CARDS.Koz through Combination.
	 */
	public static final byte IntHod(String LCar_Vskr, String[] Car_1_12)
	{
		String Car_Vskr = LCar_Vskr;
		byte    Result = 1;
		String C = "##";
		byte i;
		C = Combination(Car_Vskr,Car_1_12);
		if(!C.equals("##"))
		{
			for (i=1; i<=12; i++)
			{
				if (Car_1_12[i].equals(C))
				{
					Result = i;
					break;
				}
			}
		}
		else
		{
			Result = 0;
		}
		return Result;
    }

}
