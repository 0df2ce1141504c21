/*
 * Runs a two-seat trick-taking card game drawn onto one shared bitmap. DrawGame063 is called once
 * per frame: it reads the state pair CARDS.XX and CARDS.YY, draws the matching screen and advances
 * the state, while Touch maps taps onto the same pair. A round goes through these steps: b1
 * shuffles and ten cards go to each seat; the seats bid (TorgFirst estimate, MakeTorg); the widow
 * is opened and taken; the declarer hands two cards back (TorgSecond for the computer, taps for
 * the player); ten tricks are played with marriage bonuses; the round is scored into Des. The
 * computer's trick cards come from IntHod, which samples possible opponent hands and scores each
 * allowed card with the recursive search OptimHod, guided by the suit-pattern tables of
 * Set_Num_Comb_O and Set_Num_Comb. All game state sits in static fields here and in CARDS, so each
 * draw or tap works from whatever the previous call left behind.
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
 * Every member is static, so only one game exists at a time; the per-seat arrays are indexed by
 * seat 1 and 2 and leave slot 0 unused.
 */
public class G1000D {
	/**
	 * Receives, as text, the hand slot IntHod picked each time the computer plays a card.
	 */
	public static String Test="";
	public static String[] Probe = new String[11];
	/**
	 * Slots 1 to 10 hold, as text, IntHod's running sums of sampled scores per hand slot; the deal
	 * resets every slot to "0".
	 */
	public static String[] MO1 = new String[11];
	public static String[] MO2 = new String[11];
	/**
	 * Text of the last marriage announcement, drawn over the seat stored in Wh_Mar; both are
	 * cleared when a new trick starts.
	 */
	public static String St_Mar;
	/**
	 * The two cards the declarer handed out (CaPriI1, CaPriI2) and their point values (CaPriK1,
	 * CaPriK2); at round end the cards are shown on widow spots 3 and 4 and their points go to the
	 * declarer.
	 */
	public static String CaPriI1;
	public static String CaPriI2;
	/**
	 * Seat of the declarer, set when the bidding ends; it stays 0 before that, which matches no
	 * seat in TabPlayers and takes the computer's path in the state 16 branch.
	 */
	public static byte Who_Gl=0;
	public static byte Wh_Mar;
	public static byte CaPriK1;
	public static byte CaPriK2;
	/**
	 * True for each seat still in the bidding; a pass clears it, and MakeTorg then names the other
	 * seat declarer.
	 */
	public static boolean[] TorgDo=new boolean[4];
	// счетчики десятков

	public static int[] Des = new int[4];
	/**
	 * TorgOch is the highest bid so far; it starts each round at 95, so the first bid, which adds
	 * 5, is 100. GeldGame is the contract the declarer must reach; Mogu1 and Mogu2 are the
	 * TorgFirst estimates made for seats 1 and 2 at the deal.
	 */
	public static int TorgOch,GeldGame,Mogu1,Mogu2;
	//статус ставки

	public static int[] StatTorg=new int[4];
	/**
	 * Pause requested for the next frame: 1 sleeps 1000 ms, 2 sleeps 300 ms, and the value is set
	 * back to 0 before anything is drawn.
	 */
	public static byte NadoWait=0;
	
	/**
	 * Per seat, 24 slots of card strings padded with "##": NoCards lists cards the seat is known
	 * not to hold, IsCards lists cards known to be in its hand. AnalizHods updates both after each
	 * card is played.
	 */
	public static String[][] NoCards=new String[4][25];
	public static String[][] IsCards=new String[4][25];
	/**
	 * Per seat count of rounds scored with zero points; the round-end penalty rules chosen by
	 * O_1000_Bolt read it and reset it.
	 */
	public static byte[] Bolts=new byte[4];
	// Des, Bolts and Geld as the round's last trick left them (kept as XX 6 begins): its score screen
	// scores the round from them, so it counts once however often that screen is drawn.
	public static int[] DesKept=new int[4], GeldKept=new int[5];
	public static byte[] BoltsKept=new byte[4];
	/**
	 * Card string of the card currently in flight; the value "00" makes the animation draw a card
	 * back instead of a face.
	 */
	public static String CardFly,CardFlyI;
	public static byte CardFlyJ;

	/**
	 * The two cards chosen to hand out, with their rank (J) and points (K); "##" and 99 mark an
	 * empty choice, and Touch clears a choice back to those values.
	 */
	public static byte RazdJ1,RazdK1,RazdJ2,RazdK2;
	public static boolean O_ShowCards = false;
	/**
	 * ChooseI with ChooseJ and ChooseK carries the card, rank and points of the widow card in
	 * flight until it lands in the declarer's hand; state 17 also fills them for the handed-out
	 * cards.
	 */
	public static String RazdI1, ChooseI,RazdI2;
	public static byte ChooseJ, ChooseK;
	// счетчики очков (тысяч)	

	public static int[] Geld=new int[5];
	/**
	 * When true a new game starts each Des at 500 rather than 1000.
	 */
	public static boolean O_1000_500=false;
	/**
	 * Zero-point penalty mode. 0 turns it off. 1 counts consecutive zero rounds and charges at 3.
	 * 2 counts zero rounds without resetting and charges at 3. 3 does the same as 2 but charges at
	 * 5. Each charge adds 120 to Des.
	 */
	public static byte O_1000_Bolt=1;
	/**
	 * When true, a defender whose Des is 120 or less loses nothing at round end, and TabPlayers
	 * draws a barrel icon for any seat at that level.
	 */
	public static boolean O_1000_Bochka=false;

	/**
	 * When true, bids, contracts and the defender's points are rounded to multiples of 5, and the
	 * scroll hides its one-point buttons.
	 */
	public static boolean O_1000_To5=true;
	
	/**
	 * Raw pixel positions of the four face-down piles at the table centre, not scaled by P. At
	 * round end piles 1 and 2 show deck cards 23 and 24. Piles 3 and 4 hold the widow and later
	 * the handed-out cards.
	 */
	public static int[] iPri=new int[5]; 
	public static int[] jPri=new int[5]; 
	public static int aNewZ, bNewZ, cNewZ, dNewZ;
	static
	{
		iPri[1]=200;
		iPri[2]=200;
		iPri[3]=529;
		iPri[4]=529;
		jPri[1]=120;
		jPri[2]=224;
		jPri[3]=120;
		jPri[4]=224;
	}	
	/**
	 * Rectangles of the six contract scroll buttons: aBtnZ is left, bBtnZ top, cBtnZ right and
	 * dBtnZ bottom. Touch tests x between a and c and y between b and d.
	 */
	public static int[] aBtnZ=new int[7]; 
	public static int[] bBtnZ = new int[7]; 
	public static int[] cBtnZ = new int[7]; 
	public static int[] dBtnZ = new int[7]; 

	static
	{
		// Buttons 1 to 3 sit in the column from 260 to 340 and buttons 4 to 6 in the column from
		// 460 to 540; rows start at 157, 200 and 243, each 40 pixels tall.
		aBtnZ[1]=260;
		aBtnZ[2]=260;
		aBtnZ[3]=260;
		aBtnZ[4]=460;
		aBtnZ[5]=460;
		aBtnZ[6]=460;
		bBtnZ[1]=157;
		bBtnZ[2]=200;
		bBtnZ[3]=243;
		bBtnZ[4]=157;
		bBtnZ[5]=200;
		bBtnZ[6]=243;
		cBtnZ[1]=340;
		cBtnZ[2]=340;
		cBtnZ[3]=340;
		cBtnZ[4]=540;
		cBtnZ[5]=540;
		cBtnZ[6]=540;
		dBtnZ[1]=197;
		dBtnZ[2]=240;
		dBtnZ[3]=283;
		dBtnZ[4]=197;
		dBtnZ[5]=240;
		dBtnZ[6]=283;


	}
	 static {
        // Rectangle of the scroll image behind the contract value: x from 350 to 450, y from 157
        // to 283, in raw pixels like the buttons.
        aNewZ=350;
        bNewZ=157;
        cNewZ=450;
        dNewZ=283;
	}
	 
	/**
	 * Scales a layout size by CARDS.KK and rounds to the nearest pixel; with KK 1.5, P(20) is 30
	 * and P(-20) is -30.
	 */
	public static final int P(int x) {
		return Math.round(x * CARDS.KK);
	}

