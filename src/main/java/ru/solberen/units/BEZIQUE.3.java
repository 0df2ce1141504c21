package ru.solberen.units;

public class BEZIQUE {

    public static boolean WasComb = false;

    /**
     * IsComb - это ф-я выявления информации о комбинациях на руке
     * и на столе.
     * <p/>
     * Значение [0] - есть ли комбинации на руке (1 или 0)
     * Значение [1-8] - являются ли карты на руке участниками комбинаций
     * Значение [9-27] - какие комбинации найдены
     * Значение [28] - флаг, выставляемый по картам на столе
     *
     * @param Hand    - карты на руке
     * @param Stol    - карты на столе
     * @param WasComb - уже объявленные комбинации
     */
    public static final byte[] Is_Comb(String Hand[], String Stol[], byte[] WasComb) {

        //масти
        String s[] = new String[5];
        // Index 0 is a placeholder, since the suit loops run k from 1 to 4 and never append s[0]
        // to a rank. The checks treat "##" as an unfilled table slot.
        s[0] = "#";
        s[1] = "ч";
        s[2] = "б";
        s[3] = "к";
        s[4] = "п";

        // Shans is refilled for each rank in the four-of-a-kind loop, and only indices 1 to 4 are
        // used, one per suit in the order of s.
        byte Shans[] = new byte[5];
        // The Karti_* arrays hold hand positions 1 to 8, with index 0 unused. Each section clears
        // them before collecting because they are reused across suits and ranks, and leftover
        // positions would leak into the next section's IdCards.
        byte Karti_Trefi[] = new byte[9], Karti_Valetshi[] = new byte[9], Karti_Valetki[] = new byte[9];
        byte Karti_Igreki[] = new byte[9], Karti_Semerki[] = new byte[9];

        //карты участвующие в комбинациях
        byte IdCards[] = new byte[9];
        //комбинации
        byte IdCombs[] = new byte[20];
        //возвр. данные
        byte Result[] = new byte[29];
        // Combination ids in IdCombs are 1 for the trump sevens, 2 to 5 for a queen and king of
        // one suit, 6 to 9 for that pair twice, 10 for "Вб" with "Дп", 11 for that pair twice, 12
        // to 15 for four of a rank and 16 to 19 for five of a suit.
        Result[28] = 0;

        // Every condition below uses the non-short-circuit & and |, so all operands are evaluated.
        // Hand[1..8] and Stol[1..5] must be non-null. Stol[1..3] need at least two characters and
        // Stol[4] at least one, or substring throws. Hand therefore needs at least 9 elements and
        // Stol at least 6, and index 0 of each is never read.
        int i;
        //clear
        for (i = 1; i <= 8; i++) IdCards[i] = 0;
        //clear
        for (i = 1; i <= 19; i++) IdCombs[i] = 0;
        //clear
        Result[0] = 0;

//-----------------------------------------------------семёрки козыря-------------------------------------------------------------------

        int Tref = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;

        // Two trump sevens in hand with a free table make combination 1.
        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("7" + CARDS.Koz)) {
                Tref++;
                Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
            }
        }

        boolean WasBUBA = false;
        if (Tref == 2) WasBUBA = true;
        // WasComb here is the parameter, which hides the static field of the same name, so the
        // static field is not read in this method.
        if (Stol[1].equals("##") & WasBUBA & Inn(8, (byte) 1, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
            IdCombs = Include(19, IdCombs, (byte) 1);
        }

        // With one seven already on the table and the other in hand, its position is marked but no
        // id is added.
        if (Tref == 1 & Stol[1].equals("7" + CARDS.Koz)) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true)
                    IdCards = Include(8, IdCards, (byte) i);
            }
        }

        // Both sevens on the table only raise the table flag Result[28].
        if (Stol[1].equals("7" + CARDS.Koz) & Stol[2].equals("7" + CARDS.Koz)) Result[28] = 1;

