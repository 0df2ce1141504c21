package ru.solberen.units;

public class PINOCLE {
   public static byte[][] WasCombin;
   public static String[] KnowMan;

   public static final boolean Jacks(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LBezik = false;
      boolean rt = false;

      boolean hhh = false;
      byte kolv = 0;
      // Returns false at once when Is_CrdX fails. Past this point Mast must be non-null, or equals
      // throws.
      if (!Is_CrdX(CaI, "В" + Mast)) {
         hhh = false;
      } else {
         // Suit index used to offset combination codes
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Only "б" has to earn LBezik. Every other suit gets it here.
         if (!Mast.equals("б")) {
            LBezik = true;
         }

         if (Mast.equals("б")) {
            // Because & binds tighter than |, each of the four lines is its own alternative. The Q
            // == 4 line needs the "Дп" count at 0, and the others need it at 1 or 2.
            // Non-short-circuit & and | run every call, so WasCombin[1] must exist even once the
            // result is settled.
            if (Q >= 1 & KolCrdsH(CaI, "В" + Mast) == 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 2)
                  | KolCrdsH(CaI, "В" + Mast) == 2 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 1)
                  | Q >= 3 & KolCrdsH(CaI, "В" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 1)
                  | Q == 4 & KolCrdsH(CaI, "В" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Дп") == 0)
            ) {
               LBezik = true;
            }
         }

         // All three groups must hold. The KolDost limits scale with Q: Q = 1 allows 0 and 0, Q =
         // 2 allows 1 and 2, and Q = 4 allows 3 and 6. KolCrdsH == 2 passes the first and third
         // groups but not the second. Jacks use codes 12 and 20, Queens 13 and 21, Kings 14 and
         // 22, Aces 15 and 23.
         if ((KolDost(CaI, "В") <= Q - 1 | Inn(23, (byte) 12, WasCombin[1]) | NoCards2(LBito, KnowMan, "В") | KolCrdsH(CaI, "В" + Mast) == 2) & (
               KolDost(CaI, "В") <= Q * 2 - 2 | Inn(23, (byte) 20, WasCombin[1]) | NoCards1(LBito, KnowMan, "В"))
               & (KolCrdsH(CaI, "В" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LBezik) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   public static final boolean Queens(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LBezik = false;
      boolean LLMarri = false;
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "Д" + Mast)) {
         hhh = false;
      } else {
         // Any Mast other than these four leaves kolv at 0, the same as "ч". So kolv + 2 gives 2
         // to 5, kolv + 6 gives 6 to 9, and kolv + 16 gives 16 to 19.
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         if (!Mast.equals("п")) {
            LBezik = true;
         }

         if (Mast.equals("п")) {
            // This mirrors Jacks, but here "п" must earn LBezik, and it counts "Вб" instead of
            // "Дп".
            if (Q >= 1 & KolCrdsH(CaI, "Д" + Mast) == 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 2)
                  | KolCrdsH(CaI, "Д" + Mast) == 2 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 1)
                  | Q >= 3 & KolCrdsH(CaI, "Д" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 1)
                  | Q == 4 & KolCrdsH(CaI, "Д" + Mast) >= 1 & (Inn(23, (byte) 10, WasCombin[1]) | Inn(23, (byte) 11, WasCombin[1]) | KolCrds(LBito, KnowMan, "Вб") == 0)
            ) {
               LBezik = true;
            }
         }

         // LLMarri looks at the partner card "К" + Mast, and Q >= 3 alone sets it. The & over |
         // grouping yields three alternatives.
         if (Q >= 1
               & KolCrdsH(CaI, "Д" + Mast) == 1
               & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "К" + Mast) == 2)
               | KolCrdsH(CaI, "Д" + Mast) == 2 & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "К" + Mast) == 1)
               | Q >= 3) {
            LLMarri = true;
         }

         if ((KolDost(CaI, "Д") <= Q - 1 | Inn(23, (byte) 13, WasCombin[1]) | NoCards2(LBito, KnowMan, "Д") | KolCrdsH(CaI, "Д" + Mast) == 2) & (
               KolDost(CaI, "Д") <= Q * 2 - 2 | Inn(23, (byte) 21, WasCombin[1]) | NoCards1(LBito, KnowMan, "Д"))
               & (KolCrdsH(CaI, "Д" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LBezik & LLMarri) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   public static final boolean Kings(String Mast, byte Q, String[] CaI, String[] LBito) {
      boolean LLMarri = false;
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "К" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Same rule as Queens with "Д" + Mast as the partner. Kings need no LBezik.
         if (Q >= 1
               & KolCrdsH(CaI, "К" + Mast) == 1
               & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "Д" + Mast) == 2)
               | KolCrdsH(CaI, "К" + Mast) == 2 & (Inn(23, (byte) (kolv + 2), WasCombin[1]) | Inn(23, (byte) (kolv + 6), WasCombin[1]) | KolCrds(LBito, KnowMan, "Д" + Mast) == 1)
               | Q >= 3) {
            LLMarri = true;
         }

         if ((KolDost(CaI, "К") <= Q - 1 | Inn(23, (byte) 14, WasCombin[1]) | NoCards2(LBito, KnowMan, "К") | KolCrdsH(CaI, "К" + Mast) == 2)
               & (KolDost(CaI, "К") <= Q * 2 - 2 | Inn(23, (byte) 22, WasCombin[1]) | NoCards1(LBito, KnowMan, "К"))
               & (KolCrdsH(CaI, "К" + Mast) == 2 | KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast))
               & LLMarri) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   public static final boolean Tens(String Mast, byte Q, String[] CaI, String[] LBito) {
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "1" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Only the suit-level group is tested, and holding two of this card passes by itself.
         if (KolKvin(CaI, Mast) <= Q - 1 | Inn(23, (byte) (kolv + 16), WasCombin[1]) | NoKvints(LBito, KnowMan, Mast) | KolCrdsH(CaI, "1" + Mast) == 2) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }

   public static final boolean Aces(String Mast, byte Q, String[] CaI, String[] LBito) {
      byte kolv = 0;
      boolean rt = false;
      boolean hhh = false;

      if (!Is_CrdX(CaI, "Т" + Mast)) {
         hhh = false;
      } else {
         if (Mast.equals("ч")) {
            kolv = 0;
         }

         if (Mast.equals("б")) {
            kolv = 1;
         }

         if (Mast.equals("к")) {
            kolv = 2;
         }

         if (Mast.equals("п")) {
            kolv = 3;
         }

         // Same three groups as Jacks with codes 15 and 23, but without LBezik or LLMarri.
         if ((KolDost(CaI, "Т") <= Q - 1 | Inn(23, (byte) 15, WasCombin[1]) | NoCards2(LBito, KnowMan, "Т") | KolCrdsH(CaI, "Т" + Mast) == 2) & (
               KolDost(CaI, "Т") <= Q * 2 - 2 | Inn(23, (byte) 23, WasCombin[1]) | NoCards1(LBito, KnowMan, "Т"))
               & (KolKvin(CaI, Mast) <= Q - 1
               | Inn(23, (byte) (kolv + 16), WasCombin[1])
               | NoKvints(LBito, KnowMan, Mast)
               | KolCrdsH(CaI, "Т" + Mast) == 2)) {
            rt = true;
         }

         hhh = rt;
      }

      return hhh;
   }
}
