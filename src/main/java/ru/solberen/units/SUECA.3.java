package ru.solberen.units;

/**
 * Hands, values and trick arrays are 1-based. Index 0 is unused, and M[0] is a placeholder, so
 * every array needs length MaxCards+1 or more.
 */
public class SUECA {

	public static int MaxDosts = 10;
	public static int MaxCards = 10;
	public static String TestStr;
	public static byte O_Sueca;

	/**
	 * Each card string holds its rank in char 0 and its suit in char 1. Returns 0 when no card has
	 * a Dost value in 1..MaxDosts.
	 */
	public static final byte FindSmall(String[] Ruki, byte[] Dost,
			String LKoz, String[] LBito, String[] LHod) {
		byte FindSmall = 0;
		String[] M = { "#", "ч", "б", "к", "п" };
		byte[] N = new byte[5];
		boolean B;
		boolean BM;
		int i;

		N[1] = 0;  N[2] = 0;  N[3] = 0;  N[4] = 0;
        
    // пометить масти из двух карт с «1», где туз не на руках и ещё не вышел
		for (i=1; i<=4; i++) {
			// The non-short-circuit & evaluates every operand, so LHod[1..3] must be non-null here
			// even when an earlier term is already false.
			B = Kol_Mast((byte)MaxCards,Ruki,M[i])==2 & Is_Card(MaxCards,Ruki,"1"+M[i])
					& (!Is_Card(MaxCards,Ruki,"Т"+M[i]))
					& (!Is_Card(MaxCards,LBito,"Т"+M[i])) & (!(LHod[1].equals("Т"+M[i])))
					& (!(LHod[2].equals("Т"+M[i])));
			if (!(LHod[3].equals("Т"+M[i])) & B) N[i] = 1;
		}

		// Loops run j from low to high, so a lower Dost value is always preferred; the
		// FindSmall==0 term keeps the first hit.
		for (int j=1; j<=MaxDosts; j++) {
			for (i=1; i<=MaxCards; i++) {
				B = Dost[i] == j & !Ruki[i].substring(1,2).equals(LKoz) & FindSmall==0;

				// масть подходит, только если она не помечена выше
				BM = Ruki[i].substring(1,2).equals("ч") & N[1]==0;
				BM = BM | Ruki[i].substring(1,2).equals("б") & N[2]==0;
				BM = BM | Ruki[i].substring(1,2).equals("к") & N[3]==0;
				BM = BM | Ruki[i].substring(1,2).equals("п") & N[4]==0;
				B = B & BM & !Ruki[i].substring(0,1).equals("Т");
				if (!Ruki[i].substring(0,1).equals("1") & B)	FindSmall = (byte)i;
			}
		}
    // самая маленькая некозырная
		for (int j=1; j<=MaxDosts; j++) {
			for (i=1; i<=MaxCards; i++) {
				B = Dost[i] == j & !Ruki[i].substring(1,2).equals(LKoz);
				if (B) {
					FindSmall = (byte)i;
					return FindSmall;
				}
			}
		}
    // самый маленький козырь
		LOOK: for (int j=1; j<=MaxDosts; j++){
			for (i=1; i<=MaxCards; i++){
				B = Dost[i] == j & Ruki[i].substring(1,2).equals(LKoz);
				if (B){
					FindSmall = (byte)i;
					break LOOK;
				}
			}
		}
		return FindSmall;
	}

	/**
	 * The last match wins. 0 means not found, which cannot clash with a real card because index 0
	 * is unused.
	 */
	public static final byte Find_Card(String[] Ruki, String Card) {
		byte Find_Card = 0;
		for (int i=1; i<=MaxCards; i++) if (Ruki[i].equals(Card)) Find_Card = (byte)i;
		return Find_Card;
	}

