/*
 * Runs a set of card games in one landscape activity. A custom view draws each screen into an
 * offscreen bitmap, and one touch handler routes every press by the integer Mode: -1 startup
 * chooser, 0 error, 1 game, 4/5 name entry, 6 menu, 7 rankings, 8 adverts, 9 statistics, 11/12
 * key, 21–24 account. While Mode is 6, the sub-screen is ModeMenu. Settings, per-game options,
 * local top-3 tables and player slots live in the "Champions" preferences and in static fields of
 * CARDS, GAMES and the per-game classes. XML layouts are swapped in with setContentView, and their
 * handlers flip Ok12 between showing and reading the fields before the drawn view returns. The
 * first draws must follow a fixed order: wait screen, chooser (preferences, server checks), then
 * RecountXY, NewGame and LoadBitmaps before any menu frame.
 */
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
import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import ru.solberen.units.BEZIQUE;
import ru.solberen.units.EU2;
import ru.solberen.units.EU3;
import ru.solberen.units.EU4;
import ru.solberen.units.G1000D;
import ru.solberen.units.G1000T;
import ru.solberen.units.G501;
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
import ru.solberen.units.CARDSNG24;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.app.ActivityManager;
import android.widget.Toast;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

/**
 * Holds the screen state shared by the drawn view and the XML-form handlers. The form handlers run
 * while a layout replaces the view, then return the view with setContentView(myview2). Because of
 * this, state such as Mode, ModeMenu, Ok12 and MyStop has to live on the activity and not on the
 * view.
 */
public class MainActivity extends Activity {

	/**
	 * Reused by every load and save method. Each one reassigns it with getSharedPreferences
	 * ("Champions" or "Account") just before use, so its value at any moment depends on which
	 * method ran last.
	 */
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

	/**
	 * Top-level screen selector, read by onDraw and onTouchEvent. It starts at 6, but the first
	 * onDraw forces it to -1 so the version chooser appears. LoadBitmaps sets 0, the error screen,
	 * on displays under 800x440. Mode 1 is a running game and 6 is the menu.
	 */
	int Mode = 6;
		
	/**
	 * Account screen to reopen when the account area of the menu is tapped. 21 means the XML
	 * account form (macc); 22 to 24 are the drawn account pages. The page arrows and the form's
	 * second button update it, so the last page visited is remembered.
	 */
	byte ModeAcc = 21;

	/**
	 * Sub-screen shown while Mode is 6: 1 main menu, 2 about, 3 options, 4 local result, 5 world
	 * result, 9 game picker. DrawMenu and onTouchEvent both branch on it, so a new sub-screen
	 * needs a drawing branch and hit tests that check the same value.
	 */
	int ModeMenu = 1;

	/**
	 * Identity used for the result screens and uploads. It is loaded from the WT* preferences,
	 * edited in the name form, and replaced by the player slot's or the account's details when a
	 * session ends. LoadChampions fills in defaults when the values are empty.
	 */
	String NewName = "";
	String NewCity = "";
	String NewCountry = "";
	String NewSex = "M";
	/**
	 * Pause state: 0 running, 1 set by onPause, 2 set by onResume while a game is on. While it is
	 * non-zero, onDraw only repaints the last frame. A touch clears it, and so does one of the
	 * moving game states tested at the end of onDraw.
	 */
	byte MyStop = 0;

	/**
	 * Two-step toggle shared by every XML-form button handler. At 1, the next click shows and
	 * fills the fields. At 2, the next click reads them, hides them and, where the handler does
	 * so, returns to the drawn view. Each handler flips it after acting, and whoever opens a form
	 * sets it to 1 first.
	 */
	byte Ok12 = 1;
	
	CheckBox CheckBox1;
	
	/**
	 * SoundPool holding the game samples. The S_ integers below are the sample ids returned by
	 * load, and Zv_Sound plays them by id. An id of 0 names no sample.
	 */
	private SoundPool Sounds;
//	Game vars

	private int S_Ding_1, S_Wrongs, S_FiBads, S_FiBest, S_FiGood, S_HodsDo, S_KoBads, S_KoGood;
	private int S_OpenFo, S_TasoKo, S_KoBadX, S_KoGutX, S_DiPass, S_DiPlay, S_KoloNo, S_Says20, S_Says40;
	private int S_PlMore, S_ToMenK, S_DemoLi, S_HodBer, S_HodOtb, S_Nichya; 
	private int S_Prik_1,S_Prik_2,S_Prik_3,S_To16Bk,S_ToGrus,S_ToHrap,S_ToObyz,S_ToPrik,S_ToVese;

	private int S_GGetKn, S_GKnock, S_Poziti, S_Di0, S_DiY, S_DiN, S_ToIn_5, S_ToAlls;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Sets up the window before anything is shown: landscape only, no title bar. The drawn
		// view is then installed, and myview2 keeps it so the layout handlers can switch back to
		// it.
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// From here on the activity content is the drawn view, not an XML layout. The findViewById
		// calls at the end of this method therefore search the view and not the form layouts, and
		// the handlers repeat the lookups once their layout is active.
		GraphicsView myview = new GraphicsView(this);
		setContentView(myview);
		myview2 = myview;
		// Allows up to ten simultaneous streams on the music stream. SoundPool loads samples
		// asynchronously, so a sample played before its load finishes is not heard.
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

		// These references are looked up again in every form handler, because each form exists
		// only while its layout is the content view.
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
		// Releases the pool and its decoded samples. Zv_Sound must not be called after this.
		Sounds.release();

	}
	@Override
	public void onPause() {
		super.onPause();
		// Marks the game as paused. onDraw then stops calling DrawGame and only repaints the last
		// frame, so a game does not advance while the activity is in the background.
		MyStop = 1;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Only a running game (Mode 1) gets state 2. In the other modes MyStop keeps the 1 set by
		// onPause until the next touch or form click resets it to 0.
		if (Mode==1) {MyStop=2;}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The back key is consumed and nothing else happens, so the activity is never closed this
	    // way. Screens are left only through their own drawn buttons or the exit buttons, which
	    // end the process.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	  }

	
/**
 * Checks whether a single character is allowed by comparing it with each one-character substring
 * of the three alphabets. A string that is longer or empty matches nothing and returns false.
 * Example: "Ё" is found in WTSymbols2; "#" is found in none.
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
 * Same scan as GoodSymbol, but it reports which alphabet matched: 1 Latin, 2 Cyrillic, 3 digits
 * and punctuation, 0 none. The sets do not overlap, so the order of the three loops does not
 * change the result. CheckSA and the like-button cleanup in onTouchEvent depend on these codes.
 */
public byte GoodSymbol2(String S)  //что за символ?
{
	  byte B = 0;
	  for( int j = 1; j <= WTSymbols1.length() ; j ++)  {if ( S.equals(WTSymbols1.substring(j-1, j)) ) B = 1;}
	  for( int j = 1; j <= WTSymbols2.length() ; j ++)  {if ( S.equals(WTSymbols2.substring(j-1, j)) ) B = 2;}
	  for( int j = 1; j <= WTSymbols3.length() ; j ++)  {if ( S.equals(WTSymbols3.substring(j-1, j)) ) B = 3;}
	return B;
}
/**
 * Allowed characters for names, places and account fields. Each entry must be a single char,
 * because the checkers compare one-character substrings.
 */
String WTSymbols1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
String WTSymbols2 = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
String WTSymbols3 = "0123456789_-().,?!@";
/**
 * Handler for the name-entry layout (main). The first click (Ok12 1) shows the fields and fills
 * them with the current name, country, city and sex. The second click reads them back, hides the
 * keyboard and the fields, cleans the text and returns to the drawn view in the mode that matches
 * ModeMenu.
 */
public void OnMyButtonClick(View view) {
	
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
	
	// setVisibility(0) is View.VISIBLE and setVisibility(4) is View.INVISIBLE; the fields stay in
	// the layout either way.
	if (Ok12==1) {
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
	// Reading phase. The values are taken before the fields are hidden, and the keyboard is closed
	// so it does not stay over the drawn view.
	if (Ok12==2) {
		NewName = Edit1.getText().toString();
		Edit1.setInputType(InputType.TYPE_CLASS_TEXT);
		NewCountry = Edit2.getText().toString();
		NewCity = Edit3.getText().toString();
		if (Radio1.isChecked()) NewSex = "M";
		else NewSex = "W";
        InputMethodManager inputMethodManager =
                 (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
		if (NewName.length() <= 1)	{NewName = NAME0;}
		else {
		for (int i = 1; i <= NewName.length(); i++)
		{
		    if ( !GoodSymbol(NewName.substring(i-1,i)) ) {S1.setCharAt(i-1,'_');}
		    else {S1.setCharAt(i-1,NewName.charAt(i-1));}
		}
		NewName=S1.substring(0, S1.length());
		}
		// Country is cleaned the same way; a value shorter than two characters becomes COUNTRY0.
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
		// City is cleaned the same way; a value shorter than two characters becomes CITY0.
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
	// Flip after acting. When the flip lands on 1, the form has just been closed. From the main
	// menu (ModeMenu 1) the next draw is Mode 5, where onDraw stores the name in the chosen player
	// slot and starts the game. From the world result (ModeMenu 5) it returns to the menu.
	if (Ok12==1) {Ok12=2;} else {Ok12=1;}
    if (Ok12==1) {
		if (ModeMenu==1) {Mode = 5;}
		if (ModeMenu==5) {Mode = 6;}
		setContentView(myview2);
    	}
    // Clears any pause so the first frame after returning is drawn normally.
    MyStop=0;
}
/**
 * Handler for the licence-key layout (mkey), using the same show/read toggle. Showing fills the
 * read-only device code and the stored key, locks the key field when the key already matches, and
 * shows the licence state. Reading stores the typed key in GAMES.DiDKey and returns in Mode 12,
 * where onDraw checks it.
 */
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
		
		 // A field is made read-only with four calls: disabled, cursor hidden, no key listener,
		 // and not focusable by touch. The same block is repeated wherever a field is locked.
		 Edit1.setEnabled(false);
		 Edit1.setCursorVisible(false);
		 Edit1.setKeyListener(null);
		 Edit1.setFocusableInTouchMode(false);
		
		// The key is valid when the code derived from the device code equals it. A valid key is
		// locked too, so it cannot be overwritten by mistake.
		if (GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey))
		 {
			 Edit2.setEnabled(false);
			 Edit2.setCursorVisible(false);
			 Edit2.setKeyListener(null);
			 Edit2.setFocusableInTouchMode(false);
		 }
		
	// LicStat 0 is a full licence, so the copy button is hidden. The six lines below choose the
	// text from LicStat (0 full, 1 freeware, 2 or more demo) combined with the online licence
	// flag. Each combination matches exactly one line.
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
		// The typed key is only stored here. Whether it is valid is decided in onDraw when Mode is
		// 12.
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
	// Mode 12 makes the next onDraw compare the key with the device code, set or clear the
	// licence, save, and go to the menu.
	if (Ok12==1) {Mode = 12; setContentView(myview2);}
	MyStop=0;
}
/**
 * Copies the device code to the clipboard so the user can paste it when asking for a key.
 */
public void OnMyButtonClickK2(View view) {
     ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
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
		// Empty input always fails. Too-long input fails for each kind, and a password also fails
		// when shorter than MinPw. For any named kind (Kak 1 or more), a one-character value fails
		// as well.
		if (S.equals("") ) { Result = 1; return(Result);}
		if ( (Kak==1)&(S.length() > GAMES.MaxNick) ) { Result = 1; return(Result);}
		if ( (Kak==2)&(S.length() > GAMES.MaxCity) ) { Result = 1; return(Result);}
		if ( (Kak==3)&(S.length() > GAMES.MaxPw) ) { Result = 1; return(Result);}
		if ( (Kak==3)&(S.length() < GAMES.MinPw) ) { Result = 1; return(Result);}
		if ( (Kak==4)&(S.length() > GAMES.MaxMail) ) { Result = 1; return(Result);}
		if ( (Kak==5)&(S.length() > GAMES.MaxCountry) ) { Result = 1; return(Result);}
	    if ( (Kak >= 1) & (S.length() == 1) ) { Result = 1; return(Result);}
		else {
	         // Starts from 3 (Latin, digits, symbols only). Any Cyrillic character lowers the
	         // result to 2, and any character outside all sets lowers it to 1. The invalid check
	         // runs second, so it always wins. Examples: "Иван1" gives 2, "Ivan#" gives 1,
	         // "Ivan_1" gives 3.
	         Result = 3;
	         for (int j = 1; j <= S.length(); j++) {if (GoodSymbol2(S.substring(j-1, j)) == 2) Result = 2;}
	         for (int j = 1; j <= S.length(); j++) {if (GoodSymbol2(S.substring(j - 1, j)) == 0) Result = 1;}
	         // Nicks, passwords and e-mails must be Latin-only, so a 2 becomes 1 for kinds 1, 3
	         // and 4. Cities and countries may contain Cyrillic and keep the 2.
	         if ((Kak == 1) & (Result == 2))Result = 1;
	         if ((Kak <= 4) & (Result == 2) & (Kak >= 3))Result = 1;
	         if ((Kak == 4) & (Result == 3)) {
				 // an e-mail needs '@' with at least one character on each side
				 int j = S.indexOf("@");
				 // j is the position of the first '@'. With "a@b", j is 1 and length-2 is 1, so it
				 // passes. With "ab@", j is 2, which is more than 1, so it fails. With "@ab", j is
				 // 0 and it fails.
				 if (!(j>=1 & j<=S.length()-2)) Result = 1;
			 }
         }
    return(Result);
}
/**
 * Stores only the nick and password under "Account"; the rest of the profile comes from the server
 * at login. LoadAcc reads these keys at startup. commit writes synchronously before returning.
 */
void SaveAcc()
{
	sPref = getSharedPreferences("Account", MODE_PRIVATE); 
	SharedPreferences.Editor ed = sPref.edit(); 
	ed.putString("Nick", GAMES.AcUser.Nick);  
	ed.putString("Pw", GAMES.AcUser.Pw);   
	ed.commit();
}
/**
 * Blanks both keys instead of removing them. LoadAcc treats an empty nick as no stored account.
 */
void DeleteAcc()
{
	sPref = getSharedPreferences("Account", MODE_PRIVATE); 
	SharedPreferences.Editor ed = sPref.edit(); 
	ed.putString("Nick",""); 
	ed.putString("Pw",""); 
	ed.commit();
}           
    

	/**
	 * Fallbacks used when a name, country or city is empty after loading, or shorter than two
	 * characters after the forms.
	 */
	String NAME0 = "Newbie";
      // Имя по умолчанию 

	String COUNTRY0 = "Russia";
  // Страна по умолчанию 

	String CITY0 = "Moscow";

	/**
	 * Shown in place of server data. It is also stored in WTPlaceX when a result upload fails,
	 * which re-enables the send button on the world result screen.
	 */
	String NOCONNECT0 = "No Connect";



    /**
     * Opening and closing button of the account layout (macc), using the Ok12 toggle. Opening
     * shows every control, clears the profile when logged out, fills the form from GAMES.AcUser
     * and enables buttons by login state. Closing hides everything and returns to the menu, first
     * reloading the account's game record when the account plays.
     */
    public void OnMyButtonClickA1(View v) {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Edit5 = (EditText) findViewById(R.id.EditTextA5);
        Edit6 = (EditText) findViewById(R.id.EditTextA6);

        button2 = (Button) findViewById(R.id.buttonA2);

        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);
        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);

        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);

        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);

        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

        if (Ok12 == 1) {

            TextView1.setVisibility(View.VISIBLE);
            TextView2.setVisibility(View.VISIBLE);
            TextView3.setVisibility(View.VISIBLE);
            TextView4.setVisibility(View.VISIBLE);
            TextView5.setVisibility(View.VISIBLE);
            TextView6.setVisibility(View.VISIBLE);

            TextViewA.setVisibility(View.VISIBLE);
            TextViewB.setVisibility(View.VISIBLE);

            button2.setVisibility(View.VISIBLE);

            buttonA1.setVisibility(View.VISIBLE);
            buttonA2.setVisibility(View.VISIBLE);
            buttonA3.setVisibility(View.VISIBLE);
            buttonA4.setVisibility(View.VISIBLE);

            Edit1.setVisibility(View.VISIBLE);
            Edit2.setVisibility(View.VISIBLE);
            Edit3.setVisibility(View.VISIBLE);
            Edit4.setVisibility(View.VISIBLE);
            Edit5.setVisibility(View.VISIBLE);
            Edit6.setVisibility(View.VISIBLE);

            CheckBox1.setVisibility(View.VISIBLE);
            Radio.setVisibility(View.VISIBLE);

            // AcOpen: 1 logged out, 2 logged in, 3 logged in and playing as the account in the
            // third menu slot. While logged out, only nick and password survive; the other profile
            // fields are reset to neutral values before the form is filled.
            if (GAMES.AcOpen == 1) {
                GAMES.AcUser.City = "";
                GAMES.AcUser.Country2 = "1-000";
                GAMES.AcUser.Country1 = "";
                GAMES.AcUser.Sex = "M";
                GAMES.AcUser.EMail = "";
                GAMES.AcUser.DateR = "00.00.0000";
            }

            Edit1.setText(GAMES.AcUser.Nick);
            Edit2.setText(GAMES.AcUser.Pw);
            Edit3.setText(GAMES.AcUser.EMail);
            Edit4.setText(GAMES.AcUser.City);
            Edit5.setText(GAMES.AcUser.Country1);
            Edit6.setText(GAMES.AcUser.DateR);

            if (GAMES.AcUser.Sex.equals("M")) {
                Radio1.setChecked(true);
            } else {
                Radio2.setChecked(true);
            }

            // The account-play box needs a login, plus either an online licence or a local full or
            // freeware licence (LicStat 0 or 1). It starts checked only when account play is
            // already on.
            CheckBox1.setEnabled((GAMES.AcOpen >= 2) & (GAMES.LicOnLine | (GAMES.LicStat <= 1)));
            CheckBox1.setChecked(GAMES.AcOpen == 3);
            // UsersReadKolAc asks the server for the member count. GAMES.WTGood tells whether the
            // last request worked, so the count shows "?" on failure.
            String M = GAMES.UsersReadKolAc();
            if (!GAMES.WTGood) M = "?";
            TextViewA.setText("Members: " + M);

            // Create only while logged out. Save credentials only while logged in and not already
            // stored. Delete only when stored. The login/logout button is always active, and its
            // label follows the state.
            buttonA1.setEnabled(GAMES.AcOpen == 1);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(!GAMES.AcIsOnDisk & (GAMES.AcOpen >= 2));
            buttonA4.setEnabled(GAMES.AcIsOnDisk);

            if (GAMES.AcOpen == 1) {
                buttonA2.setText("Log In");
            } else {
                buttonA2.setText("Log Out");
            }

            // While logged in, the whole profile is read-only; it changes only by logging out.
            if (GAMES.AcOpen >= 2) {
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

                Edit6.setEnabled(false);
                Edit6.setCursorVisible(false);
                Edit6.setKeyListener(null);
                Edit6.setFocusableInTouchMode(false);

                Radio1.setEnabled(false);
                Radio2.setEnabled(false);
            }

            // The date field is never typed into. Creation fills it with today's date, and login
            // fills it from the account that UsersReadAc loads.
            Edit6.setEnabled(false);
            Edit6.setCursorVisible(false);
            Edit6.setKeyListener(null);
            Edit6.setFocusableInTouchMode(false);
        }

        if (Ok12 == 2) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
            TextView1.setVisibility(View.INVISIBLE);
            TextView2.setVisibility(View.INVISIBLE);
            TextView3.setVisibility(View.INVISIBLE);
            TextView4.setVisibility(View.INVISIBLE);
            TextView5.setVisibility(View.INVISIBLE);
            TextView6.setVisibility(View.INVISIBLE);
            TextViewA.setVisibility(View.INVISIBLE);
            TextViewB.setVisibility(View.INVISIBLE);

            button2.setVisibility(View.INVISIBLE);

            buttonA1.setVisibility(View.INVISIBLE);
            buttonA2.setVisibility(View.INVISIBLE);
            buttonA3.setVisibility(View.INVISIBLE);
            buttonA4.setVisibility(View.INVISIBLE);
            Edit1.setVisibility(View.INVISIBLE);
            Edit2.setVisibility(View.INVISIBLE);
            Edit3.setVisibility(View.INVISIBLE);
            Edit4.setVisibility(View.INVISIBLE);
            Edit5.setVisibility(View.INVISIBLE);
            Edit6.setVisibility(View.INVISIBLE);
            CheckBox1.setVisibility(View.INVISIBLE);
            Radio.setVisibility(View.INVISIBLE);
        }

        // Ok12 toggles between showing (1) and hiding (2) the account panel
        if (Ok12 == 1) Ok12 = 2;
        else Ok12 = 1;

        // Closing returns to the menu. With AcOpen 3, the account's game record is fetched so the
        // third slot shows its current rounds and score.
        if (Ok12 == 1) {
            Mode = 6;
            if (GAMES.AcOpen == 3) {
                CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
            }
            setContentView(myview2);
        }
        MyStop = 0;

        return;
    }

    /**
     * Second account button. It hides the form and goes straight to the drawn account pages (Mode
     * 22), remembering 22 in ModeAcc so the account area reopens there. Ok12 is reset so the next
     * opening shows the fields.
     */
    public void OnMyButtonClickA2(View v) {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Edit5 = (EditText) findViewById(R.id.EditTextA5);
        Edit6 = (EditText) findViewById(R.id.EditTextA6);

        button2 = (Button) findViewById(R.id.buttonA2);

        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        TextView1 = (TextView) findViewById(R.id.TextViewA01);
        TextView2 = (TextView) findViewById(R.id.TextViewA02);
        TextView3 = (TextView) findViewById(R.id.TextViewA03);
        TextView4 = (TextView) findViewById(R.id.TextViewA04);
        TextView5 = (TextView) findViewById(R.id.TextViewA05);
        TextView6 = (TextView) findViewById(R.id.TextViewA06);

        TextViewA = (TextView) findViewById(R.id.TextViewA1);
        TextViewB = (TextView) findViewById(R.id.TextViewMes);

        Radio = (RadioGroup) findViewById(R.id.radioGroupA1);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);

        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(Edit1.getWindowToken(), 0);
        TextView1.setVisibility(View.INVISIBLE);
        TextView2.setVisibility(View.INVISIBLE);
        TextView3.setVisibility(View.INVISIBLE);
        TextView4.setVisibility(View.INVISIBLE);
        TextView5.setVisibility(View.INVISIBLE);
        TextView6.setVisibility(View.INVISIBLE);
        TextViewA.setVisibility(View.INVISIBLE);
        TextViewB.setVisibility(View.INVISIBLE);

        button2.setVisibility(View.INVISIBLE);
        buttonA1.setVisibility(View.INVISIBLE);
        buttonA2.setVisibility(View.INVISIBLE);
        buttonA3.setVisibility(View.INVISIBLE);
        buttonA4.setVisibility(View.INVISIBLE);
        Edit1.setVisibility(View.INVISIBLE);
        Edit2.setVisibility(View.INVISIBLE);
        Edit3.setVisibility(View.INVISIBLE);
        Edit4.setVisibility(View.INVISIBLE);
        Edit5.setVisibility(View.INVISIBLE);
        Edit6.setVisibility(View.INVISIBLE);
        CheckBox1.setVisibility(View.INVISIBLE);
        Radio.setVisibility(View.INVISIBLE);
        Ok12 = 1;
        Mode = 22;
        ModeAcc = 22;
        setContentView(myview2);

        MyStop = 0;
        return;
    }

    /**
     * Create button. It validates the form, registers the account on the server, and updates the
     * form from the reply in ResultPOST: "0" created, "1" nick already taken, "2" not created. The
     * server call happens only when every field passes.
     */
    public void OnMyButtonClickCreate(View v) {
        Edit1 = (EditText) findViewById(R.id.EditTextA1);
        Edit2 = (EditText) findViewById(R.id.EditTextA2);
        Edit3 = (EditText) findViewById(R.id.EditTextA3);
        Edit4 = (EditText) findViewById(R.id.EditTextA4);
        Radio1 = (RadioButton) findViewById(R.id.radioA0);
        Radio2 = (RadioButton) findViewById(R.id.radioA1);
        CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);

        TextViewA = (TextView) findViewById(R.id.TextViewA1);

        buttonA1 = (Button) findViewById(R.id.buttoncreate);
        buttonA2 = (Button) findViewById(R.id.buttonexit);
        buttonA3 = (Button) findViewById(R.id.buttonsave);
        buttonA4 = (Button) findViewById(R.id.buttondelete);

        // Each field is checked against the rules of its kind; see CheckSA for the result codes.
        byte B1 = CheckSA(Edit1.getText().toString(), 1); // Nick
        byte B2 = CheckSA(Edit4.getText().toString(), 2); // City
        byte B3 = CheckSA(Edit2.getText().toString(), 3); // Pw
        byte B4 = CheckSA(Edit3.getText().toString(), 4); // EMail

        byte B5 = CheckSA(Edit5.getText().toString(), 5); // Country1

        // Nick, password and e-mail must be Latin-only (3). City and country may also contain
        // Cyrillic (2 or 3).
        boolean Ok = (B1 == 3) & (B2 >= 2) & (B3 == 3) & (B4 == 3) & (B5 >= 2);
        TextViewB.setText("");
        if (Ok) {
            // The registration date is stamped locally as day.month.year, for example
            // "05.03.2024".
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String Date1 = sdf.format(new Date());
            GAMES.AcUser.DateR = Date1; // date of creation

            // Reserved profile fields get fixed starting values. R04 is later used as the DiDs
            // balance shown on account page 24.
            GAMES.AcUser.R01 = "xxx";
            GAMES.AcUser.R02 = "xxx";
            GAMES.AcUser.R03 = "xxx";
            GAMES.AcUser.R04 = 0;
            GAMES.AcUser.R05 = 0;
            GAMES.AcUser.R06 = 0;

            GAMES.AcUser.Nick = Edit1.getText().toString();
            GAMES.AcUser.Pw = Edit2.getText().toString();
            GAMES.AcUser.EMail = Edit3.getText().toString();
            GAMES.AcUser.City = Edit4.getText().toString();
            GAMES.AcUser.Country1 = Edit5.getText().toString();
            GAMES.AcUser.Country2 = GAMES.CountryToN(GAMES.AcUser.Country1);
            GAMES.AcUser.Sex = "M";
            if (Radio1.isChecked()) GAMES.AcUser.Sex = "M";
            else GAMES.AcUser.Sex = "W";

            // After the call, ResultPOST holds the server's answer, which the branches below read.
            GAMES.UsersCreateAc(GAMES.AcUser);

            // Messages are looked up by name with the language index appended; for W_L 1 this
            // looks up L_AcCreateY_1.
            if (GAMES.ResultPOST.equals("0"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + (int) CARDS.W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("1"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + (int) CARDS.W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("2"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + (int) CARDS.W_L, "string", getPackageName())));
            // Success logs the user in, directly into account play when the box is checked. Any
            // failure leaves the user logged out and blanks the date again.
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) GAMES.AcOpen = 3;
            if (GAMES.ResultPOST.equals("0") & !CheckBox1.isChecked()) GAMES.AcOpen = 2;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcOpen = 1;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcUser.DateR = "00.00.0000";

            if (GAMES.ResultPOST.equals("0")) buttonA2.setText("Log Out");
            // After a successful creation the profile is locked, just as after a login. Only
            // logout and saving the credentials remain available.
            if (GAMES.ResultPOST.equals("0")) {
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

                CheckBox1.setEnabled(!GAMES.Demo);
                buttonA1.setEnabled(false);
                buttonA2.setEnabled(true);
                buttonA3.setEnabled(true);
                buttonA4.setEnabled(false);
            }

            // The member count is refreshed after a successful creation, so it includes the new
            // account.
            if (GAMES.ResultPOST.equals("0")) {
                String M = GAMES.UsersReadKolAc();
                if (!GAMES.WTGood) M = "?";
                TextViewA.setText("Members: " + M);
            }
        }

        // Only one message stays visible. The checks run from country to nick and each overwrites
        // the previous one, so when several fields are bad, the nick error is shown.
        if (!Ok) {
            if (B5 == 1)
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr1_" + (int) CARDS.W_L, "string", getPackageName())));
            if (B2 == 1)
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr2_" + (int) CARDS.W_L, "string", getPackageName())));
            if (B4 <= 2)
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr3_" + (int) CARDS.W_L, "string", getPackageName())));
            if (B3 <= 2)
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr4_" + (int) CARDS.W_L, "string", getPackageName())));
            if (B1 <= 2)
                TextViewB.setText(getString(getResources().getIdentifier("L_AcWr5_" + (int) CARDS.W_L, "string", getPackageName())));
        }
    }


