package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Game 81 is not written yet: this class holds only the members that MainActivity and CARDSNG24
 * use, so the game can be chosen and shows an empty table until its rules are filled in.
 */
public class EU3 {
	public static boolean O_ShowEnd = true;
	public static int aMast1, bMast1, cMast1, dMast1, aMast2, bMast2, cMast2, dMast2;
	public static int aMast3, bMast3, cMast3, dMast3, aMast4, bMast4, cMast4, dMast4;

	public static class TEu3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final TEu3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TEu3Touch Result = new TEu3Touch();
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static final Bitmap DrawGame081(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		return BMIn;
	}
}
