package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class ZOLE {
  public static byte CaPrj1, CaPrj2, CaPrk1, CaPrk2;
  public static byte Cd1, Cd2;
  public static int Mogu1, Mogu2, Mogu3;
  public static byte MainPl;

  public static byte SaveNumMizer1,SaveSnos1Q,SaveSnos2Q;
  public static byte TorgOch;
  public static byte Who_Gl;

  public static boolean qqq;
  public static String SaveSnos1="##",SaveSnos2="##";
  public static String[][] NoMast=new String[4][5];
  public static String[] SayP=new String[4],SayC=new String[4];
  public static byte[] Takes=new byte[4];
  public static String[][] NoCards=new String[4][27];
  public static String Test1="",Test2="";
  public static int[] ipri=new int[3],jpri=new int[3],xpri=new int[3],ypri=new int[3];
  public static byte [] TorgDo=new byte[4];
  public static String Ce1="##",Ce2="##";

  public static String CaPri1 = "##", CaPri2 = "##";

  public static int[] Geld=new int[5];
  public static int[] Des=new int[4];
  public static String[][] cards_S=new String[5][11];
  public static boolean O_ShowEnd=true;
  public static boolean OSmZole=true;


  /**
   * Scales a layout value by CARDS.KK and rounds it. With KK = 1.5, P(12) = 18.
   */
  public static final int P(int x) {
    return Math.round(x*CARDS.KK);
  }

  /**
   * These four arrays hold the left, top, right and bottom of a 3x3 button grid. Each button is
   * 29x29 on a 45 step: for example, the first row spans x 340..369 and y 188..217.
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

  public static final boolean b1() {
    int SkolkoC=26;
    int[] Nm=new int[53]; int[] Ni1=new int[53];
    // The shuffle below rejects a draw equal to any of the 26 previous slots. These first slots
    // must hold 0, which never matches a drawn value of 1..26, so slot 27 is accepted on its first
    // draw.
    for (int J=1;J<=SkolkoC;J++) Nm[J]=0;     //first 26 slots start empty
    for (int J=SkolkoC+1;J<=52;J++) {     //slots 27..52 get a random permutation of 1..26
      // Gives a value from 1 to 26. A repeat sets J back, and the loop's J++ then retries the same
      // slot. The last slot has one free value out of 26, so it takes about 26 draws on average.
      Nm[J]=(int)(Math.random()*SkolkoC+1);
      if ((Nm[J]==Nm[J-1]) | (Nm[J]==Nm[J-2]) | (Nm[J]==Nm[J-3]) | (Nm[J]==Nm[J-4]) | (Nm[J]==Nm[J-5]) | (Nm[J]==Nm[J-6]) | (Nm[J]==Nm[J-7])  |
        (Nm[J]==Nm[J-8]) | (Nm[J]==Nm[J-9]) | (Nm[J]==Nm[J-10])| (Nm[J]==Nm[J-11])| (Nm[J]==Nm[J-12])| (Nm[J]==Nm[J-13])| (Nm[J]==Nm[J-14])|
        (Nm[J]==Nm[J-15])| (Nm[J]==Nm[J-16])| (Nm[J]==Nm[J-17])| (Nm[J]==Nm[J-18])| (Nm[J]==Nm[J-19])| (Nm[J]==Nm[J-20])| (Nm[J]==Nm[J-21])|
        (Nm[J]==Nm[J-22]) | (Nm[J]==Nm[J-23]) | (Nm[J]==Nm[J-24]) | (Nm[J]==Nm[J-25]) | (Nm[J]==Nm[J-26])) {J--; continue;}
      Ni1[J]=Nm[J];
    }
    // After this, slots 1..26 hold each of the values 1..26 exactly once.
    for (int J=1;J<=SkolkoC;J++) Nm[J]=Ni1[J+SkolkoC];     //the permutation moves into slots 1..26

    // Every value 1..26 matches exactly one branch, so all 26 entries of d, e and q are
    // overwritten on each deal. The q values total 120: 4*10 + 4*11 + 4*4 + 4*3 + 4*2. In e the
    // queens rank highest (11..14), then the jacks (7..10), then the aces at 6.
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
    // Always true.
    return true;
  }


  /**
   * Nsmesh is indexed by card position 1..10, so KolC above 10 overflows it when the cards are
   * drawn face up.
   */
  public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open,boolean Test, int Wh, byte KolC){
    int[] Nsmesh = new int[10+1];
    for (int J = 1; J <= 10;J++){Nsmesh[J]=0;}

    //карты Cd1 и Cd2 игрока 3 рисуются приподнятыми
    if (((Wh==3) & (Who_Gl==3))!=false) {
        for (int ii=1;ii<=10;ii++) {
          if (((Cd1==ii) | (Cd2==ii))!=false) {
            // Subtracting this from the card's Kb coordinate draws the Cd1 and Cd2 cards 12 scaled
            // units higher.
            Nsmesh[ii]=P(12);
          }
        }
    }

    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

    // Face-up cards are drawn when either Open or Test is set. Otherwise only card backs are
    // drawn, and the raised offset is ignored.
    if ((Test|Open)!=false) {
        for (int J=1;J<=KolC;J++) {
          BMIn=CARDS.Card_W(BMIn, CardsI[J],LKoIm[J],CARDS.Kb[Wh] - Nsmesh[J]);
        }
      } else {
        for (int J=1;J<=KolC;J++) {
          BMIn=CARDS.Card_B(BMIn, LKoIm[J],CARDS.Kb[Wh]);
        }
      }
    return BMIn;
  }

  public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack){
    Canvas cc=new Canvas(BMIn); Paint paint=new Paint();
            paint.setAntiAlias(true); paint.setDither(true);   paint.setFilterBitmap(true);
            BitmapFactory.Options ops = new BitmapFactory.Options(); ops.inScaled = false;
    int resID=activityDiD.getResources().getIdentifier("ramkabbbg", "drawable", Pack);
    Bitmap BM=BitmapFactory.decodeResource(activityDiD.getResources(), resID );
    cc.drawBitmap(BM,null,new Rect(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd), paint);
    String S=CARDS.Kon[CARDS.NPlayer]+""; if (GAMES.AcGameOn) S=CARDS0.AcGame.KonL+CARDS.Pula+"";
    S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
    BMIn= GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
    //Если игра идёт в раскладке - то рисуем торг, (инф. об объявленней игре)
    if (CARDS.XX>=4) {  //объявленная игра
      String SGame1 = CARDS.GetStr("L_Raspasi_",CARDS.W_L,activityDiD,Pack);
      String SGame0 = "";
      String SGame2 = "";

      if (TorgOch==1) SGame0=CARDS.GetStr("L_SmZole_",CARDS.W_L,activityDiD,Pack);
      if (TorgOch==2) SGame1=CARDS.GetStr("L_GameX_",CARDS.W_L,activityDiD,Pack);
      if (TorgOch==3) SGame0=CARDS.GetStr("L_BigZole_",CARDS.W_L,activityDiD,Pack);
      // Splits the label at its last space into two lines. For "a b c", i1 = 4, which gives "a b"
      // and "c".
      if ((TorgOch==1) | (TorgOch==3)) {
        int i1=1; //Это - номер пробела до которого может быть перенос
        for (int k=1;k<=SGame0.length();k++) {
          if (SGame0.substring(k-1,k).equals(" ")) i1=k;
        }
        SGame1=SGame0.substring(0,i1-1); SGame2=SGame0.substring(i1,SGame0.length());
      }

      int Zv1=(CARDS.Za+CARDS.Zc)/2-P(20);
      int Zv2=CARDS.Zb+P(45);
      int Zv3=(CARDS.Za+CARDS.Zc)/2+P(20);
      int Zv4=Zv2+P(40);
      // TorgOch 0..3 picks the star colour. TorgOch 1 and 3 draw two text lines at +100 and +125,
      // while 0 and 2 draw one line at +115.
      if (TorgOch==0) {cc.drawBitmap(CARDS.BMStarA,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==1) {cc.drawBitmap(CARDS.BMStarV,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==2) {cc.drawBitmap(CARDS.BMStarY,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}
      if (TorgOch==3) {cc.drawBitmap(CARDS.BMStarR,null,new Rect(Zv1,Zv2,Zv3,Zv4),paint);}

      if (TorgOch==0) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(115),(byte)4);}
      if (TorgOch==1) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(100),(byte)4);}
      if (TorgOch==1) {BMIn= GAMES.MyWrite(BMIn,SGame2        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(125),(byte)4);}
      if (TorgOch==2) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(115),(byte)4);}
      if (TorgOch==3) {BMIn= GAMES.MyWrite(BMIn,SGame1        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(100),(byte)4);}
      if (TorgOch==3) {BMIn= GAMES.MyWrite(BMIn,SGame2        ,P(16),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(125),(byte)4);}

    }
    return BMIn;
  }


  public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1,int Niz1,int Niz2,int Niz3){
    Canvas cc=new Canvas(BMIn); Paint paint=new Paint();
            paint.setAntiAlias(true); paint.setDither(true);   paint.setFilterBitmap(true);
    cc.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh],null);
    int Col=Color.argb(255,  0   ,0   ,128);
    // Players 1 and 2 get an upright hand 20x30, and players 3 and 4 get a sideways hand 30x20.
    if ((wh==1) & (Ruka)) cc.drawBitmap(CARDS.BMHandU,null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
    if ((wh==2) & (Ruka)) cc.drawBitmap(CARDS.BMHandU,null, new Rect(CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(67)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
    if ((wh==3) & (Ruka)) cc.drawBitmap(CARDS.BMHandR,null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
    if ((wh==4) & (Ruka)) cc.drawBitmap(CARDS.BMHandR,null, new Rect(CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(62)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);

    //Верхний показатель выводится со знаком
    if (Verh1!=CARDS.M1) {
      String T;
      if (Verh1>0) {T="+"+Verh1;} else {T=Verh1+"";}
      BMIn= GAMES.MyWrite(BMIn,T,P(20),Color.argb(255, 255,   0,   0),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
    }
    if (Niz1!=CARDS.M1) {
      // Niz1 is written in x 10..55, Niz2 across the full panel width, and Niz3 in x 105..140.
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
    if (CARDS.FHod==wh) cc.drawBitmap(CARDS.BMStarB,null,new Rect(Zv1,Zv2,Zv3,Zv4), paint);
    // Звездочка от торга (точнее при его окончании...)
    if (CARDS.XX>=4) {
      // The bid star sits 40 units left of the panel's right edge. It is shown only to Who_Gl, and
      // TorgOch 0 draws none here.
      Zv1=CARDS.Tc[wh]-P(20)-P(20);
      Zv2=CARDS.Tb[wh]+P(20);
      Zv3=Zv1+P(20);
      Zv4=Zv2+P(20);
      if ((TorgOch==1)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarV,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
      if ((TorgOch==2)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarY,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
      if ((TorgOch==3)&(wh==Who_Gl)) cc.drawBitmap(CARDS.BMStarR,null, new Rect(Zv1,Zv2,Zv3,Zv4), paint);
    }
    return BMIn;
  }

}
