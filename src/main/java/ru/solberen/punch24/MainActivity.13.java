package ru.solberen.punch24;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity{

//	Game vars
	private int S_FiGood;
	private int S_DemoLi;

	int Mode=6; //Game mode
	String NewName="";
	String NewCity="";
	String NewCountry="";
	String NewSex="M";	
		
	byte MyStop=0;

	public class GraphicsView extends View {
		Bitmap BMDraw;
		int Hi;
		int Wi;
		private Paint paint;

		//		GAMES vars
//		var for first start game	
		byte N_G=93;
		byte V_G=20;
		//		Version for Title
		String VGT="6.0S";
//		Language Code
		int L_G=100;
		String KeyNews="NewsPunch6.0S"; 
		String LicKeyYYY="LicCardGames6.0SYes";
		String LicKeyNNN="LicCardGames6.0SDemo";
		//	  Ad display key
		String ShowAdvKeyL="ShowAdvCards6.0S";
	
		boolean PleaseWait=true,
		First=true,FirstInMenu=true;
	
//		end var for first start game
//		end games vars

		@Override
		protected void onDraw(Canvas canvas) {
			int W,H;
			
			// The first frame only paints the wait screen and switches to Mode -1, then
			// invalidate() asks for a second frame. The blocking disk and server work in the Mode
			// -1 branch therefore runs only after this screen is visible.
			if(PleaseWait) {
				Mode=-1;
				W=getMeasuredWidth();	H=getMeasuredHeight();
				String S="Please Wait...";
				Paint paint=new Paint();
				paint.setAntiAlias(true);	paint.setDither(true);	paint.setFilterBitmap(true);
				//Green bg
				paint.setColor(Color.argb(255, 200,255,200));
				canvas.drawRect(0.f, 0.f, W, H, paint);
				//Red text
				paint.setColor(Color.RED);
				paint.setTextSize(30.f);
				Rect bounds = new Rect(0,0,0,0);
				paint.getTextBounds(S, 0, S.length(), bounds);
				// show clock
				CARDS.BMClock=BitmapFactory.decodeResource(getResources(),R.drawable.clock);
				canvas.drawBitmap(CARDS.BMClock, W/2-24, H/2-50, null);
				//show text
				canvas.drawText(S,W/2-bounds.width()/2, H/2-bounds.height()/2+50, paint);

				PleaseWait=false;
				invalidate();
			}else{
			if(Mode==-1){
				W=getMeasuredWidth();	H=getMeasuredHeight();
				//Green bg
				Paint paint=new Paint();
				paint.setAntiAlias(true);	paint.setDither(true);	paint.setFilterBitmap(true);
				paint.setColor(Color.argb(255, 200,255,200));
				canvas.drawRect(0.f, 0.f, W, H, paint);

				//	Red buttons										
				paint.setColor(Color.argb(255, 255,100,100));
				canvas.drawRect(W/4, H*1/5, W*3/4, H*2/5, paint);
				canvas.drawRect(W/4, H*3/5, W*3/4, H*4/5, paint);
				String S1="Full Version",S2="Slow Version";

				//White text
				paint.setColor(Color.WHITE);
				// The text size scales with width by integer division: W=900 gives 30 and W=1800
				// gives 60.
				paint.setTextSize(W*30/900);
				Rect bounds = new Rect(0,0,0,0);
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				// show text
				canvas.drawText(S1, W/2-bounds.width()/2, H*3/10+bounds.height()/2, paint);
				// S2 is centred using S1's bounds, so it lines up only while both strings measure
				// alike.
				canvas.drawText(S2, W/2-bounds.width()/2, H*7/10+bounds.height()/2, paint);

				GAMES.imei=GAMES.getDeviceName();//Название устройства выдаём как ключ
				GAMES.LicKeyY=LicKeyYYY;
				GAMES.LicKeyN=LicKeyNNN;
				
				if(First){//Это первый запуск игры!
					GAMES.N_G=N_G;	//номер игры
					GAMES.V_G=V_G;	//версия данных на сервере
					GAMES.L_G=L_G;	//язык игры
					GAMES.VGT=VGT;	//Версия для титульника
				}
				if(First){
					LoadChampions(true);//Читаем чемпионов с диска если первый запуск	
					GAMES.ReadLinkWT();
					GAMES.ReadLinkStat();
				}
					
				//	 tell the Card Games Server that the game was run
				if(First){
					if(!NewName.equals("Owner-Test")){
						//счёт запусков на сервере 										
						int	SaveXG=GAMES.X_G;
						GAMES.X_G=N_G;			//get Cards Num
						if(CARDS.OWasRun){//повторый запуск
							GAMES.ServerWriteStat1(1,0);
						}else{
							GAMES.ServerWriteStat1(1,1);//первый запуск
						}
						GAMES.X_G=SaveXG;
					}
				}
				// This is set only after the server write, so that write still sees the previous
				// run's flag and can report first or repeated launch.
				CARDS.OWasRun=true;//метка первого запуска для чемпионов
				
				//Сохраняем чемпионов на диск
				SaveChampions();

				//First run Open Account and start game Top
				if(First){
					GAMES.AcOpen=1;
					GAMES.AcIsOnDisk=false;
					GAMES.AcGameOn=false;
					
					//доступ к рекламе ---------------------------------------------
					GAMES.ShowAdvKey=ShowAdvKeyL;
					GAMES.ReadShowAdv();	
					
					if(LoadAcc()){
						GAMES.AcIsOnDisk=true;
						//если есть на диске проверяем на сервере
						GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);//read Acc
						if(GAMES.ResultPOST.equals("0"))GAMES.AcOpen=2;//прочитаны мои данные
						if(GAMES.ResultPOST.equals("0")){	//прочитаны мои Лицензии
							//Строка лицензий
							String L = GAMES.UsersReadLics(CARDS.CardN<=80);
							// The license string holds one character per card game. For CardN
							// 1..80 the index is CardN-1, so CardN=5 reads index 4. From 81 up the
							// index is shifted down by 80, so CardN=83 reads index 2. The length
							// check of at least 80 keeps substring within bounds.
							if(CARDS.CardN<=80&GAMES.WTGood&(L.length()>=80))GAMES.LicOnLine=L.substring(CARDS.CardN-1,CARDS.CardN).equals("Y");	//лицензирована для игры on line
							if(CARDS.CardN>=81&GAMES.WTGood&(L.length()>=80))GAMES.LicOnLine=L.substring(CARDS.CardN-1-80,CARDS.CardN-80).equals("Y");	//лицензирована для игры on line
						}
					}								
					//готовим десятку лучших
					for(int q=1;q<=10;q++){
						// Slots 1..10 are filled, so AcTop10 needs a length of at least 11, and
						// slot 0 stays untouched.
						GAMES.AcTop10[q]=new GAMES.TDiDTop10();
					}

					GAMES.KeyNews=KeyNews;
					//News and payment status -----------------------------------------------------------------------
					GAMES.ReadPay();
					//-----------------------------------------------------------------------------------
				}//if(First){
				
				// Demo starts true on every pass. Only LicStat 0 or 1, or an online license,
				// clears it. A matching key forces LicStat 0, which also skips ReadDemo.
				GAMES.Demo=true;
				if(GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)){
					//Lic=0				 
					GAMES.LicStat=0;
				}		
				
				if(GAMES.LicStat!=0) GAMES.ReadDemo();	
				
				if(GAMES.LicStat==0)GAMES.Demo=false;
				if(GAMES.LicStat==1)GAMES.Demo=false;
				if(GAMES.LicOnLine)GAMES.Demo=false;
				
				//если лицензирована - покажем лицензию
				if(GAMES.LicStat<=1|GAMES.LicOnLine){
					String S3="";
					if(GAMES.AcOpen==2){//Если я есть в БД
						// Moving AcOpen from 2 to 3 makes the card rights be read only once per
						// session.
						GAMES.AcOpen=3;
						//читаем мои права к картам
						CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick,GAMES.AcUser.Pw,GAMES.AcGameID);
					}
					//Текст лицензии и разрешения
					if(GAMES.LicStat==0&GAMES.LicOnLine)S3="License: Online+Full";
					if(GAMES.LicStat==1&GAMES.LicOnLine)S3="License: Online+FreeWare";
					if(GAMES.LicStat>=2&GAMES.LicOnLine)S3="License: Online";
					if(GAMES.LicStat==0&!GAMES.LicOnLine)S3="License: Full";
					if(GAMES.LicStat==1&!GAMES.LicOnLine)S3="License: FreeWare";
					paint.setColor(Color.RED);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
				}

//		Show key if Demo												
				if(GAMES.LicStat>=2&!GAMES.LicOnLine){
					Zv_Sound(S_DemoLi);	//мелодия!
					String S3="";
					if(GAMES.LicStat==2)S3="I can not license the game! No Internet? Click me!";
					if(GAMES.LicStat==3)S3="The game is no longer freeware! Click me!";
					//				Красный фон
					paint.setColor(Color.argb(255, 255,100,100));
					canvas.drawRect(10, H*1/20, W-10, H*3/20, paint);
					//White text
					paint.setColor(Color.WHITE);
					paint.setTextSize(W*25/900);
					paint.getTextBounds(S3, 0, S3.length(), bounds);
					// show text
					canvas.drawText(S3, W/2-bounds.width()/2, H*9/100+bounds.height()/2, paint);
				}

			}else{	
				// ЕСЛИ ПЕРВЫЙ ЗАПУСК ИГРЫ
				if(First){
					//Готовим размеры
					RecountXY();
					//новая игра
					NewGame();
					//читаем всё графическое
					LoadBitmaps();
					// First is cleared only here, so every Mode -1 pass before this point repeats
					// the first-start work.
					First=false;//вышли из первого запуска
					FirstInMenu=true;//есть в главном меню
					Mode=6;//главное меню
				}

				// Лицензию получили
				if(Mode==12){
					//							Проверяем - наш ли этот ключ. Сравним значения.
					if(GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
						if(GAMES.LicStat!=0)Zv_Sound(S_FiGood);	//мелодия!
						//					Lic=0
						GAMES.LicStat=0;
						//				Игра Полноценная!!!
						GAMES.Demo=false;	
					}else{
						GAMES.DiDKey="";
						if(GAMES.LicStat>=2&!GAMES.LicOnLine)Zv_Sound(S_DemoLi);	//мелодия!
					}	
					//Сохраняем чемпионов на диск
					SaveChampions();
					// The Mode 6 check below runs in this same frame, so the menu appears at once.
					Mode=6;//главное меню
				}

				// Account screens
				if((Mode>=22)&(Mode<=26))	{
					BMDraw=DrawAccount(BMDraw, Mode);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
				// Main menu
				if(Mode==6){
					BMDraw=DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
					// This sleeps 10 ms on the UI thread and then invalidates, which keeps the
					// menu redrawing continuously.
					try {
						Thread.sleep(10);
					} catch (InterruptedException e1) {}
					invalidate();
					if(FirstInMenu)	FirstInMenu=false;
				}
				// Reading WT
				if(Mode==7){
					BMDraw=DrawReadWT(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);	
					// State 1 is drawn once, then advanced to 2 with one more redraw.
					if(GAMES.WTState==1){											
						GAMES.WTState=2;
						invalidate();
					}
					
				}
				// Advertising
				if (Mode==8){
					BMDraw=CARDS.DrawAdvR(BMDraw,Wi, Hi,MainActivity.this,getPackageName());
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
				// Statistics
				if(Mode==9){
					BMDraw=DrawStat(BMDraw, GAMES.WTState);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
					if(GAMES.WTState==1){											
						GAMES.WTState=2;
						invalidate();
					}
				}
				if(Mode==5){//Ввод имени нового чемпиона
					// The Mode 1 checks below run in this same frame, so the game draws
					// immediately after the name is set.
					Mode=1;
					
					// An empty name is replaced by the "novichok" string resource, which is looked
					// up by name.
					if(NewName.equals(""))	NewName=getString(
							getResources().getIdentifier(
									"novichok",
									"string",
									getPackageName()));
					
					// The name is stored only for players 1..3, while country, city and sex use
					// NPlayer directly.
					if(CARDS.NPlayer==1)CARDS.Players[1][1]=NewName;
					if(CARDS.NPlayer==2)CARDS.Players[2][1]=NewName;
					if(CARDS.NPlayer==3)CARDS.Players[3][1]=NewName;
					CARDS.Players[CARDS.NPlayer][4]=NewCountry;
					CARDS.Players[CARDS.NPlayer][5]=NewCity;
					CARDS.Players[CARDS.NPlayer][6]=NewSex;
					
				}
				// Game
				if((Mode==1)&(MyStop==0)){	
					BMDraw=DrawGame(BMDraw, 93);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
				// Pause
				if((Mode==1)&(MyStop==1)){	
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
				if((Mode==1)&(MyStop==2)){	
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
//				Выходим из паузы при движении
				if((Mode==1)&(MyStop>=1)){	
					boolean Mov=CARDS.Move|(CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==11)|(CARDS.XX==12);
					if(((CARDS.XX==5)&(CARDS.YY!=0))|Mov){
						MyStop=0;//удалили паузу
						invalidate();
					}
				}
				// Display ERROR
				if(Mode==0){
					BMDraw=DrawError(BMDraw);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);			
				}

			}
		}
	}
	
	}
}
