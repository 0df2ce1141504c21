package ru.solberen.punch24;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import ru.solberen.units.BEZIQUE;
import ru.solberen.units.CARDS;
import ru.solberen.units.EU2;
import ru.solberen.units.EU3;
import ru.solberen.units.EU4;
import ru.solberen.units.G1000D;
import ru.solberen.units.G1000T;
import ru.solberen.units.G501;
import ru.solberen.units.HASEN;
import ru.solberen.units.PHARAOH;
import ru.solberen.units.PINOCLE;
import ru.solberen.units.SS2;
import ru.solberen.units.SS3;
import ru.solberen.units.SS4;
import ru.solberen.units.SUECA;
import ru.solberen.units.THOUSAND1;
import ru.solberen.units.TL;
import ru.solberen.units.UP2;
import ru.solberen.units.UP3;
import ru.solberen.units.UP4;
import ru.solberen.units.ZOLE;

public class MainActivity extends Activity {
	/**
	 * Each field is passed to Zv_Sound when GSound equals its name. Adding a sound needs a field
	 * here and a matching branch in DrawGame.
	 */
	private int S_Di0;
	private int S_DiN;
	private int S_DiPass;
	private int S_DiPlay;
	private int S_DiY;
	private int S_Ding_1;
	private int S_GGetKn;
	private int S_GKnock;
	private int S_HodBer;
	private int S_HodOtb;
	private int S_HodsDo;
	private int S_KoBadX;
	private int S_KoBads;
	private int S_KoGood;
	private int S_KoGutX;
	private int S_KoloNo;
	private int S_Nichya;
	private int S_OpenFo;
	private int S_PlMore;
	private int S_Poziti;
	private int S_Prik_1;
	private int S_Prik_2;
	private int S_Prik_3;
	private int S_Says20;
	private int S_Says40;
	private int S_TasoKo;
	private int S_To16Bk;
	private int S_ToAlls;
	private int S_ToGrus;
	private int S_ToHrap;
	private int S_ToIn_5;
	private int S_ToMenK;
	private int S_ToObyz;
	private int S_ToPrik;
	private int S_ToVese;
	private int S_Wrongs;

	/**
	 * A View that draws the selected game through the static state in CARDS.
	 */
	public class GraphicsView extends View {
		/**
		 * Wi and Hi are passed unchanged to every draw routine.
		 */
		int Hi;
		int Wi;

		public GraphicsView(Context context) {
			super(context);
		}

