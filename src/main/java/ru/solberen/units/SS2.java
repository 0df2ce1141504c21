/*
 * Runs a two-player trick-taking game with a 24-card deck on an Android bitmap. It covers
 * shuffling and dealing, choosing the computer's card, drawing each frame and handling taps, with
 * all game state held in static fields here and in CARDS. DrawGame008 renders one frame and
 * dispatches on the pair CARDS.XX / CARDS.YY: deal, wait for a button, a player's turn, a card in
 * flight, a finished trick, and the deal and match results. Touch moves that pair forward when a
 * button or a card of the human's hand is tapped. The computer's card comes from Hod_AllsS, which
 * checks the answer of the rule-based Hod_Alls; with few cards left Hod_Alls switches to the
 * exhaustive HodN_1 / HodN_2 search. Cards are two-character codes, rank then suit, '##' marks an
 * empty slot, and every array here is used from index 1.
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

/**
 * Holds only static members, so its fields keep their values from one DrawGame008 or Touch call to
 * the next and act as the shared game state together with the fields of CARDS.
 */
public class SS2 {


    /**
     * Pause requested for the start of the next DrawGame008 call: 1 sleeps 1000 ms and 2 sleeps
     * 300 ms. Either value is reset to 0 after the pause, so it delays exactly one frame.
     */
    public static byte NadoWait = 0;

    /**
     * Game points won by each player in the current match, at indices 1 and 2. DrawGame008 clears
     * them when a deal starts with CARDS.YY at 1, adds 1 to 3 to the winner of each finished deal,
     * and ends the match when either reaches O_MaxDes.
     */
    public static int[] Des = new int[4];
    public static String Test = "";
    /**
     * Winner of the finished deal, 1 or 2. The deal resets it to 0, and the end-of-deal screen
     * uses that 0 to tell its first drawing from later redraws.
     */
    public static byte Win = 0;

    /**
     * Marriage points announced by a player whose Geld is still 0 are parked here instead of in
     * Geld. They are added to Geld when that player next takes a trick, and TabPlayers shows them
     * in green meanwhile. Example: leading Кб with Дб in hand while Geld[1] is 0 and б is not
     * trump sets Rezerv[1] to 20.
     */
    public static int[] Rezerv = new int[3]; //Резерв очков при отрисовке
    /**
     * Cleared at each deal and read only when a card drawn from the pack lands. While it is false,
     * a landing with CARDS.Och at 25 or more picks the empty-pack sound.
     */
    public static boolean WasBulk = false;

    /**
     * Card points taken by each player in the current deal, at indices 1 and 2. A deal ends as
     * soon as either reaches 66, and the loser's total decides whether the winner gets 1, 2 or 3
     * game points.
     */
    public static int[] Geld = new int[5];

    /**
     * Game points that end a match. ScrRaz has score tables only for 8 and 10, and with 8 the
     * winner's count is capped at 8 before scoring.
     */
    public static byte O_MaxDes = 10;

    /**
     * Code of the card currently drawn in flight. The value '00' makes the flight show a card
     * back, which is how the computer's draw from the pack stays hidden.
     */
    public static String CardFly;
    /**
     * Point value of the card being drawn from the pack, stored into the receiving hand's cards_k
     * slot when its flight lands.
     */
    public static byte CardFlyK;
    /**
     * Code of the card being drawn from the pack. Unlike CardFly it always holds the real code, so
     * the hand gets the true card even when the flight showed only its back.
     */
    public static String CardFlyI;
    /**
     * Rank order of the card being drawn from the pack, 1 for 9 up to 6 for Т, stored into cards_j
     * on landing.
     */
    public static byte CardFlyJ;
    public static String ChooseI;
    public static byte ChooseK;
    public static byte ChooseJ;
    /**
     * Player who announced a marriage with the lead of the current trick, or 0. It is cleared when
     * the first card of a new trick lands, and the redraws use it to show St_Mar beside that
     * player.
     */
    public static byte Wh_Mar;
    /**
     * Localized text of the last announced marriage, the 20 or the 40 string from CARDS.GetStr,
     * shown beside player Wh_Mar.
     */
    public static String St_Mar;

    //---------------------------------------------------
    //Функция умножения и перевода в целое:
    public static final int P(int x)
    {
        // Scales a layout size by the screen factor CARDS.KK and rounds it to the nearest pixel.
        // With KK at 1.5, P(25) gives 38, because 37.5 rounds up. The offsets in this class are
        // written in base units and passed through here, so layouts follow the screen size.
        return Math.round(x * CARDS.KK);
    }

    //-----------------------------------------------------------------------------------
    //Микшируем колоду:
    public static final boolean b1() {
        // Deck size. The loop bounds below derive from it, but the duplicate test in the do-while
        // lists its 24 offsets by hand, so the two must change together.
        int SkolkoC = 24;
        // Slots 1 to 24 start at 0 and slots 25 to 48 receive the draws. 49 slots make index 48
        // valid.
        int[] SkolkoCard = new int[49];
        int[] Card = new int[49];
        //Очищаем колоду:
        for (int i=1;i<=SkolkoC;i++) {
            // Zeroed slots give the first draws 24 earlier slots to compare with that no card
            // number from 1 to 24 can equal.
            SkolkoCard[i] = 0;
        }
        //Раздаём карты:
        for (int i=SkolkoC+1;i<=SkolkoC*2;i++) {
            // Redraws until the value differs from each of the 24 slots before i. For i = 25 those
            // are the cleared slots 1 to 24, which never match. For i = 48 they are slot 24 and
            // the 23 earlier draws. So every draw is new, and slots 25 to 48 end up a permutation
            // of 1 to 24. The last draw has one free value out of 24 and needs 24 tries on
            // average.
            do {
                // Gives a whole number from 1 to 24. Math.random is below 1, so the product is
                // below 24 and the cast truncates it to 0 through 23 before the 1 is added.
                SkolkoCard[i] = (int) (1 + Math.random() * (SkolkoC));
                //Если такая уже выпадала, то выбираем заново:
            } while (SkolkoCard[i]==SkolkoCard[i-1] | SkolkoCard[i]==SkolkoCard[i-2] | SkolkoCard[i]==SkolkoCard[i-3] |
                    SkolkoCard[i]==SkolkoCard[i-4] | SkolkoCard[i]==SkolkoCard[i-5] | SkolkoCard[i]==SkolkoCard[i-6] |
                    SkolkoCard[i]==SkolkoCard[i-7] | SkolkoCard[i]==SkolkoCard[i-8] | SkolkoCard[i]==SkolkoCard[i-9] |
                    SkolkoCard[i]==SkolkoCard[i-10]| SkolkoCard[i]==SkolkoCard[i-11] | SkolkoCard[i]==SkolkoCard[i-12] |
                    SkolkoCard[i]==SkolkoCard[i-13]| SkolkoCard[i]==SkolkoCard[i-14] | SkolkoCard[i]==SkolkoCard[i-15] |
                    SkolkoCard[i]==SkolkoCard[i-16]| SkolkoCard[i]==SkolkoCard[i-17] | SkolkoCard[i]==SkolkoCard[i-18] |
                    SkolkoCard[i]==SkolkoCard[i-19]| SkolkoCard[i]==SkolkoCard[i-20] | SkolkoCard[i]==SkolkoCard[i-21] |
                    SkolkoCard[i]==SkolkoCard[i-22]| SkolkoCard[i]==SkolkoCard[i-23]| SkolkoCard[i]==SkolkoCard[i-24]);
            // Card mirrors each accepted draw so that the next loop can move the finished
            // permutation down to slots 1 to 24.
            Card[i] = SkolkoCard[i];
        }
        // After the copy, CARDS.d and the mapping loop work on indices 1 to 24, the order in which
        // the deal and the draws take cards.
        for (int i=1;i<=SkolkoC;i++) {
            SkolkoCard[i] = Card[i+SkolkoC]; //Перемещаем назад.
        }
        //Раздаём карты:
        for (int i=1;i<=SkolkoC;i++) {
            // Numbers map to cards in blocks of four: 1-4 are the 9s, 5-8 the 1s, 9-12 В, 13-16 Д,
            // 17-20 К and 21-24 Т, each block in suit order ч, б, к, п. e is the rank order used
            // for beating (9 = 1 up to Т = 6) and q the card points (0, 10, 2, 3, 4, 11 for 9, 1,
            // В, Д, К, Т). The points rise in the same order as the ranks, so either array can
            // decide which card of a suit is higher.
            if (SkolkoCard[i]==1) {CARDS.d[i]="9ч";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==2) {CARDS.d[i]="9б";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==3) {CARDS.d[i]="9к";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==4) {CARDS.d[i]="9п";CARDS.e[i]=1;CARDS.q[i]=0;}
            if (SkolkoCard[i]==5) {CARDS.d[i]="1ч";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==6) {CARDS.d[i]="1б";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==7) {CARDS.d[i]="1к";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==8) {CARDS.d[i]="1п";CARDS.e[i]=5;CARDS.q[i]=10;}
            if (SkolkoCard[i]==9) {CARDS.d[i]="Вч";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==10){CARDS.d[i]="Вб";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==11){CARDS.d[i]="Вк";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==12){CARDS.d[i]="Вп";CARDS.e[i]=2;CARDS.q[i]=2;}
            if (SkolkoCard[i]==13){CARDS.d[i]="Дч";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==14){CARDS.d[i]="Дб";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==15){CARDS.d[i]="Дк";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==16){CARDS.d[i]="Дп";CARDS.e[i]=3;CARDS.q[i]=3;}
            if (SkolkoCard[i]==17){CARDS.d[i]="Кч";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==18){CARDS.d[i]="Кб";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==19){CARDS.d[i]="Кк";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==20){CARDS.d[i]="Кп";CARDS.e[i]=4;CARDS.q[i]=4;}
            if (SkolkoCard[i]==21){CARDS.d[i]="Тч";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==22){CARDS.d[i]="Тб";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==23){CARDS.d[i]="Тк";CARDS.e[i]=6;CARDS.q[i]=11;}
            if (SkolkoCard[i]==24){CARDS.d[i]="Тп";CARDS.e[i]=6;CARDS.q[i]=11;}
        }

        // The shuffle has no failure path, so the result is always true.
        return true;
    }