/**
 * Login/logout button. A valid nick and password are required in either state. When logged out, it
 * tries to log in and restores the previous profile on failure. When logged in, it logs out,
 * unlocks the form and drops the online licence.
 */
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
	 
	// Both values must be Latin-only (code 3) before anything is sent to the server.
	boolean bb = (CheckSA(Edit1.getText().toString(),1) == 3) & (CheckSA(Edit2.getText().toString(),3)==3);
	 if (!bb) {
		   TextViewB.setText(getResources().getIdentifier("L_AcWr6_"+CARDS.W_L,"string", getPackageName()));
	 } else {
	if (GAMES.AcOpen==1){
		// Copy of every AcUser field. The login writes the typed nick and password into AcUser
		// before the request, so a failed login can restore the previous profile from this copy.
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
		
		// On success, ResultPOST is "0" and AcUser holds the server profile, which the form shows
		// below.
		GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);
		
		if (GAMES.ResultPOST.equals("0")) {
			GAMES.AcOpen = 2;
			
			Edit3.setText(GAMES.AcUser.EMail);
			Edit4.setText(GAMES.AcUser.City);
			Edit5.setText(GAMES.AcUser.Country1);
			Edit6.setText(GAMES.AcUser.DateR);

			if (GAMES.AcUser.Sex.equals("M")) Radio1.setChecked(true); else Radio2.setChecked(true);
			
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
			
			// The online licence is re-read for the current game. The second argument selects the
			// first or the second group of 80 games, matching the string layout used in NewGame.
			GAMES.LicOnLine = GAMES.IsOnLineLic(CARDS.CardN,CARDS.CardN<=80);
	        
	        // Demo exactly when there is no online licence and the local licence state is 2 or
	        // more.
	        GAMES.Demo = (!GAMES.LicOnLine & GAMES.LicStat>=2);
			
			CheckBox1.setEnabled(!GAMES.Demo);
			
			buttonA1.setEnabled(false);
			buttonA2.setEnabled(true);
			buttonA3.setEnabled(true);
			buttonA4.setEnabled(false);
			
			buttonA2.setText("Log Out");
		
			//  Успешный вход
		} else {
			TextViewB.setText(getResources().getIdentifier("L_AcEnterErr_"+CARDS.W_L,"string", getPackageName()));
			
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
		// A throwaway EditText supplies a default key listener, which makes the field editable
		// again after the null listener set while it was locked.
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
		
		
		CheckBox1.setEnabled(false);
		CheckBox1.setChecked(false);
		
		buttonA1.setEnabled(true);
		buttonA2.setEnabled(true);
		buttonA3.setEnabled(false);
		
		buttonA4.setEnabled(false);
		
		buttonA2.setText("Log In");
		
		// Logged out, the online licence no longer applies and the DiDs balance R04 is cleared, so
		// page 24 shows 0.
		GAMES.LicOnLine = false;
        GAMES.Demo = (!GAMES.LicOnLine & GAMES.LicStat>=2);
        GAMES.AcUser.R04 = 0;
	}
	 }
 		
 }
/**
 * Saves the credentials for automatic login at the next start, then swaps which of save and delete
 * is enabled.
 */
public void OnMyButtonClickSave(View view) {// Нажатие на кнопку
	
	 buttonA3 = (Button) findViewById(R.id.buttonsave);
	 buttonA4 = (Button) findViewById(R.id.buttondelete);
	 
		SaveAcc();
		GAMES.AcIsOnDisk  = true;
		
		buttonA3.setEnabled(false);
		buttonA4.setEnabled(true);

}
/**
 * Blanks the stored credentials, so the next start begins logged out, then swaps the buttons back.
 */
public void OnMyButtonClickDelete(View view) {// Нажатие на кнопку
	
	 buttonA3 = (Button) findViewById(R.id.buttonsave);
	 buttonA4 = (Button) findViewById(R.id.buttondelete);

		DeleteAcc();
		GAMES.AcIsOnDisk  = false;

		buttonA3.setEnabled(true);
		buttonA4.setEnabled(false);

}
/**
 * Switches between logged in (2) and account play (3). While logged out (1), the tap changes
 * nothing.
 */
