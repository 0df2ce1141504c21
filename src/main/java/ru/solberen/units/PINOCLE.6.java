package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PINOCLE

 {

  public static String CardFly;
  public static byte N1;
  public static String NumTest;
  public static byte OchKnow;
  public static boolean WasBulk;
  public static boolean WasComb;
  public static byte ZZ;

  public static byte Win=0;

  /**
   * Choose arrays hold the card currently in flight in slot 1. All arrays here are indexed from 1.
   */
  public static String[] ChooseI=new String [10];
  public static byte[] ChooseJ=new byte [10];
  public static byte[] ChooseK=new byte [10];
  public static int[] DSco=new int [3];
  public static byte[][] WasCombin;
  public static String[] StolComb;
  public static String[] KnowMan;
  public static String[] CardsComb;
  public static boolean Z7;
  public static boolean SC;
  public static boolean DC;
  public static int[][] Statistic;
  public static int[] Geld;
  public static boolean OBez107;
  public static boolean OBez500;
  public static int[] XCo;
  public static int[] YCo;

  /**
   * Draws one frame of the deal and advances the game by one step, driven by CARDS.XX and
   * CARDS.YY. Flights take several calls, each returning after setting Invalidate.
   */
  public static final Bitmap DrawGame039(Bitmap BMIn,Activity activityDiD,String Pack,int Wi,int Hi)
  {
   Bitmap BM = BMIn;

   byte i,j;

   String GM[]=new String[7];

   Canvas canvas = new Canvas(BM);
   Paint p = new Paint();
   p.setAntiAlias(true);
   p.setDither(true);
   p.setFilterBitmap(true);

   byte t1,NumCard;

   canvas.drawBitmap(CARDS.BMBG, 0, 0, null);

   int[] LKoIm=new int[14];

   CARDS.TCards1 Cards1=new CARDS.TCards1();
   Cards1.CaI=new String[14];
   Cards1.CaJ=new byte[14];
   Cards1.CaK=new byte[14];

   GM[1]=CARDS.GetStr("L_Begin_Kon_",CARDS.W_L,activityDiD,Pack);
   GM[2]=CARDS.GetStr("L_Zam9_",CARDS.W_L,activityDiD,Pack); // Поменять 9
   GM[3]=CARDS.GetStr("L_ShowComb_",CARDS.W_L,activityDiD,Pack);
   GM[4]=CARDS.GetStr("L_BezMake_",CARDS.W_L,activityDiD,Pack);
   GM[5]=CARDS.GetStr("L_NextBullet_",CARDS.W_L,activityDiD,Pack);
   GM[6]=CARDS.GetStr("L_Exit_To_Menu_",CARDS.W_L,activityDiD,Pack);

       // NadoWait is set by an earlier frame to hold the current picture before drawing the next
       // one. It is cleared once used.
       if (CARDS.NadoWait==1) {try {Thread.sleep(1000);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}
       if (CARDS.NadoWait==2) {try {Thread.sleep(300);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}
       if (CARDS.NadoWait==3) {try {Thread.sleep(2000);} catch (InterruptedException ie) {};CARDS.NadoWait=0;}


       if (CARDS.XX==0)
       {
        if (CARDS.YY==1)
        {
         for (t1=1;t1<=2;t1++) Geld[t1]=0;
         CARDS.Pula=1;
         Win=0;
         if (GAMES.AcGameOn==false)
         {
          // The first mover alternates with the game count: Kon 0 gives player 2, and Kon 1 gives
          // player 1.
          N1=(byte)((CARDS.Kon[CARDS.NPlayer]+1)%2+1);
         }
         else
         {
          N1=(byte)((CARDS0.AcGame.KonL+1)%2+1);
         }
        }
        if (CARDS.YY==2)
        {
         CARDS.Pula++;
         // For a following deal, the side that did not win the last deal leads.
         if (Win==1) N1=2; else N1=1;
        }
        CARDS.Names[1]="PC";
        if (GAMES.AcGameOn==false) CARDS.Names[2]=CARDS.Players[CARDS.NPlayer][1]; else CARDS.Names[2]=GAMES.AcUser.Nick;

        b1();

       // Both hands are cleared up to slot 13, because a 13th card can sit there briefly while the
       // trump is exchanged.
       for (i=1;i<=13;i++)
        {
         CARDS.cards_i[1][i]="##";
         CARDS.cards_j[1][i]=99;
         CARDS.cards_k[1][i]=99;
        }

       for (i=1;i<=13;i++)
        {
         CARDS.cards_i[2][i]="##";
         CARDS.cards_j[2][i]=99;
         CARDS.cards_k[2][i]=99;
        }

       for (i=1;i<=48;i++) CARDS.Bito[i]="##";

       // The first 24 deck cards go out as 12 each. Och 25 is the next card to draw, and d[48]
       // stays face up, its suit character setting the trump.
       for (i=1;i<=12;i++)
        {
         CARDS.cards_i[1][i]=CARDS.d[i];
         CARDS.cards_j[1][i]=CARDS.e[i];
         CARDS.cards_k[1][i]=CARDS.q[i];
        }

       for (i=13;i<=24;i++)
        {
         CARDS.cards_i[2][i-12]=CARDS.d[i];
         CARDS.cards_j[2][i-12]=CARDS.e[i];
         CARDS.cards_k[2][i-12]=CARDS.q[i];
        }

       for (i=1;i<=2;i++) CARDS.Kol_Cards[i]=12;

       CARDSIND.WasStatInd=false;

       for (j=1;j<=2;j++)
       {
        for (i=1;i<=18;i++)
         {
         Statistic[j][i]=0;
         }
       }

       CARDS.YY=1;
       ZZ=1;
       for (i=1;i<=2;i++) DSco[i]=0;
       CARDS.Koz=CARDS.d[48].substring(1,2);
       CARDS.Och=25;
       CARDS.Och_Bito=1;
       OchKnow=1;

       NumTest="";
       CARDS.Num_h=1;
       CARDS.Move=false;
       CARDS.Number_Hod=1;
       Win=0;
       CARDS.FHod=N1;
       CARDS.Hod=N1;
       CARDS.HodWas=N1;
       WasBulk=false;
       CARDS.RedItog=false;
       CARDS.CanToMenu=false;
       WasComb=false;
       CARDS.XX=0;

       for (i=1;i<=8;i++) StolComb[i]="##";


       for (i=1;i<=24;i++) KnowMan[i]="##";

       for (i=1;i<=23;i++) WasCombin[1][i]=0;
       for (i=1;i<=23;i++) WasCombin[2][i]=0;

       for (i=1;i<=9;i++)
        {
         ChooseI[i]="##";
         ChooseJ[i]=99;
         ChooseK[i]=99;
        }

       for (i=1;i<=2;i++)
         {
         CARDS.Karta_Hod[i]="##";
         CARDS.Dost_Hod[i]=99;
         CARDS.Dost_HodQ[i]=99;
        }

       BM=CARDS.Popup(BM);

    for (j=1;j<=2;j++)
       {

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte) 0,(byte) 2,CARDS.Koz);

        i=1;
        while (i<=12)
         {
          CARDS.cards_i[j][i]=Cards1.CaI[i];
          CARDS.cards_j[j][i]=Cards1.CaJ[i];
          CARDS.cards_k[j][i]=Cards1.CaK[i];
          CARDS.Kol_Cards[j]=Cards1.KolC;
          i++;
         };

         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
       }

       CARDS.GSound="S_TasoKo";
       try {Thread.sleep(200);} catch (InterruptedException ie) {};

       for (i=1;i<=2;i++)
        {
         BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
        }

       BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,true);
       BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,false);

       BM=TablizaN1(BM,activityDiD,Pack);

       for (i=1;i<=2;i++)
        {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,CARDS.M1);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
    };

   if ((CARDS.XX==2)&(CARDS.YY==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


         if (CARDS.Hod==1) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[1],CARDS.jhod[1]);

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

        SC=false;
        GM[1]="Ok";

        // The show-combination button is enabled only for player 2 on move, at most once per turn
        // through WasComb, and only while Och<=47.
        if ((Is_Comb(CARDS.cards_i[2],StolComb,WasCombin[2])[0]==1)&(CARDS.Och<=47)&(CARDS.Hod==2)&!WasComb){SC=true;GM[1]=GM[3];}
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,SC);

        // The nine-of-trump exchange needs that nine in player 2's hand, a face-up trump that is
        // not itself that nine, and Och<=48. The & operators evaluate every operand.
        Z7=Is_CrdX(CARDS.cards_i[2],"9"+CARDS.Koz)&!(CARDS.d[48].equals("9"+CARDS.Koz))&(CARDS.Och<=48);
        Z7=(CARDS.Hod==2)&Z7;
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         if (CARDS.GLog!=0)
          {

           BM=DrawErMan(BM,activityDiD,Pack);

          }

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
    }

   // & binds tighter than |, so this reads (XX==1 and not moving and YY==1) or (XX==2 and YY==1
   // and not moving).
   if ((CARDS.XX==1)&!CARDS.Move&(CARDS.YY==1)|(CARDS.XX==2)&(CARDS.YY==1)&!CARDS.Move)
    {

      NumCard=1;

      // IntHod chooses the PC's card. 13 switches to the trump exchange and 20 or more to laying a
      // combination. Either way XX is no longer 1 or 2, so the block below is skipped and the
      // matching later block starts the flight in this same call.
      if (CARDS.XX==1) { NumCard=IntHod(CARDS.cards_i[1],CARDS.cards_j[1],CARDS.cards_k[1],CARDS.Karta_Hod[1],CARDS.Dost_Hod[1],CARDS.Dost_HodQ[1],CARDS.Bito,CARDS.Koz,WasComb);


                  if (NumCard==13) {CARDS.XX=33;CARDS.YY=1;};
                  if (NumCard>=20) {CARDS.XX=41;ZZ=1;}
                 };

      if (CARDS.XX==2) { NumCard=CARDS.Num_Click; };

      if ((CARDS.XX==1)|(CARDS.XX==2))
       {
         LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX]);

       CardFly=CARDS.cards_i[CARDS.XX][NumCard];

       // The PC's card starts from the centre of its hand area: Ka 100, Kc 500 and WCard 80 give
       // 260. The human's card starts from its own drawn position.
       if (CARDS.XX==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       if (CARDS.XX==2) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.XX];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
       CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

       ChooseI[1]=CARDS.cards_i[CARDS.XX][NumCard];
       ChooseJ[1]=CARDS.cards_j[CARDS.XX][NumCard];
       ChooseK[1]=CARDS.cards_k[CARDS.XX][NumCard];


       CARDS.Mast_Hod=CARDS.cards_i[CARDS.XX][NumCard].substring(1,2);

       // The played card becomes the "##" and 99 empty marker before Porydok rebuilds the hand and
       // its count.
       CARDS.cards_i[CARDS.XX][NumCard]="##";
       CARDS.cards_j[CARDS.XX][NumCard]=99;
       CARDS.cards_k[CARDS.XX][NumCard]=99;

       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX],CARDS.cards_j[CARDS.XX],CARDS.cards_k[CARDS.XX],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


       CARDS.Move=true;
       WasComb=false;

        GM[1]="Ok";
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

      };

     };


   // XX 31 and 32 draw the next deck card for player 1 or 2. Player 1's card flies face down,
   // marked "00".
   if (((CARDS.XX==31)|(CARDS.XX==32))&!CARDS.Move)
    {
       j=(byte)(CARDS.XX-30);

       ChooseI[1]=CARDS.d[CARDS.Och];
       ChooseJ[1]=CARDS.e[CARDS.Och];
       ChooseK[1]=CARDS.q[CARDS.Och];
       CARDS.Och++;

        CardFly=ChooseI[1];
        if (j==1) CardFly="00";
        CARDS.x_FlyCard=CARDS.Xa+P(12);
        CARDS.y_FlyCard=CARDS.Xb+P(70);
        CARDS.x_FlyFrom=CARDS.x_FlyCard;
        CARDS.y_FlyFrom=CARDS.y_FlyCard;

       if (j==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[1];};
       if (j==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[2];};

         CARDS.Move=true;
   };

   // ZZ 0 waits for player 2 to click the next combination card. Index 36 of Is_Comb decides
   // whether the finish button is enabled.
   if ((CARDS.XX==42)&(ZZ==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }


        DC=false;
        GM[1]="Ok";

        if ((Is_Comb(CARDS.cards_i[2],StolComb,WasCombin[2])[36]==1)&(CARDS.Och<=47)) {DC=true;GM[1]=GM[4];}
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,DC);

        Z7=false;

        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;

    };

   if ((CARDS.XX==41)&!CARDS.Move&(ZZ==1)|(CARDS.XX==42)&(ZZ==1)&!CARDS.Move)
    {

      NumCard=1;

      // YY becomes the first free table slot, or 9 if all 8 are used. A "##" in CardsComb, or a
      // full table, ends laying with ZZ=2 and YY left on the last filled slot. ZZ=3 later counts
      // that slot back down.
      if (CARDS.XX==41) { CARDS.YY=9;
                    for (i=1;i<=8;i++)
                     {
                      if (StolComb[i].equals("##")) {CARDS.YY=i;break;}
                     }

                 if (CARDS.YY==9) {ZZ=2;CARDS.YY=8; /* Строить комбинации */ }
                   else
                   {
                   if (!CardsComb[CARDS.YY].equals("##"))  NumCard=FindCard(CARDS.cards_i[1],CardsComb[CARDS.YY]);
                                                    else {ZZ=2;CARDS.YY--;/* Строить комбинации */};
                   }
                 };

      if (CARDS.XX==42) { NumCard=CARDS.Num_Click; };

      if (((CARDS.XX==41)|(CARDS.XX==42))&(ZZ==1))
       {
         LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX-40],CARDS.Kc[CARDS.XX-40],CARDS.Kb[CARDS.XX-40],CARDS.Kol_Cards[CARDS.XX-40]);

       CardFly=CARDS.cards_i[CARDS.XX-40][NumCard];

       if (CARDS.XX==41) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       if (CARDS.XX==42) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.XX-40];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

        for (i=1;i<=8;i++)
         {
          if (StolComb[i].equals("##")) {CARDS.YY=i;break;}
         }

       CARDS.x_FlyTo=XCo[CARDS.YY];
       CARDS.y_FlyTo=YCo[CARDS.YY];

       ChooseI[1]=CARDS.cards_i[CARDS.XX-40][NumCard];
       ChooseJ[1]=CARDS.cards_j[CARDS.XX-40][NumCard];
       ChooseK[1]=CARDS.cards_k[CARDS.XX-40][NumCard];

       CARDS.cards_i[CARDS.XX-40][NumCard]="##";
       CARDS.cards_j[CARDS.XX-40][NumCard]=99;
       CARDS.cards_k[CARDS.XX-40][NumCard]=99;

       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.XX-40],CARDS.cards_j[CARDS.XX-40],CARDS.cards_k[CARDS.XX-40],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.XX-40][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.XX-40][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.XX-40][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.XX-40]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }


       CARDS.Move=true;

        GM[1]="Ok";
        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

      };

     };

   // All combination cards are on the table. MakeComb scores them, NadoWait 3 holds the next frame
   // for 2 seconds so they stay visible, and ZZ 3 starts returning them one per flight.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==2))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }


        DC=false;

        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[4],"","","red",0,DC);

        Z7=false;

        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);
       BM=MakeComb(BM,(byte)(CARDS.XX-40),StolComb,activityDiD,Pack);
       CARDS.NadoWait=3;

       ZZ=3;

       WasComb=true;

       CARDS.Invalidate=true;
      return BM;

    };

   if ((CARDS.XX>=41)&(CARDS.XX<=42)&!CARDS.Move&(ZZ==3))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

        DC=false;

        BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[4],"","","red",0,DC);
        Z7=false;
        BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,Z7),activityDiD,Pack);

         for (i=1;i<=2;i++)
         {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        }

       BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

       CARDS.Move=true;
       CardFly=StolComb[CARDS.YY];
       StolComb[CARDS.YY]="##";

       CARDS.x_FlyCard=XCo[CARDS.YY];
       CARDS.y_FlyCard=YCo[CARDS.YY];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       CARDS.x_FlyTo=CARDS.Ka[CARDS.XX-40]+(CARDS.Kc[CARDS.XX-40]-CARDS.Ka[CARDS.XX-40])/2-CARDS.WCard/2;
       CARDS.y_FlyTo=CARDS.Kb[CARDS.XX-40];

        for (i=1;i<=8;i++)
             {
              if (!StolComb[i].equals("##"))
               {
                BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
               }
             }



    };


   // The face-up trump leaves d[48] for the mover's hand, and d[48] shows "##" while it flies. The
   // nine goes back there at YY 2.
   if ((CARDS.XX==33)&!CARDS.Move&(CARDS.YY==1))
    {

       ChooseI[1]=CARDS.d[48];
       ChooseJ[1]=CARDS.e[48];
       ChooseK[1]=CARDS.q[48];

       CARDS.d[48]="##";

       CardFly=ChooseI[1];

       CARDS.x_FlyCard=CARDS.Xa+P(12);
       CARDS.y_FlyCard=CARDS.Xb+P(40);
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       if (CARDS.Hod==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[1];};
       if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=CARDS.Kb[2];};

         CARDS.Move=true;
   }; // Взять козыря


   if ((CARDS.XX==33)&!CARDS.Move&(CARDS.YY==2))
    {

       try
           {
            Thread.sleep(500);
           } catch (InterruptedException ie){};

       // ChooseJ 1 and ChooseK 0 are the values a "9" gets when rebuilt at 944.
       ChooseI[1]="9"+CARDS.Koz;
       ChooseJ[1]=1;
       ChooseK[1]=0;

       if (CARDS.Hod==2) LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
         NumCard=FindCard(CARDS.cards_i[CARDS.Hod],ChooseI[1]);

       CARDS.cards_i[CARDS.Hod][NumCard]="##";
       CARDS.cards_j[CARDS.Hod][NumCard]=99;
       CARDS.cards_k[CARDS.Hod][NumCard]=99;

       Cards1=CARDS.Porydok(CARDS.cards_i[CARDS.Hod],CARDS.cards_j[CARDS.Hod],CARDS.cards_k[CARDS.Hod],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[CARDS.Hod][i]=Cards1.CaI[i];
         CARDS.cards_j[CARDS.Hod][i]=Cards1.CaJ[i];
         CARDS.cards_k[CARDS.Hod][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[CARDS.Hod]=Cards1.KolC;
        };

       CardFly=ChooseI[1];

       if (CARDS.Hod==1) CARDS.x_FlyCard=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
       if (CARDS.Hod==2) CARDS.x_FlyCard=LKoIm[NumCard];

       CARDS.y_FlyCard=CARDS.Kb[CARDS.Hod];
       CARDS.x_FlyFrom=CARDS.x_FlyCard;
       CARDS.y_FlyFrom=CARDS.y_FlyCard;

       CARDS.x_FlyTo=CARDS.Xa+P(12);
       CARDS.y_FlyTo=CARDS.Xb+P(40);

         CARDS.Move=true;
   }; // Взять 9 козыря


   if ((CARDS.XX==3)&(CARDS.YY==0))
    {

        BM=CARDS.Popup(BM);

       for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

       BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);
       if (CARDS.HodWas==1) t1=2; else t1=1;  // Второй
       BM=CARDS.Card_W(BM,CARDS.Karta_Hod[2],CARDS.ihod[t1],CARDS.jhod[t1]);


         for (i=1;i<=2;i++)
         {
          BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
         }

       BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red",0,true);

       BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
      for (i=1;i<=2;i++)
      {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
      }

     BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

      return BM;
   }; // Второй

   if ((CARDS.XX==3)&!CARDS.Move&(CARDS.YY>=1))
    {
      // Hod already holds the trick winner. The cards leave the screen on the winner's side: above
      // the top for player 1 and below the height Hi for player 2.
      CardFly=CARDS.Karta_Hod[CARDS.YY];
      t1=1;

      if (CARDS.YY==1) {CARDS.x_FlyCard=CARDS.ihod[CARDS.HodWas];CARDS.y_FlyCard=CARDS.jhod[CARDS.HodWas];};
      if (CARDS.YY==2) {if (CARDS.HodWas==1) t1=2; else t1=1; }; // Второй
      if (CARDS.YY==2) {CARDS.x_FlyCard=CARDS.ihod[t1];CARDS.y_FlyCard=CARDS.jhod[t1];};

      CARDS.x_FlyFrom=CARDS.x_FlyCard;
      CARDS.y_FlyFrom=CARDS.y_FlyCard;

      CARDS.Karta_Hod[CARDS.YY]="##";
      CARDS.Dost_Hod[CARDS.YY]=99;
      CARDS.Dost_HodQ[CARDS.YY]=99;

      CARDS.Bito[CARDS.Och_Bito]=CardFly;
      CARDS.Och_Bito++;

       if (CARDS.Hod==1) {CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2; CARDS.y_FlyTo=-CARDS.HCard;};
       if (CARDS.Hod==2) {CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2; CARDS.y_FlyTo=Hi;};

         CARDS.Move=true;
   }; // Бить


    if ((CARDS.XX>=1)&(CARDS.XX<=3)&CARDS.Move|(CARDS.XX>=31)&(CARDS.XX<=32)&CARDS.Move|(CARDS.XX==33)&(CARDS.YY>=1)&CARDS.Move|(CARDS.XX>=41)&(CARDS.XX<=42)&CARDS.Move)
     {

            BM=CARDS.Popup(BM);

            for (i=1;i<=2;i++)
            {
             BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
            }



            if ((CARDS.XX>=1)&(CARDS.XX<=3))
            {

           if (!(CARDS.Karta_Hod[1].equals("##"))) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[1],CARDS.ihod[CARDS.HodWas],CARDS.jhod[CARDS.HodWas]);

           if (CARDS.HodWas==1) t1=2; else t1=1;

           if (!(CARDS.Karta_Hod[2].equals("##"))) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[2],CARDS.ihod[t1],CARDS.jhod[t1]);

            };

            if ((CARDS.XX>=41)&(CARDS.XX<=42))
             {
              for (i=1;i<=8;i++)
              {
               if (!StolComb[i].equals("##")) BM=CARDS.Card_W(BM,StolComb[i],XCo[i],YCo[i]);
              }
             }

           GM[1]="Ok";
           BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[1],"","","red",0,false);

           BM=TablizaN1(CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[2],"","","red",0,false),activityDiD,Pack);
          for (i=1;i<=2;i++)
            {
             BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
            }

         BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

    // Each frame moves the card this many one-pixel steps, so the speed setting scales linearly:
    // O_Speed 1 gives 1 step, O_Speed 3 gives 21. The loop stops early once the card reaches its
    // target.
    for (i=1;i<=(CARDS.O_Speed-1)*10+1;i++)
      {

       // The card steps one pixel along whichever axis has the larger distance, and the other
       // coordinate is interpolated with integer division from the start point. It therefore lands
       // exactly on the target: from (0,0) to (100,40), at x=50 y is 20, and at x=100 y is 40.
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) {CARDS.x_FlyCard++;CARDS.y_FlyCard=CARDS.y_FlyFrom+((CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom))/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo<CARDS.x_FlyFrom)) {CARDS.x_FlyCard--;CARDS.y_FlyCard=CARDS.y_FlyFrom+((CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom))/(CARDS.x_FlyTo-CARDS.x_FlyFrom);};

       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo>=CARDS.y_FlyFrom)) {CARDS.y_FlyCard++;CARDS.x_FlyCard=CARDS.x_FlyFrom+((CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom))/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};
       if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)<Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo<CARDS.y_FlyFrom)) {CARDS.y_FlyCard--;CARDS.x_FlyCard=CARDS.x_FlyFrom+((CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom))/(CARDS.y_FlyTo-CARDS.y_FlyFrom);};

        if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
      };

    if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))) // Рисуем просто
     {
      for (j=1;j<=2;j++)
      {
       BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
      }
     };

       if (CardFly.equals("00"))
        {
         BM=CARDS.Card_B(BM,CARDS.x_FlyCard,CARDS.y_FlyCard);
        }
        else
        {
         BM=CARDS.Card_W(BM,CardFly,CARDS.x_FlyCard,CARDS.y_FlyCard);
        }

   // While the card is still in flight, the frame ends here after a short pause and asks for a
   // redraw; the next call carries on from the same fly coordinates.
   if (!((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo)))
    {

        try {Thread.sleep(3);} catch (InterruptedException ie) {};

      CARDS.Invalidate=true;

     return BM;

    };

   if ((CARDS.x_FlyCard==CARDS.x_FlyTo)&(CARDS.y_FlyCard==CARDS.y_FlyTo))
    {

     CARDS.Move=false;


     if ((CARDS.XX>=31)&(CARDS.XX<=32))
      {
       j=(byte)(CARDS.XX-30);

       i=(byte)(CARDS.Kol_Cards[j]+1);
       CARDS.cards_i[j][i]=ChooseI[1];
       CARDS.cards_j[j][i]=ChooseJ[1];
       CARDS.cards_k[j][i]=ChooseK[1];
       CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=12;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
        {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
        }

        CARDS.GSound="S_HodsDo";

        // Drawing alternates between XX 31 and 32 until both hands hold 12 again. Then the trick
        // winner moves, and YY=1 only for the PC, which plays without waiting for a click.
        if ((CARDS.Kol_Cards[1]==12)&(CARDS.Kol_Cards[2]==12))
        {
        CARDS.XX=CARDS.Hod;if (CARDS.XX==1) CARDS.YY=1;else CARDS.YY=0;
        } else
        {
         if (CARDS.XX==31) CARDS.XX=32; else CARDS.XX=31;
        };

       // The empty-deck sound plays only once per deal.
       if ((CARDS.Och>=49)&!WasBulk) { CARDS.GSound="S_KoloNo";WasBulk=true;};

            CARDS.Invalidate=true;

       return BM;
     };

     if ((CARDS.XX==33)&(CARDS.YY==1))
      {
       j=CARDS.Hod;
       i=(byte)(CARDS.Kol_Cards[j]+1);
       CARDS.cards_i[j][i]=ChooseI[1];
       CARDS.cards_j[j][i]=ChooseJ[1];
       CARDS.cards_k[j][i]=ChooseK[1];
       CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

        // With OBez107, taking the trump scores 10 for the mover.
        if (OBez107) {DSco[CARDS.Hod]=DSco[CARDS.Hod]+10; BM=TabPlayers(BM,CARDS.Hod,true,Geld[CARDS.Hod],CARDS.M1,CARDS.M1,DSco[CARDS.Hod]);};

        CARDS.GSound="S_HodsDo";

        CARDS.YY=2;

            CARDS.Invalidate=true;

       return BM;
     };

     if ((CARDS.XX==33)&(CARDS.YY==2))
      {

         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

         CARDS.d[48]=ChooseI[1];
         CARDS.e[48]=ChooseJ[1];
         CARDS.q[48]=ChooseK[1];

         BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

        CARDS.GSound="S_HodsDo";

        CARDS.XX=CARDS.Hod;if (CARDS.XX==1) CARDS.YY=1;else CARDS.YY=0;

            CARDS.Invalidate=true;

       return BM;
     };

   // The landed card is stored in its table slot. The human returns to waiting with ZZ 0, while
   // the PC stays in ZZ 1 and lays its next card in the next call.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==1)&(CARDS.YY>=1))
    {

         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }

        StolComb[CARDS.YY]=ChooseI[1];

        CARDS.GSound="S_HodsDo";
        if (CARDS.XX==42) ZZ=0;

            CARDS.Invalidate=true;

       return BM;
     };

   // Table slots hold only the card string, so j and k are rebuilt from the rank character. "9"
   // gets 1 and 0, the same pair used for the nine of trump at 634.
   if ((CARDS.XX>=41)&(CARDS.XX<=42)&(ZZ==3)&(CARDS.YY>=1))
    {

     j=(byte)(CARDS.XX-40);
     i=(byte)(CARDS.Kol_Cards[j]+1);
     CARDS.cards_i[j][i]=CardFly;
     if (CardFly.substring(0,1).equals("9")) {CARDS.cards_j[j][i]=1;CARDS.cards_k[j][i]=0;}
     if (CardFly.substring(0,1).equals("В")) {CARDS.cards_j[j][i]=2;CARDS.cards_k[j][i]=2;}
     if (CardFly.substring(0,1).equals("Д")) {CARDS.cards_j[j][i]=3;CARDS.cards_k[j][i]=3;}
     if (CardFly.substring(0,1).equals("К")) {CARDS.cards_j[j][i]=4;CARDS.cards_k[j][i]=4;}
     if (CardFly.substring(0,1).equals("1")) {CARDS.cards_j[j][i]=5;CARDS.cards_k[j][i]=10;}
     if (CardFly.substring(0,1).equals("Т")) {CARDS.cards_j[j][i]=6;CARDS.cards_k[j][i]=11;}
     CARDS.Kol_Cards[j]=(byte)(CARDS.Kol_Cards[j]+1);

       Cards1=CARDS.Porydok(CARDS.cards_i[j],CARDS.cards_j[j],CARDS.cards_k[j],(byte)0,(byte) 2,CARDS.Koz);

        for (i=1;i<=13;i++)
        {
         CARDS.cards_i[j][i]=Cards1.CaI[i];
         CARDS.cards_j[j][i]=Cards1.CaJ[i];
         CARDS.cards_k[j][i]=Cards1.CaK[i];
         CARDS.Kol_Cards[j]=Cards1.KolC;
        };


         for (j=1;j<=2;j++)
         {
         BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
         }


        CARDS.GSound="S_HodsDo";

        // Each returned card lowers YY. At 0 play resumes with the same player, and ZZ is reset to
        // 1 for the next combination.
        CARDS.YY--;
        if (CARDS.YY==0)
         {
          CARDS.XX-=40;
          CARDS.YY=0;
          ZZ=1;
          if (CARDS.XX==1) CARDS.YY=1;
         }

            CARDS.Invalidate=true;

       return BM;

     };

   // The card just played is stored in Karta_Hod[1] for the lead and [2] for the reply. The turn
   // passes to the other player, and the PC gets YY=1 so it plays on its own.
   if ((CARDS.XX==1)|(CARDS.XX==2))
   {
    for (j=1;j<=2;j++)
    {
     BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
    }

       CARDS.Karta_Hod[CARDS.Number_Hod]=ChooseI[1];
       CARDS.Dost_Hod[CARDS.Number_Hod]=ChooseJ[1];
       CARDS.Dost_HodQ[CARDS.Number_Hod]=ChooseK[1];

       ChooseI[1]="##";
       ChooseJ[1]=99;
       ChooseK[1]=99;

        for (i=1;i<=2;i++)
        {
         if (!CARDS.Karta_Hod[i].equals("##")) BM=CARDS.Card_W(BM,CARDS.Karta_Hod[i],CARDS.ihod[CARDS.XX],CARDS.jhod[CARDS.XX]);
        }

    CARDS.GSound="S_HodsDo";

   CARDS.Number_Hod++;
   CARDS.XX++;
   if (CARDS.XX==3) CARDS.XX=1;
   if (CARDS.XX==1)  CARDS.YY=1;
   if (CARDS.XX==2)  CARDS.YY=0;

   // After the second card the trick is resolved and XX 3 shows both cards until Ok is pressed.
   if (CARDS.Number_Hod==3)
   {
    CARDS.XX=3; // Бито
    CARDS.YY=0; // Первый
    String Ca="##";

    if (CARDS.Hod==1) Ca=CARDS.Karta_Hod[2];
    if (CARDS.Hod==2) Ca=CARDS.Karta_Hod[1];

    // Ca is always player 2's card: Karta_Hod[1] is the lead, and Hod is still the leader here. It
    // is taken out of KnowMan, and the later entries shift left so the list stays packed with "##"
    // at the end.
    if (Is_CrdX(KnowMan,Ca)) {
                                   for (i=1;i<=24;i++)
                                   {
                                    if (KnowMan[i].equals(Ca))
                                    {for (j=i;j<=23;j++) KnowMan[j]=KnowMan[j+1];
                                     KnowMan[24]="##"; break;}

                                   }

                                  };


   // i is the player who led and j the other. The same suit goes to the higher Dost_Hod; an equal
   // value leaves Hod with the leader. Between different suits a trump wins, and with no trump the
   // leader keeps the trick.
   i=CARDS.Hod;
   if (i==1) j=2; else j=1;

   if (((CARDS.Dost_Hod[1]>CARDS.Dost_Hod[2])&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))))) CARDS.Hod=i;
   if (((CARDS.Dost_Hod[1]<CARDS.Dost_Hod[2])&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))))) CARDS.Hod=j;
   if (!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))&(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=i;
   if (!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2))&(CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=j;

   if (!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[2].substring(1,2)))&!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz))&!(CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz))) CARDS.Hod=i;

   // The trick winner gets the Dost_HodQ of both cards, and 10 more on trick 24, which is the last
   // one for a 48-card deck.
   DSco[CARDS.Hod]=DSco[CARDS.Hod]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2];

   if (CARDS.Num_h==24) DSco[CARDS.Hod]=DSco[CARDS.Hod]+10;

   CARDS.Number_Hod=1;
   CARDS.Num_h++;
   };

            CARDS.Invalidate=true;

   return BM;
   };



   // Trick clearing runs over several calls. YY 1 and 2 each fly one card to the winner. At YY 3,
   // an exhausted deck gives the winner the lead, and an empty hand ends the deal with XX 5.
   // Otherwise drawing starts with the winner at XX 31 or 32.
   if (CARDS.XX==3)
   {
    for (j=1;j<=2;j++)
    {
     BM=DrawCards(BM,CARDS.cards_i[j],j==2,CARDS.TestOpenX,j,CARDS.Kol_Cards[j]);
    }

    CARDS.YY++;
    if (CARDS.YY==2) {CARDS.Invalidate=true;return BM;} else
      {
       if ((CARDS.YY==3)&(CARDS.Och>=49))
       {
        CARDS.XX=CARDS.Hod;
        CARDS.HodWas=CARDS.Hod;
        CARDS.YY=0;
        if (CARDS.XX==1) CARDS.YY=1;
        if (CARDS.Kol_Cards[1]!=0) {CARDS.Invalidate=true;return BM;};
       };
       if ((CARDS.YY==3)&(CARDS.Och<=48))
        {
         CARDS.YY=1;
         CARDS.XX=(byte)(CARDS.Hod+30);
         CARDS.HodWas=CARDS.Hod;
         CARDS.YY=0;
         CARDS.Invalidate=true;
         return BM;
        }
      };

    CARDS.XX=5; // Подвести итоги
   };

   };

   };

   if (CARDS.XX==5)
   {

    Geld[1]=Geld[1]+DSco[1];
    Geld[2]=Geld[2]+DSco[2];

    // A tie in deal points counts as a win for player 2. Res is the difference from player 2's
    // side.
    if (DSco[1]>DSco[2]) Win=1; else Win=2;
    CARDS.Res=Geld[2]-Geld[1];

    BM=CARDS.Popup(BM);
     for (i=1;i<=2;i++)
        {
         BM=CARDS.SayPlayers(BM,CARDS.Names[i],"y",i);
        }

    BM=TablizaN1(BM,activityDiD,Pack);

       for (i=1;i<=2;i++)
        {
         BM=TabPlayers(BM,i,CARDS.Hod==i,Geld[i],CARDS.M1,CARDS.M1,DSco[i]);
        };

     BM=Go_koloda(BM,CARDS.d[48],"##","##",CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd,CARDS.Och,CARDS.Koz,CARDS.CardN,activityDiD,Pack);

    boolean ToResX;

    // The game ends once either total reaches 500 with OBez500, and 1000 otherwise.
    if (OBez500) ToResX=(Geld[1]>=500)|(Geld[2]>=500); else ToResX=(Geld[1]>=1000)|(Geld[2]>=1000);

    if (ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[5],"","","red",0,false);
    if (ToResX) CARDS.YY=2;

    if (!ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,GM[5],"","","red",0,true); // Следующая раздача
    if (!ToResX) CARDS.YY=1;

    if (ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,true); // Выход
    if (!ToResX) BM=CARDS.DrawButton(BM,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,GM[6],"","","red",0,false); // Выход

    if (!ToResX) if (Win==2) CARDS.GSound="S_KoGutX"; else CARDS.GSound="S_KoBadX";

    if (ToResX) if (CARDS.Res>=0) CARDS.GSound="S_KoGood"; else CARDS.GSound="S_KoBads";

    if (!CARDSIND.WasStatInd) {

    // Per-player statistics are packed into 17-slot blocks: player 1 in 1-17, player 2 in 18-34.
    // For example, player 2's item 5 lands in slot 22. WasStatInd makes this run once per deal.
    for (i=1;i<=40;i++) CARDSIND.ResStatC[i]=0;

    for (j=1;j<=2;j++)
    {
      for (i=1;i<=17;i++) CARDSIND.ResStatC[(j-1)*17+i]=Statistic[j][i];
    }

      CARDSIND.ResStatC[35]=1;
    CARDSIND.ResStatC[36]=Statistic[1][18];
    CARDSIND.ResStatC[37]=Statistic[2][18];
    CARDSIND.ResStatC[38]=DSco[1]-Statistic[1][18];
    CARDSIND.ResStatC[39]=DSco[2]-Statistic[2][18];

    CARDSIND.ServerWriteStatCards(CARDS.CardN+GAMES.L_G);

    CARDSIND.WasStatInd=true;

    };


   };

   return BM;
  }

 }
