package ru.solberen.units;

/**
 * Move search for a three-hand trick-taking card game. Each call tries the cards of the player to
 * move, recurses with the hands rotated so the next mover is always first, and returns the best
 * card for that player.
 */
public class G1000T {
    
    /**
     * Holds scores for the three seats, Sco1 to Sco3, in the seat order of the call that builds
     * it.
     */
    public static class TInt4 
    {
        public int Res;
        public int Sco1;
        public int Sco2;
        public int Sco3;
    }
    
    /**
     * Result of one search level. Res is the chosen slot (1 to 8, or 0 when no card was
     * evaluated). ScoGl, ScoH1 and ScoH2 are the scores for that choice. ScoCards holds one score
     * per slot.
     */
    public static class TOptim 
    {
        public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoH1;
        public int ScoH2; 
    }
    
    /**
     * All arrays are read from index 1: hands use slots 1 to 8 and the table uses 1 to 3. A card
     * string is rank at char 0 and suit at char 1, and "##" marks an empty slot. NH is the table
     * position of the card about to be played, where 1 means leading. Gl is the seat of the ScoGl
     * player counted from the mover, where 1 means the mover. Among its arguments this method
     * writes only into ScoCards.
     */
    public static final TOptim OptimHod(String[] CardsI1, String[] CardsI2, String[] CardsI3, byte[] CardsJ1, byte[] CardsJ2, byte[] CardsJ3, byte[] CardsK1, byte[] CardsK2, byte[] CardsK3, String[] HodsI, byte[] HodsJ, byte[] HodsK, String KozL, int ZakGl, int Tak1, int Tak2, int Tak3, byte NH, byte Gl, byte N, boolean EnHash, boolean Evr, int ScoGl, int ScoH1, int ScoH2, int[] ScoCards, byte BeginCards) {
        byte[] TempCJ, TempHJ;
        byte[] TempCK, TempHK;
        String[]M,TempHI;
        int[]  ScoGlH,ScoH1H,ScoH2H;
        String[] TempCI;
        boolean[] Yes,Oks;
        boolean Non;
        int Tmz;
        TInt4 Int4;

        // Only M[1] to M[4] are walked by the per-suit rules; M[0] is never read there.
        M=new String[5];
        M[0]="#";M[1]="ч";M[2]="б";M[3]="к";M[4]="п";
        ScoH2H=new int[9];
        ScoH1H=new int[9];
        ScoGlH=new int[9];
        TempCI=new String[9];
        TempCJ=new byte[9];
        TempCK=new byte[9];
        TempHI=new String[5];
        TempHJ=new byte[5];
        TempHK=new byte[5];
        Yes=new boolean [9];
        Oks=new boolean [9];
        
        Int4 = new TInt4();
        Int4.Sco1 = 0;
        Int4.Sco2 = 0;
        Int4.Sco3 = 0;
        Int4.Res = 0;
        
        TOptim Optim = new TOptim();
        Optim.Res = 0;
        Optim.ScoGl = 0;
        Optim.ScoH1 = 0;
        Optim.ScoH2 = 0;
        Optim.ScoCards = new int[9];        
        
        // 1000 marks a slot that was never evaluated, and the final choice skips it. Slot 0 is
        // never set, so it stays 0.
        for(int i = 1;i <= 8; i++) ScoGlH[i]=1000;
        for(int i = 1;i <= 8; i++) ScoH1H[i]=1000;
        for(int i = 1;i <= 8; i++) ScoH2H[i]=1000;
        // Yes filters the cards the mover may lead (NH == 1). Oks filters the cards the mover may
        // follow with (NH >= 2). Both start fully open, so with Evr false every legal card is
        // searched.
        for(int i = 1;i <= 8; i++) Yes[i]=true;

        for(int i = 1;i <= 8; i++) Oks[i]=true;


        // Follow pruning runs only when a card is already on the table, because every rule here
        // reads HodsI[1].
        if( NH>=2 && Evr )
        {
            byte Max1 = Max_Dost_Hods(HodsI, HodsJ);

            Max_Dost_Hods2(HodsI, HodsJ, KozL);

            // Max3 is this hand's value in the led suit and Max1 is the table's. The second call's
            // result is discarded.
            byte Max3 = Max_Dost_Hand(CardsI1, CardsJ1, HodsI[1].substring(1, 2));
            Max_Dost_Hand(CardsI1, CardsJ1, KozL);

            boolean Ist1 = Is_Mast(8, CardsI1, (HodsI[1].substring(1, 2)));
            boolean Ist2 = Is_Mast(8, CardsI1, KozL);
            // "#" as trump means no trump suit, so the hand is never treated as holding trump.
            if(KozL.equals("#")) Ist2=false;

            // For the listed combination codes from Set_Num_Comb_O, only the lowest-index card of
            // the led suit is kept. The first loop closes every card of that suit and the second
            // reopens the first one found.
            if( Max3 < Max1 && Gl == 1 && NH == 2 && Ist1)
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2)); 
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            // Keeps only the first card of each run of same-suit neighbours. This narrows to one
            // card per suit only when a suit sits in adjacent slots; a split suit keeps one card
            // per run.
            if( !Ist2 && (NH == 2 && Gl == 1 && !Ist1) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }

