package ru.solberen.units;

/**
 * Static state shared by every call. Geld must be assigned before IntHod runs and must have at
 * least indices 1..3, because they are read there.
 */
public class G1000T {

	public static int GeldGame = 0;
	public static byte Who_Gl = 0;
	/**
	 * MO1 and MO2 keep the move scores summed over all sampled deals for players 1 and 2, as text,
	 * slots 1..8.
	 */
	public static String [] MO1 = new String[9];
	public static String [] MO2 = new String[9];
	public static int [] Geld;
	
	public static class TSNC {
		public int O_1 = 0;
		public int O_2 = 0;
		public int V_1 = 0;
		public int V_2 = 0;
		public boolean P_H = false;
		public byte Res = 0;
		public double V_3 = 0;
	};
	
	public static class TOptim {
		public int ScoGl = 0;
		public int ScoH1 = 0;
		public int ScoH2 = 0;
		/**
		 * Scores per card slot 1..8 from OptimHod. A value of 1000 marks a card that may not be
		 * played in that deal.
		 */
		public int[] ScoCards;
		public byte Res = 0;
	};

	// Выбор карты для хода: при 8 картах - Hod8, иначе перебор случайных раскладов карт соперников
	public final static byte IntHod(byte Wh, String[] CaI, byte[] CaJ, byte[] CaK, String[] LBito, String[] LNoCards1,
		String[] LNoCards2, String[] LIsCards1, String[] LIsCards2, String[] LHod, byte[] LHodJ, byte NH) {
		
		String[] Alls = new String[25];
		String[] CNo1 = new String[25];
		String[] CNo2 = new String[25];
		String[] C1 = new String[25];
		String[] C2 = new String[25];
		String[] CC1 = new String[25];
		byte[] D1 = new byte[25];
		byte[] D2 = new byte[25];
		byte[] E1 = new byte[25];
		byte[] E2 = new byte[25];
		byte[] DD1 = new byte[25];
		byte[] EE1 = new byte[25];
		byte[] GenNum = new byte[25];
		String[] CIsA = new String[25];
		String[] CIsB = new String[25];
		String[] CIs1 = new String[25];
		String[] CIs2 = new String[25];
		String[] CFre = new String[25];
		
		int[] ScoCards = new int[9];
		int[] MCards = new int[9];
		boolean[] BCards = new boolean[9];
		boolean[] GCards = new boolean[9];
		boolean EnEvr = false;
		int Maxs = 0, Kols = 0;
	    
		Alls[0]="##";
		Alls[1]="9ч"; Alls[2]="9б"; Alls[3]="9к"; Alls[4]="9п"; Alls[5]="Вч"; Alls[6]="Вб"; Alls[7]="Вк"; Alls[8]="Вп";
		Alls[9]="Дч"; Alls[10]="Дб"; Alls[11]="Дк"; Alls[12]="Дп"; Alls[13]="Кч"; Alls[14]="Кб"; Alls[15]="Кк";
		Alls[16]="Кп"; Alls[17]="1ч"; Alls[18]="1б"; Alls[19]="1к"; Alls[20]="1п"; Alls[21]="Тч"; Alls[22]="Тб";
		Alls[23]="Тк"; Alls[24]="Тп";
		CARDS.TCards1 Cards = new CARDS.TCards1();
		Cards.CaI = new String[11];
		Cards.CaJ = new byte[11];
		Cards.CaK = new byte[11];
		Cards.KolC = 0;
		boolean en;
		byte j = 0;
		byte u;
		int i, o, w, K, q, l, v, KolFree;
		TOptim Optim = new TOptim();
		Optim.Res = 0;
		Optim.ScoGl = 0;
		Optim.ScoH1 = 0;
		Optim.ScoH2 = 0;
		Optim.ScoCards = new int[9];
				
		// ----------------------------------------------
		
		if (CARDS.Kol_Cards[Wh]==8) {
		  // A full hand of 8 cards skips the sampling and goes to Hod8. With one card left the
		  // method returns 1.
		  j=Hod8(CaI,CaJ,LHod,LHodJ,NH);
		} else {
		
		// ----------------------------------------------
		if (CARDS.Kol_Cards[Wh]>1) {
			
		// ---CFre---
		for (i=1;i<=24;i++) { CFre[i] = "##"; }
		w = 1;
		// Only slots 1..3 are read. Known cards are packed to the front and the rest become "##".
		// This overwrites the caller's LIsCards1 and LIsCards2.
		for (i=1; i<=3; i++) { 
		if ( LIsCards1[i].equals("##") ) continue;
		CFre[w] = LIsCards1[i];
		w = w + 1;
		}
		for (i=1;i<=24;i++) { LIsCards1[i] = CFre[i]; }
		for (i=1;i<=24;i++) { CFre[i] = "##"; }
		w = 1;
		for (i=1; i<=3; i++) { 
		if ( LIsCards2[i].equals("##") ) continue;
		CFre[w] = LIsCards2[i];
		w = w + 1;
		}
		for (i=1;i<=24;i++) { LIsCards2[i] = CFre[i]; }
		for (i=1;i<=24;i++) { CNo1[i] = LNoCards1[i]; }
		for (i=1;i<=24;i++) { CNo2[i] = LNoCards2[i]; }
		for (i=1;i<=24;i++) { CIs1[i] = LIsCards1[i]; }
		for (i=1;i<=24;i++) { CIs2[i] = LIsCards2[i]; }
		for (i=1;i<=24;i++) { CIsA[i] = LIsCards1[i]; }
		for (i=1;i<=24;i++) { CIsB[i] = LIsCards2[i]; }
		// ---CFre---
		 
		for (i=1;i<=24;i++) { CFre[i]="##"; }
		
				// Cards in our own hand cannot be missing from an opponent, so they are dropped
				// from both "no" lists.
				for (i=1;i<=24;i++) {
				 if ( Is_Card(8,CaI,Alls[i]) & Is_Card(24,CNo1,Alls[i]) ) { CNo1[Find_Card(24,Alls[i],CNo1)]="##"; }
				}
				for (i=1;i<=24;i++) {
				 if ( Is_Card(8,CaI,Alls[i]) & Is_Card(24,CNo2,Alls[i]) ) { CNo2[Find_Card(24,Alls[i],CNo2)]="##"; }
				}
				// CFre holds the cards whose owner is unknown, and KolFree counts them.
				w = 1;
				for (i=1;i<=24;i++) {
				 en = !Is_Card(8,CaI,Alls[i]);
				 en = en & !Is_Card(24,CNo1,Alls[i]);
				 en = en & !Is_Card(24,CNo2,Alls[i]);
				 en = en & !Is_Card(24,CIs1,Alls[i]);
				 en = en & !Is_Card(24,CIs2,Alls[i]);
				 if (!en) continue;
				 CFre[w] = Alls[i]; w = w + 1;
				}
				KolFree = w - 1;
        for (i=1;i<=4;i++) { if (CIsA[i].equals("##")) { w=i; break;}; 	}

				// A card that opponent 2 cannot have and opponent 1 is not known to lack must be
				// with opponent 1. It is appended after the known cards.
				for (i=1;i<=24;i++) {
				en = Is_Card(24,CNo2,Alls[i]) & !Is_Card(24,CIs1,Alls[i]); if ( Is_Card(24,CNo1,Alls[i]) ) en = false;
				if (!en) continue;
				CIsA[w] = Alls[i]; w = w + 1;
				}
				
        for (i=1;i<=4;i++) { if (CIsB[i].equals("##")) { w=i; break;}; 	}
				for (i=1;i<=24;i++) {
				en = Is_Card(24,CNo1,Alls[i]) & !Is_Card(24,CIs2,Alls[i]); if ( Is_Card(24,CNo2,Alls[i]) ) en = false;;
				if (!en) continue;
				CIsB[w] = Alls[i]; w = w + 1;
				}
		
				for (i=1;i<=8;i++) { MCards[i]=0; }
		for (i=1;i<=8;i++) { BCards[i]=true; }
		for (i=1;i<=8;i++) { GCards[i]=false; }
		// Larger hands get fewer sampled deals: 2 cards get 30, 7 cards get 3.
		Kols = 1;
		if (CARDS.Kol_Cards[Wh]==2) Kols = 30;
		if (CARDS.Kol_Cards[Wh]==3) Kols = 25;
		if (CARDS.Kol_Cards[Wh]==4) Kols = 20;
		if (CARDS.Kol_Cards[Wh]==5) Kols = 15;
		if (CARDS.Kol_Cards[Wh]==6) Kols = 10;
		if (CARDS.Kol_Cards[Wh]==7) Kols = 3;
		if (CARDS.Kol_Cards[Wh]==8) Kols = 1;
		if (CARDS.Kol_Cards[Wh]>=3) Kols = Kols ;
		if (CARDS.Kol_Cards[Wh]>=3) EnEvr = true; else EnEvr = false;
		if (CARDS.Kol_Cards[Wh]>1)for (o=1;o<=Kols;o++) {
		 for (i=1;i<=8;i++) { C1[i] = CIsA[i]; }
		 for (i=1;i<=8;i++) { C2[i] = CIsB[i]; }
		 // v is the count of known cards already in C1.
		 v=1; for (i=1;i<=8;i++) { if ( C1[i].equals("##") ) { v = i - 1; break; } }
		 
		 for (i=1;i<=24;i++) { GenNum[i]=0; }
		 K = 0;
		 // K is how many more cards the first opponent needs. For Wh=1 that opponent is player 2;
		 // for Wh=2 it is player 3.
		 if (Wh==1) K = CARDS.Kol_Cards[2]-v;
		 if (Wh==2) K = CARDS.Kol_Cards[3]-v;
		 if (K>=1) {
		  j=0;
			// случайный выбор K свободных карт для первого соперника
			while(j<K) {
			 // l is uniform over 1..KolFree. GenNum keeps the picks distinct, so the loop ends
			 // only if K <= KolFree.
			 l = 1+(int)(Math.random() * ((KolFree - 1) + 1));
			 if (!Inn2((byte)l,GenNum)) {GenNum=Include2(GenNum,(byte)l);j++;}	
			}
			for (q=1;q<=24;q++) { if (Inn2((byte)q,GenNum)) { C1[v+1] = CFre[q]; v=v+1; } }
		 }
		 
		 // The second opponent receives every free card that was not dealt to C1.
		 v=1; for (i=1;i<=24;i++) { if ( C2[i].equals("##") ) { v = i - 1; break; } }
		 for (i=1;i<=24;i++) {
				en = Is_Card(24,CFre,Alls[i]);if (!en) continue;
				if (Is_Card(8,C1,Alls[i])) continue;
				C2[v+1] = Alls[i];  v=v+1;
			}
		 
		 for (i=1;i<=8;i++) {
		 // D is the rank order 9<В<Д<К<1<Т (1..6). E is the point value: 0, 2, 3, 4, 10, 11.
		 if (C1[i].substring(0,1).equals("9"))  {D1[i]=1; E1[i]=0;}
		 if (C1[i].substring(0,1).equals("1"))  {D1[i]=5; E1[i]=10;}
		 if (C1[i].substring(0,1).equals("В"))  {D1[i]=2; E1[i]=2;}
		 if (C1[i].substring(0,1).equals("Д"))  {D1[i]=3; E1[i]=3;}
		 if (C1[i].substring(0,1).equals("К"))  {D1[i]=4; E1[i]=4;}
		 if (C1[i].substring(0,1).equals("Т"))  {D1[i]=6; E1[i]=11;}
		 }
		 for (i=1;i<=8;i++) { CC1[i] = C1[i]; DD1[i] = D1[i]; EE1[i] = E1[i]; }
		 // Slots 9 and 10 are filled with "##" and 99 so that Porydok sorts only the 8 real slots.
		 CC1[9] = "##"; DD1[9] = 99; EE1[9] = 99; CC1[10] = "##"; DD1[10] = 99; EE1[10] = 99;
		 Cards = CARDS.Porydok(CC1,DD1,EE1,Wh,(byte)2,"#");
		 for (i=1;i<=8;i++) { CC1[i] = Cards.CaI[i]; DD1[i] = Cards.CaJ[i]; EE1[i] = Cards.CaK[i]; u = Cards.KolC; }
		 for (i=1;i<=8;i++) { C1[i] = CC1[i]; D1[i] = DD1[i]; E1[i] = EE1[i]; }
		 
		 for (i=1;i<=8;i++) {
		 if (C2[i].substring(0,1).equals("9"))  {D2[i]=1; E2[i]=0;}
		 if (C2[i].substring(0,1).equals("1"))  {D2[i]=5; E2[i]=10;}
		 if (C2[i].substring(0,1).equals("В"))  {D2[i]=2; E2[i]=2;}
		 if (C2[i].substring(0,1).equals("Д"))  {D2[i]=3; E2[i]=3;}
		 if (C2[i].substring(0,1).equals("К"))  {D2[i]=4; E2[i]=4;}
		 if (C2[i].substring(0,1).equals("Т"))  {D2[i]=6; E2[i]=11;}
		 }
		 for (i=1;i<=8;i++) { CC1[i] = C2[i]; DD1[i] = D2[i]; EE1[i] = E2[i]; }
		 CC1[9] = "##"; DD1[9] = 99; EE1[9] = 99; CC1[10] = "##"; DD1[10] = 99; EE1[10] = 99;
		 Cards = CARDS.Porydok(CC1,DD1,EE1,Wh,(byte)2,"#");
		 for (i=1;i<=8;i++) { CC1[i] = Cards.CaI[i]; DD1[i] = Cards.CaJ[i]; EE1[i] = Cards.CaK[i]; u = Cards.KolC; }
		 for (i=1;i<=8;i++) { C2[i] = CC1[i]; D2[i] = DD1[i]; E2[i] = EE1[i]; }

		 // WhoG numbers the declarer relative to Wh. Wh itself is 1 and the next player is 2.
		 // Example: Wh=2 with Who_Gl=3 gives 2.
		 byte WhoG = 1;
		 int ScoGl = 0, ScoH1 = 0, ScoH2 = 0;
		 for (i=1;i<=8;i++) { ScoCards[i] = 0; }
		 if ( ((Wh==1)&(Who_Gl==1)) ) WhoG = 1;
		 if ( ((Wh==1)&(Who_Gl==2)) ) WhoG = 2;
		 if ( ((Wh==1)&(Who_Gl==3)) ) WhoG = 3;
		 if ( ((Wh==2)&(Who_Gl==1)) ) WhoG = 3;
		 if ( ((Wh==2)&(Who_Gl==2)) ) WhoG = 1;
		 if ( ((Wh==2)&(Who_Gl==3)) ) WhoG = 2;
		 
		 if (Wh==1) {
		 // Geld is rotated so that the mover's score is passed first.
		 Optim = OptimHod
		 (CaI, C1, C2, CaJ, D1, D2, CaK, E1, E2, LHod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Koz, GeldGame,
		 Geld[1], Geld[2], Geld[3], NH, WhoG, (byte)1, true, EnEvr, ScoGl, ScoH1, ScoH2, ScoCards, CARDS.Kol_Cards[Wh]);
		 }
		 if (Wh==2) {
		 Optim = OptimHod
		 (CaI, C1, C2, CaJ, D1, D2, CaK, E1, E2, LHod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Koz, GeldGame,
		 Geld[2], Geld[3], Geld[1], NH, WhoG, (byte)1, true, EnEvr, ScoGl, ScoH1, ScoH2, ScoCards, CARDS.Kol_Cards[Wh]);
		 }
		
		 for (i=1;i<=8;i++) { ScoCards[i] = Optim.ScoCards[i]; }
		 ScoGl = Optim.ScoGl; ScoH1 = Optim.ScoH1; ScoH2 = Optim.ScoH2;
		 
		 // GCards records any card allowed in at least one deal. MCards sums its scores only over
		 // the deals where it was allowed.
		 for (i=1;i<=8;i++) { BCards[i] = (ScoCards[i]!=1000); if (!GCards[i]) GCards[i] = BCards[i]; }
		 for (i=1;i<=8;i++) { if (BCards[i]) MCards[i]=MCards[i]+ScoCards[i]; }
		       
		 if (Wh==1) { for (i=1;i<=8;i++) { MO1[i] = MCards[i] + ""; } }
		 if (Wh==2) { for (i=1;i<=8;i++) { MO2[i] = MCards[i] + ""; } }
		
		}
		
		if (CARDS.Kol_Cards[Wh]>1) {
		// The card with the highest summed score wins. On a tie the lowest slot is kept, and slot
		// 1 is the default.
		Maxs = -2000000000; K = 1;
		 for (i=1;i<=8;i++) {
				en = GCards[i]; if ( MCards[i]>Maxs & en ) {
				 Maxs = MCards[i]; K = i;
				}
			}
		return (byte)K;
		}
		
		}

		j = 1;
		
		}
		return j;
	}
	
