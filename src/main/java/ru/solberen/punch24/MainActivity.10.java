package ru.solberen.punch24;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.BEZIQUE;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.CARDSNG24;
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
 * Holds the menu state read by GraphicsView through its outer instance.
 */
public class MainActivity extends Activity {

	private int S_FiBads;
	private int S_FiGood;

	/**
	 * Any other value draws only the parts shared by every screen.
	 */
	int ModeMenu=1;//1-Main, 2-About, 3-Options, 4-Result, 5-WTouch result, 9-Game list

	/**
	 * NewSex "M" or "W" selects the icon on the WTouch result screen.
	 */
	String NewName="", NewCity="", NewCountry="";
    String NewSex="M";
	/**
	 * This is the place text after a failed send. The Send button compares against this same
	 * field, so the text and the check always agree.
	 */
	String NOCONNECT0 = "No Connect";
	
	//------------------ DRAWING ---------------------------------------------------
	
		public class GraphicsView extends View 
		{

		int Hi;
		int Wi;
		String Version_G="V 6.0S";
		/**
		 * One entry per language, in W_L order 0, 1, 2, matching the English, Russian and German
		 * flags on the General options page. W_L above 2 throws ArrayIndexOutOfBoundsException
		 * here, and a new language needs an entry in each of these arrays.
		 */
		String[] L_Me={"A. Kern","\u0410.\u0410. \u041a\u0435\u0440\u043d","A. Kern"};
		String[] L_Date={"February 1, 2025","1 \u0424\u0435\u0432\u0440\u0430\u043b\u044f, 2025","1. Februar 2025"};
		String[] L_Game={"PUNCH 24","\u041f\u0423\u041d\u0428 24","GROG 24"};
		int NSvechi=1;//Candle animation frame, 1..6

		int NewMesto=0;
	/**
	 * Renders the current ModeMenu screen onto Pic and returns the bitmap to show. Each call also
	 * advances the candle, side-menu and mouse animations, and in mode 5 it can step the WT send.
	 * Calling it twice per shown frame therefore doubles the animation speed and can start the
	 * send one frame early. Later draws cover earlier ones, so the order of the blocks is the
	 * stacking order.
	 */
	public Bitmap DrawMenu(Bitmap Pic)
		{
	     Canvas canvasMenu = new Canvas(Pic);
	     Paint p = new Paint();p.setAntiAlias(true);p.setDither(true);p.setFilterBitmap(true);
	     // The background goes first; everything after is painted over it.
	     canvasMenu.drawBitmap(CARDS.BMBG, 0, 0, null);
	     
//------------ НАРИСОВАТЬ ЗАСТАВКУ ------------------
	     if(ModeMenu==1)
	      {canvasMenu.drawBitmap(CARDS.BMCaption, CARDS.aCaption,CARDS.bCaption, null);}
//------------ 0.НАРИСОВАТЬ СВЕЧИ ------------------
if(CARDS.KK<1.6) canvasMenu.drawBitmap(CARDS.BMCandles0, null,
	   	     		new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
// Below 1.6, KK selects the three-candle layout over BMCandles0; at 1.6 and above it selects the
// five-candle layout over BMCandlesA. The tests are < and >=, so exactly one of each pair runs.
if(CARDS.KK>=1.6) canvasMenu.drawBitmap(CARDS.BMCandlesA, null,
	 	     		new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
//------------ 1.НАРИСОВАТЬ СВЕЧИ ------------------
int sdX=CARDS.aSvechiL, sdY=CARDS.bSvechiL;//Left Top Coord
// Each slot shows the frame after the one to its left, wrapping after 6. Slot k (from 0) shows
// BMCandles number (NSvechi-1+k) mod 6 + 1, so NSvechi=5 gives 5, 6, 1 across the three slots. X
// steps by 25 from 16, and Y alternates between 15 and 1.
if(CARDS.KK<1.6){
//First L
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+16, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+41, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+16, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+41, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+16, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+41, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+16, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+41, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+16, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+41, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+16, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+41, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+66, sdY+15, null);
//------------------------------------------------------------------
}

// The five-candle layout moves the origin by 6 and 18, then uses the same per-slot offsets plus
// two more slots at 91 and 116.
if(CARDS.KK>=1.6)
{sdX+=6;sdY+=18;
//First L
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+16, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+41, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+66, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+91, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+16, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+41, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+66, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+91, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+16, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+41, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+66, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+91, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+16, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+41, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+66, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+91, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+16, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+41, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+66, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+91, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+16, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+41, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+66, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+91, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
}

if(CARDS.KK<1.6)
canvasMenu.drawBitmap(CARDS.BMCandles0, null, 
		new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
if(CARDS.KK>=1.6) canvasMenu.drawBitmap(CARDS.BMCandlesA, null, 
 		new Rect(CARDS.aSvechiR, CARDS.bSvechiR, CARDS.cSvechiR, CARDS.dSvechiR), null);
//------------ 2.НАРИСОВАТЬ СВЕЧИ ------------------
sdX=CARDS.aSvechiR; sdY=CARDS.bSvechiR;//Right Top Coord
// The right group uses the same rotation started two frames ahead. For NSvechi=1 it shows 3, 4, 5
// where the left shows 1, 2, 3, so the same slot in the two groups never shows the same frame.
if(CARDS.KK<1.6){
//First R
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+16, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+41, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+16, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+41, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+16, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+41, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+16, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+41, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+16, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+41, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+66, sdY+15, null);
//------------------------------------------------------------------
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+16, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+41, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+66, sdY+15, null);
//------------------------------------------------------------------
}

if(CARDS.KK>=1.6)
{sdX+=6;sdY+=18;
//First R
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+16, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+41, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+66, sdY+15, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+91, sdY+1, null);
if(NSvechi==1) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+16, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+41, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+66, sdY+15, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+91, sdY+1, null);
if(NSvechi==2) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+16, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+41, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+66, sdY+15, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+91, sdY+1, null);
if(NSvechi==3) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+16, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+41, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+66, sdY+15, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+91, sdY+1, null);
if(NSvechi==4) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles1, sdX+16, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+41, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+66, sdY+15, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+91, sdY+1, null);
if(NSvechi==5) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles2, sdX+16, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles3, sdX+41, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles4, sdX+66, sdY+15, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles5, sdX+91, sdY+1, null);
if(NSvechi==6) canvasMenu.drawBitmap(CARDS.BMCandles6, sdX+116, sdY+15, null);
//--------------------------------------------------------------------------------------------------
}

     // The frame advances once per DrawMenu call, so the flame speed follows the redraw rate.
     // Valid values are 1..6 and 7 wraps to 1; a value outside 1..6 draws no flames for that call.
     NSvechi++;
     if(NSvechi>=7){NSvechi=1;}

