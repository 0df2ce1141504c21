package ru.solberen.units;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

/**
 * Shared state of all games: text drawing, the account, the licence state, statistics, the world
 * top and the client of the game server. Every server call posts form fields to PHPPath plus a
 * script name and reads a reply of text lines; the first line is "0" when the server did it.
 */
public class GAMES {

	// =============================================
	// ============== SERVER
	// =============================================
	// A saved setting ("PHPPath" in the "Champions" prefs); by default the stand-in on this machine.
	public static String PHPPath = "http://127.0.0.1:8024/";
	public static String Index = "";						// скрипт игры, ставит CARDSNG24
	public static String LinkWT = "wt.php";					// скрипт мирового топа, ReadLinkWT
	public static String LinkStat = "stat.php";				// скрипт статистики, ReadLinkStat
	static final String Users = "users.php", Links = "links.php";
	public static String ResultPOST = "";					// ответ последнего вызова
	public static boolean WTGood = false;					// последний вызов удался
	public static String LinkPay = PHPPath + "pay", LinkYandex = PHPPath + "dids";
	public static int Price = 0;							// цена лицензии в DiDs, 0 - бесплатно
	public static boolean ShowAdv = false;					// ReadShowAdv: показывать рекламу

	// =============================================
	// ============== GAME, LICENCE
	// =============================================
	public static boolean Slow = false;
	public static byte N_G, V_G;							// номер игры, версия данных на сервере
	public static int L_G = 100;							// язык игры
	public static int X_G = 0;								// номер игры для топа и статистики
	public static String VGT = "", KeyNews = "", LicKeyY = "", LicKeyN = "", ShowAdvKey = "";
	public static String DiDKey = "", imei = "";
	// 0 Full (key), 1 FreeWare (server), 2 no answer from the server, 3 demo (server refused).
	public static int LicStat = 2;
	public static boolean Demo = true, LicOnLine = false;
	public static byte N_Link = 1;

	// =============================================
	// ============== ACCOUNT
	// =============================================
	public static final int MaxNick = 20, MaxCity = 30, MaxPw = 20, MinPw = 4, MaxMail = 50, MaxCountry = 30;
	public static int AcOpen = 1;							// 1 нет входа, 2 вход, 3 вход и игра на аккаунт
	public static boolean AcIsOnDisk = false, AcGameOn = false;
	public static String AcGameID = "";
	public static TDiDUser AcUser = new TDiDUser();
	public static TDiDTop10[] AcTop10 = new TDiDTop10[11];

	public static class TDiDUser {
		public String Nick = "", Pw = "", EMail = "", City = "", Country1 = "", Country2 = "1-000";
		public String DateR = "00.00.0000", Sex = "M", R01 = "", R02 = "", R03 = "";
		public int R04 = 0, R05 = 0, R06 = 0;				// R04 - баланс DiDs
	}

	public static class TDiDTop10 {
		public String Nick = "", Country = "", Sex = "", City = "";
		public double Rating = 0;
	}

	// =============================================
	// ============== WORLD TOP, STATISTICS
	// =============================================
	public static int ShowWindows = 2;						// 1 локальный топ, 2 результаты, 3 аккаунты
	public static byte WTState = 0;							// 1 часы, 2 запрос, 0 готово
	public static boolean WTAccount = false;
	public static String WTPlaceX = "-1";					// "-1" - результата ещё нет
	public static String[] WTPlace = new String[11], WTNick = new String[11], WTCountry = new String[11],
			WTCity = new String[11], WTScore = new String[11], WTR07 = new String[11];
	public static int[] Stat = new int[5];
	public static int Stat1 = 0, Stat2 = 0, Stat3 = 0;		// запуски, первые запуски, лайки
	public static String Stat4 = "";						// последний лайк

	// =============================================
	// ============== TEXT
	// =============================================
	// Writes Text into BM and hands back the same bitmap. Align 1, 2, 3: centred in X1..X2, left at
	// X1, right at X2, with Y the top of the text; 4, 5, 6 the same with Y the baseline. Nothing is
	// clipped to X1..X2, since left and right alignments pass 0 for the unused edge.
	public static Bitmap MyWrite(Bitmap BM, String Text, int Size, int Col, int X1, int X2, int Y, byte Align) {
		return Pishi(BM, Text, Size, Col, X1, X2, Y, Align, false, false);
	}

	// The same, raised by a dark shadow.
	public static Bitmap MyWrite3D(Bitmap BM, String Text, int Size, int Col, int X1, int X2, int Y, byte Align) {
		return Pishi(BM, Text, Size, Col, X1, X2, Y, Align, true, false);
	}

