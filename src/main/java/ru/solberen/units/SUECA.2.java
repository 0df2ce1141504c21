package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class SUECA {

    public static boolean RedItog;

    /**
     * Upper bounds shared by the search methods. Card arrays must have indices 1..MaxCards.
     */
    public static int MaxDosts = 10;
    public static int MaxCards = 10;


   //рисуем карты руки: открытыми или рубашкой вверх
    public final static Bitmap DrawCards (Bitmap BMIn, final String[]  CardsI, final boolean Open, boolean Test, final int Wh, final byte KolC){
        
        final int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
        
        // Test forces faces up even for a hidden hand.
        if (Test | Open){
            for (int j=1; j<=KolC; j++) BMIn = CARDS.Card_W(BMIn,CardsI[j],LKoIm[j], CARDS.Kb[Wh]); 
          return BMIn;
        };
        
        
         for (int j=1; j<=KolC; j++) BMIn = CARDS.Card_B(BMIn,LKoIm[j], CARDS.Kb[Wh]); 
          return BMIn;  
    };
    
   
    
    
   //рисуем табло 1-й раз
    public final static Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD, String Pack) {
        Canvas c = new Canvas(BMIn);
         Paint RabPaint = new Paint();
        		RabPaint.setAntiAlias(true);
              	RabPaint.setDither(true);
        		RabPaint.setFilterBitmap(true);
                String S;
        
        c.drawBitmap(CARDS.BMTabliza, CARDS.Za,CARDS.Zb, null);
         S= CARDS.Kon[CARDS.NPlayer] + "";
        // In this mode the round comes from KonL, which counts from 0, hence +1.
        if (GAMES.AcGameOn) S= (CARDS0.AcGame.KonL+1) + "";
        
        S=CARDS.GetStr("L_KonM_", CARDS.W_L,   activityDiD,  Pack) +  ": " + S  + "/" + CARDS.MaxKons;         
        BMIn = GAMES.MyWrite(BMIn,S,  P(16),  Color.RED,  CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
        S=CARDS.GetStr("L_Pula_", CARDS.W_L,   activityDiD,  Pack) +  " "  + CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn,S,  P(16),  Color.BLUE,  CARDS.Za, CARDS.Zc, CARDS.Zb+P(55), (byte) 1);                                            
         
        
        
       //значок козыря
       if (CARDS.Koz.equals("#")==false){ 
                                     // The trump icon is centred between Za and Zc, with its top
                                     // at Zb+P(85).
                                     if (CARDS.Koz.equals("ч")  ) c.drawBitmap(CARDS.BMCards_Ch00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("б")  ) c.drawBitmap(CARDS.BMCards_Bu00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("к")  ) c.drawBitmap(CARDS.BMCards_Kr00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     if (CARDS.Koz.equals("п")  ) c.drawBitmap(CARDS.BMCards_Pi00, null,
                                     new Rect(       CARDS.Za+(CARDS.Zc- CARDS.Za)/2-P(12), 
                                                 CARDS.Zb+P(85), 
                                                 CARDS.Za+(CARDS.Zc- CARDS.Za)/2+P(12), 
                                                 CARDS.Zb+P(85)+P(24)), RabPaint);
                                     
                                     
          }   ;
        
   return BMIn;
  };
        
    
   //рисуем лбшку стола   
    public final static Bitmap TabPlayers(Bitmap BMIn,
                                          final byte wh, final  boolean Ruka,  
                                          final int Verh1,  final int Niz1,  final int Niz2){
    
    
            Canvas c = new Canvas(BMIn);
         Paint RabPaint = new Paint();
        		RabPaint.setAntiAlias(true);
              	RabPaint.setDither(true);
        		RabPaint.setFilterBitmap(true);
        
    c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh],CARDS.Tb[wh], null);
   // Seats 1 and 3 use BMHandU in a 20x30 box. Seats 2 and 4 use BMHandR in a 30x20 box.
   if (wh==1 & Ruka)    c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(22)+P(20), CARDS.Tb[wh]+P(50)+P(30)), RabPaint);
   if (wh==2 & Ruka)    c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(17)+P(30), CARDS.Tb[wh]+P(55)+P(20)), RabPaint);
   if (wh==3 & Ruka)    c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(22)+P(20), CARDS.Tb[wh]+P(50)+P(30)), RabPaint);
   if (wh==4 & Ruka)    c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(17)+P(30), CARDS.Tb[wh]+P(55)+P(20)), RabPaint);
                                            
   //пишем все
   String T;
   // CARDS.M1 marks a value that should not be drawn. The plus sign and red colour apply only when
   // RedItog is set. Otherwise the bare number is written in magenta.
   if(Verh1!=CARDS.M1)     {     if (Verh1>0) T = "+" + Verh1;
                                 else T = Verh1 + "";
        int TC=Color.argb(0xFF,255,0,255);                              
                                 if (RedItog) BMIn =GAMES.MyWrite(BMIn,T, P(20),  Color.argb(0xFF,255,0,0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1); 
                                 if (!RedItog) BMIn =GAMES.MyWrite(BMIn,Verh1 + "", P(20),  TC, CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1); 
                          } ;
   if(Niz1!=CARDS.M1)      {T = Niz1 + "";
       BMIn = GAMES.MyWrite(BMIn,T, P(18),  Color.argb(0xFF,0,0,255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte) 1); 
                          };          
                                                
   // Niz2 is also hidden when it is 0, unlike Niz1.
   if((Niz2!=0) & (Niz2!=CARDS.M1))      {T = Niz2 + "";
        BMIn  = GAMES.MyWrite(BMIn,T, P(18),  Color.argb(0xFF,0,0,128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte) 1); 
                          };      
    return BMIn;                                        
    };
    
    /**
     * When 1, Who_Take swaps trick slots 2 and 4 before judging.
     */
    public static byte O_Sueca;
   
     
    


