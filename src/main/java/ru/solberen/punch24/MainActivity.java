package ru.solberen.punch24;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import ru.solberen.units.GAMES;

public class MainActivity extends Activity {
	SharedPreferences sPref;
	ImageView ImageView1;
	Button button1,button2, buttonA1,buttonA2,buttonA3,buttonA4;
	RadioButton Radio1,Radio2;
	RadioGroup Radio;
	EditText Edit1,Edit2,Edit3;
	EditText Edit4,Edit5,Edit6;
	TextView TextView4,TextView1,TextView2,TextView3;
	TextView TextView5,TextView6;
	TextView TextViewA;
	TextView TextViewB;
	GraphicsView myview2;
	int Mode = 6;
		
	byte ModeAcc = 21;
	int ModeMenu = 1;
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M";
	byte MyStop = 0;
	byte Ok12 = 1;
	
	CheckBox CheckBox1;
	
	private SoundPool Sounds;
	private int S_Ding_1, S_Wrongs, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads, S_KoGood;
	private int S_OpenFo, S_TasoKo, S_KoBadX, S_KoGutX, S_DiPass, S_DiPlay, S_KoloNo, S_Says20, S_Says40;
	private int S_PlMore, S_ToMenK, S_DemoLi, S_HodBer, S_HodOtb, S_Nichya; 
	private int S_Prik_1,S_Prik_2,S_Prik_3,S_To16Bk,S_ToGrus,S_ToHrap,S_ToObyz,S_ToPrik,S_ToVese;
	private int S_GGetKn, S_GKnock, S_Poziti, S_Di0, S_DiY, S_DiN, S_ToIn_5, S_ToAlls;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		GraphicsView myview = new GraphicsView(this);
		setContentView(myview);
		myview2 = myview;
		// At most 10 sounds play at once. load() returns IDs right away and decodes in the
		// background.
		Sounds = new SoundPool (10, AudioManager.STREAM_MUSIC, 0);
		S_Ding_1 = Sounds.load(this, R.raw.ding11, 1);
		S_FiBads = Sounds.load(this, R.raw.fibads, 1);
		S_FiBest = Sounds.load(this, R.raw.fibest, 1);
		S_FiGood = Sounds.load(this, R.raw.figood, 1);
		S_HodsDo = Sounds.load(this, R.raw.hodsdo, 1);
		S_KoBads = Sounds.load(this, R.raw.kobads, 1);
		S_KoGood = Sounds.load(this, R.raw.kogood, 1);
		S_OpenFo = Sounds.load(this, R.raw.openfo, 1);
		S_TasoKo = Sounds.load(this, R.raw.tasoko, 1);
		S_Wrongs = Sounds.load(this, R.raw.wrongs, 1);
		S_KoBadX = Sounds.load(this, R.raw.kobadx, 1);
		S_KoGutX = Sounds.load(this, R.raw.kogutx, 1);
		S_DiPass = Sounds.load(this, R.raw.dipass, 1);
		S_DiPlay = Sounds.load(this, R.raw.diplay, 1);
		S_KoloNo = Sounds.load(this, R.raw.kolono, 1);
		S_Says20 = Sounds.load(this, R.raw.says20, 1);
		S_Says40 = Sounds.load(this, R.raw.says40, 1);
		S_PlMore = Sounds.load(this, R.raw.plmore, 1);
		S_ToMenK = Sounds.load(this, R.raw.tomenk, 1);
		S_DemoLi = Sounds.load(this, R.raw.demoli, 1);
		S_HodBer = Sounds.load(this, R.raw.hodber, 1);
		S_HodOtb = Sounds.load(this, R.raw.hodotb, 1);
		S_Nichya = Sounds.load(this, R.raw.nichya, 1);
		S_Prik_1 = Sounds.load(this, R.raw.prik_1, 1);
		S_Prik_2 = Sounds.load(this, R.raw.prik_2, 1);
		S_Prik_3 = Sounds.load(this, R.raw.prik_3, 1);
		S_To16Bk = Sounds.load(this, R.raw.to16bk, 1);
		S_ToGrus = Sounds.load(this, R.raw.togrus, 1);
		S_ToHrap = Sounds.load(this, R.raw.tohrap, 1);
		S_ToObyz = Sounds.load(this, R.raw.toobyz, 1);
		S_ToPrik = Sounds.load(this, R.raw.toprik, 1);
		S_ToVese = Sounds.load(this, R.raw.tovese, 1);
		S_GGetKn = Sounds.load(this, R.raw.ggetkn, 1);
		S_GKnock = Sounds.load(this, R.raw.gknock, 1);
		S_Poziti = Sounds.load(this, R.raw.poziti, 1);
		S_Di0 = Sounds.load(this, R.raw.di0, 1);
		S_DiY = Sounds.load(this, R.raw.diy, 1);
		S_DiN = Sounds.load(this, R.raw.din, 1);

