package ru.solberen.units;

public class ZOLE {
		
		/**
		 * Sums the card points of a hand.
		 *
		 * @param CItem cards of the hand, stored at indices 1..8
		 * @return the summed points
		 */
		public static final int OzHandEvr(String[] CItem){
			int Result = 0;
			// Index 0 is never read, so the array needs at least nine slots, and a null entry at
			// 1..8 throws.
			for (int i = 1; i<=8; i++){
				// Each slot matches at most one code, and any code not listed adds nothing, e.g.
				// "Дк" plus "Тк" gives 18 + 4 = 22.
				if (CItem[i].equals("Дк")) Result += 18;
				if (CItem[i].equals("Дп")) Result += 17;
				if (CItem[i].equals("Дч")) Result += 16;
				if (CItem[i].equals("Дб")) Result += 15;
				if (CItem[i].equals("Вк")) Result += 14;
				if (CItem[i].equals("Вп")) Result += 13;
				if (CItem[i].equals("Вч")) Result += 12;
				if (CItem[i].equals("Вб")) Result += 11;
				if (CItem[i].equals("Тб")) Result += 10;
				if (CItem[i].equals("1б")) Result += 9;
				if (CItem[i].equals("Кб")) Result += 8;
				if (CItem[i].equals("9б")) Result += 7;
				if (CItem[i].equals("8б")) Result += 6;
				if (CItem[i].equals("7б")) Result += 5;
				if (CItem[i].equals("Тч")) Result += 4;
				if (CItem[i].equals("Тп")) Result += 4;
				if (CItem[i].equals("Тк")) Result += 4;
				if (CItem[i].equals("1ч")) Result += 3;
				if (CItem[i].equals("1п")) Result += 3;
				if (CItem[i].equals("1к")) Result += 3;
				if (CItem[i].equals("Кч")) Result += 2;
				if (CItem[i].equals("Кп")) Result += 2;
				if (CItem[i].equals("Кк")) Result += 2;
				if (CItem[i].equals("9ч")) Result += 0;
				if (CItem[i].equals("9п")) Result += 0;
				if (CItem[i].equals("9к")) Result += 0;
			}
			return Result;
		}
		
		/**
		 * Determines which of the three played cards takes the trick.
		 *
		 * @return the position (1..3) of the winning card
		 */
		public static final byte WhoVzX(String a, String b, String c, byte p1, byte p2, byte p3){
			String[] A = new String[5];
			byte[] P = new byte[5];
			int j = 1;
			A[1] = a;
			A[2] = b;
			A[3] = c;
			P[1] = p1;
			P[2] = p2;
			P[3] = p3;
			int i;
			//определение высоких дублей
			for (i = 1; i<=3; i++){
				// Every card starting with "В" or "Д" is rewritten into the "б" suit, so the next
				// loop ranks it among the "б" cards by its P value alone.
				if (A[i].substring(0, 1).equals("В")) A[i] = "Вб";
				if (A[i].substring(0, 1).equals("Д")) A[i] = "Дб";
			}
			//выбираем старший бубновый дубль
			byte maxi = 0;
			for (i = 1; i<=3; i++) {
				final boolean equals = A[i].substring(1,2).equals("б");
				// Strict > keeps the earliest position on equal P, and a card needs P above 0 to
				// win at all.
				if ((P[i]>maxi)&(equals)) {
					maxi = P[i];
					j = i;
				}
			}
			// no trump played: the highest card of the first card's suit wins
			if (maxi==0) {
				// If no card here beats 0 either, position 1 is returned.
				for (i = 1; i<=3; i++) {
					final boolean equals = (A[i].substring(1,2).equals(A[1].substring(1,2)));
					if ((P[i]>maxi)&(equals)) {
						maxi = P[i];
						j = i;
					}
				}
				return (byte)j;
			}
			return (byte)j;
		}

		/**
		 * Returns the rank code of a card.
		 *
		 * @param SS the card
		 * @return the rank code, 0 if unknown
		 */
		public static final byte GetE(String SS) {
			byte Result = 0;
			// Later checks overwrite earlier ones, and the "В" and "Д" codes match only exactly,
			// so other strings starting with them return 0.
			if (SS.substring(0, 1).equals("7")) Result = 1;
			if (SS.substring(0, 1).equals("8")) Result = 2;
			if (SS.substring(0, 1).equals("9")) Result = 3;
			if (SS.substring(0, 1).equals("К")) Result = 4;
			if (SS.substring(0, 1).equals("1")) Result = 5;
			if (SS.substring(0, 1).equals("Т")) Result = 6;
			if (SS.equals("Вб")) Result = 7;
			if (SS.equals("Вч")) Result = 8;
			if (SS.equals("Вп")) Result = 9;
			if (SS.equals("Вк")) Result = 10;
			if (SS.equals("Дб")) Result = 11;
			if (SS.equals("Дч")) Result = 12;
			if (SS.equals("Дп")) Result = 13;
			if (SS.equals("Дк")) Result = 14;
			return Result;
		}
		
		/**
		 * Returns the point value of a card.
		 *
		 * @param SS the card
		 * @return the points of the card
		 */
		public static final byte GetK(String SS) {
			byte Result = 0;
			// Only the first character counts, so "1ч" and "1б" both give 10.
			if (SS.substring(0, 1).equals("В")) Result = 2;
			if (SS.substring(0, 1).equals("Д")) Result = 3;
			if (SS.substring(0, 1).equals("К")) Result = 4;
			if (SS.substring(0, 1).equals("1")) Result = 10;
			if (SS.substring(0, 1).equals("Т")) Result = 11;
			return Result;
		}
				
}
