package ru.solberen.punch24;

import android.app.Activity;
import android.view.View;
import ru.solberen.units.CARDS;

public class MainActivity extends Activity {

    public class GraphicsView extends View {
        /**
         * Converts the whole layout from the 800x440 base to the measured view size by overwriting
         * the shared CARDS fields in place. The fields must hold base values when this runs; a
         * second call would scale the already scaled values again. Before measurement the measured
         * size is 0, which collapses every coordinate to 0.
         */
        void RecountXY() {
            Wi = getMeasuredWidth();
            Hi = getMeasuredHeight();
            //Высчитываем коэфф.
            CARDS.KKG = ((float) Wi) / 800f;
            // KKG and KKV are separate horizontal and vertical factors. For 1280x720, KKG = 1.6
            // and KKV ≈ 1.636.
            CARDS.KKV = ((float) Hi) / 440f;

            // KK is the smaller of the two factors, so anything sized by KK fits on both axes. For
            // 1280x720, KK = 1.6.
            if (CARDS.KKG > CARDS.KKV) {
                CARDS.KK=CARDS.KKV;
            } else {
                CARDS.KK=CARDS.KKG;
            }

            //Пересчитываем координаты
            //ЛЕВЫЙ ВЕРХ
            //ЛЕВАЯ
            CARDS.aSvechiL = (int) (CARDS.aSvechiL * CARDS.KKG + (CARDS.KKG - 1f) * 100 / 2);
            // This equals (a + 50) * KKG - 50: the centre of the 100 wide box is scaled and the
            // box keeps its size. With a = 100 and KKG = 2: 100*2 + 50 = 250, still centred on
            // 300. The vertical line does the same for the 200 high box.
            CARDS.bSvechiL = (int) (CARDS.bSvechiL * CARDS.KKV + (CARDS.KKV - 1f) * 200 / 2);
            // c and d are rebuilt from the rounded a and b, so the width stays exactly 100 and the
            // height exactly 200.
            CARDS.cSvechiL = CARDS.aSvechiL + 100;
            CARDS.dSvechiL = CARDS.bSvechiL + 200;
            //ПРАВАЯ
            CARDS.aSvechiR = (int) (CARDS.aSvechiR * CARDS.KKG + (CARDS.KKG - 1f) * 100 / 2);
            CARDS.bSvechiR = (int) (CARDS.bSvechiR * CARDS.KKV + (CARDS.KKV - 1f) * 200 / 2);
            CARDS.cSvechiR = CARDS.aSvechiR + 100;
            CARDS.dSvechiR = CARDS.bSvechiR + 200;
            //Упрощенный пересчет размеров свечей
            //ЛЕВАЯ
            if (CARDS.KK >= 1.6) {
                // On large screens the box grows to 160x320 around the same centre. That is 30 =
                // (160-100)/2 to the left and 60 = (320-200)/2 upward. This must stay after the
                // scaling above, because it shifts the scaled position.
                CARDS.aSvechiL = CARDS.aSvechiL - 30;
                CARDS.bSvechiL = CARDS.bSvechiL - 60;
                CARDS.cSvechiL = CARDS.aSvechiL + 160;
                CARDS.dSvechiL = CARDS.bSvechiL + 320;
            }
            //ПРАВАЯ
            if (CARDS.KK >= 1.6) {
                CARDS.aSvechiR = CARDS.aSvechiR - 30;
                CARDS.bSvechiR = CARDS.bSvechiR - 60;
                CARDS.cSvechiR = CARDS.aSvechiR + 160;
                CARDS.dSvechiR = CARDS.bSvechiR + 320;
            }
            // Only indices 1 to 4 of the returned array are read, in the order a, b, c, d; index 0
            // is not used here.
            int[] aa=ReCOUNT(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb);
            CARDS.aBtnAb=aa[1];     CARDS.bBtnAb=aa[2]; CARDS.cBtnAb=aa[3]; CARDS.dBtnAb=aa[4];
            aa=ReCOUNT(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
            CARDS.aBtnOp=aa[1];     CARDS.bBtnOp=aa[2]; CARDS.cBtnOp=aa[3]; CARDS.dBtnOp=aa[4];
            aa=ReCOUNT(CARDS.aMenuL, CARDS.bMenuL, CARDS.cMenuL, CARDS.dMenuL);
            CARDS.aMenuL=aa[1];     CARDS.bMenuL=aa[2]; CARDS.cMenuL=aa[3]; CARDS.dMenuL=aa[4];
            aa=ReCOUNT(CARDS.aMenuR, CARDS.bMenuR, CARDS.cMenuR, CARDS.dMenuR);
            CARDS.aMenuR=aa[1];     CARDS.bMenuR=aa[2]; CARDS.cMenuR=aa[3]; CARDS.dMenuR=aa[4];

            aa=ReCOUNT(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
            CARDS.aCaption=aa[1];     CARDS.bCaption=aa[2]; CARDS.cCaption=aa[3]; CARDS.dCaption=aa[4];

            aa=ReCOUNT(CARDS.aBtnCh1, CARDS.bBtnCh1, CARDS.cBtnCh1, CARDS.dBtnCh1);
            CARDS.aBtnCh1=aa[1];     CARDS.bBtnCh1=aa[2]; CARDS.cBtnCh1=aa[3]; CARDS.dBtnCh1=aa[4];
            aa=ReCOUNT(CARDS.aBtnCh2, CARDS.bBtnCh2, CARDS.cBtnCh2, CARDS.dBtnCh2);
            CARDS.aBtnCh2=aa[1];     CARDS.bBtnCh2=aa[2]; CARDS.cBtnCh2=aa[3]; CARDS.dBtnCh2=aa[4];
            aa=ReCOUNT(CARDS.aBtnCh3, CARDS.bBtnCh3, CARDS.cBtnCh3, CARDS.dBtnCh3);
            CARDS.aBtnCh3=aa[1];     CARDS.bBtnCh3=aa[2]; CARDS.cBtnCh3=aa[3]; CARDS.dBtnCh3=aa[4];
            aa=ReCOUNT(CARDS.aElite, CARDS.bElite, CARDS.cElite, CARDS.dElite);
            CARDS.aElite=aa[1];     CARDS.bElite=aa[2]; CARDS.cElite=aa[3]; CARDS.dElite=aa[4];

            aa=ReCOUNT(CARDS.aBtnPl0, CARDS.bBtnPl0, CARDS.cBtnPl0, CARDS.dBtnPl0);
            CARDS.aBtnPl0=aa[1];     CARDS.bBtnPl0=aa[2]; CARDS.cBtnPl0=aa[3]; CARDS.dBtnPl0=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
            CARDS.aBtnPl1=aa[1];     CARDS.bBtnPl1=aa[2]; CARDS.cBtnPl1=aa[3]; CARDS.dBtnPl1=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
            CARDS.aBtnPl2=aa[1];     CARDS.bBtnPl2=aa[2]; CARDS.cBtnPl2=aa[3]; CARDS.dBtnPl2=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3);
            CARDS.aBtnPl3=aa[1];     CARDS.bBtnPl3=aa[2]; CARDS.cBtnPl3=aa[3]; CARDS.dBtnPl3=aa[4];
            aa=ReCOUNT(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
            CARDS.aBtnExit=aa[1];     CARDS.bBtnExit=aa[2]; CARDS.cBtnExit=aa[3]; CARDS.dBtnExit=aa[4];

            //РЕКЛАМА
            aa=ReCOUNT(CARDS.aAdv1Pic, CARDS.bAdv1Pic, CARDS.cAdv1Pic, CARDS.dAdv1Pic);
            CARDS.aAdv1Pic=aa[1];     CARDS.bAdv1Pic=aa[2]; CARDS.cAdv1Pic=aa[3]; CARDS.dAdv1Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv2Pic, CARDS.bAdv2Pic, CARDS.cAdv2Pic, CARDS.dAdv2Pic);
            CARDS.aAdv2Pic=aa[1];     CARDS.bAdv2Pic=aa[2]; CARDS.cAdv2Pic=aa[3]; CARDS.dAdv2Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv3Pic, CARDS.bAdv3Pic, CARDS.cAdv3Pic, CARDS.dAdv3Pic);
            CARDS.aAdv3Pic=aa[1];     CARDS.bAdv3Pic=aa[2]; CARDS.cAdv3Pic=aa[3]; CARDS.dAdv3Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv4Pic, CARDS.bAdv4Pic, CARDS.cAdv4Pic, CARDS.dAdv4Pic);
            CARDS.aAdv4Pic=aa[1];     CARDS.bAdv4Pic=aa[2]; CARDS.cAdv4Pic=aa[3]; CARDS.dAdv4Pic=aa[4];

