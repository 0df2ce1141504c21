package ru.solberen.units;

public class G1000T {
  /**
   * Per-player lists at indexes 1 to 3. Each update replaces the array with the one AddToNoCards
   * returns.
   */
  public static String[][] NoCards;

  /**
   * Result of MakeSco: Res plus the three relative scores.
   */
  public static class TInt4 {
    public int Res;
    public int Sco1;
    public int Sco2;
    public int Sco3;
  }

  /**
   * Records the cards seen after step NH (1 to 3) of a trick. The card just played joins all three
   * lists. If its suit differs from the first card's, that player's list also gets the six cards
   * of the led suit. It also gets the six Koz cards when neither card is of the Koz suit.
   */
  public static final void AnalizHods(byte NH) {
    if (NH == 1) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[3]);
    }
    if (NH == 2) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[3]);
      // The non-short-circuit & evaluates both substrings on every call. So Karta_Hod[1] and
      // Karta_Hod[2] must hold at least two characters, even when Hod does not match.
      if (
        (CARDS.Hod == 1)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        // The second card comes from player Hod % 3 + 1, so Hod 1, 2 and 3 update lists 2, 3 and 1
        // in the three branches.
        NoCards[2] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        // Skipped when either card is of the Koz suit or Koz is "#".
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[2] = AddToNoCards(new StringBuilder().append('9').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('1').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0412').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0414').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u041a').append(CARDS.Koz).toString(), NoCards[2]);
          NoCards[2] = AddToNoCards(new StringBuilder().append('\u0422').append(CARDS.Koz).toString(), NoCards[2]);
        }
      }
      if (
        (CARDS.Hod == 2)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[3] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[3] = AddToNoCards("9" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("1" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[3]);
        }
      }
      if (
        (CARDS.Hod == 3)
        &
        !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[1] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[1] = AddToNoCards("9" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("1" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[1]);
        }
      }
    }
    if (NH == 3) {
      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[1]);
      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[2]);
      NoCards[3] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[3]);
      // The third card comes from player (Hod + 1) % 3 + 1, so Hod 1, 2 and 3 update lists 3, 1
      // and 2. Only the first card's suit is compared, not the second's.
      if (
        (CARDS.Hod == 1)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[3] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        NoCards[3] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[3]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[3] = AddToNoCards("9" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("1" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[3]);
          NoCards[3] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[3]);
        }
      }
      if (
        (CARDS.Hod == 2)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[1] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        NoCards[1] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
        if (!CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
        & !CARDS.Koz.equals("#")) {
          NoCards[1] = AddToNoCards("9" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("1" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[1]);
          NoCards[1] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[1]);
        }
      }
      if (
        (CARDS.Hod == 3)
        &
        !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2))
      ) {
        NoCards[2] = AddToNoCards("9" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("1" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0412" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0414" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u041a" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        NoCards[2] = AddToNoCards("\u0422" + CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
        if (
          !CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz)
          &
          !CARDS.Karta_Hod[3].substring(1, 2).equals(CARDS.Koz)
          &
          !CARDS.Koz.equals("#")
        ) {
          NoCards[2] = AddToNoCards("9" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("1" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0412" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0414" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u041a" + CARDS.Koz, NoCards[2]);
          NoCards[2] = AddToNoCards("\u0422" + CARDS.Koz, NoCards[2]);
        } // козыря
      }
    } // NH==3
  }

  /**
   * Returns a position from 1 to 8 in CaI. The first code L below that any suit matches wins, and
   * suits are tried in the order of M. Reordering either list changes which card is chosen.
   */
  public static final byte VeryBadCard(String[] CaI, byte[] CaJ) {
    String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
    int j = 1;
    byte Result = 1;
    // коды комбинаций масти в порядке проверки
    while (j <= 32) {
      int L = 0;
      if (j == 1) {
        L = 63;
      }
      if (j == 2) {
        L = 62;
      }
      if (j == 3) {
        L = 61;
      }
      if (j == 4) {
        L = 60;
      }
      if (j == 5) {
        L = 57;
      }
      if (j == 6) {
        L = 56;
      }
      if (j == 7) {
        L = 55;
      }
      if (j == 8) {
        L = 54;
      }
      if (j == 9) {
        L = 53;
      }
      if (j == 10) {
        L = 42;
      }
      if (j == 11) {
        L = 32;
      }
      if (j == 12) {
        L = 31;
      }
      if (j == 13) {
        L = 30;
      }
      if (j == 14) {
        L = 29;
      }
      if (j == 15) {
        L = 28;
      }
      if (j == 16) {
        L = 26;
      }
      if (j == 17) {
        L = 24;
      }
      if (j == 18) {
        L = 20;
      }
      if (j == 19) {
        L = 17;
      }
      if (j == 20) {
        L = 14;
      }
      if (j == 21) {
        L = 13;
      }
      if (j == 22) {
        L = 11;
      }
      if (j == 23) {
        L = 10;
      }
      if (j == 24) {
        L = 9;
      }
      if (j == 25) {
        L = 2;
      }
      if (j == 26) {
        L = 3;
      }
      if (j == 27) {
        L = 4;
      }
      if (j == 28) {
        L = 5;
      }
      if (j == 29) {
        L = 6;
      }
      if (j == 30) {
        L = 7;
      }
      if (j == 31) {
        L = 22;
      }
      if (j == 32) {
        L = 21;
      }
      // M[0] is "#" and is never tested.
      for (int i2 = 1; i2 <= 4; i2++) {
        int i1 = Set_Num_Comb_O(CaI, M[i2]);
        if (i1 == L) {
          Result = Find_Small_Mast(8, CaI, M[i2]);
          return Result;
        }
      }
      j++;
    }
    // When no code matches, this takes the first position holding the lowest CaJ value from 1 to
    // 6. Values outside that range are never picked. If none qualify, the default 1 is returned.
    for (int i3 = 1; i3 <= 6; i3++) {
      for (int i2 = 1; i2 <= 8; i2++) {
        if (CaJ[i2] == i3) {
          Result = (byte) i2;
          return Result;
        }
      }
    }
    return Result;
  }

  /**
   * Returns a new 9-element copy with N put in the first zero slot from 1 to 8, unless N is
   * already present. Index 0 of the result is always 0. If no slot is free, N is dropped without
   * notice. An N of 0 never changes anything.
   */
  public static final byte[] Include(byte[] Sets, byte N) {
    byte[] Result = new byte[9];
    boolean B1 = false;
    byte i;
    for (i = 1; i <= 8; i++) {
      Result[i] = Sets[i];
    }
    for (i = 1; i <= 8; i++) {
      if (Sets[i] == N) {
        B1 = true;
      }
    }
    if (!B1) {
      for (i = 1; i <= 8; i++) {
        if (Result[i] == 0) {
          Result[i] = N;
          return Result;
        }
      }
    }
    return Result;
  }

  /**
   * Same as Include over positions 1 to 24, returning a 25-element copy.
   */
  public static final byte[] Include2(byte[] Sets, byte N) {
    byte[] Result = new byte[25];
    boolean B1 = false;
    byte i;
    for (i = 1; i <= 24; i++) {
      Result[i] = Sets[i];
    }
    for (i = 1; i <= 24; i++) {
      if (Sets[i] == N) {
        B1 = true;
      }
    }
    if (!B1) {
      for (i = 1; i <= 24; i++) {
        if (Result[i] == 0) {
          Result[i] = N;
          return Result;
        }
      }
    }
    return Result;
  }

  /**
   * Checks positions 1 to 8 only. With N equal to 0 it reports whether a free slot exists.
   */
  public static final boolean Inn(byte N, byte[] Sets) {
    byte i;
    boolean Result = false;
    for (i = 1; i <= 8; i++) {
      if (Sets[i] == N) {
        Result = true;
        return Result;
      }
    }
    return Result;
  }

  public static final boolean Inn2(byte N, byte[] Sets) {
    byte i;
    boolean Result = false;
    for (i = 1; i <= 24; i++) {
      if (Sets[i] == N) {
        Result = true;
        return Result;
      }
    }
    return Result;
  }

  public static final TInt4 MakeSco(byte N, byte NGl, int Zak, int Tak, int Sco1, int Sco2, int Sco3,
      boolean LObrez, String[] Ca1, String[] Ca2, String[] Ca3) {
    TInt4 Int4 = new TInt4();
    byte i;
    Int4.Sco1 = 0;
    Int4.Sco2 = 0;
    Int4.Sco3 = 0;
    Int4.Res = 0;
    String[] M = {"#", "\u0447", "\u0431", "\u043a", "\u043f"};
    int S1 = Sco1;
    int S2 = Sco2;
    int S3 = Sco3;
    if (LObrez) {
      for (i = 1; i <= 4; i++) {
        if (Is_Card(8, Ca1, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca1, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca1, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca1, "\u0414" + M[i])
                  & !Is_Card(8, Ca1, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca1, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca2, "\u0422" + M[i])
            | Is_Card(8, Ca3, "\u0422" + M[i]))) {
            S1 = S1 - 2;
          }
        }
        if (Is_Card(8, Ca2, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca2, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca2, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca2, "\u0414" + M[i])
                  & !Is_Card(8, Ca2, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca2, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca1, "\u0422" + M[i])
            | Is_Card(8, Ca3, "\u0422" + M[i]))) {
            S2 = S2 - 2;
          }
        }
        if (Is_Card(8, Ca3, "1" + M[i])) {
          boolean z = !Is_Card(8, Ca3, "9" + M[i]);
          boolean z1 = !Is_Card(8, Ca3, "\u0412" + M[i])
                  & z
                  & !Is_Card(8, Ca3, "\u0414" + M[i])
                  & !Is_Card(8, Ca3, "\u041a" + M[i]);
          if (
            !Is_Card(8, Ca3, "\u0422" + M[i])
            & z1
            &
            (Is_Card(8, Ca1, "\u0422" + M[i])
            | Is_Card(8, Ca2, "\u0422" + M[i]))) {
            S3 = S3 - 2;
          }
        }
      }
    }
    // Otherwise only the NGl player's score is replaced: +Zak when Zak <= Tak, -Zak when Zak >
    // Tak. An NGl outside 1 to 3 leaves all scores as given.
    if (!LObrez) {
      if (((Zak <= Tak) & (NGl == 1))) {
        S1 = Zak;
      }
      if (((Zak > Tak) & (NGl == 1))) {
        S1 = -Zak;
      }
      if (((Zak <= Tak) & (NGl == 2))) {
        S2 = Zak;
      }
      if (((Zak > Tak) & (NGl == 2))) {
        S2 = -Zak;
      }
      if (((Zak <= Tak) & (NGl == 3))) {
        S3 = Zak;
      }
      if (((Zak > Tak) & (NGl == 3))) {
        S3 = -Zak;
      }
    }

    // Each score becomes relative to the other two, so the three always sum to zero. For S1 = 10,
    // S2 = 4, S3 = 1 they are 15, -3 and -12.
    Int4.Sco1 = S1 * 2 - S2 - S3;
    Int4.Sco2 = S2 * 2 - S1 - S3;
    Int4.Sco3 = S3 * 2 - S1 - S2;
    // Res takes the input score of player N, not the adjusted one. Any N other than 2 or 3 yields
    // Sco1.
    Int4.Res = Sco1;
    if (N == 2) {
      Int4.Res = Sco2;
    }
    if (N == 3) {
      Int4.Res = Sco3;
    }
    return Int4;
  }

  /**
   * Находит позицию карты с наибольшим значением среди козырей.
   * Если козырей нет, ищет среди карт масти первой карты хода.
   * @param HodsI массив карт хода
   * @param HodsJ массив значений
   * @param KozL козырь
   * @return позиция карты (1, 2 или 3) или 0, если не найдена
   */
  public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
    byte Maxi = 0, j = 0;
    byte i;
    boolean equals;
    
    // Поиск среди козырей
    for (i = 1; i <= 3; i++) {
      equals = HodsI[i].substring(1, 2).equals(KozL);
      // Strict > keeps the earliest of equal values. A card valued 0 or less can never be chosen.
      // Every card string needs at least two characters for the substring.
      if (HodsJ[i] > Maxi & equals) {
        Maxi = HodsJ[i];
        j = i;
      }
    }
    
    // Если козырей нет, ищем среди карт масти первой карты
    if (j == 0) {
      // Reached only when no card of the KozL suit has a positive value. Card 1 always matches its
      // own suit here, so 0 is returned only when its value is 0 or less.
      for (i = 1; i <= 3; i++) {
        equals = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
        if (HodsJ[i] > Maxi & equals) {
          Maxi = HodsJ[i];
          j = i;
        }
      }
    }
    return j;
  }

  /**
   * Подсчитывает количество непустых карт в массиве.
   * @param CardsI массив карт
   * @return количество непустых карт
   */
  public static final byte KolC(String[] CardsI) {
    byte j = 0;
    for (int i = 1; i <= 8; i++) {
      // "##" marks an empty slot. Only positions 1 to 8 are counted, and a null entry throws.
      if (!CardsI[i].equals("##")) j++;
    }
    return j;
  }

  /**
   * Находит значение k-й по старшинству карты масти.
   * @param Ci массив карт
   * @param Cj массив значений карт
   * @param M масть
   * @param k порядковый номер (1=старшая, 2=вторая сверху и т.д.)
   * @return значение карты или 0, если таких карт меньше k
   */
  public static final byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
    byte b = 0;
    int x = 0;
    // Walks values from 6 down to 1 and counts each matching card, so duplicates count separately.
    // For suit values 5, 3, 3: k = 1 gives 5, k = 2 and k = 3 give 3, and k = 4 gives 0. Values
    // outside 1 to 6 are never counted.
    for (int j = 6; j >= 1; j--) {
      for (int i = 1; i <= 8; i++) {
        boolean equals = Ci[i].substring(1, 2).equals(M);
        if (Cj[i] == j & equals) x++;
        if (x == k) return (byte) j;
      }
    }
    return b;
  }
}