public void CheckBoxClick(View view) {// Нажатие на кнопку
	CheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
	 boolean bb = CheckBox1.isChecked();
	 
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
    /**
     * Copied into GAMES on first start. N_G also replaces GAMES.X_G while the launch and
     * statistics counters are sent, so those are counted for this application.
     */
    byte N_G=93, V_G=20;
    String VGT = "6.0S";
    int L_G = 100;
	String Version_G = "V "+VGT;
	/**
	 * Per-language texts for the about screen, indexed by W_L: 0 English, 1 Russian, 2 German.
	 */
	String[] L_Me={"A. Kern","\u0410.\u0410. \u041a\u0435\u0440\u043d","A. Kern"};
    String[] L_Date = {"February 1, 2025", "1 Февраля, 2025", "1. Februar 2025"};
    String[] L_Game = {"PUNCH 24","ПУНШ 24","GROG 24"};
    /**
     * Preference and server keys are built from VGT, so a different VGT reads and writes under
     * different names.
     */
    String KeyNews = "NewsPunch"+VGT;
    String LicKeyYYY = "LicCardGames"+VGT+"Yes";
    String LicKeyNNN = "LicCardGames"+VGT+"Demo";
    String ShowAdvKeyL = "ShowAdvCards"+VGT;
	
	/**
	 * Position of the last press, stored for onTouchEvent's hit tests.
	 */
	float touchX=0 , touchY=0;
	/**
	 * True only for the first onDraw, which paints a wait screen and schedules another draw.
	 */
	boolean PleaseWait = true;

	/**
	 * OK button of the error screen, set by DrawError and hit-tested in onTouchEvent with the same
	 * 190x29 size.
	 */
	int xBtnEr=0,yBtnEr=0;
	int xLink=0,yLink=0;
	
	int xBtnAb=0,yBtnAb=0;
	
	int xBtnOp=0,yBtnOp=0;
	int xBtnP1=0,yBtnP1=0;
	int xBtnP2=0,yBtnP2=0;
	int xBtnP3=0,yBtnP3=0;
	int xBtnEx=0,yBtnEx=0;
	
	/**
	 * Candle animation phase from 1 to 6, advanced once per menu frame by DrawMenu.
	 */
	int NSvechi = 1;
	/**
	 * True until the first draw after the version choice has measured the screen, prepared the
	 * game and loaded the bitmaps. The one-time work in the chooser branch of onDraw is guarded by
	 * it as well.
	 */
	boolean First  = true;
	boolean FirstInMenu = true;
	boolean FlagBeginGame = false;
	/**
	 * Place in the local top three just reached: 1 to 3, or 0 for none. It selects the result
	 * text, medal and sound.
	 */
	int NewMesto = 0;
public GraphicsView(Context context) {
		super(context);

}
	//*********************************
public void Zv_Sound(int SoundIn){
	// Plays a sample at full volume on both sides, priority 1, no loop, normal rate, and only
	// while the sound option is on.
	if (CARDS.O_SoundW) Sounds.play(SoundIn, 1, 1, 1, 0, 1f);
}
 /**
  * Looks up a string resource by name with the language number appended; "L_Yes_" with WL 2 looks
  * up L_Yes_2.
  */
 public String GetStr(String SRes, byte WL){
    String SResult = getString(getResources().getIdentifier(SRes+WL,"string", getPackageName()));
    return SResult;
 }	
	
//***********************************************
 public void LoadCaption(){// Загрузка рисунка
	 // Builds the caption and the badge for the current game and language at the scaled rectangle
	 // sizes. It must run after RecountXY and again whenever the game or language changes.
	 Bitmap BM1=null;
	 Bitmap BM2=null;
	 BitmapFactory.Options options= new  BitmapFactory.Options();
	 options.inScaled = false; // No pre-scaling
	 Paint paint = new Paint();
	 paint.setAntiAlias(true);
	 paint.setDither(true);
	 paint.setFilterBitmap(true);
	 // Target sizes come from the caption and badge rectangles after RecountXY has scaled them.
	 CARDS.BMCaption = Bitmap.createBitmap(CARDS.cCaption-CARDS.aCaption, CARDS.dCaption-CARDS.bCaption, Bitmap.Config.ARGB_8888);
	 CARDS.BMElite = Bitmap.createBitmap(CARDS.cElite-CARDS.aElite, CARDS.dElite-CARDS.bElite, Bitmap.Config.ARGB_8888);

    // Language index 0, 1, 2 maps to eng, rus, deu. The game number is zero-padded to three
    // digits, so game 9 becomes 009 and the resource name is caption_eng009.
    String LAN = "eng"; if (CARDS.W_L==1) LAN = "rus"; if (CARDS.W_L==2) LAN = "deu";
    String NNN = ""+CARDS.CardN;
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
	
    int resID = MainActivity.this.getResources().getIdentifier("caption_"+LAN+NNN, "drawable", MainActivity.this.getPackageName());
    BM1 = BitmapFactory.decodeResource(MainActivity.this.getResources(), resID);
    
	// Language 2 uses the English badge.
	if (CARDS.W_L==0) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
	if (CARDS.W_L==1) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_rus);
	if (CARDS.W_L==2) BM2 = BitmapFactory.decodeResource(getResources(), R.drawable.elite_eng);
		
	// Drawing into a destination rectangle scales the decoded picture to the target size, and the
	// filtering paint smooths it. The decoded originals are not kept.
	Canvas c = new Canvas(CARDS.BMCaption);
	c.drawBitmap( BM1 , null, new Rect(0, 0, CARDS.cCaption-CARDS.aCaption, CARDS.dCaption-CARDS.bCaption), paint);
	
	Canvas cC = new Canvas(CARDS.BMElite);
	cC.drawBitmap( BM2 , null, new Rect(0, 0, CARDS.cElite-CARDS.aElite, CARDS.dElite-CARDS.bElite), paint);}
	//***********************************************
 
 



		public void LoadMenu(){
			// Decodes all menu pictures into CARDS. Pictures drawn at a fixed size are scaled once
			// into bitmaps of the scaled rectangle sizes, so menu frames need no scaling. FreeMenu
			// recycles the same set, and the return paths from a game call this again.
			BitmapFactory.Options ops = new BitmapFactory.Options();
			ops.inScaled            = false;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			CARDS.BMCandlesA=BitmapFactory.decodeResource(getResources(), R.drawable.candlesa);
			CARDS.BMCandles0=BitmapFactory.decodeResource(getResources(), R.drawable.candles0);	CARDS.BMCandles1=BitmapFactory.decodeResource(getResources(), R.drawable.candles1);
			CARDS.BMCandles2=BitmapFactory.decodeResource(getResources(), R.drawable.candles2);	CARDS.BMCandles3=BitmapFactory.decodeResource(getResources(), R.drawable.candles3);
			CARDS.BMCandles4=BitmapFactory.decodeResource(getResources(), R.drawable.candles4);	CARDS.BMCandles5=BitmapFactory.decodeResource(getResources(), R.drawable.candles5);
			CARDS.BMCandles6=BitmapFactory.decodeResource(getResources(), R.drawable.candles6);
			CARDS.BMSvitok = Bitmap.createBitmap(CARDS.cSvitok-CARDS.aSvitok, CARDS.dSvitok-CARDS.bSvitok,Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(CARDS.BMSvitok);
			Bitmap BM=BitmapFactory.decodeResource(getResources(), R.drawable.svitok);
			c.drawBitmap(BM, null, new Rect(0,0,CARDS.cSvitok-CARDS.aSvitok,CARDS.dSvitok-CARDS.bSvitok), paint);

			CARDS.BMMedal1=BitmapFactory.decodeResource(getResources(), R.drawable.medal1);
			CARDS.BMMedal2=BitmapFactory.decodeResource(getResources(), R.drawable.medal2);	CARDS.BMMedal3=BitmapFactory.decodeResource(getResources(), R.drawable.medal3);
			CARDS.BMAdv1=BitmapFactory.decodeResource(getResources(), R.drawable.adv1);
			CARDS.BMAdv2=BitmapFactory.decodeResource(getResources(), R.drawable.adv2);
			CARDS.BMAdv3=BitmapFactory.decodeResource(getResources(), R.drawable.adv3);
			CARDS.BMAdv4=BitmapFactory.decodeResource(getResources(), R.drawable.adv4);
			CARDS.BMFirma=BitmapFactory.decodeResource(getResources(), R.drawable.ic_firma);
			CARDS.BMIcon=BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon002);
			CARDS.BMMedalBg=BitmapFactory.decodeResource(getResources(), R.drawable.medalbg);
			CARDS.BMMedalBg1=BitmapFactory.decodeResource(getResources(), R.drawable.medalp1);
			CARDS.BMMedalBg2=BitmapFactory.decodeResource(getResources(), R.drawable.medalp2);
			CARDS.BMMedalBg3=BitmapFactory.decodeResource(getResources(), R.drawable.medalp3);

			// P scales a design size, so the 300x80 title becomes 600x160 at KK 2.
			CARDS.BMTitle = Bitmap.createBitmap(P(300), P(80),Bitmap.Config.ARGB_8888);
			Canvas c1 = new Canvas(CARDS.BMTitle);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.title);
			c1.drawBitmap(BM, null, new Rect(0,0,P(300),P(80)), paint);

			CARDS.BMKeyL = Bitmap.createBitmap(CARDS.cKeyL-CARDS.aKeyL, CARDS.dKeyL-CARDS.bKeyL,Bitmap.Config.ARGB_8888);
			Canvas c2 = new Canvas(CARDS.BMKeyL);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.keylic);
			c2.drawBitmap(BM, null, new Rect(0,0,CARDS.cKeyL-CARDS.aKeyL,CARDS.dKeyL-CARDS.bKeyL), paint);

			CARDS.BMMyAdv = Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv,Bitmap.Config.ARGB_8888);
			Canvas c3 = new Canvas(CARDS.BMMyAdv);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.adv0);
			c3.drawBitmap(BM, null, new Rect(0,0,CARDS.cMyAdv-CARDS.aMyAdv,CARDS.dMyAdv-CARDS.bMyAdv), paint);

			CARDS.BMStat = Bitmap.createBitmap(CARDS.cMyAdv-CARDS.aMyAdv, CARDS.dMyAdv-CARDS.bMyAdv,Bitmap.Config.ARGB_8888);
			Canvas c4 = new Canvas(CARDS.BMStat);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.stats);
			c4.drawBitmap(BM, null, new Rect(0,0,CARDS.cStat-CARDS.aStat,CARDS.dStat-CARDS.bStat), paint);

			CARDS.BMGame = Bitmap.createBitmap(CARDS.cNewG-CARDS.aNewG, CARDS.dNewG-CARDS.bNewG,Bitmap.Config.ARGB_8888);
			Canvas c5 = new Canvas(CARDS.BMGame);
			BM=BitmapFactory.decodeResource(getResources(), R.drawable.xgame);
			c5.drawBitmap(BM, null, new Rect(0,0,CARDS.cNewG-CARDS.aNewG,CARDS.dNewG-CARDS.bNewG), paint);
	CARDS.BMMenuL0= Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL,Bitmap.Config.ARGB_8888);
	Canvas c6 = new Canvas(CARDS.BMMenuL0);
	BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_01);
	c6.drawBitmap(BM, null, new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL), paint);
		
	CARDS.BMMenuR0= Bitmap.createBitmap(CARDS.cMenuR-CARDS.aMenuR, CARDS.dMenuR-CARDS.bMenuR,Bitmap.Config.ARGB_8888);
	Canvas c7 = new Canvas(CARDS.BMMenuR0);
	BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_01);
	c7.drawBitmap(BM, null, new Rect(0,0,CARDS.cMenuR-CARDS.aMenuR,CARDS.dMenuR-CARDS.bMenuR), paint);
	
	// Animated menu frames are skipped on slow devices
	if (!GAMES.Slow) {
			// Ten frames for the animated side menus, decoded only when slow mode is off. In slow
			// mode DrawMenu draws only BMMenuL0, and FreeMenu skips these frames too.
			for ( int i=0; i<=9; i++)	{
			CARDS.BMMenu[i] = Bitmap.createBitmap(CARDS.cMenuL-CARDS.aMenuL, CARDS.dMenuL-CARDS.bMenuL,Bitmap.Config.ARGB_8888);
			Canvas c8 = new Canvas(CARDS.BMMenu[i]);
			if (i==0) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_01);
			if (i==1) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_02);
			if (i==2) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_03);
			if (i==3) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_04);
			if (i==4) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_05);
			if (i==5) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_06);
			if (i==6) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_07);
			if (i==7) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_08);
			if (i==8) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_09);
			if (i==9) BM=BitmapFactory.decodeResource(getResources(), R.drawable.menu_10);			
			c8.drawBitmap(BM, null, new Rect(0,0,CARDS.cMenuL-CARDS.aMenuL,CARDS.dMenuL-CARDS.bMenuL), paint);
			}
	}
	}	
	/**
	 * Creates the full-screen drawing bitmap and loads the shared pictures. It needs Wi and Hi
	 * from RecountXY and the scaled rectangles, so it runs after RecountXY and NewGame.
	 */
	public void LoadBitmaps(){
		BMDraw  = Bitmap.createBitmap(Wi, Hi,
                Bitmap.Config.ARGB_8888);
		BitmapFactory.Options ops = new BitmapFactory.Options();
		ops.inScaled            = false;
		CARDS.LoadBG(Wi, Hi, true, MainActivity.this, MainActivity.this.getPackageName() );
		LoadMenu();
		CARDS.BMHandU=BitmapFactory.decodeResource(getResources(), R.drawable.hand_up); 
		CARDS.BMHandR=BitmapFactory.decodeResource(getResources(), R.drawable.hand_right); 
		CARDS.BMHandL=BitmapFactory.decodeResource(getResources(), R.drawable.hand_left);
		CARDS.BMPopupClose=BitmapFactory.decodeResource(getResources(), R.drawable.popup_close);
		CARDS.BMPopupMenu=BitmapFactory.decodeResource(getResources(), R.drawable.popup_menu);
		CARDS.BMClock=BitmapFactory.decodeResource(getResources(), R.drawable.clock);
		CARDS.BMStarR=BitmapFactory.decodeResource(getResources(), R.drawable.star_r);
		CARDS.BMStarV=BitmapFactory.decodeResource(getResources(), R.drawable.star_v);
		CARDS.BMStarA=BitmapFactory.decodeResource(getResources(), R.drawable.star_a);
		CARDS.BMStarY=BitmapFactory.decodeResource(getResources(), R.drawable.star_y);
		CARDS.BMStarB=BitmapFactory.decodeResource(getResources(), R.drawable.star_b);
		CARDS.BMStarX=BitmapFactory.decodeResource(getResources(), R.drawable.star_x);
		
		CARDS.BMOptFlagRus=BitmapFactory.decodeResource(getResources(), R.drawable.opt_rus);
		CARDS.BMOptFlagEng=BitmapFactory.decodeResource(getResources(), R.drawable.opt_eng);
		CARDS.BMOptFlagDeu=BitmapFactory.decodeResource(getResources(), R.drawable.opt_deu);
		CARDS.BMOptSpeed=BitmapFactory.decodeResource(getResources(), R.drawable.opt_speed);
		CARDS.BMOptSound=BitmapFactory.decodeResource(getResources(), R.drawable.opt_sound);
		CARDS.BMOptBG=BitmapFactory.decodeResource(getResources(), R.drawable.opt_bg);
		CARDS.BMOptGame=BitmapFactory.decodeResource(getResources(), R.drawable.opt_game);
		CARDS.BMOptY=BitmapFactory.decodeResource(getResources(), R.drawable.opt_y);
		CARDS.BMOptN=BitmapFactory.decodeResource(getResources(), R.drawable.opt_nr);
		CARDS.BMNext=BitmapFactory.decodeResource(getResources(), R.drawable.opt_next);
		CARDS.BMArrowL=BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowl);
		CARDS.BMArrowR=BitmapFactory.decodeResource(getResources(), R.drawable.opt_arrowr);
			
		CARDS.BMR00B=BitmapFactory.decodeResource(getResources(), R.drawable.button_00b);
		CARDS.BMR29L=BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59l);CARDS.BMR29R=BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59r);CARDS.BMR29T=BitmapFactory.decodeResource(getResources(), R.drawable.buttonr59t);
		CARDS.BMN29L=BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59l);CARDS.BMN29R=BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59r);CARDS.BMN29T=BitmapFactory.decodeResource(getResources(), R.drawable.buttonn59t);
		CARDS.BMV29L=BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59l);CARDS.BMV29R=BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59r);CARDS.BMV29T=BitmapFactory.decodeResource(getResources(), R.drawable.buttonv59t);
		CARDS.BMA29L=BitmapFactory.decodeResource(getResources(), R.drawable.buttona59l);CARDS.BMA29R=BitmapFactory.decodeResource(getResources(), R.drawable.buttona59r);CARDS.BMA29T=BitmapFactory.decodeResource(getResources(), R.drawable.buttona59t);
		CARDS.BMG29L=BitmapFactory.decodeResource(getResources(), R.drawable.buttong59l);CARDS.BMG29R=BitmapFactory.decodeResource(getResources(), R.drawable.buttong59r);CARDS.BMG29T=BitmapFactory.decodeResource(getResources(), R.drawable.buttong59t);
		
		CARDS.BMWTMan=BitmapFactory.decodeResource(getResources(), R.drawable.faceman48);
		CARDS.BMWTWoman=BitmapFactory.decodeResource(getResources(), R.drawable.facewoman48);
		CARDS.BMWTEarth=BitmapFactory.decodeResource(getResources(), R.drawable.earth128);
		CARDS.BMHelp=BitmapFactory.decodeResource(getResources(), R.drawable.help);
		// Tap-animation frames are prepared at 50 design pixels, only when slow mode is off.
		if (!GAMES.Slow) CARDS.LoadMouse(P(50),MainActivity.this, MainActivity.this.getPackageName() );
		// Small screens fall back to mode 0
		if ((Wi<800) | (Hi<440)) MainActivity.this.Mode=0;
	}
	/**
	 * Recycles the menu bitmaps before a game loads its cards, freeing memory. Afterwards the menu
	 * must not be drawn until LoadMenu has run again; the popup-menu and end-of-game paths in
	 * onTouchEvent call LoadMenu before returning to Mode 6.
	 */
	public void FreeMenu(){
		CARDS.BMCandlesA.recycle();
		CARDS.BMCandles0.recycle();	
		CARDS.BMCandles1.recycle();
		CARDS.BMCandles2.recycle();	
		CARDS.BMCandles3.recycle();
		CARDS.BMCandles4.recycle();	
		CARDS.BMCandles5.recycle();
		CARDS.BMCandles6.recycle();	
		CARDS.BMSvitok.recycle();
		CARDS.BMMedal1.recycle();CARDS.BMMedal2.recycle();CARDS.BMMedal3.recycle();
		CARDS.BMAdv1.recycle();CARDS.BMAdv2.recycle();CARDS.BMAdv3.recycle();CARDS.BMAdv4.recycle();
		CARDS.BMFirma.recycle();CARDS.BMIcon.recycle();
		CARDS.BMMedalBg.recycle();CARDS.BMMedalBg1.recycle();CARDS.BMMedalBg2.recycle();CARDS.BMMedalBg3.recycle();

		
		CARDS.BMMyAdv.recycle();
		CARDS.BMStat.recycle();
		CARDS.BMKeyL.recycle();
		CARDS.BMTitle.recycle();
		CARDS.BMGame.recycle();
		CARDS.BMMenuL0.recycle();
		CARDS.BMMenuR0.recycle();
		if (!GAMES.Slow) {
			for ( int i=0; i<=9; i++)	CARDS.BMMenu[i].recycle();
		}	
	}	
		/**
		 * Maps a game number to the id the account server uses for that game's record. A number
		 * not listed falls to the same id as game 93.
		 */
		public String GetAcGameID(int LCardInd){
			return  LCardInd==2?"crdpunch":
					LCardInd==4?"crdsnore":
					LCardInd==5?"crdpha":
					LCardInd==6?"crd66q":
					LCardInd==8?"crd66d":
					LCardInd==9?"crd501":
					LCardInd==10?"crdfl2":
					LCardInd==14?"crdup2":					
					LCardInd==15?"crdfl3":
					LCardInd==16?"crdfl4":
					LCardInd==22?"crdtl":
					LCardInd==29?"crdking4":
					LCardInd==30?"crdbura":
					LCardInd==31?"crdpref":
					LCardInd==32?"crdelf":
					LCardInd==33?"crdten2":
					LCardInd==34?"crdten3":
					LCardInd==35?"crdten4":
					LCardInd==36?"crdrams":
					LCardInd==37?"crddb2":	
					LCardInd==38?"crdbez":
					LCardInd==39?"crdpinocle":
					LCardInd==40?"crdup3":
					LCardInd==41?"crdpoker":
					LCardInd==42?"crdhearts":
					LCardInd==43?"crdbr4":
					LCardInd==44?"crd92":
					LCardInd==45?"crd93":
					LCardInd==46?"crd94":
					LCardInd==47?"crdbr2":
					LCardInd==49?"crdrummy2":
					LCardInd==51?"crdcrib":
					LCardInd==52?"crdpiquet":
					LCardInd==53?"crdmouche":
					LCardInd==54?"crdnap":
					LCardInd==55?"crd1000t":				
					LCardInd==57?"crdking3":
					LCardInd==58?"crdvint":
					LCardInd==59?"crdwhist":
					LCardInd==60?"crdking2":				
					LCardInd==61?"crdrummy3":
					LCardInd==62?"crdrummy4":
					LCardInd==63?"crd1000d":
					LCardInd==64?"crddb3":
					LCardInd==65?"crddb4":
					LCardInd==66?"crdkonch2":
					LCardInd==67?"crdkonch3":
					LCardInd==68?"crdkonch4":
					LCardInd==69?"crdup4":
					LCardInd==70?"crdskat":
					LCardInd==80?"crdeu2":
					LCardInd==81?"crdeu3":				
					LCardInd==82?"crdeu4":
					LCardInd==83?"crdter":
					LCardInd==84?"crd031":
					LCardInd==85?"crdspa":
					LCardInd==86?"crdsue":
					LCardInd==87?"crd66t":
					LCardInd==88?"crdbrc":
					LCardInd==89?"crdped":
					LCardInd==90?"crdgin":
					LCardInd==91?"crdpr3":
					LCardInd==92?"crdpr4":
					LCardInd==93?"crdzole":
					LCardInd==94?"crdcpoker":
					LCardInd==95?"crdomaha":
					LCardInd==96?"crdapoker":
					LCardInd==97?"crdgwh":				
					LCardInd==98?"crdsed":
					LCardInd==99?"crd1001":
					LCardInd==100?"crdhasen":
					LCardInd==101?"crdlet":
					LCardInd==102?"crdbig2":
					LCardInd==103?"crdstud":
					LCardInd==104?"crddou":			
							"crdzole";
		}


		
    	/** Загрузка предпочтений и таблицы игроков: флаг -- загружать ли для конкретной игры */
    	void LoadChampions(boolean LoadCardInd)
   	{
   		// Reads everything stored in "Champions". First come the unsuffixed top-3 and player keys
   		// and the settings. Then, when LoadCardInd is true, the current game and its options are
   		// read. Finally the tables stored under "_<game>" keys are read, overwriting the
   		// unsuffixed ones. A setting whose stored text is missing or unexpected leaves the current
   		// field as it was.
   		int Wo=0;  
   		
   		sPref=getSharedPreferences("Champions",MODE_PRIVATE);
   		// These unsuffixed values are overwritten by the per-game keys further down. SaveChampions
   		// writes only the suffixed ones.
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
   		// The server path is replaced only by a stored non-empty value, so the built-in path in
   		// GAMES stays when nothing is saved.
   		if (!Opti.equals("")) GAMES.PHPPath=Opti;
   		
   		Opti=sPref.getString("Lan","");
   		// Each setting accepts only the text forms of its valid values, such as speed "1" to "15"
   		// or backs "1" to "21". Anything else keeps the current value, so a missing key never
   		// resets a setting.
   		if (Opti.equals("1")) CARDS.W_L=1;
   		if (Opti.equals("0")) CARDS.W_L=0;
   		if (Opti.equals("2")) CARDS.W_L=2;
   		
   		Opti=sPref.getString("Speed","");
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
   		if (Opti.equals("1")) CARDS.O_SoundW=true;
   		if (Opti.equals("0")) CARDS.O_SoundW=false;
   		
   		Opti=sPref.getString("Cards","");
   		if (Opti.equals("1")) CARDS.O_CardSet=1;
   		if (Opti.equals("2")) CARDS.O_CardSet=2;
   		if (Opti.equals("3")) CARDS.O_CardSet=3;
   		if (Opti.equals("4")) CARDS.O_CardSet=4;
   		if (Opti.equals("5")) CARDS.O_CardSet=5;
   		if (Opti.equals("6")) CARDS.O_CardSet=6;
   		if (Opti.equals("7")) CARDS.O_CardSet=7;
   		
   		Opti=sPref.getString("Decks","");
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
   		if (Opti.equals("1")) CARDS.O_Table=true;
   		if (Opti.equals("0")) CARDS.O_Table=false;
   		
   		Opti=sPref.getString("OWasRun","");
   		if (Opti.equals("1")) CARDS.OWasRun=true;
   		if (Opti.equals("0")) CARDS.OWasRun=false;
   		if (Opti.equals("")) CARDS.OWasRun=false;
   		
   		// The stored licence key; an empty string means none. onDraw compares it with the code
   		// derived from the device name.
   		GAMES.DiDKey=sPref.getString("DiDKey","");
   		
   		if (LoadCardInd==true)
   		{
   		    	
   		Opti=sPref.getString("CardN","");
   		// Integer.parseInt throws on non-numeric text. The stored value is written by SaveCardN
   		// with String.valueOf.
   		if (!Opti.equals("")) CARDS.CardN=Integer.parseInt(Opti);
   		
   		// Неизвестный номер игры заменяется на 93
   		Wo=1;
   		// Only the games drawn and handled in this class are accepted: 5, 6, 8, 9, 14, 22, 38, 39,
   		// 40, 55, 63, 69, 80, 81, 82, 86, 87, 93, 99 and 100. Any other stored number, including a
   		// missing one, falls back to 93.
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
   		
   		// Server game index: numbers from 81 up get 720 added, so 86 becomes 806; lower numbers
   		// are used as they are.
   		GAMES.X_G=CARDS.CardN;
		if (GAMES.X_G>=81) { GAMES.X_G=CARDS.CardN+720; }
		GAMES.AcGameID=GetAcGameID(CARDS.CardN);
			
   		
   		// Suffix for the per-game keys; for game 86 the key is "OWasLike_86".
   		String Zn="_"+CARDS.CardN;
   	
   		
   		Opti=sPref.getString("OWasLike"+Zn,"");
   		if (Opti.equals("1")) CARDS.OWasLike=true;
   		if (Opti.equals("0")) CARDS.OWasLike=false;
   		if (Opti.equals("")) CARDS.OWasLike=false;
   		
   		
   		// Each game restores its own options from "Opt0"…"Opt3" keys plus the suffix, in the same
   		// formats SaveChampions writes. Options of other games stay in memory as they are.
   		if (CARDS.CardN==5)
   		{
   		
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
   		// For this game any value other than "1", including a missing key, turns the option off.
   		// The other options keep their value when the key is missing.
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
   		// The round limit is stored as a flag: "1" means 10 and "0" means 8.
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
   		// The number of rounds is stored as a flag: "1" means 10 and "0" means 15.
   		if (Opti.equals("1")) HASEN.OHasenRounds=10; 
   		if (Opti.equals("0")) HASEN.OHasenRounds=15;	
   		}
		}	
   		 	
   	// The per-game tables and player slots replace the unsuffixed values read at the top, so each
   	// game keeps its own champions and players.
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
   	
   	// The world-result identity is shared by all games, so its keys have no suffix.
   	NewName=sPref.getString("WTName","");
   	NewCountry=sPref.getString("WTCountry","");
   	NewCity=sPref.getString("WTCity","");
   	NewSex=sPref.getString("WTSex","");
   		
   	// Missing champion entries become "Unknown" with score "0", so the score parses at the end
   	// always get a number.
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
   		
   	
   		
   	// A slot missing its name, score or round count is reset to the localized newcomer name with
   	// zeros. That name also marks a free slot, which makes onTouchEvent open the name form.
   	if (CARDS.Players[1][1].equals("")|CARDS.Players[1][2].equals("")|CARDS.Players[1][3].equals(""))
   		{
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
   		
   	if (NewName.equals("")) NewName=NAME0;
   	if (NewCountry.equals("")) NewCountry=COUNTRY0;
   	if (NewCity.equals("")) NewCity=CITY0;
   	if (NewSex.equals("")) NewSex="M";	
   	// Sex is kept as "M" or "W" only; anything else becomes "M".
   	if (!NewSex.equals("M")&(!NewSex.equals("W"))) NewSex="M";	
   			
   		
   	// The text scores become ints for ranking and for adding results. A stored score that is not a
   	// number would make parseInt throw here.
   	CARDS.Scores[1]=Integer.parseInt(CARDS.Cham[1][2]);
   	CARDS.Scores[2]=Integer.parseInt(CARDS.Cham[2][2]);
   	CARDS.Scores[3]=Integer.parseInt(CARDS.Cham[3][2]);
   		
   	CARDS.Sco[1]=Integer.parseInt(CARDS.Players[1][2]);
   	CARDS.Kon[1]=Integer.parseInt(CARDS.Players[1][3]);
   	CARDS.Sco[2]=Integer.parseInt(CARDS.Players[2][2]);
   	CARDS.Kon[2]=Integer.parseInt(CARDS.Players[2][3]);
   	CARDS.Sco[3]=Integer.parseInt(CARDS.Players[3][2]);
   	CARDS.Kon[3]=Integer.parseInt(CARDS.Players[3][3]);
   		
   		
   		
  	}

		/**
		 * Writes the current game's tables under "_<game>" keys, the global settings, and only the
		 * current game's options. Options of other games keep whatever was saved earlier. commit
		 * writes synchronously, so this runs on every option tap.
		 */
		void SaveChampions() {
	        sPref = getSharedPreferences("Champions",MODE_PRIVATE);
	        SharedPreferences.Editor ed = sPref.edit();
        	String id="_"+CARDS.CardN;
        	ed.putString("Cham01_Name"+id     , CARDS.Cham[1][1]);
			ed.putString("Cham01_Score"+id    , CARDS.Cham[1][2]);
			ed.putString("Cham02_Name"+id     , CARDS.Cham[2][1]);
			ed.putString("Cham02_Score"+id    , CARDS.Cham[2][2]);
			ed.putString("Cham03_Name"+id     , CARDS.Cham[3][1]);
			ed.putString("Cham03_Score"+id    , CARDS.Cham[3][2]);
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
				// The round limit is saved as a flag, "1" for 10, matching LoadChampions.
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
				// Saved as a flag, "1" for 10 rounds, matching LoadChampions.
				if (HASEN.OHasenRounds==10) LVar="1"; else LVar="0";
					ed.putString("Opt1"+id,LVar);
			};
			ed.commit();
		}
		
		/**
		 * Saves only the current game number, which LoadChampions(true) reads back as the game to
		 * prepare.
		 */
		void SaveCardN() {
	        sPref = getSharedPreferences("Champions",MODE_PRIVATE);
	        SharedPreferences.Editor ed = sPref.edit();
	        ed.putString("CardN", String.valueOf(CARDS.CardN));
			ed.commit();
		}

		// Загрузка аккаунта - если есть
		public  boolean LoadAcc() {
			// Copies the nick and password into AcUser and returns true only when a non-empty nick
			// is stored; otherwise AcUser is left as it is.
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
			// Maps a design x to the screen. It scales by the horizontal factor KKG, then shifts
			// by half the width difference between KKG and KK scaling, so an object whose size is
			// scaled by KK stays centred where KKG would put it. Example with KKG 2, KK 1.5, x 100
			// and width 40: 200 + 40*0.5/2 = 210.
			return (int) (LLeft*CARDS.KKG+LWidth*(CARDS.KKG-CARDS.KK)/2);
		}

		// Приведение к новому размеру - старт с ТОП

		public int KKTops(int LTop,int LHeight) {
			// Vertical counterpart of KKLeft using KKV. With KKV equal to KK, the shift is zero
			// and the top is simply scaled, so y 20 at KK 1.5 gives 30.
			return (int) (LTop*CARDS.KKV+LHeight*(CARDS.KKV-CARDS.KK)/2);
		}
		
		public int P(int x) {
			// Scales a design length by KK and rounds, so P(25) at KK 1.5 is 38 (37.5 rounded up).
			return Math.round(x*CARDS.KK);
		}

		// ----------------------------------------------------------------------------------------------
		public int[] ReCOUNT(int left,int top,int right,int bottom) {
			// Возвращает скорректированные значения координат, на основании масштаба KK
			// формат: 0-0,1-left,2-top,3-right,4-bottom
			int[] Result=new int[5];
			// Index 0 of the result is unused. Left and top move as in KKLeft and KKTops; right
			// and bottom keep the size scaled by KK, truncated. Example with KKG 2, KKV 1.5, KK
			// 1.5 and 10,20,50,60: left 30, top 30, right 30+60=90, bottom 30+60=90.
			int x1=left;
			int y1=top;
			int x2=right;
			int y2=bottom;
			Result[1]=KKLeft(x1,x2-x1);
			Result[2]=KKTops(y1,y2-y1);
			Result[3]=(int) (Result[1]+(x2-x1)*CARDS.KK);
			Result[4]=(int) (Result[2]+(y2-y1)*CARDS.KK);
			return Result;
		}
        /**
         * Reads the measured size and rescales every layout rectangle in CARDS, in place, from the
         * 800x440 design. The values are overwritten, so it must not run twice in a process; a
         * second call would scale already scaled numbers. onDraw calls it only inside the First
         * block.
         */
        void RecountXY() {
            Wi = getMeasuredWidth();
            Hi = getMeasuredHeight();
            //Высчитываем коэфф.
            CARDS.KKG = ((float) Wi) / 800f;
            CARDS.KKV = ((float) Hi) / 440f;

            // KK is the smaller factor, so pictures scaled by it fit both ways. 1280x720 gives KKG
            // 1.6, KKV about 1.636, and KK 1.6.
            if (CARDS.KKG > CARDS.KKV) {
                CARDS.KK=CARDS.KKV;
            } else {
                CARDS.KK=CARDS.KKG;
            }

            //Пересчитываем координаты
            //ЛЕВЫЙ ВЕРХ
            //ЛЕВАЯ
            CARDS.aSvechiL = (int) (CARDS.aSvechiL * CARDS.KKG + (CARDS.KKG - 1f) * 100 / 2);
            CARDS.bSvechiL = (int) (CARDS.bSvechiL * CARDS.KKV + (CARDS.KKV - 1f) * 200 / 2);
            // The candle boxes keep a fixed unscaled size of 100x200; only their position moves,
            // centred as if the size had been scaled.
            CARDS.cSvechiL = CARDS.aSvechiL + 100;
            CARDS.dSvechiL = CARDS.bSvechiL + 200;
            //ПРАВАЯ
            CARDS.aSvechiR = (int) (CARDS.aSvechiR * CARDS.KKG + (CARDS.KKG - 1f) * 100 / 2);
            CARDS.bSvechiR = (int) (CARDS.bSvechiR * CARDS.KKV + (CARDS.KKV - 1f) * 200 / 2);
            CARDS.cSvechiR = CARDS.aSvechiR + 100;
            CARDS.dSvechiR = CARDS.bSvechiR + 200;
            //Упрощенный пересчет размеров свечей
            //ЛЕВАЯ
            if (CARDS.KK >= 1.6) {
                // From KK 1.6 the larger candle picture is used. The box grows to 160x320 and
                // moves 30 left and 60 up, keeping the drawing roughly centred, and DrawMenu
                // switches pictures at the same threshold.
                CARDS.aSvechiL = CARDS.aSvechiL - 30;
                CARDS.bSvechiL = CARDS.bSvechiL - 60;
                CARDS.cSvechiL = CARDS.aSvechiL + 160;
                CARDS.dSvechiL = CARDS.bSvechiL + 320;
            }
            //ПРАВАЯ
            if (CARDS.KK >= 1.6) {
                CARDS.aSvechiR = CARDS.aSvechiR - 30;
                CARDS.bSvechiR = CARDS.bSvechiR - 60;
                CARDS.cSvechiR = CARDS.aSvechiR + 160;
                CARDS.dSvechiR = CARDS.bSvechiR + 320;
            }
            // Each ReCOUNT result is copied back into the four edges of its rectangle; the same
            // two-line pattern repeats for every element below.
            int[] aa=ReCOUNT(CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb);
            CARDS.aBtnAb=aa[1];     CARDS.bBtnAb=aa[2]; CARDS.cBtnAb=aa[3]; CARDS.dBtnAb=aa[4];
            aa=ReCOUNT(CARDS.aBtnOp, CARDS.bBtnOp, CARDS.cBtnOp, CARDS.dBtnOp);
            CARDS.aBtnOp=aa[1];     CARDS.bBtnOp=aa[2]; CARDS.cBtnOp=aa[3]; CARDS.dBtnOp=aa[4];
            aa=ReCOUNT(CARDS.aMenuL, CARDS.bMenuL, CARDS.cMenuL, CARDS.dMenuL);
            CARDS.aMenuL=aa[1];     CARDS.bMenuL=aa[2]; CARDS.cMenuL=aa[3]; CARDS.dMenuL=aa[4];
            aa=ReCOUNT(CARDS.aMenuR, CARDS.bMenuR, CARDS.cMenuR, CARDS.dMenuR);
            CARDS.aMenuR=aa[1];     CARDS.bMenuR=aa[2]; CARDS.cMenuR=aa[3]; CARDS.dMenuR=aa[4];

            aa=ReCOUNT(CARDS.aCaption, CARDS.bCaption, CARDS.cCaption, CARDS.dCaption);
            CARDS.aCaption=aa[1];     CARDS.bCaption=aa[2]; CARDS.cCaption=aa[3]; CARDS.dCaption=aa[4];

            aa=ReCOUNT(CARDS.aBtnCh1, CARDS.bBtnCh1, CARDS.cBtnCh1, CARDS.dBtnCh1);
            CARDS.aBtnCh1=aa[1];     CARDS.bBtnCh1=aa[2]; CARDS.cBtnCh1=aa[3]; CARDS.dBtnCh1=aa[4];
            aa=ReCOUNT(CARDS.aBtnCh2, CARDS.bBtnCh2, CARDS.cBtnCh2, CARDS.dBtnCh2);
            CARDS.aBtnCh2=aa[1];     CARDS.bBtnCh2=aa[2]; CARDS.cBtnCh2=aa[3]; CARDS.dBtnCh2=aa[4];
            aa=ReCOUNT(CARDS.aBtnCh3, CARDS.bBtnCh3, CARDS.cBtnCh3, CARDS.dBtnCh3);
            CARDS.aBtnCh3=aa[1];     CARDS.bBtnCh3=aa[2]; CARDS.cBtnCh3=aa[3]; CARDS.dBtnCh3=aa[4];
            aa=ReCOUNT(CARDS.aElite, CARDS.bElite, CARDS.cElite, CARDS.dElite);
            CARDS.aElite=aa[1];     CARDS.bElite=aa[2]; CARDS.cElite=aa[3]; CARDS.dElite=aa[4];

            aa=ReCOUNT(CARDS.aBtnPl0, CARDS.bBtnPl0, CARDS.cBtnPl0, CARDS.dBtnPl0);
            CARDS.aBtnPl0=aa[1];     CARDS.bBtnPl0=aa[2]; CARDS.cBtnPl0=aa[3]; CARDS.dBtnPl0=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1);
            CARDS.aBtnPl1=aa[1];     CARDS.bBtnPl1=aa[2]; CARDS.cBtnPl1=aa[3]; CARDS.dBtnPl1=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2);
            CARDS.aBtnPl2=aa[1];     CARDS.bBtnPl2=aa[2]; CARDS.cBtnPl2=aa[3]; CARDS.dBtnPl2=aa[4];
            aa=ReCOUNT(CARDS.aBtnPl3, CARDS.bBtnPl3, CARDS.cBtnPl3, CARDS.dBtnPl3);
            CARDS.aBtnPl3=aa[1];     CARDS.bBtnPl3=aa[2]; CARDS.cBtnPl3=aa[3]; CARDS.dBtnPl3=aa[4];
            aa=ReCOUNT(CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit);
            CARDS.aBtnExit=aa[1];     CARDS.bBtnExit=aa[2]; CARDS.cBtnExit=aa[3]; CARDS.dBtnExit=aa[4];

            //РЕКЛАМА
            aa=ReCOUNT(CARDS.aAdv1Pic, CARDS.bAdv1Pic, CARDS.cAdv1Pic, CARDS.dAdv1Pic);
            CARDS.aAdv1Pic=aa[1];     CARDS.bAdv1Pic=aa[2]; CARDS.cAdv1Pic=aa[3]; CARDS.dAdv1Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv2Pic, CARDS.bAdv2Pic, CARDS.cAdv2Pic, CARDS.dAdv2Pic);
            CARDS.aAdv2Pic=aa[1];     CARDS.bAdv2Pic=aa[2]; CARDS.cAdv2Pic=aa[3]; CARDS.dAdv2Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv3Pic, CARDS.bAdv3Pic, CARDS.cAdv3Pic, CARDS.dAdv3Pic);
            CARDS.aAdv3Pic=aa[1];     CARDS.bAdv3Pic=aa[2]; CARDS.cAdv3Pic=aa[3]; CARDS.dAdv3Pic=aa[4];
            aa=ReCOUNT(CARDS.aAdv4Pic, CARDS.bAdv4Pic, CARDS.cAdv4Pic, CARDS.dAdv4Pic);
            CARDS.aAdv4Pic=aa[1];     CARDS.bAdv4Pic=aa[2]; CARDS.cAdv4Pic=aa[3]; CARDS.dAdv4Pic=aa[4];

            aa=ReCOUNT(CARDS.aAdv1But, CARDS.bAdv1But, CARDS.cAdv1But, CARDS.dAdv1But);
            CARDS.aAdv1But=aa[1];     CARDS.bAdv1But=aa[2]; CARDS.cAdv1But=aa[3]; CARDS.dAdv1But=aa[4];
            aa=ReCOUNT(CARDS.aAdv2But, CARDS.bAdv2But, CARDS.cAdv2But, CARDS.dAdv2But);
            CARDS.aAdv2But=aa[1];     CARDS.bAdv2But=aa[2]; CARDS.cAdv2But=aa[3]; CARDS.dAdv2But=aa[4];
            aa=ReCOUNT(CARDS.aAdv3But, CARDS.bAdv3But, CARDS.cAdv3But, CARDS.dAdv3But);
            CARDS.aAdv3But=aa[1];     CARDS.bAdv3But=aa[2]; CARDS.cAdv3But=aa[3]; CARDS.dAdv3But=aa[4];
            aa=ReCOUNT(CARDS.aAdv4But, CARDS.bAdv4But, CARDS.cAdv4But, CARDS.dAdv4But);
            CARDS.aAdv4But=aa[1];     CARDS.bAdv4But=aa[2]; CARDS.cAdv4But=aa[3]; CARDS.dAdv4But=aa[4];

            //Аккаунт
            aa=ReCOUNT(CARDS.aAcc, CARDS.bAcc, CARDS.cAcc, CARDS.dAcc);
            CARDS.aAcc=aa[1];     CARDS.bAcc=aa[2]; CARDS.cAcc=aa[3]; CARDS.dAcc=aa[4];
            //Ключ
            aa=ReCOUNT(CARDS.aKeyL, CARDS.bKeyL, CARDS.cKeyL, CARDS.dKeyL);
            CARDS.aKeyL=aa[1];     CARDS.bKeyL=aa[2]; CARDS.cKeyL=aa[3]; CARDS.dKeyL=aa[4];
            //Свиток
            aa=ReCOUNT(CARDS.aSvitok, CARDS.bSvitok, CARDS.cSvitok, CARDS.dSvitok);
            CARDS.aSvitok=aa[1];     CARDS.bSvitok=aa[2]; CARDS.cSvitok=aa[3]; CARDS.dSvitok=aa[4];

            //О приложении
            aa=ReCOUNT(CARDS.aAbCap, CARDS.bAbCap, CARDS.cAbCap, CARDS.dAbCap);
            CARDS.aAbCap=aa[1];     CARDS.bAbCap=aa[2]; CARDS.cAbCap=aa[3]; CARDS.dAbCap=aa[4];
            // Text rows store only a top. The heights passed (30, 40, 18) are used only for the
            // centring shift.
            CARDS.bAbVer = KKTops(CARDS.bAbVer, 30);
            CARDS.bAbDate = KKTops(CARDS.bAbDate, 40);
            CARDS.bAbMe = KKTops(CARDS.bAbMe, 40);
            CARDS.bAbLink1 = KKTops(CARDS.bAbLink1,18);

            aa=ReCOUNT(CARDS.aAbLink3, CARDS.bAbLink3, CARDS.cAbLink3, CARDS.dAbLink3);
            CARDS.aAbLink3=aa[1];     CARDS.bAbLink3=aa[2]; CARDS.cAbLink3=aa[3]; CARDS.dAbLink3=aa[4];
            aa=ReCOUNT(CARDS.aAbFirma, CARDS.bAbFirma, CARDS.cAbFirma, CARDS.dAbFirma);
            CARDS.aAbFirma=aa[1];     CARDS.bAbFirma=aa[2]; CARDS.cAbFirma=aa[3]; CARDS.dAbFirma=aa[4];
            aa=ReCOUNT(CARDS.aAbIcon, CARDS.bAbIcon, CARDS.cAbIcon, CARDS.dAbIcon);
            CARDS.aAbIcon=aa[1];     CARDS.bAbIcon=aa[2]; CARDS.cAbIcon=aa[3]; CARDS.dAbIcon=aa[4];


            //Тема
            aa=ReCOUNT(CARDS.aBtnTh, CARDS.bBtnTh, CARDS.cBtnTh, CARDS.dBtnTh);
            CARDS.aBtnTh=aa[1];     CARDS.bBtnTh=aa[2]; CARDS.cBtnTh=aa[3]; CARDS.dBtnTh=aa[4];

            //Опции
            CARDS.bOpCap = KKTops(CARDS.bOpCap, 30);
            CARDS.bOpKat = KKTops(CARDS.bOpKat, 30);

            aa=ReCOUNT(CARDS.aOpItm11, CARDS.bOpItm11, CARDS.cOpItm11, CARDS.dOpItm11);
            CARDS.aOpItm11=aa[1];     CARDS.bOpItm11=aa[2]; CARDS.cOpItm11=aa[3]; CARDS.dOpItm11=aa[4];
            aa=ReCOUNT(CARDS.aOpItm12, CARDS.bOpItm12, CARDS.cOpItm12, CARDS.dOpItm12);
            CARDS.aOpItm12=aa[1];     CARDS.bOpItm12=aa[2]; CARDS.cOpItm12=aa[3]; CARDS.dOpItm12=aa[4];
            // Each option row has an icon, a switch button, and a label and value text starting 25
            // scaled pixels right of the icon; the value sits one 25-pixel step below the label.
            CARDS.aOpItm13 = CARDS.cOpItm11 + (int) (CARDS.KK * 25);
            CARDS.bOpItm13 = CARDS.bOpItm11;
            CARDS.aOpItm14 = CARDS.cOpItm11 + (int) (CARDS.KK * 25);
            CARDS.bOpItm14 = CARDS.bOpItm11 + (int) (CARDS.KK * 25);
            //СТРОКА 2
            aa=ReCOUNT(CARDS.aOpItm21, CARDS.bOpItm21, CARDS.cOpItm21, CARDS.dOpItm21);
            CARDS.aOpItm21=aa[1];     CARDS.bOpItm21=aa[2]; CARDS.cOpItm21=aa[3]; CARDS.dOpItm21=aa[4];
            aa=ReCOUNT(CARDS.aOpItm22, CARDS.bOpItm22, CARDS.cOpItm22, CARDS.dOpItm22);
            CARDS.aOpItm22=aa[1];     CARDS.bOpItm22=aa[2]; CARDS.cOpItm22=aa[3]; CARDS.dOpItm22=aa[4];
            CARDS.aOpItm23 = CARDS.cOpItm21 + (int) (CARDS.KK * 25);
            CARDS.bOpItm23 = CARDS.bOpItm21;
            CARDS.aOpItm24 = CARDS.cOpItm21 + (int) (CARDS.KK * 25);
            CARDS.bOpItm24 = CARDS.bOpItm21 + (int) (CARDS.KK * 25);
            //СТРОКА 3
            aa=ReCOUNT(CARDS.aOpItm31, CARDS.bOpItm31, CARDS.cOpItm31, CARDS.dOpItm31);
            CARDS.aOpItm31=aa[1];     CARDS.bOpItm31=aa[2]; CARDS.cOpItm31=aa[3]; CARDS.dOpItm31=aa[4];
            aa=ReCOUNT(CARDS.aOpItm32, CARDS.bOpItm32, CARDS.cOpItm32, CARDS.dOpItm32);
            CARDS.aOpItm32=aa[1];     CARDS.bOpItm32=aa[2]; CARDS.cOpItm32=aa[3]; CARDS.dOpItm32=aa[4];
            CARDS.aOpItm33 = CARDS.cOpItm31 + (int) (CARDS.KK * 25);
            CARDS.bOpItm33 = CARDS.bOpItm31;
            CARDS.aOpItm34 = CARDS.cOpItm31 + (int) (CARDS.KK * 25);
            CARDS.bOpItm34 = CARDS.bOpItm31 + (int) (CARDS.KK * 25);

            //Кнопки низ
            CARDS.bOpNiz= KKTops(CARDS.bOpNiz, 30);

            aa=ReCOUNT(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL);
            CARDS.aOpArL=aa[1];     CARDS.bOpArL=aa[2]; CARDS.cOpArL=aa[3]; CARDS.dOpArL=aa[4];
            aa=ReCOUNT(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR);
            CARDS.aOpArR=aa[1];     CARDS.bOpArR=aa[2]; CARDS.cOpArR=aa[3]; CARDS.dOpArR=aa[4];

            //Отрисовка карт
            int aOpTemp=CARDS.aOpCard1;
            int bOpTemp=CARDS.bOpCards;
            int cOpTemp=CARDS.aOpCard1+CARDS.WCard;
            int dOpTemp=CARDS.bOpCards+CARDS.HCard;
            CARDS.aOpCard1 = KKLeft(aOpTemp,cOpTemp-aOpTemp);
            CARDS.bOpCards = KKTops(bOpTemp, dOpTemp-bOpTemp);
            //Координаты остальных карт
            aOpTemp=CARDS.aOpCard2;
            // Only the left edges move for the other preview cards and the deck; they share the
            // top bOpCards.
            CARDS.aOpCard2 = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);
            aOpTemp=CARDS.aOpCard3;
            CARDS.aOpCard3 = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);
            aOpTemp=CARDS.aOpCard4;
            CARDS.aOpCard4 = KKLeft(aOpTemp, aOpTemp+CARDS.WCard-aOpTemp);
            //Отрисовка колоды
            aOpTemp=CARDS.aOpDeck;
            CARDS.aOpDeck = KKLeft(aOpTemp,aOpTemp+CARDS.WCard-aOpTemp);

            //Кнопка в опциях
            aa=ReCOUNT(CARDS.aOpBtn, CARDS.bOpBtn, CARDS.cOpBtn, CARDS.dOpBtn);
            CARDS.aOpBtn=aa[1];     CARDS.bOpBtn=aa[2]; CARDS.cOpBtn=aa[3]; CARDS.dOpBtn=aa[4];
            aa=ReCOUNT(CARDS.aOpBtnN, CARDS.bOpBtnN, CARDS.cOpBtnN, CARDS.dOpBtnN);
            CARDS.aOpBtnN=aa[1];     CARDS.bOpBtnN=aa[2]; CARDS.cOpBtnN=aa[3]; CARDS.dOpBtnN=aa[4];

            //Фотка в ИГРЕ
            aa=ReCOUNT(CARDS.aMyAdv, CARDS.bMyAdv, CARDS.cMyAdv, CARDS.dMyAdv);
            CARDS.aMyAdv=aa[1];     CARDS.bMyAdv=aa[2]; CARDS.cMyAdv=aa[3]; CARDS.dMyAdv=aa[4];

            //Кнопка НОВАЯ ИГРА
            CARDS.aNewG=(Wi/2+P(150)+CARDS.aSvechiR)/2-P(25);//шир 50
            CARDS.bNewG=(CARDS.bBtnCh1+CARDS.bBtnCh1+P(80))/2-P(25);
            CARDS.cNewG=CARDS.aNewG+P(50);
            CARDS.dNewG=CARDS.bNewG+P(50);
            //Медалька за килы
            aa=ReCOUNT(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg);
            CARDS.aMedalBg=aa[1];     CARDS.bMedalBg=aa[2]; CARDS.cMedalBg=aa[3]; CARDS.dMedalBg=aa[4];
            //Крестик
            aa=ReCOUNT(CARDS.aKrest, CARDS.bKrest, CARDS.cKrest, CARDS.dKrest);
            CARDS.aKrest=aa[1];     CARDS.bKrest=aa[2]; CARDS.cKrest=aa[3]; CARDS.dKrest=aa[4];
            //Земля
            aa=ReCOUNT(CARDS.aEarth, CARDS.bEarth, CARDS.cEarth, CARDS.dEarth);
            CARDS.aEarth=aa[1];     CARDS.bEarth=aa[2]; CARDS.cEarth=aa[3]; CARDS.dEarth=aa[4];
            //Всякие свечи возле земли
            aa=ReCOUNT(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv);
            CARDS.aWTSv=aa[1];     CARDS.bWTSv=aa[2]; CARDS.cWTSv=aa[3]; CARDS.dWTSv=aa[4];

            //КНОПКА ОТПРАВЛЯЕТ ПИСЬМО
            aa=ReCOUNT(CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend);
            CARDS.aBtnSend=aa[1];     CARDS.bBtnSend=aa[2]; CARDS.cBtnSend=aa[3]; CARDS.dBtnSend=aa[4];

            //КНОПКА ПАСПОРТ
            aa=ReCOUNT(CARDS.aBtnPasp, CARDS.bBtnPasp, CARDS.cBtnPasp, CARDS.dBtnPasp);
            CARDS.aBtnPasp=aa[1];     CARDS.bBtnPasp=aa[2]; CARDS.cBtnPasp=aa[3]; CARDS.dBtnPasp=aa[4];

            //КНОПКА ВОПРОС (HELP)
            aa=ReCOUNT(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp);
            CARDS.aHelp=aa[1];     CARDS.bHelp=aa[2]; CARDS.cHelp=aa[3]; CARDS.dHelp=aa[4];

            //КНОПКА СТАТИСТИКИ
            aa=ReCOUNT(CARDS.aStat, CARDS.bStat, CARDS.cStat, CARDS.dStat);
            CARDS.aStat=aa[1];     CARDS.bStat=aa[2]; CARDS.cStat=aa[3]; CARDS.dStat=aa[4];

            //КНОПКА ЛАЙКА
            aa=ReCOUNT(CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike);
            CARDS.aBtnLike=aa[1];     CARDS.bBtnLike=aa[2]; CARDS.cBtnLike=aa[3]; CARDS.dBtnLike=aa[4];

            //КНОПКА АККАУНТ
            CARDS.aBtnAc= P(10);
            CARDS.bBtnAc=Hi - P(10) - P(40);
            CARDS.cBtnAc=Wi - P(10);
            CARDS.dBtnAc=CARDS.bBtnAc+P(40);

            //КНОПКА ПРЕД. ПРИМ
            aa=ReCOUNT(CARDS.aBtnPr, CARDS.bBtnPr, CARDS.cBtnPr, CARDS.dBtnPr);
            CARDS.aBtnPr=aa[1];     CARDS.bBtnPr=aa[2]; CARDS.cBtnPr=aa[3]; CARDS.dBtnPr=aa[4];
            //КНОПКА СЛ. ПРИМ
            CARDS.aBtnNe=Wi - CARDS.cBtnPr;
            CARDS.bBtnNe=CARDS.bBtnPr;
            CARDS.cBtnNe=Wi - CARDS.aBtnPr;
            CARDS.dBtnNe=CARDS.dBtnPr;

            //Окошко инфы при загрузке примера
            CARDS.aAcDiDs1=Wi/2 - P(150);
            CARDS.bAcDiDs1=P(250);
            CARDS.cAcDiDs1=Wi/2 + P(150);
            CARDS.dAcDiDs1= P(290);
            CARDS.aAcDiDs2=Wi/2 - P(150);
            CARDS.bAcDiDs2= P(300);
            CARDS.cAcDiDs2=Wi/2 + P(150);
            CARDS.dAcDiDs2= P(340);
        }
		/**
		 * Prepares the current game. It saves the game number, reloads options and tables, and
		 * rebuilds the caption. It resets the table rectangles to defaults, lets
		 * CARDSNG24.NewGame24 set them, then scales them and builds the table bitmaps and decks.
		 * Finally it checks the online licence and turns on demo mode when no licence is found.
		 */
		public void NewGame(){
		// Card size is half of a 146x198 picture scaled by KK, so 73x99 at KK 1.
		CARDS.WCard=(int)(146 * CARDS.KK / 2);
		CARDS.HCard=(int)(198 * CARDS.KK / 2);

		// The number is saved first, so LoadChampions(true) reads it back as the current game.
		SaveCardN(); 			                               	
		LoadChampions(true);
		LoadCaption();
			// Default rectangles in design units. Anything NewGame24 does not set keeps these
			// values before scaling.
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
			// Runs between the defaults and the scaling below, so whatever it stores in these
			// fields is converted to screen units.
			CARDSNG24.NewGame24(Wi,Hi);
			int[] Result; int x1,x2,y1,y2;  
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.Ta[i],CARDS.Tb[i],CARDS.Tc[i],CARDS.Td[i]);
			CARDS.Ta[i]=Result[1];CARDS.Tb[i]=Result[2];CARDS.Tc[i]=Result[3];CARDS.Td[i]=Result[4];}
			Result=ReCOUNT(CARDS.Za,CARDS.Zb,CARDS.Zc,CARDS.Zd);
			CARDS.Za=Result[1];CARDS.Zb=Result[2];CARDS.Zc=Result[3];CARDS.Zd=Result[4];
			for(int i=1; i<=4; i++){
			// Hand rectangles scale their width, but their height is set to HCard, which is
			// already in screen units.
			x1=CARDS.Ka[i]; y1=CARDS.Kb[i]; x2=CARDS.Kc[i]; y2=CARDS.Kb[i]+CARDS.HCard;
			 CARDS.Ka[i]=KKLeft(x1, (x2-x1)); CARDS.Kb[i]=KKTops(y1, (y2-y1));
			 CARDS.Kc[i]=(int)(CARDS.Ka[i]+(x2-x1)*CARDS.KK); CARDS.Kd[i]=CARDS.Kb[i]+CARDS.HCard;}
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.Sa[i],CARDS.Sb[i],CARDS.Sc[i],CARDS.Sd[i]);
			CARDS.Sa[i]=Result[1];CARDS.Sb[i]=Result[2];CARDS.Sc[i]=Result[3];CARDS.Sd[i]=Result[4];}
			for(int i=1; i<=5; i++){
			// Only the top-left corner of each trick card moves; its size is the already scaled
			// card size.
			x1=CARDS.ihod[i]; y1=CARDS.jhod[i];x2=CARDS.ihod[i]+CARDS.WCard; y2=CARDS.jhod[i]+CARDS.HCard;
			 CARDS.ihod[i]=KKLeft(x1, (x2-x1)); CARDS.jhod[i] =KKTops(y1, (y2-y1)); }
			for(int i=1; i<=4; i++){
			Result=ReCOUNT(CARDS.aClock[i],CARDS.bClock[i],CARDS.cClock[i],CARDS.dClock[i]);
			CARDS.aClock[i]=Result[1];CARDS.bClock[i]=Result[2];CARDS.cClock[i]=Result[3];CARDS.dClock[i]=Result[4];}
			CARDS.xBtn7=CARDS.Knop_i;
			CARDS.yBtn7=CARDS.Knop_j;
			CARDS.xBtn8=CARDS.Knop_i;
			CARDS.yBtn8=CARDS.Knop_j + 29;
			// Both end-of-game buttons share one scaled width and height. The second sits one
			// pixel below the first, and games 22 and 82 get a third one below that.
			x1=CARDS.xBtn7; y1=CARDS.yBtn7; x2=CARDS.xBtn7+CARDS.KnopL ; y2=CARDS.yBtn7+CARDS.KnopH;
			CARDS.xBtn7=KKLeft(x1,(x2-x1)); CARDS.yBtn7=KKTops(y1,(y2-y1));
			CARDS.KnopL=(int) (CARDS.xBtn7+(x2-x1)*CARDS.KK)-CARDS.xBtn7; CARDS.KnopH=(int) (CARDS.yBtn7+(y2-y1)*CARDS.KK)-CARDS.yBtn7;
			CARDS.xBtn8=CARDS.xBtn7;
			CARDS.yBtn8=CARDS.yBtn7+CARDS.KnopH+1;
			if(CARDS.CardN==22){
				TL.xBtn9 = CARDS.xBtn8;
				TL.yBtn9 = CARDS.yBtn8+CARDS.KnopH+1;
			}
			if(CARDS.CardN==82){
				EU4.xBtn9 = CARDS.xBtn8;
				EU4.yBtn9 = CARDS.yBtn8+CARDS.KnopH+1;
			}
			// Optional rectangles are scaled only when their left edge is set; a rectangle still
			// at the 0,0,100,100 default is left unscaled.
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

			// Backs and faces are loaded at the scaled card size. The last flag of LoadDeck
			// depends on the face set being 4 or above, the same test used when options change.
			CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,MainActivity.this.getPackageName(),true,(CARDS.O_CardSet>=4));
			CARDS.LoadCards(true,CARDS.O_CardSet,CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this, MainActivity.this.getPackageName());
			Paint paint=new Paint(); paint.setAntiAlias(true); paint.setDither(true); paint.setFilterBitmap(true);
			// The scoreboard picture is scaled once to the size of the first score rectangle.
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
				CARDS.BMTabs=Bitmap.createBitmap((CARDS.Tc[1]-CARDS.Ta[1]),(CARDS.Td[1]-CARDS.Tb[1]),Bitmap.Config.ARGB_8888);
				c = new Canvas(CARDS.BMTabs);

				if (CARDS.CardN==49 | CARDS.CardN==61 | CARDS.CardN==62 | CARDS.CardN==90){
					BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafgbg);}
				if (CARDS.CardN==84 | CARDS.CardN==96){
					BM = BitmapFactory.decodeResource(getResources(), R.drawable.ramkafgbg);}

				c.drawBitmap(BM, null, new Rect(0, 0, (CARDS.Tc[1]-CARDS.Ta[1]), (CARDS.Td[1]-CARDS.Tb[1])), paint);}

			// Five coloured speech bubbles share the size of the first bubble rectangle.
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

			// The licence string holds one Y or N per game, in groups of 80. Games 1 to 80 read
			// character N-1 of the string for the first group; games from 81 read N-81 of the
			// second, so game 86 reads index 5. A failed request or an answer shorter than 80
			// leaves LicOnLine unchanged.
			String L=GAMES.UsersReadLics(CARDS.CardN <=80);
			boolean z=(GAMES.WTGood & L.length()>=80);
			if (CARDS.CardN <=80 & z){
				GAMES.LicOnLine=L.substring(CARDS.CardN -1,CARDS.CardN ).equals("Y");}
			z=(GAMES.WTGood & L.length()>=80);
			if (CARDS.CardN >=81 & z){
				GAMES.LicOnLine=L.substring(CARDS.CardN -1 -80,CARDS.CardN -80).equals("Y");}
			 // Without a confirmed licence the game runs in demo mode
			 z=(!GAMES.LicOnLine);
			 z=( z & (GAMES.LicStat!=0));
			 z=( z & (GAMES.LicStat!=1));

			 // This method only switches demo on and plays the demo sound; clearing it happens
			 // elsewhere.
			 if(z){
 			GAMES.Demo=true;

		Zv_Sound(MainActivity.this.S_DemoLi);

			}
		}


 
    	/**
    	 * Draws the man or woman icon into the given rectangle; any other value draws nothing. The
    	 * same bitmap is returned.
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
    	
    /**
     * Rankings screen over a rotated scroll, with three tabs: local top three (1) and two server
     * lists (2, 3). For the server tabs, state 1 draws only a clock and heading. onDraw then sets
     * state 2 and redraws, so the slow network requests run on the second pass while the clock is
     * visible.
     */
    public Bitmap DrawReadWT(Bitmap BMIn, byte State){
    	Canvas c = new Canvas(BMIn);
    	Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, Wi, Hi), paint);
    	Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The scroll picture is rotated 90 degrees into a temporary bitmap, drawn, and recycled at
        // once.
        Bitmap Sv = Bitmap.createBitmap(CARDS.BMSvitok, 0, 0, CARDS.BMSvitok.getWidth(), CARDS.BMSvitok.getHeight(), matrix, true);
    	c.drawBitmap(Sv, null, new Rect(CARDS.aWTSv, CARDS.bWTSv, CARDS.cWTSv, CARDS.dWTSv), paint);
    	Sv.recycle();
		
		// The current game's icon sits near the scroll's lower left.
		BMIn = CARDS.DrawIcon(BMIn, CARDS.aWTSv+P(165), CARDS.dWTSv-P(20)-P(40), P(40), CARDS.CardN, MainActivity.this, getPackageName());
		
		// Any value other than 1, 2 or 3 selects tab 2.
		if((GAMES.ShowWindows!=1)&(GAMES.ShowWindows!=2)&(GAMES.ShowWindows!=3)) GAMES.ShowWindows=2;
		// The tab icon rectangles are stored in CARDS so onTouchEvent can hit-test them. The local
		// tab starts 175 from the scroll's left edge, the other two end 175 and 125 from its right
		// edge, and each is 40 wide.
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
    	
    	// The selected tab gets a red rounded frame, 3 scaled pixels outside its icon.
    	if (GAMES.ShowWindows==1) c.drawRoundRect(new RectF(CARDS.aReadWTLo-P(3), 
    							CARDS.bReadWTLo-P(3), CARDS.cReadWTLo+P(3), CARDS.dReadWTLo+P(3)), P(5), P(5), paint);
    	if (GAMES.ShowWindows==2) c.drawRoundRect(new RectF(CARDS.aReadWTAn-P(3), 
    							CARDS.bReadWTAn-P(3), CARDS.cReadWTAn+P(3), CARDS.dReadWTAn+P(3)), P(5), P(5), paint);
    	if (GAMES.ShowWindows==3) c.drawRoundRect(new RectF(CARDS.aReadWTAc-P(3), 
    							CARDS.bReadWTAc-P(3), CARDS.cReadWTAc+P(3), CARDS.dReadWTAc+P(3)), P(5), P(5), paint);
    	
		
    	if (GAMES.ShowWindows!=1){
	    	if (State==1){
	    		c.drawBitmap(CARDS.BMClock, null, new Rect(Wi/2-P(15), P(200), Wi/2+P(15), P(200)+P(30)), paint);
		    	c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20), CARDS.bWTSv+P(20), 
							CARDS.aWTSv+P(20)+P(60), CARDS.bWTSv+P(20)+P(60)), paint);
				BMIn = GAMES.MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, P(110), (byte)4);
			}
	    	
	    	if (State==2){
	    		String K = GAMES.ServerReadKols(GAMES.ShowWindows);
    			if (GAMES.WTGood)
					BMIn=GAMES.MyWrite(BMIn, getString(getResources().getIdentifier("L_WTAll_"+CARDS.W_L, "string", getPackageName()))+" "+K, 
		    			P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte)1);
		    	
	    		if (!GAMES.WTGood)
	    			BMIn = GAMES.MyWrite(BMIn, NOCONNECT0, P(20), Color.MAGENTA, 0, Wi, CARDS.bWTSv+P(320), (byte)1);
	    		
	    		c.drawBitmap(CARDS.BMWTEarth, null, new Rect(CARDS.aWTSv+P(20), CARDS.bWTSv+P(20), 
						CARDS.aWTSv+P(20)+P(60), CARDS.bWTSv+P(20)+P(60)), paint);
	    		BMIn = GAMES.MyWrite3D(BMIn, "WORLD TOP TEN", P(30), Color.BLUE, 0, Wi, CARDS.bWTSv+P(80), (byte)4);
	    		GAMES.ServerReadTop10(GAMES.ShowWindows);
	    		
    			if (GAMES.WTGood){
    			// Rows whose nick is "#" are empty. Each row is 22 scaled units below the previous
    			// one, so row 1 is at 112.
    			for (int i=1; i<=10; i++){
    				if (!GAMES.WTNick[i].equals("#")){
    					String Place = GAMES.WTPlace[i]+".", nickname = GAMES.WTNick[i]+" ", Country = GAMES.WTCountry[i]+" ";
						String Reiting = GAMES.WTScore[i]+" ";
						String City = GAMES.WTCity[i]+" ";
					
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
    	
    	if (GAMES.ShowWindows==1){

    		// The local tab needs no server, so it is drawn in every state from the champion table
    		// in memory.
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
    
    /**
     * Statistics screen, using the same two-pass clock scheme as DrawReadWT. The first two figures
     * are requested with X_G temporarily set to N_G, and the rest with the current game's X_G,
     * which is restored between the calls.
     */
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
	    	
	    	// The like button is active until a like has been sent and saved.
	    	BMIn = CARDS.DrawButton(BMIn, CARDS.aBtnLike, CARDS.bBtnLike, CARDS.cBtnLike, CARDS.dBtnLike, GetStr("L_Like_", CARDS.W_L), 
    				"", "", "red", 0, !CARDS.OWasLike);
	    	} else{
    			BMIn = GAMES.MyWrite(BMIn, NOCONNECT0, P(20), Color.RED, 0, Wi, CARDS.bWTSv+P(170), (byte)1);
    		}

		}
		
		return BMIn;
    }
    
    /**
     * Shown when the screen is smaller than 800x440. It uses fixed, unscaled positions, and the
     * 190x29 OK button is hit-tested in onTouchEvent with the same numbers.
     */
    public Bitmap DrawError(Bitmap BMIn){
    	xBtnEr=(Wi-190)/2;
    	yBtnEr=120;
   		Canvas c = new Canvas(BMIn);
   		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
		c.drawBitmap(CARDS.BMBG, null, new Rect(0, 0, Wi, Hi), paint);
		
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
	
	//------------------ DRAWING ---------------------------------------------------

	public Bitmap DrawMenu(Bitmap Pic)
		{
	     // Composes one menu frame into Pic. It draws the background, caption, animated candles,
	     // help and advert pictures, then the sub-screen chosen by ModeMenu, then the side menu
	     // animation, the new-game icon and the tap animation. Each call advances the candle, side
	     // menu and tap counters, and onDraw calls it again roughly every 10 ms while Mode is 6.
	     Canvas canvasMenu = new Canvas(Pic);
	     Paint p = new Paint();p.setAntiAlias(true);p.setDither(true);p.setFilterBitmap(true);
	     canvasMenu.drawBitmap(CARDS.BMBG, 0, 0, null);
	     
//------------ НАРИСОВАТЬ ЗАСТАВКУ ------------------
	     if(ModeMenu==1)
	      {canvasMenu.drawBitmap(CARDS.BMCaption, CARDS.aCaption,CARDS.bCaption, null);}
//------------ 0.НАРИСОВАТЬ СВЕЧИ ------------------
if(CARDS.KK<1.6) canvasMenu.drawBitmap(CARDS.BMCandles0, null,
	   	     		new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
// The large candle picture is used from KK 1.6, matching the larger boxes set in RecountXY.
if(CARDS.KK>=1.6) canvasMenu.drawBitmap(CARDS.BMCandlesA, null,
	 	     		new Rect(CARDS.aSvechiL, CARDS.bSvechiL, CARDS.cSvechiL, CARDS.dSvechiL), null);
//------------ 1.НАРИСОВАТЬ СВЕЧИ ------------------
int sdX=CARDS.aSvechiL, sdY=CARDS.bSvechiL;//Left Top Coord
// Three flames are drawn at fixed unscaled offsets, and the frame index rotates with NSvechi, so
// neighbouring flames show different phases. At KK 1.6 or more, five flames are drawn, shifted by
// 6 and 18.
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
// The right side uses the same layout, but its frames run two phases ahead of the left, so the two
// sides do not flicker in step.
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

     // Advances the phase once per frame, wrapping from 6 back to 1.
     NSvechi++;
     if(NSvechi>=7){NSvechi=1;}

//------------ 3. НАРИСОВАТЬ РЕКЛАМУ -------------------
canvasMenu.drawBitmap(CARDS.BMHelp, null, 
	 		new Rect(CARDS.aHelp, CARDS.bHelp, CARDS.cHelp, CARDS.dHelp), p);

// The help and advert pictures appear on every sub-screen, so their hit tests in onTouchEvent
// check only Mode.
canvasMenu.drawBitmap(CARDS.BMMyAdv, CARDS.aMyAdv, CARDS.bMyAdv, null);

//------------------ PROKRUTKA ----------------------------------------
if(ModeMenu==9)
   Pic=CARDSNG24.DrawGames24(Pic,Wi,Hi,MainActivity.this,getPackageName(),CARDS.CardN);
//------------ 4. НАРИСОВАТЬ MENU BUTTON ------------------
if(ModeMenu==1)
 {Pic=CARDS.DrawButton(Pic, CARDS.aBtnAb, CARDS.bBtnAb, CARDS.cBtnAb, CARDS.dBtnAb,
   				getString(getResources().getIdentifier("L_About_"+CARDS.W_L, "string", getPackageName())), 
   				"", "", "red", 0, true);
 // Main menu: About and Options buttons, the title and badge, a header row, then the three player
 // slots and Exit.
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

 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl1, CARDS.bBtnPl1, CARDS.cBtnPl1, CARDS.dBtnPl1,
	   				CARDS.Players[1][1],CARDS.Players[1][3],
	     			CARDS.Players[1][2], "navy", 2, true);

 Pic=CARDS.DrawButton(Pic, CARDS.aBtnPl2, CARDS.bBtnPl2, CARDS.cBtnPl2, CARDS.dBtnPl2,
	   				CARDS.Players[2][1],CARDS.Players[2][3],
	     			CARDS.Players[2][2], "navy", 2, true);

 // While AcOpen is 3, the third slot shows the account's nick and its current session rounds and
 // score instead of the local slot.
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
  // N_Link, chosen at random when About opens, selects one of two link texts; the link tap uses
  // the matching address.
  String LinkA=CARDS.L_Link12; if(GAMES.N_Link==2) LinkA=CARDS.L_Link22;
  String VG=Version_G;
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
  // The application's memory class in megabytes is shown under the icon.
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
 // Page counter for the five option pages.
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
  // The flag shown matches the current language; tapping the row cycles it.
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
  canvasMenu.drawBitmap(CARDS.BMArrowR, null,
		new Rect(CARDS.aOpArR, CARDS.bOpArR, CARDS.cOpArR, CARDS.dOpArR), p);
 }

//----- 2. Cards -----
if(CARDS.NOpt==2)
 {Pic= GAMES.MyWrite(Pic,
		getString(getResources().getIdentifier("L_Cards_"+CARDS.W_L, "string", getPackageName())),
		P(20), Color.BLUE, CARDS.aSvitok, CARDS.cSvitok, CARDS.bOpKat, (byte)1);
  // Four sample cards in the chosen face set, refreshed whenever the face set changes.
  Pic=CARDS.Card_W(Pic, "\u0412\u0447", CARDS.aOpCard1, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u0414\u0431", CARDS.aOpCard2, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u041a\u043a", CARDS.aOpCard3, CARDS.bOpCards);
  Pic=CARDS.Card_W(Pic, "\u0422\u043f", CARDS.aOpCard4, CARDS.bOpCards);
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
  // Every game except number 0 gets a second option row. The list above adds a first row and the
  // list below adds a third.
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

  // Each game writes the labels and current values of its options next to its rows; the touch
  // handler toggles the same rows.
  if(CARDS.CardN==5)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_PhFH_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
    if(PHARAOH.O_PhOch) Pic= GAMES.MyWrite(Pic, GetStr("L_PoOch_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
    if(!PHARAOH.O_PhOch) Pic= GAMES.MyWrite(Pic, GetStr("L_PhWin_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm24, 0, CARDS.bOpItm24, (byte)2);
   }
  if(CARDS.CardN==6)
   {Pic= GAMES.MyWrite(Pic, GetStr("L_GameX_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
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
  // Backgrounds come in three groups of seven (1–7, 8–14, 15–21). The group picks the pattern and
  // the position within the group picks the colour, so 10 is the third colour of the second group.
  if((CARDS.O_BG>=1)&(CARDS.O_BG<=7)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGA_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if((CARDS.O_BG>=8)&(CARDS.O_BG<=14)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGB_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);
  if((CARDS.O_BG>=15)&(CARDS.O_BG<=21)) Pic= GAMES.MyWrite(Pic, GetStr("L_BGC_",CARDS.W_L), P(16), Color.BLUE, CARDS.aOpItm14, 0, CARDS.bOpItm14, (byte)2);

  Pic= GAMES.MyWrite(Pic, GetStr("L_BGColor_",CARDS.W_L), P(18), Color.RED, CARDS.aOpItm23, 0, CARDS.bOpItm23, (byte)2);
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
  canvasMenu.drawBitmap(CARDS.BMArrowL, null,
		new Rect(CARDS.aOpArL, CARDS.bOpArL, CARDS.cOpArL, CARDS.dOpArL), p);
 }
}
//------------ 3.НАРИСОВАТЬ Resul1,WTouch1 -------------------
if(ModeMenu==4)// Result1
{
 // Local result after a full session: medal, message and the total reached.
 canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);
canvasMenu.drawBitmap(CARDS.BMMedalBg, null, 
		new Rect(CARDS.aMedalBg, CARDS.bMedalBg, CARDS.cMedalBg, CARDS.dMedalBg), p);
// The medal overlay matches the place reached; 0 draws only the empty medal background.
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

// No place reached: the close cross is added as well.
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

// This OK continues to the world result (ModeMenu 5) outside demo mode, and goes back to the main
// menu otherwise; see onTouchEvent.
Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,
             			"Ok","","","red",0,true);
}
// World result screen, where WTState drives the upload. In state 1 the clock is drawn and the
// state moves to 2. On the next frame, state 2 sends the result, stores the place text or
// NOCONNECT0, and sets 0. The bonus and sounds run once, because WTGood is cleared afterwards.
if(ModeMenu==5)// WTouch1
{
 canvasMenu.drawBitmap(CARDS.BMSvitok, CARDS.aSvitok, CARDS.bSvitok, null);

if(GAMES.WTAccount)// Аватарка
{
 // An account upload shows a badge at the top right of the scroll.
 Bitmap BM = BitmapFactory.decodeResource(getResources(), R.drawable.starac128);
 canvasMenu.drawBitmap(BM, null, 
	new Rect(CARDS.cSvitok-P(40)-P(50), CARDS.bSvitok+P(40), 
			 CARDS.cSvitok-P(40), CARDS.bSvitok+P(40)+P(50)), p);
 BM.recycle(); 
}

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
if(NewSex.equals("W"))      canvasMenu.drawBitmap(CARDS.BMWTWoman, null,
  		 new Rect(Wi/2-P(15), CARDS.bSvitok+P(132), 
  		   Wi/2+P(15), CARDS.bSvitok+P(132)+P(30)
  				),p);

Pic= GAMES.MyWrite(Pic, "$: "+CARDS.Res, P(20), Color.BLUE,
	    CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(170), (byte)1);
//WTState: 1-show clock, 2-send result, 0-done
int Place=0;
if(GAMES.WTState==2)// Sending DATA
{
// Anonymous and account uploads use different server calls. The reply becomes the place text shown
// below.
if(!GAMES.WTAccount) GAMES.WTPlaceX=GAMES.ServerWriteRes(NewName,NewCountry,NewCity,NewSex,CARDS.Res,"#","#");
if(GAMES.WTAccount)  GAMES.WTPlaceX=GAMES.ServerWriteResAc(NewName,NewCountry,NewCity,NewSex,CARDS.Res,"#","#");

if(!GAMES.WTGood) GAMES.WTPlaceX=NOCONNECT0;
GAMES.WTState=0;
}

if(GAMES.WTState==1)// Waiting for the server
 { canvasMenu.drawBitmap(CARDS.BMClock, null,
	   		 new Rect(Wi/2-P(15), CARDS.bSvitok+P(200), 
	   		   Wi/2+P(15), CARDS.bSvitok+P(200)+P(30)
	   				),p);
   GAMES.WTState=2;
 }

// "-1" means nothing has been sent yet, so no place is shown.
if((!GAMES.WTPlaceX.equals("-1"))&(GAMES.WTState!=2))
 {
  String S=getString(getResources().getIdentifier("L_Place_"+CARDS.W_L, "string", getPackageName()));
  Pic= GAMES.MyWrite(Pic,S, P(20), Color.RED,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(200), (byte)1);
  Pic= GAMES.MyWrite(Pic, GAMES.WTPlaceX, P(20), Color.BLUE,
    	CARDS.aSvitok, CARDS.cSvitok, CARDS.bSvitok+P(230), (byte)1);
  // Only a successful request parses the place; otherwise Place stays 0 and nothing below applies.
  if(GAMES.WTGood) Place=Integer.parseInt(GAMES.WTPlaceX);
// --------------- Bonus ------------------------
  if((Place<=10)&(GAMES.WTAccount)&(!GAMES.Demo)&(Place>=1))
  {int GameOverDiDs=0;
   // Account players in the top ten get a DiDs bonus: Bonus1 for first place, Bonus2 for places 2
   // to 10.
   if(Place==1) GameOverDiDs=CARDS0.Bonus1;
   if((Place<=10)&(Place>=2)) GameOverDiDs=CARDS0.Bonus2;

   GAMES.UsersSaveDiDs(GameOverDiDs);
   
   boolean Good=GAMES.WTGood;
   Toast toast = Toast.makeText(getApplicationContext(), 
 		GetStr("L_AcDiDsWin_",CARDS.W_L)+" "+GameOverDiDs+" DiDs!!!", Toast.LENGTH_LONG);
   // After the bonus is saved successfully, the message is shown and the balance is re-read into
   // R04 only if that read also succeeds.
   if(Good) {toast.show();GAMES.UsersReadDiDs();
    if(GAMES.WTGood) GAMES.AcUser.R04=Integer.parseInt(GAMES.ResultPOST);}

   }
  if((Place<=10)&(Place>=1))Zv_Sound(S_FiGood);
  if(Place>=11)Zv_Sound(S_FiBads);
  // Clearing WTGood stops later frames from parsing the place again, so the bonus and sound happen
  // once.
  GAMES.WTGood=false;
  }
String S = getString(getResources().getIdentifier("L_Send_"+CARDS.W_L, "string", getPackageName()));
// Send is active when nothing was sent yet or the last send failed, and no upload is pending.
Pic=CARDS.DrawButton(Pic, CARDS.aBtnSend, CARDS.bBtnSend, CARDS.cBtnSend, CARDS.dBtnSend,
             			S, "", "", "red", 0, ((GAMES.WTPlaceX.equals("-1"))|
                                    GAMES.WTPlaceX.equals(NOCONNECT0))&(GAMES.WTState!=2));

S = getString(getResources().getIdentifier("L_Passport_"+CARDS.W_L, "string", getPackageName()));
// The passport button, which opens the name form, is active only for anonymous results.
Pic=CARDS.DrawButton(Pic, CARDS.aBtnPasp, CARDS.bBtnPasp, CARDS.cBtnPasp, CARDS.dBtnPasp,
             			S, "", "", "red", 0, !GAMES.WTAccount);

S = getString(getResources().getIdentifier("L_WTClose_"+CARDS.W_L, "string", getPackageName()));
Pic=CARDS.DrawButton(Pic, CARDS.aBtnExit, CARDS.bBtnExit, CARDS.cBtnExit, CARDS.dBtnExit,
             			S, "", "", "red", 0, true);
}
// Side menu animation. Slow mode draws one static frame on both sides. Otherwise both sides
// advance one frame every second call and wrap after 10.
if(ModeMenu!=9)
{
//------------ 3. НАРИСОВАТЬ АНИМ МЕНЮ ------------------ 
 if(GAMES.Slow) 
    {canvasMenu.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuL, CARDS.bMenuL, null);
	    canvasMenu.drawBitmap(CARDS.BMMenuL0, CARDS.aMenuR, CARDS.bMenuR, null);}
 if(!GAMES.Slow) 
    {canvasMenu.drawBitmap(CARDS.BMMenu[CARDS.NMenuL], CARDS.aMenuL, CARDS.bMenuL, null);
	    canvasMenu.drawBitmap(CARDS.BMMenu[CARDS.NMenuR], CARDS.aMenuR, CARDS.bMenuR, null);
	if(CARDS.NMenuT==0){CARDS.NMenuL++;CARDS.NMenuR++;
	                           if(CARDS.NMenuL>=10)CARDS.NMenuL=0;
	                           if(CARDS.NMenuR>=10)CARDS.NMenuR=0;}
	CARDS.NMenuT++;if(CARDS.NMenuT>=2)CARDS.NMenuT=0;//Next frame every 2nd tick
     }
  }
if(ModeMenu==1) canvasMenu.drawBitmap(CARDS.BMGame, CARDS.aNewG, CARDS.bNewG, null);
// Tap animation: after a tap NMouse counts from 1 to 30 and then stops at 0.
if((!GAMES.Slow)&(CARDS.NMouse!=0)){
	canvasMenu.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
	CARDS.NMouse++;if(CARDS.NMouse>=31)CARDS.NMouse=0;}

	return Pic;
		}//-----DrawMenu ---------------------------------------------------

		



		// Draws the current game (CARDS.CardN) and plays the sound it requested via CARDS.GSound.
		public Bitmap DrawGame(Bitmap BMIn, int NG) {

			// A game module may set GSound to a sound name and Invalidate to request another
			// frame. Both are reset first, so a value from the previous frame is not replayed.
			CARDS.GSound = "no";
			CARDS.Invalidate = false;
			// Exactly one module draws, chosen by the game number. Its return value is not
			// assigned, so each module must draw into the BMIn it is given.
			if (CARDS.CardN == 5) {
				PHARAOH.DrawGame005(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 6) {
				SS4.DrawGame006(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 8) {
				SS2.DrawGame008(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 9) {
				G501.DrawGame009(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 14) {
				UP2.DrawGame014(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 22) {
				TL.DrawGame022(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 38) {
				BEZIQUE.DrawGame038(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 39) {
				PINOCLE.DrawGame039(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 40) {
				UP3.DrawGame040(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 55) {
				G1000T.DrawGame055(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 63) {
				G1000D.DrawGame063(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 69) {
				UP4.DrawGame069(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 80) {
				EU2.DrawGame080(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 81) {
				EU3
						.DrawGame081(BMIn, MainActivity.this,
								MainActivity.this.getPackageName(),
								Wi, Hi);
			}
			if (CARDS.CardN == 82) {
				EU4.DrawGame082(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 86) {
				SUECA.DrawGame086(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 87) {
				SS3.DrawGame087(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 93) {
				ZOLE.DrawGame093(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 99) {
				THOUSAND1.DrawGame099(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}
			if (CARDS.CardN == 100) {
				HASEN.DrawGame100(BMIn, MainActivity.this,
						MainActivity.this.getPackageName(), Wi,
						Hi);
			}

			// The requested sound is matched by name; an unknown name plays nothing.
			if (CARDS.GSound.equals("S_Ding_1")) {
				Zv_Sound(S_Ding_1);
			}
			if (CARDS.GSound.equals("S_HodsDo")) {
				Zv_Sound(S_HodsDo);
			}
			if (CARDS.GSound.equals("S_KoBads")) {
				Zv_Sound(S_KoBads);
			}
			if (CARDS.GSound.equals("S_KoGood")) {
				Zv_Sound(S_KoGood);
			}
			if (CARDS.GSound.equals("S_OpenFo")) {
				Zv_Sound(S_OpenFo);
			}
			if (CARDS.GSound.equals("S_TasoKo")) {
				Zv_Sound(S_TasoKo);
			}
			if (CARDS.GSound.equals("S_Wrongs")) {
				Zv_Sound(S_Wrongs);
			}
			if (CARDS.GSound.equals("S_KoBadX")) {
				Zv_Sound(S_KoBadX);
			}
			if (CARDS.GSound.equals("S_KoGutX")) {
				Zv_Sound(S_KoGutX);
			}
			if (CARDS.GSound.equals("S_DiPass")) {
				Zv_Sound(S_DiPass);
			}
			if (CARDS.GSound.equals("S_DiPlay")) {
				Zv_Sound(S_DiPlay);
			}
			if (CARDS.GSound.equals("S_KoloNo")) {
				Zv_Sound(S_KoloNo);
			}
			if (CARDS.GSound.equals("S_Says20")) {
				Zv_Sound(S_Says20);
			}
			if (CARDS.GSound.equals("S_Says40")) {
				Zv_Sound(S_Says40);
			}
			if (CARDS.GSound.equals("S_PlMore")) {
				Zv_Sound(S_PlMore);
			}
			if (CARDS.GSound.equals("S_ToMenK")) {
				Zv_Sound(S_ToMenK);
			}
			if (CARDS.GSound.equals("S_HodBer")) {
				Zv_Sound(S_HodBer);
			}
			if (CARDS.GSound.equals("S_HodOtb")) {
				Zv_Sound(S_HodOtb);
			}
			if (CARDS.GSound.equals("S_Nichya")) {
				Zv_Sound(S_Nichya);
			}
			if (CARDS.GSound.equals("S_Prik_1")) {
				Zv_Sound(S_Prik_1);
			}
			if (CARDS.GSound.equals("S_Prik_2")) {
				Zv_Sound(S_Prik_2);
			}
			if (CARDS.GSound.equals("S_Prik_3")) {
				Zv_Sound(S_Prik_3);
			}
			if (CARDS.GSound.equals("S_To16Bk")) {
				Zv_Sound(S_To16Bk);
			}
			if (CARDS.GSound.equals("S_ToAlls")) {
				Zv_Sound(S_ToAlls);
			}
			if (CARDS.GSound.equals("S_ToGrus")) {
				Zv_Sound(S_ToGrus);
			}
			if (CARDS.GSound.equals("S_ToHrap")) {
				Zv_Sound(S_ToHrap);
			}
			if (CARDS.GSound.equals("S_ToIn_5")) {
				Zv_Sound(S_ToIn_5);
			}
			if (CARDS.GSound.equals("S_ToObyz")) {
				Zv_Sound(S_ToObyz);
			}
			if (CARDS.GSound.equals("S_ToPrik")) {
				Zv_Sound(S_ToPrik);
			}
			if (CARDS.GSound.equals("S_ToVese")) {
				Zv_Sound(S_ToVese);
			}
			if (CARDS.GSound.equals("S_GGetKn")) {
				Zv_Sound(S_GGetKn);
			}
			if (CARDS.GSound.equals("S_GKnock")) {
				Zv_Sound(S_GKnock);
			}
			if (CARDS.GSound.equals("S_Poziti")) {
				Zv_Sound(S_Poziti);
			}
			if (CARDS.GSound.equals("S_Di0")) {
				Zv_Sound(S_Di0);
			}
			if (CARDS.GSound.equals("S_DiY")) {
				Zv_Sound(S_DiY);
			}
			if (CARDS.GSound.equals("S_DiN")) {
				Zv_Sound(S_DiN);
			}
			// Animating games ask for the next frame this way. Otherwise the view waits for a
			// touch before drawing again.
			if (CARDS.Invalidate) {
				invalidate();
			}
			return BMIn;
		}

		/**
		 * Draws account page WN over the plain background: 22 the player's record for this game,
		 * 23 the server top ten, 24 the DiDs balance and licence purchase. Each page has arrows
		 * where a neighbour exists and an OK button back to the menu. Pages 22 and 23 fetch from
		 * the server every time they are drawn.
		 */
		public Bitmap DrawAccount(Bitmap p, int WN) {
			Bitmap qq = p;
			Canvas c = new Canvas(p);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setFilterBitmap(true);
			int COL = 0;
			int[] XCol3 = new int[10];
			int[] XCol4 = new int[10];
			int YCol = P(90);
			int YCol2 = P(55);
			int YCol3 = P(38);
			int YCol4 = P(55);
			Bitmap.createBitmap(Wi, Hi, Bitmap.Config.ARGB_8888);

			Bitmap mT1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.bg);
			int yp = 0;
			c.drawBitmap(mT1, null, new Rect(0, yp, Wi, yp
					+ Hi), paint);
			String Auth = GetStr("L_AcClub1_", CARDS.W_L);
			qq = GAMES.MyWrite3D(qq, Auth, P(30), Color.YELLOW, 0,
					Wi, P(30), (byte) 4);

			// Previous appears on every page (from 22 it returns to the form); next appears only
			// up to page 23.
			if (WN >= 22) {// Кнопка <
				Bitmap.createBitmap(CARDS.cBtnPr - CARDS.aBtnPr,
						CARDS.dBtnPr - CARDS.bBtnPr, Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.accl);
				c.drawBitmap(mT1, null, new Rect(CARDS.aBtnPr, CARDS.bBtnPr,
						CARDS.cBtnPr, CARDS.dBtnPr), paint);
			}
			if (WN <= 23) {// Кнопка >
				Bitmap.createBitmap(CARDS.cBtnNe - CARDS.aBtnNe,
						CARDS.dBtnNe - CARDS.bBtnNe, Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.accr);
				c.drawBitmap(mT1, null, new Rect(CARDS.aBtnNe, CARDS.bBtnNe,
						CARDS.cBtnNe, CARDS.dBtnNe), paint);
			}

			if (WN == 22) {
				String StAcAll = "";
				XCol4[0] = P(10);
				XCol4[1] = Wi / 2;
				XCol4[2] = Wi - P(10);
				int Y0 = P(70);
				int D10 = P(33);
				int D10Y0 = P(23);
				int XCol11 = P(30);
				// The place is requested only when the record was read. If either request fails,
				// the value column shows "No Connect", and Place keeps "-" when the place request
				// fails.
				CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw,
						GAMES.AcGameID);
				Boolean InfoGood1 = false;
				Boolean InfoGood2 = false;
				String Place = "-";
				if (CARDS0.WTGood) {
					InfoGood1 = true;
				}
				if (InfoGood1) {
					Place = GAMES
							.UsersReadPlace(CARDS0.AcGame.Rating, GAMES.AcGameID);
					if (GAMES.WTGood) {
						CARDS0.AcGame.Place = Integer.parseInt(Place);
						InfoGood2 = true;
					}
				}

				StAcAll = "L_AcInfoG_";
				qq = GAMES.MyWrite3D(qq, GetStr(StAcAll, CARDS.W_L),
						P(24), Color.YELLOW, 0, Wi,
						P(55), (byte) 4);
				// Nine rows with alternating red and yellow gradients, each D10 tall with a
				// two-cell grid; labels go on the left and values on the right.
				for (COL = 0; COL <= 8; COL++) { // ЗАПОЛНЕНИЕ СТРОК
					if (COL % 2 == 1) {
						GAMES.Gradient(qq, 255, 100, 100, 255, 255, 255,
								XCol4[0], Y0 + D10 * COL, XCol4[2], Y0 + D10
										* (COL + 1));
					}
					if (COL % 2 == 0) {
						GAMES.Gradient(qq, 255, 255, 100, 255, 255, 255,
								XCol4[0], Y0 + D10 * COL, XCol4[2], Y0 + D10
										* (COL + 1));
					}
					int i1;
					paint.setColor(Color.argb(255, 128, 0, 0));
					paint.setStyle(Paint.Style.STROKE);
					for (i1 = 0; i1 <= 1; i1++) { // Сетка
						c.drawRect(XCol4[i1], COL * D10 + Y0, XCol4[i1 + 1] + 1,
								(COL + 1) * D10 + Y0 + 1, paint);
					}
					paint.setStyle(Paint.Style.FILL);
					// НАЗВАНИЯ СТРОК
					if (COL == 0) {
						qq = GAMES
								.MyWrite3D(qq,
										GetStr("L_AcGame_", CARDS.W_L) + ":",
										P(24), Color.RED, XCol4[0] + XCol11,
										XCol4[1], Y0 + COL * D10 + D10Y0,
										(byte) 5);
					}
					if (COL == 0) {
						qq = GAMES.MyWrite3D(qq,
								CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L,
										MainActivity.this, getPackageName()),
								P(24), Color.RED, XCol4[1], XCol4[2]
										- XCol11, Y0 + COL * D10 + D10Y0,
								(byte) 6);
					}
					if (COL == 1) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcPlayer_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 2) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcRating_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 3) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcPlace_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 4) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcKons_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 5) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcBest_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 6) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcZikls_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 7) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcCurrKon_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}
					if (COL == 8) {
						qq = GAMES.MyWrite3D(qq,
								GetStr("L_AcCurrSco_", CARDS.W_L) + ":",
								P(24), Color.RED, XCol4[0] + XCol11, XCol4[1], Y0
										+ COL * D10 + D10Y0, (byte) 5);
					}

					// Values are written only with a readable record, a nick, and a login.
					if (InfoGood1 & (!GAMES.AcUser.Nick.equals(""))) {
						if (GAMES.AcOpen >= 2) {
							if (COL == 1) { // Ник
								qq = GAMES.MyWrite3D(qq, GAMES.AcUser.Nick,
										P(24), Color.RED, XCol4[1],
										XCol4[2] - XCol11, Y0 + COL * D10
												+ D10Y0, (byte) 6);
							}
							if (COL == 2) { // Рейтинг
								qq = GAMES.MyWrite3D(qq,
										GAMES.PlusZero2(CARDS0.AcGame.Rating),
										P(24), Color.RED, XCol4[1],
										XCol4[2] - XCol11, Y0 + COL * D10
												+ D10Y0, (byte) 6);
							}
							if (COL == 3) { // Место
								qq = GAMES.MyWrite3D(qq, Place, P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 4) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Kon + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 5) { // Лучшая серия
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Best + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 6) { // Сессии
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Sessions + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 7) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.KonL + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}
							if (COL == 8) {
								qq = GAMES.MyWrite3D(qq,
										CARDS0.AcGame.Score + "", P(24),
										Color.RED, XCol4[1], XCol4[2]
												- XCol11, Y0 + COL * D10 + D10Y0,
										(byte) 6);
							}

						}

					}
					// Unless both requests succeeded, rows 1 to 8 get "No Connect" in the value
					// column.
					if (COL > 0 & (!InfoGood2)) {
						qq = GAMES.MyWrite3D(qq, "No Connect", P(24),
								Color.RED, XCol4[1], XCol4[2] - XCol11, Y0
										+ COL * D10 + D10Y0, (byte) 6);
					}
				}
			}
			if (WN == 23) {
				String StAcAll = "";
				XCol3[0] = P(10);
				XCol3[1] = P(50);
				XCol3[2] = P(220);
				XCol3[3] = P(400);
				XCol3[4] = P(440);
				XCol3[5] = P(620);
				XCol3[6] = Wi - P(10);

				int Y0 = P(70);
				int D10 = P(28);
				int D10Y0 = P(20);
				int XXX1 = P(8);
				// Row 0 is the header and rows 1 to 10 the top ten, so the loop draws 11 rows.
				int COL3 = 9;
				GAMES.UsersReadTop10(GAMES.AcGameID);
				Boolean InfoGood1 = false;
				if (GAMES.WTGood) {
					InfoGood1 = true;
				}

				StAcAll = "L_AcTop10R_";
				qq = GAMES.MyWrite3D(qq, GetStr(StAcAll, CARDS.W_L),
						P(24), Color.YELLOW, 0, Wi,
						P(55), (byte) 4);
				for (COL = 0; COL <= COL3 + 1; COL++) {

					if (COL == 0) {
						GAMES.Gradient(qq, 255, 100, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}
					if (COL > 0 & (COL % 2 == 1)) {
						GAMES.Gradient(qq, 100, 255, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}

					if (COL > 0 & (COL % 2 == 0)) {
						GAMES.Gradient(qq, 255, 255, 100, 255, 255, 255,
								XCol3[0], Y0 + D10 * COL, XCol3[6], Y0 + D10
										* (COL + 1));
					}

					int i1;
					paint.setColor(Color.argb(255, 128, 0, 0));
					paint.setStyle(Paint.Style.STROKE);
					for (i1 = 0; i1 <= 5; i1++) { // Сетка
						c.drawRect(XCol3[i1], COL * D10 + Y0, XCol3[i1 + 1] + 1,
								(COL + 1) * D10 + Y0 + 1, paint);
					}
					paint.setStyle(Paint.Style.FILL);

					// The header cells are written by nesting MyWrite calls; each returns the
					// bitmap the next call draws on.
					if (COL == 0) { // "шапка"
						qq = GAMES.MyWrite(
								GAMES.MyWrite(
										GAMES.MyWrite(
												GAMES.MyWrite(
														GAMES.MyWrite(
																GAMES.MyWrite(
																		qq,
																		"" + '\u2116',
																		P(20),
																		Color.argb(
																				255,
																				128,
																				0,
																				0),
																		XCol3[0],
																		XCol3[1],
																		Y0
																				+ COL
																				* D10
																				+ D10Y0,
																		(byte) 4),
																GetStr(
																		"L_Ac1Nick_",
																		CARDS.W_L),
																P(20),
																Color.argb(
																		255,
																		128,
																		0,
																		0),
																XCol3[1],
																XCol3[2],
																Y0 + COL * D10
																		+ D10Y0,
																(byte) 4),
														"C",
														P(20),
														Color.argb(255, 128, 0,
																0), XCol3[2],
														XCol3[3],
														Y0 + COL * D10 + D10Y0,
														(byte) 4), GetStr(
														"L_Ac1Sex_", CARDS.W_L),
												P(20), Color.argb(255,
														128, 0, 0), XCol3[3],
												XCol3[4], Y0 + COL * D10
														+ D10Y0, (byte) 4), GetStr(
										"L_Ac1City_", CARDS.W_L), P(20),
								Color.argb(255, 128, 0, 0), XCol3[4],
								XCol3[5], Y0 + COL * D10 + D10Y0, (byte) 4),
								GetStr("L_AcRating_", CARDS.W_L), P(20),
								Color.argb(255, 128, 0, 0), XCol3[5],
								XCol3[6], Y0 + COL * D10 + D10Y0, (byte) 4);
					}
					// Entries with an empty nick are skipped, so a short list leaves blank rows.
					if (COL >= 1 && (!(GAMES.AcTop10[COL].Nick.equals(""))) & InfoGood1) {
						qq = GAMES.MyWrite(GAMES.MyWrite(GAMES.MyWrite(GAMES
								.MyWrite(
										GAMES.MyWrite(
												GAMES.MyWrite(qq, "" + COL
														+ ".", P(20),
														Color.RED, XCol3[0],
														XCol3[1], Y0 + COL
																* D10 + D10Y0,
														(byte) 4),
												GAMES.AcTop10[COL].Nick, P(20),
												Color.RED, XCol3[1] + XXX1,
												XCol3[2], Y0 + COL * D10
														+ D10Y0, (byte) 5),
										GAMES.AcTop10[COL].Country, P(20),
										Color.RED, XCol3[2] + XXX1, XCol3[3],
										Y0 + COL * D10 + D10Y0, (byte) 5),
								GAMES.AcTop10[COL].Sex, P(20), Color.RED,
								XCol3[3], XCol3[4], Y0 + COL * D10 + D10Y0,
								(byte) 4), GAMES.AcTop10[COL].City, P(20),
								Color.RED, XCol3[4] + XXX1, XCol3[5], Y0 + COL
										* D10 + D10Y0, (byte) 5),
								GAMES.PlusZero2(GAMES.AcTop10[COL].Rating),
								P(20), Color.RED, XCol3[5],
								XCol3[6] - P(10), Y0 + COL * D10 + D10Y0,
								(byte) 6);
					}

					if (COL >= 1 & (!InfoGood1)) {
						qq = GAMES.MyWrite(qq, "No Connect", P(20),
								Color.RED, XCol3[1], XCol3[2], Y0
										+ COL * D10 + D10Y0, (byte) 6);
					}
				}

			}
			if (WN == 24) {

				qq = GAMES.MyWrite3D(qq, "DiDs", P(24), Color.YELLOW, 0,
						Wi, P(55), (byte) 4);
				Bitmap.createBitmap(P(64), P(64),
						Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory
						.decodeResource(getResources(), R.drawable.dids1);
				c.drawBitmap(mT1, null,
						new Rect(P(30), P(85), P(30) + P(64),
								P(85) + P(64)), paint);
				Bitmap.createBitmap(P(160), P(160),
						Bitmap.Config.ARGB_8888);
				mT1 = BitmapFactory
						.decodeResource(getResources(), R.drawable.dids2);
				c.drawBitmap(
						mT1,
						null,
						new Rect(Wi / 2 - P(80), P(85),
								Wi / 2 + P(80), P(85)
										+ P(160)), paint);
				qq = GAMES.MyWrite3D(qq, GAMES.AcUser.R04 + "", P(44),
						Color.YELLOW, 0, Wi, P(170),
						(byte) 4);
				// The buy button needs a non-zero price, enough DiDs, a login, and no online
				// licence yet. The top-up button needs only a login.
				Boolean LicEn = true;
				Boolean AcPopolEn = true;
				if (GAMES.AcUser.R04 >= GAMES.Price)
					LicEn = true;
				else
					LicEn = false;
				if ((GAMES.Price != 0) & LicEn & (GAMES.AcOpen >= 2))
					LicEn = true;
				else
					LicEn = false;
				if (GAMES.AcOpen >= 2)
					AcPopolEn = true;
				else
					AcPopolEn = false;
				if (GAMES.LicOnLine)
					LicEn = false;
				qq = CARDS.DrawButton(qq, CARDS.aAcDiDs1, CARDS.bAcDiDs1,
						CARDS.cAcDiDs1, CARDS.dAcDiDs1,
						GetStr("L_AcPopol_", CARDS.W_L), "", "", "red", 0,
						AcPopolEn);
				qq = CARDS.DrawButton(qq, CARDS.aAcDiDs2, CARDS.bAcDiDs2,
						CARDS.cAcDiDs2, CARDS.dAcDiDs2,
						GetStr("L_AcBuyLic_", CARDS.W_L), "", "", "red", 0,
						LicEn);

				// One line explains the state: already licensed, price to pay, or free.
				Boolean ParOvOn = (!GAMES.LicOnLine);
				Boolean ParOvFree = (ParOvOn & (GAMES.Price == 0));
				Boolean ParOvLic = (ParOvOn & (GAMES.Price > 0));

				String GameName = CARDS.GetNameOfGame(CARDS.CardN, CARDS.W_L,
						MainActivity.this, getPackageName());
				if (GAMES.LicOnLine)
					qq = GAMES.MyWrite(qq, GetStr("L_AcDiDsBuyLic2_",
							CARDS.W_L) + " (" + GameName + ")", P(24),
							Color.YELLOW, 0, Wi, P(370),
							(byte) 4);
				if (ParOvLic)
					qq = GAMES.MyWrite(qq,
							GetStr("L_AcDiDsLicSt_", CARDS.W_L) + " "
									+ GAMES.Price + " DiDs" + " (" + GameName
									+ ")", P(24), Color.YELLOW, 0,
							Wi, P(370), (byte) 4);
				if (ParOvFree)
					qq = GAMES.MyWrite(qq, GetStr("L_AcDiDsLicRd_", CARDS.W_L),
							P(24), Color.YELLOW, 0, Wi, P(370),
							(byte) 4);
			}

			// The OK button uses the full-width rectangle from RecountXY and returns to the menu.
			int AcAButtOk = CARDS.aBtnAc;
			int AcBButtOk = CARDS.bBtnAc;
			int AcCButtOk = CARDS.cBtnAc;
			int AcDButtOk = CARDS.dBtnAc;
			int NavyButt1 = 0;
			qq = CARDS.DrawButton(qq, AcAButtOk, AcBButtOk, AcCButtOk,
					AcDButtOk, "Ok", "", "", "red", NavyButt1, true);
			return qq;
		}
	
//		end var for first start game
//		end games vars

		@Override
		protected void onDraw(Canvas canvas) {
			// Drives every screen by Mode. The first call shows a wait screen and sets Mode to -1.
			// The -1 screen shows the version choice and, on its first pass, loads settings,
			// reports the launch, logs in a stored account and checks licences. The first draw
			// after a choice sets up layout, game and bitmaps; later draws paint the bitmap for
			// the current mode.
			int W,H;
			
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

				// Cleared before invalidate, so the next call takes the chooser path.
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
				// Two red buttons across the middle half of the width: the band from 1/5 to 2/5 of
				// the height for the full version, and from 3/5 to 4/5 for the slow one.
				// onTouchEvent tests the same bands.
				canvas.drawRect(W/4, H*1/5, W*3/4, H*2/5, paint);
				canvas.drawRect(W/4, H*3/5, W*3/4, H*4/5, paint);
				String S1="Full Version",S2="Slow Version";

				//White text
				paint.setColor(Color.WHITE);
				paint.setTextSize(W*30/900);
				Rect bounds = new Rect(0,0,0,0);
				paint.getTextBounds(S1, 0, S1.length(), bounds);
				// show text
				canvas.drawText(S1, W/2-bounds.width()/2, H*3/10+bounds.height()/2, paint);
				canvas.drawText(S2, W/2-bounds.width()/2, H*7/10+bounds.height()/2, paint);

				// The device name serves as the device code for the key check.
				GAMES.imei=GAMES.getDeviceName();//Название устройства выдаём как ключ
				GAMES.LicKeyY=LicKeyYYY;
				GAMES.LicKeyN=LicKeyNNN;
				
				// Guarded by First, which is cleared only after the version choice, so this work
				// is done for the first chooser pass.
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
					// The launch counter is sent unless the stored name is the test name. OWasRun
					// decides between a repeat launch (1,0) and a first launch (1,1), and X_G is
					// switched to N_G for the call and then restored.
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
				// Set and saved at once, so the next start counts as a repeat launch.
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
					
					// A stored account is checked on the server; if it is read (ResultPOST "0"),
					// the user is logged in and the online licence for the current game is read.
					if(LoadAcc()){
						GAMES.AcIsOnDisk=true;
						//если есть на диске проверяем на сервере
						GAMES.UsersReadAc(GAMES.AcUser.Nick,GAMES.AcUser.Pw);//read Acc
						if(GAMES.ResultPOST.equals("0"))GAMES.AcOpen=2;//прочитаны мои данные
						if(GAMES.ResultPOST.equals("0")){	//прочитаны мои Лицензии
							//Строка лицензий
							String L = GAMES.UsersReadLics(CARDS.CardN<=80);
							if(CARDS.CardN<=80&GAMES.WTGood&(L.length()>=80))GAMES.LicOnLine=L.substring(CARDS.CardN-1,CARDS.CardN).equals("Y");	//лицензирована для игры on line
							if(CARDS.CardN>=81&GAMES.WTGood&(L.length()>=80))GAMES.LicOnLine=L.substring(CARDS.CardN-1-80,CARDS.CardN-80).equals("Y");	//лицензирована для игры on line
						}
					}								
					//готовим десятку лучших
					for(int q=1;q<=10;q++){
						// The ten AcTop10 entries are created once here; account page 23 reads
						// entries 1 to 10.
						GAMES.AcTop10[q]=new GAMES.TDiDTop10();
					}

					GAMES.KeyNews=KeyNews;
					//News and payment status -----------------------------------------------------------------------
					GAMES.ReadPay();
					//-----------------------------------------------------------------------------------
				}//if(First){
				
				// Demo mode is assumed first. It is cleared by a matching key (LicStat 0), by
				// LicStat 1, or by an online licence. ReadDemo is consulted only when the key did
				// not match.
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
					// Mode 6 is set before LoadBitmaps, which may change it to the error mode 0 on
					// small screens.
					Mode=6;//главное меню
					//читаем всё графическое
					LoadBitmaps();
					First=false;//вышли из первого запуска
					FirstInMenu=true;//есть в главном меню
				}

				// Лицензию получили
				if(Mode==12){
					//							Проверяем - наш ли этот ключ. Сравним значения.
					if(GAMES.Cod1ToCode2(GAMES.IMEIToCode1(GAMES.imei)).equals(GAMES.DiDKey)) {
						// A matching key makes the game full, playing the sound only if it was not
						// full already. A wrong key is cleared, and the demo sound plays when no
						// licence applies.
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
					Mode=6;//главное меню
				}

				// Account screens
				if((Mode>=22)&(Mode<=26))	{
					// Account pages are drawn once per onDraw with no redraw scheduled, so a page
					// changes only after a touch.
					BMDraw=DrawAccount(BMDraw, Mode);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
				}
				// Main menu
				if(Mode==6){
					BMDraw=DrawMenu(BMDraw);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);
					// A 10 ms sleep on the UI thread paces the menu animation, then invalidate
					// requests the next frame.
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
					// Two-pass scheme: after the clock frame the state moves to 2 and a redraw is
					// requested, so the server requests run on the next frame.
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
				// Mode 5 means the name form has just closed. The name, or the newcomer name when
				// empty, and the other details go into the chosen player slot, and the game starts
				// (Mode 1).
				if(Mode==5){//Ввод имени нового чемпиона
					Mode=1;
					
					if(NewName.equals(""))	NewName=getString(
							getResources().getIdentifier(
									"novichok",
									"string",
									getPackageName()));
					
					if(CARDS.NPlayer==1)CARDS.Players[1][1]=NewName;
					if(CARDS.NPlayer==2)CARDS.Players[2][1]=NewName;
					if(CARDS.NPlayer==3)CARDS.Players[3][1]=NewName;
					CARDS.Players[CARDS.NPlayer][4]=NewCountry;
					CARDS.Players[CARDS.NPlayer][5]=NewCity;
					CARDS.Players[CARDS.NPlayer][6]=NewSex;
					
				}
				// Game
				if((Mode==1)&(MyStop==0)){	
					// Game frames are drawn only while not paused.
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
					// A pause also ends without a touch while the game is moving, or in states XX
					// 1, 2, 11 or 12, or in XX 5 with YY not 0.
					boolean Mov=CARDS.Move|(CARDS.XX==1)|(CARDS.XX==2)|(CARDS.XX==11)|(CARDS.XX==12);
					if(((CARDS.XX==5)&(CARDS.YY!=0))|Mov){
						MyStop=0;//удалили паузу
						invalidate();
					}
				}
				// Display ERROR
				if(Mode==0){
					// The error screen has only an OK button, which ends the process.
					BMDraw=DrawError(BMDraw);
					canvas.drawBitmap(BMDraw, 0f, 0f, null);			
				}

			}
		}
	}

	/**
	 * Handles presses only (action 0, ACTION_DOWN). DoIt starts true, and each handler that takes
	 * the press clears it so later handlers skip. The order of the checks therefore decides which
	 * of two overlapping regions wins. Most checks combine Mode, ModeMenu and a rectangle from
	 * CARDS.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if(event.getAction()==0) {

			touchX=event.getX();
			touchY=event.getY();
						
			boolean DoIt=true;
		
	        // Any press ends a pause and forces a redraw.
	        if(MyStop!=0) {MyStop=0; invalidate();}
			
		    int W = getMeasuredWidth();
			int H = getMeasuredHeight();
			// Chooser bands, matching the buttons drawn in onDraw. The upper band starts the
			// normal version; the lower one sets Slow, which skips the animations and tap frames.
			boolean hit = DoIt & Mode==-1 & touchX>W/4 & touchX<W*3/4 & touchY>H/5;
			if(touchY<H*2/5 & hit) {DoIt=false; GAMES.Slow=false; Mode=6; Zv_Sound(S_OpenFo);}
			hit = DoIt & Mode==-1 & touchX>W/4 & touchX<W*3/4 & touchY>H*3/5;
			if(touchY<H*4/5 & hit) {DoIt=false; GAMES.Slow=true; Mode=6; Zv_Sound(S_OpenFo);}
	
			// The demo bar at the top of the chooser opens the payment link when no online licence
			// exists.
			hit = DoIt & Mode==-1 & touchX > 10 & touchX < W-10 & touchY > H / 20 & touchY < H * 3/ 20 & GAMES.LicStat >= 2; 
			if (!GAMES.LicOnLine & hit) {
				DoIt = false; 
				Zv_Sound(S_OpenFo);
				String url =GAMES.LinkPay;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
			} 
			
			// Opens the remembered account screen. 21 swaps in the account form with Ok12 at 1, so
			// its first button click shows the fields.
			hit = DoIt & Mode==6 & touchX>CARDS.aAcc & touchX<CARDS.cAcc & touchY>CARDS.bAcc; 
			if(touchY<CARDS.dAcc & hit) {DoIt=false; Mode=ModeAcc; Zv_Sound(S_OpenFo);
				if(Mode==21) { Ok12 = 1; setContentView(R.layout.macc);}}
			
			hit = DoIt & Mode==6 & touchX>CARDS.aEarth & touchX<CARDS.cEarth & touchY>CARDS.bEarth & touchY<CARDS.dEarth; 
			// The globe opens the rankings; WTState 1 starts the two-pass request.
			if(ModeMenu==1 & hit) {DoIt=false; Mode=7; GAMES.WTState=1; Zv_Sound(S_OpenFo);} 

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTLo & touchX<CARDS.cReadWTLo & touchY>CARDS.bReadWTLo & touchY<CARDS.dReadWTLo; 
			if(GAMES.ShowWindows!=1 & hit) {DoIt=false; GAMES.ShowWindows=1; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTAn & touchX<CARDS.cReadWTAn & touchY>CARDS.bReadWTAn & touchY<CARDS.dReadWTAn; 
			if(GAMES.ShowWindows!=2 & hit) {DoIt=false; GAMES.ShowWindows=2; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==7 & touchX>CARDS.aReadWTAc & touchX<CARDS.cReadWTAc & touchY>CARDS.bReadWTAc & touchY<CARDS.dReadWTAc; 
			if(GAMES.ShowWindows!=3 & hit) {DoIt=false; GAMES.ShowWindows=3; Zv_Sound(S_OpenFo);}

			// Any press in the rankings outside the three tabs goes back to the menu.
			if(Mode==7 & DoIt) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);}

			hit = DoIt & Mode==6 & touchX>CARDS.aStat & touchX<CARDS.cStat & touchY>CARDS.bStat & touchY<CARDS.dStat; 
			if(ModeMenu==1 & hit) {DoIt=false; Mode=9; GAMES.WTState=1; Zv_Sound(S_OpenFo);} 

			hit = DoIt & Mode==9 & touchX>CARDS.aBtnLike & touchX<CARDS.cBtnLike & touchY>CARDS.bBtnLike & touchY<CARDS.dBtnLike; 
			// The like is sent with the name cleaned first: Latin letters, digits and symbols are
			// kept, while Cyrillic and unknown characters become '_'. A name of one character, or
			// with nothing kept, becomes the default. This rewrites NewName itself, so "Иван"
			// becomes "Newbie".
			if(!CARDS.OWasLike & hit) {DoIt=false; 
	            String T1 = "";
	            boolean B = true;
	            int i;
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
				// Only a successful send marks the like and saves it; a failure plays the error
				// sound and allows another try.
				if(GAMES.WTGood) {CARDS.OWasLike=true; SaveChampions(); Zv_Sound(S_ToMenK); invalidate();} else Zv_Sound(S_Wrongs);
			}
			hit = DoIt & Mode==9; 
			// Any other press on the statistics screen returns to the menu.
			if(!(touchX>CARDS.aBtnLike & touchX<CARDS.cBtnLike & touchY>CARDS.bBtnLike & touchY<CARDS.dBtnLike) & hit) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);} 
		
			hit = DoIt & Mode==6 & touchX>CARDS.aKeyL & touchX<CARDS.cKeyL & touchY>CARDS.bKeyL & touchY<CARDS.dKeyL; 
			// Opens the key layout with Ok12 at 1, so its first click shows the fields.
			if(ModeMenu==1 & hit) {DoIt=false; Mode=11; Ok12=1; setContentView(R.layout.mkey); Mode=11; Zv_Sound(S_OpenFo);} 

			// twenty taps in a row on the caption switch the licence to demo
			hit = DoIt & Mode==6 & touchX>CARDS.aCaption & touchX<CARDS.cCaption & touchY>CARDS.bCaption & touchY<CARDS.dCaption; 
			if(ModeMenu==1 & hit) {DoIt=false; CARDS.DeleteKey=CARDS.DeleteKey+1; 
				if(CARDS.DeleteKey==20) {GAMES.LicStat=3; GAMES.Demo=true; CARDS.DeleteKey=0;
				Zv_Sound(S_DemoLi); 
				GAMES.DiDKey =""; NewName = "Demo-Tester"; SaveChampions();}
			}
			hit = DoIt & Mode==6 & touchX>CARDS.aCaption & touchX<CARDS.cCaption & touchY>CARDS.bCaption & touchY<CARDS.dCaption; 
			// Any other press in the menu resets the tap count, so the twenty taps must be
			// consecutive.
			if(!hit & DoIt & Mode==6) CARDS.DeleteKey=0;		

			hit = DoIt & Mode==6 & touchX>CARDS.aNewG & touchX<CARDS.cNewG & touchY>CARDS.bNewG & touchY<CARDS.dNewG; 
			// Opens the game picker; the tap animation is centred on the press by subtracting half
			// of its 50-pixel size.
			if(ModeMenu==1 & hit) {DoIt=false; ModeMenu=9; Zv_Sound(S_OpenFo);
				if(!GAMES.Slow){ CARDS.XMouse=(int)(touchX-P(25)); CARDS.YMouse=(int)(touchY-P(25)); CARDS.NMouse=1;}
			}     
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit & touchY<CARDS.dBtnExit; 
			// Exit ends the process, using the last result as the exit code.
			if(ModeMenu==1 & hit) {DoIt=false; System.exit(CARDS.Res); } 
	
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnSend & touchX<CARDS.cBtnSend & touchY>CARDS.bBtnSend & touchY<CARDS.dBtnSend & ModeMenu==5; 
			// Send is accepted only when no upload is pending and nothing was sent or the last
			// send failed, matching the enabled state drawn in DrawMenu.
			if(GAMES.WTState!=2 & (GAMES.WTPlaceX.equals(NOCONNECT0) | GAMES.WTPlaceX.equals("-1")) & hit) {DoIt=false; GAMES.WTState=1;}

			hit = DoIt & Mode==6 & touchX>CARDS.aBtnPasp & touchX<CARDS.cBtnPasp & touchY>CARDS.bBtnPasp & touchY<CARDS.dBtnPasp & ModeMenu==5; 
			// The passport button opens the name form, so the result can be sent under a chosen
			// name.
			if(!GAMES.WTAccount & hit) {DoIt=false; setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} 
		
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit & touchY<CARDS.dBtnExit; 
			// OK or close on a sub-screen. From the local result, players outside demo continue to
			// the world result with a fresh send state; every other case returns to the main menu.
			if(ModeMenu>=2 & ModeMenu!=9 & hit) {DoIt=false; Zv_Sound(S_OpenFo); if((ModeMenu==4) & (!GAMES.Demo)) {ModeMenu=5; GAMES.WTPlaceX="-1"; GAMES.WTState=0;} else ModeMenu=1;} 
	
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
	  			GAMES.N_Link=(byte)(int)(Math.random()*2.0+1.0); Zv_Sound(S_OpenFo);} 
			
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnOp & touchX<CARDS.cBtnOp & touchY>CARDS.bBtnOp & touchY<CARDS.dBtnOp; 
			if(ModeMenu==1 & hit) {DoIt=false; ModeMenu=3; Zv_Sound(S_OpenFo);} 

			// game selection grid: five columns, four rows
			if(Mode==6 & DoIt && ModeMenu==9) {int Xaa[] = new int[6], Ybb[] = new int[5];
			// Picker grid: five columns of width Wi/5 and four rows 0.22*Hi apart, each with a
			// 64-pixel scaled icon. Each cell's hit box extends 30 scaled pixels into its
			// neighbours horizontally. With Wi 1280, column 2 spans from 256-P(30) to 512+P(30).
			int Wx = Wi/5, Hx = (int)(0.22*Hi); int I1x=P(64); int I1;
		    for(I1=1; I1<=5; I1++) Xaa[I1]=((I1-1)*Wx+I1*Wx)/2-I1x/2;  
	        for(I1=1; I1<=4; I1++) Ybb[I1]=(I1-1)*Hx+P(10);
		    int J = I1x+2+P(25);					
				
				int[] aShapeFiguraX = new int[6];
				int[] aShapeFiguraY = new int[5];
				int[] bShapeFiguraX = new int[6];
				int[] bShapeFiguraY = new int[5];
				
				for(I1=1; I1<=5; I1++) {
					aShapeFiguraX[I1]=(I1-1)*Wx - P(30);
					bShapeFiguraX[I1]=I1*Wx + P(30);
				}
				
				for(I1=1; I1<=4; I1++) {
					aShapeFiguraY[I1]=Ybb[I1]-P(10);
					bShapeFiguraY[I1]=Ybb[I1]+J+P(5);
				}				
				
				// Row 1 holds games 8, 87, 6, 9, 99; row 2 holds 63, 55, 14, 40, 69; row 3 holds
				// 100, 93, 38, 39, 86; row 4 holds 80, 81, 82, 5, 22. Choosing one runs NewGame
				// but stays in the picker.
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
				
			// A bar at the bottom centre, 200 scaled pixels wide, closes the picker.
			hit = DoIt & Mode==6 & ModeMenu==9 & touchX>Wi/2-P(100) & touchX<Wi/2+P(100) & touchY>Hi-P(40); 
			if(touchY<Hi-P(10) & hit) {DoIt=false; Zv_Sound(S_Ding_1); ModeMenu=1;} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3; 
				// Language cycles 0, 1, 2 and back to 0. The caption is rebuilt for the new
				// language and the choice is saved at once.
				if(CARDS.NOpt==1 & hit) {DoIt=false; CARDS.W_L++; if(CARDS.W_L>=3) CARDS.W_L=0; LoadCaption(); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3; 
				// Speed cycles from 1 to 15 and back to 1.
				if(CARDS.NOpt==1 & hit) {DoIt=false; CARDS.O_Speed=CARDS.O_Speed+1; if(CARDS.O_Speed>=16) CARDS.O_Speed = 1; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3; 
				if(CARDS.NOpt==1 & hit) {DoIt=false; 
				if(CARDS.O_SoundW) CARDS.O_SoundW=false; else CARDS.O_SoundW=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpBtn & touchX<CARDS.cOpBtn & touchY>CARDS.bOpBtn & touchY<CARDS.dOpBtn & ModeMenu==3; 
				// Face sets cycle from 1 to 7. Both faces and backs are reloaded, because the back
				// loader takes the face set into account.
				if(CARDS.NOpt==2 & hit) {DoIt=false; CARDS.O_CardSet=CARDS.O_CardSet+1; if(CARDS.O_CardSet>=8) CARDS.O_CardSet=1; 
				CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
							CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName(),true,CARDS.O_CardSet>=4);
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}    					
					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpBtn & touchX<CARDS.cOpBtn & touchY>CARDS.bOpBtn & touchY<CARDS.dOpBtn & ModeMenu==3; 
				// Backs cycle from 1 to 21.
				if(CARDS.NOpt==3 & hit) {DoIt=false; CARDS.O_CardBack=CARDS.O_CardBack+1; if(CARDS.O_CardBack>=22) CARDS.O_CardBack=1;
				CARDS.LoadDeck(CARDS.O_CardBack,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName(),true,CARDS.O_CardSet>=4);
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				// Per-game option toggles: each flips one option of the current game, saves it at
				// once with SaveChampions, and plays the click.
				if(CARDS.CardN==5 & hit) {DoIt=false; PHARAOH.O_PhOch=!PHARAOH.O_PhOch; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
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
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==40 & hit) {DoIt=false; if (UP3.O_Dark2) UP3.O_Dark2=false; else UP3.O_Dark2=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}

				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==40 & hit) {DoIt=false; if (UP3.O_ShowEnd) UP3.O_ShowEnd=false; else UP3.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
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
				// This option cycles through 0, 1, 2, 3 instead of toggling.
				if(CARDS.CardN==55 & hit) {DoIt=false; G1000T.O_1000_Bolt++; if(G1000T.O_1000_Bolt>=4) G1000T.O_1000_Bolt = 0; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==55 & hit) {DoIt=false; if (G1000T.O_1000_Bochka) G1000T.O_1000_Bochka=false; else G1000T.O_1000_Bochka=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==63 & hit) {DoIt=false; if (G1000D.O_1000_500) G1000D.O_1000_500=false; else G1000D.O_1000_500=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==63 & hit) {DoIt=false; G1000D.O_1000_Bolt++; if(G1000D.O_1000_Bolt>=4) G1000D.O_1000_Bolt = 0; SaveChampions(); Zv_Sound(S_Ding_1);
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
				// The rules variant cycles through 1, 2, 3.
				if(CARDS.CardN==86 & hit) {DoIt=false; SUECA.O_Sueca++; if(SUECA.O_Sueca>=4) SUECA.O_Sueca = 1; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==86 & hit) {DoIt=false; if (SUECA.O_OpenEnd) SUECA.O_OpenEnd=false; else SUECA.O_OpenEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
				
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3 & CARDS.NOpt==4; 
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
				if(CARDS.CardN==100 & hit) {DoIt=false; if (HASEN.OHasenRounds==10) HASEN.OHasenRounds=15; else HASEN.OHasenRounds=10; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;} 
				}
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3 & CARDS.NOpt==4; 
				if(CARDS.CardN==100 & hit) {DoIt=false; if (HASEN.O_ShowEnd) HASEN.O_ShowEnd=false; else HASEN.O_ShowEnd=true; SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}					
							
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm11 & touchX<CARDS.cOpItm11 & touchY>CARDS.bOpItm11 & touchY<CARDS.dOpItm11 & ModeMenu==3; 
				// The first row jumps to the same colour in the next group of seven: 10 becomes
				// 17, and 17 becomes 24-21 = 3.
				if(CARDS.NOpt==5 & hit) {DoIt=false; CARDS.O_BG = CARDS.O_BG+7; if(CARDS.O_BG >= 22) CARDS.O_BG = CARDS.O_BG-21; 
				CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName()); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}} 
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm21 & touchX<CARDS.cOpItm21 & touchY>CARDS.bOpItm21 & touchY<CARDS.dOpItm21 & ModeMenu==3; 
				// The second row steps the colour within its group, wrapping 7 to 1, 14 to 8 and
				// 21 to 15.
				if(CARDS.NOpt==5 & hit) {DoIt=false; CARDS.O_BG = CARDS.O_BG+1; if(CARDS.O_BG == 8) CARDS.O_BG = 1; if(CARDS.O_BG == 15) CARDS.O_BG = 8; if(CARDS.O_BG == 22) CARDS.O_BG = 15; if(CARDS.O_BG >= 23) CARDS.O_BG=1; 
				CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName()); SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
					
				hit = DoIt & Mode==6 & touchX>CARDS.aOpItm31 & touchX<CARDS.cOpItm31 & touchY>CARDS.bOpItm31 & touchY<CARDS.dOpItm31 & ModeMenu==3; 
				if(CARDS.NOpt==5 & hit) {DoIt=false; if (CARDS.O_Table) CARDS.O_Table=false; else CARDS.O_Table=true; 
				SaveChampions(); Zv_Sound(S_Ding_1);
				if(!GAMES.Slow) {CARDS.XMouse=(int)(touchX- P(25)); CARDS.YMouse=(int)(touchY- P(25)); CARDS.NMouse=1;}}
					
			hit = DoIt & Mode==6 & touchX>CARDS.aOpArL & touchX<CARDS.cOpArL & touchY>CARDS.bOpArL & touchY<CARDS.dOpArL & ModeMenu==3 & CARDS.NOpt>=2; 
			// The arrows move between option pages 1 and 5 without wrapping.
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
			// Player slot 1. A free slot (newcomer name) or demo mode opens the name form (Mode
			// 4); otherwise the game starts at once. Outside demo the round count is raised, and
			// the slot is saved blanked and then restored in memory, so a session left unfinished
			// leaves a free slot on disk.
			if(ModeMenu==1 & hit) {DoIt=false; CARDS.NPlayer=1; if(CARDS.Players[CARDS.NPlayer][1].equals(getString(getResources().getIdentifier("novichok", "string",getPackageName()))) |(GAMES.Demo)) {setContentView(R.layout.main); Mode=4; Zv_Sound(S_OpenFo);} else Mode=1;
				if(!GAMES.Demo) {
					CARDS.Kon[CARDS.NPlayer]=CARDS.Kon[CARDS.NPlayer]+1; CARDS.Players[CARDS.NPlayer][3]=""+CARDS.Kon[CARDS.NPlayer];
					String Save1 = CARDS.Players[CARDS.NPlayer][1]; String Save2 = CARDS.Players[CARDS.NPlayer][2]; String Save3 = CARDS.Players[CARDS.NPlayer][3];
					CARDS.Players[CARDS.NPlayer][1] = getString(getResources().getIdentifier("novichok", "string",getPackageName()));
					CARDS.Players[CARDS.NPlayer][2] = "0";
					CARDS.Players[CARDS.NPlayer][3] = "0";
					SaveChampions();
					CARDS.Players[CARDS.NPlayer][1] = Save1; CARDS.Players[CARDS.NPlayer][2] = Save2; CARDS.Players[CARDS.NPlayer][3] = Save3;
				}
				// XX=0, YY=1, ZZ=0 is the starting state shared by all games. FreeMenu must run before
				// LoadCards(false, ...) loads the in-game cards.
				CARDS.XX=0; CARDS.YY=1; CARDS.ZZ=0;			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				// The menu bitmaps are freed before the game's cards load.
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			} 
			hit = DoIt & Mode==6 & touchX>CARDS.aBtnPl2 & touchX<CARDS.cBtnPl2 & touchY>CARDS.bBtnPl2 & touchY<CARDS.dBtnPl2; 
			// Slot 2 follows exactly the same steps as slot 1.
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
				CARDS.XX=0; CARDS.YY=1; CARDS.ZZ=0;			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			}	  
			hit = DoIt&Mode==6&touchX>CARDS.aBtnPl3&touchX<CARDS.cBtnPl3&touchY>CARDS.bBtnPl3&touchY<CARDS.dBtnPl3 & ModeMenu==1; 
			// Slot 3 plays locally only while not in account play; with AcOpen 3 the next handler
			// runs instead.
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
				CARDS.XX=0; CARDS.YY=1; CARDS.ZZ=0;			
				if(CARDS.O_Table) CARDS.LoadTable(Wi,Hi,MainActivity.this,getPackageName());
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			}		
			hit = DoIt&Mode==6&touchX>CARDS.aBtnPl3&touchX<CARDS.cBtnPl3&touchY>CARDS.bBtnPl3&touchY<CARDS.dBtnPl3 & ModeMenu==1; 
			// Starts an account session. The record is read, and a copy counting MaxNet more
			// rounds, with a rating from AcRatingDown and an empty current session, is saved to
			// the server. If the save fails, the local round count and rating are restored. The
			// current session fields are restored either way. On success the game starts with
			// AcGameOn set, which blocks the menu and close buttons until it ends.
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
					if(!Bo) {CARDS0.AcGame.Kon = SaveK; CARDS0.AcGame.Rating = SaveR;}
				CARDS0.AcGame.KonL=SaveKonL; CARDS0.AcGame.Score=SaveScore;

			}	
			GAMES.AcGameOn = (Bo);
			if(Bo)
			{
				Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG ).show();
				CARDS.NPlayer=3; Mode=1; CARDS.XX=0; CARDS.YY=1; CARDS.ZZ=0;			
				FreeMenu(); CARDS.LoadCards(false, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
			} 	
			if((!Bo)) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();
				
			}
			// The help icon opens one of two rules pages, chosen at random.
			hit = DoIt & Mode==6 & touchX>CARDS.aHelp & touchX<CARDS.cHelp & touchY>CARDS.bHelp; 
			if(touchY<CARDS.dHelp & hit) {DoIt=false;
				int I=(int) (Math.random()*2.0+1.0); String url =""; 				
				if(I==1)	url = "http://www.cards-rules.example/progr/cards.html#Label_Zole"; 
				if(I==2)	url = "http://www.card-games.example/progr/cards.php#Label_Zole";
			        Intent goWeb = new Intent(Intent.ACTION_VIEW);
				        goWeb.setData(Uri.parse(url));
				        startActivity(goWeb);
				        
			}
			// The advert picture opens the advertising screen (Mode 8), whose OK returns to the
			// menu.
			hit = DoIt & Mode==6 & touchX>CARDS.aMyAdv & touchX<CARDS.cMyAdv & touchY>CARDS.bMyAdv; 
			if(touchY<CARDS.dMyAdv & hit) {DoIt=false;
				Mode=8; Zv_Sound(S_OpenFo);
				}
			hit = DoIt & Mode==8 & touchX>CARDS.aBtnExit & touchX<CARDS.cBtnExit & touchY>CARDS.bBtnExit; 
			if(touchY<CARDS.dBtnExit & hit) {DoIt=false; 
				Mode=6; Zv_Sound(S_OpenFo);
				}	
	
			// Each advert button opens the address stored in its string resource.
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
			// Each game module receives the press and returns whether it used it, the new value of
			// Pula, and a sound name. Only the sounds checked for that game are played.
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
			
			// Leaving through the popup menu is refused during account play, where a message is
			// shown. Otherwise the session is dropped: outside demo the slot is reset, the game
			// cards are freed, the menu bitmaps reloaded, and the background reloaded when the
			// table option is on.
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupMenu & touchX<CARDS.cPopupMenu & touchY>CARDS.bPopupMenu & touchY<CARDS.dPopupMenu; 
			if(!GAMES.AcGameOn & hit) {DoIt=false; Mode=6; FirstInMenu=true; if(!GAMES.Demo) {
				CARDS.Players[CARDS.NPlayer][1]=getString(getResources().getIdentifier("novichok", "string",getPackageName())); CARDS.Players[CARDS.NPlayer][2]="0"; CARDS.Players[CARDS.NPlayer][3]="0";
				CARDS.Sco[CARDS.NPlayer]=0; CARDS.Kon[CARDS.NPlayer]=0;}
				CARDS.FreeCards(CARDS.CardM,CARDS.CardN); CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
				LoadMenu(); if(CARDS.O_Table) CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName());
			Zv_Sound(S_OpenFo);}
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupMenu & touchX<CARDS.cPopupMenu & touchY>CARDS.bPopupMenu; 
			if(touchY<CARDS.dPopupMenu & hit & GAMES.AcGameOn) Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG).show();
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupClose & touchX<CARDS.cPopupClose & touchY>CARDS.bPopupClose & touchY<CARDS.dPopupClose; 
			// The close button ends the process unless an account game is running.
			if(!GAMES.AcGameOn & hit) {DoIt=false; System.exit(CARDS.Res);}
			hit = DoIt & Mode==1 & touchX>CARDS.aPopupClose & touchX<CARDS.cPopupClose & touchY>CARDS.bPopupClose; 
			if(touchY<CARDS.dPopupClose & hit & GAMES.AcGameOn) Toast.makeText(getApplicationContext(), GetStr("L_AcMes3_",CARDS.W_L), Toast.LENGTH_LONG).show();

			// end-of-game button: each game allows it only in its own final state
			boolean BBB=DoIt & Mode==1 & touchX>CARDS.xBtn8 & touchX<CARDS.xBtn8+CARDS.KnopL & touchY>CARDS.yBtn8 & touchY<CARDS.yBtn8+CARDS.KnopH; 
			boolean BBX=DoIt & Mode==1 & touchX>TL.xBtn9 & touchX<TL.xBtn9+CARDS.KnopL & touchY>TL.yBtn9 & touchY<TL.yBtn9+CARDS.KnopH; 
				// Game 22 uses its own third button (TL.xBtn9) instead of the second; the other
				// games use xBtn8 and add their own end-state condition.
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
				if(CARDS.CardN==93) BBB&=(CARDS.XX==16&CARDS.ZZ==1);
				if(CARDS.CardN==99) BBB&=(CARDS.XX==6&CARDS.YY==1&CARDS.CanToMenu);
				if(CARDS.CardN==100) BBB&=(CARDS.XX==7&CARDS.YY==2);
				if (BBB) {
				DoIt=false; Mode=6; FirstInMenu=true; Zv_Sound(S_OpenFo);
				int SaveRes =CARDS.Res;
				// NullStat clears the statistics before they are filled in. Res is kept in SaveRes
				// because the account path may replace it.
				GAMES.NullStat();
				if((CARDS.CardN==5)|(CARDS.CardN==6)|(CARDS.CardN==8)|(CARDS.CardN==9)|(CARDS.CardN==14)|(CARDS.CardN==38)|(CARDS.CardN==39)|(CARDS.CardN==40)
					|(CARDS.CardN==55)|(CARDS.CardN==63)|(CARDS.CardN==69)|(CARDS.CardN==80)|(CARDS.CardN==81)|(CARDS.CardN==82)|(CARDS.CardN==86)|(CARDS.CardN==87)
					|(CARDS.CardN==99)|(CARDS.CardN==100)
					) GAMES.Stat[1]=1; else GAMES.Stat[1]=CARDS.Pula; 
				// Stat[2] marks a completed session. In account play this means the stored rounds
				// plus this game reach MaxKons; locally it means the slot's rounds have reached
				// it.
				if(((CARDS0.AcGame.KonL+CARDS.MaxNet>=CARDS.MaxKons)&GAMES.AcGameOn)|((CARDS.Kon[CARDS.NPlayer]>=CARDS.MaxKons)&!GAMES.AcGameOn&!GAMES.Demo)) GAMES.Stat[2]=1;
				if(CARDS.Res>0) GAMES.Stat[3]=CARDS.Res;  	
				if(CARDS.Res<0) GAMES.Stat[4]=-CARDS.Res;  	
				GAMES.ServerWriteStat3(GAMES.Stat);	
				boolean ACCOUNT=GAMES.AcOpen==3&GAMES.AcGameOn;

				if(ACCOUNT) 
				{
					// Account session. The record is re-read, the rating is raised with
					// AcRatingUp, and the rounds are added. Reaching MaxKons closes the session:
					// best and session count are updated, progress is reset, and the result goes
					// to the world result screen. For example, KonL 8, MaxNet 2 and MaxKons 10
					// close it. A failed save restores every field from SaveAll and logs out.
					int NewRes=CARDS.Res+CARDS0.AcGame.Score;
					int NewKonL=CARDS0.AcGame.KonL+CARDS.MaxNet;
					CARDS0.UsersReadGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID);
					Boolean InfoGGood=false; if(CARDS0.WTGood) InfoGGood=true;
					boolean Bo = false;
					if((InfoGGood)) 	   
					{
						CARDS0.TDiDGame SaveAll=new CARDS0.TDiDGame();
						SaveAll.Best=CARDS0.AcGame.Best; SaveAll.Kon=CARDS0.AcGame.Kon; SaveAll.KonL=CARDS0.AcGame.KonL; SaveAll.R1=CARDS0.AcGame.R1;
						SaveAll.R2=CARDS0.AcGame.R2; SaveAll.Rating=CARDS0.AcGame.Rating; SaveAll.Score=CARDS0.AcGame.Score; SaveAll.Sessions=CARDS0.AcGame.Sessions;						
						
						CARDS0.AcGame.Rating = GAMES.AcRatingUp(CARDS0.AcGame.Rating, CARDS0.AcGame.Kon, CARDS.Res, CARDS.CrushAc, CARDS.MaxKons);
						if ((NewKonL >= CARDS.MaxKons & NewRes > CARDS0.AcGame.Best)) CARDS0.AcGame.Best=NewRes;
						if (NewKonL >= CARDS.MaxKons) CARDS0.AcGame.Sessions=CARDS0.AcGame.Sessions+1;

						if(NewKonL < CARDS.MaxKons)
						{CARDS0.AcGame.KonL=NewKonL; CARDS0.AcGame.Score=NewRes;}
						else
						{CARDS0.AcGame.KonL=0; CARDS0.AcGame.Score=0;}
						
						CARDS0.UsersSaveGameCARDS(GAMES.AcUser.Nick, GAMES.AcUser.Pw, GAMES.AcGameID, CARDS0.AcGame);
					
						Bo=CARDS0.WTGood;
						if(!Bo) {CARDS0.AcGame.Best=SaveAll.Best; CARDS0.AcGame.Kon=SaveAll.Kon; CARDS0.AcGame.KonL=SaveAll.KonL; CARDS0.AcGame.R1=SaveAll.R1;
							CARDS0.AcGame.R2=SaveAll.R2; CARDS0.AcGame.Rating=SaveAll.Rating; CARDS0.AcGame.Score=SaveAll.Score; CARDS0.AcGame.Sessions=SaveAll.Sessions;} 
					}
					if(!Bo)	{ Toast.makeText(getApplicationContext(), GetStr("L_AcMes1_",CARDS.W_L), Toast.LENGTH_LONG).show();
					GAMES.AcOpen=1;
					}
		
					GAMES.AcGameOn = false;
					if (NewKonL >= CARDS.MaxKons)  
					{NewName = GAMES.AcUser.Nick; NewCountry=GAMES.AcUser.Country1; NewCity=GAMES.AcUser.City; NewSex=GAMES.AcUser.Sex; ModeMenu=5; GAMES.WTAccount=true; GAMES.WTState=1; CARDS.Res=NewRes;}
					else{ModeMenu=1; if(SaveRes>=0) Zv_Sound(S_KoGood); else Zv_Sound(S_KoBads);}
				}
				if(!ACCOUNT)
				{
					int NewRes=0;
					if((!GAMES.Demo)) {
					// Local play. The result is added to the slot's score. Once the slot has
					// MaxKons rounds, the total is ranked against the top three, the slot is freed
					// keeping the player's details, and the local result screen opens.
					CARDS.Sco[CARDS.NPlayer]=CARDS.Sco[CARDS.NPlayer]+CARDS.Res;
					CARDS.Res=CARDS.Sco[CARDS.NPlayer]; CARDS.Players[CARDS.NPlayer][2]=""+CARDS.Sco[CARDS.NPlayer]; NewRes=CARDS.Sco[CARDS.NPlayer];}
					// Ranking example: with scores 500, 300, 100 and a total of 300, the place is
					// 2 (at least the second score, below the first). The old second moves to
					// third and the old third is dropped.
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
						CARDS.Players[CARDS.NPlayer][1]=getString(getResources().getIdentifier("novichok", "string",getPackageName())); CARDS.Players[CARDS.NPlayer][2]="0"; CARDS.Players[CARDS.NPlayer][3]="0"; CARDS.Players[CARDS.NPlayer][4]=NewCountry; CARDS.Players[CARDS.NPlayer][5]=NewCity; CARDS.Players[CARDS.NPlayer][6]=NewSex; 
						CARDS.Sco[CARDS.NPlayer]=0; CARDS.Kon[CARDS.NPlayer]=0;
			  			
						SaveChampions(); ModeMenu=4; 
						GAMES.WTAccount=false;
						if(NewMesto==1) Zv_Sound(S_FiBest);
						if(NewMesto>=2) Zv_Sound(S_FiGood);
						if(NewMesto==0) Zv_Sound(S_FiBads);	
						
					}
					else {SaveChampions(); ModeMenu=1;}
				}
				// Back to the menu: the game cards are freed and the menu cards and pictures
				// reloaded, as in the popup-menu path.
				CARDS.FreeCards(CARDS.CardM,CARDS.CardN); CARDS.LoadCards(true, CARDS.O_CardSet, CARDS.CardM,CARDS.CardN,CARDS.WCard,CARDS.HCard,MainActivity.this,getPackageName());
				LoadMenu();
				if(CARDS.O_Table) CARDS.LoadBG(Wi,Hi,false,MainActivity.this,getPackageName());
				}
			// Previous from page 22 returns to the account form with Ok12 at 1. The other arrows
			// step one page and store it in ModeAcc.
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
			// Top-up: copies the nick with a fixed text to the clipboard, shows a hint, and opens
			// the payment page.
			if(GAMES.AcOpen>=2 & hit) {DoIt=false;  
				Zv_Sound(S_OpenFo); Toast.makeText(getApplicationContext(), GetStr("L_AcClip_",CARDS.W_L), Toast.LENGTH_LONG).show();
				ClipboardManager clipboard = (ClipboardManager)  
			            getSystemService(CLIPBOARD_SERVICE);  
				clipboard.setText(GAMES.AcUser.Nick+"#"+GetStr("L_AcDiDsAdd_",CARDS.W_L));  
				String url =GAMES.LinkYandex;
		        Intent goWeb = new Intent(Intent.ACTION_VIEW);
		        goWeb.setData(Uri.parse(url)); 
		        startActivity(goWeb);	
				}
			// buying the licence for the current game with the account balance
			hit = DoIt & Mode==24 & touchX>CARDS.aAcDiDs2 & touchX<CARDS.cAcDiDs2 & touchY>CARDS.bAcDiDs2; 
			if(touchY<CARDS.dAcDiDs2 & hit) {
			// Before paying, the balance and the licence string are re-read. Payment happens only
			// if both reads succeed, the balance still covers the price, and the game is not yet
			// licensed. The Y is written at the same index the check reads, so game 86 sets index
			// 5 of the second group.
			if(!GAMES.LicOnLine & GAMES.Price!=0 & GAMES.AcUser.R04>=GAMES.Price & GAMES.AcOpen>=2) {DoIt=false; Zv_Sound(S_OpenFo);
				GAMES.UsersReadDiDs();
				boolean Good1=GAMES.WTGood;
				int R0=0; if(Good1) R0=Integer.parseInt(GAMES.ResultPOST);
				String L = GAMES.UsersReadLics(CARDS.CardN<=80);
				boolean Good2=GAMES.WTGood;
				boolean Good3 = false;
				if (CARDS.CardN<=80&Good2&L.length()>=80) Good3 = L.substring(CARDS.CardN-1, CARDS.CardN).equals("Y");
				if (CARDS.CardN>=81&Good2&L.length()>=80) Good3 = L.substring(CARDS.CardN-1-80, CARDS.CardN-80).equals("Y");
				if(Good1) GAMES.AcUser.R04=R0;
				if(GAMES.AcUser.R04>=GAMES.Price&Good1&Good2&!Good3) {
					GAMES.UsersSaveDiDs(-GAMES.Price);
					boolean Good4=GAMES.WTGood;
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
					// The online licence counts only when both the payment and the licence save
					// succeed. The balance is then re-read so page 24 shows it.
					if(Good4&Good5) GAMES.LicOnLine = true;
					boolean Good6 = false; if (Good4) {GAMES.UsersReadDiDs(); if(GAMES.WTGood) {R0=Integer.parseInt(GAMES.ResultPOST); Good6=GAMES.WTGood;} }
					if (Good6) GAMES.AcUser.R04=R0;
					}
			if(!Good2|!Good1) Toast.makeText(getApplicationContext(), "No Connect!", Toast.LENGTH_LONG).show();
			if(GAMES.LicOnLine) GAMES.Demo=false;
			} 
			}
			// The OK bar on any account page returns to the menu.
			hit = DoIt & (Mode>=22) & (Mode<=24) & touchX>CARDS.aBtnAc & touchX<CARDS.cBtnAc & touchY>CARDS.bBtnAc; 
			if(touchY<CARDS.dBtnAc & hit) {DoIt=false; Mode=6; Zv_Sound(S_OpenFo);
			}
			hit = DoIt & (Mode==0) & touchX>xBtnEr & touchX<xBtnEr+190 & touchY>yBtnEr;
			// OK on the error screen ends the process.
			if(touchY<yBtnEr+29 & hit) {DoIt=false; System.exit(CARDS.Res);}
			// Redraws when some handler took the press (a press that ends a pause has asked above).
			if(!DoIt) invalidate();
		}
		// Every event is reported as handled, so the rest of the gesture keeps arriving at this
		// view.
		return true;
	}
	}//GraphicsView










		
		





}