	/**
	 * A card counts as top of the suit only when every higher rank, in the order Т,1,К,Д,В then
	 * the low ranks, is already in LBito. LBito is scanned as 40 entries.
	 */
	public static final boolean IsMaxInMast(String[] Ruki, String Mast,
			String[] LBito){
		boolean IsMaxInMast = false;

		if (Is_Card(MaxCards,Ruki,"Т"+Mast)) IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"1"+Mast) & Is_Card(40,LBito,"Т"+Mast))
			IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"К"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)) IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"Д"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)& Is_Card(40,LBito,"К"+Mast))
			IsMaxInMast = true;
		if (Is_Card(MaxCards,Ruki,"В"+Mast) & Is_Card(40,LBito,"Т"+Mast)
				& Is_Card(40,LBito,"1"+Mast)& Is_Card(40,LBito,"К"+Mast)
				& Is_Card(40,LBito,"Д"+Mast)) IsMaxInMast = true;
    // младшие карты 6, 5, 4, 3, 2
		if(O_Sueca<=2){
			if (Is_Card(MaxCards,Ruki,"6"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"5"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"4"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"3"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast)
					& Is_Card(40,LBito,"4"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"2"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"6"+Mast) & Is_Card(40,LBito,"5"+Mast)
					& Is_Card(40,LBito,"4"+Mast) & Is_Card(40,LBito,"3"+Mast))
				IsMaxInMast = true;
		}
		
    // младшие карты 9, 8, 7
		if(O_Sueca==3){
			if (Is_Card(MaxCards,Ruki,"9"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast))
				IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"8"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"9"+Mast)) IsMaxInMast = true;
			if (Is_Card(MaxCards,Ruki,"7"+Mast) & Is_Card(40,LBito,"Т"+Mast)
					& Is_Card(40,LBito,"1"+Mast) & Is_Card(40,LBito,"К"+Mast)
					& Is_Card(40,LBito,"Д"+Mast) & Is_Card(40,LBito,"В"+Mast)
					& Is_Card(40,LBito,"9"+Mast) & Is_Card(40,LBito,"8"+Mast))
				IsMaxInMast = true;
		}
		
		return IsMaxInMast;
	}

