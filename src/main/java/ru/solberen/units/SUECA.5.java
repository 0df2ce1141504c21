package ru.solberen.units;

/**
 * Card-play decision logic for Sueca: chooses the card to play depending on the
 * position of the player in the current trick.
 */
public class SUECA {
        /**
         * Number of hand slots scanned by Kol_Mast, Is_Mast and Is_Card.
         */
        public static int MaxCards = 10;

        /**
         * Indexed [seat 1..4][suit 1..4] in the order ч, б, к, п. True marks a seat known to be
         * out of that suit.
         */
        public static boolean[][] NoMast;
        /**
         * Trace of the branch codes taken, reset on every call.
         */
        public static String TestStr;  //for test
        /**
         * Variant switch: 1 remaps ranks for the call, and 3 lowers the trump count to 8.
         */
        public static byte O_Sueca;


/**
 * Returns an index into CaI for the card to play, with positions counted from 1. NH is this
 * player's place in the trick (1..4). LHod[1..NH-1] hold the cards already on the table, with
 * strengths in LHodJ. Every card string is rank then suit, one character each. When O_Sueca is 1,
 * CaI is rewritten in place during the call and restored before returning.
 */
public static final byte IntHodEvr(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ, byte[] LHodK, byte NH, int Vz1, int Vz2) {
byte Result = 0 , is1=1, is2=1; // seats of the opposing pair
// Seats run 1..4, and values 5..7 wrap onto 1..3. Any other value leaves both opponents at seat 1.
if (Wh == 5) Wh=1;
if (Wh == 6) Wh=2;
if (Wh == 7) Wh=3;
TestStr = ""; //for test

//VVVVVVVVVVVVVV POS VVVVVVVVVVVVVV
if (Wh == 1) {
    is1=2; is2=4;
}
if (Wh == 2) {
    is1=3;  is2=1;
}
if (Wh == 3) {
    is1=4;  is2=2;
}
if (Wh == 4) {
    is1=1;   is2=3;
}
// This is the number of trumps in the deck. All trumps are accounted for when the hand count plus
// the played count equals it.
byte maxkol=10;
 if (O_Sueca == 3) maxkol=8;
//**************** O_SUECA=1 ******************************************************************
// Remap the card ranks for this variant; the mapping is undone before returning
if (O_Sueca == 1) {
 // Requires CaI[1..10] to exist and hold at least two characters each.
 for (int aaa=1 ; aaa<=10; aaa++) {
   // The else chain is required: without it a "Д" turned into "В" would be matched by the next
   // test and turned back, so the two ranks would never swap.
   if (CaI[aaa].substring(0, 1).equals("7")) CaI[aaa] =  "1" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("Д")) CaI[aaa] =  "В" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("В")) CaI[aaa] =  "Д" + CaI[aaa].substring(1, 2);
      }

  }


