package ru.solberen.units;

public class BEZIQUE {

    public static byte ZZ;                 // фаза объявления комбинации
    public static byte[][] WasCombin;      // уже объявленные комбинации
    public static String[] StolComb;       // комбинации на столе

    public static boolean Z7;
    public static boolean SC;
    public static boolean DC;

    /** Результат обработки касания. */
    public static class TBeziqueTouch {
        public boolean DoIt;
        public byte Pula;
        public String GSound = "";
    }

    /**
     * Handles one tap. Only Mode 1 is acted on. DoIt comes back false when some branch used the
     * tap, and Pula comes back unchanged.
     */
    public static final TBeziqueTouch Touch(boolean DoIt, float X, float Y, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
        TBeziqueTouch Result = new TBeziqueTouch();
        Result.GSound = "";

  // Every branch tests DoIt and clears it, so one tap fires at most one branch. The order matters
  // because a branch can move XX into a state a later branch tests. Here XX becomes FHod, which
  // may be 2.
  if (DoIt & Mode == 1 & X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH) {
    if (CARDS.XX == 0) {
      DoIt = false;
      CARDS.XX = CARDS.FHod; CARDS.YY = (byte) 0;
      if (CARDS.XX == 1) { CARDS.YY = (byte) 1; }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn8 & X < CARDS.xBtn8 + CARDS.KnopL & Y > CARDS.yBtn8 & Y < CARDS.yBtn8 + CARDS.KnopH
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {
      if (Z7) {
        CARDS.XX = 33;
        DoIt = false;
        CARDS.YY = (byte) 1;
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {                 // Объявить комбинации
      if (SC) {
        DoIt = false;
        CARDS.XX = 42;
        CARDS.YY = (byte) 0;
        ZZ = 0;
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 42) {
    if (ZZ == 0) {
      if (DC) {
        DoIt = false;
        CARDS.XX = 42;
        ZZ = 2;
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.Ka[2] & X < CARDS.Kc[2] & Y > CARDS.Kb[2] & Y < CARDS.Kd[2]
      & CARDS.XX == 2) {
    if (CARDS.YY == 0) {

      // Игрок выбрал карту

      int[] LKoIm=CARDS.DrawCardsHelp(CARDS.Ka[2],CARDS.Kc[2],CARDS.Kb[2],CARDS.Kol_Cards[2]);
      CARDS.Num_Click = 0;
      for (int i = 1; i <= CARDS.Kol_Cards[2]; i++) {
        // Slot i spans LKoIm[i] to LKoIm[i+1]-1, so LKoIm must reach index Kol_Cards+1. Slots
        // holding "##" are never picked.
        if (X >= LKoIm[i] & X <= LKoIm[i+1] - 1 & (!CARDS.cards_i[2][i].equals("##")) ) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // Проверим, не тыцнул ли в последнюю
      if (X >= LKoIm[CARDS.Kol_Cards[2]] & X <= LKoIm[CARDS.Kol_Cards[2]] + WCard - 1 & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##")) ) {
        // The last card is drawn uncovered, so it spans a full WCard width and overrides the
        // loop's choice.
        CARDS.Num_Click = (byte) CARDS.Kol_Cards[2];
      }

      if (CARDS.Num_Click != 0 ) {

        // The second character of a card is its suit. With Hod 1 and Och at least 65, Log 1
        // refuses a card off the led suit while the hand still holds that suit. Log 2 refuses a
        // non-trump while the hand holds a trump. Log 0 means the card is accepted.
        byte Log = 0;

        // Надо ходить в масть, если она есть
        if (CARDS.Hod == 1 & Log == 0 & CARDS.Och >= 65 & !CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2)) & Is_Mast(CARDS.cards_i[2], CARDS.Karta_Hod[1].substring(1,2)) ) {
           Log = 1;
        }

        // Масти нет: надо бить козырем, если он есть
        if (CARDS.Hod == 1 & Log == 0 & CARDS.Och >= 65 & !CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.cards_i[2][CARDS.Num_Click].substring(1,2)) & !CARDS.cards_i[2][CARDS.Num_Click].substring(1,2).equals(CARDS.Koz) & Is_Mast(CARDS.cards_i[2], CARDS.Koz) ) {
          Log = 2;
        }

        if (Log != 0) {
          Result.GSound = "S_Wrongs";
          // GLog keeps which rule was broken.
          CARDS.GLog = Log; DoIt = false;
        }

        if (Log == 0) {
          CARDS.YY = (byte) 1;
          CARDS.GLog = 0;
          DoIt = false;
        }

      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.Ka[2] & X < CARDS.Kc[2] & Y > CARDS.Kb[2] & Y < CARDS.Kd[2]
      & CARDS.XX == 42) {
    if (ZZ == 0) {             // Выбор карты для комбинации

      // Игрок выбрал карту
      int[] LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[2], CARDS.Kc[2], CARDS.Kb[2], CARDS.Kol_Cards[2]);

      CARDS.Num_Click = 0;
      for (int i = 1; i <= CARDS.Kol_Cards[2]; i++) {
        if (X >= LKoIm[i] & X <= LKoIm[i+1]-1 & (!CARDS.cards_i[2][i].equals("##")) ) {
          CARDS.Num_Click = (byte) i;
        }
      }

      // Проверим, не тыцнул ли в последнюю
      if (X >= LKoIm[CARDS.Kol_Cards[2]] & X <= LKoIm[CARDS.Kol_Cards[2]] + WCard -1 & (!CARDS.cards_i[2][CARDS.Kol_Cards[2]].equals("##"))) {
        CARDS.Num_Click = (byte) CARDS.Kol_Cards[2];
      }

      if (CARDS.Num_Click != 0) {

        byte Log = 0;
        // Rs slots 1 to 8 hold hand positions of cards in combinations. Num_Click is not 0 here,
        // so empty slots never match.
        byte[] Rs = Is_Comb(CARDS.cards_i[2], StolComb, WasCombin[2]);
        // Карта не входит ни в одну из комбинаций
        if (
              Rs[1] != CARDS.Num_Click
            & Rs[2] != CARDS.Num_Click
            & Rs[3] != CARDS.Num_Click
            & Rs[4] != CARDS.Num_Click
            & Rs[5] != CARDS.Num_Click
            & Rs[6] != CARDS.Num_Click
            & Rs[7] != CARDS.Num_Click
            & Rs[8] != CARDS.Num_Click) {
          Log = 1;
        }

        if (Log != 0) {
          Result.GSound = "S_Wrongs";
          DoIt = false;
        }

        if (Log == 0) {
          ZZ = (byte) 1;    // Выбрана карта из комбинации
          CARDS.GLog = 0;
          DoIt = false;
        }
      }
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 3) {
    if (CARDS.YY == 0) {
      DoIt = false;
      CARDS.YY = (byte) 1;
    }
  }

  if (DoIt & Mode == 1 &
      X > CARDS.xBtn7 & X < CARDS.xBtn7 + CARDS.KnopL & Y > CARDS.yBtn7 & Y < CARDS.yBtn7 + CARDS.KnopH
      & CARDS.XX == 5) {
    if (CARDS.YY == 1) {
      DoIt = false;
      CARDS.XX = (byte) 0; CARDS.YY = (byte) 2;
    }
  }

        Result.DoIt = DoIt;
        Result.Pula = Pula;
        return Result;
    }
}
