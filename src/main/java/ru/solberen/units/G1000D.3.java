package ru.solberen.units;

/**
 * All card arrays here are 1-based, so index 0 is never read. A card is a two-character string:
 * the rank first, then the suit. "##" marks an empty slot.
 */
public class G1000D {
	public static String[][] NoCards;
	public static String[][] IsCards;
	public static class TInt4 {
		public int Res;
		public int Sco1;
		public int Sco2;
		public int Sco3;
	}
	// поиск наличия карты в масиве
	public static final byte Find_Card(int K, String Card, String[] CardsI) {
		byte Result = 0;
		for (int i = 1; i <= K; i++) {
			if (CardsI[i].equals(Card)) {
				Result = (byte) i;
			}
		}
		return Result;
	}

	// поиск младшей карты масти
	public static final byte Find_Small_Mast(int K, String[] CardsI, String Mastt) {
		for(int i=1;i<=K;i++) if (CardsI[i].equals("9"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("В"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Д"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("К"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("1"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Т"+Mastt)) return (byte)i;
		return 0;
	}

	// поиск старшей карты масти
	public static final byte  Find_Big_Mast(int K, String[] CardsI, String Mastt) {
		for (int i = 1; i <= K; i++){
			if (CardsI[i].equals("Т" + Mastt)) return (byte) i;
		}
		for(int i=1;i<=K;i++) if (CardsI[i].equals("1"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("К"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("Д"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("В"+Mastt)) return (byte)i;
		for(int i=1;i<=K;i++) if (CardsI[i].equals("9"+Mastt)) return (byte)i;
		return 0;
	}

	// есть ли хотя бы одна карта масти (масть "#" не считается)
	public static final boolean Is_Mast(int K, String[] CardsI, String Mastt){
	    boolean Result = false;
	    for (int i = 1; i <= K; i++){
	    	boolean L = CardsI[i].substring(1, 2).equals(Mastt);
	        // Suit "#" never counts, even when a card carries it.
	        if (!Mastt.equals("#") & L)  return true;
	    }
	    return Result;
	  }
	// есть ли король и дама одной масти
	public static final boolean Est_Marr(int K, String[] CardsI, String Mastt){
		for(int i=1;i<=K;i++){
			if (CardsI[i].equals("К"+Mastt)){
				for(int j=1;j<=K;j++){
					if (CardsI[j].equals("Д"+Mastt)) return true;
				}
			}
		}
		return false;
	}
	// кол-во заданной масти
	public static final byte Kol_Mast(int K, String[] CardsI, String Mastt){
		byte kol_hlp = 0;
		for(int u=1;u<=K;u++) {
			boolean L = CardsI[u].substring(1, 2).equals(Mastt);
			if (L) kol_hlp++;
		}
		return kol_hlp;
	}
	// наибольшая достоинство у игроков на ходу
	public static final byte Max_Dost_Hods(String[] StolI, byte[] StolJ){
		byte j = 0;
		// Only cards in the suit of the first card played count, so a higher card in another suit
		// is ignored.
		String MastHod = StolI[1].substring(1, 2);
		for(int i=1;i<=2;i++){
			if (StolJ[i] > j & StolI[i].substring(1, 2).equals(MastHod)) j = StolJ[i];
		}
		return j;
	}

	public static final byte Max_Dost_Hods2(String[] StolI, byte[] StolJ, String LKoz){
		byte j = 0;
		for(int i=1;i<=2;i++){
			if (StolJ[i] > j & StolI[i].substring(1, 2).equals(LKoz)) j = StolJ[i];
		}
		return j;
	}

	// наибольшая достоинство в масти
	public static final byte Max_Dost_Hand(String[] HandI, byte[] HandJ, String Mast){
		byte j = 0;
		for(int i=1;i<=10;i++){
			if (HandJ[i] > j & HandI[i].substring(1, 2).equals(Mast)) j = HandJ[i];
		}
		return j;
	}
	// добавление карты C  в массив Карт(не бывать)
	public static final String[] AddToNoCards(String C, String[] NoCIn) {
		// Returns a new 25-slot copy and leaves the input unchanged. A card already present is not
		// added twice. If no "##" slot exists, j stays 1 and slot 1 is overwritten.
		String[] Result = new String[25];
		byte j=1;
		for(byte i=1;i<=24;i++){
			Result[i] = NoCIn[i];
		}
		for(byte i=1;i<=24;i++){
			if (NoCIn[i].equals(C)) return Result;
		}
		for(byte i=1;i<=24;i++){
			if (NoCIn[i].equals("##")) {
				j = i;
				break;
			}
		}
		Result[j] = C;
		return Result;
	}
	// удаление цельной карты из массива
	public static final String[] Delete_Cards(String C, String[] NoCIn) {
		// Works in place and returns the same array. After a shift, slot 24 keeps its old value,
		// so it appears twice.
		for (byte i = 1; i <= 22; i++) {
			if (NoCIn[i].equals(C)) {
				for (byte j = i; j <= 23; j++) {
					NoCIn[j] = NoCIn[j + 1];
				}
				break;
			}
		}
		String[] Result = NoCIn;
		return Result;
	}
	// Анализ ходов
	  public static final void AnalizHods(byte NH) {
	    if(NH == 1){
	      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
	      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
	      IsCards[1] = Delete_Cards(CARDS.Karta_Hod[1], IsCards[1]);
	      IsCards[2] = Delete_Cards(CARDS.Karta_Hod[1], IsCards[2]);
	    }
	    if (NH == 2){
	      NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
	      NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
	      IsCards[1] = Delete_Cards(CARDS.Karta_Hod[2], IsCards[1]);
	      IsCards[2] = Delete_Cards(CARDS.Karta_Hod[2], IsCards[2]);
	      boolean L = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Karta_Hod[1].substring(1, 2));
	      // L is only true when the second card follows the suit of the first. Hod 1 and 2 are
	      // exclusive, so the later branch still sees this value of L.
	      if (CARDS.Hod == 1 & !L) {  // второй не ответил в масть
	        NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
	        NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
			NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1, 2), NoCards[2]);
	        L = CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz);
	        boolean M = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz); //козырь?
	        if (!CARDS.Koz.equals("#") & !L & !M) {// козырь есть, но им не били
	          // A char plus the String Koz concatenates to text such as "9" + suit. If Koz were a
	          // char, the codes would be added as numbers instead.
	          NoCards[2] = AddToNoCards('9'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('1'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('В'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('Д'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('К'+CARDS.Koz, NoCards[2]);
	          NoCards[2] = AddToNoCards('Т'+CARDS.Koz, NoCards[2]);
	        }
	      }
	      //===================================
	      if (CARDS.Hod == 2 & !L) {  // первый не ответил в масть
	        NoCards[1] = AddToNoCards('9'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('1'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('В'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('Д'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('К'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        NoCards[1] = AddToNoCards('Т'+CARDS.Karta_Hod[1].substring(1, 2), NoCards[1]);
	        L = CARDS.Karta_Hod[1].substring(1, 2).equals(CARDS.Koz);
	        boolean M = CARDS.Karta_Hod[2].substring(1, 2).equals(CARDS.Koz); //козырь?
	        if (!M & !L & !CARDS.Koz.equals("#")) {// козырь есть, но им не били
	          NoCards[1] = AddToNoCards('9'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('1'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('В'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('Д'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('К'+CARDS.Koz, NoCards[1]);
	          NoCards[1] = AddToNoCards('Т'+CARDS.Koz, NoCards[1]);
	        }
	      }
	    }
	  }
	  
	  // ОЧЕНЬ ПЛОХАЯ КАРТА
	  public static final byte VeryBadCard(String[] CaI, byte[] CaJ) {
		  String[] M = {"#","ч","б","к","п"};
		  int L = 0;
		  byte Result = 1; 
		  // перебор номеров комбинаций в порядке приоритета
		  for(int k=1;k<=32;k++){
			  if (k == 1) L = 63;
			  if (k == 2) L = 62;
			  if (k == 3) L = 61;
			  if (k == 4) L = 60;
			  if (k == 5) L = 57;
			  if (k == 6) L = 56;
			  if (k == 7) L = 55;
			  if (k == 8) L = 54;
			  if (k == 9) L = 53;
			  if (k == 10) L = 42;
			  if (k == 11) L = 32;
			  if (k == 12) L = 31;
			  if (k == 13) L = 30;
			  if (k == 14) L = 29;
			  if (k == 15) L = 28;
			  if (k == 16) L = 26;
			  if (k == 17) L = 24;
			  if (k == 18) L = 20;
			  if (k == 19) L = 17;
			  if (k == 20) L = 14;
			  if (k == 21) L = 13;
			  if (k == 22) L = 11;
			  if (k == 23) L = 10;
			  if (k == 24) L = 9;
			  if (k == 25) L = 2;
			  if (k == 26) L = 3;
			  if (k == 27) L = 4;
			  if (k == 28) L = 5;
			  if (k == 29) L = 6;
			  if (k == 30) L = 7;
			  if (k == 31) L = 22;
			  if (k == 32) L = 21;
			  for(int i=1;i<=4;i++){
				  int j = Set_Num_Comb_O(CaI,M[i]);
				  if (j == L) {
					  Result = Find_Small_Mast(10, CaI, M[i]);
					  return Result;
				  }
			  }
		  }
		  // Fallback: the first slot holding the lowest rank value from 1 to 6. Result stays 1 if
		  // nothing matches.
		  for(int j=1;j<= 6;j++){// карта с наименьшим достоинством
			  for(int i=1;i<=10;i++){
				  if (CaJ[i] == j) {
					  Result = (byte) i;
					  return Result;
				  }
			  }
		  }
		  
		  return Result;
	  }
	  
	  /**
	   * Adds N to the first zero slot only if N is absent. A full set comes back unchanged.
	   * Because 0 marks a free slot, adding 0 does nothing.
	   */
	  public static final byte[] Include(byte[] Sets,byte N) {
		  byte[] Result = new byte[11];
		  boolean B1 = false;
		  for(byte i=1;i<=10;i++){
			  Result[i] = Sets[i];
		  }
		  for(byte i=1;i<=10;i++){
			  if (Sets[i] == N)  B1 = true;
		  }
		  if (!B1){
			  for(byte i=1;i<=10;i++){
				  if (Result[i] == 0) {
					  Result[i] = N;
					  return Result;
				  }
			  }
		  }
		  return Result;
	  }
	  

	  public static final byte[] Include2(byte[] Sets, byte N) {
		byte[] Result = new byte[25];
		boolean B1 = false;
		for (byte i = 1; i <= 24; i++) {
			Result[i] = Sets[i];
		}
		for (byte i = 1; i <= 24; i++) {
			if (Sets[i] == N)
				B1 = true;
		}
		if (!B1) {
			for (byte i = 1; i <= 24; i++) {
				if (Result[i] == 0) {
					Result[i] = N;
					return Result;
				}
			}
		}
		return Result;
	}
	
	// поиск вхождения в массив
    public static final boolean Inn(byte N, byte[] Sets) {
    	boolean Result = false;
		for(byte i=1;i<=10;i++){
			if (Sets[i] == N) {
				Result = true;
				break;
			}
		}
    	return Result;
    }

    public static final boolean Inn2(byte N, byte[] Sets) {
    	boolean Result = false;
		for(byte i=1;i<=24;i++){
			if (Sets[i] == N) {
				Result = true;
				break;
			}
		}
    	return Result;
    }
    
    // подсчет очков
    public static final TInt4 MakeSco(byte N, byte NGl, int Zak, int Tak, int Sco1, int Sco2,
                                            boolean LObrez, String[] Ca1, String[] Ca2) {
      TInt4 Int4 = new TInt4();
      Int4.Sco1 = 0;
      Int4.Sco2 = 0;
      Int4.Sco3 = 0;
      Int4.Res = 0;
      String[] M = {"#","ч","б","к","п"};
      int S1 = Sco1;
      int S2 = Sco2;
      
      // A player is penalised 2 when they hold "1" of a suit with none of 9, В, Д, К or Т of it,
      // while the opponent holds Т of that suit.
      if (LObrez) {
		 for (int i = 1; i <= 4; i++) { // 4 масти
			if (Is_Card(10, Ca1, "1" + M[i])) {
				boolean L = !Is_Card(10, Ca1, "9" + M[i]);
				L &= !Is_Card(10, Ca1, "В" + M[i]) & !Is_Card(10, Ca1, "Д" + M[i]) & !Is_Card(10, Ca1, "К" + M[i]);
				if (!Is_Card(10, Ca1, "Т" + M[i]) & L & Is_Card(10, Ca2, "Т" + M[i])) {
					S1 -= 2;
				}
			}
			if (Is_Card(10, Ca2, "1" + M[i])) {
				boolean L = !Is_Card(10, Ca2, "9" + M[i]);
				L &= !Is_Card(10, Ca2, "В" + M[i]) & !Is_Card(10, Ca2, "Д" + M[i]) & !Is_Card(10, Ca2, "К" + M[i]);
				if (!Is_Card(10, Ca2, "Т" + M[i]) & L & Is_Card(10, Ca1, "Т" + M[i])) {
					S2 -= 2;
				}
			}
		}
      }
      
      // The declarer's running score is replaced, not added to. With Zak=6, Tak=5, NGl=1 and
      // Sco2=3, S1=-6, so Sco1=-9 and Sco2=9.
      if (!LObrez) {
         if (Zak <= Tak & NGl == 1) S1 = Zak;
         if (Zak > Tak & NGl == 1) S1 = -Zak;
         if (Zak <= Tak & NGl == 2) S2 = Zak;
         if (Zak > Tak & NGl == 2) S2 = -Zak;
      }
      Int4.Sco1 = S1 - S2;
      Int4.Sco2 = S2 - S1;
      // Res is the score passed in for player N, before any adjustment.
      Int4.Res = Sco1;
      if (N == 2) Int4.Res = Sco2;
      return Int4;
    }
	// кто взял взятку
	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
		byte Maxi = 0;
		byte j = 0;
		// Trump wins first. Only if no trump is played does the higher card of the lead suit take
		// the trick.
		for(byte i=1;i<=2;i++){
			boolean L = HodsI[i].substring(1, 2).equals(KozL);
			if (HodsJ[i] > Maxi & L) {
				Maxi = HodsJ[i];
				j = i;
			}
		}
		if (j == 0) {
			for(byte i=1;i<=2;i++){
				boolean L = HodsI[i].substring(1, 2).equals(HodsI[1].substring(1, 2));
				if (HodsJ[i] > Maxi & L) {
					Maxi = HodsJ[i];
					j = i;
				}
			}
			return j;
		}
		return j;
	}
	// поиск кол-ва карт у игрока
	  public static final byte KolC(String[] CardsI) {
	    byte j = 0;
	    for (int i = 1; i <= 10; i++){
	    	if (!CardsI[i].equals("##")) j++;
	    }
		  return j;
	  }

	// поиск минимального значения
	public static final int Minn(int[] A){
		// 1000 marks an unused entry and is also returned when every entry is unused. Only values
		// below 995 can become the minimum.
		int Result = 1000;
		int B = 995;
		for(int i=1;i<=10;i++){
			if (A[i] != 1000 & A[i] < B) B = A[i];
		}
		if (B != 995) Result = B;
		return Result;
	}
	// поиск максимального значения
	public static final int Maxx(int[] A){
	    int Result = 1000;
	    // Values of -1 or less are ignored. The result is 1000 when none remain.
	    int B = -1;
	    for (int i = 1; i <= 10; i++){
	      if (A[i] != 1000 & A[i] > B) B = A[i];
	    }
	    if (B != -1) Result = B;
	    return Result;
	  }    

	// поиск k-го по старшинству достоинства в масти
	public static final  byte MinD(String[] Ci, byte[] Cj, String M, byte k) {
		byte b = 0;
		int x = 0;
		// Counts ranks from 6 down, so k=2 gives the second-highest rank value held in suit M. It
		// returns 0 when the suit has fewer than k cards.
		for (int j = 6; j >= 1; j--) {
			for (int i = 1; i <= 10; i++) {
				boolean L = Ci[i].substring(1, 2).equals(M);
				if (Cj[i] == j & L) x++;
				if (x == k) {
					return (byte) j;
				}
			}
		}
		return b;
	}

}
