/*
 * Exercises GAMES' licence, account, world-top and statistics calls, CARDS0's per-game record
 * calls and GAMES' drawing helpers against the GameServer that setUp starts and tearDown stops
 * around each test. Most of these calls report through static fields such as ResultPOST, WTGood,
 * the WT arrays and AcGame rather than return values, so the assertions read state left by the
 * call just before them. Tests that stop the server part-way check how the same calls report when
 * no answer comes.
 */
package ru.solberen.units;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.GameServer;

// The shared classes at work against the server stand-in, started in-process on a free port.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GAMESTest {

	@Before
	public void setUp() throws Exception {
		GAMES.PHPPath = "http://127.0.0.1:" + GameServer.start(0) + "/";
		// A fresh user each test, so AcUser.City reads "" until a successful UsersReadAc fills it.
		GAMES.AcUser = new GAMES.TDiDUser();
	}

	@After
	public void tearDown() {
		// Runs after each test, including the ones that already stopped the server themselves.
		GameServer.stop();
	}

	// The start screen's licence pass (MainActivity, Mode -1) with a wrong key stays in demo.
	static void LicencePass() {
		GAMES.Demo = true;
		// Only a key equal to Cod1ToCode2 of the device's Code1 sets LicStat 0 directly; any other
		// key leaves LicStat to ReadDemo, and Demo clears on LicStat 0 or 1 or LicOnLine.
		if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) GAMES.LicStat = 0;
		if (GAMES.LicStat != 0) GAMES.ReadDemo();
		if (GAMES.LicStat == 0) GAMES.Demo = false;
		if (GAMES.LicStat == 1) GAMES.Demo = false;
		if (GAMES.LicOnLine) GAMES.Demo = false;
	}

	@Test
	public void wrongKeyLeavesDemo() {
		GAMES.imei = GAMES.getDeviceName();
		assertFalse(GAMES.imei.isEmpty());
		// IMEIToCode1 must give the same code for the same device name, or no stored key could
		// ever match.
		assertEquals(GAMES.IMEIToCode1(GAMES.imei), GAMES.IMEIToCode1(GAMES.imei));
		// The third key is Code1 itself rather than its Cod1ToCode2 form, and it is refused like
		// the others.
		for (String Key : new String[] { "", "WRONG-KEY", GAMES.IMEIToCode1(GAMES.imei) }) {
			GAMES.DiDKey = Key;
			// Reset to 2 on each pass, so the 3 asserted below must come from this pass's
			// ReadDemo.
			GAMES.LicStat = 2;
			LicencePass();
			assertEquals(3, GAMES.LicStat);		// the server refuses: "no longer freeware"
			assertTrue(GAMES.Demo);
		}
		GameServer.stop();
		LicencePass();
		// LicStat was 3 after the loop, so this 2 comes from the pass run with the server down.
		assertEquals(2, GAMES.LicStat);			// no answer: "No Internet?"
		assertTrue(GAMES.Demo);
	}

	@Test
	public void accountCreateLoginAndUnpaidLicence() {
		// Zero accounts: the server started empty for this test.
		assertEquals("0", GAMES.UsersReadKolAc());
		GAMES.TDiDUser U = new GAMES.TDiDUser();
		U.Nick = "Ann"; U.Pw = "pass1"; U.City = "Riga"; U.Country1 = "Latvia"; U.Sex = "W";
		U.Country2 = GAMES.CountryToN(U.Country1);
		GAMES.UsersCreateAc(U);
		assertEquals("0", GAMES.ResultPOST);
		GAMES.UsersCreateAc(U);
		assertEquals("1", GAMES.ResultPOST);		// the nick exists
		assertEquals("1", GAMES.UsersReadKolAc());

		GAMES.UsersReadAc("Ann", "wrong");
		assertNotEquals("0", GAMES.ResultPOST);
		// The failed login leaves setUp's empty user untouched.
		assertEquals("", GAMES.AcUser.City);
		GAMES.UsersReadAc("Ann", "pass1");
		assertEquals("0", GAMES.ResultPOST);
		assertEquals("Riga", GAMES.AcUser.City);
		assertEquals("W", GAMES.AcUser.Sex);

		String L = GAMES.UsersReadLics(true);
		assertTrue(GAMES.WTGood);
		// One character per licence slot, 80 in all, and none reads "Y" before payment.
		assertEquals(80, L.length());
		assertFalse(L.contains("Y"));
		assertFalse(GAMES.IsOnLineLic(39, true));
		GAMES.UsersSaveLics("Y" + L.substring(1), true);	// the app cannot grant itself a licence
		assertFalse(GAMES.WTGood);
		GAMES.UsersReadDiDs();
		assertEquals("0", GAMES.ResultPOST);
		GAMES.UsersSaveDiDs(50);					// a bonus is credited
		assertTrue(GAMES.WTGood);
		GAMES.UsersSaveDiDs(-50);					// a charge is billing: refused, though covered
		assertFalse(GAMES.WTGood);
		GAMES.UsersReadDiDs();
		// The balance reads 50: the credit of 50 counted and the refused charge of -50 did not.
		assertEquals("50", GAMES.ResultPOST);

		GameServer.setPaid("Ann", 39);				// only test code marks a licence paid
		assertTrue(GAMES.IsOnLineLic(39, true));
		assertFalse(GAMES.IsOnLineLic(38, true));
	}

	@Test
	public void worldTopPlaceAndCounters() {
		GAMES.X_G = 39;
		assertEquals("1", GAMES.ServerWriteRes("A", "LV", "Riga", "M", 100, "#", "#"));
		assertEquals("1", GAMES.ServerWriteRes("B", "DE", "Kiel", "W", 300, "#", "#"));
		assertEquals("2", GAMES.ServerWriteRes("C", "FR", "Nice", "M", 200, "#", "#"));
		// A's second score of 50 ranks below 300, 200 and 100, so its place is 4.
		assertEquals("4", GAMES.ServerWriteRes("A", "LV", "Riga", "M", 50, "#", "#"));
		assertEquals("1", GAMES.ServerWriteResAc("D", "LV", "Riga", "M", 10, "#", "#"));
		// Three, although four ServerWriteRes calls and one ServerWriteResAc call were made.
		assertEquals("3", GAMES.ServerReadKols(2));
		GAMES.ServerReadTop10(2);
		assertTrue(GAMES.WTGood);
		assertEquals("B", GAMES.WTNick[1]);
		assertEquals("300", GAMES.WTScore[1]);
		assertEquals("W", GAMES.WTR07[1]);
		assertEquals("2", GAMES.WTPlace[2]);
		// Top-10 rows past the written results read "#".
		assertEquals("#", GAMES.WTNick[5]);

		GAMES.ServerWriteStat1(1, 1);
		GAMES.ServerWriteStat1(1, 0);
		GAMES.ServerWriteStat2(1, "Ann");
		GAMES.NullStat();
		GAMES.Stat[1] = 1; GAMES.Stat[3] = 40;
		GAMES.ServerWriteStat3(GAMES.Stat);
		GAMES.ServerReadStat();
		assertTrue(GAMES.WTGood);
		assertEquals(2, GAMES.Stat1);
		assertEquals(1, GAMES.Stat2);
		assertEquals(1, GAMES.Stat3);
		assertEquals("Ann", GAMES.Stat4);
		assertEquals(40, GAMES.Stat[3]);
	}

	@Test
	public void accountGameRecordTopAndPlace() {
		GAMES.TDiDUser U = new GAMES.TDiDUser();
		U.Nick = "Bob"; U.Pw = "pass2";
		GAMES.UsersCreateAc(U);
		CARDS0.UsersReadGameCARDS("Bob", "pass2", "crdpinocle");
		assertTrue(CARDS0.WTGood);
		assertEquals(0, CARDS0.AcGame.Kon);
		// A started game is charged, then its result takes the charge back.
		CARDS0.AcGame.Kon = 1;
		CARDS0.AcGame.Rating = GAMES.AcRatingDown(0, 1, 1, 1000, 20);
		// The numbers fit 1000 * 20 charged from a rating of 0.
		assertEquals(-20000, CARDS0.AcGame.Rating, 1e-9);
		CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, 1, 150, 1000, 20);
		// The numbers fit -20000 + (1000 + 150) * 20 = 3000.
		assertEquals(3000, CARDS0.AcGame.Rating, 1e-9);
		CARDS0.AcGame.KonL = 1; CARDS0.AcGame.Score = 150;
		CARDS0.UsersSaveGameCARDS("Bob", "pass2", "crdpinocle", CARDS0.AcGame);
		assertTrue(CARDS0.WTGood);
		CARDS0.UsersSaveGameCARDS("Bob", "wrong", "crdpinocle", CARDS0.AcGame);
		assertFalse(CARDS0.WTGood);
		CARDS0.AcGame = new CARDS0.TDiDGame();
		CARDS0.UsersReadGameCARDS("Bob", "pass2", "crdpinocle");
		assertEquals(150, CARDS0.AcGame.Score);
		assertEquals(3000, CARDS0.AcGame.Rating, 1e-9);

		GAMES.UsersReadTop10("crdpinocle");
		assertTrue(GAMES.WTGood);
		assertEquals("Bob", GAMES.AcTop10[1].Nick);
		assertEquals("", GAMES.AcTop10[2].Nick);
		// PlusZero2 shows the rating with two decimals.
		assertEquals("3000.00", GAMES.PlusZero2(GAMES.AcTop10[1].Rating));
		assertEquals("1", GAMES.UsersReadPlace(3000, "crdpinocle"));
		// A rating below Bob's 3000 ranks second.
		assertEquals("2", GAMES.UsersReadPlace(10, "crdpinocle"));

		CARDSIND.ResStatC[1] = 3;
		// No assertion follows; the call only has to complete.
		CARDSIND.ServerWriteStatCards(39 + 100);
	}

	@Test
	public void noConnectWhenTheServerIsDown() {
		// Stopped before any call, so every request below gets no answer.
		GameServer.stop();
		GAMES.X_G = 39;
		GAMES.WTPlaceX = GAMES.ServerWriteRes("A", "LV", "Riga", "M", 100, "#", "#");
		assertFalse(GAMES.WTGood);
		GAMES.ServerReadTop10(2);
		assertFalse(GAMES.WTGood);
		GAMES.UsersReadAc("Ann", "pass1");
		assertNotEquals("0", GAMES.ResultPOST);
		assertEquals("", GAMES.UsersReadLics(true));
		CARDS0.UsersReadGameCARDS("Ann", "pass1", "crdzole");
		assertFalse(CARDS0.WTGood);
	}

	@Test
	public void myWriteDrawsInPlace() {
		Bitmap BM = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
		// MyWrite and MyWrite3D return the very bitmap they drew on.
		assertSame(BM, GAMES.MyWrite(BM, "Test", 30, Color.RED, 0, 200, 5, (byte) 1));
		assertSame(BM, GAMES.MyWrite3D(BM, "3D", 20, Color.BLUE, 0, 200, 55, (byte) 6));
		GAMES.Gradient(BM, 255, 100, 100, 255, 255, 255, 0, 0, 10, 10);
		int Red = 0;
		// Counts exact red pixels in the band the 30-size text was drawn into.
		for (int x = 0; x < 200; x++) for (int y = 5; y < 40; y++) if (BM.getPixel(x, y) == Color.RED) Red++;
		assertTrue(Red > 0);
		assertEquals(255, Color.red(BM.getPixel(5, 0)));		// the gradient starts at its first colour
		// The top row keeps the first colour's 255 red and low green, near its 100.
		assertTrue(Color.green(BM.getPixel(5, 0)) < 130);
	}
}