	// The same, underlined (a link).
	public static Bitmap MyWriteUL(Bitmap BM, String Text, int Size, int Col, int X1, int X2, int Y, byte Align) {
		return Pishi(BM, Text, Size, Col, X1, X2, Y, Align, false, true);
	}

	static Bitmap Pishi(Bitmap BM, String Text, int Size, int Col, int X1, int X2, int Y, byte Align, boolean Ten, boolean UL) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(Size);
		p.setUnderlineText(UL);
		p.setFakeBoldText(Ten);
		float W = p.measureText(Text), X = (X1 + X2 - W) / 2, YB = Y;
		if (Align == 2 | Align == 5) X = X1;
		if (Align == 3 | Align == 6) X = X2 - W;
		if (Align <= 3) YB = Y - p.ascent();
		Canvas c = new Canvas(BM);
		if (Ten) {
			int d = Math.max(1, Size / 15);
			p.setColor(Color.argb(160, 0, 0, 0));
			c.drawText(Text, X + d, YB + d, p);
		}
		p.setColor(Col);
		c.drawText(Text, X, YB, p);
		return BM;
	}

	// Fills X1,Y1..X2,Y2 of BM from colour 1 at the top to colour 2 at the bottom.
	public static void Gradient(Bitmap BM, int R1, int G1, int B1, int R2, int G2, int B2, int X1, int Y1, int X2, int Y2) {
		Paint p = new Paint();
		p.setShader(new LinearGradient(X1, Y1, X1, Y2, Color.rgb(R1, G1, B1), Color.rgb(R2, G2, B2), Shader.TileMode.CLAMP));
		new Canvas(BM).drawRect(X1, Y1, X2, Y2, p);
	}

	// A rating with two decimals.
	public static String PlusZero2(double V) {
		return String.format(Locale.US, "%.2f", V);
	}

	// The country code in the shape of the "1-000" placeholder: three digits made from the letters
	// of the country as typed, so an empty country gives "1-000".
	public static String CountryToN(String Country) {
		int s = 0;
		for (char ch : Country.trim().toUpperCase(Locale.US).toCharArray()) s = (s * 31 + ch) % 1000;
		return "1-" + String.format(Locale.US, "%03d", s);
	}

	// =============================================
	// ============== DEVICE, LICENCE KEY
	// =============================================
	// The device name, which stands for the device in the licence code.
	public static String getDeviceName() {
		String S = (Build.MANUFACTURER + " " + Build.MODEL).trim();
		return S.equals("") ? "Android" : S;
	}

	// The device code shown on the key screen: eight hex digits of a hash of the device name.
	public static String IMEIToCode1(String Imei) {
		return Hash("D" + Imei).substring(0, 8);
	}

	// The key the maker issues for a device code. Nothing else in the app makes it; a typed DiDKey
	// equal to it gives LicStat 0.
	public static String Cod1ToCode2(String Code1) {
		return Hash("K" + Code1).substring(0, 12);
	}

	static String Hash(String S) {
		try {
			StringBuilder H = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(S.getBytes("UTF-8"))) H.append(String.format("%02X", b));
			return H.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// =============================================
	// ============== RATING, COUNTERS
	// =============================================
	// Rating is a session's worth (MaxKons deals) of the mean result per deal over the Kon deals
	// charged. Starting a game charges its MaxNet deals (Kon already holds them) with a loss of
	// CrushAc; AcRatingUp at its end takes the charge back and counts the real result Res instead,
	// so a game left unfinished stays a loss of CrushAc.
	public static double AcRatingDown(double Rating, int Kon, int MaxNet, int CrushAc, int MaxKons) {
		if (Kon <= 0) return Rating;
		return (Rating * (Kon - MaxNet) - (double) CrushAc * MaxKons) / Kon;
	}

	public static double AcRatingUp(double Rating, int Kon, int Res, int CrushAc, int MaxKons) {
		if (Kon <= 0) return Rating;
		return Rating + (double) (Res + CrushAc) * MaxKons / Kon;
	}

	public static void NullStat() {
		Arrays.fill(Stat, 0);
	}

	// =============================================
	// ============== SERVER CALLS
	// =============================================
	// Posts the fields (name, value, name, value ...) to PHPPath+Script and returns the reply lines,
	// or null when there is no answer. The request runs on its own thread, joined here, because the
	// callers call from the UI thread, where Android forbids the network.
	static String[] Ask(final String Script, final String... F) {
		final String[][] R = new String[1][];
		Thread T = new Thread(() -> R[0] = AskNow(Script, F));
		T.start();
		try {
			T.join(7000);
		} catch (InterruptedException e) {}
		return R[0];
	}

	static String[] AskNow(String Script, String[] F) {
		try {
			StringBuilder S = new StringBuilder();
			for (int i = 0; i + 1 < F.length; i += 2) S.append(i == 0 ? "" : "&").append(F[i]).append('=').append(URLEncoder.encode(F[i + 1], "UTF-8"));
			HttpURLConnection C = (HttpURLConnection) new URL(PHPPath + Script).openConnection();
			try {
				C.setConnectTimeout(3000);
				C.setReadTimeout(3000);
				C.setDoOutput(true);
				C.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				C.getOutputStream().write(S.toString().getBytes("UTF-8"));
				if (C.getResponseCode() != 200) return null;
				Reader B = new InputStreamReader(C.getInputStream(), "UTF-8");
				StringBuilder T = new StringBuilder();
				for (int ch; (ch = B.read()) != -1;) T.append((char) ch);
				return T.toString().split("\n", -1);
			} finally {
				C.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}

	// Ask, then ResultPOST is the status line ("" without an answer) and WTGood tells it was "0".
	static String[] Post(String Script, String... F) {
		String[] R = Ask(Script, F);
		ResultPOST = R == null ? "" : R[0];
		WTGood = ResultPOST.equals("0");
		return R;
	}

	static String[] PostAc(String Func, String... F) {
		String[] A = new String[F.length + 6];
		A[0] = "f"; A[1] = Func; A[2] = "Nick"; A[3] = AcUser.Nick; A[4] = "Pw"; A[5] = AcUser.Pw;
		System.arraycopy(F, 0, A, 6, F.length);
		return Post(Users, A);
	}

	public static void ReadLinkWT() {
		String[] R = Post(Links, "f", "LinkWT");
		if (WTGood) LinkWT = R[1];
	}

	public static void ReadLinkStat() {
		String[] R = Post(Links, "f", "LinkStat");
		if (WTGood) LinkStat = R[1];
	}

	public static void ReadShowAdv() {
		String[] R = Post(Links, "f", "ShowAdv", "Key", ShowAdvKey);
		if (WTGood) ShowAdv = R[1].equals("1");
	}

	// News and payment: the pay page, the DiDs top-up page and the price of a licence.
	public static void ReadPay() {
		String[] R = Post(Links, "f", "Pay", "Key", KeyNews);
		if (WTGood) {
			LinkPay = R[1];
			LinkYandex = R[2];
			Price = Integer.parseInt(R[3]);
		}
	}

	// The server's freeware decision for the keys LicKeyY/LicKeyN: "Y" is freeware (LicStat 1),
	// anything else the demo (3); no answer gives 2.
	public static void ReadDemo() {
		String[] R = Post(Links, "f", "Demo", "Y", LicKeyY, "N", LicKeyN, "Code", IMEIToCode1(imei));
		if (!WTGood) LicStat = 2;
		else LicStat = R[1].equals("Y") ? 1 : 3;
	}

	// Runs (1) and first runs (1 or 0) of game X_G.
	public static void ServerWriteStat1(int Runs, int First) {
		Post(LinkStat, "f", "Stat1", "X_G", X_G + "", "a", Runs + "", "b", First + "");
	}

	// A like for game X_G from Name.
	public static void ServerWriteStat2(int Likes, String Name) {
		Post(LinkStat, "f", "Stat2", "X_G", X_G + "", "a", Likes + "", "Name", Name);
	}

	// The counters of one finished game of X_G: S[1..4] are added on the server.
	public static void ServerWriteStat3(int[] S) {
		Post(LinkStat, "f", "Stat3", "X_G", X_G + "", "s1", S[1] + "", "s2", S[2] + "", "s3", S[3] + "", "s4", S[4] + "");
	}

	public static void ServerReadStat() {
		String[] R = Post(LinkStat, "f", "ReadStat", "X_G", X_G + "");
		if (WTGood) {
			Stat1 = Integer.parseInt(R[1]);
			Stat2 = Integer.parseInt(R[2]);
			Stat3 = Integer.parseInt(R[3]);
			Stat4 = R[4];
			for (int i = 1; i <= 4; i++) Stat[i] = Integer.parseInt(R[4 + i]);
		}
	}

	// Results sent (tab 2) or account results (tab 3) to the world top of X_G; returns the place.
	public static String ServerWriteRes(String Name, String Country, String City, String Sex, int Res, String X, String Y) {
		return WriteRes("2", Name, Country, City, Sex, Res, X, Y);
	}

	public static String ServerWriteResAc(String Name, String Country, String City, String Sex, int Res, String X, String Y) {
		return WriteRes("3", Name, Country, City, Sex, Res, X, Y);
	}

	static String WriteRes(String Tab, String Name, String Country, String City, String Sex, int Res, String X, String Y) {
		String[] R = Post(LinkWT, "f", "WriteRes", "X_G", X_G + "", "Tab", Tab, "Name", Name, "Country", Country,
				"City", City, "Sex", Sex, "Res", Res + "", "X", X, "Y", Y);
		return WTGood ? R[1] : "";
	}

	// The number of players in the world top of X_G for the tab.
	public static String ServerReadKols(int Tab) {
		String[] R = Post(LinkWT, "f", "Kols", "X_G", X_G + "", "Tab", Tab + "");
		return WTGood ? R[1] : "";
	}

	// Rows 1..10 of the world top: place, nick, country, city, score, sex; "#" marks an empty row.
	public static void ServerReadTop10(int Tab) {
		String[] R = Post(LinkWT, "f", "Top10", "X_G", X_G + "", "Tab", Tab + "");
		if (WTGood) for (int i = 1; i <= 10; i++) {
			String[] W = i < R.length ? R[i].split("\t", -1) : new String[] { "", "#", "", "", "", "" };
			WTPlace[i] = W[0]; WTNick[i] = W[1]; WTCountry[i] = W[2]; WTCity[i] = W[3]; WTScore[i] = W[4]; WTR07[i] = W[5];
		}
	}

	public static String UsersReadKolAc() {
		String[] R = Post(Users, "f", "KolAc");
		return WTGood ? R[1] : "";
	}

	// ResultPOST "0" created, "1" the nick exists, "2" not created.
	public static void UsersCreateAc(TDiDUser U) {
		Post(Users, "f", "CreateAc", "Nick", U.Nick, "Pw", U.Pw, "EMail", U.EMail, "City", U.City, "Country1", U.Country1,
				"Country2", U.Country2, "Sex", U.Sex, "DateR", U.DateR, "R01", U.R01, "R02", U.R02, "R03", U.R03);
	}

	// ResultPOST "0" logs in and fills AcUser from the server; R04 is the DiDs balance.
	public static void UsersReadAc(String Nick, String Pw) {
		String[] R = Post(Users, "f", "ReadAc", "Nick", Nick, "Pw", Pw);
		if (WTGood) {
			AcUser.Nick = Nick; AcUser.Pw = Pw;
			AcUser.EMail = R[1]; AcUser.City = R[2]; AcUser.Country1 = R[3]; AcUser.Country2 = R[4];
			AcUser.DateR = R[5]; AcUser.Sex = R[6]; AcUser.R01 = R[7]; AcUser.R02 = R[8]; AcUser.R03 = R[9];
			AcUser.R04 = Integer.parseInt(R[10]); AcUser.R05 = Integer.parseInt(R[11]); AcUser.R06 = Integer.parseInt(R[12]);
		}
	}

	// The account's licences, one character per game ("Y" licensed): games 1..80 when First80,
	// else 81..160.
	public static String UsersReadLics(boolean First80) {
		String[] R = PostAc("ReadLics", "Part", First80 ? "1" : "2");
		return WTGood ? R[1] : "";
	}

	public static void UsersSaveLics(String Lics, boolean First80) {
		PostAc("SaveLics", "Part", First80 ? "1" : "2", "Lics", Lics);
	}

	public static boolean IsOnLineLic(int CardN, boolean First80) {
		String L = UsersReadLics(First80);
		int i = First80 ? CardN - 1 : CardN - 81;
		return WTGood && i >= 0 && i < L.length() && L.charAt(i) == 'Y';
	}

	// The DiDs balance goes to ResultPOST as digits.
	public static void UsersReadDiDs() {
		String[] R = PostAc("ReadDiDs");
		if (WTGood) ResultPOST = R[1];
	}

	// Changes the DiDs balance by Delta.
	public static void UsersSaveDiDs(int Delta) {
		PostAc("SaveDiDs", "Delta", Delta + "");
	}

	// The ten best ratings of the game's records; Nick "" marks an empty row.
	public static void UsersReadTop10(String AcGameID) {
		String[] R = Post(Index, "f", "AcTop10", "Game", AcGameID);
		if (WTGood) for (int i = 1; i <= 10; i++) {
			AcTop10[i] = new TDiDTop10();
			if (i >= R.length) continue;
			String[] W = R[i].split("\t", -1);
			AcTop10[i].Nick = W[0]; AcTop10[i].Country = W[1]; AcTop10[i].Sex = W[2]; AcTop10[i].City = W[3];
			AcTop10[i].Rating = Double.parseDouble(W[4]);
		}
	}

	// The place of a rating among the game's records.
	public static String UsersReadPlace(double Rating, String AcGameID) {
		String[] R = Post(Index, "f", "AcPlace", "Game", AcGameID, "Rating", Rating + "");
		return WTGood ? R[1] : "";
	}
}
