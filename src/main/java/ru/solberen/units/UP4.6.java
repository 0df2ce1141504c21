package ru.solberen.units;

public class UP4 {

// Builds the set of card positions in hand 1 that are equivalent to the previous card of the
// same suit (no card of that suit lies between them in the other hands or on the table).
public static final byte[] OprPovtor(
final String[] CardsI1,
final String[] CardsI2,
final String[] CardsI3,
final String[] CardsI4,
final byte[] CardsJ1,
final byte[] CardsJ2,
final byte[] CardsJ3,
final byte[] CardsJ4,
final String[] HodsI,
final byte[] HodsJ) {

// One rank set per suit "ч", "б", "к", "п", filled from hands 2-4 and the four trick slots. "##"
// slots match no suit and stay out. Index 0 is unused; slots run 1..6.
byte[] m1 = new byte[9];
byte[] m2 = new byte[9];
byte[] m3 = new byte[9];
byte[] m4 = new byte[9];
byte[] Result = new byte[7];
byte i;
byte j;
byte k;
for (i = 1; i <= 6; i++) {
  Result[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m1[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m2[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m3[i] = 0;
}
for (i = 1; i <= 6; i++) {
  m4[i] = 0;
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("ч")) {
    m1 = Include(m1, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("б")) {
    m2 = Include(m2, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("к")) {
    m3 = Include(m3, HodsJ[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI2[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ2[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI3[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ3[i]);
  }
}
for (i = 1; i <= 6; i++) {
  if (CardsI4[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, CardsJ4[i]);
  }
}
for (i = 1; i <= 4; i++) {
  if (HodsI[i].substring(1, 2).equals("п")) {
    m4 = Include(m4, HodsJ[i]);
  }
}
// k is the previous non-empty slot of hand 1 whatever its suit, so two cards of one suit are
// compared only when no other card sits between them.
k = 0;
for (i = 1; i <= 6; i++) {
  if (k != 0 & !CardsI1[i].equals("##")) {
      if (CardsI1[i].substring(1, 2).equals(CardsI1[k].substring(1, 2))) {
          if ((i == k + 1) & (CardsJ1[i] == CardsJ1[k] + 1)) {
            Result = Include(Result, i);
        } else {
          boolean Bo = true;
          // If any rank strictly between the two cards is in the suit's set, they are not
          // equivalent. E.g. ranks 5 and 8 are equivalent only if neither 6 nor 7 is in the set.
          for (j = (byte) (CardsJ1[k] + 1); j <= CardsJ1[i] - 1; j++) {
            if (CardsI1[i].substring(1, 2).equals("ч") & Inn(j, m1)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("б") & Inn(j, m2)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("к") & Inn(j, m3)) {
              Bo = false;
            }
            if (CardsI1[i].substring(1, 2).equals("п") & Inn(j, m4)) {
              Bo = false;
            }
          }
          if (Bo) {
            Result = Include(Result, i);
          }
        }
      }
      k = i;
  }
  if (k == 0 & !CardsI1[i].equals("##")) {
    k = i;
  }
}
return Result;
}

// Returns the position (1..4) of the card that takes the trick.
public static final byte WhoVz(final String[] HodsI, final byte[] HodsJ, final String KozL) {
byte Maxi;
byte i;
byte j;
Maxi = 0;
j = 0;
// The highest trump wins. Maxi starts at 0, so only positive ranks count.
for (i = 1; i <= 4; i++) {
  boolean equals = HodsI[i].substring(1, 2).equals(KozL);
    if (HodsJ[i] > Maxi & equals){
    Maxi = HodsJ[i];
    j = i;
  }
}
// With no trump in the trick, the highest card of the suit led in slot 1 wins. The result is 0
// only if no such rank exceeds 0.
if (j == 0) {
  for (i = 1; i <= 4; i++) {
    boolean equals = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
        if (HodsJ[i] > Maxi & equals) {
      Maxi = HodsJ[i];
      j = i;
    }
  }
  return j;
}
return j;
}

// Counts the cards still held ("##" marks an empty slot).
public static final byte KolC(final String[] CardsI) {
byte i;
byte j;
j = 0;
for (i = 1; i <= 6; i++) {
  if (!CardsI[i].equals("##")) {
    j++;
  }
}
return j;
}

/**
 * Searches every play for the player at position 1. Returns [0] the chosen slot (1..6), [1..4] the
 * scores on that line for seat Gl and the three seats after it, and [5..10] the score of each slot
 * for the player at position 1. Hands, Zak and Tak are always in seat order starting from the
 * player to move, and Gl counts seats from that player.
 */
public static final int[] OptimHod(
final String[] CardsI1,
final String[] CardsI2,
final String[] CardsI3,
final String[] CardsI4,
final byte[] CardsJ1,
final byte[] CardsJ2,
final byte[] CardsJ3,
final byte[] CardsJ4,
final String[] HodsI,
final byte[] HodsJ,
final String KozL,
final byte Zak1,
final byte Zak2,
final byte Zak3,
final byte Zak4,
final byte Tak1,
final byte Tak2,
final byte Tak3,
final byte Tak4,
final byte NH,
byte Gl,
final int N,
final boolean EnHash,
final int ScoGl,
final int ScoH1,
final int ScoH2,
final int ScoH3,
final int[] ScoCards) {

int[] ScoGlH = new int[7];
int[] ScoH1H = new int[7];
int[] ScoH2H = new int[7];
int[] ScoH3H = new int[7];
String[] TempCI = new String[7];
byte[] TempCJ = new byte[7];
String[] TempHI = new String[5];
byte[] TempHJ = new byte[5];
byte GlT = 1;
byte Kol;
int SaveG = 1;
int Save1 = 1;
int Save2 = 1;
int Save3 = 1;
byte Tak1H;
byte Tak2H;
byte Tak3H;
byte Tak4H;
byte Wh;
int j;
int i;
int k;
byte NumH;
int w;
byte[] LZak = new byte[5];
byte[] LTak = new byte[5];
int[] ScoT1 = new int[5];
int[] ScoT2 = new int[5];
int[] Result = new int[11];
int[] Res = new int[11];
// Every entry set here is overwritten before return.
Result[0] = 1;
Result[1] = ScoGl;
Result[2] = ScoH1;
Result[3] = ScoH2;
Result[4] = ScoH3;
Result[5] = ScoCards[1];
Result[6] = ScoCards[2];
Result[7] = ScoCards[3];
Result[8] = ScoCards[4];
Result[9] = ScoCards[5];
Result[10] = ScoCards[6];
// 300 marks a card that was not evaluated
for (i = 1; i <= 6; i++) {
  ScoGlH[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH1H[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH2H[i] = 300;
}
for (i = 1; i <= 6; i++) {
  ScoH3H[i] = 300;
}
// Povtor lists slots whose card is worth the same as the card before it, so only one card of each
// such run is searched.
byte[] Povtor = OprPovtor(CardsI1, CardsI2, CardsI3, CardsI4, CardsJ1, CardsJ2, CardsJ3, CardsJ4, HodsI, HodsJ);
boolean z = false;
for (w = 1; w <= 6; w++) {
  i = 7 - w;
  if (!CardsI1[i].equals("##")) {
    // A slot is tried only if it is not in Povtor and is a legal play. Any card may lead (NH 1);
    // otherwise the lead suit, a trump when Is_Mast is false for the lead suit, or any card when
    // it is false for both the lead suit and trump.
    boolean z1 = NH == 1 & !Inn((byte) i, Povtor)
            | NH >= 2 & !Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
    boolean z2 = NH >= 2 & !Inn((byte) i, Povtor);
    boolean z3 = CardsI1[i].substring(1, 2).equals(KozL) & z2;
    boolean z4 = z1 | !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2)) & z3;
    boolean z5 = NH >= 2;
    boolean z6 = !Inn((byte) i, Povtor) & z5
            & !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2));
    if (!Is_Mast(6, CardsI1, KozL) & z6 | z4){
      Tak1H = Tak1;
      Tak2H = Tak2;
      Tak3H = Tak3;
      Tak4H = Tak4;
      for (j = 1; j <= 6; j++) {
        TempCI[j] = CardsI1[j];
      }
      for (j = 1; j <= 6; j++) {
        TempCJ[j] = CardsJ1[j];
      }
      for (j = 1; j <= 4; j++) {
        TempHI[j] = HodsI[j];
      }
      for (j = 1; j <= 4; j++) {
        TempHJ[j] = HodsJ[j];
      }
      // The card goes to trick slot NH, and its hand slot is marked "##" and 99.
      NumH = NH;
      TempHI[NumH] = TempCI[i];
      TempHJ[NumH] = TempCJ[i];
      TempCI[i] = "##";
      TempCJ[i] = 99;
      NumH++;
            // The next player becomes position 1, so Gl moves one seat back, e.g. 1 becomes 4 and
            // 2 becomes 1.
            switch (Gl) {
        case 1:
          GlT = 4;
          break;
        case 2:
          GlT = 1;
          break;
        case 3:
          GlT = 2;
          break;
        case 4:
          GlT = 3;
          break;
      }
      Kol = KolC(TempCI);
      if (NumH == 4 | NumH == 2 | NumH == 3) {
        // Hands, Zak and Tak are rotated by one so that the next player comes first, and this
        // player's reduced hand goes last.
        Res = OptimHod(CardsI2, CardsI3, CardsI4, TempCI, CardsJ2, CardsJ3, CardsJ4, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak3, Zak4, Zak1, Tak2, Tak3, Tak4, Tak1, NumH, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
        ScoGlH[i] = Res[1];
        ScoH1H[i] = Res[2];
        ScoH2H[i] = Res[3];
        ScoH3H[i] = Res[4];
        // ScoCards is one array shared by every level of the recursion and is overwritten in
        // place. Each level rewrites entries 1..6 before returning.
        for (j = 1; j <= 6; j++) {
          ScoCards[j] = Res[j + 4];
        }
      }
      // trick is complete
      if (NumH == 5) {
        Wh = WhoVz(TempHI, TempHJ, KozL);
        // Trick slot 4 is this player, so slot 1 was player 2, slot 2 player 3 and slot 3 player
        // 4. The winner leads next, and Gl shifts back by the same number of seats, e.g. Wh 2 with
        // Gl 1 gives 3.
        if (Wh == 1) {
                    switch (Gl) {
            case 1:
              GlT = 4;
              break;
            case 2:
              GlT = 1;
              break;
            case 3:
              GlT = 2;
              break;
            case 4:
              GlT = 3;
              break;
          }
        }
        if (Wh == 2) {
                    switch (Gl) {
            case 1:
              GlT = 3;
              break;
            case 2:
              GlT = 4;
              break;
            case 3:
              GlT = 1;
              break;
            case 4:
              GlT = 2;
              break;
          }
        }
        if (Wh == 3) {
            switch (Gl) {
            case 1:
              GlT = 2;
              break;
            case 2:
              GlT = 3;
              break;
            case 3:
              GlT = 4;
              break;
            case 4:
              GlT = 1;
              break;
          }
        }
        if (Wh == 4) {
            switch (Gl) {
            case 1:
              GlT = 1;
              break;
            case 2:
              GlT = 2;
              break;
            case 3:
              GlT = 3;
              break;
            case 4:
              GlT = 4;
              break;
          }
        }
        if (Wh == 1) {
          Tak2H++;
        }
        if (Wh == 2) {
          Tak3H++;
        }
        if (Wh == 3) {
          Tak4H++;
        }
        if (Wh == 4) {
          Tak1H++;
        }
        // This player played the last card of the trick, so all hands hold the same count, and an
        // empty hand here ends the deal.
        if (Kol == 0) {
          LZak[1] = Zak1;
          LZak[2] = Zak2;
          LZak[3] = Zak3;
          LZak[4] = Zak4;
          LTak[1] = Tak1H;
          LTak[2] = Tak2H;
          LTak[3] = Tak3H;
          LTak[4] = Tak4H;
          int[] Arr = MakeSco((byte) 1, LZak, LTak);
          ScoT1[1] = Arr[1];
          ScoT1[2] = Arr[2];
          ScoT1[3] = Arr[3];
          ScoT1[4] = Arr[4];
          ScoT2[1] = Arr[5];
          ScoT2[2] = Arr[6];
          ScoT2[3] = Arr[7];
          ScoT2[4] = Arr[8];
          // ScoT2[p] is read as the score of seat p in this call's order. The four values are
          // rotated so that ScoGlH gets seat Gl's score.
          if (Gl == 1) {
            ScoGlH[i] = ScoT2[1];
            ScoH1H[i] = ScoT2[2];
            ScoH2H[i] = ScoT2[3];
            ScoH3H[i] = ScoT2[4];
          }
          if (Gl == 2) {
            ScoGlH[i] = ScoT2[2];
            ScoH1H[i] = ScoT2[3];
            ScoH2H[i] = ScoT2[4];
            ScoH3H[i] = ScoT2[1];
          }
          if (Gl == 3) {
            ScoGlH[i] = ScoT2[3];
            ScoH1H[i] = ScoT2[4];
            ScoH2H[i] = ScoT2[1];
            ScoH3H[i] = ScoT2[2];
          }
          if (Gl == 4) {
            ScoGlH[i] = ScoT2[4];
            ScoH1H[i] = ScoT2[1];
            ScoH2H[i] = ScoT2[2];
            ScoH3H[i] = ScoT2[3];
          }
        } else {
          for (j = 1; j <= 4; j++) {
            TempHI[j] = "##";
          }
          for (j = 1; j <= 4; j++) {
            TempHJ[j] = 99;
          }
          // The hands are rotated so that the trick winner comes first and leads the new trick
          // with NH 1, using the updated trick counts.
          if (Wh == 1) {
            Res = OptimHod(CardsI2, CardsI3, CardsI4, TempCI, CardsJ2, CardsJ3, CardsJ4, TempCJ, TempHI, TempHJ, KozL, Zak2, Zak3, Zak4, Zak1, Tak2H, Tak3H, Tak4H, Tak1H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 2) {
            Res = OptimHod(CardsI3, CardsI4, TempCI, CardsI2, CardsJ3, CardsJ4, TempCJ, CardsJ2, TempHI, TempHJ, KozL, Zak3, Zak4, Zak1, Zak2, Tak3H, Tak4H, Tak1H, Tak2H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 3) {
            Res = OptimHod(CardsI4, TempCI, CardsI2, CardsI3, CardsJ4, TempCJ, CardsJ2, CardsJ3, TempHI, TempHJ, KozL, Zak4, Zak1, Zak2, Zak3, Tak4H, Tak1H, Tak2H, Tak3H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          if (Wh == 4) {
            Res = OptimHod(TempCI, CardsI2, CardsI3, CardsI4, TempCJ, CardsJ2, CardsJ3, CardsJ4, TempHI, TempHJ, KozL, Zak1, Zak2, Zak3, Zak4, Tak1H, Tak2H, Tak3H, Tak4H, (byte) 1, GlT, N + 1, z, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoH3H[i], ScoCards);
          }
          ScoGlH[i] = Res[1];
          ScoH1H[i] = Res[2];
          ScoH2H[i] = Res[3];
          ScoH3H[i] = Res[4];
          for (j = 1; j <= 6; j++) {
            ScoCards[j] = Res[j + 4];
          }
        }
      }
    }
  }
}
// at the top level, equivalent cards that were skipped get the score of the evaluated one
if (N == 1) {
  // Only the top call fills skipped equivalent slots, copying the scores of the nearest evaluated
  // slot below. Deeper calls leave them at 300, so they drop out of the maximum. A slot with no
  // evaluated slot below it gets the starting value 1.
  for (i = 1; i <= 6; i++) {
    if (ScoGlH[i] != 300) {
      SaveG = ScoGlH[i];
      Save1 = ScoH1H[i];
      Save2 = ScoH2H[i];
      Save3 = ScoH3H[i];
    }
    // This is the same legality test as in the search loop, but for slots that are in Povtor.
    boolean z1 = NH == 1;
    boolean z2 = Inn((byte) i, Povtor) & z1
            | NH >= 2 & Inn((byte) i, Povtor) & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
    boolean z3 = NH >= 2 & Inn((byte) i, Povtor);
    boolean z4 = CardsI1[i].substring(1, 2).equals(KozL) & z3;
    boolean z5 = z2 | !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2)) & z4;
    boolean z6 = NH >= 2;
    boolean z7 = Inn((byte) i, Povtor) & z6 & !Is_Mast(6, CardsI1, HodsI[1].substring(1, 2));
    if (!Is_Mast(6, CardsI1, KozL) & z7 | z5) {
      ScoGlH[i] = SaveG;
      ScoH1H[i] = Save1;
      ScoH2H[i] = Save2;
      ScoH3H[i] = Save3;
    }
  }
}
k = 0;
int Maxs = -250;
// ScoCards takes the score of the player at position 1. That player is Gl itself when Gl is 1,
// otherwise the player three, two or one seat after Gl.
if (Gl == 1) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoGlH[i];
  }
}
if (Gl == 2) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH3H[i];
  }
}
if (Gl == 3) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH2H[i];
  }
}
if (Gl == 4) {
  for (i = 1; i <= 6; i++) {
    ScoCards[i] = ScoH1H[i];
  }
}
// The strict comparison keeps the lowest slot on ties. If no score exceeds -250, k stays 0 and
// entries 1..4 are read from unused slot 0.
for (i = 1; i <= 6; i++) {
  if (ScoCards[i] != 300
          & ScoCards[i] > Maxs) {
    Maxs = ScoCards[i];
    k = i;
  }
}
Result[0] = k;
int i1 = ScoGlH[k];
int i2 = ScoH1H[k];
int i3 = ScoH2H[k];
int i4 = ScoH3H[k];
Result[1] = i1;
Result[2] = i2;
Result[3] = i3;
Result[4] = i4;
for (i = 5; i <= 10; i++) {
  Result[i] = ScoCards[i - 4];
}
return Result;
}

}
