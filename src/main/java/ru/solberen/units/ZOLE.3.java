package ru.solberen.units;

public class ZOLE {
  
  /**
   * Picks up to two cards from CardsI and returns {0, slot, slot} through Find_Card. When Game is
   * below 2, no card is picked.
   */
  public final static byte[] IntSnos(final String[] CardsI, final byte Game) {
    final String[] Ma = {"#", "ч", "п", "к"};
    final String[][] SSS = new String[5][5];
    final String[] TTT = new String[5];
    final String[] Ca = new String[3];
    int i;
    
    // SSS[i][1..4] hold "9", "К", "1" and "Т" of suit Ma[i], or "#" when that card is absent.
    // Index 0 is unused here, as in every array of this class.
    for (i = 1; i <= 3; i++) {
      SSS[i][1] = "#";
      SSS[i][2] = "#";
      SSS[i][3] = "#";
      SSS[i][4] = "#";
      if (Is_Card(CardsI, "9" + Ma[i])) SSS[i][1] = "9";
      if (Is_Card(CardsI, "К" + Ma[i])) SSS[i][2] = "К";
      if (Is_Card(CardsI, "1" + Ma[i])) SSS[i][3] = "1";
      if (Is_Card(CardsI, "Т" + Ma[i])) SSS[i][4] = "Т";
    }
    
    int j = 0;
    boolean B1 = true;
    
    if (Game >= 2) {
      TTT[1] = SSS[1][1] + SSS[1][2] + SSS[1][3] + SSS[1][4];
      TTT[2] = SSS[2][1] + SSS[2][2] + SSS[2][3] + SSS[2][4];
      TTT[3] = SSS[3][1] + SSS[3][2] + SSS[3][3] + SSS[3][4];
      
      // Patterns are tried in this fixed order, and within one pattern suits 1 to 3 are tried in
      // turn; the first matches fill Ca[1] and Ca[2]. For example, TTT[2]="#К1#" with nothing
      // chosen yet gives Ca[1]="1п" and Ca[2]="Кп".
      for (i = 1; i <= 3; i++) { //##1#
        if ((TTT[i].equals("##1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          // B1 turns false once two cards are chosen, so j never passes 2 and the three slots of
          // Ca suffice.
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К1#
        if ((TTT[i].equals("#К1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "К" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К1#
        if ((TTT[i].equals("9К1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "К" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9#1#
        if ((TTT[i].equals("9#1#")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К##
        if ((TTT[i].equals("#К##")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К##
        if ((TTT[i].equals("9К##")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9###
        if ((TTT[i].equals("9###")) & (B1)) {
          j++;
          Ca[j] = "9" + Ma[i];
          B1 = j < 2;
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К#Т
        if ((TTT[i].equals("#К#Т")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "Т" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9#1Т
        if ((TTT[i].equals("9#1Т")) & (B1)) {
          j++;
          Ca[j] = "1" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //#К1Т
        if ((TTT[i].equals("#К1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К#Т
        if ((TTT[i].equals("9К#Т")) & (B1)) {
          j++;
          Ca[j] = "К" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "9" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9##Т
        if ((TTT[i].equals("9##Т")) & (B1)) {
          j++;
          Ca[j] = "9" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "Т" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //##1Т
        if ((TTT[i].equals("##1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //9К1Т
        if ((TTT[i].equals("9К1Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
          if (B1) {
            j++;
            Ca[j] = "1" + Ma[i];
            B1 = j < 2;
          }
        }
      }
      
      for (i = 1; i <= 3; i++) { //###Т
        if ((TTT[i].equals("###Т")) & (B1)) {
          j++;
          Ca[j] = "Т" + Ma[i];
          B1 = j < 2;
        }
      }
      
      if (Is_Card(CardsI, "Тб") & B1) { //Тб
        j++;
        Ca[j] = "Тб";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "1б") & B1) { //1б
        j++;
        Ca[j] = "1б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "Кб") & B1) { //Кб
        j++;
        Ca[j] = "Кб";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "7б") & B1) { //7б
        j++;
        Ca[j] = "7б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "8б") & B1) { //8б
        j++;
        Ca[j] = "8б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "9б") & B1) { //9б
        j++;
        Ca[j] = "9б";
        B1 = j < 2;
      }
      
      if (Is_Card(CardsI, "Вб") & B1) { //Вб
        j++;
        Ca[j] = "Вб";
        B1 = j < 2;
      }
      
      // This is the last candidate, so B1 is not updated.
      if (Is_Card(CardsI, "Вч") & B1) { //Вч
        j++;
        Ca[j] = "Вч";
      }
    }
    
    final byte[] Result = {0, Find_Card(Ca[1], CardsI), Find_Card(Ca[2], CardsI)};
    return Result;
  }
  
  /**
   * Returns the trick slot, 1 to 3, of the winning card.
   */
  public final static byte WhoVz(final String[] HodsI, final byte[] HodsJ) {
    int j = 1;
    final String[] KH = new String[4];
    final byte[] DH = new byte[4];
    
    KH[1] = HodsI[1];
    KH[2] = HodsI[2];
    KH[3] = HodsI[3];
    
    DH[1] = HodsJ[1];
    DH[2] = HodsJ[2];
    DH[3] = HodsJ[3];
    
    int i;
    
    for (i = 1; i <= 3; i++) {
      // Cards starting with В or Д count as suit "б" whatever suit they are written with.
      if (KH[i].substring(0, 1).equals("В")) KH[i] = "Вб";
      if (KH[i].substring(0, 1).equals("Д")) KH[i] = "Дб";
    }
    
    byte Maxi = 0;
    for (i = 1; i <= 3; i++) {
      final boolean equals = KH[i].substring(1, 2).equals("б");
      if ((DH[i] > Maxi) & equals) {
        Maxi = DH[i];
        j = i;
      }
    }
    // When no "б" card has a strength above 0, the highest card of the led suit (KH[1]) wins. If
    // no strength is positive, slot 1 wins.
    if (Maxi == 0) {
      for (i = 1; i <= 3; i++) {
        final boolean equals = KH[i].substring(1, 2).equals(KH[1].substring(1, 2));
        if ((DH[i] > Maxi) & equals) {
          Maxi = DH[i];
          j = i;
        }
      }
    }
    byte Result;
    Result = (byte) j;
    return (byte) Result;
  }
  
  /**
   * Counts the occupied slots 1 to 8; slots 9 and 10 are never counted.
   */
  public final static byte KolC(final String[] CardsI) {
    byte j = 0;
    for (byte i = 1; i <= 8; i++) {
      if (!CardsI[i].equals("##")) j++;
    }
    return j;
  }
  
  /**
   * Tries every legal card of hand 1 in trick slot NH and searches the rest of the play
   * recursively. Result[0] is the chosen slot, [1] and [2] are the tricks for Glav and Help, and
   * [3] and [4] are their points.
   */
  public final static byte[] OptimHod(final String[] CardsI1, final String[] CardsI2,
      final String[] CardsI3, final byte[] CardsJ1, final byte[] CardsJ2, final byte[] CardsJ3,
      final byte[] CardsK1, final byte[] CardsK2, final byte[] CardsK3, final String[] HodsI,
      final byte[] HodsJ, final byte[] HodsK, final byte NH, final byte Game, final byte Gl,
      final byte N, final byte Krug) {
    final byte[] VzGlavH = new byte[11];
    final byte[] VzHelpH = new byte[11];
    final byte[] ScGlavH = new byte[11];
    final byte[] ScHelpH = new byte[11];
    final String[] TempCI = new String[11];
    final byte[] TempCJ = new byte[11];
    final byte[] TempCK = new byte[11];
    final String[] TempHI = new String[5];
    final byte[] TempHJ = new byte[5];
    final byte[] TempHK = new byte[5];
    final byte[] Result = new byte[13];
    byte[] Res = new byte[13];
    byte GlT = 1, Kol, Wh;
    int S;
    int j;
    int i;
    final byte[] ScGlavX = new byte[11];
    boolean z;
    
    // A slot with no legal card keeps 20 tricks and 125 points. A score of 125 is skipped when
    // choosing, and slot 0 is never written.
    for (i = 1; i <= 8; i++)
      VzGlavH[i] = 20;
    
    for (i = 1; i <= 8; i++)
      VzHelpH[i] = 20;
    
    for (i = 1; i <= 8; i++)
      ScGlavH[i] = 125;
    
    for (i = 1; i <= 8; i++)
      ScHelpH[i] = 125;
    
    for (i = 1; i <= 8; i++) {
      if (!CardsI1[i].equals("##")) {
        
        // & binds tighter than |, so this is NH==1 or (NH>=2 and Eq_MastX). A card is therefore
        // tried on lead, or when Eq_MastX holds against the led card, or, when Is_MastY is false
        // for this hand, whatever the card.
        z = (NH == 1) | (NH >= 2) & Eq_MastX(CardsI1[i], HodsI[1]);
        
        if (((NH >= 2) & !Is_MastY(CardsI1, HodsI[1])) | z) {
          
          for (j = 1; j <= 10; j++)
            TempCI[j] = "##";
          for (j = 1; j <= 8; j++)
            TempCI[j] = CardsI1[j];
          
          for (j = 1; j <= 8; j++)
            TempCJ[j] = CardsJ1[j];
          
          for (j = 1; j <= 8; j++)
            TempCK[j] = CardsK1[j];
          
          for (j = 1; j <= 3; j++)
            TempHI[j] = HodsI[j];
          
          for (j = 1; j <= 3; j++)
            TempHJ[j] = HodsJ[j];
          
          for (j = 1; j <= 3; j++)
            TempHK[j] = HodsK[j];
          
          byte NumH = NH;
          // The card is copied into trick slot NH before its hand slot is cleared. Swapping these
          // steps would put "##" into the trick.
          TempHI[NumH] = TempCI[i];
          TempHJ[NumH] = TempCJ[i];
          TempHK[NumH] = TempCK[i];
          TempCI[i] = "##";
          TempCJ[i] = 99;
          TempCK[i] = 99;
          NumH++;
          
          // The hands are passed on rotated, so the player to move is always hand 1. GlT keeps
          // pointing at the same hand that Gl did: for example, Gl=2 becomes GlT=1 because hand 2
          // is passed first.
          switch (Gl) {
            case 1:
              GlT = 3;
              break;
            case 2:
              GlT = 1;
              break;
            case 3:
              GlT = 2;
              break;
          }
          
          Kol = KolC(TempCI);
          
          if ((NumH == 3) | (NumH == 2)) {
            Res = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3,
                TempCK, TempHI, TempHJ, TempHK, NumH, Game, GlT, (byte) (N + 1), Krug);
            VzGlavH[i] = Res[1];
            VzHelpH[i] = Res[2];
            ScGlavH[i] = Res[3];
            ScHelpH[i] = Res[4];
            for (j = 1; j <= 8; j++)
              ScGlavX[j] = Res[j + 4];
          }
          
          // In a full trick, hand 2 of this call played slot 1, hand 3 played slot 2 and hand 1
          // played slot 3. So Wh decides whose hand leads the next call and which counters get the
          // trick.
          if (NumH == 4) {
            
            Wh = WhoVz(TempHI, TempHJ);
            
            if (Wh == 1) {
              switch (Gl) {
                case 1:
                  GlT = 3;
                  break;
                case 2:
                  GlT = 1;
                  break;
                case 3:
                  GlT = 2;
                  break;
              }
            }
            
            if (Wh == 2) {
              switch (Gl) {
                case 1:
                  GlT = 2;
                  break;
                case 2:
                  GlT = 3;
                  break;
                case 3:
                  GlT = 1;
                  break;
              }
            }
            
            if (Wh == 3) {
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
              }
            }
            
            // Kol counts the cards left with the player who closed the trick. At zero no further
            // trick is searched, and only this trick's points are booked.
            if (Kol == 0) {
              // The else binds to the inner if, so it runs only when Wh is 1 and Gl is not 2.
              if (Wh == 1) if (Gl == 2) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
              if (Wh == 2) if (Gl == 3) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
              if (Wh == 3) if (Gl == 1) {
                VzGlavH[i] = 1;
                VzHelpH[i] = 0;
                ScGlavH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
                ScHelpH[i] = 0;
              } else {
                VzGlavH[i] = 0;
                VzHelpH[i] = 1;
                ScGlavH[i] = 0;
                ScHelpH[i] = (byte) (TempHK[1] + TempHK[2] + TempHK[3]);
              }
            } else {
              
              // S is read before the trick slots are reset for the winner's lead, and it is added
              // once the deeper search returns.
              S = TempHK[1] + TempHK[2] + TempHK[3];
              
              for (j = 1; j <= 3; j++)
                TempHI[j] = "##";
              for (j = 1; j <= 3; j++)
                TempHJ[j] = 99;
              for (j = 1; j <= 3; j++)
                TempHK[j] = 99;
              
              if (Wh == 1) Res =
                  OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3,
                      TempCK, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              if (Wh == 2) Res =
                  OptimHod(CardsI3, TempCI, CardsI2, CardsJ3, TempCJ, CardsJ2, CardsK3, TempCK,
                      CardsK2, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              if (Wh == 3) Res =
                  OptimHod(TempCI, CardsI2, CardsI3, TempCJ, CardsJ2, CardsJ3, TempCK, CardsK2,
                      CardsK3, TempHI, TempHJ, TempHK, (byte) 1, Game, GlT, (byte) (N + 1), Krug);
              
              VzGlavH[i] = Res[1];
              VzHelpH[i] = Res[2];
              ScGlavH[i] = Res[3];
              ScHelpH[i] = Res[4];
              for (j = 1; j <= 8; j++)
                ScGlavX[j] = Res[j + 4];
              
              if (Wh == 1) if (Gl == 2) {
                VzGlavH[i]++;
                // Adding an int to a byte narrows silently, so the totals must stay within 127.
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
              
              if (Wh == 2) if (Gl == 3) {
                VzGlavH[i]++;
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
              
              if (Wh == 3) if (Gl == 1) {
                VzGlavH[i]++;
                ScGlavH[i] += S;
              } else {
                VzHelpH[i]++;
                ScHelpH[i] += S;
              }
            }
          }
        }
      }
    }
    byte k;
    byte Mins;
    k = 0;
    Mins = 121;
    // Which counter is minimised depends on Game and on whether Gl is 1. The strict < keeps the
    // lowest slot on ties. With no legal card k stays 0, and Result[1..4] read the untouched slot
    // 0.
    if (((Gl != 1) & ((Game == 2) | (Game == 3))) | ((Game == 0) | (Game == 1)) & (Gl == 1)) {
      for (i = 1; i <= 8; i++)
        if ((ScGlavH[i] != 125) & (ScGlavH[i] < Mins)) {
          Mins = ScGlavH[i];
          k = (byte) i;
        }
    } else for (i = 1; i <= 8; i++)
      if ((ScHelpH[i] != 125) & (ScHelpH[i] < Mins)) {
        Mins = ScHelpH[i];
        k = (byte) i;
      }
    Result[0] = k;
    Result[1] = VzGlavH[k];
    Result[2] = VzHelpH[k];
    Result[3] = ScGlavH[k];
    Result[4] = ScHelpH[k];
    
    // Only the outermost call (N==1) returns the Glav score of every candidate in Result[5..12].
    if (N == 1) {
      for (i = 1; i <= 8; i++)
        Result[i + 4] = ScGlavH[i];
    }
    
    return Result;
  }
}
