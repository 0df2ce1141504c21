package ru.solberen.units;

/**
 * The account's record of one game (AcGame), read from and saved to the game's script Index on
 * the game server. WTGood tells whether the last of these two calls was done.
 */
public class CARDS0 {

	public static String Index = "";						// скрипт игры, копия GAMES.Index
	public static boolean WTGood = false;
	public static final int Bonus1 = 10, Bonus2 = 3;		// DiDs за 1 место и за места 2..10
	public static TDiDGame AcGame = new TDiDGame();

	public static class TDiDGame {
		public int Kon = 0;									// сыграно (списано) партий
		public int KonL = 0;								// партий в текущей сессии
		public int Score = 0;								// очки текущей сессии
		public double Rating = 0;
		public int Best = 0;								// лучшая сессия
		public int Sessions = 0;							// сыграно сессий
		public int R1 = 0, R2 = 0;
		public int Place = 0;								// место по рейтингу, UsersReadPlace
	}

	// Fills AcGame with the account's record of the game; a game never played reads as zeros.
	public static void UsersReadGameCARDS(String Nick, String Pw, String AcGameID) {
		String[] R = GAMES.Ask(Index, "f", "ReadGame", "Nick", Nick, "Pw", Pw, "Game", AcGameID);
		WTGood = R != null && R[0].equals("0");
		if (WTGood) {
			AcGame.Kon = Integer.parseInt(R[1]); AcGame.KonL = Integer.parseInt(R[2]); AcGame.Score = Integer.parseInt(R[3]);
			AcGame.Rating = Double.parseDouble(R[4]); AcGame.Best = Integer.parseInt(R[5]); AcGame.Sessions = Integer.parseInt(R[6]);
			AcGame.R1 = Integer.parseInt(R[7]); AcGame.R2 = Integer.parseInt(R[8]);
		}
	}

	public static void UsersSaveGameCARDS(String Nick, String Pw, String AcGameID, TDiDGame G) {
		String[] R = GAMES.Ask(Index, "f", "SaveGame", "Nick", Nick, "Pw", Pw, "Game", AcGameID, "Kon", G.Kon + "", "KonL", G.KonL + "",
				"Score", G.Score + "", "Rating", G.Rating + "", "Best", G.Best + "", "Sessions", G.Sessions + "", "R1", G.R1 + "", "R2", G.R2 + "");
		WTGood = R != null && R[0].equals("0");
	}
}