//-----------------------------------------------------дама и король одной масти--------------------------------------------------------

        int k;
        int Tref_Valet;
        // k walks the suits in s, with the single pair as id k+1 and the double pair as id k+5, so
        // k = 3 gives 4 or 8. A declared id of either kind blocks a new declaration for that suit.
        for (k = 1; k <= 4; k++) {
            Tref = 0;
            Tref_Valet = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Д" + s[k])) {
                    Tref++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("К" + s[k])) {
                    Tref_Valet++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            boolean WasCombTref = false;
            // Tref counts the queens and Tref_Valet the kings of suit s[k].
            if (Tref_Valet >= 1 & Tref >= 1) WasCombTref = true;
            if (Stol[1].equals("##") & WasCombTref == true & Inn(19, (byte) (k + 1), WasComb) == false
                    & Inn(19, (byte) (k + 5), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                IdCombs = Include(19, IdCombs, (byte) 1);
                //смотрим в чем комбинации
                if ((Tref_Valet == 2 & Tref == 2) == true) {
                    IdCombs = Include(19, IdCombs, (byte) (k + 5));
                } else {
                    IdCombs = Include(19, IdCombs, (byte) (k + 1));
                }
            }

            // The table stages follow the fixed order queen, king, queen, king. Each stage marks
            // the card that may be played next, and the slot after the last table card must be
            // "##".
            boolean WasTref = false;
            if (Tref_Valet >= 1 & Stol[1].equals("Д" + s[k])) WasTref = true;
            if (WasTref == true & Stol[2].equals("##")) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // Was33 needs exactly one queen and one king left in hand, and it both marks the queen
            // and raises Result[28].
            boolean Was33 = false;
            if (Tref_Valet == 1 & Tref == 1 & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k])) Was33 = true;
            if (Was33 == true & Stol[3].equals("##")) {
                Result[0] = 1;
                Result[28] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was34 = false;
            // With the queen or the king missing from hand, a queen and king on the table raise
            // only the flag.
            if ((Tref_Valet == 0 | Tref == 0) & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k])) Was34 = true;
            if (Was34 == true & Stol[3].equals("##")) Result[28] = 1;

            boolean Was35 = false;
            if (Tref_Valet == 1 & Stol[1].equals("Д" + s[k]) &
                    Stol[2].equals("К" + s[k]) & Stol[3].equals("Д" + s[k])) Was35 = true;
            if (Was35 == true & Stol[4].equals("##")) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was36 = false;
            // Was36 ignores the hand, so a full queen-king-queen-king run on the table raises the
            // flag for this suit.
            if (Stol[1].equals("Д" + s[k]) & Stol[2].equals("К" + s[k]) & Stol[3].equals("Д" + s[k]) & Stol[4].equals("К" + s[k])) Was36 = true;
            if (Was36 == true) Result[28] = 1;
        }

