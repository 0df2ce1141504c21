package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Game 9 is not written yet: this class holds only the members that MainActivity and CARDSNG24
 * use, so the game can be chosen and shows an empty table until its rules are filled in.
 */
public class G501 {
	public static boolean O_ShowEnd = true, O_1000_500 = false, O_1000_Bochka = true;
	public static byte O_1000_Bolt = 1;
	public static int[] iPri = new int[4], jPri = new int[4];
	public static int[] aBtnZ = new int[7], bBtnZ = new int[7], cBtnZ = new int[7], dBtnZ = new int[7];
	public static int aNewZ, bNewZ, cNewZ, dNewZ;
	public static int aMast1, bMast1, cMast1, dMast1, aMast2, bMast2, cMast2, dMast2;
	public static int aMast3, bMast3, cMast3, dMast3, aMast4, bMast4, cMast4, dMast4;

	public static class TG501Touch {
		public boolean DoIt;
		public byte Pula;
		public String GSound = "";
	}

	public static final TG501Touch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
		TG501Touch Result = new TG501Touch();
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return Result;
	}

	public static final Bitmap DrawGame009(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi) {
		return BMIn;
	}
}