		button1 = (Button)findViewById(R.id.button1);
		Edit1 = (EditText)findViewById(R.id.EditText01);
		Edit2 = (EditText)findViewById(R.id.EditText02);
		Edit3 = (EditText)findViewById(R.id.EditText03);
		Radio = (RadioGroup)findViewById(R.id.radioGroup1);
		Radio1 = (RadioButton)findViewById(R.id.radio0);
		Radio2 = (RadioButton)findViewById(R.id.radio1);
		ImageView1 = (ImageView)findViewById(R.id.imageView1);
		
		TextView1 = (TextView)findViewById(R.id.TextView01);
		TextView2 = (TextView)findViewById(R.id.TextView02);
		TextView3 = (TextView)findViewById(R.id.TextView03);
		TextView4 = (TextView)findViewById(R.id.TextView04);
	}

	@Override
	public void onStart() {
		super.onStart();
		
	}
	@Override
	public void onStop() {
		super.onStop();
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	@Override
	public void onPause() {
		super.onPause();
		// MyStop is 1 while paused. On resume it becomes 2 only in Mode 1, and otherwise it stays
		// 1 until a button click sets it to 0.
		MyStop = 1;
	}
	@Override
	public void onResume() {
		super.onResume();
		if (Mode==1) {MyStop=2;}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Consuming Back keeps the default handling from finishing the activity.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	  }

	
/**
 * Expects a single character. A longer string never equals a one-character substring, so the
 * result is false.
 */
public boolean GoodSymbol(String S)  // true if the symbol is one of the allowed characters
{
	  boolean B = false;
	for( int j = 1; j <= WTSymbols1.length() ; j ++)  {if ( S.equals(WTSymbols1.substring(j-1, j)) ) B = true;}
	for( int j = 1; j <= WTSymbols2.length() ; j ++)  {if ( S.equals(WTSymbols2.substring(j-1, j)) ) B = true;}
	for( int j = 1; j <= WTSymbols3.length() ; j ++)  {if ( S.equals(WTSymbols3.substring(j-1, j)) ) B = true;}
	return B;
}
/**
 * Returns 0 for no match, 1 for Latin, 2 for Cyrillic and 3 for digits or punctuation. The sets do
 * not overlap, so at most one loop assigns a value.
 */
public byte GoodSymbol2(String S)  //что за символ?
{
	  byte B = 0;
	  for( int j = 1; j <= WTSymbols1.length() ; j ++)  {if ( S.equals(WTSymbols1.substring(j-1, j)) ) B = 1;}
	  for( int j = 1; j <= WTSymbols2.length() ; j ++)  {if ( S.equals(WTSymbols2.substring(j-1, j)) ) B = 2;}
	  for( int j = 1; j <= WTSymbols3.length() ; j ++)  {if ( S.equals(WTSymbols3.substring(j-1, j)) ) B = 3;}
	return B;
}
String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
/**
 * A space is not in any set, so "New York" is stored as "New_York".
 */
String WTSymbols3 = "0123456789_-().,?!@";
public void OnMyButtonClick(View view) {
	
	// Views are looked up again on every click so the references match whichever content view is
	// current.
	Edit1 = (EditText)findViewById(R.id.EditText01);
	Edit2 = (EditText)findViewById(R.id.EditText02);
	Edit3 = (EditText)findViewById(R.id.EditText03);
	Radio = (RadioGroup)findViewById(R.id.radioGroup1);
	Radio1 = (RadioButton)findViewById(R.id.radio0);
	Radio2 = (RadioButton)findViewById(R.id.radio1);
	TextView1 = (TextView)findViewById(R.id.TextView01);
	TextView2 = (TextView)findViewById(R.id.TextView02);
	TextView3 = (TextView)findViewById(R.id.TextView03);
	TextView4 = (TextView)findViewById(R.id.TextView04);
	
	if (Ok12==1) {
		// 0 is View.VISIBLE. The 4 used below is View.INVISIBLE, which hides a view but keeps its
		// layout space.
		TextView1.setVisibility(0);;
		TextView2.setVisibility(0);;
		TextView3.setVisibility(0);;
		TextView4.setVisibility(0);;
		
		Edit1.setVisibility(0);;	
		Edit2.setVisibility(0);;	
		Edit3.setVisibility(0);;	
		Radio.setVisibility(0);;	
		
		Edit1.setText(NewName);
		Edit2.setText(NewCountry);
		Edit3.setText(NewCity);
		if (NewSex.equals("M")) {Radio1.setChecked(true);}	
		else {Radio2.setChecked(true);}	
	}
	if (Ok12==2) {
		NewName = Edit1.getText().toString();
		Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
		NewCountry = Edit2.getText().toString();
		NewCity = Edit3.getText().toString();
		if (Radio1.isChecked()) NewSex = "M";
		else NewSex = "W";
        InputMethodManager inputMethodManager =
                 (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through Edit1's window token before the fields are hidden.
        inputMethodManager.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
		
		TextView1.setVisibility(4);;
		TextView2.setVisibility(4);;
		TextView3.setVisibility(4);;
		TextView4.setVisibility(4);;
		Edit1.setVisibility(4);;	
		Edit2.setVisibility(4);;	
		Edit3.setVisibility(4);;	
		Radio.setVisibility(4);;	
		// Replace disallowed characters with '_'; too short values fall back to defaults
		String T1 = ""; for (int i = 1; i <= NewName.length(); i++)      {T1 = T1+" ";}
		StringBuffer S1 = new StringBuffer(T1);
		// A value of zero or one character is replaced by the default rather than sanitised.
		if (NewName.length() <= 1)	{NewName = NAME0;}
		else {
		for (int i = 1; i <= NewName.length(); i++)
		{
		    if ( !GoodSymbol(NewName.substring(i-1,i)) ) {S1.setCharAt(i-1,'_');}
		    else {S1.setCharAt(i-1,NewName.charAt(i-1));}
		}
		NewName=S1.substring(0, S1.length());
		}
		String T2 = ""; for (int i = 1; i <= NewCountry.length(); i++)	  {T2 = T2+" ";}
		StringBuffer S2 = new StringBuffer(T2);
		if (NewCountry.length() <= 1)	{NewCountry = COUNTRY0;}
		else {
		for (int i = 1; i <= NewCountry.length(); i++)
		{
		  if ( !GoodSymbol(NewCountry.substring(i-1,i)) ) {S2.setCharAt(i-1,'_');}
		  else {S2.setCharAt(i-1,NewCountry.charAt(i-1));}
		}
		NewCountry=S2.substring(0, S2.length());
		}
		String T3 = ""; for (int i = 1; i <= NewCity.length(); i++)       {T3 = T3+" ";}
		StringBuffer S3 = new StringBuffer(T3);
		if (NewCity.length() <= 1)	{NewCity = CITY0;}
		else {
		for (int i = 1; i <= NewCity.length(); i++)
		{
		    if ( !GoodSymbol(NewCity.substring(i-1,i)) ) {S3.setCharAt(i-1,'_');}
		    else {S3.setCharAt(i-1,NewCity.charAt(i-1));}
		}
		NewCity=S3.substring(0, S3.length());
		}
			
	}
	// Ok12 toggles on each click. State 1 opens the form with the stored values, and state 2
	// reads, sanitises and hides the form, then returns to myview2.
	if (Ok12==1) {Ok12=2;} else {Ok12=1;}
    if (Ok12==1) {
		// Any other ModeMenu value leaves Mode unchanged.
		if (ModeMenu==1) {Mode = 5;}
		if (ModeMenu==5) {Mode = 6;}
		setContentView(myview2);
    	}
    MyStop=0;
}
public void OnMyButtonClickK1(View view) {
	Edit1 = (EditText)findViewById(R.id.EditText01);
	Edit2 = (EditText)findViewById(R.id.EditText02);
	button2 = (Button)findViewById(R.id.button2);
	TextView1 = (TextView)findViewById(R.id.TextView01);
	TextView2 = (TextView)findViewById(R.id.TextView02);
	TextView3 = (TextView)findViewById(R.id.TextView03);
	if (Ok12==1) {
		TextView1.setVisibility(0);
		TextView2.setVisibility(0);
		TextView3.setVisibility(0);
		
		button2.setVisibility(0);
		Edit1.setVisibility(0);
		Edit2.setVisibility(0);
		Edit1.setText(GAMES.IMEIToCode1(GAMES.imei));
		Edit2.setText(GAMES.DiDKey);
		
		 Edit1.setEnabled(false);
		 Edit1.setCursorVisible(false);
		 Edit1.setKeyListener(null);
		 Edit1.setFocusableInTouchMode(false);
		
		// The key field becomes read-only only when the stored key equals the code derived from
		// the device code. Otherwise it stays editable.
		if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey))
		 {
			 Edit2.setEnabled(false);
			 Edit2.setCursorVisible(false);
			 Edit2.setKeyListener(null);
			 Edit2.setFocusableInTouchMode(false);
		 }
		
	// The key button is hidden only for LicStat 0. Any LicStat value of 2 or above counts as the
	// last group below.
	if (GAMES.LicStat==0)         {button2.setVisibility(4);;}
	if ((GAMES.LicStat==0)&GAMES.LicOnLine)  {TextView3.setText("License: Online+Full");}
	if ((GAMES.LicStat==1)&GAMES.LicOnLine)  {TextView3.setText("License: Online+FreeWare");}
	if ((GAMES.LicStat>=2)&GAMES.LicOnLine)  {TextView3.setText("License: Online");}
	if ((GAMES.LicStat==0)&!GAMES.LicOnLine) {TextView3.setText("License: Full");}
	if ((GAMES.LicStat==1)&!GAMES.LicOnLine) {TextView3.setText("License: FreeWare");}
	if ((GAMES.LicStat>=2)&!GAMES.LicOnLine) {TextView3.setText("Demo-version");}
	}
	if (Ok12==2)
	{
		GAMES.DiDKey = Edit2.getText().toString();
        InputMethodManager inputMethodManager =
                 (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);

		TextView1.setVisibility(4);;
		TextView2.setVisibility(4);;
		TextView3.setVisibility(4);;
		button2.setVisibility(4);;
		Edit1.setVisibility(4);;	
		Edit2.setVisibility(4);;	
	}
	
	if (Ok12==1) {Ok12=2;} else {Ok12=1;}
	// Closing this screen always switches to Mode 12.
	if (Ok12==1) {Mode = 12; setContentView(myview2);}
	MyStop=0;
}
public void OnMyButtonClickK2(View view) {
     ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
     // Copies the device code so it can be pasted elsewhere.
     clipboard.setText(GAMES.IMEIToCode1(GAMES.imei));
}	
	
