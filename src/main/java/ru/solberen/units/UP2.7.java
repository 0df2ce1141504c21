package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Holds the card-choice logic. All state is in static fields, so it carries over between calls and
 * is shared by every caller.
 */
public class UP2 {
    /**
     * Mode flag for how "6к" is played. It is set and cleared by the move choices and read when
     * "6к" has been led.
     */
    public static boolean KakPoker = false;
    /**
     * Indices 1 and 2 are passed to OptimHod and MakeSco for the two sides.
     */
    public static byte[] Zakaz = new byte[5];
    public static byte[] Takes = new byte[5];
    public static boolean NadoMax = false;
    public static long[] Test2 = new long[11];
    public static String[] Test3 = new String[10];

    /**
     * Returns the 1-based index in CaI of the card to play. All arrays here are 1-based with index
     * 0 unused, and "##" marks an empty slot. The method also updates the static KakPoker,
     * NadoMax, Test2 and Test3.
     */
    public static final byte Hod_Alls(final byte Wh, String[] CaI, byte[] CaJ, String[] LBito, String[] LNoCards, String[] LIsCards, String[] LHod, byte[] DHod, byte NH) {
        int[] ScoCards = new int[12];
        int[] MCards   = new int[12];
        boolean[] BCards = new boolean[12];

        String[] CardsPr = new String[26];
        String[] C1 = new String[10];
        byte[] D1 = new byte[10];
        byte[] GenNum = new byte[26];
        boolean[] GCards = new boolean[10];
        String[] C0 = new String[10];
        byte[] D0 = new byte[10];
        String[] CA = new String[5];
        byte[] DA = new byte[5];

        byte[] EE1 = new byte[10];

        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[10];
        Cards1.CaJ = new byte[10];
        Cards1.CaK = new byte[10];

        Cards1.KolC = 0;
        byte Result = 0;

        long curTime1 = System.currentTimeMillis();
        // Start time of the call. Test2[1] gets the end time only on the return just below, not on
        // the other exits.
        Test2[0] = curTime1;

        // Reset on every call. Test3 is then filled with the accumulated MCards totals, so it only
        // shows the latest sampled decision.
        for (int i = 0; i <= 9; i++) {
            Test3[i] = "#";
        }


        // NadoMax is recomputed only when CARDS.Num_h == 1. On other calls it keeps its previous
        // value.
        if (CARDS.Num_h == 1) NadoMax = PlayMax();

        // Everything up to the return at the end of this block handles all cases except NH == 1
        // with 6 or more cards. That case is handled by the leading logic further down. With the
        // non-short-circuit &, KolC runs even when NH != 1.
        if (!(NH == 1 & KolC(CaI) >= 6)) {
            // The suit letter is the second character of the led card. LHod[1] must be at least 2
            // characters long; "##" gives "#".
            String MastHodL = LHod[1].substring(1, 2);


            if (NH == 2 & KolC(CaI) >= 6) {
                // When "6к" was led in KakPoker mode, answer with the card named by CardIfPoker().
                if (LHod[1].equals("6к") & KakPoker) {
                    Result = Find_Card(8, CardIfPoker(), CaI);

                    return Result;
                }


                if (Is_Mast(8, CaI, MastHodL) == true) {
                    // If our best card in the led suit beats DHod[1], play the lowest card that
                    // still beats it. If it is lower, shed the smallest card of that suit. When
                    // they are equal, neither branch runs and the checks below decide.
                    if (MaxDostMast(CaI, CaJ, MastHodL) > DHod[1]) {
                        Result = FindMoreThanX(CaI, CaJ, LHod[1].substring(1, 2), DHod[1]);

                        return Result;
                    } else if (MaxDostMast(CaI, CaJ, MastHodL) < DHod[1]) {
                        Result = FindMinDostMast(CaI, CaJ, MastHodL);
                        return Result;
                    }
                }


                // This covers being void in the led suit (when that suit isn't "б") while holding
                // CARDS.Koz. The card searched for is the lowest of "б".
                if(Is_Mast(8, CaI, MastHodL)==false & !MastHodL.equals("б")&Is_Mast(8, CaI, CARDS.Koz)){
                    Result = FindMinDostMast(CaI, CaJ, "б");
                    return Result;

                }


                // This runs when neither the led suit nor CARDS.Koz is among the first 6 slots.
                // FindSmall returning 0 means nothing was found, and then the "6к" is played with
                // KakPoker set.
                if (Is_Mast(6, CaI, MastHodL) == false & Is_Mast(6, CaI, CARDS.Koz) == false) {
                    int BSmall = FindSmall(CaI, CaJ);

                    if(BSmall!=0) {
                        Result = (byte) BSmall;
                        return Result;
                    }else {
                        KakPoker = true;
                        Result = Find_Card(8, "6к", CaI);

                        return Result;
                    }
                }

            }


            // Build the pool of cards the opponent may still hold: every card in neither LNoCards
            // nor LIsCards. The order is fixed, rank by rank (9, 1, В, Д, К, Т), each in suits ч,
            // б, к, п, then "6к". That is at most 25 cards, which fills indices 1..25 exactly.
            for (int i = 1; i <= 25; i++) CardsPr[i] = "##";
            int j = 1;

            if (Is_Card(25, LNoCards, "9ч") == false & Is_Card(25, LIsCards, "9ч") == false) {
                CardsPr[j] = "9ч";
                j++;
            }
            if (Is_Card(25, LNoCards, "9б") == false & Is_Card(25, LIsCards, "9б") == false) {
                CardsPr[j] = "9б";
                j++;
            }
            if (Is_Card(25, LNoCards, "9к") == false & Is_Card(25, LIsCards, "9к") == false) {
                CardsPr[j] = "9к";
                j++;
            }
            if (Is_Card(25, LNoCards, "9п") == false & Is_Card(25, LIsCards, "9п") == false) {
                CardsPr[j] = "9п";
                j++;
            }

            if (Is_Card(25, LNoCards, "1ч") == false & Is_Card(25, LIsCards, "1ч") == false) {
                CardsPr[j] = "1ч";
                j++;
            }
            if (Is_Card(25, LNoCards, "1б") == false & Is_Card(25, LIsCards, "1б") == false) {
                CardsPr[j] = "1б";
                j++;
            }
            if (Is_Card(25, LNoCards, "1к") == false & Is_Card(25, LIsCards, "1к") == false) {
                CardsPr[j] = "1к";
                j++;
            }
            if (Is_Card(25, LNoCards, "1п") == false & Is_Card(25, LIsCards, "1п") == false) {
                CardsPr[j] = "1п";
                j++;
            }

            if (Is_Card(25, LNoCards, "Вч") == false & Is_Card(25, LIsCards, "Вч") == false) {
                CardsPr[j] = "Вч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вб") == false & Is_Card(25, LIsCards, "Вб") == false) {
                CardsPr[j] = "Вб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вк") == false & Is_Card(25, LIsCards, "Вк") == false) {
                CardsPr[j] = "Вк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Вп") == false & Is_Card(25, LIsCards, "Вп") == false) {
                CardsPr[j] = "Вп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Дч") == false & Is_Card(25, LIsCards, "Дч") == false) {
                CardsPr[j] = "Дч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дб") == false & Is_Card(25, LIsCards, "Дб") == false) {
                CardsPr[j] = "Дб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дк") == false & Is_Card(25, LIsCards, "Дк") == false) {
                CardsPr[j] = "Дк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Дп") == false & Is_Card(25, LIsCards, "Дп") == false) {
                CardsPr[j] = "Дп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Кч") == false & Is_Card(25, LIsCards, "Кч") == false) {
                CardsPr[j] = "Кч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кб") == false & Is_Card(25, LIsCards, "Кб") == false) {
                CardsPr[j] = "Кб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кк") == false & Is_Card(25, LIsCards, "Кк") == false) {
                CardsPr[j] = "Кк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Кп") == false & Is_Card(25, LIsCards, "Кп") == false) {
                CardsPr[j] = "Кп";
                j++;
            }

            if (Is_Card(25, LNoCards, "Тч") == false & Is_Card(25, LIsCards, "Тч") == false) {
                CardsPr[j] = "Тч";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тб") == false & Is_Card(25, LIsCards, "Тб") == false) {
                CardsPr[j] = "Тб";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тк") == false & Is_Card(25, LIsCards, "Тк") == false) {
                CardsPr[j] = "Тк";
                j++;
            }
            if (Is_Card(25, LNoCards, "Тп") == false & Is_Card(25, LIsCards, "Тп") == false) {
                CardsPr[j] = "Тп";
                j++;
            }


            if (Is_Card(25, LNoCards, "6к") == false & Is_Card(25, LIsCards, "6к") == false) {
                CardsPr[j] = "6к";
                j++;
            }


            // Kol ranges from 0 to 25 and bounds the random index drawn below.
            byte Kol = (byte) (j - 1); /// Количество карт, которые могут быть у противника
            int Kols = 1;


            for (int i = 1; i <= 9; i++) MCards[i] = 0;
            for (int i = 1; i <= 9; i++) BCards[i] = true;
            for (int i = 1; i <= 9; i++) GCards[i] = false;


            // More samples are taken when fewer cards remain: 2→50, 3→40, 4→20, 5→10. Any other
            // count keeps Kols = 1.
            if (CARDS.Kol_Cards[Wh] == 2) Kols = 50;
            if (CARDS.Kol_Cards[Wh] == 3) Kols = 40;
            if (CARDS.Kol_Cards[Wh] == 4) Kols = 20;
            if (CARDS.Kol_Cards[Wh] == 5) Kols = 10;


            if (CARDS.Kol_Cards[Wh] > 1) ////  Если нужно сгенерить карты противника
            {
                for (int o = 1; o <= Kols; o++) {
                    for (int i = 1; i <= 9; i++) C1[i] = "##";

                    int v = 0;  ///////////// LIsCards - уже известные по сбросу. Количество карт
                    // Cards already known from the discard are copied to the same indices in C1. v
                    // ends as the highest filled index, so they are expected to be packed from
                    // slot 1.
                    if (LIsCards[1].equals("##") == false) {
                        for (int i = 1; i <= 9; i++)
                            if (LIsCards[i].equals("##") == false) {
                                C1[i] = LIsCards[i];
                                v = i;
                            }
                    }



                    for (int i = 1; i <= 25; i++) GenNum[i] = 0;
                    // k counts from CARDS.Kol_Cards[2], not Kol_Cards[Wh]. The draw loop below
                    // keeps going until it has k distinct indices, so k must not exceed Kol or it
                    // never ends.
                    int k = CARDS.Kol_Cards[2] - v;

                    if (k >= 1) {
                        j = 0;
                        while (j < k) {
                            // This gives a uniform integer from 1 to Kol. For example, Kol = 10
                            // gives 1..10. Repeated indices are rejected by Inn2, so each
                            // candidate card is drawn at most once per sample.
                            int l = (int) (Math.random() * Kol + 1);

                            if (Inn2((byte) l, GenNum) == false) {

                                GenNum = Include2(GenNum, (byte) l);
                                j++;
                            }
                        }

                        // Drawn cards go right after the v known ones, in CardsPr order (ascending
                        // q) rather than draw order. Porydok re-sorts them anyway.
                        int w = v + 1;
                        for (int q = 1; q <= 25; q++)

                            if (Inn2((byte) q, GenNum) == true) {
                                C1[w] = CardsPr[q];
                                w++;
                            }
                    }

                    // Rank codes are 9→1, 1→2, В→3, Д→4, К→5, Т→6. "6к" is checked last and gets
                    // 7. A "##" slot matches none of these and keeps whatever D1 held before.
                    for (int i = 1; i <= 9; i++) {
                        if (C1[i].substring(0, 1).equals("9")) D1[i] = 1;
                        if (C1[i].substring(0, 1).equals("1")) D1[i] = 2;
                        if (C1[i].substring(0, 1).equals("В")) D1[i] = 3;
                        if (C1[i].substring(0, 1).equals("Д")) D1[i] = 4;
                        if (C1[i].substring(0, 1).equals("К")) D1[i] = 5;
                        if (C1[i].substring(0, 1).equals("Т")) D1[i] = 6;

                        if (C1[i].equals("6к")) D1[i] = 7;
                    }


                    Cards1 = CARDS.Porydok(C1, D1, EE1, (byte) 1, (byte) 3, "б");
                    for (int i = 1; i <= 8; i++) {
                        C1[i] = Cards1.CaI[i];
                        D1[i] = Cards1.CaJ[i];
                    }
                    C1[9] = "##";
                    D1[9] = 0;

                    // "6к" gets value 0 and the next slot becomes the pseudo-card "Jб" with value
                    // 7, overwriting whatever was there. Setting i = 9 stops after the first hit.
                    // Clearing slot 9 above means a hit can only be in slots 1..8, so i + 1 stays
                    // inside the array.
                    for (int i = 1; i <= 9; i++) {
                        if (C1[i].equals("6к")) {
                            D1[i] = 0;
                            C1[i + 1] = "Jб";
                            D1[i + 1] = 7;
                            i = 9;
                        }
                    }


                    // Work on copies so that the "6к" / "Jб" substitution below doesn't alter the
                    // caller's hand.
                    for (int i = 1; i <= 9; i++) C0[i] = CaI[i];
                    for (int i = 1; i <= 9; i++) D0[i] = CaJ[i];

                    for (int i = 1; i <= 4; i++) CA[i] = LHod[i];
                    for (int i = 1; i <= 4; i++) DA[i] = DHod[i];


                    // A led "6к" is modelled as "Jб" worth 7 when KakPoker is set, and as a plain
                    // "6к" worth 0 otherwise.
                    if (LHod[1].equals("6к") & KakPoker) {
                        CA[1] = "Jб";
                        DA[1] = 7;

                    }

                    boolean QQ = LHod[1].equals("6к");
                    if (KakPoker == false & QQ) {
                        CA[1] = "6к";
                        DA[1] = 0;
                    }

                    // The same "6к" / "Jб" pair is applied to the copy of our own hand, so the
                    // simulation sees both ways of playing it. CaI and CaJ stay untouched.
                    for(int i = 1; i <= 9; i++) {
                        if (C0[i].equals("6к")) {
                            D0[i] = 0;
                            C0[i + 1] = "Jб";
                            D0[i + 1] = 7;
                        }
                    }

                    // In the returned array, indices 3..11 are the scores for hand slots 1..9. A
                    // score of exactly 300 excludes that slot for this sample.
                    int[] Res = OptimHod(C0, C1, D0, D1, CA, DA, CARDS.Koz, Zakaz[1], Zakaz[2], Takes[1], Takes[2], NH, (byte) 1, 1, false, 0, 0, ScoCards);
                    for (int i = 3; i <= 11; i++) ScoCards[i - 2] = Res[i];

                    for (int i = 1; i <= 9; i++) {
                        if (ScoCards[i] != 300) BCards[i] = true;
                        else BCards[i] = false;
                        if (GCards[i] == false) GCards[i] = BCards[i];
                    }

                    // MCards adds up scores across all Kols samples. A slot excluded in a given
                    // sample adds nothing for that sample but keeps its earlier total.
                    for (int i = 1; i <= 9; i++) if (BCards[i] == true) MCards[i] += ScoCards[i];


                    // The pick uses the running totals but only the slots allowed in the current
                    // sample. Ties go to the lower index because of the strict >. For example,
                    // totals {10, 25, 25} pick slot 2. If no slot is allowed, k keeps its last
                    // value.
                    int Max = -2000000000;
                    for (int i = 1; i <= 9; i++)
                        if ((MCards[i] > Max) & (BCards[i] == true)) {
                            Max = MCards[i];
                            k = i;
                        }

                    for (int i = 1; i <= 9; i++) Test3[i] = ( MCards[i]) + "";

                    // Result is overwritten on every sample, so only the choice made after the
                    // final sample survives.
                    Result = (byte) k;
                    if (CaI[Result].equals("6к") == true) KakPoker = false;
                    // A "##" here means the winning slot is the extra "Jб" slot that sits just
                    // after "6к" in C0, with no real card behind it. So the move is to play the
                    // "6к" one slot back with KakPoker set. Choosing the "6к" slot itself clears
                    // KakPoker at the line above.
                    if (CaI[Result].equals("##") == true) {
                        Result = (byte) (Result - 1);
                        KakPoker = true;
                    }
                }
            }


            // With a single card left no sampling is done and slot 1 is played. If that card is
            // "6к", KakPoker is chosen by scoring one extra take for side 1 against one for side
            // 2.
            if (CARDS.Kol_Cards[Wh] == 1) //// НЕ нужно ничего генерить
            {
                Result = 1;

                if (CaI[1].equals("6к")) {
                    byte Ta1[] = new byte[5];
                    byte Ta2[] = new byte[5];


                    // Only indices 1 and 2 of Takes are copied; the rest of Ta1 and Ta2 stay 0.
                    for (int i = 1; i <= 2; i++) {
                        Ta1[i] = Takes[i];
                        Ta2[i] = Takes[i];
                    }

                    Ta1[1]++;
                    Ta2[2]++;
                    int[] Res = MakeSco((byte) 1, Zakaz, Ta1);

                    int q1 = Res[3];
                    Res = MakeSco((byte) 1, Zakaz, Ta2);

                    int q2 = Res[3];

                    KakPoker = false;
                    // A tie between q1 and q2 sets KakPoker.
                    if (q1 >= q2) KakPoker = true;


                }


            }

            long curTime2 = System.currentTimeMillis();
            Test2[1] = curTime2;
            return Result;
        }

        // This is the leading branch (NH == 1 with 6 or more cards). Each of the suits п, к, ч
        // gets a combination code from Set_Num_Comb; "б" gets none.
        if (!NadoMax)
        {
            byte[] Op = new byte[4];


            // Codes are compared as bytes, so they must stay within -128..127. Every listed code
            // is 1..63.
            Op[1] = (byte)(int) Set_Num_Comb(CaI, "п", false)[0];
            Op[2] = (byte)(int) Set_Num_Comb(CaI, "к", false)[0];
            Op[3] = (byte)(int) Set_Num_Comb(CaI, "ч", false)[0];


            String[] Ca = new String[4];
            Ca[1] = "п";
            Ca[2] = "к";
            Ca[3] = "ч";

            /// Перебираем комбинации масти в порядке приоритета
            for (int i = 1; i <= 63; i++) {
                // The outer i sets the priority and the inner j only breaks ties. The first code
                // in the table that any suit holds wins, with п ahead of к ahead of ч, and the
                // highest card of that suit is led.
                for (int j = 1; j <= 3; j++) {
                    switch (i) {
                        case 1:
                            if (Op[j] == 58) {
                              return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 2:
                            if (Op[j] == 59) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 3:
                            if (Op[j] == 60) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 4:
                            if (Op[j] == 61) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 5:
                            if (Op[j] == 52) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 6:
                            if (Op[j] == 48) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 7:
                            if (Op[j] == 47) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j])  ;

                            }

                            break;
                        case 8:
                            if (Op[j] == 33) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 9:
                            if (Op[j] == 12) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 10:
                            if (Op[j] == 7) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 11:
                            if (Op[j] == 2) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 12:
                            if (Op[j] == 1) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 13:
                            if (Op[j] == 8) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 14:
                            if (Op[j] == 46) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 15:
                            if (Op[j] == 45) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 16:
                            if (Op[j] == 27) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 17:
                            if (Op[j] == 23) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 18:
                            if (Op[j] == 53) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 19:
                            if (Op[j] == 39) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 20:
                            if (Op[j] == 34) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 21:
                            if (Op[j] == 36) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 22:
                            if (Op[j] == 28) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 23:
                            if (Op[j] == 25) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 24:
                            if (Op[j] == 24) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 25:
                            if (Op[j] == 22) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 26:
                            if (Op[j] == 21) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 27:
                            if (Op[j] == 19) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 28:
                            if (Op[j] == 16) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 29:
                            if (Op[j] == 11) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 30:
                            if (Op[j] == 49) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 31:
                            if (Op[j] == 50) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 32:
                            if (Op[j] == 26) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 33:
                            if (Op[j] == 30) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 34:
                            if (Op[j] == 44) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 35:
                            if (Op[j] == 13) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 36:
                            if (Op[j] == 14) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 37:
                            if (Op[j] == 55) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 38:
                            if (Op[j] == 62) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 39:
                            if (Op[j] == 54) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 40:
                            if (Op[j] == 43) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 41:
                            if (Op[j] == 40) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 42:
                            if (Op[j] == 35) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 43:
                            if (Op[j] == 32) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 44:
                            if (Op[j] == 31) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 45:
                            if (Op[j] == 29) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 46:
                            if (Op[j] == 18) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 47:
                            if (Op[j] == 10) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 48:
                            if (Op[j] == 9) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 49:
                            if (Op[j] == 3) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 50:
                            if (Op[j] == 4) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 51:
                            if (Op[j] == 5) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 52:
                            if (Op[j] == 6) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 53:
                            if (Op[j] == 15) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 54:
                            if (Op[j] == 17) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 55:
                            if (Op[j] == 20) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 56:
                            if (Op[j] == 37) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 57:
                            if (Op[j] == 38) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 58:
                            if (Op[j] == 41) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 59:
                            if (Op[j] == 42) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 60:
                            if (Op[j] == 51) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                        case 61:
                            if (Op[j] == 56) {
                                return  FindMaxDostMast(CaI,CaJ,Ca[j]);

                            }

                            break;
                        case 62:
                            if (Op[j] == 57) {
                                return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;
                        case 63:
                            if (Op[j] == 63) {
                                return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                            }

                            break;

                    }
                }
            }
            // No listed code matched. Lead the highest "б" if CARDS.Koz is among the first 6
            // slots; otherwise lead slot 1 with KakPoker set.
            if (Is_Mast(6, CaI, CARDS.Koz) == true) {

                return FindMaxDostMast(CaI, CaJ, "б");
            }else{
                KakPoker = true;
                Result = 1;
                return Result;
            }


        } else
        {
            // Under NadoMax, a "б" card is led only when every higher "б" in the order Т, К, Д, В,
            // 1, 9 is already in LBito, meaning it is the top card still out. These branches set
            // Result and fall through to the final return.
            if (Is_Card(8, CaI, "Тб") == true) Result = Find_Card(8, "Тб", CaI);
            else if (Is_Card(8, CaI, "Кб") == true & Is_Card(16, LBito, "Тб") == true)
                Result = Find_Card(8, "Кб", CaI);
            else if (Is_Card(8, CaI, "Дб") == true
                    & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true)
                Result = Find_Card(8, "Дб", CaI);

            else if (Is_Card(8, CaI, "Вб") == true & Is_Card(16, LBito, "Тб") == true
                    & Is_Card(16, LBito, "Кб") == true & Is_Card(16, LBito, "Дб") == true)
                Result = Find_Card(8, "Вб", CaI);

            else if (Is_Card(8, CaI, "1б") == true & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true
                    & Is_Card(16, LBito, "Дб") == true & Is_Card(16, LBito, "Вб") == true)
                Result = Find_Card(8, "1б", CaI);

            else if (Is_Card(8, CaI, "9б") == true & Is_Card(16, LBito, "Тб") == true & Is_Card(16, LBito, "Кб") == true
                    & Is_Card(16, LBito, "Дб") == true & Is_Card(16, LBito, "Вб") == true
                    & Is_Card(16, LBito, "1б") == true) Result = Find_Card(8, "9б", CaI);
            else if (Is_Card(8, CaI, "6к") == true) {
                // The "6к" comes next, ahead of the other suits, and is always played in KakPoker
                // mode here.
                KakPoker = true;
                Result = Find_Card(8, "6к", CaI);
            } else {
                String TempChar = "п";
                boolean EnHash = false;

                // Suits are tried in the order п, к, ч with the same top-remaining-card rule.
                // After ч, TempChar becomes "#" and the loop ends.
                while (EnHash == false) {
                    if (Is_Card(8, CaI, "Т" + TempChar) == true) {
                        Result = Find_Card(8, "Т" + TempChar, CaI);
                        return Result;
                    }


                    if (Is_Card(8, CaI, "К" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true) {
                        Result = Find_Card(8, "К" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "Д" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true) {
                        Result = Find_Card(8, "Д" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "В" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar)
                            == true) {
                        Result = Find_Card(8, "В" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "1" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar) == true
                            & Is_Card(16, LBito, "В" + TempChar) == true) {
                        Result = Find_Card(8, "1" + TempChar, CaI);
                        return Result;
                    }
                    if (Is_Card(8, CaI, "9" + TempChar) == true & Is_Card(16, LBito, "Т" + TempChar) == true
                            & Is_Card(16, LBito, "К" + TempChar) == true & Is_Card(16, LBito, "Д" + TempChar) == true
                            & Is_Card(16, LBito, "В" + TempChar) == true & Is_Card(16, LBito, "1" + TempChar) == true) {
                        Result = Find_Card(8, "9" + TempChar, CaI);
                        return Result;
                    }

                    if (TempChar.equals("п")) {
                        TempChar = "к";
                    } else if (TempChar.equals("к")) {
                        TempChar = "ч";
                    } else if (TempChar.equals("ч")) {
                        TempChar = "#";
                        EnHash = true;
                    }

                }

                // The second priority table is used only when no top card was found. It is shorter
                // (31 codes) and ordered differently from the one above.
                byte[] Op = new byte[4];
                Op[1] = (byte)(int) Set_Num_Comb(CaI, "п", false)[0];
                Op[2] = (byte)(int) Set_Num_Comb(CaI, "к", false)[0];
                Op[3] = (byte)(int) Set_Num_Comb(CaI, "ч", false)[0];


                String[] Ca = new String[4];
                Ca[1] = "п";
                Ca[2] = "к";
                Ca[3] = "ч";

                /// Перебираем комбинации масти в порядке приоритета
                for (int i = 1; i <= 31; i++) {
                    for (int j = 1; j <= 3; j++) {
                        switch (i) {
                            case 1:
                                if (Op[j] == 59) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 2:
                                if (Op[j] == 48) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 3:
                                if (Op[j] == 33) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 4:
                                if (Op[j] == 34) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 5:
                                if (Op[j] == 35) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 6:
                                if (Op[j] == 16) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 7:
                                if (Op[j] == 15) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 8:
                                if (Op[j] == 14) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 9:
                                if (Op[j] == 2) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 10:
                                if (Op[j] == 60) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 11:
                                if (Op[j] == 52) {
                                    return    FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 12:
                                if (Op[j] == 39) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 13:
                                if (Op[j] == 40) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 14:
                                if (Op[j] == 8) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 15:
                                if (Op[j] == 61) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 16:
                                if (Op[j] == 55) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 17:
                                if (Op[j] == 42) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 18:
                                if (Op[j] == 62) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 19:
                                if (Op[j] == 63) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 20:
                                if (Op[j] == 57) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 21:
                                if (Op[j] == 56) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 22:
                                if (Op[j] == 53) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 23:
                                if (Op[j] == 54) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                            case 24:
                                if (Op[j] == 49) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 25:
                                if (Op[j] == 50) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 26:
                                if (Op[j] == 51) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;


                            case 27:
                                if (Op[j] == 41) {
                                    return  FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 28:
                                if (Op[j] == 38) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 29:
                                if (Op[j] == 37) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 30:
                                if (Op[j] == 36) {
                                    return FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;
                            case 31:
                                if (Op[j] == 13) {
                                    return   FindMaxDostMast(CaI,CaJ,Ca[j]) ;

                                }
                                break;

                        }
                    }
                }


                // Final fallback: the highest "б" if any is in the first 8 slots, otherwise slot
                // 1.
                if (Is_Mast(8, CaI, "б")) {
                    Result = FindMaxDostMast(CaI, CaJ, "б");
                } else Result = 1;


            }
        }

        return Result;
    }

    /**
     * The message key is picked from CARDS.GLog 2, 5 or 10; any other value draws an empty string.
     * It always uses index 2 of Ka, Kb and Kc and returns the same BMIn reference it was given.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack) {
        String S = "";

        if (CARDS.GLog == 2) S = CARDS.GetStr("L_Err1_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.GLog == 5) S = CARDS.GetStr("L_Err2_", CARDS.W_L, activityDiD, Pack);
        if (CARDS.GLog == 10) S = CARDS.GetStr("L_GangSt_", CARDS.W_L, activityDiD, Pack);


        CARDS.DrawErManX(BMIn, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2], S);
        return BMIn;

    }

}
