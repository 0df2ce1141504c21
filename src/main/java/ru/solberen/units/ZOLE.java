/*
 * Runs one deal of a three-player, 26-card trick game on an Android bitmap: shuffling and dealing,
 * bidding, handling the two spare cards, playing eight tricks with two computer seats, and
 * scoring. DrawGame093 is called once per frame and works as a state machine keyed on CARDS.XX and
 * CARDS.YY. Touch turns taps into changes of the same two fields, so the pair moves on either by a
 * tap or by a frame that sets CARDS.Invalidate. Game state lives in static fields here and in
 * CARDS (hands, trick cards, Bito, Who_Gl, TorgOch, Takes, Geld, Des), and every method reads and
 * writes it directly. Computer seats bid with Torg, choose discards with IntSnos, and play through
 * Hods, which picks HodsRas, HodsEvr or a sampled search over OptimHod by contract and trick
 * number.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class ZOLE {
  /**
   * Rank (j) and point (k) values of the two spare cards once they are laid aside or discarded.
   * They are filled together with CaPri1 and CaPri2 when each flight lands and reset to 99 at the
   * deal. In contract 2 the scoring adds CaPrk1 and CaPrk2 to the bidder's Geld.
   */
  public static byte CaPrj1, CaPrj2, CaPrk1, CaPrk2;
  /**
   * Hand slots (1-based) of the two cards picked for discard, where 0 means none is picked. Touch
   * toggles them for seat 3, DrawCards draws those slots raised, and phase XX 6 sets them from
   * IntSnos for a computer bidder.
   */
  public static byte Cd1, Cd2;
  /**
   * Bid level of seats 1, 2 and 3 (0 for a pass, up to 3), handed to MakeTorg as its Sh argument.
   * Mogu1 and Mogu2 come from Torg at the deal; Mogu3 comes from the button the player taps in
   * Touch.
   */
  public static int Mogu1, Mogu2, Mogu3;
  public static byte MainPl;

  /**
   * SaveNumMizer1 is the hand slot Torg records whenever it returns 1; Hods leads this slot for
   * the bidder on the first trick of contract 1. SaveSnos1Q and SaveSnos2Q are zeroed at each
   * deal.
   */
  public static byte SaveNumMizer1,SaveSnos1Q,SaveSnos2Q;
  /**
   * Level of the winning bid, 0 to 3. It stays 0 when all three seats pass. MakeTorg sets it, and
   * it selects the table label and stars, the discard logic in IntSnos, the Game argument to Hods
   * and the scoring table.
   */
  public static byte TorgOch;
  /**
   * Seat (1 to 3) that made the winning bid. MakeTorg sets it, and the spare-card flights,
   * discards, AI role codes and scoring all key on it.
   */
  public static byte Who_Gl;

  public static boolean qqq;
  /**
   * Codes of the two cards put out of play, copied from CaPri1 and CaPri2 when play starts. Hods
   * removes them from its pool of unseen cards, but only when the bidder is choosing a move in
   * contract 1 or 2.
   */
  public static String SaveSnos1="##",SaveSnos2="##";
  /**
   * For each seat, slots 1 to 4 record the suit letters that seat failed to follow. Each letter
   * has a fixed slot (ч 1, б 2, к 3, п 4), and the slot holds "#" otherwise. AnalizHods fills it
   * through Include, and Hods uses Inn to reject sampled hands that contradict it.
   */
  public static String[][] NoMast=new String[4][5];
          // Если ноль, то пас

//Надписи игроков

  public static String[] SayP=new String[4],SayC=new String[4];
//Надписи игроков

  public static byte[] Takes=new byte[4];
  public static String[][] NoCards=new String[4][27];
  /**
   * Keep the CARDS.TestX tag left by the last move choice of seat 1 and of seat 2.
   */
  public static String Test1="",Test2="";
  /**
   * Screen positions for the two spare cards. ipri/jpri is where they lie face down at mid-table;
   * xpri/ypri is where they are laid aside, at the left of seat 3's row. Slots 1 and 2 are set at
   * each deal from the screen size.
   */
  public static int[] ipri=new int[3],jpri=new int[3],xpri=new int[3],ypri=new int[3];
  /**
   * Holds 1 while a seat is still in the bidding; every seat is set to 1 at the deal. MakeTorg
   * zeroes the entry on a pass and reads the next seat's entry to see whether that seat has
   * already passed.
   */
  public static byte [] TorgDo=new byte[4];
  /**
   * Card codes of the chosen discards. They are kept as codes because the hand is re-sorted after
   * the first discard leaves, so Cd1 and Cd2 can then point at other cards. The discard flights
   * look the cards up again with Find_Card.
   */
  public static String Ce1="##",Ce2="##";

  /**
   * Codes of the two spare cards once they land aside or as discards, "##" until then. They are
   * drawn face up on the score screen and copied into SaveSnos1/2 when play starts.
   */
  public static String CaPri1 = "##", CaPri2 = "##";


  /**
   * Card points each seat has taken in the current deal. Every completed trick adds the sum of its
   * three point values to the winner's entry, and contract 2 also adds the discards to the bidder.
   */
  public static int[] Geld=new int[5];

  /**
   * Running score of each seat across deals. It is cleared when a new series starts (XX 0 with YY
   * 1) and increased by RR at the end of each deal.
   */
  public static int[] Des=new int[4];

  /**
   * Snapshot of each seat's hand, taken after the deal and again when play starts. The score
   * screen draws these eight cards face up.
   */
  public static String[][] cards_S=new String[5][11];
  public static boolean O_ShowEnd=true;
  /**
   * When false, Torg never returns 1, the third bid button is drawn disabled and Touch ignores
   * taps on it.
   */
  public static boolean OSmZole=true;


  /**
   * Scales a layout value given in design pixels by CARDS.KK and rounds the result. With KK = 1.5,
   * P(12) = 18 and P(25) = 38, because 37.5 rounds up.
   */
  public static final int P(int x) {
    return Math.round(x*CARDS.KK);
  }


  /**
   * Left edges of the bid buttons. aBtnZ, bBtnZ, cBtnZ and dBtnZ hold left, top, right and bottom,
   * and Touch hit-tests them with strict inequalities. Each deal overwrites slots 1 to 4 of all
   * four arrays from the screen size; slots 0 and 5 to 8 keep these initial numbers.
   */
  public static int[] aBtnZ = new int[] {
    340,385,430, 340,385,430, 340,385,430
  };
  public static int[] bBtnZ = new int[] {
    188,188,188, 233,233,233, 278,278,278
  };
  public static int[] cBtnZ = new int[] {
    369,414,459, 369,414,459, 369,414,459
  };
  public static int[] dBtnZ = new int[] {
    217,217,217, 262,262,262, 307,307,307
  };

  /**
   * Shuffles the 26-card deck into CARDS.d (code), CARDS.e (rank used to decide tricks) and
   * CARDS.q (points), slots 1 to 26, and always returns true. Slots 27 to 52 of Nm are filled by
   * drawing 1..26 at random and redrawing any value already present, which yields a permutation.
   * Slots 1..26 start at 0, so the look-back never matches them. The points sum to 120: four cards
   * each worth 10, 2, 3, 4 and 11.
   */
  public static final boolean b1() {
    int SkolkoC=26;
    int[] Nm=new int[53]; int[] Ni1=new int[53];
    for (int J=1;J<=SkolkoC;J++) Nm[J]=0;     //first 26 slots start empty
    for (int J=SkolkoC+1;J<=52;J++) {     //slots 27..52 get a random permutation of 1..26
      Nm[J]=(int)(Math.random()*SkolkoC+1);
      // A repeat of any of the 26 earlier slots steps J back by one, so the same slot is drawn
      // again. For J = 27 the look-back covers slots 1 to 26, which still hold 0 and cannot match
      // a draw of 1 or more.
      if ((Nm[J]==Nm[J-1]) | (Nm[J]==Nm[J-2]) | (Nm[J]==Nm[J-3]) | (Nm[J]==Nm[J-4]) | (Nm[J]==Nm[J-5]) | (Nm[J]==Nm[J-6]) | (Nm[J]==Nm[J-7])  |
        (Nm[J]==Nm[J-8]) | (Nm[J]==Nm[J-9]) | (Nm[J]==Nm[J-10])| (Nm[J]==Nm[J-11])| (Nm[J]==Nm[J-12])| (Nm[J]==Nm[J-13])| (Nm[J]==Nm[J-14])|
        (Nm[J]==Nm[J-15])| (Nm[J]==Nm[J-16])| (Nm[J]==Nm[J-17])| (Nm[J]==Nm[J-18])| (Nm[J]==Nm[J-19])| (Nm[J]==Nm[J-20])| (Nm[J]==Nm[J-21])|
        (Nm[J]==Nm[J-22]) | (Nm[J]==Nm[J-23]) | (Nm[J]==Nm[J-24]) | (Nm[J]==Nm[J-25]) | (Nm[J]==Nm[J-26])) {J--; continue;}
      // Only accepted draws are copied, so Ni1[27..52] ends up holding each of 1..26 exactly once.
      Ni1[J]=Nm[J];
    }
    for (int J=1;J<=SkolkoC;J++) Nm[J]=Ni1[J+SkolkoC];     //the permutation moves into slots 1..26

    // Value v of the permutation picks the card. e orders cards within tricks: the В and Д codes
    // get 7..14 so they outrank every plain card, and plain cards run 9 = 3, К = 4, 1 = 5, Т = 6.
    // q is the score value. Slots 1 to 24 are dealt to the hands and slots 25 and 26 become the
    // spare cards.
    for (int J=1;J<=SkolkoC;J++) {
      if (Nm[J]==1) {CARDS.d[J]="7б";CARDS.e[J]=1; CARDS.q[J]=0;}        //номиналы семёрки, восьмёрки и девяток
      if (Nm[J]==2) {CARDS.d[J]="8б";CARDS.e[J]=2; CARDS.q[J]=0;}
      if (Nm[J]==3) {CARDS.d[J]="9ч";CARDS.e[J]=3; CARDS.q[J]=0;}
      if (Nm[J]==4) {CARDS.d[J]="9б";CARDS.e[J]=3; CARDS.q[J]=0;}
      if (Nm[J]==5) {CARDS.d[J]="9к";CARDS.e[J]=3; CARDS.q[J]=0;}
      if (Nm[J]==6) {CARDS.d[J]="9п";CARDS.e[J]=3; CARDS.q[J]=0;}

      if (Nm[J]==7) {CARDS.d[J]="1ч";CARDS.e[J]=5; CARDS.q[J]=10;}  //номиналы Десяток
      if (Nm[J]==8) {CARDS.d[J]="1б";CARDS.e[J]=5; CARDS.q[J]=10;}
      if (Nm[J]==9) {CARDS.d[J]="1к";CARDS.e[J]=5; CARDS.q[J]=10;}
      if (Nm[J]==10){CARDS.d[J]="1п";CARDS.e[J]=5; CARDS.q[J]=10;}

      if (Nm[J]==11){CARDS.d[J]="Вч";CARDS.e[J]=8; CARDS.q[J]=2;}    //номиналы Вальтов
      if (Nm[J]==12){CARDS.d[J]="Вб";CARDS.e[J]=7; CARDS.q[J]=2;}
      if (Nm[J]==13){CARDS.d[J]="Вк";CARDS.e[J]=10;CARDS.q[J]=2;}
      if (Nm[J]==14){CARDS.d[J]="Вп";CARDS.e[J]=9; CARDS.q[J]=2;}

      if (Nm[J]==15){CARDS.d[J]="Дч";CARDS.e[J]=12; CARDS.q[J]=3;}      //Номиналы Дам
      if (Nm[J]==16){CARDS.d[J]="Дб";CARDS.e[J]=11; CARDS.q[J]=3;}
      if (Nm[J]==17){CARDS.d[J]="Дк";CARDS.e[J]=14; CARDS.q[J]=3;}
      if (Nm[J]==18){CARDS.d[J]="Дп";CARDS.e[J]=13; CARDS.q[J]=3;}

      if (Nm[J]==19){CARDS.d[J]="Кч";CARDS.e[J]=4; CARDS.q[J]=4;}      //Номиналы Королей
      if (Nm[J]==20){CARDS.d[J]="Кб";CARDS.e[J]=4; CARDS.q[J]=4;}
      if (Nm[J]==21){CARDS.d[J]="Кк";CARDS.e[J]=4; CARDS.q[J]=4;}
      if (Nm[J]==22){CARDS.d[J]="Кп";CARDS.e[J]=4; CARDS.q[J]=4;}

      if (Nm[J]==23){CARDS.d[J]="Тч";CARDS.e[J]=6; CARDS.q[J]=11;}      //Номиналы Тузов
      if (Nm[J]==24){CARDS.d[J]="Тб";CARDS.e[J]=6; CARDS.q[J]=11;}
      if (Nm[J]==25){CARDS.d[J]="Тк";CARDS.e[J]=6; CARDS.q[J]=11;}
      if (Nm[J]==26){CARDS.d[J]="Тп";CARDS.e[J]=6; CARDS.q[J]=11;}
    }
    return true;
  }


  /**
   * Draws one seat's hand of KolC cards, reading CardsI from slot 1, at the x positions
   * CARDS.DrawCardsHelp gives for that seat's area. Cards are face up when Open or Test is set and
   * face down otherwise. The method returns the bitmap from the last Card_W or Card_B call, so
   * callers must keep the returned value.
   */
  public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,boolean Test, int Wh, byte KolC){
    int[] Nsmesh = new int[10+1];
    for (int J = 1; J <= 10;J++){Nsmesh[J]=0;}

    //карты Cd1 и Cd2 игрока 3 рисуются приподнятыми
    if (((Wh==3) & (Who_Gl==3))!=false) {
        // Only while seat 3 is the bidder are its chosen discard slots Cd1 and Cd2 raised by
        // P(12), so the player sees the pick; Nsmesh covers slots 1 to 10.
        for (int ii=1;ii<=10;ii++) {
          if (((Cd1==ii) | (Cd2==ii))!=false) {
            Nsmesh[ii]=P(12);
          }
        }
    }

    // LKoIm[J] is the left x of card J in this seat's row, computed from the row's edges and the
    // card count.
    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

    if ((Test|Open)!=false) {
        for (int J=1;J<=KolC;J++) {
          // A raised card is drawn higher by subtracting its offset from the row's top,
          // CARDS.Kb[Wh].
          BMIn=CARDS.Card_W(BMIn, CardsI[J],LKoIm[J],CARDS.Kb[Wh] - Nsmesh[J]);
        }
      } else {
        for (int J=1;J<=KolC;J++) {
          // Face-down cards ignore the raise and show no codes.
          BMIn=CARDS.Card_B(BMIn, LKoIm[J],CARDS.Kb[Wh]);
        }
      }
    return BMIn;
  }

  /**
   * Draws the info panel. The frame image is stretched into CARDS.Za..Zd, and a red line shows the
   * deal counter as "label: current/MaxKons". Once the bidding is over (XX 4 or later), a star and
   * the contract name picked by TorgOch are added. The frame is looked up by name in the package
   * Pack and decoded from resources on each call.
   */
  public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack){
    Canvas cc=new Canvas(BMIn); Paint paint=new Paint();
            paint.setAntiAlias(true); paint.setDither(true);   paint.setFilterBitmap(true);
            BitmapFactory.Options ops = new BitmapFactory.Options(); ops.inScaled = false;
    int resID=activityDiD.getResources().getIdentifier("ramkabbbg", "drawable", Pack);
    Bitmap BM=BitmapFactory.decodeResource(activityDiD.getResources(), resID );
    cc.drawBitmap(BM,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd), paint);
    // Offline the counter is the player's deal count in CARDS.Kon; in an online game it is built
    // from CARDS0.AcGame.KonL and CARDS.Pula.
    String S=CARDS.Kon[CARDS.NPlayer]+""; if (GAMES.AcGameOn) S=CARDS0.AcGame.KonL+CARDS.Pula+"";
    S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
    BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
    //Если игра идёт в раскладке - то рисуем торг, (инф. об объявленней игре)
    if (CARDS.XX>=4) {  //объявленная игра
      // TorgOch 0 keeps this label and 2 replaces it. For 1 and 3 the label is replaced by the two
      // halves of a longer label, split below.
      String SGame1 = CARDS.GetStr("L_Raspasi_",CARDS.W_L,activityDiD,Pack);
      String SGame0 = "";
      String SGame2 = "";

      if (TorgOch==1) SGame0=CARDS.GetStr("L_SmZole_",CARDS.W_L,activityDiD,Pack);
      if (TorgOch==2) SGame1=CARDS.GetStr("L_GameX_",CARDS.W_L,activityDiD,Pack);
      if (TorgOch==3) SGame0=CARDS.GetStr("L_BigZole_",CARDS.W_L,activityDiD,Pack);
      // Splits the label at its last space into two lines. i1 ends as the 1-based position of that
      // space: for "ab cd", i1 = 3, the first line is substring(0,2) = "ab" and the second is
      // substring(3) = "cd".
      if ((TorgOch==1) | (TorgOch==3)) {
        int i1=1; //Это - номер пробела до которого может быть перенос
        for (int k=1;k<=SGame0.length();k++) {
          if (SGame0.substring(k-1,k).equals(" ")) i1=k;
        }
        SGame1=SGame0.substring(0,i1-1); SGame2=SGame0.substring(i1,SGame0.length());
      }

      // The star box is 40 design pixels square, centred horizontally on the panel and 45 below
      // its top; each contract level has its own star bitmap.
      int Zv1=(CARDS.Za+CARDS.Zc)/2-P(20);
      int Zv2=CARDS.Zb+P(45);
      int Zv3=(CARDS.Za+CARDS.Zc)/2+P(20);
      int Zv4=Zv2+P(40);
      if (TorgOch==0) {cc.drawBitmap(CARDS.BMStarA,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==1) {cc.drawBitmap(CARDS.BMStarV,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==2) {cc.drawBitmap(CARDS.BMStarY,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==3) {cc.drawBitmap(CARDS.BMStarR,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}

      // One-line labels sit 115 below the panel top; the two-line labels of contracts 1 and 3 sit
      // at 100 and 125.
      if (TorgOch==0) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(115),(byte)4);}
      if (TorgOch==1) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(100),(byte)4);}
      if (TorgOch==1) {BMIn= GAMES.MyWrite(BMIn,SGame2        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(125),(byte)4);}
      if (TorgOch==2) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(115),(byte)4);}
      if (TorgOch==3) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(100),(byte)4);}
      if (TorgOch==3) {BMIn= GAMES.MyWrite(BMIn,SGame2        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(125),(byte)4);}

    }
    return BMIn;
  }


  /**
   * Draws one seat's scoreboard at CARDS.Ta/Tb[wh]. It shows a hand icon when Ruka is set and four
   * numbers. A star marks the seat in CARDS.FHod, and after the bidding a contract star marks the
   * bidder. Any number equal to CARDS.M1 is skipped, which lets callers hide a field. DrawGame093
   * normally passes Des, Geld, M1 and Takes, and passes the deal result RR as Niz2 on the score
   * screen.
   */
  public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1,int Niz1,int Niz2,int Niz3){
    Canvas cc=new Canvas(BMIn); Paint paint=new Paint();
            paint.setAntiAlias(true); paint.setDither(true);   paint.setFilterBitmap(true);
    cc.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);
    int Col=Color.argb(255,  0   ,0   ,128);
    // Seats 1 and 2 use the upright hand icon in a 20 by 30 box, seats 3 and 4 the rotated one in
    // a 30 by 20 box, both placed relative to the board's corner.
    if ((wh==1) & (Ruka)) cc.drawBitmap(CARDS.BMHandU,null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
    if ((wh==2) & (Ruka)) cc.drawBitmap(CARDS.BMHandU,null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
    if ((wh==3) & (Ruka)) cc.drawBitmap(CARDS.BMHandR,null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
    if ((wh==4) & (Ruka)) cc.drawBitmap(CARDS.BMHandR,null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);

    //Верхний показатель выводится со знаком
    if (Verh1!=CARDS.M1) {
      String T;
      // Positive values get an explicit plus: 5 becomes "+5", while -3 and 0 print as "-3" and
      // "0".
      if (Verh1>0) {T="+"+Verh1;} else {T=Verh1+"";}
      BMIn= GAMES.MyWrite(BMIn,T,P(20),Color.argb(255, 255,   0,   0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
    }
    // Niz1 (blue) is centred between 10 and 55, Niz2 (magenta) across the whole board, and Niz3
    // (navy) between 105 and 140. All three sit on one line, 58 below the top.
    if (Niz1!=CARDS.M1) {
      BMIn= GAMES.MyWrite(BMIn,Niz1+"",P(18),Color.argb(255,   0,   0, 255),CARDS.Ta[wh]+P(10),CARDS.Ta[wh]+P(55),CARDS.Tb[wh]+P(58),(byte)1);
    }
    if (Niz2!=CARDS.M1) {
      BMIn= GAMES.MyWrite(BMIn,Niz2+"",P(18),Color.argb(255, 255,   0, 255),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);
    }
    if (Niz3!=CARDS.M1) {
      BMIn= GAMES.MyWrite(BMIn,Niz3+"",P(18),Col,CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);
    }
    //Первый ли играет...
    int Zv1=CARDS.Ta[wh]+P(20);
    int Zv2=CARDS.Tb[wh]+P(20);
    int Zv3=Zv1+P(20);
    int Zv4=Zv2+P(20);
    // The small star in the top-left corner marks the seat held in CARDS.FHod.
    if (CARDS.FHod==wh) cc.drawBitmap(CARDS.BMStarB,null,new Rect(Zv1,Zv2,Zv3,Zv4), paint);
    // Звездочка от торга (точнее при его окончании...)
    if (CARDS.XX>=4) {
      Zv1=CARDS.Tc[wh]-P(20)-P(20);
      Zv2=CARDS.Tb[wh]+P(20);
      Zv3=Zv1+P(20);
      Zv4=Zv2+P(20);
      // The contract star sits in the top-right corner, 40 in from the board's right edge. It is
      // drawn only on the bidder and only for contracts 1 to 3; contract 0 draws nothing here.
      if ((TorgOch==1)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarV,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
      if ((TorgOch==2)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarY,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
      if ((TorgOch==3)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarR,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
    }
    return BMIn;
  }


	/**
	 * Static helpers; hands, tricks and suit sets are 1-based arrays with slot 0 never read.
	 */
    //****************************************************************
    // кто забирает взятку, считая от игрока LHod
    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod,byte Sk)
    {byte Res=0,i; String MastHod;
    // Finds the seat that wins a trick. LKarta_Hod and LDost_Hod hold the cards and ranks in play
    // order from slot 1, LHod is the seat that led and Sk is the number of players (3 in this
    // file). The highest-ranked card of trump suit LKoz wins; if none was played, the highest rank
    // of the led suit wins. The winning play position j is then turned into a seat by counting on
    // from LHod and wrapping past Sk.
    boolean equals;      String[] KH = new String[5];
      byte j,m1=0,m2=0,k1=0,k2=0;
    // The led suit is read from the raw first card, before the В/Д copies below are rewritten.
    MastHod=LKarta_Hod[1].substring(1,2);
    for (i=1; i<=3 ;i++)
    {
    KH[i]=LKarta_Hod[i];
    }
    // Every В and Д card is treated as suit б by rewriting its copy, so it joins the trump scan
    // when б is trump; its rank stays in LDost_Hod.
    for (i=1; i<=3 ;i++)
    {
    if (KH[i].substring(0,1).equals("В")) KH[i]="Вб";
    if (KH[i].substring(0,1).equals("Д")) KH[i]="Дб";
    }
if (!LKoz.equals("#"))
    {
   // k1/k2 track the highest trump rank and its position. Ranks start at 1, so k2 stays 0 only
   // when no trump was played.
   for (i=1; i<=Sk ;i++)
   {     equals=KH[i].substring(1,2).equals(LKoz);
       if ((LDost_Hod[i])>k1 & equals) {k1=(byte)LDost_Hod[i]; k2=i;}
   }
    m1=0; m2=0;
    // m1/m2 track the highest rank among cards whose suit letter matches the led suit.
    for (i=1; i<=Sk ;i++)
   {     equals=KH[i].substring(1,2).equals(MastHod);
       if ((LDost_Hod[i])>m1 & equals) {m1=(byte)LDost_Hod[i]; m2=i;}
   }
   if (k2!=0) j=k2;
   else j=m2;
   // Rotates the play position into a seat; each branch subtracts Sk once the sum passes Sk. For
   // example, LHod = 3 and j = 2 give 4, which becomes seat 1; LHod = 2 and j = 3 also give seat
   // 1.
   if (LHod==1) Res=j;
   if (LHod==2){Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
   if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; }
   if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
    }
// With no trump ("#") the raw cards are compared, so В and Д cards count under their own suit
// letters.
if (LKoz.equals("#"))
    {
   for (i=1; i<=Sk ;i++)
   {

     equals=LKarta_Hod[i].substring(1,2).equals(MastHod);
       if ((LDost_Hod[i])>m1 & equals) {m1=(byte)LDost_Hod[i]; m2=i;}
   }
    j=m2;
    if (LHod==1) Res=j;
   if (LHod==2){Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
   if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; }
   if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) return 3;}
    }
return Res;
}
//****************************************************************
    public static final int Trunc(double x)		// обрезаем вещественное число
	  {
int y;
int Result;
	y=(int)Math.round(x);
	if (y>x) Result=y-1; else   Result=y;
	return (Result);
	  }
    //****************************************************************
public static final String[]Include(String[] Sets,String N)
{


 // Returns a new 5-slot suit set, copied from Sets[1..4], with letter N put into its fixed slot (ч
 // 1, б 2, к 3, п 4). The input array is not changed, any other N gives a plain copy, and slot 0
 // of the result is left null.
 String Result[] = new  String [5];

 byte i=1;
 for(i=1;i<=4;i++)
  Result[i]=Sets[i];

 if (N.equals("ч")) Result[1]="ч";
 if (N.equals("б")) Result[2]="б";
 if (N.equals("к")) Result[3]="к";
 if (N.equals("п")) Result[4]="п";
 return(Result);
}
//****************************************************************
public static final boolean Inn(String N,String[] Sets)
{
// True when N's fixed slot holds N. The & operator does not short-circuit, so Sets[1] to Sets[4]
// are dereferenced on every call and must be non-null; the deal fills NoMast with "#", which meets
// this.
boolean Result=false;

if( N.equals("ч") & Sets[1].equals("ч")) Result=true;
if( N.equals("б") &  Sets[2].equals("б")) Result=true;
if( N.equals("к") &  Sets[3].equals("к")) Result=true;
if( N.equals("п") &  Sets[4].equals("п")) Result=true;

return (Result);
}
//****************************************************************
    public static final boolean Is_Card(String[] HandI,String Card)
{boolean Result=false;

// Linear scan of slots 1 to 10, so the array needs at least 11 entries and non-null strings in
// slots 1..10; hands are padded with "##". The loop never stops early, and the result only says
// whether Card is present.
byte i;
  for (i=1; i<=10;i++)
  {
  if (HandI[i].equals(Card))	 Result=true;
  }

 return(Result);
}
//****************************************************************
   public static final boolean In_Bito(String[] Bitoo,String lkcrd)
   {boolean Result=false;
// The same scan over the 26 discard slots. CARDS.Bito is reset to "##" at each deal, so empty
// slots never match a real card.
byte i;
    for (i=1; i<=26 ;i++)
       {
       if (Bitoo[i].equals(lkcrd))    Result=true;
       }
     return(Result);
}
//****************************************************************
public static final  boolean Is_Mast(String[] LookCrds,String Mast)
{
// Tests the second character, the suit letter, of slots 1 to 10; "##" slots give "#" and never
// match a real suit. Mast here is a suit letter and no В/Д remapping is done, so Touch remaps the
// hand before calling.
boolean Result=false;
for(byte i=1;i<=10;i++)
{
if		(LookCrds[i].substring(1,2).equals(Mast))
     Result=true;
}
return(Result);
}
//****************************************************************
public static final  boolean Is_MastX(String[] LookCrds,String Mast)

{
 // Unlike Is_Mast, Mast is a whole card code, and both it and the hand are normalised so every В
 // and Д card counts as suit б. The hand is copied so the caller's array keeps its codes. Example:
 // Mast "Вч" becomes "Вб", so a hand holding "Дп" or "7б" returns true, while a hand holding only
 // "Тч" returns false.
 String[] LookCrdsS=new String[11];
byte i;
for (i=1; i<=10 ;i++)
{
	 LookCrdsS[i]=LookCrds[i];
}
String MastS=Mast;
boolean Result=false;
if (MastS.substring(0,1).equals("Д")) MastS="Дб";
if (MastS.substring(0,1).equals("В")) MastS="Вб";

for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(0,1).equals("Д")) LookCrdsS[i]="Дб";
	if (LookCrdsS[i].substring(0,1).equals("В")) LookCrdsS[i]="Вб";
}

for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(1,2).equals(MastS.substring(1,2)))
		Result=true;
}
return(Result);

}
//****************************************************************
public static final boolean Is_MastY(String[] LookCrds,String Mast)
{
 // Same steps and result as Is_MastX; OptimHod uses this one to decide whether a player is void in
 // the led suit.
 String[] LookCrdsS=new String[11];
byte i;

for (i=1; i<=10; i++)
{LookCrdsS[i]=LookCrds[i];}

String MastS=Mast;
boolean Result=false;

if (MastS.substring(0,1).equals("Д")) MastS="Дб";
if (MastS.substring(0,1).equals("В")) MastS="Вб";

for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(0,1).equals("Д")) LookCrdsS[i]="Дб";
	if (LookCrdsS[i].substring(0,1).equals("В")) LookCrdsS[i]="Вб";
}


