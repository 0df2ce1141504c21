package ru.solberen.units;

/**
 * Trick helpers. Card strings hold the rank in char 0 and the suit in char 1. Card arrays are read
 * from index 1.
 */
public class G1000T {

	//*****************************************************************************
	public static final byte Who_Take(String[] card, byte[] card_rang,
			String trump, byte cur_step, byte cards_per_player) {

		byte result = 0;
		byte dealer_no = 0;
		byte temp;
		byte M = 0;
		byte trump_pos = 0;
		byte mast_pos = 0;

		byte i;
		boolean mast_;
		// The led card is card[1], and its suit is the suit to follow. Indexes 1..cards_per_player
		// must hold strings of at least two chars.
		String mast = card[1].substring(1, 2);

		// игра с козырем
		if (!trump.equals("#")) {
			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(trump); // карта козырной
																// масти

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					trump_pos = i;
				} // if
			} // for i

			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(mast); // карта масти
																// первого хода

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					mast_pos = i;
				} // if
			} // for i

			// Any trump found beats the led suit, whatever its rank.
			if (trump_pos != 0) {
				dealer_no = trump_pos;
			} else {
				dealer_no = mast_pos;
			}

			// сдвиг номера старшей карты на номер ходившего игрока (по кругу из трёх)
			if (cur_step == 1) {
				result = dealer_no;
			}
			if (cur_step == 2) {
				temp = (byte) (dealer_no + 1);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
			}
			// The wrap subtracts 3, so the result is ((dealer_no + cur_step - 2) mod 3) + 1. For
			// example, cur_step 3 with dealer_no 2 gives 4, which becomes player 1. A cur_step
			// outside 1..4 leaves the result at 0.
			if (cur_step == 3) {
				temp = (byte) (dealer_no + 2);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
			}
			// A shift of 3 is a full circle, so for dealer_no 1..3 this returns the same player as
			// cur_step 1.
			if (cur_step == 4) {
				temp = (byte) (dealer_no + 3);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
				if (temp == 6) {
					result = 3;
				}
			}

		} // if trump
		// *****************************************************************************
		// игра без козыря
		if (trump.equals("#")) {
			M = 0;
			for (i = 1; i <= cards_per_player; i++) {
				mast_ = card[i].substring(1, 2).equals(mast); // карта масти
																// первого хода

				if ((card_rang[i] > M) & mast_) {
					M = card_rang[i];
					mast_pos = i;
				} // if
			} // for i

			// Without trump only the led suit counts, with the same rotation as above.
			dealer_no = mast_pos;

			if (cur_step == 1) {
				result = dealer_no;
			}
			if (cur_step == 2) {
				temp = (byte) (dealer_no + 1);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
			}
			if (cur_step == 3) {
				temp = (byte) (dealer_no + 2);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
			}
			if (cur_step == 4) {
				temp = (byte) (dealer_no + 3);
				result = temp;
				if (temp == 4) {
					result = 1;
				}
				if (temp == 5) {
					result = 2;
				}
				if (temp == 6) {
					result = 3;
				}
			}
			return result;
		} // if trump

		return result;
	} // Who_Take

	// *****************************************************************************
	public static final int Set_Num_Comb_O(String[] card, String mast) {
		// Returns a code for which of Т, 1, К, Д, В, 9 of the given suit are held. Other ranks are
		// ignored. Only cards 1..8 are scanned, so card needs at least nine entries.
		int result = 0;
		String combo;
		// One slot per rank, in the order Т, 1, К, Д, В, 9. A rank that is not held stays a space,
		// and a duplicate card just sets its slot again.
		StringBuffer combo_ = new StringBuffer("      ");

		for (int i = 1; i <= 8; i++) {

			if (card[i].substring(0, 1).equals("Т") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(0, 'Т');
			}
			if (card[i].substring(0, 1).equals("1") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(1, '1');
			}
			if (card[i].substring(0, 1).equals("К") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(2, 'К');
			}
			if (card[i].substring(0, 1).equals("Д") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(3, 'Д');
			}
			if (card[i].substring(0, 1).equals("В") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(4, 'В');
			}
			if (card[i].substring(0, 1).equals("9") & card[i].substring(1, 2).equals(mast)) {
				combo_.setCharAt(5, '9');
			}
		} // for

		// Combo is fixed here, so at most one pattern matches and the test order doesn't matter.
		// For example, Т, К, Д, В, 9 gives "Т КДВ9", code 3, and holding none gives 64.
		combo = combo_.substring(0, 6);

		// **** Без пропусков и с одним пропуском

		if (combo.equals("Т1КДВ9"))
			result = 1;
		if (combo.equals(" 1КДВ9"))
			result = 2;
		if (combo.equals("Т КДВ9"))
			result = 3;
		if (combo.equals("Т1 ДВ9"))
			result = 4;
		if (combo.equals("Т1К В9"))
			result = 5;
		if (combo.equals("Т1КД 9"))
			result = 6;
		if (combo.equals("Т1КДВ "))
			result = 7;

		// с двумя пропусками

		if (combo.equals("  КДВ9"))
			result = 8;
		if (combo.equals("Т  ДВ9"))
			result = 9;
		if (combo.equals("Т1  В9"))
			result = 10;
		if (combo.equals("Т1К  9"))
			result = 11;
		if (combo.equals("Т1КД  "))
			result = 12;

		if (combo.equals(" 1 ДВ9"))
			result = 13;
		if (combo.equals(" 1К В9"))
			result = 14;
		if (combo.equals(" 1КД 9"))
			result = 15;
		if (combo.equals(" 1КДВ "))
			result = 16;

		if (combo.equals("Т К В9"))
			result = 17;
		if (combo.equals("Т КД 9"))
			result = 18;
		if (combo.equals("Т КДВ "))
			result = 19;
		if (combo.equals("Т1 Д 9"))
			result = 20;
		if (combo.equals("Т1 ДВ "))
			result = 21;
		if (combo.equals("Т1К В "))
			result = 22;
		if (combo.equals("Т1К   "))
			result = 23;
		if (combo.equals("Т1 Д  "))
			result = 24;
		if (combo.equals("Т1  В "))
			result = 25;
		if (combo.equals("Т1   9"))
			result = 26;

		if (combo.equals("Т КД  "))
			result = 27;
		if (combo.equals("Т К В "))
			result = 28;
		if (combo.equals("Т К  9"))
			result = 29;
		if (combo.equals("Т  ДВ "))
			result = 30;
		if (combo.equals("Т  Д 9"))
			result = 31;
		if (combo.equals("Т   В9"))
			result = 32;
		if (combo.equals(" 1КД  "))
			result = 33;
		if (combo.equals(" 1К В "))
			result = 34;
		if (combo.equals(" 1К  9"))
			result = 35;
		if (combo.equals(" 1 ДВ "))
			result = 36;
		if (combo.equals(" 1 Д 9"))
			result = 37;
		if (combo.equals(" 1  В9"))
			result = 38;

		if (combo.equals("  КДВ "))
			result = 39;
		if (combo.equals("  КД 9"))
			result = 40;
		if (combo.equals("  К В9"))
			result = 41;
		if (combo.equals("   ДВ9"))
			result = 42;
		if (combo.equals("Т    9"))
			result = 43;
		if (combo.equals("Т   В "))
			result = 44;
		if (combo.equals("Т  Д  "))
			result = 45;
		if (combo.equals("Т К   "))
			result = 46;
		if (combo.equals("Т1    "))
			result = 47;
		if (combo.equals(" 1К   "))
			result = 48;
		if (combo.equals(" 1 Д  "))
			result = 49;
		if (combo.equals(" 1  В "))
			result = 50;
		if (combo.equals(" 1   9"))
			result = 51;
		if (combo.equals("  КД  "))
			result = 52;
		if (combo.equals("  К В "))
			result = 53;
		if (combo.equals("  К  9"))
			result = 54;
		if (combo.equals("   ДВ "))
			result = 55;
		if (combo.equals("   Д 9"))
			result = 56;
		if (combo.equals("    В9"))
			result = 57;
		if (combo.equals("Т     "))
			result = 58;
		if (combo.equals(" 1    "))
			result = 59;
		if (combo.equals("  К   "))
			result = 60;
		if (combo.equals("   Д  "))
			result = 61;
		if (combo.equals("    В "))
			result = 62;
		if (combo.equals("     9"))
			result = 63;
		if (combo.equals("      "))
			result = 64;

		return result;
	} // set num comb_O

	// *********************************************************************************
}
