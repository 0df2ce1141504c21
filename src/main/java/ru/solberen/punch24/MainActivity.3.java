package ru.solberen.punch24;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import ru.solberen.units.CARDS;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	CheckBox CheckBox1;
	EditText Edit1;
	EditText Edit2;
	EditText Edit3;
	EditText Edit4;
	EditText Edit5;
	EditText Edit6;
	RadioButton Radio1;
	RadioButton Radio2;
	private SoundPool Sounds;
	TextView TextViewA;
	TextView TextViewB;
	Button buttonA1;
	Button buttonA2;
	Button buttonA3;
	Button buttonA4;

public void OnMyButtonClickExit(View view) {// Нажатие на кнопку
	Edit1 = (EditText) findViewById(R.id.EditTextA1);
	 Edit2 = (EditText) findViewById(R.id.EditTextA2);
	 Edit3 = (EditText) findViewById(R.id.EditTextA3);
	 Edit4 = (EditText) findViewById(R.id.EditTextA4);
	 Edit5 = (EditText) findViewById(R.id.EditTextA5);
	 Edit6 = (EditText) findViewById(R.id.EditTextA6);
	 Radio1 = (RadioButton) findViewById(R.id.radioA0);
	 Radio2 = (RadioButton) findViewById(R.id.radioA1);
	 CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
	 TextViewA = (TextView) findViewById(R.id.TextViewA1);
	 TextViewB = (TextView) findViewById(R.id.TextViewMes);
	 buttonA1 = (Button) findViewById(R.id.buttoncreate);
	 buttonA2 = (Button) findViewById(R.id.buttonexit);
	 buttonA3 = (Button) findViewById(R.id.buttonsave);
	 buttonA4 = (Button) findViewById(R.id.buttondelete);
	 
	TextViewB.setText("");
	 
	// Both fields must pass CheckSA with result 3. The non-short-circuit & runs both checks even
	// when the first fails. The check runs before the AcOpen branch, so logging out also needs
	// valid input.
	boolean bb = (CheckSA(Edit1.getText().toString(),1) == 3) & (CheckSA(Edit2.getText().toString(),3)==3);
	 if (!bb) {
		   // The message resource name ends in the language index CARDS.W_L, so each language
		   // value needs its own L_AcWr6_ string.
		   TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+CARDS.W_L,"string", getPackageName()));
	 } else {
	if (GAMES.AcOpen==1){
		// Copy every AcUser field before Nick and Pw are overwritten, so a failed login can
		// restore the previous account.
		GAMES.TDiDUser AcUserTemp = new GAMES.TDiDUser();
		AcUserTemp.City = GAMES.AcUser.City;
		AcUserTemp.Country1 = GAMES.AcUser.Country1;
		AcUserTemp.Country2 = GAMES.AcUser.Country2;
		AcUserTemp.DateR = GAMES.AcUser.DateR;
		AcUserTemp.EMail = GAMES.AcUser.EMail;
		AcUserTemp.Nick = GAMES.AcUser.Nick;
		AcUserTemp.Pw = GAMES.AcUser.Pw;
		AcUserTemp.Sex = GAMES.AcUser.Sex;
		AcUserTemp.R01 = GAMES.AcUser.R01;
		AcUserTemp.R02 = GAMES.AcUser.R02;
		AcUserTemp.R03 = GAMES.AcUser.R03;
		AcUserTemp.R04 = GAMES.AcUser.R04;
		AcUserTemp.R05 = GAMES.AcUser.R05;
		AcUserTemp.R06 = GAMES.AcUser.R06;
		
		GAMES.AcUser.Nick = Edit1.getText().toString();
		GAMES.AcUser.Pw = Edit2.getText().toString();
		
		GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
		
		// ResultPOST "0" is the only value treated as success; anything else runs the restore
		// branch.
		if (GAMES.ResultPOST.equals("0")) {
			GAMES.AcOpen = 2;
			
			Edit3.setText(GAMES.AcUser.EMail);
			Edit4.setText(GAMES.AcUser.City);
			Edit5.setText(GAMES.AcUser.Country1);
			Edit6.setText(GAMES.AcUser.DateR);

			if (GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
			
			// After login the fields are read-only. A null key listener blocks typing, and the
			// logout branch installs a new one.
			Edit1.setEnabled(false);
			Edit1.setCursorVisible(false);
			Edit1.setKeyListener(null);
			Edit1.setFocusableInTouchMode(false);
			Edit2.setEnabled(false);
			Edit2.setCursorVisible(false);
			Edit2.setKeyListener(null);
			Edit2.setFocusableInTouchMode(false);
			Edit3.setEnabled(false);
			Edit3.setCursorVisible(false);
			Edit3.setKeyListener(null);
			Edit3.setFocusableInTouchMode(false);
			Edit4.setEnabled(false);
			Edit4.setCursorVisible(false);
			Edit4.setKeyListener(null);
			Edit4.setFocusableInTouchMode(false);
			Edit5.setEnabled(false);
			Edit5.setCursorVisible(false);
			Edit5.setKeyListener(null);
			Edit5.setFocusableInTouchMode(false);
			Radio1.setEnabled(false);
			Radio2.setEnabled(false);
			
			// The second argument is true only for card numbers up to 80.
			GAMES.LicOnLine = GAMES.IsOnLineLic(CARDS.CardN,CARDS.CardN<=80);
	        
	        // Demo holds only when there is no online licence and LicStat is at least 2.
	        GAMES.Demo = (!GAMES.LicOnLine & GAMES.LicStat>=2);
			
			// Demo users cannot tick the checkbox, so AcOpen cannot move from 2 to 3 for them.
			CheckBox1.setEnabled(!GAMES.Demo);
			
			buttonA1.setEnabled(false);
			buttonA2.setEnabled(true);
			buttonA3.setEnabled(true);
			buttonA4.setEnabled(false);
			
			buttonA2.setText("Log Out");
		
			//  Успешный вход
		} else {
			TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_"+CARDS.W_L,"string", getPackageName()));
			
			// Put back the snapshot so a failed login leaves the earlier account fields unchanged.
			GAMES.AcUser.City = AcUserTemp.City;
			GAMES.AcUser.Country1 = AcUserTemp.Country1;
			GAMES.AcUser.Country2 = AcUserTemp.Country2;
			GAMES.AcUser.DateR = AcUserTemp.DateR;
			GAMES.AcUser.EMail = AcUserTemp.EMail;
			GAMES.AcUser.Nick = AcUserTemp.Nick;
			GAMES.AcUser.Pw = AcUserTemp.Pw;
			GAMES.AcUser.Sex = AcUserTemp.Sex;
			GAMES.AcUser.R01 = AcUserTemp.R01;
			GAMES.AcUser.R02 = AcUserTemp.R02;
			GAMES.AcUser.R03 = AcUserTemp.R03;
			GAMES.AcUser.R04 = AcUserTemp.R04;
			GAMES.AcUser.R05 = AcUserTemp.R05;
			GAMES.AcUser.R06 = AcUserTemp.R06;
			//  Провал
		}
	} else {
		GAMES.AcOpen = 1;
		
		Edit1.setEnabled(true);
		Edit1.setCursorVisible(true);
		// A fresh EditText supplies the default key listener, undoing the null set at login.
		Edit1.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
		Edit1.setFocusableInTouchMode(true);
		Edit2.setEnabled(true);
		Edit2.setCursorVisible(true);
		Edit2.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
		Edit2.setFocusableInTouchMode(true);
		Edit3.setEnabled(true);
		Edit3.setCursorVisible(true);
		Edit3.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
		Edit3.setFocusableInTouchMode(true);
		Edit4.setEnabled(true);
		Edit4.setCursorVisible(true);
		Edit4.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
		Edit4.setFocusableInTouchMode(true);
		Edit5.setEnabled(true);
		Edit5.setCursorVisible(true);
		Edit5.setKeyListener(new EditText(getApplicationContext()).getKeyListener());
		Edit5.setFocusableInTouchMode(true);
		Radio1.setEnabled(true);
		Radio2.setEnabled(true);
		
		
		// Unticking here keeps the checkbox consistent with AcOpen 1, where CheckBoxClick changes
		// nothing.
		CheckBox1.setEnabled(false);
		CheckBox1.setChecked(false);
		
		buttonA1.setEnabled(true);
		buttonA2.setEnabled(true);
		buttonA3.setEnabled(true);
		
		buttonA4.setEnabled(false);
		
		buttonA2.setText("Log In");
		
		GAMES.LicOnLine = false;
        // LicOnLine was just cleared, so Demo reduces to LicStat >= 2.
        GAMES.Demo = (!GAMES.LicOnLine & GAMES.LicStat>=2);
        GAMES.AcUser.R04 = 0;
	}
	 }
 		
 }
