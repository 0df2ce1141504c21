package ru.solberen.punch24;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import ru.solberen.units.BEZIQUE;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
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
 * Activity holding the menu, options, account pages and game screens. GraphicsView below draws
 * them and dispatches touches by Mode and ModeMenu.
 */
public class MainActivity extends Activity {

	private int S_DemoLi;
	private int S_DiN;
	private int S_DiY;
	private int S_Ding_1;
	private int S_FiBads;
	private int S_FiBest;
	private int S_FiGood;
	private int S_HodBer;
	private int S_HodOtb;
	private int S_KoBads;
	private int S_KoGood;
	private int S_OpenFo;
	private int S_ToMenK;
	private int S_Wrongs;

	/**
	 * Mode 6 is the main menu and 1 is play. 7, 8 and 9 are info pages, 4 and 11 load other
	 * layouts, and 21..24 are account pages.
	 */
	int Mode = 6;
	byte ModeAcc = 21;

    /**
     * ModeMenu also uses 4 (finished local session), 5 (send result) and 9 (game selection grid).
     */
    int ModeMenu=1;		//1 - стартове меню, 2 - About, 3 - Options
    String NewName="";
    String NewCity="";
    String NewCountry="";
    String NewSex="M";
    byte MyStop=0;
    byte Ok12=1;
    
    /**
     * Replaces a player name that is too short or has no accepted character.
     */
    String NAME0="Newbie"; 
    /**
     * WTPlaceX holds this value after a failed send, which allows a resend at 178.
     */
    String NOCONNECT0="No Connect";

		
public class GraphicsView extends View {
	
	int Hi;
	int Wi;
	
	float touchX = 0, touchY = 0;
	int xBtnEr = 0, yBtnEr = 0;
	
