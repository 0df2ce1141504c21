package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Zakaz and Takes are indexed by seat 1..4, and slot 0 is unused.
 */
public class HASEN {
    public static byte[] Zakaz = new byte[5];
    public static byte[] Takes = new byte[5];
    public static long[] Test2;

    /**
     * Chooses which slot (1..6) of CaI seat Wh plays. NH is this play's place in the trick, 1 for
     * the lead. LHod and DHod hold the cards and values already played at 1..NH-1. Hands of four
     * or more cards follow fixed rules. Smaller hands, and cases the rules leave open, are settled
     * by random deals of the unseen cards scored with OptimHod.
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
       CARDS.TCards1 Cards1=new CARDS.TCards1();
       Cards1.CaI=new String[7];
       Cards1.CaJ=new byte[7];
       Cards1.CaK=new byte[7];
       Cards1.KolC=0;
       byte HASEN=0;
       int[] Res=new int[11];
       long startTime;
       long endTime;

       startTime = System.currentTimeMillis();
       // Test2 must already hold an array with at least two slots. Slot 1 is written only when the
       // method reaches its end, so early returns leave it unchanged.
       Test2[0]=startTime;

       if (NH==1&KolC(CaI)>=4){
          // When the tricks still needed equal the cards in hand and the hand holds trump, the
          // highest trump is led.
          if (Zakaz[Wh]-Takes[Wh]==KolC(CaI)&&Is_Mast(6,CaI,CARDS.Koz)){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          // BBB becomes true when this hand holds the top trump still in play. That is the joker,
          // or the ace once the joker is in Bito, and so on down to the ten.
          BBB=false;
          if (Is_Card(6,CARDS.cards_i[Wh],"j"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"Д"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"В"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Д"+CARDS.Koz)) BBB=true;
          if (Is_Card(6,CARDS.cards_i[Wh],"1"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"j"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Т"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"К"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"Д"+CARDS.Koz)&Is_Card(25,CARDS.Bito,"В"+CARDS.Koz)) BBB=true;
          if (BBB&KolCardsMast(6,CARDS.cards_i[Wh],CARDS.Koz)+KolCardsMast(25,CARDS.Bito,CARDS.Koz)<=6&((KolCardsMast(25,LNoCards1,CARDS.Koz)<=6)|(KolCardsMast(25,LNoCards3,CARDS.Koz)<=6))){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          // Otherwise the highest-valued non-trump card is led, with pp counting down from 6.
          for (pp=6; pp>=1; pp--) {
             for (k=1; k<=6; k++) if ((!CARDS.cards_i[Wh][k].substring(1, 2).equals(CARDS.Koz))&CARDS.cards_j[Wh][k]==pp) {
                HASEN=(byte)k;
                return HASEN;
             }
          }
          if (Is_Mast(6,CARDS.cards_i[Wh],CARDS.Koz)){
             HASEN=FindMaxDostMast(CaI,CaJ,CARDS.Koz);
             return HASEN;
          }
          // If no rule above applied, slot 1 is led.
          HASEN=1;
          return HASEN;
       }
       else {
          // Suit is the second character of a card string. The led card sets the suit to follow,
          // and DHod[1] holds its value.
          MastHodL=LHod[1].substring(1,2);
          if (NH==2&KolC(CaI)>=4){
             // When following, beat the lead with the top card of its suit if possible. Otherwise
             // play that suit's lowest card, else the lowest trump, else the smallest card. Equal
             // values fall through.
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
          if (NH==3&KolC(CaI)>=4){
             if (Is_Mast(6,CaI,MastHodL)){
                // j is the position in LHod of the card winning so far.
                j=WhoVz(LHod,DHod,CARDS.Koz);
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)>DHod[1]){
                   HASEN=FindMaxDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                if (j==1&MaxDostMast(CaI,CaJ,MastHodL)<DHod[1]){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                // The second card can be beaten in the led suit only if it was not a trump or if
                // trump was led.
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
                // A trump played on a non-trump lead cannot be beaten by following suit, so the
                // lowest card of the suit is given.
                if (j==2&!MastHodL.equals(CARDS.Koz)&LHod[2].substring(1,2).equals(CARDS.Koz)){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
                HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                return HASEN;
             }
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
                   // Over a trumped trick, a higher trump is played only when this hand holds one
                   // above DHod[2]; otherwise the lowest trump goes.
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
                if (j==2){
                   HASEN=FindMinDostMast(CaI,CaJ,MastHodL);
                   return HASEN;
                }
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
          // With four or more cards, this point is reached only when none of the rules above
          // returned. One case is a follower whose highest card in the led suit equals DHod[1].
          if (CARDS.Kol_Cards[Wh]>1){
             j=1;
             for (i=1; i<=25; i++) CFre[i]="##";
             // Known cards are moved to the front of each Is list with "##" after them. This
             // rewrites the caller's LIsCards arrays in place.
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

             // The No lists are copied before editing, so the caller's LNoCards arrays keep their
             // contents.
             for (i=1; i<=25; i++) CNo1[i]=LNoCards1[i];
             for (i=1; i<=25; i++) CNo2[i]=LNoCards2[i];
             for (i=1; i<=25; i++) CNo3[i]=LNoCards3[i];
             for (i=1; i<=6; i++) CIs1[i]=LIsCards1[i];
             for (i=1; i<=6; i++) CIs2[i]=LIsCards2[i];
             for (i=1; i<=6; i++) CIs3[i]=LIsCards3[i];

             for (i=1; i<=25; i++) CFre[i]="##";
             // Cards in this hand are struck from the copied No lists, so they never enter a pool.
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo1,AA[i])) CNo1[Find_Card(25,AA[i],CNo1)]="##";
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo2,AA[i])) CNo2[Find_Card(25,AA[i],CNo2)]="##";
             for (i=1; i<=25; i++) if (Is_Card(6,CaI,AA[i])&Is_Card(25,CNo3,AA[i])) CNo3[Find_Card(25,AA[i],CNo3)]="##";

             j=1;
             // CFre collects cards found nowhere: not in this hand, not in any No list, not in any
             // Is list. Every opponent pool ends with these.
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

             j=1;
             for (i=1; i<=25; i++) CIsA[i]="##";
             // CIsA opens with cards in both CNo2 and CNo3 but in neither CNo1 nor CIs1. The later
             // loops append the other candidates behind them, starting at the first empty slot.
             // CIsB and CIsC are built the same way for the other two opponents.
             for (i=1; i<=25; i++) if (Is_Card(25,CNo2,AA[i]))
                if (Is_Card(25,CNo3,AA[i]))
                   if (!Is_Card(25,CNo1,AA[i]))
                      if (!Is_Card(6,CIs1,AA[i])){
                         CIsA[j]=AA[i];
                         j++;
                      }

             j=1;
             for (i=1; i<=25; i++) CIsB[i]="##";
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (Is_Card(25,CNo3,AA[i]))
                   if (!Is_Card(25,CNo2,AA[i]))
                      if (!Is_Card(6,CIs2,AA[i])){
                         CIsB[j]=AA[i];
                         j++;
                      }

             j=1;
             for (i=1; i<=25; i++) CIsC[i]="##";
             for (i=1; i<=25; i++) if (Is_Card(25,CNo1,AA[i]))
                if (Is_Card(25,CNo2,AA[i]))
                   if (!Is_Card(25,CNo3,AA[i]))
                      if (!Is_Card(6,CIs3,AA[i])){
                         CIsC[j]=AA[i];
                         j++;
                      }

             for (i=1; i<=25; i++) if (CIsA[i].equals("##")){
                j=i;
                break;
             }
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

             for (i=1; i<=25; i++) CIsX[i]=CIsB[i];
             for (i=1; i<=25; i++) CIsY[i]=CIsC[i];

             for (i=1; i<=6; i++) MCards[i]=0;
             for (i=1; i<=6; i++) BCards[i]=true;

             // The number of samples falls as the hand grows: 50 for two cards, 25 for three, 2
             // for four, 1 for five or six.
             if (CARDS.Kol_Cards[Wh]==2) Kols=50;
             if (CARDS.Kol_Cards[Wh]==3) Kols=25;
             if (CARDS.Kol_Cards[Wh]==4) Kols=2;
             if (CARDS.Kol_Cards[Wh]==5) Kols=1;
             if (CARDS.Kol_Cards[Wh]==6) Kols=1;

             // Случайно раздаём неизвестные карты трём соперникам и оцениваем каждую свою карту
             for (j=1; j<=Kols; j++){
                // DCZ1 starts at 30, above any pool size (at most 25), so both while loops run at
                // least once. After that it holds how many unknown cards the opponent being dealt
                // still needs.
                int DCZ1=30,DCZ2=1,DCZ3,DCB1,DCB3;
                // A deal is rejected and redone while the pool left for the third opponent holds
                // fewer cards than that opponent needs.
                while (DCZ1>=1&KolFree3<DCZ1){
                   // In the same way, the first opponent is redealt until the cards left for the
                   // second opponent cover that opponent's need.
                   while (DCZ1>=1&KolFree2<DCZ1) {
                      // Every attempt starts again from the known cards and from the full pools
                      // saved in CIsX and CIsY, so a rejected deal leaves nothing behind.
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C1[DCZ3]=CIs1[DCZ3];
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C2[DCZ3]=CIs2[DCZ3];
                      for (DCZ3=1; DCZ3<=6; DCZ3++) C3[DCZ3]=CIs3[DCZ3];

                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsB[DCZ3]=CIsX[DCZ3];
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsC[DCZ3]=CIsY[DCZ3];

                      // DCZ2 becomes the number of known cards, which sit in the front slots
                      // because the Is lists were compacted earlier.
                      for (DCZ3=1; DCZ3<=6; DCZ3++) if (C1[DCZ3].equals("##")){
                         DCZ2=DCZ3-1;
                         break;
                      }
                      for (DCZ3=1; DCZ3<=25; DCZ3++) GenNum[DCZ3]=0;
                      // Opponents are the next three seats in turn, wrapping past seat 4; for Wh 2
                      // they are seats 3, 4 and 1. The count needed is that seat's card total
                      // minus the cards already known for it.
                      if (Wh==1) DCZ1=CARDS.Kol_Cards[2]-DCZ2;
                      if (Wh==2) DCZ1=CARDS.Kol_Cards[3]-DCZ2;
                      if (Wh==3) DCZ1=CARDS.Kol_Cards[4]-DCZ2;
                      if (DCZ1>=1) {
                         for (DCZ3=0; DCZ3<DCZ1;) {
                            // Math.random() is below 1, so this yields 1..KolFree1. With KolFree1
                            // = 7, a draw of 0.99 gives 1+6.93, truncated to 7. GenNum rejects
                            // repeats, so the loop ends only once DCZ1 distinct indices exist,
                            // which needs KolFree1 >= DCZ1.
                            DCB3=(byte)(1+Math.random()*KolFree1);
                            if (!Inn2((byte)DCB3,GenNum)) {
                               GenNum=Include2(GenNum,(byte)DCB3); DCZ3++;
                            }
                         }
                         // Chosen indices are taken in ascending order, not draw order, and
                         // appended after the known cards in C1.
                         for (DCZ3=1; DCZ3<=25; DCZ3++) if (Inn2((byte)DCZ3,GenNum)){
                            C1[DCZ2+1]=CIsA[DCZ3];
                            DCZ2++;
                         }
                      }
                      // Cards just given to the first opponent leave the second opponent's pool,
                      // which is then packed to the front. KolFree2 is its new length.
                      for (DCZ3=1; DCZ3<=25; DCZ3++) if (Is_Card(6,C1,CIsB[DCZ3])) CIsB[DCZ3]="##";
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CFre[DCZ3]="##";
                      DCB1=1;
                      for (DCZ3=1; DCZ3<=25; DCZ3++) if (!CIsB[DCZ3].equals("##")) {CFre[DCB1]=CIsB[DCZ3]; DCB1++;}
                      for (DCZ3=1; DCZ3<=25; DCZ3++) CIsB[DCZ3]=CFre[DCZ3];
                      KolFree2=DCB1-1;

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
                   // The third opponent's pool loses every card given to either of the first two.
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
                   // Zeroing KolFree2 makes the inner loop redeal the first opponent whenever the
                   // outer loop retries because the third opponent's pool was too small, so each
                   // retry is a whole new deal.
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

                // Each rank letter maps to a value: 9→1, ten→2, jack→3, queen→4, king→5, ace→6.
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("9")) D1[k]=1;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("1")) D1[k]=2;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("В")) D1[k]=3;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("Д")) D1[k]=4;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("К")) D1[k]=5;
                for (k=1; k<=6; k++) if (C1[k].substring(0,1).equals("Т")) D1[k]=6;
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
                if (Wh==1) {
                   // Bids and tricks taken are rotated so the mover's own values come first, in
                   // the same seat order as C1, C2 and C3.
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[1],Zakaz[2],Zakaz[3],Zakaz[4],Takes[1],Takes[2],Takes[3],Takes[4],NH,(byte) 1,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                if (Wh==2) {
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[2],Zakaz[3],Zakaz[4],Zakaz[1],Takes[2],Takes[3],Takes[4],Takes[1],NH,(byte) 2,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                if (Wh==3) {
                   Res=OptimHod(CaI,C1,C2,C3,CaJ,D1,D2,D3,LHod,CARDS.Dost_Hod,CARDS.Koz,Zakaz[3],Zakaz[4],Zakaz[1],Zakaz[2],Takes[3],Takes[4],Takes[1],Takes[2],NH,(byte) 3,1,EnHash,ScoGl,ScoH1,ScoH2,ScoH3,ScoCards);
                }
                // Res slots 5..10 carry the scores of the six hand slots and are moved to ScoCards
                // 1..6.
                for (k=5; k<=10; k++) ScoCards[k-4]=Res[k];

                // Scores add up across samples, so the choice rests on the total over all deals.
                for (m=1; m<=6; m++) MCards[m]=MCards[m]+ScoCards[m];

                // Оценка 300 помечает карту, которой ходить нельзя
                for (m=1; m<=6; m++) BCards[m]=Math.round(ScoCards[m])!=300;

                int Maxs=-2000000000;
                // Playability comes from the latest sample, while the ranking uses the totals. The
                // strict greater-than keeps the lowest slot on a tie.
                for (m=1; m<=6; m++) if (MCards[m]>Maxs&BCards[m]) {
                   Maxs=MCards[m];
                   DCZ1=m;
                }
                // HASEN is overwritten after every sample, and the value left after the last one
                // is returned.
                HASEN=(byte)DCZ1;
             }
          }
          // With one card left the answer is always slot 1, and the simulation above is skipped.
          if (CARDS.Kol_Cards[Wh]==1) HASEN=1;
          endTime = System.currentTimeMillis();
          Test2[1]=endTime;
       }
       // HASEN stays 0 when no branch assigns it, for example with no cards in hand.
       return HASEN;
    }

    /**
     * Picks the message for GLog 2 or 5; any other value draws an empty string. BMIn itself is
     * returned, not a copy.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack){
       String S="";
       if (CARDS.GLog==2) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD, Pack);
       if (CARDS.GLog==5) S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD, Pack);
       CARDS.DrawErManX(BMIn,CARDS.Ka[4],CARDS.Kb[4],CARDS.Kc[4],S);
       return BMIn;
    }
}