public void OnMyButtonClickSave(View view) {// Нажатие на кнопку
	
	 buttonA3 = (Button) findViewById(R.id.buttonsave);
	 buttonA4 = (Button) findViewById(R.id.buttondelete);
	 
		SaveAcc();
		// Save and Delete are toggled so that exactly one is enabled, matching AcIsOnDisk.
		GAMES.AcIsOnDisk  = true;
		
		buttonA3.setEnabled(false);
		buttonA4.setEnabled(true);

}
public void OnMyButtonClickDelete(View view) {// Нажатие на кнопку
	
	 buttonA3 = (Button) findViewById(R.id.buttonsave);
	 buttonA4 = (Button) findViewById(R.id.buttondelete);

		DeleteAcc();
		GAMES.AcIsOnDisk  = false;

		buttonA3.setEnabled(true);
		buttonA4.setEnabled(false);

}
public void CheckBoxClick(View view) {// Нажатие на кнопку
	CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
	 boolean bb = CheckBox1.isChecked();
	 
	// Only states 2 and 3 switch; AcOpen 1 is left as is.
	if (bb & (GAMES.AcOpen==2)) GAMES.AcOpen=3;
	if (!CheckBox1.isChecked() & (GAMES.AcOpen==3)) GAMES.AcOpen=2;
	
	}
