package ru.solberen.units;

public class UP2 {

	/**Кнопки для джокера*/
	public static int Ja[], Jb[], Jc[], Jd[];

	/**Кнопки выбора заказа*/
	public static int aBtnZ[], bBtnZ[], cBtnZ[], dBtnZ[];

	/**Хранит выбранный заказ (индекс 2 - номер нажатой кнопки)*/
	public static byte Zakaz[] = new byte[5];

	/**Определяем Покер ли это?*/
	public static boolean KakPoker;

	/**Определяем нажатие-отпускание на элемент интерфейса
	 * WCard и HCard - ширина и высота карты соответственно*/
	public static final TUp2Touch Touch( boolean DoIt,
			final float TouchDownX, final float TouchDownY,final int Mode, byte Pula,
		    final boolean podbrosil,
			int WCard, int HCard)
	{
		// Every handler below also needs Mode 1, and sets DoIt to false once it takes the touch. A
		// later handler then cannot act on the same touch. DoIt is true in the result only if
		// nothing took it.
		TUp2Touch Result = new TUp2Touch();
		Result.GSound="";
		// Order button i is live only when tP >= i, so a negative tP disables all nine. With &,
		// every operand is still evaluated, so aBtnZ..dBtnZ need at least 9 entries even when tP
		// is small.
		int tP = UP2.KolCardsPula(Pula);

		/**ВЫБОР ЗАКАЗА: номер нажатой кнопки запоминается в Zakaz[2]*/
		if(tP>=0 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[0]
		& TouchDownX < cBtnZ[0] & TouchDownY > bBtnZ[0]
		& TouchDownY < dBtnZ[0] & CARDS.XX==12 & CARDS.YY==1)){
			// Zakaz[2] keeps the index of the pressed button. Moving YY from 1 to 2 disables the
			// remaining order buttons for this and later touches.
			DoIt=false; Zakaz[2]=0;CARDS.XX=12;CARDS.YY=2;
		}
		if(tP>=1 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[1]
				& TouchDownX < cBtnZ[1] & TouchDownY > bBtnZ[1]
				& TouchDownY < dBtnZ[1] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=1;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=2 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[2]
				& TouchDownX < cBtnZ[2] & TouchDownY > bBtnZ[2]
				& TouchDownY < dBtnZ[2] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=2;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=3 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[3]
				& TouchDownX < cBtnZ[3] & TouchDownY > bBtnZ[3]
				& TouchDownY < dBtnZ[3] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=3;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=4 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[4]
				& TouchDownX < cBtnZ[4] & TouchDownY > bBtnZ[4]
				& TouchDownY < dBtnZ[4] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=4;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=5 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[5]
				& TouchDownX < cBtnZ[5] & TouchDownY > bBtnZ[5]
				& TouchDownY < dBtnZ[5] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=5;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=6 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[6]
				& TouchDownX < cBtnZ[6] & TouchDownY > bBtnZ[6]
				& TouchDownY < dBtnZ[6] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=6;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=7 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[7]
				& TouchDownX < cBtnZ[7] & TouchDownY > bBtnZ[7]
				& TouchDownY < dBtnZ[7] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=7;CARDS.XX=12;CARDS.YY=2;
				}
		if(tP>=8 & (DoIt & Mode == 1 & TouchDownX > aBtnZ[8]
				& TouchDownX < cBtnZ[8] & TouchDownY > bBtnZ[8]
				& TouchDownY < dBtnZ[8] & CARDS.XX==12 & CARDS.YY==1)){
					DoIt=false; Zakaz[2]=8;CARDS.XX=12;CARDS.YY=2;
				}

