package ru.solberen.units;

import android.app.Activity;

/**
 * Player slots are indexed 1 to 3; index 0 of the per-player arrays is unused.
 */
public class ZOLE {
	public static byte TorgOch;
	public static byte Who_Gl;
	public static byte[] TorgDo;          // Если ноль, то пас
	public static String[] SayP;
	public static String[] SayC;
	public static String[][] NoMast;

	static public final void AnalizHods() {
		String[] KH = new String[5];
		for (int I = 1; I <= 3; I++) {//Копируем ходы в массив
			KH[I] = CARDS.Karta_Hod[I];
		}
		// Jacks and queens get "б" as their suit character, so they follow only each other and
		// never the led suit's letter.
		for (int I = 1; I <= 3; I++) {//проверяем, валет ли
			if (KH[I].substring(0, 1).equals("В")) {
				KH[I] = "Вб";//Вальт
			}
		}
		for (int I = 1; I <= 3; I++) {//проверяем, дама ли
			if (KH[I].substring(0, 1).equals("Д")) {
				KH[I] = "Дб";//Дама
			}
		}
/*
        'ЭТО БЛОК ВНЕСЕНИЯ (ИЛИ НЕИЗМЕНЕНИЯ) ИНФОРМАЦИИ В МАССИВ ИЗВЕСТНЫХ_ВРАГОВ                                       ////
        'Если второй ходит после первого несоответствующую карту(зашел не под масть)
        'то в массиве неизвест_врагов второму добавляем масть первого (если еще там нет).
*/
		if ((CARDS.Hod == 1) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[2] = Include(NoMast[2], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 1) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[3] = Include(NoMast[3], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 2) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[3] = Include(NoMast[3], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 2) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[1] = Include(NoMast[1], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 3) & (!KH[2].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[2].substring(1, 2).equals("#"))) {
			NoMast[1] = Include(NoMast[1], KH[1].substring(1, 2));
		}
		if ((CARDS.Hod == 3) & (!KH[3].substring(1, 2).equals(KH[1].substring(1, 2))) & (!KH[3].substring(1, 2).equals("#"))) {
			NoMast[2] = Include(NoMast[2], KH[1].substring(1, 2));
		}
	}

	/**
	 * Sh 1 to 3 is a bid and 0 or less is a pass. Result 4 continues the bidding, 1 to 3 is the
	 * next bidder, and 5 ends the bidding.
	 */
	static public final byte MakeTorg(byte Player, byte Sh, byte shagSledVtorka, Activity act, String imyaResursaS) {
		// Обрабатывает заявку игрока в торге и возвращает следующий шаг.
		byte shagSled;
		if (Sh >= 1) {
			TorgOch = Sh;
			if (Sh == 1) {
				SayP[Player] = CARDS.GetStr("L_SmZole_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 2) {
				SayP[Player] = CARDS.GetStr("L_IPlayUsu_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 3) {
				SayP[Player] = CARDS.GetStr("L_BigZole_", CARDS.W_L, act, imyaResursaS) + "!";
				SayC[Player] = "b";
			}
			if (Sh == 2) {
				CARDS.GSound = "S_DiPlay";
			} else {
				CARDS.GSound = "S_PlMore";
			}
			shagSled = 4;
			if (Sh == 1) {
				shagSled = 5;
			}
			if (Sh == 3) {
				shagSled = 5;
			}
			TorgOch = Sh;
			Who_Gl = Player;
		} else {
			SayP[Player] = CARDS.GetStr("L_Pass_", CARDS.W_L, act, imyaResursaS) + "!";
			SayC[Player] = "g";
			CARDS.GSound = "S_DiPass";
			// Turns wrap 3 to 1. Bidding ends when the next player has already passed.
			shagSled = (byte) (shagSledVtorka + 1);
			if (shagSled == 4) {
				shagSled = 1;
			}
			TorgDo[Player] = 0;
			if (TorgDo[shagSled] == 0) {
				shagSled = 5;
			}//закончен торг так
		}
		return shagSled;
	}

}