if (NH == 1) {// leading the first card of the trick
Result = 1;
TestStr = TestStr + "1-";

boolean B1, B2;

B1= true;
// opponents may still hold trumps
B2= (CARDS.Koz.equals("ч") & !NoMast[is1][1])
  | (CARDS.Koz.equals("б") & !NoMast[is1][2])
  | (CARDS.Koz.equals("к") & !NoMast[is1][3])
  | (CARDS.Koz.equals("п") & !NoMast[is1][4])
  | (CARDS.Koz.equals("ч") & !NoMast[is2][1])
  | (CARDS.Koz.equals("б") & !NoMast[is2][2])
  | (CARDS.Koz.equals("к") & !NoMast[is2][3])
  | (CARDS.Koz.equals("п") & !NoMast[is2][4]);

  // all trumps are either in hand or already played
  if (Kol_Mast((byte)(MaxCards),CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;

  // Draw trumps by leading the highest one, but only while an opponent may still hold trump and
  // this hand has the top remaining trump.
  if (B1 & B2 & IsMaxInMast(CaI,CARDS.Koz,LBito)) {
  TestStr = TestStr + "1-1";
  Result =  FindMaxDostMast(CaI,CaJ,CARDS.Koz);
  B1=false;
  }
  // B2 is false from here on. Each side-suit lead below therefore needs only B1 and a top card in
  // that suit, tried in the order ч, б, к, п, skipping trump.
  B2=false;
  ////////////////////////1111111111111111222
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ( (!B2) & ( B1 & IsMaxInMast(CaI,"ч",LBito) &  !(CARDS.Koz.equals("ч"))) ) {
  TestStr = TestStr + "1-2";
  Result =  FindMaxDostMast(CaI,CaJ,"ч");
  B1=false;
  }

  ////////////////////////1111111111111111333
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ((!B2)& ( B1 & IsMaxInMast(CaI,"б",LBito) &  !(CARDS.Koz.equals("б")))) {
  TestStr = TestStr + "1-3";
  Result =  FindMaxDostMast(CaI,CaJ,"б");
  B1=false;
  }

  ////////////////////////11111111111114444444
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if (!B2&( B1 & IsMaxInMast(CaI,"к",LBito) &  !(CARDS.Koz.equals("к")))) {
  TestStr = TestStr + "1-4";
  Result =  FindMaxDostMast(CaI,CaJ,"к");
  B1=false;
  }

  ////////////////////////1111111111111555555
  if (Kol_Mast(MaxCards,CaI,CARDS.Koz) + Kol_Mast(40,LBito,CARDS.Koz) == maxkol)  B2=false;
  if ( (!B2)& ( B1 & IsMaxInMast(CaI,"п",LBito) &  !(CARDS.Koz.equals("п")))) {
  TestStr = TestStr + "1-5";
  Result =  FindMaxDostMast(CaI,CaJ,"п");
  B1=false;
  }

  ////////////////////////11111111111166
  if (B1) {    // nothing strong to lead: play a small card
  TestStr = TestStr + "1-6";
  Result =  FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
   }

}

if (NH ==2) {// second card of the trick
Result = 1;
TestStr = TestStr + "2-";
boolean B1;
B1= true;


/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[1])) {
TestStr = TestStr + "1-1";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) & (Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2)))) {
TestStr = TestStr + "1-2";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1] )
 & (!Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,LBito,"Т"+LHod[1].substring(1,2))) ) {
TestStr = TestStr + "1-3";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1] & (!Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2))) )
 & (!Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,LBito,"1"+LHod[1].substring(1,2))) ) {
TestStr = TestStr + "1-4";
Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
if ((B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1])) {
TestStr = TestStr + "1-5";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}