//Кто взял взятку
public final static byte Who_Take(final String[] LKarta_Hod, final byte[] LDost_Hod, final String LKoz, final byte LHod, final byte Sk) {
    
   byte Res=0; 
   final  String MastHod = LKarta_Hod[1].substring(1, 2);
   String CaI; 
   byte CaJ;
   final String[] LLKarta_Hod = new String[5]; 
   final byte[]  LLDost_Hod = new byte[5];
   byte k1=0;
   byte k2=0;
   byte m1=0;
   byte m2=0;
   
   byte j;
   byte i;
   
   
   
   // Copies the table so the slot 2/4 swap for O_Sueca==1 below never reorders the caller's
   // arrays. The lead suit was already read from slot 1, which the swap leaves alone.
   for (i=1; i<=4; i++) {LLKarta_Hod[i]=LKarta_Hod[i];LLDost_Hod[i]=LDost_Hod[i];} ;
    
     //Для Sueca
    if (O_Sueca==1)  {CaI=LLKarta_Hod[2];CaJ=LLDost_Hod[2];LLKarta_Hod[2]=LLKarta_Hod[4];LLDost_Hod[2]=LLDost_Hod[4];LLKarta_Hod[4]=CaI;LLDost_Hod[4]=CaJ;} 
   
   
   
   
   // Only the first Sk slots count. A trump beats any lead-suit card. Strict ">" keeps the
   // earliest slot on equal values, and a card valued 0 can never win.
   if (LKoz.equals("#")==false) {
	   for (i=1; i<=Sk; i++) {
	           final boolean Mast = LLKarta_Hod[i].substring(1, 2).equals(LKoz);    
	        if (LLDost_Hod[i]>k1 & Mast==true )  { k1=LLDost_Hod[i]; k2=i;}
	   };
	   
	   for (i=1; i<=Sk; i++) {
	           final boolean Mast =  LLKarta_Hod[i].substring(1, 2).equals(MastHod);    
	        if (LLDost_Hod[i]>m1 & Mast==true )  { m1=LLDost_Hod[i]; m2=i;}
	   };
	   
	   if (k2!=0) j=k2; else j=m2;
	   // Maps trick slot j to a seat counted from leader LHod: seat = (j + LHod - 2) mod 4 + 1.
	   // For example, LHod=3 and j=4 gives 6, which wraps to 2.
	   if (LHod==1)  Res=j;
	   if (LHod==2)  Res=(byte) (j+1); if (Res==5) Res=1 ;
	   if (LHod==3)  Res=(byte) (j+2); if (Res==5) Res=1; if (Res==6) Res=2;
	   if (LHod==4)  Res=(byte) (j+3); if (Res==5) Res=1; if (Res==6) Res=2; if (Res==7) Res=3;
   }                                    
   return  Res;  
   };
   
   
   
