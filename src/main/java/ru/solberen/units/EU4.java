/*
 * Runs a four-seat, 24-card trick-taking game on static state shared with CARDS, GAMES and CARDS0.
 * DrawGame082 is called once per frame and works as a state machine keyed by CARDS.XX (stage) and
 * CARDS.YY (sub-step). Each deal goes through these steps in order: dealing with b1 and Porydok,
 * two bidding rounds whose computer bids come from MakeKoz through TorgCoInt1 and TorgCoInt2, the
 * dealer's pick-up and discard by Out1Card, and tricks where IntHod picks computer cards and
 * Who_Take settles them. After that it animates the flying card, scores the deal and draws the
 * table. Touch turns taps on buttons, suit tiles and the player's hand into new XX and YY values
 * that the next frame acts on. The card search helpers read 1-based arrays in which a card is a
 * two-character string whose second character is its suit, and the game code marks an empty slot
 * with "##" and rank 99.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

public class EU4 {
/**
 * Side (1 or 2) that scored the last deal; cleared at each new deal and read at stage 5 to choose
 * the end-of-deal sound.
 */
public static byte Win=0;

/**
 * The card in flight is kept at index 1 of these three arrays (string, rank, extra byte) from the
 * moment it leaves a hand or the deck until the landing step stores it.
 */
public static String[] ChooseI=new String[10];
public static byte[] ChooseJ=new byte[10];
public static byte[] ChooseK=new byte[10];
// перевод размера из базовых единиц в пиксели экрана
public static final int P(int a) {
    // Scales a base-unit size by CARDS.KK and rounds to the nearest pixel; for example, with KK
    // 1.5, P(25) is 37.5 and rounds to 38. Most layout offsets in this class go through it.
    int scaledValue = (int) (Math.round(a * CARDS.KK));
    return scaledValue;
   }
/**
 * Requested pause before the next frame: 1 sleeps one second, 2 sleeps 300 ms, and DrawGame082
 * resets it to 0 after sleeping so that each request pauses only one frame.
 */
public static byte NadoWait =0;
public static boolean NadoClock=false;
public static int[] Test1=new int[31];
public static long[] Test2=new long[11];
public static String[] Test3=new String[11];
// тасовка колоды из 24 карт в CARDS.d / CARDS.e / CARDS.q
public static final boolean b1() {boolean result = false;
byte SkolkoC=24;
byte i;
// Only indices 1..48 are used: 1..24 as a zero-filled window and 25..48 for the 24 accepted draws.
int[] a=new int[37*2+6];
int[] b=new int[37*2+6];
boolean slov;
	
	// Zeroing the window lets the first draws be compared against values that no draw can produce,
	// because draws run from 1 to 24.
	for (i=1;i<=SkolkoC;i++) {a[i]=0;}
	// Starting at 25 keeps every lookback a[i-1]..a[i-24] at index 1 or above.
	i=(byte)(SkolkoC+1);
	do{
	// Uniform integer in 1..24, because Math.random() is in [0,1).
	a[i]=(int)(Math.random()*SkolkoC+1);
	// номер уже встречался среди последних 24 выпавших
	slov= ((a[i]==a[i-1])|(a[i]==a[i-2])|(a[i]==a[i-3])|(a[i]==a[i-4])|(a[i]==a[i-5])
	|(a[i]==a[i-6])|(a[i]==a[i-7])|(a[i]==a[i-8])|(a[i]==a[i-9])|(a[i]==a[i-10])
	|(a[i]==a[i-11])|(a[i]==a[i-12])|(a[i]==a[i-13])|(a[i]==a[i-14])
	|(a[i]==a[i-15])|(a[i]==a[i-16])|(a[i]==a[i-17])|(a[i]==a[i-18])
	|(a[i]==a[i-19])|(a[i]==a[i-20])|(a[i]==a[i-21])|(a[i]==a[i-22])
	|(a[i]==a[i-23])|(a[i]==a[i-24]));
	
	// A duplicate leaves i unchanged, so the same slot is drawn again. Positions i-1..i-24 hold
	// all earlier accepted values (and zeros from the window), so once 24 values are accepted they
	// form a permutation of 1..24.
	if(slov==false){b[i]=a[i];i=(byte)(i+1);}
	}
	while (i<=(SkolkoC+24));
	
	// Moves the accepted permutation down to indices 1..24.
	for (i=1;i<=SkolkoC;i++) {a[i]=b[i+SkolkoC];}
	for (i=1;i<=SkolkoC;i++)
	{
	// Numbers 1..24 map four suits per rank in the order ч, б, к, п, with rank values 9=1, 1=2,
	// В=3, Д=4, К=5, Т=6. Bidding and play later raise two jacks to 7 and 8.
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
/**
 * Seat (1..4) that took the trump in the bidding, or 0 while nobody has.
 */
public static byte Who_Gl;
/**
 * Seat after the dealer; it speaks first in both bidding rounds and leads the first trick.
 */
public static byte N1;
/**
 * True when the maker plays alone. MakeKoz sets it for computer makers and Touch sets it for the
 * player.
 */
public static boolean One;
public static byte Diler;// диллер
public static String CardFly;// летящая карта
/**
 * Partner of a lone maker, who sits the deal out and puts "##" in his trick place; 0 when nobody
 * sits out.
 */
public static byte Bolvan;//болван

/**
 * NoMast[seat][s] turns true once that seat fails to follow suit s (1..4 in the order ч, б, к, п).
 * IntHod reads it to see whether both opponents are out of trump.
 */
public static boolean[][] NoMast=new boolean[5][5];//нет масти

public static String Test="";
/**
 * Set once the second bidding round starts; Touch reads it at stage 15 to skip the dealer's
 * pick-up when the trump was named in round two.
 */
public static boolean WasEtap2=false;
/**
 * Card shown face up under the deck: the turned card during bidding, "##" after the dealer takes
 * it.
 */
public static String VSK="##";

/**
 * Snapshot of all four hands, shown face up when the deal ends if O_ShowEnd is set.
 */
public static String[][] SaveCardsI=new String[5][7];
public static byte[][] SaveCardsJ=new byte[5][7];
/**
 * Match points per side: index 1 for seats 1 and 3, index 2 for seats 2 and 4.
 */
public static int[] Geld=new int[5];
/**
 * Tricks taken in the current deal per side, with the same index rule as Geld.
 */
public static int[] DSco=new int[5];

/**
 * When true, stage 5 draws the saved hands face up instead of the current ones.
 */
public static boolean O_ShowEnd=true;

//------------переменные, которые отвечают за клавиши их расположение и длину
public static int aMast1=285;
/**
 * The a, b, c and d values of each suit tile are left, top, right and bottom in raw pixels. Touch
 * compares them directly with touch coordinates without P; tiles 1..4 stand for ч, б, к, п.
 */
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

/**
 * Origin of the play-alone button at stage 14; its size comes from CARDS.KnopL and CARDS.KnopH.
 */
public static int xBtn9=0;
public static int yBtn9=0;
/**
 * Rectangle of the play-alone toggle on the second-round suit screen, in raw pixels like the suit
 * tiles.
 */
public static int aOne=285;
public static int bOne=260;
public static int cOne=315;
public static int dOne=290;

// сортировка карт руки по масти и достоинству, вальты козырей в конце
public static final CARDS.TCards1 Porydok (String [] CardsPl,byte [] DostPl,byte [] DostPlq,byte Chi,byte Kak,String LKoz){
	// Sorts a hand into a new TCards1. First come non-jack cards (and the jacks of the two other
	// suits) grouped by suit in the order MASt and by rank ascending. Last come the trump jack and
	// the jack of the same colour. The input arrays are emptied as cards move, so callers must
	// copy the result back. Example with trump п: 9ч, Вп, Тк, Вк, Дп becomes 9ч, Тк, Дп, Вк, Вп
	// with KolC 5.
	CARDS.TCards1 Cards1=new CARDS.TCards1();
	Cards1.CaI=new String[37];
	Cards1.CaJ=new byte[37];
	Cards1.CaK=new byte[37];
	Cards1.KolC=0;

	byte KolC=0;
	
	// Scratch arrays filled from index 1 in output order; mm is the next free position.
	String[]	d_hlp		=new String[65];
	byte[]     	e_hlp		=new byte[65];
	byte[]     	q_hlp		=new byte[65];
	
	// KKaz is the jack suit that shares the trump's colour (п with к, ч with б), so both bower
	// jacks are held back for the second pass.
	String MASt="чкбп";String KKaz="#";
	byte mm=1;
	// With no trump ("#"), KKaz is ч and the suit order stays ч, к, б, п.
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
	// Empty "##" slots never match because their suit character "#" is not in MASt.
	for (byte n=1;n<=4;n++)
	{for (byte j=1;j<=CARDS.MaxDostE;j++)
	for (byte i=1;i<=CARDS.MaxCardsHand;i++)
	{if ((CardsPl[i].substring(1, 2).equals(MASt.substring(n-1,n)))&(DostPl[i]==j)&(!(CardsPl[i].equals("В"+CARDS.Koz))))
	{if (!(CardsPl[i].equals("В"+KKaz)))
	{ d_hlp[mm] = CardsPl[i];e_hlp[mm] =(byte) DostPl[i];q_hlp[mm] =(byte) DostPlq[i];
	// Marking the source slot "##" with rank 99 stops the second pass from taking the same card
	// again.
	CardsPl[i] ="##";DostPl[i] =99;DostPlq[i] =99;mm++;};
	}//конец проверки на масть
	}}//конец основного цикла
	
	// Second suit order for the jacks: it puts the same-colour jack before the trump jack, so the
	// trump jack ends up last.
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
	// Only the two bower jacks pass this test; the condition uses CARDS.Koz for the trump jack and
	// LKoz only through KKaz.
	if ((DostPl[i]==j)&slov&((CardsPl[i].equals("В"+CARDS.Koz))|(CardsPl[i].equals("В"+KKaz))))
	{ d_hlp[mm] = CardsPl[i];e_hlp[mm] =(byte) DostPl[i];q_hlp[mm] =(byte) DostPlq[i];
	CardsPl[i] ="##";DostPl[i] =99;DostPlq[i] =99;mm++;};
	}//конец проверки на масть
	}//конец основного цикла
	
	// KolC is the number of cards placed, which counts every input card with a known suit and a
	// rank from 1 to CARDS.MaxDostE.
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
		 // Slots after the last card are reset to the empty marker, so a hand that lost a card
		 // shows no stale entry.
		 Cards1.CaI[mm]="##";
		 Cards1.CaJ[mm]=99;
		 Cards1.CaK[mm]=99;
		 }
	return Cards1;
}



		/**
		 * Takes the x positions of seat Wh's cards from CARDS.DrawCardsHelp and draws cards
		 * 1..KolC face up with Card_W when Open or Test is set, otherwise as backs with Card_B.
		 */
		public static final Bitmap DrawCards(Bitmap BMIn,String [] CardsI, boolean Open,
					boolean Test,int Wh,byte KolC)
{int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
if((Test|Open)){
for (byte a=1;a<=KolC;a++)
{BMIn=CARDS.Card_W(BMIn,CardsI[a],LKoIm[a], CARDS.Kb[Wh]);}}
else
{for (byte a=1;a<=KolC;a++){BMIn=CARDS.Card_B(BMIn,LKoIm[a], CARDS.Kb[Wh]);}}
	
 return BMIn;}

/**
 * Draws the score table: deal number out of CARDS.MaxKons, the pula count, and once a trump has
 * been taken, the trump suit icon in a 20-unit square.
 */