/**
 * ПОДБИРАТЬ
 * 
 */
	
	public static final byte FIND_FOR_PODB(String[] CaI, byte[] CaJ, String[] LBito,
			String LKoz, String[] LHod) {

		String[] M = { "#", "ч", "б", "к", "п" };
		boolean B  = true;
		boolean Z;
		byte FindZALIT = 0;
		// TestStr gathers a trace tag for each branch taken and is never cleared here.
		TestStr=TestStr+"PB-";

    // одиночная «1» некозырной масти, туз ещё не вышел
		for (int i=1; i<=4;i++) {
			Z = B & Is_Card(MaxCards,CaI,"1"+M[i]) & !(CARDS.Koz.equals(M[i]))
					& Kol_Mast((byte)MaxCards,CaI,M[i])==1;
			if (!Is_Card(40,LBito,"Т"+M[i]) & Z) {
						TestStr=TestStr+"1";
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B = false;
			}
		}

    // одиночная «1» козыря
		Z = B & Is_Card(MaxCards,CaI,"1"+CARDS.Koz) & Kol_Mast((byte)MaxCards,CaI,CARDS.Koz)==1;
		if (!Is_Card(40,LBito,"Т"+CARDS.Koz) & Z) {
					TestStr=TestStr+"2";
					FindZALIT = Find_Card(CaI, "1"+CARDS.Koz);
					B = false;
		}
		
    // «1» и К — вся некозырная масть, туз вышел
		for (int i=1; i<=4; i++) {
			Z = Is_Card(MaxCards,CaI,"1"+M[i]) & B;
			Z = Is_Card(MaxCards,CaI,"К"+M[i]) & Z & !(CARDS.Koz.equals(M[i]));
			if (Kol_Mast((byte)MaxCards,CaI,M[i])==2 & Z & Is_Card(40,LBito,"Т"+M[i]) ) {
						TestStr = TestStr+"3"; 
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B =  false;
			}
		}

    // «1» и К в масти из трёх и более карт
		for (int i=1; i<=4; i++) {
			Z = Is_Card(MaxCards,CaI,"1"+M[i]) & B;
			Z = Is_Card(MaxCards,CaI,"К"+M[i]) & Z;
			// Unlike the steps around it, this one does not exclude the trump suit.
			if (Kol_Mast((byte)MaxCards,CaI,M[i])>=3 & Z){
						TestStr = TestStr+"4"; 
						FindZALIT = Find_Card(CaI, "1"+M[i]);
						B =  false;
			}
		}
		
    // K без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"К"+M[i]) & !M[i].equals(CARDS.Koz);
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"5";
						FindZALIT = Find_Card(CaI, "К"+M[i]);
						B =  false;
			}
		}

    // Д без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"Д"+M[i]) & !M[i].equals(CARDS.Koz);
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"6";
						FindZALIT = Find_Card(CaI, "Д"+M[i]);
						B =  false;
			}
		}

    // В без «1»
		for (int i=1; i<=4; i++) {
			Z = B & Is_Card(MaxCards,CaI,"В"+M[i]) & !M[i].equals(CARDS.Koz);
			if (!Is_Card(MaxCards,CaI,"1"+M[i]) & Z) {
						TestStr=TestStr+"7";
						FindZALIT = Find_Card(CaI, "В"+M[i]);
						B =  false;
			}
		}
		
		
		// The method falls back to FindSmall only when no step above matched.
		if (B) {
					TestStr=TestStr+"8";
					FindZALIT = FindSmall(CaI, CaJ, CARDS.Koz, LBito, LHod);
		}

		return FindZALIT;
	}
	
	
	
	
	
	/**
	 * Выбор карты масти Mast для взятия.
	 * 
	 * @param CaI - карты на руке
	 * @param CaJ - достоинства карт на руке
	 * @param LBito - вышедшие карты
	 * @param Mast - масть, на которой берем
	 * @param LHod - карты текущего хода
	 * @param D - достоинство, которое надо перебить
	 * @return byte - индекс лучшей карты на взятие
	 */
	public static final byte FIND_FOR_TAKE_NK(String[] CaI, byte[] CaJ, String[] LBito,
			String Mast, String[] LHod, byte D) {

		boolean B1  = true;
		boolean Z;
		byte FindZABIT = 0;
		TestStr = TestStr+"NK";
		
			int KolLH = 0;
			
			if (LHod[1].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			if (LHod[2].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			if (LHod[3].substring(1,2).equals(Mast)) KolLH = KolLH+1;
			
			    // Cards per suit: 40/4 = 10, or 32/4 = 8 when O_Sueca==3.
			    int KOLK = 40/4; // карт в масти
		    if(O_Sueca==3) KOLK = 32/4;
			    
		    int MastInOldCard;
				int MastKarta = Kol_Mast((byte)MaxCards,CaI,Mast);
				int MastInLBito =	Kol_Mast(40,LBito,Mast);
				MastInOldCard = MastKarta+MastInLBito+KolLH;
				// These are cards of the suit not yet seen. For example, 10 − (3 in hand + 2 in
				// LBito + 1 on the table) = 4.
				int POSTSUE = KOLK - MastInOldCard; 
				
				Z = B1 & Is_Card(MaxCards,CaI,"Т"+Mast);
			// Т is played unless at least 4 unseen cards remain and the "1" of the suit is unseen,
			// meaning it is not in hand, not in LBito and not on the table.
			if (!(POSTSUE>=4 & !Is_Card(MaxCards,CaI,"1"+Mast) & !Is_Card(40,LBito,"1"+Mast) & 
					!(LHod[1].equals("1"+Mast)) & !(LHod[2].equals("1"+Mast)) & !(LHod[3].equals("1"+Mast))) 
					& Z) {				
					TestStr=TestStr+"-1";
					FindZABIT = Find_Card(CaI,"Т"+Mast);
					B1 = false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"1"+Mast);
			// When the card is absent, Find_Card gives 0 and CaJ[0] is still read, so CaJ needs a
			// slot 0. Z being false then discards the comparison.
			if (CaJ[Find_Card(CaI,"1"+Mast)]>D & Z){
						TestStr=TestStr+"-2";
						FindZABIT = Find_Card(CaI,"1"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"К"+Mast);
			if (CaJ[Find_Card(CaI,"К"+Mast)]>D & Z) {
                        TestStr=TestStr+"-3";
                        FindZABIT = Find_Card(CaI,"К"+Mast);
                        B1 =  false;
           }

			Z = B1 & Is_Card(MaxCards,CaI,"Д"+Mast);
			if (CaJ[Find_Card(CaI,"Д"+Mast)]>D & Z){
						TestStr=TestStr+"-4";
						FindZABIT = Find_Card(CaI,"Д"+Mast);					
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"В"+Mast);
			if (CaJ[Find_Card(CaI,"В"+Mast)]>D & Z){
						TestStr=TestStr+"-5";
						FindZABIT = Find_Card(CaI,"В"+Mast);
						B1 =  false;
			}

			// Ranks are tried from 2 up to 9, so the first rank in this order whose value beats D
			// is taken.
			Z = B1 & Is_Card(MaxCards,CaI,"2"+Mast);
			if (CaJ[Find_Card(CaI,"2"+Mast)]>D & Z){
			                        TestStr=TestStr+"-6";
			                        FindZABIT = Find_Card(CaI,"2"+Mast);
			                        B1 =  false;
			}
			         
			Z = B1 & Is_Card(MaxCards,CaI,"3"+Mast);
            if (CaJ[Find_Card(CaI,"3"+Mast)]>D & Z){
			                         TestStr=TestStr+"-7";
			                         FindZABIT = Find_Card(CaI,"3"+Mast);
			                         B1 =  false;
            }									
            
            Z = B1 & Is_Card(MaxCards,CaI,"4"+Mast);
            if (CaJ[Find_Card(CaI,"4"+Mast)]>D & Z){
			                         TestStr=TestStr+"-8";
			                         FindZABIT = Find_Card(CaI,"4"+Mast);
			                         B1 =  false;
           }
            
			Z = B1 & Is_Card(MaxCards,CaI,"5"+Mast);
			if (CaJ[Find_Card(CaI,"5"+Mast)]>D & Z){
						TestStr=TestStr+"-9";
						FindZABIT = Find_Card(CaI,"5"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"6"+Mast);
			if (CaJ[Find_Card(CaI,"6"+Mast)]>D & Z){
						TestStr=TestStr+"-10";
						FindZABIT = Find_Card(CaI,"6"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"7"+Mast);
			if (CaJ[Find_Card(CaI,"7"+Mast)]>D & Z){
						TestStr=TestStr+"-11";
						FindZABIT = Find_Card(CaI,"7"+Mast);
						B1 =  false;
			}
			
			Z = B1 & Is_Card(MaxCards,CaI,"8"+Mast);
			if (CaJ[Find_Card(CaI,"8"+Mast)]>D & Z){
						TestStr=TestStr+"-12";
						FindZABIT = Find_Card(CaI,"8"+Mast);
						B1 =  false;
			}

            Z = B1 & Is_Card(MaxCards,CaI,"9"+Mast);
            if (CaJ[Find_Card(CaI,"9"+Mast)]>D & Z){
                                // This repeats the "-12" tag of the 8, so the trace cannot tell
                                // the 8 and 9 branches apart.
                                TestStr=TestStr+"-12";
                                FindZABIT = Find_Card(CaI,"9"+Mast);
                                B1 =  false;
            }

			// This is reached when no card of the suit beats D.
			if (B1) {
						TestStr=TestStr+"-13";
						FindZABIT = FindMaxDostMast(CaI,CaJ,Mast);
			}

		return FindZABIT;
	}
	
}
