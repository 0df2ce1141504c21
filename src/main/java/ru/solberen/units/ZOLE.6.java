package ru.solberen.units;

/**
 * Static card-choice helpers over 1-based hand arrays in which "##" marks an empty slot. Returned
 * values are slot indices.
 */
public class ZOLE {

    // Builds, for each plain suit, the pattern of 9, К, 1, Т held and picks a card to discard by a fixed priority.
    public static final byte NoKozForOtd(String[] HandI) {
        // Index 0 holds a placeholder so that n from 1 to 3 picks ч, п, к.
        String[] Mast2 = {"#", "ч", "п", "к"};
        byte KartaO = 0; // No
        // Only rows 1 to 3 and columns 1 to 4 are filled; index 0 stays null.
        String[][] Otdx = new String[5][5];
        String[] OtdxS = new String[5];

        for (int n = 1; n <= 3; n++) {
            Otdx[n][1] = "#";
            Otdx[n][2] = "#";
            Otdx[n][3] = "#";
            Otdx[n][4] = "#";
            if (Is_Card(HandI, "9" + Mast2[n])) Otdx[n][1] = "9";
            if (Is_Card(HandI, "К" + Mast2[n])) Otdx[n][2] = "К";
            if (Is_Card(HandI, "1" + Mast2[n])) Otdx[n][3] = "1";
            if (Is_Card(HandI, "Т" + Mast2[n])) Otdx[n][4] = "Т";
        }
        // Each string has four positions for 9, К, 1, Т, with "#" where that card is absent. Other
        // ranks of the suit don't show, so "##1#" means 1 is the only one of those four held.
        for (int n = 1; n <= 3; n++) OtdxS[n] = Otdx[n][1] + Otdx[n][2] + Otdx[n][3] + Otdx[n][4];

        // 1
        for (int n = 1; n <= 3; n++) {
            // The first pattern in this fixed order wins across all three suits, and within one
            // pattern ч is tried before п, then к. The card taken is always the first held of Т,
            // 1, К, 9 in that order. For example, a suit holding only 9п and Тп gives "9##Т" and
            // Тп.
            if (OtdxS[n].equals("###Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 2
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("##1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 3
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К#Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 4
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("##1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 5
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 6
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9##Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 7
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 8
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("#К##")) {
                KartaO = Find_Card("К" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // 9
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9#1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // A
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К#Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // B
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9#1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // C
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К1Т")) {
                KartaO = Find_Card("Т" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // D
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К1#")) {
                KartaO = Find_Card("1" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // E
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9К##")) {
                KartaO = Find_Card("К" + Mast2[n], HandI);
                return (KartaO);
            }
        }
        // F
        for (int n = 1; n <= 3; n++) {
            if (OtdxS[n].equals("9###")) {
                KartaO = Find_Card("9" + Mast2[n], HandI);
                return (KartaO);
            }
        }

        // The fifteen patterns above cover every combination except "####". So 0 comes back only
        // when none of the twelve 9, К, 1, Т cards of ч, п, к is held.
        return (KartaO);
    }

    // Chooses the index of the card to play; CARDS.TestX records which rule fired.
    public static final byte HodsRas(byte MeKtoX, String[] HandMe, byte[] HandMect, byte[] HandMehk, String[] bito, byte SuitMast, String[] KozaHand, byte[] KozaHandct, byte[] KozaHandhk) {

        byte KartaHodX = 1; // =0 /1-8

        // TestX is a static field of CARDS, overwritten on every call with the label of the rule
        // that chose the card. It stays "No" only when the method returns without any rule firing.
        CARDS.TestX = "No";

        // Arrays here are indexed from 1, and "##" marks an empty slot. This branch handles an
        // empty first KozaHand slot.
        if (KozaHand[1].equals("##")) {
            // G
            if (((!In_Bito(bito, "Тк") & !Is_Card(HandMe, "Тк")) | ((!In_Bito(bito, "Кк") & !Is_Card(HandMe, "Кк")) | (!In_Bito(bito, "1к") & !Is_Card(HandMe, "1к"))))
                    & (Is_Card(HandMe, "9к"))) {
                KartaHodX = Find_Card("9к", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // H
            if (((!In_Bito(bito, "Тч") & !Is_Card(HandMe, "Тч")) | ((!In_Bito(bito, "Кч") & !Is_Card(HandMe, "Кч")) | (!In_Bito(bito, "1ч") & !Is_Card(HandMe, "1ч"))))
                    & (Is_Card(HandMe, "9ч"))) {
                KartaHodX = Find_Card("9ч", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // I
            if (((!In_Bito(bito, "Тп") & !Is_Card(HandMe, "Тп")) | ((!In_Bito(bito, "Кп") & !Is_Card(HandMe, "Кп")) | (!In_Bito(bito, "1п") & !Is_Card(HandMe, "1п"))))
                    & (Is_Card(HandMe, "9п"))) {
                KartaHodX = Find_Card("9п", HandMe);
                CARDS.TestX = "G-1-1";
                return (KartaHodX);
            }
            // J
            if (((Is_Card(HandMe, "Кк") & (!In_Bito(bito, "1к") & (!In_Bito(bito, "Тк") & !Is_Card(HandMe, "1к")))))
                    & !Is_Card(HandMe, "Тк")) {
                // Reached only when Кк is held and both 1к and Тк are neither in bito nor in this
                // hand.
                KartaHodX = Find_Card("Кк", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
            // K
            if (((Is_Card(HandMe, "Кч") & (!In_Bito(bito, "1ч") & (!In_Bito(bito, "Тч") & !Is_Card(HandMe, "1ч")))))
                    & !Is_Card(HandMe, "Тч")) {
                KartaHodX = Find_Card("Кч", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
            // L
            if (((Is_Card(HandMe, "Кп") & (!In_Bito(bito, "1п") & (!In_Bito(bito, "Тп") & !Is_Card(HandMe, "1п")))))
                    & !Is_Card(HandMe, "Тп")) {
                KartaHodX = Find_Card("Кп", HandMe);
                CARDS.TestX = "G-1-2";
                return (KartaHodX);
            }
//	M
            int KlCard = 0;
            // The substring calls need every bito and HandMe entry to have at least two
            // characters; "##" does. & and | don't short-circuit, so every test runs even after
            // one has decided the result.
            for (int i = 1; i <= 26; i++) if (!bito[i].substring(1, 2).equals("б") & !bito[i].substring(0, 1).equals("В") & !bito[i].substring(0, 1).equals("Д") & !bito[i].equals("##")) KlCard++;
            for (int i = 1; i <= 8; i++) if (!HandMe[i].substring(1, 2).equals("б") & !HandMe[i].substring(0, 1).equals("В") & !HandMe[i].substring(0, 1).equals("Д") & !HandMe[i].equals("##")) KlCard++;
            // For example, 7 counted cards in bito plus 3 in the hand gives 10, and slot 1 is
            // played.
            if (KlCard >= 10) {
                KartaHodX = 1;
                CARDS.TestX = "G-1-3";
                return (KartaHodX);
            }
            for (int j = 1; j <= 8; j++) {
                    // Takes the first slot from 1 up holding a б/В/Д card; "##" never matches.
                    if (HandMe[j].substring(1, 2).equals("б") | HandMe[j].substring(0, 1).equals("В") | HandMe[j].substring(0, 1).equals("Д")) {
                        KartaHodX = (byte) j;
                        CARDS.TestX = "G-1-4";
                        return (KartaHodX);
                    }
            }

            KartaHodX = 1;
            CARDS.TestX = "G-1-X";
            return (KartaHodX);
        }
        // Only the first KozaHand slot is filled here. With YesMast true, M-1-2 always returns, so
        // the later branch is never reached from here.
        if ((!KozaHand[1].equals("##")) & (KozaHand[2].equals("##"))) { //M

            boolean YesMast = false;
            // YesMast is true when any non-empty slot matches KozaHand[1] by Eq_MastX.
            for (int n = 8; n >= 1; n--) if (!HandMe[n].equals("##")) if (Eq_MastX(HandMe[n], KozaHand[1])) YesMast = true;
            if (YesMast) {
                // Scans from slot 8 down and takes the first matching card whose HandMect is
                // strictly below KozaHandct[1]; an equal value doesn't qualify.
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-1";
                        return (KartaHodX);
                    }
            }
            if (YesMast) {
                // Scans from slot 1 up, unlike the loop above. Since YesMast guarantees a match,
                // this block always returns.
                for (int n = 1; n <= 8; n++)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-2";
                        return (KartaHodX);
                    }
            }
            if (!YesMast) {
                // When NoKozForOtd returns 0, this overwrites the initial 1. If no slot below then
                // holds a б/В/Д card, the method falls through and returns 0.
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "M-1-3";
                    return (KartaHodX);
                }
            }
            // Reached only when NoKozForOtd gave 0.
            if (!YesMast) {
                for (int n = 1; n <= 8; n++)
                    if ((HandMe[n].substring(1, 2).equals("б") | HandMe[n].substring(0, 1).equals("В") | HandMe[n].substring(0, 1).equals("Д"))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "M-1-4";
                        return (KartaHodX);
                    }
            }

        }
        if (!KozaHand[1].equals("##") & !KozaHand[2].equals("##")) { //E
            // Rules 1 to 4 need both KozaHand cards to be б/В/Д. When their ct values are equal,
            // none of them fires, and rules 5 to 9 don't apply either. With YesMast true, the
            // method then ends at the default 1.
            boolean YesMast = false;
            for (int n = 1; n <= 8; n++) if (!HandMe[n].equals("##")) if (Eq_MastX(HandMe[n], KozaHand[1])) YesMast = true;
            //1

            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-1";
                        return (KartaHodX);
                    }
            //2
            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-2";
                        return (KartaHodX);
                    }
            //3
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[2])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-3";
                        return (KartaHodX);
                    }
            //4
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")) & YesMast)
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-4";
                        return (KartaHodX);
                    }
            //5
            if (YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В")
                    & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-5";
                        return (KartaHodX);
                    }
            //6
            if (YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В")
                    & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-1-6";
                        return (KartaHodX);
                    }
            //7
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        // Rule 7 takes the highest-slot card of the suit without comparing ct.
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-2-1";
                        return (KartaHodX);
                    }
            //8
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (((HandMect[n] < KozaHandct[1])) & (!HandMe[n].equals("##")) & (Eq_MastX(HandMe[n], KozaHand[1]))) {
                        // Rules 8 and 9 apply when neither KozaHand card is б/В/Д. They compare
                        // only against KozaHandct[1].
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-3-1";
                        return (KartaHodX);
                    }
            //9 !
            if (YesMast & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д") &
                    !KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д"))
                for (int n = 8; n >= 1; n--)
                    if (!HandMe[n].equals("##") & Eq_MastX(HandMe[n], KozaHand[1])) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-3-2";
                        return (KartaHodX);
                    }
            //A

            int Rn = 0;
            // Rn is the ct of the higher б/В/Д card of the two, or of the only one. For example,
            // ct 5 and 7 with both б/В/Д gives 7. With equal ct both of the first two lines skip,
            // and Rn stays 0 unless a later line sets it.
            if ((KozaHandct[1] > KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[1];
            if ((KozaHandct[1] < KozaHandct[2]) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[2];
            if ((!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д"))) Rn = KozaHandct[1];
            if ((!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д")) & (KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) Rn = KozaHandct[2];
            if (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д") & !KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д")) Rn = 0;

            // With Rn at 0, the strict less-than lets only a negative HandMect through.
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д")))
                for (int n = 8; n >= 1; n--)
                    if (((HandMe[n].substring(1, 2).equals("б") | HandMe[n].substring(0, 1).equals("В")) | HandMe[n].substring(0, 1).equals("Д")) & (HandMect[n] < Rn)) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-1";
                        return (KartaHodX);
                    }
            //B !
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) {
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "E-4-2";
                    return (KartaHodX);
                }
            }
            //C
            if (!YesMast & (KozaHand[1].substring(1, 2).equals("б") | KozaHand[1].substring(0, 1).equals("В") | KozaHand[1].substring(0, 1).equals("Д") | KozaHand[2].substring(1, 2).equals("б") | KozaHand[2].substring(0, 1).equals("В") | KozaHand[2].substring(0, 1).equals("Д"))) {
                // Takes the highest non-empty slot. If every slot is "##", nothing returns here.
                for (int n = 8; n >= 1; n--) {
                    if (!HandMe[n].equals("##")) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-3";
                        return (KartaHodX);
                    }
                }
            }
            // Reached only when neither KozaHand card is б/В/Д. It mirrors B and C but needs no
            // Rn.
            if (!YesMast & (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д"))) {
                KartaHodX = NoKozForOtd(HandMe);
                if (KartaHodX != 0) {
                    CARDS.TestX = "E-4-4";
                    return (KartaHodX);
                }
            }
            if (!YesMast & (!KozaHand[2].substring(1, 2).equals("б") & !KozaHand[2].substring(0, 1).equals("В") & !KozaHand[2].substring(0, 1).equals("Д")) & (!KozaHand[1].substring(1, 2).equals("б") & !KozaHand[1].substring(0, 1).equals("В") & !KozaHand[1].substring(0, 1).equals("Д"))) {
                for (int n = 8; n >= 1; n--) {
                    if (!HandMe[n].equals("##")) {
                        KartaHodX = (byte) n;
                        CARDS.TestX = "E-4-5";
                        return (KartaHodX);
                    }
                }
            }
        }

        return (KartaHodX);
    }
}
