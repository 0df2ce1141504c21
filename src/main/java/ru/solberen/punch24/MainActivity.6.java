package ru.solberen.punch24;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import ru.solberen.units.BEZIQUE;
import ru.solberen.units.CARDS;
import ru.solberen.units.EU2;
import ru.solberen.units.EU3;
import ru.solberen.units.EU4;
import ru.solberen.units.G1000D;
import ru.solberen.units.G1000T;
import ru.solberen.units.G501;
import ru.solberen.units.GAMES;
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

	SharedPreferences sPref;
	
	String NewName="";
	String NewCity="";
	String NewCountry="";
	String NewSex="M";
	
	public class GraphicsView extends View {

		/**
		 * Everything goes through one editor into the "Champions" file, and nothing is stored
		 * until the commit at the end.
		 */
		void SaveChampions() {
	        sPref = getSharedPreferences("Champions",MODE_PRIVATE);
	        SharedPreferences.Editor ed = sPref.edit();
        	// Every per-game key gets this suffix, so each CardN keeps its own champions, players
        	// and options. Keys without it (WT*, PHPPath, Lan, Speed, Sound and the rest) are
        	// shared by all games.
        	String id="_"+CARDS.CardN;
        	// Rows and columns start at index 1, and index 0 is never written here.
        	ed.putString("Cham01_Name"+id     , CARDS.Cham[1][1]);
			ed.putString("Cham01_Score"+id    , CARDS.Cham[1][2]);
			ed.putString("Cham02_Name"+id     , CARDS.Cham[2][1]);
			ed.putString("Cham02_Score"+id    , CARDS.Cham[2][2]);
			ed.putString("Cham03_Name"+id     , CARDS.Cham[3][1]);
			ed.putString("Cham03_Score "+id    , CARDS.Cham[3][2]);
			ed.putString("Play1_Name"+id   , CARDS.Players[1][1]);
			ed.putString("Play1_Score"+id  , CARDS.Players[1][2]);
			ed.putString("Play1_Kon"+id    , CARDS.Players[1][3]);
			ed.putString("Play1_Country"+id, CARDS.Players[1][4]);
			ed.putString("Play1_City"+id   , CARDS.Players[1][5]);
			ed.putString("Play1_Sex"+id    , CARDS.Players[1][6]);
			ed.putString("Play2_Name"+id   , CARDS.Players[2][1]);
			ed.putString("Play2_Score"+id  , CARDS.Players[2][2]);
			ed.putString("Play2_Kon"+id    , CARDS.Players[2][3]);
			ed.putString("Play2_Country"+id, CARDS.Players[2][4]);
			ed.putString("Play2_City"+id   , CARDS.Players[2][5]);
			ed.putString("Play2_Sex"+id    , CARDS.Players[2][6]);
			ed.putString("Play3_Name"+id   , CARDS.Players[3][1]);
			ed.putString("Play3_Score"+id  , CARDS.Players[3][2]);
			ed.putString("Play3_Kon"+id    , CARDS.Players[3][3]);
			ed.putString("Play3_Country"+id, CARDS.Players[3][4]);
			ed.putString("Play3_City"+id   , CARDS.Players[3][5]);
			ed.putString("Play3_Sex"+id    , CARDS.Players[3][6]);
			ed.putString("WTName"          , NewName);
			ed.putString("WTCity"          , NewCity);
			ed.putString("WTCountry"       , NewCountry);
			ed.putString("WTSex"           , NewSex);
			ed.putString("PHPPath"         , GAMES.PHPPath);
			String LVar;
			LVar=String.valueOf(CARDS.W_L); 
			ed.putString("Lan",LVar);
			LVar=String.valueOf(CARDS.O_Speed); 
			ed.putString("Speed",LVar);
			// Booleans are saved as "1" or "0" strings, and numbers as text too, so every value
			// must be parsed back from a string.
			if (CARDS.O_SoundW) LVar="1"; else LVar="0";
			ed.putString("Sound",LVar);
			LVar=String.valueOf(CARDS.O_CardSet);
			ed.putString("Cards",LVar);
			LVar=String.valueOf(CARDS.O_CardBack);
			ed.putString("Decks",LVar);
			LVar=String.valueOf(CARDS.O_BG);
			ed.putString("BG",LVar);
			if (CARDS.O_Table) LVar="1"; else LVar="0";
			ed.putString("Table",LVar);
			if (CARDS.OWasRun) LVar="1"; else LVar="0";
			ed.putString("OWasRun",LVar);
			LVar=GAMES.DiDKey;
			ed.putString("DiDKey",LVar);
			if (CARDS.OWasLike) LVar="1"; else LVar="0";
			ed.putString("OWasLike"+id,LVar);
			// Only the branch for the current CardN runs, so the Opt keys of other games keep
			// their last saved values. The same Opt number holds a different setting in each game.
			if (CARDS.CardN==5) {
				if (PHARAOH.O_PhOch) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==6) {
				LVar=String.valueOf(SS4.O_MaxDes);
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==8) {
				LVar=String.valueOf(SS2.O_MaxDes);
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==9) {
				if (G501.O_ShowEnd) LVar="1"; else LVar="0";
					ed.putString("Opt0"+id,LVar);
				if (G501.O_1000_500) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
				if (G501.O_1000_Bochka) LVar="1"; else LVar="0";
					ed.putString("Opt2"+id,LVar);
				LVar=String.valueOf(G501.O_1000_Bolt);
				ed.putString("Opt3"+id,LVar);
			};
			if (CARDS.CardN==14) {
				if (UP2.O_ShowEnd) LVar="1"; else LVar="0"; 
				ed.putString("Opt0"+id,LVar);
				if (UP2.O_Dark2) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==22) {
				if (TL.O_SellLast) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==38) {
				if (!BEZIQUE.OBez107) LVar="0"; else LVar="1";
				ed.putString("Opt1"+id,LVar);
				if (!BEZIQUE.OBez500) LVar="0"; else LVar="1";
				ed.putString("Opt2"+id,LVar);
			};
			if (CARDS.CardN==39) {
				if (!PINOCLE.OBez107) LVar="0"; else LVar="1";
				ed.putString("Opt1"+id,LVar);
				if (!PINOCLE.OBez500) LVar="0"; else LVar="1";
				ed.putString("Opt2"+id,LVar);
			};
			if (CARDS.CardN==40) {
				if (UP3.O_ShowEnd) LVar="1"; else LVar="0"; 
				ed.putString("Opt0"+id,LVar);
				if (UP3.O_Dark2) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==55) {
				if (G1000T.O_1000_500) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
				if (G1000T.O_1000_Bochka) LVar="1"; else LVar="0";
					ed.putString("Opt2"+id,LVar);
				LVar=String.valueOf(G1000T.O_1000_Bolt);
				ed.putString("Opt3"+id,LVar);
			};
			if (CARDS.CardN==63) {
				if (G1000D.O_1000_500) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
				if (G1000D.O_1000_Bochka) LVar="1"; else LVar="0";
					ed.putString("Opt2"+id,LVar);
				LVar=String.valueOf(G1000D.O_1000_Bolt);
				ed.putString("Opt3"+id,LVar);
			};
			if (CARDS.CardN==69) {
				if (UP4.O_ShowEnd) LVar="1"; else LVar="0"; 
				ed.putString("Opt0"+id,LVar);
				if (UP4.O_Dark2) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==80) {
					if (EU2.O_ShowEnd) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==81) {
					if (EU3.O_ShowEnd) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==82) {
				if (EU4.O_ShowEnd) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==86) {
				LVar=String.valueOf(SUECA.O_Sueca);
				ed.putString("Opt1"+id,LVar);
				if (SUECA.O_OpenEnd) LVar="1"; else LVar="0";
					ed.putString("Opt2"+id,LVar);
			};
			if (CARDS.CardN==87) {
				if (SS3.O_Nich) LVar="1"; else LVar="0";
				ed.putString("Opt0"+id,LVar);
				// Saved as a flag, so only whether O_MaxDes equals 10 survives. Any other value is
				// saved as "0".
				if (SS3.O_MaxDes==10) LVar="1"; else LVar="0";
				ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==93) {
				if (ZOLE.O_ShowEnd) LVar="1"; else LVar="0";
					ed.putString("Opt0"+id,LVar);
				if (ZOLE.OSmZole) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
			};
			if (CARDS.CardN==99) {
				if (THOUSAND1.O_1000_500) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
				if (THOUSAND1.O_1001_Rus) LVar="1"; else LVar="0";
					ed.putString("Opt2"+id,LVar);
			};
			if (CARDS.CardN==100) {
				if (HASEN.O_ShowEnd) LVar="1"; else LVar="0";
					ed.putString("Opt0"+id,LVar);
				// Same here: only whether the round count is 10 is kept.
				if (HASEN.OHasenRounds==10) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
			};
			// commit writes synchronously and returns whether it succeeded, but the result is
			// ignored.
			ed.commit();
		}
		
		void SaveCardN() {
	        sPref = getSharedPreferences("Champions",MODE_PRIVATE);
	        SharedPreferences.Editor ed = sPref.edit();
	        // Unsuffixed, so one last-chosen game is kept for all games, in the same file as
	        // SaveChampions.
	        ed.putString("CardN", String.valueOf(CARDS.CardN));
			ed.commit();
		}

		// Загрузка аккаунта - если есть
		public  boolean LoadAcc() {
			// True only when a nick is stored, and then the password is copied too, even if empty.
			// With no nick GAMES.AcUser is left unchanged.
			boolean Result=false;
			sPref = getSharedPreferences("Account",MODE_PRIVATE);
			String LNick = sPref.getString("Nick","");
			String LPw = sPref.getString("Pw","");
			if (!LNick.equals("")) {
				GAMES.AcUser.Nick=LNick;
				GAMES.AcUser.Pw=LPw;
				Result=true;
			}
			return Result;
		}		
		// Приведение к новому размеру - старт с ЛЕФТ

		public int KKLeft(int LLeft,int LWidth) {
			// Position scales by KKG but size by KK. The added half-difference centres the
			// KK-sized element in its KKG-sized slot. Example: LLeft=100, LWidth=40, KKG=2, KK=1.5
			// gives 200+40*0.5/2=210, and 210..270 is centred in 200..280. The cast truncates,
			// while P rounds.
			return (int) (LLeft*CARDS.KKG+LWidth*(CARDS.KKG-CARDS.KK)/2);
		}

		// Приведение к новому размеру - старт с ТОП

		public int KKTops(int LTop,int LHeight) {
			// Same as KKLeft for the vertical axis, using KKV.
			return (int) (LTop*CARDS.KKV+LHeight*(CARDS.KKV-CARDS.KK)/2);
		}
		
		public int P(int x) {
			return Math.round(x*CARDS.KK);
		}

		// ----------------------------------------------------------------------------------------------
		public int[] ReCOUNT(int left,int top,int right,int bottom) {
			// Возвращает скорректированные значения координат, на основании масштаба KK
			// формат: 0-0,1-left,2-top,3-right,4-bottom
			int[] Result=new int[5];
			int x1=left;
			int y1=top;
			int x2=right;
			int y2=bottom;
			Result[1]=KKLeft(x1,x2-x1);
			Result[2]=KKTops(y1,y2-y1);
			// The right edge is the new left plus the width scaled by KK, truncated, so size
			// follows KK while the origin follows KKG and KKV.
			Result[3]=(int) (Result[1]+(x2-x1)*CARDS.KK);
			Result[4]=(int) (Result[2]+(y2-y1)*CARDS.KK);
			return Result;
		}		
		

	}

}
