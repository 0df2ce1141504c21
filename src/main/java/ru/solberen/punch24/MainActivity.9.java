package ru.solberen.punch24;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	String NOCONNECT0 = "No Connect";

    /**
     * Each Draw method paints onto the bitmap it is given and returns a bitmap that callers must
     * keep, since the text helpers may hand back a different instance.
     */
    public class GraphicsView extends View {
    	int Hi;
    	int Wi;
    	byte N_G = 93;
    	int xBtnEr=0;
		int yBtnEr=0;
 
    	/**
    	 * Only "M" and "W" draw an icon; any other value leaves BMIn unchanged.
    	 */
    	public Bitmap DrawMW(Bitmap BMIn, String S, int x1, int y1, int x2, int y2){
    		Canvas c = new Canvas(BMIn);
    		Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
	    	if(S.equals("M")) c.drawBitmap(CARDS.BMWTMan, null, new Rect(x1, y1, x2, y2), paint);
	    	if(S.equals("W")) c.drawBitmap(CARDS.BMWTWoman, null, new Rect(x1, y1, x2, y2), paint);
			return BMIn;
    }
    	
    public Bitmap DrawReadWT(Bitmap BMIn, byte State){
    	Canvas c = new Canvas(BMIn);
    	Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, Wi, Hi), paint);
    	Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A rotated copy of the scroll is built on every call and recycled right after drawing, so
        // it never outlives this frame.
        Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
    	c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv), paint);
    	Sv.recycle();
		
		BMIn = CARDS.DrawIcon(BMIn, CARDS.aWTSv+P(165), CARDS.dWTSv-P(20)-P(40), P(40), CARDS.CardN, MainActivity.this, getPackageName());
		
		// Any ShowWindows outside 1..3 falls back to 2, so exactly one tab is selected and
		// outlined below.
		if((GAMES.ShowWindows!=1)&(GAMES.ShowWindows!=2)&(GAMES.ShowWindows!=3)) GAMES.ShowWindows=2;
		// The three tab rectangles are each P(40) square and are stored in CARDS. Lo ends P(175)
		// from the scroll's left edge, An ends P(175) from its right edge, and Ac ends P(125) from
		// its right edge.
		CARDS.aReadWTLo = CARDS.aWTSv+P(175)-P(40);
		CARDS.bReadWTLo = CARDS.bWTSv+P(50);
		CARDS.cReadWTLo = CARDS.aWTSv+P(175);
		CARDS.dReadWTLo = CARDS.bWTSv+P(50)+P(40);
		
		CARDS.aReadWTAn = CARDS.cWTSv-P(175)-P(40);
		CARDS.bReadWTAn = CARDS.bWTSv+P(50);
		CARDS.cReadWTAn = CARDS.cWTSv-P(175);
		CARDS.dReadWTAn = CARDS.bWTSv+P(50)+P(40);
		
		CARDS.aReadWTAc = CARDS.cWTSv-P(125)-P(40);
		CARDS.bReadWTAc = CARDS.bWTSv+P(50);
		CARDS.cReadWTAc = CARDS.cWTSv-P(125);
		CARDS.dReadWTAc = CARDS.bWTSv+P(50)+P(40);
		
		Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
    	c.drawBitmap(BM, null, new Rect(CARDS.aReadWTLo, CARDS.bReadWTLo, CARDS.cReadWTLo, CARDS.dReadWTLo), paint);
    	BM.recycle();
    	BM = BitmapFactory.decodeResource(getResources(), R.drawable.and128);
    	c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAn, CARDS.bReadWTAn, CARDS.cReadWTAn, CARDS.dReadWTAn), paint);
    	BM.recycle();
    	BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
    	c.drawBitmap(BM, null, new Rect(CARDS.aReadWTAc, CARDS.bReadWTAc, CARDS.cReadWTAc, CARDS.dReadWTAc), paint);
    	BM.recycle();
    	
    	paint.setStyle(Paint.Style.STROKE);
    	paint.setColor(Color.RED);
    	paint.setStrokeWidth(P(2));
    	
    	// The selected tab gets a red frame P(3) wider than its icon on every side.
    	if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(CARDS.aReadWTLo-P(3), 
    							CARDS.bReadWTLo-P(3), CARDS.cReadWTLo+P(3), CARDS.dReadWTLo+P(3)), P(5), P(5), paint);
    	if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(CARDS.aReadWTAn-P(3), 
    							CARDS.bReadWTAn-P(3), CARDS.cReadWTAn+P(3), CARDS.dReadWTAn+P(3)), P(5), P(5), paint);
    	if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(CARDS.aReadWTAc-P(3), 
    							CARDS.bReadWTAc-P(3), CARDS.cReadWTAc+P(3), CARDS.dReadWTAc+P(3)), P(5), P(5), paint);
    	
		
    	// After normalisation this branch covers tabs 2 and 3. State 1 shows the clock only, and
    	// State 2 queries the server.
    	if (GAMES.ShowWindows!=1){
	    	if (State==1){
	    		c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15), P(200), Wi/2+P(15), P(200)+P(30)), paint);
		    	c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20), CARDS.bWTSv+P(20), 
							CARDS.aWTSv+P(20)+P(60), CARDS.bWTSv+P(20)+P(60)), paint);
				BMIn = GAMES.MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, P(110), (byte)4);
			}
	    	
	    	if (State==2){
	    		// WTGood is tested right after this call, so its value reflects the count request.
	    		String K = GAMES.ServerReadKols(GAMES.ShowWindows);
    			if (GAMES.WTGood)
					BMIn=GAMES.MyWrite(BMIn, getString(getResources().getIdentifier("L_WTAll_"+CARDS.W_L, "string", getPackageName()))+" "+K, 
		    			P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte)1);
		    	
	    		if (!GAMES.WTGood)
	    			BMIn = GAMES.MyWrite(BMIn, NOCONNECT0, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte)1);
	    		
	    		c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20), CARDS.bWTSv+P(20), 
						CARDS.aWTSv+P(20)+P(60), CARDS.bWTSv+P(20)+P(60)), paint);
	    		BMIn = GAMES.MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, CARDS.bWTSv+P(80), (byte)4);
	    		// WTGood is tested again after this call, so a failed top-ten read shows the
	    		// no-connect text even when the count succeeded.
	    		GAMES.ServerReadTop10(GAMES.ShowWindows);
	    		
    			if (GAMES.WTGood){
    			// Rows use indices 1..10. Index 0 is never read, and "#" marks an empty slot that
    			// is skipped.
    			for (int i=1; i<=10; i++){
    				if (!GAMES.WTNick[i].equals("#")){
    					String Place = GAMES.WTPlace[i]+".", nickname = GAMES.WTNick[i]+" ", Country = GAMES.WTCountry[i]+" ";
						String Reiting = GAMES.WTScore[i]+" ";
						String City = GAMES.WTCity[i]+" ";
					
						// Row baseline is bWTSv+P(i*22+90), for example P(112) for i=1 and P(310)
						// for i=10. The gender icon starts 15 above it and is 18 square.
						BMIn=GAMES.MyWrite(BMIn, Place, P(16), Color.RED, CARDS.aWTSv+P(90), Wi, CARDS.bWTSv+P(i*22+90), (byte)5);
						BMIn = DrawMW(BMIn, GAMES.WTR07[i], CARDS.aWTSv+P(120), 
								CARDS.bWTSv+P(i*22+90-15), CARDS.aWTSv+P(120+18), CARDS.bWTSv+P(i*22+90-15+18));
						BMIn=GAMES.MyWrite(BMIn, nickname, P(16), Color.RED, CARDS.aWTSv+P(140), Wi, CARDS.bWTSv+P(i*22+90), (byte)5);
						BMIn=GAMES.MyWrite(BMIn, Country, P(16), Color.RED, CARDS.aWTSv+P(280), Wi, CARDS.bWTSv+P(i*22+90), (byte)5);
						BMIn=GAMES.MyWrite(BMIn, City, P(16), Color.RED, CARDS.aWTSv+P(440), Wi, CARDS.bWTSv+P(i*22+90), (byte)5);
						BMIn=GAMES.MyWrite(BMIn, Reiting, P(16), Color.RED, P(0), CARDS.cWTSv-P(95), CARDS.bWTSv+P(i*22+90), (byte)6);
    				}
    			}
    			} else{
    				BMIn = GAMES.MyWrite(BMIn, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte)1);
    			}
	    	}
    	}
    	
    	// Rows 1..3 of Cham are drawn, with column 1 at the left and column 2 ending at
    	// cWTSv-P(120).
    	if (GAMES.ShowWindows==1){

    		BMIn = GAMES.MyWrite3D(BMIn, "LOCAL TOP 3", P(30), Color.BLUE, 0, Wi, P(110), (byte)4);
    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[1][1], P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(160), (byte)5);
    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[2][1], P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(230), (byte)5);
    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[3][1], P(32), Color.RED, CARDS.aWTSv+P(120), 0, CARDS.bWTSv+P(300), (byte)5);

    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[1][2], P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(160), (byte)6);
    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[2][2], P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(230), (byte)6);
    		BMIn = GAMES.MyWrite(BMIn, CARDS.Cham[3][2], P(32), Color.RED, 0, CARDS.cWTSv-P(120), CARDS.bWTSv+P(300), (byte)6);
    	}

		return BMIn;
    }
    
    public Bitmap DrawStat(Bitmap BMIn, byte State){
    	Canvas c = new Canvas(BMIn);
    	Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, Wi, Hi), paint);
    	Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
    	c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv), paint);
    	Sv.recycle();
		
		c.drawBitmap(CARDS.BMStat, null, new Rect(CARDS.aWTSv+P(30), CARDS.bWTSv+P(30), 
						CARDS.aWTSv+P(30)+P(40), CARDS.bWTSv+P(30)+P(40)), paint);

		BMIn = GAMES.MyWrite3D(BMIn, "WORLD STATS", P(30), Color.RED, 0, Wi, P(110), (byte)4);
		BMIn = CARDS.DrawIcon(BMIn, CARDS.cWTSv-P(130)-P(40), CARDS.bWTSv+P(30), P(40), CARDS.CardN, MainActivity.this, getPackageName());
		
		if  (State==1){
    		c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15), P(200), Wi/2+P(15), P(200)+P(30)), paint);
		} 
		
		if  (State==2){
		int STAT1, STAT2;
			// the first two values are read for game N_G, the rest for the current game
			int SaveXG = GAMES.X_G;
			GAMES.X_G = N_G;
			GAMES.ServerReadStat();
	    	STAT1=GAMES.Stat1;
	    	STAT2=GAMES.Stat2;
	    	GAMES.X_G = SaveXG;

	    	GAMES.ServerReadStat();
	    	// Only the second read decides WTGood.
	    	if (GAMES.WTGood){
	    	
		    	 BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat1_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(112), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat2_", CARDS.W_L), P(16), Color.RED, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(134), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat3_", CARDS.W_L), P(16), Color.argb(255, 0, 128, 0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(156), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat4_", CARDS.W_L), P(16), Color.argb(255, 0, 128, 0), CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(178), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat5_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(200), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat6_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(222), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat7_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(244), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, GetStr("L_Stat8_", CARDS.W_L), P(16), Color.BLUE, CARDS.aWTSv+P(100), Wi, CARDS.bWTSv+P(266), (byte)5);
	    	BMIn = GAMES.MyWrite(BMIn, STAT1+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(112), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, STAT2+"", P(16), Color.RED, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(134), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat3+"", P(16), Color.argb(255, 0, 128, 0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(156), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat4, P(16), Color.argb(255, 0, 128, 0), 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(178), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat[1]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(200), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat[2]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(222), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat[3]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(244), (byte)6);
	    	BMIn = GAMES.MyWrite(BMIn, GAMES.Stat[4]+"", P(16), Color.BLUE, 0, CARDS.cWTSv-P(115), CARDS.bWTSv+P(266), (byte)6);
	    	
	    	// The like button is drawn only when the stats loaded, and its last argument is the
	    	// negation of CARDS.OWasLike.
	    	BMIn = CARDS.DrawButton(BMIn, CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike, GetStr("L_Like_", CARDS.W_L), 
    				"", "", "red", 0, !CARDS.OWasLike);
	    	} else{
    			BMIn = GAMES.MyWrite(BMIn, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte)1);
    		}

		}
		
		return BMIn;
    }
    
    public Bitmap DrawError(Bitmap BMIn){
    	// This centres the 190-wide Ok button. For example, Wi=480 gives x=145. The button is 29
    	// high. Its position stays in these fields after the call.
    	xBtnEr=(Wi-190)/2;
    	yBtnEr=120;
   		Canvas c = new Canvas(BMIn);
   		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, Wi, Hi), paint);
		
		// getIdentifier returns 0 when no string has that name, and getString then throws
		// Resources.NotFoundException.
		int err1= getResources().getIdentifier("error1", "string", getPackageName());
		int err2= getResources().getIdentifier("error2", "string", getPackageName());
		int err3= getResources().getIdentifier("error3", "string", getPackageName());
		String errr1 = getString(err1);
		String errr2 = getString(err2);
		String errr3 = getString(err3);
		
    	BMIn = GAMES.MyWrite(BMIn, errr1, 14, Color.YELLOW, 0, Wi, 30, (byte)1);
    	BMIn = GAMES.MyWrite(BMIn, errr2, 14, Color.YELLOW, 0, Wi, 55, (byte)1);
    	BMIn = GAMES.MyWrite(BMIn, errr3, 14, Color.YELLOW, 0, Wi, 80, (byte)1);
		BMIn = CARDS.DrawButton(BMIn, xBtnEr, yBtnEr, xBtnEr+190, yBtnEr+29,"Ok", "", "", "red", 0, true);
		return BMIn;	
    }
	}
}