            aa=ReCOUNT(CARDS.aAdv1But, CARDS.bAdv1But, CARDS.cAdv1But, CARDS.dAdv1But);
            CARDS.aAdv1But=aa[1];     CARDS.bAdv1But=aa[2]; CARDS.cAdv1But=aa[3]; CARDS.dAdv1But=aa[4];
            aa=ReCOUNT(CARDS.aAdv2But, CARDS.bAdv2But, CARDS.cAdv2But, CARDS.dAdv2But);
            CARDS.aAdv2But=aa[1];     CARDS.bAdv2But=aa[2]; CARDS.cAdv2But=aa[3]; CARDS.dAdv2But=aa[4];
            aa=ReCOUNT(CARDS.aAdv3But, CARDS.bAdv3But, CARDS.cAdv3But, CARDS.dAdv3But);
            CARDS.aAdv3But=aa[1];     CARDS.bAdv3But=aa[2]; CARDS.cAdv3But=aa[3]; CARDS.dAdv3But=aa[4];
            aa=ReCOUNT(CARDS.aAdv4But, CARDS.bAdv4But, CARDS.cAdv4But, CARDS.dAdv4But);
            CARDS.aAdv4But=aa[1];     CARDS.bAdv4But=aa[2]; CARDS.cAdv4But=aa[3]; CARDS.dAdv4But=aa[4];

