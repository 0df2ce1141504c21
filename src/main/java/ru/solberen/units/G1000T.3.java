package ru.solberen.units;

public class G1000T {

    /**
     * Holds the result of Set_Num_Comb: the pattern number Res, from 1 to 64, and the scores
     * looked up for that pattern.
     */
    public static class TSNC {
        public int O_1;
        public int O_2;
        public boolean P_H;
        public byte Res;
        public int V_1;
        public int V_2;
        public double V_3;
    }

    /** Определяет сочетание карт масти Mastt среди карт 1-8 и возвращает его номер и оценки
     */
    public static final TSNC Set_Num_Comb(String[] crd_mass, String Mastt) {
        final char[] orders = new char[]{'Т', '1', 'К', 'Д', 'В', '9'};
        StringBuffer S1 = new StringBuffer("      ");
        int Res = 0;
        TSNC SNC = new TSNC();
        SNC.O_1 = 0;
        SNC.O_2 = 0;
        SNC.V_1 = 0;
        SNC.V_2 = 0;
        SNC.V_3 = 0.0;
        SNC.P_H = false;
        SNC.Res = 0;
        int V1=0, O1=0, V2=0, O2=0;
        double V3=0;
        int Mar = 0;

        // Only slots 1 to 8 are read, and slot 0 is ignored. Every slot must hold at least two
        // characters, because & evaluates both substring calls even when the rank does not match.
        for (int i = 1; i <= 8; i++) {
            for (int j = 0; j < orders.length; j++) {
                // Position j of S1 receives rank orders[j], so S2 lists the ranks present in the
                // fixed order Т,1,К,Д,В,9, with a space for each missing rank. For example, Т, Д
                // and 9 give "Т  Д 9". A duplicate card only rewrites the same position.
                if ((crd_mass[i].substring(0, 1).equals(String.valueOf(orders[j]))) & (crd_mass[i].substring(1, 2).equals(Mastt)))
                        { S1.setCharAt(j, orders[j]); }
            }
        }
        String S2 = S1.substring(0, 6);
        // Mar is added to O1 and O2 only in patterns that hold both К and Д. For any Mastt other
        // than ч, б, к or п it stays 0, so a full suit scores 157 for "ч" but only 57 for an
        // unknown suit.
        if (Mastt.equals("ч")) { Mar = 100; }
        if (Mastt.equals("б")) { Mar = 80; }
        if (Mastt.equals("к")) { Mar = 60; }
        if (Mastt.equals("п")) { Mar = 40; }
        boolean PH = false;
        // S2 always matches exactly one of the 64 patterns below, so Res ends in 1..64 and fits
        // the byte cast. PH is set true only in patterns that hold both К and Д.
        if (S2.equals("Т1КДВ9")) { Res = 1; V1 = 6; O1 = Mar + 57; V2 = 6; O2 = Mar + 57; V3 = 6.0; }
        if (S2.equals(" 1КДВ9")) { Res = 2; V1 = 4; O1 = Mar + 28; V2 = 0; O2 = Mar + 0;  PH = true; V3 = 4.0; }
        if (S2.equals("Т КДВ9")) { Res = 3; V1 = 5; O1 = Mar + 45; V2 = 5; O2 = Mar + 45; V3 = 5.0; }
        if (S2.equals("Т1 ДВ9")) { Res = 4; V1 = 5; O1 = 45; V2 = 5; O2 = 45; V3 = 5.0; }
        if (S2.equals("Т1К В9")) { Res = 5; V1 = 5; O1 = 46; V2 = 5; O2 = 46; V3 = 5.0; }
        if (S2.equals("Т1КД 9")) { Res = 6; V1 = 5; O1 = Mar + 47; V2 = 5; O2 = Mar + 47; V3 = 5.0; }
        if (S2.equals("Т1КДВ ")) { Res = 7; V1 = 5; O1 = Mar + 49; V2 = 5; O2 = Mar + 49; V3 = 5.0; }
        if (S2.equals("  КДВ9")) { Res = 8; V1 = 2; O1 = Mar + 8; V2 = 0; O2 = Mar + 0;  PH = true; V3 = 2.5; }
        if (S2.equals("Т  ДВ9")) { Res = 9; V1 = 1; O1 = 15; V2 = 1; O2 = 15; V3 = 3.5; }
        if (S2.equals("Т1  В9")) { Res = 10; V1 = 4; O1 = 35; V2 = 4; O2 = 35; V3 = 4.0; }
        if (S2.equals("Т1К  9")) { Res = 11; V1 = 4; O1 = 37; V2 = 4; O2 = 37; V3 = 4.0; }
        if (S2.equals("Т1КД  ")) { Res = 12; V1 = 4; O1 = Mar + 40; V2 = 4; O2 = Mar + 40; V3 = 4.0; }
        if (S2.equals(" 1 ДВ9")) { Res = 13; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 2.5; }
        if (S2.equals(" 1К В9")) { Res = 14; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 3.4; }
        if (S2.equals(" 1КД 9")) { Res = 15; V1 = 3; O1 = Mar + 20; V2 = 0; O2 = Mar + 0; PH = true; V3 = 3.4; }
        if (S2.equals(" 1КДВ ")) { Res = 16; V1 = 3; O1 = Mar + 22; V2 = 0; O2 = Mar + 0; PH = true; V3 = 3.4; }
        if (S2.equals("Т К В9")) { Res = 17; V1 = 1; O1 = 14; V2 = 1; O2 = 14; V3 = 3.5; }
        if (S2.equals("Т КД 9")) { Res = 18; V1 = 3; O1 = Mar + 21; V2 = 1; O2 = Mar + 13; PH = true; V3 = 3.5; }
        if (S2.equals("Т КДВ ")) { Res = 19; V1 = 3; O1 = Mar + 23; V2 = 1; O2 = Mar + 11; PH = true; V3 = 3.5; }
        if (S2.equals("Т1 Д 9")) { Res = 20; V1 = 4; O1 = 43; V2 = 4; O2 = 43; V3 = 4.0; }
        if (S2.equals("Т1 ДВ ")) { Res = 21; V1 = 4; O1 = 39; V2 = 4; O2 = 39; V3 = 4.0; }
        if (S2.equals("Т1К В ")) { Res = 22; V1 = 4; O1 = 39; V2 = 4; O2 = 39; V3 = 4.0; }
        if (S2.equals("Т1К   ")) { Res = 23; V1 = 3; O1 = 32; V2 = 3; O2 = 32; V3 = 3.0; }
        if (S2.equals("Т1 Д  ")) { Res = 24; V1 = 2; O1 = 23; V2 = 2; O2 = 23; V3 = 2.8; }
        if (S2.equals("Т1  В ")) { Res = 25; V1 = 2; O1 = 24; V2 = 2; O2 = 24; V3 = 2.7; }
        if (S2.equals("Т1   9")) { Res = 26; V1 = 2; O1 = 26; V2 = 2; O2 = 26; V3 = 2.8; }
        if (S2.equals("Т КД  ")) { Res = 27; V1 = 2; O1 = Mar + 17; V2 = 1; O2 = Mar + 11; PH = true; V3 = 2.7; }
        if (S2.equals("Т К В ")) { Res = 28; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 2.4; }
        if (S2.equals("Т К  9")) { Res = 29; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 2.4; }
        if (S2.equals("Т  ДВ ")) { Res = 30; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 2.3; }
        if (S2.equals("Т  Д 9")) { Res = 31; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 2.3; }
        if (S2.equals("Т   В9")) { Res = 32; V1 = 1; O1 = 14; V2 = 1; O2 = 14; V3 = 2.3; }
        if (S2.equals(" 1КД  ")) { Res = 33; V1 = 2; O1 = Mar + 11; V2 = 0; O2 = Mar + 0; PH = true; V3 = 2.0; }
        if (S2.equals(" 1К В ")) { Res = 34; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1К  9")) { Res = 35; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1 ДВ ")) { Res = 36; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.8; }
        if (S2.equals(" 1 Д 9")) { Res = 37; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.7; }
        if (S2.equals(" 1  В9")) { Res = 38; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.7; }
        if (S2.equals("  КДВ ")) { Res = 39; V1 = 1; O1 = Mar + 2; V2 = 0; O2 = Mar + 0; PH = true; V3 = 1.4; }
        if (S2.equals("  КД 9")) { Res = 40; V1 = 0; O1 = Mar + 12; V2 = 0; O2 = Mar + 0; PH = true; V3 = 1.3; }
        if (S2.equals("  К В9")) { Res = 41; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.2; }
        if (S2.equals("   ДВ9")) { Res = 42; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.1; }
        if (S2.equals("Т    9")) { Res = 43; V1 = 1; O1 = 13; V2 = 1; O2 = 13; V3 = 1.3; }
        if (S2.equals("Т   В ")) { Res = 44; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.2; }
        if (S2.equals("Т  Д  ")) { Res = 45; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.1; }
        if (S2.equals("Т К   ")) { Res = 46; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.3; }
        if (S2.equals("Т1    ")) { Res = 47; V1 = 2; O1 = 23; V2 = 2; O2 = 23; V3 = 2.0; }
        if (S2.equals(" 1К   ")) { Res = 48; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 1.0; }
        if (S2.equals(" 1 Д  ")) { Res = 49; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.9; }
        if (S2.equals(" 1  В ")) { Res = 50; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.9; }
        if (S2.equals(" 1   9")) { Res = 51; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.8; }
        if (S2.equals("  КД  ")) { Res = 52; V1 = 0; O1 = Mar + 0; V2 = 0; O2 = Mar + 0; PH = true; V3 = 0.1; }
        if (S2.equals("  К В ")) { Res = 53; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("  К  9")) { Res = 54; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("   ДВ ")) { Res = 55; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("   Д 9")) { Res = 56; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("    В9")) { Res = 57; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("Т     ")) { Res = 58; V1 = 1; O1 = 11; V2 = 1; O2 = 11; V3 = 1.0; }
        if (S2.equals(" 1    ")) { Res = 59; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.0; }
        if (S2.equals("  К   ")) { Res = 60; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.05; }
        if (S2.equals("   Д  ")) { Res = 61; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("    В ")) { Res = 62; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.1; }
        if (S2.equals("     9")) { Res = 63; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.15; }
        if (S2.equals("      ")) { Res = 64; V1 = 0; O1 = 0; V2 = 0; O2 = 0; V3 = 0.0; }

