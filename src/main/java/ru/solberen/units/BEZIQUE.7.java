package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Game screen state machine for two players. Slot 1 is the computer and slot 2 the human, and
 * every array here is used from index 1, leaving 0 unused.
 */
public class BEZIQUE {
	
public static int[] Geld;

	public static byte N1; //Кто ходит первым в сдаче
	public static String CardFly; //Карта, которая перемещается
	public static byte Win=0; //Выигрыш или проигрыш
	public static String[] ChooseI = new String[10]; //Для ролика перемещается одна карта, для таб.оз. - несколько
	public static byte[] ChooseJ = new byte[10];
	public static byte[] ChooseK = new byte[10];
	public static byte ZZ; //Этапы хода
	public static int[] DSco = new int[3];
	public static byte[][] WasCombin; //Уже объявленные комбинации игроков
	public static String[] StolComb; //What cards on table + position
	public static String[] KnowMan;  //Карты собеседника, выкинутые из внутр.расчетов
	public static byte OchKnow; //Известность очереди
	public static String NumTest; //текущая проверка
	public static boolean WasBulk;
	public static boolean WasComb;
	public static String[] CardsComb; //Карты комбинации для выкладки
	public static boolean Z7; //Можно обменять козырную 7
	public static boolean SC; //Можно объявить комбинацию
	public static boolean DC; //Можно выложить комбинацию
	public static int[][] Statistic;
	public static boolean OBez107;
	public static boolean OBez500;	
	public static int[] XCo;
	public static int[] YCo;
	
	/**
	 * Redraws the whole board onto BMIn and advances the game by one step, selected by CARDS.XX
	 * (phase) and CARDS.YY (sub-step), with ZZ as the combination stage. Setting CARDS.Invalidate
	 * asks for the next frame. The sleeps here block the calling thread.
	 */
	public static final Bitmap DrawGame038(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi){

		Canvas c = new Canvas(BMIn);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		
		c.drawBitmap(CARDS.BMBG,  0,  0,   null);
		
        byte i,j,k;
        int[] LKoIm = new int[10];
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
		Cards1.CaI = new String[10];
		Cards1.CaJ = new byte[10];
        Cards1.CaK = new byte[10];

        String startLabel = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD,  Pack);
        String takeSevenLabel = CARDS.GetStr("L_Zam7_", CARDS.W_L, activityDiD,  Pack);
        String showCombLabel = CARDS.GetStr("L_ShowComb_", CARDS.W_L, activityDiD,  Pack);
        String makeCombLabel = CARDS.GetStr("L_BezMake_", CARDS.W_L, activityDiD,  Pack);
        String nextLabel = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD,  Pack);
        String menuLabel = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD,  Pack);
        
        // NadoWait is a one-shot pause taken on the drawing thread before this frame is drawn: 1
        // is 1000 ms, 2 is 300 ms, 3 is 2000 ms. It is reset to 0 so the pause happens only once.
        if (CARDS.NadoWait==1){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
        CARDS.NadoWait = 0;}

        if (CARDS.NadoWait==2){
        try {Thread.sleep(300);} catch (InterruptedException e) {}
        CARDS.NadoWait = 0;
        }
        
        if (CARDS.NadoWait==3){
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {}
            CARDS.NadoWait = 0;
            }

        // Phase 0 starts a deal. YY = 1 also resets the totals and YY = 2 continues after a
        // finished game.
        if (CARDS.XX == 0) {
/* ********** ********** ********** ********** ********** ********** 
*                                          
*                              0:Начало игры
*                                         
********** ********** ********** ********** ********** ********** */
        if (CARDS.YY == 1) {//Начальные установки на игру (только при первой раздаче дела)
            for (i = 1; i <= 2; i++) {Geld[i] = 0;}
            CARDS.Pula = 1;
            Win = 0;
            // The parity of the deal counter picks who leads: an even count gives N1 = 2 and an
            // odd count gives N1 = 1 (the computer).
            if (GAMES.AcGameOn == false) {N1 = (byte)( (CARDS.Kon[CARDS.NPlayer] + 1)%2 + 1);}
                                else {N1 = (byte)( (CARDS0.AcGame.KonL + 1)%2 + 1);}

        }
        
        if (CARDS.YY == 2) { //Если продолжать игру после партии
        CARDS.Pula++;
        // Win is 1 only when the computer scored more in the last deal, so player 2 leads next. A
        // tie leaves Win = 2 and the computer leads.
        if (Win == 1) {N1 = 2;}
                 else {N1 = 1;}
        }

        CARDS.Names[1] = "PC";
        if (GAMES.AcGameOn == false)  {CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];}
                          else  {CARDS.Names[2] = GAMES.AcUser.Nick;}
        
        b1();
                                  
        //Первоначальное формирование массива 2*9 карт
        for (i=1; i <=9; i++) {
        // "##" with 99 marks an empty slot. Nine slots are kept because a hand briefly holds 9
        // cards when the trump is taken in the seven exchange.
        CARDS.cards_i[1][i] = "##";
        CARDS.cards_j[1][i] = 99;
        CARDS.cards_k[1][i] = 99;}
        for (i=1; i <=9; i++) {
        CARDS.cards_i[2][i] = "##";
        CARDS.cards_j[2][i] = 99;
        CARDS.cards_k[2][i] = 99;}
        //Отбитые карты
        for (i=1; i <=64; i++) {CARDS.Bito[i] = "##";}
        
        //Первоначальное формирование массива 2*8 карт, всего разложено 16 карт, формируем массив
        //из карт 1-8 Первый игрок, 9-16 - второй
        for (i = 1; i <= 8; i++) {
            CARDS.cards_i[1][i] = CARDS.d[i];
            CARDS.cards_j[1][i] = CARDS.e[i];
            CARDS.cards_k[1][i] = CARDS.q[i];
        }
        for (i = 9; i <= 16; i++) {
            CARDS.cards_i[2][i-8] = CARDS.d[i];
            CARDS.cards_j[2][i-8] = CARDS.e[i];
            CARDS.cards_k[2][i-8] = CARDS.q[i];
        }

        // This is the initial count; Porydok's KolC overwrites it after sorting.
        for (i = 1; i <= 2; i++) {CARDS.Kol_Cards[i] = 8;} //В каждой колоде по 8 карт
        CARDSIND.WasStatInd = false;      //Не писалась статистика в сеть
        for (j = 1; j <= 2; j++) {for (i = 1; i <= 14; i++) {Statistic[j][i]=0;}} //Обнуление статистики
        CARDS.YY = 1;
        ZZ = 1; //Первоначальная установка
        for (i = 1; i <= 2; i++) {DSco[i] = 0;} //Обнуление очков за сдачу
        // Card codes are two characters, rank then suit, so substring(1, 2) is the suit. d[64] is
        // the face-up trump at the bottom of the deck.
        CARDS.Koz = CARDS.d[64].substring(1, 2); //Масть козырная
        // Cards 1..16 were dealt, so the next card to draw is d[17]. Och >= 65 means the stock,
        // including d[64], has been drawn.
        CARDS.Och = 17;      //Очередь после первой раздачи
        CARDS.Och_Bito = 1;  //Нет бито (номер позиции в массиве Bito)
        OchKnow = 1;   //При первоначальном расчете 1-я очередь (колода)
        NumTest = "";  //При первоначальном расчете нет вычисляемой карты
        CARDS.Num_h = 1;     //1-й ход
        CARDS.Move = false;  //При первоначальном расчете картинка не перемещается
        CARDS.Number_Hod = 1;   //Заход с 1-го хода
        Win = 0;       //При первоначальном расчете нет ни победы, ни поражения
        CARDS.FHod = N1; //Первый ход при первоначальном расчете - тот, кто определен при начале игры
        CARDS.Hod = N1;  //Текущий ход
        CARDS.HodWas = N1; //Кто последним ходил
        WasBulk = false; //Не было еще оповещения об окончании колоды
        CARDS.RedItog = false; //Нет отрисовки итогов
        CARDS.CanToMenu = false; //Выход в меню запрещен
        WasComb = false; //Комбинации в этой сдаче не сброшены
        CARDS.XX = 0;          //Новая сдача
        
        //Обнуление данных о всех комбинациях.
        for (i = 1; i <= 5; i++) { StolComb[i] = "##"; } //5 карт возможно
        for (i = 1; i <= 48; i++) { KnowMan[i] = "##"; } //48 карт
        for (i = 1; i <= 19; i++) { WasCombin[1][i] = 0; }
        for (i = 1; i <= 19; i++) { WasCombin[2][i] = 0; }

        for (i = 1; i <= 9; i++) { ChooseI[i] = "##";
                                   ChooseJ[i] =   99;
                                   ChooseK[i] =   99;}
        for (i = 1; i <= 2; i++) { CARDS.Karta_Hod[i] = "##";
                                   CARDS.Dost_Hod[i] =   99;
                                   CARDS.Dost_HodQ[i] =  99;}
           
        BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 2; j++) { 
            // Porydok is given the trump suit, so each hand is sorted with trumps taken into
            // account.
            Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
            for (i = 1; i <= 8; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                      CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                      CARDS.cards_k[j][i] = Cards1.CaK[i];
                                      CARDS.Kol_Cards[j] =  Cards1.KolC;}
        BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);};

        CARDS.GSound = "S_TasoKo";
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {}

        for (i = 1; i <= 2; i++) {
            BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);
        }; //отобразить игроков
        
        // Only the start button is active; the menu button is drawn disabled, in line with
        // CanToMenu = false.
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, startLabel, "", "", "red", 0, true);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack);
        //========== ******************************* ==========
        for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, CARDS.M1);};
        //А теперь колода
        BMIn = Go_koloda(BMIn, CARDS.d[64], "##",   "##",   CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
        return BMIn;
        }   //Конец блока XX = 0 (НАЧАЛО ИГРЫ)
