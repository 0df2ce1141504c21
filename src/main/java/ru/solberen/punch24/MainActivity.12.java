package ru.solberen.punch24;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

@SuppressWarnings("unused")
public class MainActivity extends Activity {
	public class GraphicsView extends View {
		int Hi;
		int Wi;

		/**
		 * Renders the account page chosen by WN onto p and returns the result of the text and
		 * button writers: 22 is the player's stats, 23 the top-ten table, 24 the DiDs balance and
		 * licence page. Any other WN gets only the background, title, navigation and Ok button.
		 */
		public Bitmap DrawAccount(Bitmap p, int WN) {
			Bitmap qq = p;
			// The canvas stays bound to p, so images and grid lines always land on p, whatever
			// bitmap the writer calls return into qq.
			Canvas c = new Canvas(p);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			int COL = 0;
			int[] XCol3 = new int[10];
			int[] XCol4 = new int[10];
			int YCol = P(90);
			int YCol2 = P(55);
			int YCol3 = P(38);
			int YCol4 = P(55);
			Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);

			Bitmap mT1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.bg);
			int yp = 0;
			// The background goes first so that everything drawn later sits on top of it.
			c.drawBitmap(mT1, null, new Rect(0, yp, Wi, yp
					+ Hi), paint);
			String Auth = GetStr("L_AcClub1_", CARDS.W_L);
			int YYY = P(30);
			int YYYYG0 = P(30);
			qq = GAMES.MyWrite3D(qq, Auth, YYYYG0, Color.YELLOW, 0,
					Wi, YYY, (byte) 4);

			// Page 24 gets only "<" and pages below 22 only ">", while 22 and 23 get both.
			if (WN >= 22) {// Кнопка <
				Bitmap.createBitmap(CARDS.cBtnPr - CARDS.aBtnPr,
						CARDS.dBtnPr - CARDS.bBtnPr, Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.accl);
				c.drawBitmap(mT1, null, new Rect(CARDS.aBtnPr, CARDS.bBtnPr,
						CARDS.cBtnPr, CARDS.dBtnPr), paint);
			}
			if (WN <= 23) {// Кнопка >
				Bitmap.createBitmap(CARDS.cBtnNe - CARDS.aBtnNe,
						CARDS.dBtnNe - CARDS.bBtnNe, Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.accr);
				c.drawBitmap(mT1, null, new Rect(CARDS.aBtnNe, CARDS.bBtnNe,
						CARDS.cBtnNe, CARDS.dBtnNe), paint);
			}

			if (WN == 22) {
				String StAcAll = "";
				XCol4[0] = P(10);
				XCol4[1] = Wi / 2;
				XCol4[2] = Wi - P(10);
				int Y0 = P(70);
				int D10 = P(33);
				int D10Y0 = P(23);
				int XCol11 = P(30);
				CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
						GAMES.AcGameID);
				Boolean InfoGood1 = false;
				Boolean InfoGood2 = false;
				String Place = "-";
				if (CARDS0.WTGood) {
					InfoGood1 = true;
				}
				if (InfoGood1) {
					Place = GAMES
							.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
					if (GAMES.WTGood) {
						// parseInt throws on non-numeric text, so a successful place read must
						// return digits.
						CARDS0.AcGame.Place = Integer.parseInt(Place);
						// InfoGood2 is true only when both the game read and the place read
						// succeeded.
						InfoGood2 = true;
					}
				}

