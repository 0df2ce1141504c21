package ru.solberen.punch24;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;
import stubs.GameServer;

/**
 * The online jobs (accounts, account pages, world top and statistics, sending a session's result,
 * rated account games) from the app's start against the game server's stand-in, and the same
 * screens with the stand-in stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineTest {
	App app;

	@Before
	public void setUp() throws Exception {
		GAMES.PHPPath = "http://127.0.0.1:" + GameServer.start(0) + "/";
	}

	@After
	public void tearDown() { GameServer.stop(); }

	/** Launch, then the upper box "Full Version": the main menu. */
	void start() {
		app = new App();
		app.tap(app.screen().getWidth() / 2f, app.screen().getHeight() * 3 / 10f);
		assertEquals(6, app.act.Mode);
	}

	/** Quits the app and launches it again, with the statics a new process would start from. */
	void restart() {
		app.ctl.pause().stop().destroy();
		start();
	}

	String text(String id) { return ((TextView) app.view(id)).getText().toString(); }

	boolean enabled(String id) { return app.view(id).isEnabled(); }

	/** A string of the app in the current language, e.g. str("L_AcEstNick_"). */
	String str(String name) {
		return app.act.getString(app.act.getResources().getIdentifier(name + CARDS.W_L, "string", app.act.getPackageName()));
	}

	int P(int n) { return Math.round(n * CARDS.KK); }

	/** Pure red pixels (the colour of the "No Connect" text) in a box of the screen. */
	int reds(int x1, int y1, int x2, int y2) {
		Bitmap b = app.frames(1);
		int n = 0;
		for (int x = x1; x < x2; x++) for (int y = y1; y < y2; y++) if (b.getPixel(x, y) == Color.RED) n++;
		return n;
	}

	/** Whether the page shows the picture in its box, uncovered: a pixel a fifth in from its left, at mid-height. */
	boolean shows(String pic, int a, int b, int c, int d) {
		Bitmap p = android.graphics.BitmapFactory.decodeResource(app.act.getResources(), app.act.getResources().getIdentifier(pic, "drawable", app.act.getPackageName()));
		return app.frames(1).getPixel(a + (c - a) / 5, (b + d) / 2) == p.getPixel(p.getWidth() / 5, p.getHeight() / 2);
	}

	/** The "<" and ">" of account pages 22 and 23. */
	void arrows() {
		assertTrue(shows("accl", CARDS.aBtnPr, CARDS.bBtnPr, CARDS.cBtnPr, CARDS.dBtnPr));
		assertTrue(shows("accr", CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe));
	}

	/** An account on the stand-in, made as the app's form makes it. */
	static void account(String nick, String pw) {
		GAMES.TDiDUser u = new GAMES.TDiDUser();
		u.Nick = nick; u.Pw = pw; u.EMail = "a@b.c"; u.City = "Riga"; u.Country1 = "Latvia"; u.Sex = "W";
		u.Country2 = GAMES.CountryToN(u.Country1);
		GAMES.UsersCreateAc(u);
	}

	/** The same account saved on the device, so the app logs in by itself at start. */
	static void savedAccount(String nick, String pw) {
		account(nick, pw);
		RuntimeEnvironment.getApplication().getSharedPreferences("Account", Context.MODE_PRIVATE).edit().putString("Nick", nick).putString("Pw", pw).commit();
	}

	void openForm() {
		app.tap(CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc);
		assertEquals(21, app.act.Mode);
		app.click("buttonA1");
	}

	void fill(String nick, String pw, String mail, String city, String country) {
		app.type("EditTextA1", nick).type("EditTextA2", pw).type("EditTextA3", mail).type("EditTextA4", city).type("EditTextA5", country);
	}

	// The member count, the messages for each badly formed field and a taken nick, and
	// a new account.
	@Test
	public void createAccount() {
		account("Zed", "pass1");
		start();
		openForm();
		assertEquals("Members: 1", text("TextViewA1"));
		String[][] bad = { { "x", "pass1", "a@b.c", "Riga", "Latvia", "L_AcWr5_" }, { "Ann", "abc", "a@b.c", "Riga", "Latvia", "L_AcWr4_" },
				{ "Ann", "pass1", "ab.c", "Riga", "Latvia", "L_AcWr3_" }, { "Ann", "pass1", "a@b.c", "R", "Latvia", "L_AcWr2_" },
				{ "Ann", "pass1", "a@b.c", "Riga", "L", "L_AcWr1_" } };
		for (String[] f : bad) {
			fill(f[0], f[1], f[2], f[3], f[4]);
			app.click("buttoncreate");
			assertEquals(f[5], str(f[5]), text("TextViewMes"));
			assertEquals(1, GAMES.AcOpen);
		}
		fill("Zed", "pass2", "z@b.c", "Riga", "Latvia");
		app.click("buttoncreate");
		assertEquals(str("L_AcEstNick_"), text("TextViewMes"));
		assertEquals(1, GAMES.AcOpen);

		fill("Ann", "pass1", "a@b.c", "Riga", "Latvia");
		app.click("buttoncreate");
		assertEquals(str("L_AcCreateY_"), text("TextViewMes"));
		assertEquals("Members: 2", text("TextViewA1"));
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Log Out", text("buttonexit"));
		assertTrue(enabled("buttonsave"));
		assertFalse(enabled("EditTextA1"));
		app.click("buttonA1");
		assertEquals(6, app.act.Mode);
		// the account box again: the layout shows, its checkbox hidden until the form opens, and
		// no finger reaches it
		app.tap(CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc);
		app.click("checkBox1");
		assertEquals(2, GAMES.AcOpen);
	}

	// A wrong password and badly formed input are refused; the right one logs in and
	// fills the form from the server; logging out opens the form again, with Save off.
	@Test
	public void logInAndOut() {
		account("Ann", "pass1");
		start();
		openForm();
		fill("Ann", "wrong", "", "", "");
		app.click("buttonexit");
		assertEquals(str("L_AcEnterErr_"), text("TextViewMes"));
		fill("A", "pass1", "", "", "");
		app.click("buttonexit");
		assertEquals(str("L_AcWr6_"), text("TextViewMes"));
		assertEquals(1, GAMES.AcOpen);

		fill("Ann", "pass1", "", "", "");
		app.click("buttonexit");
		assertEquals(2, GAMES.AcOpen);
		assertEquals("Riga", text("EditTextA4"));
		assertEquals("Latvia", text("EditTextA5"));
		assertTrue(((android.widget.RadioButton) app.view("radioA1")).isChecked());
		assertEquals("Log Out", text("buttonexit"));
		assertTrue(enabled("buttonsave"));
		assertFalse(enabled("checkBox1"));				// demo: no rated play
		app.click("checkBox1");
		assertEquals(2, GAMES.AcOpen);

		app.click("buttonexit");
		assertEquals(1, GAMES.AcOpen);
		assertEquals("Log In", text("buttonexit"));
		assertTrue(enabled("EditTextA1"));
		assertFalse(enabled("checkBox1"));
		assertFalse(enabled("buttonsave"));				// no account open: nothing to save
	}

	// A saved account logs in by itself after a restart; a forgotten one does not.
	@Test
	public void saveAndForgetOnDevice() {
		account("Ann", "pass1");
		start();
		openForm();
		fill("Ann", "pass1", "", "", "");
		app.click("buttonexit");
		app.click("buttonsave");
		assertFalse(enabled("buttonsave"));
		assertTrue(enabled("buttondelete"));

		restart();
		assertEquals(2, GAMES.AcOpen);
		openForm();
		assertEquals("Log Out", text("buttonexit"));
		assertEquals("Riga", text("EditTextA4"));
		app.click("buttondelete");
		assertTrue(enabled("buttonsave"));
		assertFalse(enabled("buttondelete"));

		restart();
		assertEquals(1, GAMES.AcOpen);
		openForm();
		assertEquals("Log In", text("buttonexit"));
	}

	// The account's statistics for the game, the account top ten, and DiDs: the
	// balance, a top-up (clipboard and browser), and a licence refused while it is unpaid, though
	// the balance covers its price.
	@Test
	public void accountPages() {
		savedAccount("Ann", "pass1");
		GameServer.setDiDs("Ann", 150);
		start();
		CARDS0.TDiDGame g = new CARDS0.TDiDGame();
		g.Kon = 60; g.Rating = 12.5; g.Best = 140; g.Sessions = 1;
		CARDS0.UsersSaveGameCARDS("Ann", "pass1", GAMES.AcGameID, g);	// a session played before
		openForm();
		app.click("buttonA2");
		assertEquals(22, app.act.Mode);
		assertTrue(CARDS0.WTGood);
		assertEquals(12.5, CARDS0.AcGame.Rating, 0);
		assertEquals(140, CARDS0.AcGame.Best);
		assertEquals(1, CARDS0.AcGame.Place);
		arrows();

		app.tap(CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe);
		assertEquals(23, app.act.Mode);
		assertTrue(GAMES.WTGood);
		assertEquals("Ann", GAMES.AcTop10[1].Nick);
		assertEquals(12.5, GAMES.AcTop10[1].Rating, 0);
		assertEquals("", GAMES.AcTop10[2].Nick);
		arrows();

		app.tap(CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe);
		assertEquals(24, app.act.Mode);
		assertEquals(150, GAMES.AcUser.R04);
		app.tap(CARDS.aAcDiDs1, CARDS.bAcDiDs1, CARDS.cAcDiDs1, CARDS.dAcDiDs1);
		android.content.ClipboardManager clip = (android.content.ClipboardManager) app.act.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Ann#" + str("L_AcDiDsAdd_"), clip.getPrimaryClip().getItemAt(0).getText().toString());
		Intent web = shadowOf(app.act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals(GAMES.LinkYandex, web.getDataString());

		app.tap(CARDS.aAcDiDs2, CARDS.bAcDiDs2, CARDS.cAcDiDs2, CARDS.dAcDiDs2);
		assertFalse(GAMES.LicOnLine);
		assertTrue(GAMES.Demo);
		assertEquals(150, GAMES.AcUser.R04);
		app.tap(CARDS.aBtnAc, CARDS.bBtnAc, CARDS.cBtnAc, CARDS.dBtnAc);
		assertEquals(6, app.act.Mode);
	}

	// Both world top lists, the world statistics and a "Like".
	@Test
	public void worldTopAndStats() {
		start();
		GAMES.ServerWriteRes("Carl", "Latvia", "Riga", "M", 250, "#", "#");		// results sent before
		GAMES.ServerWriteResAc("Ann", "Latvia", "Riga", "W", 90, "#", "#");
		app.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
		assertEquals(7, app.act.Mode);
		assertEquals(2, GAMES.ShowWindows);
		assertTrue(GAMES.WTGood);
		assertEquals("Carl", GAMES.WTNick[1]);
		assertEquals("250", GAMES.WTScore[1]);
		assertEquals("#", GAMES.WTNick[2]);
		app.tap(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc);
		assertEquals(3, GAMES.ShowWindows);
		assertEquals("Ann", GAMES.WTNick[1]);
		assertEquals("W", GAMES.WTR07[1]);
		app.tap(app.screen().getWidth() / 2f, app.screen().getHeight() / 2f);
		assertEquals(6, app.act.Mode);

		app.tap(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
		assertEquals(9, app.act.Mode);
		assertTrue(GAMES.WTGood);
		assertEquals(0, GAMES.Stat3);
		app.tap(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);
		assertTrue(CARDS.OWasLike);
		assertEquals(1, GAMES.Stat3);									// the stand-in counted it
		for (int i = 1; i <= 8; i++)									// the rows of the likes and the last liker say so, and only they
			assertEquals("L_Stat" + i + "_", i == 3 | i == 4, str("L_Stat" + i + "_").toLowerCase().contains("like"));
		assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("Champions", Context.MODE_PRIVATE).getString("OWasLike_93", ""));
		app.tap(app.screen().getWidth() / 2f, app.screen().getHeight() / 2f);
		assertEquals(6, app.act.Mode);
	}

	// After a finished local session (paid through the account's online licence): the
	// passport is edited, the result is sent and placed, "No Connect" lets it be sent again, the
	// screen closes and the world top holds it.
	@Test
	public void sendFinishedSession() throws Exception {
		savedAccount("Bob", "pass1");
		GameServer.setPaid("Bob", 93);
		RuntimeEnvironment.getApplication().getSharedPreferences("Champions", Context.MODE_PRIVATE).edit().putString("Play1_Name_93", "Carl")
			.putString("Play1_Kon_93", "59").putString("Play1_Score_93", "100").putString("Play1_Country_93", "Latvia")
			.putString("Play1_City_93", "Riga").putString("Play1_Sex_93", "M").commit();	// 59 of 60 deals played
		start();
		assertFalse(GAMES.Demo);
		app.tap(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
		assertEquals(1, app.act.Mode);
		CARDS.XX = 16; CARDS.YY = 1;										// the deal is played out
		app.act.myview2.invalidate();
		app.frames();
		app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f);
		assertEquals(4, app.act.ModeMenu);
		app.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(5, app.act.ModeMenu);

		app.tap(CARDS.aBtnPasp, CARDS.bBtnPasp, CARDS.cBtnPasp, CARDS.dBtnPasp);
		assertEquals(4, app.act.Mode);
		app.click("button1");
		assertEquals("Carl", text("EditText01"));
		app.type("EditText01", "Carla").type("EditText03", "Jelgava");
		((android.widget.RadioButton) app.view("radio1")).setChecked(true);
		app.click("button1");
		assertEquals(6, app.act.Mode);
		assertEquals(5, app.act.ModeMenu);

		int port = Integer.parseInt(GAMES.PHPPath.replaceAll(".*:(\\d+)/", "$1"));
		GameServer.stop();
		app.tap(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);
		assertEquals("No Connect", GAMES.WTPlaceX);
		GameServer.start(port);
		app.tap(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);
		assertEquals("1", GAMES.WTPlaceX);
		app.tap(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);	// sent once only
		app.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		assertEquals(1, app.act.ModeMenu);

		app.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
		assertEquals("Carla", GAMES.WTNick[1]);
		assertEquals("Jelgava", GAMES.WTCity[1]);
		assertEquals("W", GAMES.WTR07[1]);
		assertEquals("100", GAMES.WTScore[1]);
		assertEquals("#", GAMES.WTNick[2]);
	}

	// With a paid online licence the account holder plays rated: the record is read,
	// charged and saved; the session's last game ends it and its result goes to the account top.
	@Test
	public void ratedAccountGame() {
		account("Ann", "pass1");
		GameServer.setPaid("Ann", 93);
		start();
		CARDS0.TDiDGame g = new CARDS0.TDiDGame();
		g.Kon = 57; g.KonL = 57; g.Score = 40;							// 57 of 60 deals of a session
		CARDS0.UsersSaveGameCARDS("Ann", "pass1", GAMES.AcGameID, g);
		openForm();
		fill("Ann", "pass1", "", "", "");
		app.click("buttonexit");
		assertTrue(enabled("checkBox1"));
		app.click("checkBox1");
		assertEquals(3, GAMES.AcOpen);
		app.click("buttonA1");
		assertEquals(6, app.act.Mode);
		assertEquals("Ann", GAMES.AcUser.Nick);

		app.tap(CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3);
		assertEquals(1, app.act.Mode);
		assertTrue(GAMES.AcGameOn);
		CARDS0.TDiDGame mine = CARDS0.AcGame;							// the app's copy, kept for the end
		CARDS0.AcGame = new CARDS0.TDiDGame();
		CARDS0.UsersReadGameCARDS("Ann", "pass1", GAMES.AcGameID);
		assertEquals(60, CARDS0.AcGame.Kon);							// charged up front
		assertEquals(-20.0 * 60 / 60, CARDS0.AcGame.Rating, 1e-9);		// a loss of CrushAc until the end
		CARDS0.AcGame = mine;

		CARDS.Pula = (byte) CARDS.MaxNet; CARDS.XX = 16; CARDS.YY = 1;				// the last deal of the game is played out
		app.act.myview2.invalidate();
		app.frames();
		int res = CARDS.Res;
		app.tap(CARDS.xBtn8 + CARDS.KnopL / 2f, CARDS.yBtn8 + CARDS.KnopH / 2f);
		assertEquals(5, app.act.ModeMenu);
		assertTrue(GAMES.WTAccount);
		assertEquals("1", GAMES.WTPlaceX);								// sent by itself
		assertEquals(40 + res, CARDS.Res);
		CARDS0.UsersReadGameCARDS("Ann", "pass1", GAMES.AcGameID);
		assertEquals(1, CARDS0.AcGame.Sessions);
		assertEquals(0, CARDS0.AcGame.KonL);
		assertFalse(GAMES.AcGameOn);

		app.tap(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
		app.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
		app.tap(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc);
		assertEquals("Ann", GAMES.WTNick[1]);
		assertEquals("" + (40 + res), GAMES.WTScore[1]);
	}

	// With the stand-in stopped the account form, the account pages, the world top and the
	// statistics show "?" or "No Connect" and the app goes on.
	@Test
	public void noConnect() {
		GameServer.stop();
		start();
		assertEquals(2, GAMES.LicStat);
		openForm();
		assertEquals("Members: ?", text("TextViewA1"));
		fill("Ann", "pass1", "", "", "");
		app.click("buttonexit");
		assertEquals(str("L_AcEnterErr_"), text("TextViewMes"));
		app.click("buttonA2");
		assertEquals(22, app.act.Mode);
		assertFalse(CARDS0.WTGood);
		app.tap(CARDS.aBtnNe, CARDS.bBtnNe, CARDS.cBtnNe, CARDS.dBtnNe);
		assertEquals(23, app.act.Mode);
		assertFalse(GAMES.WTGood);
		app.tap(CARDS.aBtnAc, CARDS.bBtnAc, CARDS.cBtnAc, CARDS.dBtnAc);
		assertEquals(6, app.act.Mode);

		app.tap(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
		assertEquals(7, app.act.Mode);
		assertFalse(GAMES.WTGood);
		int w = app.screen().getWidth();
		assertTrue(reds(w / 2 - 60, CARDS.bWTSv + P(170), w / 2 + 60, CARDS.bWTSv + P(195)) > 0);
		app.tap(w / 2f, app.screen().getHeight() / 2f);
		assertEquals(6, app.act.Mode);

		app.tap(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
		assertEquals(9, app.act.Mode);
		assertFalse(GAMES.WTGood);
		assertTrue(reds(w / 2 - 60, CARDS.bWTSv + P(170), w / 2 + 60, CARDS.bWTSv + P(195)) > 0);
		app.tap(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);	// the like is not counted
		assertFalse(CARDS.OWasLike);
		app.tap(w / 2f, app.screen().getHeight() / 2f);
		assertEquals(6, app.act.Mode);
	}
}
