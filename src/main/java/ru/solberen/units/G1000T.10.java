package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Screen and state machine for the game "1000". CARDS.XX and CARDS.YY select the phase: 0 deals,
 * 11–13 bid per seat, 14 reveals the talon, 15–17 handle the talon and the give-away, 1–5 play
 * tricks, and 6 scores. Seats are 1-based (1 and 2 are bots, 3 is the human player), and index 0
 * of every per-seat array is unused.
 */
public class G1000T {
    /**
     * Pause for the start of the next call: 0 none, 1 long, 2 short.
     */
    public static byte NadoWait = 0;
    /**
     * Per seat: 0 has not spoken, 1 passed, 2 or more is the amount bid.
     */
    public static int[] StatTorg = new int[4];
    public static boolean[] TorgDo = new boolean[4];
    /**
     * Running score per seat for the pool. It is reduced toward zero, and the pool ends when any
     * seat reaches 0 or below.
     */
    public static int[] Des = new int[4];
    /**
     * Current highest bid. 95 means none yet.
     */
    public static int TorgOch;
    /**
     * Seat of the declarer, 1 to 3.
     */
    public static byte Who_Gl;
    public static String CardFly;
    public static String St_Mar;
    /**
     * Contract the declarer must reach with the points taken in this kon.
     */
    public static int GeldGame;
    public static String ChooseI; // Карта, которая сейчас летит из прикупа или к сопернику
    public static byte ChooseJ;
    public static byte ChooseK;
    public static String RazdI1; // Карты, которые заказавший отдает соперникам
    public static String RazdI2;
    public static byte RazdJ1;
    public static byte RazdJ2;
    public static byte RazdK1;
    public static byte RazdK2;

    public static int Mogu1; // Сколько может заказать бот 1
    public static int Mogu2;

    public static String Test = "";
    public static byte Wh_Mar;

    /**
     * Per seat [1..3][1..24]: card codes, with "##" for an empty slot.
     */
    public static String[][] NoCards;
    public static String[][] IsCards;
    public static byte[] Bolts;
    public static byte Crush;
    /**
     * Points each seat has taken in the current kon, including any marriage bonus.
     */
    public static int[] Geld;
    public static boolean O_1000_500;
    public static boolean O_1000_Bochka;
    public static byte O_1000_Bolt;
    public static boolean O_1000_To5;
    /**
     * Screen positions of the three talon cards, indexes 1 to 3.
     */
    public static int[] iPri;
    public static int[] jPri;
    /**
     * Rectangles of the six contract-amount buttons, indexes 1 to 6.
     */
    public static int[] aBtnZ;
    public static int[] bBtnZ;
    public static int[] cBtnZ;
    public static int[] dBtnZ;
    public static int aNewZ;
    public static int bNewZ;
    public static int cNewZ;
    public static int dNewZ;

    /**
     * Result of TorgSecond: the final contract and the hand positions of the two cards to give
     * away.
     */
    public static class TByte2Int1 {
        public int NewZa;
        public byte n1;
        public byte n2;
    }

    /**
     * Draws one frame of the current phase onto BMIn, advances the state where a phase finishes,
     * and returns the bitmap. Phases that must continue without input set CARDS.Invalidate before
     * returning.
     */
    public static final Bitmap DrawGame055(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {

        Canvas c = new Canvas(BMIn);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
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

        // NadoWait delays the start of the next call, not the current one: 1 gives a 1000 ms pause
        // and 2 gives 300 ms. The sleep blocks the calling thread.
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
                // A new pool starts every score at 1000, or at 500 with the O_1000_500 option.
                // Scores are then reduced toward zero.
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

            // YY 2 continues the current pool with the next kon.
            if ( CARDS.YY == 2 ) {
                CARDS.Pula++;
            }

            // Имена игроков
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            if (!GAMES.AcGameOn) {
                CARDS.Names[3] = CARDS.Players[CARDS.NPlayer][1];
            }
            if (GAMES.AcGameOn) {
                CARDS.Names[3] = GAMES.AcUser.Nick;
            }

            // Раздача карт: два бота и игрок
            b1();
            // "##" marks an empty card slot and 99 marks the matching empty byte fields. The hand
            // checks and the animation code all test for these values. Row 4 is cleared as well as
            // the three hand rows.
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
            // Deck slots 1–7 go to seat 1, 8–14 to seat 2 and 15–21 to seat 3. Slots 22–24 stay in
            // the deck as the talon (the прикуп) and are read from there later.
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
                // The first bidder rotates with the kon and pool counters and always lands in 1 to
                // 3. For example, Kon 4 and Pula 1 give 5 % 3 + 1 = 3.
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
            // 95 means nobody has bid yet. The human player's bid button shows TorgOch + 5, so the
            // first offer is 100, and the bot branches treat 95 as "no bid so far".
            TorgOch = 95;
            for (i = 1; i <= 3; i++) {
                TorgDo[i] = true;
            }
            for (i = 1; i <= 3; i++) {
                StatTorg[i] = 0;
            }
            // The bots' bidding limits are computed once per deal and reused for every bid in this
            // kon.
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

            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SS7,"","", "red", 0, true); // Начать кон
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }
            j = 1; // Сортируем карты игроков
            while (j <= 3) {
                // Hands are sorted right after the deal, before the first bidding screen is drawn.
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

            // Bidding states are 11, 12 and 13, one for each seat, starting with the first bidder.
            CARDS.XX = (byte)(CARDS.FHod + 10);  // Начинается торг
            CARDS.YY = 0;

            return BMIn;

        }
        // ________________ РАЗДАЧА _____________________________