//------------------------------------------------------------------валет бубен и дама пик-----------------------------------------------

        Tref = 0;
        // The stages here repeat the queen and king loop for "Вб" and "Дп", with ids 10 and 11.
        // Tref counts "Вб" and Tref_Valet counts "Дп".
        Tref_Valet = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
        //clear
        for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;

        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("Вб")) {
                Tref++;
                Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
            }
        }

        for (i = 1; i <= 8; i++) {
            if (Hand[i].equals("Дп")) {
                Tref_Valet++;
                Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
            }
        }

        boolean WasCombTref = false;
        if (Tref_Valet >= 1 & Tref >= 1) WasCombTref = true;
        if (Stol[1].equals("##") & WasCombTref == true & Inn(19, (byte) 10, WasComb) == false
                & Inn(19, (byte) 11, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }

            //смотрим в чем комбинации
            if ((Tref_Valet == 2 & Tref == 2) == true) {
                IdCombs = Include(19, IdCombs, (byte) 11);
            } else {
                IdCombs = Include(19, IdCombs, (byte) 10);
            }
        }

        boolean WasTref = false;
        if (Tref_Valet >= 1 & Stol[1].equals("Вб")) WasTref = true;
        // Unlike the queen and king loop, this stage is also skipped once id 10 or 11 is declared.
        if (WasTref == true & Stol[2].equals("##") & Inn(19, (byte) 10, WasComb) == false
                & Inn(19, (byte) 11, WasComb) == false) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was33 = false;
        if (Tref_Valet == 1 & Tref == 1 & Stol[1].equals("Вб") &
                Stol[2].equals("Дп")) Was33 = true;
        if (Was33 == true & Stol[3].equals("##")) {
            Result[0] = 1;
            Result[28] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was34 = false;
        if ((Tref_Valet == 0 | Tref == 0) & Stol[1].equals("Вб") &
                Stol[2].equals("Дп")) Was34 = true;
        if (Was34 == true & Stol[3].equals("##")) Result[28] = 1;

        boolean Was35 = false;
        if (Tref_Valet == 1 & Stol[1].equals("Вб") &
                Stol[2].equals("Дп") & Stol[3].equals("Вб")) Was35 = true;
        if (Was35 == true & Stol[4].equals("##")) {
            Result[0] = 1;
            //смотрим какие карты в комбинациях
            for (i = 1; i <= 8; i++) {
                if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
            }
        }

        boolean Was36 = false;
        if (Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") &
                Stol[4].equals("Дп")) Was36 = true;
        if (Was36 == true) Result[28] = 1;

//-----------------------------------------------------------четыре карты одного достоинства------------------------------------------------

        for (k = 1; k <= 4; k++) {
            // k picks the rank letter, 1 "В", 2 "Д", 3 "К", 4 "Т", and the id is k+11, so 12 to
            // 15.
            String SuiT = "В";
            if (k == 1) SuiT = "В";
            if (k == 2) SuiT = "Д";
            if (k == 3) SuiT = "К";
            if (k == 4) SuiT = "Т";

            // Multifora, Buburi, Romboza and Familaro count rank SuiT in suits "ч", "б", "к", "п".
            // Karti_Trefi, Karti_Valetshi, Karti_Valetki and Karti_Igreki hold the matching
            // positions.
            int Multifora = 0, Buburi = 0, Romboza = 0, Familaro = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Igreki[i] = 0;

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(SuiT + "ч")) {
                    Multifora++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(SuiT + "б")) {
                    Buburi++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(SuiT + "к")) {
                    Romboza++;
                    Karti_Valetki = Include(8, Karti_Valetki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals(SuiT + "п")) {
                    Familaro++;
                    Karti_Igreki = Include(8, Karti_Igreki, (byte) i);
                }
            }

            //все четыре масти на руке
            boolean WasFour = false;
            if (Familaro >= 1 & Multifora >= 1 & Buburi >= 1 & Romboza >= 1) WasFour = true;
            // Only this stage adds an id, while the table stages only mark the hand cards that may
            // follow. Every stage is blocked once id k+11 is declared.
            if (Stol[1].equals("##") & WasFour == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                IdCombs = Include(19, IdCombs, (byte) (k + 11));
            }

            //одна карта на столе, три на руке
            boolean WasLOM5 = false;
            // Only a "ч" card in the first slot counts here, and Was3 to Was5 cover the other
            // suits in that slot. Each marks the three suits still in hand.
            if (Familaro >= 1 & Buburi >= 1 & Romboza >= 1 & Stol[1].equals(SuiT + "ч")) WasLOM5 = true;
            if (Stol[2].equals("##") & WasLOM5 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was3 = false;
            if (Familaro >= 1 & Multifora >= 1 & Romboza >= 1 & Stol[1].equals(SuiT + "б")) Was3 = true;
            if (Stol[2].equals("##") & Was3 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was4 = false;
            if (Familaro >= 1 & Multifora >= 1 & Buburi >= 1 & Stol[1].equals(SuiT + "к")) Was4 = true;
            if (Stol[2].equals("##") & Was4 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was5 = false;
            if (Romboza >= 1 & Multifora >= 1 & Buburi >= 1 & Stol[1].equals(SuiT + "п")) Was5 = true;
            if (Stol[2].equals("##") & Was5 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            //две карты на столе в любом порядке, две на руке
            boolean Was6 = false;
            // Two table cards of the rank may lie in either order. The two suits not yet on the
            // table must both be in hand, and both get marked. Was6 to Was11 cover all six pairs
            // of suits.
            if (Familaro >= 1 & Romboza >= 1 & (Stol[1].equals(SuiT + "ч") &
                    Stol[2].equals(SuiT + "б") | Stol[1].equals(SuiT + "б") &
                    Stol[2].equals(SuiT + "ч"))) Was6 = true;
            if (Stol[3].equals("##") & Was6 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was7 = false;
            if (Familaro >= 1 & Buburi >= 1 & (Stol[1].equals(SuiT + "ч") &
                    Stol[2].equals(SuiT + "к") | Stol[1].equals(SuiT + "к") &
                    Stol[2].equals(SuiT + "ч"))) Was7 = true;
            if (Stol[3].equals("##") & Was7 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was8 = false;
            if (Romboza >= 1 & Buburi >= 1 & (Stol[1].equals(SuiT + "ч") &
                    Stol[2].equals(SuiT + "п") | Stol[1].equals(SuiT + "п") &
                    Stol[2].equals(SuiT + "ч"))) Was8 = true;
            if (Stol[3].equals("##") & Was8 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was9 = false;
            if (Familaro >= 1 & Multifora >= 1 & (Stol[1].equals(SuiT + "б") &
                    Stol[2].equals(SuiT + "к") | Stol[1].equals(SuiT + "к") &
                    Stol[2].equals(SuiT + "б"))) Was9 = true;
            if (Stol[3].equals("##") & Was9 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was10 = false;
            if (Romboza >= 1 & Multifora >= 1 & (Stol[1].equals(SuiT + "б") &
                    Stol[2].equals(SuiT + "п") | Stol[1].equals(SuiT + "п") &
                    Stol[2].equals(SuiT + "б"))) Was10 = true;
            if (Stol[3].equals("##") & Was10 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was11 = false;
            if (Buburi >= 1 & Multifora >= 1 & (Stol[1].equals(SuiT + "к") &
                    Stol[2].equals(SuiT + "п") | Stol[1].equals(SuiT + "п") &
                    Stol[2].equals(SuiT + "к"))) Was11 = true;
            if (Stol[3].equals("##") & Was11 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            //три карты на столе: какие масти ещё не выложены
            for (i = 1; i <= 4; i++) Shans[i] = (byte) i;

            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("ч")) Shans[1] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("б")) Shans[2] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("к")) Shans[3] = 0;
            for (i = 1; i <= 3; i++) if (Stol[i].substring(1, 2).equals("п")) Shans[4] = 0;

            boolean Comb11 = false;
            // The three table cards must share rank SuiT, and checking suit absence through Shans
            // makes any order of the three valid.
            if (Multifora >= 1 & Stol[1].substring(0, 1).equals(SuiT) & Stol[2].substring(0, 1).equals(SuiT) &
                    Stol[3].substring(0, 1).equals(SuiT) & Shans[1] == 1) Comb11 = true;
            if (Stol[4].equals("##") & Comb11 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb12 = false;
            if (Buburi >= 1 & Stol[1].substring(0, 1).equals(SuiT) & Stol[2].substring(0, 1).equals(SuiT) &
                    Stol[3].substring(0, 1).equals(SuiT) & Shans[2] == 2) Comb12 = true;
            if (Stol[4].equals("##") & Comb12 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb13 = false;
            if (Romboza >= 1 & Stol[1].substring(0, 1).equals(SuiT) & Stol[2].substring(0, 1).equals(SuiT) &
                    Stol[3].substring(0, 1).equals(SuiT) & Shans[3] == 3) Comb13 = true;
            if (Stol[4].equals("##") & Comb13 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Comb14 = false;
            if (Familaro >= 1 & Stol[1].substring(0, 1).equals(SuiT) & Stol[2].substring(0, 1).equals(SuiT) &
                    Stol[3].substring(0, 1).equals(SuiT) & Shans[4] == 4) Comb14 = true;
            if (Stol[4].equals("##") & Comb14 == true & Inn(19, (byte) (k + 11), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            // Four cards of the rank on the table with Stol[5] free raise the flag unless id k+11
            // is already declared.
            if (Inn(19, (byte) (k + 11), WasComb) == false & Stol[1].substring(0, 1).equals(SuiT) & Stol[2].substring(0, 1).equals(SuiT) &
                    Stol[3].substring(0, 1).equals(SuiT) & Stol[4].substring(0, 1).equals(SuiT) & Stol[5].equals("##")) {
                Result[28] = 1;
            }

        }

//---------------------------------------------пять карт одной масти--------------------------------------------------------------------

        for (k = 1; k <= 4; k++) {
            // ChernW, KrCherv, TrefCherv, KuzCherv and PikCherv count the "В", "Д", "К", "1" and
            // "Т" cards of suit s[k] in hand. The id is k+15, so 16 to 19.
            int ChernW = 0, KrCherv = 0, TrefCherv = 0, KuzCherv = 0, PikCherv = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Trefi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetshi[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Valetki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Igreki[i] = 0;
            //clear
            for (i = 1; i <= 8; i++) Karti_Semerki[i] = 0;

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("В" + s[k])) {
                    ChernW++;
                    Karti_Trefi = Include(8, Karti_Trefi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Д" + s[k])) {
                    KrCherv++;
                    Karti_Valetshi = Include(8, Karti_Valetshi, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("К" + s[k])) {
                    TrefCherv++;
                    Karti_Valetki = Include(8, Karti_Valetki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("1" + s[k])) {
                    KuzCherv++;
                    Karti_Igreki = Include(8, Karti_Igreki, (byte) i);
                }
            }

            for (i = 1; i <= 8; i++) {
                if (Hand[i].equals("Т" + s[k])) {
                    PikCherv++;
                    Karti_Semerki = Include(8, Karti_Semerki, (byte) i);
                }
            }

            //все пять карт на руке
            boolean Was1 = false;
            if (PikCherv >= 1 & ChernW >= 1 & KrCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1) Was1 = true;
            if (Stol[1].equals("##") & Was1 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Trefi) == true) IdCards = Include(8, IdCards, (byte) i);
                }

                IdCombs = Include(19, IdCombs, (byte) (k + 15));
            }

            //карты выкладываются на стол по порядку: следующая нужная карта
            boolean Was2 = false;
            // Each stage requires every card still missing from the run to be in hand, and it
            // marks only the next one in order.
            if (PikCherv >= 1 & KrCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k])) Was2 = true;
            if (Stol[2].equals("##") & Was2 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetshi) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was3 = false;
            if (PikCherv >= 1 & TrefCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k]) &
                    Stol[2].equals("Д" + s[k])) Was3 = true;
            if (Stol[3].equals("##") & Was3 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Valetki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was4 = false;
            if (PikCherv >= 1 & KuzCherv >= 1 & Stol[1].equals("В" + s[k]) &
                    Stol[2].equals("Д" + s[k]) & Stol[3].equals("К" + s[k])) Was4 = true;
            if (Stol[4].equals("##") & Was4 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Igreki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was5 = false;
            if (PikCherv >= 1 & Stol[1].equals("В" + s[k]) & Stol[2].equals("Д" + s[k]) &
                    Stol[3].equals("К" + s[k]) & Stol[4].equals("1" + s[k])) Was5 = true;
            if (Stol[5].equals("##") & Was5 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[0] = 1;
                //смотрим какие карты в комбинациях
                for (i = 1; i <= 8; i++) {
                    if (Inn(8, (byte) i, Karti_Semerki) == true) IdCards = Include(8, IdCards, (byte) i);
                }
            }

            boolean Was6 = false;
            if (Stol[1].equals("В" + s[k]) & Stol[2].equals("Д" + s[k]) & Stol[3].equals("К" + s[k]) &
                    Stol[4].equals("1" + s[k]) & Stol[5].equals("Т" + s[k])) Was6 = true;
            // A complete five-card run on the table raises only the flag and adds no id.
            if (Was6 == true & Inn(19, (byte) (k + 15), WasComb) == false) {
                Result[28] = 1;
            }

        }

        for (i = 1; i <= 8; i++) Result[i] = IdCards[i];
        // IdCombs[1..19] is shifted by 8, so id 12 ends in Result[20] and id 19 in Result[27].
        // Result[0] and Result[28] were set directly along the way.
        for (i = 9; i <= 27; i++) Result[i] = IdCombs[i - 8];

        return Result;

    }

}
