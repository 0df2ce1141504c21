package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class UP4 {		
  /**
   * Масштабирование размера под экран
   */
  public static final int P(int x) {
    // Scales a base size to the screen by CARDS.KK, rounded. For example, KK=1.5 gives P(14)=21.
    return (int)(Math.round(x*CARDS.KK));
  }

  public static final boolean dealRandomCards() {
    // Цикл, в котором генерируются все карты.
    int SkolkoC=24;
    int[] vs1 = new int[49];
    int[] vs2 = new int[49];

    // Slots 1..24 must be zero before sampling: the check below reads back as far as e-24, and a
    // leftover value there would be wrongly rejected. Index 0 is never used.
    for (int e = 1; e <= SkolkoC; e++) {
      vs1[e] = 0;
    }

    // позиции 25..48 заполняются неповторяющимися номерами карт 1..24
    int e = SkolkoC+1;
    while (e <= 48){
      // Gives an integer from 1 to 24. Near the end most draws repeat; the last free slot is hit
      // with chance 1/24 per draw, so the loop can run many times.
      vs1[e] = (int) (Math.random()*SkolkoC+1);
      // Rejection sampling: a draw that matches any of the 24 slots before it is thrown away and
      // redrawn, so slots 25..48 end up holding each of 1..24 exactly once. For slot 25 those 24
      // slots are the zeroed 1..24, which never match, since draws are always 1..24.
      if ((vs1[e] == vs1[e-1]) | (vs1[e] == vs1[e-2]) | 
      (vs1[e] == vs1[e-3]) | (vs1[e] == vs1[e-4]) | (vs1[e] == vs1[e-5]) | (vs1[e] == vs1[e-6]) | 
      (vs1[e] == vs1[e-7]) | (vs1[e] == vs1[e-8]) | (vs1[e] == vs1[e-9]) | (vs1[e] == vs1[e-10]) | 
      (vs1[e] == vs1[e-11]) | (vs1[e] == vs1[e-12]) |
      (vs1[e] == vs1[e-13]) | (vs1[e] == vs1[e-14]) | (vs1[e] == vs1[e-15]) | (vs1[e] == vs1[e-16]) | 
      (vs1[e] == vs1[e-17]) | (vs1[e] == vs1[e-18]) |
      (vs1[e] == vs1[e-19]) | (vs1[e] == vs1[e-20]) | (vs1[e] == vs1[e-21]) | (vs1[e] == vs1[e-22]) | 
      (vs1[e] == vs1[e-23]) | (vs1[e] == vs1[e-24])) {
         continue;
      }
      vs2[e] = vs1[e];
      e++;
    }

    // Moves the permutation from slots 25..48 down to 1..24, the range the card arrays below are
    // indexed with.
    for (e = 1; e <= SkolkoC; e++) {
      vs1[e] = vs2[e+SkolkoC];
    }

    // Each block of four numbers gets the same e value: 1..4 give 1, 5..8 give 2, up to 21..24
    // giving 6, so e = (v-1)/4 + 1. Every card's q is reset to 0.
    for (int er = 1; er <= SkolkoC; er++) {     
      if (vs1[er] == 1) {
        CARDS.d[er] = "9ч"; CARDS.e[er] = 1; CARDS.q[er] = 0;
      }
      if (vs1[er] == 2) {
        CARDS.d[er] = "9б"; CARDS.e[er] = 1; CARDS.q[er] = 0;
      }
      if (vs1[er] == 3) {
        CARDS.d[er] = "9к"; CARDS.e[er] = 1; CARDS.q[er] = 0;
      }
      if (vs1[er] == 4) {
        CARDS.d[er] = "9п"; CARDS.e[er] = 1; CARDS.q[er] = 0;
      }
      if (vs1[er] == 5) {
        CARDS.d[er] = "1ч"; CARDS.e[er] = 2; CARDS.q[er] = 0;
      }
      if (vs1[er] == 6) {
        CARDS.d[er] = "1б"; CARDS.e[er] = 2; CARDS.q[er] = 0;
      }
      if (vs1[er] == 7) {
        CARDS.d[er] = "1к"; CARDS.e[er] = 2; CARDS.q[er] = 0;
      }
      if (vs1[er] == 8) {
        CARDS.d[er] = "1п"; CARDS.e[er] = 2; CARDS.q[er] = 0;
      }
      if (vs1[er] == 9) {
        CARDS.d[er] = "Вч"; CARDS.e[er] = 3; CARDS.q[er] = 0;
      }
      if (vs1[er] == 10) {
        CARDS.d[er] = "Вб"; CARDS.e[er] = 3; CARDS.q[er] = 0;
      }
      if (vs1[er] == 11) {
        CARDS.d[er] = "Вк"; CARDS.e[er] = 3; CARDS.q[er] = 0;
      }
      if (vs1[er] == 12) {
        CARDS.d[er] = "Вп"; CARDS.e[er] = 3; CARDS.q[er] = 0;
      }
      if (vs1[er] == 13) {
        CARDS.d[er] = "Дч"; CARDS.e[er] = 4; CARDS.q[er] = 0;
      }
      if (vs1[er] == 14) {
        CARDS.d[er] = "Дб"; CARDS.e[er] = 4; CARDS.q[er] = 0;
      }
      if (vs1[er] == 15) {
        CARDS.d[er] = "Дк"; CARDS.e[er] = 4; CARDS.q[er] = 0;
      }
      if (vs1[er] == 16) {
        CARDS.d[er] = "Дп"; CARDS.e[er] = 4; CARDS.q[er] = 0;
      }
      if (vs1[er] == 17) {
        CARDS.d[er] = "Кч"; CARDS.e[er] = 5; CARDS.q[er] = 0;
      }
      if (vs1[er] == 18) {
        CARDS.d[er] = "Кб"; CARDS.e[er] = 5; CARDS.q[er] = 0;
      }
      if (vs1[er] == 19) {
        CARDS.d[er] = "Кк"; CARDS.e[er] = 5; CARDS.q[er] = 0;
      }
      if (vs1[er] == 20) {
        CARDS.d[er] = "Кп"; CARDS.e[er] = 5; CARDS.q[er] = 0;
      }
      if (vs1[er] == 21) {
        CARDS.d[er] = "Тч"; CARDS.e[er] = 6; CARDS.q[er] = 0;
      }
      if (vs1[er] == 22) {
        CARDS.d[er] = "Тб"; CARDS.e[er] = 6; CARDS.q[er] = 0;
      }
      if (vs1[er] == 23) {
        CARDS.d[er] = "Тк"; CARDS.e[er] = 6; CARDS.q[er] = 0;
      }
      if (vs1[er] == 24) {
        CARDS.d[er] = "Тп"; CARDS.e[er] = 6; CARDS.q[er] = 0;
      }
    }
    return true;  
  }

  /**
   * Нарисовать карты игрока: открытыми или рубашкой вверх
   */
  public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
   boolean Test, int Wh, byte KolC) {
       Bitmap BM=BMIn;
       int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],
       CARDS.Kb[Wh],KolC);
       
       int i;
       // Faces are drawn when either Test or Open is set; otherwise card backs are drawn. Cards
       // are indexed 1..KolC.
       if(Test | Open){
        for(i=1; i<=KolC; i++)  BM=CARDS.Card_W(BM, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
        return BM;
       }
       else{
        for(i=1; i<=KolC; i++)BM=CARDS.Card_B(BM, LKoIm[i], CARDS.Kb[Wh]);
        return BM;
       }
  }
  
  /**
   * Нарисовать табличку с информации I
   */
  public static final Bitmap TablizaN1(Bitmap BMIn, int LWi,
  Activity activityDiD, String Pack) {
    Bitmap BM=BMIn;
    Canvas Ca=new Canvas(BM); ;
    Paint pa=new Paint(); pa.setAntiAlias(true);
    pa.setDither(true); pa.setFilterBitmap(true); 
 
    Ca.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

    String s=(CARDS.Kon[CARDS.NPlayer])+"";
    // In this mode the count is KonL+1 rather than Kon of the current player.
    if(GAMES.AcGameOn)s=(CARDS0.AcGame.KonL+1)+"";
    s=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+s+"/"+CARDS.MaxKons;
    BM=GAMES.MyWrite(BM,s,P(14),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(20)),(byte)1);
    s=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
    BM=GAMES.MyWrite(BM,s,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(36)),(byte)1);

    // The branches for 8 or less and 9 or more cover every value of Pula, so exactly one arrow
    // image and one colour is always used.
    if(CARDS.Pula<=8)
    {
        int ResID=activityDiD.getResources().getIdentifier("arrow_y", "drawable",Pack);
        Bitmap BM1=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        Ca.drawBitmap(BM1,null,new Rect(P(25),P(380),P(25)+P(40),P(380)+P(40)),pa);
        Ca.drawBitmap(BM1,null,new Rect(LWi-P(25)-P(40),P(380),LWi-P(25),P(380)+P(40)),pa);      
    }
    if(CARDS.Pula>=9)
    {
        int ResID=activityDiD.getResources().getIdentifier("arrow_b", "drawable",Pack);
        Bitmap BM1=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        Ca.drawBitmap(BM1,null,new Rect(P(25),P(380),P(25)+P(40),P(380)+P(40)),pa);
        Ca.drawBitmap(BM1,null,new Rect(LWi-P(25)-P(40),P(380),LWi-P(25),P(380)+P(40)),pa);      
    }

    s=KolCardsPula(CARDS.Pula)+"";
    if(CARDS.Pula<=8) BM=GAMES.MyWrite(BM,s,P(18),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(56)),(byte)1);
    if(CARDS.Pula>=9) BM=GAMES.MyWrite(BM,s,P(18),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(56)),(byte)1);
  
    return BM;
  }

  /**
   * Нарисовать табличку игрока
   */
  public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, 
  int Verh1, int Niz1, int Niz2, int Niz3,
  Activity activityDiD, String Pack) {
  
    Bitmap BM=BMIn;
    Canvas Ca=new Canvas(BM); 
    Paint pa=new Paint(); pa.setAntiAlias(true);
    pa.setDither(true); pa.setFilterBitmap(true); 
    
    Ca.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
    
    int Col=Color.argb(255,0,0,128);

    if(wh==1 & Ruka){
       Ca.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),pa); 
    }
    if(wh==2 & Ruka){
       Ca.drawBitmap(CARDS.BMHandU,null,new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),pa); 
    }
    if(wh==3 & Ruka){
       Ca.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),pa);
    }
    if(wh==4 & Ruka){
       Ca.drawBitmap(CARDS.BMHandR,null,new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),pa);
    }
     
    String s;
        
    // CARDS.M1 marks a value that is not drawn. A positive value gets a "+" prefix, and zero is
    // shown as "0".
    if(Verh1!=CARDS.M1){
  if(Verh1>0)s="+"+Verh1; else s=Verh1+"";
        BM=GAMES.MyWrite(BM,s,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
    }
    if(Niz1!=CARDS.M1)BM=GAMES.MyWrite(BM,Niz1+"",P(18),Color.argb(255,0,0,255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58),(byte)1);
    if(Niz2!=CARDS.M1)BM=GAMES.MyWrite(BM,Niz2+"",P(18),Color.argb(255,255,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
    
    // These three comparisons cover every case, so Col always ends up set here: green when Zakaz
    // equals Takes, dark red when Zakaz is larger, dark blue when it is smaller.
    if(Zakaz[wh]==Takes[wh])Col=Color.argb(255,0,128,0);
    if(Zakaz[wh]>Takes[wh])Col=Color.argb(255,128,0,0);
    if(Zakaz[wh]<Takes[wh])Col=Color.argb(255,0,0,128);

    if(Niz3!=CARDS.M1)
       BM=GAMES.MyWrite(BM,Niz3+"",P(18),Col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);
    
    return BM;
  }
  
  /**
   * Функция. Кто хватил взятку
   */
  public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod,
  String LKoz, byte LHod, byte Sk) {
     byte Res = 0;
     // The suit is the second character of a card string. Players in the trick are indexed 1..Sk,
     // and slot 1 is the card that was led.
     String MastHod = LKarta_Hod[1].substring(1,2);

     // "#" means no trump suit, so only the led suit can take the trick.
     if(!LKoz.equals("#")){
   
    	    //найти максимальную козуря 
    	    byte Maks = 0, PlMaks = 0;
    	    for(byte i=1; i<=Sk; i++){
    	       boolean b=LKarta_Hod[i].substring(1,2).equals(LKoz);
    	       // Strict ">" keeps the first of equal values, and a card with value 0 can never
    	       // win.
    	       if(LDost_Hod[i] > Maks & b){
    	          Maks = LDost_Hod[i]; PlMaks = i;
    	       }
    	    }

      	//найти максимальную карту масти хода
      	byte Max = 0, Pl = 0;
      	for(byte i2 = 1; i2 <= Sk; i2++) {
      	   boolean b2 = LKarta_Hod[i2].substring(1,2).equals(MastHod);
      	   if(LDost_Hod[i2] > Max & b2){
      	      Max = LDost_Hod[i2]; Pl = i2;
      	   }
      	}

      	byte p;
      	// Any trump beats the led suit; only when no trump scored does the best led-suit card win.
      	if (PlMaks != 0) p = PlMaks; else p = Pl;
      	if (LHod == 1) Res = p;
      	// Turns a position in the trick into a player number by rotating by LHod-1 and wrapping
      	// past Sk. For example, with Sk=4, LHod=3 and p=3, 3+2=5 wraps to 1.
      	if (LHod == 2) { Res = (byte) (p + 1); if (Res==Sk+1) Res = 1; }
      	if (LHod == 3) { Res = (byte) (p + 2); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2; }
      	if (LHod == 4) { Res = (byte) (p + 3); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2;
      	if (Res==Sk+3) Res = 3; }
     }

     if(LKoz.equals("#")){
   
      	//найти максимальную карту масти хода
      	byte Max = 0, Pl = 0;
      	for(byte i2 = 1; i2 <= Sk; i2++) {
      	   boolean b2 = LKarta_Hod[i2].substring(1,2).equals(MastHod);
      	   if(LDost_Hod[i2] > Max & b2){
      	      Max = LDost_Hod[i2]; Pl = i2;
      	   }
      	}

      	byte p = Pl;
      	if(LHod == 1) Res = p;
      	if(LHod == 2){ Res = (byte) (p + 1); if (Res==Sk+1) Res = 1; }
      	if(LHod == 3){ Res = (byte) (p + 2); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2; }
      	if(LHod == 4){ Res = (byte) (p + 3); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2;
      	// Returns early but gives the same 3 the other branch would.
      	if (Res==Sk+3) return 3; }
    }

    return Res;

  }

  public static byte KolCPula = 1;
  public static String CardFly;

 public static byte MainPl;

  /**
   * Заказы и взятки
   */
  public static byte[] Zakaz = new byte[5];
  public static byte[] Takes = new byte[5];//сколько уже взял
  public static String[][] NoCards = new String[5][26];

  public static String[][] IsCards=new String[5][26];

  public static int[] Test1=new int[31];
  public static long[] Test2=new long[11];
  public static String Test="";

  public static int[] Geld=new int[5],Des=new int[5];
  
  public static String[][] cards_S=new String[5][9];
   public static boolean O_Dark2=false;
   public static boolean O_ShowEnd=true;
   // границы кнопок заказа: левые, верхние, правые и нижние края
   public static int[] aBtnZ={385,340,385,430,340,385,430};
  /**
   * The same index in all four arrays describes one button. Each button spans 29 units in both
   * directions, e.g. index 0 covers 385..414 by 188..217.
   */
  public static int[] bBtnZ={188,233,233,233,278,278,278};
  public static int[] cBtnZ={414,369,414,459,369,414,459};
  public static int[] dBtnZ={217,262,262,262,307,307,307};

} /**конец класса**/
