package ru.solberen.units;

public class G1000D {
	
	public static int GeldGame;
	public static String[] MO1 = new String[11];
	public static int[] Geld;
	public static byte Who_Gl;
	
	public static class TOptim
	{
		public byte Res;
        public int[] ScoCards;
        public int ScoGl;
        public int ScoHp;
	}
	
	public static class TSNC
	{
		public int V_1;
		public int O_1;
		public int V_2;
		public int O_2;
		public boolean P_H;
		public byte Res;
		public double V_3;
	}
	
	/**
	 * Picks a move by fixed rules for a full hand. If NH is neither 1 nor 2, the result stays 1.
	 */
	public static final byte Hod10(String[] CaI, byte[] CaJ, String[] LHodI, byte[] LHodJ, byte NH)
	{
	  byte Hod = 1;
	  if (NH == 1)
	  {
	    for (int i = 1; i <= 10; i++)
	    {
	      // Leading plays the first Т card in hand order. Without one, VeryBadCard decides.
	      if (CaI[i].substring(0, 1).equals("Т"))
	      {
	        Hod = (byte)i;
	        return Hod;
	      }
	    }
	    Hod = VeryBadCard(CaI, CaJ);
	  }
	  if (NH == 2)
	  {
	    // The suit of the led card is its second character. Without that suit in hand, VeryBadCard
	    // decides.
	    if (!Is_Mast(10, CaI, LHodI[1].substring(1, 2))) {
	      Hod = VeryBadCard(CaI, CaJ);
	    } else if (LHodI[1].substring(0, 1).equals("Т"))
	    {
	      boolean Zmast = false;
	      // The 1 of the led suit is played only when Set_Num_Comb_O returns 33 for that suit and
	      // some Т card is held. Otherwise the smallest card of the suit is played.
	      Zmast = (Set_Num_Comb_O(CaI, LHodI[1].substring(1, 2)) == 33) & (Is_Card(10, CaI, "Тч") | Is_Card(10, CaI, "Тб") | Is_Card(10, CaI, "Тк") | Is_Card(10, CaI, "Тп"));
	      if (Zmast) {
	        Hod = Find_Card(10, "1" + LHodI[1].substring(1, 2), CaI);
	      } else {
	        Hod = Find_Small_Mast(10, CaI, LHodI[1].substring(1, 2));
	      }
	    }
	    else if (Max_Dost_Hand(CaI, CaJ, LHodI[1].substring(1, 2)) > Max_Dost_Hods(LHodI, LHodJ)) {
	      Hod = Find_Big_Mast(10, CaI, LHodI[1].substring(1, 2));
	    } else {
	      Hod = Find_Small_Mast(10, CaI, LHodI[1].substring(1, 2));
	    }
	  }
	  return Hod;
	}
	