		// Draws the current game (CARDS.CardN) and plays the sound it requested via CARDS.GSound.
		public Bitmap DrawGame(Bitmap BMIn, int NG) {

			// Reset before drawing so a sound requested in an earlier frame is not played again;
			// "no" matches none of the names below, so nothing plays unless this frame's routine
			// sets GSound.
			CARDS.GSound = "no";
			// Cleared first so invalidate() runs only when the routine drawn in this call asks for
			// a redraw.
			CARDS.Invalidate = false;
			// Each check rereads CardN, so a routine that switches CardN to a higher listed number
			// lets that game draw in the same call too. A CardN not listed draws nothing and
			// returns the bitmap untouched.
			if (CARDS.CardN == 5) {
				PHARAOH.DrawGame005(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 6) {
				SS4.DrawGame006(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 8) {
				SS2.DrawGame008(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 9) {
				G501.DrawGame009(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 14) {
				UP2.DrawGame014(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 22) {
				TL.DrawGame022(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 38) {
				BEZIQUE.DrawGame038(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 39) {
				PINOCLE.DrawGame039(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 40) {
				UP3.DrawGame040(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 55) {
				G1000T.DrawGame055(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 63) {
				G1000D.DrawGame063(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 69) {
				UP4.DrawGame069(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 80) {
				EU2.DrawGame080(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 81) {
				EU3
						.DrawGame081(BMIn, MainActivity.this,
								MainActivity.this.getPackageName(),
								Wi, Hi);
			}
			if (CARDS.CardN == 82) {
				EU4.DrawGame082(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 86) {
				SUECA.DrawGame086(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 87) {
				SS3.DrawGame087(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 93) {
				ZOLE.DrawGame093(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 99) {
				THOUSAND1.DrawGame099(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 100) {
				HASEN.DrawGame100(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}

			// GSound holds one string, so at most one sound plays per call. It must not be left
			// null by a draw routine, or equals throws a NullPointerException here. A name without
			// a branch below plays nothing.
			if (CARDS.GSound.equals("S_Ding_1")) {
				Zv_Sound(S_Ding_1);
			}
			if (CARDS.GSound.equals("S_HodsDo")) {
				Zv_Sound(S_HodsDo);
			}
			if (CARDS.GSound.equals("S_KoBads")) {
				Zv_Sound(S_KoBads);
			}
			if (CARDS.GSound.equals("S_KoGood")) {
				Zv_Sound(S_KoGood);
			}
			if (CARDS.GSound.equals("S_OpenFo")) {
				Zv_Sound(S_OpenFo);
			}
			if (CARDS.GSound.equals("S_TasoKo")) {
				Zv_Sound(S_TasoKo);
			}
			if (CARDS.GSound.equals("S_Wrongs")) {
				Zv_Sound(S_Wrongs);
			}
			if (CARDS.GSound.equals("S_KoBadX")) {
				Zv_Sound(S_KoBadX);
			}
			if (CARDS.GSound.equals("S_KoGutX")) {
				Zv_Sound(S_KoGutX);
			}
			if (CARDS.GSound.equals("S_DiPass")) {
				Zv_Sound(S_DiPass);
			}
			if (CARDS.GSound.equals("S_DiPlay")) {
				Zv_Sound(S_DiPlay);
			}
			if (CARDS.GSound.equals("S_KoloNo")) {
				Zv_Sound(S_KoloNo);
			}
			if (CARDS.GSound.equals("S_Says20")) {
				Zv_Sound(S_Says20);
			}
			if (CARDS.GSound.equals("S_Says40")) {
				Zv_Sound(S_Says40);
			}
			if (CARDS.GSound.equals("S_PlMore")) {
				Zv_Sound(S_PlMore);
			}
			if (CARDS.GSound.equals("S_ToMenK")) {
				Zv_Sound(S_ToMenK);
			}
			if (CARDS.GSound.equals("S_HodBer")) {
				Zv_Sound(S_HodBer);
			}
			if (CARDS.GSound.equals("S_HodOtb")) {
				Zv_Sound(S_HodOtb);
			}
			if (CARDS.GSound.equals("S_Nichya")) {
				Zv_Sound(S_Nichya);
			}
			if (CARDS.GSound.equals("S_Prik_1")) {
				Zv_Sound(S_Prik_1);
			}
			if (CARDS.GSound.equals("S_Prik_2")) {
				Zv_Sound(S_Prik_2);
			}
			if (CARDS.GSound.equals("S_Prik_3")) {
				Zv_Sound(S_Prik_3);
			}
			if (CARDS.GSound.equals("S_To16Bk")) {
				Zv_Sound(S_To16Bk);
			}
			if (CARDS.GSound.equals("S_ToAlls")) {
				Zv_Sound(S_ToAlls);
			}
			if (CARDS.GSound.equals("S_ToGrus")) {
				Zv_Sound(S_ToGrus);
			}
			if (CARDS.GSound.equals("S_ToHrap")) {
				Zv_Sound(S_ToHrap);
			}
			if (CARDS.GSound.equals("S_ToIn_5")) {
				Zv_Sound(S_ToIn_5);
			}
			if (CARDS.GSound.equals("S_ToObyz")) {
				Zv_Sound(S_ToObyz);
			}
			if (CARDS.GSound.equals("S_ToPrik")) {
				Zv_Sound(S_ToPrik);
			}
			if (CARDS.GSound.equals("S_ToVese")) {
				Zv_Sound(S_ToVese);
			}
			if (CARDS.GSound.equals("S_GGetKn")) {
				Zv_Sound(S_GGetKn);
			}
			if (CARDS.GSound.equals("S_GKnock")) {
				Zv_Sound(S_GKnock);
			}
			if (CARDS.GSound.equals("S_Poziti")) {
				Zv_Sound(S_Poziti);
			}
			if (CARDS.GSound.equals("S_Di0")) {
				Zv_Sound(S_Di0);
			}
			if (CARDS.GSound.equals("S_DiY")) {
				Zv_Sound(S_DiY);
			}
			if (CARDS.GSound.equals("S_DiN")) {
				Zv_Sound(S_DiN);
			}
			// invalidate() asks Android to redraw the view later; the redraw does not happen
			// inside this call.
			if (CARDS.Invalidate) {
				invalidate();
			}
			// Returns the same bitmap object the caller passed in.
			return BMIn;
		}

	}
}
