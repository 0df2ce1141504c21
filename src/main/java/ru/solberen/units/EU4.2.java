package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Static helpers for a trick-taking card game: drawing the deck and picking cards. Card arrays are
 * 1-based and index 0 is never read. The second character of a card string is matched as its suit.
 */
public class EU4 {
//=======================================================================================================================
	final static public Bitmap Go_koloda (
			Bitmap BMIn,                 
			String Op,                   
			String Op2Kh,                
			String Op3Kh,                
			int LoXa,                    
			int LoXb,                    
			int LoXc,                    
			int LoXd, 
			byte LoOch, 
			String LoKoz,
			int LN_G,
			Activity activityDiD,
			String Pack
	) {                       

		   int jko=40; 
				                     
		   // kk - сколько карт осталось в колоде
		   byte kk  = 0;
		   
		   // диапазоны kk, при которых под колодой рисуется от 1 до 6 карт
		   int[] Niz  = new int[7];
		   int[] Ver  = new int[7];
		   // LoOch equal to 100 skips all drawing, and the input bitmap is returned untouched.
		   if (LoOch != 100) {
		   if (LN_G==82) {
		   // These ranges are disjoint, so at most one stack block below fires for game 82. A kk
		   // of 1 draws the deck but no stack.
		   Niz[1]=2;     Ver[1]=4;
		   Niz[2]=5;     Ver[2]=8;
		   Niz[3]=9;     Ver[3]=12;
		   Niz[4]=13;    Ver[4]=16;
		   Niz[5]=17;    Ver[5]=21;
		   Niz[6]=22;    Ver[6]=26;
		   }
		   Canvas c = new Canvas(BMIn); // на основе Bitmap создаём кэнву
                      
			    Paint paint = new Paint();
			    paint.setAntiAlias(true); 
			    paint.setDither(true); 
			    paint.setFilterBitmap(true); 

			    // если 36 карт
			    if ((LN_G == 36)|(LN_G == 4)|(LN_G == 10)
			    	 |(LN_G == 15)|(LN_G == 16)|(LN_G == 30)
			    	 |(LN_G == 33)|(LN_G == 34))
			    	 {
			    // kk is the deck size minus LoOch plus one. For example, 36 cards with LoOch 30
			    // gives kk 7. A game number in none of the lists leaves kk at 0, which draws the
			    // empty-deck place.
			    kk=(byte)((36 - LoOch) + 1);	    	 	
			    	 }

			    // если 24 карты
			    if ((LN_G == 8) | (LN_G == 82)) {
			    kk=(byte)((24 - LoOch) + 1);
			    }
			    // если 32 карты
			    if ((LN_G == 32) | (LN_G == 37) | (LN_G == 64) 
			    	| (LN_G == 65) ) {
				    kk=(byte)((32 - LoOch) + 1);			    	
			    }
			    // если 64 карты	                                   
			    if (LN_G == 38) {
			    kk=(byte)((64 - LoOch) + 1);
			    }
			    // если 48 карт	                                   
			    if (LN_G == 39) {
			    kk=(byte)((48 - LoOch) + 1);			    	
			    }

			    // при пустой открытой карте ("##") в колоде на одну карту меньше
			    if (LN_G == 36) {
			    // This can drop kk to 0, which switches to the empty-deck drawing.
			    if (Op.equals("##"))
			    	{kk--;}
			    }

				if (kk>=1) { 
				    // The drawable is looked up by name in package Pack. getIdentifier returns 0
				    // when the name is not found.
				    int resID=activityDiD.getResources().getIdentifier("koloda1","drawable",Pack);
				    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);			            
					// The deck image fills the same box that the count text is centred in below.
					c.drawBitmap(BM,null,
					  new Rect(P(18)+LoXa,P(1)+LoXb,
							  P(18)+LoXa+P(58),P(1)+LoXb+P(25)),paint);				    

				    // открытая карта под колодой рисуется не во всех играх
				    if ( (LN_G != 4) &
					     (LN_G != 32)&(LN_G != 36)&
					     (LN_G != 37) &(LN_G != 38) &
					     (LN_G != 39) ) {	
					// Card_W's result replaces BMIn, but the canvas c still draws on the bitmap it
					// was created from.
					BMIn = CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);
				    } 
				    }    
				    // стопка карт под колодой: 6 карт
				    if ((kk>=Niz[6]) & (kk<=Ver[6]) ) {
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
					    BMIn = CARDS.Card_BR(BMIn, LoXa, P(85) + LoXb);
					    }                
					    // 5 карт
					    if ((kk>=Niz[5]) & (kk<=Ver[5]) ) {
						    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
						    BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
						    BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
						    BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
						    BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
						    }                
						    // 4 карты
						    if ((kk>=Niz[4]) & (kk<=Ver[4]) ) {
							    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
							    BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
							    BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
							    BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
							    }                
							    // 3 карты
							    if ((kk>=Niz[3]) & (kk<=Ver[3]) ) {
								    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
								    BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
								    BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
								    }                
								    // 2 карты
								    if ((kk>=Niz[2]) & (kk<=Ver[2]) ) {
									    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
									    BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
									    }
									    // 1 карта
									    if ((kk>=Niz[1]) & (kk<=Ver[1])) {
										    BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
										    }
										    // колода пуста: рисуем место колоды и значок козыря
										    if (kk <= 0) {    
											    int resID=activityDiD.getResources().getIdentifier("koloda2","drawable",Pack);
											    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
												c.drawBitmap(BM,null,
														  new Rect(P(18)+LoXa,P(54)+LoXb,
																  P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);				    

											    // Only these four suit letters get an icon. Any
											    // other LoKoz, such as "#", leaves just the empty
											    // place.
											    if (LoKoz.equals("ч")) {
													c.drawBitmap(CARDS.BMCards_Ch00, null, 
															new Rect(P(38)+LoXa,P(72)+LoXb,
																	P(38)+LoXa+P(24),P(72)+LoXb+P(24)), paint);
												    }
											    if (LoKoz.equals("б")) {
													c.drawBitmap(CARDS.BMCards_Bu00, null, 
															new Rect(P(38)+LoXa,P(72)+LoXb,
																	P(38)+LoXa+P(24),P(72)+LoXb+P(24)), paint);
												    }
											    if (LoKoz.equals("к")) {
													c.drawBitmap(CARDS.BMCards_Kr00, null, 
															new Rect(P(38)+LoXa,P(72)+LoXb,
																	P(38)+LoXa+P(24),P(72)+LoXb+P(24)), paint);
												    }
											    if (LoKoz.equals("п")) {
													c.drawBitmap(CARDS.BMCards_Pi00, null, 
															new Rect(P(38)+LoXa,P(72)+LoXb,
																	P(38)+LoXa+P(24),P(72)+LoXb+P(24)), paint);
												    }
										    } else {
											    // число карт в колоде поверх её картинки
											    paint.setAntiAlias(true);
											    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
											    paint.setTextSize(P(12));											    
											    paint.setColor(Color.BLUE);
											    Rect bounds = new Rect(0, 0, 0, 0);
											    String S = new StringBuilder(String.valueOf(kk)).toString();
											    // размер текста для центрирования
											    paint.getTextBounds(S, 0, S.length(), bounds);
											    // drawText takes the baseline, not the top, so the
											    // baseline is top + (box height - text height)/2 +
											    // text height. For example, a box 25 high with text
											    // 9 high puts the baseline 17 below the top.
											    c.drawText(S, P(18)+LoXa+(P(58)-bounds.width())/2, P(1)+LoXb+(P(25)-bounds.height())/2+bounds.height(), paint);
									    }      
		  }                                 	
	return BMIn;
	}
	//-------------------------------------------
	// определяет игрока, который забирает взятку
	//-------------------------------------------
	final static public byte Who_Take
		(
			String[] LKarta_Hod, 
			byte[] LDost_Hod, 
			String LKoz,
			byte LHod,
			byte Sk
				
		)
	{	
		// Res stays 0 when LHod is not 1 to 4.
		byte Res=0;
		byte m1, m2;
		// The led suit comes from the real first card, before the jack conversion below.
		String MastHod = LKarta_Hod[1].substring(1, 2);
		// карты взятки сохраняются в Bito по номеру хода
		if (CARDS.Num_h==1) {CARDS.Bito[1]=LKarta_Hod[1]; CARDS.Bito[2]=LKarta_Hod[2]; 
							 CARDS.Bito[3]=LKarta_Hod[3]; CARDS.Bito[4]=LKarta_Hod[4]; }
		if (CARDS.Num_h==2) {CARDS.Bito[5]=LKarta_Hod[1]; CARDS.Bito[6]=LKarta_Hod[2]; 
							 CARDS.Bito[7]=LKarta_Hod[3]; CARDS.Bito[8]=LKarta_Hod[4]; }
		if (CARDS.Num_h==3) {CARDS.Bito[9]=LKarta_Hod[1]; CARDS.Bito[10]=LKarta_Hod[2]; 
							 CARDS.Bito[11]=LKarta_Hod[3]; CARDS.Bito[12]=LKarta_Hod[4]; }
		if (CARDS.Num_h==4) {CARDS.Bito[13]=LKarta_Hod[1]; CARDS.Bito[14]=LKarta_Hod[2]; 
							 CARDS.Bito[15]=LKarta_Hod[3]; CARDS.Bito[16]=LKarta_Hod[4]; }
		if (CARDS.Num_h==5) {CARDS.Bito[17]=LKarta_Hod[1]; CARDS.Bito[18]=LKarta_Hod[2]; 
							 CARDS.Bito[19]=LKarta_Hod[3]; CARDS.Bito[20]=LKarta_Hod[4]; }
		//--------------------------------------------------------
		String[] KH = new String[5];	
		// KH and DH are working copies, so the caller's arrays keep the real cards.
		byte[] DH = new byte[5];
		for (byte i = 1; i<=4; i++)
				{
					KH[i]=LKarta_Hod[i];	DH[i]=LDost_Hod[i];	
				}
		// валет масти того же цвета становится козырем (7), козырный валет - старший (8)
		for (byte i = 1; i<=4; i++)
				{						
				 // The same-colour jack gets the trump suit letter in KH, so the trump scan below
				 // counts it.
				 if ((LKoz.equals("ч"))& (LKarta_Hod[i].equals("Вб"))) {KH[i]="Sч"; DH[i]=7;};
				 if ((LKoz.equals("б"))& (LKarta_Hod[i].equals("Вч"))) {KH[i]="Sб"; DH[i]=7;};
				 if ((LKoz.equals("к"))& (LKarta_Hod[i].equals("Вп"))) {KH[i]="Sк"; DH[i]=7;};
				 if ((LKoz.equals("п"))& (LKarta_Hod[i].equals("Вк"))) {KH[i]="Sп"; DH[i]=7;};
				 // Checked on the unchanged card, so the trump jack ends at 8.
				 if (LKarta_Hod[i].equals("В"+LKoz)) {DH[i]=8;};
				}

		    // если есть козырь: берёт старший козырь, иначе старшая карта масти хода
			if (LKoz.equals("#")==false)
			{
				byte k1=0; byte k2=0;
			    // Strict > keeps the earliest card on equal ranks. A card with rank 0 never wins.
			    for (byte i = 1; i<=Sk; i++)
				{	
			    boolean equals = KH[i].substring(1, 2).equals(LKoz);
				if  ((DH[i]>k1)&equals)
				{k1=DH[i]; k2=i;}
				}
				m1=0; m2=0;
			    for (byte i = 1; i<=Sk; i++)
				{	
			    boolean equals = KH[i].substring(1, 2).equals(MastHod);
				if  ((DH[i]>m1)&equals)
				{m1=DH[i]; m2=i;}
				}
			    byte j; 
				// A trump winner takes precedence; otherwise the best card of the led suit. j is a
				// position in play order.
				if (k2!=0) j=k2;
				else j=m2;
				// Maps play position to seat: Res = j + LHod - 1, wrapped into 1..Sk. For example,
				// Sk 4, LHod 3 and j 3 give 5, which wraps to 1.
				if (LHod==1) Res=j;
				if (LHod==2) {Res=(byte)(j+1);  if (Res==(Sk+1)) Res=1;}  
				if (LHod==3) {Res=(byte)(j+2);  if (Res==(Sk+1)) Res=1; 
					if (Res==(Sk+2)) Res=2;}  
				if (LHod==4) {Res=(byte)(j+3);  if (Res==(Sk+1)) Res=1; 
				 if (Res==(Sk+2)) Res=2; if (Res==(Sk+3)) Res=3;}  
				}
				
			// если игра без козыря: берёт старшая карта масти хода
			if (LKoz.equals("#"))
			{
				m1=0; m2=0;
			    for (byte i = 1; i<=Sk; i++)
				{
			    boolean equals = KH[i].substring(1, 2).equals(MastHod);
				if  ((DH[i]>m1)&equals)
				{m1=DH[i]; m2=i;}
				}
			    byte j = m2;
				if (LHod==1) Res=j;
				if (LHod==2) {Res=(byte)(j+1);  if (Res==(Sk+1)) Res=1;}  
				if (LHod==3) {Res=(byte)(j+2);  if (Res==(Sk+1)) Res=1; 
					if (Res==(Sk+2)) Res=2;}  
				if (LHod==4) {Res=(byte)(j+3);  if (Res==(Sk+1)) Res=1; 
				 if (Res==(Sk+2)) Res=2; if (Res==(Sk+3)) {Res=3;}}  
			}
		// ------------------------------------------------
				return Res;
	}
	
	
	//=================================================================	
	final static public boolean Is_Mast (int K, String[] Ruki, String Mastt)
	{
		boolean Result = false;
		byte i;
		for(i = 1; i<=K; i++)
		{
			// No early exit: every one of the first K cards is read, so all must be non-null.
			if(Ruki[i].substring(1,2).equals(Mastt)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public boolean Is_CrdX (String[] Ruki, String Card)
	{
		boolean Result = false;
		byte i;
		// Fixed six slots: Ruki needs at least seven entries, all non-null.
		for(i = 1; i<=6; i++)
		{
			if(Ruki[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public boolean Is_Bito (String[] LBit, String Card)
	{
		boolean Result = false;
		byte i;
		// Scans 24 slots, so LBit needs at least 25 entries.
		for(i = 1; i<=24; i++)
		{
			if(LBit[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte FindCard (String[] Ruki, String Card)
	{
		byte Result = 0;
		byte i;
		for(i = 1; i<=6; i++)
		{
			// No early exit, so on duplicates the last matching index wins. 0 means not found.
			if(Ruki[i].equals(Card)) {Result = i;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte MaxDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		int outcome;
		byte Result = 0;
		byte i,j;
		// Returns the rank, not the index, and 0 when the suit is absent. Only ranks 1 to 8 are
		// ever found.
		for(j=8; j>=1; j--)
		{
			for(i= 1; i<=6; i++)
			{
				if((Dost[i]==j) & (Ruki[i].substring(1,2).equals(Mastt) ))
				{outcome = j; return (byte)outcome;}
			}
		}
		outcome = Result;
			return (byte)outcome;
		}

	//=================================================================	
	
	final static public byte MinDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		byte Result = 0;
		byte i,j;
		int outcome;
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				if((Dost[i]==j) & (Ruki[i].substring(1,2).equals(Mastt) ))
					{outcome = j; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}

	//=================================================================	
	
	final static public byte FindMaxDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		byte Result = 0;
		byte i,j;
		int outcome;
		for(j=8; j>=1; j--)
		{
			// Returns the index of the highest card of the suit. On equal ranks the lowest index
			// wins.
			for(i= 1; i<=6; i++)
			{
				if((Dost[i]==j) & (Ruki[i].substring(1,2).equals(Mastt)))
				{outcome = i; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}

	//=================================================================	
	
	final static public byte FindMinDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		int outcome;
		byte Result = 0;
		byte i,j;
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				if((Dost[i]==j) & (Ruki[i].substring(1,2).equals(Mastt)))
					{outcome = i; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}

	//=================================================================	
	
	final static public byte FindMinDostMastX (String[] Ruki, byte[] Dost, String Mastt, byte D)
	{
		byte Result = 0;
		byte i,j;
		int outcome;
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				boolean equals = Ruki[i].substring(1, 2).equals(Mastt);
				boolean equals1 = Dost[i] == j;
				// Picks the lowest rank strictly above D and returns its index, or 0 if there is
				// none.
				if((Dost[i]>D) & (   equals&equals1   ))
				{outcome = i; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}

	//=================================================================	
	
	final static public byte FindBig (String[] Ruki, byte[] Dost, String LKoz)
	{
		byte Result = 0;
		byte i,j;
		int outcome;
		// сначала старшая некозырная карта
		for(j=8; j>=1; j--)
		{
			for(i= 1; i<=6; i++)
			{
					boolean equals = (Dost[i]==j);
					boolean equals2 = (Ruki[i].substring(1,2).equals(LKoz));
					if((equals) & !(equals2))
						{outcome = i; return (byte)outcome;}
				}
			}
		// иначе любая старшая карта
		for(j=8; j>=1; j--)
		{
			for(i= 1; i<=6; i++)
			{
				// Reached only when no non-trump card has a rank from 1 to 8.
				if(Dost[i]==j)
				{outcome = i; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}
	//=================================================================	
	
	final static public byte FindSmall (String[] Ruki, byte[] Dost, String LKoz)
	{
		byte Result = 0;
		byte i,j;
		int outcome;
		// сначала младшая некозырная карта
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				if((Dost[i]==j) & !(Ruki[i].substring(1,2).equals(LKoz) ))
				{outcome = i; return (byte)outcome;}
			}
		}
		// иначе младший козырь
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				boolean equals = Dost[i] == j;
				boolean equals1 = Ruki[i].substring(1, 2).equals(LKoz);
				if(( equals & equals1 ))
				{outcome = i; return (byte)outcome;}
			}
		}
		outcome = Result;
		return (byte)outcome;
	}

	//=================================================================	
	
	final static public boolean Is_Card (int K, String[] CardsI, String Card)
	{
		boolean Result = false;
		byte i;
		for(i = 1; i<=K; i++)
		{
			if(CardsI[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte Find_Card (int K, String Card, String[] CardsI)
	{
		
		byte Result = 0;
		byte i;
		for(i = 1; i<=K; i++)
		{
			if(CardsI[i].equals(Card)) {Result = i;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte Kol_Mast (int K, String[] CardsI, String mastt)
		// считает карты масти mastt среди первых K карт
	{
		
		byte kol_hlp=0;
		for (byte u=1; u<=K; u++)
			{	
			 boolean equals = CardsI[u].substring(1, 2).equals(mastt);
				if (equals) kol_hlp++;
				}
		
		return kol_hlp;
		
	}
	//=================================================================	
	
	final static public String FindCardIMaxD (String[] Ruki, byte[] Dost, String Mastt)
	{
		
		 // "##" marks that no card of the suit was found.
		 String Result="##";
		 byte i,j;
		 outer:	for(i=8; i>=1; i--)
		 	{
			 for(j= 1; j<=6; j++)
				 {
				 boolean equals = Ruki[j].substring(1, 2).equals(Mastt);
				 if((Dost[j]==i) & (  equals) )
					{Result = Ruki[j]; break outer;}
				 }
			 }
		 return Result;
		}

	//=================================================================	
	
	final static public byte FindCardJMaxD (String[] Ruki, byte[] Dost, String Mastt)
	{
		
		 byte Result=0;
		 byte i,j;
		 // Gives the same result as MaxDostMast, using a labelled break instead of a return.
		 outer:	for(i=8; i>=1; i--)
		 	{
			 for(j= 1; j<=6; j++)
				 {
				 boolean equals = Ruki[j].substring(1, 2).equals(Mastt);
				 if((Dost[j]==i) & (equals))
					{Result = Dost[j]; break outer;}
				 }
			 }
		 return Result;
		}
	//=================================================================	
	
	final static public byte Max_Dost_Hods (String[] StolI, byte[] StolJ)
		// старшее достоинство среди сыгранных карт масти хода
	{
		byte j=0;
		// Reads exactly four cards. The suit is matched on the raw string, so no jack conversion
		// applies here.
		String MastHod = StolI[1].substring(1, 2);
		for (byte i = 1; i<=4; i++)
			{	
		    boolean equals = StolI[i].substring(1, 2).equals(MastHod);
		    if  ((StolJ[i]>j) & (equals))
			{j=StolJ[i];}
			}		    
		return j;
		
	}
	//=================================================================	
	
	final static public byte Max_Dost_Hods2 (String[] StolI, byte[] StolJ, String LKoz)
		// старшее достоинство среди сыгранных козырей
	{
		byte j=0;
		for (byte i = 1; i<=4; i++)
			{	
		    // Raw suit only: unlike Who_Take, the same-colour jack is not counted as a trump here.
		    boolean equals = StolI[i].substring(1, 2).equals(LKoz);
			if  ((StolJ[i]>j) & (  equals  ))
			{j=StolJ[i];}
			}		    
		return j;
		
	}

}