//------------ 3. НАРИСОВАТЬ РЕКЛАМУ -------------------
canvasMenu.drawBitmap(CARDS.BMHelp, null, 
	 		new Rect(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp), p);

canvasMenu.drawBitmap(CARDS.BMMyAdv, CARDS.aMyAdv, CARDS.bMyAdv, null);

//------------------ PROKRUTKA ----------------------------------------
if(ModeMenu==9)
   Pic=CARDSNG24.DrawGames24(Pic,Wi,Hi,MainActivity.this,getPackageName(),CARDS.CardN);
//------------ 4. НАРИСОВАТЬ MENU BUTTON ------------------
if(ModeMenu==1)
 {Pic=CARDS.DrawButton(Pic, CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb,
   				getString(getResources().getIdentifier("L_About_"+CARDS.W_L, "string", getPackageName())), 
   				"", "", "red", 0, true);
 // Labels are looked up by name plus W_L, for example "L_Options_1" when W_L is 1. getIdentifier
 // returns 0 for a name with no resource, and getString(0) throws Resources.NotFoundException. So
 // every such key must exist for every language index.
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp,
	   				getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName())), 
	   				"", "", "red", 0, true);

 canvasMenu.drawBitmap(CARDS.BMTitle, Wi/2-P(150), CARDS.bBtnCh1, null);
 canvasMenu.drawBitmap(CARDS.BMElite, null, 
			new Rect(CARDS.aElite, CARDS.bElite, CARDS.cElite, CARDS.dElite), p);
 
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl0, CARDS.bBtnPl0, CARDS.cBtnPl0, CARDS.dBtnPl0,
	   				getString(getResources().getIdentifier("L_PlayerM_"+CARDS.W_L, "string", getPackageName())), 
	   				getString(getResources().getIdentifier("L_KonM_"+CARDS.W_L, "string", getPackageName())), 
	   				getString(getResources().getIdentifier("L_ScoreM_"+CARDS.W_L, "string", getPackageName())), 
	   				"aqua", 2, true);

 // Arguments follow the header row above (player, Kon, score). The player rows therefore pass
 // index 1, then 3, then 2, and the account row passes Nick, KonL, Score in the same positions.
 // Reordering them moves values under the wrong heading.
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1,
	   				CARDS.Players[1][1],CARDS.Players[1][3],
	     			CARDS.Players[1][2], "navy", 2, true);

 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2,
	   				CARDS.Players[2][1],CARDS.Players[2][3],
	     			CARDS.Players[2][2], "navy", 2, true);

 // Exactly one of these two draws fills the third player slot. AcOpen==3 shows the account user in
 // red; any other value shows Players[3] in navy.
 if(GAMES.AcOpen!=3)  
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3,
	   				CARDS.Players[3][1],CARDS.Players[3][3],
	     			CARDS.Players[3][2], "navy", 2, true);

 if(GAMES.AcOpen==3) // Account user: nick, KonL, score
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3,
		 				GAMES.AcUser.Nick,
	    				""+CARDS0.AcGame.KonL,
	    				""+CARDS0.AcGame.Score, "red", 2, true);

 Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,
	   				getString(getResources().getIdentifier("L_Exit_"+CARDS.W_L, "string", getPackageName())), 
	   				"", "", "red", 0, true);

 canvasMenu.drawBitmap(CARDS.BMWTEarth, null, 
			new Rect(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth), p);
 canvasMenu.drawBitmap(CARDS.BMKeyL, CARDS.aKeyL, CARDS.bKeyL, null);

