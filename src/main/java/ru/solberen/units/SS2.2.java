package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Static helpers over cards stored as two-character strings, rank then suit. Hands are 1-based
 * arrays, with slots 1-6 for a hand and 1-24 for the bito.
 */
public class SS2 {

    public static final Bitmap Go_koloda(Bitmap BMIn, String Op, String Op2Kh, String Op3Kh, int LoXa, int LoXb, int LoXc, int LoXd, byte LoOch, String LoKoz, int LN_G, Activity activityDiD, String Pack)
    {
/** Go_Koloda
 Нарисовать колоду: рубашку со счётчиком оставшихся карт,
 а когда колода пуста - значок козыря.

 IN:
 BMIn - входной битмап.
 Op - Позиция происхождения хода
 LoXa,LoXb - смещение рисунка на экране
 LoOch - Очередь (100 - колоду не рисовать)
 LoKoz - Козырь
 LN_G - номер игры

 */
        final int jko = 40;
        byte kk = 0;

        int[] Niz = new int[7];
        int[] Ver = new int[7];

        // A LoOch of 100 returns BMIn with nothing drawn.
        if (LoOch != 100) {

            int H = 0;
            // Only game 4 shifts the full-deck image and the count down by P(50). Card_W, Card_BR
            // and the empty-deck image are not shifted.
            if (LN_G == 4) H = P(50);
            // For games 16 and 8 these bands set how many Card_BR calls are made: kk 2 gives 1,
            // 3-4 give 2, 5-6 give 3, and so on up to 11-12 giving 6. Bands never overlap, so only
            // one block runs. For other games every band stays [0,0].
            if (LN_G == 16 | LN_G == 8) {
                Niz[1] = 2;
                Ver[1] = 2;
                Niz[2] = 3;
                Ver[2] = 4;
                Niz[3] = 5;
                Ver[3] = 6;
                Niz[4] = 7;
                Ver[4] = 8;
                Niz[5] = 9;
                Ver[5] = 10;
                Niz[6] = 11;
                Ver[6] = 12;
            }

            Canvas c = new Canvas(BMIn);
            Paint paint = new Paint();

            // smooths
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setFilterBitmap(true);

            if (LN_G == 36 |
                    LN_G == 4 |
                    LN_G == 10 | LN_G == 15 | LN_G == 16
                    | LN_G == 30 | LN_G == 33 | LN_G == 34) {
                // Cards left in the deck are the deck size minus the turn count plus one, so LN_G
                // 36 with LoOch 30 gives 7. A game number not listed here leaves kk at 0 and takes
                // the empty-deck branch.
                kk = (byte) (36 - LoOch + 1);
            }
            if (LN_G == 8) kk = (byte) (24 - LoOch + 1);
            if (LN_G == 37 | LN_G == 32) kk = (byte) (32 - LoOch + 1);
            if (LN_G == 38) kk = (byte) (64 - LoOch + 1);
            if (LN_G == 39) kk = (byte) (48 - LoOch + 1);
            // In game 36 the "##" origin counts one card fewer, which can bring kk to 0 and show
            // the trump icon.
            if (LN_G == 36 && Op.equals("##")) kk--;
        if (kk >= 1) {
            int resID = activityDiD.getResources().getIdentifier("koloda" + "1","drawable", Pack);
            Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
            c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(1) + LoXb + H, P(18) + LoXa + P(58), P(1) + LoXb + P(25) + H), paint);
			 // These games draw the deck image and count without the Card_W overlay.
			 if (LN_G != 39 & LN_G != 4 & LN_G != 32 & LN_G != 36 & LN_G != 37 & LN_G != 38)
		{
            BMIn = CARDS.Card_W(BMIn, Op, P(12) + LoXa, P(jko) + LoXb);
		}
        }


