package ru.solberen.punch24;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import ru.solberen.units.CARDS;
import ru.solberen.units.CARDS0;
import ru.solberen.units.GAMES;

/**
 * Activity that shows and hides the account panel over the game view (myview2) and creates
 * accounts. Account state lives in the static GAMES fields, so these handlers read and write it
 * directly.
 */
public class MainActivity extends Activity {
    EditText Edit1, Edit2, Edit3, Edit4, Edit5, Edit6;
    TextView TextView1, TextView2, TextView3, TextView4, TextView5, TextView6, TextViewA, TextViewB;
    Button button2, buttonA1, buttonA2, buttonA3, buttonA4;
    RadioGroup Radio;
    RadioButton Radio1, Radio2;
    CheckBox CheckBox1;

    GraphicsView myview2;
    /**
     * Mode is reset to 6 when the panel closes through A1 and set to 22 by A2.
     */
    int Mode = 6;
    byte ModeAcc = 21;
    byte MyStop = 0;
    /**
     * Panel state for OnMyButtonClickA1: 1 means the next click shows and fills the panel, and 2
     * means it hides it.
     */
    byte Ok12 = 1;

    /**
     * Toggles the account panel. Views are looked up again on every click because
     * setContentView(myview2) replaces the layout, so references from an earlier layout would
     * point at views that are no longer on screen.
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

            // With no account open (AcOpen 1), the profile fields except Nick and Pw are reset to
            // blanks and placeholders. The "00.00.0000" date matches the dd.MM.yyyy shape written
            // at creation.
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

            // Any Sex value other than "M" selects the second radio button.
            if (GAMES.AcUser.Sex.equals("M")) {
                Radio1.setChecked(true);
            } else {
                Radio2.setChecked(true);
            }

            // The checkbox can be changed only with an account open and either the online flag set
            // or LicStat at most 1. It shows as checked exactly when AcOpen is 3.
            CheckBox1.setEnabled((GAMES.AcOpen >= 2) & (GAMES.LicOnLine | (GAMES.LicStat <= 1)));
            CheckBox1.setChecked(GAMES.AcOpen == 3);
            String M = GAMES.UsersReadKolAc();
            // WTGood is read after the count request, so a failed request shows "?" instead of a
            // number.
            if (!GAMES.WTGood) M = "?";
            TextViewA.setText("Members: " + M);

            // Create works only while logged out. Save needs an open account that is not yet on
            // disk. Delete needs one that is on disk.
            buttonA1.setEnabled(GAMES.AcOpen == 1);
            buttonA2.setEnabled(true);
            buttonA3.setEnabled(!GAMES.AcIsOnDisk & (GAMES.AcOpen >= 2));
            buttonA4.setEnabled(GAMES.AcIsOnDisk);

            if (GAMES.AcOpen == 1) {
                buttonA2.setText("Log In");
            } else {
                buttonA2.setText("Log Out");
            }

            // With an account open (AcOpen 2 or 3), the profile can only be viewed. Removing the
            // key listener as well as disabling keeps the text from being edited.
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

            // The registration date is never user-editable, whatever the account state, because it
            // is set when the account is created.
            Edit6.setEnabled(false);
            Edit6.setCursorVisible(false);
            Edit6.setKeyListener(null);
            Edit6.setFocusableInTouchMode(false);
        }

        if (Ok12 == 2) {
            // The soft keyboard is hidden before the fields become invisible, using Edit1's window
            // token.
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

        // Ok12 is 1 again only when this click hid the panel, so the game view is restored only
        // then. With AcOpen 3, the game's card data is reloaded for the current user first.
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
     * Closes the account panel unconditionally and switches to mode 22. Ok12 is set to 1 so the
     * next A1 click opens the panel again.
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
     * Validates the form and creates an account. Edit5 and TextViewB are not looked up here. They
     * keep the references set by the last A1 or A2 click.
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

        // The second argument of CheckSA selects the field rule. Nick, Pw and EMail must return 3,
        // while City and Country1 accept 2 or 3.
        byte B1 = CheckSA(Edit1.getText().toString(), 1); // Nick
        byte B2 = CheckSA(Edit4.getText().toString(), 2); // City
        byte B3 = CheckSA(Edit2.getText().toString(), 3); // Pw
        byte B4 = CheckSA(Edit3.getText().toString(), 4); // EMail

        byte B5 = CheckSA(Edit5.getText().toString(), 5); // Country1

        boolean Ok = (B1 == 3) & (B2 >= 2) & (B3 == 3) & (B4 == 3) & (B5 >= 2);
        TextViewB.setText("");
        if (Ok) {
            // Two-digit day and month, four-digit year, in the same shape as the "00.00.0000"
            // placeholder.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            String Date1 = sdf.format(new Date());
            GAMES.AcUser.DateR = Date1; // date of creation

            // The R01–R06 fields are reset to fixed values before the record is sent.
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
            // Country2 is always derived from the typed Country1 and never taken from the form.
            GAMES.AcUser.Country2 = GAMES.CountryToN(GAMES.AcUser.Country1);
            // The default "M" is overwritten at once: Radio1 gives "M", anything else gives "W".
            GAMES.AcUser.Sex = "M";
            if (Radio1.isChecked()) GAMES.AcUser.Sex = "M";
            else GAMES.AcUser.Sex = "W";

            GAMES.UsersCreateAc(GAMES.AcUser);

            // Message resources are chosen by name plus the integer value of CARDS.W_L. For
            // example, W_L 1 gives "L_AcCreateY_1". ResultPOST "0" is success, and "1" and "2" are
            // the two failure messages. Any other value leaves the message empty and AcOpen
            // unchanged.
            if (GAMES.ResultPOST.equals("0"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateY_" + (int) CARDS.W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("1"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcEstNick_" + (int) CARDS.W_L, "string", getPackageName())));
            if (GAMES.ResultPOST.equals("2"))
                TextViewB.setText(getString(getResources().getIdentifier("L_AcCreateN_" + (int) CARDS.W_L, "string", getPackageName())));
            // On success the checkbox decides whether AcOpen becomes 3 or 2. On failure the
            // account is closed again (1) and the creation date is reset to the placeholder.
            if (GAMES.ResultPOST.equals("0") & CheckBox1.isChecked()) GAMES.AcOpen = 3;
            if (GAMES.ResultPOST.equals("0") & !CheckBox1.isChecked()) GAMES.AcOpen = 2;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcOpen = 1;
            if (GAMES.ResultPOST.equals("1") | GAMES.ResultPOST.equals("2")) GAMES.AcUser.DateR = "00.00.0000";

            if (GAMES.ResultPOST.equals("0")) buttonA2.setText("Log Out");
            // After a successful create the form is locked like an open account. Save is enabled
            // because the new account is not on disk yet. The checkbox stays usable unless Demo is
            // set.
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

            if (GAMES.ResultPOST.equals("0")) {
                String M = GAMES.UsersReadKolAc();
                if (!GAMES.WTGood) M = "?";
                TextViewA.setText("Members: " + M);
            }
        }

        // Each matching check overwrites the previous message, so only one is shown. Nick wins
        // over Pw, then EMail, then City, then Country1. City and Country1 get a message only for
        // code 1.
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
}
