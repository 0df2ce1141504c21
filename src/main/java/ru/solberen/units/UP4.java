/*
 * Runs a four-seat trick-taking card game on a 24-card deck of four suits and six rank values,
 * with three computer seats and the human in seat 4. DrawGame069 is called again and again: it
 * picks a branch from CARDS.XX and CARDS.YY, draws a whole frame onto the given bitmap, and writes
 * new values into those fields and CARDS.Invalidate, so the next call goes on with the deal, the
 * bidding, the tricks, the card-flight animation or the scoring; Touch reads taps and moves the
 * same fields on. Computer bids come from ZakazV, which grades each suit with Set_Num_Comb, and
 * computer plays come from Hod_Alls, which uses fixed rules for larger hands and otherwise samples
 * possible hands for the other seats and scores each card through the recursive OptimHod and
 * MakeSco. State shared between calls lives in static arrays of this class (Zakaz, Takes, NoCards,
 * IsCards, Des, Geld) and of CARDS, and AnalizHods runs after each card lands so NoCards keeps up
 * with what each seat cannot hold.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * All members are static, so every caller shares one copy of the bids, takes and card knowledge
 * below. Arrays indexed by seat use slots 1..4 and slot 0 is not read. Hands and card lists use
 * the same one-based layout, with the string "##" and the value 99 filling empty hand slots.
 */
public class UP4 {		
  /**
   * Масштабирование размера под экран
   */
  public static final int P(int x) {
    // Math.round on a double yields a long, which the cast narrows to int. Every pixel offset
    // drawn in this file goes through here; for instance, if CARDS.KK held 1.5, P(14) would be
    // round(21.0) = 21 and P(25) would be round(37.5) = 38, since Math.round rounds halves upward.
    return (int)(Math.round(x*CARDS.KK));
  }

  /**
   * Shuffles the deck into CARDS.d, CARDS.e and CARDS.q at indices 1..24. It first builds a random
   * order of the numbers 1..24 by redrawing repeats, then maps each number to a card string and a
   * value from 1 to 6. DrawGame069 deals from those indices right after calling it, so it must run
   * before each deal.
   */
  public static final boolean prepareDeck() {
    // Цикл, в котором генерируются все карты.
    int SkolkoC=24;
    // Sized 49 so that slots 25..48 can take the draws while the repeat check, which reaches 24
    // slots back, never goes below index 1.
    int[] vs1 = new int[49];
    int[] vs2 = new int[49];

    // The draws below are never 0, so these zeros can never count as repeats: at slot 25 every
    // compared slot is zero and the first draw always passes, and at slot 30 only the five real
    // picks in 25..29 can clash.
    for (int e = 1; e <= SkolkoC; e++) {
      vs1[e] = 0;
    }

    // позиции 25..48 заполняются неповторяющимися номерами карт 1..24
    int e = SkolkoC+1;
    while (e <= 48){
      // Math.random() lies in [0,1), so the product lies in [0,24); adding 1 and truncating gives
      // an integer from 1 to 24.
      vs1[e] = (int) (Math.random()*SkolkoC+1);
      // A match with any of the 24 slots before e skips the increment, so the same slot is drawn
      // again until a new number comes up. Early slots pass almost at once; the last slot has only
      // one number left and needs 24 tries on average. The non-short-circuit | evaluates all 24
      // comparisons every time.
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
      // Only accepted draws reach vs2; vs1[e] keeps the value as well, because later slots are
      // compared against vs1.
      vs2[e] = vs1[e];
      e++;
    }

    // Moves the permutation from slots 25..48 down to 1..24, so vs1[er] below is the card number
    // placed at deck index er.
    for (e = 1; e <= SkolkoC; e++) {
      vs1[e] = vs2[e+SkolkoC];
    }

    // Numbers map in groups of four sharing a rank character and a value in CARDS.e: 1-4 use "9"
    // and 1, 5-8 use "1" and 2, 9-12 use "В" and 3, 13-16 use "Д" and 4, 17-20 use "К" and 5,
    // 21-24 use "Т" and 6; inside each group the suit runs ч, б, к, п. For example, vs1[er] = 10
    // gives "Вб" with value 3. CARDS.q gets 0 for every card.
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
    // No path returns false, so the value carries no information for callers.
    return true;  
  }