//----- Аккаунт -------
Pic=CARDS.ShowAcc(Pic,GAMES.AcOpen, 
				CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc, MainActivity.this, getPackageName());

canvasMenu.drawBitmap(CARDS.BMStat, CARDS.aStat, CARDS.bStat, null);
 }
//------------ 5.НАРИСОВАТЬ AUTOR -------------------
if(ModeMenu==2) 
 {
  // Any N_Link other than 2 falls back to L_Link12.
  String LinkA=CARDS.L_Link12; if(GAMES.N_Link==2) LinkA=CARDS.L_Link22;
  String VG=Version_G;
  // Demo builds show " Demo" after the version text.
  if(GAMES.Demo) VG=VG+" Demo";
  
  canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
 Pic=GAMES.MyWrite3D(Pic,L_Game[CARDS.W_L],P(36),Color.RED,
		    		CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer-P(35),
		    		(byte)4);
 Pic=GAMES.MyWrite3D(Pic,VG,P(26),Color.RED,
    			    CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbVer,
    			    (byte)4);
 Pic=GAMES.MyWrite3D(Pic,L_Date[CARDS.W_L],P(26),Color.BLUE,
    			    CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbDate,
    			    (byte)4);
 Pic=GAMES.MyWrite3D(Pic,L_Me[CARDS.W_L],P(26),Color.RED,
    			    CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbMe,
    			    (byte)4);
 Pic=GAMES.MyWriteUL(Pic,LinkA,P(12),Color.BLUE,
    			    CARDS.aSvitok, CARDS.cSvitok, CARDS.bAbLink1,
    			    (byte)1);

Pic=CARDS.DrawButton(Pic, CARDS.aBtnTh, CARDS.bBtnTh, CARDS.cBtnTh, CARDS.dBtnTh, 
				    GetStr("L_Thank_",CARDS.W_L),
				    "", "", "red", 0, true);

  canvasMenu.drawBitmap(CARDS.BMFirma, null, 
			new Rect(CARDS.aAbFirma, CARDS.bAbFirma, CARDS.cAbFirma, CARDS.dAbFirma), p);
  canvasMenu.drawBitmap(CARDS.BMIcon, null, 
			new Rect(CARDS.aAbIcon, CARDS.bAbIcon, CARDS.cAbIcon, CARDS.dAbIcon), p);
  // getMemoryClass reports the per-app heap limit in megabytes, written under the icon.
  ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
  int MemClass = activityManager.getMemoryClass();
  Pic= GAMES.MyWrite(Pic, String.valueOf(MemClass)+" "+"Mb", P(12), Color.RED,
    		 CARDS.aSvitok, CARDS.cSvitok, CARDS.dAbIcon+P(10), (byte)1);
  
Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,"Ok","","","red",0,true);

 }
//------------ 6.НАРИСОВАТЬ НАСТРОЙКИ -------------------
if(ModeMenu==3)// Options
{
 canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
 // The counter assumes five pages. NOpt outside 1..5 still shows the counter, caption and OK
 // button, but no page content.
 Pic= GAMES.MyWrite(Pic, CARDS.NOpt+"/5", P(16), Color.RED,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpNiz, (byte)1);
 Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,"Ok","","","red",0,true);
 Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Options_"+CARDS.W_L, "string", getPackageName())),
		P(24), Color.RED, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpCap, (byte)1);

//----- 1. General -----
if(CARDS.NOpt==1)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_General_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  // The flag follows W_L; a value outside 0..2 shows no flag and no language name.
  if(CARDS.W_L==0) canvasMenu.drawBitmap(CARDS.BMOptFlagEng, null,
		new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), p);
  if(CARDS.W_L==1) canvasMenu.drawBitmap(CARDS.BMOptFlagRus, null,
		new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), p);
  if(CARDS.W_L==2) canvasMenu.drawBitmap(CARDS.BMOptFlagDeu, null,
		new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), p);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), p);
  Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Lang_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
  if(CARDS.W_L==0) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Eng_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if(CARDS.W_L==1) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Rus_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if(CARDS.W_L==2) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Deu_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

  canvasMenu.drawBitmap(CARDS.BMOptSpeed, null,
		new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), p);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), p);
  Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Speed0_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
  Pic= GAMES.MyWrite(Pic, ""+CARDS.O_Speed, P(16), Color.BLUE,
		CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

  canvasMenu.drawBitmap(CARDS.BMOptSound, null,
		new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), p);
  Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Sound_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
  if(CARDS.O_SoundW)
   {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Enabled_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
    canvasMenu.drawBitmap(CARDS.BMOptY, null,
		new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), p);}
  if(!CARDS.O_SoundW)
   {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Disabled_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
    canvasMenu.drawBitmap(CARDS.BMOptN, null,
		new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), p);}
  // Page 1 has only a right arrow and page 5 only a left one, so the arrows mark the ends of the
  // 1..5 range.
  canvasMenu.drawBitmap(CARDS.BMArrowR, null,
		new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), p);
 }

