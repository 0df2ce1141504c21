package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class EU4 {
public static byte Win=0;

public static String[] ChooseI=new String[10];
public static byte[] ChooseJ=new byte[10];
public static byte[] ChooseK=new byte[10];
// перевод размера из базовых единиц в пиксели экрана
public static final int P(int a) {
    // Rounded, not truncated: with KK = 1.5, P(16) gives 24 and P(25) gives 38.
    int scaledValue = (int) (Math.round(a * CARDS.KK));
    return scaledValue;
   }
public static byte NadoWait =0;
public static boolean NadoClock=false;
public static int[] Test1=new int[31];
public static long[] Test2=new long[11];
public static String[] Test3=new String[11];
// тасовка колоды из 24 карт в CARDS.d / CARDS.e / CARDS.q
public static final boolean b1() {boolean result = false;
// Each draw is kept only if it differs from the 24 entries before it. Slots 1..24 are zeroed, so
// the accepted values at 25..48 are a permutation of 1..24. Termination is random, and the last
// free number takes about 24 tries on average.
byte SkolkoC=24;
byte i;
int[] a=new int[37*2+6];
int[] b=new int[37*2+6];
boolean slov;
	
	// The zeros make the 24-back window safe for the first draws, since no real draw is 0.
	for (i=1;i<=SkolkoC;i++) {a[i]=0;}
	i=(byte)(SkolkoC+1);
	do{
	a[i]=(int)(Math.random()*SkolkoC+1);
	// номер уже встречался среди последних 24 выпавших
	slov= ((a[i]==a[i-1])|(a[i]==a[i-2])|(a[i]==a[i-3])|(a[i]==a[i-4])|(a[i]==a[i-5])
	|(a[i]==a[i-6])|(a[i]==a[i-7])|(a[i]==a[i-8])|(a[i]==a[i-9])|(a[i]==a[i-10])
	|(a[i]==a[i-11])|(a[i]==a[i-12])|(a[i]==a[i-13])|(a[i]==a[i-14])
	|(a[i]==a[i-15])|(a[i]==a[i-16])|(a[i]==a[i-17])|(a[i]==a[i-18])
	|(a[i]==a[i-19])|(a[i]==a[i-20])|(a[i]==a[i-21])|(a[i]==a[i-22])
	|(a[i]==a[i-23])|(a[i]==a[i-24]));
	
	// On rejection i is not advanced, so the next draw overwrites the same slot.
	if(slov==false){b[i]=a[i];i=(byte)(i+1);}
	}
	while (i<=(SkolkoC+24));
	
	// The accepted run sits in b[25..48] and is shifted down to the deck order 1..24.
	for (i=1;i<=SkolkoC;i++) {a[i]=b[i+SkolkoC];}
	for (i=1;i<=SkolkoC;i++)
	{
	// e gets rank 1..6 for the four cards of each group, and q is reset to 0 for every card.
	if (a[i]==1) {CARDS.d[i]="9ч";CARDS.e[i]=1;CARDS.q[i]=0;}
	if (a[i]==2) {CARDS.d[i]="9б";CARDS.e[i]=1;CARDS.q[i]=0;}
	if (a[i]==3) {CARDS.d[i]="9к";CARDS.e[i]=1;CARDS.q[i]=0;}
	if (a[i]==4) {CARDS.d[i]="9п";CARDS.e[i]=1;CARDS.q[i]=0;}
	if (a[i]==5) {CARDS.d[i]="1ч";CARDS.e[i]=2;CARDS.q[i]=0;}
	if (a[i]==6) {CARDS.d[i]="1б";CARDS.e[i]=2;CARDS.q[i]=0;}
	if (a[i]==7) {CARDS.d[i]="1к";CARDS.e[i]=2;CARDS.q[i]=0;}
	if (a[i]==8) {CARDS.d[i]="1п";CARDS.e[i]=2;CARDS.q[i]=0;}
	if (a[i]==9) {CARDS.d[i]="Вч";CARDS.e[i]=3;CARDS.q[i]=0;}
	if (a[i]==10) {CARDS.d[i]="Вб";CARDS.e[i]=3;CARDS.q[i]=0;}
	if (a[i]==11) {CARDS.d[i]="Вк";CARDS.e[i]=3;CARDS.q[i]=0;}
	if (a[i]==12) {CARDS.d[i]="Вп";CARDS.e[i]=3;CARDS.q[i]=0;}
	if (a[i]==13) {CARDS.d[i]="Дч";CARDS.e[i]=4;CARDS.q[i]=0;}
	if (a[i]==14) {CARDS.d[i]="Дб";CARDS.e[i]=4;CARDS.q[i]=0;}
	if (a[i]==15) {CARDS.d[i]="Дк";CARDS.e[i]=4;CARDS.q[i]=0;}
	if (a[i]==16) {CARDS.d[i]="Дп";CARDS.e[i]=4;CARDS.q[i]=0;}
	if (a[i]==17) {CARDS.d[i]="Кч";CARDS.e[i]=5;CARDS.q[i]=0;}
	if (a[i]==18) {CARDS.d[i]="Кб";CARDS.e[i]=5;CARDS.q[i]=0;}
	if (a[i]==19) {CARDS.d[i]="Кк";CARDS.e[i]=5;CARDS.q[i]=0;}
	if (a[i]==20) {CARDS.d[i]="Кп";CARDS.e[i]=5;CARDS.q[i]=0;}
	if (a[i]==21) {CARDS.d[i]="Тч";CARDS.e[i]=6;CARDS.q[i]=0;}
	if (a[i]==22) {CARDS.d[i]="Тб";CARDS.e[i]=6;CARDS.q[i]=0;}
	if (a[i]==23) {CARDS.d[i]="Тк";CARDS.e[i]=6;CARDS.q[i]=0;}
	if (a[i]==24) {CARDS.d[i]="Тп";CARDS.e[i]=6;CARDS.q[i]=0;}
	}
result=true;return result;}
public static byte Who_Gl;
public static byte N1;
public static boolean One;
public static byte Diler;// диллер
public static String CardFly;// летящая карта
public static byte Bolvan;//болван

public static boolean[][] NoMast=new boolean[5][5];//нет масти

public static String Test="";
public static boolean WasEtap2=false;
public static String VSK="##";

public static String[][] SaveCardsI=new String[5][7];
public static byte[][] SaveCardsJ=new byte[5][7];
public static int[] Geld=new int[5];
public static int[] DSco=new int[5];

public static boolean O_ShowEnd=true;

//------------переменные, которые отвечают за клавиши их расположение и длину
public static int aMast1=285;
public static int bMast1=200;
public static int cMast1=335;
public static int dMast1=250;

public static int aMast2=345;
public static int bMast2=200;
public static int cMast2=395;
public static int dMast2=250;

public static int aMast3=405;
public static int bMast3=200;
public static int cMast3=455;
public static int dMast3=250;

public static int aMast4=465;
public static int bMast4=200;
public static int cMast4=515;
public static int dMast4=250;

public static int xBtn9=0;
public static int yBtn9=0;
public static int aOne=285;
public static int bOne=260;
public static int cOne=315;
public static int dOne=290;

// сортировка карт руки по масти и достоинству, вальты козырей в конце
public static final CARDS.TCards1 Porydok (String [] CardsPl,byte [] DostPl,byte [] DostPlq,byte Chi,byte Kak,String LKoz){
	// Slots 1..MaxCardsHand of CardsPl, DostPl and DostPlq are read. Each must be non-null and at
	// least two characters long, because the suit is taken from character 1.
	CARDS.TCards1 Cards1=new CARDS.TCards1();
	Cards1.CaI=new String[37];
	Cards1.CaJ=new byte[37];
	Cards1.CaK=new byte[37];
	Cards1.KolC=0;

	byte KolC=0;
	
	String[]	d_hlp		=new String[65];
	byte[]     	e_hlp		=new byte[65];
	byte[]     	q_hlp		=new byte[65];
	
	String MASt="чкбп";String KKaz="#";
	byte mm=1;
	// LKoz sets the suit order for plain cards and a second jack, KKaz, that is held back with the
	// trump jack.
	if (LKoz.equals("#"))
	{MASt="чкбп";KKaz="ч";}
	if (LKoz.equals("п"))
	{MASt="чкбп";KKaz="к";}
	if (LKoz.equals("к"))
	{MASt="чпбк";KKaz="п";} 
	if (LKoz.equals("б"))
	{MASt="кчпб";KKaz="ч";}
	if (LKoz.equals("ч"))
	{MASt="кбпч";KKaz="б";}
	for (byte n=1;n<=4;n++)
	{for (byte j=1;j<=CARDS.MaxDostE;j++)
	for (byte i=1;i<=CARDS.MaxCardsHand;i++)
	{if ((CardsPl[i].substring(1, 2).equals(MASt.substring(n-1,n)))&(DostPl[i]==j)&(!(CardsPl[i].equals("В"+CARDS.Koz))))
	{if (!(CardsPl[i].equals("В"+KKaz)))
	{ d_hlp[mm] = CardsPl[i];e_hlp[mm] =(byte) DostPl[i];q_hlp[mm] =(byte) DostPlq[i];
	// Taken cards are blanked in the caller's arrays, so the input hand is consumed and no card is
	// taken twice.
	CardsPl[i] ="##";DostPl[i] =99;DostPlq[i] =99;mm++;};
	}//конец проверки на масть
	}}//конец основного цикла
	
	// Only the two held-back jacks are collected in this pass, in their own suit order. They
	// therefore always end up after all plain cards.
	if (LKoz.equals("п"))//новый порядок мастей для вальтов
	{MASt="бчкп";}
	if (LKoz.equals("к"))
	{MASt="бчпк";}
	if (LKoz.equals("б"))
	{MASt="пкчб";}
	if (LKoz.equals("ч"))
	{MASt="пкбч";}
	for (byte n=1;n<=4;n++)
	{for (byte j=1;j<=CARDS.MaxDostE;j++)
	for (byte i=1;i<=CARDS.MaxCardsHand;i++)
	{boolean slov=(CardsPl[i].substring(1, 2).equals(MASt.substring(n-1,n)));
	if ((DostPl[i]==j)&slov&((CardsPl[i].equals("В"+CARDS.Koz))|(CardsPl[i].equals("В"+KKaz))))
	{ d_hlp[mm] = CardsPl[i];e_hlp[mm] =(byte) DostPl[i];q_hlp[mm] =(byte) DostPlq[i];
	CardsPl[i] ="##";DostPl[i] =99;DostPlq[i] =99;mm++;};
	}//конец проверки на масть
	}//конец основного цикла
	
	KolC=(byte) (mm-1);Cards1.KolC=KolC;
	String C_hlp;
	
	for (mm=1;mm<=KolC;mm++)
	{C_hlp=d_hlp[mm];
	 Cards1.CaI[mm]=C_hlp;
	 Cards1.CaJ[mm]=e_hlp[mm];
	 Cards1.CaK[mm]=q_hlp[mm];
	 }

	
	//стираем предыдущее!!!!
	for (mm=(byte)(1+KolC);mm<=CARDS.MaxCardsHand;mm++)
		{
		 Cards1.CaI[mm]="##";
		 Cards1.CaJ[mm]=99;
		 Cards1.CaK[mm]=99;
		 }
	return Cards1;
}



		public static final Bitmap DrawCards(Bitmap BMIn,String [] CardsI, boolean Open,
					boolean Test,int Wh,byte KolC)
{int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
// Faces are drawn when either Test or Open is set, otherwise only card backs at the same
// positions.
if((Test|Open)){
for (byte a=1;a<=KolC;a++)
{BMIn=CARDS.Card_W(BMIn,CardsI[a],LKoIm[a], CARDS.Kb[Wh]);}}
else
{for (byte a=1;a<=KolC;a++){BMIn=CARDS.Card_B(BMIn,LKoIm[a], CARDS.Kb[Wh]);}}
	
 return BMIn;}

public static final Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD,String Pack) {
	Canvas c=new Canvas(BMIn);
	Paint paint = new Paint();
    paint.setAntiAlias(true);
    
    paint.setDither(true);
    paint.setFilterBitmap(true);
	c.drawBitmap(CARDS.BMTabliza,CARDS.Za,CARDS.Zb,null);
	String S="";
	if (!GAMES.AcGameOn){S=""+CARDS.Kon[CARDS.NPlayer];
	}
	else
	{S=""+(CARDS0.AcGame.KonL+1);}
	S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
	  BMIn=GAMES.MyWrite(BMIn,S,P(16), 0xFFFF0000,CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
	  S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
	BMIn=GAMES.MyWrite(BMIn,CARDS.Pula+"",P(16), 0XFF0000FF, 0, CARDS.Zc-P(20), CARDS.Zb+P(65), (byte) 6);
	// The trump icon is drawn only once a Who_Gl value is set.
	if (Who_Gl!=0){
	  if (CARDS.Koz.equals("ч"))//если козырь черви...
	      {
	       c.drawBitmap(CARDS.BMCards_Ch00,null,
	    		   new Rect(CARDS.Za+P(55),CARDS.Zb+P(45), CARDS.Za+P(55)+P(20) ,CARDS.Zb+P(45)+P(20)), paint); 
	      }
	      if (CARDS.Koz.equals("б"))//если козырь бубны...
	      {c.drawBitmap(CARDS.BMCards_Bu00,null,
	    		  new Rect(CARDS.Za+P(55),CARDS.Zb+P(45), CARDS.Za+P(55)+P(20) ,CARDS.Zb+P(45)+P(20)), paint);}
	      if (CARDS.Koz.equals("к"))//если козырь крести...
	      {c.drawBitmap(CARDS.BMCards_Kr00,null,
	    		  new Rect(CARDS.Za+P(55),CARDS.Zb+P(45), CARDS.Za+P(55)+P(20) ,CARDS.Zb+P(45)+P(20)), paint);}
	      if (CARDS.Koz.equals("п"))//если козырь пики...
	      {c.drawBitmap(CARDS.BMCards_Pi00,null,
	    		  new Rect(CARDS.Za+P(55),CARDS.Zb+P(45), CARDS.Za+P(55)+P(20) ,CARDS.Zb+P(45)+P(20)), paint);}
	  }
	return BMIn;}

	public static final Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,
		int Verh1,int Niz1,int Niz2,int Niz3,
		Activity activityDiD,String Pack)
	{Canvas c=new Canvas(BMIn);
	 Paint paint = new Paint();
     paint.setAntiAlias(true);
     paint.setDither(true);
     paint.setFilterBitmap(true);
	c.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh], null);
	int cardsColor = Color.argb(255, 0 , 0, 128); 
	if((wh==1)&Ruka)//если ходит 1 игрок.
	{c.drawBitmap(CARDS.BMHandR,null, new Rect( CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30) ,CARDS.Tb[wh]+P(55)+P(20)), paint);	}
	if((wh==2)&Ruka)//если ходит 2 игрок.
	{c.drawBitmap(CARDS.BMHandR,null, new Rect( CARDS.Ta[wh]+P(62),CARDS.Tb[wh]+P(55), CARDS.Ta[wh]+P(62)+P(30) ,CARDS.Tb[wh]+P(55)+P(20)), paint);}
	if((wh==3)&Ruka)//если ходит 3 игрок.
	{c.drawBitmap(CARDS.BMHandU,null, new Rect( CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20) ,CARDS.Tb[wh]+P(50)+P(30)), paint);}
	if((wh==4)&Ruka)//если ходит 4 игрок.
    {c.drawBitmap(CARDS.BMHandU,null, new Rect( CARDS.Ta[wh]+P(67),CARDS.Tb[wh]+P(50), CARDS.Ta[wh]+P(67)+P(20) ,CARDS.Tb[wh]+P(50)+P(30)), paint);}
	 byte W=0;
	 // The star marks panel 1 for Who_Gl 1 or 3 and panel 2 for Who_Gl 2 or 4. It is drawn at
	 // panel W's position.
	 if ((wh == 1)&((Who_Gl==1)|(Who_Gl==3))) W=1;
	 if ((wh == 2)&((Who_Gl==2)|(Who_Gl==4))) W=2;
	 if (!(W == 0)){
	 	c.drawBitmap(CARDS.BMStarR,null, new Rect(
	 			CARDS.Ta[W]+P(19),
	 			CARDS.Tb[W]+P(52),
             CARDS.Ta[W]+P(19)+P(27),
             CARDS.Tb[W]+P(52)+P(27)),
             paint);
	 	}
	 // CARDS.M1 works as a "don't show" value, so it can never be shown as a real score.
	 if (Verh1!=CARDS.M1)//CARDS.M1 - признак того, что его не надо выводить
	 {String T="";
	 // Positive numbers get an explicit plus sign. Zero and negatives are shown as they are.
	 if(Verh1>0){T="+"+Verh1;}
	 else {T=""+Verh1;}
	 BMIn=GAMES.MyWrite(BMIn,T,P(20),
	 			  Color.argb(255, 255, 0 , 0),//тут вывод красным!!!!
	 			   CARDS.Ta[wh],CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte) 1);}
		if (Niz1!=CARDS.M1)
		{ int X = P(10);
			BMIn=GAMES.MyWrite(BMIn,Niz1+"",P(18),
					Color.argb(255, 0 , 0, 255),//тут вывод синим!!!!
					CARDS.Ta[wh]+X,CARDS.Ta[wh]+P(55), CARDS.Tb[wh]+P(58), (byte) 1);
		}
      if (Niz2!=CARDS.M1)//CARDS.M1 - признак того, что его не надо выводить
      {BMIn=GAMES.MyWrite(BMIn,Niz2+"",P(18),
      					Color.argb(255, 255 , 0, 255),//тут вывод фиолетовым!!!!
      			CARDS.Ta[wh],CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte) 1);}
      cardsColor = Color.argb(255, 0 , 128, 0);

      if (Niz3!=CARDS.M1)//CARDS.M1 - признак того, что его не надо выводить
      {BMIn=GAMES.MyWrite(BMIn,Niz3+"",P(18),cardsColor, CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte) 1);}
       //если диллер этот игрок...
		if( wh == Diler){
			c.drawBitmap(CARDS.BMStarB,null,
					new Rect(
							CARDS.Ta[wh]+P(20),
							CARDS.Tb[wh]+P(20),
					           CARDS.Ta[wh]+P(20)+P(20),
					           CARDS.Tb[wh]+P(20)+P(20)),
					  paint);}

		return BMIn;}

}
