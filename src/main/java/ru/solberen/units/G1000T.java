package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class G1000T {
public static String CardFly;
public static String CardFlyI;
public static byte CardFlyJ;
public static String ChooseI;
public static byte ChooseJ;
public static byte ChooseK;
public static int GeldGame;
public static boolean O_ShowCards;
public static String RazdI1;
public static String RazdI2;
public static byte RazdJ1;
public static byte RazdJ2;
public static byte RazdK1;
public static byte RazdK2;
public static String St_Mar;
public static byte Wh_Mar;
public static byte Who_Gl;
public static byte NMenu=1;
public static byte NadoWait=0;
public static boolean[] TorgDo=new boolean[4];
public static int[] Des=new int[4];
public static int[] StatTorg=new int[4];
public static int TorgOch=0;
public static String Test="";
public static String[] Probe=new String[11];
public static String[] MO1 = new String[9];
public static String[] MO2 = new String[9];
public static String[][] NoCards=new String[4][25];
public static String[][] IsCards=new String[4][25];
public static byte[] Bolts=new byte[4];
public static byte Crush=0;
public static int[] Geld=new int[5];
public static boolean O_1000_500=false;
public static boolean O_1000_Bochka=true;
public static byte O_1000_Bolt=1;
public static boolean O_1000_To5=true;
public static int Mogu1=0;
public static int Mogu2=0;
public static int[] iPri={0,275,364,454};
public static int[] jPri={0,180,180,180};
/**
 * Entries 1 to 6 give six boxes, each 80 by 40. Columns start at 260 and 460, and rows at 157, 200
 * and 243. Index 0 holds 0.
 */
public static int[] aBtnZ={0,260,260,260,460,460,460};
public static int[] bBtnZ={0,157,200,243,157,200,243};
public static int[] cBtnZ={0,340,340,340,540,540,540};
public static int[] dBtnZ={0,197,240,283,197,240,283};
/**
 * This box is 100 by 126 and spans the same rows as the button grid.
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
int SkolkoC=24;
int[] Cards=null;
Cards=new int[(SkolkoC*2)+1];
int[] CardM=null;
CardM=new int[(SkolkoC*2)+1];
// Slots 1 to 24 stay zero so that the first kept draws compare against zeros, which never equal a
// draw of 1 to 24. The lookback of 24 never reaches below index 1.
for (i0=1;i0<=SkolkoC;i0=i0+1)
{Cards[i0]=0;}
i0=SkolkoC+1;
// A value is kept only when it differs from all 24 slots before it, so the 24 kept values form a
// permutation of 1 to 24. A rejected draw is overwritten on the next pass because i0 does not
// advance. On average about 90 draws are needed.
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
// The permutation sits in slots 25 to 48. It is moved down so the deck is indexed 1 to 24, with
// slot 0 untouched.
for (i0=1;i0<=SkolkoC;i0=i0+1)
{Cards[i0]=CardM[i0+SkolkoC];
}
// Values come in blocks of four, one per suit letter ч, б, к, п. Every card of a rank gets the
// same e and q pair; for example, values 21 to 24 all get 6 and 11.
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
// Always returns true.
return true;

}


/**
 * Cards occupy positions 1 to KolC, so CardsI needs at least KolC+1 entries. Faces are drawn when
 * either Open or Test is set, and backs otherwise.
 */
public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
{int  i0;
Bitmap T=null;
int[] Cards9=null;
int[] Cards_1=null;
Cards_1=CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);
Cards9=Cards_1;
T=BMIn;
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
/**
 * Only Inv[1] and Inv[2] are read, so Inv needs at least three entries. A "##" entry leaves its
 * position empty without shifting the cards after it.
 */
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
// The offset is P(-20); with KK at 1.5 that is -30.
i1=0;
// the cards marked in Inv are drawn raised
if ((((i0)==(Inv[1])) | ((i0)==(Inv[2]))))
{i1=P(-20);}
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
c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
S=""+CARDS.Kon[CARDS.NPlayer];
// When AcGameOn is set, KonL plus one is shown in place of the Kon entry.
if (GAMES.AcGameOn)
S=""+(CARDS0.AcGame.KonL+1);
S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
T=GAMES.MyWrite(T,S,P(16),Color.RED, CARDS.Za, CARDS.Zc, CARDS.Zb+P(25), (byte)1);
S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
T=GAMES.MyWrite(T, S, P(14), Color.BLUE, CARDS.Za, CARDS.Zc, CARDS.Zb+P(50), (byte)1);
// A Koz of "#" skips both the label and the icon. Any other value writes the label, but only ч, б,
// к and п add an icon.
if (!CARDS.Koz.equals("#"))
{
S=CARDS.GetStr("L_Koz_",CARDS.W_L,activityDiD,Pack);
T=GAMES.MyWrite(T, S, P(16), Color.argb(255, 0, 128, 0), CARDS.Za, CARDS.Zc, CARDS.Zb+P(75), (byte)1);
// The icon is P(24) square and centred between Za and Zc. With Za 100, Zc 300 and KK 1 it spans
// 188 to 212.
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
c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
// Wh 1 and 3 get BMHandU at 20 by 30; wh 2 and 4 get BMHandR at 30 by 20.
if ((wh==1) & (Ruka)){
c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)), paint);}
if ((wh==2) &  (Ruka)){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)), paint);}
if ((wh==3) &  (Ruka)){c.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)), paint);}
if ((wh==4) &  (Ruka)){c.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)), paint);}
// A value equal to CARDS.M1 means nothing is written for that field.
if (Verh1!=CARDS.M1)
{if (Verh1>0){S="+"+Verh1;}
else {S=""+Verh1;}
// Only this branch uses S, so the "+" sign appears only when RedItog is set.
if (CARDS.RedItog){
T=GAMES.MyWrite(T,S,P(20),Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte)1);}
if (!CARDS.RedItog){T=GAMES.MyWrite(T,""+Verh1,P(20),Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(22), (byte)1);}
}
if (Niz1!=CARDS.M1)
{
T=GAMES.MyWrite(T,""+Niz1,P(18),Color.argb(255, 0, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh]+P(58), (byte)1);
}

// Niz2 is written only for the wh that matches Who_Gl, and only when it is nonzero. It goes in its
// own column, P(105) to P(140) past Ta.
if ((Niz2!=CARDS.M1) & ((Niz2!=0) & (Who_Gl==wh))){
T=GAMES.MyWrite(T,""+Niz2,P(18),Color.argb(255, 0, 0, 128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh]+P(58), (byte)1);
}
// The barrel and bolt bitmaps are decoded from resources on every call.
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

}
