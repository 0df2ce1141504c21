package ru.solberen.units;

/**
 * Per-game statistics counters of a finished deal (PINOCLE, BEZIQUE), sent once per deal to the
 * game server's statistics script.
 */
public class CARDSIND {

	public static boolean WasStatInd = false;				// статистика сдачи уже отправлена
	public static int[] ResStatC = new int[41];				// счётчики 1..40

	// Adds ResStatC[1..40] to the server's counters of Code (CardN+L_G). The answer is not used.
	public static void ServerWriteStatCards(int Code) {
		StringBuilder S = new StringBuilder();
		for (int i = 1; i <= 40; i++) S.append(i == 1 ? "" : ",").append(ResStatC[i]);
		GAMES.Ask(GAMES.LinkStat, "f", "StatCards", "Code", Code + "", "S", S.toString());
	}
}
