/*
 * Runs one three-player trick-taking card game on a 24-card deck from the deal to the end of a
 * pula, keeping all of its state in public static fields that every method reads and writes.
 * DrawGame055 is called on each redraw. It picks a screen from the pair CARDS.XX / CARDS.YY,
 * paints the table bitmap, and often advances that pair itself. Touch turns taps into the next XX
 * / YY values, chosen cards or bid changes. The phases are dealing, bidding (MakeTorg, with bot
 * hand values from TorgFirst), taking the talon, giving two cards away (TorgSecond for bots),
 * trick play and scoring. Bot moves come from IntHod, which uses Hod8 on a full hand and otherwise
 * samples the unseen hands and searches them with OptimHod. Geld, Des, Bolts, NoCards and IsCards
 * carry the results from one phase to the next, so the screens must run in the order the XX / YY
 * transitions set.
 */
package ru.solberen.units;



import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class G1000T {
/**
 * CardFly is the card drawn at the moving position while an animation runs; the value "00" makes
 * the animation draw a card back instead of a face.
 */
public static String CardFly;
public static String CardFlyI;
public static byte CardFlyJ;
/**
 * ChooseI, ChooseJ and ChooseK hold the name, rank value and point value of the talon card or
 * given-away card in flight; when the flight ends they are appended to the receiving hand's slots.
 */
public static String ChooseI;
 // Карта, которая сейчас летит из прикупа или к сопернику

public static byte ChooseJ;
public static byte ChooseK;

/**
 * GeldGame is the contract the declarer must reach. It is set to TorgOch when the bidding ends,
 * replaced by TorgSecond for a bot declarer or by the plus and minus buttons for player 3, and
 * subtracted from or added to the declarer's Des when the kon is scored.
 */
public static int GeldGame;
public static boolean O_ShowCards;
/**
 * RazdI1 and RazdI2 name the two cards the declarer hands to the other players, with rank values
 * in RazdJ1/2 and points in RazdK1/2. The values "##" and 99 mean no card is chosen yet, and
 * player 3's selection taps and the Ok button depend on that.
 */
public static String RazdI1;
 // Карты, которые заказавший отдает соперникам

public static String RazdI2;
public static byte RazdJ1;
public static byte RazdJ2;
public static byte RazdK1;
public static byte RazdK2;
/**
 * St_Mar is the text drawn for the marriage called in the current trick, and Wh_Mar is the player
 * who called it. Wh_Mar 0 means none; both are cleared when the first card of each trick lands.
 */
public static String St_Mar;
public static byte Wh_Mar;

/**
 * Who_Gl is the declarer, 1 to 3. Player 3's hand is drawn face up and is played through Touch, so
 * several branches test Who_Gl == 3 to wait for taps instead of running bot logic.
 */
public static byte Who_Gl;
public static byte NMenu=1;
	//
	//==========================Для торга==========================

public static byte NadoWait=0;
/**
 * TorgDo[i] stays true while player i (1 to 3) is still bidding. MakeTorg clears it on a pass, and
 * once two entries are false the remaining one becomes declarer.
 */
public static boolean[] TorgDo=new boolean[4];

/**
 * Des is each player's remaining score for the pula, starting at 1000 (or 500). A made contract
 * and trick points lower it, while a failed contract and bolt penalties raise it. The pula ends
 * when any entry reaches 0 or below.
 */
public static int[] Des=new int[4];

/**
 * StatTorg[i] chooses what is written over player i during bidding: 0 shows the name, 1 the pass
 * text, and any value of 2 or more the bid that player last made.
 */
public static int[] StatTorg=new int[4];

/**
 * TorgOch is the highest bid so far. It starts at 95 so that the first raise of 5 in MakeTorg
 * gives 100, and the value 95 is also how the code tells that nobody has bid yet.
 */
public static int TorgOch=0;
/**
 * Test receives, as text, the hand slot chosen by bot 1 on each of its moves.
 */
public static String Test="";
public static String[] Probe=new String[11];

/**
 * MO1 and MO2 receive, as text, the per-slot score sums that IntHod built for bots 1 and 2 on
 * their last move, slots 1 to 8.
 */
public static String[] MO1 = new String[9];
public static String[] MO2 = new String[9];

/**
 * NoCards[p] lists cards that player p is known not to hold, and IsCards[p] lists cards p is known
 * to hold. Both use slots 1 to 24 with "##" for empty, and IntHod uses them to deal plausible
 * unseen hands.
 */
public static String[][] NoCards=new String[4][25];
public static String[][] IsCards=new String[4][25];
/**
 * Bolts[p] counts the kons in which player p took no points, under the rule selected by
 * O_1000_Bolt.
 */
public static byte[] Bolts=new byte[4];
// Des and Bolts as the kon's last trick left them (kept as XX 6 begins): its score screen scores
// the kon from them, so it counts once however often that screen is drawn.
public static int[] DesKept=new int[4];
public static byte[] BoltsKept=new byte[4];
/**
 * Crush is set to 1 when play enters the give-away screen or the contract screens, and set to 0
 * once such a screen has been drawn. While it is 1, Touch ignores Ok on those screens, so a tap
 * cannot act on a screen that has not yet appeared.
 */
public static byte Crush=0;

/**
 * Geld[p] holds the points player p has taken in this kon from tricks and marriages. It is cleared
 * at each deal, read as points already taken by IntHod, and compared with GeldGame at scoring.
 */
public static int[] Geld=new int[5];
/**
 * With O_1000_500 set, every player starts a new pula at 500 instead of 1000.
 */
public static boolean O_1000_500=false;
/**
 * With O_1000_Bochka on, a player whose Des is 120 or less shows the barrel icon. As a
 * non-declarer, that player also has no trick points taken off Des when the kon is scored.
 */
public static boolean O_1000_Bochka=true;
/**
 * O_1000_Bolt selects the bolt rule. Rule 1 adds 120 after three scoreless kons in a row, and any
 * scoring kon resets the count. Rule 2 adds 120 after three scoreless kons counted without reset,
 * and rule 3 after five. Rule 0 turns bolts off and hides their icon.
 */
public static byte O_1000_Bolt=1;

/**
 * O_1000_To5 keeps bids at multiples of 5. It hides the plus and minus 1 buttons, rounds
 * TorgSecond's bid down, and rounds the other players' points to the nearest 5 at scoring.
 */
public static boolean O_1000_To5=true;
/**
 * Mogu1 and Mogu2 are the hand values TorgFirst gave bots 1 and 2 at the deal; each bot keeps
 * raising while its value exceeds TorgOch.
 */
public static int Mogu1=0;
 // Сколько может заказать бот 1

public static int Mogu2=0;

/**
 * iPri and jPri are the screen positions of the three talon cards in slots 1 to 3. Slot 0 is
 * unused, matching the 1-based indexing used everywhere here.
 */
public static int[] iPri={0,275,364,454};
public static int[] jPri={0,180,180,180};

/**
 * These four arrays give the left, top, right and bottom edges of the six bid buttons, matched by
 * slot number. Slots 1 to 3 lower the bid by 1, 5 and 10, and slots 4 to 6 raise it by the same
 * steps.
 */
public static int[] aBtnZ={0,260,260,260,460,460,460};
public static int[] bBtnZ={0,157,200,243,157,200,243};
public static int[] cBtnZ={0,340,340,340,540,540,540};
public static int[] dBtnZ={0,197,240,283,197,240,283};
/**
 * aNewZ, bNewZ, cNewZ and dNewZ are the edges of the scroll on which the current contract is
 * written.
 */
public static int aNewZ=350;
public static int bNewZ=157;
public static int cNewZ=450;
public static int dNewZ=283;

// scales a layout value by the screen factor
public static final int P(int x)
{return Math.round((float)x*(float)CARDS.KK);
}


// shuffles the 24-card deck and fills CARDS.d, CARDS.e and CARDS.q
public static final boolean b1(){
int i0;
// Cards uses slots 25 to 48 for the drawn order; slots 1 to 24 stay 0 and act as a blank window
// for the duplicate test below.
int SkolkoC=24;
int[] Cards=null;
Cards=new int[(SkolkoC*2)+1];
int[] CardM=null;
CardM=new int[(SkolkoC*2)+1];
for (i0=1;i0<=SkolkoC;i0=i0+1)
{Cards[i0]=0;}
i0=SkolkoC+1;
// Each draw is a number from 1 to 24 and is kept only if it differs from all 24 slots before it.
// Slots below 25 are 0, so that window always holds exactly the cards kept so far. The loop
// therefore rejects repeats until an unused card comes up, and slots 25 to 48 end as a permutation
// of 1 to 24.
do
{Cards[i0]=(int)(java.lang.Math.random()*(SkolkoC)+1);
// a drawn card is taken only if it differs from the previous 24 draws
if (!((
((double)Cards[i0])==((double)Cards[i0-1]))|(
((double)Cards[i0])==((double)Cards[i0-2]))|(
((double)Cards[i0])==((double)Cards[i0-3]))|(
((double)Cards[i0])==((double)Cards[i0-4]))|(
((double)Cards[i0])==((double)Cards[i0-5]))|(
((double)Cards[i0])==((double)Cards[i0-6]))|(
((double)Cards[i0])==((double)Cards[i0-7]))|(
((double)Cards[i0])==((double)Cards[i0-8]))|(
((double)Cards[i0])==((double)Cards[i0-9]))|(
((double)Cards[i0])==((double)Cards[i0-10]))|(
((double)Cards[i0])==((double)Cards[i0-11]))|(
((double)Cards[i0])==((double)Cards[i0-12]))|(
((double)Cards[i0])==((double)Cards[i0-13]))|(
((double)Cards[i0])==((double)Cards[i0-14]))|(
((double)Cards[i0])==((double)Cards[i0-15]))|(
((double)Cards[i0])==((double)Cards[i0-16]))|(
((double)Cards[i0])==((double)Cards[i0-17]))|(
((double)Cards[i0])==((double)Cards[i0-18]))|(
((double)Cards[i0])==((double)Cards[i0-19]))|(
((double)Cards[i0])==((double)Cards[i0-20]))|(
((double)Cards[i0])==((double)Cards[i0-21]))|(
((double)Cards[i0])==((double)Cards[i0-22]))|(
((double)Cards[i0])==((double)Cards[i0-23]))|(
((double)Cards[i0])==((double)Cards[i0-24]))))
{CardM[i0]=Cards[i0];
i0=i0+1;}
}
while (!(i0 > (SkolkoC*2)));
// The permutation is moved down to slots 1 to 24; CardM only serves as the copy source.
for (i0=1;i0<=SkolkoC;i0=i0+1)
{Cards[i0]=CardM[i0+SkolkoC];
}
// Each code becomes a card name, a rank value in CARDS.e (9=1, В=2, Д=3, К=4, 1=5, Т=6) used to
// compare cards, and a point value in CARDS.q (0, 2, 3, 4, 10, 11). One suit is worth 30 points,
// so the deck holds 120.
for (i0=1;i0<=SkolkoC;i0=i0+1){
if ((Cards[i0]==1))
{CARDS.d[i0]="9ч";CARDS.e[i0]=1;CARDS.q[i0]=0;}
if ((Cards[i0]==2))
{CARDS.d[i0]="9б";CARDS.e[i0]=1;CARDS.q[i0]=0;}
if ((Cards[i0]==3))
{CARDS.d[i0]="9к";CARDS.e[i0]=1;CARDS.q[i0]=0;}
if ((Cards[i0]==4))
{CARDS.d[i0]="9п";CARDS.e[i0]=1;CARDS.q[i0]=0;}

if ((Cards[i0]==5))
{CARDS.d[i0]="1ч";CARDS.e[i0]=5;CARDS.q[i0]=10;}
if ((Cards[i0]==6))
{CARDS.d[i0]="1б";CARDS.e[i0]=5;CARDS.q[i0]=10;}
if ((Cards[i0]==7))
{CARDS.d[i0]="1к";CARDS.e[i0]=5;CARDS.q[i0]=10;}
if ((Cards[i0]==8))
{CARDS.d[i0]="1п";CARDS.e[i0]=5;CARDS.q[i0]=10;}


if ((Cards[i0]==9))
{CARDS.d[i0]="Вч";CARDS.e[i0]=2;CARDS.q[i0]=2;}
if ((Cards[i0]==10))
{CARDS.d[i0]="Вб";CARDS.e[i0]=2;CARDS.q[i0]=2;}
if ((Cards[i0]==11))
{CARDS.d[i0]="Вк";CARDS.e[i0]=2;CARDS.q[i0]=2;}
if ((Cards[i0]==12))
{CARDS.d[i0]="Вп";CARDS.e[i0]=2;CARDS.q[i0]=2;}

if ((Cards[i0]==13))
{CARDS.d[i0]="Дч";CARDS.e[i0]=3;CARDS.q[i0]=3;}
if ((Cards[i0]==14))
{CARDS.d[i0]="Дб";CARDS.e[i0]=3;CARDS.q[i0]=3;}
if ((Cards[i0]==15))
{CARDS.d[i0]="Дк";CARDS.e[i0]=3;CARDS.q[i0]=3;}
if ((Cards[i0]==16))
{CARDS.d[i0]="Дп";CARDS.e[i0]=3;CARDS.q[i0]=3;}
if ((Cards[i0]==17))
{CARDS.d[i0]="Кч";CARDS.e[i0]=4;CARDS.q[i0]=4;}
if ((Cards[i0]==18))
{CARDS.d[i0]="Кб";CARDS.e[i0]=4;CARDS.q[i0]=4;}
if ((Cards[i0]==19))
{CARDS.d[i0]="Кк";CARDS.e[i0]=4;CARDS.q[i0]=4;}
if ((Cards[i0]==20))
{CARDS.d[i0]="Кп";CARDS.e[i0]=4;CARDS.q[i0]=4;}

if ((Cards[i0]==21))
{CARDS.d[i0]="Тч";CARDS.e[i0]=6;CARDS.q[i0]=11;}
if ((Cards[i0]==22))
{CARDS.d[i0]="Тб";CARDS.e[i0]=6;CARDS.q[i0]=11;}
if ((Cards[i0]==23))
{CARDS.d[i0]="Тк";CARDS.e[i0]=6;CARDS.q[i0]=11;}
if ((Cards[i0]==24))
{CARDS.d[i0]="Тп";CARDS.e[i0]=6;CARDS.q[i0]=11;}
}
// The result is always true; callers use b1 for its side effects on CARDS.d, e and q.
return true;

}


public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
{int  i0;
Bitmap T=null;
int[] Cards9=null;
int[] Cards_1=null;
// DrawCardsHelp returns the x position of each of the KolC slots in player Wh's hand area, and the
// cards below are drawn at those positions on row CARDS.Kb[Wh].
Cards_1=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
Cards9=Cards_1;
T=BMIn;
// With Open or Test the card faces are drawn; otherwise the same positions get card backs.
// DrawCards draws all KolC slots and does not check for "##".
if (Test | Open){
for (i0=1;i0<=KolC;i0=i0+1){
T=CARDS.Card_W(T,CardsI[i0],Cards9[i0],CARDS.Kb[Wh]);
}
return T;
}
for (i0=1;i0<=KolC;i0=i0+1){
T=CARDS.Card_B(T,Cards9[i0],CARDS.Kb[Wh]);
}
return T;
}
public static final Bitmap DrawCardsI(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC, byte[] Inv)
{int  i0;
int i1;
Bitmap T=null;
int[] Cards9=null;
int[] Cards_1=null;
Cards_1=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
Cards9=Cards_1;
T=BMIn;
for (i0=1;i0<=KolC;i0=i0+1){
// Inv[1] and Inv[2] hold the hand slots selected for giving away. A value of 0 matches no slot
// because slots start at 1; a matching card is drawn P(20) higher.
i1=0;
// the cards marked in Inv are drawn raised
if ((((i0)==(Inv[1])) | ((i0)==(Inv[2]))))
{i1=P(-20);}
// Unlike DrawCards, empty "##" slots are skipped here.
if (!(CardsI[i0].equals("##"))) {
T=CARDS.Card_W(T,CardsI[i0],Cards9[i0],CARDS.Kb[Wh]+i1);
}
}
return T;
}

public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD,String Pack)
{Bitmap T=null;
Canvas c = new Canvas(BMIn);
T=BMIn;
Paint paint = new Paint();
paint.setAntiAlias(true);
paint.setDither(true);
paint.setFilterBitmap(true);
String S="";
// Draws the info panel at CARDS.Za / Zb. It shows the kon number out of CARDS.MaxKons, the pula
// count and, when a trump is set, the trump suit icon centred under the text.
c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
S=""+CARDS.Kon[CARDS.NPlayer];
// In an account game the kon number shown is CARDS0.AcGame.KonL + 1 instead of the player's own
// counter.
if (GAMES.AcGameOn)
S=""+(CARDS0.AcGame.KonL+1);
S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
T=GAMES.MyWrite(T,S,P(16),Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte)1);
S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
T=GAMES.MyWrite(T, S, P(14), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb+P(50), (byte)1);
// "#" is the no-trump value; each suit letter selects its own icon bitmap, drawn 24 scaled pixels
// square at Zb + P(100).
if (!CARDS.Koz.equals("#"))
{
S=CARDS.GetStr("L_Koz_",CARDS.W_L,activityDiD,Pack);
T=GAMES.MyWrite(T, S, P(16), Color.argb(255, 0, 128, 0), CARDS.Za, CARDS.Zc, CARDS.Zb+P(75), (byte)1);
if (CARDS.Koz.equals("\u0447"))
{c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100), CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12), CARDS.Zb+P(100)+P(24)), paint);}
if (CARDS.Koz.equals("\u0431"))
{
c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100), CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12), CARDS.Zb+P(100)+P(24)), paint);}
if (CARDS.Koz.equals("\u043A"))
{c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100), CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12), CARDS.Zb+P(100)+P(24)), paint);}
if (CARDS.Koz.equals("\u043F"))
{c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za+(CARDS.Zc-CARDS.Za)/2-P(12), CARDS.Zb+P(100), CARDS.Za+(CARDS.Zc-CARDS.Za)/2+P(12), CARDS.Zb+P(100)+P(24)), paint);}
}
return T;
}
public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, Activity activityDiD,String Pack)
{Bitmap T=null;
String S="";
Canvas c = new Canvas(BMIn);
T=BMIn;
Paint paint = new Paint();
paint.setAntiAlias(true);
paint.setDither(true);
paint.setFilterBitmap(true);
// Draws player wh's score panel. A hand icon marks the player to move (upright for 1 and 3,
// sideways for 2 and 4), the top line shows Verh1, the lower line shows Niz1 and, for the declarer
// only, the contract Niz2.
c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
if ((wh==1) & (Ruka)){
c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)), paint);}
if ((wh==2) &  (Ruka)){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)), paint);}
if ((wh==3) &  (Ruka)){c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)), paint);}
if ((wh==4) &  (Ruka)){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)), paint);}
// Passing CARDS.M1 for Verh1 or Niz1 leaves that line out. Only the RedItog branch writes S with
// its plus sign; the other writes the bare number in magenta.
if (Verh1!=CARDS.M1)
{if (Verh1>0){S="+"+Verh1;}
else {S=""+Verh1;}
if (CARDS.RedItog){
T=GAMES.MyWrite(T,S,P(20),Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte)1);}
if (!CARDS.RedItog){T=GAMES.MyWrite(T,""+Verh1,P(20),Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte)1);}
}
if (Niz1!=CARDS.M1)
{
T=GAMES.MyWrite(T,""+Niz1,P(18),Color.argb(255, 0, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte)1);
}

if ((Niz2!=CARDS.M1) & ((Niz2!=0) & (Who_Gl==wh))){
T=GAMES.MyWrite(T,""+Niz2,P(18),Color.argb(255, 0, 0, 128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte)1);
}
// The barrel and bolt bitmaps are decoded from resources by name on every call.
if ((Des[wh]<=120) & (O_1000_Bochka)){
int resId=activityDiD.getResources().getIdentifier("barrel1", "drawable",Pack);
Bitmap bmBolt=BitmapFactory.decodeResource(activityDiD.getResources(),resId);
c.drawBitmap(bmBolt, null, new Rect(CARDS.Ta[wh]+P(22), CARDS.Tb[wh]+P(19), CARDS.Ta[wh]+P(22)+P(17), CARDS.Tb[wh]+P(19)+P(24)), paint);
}
if ((Bolts[wh]!=0) & (O_1000_Bolt!=0)){
int resId=activityDiD.getResources().getIdentifier("bolt1", "drawable",Pack);
Bitmap bmBolt=BitmapFactory.decodeResource(activityDiD.getResources(),resId);
c.drawBitmap(bmBolt, null, new Rect(CARDS.Tc[wh]-P(22)-P(13), CARDS.Tb[wh]+P(19), CARDS.Tc[wh]-P(22), CARDS.Tb[wh]+P(19)+P(24)), paint);
T=GAMES.MyWrite(T,""+Bolts[wh],P(14), Color.argb(255, 255, 0, 0), CARDS.Tc[wh]-P(22)-P(13)-P(20), CARDS.Tc[wh]-P(22)-P(13), CARDS.Tb[wh]+P(24), (byte)1);
}