/////////////////////////////////
// no card of the led suit, but trumps in hand
if ((!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (B1) & (Is_Mast(MaxCards,CaI,CARDS.Koz))) {

TestStr = TestStr + "2-1";
Result = FIND_FOR_TAKE_KO(
CaI,
CaJ,
LBito,
CARDS.Koz,
LHod,
LHodJ,
((byte)0),
((byte)3)
);
// A 0 means FIND_FOR_TAKE_KO picked no card.
if (Result == 0) Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

// neither the led suit nor trumps in hand
if ((!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (!Is_Mast(MaxCards,CaI,CARDS.Koz))) {
TestStr = TestStr + "3-1";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}



}


/////////////////////////////////////////////////////////////////////////////////////
//##### 3333333333333333333333333333333333333333333333333333333333333333333333333333 ######
/////////////////////////////////////////////////////////////////////////////////////

if (NH ==3) {    // third card of the trick
Result = 1;
TestStr = TestStr + "3-";

boolean B1;
B1= true;

int kk2;
 // WhoVz gives the position in LHod of the card currently winning; it is compared against
 // LHodJ[kk2] below. Sitting third, position 1 is the partner's lead.
 kk2 = WhoVz(LHod,LHodJ,CARDS.Koz);


//1111111111111111111111
if (( kk2==1 &B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))) {
  TestStr = TestStr + "1-";


// The partner leads and wins. Take over with the Т unless the partner's card is the "1".
if (( !LHod[1].substring(0,1).equals("1") ) & (B1) &  (Is_Card(MaxCards,CaI,"Т"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "1";
    Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
    B1=false;
}

if (  (  (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1])  )  & (B1) & Is_Card(MaxCards,CaI,"1"+LHod[1].substring(1,2)) & Is_Card(40,LBito,"Т"+LHod[1].substring(1,2)) ) {
   TestStr = TestStr + "2";
    Result =  FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
    B1=false;
}

// The partner's Т is winning, so add the К, else the Д, else the В of that suit.
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "3";
   Result =  Find_Card(CaI,"К"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"Д"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "4";
   Result =  Find_Card(CaI,"Д"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("Т"))  & (B1) &  (Is_Card(MaxCards,CaI,"В"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "5";
   Result =  Find_Card(CaI,"В"+LHod[1].substring(1,2));
   B1=false;
}
// The partner's "1" is winning only if the Т is already out.
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"К"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "6";
   Result =  Find_Card(CaI,"К"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"Д"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "7";
   Result =  Find_Card(CaI,"Д"+LHod[1].substring(1,2));
   B1=false;
}
if ((LHod[1].substring(0,1).equals("1"))  & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(MaxCards,CaI,"В"+LHod[1].substring(1,2)))) {
   TestStr = TestStr + "8";
   Result =  Find_Card(CaI,"В"+LHod[1].substring(1,2));
   B1=false;
}

// trump led: keep the chosen card if every higher trump is already out, otherwise play the smallest
if ( (!B1) ) {
           if (LHod[1].substring(1,2).equals(CARDS.Koz)) {
            // kjik counts the trumps ranked above the chosen card that are already out, either in
            // LBito or on the table. It is rebuilt for each rank. When it reaches the full count
            // (Т for a "1", Т and "1" for a К, and so on), the chosen trump is swapped for the
            // lowest trump in hand.
            int kost=0,kjik=0;

           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==1 & CaI[Result].substring(0, 1).equals("1") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));


           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;

           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==2 & CaI[Result].substring(0, 1).equals("К") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"К"+CARDS.Koz)) kjik = kjik + 1;

           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("К"+CARDS.Koz))|(LHod[2].equals("К"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==3 & CaI[Result].substring(0, 1).equals("Д") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

           kjik=0;
           if (Is_Card(40,LBito,"Т"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"1"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"К"+CARDS.Koz)) kjik = kjik + 1;
           if (Is_Card(40,LBito,"Д"+CARDS.Koz)) kjik = kjik + 1;


           if ( (LHod[1].equals("Т"+CARDS.Koz))|(LHod[2].equals("Т"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("1"+CARDS.Koz))|(LHod[2].equals("1"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("К"+CARDS.Koz))|(LHod[2].equals("К"+CARDS.Koz)) ) kjik = kjik + 1;
           if ( (LHod[1].equals("Д"+CARDS.Koz))|(LHod[2].equals("Д"+CARDS.Koz)) ) kjik = kjik + 1;

           if ( kjik==4 & CaI[Result].substring(0, 1).equals("В") )  kost=FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

         if (kost!=0) {
           Result=((byte)kost);
           TestStr = TestStr + "ZP";
         }

        }
      }



    if (B1) {
      TestStr = TestStr + "9";
      Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
      B1=false;
    }

   }

///////////////////////////////// no card of the led suit
if ( (kk2==1 &B1) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
  TestStr = TestStr + "2-";
  if ( (LHod[1].substring(0,1).equals("Т")) & (B1)) {
    TestStr = TestStr + "a-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }
  if ( (LHod[1].substring(0,1).equals("1")) & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2)))) {
    TestStr = TestStr + "b-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }
  if ( (LHod[1].substring(0,1).equals("К")) & (B1) & (Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (Is_Card(40,LBito,"1"+LHod[1].substring(1,2)))) {
    TestStr = TestStr + "c-";
    Result =  FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
    B1=false;
  }

  // The trump "1" goes only while the Т of trump is unplayed and this hand holds at most two
  // trumps.
  if ( (!Is_Card(40,LBito,"Т"+CARDS.Koz)) & (B1) & (Is_Card(MaxCards,CaI,"1"+CARDS.Koz) & Kol_Mast(MaxCards,CaI,CARDS.Koz)<=2)) {
    TestStr = TestStr + "1";
    Result =  Find_Card(CaI,"1"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"К"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "2";
    Result =  Find_Card(CaI,"К"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"Д"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "3";
    Result =  Find_Card(CaI,"Д"+CARDS.Koz);
    B1=false;
  }
  if ( (Is_Card(MaxCards,CaI,"В"+CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "4";
    Result =  Find_Card(CaI,"В"+CARDS.Koz);
    B1=false;
  }

  if ( (Is_Mast(MaxCards,CaI,CARDS.Koz)) & (B1)) {
    TestStr = TestStr + "5";
    Result =  FindMinDostMast(CaI,CaJ,CARDS.Koz);
    B1=false;
  }
  if (B1) {
    TestStr = TestStr + "0";
    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
    B1=false;
  }


 }

//////////////////////
if ( (kk2==2 &B1)  ) {
if ((LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[2])) {
TestStr = TestStr + "3-1";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}
if ((B1) & (LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (!Is_Mast(MaxCards,CaI,CARDS.Koz))) {
TestStr = TestStr + "3-2";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}
if ((!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
TestStr = TestStr + "3-3";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
}
if ((B1) & (!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & (Is_Mast(MaxCards,CaI,CARDS.Koz)) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[2])) {
TestStr = TestStr + "3-4";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}
if ((B1) & (!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,CARDS.Koz)) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[2])) {
TestStr = TestStr + "3-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
B1=false;
}

}


//22222222222222222222222222222222222222222
if ( (kk2==2 &B1)  ) {
TestStr = TestStr + "4-";

//1111111111111111111111111111
if ((LHod[1].substring(1,2).equals(LHod[2].substring(1,2)))&(B1) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
TestStr = TestStr + "1";
Result = FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
B1=false;
// After picking the highest card, a "1" is swapped for the lowest card of the suit while the Т of
// that suit has not yet been played.
if ((!Is_Card(40,LBito,"Т"+LHod[1].substring(1,2))) & (CaI[Result].substring(0, 1).equals("1"))) {

 TestStr = TestStr + "*";
   Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));

}
}
/////222222222222222222
if ((B1) & (LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &  (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {
TestStr = TestStr + "2";
Result = FindMinDostMast(CaI,CaJ,CARDS.Koz);
B1=false;
}
////333333333333333333333
if ((!LHod[1].substring(1,2).equals(LHod[2].substring(1,2))) &(B1) ) {
TestStr = TestStr + "3";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 LHodJ[2],
((byte)1)
);
}

}
     }

////########33333333333333333333333333333333333333333333333333333333333333333333333333 2 ## 2 ### 2
if ( (NH == 4) ) {   // last card of the trick
Result = 1;
TestStr = TestStr + "4-";
int kol2;
// Sitting fourth, position 2 belongs to the partner, so kol2 == 2 means the partner is winning.
kol2 = WhoVz(LHod,LHodJ,CARDS.Koz);

// 11111111111111111111111111111111
if ( (kol2==2) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz))) {
TestStr = TestStr + "1-1";
Result = FIND_FOR_TAKE_NK(CaI,CaJ,LBito,LHod[1].substring(1,2),LHod,((byte)0));

}

if ( (kol2==2) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ((LHod[1].substring(1,2)).equals(CARDS.Koz))) {
TestStr = TestStr + "1-2";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
((byte)0),
((byte)2)
);

}

if ( (kol2==2) & (!Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) ) {    // no card of the led suit
TestStr = TestStr + "1-3";
Result = FIND_FOR_PODB(CaI,CaJ,LBito,CARDS.Koz,LHod);
}



///001111110000000111111000000
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) ) {
TestStr = TestStr + "2-1";
Result =  FIND_FOR_TAKE_NK(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ[1]
);
}

//222222
///001111110000000000000v
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) &  (LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[1]) ) {
TestStr = TestStr + "2-2";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
 LHodJ[1],
((byte)2)
);
}

