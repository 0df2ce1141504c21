package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Game 6 is not written yet: this class holds only the members that MainActivity and CARDSNG24
 * use, so the game can be chosen and shows an empty table until its rules are filled in.
 */
public class SS4 {
	public static byte O_MaxDes = 10;
	public static int aMast1, bMast1, cMast1, dMast1, aMast2, bMast2, cMast2, dMast2;
	public static int aMast3, bMast3, cMast3, dMast3, aMast4, bMast4, cMast4, dMast4;

	public static class TSS4Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final TSS4Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TSS4Touch Result = new TSS4Touch();
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static final Bitmap DrawGame006(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		return BMIn;
	}
}