				StAcAll = "L_AcInfoG_";
				qq = GAMES.MyWrite3D(qq, GetStr(StAcAll, CARDS.W_L),
						P(24), Color.YELLOW, 0, Wi,
						P(55), (byte) 4);
				// Nine rows, 0..8, each D10 tall. Row 3 spans Y0 + 3*D10 to Y0 + 4*D10.
				for (COL = 0; COL <= 8; COL++) { // ЗАПОЛНЕНИЕ СТРОК
					if (COL % 2 == 1) {
						GAMES.Gradient(qq, 255, 100, 100, 255, 255, 255,
								XCol4[0], Y0 + D10 * COL, XCol4[2], Y0 + D10
										* (COL + 1));
					}
					if (COL % 2 == 0) {
						GAMES.Gradient(qq, 255, 255, 100, 255, 255, 255,
								XCol4[0], Y0 + D10 * COL, XCol4[2], Y0 + D10
										* (COL + 1));
					}
					int i1;
					paint.setColor(Color.argb(255, 128, 0, 0));
					paint.setStyle(Paint.Style.STROKE);
					// Three edges in XCol4 give two cells, a label and a value. The +1 keeps each
					// right and bottom border line inside the drawn area.
					for (i1 = 0; i1 <= 1; i1++) { // Сетка
						c.drawRect(XCol4[i1], COL * D10 + Y0, XCol4[i1 + 1] + 1,
								(COL + 1) * D10 + Y0 + 1, paint);
					}
					paint.setStyle(Paint.Style.FILL);
					// НАЗВАНИЯ СТРОК
					if (COL == 0) {
						qq = GAMES
								.MyWrite3D(qq,
										GetStr("L_AcGame_", CARDS.W_L) + ":",
										P(24), Color.RED, XCol4[0] + XCol11,
										XCol4[1], Y0 + COL * D10 + D10Y0,
										(byte) 5);
					}
					// Row 0 always shows the game name, even without a connection.
					if (COL == 0) {
						qq = GAMES.MyWrite3D(qq,
								CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L,
										MainActivity.this, getPackageName()),
								P(24), Color.RED, XCol4[1], XCol4[2]
										- XCol11, Y0 + COL * D10 + D10Y0,
								(byte) 6);
					}
					if (COL == 1) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcPlayer_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 2) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcRating_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 3) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcPlace_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 4) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcKons_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 5) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcBest_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 6) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcZikls_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 7) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcCurrKon_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 8) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcCurrSco_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}

					// The non-short-circuit & still evaluates Nick.equals when InfoGood1 is false,
					// so Nick must not be null.
					if (InfoGood1 & (!GAMES.AcUser.Nick.equals(""))) {
						// Values are shown only when AcOpen is at least 2 and a nick is set.
						if (GAMES.AcOpen >= 2) {
							if (COL == 1) { // Ник
								qq = GAMES.MyWrite3D(qq, GAMES.AcUser.Nick,
										P(24), Color.RED, XCol4[1],
										XCol4[2] - XCol11, Y0 + COL * D10
												+ D10Y0, (byte) 6);
							}
							if (COL == 2) { // Рейтинг
								qq = GAMES.MyWrite3D(qq,
										GAMES.PlusZero2(CARDS0.AcGame.Rating),
										P(24), Color.RED, XCol4[1],
										XCol4[2] - XCol11, Y0 + COL * D10
												+ D10Y0, (byte) 6);
							}
							if (COL == 3) { // Место
								qq = GAMES.MyWrite3D(qq, Place, P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 4) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Kon + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 5) { // Лучшая серия
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Best + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 6) { // Сессии
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Sessions + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 7) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.KonL + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 8) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Score + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}

						}

					}
					// Rows 1..8 fall back to "No Connect" whenever the place lookup did not
					// succeed.
					if (COL > 0 & (!InfoGood2)) {
						qq = GAMES.MyWrite3D(qq, "No Connect", P(24),
								Color.RED, XCol4[1], XCol4[2] - XCol11, Y0
										+ COL * D10 + D10Y0, (byte) 6);
					}
				}
			}
			if (WN == 23) {
				String StAcAll = "";
				XCol3[0] = P(10);
				XCol3[1] = P(50);
				XCol3[2] = P(220);
				XCol3[3] = P(400);
				XCol3[4] = P(440);
				XCol3[5] = P(620);
				XCol3[6] = Wi - P(10);

				int Y0 = P(70);
				int D10 = P(28);
				int D10Y0 = P(20);
				int XXX1 = P(8);
				int COL3 = 9;
				GAMES.UsersReadTop10(GAMES.AcGameID);
				Boolean InfoGood1 = false;
				if (GAMES.WTGood) {
					InfoGood1 = true;
				}

				StAcAll = "L_AcTop10R_";
				qq = GAMES.MyWrite3D(qq, GetStr(StAcAll, CARDS.W_L),
						P(24), Color.YELLOW, 0, Wi,
						P(55), (byte) 4);
				// COL3 + 1 rows in all, 0..10: a header row and ten entries.
				for (COL = 0; COL <= COL3 + 1; COL++) {

					if (COL == 0) {
						GAMES.Gradient(qq, 255, 100, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}
					if (COL > 0 & (COL % 2 == 1)) {
						GAMES.Gradient(qq, 100, 255, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}

					if (COL > 0 & (COL % 2 == 0)) {
						GAMES.Gradient(qq, 255, 255, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}

					int i1;
					paint.setColor(Color.argb(255, 128, 0, 0));
					paint.setStyle(Paint.Style.STROKE);
					// Seven edges in XCol3 give six cells, so i1 stops at 5 and i1 + 1 reaches
					// index 6.
					for (i1 = 0; i1 <= 5; i1++) { // Сетка
						c.drawRect(XCol3[i1], COL * D10 + Y0, XCol3[i1 + 1] + 1,
								(COL + 1) * D10 + Y0 + 1, paint);
					}
					paint.setStyle(Paint.Style.FILL);

					if (COL == 0) { // "шапка"
						// The innermost call runs first, writing the header cells left to right:
						// number, nick, "C", sex, city, rating.
						qq = GAMES.MyWrite(
								GAMES.MyWrite(
										GAMES.MyWrite(
												GAMES.MyWrite(
														GAMES.MyWrite(
																GAMES.MyWrite(
																		qq,
																		"" + '\u2116',
																		P(20),
																		Color.argb(
																				255,
																				128,
																				0,
																				0),
																		XCol3[0],
																		XCol3[1],
																		Y0
																				+ COL
																				* D10
																				+ D10Y0,
																		(byte) 4),
																GetStr(
																		"L_Ac1Nick_",
																		CARDS.W_L),
																P(20),
																Color.argb(
																		255,
																		128,
																		0,
																		0),
																XCol3[1],
																XCol3[2],
																Y0 + COL * D10
																		+ D10Y0,
																(byte) 4),
														"C",
														P(20),
														Color.argb(255, 128, 0,
																0), XCol3[2],
														XCol3[3],
														Y0 + COL * D10 + D10Y0,
														(byte) 4), GetStr(
														"L_Ac1Sex_", CARDS.W_L),
												P(20), Color.argb(255,
														128, 0, 0), XCol3[3],
												XCol3[4], Y0 + COL * D10
														+ D10Y0, (byte) 4), GetStr(
										"L_Ac1City_", CARDS.W_L), P(20),
								Color.argb(255, 128, 0, 0), XCol3[4],
								XCol3[5], Y0 + COL * D10 + D10Y0, (byte) 4),
								GetStr("L_AcRating_", CARDS.W_L), P(20),
								Color.argb(255, 128, 0, 0), XCol3[5],
								XCol3[6], Y0 + COL * D10 + D10Y0, (byte) 4);
					}
					// & binds tighter than &&, so this reads COL >= 1 && (nick check & InfoGood1).
					// AcTop10[COL] is dereferenced for COL 1..10 even when the read failed, so the
					// array needs non-null entries up to index 10. Index 0 is never read here.
					if (COL >= 1 && (!(GAMES.AcTop10[COL].Nick.equals(""))) & InfoGood1) {
						qq = GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES
								.MyWrite(
										GAMES.MyWrite(
												GAMES.MyWrite(qq, "" + COL
														+ ".", P(20),
														Color.RED, XCol3[0],
														XCol3[1], Y0 + COL
																* D10 + D10Y0,
														(byte) 4),
												GAMES.AcTop10[COL].Nick, P(20),
												Color.RED, XCol3[1] + XXX1,
												XCol3[2], Y0 + COL * D10
														+ D10Y0, (byte) 5),
										GAMES.AcTop10[COL].Country, P(20),
										Color.RED, XCol3[2] + XXX1, XCol3[3],
										Y0 + COL * D10 + D10Y0, (byte) 5),
								GAMES.AcTop10[COL].Sex, P(20), Color.RED,
								XCol3[3], XCol3[4], Y0 + COL * D10 + D10Y0,
								(byte) 4), GAMES.AcTop10[COL].City, P(20),
								Color.RED, XCol3[4] + XXX1, XCol3[5], Y0 + COL
										* D10 + D10Y0, (byte) 5),
								GAMES.PlusZero2(GAMES.AcTop10[COL].Rating),
								P(20), Color.RED, XCol3[5],
								XCol3[6] - P(10), Y0 + COL * D10 + D10Y0,
								(byte) 6);
					}

					// A failed read puts "No Connect" in the nick column of every entry row.
					if (COL >= 1 & (!InfoGood1)) {
						qq = GAMES.MyWrite(qq, "No Connect", P(20),
								Color.RED, XCol3[1], XCol3[2], Y0
										+ COL * D10 + D10Y0, (byte) 6);
					}
				}

			}
			if (WN == 24) {

				qq = GAMES.MyWrite3D(qq, "DiDs", P(24), Color.YELLOW, 0,
						Wi, P(55), (byte) 4);
				Bitmap.createBitmap(P(64), P(64),
						Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory
						.decodeResource(getResources(), R.drawable.dids1);
				c.drawBitmap(mT1, null,
						new Rect(P(30), P(85), P(30) + P(64),
								P(85) + P(64)), paint);
				Bitmap.createBitmap(P(160), P(160),
						Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory
						.decodeResource(getResources(), R.drawable.dids2);
				c.drawBitmap(
						mT1,
						null,
						new Rect(Wi / 2 - P(80), P(85),
								Wi / 2 + P(80), P(85)
										+ P(160)), paint);
				qq = GAMES.MyWrite3D(qq, GAMES.AcUser.R04 + "", P(44),
						Color.YELLOW, 0, Wi, P(170),
						(byte) 4);
				Boolean LicEn = true;
				Boolean AcPopolEn = true;
				// Buying a licence is enabled only when R04 covers Price, Price is non-zero,
				// AcOpen is at least 2 and LicOnLine is false.
				if (GAMES.AcUser.R04 >= GAMES.Price)
					LicEn = true;
				else
					LicEn = false;
				if ((GAMES.Price != 0) & LicEn & (GAMES.AcOpen >= 2))
					LicEn = true;
				else
					LicEn = false;
				// Topping up depends only on AcOpen being at least 2.
				if (GAMES.AcOpen >= 2)
					AcPopolEn = true;
				else
					AcPopolEn = false;
				if (GAMES.LicOnLine)
					LicEn = false;
				qq = CARDS.DrawButton(qq, CARDS.aAcDiDs1, CARDS.bAcDiDs1,
						CARDS.cAcDiDs1, CARDS.dAcDiDs1,
						GetStr("L_AcPopol_", CARDS.W_L), "", "", "red", 0,
						AcPopolEn);
				qq = CARDS.DrawButton(qq, CARDS.aAcDiDs2, CARDS.bAcDiDs2,
						CARDS.cAcDiDs2, CARDS.dAcDiDs2,
						GetStr("L_AcBuyLic_", CARDS.W_L), "", "", "red", 0,
						LicEn);

				// LicOnLine, ParOvLic and ParOvFree are mutually exclusive, so at most one message
				// is written at P(370). A negative Price with LicOnLine false writes none.
				Boolean ParOvOn = (!GAMES.LicOnLine);
				Boolean ParOvFree = (ParOvOn & (GAMES.Price == 0));
				Boolean ParOvLic = (ParOvOn & (GAMES.Price > 0));

				String GameName = CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L,
						MainActivity.this, getPackageName());
				if (GAMES.LicOnLine)
					qq = GAMES.MyWrite(qq, GetStr("L_AcDiDsBuyLic2_",
							CARDS.W_L) + " (" + GameName + ")", P(24),
							Color.YELLOW, 0, Wi, P(370),
							(byte) 4);
				if (ParOvLic)
					qq = GAMES.MyWrite(qq,
							GetStr("L_AcDiDsLicSt_", CARDS.W_L) + " "
									+ GAMES.Price + " DiDs" + " (" + GameName
									+ ")", P(24), Color.YELLOW, 0,
							Wi, P(370), (byte) 4);
				if (ParOvFree)
					qq = GAMES.MyWrite(qq, GetStr("L_AcDiDsLicRd_", CARDS.W_L),
							P(24), Color.YELLOW, 0, Wi, P(370),
							(byte) 4);
			}

			// The Ok button is drawn last on every page, above anything written before it.
			int AcAButtOk = CARDS.aBtnAc;
			int AcBButtOk = CARDS.bBtnAc;
			int AcCButtOk = CARDS.cBtnAc;
			int AcDButtOk = CARDS.dBtnAc;
			int NavyButt1 = 0;
			qq = CARDS.DrawButton(qq, AcAButtOk, AcBButtOk, AcCButtOk,
					AcDButtOk, "Ok", "", "", "red", NavyButt1, true);
			return qq;
		}

	}
}