  /**
   * Нарисовать карты игрока: открытыми или рубашкой вверх
   */
  public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,
   boolean Test, int Wh, byte KolC) {
       // Drawing helpers return the bitmap they drew on, so BM is reassigned after every call and
       // the last one is returned.
       Bitmap BM=BMIn;
       // DrawCardsHelp turns seat Wh's CARDS.Ka, Kc and Kb and the card count into one x position
       // per card, read below from index 1 to KolC; every card of the seat is drawn at the same y,
       // CARDS.Kb[Wh].
       int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],
       CARDS.Kb[Wh],KolC);
       
       int i;
       // Either flag shows the faces; DrawGame069 passes CARDS.TestOpenX as Test, so setting it
       // shows every seat's cards. Otherwise Card_B draws the card back and the card strings are
       // not read.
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
    // Draws the info panel: the panel image, the round line, the bullet line, two arrows and the
    // number of cards per hand. Ca draws onto the bitmap passed in, while text goes through
    // GAMES.MyWrite, whose returned bitmap is kept as the result.
    Bitmap BM=BMIn;
    Canvas Ca=new Canvas(BM); ;
    Paint pa=new Paint(); pa.setAntiAlias(true);
    pa.setDither(true); pa.setFilterBitmap(true); 
 
    // The panel image goes first at CARDS.Za, CARDS.Zb, so the text and arrows that follow land on
    // top of it.
    Ca.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);

    // The round number comes from CARDS.Kon for the current player, or from CARDS0.AcGame.KonL
    // plus one when GAMES.AcGameOn is set, and is shown as label, number and CARDS.MaxKons, so
    // round 3 of 10 reads "<label>: 3/10".
    String s=(CARDS.Kon[CARDS.NPlayer])+"";
    if(GAMES.AcGameOn)s=(CARDS0.AcGame.KonL+1)+"";
    s=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+s+"/"+CARDS.MaxKons;
    BM=GAMES.MyWrite(BM,s,P(14),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(20)),(byte)1);
    s=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
    BM=GAMES.MyWrite(BM,s,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+(P(36)),(byte)1);

    // The arrow image splits the bullets at 8/9: up to 8 uses the drawable "arrow_y", from 9 on
    // "arrow_b". The same image is drawn 40 scaled units square at the left and at the right, the
    // right one measured back from LWi. Pula is a byte, so the two tests cover every value and
    // exactly one image is used.
    if(CARDS.Pula<=8)
    {
        // getIdentifier looks the drawable up by name in package Pack, so the name has to exist
        // among that package's resources; decodeResource builds a new bitmap on every call.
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

    // Shows how many cards each hand gets in this bullet, red up to bullet 8 and blue from bullet
    // 9; for bullet 13 KolCardsPula gives 4.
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
  
    // Draws the panel for seat wh: the panel image at CARDS.Ta[wh], CARDS.Tb[wh], an optional hand
    // icon and up to four numbers. Any number equal to CARDS.M1 is skipped, which lets callers
    // leave a field blank by passing CARDS.M1.
    Bitmap BM=BMIn;
    Canvas Ca=new Canvas(BM); 
    Paint pa=new Paint(); pa.setAntiAlias(true);
    pa.setDither(true); pa.setFilterBitmap(true); 
    
    Ca.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
    
    int Col=Color.argb(255,0,0,128);

    // Ruka adds the hand icon: seats 1 and 2 get BMHandU in a 20 by 30 box at offset (67, 50),
    // seats 3 and 4 get BMHandR in a 30 by 20 box at (62, 55). DrawGame069 passes true for the
    // seat whose turn it is.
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
        
    // Verh1 is shown large in red across the panel; positive values get an explicit plus, so 15
    // prints as "+15", -5 as "-5" and 0 as "0".
    if(Verh1!=CARDS.M1){
  if(Verh1>0)s="+"+Verh1; else s=Verh1+"";
        BM=GAMES.MyWrite(BM,s,P(20),Color.argb(255,255,0,0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
    }
    // Niz1 goes in blue on the left part of the lower line (Ta + 10 .. Ta + 55), Niz2 in magenta
    // centred across the panel, both at Tb + 58.
    if(Niz1!=CARDS.M1)BM=GAMES.MyWrite(BM,Niz1+"",P(18),Color.argb(255,0,0,255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58),(byte)1);
    if(Niz2!=CARDS.M1)BM=GAMES.MyWrite(BM,Niz2+"",P(18),Color.argb(255,255,0,255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
    
    // The colour for Niz3 compares the static Zakaz and Takes of seat wh, not the numbers passed
    // in: equal gives green, a bid above the takes dark red, a bid below dark blue. The three
    // tests cover every case, so the starting colour is always replaced.
    if(Zakaz[wh]==Takes[wh])Col=Color.argb(255,0,128,0);
    if(Zakaz[wh]>Takes[wh])Col=Color.argb(255,128,0,0);
    if(Zakaz[wh]<Takes[wh])Col=Color.argb(255,0,0,128);

    // Niz3 sits on the right part of the lower line, between Ta + 105 and Ta + 140.
    if(Niz3!=CARDS.M1)
       BM=GAMES.MyWrite(BM,Niz3+"",P(18),Col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);
    
    return BM;
  }
  
  /**
   * Функция. Кто хватил взятку
   */
  public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod,
  String LKoz, byte LHod, byte Sk) {
     // Returns the seat that takes the trick. LKarta_Hod and LDost_Hod hold the Sk cards in play
     // order with their values, LKoz is the trump suit or "#" for none, and LHod is the seat that
     // played first. The winning play position is found first and then turned into a seat number.
     byte Res = 0;
     // The second character of a card string is its suit, so this is the suit of the first card,
     // which every later card is measured against.
     String MastHod = LKarta_Hod[1].substring(1,2);

     // With a trump suit the highest trump wins if any was played. Strict > keeps the first card
     // on a tie, and since values start at 1 any matching card beats the starting 0.
     if(!LKoz.equals("#")){
   
    	    //найти максимальную козуря 
    	    byte Maks = 0, PlMaks = 0;
    	    for(byte i=1; i<=Sk; i++){
    	       boolean b=LKarta_Hod[i].substring(1,2).equals(LKoz);
    	       if(LDost_Hod[i] > Maks & b){
    	          Maks = LDost_Hod[i]; PlMaks = i;
    	       }
    	    }

      	//найти максимальную карту масти хода
      	byte Max = 0, Pl = 0;
      	// The led card itself always matches MastHod, so Pl ends at 1 or more even when nobody
      	// followed suit.
      	for(byte i2 = 1; i2 <= Sk; i2++) {
      	   boolean b2 = LKarta_Hod[i2].substring(1,2).equals(MastHod);
      	   if(LDost_Hod[i2] > Max & b2){
      	      Max = LDost_Hod[i2]; Pl = i2;
      	   }
      	}

      	byte p;
      	// PlMaks stays 0 only when no trump was played, in which case the highest card of the led
      	// suit wins.
      	if (PlMaks != 0) p = PlMaks; else p = Pl;
      	// Play position p belongs to seat LHod + p - 1, wrapped into 1..Sk. With Sk = 4, leader 3
      	// and p = 3 give 5, which wraps to seat 1; leader 4 and p = 4 give 7, which wraps to 3.
      	// With LHod = 1 the position already is the seat.
      	if (LHod == 1) Res = p;
      	if (LHod == 2) { Res = (byte) (p + 1); if (Res==Sk+1) Res = 1; }
      	if (LHod == 3) { Res = (byte) (p + 2); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2; }
      	if (LHod == 4) { Res = (byte) (p + 3); if (Res==Sk+1) Res = 1; if (Res==Sk+2) Res = 2;
      	if (Res==Sk+3) Res = 3; }
     }

     // Without trumps only the led suit counts, and the same position-to-seat mapping follows.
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
      	// Returning 3 here gives the same seat that the wrap to Res = 3 would give.
      	if (Res==Sk+3) return 3; }
    }

    return Res;

  }


  /**
   * Cards dealt to seat 1 in the current bullet; DrawGame069 uses it as the count when the saved
   * hands in cards_S are shown at the end.
   */
  public static byte KolCPula = 1;

  /**
   * Card string being animated; DrawGame069 sets it when a card starts to fly and draws it at
   * CARDS.x_FlyCard, y_FlyCard on each frame.
   */
  public static String CardFly;


 /**
  * Seat that plays first in this bullet; DrawGame069 derives each computer seat's bidding position
  * and the order of the bid states from it.
  */
 public static byte MainPl;

  /**
   * Заказы и взятки
   */

  public static byte[] Zakaz = new byte[5];

  /**
   * Raised by one for the winning seat after each finished trick and cleared at each deal;
   * compared with Zakaz for the panel colour and read by MakeSco and Hod_Alls.
   */
  public static byte[] Takes = new byte[5];//сколько уже взял

  /**
   * Row s lists, in slots 1..25, cards seat s is known not to hold, with "##" for a free slot. In
   * this class the rows are reset at each deal and filled by AnalizHods through AddToNoCards,
   * which adds each card played and whole suits when a seat fails to follow or to trump.
   */
  public static String[][] NoCards = new String[5][26];


  /**
   * Row s is reset to "##" at each deal and passed to Hod_Alls, which packs it in place and starts
   * each sampled hand of seat s from it.
   */
  public static String[][] IsCards=new String[5][26];

  /**
   * Diagnostic slots; ZakazV writes the four suit combination numbers of the first bidder into
   * slots 3..6.
   */
  public static int[] Test1=new int[31];

  /**
   * Hod_Alls writes System.currentTimeMillis() at its start into slot 0 and, on its sampling path,
   * at its end into slot 1.
   */
  public static long[] Test2=new long[11];
  public static String Test="";



  /**
   * Geld[s] receives seat s's points for the bullet from MakeSco, doubled in some bullets, and is
   * shown on the panel; Des[s] adds up the seat's relative scores over all bullets and is reset
   * only when a new game starts.
   */
  public static int[] Geld=new int[5],Des=new int[5];
  

  /**
   * Copy of each hand taken right after the deal, shown face up on the end-of-bullet screen when
   * O_ShowEnd is set.
   */
  public static String[][] cards_S=new String[5][9];
   /**
    * When true, bullets 9, 10 and 11 score double in both Geld and the totals added to Des.
    */
   public static boolean O_Dark2=false;
   /**
    * When true, the end-of-bullet screen redraws every seat's dealt hand from cards_S.
    */
   public static boolean O_ShowEnd=true;
   // границы кнопок заказа: левые, верхние, правые и нижние края

   public static int[] aBtnZ={385,340,385,430,340,385,430};
  /**
   * Index b is the button for a bid of b. Button 0 spans x 385..414 and y 188..217; buttons 1..3
   * sit in a row at y 233..262 and buttons 4..6 in a row at y 278..307, each 29 units square. The
   * same raw numbers serve for drawing and for the hit tests in Touch, without P scaling.
   */
  public static int[] bBtnZ={188,233,233,233,278,278,278};
  public static int[] cBtnZ={414,369,414,459,369,414,459};
  public static int[] dBtnZ={217,262,262,262,307,307,307};


	// Static helpers that read card strings, count and locate cards by suit or rank,
	// and work out hand values and scores.

    public static final String[] AddToNoCards(String C, String[] NoCIn) {

        // Returns a new list rather than changing NoCIn, so callers reassign the row. C is added
        // at most once; if every slot 1..25 is filled, j keeps its starting value 1 and slot 1 is
        // replaced.
        byte j;
        String[] NoC = new String[26];

        for (byte i = 1; i <= 25; i++) {
            NoC[i] = NoCIn[i];
        }

        j = 1;
        // A card already listed returns the copy unchanged, so AnalizHods can add the same suit
        // cards again without duplicates.
        for (byte i = 1; i <= 25; i++) {
            if (NoCIn[i].equals(C)) return NoC;
        }
        // The first free slot is taken, so a row that only grows stays packed from slot 1.
        for (byte i = 1; i <= 25; i++) {
            if (NoCIn[i].equals("##")) {
                j = i;
                break;
            }
        }
        NoC[j] = C;
        return NoC;
    }

    public static final byte KolCardsMast(String[] LookCrds,
                                          String Mast) {
        // Counts over slots 1..CARDS.MaxCardsHand; an empty "##" slot has "#" as its suit, so it
        // never matches a real suit.
        byte KL_Mast = 0;
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            if (LookCrds[i].substring(1, 2).equals(Mast)) KL_Mast++;
        }
        return KL_Mast;
    }

    public static final boolean Is_Mast(int K,
                                        String[] Hand,
                                        String CMast) {
        // True when any of slots 1..K holds suit CMast; the loop does not stop early but the
        // result is the same. K = 0 gives false.
        boolean Is_Mast = false;
        for (int j = 1; j <= K; j++) {
            if (Hand[j].substring(1, 2).equals(CMast)) Is_Mast = true;
        }
        return Is_Mast;
    }

    public static final boolean Is_Card(int K,
                                        String[] Hand,
                                        String C) {
        // Exact string match over slots 1..K; with "##" as C it reports whether the list still has
        // a free slot.
        boolean Is_Card = false;
        for (int j = 1; j <= K; j++) {
            if (Hand[j].equals(C)) Is_Card = true;
        }
        return Is_Card;
    }

    public static final byte Find_Card(int K,
                                       String C,
                                       String[] Hand) {
        // Returns the last slot in 1..K holding C, or 0 when C is absent; Hod_Alls checks Is_Card
        // before using the result as an index.
        byte Num_Card = 0;
        for (byte j = 1; j <= K; j++) {
            if (Hand[j].equals(C)) Num_Card = j;
        }
        return Num_Card;
    }

    public static final byte MaxDostMast(String[] I,
                                         byte[] J,
                                         String CMast) {
        // Highest value of suit CMast in the hand, or 0 when the suit is missing; empty slots hold
        // 99 but their suit "#" keeps them out.
        byte MaxC = 0;
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            if ((J[i] > MaxC) & I[i].substring(1, 2).equals(CMast)) MaxC = J[i];
        }
        return MaxC;
    }

    public static final byte FindMaxDostMast(String[] I,
                                             byte[] J,
                                             String CMast) {
        byte MaxC;
        // Returns the slot of the highest card of suit CMast by trying values 6 down to 1 and
        // returning the first slot that matches. With "Дк" (value 4) in slot 2 and "9к" (1) in
        // slot 5, values 6 and 5 find nothing and 4 returns slot 2. With no card of the suit, slot
        // 1 is returned.
        byte UMax = 1;
        for (byte j = 6; j >= 1; j--) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    MaxC = i;
                    UMax = MaxC;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    public static final byte FindMinDostMast(String[] I,
                                             byte[] J,
                                             String CMast) {
        // Mirror of FindMaxDostMast: values run from 1 up to 6, so the lowest card of the suit is
        // returned, and slot 1 when the suit is missing.
        byte MinC;
        byte UMax = 1;
        for (byte j = 1; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    MinC = i;
                    UMax = MinC;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    public static final byte FindMoreThanX(String[] I,
                                           byte[] J,
                                           String CMast,
                                           byte Xj) {
        // Tries values from Xj upward and returns the slot of the first card of suit CMast with
        // that value, so the result is Xj or more. Hod_Alls passes the value of a card of that
        // suit already on the table; each card exists once, so no held card has that value and the
        // result is the lowest card above it.
        byte J_X;
        byte UMax = 1;
        for (byte j = Xj; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & I[i].substring(1, 2).equals(CMast)) {
                    J_X = i;
                    UMax = J_X;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    public static final byte FindSmall(String[] I,
                                       byte[] J) {
        // Lowest value in any suit, skipping "##" slots; slot 1 when the hand is empty.
        byte J_X;
        byte UMax = 1;
        for (byte j = 1; j <= 6; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
                if ((J[i] == j) & !I[i].equals("##")) {
                    J_X = i;
                    UMax = J_X;
                    return UMax;
                }
            }
        }
        return UMax;
    }

    public static final double[] Set_Num_Comb(String[] crd_mass,
                                              String Mastt, boolean LKoz) {
        // Describes which cards of suit Mastt the hand holds as one of 64 combination numbers with
        // three weights. The six-character buffer has one slot per rank, 0 for Т, 1 for К, 2 for
        // Д, 3 for В, 4 for "1" and 5 for "9", each left as a space when that card is missing.
        StringBuffer S1;
        byte Res;
        double TKoz;
        double TUsu;
        double TGut;
        double[] Result = new double[3];

        S1 = new StringBuffer("      ");

        Res = 0;
        TKoz = 0;
        TUsu = 0;
        TGut = 0;

        // Only slots 1..CARDS.MaxCardsHand are read, and a card sets the slot of its rank only
        // when its suit is Mastt.
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++) {
            if (crd_mass[i].substring(0, 1).equals("\u0422") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(0, '\u0422');
            if (crd_mass[i].substring(0, 1).equals("\u041a") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(1, '\u041a');
            if (crd_mass[i].substring(0, 1).equals("\u0414") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(2, '\u0414');
            if (crd_mass[i].substring(0, 1).equals("\u0412") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(3, '\u0412');
            if (crd_mass[i].substring(0, 1).equals("1") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(4, '1');
            if (crd_mass[i].substring(0, 1).equals("9") & crd_mass[i].substring(1, 2).equals(Mastt))
                S1.setCharAt(5, '9');
        }

        // For a hand holding "Тб" and "1б" and Mastt "б", the buffer reads Т, three spaces, "1"
        // and a space, which matches combination 44 with TKoz 1.1, TUsu 0.8 and TGut 1.
        String S2 = S1.substring(0, 6);
        // The 64 patterns below are all distinct and cover every choice of present ranks, so
        // exactly one matches. Numbers rise as cards drop away: 1 is all six, 2..7 five cards,
        // 8..22 four, 23..42 three, 43..57 two, 58..63 a single card and 64 none. ZakazV and
        // Hod_Alls rely on these ranges.
        if (S2.equals("\u0422\u041a\u0414\u041219")) {
            Res = 1;
            TKoz = 6;
            TUsu = 0;
            TGut = 6;
        }
        if (S2.equals(" \u041a\u0414\u041219")) {
            Res = 2;
            TKoz = 4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422 \u0414\u041219")) {
            Res = 3;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a \u041219")) {
            Res = 4;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414 19")) {
            Res = 5;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414\u0412 9")) {
            Res = 6;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("\u0422\u041a\u0414\u04121 ")) {
            Res = 7;
            TKoz = 5;
            TUsu = 0;
            TGut = 5;
        }
        if (S2.equals("  \u0414\u041219")) {
            Res = 8;
            TKoz = 3.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422  \u041219")) {
            Res = 9;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a  19")) {
            Res = 10;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414  9")) {
            Res = 11;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414\u0412  ")) {
            Res = 12;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals(" \u041a \u041219")) {
            Res = 13;
            TKoz = 3.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414 19")) {
            Res = 14;
            TKoz = 3.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414\u0412 9")) {
            Res = 15;
            TKoz = 3.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414\u04121 ")) {
            Res = 16;
            TKoz = 3.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422 \u0414 19")) {
            Res = 17;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u0412 9")) {
            Res = 18;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u04121 ")) {
            Res = 19;
            TKoz = 3.5;
            TUsu = 0.2;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a \u0412 9")) {
            Res = 20;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a \u04121 ")) {
            Res = 21;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414 1 ")) {
            Res = 22;
            TKoz = 4;
            TUsu = 0.2;
            TGut = 4;
        }
        if (S2.equals("\u0422\u041a\u0414   ")) {
            Res = 23;
            TKoz = 3;
            TUsu = 0.8;
            TGut = 3;
        }
        if (S2.equals("\u0422\u041a \u0412  ")) {
            Res = 24;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a  1 ")) {
            Res = 25;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422\u041a   9")) {
            Res = 26;
            TKoz = 2.7;
            TUsu = 0.8;
            TGut = 2.5;
        }
        if (S2.equals("\u0422 \u0414\u0412  ")) {
            Res = 27;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414 1 ")) {
            Res = 28;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414  9")) {
            Res = 29;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u04121 ")) {
            Res = 30;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u0412 9")) {
            Res = 31;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals("\u0422   19")) {
            Res = 32;
            TKoz = 1.5;
            TUsu = 0.7;
            TGut = 1;
        }
        if (S2.equals(" \u041a\u0414\u0412  ")) {
            Res = 33;
            TKoz = 2;
            TUsu = 0.3;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414 1 ")) {
            Res = 34;
            TKoz = 1.9;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a\u0414  9")) {
            Res = 35;
            TKoz = 1.8;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u04121 ")) {
            Res = 36;
            TKoz = 1.8;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u0412 9")) {
            Res = 37;
            TKoz = 1.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals(" \u041a  19")) {
            Res = 38;
            TKoz = 1.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u04121 ")) {
            Res = 39;
            TKoz = 1.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u0412 9")) {
            Res = 40;
            TKoz = 1.4;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414 19")) {
            Res = 41;
            TKoz = 1.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u041219")) {
            Res = 42;
            TKoz = 1.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422    9")) {
            Res = 43;
            TKoz = 1;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422   1 ")) {
            Res = 44;
            TKoz = 1.1;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422  \u0412  ")) {
            Res = 45;
            TKoz = 1.2;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422 \u0414   ")) {
            Res = 46;
            TKoz = 1.3;
            TUsu = 0.8;
            TGut = 1;
        }
        if (S2.equals("\u0422\u041a    ")) {
            Res = 47;
            TKoz = 2;
            TUsu = 0.9;
            TGut = 2;
        }
        if (S2.equals(" \u041a\u0414   ")) {
            Res = 48;
            TKoz = 1;
            TUsu = 0.3;
            TGut = 0;
        }
        if (S2.equals(" \u041a \u0412  ")) {
            Res = 49;
            TKoz = 0.9;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a  1 ")) {
            Res = 50;
            TKoz = 0.8;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals(" \u041a   9")) {
            Res = 51;
            TKoz = 0.7;
            TUsu = 0.2;
            TGut = 0;
        }
        if (S2.equals("  \u0414\u0412  ")) {
            Res = 52;
            TKoz = 0.6;
            TUsu = 0.1;
            TGut = 0;
        }
        if (S2.equals("  \u0414 1 ")) {
            Res = 53;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414  9")) {
            Res = 54;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u04121 ")) {
            Res = 55;
            TKoz = 0.3;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u0412 9")) {
            Res = 56;
            TKoz = 0.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("    19")) {
            Res = 57;
            TKoz = 0.1;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("\u0422     ")) {
            Res = 58;
            TKoz = 1;
            TUsu = 0.9;
            TGut = 1;
        }
        if (S2.equals(" \u041a    ")) {
            Res = 59;
            TKoz = 0.7;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("  \u0414   ")) {
            Res = 60;
            TKoz = 0.6;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("   \u0412  ")) {
            Res = 61;
            TKoz = 0.5;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("    1 ")) {
            Res = 62;
            TKoz = 0.2;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("     9")) {
            Res = 63;
            TKoz = 0.1;
            TUsu = 0;
            TGut = 0;
        }
        if (S2.equals("      ")) {
            Res = 64;
            TKoz = 0;
            TUsu = 0;
            TGut = 0;
        }
        // Slot 0 carries the combination number as a double, which callers cast back to byte. LKoz
        // picks the weights: true gives TKoz and 0, false gives TUsu and TGut, so combination 44
        // returns {44, 1.1, 0} or {44, 0.8, 1}.
        Result[0] = Res;
        if (LKoz) {
            Result[1] = TKoz;
            Result[2] = 0;
        }
        if (!LKoz) {
            Result[1] = TUsu;
            Result[2] = TGut;
        }
        return Result;
    }

    /**
     * Scores a finished bullet from bids Zak and takes Tak, both indexed 1..4. Each seat first
     * gets points for its own result (Sco1); its relative score is then three times its points
     * minus the other seats' points, which equals 4 * Sco1[i] minus the sum of all four, so the
     * relative scores always add up to zero.
     */
    public static final int[] MakeSco(byte N, byte[] Zak,
                                      byte[] Tak) {
        int[] Sco1 = new int[5]; //Количество очков, начисляемых каждому игроку
        int[] Sco2 = new int[5]; //Результирующий счет игры
        int[] Result = new int[9]; //Все счета по местам

        // Bid made and above 0 earns 10 per trick, so 3 of 3 gives 30. The four loops test
        // conditions that exclude one another, so their order does not matter.
        for (byte i = 1; i <= 4; i++) {
            if ((Zak[i] == Tak[i]) & (Zak[i] != 0)) {
                Sco1[i] = 10 * Tak[i];
            }
        }

        // A bid of 0 that is made is worth a flat 5.
        for (byte i = 1; i <= 4; i++) {
            if ((Zak[i] == Tak[i]) & (Zak[i] == 0)) {
                Sco1[i] = 5;
            }
        }

        // Taking more than bid earns 1 per trick taken, so a bid of 1 with 4 taken gives 4.
        for (byte i = 1; i <= 4; i++) {
            if (Zak[i] < Tak[i]) {
                Sco1[i] = 1 * Tak[i];
            }
        }

        // Taking fewer than bid costs 10 per missing trick, so a bid of 3 with 1 taken gives -20.
        for (byte i = 1; i <= 4; i++) {
            if (Zak[i] > Tak[i]) {
                Sco1[i] = 10 * (Tak[i] - Zak[i]);
            }
        }
        // Example: bids {2,0,1,3} and takes {2,0,2,2} give points {20,5,2,-10}, summing to 17, so
        // the relative scores are 80-17 = 63, 20-17 = 3, 8-17 = -9 and -40-17 = -57, adding up to
        // zero.
        Sco2[1] = 3 * Sco1[1] - Sco1[2] - Sco1[3] - Sco1[4];
        Sco2[2] = 3 * Sco1[2] - Sco1[1] - Sco1[3] - Sco1[4];
        Sco2[3] = 3 * Sco1[3] - Sco1[1] - Sco1[2] - Sco1[4];
        Sco2[4] = 3 * Sco1[4] - Sco1[1] - Sco1[2] - Sco1[3];
        // Slot 0 repeats seat N's relative score, slots 1..4 hold the points and slots 5..8 the
        // relative scores.
        Result[0] = Sco2[N];
        Result[1] = Sco1[1];
        Result[2] = Sco1[2];
        Result[3] = Sco1[3];
        Result[4] = Sco1[4];
        Result[5] = Sco2[1];
        Result[6] = Sco2[2];
        Result[7] = Sco2[3];
        Result[8] = Sco2[4];
        return Result;
    }

    /**
     * Rounds down by rounding to nearest and stepping back one when that overshot: 2.6 rounds to
     * 3, which is above 2.6, giving 2; 2.4 stays 2; -1.5 rounds to -1, which is above -1.5, giving
     * -2.
     */
    public static final int Trunc(double x) {
        int Result;
        int y;

        y = (int) Math.round(x);
        if (y > x) {
            Result = (byte) (y - 1);
        } else Result = y;

        return (int) Result;
    }

    /**
     * Cards per hand in bullet NPula: bullets 1..6 deal 1..6 cards, 7..11 deal 6 and 12..16 drop
     * from 5 to 1, so the 16 bullets hold 66 tricks in all, and six cards for four seats use the
     * whole 24-card deck. Values up to 6, zero and negatives included, come back unchanged, and
     * anything above 16 gives 1.
     */
    public static final byte KolCardsPula(byte NPula) {
        byte Result;
        Result = 1;
        if (NPula <= 6) Result = NPula;
        if (NPula == 7) Result = 6;
        if (NPula == 8) Result = 6;
        if (NPula == 9) Result = 6;
        if (NPula == 10) Result = 6;
        if (NPula == 11) Result = 6;
        if (NPula == 12) Result = 5;
        if (NPula == 13) Result = 4;
        if (NPula == 14) Result = 3;
        if (NPula == 15) Result = 2;
        if (NPula == 16) Result = 1;
        return Result;
    }

    // Looks up a value by combination number (1..64) and card value; "б" selects the first table, anything else the second.
    public static final double LookMastVz(String srs, byte StartMast, byte Price) {
        // Combination numbers outside 1..64 leave Rez at 0. Where a case splits on Price the two
        // tests are complementary, so one always applies; for example "ч", combination 12 and
        // Price 7 give 1.0, while Price 6 gives 0.6.
        double Rez = 0;
        if (srs.equals("б")) {
            switch (StartMast) {
                case 1:  Rez = 6.0; break;
                case 2:  Rez = 4.5; break;
                case 3:  Rez = 5.0; break;
                case 4:  Rez = 5.0; break;
                case 5:  Rez = 5.0; break;
                case 6:  Rez = 5.0; break;
                case 7:  Rez = 5.0; break;
                case 8:  Rez = 3.5; break;
                case 9:  Rez = 4.0; break;
                case 10: Rez = 4.0; break;
                case 11: Rez = 4.0; break;
                case 12: Rez = 4.0; break;
                case 13: Rez = 3.5; break;
                case 14: Rez = 3.5; break;
                case 15: Rez = 3.5; break;
                case 16: Rez = 3.5; break;
                case 17: Rez = 4.0; break;
                case 18: Rez = 4.0; break;
                case 19: Rez = 4.0; break;
                case 20: Rez = 4.0; break;
                case 21: Rez = 4.0; break;
                case 22: Rez = 4.0; break;
                case 23: Rez = 3.0; break;
                case 24: Rez = 3.0; break;
                case 25: Rez = 3.0; break;
                case 26: Rez = 3.0; break;
                case 27: Rez = 2.5; break;
                case 28: Rez = 2.5; break;
                case 29: Rez = 2.5; break;
                case 30: Rez = 2.5; break;
                case 31: Rez = 2.5; break;
                case 32: Rez = 2.5; break;
                case 33: Rez = 2.5; break;
                case 34: Rez = 2.3; break;
                case 35: Rez = 2.3; break;
                case 36: Rez = 2.3; break;
                case 37: Rez = 2.3; break;
                case 38: Rez = 2.3; break;
                case 39: Rez = 2.3; break;
                case 40: Rez = 2.3; break;
                case 41: Rez = 2.3; break;
                case 42: Rez = 2.3; break;
                case 43: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 44: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 45: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 46: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.6; break;
                case 47: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 2.0; break;
                case 48: if (Price <= 5) Rez = 2.0; if (Price >= 6) Rez = 1.5; break;
                case 49: if (Price <= 4) Rez = 2.0; if (Price >= 5) Rez = 1.5; break;
                case 50: if (Price <= 4) Rez = 1.5; if (Price >= 5) Rez = 1.0; break;
                case 51: if (Price <= 4) Rez = 1.5; if (Price >= 5) Rez = 1.0; break;
                case 52: if (Price <= 4) Rez = 1.6; if (Price >= 5) Rez = 1.0; break;
                case 53: if (Price <= 4) Rez = 1.3; if (Price >= 5) Rez = 1.0; break;
                case 54: if (Price <= 4) Rez = 1.3; if (Price >= 5) Rez = 1.0; break;
                case 55: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 56: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 57: if (Price <= 5) Rez = 1.3; if (Price >= 6) Rez = 1.0; break;
                case 58: Rez = 1.0; break;
                case 59: if (Price <= 4) Rez = 1.0; if (Price >= 5) Rez = 0.5; break;
                case 60: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 0.5; break;
                case 61: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 0.3; break;
                case 62: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 0.3; break;
                case 63: if (Price <= 4) Rez = 0.3; if (Price >= 5) Rez = 0.3; break;
                case 64: Rez = 0; break;
            }
        }
        if (!srs.equals("б")) {
            switch (StartMast) {
                case 1:  Rez = 0.0; break;
                case 2:  Rez = 0.0; break;
                case 3:  Rez = 0.3; break;
                case 4:  Rez = 0.3; break;
                case 5:  Rez = 0.3; break;
                case 6:  Rez = 0.3; break;
                case 7:  Rez = 0.3; break;
                case 8:  Rez = 0.0; break;
                case 9:  if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 10: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 11: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 12: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 13: Rez = 0.0; break;
                case 14: Rez = 0.0; break;
                case 15: Rez = 0.0; break;
                case 16: Rez = 0.0; break;
                case 17: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 18: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 19: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 20: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 21: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 22: if (Price <= 6) Rez = 0.6; if (Price >= 7) Rez = 1.0; break;
                case 23: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 24: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.0; break;
                case 25: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 26: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 27: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 28: if (Price <= 5) Rez = 1.0; if (Price >= 6) Rez = 1.3; break;
                case 29: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 30: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 31: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 32: if (Price <= 5) Rez = 0.6; if (Price >= 6) Rez = 1.0; break;
                case 33: if (Price <= 5) Rez = 0.3; if (Price >= 6) Rez = 0.6; break;
                case 34: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 35: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 36: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 37: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 38: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.5; break;
                case 39: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 40: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 41: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 42: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 43: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.0; break;
                case 44: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.0; break;
                case 45: if (Price <= 4) Rez = 0.5; if (Price >= 5) Rez = 1.3; break;
                case 46: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 1.5; break;
                case 47: if (Price <= 4) Rez = 0.6; if (Price >= 5) Rez = 1.5; break;
                case 48: if (Price <= 6) Rez = 0.5; if (Price >= 7) Rez = 0.6; break;
                case 49: if (Price <= 6) Rez = 0.3; if (Price >= 7) Rez = 0.6; break;
                case 50: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 51: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.5; break;
                case 52: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 53: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 54: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 55: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 56: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 57: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 58: if (Price <= 6) Rez = 1.0; if (Price >= 7) Rez = 1.0; break;
                case 59: if (Price <= 5) Rez = 0.5; if (Price >= 6) Rez = 0.5; break;
                case 60: if (Price <= 4) Rez = 0.3; if (Price >= 5) Rez = 0.3; break;
                case 61: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.3; break;
                case 62: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 63: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
                case 64: if (Price <= 6) Rez = 0.0; if (Price >= 7) Rez = 0.0; break;
            }
        }
        return Rez;
    }



    // Records the card played at position bid of the current trick as gone for every seat.
    // A seat that did not follow the led suit is marked as having none of that suit,
    // and, if it did not trump either, as having no trumps.
    public static final void AnalizHods(byte bid){
        // The card at trick position bid is added to every seat's row, the player's own included,
        // so each row also lists every card already gone. Position bid belongs to seat CARDS.Hod +
        // bid - 1 wrapped into 1..4, which is why each block below picks a different row for each
        // value of CARDS.Hod.
        if(bid == 1){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[4]);
        }
        // Position 2 came from seat 2 when CARDS.Hod is 1, from seat 3 when it is 2, from seat 4
        // when it is 3 and from seat 1 when it is 4.
        if(bid == 2){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[4]);
            // A card of another suit than the lead means the seat has none of the led suit, so all
            // six ranks of that suit are added. If neither the lead nor this card is a trump, the
            // seat also had no trump, so all six trumps are added too; when the lead itself is a
            // trump that step is skipped, as the first step has then already added the trump suit.
            if(CARDS.Hod==1&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
                if(CARDS.Hod==4&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                    NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                        NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                    }
                }
        }
        // Position 3 belongs to seat Hod + 2: Hod 1 gives seat 3, 2 gives 4, 3 gives 1 and 4 gives
        // 2.
        if(bid == 3){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[4]);
            if(CARDS.Hod==1&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                }
            }
            if(CARDS.Hod==4&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
        }
        // Position 4 belongs to seat Hod + 3: Hod 1 gives seat 4, 2 gives 1, 3 gives 2 and 4 gives
        // 3.
        if(bid == 4){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[4]);
            if(CARDS.Hod==1&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
            if(CARDS.Hod==4&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
        }
    }

/**
 * Returns a computer seat's bid. Cards is the hand, LKoz the trump suit, N the seat's place in the
 * bidding (1 bids first) and Zak1..Zak3 the bids already made, in order, with 0 passed for places
 * not yet reached. Bullets 9, 10 and 11 get a random bid; otherwise the rules differ for a hand of
 * one card, of two cards, and of three or more.
 */
public static final byte ZakazV(String[] Cards,byte[] CaJ,String LKoz,byte N,byte Zak1,byte Zak2,byte Zak3,byte LPula)
		{ // byte N-номер заявки - 1/2/3/4  LKoz-текущая масть козыря
					//Задаем итоговое значение, и выход из метода
		byte Result;
					//-----Для пули 9, 10 и 11 заявка случайная
		if(LPula==11|LPula==9|LPula==10){Result=(byte) (2*Math.random()+1);return Result;}
					//-----Введенные переменные
		byte b,c,t,p,PL;
		// Math.random()*2 + 1 lies in [1,3), so the random bid above is 1 or 2 and never 0.
		double[] Res;
		boolean Bo1,Bo2,Bo3,Bo4,Bo5,Bo6,Bo7; // Короли, дамы, ...
		//Количество карт в картежнице 
		byte SkC=0;
// SkC counts the filled slots among 1..6, that is the cards still in hand.
for (byte i = 1; i <= 6; i=(byte) (i+1)) {
	if(!Cards[i].equals("##")){SkC=(byte) (SkC+1);}
			}
// Массив взятий и вероятных взятий
double[] VzTak = new double[5];
// Массив гут взятий
double[] VzGut = new double[5];
// Хотим узнать массив комбинаций для козыря, который к нам пришел
			Res=Set_Num_Comb(Cards,"б",true);
			//Это счет
			b=(byte) Res[0];
			//Массив взятий
			VzTak[1]=Res[1];
			//Массив гут взятий
			VzGut[1]=Res[2];  
			// Suit "б" is graded with LKoz true, so VzTak[1] gets its trump weight and VzGut[1]
			// gets 0; the other three suits are graded with false and give both weights. Indices
			// 1..4 of VzTak and VzGut follow the order б, ч, к, п, and b, c, t and p hold the four
			// combination numbers.
			Res=Set_Num_Comb(Cards,"ч",false);
			//Это счет
			c=(byte) Res[0];
			//Массив взятий
			VzTak[2]=Res[1];
			//Массив гут взятий
			VzGut[2]=Res[2];
			Res=Set_Num_Comb(Cards,"к",false);
			//Это счет
			t=(byte) Res[0];
			//Массив взятий
			VzTak[3]=Res[1];
			//Массив гут взятий
			VzGut[3]=Res[2];
			Res=Set_Num_Comb(Cards,"п",false);
			//Это счет
			p=(byte) Res[0];
			//Массив взятий
			VzTak[4]=Res[1];
			//Массив гут взятий
			VzGut[4]=Res[2];
	
//------------------Собственно, тестим
if(N==1){Test1[3]= b;
         Test1[4]= c;
         Test1[5]= t;
         Test1[6]= p;}
//----------------Язычник, может, выигрывает?
//1. Если на руках одна карта
if(SkC==1){
//1.1. Козырь не к нам пришел
if(N==1){if(Cards[1].substring(1, 2).equals(LKoz)){Result=1;}else{Result=0;}return Result;}
//1.2. Не козырь и не к нам
if(Zak1==1&N==2){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
// A single card bids 1 only when it is a trump of LKoz high enough for what was bid before.
// Bidding first, or second after a pass, any trump will do; second after a bid of 1, the "9" no
// longer counts. Later places drop more ranks as earlier bids of 1 add up, down to only Т or К
// after three bids of 1; third after bids 0 and 1, for example, needs Т, К, Д or В.
if(Zak1==0&N==2){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
//Козырь к нам или третья заявка после двух пасов
if(Zak2==0&N==3&Zak1==0){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==0&N==3&Zak1==1){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==1&N==3&Zak1==0){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==1&N==3&Zak1==1){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
//Козырь к нам или четвертая заявка после трех пасов
if(Zak3==0&N==4&(Zak1==0&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==1&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==0&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==0&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==1&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==1&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==0&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==1&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)){Result=1;}else{Result=0;}return Result;}
// With one card earlier bids can only be 0 or 1; anything else matches none of the tests and gives
// 0.
return 0;
}
//2. Две карты
else if(SkC==2){
//Есть короли
Bo1=b>=43&b<=47;
//Есть дамы
Bo2=b>=48&b<=51;
//Есть валеты
Bo3=b>=52&b<=57;
//Есть девятка козырная
if(b==58){Bo4 = true;}
else{Bo4 = false;}
//Есть десятка козырная
if(b==59){Bo5 = true;}
else{Bo5 = false;}
//Есть тузы
Bo6=b>=60&b<=63;
// Есть ли козырной прикуп
Bo7=Is_Card(6,Cards,"Тч")|Is_Card(6,Cards,"Тк")|Is_Card(6,Cards,"Тп");
//-----Можно посадить короля?
if(N==1){
// With two cards the flags read b, the grade of suit "б": Bo1 is 43..47, two б cards including Т;
// Bo2 is 48..51, two with К but no Т; Bo3 is 52..57, two below К; Bo4 (58) and Bo5 (59) a lone Т
// or К of б; Bo6 (60..63) a lone lower б card. Bo7 says a Т of ч, к or п is held. Bidding first,
// Bo1 or Bo2 bids 2, and a lone Т or К of б bids 2 only together with Bo7; any other single б card
// bids 1.
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;}
// ----- Есть ли девятка ---
if(Bo4&Bo7){return (byte) 2;} //--- Если есть, то сразу да ---
else if(!Bo7&Bo4){return (byte)1;} // --- Если нет, то на проверку вытаскиваем десятку --
// --- Теперь десятка ---
if(Bo5&Bo7){return (byte) 2;} //--- Если есть, то опять-таки сразу да ---
else if(!Bo7&Bo5){return (byte)1;} // --- Если нет, то на проверку вытаскиваем девятку ---
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}	
}
// Second place after a bid of 0 or 1 keeps the same order, but a lone Т or К of б now bids 1
// whether Bo7 holds or not.
if((Zak1==1|Zak1==0)&N==2){
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;}
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // -- если нет, то вытаскиваем десятку ---
// -- десятка --
if(Bo5&Bo7){return (byte) 1;} //--- да ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то вытаскиваем девятку  --
// --- туз? 
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
// Third or fourth place after nothing but passes: any two б cards bid 2 and any single б card bids
// 1.
if((Zak1+Zak2+Zak3==0)&(N==3|N==4)){
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
else if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
else if(Bo3) {return (byte) 2;}
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка --
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- если тоже есть, то да ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то девятка --
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
//-- база --
if((Zak1+Zak2+Zak3==1)&(N==3 | N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;} // -- да -- 
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- вист с сучонком ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка --
// ---- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- здесь аналогичное  ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то туз --
// --- туз? --- 
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
//--допустим, две заявки ---
if((Zak1+Zak2+Zak3==2)&(N==3|N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 1;} // -- не знаю, стоит или нет --
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- вист с сучонком ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} //--- если нет, то десятка ---
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- здесь аналогичное  ---
else if(!Bo7&Bo5){return (byte)1;} //---если нет, то туз ---
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 0;}
	}
//--- Три и более заявки ---
if((Zak1+Zak2+Zak3 >= 3)&(N==3|N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 1;} // --- тут супербаза ---
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- но я не дешевожу ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка ---
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- если есть, то опять да ---
else if(!Bo7&Bo5){return (byte)0;} // --- если нет, то пас ---
// --- туз? --- Здесь аналогичная предыдущей ситуации
if(Bo6&Bo7){return (byte) 0;}
else if(!Bo7&Bo6){return (byte) 0;}
}
// When earlier bids add up to 1, Bo1 or Bo2 bids 2 and anything else with a б card bids 1; at 2,
// only Bo1 bids 2 and a lone lower б card without Bo7 bids 0; at 3 or more, a lone К of б bids 1
// only with Bo7 and a lone lower б card bids 0. A hand with no б card sets no flag and ends here
// with 0.
return 0;
}
//3 и более карт 
else {
//тест на туза и не туза
Bo1=false;Bo2=false;
//1. Если у нас три и меньше карт
 if (SkC <= 3 & Is_Card(6, Cards,"Т"+LKoz)) {Bo1 = true;}
 //2. Если четыре и больше карт
 if (SkC >= 4 & Is_Card(6, Cards,"Т"+LKoz) & Is_Card(6, Cards,"К"+LKoz)) {Bo1 = true;}
 // Здесь определяю, есть туз или нет
     boolean Po=Is_Card(6, Cards,"Т"+LKoz);
     // Козырные туз и король при счете от 1 до 42
     if(b<=42&(Is_Card(6, Cards,"К"+LKoz)&Po&b>=1)){Bo2=true;}
     // Если решили играть
     if (N==1&Bo1) 
	 {PL = (byte) Math.round(VzTak[1] + VzGut[2] + VzGut[3] + VzGut[4]); Result = PL;return Result; }
	 // With three or more cards, Bo1 (for the first bidder) needs the Т of LKoz, plus its К once
	 // the hand has four or more cards; Bo2 (for later bidders) needs both Т and К of LKoz while b
	 // is 1..42, that is three or more б cards. Either one bids the б trump weight plus the three
	 // side-suit weights, rounded; 3.5 + 0.2 + 0.7 + 0 = 4.4 gives 4.
	 if (N>=2&Bo2){PL = (byte) Math.round(VzTak[1] + VzGut[2] + VzGut[3] + VzGut[4]); Result = PL;return Result; }
     //Количество взяток
     double S1=Zak1+Zak2+Zak3;
     //Количество велосуа (захватов)
	 double SV=VzTak[1] + VzTak[2] + VzTak[3] + VzTak[4];
     //Карт не меньше, чем захватов вместе с заявками
     if(SkC>=SV+S1){PL = (byte) (int) Math.round(SV); Result=PL;return Result;} 
     //Меньше
     else if(SkC<SV+S1){ 
//Округление целой части
		 PL = (byte) Trunc(SV); Result = PL; 
		 // Otherwise the bid is SV, the sum of the four VzTak weights, checked against the hand
		 // size together with the earlier bids. If the hand covers SV plus those bids, SV is
		 // rounded; if not, Trunc rounds it down. With 5 cards and SV = 2.5, earlier bids of 2
		 // give 4.5 ≤ 5 and a bid of 3, while earlier bids of 3 give 5.5 > 5 and a bid of 2.
		 return Result;}	  
return 1;	      
}
}
/**
 * Treats slots 1..6 as a small set in which 0 marks a free slot. Returns a copy with N in the
 * first free slot when N is not present yet; if N is present or no slot is free, the copy is
 * unchanged. Adding 0 changes nothing whenever a free slot exists, since 0 then already counts as
 * present.
 */
public static final byte[] Include(byte[] Sets,byte N) {
byte[] Result=new byte [7];
boolean B1;
B1=false;
byte i;
for (i = 1; i <= 6; i=(byte) (i+1)) {
	Result[i]=Sets[i];
	}
for (i = 1; i <= 6; i=(byte) (i+1)) {
	if(Sets[i]==N){B1=true;}
}
if(B1==false){
for (i = 1; i <= 6; i=(byte) (i+1)) {
	if(Result[i]==0){
		Result[i]=N;return Result;		
	}
}
return Result;
}
else{return Result;}
}
/**
 * Same as Include over slots 1..25; Hod_Alls uses it to collect distinct random indices, at most
 * 24 of them.
 */
public static final byte[] Include2(byte[] Sets,byte N) {
	byte[] Result=new byte [26];
	boolean B1;
	B1=false;
	byte i;
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		Result[i]=Sets[i];
		}
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		if(Sets[i]==N){B1=true;}
	}
	if(B1==false){
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		if(Result[i]==0){
			Result[i]=N;return Result;		
		}
	}
	return Result;
	}
	else{return Result;}
	}

/**
 * Membership test on slots 1..6; testing for 0 is true whenever a free slot is left.
 */
public static final boolean Inn(byte N,byte[] Sets){
boolean Result=false;
for (byte i = 1; i <= 6; i=(byte) (i+1)) {
	if(Sets[i]==N) {Result=true;break;}
}
return Result;
}
/**
 * Membership test on slots 1..25, used on the random-index sets in Hod_Alls, whose indices start
 * at 1.
 */
public static final boolean Inn2(byte N,byte[] Sets){
	boolean Result=false;
	for (byte i = 1; i <= 25; i=(byte) (i+1)) {
		if(Sets[i]==N) {Result=true;break;}
	}
	return Result;
	}


// Builds the set of card positions in hand 1 that are equivalent to the previous card of the
// same suit (no card of that suit lies between them in the other hands or on the table).
public static final byte[] OprPovtor(
final String[] CardsI1,
final String[] CardsI2,
final String[] CardsI3,
final String[] CardsI4,
final byte[] CardsJ1,
final byte[] CardsJ2,
final byte[] CardsJ3,
final byte[] CardsJ4,
final String[] HodsI,
final byte[] HodsJ) {

// m1..m4 collect, for suits ч, б, к and п in turn, the values of every card held by hands 2..4 or
// lying in the current trick. Cards that have left play appear in none of them, so they cannot
// separate two of hand 1's cards.
byte[] m1 = new byte[9];
byte[] m2 = new byte[9];
byte[] m3 = new byte[9];
byte[] m4 = new byte[9];
byte[] Result = new byte[7];
byte i;
byte j;
byte k;
for (i = 1; i <= 6; i++) {
  Result[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m1[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m2[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m3[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m4[i] = 0;
}
// Empty slots ("##", value 99) have suit "#" and never match, so only real cards are collected.
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, HodsJ[i]);
  }
}
// k is the slot of the previous card seen in hand 1, with 0 meaning none yet. The walk goes by
// slot and compares each card only with the filled slot just before it, so only neighbours in slot
// order can be matched.
k = 0;
for (i = 1; i <= 6; i++) {
  if (k != 0 & !CardsI1[i].equals("##")) {
      if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
          // Next slot with a value exactly one higher: no card can lie between them, so the card
          // is equivalent at once.
          if ((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1)) {
            Result = Include(Result, i);
        } else {
          boolean Bo = true;
          // Otherwise each value strictly between the two is looked up in the set for their suit,
          // and Bo stays true if none is held elsewhere or on the table. Example: "9к" (1) in slot
          // 3 and "Вк" (3) in slot 4 with "1к" (2) already played: value 2 is not in m3, so slot 4
          // is added.
          for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
            if (CardsI1[i].substring(1, 2).equals("ч") & Inn(j, m1)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("б") & Inn(j, m2)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("к") & Inn(j, m3)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("п") & Inn(j, m4)) {
              Bo = false;
            }
          }
          if (Bo) {
            Result = Include(Result, i);
          }
        }
      }
      // k moves on to this card whether or not it matched, so the next card is always compared
      // with its nearest earlier card.
      k = i;
  }
  // The first filled slot only sets k; it can never be marked equivalent.
  if (k == 0 & !CardsI1[i].equals("##")) {
    k = i;
  }
}
return Result;
}

// Returns the position (1..4) of the card that takes the trick.
public static final byte WhoVz(final String[] HodsI, final byte[] HodsJ, final String KozL) {
byte Maxi;
byte i;
byte j;
Maxi = 0;
j = 0;
// The highest trump wins if one was played; otherwise the highest card of position 1's suit.
// Unlike Who_Take the result stays a trick position and is not turned into a seat. "##" slots have
// suit "#" and never count, so a partly filled trick can be checked.
for (i = 1; i <= 4; i++) {
  boolean equals = HodsI[i].substring(1, 2).equals(KozL);
    if (HodsJ[i] > Maxi & equals){
    Maxi = HodsJ[i];
    j = i;
  }
}
// No trump found: Maxi is still 0, and the second pass looks only at the suit of position 1.
if (j == 0) {
  for (i = 1; i <= 4; i++) {
    boolean equals = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
        if (HodsJ[i] > Maxi & equals) {
      Maxi = HodsJ[i];
      j = i;
    }
  }
  return j;
}
return j;
}

// Counts the cards still held ("##" marks an empty slot).
public static final byte KolC(final String[] CardsI) {
byte i;
byte j;
j = 0;
// Only slots 1..6 are counted.
for (i = 1; i <= 6; i++) {
  if (!CardsI[i].equals("##")) {
    j++;
  }
}
return j;
}

/**
 * Scores every playable card of hand 1, the hand to move, by playing out the rest of the deal with
 * all hands known and taking, at each turn, the card best for the hand that plays it. CardsI2..4
 * follow hand 1 in play order, HodsI/HodsJ hold the trick by position with NH the position to
 * fill, and bids and takes are rotated the same way. Gl is the index, in this rotation, of the
 * hand whose score comes back as ScoGl, with ScoH1..3 the hands after it. Result[0] is the chosen
 * slot, Result[1..4] that line's scores, Result[5..10] the six slot scores for hand 1.
 */
public static final int[] OptimHod(
final String[] CardsI1,
final String[] CardsI2,
final String[] CardsI3,
final String[] CardsI4,
final byte[] CardsJ1,
final byte[] CardsJ2,
final byte[] CardsJ3,
final byte[] CardsJ4,
final String[] HodsI,
final byte[] HodsJ,
final String KozL,
final byte Zak1,
final byte Zak2,
final byte Zak3,
final byte Zak4,
final byte Tak1,
final byte Tak2,
final byte Tak3,
final byte Tak4,
final byte NH,
byte Gl,
final int N,
final boolean EnHash,
final int ScoGl,
final int ScoH1,
final int ScoH2,
final int ScoH3,
final int[] ScoCards) {

// Per-slot scores of the four hands, counted from Gl's hand, for each card hand 1 might play;
// slots 1..6 start at 300 below.
int[] ScoGlH = new int[7];
int[] ScoH1H = new int[7];
int[] ScoH2H = new int[7];
int[] ScoH3H = new int[7];
// Working copies of hand 1 and of the trick, rebuilt from the inputs for each candidate so one try
// does not carry into the next.
String[] TempCI = new String[7];
byte[] TempCJ = new byte[7];
String[] TempHI = new String[5];
byte[] TempHJ = new byte[5];
byte GlT = 1;
byte Kol;
int SaveG = 1;
int Save1 = 1;
int Save2 = 1;
int Save3 = 1;
byte Tak1H;
byte Tak2H;
byte Tak3H;
byte Tak4H;
byte Wh;
int j;
int i;
int k;
byte NumH;
int w;
byte[] LZak = new byte[5];
byte[] LTak = new byte[5];
int[] ScoT1 = new int[5];
int[] ScoT2 = new int[5];
int[] Result = new int[11];
int[] Res = new int[11];
// Result starts at slot 1 and the passed scores, but every field is overwritten before the return.
Result[0] = 1;
Result[1] = ScoGl;
Result[2] = ScoH1;
Result[3] = ScoH2;
Result[4] = ScoH3;
Result[5] = ScoCards[1];
Result[6] = ScoCards[2];
Result[7] = ScoCards[3];
Result[8] = ScoCards[4];
Result[9] = ScoCards[5];
Result[10] = ScoCards[6];
// 300 marks a card that was not evaluated
for (i = 1; i <= 6; i++) {
  ScoGlH[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH1H[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH2H[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH3H[i] = 300;
}
// Slots in Povtor hold cards equivalent to the card below them in the same suit; they are skipped
// here and given that card's score at the top level, saving a full search for each of them.
byte[] Povtor = OprPovtor(CardsI1, CardsI2, CardsI3, CardsI4, CardsJ1, CardsJ2, CardsJ3, CardsJ4, HodsI, HodsJ);
boolean z = false;
for (w = 1; w <= 6; w++) {
  // Slots are tried from 6 down to 1.
  i = 7 - w;
  if (!CardsI1[i].equals("##")) {
    // The z flags encode the follow rules. Leading (NH = 1) any card is allowed; otherwise a card
    // of the led suit, then, if hand 1 has none, a trump, and if it has neither, any card. Cards
    // in Povtor are left out in every case. These are the same rules Touch checks for the human
    // seat.
    boolean z1 = NH == 1 & !Inn((byte) i, Povtor)
            | NH >= 2 & !Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
    boolean z2 = NH >= 2 & !Inn((byte) i, Povtor);
    boolean z3 = CardsI1[i].substring(1, 2).equals(KozL) & z2;
    boolean z4 = z1 | !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2)) & z3;
    boolean z5 = NH >= 2;
    boolean z6 = !Inn((byte) i, Povtor) & z5
            & !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2));
    // & binds tighter than |, so this reads (no trump in hand and z6) or z4.
    if (!Is_Mast(6, CardsI1, KozL) & z6 | z4){
      Tak1H = Tak1;
      Tak2H = Tak2;
      Tak3H = Tak3;
      Tak4H = Tak4;
      for (j = 1; j <= 6; j++) {
        TempCI[j] = CardsI1[j];
      }
      for (j = 1; j <= 6; j++) {
        TempCJ[j] = CardsJ1[j];
      }
      for (j = 1; j <= 4; j++) {
        TempHI[j] = HodsI[j];
      }
      for (j = 1; j <= 4; j++) {
        TempHJ[j] = HodsJ[j];
      }
      // The card goes into trick position NH, its slot becomes "##" with value 99, and NumH moves
      // to the next position.
      NumH = NH;
      TempHI[NumH] = TempCI[i];
      TempHJ[NumH] = TempCJ[i];
      TempCI[i] = "##";
      TempCJ[i] = 99;
      NumH++;
            // The next hand becomes hand 1, so Gl's hand moves one index down, 1 wrapping to 4:
            // with Gl = 2 the next call gets GlT = 1.
            switch (Gl) {
        case 1:
          GlT = 4;
          break;
        case 2:
          GlT = 1;
          break;
        case 3:
          GlT = 2;
          break;
        case 4:
          GlT = 3;
          break;
      }
      // Cards left in hand 1 after this play; after a full trick every hand holds the same number,
      // so 0 means the deal is over.
      Kol = KolC(TempCI);
      if (NumH == 4 | NumH == 2 | NumH == 3) {
        // Trick not complete: the hands rotate left with hand 1's new cards last, bids and takes
        // rotate the same way, and the result fills this slot's four scores.
        Res = OptimHod(CardsI2, CardsI3, CardsI4, TempCI, CardsJ2, CardsJ3, CardsJ4, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak3, Zak4, Zak1, Tak2, Tak3, Tak4, Tak1, NumH, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
        ScoGlH[i] = Res[1];
        ScoH1H[i] = Res[2];
        ScoH2H[i] = Res[3];
        ScoH3H[i] = Res[4];
        // ScoCards is the single array passed down through every level, so each call copies the
        // child's slot scores into it and replaces them with its own before returning.
        for (j = 1; j <= 6; j++) {
          ScoCards[j] = Res[j + 4];
        }
      }
      // trick is complete
      if (NumH == 5) {
        // WhoVz gives a trick position: position 4, just filled, belongs to hand 1 and positions
        // 1..3 to hands 2, 3 and 4. The winner leads the next trick, so Gl moves down by the
        // winner's index less one: winner hand 3 (position 2) with Gl = 1 gives GlT = 3.
        Wh = WhoVz(TempHI, TempHJ, KozL);
        if (Wh == 1) {
                    switch (Gl) {
            case 1:
              GlT = 4;
              break;
            case 2:
              GlT = 1;
              break;
            case 3:
              GlT = 2;
              break;
            case 4:
              GlT = 3;
              break;
          }
        }
        if (Wh == 2) {
                    switch (Gl) {
            case 1:
              GlT = 3;
              break;
            case 2:
              GlT = 4;
              break;
            case 3:
              GlT = 1;
              break;
            case 4:
              GlT = 2;
              break;
          }
        }
        if (Wh == 3) {
            switch (Gl) {
            case 1:
              GlT = 2;
              break;
            case 2:
              GlT = 3;
              break;
            case 3:
              GlT = 4;
              break;
            case 4:
              GlT = 1;
              break;
          }
        }
        if (Wh == 4) {
            switch (Gl) {
            case 1:
              GlT = 1;
              break;
            case 2:
              GlT = 2;
              break;
            case 3:
              GlT = 3;
              break;
            case 4:
              GlT = 4;
              break;
          }
        }
        // Position 1 was hand 2, position 2 hand 3, position 3 hand 4 and position 4 hand 1, so
        // the matching take count goes up by one.
        if (Wh == 1) {
          Tak2H++;
        }
        if (Wh == 2) {
          Tak3H++;
        }
        if (Wh == 3) {
          Tak4H++;
        }
        if (Wh == 4) {
          Tak1H++;
        }
        // Last trick: the deal is scored with MakeSco and each hand's relative score is stored for
        // this slot, rotated so ScoGlH gets Gl's hand. With Gl = 3, ScoGlH takes hand 3's score
        // and ScoH3H hand 2's.
        if (Kol == 0) {
          LZak[1] = Zak1;
          LZak[2] = Zak2;
          LZak[3] = Zak3;
          LZak[4] = Zak4;
          LTak[1] = Tak1H;
          LTak[2] = Tak2H;
          LTak[3] = Tak3H;
          LTak[4] = Tak4H;
          int[] Arr = MakeSco((byte) 1, LZak, LTak);
          ScoT1[1] = Arr[1];
          ScoT1[2] = Arr[2];
          ScoT1[3] = Arr[3];
          ScoT1[4] = Arr[4];
          ScoT2[1] = Arr[5];
          ScoT2[2] = Arr[6];
          ScoT2[3] = Arr[7];
          ScoT2[4] = Arr[8];
          if (Gl == 1) {
            ScoGlH[i] = ScoT2[1];
            ScoH1H[i] = ScoT2[2];
            ScoH2H[i] = ScoT2[3];
            ScoH3H[i] = ScoT2[4];
          }
          if (Gl == 2) {
            ScoGlH[i] = ScoT2[2];
            ScoH1H[i] = ScoT2[3];
            ScoH2H[i] = ScoT2[4];
            ScoH3H[i] = ScoT2[1];
          }
          if (Gl == 3) {
            ScoGlH[i] = ScoT2[3];
            ScoH1H[i] = ScoT2[4];
            ScoH2H[i] = ScoT2[1];
            ScoH3H[i] = ScoT2[2];
          }
          if (Gl == 4) {
            ScoGlH[i] = ScoT2[4];
            ScoH1H[i] = ScoT2[1];
            ScoH2H[i] = ScoT2[2];
            ScoH3H[i] = ScoT2[3];
          }
        } else {
          // Otherwise the trick is cleared and the next one is searched from position 1, with the
          // winner's hand first and the others after it in play order.
          for (j = 1; j <= 4; j++) {
            TempHI[j] = "##";
          }
          for (j = 1; j <= 4; j++) {
            TempHJ[j] = 99;
          }
          if (Wh == 1) {
            Res = OptimHod(CardsI2, CardsI3, CardsI4, TempCI, CardsJ2, CardsJ3, CardsJ4, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak3, Zak4, Zak1, Tak2H, Tak3H, Tak4H, Tak1H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 2) {
            Res = OptimHod(CardsI3, CardsI4, TempCI, CardsI2, CardsJ3, CardsJ4, TempCJ, CardsJ2, TempHI, TempHJ, KozL, Zak3, Zak4, Zak1, Zak2, Tak3H, Tak4H, Tak1H, Tak2H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 3) {
            Res = OptimHod(CardsI4, TempCI, CardsI2, CardsI3, CardsJ4, TempCJ, CardsJ2, CardsJ3, TempHI, TempHJ, KozL, Zak4, Zak1, Zak2, Zak3, Tak4H, Tak1H, Tak2H, Tak3H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 4) {
            // Hand 1 won, so the order stays and its remaining cards lead.
            Res = OptimHod(TempCI, CardsI2, CardsI3, CardsI4, TempCJ, CardsJ2, CardsJ3, CardsJ4, TempHI, TempHJ, KozL, Zak1, Zak2, Zak3, Zak4, Tak1H, Tak2H, Tak3H, Tak4H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          ScoGlH[i] = Res[1];
          ScoH1H[i] = Res[2];
          ScoH2H[i] = Res[3];
          ScoH3H[i] = Res[4];
          for (j = 1; j <= 6; j++) {
            ScoCards[j] = Res[j + 4];
          }
        }
      }
    }
  }
}
// at the top level, equivalent cards that were skipped get the score of the evaluated one
if (N == 1) {
  // At the top level, slots skipped as equivalent take the scores of the nearest lower slot that
  // was scored, carried upward in SaveG and Save1..3; the test below repeats the follow rules with
  // the Povtor check reversed.
  for (i = 1; i <= 6; i++) {
    if (ScoGlH[i] != 300) {
      SaveG = ScoGlH[i];
      Save1 = ScoH1H[i];
      Save2 = ScoH2H[i];
      Save3 = ScoH3H[i];
    }
    boolean z1 = NH == 1;
    boolean z2 = Inn((byte) i, Povtor) & z1
            | NH >= 2 & Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
    boolean z3 = NH >= 2 & Inn((byte) i, Povtor);
    boolean z4 = CardsI1[i].substring(1, 2).equals(KozL) & z3;
    boolean z5 = z2 | !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2)) & z4;
    boolean z6 = NH >= 2;
    boolean z7 = Inn((byte) i, Povtor) & z6 & !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2));
    if (!Is_Mast(6, CardsI1, KozL) & z7 | z5) {
      ScoGlH[i] = SaveG;
      ScoH1H[i] = Save1;
      ScoH2H[i] = Save2;
      ScoH3H[i] = Save3;
    }
  }
}
k = 0;
// k stays 0 when every scored value is at or below the starting -250.
int Maxs = -250;
// ScoCards gets hand 1's own scores: Gl = 1 means hand 1 is Gl's hand, Gl = 2 that it is the hand
// before it (ScoH3H), Gl = 3 two before (ScoH2H), Gl = 4 three before (ScoH1H).
if (Gl == 1) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoGlH[i];
  }
}
if (Gl == 2) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH3H[i];
  }
}
if (Gl == 3) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH2H[i];
  }
}
if (Gl == 4) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH1H[i];
  }
}
// Slots still at 300 were never played and are left out; strict > keeps the lowest slot on a tie.
for (i = 1; i <= 6; i++) {
  if (ScoCards[i] != 300
          & ScoCards[i] > Maxs) {
    Maxs = ScoCards[i];
    k = i;
  }
}
// The four scores of the chosen line go back to the caller, so the parent sees what follows when
// this hand plays its best card.
Result[0] = k;
int i1 = ScoGlH[k];
int i2 = ScoH1H[k];
int i3 = ScoH2H[k];
int i4 = ScoH3H[k];
Result[1] = i1;
Result[2] = i2;
Result[3] = i3;
Result[4] = i4;
for (i = 5; i <= 10; i++) {
  Result[i] = ScoCards[i - 4];
}
return Result;
}


	/**
	 * Returns the hand slot that computer seat Wh plays. CaI and CaJ are its cards and values,
	 * LNoCards1..3 and LIsCards1..3 the NoCards and IsCards rows of the three seats after it in
	 * play order, LHod and DHod the trick so far and NH the position to fill. With four or more
	 * cards fixed rules pick the card; otherwise several deals of the unseen cards that fit those
	 * rows are drawn at random, each is searched with OptimHod, and the slot with the highest
	 * total score is played.
	 */
	public static final byte Hod_Alls(byte Wh,String[] CaI,byte[]CaJ,String[]LBito,String[]LNoCards1,String[]LNoCards2,String[]LNoCards3,String[]LIsCards1,String[]LIsCards2,String[]LIsCards3,String[]LHod,byte[] DHod,byte NH){
	       byte ZHo1 = 0; // Результат
	       // Alls lists the 24 cards by value group, four suits each, and drives every loop over
	       // the deck below; slot 0 is not read.
	       String[]Alls = new String[25]; // Все карты
	       int ScoGl,ScoH1,ScoH2,ScoH3;
	       ScoGl=0;ScoH1=0;ScoH2=0;ScoH3=0;
	       int[]ScoCards=new int[7];

	       Alls[0] = ""; Alls[1] = "9ч";Alls[2] = "9б";Alls[3] = "9к";Alls[4] = "9п";
           Alls[5] = "Вч";Alls[6] = "Вб";Alls[7] = "Вк";Alls[8] = "Вп";
           Alls[9] = "Дч";Alls[10] = "Дб";Alls[11] = "Дк";Alls[12] = "Дп";
           Alls[13] = "Кч";Alls[14] = "Кб";Alls[15] = "Кк"; Alls[16] = "Кп";
           Alls[17] = "1ч";Alls[18] = "1б";Alls[19] = "1к";Alls[20] = "1п";
           Alls[21] = "Тч";Alls[22] = "Тб";Alls[23] = "Тк";Alls[24] = "Тп";

	       int[]MCards = new int[7];
	       boolean[]BCards = new boolean[7];

	       //**** Возможные места нахождения карт
           String[]CNo1 = new String[26];   // По принадлежности
           String[]CNo2 = new String[26];
           String[]CNo3 = new String[26];
           String[]CIs1 = new String[8];   // По принадлежности
           String[]CIs2 = new String[8];
           String[]CIs3 = new String[8];
	       String[]CIsA = new String[26];
	       String[]CIsB = new String[26];
	       String[]CIsC = new String[26];
	       String[]CFre = new String[26]; //По свободе
	       String[]CIsX = new String[26]; //В еще одном варианте
	       String[]CIsY = new String[26];
	       //**** Конечный вариант карт
	       String[]C1 = new String[7]; // Сначала это тоже возможное место нахождение, потом карты
	       String[]C2 = new String[7];
	       String[]C3 = new String[7];
	       byte[]D1 =  new byte[7];
	       byte[]D2 =  new byte[7];
	       byte[]D3 =  new byte[7];
	       byte[]EE1 =  new byte[7]; // И масти тоже
	       byte[]GenNum = new byte[26];// Сгенерированные номера карт

           // Number of random deals to search; set from the hand size further down.
           int Kols = 1;
	       String MastHodL;
           int[] Res=new int[11];
	       boolean EnHash=false;

	       CARDS.TCards1 Cards1 = new CARDS.TCards1();
           Cards1.CaI = new String[7];
           Cards1.CaJ = new byte[7];
           Cards1.CaK = new byte[7];
           int KolFree1, KolFree2, KolFree3, k, v, o,w;
           boolean B1;
           byte ThanX;
	       Cards1.KolC = 0;
           // Start time of this call, kept in Test2[0]; the end time goes to Test2[1] on the
           // sampling path.
           long  curTime1=System.currentTimeMillis();
		Test2[0]=curTime1;
              // 1. Хожу первым
            if ((NH==1)&(KolC(CaI)>=4))
            { // Это мне
                   // If the seat still needs every remaining trick and holds a trump, it leads its
                   // highest trump; otherwise it falls to the suit order below.
                   if ((Zakaz[Wh]-Takes[Wh]==KolC(CaI))&(Is_Mast(6,CaI,CARDS.Koz)))
                   {
                            // 1.1. Нужно все взять
                 ZHo1=FindMaxDostMast (CaI,CaJ,CARDS.Koz);
                   } else
                            { // 1.2. Хожу самой старшей картой подходящей масти. Приоритет такой - пкч
                                   // Op holds the combination numbers of п, к and ч. The outer
                                   // loop walks a fixed order of combination numbers, starting 58
                                   // (lone Т), 59, 60, 61, and the inner loop tries п, к, ч for
                                   // each, so the first match leads the highest card of that suit.
                                   // A lone "Тп" next to "Тк" and "Кк" matches 58 for п at once
                                   // and leads "Тп".
                                   byte[]Op=new byte[4];Op[1]=(byte)Set_Num_Comb (CaI, "п", false)[0];Op[2]=(byte)Set_Num_Comb (CaI, "к", false)[0]; Op[3]=(byte)Set_Num_Comb (CaI, "ч", false)[0];
                                   String[]Ca=new String[4];Ca[1] = "п";Ca[2] = "к";Ca[3] = "ч";
                                   // The 63 cases form a permutation of 1..63, so any hand holding
                                   // a card of п, к or ч returns inside this loop; only 64, no
                                   // card, is missing.
                                   for (int i=1;i<=63;i++)
                                   for (int j=1;j<=3;j++)
                                   {
                                   switch(i)
                                   {
                                    case 1: if (Op[j]==58) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 2: if (Op[j]==59) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 3: if (Op[j]==60) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 4: if (Op[j]==61) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 5: if (Op[j]==52) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 6: if (Op[j]==48) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 7: if (Op[j]==47) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 8: if (Op[j]==33) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 9: if (Op[j]==12) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 10: if (Op[j]==7) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 11: if (Op[j]==2) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 12: if (Op[j]==1) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 13: if (Op[j]==8) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 14: if (Op[j]==46) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 15: if (Op[j]==45) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 16: if (Op[j]==27) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 17: if (Op[j]==23) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 18: if (Op[j]==53) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 19: if (Op[j]==39) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 20: if (Op[j]==34) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 21: if (Op[j]==36) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 22: if (Op[j]==28) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 23: if (Op[j]==25) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 24: if (Op[j]==24) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 25: if (Op[j]==22) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 26: if (Op[j]==21) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 27: if (Op[j]==19) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 28: if (Op[j]==16) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 29: if (Op[j]==11) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 30: if (Op[j]==49) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 31: if (Op[j]==50) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 32: if (Op[j]==26) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 33: if (Op[j]==30) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 34: if (Op[j]==44) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 35: if (Op[j]==13) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 36: if (Op[j]==14) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 37: if (Op[j]==55) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 38: if (Op[j]==62) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 39: if (Op[j]==54) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 40: if (Op[j]==43) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 41: if (Op[j]==40) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 42: if (Op[j]==35) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 43: if (Op[j]==32) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 44: if (Op[j]==31) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 45: if (Op[j]==29) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 46: if (Op[j]==18) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 47: if (Op[j]==10) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 48: if (Op[j]==9) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 49: if (Op[j]==3) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 50: if (Op[j]==4) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 51: if (Op[j]==5) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 52: if (Op[j]==6) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 53: if (Op[j]==15) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 54: if (Op[j]==17) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 55: if (Op[j]==20) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 56: if (Op[j]==37) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 57: if (Op[j]==38) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 58: if (Op[j]==41) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 59: if (Op[j]==42) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 60: if (Op[j]==51) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 61: if (Op[j]==56) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 62: if (Op[j]==57) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 63: if (Op[j]==63) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                   }
                                   }

                                   // Reached only when the hand has no п, к or ч card: the highest
                                   // "б" card if trumps are held, else slot 1. ZHo1 is returned at
                                   // the end of the method.
                                   if (Is_Mast(6,CaI,CARDS.Koz)) {ZHo1=FindMaxDostMast (CaI,CaJ,"б");} else {ZHo1=1;};
                           }
            } else

            { MastHodL=LHod[1].substring(1,2);

                     // 2. Хожу вторым или третьим
            if ((((NH==3)|(NH==2))&(KolC(CaI)>=4)))
            {
                  // Second to play with the led suit: top the lead with the highest card if
                  // possible, else play the lowest. Equal values cannot occur within a suit, so
                  // one of the two returns.
                  if ((NH==2)&(Is_Mast(6,CaI,MastHodL)))
                  { if (MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])
                  {ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;};
                   if (MaxDostMast (CaI,CaJ,MastHodL)<DHod[1]) // А если нельзя, то увиливаю
                   {ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}; }
                        // Третьим: беру, если перебиваю обе карты масти хода
                        if ((NH==3)&(Is_Mast(6,CaI,MastHodL)))
                           if ((MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[2])&(LHod[2].substring(1,2).equals(MastHodL)))
                           { ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;}
                           else
                           if ((MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])&((!LHod[2].substring(1,2).equals(CARDS.Koz))&(!LHod[2].substring(1,2).equals(MastHodL)))) // Второй сбросил карту другой масти, не козырь
                           { ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;}                     else
                           { ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}

                        else
                      // Нет масти хода, но есть козыри - младшая карта масти б
                        if ((!Is_Mast(6,CaI,MastHodL))&(!MastHodL.equals("б"))&(Is_Mast(6,CaI,CARDS.Koz))) {
                           // The else above belongs to the third-place test, so this void handling
                           // serves second and third place alike: missing the led suit, with a
                           // lead other than "б" and a trump in hand, the lowest "б" card is
                           // played. Third with the led suit, the highest card is played when it
                           // tops both earlier led-suit cards, or tops the lead after the second
                           // seat discarded a non-trump of another suit, and the lowest otherwise.
                           ZHo1=FindMinDostMast (CaI,CaJ,"б");return ZHo1;}
                      else
                        if((!Is_Mast(6,CaI,MastHodL)&!Is_Mast(6,CaI,CARDS.Koz))){
                           // Neither the led suit nor a trump: the lowest card of any suit.
                           ZHo1=FindSmall (CaI,CaJ) ;
                           return ZHo1;}

             }

            // 3. Хожу четвертым
            if ((NH==4)&(KolC(CaI)>=4))
            { if (Is_Mast(6,CaI,MastHodL))
            { B1=false; ThanX=0;
            // i is the trick position currently winning among the three cards played; the empty
            // fourth slot has suit "#" and is ignored.
            int i=WhoVz(LHod,DHod,CARDS.Koz);
                            // The seat can win only by topping a winner of the led suit; if a
                            // trump is winning, B1 stays false and the lowest card of the suit is
                            // played.
                            if ((i==1)&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[1]))
                            {B1=true;ThanX=DHod[1];};
                            if ((i!=1)&(LHod[i].substring(1,2).equals(MastHodL))&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[i]))
                            {B1=true;ThanX=DHod[i];};
                            // FindMoreThanX plays the lowest card that still tops the winner:
                            // holding values 2 and 5 against a winning 4, it plays the 5.
                            if (B1) {ZHo1 = FindMoreThanX(CaI,CaJ,MastHodL,ThanX);return ZHo1;};
                            if (!B1){
                                ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}
            }
            else
                // Нет масти хода - бью младшим козырем
                if ((!Is_Mast(6,CaI,MastHodL)&(!MastHodL.equals(CARDS.Koz))&(Is_Mast(6,CaI,CARDS.Koz)))) {ZHo1=FindMinDostMast (CaI,CaJ,CARDS.Koz);return ZHo1;}
                else
                    if ((!Is_Mast(6,CaI,MastHodL)&!Is_Mast(6,CaI,CARDS.Koz))){ZHo1=FindSmall (CaI,CaJ);return ZHo1;}
           ;}
            // Иначе перебираем случайные расклады карт соперников
            if (CARDS.Kol_Cards[Wh] > 1)
            { /* Заполним список возможных
              мест расположения карт…(CNo)
              … или куда мы их приписали
              досрочно, не дожидаясь отсортированных
              (CIs) */
            for (int i=1;i<=24;i++){CFre[i]="##";};
            // The three IsCards rows are packed so their cards start at slot 1 with "##" after
            // them; the rows are the caller's arrays, so the static IsCards rows end up packed as
            // well.
            w=1;
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards1[i].equals("##")) {CFre[w]=LIsCards1[i];w++;} ;
            for (int i=1;i<=6;i++)
           LIsCards1[i]=CFre[i];for (int i=1;i<=24;i++){CFre[i]="##";};
              w=1;
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards2[i].equals("##")) {CFre[w]=LIsCards2[i];w++;} ;
            for (int i=1;i<=6;i++)
           LIsCards2[i]=CFre[i];
            for (int i=1;i<=24;i++){CFre[i]="##";};
            w=1;
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards3[i].equals("##")) {CFre[w]=LIsCards3[i];w++;} ;
          for (int i=1;i<=6;i++)
           LIsCards3[i]=CFre[i];

              // CNo1..3 copy slots 1..24 of the NoCards rows.
              for (int i=1;i<=24;i++){CNo1[i]=LNoCards1[i]; }
              for (int i=1;i<=24;i++){CNo2[i]=LNoCards2[i]; }
              for (int i=1;i<=24;i++){CNo3[i]=LNoCards3[i]; }

              for (int i=1;i<=6;i++)
              CIs1[i]=LIsCards1[i];
              for (int i=1;i<=6;i++)
              CIs2[i]=LIsCards2[i];
              for (int i=1;i<=6;i++)
              CIs3[i]=LIsCards3[i];

            // Убираем свои карты из CNo, затем собираем в CFre карты,
            // которые еще никуда не распределены
            for (int i=1;i<=24;i++)
            {CFre[i]="##";};
           // The seat's own cards can appear in another seat's row through a whole-suit entry;
           // they are removed so the tests below see only cards this seat does not hold.
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo1,Alls[i]))) {CNo1[Find_Card(24,Alls[i],CNo1)]="##";};};
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo2,Alls[i]))) {CNo2[Find_Card(24,Alls[i],CNo2)]="##";};};
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo3,Alls[i]))) {CNo3[Find_Card(24,Alls[i],CNo3)]="##";};};

           w=1;
           // CFre collects free cards: not in this hand, absent from every CNo list and not yet
           // placed in any CIs list.
           for (int i=1;i<=24;i++)
             if ((!Is_Card(6,CaI,Alls[i]))&(!Is_Card(24,CNo1,Alls[i]))&(!Is_Card(24,CNo2,Alls[i]))&(!Is_Card(24,CNo3,Alls[i]))&(!Is_Card(6,CIs1,Alls[i]))&(!Is_Card(6,CIs2,Alls[i]))&(!Is_Card(6,CIs3,Alls[i]))){
           CFre[w]=Alls[i];w++; }  ;
           // KolFree1..3 are the pool sizes for the three seats; the mode that runs below sets
           // them.
           KolFree1=1;KolFree2=0;KolFree3=0;
              // Заполним "Свободные" варианты
			if (CARDS.Pula>=6&CARDS.Pula<=11)
				{for (int i=1;i<=7;i++){if (CIs1[i].equals("##")){w=i;break;};};// Первое пустое место в CIs1
				// In bullets 6..11 a card excluded from seats 2 and 3 but not from seat 1 can only
				// be with seat 1, so it is written into CIs1 after its last card; the next two
				// loops do the same for seats 2 and 3.
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo2,Alls[i]);
				// == binds tighter than &, so the last term tests that the card is not excluded
				// from seat 1.
				boolean Zz2=Is_Card(24,CNo3,Alls[i])&Zz1&Is_Card(24,CNo1,Alls[i])==false;
                if (!Is_Card(6,CIs1,Alls[i])&(Zz2))
                   {CIs1[w]=Alls[i]; // Добавим
				    w++;
				   }};
				for (int i=1;i<=7;i++){if (CIs2[i].equals("##")) {w=i;break;};};// Первое пустое место в CIs2
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo1,Alls[i]);
				 boolean Zz2=Is_Card(24,CNo3,Alls[i])&Zz1&(Is_Card(24,CNo2,Alls[i])==false);
                if (!Is_Card(6,CIs2,Alls[i])&Zz2)
                  {CIs2[w]=Alls[i]; // Добавим
                  w++;
				   }};
				for (int i=1;i<=7;i++){if (CIs3[i].equals("##")) {w=i;break;};};// Первое пустое место в CIs3
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo1,Alls[i]);
				boolean Zz2=Is_Card(24,CNo2,Alls[i])&Zz1&(Is_Card(24,CNo3,Alls[i])==false);
                if ((Is_Card(6,CIs3,Alls[i])==false)&(Zz2))
                    {CIs3[w]=Alls[i]; // Добавим
					w++;
				   };};
				   w=1;
				for (int i=1;i<=24;i++){CIsA[i]="##";};
				// CIsA becomes seat 1's pool: first cards excluded from seat 2 only, then cards
				// excluded from seat 3 only, then the free cards, each time leaving out cards
				// already placed with another seat. KolFree1 is the pool size.
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo2,Alls[i])&(Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i])|(Is_Card(24,CNo1,Alls[i])))==false);
                if (!Is_Card(24,CNo3,Alls[i])&Zz2){;
					CIsA[w]=Alls[i]; // Добавим
					w++;}
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                {   CIsA[w]=Alls[i]; // Добавим
					w++;
				};};
                for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i])) {CIsA[w]=Alls[i];
					w++; };};
				KolFree1=w-1;
				w=1;
				for (int i=1;i<=24;i++){CIsB[i]="##";};
				// CIsB and CIsC are built the same way for seats 2 and 3, from cards excluded from
				// exactly one other seat plus the free cards.
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                 if (!Is_Card(24,CNo3,Alls[i])&Zz2) {CIsB[w]=Alls[i]; // Добавим
					w++;}
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2)) {CIsB[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i])) {CIsB[w]=Alls[i];
						w++;};};
				KolFree2=w-1;
				w=1;
				for (int i=1;i<=24;i++){CIsC[i]="##";};
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                {CIsC[w]=Alls[i]; // Добавим
					w++;}
					;};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                 if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                 {CIsC[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  {  CIsC[w]=Alls[i];
						w++;}
				};
				   KolFree3=w-1;
			   };
			  // Теперь заполним "Беринские" варианты
			 if (CARDS.Pula<=5|CARDS.Pula>=12)
				{w=1;
				// In the other bullets, cards that only seat 1 can hold open the CIsA pool instead
				// of being written into CIs1, so they are drawn at random like the rest; CIsB and
				// CIsC start the same way, and the one-seat exclusions and free cards are appended
				// after the first "##".
				for (int i=1;i<=24;i++){CIsA[i]="##";};
				for (int i=1;i<=24;i++)
				{
                if ((!Is_Card(6,CIs1,Alls[i])&
                  Is_Card(24,CNo3,Alls[i])&
				  Is_Card(24,CNo2,Alls[i])&
				  (Is_Card(24,CNo1,Alls[i])==false)))
					{CIsA[w]=Alls[i]; w++;}; // Добавим
					};
				w=1;
				for (int i=1;i<=24;i++){CIsB[i]="##";};
				for (int i=1;i<=24;i++)
				if (!Is_Card(6,CIs2,Alls[i])&
                  Is_Card(24,CNo3,Alls[i])&
				  Is_Card(24,CNo1,Alls[i])&
				  (Is_Card(24,CNo2,Alls[i])==false))
					{CIsB[w]=Alls[i];w++;}; // Добавим
				w=1;
				for (int i=1;i<=24;i++){CIsC[i]="##";};
				for (int i=1;i<=24;i++)
				if ((!Is_Card(6,CIs3,Alls[i])&
                  Is_Card(24,CNo2,Alls[i])&
				  Is_Card(24,CNo1,Alls[i])&
				  (Is_Card(24,CNo3,Alls[i])==false)))
					{CIsC[w]=Alls[i];w++;}; // Добавим
			   	  for (int i=1;i<=24;i++){if (CIsA[i].equals("##"))
						{w=i;
						break;};}; // Первое пустое место в CIsA
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
					{CIsA[w]=Alls[i]; w++;}; // Добавим
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                {   CIsA[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  { CIsA[w]=Alls[i];
					w++;};};
            KolFree1=w-1;
			for (int i=1;i<=24;i++)// Первое пустое место в CIsB
			if (CIsB[i].equals("##")){w=i;break;}
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
					{CIsB[w]=Alls[i];w++;}; // Добавим
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                 {  CIsB[w]=Alls[i]; // Добавим
					w++;}  ;};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  {  CIsB[w]=Alls[i];
						w++;  }   ;};
				KolFree2=w-1;
				for (int i=1;i<=24;i++)
				if (CIsC[i].equals("##")){w=i;break;};
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                { CIsC[w]=Alls[i]; // Добавим
					w++;};
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                { CIsC[w]=Alls[i]; // Добавим
					w++;
					};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                   { CIsC[w]=Alls[i];
						w++;  }    ;};
				KolFree3=w-1;
			  };

         // Сначала скопируем в окончательный массив

                   for (int i=1;i<=24;i++){CIsX[i]=CIsB[i];};
				   // CIsX and CIsY keep the full pools for seats 2 and 3, because each try below
				   // removes cards from CIsB and CIsC and has to start again from these.
				   for (int i=1;i<=24;i++){CIsY[i]=CIsC[i];};
				   for (int i=1;i<=6;i++){MCards[i]=0;};// Сумма очков оценки
				   for (int i=1;i<=6;i++){BCards[i]=true;};// Еще анализируем
				   // Fewer cards make each search cheaper, so more deals are sampled: 50 with two
				   // cards, 25 with three, 2 with four and 1 with five or six.
				   if (CARDS.Kol_Cards[Wh]==2) Kols=50;
				   if (CARDS.Kol_Cards[Wh]==3) Kols=25;
				   if (CARDS.Kol_Cards[Wh]==4) Kols=2;
				   if (CARDS.Kol_Cards[Wh]==5) Kols=1;
                   if (CARDS.Kol_Cards[Wh]==6) Kols=1;
                   // Each pass deals the unseen cards once, searches that deal and adds its slot
                   // scores into MCards; the choice is made again after every pass, so the one
                   // after the last pass stands.
                   for (o=1;o<=Kols;o++)
                   {
                                   //  ***Генерация вариантов
                        //1. Дистрибутируем кучи
                        k=30;
                        v=1;
                        // k starts at 30, above any pool size, so both loops run at least once.
                        // The inner loop redeals seat 1 while the pool left for seat 2 is smaller
                        // than what seat 2 still needs; the outer loop repeats the deal, setting
                        // KolFree2 to 0 to force the inner loop again, while the pool left for
                        // seat 3 is too small.
                        while ((k>=1)&(KolFree3<k)) // пока третьему не хватает свободных карт
                        {while ((k>=1)&(KolFree2<k)) // пока второму не хватает свободных карт
                        {
                        // Each try starts again from the placed cards and the full pools.
                        for (int i=1;i<=6;i++)
                        C1[i]=CIs1[i];
                        for (int i=1;i<=6;i++)
                        C2[i]=CIs2[i];
                        for (int i=1;i<=6;i++)
                        C3[i]=CIs3[i];
                        for (int i=1;i<=24;i++){CIsB[i]=CIsX[i];};
				        for (int i=1;i<=24;i++){CIsC[i]=CIsY[i];};
                            // v is the number of cards already placed with seat 1, read as the
                            // slot before the first "##".
                            for (int i=1;i<=6;i++)
                             {if (C1[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             // k is how many more cards seat 1 needs. C1..C3 stand for the seats
                             // after Wh: seats 2, 3, 4 for Wh = 1, seats 3, 4, 1 for Wh = 2 and
                             // seats 4, 1, 2 for Wh = 3.
                             if (Wh==1) {k=CARDS.Kol_Cards[2]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[3]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[4]-v;};
				           if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                // Random index in 1..KolFree1; GenNum keeps the chosen ones
                                // distinct, so k different pool cards are taken, and they are
                                // appended in pool order rather than draw order.
                                int i = (byte) (Math.random()*(KolFree1)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C1[v+1]=CIsA[i];v++;};
				          };

                          // Cards just given to seat 1 leave seat 2's pool, which is packed and
                          // recounted before seat 2 is dealt.
                          for (int i=1;i<=24;i++) // убираем из CIsB карты, розданные первому
				          {if (Is_Card(6,C1,CIsB[i])){CIsB[i]="##";};};
                          for (int i=1;i<=24;i++){CFre[i]="##";};
                          w=1;
                          for (int i=1;i<=24;i++) // Сжать список, убрав пустые места
                          if (!CIsB[i].equals("##")) {CFre[w]=CIsB[i];w++;} ;
                          for (int i=1;i<=24;i++)
                          CIsB[i]=CFre[i];
                          KolFree2=w-1;

                          for (int i=1;i<=6;i++)
                             {if (C2[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             if (Wh==1) {k=CARDS.Kol_Cards[3]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[4]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[1]-v;};
				         }; if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                int i = (byte) (Math.random()*(KolFree2)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C2[v+1]=CIsB[i];v++;};
				          };
                          // Cards given to seats 1 or 2 leave seat 3's pool, which is then packed
                          // and recounted.
                          for (int i=1;i<=24;i++) // убираем из CIsC карты, розданные первому и второму
				         {boolean Zz1=Is_Card(6,C1,CIsC[i]);
						  boolean Zz2=Is_Card(6,C2,CIsC[i]);if ((Zz1|Zz2)){CIsC[i]="##";};};
                        for (int i=1;i<=24;i++){CFre[i]="##";};
                          w=1;
                          for (int i=1;i<=24;i++) // Сжать список, убрав пустые места
                          if (!CIsC[i].equals("##")) {CFre[w]=CIsC[i];w++;} ;
                          for (int i=1;i<=24;i++)
                          CIsC[i]=CFre[i];
                          KolFree3=w-1;
                          for (int i=1;i<=6;i++)
                             {if (C3[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             if (Wh==1) {k=CARDS.Kol_Cards[4]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[1]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[2]-v;};
                             KolFree2=0;
				         };
						 if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                int i = (byte) (Math.random()*(KolFree3)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C3[v+1]=CIsC[i];v++;};
				          };

                        //*** Номируем этот случай
                         for (int i=1;i<=6;i++)
                          {
                                // Values follow the deck's mapping, "9" = 1 up to "Т" = 6; "##"
                                // slots match none of the tests and keep whatever D1 held before.
                                if (C1[i].substring(0,1).equals("9")) D1[i]=1; // В 9
                                if (C1[i].substring(0,1).equals("1")) D1[i]=2; // В 1
                                if (C1[i].substring(0,1).equals("В")) D1[i]=3; // В В
                                if (C1[i].substring(0,1).equals("Д")) D1[i]=4; // В Д
                                if (C1[i].substring(0,1).equals("К")) D1[i]=5; // В K
                                if (C1[i].substring(0,1).equals("Т")) D1[i]=6; // В T
                          };
                     // И отсортируем
                    Cards1=CARDS.Porydok (C1,D1,EE1,(byte)0,(byte)2,CARDS.Koz);
                    // The result of CARDS.Porydok is copied back into C1 and D1; EE1 only receives
                    // the third array.
                    for (int i=1;i<=6;i++)
                    {C1[i]=Cards1.CaI[i];
                     D1[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];}; //на дальнейшее
                    for (int i=1;i<=6;i++)
                    {
                                if (C2[i].substring(0,1).equals("9")) D2[i]=1; // В 9
                                if (C2[i].substring(0,1).equals("1")) D2[i]=2; // В 1
                                if (C2[i].substring(0,1).equals("В")) D2[i]=3; // В В
                                if (C2[i].substring(0,1).equals("Д")) D2[i]=4; // В Д
                                if (C2[i].substring(0,1).equals("К")) D2[i]=5; // В K
                                if (C2[i].substring(0,1).equals("Т")) D2[i]=6; // В T
                          };
                    Cards1=CARDS.Porydok(C2,D2,EE1,(byte)0,(byte)2,CARDS.Koz);
                    for (int i=1;i<=6;i++)
                    {C2[i]=Cards1.CaI[i];
                     D2[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];};//на дальнейшее
                    for (int i=1;i<=6;i++)
                    {
                                if (C3[i].substring(0,1).equals("9")) D3[i]=1; // В 9
                                if (C3[i].substring(0,1).equals("1")) D3[i]=2; // В 1
                                if (C3[i].substring(0,1).equals("В")) D3[i]=3; // В В
                                if (C3[i].substring(0,1).equals("Д")) D3[i]=4; // В Д
                                if (C3[i].substring(0,1).equals("К")) D3[i]=5; // В K
                                if (C3[i].substring(0,1).equals("Т")) D3[i]=6; // В T
                          };
                    Cards1=CARDS.Porydok(C3,D3,EE1,(byte)0,(byte)2,CARDS.Koz);
                    for (int i=1;i<=6;i++)
                    {C3[i]=Cards1.CaI[i];
                     D3[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];};//на дальнейшее
                   // Оцениваем ходы для этого расклада
                 if (Wh==1)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[1],Zakaz[2],Zakaz[3],Zakaz[4],Takes[1],Takes[2],Takes[3],Takes[4],NH,(byte)1,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                 if (Wh==2)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[2],Zakaz[3],Zakaz[4],Zakaz[1],Takes[2],Takes[3],Takes[4],Takes[1],NH,(byte)2,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                 if (Wh==3)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[3],Zakaz[4],Zakaz[1],Zakaz[2],Takes[3],Takes[4],Takes[1],Takes[2],NH,(byte)3,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                // Each call above gives OptimHod this seat first and the dealt seats after it, the
                // real trick from LHod and CARDS.Dost_Hod, Zakaz and Takes rotated to start at
                // seat Wh, and Gl set to Wh; the six slot scores come back in Res[5..10].
                for (int i=5;i<=10;i++) ScoCards[i-4]=Res[i];
                // MCards sums the slot scores over all deals; BCards, taken from the latest deal
                // only, leaves out slots that deal left at 300.
                for (int i=1;i<=6;i++){MCards[i]=MCards[i]+ScoCards[i];}; // Накапливаем оценки
				for (int i=1;i<=6;i++){BCards[i]=Math.round(ScoCards[i])!=300;}; // Карты с оценкой 300 не рассматриваем
                 // Выбираем карту с наибольшей суммой оценок
                 int Maxs=-2000000000;
                 // The highest summed score wins, the lowest slot first on a tie.
                 for (int i=1;i<=6;i++){if ((MCards[i]>Maxs)&BCards[i]) {Maxs=MCards[i];k=i;};}
                 ZHo1=(byte)k;
                 }
          };

            // A one-card hand always plays slot 1.
            if (CARDS.Kol_Cards[Wh]==1) ZHo1=1;
      long curTime2=System.currentTimeMillis();
		Test2[1]=curTime2;}
           return ZHo1;
}

    /**
     * Draws CARDS.DrawErManX in seat 4's area with the message for CARDS.GLog. Touch sets 2 when
     * the chosen card ignores a led suit the hand holds and 5 when it neither follows nor trumps
     * although a trump is held; other values get an empty string.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
    {String S;S="";
        if (CARDS.GLog==2){S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);}
        if (CARDS.GLog==5){S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);}
        CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
        return BMIn;
    }



	/**
	 * Draws one frame onto BMIn and moves the game on by one step. The block that runs depends on
	 * CARDS.XX and CARDS.YY, and each block writes the next values and sets CARDS.Invalidate when
	 * another frame is wanted without waiting for a tap. Block 0 deals a bullet, 11..13 make the
	 * bids of seats 1..3, 14 takes the human bid, 10 waits for Ok before play, 1..4 play a card
	 * for that seat, 5 collects a finished trick and 6 scores the bullet, after which 7 ends the
	 * game.
	 */
	public static final Bitmap DrawGame069(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);
		byte k = 1;
		CARDS.TCards1 Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[7];
		Cards1.CaJ = new byte[7];
		Cards1.CaK = new byte[7];
		String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		// A pause asked for by the previous frame runs here, on the calling thread, before
		// anything is drawn: 1 waits 1 s, 2 waits 0.3 s and 3 waits 2.5 s. The bid frames set 2,
		// so each shown bid stays up a moment.
		if (CARDS.NadoWait == 1) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 2) {
			try {
				Thread.sleep(300L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}
		if (CARDS.NadoWait == 3) {
			try {
				Thread.sleep(2500L);
			} catch (InterruptedException e) {}
			CARDS.NadoWait = 0;
		}

		// deal a new bullet
		if (CARDS.XX == 0) {
			// YY = 1 starts a new game, with all totals in Des back to 0 and the bullet number at
			// 1. YY = 2, set by Touch after a bullet's scores, moves on to the next bullet.
			if (CARDS.YY == 1) {
				for (byte i = 1; i <= 4; i++) {
					Des[i] = 0;
				}
				CARDS.Pula = 1;
			}
			if (CARDS.YY == 2) {
				CARDS.Pula++;
			}
			CARDS.Names[1] = "PC";
			CARDS.Names[2] = "PC";
			CARDS.Names[3] = "PC";
			if (!GAMES.AcGameOn) {
				CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
			} else {
				CARDS.Names[4] = GAMES.AcUser.Nick;
			}
			prepareDeck();
			// Index 25 lies past the 24 cards prepareDeck fills and is set to "##" with 0.
			CARDS.d[25] = "##";
			CARDS.e[25] = 0;
			byte kol = KolCardsPula(CARDS.Pula);
			byte i;
			// Every slot starts as "##" with 99, so slots beyond the dealt count read as empty.
			for (byte pl = 1; pl <= 4; pl++) {
				for (i = 1; i <= 6; i++) {
					CARDS.cards_i[pl][i] = "##";
					CARDS.cards_j[pl][i] = 99;
					CARDS.cards_k[pl][i] = 99;
				}
			}
			for (i = 1; i <= 25; i++) {
				CARDS.Bito[i] = "##";
			}
			// Seat pl gets deck indices kol*(pl-1)+1 .. kol*pl in its slots 1..kol; with kol = 3,
			// seat 2 takes indices 4..6.
			for (byte pl = 1; pl <= 4; pl++) {
				for (i = (byte) (kol * (pl - 1) + 1); i <= kol * pl; i++) {
					CARDS.cards_i[pl][i - kol * (pl - 1)] = CARDS.d[i];
					CARDS.cards_j[pl][i - kol * (pl - 1)] = CARDS.e[i];
					CARDS.cards_k[pl][i - kol * (pl - 1)] = CARDS.q[i];
				}
			}
			for (i = 1; i <= 4; i++) {
				CARDS.Kol_Cards[i] = kol;
			}
			CARDS.YY = 1;
			for (i = 1; i <= 4; i++) {
				Geld[i] = 0;
			}
			for (i = 1; i <= 4; i++) {
				Zakaz[i] = 0;
			}
			for (i = 1; i <= 4; i++) {
				Takes[i] = 0;
			}
			// The trump suit is set to "б" at every deal.
			CARDS.Koz = "\u0431";
			CARDS.Num_h = 1;
			CARDS.Move = false;
			CARDS.Number_Hod = 1;
			for (i = 1; i <= 4; i++) {
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
			}
			for (i = 1; i <= 4; i++) {
				for (byte n = 1; n <= 25; n++) {
					NoCards[i][n] = "##";
					IsCards[i][n] = "##";
				}
			}
			if (!GAMES.AcGameOn) {
				// The first player rotates with the round and the bullet: round 2 in bullet 5
				// gives 7 % 4 + 1 = seat 4, and each later bullet moves it on by one seat.
				CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
			}
			if (GAMES.AcGameOn) {
				CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
			}
			// The same seat leads the first trick and opens the bidding.
			CARDS.Hod = CARDS.FHod;
			MainPl = CARDS.FHod;
			CARDS.RedItog = false;
			CARDS.CanToMenu = false;
			for (byte pl = 1; pl <= 4; pl++) {
				// Each hand goes through CARDS.Porydok, and the returned card count becomes
				// CARDS.Kol_Cards for the seat.
				Cards1 = CARDS.Porydok(CARDS.cards_i[pl], CARDS.cards_j[pl], CARDS.cards_k[pl], (byte) 0, (byte) 2,
						CARDS.Koz);
				for (i = 1; i <= 6; i++) {
					CARDS.cards_i[pl][i] = Cards1.CaI[i];
					CARDS.cards_j[pl][i] = Cards1.CaJ[i];
					CARDS.cards_k[pl][i] = Cards1.CaK[i];
					CARDS.Kol_Cards[pl] = Cards1.KolC;
				}
			}
			CARDS.GSound = "S_TasoKo";
			try {
				Thread.sleep(200L);
			} catch (InterruptedException e) {}
			// FHod + 10 selects the bid block of the first bidder, 11..14. No return follows, so
			// the same call goes straight on to that block and draws it.
			CARDS.XX = (byte) (CARDS.FHod + 10);
			// KolCPula and cards_S keep the dealt hands for the end-of-bullet display.
			KolCPula = CARDS.Kol_Cards[1];
			for (byte pl = 1; pl <= 4; pl++) {
				for (i = 1; i <= CARDS.Kol_Cards[pl]; i++) {
					cards_S[pl][i] = CARDS.cards_i[pl][i];
				}
			}
		}

		// bid of player 1
		if (CARDS.XX == 11) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				// Only seat 4 is face up, and not in bullets 9, 10 and 11; CARDS.TestOpenX shows
				// all hands.
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			// Seat 1's place in the bidding follows from who opened: MainPl 1 makes it first, 4
			// second after seat 4, 3 third after seats 3 and 4, and 2 last; earlier bids are
			// passed in the order made, with 0 for the rest.
			if (MainPl == 1) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 4, Zakaz[2], Zakaz[3], Zakaz[4],
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 3, Zakaz[3], Zakaz[4], (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[1] = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 2, Zakaz[4], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			// Seats that have already bid show their bid; the others still show their name.
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			// Panels of seats that have not bid show only the total from Des, and the hand icon
			// marks the seat that opened the bidding.
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// Seat 2 bids next unless it opened the bidding; then all four have bid, CARDS.XX
			// becomes 10 and Touch starts play when Ok is tapped.
			CARDS.XX = 12;
			if (MainPl == 2) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 12) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			// The next call pauses 0.3 s first. While waiting at 10 no redraw is requested, so the
			// frame stays until a tap.
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// bid of player 2
		if (CARDS.XX == 12) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			// Seat 2 bids first when MainPl is 2, second after seat 1, third after seats 4 and 1,
			// and last when MainPl is 3.
			if (MainPl == 1) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 4, Zakaz[3], Zakaz[4], Zakaz[1],
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[2] = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 3, Zakaz[4], Zakaz[1], (byte) 0,
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// Seat 3 bids next, unless it opened the bidding and everyone has bid.
			CARDS.XX = 13;
			if (MainPl == 3) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 13) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// bid of player 3
		if (CARDS.XX == 13) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (MainPl == 1) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 3, Zakaz[1], Zakaz[2], (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 2) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 2, Zakaz[2], (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 3) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0,
						CARDS.Pula);
			}
			if (MainPl == 4) {
				Zakaz[3] = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 4, Zakaz[4], Zakaz[1], Zakaz[2],
						CARDS.Pula);
			}
			String SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// Next is the human bid at 14 with YY = 1 to show the bid buttons, unless seat 4
			// opened and all bids are in.
			CARDS.XX = 14;
			CARDS.YY = 1;
			if (MainPl == 4) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 14) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		String SS;
		// the human player chooses a bid
		if (CARDS.XX == 14 & CARDS.YY == 1) {
			SS = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, activityDiD, Pack) + " ";
			// The prompt is written above the bid buttons, 30 scaled units over the top of button
			// 0.
			BMIn = CARDS.Popup(GAMES.MyWrite(BMIn, SS, P(18), -256, CARDS.Ka[4], CARDS.Kc[4], bBtnZ[0] - P(30),
					(byte) 1));
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[4], "y", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			// bid buttons 0..6, only those up to the number of cards are enabled
			for (byte b = 0; b <= 6; b++) {
				// Bids above the number of cards per hand are drawn with false, so in bullet 3
				// only buttons 0..3 are active; Touch applies the same limit.
				BMIn = CARDS.DrawButton(BMIn, aBtnZ[b], bBtnZ[b], cBtnZ[b], dBtnZ[b],
						String.valueOf(b), "", "", "red", 0,
						b <= KolCardsPula(CARDS.Pula));
			}
			return BMIn;
		}

		// the human player has bid
		if (CARDS.XX == 14 & CARDS.YY == 2) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], CARDS.Pula != 9 & pl == 4 & CARDS.Pula != 10 & CARDS.Pula != 11,
						CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			SS = CARDS.GetStr("L_Vozmu_", CARDS.W_L, activityDiD, Pack) + " ";
			if (MainPl == 1) {
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[1], "b", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 2) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[2], "b", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 3) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[3], "b", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 4) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[1], "y", 1);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[2], "y", 2);
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[3], "y", 3);
				BMIn = CARDS.SayPlayers(BMIn, SS + Zakaz[4], "b", 4);
			}
			if (MainPl == 1) {
				BMIn = TabPlayers(BMIn, (byte) 1, true, Des[1], Zakaz[1], CARDS.M1, Takes[1], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 2) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, true, Des[2], Zakaz[2], CARDS.M1, Takes[2], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 3) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, true, Des[3], Zakaz[3], CARDS.M1, Takes[3], activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, false, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			if (MainPl == 4) {
				BMIn = TabPlayers(BMIn, (byte) 1, false, Des[1], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 2, false, Des[2], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 3, false, Des[3], CARDS.M1, CARDS.M1, CARDS.M1, activityDiD, Pack);
				BMIn = TabPlayers(BMIn, (byte) 4, true, Des[4], Zakaz[4], CARDS.M1, Takes[4], activityDiD, Pack);
			}
			// After the human bid, seat 1 bids next, unless it opened the bidding and all four
			// bids are in.
			CARDS.XX = 11;
			if (MainPl == 1) {
				CARDS.XX = 10;
			}
			if (CARDS.XX == 11) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			}
			if (CARDS.XX == 10) {
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			CARDS.GSound = "S_Ding_1";
			CARDS.NadoWait = 2;
			if (CARDS.XX != 10) {
				CARDS.Invalidate = true;
			}
			return BMIn;
		}

		// waiting for the human player's move
		if (CARDS.XX == 4 & CARDS.YY == 1) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				// During play only seat 4 is face up, in every bullet.
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					// Trick slot i was played by seat CARDS.Hod + i - 1, wrapped into 1..4, and is
					// drawn at that seat's place in CARDS.ihod and jhod; with Hod = 3, slot 2
					// belongs to seat 4 and slot 3 to seat 1.
					byte pos = (byte) (CARDS.Hod + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) {
				BMIn = DrawErMan(BMIn, activityDiD, Pack);
			}
			for (byte i = 1; i <= 4; i++) {
				// The hand icon marks the seat in CARDS.Hod, and each panel shows total, bid and
				// takes.
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			return BMIn;
		}

		// a computer player is thinking: show the clock
		boolean pcTurn = (CARDS.XX == 1 | CARDS.XX == 2 | CARDS.XX == 3) & !CARDS.Move;
		// A computer turn takes two frames: this one draws the table with a clock at that seat's
		// place and sets YY to 2, and the redraw it requests runs the card search, so the clock is
		// on screen during the search.
		if (CARDS.YY == 1 & pcTurn) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					byte pos = (byte) (CARDS.Hod + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			if (CARDS.GLog != 0) {
				BMIn = DrawErMan(BMIn, activityDiD, Pack);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			c.drawBitmap(CARDS.BMClock, null,
					new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX],
							CARDS.dClock[CARDS.XX]), paint);
			CARDS.YY = 2;
			CARDS.Invalidate = true;
			return BMIn;
		}

		// a card is played: choose it and start its flight to the table
		boolean pcPlays = (CARDS.XX == 1 | CARDS.XX == 2 | CARDS.XX == 3) & !CARDS.Move & CARDS.YY == 2;
		boolean humanPlays = CARDS.YY == 2 & CARDS.XX == 4;
		// & binds tighter than |, so this reads (no card moving and the human's card chosen) or a
		// computer card due.
		if (!CARDS.Move & humanPlays | pcPlays) {
			byte cardNo = 1;
			// k is the seat's position in the current trick, (XX - Hod + 4) mod 4 + 1: for seat 1
			// with Hod = 2 that is 4. The NoCards and IsCards rows are passed for the seats after
			// it in play order.
			if (CARDS.XX == 1) {
				if (CARDS.Hod == 1) {
					k = 1;
				}
				if (CARDS.Hod == 2) {
					k = 4;
				}
				if (CARDS.Hod == 3) {
					k = 3;
				}
				if (CARDS.Hod == 4) {
					k = 2;
				}
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[2],
						NoCards[3], NoCards[4], IsCards[2], IsCards[3], IsCards[4], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			if (CARDS.XX == 2) {
				if (CARDS.Hod == 1) {
					k = 2;
				}
				if (CARDS.Hod == 2) {
					k = 1;
				}
				if (CARDS.Hod == 3) {
					k = 4;
				}
				if (CARDS.Hod == 4) {
					k = 3;
				}
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[3],
						NoCards[4], NoCards[1], IsCards[3], IsCards[4], IsCards[1], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			if (CARDS.XX == 3) {
				if (CARDS.Hod == 1) {
					k = 3;
				}
				if (CARDS.Hod == 2) {
					k = 2;
				}
				if (CARDS.Hod == 3) {
					k = 1;
				}
				if (CARDS.Hod == 4) {
					k = 4;
				}
				cardNo = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[4],
						NoCards[1], NoCards[2], IsCards[4], IsCards[1], IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, k);
			}
			// The human's slot comes from Touch through CARDS.Num_Click.
			if (CARDS.XX == 4) {
				cardNo = CARDS.Num_Click;
			}
			// The card goes into trick slot CARDS.Number_Hod; the first card of a trick sets
			// CARDS.Mast_Hod, the suit Touch checks later cards against.
			CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][cardNo];
			CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][cardNo];
			CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][cardNo];
			if (CARDS.Number_Hod == 1) {
				CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
			}
			// The flight starts at the card's x in the hand, computed before the hand changes, and
			// ends at the seat's place on the table.
			int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX],
					CARDS.Kol_Cards[CARDS.XX]);
			CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
			CARDS.x_FlyCard = LKoIm[cardNo];
			CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
			CARDS.x_FlyFrom = CARDS.x_FlyCard;
			CARDS.y_FlyFrom = CARDS.y_FlyCard;
			CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
			CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
			// The slot is emptied and the hand passed through CARDS.Porydok again, which also
			// updates CARDS.Kol_Cards.
			CARDS.cards_i[CARDS.XX][cardNo] = "##";
			CARDS.cards_j[CARDS.XX][cardNo] = 99;
			CARDS.cards_k[CARDS.XX][cardNo] = 99;
			Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0,
					(byte) 2, CARDS.Koz);
			for (byte n = 1; n <= 6; n++) {
				CARDS.cards_i[CARDS.XX][n] = Cards1.CaI[n];
				CARDS.cards_j[CARDS.XX][n] = Cards1.CaJ[n];
				CARDS.cards_k[CARDS.XX][n] = Cards1.CaK[n];
				CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
			}
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			// From here the flight block below runs on each call until the card arrives.
			CARDS.Move = true;
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
		}

		// the trick is taken: start the next card's flight to the winner
		if (CARDS.XX == 5 & CARDS.YY == 0 & !CARDS.Move) {
			// Trick cards leave one per flight, lowest slot first; YY records which slot is in the
			// air.
			for (byte i = 1; i <= 4; i++) {
				if (CARDS.Karta_Hod[i].equals("##")) {
					continue;
				}
				CARDS.YY = i;
				CardFly = CARDS.Karta_Hod[i];
				// Cards still lie where they were played, so the position uses HodWas, the leader
				// of this trick, since CARDS.Hod already holds the winner.
				byte pos = (byte) (CARDS.HodWas + i - 1);
				if (pos == 5) {
					pos = 1;
				}
				if (pos == 6) {
					pos = 2;
				}
				if (pos == 7) {
					pos = 3;
				}
				CARDS.x_FlyCard = CARDS.ihod[pos];
				CARDS.y_FlyCard = CARDS.jhod[pos];
				CARDS.x_FlyFrom = CARDS.x_FlyCard;
				CARDS.y_FlyFrom = CARDS.y_FlyCard;
				// The card flies off screen on the winner's side: past the left edge for seat 1,
				// above the top for seat 2, past the right edge for seat 3 and below the bottom
				// for seat 4.
				if (CARDS.Hod == 1) {
					CARDS.x_FlyTo = -CARDS.WCard;
					CARDS.y_FlyTo = CARDS.Kb[1];
				}
				if (CARDS.Hod == 2) {
					CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
					CARDS.y_FlyTo = -CARDS.HCard;
				}
				if (CARDS.Hod == 3) {
					CARDS.x_FlyTo = CARDS.WCard + Wi;
					CARDS.y_FlyTo = CARDS.Kb[3];
				}
				if (CARDS.Hod == 4) {
					CARDS.x_FlyTo = CARDS.ihod[4];
					CARDS.y_FlyTo = Hi + 1;
				}
				// The slot is cleared at once, so the drawing of the remaining cards and the next
				// search for a card skip it.
				CARDS.Karta_Hod[i] = "##";
				CARDS.Dost_Hod[i] = 99;
				CARDS.Dost_HodQ[i] = 99;
				break;
			}
			CARDS.Move = true;
		}

		// a card is flying
		if (CARDS.XX >= 1 & CARDS.XX <= 5 & CARDS.Move) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], pl == 4, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			if (CARDS.XX >= 1 & CARDS.XX <= 4) {
				for (byte i = 1; i <= 4; i++) {
					// Cards already on the table are redrawn, except the one in the air, which
					// sits in slot Number_Hod.
					if (!CARDS.Karta_Hod[i].equals("##") & i != CARDS.Number_Hod) {
						byte pos = (byte) (CARDS.Hod + i - 1);
						if (pos == 5) {
							pos = 1;
						}
						if (pos == 6) {
							pos = 2;
						}
						if (pos == 7) {
							pos = 3;
						}
						BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
					}
				}
			}
			if (CARDS.XX == 5) {
				for (byte i = 1; i <= 4; i++) {
					if (!CARDS.Karta_Hod[i].equals("##")) {
						byte pos = (byte) (CARDS.HodWas + i - 1);
						if (pos == 5) {
							pos = 1;
						}
						if (pos == 6) {
							pos = 2;
						}
						if (pos == 7) {
							pos = 3;
						}
						BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
					}
				}
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
					CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i], activityDiD, Pack);
			}
			// move the card along the line, one pixel per step on its longer axis
			for (byte i = 1; i <= (CARDS.O_Speed - 1) * 10 + 1; i++) {
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.x_FlyTo >= CARDS.x_FlyFrom) {
					CARDS.x_FlyCard++;
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
							* (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.x_FlyTo < CARDS.x_FlyFrom) {
					CARDS.x_FlyCard--;
					CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)
							* (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.y_FlyTo >= CARDS.y_FlyFrom) {
					CARDS.y_FlyCard++;
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
							* (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}
				if (Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)
						& CARDS.y_FlyTo < CARDS.y_FlyFrom) {
					CARDS.y_FlyCard--;
					CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)
							* (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
				}
				if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
					break;
				}
			}
			BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
			if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
				try {
					Thread.sleep(3L);
				} catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
			if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {
				CARDS.Move = false;
				if (CARDS.XX >= 1 & CARDS.XX <= 4) {
					CARDS.GSound = "S_HodsDo";
					CARDS.XX++;
					if (CARDS.XX == 5) {
						CARDS.XX = 1;
					}
					CARDS.YY = 1;
					AnalizHods(CARDS.Number_Hod);
					CARDS.Number_Hod++;
					// all four cards are on the table: decide who takes the trick
					if (CARDS.Number_Hod == 5) {
						CARDS.XX = 5;
						CARDS.YY = 0;
						CARDS.HodWas = CARDS.Hod;
						CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
						Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
						for (byte i = 1; i <= 4; i++) {
							BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Zakaz[i], CARDS.M1, Takes[i],
									activityDiD, Pack);
						}
						for (byte i = 1; i <= 4; i++) {
							CARDS.Bito[(CARDS.Num_h - 1) * 4 + i] = CARDS.Karta_Hod[i];
						}
						CARDS.Num_h++;
						BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
								CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
						return BMIn;
					}
				}
				if (CARDS.XX == 5) {
					if (CARDS.YY != 4) {
						CARDS.YY = 0;
					} else {
						CARDS.XX = CARDS.Hod;
						CARDS.Number_Hod = 1;
						CARDS.YY = 1;
					}
					if (!(CARDS.Number_Hod == 1 & CARDS.XX == 4)) {
						CARDS.Invalidate = true;
					}
					if (CARDS.Num_h >= KolCardsPula(CARDS.Pula) + 1 & CARDS.Karta_Hod[1].equals("##")
							& CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##")
							& CARDS.Karta_Hod[4].equals("##")) {
						CARDS.XX = 6;
						CARDS.YY = 1;
					}
				}
				try {
					Thread.sleep(3L);
				} catch (InterruptedException e) {}
				CARDS.Invalidate = true;
				return BMIn;
			}
		}

		// end of the bullet: count the scores
		if (CARDS.XX == 6 & CARDS.YY == 1) {
			BMIn = CARDS.Popup(BMIn);
			for (byte pl = 1; pl <= 4; pl++) {
				BMIn = DrawCards(BMIn, CARDS.cards_i[pl], true, CARDS.TestOpenX, pl, CARDS.Kol_Cards[pl]);
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
			}
			for (byte i = 1; i <= 4; i++) {
				if (!CARDS.Karta_Hod[i].equals("##")) {
					byte pos = (byte) (CARDS.HodWas + i - 1);
					if (pos == 5) {
						pos = 1;
					}
					if (pos == 6) {
						pos = 2;
					}
					if (pos == 7) {
						pos = 3;
					}
					BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[pos], CARDS.jhod[pos]);
				}
			}
			BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
					CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, false);
			BMIn = TablizaN1(BMIn, Wi, activityDiD, Pack);
			int[] Sco2 = new int[5];
			// MakeSco returns money in 1..4 and scores in 5..8
			int[] Arr = MakeSco((byte) 1, Zakaz, Takes);
			for (byte i = 1; i <= 4; i++) {
				Geld[i] = Arr[i];
			}
			for (byte i = 1; i <= 4; i++) {
				Sco2[i] = Arr[i + 4];
			}
			if ((CARDS.Pula == 9 | CARDS.Pula == 10 | CARDS.Pula == 11) & O_Dark2) {
				for (byte i = 1; i <= 4; i++) {
					Sco2[i] *= 2;
					Geld[i] = Geld[i] * 2;
				}
			}
			for (byte i = 1; i <= 4; i++) {
				Des[i] = Des[i] + Sco2[i];
			}
			for (byte i = 1; i <= 4; i++) {
				BMIn = TabPlayers(BMIn, i, false, Des[i], Zakaz[i], Geld[i], Takes[i], activityDiD, Pack);
			}
			if (O_ShowEnd) {
				for (byte pl = 1; pl <= 4; pl++) {
					BMIn = DrawCards(BMIn, cards_S[pl], true, true, pl, KolCPula);
				}
			}
			if (CARDS.Pula < 16) {
				CARDS.XX = 6;
				CARDS.YY = 2;
				SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, SS, "", "", "red", 0, true);
				if (Sco2[4] < 0) {
					CARDS.GSound = "S_KoBadX";
				}
				if (Sco2[4] > 0) {
					CARDS.GSound = "S_KoGutX";
				}
			}
			// last bullet: the game is over
			if (CARDS.Pula >= 16) {
				CARDS.XX = 7;
				CARDS.YY = 2;
				CARDS.Res = Des[4];
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
						CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
				BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL,
						CARDS.yBtn8 + CARDS.KnopH, SS8, "", "", "red", 0, true);
				if (CARDS.Res > 0) {
					CARDS.GSound = "S_KoGood";
				}
				if (CARDS.Res < 0) {
					CARDS.GSound = "S_KoBads";
					return BMIn;
				}
			}
			return BMIn;
		}
		return BMIn;
	}

	
	 public static class TUp4Touch{ 
		 public boolean DoIt;
		 public byte Pula;
		 public String GSound = "";	
	 }
	
	
	 
	public static final TUp4Touch Touch(boolean DoIt, float x, float y, int Dw_Up, byte Pula, boolean JustEnter, int WCard, int HCard){
		TUp4Touch Result = new TUp4Touch();
		Result.GSound = "";
		int l;
		
		l =	KolCardsPula(Pula);
		
		//  ЗАКАЗЫ
		if (l>=0 & (DoIt & Dw_Up==1 & x> aBtnZ[0] & x<cBtnZ[0] & y> bBtnZ[0] & y<dBtnZ[0] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 0; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=1 & (DoIt & Dw_Up==1 & x> aBtnZ[1] & x<cBtnZ[1] & y> bBtnZ[1] & y<dBtnZ[1] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 1; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=2 & (DoIt & Dw_Up==1 & x> aBtnZ[2] & x<cBtnZ[2] & y> bBtnZ[2] & y<dBtnZ[2] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 2; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=3 & (DoIt & Dw_Up==1 & x> aBtnZ[3] & x<cBtnZ[3] & y> bBtnZ[3] & y<dBtnZ[3] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 3; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=4 & (DoIt & Dw_Up==1 & x> aBtnZ[4] & x<cBtnZ[4] & y> bBtnZ[4] & y<dBtnZ[4] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 4; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=5 & (DoIt & Dw_Up==1 & x> aBtnZ[5] & x<cBtnZ[5] & y> bBtnZ[5] & y<dBtnZ[5] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 5; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=6 & (DoIt & Dw_Up==1 & x> aBtnZ[6] & x<cBtnZ[6] & y> bBtnZ[6] & y<dBtnZ[6] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 6; CARDS.XX = 14; CARDS.YY = 2;}
		
		// Solo Ход!
		if (CARDS.XX==10 & DoIt & Dw_Up==1 & x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH){DoIt = false; CARDS.XX = CARDS.FHod; CARDS.YY = 1; }
		
		// ВЫБОР КАРТЫ ИЗ РУКИ
		
		if (DoIt & Dw_Up==1 & x>CARDS.Ka[4] & x<CARDS.Kc[4] & y>CARDS.Kb[4] & y<CARDS.Kd[4] & CARDS.XX==4){
			if (CARDS.YY==1){
				 int[] KK = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
				 
				 CARDS.Num_Click = 0;
				 for (l = 1; l <= CARDS.Kol_Cards[4]; l++) {
					 if (x>=KK[l] & x<=KK[l+1] -1 & CARDS.cards_i[4][l].equals("##")==false) {CARDS.Num_Click = (byte) l;}
				 }
				 // последняя карта в руке: ширина целой карты
				 if (x>=KK[CARDS.Kol_Cards[4]] & x<=KK[CARDS.Kol_Cards[4]]+WCard -1 & CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")==false) {CARDS.Num_Click = CARDS.Kol_Cards[4];}
				
				if (CARDS.Num_Click!=0){
					byte err = 0;
					  if (CARDS.Number_Hod!=1 & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)==false){
						  if (Is_Mast(6,CARDS.cards_i[4], CARDS.Mast_Hod)){ err = 2;}
					  }	  
					  if (CARDS.Number_Hod!=1 & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)==false & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz)==false){
						  if (Is_Mast(6,CARDS.cards_i[4], CARDS.Mast_Hod)==false & Is_Mast(6,CARDS.cards_i[4], CARDS.Koz)==true ){ err = 5;}
					  }
				if (err!=0){ Result.GSound = "S_Wrongs"; CARDS.GLog = err; DoIt = false;   }
					if (err==0)	{  CARDS.YY=2; CARDS.GLog=0; DoIt = false; }
				}				
			}
		}
		if (DoIt & Dw_Up==1 & (x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH) & CARDS.XX==5){
			if (CARDS.YY==0){DoIt=false;}
		}
		if (DoIt & Dw_Up==1 & (x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH) & CARDS.XX==6){
			if (CARDS.YY==2){DoIt=false; CARDS.XX=0; CARDS.YY=2;}
		}
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return  Result;
	}
}
