package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class PINOCLE {
		public final static Bitmap Go_koloda(Bitmap BMIn,String Op,String Op2Kh,String Op3Kh,int LoXa,int LoXb,int LoXc,int LoXd,byte LoOch,String LoKoz,int LN_G,Activity activityDiD,String Pack)
	{
		final int jko=40;//вертикальное расположение кладенной карты над колодой
		byte kk=0;
		int [] Niz = new int[7];
		int [] Ver = new int[7];
		/////////////////////
		Canvas  c;
		Paint paint;
		Rect bounds;
		int resID;
		Bitmap BM;
		/////////////////////
		if (LoOch!=100)
		{
			// Only LN_G 39 fills these ranges. For every other game both arrays stay all zero, so
			// each range test below matches only kk equal to 0. Index 0 is never read.
			if (LN_G==39) {Niz[1]=2;Ver[1]=04;Niz[2]=5;Ver[2]=8;Niz[3]=9; Ver[3]=12;Niz[4]=13;Ver[4]=16;Niz[5]=17;Ver[5]=20;Niz[6]=21;Ver[6]=24;}
			c = new Canvas(BMIn);
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			//----------
			if (LN_G==36 | LN_G==4 | LN_G==10 | LN_G==15 | LN_G==16 | LN_G==30 | LN_G==33 | LN_G==34  ) kk=(byte)(36-LoOch+1);
			if (LN_G==8) kk=(byte)(24-LoOch+1);
			if (LN_G==37 | LN_G==32) kk=(byte)(32-LoOch+1);
			if (LN_G==38) kk=(byte)(64-LoOch+1);
			if (LN_G==39) kk=(byte)(48-LoOch+1);
			// In game 36 an empty Op lowers the count by one.
			if (LN_G==36 && Op.equals("##")) kk--;
			//----------
			if (kk>=1)
			{					
				resID = activityDiD.getResources().getIdentifier("koloda1", "drawable", Pack);
				BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				c.drawBitmap(BM, null,new Rect (P(18)+LoXa,P(01)+LoXb,P(18)+LoXa+P(58),P(01)+LoXb+P(25)),paint);
				// Games 39, 4, 36, 37 and 38 draw Op in the block below instead. Game 32 draws it
				// in neither place.
				if (LN_G!=39 & LN_G!=4 & LN_G!=32 & LN_G!=36 & LN_G!=37 & LN_G!=38) BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);
			}
			//----
			if ((LN_G==39 | LN_G==4 | LN_G==36 | LN_G==37 | LN_G==38 ) & kk>=1)
			{
					// NoWas lets at most one layout run. "##" in Op with another slot filled
					// matches no case, so nothing is drawn.
					boolean NoWas=true;
					if (Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##")) NoWas=false;
					if (!Op.equals("##") & NoWas & Op2Kh.equals("##") & Op3Kh.equals("##"))
					{
						NoWas=false;								
						BMIn=CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb); 
					} 
					if (NoWas & !Op.equals("##") & !Op2Kh.equals("##") & Op3Kh.equals("##"))
					{
						NoWas=false; 								
						BMIn=CARDS.Card_W(BMIn,Op,P(18)+LoXa,P(jko)+LoXb); 
						BMIn=CARDS.Card_W(BMIn,Op2Kh,P(6)+LoXa,P(jko)+LoXb); 
					}
					if (NoWas & !Op.equals("##") & !Op2Kh.equals("##") & !Op3Kh.equals("##"))
					{ 	
						BMIn=CARDS.Card_W(BMIn,Op,P(24)+LoXa,P(jko)+LoXb);
						BMIn=CARDS.Card_W(BMIn,Op2Kh,P(12)+LoXa,P(jko)+LoXb); 
						BMIn=CARDS.Card_W(BMIn,Op3Kh,P(00)+LoXa,P(jko)+LoXb); 
					}
			}
			//------------------------------
			if (kk>=Niz[6] & kk<=Ver[6]) 
			{
				  int m=0;
					// Each leading semicolon ends the previous m++, so m rises after every call.
					// Keep each increment after its draw or the offsets shift.
					BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
		    }
			if (kk>=Niz[5] & kk<=Ver[5]) 
			{
				  int m=0;
					BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
					;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
		    }
    		if (kk>=Niz[4] & kk<=Ver[4]) 
    		{
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);
    	    }
 			if (kk>=Niz[3] & kk<=Ver[3]) 
 		    {
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);  
 		    }
 			if (kk>=Niz[2] & kk<=Ver[2]) 
 			{
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); m++
				 ;BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb); 
 			}
 			if (kk>=Niz[1] & kk<=Ver[1])
 			{					
				 int m=0;
				 BMIn=CARDS.Card_BR(BMIn,LoXa,P(100-m*3)+LoXb);	
 			}
			///////////////////////////////
			if (kk<=0)
			{
				//обозначение колоды в виде стопки     
				   resID = activityDiD.getResources().getIdentifier("koloda2", "drawable", Pack);
				   BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);
				   c.drawBitmap(BM, null,new Rect (P(18)+LoXa,P(54)+LoXb,P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);
				//значок козырной масти
					if (LoKoz.equals("\u0447"))  c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					if (LoKoz.equals("\u0431")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					if (LoKoz.equals("\u043a")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
					if (LoKoz.equals("\u043f"))  c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect (P(38)+LoXa,P(72)+LoXb,P(38)+LoXa+P(24),P(72)+LoXb+P(24)),paint);
			}
			else
			{
					  //число оставшихся в колоде карт
	                  paint.setAntiAlias(true);
	                  Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
	                  paint.setTypeface(tf);
	                  paint.setTextSize(P(12));
	                  paint.setColor(Color.rgb(0, 0, 255));
	            
	                  bounds = new Rect(0, 0, 0, 0);
	                  String S0=new StringBuilder().append(kk).toString();
	                  paint.getTextBounds(S0, 0, S0.length(), bounds);
	                  // This centres the count in the same P(58) by P(25) box used for koloda1.
	                  // The baseline is the box top plus half the spare height plus the text
	                  // height.
	                  c.drawText(S0, P(18)+LoXa+(P(58)-bounds.width())/2, P(1)+LoXb+(P(25)-bounds.height())/2+bounds.height(), paint);
			}
		}
		return BMIn;
	}		//----------------------------
	/**
	 * Hands are 1-based with slots 1..13, so arrays need length 14. Every slot needs at least two
	 * characters, and the second one is the suit.
	 */
	public final static boolean Is_Mast(String[] Ruki,String Mastt)
	{
		boolean Result=false;
		for (byte i=1;i<=13;i++) if (Ruki[i].substring(1,2).equals(Mastt)) Result=true;
		return Result;		
	}	
	//----------------------------
	public final static boolean Is_CrdX(String [] Ruki,String Card)
	{
		boolean Result=false;
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) Result=true;
		return Result;		
	}	
	//----------------------------
	public final static boolean Is_Bito(String [] LBit,String Card)
	{
		boolean Result=false;
		// Slots 1..48 are read, so LBit needs length 49.
		for (byte i=1;i<=48;i++) if (LBit[i].equals(Card)) Result=true;
		return Result;		
	}	
	
	//----------------------------
	public final static byte FindCard(String [] Ruki,String Card)
	{
		byte Result=0;
		// This returns the last matching slot, or 0 when the card is absent.
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) Result=i;
		return Result;		
	}	

	
	//----------------------------
	public final static byte MaxDostMast(String[] Ruki,byte[] Dost,String Mastt)  //определили самое большое достоинство в масти
	{
		byte j; byte i; byte Result=0;
		// Ranks in Dost run 1..6, and the result is 0 when the suit is absent. Ties resolve to the
		// lowest slot index.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=j;return Result;} 
		return Result;
	}

	//----------------------------
	public final static byte MinDostMast(String[] Ruki,byte[] Dost,String Mastt)  //определили самое малое достоинство в масти
	{
		byte j; byte i; byte Result=0;
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=j;return Result;} 
		return Result;
	}	
	
	//-------------------------------------------------------------------------
	public final static byte FindMaxDostMast(String[] Ruki,byte[] Dost,String Mastt)//номер карты масти с самым большим достоинством
	{
		byte j; byte i; byte Result=0;
		// This returns the slot index, not the rank, and gives 0 when the suit is absent.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=i;return Result;} 
		return Result;
	}
	//-------------------------------------------------------------------------
	public final static byte FindMinDostMast(String[] Ruki,byte[] Dost,String Mastt)//номер карты масти с самым малым достоинством
	{
		byte j; byte i; byte Result=0;
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j & Ruki[i].substring(1,2).equals(Mastt)) {Result=i;return Result;} 
		return Result;
	}		
	//---------------------------
	public final static byte FindBig(String[] Ruki,byte[] Dost,String LKoz)//самая дорогая карта не козырь, иначе самая дорогая вообще
	{
		byte j; byte i; byte Result=0;
		// A non-trump card is preferred. If every ranked card is trump, the highest card overall
		// is taken. Slots ranked outside 1..6 are never chosen, and 0 means none qualified.
		for (j=6;j>=1;j--) for (i=1;i<=13;i++){					
		if (Dost[i]==j & !Ruki[i].substring(1,2).equals(LKoz) ) {Result=i;return Result;}
		}
		for (j=6;j>=1;j--) for (i=1;i<=13;i++) if (Dost[i]==j) {Result=i; return Result;} 	
		return Result;
	}	
	//----------------------------
	public final static byte FindSmall(String[] Ruki,byte[] Dost) //определили самую мелкую карту
	{
		byte j; byte i; byte Result=0;
		for (j=1;j<=6;j++) for (i=1;i<=13;i++) if (Dost[i]==j) {Result=i;return Result;} 
		return Result;
	}
	//----------------------------	
	public final static byte KolDost(String [] Ruki,String Card)
	{
		byte r=0;
		// This counts the suits holding face Card, giving 0..4. Duplicates in one suit count once.
		if (Is_CrdX(Ruki,Card+"\u0447")) r=1;
		if (Is_CrdX(Ruki,Card+"\u0431")) r++;
		if (Is_CrdX(Ruki,Card+"\u043a")) r++;
		if (Is_CrdX(Ruki,Card+"\u043f")) r++;
		return r;
	}
	
	//----------------------------- 
	public final static boolean NoCards1(String[] LBit,String[] Know,String Card)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043f")) j4++;
		
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043f")) j4++;
		// This is true when at least one copy of Card in any suit is seen in LBit 1..48 or Know
		// 1..24.
		r=(j1>=1 | j2>=1 | j3>=1 | j4>=1);
		return r;
	}	
	//----------------------------- 
	public final static boolean NoCards2(String[] LBit,String[] Know,String Card)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals(Card) & LBit[i].substring(1,2).equals("\u043f")) j4++;
		
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0447")) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u0431")) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043a")) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals(Card) & Know[i].substring(1,2).equals("\u043f")) j4++;
		// This is true only when some suit has exactly two copies seen. Three or more copies do
		// not count.
		r=(j1==2 | j2==2 | j3==2 | j4==2);
		return r;
	}		
	//-------------------------------
	public final static byte KolKvin(String[]Ruki,String Mastt)
	{
		byte j1=0,j2=0,j3=0,j4=0,j5=0; byte i;
		// Each of the five faces adds at most one, whatever the duplicates, so the result is 0..5.
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0412") & Ruki[i].substring(1,2).equals(Mastt)) j1=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0414") & Ruki[i].substring(1,2).equals(Mastt)) j2=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u041a") & Ruki[i].substring(1,2).equals(Mastt)) j3=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("1") & Ruki[i].substring(1,2).equals(Mastt)) j4=1;
		for (i=1;i<=13;i++) if (Ruki[i].substring(0,1).equals("\u0422") & Ruki[i].substring(1,2).equals(Mastt)) j5=1;
		return (byte)(j1+j2+j3+j4+j5);
	}
	//------------------------------- 
	public final static boolean NoKvints(String[] LBit,String[] Know,String Mastt)
	{
		boolean r=true;
		byte i,j1=0,j2=0,j3=0,j4=0,j5=0;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0412") & LBit[i].substring(1,2).equals(Mastt)) j1++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0414") & LBit[i].substring(1,2).equals(Mastt)) j2++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u041a") & LBit[i].substring(1,2).equals(Mastt)) j3++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("1") & LBit[i].substring(1,2).equals(Mastt)) j4++;
		for (i=1;i<=48;i++) if (LBit[i].substring(0,1).equals("\u0422") & LBit[i].substring(1,2).equals(Mastt)) j5++;
		
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0412") & Know[i].substring(1,2).equals(Mastt)) j1++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0414") & Know[i].substring(1,2).equals(Mastt)) j2++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u041a") & Know[i].substring(1,2).equals(Mastt)) j3++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("1") & Know[i].substring(1,2).equals(Mastt)) j4++;
		for (i=1;i<=24;i++) if (Know[i].substring(0,1).equals("\u0422") & Know[i].substring(1,2).equals(Mastt)) j5++;		
		
		// This is true when any of the five faces in Mastt has exactly two copies across both
		// lists.
		r=(j5==2 | j1==2 | j2==2 | j3==2 | j4==2) ;
		return r;
	}		
	//-------------------------------
	public final static byte KolCrds(String[] LBit,String[] Know,String Card)
	{
		byte r=0;
		// This counts exact matches over both lists, so duplicate copies each add one.
		for (byte i=1;i<=48;i++) if (LBit[i].equals(Card)) {r++;}
		for (byte i=1;i<=24;i++) if (Know[i].equals(Card)) {r++;}
		return r;
	}		
	//-------------------------------
	public final static byte KolCrdsH(String[] Ruki,String Card)
	{
		byte r=0;
		for (byte i=1;i<=13;i++) if (Ruki[i].equals(Card)) {r++;}
		return r;
	}	
}
