package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Game 40 is not written yet: this class holds only the members that MainActivity and CARDSNG24
 * use, so the game can be chosen and shows an empty table until its rules are filled in.
 */
public class UP3 {
	public static boolean O_ShowEnd = true, O_Dark2 = false;
	public static int[] aBtnZ = new int[9], bBtnZ = new int[9], cBtnZ = new int[9], dBtnZ = new int[9];

	public static class TUp3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final TUp3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TUp3Touch Result = new TUp3Touch();
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static final Bitmap DrawGame040(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		return BMIn;
	}
}