//----- 2. Cards -----
if(CARDS.NOpt==2)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Cards_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  // Four sample cards share the row bOpCards, at x positions aOpCard1 to aOpCard4.
  Pic=CARDS.Card_W(Pic, "\u0412\u0447", CARDS.aOpCard1, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u0414\u0431", CARDS.aOpCard2, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u041a\u043a", CARDS.aOpCard3, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u0422\u043f", CARDS.aOpCard4, CARDS.bOpCards);
  // The button carries no text; BMNext is drawn on top of it.
  Pic=CARDS.DrawButton(Pic, CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn, "", "", "", "red", 0, true);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), p);
  canvasMenu.drawBitmap(CARDS.BMArrowL, null,
		new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), p);
  canvasMenu.drawBitmap(CARDS.BMArrowR, null,
		new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), p);
 }

//----- 3. Decks -----
if(CARDS.NOpt==3)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Decks_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  Pic=CARDS.Card_B(Pic, CARDS.aOpDeck, CARDS.bOpCards);
  Pic=CARDS.DrawButton(Pic, CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn, "", "", "", "red", 0, true);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN), p);
  canvasMenu.drawBitmap(CARDS.BMArrowL, null,
		new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), p);
  canvasMenu.drawBitmap(CARDS.BMArrowR, null,
		new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), p);
 }