		/**кнопка 7 в режиме 10: возврат к ходу FHod*/
		if(CARDS.XX==10 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 10)){
					DoIt=false; CARDS.XX = CARDS.FHod; CARDS.YY = 1; };

		/**КАРТЫ РУКИ*/
		if(CARDS.YY==1 & (DoIt & Mode == 1
				& TouchDownX > CARDS.Ka[2] & TouchDownX < CARDS.Kc[2]
				& TouchDownY > CARDS.Kb[2] & TouchDownY < CARDS.Kd[2] & CARDS.XX==2)){
			// xx[n] is the left edge of hand card n, and xx must hold at least Kol_Cards[2]+2
			// entries. Card n covers xx[n]..xx[n+1]-1, so with xx[1]=100 and xx[2]=130 card 1
			// covers x 100..129. Edges are inclusive here but strict for the buttons.
			int xx[] = CARDS.DrawCardsHelp(CARDS.Ka[2],
					CARDS.Kc[2], CARDS.Kb[2],
					CARDS.Kol_Cards[2]);
			// Num_Click 0 means no card was hit. A later n overwrites an earlier one, and slots
			// holding "##" can never be chosen.
			CARDS.Num_Click = 0; for (int n = 1;
					n <= CARDS.Kol_Cards[2];n++) {
				if (TouchDownX >= xx[n] & TouchDownX <= xx[n + 1] - 1 & !CARDS.cards_i[2][n].equals("##")) {
					CARDS.Num_Click = (byte) n; } }
			// The last card has no right neighbour, so it gets the full WCard width, e.g.
			// xx[k]..xx[k]+79 for WCard 80. Since this runs after the loop, it wins any overlap.
			if (TouchDownX >= xx[CARDS.Kol_Cards[2]] & TouchDownX <= xx[CARDS.Kol_Cards[2]] + WCard - 1 & !CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))
			{ CARDS.Num_Click = (byte) CARDS.Kol_Cards[2]; }

			if (CARDS.Num_Click!=0) {
				/**РАБОТА над ошибками хода*/
				byte GLog_tmp=0; boolean GLogLock=true;

				// A card string holds the rank at char 0 and the suit at char 1. The suit and
				// trump checks are skipped only when "6к" led the round in poker mode.
				if ((!CARDS.Karta_Hod[1].equals("6к") | !KakPoker) == true) {
					/**не первый ход в круге*/
					if (CARDS.Number_Hod!=1 & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Mast_Hod)) {
						/**проверка на масть в руке*/
						if(Is_Mast(8,CARDS.cards_i[2],CARDS.Mast_Hod) == true)
						{ GLog_tmp = 2; } // ход НЕ той мастью
					}

					/**не первый ход в круге - масти нет, надо класть козырь*/
					if (CARDS.Number_Hod!=1 & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Mast_Hod)) {
						// Error 2 is set when the lead suit is held but not played. Error 5 is set
						// when the lead suit is absent and a trump is held but not played.
						if (!CARDS.cards_i[2][CARDS.Num_Click].substring(1,1+1).equals(CARDS.Koz) & Is_Mast(8,CARDS.cards_i[2],CARDS.Mast_Hod) == false) {
							/**проверка на козыри в руке*/
							if (Is_Mast(8,CARDS.cards_i[2],CARDS.Koz) == true){
								GLog_tmp = 5; }// не положен козырь, хотя он есть
						}}}
				/**не первый ход в круге - шестерку крести можно класть всегда*/
				if (CARDS.Number_Hod != 1 & CARDS.cards_i[2][CARDS.Num_Click].equals("6к")) {
					// This must stay before the 6к-led checks: clearing GLogLock makes "6к" always
					// allowed when it is not the first card.
					GLog_tmp = 0; GLogLock = false; }
				/**Отбивается,в руке КАРТА ТУЗ бубновый*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Тб") == true){
					// GLogLock lets only the first matching rank check apply, in the order Тб, Кб,
					// Дб, Вб, 1б, 9б, then Т, К, Д, В, 1, 9 of any other suit. Error 10 is set
					// when the chosen card differs from the first such card held.
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Тб")){ GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА КОРОЛЬ бубновый*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Кб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Кб")) {
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДАМА бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Дб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Дб")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ВАЛЕТ бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"Вб") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("Вб")) {
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА 1б*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"1б") == true) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("1б")){ GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДЕВЯТКА бубновая*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock & KakPoker
						& Is_Card(8,CARDS.cards_i[2],"9б") == true){
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].equals("9б")){GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ТУЗ пиковый - Тп или трефовый - Тк или червовый - Тч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Тп") == true
						| Is_Card(8,CARDS.cards_i[2],"Тк") == true
						| Is_Card(8,CARDS.cards_i[2],"Тч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("Т")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА КОРОЛЬ пиковый - Кп или трефовый - Кк или червовый - Кч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Кп") == true
						| Is_Card(8,CARDS.cards_i[2],"Кк") == true
						| Is_Card(8,CARDS.cards_i[2],"Кч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("К")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДАМА пиковая - Дп или трефовая - Дк или червовая - Дч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Дп") == true
						| Is_Card(8,CARDS.cards_i[2],"Дк") == true
						| Is_Card(8,CARDS.cards_i[2],"Дч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("Д")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ВАЛЕТ пиковый - Вп или трефовый - Вк или червовый - Вч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"Вп") == true
						| Is_Card(8,CARDS.cards_i[2],"Вк") == true
						| Is_Card(8,CARDS.cards_i[2],"Вч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("В")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА 1п, 1к или 1ч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"1п") == true
						| Is_Card(8,CARDS.cards_i[2],"1к") == true
						| Is_Card(8,CARDS.cards_i[2],"1ч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("1")){
						GLog_tmp = 10; }}
				/**Отбивается,в руке КАРТА ДЕВЯТКА пиковая - 9п или трефовая - 9к или червовая - 9ч*/
				if (CARDS.Karta_Hod[1].equals("6к") & GLogLock
						& KakPoker & (Is_Card(8,CARDS.cards_i[2],"9п") == true
						| Is_Card(8,CARDS.cards_i[2],"9к") == true
						| Is_Card(8,CARDS.cards_i[2],"9ч") == true)) {
					GLogLock = false;
					if(!CARDS.cards_i[2][CARDS.Num_Click].substring(0,0+1).equals("9")){
						GLog_tmp = 10; }}

				/**ХОД ДОПУСТИМ*/
				if (GLog_tmp == 0)
				{ DoIt = false; CARDS.YY = 2; CARDS.GLog = 0;
					// Because DoIt is already false, the joker buttons shown in state YY=5 cannot
					// be triggered by this same touch.
					if (CARDS.cards_i[2][CARDS.Num_Click].equals("6к")){
						/**шестерка крести: выбор, как её играть*/
						DoIt = false; CARDS.YY = 5;Result.GSound = "S_OpenFo";
					}}
				else{DoIt = false; CARDS.GLog = GLog_tmp;
					Result.GSound = "S_Wrongs";}
			}
		}


		/**ДЖОКЕР В ЕГО ХОД*/
		if(CARDS.YY==5 & (DoIt & Mode == 1 & TouchDownX > Ja[1]
				& TouchDownX < Jc[1] & TouchDownY > Jb[1]
				& TouchDownY < Jd[1] & CARDS.XX==2)){
							DoIt=false; CARDS.YY=2; KakPoker=true;
						}

		/**ДЖОКЕР, БРОСАЙ КАРТЫ*/
		if(CARDS.YY == 5 & (DoIt & Mode == 1 & TouchDownX > Ja[2]
				& TouchDownX < Jc[2] & TouchDownY > Jb[2]
				& TouchDownY < Jd[2] & CARDS.XX==2)){ DoIt=false; CARDS.YY=2; KakPoker=false;}

		/**кнопка 7 в режиме 5: нажатие только поглощается*/
		if(CARDS.YY==0 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 5)){ DoIt=false; };

		/**кнопка 7 в режиме 6: переход в режим 0*/
		if(CARDS.YY==2 & (DoIt & Mode == 1 & TouchDownX > CARDS.xBtn7
				& TouchDownX < CARDS.xBtn7 + CARDS.KnopL
				& TouchDownY > CARDS.yBtn7 & TouchDownY < CARDS.yBtn7
				+ CARDS.KnopH & CARDS.XX == 6)){ DoIt=false; CARDS.XX=0; CARDS.YY=2; };


						Result.DoIt=DoIt;
						// Pula is returned unchanged.
						Result.Pula=Pula;
						return Result;
	}

	/**Класс TUp2Touch для возврата значений*/
	public static class TUp2Touch{
		public boolean DoIt;
		public byte Pula;
		public String GSound="";
	}

}