/* ********** ********** ********** ********** ********** ********** ********** ********** */

/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                         
*                           2: Ожидание выбора карты игроком 2
*                                          
********** ********** ********** ********** ********** ********** ********** ********** */
        if (CARDS.XX == 2 & CARDS.YY == 0) { 
            BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            if (CARDS.Hod == 1) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[1], CARDS.jhod[1]);} //Отрисовка карты первого хода
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            
            //Можно объявить комбинацию или нельзя?
            if      (Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2])[0] == 1 & CARDS.Och <= 63 & CARDS.Hod == 2 & WasComb == false) 
                    {SC = true; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, showCombLabel, "", "", "red", 0, SC);}
                    else  
                    {SC = false; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, SC);}

            //Проверка - может ли 2-й обменять козырную 7?
            Z7 = (Is_CrdX(CARDS.cards_i[2], "7" + CARDS.Koz) & !CARDS.d[64].equals("7" + CARDS.Koz) & CARDS.Och <= 64) == true & CARDS.Hod == 2;
            //Обменять козырную 7 на открытый козырь колоды
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
            //Отобразить ошибки на экране
            if (CARDS.GLog != 0) {BMIn = DrawErMan(BMIn, activityDiD, Pack);}; //=======================================================================
            for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
        } //Конец блока xx = 2 & yy = 0 (ИГРОК 2 ВЫБИРАЕТ КАРТУ)
/* ********** ********** ********** ********** ********** ********** ********** ********** */