//----- 4. Game options -----
if(CARDS.NOpt==4)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_GameX_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  // Games with a first option row
  if((CARDS.CardN==2)|(CARDS.CardN==4)|(CARDS.CardN==9)|(CARDS.CardN==10)|(CARDS.CardN==14)|(CARDS.CardN==15)
   |(CARDS.CardN==16)|(CARDS.CardN==29)|(CARDS.CardN==31)|(CARDS.CardN==36)|(CARDS.CardN==37)|(CARDS.CardN==38)
   |(CARDS.CardN==39)|(CARDS.CardN==40)|(CARDS.CardN==42)|(CARDS.CardN==53)|(CARDS.CardN==55)|(CARDS.CardN==57)
   |(CARDS.CardN==59)|(CARDS.CardN==60)|(CARDS.CardN==63)|(CARDS.CardN==64)|(CARDS.CardN==69)|(CARDS.CardN==83)
   |(CARDS.CardN==84)|(CARDS.CardN==86)|(CARDS.CardN==87)|(CARDS.CardN==88)|(CARDS.CardN==91)|(CARDS.CardN==92)
   |(CARDS.CardN==97)|(CARDS.CardN==99)|(CARDS.CardN==100)|(CARDS.CardN==101))
   {canvasMenu.drawBitmap(CARDS.BMOptGame, null,
		new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), p);
    canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), p);}
  // Every game except CardN 0 gets the second-row icon; the first and third rows appear only for
  // the games listed. Icons and texts are chosen separately. A game needs a list entry for each
  // icon row and its own block below for the texts. Items ending 13/14 sit on row 1, 23/24 on row
  // 2, and 33/34 on row 3.
  if(CARDS.CardN!=0)
   {canvasMenu.drawBitmap(CARDS.BMOptGame, null,
		new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), p);
    canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), p);}
  // Games with a third option row
  if((CARDS.CardN==2)|(CARDS.CardN==10)|(CARDS.CardN==15)|(CARDS.CardN==16)|(CARDS.CardN==31)|(CARDS.CardN==37)
   |(CARDS.CardN==42)|(CARDS.CardN==55)|(CARDS.CardN==59)|(CARDS.CardN==63)|(CARDS.CardN==64)|(CARDS.CardN==65)
   |(CARDS.CardN==83)|(CARDS.CardN==91)|(CARDS.CardN==92))
   {canvasMenu.drawBitmap(CARDS.BMOptGame, null,
		new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), p);
    canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), p);}

  // Games 5, 6, 8, 22, 80 to 82 and 93 fill only the second row.
  if(CARDS.CardN==5)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_PhFH_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(PHARAOH.O_PhOch) Pic= GAMES.MyWrite(Pic, GetStr("L_PoOch_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!PHARAOH.O_PhOch) Pic= GAMES.MyWrite(Pic, GetStr("L_PhWin_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==6)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_GameX_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    // An O_MaxDes other than 8 or 10 leaves the value blank. The same holds for each numeric
    // option below whose value matches no branch, while a boolean option always shows exactly one
    // of its two texts.
    if(SS4.O_MaxDes==8) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo8_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(SS4.O_MaxDes==10) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo10_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==8)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_GameX_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(SS2.O_MaxDes==8) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo8_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(SS2.O_MaxDes==10) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo10_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==9)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_501_Bochka_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(G501.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!G501.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(G501.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!G501.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==14)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_DblScore_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(!UP2.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(UP2.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(UP2.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!UP2.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==22)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_SellLast0_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(TL.O_SellLast) Pic= GAMES.MyWrite(Pic, GetStr("L_SellLastY_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!TL.O_SellLast) Pic= GAMES.MyWrite(Pic, GetStr("L_SellLastN_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==38)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_PayFor7_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(BEZIQUE.OBez107) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!BEZIQUE.OBez107) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShortBezik_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(BEZIQUE.OBez500) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!BEZIQUE.OBez500) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==39)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_PayFor9_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(PINOCLE.OBez107) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!PINOCLE.OBez107) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShortPinocle_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(PINOCLE.OBez500) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!PINOCLE.OBez500) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==40)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_DblScore_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(!UP3.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(UP3.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(UP3.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!UP3.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==55)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500A_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(G1000T.O_1000_500) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500B_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!G1000T.O_1000_500) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500C_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltA_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    // O_1000_Bolt 0 to 3 picks text B to E; any other value shows nothing.
    if(G1000T.O_1000_Bolt==0) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltB_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000T.O_1000_Bolt==1) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltC_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000T.O_1000_Bolt==2) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltD_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000T.O_1000_Bolt==3) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltE_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_1000_Bochka_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
    if(G1000T.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
    if(!G1000T.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
   }
  if(CARDS.CardN==63)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500A_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(G1000D.O_1000_500) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500B_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!G1000D.O_1000_500) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_500C_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltA_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(G1000D.O_1000_Bolt==0) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltB_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000D.O_1000_Bolt==1) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltC_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000D.O_1000_Bolt==2) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltD_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(G1000D.O_1000_Bolt==3) Pic= GAMES.MyWrite(Pic, GetStr("L_1000_BoltE_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_1000_Bochka_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
    if(G1000D.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
    if(!G1000D.O_1000_Bochka) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
   }
  if(CARDS.CardN==69)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_DblScore_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(!UP4.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(UP4.O_Dark2) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(UP4.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!UP4.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==80)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(EU2.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!EU2.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==81)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(EU3.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!EU3.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==82)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_ShowC_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(EU4.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!EU4.O_ShowEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==86)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_Rules_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    // O_Sueca 1 to 3 maps to L_Rules1 to L_Rules3.
    if(SUECA.O_Sueca==1) Pic= GAMES.MyWrite(Pic, GetStr("L_Rules1_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(SUECA.O_Sueca==2) Pic= GAMES.MyWrite(Pic, GetStr("L_Rules2_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(SUECA.O_Sueca==3) Pic= GAMES.MyWrite(Pic, GetStr("L_Rules3_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_Opens_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(SUECA.O_OpenEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!SUECA.O_OpenEnd) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==87)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_GameX_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(SS3.O_MaxDes==8) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo8_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(SS3.O_MaxDes==10) Pic= GAMES.MyWrite(Pic, GetStr("L_KonTo10_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic, GetStr("L_Nich_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(SS3.O_Nich) Pic= GAMES.MyWrite(Pic, GetStr("L_Est_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!SS3.O_Nich) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==93)
   {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_PlaySmZole_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(ZOLE.OSmZole) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!ZOLE.OSmZole) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==99)
   {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001_500A_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    if(THOUSAND1.O_1000_500) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001_500B_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(!THOUSAND1.O_1000_500) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001_500C_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001Marr_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(THOUSAND1.O_1001_Rus) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001Rus_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!THOUSAND1.O_1001_Rus) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_1001Ger_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==100)
   {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Prodol_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
    // Only 10 and 15 rounds have a label.
    if(HASEN.OHasenRounds==10) Pic= GAMES.MyWrite(Pic, "10", P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    if(HASEN.OHasenRounds==15) Pic= GAMES.MyWrite(Pic, "15", P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
    Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_ShowC_"+CARDS.W_L, "string", getPackageName())),
		P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(HASEN.O_ShowEnd) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Yes_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!HASEN.O_ShowEnd) Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_No_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  canvasMenu.drawBitmap(CARDS.BMArrowL, null,
		new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), p);
  canvasMenu.drawBitmap(CARDS.BMArrowR, null,
		new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), p);
 }

//----- 5. Background -----
if(CARDS.NOpt==5)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_BG2_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  canvasMenu.drawBitmap(CARDS.BMOptBG, null,
		new Rect(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11), p);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12), p);
  canvasMenu.drawBitmap(CARDS.BMOptBG, null,
		new Rect(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21), p);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22), p);
  canvasMenu.drawBitmap(CARDS.BMOptBG, null,
		new Rect(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31), p);
  canvasMenu.drawBitmap(CARDS.BMNext, null,
		new Rect(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32), p);

  Pic= GAMES.MyWrite(Pic, GetStr("L_BG2_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm13, 0, CARDS.bOpItm13, (byte)2);
  // O_BG runs 1..21 as three groups of seven. (O_BG-1)/7 selects BGA, BGB or BGC, and (O_BG-1)%7
  // selects the colour. For O_BG=10, group 1 gives BGB and index 2 gives Orang. Values outside
  // 1..21 leave both lines blank.
  if((CARDS.O_BG>=1)&(CARDS.O_BG<=7)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGA_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if((CARDS.O_BG>=8)&(CARDS.O_BG<=14)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGB_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if((CARDS.O_BG>=15)&(CARDS.O_BG<=21)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGC_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

  Pic= GAMES.MyWrite(Pic, GetStr("L_BGColor_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
  // The colour rows repeat every seven, so 1, 8 and 15 are all red.
  if((CARDS.O_BG==1)|(CARDS.O_BG==8)|(CARDS.O_BG==15)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGRed_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==2)|(CARDS.O_BG==9)|(CARDS.O_BG==16)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGGreen_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==3)|(CARDS.O_BG==10)|(CARDS.O_BG==17)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGOrang_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==4)|(CARDS.O_BG==11)|(CARDS.O_BG==18)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGYellow_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==5)|(CARDS.O_BG==12)|(CARDS.O_BG==19)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGBlue1_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==6)|(CARDS.O_BG==13)|(CARDS.O_BG==20)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGBlue2_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
  if((CARDS.O_BG==7)|(CARDS.O_BG==14)|(CARDS.O_BG==21)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGFiolet_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);

  Pic= GAMES.MyWrite(Pic, GetStr("L_Table_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm33, 0, CARDS.bOpItm33, (byte)2);
  if(CARDS.O_Table) Pic= GAMES.MyWrite(Pic, GetStr("L_Yes_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
  if(!CARDS.O_Table) Pic= GAMES.MyWrite(Pic, GetStr("L_No_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm34, 0, CARDS.bOpItm34, (byte)2);
  // Last page, so only the left arrow.
  canvasMenu.drawBitmap(CARDS.BMArrowL, null,
		new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), p);
 }
}
//------------ 3.НАРИСОВАТЬ Resul1,WTouch1 -------------------
if(ModeMenu==4)// Result1
{
 canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
canvasMenu.drawBitmap(CARDS.BMMedalBg, null, 
		new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), p);
// The plain medal background is always drawn first; NewMesto 1 to 3 then adds its own medal over
// it.
if(NewMesto==1)
 {canvasMenu.drawBitmap(CARDS.BMMedalBg1, null, 
			new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), p);}
if(NewMesto==2)
{canvasMenu.drawBitmap(CARDS.BMMedalBg2, null, 
		new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), p);}
if(NewMesto==3)
{canvasMenu.drawBitmap(CARDS.BMMedalBg3, null, 
		new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), p);}

if(NewMesto==1)
{Pic= GAMES.MyWrite(Pic, 
		getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())), 
		     P(20), Color.RED,
    		 CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);
Pic= GAMES.MyWrite(Pic,
    	getString(getResources().getIdentifier("L_YouBest_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);
Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.RED,
		CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);
Pic= GAMES.MyWrite(Pic, String.valueOf(CARDS.Res), P(16), Color.BLUE,
   		 CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
}

// Any NewMesto of 2 or more gets the "good" text, but only 2 and 3 have a medal. A negative
// NewMesto writes none of the three texts.
if(NewMesto>=2)
{Pic= GAMES.MyWrite(Pic, 
		getString(getResources().getIdentifier("L_Congr_"+CARDS.W_L, "string", getPackageName())), 
		     P(20), Color.RED,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);
Pic= GAMES.MyWrite(Pic,
    	getString(getResources().getIdentifier("L_YouGood_"+CARDS.W_L, "string", getPackageName())),
		P(16), Color.BLUE,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);
Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.RED,
		CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);
Pic= GAMES.MyWrite(Pic, String.valueOf(CARDS.Res), P(16), Color.BLUE,
     		CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
}

// Only the no-place case gets the close cross.
if(NewMesto==0)
{Pic= GAMES.MyWrite(Pic, 
		getString(getResources().getIdentifier("L_Sorry_"+CARDS.W_L, "string", getPackageName())), 
		     P(20), Color.RED,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);
Pic= GAMES.MyWrite(Pic, 
    	getString(getResources().getIdentifier("L_YouBad_"+CARDS.W_L, "string", getPackageName())), 
		P(16), Color.BLUE,
     	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(105), (byte)1);
Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Resul_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.RED,
		CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(140), (byte)1);
Pic= GAMES.MyWrite(Pic, String.valueOf(CARDS.Res), P(16), Color.BLUE,
     		 CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(167), (byte)1);
canvasMenu.drawBitmap(CARDS.BMPopupClose, null, 
		new Rect(CARDS.aKrest, CARDS.bKrest, CARDS.cKrest, CARDS.dKrest), p);
}

Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,
             			"Ok","","","red",0,true);
}
if(ModeMenu==5)// WTouch1
{
 canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

if(GAMES.WTAccount)// Аватарка
{
 // The avatar is decoded again on every redraw of this screen and recycled right after drawing. No
 // reference to BM may outlive this block.
 Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
 canvasMenu.drawBitmap(BM, null, 
	new Rect(CARDS.cSvitok-P(40)-P(50), CARDS.bSvitok+P(40), 
			 CARDS.cSvitok-P(40), CARDS.bSvitok+P(40)+P(50)), p);
 BM.recycle(); 
}

// These are the same values passed to the server call below.
Pic= GAMES.MyWrite(Pic, NewName, P(20), Color.RED,
	    CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(50), (byte)1);
Pic= GAMES.MyWrite(Pic, NewCountry, P(20), Color.BLUE,
	    CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(80), (byte)1);
Pic= GAMES.MyWrite(Pic, NewCity, P(20), Color.RED,
	    CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(110), (byte)1);
//Man 30*30, Woman 30*30
if(NewSex.equals("M"))      canvasMenu.drawBitmap(CARDS.BMWTMan, null,
   		 new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), 
   		   Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)
   				),p);