	/**
	 * Shuffles the 24-card deck into slots 1 to 24 of CARDS.d (card string), CARDS.e (rank) and
	 * CARDS.q (points), and always returns true. Numbers 1 to 24 are drawn one at a time into
	 * t[25..48]. A draw equal to any of the 24 entries before it is retried, so every number ends
	 * up used exactly once.
	 */
	public static final boolean b1() {
		// generate a random order of cards
		int SkolkoC=24;
		// Slots 1 to 24 stay zero, so for the first draws the 24-back comparison meets only zeros
		// and never rejects.
		int[] t = new int[49];
		int[] t2 = new int[49];
		for(int i=1;i<=SkolkoC;i++) {
			t[i]=0;
		}
		for(int i=1;i<=SkolkoC*2;i++)
		{
			if (i<=SkolkoC) continue;
			// Math.random() is below 1, so the cast yields a whole number from 1 to 24.
			t[i]=(int)(Math.random()*SkolkoC+1.0);
			if((t[i]==t[i-1])|(t[i]==t[i-2])|(t[i]==t[i-3])|(t[i]==t[i-4])|(t[i]==t[i-5])|(t[i]==t[i-6])|(t[i]==t[i-7])|(t[i]==t[i-8])|(t[i]==t[i-9])|(t[i]==t[i-10])|(t[i]==t[i-11])|(t[i]==t[i-12])|(t[i]==t[i-13])|(t[i]==t[i-14])|(t[i]==t[i-15])|(t[i]==t[i-16])|(t[i]==t[i-17])|(t[i]==t[i-18])|(t[i]==t[i-19])|(t[i]==t[i-20])|(t[i]==t[i-21])|(t[i]==t[i-22])|(t[i]==t[i-23])|(t[i]==t[i-24]))
			{
				// On a repeat the same slot is drawn again. Later draws retry more often, because
				// only numbers not yet used are accepted.
				i--;
				continue;
			}
			t2[i]=t[i];
		}
		// Moves the finished permutation from t2[25..48] down to t[1..24].
		for(int i=1;i<=SkolkoC;i++) {
			t[i]=t2[i+SkolkoC];
		}
		// map each drawn number to a card, its rank and its points
		for(int i=1;i<=SkolkoC;i++) {
			// Numbers 1 to 4 become the 9 of suits ч, б, к, п, then 5 to 8 the 1, 9 to 12 the В,
			// 13 to 16 the Д, 17 to 20 the К and 21 to 24 the Т. CARDS.e gets the rank order 1
			// (9), 2 (В), 3 (Д), 4 (К), 5 (1), 6 (Т). CARDS.q gets the points 0, 2, 3, 4, 10 and
			// 11 in that same order, 120 over the whole deck.
			if (t[i]==1) 
			{
				CARDS.d[i]="9ч";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==2) 
			{
				CARDS.d[i]="9б";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==3) 
			{
				CARDS.d[i]="9к";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==4) 
			{
				CARDS.d[i]="9п";
				CARDS.e[i]=1;
				CARDS.q[i]=0;
			}
			if (t[i]==5) 
			{
				CARDS.d[i]="1ч";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==6) 
			{
				CARDS.d[i]="1б";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==7) 
			{
				CARDS.d[i]="1к";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==8) 
			{
				CARDS.d[i]="1п";
				CARDS.e[i]=5;
				CARDS.q[i]=10;
			}
			if (t[i]==9) {
				CARDS.d[i]="Вч";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==10) 
			{
				CARDS.d[i]="Вб";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==11) 
			{
				CARDS.d[i]="Вк";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==12) 
			{
				CARDS.d[i]="Вп";
				CARDS.e[i]=2;
				CARDS.q[i]=2;
			}
			if (t[i]==13) 
			{
				CARDS.d[i]="Дч";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==14) 
			{
				CARDS.d[i]="Дб";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==15) 
			{
				CARDS.d[i]="Дк";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==16) 
			{
				CARDS.d[i]="Дп";
				CARDS.e[i]=3;
				CARDS.q[i]=3;
			}
			if (t[i]==17) 
			{
				CARDS.d[i]="Кч";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==18) 
			{
				CARDS.d[i]="Кб";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==19) 
			{
				CARDS.d[i]="Кк";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==20) 
			{
				CARDS.d[i]="Кп";
				CARDS.e[i]=4;
				CARDS.q[i]=4;
			}
			if (t[i]==21) 
			{
				CARDS.d[i]="Тч";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==22) 
			{
				CARDS.d[i]="Тб";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==23) 
			{
				CARDS.d[i]="Тк";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
			if (t[i]==24) 
			{
				CARDS.d[i]="Тп";
				CARDS.e[i]=6;
				CARDS.q[i]=11;
			}
		}
		return true;
		
		} //Shuffle
	/**
	 * Draws KolC cards of seat Wh at the x positions CARDS.DrawCardsHelp returns for that seat and
	 * on its Kb row. Cards are face up when Open or Test is set, otherwise backs. Each Card_W or
	 * Card_B call returns the bitmap that the next call draws onto.
	 */
	public static final Bitmap DrawCards(Bitmap BMIn,String[] CardsI,boolean Open,boolean Test,int Wh, byte KolC)
	{
		//задает координаты x,y для любого игрока и их количества для установки карт в строки: Wh=1 or 3 - в строку, Wh=2 or 4 - в колонку
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC); //иначе хранит координаты прошлого
		if (Test|Open)  
		{
			for (int i=1;i<=KolC;i++)
				BMIn=CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]);
		}
		else
		{
			for (int i=1;i<=KolC;i++)
				BMIn=CARDS.Card_B(BMIn,LKoIm[i],CARDS.Kb[Wh]);
		}
		return BMIn;
	}
	
	/**
	 * Draws seat Wh's cards face up and skips "##" slots. A card whose position equals Inv[1] or
	 * Inv[2] is drawn P(20) higher to mark it as selected. An Inv entry of 0 matches no card,
	 * since positions start at 1.
	 */
	public static final Bitmap DrawCardsI(Bitmap BMIn,String[] CardsI,boolean Open,boolean Test,int Wh, byte KolC,byte[] Inv) //Inv- массив накрытых (нельзя тыкать) карт
	{
		//задает координаты x,y для любого игрока и их количества для установки карт в строки: Wh=1 or 3 - в строку, Wh=2 or 4 - в колонку
		int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC); //иначе хранит координаты прошлого
		// Inv - массив номеров - (2 шт) нельзя трогать карты (резка)
		int sdv=0;
		boolean Flag;
		for (int i=1;i<=KolC;i++)
		{
			sdv=0;
			Flag=(i==Inv[1])|(i==Inv[2]); 
			if (Flag) {sdv=P(-20);}
			else {sdv=0;}
			if (!CardsI[i].equals("##")) 
				{
					BMIn=CARDS.Card_W(BMIn,CardsI[i],LKoIm[i],CARDS.Kb[Wh]+sdv);
				}
			
		}
		return BMIn;
	}
	/**
	 * Draws the info panel at CARDS.Za/Zb. It shows the counter from CARDS.Kon, or AcGame.KonL+1
	 * when GAMES.AcGameOn is set, over CARDS.MaxKons, then the Pula number. Once a trump suit
	 * exists it adds the trump label and a suit icon 24 units wide, centred between Za and Zc.
	 */
	public static final Bitmap TablizaN1(Bitmap BMIn,Activity activityDiD, String Pack)
	{
		Canvas c=new Canvas(BMIn);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null );// Zone1
        String S=String.valueOf(CARDS.Kon[CARDS.NPlayer]);
        if (GAMES.AcGameOn) S=String.valueOf(CARDS0.AcGame.KonL+1);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD, Pack)+": "+S+"/"+CARDS.MaxKons;
        BMIn=GAMES.MyWrite(BMIn,S,P(16),Color.RED,CARDS.Za,CARDS.Zc,CARDS.Zb+P(25),(byte)1);
        S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD, Pack)+" "+CARDS.Pula;
        BMIn=GAMES.MyWrite(BMIn,S,P(14),Color.BLUE,CARDS.Za,CARDS.Zc,CARDS.Zb+P(50),(byte)1);
        
        // CARDS.Koz is "#" from each deal until the first marriage sets a trump, so the trump line
        // is absent early in every round.
        if (!CARDS.Koz.equals("#")) 
        {
           S=CARDS.GetStr("L_Koz_",CARDS.W_L,activityDiD, Pack);
           BMIn=GAMES.MyWrite(BMIn,S,P(16),Color.argb(0xFF, 0x00, 0x80, 0x00),CARDS.Za,CARDS.Zc,CARDS.Zb+P(75),(byte)1);
           if (CARDS.Koz.equals("ч")) 
			{
	     	    c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			if (CARDS.Koz.equals("б")) 
			{
	     	    c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			
			if (CARDS.Koz.equals("к")) 
			{
	     	    c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
			if (CARDS.Koz.equals("п")) 
			{	
	     	    c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100),CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12),CARDS.Zb+P(100)+P(24)),paint);
			}
	     }
		return BMIn;
	}
	/**
	 * Draws the score panel of seat wh. It shows a hand icon when Ruka is set, Verh1 on the top
	 * line and Niz1 below it. Niz2 appears to the right only for the declarer's seat and only when
	 * non-zero, followed by the barrel and zero-round icons. A value equal to CARDS.M1 is not
	 * written. Both icons are looked up and decoded from resources on every call.
	 */
	public static final Bitmap TabPlayers(Bitmap BMIn,byte wh, boolean Ruka,int Verh1,int Niz1,int Niz2,Activity activityDiD, String Pack)
	{
		Canvas c=new Canvas(BMIn);
		Paint paint=new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null );// Zone1
		// Seats 1 and 3 get the upright hand image and seats 2 and 4 the sideways one, each at its
		// own offset inside the panel.
		if (wh==1&Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
		if (wh==2&Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
		if (wh==3&Ruka) c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
		if (wh==4&Ruka) c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17), CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
		String T="";
		if (Verh1!=CARDS.M1) 
		{
			if (Verh1>0) T="+"+Verh1;
			else T=String.valueOf(Verh1);
			// With CARDS.RedItog, which DrawGame063 sets for the final game result, Verh1 is
			// written in red with an explicit plus sign when positive; otherwise it is written
			// plain in magenta.
			if (CARDS.RedItog) 	
				{
					BMIn=GAMES.MyWrite(BMIn,T,P(20),Color.argb(0xFF, 0xFF, 0x00, 0x00),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);
				}
			
			if (!CARDS.RedItog) {BMIn=GAMES.MyWrite(BMIn,String.valueOf(Verh1),P(20),Color.argb(0xFF, 0xFF, 0x00, 0xFF),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(22),(byte)1);} 
		}
		if	(Niz1!=CARDS.M1) {BMIn=GAMES.MyWrite(BMIn,String.valueOf(Niz1),P(18),Color.argb(0xFF, 0x00, 0x00, 0xFF),CARDS.Ta[wh],CARDS.Tc[wh],CARDS.Tb[wh]+P(58),(byte)1);}
        // Callers in this file pass the contract or the current bid as Niz2, so it appears only
        // beside the seat equal to Who_Gl; Who_Gl 0 before the bidding ends matches no seat.
        if ((Niz2!=CARDS.M1)&(Niz2!=0)&(Who_Gl==wh)) BMIn=GAMES.MyWrite(BMIn,String.valueOf(Niz2),P(18),Color.argb(0xFF, 0x00, 0x00, 0x80),CARDS.Ta[wh]+P(105),CARDS.Ta[wh]+P(140),CARDS.Tb[wh]+P(58),(byte)1);

        
		int ResID; Bitmap BM;
        // A Des of 120 or less draws the barrel when O_1000_Bochka is on; round-end scoring uses
        // the same threshold to spare the defender's Des.
        if (Des[wh]<=120&O_1000_Bochka)
        {
        	 ResID=activityDiD.getResources().getIdentifier("barrel1", "drawable",Pack );
     		 BM=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        	 c.drawBitmap(BM, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(19),CARDS.Ta[wh]+P(22)+P(17),CARDS.Tb[wh]+P(19)+P(24)),paint);
        }
		// The zero-round count is written in red just left of the bolt icon, and only while the
		// count and the O_1000_Bolt mode are both non-zero.
		if ((Bolts[wh]!=0)&(O_1000_Bolt!=0))
		{
			 ResID=activityDiD.getResources().getIdentifier("bolt1", "drawable",Pack );
     		 BM=BitmapFactory.decodeResource(activityDiD.getResources(),ResID);
        	 c.drawBitmap(BM, null, new Rect(CARDS.Tc[wh]-P(22)-P(13), CARDS.Tb[wh]+P(19),CARDS.Tc[wh]-P(22),CARDS.Tb[wh]+P(19)+P(24)),paint);
     		BMIn=GAMES.MyWrite(BMIn,String.valueOf(Bolts[wh]),P(14),Color.argb(0xFF, 0xFF, 0x00, 0x00),CARDS.Tc[wh]-P(22)-P(13)-P(20),CARDS.Tc[wh]-P(22)-P(13),CARDS.Tb[wh]+P(24),(byte)1);
		}
		return BMIn;
	}
	/**
	 * Returns the seat, 1 to Sk, that wins a trick. It takes the Sk played cards in LKarta_Hod,
	 * their ranks in LDost_Hod, the trump LKoz ("#" for none) and the leading seat LHod. The
	 * winning card index j is the highest trump if any was played, else the highest card of the
	 * led suit; j is then rotated by LHod so that card 1 belongs to the leader. Example with Sk 2:
	 * leader 2 and the second card wins, so j is 2, Res becomes 3 and wraps to seat 1.
	 */
	public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod,String LKoz, byte LHod,byte Sk)
	{
		byte Res=0;
		// Cards are two-character strings, rank letter then suit letter, so the led suit is the
		// second character of card 1.
		String MastHod= LKarta_Hod[1].substring(1,2);
		byte MaxKoz=0,MaxMast=0,maxkozcount=0,maxmastcount=0,j=0;
		boolean m1=false,m2=false;
		if (!LKoz.equals("#"))
			{
				for (byte i=1;i<=Sk;i++) 
				{
					m2=LKarta_Hod[i].substring(1,2).equals(LKoz);
					if ((LDost_Hod[i]> MaxKoz)&m2) 
						{
						MaxKoz= LDost_Hod[i];
						maxkozcount=i;
						}
				}
				for (byte i=1;i<=Sk;i++) 
				{
					m1=LKarta_Hod[i].substring(1,2).equals(MastHod);
					if ((LDost_Hod[i]> MaxMast)&m1) 
						{
						MaxMast= LDost_Hod[i];
						maxmastcount=i;
						}
				}
				// maxkozcount stays 0 when no trump was played, and then the led suit decides.
				if (maxkozcount!=0) j=maxkozcount;
				else j=maxmastcount;
				if (LHod==1) Res=j;
				if (LHod==2) {Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
				if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2;}
				if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
			}
		if (LKoz.equals("#"))
		{
			for (byte i=1;i<=Sk;i++) 
			{
				m1=LKarta_Hod[i].substring(1,2).equals(MastHod);
				
				if ((LDost_Hod[i]> MaxMast)&m1) 
					{
					MaxMast= LDost_Hod[i];
					maxmastcount=i;
					}
			}
			j=maxmastcount;
			if (LHod==1) Res=j;
				if (LHod==2) {Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
				if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2;}
				if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
		}
		return Res;
	}


	
	/**
	 * Result of Set_Num_Comb for one suit. Res is the pattern number. V_1/O_1 and V_2/O_2 are two
	 * pairs of table values, V_3 is a fractional weight, and P_H is a flag set only on patterns
	 * that hold both К and Д.
	 */
	public static class TSNC
	{
		public int 		O_1;
		public int 		O_2;
		public int 		V_1;
		public int 		V_2;
		public double 	V_3;
		public boolean 	P_H;
		public byte 	Res;		
	}
	
	/**
	 * Encodes which cards of suit Mast appear in slots 1 to 10 as a six-character pattern, one
	 * position per rank letter in the order Т, 1, К, Д, В, 9, with a space where the card is
	 * absent. It returns the pattern's number from the table, from 1 for all six cards to 64 for
	 * none. Example: holding only the Т and К of the suit gives "Т К   ", number 46. Every slot
	 * must hold a string of at least two characters; "##" never matches a suit letter.
	 */
	public final static int Set_Num_Comb_O(final String[] crd_mass, final String Mast)
	{
		StringBuffer S1=new StringBuffer("      ");
		String S2;
		int Res=0;
		int i;
		
		for (i=1; i<=10; i++)
		{
			if ((crd_mass[i].substring(0,1).equals("Т")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(0,'Т');}
			if ((crd_mass[i].substring(0,1).equals("1")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(1,'1');}
			if ((crd_mass[i].substring(0,1).equals("К")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(2,'К');}
			if ((crd_mass[i].substring(0,1).equals("Д")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(3,'Д');}
			if ((crd_mass[i].substring(0,1).equals("В")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(4,'В');}
			if ((crd_mass[i].substring(0,1).equals("9")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(5,'9');}
		}
		
		S2=S1.substring(0,6);
		if (S2.equals("Т1КДВ9")) {Res=1;}
		if (S2.equals(" 1КДВ9")) {Res=2;}
		if (S2.equals("Т КДВ9")) {Res=3;}
		if (S2.equals("Т1 ДВ9")) {Res=4;}
		if (S2.equals("Т1К В9")) {Res=5;}
		if (S2.equals("Т1КД 9")) {Res=6;}
		if (S2.equals("Т1КДВ ")) {Res=7;}
		if (S2.equals("  КДВ9")) {Res=8;}
		if (S2.equals("Т  ДВ9")) {Res=9;}
		if (S2.equals("Т1  В9")) {Res=10;}
		if (S2.equals("Т1К  9")) {Res=11;}
		if (S2.equals("Т1КД  ")) {Res=12;}
		if (S2.equals(" 1 ДВ9")) {Res=13;}
		if (S2.equals(" 1К В9")) {Res=14;}
		if (S2.equals(" 1КД 9")) {Res=15;}
		if (S2.equals(" 1КДВ ")) {Res=16;}
		if (S2.equals("Т К В9")) {Res=17;}
		if (S2.equals("Т КД 9")) {Res=18;}
		if (S2.equals("Т КДВ ")) {Res=19;}
		if (S2.equals("Т1 Д 9")) {Res=20;}
		if (S2.equals("Т1 ДВ ")) {Res=21;}
		if (S2.equals("Т1К В ")) {Res=22;}
		if (S2.equals("Т1К   ")) {Res=23;}
		if (S2.equals("Т1 Д  ")) {Res=24;}
		if (S2.equals("Т1  В ")) {Res=25;}
		if (S2.equals("Т1   9")) {Res=26;}
		if (S2.equals("Т КД  ")) {Res=27;}
		if (S2.equals("Т К В ")) {Res=28;}
		if (S2.equals("Т К  9")) {Res=29;}
		if (S2.equals("Т  ДВ ")) {Res=30;}
		if (S2.equals("Т  Д 9")) {Res=31;}
		if (S2.equals("Т   В9")) {Res=32;}
		if (S2.equals(" 1КД  ")) {Res=33;}
		if (S2.equals(" 1К В ")) {Res=34;}
		if (S2.equals(" 1К  9")) {Res=35;}
		if (S2.equals(" 1 ДВ ")) {Res=36;}
		if (S2.equals(" 1 Д 9")) {Res=37;}
		if (S2.equals(" 1  В9")) {Res=38;}
		if (S2.equals("  КДВ ")) {Res=39;}
		if (S2.equals("  КД 9")) {Res=40;}
		if (S2.equals("  К В9")) {Res=41;}
		if (S2.equals("   ДВ9")) {Res=42;}
		if (S2.equals("Т    9")) {Res=43;}
		if (S2.equals("Т   В ")) {Res=44;}
		if (S2.equals("Т  Д  ")) {Res=45;}
		if (S2.equals("Т К   ")) {Res=46;}
		if (S2.equals("Т1    ")) {Res=47;}
		if (S2.equals(" 1К   ")) {Res=48;}
		if (S2.equals(" 1 Д  ")) {Res=49;}
		if (S2.equals(" 1  В ")) {Res=50;}
		if (S2.equals(" 1   9")) {Res=51;}
		if (S2.equals("  КД  ")) {Res=52;}
		if (S2.equals("  К В ")) {Res=53;}
		if (S2.equals("  К  9")) {Res=54;}
		if (S2.equals("   ДВ ")) {Res=55;}
		if (S2.equals("   Д 9")) {Res=56;}
		if (S2.equals("    В9")) {Res=57;}
		if (S2.equals("Т     ")) {Res=58;}
		if (S2.equals(" 1    ")) {Res=59;}		
		if (S2.equals("  К   ")) {Res=60;}
		if (S2.equals("   Д  ")) {Res=61;}
		if (S2.equals("    В ")) {Res=62;}
		if (S2.equals("     9")) {Res=63;}	
		if (S2.equals("      ")) {Res=64;}	
		
		return Res;
	}
	
	/**
	 * Uses the same pattern encoding as Set_Num_Comb_O and returns the number together with the
	 * table's values in a TSNC. Every row whose pattern holds both К and Д adds Mar to O_1 and
	 * O_2: 100 for ч, 80 for б, 60 for к, 40 for п. All other rows use fixed numbers. Example:
	 * pattern "Т КДВ9" in б gives Res 3, V_1 and V_2 5, O_1 and O_2 80+45 = 125, and V_3 5.
	 */
	public final static TSNC Set_Num_Comb(final String[] crd_mass, final String Mast)
	{
		StringBuffer S1=new StringBuffer("      ");
		String S2;
		int Res=0;
		int i,Mar;
		
		TSNC SNC=new TSNC();
		SNC.O_1=0; SNC.O_2=0; SNC.V_1=0; SNC.V_2=0; SNC.V_3=0; SNC.P_H =false; SNC.Res=0;
		int V1=0; int O1=0; int V2=0; int O2=0; double V3=0.0; 
		
		Mar=0;
		
		for (i=1; i<=10; i++)
		{
			if ((crd_mass[i].substring(0,1).equals("Т")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(0,'Т');}
			if ((crd_mass[i].substring(0,1).equals("1")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(1,'1');}
			if ((crd_mass[i].substring(0,1).equals("К")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(2,'К');}
			if ((crd_mass[i].substring(0,1).equals("Д")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(3,'Д');}
			if ((crd_mass[i].substring(0,1).equals("В")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(4,'В');}
			if ((crd_mass[i].substring(0,1).equals("9")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(5,'9');}
		}
		
		S2=S1.substring(0,6);
		
		// A suit letter outside the four leaves Mar at 0.
		if (Mast.equals("ч")) {Mar=100;}
		if (Mast.equals("б")) {Mar= 80;}
		if (Mast.equals("к")) {Mar= 60;}
		if (Mast.equals("п")) {Mar= 40;}
		
		boolean PH=false;
		
		if (S2.equals("Т1КДВ9")) {Res=1;V1=6; O1=Mar+57; V2=6; O2=Mar+57; V3=6;}
		if (S2.equals(" 1КДВ9")) {Res=2;V1=4; O1=Mar+28; V2=0; O2=Mar+ 0; PH=true; V3=4;}
		if (S2.equals("Т КДВ9")) {Res=3;V1=5; O1=Mar+45; V2=5; O2=Mar+45; V3=5;}
		if (S2.equals("Т1 ДВ9")) {Res=4;V1=5; O1=   45; V2=5; O2=   45; V3=5;}
		if (S2.equals("Т1К В9")) {Res=5;V1=5; O1=   46; V2=5; O2=   46; V3=5;}
		if (S2.equals("Т1КД 9")) {Res=6;V1=5; O1=Mar+47; V2=5; O2=Mar+47; V3=5;}
		if (S2.equals("Т1КДВ ")) {Res=7;V1=5; O1=Mar+49; V2=5; O2=Mar+49; V3=5;}
		if (S2.equals("  КДВ9")) {Res=8;V1=2; O1=Mar+ 8; V2=0; O2=Mar+ 0; PH=true; V3=2.5;}
		if (S2.equals("Т  ДВ9")) {Res=9;V1=1; O1=   15; V2=1; O2=   15; V3=3.5;}
		if (S2.equals("Т1  В9")) {Res=10;V1=4; O1=35; V2=4; O2=35; V3=4;}
		if (S2.equals("Т1К  9")) {Res=11;V1=4; O1=37; V2=4; O2=37; V3=4;}
		if (S2.equals("Т1КД  ")) {Res=12;V1=4; O1=Mar+40; V2=4; O2=Mar+40; V3=4;}
		if (S2.equals(" 1 ДВ9")) {Res=13;V1=0; O1=0; V2=0; O2=0; V3=2.5;}
		if (S2.equals(" 1К В9")) {Res=14;V1=0; O1=0; V2=0; O2=0; V3=3.4;}
		if (S2.equals(" 1КД 9")) {Res=15;V1=3; O1=Mar+20; V2=0; O2=Mar+ 0; PH=true; V3=3.4;}
		if (S2.equals(" 1КДВ ")) {Res=16;V1=3; O1=Mar+22; V2=0; O2=Mar+ 0; PH=true; V3=3.4;}
		if (S2.equals("Т К В9")) {Res=17;V1=1; O1=   14; V2=1; O2=   14; V3=3.5;}
		if (S2.equals("Т КД 9")) {Res=18;V1=3; O1=Mar+21; V2=1; O2=Mar+13; PH=true; V3=3.5;}
		if (S2.equals("Т КДВ ")) {Res=19;V1=3; O1=Mar+23; V2=1; O2=Mar+11; PH=true; V3=3.5;}
		if (S2.equals("Т1 Д 9")) {Res=20;V1=4; O1=43; V2=4; O2=43; V3=4;}
		if (S2.equals("Т1 ДВ ")) {Res=21;V1=4; O1=39; V2=4; O2=39; V3=4;}
		if (S2.equals("Т1К В ")) {Res=22;V1=4; O1=39; V2=4; O2=39; V3=4;}
		if (S2.equals("Т1К   ")) {Res=23;V1=3; O1=   32; V2=3; O2=   32; V3=3;}
		if (S2.equals("Т1 Д  ")) {Res=24;V1=2; O1=   23; V2=2; O2=   23; V3=2.8;}
		if (S2.equals("Т1  В ")) {Res=25;V1=2; O1=   24; V2=2; O2=   24; V3=2.7;}
		if (S2.equals("Т1   9")) {Res=26;V1=2; O1=   26; V2=2; O2=   26; V3=2.8;}
		if (S2.equals("Т КД  ")) {Res=27;V1=2; O1=Mar+17; V2=1; O2=Mar+11; PH=true; V3=2.7;}
		if (S2.equals("Т К В ")) {Res=28;V1=1; O1=   11; V2=1; O2=   11; V3=2.4;}
		if (S2.equals("Т К  9")) {Res=29;V1=1; O1=   13; V2=1; O2=   13; V3=2.4;}
		if (S2.equals("Т  ДВ ")) {Res=30;V1=1; O1=   11; V2=1; O2=   11; V3=2.3;}
		if (S2.equals("Т  Д 9")) {Res=31;V1=1; O1=   13; V2=1; O2=   13; V3=2.3;}
		if (S2.equals("Т   В9")) {Res=32;V1=1; O1=   14; V2=1; O2=   14; V3=2.3;}
		if (S2.equals(" 1КД  ")) {Res=33;V1=2; O1=Mar+11; V2=0; O2=Mar+ 0; PH=true; V3=2.0;}
		if (S2.equals(" 1К В ")) {Res=34;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1К  9")) {Res=35;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1 ДВ ")) {Res=36;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1 Д 9")) {Res=37;V1=0; O1=   0; V2=0; O2=   0; V3=1.7;}
		if (S2.equals(" 1  В9")) {Res=38;V1=0; O1=   0; V2=0; O2=   0; V3=1.7;}
		if (S2.equals("  КДВ ")) {Res=39;V1=1; O1=Mar+ 2; V2=0; O2=Mar+ 0; PH=true; V3=1.4;}
		if (S2.equals("  КД 9")) {Res=40;V1=0; O1=Mar+12; V2=0; O2=Mar+ 0; PH=true; V3=1.3;}
		if (S2.equals("  К В9")) {Res=41;V1=0; O1=   0; V2=0; O2=   0; V3=1.2;}
		if (S2.equals("   ДВ9")) {Res=42;V1=0; O1=   0; V2=0; O2=   0; V3=1.1;}
		if (S2.equals("Т    9")) {Res=43;V1=1; O1=  13; V2=1; O2=  13; V3=1.3;}
		if (S2.equals("Т   В ")) {Res=44;V1=1; O1=  11; V2=1; O2=  11; V3=1.2;}
		if (S2.equals("Т  Д  ")) {Res=45;V1=1; O1=  11; V2=1; O2=  11; V3=1.1;}
		if (S2.equals("Т К   ")) {Res=46;V1=1; O1=  11; V2=1; O2=  11; V3=1.3;}
		if (S2.equals("Т1    ")) {Res=47;V1=2; O1=  23; V2=2; O2=  23; V3=2.0;}
		if (S2.equals(" 1К   ")) {Res=48;V1=0; O1=   0; V2=0; O2=   0; V3=1.0;}
		if (S2.equals(" 1 Д  ")) {Res=49;V1=0; O1=   0; V2=0; O2=   0; V3=0.9;}
		if (S2.equals(" 1  В ")) {Res=50;V1=0; O1=   0; V2=0; O2=   0; V3=0.9;}
		if (S2.equals(" 1   9")) {Res=51;V1=0; O1=   0; V2=0; O2=   0; V3=0.8;}
		if (S2.equals("  КД  ")) {Res=52;V1=0; O1=Mar+ 0; V2=0; O2=Mar+ 0; PH=true; V3=0.1;}
		if (S2.equals("  К В ")) {Res=53;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("  К  9")) {Res=54;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("   ДВ ")) {Res=55;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("   Д 9")) {Res=56;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("    В9")) {Res=57;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("Т     ")) {Res=58;V1=1; O1=  11; V2=1; O2=  11; V3=1;}
		if (S2.equals(" 1    ")) {Res=59;V1=0; O1=   0; V2=0; O2=   0; V3=0;}		
		if (S2.equals("  К   ")) {Res=60;V1=0; O1=   0; V2=0; O2=   0; V3=0.05;}
		if (S2.equals("   Д  ")) {Res=61;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("    В ")) {Res=62;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("     9")) {Res=63;V1=0; O1=   0; V2=0; O2=   0; V3=0.15;}	
		if (S2.equals("      ")) {Res=64;V1=0; O1=   0; V2=0; O2=   0; V3=0;}	
		
		SNC.O_1=O1; SNC.O_2=O2; SNC.V_1=V1; SNC.V_2=V2; SNC.V_3=V3; SNC.P_H=PH; SNC.Res=(byte)Res;
		
		return SNC;
	}
	
	/**
	 * Linear search of slots 1 to K for the exact card string; every slot read must be non-null.
	 */
	public final static boolean Is_Card(final int K, final String[] CardsI, final String Card)
	{
		boolean Result;
		Result=false;
		for (int i=1; i<=K; i++)
			if (CardsI[i].equals(Card)) {Result=true;};
		
		return Result;
	}


	/**
	 * Result of MakeSco: Sco1 and Sco2 are the two sides' score margins, Res is the incoming score
	 * picked by N, and Sco3 stays 0.
	 */
	public static class TInt4 {
		public int Res;
		public int Sco1;
		public int Sco2;
		public int Sco3;
	}
	// поиск наличия карты в масиве
	public static final byte Find_Card(int K, String Card, String[] CardsI) {
		// The loop does not stop at a match, so a card present twice yields its last slot; 0 means
		// the card is absent.
		byte Result = 0;
		for (int i = 1; i <= K; i++) {
			if (CardsI[i].equals(Card)) {
				Result = (byte) i;
			}
		}
		return Result;
	}

	// поиск младшей карты масти
	public static final byte Find_Small_Mast(int K, String[] CardsI, String Mastt) {
		// Tries the ranks from lowest to highest, 9, В, Д, К, 1, Т, the order CARDS.e uses, and
		// returns the slot of the first one held, or 0 when the suit is absent.
		for(int i=1;i<=K;i++) if (CardsI[i].equals("9"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("В"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Д"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("К"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("1"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Т"+Mastt)) return (byte)i;
		return 0;
	}

	// поиск старшей карты масти
	public static final byte  Find_Big_Mast(int K, String[] CardsI, String Mastt) {
		// Same search in the opposite order, from Т down to 9, so the first hit is the highest
		// card held in the suit.
		for (int i = 1; i <= K; i++){
			if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
		}
		for(int i=1;i<=K;i++) if (CardsI[i].equals("1"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("К"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Д"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("В"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("9"+Mastt)) return (byte)i;
		return 0;
	}

	// есть ли хотя бы одна карта масти (масть "#" не считается)
	public static final boolean Is_Mast(int K, String[] CardsI, String Mastt){
	    // Checks the suit letter of slots 1 to K. Mastt "#" always gives false, so the "##"
	    // placeholders never count as a suit.
	    boolean Result = false;
	    for (int i = 1; i <= K; i++){
	    	boolean L = CardsI[i].substring(1, 2).equals(Mastt);
	        if (!Mastt.equals("#") & L)  return true;
	    }
	    return Result;
	  }
	// есть ли король и дама одной масти
	public static final boolean Est_Marr(int K, String[] CardsI, String Mastt){
		// True when slots 1 to K hold both the К and the Д of Mastt; the inner scan for the Д runs
		// only after a К is found.
		for(int i=1;i<=K;i++){
			if (CardsI[i].equals("К"+Mastt)){
				for(int j=1;j<=K;j++){
					if (CardsI[j].equals("Д"+Mastt)) return true;
				}
			}
		}
		return false;
	}
	// кол-во заданной масти
	public static final byte Kol_Mast(int K, String[] CardsI, String Mastt){
		// Counts the slots whose second character is Mastt; called with "#", it counts the "##"
		// placeholders.
		byte kol_hlp = 0;
		for(int u=1;u<=K;u++) {
			boolean L = CardsI[u].substring(1, 2).equals(Mastt);
			if (L) kol_hlp++;
		}
		return kol_hlp;
	}
	// наибольшая достоинство у игроков на ходу
	public static final byte Max_Dost_Hods(String[] StolI, byte[] StolJ){
		// Highest rank among the first two table cards that share card 1's suit; card 1 always
		// matches itself, so its rank is the floor.
		byte j = 0;
		String MastHod = StolI[1].substring(1, 2);
		for(int i=1;i<=2;i++){
			if (StolJ[i] > j & StolI[i].substring(1, 2).equals(MastHod)) j = StolJ[i];
		}
		return j;
	}

	public static final byte Max_Dost_Hods2(String[] StolI, byte[] StolJ, String LKoz){
		// Highest trump rank among the two table cards, 0 when neither is a trump.
		byte j = 0;
		for(int i=1;i<=2;i++){
			if (StolJ[i] > j & StolI[i].substring(1, 2).equals(LKoz)) j = StolJ[i];
		}
		return j;
	}

	// наибольшая достоинство в масти
	public static final byte Max_Dost_Hand(String[] HandI, byte[] HandJ, String Mast){
		// Highest rank of suit Mast among hand slots 1 to 10, 0 when the suit is absent.
		byte j = 0;
		for(int i=1;i<=10;i++){
			if (HandJ[i] > j & HandI[i].substring(1, 2).equals(Mast)) j = HandJ[i];
		}
		return j;
	}
	// добавление карты C  в массив Карт(не бывать)
	public static final String[] AddToNoCards(String C, String[] NoCIn) {
		// Returns a new 25-slot copy of NoCIn with C placed in the first "##" slot; if C is
		// already listed, the copy comes back unchanged. When no slot is free, j keeps its start
		// value 1 and slot 1 is overwritten. Slots 1 to 24 of NoCIn must be non-null.
		String[] Result = new String[25];
		byte j=1;
		for(byte i=1;i<=24;i++){
			Result[i] = NoCIn[i];
		}
		for(byte i=1;i<=24;i++){
			if (NoCIn[i].equals(C)) return Result;
		}
		for(byte i=1;i<=24;i++){
			if (NoCIn[i].equals("##")) {
				j = i;
				break;
			}
		}
		Result[j] = C;
		return Result;
	}
	// удаление цельной карты из массива
	public static final String[] Delete_Cards(String C, String[] NoCIn) {
		// Finds the first match of C in slots 1 to 22 and shifts every later slot down by one, so
		// slot 24's value ends up in both 23 and 24. It edits NoCIn in place and returns the same
		// array.
		for (byte i = 1; i <= 22; i++) {
			if (NoCIn[i].equals(C)) {
				for (byte j = i; j <= 23; j++) {
					NoCIn[j] = NoCIn[j + 1];
				}
				break;
			}
		}
		String[] Result = NoCIn;
		return Result;
	}
	// Анализ ходов
	  public static final void AnalizHods(byte NH) {
	    // Updates both seats' NoCards and IsCards after table card NH is played. The card goes
	    // into both NoCards lists and out of both IsCards lists. When the second card does not
	    // follow the led suit, its seat is marked as holding no card of that suit. If a trump is
	    // set and neither card was a trump, that seat is also marked as holding no trump.
	    if(NH == 1){
	      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
	      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
	      IsCards[1] = Delete_Cards(CARDS.Karta_Hod[1], IsCards[1]);
	      IsCards[2] = Delete_Cards(CARDS.Karta_Hod[1], IsCards[2]);
	    }
	    if (NH == 2){
	      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
	      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
	      IsCards[1] = Delete_Cards(CARDS.Karta_Hod[2], IsCards[1]);
	      IsCards[2] = Delete_Cards(CARDS.Karta_Hod[2], IsCards[2]);
	      boolean L = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2));
	      // CARDS.Hod is the trick's leader, so with Hod 1 the second card came from seat 2.
	      if (CARDS.Hod == 1 & !L) {  // второй не ответил в масть
	        NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
	        NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
	        L = CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz);
	        boolean M = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz); //козырь?
	        if (!CARDS.Koz.equals("#") & !L & !M) {// козырь есть, но им не били
	          // A char added to the String Koz concatenates, giving a card string such as the 9
	          // followed by the trump letter.
	          NoCards[2] = AddToNoCards('9'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('1'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('В'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('Д'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('К'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('Т'+CARDS.Koz, NoCards[2]);
	        }
	      }
	      //===================================
	      if (CARDS.Hod == 2 & !L) {  // первый не ответил в масть
	        // With Hod 2 the leader was seat 2, so seat 1 played the card that failed to follow.
	        NoCards[1] = AddToNoCards('9'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('1'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('В'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('Д'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('К'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('Т'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        L = CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz);
	        boolean M = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz); //козырь?
	        if (!M & !L & !CARDS.Koz.equals("#")) {// козырь есть, но им не били
	          NoCards[1] = AddToNoCards('9'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('1'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('В'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('Д'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('К'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('Т'+CARDS.Koz, NoCards[1]);
	        }
	      }
	    }
	  }
	  
	  // ОЧЕНЬ ПЛОХАЯ КАРТА
	  public static final byte VeryBadCard(String[] CaI, byte[] CaJ) {
		  // Picks a low card to throw away. It walks 32 pattern numbers in a fixed priority,
		  // starting with single low cards: 63 a lone 9, 62 a lone В, 61 a lone Д, 60 a lone К.
		  // For the first pattern found in any suit it returns that suit's lowest card. If no suit
		  // matches, it returns the first slot of rank 1, then rank 2 and so on; slot 1 is the
		  // default.
		  String[] M = {"#","ч","б","к","п"};
		  int L = 0;
		  byte Result = 1; 
		  // перебор номеров комбинаций в порядке приоритета
		  for(int k=1;k<=32;k++){
			  if (k == 1) L = 63;
			  if (k == 2) L = 62;
			  if (k == 3) L = 61;
			  if (k == 4) L = 60;
			  if (k == 5) L = 57;
			  if (k == 6) L = 56;
			  if (k == 7) L = 55;
			  if (k == 8) L = 54;
			  if (k == 9) L = 53;
			  if (k == 10) L = 42;
			  if (k == 11) L = 32;
			  if (k == 12) L = 31;
			  if (k == 13) L = 30;
			  if (k == 14) L = 29;
			  if (k == 15) L = 28;
			  if (k == 16) L = 26;
			  if (k == 17) L = 24;
			  if (k == 18) L = 20;
			  if (k == 19) L = 17;
			  if (k == 20) L = 14;
			  if (k == 21) L = 13;
			  if (k == 22) L = 11;
			  if (k == 23) L = 10;
			  if (k == 24) L = 9;
			  if (k == 25) L = 2;
			  if (k == 26) L = 3;
			  if (k == 27) L = 4;
			  if (k == 28) L = 5;
			  if (k == 29) L = 6;
			  if (k == 30) L = 7;
			  if (k == 31) L = 22;
			  if (k == 32) L = 21;
			  // Suits are tried in the order ч, б, к, п, so when two suits match the same pattern
			  // the earlier suit is chosen.
			  for(int i=1;i<=4;i++){
				  int j = Set_Num_Comb_O(CaI,M[i]);
				  if (j == L) {
					  Result = Find_Small_Mast(10, CaI, M[i]);
					  return Result;
				  }
			  }
		  }
		  for(int j=1;j<= 6;j++){// карта с наименьшим достоинством
			  for(int i=1;i<=10;i++){
				  if (CaJ[i] == j) {
					  Result = (byte) i;
					  return Result;
				  }
			  }
		  }
		  
		  return Result;
	  }
	  
	  /**
	   * Returns a copy of slots 1 to 10 with N written into the first zero slot, unless N is
	   * already present; a copy with no zero slot comes back unchanged.
	   */
	  public static final byte[] Include(byte[] Sets,byte N) {
		  byte[] Result = new byte[11];
		  boolean B1 = false;
		  for(byte i=1;i<=10;i++){
			  Result[i] = Sets[i];
		  }
		  for(byte i=1;i<=10;i++){
			  if (Sets[i] == N)  B1 = true;
		  }
		  if (!B1){
			  for(byte i=1;i<=10;i++){
				  if (Result[i] == 0) {
					  Result[i] = N;
					  return Result;
				  }
			  }
		  }
		  return Result;
	  }
	  

	  /**
	   * Same as Include over 24 slots; IntHod uses it to record which CardsPr indices a random
	   * deal has already drawn.
	   */
	  public static final byte[] Include2(byte[] Sets, byte N) {
		byte[] Result = new byte[25];
		boolean B1 = false;
		for (byte i = 1; i <= 24; i++) {
			Result[i] = Sets[i];
		}
		for (byte i = 1; i <= 24; i++) {
			if (Sets[i] == N)
				B1 = true;
		}
		if (!B1) {
			for (byte i = 1; i <= 24; i++) {
				if (Result[i] == 0) {
					Result[i] = N;
					return Result;
				}
			}
		}
		return Result;
	}
	
	// поиск вхождения в массив
    public static final boolean Inn(byte N, byte[] Sets) {
    	// Membership test over slots 1 to 10; slot 0 is never read.
    	boolean Result = false;
		for(byte i=1;i<=10;i++){
			if (Sets[i] == N) {
				Result = true;
				break;
			}
		}
    	return Result;
    }

    /**
     * The 24-slot form of Inn, paired with Include2 in IntHod's random draws.
     */
    public static final boolean Inn2(byte N, byte[] Sets) {
    	boolean Result = false;
		for(byte i=1;i<=24;i++){
			if (Sets[i] == N) {
				Result = true;
				break;
			}
		}
    	return Result;
    }
    
    // подсчет очков
    public static final TInt4 MakeSco(byte N, byte NGl, int Zak, int Tak, int Sco1, int Sco2,
                                            boolean LObrez, String[] Ca1, String[] Ca2) {
      // Scores a search leaf from the taken points Sco1 and Sco2 of sides 1 and 2. With LObrez (an
      // early stop), a side loses 2 for each suit where it holds the 1 with no other card of that
      // suit while the other side holds its Т. Otherwise the declarer side NGl gets +Zak when its
      // taken points Tak reach Zak and -Zak when they fall short, and the other side keeps its
      // points. Example: Zak 120, Tak 135, NGl 1, Sco2 40 gives S1 120, then Sco1 80 and Sco2 -80.
      TInt4 Int4 = new TInt4();
      Int4.Sco1 = 0;
      Int4.Sco2 = 0;
      Int4.Sco3 = 0;
      Int4.Res = 0;
      String[] M = {"#","ч","б","к","п"};
      int S1 = Sco1;
      int S2 = Sco2;
      
      if (LObrez) {
		 for (int i = 1; i <= 4; i++) { // 4 масти
			if (Is_Card(10, Ca1, "1" + M[i])) {
				boolean L = !Is_Card(10, Ca1, "9" + M[i]);
				L &= !Is_Card(10, Ca1, "В" + M[i]) & !Is_Card(10, Ca1, "Д" + M[i]) & !Is_Card(10, Ca1, "К" + M[i]);
				if (!Is_Card(10, Ca1, "Т" + M[i]) & L & Is_Card(10, Ca2, "Т" + M[i])) {
					S1 -= 2;
				}
			}
			if (Is_Card(10, Ca2, "1" + M[i])) {
				boolean L = !Is_Card(10, Ca2, "9" + M[i]);
				L &= !Is_Card(10, Ca2, "В" + M[i]) & !Is_Card(10, Ca2, "Д" + M[i]) & !Is_Card(10, Ca2, "К" + M[i]);
				if (!Is_Card(10, Ca2, "Т" + M[i]) & L & Is_Card(10, Ca1, "Т" + M[i])) {
					S2 -= 2;
				}
			}
		}
      }
      
      if (!LObrez) {
         if (Zak <= Tak & NGl == 1) S1 = Zak;
         if (Zak > Tak & NGl == 1) S1 = -Zak;
         if (Zak <= Tak & NGl == 2) S2 = Zak;
         if (Zak > Tak & NGl == 2) S2 = -Zak;
      }
      Int4.Sco1 = S1 - S2;
      Int4.Sco2 = S2 - S1;
      // Res is the incoming score of side N as passed in, before any change made above.
      Int4.Res = Sco1;
      if (N == 2) Int4.Res = Sco2;
      return Int4;
    }
	// кто взял взятку
	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
		// Returns the table index, 1 or 2, of the card that takes the trick: the higher trump if
		// either card is a trump, else the higher card of card 1's suit. It gives an index, not a
		// seat; OptimHod works out the seat from which side played second.
		byte Maxi = 0;
		byte j = 0;
		for(byte i=1;i<=2;i++){
			boolean L = HodsI[i].substring(1, 2).equals(KozL);
			if (HodsJ[i] > Maxi & L) {
				Maxi = HodsJ[i];
				j = i;
			}
		}
		if (j == 0) {
			for(byte i=1;i<=2;i++){
				boolean L = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
				if (HodsJ[i] > Maxi & L) {
					Maxi = HodsJ[i];
					j = i;
				}
			}
			return j;
		}
		return j;
	}
	// поиск кол-ва карт у игрока
	  public static final byte KolC(String[] CardsI) {
	    // Counts the non-"##" slots among 1 to 10.
	    byte j = 0;
	    for (int i = 1; i <= 10; i++){
	    	if (!CardsI[i].equals("##")) j++;
	    }
		  return j;
	  }

	// поиск минимального значения
	public static final int Minn(int[] A){
		// Smallest value in slots 1 to 10, skipping 1000, which marks an unscored slot. Only
		// values below 995 count, and with none the result is 1000. Example: slots holding 12 and
		// -4, the rest 1000, give -4.
		int Result = 1000;
		int B = 995;
		for(int i=1;i<=10;i++){
			if (A[i] != 1000 & A[i] < B) B = A[i];
		}
		if (B != 995) Result = B;
		return Result;
	}
	// поиск максимального значения
	public static final int Maxx(int[] A){
	    // Largest value in slots 1 to 10, skipping 1000. B starts at -1, so only values of 0 or
	    // more count, and with none of them the result is 1000. Example: 7 and -3 give 7; -3 alone
	    // gives 1000.
	    int Result = 1000;
	    int B = -1;
	    for (int i = 1; i <= 10; i++){
	      if (A[i] != 1000 & A[i] > B) B = A[i];
	    }
	    if (B != -1) Result = B;
	    return Result;
	  }    

	// поиск k-го по старшинству достоинства в масти
	public static final  byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
		// Returns the rank of the k-th highest card of suit M in slots 1 to 10, scanning ranks 6
		// down to 1, or 0 when fewer than k are held. Example: holding ranks 6, 3 and 1 of M, k 2
		// gives 3. With k 0 it returns 6 at once, since x starts equal to k.
		byte b = 0;
		int x = 0;
		for (int j = 6; j >= 1; j--) {
			for (int i = 1; i <= 10; i++) {
				boolean L = Ci[i].substring(1, 2).equals(M);
				if (Cj[i] == j & L) x++;
				if (x == k) {
					return (byte) j;
				}
			}
		}
		return b;
	}


    /**
     * Result of OptimHod. Res is the chosen hand slot, and ScoCards holds each slot's score from
     * the mover's view, 1000 when the slot was not tried. ScoGl and ScoHp are the declarer's and
     * the other side's margins for the chosen slot.
     */
    public static class TOptim {
        public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoHp;
    }

    /**
     * Recursive search over the rest of a round with both hands known. CardsI1 is the side to move
     * and CardsI2 the other side; HodsI/J/K hold the cards already on the table, and NH is the
     * position of the next card in the trick. Gl is 1 when the side to move is the declarer and 2
     * when it is not. Each allowed card is tried on copies of the arrays: after a lead the other
     * side searches its reply, and after a reply the trick is scored and the winner searches the
     * next lead. Leaf scores come from MakeSco and are kept per slot in ScoGlH and ScoHpH, and the
     * side to move returns its best slot.
     */
    public static final TOptim OptimHod(String[] CardsI1, String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2, byte[] CardsK1,
                                  byte[] CardsK2, String[] HodsI, byte[] HodsJ, byte[] HodsK, String KozL, int ZakGl,
                                  int Tak1, int Tak2, byte NH, byte Gl, byte N, boolean PREDGL, int SCO,
                                  boolean EnHash, boolean _Evr, int ScoGl, int ScoHp, int[] ScoCards,
                                  byte Krug, byte BeginCards) {
        // Cutting is always attempted, driven by the SCO and PREDGL the caller passes in.
        boolean AB = true;
        var M = new String[5];
        M[0] = "#";
        M[1] = "ч";
        M[2] = "б";
        M[3] = "к";
        M[4] = "п";
        var ScoGlH = new int[11];
        var ScoHpH = new int[11];
        var TempCI = new String[11];
        var TempCJ = new byte[11];
        var TempCK = new byte[11];
        var TempHI = new String[5];
        var TempHJ = new byte[5];
        var TempHK = new byte[5];
        var Yes = new boolean[11];
        var Oks = new boolean[11];
        boolean DoAB = false;
        var Int4 = new TInt4();
        Int4.Sco1 = 0;
        Int4.Sco2 = 0;
        Int4.Sco3 = 0;
        Int4.Res = 0;
        var Optim = new TOptim();
        Optim.Res = 0;
        Optim.ScoGl = 0;
        Optim.ScoHp = 0;
        Optim.ScoCards = new int[11];
        // 1000 marks a slot not yet scored; Minn, Maxx and the final pick all skip it.
        for (int i = 1; i <= 10; i++) {
            ScoGlH[i] = 1000;
        }
        for (int i = 1; i <= 10; i++) {
            ScoHpH[i] = 1000;
        }
        // Yes filters leads and Oks filters replies; every slot starts allowed, and the heuristics
        // below only narrow the choice.
        for (int i = 1; i <= 10; i++) {
            Yes[i] = true;
        }
        for (int i = 1; i <= 10; i++) {
            Oks[i] = true;
        }
        // Reply heuristics apply only with _Evr, which IntHod sets for trick numbers up to 7.
        if (NH == 2 & _Evr) {
            // Max1 is the best led-suit rank on the table, and Max3 below is this side's best card
            // of the led suit.
            byte Max1 = Max_Dost_Hods(HodsI, HodsJ);
            Max_Dost_Hods2(HodsI, HodsJ, KozL);
        /* пересмотр - только первая масть */
            if (KozL.equals("#")) {
                ;
            }
        /* пересмотр Козырь не тот - третья дорога */
            byte Max3 = Max_Dost_Hand(CardsI1, CardsJ1, HodsI[1].substring(1, 2));
            Max_Dost_Hand(CardsI1, CardsJ1, KozL);
            if (KozL.equals("#")) {
                ;
            }
            boolean Ist1 = Is_Mast(10, CardsI1, HodsI[1].substring(1, 2));
            boolean Ist2 = Is_Mast(10, CardsI1, KozL);
            if (KozL.equals("#")) {
                Ist2 = false;
            }
        /* если не вист */
            if (Max3 < Max1 & (NH == 2 & Ist1)) {
                // When the led card can't be beaten but the led suit is held and its pattern is
                // one of the listed numbers, only the first slot holding that suit stays allowed.
                int L = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                if (((L == 57 ? 1 : 0) |
                        ((L == 2 ? 1 : 0)
                                | (L == 8 ? 1 : 0) | (L == 13 ? 1 : 0) | (L == 14 ? 1 : 0) | (L == 15 ? 1 : 0) | (L == 16 ? 1 : 0) | (L == 34 ? 1 : 0) | (L == 35 ? 1 : 0) | (L == 36 ? 1 : 0) | (L == 37 ? 1 : 0) | (L == 38 ? 1 : 0) | (L == 39 ? 1 : 0) | (L == 40 ? 1 : 0) | (L == 41 ? 1 : 0) | (L == 42 ? 1 : 0) | (L == 48 ? 1 : 0) | (L == 49 ? 1 : 0) | (L == 50 ? 1 : 0) | (L == 51 ? 1 : 0) | (L == 52 ? 1 : 0) | (L == 53 ? 1 : 0) | (L == 54 ? 1 : 0) | (L == 55 ? 1 : 0) | (L == 56 ? 1 : 0)))
                        != 0) {
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                            Oks[j] = false;
                        }
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                            Oks[j] = true;
                            break;
                        }
                    }
                }
            }
        /* второй взяточный */
            if (((Ist2 ? 0 : 1) &
                    ((NH == 2 ? 1 : 0) & (Ist1 ? 0 : 1))) != 0) {
                // With neither the led suit nor a trump in hand, a slot is refused when it has the
                // same suit as the slot before it, so only the first card of each same-suit run is
                // tried.
                for (int i = 2; i <= 10; i++) {
                    if (CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) {
                        Oks[i] = false;
                    }
                }
            }
            boolean z = NH == 2;
        /* обнаружен атакующий - только козыри */
            if (Max3 == 6 & (HodsI[1].substring(0, 1).equals("1") & z)) {
                // If this side holds the Т of the led suit and the led card is the 1 of it, that Т
                // is the only allowed reply.
                for (int i = 1; i <= 10; i++) {
                    Oks[i] = false;
                }
                for (int i = 1; i <= 10; i++) {
                    if (CardsI1[i].equals(("Т") + HodsI[1].substring(1, 2))) {
                        Oks[i] = true;
                    }
                }
            }
        }
        // Lead heuristics apply with _Evr once this side has seven or fewer cards; Non stays true
        // until one rule has fixed the lead.
        boolean z = _Evr & NH == 1;
    /* под висты начало */
        if ((KolC(CardsI1) <= 7) & z) {
            boolean Non = true;

            // M11 to M14 tell whether the К and Д of ч, б, к, п are both held. k1 to k4 are this
            // side's top rank per suit and x1 to x4 the other side's, 0 for an empty suit.
            boolean M11 = Is_Card(10, CardsI1, ("Дч")) & Is_Card(10, CardsI1, ("Кч"));
            boolean M12 = Is_Card(10, CardsI1, ("Дб")) & Is_Card(10, CardsI1, ("Кб"));
            boolean M13 = Is_Card(10, CardsI1, ("Дк")) & Is_Card(10, CardsI1, ("Кк"));
            boolean M14 = Is_Card(10, CardsI1, ("Дп")) & Is_Card(10, CardsI1, ("Кп"));
            byte k1 = Max_Dost_Hand(CardsI1, CardsJ1, ("ч"));
            byte k2 = Max_Dost_Hand(CardsI1, CardsJ1, ("б"));
            byte k3 = Max_Dost_Hand(CardsI1, CardsJ1, ("к"));
            byte k4 = Max_Dost_Hand(CardsI1, CardsJ1, ("п"));
            byte x1 = Max_Dost_Hand(CardsI2, CardsJ2, ("ч"));
            byte x2 = Max_Dost_Hand(CardsI2, CardsJ2, ("б"));
            byte x3 = Max_Dost_Hand(CardsI2, CardsJ2, ("к"));
            byte x4 = Max_Dost_Hand(CardsI2, CardsJ2, ("п"));
            /* Максимальная карта у противника */
        /* Хиши */
            if (x1 <= 2 & (KozL.equals("#") & (Non & M11))) {
                // With no trump set, the other side holding at most rank 2 in ч, and a К–Д pair of
                // ч held, the Д of ч becomes the only lead. The next three blocks do the same for
                // б, к and п, each only while Non is still true.
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дч"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z1 = Non & M12;
            if (x2 <= 2 & (KozL.equals("#") & z1)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дб"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z2 = Non & M13;
            if (x3 <= 2 & (KozL.equals("#") & z2)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дк"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z3 = Non & M14;
            if (x4 <= 2 & (KozL.equals("#") & z3)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals("Дп")) {
                        Yes[j] = true;
                    }
                }
            }
            /* От дамы до туза */
            if (((k4 <= x4 ? 1 : 0) &
                    ((k1 <= x1 ? 1 : 0) & (k2 <= x2 ? 1 : 0)
                            & (k3 <= x3 ? 1 : 0))) != 0) {
                // When no suit of this side tops the other side's best card in that suit, the Д of
                // the first suit with a К–Д pair becomes the only lead.
                if (Non & M11) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дч")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M12) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дб")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M13) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дк")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M14) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дп")) {
                            Yes[j] = true;
                        }
                    }
                }
                /* Сброс манжета */
                if (Gl == 1 & Non) {
                    // Without such a pair and as declarer, only the first card of each same-suit
                    // run of slots stays a possible lead.
                    Non = false;
                    for (int j = 2; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(CardsI1[j - 1].substring(1, 2))) {
                            Yes[j] = false;
                        }
                    }
                }
            }

            // If no rule above fired, each suit's pattern number can still narrow that suit's
            // leads; each rule resets only its own suit's slots, so rules for several suits can
            // apply together.
            if (Non)
                for (int i = 1; i <= 4; i++) {
                    int L = Set_Num_Comb_O(CardsI1, M[i]);
            /* все взяты у соперников - чтение пошло на все */
                    if (!((L == 27) | (L == 1) | (L == 3) | (L == 6) | (L == 7) | (L == 12) | (L == 18) | (L == 19))) {
                        ;
                    } else {
                        // Every pattern holding the Т, К and Д of the suit (27, 1, 3, 6, 7, 12,
                        // 18, 19) leaves only the Т and Д of it as leads.
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        for (int j = 1;  j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i]) & (CardsI1[j].substring(0, 1).equals(("Т")) | CardsI1[j].substring(0, 1).equals(("Д")))) {
                                Yes[j] = true;
                            }
                        }
                    }
            /* читаем король спрашивается */
                    if (!((L == 52) | (L == 2) | (L == 8) | (L == 15) | (L == 16) | (L == 33) | (L == 39)
                            | (L == 40))) {
                        ;
                    } else {
                        // Every pattern holding the К and Д but not the Т (52, 2, 8, 15, 16, 33,
                        // 39, 40) leaves only the Д as a lead.
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i]) & CardsI1[j].substring(0, 1).equals(("Д"))) {
                                Yes[j] = true;
                            }
                        }
                    }
            /* дама в паре */
                    if ((L == 57) |
                            ((L == 42)
                                    | (L == 55))) {
                        // Patterns 57, 42 and 55 (В with 9, Д–В–9, Д with В) leave only the first
                        // slot of that suit.
                        for (int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = true;
                                break;
                            }
                        }
                    }
            /* читаем туз спрашивается */
            /* Обыскивание на второго */
                    if (KozL.equals("#") | M[i].equals(KozL)) {
                        // With no trump, or for the trump suit itself, only the last slot of the
                        // suit stays a lead. This applies always for the Т-and-1 patterns 4, 5, 7,
                        // 10, 11, 20, 21, 22, 23 and 47. It applies for the 1-without-Т patterns
                        // 48, 13, 14, 34 and 35 only when the other side's first eight slots lack
                        // the Т of the suit.
                        boolean i1 = (L == 4) | (L == 5) | (L == 7) | (L == 10) | (L == 11) | (L == 20) | (L == 21) | (L == 22) | (L == 23) | (L == 47);
                        if (((L == 48) | (L == 13) | (L == 14) | (L == 34) | (L == 35)) & !Is_Card(8, CardsI2, ("Т") + M[i]) | i1) {
                            for (int j = 1; j <= 10; j++) {
                                if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                    Yes[j] = false;
                                }
                            }
                            for (int j = 10; j >= 1; j--) {
                                if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                    Yes[j] = true;
                                    break;
                                }
                            }
                        }
                    }
                }
        }
        /* под висты конец */
        if (((NH == 2 ? 1 : 0) & (N == 1 ? 1 : 0)) != 0) {
            // When replying at the top level (N 1) with exactly one card of the led suit, that
            // card is returned at once with score 0 and every other slot at 1000.
            int j = 0;
            int k = 0;
            for (int i = 1; i <= 10; i++) {
                if (!CardsI1[i].equals("##") & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                    j = j + 1;
                    k = i;
                }
            }
            if (j == 1) {
                Optim.Res = (byte) k;
                Optim.ScoGl = 0;
                Optim.ScoHp = 0;
                for (int i = 1; i <= 10; i++) {
                    Optim.ScoCards[i] = 1000;
                }
                Optim.ScoCards[k] = 0;
                return Optim;
            }
        }
        // Slots are tried from 10 down to 1, and empty "##" slots are skipped.
        for (int w = 1; w <= 10; w++) {
            int i = 11 - w;
            if (!CardsI1[i].equals("##")) {
                boolean z1 = (NH == 1);
                /* Если можешь подрезать то обрезаем или выбрасываем ненужное */
                boolean z2 = NH >= 2 & Oks[i];
                boolean z3 = CardsI1[i].substring(1, 2).equals(KozL) & z2 & !KozL.equals("#");
                // A card is tried as a lead if Yes allows it. As a reply it must be allowed by Oks
                // and also follow the led suit, or be a trump when the led suit is absent, or come
                // from a hand that holds neither the led suit nor a trump.
                if (((!Is_Mast(10, CardsI1, HodsI[1].substring(1, 2)) & z3) | (Yes[i] & z1)
                        | NH >= 2 & Oks[i] & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)))
                        |
                        (!Is_Mast(10, CardsI1, KozL) & (NH >= 2 & Oks[i] & !Is_Mast(10, CardsI1, HodsI[1].substring(1, 2)))))
                {
                    /* Текущие счета */
                    int Tak1H = Tak1;
                    int Tak2H = Tak2;
                    int j;
                    // Working copies leave the caller's arrays untouched, so every candidate
                    // starts from the same position.
                    for (j = 1; j <= 10; j++) {
                        TempCI[j] = CardsI1[j];
                    }
                    for (j = 1; j <= 10; j++) {
                        TempCJ[j] = CardsJ1[j];
                    }
                    for (j = 1; j <= 10; j++) {
                        TempCK[j] = CardsK1[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHI[j] = HodsI[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHJ[j] = HodsJ[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHK[j] = HodsK[j];
                    }
                    byte NumH = NH;
                    TempHI[NumH] = TempCI[i];
                    TempHJ[NumH] = TempCJ[i];
                    TempHK[NumH] = TempCK[i];
                    // The played slot becomes "##" with rank and points 99, the empty marker used
                    // for hands throughout.
                    TempCI[i] = ("##");
                    TempCJ[i] = 99;
                    TempCK[i] = 99;
                    String KozLL = KozL;
                    /* Играем в объявленную масть */
                    if ((Tak2H != 0 | Tak1H != 0) & (NumH == 1 & (TempHI[NumH].substring(0, 1).equals(("Д")) & Is_Card(10, TempCI, ("К") + TempHI[NumH].substring(1, 2))))) {


                        // Leading a Д whose К is still held, while Tak1H or Tak2H is non-zero,
                        // counts as a marriage. The mover gains 100, 80, 60 or 40 by suit, and
                        // that suit becomes trump for the rest of this branch.
                        if (TempHI[NumH].substring(1, 2).equals(("ч"))) {
                            Tak1H += 100;
                            KozLL = ("ч");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("б"))) {
                            Tak1H += 80;
                            KozLL = ("б");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("к"))) {
                            Tak1H += 60;
                            KozLL = ("к");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("п"))) {
                            Tak1H += 40;
                            KozLL = ("п");
                        }
                    }

                    // GlT flips Gl because the next search runs from the other side's view.
                    NumH = (byte) (NumH + 1);
                    byte GlT = 1;
                    switch (Gl) {
                        case 1:
                            GlT = 2;
                            break;
                        case 2:
                            GlT = 1;
                            break;
                        default:
                            break;
                    }

                    byte Kol = KolC(TempCI);
                    int SendVz = 0;
                    // SendVz passes this level's best declarer score so far to the child as its
                    // cutoff SCO: the maximum when the mover is declarer, the minimum otherwise.
                    if (AB)
                        if (Gl == 1) {
                            SendVz = Maxx(ScoGlH);
                        } else {
                            SendVz = Minn(ScoGlH);
                        }
            /* Нормальный ход */
                    if (NumH == 2) {
                        // After a lead the other side picks its reply, so the hands and the taken
                        // points are passed swapped.
                        Optim = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ,
                                CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak1H, NumH, GlT,
                                (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i], ScoHpH[i], ScoCards, Krug, BeginCards);
                        // The child's per-slot scores are copied back into the ScoCards array that
                        // every level shares, and slot i gets the child's best margins.
                        for (j = 1; j <= 10; j++) {
                            ScoCards[j] = Optim.ScoCards[j];
                        }
                        ScoGlH[i] = Optim.ScoGl;
                        ScoHpH[i] = Optim.ScoHp;
                    }
            /* НОРМ_ход конец */
                    if (NumH == 3) {
                        // After a reply the trick is complete. WhoVz index 1 means the lead, made
                        // by the other side, won; index 2 means this side's reply won.
                        byte Wh = WhoVz(TempHI, TempHJ, KozLL);
                        // The winner moves next, so GlT keeps Gl when this side won and flips it
                        // when the other side won.
                        if ((Wh == 1)) {
                            switch (Gl) {
                                case 1:
                                    GlT = 2;
                                    break;
                                case 2:
                                    GlT = 1;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if ((Wh == 2)) {
                            switch (Gl) {
                                case 1:
                                    GlT = 1;
                                    break;
                                case 2:
                                    GlT = 2;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (Wh == 1) {
                            // Both table cards' points, TempHK[1] plus TempHK[2], go to the side
                            // that won.
                            Tak2H = TempHK[1] + Tak2H + TempHK[2];
                        }
                        if (Wh == 2) {
                            Tak1H = TempHK[1] + Tak1H + TempHK[2];
                        }
                        // Obrez stops the search early at fixed hand sizes: from 9 down to 7, 8 to
                        // 6, 7 to 5, 6 to 3 and 5 to 2 cards. BeginCards is seat 1's card count
                        // when IntHod started the search.
                        boolean Obrez = (BeginCards == 9 & Kol == 7) | (Kol == 6 & BeginCards == 8)
                                | (Kol == 5 & BeginCards == 7) | (Kol == 3 & BeginCards == 6) | (Kol == 2 & BeginCards == 5);
                        /* взяточный ход - закончен - сброс */
                        if (!((Kol == 0) | Obrez)) {
                            // Clears the table for the next lead before the winner's search.
                            for (j = 1; j <= 3; j++) {
                                TempHI[j] = "##";
                            }
                            for (j = 1; j <= 3; j++) {
                                TempHJ[j] = 99;
                            }
                            SendVz = 0;
                            if (AB)
                                if (Gl == 1) {
                                    SendVz = Maxx(ScoGlH);
                                } else {
                                    SendVz = Minn(ScoGlH);
                                }

                            // The winner leads next, with NH restarting at 1: the other side's
                            // hand goes first when index 1 won, and this side's when index 2 won.
                            if (Wh == 1) {
                                Optim = OptimHod(CardsI2, TempCI, CardsJ2,
                                        TempCJ, CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H,
                                        Tak1H, (byte) 1, GlT, (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i],
                                        ScoHpH[i], ScoCards, Krug, BeginCards);
                            }
                            if (Wh == 2) {
                                Optim = OptimHod(TempCI, CardsI2, TempCJ,
                                        CardsJ2, TempCK, CardsK2, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak1H,
                                        Tak2H, (byte) 1, GlT, (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i],
                                        ScoHpH[i], ScoCards, Krug, BeginCards);
                            }
                            for (j = 1; j <= 10; j++) {
                                ScoCards[j] = Optim.ScoCards[j];
                            }
                            ScoGlH[i] = Optim.ScoGl;
                            ScoHpH[i] = Optim.ScoHp;
                        } else {
                            // Leaf: V is the declarer's taken points. MakeSco returns side 1 and
                            // side 2 margins, and Gl maps them to ScoGlH (declarer) and ScoHpH
                            // (other side).
                            int V = 0;
                            if (Gl == 1) {
                                V = Tak1H;
                            }
                            if (Gl == 2) {
                                V = Tak2H;
                            }
                            int V1 = Tak1H;
                            int V2 = Tak2H;
                            Int4 = MakeSco((byte) 1, Gl, ZakGl, V, V1, V2, Obrez, CardsI1, CardsI2);

                            if (Gl == 1) {
                                ScoGlH[i] = Int4.Sco1;
                            }
                            if (Gl == 1) {
                                ScoHpH[i] = Int4.Sco2;
                            }
                            if (Gl == 2) {
                                ScoGlH[i] = Int4.Sco2;
                            }
                            if (Gl == 2) {
                                ScoHpH[i] = Int4.Sco1;
                            }
                        }
                    }

                    if (AB) {
                        int y;
                        if (Gl == 1) {
                            y = Maxx(ScoGlH);
                        } else {
                            y = Minn(ScoGlH);
                        }
                        if (((SCO != 1000 ? 1 : 0) &
                                (y != 1000 ? 1 : 0)) != 0) {
                            if (Gl == 5) {
                                if (y <= SCO & (PREDGL & Gl != 1)) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 0;
                                        ScoHpH[i] = 995;
                                    }
                                    DoAB = true;
                                    break;
                                }
                                if (((y >= SCO ? 1 : 0) &
                                        ((PREDGL ? 0 : 1) & (Gl == 1 ? 1 : 0)))
                                        != 0) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 995;
                                        ScoHpH[i] = 0;
                                    }
                                    DoAB = true;
                                    break;
                                }
                            } else {
                                // Cutoff. If the caller's mover was declarer (PREDGL) and this
                                // mover is not, a best y below SCO means this branch can't beat
                                // what the caller already holds, so the remaining candidates are
                                // skipped. The mirror case skips when the caller was not declarer,
                                // this mover is, and y is above SCO.
                                if (y < SCO & (PREDGL & Gl != 1)) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 0;
                                        ScoHpH[i] = 995;
                                    }
                                    DoAB = true;
                                    break;
                                }
                                if (((y > SCO ? 1 : 0) &
                                        ((PREDGL ? 0 : 1) & (Gl == 1 ? 1 : 0)))
                                        != 0) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 995;
                                        ScoHpH[i] = 0;
                                    }
                                    DoAB = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The mover keeps the slot with the highest score from its own view, ScoGlH when it is
        // declarer and ScoHpH otherwise; 1000 entries are skipped and ties keep the lower slot.
        int k = 0;
        int Maxs = -997;
        if (Gl == 1) {
            for (int i = 1; i <= 10; i++) {
                ScoCards[i] = ScoGlH[i];
            }
        }
        if (Gl == 2) {
            for (int i = 1; i <= 10; i++) {
                ScoCards[i] = ScoHpH[i];
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (((ScoCards[i] != 1000 ? 1 : 0) &
                    (ScoCards[i] > Maxs ? 1 : 0)) != 0) {
                Maxs = ScoCards[i];
                k = i;
            }
        }
        Optim.Res = (byte) (k);
        Optim.ScoGl = ScoGlH[k];
        Optim.ScoHp = ScoHpH[k];
        for (int i = 1; i <= 10; i++) {
            Optim.ScoCards[i] = ScoCards[i];
        }
        return Optim;
    }

	
	/**
	 * Chooses the card for the first trick, while the hand still has ten cards, without any
	 * search. No trump exists yet, because marriages need Num_h other than 1. To lead, it plays
	 * the first Т in slot order, else VeryBadCard. To reply, it uses VeryBadCard when void in the
	 * led suit. Against a led Т it plays the 1 of that suit if the suit pattern is 33 (1, К, Д)
	 * and any Т is held, else the lowest of the suit. Against anything else it plays the highest
	 * of the suit if that beats the table, else the lowest.
	 */
	public static final byte Hod10(String[] CaI, byte[] CaJ, String[] LHodI, byte[] LHodJ, byte NH)
	{
	  byte Hod = 1;
	  if (NH == 1)
	  {
	    for (int i = 1; i <= 10; i++)
	    {
	      if (CaI[i].substring(0, 1).equals("Т"))
	      {
	        Hod = (byte)i;
	        return Hod;
	      }
	    }
	    Hod = VeryBadCard(CaI, CaJ);
	  }
	  if (NH == 2)
	  {
	    if (!Is_Mast(10, CaI, LHodI[1].substring(1, 2))) {
	      Hod = VeryBadCard(CaI, CaJ);
	    } else if (LHodI[1].substring(0, 1).equals("Т"))
	    {
	      boolean Zmast = false;
	      Zmast = (Set_Num_Comb_O(CaI, LHodI[1].substring(1, 2)) == 33) & (Is_Card(10, CaI, "Тч") | Is_Card(10, CaI, "Тб") | Is_Card(10, CaI, "Тк") | Is_Card(10, CaI, "Тп"));
	      if (Zmast) {
	        Hod = Find_Card(10, "1" + LHodI[1].substring(1, 2), CaI);
	      } else {
	        Hod = Find_Small_Mast(10, CaI, LHodI[1].substring(1, 2));
	      }
	    }
	    else if (Max_Dost_Hand(CaI, CaJ, LHodI[1].substring(1, 2)) > Max_Dost_Hods(LHodI, LHodJ)) {
	      Hod = Find_Big_Mast(10, CaI, LHodI[1].substring(1, 2));
	    } else {
	      Hod = Find_Small_Mast(10, CaI, LHodI[1].substring(1, 2));
	    }
	  }
	  return Hod;
	}
	
	/**
	 * Chooses the slot seat Kto plays, and defers to Hod10 while the hand has ten cards. Otherwise
	 * it lists the cards whose place is unknown and deals seat 2 random hands from them Kols
	 * times. Each deal goes through OptimHod, and every slot's scores are added up. The slot with
	 * the highest total among those ever scored is chosen; with one card left it is slot 1.
	 */
	public static final byte IntHod(byte Kto, String[] CardsI, byte[] CardsJ, byte[] CardsK, String[] BitoI, String[] LNoCards, String[] LIsCards, String[] StolI, byte[] StolJ, byte[] StolK, byte NH, byte Krug, String KozL, int ScoMe, int ScoPr, int PrikK)
	{
	  byte Hod = 1;
	  byte KolC = 0;
	  boolean EnEvr = false;
	  boolean EnHash = false;
	  byte Gl = 0;
	  int Kols = 0;
	  int[] ScoCards = new int[10 + 1];
	  int[] MCards = new int[10 + 1];
	  boolean[] BCards = new boolean[10 + 1];
	  boolean[] GCards = new boolean[10 + 1];
	  String[] CardsPr = new String[24 + 1];
	  byte[] GenNum = new byte[24 + 1];
	  String[] C1 = new String[10 + 2 + 1];
	  String[] CC1 = new String[10 + 2 + 1];
	  byte[] D1 = new byte[10 + 2 + 1];
	  byte[] DD1 = new byte[10 + 2 + 1];
	  byte[] E1 = new byte[10 + 2 + 1];
	  byte[] EE1 = new byte[10 + 2 + 1];
	  
	  CARDS.TCards1 SCR1 = new CARDS.TCards1();
	  SCR1.CaI = new String[10 + 1];
	  SCR1.CaJ = new byte[10 + 1];
	  SCR1.CaK = new byte[10 + 1];
	  SCR1.KolC = 0;
	  
	  String[] Cards1I = new String[10 + 1];
	  byte[] Cards1J = new byte[10 + 1];
	  byte[] Cards1K = new byte[10 + 1];
	  String[] Cards2I = new String[10 + 1];
	  byte[] Cards2J = new byte[10 + 1];
	  byte[] Cards2K = new byte[10 + 1];
	  TOptim SOptim = new TOptim();
	  SOptim.Res = 0;
	  SOptim.ScoGl = 0;
	  SOptim.ScoHp = 0;
	  SOptim.ScoCards = new int[10 + 1];
	  int ScoGl = 0;
	  int ScoHp = 0;
	  int K1 = 0;
	  int K2 = 0;
	  if (CARDS.Kol_Cards[Kto] != 10)
	  {
	    // Search heuristics are enabled for Krug up to 7; EnHash is only passed along to OptimHod.
	    if (Krug <= 7) {
	      EnEvr = true;
	    }
	    if (Krug <= 7) {
	      EnHash = true;
	    }
	    
	    int i;
	    for (i = 1; i <= 24; i++) {
	      CardsPr[i] = "##";
	    }
	    
	    // Collect the cards not yet known to be out of play, in the opponent's hand or in this hand
	    i = 1;
	    // Candidates are collected in a fixed order, the 9s first, then 1, В, Д, К, Т, each in
	    // suit order ч, б, к, п. CardsPr indices therefore mean the same cards in every sample of
	    // this call.
	    if ((!Is_Card(24, LNoCards, "9ч")) & (!Is_Card(24, LIsCards, "9ч")) & (!Is_Card(10, CardsI, "9ч")))
	    {
	      CardsPr[i] = "9ч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9б")) & (!Is_Card(24, LIsCards, "9б")) & (!Is_Card(10, CardsI, "9б")))
	    {
	      CardsPr[i] = "9б";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9к")) & (!Is_Card(24, LIsCards, "9к")) & (!Is_Card(10, CardsI, "9к")))
	    {
	      CardsPr[i] = "9к";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9п")) & (!Is_Card(24, LIsCards, "9п")) & (!Is_Card(10, CardsI, "9п")))
	    {
	      CardsPr[i] = "9п";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1ч")) & (!Is_Card(24, LIsCards, "1ч")) & (!Is_Card(10, CardsI, "1ч")))
	    {
	      CardsPr[i] = "1ч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1б")) & (!Is_Card(24, LIsCards, "1б")) & (!Is_Card(10, CardsI, "1б")))
	    {
	      CardsPr[i] = "1б";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1к")) & (!Is_Card(24, LIsCards, "1к")) & (!Is_Card(10, CardsI, "1к")))
	    {
	      CardsPr[i] = "1к";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1п")) & (!Is_Card(24, LIsCards, "1п")) & (!Is_Card(10, CardsI, "1п")))
	    {
	      CardsPr[i] = "1п";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вч")) & (!Is_Card(24, LIsCards, "Вч")) & (!Is_Card(10, CardsI, "Вч")))
	    {
	      CardsPr[i] = "Вч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вб")) & (!Is_Card(24, LIsCards, "Вб")) & (!Is_Card(10, CardsI, "Вб")))
	    {
	      CardsPr[i] = "Вб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вк")) & (!Is_Card(24, LIsCards, "Вк")) & (!Is_Card(10, CardsI, "Вк")))
	    {
	      CardsPr[i] = "Вк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вп")) & (!Is_Card(24, LIsCards, "Вп")) & (!Is_Card(10, CardsI, "Вп")))
	    {
	      CardsPr[i] = "Вп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дч")) & (!Is_Card(24, LIsCards, "Дч")) & (!Is_Card(10, CardsI, "Дч")))
	    {
	      CardsPr[i] = "Дч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дб")) & (!Is_Card(24, LIsCards, "Дб")) & (!Is_Card(10, CardsI, "Дб")))
	    {
	      CardsPr[i] = "Дб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дк")) & (!Is_Card(24, LIsCards, "Дк")) & (!Is_Card(10, CardsI, "Дк")))
	    {
	      CardsPr[i] = "Дк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дп")) & (!Is_Card(24, LIsCards, "Дп")) & (!Is_Card(10, CardsI, "Дп")))
	    {
	      CardsPr[i] = "Дп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кч")) & (!Is_Card(24, LIsCards, "Кч")) & (!Is_Card(10, CardsI, "Кч")))
	    {
	      CardsPr[i] = "Кч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кб")) & (!Is_Card(24, LIsCards, "Кб")) & (!Is_Card(10, CardsI, "Кб")))
	    {
	      CardsPr[i] = "Кб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кк")) & (!Is_Card(24, LIsCards, "Кк")) & (!Is_Card(10, CardsI, "Кк")))
	    {
	      CardsPr[i] = "Кк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кп")) & (!Is_Card(24, LIsCards, "Кп")) & (!Is_Card(10, CardsI, "Кп")))
	    {
	      CardsPr[i] = "Кп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тч")) & (!Is_Card(24, LIsCards, "Тч")) & (!Is_Card(10, CardsI, "Тч")))
	    {
	      CardsPr[i] = "Тч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тб")) & (!Is_Card(24, LIsCards, "Тб")) & (!Is_Card(10, CardsI, "Тб")))
	    {
	      CardsPr[i] = "Тб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тк")) & (!Is_Card(24, LIsCards, "Тк")) & (!Is_Card(10, CardsI, "Тк")))
	    {
	      CardsPr[i] = "Тк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тп")) & (!Is_Card(24, LIsCards, "Тп")) & (!Is_Card(10, CardsI, "Тп")))
	    {
	      CardsPr[i] = "Тп";
	      i++;
	    }
	    // Kol is the number of unknown cards; random indices are drawn from 1 to Kol.
	    byte Kol = (byte)(i - 1);
	    
	    int j = 0;
	    
	    Kols = 1;
	    for (int i3 = 1; i3 <= 10; i3++) {
	      MCards[i3] = 0;
	    }
	    for (int i3 = 1; i3 <= 10; i3++) {
	      BCards[i3] = true;
	    }
	    for (int i3 = 1; i3 <= 10; i3++) {
	      GCards[i3] = false;
	    }
	    // Number of random deals to simulate, by cards left in hand
	    if (CARDS.Kol_Cards[Kto] == 2) {
	      // Example: with 6 cards left 20 deals are sampled, with 2 cards 50, with 9 cards 5.
	      Kols = 50;
	    }
	    if (CARDS.Kol_Cards[Kto] == 3) {
	      Kols = 40;
	    }
	    if (CARDS.Kol_Cards[Kto] == 4) {
	      Kols = 30;
	    }
	    if (CARDS.Kol_Cards[Kto] == 5) {
	      Kols = 30;
	    }
	    if (CARDS.Kol_Cards[Kto] == 6) {
	      Kols = 20;
	    }
	    if (CARDS.Kol_Cards[Kto] == 7) {
	      Kols = 20;
	    }
	    if (CARDS.Kol_Cards[Kto] == 8) {
	      Kols = 10;
	    }
	    if (CARDS.Kol_Cards[Kto] == 9) {
	      Kols = 5;
	    }
	    if (CARDS.Kol_Cards[Kto] == 10) {
	      Kols = 1;
	    }
	    // With one card left no sampling runs and slot 1 is chosen below.
	    if (CARDS.Kol_Cards[Kto] > 1) {
	      int o = 1;int v = o;int l = o;int qq = o;int w = o;
	      for (; o <= Kols; o++)
	      {
	        // C1 holds the imagined seat 2 hand in slots 1 to 12, starting empty in every sample.
	        for (i = 1; i <= 12; i++) {
	          C1[i] = "##";
	        }
	        v = 0;
	        // Cards known to be in seat 2's hand keep their own slot numbers; v ends at the
	        // highest such slot, and the random cards fill in from v+1.
	        if (!LIsCards[1].equals("##")) {
	          for (i = 1; i <= 10; i++) {
	            if (!LIsCards[i].equals("##"))
	            {
	              C1[i] = LIsCards[i];
	              v = i;
	            }
	          }
	        }
	        for (i = 1; i <= 24; i++) {
	          GenNum[i] = 0;
	        }
	        // K cards are still missing from seat 2's hand. Each is a distinct random CardsPr
	        // index recorded in GenNum, and all drawn indices are then copied in ascending order;
	        // the retry loop needs at least K unknown cards in CardsPr.
	        int K = CARDS.Kol_Cards[2] - v;
	        if (K >= 1)
	        {
	          j = 0;
	          while (j < K) {
	            do
	            {
	              l = (int)(Math.random() * Kol + 1.0D);
	            } while (Inn2((byte)l, GenNum));
	            GenNum = Include2(GenNum, (byte)l);
	            j++;
	          }
	          w = v + 1;
	          for (qq = 1; qq <= 24; qq++) {
	            if (Inn2((byte)qq, GenNum))
	            {
	              C1[w] = CardsPr[qq];
	              w++;
	            }
	          }
	        }
	        // Rank and points come from the rank letter, using the same values as b1.
	        for (i = 1; i <= 10; i++) {
	          if (C1[i].substring(0, 1).equals("9"))
	          {
	            D1[i] = 1;
	            E1[i] = 0;
	          }
	          if (C1[i].substring(0, 1).equals("В"))
	          {
	            D1[i] = 2;
	            E1[i] = 2;
	          }
	          if (C1[i].substring(0, 1).equals("Д"))
	          {
	            D1[i] = 3;
	            E1[i] = 3;
	          }
	          if (C1[i].substring(0, 1).equals("К"))
	          {
	            D1[i] = 4;
	            E1[i] = 4;
	          }
	          if (C1[i].substring(0, 1).equals("1"))
	          {
	            D1[i] = 5;
	            E1[i] = 10;
	          }
	          if (C1[i].substring(0, 1).equals("Т"))
	          {
	            D1[i] = 6;
	            E1[i] = 11;
	          }
	        }
	        for (i = 1; i <= 12; i++) {
	          CC1[i] = C1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          DD1[i] = D1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          EE1[i] = E1[i];
	        }
	        // CARDS.Porydok returns the cards reordered along with their count in KolC; the copies
	        // back keep C1, D1 and E1 aligned slot by slot.
	        SCR1 = CARDS.Porydok(CC1, DD1, EE1, (byte)1, (byte)2, "#");
	        for (i = 1; i <= 12; i++) {
	          CC1[i] = SCR1.CaI[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          DD1[i] = SCR1.CaJ[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          EE1[i] = SCR1.CaK[i];
	        }
	        KolC = SCR1.KolC;
	        for (i = 1; i <= 12; i++) {
	          C1[i] = CC1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          D1[i] = DD1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          E1[i] = EE1[i];
	        }
	        // Prik4K sums the points of cards that are in neither hand nor in the played pile
	        // BitoI; they are credited to the declarer's taken points for this deal.
	        int Prik4K = 0;
	        for (i = 1; i <= 24; i++) {
	          if ((!Is_Card(10, CardsI, CARDS.d[i])) & (!Is_Card(10, C1, CARDS.d[i])) & (!Is_Card(24, BitoI, CARDS.d[i]))) {
	            Prik4K += CARDS.q[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1I[i] = CardsI[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1J[i] = CardsJ[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1K[i] = CardsK[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2I[i] = C1[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2J[i] = D1[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2K[i] = E1[i];
	        }
	        // Gl 1 means seat 1, the side searched first, is declarer, which matches OptimHod's
	        // view of Gl.
	        Gl = Who_Gl;
	        
	        K1 = 0;
	        K2 = 0;
	        ScoGl = 0;
	        ScoHp = 0;
	        if (Gl == 1)
	        {
	          ScoGl = ScoMe;
	          ScoHp = ScoPr;
	          K1 = Prik4K;
	          K2 = 0;
	        }
	        if (Gl == 2)
	        {
	          ScoGl = ScoPr;
	          ScoHp = ScoMe;
	          K1 = 0;
	          K2 = Prik4K;
	        }
	        // Top-level search: seat 1's hand moves at trick position NH, SCO 1000 disables
	        // cutting at this level, and seat 1's card count decides where the search may stop
	        // early.
	        SOptim = OptimHod(Cards1I, Cards2I, Cards1J, Cards2J, Cards1K, Cards2K, StolI, StolJ, StolK, KozL, GeldGame, Geld[1] + K1, Geld[2] + K2, NH, Gl, (byte)1, false, 1000, EnHash, EnEvr, ScoGl, ScoHp, ScoCards, Krug, CARDS.Kol_Cards[1]);
	        
	        for (i = 1; i <= 10; i++) {
	          ScoCards[i] = SOptim.ScoCards[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          // A slot counts as playable in this deal when its score is not 1000; GCards
	          // remembers slots that were playable in any deal.
	          BCards[i] = (ScoCards[i] != 1000);
	        }
	        for (i = 1; i <= 10; i++) {
	          if (!GCards[i]) {
	            GCards[i] = BCards[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          if (BCards[i]) {
	            MCards[i] += ScoCards[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          MO1[i] = String.valueOf(MCards[i]);
	        }
	      }
	    }
	    Hod = 1;
	    if (CARDS.Kol_Cards[Kto] > 1)
	    {
	      // Picks the highest total among slots ever playable; ties keep the lower slot.
	      int Maxs = -2000000000;
	      int NumM = 1;
	      for (i = 1; i <= 10; i++) {
	        if ((MCards[i] > Maxs) & GCards[i])
	        {
	          Maxs = MCards[i];
	          NumM = i;
	        }
	      }
	      Hod = (byte)NumM;
	      // When leading, a card tied with the best total takes over if it is a Т, or if every
	      // higher card the condition lists for its rank letter is found in the first ten slots of
	      // LNoCards.
	      if (NH == 1) {
	        for (i = 1; i <= 10; i++) {
	          if (((MCards[i] == Maxs) && (CardsI[i].substring(0, 1).equals("Т") | (CardsI[i].substring(0, 1).equals("К") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("Д") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("В") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("1") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "В" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("9") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "В" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "1" + CardsI[i].substring(1, 2))))))
	          {
	            Hod = (byte)i;
	            break;
	          }
	        }
	      }
	    }
	    if (CARDS.Kol_Cards[Kto] == 1) {
	      Hod = 1;
	    }
	  }
	  else
	  {
	    Hod = Hod10(CardsI, CardsJ, StolI, StolJ, NH);
	  }
	  return Hod;
	}
	
	/**
	 * Estimates how high seat Who can bid from its ten dealt cards. Each suit's values come from
	 * Set_Num_Comb: V_2/O_2 are used unless every suit holds a К or Д, and then V_1/O_1. The O of
	 * suits without P_H are summed, plus the single largest O among P_H suits in the range 1 to
	 * 220. A hand without any Т gives 0, so DrawGame063 then bids only when it must open. Example:
	 * O values 128, 11, 0, 0 with P_H only on the first give 11 + 128 = 139.
	 */
	public static final int TorgFirst(byte Who)
	{
	  int[] V1 = new int[4 + 1];
	  int[] O1 = new int[4 + 1];
	  int[] V2 = new int[4 + 1];
	  int[] O2 = new int[4 + 1];
	  boolean[] PH = new boolean[4 + 1];
	  int[] V = new int[4 + 1];
	  int[] O = new int[4 + 1];
	  
	  TSNC SNC = new TSNC();SNC.O_1 = 0;SNC.O_2 = 0;SNC.V_1 = 0;SNC.V_2 = 0;SNC.V_3 = 0.0D;SNC.P_H = false;SNC.Res = 0;
	  
	  int S = 0;
	  
	  byte j = 0;int j1 = j;int j2 = j;int j3 = j;int j4 = j;
	  boolean CanChangeKoz = false;
	  
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "ч");
	  V1[1] = SNC.V_1;O1[1] = SNC.O_1;V2[1] = SNC.V_2;O2[1] = SNC.O_2;PH[1] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "б");
	  V1[2] = SNC.V_1;O1[2] = SNC.O_1;V2[2] = SNC.V_2;O2[2] = SNC.O_2;PH[2] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "к");
	  V1[3] = SNC.V_1;O1[3] = SNC.O_1;V2[3] = SNC.V_2;O2[3] = SNC.O_2;PH[3] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "п");
	  V1[4] = SNC.V_1;O1[4] = SNC.O_1;V2[4] = SNC.V_2;O2[4] = SNC.O_2;PH[4] = SNC.P_H;
	  
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дч")) | (CARDS.cards_i[Who][i].equals("Кч"))) {
	      j1 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дб")) | (CARDS.cards_i[Who][i].equals("Кб"))) {
	      j2 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дк")) | (CARDS.cards_i[Who][i].equals("Кк"))) {
	      j3 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дп")) | (CARDS.cards_i[Who][i].equals("Кп"))) {
	      j4 = 1;
	    }
	  }
	  // j counts the suits holding a К or Д; 4 means every suit does.
	  j = (byte)(j1 + j2 + j3 + j4);
	  CanChangeKoz = j != 4;
	  if (CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      V[i] = V2[i];
	    }
	  }
	  if (CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      O[i] = O2[i];
	    }
	  }
	  if (!CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      V[i] = V1[i];
	    }
	  }
	  if (!CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      O[i] = O1[i];
	    }
	  }
	  j = 0;
	  for (int i = 1; i <= 4; i++) {
	    if (!PH[i]) {
	      S += O[i];
	    }
	  }
	  boolean B = false;
	  // Only the first value found while scanning down from 220 is added, so at most one P_H suit
	  // counts.
	  for (int i1 = 220; i1 >= 1; i1--) {
	    for (byte i = 1; i <= 4; i = (byte)(i + 1)) {
	      if ((O[i] == i1) & PH[i])
	      {
	        S += O[i];
	        B = true;
	        break;
	      }
	    }
	    if (B) {
	      break;
	    }
	  }
	  // Any Т in the hand keeps the estimate; without one it becomes 0.
	  for (int i = 1; i <= 10; i++) {
	    if (CARDS.cards_i[Who][i].substring(0, 1).equals("Т")) {
	      j = 1;
	    }
	  }
	  if (j == 0) {
	    S = 0;
	  }
	  return S;
	}
// 1 - пас, иначе заявленная ставка
	
	public static class TByte2{
		/**
		 * Two hand slots, k1 below k2, as returned by TwoFrom66.
		 */
		public byte k1;
		public byte k2;
	}

	public static class TByte2Int1{
		/**
		 * TorgSecond's choice: the bid to make (NewZa) and the two slots n1 and n2 to hand out.
		 */
		public int  NewZa;
		public byte n1;
		public byte n2;
	}

	// номер пары 1..66 -> две разные позиции карт из 12
	public static final TByte2 TwoFrom66(byte k){
		// Maps k from 1 to 66 to the pair (k1, k2) of slots 1 to 12 in lexicographic order: 1
		// gives (1,2), 11 gives (1,12), 12 gives (2,3) and 66 gives (11,12). Any other k gives
		// (0,0). There are 66 ways to pick 2 of 12.
		TByte2 Byte2=new TByte2();
		Byte2.k1=0;
		Byte2.k2=0;
		if(k==1 ){Byte2.k1=1;Byte2.k2=2;}
		if(k==2 ){Byte2.k1=1;Byte2.k2=3;}
		if(k==3 ){Byte2.k1=1;Byte2.k2=4;}
		if(k==4 ){Byte2.k1=1;Byte2.k2=5;}
		if(k==5 ){Byte2.k1=1;Byte2.k2=6;}
		if(k==6 ){Byte2.k1=1;Byte2.k2=7;}
		if(k==7 ){Byte2.k1=1;Byte2.k2=8;}
		if(k==8 ){Byte2.k1=1;Byte2.k2=9;}
		if(k==9 ){Byte2.k1=1;Byte2.k2=10;}
		if(k==10){Byte2.k1=1;Byte2.k2=11;}
		if(k==11){Byte2.k1=1;Byte2.k2=12;}
		if(k==12){Byte2.k1=2;Byte2.k2=3;}
		if(k==13){Byte2.k1=2;Byte2.k2=4;}
		if(k==14){Byte2.k1=2;Byte2.k2=5;}
		if(k==15){Byte2.k1=2;Byte2.k2=6;}
		if(k==16){Byte2.k1=2;Byte2.k2=7;}
		if(k==17){Byte2.k1=2;Byte2.k2=8;}
		if(k==18){Byte2.k1=2;Byte2.k2=9;}
		if(k==19){Byte2.k1=2;Byte2.k2=10;}
		if(k==20){Byte2.k1=2;Byte2.k2=11;}
		if(k==21){Byte2.k1=2;Byte2.k2=12;}
		if(k==22){Byte2.k1=3;Byte2.k2=4;}
		if(k==23){Byte2.k1=3;Byte2.k2=5;}
		if(k==24){Byte2.k1=3;Byte2.k2=6;}
		if(k==25){Byte2.k1=3;Byte2.k2=7;}
		if(k==26){Byte2.k1=3;Byte2.k2=8;}
		if(k==27){Byte2.k1=3;Byte2.k2=9;}
		if(k==28){Byte2.k1=3;Byte2.k2=10;}
		if(k==29){Byte2.k1=3;Byte2.k2=11;}
		if(k==30){Byte2.k1=3;Byte2.k2=12;}
		if(k==31){Byte2.k1=4;Byte2.k2=5;}
		if(k==32){Byte2.k1=4;Byte2.k2=6;}
		if(k==33){Byte2.k1=4;Byte2.k2=7;}
		if(k==34){Byte2.k1=4;Byte2.k2=8;}
		if(k==35){Byte2.k1=4;Byte2.k2=9;}
		if(k==36){Byte2.k1=4;Byte2.k2=10;}
		if(k==37){Byte2.k1=4;Byte2.k2=11;}
		if(k==38){Byte2.k1=4;Byte2.k2=12;}
		if(k==39){Byte2.k1=5;Byte2.k2=6;}
		if(k==40){Byte2.k1=5;Byte2.k2=7;}
		if(k==41){Byte2.k1=5;Byte2.k2=8;}
		if(k==42){Byte2.k1=5;Byte2.k2=9;}
		if(k==43){Byte2.k1=5;Byte2.k2=10;}
		if(k==44){Byte2.k1=5;Byte2.k2=11;}
		if(k==45){Byte2.k1=5;Byte2.k2=12;}
		if(k==46){Byte2.k1=6;Byte2.k2=7;}
		if(k==47){Byte2.k1=6;Byte2.k2=8;}
		if(k==48){Byte2.k1=6;Byte2.k2=9;}
		if(k==49){Byte2.k1=6;Byte2.k2=10;}
		if(k==50){Byte2.k1=6;Byte2.k2=11;}
		if(k==51){Byte2.k1=6;Byte2.k2=12;}
		if(k==52){Byte2.k1=7;Byte2.k2=8;}
		if(k==53){Byte2.k1=7;Byte2.k2=9;}
		if(k==54){Byte2.k1=7;Byte2.k2=10;}
		if(k==55){Byte2.k1=7;Byte2.k2=11;}
		if(k==56){Byte2.k1=7;Byte2.k2=12;}
		if(k==57){Byte2.k1=8;Byte2.k2=9;}
		if(k==58){Byte2.k1=8;Byte2.k2=10;}
		if(k==59){Byte2.k1=8;Byte2.k2=11;}
		if(k==60){Byte2.k1=8;Byte2.k2=12;}
		if(k==61){Byte2.k1=9;Byte2.k2=10;}
		if(k==62){Byte2.k1=9;Byte2.k2=11;}
		if(k==63){Byte2.k1=9;Byte2.k2=12;}
		if(k==64){Byte2.k1=10;Byte2.k2=11;}
		if(k==65){Byte2.k1=10;Byte2.k2=12;}
		if(k==66){Byte2.k1=11;Byte2.k2=12;}
		return Byte2;
	}

	// перебираем все 66 вариантов сноса двух карт и выбираем лучший
	public static final TByte2Int1 TorgSecond(byte Who,int WasZa){
		// Chooses which two of the declarer's twelve cards to hand out and what contract to
		// announce. For each of the 66 pairs it removes the pair, sorts the ten cards left and
		// scores them much like TorgFirst. Points1 is the contract estimate, Points2 the same less
		// 10 per К or Д handed out in weak cases, and Points3 the sum of V_3 weights. The contract
		// rises to the chosen pair's Points1 only when that beats WasZa, the bid already won.
		TByte2Int1 Byte2Int1=new TByte2Int1();
		Byte2Int1.n1=0;
		Byte2Int1.n2=0;
		Byte2Int1.NewZa=0;

		String M[]={"#","ч","б","к","п"};
		int V1[]=new int[5];
		int O1[]=new int[5];
		int V2[]=new int[5];
		int O2[]=new int[5];		  
		boolean PH[]=new boolean[5];
		int V[]=new int[5];
		int O[]=new int[5];
		double V3[]=new double[5];
		String CaI[]=new String[13];
		byte    CaJ[]=new byte[13];
		byte    CaK[]=new byte[13];

		byte k1,k2;
		int i,j,k,w=0;
		int Maxs;
		double Maxi;
		boolean B1;
		int Points1[]=new int[67];
		int Points2[]=new int[67];
		double Points3[]=new double[67];
		int SN[]=new int[5];
		int MJ[]=new int[67];
		int Vz[]=new int[67];
		boolean RozdMar;
		byte RozdKD;
		byte j1,j2,j3,j4;
		TSNC SNC=new TSNC();
		SNC.O_1=0;SNC.O_2=0;SNC.V_1=0;SNC.V_2=0;SNC.V_3=0;SNC.P_H=false;SNC.Res=0;
		TByte2 Byte2=new TByte2();
		Byte2.k1=0;
		Byte2.k2=0;
		CARDS.TCards1 Cards1=new CARDS.TCards1();
		Cards1.CaI=new String[13];
		Cards1.CaJ=new byte[13];
		Cards1.CaK=new byte[13];
		for(k=1;k<=66;k++){
			Byte2=TwoFrom66((byte)k);
			k1=Byte2.k1;k2=Byte2.k2;
			for(j=1;j<=12;j++)CaI[j]=CARDS.cards_i[Who][j];
			for(j=1;j<=12;j++)CaJ[j]=CARDS.cards_j[Who][j];
			for(j=1;j<=12;j++)CaK[j]=CARDS.cards_k[Who][j];
			// RozdMar is true when the pair handed out is the К and Д of one suit; RozdKD counts
			// the К and Д cards in the pair, 0 to 2.
			RozdMar=
					((CaI[k1].substring(0, 1).equals("Д")&CaI[k2].substring(0, 1).equals("К"))
					|(CaI[k1].substring(0, 1).equals("К")&CaI[k2].substring(0, 1).equals("Д")))
					&(CaI[k1].substring(1, 2).equals(CaI[k2].substring(1, 2)))
					;
			RozdKD=0;
			if(CaI[k1].substring(0, 1).equals("Д")|CaI[k1].substring(0, 1).equals("К"))RozdKD=1;
			if(CaI[k2].substring(0, 1).equals("Д")|CaI[k2].substring(0, 1).equals("К"))RozdKD++;

			CaI[k1]="##";CaJ[k1]=99;CaK[k1]=99;
			CaI[k2]="##";CaJ[k2]=99;CaK[k2]=99;
			Cards1=CARDS.Porydok(CaI,CaJ,CaK,(byte)0,(byte)2,"#");
			for(j=1;j<=12;j++)CaI[j]=Cards1.CaI[j];
			for(j=1;j<=12;j++)CaJ[j]=Cards1.CaJ[j];
			for(j=1;j<=12;j++)CaK[j]=Cards1.CaK[j];
			SNC=Set_Num_Comb(CaI,"ч");V1[1]=SNC.V_1;O1[1]=SNC.O_1;V2[1]=SNC.V_2;O2[1]=SNC.O_2;PH[1]=SNC.P_H;V3[1]=SNC.V_3;SN[1]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"б");V1[2]=SNC.V_1;O1[2]=SNC.O_1;V2[2]=SNC.V_2;O2[2]=SNC.O_2;PH[2]=SNC.P_H;V3[2]=SNC.V_3;SN[2]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"к");V1[3]=SNC.V_1;O1[3]=SNC.O_1;V2[3]=SNC.V_2;O2[3]=SNC.O_2;PH[3]=SNC.P_H;V3[3]=SNC.V_3;SN[3]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"п");V1[4]=SNC.V_1;O1[4]=SNC.O_1;V2[4]=SNC.V_2;O2[4]=SNC.O_2;PH[4]=SNC.P_H;V3[4]=SNC.V_3;SN[4]=SNC.Res;
			j1=0;j2=0;j3=0;j4=0;
			for(j=1;j<=10;j++){
				if((CaI[j].equals("Дч")|(CaI[j].equals("Кч")))){j1=1;}
				if((CaI[j].equals("Дб")|(CaI[j].equals("Кб")))){j2=1;}
				if((CaI[j].equals("Дк")|(CaI[j].equals("Кк")))){j3=1;}
				if((CaI[j].equals("Дп")|(CaI[j].equals("Кп")))){j4=1;}
				
			}
			j=j1+j2+j3+j4;
			boolean  CanChangeKoz=false;
			// V_2/O_2 apply unless all four suits keep a К or Д and the pair handed out was not a
			// К–Д pair.
			if((j!=4)|((j!=3)&(RozdMar))){
				CanChangeKoz=true;
			}
			if((CanChangeKoz)){
				for(i=1;i<=4;i++){
					V[i]=V2[i];   O[i]=O2[i];
				}	
			}
			else{
				for(i=1;i<=4;i++){
					V[i]=V1[i];   O[i]=O1[i];
				}
			}
			// Vz sums the V values; MJ sums the suit bonuses 100, 80, 60 and 40 of every К–Д pair
			// kept.
			Vz[k]=V[1]+V[2]+V[3]+V[4];
			MJ[k]=0;
			if(Est_Marr(10,CaI,"ч"))MJ[k]+=100;
			if(Est_Marr(10,CaI,"б"))MJ[k]+=80;
			if(Est_Marr(10,CaI,"к"))MJ[k]+=60;
			if(Est_Marr(10,CaI,"п"))MJ[k]+=40;
			Maxs=0;
			for(i=1;i<=4;i++){if(PH[i]==false)Maxs+=O[i];}
			// старшая масть с P_H и тузы в остальных таких мастях
			B1=false;
			// Unlike TorgFirst the scan starts at 400, and each other P_H suit that holds its Т
			// adds 11.
			for(j=400;j>=1;j--){
				for(i=1;i<=4;i++){
					if((O[i]==j)&PH[i]){Maxs=Maxs+O[i];B1=true;w=i;break;}
				}
				if(B1){
					for(i=1;i<=4;i++){
						if((w!=i) &(Is_Card(10,CaI,"Т"+M[i])&PH[i] )){Maxs+=11;}
					}
				}
				if(B1)break;
			}
			j=0;
			for(i=1;i<=10;i++){if(CaI[i].substring(0, 1).equals("Т"))j++;}
			if(j==0)Maxs=0;
			Points1[k]=Maxs;
			Points2[k]=Maxs;
			Points3[k]=V3[1]+V3[2]+V3[3]+V3[4];
			
			// A Vz of 10 sets both estimates to 120 plus the pair bonuses, and a Vz of 9 to 94
			// plus them. Example: Vz 10 with the ч pair kept gives 220.
			if(Vz[k]==10)Points1[k]=120+MJ[k];
			if(Vz[k]==10)Points2[k]=120+MJ[k];
			
			if(Vz[k]==9 )Points1[k]=120+MJ[k]-26;
			if(Vz[k]==9 )Points2[k]=120+MJ[k]-26;

			// Permit blocks the handed-out К/Д penalty when Vz is 7 and some suit has pattern 18
			// or 19, or when Vz is 8 and some suit has pattern 27.
			boolean Permit=true;
			if((Vz[k]==7)&((SN[1]==18)|(SN[1]==19)|(SN[2]==18)|(SN[2]==19)|(SN[3]==18)|(SN[3]==19)|(SN[4]==18)|(SN[4]==19)))Permit=false;
			if((Vz[k]==8)&((SN[1]==27)|(SN[1]==27)|(SN[2]==27)|(SN[2]==27)|(SN[3]==27)|(SN[3]==27)|(SN[4]==27)|(SN[4]==27)))Permit=false;
			// The penalty applies when Vz is at most 6 with a pair kept, or at most 5 in any case;
			// each К or Д handed out costs 10.
			if (((Vz[k]<=6)&(MJ[k]!=0))|(Vz[k]<=5))if(Permit){
				Points2[k]=Points2[k]-10*RozdKD;
			}

		}
		Maxs=-1;
		for(k=1;k<=66;k++){
			if(Points1[k]>Maxs){
				Maxs=Points1[k];
			}
		}
		// If some pair scores above 100, or the twelve cards hold a К–Д pair in any suit, the pair
		// is chosen by Points2, and among pairs within 5 of the best the one with the highest
		// Points3 wins. Otherwise Points3 alone decides and the bid stays WasZa.
		if((Maxs>100)|(Est_Marr(12,CARDS.cards_i[Who],"ч")|Est_Marr(12,CARDS.cards_i[Who],"б")|Est_Marr(12,CARDS.cards_i[Who],"к")|Est_Marr(12, CARDS.cards_i[Who], "п"))) {
			Maxs=-1;
			j=0;
			for(k=1;k<=66;k++){
				if(Points2[k]>Maxs){Maxs=Points2[k];j=k;
				}
			}
			Maxi=0;
			for(k=1;k<=66;k++){
				if((Points2[k]==Maxs|Math.abs(Points2[k]-Maxs)<5)&(Points3[k]>Maxi)){Maxi=Points3[k];j=k;}
			}
			// The announced contract never drops below WasZa, which is already a multiple of 5
			// because bids step by 5 from 95.
			if(Points1[j]>WasZa){
				Byte2Int1.NewZa=Points1[j];
				Byte2=TwoFrom66((byte)j);
				Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
			}else{
				if(Points1[j]<=WasZa){Byte2Int1.NewZa=WasZa;
					Byte2=TwoFrom66((byte)j);
					Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
				}
			}
		}else{
			Maxi=-1;
			j=0;
			for(k=1;k<=66;k++){
				if(Points3[k]>Maxi){Maxi=Points3[k];j=k;}
			}
			Byte2=TwoFrom66((byte)j);
			Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
			Byte2Int1.NewZa=WasZa;
			}
		// округление заявки вниз до кратного 5
		if(O_1000_To5)if(Byte2Int1.NewZa%5==1)Byte2Int1.NewZa=Byte2Int1.NewZa-1;
		// Example: 137 has remainder 2 and becomes 135; all four cases round down.
		if(O_1000_To5)if(Byte2Int1.NewZa%5==2)Byte2Int1.NewZa=Byte2Int1.NewZa-2;
		if(O_1000_To5)if(Byte2Int1.NewZa%5==3)Byte2Int1.NewZa=Byte2Int1.NewZa-3;
		if(O_1000_To5)if(Byte2Int1.NewZa%5==4)Byte2Int1.NewZa=Byte2Int1.NewZa-4;
		return Byte2Int1;

	}

	/**
	 * Applies one bidding action of seat Wh and draws its speech bubble. A bid adds 5 to TorgOch,
	 * stores it in StatTorg[Wh] and passes the turn through CARDS.XX, 12 after seat 1 and 11 after
	 * seat 2. A pass stores 1 in StatTorg, clears TorgDo[Wh] and moves to state 14, where the seat
	 * still bidding becomes declarer with the current bid as contract. StatTorg 0 means not yet
	 * spoken, 1 a pass, and anything larger is the bid shown.
	 */
	public static final Bitmap MakeTorg(Bitmap BMIn,byte Wh,boolean Yes, Activity activityDiD, String Pack){
		Bitmap R1 = null;
		
		String S1,S2,S3;
		S1=CARDS.GetStr("L_IgraNa_",CARDS.W_L,activityDiD,Pack);
		S2=CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack);
		S3=CARDS.GetStr("L_OpenPri_",CARDS.W_L,activityDiD,Pack);
		if(Yes){
			TorgOch+=5;
			R1=CARDS.SayPlayers(BMIn,S1+" "+String.valueOf(TorgOch),"b",Wh);
			StatTorg[Wh]=TorgOch;
			CARDS.GSound="S_DiPlay";
			if(Wh==1)CARDS.XX=12; else CARDS.XX=11;
			// NadoWait 2 makes the next frame pause 300 ms; it is set back to 0 when the player is
			// next to bid.
			NadoWait=2;
 			if(CARDS.XX==12){
				NadoWait=0;
				// кнопки следующей ставки и паса
 				int xBtn=CARDS.xBtn7,yBtn=CARDS.yBtn7,SIZEx=CARDS.KnopL,SIZEy=CARDS.KnopH;
				// The bid button shows TorgOch+5, the value a tap on it would bid.
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S1+String.valueOf(TorgOch+5), "", "", "red", 0, true);
				xBtn=CARDS.xBtn8;yBtn=CARDS.yBtn8;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S2                         , "", "", "red", 0, true);
			}
		}else{
			R1=CARDS.SayPlayers(BMIn,S2,"g",Wh);
			StatTorg[Wh]=1;
			CARDS.GSound="S_DiPass";
			TorgDo[Wh]=false;
			CARDS.XX=14;
			NadoWait=2;	
			if(CARDS.XX==14){
				NadoWait=0;
				int xBtn=CARDS.xBtn7,yBtn=CARDS.yBtn7,SIZEx=CARDS.KnopL,SIZEy=CARDS.KnopH;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S3, "", "", "red", 0, true);
				xBtn=CARDS.xBtn8;yBtn=CARDS.yBtn8;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S2                         , "", "", "red", 0, false);
								
				// Whos defaults to seat 1. After one pass the other seat is declarer and WWk is
				// the seat that passed.
				byte Whos=1,WWk=1;
				if(TorgDo[1]==false){Whos=2;WWk=1;}
				if(TorgDo[2]==false){Whos=1;WWk=2;}
				Who_Gl=Whos;
				// The winning bid becomes the contract; TorgSecond or the player's scroll may
				// later raise it, never below this value.
				GeldGame=TorgOch;
				R1=TabPlayers(R1,Whos,true ,Geld[Whos],Des[Whos],TorgOch,activityDiD,Pack);
				R1=TabPlayers(R1,WWk ,false,Geld[WWk] ,Des[WWk],0      ,activityDiD,Pack);
			}
		}
		return R1;
	}



    /**
     * Draws the move error in seat 2's area: key L_Err1_ for CARDS.GLog 1, when the led suit is
     * held, and L_Err2_ for 2, when a trump is held but not the led suit. Touch sets GLog.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
    {
        String ErT="";
        if (CARDS.GLog==1) ErT = CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
        if (CARDS.GLog==2) ErT = CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);

        CARDS.DrawErManX(BMIn, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2],ErT);

        return BMIn;
    }

    // Draws the table screens and runs the card play, bidding and round-end logic.
    public static final Bitmap DrawGame063(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
    {
        // Background
        Canvas canvas = new Canvas(BMIn);
        // Called once per frame. Each if-block below handles one CARDS.XX/CARDS.YY state; most
        // return at once, while the blocks that start a flight fall through to the animation block
        // in the same call. XX 0 deals; 11 and 12 are bidding with seat 1 or seat 2 to speak; 14
        // opens the widow; 15 flies widow cards to the declarer; 16 chooses cards to hand out; 17
        // hands them out and sets the contract; 1 and 2 are seat 1 or seat 2 to play; 5 clears a
        // trick; 6 ends the round.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        canvas.drawBitmap(CARDS.BMBG,0,0,null);

        CARDS.TCards1 Cards = new CARDS.TCards1();
        Cards.CaI = new String [11];
        Cards.CaJ = new byte   [11];
        Cards.CaK = new byte   [11];
        Cards.KolC = 0;

        String SS7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        String SSPa = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
        String SSIN = CARDS.GetStr("L_IgraNa_", CARDS.W_L, activityDiD, Pack);
        String SSOP = CARDS.GetStr("L_OpenPri_", CARDS.W_L, activityDiD, Pack);
        String SSNB = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);

        // The pause asked for by the previous frame runs here, before anything is drawn.
        if (NadoWait==1) {try { Thread.sleep(1000); } catch (InterruptedException e) { }; NadoWait=0;}
        if (NadoWait==2) {try { Thread.sleep(300); } catch (InterruptedException e) { }; NadoWait=0;}

        // State 0 deals a new round. YY 1 starts a new game: Des goes to 1000 (500 with
        // O_1000_500), Pula to 1 and the zero-round counts to 0. YY 2, which Touch sets at round
        // end, moves to the next Pula with the scores kept.
        if (CARDS.XX==0) {

            if (CARDS.YY==1){
                int d;
                if (O_1000_500) d=500; else d=1000;
                for (byte i=1;i<=2;i++) Des[i]=d;
                CARDS.Pula=1;
                for (byte i=1;i<=2;i++) Bolts[i]=0;
            }
            if (CARDS.YY==2) CARDS.Pula++;

            CARDS.Names[1] = "PC";

            if (!GAMES.AcGameOn) CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            if (GAMES.AcGameOn) CARDS.Names[2] = GAMES.AcUser.Nick;

            // The deck is shuffled only on those two paths; with YY 0 the deal reuses CARDS.d as
            // it stands.
            if (CARDS.YY>=1) b1();

            for (byte i=1;i<=12;i++) {CARDS.cards_i[1][i]="##"; CARDS.cards_j[1][i]=99; CARDS.cards_k[1][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[2][i]="##"; CARDS.cards_j[2][i]=99; CARDS.cards_k[2][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[3][i]="##"; CARDS.cards_j[3][i]=99; CARDS.cards_k[3][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[4][i]="##"; CARDS.cards_j[4][i]=99; CARDS.cards_k[4][i]=99;}
            for (byte i=1;i<=24;i++) {CARDS.Bito[i]="##";}

            // Deck slots 1 to 10 go to seat 1 and 11 to 20 to seat 2; slots 21 and 22 are the
            // widow, and 23 and 24 stay face down until round end.
            for (byte i=1;i<=10;i++) {CARDS.cards_i[1][i]=CARDS.d[i];  CARDS.cards_j[1][i]=CARDS.e[i];  CARDS.cards_k[1][i]=CARDS.q[i];}
            for (byte i=1;i<=10;i++) {CARDS.cards_i[2][i]=CARDS.d[i+10]; CARDS.cards_j[2][i]=CARDS.e[i+10]; CARDS.cards_k[2][i]=CARDS.q[i+10];}

            for (byte i=1;i<=2;i++) CARDS.Kol_Cards[i]=10;

            CARDS.Koz="#";
            CARDS.Num_h=1;
            CARDS.Move = false;

            CARDS.Number_Hod=1;
            for (byte i=1;i<=4;i++) {CARDS.Karta_Hod[i]="##"; CARDS.Dost_Hod[i]=99; CARDS.Dost_HodQ[i]=99;}

            // The opening bidder follows the parity of the round counter plus Pula: an even sum
            // gives seat 1, odd seat 2. Example: Kon 3, Pula 2 gives 5 % 2 + 1 = 2.
            if (!GAMES.AcGameOn) CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula) %2+1);
            if (GAMES.AcGameOn) CARDS.FHod = (byte) ((CARDS0.AcGame.KonL+CARDS.Pula) %2+1);

            CARDS.Hod = CARDS.FHod;

            CARDS.RedItog=false;
            CARDS.CanToMenu = false;
            CARDS.Och = 1;
            CARDS.Mast_Hod = "#";

            for (byte i=1;i<=2;i++) Geld[i]=0;
            GeldGame = 0;

            // Торг
            TorgOch=95;

            // Both seats start in the bidding with nothing said; while TorgOch is 95, Touch
            // refuses the pass button.
            for (byte i=1;i<=2;i++) TorgDo[i]=true;
            for (byte i=1;i<=2;i++) StatTorg[i]=0;

            // The computer's bid ceiling from its dealt hand; Mogu2 is the same estimate for seat
            // 2.
            Mogu1=TorgFirst((byte)1);

            Mogu2=TorgFirst((byte)2);

            // NoCards IsCards
            for (byte i=1;i<=2;i++) for (byte j=1;j<=24;j++) NoCards[i][j]="##";
            for (byte i=1;i<=2;i++) for (byte j=1;j<=24;j++) IsCards[i][j]="##";

            RazdI1="##"; RazdI2="##";
            RazdJ1=99; RazdJ2=99;
            RazdK1=99; RazdK2=99;

            BMIn=CARDS.Popup(BMIn);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SS7,"","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);

            for (byte i=1;i<=10;i++) MO1[i]="0";

            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            // Each hand is sorted with CARDS.Porydok before it is drawn; seat 2 is drawn face up,
            // and seat 1 only with CARDS.TestOpenX.
            for (byte i=1;i<=2;i++) {
                Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            if (CARDS.YY>=1) CARDS.GSound="S_TasoKo";
            try { Thread.sleep(500); } catch (InterruptedException e) { };

            // Bidding starts in state 11 when seat 1 opens and in 12 when seat 2 does, with YY 0
            // waiting for the start tap.
            CARDS.XX = (byte) (10+CARDS.FHod);
            CARDS.YY = 0;

            return BMIn;
        }

        //////////////////////////////////////////////////////////////////////////////////////// TORG
        // Bidding screen before anyone has spoken
        if ((CARDS.YY==0) & (CARDS.XX>=11) & (CARDS.XX<=12)) {
            // Nothing changes here; Touch moves YY to 1 when the first button is tapped.
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SS7,"","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            return BMIn;
        }

        // Computer bids, or the player's bid is applied
        if (((CARDS.YY>=2) & TorgDo[2] & (CARDS.XX==12)) | (TorgDo[1] & (CARDS.XX==11) & (CARDS.YY==1))) {
            // Entered for the computer's turn (state 11, YY 1), or in state 12 after the player
            // tapped bid (YY 2) or pass (YY 3).
            BMIn=CARDS.Popup(BMIn);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSIN,"","","red",0, false); //Play

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}



            if (CARDS.XX==11){
                // With no bid yet and seat 1 opening, the computer must bid 100.
                if ((TorgOch==95)& (CARDS.Hod==1)) {
                    BMIn = MakeTorg(BMIn,(byte)1,true,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                }

                // Otherwise it bids 5 more only while its TorgFirst estimate exceeds the current
                // bid. Example: Mogu1 140 against TorgOch 135 bids 140; against TorgOch 140 it
                // passes.
                if (Mogu1 > TorgOch)
                {
                    BMIn = MakeTorg(BMIn,(byte)1,true,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                } else{
                    BMIn = MakeTorg(BMIn,(byte)1,false,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                }
            }

            if (CARDS.XX==12){
                // YY goes back to 1 for the next state: 11 after the player's bid, so the computer
                // answers on the next frame, or 14 after a pass.
                if (CARDS.YY==2){
                    BMIn = MakeTorg(BMIn,(byte)2,true,activityDiD,Pack);
                    CARDS.YY=1;
                    CARDS.Invalidate=true;
                    return BMIn;
                }

                if (CARDS.YY==3){
                    BMIn = MakeTorg(BMIn,(byte)2,false,activityDiD,Pack);
                    CARDS.YY=1;
                    CARDS.Invalidate=true;
                    return BMIn;
                }

            }

            CARDS.Invalidate=true;
            return BMIn;
        }

        // Waiting for the player's bid
        if ((CARDS.YY==1) & TorgDo[2] & (CARDS.XX==12)) {
            // The pass button is enabled only once a bid exists, the same condition Touch checks.
            BMIn=CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSIN+" "+(TorgOch+5),"","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, (!(TorgOch==95)));
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);


            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            return BMIn;
        }

        // Offer to open the widow cards
        if ((CARDS.XX==14) & (CARDS.YY==1)) {
            // The declarer is known; Touch moves YY to 2 when the open button is tapped.
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSOP,"","","red",0, true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);


            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}
            return BMIn;
        }

        // Opening the widow cards one by one
        if ((CARDS.XX==14) & (CARDS.YY>=2)) {
            // YY 2 shows widow card 21 face up and 22 face down; YY 3 shows both face up with an
            // enabled Ok. YY moves from 2 to 3 by itself after a short pause, and Touch's Ok then
            // starts state 15.
            BMIn=CARDS.Popup(BMIn);

            if (CARDS.YY<=2) BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSOP,"","","red",0, false);
            if (CARDS.YY==3) BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);


            for (byte i=1;i<=2;i++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN + " " + StatTorg[i],"b",i);}


            if (CARDS.YY==2) {
                BMIn= CARDS.Card_W(BMIn, CARDS.d[21],iPri[3],jPri[3]);
                BMIn=CARDS.Card_B(BMIn, iPri[4],jPri[4]);

                CARDS.GSound="S_Prik_1";
            }
            if (CARDS.YY==3) {
                BMIn= CARDS.Card_W(BMIn, CARDS.d[21],iPri[3],jPri[3]);
                BMIn= CARDS.Card_W(BMIn, CARDS.d[22],iPri[4],jPri[4]);

                CARDS.GSound="S_Prik_2";
            }
            if (CARDS.YY<=2) {
                CARDS.YY++;
                NadoWait=2;
                CARDS.Invalidate=true;
            }
            for (byte i=1;i<=2;i++){BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}
            return BMIn;
        }

        // Start flying a widow card to the declarer
        if (((CARDS.XX==15)&((CARDS.YY==1)|(CARDS.YY==2)))&(CARDS.Move==false)){


            // State 15 flies widow card 21 (YY 1), then 22 (YY 2), from its pile at spot 3 or 4 to
            // the middle of the declarer's card row; the animation block below moves it.
            ChooseI = CARDS.d[21+CARDS.YY-1];
            ChooseJ = CARDS.e[21+CARDS.YY-1];
            ChooseK = CARDS.q[21+CARDS.YY-1];

            CardFly = ChooseI;
            CARDS.x_FlyCard = iPri[2+CARDS.YY];
            CARDS.y_FlyCard = jPri[2+CARDS.YY];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;
            CARDS.x_FlyTo=CARDS.Ka[Who_Gl]+(CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl])/2-CARDS.WCard/2;
            CARDS.y_FlyTo=CARDS.Kb[Who_Gl];
            CARDS.Move=true;
        }

        // Choosing the two cards to hand out
        if (((CARDS.XX==16)&(CARDS.YY==1))){

            // As declarer the computer picks the pair and the contract at once; as player, Touch
            // fills RazdI1 and RazdI2 from taps.
            if (Who_Gl<=1) {
                TByte2Int1 Z = new TByte2Int1();
                Z.n1=0; Z.n2=0; Z.NewZa=0;
                Z = TorgSecond(Who_Gl, TorgOch);
                GeldGame = Z.NewZa;

                RazdI1= CARDS.cards_i[Who_Gl][Z.n1]; RazdJ1= CARDS.cards_j[Who_Gl][Z.n1]; RazdK1= CARDS.cards_k[Who_Gl][Z.n1];
                RazdI2= CARDS.cards_i[Who_Gl][Z.n2]; RazdJ2= CARDS.cards_j[Who_Gl][Z.n2]; RazdK2= CARDS.cards_k[Who_Gl][Z.n2];

            }

            BMIn=CARDS.Popup(BMIn);
            // Ok is enabled at once for the computer, and for the player only when two cards are
            // selected, which Touch also requires.
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, ((Who_Gl!=2) | (!RazdI1.equals("##") & (!RazdI2.equals("##"))) )); // Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte j=1;j<=2;j++) BMIn=TabPlayers(BMIn,j,Who_Gl==j,Geld[j],Des[j],GeldGame,activityDiD,Pack);

            // Only seat 1's hand is drawn here; seat 2's is drawn last so the selected cards can
            // be raised.
            for (byte i=1;i<=1;i++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}

            for (byte i=1;i<=2;i++){BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            if (Who_Gl<=1) for (byte i=1;i<=2;i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}
            if (Who_Gl==2) for (byte i=1;i<=1;i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}

            byte[] Sel = new byte [3];

            // Mark the chosen cards in the player's hand
            if (!RazdI1.equals("##")) {for (byte i=1;i<=12;i++) {if (CARDS.cards_i[2][i].equals(RazdI1)) Sel[1]=i;}}
            if (!RazdI2.equals("##")) {for (byte i=1;i<=12;i++) {if (CARDS.cards_i[2][i].equals(RazdI2)) Sel[2]=i;}}
            BMIn = DrawCardsI(BMIn, CARDS.cards_i[2], true, CARDS.TestOpenX, 2,CARDS.Kol_Cards[2],Sel);

            return BMIn;
        }

        // Start flying a handed-out card from the declarer
        if (((CARDS.XX==17)&((CARDS.YY==1)|(CARDS.YY==2)))&(CARDS.Move==false)){

            // State 17 removes each handed-out card from the declarer's hand and flies it to spot
            // 3 (YY 1) or spot 4 (YY 2); CaPriI and CaPriK keep these cards for round-end scoring.
            if (CARDS.YY==1) {
                ChooseI = RazdI1; ChooseJ = RazdJ1; ChooseK = RazdK1;
                CaPriI1 = ChooseI; CaPriK1 = ChooseK;}
            if (CARDS.YY==2) {
                ChooseI = RazdI2; ChooseJ = RazdJ2; ChooseK = RazdK2;
                CaPriI2 = ChooseI; CaPriK2 = ChooseK;}

            // The computer's handed-out cards fly face down.
            CardFly = ChooseI; if (Who_Gl==1) CardFly = "00";

            // For the player the flight starts at the card's own x in the row; for the computer it
            // starts from the row's middle.
            if (Who_Gl==2) {
                byte i=1;
                int[] a = CARDS.DrawCardsHelp(CARDS.Ka[Who_Gl],CARDS.Kc[Who_Gl],CARDS.Kb[Who_Gl],CARDS.Kol_Cards[Who_Gl]);

                if (CARDS.YY==1) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[2][j].equals(RazdI1)) i=j;}}
                if (CARDS.YY==2) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[2][j].equals(RazdI2)) i=j;}}

                CARDS.x_FlyCard = a[i];
            }

            if (Who_Gl!=2)  CARDS.x_FlyCard = CARDS.Ka[Who_Gl]+(CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl])/2-CARDS.WCard/2;
            CARDS.y_FlyCard = CARDS.Kb[Who_Gl];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;
            CARDS.x_FlyTo=iPri[2+CARDS.YY];
            CARDS.y_FlyTo=jPri[2+CARDS.YY];

            byte i=1;
            // The card is found by its string; if it is not found, i stays 1.
            if (CARDS.YY==1) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[Who_Gl][j].equals(RazdI1)) i=j;}}
            if (CARDS.YY==2) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[Who_Gl][j].equals(RazdI2)) i=j;}}

            CARDS.cards_i[Who_Gl][i]="##";
            CARDS.cards_j[Who_Gl][i]=99;
            CARDS.cards_k[Who_Gl][i]=99;

            // The count drops before Porydok, which then sets it again from the sorted hand.
            CARDS.Kol_Cards[Who_Gl]=(byte)(CARDS.Kol_Cards[Who_Gl]-1);


            Cards = CARDS.Porydok( CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2,"#");

            for (byte j=1;j<=12;j++)
            {CARDS.cards_i[Who_Gl][j] = Cards.CaI[j];
                CARDS.cards_j[Who_Gl][j] = Cards.CaJ[j];
                CARDS.cards_k[Who_Gl][j] = Cards.CaK[j];
                CARDS.Kol_Cards[Who_Gl] = Cards.KolC;
            }

            CARDS.Move=true;
        }

        // The computer announces its game
        if (((CARDS.XX==17)&(CARDS.YY==6))){
            // YY 6: both hands are resorted for the current trump and the declarer announces
            // GeldGame, with a different sound when it is above the winning bid. Touch's Ok then
            // starts play with the declarer to lead.
            for (byte i=1;i<=2;i++)   {
                Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
            }

            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            if (GeldGame > TorgOch) CARDS.GSound = "S_PlMore"; else CARDS.GSound="S_Ding_1";

            BMIn=CARDS.SayPlayers(BMIn, SSIN+" "+GeldGame,"b",Who_Gl);

            CARDS.Hod = Who_Gl;

            CARDS.HodWas=CARDS.Hod;

            return BMIn;
        }

        // The player sets the game value on the scroll
        if (((CARDS.XX==17)&(CARDS.YY==7))){
            // YY 7: the player adjusts GeldGame with the scroll buttons; Touch keeps it from
            // TorgOch to 300, wrapping past either end, and its Ok returns to YY 6.
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            // svitok
            int resID = activityDiD.getResources().getIdentifier("svitok", "drawable", Pack);
            Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);

            // The scroll and its buttons use raw pixel rectangles, while text sizes and offsets go
            // through P.
            canvas.drawBitmap(BM, null, new Rect(aNewZ, bNewZ, cNewZ, dNewZ), paint);

            BMIn=GAMES.MyWrite3D(BMIn,  GeldGame+"", P(30), Color.RED, aNewZ,cNewZ, bNewZ+P(52), (byte)1);

            // 1
            if (!O_1000_To5) BMIn=CARDS.DrawButton(BMIn, aBtnZ[1],bBtnZ[1],cBtnZ[1],dBtnZ[1], "", "","", "navy",0, true);

            // 5
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[2],bBtnZ[2],cBtnZ[2],dBtnZ[2], "", "","", "green",0, true);

            // 10
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[3],bBtnZ[3],cBtnZ[3],dBtnZ[3], "", "","", "red",0, true);

            // -1
            if (!O_1000_To5) BMIn=CARDS.DrawButton(BMIn, aBtnZ[4],bBtnZ[4],cBtnZ[4],dBtnZ[4], "", "","", "navy",0, true);

            // -5
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[5],bBtnZ[5],cBtnZ[5],dBtnZ[5], "", "","", "green",0, true);

            // -10
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[6],bBtnZ[6],cBtnZ[6],dBtnZ[6], "", "","", "red",0, true);


            // With O_1000_To5 the one-point buttons, their labels and their arrows are left out,
            // so the contract moves only in fives and tens.
            if (!O_1000_To5) BMIn=GAMES.MyWrite3D(BMIn,  "1", P(20), Color.GREEN, aBtnZ[1]+P(35),cBtnZ[1], bBtnZ[1]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "5", P(20), Color.BLUE, aBtnZ[2]+P(35),cBtnZ[2], bBtnZ[2]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "10", P(20), Color.YELLOW, aBtnZ[3]+P(35),cBtnZ[3], bBtnZ[3]+P(12), (byte)1);

            if (!O_1000_To5) BMIn=GAMES.MyWrite3D(BMIn,  "1", P(20), Color.GREEN, aBtnZ[4],cBtnZ[4]-P(35), bBtnZ[4]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "5", P(20), Color.BLUE, aBtnZ[5],cBtnZ[5]-P(35), bBtnZ[5]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "10", P(20), Color.YELLOW, aBtnZ[6],cBtnZ[6]-P(35), bBtnZ[6]+P(12), (byte)1);

            // Arrows on the buttons

            resID = activityDiD.getResources().getIdentifier("ar_g1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) canvas.drawBitmap(BM, null, new Rect(aBtnZ[1]+(cBtnZ[1]-aBtnZ[1])/2-P(15)-P(15),
                                                               bBtnZ[1]+(dBtnZ[1]-bBtnZ[1])/2-P(15),
                    aBtnZ[1]+(cBtnZ[1]-aBtnZ[1])/2+P(15)-P(15),
            bBtnZ[1]+(dBtnZ[1]-bBtnZ[1])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_a1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[2]+(cBtnZ[2]-aBtnZ[2])/2-P(15)-P(15),
                                                 bBtnZ[2]+(dBtnZ[2]-bBtnZ[2])/2-P(15),
                    aBtnZ[2]+(cBtnZ[2]-aBtnZ[2])/2+P(15)-P(15),
            bBtnZ[2]+(dBtnZ[2]-bBtnZ[2])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_y1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[3]+(cBtnZ[3]-aBtnZ[3])/2-P(15)-P(15),
                                                 bBtnZ[3]+(dBtnZ[3]-bBtnZ[3])/2-P(15),
                    aBtnZ[3]+(cBtnZ[3]-aBtnZ[3])/2+P(15)-P(15),
            bBtnZ[3]+(dBtnZ[3]-bBtnZ[3])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_g1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) canvas.drawBitmap(BM, null, new Rect(aBtnZ[4]+(cBtnZ[4]-aBtnZ[4])/2-P(15)+P(15),
                                                               bBtnZ[4]+(dBtnZ[4]-bBtnZ[4])/2-P(15),
                    aBtnZ[4]+(cBtnZ[4]-aBtnZ[4])/2+P(15)+P(15),
            bBtnZ[4]+(dBtnZ[4]-bBtnZ[4])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_a1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[5]+(cBtnZ[5]-aBtnZ[5])/2-P(15)+P(15),
                                                 bBtnZ[5]+(dBtnZ[5]-bBtnZ[5])/2-P(15),
                    aBtnZ[5]+(cBtnZ[5]-aBtnZ[5])/2+P(15)+P(15),
            bBtnZ[5]+(dBtnZ[5]-bBtnZ[5])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_y1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[6]+(cBtnZ[6]-aBtnZ[6])/2-P(15)+P(15),
                                                 bBtnZ[6]+(dBtnZ[6]-bBtnZ[6])/2-P(15),
                    aBtnZ[6]+(cBtnZ[6]-aBtnZ[6])/2+P(15)+P(15),
            bBtnZ[6]+(dBtnZ[6]-bBtnZ[6])/2+P(15)), paint);


            return BMIn;
        }


        // State 2, YY 1: waiting for the player to tap a card. Table cards already played are
        // drawn at their seats' spots, and a pending error message is shown.
        if (((CARDS.XX==2)&(CARDS.YY==1))){
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, false); //Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            for (byte i=1;i<=2;i++) if (Wh_Mar==i) BMIn=CARDS.SayPlayers(BMIn, St_Mar,"b",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            for (byte i=1;i<=2;i++) if (!(CARDS.Karta_Hod[i].equals("##"))) {
                // Table card i was played by seat Hod+i-1, wrapped to 1 after 2. Example: Hod 2
                // and i 2 give 3, which is seat 1.
                byte Za=(byte)(CARDS.Hod+i-1);if (Za==3) Za=1;
                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
            }

            if (CARDS.GLog!=0) BMIn = DrawErMan(BMIn, activityDiD, Pack);

            return BMIn;
        }

        // Start a card move: the computer chooses, the player clicked
        if (((CARDS.XX==1)&(CARDS.Move==false))|(((CARDS.XX==2)&(CARDS.YY==2))&(CARDS.Move==false))){
            // A play starts either from the computer's choice (state 1) or from a tap Touch
            // accepted (state 2, YY 2).
            byte Eir=1;
            if (CARDS.XX==1) {
                // IntHod gets seat 2's NoCards and IsCards, the played pile, the cards on the
                // table, the trick position, the trick number, the trump and both seats' taken
                // points.
                Eir=IntHod(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], CARDS.Bito, NoCards[2],IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ,CARDS.Number_Hod,CARDS.Num_h,CARDS.Koz,Geld[1],Geld[2],CaPriK1+CaPriK2);

                Test=""+Eir;


            }
            if (CARDS.XX==2) Eir=CARDS.Num_Click;

            // The card joins the trick at position Number_Hod; the first card also fixes the led
            // suit in Mast_Hod.
            CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][Eir];
            CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][Eir];
            CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][Eir];
            if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);

            CardFly = CARDS.cards_i[CARDS.XX][Eir];
            // The flight starts from the card's x in the row before it is removed and ends at the
            // seat's table spot ihod/jhod.
            CARDS.x_FlyCard = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX])[Eir];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;

            CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

            CARDS.cards_i[CARDS.XX][Eir]="##";
            CARDS.cards_j[CARDS.XX][Eir]=99;
            CARDS.cards_k[CARDS.XX][Eir]=99;

            CARDS.Kol_Cards[CARDS.XX]=(byte)(CARDS.Kol_Cards[CARDS.XX]-1);

            Cards = CARDS.Porydok( CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2,CARDS.Koz);

            for (byte i=1;i<=10;i++)
            {CARDS.cards_i[CARDS.XX][i] = Cards.CaI[i];
                CARDS.cards_j[CARDS.XX][i] = Cards.CaJ[i];
                CARDS.cards_k[CARDS.XX][i] = Cards.CaK[i];
                CARDS.Kol_Cards[CARDS.XX] = Cards.KolC;
            }

            for (byte i=1;i<=2;i++)   BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            // A legal card clears any earlier error message.
            CARDS.GLog=0;
            CARDS.Move=true;

        }

        // Start taking the trick: fly the next played card to the taker
        if (((CARDS.XX==5)&(CARDS.YY==0))&(CARDS.Move==false)){

            // State 5 takes the trick one card at a time. The first card still on the table flies
            // off screen, above for seat 1 (y -HCard) and below for seat 2 (y Hi+1), and YY
            // records its table index.
            for (byte j=1;j<=2;j++){
                if (!(CARDS.Karta_Hod[j].equals("##"))) {
                    CARDS.YY=j;
                    CardFly = CARDS.Karta_Hod[j];
                    // HodWas is the trick's leader, so the card's table spot is found the same way
                    // as in the play states.
                    byte Za=(byte) (CARDS.HodWas+j-1); if (Za==3) Za=1;
                    CARDS.x_FlyCard = CARDS.ihod[Za];
                    CARDS.y_FlyCard = CARDS.jhod[Za];
                    CARDS.x_FlyFrom=CARDS.x_FlyCard;
                    CARDS.y_FlyFrom=CARDS.y_FlyCard;
                    if (CARDS.Hod==1) {
                        CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
                        CARDS.y_FlyTo=-CARDS.HCard;
                    }
                    if (CARDS.Hod==2) {
                        CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;
                        CARDS.y_FlyTo=Hi+1;
                    }
                    CARDS.Karta_Hod[j]="##";  CARDS.Dost_Hod[j]=99;  CARDS.Dost_HodQ[j]=99;
                    break;
                }
            }

            CARDS.Move=true;
        }

        // Card flight animation
        if ((((CARDS.XX>=1)&(CARDS.XX<=5))|(((CARDS.XX==15)|(CARDS.XX==17))&(CARDS.YY>=1)&(CARDS.YY<=2)))&CARDS.Move){
            // Runs for each flight started above, in this frame or an earlier one. It redraws the
            // table, moves the card a number of steps, and on arrival finishes the play, trick,
            // widow or hand-out step.
            BMIn=CARDS.Popup(BMIn);

            for (byte i=1;i<=2;i++)   BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (Wh_Mar==i) BMIn=CARDS.SayPlayers(BMIn, St_Mar,"b",i);

            // Отобразим первые карты
            if (((CARDS.XX>=1)&(CARDS.XX<=4))) for (byte i=1;i<=2;i++) {
                // Cards already on the table other than the one in flight are drawn at their
                // seats' spots.
                if ((!(CARDS.Karta_Hod[i].equals("##")))&(i!=CARDS.Number_Hod)) {
                    byte Za=(byte)(CARDS.Hod+i-1);if (Za==3) Za=1;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
                }
            }

            // Отобразим недовз карты
            if (CARDS.XX==5) for (byte i=1;i<=3;i++) if (!(CARDS.Karta_Hod[i].equals("##"))) {
                byte Za=(byte)(CARDS.HodWas+i-1);if (Za==3) Za=1;
                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
            }

            // While widow card 21 flies, card 22 is still shown face up on its pile.
            if (CARDS.XX==15) if (CARDS.YY==1) BMIn=CARDS.Card_W(BMIn, CARDS.d[22],iPri[4],jPri[4]);

            // While the second handed-out card flies, the first one is shown face down on spot 3.
            if (((CARDS.XX==17)&(CARDS.YY==2))) BMIn=CARDS.Card_B(BMIn, iPri[3],jPri[3]);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, false); //Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            if ((CARDS.XX<=5)) for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            if (CARDS.XX>=6) for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            if (((CARDS.XX>=1)&(CARDS.XX<=5))) for (byte i=3;i<=4;i++) BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);

            // Move the card along the line, a number of steps per frame set by the speed option
            for (byte b=1;b<=((CARDS.O_Speed-1)*10+1);b++) {

                // Steps one pixel along the longer axis and sets the other axis by linear
                // interpolation with integer division. Example: flying from (0,0) to (100,40), at
                // x 25 the y is 40*25/100 = 10. With O_Speed 3 a frame makes up to 21 steps.
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) {CARDS.x_FlyCard++; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo< CARDS.x_FlyFrom)) {CARDS.x_FlyCard--; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo >=CARDS.y_FlyFrom)) {CARDS.y_FlyCard++; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo <CARDS.y_FlyFrom)) {CARDS.y_FlyCard--; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}

                // Stopping exactly at the target keeps the arrival test below true.
                if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
            }

            if (CardFly.equals("00")) BMIn = CARDS.Card_B(BMIn,  CARDS.x_FlyCard, CARDS.y_FlyCard); else
                BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);



            // Not there yet: sleep 3 ms, set CARDS.Invalidate and return this frame.
            if (!((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo))) {
                try { Thread.sleep(3);} catch (InterruptedException e) { }; CARDS.Invalidate=true;
                return BMIn;
            }
            if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {
                byte Res=0; byte Wh=0;

                CARDS.Move=false;

                // ЗАВЕРШИЛИ ХОД
                if ((CARDS.XX>=1)&(CARDS.XX<=4)) {

                    // ZZ is the seat that just played; the turn passes to the other seat, with 3
                    // wrapping to 1.
                    byte ZZ=CARDS.XX;
                    CARDS.XX++; if (CARDS.XX==3) CARDS.XX=1;

                    // A new trick clears the previous marriage message.
                    if (CARDS.Number_Hod==1) {Wh_Mar=0; St_Mar="";}

                    byte Do_Mar = 0;

                    // Marriage: a queen led while the king of the same suit is still in hand
                    if ((CARDS.Num_h!=1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("Д") & (CARDS.Number_Hod==1) & Is_Card(8 ,CARDS.cards_i[ZZ],"К"+CARDS.Mast_Hod)) {
                        // A marriage needs the Д to lead a trick other than the first, and Is_Card
                        // looks only at the first eight slots of the hand. It adds the suit's
                        // bonus to the seat's points and makes that suit trump, so both hands are
                        // resorted.
                        Wh=ZZ;

                        Wh_Mar=Wh;if (CARDS.Mast_Hod.equals("ч")) {Geld[Wh]=Geld[Wh]+100; Do_Mar=1; CARDS.Koz="ч"; St_Mar= CARDS.GetStr("L_1000_100_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("б")) {Geld[Wh]=Geld[Wh]+80; Do_Mar=2; CARDS.Koz="б"; St_Mar= CARDS.GetStr("L_1000_080_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("к")) {Geld[Wh]=Geld[Wh]+60; Do_Mar=3; CARDS.Koz="к"; St_Mar= CARDS.GetStr("L_1000_060_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("п")) {Geld[Wh]=Geld[Wh]+40; Do_Mar=4; CARDS.Koz="п"; St_Mar= CARDS.GetStr("L_1000_040_",CARDS.W_L,activityDiD,Pack);}

                        for (byte i=1;i<=2;i++)   {
                            Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                            for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
                        }
                    }

                    // Sound cue by suit: ч and б share one cue, к and п another.
                    if (Do_Mar==0) CARDS.GSound="S_HodsDo";
                    if (Do_Mar==1) CARDS.GSound="S_Says40";
                    if (Do_Mar==2) CARDS.GSound="S_Says40";
                    if (Do_Mar==3) CARDS.GSound="S_Says20";
                    if (Do_Mar==4) CARDS.GSound="S_Says20";

                    AnalizHods(CARDS.Number_Hod);

                    // The card also leaves the playing seat's IsCards, but only its first two
                    // slots are checked.
                    for (byte i=1;i<=2;i++) if (IsCards[ZZ][i].equals(CARDS.Karta_Hod[CARDS.Number_Hod])) IsCards[ZZ][i]="##";

                    CARDS.Number_Hod++;

                    // With two cards played the trick is complete. Who_Take finds the winning seat
                    // from the leader Hod, the winner gets both cards' points and becomes Hod, and
                    // the cards are logged in Bito at slots 2*Num_h-1 and 2*Num_h; trick 3, for
                    // example, fills 5 and 6.
                    if (CARDS.Number_Hod==3) {
                        CARDS.XX=5;
                        CARDS.YY=0;
                        CARDS.HodWas=CARDS.Hod;
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte)2);

                        Geld[CARDS.Hod]=Geld[CARDS.Hod]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2];

                        for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

                        for (byte i=1;i<=2;i++) CARDS.Bito[2*(CARDS.Num_h-1)+1+i-1]=CARDS.Karta_Hod[i];
                        CARDS.Num_h++;

                        BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
                        return BMIn;

                    }
                }

                // After a card leaves the table, any card still there sends YY back to 0 for the
                // next flight. With none left the winner leads the next trick, and after trick 10
                // (Num_h 11) the round ends in state 6 with YY 1.
                if (CARDS.XX==5) {

                    for (byte j=1;j<=2;j++) if (!(CARDS.Karta_Hod[j].equals("##"))) Res++;

                    if (Res!=0) CARDS.YY=0;
                    else { CARDS.XX=CARDS.Hod; CARDS.Number_Hod=1;  CARDS.YY=1; if (CARDS.Num_h==11) {CARDS.XX=6; CARDS.YY=1;}}
                    if (CARDS.XX==6) {
                        System.arraycopy(Des,0,DesKept,0,4); System.arraycopy(Bolts,0,BoltsKept,0,4);
                        System.arraycopy(Geld,0,GeldKept,0,5);
                    }

                    // CARDS.Invalidate is set unless seat 2 is to lead a new trick, since that
                    // step waits for a tap.
                    if (!((CARDS.Number_Hod==1)&(CARDS.XX==2))|(CARDS.XX==6)) {CARDS.Invalidate=true;}
                }


                // The widow card lands in the declarer's hand
                if (CARDS.XX==15){

                    // The widow card goes into the slot after the last card; after the second card
                    // YY reaches 3 and state 16 begins.
                    byte I=(byte) (1+CARDS.Kol_Cards[Who_Gl]);
                    CARDS.cards_i[Who_Gl][I]=ChooseI;
                    CARDS.cards_j[Who_Gl][I]=ChooseJ;
                    CARDS.cards_k[Who_Gl][I]=ChooseK;

                    CARDS.Kol_Cards[Who_Gl]=(byte) (CARDS.Kol_Cards[Who_Gl]+1);

                    Cards = CARDS.Porydok( CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2,"#");
                    for (byte i=1;i<=12;i++) {CARDS.cards_i[Who_Gl][i]=Cards.CaI[i];CARDS.cards_j[Who_Gl][i]=Cards.CaJ[i];CARDS.cards_k[Who_Gl][i]=Cards.CaK[i];CARDS.Kol_Cards[Who_Gl]=Cards.KolC;}

                    BMIn = DrawCards(BMIn, CARDS.cards_i[Who_Gl], (Who_Gl==2)?true:false, CARDS.TestOpenX, Who_Gl,CARDS.Kol_Cards[Who_Gl]);

                    CARDS.GSound="S_HodsDo";
                    CARDS.YY++;
                    if (CARDS.YY>=3){
                        CARDS.XX=16; CARDS.YY=1;}

                    CARDS.Invalidate=true;
                    return BMIn;
                }

                // A handed-out card has landed
                if ((CARDS.YY<=2) & (CARDS.XX==17) & (CARDS.YY>=1)){


                    CARDS.GSound="S_HodsDo";

                    CARDS.YY++;

                    // After both cards have landed, the computer as declarer goes to YY 6 to
                    // announce, and the player to YY 7 to set the contract.
                    if (((Who_Gl==1) & (CARDS.YY==3))) {
                        CARDS.XX=17; CARDS.YY=6;
                    }

                    if (((Who_Gl==2) & (CARDS.YY==3))) {
                        CARDS.XX=17; CARDS.YY=7;
                    }



                    CARDS.Invalidate=true;
                    return BMIn;
                }

                // Other arrivals sleep 3 ms, set CARDS.Invalidate and return this frame.
                try { Thread.sleep(3);} catch (InterruptedException e) { }; CARDS.Invalidate=true;
                return BMIn;

            }

        }

        ////////////////////////////////////////////////////////////////////////////////////////NEXT GAME

        // Round end: count the points
        if (((CARDS.XX==6)&(CARDS.YY==1))){
            System.arraycopy(DesKept,0,Des,0,4); System.arraycopy(BoltsKept,0,Bolts,0,4);
            System.arraycopy(GeldKept,0,Geld,0,5);
            int Po=0;
            // The last two deck cards and the two handed-out cards are shown, and all their points
            // go to the declarer.
            for (byte i=1;i<=2;i++)   BMIn = CARDS.Card_W(BMIn, CARDS.d[i+22],iPri[i],jPri[i]);

            BMIn = CARDS.Card_W(BMIn, CaPriI1,iPri[3],jPri[3]);
            BMIn = CARDS.Card_W(BMIn, CaPriI2,iPri[4],jPri[4]);

            Geld[Who_Gl]=Geld[Who_Gl]+CaPriK1+CaPriK2+CARDS.q[23]+CARDS.q[24];

            Po=0;
            int[] GeldR = new int[3];
            // The declarer's Des drops by the contract if its points reach it and rises by it
            // otherwise. Example: Des 1000, contract 120 and 131 points give 880.
            if (Geld[Who_Gl]>=GeldGame) {Po=1; Des[Who_Gl]=Des[Who_Gl]-GeldGame;}
            if (Geld[Who_Gl]< GeldGame) {Po=2; Des[Who_Gl]=Des[Who_Gl]+GeldGame;}

            // The other player
            byte WhOb=1;
            if (Who_Gl==1) WhOb=2;
            if (Who_Gl==2) WhOb=1;

            GeldR[1]=Geld[1]; GeldR[2]=Geld[2];

            // Round to a multiple of 5
            if (O_1000_To5) {
                // The defender's points are rounded to the nearest 5, remainders 1 and 2 down and
                // 3 and 4 up: 43 becomes 45 and 42 becomes 40. They are then taken from the
                // defender's Des, unless O_1000_Bochka is on and that Des is 120 or less.
                if (GeldR[WhOb]%5==1) GeldR[WhOb]=GeldR[WhOb]-1;
                if (GeldR[WhOb]%5==2) GeldR[WhOb]=GeldR[WhOb]-2;
                if (GeldR[WhOb]%5==3) GeldR[WhOb]=GeldR[WhOb]+2;
                if (GeldR[WhOb]%5==4) GeldR[WhOb]=GeldR[WhOb]+1;
            }

            // РАСПРЕДЕЛЯЕМ
            if (!O_1000_Bochka)
                        Des[WhOb]=Des[WhOb]-(GeldR[WhOb]);
            else if (Des[WhOb]>120)
                        Des[WhOb]=Des[WhOb]-(GeldR[WhOb]);

            // GOOD
            if ((Po==1)&(Des[1]>0)&(Des[2]>0)) CARDS.GSound="S_KoGutX";
            // BAD
            if ((Po==2)&(Des[1]>0)&(Des[2]>0)) CARDS.GSound="S_KoBadX";

            // Penalty of 120 for repeated rounds without points
            int Bol=0;

            // Mode 1 counts only consecutive zero rounds, since any points reset the count; at 3
            // the seat pays 120 and the count restarts. Modes 2 and 3 never reset on points and
            // charge at 3 and at 5 zero rounds.
            if (O_1000_Bolt==1) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;
                if (Geld[WhOb] !=0) Bolts[WhOb]=0;
                if (Geld[Who_Gl] !=0) Bolts[Who_Gl]=0;
                if (Bolts[WhOb]==3) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==3) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}
            }
            if (O_1000_Bolt==2) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;

                if (Bolts[WhOb]==3) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==3) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}

            }
            if (O_1000_Bolt==3) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;

                if (Bolts[WhOb]==5) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==5) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}
            }

            if (Bol>=1) CARDS.GSound="S_KoloNo";
            if (Bol>=2) CARDS.GSound="S_KoloNo";

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            CARDS.CanToMenu = false;



            // The game ends when any Des reaches 0 or below. Res2 gives each seat the other seat's
            // Des minus its own, drawn in red, and CARDS.Res keeps seat 2's value. Example: Des
            // 150 and -10 give seat 2 +160 and seat 1 -160. Only the menu button is enabled then.
            if ((Des[1]<=0)|(Des[2]<=0)){
                CARDS.CanToMenu=true;
                BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSNB,"","","red",0, false);

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, true);
                int[] Res2 = new int [3];
                Res2[1]=-(Des[1]-Des[2]);Res2[2]=-(Des[2]-Des[1]);
                CARDS.RedItog=true;
                for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,false,Res2[i],Des[i],0,activityDiD,Pack);
                CARDS.Res=Res2[2];
                if (CARDS.Res>=0) CARDS.GSound="S_KoGood";
                else CARDS.GSound="S_KoBads";
            } else {
                // Otherwise the next-round button is enabled, and Touch then sets state 0 with YY
                // 2.
                BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSNB,"","","red",0, true);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            }

            BMIn=CARDS.Popup(BMIn);
            // At round end both hands are drawn face up.
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], true, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            // An extra 700 ms pause is added when CARDS.O_SoundW is set.
            if (CARDS.O_SoundW) try { Thread.sleep(700); } catch (InterruptedException e) { };

            return BMIn;
        }

        ////////////////////////////////////////////////////////////////////////////////////////NEXT GAME == End


        return BMIn;

    } // DrawGame




    /**
     * Обработчик тап-событий на игровом поле: меняет состояние игры
     * в зависимости от нажатого участка поля
     *
     * @return результат обработки тача
     */
    public static final TG1000DTouch Touch(boolean DoIt, float TPop_x, float TPop_y, int TMode, byte Pula, boolean CanToGame,
                                           int WPattern, int HPattern) {
        // Applies one tap at (TPop_x, TPop_y) to the game state. Each block tests DoIt, TMode 1, a
        // strict inside test of one button or card row, and a state. A block that acts clears
        // DoIt, so later blocks ignore the same tap and the block order decides which action wins.
        // The returned DoIt tells the caller whether the tap went unused, and Pula comes back
        // unchanged.
        TG1000DTouch Result = new TG1000DTouch();
        Result.GSound = "";
        boolean B1;

        // Start tap in the bidding states while YY is 0; since it clears DoIt, the bid test just
        // below can't also fire on this tap.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX >= 11) & (CARDS.XX <= 13);
        if (CARDS.YY == 0 & B1) {
            DoIt = false;
            CARDS.YY = 1;
        }

        // The player bids: YY 2, which DrawGame063 applies through MakeTorg.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 12);
        if (CARDS.YY == 1 & B1) {
            DoIt = false;
            CARDS.YY = 2;
        }

        // A pass is accepted only once a bid exists.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn8) & (TPop_x < CARDS.xBtn8 + CARDS.KnopL) & (TPop_y > CARDS.yBtn8) & (TPop_y < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 12) & (CARDS.YY == 1);
        if ((TorgOch != 95) & B1) {
            DoIt = false;
            CARDS.YY = 3;
        }

        // Opens the widow: YY 2 starts showing the cards.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14);
        if (CARDS.YY == 1 & B1) {
            DoIt = false;
            CARDS.YY = 2;
        }

        // Ok after both widow cards are shown starts state 15.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14);
        if (CARDS.YY == 3 & B1) {
            DoIt = false;
            CARDS.XX = 15;
            CARDS.YY = 1;
        }

        // Ok to hand out: the computer as declarer already has its pair, while the player needs
        // both cards chosen.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 16);
        if (CARDS.YY == 1 & B1) {
            boolean L1 = false, L2 = false;
            if (Who_Gl <= 1) {
                L1 = true;
            }
            // обе карты RazdI1 и RazdI2 должны быть выбраны
            if ((Who_Gl == 2) & !RazdI1.equals("##") & !RazdI2.equals("##")) {
                L2 = true;
            }
            if (L1 | L2) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 1;
            }
        }

        // Ok on the scroll returns to the announcement, YY 6.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17);
        if (CARDS.YY == 7 & B1) {
            DoIt = false;
            CARDS.XX = 17;
            CARDS.YY = 6;
        }

        // Button 1 lowers the contract by 1 and wraps to 300 below TorgOch; buttons 2 and 3 do the
        // same by 5 and 10. Buttons 4 to 6 raise it by 1, 5 and 10 and wrap to TorgOch above 300.
        // Example: TorgOch 120 and contract 125 minus 10 gives 115, which wraps to 300.
        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[1]) & (TPop_x < cBtnZ[1]) & (TPop_y > bBtnZ[1]) & (TPop_y < dBtnZ[1]) & (CARDS.XX == 17) & (CARDS.YY == 7);

        if (!O_1000_To5 & B1) {
            DoIt = false;
            GeldGame--;
            if (GeldGame < TorgOch) {
                GeldGame = 300;
            }
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[2]) & (TPop_x < cBtnZ[2]) & (TPop_y > bBtnZ[2]) & (TPop_y < dBtnZ[2]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame -= 5;
            if (GeldGame < TorgOch)
                GeldGame = 300;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[3]) & (TPop_x < cBtnZ[3]) & (TPop_y > bBtnZ[3]) & (TPop_y < dBtnZ[3]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame -= 10;
            if (GeldGame < TorgOch) GeldGame = 300;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[4]) & (TPop_x < cBtnZ[4]) & (TPop_y > bBtnZ[4]) & (TPop_y < dBtnZ[4]) & (CARDS.XX == 17) & (CARDS.YY == 7);
        if (!O_1000_To5 & B1) {
            DoIt = false;
            GeldGame++;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[5]) & (TPop_x < cBtnZ[5]) & (TPop_y > bBtnZ[5]) & (TPop_y < dBtnZ[5]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame += 5;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        B1 = DoIt & TMode == 1 & (TPop_x > aBtnZ[6]) & (TPop_x < cBtnZ[6]) & (TPop_y > bBtnZ[6]) & (TPop_y < dBtnZ[6]) & (CARDS.XX == 17);
        if ((CARDS.YY == 7) & B1) {
            DoIt = false;
            GeldGame += 10;
            if (GeldGame > 300)
                GeldGame = TorgOch;
            Result.GSound = "S_Ding_1";
        }

        // Ok on the announcement starts play with the declarer to lead: state Who_Gl, YY 1.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17);
        if ((CARDS.YY == 6) & B1) {
            DoIt = false;
            CARDS.XX = Who_Gl;
            CARDS.YY = 1;
        }

        // While the player chooses cards to hand out, a tap on seat 2's row selects or unselects a
        // card.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.Ka[2]) & (TPop_x < CARDS.Kc[2]) & (TPop_y > CARDS.Kb[2]) & (TPop_y < CARDS.Kd[2]) & (CARDS.XX == 16) & (CARDS.YY == 1);
        if ((Who_Gl == 2) & B1) {
            // Card i covers x from LKoIm[i] to LKoIm[i+1]-1; the last card covers its full width
            // WPattern, and that test runs last, so it overrides.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2],
                    CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            for (int LYY = 1; LYY <= CARDS.Kol_Cards[2]; LYY++) {
                if ((TPop_x >= LKoIm[LYY]) & (TPop_x <= LKoIm[LYY + 1] - 1) & (!CARDS.cards_i[2][LYY].equals("##"))) {
                    CARDS.Num_Click = (byte) LYY;
                }
            }
            if ((TPop_x >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (TPop_x <= LKoIm[CARDS.Kol_Cards[2]] + WPattern - 1) & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }
            B1 = ((CARDS.Num_Click >= 1) & (CARDS.Num_Click <= 12));
            if (B1) {
                // Tapping a selected card clears that choice. Tapping another card fills the first
                // free choice. With both choices taken the tap changes nothing and leaves DoIt
                // set.
                if ((CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI1)) & DoIt) {
                    RazdI1 = "##";
                    RazdJ1 = 99;
                    RazdK1 = 99;
                    DoIt = false;
                }
                if (CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI2) & DoIt) {
                    RazdI2 = "##";
                    RazdJ2 = 99;
                    RazdK2 = 99;
                    DoIt = false;
                }
                if (!CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI1) &
                        !CARDS.cards_i[2][CARDS.Num_Click].equals(RazdI2) &
                        (RazdI1.equals("##") | RazdI2.equals("##")) & DoIt) {
                    if (RazdI1.equals("##")) {
                        RazdI1 = CARDS.cards_i[2][CARDS.Num_Click];
                        RazdJ1 = CARDS.cards_j[2][CARDS.Num_Click];
                        RazdK1 = CARDS.cards_k[2][CARDS.Num_Click];
                        DoIt = false;
                    } else if (RazdI2.equals("##")) {
                        RazdI2 = CARDS.cards_i[2][CARDS.Num_Click];
                        RazdJ2 = CARDS.cards_j[2][CARDS.Num_Click];
                        RazdK2 = CARDS.cards_k[2][CARDS.Num_Click];
                        DoIt = false;
                    }
                }
            }

        }

        // In state 2 with YY 1, a tap on seat 2's row plays a card if the rules allow it.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.Ka[2]) & (TPop_x < CARDS.Kc[2]) & (TPop_y > CARDS.Kb[2]) & (TPop_y < CARDS.Kd[2]) & (CARDS.XX == 2);
        if ((CARDS.YY == 1) & B1) {
            byte KolClickNow;
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2],
                    CARDS.Kol_Cards[2]);
            CARDS.Num_Click = 0;
            for (int LYY = 1; LYY <= CARDS.Kol_Cards[2]; LYY++) {
                if ((TPop_x >= LKoIm[LYY]) & (TPop_x <= LKoIm[LYY + 1] - 1) & (!CARDS.cards_i[2][LYY].equals("##"))) {
                    CARDS.Num_Click = (byte) LYY;
                }

            }
            if ((TPop_x >= LKoIm[CARDS.Kol_Cards[2]]) &
                    (TPop_x <= LKoIm[CARDS.Kol_Cards[2]] + WPattern - 1) & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
                CARDS.Num_Click = CARDS.Kol_Cards[2];
            }

            if (CARDS.Num_Click != 0) {
                boolean L1;
                KolClickNow = 0;
                // Any card may lead a trick. When following, a card of the led suit is required
                // while one is held (error 1). A trump is accepted only when the led suit is
                // absent. A card of a third suit is refused while a trump is held (error 2).
                if (CARDS.Number_Hod != 1) {
                    L1 = true;
                    if (CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod))
                        L1 = false;
                    if (!CARDS.Koz.equals("#") & CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz) & !CARDS.Mast_Hod.equals(CARDS.Koz)) {
                        L1 = false;
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Mast_Hod))
                                KolClickNow = 1;
                        }
                    }
                    if (L1) {
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Mast_Hod)) {
                                KolClickNow = 1;
                                L1 = false;
                            }
                        }
                        for (int LXX = 1; LXX <= 10; LXX++) {
                            if (CARDS.cards_i[2][LXX].substring(1, 2).equals(CARDS.Koz) & !CARDS.Koz.equals("#") & L1) {
                                KolClickNow = 2;
                            }
                        }
                    }
                }
                // A refused card keeps YY 1 and sets GLog, which DrawErMan turns into a message;
                // an accepted one sets YY 2 so DrawGame063 plays slot Num_Click.
                if (KolClickNow != 0) {
                    Result.GSound = "S_Wrongs";
                    CARDS.GLog = KolClickNow;
                    DoIt = false;
                }
                if (KolClickNow == 0) {
                    CARDS.YY = 2;
                    CARDS.GLog = 0;
                    DoIt = false;
                }
            }

        }

        // The Ok tap while a trick is being taken is consumed without changing state.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 5);
        if (CARDS.YY == 0 & B1) {
            DoIt = false;
        }

        // Next round: state 0 with YY 2, allowed only while the game is not over.
        B1 = DoIt & TMode == 1 & (TPop_x > CARDS.xBtn7) & (TPop_x < CARDS.xBtn7 + CARDS.KnopL) & (TPop_y > CARDS.yBtn7) & (TPop_y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 6) & (CARDS.YY == 1);
        if (!CARDS.CanToMenu & B1) {
            DoIt = false;
            CARDS.XX = 0;
            CARDS.YY = 2;
        }

        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }


    /**
     * Результат обработки тача
     */
    public static class TG1000DTouch {
        /**
         * Result of Touch: DoIt is still true when the tap matched no action, and GSound names a
         * sound cue or is empty.
         */
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