for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(1,2).equals(MastS.substring(1,2)))
		Result=true;
}
return(Result);
 }

//****************************************************************
public static final boolean Eq_MastX(String C1,String C2)
{
// True when two card codes share a suit after the В/Д-to-б mapping: "Вк" and "7б" match, "Тк" and
// "Вк" do not, and "Кп" and "1п" do.
boolean Result=false;
String D1=C1;
String D2=C2;
if (D1.substring(0,1).equals("Д")) D1="Дб";
if (D1.substring(0,1).equals("В")) D1="Вб";
if (D2.substring(0,1).equals("Д")) D2="Дб";
if (D2.substring(0,1).equals("В")){ D2="Вб";}
if (D1.substring(1,2).equals(D2.substring(1,2)))	  Result=true;
return(Result);
}
//****************************************************************

public static final byte Find_Card(String crdx,String[] ruki)
{
// Returns the last slot from 1 to 10 that holds crdx, or 0 when it is absent. A null crdx also
// gives 0, since equals(null) is false. Callers use 0 to mean no card.
byte Result=0;

for(byte i=1; i<=10; i++)
{
	if (ruki[i].equals(crdx)) Result=i;
}

return(Result);
}
//****************************************************************
 public static final byte Torg(String[] Ruki,boolean FirstH)
 {
// Rates a hand and returns a bid level of 0 to 3. The first pass builds a pattern per suit, adds
// penalty points to BM, counts held suits in KM, and remembers in NMizer a card to lead for
// patterns scored 0. Result 1 survives only when BM is under 5, BM does not equal KM for the first
// hand, and OSmZole is on; NMizer is then saved in SaveNumMizer1. Otherwise the trump-group
// strength decides between 0, 2 and 3.
String[] Ma = new String [4];
 Ma[0]="#";
 Ma[1]="ч";
 Ma[2]="п";
 Ma[3]="к";
 String[][] SSS = new String[5][6];

 String TTT="",VVV="";
 int BM=0,KM=0;
 byte NMizer=1,i;

    // Plain suits ч, п, к: each pattern string holds "9", "К", "1", "Т" or "#" in four positions.
    // Holding only 9к and Тк gives "9##Т", which adds 5.
    for (i=1; i<=3;i++)
    {
       SSS[i][1]="#";
       SSS[i][2]="#";
       SSS[i][3]="#";
       SSS[i][4]="#";

       if (Is_Card(Ruki,"9"+Ma[i])) SSS[i][1]="9";
       if (Is_Card(Ruki,"К"+Ma[i])) SSS[i][2]="К";
       if (Is_Card(Ruki,"1"+Ma[i])) SSS[i][3]="1";
       if (Is_Card(Ruki,"Т"+Ma[i])) SSS[i][4]="Т";

       TTT=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4];
            // Any held plain suit counts once in KM, whatever its pattern.
            if (!TTT.equals("####")) {KM+=1;}// число мастей на руке
            if ( TTT.equals("####")) {BM+=0;}
            // Patterns scored 0 that hold a low card store that card's slot in NMizer; a later
            // suit or the б pass can overwrite it.
            if ( TTT.equals("9###")) {BM+=0;NMizer=Find_Card("9"+Ma[i],Ruki); }

            if ( TTT.equals("#К##")) {BM+=5;}
            if ( TTT.equals("##1#")) {BM+=5;}
            if ( TTT.equals("###Т")) {BM+=5;}
            if ( TTT.equals("9К##")) {BM+=0;NMizer=Find_Card("К"+Ma[i],Ruki);}
            if ( TTT.equals("9#1#")) {BM+=1;}
            if ( TTT.equals("9##Т")) {BM+=5;}
            if ( TTT.equals("#К1#")) {BM+=5;}
            if ( TTT.equals("#К#Т")) {BM+=5;}
            if ( TTT.equals("##1Т")) {BM+=5;}
            if ( TTT.equals("9К1#")) {BM+=1;}
            if ( TTT.equals("9К#Т")) {BM+=1;}
            if ( TTT.equals("9#1Т")) {BM+=1;}
            if ( TTT.equals("#К1Т")) {BM+=5;}
            if ( TTT.equals("9К1Т")) {BM+=1;}


    }
    // A single pass for suit б: positions 1 to 4 mark 7, 8, 9 and К of б, and position 5 becomes
    // "!" for 1б, Тб or any В or Д card. Any of those adds 5, so a hand holding a В or Д never
    // keeps Result 1.
    for (i=4; i<=4;i++)
    {
       SSS[i][1]="#";
       SSS[i][2]="#";
       SSS[i][3]="#";
       SSS[i][4]="#";
       SSS[i][5]="#";
       if (Is_Card(Ruki,"7б")) SSS[i][1]="7";
       if (Is_Card(Ruki,"8б")) SSS[i][2]="8";
       if (Is_Card(Ruki,"9б")) SSS[i][3]="9";
       if (Is_Card(Ruki,"Кб")) SSS[i][4]="К";
       if (Is_Card(Ruki,"1б")) SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Тб")) SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вб"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вч"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вк"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вп"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Дб")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дч")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дк")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дп")) SSS[i][5]="!";

       TTT=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4]+SSS[i][5];
       VVV=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4];
       if (SSS[i][5].equals("!")) BM+=5;

       // Suit б counts in KM if any of its five positions is set.
       if ( !TTT.equals("#####")) KM+=1;

       if(VVV.equals("####")) BM+=0;
       // VVV ignores position 5. Patterns of only low б cards add 0 and store the slot of the
       // highest listed low card in NMizer; "78##" stores 8б.
       if(VVV.equals("7###")) {BM+=0; NMizer=Find_Card("7б",Ruki);  }
       if(VVV.equals("#8##")){BM+=0;  NMizer=Find_Card("8б",Ruki); }
       if(VVV.equals("##9#")) BM+=5;
       if(VVV.equals("###К")) BM+=5;
       if(VVV.equals("78##")){BM+=0;  NMizer=Find_Card("8б",Ruki);  }
       if(VVV.equals("7#9#")) {BM+=0; NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("7##К")) BM+=1;
       if(VVV.equals("#89#")) {BM+=0; NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("#8#К")) BM+=1;
       if(VVV.equals("##9К")) BM+=5;
       if(VVV.equals("789#")){BM+=0;  NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("78#К")){BM+=0;  NMizer=Find_Card("Кб",Ruki);   }

       if(VVV.equals("7#9К")) { BM+=0; NMizer=Find_Card("Кб",Ruki); }
       if(VVV.equals("#89К")){ BM+=0;  NMizer=Find_Card("Кб",Ruki); }
       if(VVV.equals("789К")){ BM+=0;  NMizer=Find_Card("Кб",Ruki); }

   }
