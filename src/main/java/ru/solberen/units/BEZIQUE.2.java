package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class BEZIQUE
{

	// Рисует колоду: число оставшихся карт, стопку рубашек, а при пустой колоде - масть козыря.
	public static final Bitmap Go_koloda(Bitmap BMIn, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb,
			int LoXc, int LoXd, byte LoOch, String LoKoz, int LN_G, Activity activityDiD, String Pack)
	{
		int jko = 40;
		byte kk = 0;
		// These bands pick how many card backs to stack: kk 2..8 gives one, 9..16 two, and so on
		// up to 41..48 for six. kk = 1 gets no backs, and neither does kk above 48. Only LN_G 38
		// fills the bands; for any other value every bound stays 0.
		int[] Niz = new int[7];
		int[] Ver = new int[7];
		// LoOch == 100 skips all drawing and returns BMIn as given.
		if (LoOch != 100)
		{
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
			// kk is the count of cards still in the deck. For example, with 36 cards and LoOch =
			// 10 it is 36 - 10 + 1 = 27, so LoOch is taken as the 1-based position of the next
			// card. A game number not listed here leaves kk at 0, which draws the empty-deck
			// picture.
			if (LN_G == 4 | LN_G == 10 | LN_G == 15 | LN_G == 16 | LN_G == 30 | LN_G == 33 | LN_G == 34 | LN_G == 36) {kk = (byte)(36 - LoOch + 1);}
			if (LN_G == 8) {kk = (byte)(24 - LoOch + 1);}
			if (LN_G == 32 | LN_G == 37) {kk = (byte)(32 - LoOch + 1);}
			if (LN_G == 38) {kk = (byte)(64 - LoOch + 1);}
			if (LN_G == 39) {kk = (byte)(48 - LoOch + 1);}
			// For LN_G 36 an empty Op ("##") leaves one card fewer in the count.
			if (LN_G == 36 && Op.equals("##")) {kk--;}
			if (kk >= 1)
			{
				int resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
				Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(1) + LoXb, P(18) + LoXa + P(58), P(1) + LoXb + P(25)), paint);
				if (LN_G != 4 & LN_G != 32 & LN_G != 36 & LN_G != 37 & LN_G != 38 & LN_G != 39)
				{
					BMIn = CARDS.Card_W(BMIn, Op, P(12) + LoXa, P(jko) + LoXb);
				}
			}
			if ((LN_G == 4 | LN_G == 36 | LN_G == 37 | LN_G == 38 | LN_G == 39) & kk >= 1)
			{
				// NoWas lets only the first matching layout draw. If an earlier slot is "##" but a
				// later one is not, nothing is drawn.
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
					// Two cards sit at x 18 and 6 and three at 24, 12 and 0, so they fan out 12
					// units apart around the single-card spot at 12.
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
			if (kk >= Niz[6] & kk <= Ver[6])
			{
				// The backs go from the lowest y upward (100 down to 85), so each later back
				// overlaps the one painted before it.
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
			if (kk <= 0)
			{
				int resID = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
				Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(54) + LoXb, P(18) + LoXa + P(60), P(54) + LoXb + P(60)), paint);
				// A LoKoz that is none of the four suit letters draws no suit icon.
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
				paint.setAntiAlias(true);
				paint.setTypeface(Typeface.defaultFromStyle(1));
				paint.setTextSize(P(12));
				// -16776961 is 0xFF0000FF, opaque blue.
				paint.setColor(-16776961);
				Rect bounds = new Rect(0, 0, 0, 0);
				String S = String.valueOf(kk);
				paint.getTextBounds(S, 0, S.length(), bounds);
				// drawText takes a baseline, so adding bounds.height() to the centred top centres
				// the number inside the same 58x25 rectangle as koloda1.
				c.drawText(S, P(18) + LoXa + (P(58) - bounds.width()) / 2,
						P(1) + LoXb + (P(25) - bounds.height()) / 2 + bounds.height(), paint);
			}
		}
		return BMIn;
	}

	/**
	 * Hand slots run 1..9 and slot 0 is never read. Every slot string needs at least 2 characters,
	 * since the suit is read with substring(1,2).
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

	public static final boolean Is_CrdX(String[] Ruki, String Card)
	{
		boolean Result = false;
		for (byte i = 1; i <= 9; i++)
		{
			if (Ruki[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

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
	 * A repeated card returns the last slot that holds it; a missing one returns 0.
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
	 * Dost holds ranks 1..8 per slot; other values never match. Returns the rank, or 0 if the suit
	 * is absent.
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
	 * Same search as MaxDostMast, but returns the slot index instead of the rank.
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
	 * The first pass skips the LKoz suit. A trump is returned only when every ranked card is
	 * trump.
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
	 * Ruki is unused; the search looks at Dost ranks only.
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
	 * Each suit adds at most 1, so the result is 0..4 even if the same card appears in two slots.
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
				 * Counts a rank per suit over LBit 1..64 plus Know 1..48. It is true only when
				 * some suit totals exactly 2; a total of 3 would not count.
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
	 * Only slots 1..8 are read, not 9. Each of the five ranks counts once, so the result is 0..5.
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
	 * This is true when any of the five ranks of the suit totals exactly 2 across LBit and Know.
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
	 * Like KolCrds but over hand slots 1..8 only.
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
}