//333333333333333333333333
if ( (kol2==1)  & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[1]) ) {
TestStr = TestStr + "2-3";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}

//444444444444444
if ( (kol2==1)  & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))  & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) { // no card of the led suit, trumps in hand
TestStr = TestStr + "2-4";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 ((byte)0),
((byte)3)
);
// When no winning trump was found, a low trump is still played if any LHodK among the three played
// cards is non-zero.
if (Result == 0 &  (LHodK[1]+LHodK[2]+LHodK[3]>=1) )    Result = FindMinDostMast(CaI,CaJ,CARDS.Koz);
if (Result == 0) Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}
if ( (kol2==1)  & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))  & !(Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
TestStr = TestStr + "2-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

//3333333333333333
if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2)) ) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(LHod[1].substring(1,2).equals(CARDS.Koz)) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[3])) {
TestStr = TestStr + "3-1";
 Result =  FIND_FOR_TAKE_NK(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ[3]
);
}

if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & ( (LHod[1].substring(1,2).equals(CARDS.Koz))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) > LHodJ[3]) ) {
TestStr = TestStr + "3-2";
Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 LHod[1].substring(1,2),
 LHod,
 LHodJ,
 LHodJ[3],
((byte)2)
);
}

//44444444444444
if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (MaxDostMast(CaI,CaJ,LHod[1].substring(1,2)) < LHodJ[3]) ) {
TestStr = TestStr + "3-3";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}
// 44444444444444
   if ( (kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
   TestStr = TestStr + "3-4";

 Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 ((byte)0),
((byte)3)
);
if (Result == 0)    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

if ((kol2==3) & (LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)) ) & !(Is_Mast(MaxCards,CaI,CARDS.Koz) ) ) {
TestStr = TestStr + "3-5";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
}