// Example: 9ч Кч 1ч Тч 9п 1п 7б Кб scores 1 for each of three suits, so BM = 3 = KM and the first
// hand gets 0. A lone Кч adds 5 and gives 0 for any hand.
byte Result=1;
if (BM>=5) Result=0;
if (BM==KM & FirstH) Result=0;
if (!OSmZole) Result=0;
// Strength pass over slots 1 to 8. j counts cards in the trump group (suit б or first letter В or
// Д), and KolJ and KolQ count В and Д cards. Oz adds a fixed weight per card, from 2.5 for Дк down
// to 1.2 for 7б and 1.0 for listed plain Т cards, and is then multiplied by j.
if(Result!=1) {
double Oz=0.0;
int j=0;
byte KolJ=0,KolQ=0;	  // оценка силы руки по козырям
for (i=1; i<=8 ;i++)
{
   if (Ruki[i].substring(1,2).equals("б")|Ruki[i].substring(0,1).equals("В")|Ruki[i].substring(0,1).equals("Д")) j+=1;
   if (Ruki[i].substring(0,1).equals("В")) KolJ+=1;
   if (Ruki[i].substring(0,1).equals("Д")) KolQ+=1;
if (Ruki[i].equals("Дк"))	      Oz+=2.5;
else
if (Ruki[i].equals("Дп"))  Oz+=2.4;
else
if (Ruki[i].equals("Дч"))  Oz+=2.3;
else
if (Ruki[i].equals("Дб"))  Oz+=2.2;
else
if (Ruki[i].equals("Вк"))  Oz+=2.1;
else
if (Ruki[i].equals("Вп"))  Oz+=2.0;
else
if (Ruki[i].equals("Вч"))  Oz+=1.9;
else
if (Ruki[i].equals("Вб"))  Oz+=1.8;
else
if (Ruki[i].equals("Тб"))  Oz+=1.7;
else
if (Ruki[i].equals("1б"))  Oz+=1.6;
else
if (Ruki[i].equals("Кб"))  Oz+=1.5;
else
if (Ruki[i].equals("9б"))  Oz+=1.4;
else
if (Ruki[i].equals("8б"))  Oz+=1.3;
else
if (Ruki[i].equals("7б"))  Oz+=1.2;
else
if (Ruki[i].equals("Тч"))  Oz+=1.0;
else
if (Ruki[i].equals("Тб"))  Oz+=1.0;
else
if (Ruki[i].equals("Тп"))  Oz+=1.0;
  }
  Oz*=j;
  Result=0;
// Example: Дк, Дп, Вк, Тб and 1б give Oz = 2.5+2.4+2.1+1.7+1.6 = 10.3; times j = 5 that is 51.5,
// so the result is 2. With KolJ+KolQ = 3, level 3 is not reached.
if (Oz>=50) Result=2;
if ((KolJ+KolQ>=4)& (Oz>=70)) Result=3;
// Fallbacks when the weighted score stayed below 50: all four Д cards, or three Д with at least
// one В, still give 2.
if ((KolQ==4)& (Result==0)) Result=2;
if ((KolJ>=1)& (Result==0)& (KolQ==3)) Result=2;
return (Result);
   }
 else {SaveNumMizer1=NMizer;return(Result);}
}

  
  /**
   * Chooses two discard slots for the bidder from a hand in slots 1..10 and returns {0, slot1,
   * slot2}. For Game 2 or 3 it walks a fixed list of plain-suit patterns and then single
   * trump-group cards, adding cards to Ca until two are chosen. B1 turns false at two and blocks
   * every later step. For Game 0 or 1 nothing is chosen, Ca stays null and Find_Card returns 0 for
   * both.
   */
  public final static byte[] IntSnos(final String[] CardsI, final byte Game) {
    final String[] Ma = {"#", "ч", "п", "к"};
    final String[][] SSS = new String[5][5];
    final String[] TTT = new String[5];
    final String[] Ca = new String[3];
    int i;
    
    for (i = 1; i <= 3; i++) {
      SSS[i][1] = "#";
      SSS[i][2] = "#";
      SSS[i][3] = "#";
      SSS[i][4] = "#";
      if (Is_Card(CardsI, "9" + Ma[i])) SSS[i][1] = "9";
      if (Is_Card(CardsI, "К" + Ma[i])) SSS[i][2] = "К";
      if (Is_Card(CardsI, "1" + Ma[i])) SSS[i][3] = "1";
      if (Is_Card(CardsI, "Т" + Ma[i])) SSS[i][4] = "Т";
    }
    
    int j = 0;
    boolean B1 = true;
    
    if (Game >= 2) {
      TTT[1] = SSS[1][1] + SSS[1][2] + SSS[1][3] + SSS[1][4];
      TTT[2] = SSS[2][1] + SSS[2][2] + SSS[2][3] + SSS[2][4];
      TTT[3] = SSS[3][1] + SSS[3][2] + SSS[3][3] + SSS[3][4];
      
      // Example: with ч pattern "##1#" and п pattern "#К##", this loop picks 1ч, the lone-К loop
      // then picks Кп, and the choice is complete.
      for (i = 1; i <= 3; i++) { //##1#
        if ((TTT[i].equals("##1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К1#
        // Two-card patterns add their first card, then the second only if a slot is still free, so
        // a pattern reached with one slot left gives up only its first card.
        if ((TTT[i].equals("#К1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "К" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К1#
        if ((TTT[i].equals("9К1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "К" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9#1#
        if ((TTT[i].equals("9#1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К##
        if ((TTT[i].equals("#К##")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К##
        if ((TTT[i].equals("9К##")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9###
        if ((TTT[i].equals("9###")) & (B1)) {
          j++;
          Ca[j] = "9" + Ma[i];
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К#Т
        if ((TTT[i].equals("#К#Т")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "Т" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9#1Т
        if ((TTT[i].equals("9#1Т")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К1Т
        if ((TTT[i].equals("#К1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К#Т
        if ((TTT[i].equals("9К#Т")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9##Т
        if ((TTT[i].equals("9##Т")) & (B1)) {
          j++;
          Ca[j] = "9" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "Т" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //##1Т
        if ((TTT[i].equals("##1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К1Т
        if ((TTT[i].equals("9К1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //###Т
        if ((TTT[i].equals("###Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
        }
      }
      
      // After the plain suits, single trump-group cards are taken in the order Тб, 1б, Кб, 7б, 8б,
      // 9б, Вб, Вч.
      if (Is_Card(CardsI, "Тб") & B1) { //Тб
        j++;
        Ca[j] = "Тб";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "1б") & B1) { //1б
        j++;
        Ca[j] = "1б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "Кб") & B1) { //Кб
        j++;
        Ca[j] = "Кб";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "7б") & B1) { //7б
        j++;
        Ca[j] = "7б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "8б") & B1) { //8б
        j++;
        Ca[j] = "8б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "9б") & B1) { //9б
        j++;
        Ca[j] = "9б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "Вб") & B1) { //Вб
        j++;
        Ca[j] = "Вб";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "Вч") & B1) { //Вч
        j++;
        Ca[j] = "Вч";
      }
    }
    
    // Slot 0 is unused; slots 1 and 2 are the hand slots of the chosen codes.
    final byte[] Result = {0, Find_Card(Ca[1], CardsI), Find_Card(Ca[2], CardsI)};
    return Result;
  }
  
  /**
   * Returns the play position (1 to 3) that wins a trick with б as trump. After В and Д are mapped
   * to б, the highest-ranked б card wins; if there is none, the highest rank among cards of the
   * first card's suit wins. The trick arrays are copied, so the caller's arrays keep their codes.
   */
  public final static byte WhoVz(final String[] HodsI, final byte[] HodsJ) {
    int j = 1;
    final String[] KH = new String[4];
    final byte[] DH = new byte[4];
    
    KH[1] = HodsI[1];
    KH[2] = HodsI[2];
    KH[3] = HodsI[3];
    
    DH[1] = HodsJ[1];
    DH[2] = HodsJ[2];
    DH[3] = HodsJ[3];
    
    int i;
    
    for (i = 1; i <= 3; i++) {
      if (KH[i].substring(0, 1).equals("В")) KH[i] = "Вб";
      if (KH[i].substring(0, 1).equals("Д")) KH[i] = "Дб";
    }
    
    byte Maxi = 0;
    for (i = 1; i <= 3; i++) {
      final boolean equals = KH[i].substring(1, 2).equals("б");
      if ((DH[i] > Maxi) & equals) {
        Maxi = DH[i];
        j = i;
      }
    }
    // Maxi stays 0 only when no card is in the б group, since ranks are at least 1. The second
    // scan includes the first card, so it at least wins its own suit; j starts at 1 for the same
    // reason.
    if (Maxi == 0) {
      for (i = 1; i <= 3; i++) {
        final boolean equals = KH[i].substring(1, 2).equals(KH[1].substring(1, 2));
        if ((DH[i] > Maxi) & equals) {
          Maxi = DH[i];
          j = i;
        }
      }
    }
    byte Result;
    Result = (byte) j;
    return (byte) Result;
  }
  
  /**
   * Counts non-empty slots 1 to 8; OptimHod uses a count of 0 to spot the last trick.
   */
  public final static byte KolC(final String[] CardsI) {
    byte j = 0;
    for (byte i = 1; i <= 8; i++) {
      if (!CardsI[i].equals("##")) j++;
    }
    return j;
  }
  
  /**
   * Exhaustive search of the rest of a deal with all three hands known. CardsI1..3 are the hands
   * in turn order from the player to move (J holds ranks, K holds points). HodsI/J/K is the
   * current trick, NH the trick position to fill, and Gl the bidder's offset from the mover (1 =
   * mover). For each legal card it plays the card and recurses, either for the next player or,
   * once the trick is full, from the trick's winner. Result: [0] chosen slot, [1]/[2] bidder and
   * defender tricks, [3]/[4] their points, and at the top call (N = 1) the bidder's points per
   * first card in [5..12].
   */
  public final static byte[] OptimHod(final String[] CardsI1, final String[] CardsI2,
      final String[] CardsI3, final byte[] CardsJ1, final byte[] CardsJ2, final byte[] CardsJ3,
      final byte[] CardsK1, final byte[] CardsK2, final byte[] CardsK3, final String[] HodsI,
      final byte[] HodsJ, final byte[] HodsK, final byte NH, final byte Game, final byte Gl,
      final byte N, final byte Krug) {
    final byte[] VzGlavH = new byte[11];
    final byte[] VzHelpH = new byte[11];
    final byte[] ScGlavH = new byte[11];
    final byte[] ScHelpH = new byte[11];
    final String[] TempCI = new String[11];
    final byte[] TempCJ = new byte[11];
    final byte[] TempCK = new byte[11];
    final String[] TempHI = new String[5];
    final byte[] TempHJ = new byte[5];
    final byte[] TempHK = new byte[5];
    final byte[] Result = new byte[13];
    byte[] Res = new byte[13];
    byte GlT = 1, Kol, Wh;
    int S;
    int j;
    int i;
    final byte[] ScGlavX = new byte[11];
    boolean z;
    
    // 20 tricks and 125 points mark slots not evaluated. 125 is above the deck's 120 points and
    // still fits in a byte, and the final choice skips it.
    for (i = 1; i <= 8; i++)
      VzGlavH[i] = 20;
    
    for (i = 1; i <= 8; i++)
      VzHelpH[i] = 20;
    
    for (i = 1; i <= 8; i++)
      ScGlavH[i] = 125;
    
    for (i = 1; i <= 8; i++)
      ScHelpH[i] = 125;
    
    for (i = 1; i <= 8; i++) {
      if (!CardsI1[i].equals("##")) {
        
        // & binds tighter than |, so z is true when leading, or when following with a card of the
        // led suit; the test below also allows any card when the hand is void in that suit.
        z = (NH == 1) | (NH >= 2) & Eq_MastX(CardsI1[i], HodsI[1]);
        
        if (((NH >= 2) & !Is_MastY(CardsI1, HodsI[1])) | z) {
          
          // Slots 9 and 10 are filled with "##" because in deeper calls this copy becomes the
          // mover's hand, and Is_MastY reads ten slots.
          for (j = 1; j <= 10; j++)
            TempCI[j] = "##";
          for (j = 1; j <= 8; j++)
            TempCI[j] = CardsI1[j];
          
          for (j = 1; j <= 8; j++)
            TempCJ[j] = CardsJ1[j];
          
          for (j = 1; j <= 8; j++)
            TempCK[j] = CardsK1[j];
          
          for (j = 1; j <= 3; j++)
            TempHI[j] = HodsI[j];
          
          for (j = 1; j <= 3; j++)
            TempHJ[j] = HodsJ[j];
          
          for (j = 1; j <= 3; j++)
            TempHK[j] = HodsK[j];
          
          // The card goes into the trick at position NH and leaves the copied hand as "##" with
          // rank and points 99, while the caller's arrays stay unchanged.
          byte NumH = NH;
          TempHI[NumH] = TempCI[i];
          TempHJ[NumH] = TempCJ[i];
          TempHK[NumH] = TempCK[i];
          TempCI[i] = "##";
          TempCJ[i] = 99;
          TempCK[i] = 99;
          NumH++;
          
          // The next player sits one seat on, so the bidder's offset shrinks by one with wrap: 1
          // becomes 3, 2 becomes 1, 3 becomes 2.
          switch (Gl) {
            case 1:
              GlT = 3;
              break;
            case 2:
              GlT = 1;
              break;
            case 3:
              GlT = 2;
              break;
          }
          
          Kol = KolC(TempCI);
          
          // Trick not full: the next player moves, with the hands rotated so the old second hand
          // comes first and the reduced copy goes last.
          if ((NumH == 3) | (NumH == 2)) {
            Res = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3,
                TempCK, TempHI, TempHJ, TempHK, NumH, Game, GlT, (byte) (N + 1), Krug);
            VzGlavH[i] = Res[1];
            VzHelpH[i] = Res[2];
            ScGlavH[i] = Res[3];
            ScHelpH[i] = Res[4];
            for (j = 1; j <= 8; j++)
              ScGlavX[j] = Res[j + 4];
          }
          
          // Trick full: WhoVz gives the winning position. The mover filled position 3, so position
          // 3 is the mover, position 1 the next seat and position 2 the seat after that. GlT
          // re-bases the bidder offset on the winner, who leads next.
          if (NumH == 4) {
            
            Wh = WhoVz(TempHI, TempHJ);
            
            if (Wh == 1) {
              switch (Gl) {
                case 1:
                  GlT = 3;
                  break;
                case 2:
                  GlT = 1;
                  break;
                case 3:
                  GlT = 2;
                  break;
              }
            }
            
            if (Wh == 2) {
              switch (Gl) {
                case 1:
                  GlT = 2;
                  break;
                case 2:
                  GlT = 3;
                  break;
                case 3:
                  GlT = 1;
                  break;
              }
            }
            
            if (Wh == 3) {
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
              }
            }
            
            // Last trick, because the mover's copy is now empty: the result is this trick alone,
            // one trick and its points going to the side that won. The bidder won when its offset
            // matches the winning position: Gl 2 for position 1, Gl 3 for 2, Gl 1 for 3.
            if (Kol == 0) {
              // Each else binds to the inner if, so the defender branch runs only for its own
              // winning position.
              if (Wh == 1) if (Gl == 2) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
              if (Wh == 2) if (Gl == 3) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
              if (Wh == 3) if (Gl == 1) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
            } else {
              
              // Otherwise the trick's points are summed and the trick is cleared before recursing;
              // then one trick and S are added to the winning side.
              S = TempHK[1] + TempHK[2] + TempHK[3];
              
              for (j = 1; j <= 3; j++)
                TempHI[j] = "##";
              for (j = 1; j <= 3; j++)
                TempHJ[j] = 99;
              for (j = 1; j <= 3; j++)
                TempHK[j] = 99;
              
              // Hands are reordered so the winner leads: position 1 puts the old second hand
              // first, position 2 the old third, and position 3 keeps the mover first.
              if (Wh == 1) Res =
                  OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3,
                      TempCK, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              if (Wh == 2) Res =
                  OptimHod(CardsI3, TempCI, CardsI2, CardsJ3, TempCJ, CardsJ2, CardsK3, TempCK,
                      CardsK2, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              if (Wh == 3) Res =
                  OptimHod(TempCI, CardsI2, CardsI3, TempCJ, CardsJ2, CardsJ3, TempCK, CardsK2,
                      CardsK3, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              VzGlavH[i] = Res[1];
              VzHelpH[i] = Res[2];
              ScGlavH[i] = Res[3];
              ScHelpH[i] = Res[4];
              for (j = 1; j <= 8; j++)
                ScGlavX[j] = Res[j + 4];
              
              if (Wh == 1) if (Gl == 2) {
                VzGlavH[i]++;
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
              
              if (Wh == 2) if (Gl == 3) {
                VzGlavH[i]++;
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
              
              if (Wh == 3) if (Gl == 1) {
                VzGlavH[i]++;
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
            }
          }
        }
      }
    }
    // Mins starts at 121, one above the deck's 120 points, so any evaluated slot beats it and k
    // stays 0 only when no card was legal.
    byte k;
    byte Mins;
    k = 0;
    Mins = 121;
    // Side selection: in contracts 2 and 3 a defender to move minimises the bidder's points, and
    // in contracts 0 and 1 the bidder minimises its own. Every other case minimises the defenders'
    // points.
    if (((Gl != 1) & ((Game == 2) | (Game == 3))) | ((Game == 0) | (Game == 1)) & (Gl == 1)) {
      for (i = 1; i <= 8; i++)
        if ((ScGlavH[i] != 125) & (ScGlavH[i] < Mins)) {
          Mins = ScGlavH[i];
          k = (byte) i;
        }
    } else for (i = 1; i <= 8; i++)
      if ((ScHelpH[i] != 125) & (ScHelpH[i] < Mins)) {
        Mins = ScHelpH[i];
        k = (byte) i;
      }
    Result[0] = k;
    Result[1] = VzGlavH[k];
    Result[2] = VzHelpH[k];
    Result[3] = ScGlavH[k];
    Result[4] = ScHelpH[k];
    
    // Only the top call returns the per-card bidder points, which Hods sums across samples.
    if (N == 1) {
      for (i = 1; i <= 8; i++)
        Result[i + 4] = ScGlavH[i];
    }
    
    return Result;
  }

		
		/**
		 * Sums the card points of a hand.
		 *
		 * @param CItem cards of the hand, stored at indices 1..8
		 * @return the summed points
		 */
		public static final int OzHandEvr(String[] CItem){
			// Weights run from 18 for Дк down through the В and б cards to 2 for plain К and 0 for
			// plain 9; codes not listed, such as "##", add nothing. Example: Дк, Тб and 9ч give 18
			// + 10 + 0 = 28. HodsEvr only compares these sums, as differences from the lowest one.
			int Result = 0;
			for (int i = 1; i<=8; i++){
				if (CItem[i].equals("Дк")) Result += 18;
				if (CItem[i].equals("Дп")) Result += 17;
				if (CItem[i].equals("Дч")) Result += 16;
				if (CItem[i].equals("Дб")) Result += 15;
				if (CItem[i].equals("Вк")) Result += 14;
				if (CItem[i].equals("Вп")) Result += 13;
				if (CItem[i].equals("Вч")) Result += 12;
				if (CItem[i].equals("Вб")) Result += 11;
				if (CItem[i].equals("Тб")) Result += 10;
				if (CItem[i].equals("1б")) Result += 9;
				if (CItem[i].equals("Кб")) Result += 8;
				if (CItem[i].equals("9б")) Result += 7;
				if (CItem[i].equals("8б")) Result += 6;
				if (CItem[i].equals("7б")) Result += 5;
				if (CItem[i].equals("Тч")) Result += 4;
				if (CItem[i].equals("Тп")) Result += 4;
				if (CItem[i].equals("Тк")) Result += 4;
				if (CItem[i].equals("1ч")) Result += 3;
				if (CItem[i].equals("1п")) Result += 3;
				if (CItem[i].equals("1к")) Result += 3;
				if (CItem[i].equals("Кч")) Result += 2;
				if (CItem[i].equals("Кп")) Result += 2;
				if (CItem[i].equals("Кк")) Result += 2;
				if (CItem[i].equals("9ч")) Result += 0;
				if (CItem[i].equals("9п")) Result += 0;
				if (CItem[i].equals("9к")) Result += 0;
			}
			return Result;
		}
		
		/**
		 * Determines which of the three played cards takes the trick.
		 *
		 * @return the position (1..3) of the winning card
		 */
		public static final byte WhoVzX(String a, String b, String c, byte p1, byte p2, byte p3){
			// Same rule as WhoVz, but with the three cards and ranks passed one by one so HodsEvr
			// can test imagined cards. A card counts only if its rank is at least 1, as GetE
			// gives.
			String[] A = new String[5];
			byte[] P = new byte[5];
			int j = 1;
			A[1] = a;
			A[2] = b;
			A[3] = c;
			P[1] = p1;
			P[2] = p2;
			P[3] = p3;
			int i;
			//определение высоких дублей
			for (i = 1; i<=3; i++){
				if (A[i].substring(0, 1).equals("В")) A[i] = "Вб";
				if (A[i].substring(0, 1).equals("Д")) A[i] = "Дб";
			}
			//выбираем старший бубновый дубль
			byte maxi = 0;
			for (i = 1; i<=3; i++) {
				final boolean equals = A[i].substring(1,2).equals("б");
				if ((P[i]>maxi)&(equals)) {
					maxi = P[i];
					j = i;
				}
			}
			// no trump played: the highest card of the first card's suit wins
			if (maxi==0) {
				for (i = 1; i<=3; i++) {
					final boolean equals = (A[i].substring(1,2).equals(A[1].substring(1,2)));
					if ((P[i]>maxi)&(equals)) {
						maxi = P[i];
						j = i;
					}
				}
				return (byte)j;
			}
			return (byte)j;
		}

		/**
		 * Returns the rank code of a card.
		 *
		 * @param SS the card
		 * @return the rank code, 0 if unknown
		 */
		public static final byte GetE(String SS) {
			// Plain cards are ranked by their first character, matching b1's e values (7 gives 1,
			// up to Т at 6). Exact codes then set 7 to 14 for the В and Д cards. Example: "Вк"
			// gives 10, "9б" gives 3 and "##" gives 0.
			byte Result = 0;
			if (SS.substring(0, 1).equals("7")) Result = 1;
			if (SS.substring(0, 1).equals("8")) Result = 2;
			if (SS.substring(0, 1).equals("9")) Result = 3;
			if (SS.substring(0, 1).equals("К")) Result = 4;
			if (SS.substring(0, 1).equals("1")) Result = 5;
			if (SS.substring(0, 1).equals("Т")) Result = 6;
			if (SS.equals("Вб")) Result = 7;
			if (SS.equals("Вч")) Result = 8;
			if (SS.equals("Вп")) Result = 9;
			if (SS.equals("Вк")) Result = 10;
			if (SS.equals("Дб")) Result = 11;
			if (SS.equals("Дч")) Result = 12;
			if (SS.equals("Дп")) Result = 13;
			if (SS.equals("Дк")) Result = 14;
			return Result;
		}
		
		/**
		 * Returns the point value of a card.
		 *
		 * @param SS the card
		 * @return the points of the card
		 */
		public static final byte GetK(String SS) {
			// Points by first character, matching b1's q values: В 2, Д 3, К 4, 1 10, Т 11; 7, 8,
			// 9 and "##" give 0.
			byte Result = 0;
			if (SS.substring(0, 1).equals("В")) Result = 2;
			if (SS.substring(0, 1).equals("Д")) Result = 3;
			if (SS.substring(0, 1).equals("К")) Result = 4;
			if (SS.substring(0, 1).equals("1")) Result = 10;
			if (SS.substring(0, 1).equals("Т")) Result = 11;
			return Result;
		}


	// Card-choice logic: checks the hand and the table and picks the index of the card to play.

    public static final byte HodsEvr(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK,
                                String[] LBito, byte LHod, String[] KH, byte[] DH, byte[] DQ,
                                byte Typ, byte WG) {
        // Used for contracts 2 and 3 during the first four tricks. Wh is the mover's seat,
        // KH/DH/DQ the trick so far, and WG a 1..3 role code from Hods. Leading, it plays a
        // trump-group card known to be highest; second, it averages over ten random guesses of the
        // next hand; third, it scores each legal card directly. The C list names all 26 cards from
        // slot 1.
        String[] C = {"#", "9ч", "Кч", "1ч", "Тч", "9к", "Кк", "1к", "Тк", "9п", "Кп", "1п", "Тп", "7б",
                "8б", "9б", "Кб", "1б", "Тб", "Вб", "Вч", "Вп", "Вк", "Дб", "Дч", "Дп", "Дк"
        };
        byte Result;
        String[] CaII;
        byte[] CaJJ;
        byte[] CaKK;
        int[] Vz0, Vz1, Vz2, Vm0, Vm1, Vm2;
        double[] Oz1, Oz2, MO;
        int J, K, L, M, N, O, S, W, Q, I;
        byte Ost;
        String[] C1, C2, C3, C4;
        J = 1;
        W = 1;
        Q = 1;
        CaII = new String[11];
        CaJJ = new byte[11];
        CaKK = new byte[11];
        Vz0 = new int[9];
        Vz1 = new int[9];
        Vz2 = new int[9];
        Vm0 = new int[9];
        Vm1 = new int[9];
        Vm2 = new int[9];
        Oz1 = new double[9];
        Oz2 = new double[9];
        MO = new double[9];
        C1 = new String[27];
        C2 = new String[27];
        C3 = new String[27];
        C4 = new String[27];
        Result = 1;

        CARDS.TestX = " ";
        CARDS.TestX = KH[1] + KH[2]
                + KH[3] + " " + Typ;

        // Leading: each rule plays a card only if every higher trump-group card is already in
        // LBito, and returns at once, so the first rule that holds wins. Дк needs no condition, Вк
        // is not in the chain, and the chain reaches down to 8б.
        if ((Typ == 3 | Typ == 2) & KH[1].equals("##")) {
            if (Is_Card(CaI, "Дк")) {
                Result = Find_Card("Дк", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дп") & In_Bito(LBito,
                    "Дк")) {
                Result = Find_Card("Дп", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дч") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп")) {
                Result = Find_Card("Дч", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Дб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")) {
                Result = Find_Card("Дб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вп") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")) {
                Result = Find_Card("Вп", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вч") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп")) {
                Result = Find_Card("Вч", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Вб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")) {
                Result = Find_Card("Вб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Тб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб")) {
                Result = Find_Card("Тб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "1б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")) {
                Result = Find_Card("1б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "Кб") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б")) {
                Result = Find_Card("Кб", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "9б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б") & In_Bito(LBito, "Кб")) {
                Result = Find_Card("9б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }
            if (Is_Card(CaI, "8б") & In_Bito(LBito,
                    "Дк") & In_Bito(LBito, "Дп") & In_Bito(LBito, "Дч")
                    & In_Bito(LBito, "Дб") & In_Bito(LBito, "Вк")
                    & In_Bito(LBito, "Вп") & In_Bito(LBito, "Вч")
                    & In_Bito(LBito, "Вб") & In_Bito(LBito, "Тб")
                    & In_Bito(LBito, "1б") & In_Bito(LBito, "Кб")
                    & In_Bito(LBito, "9б")) {
                Result = Find_Card("8б", CaI);
                CARDS.TestX = "G-1";
                return Result;
            }

            // No boss card: later matches overwrite Result without returning, so the last listed
            // card held wins. Example: holding Вч and Кп, Вч is set first, then Кп replaces it,
            // and Кп's slot is returned at the end.
            if (Is_Card(CaI, "Вк")) {
                Result = Find_Card("Вк", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вп")) {
                Result = Find_Card("Вп", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вч")) {
                Result = Find_Card("Вч", CaI);
                CARDS.TestX = "G-2";
            }
            if (Is_Card(CaI, "Вб")) {
                Result = Find_Card("Вб", CaI);
                CARDS.TestX = "G-2";
            }

            if (Is_Card(CaI, "Тк")) {
                Result = Find_Card("Тк", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Тп")) {
                Result = Find_Card("Тп", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Тч")) {
                Result = Find_Card("Тч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9к")) {
                Result = Find_Card("9к", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9п")) {
                Result = Find_Card("9п", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "9ч")) {
                Result = Find_Card("9ч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кк")) {
                Result = Find_Card("Кк", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кп")) {
                Result = Find_Card("Кп", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "Кч")) {
                Result = Find_Card("Кч", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1к")) {
                Result = Find_Card("1к", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1п")) {
                Result = Find_Card("1п", CaI);
                CARDS.TestX = "G-3";
            }
            if (Is_Card(CaI, "1ч")) {
                Result = Find_Card("1ч", CaI);
                CARDS.TestX = "G-3";
            }
        }

        // Second to play: ten rounds of sampling, each guessing the next player's hand from unseen
        // cards and adding a score per own card into MO.
        if (!KH[1].equals("##") & (Typ == 2 | Typ == 3)
                & KH[2].equals("##")) {
            for (I = 1; I <= 8; I++) {
                MO[I] = 0.0;
            }
            for (O = 1; O <= 10; O++) {

                // The unseen pool is the deck minus LBito, the mover's own cards and the led card.
                // C2 then packs what is left from slot 1, and Ost counts it.
                for (I = 1; I <= 26; I++) {
                    C1[I] = C[I];
                }
                for (I = 1; I <= 26; I++) {
                    for (J = 1; J <= 26; J++) {
                        if (C1[I].equals(LBito[J])) {
                            C1[I] = "##";
                        }
                    }
                }
                for (I = 1; I <= 26; I++) {
                    for (J = 1; J <= 8; J++) {
                        if (C1[I].equals(CaI[J])) {
                            C1[I] = "##";
                        }
                    }
                }
                for (I = 1; I <= 26; I++) {
                    if (C1[I].equals(KH[1])) {
                        C1[I] = "##";
                    }
                }

                for (I = 1; I <= 26; I++) {
                    C2[I] = "##";
                    C3[I] = "##";
                }

                J = 1;
                for (I = 1; I <= 26; I++) {
                    if (!C1[I].equals("##")) {
                        C2[J] = C1[I];
                        J++;
                    }
                }
                Ost = (byte) (J - 1);

                // Randomly deal the unseen cards to the next player
                J = Wh + 1;
                // The seat after Wh wraps from 4 to 1 and gets as many random cards as
                // CARDS.Kol_Cards says it holds. Draws fall in 1..Ost and skip slots already
                // taken, so the pool must hold at least that many cards for the loop to end.
                if (J == 4) {
                    J = 1;
                }
                K = 1;
                while (K <= CARDS.Kol_Cards[J]) {
                    L = (int) (Math.random() * Ost + 1.0);
                    if (!C2[L].equals("##")) {
                        C3[K] = C2[L];
                        C2[L] = "##";
                        K++;
                    }
                }


                for (I = 1; I <= 8; I++) {
                    Vz0[I] = 0;
                }
                // M will hold the smallest remaining-hand weight among the mover's legal cards. A
                // card is legal if it follows the led suit after mapping, or any card is legal
                // when the hand is void.
                M = 100;
                for (I = 1; I <= 8; I++) {
                    if (!CaI[I].equals("##")) {
                        if (!Is_MastX(CaI, KH[1]) | Eq_MastX(CaI[I],
                                KH[1])) {
                            for (J = 1; J <= 8; J++) {
                                CaII[J] = CaI[J];
                            }

                            N = 100;
                            CaII[I] = "##";
                            for (J = 1; J <= 8; J++) {
                                Vm0[J] = 0;
                            }

                            // For each legal reply of the guessed hand: Vm0 is the winning
                            // position of the three cards, Vm1 the trick points, and Vm2 the
                            // weight of the guessed hand after the reply. N is the smallest such
                            // weight.
                            for (J = 1; J <= 8; J++) {
                                if (!C3[J].equals("##")) {
                                    if (!Is_MastX(C3, KH[1]) | Eq_MastX(
                                            C3[J], KH[1])) {
                                        for (int w = 1; w <= 8; w++) {
                                            C4[w] = C3[w];
                                        }
                                        C4[J] = "##";
                                        Vm0[J] = WhoVzX(KH[1],
                                                CaI[I], C3[J], DH[1], CaJ[I], GetE(C3[J]));
                                        Vm1[J] = DQ[1] + CaK[I]
                                                + GetK(C3[J]);
                                        Vm2[J] = OzHandEvr(C4);
                                        if (Vm2[J] < N) {
                                            N = Vm2[J];
                                        }
                                    }
                                }
                            }


                            // The assumed reply is the one with the best score. K is +1 when
                            // position 3, the replying card, wins or when the winning position
                            // pairs with WG as listed, and -1 otherwise. The score is 1.1·K·points
                            // plus how far the remaining weight is above N.
                            for (J = 1; J <= 8; J++) {
                                if (Vm0[J] != 0) {
                                    K = -1;
                                    if ((Vm0[J] == 1 & WG == 2)
                                            | (WG == 1 & Vm0[J] == 2)) {
                                        K = 1;
                                    }
                                    if (Vm0[J] == 3 | (Vm0[J] == 1 & WG == 2)
                                            | (WG == 1 & Vm0[J] == 2)) {
                                        K = 1;
                                    }
                                    Oz1[J] = 1.1 * K * Vm1[J] + (Vm2[J] - N);
                                }
                            }

                            double Maxs = -100;
                            for (J = 1; J <= 8; J++) {
                                if ((Vm0[J] != 0) & (Oz1[J] > Maxs)) {
                                    Maxs = Oz1[J];
                                    Q = J;
                                }
                            }


                            // Each own card is then scored against that assumed reply with the
                            // same formula; here K is +1 whenever position 2, the mover's card,
                            // wins.
                            Vz0[I] = WhoVzX(KH[1], CaI[I],
                                    C3[Q], DH[1], CaJ[I], GetE(C3[Q]));
                            Vz1[I] = DQ[1] + CaK[I] +
                                    GetK(C3[Q]);
                            Vz2[I] = OzHandEvr(CaII);
                            if (Vz2[I] < M) {
                                M = Vz2[I];
                            }
                        }
                    }
                }


                for (I = 1; I <= 8; I++) {
                    if (Vz0[I] != 0) {
                        K = -1;
                        if ((Vz0[I] == 1 & WG == 3) | Vz0[I] == 2) {
                            K = 1;
                        }
                        if ((WG == 1 & Vz0[I] == 3) | Vz0[I] == 2) {
                            K = 1;
                        }
                        // Example: trick points 23, K = +1 and a remaining weight 5 above the
                        // minimum give 1.1·23 + 5 = 30.3, added to MO for that card in this round.
                        Oz1[I] = 1.1 * K * Vz1[I] + (Vz2[I] - M);
                        MO[I] += Oz1[I];
                    }
                }
            }

            {
                // After all rounds, the slot with the largest total MO among cards legal in the
                // last round is returned, tagged "M-X".
                double Maxs = -1000000;
                for (I = 1; I <= 8; I++) {
                    if ((Vz0[I] != 0) & (MO[I] > Maxs)) {
                        Maxs = MO[I];
                        W = I;
                    }
                }
            }
            Result = (byte) W;
            CARDS.TestX = "M-X";
            return Result;
        }

        // Third to play: no guessing is needed, since all three cards are known once this one is
        // added. Each legal card is scored once with the same formula, M being the smallest
        // remaining weight.
        if ((Typ == 2 | Typ == 3)
                & !KH[1].equals("##")
                & !KH[2].equals("##")) {
            N = OzHandEvr(CaI);
            M = 100;
            for (S = 1; S <= 8; S++) {
                Vz0[S] = 0;
            }
            for (S = 1; S <= 8; S++) {
                if (!CaI[S].equals("##")) {
                    if (!Is_MastX(CaI, KH[1]) | Eq_MastX(CaI[S],
                            KH[1])) {
                        for (J = 1; J <= 8; J++) {
                            CaII[J] = CaI[J];
                        }
                        for (J = 1; J <= 8; J++) {
                            CaJJ[J] = CaJ[J];
                        }
                        for (J = 1; J <= 8; J++) {
                            CaKK[J] = CaK[J];
                        }
                        CaII[S] = "##";

                        // The card is placed third, so Vz0 is 3 when it wins, and Vz1 adds the two
                        // table cards' points to its own.
                        Vz0[S] = WhoVzX(KH[1], KH[2],
                                CaI[S], DH[1], DH[2], CaJ[S]);
                        Vz1[S] = DQ[1] + DQ[2] + CaK[S];
                        Vz2[S] = OzHandEvr(CaII);
                        if (Vz2[S] < M) {
                            M = Vz2[S];
                        }
                    }
                }
            }
            for (S = 1; S <= 8; S++) {
                if (Vz0[S] != 0) {
                    K = -1;
                    if (Vz0[S] == 1 & WG == 2) {
                        K = 1;
                    }
                    if (WG == 1 & Vz0[S] == 2) {
                        K = 1;
                    }
                    if (Vz0[S] == 3 | (Vz0[S] == 1 & WG == 2)
                            | (WG == 1 & Vz0[S] == 2)) {
                        K = 1;
                    }
                    Oz1[S] = 1.1 * K * Vz1[S] + (Vz2[S] - M);
                    Oz2[S] = 1.1 * K * Vz1[S] + (Vz2[S] - N);
                }
            }
            CARDS.TestX = "E-1";
            // The highest score wins, starting from -100, and the chosen slot is returned at once.
            double Maxs = -100;
            for (S = 1; S <= 8; S++) {
                if ((Vz0[S] != 0) & (Oz1[S] > Maxs)) {
                    Maxs = Oz1[S];
                    J = S;
                }
            }
            Result = (byte) J;
            return Result;
        }
        return Result;
    }



    // Builds, for each plain suit, the pattern of 9, К, 1, Т held and picks a card to discard by a fixed priority.
    public static final byte NoKozForOtd(String[] HandI) {
        // Returns 0 when no plain suit matches any listed pattern, so callers fall back to another
        // rule. Otherwise the loops run in the order written, each over ч, п, к, and the first
        // match is returned. Example: with ч as "##1Т" and п as "###Т", step 1 already returns Тп,
        // although step 4 would match ч.
        String[] Mast2 = {"#", "ч", "п", "к"};
        byte KartaO = 0; // No
        String[][] Otdx = new String[5][5];
        String[] OtdxS = new String[5];

        for (int n = 1; n <= 3; n++) {
            Otdx[n][1] = "#";
            Otdx[n][2] = "#";
            Otdx[n][3] = "#";
            Otdx[n][4] = "#";
            if (Is_Card(HandI, "9" + Mast2[n])) Otdx[n][1] = "9";
            if (Is_Card(HandI, "К" + Mast2[n])) Otdx[n][2] = "К";
            if (Is_Card(HandI, "1" + Mast2[n])) Otdx[n][3] = "1";
            if (Is_Card(HandI, "Т" + Mast2[n])) Otdx[n][4] = "Т";
        }
        for (int n = 1; n <= 3; n++) OtdxS[n] = Otdx[n][1] + Otdx[n][2] + Otdx[n][3] + Otdx[n][4];

        // 1
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("###Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 2
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("##1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 3
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К#Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 4
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("##1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 5
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 6
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9##Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 7
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 8
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К##")) {
                KartaO = Find_Card("К" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 9
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9#1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // A
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К#Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // B
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9#1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // C
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // D
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // E
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К##")) {
                KartaO = Find_Card("К" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // F
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9###")) {
                KartaO = Find_Card("9" + Mast2[n], HandI);
                return (KartaO);
            }
        }

        return (KartaO);
    }

    // Chooses the index of the card to play; CARDS.TestX records which rule fired.
    public static final byte HodsRas(byte MeKtoX, String[] HandMe, byte[] HandMect, byte[] HandMehk, String[] bito, byte SuitMast, String[] KozaHand, byte[] KozaHandct, byte[] KozaHandhk) {

        // Rule-based choice for contracts 0 and 1. KozaHand holds the table cards of this trick
        // and HandMect the ranks of the hand; the trump group is every б card plus every В and Д
        // card. Leading, second and third to play each have their own rule list, and each rule
        // returns as soon as it finds a slot.
        byte KartaHodX = 1; // =0 /1-8

        CARDS.TestX = "No";

        // Leading: first, a plain 9 is led, trying к, then ч, then п, if any of that suit's Т, К
        // or 1 is neither in bito nor in this hand.
        if (KozaHand[1].equals("##")) {
            // G
            if (((!In_Bito(bito, "Тк") & !Is_Card(HandMe, "Тк")) | ((!In_Bito(bito, "Кк") & !Is_Card(HandMe, "Кк")) | (!In_Bito(bito, "1к") & !Is_Card(HandMe, "1к"))))
                    & (Is_Card(HandMe, "9к"))) {
                KartaHodX = Find_Card("9к", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // H
            if (((!In_Bito(bito, "Тч") & !Is_Card(HandMe, "Тч")) | ((!In_Bito(bito, "Кч") & !Is_Card(HandMe, "Кч")) | (!In_Bito(bito, "1ч") & !Is_Card(HandMe, "1ч"))))
                    & (Is_Card(HandMe, "9ч"))) {
                KartaHodX = Find_Card("9ч", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // I
            if (((!In_Bito(bito, "Тп") & !Is_Card(HandMe, "Тп")) | ((!In_Bito(bito, "Кп") & !Is_Card(HandMe, "Кп")) | (!In_Bito(bito, "1п") & !Is_Card(HandMe, "1п"))))
                    & (Is_Card(HandMe, "9п"))) {
                KartaHodX = Find_Card("9п", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // J
            if (((Is_Card(HandMe, "Кк") & (!In_Bito(bito, "1к") & (!In_Bito(bito, "Тк") & !Is_Card(HandMe, "1к")))))
                    & !Is_Card(HandMe, "Тк")) {
                // Next, a plain К is led when neither the same suit's 1 nor its Т is in this hand
                // or has appeared in bito.
                KartaHodX = Find_Card("Кк", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
            // K
            if (((Is_Card(HandMe, "Кч") & (!In_Bito(bito, "1ч") & (!In_Bito(bito, "Тч") & !Is_Card(HandMe, "1ч")))))
                    & !Is_Card(HandMe, "Тч")) {
                KartaHodX = Find_Card("Кч", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
            // L
            if (((Is_Card(HandMe, "Кп") & (!In_Bito(bito, "1п") & (!In_Bito(bito, "Тп") & !Is_Card(HandMe, "1п")))))
                    & !Is_Card(HandMe, "Тп")) {
                KartaHodX = Find_Card("Кп", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
//	M
            int KlCard = 0;
            // KlCard counts plain cards (not б, В or Д) already in bito or in this hand. The deck
            // has 12 plain cards, so 10 or more means at most two remain elsewhere, and slot 1 is
            // led.
            for (int i = 1; i <= 26; i++) if (!bito[i].substring(1, 2).equals("б") & !bito[i].substring(0, 1).equals("В") & !bito[i].substring(0, 1).equals("Д") & !bito[i].equals("##")) KlCard++;
            for (int i = 1; i <= 8; i++) if (!HandMe[i].substring(1, 2).equals("б") & !HandMe[i].substring(0, 1).equals("В") & !HandMe[i].substring(0, 1).equals("Д") & !HandMe[i].equals("##")) KlCard++;
            if (KlCard >= 10) {
                KartaHodX = 1;
                CARDS.TestX = "G-1-3";
                return (KartaHodX);
            }
            // Otherwise the first trump-group card in the hand is led; "##" slots never match, and
            // with none, slot 1 is led.
            for (int j = 1; j <= 8; j++) {
                    if (HandMe[j].substring(1, 2).equals("б") | HandMe[j].substring(0, 1).equals("В") | HandMe[j].substring(0, 1).equals("Д")) {
                        KartaHodX = (byte) j;
                        CARDS.TestX = "G-1-4";
                        return (KartaHodX);
                    }
            }

            KartaHodX = 1;
            CARDS.TestX = "G-1-X";
            return (KartaHodX);
        }
        // Second to play: YesMast tells whether the hand can follow the led card's suit under the
        // В/Д-to-б mapping.
        if ((!KozaHand[1].equals("##")) & (KozaHand[2].equals("##"))) { //M

            boolean YesMast = false;
            for (int n = 8; n >= 1; n--) if (!HandMe[n].equals("##")) if (Eq_MastX(HandMe[n], KozaHand[1])) YesMast = true;
            // When following, it first looks from slot 8 down for a suit card ranked below the led
            // card. If every suit card is higher, the first suit card from slot 1 is played.
            if (YesMast) {
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-1";
                        return (KartaHodX);
                    }
            }
            if (YesMast) {
                for (int n = 1; n <= 8; n++)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-2";
                        return (KartaHodX);
                    }
            }
            // When void, it discards through NoKozForOtd, or else plays the first trump-group
            // card. If neither applies, the 0 stored from NoKozForOtd is returned, and the final
            // check in Hods replaces it.
            if (!YesMast) {
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "M-1-3";
                    return (KartaHodX);
                }
            }
            if (!YesMast) {
                for (int n = 1; n <= 8; n++)
                    if ((HandMe[n].substring(1, 2).equals("б") | HandMe[n].substring(0, 1).equals("В") | HandMe[n].substring(0, 1).equals("Д"))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-4";
                        return (KartaHodX);
                    }
            }

        }
        // Third to play: rules 1 to 9 cover holding the led suit and try to stay under the
        // relevant table rank. Example: the table shows Дч (rank 12) then Вб (7), and the hand
        // holds 9б. Дч maps to suit б, so YesMast holds, and rule 1 plays 9б, rank 3, which is
        // below 12.
        if (!KozaHand[1].equals("##") & !KozaHand[2].equals("##")) { //E
            boolean YesMast = false;
            // Rules 1–4 apply when both table cards are in the trump group, staying under the
            // higher one. Rules 5–6 apply when only the first is trump, staying under it. Rule 7,
            // with only the second trump, plays any suit card. Rules 8–9, with neither trump, stay
            // under the led card, or else play any suit card from slot 8 down.
            for (int n = 1; n <= 8; n++) if (!HandMe[n].equals("##")) if (Eq_MastX(HandMe[n], KozaHand[1])) YesMast = true;
            //1

            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-1";
                        return (KartaHodX);
                    }
            //2
            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-2";
                        return (KartaHodX);
                    }
            //3
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[2])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-3";
                        return (KartaHodX);
                    }
            //4
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-4";
                        return (KartaHodX);
                    }
            //5
            if (YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В")
                    & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-5";
                        return (KartaHodX);
                    }
            //6
            if (YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В")
                    & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-6";
                        return (KartaHodX);
                    }
            //7
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-2-1";
                        return (KartaHodX);
                    }
            //8
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-3-1";
                        return (KartaHodX);
                    }
            //9 !
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-3-2";
                        return (KartaHodX);
                    }
            //A

            int Rn = 0;
            // Void: Rn is the rank to stay under. It is the higher table rank when both table
            // cards are trump-group cards, the single trump rank when only one is, and 0 when
            // neither is; 0 makes the under-rank test below always fail.
            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[1];
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[2];
            if ((!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д"))) Rn = KozaHandct[1];
            if ((!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[2];
            if (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д") & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д")) Rn = 0;

            // With a trump on the table, the hand plays a trump-group card ranked below Rn, from
            // slot 8 down. Failing that it tries a discard from NoKozForOtd, and then any
            // non-empty slot from the top.
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")))
                for (int n = 8; n >= 1; n--)
                    if (((HandMe[n].substring(1, 2).equals("б") | HandMe[n].substring(0, 1).equals("В")) | HandMe[n].substring(0, 1).equals("Д")) & (HandMect[n] < Rn)) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-1";
                        return (KartaHodX);
                    }
            //B !
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) {
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "E-4-2";
                    return (KartaHodX);
                }
            }
            //C
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) {
                for (int n = 8; n >= 1; n--) {
                    if (!HandMe[n].equals("##")) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-3";
                        return (KartaHodX);
                    }
                }
            }
            // With no trump on the table, the void hand skips the under-rank step and goes
            // straight to the discard list, then to the last non-empty slot.
            if (!YesMast & (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д"))) {
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "E-4-4";
                    return (KartaHodX);
                }
            }
            if (!YesMast & (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д"))) {
                for (int n = 8; n >= 1; n--) {
                    if (!HandMe[n].equals("##")) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-5";
                        return (KartaHodX);
                    }
                }
            }
        }

        // Reached only when no rule returned: the value is 1, or 0 if a NoKozForOtd call found
        // nothing.
        return (KartaHodX);
    }


  
  
  public static final byte Hods(byte Kto, byte N, byte Krug, String [] CardsI, byte [] CardsJ, byte []  CardsK, String [] StolI, byte [] StolJ, byte []  StolK, String [] BitoI , byte VzMe, byte Vz1, byte Vz2, byte ScMe, byte Sc1, byte Sc2,     byte Game)
  {
    // Entry point for a computer move. Kto is the seat, N the trick position to fill, Krug the
    // trick number, Game the contract (TorgOch), Stol the trick so far and Bito the played cards.
    // Contracts 0 and 1 use HodsRas; contracts 2 and 3 use HodsEvr for tricks 1 to 4 and a sampled
    // full search with OptimHod from trick 5. The chosen slot is finally checked against the
    // follow-suit rule.
    int j, l, i, Mins;
    // The same 26-card list, in the same order as in HodsEvr, used to build the unseen pool.
    String [] C = new String[27]; C[0]="##";C[1]="9ч";C[2]="Кч";C[3]="1ч";C[4]="Тч";C[5]="9к";C[6]="Кк";C[7]="1к";C[8]="Тк";C[9]="9п";C[10]="Кп";C[11]="1п";C[12]="Тп";C[13]="7б";C[14]="8б";C[15]="9б";C[16]="Кб";C[17]="1б";C[18]="Тб";C[19]="Вб";C[20]="Вч";C[21]="Вп";C[22]="Вк";C[23]="Дб";C[24]="Дч";C[25]="Дп";C[26]="Дк";
    byte Gl = 1;
    boolean EstMast, B1;
    String [] Cards1I = new String[11];
    String [] Cards2I = new String[11];
    String [] Cards3I = new String[11];
    byte [] Cards1J = new byte[11];
    byte [] Cards2J = new byte[11];
    byte [] Cards3J = new byte[11];
    byte [] Cards1K = new byte[11];
    byte [] Cards2K = new byte[11];
    byte [] Cards3K = new byte[11];
    String [] C1 = new String[27];
    String [] C2 = new String[27];
    String [] C3 = new String[27];
    String [] C4 = new String[27];
    String [] C5 = new String[27];
    int[] MO = new int[9]; 
    boolean Ok[] = new boolean[9];
    byte[]ScGlavH = new byte[9];
    boolean Correct;
    byte K2, K3, Ost1, Ost2, Zi;
    byte Result = 1;



    
    
    if (Game == 0)
    {
      Result = HodsRas(Kto, CardsI , CardsJ , CardsK , BitoI, N, StolI , StolJ,  StolK);
    }
    
    
    if (Game == 1)
    {
      Result = HodsRas(Kto, CardsI , CardsJ , CardsK , BitoI, N, StolI , StolJ,  StolK);

      // The bidder leads the first trick of contract 1. If Torg still rates the hand 1, it has
      // just rewritten SaveNumMizer1, so the stored lead slot matches this hand.
      if ((Krug == 1) & StolI[1].equals("##") & Who_Gl == Kto ) {
        if (Torg(CardsI, false) == 1) Result = SaveNumMizer1; // Когда ходит на соло в первом круге, то мизер сходил до него
      }
      // When the seat before Kto is the bidder and only the led card is down, Kto may override
      // HodsRas. This happens only if Kto holds the led suit but no suit card ranked below the led
      // card; it then plays its highest-index card of that suit. i is reused below as a loop
      // index.
      i = Kto - 1; if (i == 0) {i = 3;}
//ход для одного или двух из коалиции второго игрока
      if ((Who_Gl == i) & !StolI[1].equals("##") & StolI[2].equals("##"))
      {
        EstMast = false;
        B1 = false;
        for (i=1; i<=8; i++)
        {
          if (!CardsI[i].equals("##"))
          {
            if (Eq_MastX (CardsI[i], StolI[1]))
            {
              EstMast = true;
            }
          }
        }
        if (EstMast)
        {
          for (i=8; i>=1; i--)
          {
            if (!CardsI[i].equals("##") & Eq_MastX (CardsI[i], StolI[1]) & CardsJ[i] < StolJ[1])
            {
              B1 = true;
            }
          }
        }
        if (!B1 & EstMast)
        {
          for (i=8; i>=1; i--)
          {
            if (!CardsI[i].equals("##") & Eq_MastX (CardsI[i], StolI[1]))
            {
              Result = (byte)i;
              break;
            }
          }
        }
      }
    }
  

    
    // Tricks 1 to 4 of contracts 2 and 3: WG is looked up from N, the bidder seat and Kto. Only
    // seats 1 and 2 have entries, so seat 3 keeps 1.
    if (Krug <= 4 & Game >= 2)
    {
      byte WG = 1;

      if (N == 1 & Who_Gl==1 & Kto==1) {WG = 1;}
      if (N == 2 & Who_Gl==1 & Kto==1) {WG = 2;}
      if (N == 3 & Who_Gl==1 & Kto==1) {WG = 3;}

      if (N == 1 & Who_Gl==1 & Kto==2) {WG = 3;}
      if (N == 2 & Who_Gl==1 & Kto==2) {WG = 1;}
      if (N == 3 & Who_Gl==1 & Kto==2) {WG = 2;}

      if (N == 1 & Who_Gl==2 & Kto==1) {WG = 2;}
      if (N == 2 & Who_Gl==2 & Kto==1) {WG = 3;}
      if (N == 3 & Who_Gl==2 & Kto==1) {WG = 1;}

      if (N == 1 & Who_Gl==2 & Kto==2) {WG = 1;}
      if (N == 2 & Who_Gl==2 & Kto==2) {WG = 2;}
      if (N == 3 & Who_Gl==2 & Kto==2) {WG = 3;}

      if (N == 1 & Who_Gl==3 & Kto==1) {WG = 3;}
      if (N == 2 & Who_Gl==3 & Kto==1) {WG = 1;}
      if (N == 3 & Who_Gl==3 & Kto==1) {WG = 2;}

      if (N == 1 & Who_Gl==3 & Kto==2) {WG = 2;}
      if (N == 2 & Who_Gl==3 & Kto==2) {WG = 3;}
      if (N == 3 & Who_Gl==3 & Kto==2) {WG = 1;}

      Result = HodsEvr(Kto, CardsI , CardsJ , CardsK  , BitoI, N, StolI , StolJ,  StolK, Game, WG);
      qqq=true;
    }

    
    
    
    // From trick 5 of contracts 2 and 3, each hand holds at most four cards (eight dealt, one
    // played per trick). The full search is therefore run on sampled deals, and its per-card
    // results are summed in MO.
    if (Krug >= 5 & Game >= 2)
    {
      for (i=1; i<=26; i++)
      {
        C2[i] = "##";
      }
      for (i=1; i<=8; i++)
      {
        MO[i] = 0;
      }
      for (i=1; i<=8; i++)
      {
        Ok[i] = false;
      }
      for (i=1; i<=26; i++)
      {
        C1[i] = C[i];
      }
      // Unseen pool: the 26 cards minus CARDS.Bito, this hand and the cards on the table.
      for (i=1; i<=26; i++)
      {
        for (j=1; j<=26; j++)
        {
          if (C1[i].equals(CARDS.Bito[j]))
          {
            C1[i] = "##";
          }
        }
      }

      for (i=1; i<=26; i++)
      {
        for (j=1; j<=8; j++)
        {
          if (C1[i].equals(CardsI[j]))
          {
            C1[i] = "##";
          }
        }
      }
      for (i=1; i<=26; i++)
      {
        for (j=1; j<=3; j++)
        {
          if (C1[i].equals(StolI[j]))
          {
            C1[i] = "##";
          }
        }
      }

      // For the bidder in contracts 1 and 2, the two codes in SaveSnos1/2 are also removed from
      // the pool.
      if (Kto == Who_Gl & (TorgOch == 1 | TorgOch == 2))
      {
        for (i=1; i<=26; i++)
        {
          if (C1[i].equals(SaveSnos1))
          {
            C1[i] = "##";
          }
        }
        for (i=1; i<=26; i++)
        {
          if (C1[i].equals(SaveSnos2))
          {
            C1[i] = "##";
          }
        }
      }


      j=1;
      for (i=1; i<=26; i++)
      {
        if (!C1[i].equals("##"))
        {
          C2[j] = C1[i];
          j++;
        }
      }
      // Ost1 is the pool size. C1 is then replaced by the packed pool so every sample starts from
      // the same list.
      Ost1 = (byte)(j-1);
      for (i=1; i<=26; i++)
      {
        C1[i] = C2[i];
      }

      // K2 and K3 are the next two seats after Kto, wrapping from 4 to 1.
      K2=(byte)(Kto+1); if (K2==4) {K2=1;}
      K3=(byte)(K2+1); if (K3==4) {K3=1;}

      // Sample count: 2 when leading trick 5, 5 when following in trick 5, and 25 from trick 6 on.
      Zi=1;

      if (Krug == 5 & StolI[1].equals("##") )  {Zi=2;}
      if (Krug == 5 & !StolI[1].equals("##") ) {Zi=5;}
      if (Krug >= 6)                           {Zi=25;}


      for ( int o=1; o<=Zi; o++)
      {
        for (i=1; i<=26; i++)
        {
          C2[i] = C1[i];
        }

        for (i=1; i<=26; i++)
        {
          C3[i] = "##";
        }

        for (i=1; i<=26; i++)
        {
          C4[i] = "##";
        }

        for (i=1; i<=26; i++)
        {
          C5[i] = "##";
        }

        // Each sample deals CARDS.Kol_Cards[K2] random pool cards to K2, redrawing until a free
        // slot is hit. What is left is packed into C4, and K3's cards are dealt from it the same
        // way.
        for ( int k3=1; k3 <= CARDS.Kol_Cards[K2]; )
        {
          l = (int)(Math.random()*Ost1+1);
          if(!C2[l].equals("##"))
          {
            C3[k3] = C2[l];
            C2[l] = "##";
            k3 = k3 + 1;
          }
        }

        for (i=1; i<=26; i++)
        {
          for (j=1; j<=8; j++)
          {
            if (C2[i].equals(C3[j]))
            {
              C2[i] = "##";
            }
          }
        }

        j=1;
        for (i=1; i<=26; i++)
        {
          if (!C2[i].equals("##"))
          {
            C4[j] = C2[i];
            j++;
          }
        }
        Ost2 = (byte)(j-1);

        for ( int k3=1; k3 <= CARDS.Kol_Cards[K3]; )
        {
          l = (int)(Math.random()*Ost2+1);
          if (!C4[l].equals("##"))
          {
            C5[k3] = C4[l];
            C4[l] = "##";
            k3 = k3 + 1;
          }
        }

        // A sample is rejected when it gives K2 or K3 a card of a suit NoMast says that seat
        // lacks. For a plain suit only non-В/Д cards of that letter count; for б every б, В or Д
        // card counts.
        Correct = true;

        if (Inn("ч",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("ч") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("к",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("к") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("п",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("п") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("б",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (C3[i].substring(1,2).equals("б") |  C3[i].substring(0,1).equals("В") | C3[i].substring(0,1).equals("Д"))
            {
              Correct = false;
            }
          }
        }

        //third
        if (Inn("ч",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("ч") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("к",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("к") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("п",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("п") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("б",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (C5[i].substring(1,2).equals("б") |  C5[i].substring(0,1).equals("В") | C5[i].substring(0,1).equals("Д"))
            {
              Correct = false;
            }
          }
        }


        // An accepted sample builds full 10-slot hands for the search, with ranks and points from
        // GetE and GetK: the mover's hand first, then K2's, then K3's.
        if (Correct == true)
        {
          for (i=1; i<=10; i++)
          {
            Cards1I[i] = "##";
            Cards2I[i] = "##";
            Cards3I[i] = "##";
          }
          for (i=1; i<=8; i++)
          {
            Cards1I[i] = CardsI[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2I[i] = C3[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards3I[i] = C5[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards1J[i] = CardsJ[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2J[i] = GetE(C3[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards3J[i] = GetE(C5[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards1K[i] = CardsK[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2K[i] = GetK(C3[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards3K[i] = GetK(C5[i]);
          }
          i = Kto + 1;
          if (i==4) {i=1;}
          j = i + 1;
          if (j==4) {j=1;}
          // Gl is the bidder's offset from Kto: 1 for Kto, 2 for the next seat, 3 for the one
          // after, matching the hand order passed to OptimHod.
          if (Kto == Who_Gl) {Gl = 1;}
          if (i == Who_Gl) {Gl = 2;}
          if (j == Who_Gl) {Gl = 3;}
          if (Kto == 1)
          {
            String S = "";
            if (Inn("ч",NoMast[2])) {S = S + "ч";}
            if (Inn("б",NoMast[2])) {S = S + "б";}
            if (Inn("к",NoMast[2])) {S = S + "к";}
            if (Inn("п",NoMast[2])) {S = S + "п";}
            S = S + " ";
            if (Inn("ч",NoMast[3])) {S = S + "ч";}
            if (Inn("б",NoMast[3])) {S = S + "б";}
            if (Inn("к",NoMast[3])) {S = S + "к";}
            if (Inn("п",NoMast[3])) {S = S + "п";}
          }
          // N = 1 makes OptimHod return the bidder's points per first card in Res[5..12]. Slots
          // left at 125 were not legal and are skipped.
          byte[] Res = OptimHod(Cards1I, Cards2I, Cards3I, Cards1J, Cards2J, Cards3J, Cards1K, Cards2K, Cards3K, StolI, StolJ,  StolK,  N, Game, Gl, (byte)1,  Krug);
          byte r1 = Res[0];
          byte r2 = Res[1];
          byte r3 = Res[2];
          byte r4 = Res[3];
          byte r5 = Res[4];
          ScGlavH[1] = Res[5];
          ScGlavH[2] = Res[6];
          ScGlavH[3] = Res[7];
          ScGlavH[4] = Res[8];
          ScGlavH[5] = Res[9];
          ScGlavH[6] = Res[10];
          ScGlavH[7] = Res[11];
          ScGlavH[8] = Res[12];
          for (i=1; i<=8;i++)
          {
            if (ScGlavH[i] != 125)
            {
              MO[i] = MO[i] + ScGlavH[i];
              Ok[i]=true;
            }
          }
        }
        else
        {
          // A rejected sample does not count, because o is stepped back before the loop increments
          // it.
          o--;
        }

      }
      // The bidder takes the card with the largest summed bidder points and a defender the
      // smallest. Ok limits the choice to cards legal in some sample, and j stays 1 if none was.
      j=1;
      double Maxs = -1000;
      if (Kto == Who_Gl)
      {
        for (i=1; i<=8; i++)
        {
          if ((MO[i] > Maxs) & Ok[i])
          {
            Maxs = MO[i];
            j=i;
          }
        }
      }

      Mins = 1000000;
      if (Kto != Who_Gl)
      {
        for (i=1; i<=8; i++)
        {
          if ((MO[i] < Mins) & Ok[i])
          {
            Mins = MO[i];
            j=i;
          }
        }
      }

      Result = (byte)j;
    }
    // Final check: a lead slot outside 1..Kol_Cards[Kto] falls back to slot 1.
    if (N == 1 & (Result == 0|Result >= CARDS.Kol_Cards[Kto] + 1)) {Result = 1;}
    // When following, a slot out of range, or a card off the led suit while the hand still holds
    // that suit, is replaced. The replacement is the first slot from 1 that follows suit, or the
    // first non-empty slot if the hand is void. Example: with five cards left, Result 7 is
    // replaced this way.
    if (N >= 2)
    {
      B1 = false;
      if (Result == 0 | Result >= CARDS.Kol_Cards[Kto] + 1)
      {
        B1 = true;
      }
      if (!B1 )
      {
        if (!Eq_MastX (CardsI[Result], StolI[1]) )
        {
          if ( Is_MastX (CardsI, StolI[1]) )
          {
            B1 = true;
          }
        }
      }
      if (B1)
      {
        for (i=1; i<=8; i++)
        {
          if (!CardsI[i].equals("##")  )
          {
            if (Eq_MastX(CardsI[i], StolI[1]) | !Is_MastX(CardsI, StolI[1]))
            {
              Result = (byte)i;
              break;
            }
          }
        }
      }
    }
    
    return Result;
  }



	static public final void AnalizHods() {
		// Called after each card lands to record suits a player failed to follow. CARDS.Hod is the
		// seat that led, and the cards are copied with В/Д mapped to б, so a led Вч means suit б.
		// Trick positions 2 and 3 map to seats by counting on from the leader (leader 2: positions
		// 2 and 3 are seats 3 and 1). An unplayed "##" slot is skipped by the "#" test, and since
		// Include writes a fixed slot, recording the same suit twice changes nothing.
		String[] KH = new String[5];
		for (int I = 1; I <= 3; I++) {//Копируем ходы в массив
			KH[I] = CARDS.Karta_Hod[I];
		}
		for (int I = 1; I <= 3; I++) {//проверяем, валет ли
			if (KH[I].substring(0, 1).equals("В")) {
				KH[I] = "Вб";//Вальт
			}
		}
		for (int I = 1; I <= 3; I++) {//проверяем, дама ли
			if (KH[I].substring(0, 1).equals("Д")) {
				KH[I] = "Дб";//Дама
			}
		}
/*
        'ЭТО БЛОК ВНЕСЕНИЯ (ИЛИ НЕИЗМЕНЕНИЯ) ИНФОРМАЦИИ В МАССИВ ИЗВЕСТНЫХ_ВРАГОВ                                       ////
        'Если второй ходит после первого несоответствующую карту(зашел не под масть)
        'то в массиве неизвест_врагов второму добавляем масть первого (если еще там нет).
*/
		if ((CARDS.Hod == 1) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[2] = Include(NoMast[2], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 1) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[3] = Include(NoMast[3], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 2) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[3] = Include(NoMast[3], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 2) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[1] = Include(NoMast[1], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 3) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[1] = Include(NoMast[1], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 3) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[2] = Include(NoMast[2], KH[1].substring(1, 2));
		}
	}

	static public final byte MakeTorg(byte Player, byte Sh, byte shagSledVtorka, Activity act, String imyaResursaS) {
		// Обрабатывает заявку игрока в торге и возвращает следующий шаг.
		byte shagSled;
		// Sh of 1 to 3 is a bid: it becomes TorgOch, the player becomes Who_Gl, and the label and
		// sound are set. The next step is 4 for bid 2 and 5 for bids 1 and 3, so any bid ends the
		// bidding at once. Sh 0 is a pass.
		if (Sh >= 1) {
			TorgOch = Sh;
			if (Sh == 1) {
				SayP[Player] = CARDS.GetStr("L_SmZole_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 2) {
				SayP[Player] = CARDS.GetStr("L_IPlayUsu_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 3) {
				SayP[Player] = CARDS.GetStr("L_BigZole_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 2) {
				CARDS.GSound = "S_DiPlay";
			} else {
				CARDS.GSound = "S_PlMore";
			}
			shagSled = 4;
			if (Sh == 1) {
				shagSled = 5;
			}
			if (Sh == 3) {
				shagSled = 5;
			}
			TorgOch = Sh;
			Who_Gl = Player;
		} else {
			SayP[Player] = CARDS.GetStr("L_Pass_", CARDS.W_L, act, imyaResursaS) + "!";
			SayC[Player] = "g";
			CARDS.GSound = "S_DiPass";
			// A pass moves to the seat after shagSledVtorka, the current phase, which equals the
			// seat number in phases 1 to 3, wrapping 4 to 1. If that seat has already passed,
			// everyone has, and 5 is returned with TorgOch unchanged. Example: seats 1 and 2
			// passed and seat 3 passes from phase 3; the next seat is 1, TorgDo[1] is 0, so the
			// result is 5.
			shagSled = (byte) (shagSledVtorka + 1);
			if (shagSled == 4) {
				shagSled = 1;
			}
			TorgDo[Player] = 0;
			if (TorgDo[shagSled] == 0) {
				shagSled = 5;
			}//закончен торг так
		}
		return shagSled;
	}



    /**
     * Draws one frame of the deal and advances its state. CARDS.XX picks the phase: 0 deal, -1
     * wait, 1 to 3 bidding seats, 4 and 5 spare cards, 6 discards, 10 ready, 11 to 13 a seat's
     * turn, 15 clearing a trick, 16 scoring. CARDS.YY is the step within the phase. Animating
     * phases set CARDS.Move and return early each frame until the flying card arrives, and
     * CARDS.Invalidate asks for another frame without a tap. Callers must use the returned bitmap.
     */
    public static final Bitmap DrawGame093(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
        byte i;
        byte i0, i1;
        String Msl, Sett13;
        int ChetS1;
        Bitmap BMG;
        Canvas canvas = new Canvas(BMIn);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setDither(true);
        p.setFilterBitmap(true);
        // Each frame starts from the background, and each phase below redraws everything it shows.
        canvas.drawBitmap(CARDS.BMBG, 0, 0, null);
        CARDS.TCards1 Temp = new CARDS.TCards1();
        Temp.CaI = new String[10 + 1];//Карты i
        Temp.CaJ = new byte[10 + 1];//Карты j
        Temp.CaK = new byte[10 + 1];//Карты k
        Sett13 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        Msl = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        // NadoWait pauses the calling thread before drawing: 1 second for 1, 300 ms for 2. The
        // bidding phases set 2 so each bid stays on screen briefly.
        if (CARDS.NadoWait == 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            CARDS.NadoWait = 0;
        }
        // New deal. YY 1 starts a series (scores cleared, Pula 1). YY 2 is a following deal: Pula
        // goes up and, offline outside demo mode, so does the player's deal count.
        if (CARDS.XX == 0) {
            if (CARDS.YY == 1) {
                for (i = 1; i <= 3; i++) {
                    Des[i] = 0;
                }
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
                if (!GAMES.AcGameOn) {
                    if (!GAMES.Demo) {
                        CARDS.Kon[CARDS.NPlayer] = CARDS.Kon[CARDS.NPlayer] + 1;
                    }
                    CARDS.Players[CARDS.NPlayer][3] = new StringBuilder().append(CARDS.Kon[CARDS.NPlayer]).toString();
                }
            }
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[3] = GAMES.AcUser.Nick;
            }
            // b1 fills CARDS.d/e/q, and the hands are cleared to ten empty slots. Slots 1..8,
            // 9..16 and 17..24 go to seats 1, 2 and 3, leaving d[25] and d[26] as the spare cards.
            b1();
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = 99;
                CARDS.cards_k[1][i] = 99;
            }
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = 99;
                CARDS.cards_k[2][i] = 99;
            }
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = 99;
                CARDS.cards_k[3][i] = 99;
            }
            for (i = 1; i <= 26; i++) {
                CARDS.Bito[i] = "##";
            }
            i1 = 8;
            for (i = 1; i <= i1; i++) {
                CARDS.cards_i[1][i] = CARDS.d[i];
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 9; i <= 16; i++) {
                CARDS.cards_i[2][i - i1] = CARDS.d[i];
                CARDS.cards_j[2][i - i1] = CARDS.e[i];
                CARDS.cards_k[2][i - i1] = CARDS.q[i];
            }
            for (i = 17; i <= 24; i++) {
                CARDS.cards_i[3][i - 16] = CARDS.d[i];
                CARDS.cards_j[3][i - 16] = CARDS.e[i];
                CARDS.cards_k[3][i - 16] = CARDS.q[i];
            }
            for (i = 1; i <= 3; i++) {
                CARDS.Kol_Cards[i] = i1;
            }
            CARDS.YY = 1;
            for (i = 1; i <= 4; i++) {
                Geld[i] = 0;
            }
            for (i = 1; i <= 3; i++) {
                Takes[i] = 0;
            }
            for (i = 1; i <= 3; i++) {
                TorgDo[i] = 1;
            }
            for (i = 1; i <= 3; i++) {
                for (i0 = 1; i0 <= 4; i0++) {
                    NoMast[i][i0] = "#";
                }
            }
            for (i0 = 1; i0 <= 3; i0++) {
                SayP[i0] = CARDS.Names[i0];
                SayC[i0] = "y";
            }
            // Suit б is trump for the trick rules, and the trick counters and trick arrays start
            // empty.
            CARDS.Koz = "б";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            TorgOch = 0;
            for (i = 1; i <= 4; i++) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }
            for (i = 1; i <= 3; i++) {
                for (i0 = 1; i0 <= 26; i0++) {
                    NoCards[i][i0] = "##";
                }
            }
            CaPri1 = "##";
            CaPri2 = "##";
            CaPrj1 = 99;
            CaPrj2 = 99;
            CaPrk1 = 99;
            CaPrk2 = 99;
            if (!GAMES.AcGameOn) {
                // The first seat rotates with the deal count: with Kon 4 and Pula 1, (4+1) % 3 + 1
                // = 3.
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 3 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 3 + 1);
            }
            CARDS.Hod = CARDS.FHod;
            MainPl = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            Cd1 = 0;
            Cd2 = 0;
            SaveSnos1Q = 0;
            SaveSnos2Q = 0;
            SaveSnos1 = "##";
            SaveSnos2 = "##";
            // Computer seats bid now from their new hands; the first-hand flag is true for the
            // seat that opens the bidding.
            Mogu1 = Torg(CARDS.cards_i[1], CARDS.Hod == 1);
            Mogu2 = Torg(CARDS.cards_i[2], CARDS.Hod == 2);
            BMG = TablizaN1(CARDS.Popup(BMIn), activityDiD, Pack);
            BMIn = BMG;
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            // Each hand is sorted by CARDS.Porydok and drawn, seat 3 face up; Kol_Cards takes the
            // count Porydok reports.
            for (i0 = 1; i0 <= 3; i0++) {
                Temp = CARDS.Porydok(CARDS.cards_i[i0], CARDS.cards_j[i0], CARDS.cards_k[i0], (byte) 0, i1, CARDS.Koz);
                for (i = 1; i <= 10; i++) {
                    CARDS.cards_i[i0][i] = Temp.CaI[i];
                    CARDS.cards_j[i0][i] = Temp.CaJ[i];
                    CARDS.cards_k[i0][i] = Temp.CaK[i];
                    CARDS.Kol_Cards[i0] = Temp.KolC;
                }
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            // Spare-card layout: ipri/jpri place the cards side by side at the centre and
            // xpri/ypri at the left of seat 3's row. The bid buttons are 200 design pixels wide
            // and stacked in 32-pixel rows around the middle; with Hi 480 and KK 1 the rows span
            // 176–208, 208–240, 240–272 and 272–304.
            xpri[1] = P(2);
            xpri[2] = P(2) + CARDS.WCard + P(2);
            ypri[1] = CARDS.Kb[3];
            ypri[2] = ypri[1];
            ipri[1] = Wi / 2 - CARDS.WCard - P(5);
            ipri[2] = Wi / 2 + P(5);
            jpri[1] = Hi / 2 - CARDS.HCard / 2;
            jpri[2] = jpri[1];
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            aBtnZ[1] = Wi / 2 - P(100);
            aBtnZ[2] = aBtnZ[1];
            aBtnZ[3] = aBtnZ[1];
            aBtnZ[4] = aBtnZ[1];
            cBtnZ[1] = Wi / 2 + P(100);
            cBtnZ[2] = cBtnZ[1];
            cBtnZ[3] = cBtnZ[1];
            cBtnZ[4] = cBtnZ[1];
            bBtnZ[1] = Hi / 2 - P(64);
            bBtnZ[2] = Hi / 2 - P(64 - 32);
            bBtnZ[3] = Hi / 2 - P(64 - 64);
            bBtnZ[4] = Hi / 2 + P(32);
            dBtnZ[1] = Hi / 2 - P(64 - 32);
            dBtnZ[2] = Hi / 2 - P(64 - 64);
            dBtnZ[3] = Hi / 2 + P(32);
            dBtnZ[4] = Hi / 2 + P(64);
            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            // Phase -1 waits for the Ok tap, and the hands are snapshotted for the score screen.
            CARDS.XX = -1;
            for (i0 = 1; i0 <= 3; i0++) {
                for (i = 1; i <= CARDS.Kol_Cards[i0]; i++) {
                    cards_S[i0][i] = CARDS.cards_i[i0][i];
                }
            }
            return BMIn;
        }
        // Waiting screen, redrawn each frame until Touch sets XX to the first seat.
        if ((CARDS.XX == -1) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // Seat 1 bids through MakeTorg, and the returned step becomes XX. Passing on to seat 2
        // requests the next frame at once; ending the bidding sets YY 0 so phases 4 and 5 wait for
        // Ok.
        if (CARDS.XX == 1) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 1, (byte) Mogu1, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            if (CARDS.XX == 2) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 2) {
                CARDS.Invalidate = true;
            }
            if (((CARDS.XX == 4) | (CARDS.XX == 5))) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Seat 2 bids the same way; step 3 hands the turn to the player.
        if (CARDS.XX == 2) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 2, (byte) Mogu2, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            if (CARDS.XX == 3) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 3) {
                CARDS.Invalidate = true;
            }
            if ((CARDS.XX == 4) | (CARDS.XX == 5)) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Player's turn to bid: four buttons, the third enabled only with OSmZole. Touch stores
        // the choice in Mogu3 and sets YY 2.
        if ((CARDS.XX == 3) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[1], bBtnZ[1], cBtnZ[1], dBtnZ[1], CARDS.GetStr("L_BigZole_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[2], bBtnZ[2], cBtnZ[2], dBtnZ[2], CARDS.GetStr("L_ToPlayUsu_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[3], bBtnZ[3], cBtnZ[3], dBtnZ[3], CARDS.GetStr("L_SmZole_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, OSmZole);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[4], bBtnZ[4], cBtnZ[4], dBtnZ[4], CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack), "", "", "red", 0, true);
            return BMIn;
        }
        // Applies the player's bid. YY returns to 1, or to 0 when the bidding has ended; step 1
        // passes the turn back to seat 1.
        if ((CARDS.XX == 3) & (CARDS.YY == 2)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.XX = MakeTorg((byte) 3, (byte) Mogu3, CARDS.XX, activityDiD, Pack);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            if (CARDS.XX == 1) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 4) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            if (CARDS.XX == 5) {
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            if (CARDS.XX == 1) {
                CARDS.Invalidate = true;
            }
            CARDS.YY = 1;
            if ((CARDS.XX == 4) | (CARDS.XX == 5)) {
                CARDS.YY = 0;
            }
            CARDS.NadoWait = 2;
            return BMIn;
        }
        // Bidding over: waits for Ok before the spare cards move.
        if ((CARDS.XX == 4 | CARDS.XX == 5) & (CARDS.YY == 0)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, ipri[1], jpri[1]);
            BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // Contract 2 (phase 4): spare card d[24 + YY] flies face down from its spot to the centre
        // of the bidder's hand row.
        if ((CARDS.XX == 4) & ((CARDS.YY == 1) | (CARDS.YY == 2)) & (!CARDS.Move)) {
            CARDS.ChooseI = CARDS.d[CARDS.YY - 1 + 25];
            CARDS.ChooseJ = CARDS.e[CARDS.YY - 1 + 25];
            CARDS.ChooseK = CARDS.q[CARDS.YY - 1 + 25];
            CARDS.CardFly = "00";
            CARDS.x_FlyCard = ipri[CARDS.YY];
            CARDS.y_FlyCard = jpri[CARDS.YY];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.Ka[Who_Gl] + (CARDS.Kc[Who_Gl] - CARDS.Ka[Who_Gl]) / 2 - CARDS.WCard / 2;
            CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
            CARDS.Move = true;
        }
        // Phase 5, reached for bids 1 and 3 or when everyone passed: the spare cards fly instead
        // to the aside spots xpri/ypri.
        if (((CARDS.XX == 5) & ((CARDS.YY == 1) | (CARDS.YY == 2))) & (!CARDS.Move)) {
            CARDS.ChooseI = CARDS.d[CARDS.YY - 1 + 25];
            CARDS.ChooseJ = CARDS.e[CARDS.YY - 1 + 25];
            CARDS.ChooseK = CARDS.q[CARDS.YY - 1 + 25];
            CARDS.CardFly = "00";
            CARDS.x_FlyCard = ipri[CARDS.YY];
            CARDS.y_FlyCard = jpri[CARDS.YY];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = xpri[CARDS.YY];
            CARDS.y_FlyTo = ypri[CARDS.YY];
            CARDS.Move = true;
        }
        // The player, as bidder, picks two discards by tapping; Ok is enabled only when both are
        // chosen.
        if ((CARDS.XX == 6) & (CARDS.YY == -1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
                }
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
                }
            }
            ;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, Cd1 != 0 & Cd2 != 0);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            return BMIn;
        }
        // Computer bidder: IntSnos picks the two slots, and their codes are stored in Ce1/Ce2
        // before any card moves.
        if (((CARDS.XX == 6) & (CARDS.YY == 0)) & (!CARDS.Move)) {
            byte[] C = IntSnos(CARDS.cards_i[Who_Gl], TorgOch);
            Cd1 = C[1];
            Cd2 = C[2];
            Ce1 = CARDS.cards_i[Who_Gl][Cd1];
            Ce2 = CARDS.cards_i[Who_Gl][Cd2];
            CARDS.YY = 1;
        }
        // Each discard is found again by its code, since the hand is re-sorted after the first one
        // leaves. The card is removed, the hand re-sorted, and the card flies face down from the
        // row's start to its aside spot.
        if (((CARDS.XX == 6) & ((CARDS.YY == 1) | (CARDS.YY == 2))) & (!CARDS.Move)) {
            i = 1;
            if (CARDS.YY == 1) i = Find_Card(Ce1, CARDS.cards_i[Who_Gl]);
            if (CARDS.YY == 2) i = Find_Card(Ce2, CARDS.cards_i[Who_Gl]);
            CARDS.ChooseI = CARDS.cards_i[Who_Gl][i];
            CARDS.ChooseJ = CARDS.cards_j[Who_Gl][i];
            CARDS.ChooseK = CARDS.cards_k[Who_Gl][i];
            CARDS.CardFly = "00";
            CARDS.cards_i[Who_Gl][i] = "##";
            CARDS.cards_j[Who_Gl][i] = 99;
            CARDS.cards_k[Who_Gl][i] = 99;
            Temp = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte) 0, (byte) 8, CARDS.Koz);
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[Who_Gl][i] = Temp.CaI[i];
                CARDS.cards_j[Who_Gl][i] = Temp.CaJ[i];
                CARDS.cards_k[Who_Gl][i] = Temp.CaK[i];
                CARDS.Kol_Cards[Who_Gl] = Temp.KolC;
            }
            CARDS.x_FlyCard = CARDS.Ka[Who_Gl];
            CARDS.y_FlyCard = CARDS.Kb[Who_Gl];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = xpri[CARDS.YY];
            CARDS.y_FlyTo = ypri[CARDS.YY];
            CARDS.Move = true;
        }
        // Ready to play: labels are reset, hands are snapshotted again, and the aside cards become
        // SaveSnos1/2 for Hods. Ok starts phase 10 + FHod.
        if (CARDS.XX == 10) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.FHod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                SayP[i0] = CARDS.Names[i0];
                SayC[i0] = "y";
            }
            for (i0 = 1; i0 <= 3; i0++) {
                for (i = 1; i <= CARDS.Kol_Cards[i0]; i++) {
                    cards_S[i0][i] = CARDS.cards_i[i0][i];
                }
            }
            SaveSnos1 = CaPri1;
            SaveSnos2 = CaPri2;
            return BMIn;
        }
        // Player's turn: redraws the table with the trick so far, plus the error picture when a
        // refused tap set CARDS.GLog. Touch sets YY 2 on a legal card.
        if ((CARDS.XX == 13) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, i0 == CARDS.Hod, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                if (!CARDS.Karta_Hod[i0].equals("##")) {
                    // Trick position i0 maps to seat Hod + i0 - 1, wrapped into 1..3: with Hod 2,
                    // position 3 is seat 1.
                    i = (byte) (CARDS.Hod + i0 - 1);
                    if (i == 4) i = 1;
                    if (i == 5) i = 2;
                    if (i == 6) i = 3;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                }
            }
            if (CARDS.GLog != 0) {
                BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);
            }
            return BMIn;
        }
        // First frame of a computer seat's turn: it draws the table and a clock for that seat,
        // then sets YY 2 and asks for the next frame, where the move is computed.
        if (((CARDS.XX == 11) | (CARDS.XX == 12)) & (!CARDS.Move) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, i0 == CARDS.Hod, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            for (i0 = 1; i0 <= 3; i0++) {
                if (!CARDS.Karta_Hod[i0].equals("##")) {
                    i = (byte) (CARDS.Hod + i0 - 1);
                    if (i == 4) i = 1;
                    if (i == 5) i = 2;
                    if (i == 6) i = 3;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                }
            }
            if (CARDS.GLog != 0) {
                BMIn = CARDS.DrawErMan(BMIn, CARDS.W_L, CARDS.Ka[3], CARDS.Kb[3], CARDS.Kc[3], activityDiD, Pack);
            }
            canvas.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX - 10], CARDS.bClock[CARDS.XX - 10], CARDS.cClock[CARDS.XX - 10], CARDS.dClock[CARDS.XX - 10]), p);
            CARDS.YY = 2;
            CARDS.Invalidate = true;
            return BMIn;
        }
        // Plays the chosen card, from Hods for seats 1 and 2 or from the tapped slot for the
        // player. The card is written into the trick arrays, the first card fixes CARDS.Mast_Hod,
        // and it starts to fly from its place in the row to the seat's trick spot.
        if (((((CARDS.XX == 11) | (CARDS.XX == 12)) & (!CARDS.Move) & (CARDS.YY == 2))) | ((CARDS.XX == 13) & ((CARDS.YY == 2)) & (!CARDS.Move))) {
            i = 1;
            if (CARDS.XX == 11) {
                ChetS1 = Hods((byte) (CARDS.XX - 10), CARDS.Number_Hod, CARDS.Num_h, CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Bito, Takes[1], Takes[2], Takes[3], (byte) Geld[1], (byte) Geld[2], (byte) Geld[3], TorgOch);
                i = (byte) ChetS1;
                Test1 = CARDS.TestX;
            }
            if (CARDS.XX == 12) {
                ChetS1 = Hods((byte) (CARDS.XX - 10), CARDS.Number_Hod, CARDS.Num_h, CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Bito, Takes[2], Takes[3], Takes[1], (byte) Geld[2], (byte) Geld[3], (byte) Geld[1], TorgOch);
                i = (byte) ChetS1;
                Test2 = CARDS.TestX;
            }
            if (CARDS.XX == 13) i = CARDS.Num_Click;
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[(int) (CARDS.XX - 10)][i];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[(int) (CARDS.XX - 10)][i];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[(int) (CARDS.XX - 10)][i];
            if (CARDS.Number_Hod == 1) CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            // The start x is taken before the card leaves the hand, so it matches where the card
            // was drawn.
            int[] pi = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX - 10], CARDS.Kc[CARDS.XX - 10], CARDS.Kb[CARDS.XX - 10], CARDS.Kol_Cards[CARDS.XX - 10]);
            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = pi[i];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX - 10];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX - 10];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX - 10];
            CARDS.cards_i[(int) (CARDS.XX - 10)][i] = "##";
            CARDS.cards_j[(int) (CARDS.XX - 10)][i] = 99;
            CARDS.cards_k[(int) (CARDS.XX - 10)][i] = 99;
            // The hand is re-sorted with the slot emptied; Porydok is given 8 slots here.
            Temp = CARDS.Porydok(CARDS.cards_i[(int) (CARDS.XX - 10)], CARDS.cards_j[(int) (CARDS.XX - 10)], CARDS.cards_k[(int) (CARDS.XX - 10)], (byte) 0, (byte) 8, CARDS.Koz);
            for (i = 1; i <= 8; i++) {
                CARDS.cards_i[(int) (CARDS.XX - 10)][i] = Temp.CaI[i];
                CARDS.cards_j[(int) (CARDS.XX - 10)][i] = Temp.CaJ[i];
                CARDS.cards_k[(int) (CARDS.XX - 10)][i] = Temp.CaK[i];
                CARDS.Kol_Cards[(int) (CARDS.XX - 10)] = Temp.KolC;
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            CARDS.Move = true;
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.Hod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
        }
        // Clearing a finished trick: with YY 0, the next card left on the table is picked, and YY
        // records its position.
        if (((CARDS.XX == 15) & (CARDS.YY == 0)) & (!CARDS.Move)) {
            // the first card still on the table flies to the player who took the trick
            for (i = 1; i <= 3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CARDS.CardFly = CARDS.Karta_Hod[i];
                    i1 = (byte) (CARDS.HodWas + CARDS.YY - 1);
                    if (i1 == 4) i1 = 1;
                    if (i1 == 5) i1 = 2;
                    if (i1 == 6) i1 = 3;
                    CARDS.x_FlyCard = CARDS.ihod[(int) i1];
                    CARDS.y_FlyCard = CARDS.jhod[(int) i1];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // The card flies off-screen towards the trick winner: above the top for seats
                    // 1 and 2, below the bottom for seat 3.
                    if (CARDS.Hod == 1) {
                        CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 2) {
                        CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 3) {
                        CARDS.x_FlyTo = CARDS.ihod[3];
                        CARDS.y_FlyTo = Hi;
                    }
                    if (CARDS.Hod == 4) {
                        CARDS.x_FlyTo = CARDS.ihod[4];
                        CARDS.y_FlyTo = Hi + 1;
                    }
                    CARDS.Karta_Hod[i] = "##";
                    CARDS.Dost_Hod[i] = 99;
                    CARDS.Dost_HodQ[i] = 99;
                    break;
                }
            }
            CARDS.Move = true;
        }
        // Animation frame for any moving card. It redraws hands, labels, the trick without the
        // card in flight and the spare cards, then moves the flying card.
        if ((((CARDS.XX == 4) | (CARDS.XX == 5)) | (CARDS.XX == 6) | (CARDS.XX == 11) | (CARDS.XX == 12) | (CARDS.XX == 13) | (CARDS.XX == 15)) & CARDS.Move) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], i0 == 3, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, SayP[i0], SayC[i0], i0);
                }
            }
            ;
            if ((CARDS.XX >= 11) & (CARDS.XX <= 13)) {
                for (i0 = 1; i0 <= 3; i0++) {
                    if ((!CARDS.Karta_Hod[i0].equals("##")) & (i0 != CARDS.Number_Hod)) {
                        i = (byte) (CARDS.Hod + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
                {
                    BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
                    BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
                }
                ;
            }
            ;
            if (CARDS.XX == 15) {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
                {
                    BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
                    BMIn = CARDS.Card_B(BMIn, xpri[2], ypri[2]);
                }
                ;
            }
            ;
            if (((CARDS.XX == 4) | (CARDS.XX == 5)) & (CARDS.YY == 1)) {
                BMIn = CARDS.Card_B(BMIn, ipri[2], jpri[2]);
            }
            if (((CARDS.XX == 5) | (CARDS.XX == 6)) & (CARDS.YY == 2)) {
                BMIn = CARDS.Card_B(BMIn, xpri[1], ypri[1]);
            }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, CARDS.Hod == i0, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
            }
            // move the flying card step by step along its longer axis
            for (i = 1; i <= ((CARDS.O_Speed - 1) * 10 + 1); i++) {
                // Each frame moves the card up to (O_Speed - 1)·10 + 1 pixels along the longer
                // axis and computes the other axis from the straight line out of the start point.
                // With O_Speed 3 the card travels 21 pixels per frame, and it stops exactly on the
                // target.
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = CARDS.x_FlyCard + 1;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = CARDS.x_FlyCard - 1;
                    CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) / (CARDS.x_FlyTo - CARDS.x_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = CARDS.y_FlyCard + 1;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = CARDS.y_FlyCard - 1;
                    CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) / (CARDS.y_FlyTo - CARDS.y_FlyFrom);
                }
                if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                    break;
                }
            }
            {
                if (CARDS.CardFly.equals("00")) {
                    BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    BMIn = CARDS.Card_W(BMIn, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }
            }
            ;
            // Until the card lands, the frame sleeps 3 ms and asks for another frame; on landing,
            // the phase-specific step below runs once.
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
            } else {
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                }
                CARDS.Invalidate = true;
                return BMIn;
            }
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
                // A played card landed: the turn passes to the next seat (13 wraps to 11), voids
                // are recorded, and Number_Hod moves on; at 4 the trick is complete.
                if ((CARDS.XX >= 11) & (CARDS.XX <= 13)) {
                    CARDS.GSound = "S_HodsDo";
                    CARDS.XX++;
                    if (CARDS.XX == 14) CARDS.XX = 11;
                    CARDS.YY = 1;
                    AnalizHods();
                    CARDS.Number_Hod++;
                    if (CARDS.Number_Hod == 4) {
                        {
                            {
                                CARDS.XX = 15;
                                CARDS.YY = 0;
                                CARDS.HodWas = CARDS.Hod;
                                // Trick complete: HodWas keeps the leader for drawing, and
                                // Who_Take gives the winner, who becomes CARDS.Hod and gains one
                                // trick and the three point values. The trick goes into Bito slots
                                // (Num_h - 1)·3 + 1 to +3, which is 7 to 9 in trick 3.
                                CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) (3));
                                Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
                                Geld[CARDS.Hod] = Geld[CARDS.Hod] + (CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2] + CARDS.Dost_HodQ[3]);
                                for (i = 1; i <= 3; i++) {
                                    BMIn = TabPlayers(BMIn, i, CARDS.Hod == i, Des[i], Geld[i], CARDS.M1, Takes[i]);
                                }
                                for (i = 1; i <= 3; i++) {
                                    CARDS.Bito[(CARDS.Num_h - 1) * 3 + i] = CARDS.Karta_Hod[i];
                                }
                                CARDS.Num_h++;
                            }
                            ;
                        }
                        ;
                        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                        return BMIn;
                    }
                }
                // A contract 2 spare card landed: it joins the bidder's hand at slot Kol_Cards + 1
                // and the hand is re-sorted. After both cards, phase 6 starts with YY 0 for a
                // computer bidder or -1 for the player.
                if (CARDS.XX == 4) {
                    i1 = (byte) (CARDS.Kol_Cards[Who_Gl] + 1);
                    CARDS.cards_i[Who_Gl][i1] = CARDS.ChooseI;
                    CARDS.cards_j[Who_Gl][i1] = CARDS.ChooseJ;
                    CARDS.cards_k[Who_Gl][i1] = CARDS.ChooseK;
                    CARDS.Kol_Cards[Who_Gl] = (byte) (CARDS.Kol_Cards[Who_Gl] + 1);
                    Temp = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte) 0, (byte) 8, CARDS.Koz);
                    for (i = 1; i <= 10; i++) {
                        CARDS.cards_i[Who_Gl][i] = Temp.CaI[i];
                        CARDS.cards_j[Who_Gl][i] = Temp.CaJ[i];
                        CARDS.cards_k[Who_Gl][i] = Temp.CaK[i];
                        CARDS.Kol_Cards[Who_Gl] = Temp.KolC;
                    }
                    BMIn = DrawCards(BMIn, CARDS.cards_i[Who_Gl], Who_Gl == 3, CARDS.TestOpenX, Who_Gl, CARDS.Kol_Cards[Who_Gl]);
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 6;
                        CARDS.YY = 0;
                        if (Who_Gl == 3) CARDS.YY = -1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;

                }
                // A discard landed: its code, rank and points go into CaPri1/2 by YY. After both,
                // phase 10 starts.
                if (CARDS.XX == 6) {
                    if (CARDS.YY == 1) {
                        CaPri1 = CARDS.ChooseI;
                        CaPrj1 = CARDS.ChooseJ;
                        CaPrk1 = CARDS.ChooseK;
                    }
                    if (CARDS.YY == 2) {
                        CaPri2 = CARDS.ChooseI;
                        CaPrj2 = CARDS.ChooseJ;
                        CaPrk2 = CARDS.ChooseK;
                    }
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 10;
                        CARDS.YY = 1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
                // A laid-aside spare card landed and is stored the same way; after both, phase 10
                // starts.
                if (CARDS.XX == 5) {
                    if (CARDS.YY == 1) {
                        CaPri1 = CARDS.ChooseI;
                        CaPrj1 = CARDS.ChooseJ;
                        CaPrk1 = CARDS.ChooseK;
                    }
                    if (CARDS.YY == 2) {
                        CaPri2 = CARDS.ChooseI;
                        CaPrj2 = CARDS.ChooseJ;
                        CaPrk2 = CARDS.ChooseK;
                    }
                    CARDS.GSound = "S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY >= 3) {
                        CARDS.XX = 10;
                        CARDS.YY = 1;
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
                // A trick card was cleared. After position 3, the winner's turn starts with a new
                // trick; otherwise YY 0 picks the next card. After the eighth trick (Num_h 9),
                // with the table empty, scoring starts.
                if (CARDS.XX == 15) {
                    if (CARDS.YY == 3) {
                        CARDS.XX = (byte) (CARDS.Hod + 10);
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 1;
                    } else {
                        CARDS.YY = 0;
                    }
                    if ((CARDS.Number_Hod != 1) | (CARDS.XX != 13)) {
                        CARDS.Invalidate = true;
                    }
                    if ((CARDS.Num_h >= 9) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##")) & (CARDS.Karta_Hod[3].equals("##"))) {
                        CARDS.XX = 16;
                        CARDS.YY = 1;
                    }
                }
                try {
                    Thread.sleep(3);
                } catch (InterruptedException e) {
                }
                CARDS.Invalidate = true;
                return BMIn;
            }
        }
        // Scoring: reveals all cards and the spare cards, fills RR by contract and adds it to Des.
        // In every case the three RR entries sum to zero.
        if ((CARDS.XX == 16) & (CARDS.YY == 1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], true, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
            }
            ;
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_W(BMIn, CaPri1, xpri[1], ypri[1]);
            BMIn = CARDS.Card_W(BMIn, CaPri2, xpri[2], ypri[2]);
            int[] RR = new int[4];
            // In contract 2 the bidder also scores the points of its two discards.
            if (TorgOch == 2) Geld[Who_Gl] = Geld[Who_Gl] + CaPrk1 + CaPrk2;
            for (i0 = 1; i0 <= 3; i0++) {
                RR[i0] = 0;
            }
            // Contract 0: the seat with most tricks gets -4 and the others +2. A two-way tie for
            // most tricks is broken by card points, and a tie with equal points leaves all three
            // at 0.
            if (TorgOch == 0) {
                if ((Takes[1] > Takes[2]) & (Takes[1] > Takes[3])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[2] > Takes[1]) & (Takes[2] > Takes[3])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Takes[3] > Takes[1]) & (Takes[3] > Takes[2])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Takes[1] == Takes[2]) & (Takes[1] > Takes[3]) & (Geld[1] > Geld[2])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[1] == Takes[2]) & (Takes[1] > Takes[3]) & (Geld[1] < Geld[2])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }

                if ((Takes[1] == Takes[3]) & (Takes[1] > Takes[2]) & (Geld[1] > Geld[3])) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Takes[1] == Takes[3]) & (Takes[1] > Takes[2]) & (Geld[1] < Geld[3])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Takes[2] == Takes[3]) & (Takes[2] > Takes[1]) & (Geld[2] > Geld[3])) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Takes[2] == Takes[3]) & (Takes[2] > Takes[1]) & (Geld[2] < Geld[3])) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }
            }
            ;
            // Contract 1: a bidder with no card points gets +12 and each opponent -6; otherwise
            // the bidder gets -14 and each opponent +7.
            if (TorgOch == 1) {
                if ((Who_Gl == 1) & (Geld[1] == 0)) {
                    RR[1] = 12;
                    RR[2] = -6;
                    RR[3] = -6;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0)) {
                    RR[1] = -6;
                    RR[2] = 12;
                    RR[3] = -6;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0)) {
                    RR[1] = -6;
                    RR[2] = -6;
                    RR[3] = 12;
                }

                if ((Who_Gl == 1) & (Geld[1] != 0)) {
                    RR[1] = -14;
                    RR[2] = 7;
                    RR[3] = 7;
                }
                if ((Who_Gl == 2) & (Geld[2] != 0)) {
                    RR[1] = 7;
                    RR[2] = -14;
                    RR[3] = 7;
                }
                if ((Who_Gl == 3) & (Geld[3] != 0)) {
                    RR[1] = 7;
                    RR[2] = 7;
                    RR[3] = -14;
                }
            }
            ;
            // Contract 2 pays by the bidder's points: 61–90 gives +2, 91–119 +4, 120 +6, 31–60 -4,
            // 1–30 -6 and 0 -8, with each opponent getting minus half.
            if (TorgOch == 2) {
                if ((Who_Gl == 1) & (Geld[1] >= 61) & (Geld[1] <= 90)) {
                    RR[1] = 2;
                    RR[2] = -1;
                    RR[3] = -1;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 61) & (Geld[2] <= 90)) {
                    RR[1] = -1;
                    RR[2] = 2;
                    RR[3] = -1;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 61) & (Geld[3] <= 90)) {
                    RR[1] = -1;
                    RR[2] = -1;
                    RR[3] = 2;
                }
                if ((Who_Gl == 1) & (Geld[1] >= 91) & (Geld[1] <= 119)) {
                    RR[1] = 4;
                    RR[2] = -2;
                    RR[3] = -2;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 91) & (Geld[2] <= 119)) {
                    RR[1] = -2;
                    RR[2] = 4;
                    RR[3] = -2;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 91) & (Geld[3] <= 119)) {
                    RR[1] = -2;
                    RR[2] = -2;
                    RR[3] = 4;
                }
                if ((Who_Gl == 1) & (Geld[1] == 120) & (Geld[1] == 120)) {
                    RR[1] = 6;
                    RR[2] = -3;
                    RR[3] = -3;
                }
                if ((Who_Gl == 2) & (Geld[2] == 120) & (Geld[2] == 120)) {
                    RR[1] = -3;
                    RR[2] = 6;
                    RR[3] = -3;
                }
                if ((Who_Gl == 3) & (Geld[3] == 120) & (Geld[3] == 120)) {
                    RR[1] = -3;
                    RR[2] = -3;
                    RR[3] = 6;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 31) & (Geld[1] <= 60)) {
                    RR[1] = -4;
                    RR[2] = 2;
                    RR[3] = 2;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 31) & (Geld[2] <= 60)) {
                    RR[1] = 2;
                    RR[2] = -4;
                    RR[3] = 2;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 31) & (Geld[3] <= 60)) {
                    RR[1] = 2;
                    RR[2] = 2;
                    RR[3] = -4;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 1) & (Geld[1] <= 30)) {
                    RR[1] = -6;
                    RR[2] = 3;
                    RR[3] = 3;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 1) & (Geld[2] <= 30)) {
                    RR[1] = 3;
                    RR[2] = -6;
                    RR[3] = 3;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 1) & (Geld[3] <= 30)) {
                    RR[1] = 3;
                    RR[2] = 3;
                    RR[3] = -6;
                }

                if ((Who_Gl == 1) & (Geld[1] == 0) & (Geld[1] == 0)) {
                    RR[1] = -8;
                    RR[2] = 4;
                    RR[3] = 4;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0) & (Geld[2] == 0)) {
                    RR[1] = 4;
                    RR[2] = -8;
                    RR[3] = 4;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0) & (Geld[3] == 0)) {
                    RR[1] = 4;
                    RR[2] = 4;
                    RR[3] = -8;
                }
            }
            ;
            // Contract 3 pays by the same bands: 61–90 +10, 91–119 +12, 120 +14, 31–60 -12, 1–30
            // -14, 0 -16, opponents minus half. If neither opponent took a trick, +14 overrides.
            if (TorgOch == 3) {
                if ((Who_Gl == 1) & (Geld[1] >= 61) & (Geld[1] <= 90)) {
                    RR[1] = 10;
                    RR[2] = -5;
                    RR[3] = -5;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 61) & (Geld[2] <= 90)) {
                    RR[1] = -5;
                    RR[2] = 10;
                    RR[3] = -5;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 61) & (Geld[3] <= 90)) {
                    RR[1] = -5;
                    RR[2] = -5;
                    RR[3] = 10;
                }
                if ((Who_Gl == 1) & (Geld[1] >= 91) & (Geld[1] <= 119)) {
                    RR[1] = 12;
                    RR[2] = -6;
                    RR[3] = -6;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 91) & (Geld[2] <= 119)) {
                    RR[1] = -6;
                    RR[2] = 12;
                    RR[3] = -6;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 91) & (Geld[3] <= 119)) {
                    RR[1] = -6;
                    RR[2] = -6;
                    RR[3] = 12;
                }
                if ((Who_Gl == 1) & (Geld[1] == 120) & (Geld[1] == 120)) {
                    RR[1] = 14;
                    RR[2] = -7;
                    RR[3] = -7;
                }
                if ((Who_Gl == 2) & (Geld[2] == 120) & (Geld[2] == 120)) {
                    RR[1] = -7;
                    RR[2] = 14;
                    RR[3] = -7;
                }
                if ((Who_Gl == 3) & (Geld[3] == 120) & (Geld[3] == 120)) {
                    RR[1] = -7;
                    RR[2] = -7;
                    RR[3] = 14;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 31) & (Geld[1] <= 60)) {
                    RR[1] = -12;
                    RR[2] = 6;
                    RR[3] = 6;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 31) & (Geld[2] <= 60)) {
                    RR[1] = 6;
                    RR[2] = -12;
                    RR[3] = 6;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 31) & (Geld[3] <= 60)) {
                    RR[1] = 6;
                    RR[2] = 6;
                    RR[3] = -12;
                }

                if ((Who_Gl == 1) & (Geld[1] >= 1) & (Geld[1] <= 30)) {
                    RR[1] = -14;
                    RR[2] = 7;
                    RR[3] = 7;
                }
                if ((Who_Gl == 2) & (Geld[2] >= 1) & (Geld[2] <= 30)) {
                    RR[1] = 7;
                    RR[2] = -14;
                    RR[3] = 7;
                }
                if ((Who_Gl == 3) & (Geld[3] >= 1) & (Geld[3] <= 30)) {
                    RR[1] = 7;
                    RR[2] = 7;
                    RR[3] = -14;
                }

                if ((Who_Gl == 1) & (Geld[1] == 0) & (Geld[1] == 0)) {
                    RR[1] = -16;
                    RR[2] = 8;
                    RR[3] = 8;
                }
                if ((Who_Gl == 2) & (Geld[2] == 0) & (Geld[2] == 0)) {
                    RR[1] = 8;
                    RR[2] = -16;
                    RR[3] = 8;
                }
                if ((Who_Gl == 3) & (Geld[3] == 0) & (Geld[3] == 0)) {
                    RR[1] = 8;
                    RR[2] = 8;
                    RR[3] = -16;
                }

                if ((Who_Gl == 1) & (Takes[2] == 0) & (Takes[3] == 0)) {
                    RR[1] = 14;
                    RR[2] = -7;
                    RR[3] = -7;
                }
                if ((Who_Gl == 2) & (Takes[1] == 0) & (Takes[3] == 0)) {
                    RR[1] = -7;
                    RR[2] = 14;
                    RR[3] = -7;
                }
                if ((Who_Gl == 3) & (Takes[1] == 0) & (Takes[2] == 0)) {
                    RR[1] = -7;
                    RR[2] = -7;
                    RR[3] = 14;
                }
            }
            ;
            // The board now shows each seat's change RR as Niz2 and the hands as dealt from
            // cards_S. The sound follows the result of the player at seat 3.
            for (i0 = 1; i0 <= 3; i0++) {
                Des[i0] = Des[i0] + RR[i0];
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = TabPlayers(BMIn, i0, false, Des[i0], Geld[i0], RR[i0], Takes[i0]);
            }
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, cards_S[i0], true, true, i0, (byte) 8);
            }
            if (RR[3] < 0) {
                CARDS.GSound = "S_KoBadX";
            }
            if (RR[3] > 0) {
                CARDS.GSound = "S_KoGutX";
            }
            // Next-deal button: disabled on the last deal, with YY 3 instead of 2. Offline that is
            // when Kon is a multiple of MaxKons (Kon 20 with MaxKons 10); online it is when Pula
            // reaches MaxNet. ZZ is set to 1 or 2 alongside.
            CARDS.Res = Des[3];
            Sett13 = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
            if (!GAMES.AcGameOn) {
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons != 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons == 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                CARDS.ZZ = 1;
            }
            if (GAMES.AcGameOn) {
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
                    CARDS.ZZ = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                    CARDS.ZZ = 1;
                    return BMIn;
                }
            }
            return BMIn;
        }
        // Later frames of the score screen redraw the same picture without scoring again; an
        // enabled Ok tap starts the next deal.
        if ((CARDS.XX == 16) & (CARDS.YY >= 2)) {
            BMIn = CARDS.Popup(BMIn);
            for (i0 = 1; i0 <= 3; i0++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i0], true, CARDS.TestOpenX, i0, CARDS.Kol_Cards[i0]);
            }
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i0], "y", i0);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    if (!CARDS.Karta_Hod[i0].equals("##")) {
                        i = (byte) (CARDS.HodWas + i0 - 1);
                        if (i == 4) i = 1;
                        if (i == 5) i = 2;
                        if (i == 6) i = 3;
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i0], CARDS.ihod[i], CARDS.jhod[i]);
                    }
                }
            }
            ;
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn = CARDS.Card_W(BMIn, CaPri1, xpri[1], ypri[1]);
            BMIn = CARDS.Card_W(BMIn, CaPri2, xpri[2], ypri[2]);
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = TabPlayers(BMIn, i0, false, Des[i0], Geld[i0], CARDS.M1, Takes[i0]);
                }
            }
            ;
            {
                for (i0 = 1; i0 <= 3; i0++) {
                    BMIn = DrawCards(BMIn, cards_S[i0], true, true, i0, (byte) 8);
                }
            }
            ;
            Sett13 = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
            if (!GAMES.AcGameOn) {
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons != 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Kon[CARDS.NPlayer] % CARDS.MaxKons == 0) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                CARDS.ZZ = 1;
            }
            if (GAMES.AcGameOn) {
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, true);
                    CARDS.YY = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, Sett13, "", "", "red", 0, false);
                    CARDS.YY = 3;
                }
                if (CARDS.Pula != CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, false);
                    CARDS.ZZ = 2;
                }
                if (CARDS.Pula == CARDS.MaxNet) {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, Msl, "", "", "red", 0, true);
                    CARDS.ZZ = 1;
                    return BMIn;
                }
            }
            return BMIn;
        }
        return BMIn;
    }


    // Обработчик нажатий: кнопки выбора, кнопка xBtn7 и выбор карт в руке игрока
    public static TZoleTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        // Handles one tap. Each test needs DoIt still true and the tap strictly inside a rectangle
        // for the current XX/YY. A match clears DoIt, so later tests in the same call are skipped
        // and one tap causes at most one change. Returns the remaining DoIt, a sound name (empty
        // for none) and Pula unchanged.
        TZoleTouch Result = new TZoleTouch();
        Result.GSound = "";
        int i;
        boolean Touch, bo;
        // Bid buttons in phase 3: buttons 1 to 4 store bids 3, 2, 1 and 0 in Mogu3, matching the
        // labels drawn, and YY 2 lets the next frame apply the bid. Button 3 also needs OSmZole.
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[1] &
                touchX < cBtnZ[1] &
                touchY > bBtnZ[1] &
                touchY < dBtnZ[1] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            Mogu3 = 3;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[2] &
                touchX < cBtnZ[2] &
                touchY > bBtnZ[2] &
                touchY < dBtnZ[2] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            Mogu3 = 2;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[3] &
                touchX < cBtnZ[3] &
                touchY > bBtnZ[3] &
                touchY < dBtnZ[3] &
                CARDS.XX == 3;
        if ((CARDS.YY == 1) & Touch & OSmZole) {
            DoIt = false;
            Mogu3 = 1;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        Touch = DoIt & Mode == 1 &
                touchX > aBtnZ[4] &
                touchX < cBtnZ[4] &
                touchY > bBtnZ[4] &
                touchY < dBtnZ[4] &
                CARDS.XX == 3;
        if (CARDS.YY == 1 & Touch) {
            DoIt = false;
            Mogu3 = 0;
            CARDS.XX = 3;
            CARDS.YY = 2;
        }
        // Ok on the waiting screen starts the bidding at the first seat.
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH;
        if ((CARDS.XX == -1) & Touch) {
            DoIt = false;
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 1;
        }
        // Ok while phase 4 or 5 waits with YY 0 starts the spare-card flights; the phase 5 test
        // reads the Move argument rather than CARDS.Move.
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 4 & !CARDS.Move;
        if ((CARDS.YY == 0) & Touch) {
            DoIt = false;
            CARDS.YY = 1;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 &
                touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 5 & !Move;
        if ((CARDS.YY == 0) & Touch) {
            DoIt = false;
            CARDS.YY = 1;
        }

        // Ok with two discards chosen clears Cd1 and Cd2 and starts the flights, which find the
        // cards through Ce1 and Ce2.
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.xBtn7 &
                touchX < CARDS.xBtn7 + CARDS.KnopL &
                touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH &
                CARDS.XX == 6 & !Move & Cd1 != 0;
        if (Cd2 != 0 & Touch) {
            DoIt = false;
            Cd1 = 0;
            Cd2 = 0;
            CARDS.YY = 1;
        }
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.Ka[3] & touchX < CARDS.Kc[3] &
                touchY > CARDS.Kb[3] &
                touchY < CARDS.Kd[3] &
                CARDS.XX == 6 & CARDS.YY == -1;
        if ((!Move) & Touch) {
            // Card hit test: LKoIm holds each card's left x, so card i covers LKoIm[i] to
            // LKoIm[i+1] - 1 and the last card its full width WCard. A later match overrides an
            // earlier one.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            for (i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                bo = (touchX >= LKoIm[i]);
                bo &= (touchX <= (LKoIm[i + 1] - 1));
                bo &= (!CARDS.cards_i[3][i].equals("##"));
                if (bo) CARDS.Num_Click = (byte) i;
            }
            bo = (touchX >= LKoIm[CARDS.Kol_Cards[3]]);
            bo &= (touchX <= (LKoIm[CARDS.Kol_Cards[3]] + WCard - 1));
            bo &= (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##"));
            if (bo) CARDS.Num_Click = CARDS.Kol_Cards[3];
            // Selection: the first tap picks Cd1, tapping it again clears it, and another card
            // becomes Cd2. With two picked, tapping a third card is refused and tapping Cd1 moves
            // Cd2 up. Example: Cd1 2 and Cd2 5, then a tap on slot 2, gives Cd1 5 and Cd2 0.
            if (CARDS.Num_Click != 0) {
                bo = true;
                if (bo & (Cd1 == 0)) {
                    if (Cd2 == 0) {
                        Cd1 = CARDS.Num_Click;
                        bo = false;
                        Result.GSound = "S_DiY";
                    }
                }
                if (bo & (Cd1 != 0)) {
                    if (Cd2 == 0) {
                        if (Cd1 == CARDS.Num_Click) {
                            Cd1 = 0;
                            Result.GSound = "S_DiN";
                        } else {
                            Cd2 = CARDS.Num_Click;
                            Result.GSound = "S_DiY";
                        }
                        bo = false;
                    }
                }
                if (bo & (Cd1 != 0)) {
                    if (Cd2 != 0) {
                        if ((Cd1 != CARDS.Num_Click) & (Cd2 != CARDS.Num_Click)) {
                            Result.GSound = "S_Wrongs";
                        } else if (Cd1 == CARDS.Num_Click) {
                            Cd1 = Cd2;
                            Cd2 = 0;
                            Result.GSound = "S_DiN";
                        } else if (Cd2 == CARDS.Num_Click) {
                            Cd2 = 0;
                            Result.GSound = "S_DiN";
                        }
                        bo = false;
                    }
                }
                // The codes are refreshed from the bidder's current hand.
                if (!bo) {
                    DoIt = false;
                    if (Cd1 != 0) {
                        Ce1 = CARDS.cards_i[Who_Gl][Cd1];
                    }
                    if (Cd2 != 0) {
                        Ce2 = CARDS.cards_i[Who_Gl][Cd2];
                    }
                }
            }
        }
        // Ok in phase 10 starts play with the first seat's turn.
        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 10;
        if (!Move) {
            if (Touch) {
                DoIt = false;
                CARDS.YY = 1;
                CARDS.XX = (byte) (10 + CARDS.FHod);
            }
        }
        // Card tap on the player's turn: the led card and a copy of the hand are mapped so В/Д
        // count as б. A lead (Number_Hod 1) is never refused.
        Touch = DoIt & Mode == 1 &
                touchX > CARDS.Ka[3] &
                touchX < CARDS.Kc[3] &
                touchY > CARDS.Kb[3] &
                touchY < CARDS.Kd[3] &
                CARDS.XX == 13;
        if (CARDS.YY == 1 & Touch) {
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
            CARDS.Num_Click = 0;
            for (i = 1; i <= CARDS.Kol_Cards[3]; i++) {
                bo = (touchX >= LKoIm[i]);
                bo &= (touchX <= (LKoIm[i + 1] - 1));
                bo &= (!CARDS.cards_i[3][i].equals("##"));
                if (bo) CARDS.Num_Click = (byte) i;
            }
            bo = (touchX >= LKoIm[CARDS.Kol_Cards[3]]);
            bo &= (touchX <= (LKoIm[CARDS.Kol_Cards[3]] + WCard - 1));
            bo &= (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##"));
            if (bo) CARDS.Num_Click = CARDS.Kol_Cards[3];
            if (CARDS.Num_Click != 0) {
                byte logCode = 0;
                if (CARDS.Number_Hod != 1) {
                    String mastHod = CARDS.Mast_Hod;
                    String[] KartiQ = new String[11];
                    for (i = 1; i <= 10; i++)
                        KartiQ[i] = CARDS.cards_i[3][i];

                    if (CARDS.Karta_Hod[1].substring(0, 1).equals("В")) mastHod = "б";
                    if (CARDS.Karta_Hod[1].substring(0, 1).equals("Д")) mastHod = "б";

                    for (i = 1; i <= 10; i++)
                        if (KartiQ[i].substring(0, 1).equals("В")) KartiQ[i] = "Вб";
                    for (i = 1; i <= 10; i++)
                        if (KartiQ[i].substring(0, 1).equals("Д")) KartiQ[i] = "Дб";

                    // An off-suit card is refused with code 1 ("You must follow suit") only when
                    // Is_Mast(KartiQ, mastHod) is true.
                    if (!(KartiQ[CARDS.Num_Click].substring(1, 2).equals(mastHod)) & (Is_Mast(KartiQ, mastHod))) {
                        logCode = 1;
                    } // конец if ход игрока и он не в масть

                }
                // A refused tap keeps YY at 1 and sets GLog for the error picture; an accepted one
                // sets YY 2, so the next frame plays slot Num_Click.
                if (logCode != 0) {
                    Result.GSound = "S_Wrongs";
                    CARDS.GLog = logCode;
                    DoIt = false;
                }
                if (logCode == 0) {
                    CARDS.YY = 2;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }
        }
        // Ok while a trick clears is consumed without any state change.
        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 15;
        if (CARDS.YY == 0) {
            if (Touch) {
                DoIt = false;
            }
        }

        Touch = DoIt & Mode == 1 & touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 &
                touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 16;
        // Ok on the score screen, when the next-deal button is live, starts the next deal with XX
        // 0 and YY 2.
        if ((CARDS.YY == 2) & Touch) {
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    // внутренний класс
    public static class TZoleTouch {
        /**
         * Result of Touch: DoIt is false when the tap was used, GSound is a sound name or empty,
         * and Pula is passed through.
         */
        public boolean DoIt;
        public String GSound;
        public byte Pula;

        public TZoleTouch() {
            GSound = "";
        }

    }

    // внутренний класс
    class TCards2 {
        public boolean Bo;
        public String Str;
    }
}