//Находим максимальную масть карт
public final static byte MaxDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
                                    
 byte Result=0;
 
 
 outLoop:
 for (int j=MaxDosts; j>=1; j--) {
                for (int i=1; i<=MaxCards; i++) {
                                       final boolean M = Dost[i]==j;
                                       final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt);    
                                       if (M==true & Mast==true) {Result= (byte) j; break outLoop;}
                                       };
                }; 

return Result;
};

//Находим мин масть карт
public final static byte MinDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
// These locals hide the static fields, so changing SUECA.MaxDosts or MaxCards does not affect this
// method.
int MaxDosts = 10;
int MaxCards = 10;
byte Result=0;

outLoop:
for (int j=1; j<=MaxDosts; j++) {
               for (int i=1; i<=MaxCards; i++) {
                                      final boolean M = Dost[i]==j;
                                      final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt);    
                                      if (M==true & Mast==true) { Result= (byte) j; break outLoop;}
                                      };
               }; 


return Result;
};

//Находим есть ли карта со значением в массиве 
public final static boolean Is_Card (final int K, final String[] CardsI, final String Card){
               boolean Result =false;
             
              for (int i=1; i<=K; i++)  if (CardsI[i].equals(Card)) Result =true;
              return Result;
                };

//Находим есть ли Масть             
public final static boolean Is_Mast(final int K, final String[] CardsI, final String mastt){       
                boolean Result =false;
                 boolean Mast; 
                for (int i=1; i<=K; i++) {Mast = CardsI[i].substring(1, 2).equals(mastt);
                                         // Asking for "#" always yields false, even if a card
                                         // carries that character.
                                         if (mastt.equals("#")==false & Mast) {Result =true; break;}
                                         };	
return Result; 
};

//Находим максимальное количество очков в ходе 
public final static byte Max_Dost_Hods(final  String[] StolI,final  byte[] StolJ) {
           byte j=0;
           final String MastHod = StolI[1].substring(1, 2);
           for (byte i=1; i<=4; i++) if (StolJ[i]>j & (StolI[i].substring(1, 2)    .equals(MastHod)) )  j=StolJ[i];
return   j;  
};

/**
 * Highest trump value among the four table cards. Gives 0 when no trump was played.
 */
public final static byte Max_Dost_Hods2(final  String[] StolI,final  byte[] StolJ,final String LKoz) {
       byte j=0;
       for (byte i=1; i<=4; i++) if (StolJ[i]>j & (StolI[i].substring(1, 2).equals(LKoz)))  j=StolJ[i]; 
return   j;  
};
 



//находим максимальную карту в масти
            public final static byte Max_Dost_Hand(final String[] HandI, final byte[] HandJ, final String Mast) {
                 byte j=0;
               {for (int i=1; i<=MaxCards; i++) if (HandJ[i]>j & (HandI[i].substring(1, 2).equals(Mast)))  j=HandJ[i];};
               return   j;  
            };

//находим минимальную карту в масти
            public final static byte Min_Dost_Hand(final String[] HandI, final byte[] HandJ, final String Mast) {
                     // MaxDosts+1 is a sentinel above any valid value. If it survives, no card of
                     // the suit was found and 0 is returned.
                     byte j=(byte) (MaxDosts+1);
            {for (int i=1; i<=MaxCards; i++) if (HandJ[i]<j & (HandI[i].substring(1, 2).equals(Mast)))  j=HandJ[i];};
            if (j==(MaxDosts+1)) j=0;    
            return   j;  
            };
                
            


