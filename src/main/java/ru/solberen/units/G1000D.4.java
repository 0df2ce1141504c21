package ru.solberen.units;

/**
 * Searches over card plays for one side. Every per-card array uses slots 1..10 and leaves slot 0
 * unused. A card slot holding "##" is empty, and its J and K entries then hold 99.
 */
public class G1000D {
    /**
     * Result of OptimHod. Res is the chosen slot, or 0 when no slot was scored. ScoCards holds the
     * per-slot scores, with 1000 for slots that were not scored.
     */
    public static class TOptim {
        public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoHp;
    }

    /**
     * Result of MakeSco. Sco1 and Sco2 are copied into the per-slot score arrays according to Gl.
     */
    public static class TInt4 {
        public int Res;
        public int Sco1;
        public int Sco2;
        public int Sco3;
    }

    /**
     * Tries each allowed card of CardsI1, recurses with the hands swapped and returns the best
     * slot. The "1" arrays and Tak1 belong to the side to move; the "2" set and Tak2 belong to the
     * other side. NH is the card's place in the trick. SCO is the caller's bound, where 1000 means
     * none. ScoCards is the caller's array and is overwritten here. The code uses
     * non-short-circuit & and |, so every operand is evaluated. HodsI[1] therefore needs at least
     * two characters even when NH is 1, and the "##" placeholder meets this.
     */
    public static final TOptim OptimHod(String[] CardsI1, String[] CardsI2, byte[] CardsJ1, byte[] CardsJ2, byte[] CardsK1,
                                  byte[] CardsK2, String[] HodsI, byte[] HodsJ, byte[] HodsK, String KozL, int ZakGl,
                                  int Tak1, int Tak2, byte NH, byte Gl, byte N, boolean PREDGL, int SCO,
                                  boolean EnHash, boolean _Evr, int ScoGl, int ScoHp, int[] ScoCards,
                                  byte Krug, byte BeginCards) {
        // AB is never changed, so the bound passing and the cut-off below always run.
        boolean AB = true;
        // Suit letters for slots 1..4; the loop over suits never reads M[0].
        var M = new String[5];
        M[0] = "#";
        M[1] = "ч";
        M[2] = "б";
        M[3] = "к";
        M[4] = "п";
        var ScoGlH = new int[11];
        var ScoHpH = new int[11];
        var TempCI = new String[11];
        var TempCJ = new byte[11];
        var TempCK = new byte[11];
        var TempHI = new String[5];
        var TempHJ = new byte[5];
        var TempHK = new byte[5];
        var Yes = new boolean[11];
        var Oks = new boolean[11];
        boolean DoAB = false;
        var Int4 = new TInt4();
        Int4.Sco1 = 0;
        Int4.Sco2 = 0;
        Int4.Sco3 = 0;
        Int4.Res = 0;
        var Optim = new TOptim();
        Optim.Res = 0;
        Optim.ScoGl = 0;
        Optim.ScoHp = 0;
        Optim.ScoCards = new int[11];
        // 1000 marks a slot as not yet scored. The final pick and the cut-off tests skip it.
        for (int i = 1; i <= 10; i++) {
            ScoGlH[i] = 1000;
        }
        for (int i = 1; i <= 10; i++) {
            ScoHpH[i] = 1000;
        }
        // Yes filters leads (NH 1) and Oks filters follows (NH 2 or more). Both start with every
        // slot allowed.
        for (int i = 1; i <= 10; i++) {
            Yes[i] = true;
        }
        for (int i = 1; i <= 10; i++) {
            Oks[i] = true;
        }
        // Extra follow filters, used only for the second card of a trick with _Evr set.
        if (NH == 2 & _Evr) {
            byte Max1 = Max_Dost_Hods(HodsI, HodsJ);
            Max_Dost_Hods2(HodsI, HodsJ, KozL);
        /* пересмотр - только первая масть */
            if (KozL.equals("#")) {
                ;
            }
        /* пересмотр Козырь не тот - третья дорога */
            byte Max3 = Max_Dost_Hand(CardsI1, CardsJ1, HodsI[1].substring(1, 2));
            Max_Dost_Hand(CardsI1, CardsJ1, KozL);
            if (KozL.equals("#")) {
                ;
            }
            boolean Ist1 = Is_Mast(10, CardsI1, HodsI[1].substring(1, 2));
            boolean Ist2 = Is_Mast(10, CardsI1, KozL);
            if (KozL.equals("#")) {
                Ist2 = false;
            }
        /* если не вист */
            if (Max3 < Max1 & (NH == 2 & Ist1)) {
                int L = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                if (((L == 57 ? 1 : 0) |
                        ((L == 2 ? 1 : 0)
                                | (L == 8 ? 1 : 0) | (L == 13 ? 1 : 0) | (L == 14 ? 1 : 0) | (L == 15 ? 1 : 0) | (L == 16 ? 1 : 0) | (L == 34 ? 1 : 0) | (L == 35 ? 1 : 0) | (L == 36 ? 1 : 0) | (L == 37 ? 1 : 0) | (L == 38 ? 1 : 0) | (L == 39 ? 1 : 0) | (L == 40 ? 1 : 0) | (L == 41 ? 1 : 0) | (L == 42 ? 1 : 0) | (L == 48 ? 1 : 0) | (L == 49 ? 1 : 0) | (L == 50 ? 1 : 0) | (L == 51 ? 1 : 0) | (L == 52 ? 1 : 0) | (L == 53 ? 1 : 0) | (L == 54 ? 1 : 0) | (L == 55 ? 1 : 0) | (L == 56 ? 1 : 0)))
                        != 0) {
                    // Bars every card of the led suit, then re-allows only the lowest slot holding
                    // that suit.
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                            Oks[j] = false;
                        }
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                            Oks[j] = true;
                            break;
                        }
                    }
                }
            }
        /* второй взяточный */
            if (((Ist2 ? 0 : 1) &
                    ((NH == 2 ? 1 : 0) & (Ist1 ? 0 : 1))) != 0) {
                // Only the first slot of each run of adjacent same-suit slots stays allowed. Slot
                // 1 is never barred here.
                for (int i = 2; i <= 10; i++) {
                    if (CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) {
                        Oks[i] = false;
                    }
                }
            }
            boolean z = NH == 2;
        /* обнаружен атакующий - только козыри */
            if (Max3 == 6 & (HodsI[1].substring(0, 1).equals("1") & z)) {
                for (int i = 1; i <= 10; i++) {
                    Oks[i] = false;
                }
                for (int i = 1; i <= 10; i++) {
                    if (CardsI1[i].equals(("Т") + HodsI[1].substring(1, 2))) {
                        Oks[i] = true;
                    }
                }
            }
        }
        boolean z = _Evr & NH == 1;
    /* под висты начало */
        if ((KolC(CardsI1) <= 7) & z) {
            boolean Non = true;

            boolean M11 = Is_Card(10, CardsI1, ("Дч")) & Is_Card(10, CardsI1, ("Кч"));
            boolean M12 = Is_Card(10, CardsI1, ("Дб")) & Is_Card(10, CardsI1, ("Кб"));
            boolean M13 = Is_Card(10, CardsI1, ("Дк")) & Is_Card(10, CardsI1, ("Кк"));
            boolean M14 = Is_Card(10, CardsI1, ("Дп")) & Is_Card(10, CardsI1, ("Кп"));
            byte k1 = Max_Dost_Hand(CardsI1, CardsJ1, ("ч"));
            byte k2 = Max_Dost_Hand(CardsI1, CardsJ1, ("б"));
            byte k3 = Max_Dost_Hand(CardsI1, CardsJ1, ("к"));
            byte k4 = Max_Dost_Hand(CardsI1, CardsJ1, ("п"));
            byte x1 = Max_Dost_Hand(CardsI2, CardsJ2, ("ч"));
            byte x2 = Max_Dost_Hand(CardsI2, CardsJ2, ("б"));
            byte x3 = Max_Dost_Hand(CardsI2, CardsJ2, ("к"));
            byte x4 = Max_Dost_Hand(CardsI2, CardsJ2, ("п"));
            /* Максимальная карта у противника */
        /* Хиши */
            if (x1 <= 2 & (KozL.equals("#") & (Non & M11))) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дч"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z1 = Non & M12;
            if (x2 <= 2 & (KozL.equals("#") & z1)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дб"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z2 = Non & M13;
            if (x3 <= 2 & (KozL.equals("#") & z2)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals(("Дк"))) {
                        Yes[j] = true;
                    }
                }
            }

            boolean z3 = Non & M14;
            if (x4 <= 2 & (KozL.equals("#") & z3)) {
                Non = false;
                for (int j = 1; j <= 10; j++) {
                    Yes[j] = false;
                }
                for (int j = 1; j <= 10; j++) {
                    if (CardsI1[j].equals("Дп")) {
                        Yes[j] = true;
                    }
                }
            }
            /* От дамы до туза */
            if (((k4 <= x4 ? 1 : 0) &
                    ((k1 <= x1 ? 1 : 0) & (k2 <= x2 ? 1 : 0)
                            & (k3 <= x3 ? 1 : 0))) != 0) {
                if (Non & M11) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дч")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M12) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дб")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M13) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дк")) {
                            Yes[j] = true;
                        }
                    }
                }
                if (Non & M14) {
                    Non = false;
                    for (int j = 1; j <= 10; j++) {
                        Yes[j] = false;
                    }
                    for (int j = 1; j <= 10; j++) {
                        if (CardsI1[j].equals("Дп")) {
                            Yes[j] = true;
                        }
                    }
                }
                /* Сброс манжета */
                if (Gl == 1 & Non) {
                    Non = false;
                    for (int j = 2; j <= 10; j++) {
                        if (CardsI1[j].substring(1, 2).equals(CardsI1[j - 1].substring(1, 2))) {
                            Yes[j] = false;
                        }
                    }
                }
            }

            // Rules run in sequence for each suit. A later rule for the same suit overwrites that
            // suit's Yes flags, while other suits keep theirs.
            if (Non)
                for (int i = 1; i <= 4; i++) {
                    int L = Set_Num_Comb_O(CardsI1, M[i]);
            /* все взяты у соперников - чтение пошло на все */
                    if (!((L == 27) | (L == 1) | (L == 3) | (L == 6) | (L == 7) | (L == 12) | (L == 18) | (L == 19))) {
                        ;
                    } else {
                        // Bars the whole suit, then re-allows only its Т and Д.
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        for (int j = 1;  j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i]) & (CardsI1[j].substring(0, 1).equals(("Т")) | CardsI1[j].substring(0, 1).equals(("Д")))) {
                                Yes[j] = true;
                            }
                        }
                    }
            /* читаем король спрашивается */
                    if (!((L == 52) | (L == 2) | (L == 8) | (L == 15) | (L == 16) | (L == 33) | (L == 39)
                            | (L == 40))) {
                        ;
                    } else {
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i]) & CardsI1[j].substring(0, 1).equals(("Д"))) {
                                Yes[j] = true;
                            }
                        }
                    }
            /* дама в паре */
                    if ((L == 57) |
                            ((L == 42)
                                    | (L == 55))) {
                        for (int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = false;
                            }
                        }
                        // Re-allows only the lowest slot holding the suit.
                        for ( int j = 1; j <= 10; j++) {
                            if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                Yes[j] = true;
                                break;
                            }
                        }
                    }
            /* читаем туз спрашивается */
            /* Обыскивание на второго */
                    if (KozL.equals("#") | M[i].equals(KozL)) {
                        boolean i1 = (L == 4) | (L == 5) | (L == 7) | (L == 10) | (L == 11) | (L == 20) | (L == 21) | (L == 22) | (L == 23) | (L == 47);
                        // & binds tighter than |, so this reads (one of codes 48, 13, 14, 34, 35
                        // and no Т of this suit in CardsI2) or i1.
                        if (((L == 48) | (L == 13) | (L == 14) | (L == 34) | (L == 35)) & !Is_Card(8, CardsI2, ("Т") + M[i]) | i1) {
                            for (int j = 1; j <= 10; j++) {
                                if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                    Yes[j] = false;
                                }
                            }
                            // Scanning down from slot 10 re-allows only the highest slot holding
                            // the suit.
                            for (int j = 10; j >= 1; j--) {
                                if (CardsI1[j].substring(1, 2).equals(M[i])) {
                                    Yes[j] = true;
                                    break;
                                }
                            }
                        }
                    }
                }
        }
        /* под висты конец */
        if (((NH == 2 ? 1 : 0) & (N == 1 ? 1 : 0)) != 0) {
            int j = 0;
            int k = 0;
            for (int i = 1; i <= 10; i++) {
                if (!CardsI1[i].equals("##") & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2))) {
                    j = j + 1;
                    k = i;
                }
            }
            if (j == 1) {
                Optim.Res = (byte) k;
                Optim.ScoGl = 0;
                Optim.ScoHp = 0;
                for (int i = 1; i <= 10; i++) {
                    Optim.ScoCards[i] = 1000;
                }
                Optim.ScoCards[k] = 0;
                return Optim;
            }
        }
        // Candidates are tried from slot 10 down to 1. A cut-off stops the loop, so untried lower
        // slots stay at 1000 and cannot be chosen.
        for (int w = 1; w <= 10; w++) {
            int i = 11 - w;
            if (!CardsI1[i].equals("##")) {
                boolean z1 = (NH == 1);
                /* Если можешь подрезать то обрезаем или выбрасываем ненужное */
                boolean z2 = NH >= 2 & Oks[i];
                boolean z3 = CardsI1[i].substring(1, 2).equals(KozL) & z2 & !KozL.equals("#");
                // Because & binds tighter than |, there are four cases. The first is a trump when
                // the led suit is not held. The second is an allowed lead at NH 1. The third is an
                // allowed card of the led suit. The fourth is any allowed card when neither the
                // led suit nor the trump is held. KozL "#" means no trump, so the first case never
                // fires then.
                if (((!Is_Mast(10, CardsI1, HodsI[1].substring(1, 2)) & z3) | (Yes[i] & z1)
                        | NH >= 2 & Oks[i] & CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)))
                        |
                        (!Is_Mast(10, CardsI1, KozL) & (NH >= 2 & Oks[i] & !Is_Mast(10, CardsI1, HodsI[1].substring(1, 2)))))
                {
                    /* Текущие счета */
                    int Tak1H = Tak1;
                    // Works on copies so the caller's hands and tricks stay unchanged. Only trick
                    // places 1 and 2 are copied.
                    int Tak2H = Tak2;
                    int j;
                    for (j = 1; j <= 10; j++) {
                        TempCI[j] = CardsI1[j];
                    }
                    for (j = 1; j <= 10; j++) {
                        TempCJ[j] = CardsJ1[j];
                    }
                    for (j = 1; j <= 10; j++) {
                        TempCK[j] = CardsK1[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHI[j] = HodsI[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHJ[j] = HodsJ[j];
                    }
                    for (j = 1; j <= 2; j++) {
                        TempHK[j] = HodsK[j];
                    }
                    // The chosen card moves from the hand into trick place NH, and its slot
                    // becomes empty.
                    byte NumH = NH;
                    TempHI[NumH] = TempCI[i];
                    TempHJ[NumH] = TempCJ[i];
                    TempHK[NumH] = TempCK[i];
                    TempCI[i] = ("##");
                    TempCJ[i] = 99;
                    TempCK[i] = 99;
                    // KozLL is the trump passed down; it changes only in the case below.
                    String KozLL = KozL;
                    /* Играем в объявленную масть */
                    if ((Tak2H != 0 | Tak1H != 0) & (NumH == 1 & (TempHI[NumH].substring(0, 1).equals(("Д")) & Is_Card(10, TempCI, ("К") + TempHI[NumH].substring(1, 2))))) {


                        // Leading a Д while the К of its suit is still held adds to the mover's
                        // total when at least one total is nonzero. The bonus is 100, 80, 60 or 40
                        // for ч, б, к or п, and that suit becomes the trump for the rest of this
                        // line.
                        if (TempHI[NumH].substring(1, 2).equals(("ч"))) {
                            Tak1H += 100;
                            KozLL = ("ч");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("б"))) {
                            Tak1H += 80;
                            KozLL = ("б");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("к"))) {
                            Tak1H += 60;
                            KozLL = ("к");
                        }

                        if (TempHI[NumH].substring(1, 2).equals(("п"))) {
                            Tak1H += 40;
                            KozLL = ("п");
                        }
                    }

                    // A NumH of 2 means the other side must still follow; 3 means the trick is
                    // complete.
                    NumH = (byte) (NumH + 1);
                    byte GlT = 1;
                    // GlT swaps 1 and 2 for the side moving next. Any other Gl leaves GlT at 1.
                    switch (Gl) {
                        case 1:
                            GlT = 2;
                            break;
                        case 2:
                            GlT = 1;
                            break;
                        default:
                            break;
                    }

                    byte Kol = KolC(TempCI);
                    int SendVz = 0;
                    // Bound for the child: Maxx of ScoGlH when Gl is 1, Minn otherwise.
                    if (AB)
                        if (Gl == 1) {
                            SendVz = Maxx(ScoGlH);
                        } else {
                            SendVz = Minn(ScoGlH);
                        }
            /* Нормальный ход */
                    if (NumH == 2) {
                        // Hands, J/K arrays and totals are swapped so the child sees the other
                        // side as CardsI1. N counts depth, and PREDGL tells the child whether its
                        // caller had Gl 1.
                        Optim = OptimHod(CardsI2, TempCI, CardsJ2, TempCJ,
                                CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak1H, NumH, GlT,
                                (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i], ScoHpH[i], ScoCards, Krug, BeginCards);
                        // The child's scores are copied into ScoCards, the same array the child
                        // was given.
                        for (j = 1; j <= 10; j++) {
                            ScoCards[j] = Optim.ScoCards[j];
                        }
                        ScoGlH[i] = Optim.ScoGl;
                        ScoHpH[i] = Optim.ScoHp;
                    }
            /* НОРМ_ход конец */
                    if (NumH == 3) {
                        // A Wh of 1 credits Tak2H, the side passed in the "2" position, and that
                        // side leads next with GlT swapped. A Wh of 2 credits the mover, and GlT
                        // equals Gl.
                        byte Wh = WhoVz(TempHI, TempHJ, KozLL);
                        if ((Wh == 1)) {
                            switch (Gl) {
                                case 1:
                                    GlT = 2;
                                    break;
                                case 2:
                                    GlT = 1;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if ((Wh == 2)) {
                            switch (Gl) {
                                case 1:
                                    GlT = 1;
                                    break;
                                case 2:
                                    GlT = 2;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (Wh == 1) {
                            // The K values of both cards in the trick go to the winner's total.
                            Tak2H = TempHK[1] + Tak2H + TempHK[2];
                        }
                        if (Wh == 2) {
                            Tak1H = TempHK[1] + Tak1H + TempHK[2];
                        }
                        // The listed pairs of BeginCards and cards left end the line early, just
                        // like an empty hand. For example, BeginCards 8 with 6 cards left ends it.
                        boolean Obrez = (BeginCards == 9 & Kol == 7) | (Kol == 6 & BeginCards == 8)
                                | (Kol == 5 & BeginCards == 7) | (Kol == 3 & BeginCards == 6) | (Kol == 2 & BeginCards == 5);
                        /* взяточный ход - закончен - сброс */
                        if (!((Kol == 0) | Obrez)) {
                            for (j = 1; j <= 3; j++) {
                                TempHI[j] = "##";
                            }
                            for (j = 1; j <= 3; j++) {
                                TempHJ[j] = 99;
                            }
                            SendVz = 0;
                            if (AB)
                                if (Gl == 1) {
                                    SendVz = Maxx(ScoGlH);
                                } else {
                                    SendVz = Minn(ScoGlH);
                                }

                            if (Wh == 1) {
                                // The winner is passed first, so it becomes CardsI1 of the child
                                // with its own total first.
                                Optim = OptimHod(CardsI2, TempCI, CardsJ2,
                                        TempCJ, CardsK2, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H,
                                        Tak1H, (byte) 1, GlT, (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i],
                                        ScoHpH[i], ScoCards, Krug, BeginCards);
                            }
                            if (Wh == 2) {
                                Optim = OptimHod(TempCI, CardsI2, TempCJ,
                                        CardsJ2, TempCK, CardsK2, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak1H,
                                        Tak2H, (byte) 1, GlT, (byte) (N + 1), Gl == 1, SendVz, EnHash, _Evr, ScoGlH[i],
                                        ScoHpH[i], ScoCards, Krug, BeginCards);
                            }
                            for (j = 1; j <= 10; j++) {
                                ScoCards[j] = Optim.ScoCards[j];
                            }
                            ScoGlH[i] = Optim.ScoGl;
                            ScoHpH[i] = Optim.ScoHp;
                        } else {
                            // V is Tak1H when Gl is 1 and Tak2H when Gl is 2; any other Gl gives
                            // 0.
                            int V = 0;
                            if (Gl == 1) {
                                V = Tak1H;
                            }
                            if (Gl == 2) {
                                V = Tak2H;
                            }
                            int V1 = Tak1H;
                            int V2 = Tak2H;
                            Int4 = MakeSco((byte) 1, Gl, ZakGl, V, V1, V2, Obrez, CardsI1, CardsI2);

                            // Sco1 goes to ScoGlH when Gl is 1 and to ScoHpH when Gl is 2. In each
                            // case that is the array the final pick reads.
                            if (Gl == 1) {
                                ScoGlH[i] = Int4.Sco1;
                            }
                            if (Gl == 1) {
                                ScoHpH[i] = Int4.Sco2;
                            }
                            if (Gl == 2) {
                                ScoGlH[i] = Int4.Sco2;
                            }
                            if (Gl == 2) {
                                ScoHpH[i] = Int4.Sco1;
                            }
                        }
                    }

                    // Cut-off against the caller's bound. It is skipped while the bound is 1000 or
                    // no slot has a score yet; a cut breaks out of the candidate loop.
                    if (AB) {
                        int y;
                        if (Gl == 1) {
                            y = Maxx(ScoGlH);
                        } else {
                            y = Minn(ScoGlH);
                        }
                        if (((SCO != 1000 ? 1 : 0) &
                                (y != 1000 ? 1 : 0)) != 0) {
                            // In this branch ties also cut, and a tie rewrites the slot as 0/995
                            // or 995/0.
                            if (Gl == 5) {
                                if (y <= SCO & (PREDGL & Gl != 1)) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 0;
                                        ScoHpH[i] = 995;
                                    }
                                    DoAB = true;
                                    break;
                                }
                                if (((y >= SCO ? 1 : 0) &
                                        ((PREDGL ? 0 : 1) & (Gl == 1 ? 1 : 0)))
                                        != 0) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 995;
                                        ScoHpH[i] = 0;
                                    }
                                    DoAB = true;
                                    break;
                                }
                            } else {
                                // Only strict inequalities cut here. A score below the bound cuts
                                // when the caller had Gl 1 and this call does not. A score above
                                // it cuts when the caller did not and this call has Gl 1.
                                if (y < SCO & (PREDGL & Gl != 1)) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 0;
                                        ScoHpH[i] = 995;
                                    }
                                    DoAB = true;
                                    break;
                                }
                                if (((y > SCO ? 1 : 0) &
                                        ((PREDGL ? 0 : 1) & (Gl == 1 ? 1 : 0)))
                                        != 0) {
                                    if (y == SCO) {
                                        ScoGlH[i] = 995;
                                        ScoHpH[i] = 0;
                                    }
                                    DoAB = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        int k = 0;
        // The pick reads ScoGlH when Gl is 1 and ScoHpH when Gl is 2. It skips 1000 and keeps the
        // lowest slot on ties because > is strict. With no scored slot, k stays 0, Res is 0, and
        // ScoGl/ScoHp come from slot 0, which is never written and so stays 0.
        int Maxs = -997;
        if (Gl == 1) {
            for (int i = 1; i <= 10; i++) {
                ScoCards[i] = ScoGlH[i];
            }
        }
        if (Gl == 2) {
            for (int i = 1; i <= 10; i++) {
                ScoCards[i] = ScoHpH[i];
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (((ScoCards[i] != 1000 ? 1 : 0) &
                    (ScoCards[i] > Maxs ? 1 : 0)) != 0) {
                Maxs = ScoCards[i];
                k = i;
            }
        }
        Optim.Res = (byte) (k);
        Optim.ScoGl = ScoGlH[k];
        Optim.ScoHp = ScoHpH[k];
        for (int i = 1; i <= 10; i++) {
            Optim.ScoCards[i] = ScoCards[i];
        }
        return Optim;
    }
}