	boolean FirstInMenu = true;
	/**
	 * Place reached in the champions table: 1..3, or 0 for none.
	 */
	int NewMesto = 0;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Only action 0 (ACTION_DOWN) is handled. Moves and releases return true without doing
		// anything.
		if(event.getAction()==0) {

			touchX=event.getX();
			touchY=event.getY();
						
			// Every handler below requires DoIt and clears it when it acts, so one press triggers
			// at most one action. Order matters because Mode and ModeMenu change during the pass.
			// Without the flag, a button that switches to Mode 6 would also fire the Mode 6 button
			// under the same point.
			boolean DoIt=true;
		
	        MyStop=0;
			
		    int W = getMeasuredWidth();
			int H = getMeasuredHeight();
			// The Mode -1 screen splits vertically. The band H/5..2H/5 clears Slow and the band
			// 3H/5..4H/5 sets it, both within x W/4..3W/4. Example: W=1000, H=2000 gives x
			// 250..750 and y 400..800 or 1200..1600.
			boolean hit = DoIt & Mode==-1 & touchX>W/4 & touchX<W*3/4 & touchY>H/5;
			if(touchY<H*2/5 & hit) {DoIt=false; GAMES.Slow=false; Mode=6; Zv_Sound(S_OpenFo);}
			hit = DoIt & Mode==-1 & touchX>W/4 & touchX<W*3/4 & touchY>H*3/5;
			if(touchY<H*4/5 & hit) {DoIt=false; GAMES.Slow=true; Mode=6; Zv_Sound(S_OpenFo);}
	
			// Pay link band y H/20..3H/20 (100..300 when H=2000). It is offered only when LicStat
			// >= 2 and there is no online licence.
			hit = DoIt & Mode==-1 & touchX > 10 & touchX < W-10 & touchY > H / 20 & touchY < H * 3/ 20 & GAMES.LicStat >= 2; 
			if (!GAMES.LicOnLine & hit) {
				DoIt = false; 
				Zv_Sound(S_OpenFo);
				String url =GAMES.LinkPay;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
			} 
			
			// ModeAcc remembers the last account page (21..24), so reopening returns there. Only
			// page 21 needs the macc layout loaded here.
			hit = DoIt & Mode==6 & touchX>CARDS.aAcc & touchX<CARDS.cAcc & touchY>CARDS.bAcc; 
			if(touchY<CARDS.dAcc & hit) {DoIt=false; Mode=ModeAcc; Zv_Sound(S_OpenFo);
				if(Mode==21) { Ok12 = 1; setContentView(R.layout.macc);}}
			
			hit = DoIt & Mode==6 & touchX>CARDS.aEarth & touchX<CARDS.cEarth & touchY>CARDS.bEarth & touchY<CARDS.dEarth; 
			if(ModeMenu==1 & hit) {DoIt=false; Mode=7; GAMES.WTState=1; Zv_Sound(S_OpenFo);} 

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTLo & touchX<CARDS.cReadWTLo & touchY>CARDS.bReadWTLo & touchY<CARDS.dReadWTLo; 
			if(GAMES.ShowWindows!=1 & hit) {DoIt=false; GAMES.ShowWindows=1; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTAn & touchX<CARDS.cReadWTAn & touchY>CARDS.bReadWTAn & touchY<CARDS.dReadWTAn; 
			if(GAMES.ShowWindows!=2 & hit) {DoIt=false; GAMES.ShowWindows=2; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTAc & touchX<CARDS.cReadWTAc & touchY>CARDS.bReadWTAc & touchY<CARDS.dReadWTAc; 
			if(GAMES.ShowWindows!=3 & hit) {DoIt=false; GAMES.ShowWindows=3; Zv_Sound(S_OpenFo);}

			// Any Mode 7 press not taken by a tab returns to the menu. This includes tapping the
			// tab that is already shown, because its handler requires ShowWindows to differ.
			if(Mode==7 & DoIt) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==6 & touchX>CARDS.aStat & touchX<CARDS.cStat & touchY>CARDS.bStat & touchY<CARDS.dStat; 
			if(ModeMenu==1 & hit) {DoIt=false; Mode=9; GAMES.WTState=1; Zv_Sound(S_OpenFo);} 

			hit = DoIt & Mode==9 & touchX>CARDS.aBtnLike & touchX<CARDS.cBtnLike & touchY>CARDS.bBtnLike & touchY<CARDS.dBtnLike; 
			if(!CARDS.OWasLike & hit) {DoIt=false; 
	            String T1 = "";
	            boolean B = true;
	            int i;
	            // Each character for which GoodSymbol2 returns 0 or 2 becomes '_'. Others are
	            // copied. Example: with '!' rejected, "ab!" becomes "ab_". A name of length 0 or
	            // 1, or one with no kept character, ends up as NAME0.
	            for (i = 1; i <= NewName.length(); i++) T1 = T1 + " ";
	            StringBuffer S1 = new StringBuffer(T1);
	            if (NewName.length() <= 1){ NewName = NAME0; }
	            else{
	                for (i = 1; i <= NewName.length(); i++) {
	                    if (GoodSymbol2(NewName.substring(i-1, i)) == 0 | GoodSymbol2(NewName.substring(i - 1, i))==2) {
	                    S1.setCharAt(i - 1, '_');	                    	
	                    }
	                    else{
	                    S1.setCharAt(i - 1, NewName.charAt(i - 1));
	                    B = false;
	                    }
	                }
	            }
	            NewName = S1.substring(0, S1.length());
	            if (B) {NewName = NAME0;}
	                            
	            GAMES.ServerWriteStat2(1, NewName);
				// OWasLike is set only after a successful server write, so a failed send can be
				// retried.
				if(GAMES.WTGood) {CARDS.OWasLike=true; SaveChampions(); Zv_Sound(S_ToMenK); invalidate();} else Zv_Sound(S_Wrongs);
			}
			hit = DoIt & Mode==9; 
			// In Mode 9, any press outside the like button returns to the menu. A press on it
			// after liking does nothing.
			if(!(touchX>CARDS.aBtnLike & touchX<CARDS.cBtnLike & touchY>CARDS.bBtnLike & touchY<CARDS.dBtnLike) & hit) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);} 
		
			hit = DoIt & Mode==6 & touchX>CARDS.aKeyL & touchX<CARDS.cKeyL & touchY>CARDS.bKeyL & touchY<CARDS.dKeyL; 
			if(ModeMenu==1 & hit) {DoIt=false; Mode=11; Ok12=1; setContentView(R.layout.mkey); Mode=11; Zv_Sound(S_OpenFo);} 

			// twenty taps in a row on the caption switch the licence to demo
			hit = DoIt & Mode==6 & touchX>CARDS.aCaption & touchX<CARDS.cCaption & touchY>CARDS.bCaption & touchY<CARDS.dCaption; 
			if(ModeMenu==1 & hit) {DoIt=false; CARDS.DeleteKey=CARDS.DeleteKey+1; 
				if(CARDS.DeleteKey==20) {GAMES.LicStat=3; GAMES.Demo=true; CARDS.DeleteKey=0;
				Zv_Sound(S_DemoLi); 
				GAMES.DiDKey =""; NewName = "Demo-Tester"; SaveChampions();}
			}
			hit = DoIt & Mode==6 & touchX>CARDS.aCaption & touchX<CARDS.cCaption & touchY>CARDS.bCaption & touchY<CARDS.dCaption; 
			// Any other Mode 6 press that reaches this point restarts the tap count. Presses
			// consumed above leave it as it is.
			if(!hit & DoIt & Mode==6) CARDS.DeleteKey=0;		

			hit = DoIt & Mode==6 & touchX>CARDS.aNewG & touchX<CARDS.cNewG & touchY>CARDS.bNewG & touchY<CARDS.dNewG; 
			if(ModeMenu==1 & hit) {DoIt=false; ModeMenu=9; Zv_Sound(S_OpenFo);
				// When not Slow, the press point shifted by P(25) up and left is stored in XMouse
				// and YMouse, with NMouse set to 1.
				if(!GAMES.Slow){ CARDS.XMouse=(int)(touchX-P(25)); CARDS.YMouse=(int)(touchY-P(25)); CARDS.NMouse=1;}
			}     
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit & touchY<CARDS.dBtnExit; 
			// The process exits with CARDS.Res as its status.
			if(ModeMenu==1 & hit) {DoIt=false; System.exit(CARDS.Res); } 
	
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnSend & touchX<CARDS.cBtnSend & touchY>CARDS.bBtnSend & touchY<CARDS.dBtnSend & ModeMenu==5; 
			// A resend is offered only when the last result is NOCONNECT0 or "-1" and WTState is
			// not 2.
			if(GAMES.WTState!=2 & (GAMES.WTPlaceX.equals(NOCONNECT0) | GAMES.WTPlaceX.equals("-1")) & hit) {DoIt=false; GAMES.WTState=1;}

			hit = DoIt & Mode==6 & touchX>CARDS.aBtnPasp & touchX<CARDS.cBtnPasp & touchY>CARDS.bBtnPasp & touchY<CARDS.dBtnPasp & ModeMenu==5; 
			if(!GAMES.WTAccount & hit) {DoIt=false; setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} 
		
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit & touchY<CARDS.dBtnExit; 
			// Leaving ModeMenu 4 outside demo goes to ModeMenu 5 with WTPlaceX "-1" and WTState 0.
			// That makes the send button at 178 available.
			if(ModeMenu>=2 & hit) {DoIt=false; Zv_Sound(S_OpenFo); if((ModeMenu==4) & (!GAMES.Demo)) {ModeMenu=5; GAMES.WTPlaceX="-1"; GAMES.WTState=0;} else ModeMenu=1;} 
	
			hit = DoIt & Mode==6 & touchX>CARDS.aAbLink3 & touchX<CARDS.cAbLink3 & touchY>CARDS.bAbLink3 & touchY<CARDS.dAbLink3; 
			if(ModeMenu==2 & hit) {DoIt = false; String url =CARDS.L_Link11; if (GAMES.N_Link==2) url =CARDS.L_Link21;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
		        }
		        
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnTh & touchX<CARDS.cBtnTh & touchY>CARDS.bBtnTh & touchY<CARDS.dBtnTh; 
			if(ModeMenu==2 & hit) {DoIt = false; Zv_Sound(S_OpenFo); String url =GAMES.LinkYandex;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
		        }		        
	
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnAb & touchX<CARDS.cBtnAb & touchY>CARDS.bBtnAb & touchY<CARDS.dBtnAb; 
			if(ModeMenu==1 & hit) {DoIt=false; ModeMenu=2;
	  			// Math.random() is in [0,1), so the value is 1 or 2. It is chosen on entering
	  			// About, so the link at 187 stays the same for the whole visit.
	  			GAMES.N_Link=(byte)(int)(Math.random()*2.0+1.0); Zv_Sound(S_OpenFo);} 
			
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnOp & touchX<CARDS.cBtnOp & touchY>CARDS.bBtnOp & touchY<CARDS.dBtnOp; 
			if(ModeMenu==1 & hit) {DoIt=false; ModeMenu=3; Zv_Sound(S_OpenFo);} 

			// game selection grid: five columns, four rows
			if(Mode==6 & DoIt && ModeMenu==9) {int Xaa[] = new int[6], Ybb[] = new int[5];
			// Grid cells are Wi/5 wide and 0.22*Hi tall. Example: Wi=1000, Hi=2000 gives 200 by
			// 440.
			int Wx = Wi/5, Hx = (int)(0.22*Hi); int I1x=P(64); int I1;
		    for(I1=1; I1<=5; I1++) Xaa[I1]=((I1-1)*Wx+I1*Wx)/2-I1x/2;  
	        for(I1=1; I1<=4; I1++) Ybb[I1]=(I1-1)*Hx+P(10);
		    int J = I1x+2+P(25);					
				
				int[] aShapeFiguraX = new int[6];
				int[] aShapeFiguraY = new int[5];
				int[] bShapeFiguraX = new int[6];
				int[] bShapeFiguraY = new int[5];
				
				// A column's hit area runs from (c-1)*Wx-P(30) to c*Wx+P(30). It is wider than its
				// fifth of the screen by P(30) on each side.
				for(I1=1; I1<=5; I1++) {
					aShapeFiguraX[I1]=(I1-1)*Wx - P(30);
					bShapeFiguraX[I1]=I1*Wx + P(30);
				}
				
				// A row's hit area runs from P(10) above its top Ybb down to the icon height I1x
				// plus 2+P(25)+P(5).
				for(I1=1; I1<=4; I1++) {
					aShapeFiguraY[I1]=Ybb[I1]-P(10);
					bShapeFiguraY[I1]=Ybb[I1]+J+P(5);
				}				
				
				// Grid order, row by row: 8, 87, 6, 9, 99 / 63, 55, 14, 40, 69 / 100, 93, 38, 39,
				// 86 / 80, 81, 82, 5, 22. These CardN codes also select the per-game touch
				// handlers, option toggles and end conditions below.
				if(touchX>aShapeFiguraX[1] & touchX<bShapeFiguraX[1] & touchY>aShapeFiguraY[1] & touchY<bShapeFiguraY[1]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=8; NewGame();}
				if(touchX>aShapeFiguraX[2] & touchX<bShapeFiguraX[2] & touchY>aShapeFiguraY[1] & touchY<bShapeFiguraY[1]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=87; NewGame();}
				if(touchX>aShapeFiguraX[3] & touchX<bShapeFiguraX[3] & touchY>aShapeFiguraY[1] & touchY<bShapeFiguraY[1]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=6; NewGame();}
				if(touchX>aShapeFiguraX[4] & touchX<bShapeFiguraX[4] & touchY>aShapeFiguraY[1] & touchY<bShapeFiguraY[1]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=9; NewGame();}
				if(touchX>aShapeFiguraX[5] & touchX<bShapeFiguraX[5] & touchY>aShapeFiguraY[1] & touchY<bShapeFiguraY[1]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=99; NewGame();}
				if(touchX>aShapeFiguraX[1] & touchX<bShapeFiguraX[1] & touchY>aShapeFiguraY[2] & touchY<bShapeFiguraY[2]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=63; NewGame();}
				if(touchX>aShapeFiguraX[2] & touchX<bShapeFiguraX[2] & touchY>aShapeFiguraY[2] & touchY<bShapeFiguraY[2]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=55; NewGame();}
				if(touchX>aShapeFiguraX[3] & touchX<bShapeFiguraX[3] & touchY>aShapeFiguraY[2] & touchY<bShapeFiguraY[2]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=14; NewGame();}
				if(touchX>aShapeFiguraX[4] & touchX<bShapeFiguraX[4] & touchY>aShapeFiguraY[2] & touchY<bShapeFiguraY[2]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=40; NewGame();}
				if(touchX>aShapeFiguraX[5] & touchX<bShapeFiguraX[5] & touchY>aShapeFiguraY[2] & touchY<bShapeFiguraY[2]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=69; NewGame();}
				if(touchX>aShapeFiguraX[1] & touchX<bShapeFiguraX[1] & touchY>aShapeFiguraY[3] & touchY<bShapeFiguraY[3]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=100; NewGame();}
				if(touchX>aShapeFiguraX[2] & touchX<bShapeFiguraX[2] & touchY>aShapeFiguraY[3] & touchY<bShapeFiguraY[3]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=93; NewGame();}
				if(touchX>aShapeFiguraX[3] & touchX<bShapeFiguraX[3] & touchY>aShapeFiguraY[3] & touchY<bShapeFiguraY[3]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=38; NewGame();}
				if(touchX>aShapeFiguraX[4] & touchX<bShapeFiguraX[4] & touchY>aShapeFiguraY[3] & touchY<bShapeFiguraY[3]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=39; NewGame();}
				if(touchX>aShapeFiguraX[5] & touchX<bShapeFiguraX[5] & touchY>aShapeFiguraY[3] & touchY<bShapeFiguraY[3]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=86; NewGame();}
				if(touchX>aShapeFiguraX[1] & touchX<bShapeFiguraX[1] & touchY>aShapeFiguraY[4] & touchY<bShapeFiguraY[4]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=80; NewGame();}
				if(touchX>aShapeFiguraX[2] & touchX<bShapeFiguraX[2] & touchY>aShapeFiguraY[4] & touchY<bShapeFiguraY[4]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=81; NewGame();}
				if(touchX>aShapeFiguraX[3] & touchX<bShapeFiguraX[3] & touchY>aShapeFiguraY[4] & touchY<bShapeFiguraY[4]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=82; NewGame();}
				if(touchX>aShapeFiguraX[4] & touchX<bShapeFiguraX[4] & touchY>aShapeFiguraY[4] & touchY<bShapeFiguraY[4]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=5; NewGame();}
				if(touchX>aShapeFiguraX[5] & touchX<bShapeFiguraX[5] & touchY>aShapeFiguraY[4] & touchY<bShapeFiguraY[4]) {DoIt=false; Zv_Sound(S_Ding_1); CARDS.CardN=22; NewGame();}
			}		
				
			// Back strip of the grid: Wi/2±P(100) horizontally and from Hi-P(40) to Hi-P(10)
			// vertically.
			hit = DoIt & Mode==6 & ModeMenu==9 & touchX>Wi/2-P(100) & touchX<Wi/2+P(100) & touchY>Hi-P(40); 
			if(touchY<Hi-P(10) & hit) {DoIt=false; Zv_Sound(S_Ding_1); ModeMenu=1;} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3; 
				// W_L cycles 0, 1, 2. LoadCaption runs after the change so the caption matches it.
				if(CARDS.NOpt==1 & hit) {DoIt=false; CARDS.W_L=CARDS.W_L+1; if(CARDS.W_L>=3) CARDS.W_L=0; LoadCaption(); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3; 
				// O_Speed cycles 1..15.
				if(CARDS.NOpt==1 & hit) {DoIt=false; CARDS.O_Speed=CARDS.O_Speed+1; if(CARDS.O_Speed>=16) CARDS.O_Speed = 1; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3; 
				if(CARDS.NOpt==1 & hit) {DoIt=false; 
				if(CARDS.O_SoundW) CARDS.O_SoundW=false; else CARDS.O_SoundW=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpBtn & touchX<CARDS.cOpBtn & touchY>CARDS.bOpBtn & touchY<CARDS.dOpBtn & ModeMenu==3; 
				// O_CardSet cycles 1..7. Sets 4 and above pass true as LoadDeck's last argument.
				// Cards are reloaded before the deck.
				if(CARDS.NOpt==2 & hit) {DoIt=false; CARDS.O_CardSet=CARDS.O_CardSet+1; if(CARDS.O_CardSet>=8) CARDS.O_CardSet=1; 
				CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
							CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName(),true,CARDS.O_CardSet>=4);
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}    					
					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpBtn & touchX<CARDS.cOpBtn & touchY>CARDS.bOpBtn & touchY<CARDS.dOpBtn & ModeMenu==3; 
				// O_CardBack cycles 1..21.
				if(CARDS.NOpt==3 & hit) {DoIt=false; CARDS.O_CardBack=CARDS.O_CardBack+1; if(CARDS.O_CardBack>=22) CARDS.O_CardBack=1;
				CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName(),true,CARDS.O_CardSet>=4);
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				// Options page 4 depends on the last chosen game. The same item areas carry
				// different toggles, and the CardN check keeps only one of them active.
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==5 & hit) {DoIt=false; PHARAOH.O_PhOch=!PHARAOH.O_PhOch; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				// Switches between 8 and 10. Any other value becomes 8.
				if(CARDS.CardN==6 & hit) {DoIt=false; if (SS4.O_MaxDes==8) SS4.O_MaxDes=10; else SS4.O_MaxDes=8; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==8 & hit) {DoIt=false; if (SS2.O_MaxDes==8) SS2.O_MaxDes=10; else SS2.O_MaxDes=8; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
							
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==9 & hit) {DoIt=false; if (G501.O_1000_Bochka) G501.O_1000_Bochka=false; else G501.O_1000_Bochka=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==9 & hit) {DoIt=false; if (G501.O_ShowEnd) G501.O_ShowEnd=false; else G501.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==14 & hit) {DoIt=false; if (UP2.O_Dark2) UP2.O_Dark2=false; else UP2.O_Dark2=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==14 & hit) {DoIt=false; if (UP2.O_ShowEnd) UP2.O_ShowEnd=false; else UP2.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==22 & hit) {DoIt=false; if (TL.O_SellLast) TL.O_SellLast=false; else TL.O_SellLast=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==38 & hit) {DoIt=false; BEZIQUE.OBez107=!BEZIQUE.OBez107; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==38 & hit) {DoIt=false; BEZIQUE.OBez500=!BEZIQUE.OBez500; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==39 & hit) {DoIt=false; PINOCLE.OBez107=!PINOCLE.OBez107; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==39 & hit) {DoIt=false; PINOCLE.OBez500=!PINOCLE.OBez500; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==55 & hit) {DoIt=false; if (G1000T.O_1000_500) G1000T.O_1000_500=false; else G1000T.O_1000_500=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				// O_1000_Bolt cycles 0..3.
				if(CARDS.CardN==55 & hit) {DoIt=false; G1000T.O_1000_Bolt=G1000T.O_1000_Bolt+1; if(G1000T.O_1000_Bolt>=4) G1000T.O_1000_Bolt = 0; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==55 & hit) {DoIt=false; if (G1000T.O_1000_Bochka) G1000T.O_1000_Bochka=false; else G1000T.O_1000_Bochka=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==63 & hit) {DoIt=false; if (G1000D.O_1000_500) G1000D.O_1000_500=false; else G1000D.O_1000_500=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==63 & hit) {DoIt=false; G1000D.O_1000_Bolt=G1000D.O_1000_Bolt+1; if(G1000D.O_1000_Bolt>=4) G1000D.O_1000_Bolt = 0; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==63 & hit) {DoIt=false; if (G1000D.O_1000_Bochka) G1000D.O_1000_Bochka=false; else G1000D.O_1000_Bochka=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==69 & hit) {DoIt=false; if (UP4.O_Dark2) UP4.O_Dark2=false; else UP4.O_Dark2=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==69 & hit) {DoIt=false; if (UP4.O_ShowEnd) UP4.O_ShowEnd=false; else UP4.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==80 & hit) {DoIt=false; EU2.O_ShowEnd=!EU2.O_ShowEnd; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==81 & hit) {DoIt=false; EU3.O_ShowEnd=!EU3.O_ShowEnd; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
												
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==82 & hit) {DoIt=false; EU4.O_ShowEnd=!EU4.O_ShowEnd; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				// O_Sueca cycles 1..3.
				if(CARDS.CardN==86 & hit) {DoIt=false; SUECA.O_Sueca=SUECA.O_Sueca+1; if(SUECA.O_Sueca>=4) SUECA.O_Sueca = 1; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==86 & hit) {DoIt=false; if (SUECA.O_OpenEnd) SUECA.O_OpenEnd=false; else SUECA.O_OpenEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				// Switches between 10 and 8. Any other value becomes 10.
				if(CARDS.CardN==87 & hit) {DoIt=false; if (SS3.O_MaxDes==10) SS3.O_MaxDes=8; else SS3.O_MaxDes=10; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==87 & hit) {DoIt=false; if (SS3.O_Nich) SS3.O_Nich=false; else SS3.O_Nich=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==93 & hit) {DoIt=false; if (ZOLE.OSmZole) ZOLE.OSmZole=false; else ZOLE.OSmZole=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}	
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==99 & hit) {DoIt=false; if (THOUSAND1.O_1000_500) THOUSAND1.O_1000_500=false; else THOUSAND1.O_1000_500=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;} 
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==99 & hit) {DoIt=false; if (THOUSAND1.O_1001_Rus) THOUSAND1.O_1001_Rus=false; else THOUSAND1.O_1001_Rus=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}	
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				// Switches between 10 and 15. Any other value becomes 10.
				if(CARDS.CardN==100 & hit) {DoIt=false; if (HASEN.OHasenRounds==10) HASEN.OHasenRounds=15; else HASEN.OHasenRounds=10; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;} 
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==100 & hit) {DoIt=false; if (HASEN.O_ShowEnd) HASEN.O_ShowEnd=false; else HASEN.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
							
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3; 
				// O_BG values 1..21 form three groups of seven. Adding 7 moves to the same
				// position in the next group and wraps: 17+7=24 becomes 3.
				if(CARDS.NOpt==5 & hit) {DoIt=false; CARDS.O_BG = CARDS.O_BG+7; if(CARDS.O_BG >= 22) CARDS.O_BG = CARDS.O_BG-21; 
				CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName()); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3; 
				// Steps within the current group: 7 goes to 1, 14 to 8, 21 to 15. Values of 23 and
				// above restart at 1.
				if(CARDS.NOpt==5 & hit) {DoIt=false; CARDS.O_BG = CARDS.O_BG+1; if(CARDS.O_BG == 8) CARDS.O_BG = 1; if(CARDS.O_BG == 15) CARDS.O_BG = 8; if(CARDS.O_BG == 22) CARDS.O_BG = 15; if(CARDS.O_BG >= 23) CARDS.O_BG=1; 
				CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName()); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3; 
				if(CARDS.NOpt==5 & hit) {DoIt=false; if (CARDS.O_Table) CARDS.O_Table=false; else CARDS.O_Table=true; 
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
					
			// The arrows keep NOpt within 1..5. Left acts only from 2..5 and right only from 1..4.
			hit = DoIt & Mode==6 & touchX>CARDS.aOpArL & touchX<CARDS.cOpArL & touchY>CARDS.bOpArL & touchY<CARDS.dOpArL & ModeMenu==3 & CARDS.NOpt>=2; 
			if(CARDS.NOpt<=5 & hit) {DoIt=false; CARDS.NOpt=CARDS.NOpt-1; 
			Zv_Sound(S_OpenFo); 
			if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
			} //Options-IncLeft			
			
			hit = DoIt & Mode==6 & touchX>CARDS.aOpArR & touchX<CARDS.cOpArR & touchY>CARDS.bOpArR & touchY<CARDS.dOpArR & ModeMenu==3 & CARDS.NOpt>=1; 
			if(CARDS.NOpt<=4 & hit) {DoIt=false; CARDS.NOpt=CARDS.NOpt+1;
			Zv_Sound(S_OpenFo);
			if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
			}//Options-IncRight

			hit = DoIt & Mode==6 & touchX>CARDS.aBtnPl1 & touchX<CARDS.cBtnPl1 & touchY>CARDS.bBtnPl1 & touchY<CARDS.dBtnPl1; 
			// A slot still holding the localized novichok name, or demo mode, first shows the
			// registration layout (Mode 4). A named slot goes straight to play (Mode 1).
			if(ModeMenu==1 & hit) {DoIt=false; CARDS.NPlayer=1; if(CARDS.Players[CARDS.NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string",getPackageName()))) |(GAMES.Demo)) {setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} else Mode=1;
				if(!GAMES.Demo) {
					// Kon counts games started on this slot and is compared with MaxKons when a
					// game ends. SaveChampions runs while the slot temporarily holds the blank
					// name and zero score and count. The real values are then put back, so
					// whatever it stores for this slot shows the blank values during play.
					CARDS.Kon[CARDS.NPlayer]=CARDS.Kon[CARDS.NPlayer]+1; CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
					String Save1 = CARDS.Players[CARDS.NPlayer][1]; String Save2 = CARDS.Players[CARDS.NPlayer][2]; String Save3 = CARDS.Players[CARDS.NPlayer][3];
					CARDS.Players[CARDS.NPlayer][1] = getString(getResources().getIdentifier("novichok", "string",getPackageName()));
					CARDS.Players[CARDS.NPlayer][2] = "0";
					CARDS.Players[CARDS.NPlayer][3] = "0";
					SaveChampions();
					CARDS.Players[CARDS.NPlayer][1] = Save1; CARDS.Players[CARDS.NPlayer][2] = Save2; CARDS.Players[CARDS.NPlayer][3] = Save3;
				}
				// XX=0, YY=1 is the starting state shared by all games. FreeMenu must run before
				// LoadCards(false, ...) loads the in-game cards.
				CARDS.XX=0; CARDS.YY=1; 			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			} 
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnPl2 & touchX<CARDS.cBtnPl2 & touchY>CARDS.bBtnPl2 & touchY<CARDS.dBtnPl2; 
			if(ModeMenu==1 & hit) {DoIt=false; CARDS.NPlayer=2; if(CARDS.Players[CARDS.NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string",getPackageName()))) |(GAMES.Demo)) {setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} else Mode=1;
				if(!GAMES.Demo) {
					CARDS.Kon[CARDS.NPlayer]=CARDS.Kon[CARDS.NPlayer]+1; CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
					String Save1 = CARDS.Players[CARDS.NPlayer][1]; String Save2 = CARDS.Players[CARDS.NPlayer][2]; String Save3 = CARDS.Players[CARDS.NPlayer][3];
					CARDS.Players[CARDS.NPlayer][1] = getString(getResources().getIdentifier("novichok", "string",getPackageName()));
					CARDS.Players[CARDS.NPlayer][2] = "0";
					CARDS.Players[CARDS.NPlayer][3] = "0";
					SaveChampions();
					CARDS.Players[CARDS.NPlayer][1] = Save1; CARDS.Players[CARDS.NPlayer][2] = Save2; CARDS.Players[CARDS.NPlayer][3] = Save3;
				}			
				CARDS.XX=0; CARDS.YY=1; 			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			}	  
			// Slot 3 is a local game while AcOpen<=2. With AcOpen==3 the handler below starts the
			// account game instead.
			hit = DoIt&Mode==6&touchX>CARDS.aBtnPl3&touchX<CARDS.cBtnPl3&touchY>CARDS.bBtnPl3&touchY<CARDS.dBtnPl3 & ModeMenu==1; 
			if(GAMES.AcOpen<=2 & hit) {DoIt=false; CARDS.NPlayer=3; if(CARDS.Players[CARDS.NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string",getPackageName()))) |(GAMES.Demo)) {setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} else Mode=1;
				if(!GAMES.Demo) {
					CARDS.Kon[CARDS.NPlayer]=CARDS.Kon[CARDS.NPlayer]+1; CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
					String Save1 = CARDS.Players[CARDS.NPlayer][1]; String Save2 = CARDS.Players[CARDS.NPlayer][2]; String Save3 = CARDS.Players[CARDS.NPlayer][3];
					CARDS.Players[CARDS.NPlayer][1] = getString(getResources().getIdentifier("novichok", "string",getPackageName()));
					CARDS.Players[CARDS.NPlayer][2] = "0";
					CARDS.Players[CARDS.NPlayer][3] = "0";
					SaveChampions();
					CARDS.Players[CARDS.NPlayer][1] = Save1; CARDS.Players[CARDS.NPlayer][2] = Save2; CARDS.Players[CARDS.NPlayer][3] = Save3;
				}						
				CARDS.XX=0; CARDS.YY=1; 			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			}		
			hit = DoIt&Mode==6&touchX>CARDS.aBtnPl3&touchX<CARDS.cBtnPl3&touchY>CARDS.bBtnPl3&touchY<CARDS.dBtnPl3 & ModeMenu==1; 
			// Starting an account game charges it up front. Kon grows by MaxNet and Rating is
			// lowered through AcRatingDown before any play. KonL and Score are zeroed only for the
			// copy sent to the server and restored locally afterwards. So until the end-of-game
			// save, the server holds the charge and empty session progress.
			if(GAMES.AcOpen==3 & hit) {DoIt=false; Zv_Sound(S_OpenFo); CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
			Boolean InfoGGood=false; if(CARDS0.WTGood) InfoGGood=true;
			boolean Bo = false; 
			if((InfoGGood)) 	   
			{

				int SaveK = CARDS0.AcGame.Kon; double SaveR = CARDS0.AcGame.Rating;
				CARDS0.AcGame.Kon = CARDS0.AcGame.Kon + CARDS.MaxNet;
				CARDS0.AcGame.Rating = GAMES.AcRatingDown(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, CARDS.MaxNet, CARDS.CrushAc, CARDS.MaxKons);
				 int SaveKonL=CARDS0.AcGame.KonL; int SaveScore=CARDS0.AcGame.Score; 
				 CARDS0.AcGame.KonL=0; CARDS0.AcGame.Score=0;
				CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,GAMES.AcGameID,CARDS0.AcGame);
				
					Bo=CARDS0.WTGood;
					// A failed save rolls back only Kon and Rating. KonL and Score are restored on
					// the next line whatever happens, because they were changed just for the
					// write.
					if(!Bo) {CARDS0.AcGame.Kon = SaveK; CARDS0.AcGame.Rating = SaveR;}
				CARDS0.AcGame.KonL=SaveKonL; CARDS0.AcGame.Score=SaveScore;

			}	
			// AcGameOn becomes true only after a successful save. While it is set, the popup Menu
			// and Close buttons only show a message instead of leaving the game.
			GAMES.AcGameOn = (Bo);
			if(Bo)
			{
				Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG ).show();
				CARDS.NPlayer=3; Mode=1; CARDS.XX=0; CARDS.YY=1; 			
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			} 	
			if((!Bo)) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();
				
			}
			hit = DoIt & Mode==6 & touchX>CARDS.aHelp & touchX<CARDS.cHelp & touchY>CARDS.bHelp; 
			if(touchY<CARDS.dHelp & hit) {DoIt=false;
				int I=(int) (Math.random()*2.0+1.0); String url =""; 				
				if(I==1)	url = "http://www.cards-rules.example/progr/cards.html#Label_Zole"; 
				if(I==2)	url = "http://www.card-games.example/progr/cards.php#Label_Zole";
			        Intent goWeb = new Intent(Intent.ACTION_VIEW);
				        goWeb.setData(Uri.parse(url));
				        startActivity(goWeb);
				        
			}
			hit = DoIt & Mode==6 & touchX>CARDS.aMyAdv & touchX<CARDS.cMyAdv & touchY>CARDS.bMyAdv; 
			if(touchY<CARDS.dMyAdv & hit) {DoIt=false;
				Mode=8; Zv_Sound(S_OpenFo);
				}
			hit = DoIt & Mode==8 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit; 
			if(touchY<CARDS.dBtnExit & hit) {DoIt=false; 
				Mode=6; Zv_Sound(S_OpenFo);
				}	
	
			hit = DoIt & Mode==8 & touchX>CARDS.aAdv1But & touchX<CARDS.cAdv1But & touchY>CARDS.bAdv1But; 
			if(touchY<CARDS.dAdv1But & hit) {DoIt=false;
				String url =getString(getResources().getIdentifier("L_Adv1_L", "string", getPackageName()));
			    Intent goWeb = new Intent(Intent.ACTION_VIEW);
			    goWeb.setData(Uri.parse(url)); 
			    startActivity(goWeb);	
				}	
			hit = DoIt & Mode==8 & touchX>CARDS.aAdv2But & touchX<CARDS.cAdv2But & touchY>CARDS.bAdv2But; 
			if(touchY<CARDS.dAdv2But & hit) {DoIt=false;
				String url =getString(getResources().getIdentifier("L_Adv2_L", "string", getPackageName()));
			    Intent goWeb = new Intent(Intent.ACTION_VIEW);
			    goWeb.setData(Uri.parse(url)); 
			    startActivity(goWeb);	
				}	
			hit = DoIt & Mode==8 & touchX>CARDS.aAdv3But & touchX<CARDS.cAdv3But & touchY>CARDS.bAdv3But; 
			if(touchY<CARDS.dAdv3But & hit) {DoIt=false;
				String url =getString(getResources().getIdentifier("L_Adv3_L", "string", getPackageName()));
			    Intent goWeb = new Intent(Intent.ACTION_VIEW);
			    goWeb.setData(Uri.parse(url)); 
			    startActivity(goWeb);	
				}	
			hit = DoIt & Mode==8 & touchX>CARDS.aAdv4But & touchX<CARDS.cAdv4But & touchY>CARDS.bAdv4But; 
			if(touchY<CARDS.dAdv4But & hit) {DoIt=false;
				String url =getString(getResources().getIdentifier("L_Adv4_L", "string", getPackageName()));
			    Intent goWeb = new Intent(Intent.ACTION_VIEW);
			    goWeb.setData(Uri.parse(url)); 
			    startActivity(goWeb);	
				}	
			// Each game's Touch receives DoIt and returns it with the new Pula. GSound names the
			// sound to play. Names not listed for that game are ignored.
			hit = CARDS.CardN==5 & DoIt;
			if(Mode==1 & hit) {
				PHARAOH.TPharaohTouch Result = new PHARAOH.TPharaohTouch();
				Result = PHARAOH.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}

			hit = CARDS.CardN==6 & DoIt;
			if(Mode==1 & hit) {
				SS4.TSS4Touch Result = new SS4.TSS4Touch();
				Result = SS4.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
			
			hit = CARDS.CardN==8 & DoIt;
			if(Mode==1 & hit) {
				SS2.TSS2Touch Result = new SS2.TSS2Touch();
				Result = SS2.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_HodBer")) Zv_Sound(S_HodBer);
				if(Result.GSound.equals("S_HodOtb")) Zv_Sound(S_HodOtb);
			}
			
			hit = CARDS.CardN==9 & DoIt;
			if(Mode==1 & hit) {
				G501.TG501Touch Result = new G501.TG501Touch();
				Result = G501.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_Ding_1")) Zv_Sound(S_Ding_1);
			}
			
			hit = CARDS.CardN==14 & DoIt; 
			if(Mode==1 & hit) {
				UP2.TUp2Touch Result = new UP2.TUp2Touch();
				Result = UP2.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_OpenFo")) Zv_Sound(S_OpenFo);
			} 
		
			hit = CARDS.CardN==22 & DoIt;
			if(Mode==1 & hit) {
				TL.TTLTouch Result = new TL.TTLTouch();
				Result = TL.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}

			hit = CARDS.CardN==38 & DoIt;
			if(Mode==1 & hit) {
				BEZIQUE.TBeziqueTouch Result = new BEZIQUE.TBeziqueTouch();
				Result = BEZIQUE.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_DiY")) Zv_Sound(S_DiY);
				if(Result.GSound.equals("S_DiN")) Zv_Sound(S_DiN);
			}
			
			hit = CARDS.CardN==39 & DoIt;
			if(Mode==1 & hit) {
				PINOCLE.TPinocleTouch Result = new PINOCLE.TPinocleTouch();
				Result = PINOCLE.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_DiY")) Zv_Sound(S_DiY);
				if(Result.GSound.equals("S_DiN")) Zv_Sound(S_DiN);
			}
			
			hit = CARDS.CardN==40 & DoIt;
			if(Mode==1 & hit) {
				UP3.TUp3Touch Result = new UP3.TUp3Touch();
				Result = UP3.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_DiY")) Zv_Sound(S_DiY);
				if(Result.GSound.equals("S_DiN")) Zv_Sound(S_DiN);
			}
		
			hit = CARDS.CardN==55 & DoIt;
			if(Mode==1 & hit) {
				G1000T.TG1000TTouch Result = new G1000T.TG1000TTouch();
				Result = G1000T.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_Ding_1")) Zv_Sound(S_Ding_1);
			}
		
			hit = CARDS.CardN==63 & DoIt;
			if(Mode==1 & hit) {
				G1000D.TG1000DTouch Result = new G1000D.TG1000DTouch();
				Result = G1000D.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_HodBer")) Zv_Sound(S_HodBer);
				if(Result.GSound.equals("S_Ding_1")) Zv_Sound(S_Ding_1);
			}
		
			hit = CARDS.CardN==69 & DoIt;
			if(Mode==1 & hit) {
				UP4.TUp4Touch Result = new UP4.TUp4Touch();
				Result = UP4.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_HodBer")) Zv_Sound(S_HodBer);
			}
	
			hit = CARDS.CardN==80 & DoIt;
			if(Mode==1 & hit) {
				EU2.TEu2Touch Result = new EU2.TEu2Touch();
				Result = EU2.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_HodBer")) Zv_Sound(S_HodBer);
			}
	
			hit = CARDS.CardN==81 & DoIt;
			if(Mode==1 & hit) {
				EU3.TEu3Touch Result = new EU3.TEu3Touch();
				Result = EU3.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
	
			hit = CARDS.CardN==82 & DoIt;
			if(Mode==1 & hit) {
				EU4.TEu4Touch Result = new EU4.TEu4Touch();
				Result = EU4.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_DiY")) Zv_Sound(S_DiY);
				if(Result.GSound.equals("S_DiN")) Zv_Sound(S_DiN);
			}
	        	       	
			hit = CARDS.CardN==86 & DoIt;
			if(Mode==1 & hit) {
				SUECA.TSuecaTouch Result = new SUECA.TSuecaTouch();
				Result = SUECA.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
			
			hit = CARDS.CardN==87 & DoIt;
			if(Mode==1 & hit) {
				SS3.TSS3Touch Result = new SS3.TSS3Touch();
				Result = SS3.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
			
			hit = CARDS.CardN==93 & DoIt;
			if(Mode==1 & hit) {
				ZOLE.TZoleTouch Result = new ZOLE.TZoleTouch();
				Result = ZOLE.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
				if(Result.GSound.equals("S_DiY")) Zv_Sound(S_DiY);
				if(Result.GSound.equals("S_DiN")) Zv_Sound(S_DiN);
			}
			
			hit = CARDS.CardN==99 & DoIt;
			if(Mode==1 & hit) {
				THOUSAND1.T1001Touch Result = new THOUSAND1.T1001Touch();
				Result = THOUSAND1.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
				
			hit = CARDS.CardN==100 & DoIt;
			if(Mode==1 & hit) {
				HASEN.THasenTouch Result = new HASEN.THasenTouch();
				Result = HASEN.Touch(DoIt, touchX, touchY, Mode,CARDS.Pula,CARDS.Move,CARDS.WCard,CARDS.HCard);
				DoIt = Result.DoIt; CARDS.Pula = Result.Pula;
				if(Result.GSound.equals("S_Wrongs")) Zv_Sound(S_Wrongs);
			}
			
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupMenu & touchX<CARDS.cPopupMenu & touchY>CARDS.bPopupMenu & touchY<CARDS.dPopupMenu; 
			// Leaving a local non-demo game from the popup blanks the slot and clears its score
			// and count, so the unfinished run is lost. LoadCards(true, ...) is used whenever the
			// menu comes back.
			if(!GAMES.AcGameOn & hit) {DoIt=false; Mode=6; FirstInMenu=true; if(!GAMES.Demo) {
				CARDS.Players[CARDS.NPlayer][1]=getString(getResources().getIdentifier("novichok", "string",getPackageName())); CARDS.Players[CARDS.NPlayer][2]="0"; CARDS.Players[CARDS.NPlayer][3]="0";
				CARDS.Sco[CARDS.NPlayer]=0; CARDS.Kon[CARDS.NPlayer]=0;}
				CARDS.FreeCards(CARDS.CardM,CARDS.CardN); CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
				LoadMenu(); if(CARDS.O_Table) CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName());
			Zv_Sound(S_OpenFo);}
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupMenu & touchX<CARDS.cPopupMenu & touchY>CARDS.bPopupMenu; 
			if(touchY<CARDS.dPopupMenu & hit & GAMES.AcGameOn) Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG).show();
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupClose & touchX<CARDS.cPopupClose & touchY>CARDS.bPopupClose & touchY<CARDS.dPopupClose; 
			if(!GAMES.AcGameOn & hit) {DoIt=false; System.exit(CARDS.Res);}
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupClose & touchX<CARDS.cPopupClose & touchY>CARDS.bPopupClose; 
			if(touchY<CARDS.dPopupClose & hit & GAMES.AcGameOn) Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG).show();

			// end-of-game button: each game allows it only in its own final state
			boolean BBB=DoIt & Mode==1 & touchX>CARDS.xBtn8 & touchX<CARDS.xBtn8+CARDS.KnopL & touchY>CARDS.yBtn8 & touchY<CARDS.yBtn8+CARDS.KnopH; 
			// Game 22 uses its own button position (TL.xBtn9, TL.yBtn9) instead of the shared
			// xBtn8.
			boolean BBX=DoIt & Mode==1 & touchX>TL.xBtn9 & touchX<TL.xBtn9+CARDS.KnopL & touchY>TL.yBtn9 & touchY<TL.yBtn9+CARDS.KnopH; 
				if(CARDS.CardN==5) BBB&=(CARDS.XX==5&(PHARAOH.Geld[1]>=PHARAOH.GOver|PHARAOH.Geld[2]>=PHARAOH.GOver));
				if(CARDS.CardN==6) BBB&=(CARDS.XX==7&CARDS.YY==2); 
				if(CARDS.CardN==8) BBB&=(CARDS.XX==7&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==9) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==14) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if(CARDS.CardN==22) BBB=BBX&(CARDS.XX==6&CARDS.YY>=1);				
				if(CARDS.CardN==38) BBB&=(CARDS.XX==5&CARDS.YY==2);
				if(CARDS.CardN==39) BBB&=(CARDS.XX==5&CARDS.YY==2);
				if(CARDS.CardN==40) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if(CARDS.CardN==55) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==63) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==69) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if(CARDS.CardN==80) BBB&=(CARDS.XX==5&CARDS.YY==2);
				if(CARDS.CardN==81) BBB&=(CARDS.XX==5&CARDS.YY==2);
				if(CARDS.CardN==82) BBB&=(CARDS.XX==5&CARDS.YY==2);
				if(CARDS.CardN==86) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if(CARDS.CardN==87) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				// Game 93 tests ZZ instead of YY.
				if(CARDS.CardN==93) BBB&=(CARDS.XX==16&CARDS.ZZ==1);
				if(CARDS.CardN==99) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==100) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if (BBB) {
				DoIt=false; Mode=6; FirstInMenu=true; Zv_Sound(S_OpenFo);
				// Res is saved here because the account branch may overwrite it with the session
				// total before the sound is chosen.
				int SaveRes =CARDS.Res;
				GAMES.NullStat();
				// These games report 1 as Stat[1]. The rest (22 and 93) report their Pula.
				if((CARDS.CardN==5)|(CARDS.CardN==6)|(CARDS.CardN==8)|(CARDS.CardN==9)|(CARDS.CardN==14)|(CARDS.CardN==38)|(CARDS.CardN==39)|(CARDS.CardN==40)
					|(CARDS.CardN==55)|(CARDS.CardN==63)|(CARDS.CardN==69)|(CARDS.CardN==80)|(CARDS.CardN==81)|(CARDS.CardN==82)|(CARDS.CardN==86)|(CARDS.CardN==87)
					|(CARDS.CardN==99)|(CARDS.CardN==100)
					) GAMES.Stat[1]=1; else GAMES.Stat[1]=CARDS.Pula; 
				// Stat[2] marks that this game completes a session. For an account game, the
				// stored KonL plus MaxNet must reach MaxKons. For a local non-demo game, Kon must
				// reach MaxKons.
				if(((CARDS0.AcGame.KonL+CARDS.MaxNet>=CARDS.MaxKons)&GAMES.AcGameOn)|((CARDS.Kon[CARDS.NPlayer]>=CARDS.MaxKons)&!GAMES.AcGameOn&!GAMES.Demo)) GAMES.Stat[2]=1;
				// A positive result goes to Stat[3] and a negative one to Stat[4] as its
				// magnitude. A zero result sets neither.
				if(CARDS.Res>0) GAMES.Stat[3]=CARDS.Res;  	
				if(CARDS.Res<0) GAMES.Stat[4]=-CARDS.Res;  	
				GAMES.ServerWriteStat3(GAMES.Stat);	
				boolean ACCOUNT=GAMES.AcOpen==3&GAMES.AcGameOn;

				if(ACCOUNT) 
				{
					// NewRes and NewKonL are taken from the values held before the re-read below.
					// Example: stored Score 120 with Res -30 gives NewRes 90; KonL 8 with MaxNet 2
					// gives NewKonL 10, which ends the session when MaxKons is 10.
					int NewRes=CARDS.Res+CARDS0.AcGame.Score;
					int NewKonL=CARDS0.AcGame.KonL+CARDS.MaxNet;
					CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
					Boolean InfoGGood=false; if(CARDS0.WTGood) InfoGGood=true;
					boolean Bo = false;
					if((InfoGGood)) 	   
					{
						// Snapshot of every field the save may change, so a failed write leaves
						// the local record exactly as it was read.
						CARDS0.TDiDGame SaveAll=new CARDS0.TDiDGame();
						SaveAll.Best=CARDS0.AcGame.Best; SaveAll.Kon=CARDS0.AcGame.Kon; SaveAll.KonL=CARDS0.AcGame.KonL; SaveAll.R1=CARDS0.AcGame.R1;
						SaveAll.R2=CARDS0.AcGame.R2; SaveAll.Rating=CARDS0.AcGame.Rating; SaveAll.Score=CARDS0.AcGame.Score; SaveAll.Sessions=CARDS0.AcGame.Sessions;						
						
						// Rating moves after every account game. Best and Sessions change only
						// when the game completes the session (NewKonL reaches MaxKons). Best also
						// needs NewRes above the old Best.
						CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, CARDS.Res, CARDS.CrushAc, CARDS.MaxKons);
						if ((NewKonL >= CARDS.MaxKons & NewRes > CARDS0.AcGame.Best)) CARDS0.AcGame.Best=NewRes;
						if (NewKonL >= CARDS.MaxKons) CARDS0.AcGame.Sessions=CARDS0.AcGame.Sessions+1;

						// An unfinished session carries its running total forward. A finished one
						// starts the next session from zero.
						if(NewKonL < CARDS.MaxKons)
						{CARDS0.AcGame.KonL=NewKonL; CARDS0.AcGame.Score=NewRes;}
						else
						{CARDS0.AcGame.KonL=0; CARDS0.AcGame.Score=0;}
						
						CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
					
						Bo=CARDS0.WTGood;
						if(!Bo) {CARDS0.AcGame.Best=SaveAll.Best; CARDS0.AcGame.Kon=SaveAll.Kon; CARDS0.AcGame.KonL=SaveAll.KonL; CARDS0.AcGame.R1=SaveAll.R1;
							CARDS0.AcGame.R2=SaveAll.R2; CARDS0.AcGame.Rating=SaveAll.Rating; CARDS0.AcGame.Score=SaveAll.Score; CARDS0.AcGame.Sessions=SaveAll.Sessions;} 
					}
					// Any failure of the end-of-game sync drops AcOpen to 1. From then on, slot 3
					// starts a local game (AcOpen<=2) instead of an account one.
					if(!Bo)	{ Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_",CARDS.W_L), Toast.LENGTH_LONG).show();
					GAMES.AcOpen=1;
					}
		
					// Cleared on both success and failure, so the popup Menu and Close buttons
					// work again.
					GAMES.AcGameOn = false;
					// Finishing a session copies the account profile into the New* fields and
					// opens ModeMenu 5. Res is replaced by the session total NewRes. SaveRes still
					// holds this game's own result, which picks the sound in the other branch.
					if (NewKonL >= CARDS.MaxKons)  
					{NewName = GAMES.AcUser.Nick; NewCountry=GAMES.AcUser.Country1; NewCity=GAMES.AcUser.City; NewSex=GAMES.AcUser.Sex; ModeMenu=5; GAMES.WTAccount=true; GAMES.WTState=1; CARDS.Res=NewRes;}
					else{ModeMenu=1; if(SaveRes>=0) Zv_Sound(S_KoGood); else Zv_Sound(S_KoBads);}
				}
				if(!ACCOUNT)
				{
					int NewRes=0;
					if((!GAMES.Demo)) {
					// Local totals accumulate in Sco. Res is replaced by the running total, and
					// that total is what gets ranked.
					CARDS.Sco[CARDS.NPlayer]=CARDS.Sco[CARDS.NPlayer]+CARDS.Res;
					CARDS.Res=CARDS.Sco[CARDS.NPlayer]; CARDS.Players[CARDS.NPlayer][2]=""+CARDS.Sco[CARDS.NPlayer]; NewRes=CARDS.Sco[CARDS.NPlayer];}
					// Placement assumes Scores[1] >= Scores[2] >= Scores[3]. A tie takes the
					// higher place and pushes the holder down. Example: with 500, 300, 100 a total
					// of 300 gets place 2, the old second moves to third, and the old third is
					// dropped.
					if(((CARDS.Kon[CARDS.NPlayer]>=CARDS.MaxKons)&(!GAMES.Demo))) {NewMesto=0; if((NewRes>=CARDS.Scores[1])&(NewMesto==0)) NewMesto=1; if((NewRes>=CARDS.Scores[2])&(NewRes<CARDS.Scores[1])&(NewMesto==0)) NewMesto=2; if((NewRes>=CARDS.Scores[3])&(NewRes<CARDS.Scores[2])&(NewMesto==0)) NewMesto=3; 
						if(NewMesto==1) {CARDS.Cham[3][1]=CARDS.Cham[2][1]; CARDS.Cham[3][2]=CARDS.Cham[2][2]; CARDS.Scores[3]=CARDS.Scores[2];
							CARDS.Cham[2][1]=CARDS.Cham[1][1]; CARDS.Cham[2][2]=CARDS.Cham[1][2]; CARDS.Scores[2]=CARDS.Scores[1];
							CARDS.Cham[1][1]=CARDS.Players[CARDS.NPlayer][1]; CARDS.Cham[1][2]=""+NewRes; CARDS.Scores[1]=NewRes;}
						if(NewMesto==2) {CARDS.Cham[3][1]=CARDS.Cham[2][1]; CARDS.Cham[3][2]=CARDS.Cham[2][2]; CARDS.Scores[3]=CARDS.Scores[2];
							CARDS.Cham[2][1]=CARDS.Players[CARDS.NPlayer][1]; CARDS.Cham[2][2]=""+NewRes; CARDS.Scores[2]=NewRes;
						}	
						if(NewMesto==3) {CARDS.Cham[3][1]=CARDS.Players[CARDS.NPlayer][1]; CARDS.Cham[3][2]=""+NewRes; CARDS.Scores[3]=NewRes;
						}
					
						NewName = CARDS.Players[CARDS.NPlayer][1]; NewCountry=CARDS.Players[CARDS.NPlayer][4]; NewCity=CARDS.Players[CARDS.NPlayer][5]; NewSex=CARDS.Players[CARDS.NPlayer][6];
						// The slot is blanked back to the novichok name with zero score and count,
						// but country, city and sex are kept for the next player on that slot.
						CARDS.Players[CARDS.NPlayer][1]=getString(getResources().getIdentifier("novichok", "string",getPackageName())); CARDS.Players[CARDS.NPlayer][2]="0"; CARDS.Players[CARDS.NPlayer][3]="0"; CARDS.Players[CARDS.NPlayer][4]=NewCountry; CARDS.Players[CARDS.NPlayer][5]=NewCity; CARDS.Players[CARDS.NPlayer][6]=NewSex; 
						CARDS.Sco[CARDS.NPlayer]=0; CARDS.Kon[CARDS.NPlayer]=0;
			  			
						// ModeMenu 4 shows the finished session. Its exit button moves non-demo
						// players on to ModeMenu 5.
						SaveChampions(); ModeMenu=4; 
						GAMES.WTAccount=false;
						if(NewMesto==1) Zv_Sound(S_FiBest);
						if(NewMesto>=2) Zv_Sound(S_FiGood);
						if(NewMesto==0) Zv_Sound(S_FiBads);	
						
					}
					else {SaveChampions(); ModeMenu=1;}
				}
				CARDS.FreeCards(CARDS.CardM,CARDS.CardN); CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
				LoadMenu();
				if(CARDS.O_Table) CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName());
				}
			// Account pages 21..24 move one step with Prev and Next. ModeAcc follows, and
			// returning to 21 reloads the macc layout.
			hit = DoIt & Mode==22 & touchX>CARDS.aBtnPr & touchX<CARDS.cBtnPr & touchY>CARDS.bBtnPr; 
			if(touchY<CARDS.dBtnPr & hit) {DoIt=false; Mode=21; ModeAcc=21; Ok12=1; Zv_Sound(S_OpenFo); 
			setContentView(R.layout.macc);}
			hit = DoIt & Mode==23 & touchX>CARDS.aBtnPr & touchX<CARDS.cBtnPr & touchY>CARDS.bBtnPr; 
			if(touchY<CARDS.dBtnPr & hit) {DoIt=false; Mode=22; ModeAcc=22; Zv_Sound(S_OpenFo);
			}
			hit = DoIt & Mode==24 & touchX>CARDS.aBtnPr & touchX<CARDS.cBtnPr & touchY>CARDS.bBtnPr; 
			if(touchY<CARDS.dBtnPr & hit) {DoIt=false; Mode=23; ModeAcc=23; Zv_Sound(S_OpenFo);
			}
			hit = DoIt & Mode==22 & touchX>CARDS.aBtnNe & touchX<CARDS.cBtnNe & touchY>CARDS.bBtnNe; 
			if(touchY<CARDS.dBtnNe & hit) {DoIt=false; Mode=23; ModeAcc=23; Zv_Sound(S_OpenFo);
			}
			hit = DoIt & Mode==23 & touchX>CARDS.aBtnNe & touchX<CARDS.cBtnNe & touchY>CARDS.bBtnNe; 
			if(touchY<CARDS.dBtnNe & hit) {DoIt=false; Mode=24; ModeAcc=24; Zv_Sound(S_OpenFo);
			}
			hit = DoIt & Mode==24 & touchX>CARDS.aAcDiDs1 & touchX<CARDS.cAcDiDs1 & touchY>CARDS.bAcDiDs1 & touchY<CARDS.dAcDiDs1; 
			if(GAMES.AcOpen>=2 & hit) {DoIt=false;  
				Zv_Sound(S_OpenFo); Toast.makeText(getApplicationContext(), GetStr("L_AcClip_",CARDS.W_L), Toast.LENGTH_LONG).show();
				ClipboardManager clipboard = (ClipboardManager)  
			            getSystemService(CLIPBOARD_SERVICE);  
				// Copies the nick, "#" and a localized suffix, then opens LinkYandex.
				clipboard.setText(GAMES.AcUser.Nick+"#"+GetStr("L_AcDiDsAdd_",CARDS.W_L));  
				String url =GAMES.LinkYandex;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
				}
			// buying the licence for the current game with the account balance
			hit = DoIt & Mode==24 & touchX>CARDS.aAcDiDs2 & touchX<CARDS.cAcDiDs2 & touchY>CARDS.bAcDiDs2; 
			if(touchY<CARDS.dAcDiDs2 & hit) {
			// Purchase needs no online licence, a non-zero Price and a local balance R04 covering
			// it. If these fail, DoIt stays set and the press falls through.
			if(!GAMES.LicOnLine & GAMES.Price!=0 & GAMES.AcUser.R04>=GAMES.Price & GAMES.AcOpen>=2) {DoIt=false; Zv_Sound(S_OpenFo);
				GAMES.UsersReadDiDs();
				boolean Good1=GAMES.WTGood;
				// The balance is re-read from the server and checked again before charging. An
				// already owned licence (Good3) is never charged.
				int R0=0; if(Good1) R0=Integer.parseInt(GAMES.ResultPOST);
				String L = GAMES.UsersReadLics(CARDS.CardN<=80);
				boolean Good2=GAMES.WTGood;
				boolean Good3 = false;
				// L holds one character per game. "Y" at index CardN-1 for CardN 1..80, or at
				// CardN-81 for CardN 81..160, in the second string chosen by UsersReadLics(false).
				// Example: CardN 86 checks index 5 of the second string.
				if (CARDS.CardN<=80&Good2&L.length()>=80) Good3 = L.substring(CARDS.CardN-1, CARDS.CardN).equals("Y");
				if (CARDS.CardN>=81&Good2&L.length()>=80) Good3 = L.substring(CARDS.CardN-1-80, CARDS.CardN-80).equals("Y");
				if(Good1) GAMES.AcUser.R04=R0;
				if(GAMES.AcUser.R04>=GAMES.Price&Good1&Good2&!Good3) {
					GAMES.UsersSaveDiDs(-GAMES.Price);
					boolean Good4=GAMES.WTGood;
					// Sets the flag for this game and keeps the rest of L. Example: CardN 14 gives
					// L.substring(0,13)+"Y"+L.substring(14).
					if (CARDS.CardN==1) L = "Y"+L.substring(1,L.length());
					if (CARDS.CardN==80&L.length()==80) L = L.substring(0,79)+"Y";
					if (CARDS.CardN==80&L.length()>80) L = L.substring(0,79)+"Y"+L.substring(80,L.length());
					if (CARDS.CardN>1&CARDS.CardN<80) L = L.substring(0,CARDS.CardN-1)+"Y"+L.substring(CARDS.CardN,L.length());
					if (CARDS.CardN==81) L = "Y"+L.substring(1,L.length());
					if (CARDS.CardN==160&L.length()==80) L = L.substring(0,79)+"Y";
					if (CARDS.CardN==160&L.length()>80) L = L.substring(0,79)+"Y"+L.substring(80,L.length());
					if (CARDS.CardN>81&CARDS.CardN<160) L = L.substring(0,CARDS.CardN-1-80)+"Y"+L.substring(CARDS.CardN-80,L.length());
					
					GAMES.UsersSaveLics(L,CARDS.CardN<=80);
					boolean Good5=GAMES.WTGood;
					// The licence counts as owned only when both the charge and the licence write
					// succeeded.
					if(Good4&Good5) GAMES.LicOnLine = true;
					// The balance is refreshed after the charge. R04 changes only if that read
					// succeeds.
					boolean Good6 = false; if (Good4) {GAMES.UsersReadDiDs(); if(GAMES.WTGood) {R0=Integer.parseInt(GAMES.ResultPOST); Good6=GAMES.WTGood;} }
					if (Good6) GAMES.AcUser.R04=R0;
					}
			if(!Good2|!Good1) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();
			// An online licence ends demo mode.
			if(GAMES.LicOnLine) GAMES.Demo=false;
			} 
			}
			hit = DoIt & (Mode>=22) & (Mode<=24) & touchX>CARDS.aBtnAc & touchX<CARDS.cBtnAc & touchY>CARDS.bBtnAc; 
			if(touchY<CARDS.dBtnAc & hit) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);
			}
			// The Mode 0 button is 190 by 29 raw pixels at xBtnEr, yBtnEr and is not scaled by P.
			hit = DoIt & (Mode==0) & touchX>xBtnEr & touchX<xBtnEr+190 & touchY>yBtnEr;
			if(touchY<yBtnEr+29 & hit) {DoIt=false; System.exit(CARDS.Res);}
			// Redraws only when some handler took the press.
			if(!DoIt) invalidate();
		}
		// Every event is reported as handled, so the view keeps receiving the rest of the gesture.
		return true;
	}
}

}