return T;}



	//*****************************************************************************
	public static final byte Who_Take(String[] card, byte[] card_rang,
			String trump, byte cur_step, byte cards_per_player) {

		// Returns the player (1 to 3) who wins the trick. First it finds the seat of the winning
		// card in card[], then it turns that seat into a player number relative to cur_step, the
		// player who led.
		byte result = 0;
		byte dealer_no = 0;
		byte temp;
		byte M = 0;
		byte trump_pos = 0;
		byte mast_pos = 0;

		byte i;
		boolean mast_;
		// Card codes are a rank character followed by a suit character, so substring(1, 2) is the
		// suit; here it is the suit of the led card.
		String mast = card[1].substring(1, 2);

		// игра с козырем
		if (!trump.equals("#")) {
			// With a trump, the highest trump wins if one was played, otherwise the highest card
			// of the led suit. The strict > keeps the earlier card on equal ranks.
			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(trump); // карта козырной
																// масти

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					trump_pos = i;
				} // if
			} // for i

			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(mast); // карта масти
																// первого хода

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					mast_pos = i;
				} // if
			} // for i

			if (trump_pos != 0) {
				dealer_no = trump_pos;
			} else {
				dealer_no = mast_pos;
			}

			// сдвиг номера старшей карты на номер ходившего игрока (по кругу из трёх)
			if (cur_step == 1) {
				result = dealer_no;
			}
			// Worked case: card 3 wins and player 2 led, so temp is 3 + 1 = 4, which wraps to
			// player 1. The later branches wrap 4, 5 and 6 to 1, 2 and 3 in the same way.
			if (cur_step == 2) {
				temp = (byte) (dealer_no + 1);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
			}
			if (cur_step == 3) {
				temp = (byte) (dealer_no + 2);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
			}
			if (cur_step == 4) {
				temp = (byte) (dealer_no + 3);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
				if (temp == 6) {
					result = 3;
				}
			}

		} // if trump
		// *****************************************************************************
		// игра без козыря
		if (trump.equals("#")) {
			// Without a trump, only cards of the led suit can win; the led card always qualifies,
			// so mast_pos is at least 1 when ranks are positive.
			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(mast); // карта масти
																// первого хода

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					mast_pos = i;
				} // if
			} // for i

			dealer_no = mast_pos;

			if (cur_step == 1) {
				result = dealer_no;
			}
			if (cur_step == 2) {
				temp = (byte) (dealer_no + 1);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
			}
			if (cur_step == 3) {
				temp = (byte) (dealer_no + 2);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
			}
			if (cur_step == 4) {
				temp = (byte) (dealer_no + 3);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
				if (temp == 6) {
					result = 3;
				}
			}
			return result;
		} // if trump

		return result;
	} // Who_Take

	// *****************************************************************************
	public static final int Set_Num_Comb_O(String[] card, String mast) {
		int result = 0;
		String combo;
		// The mask has one position per rank in the order Т, 1, К, Д, В, 9. A held card of the
		// suit writes its letter there, and a missing one leaves a space; only hand slots 1 to 8
		// are read.
		StringBuffer combo_ = new StringBuffer("      ");

		for (int i = 1; i <= 8; i++) {

			if (card[i].substring(0, 1).equals("Т") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(0, 'Т');
			}
			if (card[i].substring(0, 1).equals("1") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(1, '1');
			}
			if (card[i].substring(0, 1).equals("К") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(2, 'К');
			}
			if (card[i].substring(0, 1).equals("Д") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(3, 'Д');
			}
			if (card[i].substring(0, 1).equals("В") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(4, 'В');
			}
			if (card[i].substring(0, 1).equals("9") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(5, '9');
			}
		} // for

		combo = combo_.substring(0, 6);

		// **** Без пропусков и с одним пропуском

		if (combo.equals("Т1КДВ9"))
			result = 1;
		if (combo.equals(" 1КДВ9"))
			result = 2;
		if (combo.equals("Т КДВ9"))
			result = 3;
		if (combo.equals("Т1 ДВ9"))
			result = 4;
		if (combo.equals("Т1К В9"))
			result = 5;
		if (combo.equals("Т1КД 9"))
			result = 6;
		if (combo.equals("Т1КДВ "))
			result = 7;

		// с двумя пропусками

		if (combo.equals("  КДВ9"))
			result = 8;
		if (combo.equals("Т  ДВ9"))
			result = 9;
		if (combo.equals("Т1  В9"))
			result = 10;
		if (combo.equals("Т1К  9"))
			result = 11;
		if (combo.equals("Т1КД  "))
			result = 12;

		if (combo.equals(" 1 ДВ9"))
			result = 13;
		if (combo.equals(" 1К В9"))
			result = 14;
		if (combo.equals(" 1КД 9"))
			result = 15;
		if (combo.equals(" 1КДВ "))
			result = 16;

		if (combo.equals("Т К В9"))
			result = 17;
		if (combo.equals("Т КД 9"))
			result = 18;
		if (combo.equals("Т КДВ "))
			result = 19;
		if (combo.equals("Т1 Д 9"))
			result = 20;
		if (combo.equals("Т1 ДВ "))
			result = 21;
		if (combo.equals("Т1К В "))
			result = 22;
		if (combo.equals("Т1К   "))
			result = 23;
		if (combo.equals("Т1 Д  "))
			result = 24;
		if (combo.equals("Т1  В "))
			result = 25;
		if (combo.equals("Т1   9"))
			result = 26;

		if (combo.equals("Т КД  "))
			result = 27;
		if (combo.equals("Т К В "))
			result = 28;
		if (combo.equals("Т К  9"))
			result = 29;
		if (combo.equals("Т  ДВ "))
			result = 30;
		if (combo.equals("Т  Д 9"))
			result = 31;
		if (combo.equals("Т   В9"))
			result = 32;
		if (combo.equals(" 1КД  "))
			result = 33;
		if (combo.equals(" 1К В "))
			result = 34;
		if (combo.equals(" 1К  9"))
			result = 35;
		if (combo.equals(" 1 ДВ "))
			result = 36;
		if (combo.equals(" 1 Д 9"))
			result = 37;
		if (combo.equals(" 1  В9"))
			result = 38;

		if (combo.equals("  КДВ "))
			result = 39;
		if (combo.equals("  КД 9"))
			result = 40;
		if (combo.equals("  К В9"))
			result = 41;
		if (combo.equals("   ДВ9"))
			result = 42;
		if (combo.equals("Т    9"))
			result = 43;
		if (combo.equals("Т   В "))
			result = 44;
		if (combo.equals("Т  Д  "))
			result = 45;
		if (combo.equals("Т К   "))
			result = 46;
		if (combo.equals("Т1    "))
			result = 47;
		if (combo.equals(" 1К   "))
			result = 48;
		if (combo.equals(" 1 Д  "))
			result = 49;
		if (combo.equals(" 1  В "))
			result = 50;
		if (combo.equals(" 1   9"))
			result = 51;
		if (combo.equals("  КД  "))
			result = 52;
		if (combo.equals("  К В "))
			result = 53;
		if (combo.equals("  К  9"))
			result = 54;
		if (combo.equals("   ДВ "))
			result = 55;
		if (combo.equals("   Д 9"))
			result = 56;
		if (combo.equals("    В9"))
			result = 57;
		if (combo.equals("Т     "))
			result = 58;
		if (combo.equals(" 1    "))
			result = 59;
		if (combo.equals("  К   "))
			result = 60;
		if (combo.equals("   Д  "))
			result = 61;
		if (combo.equals("    В "))
			result = 62;
		if (combo.equals("     9"))
			result = 63;
		if (combo.equals("      "))
			result = 64;

		return result;
	} // set num comb_O

	// *********************************************************************************



    public static class TSNC {
        /**
         * TSNC carries Set_Num_Comb's verdict for one suit. Res is the pattern code; O_1 with V_1
         * and O_2 with V_2 are two sets of estimates, chosen by the callers depending on whether
         * the trump can change. V_3 is a fractional strength, and P_H marks patterns that the bid
         * estimators sum specially.
         */
        public int O_1;
        public int O_2;
        public boolean P_H;
        public byte Res;
        public int V_1;
        public int V_2;
        public double V_3;
    }

    /** Определяет сочетание карт масти Mastt среди карт 1-8 и возвращает его номер и оценки
     */
    public static final TSNC Set_Num_Comb(String[] crd_mass, String Mastt) {
        final char[] orders = new char[]{'Т', '1', 'К', 'Д', 'В', '9'};
        StringBuffer S1 = new StringBuffer("      ");
        int Res = 0;
        TSNC SNC = new TSNC();
        SNC.O_1 = 0;
        SNC.O_2 = 0;
        SNC.V_1 = 0;
        SNC.V_2 = 0;
        SNC.V_3 = 0.0;
        SNC.P_H = false;
        SNC.Res = 0;
        int V1=0, O1=0, V2=0, O2=0;
        double V3=0;
        int Mar = 0;

        // The six-letter mask is built the same way as in Set_Num_Comb_O, walking the orders array
        // instead of six separate tests.
        for (int i = 1; i <= 8; i++) {
            for (int j = 0; j < orders.length; j++) {
                if ((crd_mass[i].substring(0, 1).equals(String.valueOf(orders[j]))) & (crd_mass[i].substring(1, 2).equals(Mastt)))
                        { S1.setCharAt(j, orders[j]); }
            }
        }
        String S2 = S1.substring(0, 6);
        // Mar is the marriage value of the suit. Every pattern in the table below that holds both
        // К and Д adds Mar to its O estimates, and no other pattern does.
        if (Mastt.equals("ч")) { Mar = 100; }
        if (Mastt.equals("б")) { Mar = 80; }
        if (Mastt.equals("к")) { Mar = 60; }
        if (Mastt.equals("п")) { Mar = 40; }
        boolean PH = false;
        // Worked case: Т, 1, К and Д of ч with no В or 9 match code 12, which gives V1 = V2 = 4,
        // O1 = O2 = 100 + 40 = 140 and V3 = 4.0.
        if (S2.equals("Т1КДВ9")) { Res = 1; V1 = 6; O1 = Mar + 57; V2 = 6; O2 = Mar + 57; V3 = 6.0; }
        if (S2.equals(" 1КДВ9")) { Res = 2; V1 = 4; O1 = Mar + 28; V2 = 0; O2 = Mar + 0;  PH = true; V3 = 4.0; }
        if (S2.equals("Т КДВ9")) { Res = 3; V1 = 5; O1 = Mar + 45; V2 = 5; O2 = Mar + 45; V3 = 5.0; }
        if (S2.equals("Т1 ДВ9")) { Res = 4; V1 = 5; O1 = 45; V2 = 5; O2 = 45; V3 = 5.0; }
        if (S2.equals("Т1К В9")) { Res = 5; V1 = 5; O1 = 46; V2 = 5; O2 = 46; V3 = 5.0; }
        if (S2.equals("Т1КД 9")) { Res = 6; V1 = 5; O1 = Mar + 47; V2 = 5; O2 = Mar + 47; V3 = 5.0; }
        if (S2.equals("Т1КДВ ")) { Res = 7; V1 = 5; O1 = Mar + 49; V2 = 5; O2 = Mar + 49; V3 = 5.0; }
        if (S2.equals("  КДВ9")) { Res = 8; V1 = 2; O1 = Mar + 8; V2 = 0; O2 = Mar + 0;  PH = true; V3 = 2.5; }
        if (S2.equals("Т  ДВ9")) { Res = 9; V1 = 1; O1 = 15; V2 = 1; O2 = 15; V3 = 3.5; }
        if (S2.equals("Т1  В9")) { Res = 10; V1 = 4; O1 = 35; V2 = 4; O2 = 35; V3 = 4.0; }
        if (S2.equals("Т1К  9")) { Res = 11; V1 = 4; O1 = 37; V2 = 4; O2 = 37; V3 = 4.0; }
        if (S2.equals("Т1КД  ")) { Res = 12; V1 = 4; O1 = Mar + 40; V2 = 4; O2 = Mar + 40; V3 = 4.0; }
        if (S2.equals(" 1 ДВ9")) { Res = 13; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 2.5; }
        if (S2.equals(" 1К В9")) { Res = 14; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 3.4; }
        if (S2.equals(" 1КД 9")) { Res = 15; V1 = 3; O1 = Mar + 20; V2 = 0; O2 = Mar + 0; PH = true; V3 = 3.4; }
        if (S2.equals(" 1КДВ ")) { Res = 16; V1 = 3; O1 = Mar + 22; V2 = 0; O2 = Mar + 0; PH = true; V3 = 3.4; }
        if (S2.equals("Т К В9")) { Res = 17; V1 = 1; O1 = 14; V2 = 1; O2 = 14; V3 = 3.5; }
        if (S2.equals("Т КД 9")) { Res = 18; V1 = 3; O1 = Mar + 21; V2 = 1; O2 = Mar + 13; PH = true; V3 = 3.5; }
        if (S2.equals("Т КДВ ")) { Res = 19; V1 = 3; O1 = Mar + 23; V2 = 1; O2 = Mar + 11; PH = true; V3 = 3.5; }
        if (S2.equals("Т1 Д 9")) { Res = 20; V1 = 4; O1 = 43; V2 = 4; O2 = 43; V3 = 4.0; }
        if (S2.equals("Т1 ДВ ")) { Res = 21; V1 = 4; O1 = 39; V2 = 4; O2 = 39; V3 = 4.0; }
        if (S2.equals("Т1К В ")) { Res = 22; V1 = 4; O1 = 39; V2 = 4; O2 = 39; V3 = 4.0; }
        if (S2.equals("Т1К   ")) { Res = 23; V1 = 3; O1 = 32; V2 = 3; O2 = 32; V3 = 3.0; }
        if (S2.equals("Т1 Д  ")) { Res = 24; V1 = 2; O1 = 23; V2 = 2; O2 = 23; V3 = 2.8; }
        if (S2.equals("Т1  В ")) { Res = 25; V1 = 2; O1 = 24; V2 = 2; O2 = 24; V3 = 2.7; }
        if (S2.equals("Т1   9")) { Res = 26; V1 = 2; O1 = 26; V2 = 2; O2 = 26; V3 = 2.8; }
        if (S2.equals("Т КД  ")) { Res = 27; V1 = 2; O1 = Mar + 17; V2 = 1; O2 = Mar + 11; PH = true; V3 = 2.7; }
        if (S2.equals("Т К В ")) { Res = 28; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 2.4; }
        if (S2.equals("Т К  9")) { Res = 29; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 2.4; }
        if (S2.equals("Т  ДВ ")) { Res = 30; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 2.3; }
        if (S2.equals("Т  Д 9")) { Res = 31; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 2.3; }
        if (S2.equals("Т   В9")) { Res = 32; V1 = 1; O1 = 14; V2 = 1; O2 = 14; V3 = 2.3; }
        if (S2.equals(" 1КД  ")) { Res = 33; V1 = 2; O1 = Mar + 11; V2 = 0; O2 = Mar + 0; PH = true; V3 = 2.0; }
        if (S2.equals(" 1К В ")) { Res = 34; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1К  9")) { Res = 35; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1 ДВ ")) { Res = 36; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1 Д 9")) { Res = 37; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.7; }
        if (S2.equals(" 1  В9")) { Res = 38; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.7; }
        if (S2.equals("  КДВ ")) { Res = 39; V1 = 1; O1 = Mar + 2; V2 = 0; O2 = Mar + 0; PH = true; V3 = 1.4; }
        if (S2.equals("  КД 9")) { Res = 40; V1 = 0; O1 = Mar + 12; V2 = 0; O2 = Mar + 0; PH = true; V3 = 1.3; }
        if (S2.equals("  К В9")) { Res = 41; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.2; }
        if (S2.equals("   ДВ9")) { Res = 42; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.1; }
        if (S2.equals("Т    9")) { Res = 43; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 1.3; }
        if (S2.equals("Т   В ")) { Res = 44; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.2; }
        if (S2.equals("Т  Д  ")) { Res = 45; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.1; }
        if (S2.equals("Т К   ")) { Res = 46; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.3; }
        if (S2.equals("Т1    ")) { Res = 47; V1 = 2; O1 = 23; V2 = 2; O2 = 23; V3 = 2.0; }
        if (S2.equals(" 1К   ")) { Res = 48; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.0; }
        if (S2.equals(" 1 Д  ")) { Res = 49; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.9; }
        if (S2.equals(" 1  В ")) { Res = 50; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.9; }
        if (S2.equals(" 1   9")) { Res = 51; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.8; }
        if (S2.equals("  КД  ")) { Res = 52; V1 = 0; O1 = Mar + 0; V2 = 0; O2 = Mar + 0; PH = true; V3 = 0.1; }
        if (S2.equals("  К В ")) { Res = 53; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("  К  9")) { Res = 54; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("   ДВ ")) { Res = 55; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("   Д 9")) { Res = 56; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("    В9")) { Res = 57; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("Т     ")) { Res = 58; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.0; }
        if (S2.equals(" 1    ")) { Res = 59; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.0; }
        if (S2.equals("  К   ")) { Res = 60; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.05; }
        if (S2.equals("   Д  ")) { Res = 61; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("    В ")) { Res = 62; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("     9")) { Res = 63; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.15; }
        if (S2.equals("      ")) { Res = 64; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.0; }

        SNC.O_1=O1;
        SNC.O_2=O2;
        SNC.V_1=V1;
        SNC.V_2=V2;
        SNC.V_3=V3;
        SNC.P_H=PH;
        SNC.Res=(byte) Res;
        return SNC;
    }

    /**
     * Проверяет имеется ли в массиве Карта
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Card - имя проверяемой карты
     */
    public static final boolean Is_Card(int K, String[] CardsI, String Card) {
        // Is_Card scans slots 1 to K and reports whether any slot holds exactly the name Card.
        boolean Result = false;
        for (int i = 1; i <= K; i++)
            { if (CardsI[i].equals(Card)) { Result = true; } }
        return Result;
    }

    /**
     * @return Byte - Порядковый номер в массиве CardsI, если карты нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Card - Имя проверяемой карты
     */
    public static final byte Find_Card(int K, String Card, String[] CardsI) {
        byte Result = 0;
        // If the card appears more than once, the last matching slot is returned, because later
        // matches overwrite Result.
        for (int i = 1; i <= K; i++)
            { if (CardsI[i].equals(Card)) { Result = (byte) i; }
        }
        return Result;
    }

    /**
     * Возвращает номер самой маленькой карты в данной масти
     * @return Byte - Порядковый номер в массиве CardsI, если карты данной масти нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final byte Find_Small_Mast(int K, String[] CardsI, String Mastt) {
        // The six scans go from the lowest rank to the highest (9, В, Д, К, 1, Т), so the first
        // hit is the suit's smallest card. The result is its slot index, whatever order the hand
        // is in.
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("9" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("В" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Д" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("К" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("1" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
        return 0;
    }

    /**
     * Возвращает номер старшей карты в данной масти
     * @return Byte - Порядковый номер в массиве CardsI, если карты данной масти нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final byte Find_Big_Mast(int K, String[] CardsI, String Mastt) {
        // Find_Big_Mast runs the same scan in the opposite order, from Т down to 9, so the first
        // hit is the suit's highest card.
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("1" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("К" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Д" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("В" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("9" + Mastt)) return (byte) i;
        return 0;
    }

    /**
     * Возвращает TRUE если есть хоть одна карта в указанной масти
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п); для # всегда FALSE
     */
    public static final boolean Is_Mast(int K, String[] CardsI, String Mastt) {
        for (int i = 1; i <= K; i++) {
            boolean equals = CardsI[i].substring(1, 2).equals(Mastt);
            if ((!Mastt.equals("#") & equals)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Возвращает TRUE если есть Д и К в масти
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final boolean Est_Marr(int K, String[] CardsI, String Mastt) {
        // Est_Marr is true only when both the К and the Д of the suit lie within slots 1 to K.
        for (int i = 1; i <= K; i++)
            if (CardsI[i].equals("К" + Mastt)) {
                for (int j = 1; j <= K; j++)
                    if (CardsI[j].equals("Д" + Mastt)) {
                        return true;
                    }
            }

        return false;
    }

    /**
     * Возвращает количество карт в масти
     * @return Byte
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mast - Масть поиска (ч, б, к, п)
     */
    public static final byte Kol_Mast(int K, String[] CardsI, String Mast) {
        // Kol_Mast compares the suit character of each slot 1 to K, so "##" slots count only when
        // Mast itself is "#".
        byte kol_hlp = 0;
        for (int u = 1; u <= K; u++) {
            if (CardsI[u].substring(1, 2).equals(Mast))
                { kol_hlp = (byte) (kol_hlp + 1); }
        }
        return kol_hlp;
    }

    /**
     * Возвращает максимальное достоинство карт 1-3 на столе в масти первой карты
     * @param CardSim - 1-3 карты на столе
     * @param CardSimOcenka - 1-3 оценка карт
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hods(String[] CardSim, byte[] CardSimOcenka) {
        byte Res = 0;
        // The lead suit is taken from CardSim[1]; all three table slots are read, and a "##" slot
        // does not match a real suit.
        String MastHod = CardSim[1].substring(1, 2);
        for (int i = 1; i <= 3; i++)
        { if ((CardSimOcenka[i] > Res) & CardSim[i].substring(1, 2).equals(MastHod))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * CardSim - 1-3 карты на столе, CardSimOcenka - 1-3 оценка карт,
     * LKoz - козырная масть.
     * Возвращает максимальное достоинство карт 1-3 на столе в масти LKoz
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hods2(String[] CardSim, byte[] CardSimOcenka, String LKoz) {
        byte Res = 0;
        // Max_Dost_Hods2 ignores the lead and returns the best rank among table cards of suit
        // LKoz, or 0 when none was played.
        for (int i = 1; i <= 3; i++)
        { if (CardSimOcenka[i] > Res & CardSim[i].substring(1, 2).equals(LKoz))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * CardSim - 1-8 карты на руке, CardSimOcenka - 1-8 оценка карт,
     * Возвращает максимальное достоинство карт масти Mast
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hand(String[] CardSim, byte[] CardSimOcenka, String Mast) {
        byte Res = 0;
        // Max_Dost_Hand returns the highest rank value of the suit in hand slots 1 to 8, or 0 when
        // the suit is absent; callers rely on that 0 to treat a missing suit as lowest.
        for (int i = 1; i <= 8; i++)
        { if (CardSimOcenka[i] > Res & CardSim[i].substring(1,2).equals(Mast))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * NoCIn - массив запрещенных ходов
     * C - добавляемая карта
     */
    public static final String[] AddToNoCards(String C, String[] NoCIn) {
        // Returns a copy of slots 1 to 24 with C added. A card already present leaves the copy
        // unchanged; otherwise C goes into the first "##" slot. If no slot is "##", j stays 1 and
        // slot 1 is overwritten.
        String[] Result = new String[25];
        byte j = 1;
        for (byte i = 1; i <= 24; i++) { Result[i] = NoCIn[i]; }
        for (byte i = 1; i <= 24; i++) { if (NoCIn[i].equals(C)) { return Result;} }
        for (byte i = 1; i <= 24; i++) { if (NoCIn[i].equals("##")) { j = i; break; } }
        Result[j] = C;
        return Result;
    }


  public static class TInt4 {
    /**
     * TInt4 carries MakeSco's output: Sco1 to Sco3 are relative scores for the three hands and Res
     * is one of the raw input scores.
     */
    public int Res;
    public int Sco1;
    public int Sco2;
    public int Sco3;
  }

  /**
   * Records what a played card reveals. NH is the seat of the card just played in the current
   * trick (1 leads), and CARDS.Hod is the player who led. Every played card is added to all three
   * NoCards lists. A later card off the led suit adds the whole led suit to that player's NoCards,
   * and if it was also not a trump in a trump game, the whole trump suit as well.
   */
  public static final void AnalizHods(byte NH) {
    if (NH == 1) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[3]);
    }
    if (NH == 2) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[3]);
      // With Hod 1 the second card comes from player 2, with Hod 2 from player 3 and with Hod 3
      // from player 1; the three blocks below follow that rotation.
      if (
        (CARDS.Hod == 1)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[2] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        // The trump suit is added only when neither the led card nor this card is a trump and a
        // trump exists; a player who follows off-suit with a trump still may hold more trumps.
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[2] = AddToNoCards(new StringBuilder().append('9').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('1').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0412').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0414').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u041a').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0422').append(CARDS.Koz).toString(), NoCards[2]);
        }
      }
      if (
        (CARDS.Hod == 2)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[3] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[3] = AddToNoCards("9" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("1" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[3]);
        }
      }
      if (
        (CARDS.Hod == 3)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[1] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[1] = AddToNoCards("9" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("1" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[1]);
        }
      }
    }
    if (NH == 3) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[3]);
      // For the third card the rotation moves one further: Hod 1 means player 3 played it, Hod 2
      // player 1 and Hod 3 player 2.
      if (
        (CARDS.Hod == 1)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[3] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[3] = AddToNoCards("9" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("1" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[3]);
        }
      }
      if (
        (CARDS.Hod == 2)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[1] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[1] = AddToNoCards("9" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("1" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[1]);
        }
      }
      if (
        (CARDS.Hod == 3)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[2] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        if (
          !CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
          &
          !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
          &
          !CARDS.Koz.equals("#")
        ) {
          NoCards[2] = AddToNoCards("9" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("1" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[2]);
        } // козыря
      }
    } // NH==3
  }

  public static final byte VeryBadCard(String[] CaI, byte[] CaJ) {
    // Picks a card to throw away. Suits are tried in the order ч, б, к, п, index 0 being the
    // no-trump marker.
    String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
    int j = 1;
    byte Result = 1;
    // коды комбинаций масти в порядке проверки
    while (j <= 32) {
      int L = 0;
      if (j == 1) {
        L = 63;
      }
      if (j == 2) {
        L = 62;
      }
      if (j == 3) {
        L = 61;
      }
      if (j == 4) {
        L = 60;
      }
      if (j == 5) {
        L = 57;
      }
      if (j == 6) {
        L = 56;
      }
      if (j == 7) {
        L = 55;
      }
      if (j == 8) {
        L = 54;
      }
      if (j == 9) {
        L = 53;
      }
      if (j == 10) {
        L = 42;
      }
      if (j == 11) {
        L = 32;
      }
      if (j == 12) {
        L = 31;
      }
      if (j == 13) {
        L = 30;
      }
      if (j == 14) {
        L = 29;
      }
      if (j == 15) {
        L = 28;
      }
      if (j == 16) {
        L = 26;
      }
      if (j == 17) {
        L = 24;
      }
      if (j == 18) {
        L = 20;
      }
      if (j == 19) {
        L = 17;
      }
      if (j == 20) {
        L = 14;
      }
      if (j == 21) {
        L = 13;
      }
      if (j == 22) {
        L = 11;
      }
      if (j == 23) {
        L = 10;
      }
      if (j == 24) {
        L = 9;
      }
      if (j == 25) {
        L = 2;
      }
      if (j == 26) {
        L = 3;
      }
      if (j == 27) {
        L = 4;
      }
      if (j == 28) {
        L = 5;
      }
      if (j == 29) {
        L = 6;
      }
      if (j == 30) {
        L = 7;
      }
      if (j == 31) {
        L = 22;
      }
      if (j == 32) {
        L = 21;
      }
      for (int i2 = 1; i2 <= 4; i2++) {
        int i1 = Set_Num_Comb_O(CaI, M[i2]);
        if (i1 == L) {
          Result = Find_Small_Mast(8, CaI, M[i2]);
          return Result;
        }
      }
      j++;
    }
    // When no listed pattern matches, the first slot holding the lowest rank value (1, then 2 and
    // so on) is taken. If no slot holds a rank from 1 to 6, Result stays 1.
    for (int i3 = 1; i3 <= 6; i3++) {
      for (int i2 = 1; i2 <= 8; i2++) {
        if (CaJ[i2] == i3) {
          Result = (byte) i2;
          return Result;
        }
      }
    }
    return Result;
  }

  public static final byte[] Include(byte[] Sets, byte N) {
    // Include adds N to the first zero slot of an eight-slot set. A value already present, or a
    // set with no zero slot, leaves the copy unchanged; slot 0 is not copied.
    byte[] Result = new byte[9];
    boolean B1 = false;
    byte i;
    for (i = 1; i <= 8; i++) {
      Result[i] = Sets[i];
    }
    for (i = 1; i <= 8; i++) {
      if (Sets[i] == N) {
        B1 = true;
      }
    }
    if (!B1) {
      for (i = 1; i <= 8; i++) {
        if (Result[i] == 0) {
          Result[i] = N;
          return Result;
        }
      }
    }
    return Result;
  }

  public static final byte[] Include2(byte[] Sets, byte N) {
    // Include2 is the same set insert over slots 1 to 24; IntHod uses it to collect distinct
    // random picks.
    byte[] Result = new byte[25];
    boolean B1 = false;
    byte i;
    for (i = 1; i <= 24; i++) {
      Result[i] = Sets[i];
    }
    for (i = 1; i <= 24; i++) {
      if (Sets[i] == N) {
        B1 = true;
      }
    }
    if (!B1) {
      for (i = 1; i <= 24; i++) {
        if (Result[i] == 0) {
          Result[i] = N;
          return Result;
        }
      }
    }
    return Result;
  }

  public static final boolean Inn(byte N, byte[] Sets) {
    byte i;
    boolean Result = false;
    // Inn reports whether N occurs in slots 1 to 8; Inn2 does the same over 1 to 24.
    for (i = 1; i <= 8; i++) {
      if (Sets[i] == N) {
        Result = true;
        return Result;
      }
    }
    return Result;
  }

  public static final boolean Inn2(byte N, byte[] Sets) {
    byte i;
    boolean Result = false;
    for (i = 1; i <= 24; i++) {
      if (Sets[i] == N) {
        Result = true;
        return Result;
      }
    }
    return Result;
  }

  public static final TInt4 MakeSco(byte N, byte NGl, int Zak, int Tak, int Sco1, int Sco2, int Sco3,
      boolean LObrez, String[] Ca1, String[] Ca2, String[] Ca3) {
    // Scores one searched line of play for OptimHod. In cut-off mode (LObrez) the raw points are
    // adjusted for risky tens. Otherwise the declarer's points become plus the contract or minus
    // it. Then each hand's score becomes twice its own minus both others.
    TInt4 Int4 = new TInt4();
    byte i;
    Int4.Sco1 = 0;
    Int4.Sco2 = 0;
    Int4.Sco3 = 0;
    Int4.Res = 0;
    String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
    int S1 = Sco1;
    int S2 = Sco2;
    int S3 = Sco3;
    // A hand loses 2 for each suit where its only card of that suit is the 1 (no 9, В, Д, К or Т
    // of the suit) while another hand holds the Т of that suit.
    if (LObrez) {
      for (i = 1; i <= 4; i++) {
        if (Is_Card(8, Ca1, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca1, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca1, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca1, "\u0414" + M[i])
                  & !Is_Card(8, Ca1, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca1, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca2, "\u0422" + M[i])
            | Is_Card(8, Ca3, "\u0422" + M[i]))) {
            S1 = S1 - 2;
          }
        }
        if (Is_Card(8, Ca2, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca2, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca2, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca2, "\u0414" + M[i])
                  & !Is_Card(8, Ca2, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca2, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca1, "\u0422" + M[i])
            | Is_Card(8, Ca3, "\u0422" + M[i]))) {
            S2 = S2 - 2;
          }
        }
        if (Is_Card(8, Ca3, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca3, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca3, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca3, "\u0414" + M[i])
                  & !Is_Card(8, Ca3, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca3, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca1, "\u0422" + M[i])
            | Is_Card(8, Ca2, "\u0422" + M[i]))) {
            S3 = S3 - 2;
          }
        }
      }
    }
    if (!LObrez) {
      // Tak is the declarer's taken points and Zak the contract: taking at least the contract
      // scores +Zak, anything less scores -Zak. For example Zak 120 and Tak 115 give -120.
      if (((Zak <= Tak) & (NGl == 1))) {
        S1 = Zak;
      }
      if (((Zak > Tak) & (NGl == 1))) {
        S1 = -Zak;
      }
      if (((Zak <= Tak) & (NGl == 2))) {
        S2 = Zak;
      }
      if (((Zak > Tak) & (NGl == 2))) {
        S2 = -Zak;
      }
      if (((Zak <= Tak) & (NGl == 3))) {
        S3 = Zak;
      }
      if (((Zak > Tak) & (NGl == 3))) {
        S3 = -Zak;
      }
    }

    // Worked case: S1 = 120, S2 = 20, S3 = 0 give Sco1 = 240 - 20 - 0 = 220, Sco2 = 40 - 120 - 0 =
    // -80 and Sco3 = 0 - 120 - 20 = -140.
    Int4.Sco1 = S1 * 2 - S2 - S3;
    Int4.Sco2 = S2 * 2 - S1 - S3;
    Int4.Sco3 = S3 * 2 - S1 - S2;
    // Res returns the raw input score of hand N, not the computed relative score.
    Int4.Res = Sco1;
    if (N == 2) {
      Int4.Res = Sco2;
    }
    if (N == 3) {
      Int4.Res = Sco3;
    }
    return Int4;
  }

  /**
   * Находит позицию карты с наибольшим значением среди козырей.
   * Если козырей нет, ищет среди карт масти первой карты хода.
   * @param HodsI массив карт хода
   * @param HodsJ массив значений
   * @param KozL козырь
   * @return позиция карты (1, 2 или 3) или 0, если не найдена
   */
  public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
    byte Maxi = 0, j = 0;
    byte i;
    boolean equals;
    
    // Поиск среди козырей
    for (i = 1; i <= 3; i++) {
      // WhoVz returns a seat in the trick (1 to 3), not a player; the caller maps the seat to a
      // player.
      equals = HodsI[i].substring(1, 2).equals(KozL);
      if (HodsJ[i] > Maxi & equals) {
        Maxi = HodsJ[i];
        j = i;
      }
    }
    
    // Если козырей нет, ищем среди карт масти первой карты
    if (j == 0) {
      for (i = 1; i <= 3; i++) {
        equals = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
        if (HodsJ[i] > Maxi & equals) {
          Maxi = HodsJ[i];
          j = i;
        }
      }
    }
    return j;
  }

  /**
   * Подсчитывает количество непустых карт в массиве.
   * @param CardsI массив карт
   * @return количество непустых карт
   */
  public static final byte KolC(String[] CardsI) {
    byte j = 0;
    // KolC counts non-"##" entries in slots 1 to 8 only.
    for (int i = 1; i <= 8; i++) {
      if (!CardsI[i].equals("##")) j++;
    }
    return j;
  }

  /**
   * Находит значение k-й по старшинству карты масти.
   * @param Ci массив карт
   * @param Cj массив значений карт
   * @param M масть
   * @param k порядковый номер (1=старшая, 2=вторая сверху и т.д.)
   * @return значение карты или 0, если таких карт меньше k
   */
  public static final byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
    byte b = 0;
    int x = 0;
    // MinD walks ranks from 6 down and counts cards of suit M; as soon as the count reaches k, it
    // returns the rank being scanned.
    for (int j = 6; j >= 1; j--) {
      for (int i = 1; i <= 8; i++) {
        boolean equals = Ci[i].substring(1, 2).equals(M);
        if (Cj[i] == j & equals) x++;
        if (x == k) return (byte) j;
      }
    }
    return b;
  }


    
    public static class TOptim 
    {
        /**
         * TOptim returns OptimHod's choice. Res is the chosen slot (0 if none). ScoCards holds the
         * per-slot scores from the mover's view, and ScoGl, ScoH1 and ScoH2 are the declarer's and
         * the two other hands' scores for the best line.
         */
        public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoH1;
        public int ScoH2; 
    }
    
    /**
     * Searches the rest of the kon, or a cut-off depth, for hand 1 of its own frame and returns
     * the slot to play. CardsI2 and CardsI3 are the next hands in playing order; J arrays hold
     * rank values and K arrays points. NH is the seat the mover fills in the trick (1 leads). Gl
     * is the declarer's position counted from the mover (1 the mover, 2 next, 3 last). Tak1 to
     * Tak3 are points taken in the same order, and BeginCards is the hand size at the root call.
     */
    public static final TOptim OptimHod(String[] CardsI1, String[] CardsI2, String[] CardsI3, byte[] CardsJ1, byte[] CardsJ2, byte[] CardsJ3, byte[] CardsK1, byte[] CardsK2, byte[] CardsK3, String[] HodsI, byte[] HodsJ, byte[] HodsK, String KozL, int ZakGl, int Tak1, int Tak2, int Tak3, byte NH, byte Gl, byte N, boolean EnHash, boolean Evr, int ScoGl, int ScoH1, int ScoH2, int[] ScoCards, byte BeginCards) {
        byte[] TempCJ, TempHJ;
        byte[] TempCK, TempHK;
        String[]M,TempHI;
        int[]  ScoGlH,ScoH1H,ScoH2H;
        String[] TempCI;
        boolean[] Yes,Oks;
        boolean Non;
        int Tmz;
        TInt4 Int4;

        // M lists the suits with "#" at index 0, so loops over 1 to 4 visit each real suit.
        M=new String[5];
        M[0]="#";M[1]="ч";M[2]="б";M[3]="к";M[4]="п";
        ScoH2H=new int[9];
        ScoH1H=new int[9];
        ScoGlH=new int[9];
        TempCI=new String[9];
        TempCJ=new byte[9];
        TempCK=new byte[9];
        TempHI=new String[5];
        TempHJ=new byte[5];
        TempHK=new byte[5];
        Yes=new boolean [9];
        Oks=new boolean [9];
        
        Int4 = new TInt4();
        Int4.Sco1 = 0;
        Int4.Sco2 = 0;
        Int4.Sco3 = 0;
        Int4.Res = 0;
        
        TOptim Optim = new TOptim();
        Optim.Res = 0;
        Optim.ScoGl = 0;
        Optim.ScoH1 = 0;
        Optim.ScoH2 = 0;
        Optim.ScoCards = new int[9];        
        
        // 1000 marks a slot that was not searched. The final choice here skips it, and IntHod
        // skips it too when summing samples.
        for(int i = 1;i <= 8; i++) ScoGlH[i]=1000;
        for(int i = 1;i <= 8; i++) ScoH1H[i]=1000;
        for(int i = 1;i <= 8; i++) ScoH2H[i]=1000;
        // Yes filters the cards that may be led and Oks the cards that may follow; all start
        // allowed, and the Evr rules below only narrow them.
        for(int i = 1;i <= 8; i++) Yes[i]=true;

        for(int i = 1;i <= 8; i++) Oks[i]=true;


        if( NH>=2 && Evr )
        {
            // Max1 is the best rank already on the table in the lead suit and Max3 the mover's
            // best in that suit. Ist1 and Ist2 tell whether the mover holds the lead suit and a
            // trump; Ist2 is forced false in a no-trump game.
            byte Max1 = Max_Dost_Hods(HodsI, HodsJ);

            Max_Dost_Hods2(HodsI, HodsJ, KozL);

            byte Max3 = Max_Dost_Hand(CardsI1, CardsJ1, HodsI[1].substring(1, 2));
            Max_Dost_Hand(CardsI1, CardsJ1, KozL);

            boolean Ist1 = Is_Mast(8, CardsI1, (HodsI[1].substring(1, 2)));
            boolean Ist2 = Is_Mast(8, CardsI1, KozL);
            if(KozL.equals("#")) Ist2=false;

            // Applies when the declarer plays second, holds the lead suit and cannot beat the card
            // led.
            if( Max3 < Max1 && Gl == 1 && NH == 2 && Ist1)
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2)); 
                // Every code in this list is a pattern lacking the Т of the suit, as
                // Set_Num_Comb_O's table shows. For such a holding, only the first slot of the
                // lead suit in hand order stays allowed, so the search tries one card instead of
                // each.
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            // Applies when the declarer plays second with neither the lead suit nor a trump. A
            // card is dropped whenever the slot before it has the same suit, leaving one card per
            // run of a suit in hand order.
            if( !Ist2 && (NH == 2 && Gl == 1 && !Ist1) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }

            boolean KtoTr = Gl == 3 && NH == 2;
            // With the declarer playing after the mover, a led ten and the mover holding the Т of
            // that suit (Max3 of 6 is the Т), the Т is the only card allowed.
            if( Max3 == 6 )
            {
                if( HodsI[1].substring(0, 1).equals("1") && (KtoTr) )
                {
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Oks[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals("Т" + HodsI[1].substring(1, 2)) ) 
                    {
                        Oks[i] = true;
                    }
                }

            }

            // H12dv: the mover plays second with the declarer next, holds no lead-suit card or
            // trump, and has at least six cards. H12d covers a declarer who holds the lead suit
            // but nothing above Max1, or who holds neither lead suit nor trump in a trump game.
            // The no-trump case where the declarer lacks the lead suit is added in the test below.
            boolean H12dv = NH == 2 && Gl == 3 && !Ist1 && !Ist2 && KolC(CardsI1) >= 6;
            boolean H12dst2 = Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)) && Max_Dost_Hand(CardsI2, CardsJ2, HodsI[1].substring(1, 2)) < Max1;
            boolean H12dst = !Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)); 
            boolean H12dstN2 = !Is_Mast(8, CardsI2, KozL) && H12dst;
            boolean H12d = H12dst2 || !(KozL.equals("#")) && H12dstN2;

            if( ( (!Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)) && KozL.equals("#")) || H12d ) && ( H12dv ) ) 
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }
            
            // Applies when the declarer plays third holding the lead suit. The no-Т rule narrows
            // the choice when it cannot beat Max1, or when the second card trumped a non-trump
            // lead.
            boolean Hi2v = Gl == 1 && NH == 3 && Ist1;

            if( ( (Max3<Max1) || (!HodsI[1].substring(1, 2).equals(KozL) && HodsI[2].substring(1, 2).equals(KozL)) ) && ( Hi2v ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            // When the declarer plays third with neither lead suit nor trump, runs of one suit
            // collapse to their first card.
            if( !Ist2 &&  (NH == 3 && Gl == 1 && !Ist1) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }

            // Gl 2 with NH 3 means the declarer led this trick and the mover plays last. The no-Т
            // rule applies when the second card was off-suit and not trump, or followed lower than
            // the lead, and the mover cannot beat the lead.
            boolean Hi2vP = Gl == 2 && NH == 3 && Ist1;
            boolean Hi2v2P = HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] > HodsJ[2] && Max3 < Max1;

            if( ( (Max3 < Max1 && !HodsI[2].substring(1, 2).equals(KozL) && !HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2))) || Hi2v2P ) && ( Hi2vP ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            // Same seats without lead suit or trump: runs collapse when the second card neither
            // took over the lead nor was a trump.
            boolean Hi2vPn=NH==3 && Gl==2 && !Ist1 && !Ist2;
            Hi2v2P = ( HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] > HodsJ[2] );

            if( ( (!HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && !HodsI[2].substring(1, 2).equals(KozL)) || Hi2v2P ) && ( Hi2vPn ) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) Oks[i] = false;
                }
            }

            // Gl 3 with NH 3 means the declarer played the second card. When it followed suit
            // above the lead and the mover cannot beat the lead, the no-Т rule applies.
            boolean Hi33v = Gl==3 && NH==3 && Ist1;
            boolean Hi33v2 = ( HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] < HodsJ[2] && Max3<Max1);

            if( Hi33v2 && ( Hi33v ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2)) ;
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;
                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[ j ] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = true;
                            break;
                        }
                    }

                }

            }



            // Same seats without lead suit or trump: runs collapse when the declarer's second card
            // followed suit above the lead.
            boolean Hi33vn=NH==3 && Gl==3 && !Ist1 && !Ist2;
            Hi33v = HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2));

            if( ( HodsJ[1] < HodsJ[2] && Hi33v ) && ( Hi33vn ) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) Oks[i] = false;
                }
            }

            // Hi4v2 covers a declarer who led a ten while the second card was not a trump. Hi4v3
            // covers a declarer who played a ten of the lead suit second. In both, a mover holding
            // the Т of the lead suit must play it.
            boolean Hi4v=Gl==2 && NH==3;
            boolean Hi4v2 = HodsI[1].substring(0, 1).equals("1") && (Hi4v) && Max3 == 6 && !(HodsI[2].substring(1, 2).equals(KozL));

            boolean Hi4v3=Gl==3 && NH==3;
            if( Max3 == 6 && ( ( HodsI[2].substring(0, 1).equals("1") && (Hi4v3) && HodsI[2].substring(1, 2).equals(HodsI[1].substring(1, 2)) ) || Hi4v2 ) )
            {
                for (int i = 1;i <= 8 ; i++) 
                {
                    Oks[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals("Т" + HodsI[1].substring(1, 2)) ) 
                {
                    Oks[i] = true;
                }

            }
        }

        // The lead rules run only with Evr, when leading, and once the mover has at most seven
        // cards.
        boolean Vpr = Evr && NH == 1;

        if( KolC(CardsI1) <= 7 && Vpr )
        {
            // Non stays true until one of the rules below picks the lead. Each such rule first
            // clears all of Yes and then marks its chosen card.
            Non = true;
            //дама и король одной масти в руке
            boolean DIK1 = Is_Card(8, CardsI1, "Дч") && Is_Card(8, CardsI1, "Кч");
            // DIK1 to DIK4 tell whether the mover holds both К and Д of ч, б, к and п.
            boolean DIK2 = Is_Card(8, CardsI1, "Дб") && Is_Card(8, CardsI1, "Кб");
            boolean DIK3 = Is_Card(8, CardsI1, "Дк") && Is_Card(8, CardsI1, "Кк");
            boolean DIK4 = Is_Card(8, CardsI1, "Дп") && Is_Card(8, CardsI1, "Кп");

            //это максимальные позиции для  ч б. к. п. в моей руке
            byte k1 = Max_Dost_Hand(CardsI1, CardsJ1, "ч");
            // k1 to k4 are the mover's best ranks per suit, and x and z below the same for the
            // next and third hands; 0 means the suit is absent.
            byte k2 = Max_Dost_Hand(CardsI1, CardsJ1, "б");
            byte k3 = Max_Dost_Hand(CardsI1, CardsJ1, "к");
            byte k4 = Max_Dost_Hand(CardsI1, CardsJ1, "п");

            //Это максимальные позиции для  ч б. к. п. в руке следующего игрока
            byte x1 = Max_Dost_Hand(CardsI2, CardsJ2, "ч");
            byte x2 = Max_Dost_Hand(CardsI2, CardsJ2, "б");
            byte x3 = Max_Dost_Hand(CardsI2, CardsJ2, "к");
            byte x4 = Max_Dost_Hand(CardsI2, CardsJ2, "п");

            //Это максимальные позиции для  ч б. к. п. в руке третьего игрока
            byte z1 = Max_Dost_Hand(CardsI3, CardsJ3, "ч");
            byte z2 = Max_Dost_Hand(CardsI3, CardsJ3, "б");
            byte z3 = Max_Dost_Hand(CardsI3, CardsJ3, "к");
            byte z4 = Max_Dost_Hand(CardsI3, CardsJ3, "п");

            // When neither other hand holds anything above В (rank 2) in a suit where the mover
            // has К and Д, the Д of that suit is led. Suits are tried ч, б, к, п, and the first
            // hit clears Non so later ones are skipped.
            if( z1 <= 2 && ( Non && DIK1 && x1 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дч" ) ) 
                {
                    Yes[i] = true;
                }

            }

            if( z2 <= 2 && ( Non && DIK2 && x2 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals("Дб") ) 
                {
                    Yes[i] = true;
                }

            }

            if( z3 <= 2 && ( Non && DIK3 && x3 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дк") ) 
                {
                    Yes[i] = true;
                }

            }

            if( z4 <= 2 && ( Non && DIK4 && x4 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дп") ) 
                {
                    Yes[i] = true;
                }

            }


            // This holds when, in every suit, the mover's best is no higher than both other hands'
            // best; a suit the mover lacks counts as 0 and always passes. The Д of a К–Д pair is
            // then led, and failing that a declarer collapses runs.
            if( k4 <= z4 && k1 <= x1 && k1 <= z1 && k2 <= x2 && k2 <= z2 && k3 <= x3 && k3 <= z3 && k4 <= x4 )
            {

                if( Non && DIK1 )
                {//Если дамочка черв в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дч") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK2 )
                {//Если дамочка Бубей в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дб") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK3 )
                {//Если дамочка Крестей в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дк") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK4 )
                {//Если дамочка Пик В руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дп") ) 
                    {
                        Yes[i] = true;
                    }

                }


                if( Gl == 1 && Non )
                {
                    Non = false;
                    for(int j = 2;j <= 8; j++)
                    {
                        if(CardsI1[j].substring(1, 2).equals(CardsI1[j - 1].substring(1, 2)) ) Yes[j] = false;
                    }

                }
            }

            // For a non-declarer, or a declarer with exactly seven cards, a suit qualifies when
            // the mover's best beats both other hands' best. An opponent void in the suit counts
            // as beaten in a no-trump game, when the suit is the trump, or when that opponent
            // holds no trump. The first qualifying suit in the order ч, б, к, п wins.
            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k1;
                boolean Dosty = (dstch > x1 && x1 > 0) || (x1 == 0 && dstch != 0 && KozL.equals("#")) || (x1 == 0 && dstch != 0 && KozL.equals("ч")); 
                boolean Dostn2 = dstch != 0 && x1 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z1 && z1 > 0) || (z1 == 0 && dstch != 0 && KozL.equals("#")) || (z1 == 0 && dstch != 0 && KozL.equals("ч"));
                boolean Dostnn = dstch != 0 && z1 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    // The scan runs down from slot 8, so the last slot of the suit in hand order
                    // is the one led.
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("ч") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non ) )
            {
                int dstch = k2;
                boolean Dosty = (dstch > x2 && x2 > 0) || (x2 == 0 && dstch != 0 && KozL.equals("#")) || (x2 == 0 && dstch !=0 && KozL.equals("б")); 
                boolean Dostn2 = dstch != 0 && x2 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z2 && z2 > 0) || (z2 == 0 && dstch != 0 && KozL.equals("#")) || (z2 == 0 && dstch != 0 && KozL.equals("б"));
                boolean Dostnn = dstch != 0 && z2 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("б") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k3;
                boolean Dosty = (dstch > x3 && x3 > 0) || (x3 == 0 && dstch != 0 && KozL.equals("#")) || (x3 == 0 && dstch != 0 && KozL.equals("к")); 
                boolean Dostn2 = dstch != 0 && x3 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z3 && z3 > 0) || (z3 == 0 && dstch != 0 && KozL.equals("#")) || (z3 == 0 && dstch != 0 && KozL.equals("к"));
                boolean Dostnn = dstch != 0 && z3 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("к") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k4;
                boolean Dosty = (dstch > x4 && x4 > 0) || (x4 == 0 && dstch != 0 && KozL.equals("#")) || (x4 == 0 && dstch != 0 && KozL.equals("п")); 
                boolean Dostn2 = dstch != 0 && x4 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z4 && z4 > 0) || (z4 == 0 && dstch != 0 && KozL.equals("#")) || (z4 == 0 && dstch != 0 && KozL.equals("п"));
                boolean Dostnn = dstch != 0 && z4 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--)if (CardsI1[i].substring(1, 2).equals("п") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            // If no rule picked the lead, each suit's pattern narrows the choices inside that suit
            // only, and cards of other suits stay allowed.
            if( Non )
            {
                for(int i = 1;i <= 4 ; i++)
                {
                    Tmz = Set_Num_Comb_O(CardsI1, M[i]);
                    // Every code here holds Т, К and Д of the suit, and only the Т and Д may be
                    // led from it.
                    boolean cont = Tmz == 1 || Tmz == 3 ||
                     Tmz == 6 || Tmz == 7 ||
                     Tmz == 12 || Tmz == 18 || 
                     Tmz == 19 || Tmz == 27;
                    if(cont) 
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                if( CardsI1[j].substring(0, 1).equals("Т") || CardsI1[j].substring(0, 1).equals("Д") ) Yes[j] = true;
                            }
                        }

                    }
                    // Every code here holds К and Д without the Т, and only the Д may be led from
                    // it.
                    boolean cont2 =  Tmz == 2 || Tmz == 8 || Tmz == 15 || Tmz == 16 || Tmz == 33 || Tmz == 39 || Tmz == 40 || Tmz == 52;
                    if(cont2)
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                if( CardsI1[j].substring(0, 1).equals("Д") ) Yes[j] = true;
                            }
                        }

                    }
                    
                    // Codes 42, 55 and 57 are the low holdings Д-В-9, Д-В and В-9; only the first
                    // slot of the suit stays allowed.
                    boolean cont3 =  Tmz == 42 || Tmz == 55 || Tmz == 57;
                    if(cont3)
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                Yes[j] = true;
                                break;
                            }
                        }

                    }

                    // The last two narrowings apply only to the trump suit or in a no-trump game,
                    // and they overwrite the earlier ones for that suit; code 7, for example, ends
                    // with only its last slot allowed.
                    if( ( KozL.equals("#") || ( M[i].equals(KozL) ) )  )
                    {
                        // Every code in cont4 holds both Т and 1 of the suit. Every code in cont5
                        // holds the 1 without the Т, and cont6 adds that neither other hand holds
                        // that Т.
                        boolean cont4 = Tmz == 4 || Tmz == 5 || Tmz == 7 ||
                                Tmz == 10 || Tmz == 11 ||
                                Tmz == 20 || Tmz == 21 ||
                                Tmz == 22 || Tmz == 23 || Tmz == 47;

                        boolean cont5 =  Tmz == 13 || Tmz == 14 || Tmz == 34 || Tmz == 35 || Tmz == 48;

                        //тузов этой масти нет у других игроков
                        boolean cont6 = cont5 && (!Is_Card(8, CardsI2, "Т" + M[i]) && !Is_Card(8, CardsI3, "Т" + M[i]));
                        if( cont4 || cont6 ) 
                        {
                            for(int j = 1;j <= 8; j++)
                            {
                                if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                            }

                            // As before, the scan from slot 8 down leaves the last slot of the
                            // suit as the only allowed lead.
                            for(int j = 8;j >= 1; j--)
                            {
                                if( CardsI1[j].substring(1, 2).equals(M[i]) )
                                {
                                    Yes[j] = true;
                                    break;
                                }
                            }

                        }

                    }

                }
            }

        }

        // Each non-empty slot that the filters allow is tried as the mover's card, and every tried
        // slot gets its own recursion result in ScoGlH, ScoH1H and ScoH2H.
        for(int i = 1;i <= 8; i++)
        {
            if( CardsI1[i].equals("##")) continue;
            boolean WTType = NH == 1;
            boolean Selectt = Yes[i] && WTType || ( NH >= 2 && Oks[i] && CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) ) ;
            boolean Selecet = NH >= 2 && Oks[i];
            // A card may be played when it was chosen as a lead, or when it follows the lead suit
            // and Oks allows it. A card off the lead suit is also allowed if the hand has no
            // lead-suit card and either has no trump or the card is an allowed trump.
            boolean ifSelect = CardsI1[i].substring(1, 2).equals(KozL) && Selecet && !KozL.equals("#");

            //Условие хода: карта выбрана, в масть хода или козырь
            if( ( (!Is_Mast(8, CardsI1, KozL)) && ( (NH >= 2) && Oks[i] && (!Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) ) ) ||  Selectt ||
              ( (!Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) && ifSelect ) )
            {

                //Временные массивы
                int Tak1H = Tak1;
                int Tak2H = Tak2;
                int Tak3H = Tak3;

                // Only the mover's hand and the table are copied; the other hands pass to the next
                // level unchanged, and each level copies its own mover's hand before changing it.
                for(int j = 1;j <= 8; j++)
                {
                    TempCI[j] = CardsI1[j];
                }
                for(int j = 1;j <= 8; j++)
                {
                    TempCJ[j] = CardsJ1[j];
                }
                for(int j = 1;j <= 8; j++)
                {
                    TempCK[j] = CardsK1[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHI[j] = HodsI[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHJ[j] = HodsJ[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHK[j] = HodsK[j];
                }
                byte NumH = NH;

                // The chosen card moves to table seat NumH, and its hand slot becomes "##" with 99
                // values so KolC and the suit tests skip it.
                TempHI[NumH] = TempCI[i];
                TempHJ[NumH] = TempCJ[i];
                TempHK[NumH] = TempCK[i];

                TempCI[i] = "##";
                TempCJ[i] = 99;
                TempCK[i] = 99;
                // KozLL starts as the current trump. When some player already has points, a Д led
                // with the К of its suit still in hand adds that suit's marriage value to the
                // mover's points and makes that suit trump for the rest of this line.
                String KozLL= KozL;

                //Смена козыря
                if( ( Tak3H != 0 || ( Tak1H != 0 || Tak2H != 0 ) ) && NumH == 1 && 
                    TempHI[NumH].substring(0, 1).equals("Д") && Is_Card(8, TempCI, "К" + TempHI[NumH].substring(1, 2)) )
                {
                    if( TempHI[NumH].substring(1, 2).equals("ч") ) 
                    {
                        Tak1H = Tak1H + 100;
                        KozLL = "ч";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("б") ) 
                    {
                        Tak1H = Tak1H + 80;
                        KozLL = "б";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("к") ) 
                    {
                        Tak1H = Tak1H + 60;
                        KozLL = "к";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("п") ) 
                    {
                        Tak1H = Tak1H + 40;
                        KozLL = "п";
                    }

                }

                //Выкидываем карту на стол
                NumH++;//показываем что на столе есть карта
                // GlT is the declarer's position counted from the next player: 3 becomes 2, 2
                // becomes 1 and 1 becomes 3.
                byte GlT = 1;

                switch( Gl ) 
                {
                    case 3:  
                        GlT = 2;
                        break;
                    case 2:  
                        GlT = 1;
                        break;
                    case 1:  
                        GlT = 3;
                        break;
                }


                //Проверяем - кому ходить дальше? -стол неполный?
                byte Kol = KolC(TempCI);
                // Kol is the mover's card count after this card; when the trick is still open, the
                // next hand moves with every per-hand argument rotated one place.
                if( NumH == 3 || NumH == 2 )
                {//На столе - неполный комплект, ходит следующий игрок
                    Optim = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak3H, Tak1H, NumH, GlT, (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                    for(int j = 1;j <= 8; j++)
                    {
                        ScoCards[j] = Optim.ScoCards[j];
                    }
                    ScoGlH[i] = Optim.ScoGl;
                    ScoH1H[i] = Optim.ScoH1;
                    ScoH2H[i] = Optim.ScoH2;
                }
                // The mover filled seat 3, so seat 1 belongs to hand 2 and seat 2 to hand 3. The
                // switch rebuilds GlT as the declarer's position counted from the trick winner.
                if( NumH == 4 )
                {
                    byte Wh = WhoVz(TempHI, TempHJ, KozLL);
                    switch( Wh ) 
                    {
                        case 1 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 3;
                                       break;
                                case 2 :  
                                       GlT = 1;
                                       break;
                                case 3 :  
                                       GlT = 2;
                                       break;
                                default:
                                    break;
                           }
                           break;
                        case 2 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 2;
                                       break;
                                case 2 :  
                                       GlT = 3;
                                       break;
                                case 3 :  
                                       GlT = 1;
                                       break;
                                default:
                                    break;
                           }
                           break;
                        case 3 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 1;
                                       break;
                                case 2 :  
                                       GlT = 2;
                                       break;
                                case 3 :  
                                       GlT = 3;
                                       break;
                                default:
                                    break;
                           }
                           break;
                    }

                    // The winner gets the points of all three table cards; for example Т, 1 and 9
                    // add 11 + 10 + 0 = 21.
                    if (Wh == 1) Tak2H = TempHK[1] + Tak2H+TempHK[2]+TempHK[3];
                    if (Wh == 2) Tak3H = TempHK[1] + Tak3H+TempHK[2]+TempHK[3];
                    if (Wh == 3) Tak1H = TempHK[1] + Tak1H+TempHK[2]+TempHK[3];
                    // Obrez cuts the search two tricks below the root. A root hand of 7 stops when
                    // 5 cards remain, 6 at 4, 5 at 3 and 4 at 2; Kol 0 is the natural end of the
                    // kon.
                    boolean Obrez = BeginCards == 7 && Kol == 5 || Kol == 4 && BeginCards == 6 || Kol == 3 && BeginCards == 5 || Kol == 2 && BeginCards == 4;

                    //проверяем не обрезка ли?
                    if( Kol == 0 || Obrez )
                    {
                        // V is the declarer's points taken, and MakeSco is asked for hand 1's view
                        // with all three point totals.
                        int V=0;

                        if( Gl == 1 ) 
                        {
                            V = Tak1H;
                        }

                        if( Gl == 2 ) 
                        {
                            V = Tak2H;
                        }

                        if( Gl == 3 ) 
                        {
                            V = Tak3H;
                        }

                        int V1 = Tak1H;
                        int V2 = Tak2H;
                        int V3 = Tak3H;

                        Int4 = MakeSco((byte)1, Gl, ZakGl, V, V1, V2, V3, Obrez, CardsI1, CardsI2, CardsI3);

                        // The three results are stored as declarer, the hand after the declarer
                        // (H1) and the hand before the declarer (H2), whatever the mover's own
                        // position is.
                        if( Gl == 1 ) 
                        {
                            ScoGlH[i] = Int4.Sco1;ScoH1H[i] = Int4.Sco2;ScoH2H[i] = Int4.Sco3;
                        }

                        if( Gl == 2 ) 
                        {
                            ScoGlH[i] = Int4.Sco2;ScoH1H[i] = Int4.Sco3;ScoH2H[i] = Int4.Sco1;
                        }

                        if( Gl == 3 ) 
                        {
                            ScoGlH[i] = Int4.Sco3;ScoH1H[i] = Int4.Sco1;ScoH2H[i] = Int4.Sco2;
                        }

                    }
                    else 
                    {
                        //Очищаем стол
                        for(int j = 1;j <= 3; j++)
                        {
                            // The table is cleared for the next trick, and the trick winner leads
                            // it (NH 1) with the hands rotated so the winner comes first.
                            TempHI[j] = "##";
                        }

                        for(int j = 1;j <= 3; j++)
                        {
                            TempHJ[j] = 99;
                        }


                        if( Wh == 1 ) 
                        {
                            Optim = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak3H, Tak1H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        if( Wh == 2 ) 
                        {
                            Optim = OptimHod(CardsI3, TempCI, CardsI2, CardsJ3, TempCJ, CardsJ2, CardsK3, TempCK, CardsK2, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak3H, Tak1H, Tak2H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        if( Wh == 3 ) 
                        {
                            Optim = OptimHod(TempCI, CardsI2, CardsI3, TempCJ, CardsJ2, CardsJ3, TempCK, CardsK2, CardsK3, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak1H, Tak2H, Tak3H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            ScoCards[j] = Optim.ScoCards[j];
                        }

                        ScoGlH[i] = Optim.ScoGl;
                        ScoH1H[i] = Optim.ScoH1;
                        ScoH2H[i] = Optim.ScoH2;
                    }
                }
            }
        }


        //Выбираем лучший ход
        int k = 0;
        // Maxs starts at -1000, so a slot is chosen only when it scored above that and was
        // searched; otherwise k stays 0 and index 0, never written, is returned.
        int Maxs = -1000;

        // The mover reads its own column: as declarer (Gl 1) ScoGl. With the declarer next (Gl 2)
        // the mover is the hand before the declarer, H2; with the declarer last (Gl 3) it is the
        // hand after the declarer, H1.
        if( Gl == 1 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoGlH[i];
            }
        }

        if( Gl == 2 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoH2H[i];
            }
        }

        if( Gl == 3 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoH1H[i];
            }
        }

        for(int i = 1;i <= 8; i++)
        {
            if( ScoCards[i] != 1000 && ScoCards[i]> Maxs ) 
            {
                Maxs = ScoCards[i];
                k = i;
            }
        }

        Optim.Res = (byte)k;
        Optim.ScoGl = ScoGlH[k];
        Optim.ScoH1 = ScoH1H[k];
        Optim.ScoH2 = ScoH2H[k];

        for(int i = 1;i <= 8; i++)
        {
            Optim.ScoCards[i] = ScoCards[i];
        }

        return Optim;

    }


    public static final byte Hod8(String crdW[], byte crdWi[], String Stol_K[], byte Stol_I[],byte kk) {
        // Chooses a bot's card while it still holds eight cards, by fixed rules instead of search;
        // kk is the seat the bot fills in the trick. Any kk other than 1 to 3 returns slot 1.
        byte bCard = 1;
        if (kk == 1) {
            // Leading, the bot plays the first slot holding a Т; without one, VeryBadCard picks a
            // discard.
            for (int i = 1; i <= 8; i++) {
                if (crdW[i].substring(0, 1).equals("Т")) {
                    return (byte) i;
                }
            }
            return VeryBadCard(crdW,crdWi);
        }
        else if (kk == 2) {
            // Hl1 is true when the hand holds К and Д of any one suit. Java binds & tighter than
            // |, so it is the OR of four pairs.
            boolean Hl1 = Is_Card(8, crdW, "Дч") & Is_Card(8, crdW, "Кч") | Is_Card(8, crdW, "Дб") & Is_Card(8, crdW, "Кб") | Is_Card(8, crdW, "Дк") & Is_Card(8, crdW, "Кк") | Is_Card(8, crdW, "Дп") & Is_Card(8, crdW, "Кп");
            // If the hand holds the suit of Stol_K[1], the card comes from that suit. Otherwise
            // the smallest trump, where one is named (501 names it before the first trick) and
            // held, else VeryBadCard decides.
            if (Is_Mast(8, crdW, Stol_K[1].substring(1, 2))) {
                // Against a led Т, the bot plays its 1 of that suit only when it holds exactly
                // 1-К-Д there (code 33) and has some Т in hand; otherwise it plays its smallest
                // card of the suit.
                if (Stol_K[1].substring(0, 1).equals("Т")) {
                    int comb = Set_Num_Comb_O(crdW, Stol_K[1].substring(1, 2));
                    return ((comb == 33) & (Is_Card(8, crdW, "Тч") | Is_Card(8, crdW, "Тб") | Is_Card(8, crdW, "Тк") | Is_Card(8, crdW, "Тп"))) ? Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                } else {
                    // Against a led 1, the bot plays the Т of the suit if held, else its smallest
                    // card of the suit.
                    if ((Stol_K[1].substring(0, 1).equals("1")) & (Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) {
                        return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                    } else {
                        if (((Stol_K[1].substring(0, 1).equals("1")) & (!(Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))))) {
                            return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                        } else {
                            // Against a led К, the bot plays the Т, else the 1, else its smallest
                            // card of the suit.
                            if ((Stol_K[1].substring(0, 1).equals("К")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))))) {
                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                            } else {
                                if ((Stol_K[1].substring(0, 1).equals("К")) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) {
                                    return Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW);
                                } else {
                                    if (Stol_K[1].substring(0, 1).equals("К")) {
                                        return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                    } else {
                                        // Against a led Д, the bot plays the Т when it also holds
                                        // the 1 or has a marriage somewhere. With Т and К but no 1
                                        // and no marriage, it plays the К; without the Т it plays
                                        // the К when holding 1 and К. The remaining cases take Т,
                                        // then 1, then К, then the smallest card.
                                        if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                            return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                        } else {
                                            if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (!(Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2)))))) {
                                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                            } else {
                                                if (((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2)))) & (!(Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))) & (Hl1))) {
                                                    return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                                } else {
                                                    if ((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))) & (!(Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) & (!(Hl1)) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                                        return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                    } else {
                                                        if ((Stol_K[1].substring(0, 1).equals("Д")) & (!(Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2))) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2))))) {
                                                            return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                        } else {
                                                            if ((Stol_K[1].substring(0, 1).equals("Д")) & ((Is_Card(8, crdW, "Т" + Stol_K[1].substring(1, 2))))) {
                                                                return Find_Card(8, "Т" + Stol_K[1].substring(1, 2), crdW);
                                                            } else {
                                                                if ((Stol_K[1].substring(0, 1).equals("Д")) & (Is_Card(8, crdW, "1" + Stol_K[1].substring(1, 2)))) {
                                                                    return Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW);
                                                                } else {
                                                                    if ((Stol_K[1].substring(0, 1).equals("Д")) & (Is_Card(8, crdW, "К" + Stol_K[1].substring(1, 2)))) {
                                                                        return Find_Card(8, "К" + Stol_K[1].substring(1, 2), crdW);
                                                                    } else {
                                                                        if (Stol_K[1].substring(0, 1).equals("Д")) {
                                                                            return Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                                                        } else {
                                                                            // Against a led 9 or В, the bot plays its highest
                                                                            // card of the suit.
                                                                            return Find_Big_Mast(8, crdW, Stol_K[1].substring(1, 2));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            } else {
                bCard = Is_Mast(8, crdW, CARDS.Koz) ? Find_Small_Mast(8, crdW, CARDS.Koz) : VeryBadCard(crdW,crdWi);
                return bCard;
            }
        }
        else if (kk == 3) {
            if (Is_Mast(8, crdW, Stol_K[1].substring(1, 2))) {
                if (Stol_K[1].substring(0, 1).equals("Т")) {
                    // Playing third against a led Т, the bot uses the same 1-К-Д rule as in second
                    // seat.
                    int comb = Set_Num_Comb_O(crdW, Stol_K[1].substring(1, 2));
                    return ((comb == 33) & (Is_Card(8, crdW, "Тч") | Is_Card(8, crdW, "Тб") | Is_Card(8, crdW, "Тк") | Is_Card(8, crdW, "Тп"))) ? Find_Card(8, "1" + Stol_K[1].substring(1, 2), crdW) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                } else {
                    // Against any other lead, the bot plays its highest card of the suit when its
                    // best beats the best of that suit on the table, and its smallest otherwise.
                    return (Max_Dost_Hand(crdW, crdWi, Stol_K[1].substring(1, 2)) > Max_Dost_Hods(Stol_K, Stol_I)) ? Find_Big_Mast(8, crdW, Stol_K[1].substring(1, 2)) : Find_Small_Mast(8, crdW, Stol_K[1].substring(1, 2));
                }
            } else {
                bCard = Is_Mast(8, crdW, CARDS.Koz) ? Find_Small_Mast(8, crdW, CARDS.Koz) : VeryBadCard(crdW,crdWi);
                return bCard;
            }
        }
        else {
            return bCard;
        }
    }


	/**
	 * Static state shared by every call. Geld must be assigned before IntHod runs and must have at
	 * least indices 1..3, because they are read there.
	 */;;

	// Выбор карты для хода: при 8 картах - Hod8, иначе перебор случайных раскладов карт соперников
	public final static byte IntHod(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LNoCards1,
		String[] LNoCards2, String[] LIsCards1, String[] LIsCards2, String[] LHod, byte[] LHodJ, byte NH) {
		
		// All these work arrays use slots 1 to 24 (or 1 to 8) with slot 0 unused, like the shared
		// card arrays.
		String[] Alls = new String[25];
		String[] CNo1 = new String[25];
		String[] CNo2 = new String[25];
		String[] C1 = new String[25];
		String[] C2 = new String[25];
		String[] CC1 = new String[25];
		byte[] D1 = new byte[25];
		byte[] D2 = new byte[25];
		byte[] E1 = new byte[25];
		byte[] E2 = new byte[25];
		byte[] DD1 = new byte[25];
		byte[] EE1 = new byte[25];
		byte[] GenNum = new byte[25];
		String[] CIsA = new String[25];
		String[] CIsB = new String[25];
		String[] CIs1 = new String[25];
		String[] CIs2 = new String[25];
		String[] CFre = new String[25];
		
		int[] ScoCards = new int[9];
		int[] MCards = new int[9];
		boolean[] BCards = new boolean[9];
		boolean[] GCards = new boolean[9];
		// EnEvr passes OptimHod's Evr, which switches on the heuristic filters; it is set below
		// for hands of three or more cards.
		boolean EnEvr = false;
		int Maxs = 0, Kols = 0;
	    
		// Alls lists every card name once, so the loops below can test each card of the deck by
		// name.
		Alls[0]="##";
		Alls[1]="9ч"; Alls[2]="9б"; Alls[3]="9к"; Alls[4]="9п"; Alls[5]="Вч"; Alls[6]="Вб"; Alls[7]="Вк"; Alls[8]="Вп";
		Alls[9]="Дч"; Alls[10]="Дб"; Alls[11]="Дк"; Alls[12]="Дп"; Alls[13]="Кч"; Alls[14]="Кб"; Alls[15]="Кк";
		Alls[16]="Кп"; Alls[17]="1ч"; Alls[18]="1б"; Alls[19]="1к"; Alls[20]="1п"; Alls[21]="Тч"; Alls[22]="Тб";
		Alls[23]="Тк"; Alls[24]="Тп";
		CARDS.TCards1 Cards = new CARDS.TCards1();
		Cards.CaI = new String[11];
		Cards.CaJ = new byte[11];
		Cards.CaK = new byte[11];
		Cards.KolC = 0;
		boolean en;
		byte j = 0;
		byte u;
		int i, o, w, K, q, l, v, KolFree;
		TOptim Optim = new TOptim();
		Optim.Res = 0;
		Optim.ScoGl = 0;
		Optim.ScoH1 = 0;
		Optim.ScoH2 = 0;
		Optim.ScoCards = new int[9];
				
		// ----------------------------------------------
		
		if (CARDS.Kol_Cards[Wh]==8) {
		  // With eight cards the bot uses Hod8's fixed rules and skips the sampling below; the
		  // result still goes through the final return.
		  j=Hod8(CaI,CaJ,LHod,LHodJ,NH);
		} else {
		
		// ----------------------------------------------
		if (CARDS.Kol_Cards[Wh]>1) {
			
		// ---CFre---
		for (i=1;i<=24;i++) { CFre[i] = "##"; }
		// LIsCards1 and LIsCards2 are the shared IsCards rows of the two opponents. Their first
		// three slots are packed to the front, all later slots become "##", and the result is
		// written back into those same arrays.
		w = 1;
		for (i=1; i<=3; i++) { 
		if ( LIsCards1[i].equals("##") ) continue;
		CFre[w] = LIsCards1[i];
		w = w + 1;
		}
		for (i=1;i<=24;i++) { LIsCards1[i] = CFre[i]; }
		for (i=1;i<=24;i++) { CFre[i] = "##"; }
		w = 1;
		for (i=1; i<=3; i++) { 
		if ( LIsCards2[i].equals("##") ) continue;
		CFre[w] = LIsCards2[i];
		w = w + 1;
		}
		for (i=1;i<=24;i++) { LIsCards2[i] = CFre[i]; }
		for (i=1;i<=24;i++) { CNo1[i] = LNoCards1[i]; }
		for (i=1;i<=24;i++) { CNo2[i] = LNoCards2[i]; }
		for (i=1;i<=24;i++) { CIs1[i] = LIsCards1[i]; }
		for (i=1;i<=24;i++) { CIs2[i] = LIsCards2[i]; }
		for (i=1;i<=24;i++) { CIsA[i] = LIsCards1[i]; }
		for (i=1;i<=24;i++) { CIsB[i] = LIsCards2[i]; }
		// ---CFre---
		 
		for (i=1;i<=24;i++) { CFre[i]="##"; }
		
				// Cards in the bot's own hand are removed from the opponents' NoCards copies,
				// since a card the bot holds can be in neither of them.
				for (i=1;i<=24;i++) {
				 if ( Is_Card(8,CaI,Alls[i]) & Is_Card(24,CNo1,Alls[i]) ) { CNo1[Find_Card(24,Alls[i],CNo1)]="##"; }
				}
				for (i=1;i<=24;i++) {
				 if ( Is_Card(8,CaI,Alls[i]) & Is_Card(24,CNo2,Alls[i]) ) { CNo2[Find_Card(24,Alls[i],CNo2)]="##"; }
				}
				// CFre collects the cards whose owner is unknown: not in the bot's hand, not known
				// absent from either opponent and not known present in either. KolFree is their
				// count.
				w = 1;
				for (i=1;i<=24;i++) {
				 en = !Is_Card(8,CaI,Alls[i]);
				 en = en & !Is_Card(24,CNo1,Alls[i]);
				 en = en & !Is_Card(24,CNo2,Alls[i]);
				 en = en & !Is_Card(24,CIs1,Alls[i]);
				 en = en & !Is_Card(24,CIs2,Alls[i]);
				 if (!en) continue;
				 CFre[w] = Alls[i]; w = w + 1;
				}
				KolFree = w - 1;
        // w points at the first free slot among CIsA's first four entries, so the forced cards
        // below are appended after the known ones.
        for (i=1;i<=4;i++) { if (CIsA[i].equals("##")) { w=i; break;}; 	}

				// A card that opponent 2 cannot hold but opponent 1 may hold, and not yet listed,
				// must be in opponent 1's hand and is added to CIsA. The block after it does the
				// same for opponent 2.
				for (i=1;i<=24;i++) {
				en = Is_Card(24,CNo2,Alls[i]) & !Is_Card(24,CIs1,Alls[i]); if ( Is_Card(24,CNo1,Alls[i]) ) en = false;
				if (!en) continue;
				CIsA[w] = Alls[i]; w = w + 1;
				}
				
        for (i=1;i<=4;i++) { if (CIsB[i].equals("##")) { w=i; break;}; 	}
				for (i=1;i<=24;i++) {
				en = Is_Card(24,CNo1,Alls[i]) & !Is_Card(24,CIs2,Alls[i]); if ( Is_Card(24,CNo2,Alls[i]) ) en = false;;
				if (!en) continue;
				CIsB[w] = Alls[i]; w = w + 1;
				}
		
				for (i=1;i<=8;i++) { MCards[i]=0; }
		for (i=1;i<=8;i++) { BCards[i]=true; }
		for (i=1;i<=8;i++) { GCards[i]=false; }
		// The number of random deals sampled depends on the hand size: 30 for two cards, 25 for
		// three, 20 for four, 15 for five, 10 for six and 3 for seven.
		Kols = 1;
		if (CARDS.Kol_Cards[Wh]==2) Kols = 30;
		if (CARDS.Kol_Cards[Wh]==3) Kols = 25;
		if (CARDS.Kol_Cards[Wh]==4) Kols = 20;
		if (CARDS.Kol_Cards[Wh]==5) Kols = 15;
		if (CARDS.Kol_Cards[Wh]==6) Kols = 10;
		if (CARDS.Kol_Cards[Wh]==7) Kols = 3;
		if (CARDS.Kol_Cards[Wh]==8) Kols = 1;
		if (CARDS.Kol_Cards[Wh]>=3) Kols = Kols ;
		if (CARDS.Kol_Cards[Wh]>=3) EnEvr = true; else EnEvr = false;
		// Each sample deals the unknown cards between the two opponents, runs OptimHod on the
		// resulting full deal, and adds every searched slot's score to MCards.
		if (CARDS.Kol_Cards[Wh]>1)for (o=1;o<=Kols;o++) {
		 for (i=1;i<=8;i++) { C1[i] = CIsA[i]; }
		 for (i=1;i<=8;i++) { C2[i] = CIsB[i]; }
		 // v becomes the number of known cards in C1, the slot before its first "##"; if slots 1
		 // to 8 hold no "##", v stays 1.
		 v=1; for (i=1;i<=8;i++) { if ( C1[i].equals("##") ) { v = i - 1; break; } }
		 
		 for (i=1;i<=24;i++) { GenNum[i]=0; }
		 K = 0;
		 // K is how many unknown cards opponent 1 still needs: its card count minus the cards
		 // already known to be there. For bot 1 that opponent is player 2, for bot 2 player 3.
		 if (Wh==1) K = CARDS.Kol_Cards[2]-v;
		 if (Wh==2) K = CARDS.Kol_Cards[3]-v;
		 if (K>=1) {
		  j=0;
			// случайный выбор K свободных карт для первого соперника
			while(j<K) {
			 // l is uniform in 1 to KolFree. A pick is counted only when it is new, so the loop
			 // ends with K distinct indices into CFre.
			 l = 1+(int)(Math.random() * ((KolFree - 1) + 1));
			 if (!Inn2((byte)l,GenNum)) {GenNum=Include2(GenNum,(byte)l);j++;}	
			}
			// The picked free cards are appended after the known ones in CFre order; every free
			// card not picked then goes to opponent 2 in the loop below.
			for (q=1;q<=24;q++) { if (Inn2((byte)q,GenNum)) { C1[v+1] = CFre[q]; v=v+1; } }
		 }
		 
		 v=1; for (i=1;i<=24;i++) { if ( C2[i].equals("##") ) { v = i - 1; break; } }
		 for (i=1;i<=24;i++) {
				en = Is_Card(24,CFre,Alls[i]);if (!en) continue;
				if (Is_Card(8,C1,Alls[i])) continue;
				C2[v+1] = Alls[i];  v=v+1;
			}
		 
		 // Rank values and points are rebuilt from each card's first character, using the same
		 // table as b1, before the sampled hands are sorted.
		 for (i=1;i<=8;i++) {
		 if (C1[i].substring(0,1).equals("9"))  {D1[i]=1; E1[i]=0;}
		 if (C1[i].substring(0,1).equals("1"))  {D1[i]=5; E1[i]=10;}
		 if (C1[i].substring(0,1).equals("В"))  {D1[i]=2; E1[i]=2;}
		 if (C1[i].substring(0,1).equals("Д"))  {D1[i]=3; E1[i]=3;}
		 if (C1[i].substring(0,1).equals("К"))  {D1[i]=4; E1[i]=4;}
		 if (C1[i].substring(0,1).equals("Т"))  {D1[i]=6; E1[i]=11;}
		 }
		 for (i=1;i<=8;i++) { CC1[i] = C1[i]; DD1[i] = D1[i]; EE1[i] = E1[i]; }
		 CC1[9] = "##"; DD1[9] = 99; EE1[9] = 99; CC1[10] = "##"; DD1[10] = 99; EE1[10] = 99;
		 // CARDS.Porydok is applied to each sampled hand, as it is to real hands, before the
		 // search reads them.
		 Cards = CARDS.Porydok(CC1,DD1,EE1,Wh,(byte)2,"#");
		 for (i=1;i<=8;i++) { CC1[i] = Cards.CaI[i]; DD1[i] = Cards.CaJ[i]; EE1[i] = Cards.CaK[i]; u = Cards.KolC; }
		 for (i=1;i<=8;i++) { C1[i] = CC1[i]; D1[i] = DD1[i]; E1[i] = EE1[i]; }
		 
		 for (i=1;i<=8;i++) {
		 if (C2[i].substring(0,1).equals("9"))  {D2[i]=1; E2[i]=0;}
		 if (C2[i].substring(0,1).equals("1"))  {D2[i]=5; E2[i]=10;}
		 if (C2[i].substring(0,1).equals("В"))  {D2[i]=2; E2[i]=2;}
		 if (C2[i].substring(0,1).equals("Д"))  {D2[i]=3; E2[i]=3;}
		 if (C2[i].substring(0,1).equals("К"))  {D2[i]=4; E2[i]=4;}
		 if (C2[i].substring(0,1).equals("Т"))  {D2[i]=6; E2[i]=11;}
		 }
		 for (i=1;i<=8;i++) { CC1[i] = C2[i]; DD1[i] = D2[i]; EE1[i] = E2[i]; }
		 CC1[9] = "##"; DD1[9] = 99; EE1[9] = 99; CC1[10] = "##"; DD1[10] = 99; EE1[10] = 99;
		 Cards = CARDS.Porydok(CC1,DD1,EE1,Wh,(byte)2,"#");
		 for (i=1;i<=8;i++) { CC1[i] = Cards.CaI[i]; DD1[i] = Cards.CaJ[i]; EE1[i] = Cards.CaK[i]; u = Cards.KolC; }
		 for (i=1;i<=8;i++) { C2[i] = CC1[i]; D2[i] = DD1[i]; E2[i] = EE1[i]; }

		 // WhoG is the declarer's position counted from the bot: for bot 2, declarer 1 is two
		 // seats on (3), declarer 2 is the bot itself (1) and declarer 3 is next (2).
		 byte WhoG = 1;
		 int ScoGl = 0, ScoH1 = 0, ScoH2 = 0;
		 for (i=1;i<=8;i++) { ScoCards[i] = 0; }
		 if ( ((Wh==1)&(Who_Gl==1)) ) WhoG = 1;
		 if ( ((Wh==1)&(Who_Gl==2)) ) WhoG = 2;
		 if ( ((Wh==1)&(Who_Gl==3)) ) WhoG = 3;
		 if ( ((Wh==2)&(Who_Gl==1)) ) WhoG = 3;
		 if ( ((Wh==2)&(Who_Gl==2)) ) WhoG = 1;
		 if ( ((Wh==2)&(Who_Gl==3)) ) WhoG = 2;
		 
		 // Points taken are passed in playing order from the bot: bot 1 gets Geld 1, 2, 3 and bot
		 // 2 gets Geld 2, 3, 1.
		 if (Wh==1) {
		 Optim = OptimHod
		 (CaI, C1, C2, CaJ, D1, D2, CaK, E1, E2, LHod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Koz, GeldGame,
		 Geld[1], Geld[2], Geld[3], NH, WhoG, (byte)1, true, EnEvr, ScoGl, ScoH1, ScoH2, ScoCards, CARDS.Kol_Cards[Wh]);
		 }
		 if (Wh==2) {
		 Optim = OptimHod
		 (CaI, C1, C2, CaJ, D1, D2, CaK, E1, E2, LHod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Koz, GeldGame,
		 Geld[2], Geld[3], Geld[1], NH, WhoG, (byte)1, true, EnEvr, ScoGl, ScoH1, ScoH2, ScoCards, CARDS.Kol_Cards[Wh]);
		 }
		
		 for (i=1;i<=8;i++) { ScoCards[i] = Optim.ScoCards[i]; }
		 ScoGl = Optim.ScoGl; ScoH1 = Optim.ScoH1; ScoH2 = Optim.ScoH2;
		 
		 // BCards marks slots searched in this sample, GCards slots searched in any sample, and
		 // MCards adds each searched slot's score to its running total.
		 for (i=1;i<=8;i++) { BCards[i] = (ScoCards[i]!=1000); if (!GCards[i]) GCards[i] = BCards[i]; }
		 for (i=1;i<=8;i++) { if (BCards[i]) MCards[i]=MCards[i]+ScoCards[i]; }
		       
		 if (Wh==1) { for (i=1;i<=8;i++) { MO1[i] = MCards[i] + ""; } }
		 if (Wh==2) { for (i=1;i<=8;i++) { MO2[i] = MCards[i] + ""; } }
		
		}
		
		if (CARDS.Kol_Cards[Wh]>1) {
		// The slot with the largest summed score among slots ever searched is played; when none
		// was searched, K stays 1.
		Maxs = -2000000000; K = 1;
		 for (i=1;i<=8;i++) {
				en = GCards[i]; if ( MCards[i]>Maxs & en ) {
				 Maxs = MCards[i]; K = i;
				}
			}
		return (byte)K;
		}
		
		}

		// With one card or none left, slot 1 is returned.
		j = 1;
		
		}
		return j;
	}
	
	// Оценка руки для торга: сумма O-оценок мастей; без тузов - 0
	public final static int TorgFirst(byte Who) {
		int [] V1 = new int[5];
		int [] O1 = new int[5];
		int [] V2 = new int[5];
		int [] O2 = new int[5];
		boolean [] PH = new boolean[5];
		int [] V = new int[5];
		int [] O = new int[5];
		int i, j, j1, j2, j3, j4, S;
		boolean B;
		boolean CanChangeKoz;
		TSNC SNC = new TSNC();
		
		SNC.O_1 = 0;
		SNC.O_2 = 0;
		SNC.V_1 = 0;
		SNC.V_2 = 0;
		SNC.V_3 = 0;
		SNC.P_H = false;
		SNC.Res = 0;
	    // --------------------------------------
		 
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"ч");
		 // The four Set_Num_Comb calls fill V, O and PH per suit, index 1 to 4 for ч, б, к, п.
		 V1[1] = SNC.V_1;
		 O1[1] = SNC.O_1;
		 V2[1] = SNC.V_2;
		 O2[1] = SNC.O_2;
		 PH[1] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"б");
		 V1[2] = SNC.V_1;
		 O1[2] = SNC.O_1;
		 V2[2] = SNC.V_2;
		 O2[2] = SNC.O_2;
		 PH[2] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"к");
		 V1[3] = SNC.V_1;
		 O1[3] = SNC.O_1;
		 V2[3] = SNC.V_2;
		 O2[3] = SNC.O_2;
		 PH[3] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"п");
		 V1[4] = SNC.V_1;
		 O1[4] = SNC.O_1;
		 V2[4] = SNC.V_2;
		 O2[4] = SNC.O_2;
		 PH[4] = SNC.P_H;
		 
	  j1 = 0; j2 = 0; j3 = 0; j4 = 0;
		 // j1 to j4 mark suits where slots 1 to 7 hold a К or a Д. When all four suits have one,
		 // the O_1 estimates are used; otherwise the O_2 estimates.
		 for (i=1;i<=7;i++) {
			if (CARDS.cards_i[Who][i].equals("Дч")|CARDS.cards_i[Who][i].equals("Кч")) j1 = 1;
			if (CARDS.cards_i[Who][i].equals("Дб")|CARDS.cards_i[Who][i].equals("Кб")) j2 = 1;
			if (CARDS.cards_i[Who][i].equals("Дк")|CARDS.cards_i[Who][i].equals("Кк")) j3 = 1;
			if (CARDS.cards_i[Who][i].equals("Дп")|CARDS.cards_i[Who][i].equals("Кп")) j4 = 1;
	 }
	 j = j1+j2+j3+j4; if (j==4) CanChangeKoz = false; else CanChangeKoz = true;
		
	 if (CanChangeKoz) { for (i=1;i<=4;i++) { V[i] = V2[i]; O[i] = O2[i]; }; }
	 if (!CanChangeKoz) { for (i=1;i<=4;i++) { V[i] = V1[i]; O[i] = O1[i]; }; }
		
	 // S sums the estimates of all suits without P_H, then adds only the largest P_H estimate,
	 // found by scanning values from 220 down.
	 S=0; for (i=1;i<= 4;i++) { if (!PH[i]) S=S+O[i]; }
	 B=false; for (j=220;j>=1;j--) {
	 for (i=1;i<= 4;i++) { if(O[i]==j&PH[i]) { S=S+O[i]; B=true; break; }; }
	 if (B) break;
	 }
		
	// A hand with no Т among its seven cards is valued 0. Worked case: Т1КД in ч (140), a lone Тп
	// (11) and КД in б (80, P_H) with no к give 140 + 11 + 0 + 80 = 231.
	j=0; for (i=1;i<=7;i++)  { if (CARDS.cards_i[Who][i].substring(0,1).equals("Т")) j = j + 1; }
	if (j==0) S = 0;
		
	return S;
}


    public static class TByte2 {
        public byte k1;
        public byte k2;
    }

    public static class TByte2Int1 {
        public int NewZa;
        public byte n1;
        public byte n2;
    }

    // Maps an index 1..45 to the k-th pair (k1 < k2) of positions among ten cards; other values give 0, 0.
    public static final TByte2 TwoFrom45(byte k) {
        // For example k = 1 gives 1, 2; k = 10 gives 2, 3; and k = 45 gives 9, 10.
        TByte2 Byte2 = new TByte2();
        Byte2.k1 = 0;
        Byte2.k2 = 0;
        if (k == 1) {
            Byte2.k1 = 1;
            Byte2.k2 = 2;
        }
        if (k == 2) {
            Byte2.k1 = 1;
            Byte2.k2 = 3;
        }
        if (k == 3) {
            Byte2.k1 = 1;
            Byte2.k2 = 4;
        }
        if (k == 4) {
            Byte2.k1 = 1;
            Byte2.k2 = 5;
        }
        if (k == 5) {
            Byte2.k1 = 1;
            Byte2.k2 = 6;
        }
        if (k == 6) {
            Byte2.k1 = 1;
            Byte2.k2 = 7;
        }
        if (k == 7) {
            Byte2.k1 = 1;
            Byte2.k2 = 8;
        }
        if (k == 8) {
            Byte2.k1 = 1;
            Byte2.k2 = 9;
        }
        if (k == 9) {
            Byte2.k1 = 1;
            Byte2.k2 = 10;
        }
        if (k == 10) {
            Byte2.k1 = 2;
            Byte2.k2 = 3;
        }
        if (k == 11) {
            Byte2.k1 = 2;
            Byte2.k2 = 4;
        }
        if (k == 12) {
            Byte2.k1 = 2;
            Byte2.k2 = 5;
        }
        if (k == 13) {
            Byte2.k1 = 2;
            Byte2.k2 = 6;
        }
        if (k == 14) {
            Byte2.k1 = 2;
            Byte2.k2 = 7;
        }
        if (k == 15) {
            Byte2.k1 = 2;
            Byte2.k2 = 8;
        }
        if (k == 16) {
            Byte2.k1 = 2;
            Byte2.k2 = 9;
        }
        if (k == 17) {
            Byte2.k1 = 2;
            Byte2.k2 = 10;
        }
        if (k == 18) {
            Byte2.k1 = 3;
            Byte2.k2 = 4;
        }
        if (k == 19) {
            Byte2.k1 = 3;
            Byte2.k2 = 5;
        }
        if (k == 20) {
            Byte2.k1 = 3;
            Byte2.k2 = 6;
        }
        if (k == 21) {
            Byte2.k1 = 3;
            Byte2.k2 = 7;
        }
        if (k == 22) {
            Byte2.k1 = 3;
            Byte2.k2 = 8;
        }
        if (k == 23) {
            Byte2.k1 = 3;
            Byte2.k2 = 9;
        }
        if (k == 24) {
            Byte2.k1 = 3;
            Byte2.k2 = 10;
        }
        if (k == 25) {
            Byte2.k1 = 4;
            Byte2.k2 = 5;
        }
        if (k == 26) {
            Byte2.k1 = 4;
            Byte2.k2 = 6;
        }
        if (k == 27) {
            Byte2.k1 = 4;
            Byte2.k2 = 7;
        }
        if (k == 28) {
            Byte2.k1 = 4;
            Byte2.k2 = 8;
        }
        if (k == 29) {
            Byte2.k1 = 4;
            Byte2.k2 = 9;
        }
        if (k == 30) {
            Byte2.k1 = 4;
            Byte2.k2 = 10;
        }
        if (k == 31) {
            Byte2.k1 = 5;
            Byte2.k2 = 6;
        }
        if (k == 32) {
            Byte2.k1 = 5;
            Byte2.k2 = 7;
        }
        if (k == 33) {
            Byte2.k1 = 5;
            Byte2.k2 = 8;
        }
        if (k == 34) {
            Byte2.k1 = 5;
            Byte2.k2 = 9;
        }
        if (k == 35) {
            Byte2.k1 = 5;
            Byte2.k2 = 10;
        }
        if (k == 36) {
            Byte2.k1 = 6;
            Byte2.k2 = 7;
        }
        if (k == 37) {
            Byte2.k1 = 6;
            Byte2.k2 = 8;
        }
        if (k == 38) {
            Byte2.k1 = 6;
            Byte2.k2 = 9;
        }
        if (k == 39) {
            Byte2.k1 = 6;
            Byte2.k2 = 10;
        }
        if (k == 40) {
            Byte2.k1 = 7;
            Byte2.k2 = 8;
        }
        if (k == 41) {
            Byte2.k1 = 7;
            Byte2.k2 = 9;
        }
        if (k == 42) {
            Byte2.k1 = 7;
            Byte2.k2 = 10;
        }
        if (k == 43) {
            Byte2.k1 = 8;
            Byte2.k2 = 9;
        }
        if (k == 44) {
            Byte2.k1 = 8;
            Byte2.k2 = 10;
        }
        if (k == 45) {
            Byte2.k1 = 9;
            Byte2.k2 = 10;
        }
        return Byte2;
    }

    // Tries every pair of cards to lay away, scores the remaining hand and picks the pair and the new bid.
    public static final TByte2Int1 TorgSecond(byte Who, int WasZa) {
        TByte2Int1 Byte2Int1 = new TByte2Int1();
        Byte2Int1.n1 = 0;
        Byte2Int1.n2 = 0;
        Byte2Int1.NewZa = 0;
        String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
        int[] V1 = new int[5];
        int[] O1 = new int[5];
        int[] V2 = new int[5];
        int[] O2 = new int[5];
        boolean[] PH = new boolean[5];
        int[] V = new int[5];
        int[] O = new int[5];
        double[] V3 = new double[5];
        String[] CaI = new String[11];
        byte[] CaJ = new byte[11];
        byte[] CaK = new byte[11];
        int w = 0;
        int[] Points1 = new int[46];
        int[] Points2 = new int[46];
        double[] Points3 = new double[46];
        int[] Vz = new int[46];
        int[] MJ = new int[46];
        int[] SN = new int[5];
        TSNC SNC = new TSNC();
        SNC.O_1 = 0;
        SNC.O_2 = 0;
        SNC.V_1 = 0;
        SNC.V_2 = 0;
        SNC.V_3 = 0.0;
        SNC.P_H = false;
        SNC.Res = 0;
        TByte2 Byte2 = new TByte2();
        Byte2.k1 = 0;
        Byte2.k2 = 0;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[11];
        Cards1.CaJ = new byte[11];
        Cards1.CaK = new byte[11];
        int k;
        // Every pair of the ten cards (seven dealt plus three from the talon) is tried as the two
        // cards given away. The remaining eight are scored into Points1 (bid value), Points2 (bid
        // value with penalties) and Points3 (summed V_3).
        for (k = 1; k <= 45; k++) {
            Byte2 = TwoFrom45((byte) k);
            byte k1 = Byte2.k1;
            byte k2 = Byte2.k2;
            int i;
            for (i = 1; i <= 10; i++) {
                CaI[i] = CARDS.cards_i[Who][i];
            }
            for (i = 1; i <= 10; i++) {
                CaJ[i] = CARDS.cards_j[Who][i];
            }
            for (i = 1; i <= 10; i++) {
                CaK[i] = CARDS.cards_k[Who][i];
            }
            // RozdMar is true when the given pair is the К and Д of one suit. RozdKD counts how
            // many of the pair are a К or a Д, from 0 to 2.
            boolean RozdMar = (CaI[k1].substring(0, 1).equals("\u0414") & CaI[k2].substring(0, 1).equals("\u041a")
                    | CaI[k1].substring(0, 1).equals("\u041a") & CaI[k2].substring(0, 1).equals("\u0414"))
                    & CaI[k1].substring(1, 2).equals(CaI[k2].substring(1, 2));
            byte RozdKD = 0;
            if (CaI[k1].substring(0, 1).equals("\u0414") | CaI[k1].substring(0, 1).equals("\u041a")) {
                RozdKD = (byte) 1;
            }
            if (CaI[k2].substring(0, 1).equals("\u0414") | CaI[k2].substring(0, 1).equals("\u041a")) {
                RozdKD++;
            }
            // The pair is blanked with "##" and 99, and the hand is passed through Porydok; the
            // scoring below reads only slots 1 to 8.
            CaI[k1] = "##";
            CaJ[k1] = 99;
            CaK[k1] = 99;
            CaI[k2] = "##";
            CaJ[k2] = 99;
            CaK[k2] = 99;
            Cards1 = CARDS.Porydok(CaI, CaJ, CaK, (byte) 0, (byte) 2, "#");
            for (i = 1; i <= 10; i++) {
                CaI[i] = Cards1.CaI[i];
                CaJ[i] = Cards1.CaJ[i];
                CaK[i] = Cards1.CaK[i];
            }
            SNC = Set_Num_Comb(CaI, "\u0447");
            V1[1] = SNC.V_1;
            O1[1] = SNC.O_1;
            V2[1] = SNC.V_2;
            O2[1] = SNC.O_2;
            PH[1] = SNC.P_H;
            V3[1] = SNC.V_3;
            SN[1] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u0431");
            V1[2] = SNC.V_1;
            O1[2] = SNC.O_1;
            V2[2] = SNC.V_2;
            O2[2] = SNC.O_2;
            PH[2] = SNC.P_H;
            V3[2] = SNC.V_3;
            SN[2] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u043a");
            V1[3] = SNC.V_1;
            O1[3] = SNC.O_1;
            V2[3] = SNC.V_2;
            O2[3] = SNC.O_2;
            PH[3] = SNC.P_H;
            V3[3] = SNC.V_3;
            SN[3] = SNC.Res;
            SNC = Set_Num_Comb(CaI, "\u043f");
            V1[4] = SNC.V_1;
            O1[4] = SNC.O_1;
            V2[4] = SNC.V_2;
            O2[4] = SNC.O_2;
            PH[4] = SNC.P_H;
            V3[4] = SNC.V_3;
            SN[4] = SNC.Res;
            byte j1 = 0;
            byte j2 = 0;
            byte j3 = 0;
            byte j4 = 0;
            // j1 to j4 mark suits where the kept eight still hold a К or a Д.
            for (i = 1; i <= 8; i++) {
                if (CaI[i].equals("\u0414\u0447") | CaI[i].equals("\u041a\u0447")) {
                    j1 = 1;
                }
                if (CaI[i].equals("\u0414\u0431") | CaI[i].equals("\u041a\u0431")) {
                    j2 = 1;
                }
                if (CaI[i].equals("\u0414\u043a") | CaI[i].equals("\u041a\u043a")) {
                    j3 = 1;
                }
                if (CaI[i].equals("\u0414\u043f") | CaI[i].equals("\u041a\u043f")) {
                    j4 = 1;
                }
            }
            int j = j1 + j2 + j3 + j4;
            // Java binds & before |, so CanChangeKoz is false only when all four suits keep a К or
            // Д and the given pair is not a marriage. When true, the O_2 estimates are used;
            // otherwise the O_1 estimates.
            boolean CanChangeKoz = j != 4 | j != 3 & RozdMar;
            if (CanChangeKoz) {
                for (i = 1; i <= 4; i++) {
                    V[i] = V2[i];
                    O[i] = O2[i];
                }
            }
            if (!CanChangeKoz) {
                for (i = 1; i <= 4; i++) {
                    V[i] = V1[i];
                    O[i] = O1[i];
                }
            }
            Vz[k] = V[1] + V[2] + V[3] + V[4];
            // MJ adds the marriage values (100, 80, 60, 40) of every suit where the kept cards
            // hold both К and Д.
            MJ[k] = 0;
            if (Est_Marr(8, CaI, "\u0447")) {
                MJ[k] += 100;
            }
            if (Est_Marr(8, CaI, "\u0431")) {
                MJ[k] += 80;
            }
            if (Est_Marr(8, CaI, "\u043a")) {
                MJ[k] += 60;
            }
            if (Est_Marr(8, CaI, "\u043f")) {
                MJ[k] += 40;
            }
            // S1 adds the estimates of non-P_H suits, then the single largest P_H estimate, plus
            // 11 for each other P_H suit that still holds its Т.
            int S1 = 0;
            for (i = 1; i <= 4; i++) {
                if (!PH[i]) {
                    S1 += O[i];
                }
            }
            boolean B1 = false;
            for (j = 400; j >= 1; j--) {
                for (i = 1; i <= 4; i++) {
                    if (O[i] == j & PH[i]) {
                        S1 += O[i];
                        B1 = true;
                        w = i;
                        break;
                    }
                }
                if (B1) {
                    for (i = 1; i <= 4; i++) {
                        if (w != i & (Is_Card(8, CaI, "\u0422" + M[i]) & PH[i])) {
                            S1 += 11;
                        }
                    }
                }
                if (B1) {
                    break;
                }
            }
            j = 0;
            for (i = 1; i <= 8; i++) {
                if (CaI[i].substring(0, 1).equals("\u0422")) {
                    j++;
                }
            }
            // Kept cards with no Т score 0, as in TorgFirst.
            if (j == 0) {
                S1 = 0;
            }
            Points1[k] = S1;
            Points2[k] = S1;
            Points3[k] = V3[1] + V3[2] + V3[3] + V3[4];
            // A total V of 8 values the hand at MJ + 120, and 7 at MJ + 94.
            if (Vz[k] == 8) {
                Points1[k] = MJ[k] + 120;
                Points2[k] = MJ[k] + 120;
            }
            if (Vz[k] == 7) {
                Points1[k] = MJ[k] + 120 - 26;
                Points2[k] = MJ[k] + 120 - 26;
            }
            // Points2 loses 10 for each К or Д given away when the total V is at most 5, or at
            // most 6 with a marriage held. A total V of 5 with code 18 or 19 in a suit, or of 6
            // with code 27, is spared.
            B1 = true;
            boolean hasResult18or19 = SN[1] == 18 | SN[1] == 19 | SN[2] == 18 | SN[2] == 19
                    | SN[3] == 18 | SN[3] == 19 | SN[4] == 18 | SN[4] == 19;
            if (Vz[k] == 5 & hasResult18or19) {
                B1 = false;
            }
            boolean hasResult27 = SN[1] == 27 | SN[1] == 27 | SN[2] == 27 | SN[2] == 27
                    | SN[3] == 27 | SN[3] == 27 | SN[4] == 27 | SN[4] == 27;
            if (Vz[k] == 6 & hasResult27) {
                B1 = false;
            }
            if ((Vz[k] <= 5 | Vz[k] <= 6 & MJ[k] != 0) & B1) {
                Points2[k] -= RozdKD * 10;
            }
        }
        // Maxs is the best Points1 over all pairs; it decides whether the bot plays for a raised
        // bid or only keeps its current one.
        int Maxs = -1;
        for (k = 1; k <= 45; k++) {
            if (Points1[k] > Maxs) {
                Maxs = Points1[k];
            }
        }
        boolean hasMarriage = Est_Marr(10, CARDS.cards_i[Who], "\u0447") | Est_Marr(10, CARDS.cards_i[Who], "\u0431")
                | Est_Marr(10, CARDS.cards_i[Who], "\u043a");
        // When some pair is worth more than 100, or the ten cards hold any marriage, the pair with
        // the best Points2 is taken first. Among pairs within 5 of that best, the one with the
        // highest Points3 wins.
        if (Maxs > 100 | (Est_Marr(10, CARDS.cards_i[Who], "\u043f") | hasMarriage)) {
            Maxs = -1;
            int j = 0;
            for (k = 1; k <= 45; k++) {
                if (Points2[k] > Maxs) {
                    Maxs = Points2[k];
                    j = k;
                }
            }
            double Maxi = 0.0;
            for (k = 1; k <= 45; k++) {
                boolean nearMax = Math.abs(Points2[k] - Maxs) < 5 | Points2[k] == Maxs;
                if (Points3[k] > Maxi & nearMax) {
                    Maxi = Points3[k];
                    j = k;
                }
            }
            // The new bid is the chosen pair's Points1 when that is above WasZa, and WasZa
            // otherwise, so the bid never drops below the one already won.
            if (Points1[j] > WasZa) {
                Byte2Int1.NewZa = Points1[j];
                Byte2 = TwoFrom45((byte) j);
                Byte2Int1.n1 = Byte2.k1;
                Byte2Int1.n2 = Byte2.k2;
            }
            if (Points1[j] <= WasZa) {
                Byte2Int1.NewZa = WasZa;
                Byte2 = TwoFrom45((byte) j);
                Byte2Int1.n1 = Byte2.k1;
                Byte2Int1.n2 = Byte2.k2;
            }
        } else {
            // Otherwise the bid stays at WasZa and the pair with the highest Points3 is given
            // away.
            double Maxi = -1.0;
            int j = 0;
            for (k = 1; k <= 45; k++) {
                if (Points3[k] > Maxi) {
                    Maxi = Points3[k];
                    j = k;
                }
            }
            Byte2 = TwoFrom45((byte) j);
            Byte2Int1.n1 = Byte2.k1;
            Byte2Int1.n2 = Byte2.k2;
            Byte2Int1.NewZa = WasZa;
        }
        // Round the bid down to a multiple of 5 when that option is on.
        if (Byte2Int1.NewZa % 5 == 1 & O_1000_To5) {
            Byte2Int1.NewZa--;
        }
        if (Byte2Int1.NewZa % 5 == 2 & O_1000_To5) {
            Byte2Int1.NewZa -= 2;
        }
        if (Byte2Int1.NewZa % 5 == 3 & O_1000_To5) {
            Byte2Int1.NewZa -= 3;
        }
        if (Byte2Int1.NewZa % 5 == 4 & O_1000_To5) {
            Byte2Int1.NewZa -= 4;
        }
        return Byte2Int1;
    }


	//
	public static final Bitmap MakeTorg(Bitmap BMIn, byte Wh, boolean Yes, Activity activityDiD, String Pack) {
		String l1 = "";
		String l2 = "";
		String l3 = "";
		   
		// The three labels are read from string resources keyed by the current language,
		// CARDS.W_L.
		l1 = CARDS.GetStr("L_IgraNa_", CARDS.W_L,activityDiD,Pack);
		l2 = CARDS.GetStr("L_Pass_", CARDS.W_L,activityDiD,Pack);
		l3 = CARDS.GetStr("L_OpenPri_", CARDS.W_L,activityDiD,Pack);

		if (Yes)
		{
			// A bid is always the previous high plus 5, so the first bid made from 95 is 100.
			TorgOch += 5;
			BMIn = CARDS.SayPlayers(BMIn, l1 + " " + String.valueOf(TorgOch),"b", Wh);
			StatTorg[Wh] = TorgOch;
			CARDS.GSound = "S_DiPlay";

			// The turn passes to the next player in the order 1, 2, 3 who is still bidding: XX 11,
			// 12 or 13 names that player. If neither other player is still in, XX is left as it
			// was.
			if ((Wh == 1)&(!TorgDo[2])&(TorgDo[3])) CARDS.XX = 13;	
			if ((Wh == 1)&(TorgDo[2])&(!TorgDo[3])) CARDS.XX = 12;
			if ((Wh == 1)&(TorgDo[2])&(TorgDo[3])) CARDS.XX = 12;

			if ((Wh == 2)&(!TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;	
			if ((Wh == 2)&(TorgDo[1])&(!TorgDo[3])) CARDS.XX = 11;
			if ((Wh == 2)&(TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;

			if ((Wh == 3)&(!TorgDo[1])&(TorgDo[2])) CARDS.XX = 12;	
			if ((Wh == 3)&(TorgDo[1])&(!TorgDo[2])) CARDS.XX = 11;
			if ((Wh == 3)&(TorgDo[1])&(TorgDo[2])) CARDS.XX = 11;

			// The next bot turn waits 300 ms, while XX 13 clears the wait and draws the bid and
			// pass buttons for player 3.
			NadoWait = 2;
			
			if(CARDS.XX == 13)
			{
				NadoWait = 0;
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l1+(TorgOch+5),"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,true);
			}
		 
		}else{
			// A pass is stored as StatTorg 1 and removes the player from the bidding.
			BMIn = CARDS.SayPlayers(BMIn, l2,"g", Wh);
			StatTorg[Wh] = 1;
			CARDS.GSound = "S_DiPass";
			TorgDo[Wh] = false;

			// When one other player remains, XX becomes 14 and the bidding ends with that player
			// as declarer; when both remain, the turn passes on as after a bid.
			if ((Wh == 1)&(!TorgDo[2])&(TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 1)&(TorgDo[2])&(!TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 1)&(TorgDo[2])&(TorgDo[3])) CARDS.XX = 12;

			if ((Wh == 2)&(!TorgDo[1])&(TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 2)&(TorgDo[1])&(!TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 2)&(TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;

			if ((Wh == 3)&(!TorgDo[1])&(TorgDo[2])) CARDS.XX = 14;
			if ((Wh == 3)&(TorgDo[1])&(!TorgDo[2])) CARDS.XX = 14;
			if ((Wh == 3)&(TorgDo[1])&(TorgDo[2])) CARDS.XX = 11;

			NadoWait = 2;

			if(CARDS.XX == 13)
			{
				NadoWait = 0;
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l1+(TorgOch+5),"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,true);
			}

			if(CARDS.XX == 14)
			{
				NadoWait = 0;
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l3,"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,false);

				// At XX 14 exactly two TorgDo entries are false, so one of these three tests names
				// the declarer and the two other players.
				byte Gl = 1;
				byte Rest1 = 1;
				byte Rest2 = 1;
				if(!TorgDo[1]&!TorgDo[2]){ Gl = 3; Rest1 = 1; Rest2 = 2;}
				if(!TorgDo[1]&!TorgDo[3]){ Gl = 2; Rest1 = 1; Rest2 = 3;}
				if(!TorgDo[2]&!TorgDo[3]){ Gl = 1; Rest1 = 2; Rest2 = 3;}

				// The contract starts at the winning bid, and the three score panels are redrawn
				// with the declarer's hand icon and contract.
				Who_Gl = Gl;
				GeldGame = TorgOch;

				BMIn = TabPlayers(BMIn,Who_Gl,true,Geld[Gl],Des[Gl],TorgOch,activityDiD,Pack);
				BMIn = TabPlayers(BMIn,Rest1,false,Geld[Rest1],Des[Rest1],0,activityDiD,Pack);
				BMIn = TabPlayers(BMIn,Rest2,false,Geld[Rest2],Des[Rest2],0,activityDiD,Pack);
			}

		}	
		
		return BMIn;
	}//end MakeTorg()
	//  


	//  ==============Окошко - игработрок ошибся=======================
	public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack){
		String err = "";
		// CARDS.GLog 1 selects the message for an off-suit card played while holding the lead
		// suit, and 2 the message for a card played while a trump was required.
		if(CARDS.GLog == 1) err = CARDS.GetStr("L_Err1_", CARDS.W_L,activityDiD,Pack);
		if(CARDS.GLog == 2) err = CARDS.GetStr("L_Err2_", CARDS.W_L,activityDiD,Pack);
		CARDS.DrawErManX(BMIn,CARDS.Ka[3],CARDS.Kb[3],CARDS.Kc[3],err);
		
		return BMIn;
	}



    public static final Bitmap DrawGame055(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {

        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Each call starts by painting the background over the whole bitmap, so every screen below
        // redraws everything it shows.
        c.drawBitmap(CARDS.BMBG, 0, 0, null);

        byte i, j;
        int k;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[11];
        Cards1.CaJ = new byte[11];
        Cards1.CaK = new byte[11];
        Cards1.KolC = 0;

        // Текст для надписей
        String SS7 = CARDS.GetStr("L_Begin_Kon_",CARDS.W_L, activityDiD, Pack);
        String SS8 = CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L, activityDiD, Pack);
        String SSPa = CARDS.GetStr("L_Pass_",CARDS.W_L, activityDiD, Pack);
        String SSIN = CARDS.GetStr("L_IgraNa_",CARDS.W_L, activityDiD, Pack);
        String SSOP = CARDS.GetStr("L_OpenPri_", CARDS.W_L, activityDiD, Pack);

        String SSNB = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);

        // The pause set by NadoWait runs before any drawing, delaying the screen that follows a
        // bot's bid or a talon card.
        if (NadoWait == 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
            NadoWait = 0;
        }

        if (NadoWait == 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {}
            NadoWait = 0;
        }

        // ________________ РАЗДАЧА КАРТ _____________________________
        if ( CARDS.XX == 0 ) {

            // Начало новой пули: у всех полный счет
            if ( CARDS.YY == 1 ) {
                // YY 1 starts a new pula: every player's Des is reset to 1000 or 500, the pula
                // count to 1 and the bolts to 0.
                int DS = 1000;
                if (O_1000_500 == true) {
                    DS = 500;
                }
                for (i=1; i<=3; i++) {
                    Des[i] = DS;
                }
                CARDS.Pula = 1;
                for (i=1; i<=3; i++) {
                    Bolts[i] = 0;
                }
            }

            // YY 2 comes from the score screen's next button and counts one more in CARDS.Pula
            // before the next deal.
            if ( CARDS.YY == 2 ) {
                CARDS.Pula++;
            }

            // Имена игроков
            CARDS.Names[1] = "PC";
            // Players 1 and 2 are bots. Player 3 takes the selected profile's name, or the account
            // nickname in an account game.
            CARDS.Names[2] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
            }
            if (GAMES.AcGameOn) {
                CARDS.Names[3] = GAMES.AcUser.Nick;
            }

            // Раздача карт: два бота и игрок
            b1();
            // After b1 shuffles, all four hand rows are blanked to "##" and 99, and the
            // played-card list CARDS.Bito is cleared.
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
            for (i = 1; i <= 10; i++) {
                CARDS.cards_i[4][i] = "##";
                CARDS.cards_j[4][i] = 99;
                CARDS.cards_k[4][i] = 99;
            }
            for (i = 1; i <= 24; i++) {
                CARDS.Bito[i] = "##";
            }
            // Deck slots 1 to 7 go to player 1, 8 to 14 to player 2 and 15 to 21 to player 3;
            // slots 22 to 24 stay in the deck as the talon.
            for (i = 1; i <= 7; i++) {
                CARDS.cards_i[1][i] = CARDS.d[i]; // Кладем из порядка колоды
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 1; i <= 7; i++) {
                CARDS.cards_i[2][i] = CARDS.d[i+7];
                CARDS.cards_j[2][i] = CARDS.e[i+7];
                CARDS.cards_k[2][i] = CARDS.q[i+7];
            }
            for (i = 1; i <= 7; i++) {
                CARDS.cards_i[3][i] = CARDS.d[i+14];
                CARDS.cards_j[3][i] = CARDS.e[i+14];
                CARDS.cards_k[3][i] = CARDS.q[i+14];
            }
            for (i = 1; i <= 3; i++) {
                CARDS.Kol_Cards[i] = 7;
            }
            // "#" means no trump until a marriage is called during play.
            CARDS.Koz = "#";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            for (i = 1; i <= 4; i++) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }
            if (!GAMES.AcGameOn) {
                // The first bidder rotates with the kon and pula counts: (Kon + Pula) % 3 + 1, so
                // Kon 0 and Pula 1 give player 2.
                CARDS.FHod = (byte)((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 3 + 1);
            }

            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte)((CARDS0.AcGame.KonL + CARDS.Pula) % 3 + 1);
            }

            CARDS.Hod = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            CARDS.Och = 1;

            // Подготовка торга
            CARDS.Mast_Hod = "#";
            for (i = 1; i <= 3; i++) {
                Geld[i] = 0;
            }
            GeldGame = 0;
            // Bidding state is reset: TorgOch 95, everyone still in, nothing said yet. The bots'
            // hand values come from TorgFirst on the fresh, unsorted hands.
            TorgOch = 95;
            for (i = 1; i <= 3; i++) {
                TorgDo[i] = true;
            }
            for (i = 1; i <= 3; i++) {
                StatTorg[i] = 0;
            }
            Mogu1 = TorgFirst((byte)1); // Сколько могут заказать боты
            Mogu2 = TorgFirst((byte)2);
            for (i = 1; i <= 3; i++) {
                for (j = 1; j <= 24; j++) {
                    NoCards[i][j] = "##";
                }
            }
            for (i = 1; i <= 3; i++) {
                for (j = 1; j <= 24; j++) {
                    IsCards[i][j] = "##";
                }
            }
            RazdI1 = "##";
            RazdI2 = "##";
            RazdJ1 = 99;
            RazdJ2 = 99;
            RazdK1 = 99;
            RazdK2 = 99;

            // Popup, the buttons, the info panel and the score panels are drawn first, and the
            // cards and names on top of them.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SS7,"","", "red", 0, true); // Начать кон
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            // Each hand is sorted with the current trump (none yet), and the sorted card count is
            // written back to CARDS.Kol_Cards.
            j = 1; // Сортируем карты игроков
            while (j <= 3) {
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                for (i =1; i <= 7; i++) {
                    CARDS.cards_i[j][i] = Cards1.CaI[i];
                    CARDS.cards_j[j][i] = Cards1.CaJ[i];
                    CARDS.cards_k[j][i] = Cards1.CaK[i];
                    CARDS.Kol_Cards[j] = Cards1.KolC;
                }
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
                j++;
            }
            // Прикуп
            for (i = 1; i<=3; i++) {
                // The three talon cards are drawn face down at their fixed positions.
                BMIn = CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            }
            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }
            CARDS.GSound = "S_TasoKo";

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {}

            // XX becomes 10 plus the first bidder, and YY 0 holds the table until the begin button
            // sets YY to 1.
            CARDS.XX = (byte)(CARDS.FHod + 10);  // Начинается торг
            CARDS.YY = 0;

            return BMIn;

        }
        // ________________ РАЗДАЧА _____________________________

        if ( (CARDS.XX >= 11) & (CARDS.XX <= 13) & (CARDS.YY == 0) ) {
            // This is the waiting screen for XX 11 to 13 with YY 0; Touch sets YY to 1 on the
            // begin button.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SS7,"","", "red", 0, true); // Начать кон
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            // Прикуп
            for (i = 1; i<=3; i++) {
                BMIn = CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            }
            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

        }

        // ______________ ТОРГ С ПРИКУПОМ
        if (((CARDS.XX == 11) & TorgDo[1] & (CARDS.YY == 1))
                | ((CARDS.XX == 12) & TorgDo[2] & (CARDS.YY == 1))
                | ((CARDS.XX == 13) & TorgDo[3] & (CARDS.YY >= 2))  )  {

            // A bot's turn (XX 11 or 12 with YY 1), or player 3's chosen action (XX 13 with YY 2
            // or 3), is drawn and then carried out by MakeTorg.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSIN,"","", "red", 0, false); // Игра на
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SSPa,"","", "red", 0, false), activityDiD, Pack); // Пасанул
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            // Пишем лица и статус торга
            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 0) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
                }
            }

            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 1) {
                    BMIn = CARDS.SayPlayers(BMIn, SSPa, "g", i);
                }
            }
            for (i=1; i<=3; i++) {
                if (StatTorg[i] >= 2) {
                    BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i], "b", i);
                }
            }
            // Прикуп
            for (i = 1; i<=3; i++) {
                BMIn = CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            }
            // Ход торга
            if (CARDS.XX == 11) {
                // The first bidder must open, so a bot at TorgOch 95 on its own turn always bids
                // 100.
                if ((TorgOch == 95) & (CARDS.Hod == 1)) {
                    BMIn = MakeTorg(BMIn,(byte)1,true,  activityDiD, Pack);
                    CARDS.Invalidate = true;
                    return BMIn;
                }

                // Otherwise a bot raises only while its TorgFirst value is above the current high
                // bid; at or below it, it passes.
                if (Mogu1 > TorgOch) {
                    BMIn = MakeTorg(BMIn,(byte)1,true,  activityDiD, Pack);
                    CARDS.Invalidate = true;
                    return BMIn;
                } else {
                    BMIn = MakeTorg(BMIn,(byte)1,  false, activityDiD, Pack); //Пасанул
                    CARDS.Invalidate = true;
                    return BMIn;
                }

            }

            if (CARDS.XX == 12) {

                if ((TorgOch == 95) & (CARDS.Hod == 2)) {
                    BMIn = MakeTorg(BMIn,(byte)2,true,  activityDiD, Pack);
                    CARDS.Invalidate = true;
                    return BMIn;
                }

                if (Mogu2 > TorgOch) {
                    BMIn = MakeTorg(BMIn,(byte)2,  true, activityDiD, Pack);
                    CARDS.Invalidate = true;
                    return BMIn;
                } else {
                    BMIn = MakeTorg(BMIn,(byte)2,  false, activityDiD, Pack); //Пасанул
                    CARDS.Invalidate = true;
                    return BMIn;
                }

            }

            if (CARDS.XX == 13) {

                // YY 2 is player 3's raise and YY 3 a pass, both set by Touch. After MakeTorg, YY
                // returns to 1 for whoever bids next.
                if (CARDS.YY == 2) {
                    BMIn = MakeTorg(BMIn,(byte)3,true,  activityDiD, Pack);
                    CARDS.YY = 1;
                    CARDS.Invalidate = true;
                    return BMIn;
                }

                if (CARDS.YY == 3) {
                    BMIn = MakeTorg(BMIn,(byte)3,  false, activityDiD, Pack); //Пасанул
                    CARDS.YY = 1;
                    CARDS.Invalidate = true;
                    return BMIn;
                }
            }
            CARDS.Invalidate = true;
            return BMIn;
        }

        // ________________ Ход торга игрока _____________________________
        if ( (CARDS.XX == 13) & TorgDo[3] & (CARDS.YY == 1)  )  {

            // Player 3's bidding turn offers a raise to TorgOch + 5. Pass is enabled only after
            // someone has bid, matching the check in Touch.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSIN+" "+(TorgOch + 5),"","", "red", 0, true); // Набавил
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SSPa,"","", "red", 0, TorgOch != 95), activityDiD, Pack); // Пасанул
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            // Пишем лица и статус торга
            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 0) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
                }
            }

            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 1) {
                    BMIn = CARDS.SayPlayers(BMIn, SSPa, "g", i);
                }
            }
            for (i=1; i<=3; i++) {
                if (StatTorg[i] >= 2) {
                    BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i], "b", i);
                }
            }
            // Прикуп
            for (i = 1; i<=3; i++) {
                BMIn = CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            }

            return BMIn;

        }

        // ________________ Торг окончен, предлагаем открыть прикуп _____________________________
        if ( (CARDS.XX == 14) & (CARDS.YY == 1) )  {

            // Bidding is over; the button labelled with the open-talon text is active, and Touch
            // moves YY to 2 when it is pressed.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSOP,"","", "red", 0, true); // Открыть прикуп
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SSPa,"","", "red", 0, false), activityDiD, Pack); // Пасанул
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            // Пишем лица и статус торга
            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 0) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
                }
            }

            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 1) {
                    BMIn = CARDS.SayPlayers(BMIn, SSPa, "g", i);
                }
            }
            for (i=1; i<=3; i++) {
                if (StatTorg[i] >= 2) {
                    BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i], "b", i);
                }
            }
            // Прикуп
            for (i = 1; i<=3; i++) {
                BMIn = CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            }

            return BMIn;

        }

        // ________________ Прикуп открывается по одной карте _____________________________
        if ( (CARDS.XX == 14) & (CARDS.YY >= 2) )  {

            // Each redraw at YY 2 to 4 turns one more talon card face up and advances YY after a
            // 300 ms wait. At YY 4 all three show and Ok is enabled, which Touch turns into XX 15.
            BMIn = CARDS.Popup(BMIn);

            if (CARDS.YY <= 3)
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSOP,"","", "red", 0, false); // Открыть прикуп
            if (CARDS.YY == 4)
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SSPa,"","", "red", 0, false), activityDiD, Pack); // Пасанул
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            // Пишем лица и статус торга
            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 0) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
                }
            }

            for (i=1; i<=3; i++) {
                if (StatTorg[i] == 1) {
                    BMIn = CARDS.SayPlayers(BMIn, SSPa, "g", i);
                }
            }
            for (i=1; i<=3; i++) {
                if (StatTorg[i] >= 2) {
                    BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i], "b", i);
                }
            }

            if (CARDS.YY == 2) {
                BMIn = CARDS.Card_W(BMIn, CARDS.d[22], iPri[1], jPri[1]);
                BMIn = CARDS.Card_B(BMIn, iPri[2], jPri[2]);
                BMIn = CARDS.Card_B(BMIn, iPri[3], jPri[3]);
                CARDS.GSound = "S_Prik_1";
            }
            if (CARDS.YY == 3) {
                BMIn = CARDS.Card_W(BMIn, CARDS.d[22], iPri[1], jPri[1]);
                BMIn = CARDS.Card_W(BMIn, CARDS.d[23], iPri[2], jPri[2]);
                BMIn = CARDS.Card_B(BMIn, iPri[3], jPri[3]);
                CARDS.GSound = "S_Prik_2";
            }
            if (CARDS.YY == 4) {
                BMIn = CARDS.Card_W(BMIn, CARDS.d[22], iPri[1], jPri[1]);
                BMIn = CARDS.Card_W(BMIn, CARDS.d[23], iPri[2], jPri[2]);
                BMIn = CARDS.Card_W(BMIn, CARDS.d[24], iPri[3], jPri[3]);
                CARDS.GSound = "S_Prik_3";
            }

            if (CARDS.YY <= 3) {
                CARDS.YY++;
                NadoWait = 2;
                CARDS.Invalidate = true;
            }

            return BMIn;

        }

        // ________________ Карты прикупа летят к заказавшему _____________________________
        if ( ((CARDS.XX == 15) & (CARDS.YY == 1)) |
                ((CARDS.XX == 15) & (CARDS.YY == 2)) |
                ((CARDS.XX == 15) & (CARDS.YY == 3))  )
        {
            // XX 15 flies talon card YY (deck slot 21 + YY) from its place to the middle of the
            // declarer's hand. The next animation frames are drawn by the flight block below.
            if (CARDS.Move == false) {
                ChooseI = CARDS.d[(CARDS.YY - 1) + 22];
                ChooseJ = CARDS.e[(CARDS.YY - 1) + 22];
                ChooseK = CARDS.q[(CARDS.YY - 1) + 22];
                CardFly = ChooseI;

            	CARDS.x_FlyCard = iPri[CARDS.YY];
            	CARDS.y_FlyCard = jPri[CARDS.YY];
            	CARDS.x_FlyFrom = CARDS.x_FlyCard;
            	CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo = CARDS.Ka[Who_Gl] + (CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl]) / 2 - CARDS.WCard / 2;
                CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
                // All three talon cards are now listed as known to be in the declarer's hand,
                // which the bots' sampling uses.
                IsCards[Who_Gl][1] = CARDS.d[22];
                IsCards[Who_Gl][2] = CARDS.d[23];
                IsCards[Who_Gl][3] = CARDS.d[24]; // боты знают
                Crush = 0;
                CARDS.Move = true;  // Анимация как обычный ход
            }
        }

        // ________________ Заказавший выбирает две карты для соперников _____________________________
        if ( (CARDS.XX == 16) & (CARDS.YY == 1) ) {

            // A bot declarer picks its contract and the two cards to give on every redraw of this
            // screen, from the same inputs each time.
            if (Who_Gl <= 2) { // Бот сам выбирает заказ и карты
                TByte2Int1 Byte2Int1 = TorgSecond(Who_Gl, TorgOch);
                GeldGame = Byte2Int1.NewZa;
                RazdI1 = CARDS.cards_i[Who_Gl][Byte2Int1.n1];
                RazdJ1 = CARDS.cards_j[Who_Gl][Byte2Int1.n1];
                RazdK1 = CARDS.cards_k[Who_Gl][Byte2Int1.n1];
                RazdI2 = CARDS.cards_i[Who_Gl][Byte2Int1.n2];
                RazdJ2 = CARDS.cards_j[Who_Gl][Byte2Int1.n2];
                RazdK2 = CARDS.cards_k[Who_Gl][Byte2Int1.n2];
            }

            BMIn = CARDS.Popup(BMIn);

            // Ok is enabled for a bot declarer, and for player 3 only once both cards are chosen.
            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0,
                    (Who_Gl != 3) | (!RazdI2.equals("##") & !RazdI1.equals("##") & (Who_Gl == 3))); // Ok, когда игрок выбрал обе карты
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }

            // Only the two bot hands are drawn here, face down; player 3's hand is drawn last
            // through DrawCardsI so that its chosen cards appear raised.
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            if (Who_Gl <= 2) {
            	// When player 3 is declarer, only the two bot names are written, so no name covers
            	// player 3's raised cards.
            	j = 3;
            }
            if (Who_Gl == 3) {
            	j = 2;
            }

            for (i=1; i<=j; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            // Sel holds the hand slots of player 3's chosen cards. A bot declarer's cards are not
            // in player 3's hand, so Sel then stays 0 and nothing is raised.
            byte[] Sel = new byte[3]; // Выбранные игроком карты
            if (!RazdI1.equals("##")) {
                for (i=1; i<=10; i++) {
                    if (CARDS.cards_i[3][i].equals(RazdI1)) {
                        Sel[1] = i;
                    }
                }
            }
            if (!RazdI2.equals("##")) {
                for (i=1; i<=10; i++) {
                    if (CARDS.cards_i[3][i].equals(RazdI2)) {
                        Sel[2] = i;
                    }
                }
            }
            BMIn = DrawCardsI(BMIn,CARDS.cards_i[3], true ,CARDS.TestOpenX,(byte)3,CARDS.Kol_Cards[3], Sel);
            Crush = 0;

            return BMIn;
        }

        // ________________ Две карты летят от заказавшего на стол _____________________________
        if ( ((CARDS.XX == 17) & (CARDS.YY == 1)) |
                ((CARDS.XX == 17) & (CARDS.YY == 2))    )
        {
            // YY 1 and 2 fly the first and second given card from the declarer's hand to the table
            // spot in front of its receiver.
            if (CARDS.Move == false) {

                if (CARDS.YY == 1) {
                    ChooseI = RazdI1;
                    ChooseJ = RazdJ1;
                    ChooseK = RazdK1;
                }
                if (CARDS.YY == 2) {
                    ChooseI = RazdI2;
                    ChooseJ = RazdJ2;
                    ChooseK = RazdK2;
                }

                CardFly = ChooseI;

                // For player 3 the flight starts at the card's own slot in the face-up hand; a
                // bot's card starts from the middle of its hand area.
                if (Who_Gl == 3) {
                    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Who_Gl],CARDS.Kc[Who_Gl],CARDS.Kb[Who_Gl],CARDS.Kol_Cards[Who_Gl]);
                    int t = 1;
                    if (CARDS.YY == 1) {
                        for (i=1; i<=10; i++) {
                            if (CARDS.cards_i[3][i].equals(RazdI1)) {
                                t = i;
                            }
                        }
                    }
                    if (CARDS.YY == 2) {
                        for (i=1; i<=10; i++) {
                            if (CARDS.cards_i[3][i].equals(RazdI2)) {
                                t = i;
                            }
                        }
                    }
                    CARDS.x_FlyCard = LKoIm[t];
                }

                if (Who_Gl != 3) {
                    CARDS.x_FlyCard = CARDS.Ka[Who_Gl] + (CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl]) / 2 - CARDS.WCard / 2;
                }

                CARDS.y_FlyCard = CARDS.Kb[Who_Gl];

                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // Receivers follow the declarer in order: declarer 1 gives to 2 then 3, declarer 2
                // to 3 then 1, and declarer 3 to 1 then 2.
                int Prov = 1;
                if ((Who_Gl == 1) & (CARDS.YY == 1)) { Prov = 2; }
                if ((Who_Gl == 1) & (CARDS.YY == 2)) { Prov = 3; }
                if ((Who_Gl == 2) & (CARDS.YY == 1)) { Prov = 3; }
                if ((Who_Gl == 2) & (CARDS.YY == 2)) { Prov = 1; }
                if ((Who_Gl == 3) & (CARDS.YY == 1)) { Prov = 1; }
                if ((Who_Gl == 3) & (CARDS.YY == 2)) { Prov = 2; }
                CARDS.x_FlyTo = CARDS.ihod[Prov];
                CARDS.y_FlyTo = CARDS.jhod[Prov];
                int t = 1;
                if (CARDS.YY == 1) {
                    for (i=1; i<=10; i++) {
                        if (CARDS.cards_i[Who_Gl][i].equals(RazdI1)) {
                            t = i;
                        }
                    }
                }
                if (CARDS.YY == 2) {
                    for (i=1; i<=10; i++) {
                        if (CARDS.cards_i[Who_Gl][i].equals(RazdI2)) {
                            t = i;
                        }
                    }
                }

                // The given card leaves the declarer's hand as soon as it starts to fly; the hand
                // is then re-sorted with no trump.
                CARDS.cards_i[Who_Gl][t] = "##";  // Стираем из массива

                CARDS.cards_j[Who_Gl][t] = 99;
                CARDS.cards_k[Who_Gl][t] = 99;
                CARDS.Kol_Cards[Who_Gl]--;

                Cards1 = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2, "#");

                for (k =1; k<=10; k++) {
                    CARDS.cards_i[Who_Gl][k] = Cards1.CaI[k];
                    CARDS.cards_j[Who_Gl][k] = Cards1.CaJ[k];
                    CARDS.cards_k[Who_Gl][k] = Cards1.CaK[k];
                    CARDS.Kol_Cards[Who_Gl] = Cards1.KolC;
                }

                CARDS.Move = true;
            }
        }

        // YY 3 shows both given cards on the table and waits for Ok. Each receiver's IsCards gets
        // its card, and the declarer's IsCards drops both cards.
        if ( (CARDS.XX == 17) & (CARDS.YY == 3) )  {

            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            if (Who_Gl == 1) {
                BMIn = CARDS.Card_W(BMIn, RazdI1, CARDS.ihod[2], CARDS.jhod[2]);
                BMIn = CARDS.Card_W(BMIn, RazdI2, CARDS.ihod[3], CARDS.jhod[3]);
            }
            if (Who_Gl == 2) {
                BMIn = CARDS.Card_W(BMIn, RazdI1, CARDS.ihod[3], CARDS.jhod[3]);
                BMIn = CARDS.Card_W(BMIn, RazdI2, CARDS.ihod[1], CARDS.jhod[1]);
            }
            if (Who_Gl == 3) {
                BMIn = CARDS.Card_W(BMIn, RazdI1, CARDS.ihod[1], CARDS.jhod[1]);
                BMIn = CARDS.Card_W(BMIn, RazdI2, CARDS.ihod[2], CARDS.jhod[2]);
            }

            if (Who_Gl == 1) {
                IsCards[2][1] = RazdI1;
                IsCards[3][1] = RazdI2;
            }
            if (Who_Gl == 2) {
                IsCards[3][1] = RazdI1;
                IsCards[1][1] = RazdI2;
            }
            if (Who_Gl == 3) {
                IsCards[1][1] = RazdI1;
                IsCards[2][1] = RazdI2;
            }
            for (i=1; i<=3; i++) {
                if (IsCards[Who_Gl][i].equals(RazdI1) | IsCards[Who_Gl][i].equals(RazdI2)) {
                    IsCards[Who_Gl][i] = "##";
                }
            }

            return BMIn;

        }
