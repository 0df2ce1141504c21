package ru.solberen.punch24;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;
import stubs.GameServer;

// The jobs of MainActivity, each from the app's start (wait screen, start screen, menu) through its taps.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	App app;

	// Launch: "Please Wait...", then the start screen.
	App launch() throws Exception {
		app = new App();
		return app;
	}

	// START: launch and tap the upper box "Full Version" (or "Slow Version"); MENU follows.
	App start(boolean slow) throws Exception {
		launch();
		tap(W() / 2, H() * (slow ? 7 : 3) / 10);
		assertEquals(6, app.act.Mode);
		return app;
	}

	App start() throws Exception { return start(false); }

	int W() { return app.act.myview2.getMeasuredWidth(); }
	int H() { return app.act.myview2.getMeasuredHeight(); }

	// A press as App.tap makes it, followed by a few frames only (the menu asks for frames without end).
	void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		app.screen().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		app.screen().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		app.frames(3);
	}

	void tap(int a, int b, int c, int d) { tap((a + c) / 2f, (b + d) / 2f); }

	int px(int x, int y) { return app.frames(1).getPixel(x, y); }

	String url() {
		Intent i = shadowOf(app.act).getNextStartedActivity();
		assertNotNull(i);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	@Before
	public void setUp() throws Exception {
		GAMES.PHPPath = "http://127.0.0.1:" + GameServer.start(0) + "/";
	}

	@After
	public void tearDown() {
		GameServer.stop();
	}

	// The start screen in demo (the stand-in refuses the licence) shows the banner, whose
	// tap opens the pay page; Full leads to the animated menu, Slow to the still one.
	@Test
	public void startFullOrSlowAndPayBanner() throws Exception {
		launch();
		assertEquals(-1, app.act.Mode);
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);
		assertEquals(Color.rgb(255, 100, 100), px(20, H() / 10));
		tap(W() / 2, H() / 10);
		assertEquals(GAMES.LinkPay, url());
		assertEquals(-1, app.act.Mode);

		tap(W() / 2, H() * 3 / 10);
		assertEquals(6, app.act.Mode);
		assertFalse(GAMES.Slow);
		int n = CARDS.NMenuL;
		app.frames(4);
		assertNotEquals(n, CARDS.NMenuL);

		launch();
		tap(W() / 2, H() * 7 / 10);
		assertEquals(6, app.act.Mode);
		assertTrue(GAMES.Slow);
		n = CARDS.NMenuL;
		app.frames(4);
		assertEquals(n, CARDS.NMenuL);
	}

	// On a screen under 800 by 440 the start leads to the error screen (Mode 0), not the menu.
	@Test
	@Config(qualifiers = "w640dp-h400dp-land-mdpi")
	public void smallScreenError() throws Exception {
		launch();
		tap(W() / 2, H() * 3 / 10);
		assertEquals(0, app.act.Mode);
	}

	// MENU → the new-game icon → the cell of game N → "OK".
	void choose(int N) {
		tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
		assertEquals(9, app.act.ModeMenu);
		int k = 0; while (App.GRID[k] != N) k++;
		int Wx = W() / 5, Hx = (int) (0.22 * H());
		// the icon's centre (in the bottom row it lies where the menu pages have their "Ok")
		tap((k % 5) * Wx + Wx / 2, (k / 5) * Hx + P(10) + P(32));
		assertEquals(N, CARDS.CardN);
		tap(W() / 2, H() - P(25));
		assertEquals(1, app.act.ModeMenu);
	}

	int P(int n) { return Math.round(n * CARDS.KK); }

	// The chosen game brings its caption and its own player rows, and stays after a restart.
	@Test
	public void chooseGame() throws Exception {
		launch();
		app.act.getSharedPreferences("Champions", Context.MODE_PRIVATE).edit().putString("Play1_Name_8", "Bob").putString("Play1_Score_8", "70").putString("Play1_Kon_8", "3").commit();
		tap(W() / 2, H() * 3 / 10);
		assertEquals(93, CARDS.CardN);
		assertEquals("Newbie", CARDS.Players[1][1]);
		Bitmap zole = CARDS.BMCaption;
		choose(8);
		Bitmap ss2 = CARDS.BMCaption;
		assertFalse(zole.sameAs(ss2));
		assertEquals("Bob", CARDS.Players[1][1]);
		assertEquals(3, CARDS.Kon[1]);

		start();
		assertEquals(8, CARDS.CardN);
		assertTrue(ss2.sameAs(CARDS.BMCaption));
		assertEquals("Bob", CARDS.Players[1][1]);

		// in Russian and German, too, each label stays inside its column: no text pixel on a column's edge
		int Wx = W() / 5, Hx = (int) (0.22 * H()), J = P(64) + 2 + P(25);
		for (int lan = 1; lan <= 2; lan++) {
			tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
			page(1);
			item(1);
			assertEquals(lan, CARDS.W_L);
			tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
			tap(CARDS.aNewG, CARDS.bNewG, CARDS.cNewG, CARDS.dNewG);
			Bitmap b = app.frames(1);
			for (int j = 0; j < 4; j++) for (int x = 0; x <= W(); x += Wx) for (int d = -1; d <= 1; d++) for (int y = j * Hx + J - P(13); y <= j * Hx + J + P(4); y++) {
				int c = b.getPixel(Math.max(0, Math.min(x + d, W() - 1)), y);
				assertFalse(lan + ": row " + j + ", x " + x, Color.green(c) > 120 & Color.blue(c) < 80);
			}
			tap(W() / 2, H() - P(25));
		}
		choose(5);
	}

	void tapRow(int n) {
		if (n == 1) tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
		if (n == 3) tap(CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3);
	}

	// The passport form: the first press shows it filled, the second saves it and the game opens.
	void passport(String name, String country, String city) {
		assertEquals(4, app.act.Mode);
		assertNotNull(app.view("EditText01"));
		app.click("button1");
		assertEquals(android.view.View.VISIBLE, app.view("EditText01").getVisibility());
		app.type("EditText01", name).type("EditText02", country).type("EditText03", city);
		((android.widget.RadioButton) app.view("radio1")).setChecked(true);
		app.click("button1");
		assertEquals(1, app.act.Mode);
	}

	// In demo every row asks for the passport first; its values are cleaned; the game
	// screen opens, freezes after Home until a tap, and its popup menu leads back to MENU.
	@Test
	public void passportPlayPauseAndLeave() throws Exception {
		start();
		tapRow(1);
		passport("Jo hn<>", "X", "Riga");
		assertEquals("Jo_hn__", CARDS.Players[1][1]);
		assertEquals("Russia", CARDS.Players[1][4]);
		assertEquals("Riga", CARDS.Players[1][5]);
		assertEquals("W", CARDS.Players[1][6]);
		assertEquals(app.act.myview2, ((android.view.ViewGroup) app.act.findViewById(android.R.id.content)).getChildAt(0));
		app.frames(20);
		Bitmap table = app.frames(1);

		app.home();
		assertEquals(1, app.act.MyStop);
		app.resume();
		assertEquals(2, app.act.MyStop);		// the game waits for the player: the frame stays frozen
		assertTrue(table.sameAs(app.frames(1)));
		tap(1, 1);
		assertEquals(0, app.act.MyStop);

		tap(CARDS.aPopupMenu, CARDS.bPopupMenu, CARDS.cPopupMenu, CARDS.dPopupMenu);
		assertEquals(6, app.act.Mode);
		assertEquals(1, app.act.ModeMenu);
		assertEquals("Jo_hn__", CARDS.Players[1][1]);

		tapRow(1);
		passport("J", "Latvia", "");
		assertEquals("Newbie", CARDS.Players[1][1]);
		assertEquals("Moscow", CARDS.Players[1][5]);
	}

	// About with its author link and thank link, back by Ok; the rules link from MENU.
	@Test
	public void aboutLinksAndRules() throws Exception {
		start();
		tap(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb);
		assertEquals(2, app.act.ModeMenu);
		tap(W() / 2, CARDS.bAbLink1 + P(12));		// the lower half of the link's text
		assertEquals(GAMES.N_Link == 2 ? CARDS.L_Link21 : CARDS.L_Link11, url());
		tap(CARDS.aBtnTh, CARDS.bBtnTh, CARDS.cBtnTh, CARDS.dBtnTh);
		assertEquals(GAMES.LinkYandex, url());
		tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(1, app.act.ModeMenu);
		assertEquals(6, app.act.Mode);
		tap(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp);
		assertTrue(url().matches("http://www\\.card.*\\.example/progr/cards\\.(html|php)#Label_Zole"));
	}

	Bitmap crop(int a, int b, int c, int d) { return Bitmap.createBitmap(app.frames(1), a, b, c - a, d - b); }

	void item(int row) {
		if (row == 1) tap(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11);
		if (row == 2) tap(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21);
		if (row == 3) tap(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31);
	}

	void page(int n) {
		while (CARDS.NOpt < n) tap(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
		while (CARDS.NOpt > n) tap(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL);
		assertEquals(n, CARDS.NOpt);
	}

	String pref(String k) { return app.act.getSharedPreferences("Champions", Context.MODE_PRIVATE).getString(k, null); }

	// The option pages 1, 2, 3 and 5; each tap changes the value, its picture, and the prefs.
	@Test
	public void optionPages() throws Exception {
		start(true);
		Bitmap caption = CARDS.BMCaption, about = crop(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb);
		tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
		assertEquals(3, app.act.ModeMenu);
		page(1);
		item(1);
		assertEquals(1, CARDS.W_L);
		assertEquals("1", pref("Lan"));
		assertFalse(caption.sameAs(CARDS.BMCaption));
		item(2);
		assertEquals(6, CARDS.O_Speed);
		item(3);
		assertFalse(CARDS.O_SoundW);
		assertEquals("0", pref("Sound"));
		page(2);
		tap(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
		assertEquals(2, CARDS.O_CardSet);
		page(3);
		tap(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
		assertEquals(2, CARDS.O_CardBack);
		assertEquals("2", pref("Decks"));
		page(5);
		Bitmap bg = CARDS.BMBG;
		item(1);
		assertEquals(8, CARDS.O_BG);
		item(2);
		assertEquals(9, CARDS.O_BG);
		assertNotSame(bg, CARDS.BMBG);
		item(3);
		assertTrue(CARDS.O_Table);
		assertEquals("1", pref("Table"));
		tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(1, app.act.ModeMenu);
		assertFalse(about.sameAs(crop(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb)));

		start(true);
		assertEquals(1, CARDS.W_L);
		assertEquals(6, CARDS.O_Speed);
		assertEquals(9, CARDS.O_BG);
		assertTrue(CARDS.O_Table);
	}

	// Page 4 holds the chosen game's own rules: each row tap changes that game's option.
	@Test
	public void gameOptionsOfEveryGame() throws Exception {
		String[] rows = {
			"5 2 PHARAOH.O_PhOch", "6 2 SS4.O_MaxDes", "8 2 SS2.O_MaxDes", "9 1 G501.O_1000_Bochka", "9 2 G501.O_ShowEnd",
			"14 1 UP2.O_Dark2", "14 2 UP2.O_ShowEnd", "22 2 TL.O_SellLast", "38 1 BEZIQUE.OBez107", "38 2 BEZIQUE.OBez500",
			"39 1 PINOCLE.OBez107", "39 2 PINOCLE.OBez500", "40 1 UP3.O_Dark2", "40 2 UP3.O_ShowEnd",
			"55 1 G1000T.O_1000_500 L_1000_500B_ 500", "55 2 G1000T.O_1000_Bolt L_1000_BoltD_ 120", "55 3 G1000T.O_1000_Bochka",
			"63 1 G1000D.O_1000_500 L_1000_500B_ 500", "63 2 G1000D.O_1000_Bolt L_1000_BoltD_ 120", "63 3 G1000D.O_1000_Bochka",
			"69 1 UP4.O_Dark2", "69 2 UP4.O_ShowEnd", "80 2 EU2.O_ShowEnd", "81 2 EU3.O_ShowEnd", "82 2 EU4.O_ShowEnd",
			"86 1 SUECA.O_Sueca", "86 2 SUECA.O_OpenEnd", "87 1 SS3.O_MaxDes", "87 2 SS3.O_Nich", "93 2 ZOLE.OSmZole",
			"99 1 THOUSAND1.O_1000_500 L_1001_500C_ 1001", "99 2 THOUSAND1.O_1001_Rus", "100 1 HASEN.OHasenRounds", "100 2 HASEN.O_ShowEnd" };
		start(true);
		int last = 0;
		for (String r : rows) {
			String[] w = r.split(" ");
			int N = Integer.parseInt(w[0]);
			if (N != last) {
				if (last != 0) tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
				choose(N);
				tap(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
				page(4);
				last = N;
			}
			Field f = Class.forName("ru.solberen.units." + w[2].split("\\.")[0]).getField(w[2].split("\\.")[1]);
			Object old = f.get(null);
			Bitmap shown = crop(W() / 4, CARDS.bOpItm11, W() * 3 / 4, CARDS.dOpItm31);
			item(Integer.parseInt(w[1]));
			assertNotEquals(r, old, f.get(null));
			assertFalse(r, shown.sameAs(crop(W() / 4, CARDS.bOpItm11, W() * 3 / 4, CARDS.dOpItm31)));
			// each value is saved: the start's reading of the settings brings it back, after this tap
			// and after a second one
			Object now = f.get(null);
			reload(r, f, old);
			item(Integer.parseInt(w[1]));
			reload(r, f, now);
			// the row's label names what the code does: the score a new game starts from, the penalty
			if (w.length > 3) assertTrue(r, CARDS.GetStr(w[3], CARDS.W_L, app.act, app.act.getPackageName()).contains(w[4]));
		}
	}

	// Sets the option to a value other than its own and reads the saved settings as the start does.
	void reload(String r, Field f, Object other) throws Exception {
		Object own = f.get(null);
		f.set(null, other);
		((MainActivity.GraphicsView) ((android.view.ViewGroup) app.act.findViewById(android.R.id.content)).getChildAt(0)).LoadChampions(true);
		assertEquals(r, own, f.get(null));
	}

	// Twenty caption taps in a row wipe the stored key and name the player
	// "Demo-Tester"; the key screen shows the device code, copies it, and clears a wrong key.
	@Test
	public void demoResetAndLicenceKey() throws Exception {
		launch();
		app.act.getSharedPreferences("Champions", Context.MODE_PRIVATE).edit().putString("DiDKey", "OLD-KEY").commit();
		tap(W() / 2, H() * 7 / 10);
		assertEquals("OLD-KEY", GAMES.DiDKey);
		for (int i = 0; i < 19; i++) tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
		tap(CARDS.aBtnPl0, CARDS.bBtnPl0, CARDS.cBtnPl0, CARDS.dBtnPl0);
		tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
		assertEquals("OLD-KEY", pref("DiDKey"));
		for (int i = 0; i < 19; i++) tap(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
		assertEquals("", pref("DiDKey"));
		assertEquals("Demo-Tester", pref("WTName"));
		assertEquals(3, GAMES.LicStat);
		assertTrue(GAMES.Demo);

		tap(CARDS.aKeyL, CARDS.bKeyL, CARDS.cKeyL, CARDS.dKeyL);
		assertEquals(11, app.act.Mode);
		app.click("button1");
		String code = GAMES.IMEIToCode1(GAMES.getDeviceName());
		assertEquals(code, ((android.widget.TextView) app.view("EditText01")).getText().toString());
		assertFalse(app.view("EditText01").isEnabled());
		assertEquals("Demo-version", ((android.widget.TextView) app.view("TextView03")).getText().toString());
		app.click("button2");
		android.content.ClipboardManager clip = (android.content.ClipboardManager) app.act.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		assertEquals(code, clip.getText().toString());
		app.type("EditText02", "WRONG-KEY").click("button1");
		assertEquals(6, app.act.Mode);
		assertEquals("", GAMES.DiDKey);
		assertEquals("", pref("DiDKey"));
		assertTrue(GAMES.Demo);
		assertEquals(3, GAMES.LicStat);
	}

	// End of the game: the game's own final state (here Zole's, XX 16 and ZZ 1, with the deal's
	// result), then the end button.
	void finish(int res) {
		assertEquals(1, app.act.Mode);
		assertEquals(93, CARDS.CardN);
		CARDS.XX = 16; CARDS.ZZ = 1; CARDS.Res = res;
		tap(CARDS.xBtn8 + 1, CARDS.yBtn8 + 1, CARDS.xBtn8 + CARDS.KnopL - 1, CARDS.yBtn8 + CARDS.KnopH - 1);
		assertEquals(6, app.act.Mode);
	}

	// In demo: the passport comes before the game, and a finished game keeps no count or score.
	@Test
	public void demoGameKeepsNoCount() throws Exception {
		start(true);
		tapRow(1);
		passport("Ann", "Latvia", "Riga");
		assertEquals(0, CARDS.Kon[1]);
		finish(40);
		assertEquals(1, app.act.ModeMenu);
		assertEquals("Ann", CARDS.Players[1][1]);
		assertEquals("0", CARDS.Players[1][2]);
		assertEquals("0", CARDS.Players[1][3]);
		assertEquals("0", pref("Play1_Kon_93"));
		assertEquals("Unknown", CARDS.Cham[1][1]);
	}

	// Paid: an account kept on the device whose online licence for the game the
	// stand-in holds as paid (set by test code). A named row plays at once and counts the game;
	// the last game of the session gives the medal page and a place in the local top 3.
	@Test
	public void paidSessionMedalAndTop3() throws Exception {
		launch();
		GAMES.TDiDUser U = new GAMES.TDiDUser();
		U.Nick = "Ann"; U.Pw = "pass1"; U.City = "Riga"; U.Country1 = "Latvia";
		GAMES.UsersCreateAc(U);
		assertEquals("0", GAMES.ResultPOST);
		GameServer.setPaid("Ann", 93);
		tap(W() / 2, H() * 7 / 10);
		int max = CARDS.MaxKons;
		app.act.getSharedPreferences("Account", Context.MODE_PRIVATE).edit().putString("Nick", "Ann").putString("Pw", "pass1").commit();
		app.act.getSharedPreferences("Champions", Context.MODE_PRIVATE).edit().putString("Play1_Name_93", "Bob").putString("Play1_Score_93", "100")
			.putString("Play1_Kon_93", "" + (max - 2)).commit();

		start(true);
		assertTrue(GAMES.LicOnLine);
		assertFalse(GAMES.Demo);
		tapRow(1);
		assertEquals(1, app.act.Mode);
		assertEquals(max - 1, CARDS.Kon[1]);
		finish(-30);
		assertEquals(1, app.act.ModeMenu);
		assertEquals("" + (max - 1), CARDS.Players[1][3]);
		assertEquals("70", CARDS.Players[1][2]);

		tapRow(1);
		finish(50);
		assertEquals(4, app.act.ModeMenu);
		assertEquals(1, app.act.myview2.NewMesto);
		assertEquals(120, CARDS.Res);
		assertEquals("Newbie", CARDS.Players[1][1]);
		tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(5, app.act.ModeMenu);
		tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(1, app.act.ModeMenu);

		start(true);
		tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
		assertEquals(7, app.act.Mode);
		if (GAMES.ShowWindows == 1) tap(CARDS.aReadWTAn, CARDS.bReadWTAn, CARDS.cReadWTAn, CARDS.dReadWTAn);
		tap(CARDS.aReadWTLo, CARDS.bReadWTLo, CARDS.cReadWTLo, CARDS.dReadWTLo);
		assertEquals(1, GAMES.ShowWindows);
		assertEquals("Bob", CARDS.Cham[1][1]);
		assertEquals("120", CARDS.Cham[1][2]);
		assertEquals("Unknown", CARDS.Cham[3][1]);
	}

	// The ads page, its four buttons open their addresses, and Exit leads back to MENU.
	@Test
	public void adsPage() throws Exception {
		start(true);
		tap(CARDS.aMyAdv, CARDS.bMyAdv, CARDS.cMyAdv, CARDS.dMyAdv);
		assertEquals(8, app.act.Mode);
		int[][] b = {{CARDS.aAdv1But, CARDS.bAdv1But, CARDS.cAdv1But, CARDS.dAdv1But}, {CARDS.aAdv2But, CARDS.bAdv2But, CARDS.cAdv2But, CARDS.dAdv2But},
			{CARDS.aAdv3But, CARDS.bAdv3But, CARDS.cAdv3But, CARDS.dAdv3But}, {CARDS.aAdv4But, CARDS.bAdv4But, CARDS.cAdv4But, CARDS.dAdv4But}};
		for (int i = 0; i < 4; i++) {
			tap(b[i][0], b[i][1], b[i][2], b[i][3]);
			assertEquals(app.act.getString(app.act.getResources().getIdentifier("L_Adv" + (i + 1) + "_L", "string", app.act.getPackageName())), url());
		}
		tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(6, app.act.Mode);
	}

	// Exit on MENU ends the process with System.exit; a security manager that refuses the
	// exit (Java 17 still lets a running program set one) shows the call without ending the tests.
	@Test
	@SuppressWarnings("removal")
	public void exitEndsTheApp() throws Exception {
		start(true);
		final int[] status = {-1};
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(java.security.Permission p) {}
			@Override public void checkExit(int s) { status[0] = s; throw new SecurityException("exit"); }
		});
		try {
			tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
			fail("no exit");
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(old);
		}
		assertEquals(CARDS.Res, status[0]);
	}
}