//*********************************
public class GraphicsView extends View {
	private Paint paint;
    Bitmap BMDraw;
    int Hi;
    int Wi;
    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
    byte N_G=93, V_G=20;
    String VGT = "6.0S";
    int L_G = 100;
	String Version_G = "V "+VGT;
	String[] L_Me = {"J. Doe", "Дж. Доу", "J. Doe"};
    String[] L_Date = {"February 1, 2025", "1 Февраля, 2025", "1. Februar 2025"};
    String[] L_Game = {"PUNCH 24","ПУНШ 24","GROG 24"};
    /**
     * These keys embed VGT, so changing VGT produces different key strings.
     */
    String KeyNews = "NewsPunch"+VGT;
    String LicKeyYYY = "LicCardGames"+VGT+"Yes";
    String LicKeyNNN = "LicCardGames"+VGT+"Demo";
    String ShowAdvKeyL = "ShowAdvCards"+VGT;
	
	float touchX=0 , touchY=0;
	boolean PleaseWait = true;

	int xBtnEr=0,yBtnEr=0;
	int xLink=0,yLink=0;
	
	int xBtnAb=0,yBtnAb=0;
	
	int xBtnOp=0,yBtnOp=0;
	int xBtnP1=0,yBtnP1=0;
	int xBtnP2=0,yBtnP2=0;
	int xBtnP3=0,yBtnP3=0;
	int xBtnEx=0,yBtnEx=0;
	
