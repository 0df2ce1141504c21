package ru.solberen.units;

/**
 * For each player, holds the cards that cannot be in that player's hand: every card already
 * played, plus whole suits the player failed to follow. Rows 1 to 4 are the players, so NoCards
 * needs at least five rows, and row 0 is never touched here.
 */
public class HASEN {
	//массив запрещенных карт по игрокам
	public static String [][] NoCards;

	/**
	 * NH is the slot (1 to 4) of the card just stored in CARDS.Karta_Hod[NH], and Karta_Hod[1] is
	 * the lead card. Any other NH changes nothing. A card string is read as a rank character at
	 * index 0 and a suit character at index 1.
	 */
	public static final void AnalizHods(byte NH) {
		// The lead card sets the suit, so nothing about missing suits can be inferred yet; it is
		// only marked as played.
		if (NH==1) {
	    		// A played card has left every hand, so it goes into all four rows. AddToNoCards
	    		// returns the array to keep, so each result must be stored back into its row.
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[1],NoCards[4]);
		}
		if (NH==2) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[2],NoCards[4]);
	    		// Each Hod value maps to the row ((Hod + NH - 2) mod 4) + 1, the player who put
	    		// down slot NH. For NH=2 and Hod=4 that gives (4+2-2) mod 4 + 1 = 1, so that
	    		// branch updates NoCards[1].
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		// The lead suit is combined with each of the six rank characters, so the whole
		    		// suit is barred for that player.
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
		}

		// Same rules for slot 3, with the row shifted one seat further: Hod=1 updates row 3, and
		// Hod=4 gives (4+3-2) mod 4 + 1 = 2.
		if (NH==3) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[3],NoCards[4]);
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}

		}
		// Same rules for slot 4: Hod=1 updates row 4, and Hod=2 gives (2+4-2) mod 4 + 1 = 1.
		if (NH==4) {
	    		NoCards[1]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[1]);
			NoCards[2]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[2]);
			NoCards[3]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[3]);
			NoCards[4]=AddToNoCards(CARDS.Karta_Hod[4],NoCards[4]);
	    		if (CARDS.Hod==1 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[4]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
		    		NoCards[4]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[4]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[4]=AddToNoCards("j"+CARDS.Koz,NoCards[4]);
	    				}

	    		}
	    		if (CARDS.Hod==2 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[1]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
		    		NoCards[1]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[1]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[1]=AddToNoCards("j"+CARDS.Koz,NoCards[1]);
	    				}

	    		}
	    		if (CARDS.Hod==3 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[2]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
		    		NoCards[2]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[2]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[2]=AddToNoCards("j"+CARDS.Koz,NoCards[2]);
	    				}

	    		}
	    		if (CARDS.Hod==4 & !CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))) {
	    			//не пошел в масть первой карты - значит этой масти у игрока нет
		    		NoCards[3]=AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
		    		NoCards[3]=AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2),NoCards[3]);
	    				if (CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)) {
	        	    				//если козырь - то и валет козырный запрещен
	        	            		NoCards[3]=AddToNoCards("j"+CARDS.Koz,NoCards[3]);
	    				}

	    		}
		}

	}

	public static final int MyRound(double x, boolean MyDown){
		//Описание: округление до целого
		//Параметры: x - число, MyDown - если true, то Math.round, иначе отбрасывание дробной части (Trunc)
		//Возвращаемое значение: int
		int Result;
		// Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2; NaN
		// gives 0. The long result is narrowed to int without clamping: 1e10 gives 1410065408.
		if (MyDown) {Result=(int) Math.round(x);} else {Result=Trunc(x);}
		return Result;
	}


}