/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                      
*               1/2: Выбрана карта для хода (1 - компьютер, 2 - игрок)
*                                       
********** ********** ********** ********** ********** ********** ********** ********** */
        if ( (CARDS.XX == 1 & CARDS.Move == false & CARDS.YY == 1) | (CARDS.XX == 2 & CARDS.Move == false & CARDS.YY == 1) ) {
              // IntHod returns 1..8 as the index of the computer's card to play. 9 means exchange
              // the trump seven and switches to phase 33/1. 10 or more means lay down a
              // combination and switches to phase 41 with ZZ = 1. In both of those cases XX is no
              // longer 1 or 2, so the card-play block below is skipped.
              i = 1;
              if (CARDS.XX == 1) { i = IntHod
              (CARDS.cards_i[1], CARDS.cards_j[1], CARDS.cards_k[1], CARDS.Karta_Hod[1], CARDS.Dost_Hod[1], CARDS.Dost_HodQ[1], CARDS.Bito, CARDS.Koz, WasComb);
              if(i == 9)  { CARDS.XX = 33; CARDS.YY = 1;} //ОБМЕН КОЗЫРНОЙ СЕМЕРКИ !!!!
              if(i >= 10) { CARDS.XX = 41; ZZ = 1;} //ИДЕТ ПРИЛОЖЕНИЕ !!!!
					}; if (CARDS.XX == 2) {i = CARDS.Num_Click;};
             
              if (CARDS.XX == 1 | CARDS.XX == 2) {
                LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);
                CardFly = CARDS.cards_i[CARDS.XX][i]; //Карта, которая летит
                // The computer's hand is drawn face down, so its card starts from the hand's
                // centre. Player 2's card starts from its own slot x taken from LKoIm.
                if (CARDS.XX == 1) {CARDS.x_FlyCard =                         CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}   
                if (CARDS.XX == 2) {CARDS.x_FlyCard =                         LKoIm[i];};
                CARDS.y_FlyCard =                       CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo =   CARDS.ihod[CARDS.XX];  CARDS.y_FlyTo =   CARDS.jhod[CARDS.XX];
                ChooseI[1] = CARDS.cards_i[CARDS.XX][i];
                ChooseJ[1] = CARDS.cards_j[CARDS.XX][i];
                ChooseK[1] = CARDS.cards_k[CARDS.XX][i];
                
                // The suit is read before the slot is cleared to "##".
                CARDS.Mast_Hod = CARDS.cards_i[CARDS.XX][i].substring(1, 2); //Масть, которой ходили
					
                // The chosen slot is cleared first and Porydok then sorts and compacts the hand.
                // All 9 slots are copied back so the freed tail slot also becomes "##".
                CARDS.cards_i[CARDS.XX][i] = "##"; //Карты сдвигаем, чтобы не было пробелов
                CARDS.cards_j[CARDS.XX][i] =  99;
                CARDS.cards_k[CARDS.XX][i] =  99;
                Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2, CARDS.Koz);
                for (i=1; i<=9; i++) {CARDS.cards_i[CARDS.XX][i] = Cards1.CaI[i];
								      CARDS.cards_j[CARDS.XX][i] = Cards1.CaJ[i];
									  CARDS.cards_k[CARDS.XX][i] = Cards1.CaK[i];
									  CARDS.Kol_Cards[CARDS.XX] = Cards1.KolC;}
				for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j],  (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
			 
				CARDS.Move = true; //Перемещается картинка!!!!
				// Playing a card clears WasComb, so a combination may be declared again on a later
				// turn.
				WasComb = false;
              BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
              BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
              BMIn = TablizaN1(BMIn, activityDiD, Pack); //================= Таблица оз.
              for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
          }            
      }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                          