            //Аккаунт
            aa=ReCOUNT(CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc);
            CARDS.aAcc=aa[1];     CARDS.bAcc=aa[2]; CARDS.cAcc=aa[3]; CARDS.dAcc=aa[4];
            //Ключ
            aa=ReCOUNT(CARDS.aKeyL, CARDS.bKeyL, CARDS.cKeyL, CARDS.dKeyL);
            CARDS.aKeyL=aa[1];     CARDS.bKeyL=aa[2]; CARDS.cKeyL=aa[3]; CARDS.dKeyL=aa[4];
            //Свиток
            aa=ReCOUNT(CARDS.aSvitok, CARDS.bSvitok, CARDS.cSvitok, CARDS.dSvitok);
            CARDS.aSvitok=aa[1];     CARDS.bSvitok=aa[2]; CARDS.cSvitok=aa[3]; CARDS.dSvitok=aa[4];

            //О приложении
            aa=ReCOUNT(CARDS.aAbCap, CARDS.bAbCap, CARDS.cAbCap, CARDS.dAbCap);
            CARDS.aAbCap=aa[1];     CARDS.bAbCap=aa[2]; CARDS.cAbCap=aa[3]; CARDS.dAbCap=aa[4];
            CARDS.bAbVer = KKTops(CARDS.bAbVer, 30);
            CARDS.bAbDate = KKTops(CARDS.bAbDate, 40);
            CARDS.bAbMe = KKTops(CARDS.bAbMe, 40);
            CARDS.bAbLink1 = KKTops(CARDS.bAbLink1,18);