// the third card trumped a non-trump lead and we can follow suit
if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2) ) )) {
TestStr = TestStr + "3-6";
Result = FindMinDostMast(CaI,CaJ,LHod[1].substring(1,2));
}

// the third card trumped, we cannot follow suit but hold a higher trump
  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) & (MaxDostMast(CaI,CaJ,CARDS.Koz) > LHodJ[3])) {
  TestStr = TestStr + "3-7";
  Result =  FIND_FOR_TAKE_KO(
 CaI,
 CaJ,
 LBito,
 CARDS.Koz,
 LHod,
 LHodJ,
 LHodJ[3],
((byte)3)
);
if (Result == 0)    Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }

  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,CARDS.Koz) ) & (MaxDostMast(CaI,CaJ,CARDS.Koz) < LHodJ[3])) {
  TestStr = TestStr + "3-8";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }

  // the third card trumped and we have neither the led suit nor trumps
  if ((kol2==3) & !(LHod[1].substring(1,2).equals(LHod[3].substring(1,2))) & LHod[3].substring(1,2).equals(CARDS.Koz) & !(Is_Mast(MaxCards,CaI,LHod[1].substring(1,2))) & !(Is_Mast(MaxCards,CaI,CARDS.Koz) )) {
  TestStr = TestStr + "3-9";
Result = FindSmall(CaI,CaJ,CARDS.Koz,LBito,LHod);
  }
}

// Any index outside 1..Kol_Cards[Wh] becomes card 1. This covers a 0 returned by FIND_FOR_TAKE_KO
// where no fallback follows.
if ((Result<=0) | (Result>CARDS.Kol_Cards[Wh])) {   Result = 1; TestStr = TestStr + "ERROR1";}
// must follow the led suit when possible
if ((NH>=2) & ( !CaI[Result].substring(1,2).equals(LHod[1].substring(1,2))) & (Is_Mast(MaxCards,CaI,LHod[1].substring(1,2)))) {
Result = FindMaxDostMast(CaI,CaJ,LHod[1].substring(1,2));
TestStr = TestStr + "ERROR2";
}

//**************** O_SUECA=1 ******************************************************************
if (O_Sueca == 1) {
 // This undoes the remap at the top, so the caller's CaI gets its labels back. Only labels change,
 // never positions, so Result still points at the chosen card. There is no earlier return, so this
 // restore always runs.
 for (int aaa=1 ; aaa<=10; aaa++) {
   if (CaI[aaa].substring(0, 1).equals("1")) CaI[aaa] =  "7" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("В")) CaI[aaa] =  "Д" + CaI[aaa].substring(1, 2);
   else
   if (CaI[aaa].substring(0, 1).equals("Д")) CaI[aaa] =  "В" + CaI[aaa].substring(1, 2);
      }

  }


return(Result);
}

/**
 * Pure delegate, with the same arguments and the same result.
 */
public static final byte Hod_AllsS(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ, byte[] LHodK, byte NH, int Vz1, int Vz2)
{byte i;
i = IntHodEvr(Wh,CaI,CaJ,CaK,LBito,LHod,LHodJ,LHodK,NH,Vz1,Vz2);
return(i);
}


}