public byte CheckSA(String S, int Kak)
{
// Result = 1 - invalid, 2 - contains Cyrillic letters, 3 - Latin letters, digits and symbols only
// Kak = 0 no length limit
// Kak = 1 Nick
// Kak = 2 City
// Kak = 3 Password
// Kak = 4 Email
// Kak = 5 Country
	byte Result = 1;
		if (S.equals("") ) { Result = 1; return(Result);}
		if ( (Kak==1)&(S.length() > GAMES.MaxNick) ) { Result = 1; return(Result);}
		if ( (Kak==2)&(S.length() > GAMES.MaxCity) ) { Result = 1; return(Result);}
		if ( (Kak==3)&(S.length() > GAMES.MaxPw) ) { Result = 1; return(Result);}
		if ( (Kak==3)&(S.length() < GAMES.MinPw) ) { Result = 1; return(Result);}
		if ( (Kak==4)&(S.length() > GAMES.MaxMail) ) { Result = 1; return(Result);}
		if ( (Kak==5)&(S.length() > GAMES.MaxCountry) ) { Result = 1; return(Result);}
	    // Every kind except Kak 0 rejects a one-character value. An empty string is already
	    // rejected for all kinds, so Kak 0 accepts any non-empty string of allowed characters.
	    if ( (Kak >= 1) & (S.length() == 1) ) { Result = 1; return(Result);}
		else {
	         Result = 3;
	         // The order matters. Cyrillic sets 2 first, and then any character outside all three
	         // sets forces 1, which overrides the 2.
	         for (int j = 1; j <= S.length(); j++) {if (GoodSymbol2(S.substring(j-1, j)) == 2) Result = 2;}
	         for (int j = 1; j <= S.length(); j++) {if (GoodSymbol2(S.substring(j - 1, j)) == 0) Result = 1;}
	         // A nick may not contain Cyrillic letters, while city, country and Kak 0 may.
	         if ((Kak == 1) & (Result == 2))Result = 1;
	         // Cyrillic is also rejected for a password (3) and an e-mail (4).
	         if ((Kak <= 4) & (Result == 2) & (Kak >= 3))Result = 1;
	         if ((Kak == 4) & (Result == 3)) {
				 // an e-mail needs '@' with at least one character on each side
				 int j = S.indexOf("@");
				 // The '@' found is the first one, and it must have at least one character on each
				 // side. For example, "a@b" has j=1 and length 3, and 1 <= 1, so it passes. "@b"
				 // (j=0) and "a@" (j=1 > 0) both fail.
				 if (!(j>=1 & j<=S.length()-2)) Result = 1;
			 }
         }
    return(Result);
}
void SaveAcc()
{
	sPref = getSharedPreferences("Account", MODE_PRIVATE); 
	SharedPreferences.Editor ed = sPref.edit(); 
	ed.putString("Nick", GAMES.AcUser.Nick);  
	ed.putString("Pw", GAMES.AcUser.Pw);   
	ed.commit();
}
void DeleteAcc()
{
	sPref = getSharedPreferences("Account", MODE_PRIVATE); 
	SharedPreferences.Editor ed = sPref.edit(); 
	// The keys are kept with empty values rather than removed, so a reader gets "" and not its own
	// default.
	ed.putString("Nick",""); 
	ed.putString("Pw",""); 
	ed.commit();
}           
	String NAME0 = "Newbie";
	String COUNTRY0 = "Russia";
	String CITY0 = "Moscow";
	String NOCONNECT0 = "No Connect";
}