            aa=ReCOUNT(CARDS.aAbLink3, CARDS.bAbLink3, CARDS.cAbLink3, CARDS.dAbLink3);
            CARDS.aAbLink3=aa[1];     CARDS.bAbLink3=aa[2]; CARDS.cAbLink3=aa[3]; CARDS.dAbLink3=aa[4];
            aa=ReCOUNT(CARDS.aAbFirma, CARDS.bAbFirma, CARDS.cAbFirma, CARDS.dAbFirma);
            CARDS.aAbFirma=aa[1];     CARDS.bAbFirma=aa[2]; CARDS.cAbFirma=aa[3]; CARDS.dAbFirma=aa[4];
            aa=ReCOUNT(CARDS.aAbIcon, CARDS.bAbIcon, CARDS.cAbIcon, CARDS.dAbIcon);
            CARDS.aAbIcon=aa[1];     CARDS.bAbIcon=aa[2]; CARDS.cAbIcon=aa[3]; CARDS.dAbIcon=aa[4];


            //Тема
            aa=ReCOUNT(CARDS.aBtnTh, CARDS.bBtnTh, CARDS.cBtnTh, CARDS.dBtnTh);
            CARDS.aBtnTh=aa[1];     CARDS.bBtnTh=aa[2]; CARDS.cBtnTh=aa[3]; CARDS.dBtnTh=aa[4];

            //Опции
            CARDS.bOpCap = KKTops(CARDS.bOpCap, 30);
            CARDS.bOpKat = KKTops(CARDS.bOpKat, 30);

            aa=ReCOUNT(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11);
            CARDS.aOpItm11=aa[1];     CARDS.bOpItm11=aa[2]; CARDS.cOpItm11=aa[3]; CARDS.dOpItm11=aa[4];
            aa=ReCOUNT(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12);
            CARDS.aOpItm12=aa[1];     CARDS.bOpItm12=aa[2]; CARDS.cOpItm12=aa[3]; CARDS.dOpItm12=aa[4];
            // Items 13 and 14 are placed from item 11's right edge, so they must come after item
            // 11 is recalculated. 13 sits KK*25 to the right on the same top. 14 sits at the same
            // left, KK*25 lower. Only a and b are set for them.
            CARDS.aOpItm13 = CARDS.cOpItm11 + (int) (CARDS.KK * 25);
            CARDS.bOpItm13 = CARDS.bOpItm11;
            CARDS.aOpItm14 = CARDS.cOpItm11 + (int) (CARDS.KK * 25);
            CARDS.bOpItm14 = CARDS.bOpItm11 + (int) (CARDS.KK * 25);
            //СТРОКА 2
            aa=ReCOUNT(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21);
            CARDS.aOpItm21=aa[1];     CARDS.bOpItm21=aa[2]; CARDS.cOpItm21=aa[3]; CARDS.dOpItm21=aa[4];
            aa=ReCOUNT(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22);
            CARDS.aOpItm22=aa[1];     CARDS.bOpItm22=aa[2]; CARDS.cOpItm22=aa[3]; CARDS.dOpItm22=aa[4];
            CARDS.aOpItm23 = CARDS.cOpItm21 + (int) (CARDS.KK * 25);
            CARDS.bOpItm23 = CARDS.bOpItm21;
            CARDS.aOpItm24 = CARDS.cOpItm21 + (int) (CARDS.KK * 25);
            CARDS.bOpItm24 = CARDS.bOpItm21 + (int) (CARDS.KK * 25);
            //СТРОКА 3
            aa=ReCOUNT(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31);
            CARDS.aOpItm31=aa[1];     CARDS.bOpItm31=aa[2]; CARDS.cOpItm31=aa[3]; CARDS.dOpItm31=aa[4];
            aa=ReCOUNT(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32);
            CARDS.aOpItm32=aa[1];     CARDS.bOpItm32=aa[2]; CARDS.cOpItm32=aa[3]; CARDS.dOpItm32=aa[4];
            CARDS.aOpItm33 = CARDS.cOpItm31 + (int) (CARDS.KK * 25);
            CARDS.bOpItm33 = CARDS.bOpItm31;
            CARDS.aOpItm34 = CARDS.cOpItm31 + (int) (CARDS.KK * 25);
            CARDS.bOpItm34 = CARDS.bOpItm31 + (int) (CARDS.KK * 25);