    //Изображаем карты!
    public static final Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC)
    {
        // Draws the KolC cards of player Wh into BMIn. CARDS.DrawCardsHelp turns the hand's area
        // (Ka, Kc, Kb) and the card count into x positions indexed from 1, and every card is drawn
        // on row Kb[Wh]. Here the parameter Test hides the static field of the same name.
        int[] k = CARDS.DrawCardsHelp(CARDS.Ka[Wh],CARDS.Kc[Wh],CARDS.Kb[Wh],KolC);

        // Faces are shown when Open or Test is set; otherwise backs are drawn without the codes.
        // The callers in this class pass Open only for player 2, or for both players on the result
        // screens, so player 1's cards show only with CARDS.TestOpenX.
        if ((Test|Open)) {
            int i;
            // Only slots 1 to KolC are drawn, so CardsI and k must have at least KolC + 1 entries.
            // Cards past the count are not shown.
            for (i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_W(BMIn, CardsI[i], k[i], CARDS.Kb[Wh]);
            }
        } else {
            int i;
            for (i = 1; i <= KolC; i++) {
                BMIn = CARDS.Card_B(BMIn,k[i], CARDS.Kb[Wh]);
            }
        }
        return BMIn;
    }

    /**
     * Draws the score table image at (CARDS.Za, CARDS.Zb) and writes two lines on it through
     * GAMES.MyWrite. The first is the localized match label with 'current/CARDS.MaxKons' in red,
     * 25 units below the top. The second is the pool label with CARDS.Pula in blue, 50 units below
     * the top.
     */
    public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack)
    {
        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        boolean filter = true;
        paint.setAntiAlias(filter);
        paint.setDither(filter);
        paint.setFilterBitmap(filter);

        c.drawBitmap(CARDS.BMTabliza, CARDS.Za, CARDS.Zb, null);
        // The current match number is the player's saved count CARDS.Kon. When GAMES.AcGameOn is
        // set, it is the account game's KonL plus 1 instead. Example: KonL 2 with MaxKons 5 writes
        // '…: 3/5'.
        String S = ""+CARDS.Kon[CARDS.NPlayer];
        if (GAMES.AcGameOn) S = ""+(CARDS0.AcGame.KonL+1);
        S=CARDS.GetStr("L_KonM_",CARDS.W_L,activityDiD,Pack)+": "+S+"/"+CARDS.MaxKons;
        BMIn = GAMES.MyWrite(BMIn, S, P(16),Color.argb(255, 255, 0, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(25),(byte) 1);
        S=CARDS.GetStr("L_Pula_",CARDS.W_L,activityDiD,Pack)+" "+CARDS.Pula;
        BMIn = GAMES.MyWrite(BMIn, S, P(16),Color.argb(255, 0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb + P(50),(byte) 1);

        return BMIn;
    }

    /**
     * Draws player wh's score panel at (Ta[wh], Tb[wh]) with up to three numbers: Verh1 on top,
     * Niz1 below it, and Niz2 to the right of Niz1. A value equal to CARDS.M1 is not written,
     * which lets callers leave a line empty. Ruka adds a hand icon, which callers set for the
     * player whose turn it is.
     */
    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2) {
        Canvas c = new Canvas(BMIn);
        String S;
        Paint paint = new Paint();
        boolean filter = true;
        paint.setAntiAlias(filter);
        paint.setDither(filter);
        paint.setFilterBitmap(filter);

        // The panel image is drawn first so that the icon and the numbers written afterwards
        // appear on top of it.
        c.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);

        // Players 1 and 3 get the upright hand icon in a 20 × 30 box, and players 2 and 4 the
        // sideways icon in a 30 × 20 box, each box scaled through P. Only one of the four
        // conditions can hold for a given wh.
        if ((wh==1&Ruka))c.drawBitmap(CARDS.BMHandU,null,
                new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),
                        CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if ((wh==2&Ruka))c.drawBitmap(CARDS.BMHandR,null,
                new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),
                        CARDS.Ta[wh]+ P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);
        if ((wh==3&Ruka))c.drawBitmap(CARDS.BMHandU,null,
                new Rect(CARDS.Ta[wh]+P(22),CARDS.Tb[wh]+P(50),
                        CARDS.Ta[wh]+P(22)+P(20),CARDS.Tb[wh]+P(50)+P(30)),paint);
        if ((wh==4&Ruka))c.drawBitmap(CARDS.BMHandR,null,
                new Rect(CARDS.Ta[wh]+P(17),CARDS.Tb[wh]+P(55),
                        CARDS.Ta[wh]+P(17)+P(30),CARDS.Tb[wh]+P(55)+P(20)),paint);

        //Проверка на показ верхнего значения
        if (Verh1!= CARDS.M1) {
            // S keeps the sign for the red display: 15 becomes '+15' and -450 stays '-450'. S is
            // built before the Rezerv swap below, so it always holds the value passed in.
            if (Verh1>0) {S = "+"+Verh1;} else {S = ""+Verh1;}
            int s =Color.argb(255, 255, 0, 255);
            // When the card points are still 0 but a marriage is parked in Rezerv, the parked
            // value is shown in green. Example: Verh1 = 0 and Rezerv[2] = 20 writes '20' in green.
            if (Verh1==0&Rezerv[wh]!=0) {s =Color.argb(255, 0, 255, 0);Verh1=Rezerv[wh]; }
            // In red mode (CARDS.RedItog, which the match-result screen sets) the signed S is
            // written in red. Otherwise the plain number is written in magenta, or in green for a
            // parked marriage.
            if (CARDS.RedItog) {BMIn = GAMES.MyWrite(BMIn, S, P(20),Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22),(byte) 1);}
            if (!CARDS.RedItog) {BMIn = GAMES.MyWrite(BMIn, ""+Verh1, P(20),s, CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22),(byte) 1);}
        }
        // The lower line holds the game points of the match, Des, in the callers in this class.
        if (Niz1!= CARDS.M1) {
            BMIn = GAMES.MyWrite(BMIn, ""+Niz1, P(18),Color.argb(255, 0, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58),(byte) 1);
        }
        // Niz2 is skipped when it is 0 as well as when it is M1. The end-of-deal screen passes the
        // 1 to 3 game points just won here, so it appears beside the running total.
        if (Niz2!=0&Niz2!= CARDS.M1) {
            BMIn = GAMES.MyWrite(BMIn, ""+Niz2, P(18),Color.argb(255, 0, 0, 128), CARDS.Ta[wh]+P(105), CARDS.Ta[wh]+P(140), CARDS.Tb[wh] + P(58),(byte) 1);
        }

        return BMIn;
    }


    /*///****************************************************************************************
     определяем кто победил
*/
    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk)
    {
        // Returns the player who takes the trick. LKarta_Hod and LDost_Hod hold the Sk cards in
        // playing order with their rank orders, LKoz is the trump suit or '#' for none, and LHod
        // is the player who led. The winning card's index is found first and then shifted by who
        // led: card i was played by player LHod + i - 1, wrapping past Sk.
        byte Res=0;

        byte MaxK=0;
        byte NomK=0;
        byte i;
        boolean F;
        byte MaxKoz=0;
        byte NomKoz=0;
        // Card 1 was led, so its suit is the led suit. Ranks start at 1, so the led-suit search
        // below always finds at least card 1 and never leaves its index at 0.
        String MastHod = LKarta_Hod[1].substring(1,2);

        if (!LKoz.equals("#")) {
            //Определяем Старшего козыря:
            for (i= 1;i<=Sk;i++) {
                // MaxK and NomK track the highest trump here, and the next loop fills MaxKoz and
                // NomKoz with the highest card of the led suit. The strict > keeps the earlier
                // card when two ranks are equal.
                F=(LKarta_Hod[i].substring(1,2).equals(LKoz));
                if ((LDost_Hod[i]>MaxK&F)) {MaxK=LDost_Hod[i];NomK=i;}
            }
            // The led-suit pass always runs, because its result is needed whenever no trump was
            // played.
            for (i= 1;i<=Sk;i++) {
                F=(LKarta_Hod[i].substring(1,2).equals(MastHod));
                if ((LDost_Hod[i]>MaxKoz&F)) {MaxKoz=LDost_Hod[i];NomKoz=i;}
            }
            byte NomK1;
            // Any trump takes the trick. Only when no trump was played does the highest card of
            // the led suit win.
            NomK1=NomK; if (NomK==0) NomK1=NomKoz;
            if ((LHod==1)) Res=NomK1;
            // Example with Sk = 2 and player 2 leading: if card 2 wins, 2 + 1 = 3 = Sk + 1 wraps
            // to player 1, who played second.
            if ((LHod==2)) {Res =(byte) (NomK1+1);if ((Res==Sk+1)) Res=1;}
            if ((LHod==3)) {Res =(byte) (NomK1+2);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;}
            if ((LHod==4)) {Res =(byte) (NomK1+3);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;if ((Res==Sk+3)) Res=3;}
        }

        // Without a trump suit only the led suit counts. The index-to-player shift is the same as
        // above.
        if (LKoz.equals("#")) {
            //определяем по старшинству:
            for (i= 1;i<=Sk;i++) {
                // Cards of other suits never match here, so an off-suit card cannot take the trick
                // whatever its rank.
                F=(LKarta_Hod[i].substring(1,2).equals(MastHod));
                if ((LDost_Hod[i]>MaxKoz&F)) {MaxKoz=LDost_Hod[i];NomKoz=i;}
            }
            byte NomK1;
            NomK1=NomKoz;
            if ((LHod==1)) Res=NomK1;
            if ((LHod==2)) {Res =(byte) (NomK1+1);if ((Res==Sk+1)) Res=1;}
            if ((LHod==3)) {Res =(byte) (NomK1+2);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;}
            // The last case returns 3 directly, the same value Res would hold.
            if ((LHod==4)) {Res =(byte) (NomK1+3);if ((Res==Sk+1)) Res=1;if ((Res==Sk+2)) Res=2;if ((Res==Sk+3)) return 3;}
        }
        return Res;
    }



    /**
     * The number of cards left in the pack is the deck size for game number LN_G, minus LoOch,
     * plus 1, where LoOch is the index of the next card to draw. For a 24-card game with LoOch =
     * 13, 12 cards remain. The pack bitmaps are looked up by name in package Pack and decoded
     * again on every call.
     */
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
        // kk stays 0 for a game number not listed below, which leads to the empty-pack picture
        // further down.
        byte kk = 0;

        // Niz[n]..Ver[n] are the ranges of the count for which n extra backs are stacked. Only
        // games 8 and 16 fill them.
        int[] Niz = new int[7];
        int[] Ver = new int[7];

        // A draw counter of 100 means the pack is not drawn at all, and BMIn comes back unchanged.
        if (LoOch != 100) {

            int H = 0;
            // Game 4 moves the pack image and the count 50 units down.
            if (LN_G == 4) H = P(50);
            if (LN_G == 16 | LN_G == 8) {
                // One more back is stacked for every two cards left: 2 cards show one back, 3-4
                // show two, up to 11-12 showing six. Example: 7 cards left fall in Niz[4]..Ver[4]
                // and stack four backs at offsets 100, 97, 94 and 91.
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

            // Pack size 36 for these game numbers. The lines below use 24, 32, 64 and 48 cards the
            // same way. Example: LN_G 8 and LoOch 20 give 24 - 20 + 1 = 5 cards left.
            if (LN_G == 36 |
                    LN_G == 4 |
                    LN_G == 10 | LN_G == 15 | LN_G == 16
                    | LN_G == 30 | LN_G == 33 | LN_G == 34) {
                kk = (byte) (36 - LoOch + 1);
            }
            if (LN_G == 8) kk = (byte) (24 - LoOch + 1);
            if (LN_G == 37 | LN_G == 32) kk = (byte) (32 - LoOch + 1);
            if (LN_G == 38) kk = (byte) (64 - LoOch + 1);
            if (LN_G == 39) kk = (byte) (48 - LoOch + 1);
            // In game 36, a face card of '##' lowers the count by one.
            if (LN_G == 36 && Op.equals("##")) kk--;
        // While cards remain, the pack image is drawn P(58) wide and P(25) high at the top of the
        // deck area.
        if (kk >= 1) {
            int resID = activityDiD.getResources().getIdentifier("koloda" + "1","drawable", Pack);
            Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
            c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(1) + LoXb + H, P(18) + LoXa + P(58), P(1) + LoXb + P(25) + H), paint);
			 // Games outside this list also show the face card Op 40 units down. DrawGame008
			 // passes CARDS.d[24] here, the card whose suit is trump.
			 if (LN_G != 39 & LN_G != 4 & LN_G != 32 & LN_G != 36 & LN_G != 37 & LN_G != 38)
		{
            BMIn = CARDS.Card_W(BMIn, Op, P(12) + LoXa, P(jko) + LoXb);
		}
        }


         // Each block draws its backs from offset 100 upward in steps of 3. For games 8 and 16 the
         // ranges do not overlap, so exactly one block applies for a count from 2 to 12.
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
        // An empty pack shows a second image with the trump suit's icon in its middle, so the
        // trump stays visible after the face card is gone. An LoKoz other than the four suit
        // letters draws no icon.
        if (kk <= 0) {
            final int resID = activityDiD.getResources().getIdentifier("koloda" + "2","drawable", Pack);
            final Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(),resID);
            c.drawBitmap(BM, null, new Rect(P(18) + LoXa, P(54) + LoXb, P(18) + LoXa + P(60), P(54) + LoXb + P(60)), paint);
            if (LoKoz.equals("ч")) c.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("б")) c.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("к")) c.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);
            if (LoKoz.equals("п")) c.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(P(38) + LoXa, P(72) + LoXb, P(38) + LoXa + P(24), P(72) + LoXb + P(24)), paint);


        } else {
            // Otherwise the count kk is written in bold blue at text size P(12), centred in the
            // pack image.
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            paint.setTextSize(P(12));

            paint.setColor(Color.BLUE);
            final Rect bounds = new Rect(0, 0, 0, 0);

            final String S = kk + "";

            paint.getTextBounds(S, 0, S.length(), bounds);

            // ddy sets the baseline so the text is centred in the P(25) band. With KK 1 and text 9
            // high, (25 - 9) / 2 + 9 = 17 below the band's top. A text 14 wide gets the x offset
            // 18 + (58 - 14) / 2 = 40.
            int ddy = ((P(25) - bounds.height()) / 2) + bounds.height();
            c.drawText(S, (P(18) + LoXa + (P(58) - bounds.width()) / 2), (P(1) + LoXb + ddy + H), paint);
        }
        }
	// Every branch draws straight into BMIn through the canvas, so the same bitmap is returned.
	return BMIn;
    }

    /**
     * Builds a six-character mask with one fixed slot per rank, in the order Т, 1, К, Д, В, 9. A
     * slot holds the rank letter when a card of that rank and suit Mastt is among the scanned
     * cards, and a space otherwise. All 64 possible masks are in the table below, so the result is
     * always 1 to 64: 1 for all six ranks and 64 for none.
     */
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

        // Any Gde other than the two names keeps 6 cards. The array must have non-null entries up
        // to index k.
        int k = 6;
        if (Gde.equals("ruki")) k = 6;
        if (Gde.equals("bito")) k = 24;


        for (int i = 1; i <= k; i++)
        {
            // '##' entries have suit '#', so empty slots never set a letter unless Mastt is '#'.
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


        // Numbers run from the fullest masks to the emptiest: 1 is the whole suit, 2-7 miss one
        // rank, 8-22 hold four ranks, 23-42 three, 43-57 two, 58-63 a single card and 64 none.
        // Example: holding only Т and 9 of the suit gives 'Т    9', number 43.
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

        // Res stays 0 only for a mask missing from the table, which the 64 entries rule out.
        return Res;
    }


    /**
     * Scans indices 1 to 24 of LBito, the trick pile CARDS.Bito that DrawGame008 fills two cards
     * per trick, so the array needs 25 entries. Unfilled slots hold '##' and never match a real
     * card code.
     */
    public static final boolean Is_CrdX_In_Bito(String CrdX, String[] LBito)
    {
/** Проверка на присутствие карты в БИТОЙ руке
 * Is_CrdX_In_Bito
 	Проверка на присутствие карты среди 24 карт биты.
*/

        boolean Result = false;
        // The loop keeps going after a hit; the result is the same either way.
        for (int i = 1; i <= 24; i++) {
            if (LBito[i].equals(CrdX)) Result = true;
        }
        return Result;
    }

    /**
     * Only slots 1 to 6 are checked. A hand array of 7 entries with no null slot is assumed, with
     * '##' marking empty slots.
     */
    public static final boolean Is_CrdX_In_Ruki(String CrdX, String[] Ruki)
    {
/** Проверка на присутствие карты в НАШЕЙ руке
 * Is_CrdX_In_Ruki
 	Проверка на присутствие карты в НАШЕЙ руке.
*/

        boolean Result = false;
        for (int i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals(CrdX)) Result = true;
        }
        return Result;
    }

    /**
     * Returns the slot from 1 to 6 that holds CrdX, or 0 when the card is not in the hand. A lead
     * of 0 becomes slot 1 in Hod_AllsS.
     */
    public static final byte Find_Card(String CrdX, String[] Ruki)
    {
/** Найти карту
 * Find_Card
 	Найти карту.
*/
        byte i;
        byte Result = 0;

        // A later match would overwrite an earlier one, but card codes are unique within a hand,
        // so at most one slot matches.
        for (i = 1; i <= 6; i++)
        {
            if (Ruki[i].equals(CrdX)) Result = i;
        }
        return Result;
    }

    /**
     * The rank passes run from highest to lowest, and each overwrites Result, so the last rank
     * found, the lowest, wins. Within that rank the highest slot is kept, and a hand of only '##'
     * returns 0. Example: Кч in slot 1 and 9б in slot 4 returns 4.
     */
    public static final byte Find_Small(String[] Ruki)
    {
/** Найти самую маленькую карту в руке
 * Find_Small
Найти самую маленькую карту в руке.
Старшинство: Т,1,К,Д,В,9.
*/
        byte i;
        byte Result = 0;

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



    /**
     * Uses the same overwrite scheme restricted to suit Mastt. Since each code is unique, the last
     * pass that finds a card gives the lowest rank of that suit. Returns 0 when the suit is
     * missing.
     */
    public static final byte Find_Small_Mast(String[] Ruki, String Mastt)
    {
/** Найти самую маленькую карту определенной масти
 * Find_Small_Mast
 	Найти самую маленькую карту определенной масти.
*/

        byte i;
        byte Result = 0;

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

    /**
     * Mirrors Find_Small_Mast: the passes run from 9 up to Т, so the highest card of Mastt held is
     * returned, or 0 when the suit is missing.
     */
    public static final byte Find_Big_Mast(String[] Ruki, String Mastt)
    {
/** Найти самую большую карту определенной масти
 * Find_Big_Mast
 	Найти самую большую карту определенной масти.
*/

        byte i;
        byte Result = 0;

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


    /**
     * Compares the second character of each slot, so '##' slots count only when Mastt is '#'.
     */
    public static final boolean Is_Mast(String[] Ruki, String Mastt)
    {
/** Проверка на наличие карт определенной масти
 * Is_Mast
 	Проверка на наличие карт определенной масти.
*/

        boolean Result = false;
        for (byte i = 1; i <= 6; i++)
        {
            if (Ruki[i].substring(1, 2).equals(Mastt)) Result = true;
        }
        return Result;
    }

    /**
     * The numbers match the rank order b1 stores in CARDS.e, so the result can be compared with a
     * played card's Dost_Hod value. Hod_Alls does this to see whether it can beat the led card.
     */
    public static final byte Max_Dost_Mast(String[] Ruki, String Mastt)
    {
/** Старшинство самой большой карты определенной масти
 * Max_Dost_Mast
 	Вернуть старшинство самой большой карты масти в руке:
 	9 - 1, В - 2, Д - 3, К - 4, 1 - 5, Т - 6, нет масти - 0.
*/

        byte i;
        byte Result = 0;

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


    /**
     * Finds the highest rank in any suit with the same overwrite scheme. A tie between suits goes
     * to the highest slot, and an empty hand returns 0.
     */
    public static final byte Find_Big(String[] Ruki)
    {
/** Найти самую большую карту в руке
 * Find_Big
 	Найти самую большую карту в руке.
Старшинство: Т,1,К,Д,В,9.
*/

        byte i;
        byte Result = 0;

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


    /**
     * Both cards are looked up in slots 1 to 6. The non-short-circuit & runs both lookups even
     * when the first fails.
     */
    public static final boolean Est_Marr(String[] Ruki, String Mastt)
    {
/** Проверка на марьяж
 * Est_Marr
 	Есть ли в руке король и дама масти.
*/
        return ((Is_CrdX_In_Ruki("К" + Mastt, Ruki) & Is_CrdX_In_Ruki("Д" + Mastt, Ruki)));
    }



    // Первая подходящая карта масти Mastt в руке по порядку: 1, В, 9, Т, К, Д
    public static final byte Find_Spez1(String[] Ruki, String Mastt) {
        // B turns false at the first match, so later rank passes and later slots are ignored. The
        // result is the lowest slot of the first rank, in the listed order, that the hand holds,
        // or 0 when the suit is missing.
        byte Result = 0;
        boolean B = true;
        byte i;
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("1" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0412" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("9" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0422" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u041a" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0414" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        return Result;
    }

    // Первая подходящая карта масти Mastt в руке по порядку: 1, К, Д, В, 9, Т
    public static final byte Find_Spez2(String[] Ruki, String Mastt) {
        // Works the same way as Find_Spez1 with its own rank order. Both rely on B to keep the
        // first hit, so a change to one scheme should be mirrored in the other.
        byte Result = 0;
        boolean B = true;
        byte i;
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("1" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u041a" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0414" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0412" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("9" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        for (i = 1; i <= 6; i++) {
            if (Ruki[i].equals("\u0422" + Mastt) & B) {
                Result = i;
                B = false;
            }
        }
        return Result;
    }

    // Младшая некозырная карта: сначала одиночки, потом пары без туза, потом любая
    public static final byte Find_Small_No_Koz(String[] Ruki, String LKoz) {
        // Each pass sets Result at most once, because B turns false at the first hit, so the
        // earliest pass with a match decides, and within it the lowest slot. Т is never picked, so
        // a hand of only trumps and Т cards returns 0. Example with trump ч and hand 9п, Дк, Кк,
        // Тч, Вб, 1б: п is held once, so 9п is picked in the first pass.
        byte Result = 0;
        boolean B = true;
        byte o;
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("9") & NoKoz;
            // The first four passes take a lone card of its suit, trying 9, then В, Д and К, so
            // that discarding it leaves that suit empty.
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0412") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0414") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u041a") & NoKoz;
            if (Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 1 & RankFits & B) {
                Result = o;
                B = false;
            }
        }
        // The next two passes take a 9 or a В from a non-trump suit held exactly twice, and only
        // when the hand lacks that suit's 1.
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("9") & NoKoz;
            boolean TwoInMast = Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 2 & RankFits & B;
            if (!Is_CrdX_In_Ruki("1" + Ruki[o].substring(1, 2), Ruki) & TwoInMast) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            boolean NoKoz = !Ruki[o].substring(1, 2).equals(LKoz);
            boolean RankFits = Ruki[o].substring(0, 1).equals("\u0412") & NoKoz;
            boolean TwoInMast = Kol_Mast(Ruki, Ruki[o].substring(1, 2)) == 2 & RankFits & B;
            if (!Is_CrdX_In_Ruki("1" + Ruki[o].substring(1, 2), Ruki) & TwoInMast) {
                Result = o;
                B = false;
            }
        }
        // The fallback passes take any non-trump card by rank, from 9 up to 1.
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("9") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u0412") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u0414") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("\u041a") & B) {
                Result = o;
                B = false;
            }
        }
        for (o = 1; o <= 6; o++) {
            if (!Ruki[o].substring(1, 2).equals(LKoz) & Ruki[o].substring(0, 1).equals("1") & B) {
                Result = o;
                B = false;
            }
        }
        return Result;
    }

    /**
     * Counts the slots from 1 to 6 whose suit is Mastt, giving 0 to 6. Find_Small_No_Koz uses it
     * to tell a lone card from a pair.
     */
    public static final byte Kol_Mast(String[] Ruki, String Mastt) {
        byte Result = 0;
        for (byte i = 1; i <= 6; i++) {
            if (Ruki[i].substring(1, 2).equals(Mastt)) {
                Result++;
            }
        }
        return Result;
    }

    /**
     * Counts the trick-pile slots from 1 to 24 of suit Mastt. Hod_Alls adds this to the hand's
     * count of trumps to see whether all six cards of the trump suit are accounted for.
     */
    public static final byte Kol_Mast_Bito(String[] LBito, String Mastt) {
        byte Result = 0;
        for (byte i = 1; i <= 24; i++) {
            if (LBito[i].substring(1, 2).equals(Mastt)) {
                Result++;
            }
        }
        return Result;
    }

    // Кто берет взятку: 1 - первая карта, 2 - вторая
    public static final byte Who_TakeH(String Ca1, String Ca2, byte Do1, byte Do2) {
        // The second card takes the trick only by beating the first in the same suit, or by being
        // a trump played on a non-trump. In every other case, including two different non-trump
        // suits, the first card keeps it. Do1 and Do2 can be rank orders or point values, because
        // both rise in the same order. The trump comes from CARDS.Koz. Example: Дп against 9ч with
        // trump ч gives 2.
        byte Result = 1;
        // Same suit with the first card higher keeps Result at 1 without further tests.
        if (!(Do1 > Do2 & Ca1.substring(1, 2).equals(Ca2.substring(1, 2)))) {
            if (Do1 < Do2 & Ca1.substring(1, 2).equals(Ca2.substring(1, 2))) {
                Result = 2;
            } else if (!Ca1.substring(1, 2).equals(CARDS.Koz) && Ca2.substring(1, 2).equals(CARDS.Koz)) {
                Result = 2;
            }
        }
        return Result;
    }

    /**
     * Ca may be played under the led card Ho if it follows suit. If the hand has no card of the
     * led suit, a trump may be played. If the hand has neither, any card may be played. Example:
     * led Кп, a hand holding 9п and Ca = Тч gives false.
     */
    public static final boolean CanPut(String Ho, String Ca, String[] Ruki) {
        boolean Result = false;
        if (Ca.substring(1, 2).equals(Ho.substring(1, 2))) {
            Result = true;
        }
        // Suit and trump checks use the whole hand Ruki, which must still contain Ca.
        if (!Is_Mast(Ruki, Ho.substring(1, 2)) & Ca.substring(1, 2).equals(CARDS.Koz)) {
            Result = true;
        }
        // With neither suit in hand any card is legal, so Result becomes true whatever Ca is.
        if (!Is_Mast(Ruki, Ho.substring(1, 2)) & !Is_Mast(Ruki, CARDS.Koz)) {
            Result = true;
        }
        return Result;
    }

    // Очки за марьяж (Д и К одной масти): 40 в козырях, 20 в прочих мастях
    public static final int Marr(String Ho, String[] Ruki) {
        // Ho is the card being led, and Ruki is the rest of the hand without it, so the partner
        // must still be held. The search adds the result to the leader's points before it looks at
        // the reply. Example: Ho = Дк with trump к and Кк in Ruki gives 40.
        int Marrr = 0;
        if (Ho.substring(0, 1).equals("\u0414") & Is_CrdX_In_Ruki("\u041a" + Ho.substring(1, 2), Ruki)
                & Ho.substring(1, 2).equals(CARDS.Koz)) {
            Marrr = 40;
        }
        if (Ho.substring(0, 1).equals("\u041a") & Is_CrdX_In_Ruki("\u0414" + Ho.substring(1, 2), Ruki)
                & Ho.substring(1, 2).equals(CARDS.Koz)) {
            Marrr = 40;
        }
        // Non-trump marriages give 20 in the same way, for the queen or the king as the lead.
        boolean IsQueen = Ho.substring(0, 1).equals("\u0414");
        boolean QueenPair = Is_CrdX_In_Ruki("\u041a" + Ho.substring(1, 2), Ruki) & IsQueen;
        if (!Ho.substring(1, 2).equals(CARDS.Koz) & QueenPair) {
            Marrr = 20;
        }
        boolean KingPair = Ho.substring(0, 1).equals("\u041a") & Is_CrdX_In_Ruki("\u0414" + Ho.substring(1, 2), Ruki);
        if (!Ho.substring(1, 2).equals(CARDS.Koz) & KingPair) {
            Marrr = 20;
        }
        return Marrr;
    }

    // Очки за партию по очкам проигравшего: 0 - три, меньше 33 - два, иначе одно
    public static final int CountX(int WhoWin, int YCo, int YMe) {
        // WhoWin 1 means the first side of the caller (the Co side) won and gives +3, +2 or +1
        // from the loser's score YMe. WhoWin 2 gives the matching negatives from YCo. Example:
        // WhoWin 1 with YMe 20 gives 2. Any other WhoWin gives 0.
        int Result = 0;
        if (WhoWin == 1) {
            if (YMe == 0) {
                Result = 3;
            }
            if (YMe < 33 & YMe > 0) {
                Result = 2;
            }
            if (YMe >= 33) {
                Result = 1;
            }
        }
        if (WhoWin == 2) {
            if (YCo == 0) {
                Result = -3;
            }
            if (YCo < 33 & YCo > 0) {
                Result = -2;
            }
            if (YCo >= 33) {
                Result = -1;
            }
        }
        return Result;
    }

    /**
     * Base case of the game-tree search. The Co side holds two cards in CaCo and answers the card
     * CaHo (points DoHo) led by the Me side, whose one remaining card is CaMe[1]. Each reply is
     * played out to the end and scored by CountX from Co's view; the last trick decides the deal
     * when neither side reaches 66. Returns {best score, reply index}. An illegal reply scores
     * -10, below any CountX result.
     */
    public static final int[] Hod2_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe,
            String CaHo, byte DoHo) {
        int One = 0;
        int Two = 0;
        int[] Result = new int[2];
        int SXMe = XMe;
        int SSCo = XCo;
        boolean B1 = true;
        // Reply with card 1. If Me's lead takes the trick, Me then leads its last card against
        // Co's card 2; otherwise Co leads card 2 against it.
        if (CanPut(CaHo, CaCo[1], CaCo)) {
            if (Who_TakeH(CaHo, CaCo[1], DoHo, DoCo[1]) == 1 & B1) {
                // Me takes the trick, so its points rise by both cards. 66 or more ends the deal
                // at once as a loss for Co.
                XMe = XMe + DoHo + DoCo[1];
                if (XMe >= 66 & B1) {
                    One = CountX(2, XCo, XMe);
                    B1 = false;
                }
                // Last trick with Me leading: whoever takes it wins the deal with the scores as
                // they stand, and the last trick's points are not added before CountX picks the
                // bracket.
                if (Who_TakeH(CaMe[1], CaCo[2], DoMe[1], DoCo[2]) == 1 & B1) {
                    One = CountX(2, XCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[2], DoMe[1], DoCo[2]) == 2 & B1) {
                    One = CountX(1, XCo, XMe);
                    B1 = false;
                }
            }
            // Co takes the trick and then leads its card 2 against Me's last card.
            if (Who_TakeH(CaHo, CaCo[1], DoHo, DoCo[1]) == 2 & B1) {
                // NewXCo leaves XCo unchanged, so the second reply below starts from the same
                // score.
                int NewXCo = XCo + DoHo + DoCo[1];
                if (NewXCo >= 66 & B1) {
                    One = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[2], CaMe[1], DoCo[2], DoMe[1]) == 1 & B1) {
                    One = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[2], CaMe[1], DoCo[2], DoMe[1]) == 2 & B1) {
                    One = CountX(2, NewXCo, XMe);
                }
            }
        } else {
            // Reply 1 may not be played under this lead.
            One = -10;
        }
        // Restores Me's score before reply 2 is tried. SSCo holds Co's starting score.
        XMe = SXMe;
        B1 = true;
        // Same evaluation with card 2 as the reply and card 1 kept for the last trick.
        if (CanPut(CaHo, CaCo[2], CaCo)) {
            if (Who_TakeH(CaHo, CaCo[2], DoHo, DoCo[2]) == 1 & B1) {
                XMe = XMe + DoHo + DoCo[2];
                if (XMe >= 66 & B1) {
                    Two = CountX(2, SSCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[1], DoMe[1], DoCo[1]) == 1 & B1) {
                    Two = CountX(2, SSCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaMe[1], CaCo[1], DoMe[1], DoCo[1]) == 2 & B1) {
                    Two = CountX(1, SSCo, XMe);
                    B1 = false;
                }
            }
            if (Who_TakeH(CaHo, CaCo[2], DoHo, DoCo[2]) == 2 & B1) {
                int NewXCo = SSCo + DoHo + DoCo[2];
                if (NewXCo >= 66 & B1) {
                    Two = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[1], CaMe[1], DoCo[1], DoMe[1]) == 1 & B1) {
                    Two = CountX(1, NewXCo, XMe);
                    B1 = false;
                }
                if (Who_TakeH(CaCo[1], CaMe[1], DoCo[1], DoMe[1]) == 2 & B1) {
                    Two = CountX(2, NewXCo, XMe);
                }
            }
        } else {
            Two = -10;
        }
        // Equal scores go to reply 1.
        if (One >= Two) {
            Result[0] = One;
            Result[1] = 1;
        }
        if (One < Two) {
            Result[0] = Two;
            Result[1] = 2;
        }
        return Result;
    }

    /**
     * Co leads one of its two cards against Me's two. For each lead the hand is copied, and the
     * lead is removed by moving the other card into slot 1 and marking slot 2 as '##' with 99. Any
     * marriage is then added, and Hod2_2 finds Me's best reply with the roles swapped. Me's score
     * is Co's loss, so it is negated. Returns {best score, 1 or 2}, with ties going to 1.
     */
    public static final int[] Hod2_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe) {
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] Result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        int i;
        // The copies keep the caller's arrays untouched; the search changes only these.
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        // Option 1 leads card 1 and keeps card 2, now in slot 1, for the last trick.
        String CaHo = CardsICo[1];
        byte DoHo = CardsJCo[1];
        CardsICo[1] = CardsICo[2];
        CardsJCo[1] = CardsJCo[2];
        CardsICo[2] = "##";
        CardsJCo[2] = 99;
        // Marr sees the hand after the lead, so leading a Д still finds its К among the remaining
        // cards.
        int XCoOne = XCo + Marr(CaHo, CardsICo);
        int One;
        // If the marriage alone reaches 66, the lead wins without searching a reply.
        if (XCoOne >= 66) {
            One = CountX(1, XCoOne, XMe);
        } else {
            // Arguments swap here: Hod2_2's CaCo is Me's hand, its CaMe is Co's remaining card,
            // and its XCo is Me's score.
            Result = Hod2_2(CaMe, CardsICo, DoMe, CardsJCo, XMe, XCoOne, CaHo, DoHo);
            One = -Result[0];
        }
        // Fresh copies for option 2, which leads card 2 and leaves card 1 in slot 1.
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        CaHo = CardsICo[2];
        DoHo = CardsJCo[2];
        CardsICo[2] = "##";
        CardsJCo[2] = 99;
        int XCoTwo = SXCo + Marr(CaHo, CardsICo);
        int Two;
        if (XCoTwo >= 66) {
            Two = CountX(1, XCoTwo, SXMe);
        } else {
            Result = Hod2_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, XCoTwo, CaHo, DoHo);
            Two = -Result[0];
        }
        // Option 1 wins ties, so with equal outcomes the first card is led.
        if (One >= Two) {
            Result[0] = One;
            Result[1] = 1;
        }
        if (One < Two) {
            Result[0] = Two;
            Result[1] = 2;
        }
        return Result;
    }

    /**
     * Co answers the led card CaHo with one of three cards. After the trick the winner leads the
     * two-card position through Hod2_1. If Me took it, Me leads and the result, seen from Me, is
     * negated; if Co took it, Co leads and the result is used as is. Returns {best score, reply
     * index}, with ties going to the lowest index.
     */
    public static final int[] Hod3_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe,
            String CaHo, byte DoHo) {
        int[] One = new int[4];
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] Result = new int[2];
        int i;
        for (i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for (i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        int k;
        for (k = 1; k <= 3; k++) {
            boolean B1 = true;
            // CanPut is checked against the full hand CaCo, so the follow-suit rule sees all three
            // cards.
            if (CanPut(CaHo, CaCo[k], CaCo)) {
                // Me's lead keeps the trick, so Me's running score takes both cards' points.
                if (Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if (SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if (B1) {
                        // Removes the reply by moving card 3 into its slot, leaving two cards in
                        // slots 1 and 2 for the next level.
                        CardsICo[k] = CardsICo[3];
                        CardsJCo[k] = CardsJCo[3];
                        CardsICo[3] = "##";
                        CardsJCo[3] = 99;
                        Result = Hod2_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -Result[0];
                    }
                }
                // B1 is still true only if the Me branch did not already score this reply.
                if (Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if (SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if (B1) {
                        CardsICo[k] = CardsICo[3];
                        CardsJCo[k] = CardsJCo[3];
                        CardsICo[3] = "##";
                        CardsJCo[3] = 99;
                        // Co took the trick and leads next, so the result needs no negation.
                        Result = Hod2_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = Result[0];
                    }
                }
            } else {
                // An illegal reply gets -10, which any legal reply's score beats.
                One[k] = -10;
            }
            // Resets the copies and scores for the next reply, since SXMe, SXCo and the copies
            // were changed in place above.
            for (i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for (i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        // Picks the largest score. With the strict >, the first of equal scores wins.
        int Max = 1;
        for (k = 1; k <= 3; k++) {
            if (One[k] > One[Max]) {
                Max = k;
            }
        }
        Result[0] = One[Max];
        Result[1] = Max;
        return Result;
    }

    /**
     * Co leads one of three cards. Each lead is removed by moving card 3 into its slot, any
     * marriage of the lead is scored, and Hod3_2 gives Me's best answer, which is negated. The
     * pairs call down as 3_1 → 3_2 → 2_1 → 2_2, and each level removes one card from the side that
     * played it.
     */
    public static final int[] Hod3_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe, int XCo, int XMe) {
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] One = new int[4];
        int[] Result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        int k;
        for (k = 1; k <= 3; k++) {
            int i;
            for (i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for (i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            // k is the card led; copying the hand at the top of each pass makes the options
            // independent.
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[3];
            CardsJCo[k] = CardsJCo[3];
            CardsICo[3] = "##";
            CardsJCo[3] = 99;
            // The lead's marriage is counted before the reply, as in the real game, where
            // DrawGame008 scores it when the lead lands.
            int NewXCo = SXCo + Marr(CaHo, CardsICo);
            if (NewXCo >= 66) {
                One[k] = CountX(1, NewXCo, SXMe);
            } else {
                // Hod3_2 sees Me as the side to answer, so its score is Me's and is negated for
                // Co.
                Result = Hod3_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, NewXCo, CaHo, DoHo);
                One[k] = -Result[0];
            }
        }
        // Ties go to the lowest slot.
        int Max = 1;
        for (k = 1; k <= 3; k++) {
            if (One[k] > One[Max]) {
                Max = k;
            }
        }
        Result[0] = One[Max];
        Result[1] = Max;
        return Result;
    }


    /**
     * Four-card version of Hod3_2. Each legal reply is played, the trick is scored, and the
     * position with three cards each goes to Hod3_1. That call is negated when Me took the trick
     * and led, and used as is when Co did.
     */
    public static final int[] Hod4_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {

        int[] One = new int[5];
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int[] result = new int[2];
        int i;
        for(i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe =XMe;
        int SXCo = XCo;
        // Each reply is scored independently; the copies and scores are reset at the end of every
        // pass.
        for(int k = 1; k <= 4; k++) {
            boolean B1 = true;
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if(SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[4];
                        CardsJCo[k] = CardsJCo[4];
                        CardsICo[4] = "##";
                        CardsJCo[4] = 99;
                        // Me took the trick and leads the three-card position, so the result is
                        // from Me's view and is negated.
                        result = Hod3_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[4];
                        CardsJCo[k] = CardsJCo[4];
                        CardsICo[4] = "##";
                        CardsJCo[4] = 99;
                        // Co took the trick, so it leads, and the result is already from Co's
                        // view.
                        result = Hod3_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            for(i = 1; i <= 6; i++) {
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        for(int k = 1; k <= 4; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Four-card lead: each of the four leads calls Hod4_2, which tries four replies, so this level
     * alone multiplies the search below it by 16.
     */
    public static final int[] Hod4_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe){
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[5];
        int SXCo = XCo;
        int SXMe = XMe;
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int[] result = new int[2];
        // For each lead, the hand is copied afresh and card 4 fills the gap the lead leaves.
        for(int k = 1; k <= 4; k++) {
            int i;
            for(i = 1; i <= 6; i++) {           // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {       // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[4];
            CardsJCo[k] = CardsJCo[4];
            CardsICo[4] = "##";
            CardsJCo[4] = 99;
            // A marriage that reaches 66 wins for Co at once, scored from Me's points.
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                // Me answers with its four cards, and its best score is Co's loss.
                result = Hod4_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        for(int k = 1; k <= 4; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Five-card version of the reply step, recursing into Hod4_1 after each trick.
     */
    public static final int[] Hod5_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {
        // L is the number of cards at this level. The reply is removed by moving card L into its
        // slot, and slot L is marked empty.
        final int L = 5;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int i;
        int[] One = new int[6];
        int[] result = new int[2];
        for(i = 1; i <= 6; i++) {
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        for(int k = 1; k <= L; k++) {
            boolean B1 = true;
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if(SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        // Me took the trick, so Me leads next with four cards each, and the result
                        // is negated for Co.
                        result = Hod4_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        result = Hod4_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Five-card lead. Every lead is scored with its marriage and answered through Hod5_2.
     */
    public static final int[] Hod5_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe){
        // L is the card count at this level, the slot that fills the lead's gap.
        int L = 5;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[6];
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int[] result = new int[2];
        int SXCo = XCo;
        int SXMe = XMe;
        for(int k = 1; k <= L; k++) {
            int i;
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[L];
            CardsJCo[k] = CardsJCo[L];
            CardsICo[L] = "##";
            CardsJCo[L] = 99;
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                // Me replies to the lead; its best score is negated for the leader.
                result = Hod5_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Six-card version of the reply step, entered by Hod_Alls when the computer answers with six
     * cards after the pack is spent.
     */
    public static final int[] Hod6_2(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe, String CaHo, byte DoHo) {
        final int L = 6;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int i;
        int[] One = new int[7];
        int[] result = new int[2];
        for(i = 1; i <= 6; i++) {             // считать руку
            CardsICo[i] = CaCo[i];
        }
        for(i = 1; i <= 6; i++) {         // считать ходы
            CardsJCo[i] = DoCo[i];
        }
        int SXMe = XMe;
        int SXCo = XCo;
        for(int k = 1; k <= L; k++) {
            boolean B1 = true;
            if(CanPut(CaHo, CaCo[k], CaCo)) {
                if(Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 1) {
                    SXMe = SXMe + DoHo + DoCo[k];
                    if(SXMe >= 66) {
                        One[k] = CountX(2, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        // Me took the trick and leads the five-card position.
                        result = Hod5_1(CaMe, CardsICo, DoMe, CardsJCo, SXMe, SXCo);
                        One[k] = -result[0];
                    }
                }
                if((Who_TakeH(CaHo, CaCo[k], DoHo, DoCo[k]) == 2 & B1)) {
                    SXCo = SXCo + DoHo + DoCo[k];
                    if(SXCo >= 66) {
                        One[k] = CountX(1, SXCo, SXMe);
                        B1 = false;
                    }
                    if(B1) {
                        CardsICo[k] = CardsICo[L];
                        CardsJCo[k] = CardsJCo[L];
                        CardsICo[L] = "##";
                        CardsJCo[L] = 99;
                        // Co took the trick and leads the five-card position itself.
                        result = Hod5_1(CardsICo, CaMe, CardsJCo, DoMe, SXCo, SXMe);
                        One[k] = result[0];
                    }
                }
            } else {
                One[k] = -10;
            }
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            SXMe = XMe;
            SXCo = XCo;
        }
        int Max = 1;
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Top of the search, which Hod_Alls uses with six cards once CARDS.Och reaches 25. Without
     * cut-offs it walks 6·6·5·5·4·4·3·3·2·2 = 518,400 card sequences. Reaching 66 and illegal
     * replies cut branches short.
     */
    public static final int[] Hod6_1(String[] CaCo, String[] CaMe, byte[] DoCo, byte[] DoMe,
                                int XCo, int XMe) {
        final int L = 6;
        String[] CardsICo = new String[7];
        byte[] CardsJCo = new byte[7];
        int Max;Max = 1;
        int[] One = new int[7];
        int[] result = new int[2];
        // ======= выбираем ход ============
        // Me рекурсия планирование отсюда
        int SXCo = XCo;
        int SXMe = XMe;
        for(int k = 1; k <= L; k++) {
            int i;
            for(i = 1; i <= 6; i++) {              // считать руку
                CardsICo[i] = CaCo[i];
            }
            for(i = 1; i <= 6; i++) {          // считать ходы
                CardsJCo[i] = DoCo[i];
            }
            // k - карта, которой ходим
            String CaHo = CardsICo[k];
            byte DoHo = CardsJCo[k];
            CardsICo[k] = CardsICo[L];
            CardsJCo[k] = CardsJCo[L];
            CardsICo[L] = "##";
            CardsJCo[L] = 99;
            int sumCo = SXCo + Marr(CaHo, CardsICo);
            if(sumCo >= 66) {
                One[k] = CountX(1, sumCo, SXMe);
            } else {
                // Me answers with six cards, and its best score is negated for Co.
                result = Hod6_2(CaMe, CardsICo, DoMe, CardsJCo, SXMe, sumCo, CaHo, DoHo);
                One[k] = -result[0];
            }
        }
        // The best lead wins, and ties go to the lowest slot.
        for(int k = 1; k <= L; k++) {
            if(One[k] > One[Max]) {
                Max = k;
            }
        }
        result[0] = One[Max];
        result[1] = Max;
        return result;
    }

    /**
     * Picks a trump for the computer, whose hand is CARDS.cards_i[1], when it cannot follow the
     * led suit but holds trumps. Set_Num_Comb turns the trumps held into a mask number, and the
     * table below names the card to play, found by its slot through Find_Card. Every named card
     * belongs to its mask, so the slot is always found. Hod stays 1 only for mask 64, a hand
     * without trumps.
     */
    public static final byte I_Have_No_Mast_Take_Koz() {
        byte Hod = 1;
        // Example: holding only the trump Т and 9 gives mask 43, and the 9 is played; holding Т,
        // К, Д, В and 9 of trump gives 3.
        int S = Set_Num_Comb(CARDS.cards_i[1], CARDS.Koz, "ruki");
        // выбор козыря по номеру комбинации в руке
        if(S == 1) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 2) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if((S == 3) & Is_CrdX_In_Bito("1"+CARDS.Koz, CARDS.Bito)) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if((S == 3) & !Is_CrdX_In_Bito("1"+CARDS.Koz, CARDS.Bito)) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 4) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 5) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 6) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 7) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 8) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 9) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 10) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 11) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 12) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 13) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 14) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 15) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 16) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 17) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 18) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 19) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 20) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 21) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 22) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 23) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 24) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 25) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 26) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 27) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 28) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 29) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 30) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 31) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 32) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 33) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 34) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 35) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 36) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 37) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 38) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 39) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 40) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 41) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 42) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 43) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 44) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 45) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 46) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 47) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 48) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 49) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 50) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 51) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 52) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 53) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 54) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 55) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 56) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 57) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 58) {
            Hod = Find_Card("Т"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 59) {
            Hod = Find_Card("1"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 60) {
            Hod = Find_Card("К"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 61) {
            Hod = Find_Card("Д"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 62) {
            Hod = Find_Card("В"+CARDS.Koz, CARDS.cards_i[1]);
        } else if(S == 63) {
            Hod = Find_Card("9"+CARDS.Koz, CARDS.cards_i[1]);
        }
        // The result is a slot from 1 to 6 in the computer's hand.
        return Hod;
    }

    /**
     * Wraps Hod_Alls and checks its answer. On the lead, 0 or a slot past the computer's card
     * count becomes slot 1. On the reply, a slot of 0 is replaced, and so is a card that breaks
     * the rules Touch applies to the human. Those rules forbid a trump while the led suit is held,
     * and any other suit while the led suit or a trump is held. The replacement is the highest
     * led-suit card, else the highest trump, else slot 1.
     */
    public static final byte Hod_AllsS(byte LNumber_Hod, String LKoz, String LMast_Hod, String[] LKarta_Hod, byte[] LDost_Hod,
                                String[] CardsI, int MyGeld, String[] LBito  ) {
        //  LNumber_Hod - ход  1,2,...
        //  LKoz  - козырь
        //  LMast_Hod - масть хода
        //  CardsI - рука

        byte i;
        // The rule-based or search-based choice is taken first and only corrected when needed.
        i = Hod_Alls(LNumber_Hod, LKoz, LMast_Hod, LKarta_Hod, LDost_Hod, CardsI, MyGeld, LBito);
        // Leads need no suit check; any card may start a trick.
        if((LNumber_Hod == 1) && ((i == 0) | (i > CARDS.Kol_Cards[1]))) {
            i = 1;
        }
        // Example: led suit п and trump ч, Hod_Alls returns Тч while the hand holds 9п. B1 turns
        // true, and the highest п card is played instead.
        if(LNumber_Hod >= 2) {
            boolean B1 = false;
            if(i == 0) {
                B1 = true;
            } else {
                // The chosen card's suit is compared with the led suit; a card that follows suit
                // is always kept.
                String x = CardsI[i].substring(1, 2);  // масть, которой пошли
                if (!x.equals(LMast_Hod)) {
                    // пошли козырем, когда есть масть хода
                    if (x.equals(LKoz) & Is_Mast(CardsI, LMast_Hod)) {
                        B1 = true;
                    }
                    // пошли не козырем, когда есть масть хода или козырь
                    if (!x.equals(LKoz) & (Is_Mast(CardsI, LMast_Hod) | Is_Mast(CardsI, LKoz))) {
                        B1 = true;
                    }
                }
            }
            // The fallback order gives the highest card of the led suit, then the highest trump,
            // then slot 1.
            if(B1) {

                if(Is_Mast(CardsI, LMast_Hod)) {
                    i = Find_Big_Mast(CardsI, LMast_Hod);
                } else if(Is_Mast(CardsI, LKoz)) {
                    i = Find_Big_Mast(CardsI, LKoz);
                } else {
                    i = 1;
                }
            }
        }
        return i;
    }


	/**
	 * Chooses the computer's card slot. With one card, that card is played. With 2 to 5 cards, or
	 * 6 once CARDS.Och reaches 25, the exact search HodN_1 (leading) or HodN_2 (replying) runs on
	 * both real hands CARDS.cards_i[1] and [2], with point values cards_k and scores Geld.
	 * Otherwise fixed rules pick the card. The result may be 0, which Hod_AllsS replaces.
	 */
	public static final byte Hod_Alls( byte LNumber_Hod, String LKoz, String LMast_Hod, String[] LKarta_Hod, byte[] LDost_Hod, String[] CardsI/*player CARDS in hands*/, int MyGeld, String LBito[])
	{
		byte Result=0;
	
		// LNumber_Hod 1 is a lead and 2 a reply, the trick position DrawGame008 passes as
		// CARDS.Number_Hod.
		if ( LNumber_Hod==1 )
		{
			// Card counts are read from CARDS.Kol_Cards[1], the computer's hand, whatever CardsI
			// holds.
			if ( CARDS.Kol_Cards[1]==1 )
			{
				Result=1;
			}
			else if ( CARDS.Kol_Cards[1]==2 )
			{
				// Index [1] of the search result is the chosen slot; [0], the expected game
				// points, is not used here.
				Result=(byte)(Hod2_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==3 )
			{
				Result=(byte)(Hod3_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==4 )
			{
				Result=(byte)(Hod4_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==5 )
			{
				Result=(byte)(Hod5_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( (CARDS.Kol_Cards[1]==6) & (CARDS.Och>=25) )
			{
				// With six cards the search runs only after the last pack card is drawn, when Och
				// is at least 25.
				Result=(byte)(Hod6_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else
			{
				// The rule-based lead. Each rule that matches returns at once, so the order of the
				// rules is their priority.
				byte i;
				boolean  Flag=true;

				// the three suits other than trump
				String Masts[]=new String[4];
				// Masts receives the three suits other than trump, in the fixed order ч, б, к, п
				// with LKoz left out.
				if ( LKoz.equals( "\u0447" ) )
				{
					Masts[1]="\u0431";
					Masts[2]="\u043A";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u0431" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u043A";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u043A" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u0431";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u043F" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u0431";
					Masts[3]="\u043A";
				}

				// every trump is either played already or in hand
				if ( Kol_Mast_Bito( LBito,LKoz )+Kol_Mast( CardsI,LKoz )==6 )
				{
					// lead a side suit card whose higher cards have all been played
					for (  i=1; i<=3; i++ )
					{
						// Ranks are tried from Т down, each across the three side suits before the
						// next rank, and the first hit returns. Example: holding 1б with Тб in the
						// pile, and Кп with Тп still out, 1б is led.
						if ( ( Is_CrdX_In_Ruki(  "\u0422"+Masts[i],CardsI ) ) & ( Flag ) )
						{
							Result=Find_Card( "\u0422"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki( "1"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card( "1"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u041A"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u041A"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0414"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0412"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0414"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0412"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "9"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0414"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0412"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "9"+Masts[i],CardsI );
							return Result;
						}
					}
					// Without a sure side winner, a trump marriage is led with its К.
					if ( ( Est_Marr( CardsI,LKoz ) ) & ( Flag ) )
					{
						Result=Find_Card(  "\u041A"+LKoz,CardsI );
						return Result;
					}
					// A side marriage comes next, but only when MyGeld is at least 46, since 46
					// plus the 20 it adds reaches 66.
					for (  i=1; i<=3; i++ )
					{
						if ( ( MyGeld>=46 & Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u041A"+Masts[i],CardsI );
							return Result;
						}
					}
					// Then the highest trump is led.
					if ( ( Is_Mast( CardsI,LKoz ) ) & ( Flag ) )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
					// Then a side marriage is led with its Д, then the smallest side card.
					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_Mast( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Small_No_Koz( CardsI,LKoz );
							return Result;
						}
					}
					// The last step always returns, so this branch never reaches the rules below.
					if ( Flag )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
				}

				// lead the trump whose higher trumps have all been played
				if ( ( Is_CrdX_In_Ruki(  "\u0422"+LKoz,CardsI ) ) & ( Flag ) )
				{
					// Т of trump always takes the trick, so it is led first when held.
					Result=Find_Card(  "\u0422"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki( "1"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card( "1"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u041A"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u041A"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u0414"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0414"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u0412"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0414"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0412"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "9"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0414"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0412"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "9"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u041A"+LKoz,CardsI ) & Is_CrdX_In_Ruki(  "\u0414"+LKoz,CardsI ) ) & ( Flag ) )
				{
					// Without a sure trump, a trump marriage is led here with Д, unlike the branch
					// above, which leads К.
					Result=Find_Card(  "\u0414"+LKoz,CardsI );
				}
				else
				{
					// A side marriage is led with its Д.
					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}

					// Mask 58 means Т is the only card held in that suit, so leading it plays the
					// lone Т; the suits are tried in the order ч, б, к, п.
					if ( ( Set_Num_Comb( CardsI,  "\u0447"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u0447" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u0431"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u0431" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u043A"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u043A" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u043F"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u043F" , CardsI );
						return Result;
					}

					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}

					// Then any side Т is led, then the smallest side card from Find_Small_No_Koz,
					// and the highest trump is the last resort.
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0422"+Masts[i],CardsI ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0422"+Masts[i],CardsI );
							return Result;
						}
					}

					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_Mast( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Small_No_Koz( CardsI,LKoz );
							return Result;
						}
					}
					if ( Flag )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
					return Result;
				}
			}
		}
		else if ( LNumber_Hod==2 )
		{
			// The reply follows the same card-count rules, searching from the real lead.
			if ( CARDS.Kol_Cards[1]==1 )
			{
				Result=1;
			}
			else if ( CARDS.Kol_Cards[1]==2 )
			{
				// The search replies to the actual lead: CARDS.Karta_Hod[1] and its point value
				// Dost_HodQ[1].
				Result=(byte)(Hod2_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==3 )
			{
				Result=(byte)(Hod3_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==4 )
			{
				Result=(byte)(Hod4_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==5 )
			{
				Result=(byte)(Hod5_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( ( CARDS.Kol_Cards[1]==6 ) & ( CARDS.Och>=25 ) )
			{
				Result=(byte)(Hod6_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else
			{
				// mast tells whether the led suit is held. LMast_Hod and CARDS.Mast_Hod carry the
				// same suit in DrawGame008's call.
				boolean mast= Is_Mast(CardsI, CARDS.Mast_Hod);

				// the led card cannot be beaten in its suit: give the smallest of that suit
				if ( ( Max_Dost_Mast( CardsI,LMast_Hod )<LDost_Hod[1] ) & ( mast ) )
				{
					// Max_Dost_Mast and LDost_Hod[1] are both rank orders from 1 to 6. Example:
					// led К (4) against a hand whose best п is Д (3) plays the smallest п.
					Result=Find_Small_Mast( CardsI,CARDS.Mast_Hod );
				}
				// neither the led suit nor trumps in hand: discard the smallest card
				else if ( ( !Is_Mast(  CardsI,LMast_Hod )) & (( !Is_Mast( CardsI,CARDS.Koz ))) )
				{
					// Find_Small_No_Koz can return 0 here only for a hand of side Т cards, and
					// Hod_AllsS then falls back to slot 1.
					Result=Find_Small_No_Koz( CardsI,CARDS.Koz );
				}
				// the led card can be beaten: choose by the led rank and the higher cards held
				else if ( Max_Dost_Mast( CardsI,LMast_Hod )>LDost_Hod[1] )
				{
					// A led 1 can only be beaten by Т, which the hand then holds, because its best
					// rank is above 5.
					if ( LKarta_Hod[1].substring( 0,1 ).equals( "1" ) )
					{
						Result=Find_Card(  "\u0422"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u041A" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+LMast_Hod,CardsI ) ) )
					{
						// A led К is beaten by Т if held, else by 1, the only other card above К.
						Result=Find_Card(  "\u0422"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u041A" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+LMast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						// A led Д is answered according to which of Т, 1 and К are held. When Т
						// and К are held without the 1, the trick pile decides: Т is played if
						// that 1 is already there, and К otherwise.
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) )& ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki(  "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						// A led В is handled the same way over Т, 1, К and Д. The trick pile is
						// checked for the 1, the К or the Т to choose between a higher and a lower
						// winning card.
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki(  "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						// Example: holding Т and Д only, Т is played when both the 1 and the К of
						// the suit are in the pile, and Д otherwise.
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) | !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						// One missing 1 or К in the pile is enough to choose Д here.
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						// A led 9 has a case for the subsets of Т, 1, К, Д and В; a case not
						// listed falls back to the highest card of the led suit.
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,LBito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else
					{
						// Fallback for a beatable lead not covered above: the highest card of the
						// led suit.
						Result=Find_Big_Mast( CardsI,CARDS.Mast_Hod );
					}
				}
				// no card of the led suit but trumps in hand
				else if ( ( !CARDS.Mast_Hod.equals( LKoz ) ) & ( !Is_Mast( CardsI,CARDS.Mast_Hod ) ) & ( Is_Mast( CardsI,LKoz ) ) )
				{
					// Reached when the led suit is not trump, none of it is held, and trumps are
					// held.
					Result=I_Have_No_Mast_Take_Koz();
				}
				else
				{
					// Any other reply uses slot 1, and Hod_AllsS still checks it.
					Result=1;
				}
			}
		}
		// A slot of 0 is possible from the lookups above and is handled by Hod_AllsS.
		return Result;
	}

	/**
	 * Writes the rule message for the human's refused card beside the human's hand, in player 2's
	 * area. CARDS.GLog 1 selects the message for a led suit that had to be followed, and 2 the one
	 * for a trump that had to be played, as Touch sets them. Any other value writes an empty text.
	 */
	public static final Bitmap DrawErMan( Bitmap BMIn, Activity activityDiD, String Pack )
	{
		String S="";
		if ( CARDS.GLog==1 ) {S=CARDS.GetStr( "L_Err1_",CARDS.W_L,activityDiD,Pack );}
		if ( CARDS.GLog==2 ) {S=CARDS.GetStr( "L_Err2_",CARDS.W_L,activityDiD,Pack );}
		// DrawErManX draws into BMIn itself, so the same bitmap is returned.
		CARDS.DrawErManX( BMIn, CARDS.Ka[2],CARDS.Kb[2],CARDS.Kc[2],S );
		return BMIn;
	}



    /**
     * Renders one frame of the game into BMIn and advances the game state. CARDS.XX and CARDS.YY
     * pick the step. XX 0 deals; XX 1 or 2 with YY 0 waits for the start button; XX 2 with YY 1
     * waits for the human's card; XX 1, or 2 with YY 2, plays a card; XX 11 or 12 draws for player
     * XX - 10. XX 5 clears a finished trick, and XX 6 and 7 show results. Flights set
     * CARDS.Invalidate and return early.
     */
    public static final Bitmap DrawGame008(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
        Canvas canvasD = new Canvas(BMIn);
        Paint paintD = new Paint();
        paintD.setAntiAlias(true);
        paintD.setDither(true);
        paintD.setFilterBitmap(true);
        // The background is drawn first on every call, so each frame is rebuilt from scratch, and
        // a state that matches no branch shows only the background.
        canvasD.drawBitmap(CARDS.BMBG, 0.0f, 0.0f, null);
        // WW receives the result of CARDS.Porydok whenever a hand changes; its arrays allow
        // indices up to 10.
        CARDS.TCards1 WW = new CARDS.TCards1();
        WW.CaI = new String[11];
        WW.CaJ = new byte[11];
        WW.CaK = new byte[11];
        WW.KolC = 0;
        byte P;
        byte J;
        byte KartaX;
        // Labels are fetched by key through CARDS.GetStr for the language CARDS.W_L on every
        // frame.
        String L_Begin_Kon1 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String L_Exit_To_Menu = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        String L_NextBullet = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);
        String L_CloseGame = CARDS.GetStr("L_CloseGame_", CARDS.W_L, activityDiD, Pack);
        String L_20 = CARDS.GetStr("L_20_", CARDS.W_L, activityDiD, Pack);
        String L_40 = CARDS.GetStr("L_40_", CARDS.W_L, activityDiD, Pack);
        String L_ItogKon = CARDS.GetStr("L_ItogKona_", CARDS.W_L, activityDiD, Pack);
        // Blocks the drawing thread for the requested pause. An interrupt ends the pause early and
        // is ignored.
        if (NadoWait == (byte) 1) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            NadoWait = (byte) 0;
        }
        if (NadoWait == (byte) 2) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e2) {
            }
            NadoWait = (byte) 0;
        }
        // deal a new hand
        if (CARDS.XX == 0) {
            // YY 1 at the deal starts a new match: game points are zeroed and the pool counter
            // starts at 1.
            if (CARDS.YY == (byte) 1) {
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    Des[P] = 0;
                }
                CARDS.Pula = (byte) 1;
            }
            // YY 2, set by Touch after a deal result, only advances the pool counter, which also
            // changes who leads first.
            if (CARDS.YY == (byte) 2) {
                CARDS.Pula++;
            }
            // Player 1 is always the computer, and player 2 the human's saved name or the account
            // nick.
            CARDS.Names[1] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[2] = GAMES.AcUser.Nick;
            }
            // YY 0 here skips the shuffle and deals from the existing CARDS.d order.
            if (CARDS.YY >= (byte) 1) {
                b1();
            }
            // All four hand rows are reset to empty, '##' with 99 for rank and points, before the
            // two playing hands are filled.
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[1][P] = "##";
                CARDS.cards_j[1][P] = 99;
                CARDS.cards_k[1][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[2][P] = "##";
                CARDS.cards_j[2][P] = 99;
                CARDS.cards_k[2][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[3][P] = "##";
                CARDS.cards_j[3][P] = 99;
                CARDS.cards_k[3][P] = 99;
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[4][P] = "##";
                CARDS.cards_j[4][P] = 99;
                CARDS.cards_k[4][P] = 99;
            }
            // The trick pile starts empty, so the Bito checks in the move choice find nothing
            // played yet.
            for (P = (byte) 1; P <= (byte) 24; P = (byte) (P + 1)) {
                CARDS.Bito[P] = "##";
            }
            // Player 1 gets cards 1-6 and player 2 cards 7-12. Cards 13-24 stay in CARDS.d as the
            // pack, so the draw counter Och starts at 13.
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[1][P] = CARDS.d[P];
                CARDS.cards_j[1][P] = CARDS.e[P];
                CARDS.cards_k[1][P] = CARDS.q[P];
            }
            for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                CARDS.cards_i[2][P] = CARDS.d[P + 6];
                CARDS.cards_j[2][P] = CARDS.e[P + 6];
                CARDS.cards_k[2][P] = CARDS.q[P + 6];
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                CARDS.Kol_Cards[P] = 6;
            }
            // Card 24 is drawn last and sets the trump suit. Go_koloda shows it face up under the
            // pack.
            CARDS.Koz = CARDS.d[24].substring(1, 2);
            // A new deal clears the marriage display and the empty-pack sound flag.
            Wh_Mar = (byte) 0;
            WasBulk = false;
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            for (P = (byte) 1; P <= (byte) 4; P = (byte) (P + 1)) {
                CARDS.Karta_Hod[P] = "##";
                CARDS.Dost_Hod[P] = 99;
                CARDS.Dost_HodQ[P] = 99;
            }
            if (!GAMES.AcGameOn) {
                // The first player alternates with the match count and the pool counter: (Kon +
                // Pula) % 2 + 1. Example: Kon 3 and Pula 1 give 1, and the next deal, with Pula 2,
                // gives 2.
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 2 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 2 + 1);
            }
            CARDS.Hod = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            // Och is the index of the next pack card; 13 follows the 12 dealt cards.
            CARDS.Och = 13;
            Win = (byte) 0;
            // '#' means no led suit yet; the first card of a trick sets it.
            CARDS.Mast_Hod = "#";
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                // Card points and parked marriages start from 0 in every deal.
                Geld[P] = 0;
                Rezerv[P] = 0;
            }
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_Begin_Kon1, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                // Porydok's result replaces each hand slot by slot, together with its card count.
                WW = CARDS.Porydok(CARDS.cards_i[P], CARDS.cards_j[P], CARDS.cards_k[P], (byte) 0, (byte) 2, CARDS.Koz);
                for (J = (byte) 1; J <= (byte) 6; J = (byte) (J + 1)) {
                    CARDS.cards_i[P][J] = WW.CaI[J];
                    CARDS.cards_j[P][J] = WW.CaJ[J];
                    CARDS.cards_k[P][J] = WW.CaK[J];
                    CARDS.Kol_Cards[P] = WW.KolC;
                }
                // Player 2's hand is drawn face up, and player 1's only when CARDS.TestOpenX is
                // set.
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            // The pack counter CARDS.Och and game number CARDS.CardN decide what Go_koloda draws;
            // d[24] is its face card.
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if (CARDS.YY >= (byte) 1) {
                CARDS.GSound = "S_TasoKo";
            }
            // Pauses 500 ms after the deal. XX then names the first player and YY 0 makes the next
            // frame wait for the start button.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e3) {
            }
            CARDS.XX = CARDS.FHod;
            CARDS.YY = 0;
            return BMIn;
        } else if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 2) & (CARDS.YY == (byte) 0)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_Begin_Kon1, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
        } else if ((CARDS.XX == (byte) 2) & (CARDS.YY == (byte) 1)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            // A marriage text stays beside its player until the next trick starts.
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (Wh_Mar == P) {
                    BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                }
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (!CARDS.Karta_Hod[P].equals("##")) {
                    // Trick slot P was played by player Hod + P - 1, wrapping 3 to 1, because Hod
                    // stays the leader until the trick is scored. With Hod 2, slot 1 goes to spot
                    // 2 and slot 2 to spot 1.
                    byte PP = (byte) ((CARDS.Hod + P) - 1);
                    if (PP == (byte) 3) {
                        PP = (byte) 1;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                }
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            // GLog is non-zero only after Touch refused a card, and the next played card clears
            // it.
            if (CARDS.GLog != 0) {
                BMIn = DrawErMan(BMIn, activityDiD, Pack);
            }
            // The touch marker steps through frames 1 to 30 of CARDS.BMMouse, one per redraw, and
            // keeps asking for redraws until it wraps to 0.
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++;
                if (CARDS.NMouse >= 31) {
                    CARDS.NMouse = 0;
                }
                if (CARDS.NMouse != 0) {
                    CARDS.Invalidate = true;
                }
            }
            return BMIn;
        } else if ((CARDS.XX == (byte) 5) & (CARDS.YY == (byte) 0)) {
            BMIn = CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (Wh_Mar == P) {
                    BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                }
            }
            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                if (!CARDS.Karta_Hod[P].equals("##")) {
                    byte PP = (byte) ((CARDS.HodWas + P) - 1);
                    if (PP == (byte) 3) {
                        PP = (byte) 1;
                    }
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                }
            }
            BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++;
                if (CARDS.NMouse >= 31) {
                    CARDS.NMouse = 0;
                }
                if (CARDS.NMouse != 0) {
                    CARDS.Invalidate = true;
                }
            }
            return BMIn;
        } else {
            // a player puts a card on the table
            if ((CARDS.XX == (byte) 2) & (CARDS.YY == (byte) 2) & !CARDS.Move | (CARDS.XX == (byte) 1) & !CARDS.Move) {
                // & binds tighter than |, so this branch runs on the human's turn with a chosen
                // card, or on the computer's turn, and in both cases only while no card is flying.
                KartaX = (byte) 1;
                if (CARDS.XX == (byte) 1) {
                    // The computer's slot comes from the checked move choice.
                    KartaX = Hod_AllsS(CARDS.Number_Hod, CARDS.Koz, CARDS.Mast_Hod, CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.cards_i[1], Geld[1], CARDS.Bito);
                }
                if (CARDS.XX == (byte) 2) {
                    // The human's slot is the one Touch stored in Num_Click after accepting it.
                    KartaX = CARDS.Num_Click;
                }
                // The trick records the card's code, its rank order from cards_j and its points
                // from cards_k at position Number_Hod. Who_Take later compares the ranks, and the
                // score adds the points.
                CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][KartaX];
                CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][KartaX];
                CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][KartaX];
                // The first card of a trick fixes the led suit for the reply rules.
                if (CARDS.Number_Hod == (byte) 1) {
                    CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
                }
                CardFly = CARDS.cards_i[CARDS.XX][KartaX];
                // The flight starts where the card was drawn in the hand and ends at the player's
                // table spot, ihod and jhod.
                CARDS.x_FlyCard = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX])[KartaX];
                CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
                CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];
                // The card leaves the hand before its flight starts, and the hand is rebuilt from
                // Porydok's result.
                CARDS.cards_i[CARDS.XX][KartaX] = "##";
                CARDS.cards_j[CARDS.XX][KartaX] = 99;
                CARDS.cards_k[CARDS.XX][KartaX] = 99;
                CARDS.Kol_Cards[CARDS.XX] = (byte) (CARDS.Kol_Cards[CARDS.XX] - 1);
                WW = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
                for (KartaX = (byte) 1; KartaX <= (byte) 6; KartaX = (byte) (KartaX + 1)) {
                    CARDS.cards_i[CARDS.XX][KartaX] = WW.CaI[KartaX];
                    CARDS.cards_j[CARDS.XX][KartaX] = WW.CaJ[KartaX];
                    CARDS.cards_k[CARDS.XX][KartaX] = WW.CaK[KartaX];
                    CARDS.Kol_Cards[CARDS.XX] = WW.KolC;
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                // A played card clears any earlier rule message. Move true makes the next frames
                // animate instead of playing again.
                CARDS.GLog = 0;
                CARDS.Move = true;
            }
            // a card is taken from the deck
            if ((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12) & !CARDS.Move) {
                // Player 2's draw flies face up, while player 1's flies as '00', a card back.
                if (CARDS.XX == (byte) 12) {
                    CardFly = CARDS.d[CARDS.Och];
                } else {
                    CardFly = "00";
                }
                // The real card is kept aside and joins the hand only when the flight lands.
                CardFlyI = CARDS.d[CARDS.Och];
                CardFlyJ = CARDS.e[CARDS.Och];
                CardFlyK = CARDS.q[CARDS.Och];
                // Och advances when the card leaves the pack, so the pack drawing already shows
                // one card fewer during the flight.
                CARDS.Och++;
                CARDS.x_FlyCard = CARDS.Xa + P(12);
                CARDS.y_FlyCard = CARDS.Xb + P(50);
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // The flight targets the middle of the receiving hand's area, shifted by half a
                // card width so the card is centred.
                CARDS.x_FlyTo = CARDS.Ka[CARDS.XX - 10] + ((CARDS.Kc[CARDS.XX - 10] - CARDS.Ka[CARDS.XX - 10]) / 2) - (CARDS.WCard / 2);
                CARDS.y_FlyTo = CARDS.Kb[CARDS.XX - 10];
                CARDS.Move = true;
            }
            // the taken trick flies off to the winner
            if ((CARDS.XX == (byte) 5) & (CARDS.YY == (byte) 10) & !CARDS.Move) {
                // Only the first card still on the table flies per trip. Its slot is cleared and
                // YY records it, and when it lands the XX 5 handling below sends the next one.
                byte KK = (byte) 1;
                while (KK <= (byte) 2) {
                    if (CARDS.Karta_Hod[KK].equals("##")) {
                        KK = (byte) (KK + 1);
                        continue;
                    }
                    CARDS.YY = KK;
                    CardFly = CARDS.Karta_Hod[KK];
                    // The card's start spot follows from the leader HodWas, as in the redraws.
                    byte MyHod = (byte) ((CARDS.HodWas + KK) - 1);
                    if (MyHod == (byte) 3) {
                        MyHod = (byte) 1;
                    }
                    CARDS.x_FlyCard = CARDS.ihod[MyHod];
                    CARDS.y_FlyCard = CARDS.jhod[MyHod];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // Cards fly off the top edge for player 1 and past the bottom edge (Hi + 1)
                    // for player 2, toward the side of the trick's winner.
                    if (CARDS.Hod == (byte) 1) {
                        CARDS.x_FlyTo = CARDS.Ka[1] + ((CARDS.Kc[1] - CARDS.Ka[1]) / 2) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == (byte) 2) {
                        CARDS.x_FlyTo = CARDS.Ka[2] + ((CARDS.Kc[2] - CARDS.Ka[2]) / 2) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = Hi + 1;
                    }
                    CARDS.Karta_Hod[KK] = "##";
                    CARDS.Dost_Hod[KK] = 99;
                    CARDS.Dost_HodQ[KK] = 99;
                    break;
                }
                CARDS.Move = true;
            }
            // Animation frame for any flight in progress: the table is redrawn and the flying card
            // is moved a step and drawn on top.
            if (((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12) | (CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 5)) & CARDS.Move) {
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (Wh_Mar == P) {
                        BMIn = CARDS.SayPlayers(BMIn, St_Mar, "b", P);
                    }
                }
                // During a play the cards already on the table are redrawn, except slot
                // Number_Hod, which is the one flying.
                if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 4)) {
                    for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                        if ((!CARDS.Karta_Hod[P].equals("##")) & (P != CARDS.Number_Hod)) {
                            byte MyHod = (byte) ((CARDS.Hod + P) - 1);
                            if (MyHod == (byte) 3) {
                                MyHod = (byte) 1;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[MyHod], CARDS.jhod[MyHod]);
                        }
                    }
                }
                // While trick cards fly away, the ones still on the table are drawn at their
                // leader-based spots.
                if (CARDS.XX == (byte) 5) {
                    // The loop reaches slot 3, which the deal set to '##' and this two-player game
                    // never fills.
                    for (P = (byte) 1; P <= (byte) 3; P = (byte) (P + 1)) {
                        if (!CARDS.Karta_Hod[P].equals("##")) {
                            byte MyHod = (byte) ((CARDS.HodWas + P) - 1);
                            if (MyHod == (byte) 3) {
                                MyHod = (byte) 1;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[MyHod], CARDS.jhod[MyHod]);
                        }
                    }
                }
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                }
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                // move the flying card along its line, a number of pixels set by the speed option
                for (KartaX = (byte) 1; KartaX <= (((CARDS.O_Speed - 1) * 10) + 1); KartaX = (byte) (KartaX + 1)) {
                    // Steps along the longer axis one pixel at a time and computes the other
                    // coordinate from the straight line, truncating. With O_Speed 3 a frame makes
                    // (3 - 1) * 10 + 1 = 21 steps. From (0,0) to (100,40), the first frame ends at
                    // x 21 and y 40 * 21 / 100 = 8.
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard++;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom));
                    }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) < Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard--;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom));
                    }
                    // The loop stops exactly on arrival, so the equality test after it can tell
                    // that the flight has finished.
                    if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                        break;
                    }
                }
                // '00' flights draw a back, and every other flight shows the card's face.
                if (CardFly.equals("00")) {
                    BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {
                    BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);
                }
                if ((!GAMES.Slow) & (CARDS.NMouse != 0)) {
                    canvasD.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                    CARDS.NMouse++;
                    if (CARDS.NMouse >= 31) {
                        CARDS.NMouse = 0;
                    }
                }
                // Not there yet: pause 3 ms and ask for another frame, which continues the flight.
                if (!((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e4) {
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                } else {
                    // The flight is over, so the next frame may start a new action.
                    CARDS.Move = false;
                    // A played card has landed: XX switches to the other player, 2 after 1 and 1
                    // after 2.
                    if ((CARDS.XX >= (byte) 1) & (CARDS.XX <= (byte) 4)) {
                        byte PV = CARDS.XX;
                        CARDS.XX++;
                        if (CARDS.XX == (byte) 3) {
                            CARDS.XX = 1;
                        }
                        // The marriage display of the previous trick is cleared when a new trick
                        // begins.
                        if (CARDS.Number_Hod == (byte) 1) {
                            Wh_Mar = (byte) 0;
                            St_Mar = "";
                        }
                        byte Mar = (byte) 0;
                        // marriage: queen led with the king of that suit in hand, or the other way round
                        boolean MarK20 = (CARDS.Number_Hod == (byte) 1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("Д")
                                & Is_CrdX_In_Ruki("К" + CARDS.Mast_Hod, CARDS.cards_i[PV]);
                        // Only the first card of a trick can announce, and the partner must still
                        // be in the hand of the player PV who just played. 40 in trumps and 20
                        // otherwise go to Geld, or to Rezerv while that player has no card points.
                        // Example: Geld[1] = 0 and a lead of Дч with Кч held, ч not trump, puts 20
                        // into Rezerv[1].
                        if ((CARDS.Number_Hod == (byte) 1) & CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("К")
                                & Is_CrdX_In_Ruki("Д" + CARDS.Mast_Hod, CARDS.cards_i[PV]) | MarK20) {
                            Wh_Mar = PV;
                            if (CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                if (Geld[PV] != 0) {
                                    Geld[PV] = Geld[PV] + 40;
                                } else {
                                    Rezerv[PV] = 40;
                                }
                                Mar = (byte) 1;
                                St_Mar = CARDS.GetStr("L_40_", CARDS.W_L, activityDiD, Pack);
                            }
                            if (!CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                if (Geld[PV] != 0) {
                                    Geld[PV] = Geld[PV] + 20;
                                } else {
                                    Rezerv[PV] = 20;
                                }
                                Mar = (byte) 2;
                                St_Mar = CARDS.GetStr("L_20_", CARDS.W_L, activityDiD, Pack);
                            }
                        }
                        if (Mar == (byte) 0) {
                            CARDS.GSound = "S_HodsDo";
                        }
                        if (Mar == (byte) 1) {
                            CARDS.GSound = "S_Says40";
                        }
                        if (Mar == (byte) 2) {
                            CARDS.GSound = "S_Says20";
                        }
                        // Number_Hod 3 means both cards are down.
                        CARDS.Number_Hod++;
                        // The trick is scored now. HodWas keeps the leader for placing the cards,
                        // and Who_Take gives the winner, who becomes Hod and receives both cards'
                        // points plus any marriage parked for it.
                        if (CARDS.Number_Hod == (byte) 3) {
                            CARDS.XX = 5;
                            CARDS.YY = 0;
                            CARDS.HodWas = CARDS.Hod;
                            CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 2);
                            // Dost_HodQ holds point values, so the trick adds, for example, 11 + 4
                            // = 15 for Т and К.
                            Geld[CARDS.Hod] = Geld[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2];
                            if (Rezerv[CARDS.Hod] != 0) {
                                Geld[CARDS.Hod] = Geld[CARDS.Hod] + Rezerv[CARDS.Hod];
                                Rezerv[CARDS.Hod] = 0;
                            }
                            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                                BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                            }
                            for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                                // Trick n fills pile slots 2n - 1 and 2n, so the third trick goes
                                // to slots 5 and 6.
                                CARDS.Bito[((CARDS.Num_h - 1) * 2) + P] = CARDS.Karta_Hod[P];
                            }
                            CARDS.Num_h++;
                            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                            // The deal ends when both hands are empty or either side has 66.
                            // Otherwise the Ok button waits for Touch to set YY to 10.
                            if ((CARDS.Kol_Cards[1] == (byte) 0) & (CARDS.Kol_Cards[2] == (byte) 0) | ((Geld[1] >= 66) | (Geld[2] >= 66))) {
                                CARDS.XX = 6;
                                CARDS.YY = 1;
                                CARDS.Invalidate = true;
                            } else {
                                if (!GAMES.Slow) {
                                    CARDS.Invalidate = true;
                                }
                            }
                            return BMIn;
                        } else if ((CARDS.Kol_Cards[1] == (byte) 0) & (CARDS.Kol_Cards[2] == (byte) 0) | ((Geld[1] >= 66) | (Geld[2] >= 66))) {
                            CARDS.XX = 6;
                            CARDS.YY = 1;
                            CARDS.Invalidate = true;
                        }
                    }
                    // A trick card has flown off. The next one is sent; when both slots are empty,
                    // drawing starts with player HodWas if the pack has cards, or the lead passes
                    // to the winner.
                    if (CARDS.XX == (byte) 5) {
                        KartaX = (byte) 0;
                        for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                            if (!CARDS.Karta_Hod[P].equals("##")) {
                                KartaX = (byte) (KartaX + 1);
                            }
                        }
                        // Any card left on the table sends another trip with YY 10.
                        if (KartaX != (byte) 0) {
                            CARDS.YY = 10;
                        } else {
                            // Och starts at 13 and rises by 2 per trick, so it is odd here and
                            // below 24 exactly while cards remain. At 23 the last two are drawn,
                            // the second being the face-up card 24.
                            if (CARDS.Och < 24) {
                                CARDS.XX = (byte) (CARDS.HodWas + 10);
                            } else {
                                CARDS.XX = CARDS.Hod;
                            }
                            CARDS.Number_Hod = 1;
                            CARDS.YY = 1;
                        }
                        // A redraw is requested unless the human is about to lead, when the frame
                        // waits for a tap.
                        if (!((CARDS.Number_Hod == (byte) 1) & (CARDS.XX == (byte) 2)) | (CARDS.XX == (byte) 6)) {
                            CARDS.Invalidate = true;
                        }
                        return BMIn;
                    }
                    // A drawn card has landed: it is placed after the last card of that hand, and
                    // the hand is rebuilt from Porydok's result.
                    if ((CARDS.XX >= (byte) 11) & (CARDS.XX <= (byte) 12)) {
                        CARDS.GSound = "S_HodsDo";
                        CARDS.cards_i[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyI;
                        CARDS.cards_j[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyJ;
                        CARDS.cards_k[CARDS.XX - 10][CARDS.Kol_Cards[CARDS.XX - 10] + 1] = CardFlyK;
                        CARDS.Kol_Cards[CARDS.XX - 10] = (byte) (CARDS.Kol_Cards[CARDS.XX - 10] + 1);
                        WW = CARDS.Porydok(CARDS.cards_i[CARDS.XX - 10], CARDS.cards_j[CARDS.XX - 10], CARDS.cards_k[CARDS.XX - 10], (byte) 0, (byte) 2, CARDS.Koz);
                        for (P = (byte) 1; P <= (byte) 6; P = (byte) (P + 1)) {
                            CARDS.cards_i[CARDS.XX - 10][P] = WW.CaI[P];
                            CARDS.cards_j[CARDS.XX - 10][P] = WW.CaJ[P];
                            CARDS.cards_k[CARDS.XX - 10][P] = WW.CaK[P];
                            CARDS.Kol_Cards[CARDS.XX - 10] = WW.KolC;
                        }
                        for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                            BMIn = DrawCards(BMIn, CARDS.cards_i[P], P == (byte) 2, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                        }
                        // After card 24 lands, Och is 25 and the empty-pack sound replaces the
                        // draw sound.
                        if ((!WasBulk) & (CARDS.Och >= 25)) {
                            CARDS.GSound = "S_KoloNo";
                        }
                        // Each trick is followed by two draws. YY 1 marks the first, which hands
                        // over to the other player's draw with YY 2; after the second, the trick
                        // winner leads with YY 1.
                        if (CARDS.YY == (byte) 1) {
                            CARDS.YY = 2;
                            if (CARDS.XX == (byte) 11) {
                                CARDS.XX = 12;
                            } else {
                                CARDS.XX = 11;
                            }
                        } else {
                            CARDS.XX = CARDS.Hod;
                            CARDS.YY = 1;
                            CARDS.Invalidate = true;
                        }
                    }
                    // Short pause before the next frame, which continues from the new XX and YY.
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e5) {
                    }
                    CARDS.Invalidate = true;
                    return BMIn;
                }
            }
            // Sk is the 1 to 3 game points of the finished deal.
            byte Sk;
            // end of a game: count the points of the winner
            if ((CARDS.XX == (byte) 6) & (CARDS.YY == (byte) 1)) {
                // Win is 0 from the deal's start until this screen's first drawing sets it: only
                // that drawing adds the game points, so the deal counts once however often it is
                // drawn.
                boolean First = Win == (byte) 0;
                // Mar and MarSk describe a marriage that ended the deal, for the message below.
                byte Mar = (byte) 0;
                byte MarSk = (byte) 0;
                Sk = (byte) 0;
                // A side with 66 wins. Otherwise both hands are empty, and the taker of the last
                // trick, Hod, wins.
                if (Geld[1] >= 66) {
                    Win = (byte) 1;
                }
                if (Geld[2] >= 66) {
                    Win = (byte) 2;
                }
                if (Win == (byte) 0) {
                    Win = CARDS.Hod;
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    // A marriage that ended the deal is the lone card of an unanswered trick led
                    // by Hod, with its partner still in hand. Mar records its suit 1 to 4 in the
                    // order ч, б, к, п.
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дч") & Is_CrdX_In_Ruki("Кч", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кч") & Is_CrdX_In_Ruki("Дч", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 1;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дб") & Is_CrdX_In_Ruki("Кб", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кб") & Is_CrdX_In_Ruki("Дб", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 2;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дк") & Is_CrdX_In_Ruki("Кк", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кк") & Is_CrdX_In_Ruki("Дк", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 3;
                    }
                    if ((CARDS.Hod == P) & ((CARDS.Karta_Hod[1].equals("Дп") & Is_CrdX_In_Ruki("Кп", CARDS.cards_i[P])) | (CARDS.Karta_Hod[1].equals("Кп") & Is_CrdX_In_Ruki("Дп", CARDS.cards_i[P]))) & CARDS.Karta_Hod[2].equals("##")) {
                        Mar = (byte) 4;
                    }
                }
                if (Mar != (byte) 0) {
                    // MarSk packs the winner and the kind: Hod * 10 + 1, plus 1 in trumps. So 21
                    // is a plain marriage by player 2 and 12 a trump one by player 1, and the
                    // messages below read only these four values.
                    MarSk = (byte) ((CARDS.Hod * 10) + 1);
                    if ((Mar == (byte) 1) & CARDS.Koz.equals("ч")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 2) & CARDS.Koz.equals("б")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 3) & CARDS.Koz.equals("к")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                    if ((Mar == (byte) 4) & CARDS.Koz.equals("п")) {
                        MarSk = (byte) (MarSk + 1);
                    }
                }
                byte Odn;
                // Odn is the losing player, whose points decide the size of the win.
                if (Win == (byte) 1) {
                    Odn = (byte) 2;
                } else {
                    Odn = (byte) 1;
                }
                // Game points come from the loser's card points: 33 or more gives 1, 1 to 32 gives
                // 2, and none gives 3, the 0 test overriding the < 33 one.
                if (Geld[Odn] >= 33) {
                    Sk = (byte) 1;
                }
                if (Geld[Odn] < 33) {
                    Sk = (byte) 2;
                }
                if (Geld[Odn] == 0) {
                    Sk = (byte) 3;
                }
                if (First) Des[Win] = Des[Win] + Sk;
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = TabPlayers(BMIn, P, CARDS.Hod == P, Geld[P], Des[P], CARDS.M1);
                }
                // The winner's panel is drawn again with the points just won as Niz2.
                BMIn = TabPlayers(BMIn, Win, true, Geld[Win], Des[Win], Sk);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    // All hands are shown face up once the deal is over.
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], true, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                // The closing text is written alone, or after the 20 or 40 text when a marriage
                // ended the deal.
                if (MarSk == (byte) 0) {
                    BMIn = CARDS.SayPlayers(BMIn, L_CloseGame, "b", Win);
                }
                if ((MarSk == (byte) 21) | (MarSk == (byte) 11)) {
                    BMIn = CARDS.SayPlayers(BMIn, L_20 + ". " + L_CloseGame, "b", Win);
                }
                if ((MarSk == (byte) 22) | (MarSk == (byte) 12)) {
                    BMIn = CARDS.SayPlayers(BMIn, L_40 + ". " + L_CloseGame, "b", Win);
                }
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (!CARDS.Karta_Hod[P].equals("##")) {
                        byte PP = (byte) ((CARDS.HodWas + P) - 1);
                        if (PP == (byte) 3) {
                            PP = (byte) 1;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                    }
                }
                // A match ends at O_MaxDes game points. XX 7 makes the next frame show the match
                // result instead of this screen.
                if ((Des[1] >= O_MaxDes) | (Des[2] >= O_MaxDes)) {
                    CARDS.XX = 7;
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_ItogKon, "", "", "red", 0, true);
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                } else {
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_NextBullet, "", "", "red", 0, true);
                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, false);
                }
                // Sound keys follow the human's result, the human being player 2.
                if (Win == (byte) 2) {
                    CARDS.GSound = "S_KoGutX";
                } else {
                    CARDS.GSound = "S_KoBadX";
                }
                // Pauses 700 ms only when CARDS.O_SoundW is set.
                if (CARDS.O_SoundW) {
                    try {
                        Thread.sleep(700);
                    } catch (InterruptedException e6) {
                    }
                }
                return BMIn;
            } else if ((CARDS.XX == (byte) 7) & (CARDS.YY == (byte) 1)) {
                // end of the match: the score depends on the difference of the won points
                CARDS.CanToMenu = true;
                // RedItog makes TabPlayers write the match scores signed and in red.
                CARDS.RedItog = true;
                // With a match to 8 the winner's total is capped so that the difference stays
                // within the table: 7 + 3 = 10 counts as 8.
                if ((O_MaxDes == 8) & (Des[Win] > 8)) {
                    Des[Win] = 8;
                }
                // The winner gets ScrRaz of the difference and the loser its negative, and
                // CARDS.Res keeps the human's share. Example: a match to 10 ending 10 to 4 for
                // player 2 gives Raz 6, 800 points and Res = 800.
                int Raz = Math.abs(Des[1] - Des[2]);
                int Scr = ScrRaz(O_MaxDes, Raz);
                int[] NScr = new int[3];
                NScr[1] = -Scr;
                NScr[2] = -Scr;
                NScr[Win] = Scr;
                CARDS.Res = NScr[2];
                if (CARDS.Res >= 0) {
                    CARDS.GSound = "S_KoGood";
                } else {
                    CARDS.GSound = "S_KoBads";
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    // The match scores take the place of the card points on the top line of each
                    // panel.
                    BMIn = TabPlayers(BMIn, P, false, NScr[P], Des[P], CARDS.M1);
                }
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = DrawCards(BMIn, CARDS.cards_i[P], true, CARDS.TestOpenX, P, CARDS.Kol_Cards[P]);
                }
                BMIn = CARDS.Popup(BMIn);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[P], "y", P);
                }
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = Go_koloda(BMIn, CARDS.d[24], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
                for (P = (byte) 1; P <= (byte) 2; P = (byte) (P + 1)) {
                    if (!CARDS.Karta_Hod[P].equals("##")) {
                        byte PP = (byte) ((CARDS.HodWas + P) - 1);
                        if (PP == (byte) 3) {
                            PP = (byte) 1;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[P], CARDS.ihod[PP], CARDS.jhod[PP]);
                    }
                }
                // The button arguments differ from the end-of-deal screen, with the true flag on
                // the exit button here.
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, L_ItogKon, "", "", "red", 0, false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, L_Exit_To_Menu, "", "", "red", 0, true);
                return BMIn;
            } else {
                // No branch matched, so only the background drawn at the top is returned.
                return BMIn;
            }
        }
    }

    /**
     * Match points for a difference of Raz game points in a match to O_MaxDes (8 or 10); 0 for a
     * difference not listed.
     */
    public static final int ScrRaz(byte O_MaxDes, int Raz) {
        // Example: a match to 8 won 8 to 5 has Raz 3 and gives 700. A match to 10 won 10 to 0 has
        // Raz 10 and gives 1520.
        int Scr = 0;
        // A difference of 0 is not listed and gives 0.
        if (O_MaxDes == 8) {
            if (Raz == 1) {
                Scr = 200;
            }
            if (Raz == 2) {
                Scr = 450;
            }
            if (Raz == 3) {
                Scr = 700;
            }
            if (Raz == 4) {
                Scr = 950;
            }
            if (Raz == 5) {
                Scr = 1200;
            }
            if (Raz == 6) {
                Scr = 1450;
            }
            if (Raz == 7) {
                Scr = 1700;
            }
            if (Raz == 8) {
                Scr = 2000;
            }
        }
        // The match-to-10 table reaches 2000 at a difference of 12, the largest possible with 3
        // points per deal.
        if (O_MaxDes == 10) {
            if (Raz == 1) {
                Scr = 100;
            }
            if (Raz == 2) {
                Scr = 240;
            }
            if (Raz == 3) {
                Scr = 380;
            }
            if (Raz == 4) {
                Scr = 520;
            }
            if (Raz == 5) {
                Scr = 660;
            }
            if (Raz == 6) {
                Scr = 800;
            }
            if (Raz == 7) {
                Scr = 980;
            }
            if (Raz == 8) {
                Scr = 1160;
            }
            if (Raz == 9) {
                Scr = 1340;
            }
            if (Raz == 10) {
                Scr = 1520;
            }
            if (Raz == 11) {
                Scr = 1700;
            }
            if (Raz == 12) {
                Scr = 2000;
            }
        }
        return Scr;
    }

    /**
     * Result of Touch. DoIt is false once the touch was used, Pula is returned as passed in, and
     * GSound holds the sound key to play, or '' for none.
     */
    public static class TSS2Touch {
        /**
         * Callers read DoIt to know whether the touch still needs handling elsewhere.
         */
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    // Handles a touch on the game screen: the button at (xBtn7, yBtn7) and the player's own hand (row 2).
    public static final TSS2Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move,
                                        int WCard, int HCard) {
        // Each block below acts only if no earlier block used the touch (DoIt still true) and Mode
        // is 1. A block that acts sets DoIt false and moves CARDS.XX/YY, which DrawGame008 reads
        // on its next frame. The strict comparisons leave a touch exactly on an edge unhandled.
        TSS2Touch Result = new TSS2Touch();
        Result.GSound = "";
        int i;
        int[] LKoIm;
        String Variable;
        byte Log;

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // Start of play: YY 1 makes DrawGame008 either wait for the
                                // human's card (XX 2) or let the computer play (XX 1).
                                if ((CARDS.XX >= 1) && (CARDS.XX <= 2) && (CARDS.YY == 0)) {
                                    DoIt = false;
                                    CARDS.YY = 1;
                                    if (!GAMES.Slow) {
                                        // The touch marker is centred on the finger by backing off
                                        // 25 scaled units, and only when GAMES.Slow is off.
                                        CARDS.XMouse = (int) (touchX - P(25));
                                        CARDS.YMouse = (int) (touchY - P(25));
                                        CARDS.NMouse = 1;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.Ka[2]) {
                    if (touchX < CARDS.Kc[2]) {
                        if (touchY > CARDS.Kb[2]) {
                            if (touchY < CARDS.Kd[2]) {
                                if (CARDS.XX == 2) {
                                    if (CARDS.YY == 1) {
                                        // Finds the tapped card. Card i covers x from its left
                                        // edge to one pixel before the next card's edge, and the
                                        // last card covers its full width WCard. Example: left
                                        // edges 100, 140 and 180 with WCard 60 make x 150 pick
                                        // card 2 and x 200 card 3.
                                        LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);
                                        // Num_Click 0 means no card was hit, and the touch then
                                        // does nothing.
                                        CARDS.Num_Click = 0;
                                        for (i = 1; i <= CARDS.Kol_Cards[2]; i++) {
                                            if (touchX >= LKoIm[i]) {
                                                if (touchX <= LKoIm[1 + i] - 1) {
                                                    if (!CARDS.cards_i[2][i].equals("##")) {
                                                        CARDS.Num_Click = (byte) i;
                                                    }
                                                }
                                            }
                                        }
                                        // The last card gets its own test because no card follows
                                        // it to bound it.
                                        if (touchX >= LKoIm[CARDS.Kol_Cards[2]]) {
                                            if (touchX <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1) {
                                                if (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##")) {
                                                    CARDS.Num_Click = CARDS.Kol_Cards[2];
                                                }
                                            }
                                        }
                                        if (CARDS.Num_Click != 0) {
                                            Log = 0;
                                            // A lead is always allowed. A reply is checked against
                                            // the same rules Hod_AllsS applies to the computer.
                                            if (CARDS.Number_Hod != 1) {
                                                Variable = CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2);
                                                boolean B1 = true;
                                                // Following the led suit is always allowed, so B1
                                                // false skips the other checks.
                                                if (Variable.equals(CARDS.Mast_Hod)) {
                                                    B1 = false;
                                                }
                                                Variable = CARDS.cards_i[2][CARDS.Num_Click].substring(1, 2);
                                                // A trump on a non-trump lead is refused with GLog 1
                                                // when the hand holds the led suit.
                                                if (!CARDS.Koz.equals("#")) {
                                                    if (Variable.equals(CARDS.Koz)) {
                                                        if (!CARDS.Mast_Hod.equals(CARDS.Koz)) {
                                                            B1 = false;
                                                            for (i = 1; i <= 6; i++) {
                                                                Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                                if (Variable.equals(CARDS.Mast_Hod)) {
                                                                    Log = 1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Another non-trump suit is refused with 1 while the
                                                // led suit is held, and otherwise with 2 while a
                                                // trump is held. Example: led п, tapping Вб while
                                                // holding 9ч, with trump ч and no п, gives 2.
                                                if (B1) {
                                                    for (i = 1; i <= 6; i++) {
                                                        Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                        if (Variable.equals(CARDS.Mast_Hod)) {
                                                            Log = 1;
                                                            B1 = false;
                                                        }
                                                    }
                                                }

                                                if (B1) {
                                                    for (i = 1; i <= 6; i++) {
                                                        Variable = CARDS.cards_i[2][i].substring(1, 2);
                                                        if (Variable.equals(CARDS.Koz)) {
                                                            if (!CARDS.Koz.equals("#")) {
                                                                if (B1) {
                                                                    Log = 2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A refused card plays the error sound, and DrawErMan
                                            // then shows the message chosen by GLog.
                                            if (Log != 0) {
                                                Result.GSound = "S_Wrongs";
                                                CARDS.GLog = Log;
                                                DoIt = false;
                                            }

                                            // An accepted card gets YY 2, which makes DrawGame008
                                            // play Num_Click on the next frame.
                                            if (Log == 0) {
                                                CARDS.YY = 2;
                                                CARDS.GLog = 0;
                                                DoIt = false;
                                            }
                                            if (Log == 0) {
                                                if (!GAMES.Slow) {
                                                    CARDS.XMouse = (int) (touchX - P(25));
                                                    CARDS.YMouse = (int) (touchY - P(25));
                                                    CARDS.NMouse = 1;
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

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // Ok after a trick: YY 10 starts the cards flying to the winner.
                                if (CARDS.XX == 5) {
                                    if (CARDS.YY == 0) {
                                        DoIt = false;
                                        CARDS.YY = 10;
                                        if (!GAMES.Slow) {
                                            CARDS.XMouse = (int) (touchX - P(25));
                                            CARDS.YMouse = (int) (touchY - P(25));
                                            CARDS.NMouse = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // The next deal after a result: XX 0 with YY 2 deals again and
                                // advances Pula.
                                if (CARDS.XX == 6) {
                                    if (CARDS.YY == 1) {
                                        if (!CARDS.CanToMenu) {
                                            DoIt = false;
                                            CARDS.XX = 0;
                                            CARDS.YY = 2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (DoIt) {
            if (Mode == 1) {
                if (touchX > CARDS.xBtn7) {
                    if (touchX < CARDS.xBtn7 + CARDS.KnopL) {
                        if (touchY > CARDS.yBtn7) {
                            if (touchY < CARDS.yBtn7 + CARDS.KnopH) {
                                // On the match result, the button uses up the touch only while
                                // CanToMenu is false; DrawGame008 sets it to true on that screen.
                                if (CARDS.XX == 7) {
                                    if (CARDS.YY == 1) {
                                        if (!CARDS.CanToMenu) {
                                            DoIt = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Pula passes through unchanged for the caller.
        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }
}