*          31/32: Idet razdacha kart odnomu/drugomu (neobhodimyj vozvrat: otkuda pololzhit v massiv)
*                                         
********** ********** ********** ********** ********** ********** ********** ********** */
        if ((CARDS.XX == 31 | CARDS.XX == 32) & (CARDS.Move == false)) {
                // XX 31 or 32 deals to player XX - 30. Och is advanced after reading, so it always
                // points at the next undrawn card.
                j = (byte) (CARDS.XX - 30);
                ChooseI[1] = CARDS.d[CARDS.Och];    //Карта из колоды, которую затем положить в руку
                ChooseJ[1] = CARDS.e[CARDS.Och];
                ChooseK[1] = CARDS.q[CARDS.Och];
                CARDS.Och++;                                
                CardFly = ChooseI[1];   //Карта, которая летит
                // "00" makes the flying card draw face down; this is checked when the card is
                // drawn below.
                if (j == 1) {CardFly = "00";} //Компьютеру карта летит рубашкой вверх
                CARDS.x_FlyCard = CARDS.Xa + P(12);
                CARDS.y_FlyCard = CARDS.Xb + P(70);
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                if (j == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + ( CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard / 2; CARDS.y_FlyTo = CARDS.Kb[1];}
                if (j == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + ( CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard / 2; CARDS.y_FlyTo = CARDS.Kb[2];}
                CARDS.Move = true; //Перемещается картинка!!!!
        }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           42: Игрок выкладывает комбинацию
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX == 42 & ZZ == 0) {
			BMIn = CARDS.Popup(BMIn);
			for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
            
         //Можно приложить комбинацию или нельзя?
            if      (Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2])[28] == 1 & CARDS.Och <= 63) 
                    {DC = true; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);}
                    else  
                    {DC = false; BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, DC);}

         //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Выкладка комбинации: выбор карты
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if ((CARDS.XX == 41 & ZZ == 1 & CARDS.Move == false) | (CARDS.XX == 42 & ZZ == 1 & CARDS.Move == false)) {
			i = 1;
			if (CARDS.XX == 41) { 
                CARDS.YY = 6; //Первый свободный номер для вставки комбинации
                // Setting j = 6 ends the loop at the first free table slot. If YY is still 6, all
                // five slots are taken.
                for (j = 1; j <= 5; j++) {if (StolComb[j].equals("##")) {CARDS.YY = j; j = 6;};};
            if (CARDS.YY == 6) {ZZ = 2; CARDS.YY = 5;}
            else {
                // CardsComb lists the computer's combination cards by table slot. The first "##"
                // entry ends the layout, and YY-- then leaves YY as the number of cards placed.
                if (!CardsComb[CARDS.YY].equals("##")) {i = FindCard(CARDS.cards_i[1], CardsComb[CARDS.YY]);}
                       else {ZZ = 2; CARDS.YY--;}
                 };
               }
			if (CARDS.XX == 42) {i = CARDS.Num_Click;}
            if (CARDS.XX == 41 | CARDS.XX == 42) 
            if (ZZ == 1) {
                  // XX - 40 maps phase 41 to player 1 and phase 42 to player 2.
                  LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX - 40], CARDS.Kc[CARDS.XX - 40], CARDS.Kb[CARDS.XX - 40], CARDS.Kol_Cards[CARDS.XX - 40]);
                  CardFly = CARDS.cards_i[CARDS.XX - 40][i]; //Карта, которая летит
                  if (CARDS.XX == 41) {CARDS.x_FlyCard =                         CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}   
                  if (CARDS.XX == 42) {CARDS.x_FlyCard =                         LKoIm[i];};
                  CARDS.y_FlyCard =                       CARDS.Kb[CARDS.XX - 40];
                  CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                  
                  // YY is recomputed as the first free table slot, which is the target of this
                  // flight.
                  for (j = 1; j <= 5; j++) {if (StolComb[j].equals("##")) {CARDS.YY = j; j = 6;};}; //Первый свободный номер для вставки комбинации
                  
                  CARDS.x_FlyTo =   XCo[CARDS.YY];   CARDS.y_FlyTo =   YCo[CARDS.YY];
                  ChooseI[1] = CARDS.cards_i[CARDS.XX - 40][i];
                  ChooseJ[1] = CARDS.cards_j[CARDS.XX - 40][i];
                  ChooseK[1] = CARDS.cards_k[CARDS.XX - 40][i];
                                  
                  CARDS.cards_i[CARDS.XX - 40][i] = "##"; //Карты сдвигаем, чтобы не было пробелов
                  CARDS.cards_j[CARDS.XX - 40][i] =  99;
                  CARDS.cards_k[CARDS.XX - 40][i] =  99;
                  Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX - 40], CARDS.cards_j[CARDS.XX - 40], CARDS.cards_k[CARDS.XX - 40], (byte)0, (byte)2, CARDS.Koz);
                  for (i=1; i<=9; i++) {CARDS.cards_i[CARDS.XX - 40][i] = Cards1.CaI[i];
							      CARDS.cards_j[CARDS.XX - 40][i] = Cards1.CaJ[i];
									CARDS.cards_k[CARDS.XX - 40][i] = Cards1.CaK[i];
									           CARDS.Kol_Cards[CARDS.XX-40] = Cards1.KolC;}
                  		 		  
                  for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j],  (j==2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}

                  CARDS.Move = true; //Перемещается картинка!!!!
                  BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, false);
                  BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
                  BMIn = TablizaN1(BMIn, activityDiD, Pack); //================= Таблица оз.
                  for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
              }
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Комбинация выложена - формирование комбинации
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX >= 41 & CARDS.XX <= 42 & ZZ == 2) {
			
    		BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
            for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
            
      //Приложить комбинацию больше нельзя
            DC = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);

      //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
      //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
    	
		//Сформировать комбинацию
			  BMIn = MakeComb(BMIn, (byte) (CARDS.XX - 40), StolComb, activityDiD, Pack);
			  CARDS.NadoWait = 3; //Ждать время, пока сформируется комбинация
			  ZZ = 3;
			  WasComb = true;
			  CARDS.Invalidate = true;
    		return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           Карты комбинации возвращаются со стола в руку
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
		if (CARDS.XX >= 41 & CARDS.XX <= 42 & CARDS.Move == false & ZZ == 3) {
			
			BMIn = CARDS.Popup(BMIn);
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
         //Приложить комбинацию нельзя
            DC = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, makeCombLabel, "", "", "red", 0, DC);

         //Обмен козырной 7 сейчас недоступен
            Z7 = false;
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, Z7);
        
            BMIn = TablizaN1(BMIn, activityDiD, Pack); //================ Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
            //А теперь колода
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
		
			CARDS.Move = true;
				// Cards come back from the highest occupied slot down, since YY is decremented
				// after each one arrives.
				CardFly = StolComb[CARDS.YY];
				StolComb[CARDS.YY] = "##";
				CARDS.x_FlyCard =                         XCo[CARDS.YY];   
                CARDS.y_FlyCard =                         YCo[CARDS.YY];
                CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
                CARDS.x_FlyTo =   CARDS.Ka[CARDS.XX - 40] + (CARDS.Kc[CARDS.XX - 40] - CARDS.Ka[CARDS.XX - 40])/2 - CARDS.WCard/2;  
                CARDS.y_FlyTo =                 CARDS.Kb[CARDS.XX - 40];

         for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}};
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                            
*  3: Обе карты взятки лежат на столе, ожидание подтверждения
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 3 & CARDS.YY == 0) { //Фаза 3 - карты лежат на столе
    	BMIn = CARDS.Popup(BMIn);
        for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[CARDS.HodWas], CARDS.jhod[CARDS.HodWas]);
        j = 1; if (CARDS.HodWas == 1) {j = 2;}
        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[2], CARDS.ihod[j], CARDS.jhod[j]);
        for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
             BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH,  "Ok", "", "", "red", 0, true);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack); //=============== Таблица оз.
	 for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
    //А теперь колода
    BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
    return BMIn;
		}