            //Кнопки низ
            CARDS.bOpNiz= KKTops(CARDS.bOpNiz, 30);

            aa=ReCOUNT(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL);
            CARDS.aOpArL=aa[1];     CARDS.bOpArL=aa[2]; CARDS.cOpArL=aa[3]; CARDS.dOpArL=aa[4];
            aa=ReCOUNT(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
            CARDS.aOpArR=aa[1];     CARDS.bOpArR=aa[2]; CARDS.cOpArR=aa[3]; CARDS.dOpArR=aa[4];

            //Отрисовка карт
            int aOpTemp=CARDS.aOpCard1;
            int bOpTemp=CARDS.bOpCards;
            int cOpTemp=CARDS.aOpCard1+CARDS.WCard;
            int dOpTemp=CARDS.bOpCards+CARDS.HCard;
            CARDS.aOpCard1 = KKLeft(aOpTemp,cOpTemp-aOpTemp);
            CARDS.bOpCards = KKTops(bOpTemp, dOpTemp-bOpTemp);
            //Координаты остальных карт
            aOpTemp=CARDS.aOpCard2;
            // Only the left edge is recalculated for the other cards and the deck. aOpTemp + WCard
            // - aOpTemp reduces to WCard.
            CARDS.aOpCard2 = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);
            aOpTemp=CARDS.aOpCard3;
            CARDS.aOpCard3 = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);
            aOpTemp=CARDS.aOpCard4;
            CARDS.aOpCard4 = KKLeft(aOpTemp, aOpTemp+CARDS.WCard-aOpTemp);
            //Отрисовка колоды
            aOpTemp=CARDS.aOpDeck;
            CARDS.aOpDeck = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);

            //Кнопка в опциях
            aa=ReCOUNT(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
            CARDS.aOpBtn=aa[1];     CARDS.bOpBtn=aa[2]; CARDS.cOpBtn=aa[3]; CARDS.dOpBtn=aa[4];
            aa=ReCOUNT(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN);
            CARDS.aOpBtnN=aa[1];     CARDS.bOpBtnN=aa[2]; CARDS.cOpBtnN=aa[3]; CARDS.dOpBtnN=aa[4];

            //Фотка в ИГРЕ
            aa=ReCOUNT(CARDS.aMyAdv, CARDS.bMyAdv, CARDS.cMyAdv, CARDS.dMyAdv);
            CARDS.aMyAdv=aa[1];     CARDS.bMyAdv=aa[2]; CARDS.cMyAdv=aa[3]; CARDS.dMyAdv=aa[4];

            //Кнопка НОВАЯ ИГРА
            CARDS.aNewG=(Wi/2+P(150)+CARDS.aSvechiR)/2-P(25);//шир 50
            // Needs bBtnCh1 already recalculated. This is the midpoint of bBtnCh1 and bBtnCh1 +
            // P(80), moved up by P(25).
            CARDS.bNewG=(CARDS.bBtnCh1+CARDS.bBtnCh1+P(80))/2-P(25);
            CARDS.cNewG=CARDS.aNewG+P(50);
            CARDS.dNewG=CARDS.bNewG+P(50);
            //Медалька за килы
            aa=ReCOUNT(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg);
            CARDS.aMedalBg=aa[1];     CARDS.bMedalBg=aa[2]; CARDS.cMedalBg=aa[3]; CARDS.dMedalBg=aa[4];
            //Крестик
            aa=ReCOUNT(CARDS.aKrest, CARDS.bKrest, CARDS.cKrest, CARDS.dKrest);
            CARDS.aKrest=aa[1];     CARDS.bKrest=aa[2]; CARDS.cKrest=aa[3]; CARDS.dKrest=aa[4];
            //Земля
            aa=ReCOUNT(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
            CARDS.aEarth=aa[1];     CARDS.bEarth=aa[2]; CARDS.cEarth=aa[3]; CARDS.dEarth=aa[4];
            //Всякие свечи возле земли
            aa=ReCOUNT(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv);
            CARDS.aWTSv=aa[1];     CARDS.bWTSv=aa[2]; CARDS.cWTSv=aa[3]; CARDS.dWTSv=aa[4];

            //КНОПКА ОТПРАВЛЯЕТ ПИСЬМО
            aa=ReCOUNT(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);
            CARDS.aBtnSend=aa[1];     CARDS.bBtnSend=aa[2]; CARDS.cBtnSend=aa[3]; CARDS.dBtnSend=aa[4];

            //КНОПКА ПАСПОРТ
            aa=ReCOUNT(CARDS.aBtnPasp, CARDS.bBtnPasp, CARDS.cBtnPasp, CARDS.dBtnPasp);
            CARDS.aBtnPasp=aa[1];     CARDS.bBtnPasp=aa[2]; CARDS.cBtnPasp=aa[3]; CARDS.dBtnPasp=aa[4];

            //КНОПКА ВОПРОС (HELP)
            aa=ReCOUNT(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp);
            CARDS.aHelp=aa[1];     CARDS.bHelp=aa[2]; CARDS.cHelp=aa[3]; CARDS.dHelp=aa[4];

            //КНОПКА СТАТИСТИКИ
            aa=ReCOUNT(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
            CARDS.aStat=aa[1];     CARDS.bStat=aa[2]; CARDS.cStat=aa[3]; CARDS.dStat=aa[4];

            //КНОПКА ЛАЙКА
            aa=ReCOUNT(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);
            CARDS.aBtnLike=aa[1];     CARDS.bBtnLike=aa[2]; CARDS.cBtnLike=aa[3]; CARDS.dBtnLike=aa[4];

            //КНОПКА АККАУНТ
            CARDS.aBtnAc= P(10);
            CARDS.bBtnAc=Hi - P(10) - P(40);
            CARDS.cBtnAc=Wi - P(10);
            CARDS.dBtnAc=CARDS.bBtnAc+P(40);

            //КНОПКА ПРЕД. ПРИМ
            aa=ReCOUNT(CARDS.aBtnPr, CARDS.bBtnPr, CARDS.cBtnPr, CARDS.dBtnPr);
            CARDS.aBtnPr=aa[1];     CARDS.bBtnPr=aa[2]; CARDS.cBtnPr=aa[3]; CARDS.dBtnPr=aa[4];
            //КНОПКА СЛ. ПРИМ
            CARDS.aBtnNe=Wi - CARDS.cBtnPr;
            CARDS.bBtnNe=CARDS.bBtnPr;
            CARDS.cBtnNe=Wi - CARDS.aBtnPr;
            CARDS.dBtnNe=CARDS.dBtnPr;

            //Окошко инфы при загрузке примера
            CARDS.aAcDiDs1=Wi/2 - P(150);
            CARDS.bAcDiDs1=P(250);
            CARDS.cAcDiDs1=Wi/2 + P(150);
            CARDS.dAcDiDs1= P(290);
            CARDS.aAcDiDs2=Wi/2 - P(150);
            CARDS.bAcDiDs2= P(300);
            CARDS.cAcDiDs2=Wi/2 + P(150);
            CARDS.dAcDiDs2= P(340);
        }

        /**
         * Wi and Hi are set from the measured size at the start of RecountXY and are read by the
         * positions that are computed from the real edges.
         */
        int Wi;
        int Hi;
    }
}