//Находим  номер максимальной очковой  карты в масти
            public final static byte FindMaxDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
            byte Result=0;		

            outLoop:
            for (int j=MaxDosts; j>=1; j--) {
                 for (int i=1; i<=MaxCards; i++) {
                                        final boolean M = Dost[i]==j;
                                        final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt);    
                                        if (M==true & Mast==true)  {Result= (byte) i; break outLoop;}
                                        };
            }; 

            return Result;
            };
                    
                
//Находим  номер минимальной очковой  карты в масти
            public final static byte FindMinDostMast (final String[] Ruki, final byte[] Dost,  final String Mastt) {
            byte Result=0;

            outLoop:
            for (int j=1; j<=MaxDosts; j++) {
                for (int i=1; i<=MaxCards; i++) {
                                        final boolean M = Dost[i]==j;
                                        final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt);    
                                        if (M==true & Mast==true) {Result = (byte) i; break outLoop;}
                                        };
            }; 

            return Result;
            };
                
//Находим  карту с > очков

            public final static byte FindMinDostMastX(final String[] Ruki, final byte[] Dost,  final String Mastt, final byte D ) {
            byte Result=1;

            outLoop:
               for (int j=D; j<=MaxDosts; j++) {
                    for (int i=1; i<=MaxCards; i++) {
                                            final boolean M = Dost[i]==j;
                                            final boolean Mast = Ruki[i].substring(1, 2).equals(Mastt) & M;    
                                            if (Dost[i]>D & Mast) {Result = (byte) i;break outLoop;}
                                            };
               }; 

         return Result;
         };
         
         
         
           
        //Находим  карту с < очков
        public final static byte FindMaxDostMastX(final String[] Ruki, final byte[] Dost,  final String Mastt, final byte D ) {
        byte Result=1;

        outLoop:
        for (int j=D; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(Mastt) & M;    
                                    if (Dost[i]<D & Mast )  {Result = (byte) i; break outLoop;}
                                    };
        }; 

        return Result;
        };
     
        
        
//Находим  любую большую карту
        public final static byte FindBig ( final String[] Ruki, final byte[] Dost,  final String LKoz) {
        byte Result=0;

        outLoop:
        for (int j=MaxDosts; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(LKoz)==false;    
                                    if (M & Mast)  {Result= (byte) i; break outLoop;}
                                    };
        }; 


        if (Result==0) outLoop:
        for (int j=MaxDosts; j>=1; j--) {
         	for (int i=1; i<=MaxCards; i++) {
                                 final boolean M = Dost[i]==j;
                                 if (M)  {Result = (byte) i; break outLoop;}
                                 };
        }; 

        return Result;
        };
        
        /**
         * Like FindBig, but it prefers the highest trump and falls back to the highest card of any
         * suit.
         */
        public final static byte FindBig2 ( final String[] Ruki, final byte[] Dost,  final String LKoz) {
        byte Result=0;

        outLoop:
        for (int j=MaxDosts; j>=1; j--) {
            for (int i=1; i<=MaxCards; i++) {
                                    final boolean M = Dost[i]==j;
                                    final boolean Mast =  Ruki[i].substring(1, 2).equals(LKoz);    
                                    if (M & Mast)  {Result= (byte) i; break outLoop;}
                                    };
        }; 


        if (Result==0) outLoop:
        for (int j=MaxDosts; j>=1; j--) {
         	for (int i=1; i<=MaxCards; i++) {
                                 final boolean M = Dost[i]==j;
                                 if (M)  {Result = (byte) i; break outLoop;}
                                 };
        }; 

        return Result;
        };
        
           
//Кол-во масти           
public final static byte Kol_Mast(final int K,final  String[] RukiBito,final  String Mast){
	byte Result=0;
				for (int i=1; i<=K; i++)  if (RukiBito[i].substring(1,2).equals(Mast))  Result++; 
return Result; 
};
              
    
    
}
