package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

// Card-play logic: picks the card to play from the hand and the cards already on the table,
// and draws the error bitmap.
public class EU4 {

	public static byte Who_Gl;
	public static boolean NoMast[][];

	/**
	 * Picks the hand slot (1..6) to play. Wh is the seat (1..4), NH the position in the current
	 * trick (1..4), and all arrays are 1-based, with index 0 never read. Hand arrays need length 7
	 * and table arrays length 5. Returns 1 whenever no rule below matches.
	 */
	public static final byte IntHod(byte Wh, String[] CaI, byte[] CaJ,
			byte[] CaK, String[] LBito, String[] LHod, byte[] LHodJ,
			byte[] LHodK, byte NH) {

		// Works on copies so the trump renaming and re-ranking below never change the caller's
		// arrays.
		String[] CaII = new String[7];
		byte[] CaJJ = new byte[7];
		byte[] CaKK = new byte[7];
		String[] LHodII = new String[5];
		byte[] LHodJJ = new byte[5];
		byte[] LHodKK = new byte[5];
		boolean z, y;
		byte i;
		String TestStr = "";
		for (i = 1; i <= 6; i++) {
			CaII[i] = CaI[i];
		}
		for (i = 1; i <= 6; i++) {
			CaJJ[i] = CaJ[i];
		}
		for (i = 1; i <= 6; i++) {
			CaKK[i] = CaK[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodII[i] = LHod[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodJJ[i] = LHodJ[i];
		}
		for (i = 1; i <= 4; i++) {
			LHodKK[i] = LHodK[i];
		}

		// A "##" first table slot becomes "9" plus the suit letter of slot 2, with value 0. For
		// example, "##" followed by "Тк" turns slot 1 into "9к". Slot 2 must then hold a string of
		// at least two characters.
		if ((NH >= 2) & LHodII[1].equals("##")) {
			LHodII[1] = "9" + LHodII[2].substring(1, 2);
			LHodJJ[1] = 0;
			LHodKK[1] = 0;
		}
		// The "В" of the suit paired with the trump (ч with б, к with п) is renamed "S"+trump and
		// ranked 7. With trump "ч", "Вб" becomes "Sч" with value 7.
		for (i = 1; i <= 6; i++) {
			if (CARDS.Koz.equals("ч") & CaII[i].equals("Вб")) {
				CaII[i] = "Sч";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("б") & CaII[i].equals("Вч")) {
				CaII[i] = "Sб";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("к") & CaII[i].equals("Вп")) {
				CaII[i] = "Sк";
				CaJJ[i] = 7;
			}
			if (CARDS.Koz.equals("п") & CaII[i].equals("Вк")) {
				CaII[i] = "Sп";
				CaJJ[i] = 7;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (CARDS.Koz.equals("ч") & LHodII[i].equals("Вб")) {
				LHodII[i] = "Sч";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("б") & LHodII[i].equals("Вч")) {
				LHodII[i] = "Sб";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("к") & LHodII[i].equals("Вп")) {
				LHodII[i] = "Sк";
				LHodJJ[i] = 7;
			}
			if (CARDS.Koz.equals("п") & LHodII[i].equals("Вк")) {
				LHodII[i] = "Sп";
				LHodJJ[i] = 7;
			}
		}
		// This must run after the renaming: the trump "В" gets 8, and renamed "S" cards no longer
		// match, so they keep 7. With trump "ч", "Вч" gets 8.
		for (i = 1; i <= 6; i++) {
			if (CaII[i].equals("В" + CARDS.Koz)) {
				CaJJ[i] = 8;
			}
		}
		for (i = 1; i <= 4; i++) {
			if (LHodII[i].equals("В" + CARDS.Koz)) {
				LHodJJ[i] = 8;
			}
		}

		// No action is taken for these combinations.
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 1)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 2)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 1) & (NH == 3)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 1);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 2);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 1)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 2)) & (Who_Gl == 3);
		if (z) {
		}
		z = ((Wh == 2) & (NH == 3)) & (Who_Gl == 3);
		if (z) {
		}

		// W2 is the seat after Wh and W4 the seat before it (1->2,4; 2->3,1; 3->4,2; 4->1,3). Any
		// other Wh leaves both at 1. NoMast is indexed by these seats and by suit 1..4 in the
		// order ч, б, к, п.
		byte W2 = 1;
		byte W4 = 1;
		if (Wh == 1) {
			W2 = 2;
			W4 = 4;
		}
		if (Wh == 2) {
			W2 = 3;
			W4 = 1;
		}
		if (Wh == 3) {
			W2 = 4;
			W4 = 2;
		}
		if (Wh == 4) {
			W2 = 1;
			W4 = 3;
		}

		// The rules in each branch are separate ifs, not else-ifs. When more than one matches, the
		// last one wins. When none matches, 1 is returned.
		byte Result = 1;
		z = NH == 1;
		y = ((NH == 2) & LHodII[1].equals("##")) | z;
		if (y) {
			Result = 1;
			TestStr += "1" + "-";
			// True when NoMast marks both W2 and W4 for the trump suit. In that case the top-trump
			// lead below is skipped.
			boolean B1 = ((CARDS.Koz.equals("ч") & NoMast[W2][1] & NoMast[W4][1])
					| (CARDS.Koz.equals("б") & NoMast[W2][2] & NoMast[W4][2])
					| (CARDS.Koz.equals("к") & NoMast[W2][3] & NoMast[W4][3]) | (CARDS.Koz
					.equals("п") & NoMast[W2][4] & NoMast[W4][4]));
			boolean B2 = false;
			// Leads the highest trump when the hand holds "В" of trump, or an "S", "Т" or "К" of
			// trump whose higher cards in that order are already listed in LBito or CARDS.Bito.
			if (!B1
					& (Is_Card(6, CaII, "В" + CARDS.Koz)
							| (Is_Card(6, CaII, "S" + CARDS.Koz) & Is_Card(20,
									LBito, "В" + CARDS.Koz))
							| (Is_Card(6, CaII, "Т" + CARDS.Koz) & Is_Card(20,
									LBito, "В" + CARDS.Koz) & Is_Card(20, LBito,
									"S" + CARDS.Koz))
							| (Is_Card(6, CaII, "К" + CARDS.Koz)
									& Is_Card(20, CARDS.Bito, "В" + CARDS.Koz)
									& Is_Card(20, CARDS.Bito, "S" + CARDS.Koz) & Is_Card(
										20, LBito, "Т" + CARDS.Koz)))) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, CARDS.Koz);
				B2 = true;
			}
			// Otherwise the choice is left to FindBig.
			if (!B2) {
				TestStr += "1" + "-" + "2";
				Result = FindBig(CaII, CaJJ, CARDS.Koz);
			}
		}

		// Answers the card in table slot 1, whose suit is its second character.
		if (((NH == 2) & !LHodII[1].equals("##"))) {
			Result = 1;
			TestStr += "2" + "-";
			z = Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			// When the best card of the led suit exactly equals LHodJJ[1], neither this rule nor
			// the next matches. The suit-holding cases therefore fall back to 1.
			y = (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[1])
					& z;
			if (y) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			z = Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[1])
					& z;
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			// Holding none of the led suit: play the lowest trump if there is one. Otherwise play
			// whatever FindSmall picks.
			z = !Is_Mast(6, CaII, LHodII[1].substring(1, 2))
					& Is_Mast(6, CaII, CARDS.Koz);
			if (z) {
				TestStr += "1" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			if (!Is_Mast(6, CaII, LHodII[1].substring(1, 2))
					& !Is_Mast(6, CaII, CARDS.Koz)) {
				TestStr += "1" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		if (NH == 3) {
			Result = 1;
			TestStr += "3" + "-";
			int k = 0;
			// k selects the rule group. Only the values 1 and 2 have rules here, so any other k
			// returns 1.
			k = WhoVz(LHodII, LHodJJ, CARDS.Koz);

			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			// After a non-trump lead, the highest card of that suit is played. After a trump lead,
			// the lowest one is played.
			if (!LHodII[1].substring(1, 2).equals(CARDS.Koz) & y) {
				TestStr += "1" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			y = (k == 1) & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "1" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "1";
				Result = FindMaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			// Both table cards are trumps and the hand can beat slot 2. FindMinDostMastX is given
			// LHodJJ[2] as the value to beat.
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "3";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[2]);
			}
			z = k == 2;
			y = LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & LHodII[1].substring(1, 2).equals(CARDS.Koz);
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[2]
					& y) {
				TestStr += "2" + "-" + "4";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			z = k == 2;
			y = (LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "5";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 2;
			y = (LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = y & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "2" + "-" + "6";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = y & LHodII[2].substring(1, 2).equals(CARDS.Koz);
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "2" + "-" + "7";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) > LHodJJ[2] & y) {
				TestStr += "2" + "-" + "8";
				Result = FindMinDostMastX(CaII, CaJJ, CARDS.Koz, LHodJJ[2]);
			}
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) < LHodJJ[2] & y) {
				TestStr += "2" + "-" + "8";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 2;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[2].substring(1, 2)))
					& z;
			y = LHodII[2].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "2" + "-" + "9";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		// Fourth card of the trick. k selects among the rules for 1, 2 and 3. As with three cards,
		// equal values and other k fall back to 1.
		if (NH == 4) {
			Result = 1;
			TestStr += "4" + "-";
			int k = 0;
			k = WhoVz(LHodII, LHodJJ, CARDS.Koz);

			// With k == 2, this hand follows the led suit as low as possible, or discards via
			// FindSmall.
			z = k == 2;
			y = z & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "1" + "-" + "1";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			y = (k == 2) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "1" + "-" + "2";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[1]
					& y) {
				TestStr += "2" + "-" + "1";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[1]);
			}
			z = k == 1;
			y = Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & z;
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[1]
					& y) {
				TestStr += "2" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			y = (k == 1) & !Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			y = y & !Is_Mast(6, CaII, CARDS.Koz);
			if (y) {
				TestStr += "2" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) > LHodJJ[3]
					& y) {
				TestStr += "3" + "-" + "1";
				Result = FindMinDostMastX(CaII, CaJJ,
						LHodII[1].substring(1, 2), LHodJJ[3]);
			}
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (MaxDostMast(CaII, CaJJ, LHodII[1].substring(1, 2)) < LHodJJ[3]
					& y) {
				TestStr += "3" + "-" + "2";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = y & Is_Mast(6, CaII, CARDS.Koz);
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			if (y) {
				TestStr += "3" + "-" + "3";
				Result = FindMinDostMast(CaII, CaJJ, CARDS.Koz);
			}
			z = k == 3;
			y = LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)) & z;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "3" + "-" + "4";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = y & LHodII[3].substring(1, 2).equals(CARDS.Koz);
			y = y & Is_Mast(6, CaII, LHodII[1].substring(1, 2));
			if (y) {
				TestStr += "3" + "-" + "5";
				Result = FindMinDostMast(CaII, CaJJ, LHodII[1].substring(1, 2));
			}

			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) > LHodJJ[3] & y) {
				TestStr += "3" + "-" + "6";
				Result = FindMinDostMastX(CaII, CaJJ, CARDS.Koz, LHodJJ[3]);
			}
			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = Is_Mast(6, CaII, CARDS.Koz) & y;
			if (MaxDostMast(CaII, CaJJ, CARDS.Koz) < LHodJJ[3] & y) {
				TestStr += "3" + "-" + "7";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}

			z = k == 3;
			y = (!LHodII[1].substring(1, 2).equals(LHodII[3].substring(1, 2)))
					& z;
			y = LHodII[3].substring(1, 2).equals(CARDS.Koz) & y;
			y = !Is_Mast(6, CaII, LHodII[1].substring(1, 2)) & y;
			y = !Is_Mast(6, CaII, CARDS.Koz) & y;
			if (y) {
				TestStr += "3" + "-" + "8";
				Result = FindSmall(CaII, CaJJ, CARDS.Koz);
			}
		}

		TestStr += "  :  ";
		return Result;
	}

	/**
	 * Draws the message onto BMIn and returns that same bitmap instance.
	 */
	public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack) {

		String S = "";
		// Only GLog values 1..3 select a text. Any other value draws an empty string.
		if (CARDS.GLog == 1)
			S = CARDS.GetStr("L_Err1_", CARDS.W_L, activityDiD, Pack);
		if (CARDS.GLog == 2)
			S = CARDS.GetStr("L_Err2_", CARDS.W_L, activityDiD, Pack);
		if (CARDS.GLog == 3)
			S = CARDS.GetStr("L_Deb_Err3_", CARDS.W_L, activityDiD, Pack);
		CARDS.DrawErManX(BMIn, CARDS.Ka[4], CARDS.Kb[4], CARDS.Kc[4], S);
		return BMIn;
	}
}
