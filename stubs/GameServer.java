// A plain stand-in for the game's web server, which can't be had. It listens on this machine
// (127.0.0.1, port 8024 unless given) and does the work from what the app's GAMES, CARDS0 and
// CARDSIND send: form field "f" names the call, the reply is text lines, the first "0" when done
// and another digit when refused. State is kept in memory and starts empty on each start.
// Its licence answer (Demo) always refuses; online licences and DiDs balances start unpaid, and
// neither the app nor this server makes them paid (a charge of DiDs is refused): only test code
// may, through setPaid/setDiDs.
// Run: java stubs/GameServer.java [port]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class GameServer {

	static final int PRICE = 100;					// цена лицензии в DiDs

	static class TAc {
		String Pw, EMail, City, Country1, Country2, Sex, DateR, R01, R02, R03;
		int DiDs = 0;
		String[] Lics = { null, "N".repeat(80), "N".repeat(80) };	// игры 1..80 и 81..160
	}

	static class TGame {
		String Nick;
		int Kon, KonL, Score, Best, Sessions, R1, R2;
		double Rating;
	}

	static HttpServer Srv;
	static Map<String, TAc> Acs = new HashMap<>();
	static Map<String, TGame> Games = new HashMap<>();			// ключ: игра \t ник
	static List<String[]> Res = new ArrayList<>();				// X_G, Tab, ник, страна, город, очки, пол
	static Map<String, long[]> Stats = new HashMap<>();			// X_G: запуски, первые, лайки, s1..s4
	static Map<String, String> LastLike = new HashMap<>();
	static Map<String, long[]> StatCards = new HashMap<>();		// Code: счётчики 1..40

	public static void main(String[] a) throws IOException {
		int Port = start(a.length > 0 ? Integer.parseInt(a[0]) : 8024);
		System.out.println("Game server stand-in on http://127.0.0.1:" + Port + "/");
	}

	// Starts empty on Port (0 picks a free one) and returns the port.
	public static synchronized int start(int Port) throws IOException {
		stop();
		Acs.clear(); Games.clear(); Res.clear(); Stats.clear(); LastLike.clear(); StatCards.clear();
		Srv = HttpServer.create(new InetSocketAddress("127.0.0.1", Port), 0);
		Srv.createContext("/", GameServer::Answer);
		Srv.start();
		return Srv.getAddress().getPort();
	}

	public static synchronized void stop() {
		if (Srv != null) Srv.stop(0);
		Srv = null;
	}

	// For tests only: marks the account's online licence for game CardN as paid.
	public static synchronized void setPaid(String Nick, int CardN) {
		TAc a = Acs.get(Nick);
		int p = CardN <= 80 ? 1 : 2, i = CardN <= 80 ? CardN - 1 : CardN - 81;
		a.Lics[p] = a.Lics[p].substring(0, i) + "Y" + a.Lics[p].substring(i + 1);
	}

	// For tests only: sets the account's DiDs balance.
	public static synchronized void setDiDs(String Nick, int DiDs) {
		Acs.get(Nick).DiDs = DiDs;
	}

	static void Answer(HttpExchange E) throws IOException {
		Map<String, String> F = new HashMap<>();
		for (String kv : new String(E.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) F.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
		String Out;
		synchronized (GameServer.class) {
			Out = Do(F, "http://" + E.getRequestHeaders().getFirst("Host") + "/");
		}
		byte[] b = Out.getBytes(StandardCharsets.UTF_8);
		E.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		E.sendResponseHeaders(200, b.length);
		E.getResponseBody().write(b);
		E.close();
	}

	static String Do(Map<String, String> F, String Me) {
		String f = F.getOrDefault("f", "");
		String Nick = F.getOrDefault("Nick", "");
		TAc a = Acs.get(Nick);
		boolean In = a != null && a.Pw.equals(F.get("Pw"));		// ник и пароль верны
		switch (f) {
		// ---------- links, news, licence
		case "LinkWT": return "0\nwt.php";
		case "LinkStat": return "0\nstat.php";
		case "ShowAdv": return "0\n0";
		case "Pay": return "0\n" + Me + "pay\n" + Me + "dids\n" + PRICE;
		case "Demo": return "0\nN";									// всегда отказ: демо
		// ---------- accounts
		case "KolAc": return "0\n" + Acs.size();
		case "CreateAc": {
			if (a != null) return "1";
			if (Nick.isEmpty() || F.getOrDefault("Pw", "").isEmpty()) return "2";
			a = new TAc();
			a.Pw = F.get("Pw"); a.EMail = F.get("EMail"); a.City = F.get("City"); a.Country1 = F.get("Country1");
			a.Country2 = F.get("Country2"); a.Sex = F.get("Sex"); a.DateR = F.get("DateR");
			a.R01 = F.get("R01"); a.R02 = F.get("R02"); a.R03 = F.get("R03");
			Acs.put(Nick, a);
			return "0";
		}
		case "ReadAc":
			if (!In) return "1";
			return String.join("\n", "0", a.EMail, a.City, a.Country1, a.Country2, a.DateR, a.Sex, a.R01, a.R02, a.R03, a.DiDs + "", "0", "0");
		case "ReadLics": return In ? "0\n" + a.Lics[F.get("Part").equals("1") ? 1 : 2] : "1";
		case "SaveLics": {
			// Only test code grants a licence: a string adding a "Y" the account did not hold is refused.
			if (!In) return "1";
			int p = F.get("Part").equals("1") ? 1 : 2;
			String L = F.getOrDefault("Lics", "");
			if (L.length() != 80) return "2";
			for (int i = 0; i < 80; i++) if (L.charAt(i) == 'Y' && a.Lics[p].charAt(i) != 'Y') return "2";
			a.Lics[p] = L;
			return "0";
		}
		case "ReadDiDs": return In ? "0\n" + a.DiDs : "1";
		case "SaveDiDs": {
			// A bonus is credited; a charge is billing, which this stand-in answers unpaid.
			if (!In) return "1";
			int d = Integer.parseInt(F.get("Delta"));
			if (d < 0) return "2";
			a.DiDs += d;
			return "0";
		}
		// ---------- account game records
		case "ReadGame": {
			if (!In) return "1";
			TGame g = Games.getOrDefault(F.get("Game") + "\t" + Nick, new TGame());
			return String.join("\n", "0", g.Kon + "", g.KonL + "", g.Score + "", g.Rating + "", g.Best + "", g.Sessions + "", g.R1 + "", g.R2 + "");
		}
		case "SaveGame": {
			if (!In) return "1";
			TGame g = new TGame();
			g.Nick = Nick;
			g.Kon = Integer.parseInt(F.get("Kon")); g.KonL = Integer.parseInt(F.get("KonL")); g.Score = Integer.parseInt(F.get("Score"));
			g.Rating = Double.parseDouble(F.get("Rating")); g.Best = Integer.parseInt(F.get("Best"));
			g.Sessions = Integer.parseInt(F.get("Sessions")); g.R1 = Integer.parseInt(F.get("R1")); g.R2 = Integer.parseInt(F.get("R2"));
			Games.put(F.get("Game") + "\t" + Nick, g);
			return "0";
		}
		case "AcTop10": {
			List<TGame> L = new ArrayList<>();
			for (Map.Entry<String, TGame> e : Games.entrySet()) if (e.getKey().startsWith(F.get("Game") + "\t")) L.add(e.getValue());
			L.sort((x, y) -> Double.compare(y.Rating, x.Rating));
			StringBuilder S = new StringBuilder("0");
			for (int i = 0; i < L.size() && i < 10; i++) {
				TGame g = L.get(i);
				TAc u = Acs.get(g.Nick);
				S.append('\n').append(String.join("\t", g.Nick, u.Country1, u.Sex, u.City, g.Rating + ""));
			}
			return S.toString();
		}
		case "AcPlace": {
			double r = Double.parseDouble(F.get("Rating"));
			int Place = 1;
			for (Map.Entry<String, TGame> e : Games.entrySet()) if (e.getKey().startsWith(F.get("Game") + "\t") && e.getValue().Rating > r) Place++;
			return "0\n" + Place;
		}
		// ---------- world top of game X_G: tab 2 results, tab 3 account results
		case "WriteRes": {
			int r = Integer.parseInt(F.get("Res"));
			Res.add(new String[] { F.get("X_G"), F.get("Tab"), F.get("Name"), F.get("Country"), F.get("City"), r + "", F.get("Sex") });
			return "0\n" + Place(F, r);
		}
		case "Kols": {
			HashSet<String> Names = new HashSet<>();
			for (String[] w : Top(F)) Names.add(w[2]);
			return "0\n" + Names.size();
		}
		case "Top10": {
			List<String[]> L = Top(F);
			L.sort((x, y) -> Integer.parseInt(y[5]) - Integer.parseInt(x[5]));
			StringBuilder S = new StringBuilder("0");
			for (int i = 0; i < L.size() && i < 10; i++) {
				String[] w = L.get(i);
				S.append('\n').append(String.join("\t", Place(F, Integer.parseInt(w[5])) + "", w[2], w[3], w[4], w[5], w[6]));
			}
			return S.toString();
		}
		// ---------- statistics of X_G
		case "Stat1": case "Stat2": case "Stat3": {
			long[] c = Stats.computeIfAbsent(F.get("X_G"), k -> new long[7]);
			if (f.equals("Stat1")) { c[0] += Long.parseLong(F.get("a")); c[1] += Long.parseLong(F.get("b")); }
			if (f.equals("Stat2")) { c[2] += Long.parseLong(F.get("a")); LastLike.put(F.get("X_G"), F.get("Name")); }
			if (f.equals("Stat3")) for (int i = 1; i <= 4; i++) c[2 + i] += Long.parseLong(F.get("s" + i));
			return "0";
		}
		case "ReadStat": {
			long[] c = Stats.getOrDefault(F.get("X_G"), new long[7]);
			return String.join("\n", "0", c[0] + "", c[1] + "", c[2] + "", LastLike.getOrDefault(F.get("X_G"), ""), c[3] + "", c[4] + "", c[5] + "", c[6] + "");
		}
		case "StatCards": {
			long[] c = StatCards.computeIfAbsent(F.get("Code"), k -> new long[41]);
			String[] S = F.get("S").split(",");
			for (int i = 1; i <= 40 && i <= S.length; i++) c[i] += Long.parseLong(S[i - 1]);
			return "0";
		}
		default: return "9";
		}
	}

	// The results of the world top named by X_G and Tab.
	static List<String[]> Top(Map<String, String> F) {
		List<String[]> L = new ArrayList<>();
		for (String[] w : Res) if (w[0].equals(F.get("X_G")) && w[1].equals(F.get("Tab"))) L.add(w);
		return L;
	}

	// 1 plus the number of stored results above r.
	static int Place(Map<String, String> F, int r) {
		int Place = 1;
		for (String[] w : Top(F)) if (Integer.parseInt(w[5]) > r) Place++;
		return Place;
	}
}