        if ( (CARDS.XX >= 11) & (CARDS.XX <= 13) & (CARDS.YY == 0) ) {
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
                // A bot that opens the bidding at 95 always bids. After that it raises only while
                // its precomputed limit (Mogu) is above the current bid, otherwise it passes.
                if ((TorgOch == 95) & (CARDS.Hod == 1)) {
                    BMIn = MakeTorg(BMIn,(byte)1,true,  activityDiD, Pack);
                    CARDS.Invalidate = true;
                    return BMIn;
                }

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

            BMIn = CARDS.Popup(BMIn);

            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,SSIN+" "+(TorgOch + 5),"","", "red", 0, true); // Набавил
            // The pass button's last argument is false while TorgOch is still 95, so it is drawn
            // with that flag off until a bid exists.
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

            BMIn = CARDS.Popup(BMIn);

            // Talon reveal: YY 2, 3 and 4 show one, two and three face-up cards. Each step
            // increments YY and arms the 300 ms pause for the next call. Ok is only enabled at YY
            // 4.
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
            if (CARDS.Move == false) {
                // For YY 1 to 3 this reads talon slot (YY-1)+22, that is deck slots 22 to 24, and
                // starts the card from the matching talon position.
                ChooseI = CARDS.d[(CARDS.YY - 1) + 22];
                ChooseJ = CARDS.e[(CARDS.YY - 1) + 22];
                ChooseK = CARDS.q[(CARDS.YY - 1) + 22];
                CardFly = ChooseI;

            	CARDS.x_FlyCard = iPri[CARDS.YY];
            	CARDS.y_FlyCard = jPri[CARDS.YY];
            	CARDS.x_FlyFrom = CARDS.x_FlyCard;
            	CARDS.y_FlyFrom = CARDS.y_FlyCard;
                // The card flies to the centre of the declarer's hand area. For example, Ka 100,
                // Kc 500 and WCard 80 give 100 + 200 - 40 = 260.
                CARDS.x_FlyTo = CARDS.Ka[Who_Gl] + (CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl]) / 2 - CARDS.WCard / 2;
                CARDS.y_FlyTo = CARDS.Kb[Who_Gl];
                // All three talon cards are recorded as known in the declarer's row, because they
                // were shown face up.
                IsCards[Who_Gl][1] = CARDS.d[22];
                IsCards[Who_Gl][2] = CARDS.d[23];
                IsCards[Who_Gl][3] = CARDS.d[24]; // боты знают
                Crush = 0;
                CARDS.Move = true;  // Анимация как обычный ход
            }
        }

        // ________________ Заказавший выбирает две карты для соперников _____________________________
        if ( (CARDS.XX == 16) & (CARDS.YY == 1) ) {

            // The bot's final contract and the two cards it gives away are recomputed on every
            // redraw while this state lasts.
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

            // For a bot declarer Ok is always enabled. For the human player it is enabled only
            // after both cards to give away are chosen.
            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0,
                    (Who_Gl != 3) | (!RazdI2.equals("##") & !RazdI1.equals("##") & (Who_Gl == 3))); // Ok, когда игрок выбрал обе карты
            BMIn = TablizaN1(CARDS.DrawButton(BMIn,CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH,SS8,"","", "red", 0, false), activityDiD, Pack); // Выйти в меню
            // Таблиц надо обновить у всех игроков
            for (i=1; i<=3; i++) {
                BMIn = TabPlayers(BMIn,i, (CARDS.Hod == i), Geld[i],Des[i],GeldGame, activityDiD, Pack);
            }

            // Only the two bot hands are drawn here. The player's hand is drawn below with its
            // selected cards marked.
            for (j = 1; j <= 2; j++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 3 ,CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            if (Who_Gl <= 2) {
            	j = 3;
            }
            if (Who_Gl == 3) {
            	j = 2;
            }

            for (i=1; i<=j; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            // Sel[1] and Sel[2] hold the hand positions of the first and second chosen cards. A
            // value of 0 means that card has not been chosen yet.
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

                // The player's card starts from where it is drawn in the hand. A bot's hand is not
                // shown card by card, so its card starts from the hand's centre.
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
                // The destination must match the recipient tables used later: first card to the
                // next seat, second card to the seat after it.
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

                // The card is removed and the hand re-sorted before the flight starts, so the hand
                // is drawn without it during the animation. Sorting uses "#" because no trump
                // exists yet.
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

            // Each recipient's row records the card it received. The declarer then stops tracking
            // the two given cards among the three talon cards it had recorded.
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

            // The sound depends on whether the final contract is above the winning bid.
            if (GeldGame > TorgOch) {
                CARDS.GSound = "S_PlMore";
            } else {
                CARDS.GSound = "S_Ding_1";
            }

            BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+GeldGame, "b", Who_Gl);

            // The declarer leads the first trick.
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
            Bitmap BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            c.drawBitmap(BM, null, new Rect(aNewZ, bNewZ, cNewZ, dNewZ), paint);
            BMIn = GAMES.MyWrite3D(BMIn, ""+GeldGame, P(30), Color.RED, aNewZ, cNewZ, bNewZ + P(52), (byte)1);

            // Кнопки: слева уменьшить, справа увеличить на 1, 5 и 10
            if (!O_1000_To5) {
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
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) {
                // The arrow sits centred on the button and shifted by P(15): left on the decrease
                // buttons and right on the increase buttons.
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

            boolean m1 = true; // Есть ли у игрока марьяж
            // m1 starts as true and is ANDed with only the first pair, so it ends up true if the
            // player holds a queen and king of any one of the four suits.
            m1 = m1 & ( Is_Card(8,CARDS.cards_i[3],"Дч") & Is_Card(8,CARDS.cards_i[3],"Кч"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дб") & Is_Card(8,CARDS.cards_i[3],"Кб"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дк") & Is_Card(8,CARDS.cards_i[3],"Кк"));
            m1 = m1 | ( Is_Card(8,CARDS.cards_i[3],"Дп") & Is_Card(8,CARDS.cards_i[3],"Кп"));
            // The hint appears only before the player leads, with no error message pending (GLog
            // 0). A different text is used for the first trick, where a marriage does not count.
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

            for (i = 1; i<=3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    // This gives the seat of the i-th card of the trick counted from the leader
                    // Hod, wrapping 4 to 1 and 5 to 2. For example, Hod 3 with i 2 gives seat 1.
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

            // For the human player, k is the clicked hand position. For bots it comes from IntHod.
            k = 1;
            if (CARDS.XX == 1) {
                // Each bot receives the tracking rows of the other two seats in play order after
                // itself: seat 1 sees seats 2 and 3, and seat 2 sees seats 3 and 1.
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

            // The led suit comes from the second character of the card code and is fixed by the
            // first card of the trick.
            if (CARDS.Number_Hod == 1) {
                CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);
            }

            CardFly = CARDS.cards_i[CARDS.XX][k];
            int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);
            CARDS.x_FlyCard = LKoIm[k];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom = CARDS.x_FlyCard;
            CARDS.y_FlyFrom = CARDS.y_FlyCard;
            CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

            CARDS.cards_i[CARDS.XX][k] = "##";  // Стираем из массива

            CARDS.cards_j[CARDS.XX][k] = 99;
            CARDS.cards_k[CARDS.XX][k] = 99;
            CARDS.Kol_Cards[CARDS.XX]--;

            Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2, CARDS.Koz);

            // During play each hand has at most 8 cards (7 dealt plus 1 received, or 10 minus 2
            // given for the declarer), so 8 slots are copied back.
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

            // Only the first card still on the table is sent in each pass. YY records which trick
            // slot it came from.
            for (i = 1; i <= 3; i++) {
                if (!CARDS.Karta_Hod[i].equals("##")) {
                    CARDS.YY = i;
                    CardFly = CARDS.Karta_Hod[i];
                    // The seat position is computed from HodWas, the leader, because Hod already
                    // holds the trick winner.
                    int Prov = (CARDS.HodWas+i-1);
                    if (Prov == 4) { Prov = 1; }
                    if (Prov == 5) { Prov = 2; }
                    CARDS.x_FlyCard = CARDS.ihod[Prov];
                    CARDS.y_FlyCard = CARDS.jhod[Prov];
                    CARDS.x_FlyFrom = CARDS.x_FlyCard;
                    CARDS.y_FlyFrom = CARDS.y_FlyCard;
                    // The trick flies off-screen toward the winner: above the top edge for the
                    // bots, below the bottom edge (Hi + 1) for the player.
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

                        // Hi + 1 is just below the bitmap's bottom edge.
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
                    int Pr = 1;
                    if (Who_Gl == 1) { Pr = 2; }
                    if (Who_Gl == 2) { Pr = 3; }
                    if (Who_Gl == 3) { Pr = 1; }
                    BMIn = CARDS.Card_W(BMIn, RazdI1, CARDS.ihod[Pr], CARDS.jhod[Pr]);

                }
                // Вторая отданная карта еще лежит на столе
                if ((CARDS.XX == 17) & (CARDS.YY == 4)) {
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
                    // Line stepping: the card moves one pixel per step along whichever axis has
                    // the larger distance, and the other coordinate is recomputed from the
                    // straight line between From and To with integer division. The loop runs
                    // (O_Speed-1)*10+1 steps per frame, so O_Speed 1 gives 1 pixel and O_Speed 3
                    // gives 21 pixels. It stops early once both coordinates equal the target.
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

                    BMIn = CARDS.Card_B(BMIn,CARDS.x_FlyCard, CARDS.y_FlyCard);
                } else {

                    BMIn = CARDS.Card_W(BMIn,CardFly,CARDS.x_FlyCard, CARDS.y_FlyCard);
                }

                // Еще летит
                if ((CARDS.x_FlyCard != CARDS.x_FlyTo) | (CARDS.y_FlyCard != CARDS.y_FlyTo)) {
                    try {
                        Thread.sleep(3);
                    } catch (InterruptedException e) {}
                    CARDS.Invalidate = true;
                    return BMIn;
                }

                // Долетела
                if (((CARDS.x_FlyCard == CARDS.x_FlyTo) & (CARDS.y_FlyCard == CARDS.y_FlyTo))) {
                    // Arrival is where every flight state advances. Clearing Move lets the set-up
                    // block of the next state start the next flight.
                    CARDS.Move = false;

                    if ((CARDS.XX >= 1)&(CARDS.XX <= 4)) {
                        // Ход переходит следующему игроку
                        byte ZZ = CARDS.XX;
                        CARDS.XX++;

                        if (CARDS.XX == 4) { CARDS.XX = 1; }

                        // Марьяж: дама первым ходом при короле той же масти
                        if (CARDS.Number_Hod == 1) {
                            // Any marriage shown at the last trick is cleared when a new trick is
                            // led.
                            Wh_Mar = 0; // нет марьяжа
                            St_Mar = "";
                        }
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
                        // Number_Hod is passed while it still indexes the card just played. Moving
                        // this call below the increment would pass the index of the next, still
                        // empty, slot.
                        AnalizHods( CARDS.Number_Hod);
                        // Once a card is played it is no longer tracked as a known card of that
                        // seat.
                        for (i=1; i<=3; i++) {
                            if (IsCards[ZZ][i].equals(CARDS.Karta_Hod[CARDS.Number_Hod])) {
                                IsCards[ZZ][i] = "##";
                            }
                        }

                        CARDS.Number_Hod++;

                        // After the third card the trick is complete. HodWas keeps the seat that
                        // led, because the collect animation places the three cards by that seat
                        // while Hod becomes the winner. The trick's point values (Dost_HodQ) are
                        // added to the winner's Geld.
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
                                // The trick goes into the discard at slots (Num_h-1)*3+1 to
                                // (Num_h-1)*3+3. For example, trick 8 fills 22 to 24, which is the
                                // last of the 24 slots.
                                CARDS.Bito[(CARDS.Num_h-1)*3+i] = CARDS.Karta_Hod[i];
                            }
                            CARDS.Num_h++;
                            BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,"Ok","","", "red", 0, true); // Ok
                            return BMIn;
                        }
                    }

                    // The trick cards fly away one per flight. While any remain, YY returns to 0
                    // so the collect block sends the next one. When none remain, the trick winner
                    // (Hod) leads the next trick. Num_h reaching 9 means all 8 tricks are played,
                    // so play moves on to scoring (XX 6).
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
                            if (CARDS.Num_h == 9) {
                                CARDS.XX = 6;
                                CARDS.YY = 1;
                            }
                        }
                        // No redraw is requested when the human player (seat 3) must lead, because
                        // that state waits for a click. The scoring state always gets a redraw.
                        if (!((CARDS.Number_Hod == 1) & (CARDS.XX == 3)) |
                                (CARDS.XX == 6)) {
                            CARDS.Invalidate = true;
                        }
                    }

                    // A talon card is appended after the last occupied slot and the hand is
                    // re-sorted without trump ("#"). After the third card (YY 4) play moves on to
                    // choosing the two cards to give away (XX 16).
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
                        CARDS.GSound = "S_HodsDo";
                        CARDS.YY++;
                        CARDS.Invalidate = true;
                        return BMIn;
                    }

                    // Отданная карта пришла в руку соперника
                    if (((CARDS.XX == 17) & (CARDS.YY >= 4)) & (CARDS.YY <= 5)) {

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

                        // When the human player is the declarer, the announcement screen (YY 6) is
                        // skipped and the screen for choosing the contract amount (YY 7) is shown
                        // instead.
                        if ((CARDS.YY == 6) & (Who_Gl == 3)) {
                            CARDS.YY = 7;  // заказывает игрок: показываем выбор суммы
                        }

                        if ((CARDS.YY == 6) | (CARDS.YY == 7)) { Crush = 1; }

                        CARDS.Invalidate = true;
                        return BMIn;
                    }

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
            // The declarer's score moves by the contract: down if the points taken reach it, up by
            // the same amount if they fall short. Des counts down toward zero, so a lower value is
            // better.
            boolean ll = false; // заказавший выполнил заказ
            int[] ResNC = new int[4]; //платежи по результату.
            if ( Geld[Who_Gl] >= GeldGame) {
                Des[Who_Gl] = Des[Who_Gl] - GeldGame;
                ll = true;
            }
            if ( Geld[Who_Gl] < GeldGame) {
                Des[Who_Gl] = Des[Who_Gl] + GeldGame;
                ll = false;
            }

            byte uu; // Номера соперников заказавшего

            uu = 1;
            int nn = 1;
            if (Who_Gl == 1) {uu = 2; nn = 3; }
            if (Who_Gl == 2) {uu = 3; nn = 1; }
            if (Who_Gl == 3) {uu = 1; nn = 2; }

            ResNC[1] = Geld[1];
            ResNC[2] = Geld[2];
            ResNC[3] = Geld[3];
            // The opponents' points are rounded to the nearest multiple of 5. Remainders 1 and 2
            // round down and 3 and 4 round up, so 42 becomes 40 and 43 becomes 45. The declarer's
            // Geld is not rounded here.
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

            // With the Bochka option on, an opponent's points are subtracted only while that
            // opponent's score is above 120.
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

            // The kon-result sound is only chosen when the pool continues. A pool end overrides it
            // below.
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

            // The pool ends as soon as any score reaches zero or below. At that point CanToMenu is
            // set, and the final results are shown in place of the running table.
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

                // The results are zero-sum. Each player gets the sum of the others' scores minus
                // twice their own. With Des 0, 200 and 350 the results are 550, -50 and -500,
                // which sum to 0.
                int[] RR = new int[4]; // Результат
                RR[1] = -(Sc1*2 - Sc2 - Sc3);
                RR[2] = -(Sc2*2 - Sc1 - Sc3);
                RR[3] = -(Sc3*2 - Sc1 - Sc2);

                CARDS.RedItog = true;
                for (i=1; i<=3; i++) {
                    BMIn = TabPlayers(BMIn,i,false, RR[i],Des[i],0, activityDiD, Pack);
                }

                // Seat 3 is the human player, so RR[3] is the player's result.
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
                // At the end of a kon all hands are drawn face up.
                BMIn = DrawCards(BMIn, CARDS.cards_i[j], true, CARDS.TestOpenX, (byte)j, CARDS.Kol_Cards[j]);
            }

            // Пишем лица
            for (i=1; i<=3; i++) {
                BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
            }

            BMIn = TablizaN1(BMIn, activityDiD, Pack );

            // This pause runs only when O_SoundW is set.
            if (CARDS.O_SoundW) {

                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {}
            }

            return BMIn;

        }

        return BMIn;
    }

}
