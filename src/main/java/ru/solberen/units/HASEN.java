/*
 * Runs a four-seat trick-taking card game on an Android Bitmap: a 25-card deal, bidding for tricks
 * and trump, six tricks and team scoring. DrawGame100 runs once per frame, dispatches on CARDS.XX
 * and CARDS.YY, draws the table and advances those two values; Touch turns taps into new XX/YY
 * values for the next frame. State sits in public static arrays here and in CARDS, indexed 1..4 by
 * seat; seats 1 and 3 are partners, as are 2 and 4, and seat 4 plays by touch. Computer seats bid
 * through ZakazV and play through Hod_Alls, which can sample the unseen cards and search each
 * sample with OptimHod.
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
 * Every member is static, so only one game exists at a time, and the drawing and move-choosing
 * methods all read and write the same shared arrays. Arrays are sized one larger than needed and
 * used from index 1; slot 0 is left alone.
 */
public class HASEN {

    /**
     * Seat that bids first in the current deal, copied from CARDS.FHod when the cards are dealt.
     * The bidding branches of DrawGame100 use it to know which seats have already bid and when the
     * round of bids is over, and TabPlayers draws the BMStarB marker on that seat's panel.
     */
    public static byte MainPl;

    public static int NMenuL = 1;
    public static int NMenuR = 1;


    /**
     * Seat holding the highest bid so far, or 0 before any bid. It decides who picks trump, which
     * team is scored against ZakazG at the end of the deal, and the colour of the trick counts in
     * TabPlayers. The opener cannot pass: ZakazV returns at least 1 against a top bid of 0, and
     * Touch refuses a pass when CARDS.FHod is 4, so it is set once bidding ends.
     */
    public static byte Who_Gl = 0;

    /**
     * Highest bid so far, in tricks; a later bid must be strictly greater to count. After bidding
     * it is the target that the leading team must reach with its shared trick count.
     */
    public static byte ZakazG = 0;

    /**
     * Bid of each seat, 1..4. During bidding 0 means a pass or no bid yet; once bidding ends the
     * leading team's two slots both hold ZakazG and the other team's slots are 0.
     */
    public static byte[] Zakaz = new byte[5];

    /**
     * Tricks taken per seat. After each trick the winner's count is copied to the partner, so
     * Takes[1] equals Takes[3] and Takes[2] equals Takes[4], which is why scoring and TabPlayers
     * read only slots 1 and 2.
     */
    public static byte[] Takes = new byte[5];

    /**
     * The second size, 26, allows indices 1..25, matching the 25 values dealt by dealCards.
     */
	//массив запрещенных карт по игрокам

    public static String[][] NoCards = new String[5][26];
    /**
     * Cards known to be in each seat's hand, in the same layout as NoCards and reset to "##" at
     * each deal. Hod_Alls reads three of its rows and packs them in place.
     */
    public static String[][] IsCards = new String[5][26];


    /**
     * Hand size right after the deal; used with cards_S to show the dealt hands again on the
     * end-of-deal screen.
     */
    public static byte KolCPula = 1;

    public static int[] Test1 = new int[31];

    /**
     * Hod_Alls stores System.currentTimeMillis() here, slot 0 on entry and slot 1 when it reaches
     * its end, so the difference times one card choice.
     */
    public static long[] Test2 = new long[11];

    /**
     * Running score per seat. A new game (XX 0 with YY 1) zeroes it; each deal's end adds the bid
     * to the leading team if it made it, or adds tricks minus bid if not. The game stops once
     * Geld[1] or Geld[2] reaches OHasenRounds.
     */
    public static int[] Geld = new int[5];


    /**
     * Copy of each hand as dealt, saved before any card is played, so the end-of-deal screen can
     * show the original hands when O_ShowEnd is set.
     */
    public static String[][] cards_S = new String[5][9];

    /**
     * Score that ends the game: the end-of-deal branch compares Geld[1] and Geld[2], one per team,
     * against it.
     */
    public static byte OHasenRounds = 10;
    /**
     * When true the end-of-deal screen also draws every seat's dealt hand from cards_S face up.
     */
    public static boolean O_ShowEnd = true;

    /**
     * Left, top, right and bottom of the pass button (index 0) and the bid buttons 1..6, in the
     * same unscaled units for drawing and for the hit tests in Touch, which use strict
     * inequalities. Bid 1 spans x 340..369 and y 233..262; bids 1..3 and 4..6 form two rows below
     * the wide pass button.
     */
    public static int[] aBtnZ = new int[]{340, 340, 385, 430, 340, 385, 430};
    public static int[] bBtnZ = new int[]{188, 233, 233, 233, 278, 278, 278};
    public static int[] cBtnZ = new int[]{459, 369, 414, 459, 369, 414, 459};
    public static int[] dBtnZ = new int[]{217, 262, 262, 262, 307, 307, 307};

    /**
     * Left and top where the set-aside 25th card is drawn: face down during bidding and face up
     * once the trump is announced.
     */
    public static int aC25 = 7;
    public static int bC25 = 285;
    public static int cC25 = 78;
    public static int dC25 = 381;

    /**
     * Rectangles of the four trump-choice buttons, each 30 units square, placed side by side from
     * x 310 at y 240..270, in the order of the suit icons DrawGame100 draws on them and of the
     * Touch branches that set CARDS.Koz.
     */
    public static int aMast1 = 310;
    public static int bMast1 = 240;
    public static int cMast1 = 340;
    public static int dMast1 = 270;
    public static int aMast2 = 360;
    public static int bMast2 = 240;
    public static int cMast2 = 390;
    public static int dMast2 = 270;
    public static int aMast3 = 410;
    public static int bMast3 = 240;
    public static int cMast3 = 440;
    public static int dMast3 = 270;
    public static int aMast4 = 460;
    public static int bMast4 = 240;
    public static int cMast4 = 490;
    public static int dMast4 = 270;

    /**
     * Scales a layout number by CARDS.KK and rounds to the nearest int, so one set of design
     * coordinates fits the screen; with a factor of 1.5, P(20) gives 30 and P(15) gives 23, as
     * 22.5 rounds up.
     */
    public static final int P(int x) {
        return Math.round(x * CARDS.KK);
    }

    /**
     * Shuffles the numbers 1..25 and turns each into a card string, a strength and a zero third
     * value, written to CARDS.d, CARDS.e and CARDS.q at indices 1..25. Strength climbs one step
     * per rank letter: "9", "1", "В", "Д", "К", "Т" get 1..6 and number 25 gets 7. Within a rank
     * the suit letters cycle ч, б, к, п, so number 10 becomes "Вб" with strength 3. It returns
     * true in every case.
     */
    public static final boolean dealCards() {

        int SkolkoC = 25; // Количество карт в колоде
        int[] cards = new int[51]; // Колода карт
        int[] kept = new int[51]; // Отобранные карты
        int z;

        // Slots 1..25 are zeroed so the first comparisons of the shuffle see only zeros; only
        // values kept from slot 26 on can count as a repeat.
        for (z = 1; z <= SkolkoC; z++) {
            cards[z] = 0;
        }
        // Случайная перестановка чисел от 1 до SkolkoC: число берётся, если его нет среди предыдущих 25
        for (z = SkolkoC + 1; z <= 50; z++) {
            // Math.random() is below 1, so the product stays under 25 and the cast plus 1 gives a
            // value from 1 to 25.
            cards[z] = (int) (Math.random() * SkolkoC + 1);
            boolean repeat = false;
            // The 25 comparisons reach back over every value accepted since slot 26, plus leftover
            // zeros. A draw is kept only if it differs from all of them, so slots 26..50 of kept
            // end up as a permutation of 1..25.
            repeat |= (cards[z] == cards[z - 1]);
            repeat |= (cards[z] == cards[z - 2]);
            repeat |= (cards[z] == cards[z - 3]);
            repeat |= (cards[z] == cards[z - 4]);
            repeat |= (cards[z] == cards[z - 5]);
            repeat |= (cards[z] == cards[z - 6]);
            repeat |= (cards[z] == cards[z - 7]);
            repeat |= (cards[z] == cards[z - 8]);
            repeat |= (cards[z] == cards[z - 9]);
            repeat |= (cards[z] == cards[z - 10]);
            repeat |= (cards[z] == cards[z - 11]);
            repeat |= (cards[z] == cards[z - 12]);
            repeat |= (cards[z] == cards[z - 13]);
            repeat |= (cards[z] == cards[z - 14]);
            repeat |= (cards[z] == cards[z - 15]);
            repeat |= (cards[z] == cards[z - 16]);
            repeat |= (cards[z] == cards[z - 17]);
            repeat |= (cards[z] == cards[z - 18]);
            repeat |= (cards[z] == cards[z - 19]);
            repeat |= (cards[z] == cards[z - 20]);
            repeat |= (cards[z] == cards[z - 21]);
            repeat |= (cards[z] == cards[z - 22]);
            repeat |= (cards[z] == cards[z - 23]);
            repeat |= (cards[z] == cards[z - 24]);
            repeat |= (cards[z] == cards[z - 25]);
            if (!repeat) {
                kept[z] = cards[z];
            } else {
                // On a repeat the same slot is drawn again, because stepping z back cancels the
                // loop's increment. Filling all 25 slots takes about 95 draws on average, as the
                // last slots have few unused values left.
                z = z - 1;
            }
        }

        // Moves the permutation from slots 26..50 of kept down to slots 1..25 of cards.
        for (z = 1; z <= SkolkoC; z++) {
            cards[z] = kept[z + SkolkoC];
        }


        // Maps each shuffled number to a card string of rank letter then suit letter, which other
        // methods read with substring(0,1) and substring(1,2). Positions 1..24 are later dealt six
        // per seat and position 25 is set aside.
        for (z = 1; z <= SkolkoC; z++) {
            if (cards[z] == 1) {
                CARDS.d[z] = "9ч";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 2) {
                CARDS.d[z] = "9б";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 3) {
                CARDS.d[z] = "9к";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 4) {
                CARDS.d[z] = "9п";
                CARDS.e[z] = 1;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 5) {
                CARDS.d[z] = "1ч";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 6) {
                CARDS.d[z] = "1б";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 7) {
                CARDS.d[z] = "1к";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 8) {
                CARDS.d[z] = "1п";
                CARDS.e[z] = 2;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 9) {
                CARDS.d[z] = "Вч";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 10) {
                CARDS.d[z] = "Вб";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 11) {
                CARDS.d[z] = "Вк";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 12) {
                CARDS.d[z] = "Вп";
                CARDS.e[z] = 3;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 13) {
                CARDS.d[z] = "Дч";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 14) {
                CARDS.d[z] = "Дб";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 15) {
                CARDS.d[z] = "Дк";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 16) {
                CARDS.d[z] = "Дп";
                CARDS.e[z] = 4;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 17) {
                CARDS.d[z] = "Кч";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 18) {
                CARDS.d[z] = "Кб";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 19) {
                CARDS.d[z] = "Кк";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 20) {
                CARDS.d[z] = "Кп";
                CARDS.e[z] = 5;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 21) {
                CARDS.d[z] = "Тч";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 22) {
                CARDS.d[z] = "Тб";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 23) {
                CARDS.d[z] = "Тк";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            if (cards[z] == 24) {
                CARDS.d[z] = "Тп";
                CARDS.e[z] = 6;
                CARDS.q[z] = 0;
            }
            // Number 25 gets rank letter "j" and strength 7, above every other card; its second
            // character matches no suit letter until the end of bidding rewrites it as "j" plus
            // the trump letter.
            if (cards[z] == 25) {
                CARDS.d[z] = "j2";
                CARDS.e[z] = 7;
                CARDS.q[z] = 0;
            }

        }

        return true;
    }

    /**
     * Draws KolC cards of seat Wh at the x positions from CARDS.DrawCardsHelp: faces with Card_W
     * when Open or Test is set, backs with Card_B otherwise. Only slots 1..KolC of CardsI are
     * read; DrawGame100 passes p == 4 as Open and CARDS.TestOpenX as Test. With KolC 0 no card is
     * drawn and BMIn comes back as given.
     */
    public static Bitmap DrawCards(Bitmap BMIn, String[] CardsI, boolean Open, boolean Test, int Wh, byte KolC) {
        Bitmap Cards = BMIn;
        int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[Wh], CARDS.Kc[Wh], CARDS.Kb[Wh], KolC);
        if (Test | Open) {
            for (int i = 1; i <= KolC; i++) {
                Cards = CARDS.Card_W(Cards, CardsI[i], LKoIm[i], CARDS.Kb[Wh]);
            }
        } else {
            for (int i = 1; i <= KolC; i++) {
                Cards = CARDS.Card_B(Cards, LKoIm[i], CARDS.Kb[Wh]);
            }
        }
        return Cards;
    }