	int NSvechi = 1;
	boolean First  = true;
	boolean FirstInMenu = true;
	boolean FlagBeginGame = false;
	int NewMesto = 0;
public GraphicsView(Context context) {
		super(context);

}
	//*********************************
public void Zv_Sound(int SoundIn){
	// SoundPool.play arguments are full left and right volume, priority 1, no loop (0) and normal
	// rate.
	if (CARDS.O_SoundW) Sounds.play(SoundIn, 1, 1, 1, 0, 1f);
}
 public String GetStr(String SRes, byte WL){
    // The resource name is SRes followed by the language number, e.g. "L_Foo" with WL 1 gives
    // "L_Foo1".
    String SResult = getString(getResources().getIdentifier(SRes+WL,"string", getPackageName()));
    return SResult;
 }	
	
//***********************************************
 public void LoadCaption(){// Загрузка рисунка
	 Bitmap BM1=null;
	 Bitmap BM2=null;
	 BitmapFactory.Options options= new  BitmapFactory.Options();
	 options.inScaled = false; // No pre-scaling
	 Paint paint = new Paint();
	 paint.setAntiAlias(true);
	 paint.setDither(true);
	 paint.setFilterBitmap(true);
	 // Both bitmap sizes come from the rectangle corners (c-a by d-b). They must be positive or
	 // createBitmap fails.
	 CARDS.BMCaption = Bitmap.createBitmap(CARDS.cCaption-CARDS.aCaption, CARDS.dCaption-CARDS.bCaption, Bitmap.Config.ARGB_8888);
	 CARDS.BMElite = Bitmap.createBitmap(CARDS.cElite-CARDS.aElite, CARDS.dElite-CARDS.bElite, Bitmap.Config.ARGB_8888);

    // W_L 0 maps to eng, 1 to rus and 2 to deu; any other value stays eng.
    String LAN = "eng"; if (CARDS.W_L==1) LAN = "rus"; if (CARDS.W_L==2) LAN = "deu";
    String NNN = ""+CARDS.CardN;
    // Zero-pad the card number to three digits: 7 gives "007", 42 gives "042", 104 stays "104".
    if (CARDS.CardN<=9) NNN = "00"+NNN;; 
    if ((CARDS.CardN>=10)&(CARDS.CardN<=99)) NNN = "0"+NNN; 
		//Russian
    if (CARDS.W_L==1){if ( (CARDS.CardN==9) | (CARDS.CardN==84)| (CARDS.CardN==99) ) LAN = "eng";}
	//German
    if (CARDS.W_L==2){if ( (CARDS.CardN==5) |(CARDS.CardN==9) |(CARDS.CardN==30) |(CARDS.CardN==31) |(CARDS.CardN==32) |(CARDS.CardN==36) |(CARDS.CardN==38) |(CARDS.CardN==40)
    	|(CARDS.CardN==42) |(CARDS.CardN==43) |(CARDS.CardN==47) |(CARDS.CardN==51) |(CARDS.CardN==52) |(CARDS.CardN==53) |(CARDS.CardN==54) |(CARDS.CardN==57)
    	|(CARDS.CardN==58) |(CARDS.CardN==59) |(CARDS.CardN==61) |(CARDS.CardN==64) |(CARDS.CardN==67) |(CARDS.CardN==70) |(CARDS.CardN==81) |(CARDS.CardN==83)
    	|(CARDS.CardN==84) |(CARDS.CardN==85) |(CARDS.CardN==87) |(CARDS.CardN==88) |(CARDS.CardN==89) |(CARDS.CardN==90) |(CARDS.CardN==93) |(CARDS.CardN==94)
    	|(CARDS.CardN==98) |(CARDS.CardN==99)
    	|(CARDS.CardN==101)
    	|(CARDS.CardN==104)
    		 ) LAN = "eng";}
	
    // Example name: "caption_rus042". The drawable must exist under exactly this name.
    int resID = MainActivity.this.getResources().getIdentifier("caption_"+LAN+NNN, "drawable", MainActivity.this.getPackageName());
    BM1 = BitmapFactory.decodeResource(MainActivity.this.getResources(), resID);
    
	// German uses the English elite image. A W_L outside 0..2 leaves BM2 null.
	if (CARDS.W_L==0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
	if (CARDS.W_L==1) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);
	if (CARDS.W_L==2) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
		
	Canvas c = new Canvas(CARDS.BMCaption);
	// A null source rect draws the whole decoded image, scaled into the full target bitmap.
	c.drawBitmap( BM1 , null, new Rect(0, 0, CARDS.cCaption-CARDS.aCaption, CARDS.dCaption-CARDS.bCaption), paint);
	
	Canvas cC = new Canvas(CARDS.BMElite);
	cC.drawBitmap( BM2 , null, new Rect(0, 0, CARDS.cElite-CARDS.aElite, CARDS.dElite-CARDS.bElite), paint);}
	//***********************************************
 
 
}//GraphicsView
}//MainActivity
