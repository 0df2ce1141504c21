package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Game 87 is not written yet: this class holds only the members that MainActivity and CARDSNG24
 * use, so the game can be chosen and shows an empty table until its rules are filled in.
 */
public class SS3 {
	public static byte O_MaxDes = 10;
	public static boolean O_Nich = true;

	public static class TSS3Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final TSS3Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TSS3Touch Result = new TSS3Touch();
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static final Bitmap DrawGame087(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		return BMIn;
	}
}