        SNC.O_1=O1;
        SNC.O_2=O2;
        SNC.V_1=V1;
        SNC.V_2=V2;
        SNC.V_3=V3;
        SNC.P_H=PH;
        SNC.Res=(byte) Res;
        return SNC;
    }

    /**
     * Проверяет имеется ли в массиве Карта
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Card - имя проверяемой карты
     */
    public static final boolean Is_Card(int K, String[] CardsI, String Card) {
        boolean Result = false;
        // The loop has no early exit. A K of 0 or less gives false.
        for (int i = 1; i <= K; i++)
            { if (CardsI[i].equals(Card)) { Result = true; } }
        return Result;
    }

    /**
     * @return Byte - Порядковый номер в массиве CardsI, если карты нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Card - Имя проверяемой карты
     */
    public static final byte Find_Card(int K, String Card, String[] CardsI) {
        byte Result = 0;
        // There is no break, so the last matching index among 1..K wins. 0 can mean absent because
        // slot 0 is never searched.
        for (int i = 1; i <= K; i++)
            { if (CardsI[i].equals(Card)) { Result = (byte) i; }
        }
        return Result;
    }

    /**
     * Возвращает номер самой маленькой карты в данной масти
     * @return Byte - Порядковый номер в массиве CardsI, если карты данной масти нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final byte Find_Small_Mast(int K, String[] CardsI, String Mastt) {
        // Ranks are tried from lowest to highest: 9, В, Д, К, 1, Т. Find_Big_Mast uses the reverse
        // order. Within a rank, the lowest index wins.
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("9" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("В" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Д" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("К" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("1" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
        return 0;
    }

    /**
     * Возвращает номер старшей карты в данной масти
     * @return Byte - Порядковый номер в массиве CardsI, если карты данной масти нет в массиве вернется 0
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final byte Find_Big_Mast(int K, String[] CardsI, String Mastt) {
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("1" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("К" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("Д" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("В" + Mastt)) return (byte) i;
        for (int i = 1; i <= K; i++) if (CardsI[i].equals("9" + Mastt)) return (byte) i;
        return 0;
    }

    /**
     * Возвращает TRUE если есть хоть одна карта в указанной масти
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п); для # всегда FALSE
     */
    public static final boolean Is_Mast(int K, String[] CardsI, String Mastt) {
        for (int i = 1; i <= K; i++) {
            // The suit character is read before the "#" test, so every card up to K needs two
            // characters even when Mastt is "#".
            boolean equals = CardsI[i].substring(1, 2).equals(Mastt);
            if ((!Mastt.equals("#") & equals)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Возвращает TRUE если есть Д и К в масти
     * @return Boolean
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mastt - Масть поиска (ч, б, к, п)
     */
    public static final boolean Est_Marr(int K, String[] CardsI, String Mastt) {
        // Returns true as soon as both К and Д of the suit are among slots 1..K, in any order.
        for (int i = 1; i <= K; i++)
            if (CardsI[i].equals("К" + Mastt)) {
                for (int j = 1; j <= K; j++)
                    if (CardsI[j].equals("Д" + Mastt)) {
                        return true;
                    }
            }

        return false;
    }

    /**
     * Возвращает количество карт в масти
     * @return Byte
     * @param K - количество проверяемых элементов массива CardsI
     * @param CardsI - карты
     * @param Mast - Масть поиска (ч, б, к, п)
     */
    public static final byte Kol_Mast(int K, String[] CardsI, String Mast) {
        byte kol_hlp = 0;
        // Counts over slots 1..K. Any card shorter than two characters throws.
        for (int u = 1; u <= K; u++) {
            if (CardsI[u].substring(1, 2).equals(Mast))
                { kol_hlp = (byte) (kol_hlp + 1); }
        }
        return kol_hlp;
    }

    /**
     * Возвращает максимальное достоинство карт 1-3 на столе в масти первой карты
     * @param CardSim - 1-3 карты на столе
     * @param CardSimOcenka - 1-3 оценка карт
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hods(String[] CardSim, byte[] CardSimOcenka) {
        byte Res = 0;
        // The led suit is taken from the first table card, and cards of other suits never count.
        String MastHod = CardSim[1].substring(1, 2);
        // All three slots are always read and must hold strings of two characters or more. Because
        // Res starts at 0, ratings of 0 or less never count, and 0 is returned when no card
        // qualifies.
        for (int i = 1; i <= 3; i++)
        { if ((CardSimOcenka[i] > Res) & CardSim[i].substring(1, 2).equals(MastHod))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * CardSim - 1-3 карты на столе, CardSimOcenka - 1-3 оценка карт,
     * LKoz - козырная масть.
     * Возвращает максимальное достоинство карт 1-3 на столе в масти LKoz
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hods2(String[] CardSim, byte[] CardSimOcenka, String LKoz) {
        byte Res = 0;
        // As in Max_Dost_Hods, 0 means no card of suit LKoz is rated above 0 among slots 1..3.
        for (int i = 1; i <= 3; i++)
        { if (CardSimOcenka[i] > Res & CardSim[i].substring(1, 2).equals(LKoz))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * CardSim - 1-8 карты на руке, CardSimOcenka - 1-8 оценка карт,
     * Возвращает максимальное достоинство карт масти Mast
     * @return Byte - Максимальное достоинство
     */
    public static final byte Max_Dost_Hand(String[] CardSim, byte[] CardSimOcenka, String Mast) {
        byte Res = 0;
        // Slots 1 to 8 are always read whatever the hand size, and ratings of 0 or less are
        // ignored.
        for (int i = 1; i <= 8; i++)
        { if (CardSimOcenka[i] > Res & CardSim[i].substring(1,2).equals(Mast))
              Res = CardSimOcenka[i];
        }
        return Res;
    }

    /**
     * NoCIn - массив запрещенных ходов
     * C - добавляемая карта
     */
    public static final String[] AddToNoCards(String C, String[] NoCIn) {
        // Builds a fresh 25-slot copy of slots 1..24, so NoCIn itself is never changed and
        // Result[0] stays null. Every NoCIn slot from 1 to 24 must be non-null.
        String[] Result = new String[25];
        byte j = 1;
        for (byte i = 1; i <= 24; i++) { Result[i] = NoCIn[i]; }
        // If C is already listed, the unchanged copy is returned, so no card is stored twice.
        for (byte i = 1; i <= 24; i++) { if (NoCIn[i].equals(C)) { return Result;} }
        // The first slot holding "##" is treated as free and receives C.
        for (byte i = 1; i <= 24; i++) { if (NoCIn[i].equals("##")) { j = i; break; } }
        Result[j] = C;
        return Result;
    }

}