/* ********** ********** ********** ********** ********** ********** ********** ********** 
 * 
 *                           33/1: Открытый козырь из колоды летит в руку
 * 
 * ********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 33 & CARDS.YY == 1 & CARDS.Move == false) {
        // The face-up trump goes to the hand of Hod. d[64] is set to "##" so the deck stops
        // drawing it while it flies.
        ChooseI[1] = CARDS.d[64];
        ChooseJ[1] = CARDS.e[64];
        ChooseK[1] = CARDS.q[64];
        CARDS.d[64] = "##";
        CardFly = ChooseI[1];    //Карта, которая летит
        CARDS.x_FlyCard = CARDS.Xa + P(12); CARDS.y_FlyCard = CARDS.Xb + P(40);
        CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
        if (CARDS.Hod == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard/2; CARDS.y_FlyTo = CARDS.Kb[1];}
        if (CARDS.Hod == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard/2; CARDS.y_FlyTo = CARDS.Kb[2];}
        CARDS.Move = true; //Перемещается картинка!!!!
    }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              33/2: Козырная семерка уходит из руки в колоду
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
    if (CARDS.XX == 33 & CARDS.YY == 2 & CARDS.Move == false) {
        try { Thread.sleep(500); } catch (InterruptedException e) {}
        
        ChooseI[1] = "7" + CARDS.Koz; //Козырная семерка
        // The seven gets rank order 1 and 0 points, the same values the return code gives a "7".
        ChooseJ[1] = 1;
        ChooseK[1] = 0;

        if (CARDS.Hod == 2) {LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);}
                 
        j = CARDS.Hod;
        // nx is the seven's slot before the hand is compacted. LKoIm is computed from the
        // uncompacted hand first, so LKoIm[nx] is still the seven's on-screen x when the slot is
        // cleared.
        byte nx = FindCard(CARDS.cards_i[j], ChooseI[1]);
             
        CARDS.cards_i[j][nx] = "##";           //Карты сдвигаем, чтобы не было пробелов
        CARDS.cards_j[j][nx] =  99;
        CARDS.cards_k[j][nx] =  99;
        Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
        for (byte k2=1; k2<=9; k2++) {CARDS.cards_i[j][k2] = Cards1.CaI[k2];
                                      CARDS.cards_j[j][k2] = Cards1.CaJ[k2];
                                      CARDS.cards_k[j][k2] = Cards1.CaK[k2];
                                      CARDS.Kol_Cards[j] = Cards1.KolC;}
                 
        CardFly = ChooseI[1];    //Карта, которая летит
        if (CARDS.Hod == 1) {CARDS.x_FlyCard =                     CARDS.Ka[1] + (CARDS.Kc[1]-CARDS.Ka[1])/2 -  CARDS.WCard/2;}
        if (CARDS.Hod == 2) {CARDS.x_FlyCard =                     LKoIm[nx];}
        CARDS.y_FlyCard =                         CARDS.Kb[CARDS.Hod];
        CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
        CARDS.x_FlyTo = CARDS.Xa + P(12); CARDS.y_FlyTo = CARDS.Xb + P(40);

        CARDS.Move = true; //Перемещается картинка!!!!
    } 
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              3: Карты взятки по одной уходят к взявшему
* 
* ********** ********** ********** ********** ********** ********** ********** ********** */
         if (CARDS.XX == 3 & CARDS.YY >= 1 & CARDS.Move == false) {
              // YY = 1 moves the lead card from the last mover's spot. YY = 2 moves the reply card
              // from the other spot. Each card is appended to Bito, and Och_Bito is the next free
              // slot there.
              CardFly = CARDS.Karta_Hod[CARDS.YY];
              i = 1;
              if (CARDS.YY == 1) {CARDS.x_FlyCard = CARDS.ihod[CARDS.HodWas]; CARDS.y_FlyCard = CARDS.jhod[CARDS.HodWas];}
              if (CARDS.YY == 2) {if (CARDS.HodWas == 1) {i = 2;} else {i = 1;}}
              if (CARDS.YY == 2) {CARDS.x_FlyCard = CARDS.ihod[i]; CARDS.y_FlyCard = CARDS.jhod[i];}
              CARDS.x_FlyFrom = CARDS.x_FlyCard; CARDS.y_FlyFrom = CARDS.y_FlyCard;
              CARDS.Karta_Hod[CARDS.YY] = "##";
              CARDS.Dost_Hod[CARDS.YY] = 99;
              CARDS.Dost_HodQ[CARDS.YY] = 99;
              CARDS.Bito[CARDS.Och_Bito] = CardFly;
              CARDS.Och_Bito++;
              //Взятка уходит за край экрана со стороны взявшего
              if (CARDS.Hod == 1) {CARDS.x_FlyTo = CARDS.Ka[1] + (CARDS.Kc[1] - CARDS.Ka[1])/2 - CARDS.WCard/2; CARDS.y_FlyTo = -CARDS.HCard;}
              if (CARDS.Hod == 2) {CARDS.x_FlyTo = CARDS.Ka[2] + (CARDS.Kc[2] - CARDS.Ka[2])/2 - CARDS.WCard/2; CARDS.y_FlyTo = Hi;}
              CARDS.Move = true; //Перемещается картинка!!!!
        }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                             
*                              Идет ролик, где что-то двигается и нет ответа
* 
* ********** ********** ********** ********** ********** ********** ********** ********** */
    if (((CARDS.XX >= 1  & CARDS.XX <= 3)  & CARDS.Move == true)  |
        ((CARDS.XX >= 41  & CARDS.XX <= 42)  & CARDS.Move == true)  |
         (CARDS.XX >= 31  & CARDS.XX <= 32)  & CARDS.Move == true  |
        (CARDS.XX == 33 & CARDS.YY >= 1 &  CARDS.Move == true)) {
    	BMIn = CARDS.Popup(BMIn);
        for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
        if  ((CARDS.XX >= 1  & CARDS.XX <= 3 ) ) {if (!CARDS.Karta_Hod[1].equals("##")) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[1], CARDS.ihod[CARDS.HodWas], CARDS.jhod[CARDS.HodWas]);}
        	i = 1; if (CARDS.HodWas == 1) {i = 2;} if (!CARDS.Karta_Hod[2].equals("##")) { BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[2], CARDS.ihod[i], CARDS.jhod[i]);}}
        if  ((CARDS.XX >= 41 & CARDS.XX <= 42 ) ) {for (i = 1; i <= 5; i++) {if (!StolComb[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, StolComb[i], XCo[i], YCo[i]);}}}
        String ls = "Ok";
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, ls, "", "", "red", 0, false);
        BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, takeSevenLabel, "", "", "red", 0, false);
        BMIn = TablizaN1(BMIn, activityDiD, Pack); //============= Таблица оз.
        for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
