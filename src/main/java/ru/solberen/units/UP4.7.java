package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class UP4 {
	/**
	 * Indexed by seat 1 to 4; element 0 is unused.
	 */
	public static byte[] Zakaz = new byte[5];
	public static byte[] Takes = new byte[5];
	/**
	 * Test2 is not allocated here. Before Hod_Alls runs it needs at least two elements, for the
	 * start and end times.
	 */
	public static long[] Test2;

	/**
	 * Returns the hand slot in CaI, 1 to 6, to play. NH is the position in the trick, 1 to 4. With
	 * at least four cards a fixed rule may pick at once. Otherwise random deals of the other hands
	 * are scored, and the slot with the highest summed score is taken.
	 */
	public static final byte Hod_Alls(byte Wh,String[] CaI,byte[]CaJ,String[]LBito,String[]LNoCards1,String[]LNoCards2,String[]LNoCards3,String[]LIsCards1,String[]LIsCards2,String[]LIsCards3,String[]LHod,byte[] DHod,byte NH){
	       byte ZHo1 = 0; // Результат
	       String[]Alls = new String[25]; // Все карты
	       int ScoGl,ScoH1,ScoH2,ScoH3;
	       ScoGl=0;ScoH1=0;ScoH2=0;ScoH3=0;
	       int[]ScoCards=new int[7];

	       // Index 0 is unused. Cards run by rank in blocks of four, suits ч, б, к, п, so index =
	       // 4*(block - 1) + suit: "Дк" is 4*2 + 3 = 11.
	       Alls[0] = ""; Alls[1] = "9ч";Alls[2] = "9б";Alls[3] = "9к";Alls[4] = "9п";
           Alls[5] = "Вч";Alls[6] = "Вб";Alls[7] = "Вк";Alls[8] = "Вп";
           Alls[9] = "Дч";Alls[10] = "Дб";Alls[11] = "Дк";Alls[12] = "Дп";
           Alls[13] = "Кч";Alls[14] = "Кб";Alls[15] = "Кк"; Alls[16] = "Кп";
           Alls[17] = "1ч";Alls[18] = "1б";Alls[19] = "1к";Alls[20] = "1п";
           Alls[21] = "Тч";Alls[22] = "Тб";Alls[23] = "Тк";Alls[24] = "Тп";

	       int[]MCards = new int[7];
	       boolean[]BCards = new boolean[7];

	       //**** Возможные места нахождения карт
           String[]CNo1 = new String[26];   // По принадлежности
           String[]CNo2 = new String[26];
           String[]CNo3 = new String[26];
           String[]CIs1 = new String[8];   // По принадлежности
           String[]CIs2 = new String[8];
           String[]CIs3 = new String[8];
	       String[]CIsA = new String[26];
	       String[]CIsB = new String[26];
	       String[]CIsC = new String[26];
	       String[]CFre = new String[26]; //По свободе
	       String[]CIsX = new String[26]; //В еще одном варианте
	       String[]CIsY = new String[26];
	       //**** Конечный вариант карт
	       String[]C1 = new String[7]; // Сначала это тоже возможное место нахождение, потом карты
	       String[]C2 = new String[7];
	       String[]C3 = new String[7];
	       byte[]D1 =  new byte[7];
	       byte[]D2 =  new byte[7];
	       byte[]D3 =  new byte[7];
	       byte[]EE1 =  new byte[7]; // И масти тоже
	       byte[]GenNum = new byte[26];// Сгенерированные номера карт

           int Kols = 1;
	       String MastHodL;
           int[] Res=new int[11];
	       boolean EnHash=false;

	       CARDS.TCards1 Cards1 = new CARDS.TCards1();
           Cards1.CaI = new String[7];
           Cards1.CaJ = new byte[7];
           Cards1.CaK = new byte[7];
           int KolFree1, KolFree2, KolFree3, k, v, o,w;
           boolean B1;
           byte ThanX;
	       Cards1.KolC = 0;
           long  curTime1=System.currentTimeMillis();
		Test2[0]=curTime1;
              // 1. Хожу первым
            if ((NH==1)&(KolC(CaI)>=4))
            { // Это мне
                   // This branch is taken when Zakaz[Wh] less Takes[Wh] equals KolC of the hand
                   // and the hand holds CARDS.Koz.
                   if ((Zakaz[Wh]-Takes[Wh]==KolC(CaI))&(Is_Mast(6,CaI,CARDS.Koz)))
                   {
                            // 1.1. Нужно все взять
                 ZHo1=FindMaxDostMast (CaI,CaJ,CARDS.Koz);
                   } else
                            { // 1.2. Хожу самой старшей картой подходящей масти. Приоритет такой - пкч
                                   // Op holds the first value of Set_Num_Comb for п, к and ч. The
                                   // outer loop walks the cases as a priority list over those
                                   // values, and the inner loop tries п, к, ч in turn. The first
                                   // listed value that any suit matches decides. The bound 63 must
                                   // match the number of cases.
                                   byte[]Op=new byte[4];Op[1]=(byte)Set_Num_Comb (CaI, "п", false)[0];Op[2]=(byte)Set_Num_Comb (CaI, "к", false)[0]; Op[3]=(byte)Set_Num_Comb (CaI, "ч", false)[0];
                                   String[]Ca=new String[4];Ca[1] = "п";Ca[2] = "к";Ca[3] = "ч";
                                   for (int i=1;i<=63;i++)
                                   for (int j=1;j<=3;j++)
                                   {
                                   switch(i)
                                   {
                                    case 1: if (Op[j]==58) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 2: if (Op[j]==59) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 3: if (Op[j]==60) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 4: if (Op[j]==61) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 5: if (Op[j]==52) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 6: if (Op[j]==48) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 7: if (Op[j]==47) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 8: if (Op[j]==33) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 9: if (Op[j]==12) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 10: if (Op[j]==7) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 11: if (Op[j]==2) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 12: if (Op[j]==1) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 13: if (Op[j]==8) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 14: if (Op[j]==46) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 15: if (Op[j]==45) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 16: if (Op[j]==27) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 17: if (Op[j]==23) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 18: if (Op[j]==53) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 19: if (Op[j]==39) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 20: if (Op[j]==34) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 21: if (Op[j]==36) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 22: if (Op[j]==28) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 23: if (Op[j]==25) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 24: if (Op[j]==24) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 25: if (Op[j]==22) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 26: if (Op[j]==21) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 27: if (Op[j]==19) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 28: if (Op[j]==16) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 29: if (Op[j]==11) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 30: if (Op[j]==49) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 31: if (Op[j]==50) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 32: if (Op[j]==26) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 33: if (Op[j]==30) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 34: if (Op[j]==44) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 35: if (Op[j]==13) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 36: if (Op[j]==14) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 37: if (Op[j]==55) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 38: if (Op[j]==62) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 39: if (Op[j]==54) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 40: if (Op[j]==43) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 41: if (Op[j]==40) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 42: if (Op[j]==35) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 43: if (Op[j]==32) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 44: if (Op[j]==31) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 45: if (Op[j]==29) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 46: if (Op[j]==18) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 47: if (Op[j]==10) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 48: if (Op[j]==9) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 49: if (Op[j]==3) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 50: if (Op[j]==4) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 51: if (Op[j]==5) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 52: if (Op[j]==6) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 53: if (Op[j]==15) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 54: if (Op[j]==17) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 55: if (Op[j]==20) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 56: if (Op[j]==37) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 57: if (Op[j]==38) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 58: if (Op[j]==41) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 59: if (Op[j]==42) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 60: if (Op[j]==51) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 61: if (Op[j]==56) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 62: if (Op[j]==57) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                    case 63: if (Op[j]==63) {ZHo1=FindMaxDostMast (CaI,CaJ,Ca[j]);return ZHo1;};break;
                                   }
                                   }

                                   // When no case matched, slot 1 is played unless Is_Mast finds
                                   // CARDS.Koz in the hand.
                                   if (Is_Mast(6,CaI,CARDS.Koz)) {ZHo1=FindMaxDostMast (CaI,CaJ,"б");} else {ZHo1=1;};
                           }
            } else

            { MastHodL=LHod[1].substring(1,2);

                     // 2. Хожу вторым или третьим
            if ((((NH==3)|(NH==2))&(KolC(CaI)>=4)))
            {
                  // LHod[1] is read on every path into this block, including a lead with fewer
                  // than four cards, so it must then hold at least two characters; the second is
                  // the suit. When the best card equals DHod[1], neither branch below returns. The
                  // hand holds the lead suit, so play falls through to the sampling stage. If the
                  // second card is a CARDS.Koz card, the third-seat take tests fail and the lowest
                  // card of the lead suit is played.
                  if ((NH==2)&(Is_Mast(6,CaI,MastHodL)))
                  { if (MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])
                  {ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;};
                   if (MaxDostMast (CaI,CaJ,MastHodL)<DHod[1]) // А если нельзя, то увиливаю
                   {ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}; }
                        // Третьим: беру, если перебиваю обе карты масти хода
                        if ((NH==3)&(Is_Mast(6,CaI,MastHodL)))
                           if ((MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[2])&(LHod[2].substring(1,2).equals(MastHodL)))
                           { ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;}
                           else
                           if ((MaxDostMast (CaI,CaJ,MastHodL)>DHod[1])&((!LHod[2].substring(1,2).equals(CARDS.Koz))&(!LHod[2].substring(1,2).equals(MastHodL)))) // Второй сбросил карту другой масти, не козырь
                           { ZHo1=FindMaxDostMast (CaI,CaJ,MastHodL);return ZHo1;}                     else
                           { ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}

                        else
                      // Нет масти хода, но есть козыри - младшая карта масти б
                        if ((!Is_Mast(6,CaI,MastHodL))&(!MastHodL.equals("б"))&(Is_Mast(6,CaI,CARDS.Koz))) {
                           // This uses the literal "б", not CARDS.Koz, both in the test above and
                           // in the card played.
                           ZHo1=FindMinDostMast (CaI,CaJ,"б");return ZHo1;}
                      else
                        if((!Is_Mast(6,CaI,MastHodL)&!Is_Mast(6,CaI,CARDS.Koz))){
                           ZHo1=FindSmall (CaI,CaJ) ;
                           return ZHo1;}

             }

            // 3. Хожу четвертым
            if ((NH==4)&(KolC(CaI)>=4))
            { if (Is_Mast(6,CaI,MastHodL))
            { B1=false; ThanX=0;
            // i is used as an index into LHod and DHod, so it has to be 1 to 3.
            int i=WhoVz(LHod,DHod,CARDS.Koz);
                            if ((i==1)&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[1]))
                            {B1=true;ThanX=DHod[1];};
                            // Only a winning card of the lead suit is beaten. If the winner is of
                            // another suit, B1 stays false and the lowest card of the lead suit
                            // goes.
                            if ((i!=1)&(LHod[i].substring(1,2).equals(MastHodL))&(MaxDostMast (CaI,CaJ,MastHodL)>DHod[i]))
                            {B1=true;ThanX=DHod[i];};
                            if (B1) {ZHo1 = FindMoreThanX(CaI,CaJ,MastHodL,ThanX);return ZHo1;};
                            if (!B1){
                                ZHo1=FindMinDostMast (CaI,CaJ,MastHodL);return ZHo1;}
            }
            else
                // Нет масти хода - бью младшим козырем
                if ((!Is_Mast(6,CaI,MastHodL)&(!MastHodL.equals(CARDS.Koz))&(Is_Mast(6,CaI,CARDS.Koz)))) {ZHo1=FindMinDostMast (CaI,CaJ,CARDS.Koz);return ZHo1;}
                else
                    if ((!Is_Mast(6,CaI,MastHodL)&!Is_Mast(6,CaI,CARDS.Koz))){ZHo1=FindSmall (CaI,CaJ);return ZHo1;}
           ;}
            // Иначе перебираем случайные расклады карт соперников
            if (CARDS.Kol_Cards[Wh] > 1)
            { /* Заполним список возможных
              мест расположения карт…(CNo)
              … или куда мы их приписали
              досрочно, не дожидаясь отсортированных
              (CIs) */
            for (int i=1;i<=24;i++){CFre[i]="##";};
            w=1;
           // Moves known cards to the front, keeping their order and padding with "##":
           // {"##","Дк","##","9ч"} becomes {"Дк","9ч","##","##"}. Later steps take the first "##"
           // both as the append point and as the count of known cards. This writes into the
           // caller's LIsCards arrays.
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards1[i].equals("##")) {CFre[w]=LIsCards1[i];w++;} ;
            for (int i=1;i<=6;i++)
           LIsCards1[i]=CFre[i];for (int i=1;i<=24;i++){CFre[i]="##";};
              w=1;
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards2[i].equals("##")) {CFre[w]=LIsCards2[i];w++;} ;
            for (int i=1;i<=6;i++)
           LIsCards2[i]=CFre[i];
            for (int i=1;i<=24;i++){CFre[i]="##";};
            w=1;
           for (int i=1;i<=6;i++) // Сжать список, убрав пустые места
           if (!LIsCards3[i].equals("##")) {CFre[w]=LIsCards3[i];w++;} ;
          for (int i=1;i<=6;i++)
           LIsCards3[i]=CFre[i];

              // The removals below write "##" into these copies, so LNoCards1 to LNoCards3 stay as
              // passed.
              for (int i=1;i<=24;i++){CNo1[i]=LNoCards1[i]; }
              for (int i=1;i<=24;i++){CNo2[i]=LNoCards2[i]; }
              for (int i=1;i<=24;i++){CNo3[i]=LNoCards3[i]; }

              for (int i=1;i<=6;i++)
              CIs1[i]=LIsCards1[i];
              for (int i=1;i<=6;i++)
              CIs2[i]=LIsCards2[i];
              for (int i=1;i<=6;i++)
              CIs3[i]=LIsCards3[i];

            // Убираем свои карты из CNo, затем собираем в CFre карты,
            // которые еще никуда не распределены
            for (int i=1;i<=24;i++)
            {CFre[i]="##";};
           // Own cards are taken out of CNo1 to CNo3.
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo1,Alls[i]))) {CNo1[Find_Card(24,Alls[i],CNo1)]="##";};};
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo2,Alls[i]))) {CNo2[Find_Card(24,Alls[i],CNo2)]="##";};};
           for (int i=1;i<=24;i++)
            { if (Is_Card(6,CaI,Alls[i])&(Is_Card(24,CNo3,Alls[i]))) {CNo3[Find_Card(24,Alls[i],CNo3)]="##";};};

           w=1;
           // CFre gets every card that is in no list: not in the own hand, in no CNo and in no
           // CIs.
           for (int i=1;i<=24;i++)
             if ((!Is_Card(6,CaI,Alls[i]))&(!Is_Card(24,CNo1,Alls[i]))&(!Is_Card(24,CNo2,Alls[i]))&(!Is_Card(24,CNo3,Alls[i]))&(!Is_Card(6,CIs1,Alls[i]))&(!Is_Card(6,CIs2,Alls[i]))&(!Is_Card(6,CIs3,Alls[i]))){
           CFre[w]=Alls[i];w++; }  ;
           KolFree1=1;KolFree2=0;KolFree3=0;
              // Заполним "Свободные" варианты
			if (CARDS.Pula>=6&CARDS.Pula<=11)
				{for (int i=1;i<=7;i++){if (CIs1[i].equals("##")){w=i;break;};};// Первое пустое место в CIs1
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo2,Alls[i]);
				// Equality binds tighter than &, so this reads CNo3 and Zz1 and not CNo1, the same
				// as the bracketed form in the next two blocks. A card in both other lists but not
				// in CNo1 is added to CIs1.
				boolean Zz2=Is_Card(24,CNo3,Alls[i])&Zz1&Is_Card(24,CNo1,Alls[i])==false;
                if (!Is_Card(6,CIs1,Alls[i])&(Zz2))
                   {CIs1[w]=Alls[i]; // Добавим
				    w++;
				   }};
				for (int i=1;i<=7;i++){if (CIs2[i].equals("##")) {w=i;break;};};// Первое пустое место в CIs2
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo1,Alls[i]);
				 boolean Zz2=Is_Card(24,CNo3,Alls[i])&Zz1&(Is_Card(24,CNo2,Alls[i])==false);
                if (!Is_Card(6,CIs2,Alls[i])&Zz2)
                  {CIs2[w]=Alls[i]; // Добавим
                  w++;
				   }};
				for (int i=1;i<=7;i++){if (CIs3[i].equals("##")) {w=i;break;};};// Первое пустое место в CIs3
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz1=Is_Card(24,CNo1,Alls[i]);
				boolean Zz2=Is_Card(24,CNo2,Alls[i])&Zz1&(Is_Card(24,CNo3,Alls[i])==false);
                if ((Is_Card(6,CIs3,Alls[i])==false)&(Zz2))
                    {CIs3[w]=Alls[i]; // Добавим
					w++;
				   };};
				   w=1;
				for (int i=1;i<=24;i++){CIsA[i]="##";};
				// Equality binds tighter than &, so Zz2 means the card is in CNo2 and in none of
				// CIs1, CIs3 or CNo1. With the CNo3 test, this pass and the next are disjoint.
				// CFre holds no card from any CNo list, so CIsA gets no repeats.
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo2,Alls[i])&(Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i])|(Is_Card(24,CNo1,Alls[i])))==false);
                if (!Is_Card(24,CNo3,Alls[i])&Zz2){;
					CIsA[w]=Alls[i]; // Добавим
					w++;}
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                {   CIsA[w]=Alls[i]; // Добавим
					w++;
				};};
                for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i])) {CIsA[w]=Alls[i];
					w++; };};
				KolFree1=w-1;
				w=1;
				for (int i=1;i<=24;i++){CIsB[i]="##";};
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                 if (!Is_Card(24,CNo3,Alls[i])&Zz2) {CIsB[w]=Alls[i]; // Добавим
					w++;}
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2)) {CIsB[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i])) {CIsB[w]=Alls[i];
						w++;};};
				KolFree2=w-1;
				w=1;
				for (int i=1;i<=24;i++){CIsC[i]="##";};
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                {CIsC[w]=Alls[i]; // Добавим
					w++;}
					;};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                 if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                 {CIsC[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  {  CIsC[w]=Alls[i];
						w++;}
				};
				   KolFree3=w-1;
			   };
			  // Теперь заполним "Беринские" варианты
			 if (CARDS.Pula<=5|CARDS.Pula>=12)
				{w=1;
				// In this branch, cards pinned to one hand start that hand's candidate list
				// instead of going into CIs1 to CIs3. Later passes append from the first "##".
				for (int i=1;i<=24;i++){CIsA[i]="##";};
				for (int i=1;i<=24;i++)
				{
                if ((!Is_Card(6,CIs1,Alls[i])&
                  Is_Card(24,CNo3,Alls[i])&
				  Is_Card(24,CNo2,Alls[i])&
				  (Is_Card(24,CNo1,Alls[i])==false)))
					{CIsA[w]=Alls[i]; w++;}; // Добавим
					};
				w=1;
				for (int i=1;i<=24;i++){CIsB[i]="##";};
				for (int i=1;i<=24;i++)
				if (!Is_Card(6,CIs2,Alls[i])&
                  Is_Card(24,CNo3,Alls[i])&
				  Is_Card(24,CNo1,Alls[i])&
				  (Is_Card(24,CNo2,Alls[i])==false))
					{CIsB[w]=Alls[i];w++;}; // Добавим
				w=1;
				for (int i=1;i<=24;i++){CIsC[i]="##";};
				for (int i=1;i<=24;i++)
				if ((!Is_Card(6,CIs3,Alls[i])&
                  Is_Card(24,CNo2,Alls[i])&
				  Is_Card(24,CNo1,Alls[i])&
				  (Is_Card(24,CNo3,Alls[i])==false)))
					{CIsC[w]=Alls[i];w++;}; // Добавим
			   	  for (int i=1;i<=24;i++){if (CIsA[i].equals("##"))
						{w=i;
						break;};}; // Первое пустое место в CIsA
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
					{CIsA[w]=Alls[i]; w++;}; // Добавим
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                {   CIsA[w]=Alls[i]; // Добавим
					w++;};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  { CIsA[w]=Alls[i];
					w++;};};
            KolFree1=w-1;
			for (int i=1;i<=24;i++)// Первое пустое место в CIsB
			if (CIsB[i].equals("##")){w=i;break;}
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
					{CIsB[w]=Alls[i];w++;}; // Добавим
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo3,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs2,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo2,Alls[i])&Zz2))
                 {  CIsB[w]=Alls[i]; // Добавим
					w++;}  ;};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                  {  CIsB[w]=Alls[i];
						w++;  }   ;};
				KolFree2=w-1;
				for (int i=1;i<=24;i++)
				if (CIsC[i].equals("##")){w=i;break;};
				for (int i=1;i<=24;i++)
				{boolean Zz2=(Is_Card(24,CNo1,Alls[i])&((Is_Card(6,CIs2,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo2,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                { CIsC[w]=Alls[i]; // Добавим
					w++;};
					};
				for (int i=1;i<=24;i++) //идем по всем картам
                {boolean Zz2=(Is_Card(24,CNo2,Alls[i])&((Is_Card(6,CIs1,Alls[i])|Is_Card(6,CIs3,Alls[i]))|(Is_Card(24,CNo1,Alls[i])))==false);
                if ((!Is_Card(24,CNo3,Alls[i])&Zz2))
                { CIsC[w]=Alls[i]; // Добавим
					w++;
					};};
				for (int i=1;i<=24;i++) // и все свободные карты
                {if (Is_Card(24,CFre,Alls[i]))
                   { CIsC[w]=Alls[i];
						w++;  }    ;};
				KolFree3=w-1;
			  };

         // Сначала скопируем в окончательный массив

                   for (int i=1;i<=24;i++){CIsX[i]=CIsB[i];};
				   // Dealing shrinks CIsB and CIsC in place. These snapshots restore them before
				   // every new deal.
				   for (int i=1;i<=24;i++){CIsY[i]=CIsC[i];};
				   for (int i=1;i<=6;i++){MCards[i]=0;};// Сумма очков оценки
				   for (int i=1;i<=6;i++){BCards[i]=true;};// Еще анализируем
				   // The more cards in hand, the fewer samples: 2 cards give 50, 3 give 25, 4 give
				   // 2, and 5 or 6 give 1.
				   if (CARDS.Kol_Cards[Wh]==2) Kols=50;
				   if (CARDS.Kol_Cards[Wh]==3) Kols=25;
				   if (CARDS.Kol_Cards[Wh]==4) Kols=2;
				   if (CARDS.Kol_Cards[Wh]==5) Kols=1;
                   if (CARDS.Kol_Cards[Wh]==6) Kols=1;
                   for (o=1;o<=Kols;o++)
                   {
                                   //  ***Генерация вариантов
                        //1. Дистрибутируем кучи
                        k=30;
                        v=1;
                        // Both loops redo the whole deal while a later hand has fewer candidates
                        // than it needs. k starts at 30, above any list length of 24, so each loop
                        // runs at least once. A k below 1 stops both loops.
                        while ((k>=1)&(KolFree3<k)) // пока третьему не хватает свободных карт
                        {while ((k>=1)&(KolFree2<k)) // пока второму не хватает свободных карт
                        {
                        for (int i=1;i<=6;i++)
                        C1[i]=CIs1[i];
                        for (int i=1;i<=6;i++)
                        C2[i]=CIs2[i];
                        for (int i=1;i<=6;i++)
                        C3[i]=CIs3[i];
                        for (int i=1;i<=24;i++){CIsB[i]=CIsX[i];};
				        for (int i=1;i<=24;i++){CIsC[i]=CIsY[i];};
                            // v counts the known cards, the slots before the first "##".
                            for (int i=1;i<=6;i++)
                             {if (C1[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             // C1, C2 and C3 are the hands of the seats after Wh in turn: for Wh 2
                             // they are seats 3, 4 and 1. k is that seat's card count less the v
                             // known cards, e.g. 5 cards with 2 known leaves 3 to deal.
                             if (Wh==1) {k=CARDS.Kol_Cards[2]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[3]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[4]-v;};
				           if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                // Math.random() is below 1, so this gives an index from 1 to
                                // KolFree1. Draws repeat until GenNum holds k distinct indices, so
                                // KolFree1 must be at least k for the loop to end.
                                int i = (byte) (Math.random()*(KolFree1)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          // Chosen cards are appended in CIsA order, not draw order, after the v
                          // known cards of this hand.
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C1[v+1]=CIsA[i];v++;};
				          };

                          // Cards dealt to the first hand leave the second hand's candidates and
                          // the list is compacted, so KolFree2 is the count actually left.
                          for (int i=1;i<=24;i++) // убираем из CIsB карты, розданные первому
				          {if (Is_Card(6,C1,CIsB[i])){CIsB[i]="##";};};
                          for (int i=1;i<=24;i++){CFre[i]="##";};
                          w=1;
                          for (int i=1;i<=24;i++) // Сжать список, убрав пустые места
                          if (!CIsB[i].equals("##")) {CFre[w]=CIsB[i];w++;} ;
                          for (int i=1;i<=24;i++)
                          CIsB[i]=CFre[i];
                          KolFree2=w-1;

                          for (int i=1;i<=6;i++)
                             {if (C2[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             if (Wh==1) {k=CARDS.Kol_Cards[3]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[4]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[1]-v;};
				         }; if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                int i = (byte) (Math.random()*(KolFree2)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C2[v+1]=CIsB[i];v++;};
				          };
                          // The same as for the second hand, removing the cards of both earlier
                          // hands.
                          for (int i=1;i<=24;i++) // убираем из CIsC карты, розданные первому и второму
				         {boolean Zz1=Is_Card(6,C1,CIsC[i]);
						  boolean Zz2=Is_Card(6,C2,CIsC[i]);if ((Zz1|Zz2)){CIsC[i]="##";};};
                        for (int i=1;i<=24;i++){CFre[i]="##";};
                          w=1;
                          for (int i=1;i<=24;i++) // Сжать список, убрав пустые места
                          if (!CIsC[i].equals("##")) {CFre[w]=CIsC[i];w++;} ;
                          for (int i=1;i<=24;i++)
                          CIsC[i]=CFre[i];
                          KolFree3=w-1;
                          for (int i=1;i<=6;i++)
                             {if (C3[i].equals("##")) {v=i-1;break;}}; // Сколько дополнить
                             for (int i=1;i<=25;i++)
                             GenNum[i]=0;
                             if (Wh==1) {k=CARDS.Kol_Cards[4]-v;};
                             if (Wh==2) {k=CARDS.Kol_Cards[1]-v;};
                             if (Wh==3) {k=CARDS.Kol_Cards[2]-v;};
                             // Clearing KolFree2 makes the inner loop condition true again. So
                             // when the outer loop repeats because KolFree3 is short, the first
                             // and second hands are dealt again too.
                             KolFree2=0;
				         };
						 if (k>=1) { int j=0;
                                 while (j<k)
                             {
                                int i = (byte) (Math.random()*(KolFree3)+1);
                                if (Inn2((byte)i,GenNum)==false)
                              { GenNum = Include2(GenNum, (byte)i);
                                j++;
                          };};
                          for (int i = 1; i <= 24; i++)
                                if (  Inn2( (byte) i,GenNum)) {C3[v+1]=CIsC[i];v++;};
				          };

                        //*** Номируем этот случай
                         for (int i=1;i<=6;i++)
                          {
                                // Rank codes follow the order 9, 1, В, Д, К, Т. This differs from
                                // Alls, where 1 comes after К.
                                if (C1[i].substring(0,1).equals("9")) D1[i]=1; // В 9
                                if (C1[i].substring(0,1).equals("1")) D1[i]=2; // В 1
                                if (C1[i].substring(0,1).equals("В")) D1[i]=3; // В В
                                if (C1[i].substring(0,1).equals("Д")) D1[i]=4; // В Д
                                if (C1[i].substring(0,1).equals("К")) D1[i]=5; // В K
                                if (C1[i].substring(0,1).equals("Т")) D1[i]=6; // В T
                          };
                     // И отсортируем
                    Cards1=CARDS.Porydok (C1,D1,EE1,(byte)0,(byte)2,CARDS.Koz);
                    for (int i=1;i<=6;i++)
                    {C1[i]=Cards1.CaI[i];
                     D1[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];}; //на дальнейшее
                    for (int i=1;i<=6;i++)
                    {
                                if (C2[i].substring(0,1).equals("9")) D2[i]=1; // В 9
                                if (C2[i].substring(0,1).equals("1")) D2[i]=2; // В 1
                                if (C2[i].substring(0,1).equals("В")) D2[i]=3; // В В
                                if (C2[i].substring(0,1).equals("Д")) D2[i]=4; // В Д
                                if (C2[i].substring(0,1).equals("К")) D2[i]=5; // В K
                                if (C2[i].substring(0,1).equals("Т")) D2[i]=6; // В T
                          };
                    Cards1=CARDS.Porydok(C2,D2,EE1,(byte)0,(byte)2,CARDS.Koz);
                    for (int i=1;i<=6;i++)
                    {C2[i]=Cards1.CaI[i];
                     D2[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];};//на дальнейшее
                    for (int i=1;i<=6;i++)
                    {
                                if (C3[i].substring(0,1).equals("9")) D3[i]=1; // В 9
                                if (C3[i].substring(0,1).equals("1")) D3[i]=2; // В 1
                                if (C3[i].substring(0,1).equals("В")) D3[i]=3; // В В
                                if (C3[i].substring(0,1).equals("Д")) D3[i]=4; // В Д
                                if (C3[i].substring(0,1).equals("К")) D3[i]=5; // В K
                                if (C3[i].substring(0,1).equals("Т")) D3[i]=6; // В T
                          };
                    Cards1=CARDS.Porydok(C3,D3,EE1,(byte)0,(byte)2,CARDS.Koz);
                    for (int i=1;i<=6;i++)
                    {C3[i]=Cards1.CaI[i];
                     D3[i]=Cards1.CaJ[i];EE1[i]=Cards1.CaK[i];};//на дальнейшее
                   // Оцениваем ходы для этого расклада
                 if (Wh==1)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[1],Zakaz[2],Zakaz[3],Zakaz[4],Takes[1],Takes[2],Takes[3],Takes[4],NH,(byte)1,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                 if (Wh==2)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[2],Zakaz[3],Zakaz[4],Zakaz[1],Takes[2],Takes[3],Takes[4],Takes[1],NH,(byte)2,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                 if (Wh==3)  Res = OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[3],Zakaz[4],Zakaz[1],Zakaz[2],Takes[3],Takes[4],Takes[1],Takes[2],NH,(byte)3,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                // Res entries 5 to 10 are the scores for hand slots 1 to 6.
                for (int i=5;i<=10;i++) ScoCards[i-4]=Res[i];
                for (int i=1;i<=6;i++){MCards[i]=MCards[i]+ScoCards[i];}; // Накапливаем оценки
				// BCards reflects only the latest sample. A slot scored exactly 300 there is
				// skipped in this pick, even if earlier samples counted it.
				for (int i=1;i<=6;i++){BCards[i]=Math.round(ScoCards[i])!=300;}; // Карты с оценкой 300 не рассматриваем
                 // Выбираем карту с наибольшей суммой оценок
                 int Maxs=-2000000000;
                 // The pick is redone after every sample, so the choice made after the last sample
                 // is the one returned. The strict > keeps the lower slot on ties.
                 for (int i=1;i<=6;i++){if ((MCards[i]>Maxs)&BCards[i]) {Maxs=MCards[i];k=i;};}
                 ZHo1=(byte)k;
                 }
          };

            // With one card in hand, slot 1 overrides any choice made above.
            if (CARDS.Kol_Cards[Wh]==1) ZHo1=1;
      long curTime2=System.currentTimeMillis();
		// Only this path writes Test2[1]. A lead with four or more cards skips it.
		Test2[1]=curTime2;}
           return ZHo1;
}

    /**
     * The text is chosen by CARDS.GLog values 2 or 5; any other value draws an empty string. The
     * bitmap passed in is the one returned.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
    {String S;S="";
        if (CARDS.GLog==2){S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);}
        if (CARDS.GLog==5){S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);}
        CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
        return BMIn;
    }


}