// ________________ Отданные карты летят в руки соперников _____________________________
        if ( (((CARDS.XX == 17) & (CARDS.YY == 4)) |
                ((CARDS.XX == 17) & (CARDS.YY == 5))   ) & (CARDS.Move == false)  )
        {

            // YY 4 and 5 fly the two given cards from the table into their receivers' hands, using
            // the same receiver order as before.
            if (CARDS.YY == 4) {
                ChooseI = RazdI1;
                ChooseJ = RazdJ1;
                ChooseK = RazdK1;
            }
            if (CARDS.YY == 5) {
                ChooseI = RazdI2;
                ChooseJ = RazdJ2;
                ChooseK = RazdK2;
            }

            CardFly = ChooseI;

            k = 1;
            if ((Who_Gl == 1) & (CARDS.YY == 4)) { k = 2; }
            if ((Who_Gl == 1) & (CARDS.YY == 5)) { k = 3; }
            if ((Who_Gl == 2) & (CARDS.YY == 4)) { k = 3; }
            if ((Who_Gl == 2) & (CARDS.YY == 5)) { k = 1; }
            if ((Who_Gl == 3) & (CARDS.YY == 4)) { k = 1; }
            if ((Who_Gl == 3) & (CARDS.YY == 5)) { k = 2; }

            CARDS.x_FlyCard = CARDS.ihod[k];
            CARDS.y_FlyCard = CARDS.jhod[k];

            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;

            k = 1;
            if ((Who_Gl == 1) & (CARDS.YY == 4)) { k = 2; }
            if ((Who_Gl == 1) & (CARDS.YY == 5)) { k = 3; }
            if ((Who_Gl == 2) & (CARDS.YY == 4)) { k = 3; }
            if ((Who_Gl == 2) & (CARDS.YY == 5)) { k = 1; }
            if ((Who_Gl == 3) & (CARDS.YY == 4)) { k = 1; }
            if ((Who_Gl == 3) & (CARDS.YY == 5)) { k = 2; }

            CARDS.x_FlyTo = CARDS.Ka[k] + (CARDS.Kc[k]-CARDS.Ka[k]) / 2 - CARDS.WCard / 2;
            CARDS.y_FlyTo = CARDS.Kb[k];

            Crush = 0;
            CARDS.Move = true;  // Анимация как обычный ход
        }

        // ________________ Объявление итогового заказа _____________________________
        if ( (CARDS.XX == 17) & (CARDS.YY == 6) )  {

            // YY 6 announces the final contract. The raised sound plays when it is above the
            // winning bid, and the declarer becomes the player to lead.
            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            if (GeldGame > TorgOch) {
                CARDS.GSound = "S_PlMore";
            } else {
                CARDS.GSound = "S_Ding_1";
            }

            BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+GeldGame, "b", Who_Gl);

            CARDS.Hod = Who_Gl;
            CARDS.HodWas = CARDS.Hod;

            Crush = 0;
            return BMIn;

        }

        // ________________ Игрок выбирает сумму заказа _____________________________
        if ( (CARDS.XX == 17) & (CARDS.YY == 7) )  {

            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            // Свиток с текущим заказом
            int resID = activityDiD.getResources().getIdentifier("svitok", "drawable", Pack);
            // YY 7 is player 3's contract screen: the scroll shows GeldGame, and the plus and
            // minus buttons around it are handled in Touch.
            Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aNewZ, bNewZ, cNewZ, dNewZ), paint);
            BMIn = GAMES.MyWrite3D(BMIn, ""+GeldGame, P(30), Color.RED, aNewZ, cNewZ, bNewZ + P(52), (byte)1);

            // Кнопки: слева уменьшить, справа увеличить на 1, 5 и 10
            if (!O_1000_To5) {
                // The plus and minus 1 buttons, their labels and arrows are drawn only when bids
                // are not limited to multiples of 5.
                BMIn = CARDS.DrawButton(BMIn, aBtnZ[1], bBtnZ[1], cBtnZ[1], dBtnZ[1], "", "", "", "navy", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[2], bBtnZ[2], cBtnZ[2], dBtnZ[2], "", "", "", "green", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[3], bBtnZ[3], cBtnZ[3], dBtnZ[3], "", "", "", "red", 0, true);
            if (!O_1000_To5) {
                BMIn = CARDS.DrawButton(BMIn, aBtnZ[4], bBtnZ[4], cBtnZ[4], dBtnZ[4], "", "", "", "navy", 0, true);
            }
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[5], bBtnZ[5], cBtnZ[5], dBtnZ[5], "", "", "", "green", 0, true);
            BMIn = CARDS.DrawButton(BMIn, aBtnZ[6], bBtnZ[6], cBtnZ[6], dBtnZ[6], "", "", "", "red", 0, true);

            if (!O_1000_To5) {
                BMIn = GAMES.MyWrite3D(BMIn, "1", P(20), Color.GREEN, aBtnZ[1] + P(35), cBtnZ[1], bBtnZ[1] + P(12), (byte)1);
            }
            BMIn = GAMES.MyWrite3D(BMIn, "5", P(20), Color.BLUE, aBtnZ[2] + P(35), cBtnZ[2], bBtnZ[2] + P(12), (byte)1);
            BMIn = GAMES.MyWrite3D(BMIn, "10", P(20), Color.YELLOW, aBtnZ[3] + P(35), cBtnZ[3], bBtnZ[3] + P(12), (byte)1);
            if (!O_1000_To5) {
                BMIn = GAMES.MyWrite3D(BMIn, "1", P(20), Color.GREEN, aBtnZ[4], cBtnZ[4] - P(35), bBtnZ[4] + P(12), (byte)1);
            }
            BMIn = GAMES.MyWrite3D(BMIn, "5", P(20), Color.BLUE, aBtnZ[5], cBtnZ[5] - P(35), bBtnZ[5] + P(12), (byte)1);
            BMIn = GAMES.MyWrite3D(BMIn, "10", P(20), Color.YELLOW, aBtnZ[6], cBtnZ[6] - P(35), bBtnZ[6] + P(12), (byte)1);

            // Стрелки на кнопках
            resID = activityDiD.getResources().getIdentifier("ar_g1_left_096", "drawable", Pack);
            // Each arrow is 30 scaled pixels square, centred in its button and shifted 15 pixels
            // outward: left for the minus column, right for the plus column.
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) {
                c.drawBitmap(BM, null, new Rect(aBtnZ[1] + (cBtnZ[1]-aBtnZ[1]) / 2 - P(15) - P(15),
                        bBtnZ[1] + (dBtnZ[1]-bBtnZ[1]) / 2 - P(15),
                        aBtnZ[1] + (cBtnZ[1]-aBtnZ[1]) / 2 + P(15) - P(15),
                        bBtnZ[1] + (dBtnZ[1]-bBtnZ[1]) / 2 + P(15)), paint);
            }
            resID = activityDiD.getResources().getIdentifier("ar_a1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aBtnZ[2] + (cBtnZ[2]-aBtnZ[2]) / 2 - P(15) - P(15),
                    bBtnZ[2] + (dBtnZ[2]-bBtnZ[2]) / 2 - P(15),
                    aBtnZ[2] + (cBtnZ[2]-aBtnZ[2]) / 2 + P(15) - P(15),
                    bBtnZ[2] + (dBtnZ[2]-bBtnZ[2]) / 2 + P(15)), paint);
            resID = activityDiD.getResources().getIdentifier("ar_y1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aBtnZ[3] + (cBtnZ[3]-aBtnZ[3]) / 2 - P(15) - P(15),
                    bBtnZ[3] + (dBtnZ[3]-bBtnZ[3]) / 2 - P(15),
                    aBtnZ[3] + (cBtnZ[3]-aBtnZ[3]) / 2 + P(15) - P(15),
                    bBtnZ[3] + (dBtnZ[3]-bBtnZ[3]) / 2 + P(15)), paint);
            resID = activityDiD.getResources().getIdentifier("ar_g1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) {
                c.drawBitmap(BM, null, new Rect(aBtnZ[4] + (cBtnZ[4]-aBtnZ[4]) / 2 - P(15) + P(15),
                        bBtnZ[4] + (dBtnZ[4]-bBtnZ[4]) / 2 - P(15),
                        aBtnZ[4] + (cBtnZ[4]-aBtnZ[4]) / 2 + P(15) + P(15),
                        bBtnZ[4] + (dBtnZ[4]-bBtnZ[4]) / 2 + P(15)), paint);
            }
            resID = activityDiD.getResources().getIdentifier("ar_a1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aBtnZ[5] + (cBtnZ[5]-aBtnZ[5]) / 2 - P(15) + P(15),
                    bBtnZ[5] + (dBtnZ[5]-bBtnZ[5]) / 2 - P(15),
                    aBtnZ[5] + (cBtnZ[5]-aBtnZ[5]) / 2 + P(15) + P(15),
                    bBtnZ[5] + (dBtnZ[5]-bBtnZ[5]) / 2 + P(15)), paint);
            resID = activityDiD.getResources().getIdentifier("ar_y1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aBtnZ[6] + (cBtnZ[6]-aBtnZ[6]) / 2 - P(15) + P(15),
                    bBtnZ[6] + (dBtnZ[6]-bBtnZ[6]) / 2 - P(15),
                    aBtnZ[6] + (cBtnZ[6]-aBtnZ[6]) / 2 + P(15) + P(15),
                    bBtnZ[6] + (dBtnZ[6]-bBtnZ[6]) / 2 + P(15)), paint);

            return BMIn;
        }

        // _______ИГРАЕМ________________________

        // ________________ Ожидание хода игрока _____________________________
        if ( (CARDS.XX == 3) & (CARDS.YY == 1) ) {

            // m1 becomes true when player 3 holds the К and Д of any one suit; the hint texts
            // below show only while no error is displayed and player 3 is about to lead.
            boolean m1 = true; // Есть ли у игрока марьяж
            m1 = m1 & ( Is_Card(8,CARDS.cards_i[3],"Дч") & Is_Card(8,CARDS.cards_i[3],"Кч"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дб") & Is_Card(8,CARDS.cards_i[3],"Кб"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дк") & Is_Card(8,CARDS.cards_i[3],"Кк"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дп") & Is_Card(8,CARDS.cards_i[3],"Кп"));
            // The first-trick hint and the later-trick hint differ because a marriage counts only
            // after the first trick in this code.
            if ((CARDS.GLog == 0) & (CARDS.Num_h == 1) & m1 & (CARDS.Number_Hod == 1)) {
                BMIn = GAMES.MyWrite(BMIn,CARDS.GetStr("L_Mes1_",CARDS.W_L, activityDiD, Pack),P(14),Color.YELLOW, CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3] - P(40), (byte)4);
            }
            if ((CARDS.GLog == 0) & (CARDS.Num_h != 1) & m1 & (CARDS.Number_Hod == 1)) {
                BMIn = GAMES.MyWrite(BMIn,CARDS.GetStr("L_Mes2_",CARDS.W_L, activityDiD, Pack),P(14),Color.YELLOW, CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3] - P(40), (byte)4);
            }

            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, false); // Ok
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }

            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
           for (i=1; i<=3; i++) {
               BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
           }

            // Пишем марьяж, если он объявлен
            for (i=1; i<=3; i++) {
                if (Wh_Mar == i) {
                    BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", i);
                }
            }

            // Card i of the trick lies in front of the player who played it: (Hod + i - 1),
            // wrapped to 1 to 3. For example Hod 3 and i 2 give 4, which means player 1.
            for (i = 1; i<=3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    int Prov = (CARDS.Hod+i-1);
                    if (Prov == 4) { Prov = 1; }
                    if (Prov == 5) { Prov = 2; }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[Prov], CARDS.jhod[Prov]);
                }

            }

            if (CARDS.GLog != 0) {
                BMIn = DrawErMan(BMIn,activityDiD, Pack);
            }

            return BMIn;
        }

        // ________________ Ход бота или карта, выбранная игроком _____________________________
        if ( (((CARDS.XX == 1) | (CARDS.XX == 2)) & (CARDS.Move == false)) |
                (((CARDS.XX == 3) & (CARDS.YY == 2)) & (CARDS.Move == false))     ) {

            // A bot (XX 1 or 2) asks IntHod for a slot, giving its two opponents' NoCards and
            // IsCards rows in playing order; player 3's slot comes from the tap in Touch.
            k = 1;
            if (CARDS.XX == 1) {
                k = IntHod(CARDS.XX, CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],CARDS.Bito,NoCards[2],NoCards[3],IsCards[2],IsCards[3],CARDS.Karta_Hod,CARDS.Dost_Hod, CARDS.Number_Hod);
                Test = k+"";
            }
            if (CARDS.XX == 2) {
                k = IntHod(CARDS.XX, CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],CARDS.Bito,NoCards[3],NoCards[1],IsCards[3],IsCards[1],CARDS.Karta_Hod,CARDS.Dost_Hod, CARDS.Number_Hod);
            }
            if (CARDS.XX == 3) {
                k = CARDS.Num_Click;
            }
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][k];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][k];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][k];

            // The first card of a trick sets CARDS.Mast_Hod, which Touch uses to check that player
            // 3 follows suit.
            if (CARDS.Number_Hod == 1) {
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }

            CardFly = CARDS.cards_i[CARDS.XX][k];
            // The flight starts from the card's slot in the hand as drawn before it is removed,
            // and ends at the player's table spot.
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
            CARDS.x_FlyCard = LKoIm[k];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

            // The card leaves the hand before the flight, and the hand is re-sorted with the
            // current trump and redrawn without it.
            CARDS.cards_i[CARDS.XX][k] = "##";  // Стираем из массива

            CARDS.cards_j[CARDS.XX][k] = 99;
            CARDS.cards_k[CARDS.XX][k] = 99;
            CARDS.Kol_Cards[CARDS.XX]--;

            Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2, CARDS.Koz);

            for (j =1; j <= 8; j++) {
                CARDS.cards_i[CARDS.XX][j] = Cards1.CaI[j];
                CARDS.cards_j[CARDS.XX][j] = Cards1.CaJ[j];
                CARDS.cards_k[CARDS.XX][j] = Cards1.CaK[j];
                CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;
            }

            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }
            CARDS.GLog = 0;

            CARDS.Move = true;
        }

        // ________________ Карты взятки улетают к взявшему _____________________________
        if ( ((CARDS.XX == 5) & (CARDS.YY == 0)) & (CARDS.Move == false) ) {

            // Each XX 5 / YY 0 pass flies the first card still on the table, records its table
            // index in YY and clears that table slot.
            for (i = 1; i <= 3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CardFly = CARDS.Karta_Hod[i];
                    // Positions use HodWas, the leader of the trick just finished, because Hod
                    // already names its winner.
                    int Prov = (CARDS.HodWas+i-1);
                    if (Prov == 4) { Prov = 1; }
                    if (Prov == 5) { Prov = 2; }
                    CARDS.x_FlyCard = CARDS.ihod[Prov];
                    CARDS.y_FlyCard = CARDS.jhod[Prov];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // Cards taken by players 1 and 2 fly above the top edge, and those taken by
                    // player 3 below the bottom edge (Hi + 1), each over the winner's hand.
                    if (CARDS.Hod == 1) {
                        CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 2) {
                        CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2]-CARDS.Ka[2]) / 2 - CARDS.WCard / 2;
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 3) {
                        CARDS.x_FlyTo = CARDS.Ka[3] + (CARDS.Kc[3]-CARDS.Ka[3]) / 2 - CARDS.WCard / 2;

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

        // ________________ Анимация полета карты __________________________________
        if ( ((CARDS.XX >= 1)&(CARDS.XX <= 5)) |
                ((CARDS.YY >= 1)&(CARDS.YY <= 3)&(CARDS.XX == 15))|
                ((CARDS.YY >= 1)&(CARDS.YY <= 2)&(CARDS.XX == 17))|
                ((CARDS.YY >= 4)&(CARDS.YY <= 5)&(CARDS.XX == 17))      )
        {
            // This block animates every flight started above: trick cards, trick clearing, talon
            // cards and given cards. Each frame redraws the table and moves the card.
            if (CARDS.Move) {
                BMIn = CARDS.Popup(BMIn);

                for (j = 1; j <= 3; j++) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3, CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
                }

                // Пишем лица
                for (i=1; i<=3; i++) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
                }

                for (i=1; i<=3; i++) {
                    if (Wh_Mar == i) {
                        BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", i);
                    }
                }

                // Остальные ходы на фоне
                if ( (CARDS.XX >= 1)&(CARDS.XX <= 4) ) {
                    // While a trick card flies, the other cards already on the table are drawn in
                    // place. The one in flight is skipped because it is the card of seat
                    // Number_Hod.
                    int Prov = 0;
                    for (i=1; i<=3; i++) {
                        if ((!CARDS.Karta_Hod[i].equals("##")) & (i != CARDS.Number_Hod)) {
                            Prov = (CARDS.Hod+i-1);
                            if (Prov == 4) { Prov = 1; }
                            if (Prov == 5) { Prov = 2; }
                            BMIn = CARDS.Card_W(BMIn,CARDS.Karta_Hod[i],CARDS.ihod[Prov],CARDS.jhod[Prov]);
                        }
                    }
                }
                // Остальные карты взятки на фоне
                if (CARDS.XX == 5) {
                    int Prov = 0;
                    for (i=1; i<=3; i++) {
                        if (!CARDS.Karta_Hod[i].equals("##")) {
                            Prov = (CARDS.HodWas+i-1);
                            if (Prov == 4) { Prov = 1; }
                            if (Prov == 5) { Prov = 2; }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[Prov], CARDS.jhod[Prov]);
                        }
                    }
                }
                // Оставшиеся карты прикупа
                if (CARDS.XX == 15) {
                    // While talon card YY flies, the talon cards not yet taken stay face up in
                    // their places.
                    if (CARDS.YY == 1) {
                        BMIn = CARDS.Card_W(BMIn, CARDS.d[23], iPri[2], jPri[2]);
                        BMIn = CARDS.Card_W(BMIn, CARDS.d[24], iPri[3], jPri[3]);
                    }
                    if (CARDS.YY == 2) {
                        BMIn = CARDS.Card_W(BMIn, CARDS.d[24], iPri[3], jPri[3]);
                    }
                }
                // Первая отданная карта уже лежит на столе
                if ((CARDS.XX == 17) & (CARDS.YY == 2)) {
                    // While the second given card flies to the table, the first one is drawn at
                    // its receiver's spot: 2 for declarer 1, 3 for declarer 2 and 1 for declarer
                    // 3.
                    int Pr = 1;
                    if (Who_Gl == 1) { Pr = 2; }
                    if (Who_Gl == 2) { Pr = 3; }
                    if (Who_Gl == 3) { Pr = 1; }
                    BMIn = CARDS.Card_W(BMIn, RazdI1, CARDS.ihod[Pr], CARDS.jhod[Pr]);

                }
                // Вторая отданная карта еще лежит на столе
                if ((CARDS.XX == 17) & (CARDS.YY == 4)) {
                    // While the first given card flies into its receiver's hand, the second one is
                    // still shown on the table at its own receiver's spot.
                    int Pr = 1;
                    if (Who_Gl == 1) { Pr = 3; }
                    if (Who_Gl == 2) { Pr = 1; }
                    if (Who_Gl == 3) { Pr = 2; }
                    BMIn = CARDS.Card_W(BMIn, RazdI2, CARDS.ihod[Pr], CARDS.jhod[Pr]);

                }

                // Кнопка далее
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, false); // Ok
                BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
                // Таблиц надо обновить у всех игроков
                for (i=1; i<=3; i++) {
                    BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
                }

                // Двигаем
                for (j = 1; j <= (CARDS.O_Speed-1)*10+1; j++) {
                    // Each frame moves O_Speed * 10 - 9 pixels along the longer axis, one pixel
                    // per step, and computes the other axis from the straight line. With O_Speed 3
                    // that is 21 steps, stopping early at the target.
                    if ( (Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) &
                            (CARDS.x_FlyTo >= CARDS.x_FlyFrom) ) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
                    }
                    if ( (Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) &
                            (CARDS.x_FlyTo < CARDS.x_FlyFrom) ) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);
                    }
                    if ( (Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) &
                            (CARDS.y_FlyTo >= CARDS.y_FlyFrom) ) {
                        CARDS.y_FlyCard++;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
                    }
                    if ( (Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom)) &
                            (CARDS.y_FlyTo < CARDS.y_FlyFrom) ) {
                        CARDS.y_FlyCard--;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);
                    }

                    // Карта долетела
                    if ( (CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo) ) {
                        break;
                    }
                }

                // Рисуем летящую карту, "00" - рубашкой
                if (CardFly.equals("00")) {

                    // A card named "00" flies face down, and any other name flies face up.
                    BMIn = CARDS.Card_B(BMIn,CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {

                    BMIn = CARDS.Card_W(BMIn,CardFly,CARDS.x_FlyCard, CARDS.y_FlyCard);
                }

                // Еще летит
                if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                    // While the card has not arrived, the frame ends after a 3 ms sleep with a
                    // redraw requested, so the flight advances once per redraw.
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e) {}
                    CARDS.Invalidate = true;
                    return BMIn;
                }

                // Долетела
                if (((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
                    // On arrival the step that started the flight is completed according to XX and
                    // YY.
                    CARDS.Move = false;

                    if ((CARDS.XX >= 1)&(CARDS.XX <= 4)) {
                        // Ход переходит следующему игроку
                        byte ZZ = CARDS.XX;
                        // ZZ keeps the player who just played, and XX moves on to the next one,
                        // with 4 wrapping to 1.
                        CARDS.XX++;

                        if (CARDS.XX == 4) { CARDS.XX = 1; }

                        // Марьяж: дама первым ходом при короле той же масти
                        if (CARDS.Number_Hod == 1) {
                            Wh_Mar = 0; // нет марьяжа
                            St_Mar = "";
                        }
                        // A marriage is called when the first card of a trick, after the first
                        // trick of the kon, is a Д and its player still holds the К of that suit.
                        // The player gains 100, 80, 60 or 40 and that suit becomes trump.
                        byte Do_Mar = 0; // марьяжа не было
                        if ((CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("Д"))
                                & (CARDS.Number_Hod == 1)) {
                            if (((CARDS.Num_h != 1))
                                    & ((Is_Card(8,CARDS.cards_i[ZZ],"К"+CARDS.Mast_Hod))) ) {
                                Wh_Mar = ZZ;
                                if (CARDS.Mast_Hod.equals("ч")) {
                                    Geld[ZZ] = Geld[ZZ] + 100;
                                    Do_Mar = 1;
                                    CARDS.Koz = "ч";
                                    St_Mar = CARDS.GetStr("L_1000_100_",CARDS.W_L, activityDiD, Pack);
                                }
                                if (CARDS.Mast_Hod.equals("б")) {
                                    Geld[ZZ] = Geld[ZZ] + 80;
                                    Do_Mar = 2;
                                    CARDS.Koz = "б";
                                    St_Mar = CARDS.GetStr("L_1000_080_",CARDS.W_L, activityDiD, Pack);
                                }
                                if (CARDS.Mast_Hod.equals("к")) {
                                    Geld[ZZ] = Geld[ZZ] + 60;
                                    Do_Mar = 3;
                                    CARDS.Koz = "к";
                                    St_Mar = CARDS.GetStr("L_1000_060_",CARDS.W_L, activityDiD, Pack);
                                }
                                if (CARDS.Mast_Hod.equals("п")) {
                                    Geld[ZZ] = Geld[ZZ] + 40;
                                    Do_Mar = 4;
                                    CARDS.Koz = "п";
                                    St_Mar = CARDS.GetStr("L_1000_040_",CARDS.W_L, activityDiD, Pack);
                                }

                                // Пересортировка карт с новым козырем
                                for (j = 1; j <= 3; j++) {
                                    // With the new trump, all three hands are re-sorted so their
                                    // order matches the trump.
                                    Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                                    for (i =1; i <= 8; i++) {
                                        CARDS.cards_i[j][i] = Cards1.CaI[i];
                                        CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                        CARDS.cards_k[j][i] = Cards1.CaK[i];
                                        CARDS.Kol_Cards[j] = Cards1.KolC;
                                    }
                                }

                            }
                        }

                        // Звук хода
                        if (Do_Mar == 0) {
                            CARDS.GSound = "S_HodsDo";
                        }
                        if (Do_Mar == 1) {
                            CARDS.GSound = "S_Says40";
                        }
                        if (Do_Mar == 2) {
                            CARDS.GSound = "S_Says40";
                        }
                        if (Do_Mar == 3) {
                            CARDS.GSound = "S_Says20";
                        }
                        if (Do_Mar == 4) {
                            CARDS.GSound = "S_Says20";
                        }
                        // AnalizHods records what the played card reveals, and the card is struck
                        // from its player's IsCards.
                        AnalizHods( CARDS.Number_Hod);
                        for (i=1; i<=3; i++) {
                            if (IsCards[ZZ][i].equals(CARDS.Karta_Hod[CARDS.Number_Hod])) {
                                IsCards[ZZ][i] = "##";
                            }
                        }

                        // After the third card, XX becomes 5, HodWas keeps the leader and Hod
                        // becomes the winner, who is credited with the points of the three cards.
                        CARDS.Number_Hod++;

                        if (CARDS.Number_Hod == 4) { // Взятка, дошли

                            CARDS.XX = 5;
                            CARDS.YY = 0;
                            CARDS.HodWas = CARDS.Hod;
                            CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte)3);
                            Geld[CARDS.Hod] = Geld[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2] + CARDS.Dost_HodQ[3];

                            for (i=1; i<=3; i++) {
                                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
                            }
                            // Карты взятки в отбой
                            for (i=1; i<=3; i++) {
                                // The trick goes into CARDS.Bito in slots (Num_h - 1) * 3 + 1 to
                                // 3, so trick 8 fills 22 to 24, and Num_h counts on to the next
                                // trick.
                                CARDS.Bito[(CARDS.Num_h-1)*3+i] = CARDS.Karta_Hod[i];
                            }
                            CARDS.Num_h++;
                            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
                            return BMIn;
                        }
                    }

                    // When a trick card lands, the next one flies if any remain. Otherwise the
                    // winner leads the next trick, and after the eighth trick (Num_h 9) the kon
                    // moves to scoring.
                    if (CARDS.XX == 5) { // Остались ли карты взятки на столе
                        k = 0;
                        for (i=1; i<=3; i++) {
                            if (!CARDS.Karta_Hod[i].equals("##")) {
                                k++;
                            }
                        }
                        if (k != 0) {
                            CARDS.YY = 0;
                        } else {
                            CARDS.XX = CARDS.Hod;
                            CARDS.Number_Hod = 1;
                            CARDS.YY = 1;
                            // Des and Bolts are saved here, once, so the score screen can restart
                            // from these values on every redraw.
                            if (CARDS.Num_h == 9) {
                                CARDS.XX = 6;
                                CARDS.YY = 1;
                                System.arraycopy(Des, 0, DesKept, 0, 4);
                                System.arraycopy(Bolts, 0, BoltsKept, 0, 4);
                            }
                        }
                        // No redraw is requested when player 3 is to lead, so the game waits for a
                        // tap; the score screen is always redrawn.
                        if (!((CARDS.Number_Hod == 1) & (CARDS.XX == 3)) |
                                (CARDS.XX == 6)) {
                            CARDS.Invalidate = true;
                        }
                    }

                    // A landed talon card joins the declarer's hand in the slot after its last
                    // card, and the hand is re-sorted. After the third card the give-away screen
                    // opens with Crush set.
                    if (CARDS.XX == 15) { // Карта прикупа пришла в руку заказавшего
                        int z = CARDS.Kol_Cards[Who_Gl];
                        CARDS.cards_i[Who_Gl][z + 1] = ChooseI;
                        CARDS.cards_j[Who_Gl][z + 1] = ChooseJ;
                        CARDS.cards_k[Who_Gl][z + 1] = ChooseK;
                        CARDS.Kol_Cards[Who_Gl]++;
                        Cards1 = CARDS.Porydok(CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2, "#");
                        for (i =1; i <= 10; i++) {
                            CARDS.cards_i[Who_Gl][i] = Cards1.CaI[i];
                            CARDS.cards_j[Who_Gl][i] = Cards1.CaJ[i];
                            CARDS.cards_k[Who_Gl][i] = Cards1.CaK[i];
                            CARDS.Kol_Cards[Who_Gl] = Cards1.KolC;
                        }
                        BMIn = DrawCards(BMIn, CARDS.cards_i[Who_Gl], Who_Gl == 3,CARDS.TestOpenX, (byte)Who_Gl, CARDS.Kol_Cards[Who_Gl]);
                        CARDS.GSound = "S_HodsDo";
                        CARDS.YY++;
                        if (CARDS.YY >= 4) {
                            CARDS.XX = 16;
                            CARDS.YY = 1;
                            Crush = 1;
                        }
                        CARDS.Invalidate = true;
                        return BMIn;
                    }

                    // Отданная карта легла на стол
                    if (((CARDS.XX == 17) & (CARDS.YY >= 1)) & (CARDS.YY <= 2)) {
                        // A given card that reached the table moves YY on to the next step.
                        CARDS.GSound = "S_HodsDo";
                        CARDS.YY++;
                        CARDS.Invalidate = true;
                        return BMIn;
                    }

                    // Отданная карта пришла в руку соперника
                    if (((CARDS.XX == 17) & (CARDS.YY >= 4)) & (CARDS.YY <= 5)) {

                        // A given card that reached its receiver joins that hand, which is
                        // re-sorted. YY 6 then announces the contract, except that player 3 as
                        // declarer goes to YY 7 first to choose it.
                        k = 1;
                        if ((Who_Gl == 1) & (CARDS.YY == 4)) { k = 2; }
                        if ((Who_Gl == 1) & (CARDS.YY == 5)) { k = 3; }
                        if ((Who_Gl == 2) & (CARDS.YY == 4)) { k = 3; }
                        if ((Who_Gl == 2) & (CARDS.YY == 5)) { k = 1; }
                        if ((Who_Gl == 3) & (CARDS.YY == 4)) { k = 1; }
                        if ((Who_Gl == 3) & (CARDS.YY == 5)) { k = 2; }
                        int z = CARDS.Kol_Cards[k];

                        CARDS.cards_i[k][z + 1] = ChooseI;
                        CARDS.cards_j[k][z + 1] = ChooseJ;
                        CARDS.cards_k[k][z + 1] = ChooseK;
                        CARDS.Kol_Cards[k]++;

                        Cards1 = CARDS.Porydok(CARDS.cards_i[k], CARDS.cards_j[k], CARDS.cards_k[k], (byte)0, (byte)2, "#");
                        for (j =1; j <= 10; j++) {
                            CARDS.cards_i[k][j] = Cards1.CaI[j];
                            CARDS.cards_j[k][j] = Cards1.CaJ[j];
                            CARDS.cards_k[k][j] = Cards1.CaK[j];
                            CARDS.Kol_Cards[k] = Cards1.KolC;
                        }

                        CARDS.GSound = "S_HodsDo";
                        CARDS.YY++;

                        if ((CARDS.YY == 6) & (Who_Gl == 3)) {
                            CARDS.YY = 7;  // заказывает игрок: показываем выбор суммы
                        }

                        if ((CARDS.YY == 6) | (CARDS.YY == 7)) { Crush = 1; }

                        CARDS.Invalidate = true;
                        return BMIn;
                    }

                    // Arrivals not handled above, such as trick clearing, end with a 3 ms sleep
                    // and a redraw request.
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e) {}
                    CARDS.Invalidate = true;
                    return BMIn;

                }

            }
        } // конец анимации

        // ________________ Подсчет итогов кона _____________________________
        if ( (CARDS.XX == 6) & (CARDS.YY == 1) ) {
            // Des and Bolts are restored from the saved copies first, so scoring applies once no
            // matter how often this screen is drawn.
            System.arraycopy(DesKept, 0, Des, 0, 4);
            System.arraycopy(BoltsKept, 0, Bolts, 0, 4);
            boolean ll = false; // заказавший выполнил заказ
            int[] ResNC = new int[4]; //платежи по результату.
            // The declarer's Des falls by the contract when Geld reaches it and rises by it
            // otherwise.
            if ( Geld[Who_Gl] >= GeldGame) {
                Des[Who_Gl] = Des[Who_Gl] - GeldGame;
                ll = true;
            }
            if ( Geld[Who_Gl] < GeldGame) {
                Des[Who_Gl] = Des[Who_Gl] + GeldGame;
                ll = false;
            }

            // uu and nn are the two players after the declarer in order: declarer 1 gives 2 and 3,
            // declarer 2 gives 3 and 1, declarer 3 gives 1 and 2.
            byte uu; // Номера соперников заказавшего

            uu = 1;
            int nn = 1;
            if (Who_Gl == 1) {uu = 2; nn = 3; }
            if (Who_Gl == 2) {uu = 3; nn = 1; }
            if (Who_Gl == 3) {uu = 1; nn = 2; }

            ResNC[1] = Geld[1];
            ResNC[2] = Geld[2];
            ResNC[3] = Geld[3];
            // With rounding on, the other players' points go to the nearest 5: remainders 1 and 2
            // round down, 3 and 4 round up. For example 22 becomes 20 and 23 becomes 25.
            if (O_1000_To5) { // Округление очков соперников до 5
                if (ResNC[uu] % 5 == 1) {
                    ResNC[uu]--;
                }
                if (ResNC[nn] % 5 == 1) {
                    ResNC[nn]--;
                }
                if (ResNC[uu] % 5 == 2) {
                    ResNC[uu] = ResNC[uu] - 2;
                }
                if (ResNC[nn] % 5 == 2) {
                    ResNC[nn] = ResNC[nn] - 2;
                }
                if (ResNC[uu] % 5 == 3) {
                    ResNC[uu] = ResNC[uu] + 2;
                }
                if (ResNC[nn] % 5 == 3) {
                    ResNC[nn] = ResNC[nn] + 2;
                }
                if (ResNC[uu] % 5 == 4) {
                    ResNC[uu]++;
                }
                if (ResNC[nn] % 5 == 4) {
                    ResNC[nn]++;
                }
            }

            // Without the barrel option both other players deduct their points from Des; with it,
            // a player at 120 or less deducts nothing.
            if (O_1000_Bochka == false) {
                Des[uu] = Des[uu] - ResNC[uu];
                Des[nn] = Des[nn] - ResNC[nn];
            } else {
                if (Des[uu] > 120) {
                    Des[uu] = Des[uu] - ResNC[uu];
                }
                if (Des[nn] > 120) {
                    Des[nn] = Des[nn] - ResNC[nn];
                }
            }

            if (ll & (Des[1] > 0) & (Des[2] > 0) & (Des[3] > 0)) {
                CARDS.GSound = "S_KoGutX";
            }
            if (!ll & (Des[1] > 0) & (Des[2] > 0) & (Des[3] > 0)) {
                CARDS.GSound = "S_KoBadX";
            }
            int L = 0;
            int p = Who_Gl;

            // Подсчет болтов
            if (O_1000_Bolt == 1) {
                // In rule 1 a zero kon adds a bolt, and any points reset the count. Three bolts
                // add 120 to Des and restart the count, and L counts these penalties for the
                // sound.
                if (Geld[uu] == 0) {
                    Bolts[uu]++;
                }
                if (Geld[nn] == 0) {
                    Bolts[nn]++;
                }
                if (Geld[p] == 0) {
                    Bolts[p]++;
                }
                if (Geld[uu] != 0) {
                    Bolts[uu] = 0;
                }
                if (Geld[nn] != 0) {
                    Bolts[nn] = 0;
                }
                if (Geld[p] != 0) {
                    Bolts[p] = 0;
                }
                if (Bolts[uu] == 3) {
                    Des[uu] = Des[uu] + 120;
                    Bolts[uu] = 0;
                    L++;
                }
                if (Bolts[nn] == 3) {
                    Des[nn] = Des[nn] + 120;
                    Bolts[nn] = 0;
                    L++;
                }
                if (Bolts[p] == 3) {
                    Des[p] = Des[p] + 120;
                    Bolts[p] = 0;
                    L++;
                }
            }

            // Подсчет болтов
            if (O_1000_Bolt == 2) {
                // Rule 2 counts zero kons without resetting on points, and still fines at three.
                if (Geld[uu] == 0) {
                    Bolts[uu]++;
                }
                if (Geld[nn] == 0) {
                    Bolts[nn]++;
                }
                if (Geld[p] == 0) {
                    Bolts[p]++;
                }
                if (Bolts[uu] == 3) {
                    Des[uu] = Des[uu] + 120;
                    Bolts[uu] = 0;
                    L++;
                }
                if (Bolts[nn] == 3) {
                    Des[nn] = Des[nn] + 120;
                    Bolts[nn] = 0;
                    L++;
                }
                if (Bolts[p] == 3) {
                    Des[p] = Des[p] + 120;
                    Bolts[p] = 0;
                    L++;
                }
            }

            // Подсчет болтов
            if (O_1000_Bolt == 3) {
                // Rule 3 works like rule 2 but fines at five bolts.
                if (Geld[uu] == 0) {
                    Bolts[uu]++;
                }
                if (Geld[nn] == 0) {
                    Bolts[nn]++;
                }
                if (Geld[p] == 0) {
                    Bolts[p]++;
                }
                if (Bolts[uu] == 5) {
                    Des[uu] = Des[uu] + 120;
                    Bolts[uu] = 0;
                    L++;
                }
                if (Bolts[nn] == 5) {
                    Des[nn] = Des[nn] + 120;
                    Bolts[nn] = 0;
                    L++;
                }
                if (Bolts[p] == 5) {
                    Des[p] = Des[p] + 120;
                    Bolts[p] = 0;
                    L++;
                }
            }

            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }

            // Звук штрафа за болты
            if (L >= 1) {
                CARDS.GSound = "S_KoloNo";
            }
            if (L >= 2) {
                CARDS.GSound = "S_KoloNo";
            }

            // Пуля окончена, если чей-то счет дошел до нуля
            CARDS.CanToMenu = false;

            // When any Des is 0 or below the pula is over: the next button is disabled, the menu
            // button enabled and the final results written in red.
            if ((Des[1] <= 0)|(Des[2] <= 0)|(Des[3] <= 0)) {

                CARDS.CanToMenu = true;

                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSNB,"","", "red", 0, false); // кн Дальше
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, true); // Выйти в меню

                int Sc1;
                int Sc2;
                int Sc3;
                Sc1 = Des[1];
                Sc2 = Des[2];
                Sc3 = Des[3];

                // Each player's result is the sum of the two others' Des minus twice their own.
                // For example Des 0, 200 and 400 give 600, 0 and -600.
                int[] RR = new int[4]; // Результат
                RR[1] = -(Sc1*2 - Sc2 - Sc3);
                RR[2] = -(Sc2*2 - Sc1 - Sc3);
                RR[3] = -(Sc3*2 - Sc1 - Sc2);

                CARDS.RedItog = true;
                for (i=1; i<=3; i++) {
                    BMIn = TabPlayers(BMIn,i,false, RR[i],Des[i],0, activityDiD, Pack);
                }

                // CARDS.Res keeps player 3's result and chooses the winning or losing sound by its
                // sign.
                CARDS.Res = RR[3]; // Результат игрока
                if (CARDS.Res >= 0) {
                    CARDS.GSound = "S_KoGood";
                } else {
                    CARDS.GSound = "S_KoBads";
                }
            } else {
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSNB,"","", "red", 0, true); // кн Дальше
                BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false); // Выйти в меню
            }

            BMIn = CARDS.Popup(BMIn);

            for (j = 1; j <= 3; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            BMIn = TablizaN1(BMIn, activityDiD, Pack );

            if (CARDS.O_SoundW) {

                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {}
            }

            return BMIn;

        }

        return BMIn;
    }


	/**
	 * Touch handling for the card table and the result types it uses.
	 */

    public static final TG1000TTouch Touch(boolean DoIt, float X, float Y, int ActionCode, byte Pula, boolean Move,
                                           final int WCard, final int HCard) {
        // Result.GSound stays empty unless a tap needs a sound. Each block below runs only while
        // DoIt is still true, so one tap triggers at most the first matching action.
        TG1000TTouch Result = new TG1000TTouch();
        Result.GSound = "";
        // Поехали
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH)
                & (CARDS.XX >= 11) & (CARDS.XX <= 13)) {
            // On the waiting screen of XX 11 to 13, the button at xBtn7 sets YY from 0 to 1 and
            // the bidding starts.
            if (CARDS.YY == 0) {
                DoIt = false;
                CARDS.YY = 1;
            }
        }
        // On player 3's bidding turn, the same button raises (YY 2) and the button at xBtn8 passes
        // (YY 3). Pass is refused while TorgOch is still 95.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 13)) {
            if (CARDS.YY == 1) {
                DoIt = false;
                CARDS.YY = 2;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn8) & (X < CARDS.xBtn8 + CARDS.KnopL) & (Y > CARDS.yBtn8) & (Y < CARDS.yBtn8 + CARDS.KnopH) & (CARDS.XX == 13)) {
            if ((CARDS.YY == 1) & (TorgOch != 95)) {
                DoIt = false;
                CARDS.YY = 3;
            }
        }
        // At XX 14 the button opens the talon (YY 1 to 2); once all three cards show (YY 4), it
        // starts the talon flights at XX 15.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14)) {
            if (CARDS.YY == 1) {
                DoIt = false;
                CARDS.YY = 2;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 14)) {
            if (CARDS.YY == 4) {
                DoIt = false;
                CARDS.XX = 15;
                CARDS.YY = 1;
            }
        }
        // Ok on the give-away screen moves on only after the screen has been drawn (Crush 0), and
        // for player 3 only when both cards are chosen.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 16)) {
            if ((Crush == 0) & (CARDS.YY == 1)) {
                // игрок 3 может продолжить, только когда обе карты отобраны
                if ((Who_Gl <= 2) | ((Who_Gl == 3) & (!RazdI1.equals("##")) & (!RazdI2.equals("##")))) {
                    DoIt = false;
                    CARDS.XX = 17;
                    CARDS.YY = 1;
                }
            }
        }
        // At XX 17, Ok moves from the given cards shown on the table (YY 3) to their flights (YY
        // 4), and from the contract choice (YY 7) to its announcement (YY 6).
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            if (CARDS.YY == 3) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 4;
            }
        }
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            if (CARDS.YY == 7) {
                DoIt = false;
                CARDS.XX = 17;
                CARDS.YY = 6;
            }
        }
        // The minus buttons lower GeldGame, and a value below the winning bid wraps to 300. For
        // example with TorgOch 120, 125 minus 10 gives 115, which becomes 300.
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[1]) & (X < cBtnZ[1]) & (Y > bBtnZ[1]) & (Y < dBtnZ[1])
                & (CARDS.XX == 17) & (CARDS.YY == 7)) { // Игра (-1)
            if (!O_1000_To5) {
                DoIt = false;
                GeldGame--;
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[2]) & (X < cBtnZ[2]) & (Y > bBtnZ[2]) & (Y < dBtnZ[2])
                & (CARDS.XX == 17)) { // Игра (-5)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame -= 5;
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[3]) & (X < cBtnZ[3]) & (Y > bBtnZ[3]) & (Y < dBtnZ[3])
                & (CARDS.XX == 17)) { // Игра (-10)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame -= 10;
                if (GeldGame < TorgOch) GeldGame = 300;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[4]) & (X < cBtnZ[4]) & (Y > bBtnZ[4]) & (Y < dBtnZ[4])
                & (CARDS.XX == 17) & (CARDS.YY == 7)) { // Игра (+1)
            if (!O_1000_To5) {
                DoIt = false;
                GeldGame++;
                // The plus buttons raise GeldGame, and a value above 300 wraps back to the winning
                // bid.
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[5]) & (X < cBtnZ[5]) & (Y > bBtnZ[5]) & (Y < dBtnZ[5])
                & (CARDS.XX == 17)) { // Игра (+5)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame += 5;
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        if (DoIt & (ActionCode == 1) & (X > aBtnZ[6]) & (X < cBtnZ[6]) & (Y > bBtnZ[6]) & (Y < dBtnZ[6])
                & (CARDS.XX == 17)) { // Игра (+10)
            if (CARDS.YY == 7) {
                DoIt = false;
                GeldGame += 10;
                if (GeldGame > 300) GeldGame = TorgOch;
                Result.GSound = "S_Ding_1";
            }
        }
        // Ok on the announcement (YY 6, Crush 0) starts play with the declarer to lead, by setting
        // XX to Who_Gl.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 17)) {
            if ((CARDS.YY == 6) & (Crush == 0)) {
                DoIt = false;
                CARDS.XX = Who_Gl;
                CARDS.YY = 1;
            }
        }
        // When player 3 is declarer, a tap inside its hand area toggles a card: tapping a chosen
        // card clears it, and another card fills the first empty choice of the two.
        if (DoIt & (ActionCode == 1) & (X > CARDS.Ka[3]) & (X < CARDS.Kc[3]) & (Y > CARDS.Kb[3]) & (Y < CARDS.Kd[3]) & (CARDS.XX == 16)) { //выбор прикупа левая
            if (CARDS.YY == 1) {
                if (Who_Gl == 3) {
                    int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
                    CARDS.Num_Click = 0;
                    // Slot h covers x from LKoIm[h] to one pixel before LKoIm[h + 1]; the last
                    // card covers its full width, and a later match overrides an earlier one.
                    for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
                        if ((X >= LKoIm[h]) & (X <= LKoIm[h + 1] - 1))
                            if (!CARDS.cards_i[3][h].equals("##")) CARDS.Num_Click = (byte) h;
                    }
                    if ((X >= LKoIm[CARDS.Kol_Cards[3]]) & (X <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1))
                        if (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##")) CARDS.Num_Click = (byte) CARDS.Kol_Cards[3];
                    if ((CARDS.Num_Click >= 1) & (CARDS.Num_Click <= 10)) {
                        // Once a choice is cleared, DoIt is false, so the steps after it leave the
                        // selection alone.
                        if ((CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI1)) & (DoIt)) {
                            RazdI1 = "##";
                            RazdJ1 = 99;
                            RazdK1 = 99;
                            DoIt = false;
                        }
                        if ((CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI2)) & (DoIt)) {
                            RazdI2 = "##";
                            RazdJ2 = 99;
                            RazdK2 = 99;
                            DoIt = false;
                        }
                        if ((!CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI1)) & (!CARDS.cards_i[3][CARDS.Num_Click].equals(RazdI2))) {
                            if ((RazdI1.equals("##")) | (RazdI2.equals("##"))) {
                                if ((DoIt)) {
                                    if (RazdI1.equals("##")) {
                                        RazdI1 = CARDS.cards_i[3][CARDS.Num_Click];
                                        RazdJ1 = CARDS.cards_j[3][CARDS.Num_Click];
                                        RazdK1 = CARDS.cards_k[3][CARDS.Num_Click];
                                        DoIt = false;
                                    } else if (RazdI2.equals("##")) {
                                        RazdI2 = CARDS.cards_i[3][CARDS.Num_Click];
                                        RazdJ2 = CARDS.cards_j[3][CARDS.Num_Click];
                                        RazdK2 = CARDS.cards_k[3][CARDS.Num_Click];
                                        DoIt = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // During player 3's turn, a tap on a card is checked against the follow rules. A valid
        // card sets YY 2 so that DrawGame055 plays it, and an invalid one stores the error in GLog
        // and plays the error sound.
        if (DoIt & (ActionCode == 1) & (X > CARDS.Ka[3]) & (X < CARDS.Kc[3]) & (Y > CARDS.Kb[3]) & (Y < CARDS.Kd[3]) & (CARDS.XX == 3)) { //ходы левая
            if (CARDS.YY == 1) { // идет игра
                int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[3], CARDS.Kc[3], CARDS.Kb[3], CARDS.Kol_Cards[3]);
                CARDS.Num_Click = 0; // по умолчанию  - ничего не выбрали
                for (int h = 1; h <= CARDS.Kol_Cards[3]; h++) {
                    if ((X >= LKoIm[h]) & (X <= LKoIm[h + 1] - 1))
                        if (!CARDS.cards_i[3][h].equals("##")) CARDS.Num_Click = (byte) h;
                }
                if ((X >= LKoIm[CARDS.Kol_Cards[3]]) & (X <= LKoIm[CARDS.Kol_Cards[3]] + WCard - 1))
                    if (!CARDS.cards_i[3][CARDS.Kol_Cards[3]].equals("##")) CARDS.Num_Click = (byte) CARDS.Kol_Cards[3];
                if (CARDS.Num_Click != 0) {
                    byte Log = 0;
                    // The first card of a trick may be anything; only later cards are checked.
                    if (CARDS.Number_Hod != 1) {
                        boolean B1 = true;
                        if (CARDS.cards_i[3][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)) B1 = false; // если совпадают масти - можно ходить
                        // A trump played on a non-trump lead is allowed only when the hand has no
                        // card of the lead suit; otherwise the error is 1.
                        if (CARDS.cards_i[3][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz) & !CARDS.Mast_Hod.equals(CARDS.Koz)
                                & !CARDS.Koz.equals("#")) { // козырить можно, только если нет карт масти хода
                            B1 = false;
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Mast_Hod)) Log = 1;
                            }
                        }
                        // For any other off-suit card, holding the lead suit gives error 1.
                        // Without the lead suit, holding a trump gives error 2.
                        if (B1) {
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Mast_Hod)) {
                                    Log = 1;
                                    B1 = false; // есть карты данной масти у левого - ошибка ходить другой
                                }
                            }
                            for (int i = 1; i <= 8; i++) {
                                if (CARDS.cards_i[3][i].substring(1, 2).equals(CARDS.Koz) & !CARDS.Koz.equals("#") & B1) Log = 2; // есть козырь
                            }
                        }
                    }
                    if (Log != 0) { // произошла ошибка
                        Result.GSound = "S_Wrongs"; // звук ошибки
                        CARDS.GLog = Log; // ошибка
                        DoIt = false; // хотим закончить
                    }
                    if (Log == 0) {// все правильно - можно ходить
                        CARDS.YY = 2;
                        CARDS.GLog = 0;
                        DoIt = false; // хотим закончить
                    }
                }
            }
        }
        // A tap on the button during trick clearing is consumed and changes nothing.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 5)) {
            if (CARDS.YY == 0) {
                DoIt = false;
            }
        }
        // On the score screen the next button deals the next kon (XX 0, YY 2) only while the pula
        // is not over.
        if (DoIt & (ActionCode == 1) & (X > CARDS.xBtn7) & (X < CARDS.xBtn7 + CARDS.KnopL) & (Y > CARDS.yBtn7) & (Y < CARDS.yBtn7 + CARDS.KnopH) & (CARDS.XX == 6)) {
            if ((CARDS.YY == 1) & !CARDS.CanToMenu) {
                DoIt = false;
                CARDS.XX = 0;
                CARDS.YY = 2;
            }
        }
        // DoIt comes back false when the tap was consumed, and Pula is returned as it was passed
        // in.
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }

    /**
     * TG1000TTouch returns Touch's outcome: whether the tap is still unhandled, the pula value
     * passed in, and the sound to play, or "" for none.
     */
    public static class TG1000TTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }
}