//А теперь колода
        BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);

    	//Сдвиг летящей карты вдоль прямой от начальной точки к конечной
        for (i = 1; i <= (CARDS.O_Speed - 1)*10 + 1; i++) {
        if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.x_FlyTo >= CARDS.x_FlyFrom) {CARDS.x_FlyCard++; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)*(CARDS.x_FlyCard - CARDS.x_FlyFrom)/(CARDS.x_FlyTo - CARDS.x_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >= Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.x_FlyTo <  CARDS.x_FlyFrom) {CARDS.x_FlyCard--; CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom)*(CARDS.x_FlyCard - CARDS.x_FlyFrom)/(CARDS.x_FlyTo - CARDS.x_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <  Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.y_FlyTo >= CARDS.y_FlyFrom) {CARDS.y_FlyCard++; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)*(CARDS.y_FlyCard - CARDS.y_FlyFrom)/(CARDS.y_FlyTo - CARDS.y_FlyFrom);} 
		if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <  Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & CARDS.y_FlyTo <  CARDS.y_FlyFrom) {CARDS.y_FlyCard--; CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom)*(CARDS.y_FlyCard - CARDS.y_FlyFrom)/(CARDS.y_FlyTo - CARDS.y_FlyFrom);} 
		
		if (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo) {break;}

		}
    	// Hands are redrawn only while the card is still flying. On arrival the handlers below
    	// redraw them after updating the hand.
    	if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
    		for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
    		}
    	if (CardFly.equals("00")) {BMIn = CARDS.Card_B(BMIn, CARDS.x_FlyCard, CARDS.y_FlyCard);}
        else                      {BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);};
    	

		// Not there yet: sleep 3 ms, ask for another frame and return. Move stays true, so the
		// next call continues this flight.
		if (!(CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)) {
    		try {
    			Thread.sleep(3);
    		} catch (InterruptedException e) {}
    		CARDS.Invalidate = true; 
    		return BMIn;
    		}
    	// Arrival clears Move. The phase then decides what the card that landed means.
    	if    (CARDS.x_FlyCard == CARDS.x_FlyTo & CARDS.y_FlyCard == CARDS.y_FlyTo)  {CARDS.Move = false;
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Пришла новая карта игроку/уборка хода
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
        if (CARDS.XX >= 31 & CARDS.XX <= 32) { 
            j = (byte) (CARDS.XX - 30);
            // The drawn card is appended after the last filled slot and the hand is then sorted
            // again.
            i = (byte) (CARDS.Kol_Cards[j] + 1);
            CARDS.cards_i[j][i] = ChooseI[1];
            CARDS.cards_j[j][i] = ChooseJ[1];
            CARDS.cards_k[j][i] = ChooseK[1];
            CARDS.Kol_Cards[j] = (byte) (CARDS.Kol_Cards[j] + 1);
                 
            Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
            for (i = 1; i <= 8; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                      CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                      CARDS.cards_k[j][i] = Cards1.CaK[i];
                                      CARDS.Kol_Cards[j] =  Cards1.KolC;}
                 
            for (k=1; k<=2; k++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[k], k == 2, CARDS.TestOpenX, k, CARDS.Kol_Cards[k]);
            }

            CARDS.GSound = "S_HodsDo";
         
            // Dealing stops once both hands are back to 8 cards, and the turn goes to Hod.
            // Otherwise the draw alternates between the two players.
            if (CARDS.Kol_Cards[1] == 8 & CARDS.Kol_Cards[2] == 8) {
                    CARDS.XX = CARDS.Hod;
                if (CARDS.XX == 1) {CARDS.YY = 1;} else {CARDS.YY = 0;}
            }
            else {
                if (CARDS.XX == 31) {CARDS.XX = 32;} else {CARDS.XX = 31;}
            }
         
            // WasBulk makes the end-of-stock sound play once per deal.
            if (CARDS.Och >= 65 & WasBulk == false) {CARDS.GSound = "S_KoloNo"; WasBulk = true;}
            CARDS.Invalidate = true;
            return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Козырь из колоды пришел в руку
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
        if ((CARDS.XX == 33   & CARDS.YY == 1) )  {  
                j = CARDS.Hod;
                i = (byte) (CARDS.Kol_Cards[j] + 1);
                CARDS.cards_i[j][i] = ChooseI[1];
                CARDS.cards_j[j][i] = ChooseJ[1];
                CARDS.cards_k[j][i] = ChooseK[1];
                CARDS.Kol_Cards[j] = (byte) (CARDS.Kol_Cards[j] + 1);
                 
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                for (i = 1; i <= 9; i++) {CARDS.cards_i[j][i] = Cards1.CaI[i];
                                          CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                          CARDS.cards_k[j][i] = Cards1.CaK[i];
                                          CARDS.Kol_Cards[j] =  Cards1.KolC;}
                 
                for (j=1; j<=2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
                // With OBez107 set, the exchange scores 10 points for the player who made it.
                if (OBez107) {DSco[CARDS.Hod] = DSco[CARDS.Hod] + 10; BMIn = TabPlayers(BMIn, CARDS.Hod, true, Geld[CARDS.Hod], CARDS.M1, CARDS.M1, DSco[CARDS.Hod]);} //=============== Таблица оз.
                CARDS.GSound = "S_HodsDo";
                // YY = 2 is the next step: the seven flies from the hand to the deck.
                CARDS.YY = 2;
                CARDS.Invalidate = true;
                return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Колода вернулась к законному положению вещей
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if ((CARDS.XX == 33   & CARDS.YY == 2) )  {  
            for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            // The seven becomes the new face-up trump.
            CARDS.d[64] = ChooseI[1];
            CARDS.e[64] = ChooseJ[1];
            CARDS.q[64] = ChooseK[1];
            BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);
            CARDS.GSound = "S_HodsDo";
            //Ход возвращается тому, кто менял семерку
            CARDS.XX = CARDS.Hod;
            if (CARDS.XX == 1) {CARDS.YY = 1;} else {CARDS.YY = 0;}
            CARDS.Invalidate = true;
            return BMIn;
         } 
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*               Карта комбинации долетела: положить ее на стол или вернуть в руку
    	*                               
    	********** ********** ********** ********** ********** ********** ********** ********** */
    	if (CARDS.XX >= 41 & CARDS.XX <= 42 & CARDS.YY >= 1) { 
            if (ZZ == 1) {
            for (j = 1; j <= 2; j++){BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
             
            // The computer stays in ZZ = 1 and places its next card. Player 2 goes back to ZZ = 0
            // to pick the next card by click.
            StolComb[CARDS.YY] = ChooseI[1]; //Кладем карту комбинации на стол
            CARDS.GSound = "S_HodsDo";
            if   (CARDS.XX == 41) { }              //Комп продолжает
            else {ZZ = 0;} //Игрок выбирает следующую карту
            CARDS.Invalidate = true;
            return BMIn;
            }

            // StolComb holds only card codes, so rank order and points are rebuilt from the first
            // character. These are the same pairs the deck uses, for example the seven gets 1 and
            // 0.
            if (ZZ == 3) {
            j = (byte) (CARDS.XX - 40);
                i = (byte)(CARDS.Kol_Cards[j] + 1);
                CARDS.cards_i[j][i] = CardFly;
                //Старшинство и очки карты по ее достоинству
                if (CardFly.substring(0, 1).equals("7")) {CARDS.cards_j[j][i] = 1; CARDS.cards_k[j][i] = 0;}
                if (CardFly.substring(0, 1).equals("8")) {CARDS.cards_j[j][i] = 2; CARDS.cards_k[j][i] = 0;}
                if (CardFly.substring(0, 1).equals("9")) {CARDS.cards_j[j][i] = 3; CARDS.cards_k[j][i] = 0;}
                if (CardFly.substring(0, 1).equals("\u0412")) {CARDS.cards_j[j][i] = 4; CARDS.cards_k[j][i] = 2;}
                if (CardFly.substring(0, 1).equals("\u0414")) {CARDS.cards_j[j][i] = 5; CARDS.cards_k[j][i] = 3;}
                if (CardFly.substring(0, 1).equals("\u041a")) {CARDS.cards_j[j][i] = 6; CARDS.cards_k[j][i] = 4;}
                if (CardFly.substring(0, 1).equals("1")) {CARDS.cards_j[j][i] = 7; CARDS.cards_k[j][i] = 10;}
                if (CardFly.substring(0, 1).equals("\u0422")) {CARDS.cards_j[j][i] = 8; CARDS.cards_k[j][i] = 11;}
                CARDS.Kol_Cards[j]++;
                        
                Cards1 = CARDS.Porydok(CARDS.cards_i[j], CARDS.cards_j[j], CARDS.cards_k[j], (byte)0, (byte)2, CARDS.Koz);
                for (i = 1; i <= 9; i++) { CARDS.cards_i[j][i] = Cards1.CaI[i];
                                          CARDS.cards_j[j][i] = Cards1.CaJ[i];
                                          CARDS.cards_k[j][i] = Cards1.CaK[i];
                                          CARDS.Kol_Cards[j] =  Cards1.KolC; }
             
                for (j=1; j<=2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);} 
             
                CARDS.GSound = "S_HodsDo";
                CARDS.YY--;
                // Once the last card is back, play resumes in phase 1 or 2 with ZZ = 1. YY = 1
                // lets the computer choose at once, and YY = 0 waits for player 2's click.
                if (CARDS.YY == 0) {CARDS.XX = (byte) (CARDS.XX - 40); CARDS.YY = 0; ZZ = 1; if (CARDS.XX == 1) CARDS.YY = 1;} 
                CARDS.Invalidate = true;
                return BMIn;
             
         }
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*               Карта легла на стол; после двух ходов определить,
    	*                                   кто берет взятку
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if  ( (CARDS.XX == 1 | CARDS.XX == 2)) {
            for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], (j == 2), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            // Number_Hod 1 is the lead card and 2 is the reply.
            CARDS.Karta_Hod[CARDS.Number_Hod] = ChooseI[1];
            CARDS.Dost_Hod[CARDS.Number_Hod] =  ChooseJ[1];
            CARDS.Dost_HodQ[CARDS.Number_Hod] = ChooseK[1];
            
            ChooseI[1] = "##";
            ChooseJ[1] = 99;
            ChooseK[1] = 99;
       
    	    // Both trick cards are redrawn after the one that just landed has been stored.
    	    for (i = 1; i <= 2; i++) {if (!CARDS.Karta_Hod[i].equals("##")) {BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[CARDS.XX], CARDS.jhod[CARDS.XX]);}};
            CARDS.GSound = "S_HodsDo";
            CARDS.Number_Hod++;
            // The turn passes to the other player: 1 becomes 2, and 2 wraps round to 1.
            CARDS.XX++; if (CARDS.XX == 3) {CARDS.XX = 1;}
            if (CARDS.XX == 1) {CARDS.YY = 1;}
            if (CARDS.XX == 2) {CARDS.YY = 0;}
             
            if (CARDS.Number_Hod == 3) {
                    CARDS.XX = 3; CARDS.YY = 0; //Переход к уборке взятки
                    //Убрать сыгранную карту из списка известных карт соперника
                    String Ca = "##"; if (CARDS.Hod == 1) {Ca = CARDS.Karta_Hod[2];}
                                       if (CARDS.Hod == 2) {Ca = CARDS.Karta_Hod[1];}
                    if (Is_CrdX(KnowMan, Ca)) {
                    for (i = 1; i <= 48; i++) {if (KnowMan[i].equals(Ca)) {
                    for (j = i; j <= 47; j++) {KnowMan[j] = KnowMan[j+1];}
                    KnowMan[48] = "##";
                    break;};
                    }}
                    
                    // i is the leader and j the follower. With the same suit, the higher rank
                    // order wins. With different suits, a trump wins, and if neither card is trump
                    // the leader wins. With the same suit and equal rank no branch fires, so the
                    // leader keeps the trick.
                    i = CARDS.Hod; j = 1; if (CARDS.Hod == 1) {j = 2;}
                    //Если карты одной масти
                    if (CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                       CARDS.Dost_Hod[1] > CARDS.Dost_Hod[2]) {CARDS.Hod = i;}

                    if (CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                       CARDS.Dost_Hod[1] < CARDS.Dost_Hod[2]) {CARDS.Hod = j;}
                    
                    //Если сданы карты по разной масти
                    if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2))
                         & CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz) ) {CARDS.Hod = i;}

                    if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2))
                            & CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) ) {CARDS.Hod = j;}
                    if  (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Karta_Hod[2].substring(1, 2)) &
                         !CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz) &
                         !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz) )
                        {CARDS.Hod = i;} 
                    
                    // The trick's card points go to its winner. Trick 32 is the last, since the 64
                    // cards make 32 tricks, and it earns 10 more.
                    DSco[CARDS.Hod] = DSco[CARDS.Hod] + CARDS.Dost_HodQ[1] + CARDS.Dost_HodQ[2];
                    //Если пришла последняя взятка - бонус за последнюю взятку
                    if (CARDS.Num_h ==32)  { DSco[CARDS.Hod] =  DSco[CARDS.Hod] + 10;};
                    CARDS.Number_Hod = 1;
                    CARDS.Num_h++; //увеличиваем номер хода
                    }
             CARDS.Invalidate = true;
             return BMIn;
         }
    	/* ********** ********** ********** ********** ********** ********** ********** ********** 
    	*                                             
    	*                              Карта взятки убрана со стола; после второй -
    	*                                   добор из колоды или итоги
    	********** ********** ********** ********** ********** ********** ********** ********** */
         if  ( (CARDS.XX == 3 )) {
           for (j = 1; j <= 2; j++) {BMIn = DrawCards(BMIn, CARDS.cards_i[j], j == 2, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);}
            // YY goes from 1 to 2 after the first trick card leaves and from 2 to 3 after the
            // second.
            CARDS.YY++;
            if (CARDS.YY == 2) {CARDS.Invalidate = true; return BMIn;} //Убрать вторую карту взятки

            // With the stock drawn, the winner leads without drawing. If the computer's hand is
            // empty, every trick has been played and control falls through to the deal results.
            if (CARDS.YY == 3 & CARDS.Och >= 65) {CARDS.XX = CARDS.Hod; CARDS.HodWas = CARDS.Hod; CARDS.YY = 0; if (CARDS.XX == 1) CARDS.YY = 1;
            if (CARDS.Kol_Cards[1] != 0) {CARDS.Invalidate = true; return BMIn;}} //Колода кончилась, но карты на руках остались
            // With cards still in the stock, the trick winner draws first (phase Hod + 30).
            if (CARDS.YY == 3 & CARDS.Och <= 64) {CARDS.YY = 1; CARDS.XX = (byte) (CARDS.Hod + 30); CARDS.HodWas = CARDS.Hod; CARDS.YY = 0; CARDS.Invalidate = true; return BMIn;}

            CARDS.XX = 5; //Карты кончились - подсчет итогов
         }
      } //Это конец блока, отвечающего на последовательность движения для разных фаз ролика
      }
