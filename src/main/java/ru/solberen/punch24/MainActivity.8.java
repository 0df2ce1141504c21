package ru.solberen.punch24;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDSNG24;
import ru.solberen.units.EU4;
import ru.solberen.units.GAMES;
import ru.solberen.units.TL;

public class MainActivity extends Activity{

	private int S_DemoLi;

	public class GraphicsView extends View{
		int Hi;
		int Wi;
		public void NewGame(){
		// Card size is half the 146 by 198 base times KK, so KK 2 gives 146 by 198.
		CARDS.WCard=(int)(146 * CARDS.KK / 2);
		CARDS.HCard=(int)(198 * CARDS.KK / 2);

		SaveCardN(); 			                               	
		LoadChampions(true);
		LoadCaption();
			// Layout arrays are 1-based. Index 0 is neither set nor read here, and values are in
			// design units until ReCOUNT scales them.
			CARDS.Ta[1]=0; CARDS.Ta[2]=0; CARDS.Ta[3]=0; CARDS.Ta[4]=0;
			CARDS.Tb[1]=0; CARDS.Tb[2]=0; CARDS.Tb[3]=0; CARDS.Tb[4]=0;
			CARDS.Tc[1]=100;CARDS.Tc[2]=100;CARDS.Tc[3]=100;CARDS.Tc[4]=100;
			CARDS.Td[1]=100;CARDS.Td[2]=100;CARDS.Td[3]=100;CARDS.Td[4]=100;
			CARDS.Za=0; CARDS.Zb=0;
			CARDS.Zc=100; CARDS.Zd=100;
			CARDS.Ka[1]=0; CARDS.Ka[2]=0; CARDS.Ka[3]=0; CARDS.Ka[4]=0;
			CARDS.Kb[1]=0; CARDS.Kb[2]=0; CARDS.Kb[3]=0; CARDS.Kb[4]=0;
			CARDS.Kc[1]=100;CARDS.Kc[2]=100;CARDS.Kc[3]=100;CARDS.Kc[4]=100;
			CARDS.Kd[1]=110; CARDS.Kd[2]=100;CARDS.Kd[3]=100;CARDS.Kd[4]=100;
			CARDS.Sa[1]=0; CARDS.Sa[2]=0; CARDS.Sa[3]=0; CARDS.Sa[4]=0;
			CARDS.Sb[1]=0; CARDS.Sb[2]=0; CARDS.Sb[3]=0; CARDS.Sb[4]=0;
			CARDS.Sc[1]=100;CARDS.Sc[2]=100;CARDS.Sc[3]=100;CARDS.Sc[4]=100;
			CARDS.Sd[1]=100;CARDS.Sd[2]=100;CARDS.Sd[3]=100;CARDS.Sd[4]=100;
			CARDS.KnopL=100;  				
			CARDS.KnopH= 29;
			// This centres the 100-wide button on x 600, so its left edge is at 550.
			CARDS.Knop_i=(int)(600 - CARDS.KnopL/2);
			CARDS.Knop_j=(int)(350);
			CARDS.xBtn7=CARDS.Knop_i;
			CARDS.yBtn7=CARDS.Knop_j;
			CARDS.xBtn8=CARDS.Knop_i;
			CARDS.yBtn8=CARDS.Knop_j + 29;
			CARDS.Xa=0; CARDS.Xb=0; CARDS.Xc=100; CARDS.Xd=100;
			CARDS.Ya=0; CARDS.Yb=0; CARDS.Yc=100; CARDS.Yd=100;
			CARDS.ihod[1]=0; CARDS.ihod[2]=0; CARDS.ihod[3]=0; CARDS.ihod[4]=0; CARDS.ihod[5]=0;
			CARDS.jhod[1]=0; CARDS.jhod[2]=0; CARDS.jhod[3]=0; CARDS.jhod[4]=0; CARDS.jhod[5]=0;
			CARDS.Ha=0; CARDS.Hb=0; CARDS.Hc=100; CARDS.Hd=100;
			CARDS.aPopupMenu=0;   CARDS.bPopupMenu=0;   CARDS.cPopupMenu=100;  CARDS.dPopupMenu=0;
			CARDS.aPopupClose=0;  CARDS.bPopupClose=0;  CARDS.cPopupClose=100; CARDS.dPopupClose=0;
			CARDS.aClock[1]=0; CARDS.aClock[2]=0; CARDS.aClock[3]=0; CARDS.aClock[4]=0;
			CARDS.bClock[1]=0; CARDS.bClock[2]=0; CARDS.bClock[3]=0; CARDS.bClock[4]=0;
			CARDS.cClock[1]=100;CARDS.cClock[2]=100;CARDS.cClock[3]=100;CARDS.cClock[4]=100;
			CARDS.dClock[1]=100;CARDS.dClock[2]=100;CARDS.dClock[3]=100;CARDS.dClock[4]=100;
			// The game-specific layout is applied after the defaults and before scaling, so its
			// values get scaled exactly once.
			CARDSNG24.NewGame24(Wi,Hi);
			int[] Result; int x1,x2,y1,y2;  
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.Ta[i],CARDS.Tb[i],CARDS.Tc[i],CARDS.Td[i]);
			CARDS.Ta[i]=Result[1];CARDS.Tb[i]=Result[2];CARDS.Tc[i]=Result[3];CARDS.Td[i]=Result[4];}
			Result=ReCOUNT(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd);
			CARDS.Za=Result[1];CARDS.Zb=Result[2];CARDS.Zc=Result[3];CARDS.Zd=Result[4];
			for(int i=1; i<=4; i++){
			// Card slots keep their scaled width, but the height is always HCard; the stored Kd is
			// ignored.
			x1=CARDS.Ka[i]; y1=CARDS.Kb[i]; x2=CARDS.Kc[i]; y2=CARDS.Kb[i]+CARDS.HCard;
			 CARDS.Ka[i]=KKLeft(x1, (x2-x1)); CARDS.Kb[i]=KKTops(y1, (y2-y1));
			 CARDS.Kc[i]=(int)(CARDS.Ka[i]+(x2-x1)*CARDS.KK); CARDS.Kd[i]=CARDS.Kb[i]+CARDS.HCard;}
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.Sa[i],CARDS.Sb[i],CARDS.Sc[i],CARDS.Sd[i]);
			CARDS.Sa[i]=Result[1];CARDS.Sb[i]=Result[2];CARDS.Sc[i]=Result[3];CARDS.Sd[i]=Result[4];}
			for(int i=1; i<=5; i++){
			// Move slots store only a top-left corner; the size comes from the card size.
			x1=CARDS.ihod[i]; y1=CARDS.jhod[i];x2=CARDS.ihod[i]+CARDS.WCard; y2=CARDS.jhod[i]+CARDS.HCard;
			 CARDS.ihod[i]=KKLeft(x1, (x2-x1)); CARDS.jhod[i] =KKTops(y1, (y2-y1)); }
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.aClock[i],CARDS.bClock[i],CARDS.cClock[i],CARDS.dClock[i]);
			CARDS.aClock[i]=Result[1];CARDS.bClock[i]=Result[2];CARDS.cClock[i]=Result[3];CARDS.dClock[i]=Result[4];}
			// Button positions are rebuilt from Knop_i/Knop_j, which NewGame24 may have moved.
			CARDS.xBtn7=CARDS.Knop_i;
			CARDS.yBtn7=CARDS.Knop_j;
			CARDS.xBtn8=CARDS.Knop_i;
			CARDS.yBtn8=CARDS.Knop_j + 29;
			x1=CARDS.xBtn7; y1=CARDS.yBtn7; x2=CARDS.xBtn7+CARDS.KnopL ; y2=CARDS.yBtn7+CARDS.KnopH;
			CARDS.xBtn7=KKLeft(x1,(x2-x1)); CARDS.yBtn7=KKTops(y1,(y2-y1));
			// Size is taken as the difference of scaled edges, so the right and bottom edges round
			// the same way as the left and top.
			CARDS.KnopL=(int) (CARDS.xBtn7+(x2-x1)*CARDS.KK)-CARDS.xBtn7; CARDS.KnopH=(int) (CARDS.yBtn7+(y2-y1)*CARDS.KK)-CARDS.yBtn7;
			CARDS.xBtn8=CARDS.xBtn7;
			// The second button sits one pixel below the first; the optional third button follows
			// the same rule.
			CARDS.yBtn8=CARDS.yBtn7+CARDS.KnopH+1;
			if(CARDS.CardN==22){
				TL.xBtn9 = CARDS.xBtn8;
				TL.yBtn9 = CARDS.yBtn8+CARDS.KnopH+1;
			}
			if(CARDS.CardN==82){
				EU4.xBtn9 = CARDS.xBtn8;
				EU4.yBtn9 = CARDS.yBtn8+CARDS.KnopH+1;
			}
			// A rectangle whose left edge is 0 is left unscaled.
			if(CARDS.Xa!=0){ Result=ReCOUNT(CARDS.Xa,CARDS.Xb,CARDS.Xc,CARDS.Xd);
			CARDS.Xa=Result[1];CARDS.Xb=Result[2];CARDS.Xc=Result[3];CARDS.Xd=Result[4];}
			if(CARDS.Ya!=0){Result=ReCOUNT(CARDS.Ya,CARDS.Yb,CARDS.Yc,CARDS.Yd);
			CARDS.Ya=Result[1];CARDS.Yb=Result[2];CARDS.Yc=Result[3];CARDS.Yd=Result[4];}
			if(CARDS.Ha!=0){Result=ReCOUNT(CARDS.Ha,CARDS.Hb,CARDS.Hc,CARDS.Hd);
			CARDS.Ha=Result[1];CARDS.Hb=Result[2];CARDS.Hc=Result[3];CARDS.Hd=Result[4];}
			Result=ReCOUNT(CARDS.aPopupMenu,CARDS.bPopupMenu,CARDS.cPopupMenu,CARDS.dPopupMenu);
			CARDS.aPopupMenu =Result[1]; CARDS.bPopupMenu =Result[2];
			CARDS.cPopupMenu=Result[3]; CARDS.dPopupMenu =Result[4];
			Result=ReCOUNT(CARDS.aPopupClose,CARDS.bPopupClose,CARDS.cPopupClose,CARDS.dPopupClose);
			CARDS.aPopupClose =Result[1]; CARDS.bPopupClose =Result[2];
			CARDS.cPopupClose =Result[3]; CARDS.dPopupClose =Result[4];

			// Decks load only after WCard and HCard are final, so the card bitmaps match the slot
			// size.
			CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,MainActivity.this.getPackageName(),true,(CARDS.O_CardSet>=4));
			CARDS.LoadCards(true,CARDS.O_CardSet,CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this, MainActivity.this.getPackageName());
			Paint paint=new Paint(); paint.setAntiAlias(true); paint.setDither(true); paint.setFilterBitmap(true);
			// createBitmap throws if the scaled width or height is 0 or less.
			CARDS.BMTablo=Bitmap.createBitmap((CARDS.Tc[1]-CARDS.Ta[1]),(CARDS.Td[1]-CARDS.Tb[1]),Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(CARDS.BMTablo);
			Bitmap BM; BM = BitmapFactory.decodeResource(getResources(), R.drawable.tablo);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Tc[1]-CARDS.Ta[1]), (CARDS.Td[1]-CARDS.Tb[1])), paint);

			CARDS.BMTabliza=Bitmap.createBitmap((CARDS.Zc-CARDS.Za),(CARDS.Zd-CARDS.Zb),Bitmap.Config.ARGB_8888);

			Canvas tablizaCanvas = new Canvas(CARDS.BMTabliza);

			// The frame picture depends on the game; other games keep the scoreboard picture
			if(CARDS.CardN == 8  | CARDS.CardN == 14 | CARDS.CardN == 38 | CARDS.CardN == 39 ){
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkaebbg);
			}
			if(CARDS.CardN == 69 | CARDS.CardN == 80 | CARDS.CardN == 81 | CARDS.CardN == 82 ){
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkaebbg);
			}
			if(CARDS.CardN == 6  | CARDS.CardN == 9  | CARDS.CardN == 55 | CARDS.CardN == 63 ){
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkabbbg);
			}
			if(CARDS.CardN == 40 | CARDS.CardN == 86 | CARDS.CardN == 5  | CARDS.CardN == 87 ){
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkabbbg);
			}
			if(CARDS.CardN == 22 | CARDS.CardN == 0 | CARDS.CardN == 0  | CARDS.CardN == 0 ){
				BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafbbg);
			}

			tablizaCanvas.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Zc-CARDS.Za), (CARDS.Zd-CARDS.Zb)), paint);

			if(CARDS.CardN == 66 | CARDS.CardN == 67 | CARDS.CardN == 68){
				// The tab bitmap has the same size as the scoreboard bitmap.
				CARDS.BMTabs=Bitmap.createBitmap((CARDS.Tc[1]-CARDS.Ta[1]),(CARDS.Td[1]-CARDS.Tb[1]),Bitmap.Config.ARGB_8888);
				c = new Canvas(CARDS.BMTabs);

				if (CARDS.CardN==49 | CARDS.CardN==61 | CARDS.CardN==62 | CARDS.CardN==90){
					BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafgbg);}
				if (CARDS.CardN==84 | CARDS.CardN==96){
					BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafgbg);}

				c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Tc[1]-CARDS.Ta[1]), (CARDS.Td[1]-CARDS.Tb[1])), paint);}

			// All five speech bitmaps take their size from player slot 1.
			CARDS.BMSayPl_B=Bitmap.createBitmap((CARDS.Sc[1]-CARDS.Sa[1]),(CARDS.Sd[1]-CARDS.Sb[1]),Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_B);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.spblue);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Sc[1]-CARDS.Sa[1]), (CARDS.Sd[1]-CARDS.Sb[1])), paint);
			CARDS.BMSayPl_G=Bitmap.createBitmap((CARDS.Sc[1]-CARDS.Sa[1]),(CARDS.Sd[1]-CARDS.Sb[1]),Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_G);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.spgreen);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Sc[1]-CARDS.Sa[1]), (CARDS.Sd[1]-CARDS.Sb[1])), paint);
			CARDS.BMSayPl_R=Bitmap.createBitmap((CARDS.Sc[1]-CARDS.Sa[1]),(CARDS.Sd[1]-CARDS.Sb[1]),Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_R);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.spred);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Sc[1]-CARDS.Sa[1]), (CARDS.Sd[1]-CARDS.Sb[1])), paint);
			CARDS.BMSayPl_Y=Bitmap.createBitmap((CARDS.Sc[1]-CARDS.Sa[1]),(CARDS.Sd[1]-CARDS.Sb[1]),Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_Y);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.spyellow);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Sc[1]-CARDS.Sa[1]), (CARDS.Sd[1]-CARDS.Sb[1])), paint);
			CARDS.BMSayPl_V=Bitmap.createBitmap((CARDS.Sc[1]-CARDS.Sa[1]),(CARDS.Sd[1]-CARDS.Sb[1]),Bitmap.Config.ARGB_8888);
			c = new Canvas(CARDS.BMSayPl_V);
			BM = BitmapFactory.decodeResource(getResources(), R.drawable.spfiolet);
			c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Sc[1]-CARDS.Sa[1]), (CARDS.Sd[1]-CARDS.Sb[1])), paint);

			// L holds one flag per game; index CardN-1 for games 1 to 80 and CardN-81 for games 81
			// and up, so CardN 82 reads index 1. A length of at least 80 is required before
			// indexing.
			String L=GAMES.UsersReadLics(CARDS.CardN <=80);
			boolean z=(GAMES.WTGood & L.length()>=80);
			// If neither branch runs, LicOnLine keeps the value it had before this call.
			if (CARDS.CardN <=80 & z){
				GAMES.LicOnLine=L.substring(CARDS.CardN -1,CARDS.CardN ).equals("Y");}
			z=(GAMES.WTGood & L.length()>=80);
			if (CARDS.CardN >=81 & z){
				GAMES.LicOnLine=L.substring(CARDS.CardN -1 -80,CARDS.CardN -80).equals("Y");}
			 // Without a confirmed licence the game runs in demo mode
			 z=(!GAMES.LicOnLine);
			 // LicStat 0 or 1 keeps the game out of demo mode even without an online licence.
			 z=( z & (GAMES.LicStat!=0));
			 z=( z & (GAMES.LicStat!=1));

			 if(z){
 			// This method only ever sets Demo to true; it never clears it.
 			GAMES.Demo=true;

		// The sound plays only when demo mode is entered.
		Zv_Sound(MainActivity.this.S_DemoLi);

			}
		}
	}
}
