/*
 * Checks that each resource name the app composes at run time exists, by looking it up with
 * Resources.getIdentifier in the app's package and failing on the 0 it returns for an unknown
 * name. Game numbers in CARDN give an icon and one caption drawable per language prefix in LAN;
 * each string key in KEYS is tried with the digits 0, 1 and 2 appended; a few names are checked
 * exactly as written. Two label texts are also checked for the shape other code relies on when it
 * splits or prefixes them.
 */
package ru.solberen.punch24;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Names the code builds at run time (getIdentifier) resolve to resources of the app. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	/**
	 * Game numbers; the lookups pad each to three digits, so 5 becomes "ic_icon005" and
	 * "caption_eng005".
	 */
	static final int[] CARDN = {5, 6, 8, 9, 14, 22, 38, 39, 40, 55, 63, 69, 80, 81, 82, 86, 87, 93, 99, 100};
	/**
	 * Caption prefixes: each game needs one caption drawable for each of these three.
	 */
	static final String[] LAN = {"eng", "rus", "deu"};
	// every key read through GetStr or getIdentifier(key + W_L)
	static final String[] KEYS = {
		"L_0_", "L_9_", "L_J_", "L_Q_", "L_K_", "L_A_", "L_10002_", "L_10003_", "L_1000_040_", "L_1000_060_",
		"L_1000_080_", "L_1000_100_", "L_1000_500A_", "L_1000_500B_", "L_1000_500C_", "L_1000_Bochka_",
		"L_1000_BoltA_", "L_1000_BoltB_", "L_1000_BoltC_", "L_1000_BoltD_", "L_1000_BoltE_", "L_1001_",
		"L_1001Ger_", "L_1001Marr_", "L_1001Rus_", "L_1001_500A_", "L_1001_500B_", "L_1001_500C_", "L_20_",
		"L_40_", "L_501_", "L_501_Bochka_", "L_66t_", "L_66v_", "L_66w_", "L_6_Tref_", "L_About_", "L_Ac1City_",
		"L_Ac1Nick_", "L_Ac1Sex_", "L_AcBest_", "L_AcBuyLic_", "L_AcClip_", "L_AcClub1_", "L_AcCreateN_",
		"L_AcCreateY_", "L_AcCurrKon_", "L_AcCurrSco_", "L_AcDiDsAdd_", "L_AcDiDsBuyLic2_", "L_AcDiDsLicRd_",
		"L_AcDiDsLicSt_", "L_AcDiDsWin_", "L_AcEnterErr_", "L_AcEstNick_", "L_AcGame_", "L_AcInfoG_", "L_AcKons_",
		"L_AcMes1_", "L_AcMes3_", "L_AcPlace_", "L_AcPlayer_", "L_AcPopol_", "L_AcRating_", "L_AcTop10R_",
		"L_AcWr1_", "L_AcWr2_", "L_AcWr3_", "L_AcWr4_", "L_AcWr5_", "L_AcWr6_", "L_AcZikls_", "L_BG2_", "L_BGA_",
		"L_BGB_", "L_BGC_", "L_BGColor_", "L_BGRed_", "L_BGGreen_", "L_BGOrang_", "L_BGYellow_", "L_BGBlue1_",
		"L_BGBlue2_", "L_BGFiolet_", "L_Begin_Kon_", "L_Begin_Pula_", "L_BezComb77_", "L_BezCombBz1_",
		"L_BezCombBz2_", "L_BezCombD4_", "L_BezCombK4_", "L_BezCombKD1_", "L_BezCombKD2_", "L_BezCombMK_",
		"L_BezCombT4_", "L_BezCombV4_", "L_BezMake_", "L_Bezique_", "L_BigZole_", "L_Buben_", "L_Cards_",
		"L_Chervei_", "L_CloseGame_", "L_Congr_", "L_DblScore_", "L_Deb_Err3_", "L_Decks_", "L_Deu_",
		"L_Disabled_", "L_Enabled_", "L_Eng_", "L_Err1_", "L_Err2_", "L_Est_", "L_Euchre2_", "L_Euchre3_",
		"L_Euchre4_", "L_Exit_", "L_Exit_To_Menu_", "L_GameX_", "L_GangSt_", "L_General_", "L_Hasen_",
		"L_IPlayUsu_", "L_IPlay_", "L_IgraNa_", "L_ItogKona_", "L_Itog_", "L_KonM_", "L_KonTo10_", "L_KonTo8_",
		"L_Koz_", "L_Lang_", "L_Like_", "L_Max_Koz_", "L_Mes1_", "L_Mes2_", "L_More_", "L_NeVeru_",
		"L_NextBullet_", "L_Next_Kon_", "L_Nich_", "L_No_", "L_OpenPri_", "L_Opens_", "L_Options_", "L_Pass_",
		"L_Passport_", "L_PayFor7_", "L_PayFor9_", "L_PhFH_", "L_PhWin_", "L_Pharaoh_", "L_Pik_", "L_PinComb99_", "L_PinCombP1_", "L_PinCombP2_",
		"L_PinCombV8_", "L_PinCombD8_", "L_PinCombK8_", "L_PinCombT8_", "L_Pinocle_",
		"L_Place_", "L_PlaySmZole_", "L_PlayerM_", "L_PoOch_", "L_PredItog_", "L_Prodol_", "L_Pula_", "L_RPlay_",
		"L_Raspasi_", "L_Resul_", "L_Rules1_", "L_Rules2_", "L_Rules3_", "L_Rules_", "L_Rus_", "L_ScoreM_",
		"L_SelectKoz1_", "L_SelectMast1_", "L_SellLast0_", "L_SellLastN_", "L_SellLastY_", "L_Send_",
		"L_ShortBezik_", "L_ShortPinocle_", "L_ShowC_", "L_ShowComb_", "L_SmZole_", "L_Sorry_", "L_Sound_",
		"L_Speed0_", "L_Stat1_", "L_Stat2_", "L_Stat3_", "L_Stat4_", "L_Stat5_", "L_Stat6_", "L_Stat7_",
		"L_Stat8_", "L_Sueca_", "L_SumItogKona_", "L_TL_", "L_Table_", "L_Take_", "L_Thank_", "L_ToPlayUsu_",
		"L_Tref_", "L_Up2_", "L_Up3_", "L_Up4_", "L_Vozmu_", "L_WTAll_", "L_WTClose_", "L_WhatPut_", "L_Wins_",
		"L_Yes_", "L_YouBad_", "L_YouBest_", "L_YouGood_", "L_Zakaz_", "L_Zakaz_Vz_", "L_Zam7_", "L_Zam9_",
		"L_Zole_"};

	/**
	 * The message names the type and the name, so a failure shows exactly which lookup gave 0.
	 */
	static void has(String name, String type) {
		Resources r = RuntimeEnvironment.getApplication().getResources();
		assertNotEquals(type + " " + name, 0, r.getIdentifier(name, type, "ru.solberen.punch24"));
	}

	/**
	 * A missing name gives identifier 0, and getString then throws Resources.NotFoundException
	 * rather than returning text.
	 */
	static String str(String name) {
		Resources r = RuntimeEnvironment.getApplication().getResources();
		return r.getString(r.getIdentifier(name, "string", "ru.solberen.punch24"));
	}

	@Test
	public void namesResolve() {
		// Twenty games, each with one icon and three captions: 80 drawable lookups.
		for (int g : CARDN) {
			has(String.format("ic_icon%03d", g), "drawable");
			for (String l : LAN) has(String.format("caption_%s%03d", l, g), "drawable");
		}
		// Every key must exist in all three variants, e.g. "L_Exit_" needs "L_Exit_0", "L_Exit_1"
		// and "L_Exit_2"; one missing variant fails the test.
		for (String k : KEYS) for (int w = 0; w <= 2; w++) has(k + w, "string");
		// The text checks run for each of the three variants, since a label can be fine in one and
		// not in another.
		for (int w = 0; w <= 2; w++) {
			// ZOLE.TablizaN1 writes a Zole contract in two lines, split at the label's last space
			assertTrue(str("L_BigZole_" + w).contains(" "));
			// L_Pula_ stands before CARDS.Pula, the number of the deal: it names the deal as L_KonM_ does
			assertTrue(str("L_Pula_" + w).startsWith(str("L_KonM_" + w)));
		}
		// These string names are looked up without a digit suffix, so they are checked as written.
		for (String s : new String[] {"novichok", "error1", "error2", "error3", "L_Adv1_L", "L_Adv2_L", "L_Adv3_L", "L_Adv4_L"}) has(s, "string");
		// Drawables named directly rather than built from a game number.
		for (String d : new String[] {"choosegame", "koloda1", "koloda2", "svitok", "ramkax", "ramkabbbg", "ramkaebbg", "ramkafgbg",
				"barrel1", "bolt1", "arrow_b", "arrow_y", "ar_a1_left_096", "ar_a1_right_096", "ar_g1_left_096", "ar_g1_right_096",
				"ar_y1_left_096", "ar_y1_right_096"}) has(d, "drawable");
	}
}