// Only "M" and "W" draw an icon, so any other NewSex draws none. NewSex must not be null, or
// equals throws.
if(NewSex.equals("W"))      canvasMenu.drawBitmap(CARDS.BMWTWoman, null,
  		 new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), 
  		   Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)
  				),p);

// Res shown here is the same value that is submitted.
Pic= GAMES.MyWrite(Pic, "$: "+CARDS.Res, P(20), Color.BLUE,
	    CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(170), (byte)1);
//WTState: 1-show clock, 2-send result, 0-done
int Place=0;
// This block runs before the WTState==1 block, and the order matters. A call that finds state 1
// only draws the clock and moves to state 2. The blocking send happens here on a later call, so
// the clock is on screen for at least one frame first. If the two blocks were swapped, the send
// would run in the same call that set state 2, before the clock was ever shown.
if(GAMES.WTState==2)// Sending DATA
{
// The server call runs inside this draw, so the frame is not returned until the call comes back.
// Exactly one of the two calls runs, chosen by whether a WT account is in use. Both pass "#" for
// the last two arguments.
if(!GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteRes(NewName,NewCountry,NewCity,NewSex,CARDS.Res,"#","#");
if(GAMES.WTAccount)  GAMES.WTPlaceX=GAMES.ServerWriteResAc(NewName,NewCountry,NewCity,NewSex,CARDS.Res,"#","#");

// A failed send replaces whatever came back with the NOCONNECT0 text. That text is then shown as
// the place and turns the Send button back on, because the button test treats it the same as "-1".
if(!GAMES.WTGood) GAMES.WTPlaceX=NOCONNECT0;
// State 0 ends the exchange; the place block below can already run in this same call.
GAMES.WTState=0;
}

// First stage: show the clock and arm the send for the next call.
if(GAMES.WTState==1)// Waiting for the server
 { canvasMenu.drawBitmap(CARDS.BMClock, null,
	   		 new Rect(Wi/2-P(15), CARDS.bSvitok+P(200), 
	   		   Wi/2+P(15), CARDS.bSvitok+P(200)+P(30)
	   				),p);
   // Nothing is sent here; the send block only sees state 2 on the next call.
   GAMES.WTState=2;
 }

// "-1" in WTPlaceX means no result yet. The place is never shown while the state is 2, the call
// between showing the clock and sending.
if((!GAMES.WTPlaceX.equals("-1"))&(GAMES.WTState!=2))
 {
  String S=getString(getResources().getIdentifier("L_Place_"+CARDS.W_L, "string", getPackageName()));
  Pic= GAMES.MyWrite(Pic,S, P(20), Color.RED,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(200), (byte)1);
  Pic= GAMES.MyWrite(Pic, GAMES.WTPlaceX, P(20), Color.BLUE,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(230), (byte)1);
  // Place is parsed only while WTGood is true, and WTGood is cleared at the end of this block. So
  // the parse and the bonus run on one call per successful send; later redraws leave Place at 0
  // and award nothing again. A non-numeric WTPlaceX while WTGood is true throws
  // NumberFormatException here.
  if(GAMES.WTGood) Place=Integer.parseInt(GAMES.WTPlaceX);
// --------------- Bonus ------------------------
  if((Place<=10)&(GAMES.WTAccount)&(!GAMES.Demo)&(Place>=1))
  {int GameOverDiDs=0;
   if(Place==1) GameOverDiDs=CARDS0.Bonus1;
   // Place 1 earns CARDS0.Bonus1 and places 2 to 10 earn Bonus2. The enclosing test already
   // excludes places outside 1..10, demo mode and play without a WT account.
   if((Place<=10)&(Place>=2)) GameOverDiDs=CARDS0.Bonus2;

   // The bonus is saved before the toast is built, whether or not the toast is then shown.
   GAMES.UsersSaveDiDs(GameOverDiDs);
   
   // Good keeps the success flag from the send, so the toast and the DiDs reread depend on that.
   // WTGood is tested again after UsersReadDiDs, so R04 is parsed from ResultPOST only if the flag
   // is still true after that read.
   boolean Good=GAMES.WTGood;
   Toast toast = Toast.makeText(getApplicationContext(), 
 		GetStr("L_AcDiDsWin_",CARDS.W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
   if(Good) {toast.show();GAMES.UsersReadDiDs();
    if(GAMES.WTGood) GAMES.AcUser.R04=Integer.parseInt(GAMES.ResultPOST);}

   if((Place<=10)&(Place>=1))Zv_Sound(S_FiGood);
   if(Place>=11)Zv_Sound(S_FiBads);
   }
  // Clearing the flag is what limits the bonus to a single frame. Without it, every redraw of this
  // screen would save the bonus again.
  GAMES.WTGood=false;
  }
String S = getString(getResources().getIdentifier("L_Send_"+CARDS.W_L, "string", getPackageName()));
// Send is enabled only when there is no place yet or the last try failed, and never while a send
// is armed (state 2).
Pic=CARDS.DrawButton(Pic, CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend,
             			S, "", "", "red", 0, ((GAMES.WTPlaceX.equals("-1"))|
                                    GAMES.WTPlaceX.equals(NOCONNECT0))&(GAMES.WTState!=2));

S = getString(getResources().getIdentifier("L_Passport_"+CARDS.W_L, "string", getPackageName()));
// Passport is enabled only when no WT account is in use.
Pic=CARDS.DrawButton(Pic, CARDS.aBtnPasp, CARDS.bBtnPasp, CARDS.cBtnPasp, CARDS.dBtnPasp,
             			S, "", "", "red", 0, !GAMES.WTAccount);

S = getString(getResources().getIdentifier("L_WTClose_"+CARDS.W_L, "string", getPackageName()));
Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,
             			S, "", "", "red", 0, true);
}
// With Slow set, both sides show the static BMMenuL0 and the frame counters do not move.
if(ModeMenu!=9)
{
//------------ 3. НАРИСОВАТЬ АНИМ МЕНЮ ------------------ 
 if(GAMES.Slow) 
    {canvasMenu.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuL, CARDS.bMenuL, null);
	    canvasMenu.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuR, CARDS.bMenuR, null);}
 if(!GAMES.Slow) 
    {canvasMenu.drawBitmap(CARDS.BMMenu[CARDS.NMenuL], CARDS.aMenuL, CARDS.bMenuL, null);
	    canvasMenu.drawBitmap(CARDS.BMMenu[CARDS.NMenuR], CARDS.aMenuR, CARDS.bMenuR, null);
	// Frames are 0..9 in BMMenu, so it must hold at least 10 bitmaps. NMenuT toggles 0, 1, 0, ...,
	// and the frame advances only when it is 0, so each frame stays for two calls. The left and
	// right counters wrap independently, so any offset between them persists.
	if(CARDS.NMenuT==0){CARDS.NMenuL++;CARDS.NMenuR++;
	                           if(CARDS.NMenuL>=10)CARDS.NMenuL=0;
	                           if(CARDS.NMenuR>=10)CARDS.NMenuR=0;}
	CARDS.NMenuT++;if(CARDS.NMenuT>=2)CARDS.NMenuT=0;//Next frame every 2nd tick
     }
  }
// Drawn after the side-menu animation so the new-game image lies on top.
if(ModeMenu==1) canvasMenu.drawBitmap(CARDS.BMGame, CARDS.aNewG, CARDS.bNewG, null);
// NMouse 0 means no mouse animation. Once started, it plays frames 1..30 and stops itself by
// wrapping to 0, so BMMouse needs at least 31 entries. With Slow set, the mouse is not drawn and
// its frame does not advance.
if((!GAMES.Slow)&(CARDS.NMouse!=0)){
	canvasMenu.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
	CARDS.NMouse++;if(CARDS.NMouse>=31)CARDS.NMouse=0;}

	return Pic;
		}//-----DrawMenu ---------------------------------------------------

		}//GraphicsView
		
		}//Main