	public static final byte IntHod(byte Kto, String[] CardsI, byte[] CardsJ, byte[] CardsK, String[] BitoI, String[] LNoCards, String[] LIsCards, String[] StolI, byte[] StolJ, byte[] StolK, byte NH, byte Krug, String KozL, int ScoMe, int ScoPr, int PrikK)
	{
	  byte Hod = 1;
	  byte KolC = 0;
	  boolean EnEvr = false;
	  boolean EnHash = false;
	  byte Gl = 0;
	  int Kols = 0;
	  int[] ScoCards = new int[10 + 1];
	  int[] MCards = new int[10 + 1];
	  boolean[] BCards = new boolean[10 + 1];
	  boolean[] GCards = new boolean[10 + 1];
	  String[] CardsPr = new String[24 + 1];
	  byte[] GenNum = new byte[24 + 1];
	  String[] C1 = new String[10 + 2 + 1];
	  String[] CC1 = new String[10 + 2 + 1];
	  byte[] D1 = new byte[10 + 2 + 1];
	  byte[] DD1 = new byte[10 + 2 + 1];
	  byte[] E1 = new byte[10 + 2 + 1];
	  byte[] EE1 = new byte[10 + 2 + 1];
	  
	  CARDS.TCards1 SCR1 = new CARDS.TCards1();
	  SCR1.CaI = new String[10 + 1];
	  SCR1.CaJ = new byte[10 + 1];
	  SCR1.CaK = new byte[10 + 1];
	  SCR1.KolC = 0;
	  
	  String[] Cards1I = new String[10 + 1];
	  byte[] Cards1J = new byte[10 + 1];
	  byte[] Cards1K = new byte[10 + 1];
	  String[] Cards2I = new String[10 + 1];
	  byte[] Cards2J = new byte[10 + 1];
	  byte[] Cards2K = new byte[10 + 1];
	  TOptim SOptim = new TOptim();
	  SOptim.Res = 0;
	  SOptim.ScoGl = 0;
	  SOptim.ScoHp = 0;
	  SOptim.ScoCards = new int[10 + 1];
	  int ScoGl = 0;
	  int ScoHp = 0;
	  int K1 = 0;
	  int K2 = 0;
	  // A full hand of 10 skips simulation and uses the Hod10 rules.
	  if (CARDS.Kol_Cards[Kto] != 10)
	  {
	    // Both search options are enabled only for Krug up to 7.
	    if (Krug <= 7) {
	      EnEvr = true;
	    }
	    if (Krug <= 7) {
	      EnHash = true;
	    }
	    
	    int i;
	    for (i = 1; i <= 24; i++) {
	      CardsPr[i] = "##";
	    }
	    
	    // Collect the cards not yet known to be out of play or in hand
	    i = 1;
	    if ((!Is_Card(24, LNoCards, "9ч")) & (!Is_Card(24, LIsCards, "9ч")))
	    {
	      CardsPr[i] = "9ч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9б")) & (!Is_Card(24, LIsCards, "9б")))
	    {
	      CardsPr[i] = "9б";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9к")) & (!Is_Card(24, LIsCards, "9к")))
	    {
	      CardsPr[i] = "9к";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "9п")) & (!Is_Card(24, LIsCards, "9п")))
	    {
	      CardsPr[i] = "9п";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1ч")) & (!Is_Card(24, LIsCards, "1ч")))
	    {
	      CardsPr[i] = "1ч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1б")) & (!Is_Card(24, LIsCards, "1б")))
	    {
	      CardsPr[i] = "1б";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1к")) & (!Is_Card(24, LIsCards, "1к")))
	    {
	      CardsPr[i] = "1к";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "1п")) & (!Is_Card(24, LIsCards, "1п")))
	    {
	      CardsPr[i] = "1п";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вч")) & (!Is_Card(24, LIsCards, "Вч")))
	    {
	      CardsPr[i] = "Вч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вб")) & (!Is_Card(24, LIsCards, "Вб")))
	    {
	      CardsPr[i] = "Вб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вк")) & (!Is_Card(24, LIsCards, "Вк")))
	    {
	      CardsPr[i] = "Вк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Вп")) & (!Is_Card(24, LIsCards, "Вп")))
	    {
	      CardsPr[i] = "Вп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дч")) & (!Is_Card(24, LIsCards, "Дч")))
	    {
	      CardsPr[i] = "Дч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дб")) & (!Is_Card(24, LIsCards, "Дб")))
	    {
	      CardsPr[i] = "Дб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дк")) & (!Is_Card(24, LIsCards, "Дк")))
	    {
	      CardsPr[i] = "Дк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Дп")) & (!Is_Card(24, LIsCards, "Дп")))
	    {
	      CardsPr[i] = "Дп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кч")) & (!Is_Card(24, LIsCards, "Кч")))
	    {
	      CardsPr[i] = "Кч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кб")) & (!Is_Card(24, LIsCards, "Кб")))
	    {
	      CardsPr[i] = "Кб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кк")) & (!Is_Card(24, LIsCards, "Кк")))
	    {
	      CardsPr[i] = "Кк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Кп")) & (!Is_Card(24, LIsCards, "Кп")))
	    {
	      CardsPr[i] = "Кп";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тч")) & (!Is_Card(24, LIsCards, "Тч")))
	    {
	      CardsPr[i] = "Тч";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тб")) & (!Is_Card(24, LIsCards, "Тб")))
	    {
	      CardsPr[i] = "Тб";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тк")) & (!Is_Card(24, LIsCards, "Тк")))
	    {
	      CardsPr[i] = "Тк";
	      i++;
	    }
	    if ((!Is_Card(24, LNoCards, "Тп")) & (!Is_Card(24, LIsCards, "Тп")))
	    {
	      CardsPr[i] = "Тп";
	      i++;
	    }
	    byte Kol = (byte)(i - 1);
	    
	    int j = 0;
	    
	    Kols = 1;
	    for (int i3 = 1; i3 <= 10; i3++) {
	      MCards[i3] = 0;
	    }
	    for (int i3 = 1; i3 <= 10; i3++) {
	      BCards[i3] = true;
	    }
	    for (int i3 = 1; i3 <= 10; i3++) {
	      GCards[i3] = false;
	    }
	    // Number of random deals to simulate, by cards left in hand
	    if (CARDS.Kol_Cards[Kto] == 2) {
	      Kols = 50;
	    }
	    if (CARDS.Kol_Cards[Kto] == 3) {
	      Kols = 40;
	    }
	    if (CARDS.Kol_Cards[Kto] == 4) {
	      Kols = 30;
	    }
	    if (CARDS.Kol_Cards[Kto] == 5) {
	      Kols = 30;
	    }
	    if (CARDS.Kol_Cards[Kto] == 6) {
	      Kols = 20;
	    }
	    if (CARDS.Kol_Cards[Kto] == 7) {
	      Kols = 20;
	    }
	    if (CARDS.Kol_Cards[Kto] == 8) {
	      Kols = 10;
	    }
	    if (CARDS.Kol_Cards[Kto] == 9) {
	      Kols = 5;
	    }
	    if (CARDS.Kol_Cards[Kto] == 10) {
	      Kols = 1;
	    }
	    if (CARDS.Kol_Cards[Kto] > 1) {
	      int o = 1;int v = o;int l = o;int qq = o;int w = o;
	      for (; o <= Kols; o++)
	      {
	        for (i = 1; i <= 12; i++) {
	          C1[i] = "##";
	        }
	        v = 0;
	        // Known cards keep their LIsCards positions. v is the last filled index, so this
	        // relies on known cards being packed from 1.
	        if (!LIsCards[1].equals("##")) {
	          for (i = 1; i <= 10; i++) {
	            if (!LIsCards[i].equals("##"))
	            {
	              C1[i] = LIsCards[i];
	              v = i;
	            }
	          }
	        }
	        for (i = 1; i <= 24; i++) {
	          GenNum[i] = 0;
	        }
	        // K counts only the cards of hand 2 that still have to be guessed.
	        int K = CARDS.Kol_Cards[2] - v;
	        if (K >= 1)
	        {
	          j = 0;
	          while (j < K) {
	            do
	            {
	              // The draw picks an index from 1 to Kol and retries until it is unused. This
	              // needs K <= Kol, otherwise the loop never ends.
	              l = (int)(Math.random() * Kol + 1.0D);
	            } while (Inn2((byte)l, GenNum));
	            GenNum = Include2(GenNum, (byte)l);
	            j++;
	          }
	          w = v + 1;
	          // Drawn cards fill C1 after the known ones in ascending CardsPr order, not in draw
	          // order.
	          for (qq = 1; qq <= 24; qq++) {
	            if (Inn2((byte)qq, GenNum))
	            {
	              C1[w] = CardsPr[qq];
	              w++;
	            }
	          }
	        }
	        // D1 is rank order 1 to 6 and E1 is point value 0, 2, 3, 4, 10 or 11. For example, Тч
	        // with 1ч gives E1 values 11 and 10, 21 in all.
	        for (i = 1; i <= 10; i++) {
	          if (C1[i].substring(0, 1).equals("9"))
	          {
	            D1[i] = 1;
	            E1[i] = 0;
	          }
	          if (C1[i].substring(0, 1).equals("В"))
	          {
	            D1[i] = 2;
	            E1[i] = 2;
	          }
	          if (C1[i].substring(0, 1).equals("Д"))
	          {
	            D1[i] = 3;
	            E1[i] = 3;
	          }
	          if (C1[i].substring(0, 1).equals("К"))
	          {
	            D1[i] = 4;
	            E1[i] = 4;
	          }
	          if (C1[i].substring(0, 1).equals("1"))
	          {
	            D1[i] = 5;
	            E1[i] = 10;
	          }
	          if (C1[i].substring(0, 1).equals("Т"))
	          {
	            D1[i] = 6;
	            E1[i] = 11;
	          }
	        }
	        for (i = 1; i <= 12; i++) {
	          CC1[i] = C1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          DD1[i] = D1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          EE1[i] = E1[i];
	        }
	        // Porydok sorts copies, and the result is written back so C1, D1 and E1 stay aligned
	        // by index.
	        SCR1 = CARDS.Porydok(CC1, DD1, EE1, (byte)1, (byte)2, "#");
	        for (i = 1; i <= 12; i++) {
	          CC1[i] = SCR1.CaI[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          DD1[i] = SCR1.CaJ[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          EE1[i] = SCR1.CaK[i];
	        }
	        KolC = SCR1.KolC;
	        for (i = 1; i <= 12; i++) {
	          C1[i] = CC1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          D1[i] = DD1[i];
	        }
	        for (i = 1; i <= 12; i++) {
	          E1[i] = EE1[i];
	        }
	        // Prik4K sums CARDS.q over every card that is in neither hand nor in BitoI. It is
	        // credited only to the side named by Who_Gl. Any other Who_Gl value adds it to neither
	        // side.
	        int Prik4K = 0;
	        for (i = 1; i <= 24; i++) {
	          if ((!Is_Card(10, CardsI, CARDS.d[i])) & (!Is_Card(10, C1, CARDS.d[i])) & (!Is_Card(24, BitoI, CARDS.d[i]))) {
	            Prik4K += CARDS.q[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1I[i] = CardsI[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1J[i] = CardsJ[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards1K[i] = CardsK[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2I[i] = C1[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2J[i] = D1[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          Cards2K[i] = E1[i];
	        }
	        Gl = Who_Gl;
	        
	        K1 = 0;
	        K2 = 0;
	        ScoGl = 0;
	        ScoHp = 0;
	        if (Gl == 1)
	        {
	          ScoGl = ScoMe;
	          ScoHp = ScoPr;
	          K1 = Prik4K;
	          K2 = 0;
	        }
	        if (Gl == 2)
	        {
	          ScoGl = ScoPr;
	          ScoHp = ScoMe;
	          K1 = 0;
	          K2 = Prik4K;
	        }
	        SOptim = OptimHod(Cards1I, Cards2I, Cards1J, Cards2J, Cards1K, Cards2K, StolI, StolJ, StolK, KozL, GeldGame, Geld[1] + K1, Geld[2] + K2, NH, Gl, (byte)1, false, 1000, EnHash, EnEvr, ScoGl, ScoHp, ScoCards, Krug, CARDS.Kol_Cards[1]);
	        
	        for (i = 1; i <= 10; i++) {
	          ScoCards[i] = SOptim.ScoCards[i];
	        }
	        for (i = 1; i <= 10; i++) {
	          // A score of exactly 1000 from OptimHod marks a card as not playable in this deal.
	          // GCards stays true once a card was playable in any deal, so the final pick only
	          // considers those cards.
	          BCards[i] = (ScoCards[i] != 1000);
	        }
	        for (i = 1; i <= 10; i++) {
	          if (!GCards[i]) {
	            GCards[i] = BCards[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          if (BCards[i]) {
	            // MCards sums each card's score over all simulated deals. The move is the card
	            // with the largest total, not the best single deal.
	            MCards[i] += ScoCards[i];
	          }
	        }
	        for (i = 1; i <= 10; i++) {
	          MO1[i] = String.valueOf(MCards[i]);
	        }
	      }
	    }
	    Hod = 1;
	    if (CARDS.Kol_Cards[Kto] > 1)
	    {
	      // The start value is below any reachable sum, so the first playable card always takes
	      // the lead. If no card was ever playable, NumM stays 1.
	      int Maxs = -2000000000;
	      int NumM = 1;
	      for (i = 1; i <= 10; i++) {
	        if ((MCards[i] > Maxs) & GCards[i])
	        {
	          Maxs = MCards[i];
	          NumM = i;
	        }
	      }
	      Hod = (byte)NumM;
	      if (NH == 1) {
	        for (i = 1; i <= 10; i++) {
	          // When leading, a card tied with the best total is preferred if every higher rank of
	          // its suit is already in LNoCards. The rank order checked is Т, К, Д, В, 1, 9. The
	          // first such card in hand order wins.
	          if (((MCards[i] == Maxs) && (CardsI[i].substring(0, 1).equals("Т") | (CardsI[i].substring(0, 1).equals("К") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("Д") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("В") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("1") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "В" + CardsI[i].substring(1, 2))) | (CardsI[i].substring(0, 1).equals("9") & Is_Card(10, LNoCards, "Т" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "К" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "Д" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "В" + CardsI[i].substring(1, 2)) & Is_Card(10, LNoCards, "1" + CardsI[i].substring(1, 2))))))
	          {
	            Hod = (byte)i;
	            break;
	          }
	        }
	      }
	    }
	    if (CARDS.Kol_Cards[Kto] == 1) {
	      Hod = 1;
	    }
	  }
	  else
	  {
	    Hod = Hod10(CardsI, CardsJ, StolI, StolJ, NH);
	  }
	  return Hod;
	}
	
	/**
	 * Returns a bid total for hand Who, or 0 when the hand has no Т card.
	 */
	public static final int TorgFirst(byte Who)
	{
	  int[] V1 = new int[4 + 1];
	  int[] O1 = new int[4 + 1];
	  int[] V2 = new int[4 + 1];
	  int[] O2 = new int[4 + 1];
	  boolean[] PH = new boolean[4 + 1];
	  int[] V = new int[4 + 1];
	  int[] O = new int[4 + 1];
	  
	  TSNC SNC = new TSNC();SNC.O_1 = 0;SNC.O_2 = 0;SNC.V_1 = 0;SNC.V_2 = 0;SNC.V_3 = 0.0D;SNC.P_H = false;SNC.Res = 0;
	  
	  int S = 0;
	  
	  byte j = 0;int j1 = j;int j2 = j;int j3 = j;int j4 = j;
	  boolean CanChangeKoz = false;
	  
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "ч");
	  V1[1] = SNC.V_1;O1[1] = SNC.O_1;V2[1] = SNC.V_2;O2[1] = SNC.O_2;PH[1] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "б");
	  V1[2] = SNC.V_1;O1[2] = SNC.O_1;V2[2] = SNC.V_2;O2[2] = SNC.O_2;PH[2] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "к");
	  V1[3] = SNC.V_1;O1[3] = SNC.O_1;V2[3] = SNC.V_2;O2[3] = SNC.O_2;PH[3] = SNC.P_H;
	  SNC = Set_Num_Comb(CARDS.cards_i[Who], "п");
	  V1[4] = SNC.V_1;O1[4] = SNC.O_1;V2[4] = SNC.V_2;O2[4] = SNC.O_2;PH[4] = SNC.P_H;
	  
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дч")) | (CARDS.cards_i[Who][i].equals("Кч"))) {
	      j1 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дб")) | (CARDS.cards_i[Who][i].equals("Кб"))) {
	      j2 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дк")) | (CARDS.cards_i[Who][i].equals("Кк"))) {
	      j3 = 1;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if ((CARDS.cards_i[Who][i].equals("Дп")) | (CARDS.cards_i[Who][i].equals("Кп"))) {
	      j4 = 1;
	    }
	  }
	  j = (byte)(j1 + j2 + j3 + j4);
	  // The first set of suit values applies only when every suit holds a Д or a К; otherwise the
	  // second set is used.
	  CanChangeKoz = j != 4;
	  if (CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      V[i] = V2[i];
	    }
	  }
	  if (CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      O[i] = O2[i];
	    }
	  }
	  if (!CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      V[i] = V1[i];
	    }
	  }
	  if (!CanChangeKoz) {
	    for (int i = 1; i <= 4; i++) {
	      O[i] = O1[i];
	    }
	  }
	  j = 0;
	  // The result is every O from suits with PH false, plus the single largest O among PH-true
	  // suits. For example, O = 30, 0, 50, 40 with PH = false, true, false, true gives 30 + 50 +
	  // 40 = 120.
	  for (int i = 1; i <= 4; i++) {
	    if (!PH[i]) {
	      S += O[i];
	    }
	  }
	  boolean B = false;
	  // Scanning from 220 down takes the largest value, and a tie goes to the first suit. A
	  // PH-true value outside 1 to 220 is never added.
	  for (int i1 = 220; i1 >= 1; i1--) {
	    for (byte i = 1; i <= 4; i = (byte)(i + 1)) {
	      if ((O[i] == i1) & PH[i])
	      {
	        S += O[i];
	        B = true;
	        break;
	      }
	    }
	    if (B) {
	      break;
	    }
	  }
	  for (int i = 1; i <= 10; i++) {
	    if (CARDS.cards_i[Who][i].substring(0, 1).equals("Т")) {
	      j = 1;
	    }
	  }
	  if (j == 0) {
	    S = 0;
	  }
	  return S;
	}

}