/* ********** ********** ********** ********** ********** ********** ********** ********** 
*                                            
*                     	       Итоги сдачи
*                               
********** ********** ********** ********** ********** ********** ********** ********** */
      if (CARDS.XX == 5) {
          Geld[1] = Geld[1] + DSco[1]; Geld[2] = Geld[2] + DSco[2];

         // A tie counts as Win = 2.
         if (DSco[1] > DSco[2]) { Win = 1; } else { Win = 2; };
             // Res is the running difference from player 2's side.
             CARDS.Res = Geld[2] - Geld[1];
         BMIn = CARDS.Popup(BMIn);
         
         for (i = 1; i <= 2; i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i);};
             BMIn = TablizaN1(BMIn, activityDiD, Pack); //=============== Таблица оз.
         for (i = 1; i <= 2; i++) {BMIn = TabPlayers(BMIn, i,  CARDS.Hod == i, Geld[i], CARDS.M1, CARDS.M1, DSco[i]);}
         BMIn = Go_koloda(BMIn, CARDS.d[64], "##", "##", CARDS.Xa, CARDS.Xb, CARDS.Xc, CARDS.Xd, CARDS.Och, CARDS.Koz, CARDS.CardN, activityDiD, Pack);

         // The game ends at 1000 points, or at 500 with OBez500.
         boolean enf = Geld[1] >= 1000 | Geld[2] >= 1000;
         if (OBez500) {enf = Geld[1] >=500 | Geld[2] >= 500;};     
         
         if (enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, nextLabel, "", "", "red", 0, false); CARDS.YY = 2;}
         if (!enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL, CARDS.yBtn7 + CARDS.KnopH, nextLabel, "", "", "red", 0, true); CARDS.YY = 1;}
             if  (enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8,  CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, true);}
             if (!enf) {BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8,  CARDS.xBtn8 + CARDS.KnopL, CARDS.yBtn8 + CARDS.KnopH, menuLabel, "", "", "red", 0, false);}
         
         if (!enf){if (Win == 2) {CARDS.GSound = "S_KoGutX"; } else {CARDS.GSound = "S_KoBadX"; }};
         if (enf) {if (CARDS.Res >= 0) {CARDS.GSound = "S_KoGood"; } else {CARDS.GSound = "S_KoBads"; }};
         
         // Statistics are written once per deal; WasStatInd is cleared when a deal starts.
         if (!CARDSIND.WasStatInd)
         {
             //Записать статистику партии
        	for (i = 1; i <= 40; i++) {CARDSIND.ResStatC[i] = 0;}
        	// Player 1's 13 counters fill 1..13 and player 2's fill 14..26, for example j = 2, i =
        	// 1 goes to 14. Slots 32..40 stay 0.
        	for (j = 1; j <= 2; j++) {for (i = 1; i <= 13; i++) {CARDSIND.ResStatC[(j - 1)*13 + i] = Statistic[j][i];}}
        	CARDSIND.ResStatC[27] = 1; CARDSIND.ResStatC[28] = Statistic[1][14]; CARDSIND.ResStatC[29] = Statistic[2][14];
        	// Slots 30 and 31 hold the deal score minus counter 14 of that player.
        	CARDSIND.ResStatC[30] = DSco[1] - Statistic[1][14]; CARDSIND.ResStatC[31] = DSco[2] - Statistic[2][14]; 
        	CARDSIND.ServerWriteStatCards(CARDS.CardN + GAMES.L_G);
        	CARDSIND.WasStatInd = true;
        	return BMIn;
         }
        return BMIn;
    }
    return BMIn;
}
}