            boolean KtoTr = Gl == 3 && NH == 2;
            // Restricts the follow to the "Т" card of the led suit. If the hand has none, every
            // Oks entry ends false and this branch offers no card.
            if( Max3 == 6 )
            {
                if( HodsI[1].substring(0, 1).equals("1") && (KtoTr) )
                {
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Oks[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals("Т" + HodsI[1].substring(1, 2)) ) 
                    {
                        Oks[i] = true;
                    }
                }

            }

            // H12dv needs at least 6 cards in hand and neither the led suit nor trump.
            boolean H12dv = NH == 2 && Gl == 3 && !Ist1 && !Ist2 && KolC(CardsI1) >= 6;
            boolean H12dst2 = Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)) && Max_Dost_Hand(CardsI2, CardsJ2, HodsI[1].substring(1, 2)) < Max1;
            boolean H12dst = !Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)); 
            boolean H12dstN2 = !Is_Mast(8, CardsI2, KozL) && H12dst;
            boolean H12d = H12dst2 || !(KozL.equals("#")) && H12dstN2;

            // The condition reads the next hand's holding in the led suit and in trump.
            if( ( (!Is_Mast(8, CardsI2, HodsI[1].substring(1, 2)) && KozL.equals("#")) || H12d ) && ( H12dv ) ) 
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }
            
            // These are the NH == 3 rules, where two cards are on the table and HodsI[2] is also
            // read.
            boolean Hi2v = Gl == 1 && NH == 3 && Ist1;

            if( ( (Max3<Max1) || (!HodsI[1].substring(1, 2).equals(KozL) && HodsI[2].substring(1, 2).equals(KozL)) ) && ( Hi2v ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            if( !Ist2 &&  (NH == 3 && Gl == 1 && !Ist1) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2)) ) Oks[i] = false;
                }
            }

            boolean Hi2vP = Gl == 2 && NH == 3 && Ist1;
            // HodsJ[1] > HodsJ[2] compares the J values of the first two table cards in the same
            // suit.
            boolean Hi2v2P = HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] > HodsJ[2] && Max3 < Max1;

            if( ( (Max3 < Max1 && !HodsI[2].substring(1, 2).equals(KozL) && !HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2))) || Hi2v2P ) && ( Hi2vP ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2));
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;

                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j]=true;
                            break;
                        }
                    }

                }

            }

            boolean Hi2vPn=NH==3 && Gl==2 && !Ist1 && !Ist2;
            // Hi2v2P is recomputed here without the Max3 < Max1 term used above.
            Hi2v2P = ( HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] > HodsJ[2] );

            if( ( (!HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && !HodsI[2].substring(1, 2).equals(KozL)) || Hi2v2P ) && ( Hi2vPn ) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) Oks[i] = false;
                }
            }

            boolean Hi33v = Gl==3 && NH==3 && Ist1;
            boolean Hi33v2 = ( HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2)) && HodsJ[1] < HodsJ[2] && Max3<Max1);

            if( Hi33v2 && ( Hi33v ) )
            {
                Tmz = Set_Num_Comb_O(CardsI1, HodsI[1].substring(1, 2)) ;
                boolean NienM = Tmz == 57 || Tmz == 2 ||
                 Tmz == 8 || Tmz == 13 || 
                 Tmz == 14 || Tmz == 15 || 
                 Tmz == 16 || Tmz == 34 || 
                 Tmz == 35 || Tmz == 36 || 
                 Tmz == 37 || Tmz == 38 || 
                 Tmz == 39 || Tmz == 40 || 
                 Tmz == 41 || Tmz == 42 || 
                 Tmz == 48 || Tmz == 49 || 
                 Tmz == 50 || Tmz == 51 || 
                 Tmz == 52 || Tmz == 53 || 
                 Tmz == 54 || Tmz == 55 || 
                 Tmz == 56;
                if(NienM)
                {
                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[ j ] = false;
                        }
                    }

                    for(int j = 1;j <= 8; j++)
                    {
                        if( CardsI1[j].substring(1, 2).equals(HodsI[1].substring(1, 2)) )
                        {
                            Oks[j] = true;
                            break;
                        }
                    }

                }

            }



            boolean Hi33vn=NH==3 && Gl==3 && !Ist1 && !Ist2;
            // Hi33v is reused as a plain same-suit test between the first two table cards.
            Hi33v = HodsI[1].substring(1, 2).equals(HodsI[2].substring(1, 2));

            if( ( HodsJ[1] < HodsJ[2] && Hi33v ) && ( Hi33vn ) )
            {
                for(int i = 2;i <= 8; i++)
                {
                    if(CardsI1[i].substring(1, 2).equals(CardsI1[i - 1].substring(1, 2))) Oks[i] = false;
                }
            }

            boolean Hi4v=Gl==2 && NH==3;
            boolean Hi4v2 = HodsI[1].substring(0, 1).equals("1") && (Hi4v) && Max3 == 6 && !(HodsI[2].substring(1, 2).equals(KozL));

            boolean Hi4v3=Gl==3 && NH==3;
            // The same "Т"-only restriction as above, triggered by a "1" rank on the second table
            // card or, for Gl == 2, on the first.
            if( Max3 == 6 && ( ( HodsI[2].substring(0, 1).equals("1") && (Hi4v3) && HodsI[2].substring(1, 2).equals(HodsI[1].substring(1, 2)) ) || Hi4v2 ) )
            {
                for (int i = 1;i <= 8 ; i++) 
                {
                    Oks[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals("Т" + HodsI[1].substring(1, 2)) ) 
                {
                    Oks[i] = true;
                }

            }
        }

        // Lead pruning applies only when leading with at most 7 cards. Non stays true until one
        // rule has fixed the lead, so the first matching rule wins and later rules are skipped.
        boolean Vpr = Evr && NH == 1;

        if( KolC(CardsI1) <= 7 && Vpr )
        {
            Non = true;
            //дама и король одной масти в руке
            boolean DIK1 = Is_Card(8, CardsI1, "Дч") && Is_Card(8, CardsI1, "Кч");
            boolean DIK2 = Is_Card(8, CardsI1, "Дб") && Is_Card(8, CardsI1, "Кб");
            boolean DIK3 = Is_Card(8, CardsI1, "Дк") && Is_Card(8, CardsI1, "Кк");
            boolean DIK4 = Is_Card(8, CardsI1, "Дп") && Is_Card(8, CardsI1, "Кп");

            //это максимальные позиции для  ч б. к. п. в моей руке
            byte k1 = Max_Dost_Hand(CardsI1, CardsJ1, "ч");
            byte k2 = Max_Dost_Hand(CardsI1, CardsJ1, "б");
            byte k3 = Max_Dost_Hand(CardsI1, CardsJ1, "к");
            byte k4 = Max_Dost_Hand(CardsI1, CardsJ1, "п");

            //Это максимальные позиции для  ч б. к. п. в руке следующего игрока
            byte x1 = Max_Dost_Hand(CardsI2, CardsJ2, "ч");
            byte x2 = Max_Dost_Hand(CardsI2, CardsJ2, "б");
            byte x3 = Max_Dost_Hand(CardsI2, CardsJ2, "к");
            byte x4 = Max_Dost_Hand(CardsI2, CardsJ2, "п");

            //Это максимальные позиции для  ч б. к. п. в руке третьего игрока
            byte z1 = Max_Dost_Hand(CardsI3, CardsJ3, "ч");
            byte z2 = Max_Dost_Hand(CardsI3, CardsJ3, "б");
            byte z3 = Max_Dost_Hand(CardsI3, CardsJ3, "к");
            byte z4 = Max_Dost_Hand(CardsI3, CardsJ3, "п");

            // The queen of a suit is led when this hand holds its queen and king and both other
            // hands score at most 2 in that suit.
            if( z1 <= 2 && ( Non && DIK1 && x1 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дч" ) ) 
                {
                    Yes[i] = true;
                }

            }

            if( z2 <= 2 && ( Non && DIK2 && x2 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals("Дб") ) 
                {
                    Yes[i] = true;
                }

            }

            if( z3 <= 2 && ( Non && DIK3 && x3 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дк") ) 
                {
                    Yes[i] = true;
                }

            }

            if( z4 <= 2 && ( Non && DIK4 && x4 <= 2 ) )
            {
                Non = false;
                for (int i = 1;i <= 8 ; i++) 
                {
                    Yes[i] = false;
                }
                for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дп") ) 
                {
                    Yes[i] = true;
                }

            }


            // This applies only when this hand is no higher than both other hands in every suit.
            if( k4 <= z4 && k1 <= x1 && k1 <= z1 && k2 <= x2 && k2 <= z2 && k3 <= x3 && k3 <= z3 && k4 <= x4 )
            {

                if( Non && DIK1 )
                {//Если дамочка черв в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if(  CardsI1[i].equals( "Дч") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK2 )
                {//Если дамочка Бубей в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дб") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK3 )
                {//Если дамочка Крестей в руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дк") ) 
                    {
                        Yes[i] = true;
                    }

                }

                if( Non && DIK4 )
                {//Если дамочка Пик В руках
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 1;i <= 8 ; i++) if( CardsI1[i].equals( "Дп") ) 
                    {
                        Yes[i] = true;
                    }

                }


                // Without a queen–king pair, and when Gl == 1, this falls back to one card per
                // same-suit run.
                if( Gl == 1 && Non )
                {
                    Non = false;
                    for(int j = 2;j <= 8; j++)
                    {
                        if(CardsI1[j].substring(1, 2).equals(CardsI1[j - 1].substring(1, 2)) ) Yes[j] = false;
                    }

                }
            }

            // A suit is led when this hand beats both others in it. A zero from the other hand
            // qualifies only under no trump, when the suit is trump, or when that hand holds no
            // trump. For Gl == 1 this is tried only with exactly 7 cards.
            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k1;
                boolean Dosty = (dstch > x1 && x1 > 0) || (x1 == 0 && dstch != 0 && KozL.equals("#")) || (x1 == 0 && dstch != 0 && KozL.equals("ч")); 
                boolean Dostn2 = dstch != 0 && x1 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z1 && z1 > 0) || (z1 == 0 && dstch != 0 && KozL.equals("#")) || (z1 == 0 && dstch != 0 && KozL.equals("ч"));
                boolean Dostnn = dstch != 0 && z1 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    // Scanning down from slot 8 picks the highest-index card of the suit.
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("ч") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non ) )
            {
                int dstch = k2;
                boolean Dosty = (dstch > x2 && x2 > 0) || (x2 == 0 && dstch != 0 && KozL.equals("#")) || (x2 == 0 && dstch !=0 && KozL.equals("б")); 
                boolean Dostn2 = dstch != 0 && x2 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z2 && z2 > 0) || (z2 == 0 && dstch != 0 && KozL.equals("#")) || (z2 == 0 && dstch != 0 && KozL.equals("б"));
                boolean Dostnn = dstch != 0 && z2 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("б") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k3;
                boolean Dosty = (dstch > x3 && x3 > 0) || (x3 == 0 && dstch != 0 && KozL.equals("#")) || (x3 == 0 && dstch != 0 && KozL.equals("к")); 
                boolean Dostn2 = dstch != 0 && x3 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z3 && z3 > 0) || (z3 == 0 && dstch != 0 && KozL.equals("#")) || (z3 == 0 && dstch != 0 && KozL.equals("к"));
                boolean Dostnn = dstch != 0 && z3 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--) if (CardsI1[i].substring(1, 2).equals("к") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            if( (Gl != 1 || (Gl == 1 && KolC(CardsI1) == 7)) && (Non) )
            {
                int dstch = k4;
                boolean Dosty = (dstch > x4 && x4 > 0) || (x4 == 0 && dstch != 0 && KozL.equals("#")) || (x4 == 0 && dstch != 0 && KozL.equals("п")); 
                boolean Dostn2 = dstch != 0 && x4 == 0 ;
                boolean Dost2 =  (!Is_Mast(8, CardsI2, KozL) && Dostn2 ) || Dosty;
                boolean Dosti =  (dstch > z4 && z4 > 0) || (z4 == 0 && dstch != 0 && KozL.equals("#")) || (z4 == 0 && dstch != 0 && KozL.equals("п"));
                boolean Dostnn = dstch != 0 && z4 == 0;

                if( ( ( !Is_Mast(8, CardsI3, KozL) && Dostnn) || Dosti) && (Non && Dost2) )
                {
                    Non = false;
                    for (int i = 1;i <= 8 ; i++) 
                    {
                        Yes[i] = false;
                    }
                    for (int i = 8;i >= 1 ; i--)if (CardsI1[i].substring(1, 2).equals("п") ) 
                    {
                        Yes[i] = true;
                        break;
                    }

                }
            }

            // Unlike the rules above, these can stack. Each suit clears and reopens only its own
            // cards, so the other suits keep their current Yes values.
            if( Non )
            {
                for(int i = 1;i <= 4 ; i++)
                {
                    Tmz = Set_Num_Comb_O(CardsI1, M[i]);
                    boolean cont = Tmz == 1 || Tmz == 3 ||
                     Tmz == 6 || Tmz == 7 ||
                     Tmz == 12 || Tmz == 18 || 
                     Tmz == 19 || Tmz == 27;
                    if(cont) 
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                if( CardsI1[j].substring(0, 1).equals("Т") || CardsI1[j].substring(0, 1).equals("Д") ) Yes[j] = true;
                            }
                        }

                    }
                    boolean cont2 =  Tmz == 2 || Tmz == 8 || Tmz == 15 || Tmz == 16 || Tmz == 33 || Tmz == 39 || Tmz == 40 || Tmz == 52;
                    if(cont2)
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                if( CardsI1[j].substring(0, 1).equals("Д") ) Yes[j] = true;
                            }
                        }

                    }
                    
                    boolean cont3 =  Tmz == 42 || Tmz == 55 || Tmz == 57;
                    if(cont3)
                    {
                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            if( CardsI1[j].substring(1, 2).equals(M[i]) )
                            {
                                Yes[j] = true;
                                break;
                            }
                        }

                    }

                    // These rules apply only to the trump suit or when there is no trump. cont6
                    // additionally requires that neither other hand holds that suit's "Т".
                    if( ( KozL.equals("#") || ( M[i].equals(KozL) ) )  )
                    {
                        boolean cont4 = Tmz == 4 || Tmz == 5 || Tmz == 7 ||
                                Tmz == 10 || Tmz == 11 ||
                                Tmz == 20 || Tmz == 21 ||
                                Tmz == 22 || Tmz == 23 || Tmz == 47;

                        boolean cont5 =  Tmz == 13 || Tmz == 14 || Tmz == 34 || Tmz == 35 || Tmz == 48;

                        //тузов этой масти нет у других игроков
                        boolean cont6 = cont5 && (!Is_Card(8, CardsI2, "Т" + M[i]) && !Is_Card(8, CardsI3, "Т" + M[i]));
                        if( cont4 || cont6 ) 
                        {
                            for(int j = 1;j <= 8; j++)
                            {
                                if( CardsI1[j].substring(1, 2).equals(M[i]) ) Yes[j] = false;
                            }

                            for(int j = 8;j >= 1; j--)
                            {
                                if( CardsI1[j].substring(1, 2).equals(M[i]) )
                                {
                                    Yes[j] = true;
                                    break;
                                }
                            }

                        }

                    }

                }
            }

        }

        // "##" slots are skipped. A card is searched if it is an allowed lead, an allowed card of
        // the led suit, or, with no card of the led suit, a trump. With neither the led suit nor
        // trump, any Oks card is searched.
        for(int i = 1;i <= 8; i++)
        {
            if( CardsI1[i].equals("##")) continue;
            boolean WTType = NH == 1;
            boolean Selectt = Yes[i] && WTType || ( NH >= 2 && Oks[i] && CardsI1[i].substring(1, 2).equals(HodsI[1].substring(1, 2)) ) ;
            boolean Selecet = NH >= 2 && Oks[i];
            boolean ifSelect = CardsI1[i].substring(1, 2).equals(KozL) && Selecet && !KozL.equals("#");

            //Условие хода: карта выбрана, в масть хода или козырь
            if( ( (!Is_Mast(8, CardsI1, KozL)) && ( (NH >= 2) && Oks[i] && (!Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) ) ) ||  Selectt ||
              ( (!Is_Mast(8, CardsI1, HodsI[1].substring(1, 2))) && ifSelect ) )
            {

                //Временные массивы
                int Tak1H = Tak1;
                int Tak2H = Tak2;
                int Tak3H = Tak3;

                // The temporaries are refilled from the inputs on every iteration, so a card
                // removed in one branch never leaks into the next.
                for(int j = 1;j <= 8; j++)
                {
                    TempCI[j] = CardsI1[j];
                }
                for(int j = 1;j <= 8; j++)
                {
                    TempCJ[j] = CardsJ1[j];
                }
                for(int j = 1;j <= 8; j++)
                {
                    TempCK[j] = CardsK1[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHI[j] = HodsI[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHJ[j] = HodsJ[j];
                }
                for(int j = 1;j <= 3; j++)
                {
                    TempHK[j] = HodsK[j];
                }
                byte NumH = NH;

                // The chosen card moves to table position NumH, and its slot becomes "##" with J
                // and K set to 99.
                TempHI[NumH] = TempCI[i];
                TempHJ[NumH] = TempCJ[i];
                TempHK[NumH] = TempCK[i];

                TempCI[i] = "##";
                TempCJ[i] = 99;
                TempCK[i] = 99;
                // KozLL is reset per card, so a trump change affects only this branch. A change
                // needs a lead, some points already taken by a hand, and the matching "К" still in
                // hand.
                String KozLL= KozL;

                //Смена козыря
                if( ( Tak3H != 0 || ( Tak1H != 0 || Tak2H != 0 ) ) && NumH == 1 && 
                    TempHI[NumH].substring(0, 1).equals("Д") && Is_Card(8, TempCI, "К" + TempHI[NumH].substring(1, 2)) )
                {
                    // The bonus always goes to Tak1H, the mover. For example, a "Д" with "К" in
                    // "ч" adds 100 and makes "ч" trump; "б" gives 80, "к" 60 and "п" 40.
                    if( TempHI[NumH].substring(1, 2).equals("ч") ) 
                    {
                        Tak1H = Tak1H + 100;
                        KozLL = "ч";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("б") ) 
                    {
                        Tak1H = Tak1H + 80;
                        KozLL = "б";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("к") ) 
                    {
                        Tak1H = Tak1H + 60;
                        KozLL = "к";
                    }

                    if( TempHI[NumH].substring(1, 2).equals("п") ) 
                    {
                        Tak1H = Tak1H + 40;
                        KozLL = "п";
                    }

                }

                //Выкидываем карту на стол
                NumH++;//показываем что на столе есть карта
                // GlT is Gl seen from the next mover: 1→3, 2→1, 3→2.
                byte GlT = 1;

                switch( Gl ) 
                {
                    case 3:  
                        GlT = 2;
                        break;
                    case 2:  
                        GlT = 1;
                        break;
                    case 1:  
                        GlT = 3;
                        break;
                }


                //Проверяем - кому ходить дальше? -стол неполный?
                byte Kol = KolC(TempCI);
                // The trick is unfinished, so the next player moves. The hands rotate so that
                // CardsI2 leads the argument list and this hand, minus the card, goes last. The
                // Tak values rotate the same way.
                if( NumH == 3 || NumH == 2 )
                {//На столе - неполный комплект, ходит следующий игрок
                    Optim = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak3H, Tak1H, NumH, GlT, (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                    // The child call has overwritten ScoCards, so it is copied back from its
                    // result.
                    for(int j = 1;j <= 8; j++)
                    {
                        ScoCards[j] = Optim.ScoCards[j];
                    }
                    ScoGlH[i] = Optim.ScoGl;
                    ScoH1H[i] = Optim.ScoH1;
                    ScoH2H[i] = Optim.ScoH2;
                }
                if( NumH == 4 )
                {
                    // Wh is the table position of the winning card. Position 1 was played by the
                    // next hand, 2 by the hand after it, and 3 by this mover. The trick's K values
                    // go to that hand's Tak, and GlT is shifted so that the winner becomes seat 1.
                    byte Wh = WhoVz(TempHI, TempHJ, KozLL);
                    switch( Wh ) 
                    {
                        case 1 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 3;
                                       break;
                                case 2 :  
                                       GlT = 1;
                                       break;
                                case 3 :  
                                       GlT = 2;
                                       break;
                                default:
                                    break;
                           }
                           break;
                        case 2 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 2;
                                       break;
                                case 2 :  
                                       GlT = 3;
                                       break;
                                case 3 :  
                                       GlT = 1;
                                       break;
                                default:
                                    break;
                           }
                           break;
                        case 3 :  
                            switch( Gl ) 
                            {
                                case 1 :  
                                       GlT = 1;
                                       break;
                                case 2 :  
                                       GlT = 2;
                                       break;
                                case 3 :  
                                       GlT = 3;
                                       break;
                                default:
                                    break;
                           }
                           break;
                    }

                    if (Wh == 1) Tak2H = TempHK[1] + Tak2H+TempHK[2]+TempHK[3];
                    if (Wh == 2) Tak3H = TempHK[1] + Tak3H+TempHK[2]+TempHK[3];
                    if (Wh == 3) Tak1H = TempHK[1] + Tak1H+TempHK[2]+TempHK[3];
                    // Search stops when the mover's hand is empty or has dropped two cards below
                    // BeginCards. For example, BeginCards 7 stops at Kol 5.
                    boolean Obrez = BeginCards == 7 && Kol == 5 || Kol == 4 && BeginCards == 6 || Kol == 3 && BeginCards == 5 || Kol == 2 && BeginCards == 4;

                    //проверяем не обрезка ли?
                    if( Kol == 0 || Obrez )
                    {
                        // V is the Tak of the Gl seat. MakeSco scores in this call's seat order,
                        // and the assignments below re-map seats into Gl, H1 and H2 order.
                        int V=0;

                        if( Gl == 1 ) 
                        {
                            V = Tak1H;
                        }

                        if( Gl == 2 ) 
                        {
                            V = Tak2H;
                        }

                        if( Gl == 3 ) 
                        {
                            V = Tak3H;
                        }

                        int V1 = Tak1H;
                        int V2 = Tak2H;
                        int V3 = Tak3H;

                        Int4 = MakeSco((byte)1, Gl, ZakGl, V, V1, V2, V3, Obrez, CardsI1, CardsI2, CardsI3);

                        if( Gl == 1 ) 
                        {
                            ScoGlH[i] = Int4.Sco1;ScoH1H[i] = Int4.Sco2;ScoH2H[i] = Int4.Sco3;
                        }

                        if( Gl == 2 ) 
                        {
                            ScoGlH[i] = Int4.Sco2;ScoH1H[i] = Int4.Sco3;ScoH2H[i] = Int4.Sco1;
                        }

                        if( Gl == 3 ) 
                        {
                            ScoGlH[i] = Int4.Sco3;ScoH1H[i] = Int4.Sco1;ScoH2H[i] = Int4.Sco2;
                        }

                    }
                    else 
                    {
                        //Очищаем стол
                        for(int j = 1;j <= 3; j++)
                        {
                            TempHI[j] = "##";
                        }

                        for(int j = 1;j <= 3; j++)
                        {
                            TempHJ[j] = 99;
                        }


                        // The table is cleared so the winner starts a new trick with NH 1. The
                        // hands are rotated so the winner comes first, with the argument order
                        // matching the Tak order.
                        if( Wh == 1 ) 
                        {
                            Optim = OptimHod(CardsI2, CardsI3, TempCI, CardsJ2, CardsJ3, TempCJ, CardsK2, CardsK3, TempCK, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak2H, Tak3H, Tak1H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        if( Wh == 2 ) 
                        {
                            Optim = OptimHod(CardsI3, TempCI, CardsI2, CardsJ3, TempCJ, CardsJ2, CardsK3, TempCK, CardsK2, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak3H, Tak1H, Tak2H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        if( Wh == 3 ) 
                        {
                            Optim = OptimHod(TempCI, CardsI2, CardsI3, TempCJ, CardsJ2, CardsJ3, TempCK, CardsK2, CardsK3, TempHI, TempHJ, TempHK, KozLL, ZakGl, Tak1H, Tak2H, Tak3H, (byte)1, (byte)( GlT ), (byte)( N + 1 ), EnHash, Evr, ScoGlH[i], ScoH1H[i], ScoH2H[i], ScoCards, BeginCards);
                        }

                        for(int j = 1;j <= 8; j++)
                        {
                            ScoCards[j] = Optim.ScoCards[j];
                        }

                        ScoGlH[i] = Optim.ScoGl;
                        ScoH1H[i] = Optim.ScoH1;
                        ScoH2H[i] = Optim.ScoH2;
                    }
                }
            }
        }


        //Выбираем лучший ход
        int k = 0;
        // Ties keep the lowest slot because the comparison is strict.
        int Maxs = -1000;

        // The mover picks the score of its own seat. Gl 1 means the mover is Gl, Gl 2 means the
        // mover is H2, and Gl 3 means the mover is H1.
        if( Gl == 1 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoGlH[i];
            }
        }

        if( Gl == 2 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoH2H[i];
            }
        }

        if( Gl == 3 ) 
        {
            for(int i = 1;i <= 8; i++)
            {
                ScoCards[i] = ScoH1H[i];
            }
        }

        for(int i = 1;i <= 8; i++)
        {
            if( ScoCards[i] != 1000 && ScoCards[i]> Maxs ) 
            {
                Maxs = ScoCards[i];
                k = i;
            }
        }

        // If every slot is still 1000, k stays 0 and the result reads the never-set slot 0.
        Optim.Res = (byte)k;
        Optim.ScoGl = ScoGlH[k];
        Optim.ScoH1 = ScoH1H[k];
        Optim.ScoH2 = ScoH2H[k];

        for(int i = 1;i <= 8; i++)
        {
            Optim.ScoCards[i] = ScoCards[i];
        }

        return Optim;

    }    
}