    /**
     * Draws the info panel inside CARDS.Za..Zd: a frame bitmap looked up by the resource name
     * "ramkaebbg" in package Pack, a red line with the CARDS.Kon counter over CARDS.MaxKons, a
     * blue line with CARDS.Pula, and the trump suit's icon once one is chosen.
     */
    public static final Bitmap TablizaN1(Bitmap BMIn, Activity activityDiD, String Pack) {
        Bitmap Poz = BMIn;
        Canvas canvas = new Canvas(Poz);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        int resID;
        resID = activityDiD.getResources().getIdentifier("ramkaebbg", "drawable", Pack);
        Bitmap ramkaebbg = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
        canvas.drawBitmap(ramkaebbg, null, new Rect(CARDS.Za, CARDS.Zb, CARDS.Zc, CARDS.Zd), mPaint);
        String strk1 = "" + CARDS.Kon[CARDS.NPlayer];
        // When GAMES.AcGameOn is set the counter comes from CARDS0.AcGame.KonL plus 1 instead of
        // CARDS.Kon for CARDS.NPlayer.
        if (GAMES.AcGameOn) {
            strk1 = "" + (CARDS0.AcGame.KonL + 1);
        }
        strk1 = CARDS.GetStr("L_KonM_", CARDS.W_L, activityDiD, Pack) + ": " + strk1 + "/" + CARDS.MaxKons;
        Poz = GAMES.MyWrite(Poz, strk1, P(14), Color.argb(255, 255, 0, 0), CARDS.Za, CARDS.Zc, CARDS.Zb + P(20), (byte) 1);
        strk1 = CARDS.GetStr("L_Pula_", CARDS.W_L, activityDiD, Pack) + " " + CARDS.Pula;
        Poz = GAMES.MyWrite(Poz, strk1, P(14), Color.argb(255, 0, 0, 255), CARDS.Za, CARDS.Zc, CARDS.Zb + P(36), (byte) 1);
        // Only drawn while XX is at most 10, outside the bidding branches 11..14; before bidding
        // ends CARDS.Koz is "#" and none of the four suit tests match. The icon is 24 units
        // square, centred across the panel and 49 units below its top.
        if (CARDS.XX <= 10 & CARDS.Koz.equals("ч")) {
            canvas.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("б")) {
            canvas.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("к")) {
            canvas.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        if (CARDS.XX <= 10 & CARDS.Koz.equals("п")) {
            canvas.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 - P(12), CARDS.Zb + P(49), CARDS.Za + (CARDS.Zc - CARDS.Za) / 2 + P(12), CARDS.Zb + P(49) + P(24)), mPaint);
        }
        return Poz;
    }

    /**
     * Draws the panel of seat wh at CARDS.Ta/Tb: BMStarR for the bid leader, BMStarB for the first
     * bidder and, when Ruka is set, a hand icon; then Verh1 at the top, Niz1 bottom left, Niz2
     * bottom centre and Niz3 bottom right. A number equal to CARDS.M1 is left out, which is how
     * callers hide bids and trick counts of seats that have not bid.
     */
    public static final Bitmap TabPlayers(Bitmap BMIn, byte wh, boolean Ruka, int Verh1, int Niz1, int Niz2, int Niz3) {
        Bitmap Tab = BMIn;
        Canvas canvas = new Canvas(Tab);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setFilterBitmap(true);
        canvas.drawBitmap(CARDS.BMTablo, CARDS.Ta[wh], CARDS.Tb[wh], null);
        int Col = Color.argb(255, 0, 0, 128);
        if (wh == Who_Gl) {
            canvas.drawBitmap(CARDS.BMStarR, null, new Rect(CARDS.Tc[wh] - P(35), CARDS.Tb[wh] + P(19), CARDS.Tc[wh] - P(35) + P(16), CARDS.Tb[wh] + P(19) + P(16)), mPaint);
        }
        if (wh == MainPl) {
            canvas.drawBitmap(CARDS.BMStarB, null, new Rect(CARDS.Ta[wh] + P(19), CARDS.Tb[wh] + P(19), CARDS.Ta[wh] + P(19) + P(16), CARDS.Tb[wh] + P(19) + P(16)), mPaint);
        }
        // Seats 1 and 2 get BMHandU in a 20x30 unit box and seats 3 and 4 get BMHandR in a 30x20
        // box, hence the different offsets.
        if (wh == 1 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), mPaint);
        }
        if (wh == 2 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandU, null, new Rect(CARDS.Ta[wh] + P(67), CARDS.Tb[wh] + P(50), CARDS.Ta[wh] + P(67) + P(20), CARDS.Tb[wh] + P(50) + P(30)), mPaint);
        }
        if (wh == 3 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), mPaint);
        }
        if (wh == 4 & Ruka) {
            canvas.drawBitmap(CARDS.BMHandR, null, new Rect(CARDS.Ta[wh] + P(62), CARDS.Tb[wh] + P(55), CARDS.Ta[wh] + P(62) + P(30), CARDS.Tb[wh] + P(55) + P(20)), mPaint);
        }
        // Signed display: 5 becomes "+5", -3 stays "-3" and 0 shows as "0".
        if (Verh1 != CARDS.M1) {
            String Str_Win;
            if (Verh1 > 0) {
                Str_Win = "+" + Verh1;
            } else {
                Str_Win = Verh1 + "";
            }
            Tab = GAMES.MyWrite(Tab, Str_Win, P(20), Color.argb(255, 255, 0, 0), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(22), (byte) 1);
        }

        // As & binds tighter than |, this reads Niz1 != 0, or Niz1 == 0 with XX at least 10: a
        // zero bid, which Touch uses for a pass, is shown only in the bidding branches and hidden
        // during play.
        if (Niz1 != 0 | (Niz1 == 0) & (CARDS.XX >= 10)) {
            if (Niz1 != CARDS.M1) {
                Tab = GAMES.MyWrite(Tab, Niz1 + "", P(18), Color.argb(255, 0, 0, 255), CARDS.Ta[wh] + P(10), CARDS.Ta[wh] + P(55), CARDS.Tb[wh] + P(58), (byte) 1);
            }
        }

        if (Niz2 != CARDS.M1) {
            Tab = GAMES.MyWrite(Tab, Niz2 + "", P(18), Color.argb(255, 255, 0, 255), CARDS.Ta[wh], CARDS.Tc[wh], CARDS.Tb[wh] + P(58), (byte) 1);
        }


        // Colour of the trick count: the team without the bid is blue; the bidding team is green
        // once its shared count, read from Takes[1] or Takes[2], reaches ZakazG and red before
        // that. With Who_Gl 0 no rule matches and the default navy stays. Example: Who_Gl 3,
        // ZakazG 4 and Takes[1] 2 give red on seats 1 and 3 and blue on 2 and 4.
        if ((wh == 1 | wh == 3) & (Who_Gl == 2 | Who_Gl == 4)) {
            Col = Color.argb(255, 0, 0, 255);
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 1 | Who_Gl == 3)) {
            Col = Color.argb(255, 0, 0, 255);
        }
        if ((wh == 1 | wh == 3) & (Who_Gl == 1 | Who_Gl == 3)) {
            if (Takes[1] >= ZakazG) {
                Col = Color.argb(255, 0, 128, 0);
            }
        }
        if ((wh == 1 | wh == 3) & (Who_Gl == 1 | Who_Gl == 3)) {
            if (Takes[1] < ZakazG) {
                Col = Color.argb(255, 255, 0, 0);
            }
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 2 | Who_Gl == 4)) {
            if (Takes[2] >= ZakazG) {
                Col = Color.argb(255, 0, 128, 0);
            }
        }
        if ((wh == 2 | wh == 4) & (Who_Gl == 2 | Who_Gl == 4)) {
            if (Takes[2] < ZakazG) {
                Col = Color.argb(255, 255, 0, 0);
            }
        }
        if (Niz3 != CARDS.M1) {
            Tab = GAMES.MyWrite(Tab, Niz3 + "", P(18), Col, CARDS.Ta[wh] + P(105), CARDS.Ta[wh] + P(140), CARDS.Tb[wh] + P(58), (byte) 1);
        }
        return Tab;
    }

    /**
     * Returns the seat that wins a trick of Sk cards. LKarta_Hod and LDost_Hod hold cards and
     * strengths in playing order, LHod is the seat that played position 1, and LKoz is the trump
     * letter or "#" for none. The winning position is the strongest trump if one was played, else
     * the strongest card of the suit of position 1; strict > keeps the first of equal strengths.
     */
    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod, byte Sk) {
        byte Res = 0;
        // Suit letter of the first card; that card matches its own suit, so MaxI1 ends at least 1
        // whenever its strength is positive.
        String MastHod = LKarta_Hod[1].substring(1, 2);
        byte Max, Max1, MaxI = 0, MaxI1 = 0;
        boolean RB;
        if (!LKoz.equals("#")) {
            // Определение лучшей козырной карты хода
            Max = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(LKoz);
                if (LDost_Hod[i] > Max & RB) {
                    Max = LDost_Hod[i];
                    MaxI = i;
                }
            }
            // Определение лучшей карты хода по масти хода
            Max1 = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(MastHod);
                if (LDost_Hod[i] > Max1 & RB) {
                    Max1 = LDost_Hod[i];
                    MaxI1 = i;
                }
            }
            byte MaxI2;
            // A trump anywhere in the trick beats the led suit, so MaxI takes priority over MaxI1
            // whenever it was set.
            if (MaxI != 0) {
                MaxI2 = MaxI;
            } else {
                MaxI2 = MaxI1;
            }
            // Turns the playing position into a seat by counting on from the leader and wrapping
            // past 4 when Sk is 4: leader 3 with winning position 3 gives 3 + 2 = 5, which wraps
            // to seat 1; leader 4 with position 4 gives 7, which wraps to seat 3.
            if (LHod == 1) {
                Res = MaxI2;
            }
            if (LHod == 2) {
                Res = (byte) (MaxI2 + 1);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
            }
            if (LHod == 3) {
                Res = (byte) (MaxI2 + 2);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
            }
            if (LHod == 4) {
                Res = (byte) (MaxI2 + 3);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
                if (Res == (Sk + 3)) {
                    Res = 3;
                }
            }
        }

        // Without a trump suit the led-suit scan alone decides; DrawGame100 calls this only after
        // bidding, when CARDS.Koz holds a suit letter.
        if (LKoz.equals("#")) {
            // Определение лучшей карты хода по масти хода
            Max1 = 0;
            for (byte i = 1; i <= Sk; i++) {
                RB = LKarta_Hod[i].substring(1, 2).equals(MastHod);
                if (LDost_Hod[i] > Max1 & RB) {
                    Max1 = LDost_Hod[i];
                    MaxI1 = i;
                }
            }
            byte MaxI2;
            MaxI2 = MaxI1;
            if (LHod == 1) {
                Res = MaxI2;
            }
            if (LHod == 2) {
                Res = (byte) (MaxI2 + 1);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
            }
            if (LHod == 3) {
                Res = (byte) (MaxI2 + 2);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
            }
            if (LHod == 4) {
                Res = (byte) (MaxI2 + 3);
                if (Res == (Sk + 1)) {
                    Res = 1;
                }
                if (Res == (Sk + 2)) {
                    Res = 2;
                }
                if (Res == (Sk + 3)) {
                    Res = 3;
                }
            }
        }
        // Stays 0 if LHod is outside 1..4.
        return Res;
    }

    /**
     * Builds a 7-character pattern of which jack ('j', only when LKoz), Т, К, Д, В, 1 and 9
     * of suit Mastt are in the hand, and maps it to a combination number (Result[0]).
     * With LKoz, Result[1] is the trump weight and Result[2] is 0; otherwise Result[1]
     * and Result[2] are the two non-trump weights.
     */
    public static final double[] Set_Num_Comb(String[] crd_mass,String Mastt,boolean LKoz)
    {

      // Starts as seven spaces, so a slot not set below stays a space; the loop only ever writes
      // letters, so the order of cards in the hand does not affect the pattern.
      StringBuffer S1=new StringBuffer("       ");
      byte i,Res;
      double TKoz,TUsu,TGut,Result[];

      Res=0;
      TKoz=0.0;
      TUsu=0.0;
      TGut=0.0;
      Result=new double[3];
      // Reads slots 1..CARDS.MaxCardsHand of crd_mass, which must all be non-null; "##" slots
      // match no rank. The "j" slot ignores the suit letter, so any card whose rank letter is "j"
      // counts when LKoz is true.
      for(i=1;i<=CARDS.MaxCardsHand;i++)
      {
        if((crd_mass[i].substring(0,1).equals("j"))&(LKoz))
                 {S1.setCharAt(0,'j');}
        if((crd_mass[i].substring(0,1).equals("Т"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(1,'Т');}
        if((crd_mass[i].substring(0,1).equals("К"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(2,'К');}
        if((crd_mass[i].substring(0,1).equals("Д"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(3,'Д');}
        if((crd_mass[i].substring(0,1).equals("В"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(4,'В');}
        if((crd_mass[i].substring(0,1).equals("1"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(5,'1');}
        if((crd_mass[i].substring(0,1).equals("9"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(6,'9');}
      }
      // Example: holding the "Т", "Д" and "9" of suit Mastt plus the "j" card, with LKoz true,
      // gives "jТ Д  9", entry 42 with trump weight 3.9.
      String S2=S1.substring(0,7);
      // The 127 patterns are all different, so at most one line matches; a pattern missing from
      // the table leaves Res 0 and all three weights 0.
      if(S2.equals("j КДВ19")) {Res=1;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ19")) {Res=2;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТК В19")) {Res=3;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКД 19")) {Res=4;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ 9")) {Res=5;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ1 ")) {Res=6;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ19")) {Res=7;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ19")) {Res=8;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j К В19")) {Res=9;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КД 19")) {Res=10;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ 9")) {Res=11;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ1 ")) {Res=12;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В19")) {Res=13;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д 19")) {Res=14;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ 9")) {Res=15;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ1 ")) {Res=16;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК  19")) {Res=17;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК В 9")) {Res=18;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК В1 ")) {Res=19;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКД  9")) {Res=20;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКД 1 ")) {Res=21;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ  ")) {Res=22;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ19")) {Res=23;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals(" Т ДВ19")) {Res=24;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals(" ТК В19")) {Res=25;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД 19")) {Res=26;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ 9")) {Res=27;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ1 ")) {Res=28;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("j   В19")) {Res=29;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  Д 19")) {Res=30;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ 9")) {Res=31;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ1 ")) {Res=32;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К  19")) {Res=33;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К В 9")) {Res=34;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К В1 ")) {Res=35;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j КД  9")) {Res=36;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("j КД 1 ")) {Res=37;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ  ")) {Res=38;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("jТ   19")) {Res=39;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В 9")) {Res=40;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В1 ")) {Res=41;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д  9")) {Res=42;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д 1 ")) {Res=43;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ  ")) {Res=44;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТК   9")) {Res=45;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТК  1 ")) {Res=46;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТК В  ")) {Res=47;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТКД   ")) {Res=48;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("   ДВ19")) {Res=49;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals(" Т  В19")) {Res=50;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" ТК  19")) {Res=51;TKoz=2.5;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД  9")) {Res=52;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ  ")) {Res=53;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("  К В19")) {Res=54;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КД 19")) {Res=55;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ 9")) {Res=56;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ1 ")) {Res=57;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals(" Т Д 19")) {Res=58;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" Т ДВ 9")) {Res=59;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" Т ДВ1 ")) {Res=60;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" ТК В 9")) {Res=61;TKoz=2.7;TUsu=0;TGut=0;}
      if(S2.equals(" ТК В1 ")) {Res=62;TKoz=2.7;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД 1 ")) {Res=63;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТК    ")) {Res=64;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д   ")) {Res=65;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В  ")) {Res=66;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ   1 ")) {Res=67;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ    9")) {Res=68;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j КД   ")) {Res=69;TKoz=2.3;TUsu=0;TGut=0;}
      if(S2.equals("j К В  ")) {Res=70;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j К  1 ")) {Res=71;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j К   9")) {Res=72;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ  ")) {Res=73;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д 1 ")) {Res=74;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д  9")) {Res=75;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j   В1 ")) {Res=76;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j   В 9")) {Res=77;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j    19")) {Res=78;TKoz=2;TUsu=0;TGut=0;}
      // Without LKoz the first slot is always a space, so only entries starting with a space can
      // supply the TUsu and TGut weights; for example " ТК В  " gives entry 80 with TUsu 1 and
      // TGut 3.
      if(S2.equals(" ТКД   ")) {Res=79;TKoz=2;TUsu=1;TGut=3;}
      if(S2.equals(" ТК В  ")) {Res=80;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" ТК  1 ")) {Res=81;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" ТК   9")) {Res=82;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" Т ДВ  ")) {Res=83;TKoz=1.3;TUsu=1;TGut=2.5;}
      if(S2.equals(" Т Д 1 ")) {Res=84;TKoz=1.3;TUsu=1;TGut=2.2;}
      if(S2.equals(" Т Д  9")) {Res=85;TKoz=1.3;TUsu=1;TGut=2;}
      if(S2.equals(" Т  В1 ")) {Res=86;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals(" Т  В 9")) {Res=87;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals(" Т   19")) {Res=88;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals("  КДВ  ")) {Res=89;TKoz=1;TUsu=0;TGut=2;}
      if(S2.equals("  КД 1 ")) {Res=90;TKoz=0.7;TUsu=0;TGut=2;}
      if(S2.equals("  КД  9")) {Res=91;TKoz=0.7;TUsu=0;TGut=2;}
      if(S2.equals("  К В1 ")) {Res=92;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("  К В 9")) {Res=93;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("  К  19")) {Res=94;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("   ДВ1 ")) {Res=95;TKoz=0.5;TUsu=0;TGut=1;}
      if(S2.equals("   ДВ 9")) {Res=96;TKoz=0.4;TUsu=0;TGut=1;}
      if(S2.equals("   Д 19")) {Res=97;TKoz=0.3;TUsu=0;TGut=1;}
      if(S2.equals("    В19")) {Res=98;TKoz=0.3;TUsu=0;TGut=1;}
      if(S2.equals("jТ     ")) {Res=99;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j К    ")) {Res=100;TKoz=1.2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д   ")) {Res=101;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j   В  ")) {Res=102;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j    1 ")) {Res=103;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j     9")) {Res=104;TKoz=1;TUsu=1;TGut=1;}
      if(S2.equals(" Т    9")) {Res=105;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т   1 ")) {Res=106;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т  В  ")) {Res=107;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т Д   ")) {Res=108;TKoz=0.3;TUsu=1;TGut=1.2;}
      if(S2.equals(" ТК    ")) {Res=109;TKoz=1;TUsu=0.5;TGut=2;}
      if(S2.equals("  КД   ")) {Res=110;TKoz=0.5;TUsu=0;TGut=1;}
      if(S2.equals("  К В  ")) {Res=111;TKoz=0.4;TUsu=0;TGut=0;}
      if(S2.equals("  К  1 ")) {Res=112;TKoz=0.3;TUsu=0;TGut=0;}
      if(S2.equals("  К   9")) {Res=113;TKoz=0.2;TUsu=0;TGut=0;}
      if(S2.equals("   ДВ  ")) {Res=114;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("   Д 1 ")) {Res=115;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("   Д  9")) {Res=116;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("    В1 ")) {Res=117;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("    В 9")) {Res=118;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("     19")) {Res=119;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("j      ")) {Res=120;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals(" Т     ")) {Res=121;TKoz=0.3;TUsu=1;TGut=1;}
      if(S2.equals("  К    ")) {Res=122;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("   Д   ")) {Res=123;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("    В  ")) {Res=124;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("     1 ")) {Res=125;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("      9")) {Res=126;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("       ")) {Res=127;TKoz=0;TUsu=0;TGut=0;}
      Result[0]=Res;
      if(LKoz) {Result[1]=TKoz;Result[2]=0;}
      if(!LKoz) {Result[1]=TUsu;Result[2]=TGut;}
     return(Result);

    }



    /**
     * Returns a new 26-slot list equal to NoCIn plus card C, leaving NoCIn unchanged, so callers
     * must store the result. Slots 1..25 are compared with equals, so none may be null. A card
     * already present returns an exact copy; otherwise C goes into the first "##" slot. If no slot
     * holds "##", j keeps its start value and C replaces slot 1.
     */
    public static final String[] AddToNoCards(String C, String[] NoCIn) {
        String[] Result = new String[26];
        byte i;
        byte j = 1;
        for (i = 1; i <= 25; i++) Result[i] = NoCIn[i];
        for (i = 1; i <= 25; i++) if (NoCIn[i].equals(C)) return Result;
        for (i = 1; i <= 25; i++)
            if (NoCIn[i].equals("##")) {
                j = i;
                break;
            }
        Result[j] = C;
        return Result;
    }

    /**
     * Counts slots 1..K whose second character equals Mast; every slot needs at least two
     * characters, and "##" slots count only when Mast is "#".
     */
    public static final byte KolCardsMast(int K, String[] LookCrds, String Mast) {
        byte Result = 0;
        for (byte i = 1; i <= K; i++) if (LookCrds[i].substring(1, 2).equals(Mast)) Result++;
        return Result;
    }

    /**
     * True if any of slots 1..K has suit letter Mast; the loop does not stop early, so all K slots
     * are read and must be non-null.
     */
    public static final boolean Is_Mast(int K, String[] LookCrds, String Mast) {
        boolean Result = false;
        for (int i = 1; i <= K; i++) if (LookCrds[i].substring(1, 2).equals(Mast)) Result = true;
        return Result;
    }

    /**
     * True if one of slots 1..K holds exactly the string Card.
     */
    public static final boolean Is_Card(int K, String[] HandI, String Card) {
        boolean Result = false;
        for (int i = 1; i <= K; i++) if (HandI[i].equals(Card)) Result = true;
        return Result;
    }

    /**
     * Returns the last slot in 1..K holding Card, or 0 when it is absent; Hod_Alls tests Is_Card
     * first before using the index.
     */
    public static final byte Find_Card(int K, String Card, String[] CardsI) {
        byte Result = 0;
        for (byte i = 1; i <= K; i++) if (CardsI[i].equals(Card)) Result = i;
        return Result;
    }

    /**
     * Highest strength of suit Mast in slots 1..CARDS.MaxCardsHand, or 0 if the suit is absent.
     * Empty "##" slots carry strength 99, but their suit character "#" matches no suit letter, so
     * they are skipped.
     */
    public static final byte MaxDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte j = 0;
        for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
            if ((HandJ[i] > j) & (HandI[i].substring(1, 2).equals(Mast))) j = HandJ[i];
        return j;
    }

    /**
     * Returns the slot of the strongest card of suit Mast by trying strengths 7 down to 1 and
     * taking the first slot found. Within one suit each strength belongs to a single card, so the
     * match is unique. With no card of the suit it returns 1.
     */
    public static final byte FindMaxDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte Result = 1;
        for (byte j = 7; j >= 1; j--) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Mirror of FindMaxDostMast, trying strengths 1 up to 7, so it finds the weakest card of suit
     * Mast; also 1 when the suit is absent.
     */
    public static final byte FindMinDostMast(String[] HandI, byte[] HandJ, String Mast) {
        byte Result = 1;
        for (byte j = 1; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Weakest card of suit Mast with strength X or more. Hod_Alls passes the strength of a card
     * already on the table as X; that card cannot be in this hand, so the slot found beats it.
     * Returns 1 when no such card exists.
     */
    public static final byte FindMoreThanX(String[] HandI, byte[] HandJ, String Mast, byte X) {
        byte Result = 1;
        for (byte j = X; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (HandI[i].substring(1, 2).equals(Mast))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Weakest card of any suit, skipping "##"; between equal strengths the lower slot wins because
     * slots are scanned inside each strength. Returns 1 if no slot has strength 1..7.
     */
    public static final byte FindSmall(String[] HandI, byte[] HandJ) {
        byte Result = 1;
        for (byte j = 1; j <= 7; j++) {
            for (byte i = 1; i <= CARDS.MaxCardsHand; i++)
                if ((HandJ[i] == j) & (!HandI[i].equals("##"))) {
                    return (byte) i;
                }
        }
        return (byte) Result;
    }

    /**
     * Rounds down: Math.round goes to the nearest whole number and, if that landed above x, one is
     * taken off. 2.6 rounds to 3, above 2.6, so 2; -0.4 rounds to 0, above -0.4, so -1; 3.0 stays
     * 3. The stepped-back value passes through a byte cast, so inputs are expected within byte
     * range.
     */
    public static final int Trunc(double x) {
        int y;
        int Result;
        y = (int) Math.round(x);
        if (y > x) Result = (byte) (y - 1);
        else Result = y;
        return Result;
    }

    /**
     * Returns a weight for combination number Komb in a hand of Kar cards, from one table when Ms
     * is "б" and from another for any other suit letter. Some entries depend on Kar: Ms "б" with
     * Komb 43 gives 2 for Kar up to 5 and 1.5 from 6. Each split covers every Kar, so Result is
     * always assigned; Komb outside 1..64 gives 0.
     */
    public static final double LookMastVz(String Ms, byte Komb, byte Kar) {
        double Result = 0;
        if (Ms.equals("б")) {
            switch (Komb) {
                case 1:
                    Result = 6;
                    break;
                case 2:
                    Result = 4.5;
                    break;
                case 3:
                    Result = 5;
                    break;
                case 4:
                    Result = 5;
                    break;
                case 5:
                    Result = 5;
                    break;
                case 6:
                    Result = 5;
                    break;
                case 7:
                    Result = 5;
                    break;
                case 8:
                    Result = 3.5;
                    break;
                case 9:
                    Result = 4;
                    break;
                case 10:
                    Result = 4;
                    break;
                case 11:
                    Result = 4;
                    break;
                case 12:
                    Result = 4;
                    break;
                case 13:
                    Result = 3.5;
                    break;
                case 14:
                    Result = 3.5;
                    break;
                case 15:
                    Result = 3.5;
                    break;
                case 16:
                    Result = 3.5;
                    break;
                case 17:
                    Result = 4;
                    break;
                case 18:
                    Result = 4;
                    break;
                case 19:
                    Result = 4;
                    break;
                case 20:
                    Result = 4;
                    break;
                case 21:
                    Result = 4;
                    break;
                case 22:
                    Result = 4;
                    break;
                case 23:
                    Result = 3;
                    break;
                case 24:
                    Result = 3;
                    break;
                case 25:
                    Result = 3;
                    break;
                case 26:
                    Result = 3;
                    break;
                case 27:
                    Result = 2.5;
                    break;
                case 28:
                    Result = 2.5;
                    break;
                case 29:
                    Result = 2.5;
                    break;
                case 30:
                    Result = 2.5;
                    break;
                case 31:
                    Result = 2.5;
                    break;
                case 32:
                    Result = 2.5;
                    break;
                case 33:
                    Result = 2.5;
                    break;
                case 34:
                    Result = 2.3;
                    break;
                case 35:
                    Result = 2.3;
                    break;
                case 36:
                    Result = 2.3;
                    break;
                case 37:
                    Result = 2.3;
                    break;
                case 38:
                    Result = 2.3;
                    break;
                case 39:
                    Result = 2.3;
                    break;
                case 40:
                    Result = 2.3;
                    break;
                case 41:
                    Result = 2.3;
                    break;
                case 42:
                    Result = 2.3;
                    break;
                case 43:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 44:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 45:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 46:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.6;
                    break;
                case 47:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 2;
                    break;
                case 48:
                    if (Kar <= 5) Result = 2;
                    if (Kar >= 6) Result = 1.5;
                    break;
                case 49:
                    if (Kar <= 4) Result = 2;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 50:
                    if (Kar <= 4) Result = 1.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 51:
                    if (Kar <= 4) Result = 1.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 52:
                    if (Kar <= 4) Result = 1.6;
                    if (Kar >= 5) Result = 1;
                    break;
                case 53:
                    if (Kar <= 4) Result = 1.3;
                    if (Kar >= 5) Result = 1;
                    break;
                case 54:
                    if (Kar <= 4) Result = 1.3;
                    if (Kar >= 5) Result = 1;
                    break;
                case 55:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 56:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 57:
                    if (Kar <= 5) Result = 1.3;
                    if (Kar >= 6) Result = 1;
                    break;
                case 58:
                    Result = 1;
                    break;
                case 59:
                    if (Kar <= 4) Result = 1;
                    if (Kar >= 5) Result = 0.5;
                    break;
                case 60:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 0.5;
                    break;
                case 61:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 0.3;
                    break;
                case 62:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 63:
                    if (Kar <= 4) Result = 0.3;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 64:
                    Result = 0;
                    break;
                default:
                    Result = 0;
                    break;
            }
        }
        // Same layout for every other suit letter; here, for example, Komb 23 gives 1 for Kar up
        // to 5 and 1.3 from 6.
        if (!Ms.equals("б"))
            switch (Komb) {
                case 1:
                    Result = 0;
                    break;
                case 2:
                    Result = 0;
                    break;
                case 3:
                    Result = 0.3;
                    break;
                case 4:
                    Result = 0.3;
                    break;
                case 5:
                    Result = 0.3;
                    break;
                case 6:
                    Result = 0.3;
                    break;
                case 7:
                    Result = 0.3;
                    break;
                case 8:
                    Result = 0;
                    break;
                case 9:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 10:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 11:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 12:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 13:
                    Result = 0;
                    break;
                case 14:
                    Result = 0;
                    break;
                case 15:
                    Result = 0;
                    break;
                case 16:
                    Result = 0;
                    break;
                case 17:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 18:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 19:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 20:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 21:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 22:
                    if (Kar <= 6) Result = 0.6;
                    if (Kar >= 7) Result = 1;
                    break;
                case 23:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 24:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1;
                    break;
                case 25:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 26:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 27:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 28:
                    if (Kar <= 5) Result = 1;
                    if (Kar >= 6) Result = 1.3;
                    break;
                case 29:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 30:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 31:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 32:
                    if (Kar <= 5) Result = 0.6;
                    if (Kar >= 6) Result = 1;
                    break;
                case 33:
                    if (Kar <= 5) Result = 0.3;
                    if (Kar >= 6) Result = 0.6;
                    break;
                case 34:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 35:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 36:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 37:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 38:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 39:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 40:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 41:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 42:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 43:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 44:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1;
                    break;
                case 45:
                    if (Kar <= 4) Result = 0.5;
                    if (Kar >= 5) Result = 1.3;
                    break;
                case 46:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 47:
                    if (Kar <= 4) Result = 0.6;
                    if (Kar >= 5) Result = 1.5;
                    break;
                case 48:
                    if (Kar <= 6) Result = 0.5;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 49:
                    if (Kar <= 6) Result = 0.3;
                    if (Kar >= 7) Result = 0.6;
                    break;
                case 50:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 51:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.5;
                    break;
                case 52:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 53:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 54:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 55:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 56:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 57:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 58:
                    if (Kar <= 6) Result = 1;
                    if (Kar >= 7) Result = 1;
                    break;
                case 59:
                    if (Kar <= 5) Result = 0.5;
                    if (Kar >= 6) Result = 0.5;
                    break;
                case 60:
                    if (Kar <= 4) Result = 0.3;
                    if (Kar >= 5) Result = 0.3;
                    break;
                case 61:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0.3;
                    break;
                case 62:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 63:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                case 64:
                    if (Kar <= 6) Result = 0;
                    if (Kar >= 7) Result = 0;
                    break;
                default:
                    Result = 0;
                    break;
            }
        return Result;
    }



	/**
	 * Updates NoCards after the card at trick position NH has been played. Each position adds that
	 * card to all four lists, as no seat can hold it any more. From position 2 on, a card of
	 * another suit than position 1 shows that its seat has none of the led suit, so the six ranks
	 * of that suit go into that seat's list, plus the "j" trump card when the led suit is trump.
	 * The seat is CARDS.Hod plus NH minus 1, wrapped past 4.
	 */
	public static final void AnalizHods(byte NH) {
		// The first card of a trick shows nothing about which suits a seat lacks, so only the
		// played card is recorded.
		if (NH==1) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[4]);
		}
		if (NH==2) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[4]);
	    		// With leader 1, position 2 came from seat 2; the blocks below cover the other
	    		// leaders, each shifting the seat by one, so leader 3 gives seat 4 and leader 4
	    		// gives seat 1.
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
		}

		// Position 3: leader 1 means the card came from seat 3, leader 4 from seat 2.
		if (NH==3) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[4]);
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}

		}
		// Position 4 is the seat just before the leader, so leader 2 gives seat 1 and leader 1
		// gives seat 4.
		if (NH==4) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[4]);
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
		}

	}

	public static final int MyRound(double x, boolean MyDown){
		//Описание: округление до целого
		//Параметры: x - число, MyDown - если true, то Math.round, иначе отбрасывание дробной части (Trunc)
		//Возвращаемое значение: int
		int Result;
		// Example: x 3.6 gives 4 when MyDown is true and 3 when it is false; ZakazV passes true
		// only when its estimate exceeds 3.4.
		if (MyDown) {Result=(int) Math.round(x);} else {Result=Trunc(x);}
		return Result;
	}


    //Функция выбор масти
    public static final  byte[] ZakazV(String[] Cards,byte[] CaJ, String LKoz, byte N, byte Zak1, byte Zak2, byte Zak3, byte ZakG){
        // Estimates a bid for one six-card hand. Result[0] is the number of tricks to bid, 0
        // meaning pass, and Result[1] the chosen trump as 1..4 for the suit letters ч, б, к, п,
        // defaulting to 1. The trump candidate is the longest suit, each suit is weighed with
        // Set_Num_Comb, and the total is rounded and kept within 1..6 before being compared with
        // the top bid ZakG.
        byte[] Result = new byte[2];
        Result[0]=0; Result[1]=1;
        double[] VzTak = new double[5]; //Взять
        double[] VzGut = new double[5]; //Гутировать

        byte[] Sk = new byte[5]; //Количество карт каждой масти
        byte[] Ds = new byte[5]; //Старшая карта каждой масти
        String s;
        byte i;

        //ОПРЕДЕЛЯЕМ НАБОРЫ НА РУКЕ
        for(i=1;i<=4;i++){Sk[i]=0;}
        for(i=1;i<=4;i++){Ds[i]=0;}
        // Counts cards (Sk) and top strength (Ds) per suit over slots 1..6, which must be
        // non-null; "##" slots and the "j" card, whose second character is not yet a suit letter
        // while bidding, count for no suit.
        for(i=1;i<=6;i++){
            if(Cards[i].substring(1,2).equals("ч")){Sk[1]++;}
            if(Cards[i].substring(1,2).equals("б")){Sk[2]++;}
            if(Cards[i].substring(1,2).equals("к")){Sk[3]++;}
            if(Cards[i].substring(1,2).equals("п")){Sk[4]++;}
            boolean equals = Cards[i].substring(1,2).equals("ч");
            if ((CaJ[i] > Ds[1])&(equals)){Ds[1]=CaJ[i];}
            boolean equals1 = Cards[i].substring(1,2).equals("б");
            if ((CaJ[i] > Ds[2])&(equals1)){Ds[2]=CaJ[i];}
            boolean equals2 = Cards[i].substring(1,2).equals("к");
            if ((CaJ[i] > Ds[3])&(equals2)){Ds[3]=CaJ[i];}
            boolean equals3 = Cards[i].substring(1,2).equals("п");
            if ((CaJ[i] > Ds[4])&(equals3)){Ds[4]=CaJ[i];}
        }

        //Выбираем самую длинную масть, при равенстве - со старшей картой
        s="#";
        // Four or more cards in one suit decide at once; two such suits cannot fit in six cards.
        // Otherwise a lone three-card suit, with every other suit at two or fewer, is chosen.
        if(Sk[1]>=4){s="ч";}
        if(Sk[2]>=4){s="б";}
        if(Sk[3]>=4){s="к";}
        if(Sk[4]>=4){s="п";}
        if(((Sk[1]==3)&(Sk[2]<=2)&(Sk[3]<=2))&(Sk[4]<=2)){s="ч";}
        if(((Sk[2]==3)&(Sk[1]<=2)&(Sk[3]<=2))&(Sk[4]<=2)){s="б";}
        if(((Sk[3]==3)&(Sk[1]<=2)&(Sk[2]<=2))&(Sk[4]<=2)){s="к";}
        if(((Sk[4]==3)&(Sk[1]<=2)&(Sk[2]<=2))&(Sk[3]<=2)){s="п";}
        // Two three-card suits: the one with the higher top card wins. On equal tops both lines
        // fire and the later suit in the order ч, б, к, п wins, because later assignments
        // overwrite earlier ones.
        if((((Sk[1]==3)&(Sk[2]==3))& (Ds[1]>=Ds[2]))){s="ч";}
        if((((Sk[1]==3)&(Sk[3]==3))& (Ds[1]>=Ds[3]))){s="ч";}
        if((((Sk[1]==3)&(Sk[4]==3))& (Ds[1]>=Ds[4]))){s="ч";}
        if((((Sk[2]==3)&(Sk[1]==3))& (Ds[2]>=Ds[1]))){s="б";}
        if((((Sk[2]==3)&(Sk[3]==3))& (Ds[2]>=Ds[3]))){s="б";}
        if((((Sk[2]==3)&(Sk[4]==3))& (Ds[2]>=Ds[4]))){s="б";}
        if((((Sk[3]==3)&(Sk[1]==3))& (Ds[3]>=Ds[1]))){s="к";}
        if((((Sk[3]==3)&(Sk[2]==3))& (Ds[3]>=Ds[2]))){s="к";}
        if((((Sk[3]==3)&(Sk[4]==3))& (Ds[3]>=Ds[4]))){s="к";}
        if((((Sk[4]==3)&(Sk[1]==3))& (Ds[4]>=Ds[1]))){s="п";}
        if((((Sk[4]==3)&(Sk[2]==3))& (Ds[4]>=Ds[2]))){s="п";}
        if((((Sk[4]==3)&(Sk[3]==3))& (Ds[4]>=Ds[3]))){s="п";}

        // Only when nothing was chosen: the same rules with two-card suits. With three two-card
        // suits the pairwise lines run in a fixed order and the last true comparison decides. If s
        // is still "#" afterwards, every suit is weighed with LKoz false.
        if (s.equals("#")){
            if(((Sk[1]==2)&(Sk[2]<=1)&(Sk[3]<=1))&(Sk[4]<=1)){s="ч";}
            if(((Sk[2]==2)&(Sk[1]<=1)&(Sk[3]<=1))&(Sk[4]<=1)){s="б";}
            if(((Sk[3]==2)&(Sk[1]<=1)&(Sk[2]<=1))&(Sk[4]<=1)){s="к";}
            if(((Sk[4]==2)&(Sk[1]<=1)&(Sk[2]<=1))&(Sk[3]<=1)){s="п";}
            if((((Sk[1]==2)&(Sk[2]==2))&(Ds[1]>=Ds[2]))){s="ч";}
            if((((Sk[1]==2)&(Sk[3]==2))&(Ds[1]>=Ds[3]))){s="ч";}
            if((((Sk[1]==2)&(Sk[4]==2))&(Ds[1]>=Ds[4]))){s="ч";}
            if((((Sk[2]==2)&(Sk[1]==2))&(Ds[2]>=Ds[1]))){s="б";}
            if((((Sk[2]==2)&(Sk[3]==2))&(Ds[2]>=Ds[3]))){s="б";}
            if((((Sk[2]==2)&(Sk[4]==2))&(Ds[2]>=Ds[4]))){s="б";}
            if((((Sk[3]==2)&(Sk[1]==2))&(Ds[3]>=Ds[1]))){s="к";}
            if((((Sk[3]==2)&(Sk[2]==2))&(Ds[3]>=Ds[2]))){s="к";}
            if((((Sk[3]==2)&(Sk[4]==2))&(Ds[3]>=Ds[4]))){s="к";}
            if((((Sk[4]==2)&(Sk[1]==2))&(Ds[4]>=Ds[1]))){s="п";}
            if((((Sk[4]==2)&(Sk[2]==2))&(Ds[4]>=Ds[2]))){s="п";}
            if((((Sk[4]==2)&(Sk[3]==2))&(Ds[4]>=Ds[3]))){s="п";}
        }
        //ПРИНИМАЕМ РЕШЕНИЕ
        double[] Res = Set_Num_Comb(Cards,"ч",s.equals("ч"));
        // Slot 1 of each result is the trump weight for the chosen suit and TUsu for the others;
        // slot 2 is TGut, or 0 for the chosen suit.
        VzTak[1] = Res[1];
        VzGut[1] = Res[2];
        Res = Set_Num_Comb(Cards,"б",s.equals("б"));
        VzTak[2] = Res[1];
        VzGut[2] = Res[2];
        Res = Set_Num_Comb(Cards,"к",s.equals("к"));
        VzTak[3] = Res[1];
        VzGut[3]= Res[2];
        Res = Set_Num_Comb(Cards,"п",s.equals("п"));
        VzTak[4] = Res[1];
        VzGut[4] = Res[2];
        // k counts cards of the chosen suit in hand; the "j" card is counted separately by Bo,
        // since its suit character is not a suit letter at this point.
        byte k=0;
        for(i=1;i<=6;i++){
            if(Cards[i].substring(1,2).equals(s)){k++;}
        }
        boolean Bo=false;
        for(i=1;i<=6;i++){
            if(Cards[i].substring(0,1).equals("j")){Bo = true;}
        }
        boolean Bo2;
        // Bo2 holds for at least four cards of the chosen suit, or three plus the "j" card.
        // Without it the four slot-1 weights are summed; with it the trump weight is added to the
        // TGut weights of the other three suits.
        Bo2 = ((k>=4)|((k==3)&Bo));
        // Rounded normally above 3.4 and rounded down otherwise: a total of 3.3 gives 3, 3.6 gives
        // 4 and 2.7 gives 2.
        if(Bo2==false){Result[0] = (byte)MyRound(VzTak[1]+VzTak[2]+VzTak[3]+VzTak[4],((VzTak[1]+VzTak[2]+VzTak[3]+VzTak[4])>3.4));}
        if(Bo2){
            if(s.equals("ч")){Result[0] = (byte)MyRound(VzTak[1]+VzGut[2]+VzGut[3]+VzGut[4],((VzTak[1]+VzGut[2]+VzGut[3]+VzGut[4])>3.4));}
            if(s.equals("б")){Result[0] = (byte)MyRound(VzTak[2]+VzGut[1]+VzGut[3]+VzGut[4],((VzTak[2]+VzGut[1]+VzGut[3]+VzGut[4])>3.4));}
            if(s.equals("к")){Result[0] = (byte)MyRound(VzTak[3]+VzGut[1]+VzGut[2]+VzGut[4],((VzTak[3]+VzGut[1]+VzGut[2]+VzGut[4])>3.4));}
            if(s.equals("п")){Result[0] = (byte)MyRound(VzTak[4]+VzGut[1]+VzGut[2]+VzGut[3],((VzTak[4]+VzGut[1]+VzGut[2]+VzGut[3])>3.4));}
        }
        //НЕ МЕНЬШЕ 1 ВЗЯТКИ
        if (Result[0]==0){Result[0]=1;}
        // Caps the estimate at 6 tricks, the largest bid button.
        if (Result[0]>=7){Result[0]=6;}
        // Turns the bid into a pass when it does not exceed ZakG: with ZakG 3 an estimate of 3
        // becomes 0 and an estimate of 4 stays 4. With ZakG 0 the result, being at least 1, is
        // never a pass.
        if (Result[0]<=ZakG){Result[0] = 0;}
        // Suit index 1..4; when s is "#" the default 1 stays.
        if(s.equals("ч")){Result[1]=1;}
        if(s.equals("б")){Result[1]=2;}
        if(s.equals("к")){Result[1]=3;}
        if(s.equals("п")){Result[1]=4;}
        return Result;
    }


    //Функция добавления в массив
    public static final byte[] Include(byte[] Sets, byte N){
        // Returns a copy of the set Sets[1..6] with N put into the first 0 slot, unless N is
        // already there. 0 marks an empty slot, so adding 0 changes nothing, and a full set comes
        // back unchanged. Slot 0 of the result is 0.
        byte[] Result = new byte[7];
        boolean B1;
        B1=false;
        byte i;
        for (i = 1; i<=6; i++){
            Result[i] = Sets[i];
        }

        for (i = 1; i<=6; i++){
            if (Sets[i]==N) B1=true;
        }
        if(!B1){
            for(i=1;i<=6;i++){
                if(Result[i]==0){
                    Result[i] = N;
                    return Result;
                }
            }
        }
        return Result;
    }

    /**
     * Same as Include over slots 1..25; Hod_Alls uses it as the set of random indices already
     * drawn for one seat.
     */
    public static final byte[] Include2(byte[] Sets, byte N){
        byte[] Result = new byte[26];
        boolean B1;
        B1=false;
        byte i;
        for (i = 1; i<=25; i++){
            Result[i] = Sets[i];
        }

        for (i = 1; i<=25; i++){
            if (Sets[i]==N) B1=true;
        }
        if(!B1){
            for(i=1;i<=25;i++){
                if(Result[i]==0){
                    Result[i] = N;
                    return Result;
                }
            }
        }
        return Result;
    }

    //Проверяет, что набор содержит значение
    public static final boolean Inn(byte N, byte[] Sets){
        // Linear search of slots 1..6 that stops at the first match; N 0 finds any empty slot.
        boolean Result = false;
        byte i;
        for (i = 1; i<=6; i++){
            if (Sets[i]==N){
                Result = true;
                break;
            }
        }
        return Result;
    }

    //Проверяет, что набор содержит значение
    public static final boolean Inn2(byte N, byte[] Sets){
        // Same search over slots 1..25, used to test whether a random index was already drawn.
        boolean Result = false;
        byte i;
        for (i = 1; i<=25; i++){
            if (Sets[i]==N){
                Result = true;
                break;
            }
        }
        return Result;
    }

    //Избавление от повторов
    public static final byte[] OprPovtor(String[] CardsI1,String[] CardsI2,String[] CardsI3,String[] CardsI4,byte[] CardsJ1,byte[] CardsJ2,byte[] CardsJ3,byte[] CardsJ4,String[] HodsI,byte[] HodsJ){

        // Returns the set of slots in hand 1 whose card needs no separate search because it plays
        // like the previous card of the same suit. Two cards are alike when no strength between
        // them is held by hands 2..4 or lies in the current trick, so both beat and lose to
        // exactly the same cards of others. The first card of each run stays searchable. It relies
        // on same-suit cards sitting in adjacent slots with rising strength.
        byte[] m1 = new byte[9]; //Черва
        byte[] m2 = new byte[9]; //бубна
        byte[] m3 = new byte[9]; //крести
        byte[] m4 = new byte[9]; //пика
        byte[] Result = new byte[7];
        byte i;
        for (i = 1; i <=6; i++){
            Result[i] = 0;
        }

        for (i = 1; i <=6; i++){
            m1[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m2[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m3[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m4[i] = 0;
        }
        // m1..m4 collect, per suit letter ч, б, к, п, the strengths held by hands 2..4 and by the
        // cards of the trick; "##" slots have suit character "#" and are skipped.
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("ч")){
                m1 = Include(m1, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("б")){
                m2 = Include(m2, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("к")){
                m3 = Include(m3, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("п")){
                m4 = Include(m4, HodsJ[i]);
            }
        }

        byte k;
        k = 0;
        for (i = 1; i <=6; i++){
            // k is the previous non-empty slot; a card is compared only when k is set and both
            // cards share a suit letter.
            if ((k != 0) & (!CardsI1[i].equals("##"))){
                if (CardsI1[i].substring(1,2).equals(CardsI1[k].substring(1,2))){
                    // Neighbouring slots with strengths one apart, such as 4 and 5, are alike
                    // outright, since no card can lie between them.
                    if ((i == k + 1)&(CardsJ1[i] == CardsJ1[k] + 1)){
                        Result = Include(Result, i);
                    }else{
                        //Повторы здесь
                        boolean Bo;
                        Bo = true;
                        byte j;
                        // Scans the strengths strictly between the two cards; one of them in
                        // another hand or in the trick keeps the cards distinct. Example:
                        // strengths 2 and 4 of suit к are alike only if no other hand and no trick
                        // card holds strength 3 of к.
                        for ( j = (byte) (CardsJ1[k] + 1); j<= CardsJ1[i] - 1; j++ ){
                            if ((CardsI1[i].substring(1,2).equals("ч"))&(Inn(j, m1))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("б"))&(Inn(j, m2))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("к"))&(Inn(j, m3))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("п"))&(Inn(j, m4))) {
                                Bo = false;
                            }
                        }
                        if(Bo){
                            Result = Include(Result, i);
                        }
                    }
                }
                // k moves to this slot whether or not it was marked, so in a run of three alike
                // cards the second and third are both marked.
                k = i;
            }
            // The first non-empty slot only starts the chain; it is never marked.
            if ((k == 0) & (!CardsI1[i].equals("##"))){
                k = i;
            }
        }
        return Result;
    }

    //Функция нахождения номера старшей карты
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        // Returns the trick position 1..4 currently winning: the strongest trump if any, else the
        // strongest card of the suit of position 1. Empty "##" positions have suit character "#"
        // and, while KozL is a suit letter, never match, so it works on a partly played trick. It
        // returns 0 only when no trump is found and no card of the led suit has positive strength.
        byte i, Maxi, j;
        Maxi = 0;
        j = 0;
        for (i = 1; i <= 4; i++) {
            boolean equals = HodsI[i].substring(1,2).equals(KozL);
            if ((HodsJ[i] > Maxi)&(equals)){
                Maxi = HodsJ[i];
                j = i;
            }
        }
        if (j == 0) {
            for (i = 1; i <= 4; i++) {
                boolean equals = HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));
                if ((HodsJ[i] > Maxi)&(equals)) {
                    Maxi = HodsJ[i];
                    j = i;
                }
            }
        }
        return j;
    }

    //Подсчитываем кол-во непустых карт
    public static final byte KolC(String[] CardsI) {
        // Counts the non-"##" slots among 1..6; OptimHod treats 0 as a hand that is played out.
        byte j;
        j = 0;
        for (byte i = 1; i <= 6; i++) {
            if (!CardsI[i].equals("##")) j++;
        }
        return j;
    }

	/**
	 * Searches every remaining play to the end of the hand and returns the best card for the seat
	 * to move. CardsI..CardsI4 with their strengths are the hands in playing order from the mover,
	 * HodsI/HodsJ the trick so far, NH the position being played, and Tak1..Tak4 the tricks in the
	 * same rotated order. Each seat picks the card that maximises its own team's final trick
	 * total. Result[0] is the chosen slot, Result[1..4] the four team scores for it, and
	 * Result[5..10] the score of each mover slot, 300 for a card not searched.
	 */
	public static final int[] OptimHod(String[] CardsI,  String[] CardsI2, String[] CardsI3, String[] CardsI4,   byte[] CardsJ,byte[] CardsJ2, byte[] CardsJ3, byte[] CardsJ4,  String[] HodsI,  byte[] HodsJ, String KozL,  byte Zak1, byte Zak2, byte Zak3, byte Zak4,byte Tak1, byte Tak2, byte Tak3, byte Tak4 ,byte NH, byte Gl, int N, boolean EnHash,int SGl,int S1,int S2,int S3, int[] ScoCards )   {
		// Per-card results for the four fixed score slots; 300 marks a card that was not searched,
		// and the selection at the end ignores it.
		int[] ScoGlH=new int[7],ScoH1H=new int[7],ScoH2H=new int[7],ScoH3H=new int[7];
		String[] TempCI=new String[7], TempHI= new String[5];
		byte [] TempCJ=new byte[7],TempHJ=new byte[5];
		byte GlT=1;
		int SaveG=1,Save1=1,Save2=1,Save3=1;
		byte[] Povtor= new byte[7];
		byte Tak1H,Tak2H,Tak3H,Tak4H,Wh,NumH,Kol;
		byte [] LZak= new byte[5];
		byte [] LTak= new byte[5];
		int[] ScoT2= new int [5];
		int[] Result=new int[11];
		int[] Res=new int[11];
		Result[0]=1;
		Result[1]=SGl;
		Result[2]=S1;
		Result[3]=S2;
		Result[4]=S3;
		Result[5]=ScoCards[1];
		Result[6]=ScoCards[2];
		Result[7]=ScoCards[3];
		Result[8]=ScoCards[4];
		Result[9]=ScoCards[5];
		Result[10]=ScoCards[6];
		 
		for (int i=1;i<=6;i++) {
			ScoGlH[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH1H[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH2H[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH3H[i]=300;
		}
		
		// Slots that play like the previous card of their suit are left out of the search.
		Povtor=OprPovtor(CardsI,  CardsI2,  CardsI3,  CardsI4,   CardsJ, CardsJ2,  CardsJ3,  CardsJ4,  HodsI, HodsJ );
	// Cards are tried from slot 6 down to 1.
	for (int i=6;i>=1;i--) {
		if (!CardsI[i].equals("##")) {
		// Legal cards: any card when leading (NH 1); otherwise a card of the led suit, or a trump
		// when the led suit is missing, or any card when both are missing. Marked duplicates are
		// not searched here.
		if (((NH==1) & (!Inn((byte)i, Povtor))) | (NH>=2 & (!Inn((byte)i, Povtor)) & CardsI[i].substring(1,2).equals(HodsI[1].substring(1,2)))| ((NH>=2 & (!Inn((byte)i, Povtor))& (CardsI[i].substring(1,2).equals(KozL)) & (!Is_Mast(6, CardsI, HodsI[1].substring(1,2))))        | ((NH>=2) & (!Inn((byte)i, Povtor)) & !Is_Mast(6, CardsI, HodsI[1].substring(1,2))) & (!Is_Mast(6, CardsI, KozL)))) { 		  
		 	      // Trick counts are reset for each tried card, so one card's line of play does
		 	      // not carry into the next.
		 	      Tak1H=Tak1;
		 	      Tak2H=Tak2;
		 	      Tak3H=Tak3;
		 	      Tak4H=Tak4;
		 		
				                                 // Works on copies of the mover's hand and the trick;
				                                 // the other three hands are passed as they are,
				                                 // because only the mover's hand changes at this
				                                 // level.
				                                 for ( int j=1;j<=6;j++) TempCI[j]=CardsI[j];
                                                 for ( int j=1;j<=6;j++) TempCJ[j]=CardsJ[j];
                                                 for ( int j=1;j<=4;j++) TempHI[j]=HodsI[j];
                                                 for ( int j=1;j<=4;j++) TempHJ[j]=HodsJ[j];
                                                        NumH=NH; 
														  // Puts the card into trick position NH and empties
														  // its hand slot with "##" and strength 99, the empty
														  // marker used across the class.
														  TempHI[NumH]=TempCI[i];
														  TempHJ[NumH]=TempCJ[i];
														  TempCI[i]="##";
														  TempCJ[i]=99;
														  NumH=(byte)(NumH+1);
														  // GlT is Gl minus 1, wrapping 1 to 4, for when the
														  // next seat becomes the mover. Gl tells which of the
														  // slots ScoGlH, ScoH1H, ScoH2H, ScoH3H belongs to
														  // the mover: slot (1 - Gl) mod 4, so ScoGlH at Gl 1
														  // and ScoH3H at Gl 2. Turning the hands one seat on
														  // must lower Gl by one to keep the slots fixed.
														  switch (Gl) {
                                                         case 1:
                                                         	GlT=4;
                                                               break;
                                                         case 2:
                                                            	GlT=1;
                                                          break;
                                                         case 3:
                                                          	GlT=2;
                                                              break;
                                                         case 4:
                                                           	GlT=3;
                                                            break;
                                                          }
                                           // Cards the mover still holds after this play; 0 means
                                           // the hand ends with this trick.
                                           Kol=KolC(TempCI);
                                          // Trick not complete: the next seat moves, so the hands
                                          // rotate by one (CardsI2 first, the mover's reduced hand
                                          // last) with bids and trick counts rotated the same way.
                                          if ((NumH==2)|(NumH==3)|(NumH==4) ) {
                                        	  Res=OptimHod(CardsI2,  CardsI3, CardsI4, TempCI, CardsJ2,  CardsJ3, CardsJ4, TempCJ,   TempHI,  TempHJ, KozL,  Zak2, Zak3, Zak4, Zak1,Tak2H, Tak3H, Tak4H, Tak1H ,  NumH, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i],ScoCards ) ;   
                                        	  ScoGlH[i]=Res[1];
                                        	  ScoH1H[i]=Res[2];
                                        	  ScoH2H[i]=Res[3];
                                        	  ScoH3H[i]=Res[4]; 
                                        	  // ScoCards is one array shared by every level of the
                                        	  // search; each call rewrites it with its own
                                        	  // per-card scores just before returning, so after a
                                        	  // child returns it holds the child's values, and
                                        	  // this level rewrites it again at its end.
                                        	  for ( int j=1;j<=6;j++) ScoCards[j]=Res[j+4];
                                             }
                                          // Trick complete: WhoVz gives the winning position
                                          // counted from the leader, who is the seat after the
                                          // mover, so position 1 is the CardsI2 hand and position
                                          // 4 is the mover.
                                          if (NumH==5) {
                            				     Wh=WhoVz(TempHI, TempHJ, KozL);
                            				     // The winner moves next, so GlT shifts by as many
                            				     // seats as the hands rotate: position 1 by 1 (Gl
                            				     // minus 1), position 2 by 2, position 3 by 3, which
                            				     // equals Gl plus 1, and position 4 keeps Gl.
                            				     // Example: Gl 2 with winner position 3 gives 3.
                            				     if (Wh==1) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=4;
                                                               break;
                                                         case 2:
                                                         	GlT=1;
                                                          break;
                                                         case 3:
                                                         	GlT=2;
                                                              break;
                                                         case 4:
                                                         	GlT=3;
                                                            break;
                                                          } 
                            				     }
                               				     if (Wh==2) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=3;
                                                               break;
                                                         case 2:
                                                         	GlT=4;
                                                          break;
                                                         case 3:
                                                         	GlT=1;
                                                              break;
                                                         case 4:
                                                         	GlT=2;
                                                            break;
                                                          }
                               				     }
                              				     if (Wh==3) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=2;
                                                               break;
                                                         case 2:
                                                         	GlT=3;
                                                          break;
                                                         case 3:
                                                         	GlT=4;
                                                              break;
                                                         case 4:
                                                         	GlT=1;
                                                            break;
                                                          }
                              				     }
                             				     if (Wh==4) {
                                                    switch (Gl) {
                                                      case 1:
                                                         	GlT=1;
                                                               break;
                                                         case 2:
                                                         	GlT=2;
                                                          break;
                                                         case 3:
                                                         	GlT=3;
                                                              break;
                                                         case 4:
                                                         	GlT=4;
                                                            break;
                                                          }
                               				     }
                               				     // The winner's trick count goes up; in the rotated
                               				     // order position 1 is rotated seat 2, so Tak2H
                               				     // belongs to it, and position 4 is the mover with
                               				     // Tak1H.
                               				     if (Wh==1) Tak2H=(byte)(Tak2H+1);
                               					 if (Wh==2) Tak3H=(byte)(Tak3H+1);
                               					 if (Wh==3) Tak4H=(byte)(Tak4H+1);
                               					 if (Wh==4) Tak1H=(byte)(Tak1H+1);
                                                 // Cards remain: a new trick starts at position 1
                                                 // with the winner's hand first, and Zak and Tak
                                                 // follow the same rotation.
                                                 if (Kol!=0) {
				                                 // Clears the trick copy to "##"/99 before the next
				                                 // lead.
				                                 for ( int j=1;j<=4;j++) TempHI[j]="##";
                                                 for ( int j=1;j<=4;j++) TempHJ[j]=99;
                                                 if (Wh==1)  Res=OptimHod(CardsI2,CardsI3, CardsI4, TempCI, CardsJ2,CardsJ3, CardsJ4, TempCJ,   TempHI,  TempHJ, KozL,  Zak2,Zak3, Zak4, Zak1,Tak2H, Tak3H, Tak4H, Tak1H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards   );                
                                                 if (Wh==2)  Res=OptimHod(CardsI3, CardsI4, TempCI, CardsI2, CardsJ3, CardsJ4, TempCJ, CardsJ2,   TempHI,  TempHJ, KozL,  Zak3,Zak4, Zak1, Zak2,Tak3H, Tak4H, Tak1H, Tak2H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards  );                
                                                 if (Wh==3)  Res=OptimHod(CardsI4, TempCI, CardsI2, CardsI3, CardsJ4, TempCJ, CardsJ2, CardsJ3,  TempHI,  TempHJ, KozL,  Zak4,Zak1, Zak2, Zak3,Tak4H, Tak1H, Tak2H, Tak3H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards   );                
                                                 if (Wh==4)  Res=OptimHod(TempCI, CardsI2, CardsI3, CardsI4, TempCJ, CardsJ2, CardsJ3, CardsJ4,  TempHI,  TempHJ, KozL,  Zak1,Zak2, Zak3, Zak4,Tak1H, Tak2H, Tak3H, Tak4H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i]   , ScoCards );                
                                                 ScoGlH[i]=Res[1];
                                     		     ScoH1H[i]=Res[2];
                                     		     ScoH2H[i]=Res[3];
                                     		     ScoH3H[i]=Res[4];
                                     		     for ( int j=1;j<=6;j++) ScoCards[j]=Res[j+4];
                                                 }
                                                 else {
                                                	// Hand finished: a line of play scores the team
                                                	// trick totals, Tak1H plus Tak3H for rotated seats 1
                                                	// and 3 and Tak2H plus Tak4H for seats 2 and 4.
                                                	LZak[1]=Zak1;
  	                                                LZak[2]=Zak2;
  	                                  	            LZak[3]=Zak3;
  	                                  	            LZak[4]=Zak4; 
  	                                  	            LTak[1]=Tak1H;
	                                                LTak[2]=Tak2H;
	                                                LTak[3]=Tak3H; 
	                                  	            LTak[4]=Tak4H;
	                                  	            ScoT2[1]=Tak1H+Tak3H; 
	                                  	            ScoT2[2]=Tak2H+Tak4H;
	                                  	            ScoT2[3]=Tak1H+Tak3H;
	                                  	            ScoT2[4]=Tak2H+Tak4H;
	                                  	            // Stores the four team totals in the fixed score
	                                  	            // slots: slot s (0 for ScoGlH to 3 for ScoH3H) takes
	                                  	            // ScoT2 of seat ((s + Gl - 1) mod 4) + 1, so with Gl
	                                  	            // 2 ScoGlH gets ScoT2[2] and ScoH3H gets ScoT2[1].
	                                  	            if (Gl==1) {
	                                  	            	ScoGlH[i]=ScoT2[1];
	                                  	            	ScoH1H[i]=ScoT2[2];
	                                  	            	ScoH2H[i]=ScoT2[3];
	                                  	            	ScoH3H[i]=ScoT2[4];
	                                  	            }
	                                  	            if (Gl==2) {
	                                  	            	ScoGlH[i]=ScoT2[2];
	                                  	            	ScoH1H[i]=ScoT2[3];
	                                  	            	ScoH2H[i]=ScoT2[4];
	                                  	            	ScoH3H[i]=ScoT2[1];
	                                  	            }
	                                  	            if (Gl==3) {
	                                  	            	ScoGlH[i]=ScoT2[3];
	                                  	            	ScoH1H[i]=ScoT2[4];
	                                  	            	ScoH2H[i]=ScoT2[1];
	                                  	            	ScoH3H[i]=ScoT2[2];
	                                  	            }
	                                  	            if (Gl==4) {
	                                  	            	ScoGlH[i]=ScoT2[4];
	                                  	            	ScoH1H[i]=ScoT2[1];
	                                  	            	ScoH2H[i]=ScoT2[2];
	                                  	            	ScoH3H[i]=ScoT2[3];
	                                  	            }
                                                }
                                          	  }
                               		}		              
                                              		}		
				}
		// Only at the top level: duplicate slots skipped above copy the scores of the nearest
		// scored slot below them, so the caller gets a value for every legal card. The loop runs
		// upward, so a duplicate inherits from the card it duplicates or from an earlier copy of
		// it.
		if (N==1) {
	for ( int i=1;i<=6;i++) {
		if (ScoGlH[i]!=300) {
		    SaveG=ScoGlH[i];
		    Save1=ScoH1H[i];
		    Save2=ScoH2H[i];
		    Save3=ScoH3H[i];	
		}
		if (((NH==1) & (Inn((byte)i, Povtor))) | (NH>=2 & (Inn((byte)i, Povtor)) & CardsI[i].substring(1,2).equals(HodsI[1].substring(1,2)))| ((NH>=2 & (Inn((byte)i, Povtor))& (CardsI[i].substring(1,2).equals(KozL)) & (!Is_Mast(6, CardsI, HodsI[1].substring(1,2))))        | ((NH>=2) & (Inn((byte)i, Povtor)) & !Is_Mast(6, CardsI, HodsI[1].substring(1,2))) & (!Is_Mast(6, CardsI, KozL)))) { 		  
			ScoGlH[i]=SaveG;
			ScoH1H[i]=Save1;
			ScoH2H[i]=Save2;
			ScoH3H[i]=Save3;	
		}
	}
	}
		int k=0;
		int Maxs=-250;
		
		// Takes the mover's slot, (1 - Gl) mod 4, as per-card scores.
		if (Gl==1) {
             for ( int i=1;i<=6;i++) ScoCards[i]=ScoGlH[i];
                        }
		if (Gl==2) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH3H[i];
    		 }
		if (Gl==3) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH2H[i];
    	    }
		if (Gl==4) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH1H[i];
        }
		// The best card has the highest score other than 300; > keeps the lowest slot on ties, and
		// k stays 0 if every slot is 300.
		for ( int i=1;i<=6;i++) 
		{
				if ((ScoCards[i]!=300) & (ScoCards[i]>Maxs)) { 
				Maxs=ScoCards[i];
				k=i;
				}
		}
		// The chosen card's four scores become this level's value for its caller.
		Result[0]=k;
		 SGl=ScoGlH[k];
         S1=ScoH1H[k];
         S2=ScoH2H[k];
         S3=ScoH3H[k];
		Result[1]=SGl;
	    Result[2]=S1;
	    Result[3]=S2;
	    Result[4]=S3;
	    for ( int i=5;i<=10;i++) Result[i]=ScoCards[i-4];
		return Result;
		}



    /**
     * Chooses the slot of the card that computer seat Wh (1..3) plays at trick position NH. With
     * four or more cards fixed rules apply: lead a top trump in some cases, else the strongest
     * side card; when following, beat the current winner if possible, else play low. With fewer
     * cards it deals the unseen cards at random to the other three seats several times, searches
     * each layout with OptimHod and returns the card with the best summed score. LNoCards1..3 and
     * LIsCards1..3 belong to the next three seats in order.
     */
    public static final byte Hod_Alls(byte Wh,String[] CaI,byte[] CaJ,String[] LBito,String[] LNoCards1,String[] LNoCards2,String[] LNoCards3,String[] LIsCards1,String[] LIsCards2,String[] LIsCards3,String[] LHod,byte[] DHod,byte NH){
       String MastHodL;
       int i,j,k,m,pp;
       // Все карты колоды по индексам 1..25
       String[] AA={"","9ч","9б","9к","9п","Вч","Вб","Вк","Вп","Дч","Дб","Дк","Дп","Кч","Кб","Кк","Кп","1ч","1б","1к","1п","Тч","Тб","Тк","Тп","j"+CARDS.Koz};
       int ScoGl=0,ScoH1=0,ScoH2=0,ScoH3=0;
       boolean BBB;
       int[] ScoCards=new int[7];
       int[] MCards=new int[7];
       boolean[] BCards=new boolean[7];
       String[] CIsC=new String[26], CIsB=new String[26], CIsX=new String[26], CIsY=new String[26], CFre=new String[26], CIsA=new String[26];
       String[] CNo1=new String[26], CNo2=new String[26], CNo3=new String[26];
       String[] CIs1=new String[8], CIs2=new String[8], CIs3=new String[8];
       String[] C1=new String[7], C2=new String[7], C3=new String[7];
       byte[] D1=new byte[7], D2=new byte[7], D3=new byte[7];
       byte[] EE1=new byte[7];
       byte[] GenNum=new byte[26];
       int KolFree1, KolFree2 = 0, KolFree3, Kols=1;
       boolean EnHash=false;
       // Receives the output of CARDS.Porydok for each sampled hand.
       CARDS.TCards1 Cards1=new CARDS.TCards1();
       Cards1.CaI=new String[7];
       Cards1.CaJ=new byte[7];
       Cards1.CaK=new byte[7];
       Cards1.KolC=0;
       byte HASEN=0;
       int[] Res=new int[11];
       long startTime;
       long endTime;

       // Test2 gets the start time here and the end time only when the method reaches its end.
       startTime = System.currentTimeMillis();
       Test2[0]=startTime;

       if (NH==1&KolC(CaI)>=4){
          // Needs as many more tricks as cards left (Zakaz minus Takes for this seat) and holds a
          // trump: leads its strongest trump.
          if (Zakaz[Wh]-Takes[Wh]==KolC(CaI)&&Is_Mast(6,CaI,CARDS.Koz)){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          // BBB is true when this seat holds the highest trump not yet in CARDS.Bito, which holds
          // the played tricks and the set-aside card: the "j" trump, or the "Т" once the "j" is
          // there, and so on down to the "1" when all five above it are there.
          BBB=false;
          if (Is_Card(6,CARDS.cards_i[Wh],"j"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"Д"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"В"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Д"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"1"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Д"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"В"+CARDS.Koz)) BBB=true;
          // With that top trump, it leads its strongest trump when its own trumps plus those in
          // Bito number at most 6 and the exclusion list of the next or of the third seat holds at
          // most 6 trumps.
          if (BBB&KolCardsMast(6,CARDS.cards_i[Wh],CARDS.Koz)+KolCardsMast(25,CARDS.Bito,CARDS.Koz)<=6&((KolCardsMast(25,LNoCards1,CARDS.Koz)<=6)|(KolCardsMast(25,LNoCards3,CARDS.Koz)<=6))){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          // Otherwise leads the strongest non-trump card: strengths 6 down to 1, first slot whose
          // suit is not trump. "##" slots have strength 99 and are never picked.
          for (pp=6; pp>=1; pp--) {
             for (k=1; k<=6; k++) if ((!CARDS.cards_i[Wh][k].substring(1, 2).equals(CARDS.Koz))&CARDS.cards_j[Wh][k]==pp) {
                HASEN=(byte)k;
                return HASEN;
             }
          }
          // Only trumps left: leads the strongest; the final 1 is a fallback slot.
          if (Is_Mast(6,CARDS.cards_i[Wh],CARDS.Koz)){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          HASEN=1;
          return HASEN;
       }
       else {
          // Suit of the first trick card; a lead (NH 1) reaching this branch finds "##" there and
          // gets "#".
          MastHodL=LHod[1].substring(1,2);
          // Second to play: beats the lead with its strongest card of the led suit if it can, else
          // plays its weakest of that suit; without that suit it plays its weakest trump, and with
          // neither its weakest card. Equal strength cannot occur, since each strength is one card
          // per suit.
          if (NH==2&KolC(CaI)>=4){
             if (Is_Mast(6,CaI,MastHodL)&MaxDostMast(CaI,CaJ,MastHodL)>DHod[1]){
                HASEN=FindMaxDostMast(CaI,CaJ,MastHodL);
                return HASEN;
             }
             if (Is_Mast(6,CaI,MastHodL)&MaxDostMast(CaI,CaJ,MastHodL)<DHod[1]){
                HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                return HASEN;
             }
             if (!Is_Mast(6,CaI,MastHodL)&Is_Mast(6,CaI,CARDS.Koz)){
                HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                return HASEN;
             }
             if (!Is_Mast(6,CaI,MastHodL)&!Is_Mast(6,CaI,CARDS.Koz)){
                HASEN=FindSmall(CaI,CaJ);
                return HASEN;
             }
          }
          // Third to play: position 1 is this seat's partner, and WhoVz tells whether position 1
          // or position 2 is winning so far.
          if (NH==3&KolC(CaI)>=4){
             if (Is_Mast(6,CaI,MastHodL)){
                j=WhoVz(LHod,DHod,CARDS.Koz);
                // Partner winning: with a card of the led suit above the lead it plays its
                // strongest of the suit, otherwise its weakest.
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)>DHod[1]){
                   HASEN=FindMaxDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)<DHod[1]){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                // Position 2 winning without having trumped a side-suit lead: overtakes with the
                // weakest card above it if possible, else plays low.
                if (j==2&(!LHod[2].substring(1,2).equals(CARDS.Koz)|MastHodL.equals(CARDS.Koz))){
                   if (MaxDostMast(CaI,CaJ,MastHodL)>DHod[2]) {
                      HASEN=FindMoreThanX(CaI,CaJ,MastHodL,DHod[2]);
                      return HASEN;
                   }
                   if (MaxDostMast(CaI,CaJ,MastHodL)<DHod[2]){
                      HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                      return HASEN;
                   }
                }
                // Position 2 trumped a side-suit lead: no led-suit card can win, so the weakest is
                // played.
                if (j==2&!MastHodL.equals(CARDS.Koz)&LHod[2].substring(1,2).equals(CARDS.Koz)){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                return HASEN;
             }
             // Void in the led suit: with the partner winning it plays its weakest trump, or its
             // weakest card without trumps; against position 2 it overtrumps a trump with the
             // weakest trump that beats it, else plays its weakest trump, or its weakest card
             // without trumps.
             if (!Is_Mast(6,CaI,MastHodL)){
                j=WhoVz(LHod,DHod,CARDS.Koz);
                if (j==1&Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                   return HASEN;
                }
                if (j==1&!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                if (j==2&Is_Mast(6,CaI,CARDS.Koz)){
                   if (LHod[2].substring(1,2).equals(CARDS.Koz)&MaxDostMast(CaI,CaJ,CARDS.Koz)>DHod[2]){
                      HASEN=FindMoreThanX(CaI,CaJ,CARDS.Koz,DHod[2]);
                      return HASEN;
                   } else {
                      HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                      return HASEN;
                   }
                }
                if (j==2&!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                if (!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                FindMinDostMast(CaI,CaJ,CARDS.Koz);
             }
          }
          // Fourth to play: position 2 is the partner and positions 1 and 3 the opponents; the
          // same scheme applies with the current winner from WhoVz.
          if (NH==4&KolC(CaI)>=4){
             if (Is_Mast(6,CaI,MastHodL)){
                j=WhoVz(LHod,DHod,CARDS.Koz);
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)>DHod[1]){
                   HASEN=FindMoreThanX(CaI,CaJ,MastHodL,DHod[1]);
                   return HASEN;
                }
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)<DHod[1]){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                // Partner winning with a led-suit card available: plays the weakest of that suit.
                if (j==2){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                // Position 3 winning, not by trumping a side-suit lead: overtakes with the weakest
                // card that beats it, else plays low.
                if (j==3&(!LHod[3].substring(1,2).equals(CARDS.Koz)|MastHodL.equals(CARDS.Koz))){
                   if (MaxDostMast(CaI,CaJ,MastHodL)>DHod[3]){
                      HASEN=FindMoreThanX(CaI,CaJ,MastHodL,DHod[3]);
                      return HASEN;
                   }
                   if (MaxDostMast(CaI,CaJ,MastHodL)<DHod[3]){
                      HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                      return HASEN;
                   }
                }
                if (j==3&!MastHodL.equals(CARDS.Koz)&(LHod[3].substring(1,2).equals(CARDS.Koz))){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                return HASEN;
             }
             // Void in the led suit: over a winning position 1 or partner it plays its weakest
             // trump, or its weakest card without trumps.
             if (!Is_Mast(6,CaI,MastHodL)){
                j=WhoVz(LHod,DHod,CARDS.Koz);
                if (j==1&Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                   return HASEN;
                }
                if (j==1&!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                if (j==2&Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                   return HASEN;
                }
                if (j==2&!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                // Position 3 winning: overtrumps a trump with the weakest trump above it, else
                // plays its weakest trump; this also covers a winning led-suit card at position 3,
                // which any trump beats.
                if (j==3&Is_Mast(6,CaI,CARDS.Koz)){
                   if (LHod[3].substring(1,2).equals(CARDS.Koz)&MaxDostMast(CaI,CaJ,CARDS.Koz)>DHod[3])
                   {
                      HASEN=FindMoreThanX(CaI,CaJ,CARDS.Koz,DHod[3]);
                      return HASEN;
                   } else {
                      HASEN=FindMinDostMast(CaI,CaJ,CARDS.Koz);
                      return HASEN;
                   }
                }
                if (j==3&!Is_Mast(6,CaI,CARDS.Koz)){
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                if (!Is_Mast(6,CaI,CARDS.Koz)) {
                   HASEN=FindSmall(CaI,CaJ);
                   return HASEN;
                }
                FindMinDostMast(CaI,CaJ,CARDS.Koz);
             }
          }
          // Sampling path, for hands of two or more cards that no rule above settled.
          if (CARDS.Kol_Cards[Wh]>1){
             j=1;
             for (i=1; i<=25; i++) CFre[i]="##";
             // Packs the known cards of each of the three seats to the front of slots 1..6. The
             // packed list is written back into LIsCards1..3, so the IsCards rows passed in by
             // DrawGame100 change too.
             for (i=1; i<=6; i++) if (!LIsCards1[i].equals("##")) {
                CFre[j]=LIsCards1[i];
                j++;
             }
             for (i=1; i<=6; i++) LIsCards1[i]=CFre[i];

             for (i=1; i<=25; i++) CFre[i]="##";
             j=1;
             for (i=1; i<=6; i++) if (!LIsCards2[i].equals("##")) {
                CFre[j]=LIsCards2[i];
                j++;
             }
             for (i=1; i<=6; i++) LIsCards2[i]=CFre[i];

             for (i=1; i<=25; i++) CFre[i]="##";
             j=1;
             for (i=1; i<=6; i++) if (!LIsCards3[i].equals("##")) {
                CFre[j]=LIsCards3[i];
                j++;
             }
             for (i=1; i<=6; i++) LIsCards3[i]=CFre[i];

             // Works on copies of the exclusion lists from here on, so the removals below leave
             // NoCards as it is.
             for (i=1; i<=25; i++) CNo1[i]=LNoCards1[i];
             for (i=1; i<=25; i++) CNo2[i]=LNoCards2[i];
             for (i=1; i<=25; i++) CNo3[i]=LNoCards3[i];
             for (i=1; i<=6; i++) CIs1[i]=LIsCards1[i];
             for (i=1; i<=6; i++) CIs2[i]=LIsCards2[i];
             for (i=1; i<=6; i++) CIs3[i]=LIsCards3[i];

             for (i=1; i<=25; i++) CFre[i]="##";
             // Cards in this seat's own hand are dropped from the copies, so none of the class
             // scans below can place them with another seat.
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo1,AA[i])) CNo1[Find_Card(25,AA[i],CNo1)]="##";
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo2,AA[i])) CNo2[Find_Card(25,AA[i],CNo2)]="##";
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo3,AA[i])) CNo3[Find_Card(25,AA[i],CNo3)]="##";

             // CFre: cards no list rules out and no seat is known to hold, which any of the three
             // seats might have. Played cards sit in all NoCards lists and so never appear here or
             // in the pools below.
             j=1;
             for (i=1; i<=25; i++) if (!Is_Card(6,CaI,AA[i]))
                if (!Is_Card(25,CNo1,AA[i]))
                   if (!Is_Card(25,CNo2,AA[i]))
                      if (!Is_Card(25,CNo3,AA[i]))
                         if (!Is_Card(6,CIs1,AA[i]))
                            if (!Is_Card(6,CIs2,AA[i]))
                               if (!Is_Card(6,CIs3,AA[i])){
                                  CFre[j]=AA[i];
                                  j++;
                               }

             // CIsA is the pool for the first of the three seats: it starts with the cards both
             // other seats are barred from, which only this seat can hold.
             j=1;
             for (i=1; i<=25; i++) CIsA[i]="##";
             for (i=1; i<=25; i++) if (Is_Card(25,CNo2,AA[i]))
                if (Is_Card(25,CNo3,AA[i]))
                   if (!Is_Card(25,CNo1,AA[i]))
                      if (!Is_Card(6,CIs1,AA[i])){
                         CIsA[j]=AA[i];
                         j++;
                      }

             // CIsB starts the same way for the second seat: cards barred for the first and third
             // seats.
             j=1;
             for (i=1; i<=25; i++) CIsB[i]="##";
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (Is_Card(25,CNo3,AA[i]))
                   if (!Is_Card(25,CNo2,AA[i]))
                      if (!Is_Card(6,CIs2,AA[i])){
                         CIsB[j]=AA[i];
                         j++;
                      }

             // CIsC starts the same way for the third seat: cards barred for the first and second
             // seats.
             j=1;
             for (i=1; i<=25; i++) CIsC[i]="##";
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (Is_Card(25,CNo2,AA[i]))
                   if (!Is_Card(25,CNo3,AA[i]))
                      if (!Is_Card(6,CIs3,AA[i])){
                         CIsC[j]=AA[i];
                         j++;
                      }

             // j moves to the first free slot of CIsA, so the next groups are appended after the
             // cards only this seat can hold.
             for (i=1; i<=25; i++) if (CIsA[i].equals("##")){
                j=i;
                break;
             }
             // Appends cards barred only for the second seat, then, below, cards barred only for
             // the third seat, then the free cards; each of these the first seat may also hold.
             for (i=1; i<=25; i++) if (Is_Card(25,CNo2,AA[i]))
                if (!Is_Card(6,CIs1,AA[i]))
                   if (!Is_Card(6,CIs3,AA[i]))
                      if (!Is_Card(25,CNo1,AA[i]))
                         if (!Is_Card(25,CNo3,AA[i])){
                            CIsA[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CNo3,AA[i]))
                if (!Is_Card(6,CIs1,AA[i]))
                   if (!Is_Card(6,CIs2,AA[i]))
                      if (!Is_Card(25,CNo1,AA[i]))
                         if (!Is_Card(25,CNo2,AA[i])){
                            CIsA[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CFre,AA[i])){
                CIsA[j]=AA[i];
                j++;
             }
             // Size of the first seat's pool; its random draw picks indices 1..KolFree1.
             KolFree1=j-1;

             for (i=1; i<=25; i++) if (CIsB[i].equals("##")){
                j=i;
                break;
             }
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (!Is_Card(6,CIs2,AA[i]))
                   if (!Is_Card(6,CIs3,AA[i]))
                      if (!Is_Card(25,CNo2,AA[i]))
                         if (!Is_Card(25,CNo3,AA[i])){
                            CIsB[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CNo3,AA[i]))
                if (!Is_Card(6,CIs1,AA[i]))
                   if (!Is_Card(6,CIs2,AA[i]))
                      if (!Is_Card(25,CNo1,AA[i]))
                         if (!Is_Card(25,CNo2,AA[i])){
                            CIsB[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CFre,AA[i])){
                CIsB[j]=AA[i];
                j++;
             }

             KolFree2=j-1;

             for (i=1; i<=25; i++) if (CIsC[i].equals("##")){
                j=i;
                break;
             }
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (!Is_Card(6,CIs2,AA[i]))
                   if (!Is_Card(6,CIs3,AA[i]))
                      if (!Is_Card(25,CNo2,AA[i]))
                         if (!Is_Card(25,CNo3,AA[i])){
                            CIsC[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CNo2,AA[i]))
                if (!Is_Card(6,CIs1,AA[i]))
                   if (!Is_Card(6,CIs3,AA[i]))
                      if (!Is_Card(25,CNo1,AA[i]))
                         if (!Is_Card(25,CNo3,AA[i])){
                            CIsC[j]=AA[i];
                            j++;
                         }

             for (i=1; i<=25; i++) if (Is_Card(25,CFre,AA[i])){
                CIsC[j]=AA[i];
                j++;
             }
             KolFree3=j-1;

             // Saved copies of the second and third pools; every deal attempt starts from them,
             // because the draws below strike cards out of CIsB and CIsC.
             for (i=1; i<=25; i++) CIsX[i]=CIsB[i];
             for (i=1; i<=25; i++) CIsY[i]=CIsC[i];

             // MCards sums each card's score over the samples; BCards marks the cards the latest
             // sample found playable.
             for (i=1; i<=6; i++) MCards[i]=0;
             for (i=1; i<=6; i++) BCards[i]=true;

             // Number of samples by hand size: 50 with two cards, 25 with three, 2 with four, 1
             // with five or six.
             if (CARDS.Kol_Cards[Wh]==2) Kols=50;
             if (CARDS.Kol_Cards[Wh]==3) Kols=25;
             if (CARDS.Kol_Cards[Wh]==4) Kols=2;
             if (CARDS.Kol_Cards[Wh]==5) Kols=1;
             if (CARDS.Kol_Cards[Wh]==6) Kols=1;

             // Случайно раздаём неизвестные карты трём соперникам и оцениваем каждую свою карту
             for (j=1; j<=Kols; j++){
                // DCZ1 starts at 30, above any pool size, so both retry loops run at least once
                // per sample.
                int DCZ1=30,DCZ2=1,DCZ3,DCB1,DCB3;
                // Deals the first two seats again while the third seat's pool is smaller than the
                // number of cards it still needs.
                while (DCZ1>=1&KolFree3<DCZ1){
                   // Deals the first seat again while the second seat's pool is too small for its
                   // need.
                   while (DCZ1>=1&KolFree2<DCZ1) {
                      // Each attempt restarts from the known cards and the saved pools.
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C1[DCZ3]=CIs1[DCZ3];
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C2[DCZ3]=CIs2[DCZ3];
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C3[DCZ3]=CIs3[DCZ3];

                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsB[DCZ3]=CIsX[DCZ3];
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsC[DCZ3]=CIsY[DCZ3];

                      // DCZ2 becomes the number of known cards of the seat, one before the first
                      // "##", and DCZ1 the cards still to draw, its hand size minus DCZ2. With six
                      // known cards no "##" is found and DCZ2 keeps its earlier value.
                      for (DCZ3=1; DCZ3<=6; DCZ3++) if (C1[DCZ3].equals("##")){
                         DCZ2=DCZ3-1;
                         break;
                      }
                      for (DCZ3=1; DCZ3<=25; DCZ3++) GenNum[DCZ3]=0;
                      // Seats follow Wh in order: Wh 1 deals to seats 2, 3, 4, Wh 2 to seats 3, 4,
                      // 1, and Wh 3 to seats 4, 1, 2.
                      if (Wh==1) DCZ1=CARDS.Kol_Cards[2]-DCZ2;
                      if (Wh==2) DCZ1=CARDS.Kol_Cards[3]-DCZ2;
                      if (Wh==3) DCZ1=CARDS.Kol_Cards[4]-DCZ2;
                      if (DCZ1>=1) {
                         // Draws DCZ1 different indices in 1..KolFree1, retrying any index already
                         // in GenNum; the loop ends only if the pool holds at least DCZ1 cards.
                         for (DCZ3=0; DCZ3<DCZ1;) {
                            DCB3=(byte)(1+Math.random()*KolFree1);
                            if (!Inn2((byte)DCB3,GenNum)) {
                               GenNum=Include2(GenNum,(byte)DCB3); DCZ3++;
                            }
                         }
                         // Appends the drawn pool cards after the known ones, in ascending index
                         // order.
                         for (DCZ3=1; DCZ3<=25; DCZ3++) if (Inn2((byte)DCZ3,GenNum)){
                            C1[DCZ2+1]=CIsA[DCZ3];
                            DCZ2++;
                         }
                      }
                      // Strikes the first seat's cards out of the second pool and packs it, so two
                      // seats cannot get the same card; KolFree2 is the new pool size.
                      for (DCZ3=1; DCZ3<=25; DCZ3++) if (Is_Card(6,C1,CIsB[DCZ3])) CIsB[DCZ3]="##";
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CFre[DCZ3]="##";
                      DCB1=1;
                      for (DCZ3=1; DCZ3<=25; DCZ3++) if (!CIsB[DCZ3].equals("##")) {CFre[DCB1]=CIsB[DCZ3]; DCB1++;}
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsB[DCZ3]=CFre[DCZ3];
                      KolFree2=DCB1-1;

                      // Prepares the second seat's draw the same way; if its pool is too small,
                      // the inner loop deals the first seat again.
                      for (DCZ3=1; DCZ3<=6; DCZ3++) if (C2[DCZ3].equals("##")) {DCZ2=DCZ3-1; break;}
                      for (DCZ3=1; DCZ3<=25; DCZ3++) GenNum[DCZ3]=0;
                      if (Wh==1) DCZ1=CARDS.Kol_Cards[3]-DCZ2;
                      if (Wh==2) DCZ1=CARDS.Kol_Cards[4]-DCZ2;
                      if (Wh==3) DCZ1=CARDS.Kol_Cards[1]-DCZ2;
                   }
                   if (DCZ1>=1) {
                      for (DCZ3=0; DCZ3<DCZ1;) {
                         DCB3=(byte)(1+Math.random()*KolFree2);
                         if (!(Inn2((byte)DCB3,GenNum))) {
                            GenNum=Include2(GenNum,(byte)DCB3); DCZ3++;
                         }
                      }
                      for (DCZ3=1; DCZ3<=25; DCZ3++) if (Inn2((byte)DCZ3,GenNum)){
                         C2[DCZ2+1]=CIsB[DCZ3];
                         DCZ2++;
                      }
                   }
                   // Strikes both earlier seats' cards out of the third pool and packs it.
                   for (DCZ3=1; DCZ3<=25; DCZ3++) if (Is_Card(6,C1,CIsC[DCZ3])|Is_Card(6,C2,CIsC[DCZ3])) CIsC[DCZ3]="##";
                   for (DCZ3=1; DCZ3<=25; DCZ3++) CFre[DCZ3]="##";
                   DCB1=1;
                   for (DCZ3=1; DCZ3<=25; DCZ3++) if (!CIsC[DCZ3].equals("##")) {CFre[DCB1]=CIsC[DCZ3]; DCB1++;}
                   for (DCZ3=1; DCZ3<=25; DCZ3++) CIsC[DCZ3]=CFre[DCZ3];
                   KolFree3=DCB1-1;

                   for (DCZ3=1; DCZ3<=6; DCZ3++) if (C3[DCZ3].equals("##")) {DCZ2=DCZ3-1; break;}
                   for (DCZ3=1; DCZ3<=25; DCZ3++) GenNum[DCZ3]=0;
                   if (Wh==1) DCZ1=CARDS.Kol_Cards[4]-DCZ2;
                   if (Wh==2) DCZ1=CARDS.Kol_Cards[1]-DCZ2;
                   if (Wh==3) DCZ1=CARDS.Kol_Cards[2]-DCZ2;
                   // Zero makes the inner loop run again if the outer loop repeats, since any
                   // positive need then exceeds KolFree2.
                   KolFree2=0;
                }
                if (DCZ1>=1) {
                   for (DCZ3=0; DCZ3<DCZ1;) {
                      DCB3=(byte)(1+Math.random()*KolFree3);
                      if (!(Inn2((byte)DCB3,GenNum))) {
                         GenNum=Include2(GenNum,(byte)DCB3); DCZ3++;
                      }
                   }
                   for (DCZ3=1; DCZ3<=25; DCZ3++) if (Inn2((byte)DCZ3,GenNum)){
                      C3[DCZ2+1]=CIsC[DCZ3];
                      DCZ2++;
                   }
                }

                // Strength from the rank letter, with the numbers dealCards gives: "9" 1, "1" 2,
                // "В" 3, "Д" 4, "К" 5, "Т" 6.
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("9")) D1[k]=1;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("1")) D1[k]=2;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("В")) D1[k]=3;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("Д")) D1[k]=4;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("К")) D1[k]=5;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("Т")) D1[k]=6;
                // Each sampled hand goes through CARDS.Porydok as dealt hands do, and its three
                // arrays are copied back.
                Cards1=CARDS.Porydok(C1,D1,EE1,(byte)0,(byte)2,CARDS.Koz);
                for (k=1; k<=6; k++) C1[k]=Cards1.CaI[k];
                for (k=1; k<=6; k++) D1[k]=Cards1.CaJ[k];
                for (k=1; k<=6; k++) EE1[k]=Cards1.CaK[k];

                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("9")) D2[k]=1;
                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("1")) D2[k]=2;
                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("В")) D2[k]=3;
                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("Д")) D2[k]=4;
                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("К")) D2[k]=5;
                for (k=1; k<=6; k++) if (C2[k].substring(0,1).equals("Т")) D2[k]=6;
                Cards1=CARDS.Porydok(C2,D2,EE1,(byte)0,(byte)2,CARDS.Koz);
                for (k=1; k<=6; k++) C2[k]=Cards1.CaI[k];
                for (k=1; k<=6; k++) D2[k]=Cards1.CaJ[k];
                for (k=1; k<=6; k++) EE1[k]=Cards1.CaK[k];

                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("9")) D3[k]=1;
                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("1")) D3[k]=2;
                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("В")) D3[k]=3;
                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("Д")) D3[k]=4;
                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("К")) D3[k]=5;
                for (k=1; k<=6; k++) if (C3[k].substring(0,1).equals("Т")) D3[k]=6;
                Cards1=CARDS.Porydok(C3,D3,EE1,(byte)0,(byte)2,CARDS.Koz);
                for (k=1; k<=6; k++) C3[k]=Cards1.CaI[k];
                for (k=1; k<=6; k++) D3[k]=Cards1.CaJ[k];
                for (k=1; k<=6; k++) EE1[k]=Cards1.CaK[k];
                // Searches this layout with this seat first and bids and trick counts rotated to
                // match; Gl starts as Wh, and the returned per-card scores are from this seat's
                // team view.
                if (Wh==1) {
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[1],Zakaz[2],Zakaz[3],Zakaz[4],Takes[1],Takes[2],Takes[3],Takes[4],NH,(byte) 1,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                if (Wh==2) {
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[2],Zakaz[3],Zakaz[4],Zakaz[1],Takes[2],Takes[3],Takes[4],Takes[1],NH,(byte) 2,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                if (Wh==3) {
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[3],Zakaz[4],Zakaz[1],Zakaz[2],Takes[3],Takes[4],Takes[1],Takes[2],NH,(byte) 3,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                // Per-card scores of this sample, 300 for cards the search did not play.
                for (k=5; k<=10; k++) ScoCards[k-4]=Res[k];

                // Summing over samples favours the card that does best across many layouts rather
                // than in a single one.
                for (m=1; m<=6; m++) MCards[m]=MCards[m]+ScoCards[m];

                // Оценка 300 помечает карту, которой ходить нельзя
                for (m=1; m<=6; m++) BCards[m]=Math.round(ScoCards[m])!=300;

                // Picks the highest summed score among cards playable in this sample, reusing DCZ1
                // for the chosen slot; the choice is redone after every sample, so the last one
                // stands.
                int Maxs=-2000000000;
                for (m=1; m<=6; m++) if (MCards[m]>Maxs&BCards[m]) {
                   Maxs=MCards[m];
                   DCZ1=m;
                }
                HASEN=(byte)DCZ1;
             }
          }
          // A single card needs no choice.
          if (CARDS.Kol_Cards[Wh]==1) HASEN=1;
          endTime = System.currentTimeMillis();
          Test2[1]=endTime;
       }
       return HASEN;
    }

    /**
     * Shows the message for a refused card: GLog 2 and 5 are the codes Touch sets, the first for
     * leaving the led suit while holding it, the second for not trumping while void in the led
     * suit and holding trump; any other value draws an empty string.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack){
       String S="";
       if (CARDS.GLog==2) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD, Pack);
       if (CARDS.GLog==5) S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD, Pack);
       CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
       return BMIn;
    }


	// Draws the game table and advances the bidding and the trick play.

    public static final Bitmap DrawGame100(Bitmap image, Activity act, String PackIns, int WW, int HH) {

        // Called once per frame; WW and HH are used as off-screen targets for collected tricks.
        // After any requested pause it runs the branch for the current CARDS.XX/YY pair. Bidding
        // uses XX 11..14 for the seat to bid (XX minus 10), 10 and 9 to end bidding and 8 for the
        // trump announcement; play uses XX 1..4 as the seat to move and 5 for collecting a trick;
        // 6 shows the deal's result. A played or collected card falls through into the flight
        // branch in the same call.
        byte i, j, p;

        String S;

        Canvas canvas = new Canvas(image);

        Paint myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setDither(true);
        myPaint.setFilterBitmap(true);

        canvas.drawBitmap(CARDS.BMBG, 0.0F, 0.0F, null);

        CARDS.TCards1 tcards = new CARDS.TCards1();

        tcards.CaI = new String[7];
        tcards.CaJ = new byte[7];
        tcards.CaK = new byte[7];

        String strBack = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, act, PackIns);

        // Pause asked for by the previous frame, on the calling thread before anything new is
        // drawn: 1 second for 1, 300 ms for 2 (set after each computer bid), 2.5 seconds for 3.
        if (CARDS.NadoWait == 1) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 2) {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }
        if (CARDS.NadoWait == 3) {
            try {
                Thread.sleep(2500L);
            } catch (InterruptedException iex) {
            }
            CARDS.NadoWait = 0;
        }

        // New deal. YY 1 starts a new game with zero scores and CARDS.Pula at 1; YY 2, set by
        // Touch after a finished deal, only adds 1 to CARDS.Pula.
        if (CARDS.XX == 0) {

            if (CARDS.YY == 1) {
                for (i = 1; i <= 4; i++) {
                    Geld[i] = 0;
                }
                CARDS.Pula = 1;
            }
            if (CARDS.YY == 2) {
                CARDS.Pula++;
            }

            // Seats 1..3 are named "PC"; seat 4 shows GAMES.AcUser.Nick when GAMES.AcGameOn is
            // set, else the selected CARDS.Players entry.
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            CARDS.Names[3] = "PC";
            if (GAMES.AcGameOn) {
                CARDS.Names[4] = GAMES.AcUser.Nick;
            } else {
                CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
            }

            dealCards();

            // Clears all hands and the played-card list to "##" with strength 99 before dealing.
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[1][i] = "##";
                CARDS.cards_j[1][i] = (byte) 99;
                CARDS.cards_k[1][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[2][i] = "##";
                CARDS.cards_j[2][i] = (byte) 99;
                CARDS.cards_k[2][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[3][i] = "##";
                CARDS.cards_j[3][i] = (byte) 99;
                CARDS.cards_k[3][i] = (byte) 99;
            }
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[4][i] = "##";
                CARDS.cards_j[4][i] = (byte) 99;
                CARDS.cards_k[4][i] = (byte) 99;
            }
            for (i = 1; i <= 25; i = (byte) (i + 1)) {
                CARDS.Bito[i] = "##";
            }
            // Deal positions 1..6 go to seat 1, 7..12 to seat 2, 13..18 to seat 3 and 19..24 to
            // seat 4; position 25 stays aside.
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                CARDS.cards_i[1][i] = CARDS.d[i];
                CARDS.cards_j[1][i] = CARDS.e[i];
                CARDS.cards_k[1][i] = CARDS.q[i];
            }
            for (i = 7; i <= 12; i = (byte) (i + 1)) {
                CARDS.cards_i[2][i - 6] = CARDS.d[i];
                CARDS.cards_j[2][i - 6] = CARDS.e[i];
                CARDS.cards_k[2][i - 6] = CARDS.q[i];
            }
            for (i = 13; i <= 18; i = (byte) (i + 1)) {
                CARDS.cards_i[3][i - 12] = CARDS.d[i];
                CARDS.cards_j[3][i - 12] = CARDS.e[i];
                CARDS.cards_k[3][i - 12] = CARDS.q[i];
            }
            for (i = 19; i <= 24; i = (byte) (i + 1)) {
                CARDS.cards_i[4][i - 18] = CARDS.d[i];
                CARDS.cards_j[4][i - 18] = CARDS.e[i];
                CARDS.cards_k[4][i - 18] = CARDS.q[i];
            }
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                CARDS.Kol_Cards[i] = (byte) 6;
            }
            CARDS.YY = 1;

            // Bids, tricks, trump and trick counters are reset; Koz "#" means no trump yet.
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                Zakaz[i] = 0;
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                Takes[i] = 0;
            }

            CARDS.Koz = "#";
            CARDS.Num_h = 1;
            CARDS.Move = false;
            CARDS.Number_Hod = 1;
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                CARDS.Karta_Hod[i] = "##";
                CARDS.Dost_Hod[i] = 99;
                CARDS.Dost_HodQ[i] = 99;
            }

            // Empty exclusion and known-card lists for the new deal.
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                for (i = 1; i <= 25; i = (byte) (i + 1)) {
                    NoCards[p][i] = "##";
                    IsCards[p][i] = "##";
                }
            }

            // First bidder from the counter plus CARDS.Pula: counter 0 with Pula 1 gives (0 + 1) %
            // 4 + 1 = 2, and the next deal of the same game, Pula 2, gives 3.
            if (!GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
            }
            if (GAMES.AcGameOn) {
                CARDS.FHod = (byte) ((CARDS0.AcGame.KonL + CARDS.Pula) % 4 + 1);
            }

            // The first bidder is also CARDS.Hod and the MainPl that the bidding branches use.
            Who_Gl = 0;
            CARDS.Hod = CARDS.FHod;
            MainPl = CARDS.FHod;
            CARDS.RedItog = false;
            CARDS.CanToMenu = false;
            ZakazG = 0;

            // Each hand goes through CARDS.Porydok and is drawn, face up only for seat 4 unless
            // CARDS.TestOpenX is set.
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                tcards = CARDS.Porydok(CARDS.cards_i[p], CARDS.cards_j[p], CARDS.cards_k[p], (byte) 0, (byte) 2, CARDS.Koz);
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    CARDS.cards_i[p][i] = tcards.CaI[i];
                    CARDS.cards_j[p][i] = tcards.CaJ[i];
                    CARDS.cards_k[p][i] = tcards.CaK[i];
                    CARDS.Kol_Cards[p] = tcards.KolC;
                }
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            CARDS.GSound = "S_TasoKo";
            try {
                Thread.sleep(200L);
            } catch (InterruptedException iex) {
            }

            // Bidding starts at branch 10 plus the first bidder, e.g. XX 12 when seat 2 bids
            // first; YY was set to 1 above, which seat 4's bid branch at XX 14 requires.
            CARDS.XX = (byte) (CARDS.FHod + 10);
            // Saves hand size and the dealt hands for the end-of-deal display.
            KolCPula = CARDS.Kol_Cards[1];

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                for (i = 1; i <= CARDS.Kol_Cards[p]; i = (byte) (i + 1)) {
                    cards_S[p][i] = CARDS.cards_i[p][i];
                }
            }
        }

        // Seat 1 bids. Seats bid in order 1, 2, 3, 4 starting at MainPl, so which bids are already
        // visible depends on MainPl: with MainPl 3, seats 3, 4 and now 1 have bid.
        if (CARDS.XX == 11) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 4, Zakaz[2], Zakaz[3], Zakaz[4], ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 3, Zakaz[3], Zakaz[4], (byte) 0, ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[1], CARDS.cards_j[1], CARDS.Koz, (byte) 2, Zakaz[4], (byte) 0, (byte) 0, ZakazG);
            }

            // A bid above the top bid takes the lead and sets the trump; a later higher bid
            // replaces both. ZakazV returns 0 for a bid it would not raise.
            Zakaz[1] = DZakaz[0];
            if (Zakaz[1] > ZakazG) {
                ZakazG = Zakaz[1];
                Who_Gl = 1;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            // Seats that have bid show the label and their bid in style "b", the rest their name
            // in style "y".
            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            // Panels show bids and trick counts only for seats that have bid; CARDS.M1 hides the
            // rest.
            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            // Seat 2 bids next, unless seat 2 opened, in which case seat 1 was the last bidder and
            // XX 10 ends bidding.
            CARDS.XX = 12;
            if (MainPl == 2) {
                CARDS.XX = 10;
            }

            // The Ok button's last flag is set only when bidding has ended.
            if (CARDS.XX == 12) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            // GSound is set and a 300 ms pause requested before the next bid; Invalidate asks for
            // the next frame.
            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 1)

        // Seat 2 bids, following the same steps as seat 1's branch; when seat 3 opened, seat 2 is
        // the last bidder and XX 10 follows.
        if (CARDS.XX == 12) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 4, Zakaz[3], Zakaz[4], Zakaz[1], ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[2], CARDS.cards_j[2], CARDS.Koz, (byte) 3, Zakaz[4], Zakaz[1], (byte) 0, ZakazG);
            }

            Zakaz[2] = DZakaz[0];
            if (Zakaz[2] > ZakazG) {
                ZakazG = Zakaz[2];
                Who_Gl = 2;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 13;
            if (MainPl == 3) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 13) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 2)

        // Seat 3 bids; YY is set to 1 so the next frame offers seat 4 its bid buttons, and when
        // seat 4 opened, seat 3 is the last bidder.
        if (CARDS.XX == 13) {

            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);
            byte[] DZakaz = new byte[2];
            if (MainPl == 1) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 3, Zakaz[1], Zakaz[2], (byte) 0, ZakazG);
            }
            if (MainPl == 2) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 2, Zakaz[1], (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 3) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 1, (byte) 0, (byte) 0, (byte) 0, ZakazG);
            }
            if (MainPl == 4) {
                DZakaz = ZakazV(CARDS.cards_i[3], CARDS.cards_j[3], CARDS.Koz, (byte) 4, Zakaz[4], Zakaz[1], Zakaz[2], ZakazG);
            }

            Zakaz[3] = DZakaz[0];
            if (Zakaz[3] > ZakazG) {
                ZakazG = Zakaz[3];
                Who_Gl = 3;
                if (DZakaz[1] == 1) {
                    CARDS.Koz = "ч";
                }
                if (DZakaz[1] == 2) {
                    CARDS.Koz = "б";
                }
                if (DZakaz[1] == 3) {
                    CARDS.Koz = "к";
                }
                if (DZakaz[1] == 4) {
                    CARDS.Koz = "п";
                }
            }

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 14;
            CARDS.YY = 1;
            if (MainPl == 4) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 14) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }  // конец (заказ игрока 3)

        // the human player's bid: pass button and bid buttons 1..6
        if ((CARDS.XX == 14) & (CARDS.YY == 1)) {

            // The prompt is written 30 units above the pass button.
            S = CARDS.GetStr("L_Zakaz_Vz_", CARDS.W_L, act, PackIns) + " ";
            image = CARDS.Popup(GAMES.MyWrite(image, S, P(18), Color.YELLOW, CARDS.Ka[4], CARDS.Kc[4], (bBtnZ[0] - P(30)), (byte) 1));

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, CARDS.Names[4], "y", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], CARDS.M1, CARDS.M1, CARDS.M1);
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);

            // The pass button's flag is off when seat 4 opened the bidding, matching Touch, which
            // then accepts no pass.
            image = CARDS.DrawButton(image, aBtnZ[0], bBtnZ[0], cBtnZ[0], dBtnZ[0], CARDS.GetStr("L_Pass_", CARDS.W_L, act, PackIns), "", "", "red", 0, (CARDS.FHod != 4));

            // Bid buttons 1..6, each flagged only when above the current top bid, the same test
            // Touch applies.
            for (i = 1; i <= 6; i = (byte) (i + 1)) {
                S = new StringBuilder().append(i).toString();
                image = CARDS.DrawButton(image, aBtnZ[i], bBtnZ[i], cBtnZ[i], dBtnZ[i], S, "", "", "red", 0, (i > ZakazG));
            }

            image = CARDS.Card_B(image, aC25, bC25);
            return image;
        }

        if ((CARDS.XX == 14) & (CARDS.YY == 2)) {

            // After seat 4 has bid or passed: shows all bids so far and hands over to seat 1, or
            // ends bidding when seat 1 opened.
            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            if (MainPl == 1) {
                image = CARDS.SayPlayers(image, S + Zakaz[1], "b", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 2) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, S + Zakaz[2], "b", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 3) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, S + Zakaz[3], "b", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }
            if (MainPl == 4) {
                image = CARDS.SayPlayers(image, CARDS.Names[1], "y", 1);
                image = CARDS.SayPlayers(image, CARDS.Names[2], "y", 2);
                image = CARDS.SayPlayers(image, CARDS.Names[3], "y", 3);
                image = CARDS.SayPlayers(image, S + Zakaz[4], "b", 4);
            }

            if (MainPl == 1) {
                image = TabPlayers(image, (byte) 1, true, Geld[1], Zakaz[1], CARDS.M1, Takes[1]);
                image = TabPlayers(image, (byte) 2, false, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 2) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, true, Geld[2], Zakaz[2], CARDS.M1, Takes[2]);
                image = TabPlayers(image, (byte) 3, false, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 3) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, true, Geld[3], Zakaz[3], CARDS.M1, Takes[3]);
                image = TabPlayers(image, (byte) 4, false, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }
            if (MainPl == 4) {
                image = TabPlayers(image, (byte) 1, false, Geld[1], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 2, false, Geld[2], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 3, false, Geld[3], CARDS.M1, CARDS.M1, CARDS.M1);
                image = TabPlayers(image, (byte) 4, true, Geld[4], Zakaz[4], CARDS.M1, Takes[4]);
            }

            CARDS.XX = 11;
            if (MainPl == 1) {
                CARDS.XX = 10;
            }

            if (CARDS.XX == 11) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            }
            if (CARDS.XX == 10) {
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            CARDS.GSound = "S_Ding_1";
            CARDS.NadoWait = 2;
            CARDS.Invalidate = true;
            return image;
        }

        // bidding is over: the winning bid goes to the whole team and the trump is announced
        if ((CARDS.XX == 10) & (Who_Gl >= 1) & (Who_Gl <= 3) | (CARDS.XX == 9) & (Who_Gl == 4)) {

            // End of bidding: reached at XX 10 when seat 1, 2 or 3 leads, or at XX 9 after seat 4
            // chose the trump in Touch; & binds tighter than |, so the two cases are separate.
            // Who_Gl is not 0 here, as the opener cannot pass.
            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, S + Zakaz[p], "b", p);
            }

            // The leading team both carry the target ZakazG and the other team's bids are cleared,
            // so Zakaz from now on holds each seat's team target.
            if ((Who_Gl == 1) | (Who_Gl == 3)) {
                Zakaz[2] = 0;
                Zakaz[4] = 0;
            }
            if ((Who_Gl == 2) | (Who_Gl == 4)) {
                Zakaz[1] = 0;
                Zakaz[3] = 0;
            }
            if (Who_Gl == 1) {
                Zakaz[3] = ZakazG;
            }
            if (Who_Gl == 2) {
                Zakaz[4] = ZakazG;
            }
            if (Who_Gl == 3) {
                Zakaz[1] = ZakazG;
            }
            if (Who_Gl == 4) {
                Zakaz[2] = ZakazG;
            }

            // The set-aside card counts as seen: it enters every exclusion list and slot 25 of
            // Bito, so Hod_Alls keeps it out of every pool.
            NoCards[1] = AddToNoCards(CARDS.d[25], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.d[25], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.d[25], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.d[25], NoCards[4]);

            CARDS.Bito[25] = CARDS.d[25];
            image = CARDS.Popup(image);

            // Hands pass through CARDS.Porydok again now that CARDS.Koz holds the trump.
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                tcards = CARDS.Porydok(CARDS.cards_i[p], CARDS.cards_j[p], CARDS.cards_k[p], (byte) 0, (byte) 2, CARDS.Koz);
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    CARDS.cards_i[p][i] = tcards.CaI[i];
                    CARDS.cards_j[p][i] = tcards.CaJ[i];
                    CARDS.cards_k[p][i] = tcards.CaK[i];
                    CARDS.Kol_Cards[p] = tcards.KolC;
                }
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, Who_Gl == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            // Announcement of the target and the trump suit's name, shown at the leader's seat.
            S = CARDS.GetStr("L_IPlay_", CARDS.W_L, act, PackIns) + " " + Zakaz[Who_Gl] + " ";

            if (CARDS.Koz.equals("ч")) {
                S = S + CARDS.GetStr("L_Chervei_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("б")) {
                S = S + CARDS.GetStr("L_Buben_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("к")) {
                S = S + CARDS.GetStr("L_Tref_", CARDS.W_L, act, PackIns);
            }
            if (CARDS.Koz.equals("п")) {
                S = S + CARDS.GetStr("L_Pik_", CARDS.W_L, act, PackIns);
            }

            image = CARDS.SayPlayers(image, S, "r", Who_Gl);

            // XX 8 waits for Ok; Touch then lets the leader open the first trick.
            CARDS.XX = 8;
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            CARDS.GSound = "S_Ding_1";

            // jokers take the trump suit
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                // Any card whose rank letter is "j" is renamed "j" plus the trump letter, so every
                // suit test from here on treats it as a trump, with strength 7 the strongest.
                for (i = 1; i <= 6; i = (byte) (i + 1)) {
                    if (CARDS.cards_i[p][i].substring(0, 1).equals("j")) {
                        CARDS.cards_i[p][i] = ("j" + CARDS.Koz);
                    }
                }
            }
            return image;
        }

        // the human player chooses the trump suit
        if ((CARDS.XX == 10) & (Who_Gl == 4)) {

            // Seat 4 holds the top bid and picks trump with four suit buttons; Touch sets
            // CARDS.Koz and XX 9.
            image = CARDS.Popup(image);
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = TablizaN1(image, act, PackIns);

            S = CARDS.GetStr("L_Vozmu_", CARDS.W_L, act, PackIns) + " ";
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, S + Zakaz[p], "b", p);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, Who_Gl == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.DrawButton(image, aMast1, bMast1, cMast1, dMast1, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast2, bMast2, cMast2, dMast2, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast3, bMast3, cMast3, dMast3, "", "", "", "aqua", 0, false);
            image = CARDS.DrawButton(image, aMast4, bMast4, cMast4, dMast4, "", "", "", "aqua", 0, false);

            // Suit icons are drawn 5 units inside each button's edges.
            canvas.drawBitmap(CARDS.BMCards_Ch00, null, new Rect(aMast1 + P(5), bMast1 + P(5), cMast1 - P(5), dMast1 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Bu00, null, new Rect(aMast2 + P(5), bMast2 + P(5), cMast2 - P(5), dMast2 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Kr00, null, new Rect(aMast3 + P(5), bMast3 + P(5), cMast3 - P(5), dMast3 - P(5)), myPaint);
            canvas.drawBitmap(CARDS.BMCards_Pi00, null, new Rect(aMast4 + P(5), bMast4 + P(5), cMast4 - P(5), dMast4 - P(5)), myPaint);

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = CARDS.Card_B(image, aC25, bC25);

            return image;
        }

        // Seat 4 to play: the table is drawn and the frame waits for Touch to accept a legal card,
        // which sets YY 2.
        if ((CARDS.XX == 4) & (CARDS.YY == 1)) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            // Trick position i was played by seat Hod + i - 1, wrapped past 4: with leader 3,
            // position 3 gives 5, drawn at seat 1's spot.
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    j = (byte) (CARDS.Hod + i - 1);
                    if (j == 5) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            // A non-zero GLog, set by Touch for a refused card, adds its message.
            if (CARDS.GLog != 0) {
                image = DrawErMan(image, act, PackIns);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            return image;
        }

        // Computer seat to play: one frame draws the table with CARDS.BMClock at the spot for XX,
        // then YY 2 makes the next frame choose the card, so the clock shows while Hod_Alls runs.
        if ((((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & !CARDS.Move) & (CARDS.YY == 1)) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    j = (byte) (CARDS.Hod + i - 1);
                    if (j == 5) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            if (CARDS.GLog != 0) {
                image = DrawErMan(image, act, PackIns);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            canvas.drawBitmap(CARDS.BMClock, null, new Rect(CARDS.aClock[CARDS.XX], CARDS.bClock[CARDS.XX], CARDS.cClock[CARDS.XX], CARDS.dClock[CARDS.XX]), myPaint);

            CARDS.YY = 2;
            CARDS.Invalidate = true;
            return image;
        }

        // the current player puts a card on the table; it starts flying from the hand
        if (((((CARDS.XX == 1) | (CARDS.XX == 2) | (CARDS.XX == 3)) & !CARDS.Move)) & (CARDS.YY == 2) | ((CARDS.XX == 4) & ((CARDS.YY == 2)) & !CARDS.Move)) {

            // Plays the card of seat XX: a computer seat asks Hod_Alls, seat 4 uses the slot Touch
            // stored in Num_Click.
            byte k2 = 1;

            // k2 first holds this seat's trick position, ((XX - Hod) mod 4) + 1: seat 1 with
            // leader 2 plays fourth. The next three seats' exclusion and known-card lists follow
            // in seat order.
            if (CARDS.XX == 1) {
                if (CARDS.Hod == 1) {
                    k2 = 1;
                }
                if (CARDS.Hod == 2) {
                    k2 = 4;
                }
                if (CARDS.Hod == 3) {
                    k2 = 3;
                }
                if (CARDS.Hod == 4) {
                    k2 = 2;
                }
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[2], NoCards[3], NoCards[4], IsCards[2],
                        IsCards[3], IsCards[4], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 2) {
                if (CARDS.Hod == 1) {
                    k2 = 2;
                }
                if (CARDS.Hod == 2) {
                    k2 = 1;
                }
                if (CARDS.Hod == 3) {
                    k2 = 4;
                }
                if (CARDS.Hod == 4) {
                    k2 = 3;
                }
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[3], NoCards[4], NoCards[1], IsCards[3],
                        IsCards[4], IsCards[1], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 3) {
                if (CARDS.Hod == 1) {
                    k2 = 3;
                }
                if (CARDS.Hod == 2) {
                    k2 = 2;
                }
                if (CARDS.Hod == 3) {
                    k2 = 1;
                }
                if (CARDS.Hod == 4) {
                    k2 = 4;
                }
                k2 = Hod_Alls(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.Bito, NoCards[4], NoCards[1], NoCards[2], IsCards[4],
                        IsCards[1], IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, k2);
            }

            if (CARDS.XX == 4) {
                k2 = CARDS.Num_Click;
            }

            // Records the card and both strengths at the next trick position; the first card also
            // fixes CARDS.Mast_Hod for the legality check in Touch.
            CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][k2];
            CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][k2];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][k2];

            if (CARDS.Number_Hod == 1) {
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }

            // The flight starts at the card's place in the hand, computed before the card is
            // removed.
            int[] locKA = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);

            CARDS.CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
            CARDS.x_FlyCard = locKA[k2];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

            // Empties the slot and runs the hand through CARDS.Porydok, which also updates
            // Kol_Cards for the removed card.
            CARDS.cards_i[CARDS.XX][k2] = "##";
            CARDS.cards_j[CARDS.XX][k2] = (byte) 99;
            CARDS.cards_k[CARDS.XX][k2] = (byte) 99;

            tcards = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);
            for (k2 = 1; k2 <= 6; k2 = (byte) (k2 + 1)) {
                CARDS.cards_i[CARDS.XX][k2] = tcards.CaI[k2];
                CARDS.cards_j[CARDS.XX][k2] = tcards.CaJ[k2];
                CARDS.cards_k[CARDS.XX][k2] = tcards.CaK[k2];
                CARDS.Kol_Cards[CARDS.XX] = tcards.KolC;
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }
            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // Move is set and no return follows, so the flight branch below runs in this same
            // call.
            CARDS.Move = true;

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }
            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }
        }

        // the trick is taken: the next card on the table flies to the taker
        if ((CARDS.XX == 5) & (CARDS.YY == 0) & !CARDS.Move) {

            // Trick collection: takes the first card still on the table, keeps its position in YY
            // and flies it from where it lies toward the winner CARDS.Hod, off the edge on that
            // seat's side: left for 1, top for 2, right for 3, bottom for 4.
            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CARDS.CardFly = CARDS.Karta_Hod[i];
                    j = (byte) (CARDS.HodWas + i - 1);
                    if (j == 5) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    CARDS.x_FlyCard = CARDS.ihod[j];
                    CARDS.y_FlyCard = CARDS.jhod[j];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    if (CARDS.Hod == 1) {
                        CARDS.x_FlyTo = -CARDS.WCard;
                        CARDS.y_FlyTo = CARDS.Kb[1];
                    }
                    if (CARDS.Hod == 2) {
                        CARDS.x_FlyTo = (CARDS.Ka[2] + ((CARDS.Kc[2] - CARDS.Ka[2]) / 2)) - (CARDS.WCard / 2);
                        CARDS.y_FlyTo = -CARDS.HCard;
                    }
                    if (CARDS.Hod == 3) {
                        CARDS.x_FlyTo = CARDS.WCard + WW;
                        CARDS.y_FlyTo = CARDS.Kb[3];
                    }
                    if (CARDS.Hod == 4) {
                        CARDS.x_FlyTo = CARDS.ihod[4];
                        CARDS.y_FlyTo = HH + 1;
                    }
                    // The slot is cleared at once; the flight draws the card from CardFly.
                    CARDS.Karta_Hod[i] = "##";
                    CARDS.Dost_Hod[i] = (byte) 99;
                    CARDS.Dost_HodQ[i] = (byte) 99;
                    break;
                }
            }
            // Falls into the flight branch in this call as well.
            CARDS.Move = true;
        }

        // Flight of one card: redraws the table without it, moves it a few pixels and draws it on
        // top.
        if ((CARDS.XX >= 1) & (CARDS.XX <= 5) & CARDS.Move) {

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], p == 4, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            if ((CARDS.XX >= 1) & (CARDS.XX <= 4)) {
                for (i = 1; i <= 4; i = (byte) (i + 1)) {
                    // The card in flight sits at position Number_Hod and is drawn separately.
                    if (!CARDS.Karta_Hod[i].equals("##") & (i != CARDS.Number_Hod)) {
                        j = (byte) (CARDS.Hod + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            if (CARDS.XX == 5) {
                for (i = 1; i <= 4; i = (byte) (i + 1)) {
                    if (!CARDS.Karta_Hod[i].equals("##")) {
                        j = (byte) (CARDS.HodWas + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);

            image = TablizaN1(image, act, PackIns);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = TabPlayers(image, (byte) p, CARDS.Hod == p, Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // move the flying card pixel by pixel along the longer axis, as many steps as the speed allows
            for (j = 1; j <= (((CARDS.O_Speed - 1) * 10) + 1); j = (byte) (j + 1)) {
                // Steps up to (O_Speed - 1) * 10 + 1 pixels per frame, 21 at speed 3, along the
                // axis with the longer distance, and sets the other coordinate by straight-line
                // interpolation from the start, so the card follows the line from From to To. The
                // stop test ends the loop on arrival.
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = (CARDS.x_FlyCard + 1);
                    CARDS.y_FlyCard = (CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) >= (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                    CARDS.x_FlyCard = (CARDS.x_FlyCard - 1);
                    CARDS.y_FlyCard = (CARDS.y_FlyFrom + (((CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom)) / (CARDS.x_FlyTo - CARDS.x_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = (CARDS.y_FlyCard + 1);
                    CARDS.x_FlyCard = (CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom)));
                }
                if (((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom)) < (Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom))) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                    CARDS.y_FlyCard = (CARDS.y_FlyCard - 1);
                    CARDS.x_FlyCard = (CARDS.x_FlyFrom + (((CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom)) / (CARDS.y_FlyTo - CARDS.y_FlyFrom)));
                }
                if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                    break;
                }
            }

            image = CARDS.Card_W(image, CARDS.CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);

            // Not arrived yet: a short sleep and a new frame continue the flight.
            if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException iex) {
                }
                CARDS.Invalidate = true;
                return image;
            }
            if ((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo)) {
                CARDS.Move = false;
                // Card landed on the table: the turn passes to the next seat (4 wraps to 1),
                // AnalizHods records what the card reveals, and the trick position advances.
                if ((CARDS.XX >= 1) & (CARDS.XX <= 4)) {
                    CARDS.GSound = "S_HodsDo";
                    CARDS.XX++;
                    if (CARDS.XX == 5) {
                        CARDS.XX = 1;
                    }
                    CARDS.YY = 1;
                    AnalizHods(CARDS.Number_Hod);
                    CARDS.Number_Hod++;
                    // All four cards down: XX 5 and YY 0 start collection, HodWas keeps the leader
                    // for placing the cards, and the winner becomes CARDS.Hod and the next leader.
                    if (CARDS.Number_Hod == 5) {
                        CARDS.XX = 5;
                        CARDS.YY = 0;
                        CARDS.HodWas = CARDS.Hod;
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);
                        // The winner's tricks grow by one and the partner is set to the same
                        // count.
                        Takes[CARDS.Hod] = (byte) (Takes[CARDS.Hod] + 1);
                        // partners share one trick count
                        if (CARDS.Hod == 1) {
                            Takes[3] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 2) {
                            Takes[4] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 3) {
                            Takes[1] = Takes[CARDS.Hod];
                        }
                        if (CARDS.Hod == 4) {
                            Takes[2] = Takes[CARDS.Hod];
                        }

                        for (p = 1; p <= 4; p = (byte) (p + 1)) {
                            image = TabPlayers(image, (byte) p, (CARDS.Hod == p), Geld[p], Zakaz[p], CARDS.M1, Takes[p]);
                        }

                        // Trick n's cards go to Bito slots 4(n - 1) + 1 .. 4n: the second trick
                        // fills 5..8, six tricks fill 1..24 and slot 25 holds the set-aside card.
                        for (i = 1; i <= 4; i = (byte) (i + 1)) {
                            CARDS.Bito[(4 * (CARDS.Num_h - 1)) + i] = CARDS.Karta_Hod[i];
                        }
                        CARDS.Num_h++;

                        // Returns with Ok flagged; collection continues on a later frame.
                        image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);
                        return image;
                    }
                }
                // A collected card landed: if YY 4 was the last position, the winner leads a fresh
                // trick; otherwise YY 0 fetches the next card.
                if (CARDS.XX == 5) {
                    if (CARDS.YY != 4) {
                        CARDS.YY = 0;
                    } else {
                        CARDS.XX = CARDS.Hod;
                        CARDS.Number_Hod = 1;
                        CARDS.YY = 1;
                    }
                    if ((CARDS.Number_Hod != 1) | (CARDS.XX != 4)) {
                        CARDS.Invalidate = true;
                    }
                    // After the sixth trick Num_h is 7; once its last card is collected the deal
                    // ends with XX 6.
                    if ((CARDS.Num_h >= 7) & CARDS.Karta_Hod[1].equals("##") & CARDS.Karta_Hod[2].equals("##") & CARDS.Karta_Hod[3].equals("##") & CARDS.Karta_Hod[4].equals("##")) {
                        CARDS.XX = 6;
                        CARDS.YY = 1;
                    }
                }
                try {
                    Thread.sleep(3L);
                } catch (InterruptedException iex) {
                }
                CARDS.Invalidate = true;
                return image;
            }
        }

        // End of deal: scores the leading team, shows each seat's change, and offers the next deal
        // or ends the game.
        if ((CARDS.XX == 6) & (CARDS.YY == 1)) {

            int iRes;
            boolean Est_B;

            image = CARDS.Popup(image);

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = DrawCards(image, CARDS.cards_i[p], true, CARDS.TestOpenX, p, CARDS.Kol_Cards[p]);
            }

            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                image = CARDS.SayPlayers(image, CARDS.Names[p], "y", p);
            }

            for (i = 1; i <= 4; i = (byte) (i + 1)) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    j = (byte) (CARDS.HodWas + i - 1);
                    if (j == 5) {
                        j = 1;
                    }
                    if (j == 6) {
                        j = 2;
                    }
                    if (j == 7) {
                        j = 3;
                    }
                    image = CARDS.Card_W(image, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                }
            }

            image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, false);
            image = TablizaN1(image, act, PackIns);

            // Est_B: the team of players 2 and 4 has the better result of this round
            Est_B = false;
            // Target made: both partners gain ZakazG. Missed: they gain tricks minus ZakazG, so
            // bid 4 with 2 tricks gives -2. The other team's score is unchanged. Est_B ends true
            // when the team of seats 2 and 4 did better: seats 1/3 missed, or seats 2/4 made it.
            if ((Takes[1] >= ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3))) {
                Geld[1] = Geld[1] + ZakazG;
                Geld[3] = Geld[3] + ZakazG;
                Est_B = false;
            }
            if ((Takes[1] < ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3))) {
                Geld[1] = Geld[1] - ZakazG + Takes[1];
                Geld[3] = Geld[3] - ZakazG + Takes[1];
                Est_B = true;
            }
            if ((Takes[2] >= ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4))) {
                Geld[2] = Geld[2] + ZakazG;
                Geld[4] = Geld[4] + ZakazG;
                Est_B = true;
            }
            if ((Takes[2] < ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4))) {
                Geld[2] = Geld[2] - ZakazG + Takes[2];
                Geld[4] = Geld[4] - ZakazG + Takes[2];
                Est_B = false;
            }

            // Change shown at the top of each panel: the leading team's amount, 0 for the other
            // team.
            for (p = 1; p <= 4; p = (byte) (p + 1)) {
                iRes = 0;
                if ((Takes[1] >= ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3)) & ((p == 3) | (p == 1))) {
                    iRes = ZakazG;
                }
                if ((Takes[1] < ZakazG) & ((Who_Gl == 1) | (Who_Gl == 3)) & ((p == 3) | (p == 1))) {
                    iRes = (-ZakazG + Takes[1]);
                }
                if ((Takes[2] >= ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4)) & ((p == 4) | (p == 2))) {
                    iRes = ZakazG;
                }
                if ((Takes[2] < ZakazG) & ((Who_Gl == 2) | (Who_Gl == 4)) & ((p == 4) | (p == 2))) {
                    iRes = (-ZakazG + Takes[2]);
                }
                image = TabPlayers(image, (byte) p, false, Geld[p], Zakaz[p], iRes, Takes[p]);
            }

            // Seat 4's score minus seat 3's, that is seat 4's team against the other team, since
            // partners' scores move together; its sign picks the game-over GSound.
            CARDS.Res = (Geld[4] - Geld[3]);

            if (O_ShowEnd) {
                for (p = 1; p <= 4; p = (byte) (p + 1)) {
                    image = DrawCards(image, cards_S[p], true, true, p, KolCPula);
                }
            }

            image = CARDS.Card_W(image, CARDS.d[25], aC25, bC25);

            // Both teams below OHasenRounds: the next-deal button is drawn and XX 6 with YY 2 lets
            // Touch start the next deal. Seats 1 and 2 stand for their teams.
            if ((Geld[1] < OHasenRounds) & (Geld[2] < OHasenRounds)) {
                CARDS.XX = 6;
                CARDS.YY = 2;
                S = CARDS.GetStr("L_NextBullet_", CARDS.W_L, act, PackIns);
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, S, "", "", "red", 0, true);
                if (!Est_B) {
                    CARDS.GSound = "S_KoBadX";
                }
                if (Est_B) {
                    CARDS.GSound = "S_KoGutX";
                }
            }

            // Game over with XX 7; with Res 0 neither result GSound is set.
            if ((Geld[1] >= OHasenRounds) | (Geld[2] >= OHasenRounds)) {
                CARDS.XX = 7;
                CARDS.YY = 2;
                image = CARDS.DrawButton(image, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                image = CARDS.DrawButton(image, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, strBack, "", "", "red", 0, true);
                if (CARDS.Res > 0) {
                    CARDS.GSound = "S_KoGood";
                }
                if (CARDS.Res < 0) {
                    CARDS.GSound = "S_KoBads";
                }
            }
            return image;
        }  // конец (итоги кона)

        // Pairs no branch handles return only the background drawn at the start.
        return image;
    }


  /**
   * Handles one touch at (touchX, touchY) when Mode is 1, testing the buttons that are valid for
   * the current XX/YY. DoIt is a guard: the first branch that accepts the tap sets it false, later
   * branches skip, and the caller learns from Result.DoIt whether the tap was used. It only
   * changes CARDS and the static bid fields; drawing is left to the next DrawGame100 frame.
   */
  @SuppressWarnings("RedundantIfStatement")
  public static final THasenTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
    THasenTouch Result = new THasenTouch();
    // Only a refused card sets GSound here.
    Result.GSound = "";
    //Передумал заказывать
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[0] & touchX < cBtnZ[0] & touchY > bBtnZ[0] & touchY < dBtnZ[0] & CARDS.XX == 14 & CARDS.YY == 1))) if (CARDS.FHod != 4) {
      // Seat 4 passes; refused when seat 4 opened bidding (CARDS.FHod 4), so the opener always
      // bids.
      DoIt = false;
      Zakaz[4] = 0;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }
    //Заказ 1
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[1] & touchX < cBtnZ[1] & touchY > bBtnZ[1] & touchY < dBtnZ[1] & CARDS.XX == 14 & CARDS.YY == 1))) if (1 > ZakazG) {
      // Bid n is accepted only above ZakazG and makes seat 4 the leader; the six bid branches
      // differ only in n.
      DoIt = false;
      Zakaz[4] = 1;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 1;
      Who_Gl = 4;
    }
    //Заказ 2
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[2] & touchX < cBtnZ[2] & touchY > bBtnZ[2] & touchY < dBtnZ[2] & CARDS.XX == 14 & CARDS.YY == 1))) if (2 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 2;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 2;
      Who_Gl = 4;
    }
    //Заказ 3
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[3] & touchX < cBtnZ[3] & touchY > bBtnZ[3] & touchY < dBtnZ[3] & CARDS.XX == 14 & CARDS.YY == 1))) if (3 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 3;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 3;
      Who_Gl = 4;
    }
    //Заказ 4
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[4] & touchX < cBtnZ[4] & touchY > bBtnZ[4] & touchY < dBtnZ[4] & CARDS.XX == 14 & CARDS.YY == 1))) if (4 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 4;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 4;
      Who_Gl = 4;
    }
    //Заказ 5
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[5] & touchX < cBtnZ[5] & touchY > bBtnZ[5] & touchY < dBtnZ[5] & CARDS.XX == 14 & CARDS.YY == 1))) if (5 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 5;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 5;
      Who_Gl = 4;
    }
    //Заказ 6
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[6] & touchX < cBtnZ[6] & touchY > bBtnZ[6] & touchY < dBtnZ[6] & CARDS.XX == 14 & CARDS.YY == 1))) if (6 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 6;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 6;
      Who_Gl = 4;
    }
    //Выбор масти 1
    if (DoIt & (Mode == 1 & (touchX > aMast1 & touchX < cMast1 & touchY > bMast1 & touchY < dMast1 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        // Seat 4, as leader, picks the trump; XX 9 lets DrawGame100 finish bidding. The four
        // branches differ only in the suit letter and the button rectangle.
        DoIt = false;
        CARDS.Koz = "\u0447";
        CARDS.XX = 9;
      }
    //Выбор масти 2
    if (DoIt & (Mode == 1 & (touchX > aMast2 & touchX < cMast2 & touchY > bMast2 & touchY < dMast2 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u0431";
        CARDS.XX = 9;
      }
    //Выбор масти 3
    if (DoIt & (Mode == 1 & (touchX > aMast3 & touchX < cMast3 & touchY > bMast3 & touchY < dMast3 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u043a";
        CARDS.XX = 9;
      }
    //Выбор масти 4
    if (DoIt & (Mode == 1 & (touchX > aMast4 & touchX < cMast4 & touchY > bMast4 & touchY < dMast4 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u043f";
        CARDS.XX = 9;
      }
    //Продолжить с новыми вводными
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 8))) {
      // Ok after the announcement: the leader becomes first seat and CARDS.Hod, and its seat
      // number becomes XX, so it plays the first card.
      DoIt = false;
      CARDS.FHod = Who_Gl;
      CARDS.Hod = Who_Gl;
      CARDS.XX = Who_Gl;
      CARDS.YY = 1;
    }
    //Выбор карты игроком
    if (DoIt & (Mode == 1 & (touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4] & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4] & CARDS.XX == 4))) {
      // Seat 4 picks a card only while YY is 1, so a second tap during the play of a card is
      // ignored.
      if (CARDS.YY == 1) {
        int[] panX;
        boolean TmpOnOff1, TmpOnOff2;
        // panX holds each card's left edge; cards overlap, so card J owns only the strip up to the
        // next card's edge, and the last matching strip wins.
        panX = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        CARDS.Num_Click = 0;
        for (int J = 1; J <= CARDS.Kol_Cards[4]; J++) {
          TmpOnOff1 = touchX >= panX[J] & touchX <= panX[J + 1] - 1;
          TmpOnOff2 = CARDS.cards_i[4][J].equals("##") ? false : true;
          if (TmpOnOff1 & TmpOnOff2) {
            CARDS.Num_Click = (byte) J;
          }
        }
        //Последняя карта видна целиком
        TmpOnOff1 = touchX >= panX[CARDS.Kol_Cards[4]] & touchX <= panX[CARDS.Kol_Cards[4]] + WCard - 1;
        // The last card is not overlapped, so its whole width WCard counts.
        TmpOnOff2 = CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##") ? false : true;
        if (TmpOnOff1 & TmpOnOff2) {
          CARDS.Num_Click = (CARDS.Kol_Cards[4]);
        }
        if (CARDS.Num_Click != 0) {
          byte Log = 0;
          // Following suit is checked against CARDS.Mast_Hod, the suit of the trick's first card;
          // the lead itself is always allowed.
          String CStr = (CARDS.cards_i[4][CARDS.Num_Click]);
          //Не первая карта хода и масть карты не совпадает с мастью хода
          if (CARDS.Number_Hod != 1 & !CStr.substring(1, 2).equals(CARDS.Mast_Hod)) {
            //Масть хода есть на руке - такой ход запрещён
            if (Is_Mast(6, CARDS.cards_i[4], CARDS.Mast_Hod)) {
              // Code 2: leaving the led suit while holding it.
              Log = 2;
            } else if (!CStr.substring(1, 2).equals(CARDS.Koz) & Is_Mast(6, CARDS.cards_i[4], CARDS.Koz)) {
              // Code 5: void in the led suit, holding trump, and playing a non-trump.
              Log = 5;
            }
          }
          // A refused card keeps YY 1 and leaves GLog for DrawErMan; an accepted one sets YY 2 so
          // the next frame plays slot Num_Click.
          if (Log != 0) {
            Result.GSound = "S_Wrongs";
            CARDS.GLog = Log;
            DoIt = false;
          }
          if (Log == 0) {
            CARDS.YY = 2;
            CARDS.GLog = 0;
            DoIt = false;
          }
        }
      }
    }
    //Кнопка продолжения при XX == 5
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 5))) {
      // Ok during trick collection only takes the tap; the collection itself runs in DrawGame100.
      if (CARDS.YY == 0) {
        DoIt = false;
      }
    }

    //Кнопка продолжения при XX == 6
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 6))) {
      // Next deal: XX 0 with YY 2 deals again and adds 1 to CARDS.Pula without clearing the
      // scores.
      if (CARDS.YY == 2) {
        DoIt = false;
        CARDS.XX = 0;
        CARDS.YY = 2;
      }
    }
    Result.DoIt = DoIt;
    // Pula is passed back as received.
    Result.Pula = Pula;
    return Result;
  }


  class TCards2 {
    public boolean Bo;
    public String Str;
  }

  public static class T2 {
    public byte[][] Arr;
    public int Start;
  }

  public static class TCombH {
    public String[] Comb;
    public byte N;
    public byte Summ;
    public byte Types;
    public boolean Close;
  }

  /**
   * Result of Touch: DoIt false when the tap was used, the Pula value passed in, and a GSound
   * value that is empty unless a card was refused.
   */
  public static class THasenTouch {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }
}
