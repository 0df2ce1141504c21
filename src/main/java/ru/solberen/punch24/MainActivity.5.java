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

/**
 * Holds the shared preferences handle and the player's own profile fields loaded by GraphicsView.
 */
public class MainActivity extends Activity
{
	/**
	 * This is set each time LoadChampions runs.
	 */
	SharedPreferences sPref;
    /**
     * The New* fields are filled from the WT* keys, with defaults applied when those keys are
     * empty.
     */
    String NewName="";
    String NewCity="";
    String NewCountry="";
    String NewSex="M";
    
    /**
     * These fallbacks are used when the stored profile fields are empty.
     */
    String NAME0="Newbie";      // Имя по умолчанию 
   	String COUNTRY0="Russia";  // Страна по умолчанию 
   	String CITY0="Moscow";  //   Город по умолчанию 

    /**
     * This is a non-static inner class so it can call the activity's getSharedPreferences,
     * getResources and getString.
     */
    public class GraphicsView extends View
    {
		
    	/** Загрузка предпочтений и таблицы игроков: флаг -- загружать ли для конкретной игры */
    	void LoadChampions(boolean LoadCardInd)
   	{
   		// 1 marks the stored game number as unknown, and 0 as one of the listed games.
   		int Wo=0;  
   		
   		// All settings and tables live in one private preferences file, "Champions".
   		sPref=getSharedPreferences("Champions",MODE_PRIVATE);
   		CARDS.Cham[1][1]=sPref.getString("Cham01_Name","");
   		CARDS.Cham[1][2]=sPref.getString("Cham01_Score","");
   		CARDS.Cham[2][1]=sPref.getString("Cham02_Name","");
   		CARDS.Cham[2][2]=sPref.getString("Cham02_Score","");
   		CARDS.Cham[3][1]=sPref.getString("Cham03_Name","");
   		CARDS.Cham[3][2]=sPref.getString("Cham03_Score","");
   		
   		CARDS.Players[1][1]=sPref.getString("Play1_Name","");
   		CARDS.Players[1][2]=sPref.getString("Play1_Score","");
   		CARDS.Players[1][3]=sPref.getString("Play1_Kon","");
   		CARDS.Players[1][4]=sPref.getString("Play1_Country","");
   		CARDS.Players[1][5]=sPref.getString("Play1_City","");
   		CARDS.Players[1][6]=sPref.getString("Play1_Sex","");
   		CARDS.Players[2][1]=sPref.getString("Play2_Name","");
   		CARDS.Players[2][2]=sPref.getString("Play2_Score","");
   		CARDS.Players[2][3]=sPref.getString("Play2_Kon","");
   		CARDS.Players[2][4]=sPref.getString("Play2_Country","");
   		CARDS.Players[2][5]=sPref.getString("Play2_City","");
   		CARDS.Players[2][6]=sPref.getString("Play2_Sex","");
   		CARDS.Players[3][1]=sPref.getString("Play3_Name","");
   		CARDS.Players[3][2]=sPref.getString("Play3_Score","");
   		CARDS.Players[3][3]=sPref.getString("Play3_Kon","");
   		CARDS.Players[3][4]=sPref.getString("Play3_Country","");
   		CARDS.Players[3][5]=sPref.getString("Play3_City","");
   		CARDS.Players[3][6]=sPref.getString("Play3_Sex","");
   		
   		String Opti="";
   		Opti=sPref.getString("PHPPath","");
   		// An empty path keeps the current GAMES.PHPPath.
   		if (!Opti.equals("")) GAMES.PHPPath=Opti;
   		
   		Opti=sPref.getString("Lan","");
   		// Only "0", "1" and "2" are accepted. Anything else leaves W_L unchanged.
   		if (Opti.equals("1")) CARDS.W_L=1;
   		if (Opti.equals("0")) CARDS.W_L=0;
   		if (Opti.equals("2")) CARDS.W_L=2;
   		
   		Opti=sPref.getString("Speed","");
   		// Only "1".."15" are accepted. Other values, including empty, keep the current speed.
   		if (Opti.equals("1")) CARDS.O_Speed=1;
   		if (Opti.equals("2")) CARDS.O_Speed=2;
   		if (Opti.equals("3")) CARDS.O_Speed=3;
   		if (Opti.equals("4")) CARDS.O_Speed=4;
   		if (Opti.equals("5")) CARDS.O_Speed=5;
   		if (Opti.equals("6")) CARDS.O_Speed=6;
   		if (Opti.equals("7")) CARDS.O_Speed=7;
   		if (Opti.equals("8")) CARDS.O_Speed=8;
   		if (Opti.equals("9")) CARDS.O_Speed=9;
   		if (Opti.equals("10")) CARDS.O_Speed=10;
   		if (Opti.equals("11")) CARDS.O_Speed=11;
   		if (Opti.equals("12")) CARDS.O_Speed=12;
   		if (Opti.equals("13")) CARDS.O_Speed=13;
   		if (Opti.equals("14")) CARDS.O_Speed=14;
   		if (Opti.equals("15")) CARDS.O_Speed=15;
   		
   		Opti=sPref.getString("Sound","");
   		// Only "1" and "0" change the flag. A missing key keeps the current value.
   		if (Opti.equals("1")) CARDS.O_SoundW=true;
   		if (Opti.equals("0")) CARDS.O_SoundW=false;
   		
   		Opti=sPref.getString("Cards","");
   		// Card sets "1".."7" are accepted. Anything else keeps the current set.
   		if (Opti.equals("1")) CARDS.O_CardSet=1;
   		if (Opti.equals("2")) CARDS.O_CardSet=2;
   		if (Opti.equals("3")) CARDS.O_CardSet=3;
   		if (Opti.equals("4")) CARDS.O_CardSet=4;
   		if (Opti.equals("5")) CARDS.O_CardSet=5;
   		if (Opti.equals("6")) CARDS.O_CardSet=6;
   		if (Opti.equals("7")) CARDS.O_CardSet=7;
   		
   		Opti=sPref.getString("Decks","");
   		// Card backs "1".."21" are accepted. Anything else keeps the current back.
   		if (Opti.equals("1")) CARDS.O_CardBack=1;
   		if (Opti.equals("2")) CARDS.O_CardBack=2;
   		if (Opti.equals("3")) CARDS.O_CardBack=3;
   		if (Opti.equals("4")) CARDS.O_CardBack=4;
   		if (Opti.equals("5")) CARDS.O_CardBack=5;
   		if (Opti.equals("6")) CARDS.O_CardBack=6;
   		if (Opti.equals("7")) CARDS.O_CardBack=7;
   		if (Opti.equals("8")) CARDS.O_CardBack=8;
   		if (Opti.equals("9")) CARDS.O_CardBack=9;
   		if (Opti.equals("10")) CARDS.O_CardBack=10;
   		if (Opti.equals("11")) CARDS.O_CardBack=11;
   		if (Opti.equals("12")) CARDS.O_CardBack=12;
   		if (Opti.equals("13")) CARDS.O_CardBack=13;
   		if (Opti.equals("14")) CARDS.O_CardBack=14;
   		if (Opti.equals("15")) CARDS.O_CardBack=15;
   		if (Opti.equals("16")) CARDS.O_CardBack=16;
   		if (Opti.equals("17")) CARDS.O_CardBack=17;
   		if (Opti.equals("18")) CARDS.O_CardBack=18;
   		if (Opti.equals("19")) CARDS.O_CardBack=19;
   		if (Opti.equals("20")) CARDS.O_CardBack=20;
   		if (Opti.equals("21")) CARDS.O_CardBack=21;
   		
   		Opti=sPref.getString("BG","");
   		// Backgrounds "1".."21" are accepted. Anything else keeps the current background.
   		if (Opti.equals("1")) CARDS.O_BG=1;
   		if (Opti.equals("2")) CARDS.O_BG=2;
   		if (Opti.equals("3")) CARDS.O_BG=3;
   		if (Opti.equals("4")) CARDS.O_BG=4;
   		if (Opti.equals("5")) CARDS.O_BG=5;
   		if (Opti.equals("6")) CARDS.O_BG=6;
   		if (Opti.equals("7")) CARDS.O_BG=7;
   		if (Opti.equals("8")) CARDS.O_BG=8;
   		if (Opti.equals("9")) CARDS.O_BG=9;
   		if (Opti.equals("10")) CARDS.O_BG=10;
   		if (Opti.equals("11")) CARDS.O_BG=11;
   		if (Opti.equals("12")) CARDS.O_BG=12;
   		if (Opti.equals("13")) CARDS.O_BG=13;
   		if (Opti.equals("14")) CARDS.O_BG=14;
   		if (Opti.equals("15")) CARDS.O_BG=15;
   		if (Opti.equals("16")) CARDS.O_BG=16;
   		if (Opti.equals("17")) CARDS.O_BG=17;
   		if (Opti.equals("18")) CARDS.O_BG=18;
   		if (Opti.equals("19")) CARDS.O_BG=19;
   		if (Opti.equals("20")) CARDS.O_BG=20;
   		if (Opti.equals("21")) CARDS.O_BG=21;
   		
   		Opti=sPref.getString("Table","");
   		// Only "1" and "0" change the flag. A missing key keeps the current value.
   		if (Opti.equals("1")) CARDS.O_Table=true;
   		if (Opti.equals("0")) CARDS.O_Table=false;
   		
   		Opti=sPref.getString("OWasRun","");
   		if (Opti.equals("1")) CARDS.OWasRun=true;
   		if (Opti.equals("0")) CARDS.OWasRun=false;
   		// A missing OWasRun forces false, whereas most other flags keep their previous value when
   		// the key is absent.
   		if (Opti.equals("")) CARDS.OWasRun=false;
   		
   		// The key is stored as read, and is empty when absent.
   		GAMES.DiDKey=sPref.getString("DiDKey","");
   		
   		// With LoadCardInd false, CardN, X_G, AcGameID and all per-game options keep their current
   		// values.
   		if (LoadCardInd==true)
   		{
   		    	
   		Opti=sPref.getString("CardN","");
   		// An empty value leaves CardN unchanged. Non-numeric text makes Integer.parseInt throw
   		// NumberFormatException before the fallback below is reached.
   		if (!Opti.equals("")) CARDS.CardN=Integer.parseInt(Opti);
   		
   		// Неизвестный номер игры заменяется на 93
   		Wo=1;
   		if (Opti.equals("5")) Wo=0;
   		if (Opti.equals("6")) Wo=0;
   		if (Opti.equals("8")) Wo=0;
   		if (Opti.equals("9")) Wo=0;
   		if (Opti.equals("14")) Wo=0;
   		if (Opti.equals("22")) Wo=0;
   		if (Opti.equals("38")) Wo=0;
   		if (Opti.equals("39")) Wo=0;
   		if (Opti.equals("40")) Wo=0;
   		if (Opti.equals("55")) Wo=0;
   		if (Opti.equals("63")) Wo=0;
   		if (Opti.equals("69")) Wo=0;
   		if (Opti.equals("80")) Wo=0;
   		if (Opti.equals("81")) Wo=0;
   		if (Opti.equals("82")) Wo=0;
   		if (Opti.equals("86")) Wo=0;
   		if (Opti.equals("87")) Wo=0;
   		if (Opti.equals("93")) Wo=0;
   		if (Opti.equals("99")) Wo=0;
   		if (Opti.equals("100")) Wo=0;
   		if (Wo==1) CARDS.CardN=93;
   		
   		GAMES.X_G=CARDS.CardN;
		// Game numbers from 81 up are shifted by 720 for X_G. For example, 80 stays 80, while 86
		// becomes 806 and 100 becomes 820.
		if (GAMES.X_G>=81) { GAMES.X_G=CARDS.CardN+720; }
		GAMES.AcGameID=GetAcGameID(CARDS.CardN);
			
   		
   		// This is the per-game key suffix, for example "_86", which gives keys such as "Opt1_86".
   		String Zn="_"+CARDS.CardN;
   	
   		
   		// A missing key means false, as with OWasRun.
   		Opti=sPref.getString("OWasLike"+Zn,"");
   		if (Opti.equals("1")) CARDS.OWasLike=true;
   		if (Opti.equals("0")) CARDS.OWasLike=false;
   		if (Opti.equals("")) CARDS.OWasLike=false;
   		
   		
   		if (CARDS.CardN==5)
   		{
   		
   		// Per-game options use the keys Opt0..Opt3 plus the suffix. Any stored value not matched
   		// leaves the static option unchanged.
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) PHARAOH.O_PhOch=true;
   		if (Opti.equals("0")) PHARAOH.O_PhOch=false;

   		}
   		if (CARDS.CardN==6)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("8")) SS4.O_MaxDes=8;
   		if (Opti.equals("10")) SS4.O_MaxDes=10;

   		}
   		if (CARDS.CardN==8)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("8")) SS2.O_MaxDes=8;
   		if (Opti.equals("10")) SS2.O_MaxDes=10;

   		}
   		if (CARDS.CardN==9)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) G501.O_ShowEnd=true;
   		if (Opti.equals("0")) G501.O_ShowEnd=false;
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) G501.O_1000_500=true;
   		if (Opti.equals("0")) G501.O_1000_500=false;
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("1")) G501.O_1000_Bochka=true;
   		if (Opti.equals("0")) G501.O_1000_Bochka=false;
   		Opti=sPref.getString("Opt3"+Zn,"");
   		if (Opti.equals("0")) G501.O_1000_Bolt=0;
   		if (Opti.equals("1")) G501.O_1000_Bolt=1;
   		if (Opti.equals("2")) G501.O_1000_Bolt=2;
   		if (Opti.equals("3")) G501.O_1000_Bolt=3;
   		}
   		if (CARDS.CardN==14)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) UP2.O_ShowEnd=true;
   		if (Opti.equals("0")) UP2.O_ShowEnd=false;
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) UP2.O_Dark2=true;
   		if (Opti.equals("0")) UP2.O_Dark2=false;	
   		}
   		if (CARDS.CardN==22)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		// Unlike the other options, anything but "1", including a missing key, switches this off.
   		if (Opti.equals("1")) TL.O_SellLast=true;
   		else TL.O_SellLast=false;	
   		}
   		if (CARDS.CardN==38)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("0")) BEZIQUE.OBez107=false;
   		if (Opti.equals("1")) BEZIQUE.OBez107=true;	
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("0")) BEZIQUE.OBez500=false;
   		if (Opti.equals("1")) BEZIQUE.OBez500=true;	
   		}
   		if (CARDS.CardN==39)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("0")) PINOCLE.OBez107=false;
   		if (Opti.equals("1")) PINOCLE.OBez107=true;	
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("0")) PINOCLE.OBez500=false;
   		if (Opti.equals("1")) PINOCLE.OBez500=true;	
   		}
   		if (CARDS.CardN==40)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) UP3.O_ShowEnd=true;
   		if (Opti.equals("0")) UP3.O_ShowEnd=false;
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) UP3.O_Dark2=true;
   		if (Opti.equals("0")) UP3.O_Dark2=false;	
   		}
   		if (CARDS.CardN==55)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) G1000T.O_1000_500=true;
   		if (Opti.equals("0")) G1000T.O_1000_500=false;
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("1")) G1000T.O_1000_Bochka=true;
   		if (Opti.equals("0")) G1000T.O_1000_Bochka=false;
   		Opti=sPref.getString("Opt3"+Zn,"");
   		if (Opti.equals("0")) G1000T.O_1000_Bolt=0;
   		if (Opti.equals("1")) G1000T.O_1000_Bolt=1;
   		if (Opti.equals("2")) G1000T.O_1000_Bolt=2;
   		if (Opti.equals("3")) G1000T.O_1000_Bolt=3;
   		}
   		if (CARDS.CardN==63)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) G1000D.O_1000_500=true;
   		if (Opti.equals("0")) G1000D.O_1000_500=false;
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("1")) G1000D.O_1000_Bochka=true;
   		if (Opti.equals("0")) G1000D.O_1000_Bochka=false;
   		Opti=sPref.getString("Opt3"+Zn,"");
   		if (Opti.equals("0")) G1000D.O_1000_Bolt=0;
   		if (Opti.equals("1")) G1000D.O_1000_Bolt=1;
   		if (Opti.equals("2")) G1000D.O_1000_Bolt=2;
   		if (Opti.equals("3")) G1000D.O_1000_Bolt=3;
   		}
   		if (CARDS.CardN==69)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) UP4.O_ShowEnd=true;
   		if (Opti.equals("0")) UP4.O_ShowEnd=false;
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) UP4.O_Dark2=true;
   		if (Opti.equals("0")) UP4.O_Dark2=false;	
   		}
   		if (CARDS.CardN==80)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("0")) EU2.O_ShowEnd=false; 
   		if (Opti.equals("1")) EU2.O_ShowEnd=true;	
   		}
   		if (CARDS.CardN==81)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("0")) EU3.O_ShowEnd=false; 
   		if (Opti.equals("1")) EU3.O_ShowEnd=true;	
   		}
   		if (CARDS.CardN==82)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("0")) EU4.O_ShowEnd=false; 
   		if (Opti.equals("1")) EU4.O_ShowEnd=true;	
   		}
   		if (CARDS.CardN==86)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) SUECA.O_Sueca=1;
   		if (Opti.equals("2")) SUECA.O_Sueca=2;
   		if (Opti.equals("3")) SUECA.O_Sueca=3;
   		
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("1")) SUECA.O_OpenEnd=true;
   		if (Opti.equals("0")) SUECA.O_OpenEnd=false;	
   		}
   		if (CARDS.CardN==87)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) SS3.O_Nich=true;
   		if (Opti.equals("0")) SS3.O_Nich=false;
   		
   		Opti=sPref.getString("Opt1"+Zn,"");
   		// SS3 stores a 1/0 flag that maps to 10/8, while SS4 and SS2 store the literal 8 or 10.
   		if (Opti.equals("1")) SS3.O_MaxDes=10;
   		if (Opti.equals("0")) SS3.O_MaxDes=8;	
   		}
   		if (CARDS.CardN==93)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) ZOLE.O_ShowEnd=true;
   		if (Opti.equals("0")) ZOLE.O_ShowEnd=false;
   		
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) ZOLE.OSmZole=true;
   		if (Opti.equals("0")) ZOLE.OSmZole=false;	
   		}
   		
   		
   		if (CARDS.CardN==99)
   		{
   		Opti=sPref.getString("Opt1"+Zn,"");
   		if (Opti.equals("1")) THOUSAND1.O_1000_500=true;
   		if (Opti.equals("0")) THOUSAND1.O_1000_500=false;
   		
   		Opti=sPref.getString("Opt2"+Zn,"");
   		if (Opti.equals("1")) THOUSAND1.O_1001_Rus=true;
   		if (Opti.equals("0")) THOUSAND1.O_1001_Rus=false;	
   		}
   		if (CARDS.CardN==100)
   		{
   		Opti=sPref.getString("Opt0"+Zn,"");
   		if (Opti.equals("1")) HASEN.O_ShowEnd=true;
   		if (Opti.equals("0")) HASEN.O_ShowEnd=false;
   		Opti=sPref.getString("Opt1"+Zn,"");
   		// The stored flag is inverted against the count: "1" gives 10 rounds and "0" gives 15.
   		if (Opti.equals("1")) HASEN.OHasenRounds=10; 
   		if (Opti.equals("0")) HASEN.OHasenRounds=15;	
   		}
		}	
   		 	
   	// The suffix is rebuilt outside the LoadCardInd block, so the tables always follow the current
   	// CardN. That is the 93 fallback after loading, or whatever CardN already held when
   	// LoadCardInd is false.
   	String Zn="_"+CARDS.CardN;
   		
   	CARDS.Cham[1][1]=sPref.getString("Cham01_Name"+Zn,"");
   	CARDS.Cham[1][2]=sPref.getString("Cham01_Score"+Zn,"");
   	CARDS.Cham[2][1]=sPref.getString("Cham02_Name"+Zn,"");
   	CARDS.Cham[2][2]=sPref.getString("Cham02_Score"+Zn,"");
   	CARDS.Cham[3][1]=sPref.getString("Cham03_Name"+Zn,"");
   	CARDS.Cham[3][2]=sPref.getString("Cham03_Score"+Zn,"");
   		
   	CARDS.Players[1][1]=sPref.getString("Play1_Name"+Zn,"");
   	CARDS.Players[1][2]=sPref.getString("Play1_Score"+Zn,"");
   	CARDS.Players[1][3]=sPref.getString("Play1_Kon"+Zn,"");
   	CARDS.Players[1][4]=sPref.getString("Play1_Country"+Zn,"");
   	CARDS.Players[1][5]=sPref.getString("Play1_City"+Zn,"");
   	CARDS.Players[1][6]=sPref.getString("Play1_Sex"+Zn,"");
   	
   	CARDS.Players[2][1]=sPref.getString("Play2_Name"+Zn,"");
   	CARDS.Players[2][2]=sPref.getString("Play2_Score"+Zn,"");
   	CARDS.Players[2][3]=sPref.getString("Play2_Kon"+Zn,"");
   	CARDS.Players[2][4]=sPref.getString("Play2_Country"+Zn,"");
   	CARDS.Players[2][5]=sPref.getString("Play2_City"+Zn,"");
   	CARDS.Players[2][6]=sPref.getString("Play2_Sex"+Zn,"");
   		
   	CARDS.Players[3][1]=sPref.getString("Play3_Name"+Zn,"");
   	CARDS.Players[3][2]=sPref.getString("Play3_Score"+Zn,"");
   	CARDS.Players[3][3]=sPref.getString("Play3_Kon"+Zn,"");
   	CARDS.Players[3][4]=sPref.getString("Play3_Country"+Zn,"");
   	CARDS.Players[3][5]=sPref.getString("Play3_City"+Zn,"");
   	CARDS.Players[3][6]=sPref.getString("Play3_Sex"+Zn,"");
   	
   	// The WT* keys carry no game suffix, so this profile is shared by all games.
   	NewName=sPref.getString("WTName","");
   	NewCountry=sPref.getString("WTCountry","");
   	NewCity=sPref.getString("WTCity","");
   	NewSex=sPref.getString("WTSex","");
   		
   	if ((CARDS.Cham[1][1]=="")|(CARDS.Cham[1][2]==""))
   		{
   		CARDS.Cham[1][1]="Unknown"; CARDS.Cham[1][2]="0";
   		}
   		
   	if ((CARDS.Cham[2][1]=="")|(CARDS.Cham[2][2]==""))
   		{
   		CARDS.Cham[2][1]="Unknown";
   		CARDS.Cham[2][2]="0";
   		}
   		
   	if ((CARDS.Cham[3][1]=="")|(CARDS.Cham[3][2]==""))
   		{
   		CARDS.Cham[3][1]="Unknown";
   		CARDS.Cham[3][2]="0";
   		}
   		
   	
   		
   	// A player row is reset when any of name, score or Kon is empty. Country, city and sex are
   	// kept as loaded.
   	if (CARDS.Players[1][1].equals("")|CARDS.Players[1][2].equals("")|CARDS.Players[1][3].equals(""))
   		{
   		// The name comes from the string resource "novichok", looked up by name at run time. If
   		// that resource is absent, getIdentifier returns 0 and getString throws
   		// Resources.NotFoundException.
   		CARDS.Players[1][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));
   		CARDS.Players[1][2]="0";
   		CARDS.Players[1][3]="0";
   		}
   		
   	if (CARDS.Players[2][1].equals("")|CARDS.Players[2][2].equals("")|CARDS.Players[2][3].equals(""))
  		{
   		CARDS.Players[2][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));   		
   		CARDS.Players[2][2]="0";
   		CARDS.Players[2][3]="0";
   		}
   		
   	if (CARDS.Players[3][1].equals("")|CARDS.Players[3][2].equals("")|CARDS.Players[3][3].equals(""))
   		{
   		CARDS.Players[3][1]=getString(getResources().getIdentifier("novichok", "string", getPackageName()));   		
   		CARDS.Players[3][2]="0";
   		CARDS.Players[3][3]="0";
   		}
   		
   	// Empty profile fields fall back to the defaults declared on the activity.
   	if (NewName.equals("")) NewName=NAME0;
   	if (NewCountry.equals("")) NewCountry=COUNTRY0;
   	if (NewCity.equals("")) NewCity=CITY0;
   	if (NewSex.equals("")) NewSex="M";	
   	// Sex is limited to "M" or "W", and any other text becomes "M".
   	if (!NewSex.equals("M")&(!NewSex.equals("W"))) NewSex="M";	
   			
   		
   	CARDS.Scores[1]=Integer.parseInt(CARDS.Cham[1][2]);
   	CARDS.Scores[2]=Integer.parseInt(CARDS.Cham[2][2]);
   	CARDS.Scores[3]=Integer.parseInt(CARDS.Cham[3][2]);
   		
   	// The resets above guarantee these fields are non-empty. Non-numeric stored text still throws
   	// NumberFormatException.
   	CARDS.Sco[1]=Integer.parseInt(CARDS.Players[1][2]);
   	CARDS.Kon[1]=Integer.parseInt(CARDS.Players[1][3]);
   	CARDS.Sco[2]=Integer.parseInt(CARDS.Players[2][2]);
   	CARDS.Kon[2]=Integer.parseInt(CARDS.Players[2][3]);
   	CARDS.Sco[3]=Integer.parseInt(CARDS.Players[3][2]);
   	CARDS.Kon[3]=Integer.parseInt(CARDS.Players[3][3]);
   		
   		
   		
  	} 
    }
}