	// Оценка руки для торга: сумма O-оценок мастей; без тузов - 0
	public final static int TorgFirst(byte Who) {
		int [] V1 = new int[5];
		int [] O1 = new int[5];
		int [] V2 = new int[5];
		int [] O2 = new int[5];
		boolean [] PH = new boolean[5];
		int [] V = new int[5];
		int [] O = new int[5];
		int i, j, j1, j2, j3, j4, S;
		boolean B;
		boolean CanChangeKoz;
		TSNC SNC = new TSNC();
		
		SNC.O_1 = 0;
		SNC.O_2 = 0;
		SNC.V_1 = 0;
		SNC.V_2 = 0;
		SNC.V_3 = 0;
		SNC.P_H = false;
		SNC.Res = 0;
	    // --------------------------------------
		 
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"ч");
		 V1[1] = SNC.V_1;
		 O1[1] = SNC.O_1;
		 V2[1] = SNC.V_2;
		 O2[1] = SNC.O_2;
		 PH[1] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"б");
		 V1[2] = SNC.V_1;
		 O1[2] = SNC.O_1;
		 V2[2] = SNC.V_2;
		 O2[2] = SNC.O_2;
		 PH[2] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"к");
		 V1[3] = SNC.V_1;
		 O1[3] = SNC.O_1;
		 V2[3] = SNC.V_2;
		 O2[3] = SNC.O_2;
		 PH[3] = SNC.P_H;
		 SNC = Set_Num_Comb(CARDS.cards_i[Who],"п");
		 V1[4] = SNC.V_1;
		 O1[4] = SNC.O_1;
		 V2[4] = SNC.V_2;
		 O2[4] = SNC.O_2;
		 PH[4] = SNC.P_H;
		 
	  // j1..j4 flag a queen or king in each suit among the 7 cards. Holding one in all four suits
	  // selects the V1/O1 estimates; otherwise V2/O2 are used.
	  j1 = 0; j2 = 0; j3 = 0; j4 = 0;
		 for (i=1;i<=7;i++) {
			if (CARDS.cards_i[Who][i].equals("Дч")|CARDS.cards_i[Who][i].equals("Кч")) j1 = 1;
			if (CARDS.cards_i[Who][i].equals("Дб")|CARDS.cards_i[Who][i].equals("Кб")) j2 = 1;
			if (CARDS.cards_i[Who][i].equals("Дк")|CARDS.cards_i[Who][i].equals("Кк")) j3 = 1;
			if (CARDS.cards_i[Who][i].equals("Дп")|CARDS.cards_i[Who][i].equals("Кп")) j4 = 1;
	 }
	 j = j1+j2+j3+j4; if (j==4) CanChangeKoz = false; else CanChangeKoz = true;
		
	 if (CanChangeKoz) { for (i=1;i<=4;i++) { V[i] = V2[i]; O[i] = O2[i]; }; }
	 if (!CanChangeKoz) { for (i=1;i<=4;i++) { V[i] = V1[i]; O[i] = O1[i]; }; }
		
	 // Every suit without P_H adds its O. Among suits with P_H, only the single largest O in
	 // 1..220 is added.
	 S=0; for (i=1;i<= 4;i++) { if (!PH[i]) S=S+O[i]; }
	 B=false; for (j=220;j>=1;j--) {
	 for (i=1;i<= 4;i++) { if(O[i]==j&PH[i]) { S=S+O[i]; B=true; break; }; }
	 if (B) break;
	 }
		
	// A hand without an ace is valued at 0.
	j=0; for (i=1;i<=7;i++)  { if (CARDS.cards_i[Who][i].substring(0,1).equals("Т")) j = j + 1; }
	if (j==0) S = 0;
		
	return S;
}
}