         // Each block calls Card_BR once per offset, stepping P(3) down from P(100). Blocks are
         // ordered from the widest band to the narrowest.
         if (kk >= Niz[6] & kk <= Ver[6]) {
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
                BMIn = CARDS.Card_BR(BMIn, LoXa, P(85) + LoXb);
            }
        if (kk >= Niz[5] & kk <= Ver[5]) {
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(88) + LoXb);
        }

        if (kk >= Niz[4] & kk <= Ver[4]) {
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(91) + LoXb);
        }
        if (kk >= Niz[3] & kk <= Ver[3]) {
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(94) + LoXb);
        }
        if (kk >= Niz[2] & kk <= Ver[2]) {
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(97) + LoXb);
        }

        if (kk >= Niz[1] & kk <= Ver[1]) {
            BMIn = CARDS.Card_BR(BMIn, LoXa, P(100) + LoXb);
        }
        if (kk <= 0) {
            final int resID = activityDiD.getResources().getIdentifier("koloda" + "2","drawable", Pack);
            final Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
            c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(54) + LoXb, P(18) + LoXa + P(60), P(54) + LoXb + P(60)), paint);
            // Only these four suit values draw a trump icon. Any other LoKoz leaves just the
            // empty-deck image.
            if (LoKoz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);


        } else {
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            paint.setTextSize(P(12));

            paint.setColor(Color.BLUE);
            final Rect bounds = new Rect(0, 0, 0, 0);

            final String S = kk + "";

            paint.getTextBounds(S, 0, S.length(), bounds);

            // This baseline centres the digits vertically in the P(25)-high deck image drawn
            // above. It uses the same H shift, so the count moves with the image in game 4.
            int ddy = ((P(25) - bounds.height()) / 2) + bounds.height();
            c.drawText(S, (P(18) + LoXa + (P(58) - bounds.width()) / 2), (P(1) + LoXb + ddy + H), paint);
        }
        }
	return BMIn;
    }

    public static final int Set_Num_Comb(String[] crd_mass, String Mastt, String Gde)
    {
/** ---------- Вернуть номер комбинации------------------------------------
 * SetNumComb
 Вернуть номер комбинации.
 IN:
 Mastt - Масть для которой собираем комбинацию.
 Gde = где собираем комбинацию:
 Gde = 'ruki' - 6ть карт в руке.
 Gde = 'bito' - 24ре карты в биту.
*/

        StringBuffer S1 = new StringBuffer("      ");
        String S2;
        int Res = 0;

        int k = 6;
        // Any other Gde value scans 6 cards, as for "ruki".
        if (Gde.equals("ruki")) k = 6;
        if (Gde.equals("bito")) k = 24;


        // crd_mass is read from index 1 to k, so it needs at least k+1 entries. Index 0 is
        // ignored, and every read entry must be non-null with at least two characters. Duplicate
        // cards only set the same slot again.
        for (int i = 1; i <= k; i++)
        {
            if (crd_mass[i].substring(0, 1).equals("Т") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(0, 'Т');
            }
            if (crd_mass[i].substring(0, 1).equals("1") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(1, '1');
            }
            if (crd_mass[i].substring(0, 1).equals("К") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(2, 'К');
            }
            if (crd_mass[i].substring(0, 1).equals("Д") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(3, 'Д');
            }
            if (crd_mass[i].substring(0, 1).equals("В") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(4, 'В');
            }
            if (crd_mass[i].substring(0, 1).equals("9") & crd_mass[i].substring(1, 2).equals(Mastt))
            {
                S1.setCharAt(5, '9');
            }
        }


        S2 = S1.substring(0, 6);
//  Расчет номера комбинации
        if (S2.equals("Т1КДВ9")) Res = 1;
        if (S2.equals(" 1КДВ9")) Res = 2;
        if (S2.equals("Т КДВ9")) Res = 3;
        if (S2.equals("Т1 ДВ9")) Res = 4;
        if (S2.equals("Т1К В9")) Res = 5;
        if (S2.equals("Т1КД 9")) Res = 6;
        if (S2.equals("Т1КДВ ")) Res = 7;

        if (S2.equals("  КДВ9")) Res = 8;
        if (S2.equals("Т  ДВ9")) Res = 9;
        if (S2.equals("Т1  В9")) Res = 10;
        if (S2.equals("Т1К  9")) Res = 11;
        if (S2.equals("Т1КД  ")) Res = 12;

        if (S2.equals(" 1 ДВ9")) Res = 13;
        if (S2.equals(" 1К В9")) Res = 14;
        if (S2.equals(" 1КД 9")) Res = 15;
        if (S2.equals(" 1КДВ ")) Res = 16;

        if (S2.equals("Т К В9")) Res = 17;
        if (S2.equals("Т КД 9")) Res = 18;
        if (S2.equals("Т КДВ ")) Res = 19;

        if (S2.equals("Т1 Д 9")) Res = 20;
        if (S2.equals("Т1 ДВ ")) Res = 21;
        if (S2.equals("Т1К В ")) Res = 22;
        if (S2.equals("Т1К   ")) Res = 23;
        if (S2.equals("Т1 Д  ")) Res = 24;
        if (S2.equals("Т1  В ")) Res = 25;
        if (S2.equals("Т1   9")) Res = 26;
        if (S2.equals("Т КД  ")) Res = 27;
        if (S2.equals("Т К В ")) Res = 28;
        if (S2.equals("Т К  9")) Res = 29;
        if (S2.equals("Т  ДВ ")) Res = 30;
        if (S2.equals("Т  Д 9")) Res = 31;
        if (S2.equals("Т   В9")) Res = 32;

        if (S2.equals(" 1КД  ")) Res = 33;
        if (S2.equals(" 1К В ")) Res = 34;
        if (S2.equals(" 1К  9")) Res = 35;
        if (S2.equals(" 1 ДВ ")) Res = 36;
        if (S2.equals(" 1 Д 9")) Res = 37;
        if (S2.equals(" 1  В9")) Res = 38;

        if (S2.equals("  КДВ ")) Res = 39;
        if (S2.equals("  КД 9")) Res = 40;
        if (S2.equals("  К В9")) Res = 41;
        if (S2.equals("   ДВ9")) Res = 42;


        if (S2.equals("Т    9")) Res = 43;
        if (S2.equals("Т   В ")) Res = 44;
        if (S2.equals("Т  Д  ")) Res = 45;
        if (S2.equals("Т К   ")) Res = 46;
        if (S2.equals("Т1    ")) Res = 47;
        if (S2.equals(" 1К   ")) Res = 48;
        if (S2.equals(" 1 Д  ")) Res = 49;
        if (S2.equals(" 1  В ")) Res = 50;
        if (S2.equals(" 1   9")) Res = 51;


        if (S2.equals("  КД  ")) Res = 52;
        if (S2.equals("  К В ")) Res = 53;
        if (S2.equals("  К  9")) Res = 54;
        if (S2.equals("   ДВ ")) Res = 55;
        if (S2.equals("   Д 9")) Res = 56;
        if (S2.equals("    В9")) Res = 57;

        if (S2.equals("Т     ")) Res = 58;
        if (S2.equals(" 1    ")) Res = 59;
        if (S2.equals("  К   ")) Res = 60;
        if (S2.equals("   Д  ")) Res = 61;


        if (S2.equals("    В ")) Res = 62;
        if (S2.equals("     9")) Res = 63;
        if (S2.equals("      ")) Res = 64;

        return Res;
    }


    public static final boolean Is_CrdX_In_Bito(String CrdX, String[] LBito)
    {
/** Проверка на присутствие карты в БИТОЙ руке
 * Is_CrdX_In_Bito
 	Проверка на присутствие карты среди 24 карт биты.
*/

        boolean Result = false;
        // LBito needs at least 25 entries, with slots 1-24 non-null. Scanning continues after a
        // match, and the result is true if any slot equals CrdX.
        for (int i = 1; i <= 24; i++) {
            if (LBito[i].equals(CrdX)) Result = true;
        }
        return Result;
    }

    public static final boolean Is_CrdX_In_Ruki(String CrdX, String[] Ruki)
    {
/** Проверка на присутствие карты в НАШЕЙ руке
 * Is_CrdX_In_Ruki
 	Проверка на присутствие карты в НАШЕЙ руке.
*/

        boolean Result = false;
        // Ruki needs slots 1-6 non-null. The result is true if any slot equals CrdX.
        for (int i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals(CrdX)) Result = true;
        }
        return Result;
    }

    public static final byte Find_Card(String CrdX, String[] Ruki)
    {
/** Найти карту
 * Find_Card
 	Найти карту.
*/
        byte i;
        byte Result = 0;

        // Returns the last slot 1-6 holding CrdX, or 0 when it is absent.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals(CrdX)) Result = i;
        }
        return Result;
    }

    public static final byte Find_Small(String[] Ruki)
    {
/** Найти самую маленькую карту в руке
 * Find_Small
Найти самую маленькую карту в руке.
Старшинство: Т,1,К,Д,В,9.
*/
        byte i;
        byte Result = 0;

        // Passes run from the highest rank to the lowest, and each match overwrites Result. The
        // lowest rank present wins, with the last slot winning within a rank. Suit is ignored, and
        // 0 means none of the six ranks was found.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("Т")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("1")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("К")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("Д")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("В")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("9")) Result = i;
        }

        return Result;
    }



    public static final byte Find_Small_Mast(String[] Ruki, String Mastt)
    {
/** Найти самую маленькую карту определенной масти
 * Find_Small_Mast
 	Найти самую маленькую карту определенной масти.
*/

        byte i;
        byte Result = 0;

        // Only cards of suit Mastt count. The final 9 pass wins, so the result is the lowest rank
        // of that suit, or 0.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Т" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("1" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("К" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Д" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("В" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("9" + Mastt)) Result = i;
        }


        return Result;
    }

    public static final byte Find_Big_Mast(String[] Ruki, String Mastt)
    {
/** Найти самую большую карту определенной масти
 * Find_Big_Mast
 	Найти самую большую карту определенной масти.
*/

        byte i;
        byte Result = 0;

        // This is the reverse of Find_Small_Mast: the last pass is Т, so the highest rank of the
        // suit wins. 0 means the suit is absent.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("9" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("В" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Д" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("К" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("1" + Mastt)) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Т" + Mastt)) Result = i;
        }


        return Result;
    }


    public static final boolean Is_Mast(String[] Ruki, String Mastt)
    {
/** Проверка на наличие карт определенной масти
 * Is_Mast
 	Проверка на наличие карт определенной масти.
*/

        boolean Result = false;
        for (byte i = 1; i <= 6; i++)
        {
            // The suit is read from the second character, so every card string needs at least two
            // characters.
            if (Ruki[i].substring(1, 2).equals(Mastt)) Result = true;
        }
        return Result;
    }

    public static final byte Max_Dost_Mast(String[] Ruki, String Mastt)
    {
/** Старшинство самой большой карты определенной масти
 * Max_Dost_Mast
 	Вернуть старшинство самой большой карты масти в руке:
 	9 - 1, В - 2, Д - 3, К - 4, 1 - 5, Т - 6, нет масти - 0.
*/

        byte i;
        byte Result = 0;

        // Later passes overwrite Result, so a hand holding В and К of the suit returns 4.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("9" + Mastt)) Result = 1;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("В" + Mastt)) Result = 2;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Д" + Mastt)) Result = 3;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("К" + Mastt)) Result = 4;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("1" + Mastt)) Result = 5;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals("Т" + Mastt)) Result = 6;
        }
        return Result;
    }


    public static final byte Find_Big(String[] Ruki)
    {
/** Найти самую большую карту в руке
 * Find_Big
 	Найти самую большую карту в руке.
Старшинство: Т,1,К,Д,В,9.
*/

        byte i;
        byte Result = 0;

        // Same overwrite order as Find_Big_Mast, but without regard to suit.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("9")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("В")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("Д")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("К")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("1")) Result = i;
        }
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(0, 1).equals("Т")) Result = i;
        }

        return Result;
    }


    public static final boolean Est_Marr(String[] Ruki, String Mastt)
    {
/** Проверка на марьяж
 * Est_Marr
 	Есть ли в руке король и дама масти.
*/
        return ((Is_CrdX_In_Ruki("К" + Mastt, Ruki) & Is_CrdX_In_Ruki("Д" + Mastt, Ruki)));
    }
}