public static final Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD,String Pack) {
	Canvas c=new Canvas(BMIn);
	Paint paint = new Paint();
    paint.setAntiAlias(true);
    
    paint.setDither(true);
    paint.setFilterBitmap(true);
	c.drawBitmap(CARDS.BMTabliza,CARDS.Za,CARDS.Zb,null);
	String S="";
	// Outside an active online game the deal number comes from the local player's Kon counter;
	// inside one it is KonL+1.
	if (!GAMES.AcGameOn){S=""+CARDS.Kon[CARDS.NPlayer];
	}
	else
	{S=""+(CARDS0.AcGame.KonL+1);}
	S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
	  BMIn=GAMES.MyWrite(BMIn,S,P(16), 0xFFFF0000,CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte) 1);
	  S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
	// The pula value is written on its own at 65 units below the table top, in blue.
	BMIn=GAMES.MyWrite(BMIn,CARDS.Pula+"",P(16), 0XFF0000FF, 0, CARDS.Zc-P(20), CARDS.Zb+P(65), (byte) 6);
	// Before anyone takes the trump the suit icon is left out.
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

	/**
	 * Draws one side panel at CARDS.Ta/Tb[wh] with a hand icon when Ruka is set, a star for the
	 * side holding the maker, up to four numbers, and a dealer star. Any number equal to CARDS.M1
	 * is skipped.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn,byte wh,boolean Ruka,
		int Verh1,int Niz1,int Niz2,int Niz3,
		Activity activityDiD,String Pack)
	{Canvas c=new Canvas(BMIn);
	 Paint paint = new Paint();
     paint.setAntiAlias(true);
     paint.setDither(true);
     paint.setFilterBitmap(true);
	c.drawBitmap(CARDS.BMTablo,CARDS.Ta[wh],CARDS.Tb[wh], null);
	// Starts dark blue but is reassigned to green before Niz3 is written.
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
	 // Panel 1 gets the maker star for makers in seats 1 or 3, panel 2 for seats 2 or 4.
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
	 // Verh1 is drawn in red with an explicit sign for positive values: 3 becomes "+3", -2 stays
	 // "-2", 0 stays "0".
	 if (Verh1!=CARDS.M1)//CARDS.M1 - признак того, что его не надо выводить
	 {String T="";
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
			// Dealer star in the panel's top-left corner when wh is the dealer seat.
			c.drawBitmap(CARDS.BMStarB,null,
					new Rect(
							CARDS.Ta[wh]+P(20),
							CARDS.Tb[wh]+P(20),
					           CARDS.Ta[wh]+P(20)+P(20),
					           CARDS.Tb[wh]+P(20)+P(20)),
					  paint);}

		return BMIn;}


	/**
	 * Static helpers for a trick-taking card game: drawing the deck and picking cards. Card arrays are
	 * 1-based and index 0 is never read. The second character of a card string is matched as its suit.
	 */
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

		   // Draws the deck for game code LN_G with kk = deck size - LoOch + 1 cards left, plus an
		   // optional open card, a small stack whose height follows kk, and either the count or an
		   // empty place with the trump icon. jko is the open card's vertical offset in base
		   // units. Example: code 82 (24 cards) with LoOch 21 gives kk 4, which falls in
		   // Niz[1]..Ver[1] = 2..4, so one extra back is drawn.
		   int jko=40; 
				                     
		   // kk - сколько карт осталось в колоде
		   byte kk  = 0;
		   
		   // диапазоны kk, при которых под колодой рисуется от 1 до 6 карт
		   int[] Niz  = new int[7];
		   int[] Ver  = new int[7];
		   // LoOch 100 skips every drawing step and returns the bitmap unchanged.
		   if (LoOch != 100) {
		   // Only code 82 fills the stack ranges; for other codes Niz and Ver stay zero.
		   if (LN_G==82) {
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
			    // Example for a 36-card code: LoOch 10 leaves 36 - 10 + 1 = 27 cards.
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
			    // For code 36, an empty open card ("##") removes one card from the count.
			    if (Op.equals("##"))
			    	{kk--;}
			    }

				// With at least one card left, the deck image is scaled into a 58 by 25 unit box
				// at offset (18, 1).
				if (kk>=1) { 
				    int resID=activityDiD.getResources().getIdentifier("koloda1","drawable",Pack);
				    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);			            
					c.drawBitmap(BM,null,
					  new Rect(P(18)+LoXa,P(1)+LoXb,
							  P(18)+LoXa+P(58),P(1)+LoXb+P(25)),paint);				    

				    // открытая карта под колодой рисуется не во всех играх
				    if ( (LN_G != 4) &
					     (LN_G != 32)&(LN_G != 36)&
					     (LN_G != 37) &(LN_G != 38) &
					     (LN_G != 39) ) {	
					// The open card sits 12 units right and jko units down from the deck origin;
					// DrawGame082 starts the pick-up animation from the same spot.
					BMIn = CARDS.Card_W(BMIn,Op,P(12)+LoXa,P(jko)+LoXb);
				    } 
				    }    
				    // стопка карт под колодой: 6 карт
				    if ((kk>=Niz[6]) & (kk<=Ver[6]) ) {
					    // Each further back card is drawn 3 units higher than the last, starting
					    // 100 units down.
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
											    // When kk is 0 or less, a 60 by 60 placeholder is
											    // drawn 54 units down, with the trump icon 24 units
											    // wide inside it.
											    int resID=activityDiD.getResources().getIdentifier("koloda2","drawable",Pack);
											    Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
												c.drawBitmap(BM,null,
														  new Rect(P(18)+LoXa,P(54)+LoXb,
																  P(18)+LoXa+P(60),P(54)+LoXb+P(60)),paint);				    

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
											    // The same Paint is reused, now for a bold, blue
											    // count 12 units high.
											    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
											    paint.setTextSize(P(12));											    
											    paint.setColor(Color.BLUE);
											    Rect bounds = new Rect(0, 0, 0, 0);
											    String S = new StringBuilder(String.valueOf(kk)).toString();
											    // размер текста для центрирования
											    paint.getTextBounds(S, 0, S.length(), bounds);
											    // Centres the count in the 58 by 25 deck box: x adds
											    // half of the spare width, and the baseline sits at
											    // the vertical centre plus the text height because
											    // drawText takes a baseline y.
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
		// Stores the trick in Bito and returns the seat (1..Sk) that wins it. Place i of
		// LKarta_Hod was played by the seat LHod+i-1, wrapped over Sk. The winner is the highest
		// trump if any trump was played, otherwise the highest card of the suit led. Example: LHod
		// 3, winning place 4, Sk 4 gives 4+2 = 6 = Sk+2, which maps to seat 2.
		byte Res=0;
		byte m1, m2;
		// The suit led is read from place 1 before any jack is renamed.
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
		byte[] DH = new byte[5];
		for (byte i = 1; i<=4; i++)
				{
					KH[i]=LKarta_Hod[i];	DH[i]=LDost_Hod[i];	
				}
		// валет масти того же цвета становится козырем (7), козырный валет - старший (8)
		for (byte i = 1; i<=4; i++)
				{						
				 // The same-colour jack is renamed to "S" plus the trump suit with rank 7, so it
				 // counts as trump. The trump jack keeps its name, whose suit is already trump,
				 // and gets rank 8, above every other card.
				 if ((LKoz.equals("ч"))& (LKarta_Hod[i].equals("Вб"))) {KH[i]="Sч"; DH[i]=7;};
				 if ((LKoz.equals("б"))& (LKarta_Hod[i].equals("Вч"))) {KH[i]="Sб"; DH[i]=7;};
				 if ((LKoz.equals("к"))& (LKarta_Hod[i].equals("Вп"))) {KH[i]="Sк"; DH[i]=7;};
				 if ((LKoz.equals("п"))& (LKarta_Hod[i].equals("Вк"))) {KH[i]="Sп"; DH[i]=7;};
				 if (LKarta_Hod[i].equals("В"+LKoz)) {DH[i]=8;};
				}

		    // если есть козырь: берёт старший козырь, иначе старшая карта масти хода
			if (LKoz.equals("#")==false)
			{
				// k1/k2 track the highest trump rank and its place; with strict > the first place
				// found keeps a tie.
				byte k1=0; byte k2=0;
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
				// A trump beats any card of the suit led; without one, the best card of the suit
				// led wins.
				if (k2!=0) j=k2;
				else j=m2;
				// Turns the winning place j back into a seat by adding LHod-1 and subtracting Sk
				// once on overflow.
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
				// Without trump only the suit led counts; cards of other suits never win.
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
		// True when any of Ruki[1..K] has suit Mastt; K 0 returns false, and "##" slots never
		// match a suit letter.
		boolean Result = false;
		byte i;
		for(i = 1; i<=K; i++)
		{
			if(Ruki[i].substring(1,2).equals(Mastt)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public boolean Is_CrdX (String[] Ruki, String Card)
	{
		// Exact match of a card name in hand slots 1..6.
		boolean Result = false;
		byte i;
		for(i = 1; i<=6; i++)
		{
			if(Ruki[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public boolean Is_Bito (String[] LBit, String Card)
	{
		// Exact match in the 24 Bito slots, which hold every trick played in the deal.
		boolean Result = false;
		byte i;
		for(i = 1; i<=24; i++)
		{
			if(LBit[i].equals(Card)) {Result = true;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte FindCard (String[] Ruki, String Card)
	{
		// Slot of the last matching card in slots 1..6, or 0 when absent.
		byte Result = 0;
		byte i;
		for(i = 1; i<=6; i++)
		{
			if(Ruki[i].equals(Card)) {Result = i;}
		}
		return Result;
	}

	//=================================================================	
	
	final static public byte MaxDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		// Highest rank (1..8) of suit Mastt in six slots, found by scanning ranks down from 8 and
		// returning on the first hit. Rank 99 of empty slots lies outside the scan, and 0 means no
		// card of the suit. Example: ranks 2 and 5 in the suit return 5.
		int outcome;
		byte Result = 0;
		byte i,j;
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
		// Lowest rank of the suit by scanning ranks up from 1, or 0 when the suit is missing.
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

	// The jack of the trump's colour as it is written on the card (and stored in Bito): "В" with
	// the other suit of that colour.
	final static public String SameColourJack(String LKoz)
	{
		// ч gives "Вб", б gives "Вч", к gives "Вп", and any other value, п included, gives "Вк".
		return "В" + (LKoz.equals("ч") ? "б" : LKoz.equals("б") ? "ч" : LKoz.equals("к") ? "п" : "к");
	}

	//=================================================================	
	
	final static public byte FindMaxDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		// Like MaxDostMast but returns the slot index of that card, 0 when the suit is missing.
		byte Result = 0;
		byte i,j;
		int outcome;
		for(j=8; j>=1; j--)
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
	
	final static public byte FindMinDostMast (String[] Ruki, byte[] Dost, String Mastt)
	{
		// Slot index of the lowest-ranked card of the suit, 0 when the suit is missing.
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
		// Slot of the cheapest card of the suit that still ranks above D, scanning ranks upward; 0
		// when none beats D. Example: suit ranks 2, 5 and 7 with D 4 pick the slot holding rank 5.
		byte Result = 0;
		byte i,j;
		int outcome;
		for(j=1; j<=8; j++)
		{
			for(i= 1; i<=6; i++)
			{
				boolean equals = Ruki[i].substring(1, 2).equals(Mastt);
				boolean equals1 = Dost[i] == j;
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
		// Slot of the highest-ranked card outside the LKoz suit. Only when every card is in that
		// suit does the second scan return the highest card overall, and 0 means an empty hand.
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
		// Slot of the lowest-ranked card outside LKoz, falling back to the lowest LKoz card, and 0
		// for an empty hand.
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
		// Exact match among the first K slots.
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
		
		// Slot of the last exact match among the first K slots, 0 when absent.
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
		
		// Counts only the first K slots, so a trump-colour jack counts in its printed suit unless
		// the caller has renamed it.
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
		
		 // Name of the highest-ranked card of the suit, or "##" when the suit is missing; the
		 // labelled break leaves both loops on the first hit.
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
		
		 // Same scan as FindCardIMaxD but returns the rank, 0 when the suit is missing.
		 byte Result=0;
		 byte i,j;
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
		// Only places that follow place 1's suit count; 0 when none has a rank above 0.
		byte j=0;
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
		// Highest rank among trumps on the table, 0 when no trump was played.
		byte j=0;
		for (byte i = 1; i<=4; i++)
			{	
		    boolean equals = StolI[i].substring(1, 2).equals(LKoz);
			if  ((StolJ[i]>j) & (  equals  ))
			{j=StolJ[i];}
			}		    
		return j;
		
	}


	/**
	 * Inside this method, CARDS names the array parameter, not the CARDS class; the result is the
	 * highest rank of suit WB in six slots, 0 if none.
	 */
	public static final byte Max_Dost_Hand(String[] CARDS, byte[] Dost_CARDS,String WB)	//в руке
	{
		byte Result=0;
		for(byte i=1;i<=6;i++)
			if((Dost_CARDS[i]>Result)&CARDS[i].substring(1, 2).equals(WB))
				{Result=Dost_CARDS[i];}
		return Result;
	}
	
	/**
	 * Starts at the sentinel 9, above any real rank; empty slots with rank 99 never lower it.
	 */
	public static final byte Min_Dost_Hand(String[] CARDS, byte[] Dost_CARDS,String WB)	//в руке
	{
		byte Result=9;
		for(byte i=1;i<=6;i++)
			if((Dost_CARDS[i]<Result)&CARDS[i].substring(1, 2).equals(WB))
				{Result=Dost_CARDS[i];}
		// No card of the suit maps the sentinel back to 0.
		if(Result==9)Result=0;
		return Result;
	}	

	/**
	 * Place (1..4) of the highest trump, or if no trump was played, of the highest card of place
	 * 1's suit; 0 when nothing qualifies. Max stays 0 when no trump is found, so the second loop
	 * starts from scratch.
	 */
	public static final byte WhoVz(String[] CARDS, byte[] DostCards,String Koz)	//номер хода, берущего взятку
	{
	byte Max=0;
	byte Result=0;
	boolean m;
	for(byte i=1;i<=4;i++)
		{
		m=CARDS[i].substring(1, 2).equals(Koz);
		if((DostCards[i]>Max)&(m))
			{
			Max=DostCards[i];
			Result=i;
			}
	   }
	// A rank-0 placeholder at place 1, as IntHod builds it, can never win because the test is
	// strictly greater than 0.
	if(Result==0)
		for(byte i=1;i<=4;i++)
		{
		m=CARDS[i].substring(1, 2).equals(CARDS[1].substring(1, 2));
		if((DostCards[i]>Max)&(m))
			{
			Max=DostCards[i];
			Result=i;
			}
	   }	
	return Result;
	}
	
	/**
	 * Returns a new array of size Size+1 holding Arr[1..Size]. If el is absent it takes the first
	 * zero slot, and a full array is returned unchanged.
	 */
	public static final byte[] Include(int Size,byte[] Arr,byte el)
	{
		byte[] Result=new byte[Size+1];
		boolean inn=false;
		for(byte i=1;i<=Size;i++)
			Result[i]=Arr[i];
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==el)inn=true;
		// Duplicates are skipped, so el appears at most once more than before.
		if(!inn)
		{
		for(byte i=1;i<=Size;i++)
			if(Result[i]==0)
				{
				Result[i]=el;
				return Result;
				}	
		}
		return Result;
	}
	
	/**
	 * Returns a copy with every slot equal to el set to 0, leaving other slots and the original
	 * array as they were.
	 */
	public static final byte[] Exclude(int Size,byte[] Arr,byte el)
	{
		byte[] Result=new byte[Size+1];
		for(byte i=1;i<=Size;i++)
			Result[i]=Arr[i];
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==el)Result[i]=0;
		return Result;
	}
	
	/**
	 * Stops at the first match among slots 1..Size.
	 */
	public static final boolean Inn(int Size,byte El,byte[] Arr)
	{
		boolean Result=false;
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==El)
				{Result=true;break;}
		return Result;
	}
	
	/**
	 * Scans eight slots and returns the value paired with the last match, or 0.
	 */
	public static final byte FindJK(String[] CARDS, byte[] JK_CARDS,String searchA)
	{
		byte Result=0;
		for(byte i=1;i<=8;i++)
			if(CARDS[i].equals(searchA))
			Result=JK_CARDS[i];
		return Result;
	}
	
	/**
	 * Rates a six-card hand for trump Koz. Trumps earn 0.70 to 1, and three or four trumps add a
	 * bonus. Side cards then add small amounts by rank. Example with trump п: Вп, Вк, Тп, Тч, 9б,
	 * Кк scores 1 + 0.95 + 0.90 = 2.85, plus 0.5 for three trumps, plus 0.65 for Тч and 0.30 for
	 * Кк, giving 4.30.
	 */
	public static final double PriceHand(String[] CARDS,String Koz)
	{
	  String CARDS_Con[]=new String[7];
	  
	  for(int i=1;i<=6;i++)CARDS_Con[i]=CARDS[i];
	  
	  // The same-colour jack becomes "S"+Koz, so below it scores 0.95 and counts toward the trump
	  // total.
	  if(Koz.equals("ч"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вб"))CARDS_Con[i]="Sч";
			  
	  if(Koz.equals("б"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вч"))CARDS_Con[i]="Sб";
			  
	  if(Koz.equals("к"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вп"))CARDS_Con[i]="Sк";
			  
	  if(Koz.equals("п"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вк"))CARDS_Con[i]="Sп";
	  
	  // Each card matches at most one of the seven trump names below; "##" slots match none.
	  double Result=0;
	  
	  for(int i=1;i<=6;i++)
		{
	  	  if(CARDS_Con[i].equals("В"+Koz))
		  Result=Result+1;
		  if(CARDS_Con[i].equals("S"+Koz)) 
		  Result=Result+0.95;
	  	  if(CARDS_Con[i].equals("Т"+Koz)) 
		  Result=Result+0.90;
		  if(CARDS_Con[i].equals("К"+Koz)) 
		  Result=Result+0.85;
		  if(CARDS_Con[i].equals("Д"+Koz)) 
		  Result=Result+0.80;
		  if(CARDS_Con[i].equals("1"+Koz)) 
		  Result=Result+0.75;
		  if(CARDS_Con[i].equals("9"+Koz)) 
		  Result=Result+0.70;
		}
	  
	  // Exactly three or four trumps earn the bonus; five or more earn none.
	  if(Kol_Mast(6,CARDS_Con,Koz)==3) Result=Result+0.5;
	  if(Kol_Mast(6,CARDS_Con,Koz)==4) Result=Result+1;
	  
	  // Trumps are blanked so the side-card pass below scores only the other suits.
	  for(int i=1;i<=6;i++)
		  if(CARDS_Con[i].substring(1, 2).equals(Koz))
		  CARDS_Con[i]="##";
	  
	  // Side cards score by their first character; blanked and "##" slots score nothing.
	  for(int i=1;i<=6;i++)
	  {
		if(CARDS_Con[i].substring(0, 1).equals("Т")) Result=Result+0.65;
		if(CARDS_Con[i].substring(0, 1).equals("К")) Result=Result+0.30;
		if(CARDS_Con[i].substring(0, 1).equals("Д")) Result=Result+0.06;
		if(CARDS_Con[i].substring(0, 1).equals("В")) Result=Result+0.04;
		if(CARDS_Con[i].substring(0, 1).equals("1")) Result=Result+0.02;
		if(CARDS_Con[i].substring(0, 1).equals("9")) Result=Result+0;
	  }
	  
	  return Result;
	}
	
	/**
	 * Returns the slot whose removal leaves the highest PriceHand; Result starts at 1, so slot 1
	 * is returned when every rating is 0.
	 */
	public static final byte Out1Card(String[] CARDS, String Koz)
	 {
		byte Result=1;
		String CARDS_Con[]= new String[7];
		double[] Ot= new double[7];
		double Max=0;
		// Each pass copies the whole hand again and blanks one slot, so earlier trials do not
		// carry over.
		for(int j=1;j<=6;j++)
		{
			for(int ii=1;ii<=6;ii++)
				CARDS_Con[ii]=CARDS[ii];
			CARDS_Con[j]="##";
			Ot[j]=PriceHand(CARDS_Con,Koz);
			// Strict > keeps the earliest slot among equal ratings.
			if(Ot[j]>Max)
				{Max=Ot[j]; Result=(byte)j;}
		}
		return Result;
	}


	/*
	 * Определение козырной масти на заказе ("#", если не стоит закрывать)
	 * Входящие параметры: 
	 * 					CARDS - массив с картами,
	 * 					Zakaz - первый игрок,
	 * 					when - предложенная масть ("#" - нет),
	 * 					VSKR - вскрытая карта,
	 * 					PlayerNum - номер игрока
	 */
	public static final String MakeKoz(String[] CARDS,byte Zakaz,String when,String VSKR,byte PlayerNum)
	{
		// Rates the hand for each suit, adjusts for the turned card, and decides whether to take
		// the offered suit (when) or, in round two (when "#"), names the best other suit. It
		// returns "#" to pass and sets One from TakOdin when it takes. A suit is taken only with a
		// rating of at least 2.8 and at least two cards of it after the jack rename.
		String Result="#";
		String[] Masti=new String[5];
			Masti[0]="#";
			Masti[1]="ч";
			Masti[2]="б";
			Masti[3]="к";
			Masti[4]="п";
		double[] ChaRaz=new double[5]; 
		boolean[] TakOdin=new boolean[5];
		int Kozir=1;
		boolean M;
		boolean SnGar;		//карта Т или К не в проверяемой масти
		int SchetTakOdin=0;
		double Max=0;
		String[] CARDS_Con=new String[7];
		for(int i=1;i<=6;i++)CARDS_Con[i]=CARDS[i];
		// WhoZak is the seat before Zakaz; DrawGame082 passes N1, the seat after the dealer, so
		// WhoZak is the dealer.
		byte WhoZak=(byte)((Zakaz)-1);
		if(WhoZak==0)WhoZak=4;
		
		// очередь игрока относительно первого
		byte prmz=1;
		  // prmz is PlayerNum's bidding order from Zakaz (1 = Zakaz itself); for seat 4 it stays
		  // 1.
		  if((PlayerNum==1)&(Zakaz==1)) prmz=1;
		  if((PlayerNum==2)&(Zakaz==1)) prmz=2;
		  if((PlayerNum==3)&(Zakaz==1)) prmz=3;
		  if((PlayerNum==1)&(Zakaz==2)) prmz=4;
		  if((PlayerNum==2)&(Zakaz==2)) prmz=1;
		  if((PlayerNum==3)&(Zakaz==2)) prmz=2;
		  if((PlayerNum==1)&(Zakaz==3)) prmz=3;
		  if((PlayerNum==2)&(Zakaz==3)) prmz=4;
		  if((PlayerNum==3)&(Zakaz==3)) prmz=1;
		  if((PlayerNum==1)&(Zakaz==4)) prmz=2;
		  if((PlayerNum==2)&(Zakaz==4)) prmz=3;
		  if((PlayerNum==3)&(Zakaz==4)) prmz=4;
		
		
		// The dealer rates as if it had already picked up: the turned card fills the empty slot 6
		// and Out1Card removes the weakest card.
		if((WhoZak==PlayerNum)&(!when.equals("#")))
			{
			CARDS_Con[6]=VSKR;
			int j=Out1Card(CARDS_Con,when);
			CARDS_Con[j]="##";
			}
			
		// Each rating uses the same adjusted hand, and the jack rename inside PriceHand works on
		// its own copy.
		ChaRaz[1]=PriceHand(CARDS_Con,"ч");
		ChaRaz[2]=PriceHand(CARDS_Con,"б");
		ChaRaz[3]=PriceHand(CARDS_Con,"к");
		ChaRaz[4]=PriceHand(CARDS_Con,"п");
			
		// Seats one or three places from the dealer sit on the other side, so the card the dealer
		// would gain lowers their rating of the offered suit, by 0.60 for a jack down to 0.10 for
		// a 9.
		if( ( (Math.abs(PlayerNum-WhoZak)==1)|(Math.abs(PlayerNum-WhoZak)==3) )&(!when.equals("#")) )
			{
				for(int i=1;i<=4;i++)
					{
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("В")) 	) ChaRaz[i]=ChaRaz[i]-0.60;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Т")) 	) ChaRaz[i]=ChaRaz[i]-0.50;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("К")) 	) ChaRaz[i]=ChaRaz[i]-0.40;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Д")) 	) ChaRaz[i]=ChaRaz[i]-0.30;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("1")) 	) ChaRaz[i]=ChaRaz[i]-0.20;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("9")) 	) ChaRaz[i]=ChaRaz[i]-0.10;
					}
			}
		
		// The dealer's partner sits two places away and gains from the dealer's pick-up: 0.70 for
		// a jack down to 0.20 for a 9.
		if( (Math.abs(PlayerNum-WhoZak)==2)&(!when.equals("#")) )
		{
			for(int i=1;i<=4;i++)
			{
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("В")) 	) ChaRaz[i]=ChaRaz[i]+0.70;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Т")) 	) ChaRaz[i]=ChaRaz[i]+0.60;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("К")) 	) ChaRaz[i]=ChaRaz[i]+0.50;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Д")) 	) ChaRaz[i]=ChaRaz[i]+0.40;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("1")) 	) ChaRaz[i]=ChaRaz[i]+0.30;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("9")) 	) ChaRaz[i]=ChaRaz[i]+0.20;
			}
		}     
		     
		  // Renaming here makes the later Kol_Mast count on CARDS_Con include the same-colour jack
		  // as trump.
		  if(when.equals("ч"))
			for(int i=1;i<=6;i++)
				if(CARDS_Con[i].equals("Вб"))CARDS_Con[i]="Sч";
				  
		  if(when.equals("б"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вч"))CARDS_Con[i]="Sб";
				  
		  if(when.equals("к"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вп"))CARDS_Con[i]="Sк";
				  
		  if(when.equals("п"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вк"))CARDS_Con[i]="Sп";     
								    
		 
		 // For each suit TakOdin decides on going alone: at least three cards of it, holding its
		 // jack, and enough side Т or К cards (none with five, one with four, two with three).
		 for(int i=1;i<=4;i++)
		  {
		   TakOdin[i]=false;
		   SnGar=false;
		   SchetTakOdin=0;
		 	for(int j=1;j<=6;j++)
			  {
			  			  // SnGar is true when card j is a Т or К outside the suit being checked;
			  			  // SchetTakOdin counts such cards.
			  			  SnGar=(   (CARDS_Con[j].equals("Тч") & (!Masti[i].equals("ч"))	)     |
			  	 				    (CARDS_Con[j].equals("Кч") & (!Masti[i].equals("ч"))	)     |
			  	 				    (CARDS_Con[j].equals("Тб") & (!Masti[i].equals("б"))	)     |
			  	 				    (CARDS_Con[j].equals("Кб") & (!Masti[i].equals("б"))	)     |
			  	 				    (CARDS_Con[j].equals("Тк") & (!Masti[i].equals("к"))	)     |
			  	 				    (CARDS_Con[j].equals("Кк") & (!Masti[i].equals("к"))	)     |
			  	 				    (CARDS_Con[j].equals("Тп") & (!Masti[i].equals("п"))	)     |
			  	 				    (CARDS_Con[j].equals("Кп") & (!Masti[i].equals("п"))	) 		); 
				  
				  if(SnGar)
				  SchetTakOdin=SchetTakOdin+1;
			  } 	

						// These counts read the original CARDS, not the adjusted copy, so the
						// picked-up card and renamed jack are not included.
						M=false;
						if(Kol_Mast(6,CARDS,Masti[i])==5)M=true;
						if(Kol_Mast(6,CARDS,Masti[i])==4)
							if((SchetTakOdin==1))M=true;
							else M=false;
						
						if(Kol_Mast(6,CARDS,Masti[i])==3)
							if((SchetTakOdin==2))M=true;
							else M=false;
							
			 TakOdin[i]=(  (Kol_Mast(6,CARDS,Masti[i])>=3)  &
				 (Is_Card(6,CARDS,"В"+Masti[i]))   &
				 (M)   	);
		  } 
		 
		 /*   Принимать решения - Закрывать ли козыри исходя из критериев  */
		  
		 for(int i=1;i<=4;i++)
			  if(ChaRaz[i]>=Max)
				{Max=ChaRaz[i];Kozir=i;}
			  	
		 double MaxC=0;
		 int MK=1;
		 
		 // Max and Kozir hold the best rating over all four suits, ties going to the later suit.
		 // The first bidder takes the offered suit only when it rates at least that best suit and
		 // passes the 2.8 and two-card test.
		 if((prmz==1)&(!when.equals("#")))
			 {
				if(when.equals("ч")) 
					{MaxC=ChaRaz[1];MK=1;}
				if(when.equals("б"))
					{MaxC=ChaRaz[2];MK=2;}
				if(when.equals("к"))
					{MaxC=ChaRaz[3];MK=3;}
				if(when.equals("п"))
					{MaxC=ChaRaz[4];MK=4;}
		
					if(MaxC<Max)Result="#";
					if(MaxC>=Max)
					{
						Result="#";
						// Example: the 4.30 hand rated above has three trumps, so it takes the
						// suit.
						if((MaxC>=2.8)&(Kol_Mast(6,CARDS_Con,when)>=2))
							{
							  Result=when;
							  One=TakOdin[MK];
							}
					}
			 }
		 
		 
		 // Later bidders take the offered suit on the 2.8 and two-card test alone, without
		 // comparing it with other suits.
		 if((prmz>=2)&(!when.equals("#")))
			 { 
				 if(when.equals("ч")) 
				{MaxC=ChaRaz[1];MK=1;}
				if(when.equals("б"))
				{MaxC=ChaRaz[2];MK=2;}
				if(when.equals("к"))
				{MaxC=ChaRaz[3];MK=3;}
				if(when.equals("п"))
				{MaxC=ChaRaz[4];MK=4;}
				Result="#";
			 	if((MaxC>=2.8)&(Kol_Mast(6,CARDS_Con,when)>=2))
			 		{
			 		   Result=when;
			 		   One=TakOdin[MK];
			 		}
			 }
		 
		 // Round two: the turned card's suit cannot be named, and the best remaining suit is taken
		 // only if it passes the same test.
		 if((prmz>=1)&(when.equals("#")))
		 {
			 Max=0;
			 for(int i=1;i<=4;i++)
				 if( (ChaRaz[i]>=Max)&(!Masti[i].equals(VSKR.substring(1, 2))) )
				 	{
					 Max=ChaRaz[i];Kozir=i;
				 	}
				 
			 // Ratings are never negative here because no adjustment is made when when is "#", so
			 // the loop always picks an allowed suit.
			 Result=Masti[Kozir];
			 if((Max>=2.8)&(Kol_Mast(6,CARDS_Con,Masti[Kozir])>=2))
			 		{
				 		Result=Masti[Kozir];
				 		One=TakOdin[Kozir];
			 		}   
			 else Result="#";		 
		 }
		 
		// Выбрали козырь (масть или # - без козыря)
		
		return Result;
	}
	
	/**
	 * True when MakeKoz, given the offered suit and the turned card in deck slot 24, returns that
	 * same suit; "#" means pass.
	 */
	public static final boolean TorgCoInt1(String[] HandCards, byte[] DostCards, byte[] JK_CARDS, String trump,byte PlayerNum)
	{
	  boolean Result=false;
	  String Kozir=MakeKoz(HandCards,N1,trump,CARDS.d[24],PlayerNum);
	  Result=Kozir.substring(0, 1).equals(trump);
	  return Result;
	}
	
	/**
	 * Returns "л#" for a pass or "и" followed by the chosen suit; DrawGame082 treats a leading "и"
	 * as taking.
	 */
	public static final String TorgCoInt2(String[] HandCards, byte[] DostCards, byte[] JK_CARDS, byte PlayerNum)
	{
	  String Result1="л";
	  String Result2="#";
	  String Kozir=MakeKoz(HandCards,N1,"#",CARDS.d[24],PlayerNum);
	  if(!(Kozir.substring(0, 1).equals("#")) )
		  {
		  	Result1="и";
		  	Result2=Kozir.substring(0, 1);
		  }
		  
	  Result1+=Result2;
	  return Result1;
	}


	// Card-play logic: picks the card to play from the hand and the cards already on the table,
	// and draws the error bitmap.

	public static final byte IntHod(byte Wh, String[] CaI, byte[] CaJ,
			byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ,
			byte[] LHodK, byte NH) {

		// Returns the hand slot (1..6) that computer seat Wh plays at trick place NH. The rules
		// depend on the place and on which place WhoVz says is winning so far. Hand and trick are
		// copied first so that the jack renaming below does not touch the shared arrays.
		String[] CaII = new String[7];
		byte[] CaJJ = new byte[7];
		byte[] CaKK = new byte[7];
		String[] LHodII = new String[5];
		byte[] LHodJJ = new byte[5];
		byte[] LHodKK = new byte[5];
		boolean z, y;
		byte i;
		String TestStr = "";
		for (i = 1; i <= 6; i++) {
			CaII[i] = CaI[i];
		}
		for (i = 1; i <= 6; i++) {
			CaJJ[i] = CaJ[i];
		}
		for (i = 1; i <= 6; i++) {
			CaKK[i] = CaK[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodII[i] = LHod[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodJJ[i] = LHodJ[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodKK[i] = LHodK[i];
		}

		// When place 1 is empty (a seat sitting out), it becomes a rank-0 "9" of place 2's suit,
		// so later tests read place 2's suit as led and the placeholder never wins.
		if ((NH >= 2) & LHodII[1].equals("##")) {
			LHodII[1] = "9" + LHodII[2].substring(1, 2);
			LHodJJ[1] = 0;
			LHodKK[1] = 0;
		}
		// Same jack ranking as Who_Take: the same-colour jack becomes "S"+trump with rank 7, and
		// the trump jack gets rank 8 below.
		for (i = 1; i <= 6; i++) {
			if (CARDS.Koz.equals("ч") & CaII[i].equals("Вб")) {
				CaII[i] = "Sч";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("б") & CaII[i].equals("Вч")) {
				CaII[i] = "Sб";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("к") & CaII[i].equals("Вп")) {
				CaII[i] = "Sк";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("п") & CaII[i].equals("Вк")) {
				CaII[i] = "Sп";
				CaJJ[i] = 7;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (CARDS.Koz.equals("ч") & LHodII[i].equals("Вб")) {
				LHodII[i] = "Sч";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("б") & LHodII[i].equals("Вч")) {
				LHodII[i] = "Sб";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("к") & LHodII[i].equals("Вп")) {
				LHodII[i] = "Sк";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("п") & LHodII[i].equals("Вк")) {
				LHodII[i] = "Sп";
				LHodJJ[i] = 7;
			}
		}
		for (i = 1; i <= 6; i++) {
			if (CaII[i].equals("В" + CARDS.Koz)) {
				CaJJ[i] = 8;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (LHodII[i].equals("В" + CARDS.Koz)) {
				LHodJJ[i] = 8;
			}
		}

		// No action is taken for these combinations.
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 3);
		if (z) {
		}

		// W2 and W4 are the seats after and before Wh, the two opponents; for Wh 2 they are 3 and
		// 1.
		byte W2 = 1;
		byte W4 = 1;
		if (Wh == 1) {
			W2 = 2;
			W4 = 4;
		}
		if (Wh == 2) {
			W2 = 3;
			W4 = 1;
		}
		if (Wh == 3) {
			W2 = 4;
			W4 = 2;
		}
		if (Wh == 4) {
			W2 = 1;
			W4 = 3;
		}

		// Slot 1 is the fallback when no branch below fires.
		byte Result = 1;
		z = NH == 1;
		y = ((NH == 2) & LHodII[1].equals("##")) | z;
		if (y) {
			Result = 1;
			TestStr += "1" + "-";
			// B1 is true when both opponents are known to be out of trump; then leading trump is
			// skipped.
			boolean B1 = ((CARDS.Koz.equals("ч") & NoMast[W2][1] & NoMast[W4][1])
					| (CARDS.Koz.equals("б") & NoMast[W2][2] & NoMast[W4][2])
					| (CARDS.Koz.equals("к") & NoMast[W2][3] & NoMast[W4][3]) | (CARDS.Koz
					.equals("п") & NoMast[W2][4] & NoMast[W4][4]));
			boolean B2 = false;
			String SKoz = SameColourJack(CARDS.Koz);
			// Leads the highest trump when it is the top trump still out: the trump jack, the
			// renamed jack once the trump jack is in Bito, Т once both jacks are, or К once both
			// jacks and Т are. Only the first 20 Bito slots are checked.
			if (!B1
					& (Is_Card(6, CaII, "В" + CARDS.Koz)
							| (Is_Card(6, CaII, "S" + CARDS.Koz) & Is_Card(20,
									LBito, "В" + CARDS.Koz))
							| (Is_Card(6, CaII, "Т" + CARDS.Koz) & Is_Card(20,
									LBito, "В" + CARDS.Koz) & Is_Card(20, LBito,
									SKoz))
							| (Is_Card(6, CaII, "К" + CARDS.Koz)
									& Is_Card(20, CARDS.Bito, "В" + CARDS.Koz)
									& Is_Card(20, CARDS.Bito, SKoz) & Is_Card(
										20, LBito, "Т" + CARDS.Koz)))) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, CARDS.Koz);
				B2 = true;
			}
			// Otherwise leads the highest non-trump card.
			if (!B2) {
				TestStr += "1" + "-" + "2";
				Result = FindBig(CaII, CaJJ, CARDS.Koz);
			}
		}

		// Second place: beat place 1 with the highest card of the suit if possible, else play its
		// lowest. A player out of the suit trumps with the lowest trump, or discards the lowest
		// card.
		if (((NH == 2) & !LHodII[1].equals("##"))) {
			Result = 1;
			TestStr += "2" + "-";
			z = Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[1])
					& z;
			if (y) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			z = Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[1])
					& z;
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Being out of the led suit with a trump in hand means ruffing with the lowest trump.
			z = !Is_Mast(6, CaII, LHodII[1].substring(1, 2))
					& Is_Mast(6, CaII, CARDS.Koz);
			if (z) {
				TestStr += "1" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			// With neither the suit led nor trump, FindSmall picks the lowest card.
			if (!Is_Mast(6, CaII, LHodII[1].substring(1, 2))
					& !Is_Mast(6, CaII, CARDS.Koz)) {
				TestStr += "1" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		if (NH == 3) {
			Result = 1;
			TestStr += "3" + "-";
			int k = 0;
			k = WhoVz(LHodII, LHodJJ, CARDS.Koz);

			// Third place: place 1 was played by the seat two before, which shares Wh's side. When
			// that place is winning and a non-trump suit was led, the highest card of that suit is
			// played.
			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			if (!LHodII[1].substring(1, 2).equals(CARDS.Koz) & y) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// When trump was led and place 1 still wins, the lowest trump is enough to follow.
			y = (k == 1) & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			// Out of the suit led while place 1 wins: the lowest trump if held, else the lowest
			// card.
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			// Place 2 won by following a non-trump suit: beat it with the highest card of the
			// suit, or play the lowest when it cannot be beaten.
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Place 2 won with trump after a trump lead: the cheapest trump above it, or the
			// lowest trump.
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "3";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[2]);
			}
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "4";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Out of the suit place 2 won with: the lowest trump if held, else the lowest card.
			z = k == 2;
			y = (LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "5";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 2;
			y = (LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = y & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "2" + "-" + "6";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
			// Place 2 trumped a different suit led: the seat must still follow with its lowest
			// card of the suit led.
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = y & LHodII[2].substring(1, 2).equals(CARDS.Koz);
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "2" + "-" + "7";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Out of the suit led: overtrump with the cheapest trump above place 2, else throw the
			// lowest card.
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) > LHodJJ[2] & y) {
				TestStr += "2" + "-" + "8";
				Result = FindMinDostMastX(CaII, CaJJ, CARDS.Koz, LHodJJ[2]);
			}
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) < LHodJJ[2] & y) {
				TestStr += "2" + "-" + "8";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
			// Neither the suit led nor trump: the lowest card.
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "2" + "-" + "9";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		// Fourth place: place 2 belongs to the seat two before, Wh's side. While it wins, the seat
		// plays low: the lowest of the suit led, or the lowest card.
		if (NH == 4) {
			Result = 1;
			TestStr += "4" + "-";
			int k = 0;
			k = WhoVz(LHodII, LHodJJ, CARDS.Koz);

			// Place 2 winning needs no help, so only the cheapest follow is chosen.
			z = k == 2;
			y = z & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "1" + "-" + "1";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			y = (k == 2) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			// Place 1 winning: beat it with the cheapest card of the suit that ranks above it, or
			// play the lowest of the suit.
			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[1]
					& y) {
				TestStr += "2" + "-" + "1";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[1]);
			}
			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[1]
					& y) {
				TestStr += "2" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			// Place 1 winning and the seat is out of the suit led: any trump wins, because place 1
			// winning means none was played, so the lowest trump is used.
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			// Place 3 winning in the suit led: beat it cheaply with FindMinDostMastX, or play the
			// lowest of the suit.
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[3]
					& y) {
				TestStr += "3" + "-" + "1";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[3]);
			}
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[3]
					& y) {
				TestStr += "3" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Out of the suit place 3 won with: the lowest trump if held, else the lowest card.
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			if (y) {
				TestStr += "3" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "3" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			// Place 3 trumped: follow suit with the lowest card if possible.
			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = y & LHodII[3].substring(1, 2).equals(CARDS.Koz);
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "3" + "-" + "5";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Out of the suit led: overtrump with the cheapest trump above place 3, else discard
			// the lowest card.
			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) > LHodJJ[3] & y) {
				TestStr += "3" + "-" + "6";
				Result = FindMinDostMastX(CaII, CaJJ, CARDS.Koz, LHodJJ[3]);
			}
			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) < LHodJJ[3] & y) {
				TestStr += "3" + "-" + "7";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "3" + "-" + "8";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		TestStr += "  :  ";
		return Result;
	}

	/**
	 * Picks the message text for CARDS.GLog 1, 2 or 3 and draws it over seat 4's card area; any
	 * other value leaves the text empty.
	 */
	public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack) {

		String S = "";
		if (CARDS.GLog == 1)
			S = CARDS.GetStr("L_Err1_", CARDS.W_L, activityDiD, Pack);
		if (CARDS.GLog == 2)
			S = CARDS.GetStr("L_Err2_", CARDS.W_L, activityDiD, Pack);
		if (CARDS.GLog == 3)
			S = CARDS.GetStr("L_Deb_Err3_", CARDS.W_L, activityDiD, Pack);
		CARDS.DrawErManX(BMIn, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], S);
		return BMIn;
	}

	// Draws the current game state; CARDS.XX/CARDS.YY select the stage. Seats 1..3 are the
	// computer and 4 the player; 1+3 and 2+4 are partners, scored in Geld, DSco and panel 1 and 2.
	public static final Bitmap DrawGame082(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){

		// Every drawing call below paints onto BMIn through this canvas or returns a bitmap built
		// from it, so later steps draw on top of earlier ones.
		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);

		c.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);

		int[] LKoIm;
		CARDS.TCards1 Cards1;
		String SS71, SSPlay, SSPass, SSNext, S8, SSOne;

		SS71=CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
		SSPlay=CARDS.GetStr("L_RPlay_", CARDS.W_L, activityDiD, Pack);
		SSPass=CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
		SSNext=CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
		S8=CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
		// Label of the play-alone button and of the lone maker's bubble: the play text followed by
		// " 1".
		SSOne=SSPlay+" 1";

		// NadoWait pauses before the frame (1: one second, 2: 300 ms), once
		if(NadoWait==1){
			try {
				Thread.sleep(1 * (1000));
			} catch (InterruptedException e) {
			}
			// The sleep runs on the thread calling this method, so the whole frame is delayed; the
			// reset makes it happen once.
			NadoWait=0;
		}

		if(NadoWait==2){
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
			}
			NadoWait=0;
		}

		// new deal: YY 1 starts a match, YY 2 (Next) a further deal; YY 0 then keeps the table
		if((CARDS.XX==0)&(CARDS.YY>=1)){
			// YY 1 starts a new match: scores cleared and pula set to 1.
			if(CARDS.YY==1){
				Geld[1]=0; Geld[2]=0;
				CARDS.Pula=1;
			}
			if(CARDS.YY==2) CARDS.Pula++;
			// The deal passes on with Kon + Pula; N1, the seat after the dealer, speaks and leads first.
			Diler=(byte)((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula)%4+1);
			// Example: Kon 0 and Pula 1 give dealer (0+1)%4+1 = 2, so N1 is 3; N1 wraps from 4 to
			// 1.
			N1=(byte)(Diler%4+1);
			for(int i=1; i<=3; i++) CARDS.Names[i]="PC";
			if (!(GAMES.AcGameOn))  {CARDS.Names[4]=CARDS.Players[CARDS.NPlayer][1];} else {CARDS.Names[4]=GAMES.AcUser.Nick;}
			// The new permutation fills deck slots 1..24 before the hands are dealt from them.
			b1();

			// Bito is cleared so the bower checks in IntHod only see tricks from this deal.
			for(int i=1; i<=24; i++){
				CARDS.Bito[i]="##";
			}
			// The suit offered in the first round is the turned card's (slot 24).
			CARDS.Koz=CARDS.d[24].substring(1,2);
			// Deck slots 5(j-1)+1..5j go to seat j, slot 6 stays empty for the dealer's pick-up.
			for(byte j=1; j<=4; j++){
				// Seat 2 gets deck slots 6..10 and seat 4 gets 16..20; slots 21..24 stay in the
				// deck with 24 turned up.
				for(int i=1; i<=5; i++){
					CARDS.cards_i[j][i]=CARDS.d[5*(j-1)+i];
					CARDS.cards_j[j][i]=CARDS.e[5*(j-1)+i];
					CARDS.cards_k[j][i]=CARDS.q[5*(j-1)+i];
				}
				CARDS.cards_i[j][6]="##"; CARDS.cards_j[j][6]=99; CARDS.cards_k[j][6]=99;
				// Porydok empties the arrays it reads, so the sorted result is copied back and
				// also saved for the end-of-deal display.
				Cards1=Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],(byte)0,(byte)2,CARDS.Koz);
				for(byte i=1; i<=6; i++){
					CARDS.cards_i[j][i]=Cards1.CaI[i];
					CARDS.cards_j[j][i]=Cards1.CaJ[i];
					CARDS.cards_k[j][i]=Cards1.CaK[i];
					SaveCardsI[j][i]=Cards1.CaI[i];
					SaveCardsJ[j][i]=Cards1.CaJ[i];
				}
				// Each seat starts with five cards.
				CARDS.Kol_Cards[j]=Cards1.KolC;
				CARDS.Karta_Hod[j]="##";
				CARDS.Dost_Hod[j]=99;
				CARDS.Dost_HodQ[j]=99;
				for(int i=1; i<=4; i++) NoMast[j][i]=false;
			}
			DSco[1]=0; DSco[2]=0;
			// Och 21 goes to Go_koloda as LoOch: 24 - 21 + 1 = 4 cards in the deck.
			CARDS.Och=21;
			// Num_h counts tricks 1..5 and Number_Hod counts places 1..4 within a trick.
			CARDS.Num_h=1;
			CARDS.Number_Hod=1;
			CARDS.Move=false;
			Win=0;
			Who_Gl=0;
			One=false;
			Bolvan=0;
			CARDS.FHod=N1;
			CARDS.Hod=N1;
			WasEtap2=false;
			VSK=CARDS.d[24];
			CARDS.GSound="S_TasoKo";
			// Clearing YY means this setup runs only once per deal.
			CARDS.YY=0;
		}

		// bidding, first round: seat XX-10 takes the turned suit or passes; the player (14) answers
		// by Touch: YY 1 play (One set when alone), 2 pass. After the dealer the second round opens.
		if(((CARDS.XX>=11)&(CARDS.XX<=13)&(CARDS.YY==0))|((CARDS.XX==14)&(CARDS.YY>=1))){
			// s is the seat speaking (XX 11..14); seats 1..3 ask TorgCoInt1, seat 4 answers
			// through Touch with YY 1 to play or 2 to pass.
			byte s=(byte)(CARDS.XX-10);
			if(s!=4) {if(TorgCoInt1(CARDS.cards_i[s], CARDS.cards_j[s], CARDS.cards_k[s], CARDS.Koz, s)) Who_Gl=s;}
			else if(CARDS.YY==1) Who_Gl=4;
			if(Who_Gl!=0) CARDS.GSound="S_DiPlay"; else CARDS.GSound="S_DiPass";
			// The turn passes clockwise: s 4 goes to stage 11.
			CARDS.XX=(byte)(10+s%4+1);
			// After the dealer speaks, the second round opens at the seat after the dealer.
			if(s==Diler) CARDS.XX=(byte)(20+N1);
			CARDS.YY=0;
		}
		// bidding, second round: seat XX-20 names another suit or passes; the player (24) by Touch:
		// YY 1..4 name ч, б, к, п, 5 passes. If the dealer passes too, the deal is dropped unscored.
		else if(((CARDS.XX>=21)&(CARDS.XX<=23)&(CARDS.YY==0))|((CARDS.XX==24)&(CARDS.YY>=1))){
			// The second round sets WasEtap2 so that stage 15 skips the pick-up.
			WasEtap2=true;
			byte s=(byte)(CARDS.XX-20);
			// "л#" is the pass answer, kept for the player when YY is 5.
			String SS="л#";
			if(s!=4) SS=TorgCoInt2(CARDS.cards_i[s], CARDS.cards_j[s], CARDS.cards_k[s], s);
			// YY 1..4 pick ч, б, к, п from "#чбкп"; for example, YY 3 gives "ик".
			if((s==4)&(CARDS.YY<=4)) SS="и"+"#чбкп".substring(CARDS.YY,CARDS.YY+1);
			if(SS.substring(0,1).equals("и")) {Who_Gl=s; CARDS.Koz=SS.substring(1,2); CARDS.GSound="S_DiPlay";}
			else CARDS.GSound="S_DiPass";
			CARDS.XX=(byte)(20+s%4+1);
			CARDS.YY=0;
			// The dealer passing with nobody taking sends the deal to stage 5 unscored.
			if((s==Diler)&(Who_Gl==0)) CARDS.XX=5;
		}

		// Someone took the trump: a lone maker's partner (Bolvan) sits the deal out, and the first
		// lead passes on from him. Hands are sorted for the trump, and stage 15 waits for Ok.
		if((Who_Gl!=0)&(CARDS.XX>=11)&(CARDS.XX<=24)&(CARDS.XX!=15)){
			// The partner two seats on from the maker sits out: maker 1 gives 3, maker 2 gives 4.
			if(One) Bolvan=(byte)((Who_Gl+1)%4+1);
			// The lead moves past a seated-out partner, since that seat plays no cards.
			if(CARDS.Hod==Bolvan) CARDS.Hod=(byte)(Bolvan%4+1);
			for(byte j=1; j<=4; j++){
				// Re-sorting puts the two bower jacks at the end of each hand for the trump just
				// chosen.
				Cards1=Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j],(byte)0,(byte)2,CARDS.Koz);
				for(byte i=1; i<=6; i++){
					CARDS.cards_i[j][i]=Cards1.CaI[i];
					CARDS.cards_j[j][i]=Cards1.CaJ[i];
					CARDS.cards_k[j][i]=Cards1.CaK[i];
				}
			}
			// Runs in the same frame as the winning bid; stage 15 waits for the player's Ok in
			// Touch.
			CARDS.XX=15; CARDS.YY=0;
		}

		// the dealer takes the turned-up card (YY 1)
		if((CARDS.XX==33)&(CARDS.YY==1)&!CARDS.Move){
			// VSK is cleared so the deck stops showing the turned card, and slot 24 is emptied
			// until the discard fills it.
			VSK="##";
			ChooseI[1]=CARDS.d[24]; ChooseJ[1]=CARDS.e[24]; ChooseK[1]=CARDS.q[24];
			CARDS.d[24]="##";
			CardFly=ChooseI[1];
			// Starts from the open-card position drawn by Go_koloda (12, 40 units from the deck
			// origin).
			CARDS.x_FlyFrom=CARDS.Xa+P(12);
			CARDS.y_FlyFrom=CARDS.Xb+P(40);
			// Target is the horizontal centre of the dealer's hand area, shifted left by half a
			// card.
			CARDS.x_FlyTo=CARDS.Ka[Diler]+(CARDS.Kc[Diler]-CARDS.Ka[Diler])/2-CARDS.WCard/2;
			CARDS.y_FlyTo=CARDS.Kb[Diler];
			CARDS.x_FlyCard=CARDS.x_FlyFrom;
			CARDS.y_FlyCard=CARDS.y_FlyFrom;
			CARDS.Move=true;
		}

		// the dealer discards one card to the deck (YY 2): the computer by Out1Card, the player
		// the card tapped at YY 3
		if((CARDS.XX==33)&(CARDS.YY==2)&!CARDS.Move){
			// The player's discard is the slot tapped at YY 3 and stored in Num_Click; computer
			// dealers use Out1Card.
			byte Log=CARDS.Num_Click;
			if(Diler!=4) Log=Out1Card(CARDS.cards_i[Diler],CARDS.Koz);
			LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Diler],CARDS.Kc[Diler],CARDS.Kb[Diler],CARDS.Kol_Cards[Diler]);
			CARDS.x_FlyFrom=LKoIm[Log];
			CARDS.y_FlyFrom=CARDS.Kb[Diler];
			ChooseI[1]=CARDS.cards_i[Diler][Log];
			ChooseJ[1]=CARDS.cards_j[Diler][Log];
			ChooseK[1]=CARDS.cards_k[Diler][Log];
			CardFly=ChooseI[1];
			// "00" shows the computer's discard face down
			if(Diler!=4) CardFly="00";
			// The card leaves the hand before the re-sort, so Kol_Cards drops back to five.
			CARDS.cards_i[Diler][Log]="##";
			CARDS.cards_j[Diler][Log]=99;
			CARDS.cards_k[Diler][Log]=99;
			Cards1=Porydok(CARDS.cards_i[Diler],CARDS.cards_j[Diler],CARDS.cards_k[Diler],(byte)0,(byte)2,CARDS.Koz);
			for(byte i=1; i<=6; i++){
				CARDS.cards_i[Diler][i]=Cards1.CaI[i];
				CARDS.cards_j[Diler][i]=Cards1.CaJ[i];
				CARDS.cards_k[Diler][i]=Cards1.CaK[i];
			}
			CARDS.Kol_Cards[Diler]=Cards1.KolC;
			CARDS.x_FlyTo=CARDS.Xa+P(12);
			CARDS.y_FlyTo=CARDS.Xb+P(40);
			CARDS.x_FlyCard=CARDS.x_FlyFrom;
			CARDS.y_FlyCard=CARDS.y_FlyFrom;
			CARDS.Move=true;
		}

		// Play: XX is the seat on turn, YY 1 lets the computer (or the player's card from Touch)
		// go, YY 0 waits for the player. A lone maker's partner puts an empty place ("##").
		if(One&(CARDS.XX==Bolvan)&!CARDS.Move){
			// The seat sitting out goes straight to the landing step at YY 2 with an empty place
			// and no animation.
			ChooseI[1]="##"; ChooseJ[1]=99; ChooseK[1]=99;
			CARDS.YY=2;
		}

		// a card leaves a hand for the table
		if((CARDS.XX>=1)&(CARDS.XX<=4)&(CARDS.YY==1)&!CARDS.Move){
			// The player's card index comes from Touch in Num_Click; computer seats ask IntHod
			// with the shared hand, Bito and trick arrays.
			byte s=CARDS.XX;
			byte Na6Hod=CARDS.Num_Click;
			// Number_Hod tells IntHod which place is being played.
			if(s!=4) Na6Hod=IntHod(s, CARDS.cards_i[s], CARDS.cards_j[s], CARDS.cards_k[s], CARDS.Bito,
					CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Number_Hod);
			LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[s],CARDS.Kc[s],CARDS.Kb[s],CARDS.Kol_Cards[s]);
			CARDS.x_FlyFrom=LKoIm[Na6Hod];
			CARDS.y_FlyFrom=CARDS.Kb[s];
			ChooseI[1]=CARDS.cards_i[s][Na6Hod];
			ChooseJ[1]=CARDS.cards_j[s][Na6Hod];
			ChooseK[1]=CARDS.cards_k[s][Na6Hod];
			CardFly=ChooseI[1];
			CARDS.cards_i[s][Na6Hod]="##";
			CARDS.cards_j[s][Na6Hod]=99;
			CARDS.cards_k[s][Na6Hod]=99;
			Cards1=Porydok(CARDS.cards_i[s],CARDS.cards_j[s],CARDS.cards_k[s],(byte)0,(byte)2,CARDS.Koz);
			for(byte i=1; i<=6; i++){
				CARDS.cards_i[s][i]=Cards1.CaI[i];
				CARDS.cards_j[s][i]=Cards1.CaJ[i];
				CARDS.cards_k[s][i]=Cards1.CaK[i];
			}
			CARDS.Kol_Cards[s]=Cards1.KolC;
			// Each seat has a fixed table spot in ihod/jhod where its trick card lands.
			CARDS.x_FlyTo=CARDS.ihod[s];
			CARDS.y_FlyTo=CARDS.jhod[s];
			CARDS.x_FlyCard=CARDS.x_FlyFrom;
			CARDS.y_FlyCard=CARDS.y_FlyFrom;
			CARDS.Move=true;
		}

		// trick won by Hod (stage 8): after Ok (YY 1) its cards fly to the winner one by one, then
		// the winner leads, or after the fifth trick the deal is scored
		if((CARDS.XX==8)&(CARDS.YY>=1)&!CARDS.Move){
			while((CARDS.YY<=4)&&CARDS.Karta_Hod[CARDS.YY].equals("##")) CARDS.YY++;
			// Empty places, such as a seat sitting out, are skipped by the while loop above.
			if(CARDS.YY<=4){
				// Place YY belongs to seat (HodWas+YY-2)%4+1; for example, HodWas 3 and YY 2 give
				// seat 4.
				byte s=(byte)((CARDS.HodWas+CARDS.YY-2)%4+1);
				CardFly=CARDS.Karta_Hod[CARDS.YY];
				CARDS.Karta_Hod[CARDS.YY]="##";
				CARDS.Dost_Hod[CARDS.YY]=99;
				CARDS.Dost_HodQ[CARDS.YY]=99;
				CARDS.x_FlyFrom=CARDS.ihod[s];
				CARDS.y_FlyFrom=CARDS.jhod[s];
				// Collected cards fly to the centre of the trick winner's hand area.
				CARDS.x_FlyTo=CARDS.Ka[CARDS.Hod]+(CARDS.Kc[CARDS.Hod]-CARDS.Ka[CARDS.Hod])/2-CARDS.WCard/2;
				CARDS.y_FlyTo=CARDS.Kb[CARDS.Hod];
				CARDS.x_FlyCard=CARDS.x_FlyFrom;
				CARDS.y_FlyCard=CARDS.y_FlyFrom;
				CARDS.Move=true;
			} else {
				// After all four places are cleared, the winner leads the next trick; a computer
				// seat goes at once with YY 1.
				CARDS.XX=CARDS.Hod; CARDS.HodWas=CARDS.Hod;
				CARDS.YY=1; if(CARDS.XX==4) CARDS.YY=0;
				// Num_h has already been advanced past the last trick, so 6 means all five are
				// played and scoring begins.
				if(CARDS.Num_h>5) {CARDS.XX=5; CARDS.YY=0;}
				CARDS.Invalidate=true;
			}
		}

		// move the flying card along the line, one pixel per step on the longer axis
		if(CARDS.Move) {
			// Each frame moves the card (O_Speed-1)*10+1 single-pixel steps; O_Speed 3 gives 21.
			for(byte i=1; i<=((CARDS.O_Speed-1)*10+1); i++){
				// The longer axis advances by one pixel and the other is interpolated with integer
				// division, so the path stays close to a straight line.
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom))
				{ CARDS.x_FlyCard++; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.x_FlyTo<CARDS.x_FlyFrom))
				{ CARDS.x_FlyCard--; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom))
				{ CARDS.y_FlyCard++; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
				if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<(Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)))&(CARDS.y_FlyTo<CARDS.y_FlyFrom))
				{ CARDS.y_FlyCard--; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
				// Stops early on arrival so the card never passes its target.
				if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))break;
			}

			// Arrival ends the animation, and the branches below pick the next sub-step from the
			// stage that started it.
			if((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {
				CARDS.Move=false;
				CARDS.Invalidate=true;
				// The turned card joins the dealer's hand; a computer dealer then discards at once
				// (YY 2), the player first taps a card (YY 3).
				if((CARDS.XX==33)&(CARDS.YY==1)) {
					// The turned card takes slot Kol_Cards+1, slot 6 for a five-card hand.
					byte Ver=(byte)(CARDS.Kol_Cards[Diler]+1);
					CARDS.cards_i[Diler][Ver]=ChooseI[1];
					CARDS.cards_j[Diler][Ver]=ChooseJ[1];
					CARDS.cards_k[Diler][Ver]=ChooseK[1];
					Cards1=Porydok(CARDS.cards_i[Diler],CARDS.cards_j[Diler],CARDS.cards_k[Diler],(byte)0,(byte)2,CARDS.Koz);
					for(byte i=1; i<=6; i++){
						CARDS.cards_i[Diler][i]=Cards1.CaI[i];
						CARDS.cards_j[Diler][i]=Cards1.CaJ[i];
						CARDS.cards_k[Diler][i]=Cards1.CaK[i];
					}
					CARDS.Kol_Cards[Diler]=Cards1.KolC;
					CARDS.GSound="S_HodsDo";
					// YY 3 waits for the player to tap a discard in Touch, which then sets YY 2.
					CARDS.YY=3;
					if(Diler!=4) CARDS.YY=2;
				}
				// The discard takes the turned card's place in slot 24; hands are saved for the
				// end of the deal, and play starts with Hod.
				else if((CARDS.XX==33)&(CARDS.YY==2)) {
					// Slot 24 now holds the discarded card instead of the turned one.
					CARDS.d[24]=ChooseI[1];
					CARDS.e[24]=ChooseJ[1];
					CARDS.q[24]=ChooseK[1];
					CARDS.GSound="S_HodsDo";
					for(int i=1; i<=4; i++){
						for(byte j=1; j<=6; j++){
							SaveCardsI[i][j]=CARDS.cards_i[i][j];
							SaveCardsJ[i][j]=CARDS.cards_j[i][j];
						}
					}
					// Play starts with Hod, already moved past a seated-out partner.
					CARDS.XX=CARDS.Hod;
					CARDS.HodWas=CARDS.XX;
					CARDS.YY=1; if(CARDS.XX==4) CARDS.YY=0;
				}
				else if(CARDS.XX==8) CARDS.YY++;
				else CARDS.YY=2;
			}
		}

		// the card lands on the table (YY 2): the turn passes on; after four places the trick is
		// settled by Who_Take, and stage 8 waits for Ok
		if((CARDS.XX>=1)&(CARDS.XX<=4)&(CARDS.YY==2)){
			// Places are filled by Number_Hod, so place p belongs to seat HodWas+p-1.
			CARDS.Karta_Hod[CARDS.Number_Hod]=ChooseI[1];
			CARDS.Dost_Hod[CARDS.Number_Hod]=ChooseJ[1];
			CARDS.Dost_HodQ[CARDS.Number_Hod]=ChooseK[1];
			// A seat that does not follow the led suit has none of it left; the jack of the
			// trump's colour counts as trump.
			String KZ="бчпк".substring("чбкп".indexOf(CARDS.Koz),"чбкп".indexOf(CARDS.Koz)+1);
			// KZ is the suit sharing the trump's colour, so "В"+KZ is the jack that counts as
			// trump. The suit led comes from place 2 when place 1 is empty.
			String m1=CARDS.Karta_Hod[1]; if(m1.equals("##")) m1=CARDS.Karta_Hod[2];
			String m2=ChooseI[1];
			if(m1.equals("В"+KZ)) m1="S"+CARDS.Koz;
			if(m2.equals("В"+KZ)) m2="S"+CARDS.Koz;
			// Example: trump б and Кч led; a seat playing 9п sets NoMast[seat][1], while a seat
			// playing Вч counts as trump, not hearts.
			if(!m2.equals("##") & !m1.substring(1,2).equals(m2.substring(1,2)))
				NoMast[CARDS.XX]["чбкп".indexOf(m1.substring(1,2))+1]=true;
			CARDS.GSound="S_HodsDo";
			// The turn passes clockwise; the player's seat waits with YY 0.
			CARDS.Number_Hod++;
			CARDS.XX=(byte)(CARDS.XX%4+1);
			CARDS.YY=1; if(CARDS.XX==4) CARDS.YY=0;
			// After four places the trick is settled; HodWas is the seat that led, which Who_Take
			// needs to turn places back into seats.
			if(CARDS.Number_Hod==5) {
				CARDS.Hod=Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, (byte)CARDS.HodWas, (byte)4);
				// Seats 1 and 3 map to side 1 and seats 2 and 4 to side 2: Hod 3 gives (3+1)%2+1 =
				// 1.
				DSco[(CARDS.Hod+1)%2+1]++;
				CARDS.Number_Hod=1;
				CARDS.Num_h++;
				CARDS.XX=8; CARDS.YY=0;
			}
			CARDS.Invalidate=true;
		}

		// end of the deal (YY 0 scores once): the makers take 1 for three or four tricks, 2 for all
		// five (4 alone); with two or fewer the other side takes 2. YY 1 offers Next, YY 2 ends the
		// match when a side reaches 10.
		if((CARDS.XX==5)&(CARDS.YY==0)){
			// Nobody took the trump, so Geld is left unchanged.
			if(Who_Gl!=0) {
				// W is the maker's side by the same seat rule as DSco.
				byte W=(byte)((Who_Gl+1)%2+1);
				int S=1;
				if(DSco[W]==5) S=2;
				if((DSco[W]==5)&One) S=4;
				// Example: maker seat 2 alone taking all five tricks scores 4 for side 2; taking
				// only two tricks gives side 1 two points.
				if(DSco[W]<=2) {W=(byte)(3-W); S=2;}
				Geld[W]=Geld[W]+S; Win=W;
			}
			// Res is the player's side's margin times ten.
			CARDS.Res=(Geld[2]-Geld[1])*10;
			// YY 1 offers Next; YY 2 ends the match once a side reaches 10 points.
			CARDS.YY=1;
			if((Geld[1]>=10)|(Geld[2]>=10)) CARDS.YY=2;
			if(CARDS.YY==1) {
				if(Win==2) CARDS.GSound="S_KoGutX"; else CARDS.GSound="S_KoBadX";
			}else{
				if(CARDS.Res>=0) CARDS.GSound="S_KoGood"; else CARDS.GSound="S_KoBads";
			}
		}

		// the table: the deck (under the trick in the middle), hands (the saved ones face up at the
		// end with O_ShowEnd), the trick, bubbles, buttons and score panels
		BMIn=CARDS.Popup(BMIn);
		// VSK is the open card shown under the deck, and CardN is the game code that sets the deck
		// size.
		BMIn=Go_koloda(BMIn,VSK,"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
		for(byte j=1; j<=4; j++){
			// At the end the five-card snapshot is shown face up; otherwise only seat 4 is open
			// unless TestOpenX is set.
			if((CARDS.XX==5)&O_ShowEnd) BMIn=DrawCards(BMIn, SaveCardsI[j], true, true, j, (byte)5);
			else BMIn=DrawCards(BMIn, CARDS.cards_i[j], j==4, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
		}
		// Place p of the trick belongs to seat HodWas+p-1.
		for(int p=1; p<=4; p++){
			// Example: HodWas 2 and place 3 give seat 4, matching the fly-in targets.
			int s=(CARDS.HodWas+p-2)%4+1;
			if(!CARDS.Karta_Hod[p].equals("##")) BMIn=CARDS.Card_W(BMIn, CARDS.Karta_Hod[p], CARDS.ihod[s], CARDS.jhod[s]);
		}
		// Bubbles: in the bidding the seats that spoke before XX-10 (XX-20) passed.
		for(byte i=1; i<=4; i++){
			String SS=CARDS.Names[i]; String Col="y";
			// Pos is the seat's order from N1, with 0 for N1 itself.
			int Pos=(i-N1+4)%4;
			// In round one the seats that spoke before the current one show pass in green; for
			// example, N1 3 with XX 12 marks seats 3, 4 and 1.
			if((CARDS.XX>=11)&(CARDS.XX<=14)&(Pos<(CARDS.XX-10-N1+4)%4)) {SS=SSPass; Col="g";}
			// In round two every seat shows pass, since all passed round one; those who have
			// already spoken this round turn orange.
			if((CARDS.XX>=21)&(CARDS.XX<=24)) {SS=SSPass; Col="g"; if(Pos<(CARDS.XX-20-N1+4)%4) Col="o";}
			if((CARDS.XX==15)&(i==Who_Gl)) {SS=SSPlay; if(One) SS=SSOne; Col="b";}
			BMIn=CARDS.SayPlayers(BMIn,SS,Col,i);
		}

		// The last argument of DrawButton is set from E7 and E8; in this file the buttons it draws
		// with a true flag are the ones Touch answers in that stage.
		String B7="Ok"; String B8=S8; boolean E7=false; boolean E8=false;
		if(CARDS.XX==0) {B7=SS71; E7=true;}
		// During bidding the buttons read play and pass, and only the player's round-one turn with
		// YY 0 sets both flags.
		if(((CARDS.XX>=11)&(CARDS.XX<=14))|((CARDS.XX>=21)&(CARDS.XX<=24))) {
			B7=SSPlay; B8=SSPass;
			E7=(CARDS.XX==14)&(CARDS.YY==0);
			E8=((CARDS.XX==14)|(CARDS.XX==24))&(CARDS.YY==0);
		}
		if((CARDS.XX==15)|(CARDS.XX==33)) B8=SSPass;
		if(CARDS.XX==15) E7=true;
		if(CARDS.XX==8) E7=(CARDS.YY==0);
		// At stage 5, YY 1 offers Next on button 7, and YY 2 sets the flag of button 8.
		if(CARDS.XX==5) {B7=SSNext; E7=(CARDS.YY==1); E8=(CARDS.YY==2);}
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,B7,"","","red",0,E7);
		BMIn=CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,B8,"","","red",0,E8);
		// the 9th button plays alone
		if(CARDS.XX==14) BMIn=CARDS.DrawButton(BMIn,xBtn9,yBtn9,xBtn9+CARDS.KnopL,yBtn9+CARDS.KnopH,SSOne,"","","red",0,CARDS.YY==0);

		// second round, the player's choice: the turned suit is dark and refused by Touch; the
		// button at aOne toggles playing alone (green when on)
		if((CARDS.XX==24)&(CARDS.YY==0)){
			// Index 0 is padding, so tiles 1..4 line up with the suit order ч, б, к, п used by YY
			// and "#чбкп".
			int[] A={0,aMast1,aMast2,aMast3,aMast4}; int[] B={0,bMast1,bMast2,bMast3,bMast4};
			int[] C={0,cMast1,cMast2,cMast3,cMast4}; int[] D={0,dMast1,dMast2,dMast3,dMast4};
			Bitmap[] BM={null,CARDS.BMCards_Ch00,CARDS.BMCards_Bu00,CARDS.BMCards_Kr00,CARDS.BMCards_Pi00};
			for(int i=1; i<=4; i++){
				String SS="aqua";
				// Koz still holds the turned suit in round two, and its tile is drawn navy because
				// that suit cannot be named.
				if(CARDS.Koz.equals("#чбкп".substring(i,i+1))) SS="navy";
				BMIn=CARDS.DrawButton(BMIn,A[i],B[i],C[i],D[i],"","","",SS,0,false);
				c.drawBitmap(BM[i], null, new Rect(A[i]+P(5),B[i]+P(5),C[i]-P(5),D[i]-P(5)),paint);
			}
			// The toggle is green while One is set.
			String SS="aqua"; if(One) SS="green";
			BMIn=CARDS.DrawButton(BMIn,aOne,bOne,cOne,dOne,"1","","",SS,0,true);
			BMIn =GAMES.MyWrite(BMIn, CARDS.GetStr("L_SelectKoz1_", CARDS.W_L, activityDiD, Pack),
					P(28),Color.argb(255, 255, 255, 0), 0, Wi,
					bMast1-P(75),(byte)1);
		}

		// The side panels show Geld as the top number and DSco as the bottom-right number; the
		// hand icon marks the side of seat Hod.
		BMIn = TablizaN1(BMIn,activityDiD,Pack);
		for(byte i=1; i<=2; i++){
			BMIn=TabPlayers(BMIn,i,(CARDS.Hod+1)%2+1==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i],activityDiD,Pack);
		}
		// The error message shows only on the player's turn after a tap that broke the follow-suit
		// rule.
		if((CARDS.XX==4)&(CARDS.GLog!=0)) BMIn=DrawErMan(BMIn, activityDiD,Pack);

		// Final frame: a centred frame with the result title and Res.
		if((CARDS.XX==5)&(CARDS.YY==2)) {
			int resID = activityDiD.getResources().getIdentifier("ramkax", "drawable", Pack);
			Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
			c.drawBitmap(BM, null, new Rect(Wi/2-P(128),Hi/2-P(83),Wi/2+P(128),Hi/2+P(83)),paint);
			BMIn = GAMES.MyWrite3D(BMIn, CARDS.GetStr("L_Resul_", CARDS.W_L, activityDiD, Pack),
					P(30), Color.BLUE, 0, Wi, Hi/2-P(20),(byte)4);
			BMIn = GAMES.MyWrite3D(BMIn, CARDS.Res+"", P(30), Color.RED, 0, Wi, Hi/2+P(30),(byte)4);
		}

		// A card in flight is drawn on top; the next frame moves it on after a 3 ms pause.
		if(CARDS.Move) {
			// "00" is drawn as a card back, so a computer discard stays hidden.
			if(CardFly.equals("00"))
				BMIn=CARDS.Card_B(BMIn, CARDS.x_FlyCard,CARDS.y_FlyCard);
			else
				BMIn=CARDS.Card_W(BMIn,CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);
			try {
				// The short sleep together with Invalidate keeps requesting frames until the card
				// arrives.
				Thread.sleep(4-1);
			} catch (InterruptedException e) {
			}
			CARDS.Invalidate=true;
		}
		// the computer's bid comes in the next frame, after a pause
		if((CARDS.XX>=11)&(CARDS.XX<=23)&(CARDS.XX!=14)&(CARDS.XX!=15)&(CARDS.YY==0)) {CARDS.Invalidate=true; NadoWait=2;}

		return BMIn;
	}


    /**
     * Checks the tap against each control valid in the current stage and changes XX/YY for
     * DrawGame082. Every check requires DoIt and Mode 1, and a hit clears DoIt, so one tap
     * triggers at most one action. Pula is passed through unchanged, and GSound carries a sound
     * name or "".
     */
    public static final TEu4Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TEu4Touch Result = new TEu4Touch();
        Result.GSound = "";
        //ГлавнМеню 7-й
        boolean If_5_7 = false;
        // Stage 0 button 7 starts bidding at N1's round-one stage; N1 4 lands on the player's
        // stage 14.
        If_5_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH);
        if (CARDS.XX == 0 & If_5_7) {
            DoIt = false;
            CARDS.XX = (byte) (N1 + 10);
            CARDS.YY = 0;
        }
        //Я Я Я <-- Мазма 7-й
        boolean If_2_7 = false;
        // At stage 14, button 7 takes the turned suit (YY 1) and button 8 passes (YY 2).
        If_2_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)
                &(touchX < CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==14;
        if (CARDS.YY==0 & If_2_7) {
            DoIt=false;
            CARDS.YY=1 ;
        }
        //Я Я Я <-- Мазма 8-й
        boolean If_3_8 = false;
        If_3_8 = DoIt & Mode==1
                & (touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)
                & (touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH)
                & CARDS.XX==14;
        if (CARDS.YY==0 &  If_3_8) {
            DoIt=false;
            CARDS.YY=2;
        }
        //Я Я Я <-- Мазма 9-й
        boolean If_4_8 = false;
        // Button 9 takes the suit alone: the same YY 1 as play, plus One.
        If_4_8 = (DoIt) & (Mode==1)
                & (touchX>xBtn9) & (touchX<xBtn9+CARDS.KnopL)
                & (touchY>yBtn9) & (touchY<yBtn9+CARDS.KnopH)
                & (CARDS.XX==14);
        if (CARDS.YY==0 & If_4_8) {
            DoIt=false;
            CARDS.YY=1;
            One=true;
        }
        //Выберите Масть 1
        boolean If_5_8 = false;
        // Tiles 1..4 set YY 1..4 for ч, б, к, п; the tile of the turned suit is ignored.
        If_5_8 = DoIt & Mode==1 & touchX>aMast1 & touchX<cMast1
                & touchY>bMast1 & touchY<dMast1
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_5_8 && !CARDS.Koz.equals("ч")) {
            DoIt=false;
            CARDS.YY=1;
        }
        //Выберите Масть 2
        boolean If_6_8 = false;
        If_6_8 = DoIt & Mode==1  & touchX>aMast2 & touchX<cMast2
                & touchY>bMast2 & touchY<dMast2
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_6_8&&!CARDS.Koz.equals("б")) {
            DoIt=false;
            CARDS.YY=2;
        }
        //Выберите Масть 3
        boolean If_7_8 = false;
        If_7_8 = DoIt & Mode==1  & touchX>aMast3 & touchX<cMast3
                & touchY>bMast3 & touchY<dMast3
                & CARDS.XX==24;
        if (CARDS.YY==0 &  If_7_8&&!CARDS.Koz.equals("к")) {
            DoIt=false;
            CARDS.YY=3;
        }
        //Выберите Масть 4
        boolean If_8_8 = false;
        If_8_8 = DoIt & Mode==1  & touchX>aMast4 & touchX<cMast4
                & touchY>bMast4 & touchY<dMast4
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_8_8&&!CARDS.Koz.equals("п")) {
            DoIt=false;
            CARDS.YY=4;
        }
        //Кнопка 8-я при выборе масти
        boolean If_9_8 = false;
        // Passing clears One, so a toggle left on does not outlive the pass.
        If_9_8 = DoIt & Mode==1 & (touchX>CARDS.xBtn8)&(touchX<CARDS.xBtn8+CARDS.KnopL)
                & (touchY>CARDS.yBtn8)&(touchY<CARDS.yBtn8+CARDS.KnopH)
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_9_8) {
            DoIt=false;
            One=false;
            CARDS.YY=5;
        }
        //Переключатель One при выборе масти
        boolean If_10_8 = false;
        // The toggle only flips One; the choice is made by a tile or the pass button.
        If_10_8 = DoIt & Mode==1 & touchX>aOne & touchX<cOne
                & touchY>bOne & touchY<dOne
                & CARDS.XX==24;
        if (CARDS.YY==0 & If_10_8) {
            DoIt=false;
            One=!One;
            if (One)
                Result.GSound = "S_DiY";
            else
                Result.GSound = "S_DiN";
        }
        //Готово 3-й
        boolean If_9_7 = false;
        // Ok at stage 15 (after a trump is taken) moves play on.
        If_9_7 = (DoIt) & (Mode==1) & (touchX > CARDS.xBtn7) & (touchX<CARDS.xBtn7+CARDS.KnopL)
                & (touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==15;
        if (CARDS.YY==0 & If_9_7) {
            DoIt = false;
            // A trump named in round two skips the pick-up: play starts with Hod, at once for
            // computer seats 1..3.
            if (WasEtap2) {
                CARDS.XX = CARDS.Hod;
                CARDS.HodWas = CARDS.XX;//запоминаем, чей ход
                CARDS.YY = 0;
                if (CARDS.XX <= 3) CARDS.YY = 1;
            } else {
                CARDS.XX = 33;
                CARDS.YY = 1;
            }
        }
        //Выбор карты игрока 5-й
        boolean If_10_7 = false;
        // At stage 33 YY 3 (the player is dealer) a tap on a card picks the discard.
        If_10_7 = (DoIt) & (Mode==1) & (touchX>CARDS.Ka[4]) & (touchX<CARDS.Kc[4])
                & (touchY>CARDS.Kb[4]) & (touchY<CARDS.Kd[4])
                & (CARDS.XX==33);
        if ((CARDS.YY==3) & (If_10_7)) {
            // Card m covers x from LKoIm[m] to LKoIm[m+1]-1, the part not hidden by the next card;
            // empty "##" slots are skipped.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
            CARDS.Num_Click = 0;
            for(int m=1;m<=CARDS.Kol_Cards[4];m++){
                if( (touchX>=LKoIm[m])&(touchX<=LKoIm[m+1]-1)
                        & (CARDS.cards_i[4][m].equals("##")?0:1)!=0){
                    CARDS.Num_Click=(byte)m;}}
            //последняя карта видна целиком
            if( (touchX>=LKoIm[CARDS.Kol_Cards[4]-0])&
                    (touchX<=LKoIm[CARDS.Kol_Cards[4]-0]+WCard-1)
                    & (CARDS.cards_i[4][CARDS.Kol_Cards[4]-0].equals("##")?0:1)!=0) {
                CARDS.Num_Click=CARDS.Kol_Cards[4];}
            // Only a hit on a real card advances to the discard step, YY 2.
            if (CARDS.Num_Click!=0) {
                DoIt=false;
                CARDS.YY=2;
            }
        }
        //Выбор карты хода 6-й
        boolean If_11_7 = false;
        // The player's card at stage 4: found the same way as the discard, then checked against
        // the follow-suit rule.
        If_11_7 = DoIt & Mode==1 & touchX>CARDS.Ka[4] & touchX<CARDS.Kc[4]
                & touchY>CARDS.Kb[4] & touchY<CARDS.Kd[4]
                & (CARDS.XX==4);
        if ((CARDS.YY==0) & (If_11_7)) {
            byte MoNot = 0;
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[4],CARDS.Kc[4],CARDS.Kb[4],CARDS.Kol_Cards[4]);
            CARDS.Num_Click = 0;
            for(int m=1;m<=CARDS.Kol_Cards[4];m++){
                if( (touchX>=LKoIm[m])&(touchX<=LKoIm[m+1]-1)
                        & (CARDS.cards_i[4][m].equals("##")?0:1)!=0){
                    CARDS.Num_Click=(byte)m;}}
            if ((touchX>=LKoIm[CARDS.Kol_Cards[4]-0])&
                    (touchX<=LKoIm[CARDS.Kol_Cards[4]-0]+WCard-1)
                    &(CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")?0:1)!=0) {
                CARDS.Num_Click=CARDS.Kol_Cards[4];}
            if (CARDS.Num_Click!=0) {
                //проверяем, что карта положена в масть первой карты хода
                if (((CARDS.Number_Hod>=2) & ((Bolvan!=3) | (CARDS.Hod!=3)))
                        | ((CARDS.Number_Hod>=3) & (Bolvan==3) & (CARDS.Hod==3))) {
                    // The check starts from the second place; when seat 3 sits out and leads,
                    // place 1 is empty, so it starts at place 3.
                    String m1 = "";
                    String[] CaI = new String[7];
                    // Jacks are renamed on a copy so that the same-colour jack counts as trump, as
                    // in IntHod and the NoMast rule.
                    for(int q=1;q<=6;q++) CaI[q] = CARDS.cards_i[4][q];
                    for(int q=1;q<=6;q++){
                        //Если вдруг козырь - был ч - вместо б
                        if (CARDS.Koz.equals("ч") & CaI[q].equals("Вб") )
                            CaI[q]="Sч";
                        //Если вдруг козырь - был б - вместо ч
                        if ( CARDS.Koz.equals("б") & CaI[q].equals("Вч" ) )
                            CaI[q]="Sб";
                        //Если вдруг козырь - был к - вместо п
                        if (CARDS.Koz.equals("к")& CaI[q].equals("Вп"))
                            CaI[q]="Sк";
                        //Если вдруг козырь - был п - вместо к
                        if (CARDS.Koz.equals("п")& CaI[q].equals("Вк") )
                            CaI[q]="Sп";
                    }
                    // The suit led comes from place 2 when place 1 is empty.
                    m1 = CARDS.Karta_Hod[1];
                    if (m1.equals("##")) m1 = CARDS.Karta_Hod[2];
                    //Если вдруг козырь - был ч - вместо б
                    if (CARDS.Koz.equals("ч") & m1.equals("Вб")) m1="Sч";
                    //Если вдруг козырь - был б - вместо ч
                    if (CARDS.Koz.equals("б") & m1.equals("Вч")) m1="Sб";
                    //Если вдруг козырь - был к - вместо п
                    if (CARDS.Koz.equals("к") & m1.equals("Вп")) m1 ="Sк";
                    //Если вдруг козырь - был п - вместо к
                    if (CARDS.Koz.equals("п") & m1.equals("Вк")) m1="Sп";

                    // A card off the suit led is refused only while the hand still holds that
                    // suit. Example: trump б and Кч led; a hand with Вч (now Sб) and 9б holds no
                    // hearts and may play either card.
                    if ( MoNot==0
                            & (!m1.substring(1,2).equals(CaI[CARDS.Num_Click].substring(1,2)) )
                            & Is_Mast(6,CaI,m1.substring(1,2)))
                        MoNot= (byte) 1;
                }
                // A refused card keeps YY 0 and sets GLog 1 so that the next frame shows the error
                // message.
                if (MoNot!=0) {
                    Result.GSound = "S_Wrongs";
                    CARDS.GLog = MoNot;

                    DoIt=false;
                }
                // A legal card sends YY 1 for DrawGame082 to play Num_Click and clears any earlier
                // error.
                if (MoNot==0) {
                    CARDS.YY=1;
                    CARDS.GLog=0;
                    DoIt=false;
                }
            }
        }

        //ВЗЯЛ
        boolean If_14_7 = false;
        // At stage 8, Ok starts collecting the trick (YY 1).
        If_14_7 = DoIt & Mode==1 & (touchX>CARDS.xBtn7)&(touchX<CARDS.xBtn7+CARDS.KnopL)
                &(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==8;
        if((CARDS.YY==0) & (If_14_7)) {
            DoIt=false;
            CARDS.YY=1;
        }

        boolean If_6_7 = false;
        // Next at stage 5 sets XX 0 and YY 2, so the next frame deals again with the pula
        // increased.
        If_6_7 = DoIt & Mode==1  & (touchX>CARDS.xBtn7)
                &(touchX<CARDS.xBtn7+CARDS.KnopL)
                &(touchY>CARDS.yBtn7)&(touchY<CARDS.yBtn7+CARDS.KnopH)
                & CARDS.XX==5;
        if((CARDS.YY==1) & (If_6_7)) {
            DoIt=false;
            CARDS.XX=0;
            CARDS.YY=2;
        }
        // DoIt reports to the caller whether the tap is still unused.
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }
    /**
     * Result of Touch: whether the tap is still free, the pula value passed in, and a sound name
     * or "".
     */
    public static class TEu4Touch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
