/*
 * Validates the check digits of Slovak and international identifiers (IBAN, IČO, DIČ, IČ-DPH, card
 * numbers, rodné číslo, domestic account numbers, ISBN and EAN), chosen by their index in a
 * spinner and typed on an on-screen keyboard built from a resource instead of the system one. The
 * Overit handler strips separators, checks the length, then calls the matching Overenie method,
 * which computes the checksum and, when asked, writes details into the Kombinacie field. The
 * Moznosti handler instead tries every digit for one or two '?' placeholders and lists each
 * candidate that passes the same method. No state is kept in fields: every handler and helper
 * looks views up again by id. Because several validators append to Kombinacie, the handlers clear
 * it before calling them, and onKey feeds keyboard input into whichever input field has focus.
 */
package pete.android.eskacek;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The activity is its own listener for the custom keyboard. Of the two listener interfaces, only
 * onKey(int, int[]) does real work; the other callbacks are empty or return true.
 */
public class EskaCek extends Activity implements View.OnKeyListener, KeyboardView.OnKeyboardActionListener {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The four input fields are final locals so the anonymous listeners below can capture
        // them. Other handlers look the same ids up again with findViewById, which returns the
        // same view objects of this content view.
        final EditText Vstup = (EditText)findViewById(R.id.EditText01);
        final EditText predcislie = (EditText)findViewById(R.id.Predcislie);
        final EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
        final EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
        final KeyboardView keyboardView = (KeyboardView)findViewById(R.id.keyboardView);
        // The key layout comes from an XML resource. The codes its keys send are read by
        // onKey(int, int[]): codes below 253 are inserted as characters, and 253 to 255 are
        // control keys.
        Keyboard keyboard =  new Keyboard(this, R.xml.klavesnica);
        // The keyboard view is given the layout, enabled and set to show key previews. The
        // activity then receives both raw key events and keyboard actions from it.
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyListener(this);
        keyboardView.setOnKeyboardActionListener(this);
        // Removing the key listener from each input field keeps the system keyboard from typing
        // into them. Their text then changes only through onKey and through the handlers that call
        // setText.
        Vstup.setKeyListener(null);
        predcislie.setKeyListener(null);
        cislo_uctu.setKeyListener(null);
        kod_banky.setKeyListener(null);
        final Spinner spinner = (Spinner) findViewById(R.id.Spinner01);
        // ArrayAdapter uses the item position as its id, so getSelectedItemId below is the
        // position in the cisla array. The branches and their toasts show the order: 0 rodné
        // číslo, 1 card, 2 account, 3 IBAN, 4 IČO, 5 IČ-DPH, 6 DIČ, 7 ISBN, 8 EAN.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        this, R.array.cisla, R.layout.my_normal_spinner_item_style);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        final Button Overit = (Button)findViewById(R.id.Overit);
        final Button Moznosti = (Button)findViewById(R.id.Moznosti);
        final Button Vymazat = (Button)findViewById(R.id.Vymazat);
        final Button orsr_vatid = (Button)findViewById(R.id.orsr_vatid);

        // Each new selection resets the input for the chosen type. The keyboard is hidden, IBAN
        // (3) and IČ-DPH (5) start from the "SK" prefix, the account type (2) swaps the single
        // field for three, and types 4, 5 and 7 show the lookup button.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    @Override
	    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		// Hiding the keyboard first brings the result area and buttons back before the visibility
		// changes below.
		toggleKeyboardVisibility(0);
		EditText Vstup = (EditText)findViewById(R.id.EditText01);
		// Any other type starts from an empty field, so a prefix left from IBAN or IČ-DPH does not
		// carry over into the next type.
		if (spinner.getSelectedItemId() == 3 || spinner.getSelectedItemId() == 5) Vstup.setText("SK");
		else Vstup.setText("");
		if (spinner.getSelectedItemId() == 2) ObrazovkaUcet(true);
		else ObrazovkaUcet(false);
		if (spinner.getSelectedItemId() == 4 || spinner.getSelectedItemId() == 5 || spinner.getSelectedItemId() == 7) {
		    orsr_vatid.setVisibility(Button.VISIBLE);
		    // The label set here is also the selector in the lookup button's click handler, which
		    // compares it character for character. The two sets of strings must stay identical, or
		    // the button does nothing.
		    if (spinner.getSelectedItemId() == 4) orsr_vatid.setText("Overiť v ORSR");
		    if (spinner.getSelectedItemId() == 5) orsr_vatid.setText("Overiť vo vatid.eu");
		    if (spinner.getSelectedItemId() == 7) orsr_vatid.setText("Overiť v ISBNdb");
		}
		else orsr_vatid.setVisibility(Button.GONE);
	    }
	    @Override public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // Opens a web search for the number in the input, picking the service from the button's
        // current label. If the stripped input is empty or fails its character test, a toast is
        // shown and no browser intent is started.
        orsr_vatid.setOnClickListener(new View.OnClickListener() { //2select
	    @Override
	    public void onClick(View v) {
		// The application context is only used for toasts. The browser intents are started from
		// the activity itself.
		Context context = getApplicationContext();
		toggleKeyboardVisibility(0);
		if ((orsr_vatid.getText().toString()).compareTo("Overiť v ORSR") == 0) {//0
		    String ICO = BezMedzier(Vstup.getText().toString());
		    // The register lookup only needs a non-empty run of digits. Neither the 8-digit length
		    // nor the checksum is tested here, so it can be used before Overit passes.
		    if (ICO.length() > 0 && IbaCislice(ICO, false)) { //1
			// The query is built by plain concatenation. The digit test above means only digits
			// reach the query string.
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.orsr.sk/hladaj_ico.asp?ICO="+ICO+"&SID=0"));
			startActivity(myIntent);
		    } //1
		    else {
			Toast toast = Toast.makeText(context, "Nie je zadané overiteľné IČO !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		}//0
		if ((orsr_vatid.getText().toString()).compareTo("Overiť vo vatid.eu") == 0) {//0
		    String ICDPH = BezMedzier(Vstup.getText().toString());
		    // Drops the first two characters, which for IČ-DPH hold "SK". Math.max keeps the array
		    // size at zero for input shorter than two characters, so the copy loop does nothing
		    // and the empty result fails the test below. Example: "SK2020123456" becomes
		    // "2020123456".
		    byte[] newdata = new byte[Math.max(ICDPH.length() -2, 0)];
		    byte[] data = ICDPH.getBytes();
		    for (int i = 2; i < ICDPH.length(); i++) newdata[i-2] = data[i];
		    String ICDPH1 = new String(newdata);
		    // Only the ten characters after the prefix are tested for digits. The prefix itself is
		    // not checked, so any two leading characters are dropped.
		    if (ICDPH1.length() > 0 && IbaCislice(ICDPH1, false)) { //1
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://vatid.eu/check/SK/"+ICDPH1));
			startActivity(myIntent);
		    } //1
		    else {
			Toast toast = Toast.makeText(context, "Nie je zadané overiteľné IČ-DPH !", Toast.LENGTH_LONG);
			toast.show();
		    }//1
		}//0
		if ((orsr_vatid.getText().toString()).compareTo("Overiť v ISBNdb") == 0) {//0
		    String ISBN = BezMedzierPomlciek(Vstup.getText().toString());
		    // Either ISBN form is accepted: all digits, or digits followed by a final digit or
		    // 'X'. The length is not checked here. The text is not uppercased in this branch, so a
		    // lowercase 'x' check character fails.
		    if (ISBN.length() > 0 && (IbaCisliceISBN(ISBN, false) || IbaCisliceISBN(ISBN, true))) { //1
			Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://isbndb.com/search-all.html?kw="+ISBN));
			startActivity(myIntent);
		    } //1
		    else {
			Toast toast = Toast.makeText(context, "Nie je zadané overiteľné ISBN !", Toast.LENGTH_LONG);
			toast.show();
		    }//1
		}//0
	    }//0
        });//2

	// Obrazovka hides the Info text and shows the result area. toggleKeyboardVisibility(1) then
	// shows the keyboard and hides that result area again, so the visible effect is the keyboard
	// replacing the info text.
	Vstup.setOnClickListener(new View.OnClickListener() {//2vstup
	    @Override
	    public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(1);
	    };
	});//2vstup
	// Same as the main field. onKey picks the target field from focus, not from which click
	// listener ran.
	predcislie.setOnClickListener(new View.OnClickListener() {//2predcislie
	    @Override
	    public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(1);
	    };
	});//2predcislie
	cislo_uctu.setOnClickListener(new View.OnClickListener() {//2cislo_uctu
	    @Override
	    public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(1);
	    };
	});//2cislo_uctu
	kod_banky.setOnClickListener(new View.OnClickListener() {//2kod_banky
	    @Override
	    public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(1);
	    };
	});//2kod_banky
	// Verifies the single number in the input. Each spinner value has its own independent if block
	// with the same pattern. It strips separators and rejects a wrong length with a toast.
	// Otherwise it runs the type's Overenie method with vypis true, so details go to Kombinacie,
	// plus a character test, and shows an OK or error toast.
	Overit.setOnClickListener(new View.OnClickListener() {//2overit
            @Override
            public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(0);
		// This is the same view as the captured Vstup, looked up again by id.
		EditText edittext = (EditText)findViewById(R.id.EditText01);
		EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
		String cislo_txt = edittext.getText().toString();
		Context context = getApplicationContext();
		// Cleared before validation because OverenieIBAN, OverenieUcet and OverenieEAN append to
		// the field's current text instead of replacing it. Without this, results from earlier
		// presses would pile up.
		kombinacie.setText("");
		if (spinner.getSelectedItemId() == 3) { //0

		    // Uppercasing lets a typed "sk" pass the prefix test. The 24 characters are 2 letters,
		    // 2 check digits, 4 bank-code digits, 6 prefix digits and 10 account digits, the
		    // positions OverenieIBAN slices.
		    cislo_txt = BezMedzier(cislo_txt).toUpperCase();
		    byte[] data = cislo_txt.getBytes();
		    // data is only indexed when the length is 24, because the length test comes first and
		    // || stops at the first true operand.
		    if (cislo_txt.length() != 24 || data[0] != 'S' || data[1] != 'K') { //3
			Toast toast = Toast.makeText(context, "Číslo IBAN nemá určený počet číslic alebo nie je pre SR !", Toast.LENGTH_LONG);
			toast.show();
		    } //3
		    else { //3
			// IbaCislice with its flag set skips the two letter positions. Every other character,
			// including the check digits, must be a digit for the OK toast.
			if (OverenieIBAN(cislo_txt, true) && IbaCislice(cislo_txt, true) ) { //2
			    Toast toast = Toast.makeText(context, "Číslo IBAN je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "Číslo IBAN je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //3
		} //0
		if  (spinner.getSelectedItemId() == 4) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    // A 6-digit IČO gets two leading zeros and is written back, so the field shows the
		    // 8-digit number that was checked. Example: "123456" becomes "00123456". A 7-digit
		    // input is not padded and fails the length test below.
		    if (cislo_txt.length() == 6) { //1
			cislo_txt = DoplnenieICO(cislo_txt);
			edittext.setText(cislo_txt);
		    } //1
		    if (cislo_txt.length() != 8) { //1
			Toast toast = Toast.makeText(context, "IČO nemá určený počet číslic (8) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			// Either test failing gives the same error toast. OverenieICO computes with character
			// codes and does not reject letters itself; IbaCislice does that.
			if (OverenieICO(cislo_txt) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "IČO je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "IČO je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		// DIČ must be exactly 10 characters. OverenieDIC also needs a first digit from 1 to 4, so
		// any other leading digit gives the error toast rather than the length toast.
		if  (spinner.getSelectedItemId() == 6) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    if (cislo_txt.length() != 10) { //1
			Toast toast = Toast.makeText(context, "DIČ nemá určený počet číslic (10) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			// With vypis true, a passing DIČ replaces Kombinacie with the category line for its
			// leading digit.
			if (OverenieDIC(cislo_txt, true) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "DIČ je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "DIČ je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 5) { //0
		    cislo_txt = BezMedzier(cislo_txt).toUpperCase();
		    // IČ-DPH is "SK" plus 10 characters. OverenieICDPH reads the category digit at index
		    // 2, right after the prefix.
		    if (cislo_txt.length() != 12 || !cislo_txt.startsWith("SK")) { //1
			Toast toast = Toast.makeText(context, "IČ-DPH nemá určený počet číslic (12) alebo nie je SK !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			if (OverenieICDPH(cislo_txt, true) && IbaCislice(cislo_txt, true) ) { //2
			    Toast toast = Toast.makeText(context, "IČ-DPH je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "IČ-DPH je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 1) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    // Only 16-character numbers reach OverenieKK here, although the Luhn loop itself works
		    // for any length.
		    if (cislo_txt.length() != 16) { //1
			Toast toast = Toast.makeText(context, "Kreditná karta nemá určený počet číslic (16) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			// With vypis true, a passing number writes a brand line into Kombinacie for leading
			// digits 4, 5 or 37.
			if (OverenieKK(cislo_txt, true) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "Číslo kreditnej karty je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "Číslo kreditnej karty je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 0) { //0
		    // Spaces, slashes and backslashes are removed, so a number typed with or without the
		    // slash is checked alike.
		    cislo_txt = BezMedzierLomitok(cislo_txt);
		    if (cislo_txt.length() != 10) { //1
			if (cislo_txt.length() != 9) { //2
			    Toast toast = Toast.makeText(context, "Rodné číslo nemá určený počet číslic (10) !", Toast.LENGTH_LONG);
			    toast.show();
			}//2
			else { //2
			    byte[] data = cislo_txt.getBytes();
			    // A 9-digit number whose two-digit year is below 54 only gets a note in Kombinacie
			    // saying it cannot be verified. With year 54 or above it gets the length toast
			    // instead. Example: "530101123" gives the note, and "540101123" gives the toast.
			    if (((data[0]-'0')*10+(data[1]-'0')) < 54) { //3
				kombinacie.setText("Zadané rodné číslo má len 9 číslic, z toho dôvodu ho nie je možné overiť.");
			    } //3
			    else { //3
				Toast toast = Toast.makeText(context, "Rodné číslo nemá určený počet číslic (10) !", Toast.LENGTH_LONG);
				toast.show();
			    }//3
			}//2
		    } //1
		    else { //1
			// With vypis true, a passing number writes the decoded birth date and sex into
			// Kombinacie.
			if (OverenieRC(cislo_txt, true) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "Rodné číslo je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "Rodné číslo je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 2) { //0
		    EditText predcislie = (EditText)findViewById(R.id.Predcislie);
		    EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
		    EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
		    // The prefix and account fields are left-padded with zeros to 6 and 10 digits and
		    // written back. Together with a 4-digit bank code this gives the 20 characters tested
		    // next. Example: "19", "2345678901" and "0200" become "000019" + "2345678901" +
		    // "0200".
		    predcislie.setText(DoplnenieNul(predcislie.getText().toString(), 6));
		    cislo_uctu.setText(DoplnenieNul(cislo_uctu.getText().toString(), 10));
		    cislo_txt = predcislie.getText().toString() + cislo_uctu.getText().toString() + kod_banky.getText().toString();
		    cislo_txt = BezMedzierLomitok(cislo_txt);
		    // The first two parts were just padded to 6 and 10, so a bank code that is not 4
		    // characters long is what changes this length, unless separators were removed.
		    if (cislo_txt.length() != 20) { //1
			Toast toast = Toast.makeText(context, "Číslo účtu nemá určený počet číslic (20) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			// vypisIBAN true asks OverenieUcet to also print the IBAN built from this account when
			// all three parts pass.
			if (OverenieUcet(cislo_txt, true, true) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "Číslo účtu je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "Číslo účtu je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 7) { //0
		    // Uppercasing turns a typed 'x' check character into the 'X' the ISBN-10 tests expect.
		    // The stripped length alone chooses between the ISBN-10 and ISBN-13 paths.
		    cislo_txt = BezMedzierPomlciek(cislo_txt).toUpperCase();
		    if (cislo_txt.length() == 10) {
			// For ISBN-10 the character test allows 'X' only in the last position. The ISBN-13
			// path must be digits only.
			if (OverenieISBN(cislo_txt, false, true) && IbaCisliceISBN(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "ISBN10 je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "ISBN10 je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		    else if (cislo_txt.length() == 13) {
			// With vypis true, OverenieISBN also names the registration group. For a 978 number it
			// prints the ISBN-10 form as well.
			if (OverenieISBN(cislo_txt, true, true) && IbaCisliceISBN(cislo_txt, true) ) { //2
			    Toast toast = Toast.makeText(context, "ISBN13 je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "ISBN13 je chybné !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    }
		    else { //1
			Toast toast = Toast.makeText(context, "ISBN nemá určený počet číslic (10 alebo 13) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 8) { //0
		    cislo_txt = BezMedzierPomlciek(cislo_txt);
		    // EAN here means exactly 13 digits. OverenieEAN uses the same weighting as ISBN-13 but
		    // accepts any prefix.
		    if (cislo_txt.length() != 13) { //1
			Toast toast = Toast.makeText(context, "EAN nemá určený počet číslic (13) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			if (OverenieEAN(cislo_txt, true) && IbaCislice(cislo_txt, false) ) { //2
			    Toast toast = Toast.makeText(context, "EAN je OK !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else {
			    Toast toast = Toast.makeText(context, "EAN je chybný !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
	    } //0
	});//2overit
	// Lists every completion of a number that holds one or two '?' placeholders. Each type block
	// first tests the shape of the known characters and records where the placeholders are. It
	// then tries '0' to '9' in each, giving 10 or 100 candidates, runs the type's validator with
	// vypis false, and appends each passing candidate as its own line.
	Moznosti.setOnClickListener(new View.OnClickListener() { //2moznosti
            @Override
            public void onClick(View v) {
		Obrazovka();
		toggleKeyboardVisibility(0);
		EditText edittext = (EditText)findViewById(R.id.EditText01);
		String cislo_txt = edittext.getText().toString();
		Context context = getApplicationContext();
		byte[] data;
		EditText edittextVypis = (EditText)findViewById(R.id.Kombinacie);
		edittextVypis.setText("");
		String newdata;
		// Holds the indexes of the first two '?' characters. A third or later one is counted but
		// not stored, and the count test then rejects the input.
		int pozicia[] = new int[2];
		if (spinner.getSelectedItemId() == 3) { //0
		    cislo_txt = BezMedzier(cislo_txt).toUpperCase();
		    // The bytes are indexed by character position. This works because each digit, letter
		    // and '?' here encodes to one byte.
		    data = cislo_txt.getBytes();

		    if (cislo_txt.length() != 24 || data[0] != 'S' || data[1] != 'K') { //3
			Toast toast = Toast.makeText(context, "Číslo IBAN nemá určený počet číslic alebo nie je pre SR !", Toast.LENGTH_LONG);
			toast.show();
		    } //3
		    else { //3
			// The SK test above already fixed the first two characters as letters, so placeholders
			// can only sit in the digit part.
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { //2pocetibysetexistoval
			    pocet++;
			    // Storing only while pocet is below 3 keeps the write inside the two-slot array
			    // even when more placeholders are present.
			    if (pocet < 3) pozicia[pocet-1] = i;
			} //2pocetibysetexistoval
			// No placeholder and more than two placeholders both end in the same toast. Three
			// unknowns would need 1000 candidates, which no block here attempts.
			if (pocet > 0 && pocet < 3) { //2pocetibysetexistoval
			    // The loop variable runs over the character codes '0' to '9' and is written
			    // straight into data. The array is changed in place, and each candidate string is
			    // built from its current contents.
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //1
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				if (OverenieIBAN(newdata, false) && IbaCislice(newdata, true)) {
				    // A matching candidate is shown in groups of four through FormatVystup type 0.
				    // The text is appended, so matches collect one per line.
				    edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 0) + "\n");
				}
			    } //1
			    // The outer loop fixes the first placeholder and the inner one runs through the
			    // second, so matches appear in ascending order of the digit pair.
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //1
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				// With vypis false, OverenieIBAN writes nothing but still runs the embedded
				// account check. A candidate must therefore pass both the mod-97 test and the
				// account and bank-code rules.
				if (OverenieIBAN(newdata, false) && IbaCislice(newdata, true)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 0) + "\n");
			    } //1
			} //2pocetibysetexistoval
			else { //2pocetibysetexistoval
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			}//2pocetibysetexistoval
		    } //3
		} //0
		if  (spinner.getSelectedItemId() == 4) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    // Same 6-to-8 padding as in Overit. The padded value is written back before the
		    // search.
		    if (cislo_txt.length() == 6) { //1
			cislo_txt = DoplnenieICO(cislo_txt);
			edittext.setText(cislo_txt);
		    } //1
		    // data is taken after the possible padding, so its positions match the 8-character
		    // string.
		    data = cislo_txt.getBytes();
		    if (cislo_txt.length() != 8) { //1
			Toast toast = Toast.makeText(context, "IČO nemá určený počet číslic (8) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			int pocet = 0;
			// Counting and index recording are the same as in the IBAN block, compressed onto one
			// line. IČO candidates are listed without formatting.
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				if (OverenieICO(newdata) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + newdata + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieICO(newdata) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + newdata + "\n");
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 6) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    data = cislo_txt.getBytes();
		    // The first character must be '?' or a digit from 1 to 4, the leading digits
		    // OverenieDIC accepts. data[0] is only read when the length is 10.
		    if (cislo_txt.length() != 10 || (data[0] != '?' && data[0] != '1' && data[0] != '2' && data[0] != '3' && data[0] != '4')) { //1
			Toast toast = Toast.makeText(context, "DIČ nemá určený počet číslic (10) alebo nezačína vhodnou !", Toast.LENGTH_LONG);
			toast.show();
		    } //1 
		    else { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				// With vypis false, OverenieDIC writes no category line, so only the candidate
				// numbers appear.
				if (OverenieDIC(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString()+ newdata + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieDIC(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + newdata + "\n"); //1
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 5) { //0
		    cislo_txt = BezMedzier(cislo_txt).toUpperCase();
		    data = cislo_txt.getBytes();
		    // Index 2 must be '?' or one of 1, 2, 3, 4 and 7, the set OverenieICDPH accepts. The
		    // SK test runs on the uppercased bytes.
		    if (cislo_txt.length() != 12 || data[0] != 'S' ||  data[1] != 'K' || (data[2] != '?' && data[2] != '1' && data[2] != '2' && data[2] != '3' && data[2] != '4' && data[2] != '7')) { //1
			Toast toast = Toast.makeText(context, "IČ-DPH nemá určený počet číslic (12) alebo nezačína vhodnou, prípadne SK !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				// IbaCislice with its flag set skips the two prefix letters, so only the ten
				// digits are tested.
				if (OverenieICDPH(newdata, false) && IbaCislice(newdata, true)) edittextVypis.setText(edittextVypis.getText().toString() + newdata + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieICDPH(newdata, false) && IbaCislice(newdata, true)) edittextVypis.setText(edittextVypis.getText().toString() + newdata + "\n");
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 1) { //0
		    cislo_txt = BezMedzier(cislo_txt);
		    data = cislo_txt.getBytes();
		    if (cislo_txt.length() != 16) { //1
			Toast toast = Toast.makeText(context, "Číslo kreditnej karty nemá určený počet číslic (16) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			int pocet = 0;
			// Same placeholder search as above. Card candidates are then shown in four groups of
			// four through FormatVystup type 1.
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				if (OverenieKK(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 1)+ "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieKK(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 1)+ "\n"); //1
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		// Slashes are removed first, so placeholder positions index the bare digits.
		if  (spinner.getSelectedItemId() == 0) { //0
		    cislo_txt = BezMedzierLomitok(cislo_txt);
		    data = cislo_txt.getBytes();
		    if (cislo_txt.length() != 10) { //1
			if (cislo_txt.length() != 9) { //2
			    Toast toast = Toast.makeText(context, "Rodné číslo nemá určený počet číslic (10) !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
			else { //2
			    // data[0] and data[1] are only read for 9-character input, so both exist.
			    if (((data[0]-'0')*10+(data[1]-'0')) < 54) { //3
				edittextVypis.setText("Zadané rodné číslo má len 9 číslic, z toho dôvodu ho nie je možné overiť.");
			    } //3
			    else { //3
				Toast toast = Toast.makeText(context, "Rodné číslo nemá určený počet číslic (10) !", Toast.LENGTH_LONG);
				toast.show();
			    } //3
			} //2
		    } //1
		    else { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				// Birth-number candidates get the slash after the sixth digit through FormatVystup
				// type 2.
				if (OverenieRC(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 2) + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieRC(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 2) + "\n"); //1
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 2) { //0
		    EditText predcislie = (EditText)findViewById(R.id.Predcislie);
		    EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
		    EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
		    // Padding works on the raw field text, so a '?' typed there counts as one character
		    // and keeps its place. One unknown may therefore sit in the prefix and another in the
		    // number or bank code.
		    predcislie.setText(DoplnenieNul(predcislie.getText().toString(), 6));
		    cislo_uctu.setText(DoplnenieNul(cislo_uctu.getText().toString(), 10));
		    cislo_txt = predcislie.getText().toString() + cislo_uctu.getText().toString() + kod_banky.getText().toString();
		    cislo_txt = BezMedzierLomitok(cislo_txt);
		    data = cislo_txt.getBytes();
		    if (cislo_txt.length() != 20) { //1
			Toast toast = Toast.makeText(context, "Číslo účtu nemá určený počet číslic (20) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++;if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				// With both flags false, OverenieUcet prints nothing and skips the IBAN step, but
				// its bank-code table still rejects unknown codes. FormatVystup type 3 prints
				// prefix, space, number, slash, bank code.
				if (OverenieUcet(newdata, false, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 3) + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieUcet(newdata, false, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystup(newdata, 3) + "\n"); //1
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 7) { //0
		    // The typed text is kept, with its separators and case, so FormatVystupZnak can put
		    // each candidate back into the same layout.
		    String cislo_txt_formated = cislo_txt;
		    cislo_txt = BezMedzierPomlciek(cislo_txt).toUpperCase();
		    data = cislo_txt.getBytes();
		    // Only the two ISBN lengths are accepted. There is no separate character test before
		    // counting placeholders.
		    if (cislo_txt.length() == 10 || cislo_txt.length() == 13) { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			// Unlike the other types, ISBN allows just one placeholder. Two give the toast below.
			if (pocet > 0 && pocet < 2) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
				newdata = new String(data);
				// The length of the stripped string picks the ISBN form used to test each
				// candidate.
				if (cislo_txt.length() == 10) {
				    if (OverenieISBN(newdata, false, false) && IbaCisliceISBN(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystupZnak(cislo_txt_formated, newdata, (byte)'-') + "\n"); //1
				} else {
				    if (OverenieISBN(newdata, true, false) && IbaCisliceISBN(newdata, true)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystupZnak(cislo_txt_formated, newdata, (byte)'-') + "\n"); //1
				}
			    } //0
			    // The digit loop left its last digit in data, so the bytes are read again before
			    // trying 'X'. 'X' is only tried when the placeholder is the last character of an
			    // ISBN-10, the one place that form allows it.
			    data = cislo_txt.getBytes();
			    if (data[cislo_txt.length()-1] == '?' && cislo_txt.length() == 10) {
				data[cislo_txt.length()-1] = 'X';
				newdata = new String(data);
				if (OverenieISBN(newdata, false, false) && IbaCisliceISBN(newdata, false)) {
				    edittextVypis.setText(edittextVypis.getText().toString() + FormatVystupZnak(cislo_txt_formated, newdata, (byte)'-') + "\n");
				}
			    }
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		    else { //1
			Toast toast = Toast.makeText(context, "ISBN nemá určenú dĺžku (10 alebo 13) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		} //0
		if  (spinner.getSelectedItemId() == 8) { //0
		    // EAN candidates are printed in the user's layout, with every '-' or ' ' turned into a
		    // space.
		    String cislo_txt_formated = cislo_txt;
		    cislo_txt = BezMedzierPomlciek(cislo_txt);
		    data = cislo_txt.getBytes();
		    if (cislo_txt.length() != 13) { //1
			Toast toast = Toast.makeText(context, "EAN nemá určený počet číslic (13) !", Toast.LENGTH_LONG);
			toast.show();
		    } //1
		    else { //1
			int pocet = 0;
			for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == '?') { pocet++; if (pocet < 3) pozicia[pocet-1] = i;} //2
			if (pocet > 0 && pocet < 3) { //2
			    if (pocet == 1) for (int i = '0'; i < '9' + 1; i++) { //0
				data[pozicia[0]] = (byte)i;
			        newdata = new String(data);
				if (OverenieEAN(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystupZnak(cislo_txt_formated, newdata, (byte)' ') + "\n"); //1
			    } //0
			    if (pocet == 2) for (int i = '0'; i < '9' + 1; i++) for (int j = '0'; j < '9' + 1; j++) { //0
				data[pozicia[0]] = (byte)i;
				data[pozicia[1]] = (byte)j;
				newdata = new String(data);
				if (OverenieEAN(newdata, false) && IbaCislice(newdata, false)) edittextVypis.setText(edittextVypis.getText().toString() + FormatVystupZnak(cislo_txt_formated, newdata, (byte)' ') + "\n"); //1
			    } //0
			} //2
			else { //2
			    Toast toast = Toast.makeText(context, "Príliš veľa neznámych číslic alebo žiadna !", Toast.LENGTH_LONG);
			    toast.show();
			} //2
		    } //1
		} //0
	    } //0
	});//2moznosti
        // Clears every input and the result area. IBAN and IČ-DPH start again from "SK", so only
        // their digits need typing.
        Vymazat.setOnClickListener(new View.OnClickListener() { //2vymazat
            @Override
            public void onClick(View v) {
		EditText edittext = (EditText)findViewById(R.id.EditText01);
		EditText vypis = (EditText)findViewById(R.id.Kombinacie);
		Spinner spinner = (Spinner) findViewById(R.id.Spinner01);
		EditText predcislie = (EditText)findViewById(R.id.Predcislie);
		EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
		EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
		// Same prefix rule as the spinner handler, applied with a local spinner lookup.
		if (spinner.getSelectedItemId() == 3 || spinner.getSelectedItemId() == 5) edittext.setText("SK");
		else edittext.setText("");
		vypis.setText("");
		predcislie.setText("");
		cislo_uctu.setText("");
		kod_banky.setText("");
            }
        });//2
    }
    /**
     * Applies the IBAN mod-97 test to a 24-character SK IBAN and also validates its embedded
     * domestic account. The first four characters move to the end, and each letter becomes two
     * digits (A=10 … Z=35, its code minus 55). The remainder is built from the rightmost digit
     * with weights 10^k taken mod 97. The IBAN passes when that sum is 1 mod 97 and OverenieUcet
     * accepts the account.
     */
    public boolean OverenieIBAN(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	byte[] prve4 = new byte[4];
	byte[] data = cislo_txt.getBytes();
	for (int i = 0; i < 4; i++) prve4[i] = data[i];
	// The rotation reuses data in place: bytes shift left by four, and the saved first four fill
	// the last four positions. Example: "SK123456…" becomes "3456…SK12".
	for (int i = 0; i < cislo_txt.length(); i++) { //0preskladavanie
	    if (i < cislo_txt.length()-4) data[i] = data[i+4];
	    else data[i] = prve4[i-cislo_txt.length()+4];
	} //0preskladavanie
	// Counts the letters A–Z after rotation. For an SK IBAN these are the S and K, now at the end.
	int pocitadlo = 0;
	for (int i = 0; i < cislo_txt.length(); i++) {
	    if (data[i] > 'A'-1 && data[i] < 'Z' + 1) pocitadlo++;
	}
	// Each letter adds one digit, so the array has the length plus the letter count. An SK IBAN
	// becomes 26 digits.
	byte[] nahrada = new byte[cislo_txt.length()+pocitadlo];
	pocitadlo = 0;
	for (int i = 0; i < cislo_txt.length(); i++) { //0
	    if (data[i] > 'A'-1 && data[i] < 'Z' + 1) { //1
		// A letter code c gives c − 55, split into tens and units digits. 'S' is 83 − 55 = 28 and
		// 'K' is 75 − 55 = 20, so "SK12" becomes "282012".
		String pomoc = Integer.toString((data[i]-55)/10);
		byte[] pomocb = (pomoc + Integer.toString((data[i]-55)%10)).getBytes();
		nahrada[pocitadlo] = pomocb[0];
		nahrada[pocitadlo+1] = pomocb[1];
		pocitadlo = pocitadlo + 2;
	    } //1
	    else { //1
		nahrada[pocitadlo] = data[i];
		pocitadlo++;
	    } //1
	} //0
	int sucet = 0;
	int a = 1;
	for (int i = 0; i < pocitadlo; i++) { //0 kontrolny suctu
	    // a runs through 10^k mod 97 and stays below 97, so each term is at most 9 × 96. The sum
	    // for these lengths stays far inside int, and it is congruent to the whole digit string
	    // mod 97.
	    sucet = sucet + (nahrada[pocitadlo-i-1]-'0')*a; a = (a*10) % 97;
	} //0
	// data is read again because the rotation overwrote it. The slices below use the original
	// positions: bank code 4–7, prefix 8–13, account 14–23.
	data = cislo_txt.getBytes();
	byte[] kod_banky = new byte[4];
	byte[] prefix = new byte[6];
	byte[] cislo_uctu = new byte[10];
	for (int i = 4; i < 8; i++) kod_banky[i-4] = data[i]; //kod_banky
	String KodBanky = new String(kod_banky);
	for (int i = 8; i < 14; i++) prefix[i-8] = data[i]; //prefix
	for (int i = 14; i < 24; i++) cislo_uctu[i-14] = data[i]; //cislo_uctu
	boolean z;
	// The parts are rearranged into prefix, number, bank code, the 20-character order OverenieUcet
	// expects. vypisIBAN is false because the IBAN is already known.
	if (OverenieUcet(new String(prefix) + new String(cislo_uctu) + KodBanky, vypis, false) && (sucet % 97 == 1)) { //1
	    // This line is appended after any lines OverenieUcet wrote.
	    if (vypis) kombinacie.setText(kombinacie.getText() + "\nIBAN je OK.");
	    z = true;
	} //1
	else { //1
	    if (vypis) kombinacie.setText(kombinacie.getText() + "\nIBAN je chybné.\n");
	    z = false;
	} //1
	return z;
    } //0
    /**
     * Two passes: the first counts spaces to size the result exactly, and the second copies every
     * other byte. Positions are character indexes, so each character must encode to one byte.
     */
    public String BezMedzier(String cislo_txt) {
	byte[] data = cislo_txt.getBytes();
	int pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == ' ') pocet++;
	byte[] data_bez_medzier = new byte[cislo_txt.length()-pocet];
	pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] != ' ') { data_bez_medzier[pocet] = data[i]; pocet++;}
	return new String(data_bez_medzier);
    }
    /**
     * Same two-pass removal, also dropping '/' and '\'. It is used for birth numbers and account
     * numbers.
     */
    public String BezMedzierLomitok(String cislo_txt) {
	byte[] data = cislo_txt.getBytes();
	int pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == ' ' || data[i] == '/' || data[i] == '\\') pocet++;
	byte[] data_bez_medzier = new byte[cislo_txt.length()-pocet];
	pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] != ' ' && data[i] != '/' && data[i] != '\\') { data_bez_medzier[pocet] = data[i]; pocet++;}
	return new String(data_bez_medzier);
    }
    /**
     * Same two-pass removal of spaces and '-'. It is used for ISBN and EAN.
     */
    public String BezMedzierPomlciek(String cislo_txt) {
	byte[] data = cislo_txt.getBytes();
	int pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] == ' ' || data[i] == '-') pocet++;
	byte[] data_bez_medzier = new byte[cislo_txt.length()-pocet];
	pocet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) if (data[i] != ' ' && data[i] != '-') { data_bez_medzier[pocet] = data[i]; pocet++;}
	return new String(data_bez_medzier);
    }
    /**
     * Weights the first seven digits 8 down to 2 and takes the sum mod 11. The check digit is (11
     * − r) mod 10, so remainders 0 and 10 need 1 and remainder 1 needs 0. Example: "1234567?"
     * gives 8+14+18+20+20+18+14 = 112, and 112 mod 11 = 2, so the valid number is "12345679".
     */
    public boolean OverenieICO(String cislo_txt) {
	byte[] data = cislo_txt.getBytes();
	int sucet = 0;
	// The loop stops before the last character, which is the check digit compared below.
	for (int i = 0; i < cislo_txt.length()-1; i++) sucet = sucet + (8-i)*(data[i]-'0');
	int zvysok = sucet % 11;
	if (zvysok != 0 && zvysok != 1 && zvysok != 10) { //1
	    if (data[cislo_txt.length()-1]-'0' == 11-zvysok) return true;
	} //1
	else { //1
	    if ((zvysok == 0 || zvysok == 10) && data[cislo_txt.length()-1]-'0' == 1) return true;
	    if (zvysok == 1 && data[cislo_txt.length()-1]-'0' == 0) return true;
	} //1
	return false;
    } //0
    /**
     * Accepts a 10-digit DIČ whose first digit is 1–4 and whose value is divisible by 11. Digit i
     * gets weight 10^i, which builds the number with its digits reversed. Because 10 ≡ −1 mod 11,
     * reversing ten digits only flips the sign of the remainder, so divisibility matches the
     * number read normally. With vypis true a category line replaces Kombinacie.
     */
    public boolean OverenieDIC(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	byte[] data = cislo_txt.getBytes();
	long cislo = 0;
	if (data[0] == '1' || data[0] == '2' || data[0] == '3' || data[0] == '4') { //1
	    // Math.pow returns a double. Powers of ten up to 10^11 and sums of this size are exact in
	    // a double, so the cast to long loses nothing.
	    for (int i = 0; i < cislo_txt.length(); i++) cislo = (long) (cislo + (data[i]-'0')*Math.pow(10, i)); //0
	    if (cislo % 11 == 0) { //2
		if (vypis) { //3
		    if (data[0] == '1') kombinacie.setText("DIČ je OK.\nFyzická osoba SR.");
		    if (data[0] == '2') kombinacie.setText("DIČ je OK.\nPrávnická osoba SR");
		    if (data[0] == '3') kombinacie.setText("DIČ je OK.\nFyzická osoba zahraničná");
		    if (data[0] == '4') kombinacie.setText("DIČ je OK.\nPrávnická osoba zahraničná");
		} //3
		return true;
	    } //2
	    return false;
	} //1
	return false;
    } //0
    /**
     * Same test for IČ-DPH, applied to the ten characters after "SK". The weights run from 10^2 to
     * 10^11, which multiplies the reversed number by 100. That factor shares no divisor with 11,
     * so the result is unchanged. Leading digit 7 is also accepted here and gets its own label.
     */
    public boolean OverenieICDPH(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	byte[] data = cislo_txt.getBytes();
	long cislo = 0;
	if (data[2] == '1' || data[2] == '2' || data[2] == '3' || data[2] == '4' || data[2] == '7') { //1
	    for (int i = 2; i < cislo_txt.length(); i++) cislo = (long) (cislo + (data[i]-'0')*Math.pow(10, i)); //0
	    if (cislo % 11 == 0) { //2
		if (vypis) { //3
		    if (data[2] == '1') kombinacie.setText("IČ-DPH je OK.\nFyzická osoba SR.");
		    if (data[2] == '2') kombinacie.setText("IČ-DPH je OK.\nPrávnická osoba SR");
		    if (data[2] == '3') kombinacie.setText("IČ-DPH je OK.\nFyzická osoba zahraničná");
		    if (data[2] == '4') kombinacie.setText("IČ-DPH je OK.\nPrávnická osoba zahraničná");
		    if (data[2] == '7') kombinacie.setText("IČ-DPH je OK.\nSkupinová registrácia");
		} //3
		return true;
	    } //2
	    return false;
	} //1
	return false;
    } //0
    /**
     * Luhn check: digits at even zero-based indexes are doubled, less 9 when above 9, and the
     * total must be a multiple of 10. For 16 digits these are the 1st, 3rd … 15th from the left.
     * Example: "4111111111111111" gives 8 + 14 from the doubled positions and 8 from the rest, 30,
     * which passes.
     */
    public boolean OverenieKK(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	byte[] data = cislo_txt.getBytes();
	int sucet = 0;
	for (int i = 0; i < cislo_txt.length(); i++) { //0
	    int cislo = data[i]-'0';
	    if (i % 2 == 0) { //1
		cislo = cislo*2;
		if (cislo > 9) cislo = cislo-9;
	    } //1
	    sucet = sucet + cislo;
	} //0
	boolean z;
	if (sucet % 10 == 0) { //1
	    if (vypis) { //2
		// A brand line is written only for leading 4, 5 or 37. Other passing numbers leave
		// Kombinacie unchanged.
		if (data[0]-'0' == 4) kombinacie.setText("Číslo kreditnej karty OK.\nTyp karty: VISA.");
		if (data[0]-'0' == 5) kombinacie.setText("Číslo kreditnej karty OK.\nTyp karty: MasterCard.");
		if (data[0]-'0' == 3 && data[1]-'0' == 7) kombinacie.setText("Číslo kreditnej karty OK.\nTyp karty: American Express.");
	    } //2
	    z = true;
	} //1
	else { //1
	    z = false;
	} //1
	return z;
    }//0
    /**
     * Checks a 10-digit rodné číslo and the birth date it encodes. The first nine digits, weighted
     * 10^i, form the prefix reversed. With exponents 0 to 8 each weight has the same parity as its
     * mirror, so the remainder mod 11 equals that of the prefix read normally. Remainder 10 counts
     * as check digit 0. On a match the date is decoded and must survive a parse-and-format round
     * trip.
     */
    public boolean OverenieRC(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	String pohlavie = "muž";
	byte[] data = cislo_txt.getBytes();
	long vysledok = 0;
	for (int i = 0; i < cislo_txt.length()-1; i++) vysledok = (long) (vysledok + (data[i]-'0')*Math.pow(10, i));
	long zvysok = vysledok % 11;
	if (zvysok == 10) zvysok = 0;
	boolean z;
	if (data[cislo_txt.length()-1]-'0' != zvysok) {
	    z = false;
	} //1
	else { //1
	    // Digit pairs give year, month and day with no range checks. Impossible values are caught
	    // by the round trip below.
	    int rok = (data[0]-'0')*10 + (data[1]-'0');
	    int mesiac = (data[2]-'0')*10 + (data[3]-'0');
	    int den = (data[4]-'0')*10 + (data[5]-'0');
	    // Two-digit years below 54 go to the 2000s and the rest to the 1900s. 85 becomes 1985 and
	    // 12 becomes 2012.
	    if (rok < 54) rok = rok + 2000;
	    else rok = rok + 1900;
	    // A month above 50 marks a woman and loses 50. For years past 2003 a further 20 may be
	    // added, so 71–82 also mean a woman and 21–32 a man. Example: month 51 becomes 1 with
	    // "žena".
	    if (mesiac > 70 && rok > 2003) {mesiac = mesiac - 70; pohlavie = "žena";}
	    if (mesiac > 50) {mesiac = mesiac - 50; pohlavie = "žena";};
	    if (mesiac > 20 && rok > 2003) mesiac = mesiac - 20; //1
	    String s = "";
	    // Day and month are zero-padded to two digits, the shape the dd/MM/yyyy format produces.
	    // Without padding, a valid day 1 of month 5 would fail the equals test below.
	    if (den < 10) s = s + "0" + Integer.toString(den); else s = s + Integer.toString(den); //1day
	    s = s + "/";
	    if (mesiac < 10) s = s + "0" + Integer.toString(mesiac); else s = s + Integer.toString(mesiac); //1month
	    s = s + "/" + Integer.toString(rok);
	    // SimpleDateFormat parses leniently by default, so day 30 of month 02 rolls over into the
	    // next month. Comparing the formatted result with the built string rejects such dates. A
	    // parse failure returns false.
	    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	    Date inputDate;
	    z = false;
	    try { inputDate = sdf.parse(s); } catch (ParseException e) { return z; }
	    if (sdf.format(inputDate).equals(s)) { //1
		z = true;
		if (vypis) kombinacie.setText("Rodné číslo OK." + "\n" + "Dátum narodenia: " + s + ".\nPohlavie: " + pohlavie);
	    } //1
	    else z = false;
	} //1
        return z;
    }
    /**
     * Validates a 20-character domestic account: a 6-digit prefix, a 10-digit number and a 4-digit
     * bank code. The prefix and number each pass when their weighted sum is a multiple of 11, and
     * the bank code passes when it appears in the table below. With vypis true, one line per part
     * is appended to Kombinacie. With vypisIBAN true, the matching SK IBAN is built when all three
     * pass. The result is true only if all three parts pass.
     */
    public boolean OverenieUcet(String cislo_txt, boolean vypis, boolean vypisIBAN) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	boolean ok1 = true;
	boolean ok2 = true;
	boolean ok3 = true;
	byte[] predcislie_vahy = new byte[6];
	// Read from the right, the weights are 2^0 … 2^9 mod 11: 1,2,4,8,5,10 for the prefix and
	// 1,2,4,8,5,10,9,7,3,6 for the number. Example: prefix "000019" gives 1×2 + 9×1 = 11, which
	// passes.
	predcislie_vahy[0] =10;predcislie_vahy[1]=5;predcislie_vahy[2]=8;predcislie_vahy[3]=4;predcislie_vahy[4]=2;predcislie_vahy[5]=1;
	byte[] cislo_uctu_vahy = new byte[10];
	cislo_uctu_vahy[0]=6;cislo_uctu_vahy[1]=3;cislo_uctu_vahy[2]=7;cislo_uctu_vahy[3]=9;
	cislo_uctu_vahy[4]=10;cislo_uctu_vahy[5]=5;cislo_uctu_vahy[6]=8;cislo_uctu_vahy[7]=4;cislo_uctu_vahy[8]=2;cislo_uctu_vahy[9]=1;
	byte[] data = cislo_txt.getBytes();
	byte[] kod_banky = new byte[4];
	int sucet = 0; byte[] predcislie_vypis = new byte[6];
	// predcislie_vypis keeps the six prefix characters for the printed line and for the IBAN step.
	for (int i = 0; i < 6; i++) { sucet = sucet + (data[i]-'0')*predcislie_vahy[i]; predcislie_vypis[i] = data[i]; }
	if  (sucet % 11 != 0) ok1 = false;
	// The else belongs to the inner if on ok1, so nothing is appended when vypis is false.
	if (vypis) if (ok1) kombinacie.setText(kombinacie.getText() + "Predčíslie účtu: " + new String(predcislie_vypis) + " OK.\n"); else kombinacie.setText(kombinacie.getText() + "Predčíslie účtu: " + new String(predcislie_vypis) + " je chybné.\n");
	sucet = 0; byte[] cislo_uctu_vypis = new byte[10];
	for (int i = 6; i < 16; i++) { sucet = sucet + (data[i]-'0')*cislo_uctu_vahy[i-6]; cislo_uctu_vypis[i-6] = data[i]; }
	if  (sucet % 11 != 0) ok2 = false;
	if (vypis) if (ok2) kombinacie.setText(kombinacie.getText() + "Číslo účtu: " + new String(cislo_uctu_vypis) + " OK.\n"); else kombinacie.setText(kombinacie.getText() + "Číslo účtu: " + new String(cislo_uctu_vypis) + " je chybné.\n");
	for (int i = 16; i < 20; i++) kod_banky[i-16] = data[i];
	String KodBanky = new String(kod_banky);
	// KodBankyOld keeps the bare four digits. Each matching entry below appends a name, so a
	// string still equal to the bare code afterwards means the code is not listed, and ok3 becomes
	// false.
	String KodBankyOld = new String(kod_banky);
	if (KodBanky.compareTo("0200") == 0) KodBanky = KodBanky + " Všeobecná úverová banka, a.s.";
	if (KodBanky.compareTo("0900") == 0) KodBanky = KodBanky + " Slovenská sporiteľňa, a.s.";
	if (KodBanky.compareTo("0720") == 0) KodBanky = KodBanky + " Národná banka Slovenska";
	if (KodBanky.compareTo("1100") == 0) KodBanky = KodBanky + " Tatra banka, a.s.";
	if (KodBanky.compareTo("1111") == 0) KodBanky = KodBanky + " UniCredit Bank Slovakia, a.s.";
	if (KodBanky.compareTo("3000") == 0) KodBanky = KodBanky + " Slovenská záručná a rozvojová banka, a.s.";
	if (KodBanky.compareTo("3100") == 0) KodBanky = KodBanky + " VOLKSBANK Slovensko, a.s.";
	if (KodBanky.compareTo("5200") == 0) KodBanky = KodBanky + " OTP Banka Slovensko, a.s.";
	if (KodBanky.compareTo("5600") == 0) KodBanky = KodBanky + " Dexia banka Slovensko a.s.";
	if (KodBanky.compareTo("5900") == 0) KodBanky = KodBanky + " Prvá stavebná sporiteľňa, a.s.";
	if (KodBanky.compareTo("6500") == 0) KodBanky = KodBanky + " Poštová banka, a.s.";
	if (KodBanky.compareTo("7300") == 0) KodBanky = KodBanky + " ING Bank N.V.,  pobočka zahraničnej banky";
	if (KodBanky.compareTo("7500") == 0) KodBanky = KodBanky + " Československá obchodná banka, a.s.";
	if (KodBanky.compareTo("7930") == 0) KodBanky = KodBanky + " Wstenrot stavebná sporiteľňa, a.s.";
	if (KodBanky.compareTo("8020") == 0) KodBanky = KodBanky + " Crédit Agricole Corporate and Investment Bank S.A., pobočka zahraničnej banky";
	if (KodBanky.compareTo("8050") == 0) KodBanky = KodBanky + " Commerzbank Aktiengesellschaft, pobočka zahraničnej banky, Bratislava";
	if (KodBanky.compareTo("8100") == 0) KodBanky = KodBanky + " Komerční banka, a.s., pobočka zahraničnej banky";
	if (KodBanky.compareTo("8120") == 0) KodBanky = KodBanky + " Privatbanka, a.s.";
	if (KodBanky.compareTo("8130") == 0) KodBanky = KodBanky + " Citibank Europe plc, pobočka zahraničnej banky";
	if (KodBanky.compareTo("8170") == 0) KodBanky = KodBanky + " ČSOB stavebná sporiteľňa, a.s.";
	if (KodBanky.compareTo("8160") == 0) KodBanky = KodBanky + " EXIMBANKA SR";
	if (KodBanky.compareTo("8180") == 0) KodBanky = KodBanky + " Štátna pokladnica";
	if (KodBanky.compareTo("8191") == 0) KodBanky = KodBanky + " Centrálny depozitár cenných papierov SR, a.s.";
	if (KodBanky.compareTo("8300") == 0) KodBanky = KodBanky + " HSBC Bank plc, pobočka zahraničnej banky";
	if (KodBanky.compareTo("8400") == 0) KodBanky = KodBanky + " Banco Mais, S.A.,  pobočka zahraničnej banky";
	if (KodBanky.compareTo("8320") == 0) KodBanky = KodBanky + " J&T BANKA, a.s., pobočka zahraničnej banky";
	if (KodBanky.compareTo("8330") == 0) KodBanky = KodBanky + " Fio banka, a.s., pobočka zahraničnej banky";
	if (KodBanky.compareTo("8350") == 0) KodBanky = KodBanky + " The Royal Bank of Scotland N.V., pobočka zahraničnej banky";
	if (KodBanky.compareTo("8360") == 0) KodBanky = KodBanky + " BRE Bank SA, pobočka zahraničnej banky mBank v Slovenskej republike";
	if (KodBanky.compareTo("8370") == 0) KodBanky = KodBanky + " Oberbank AG  pobočka zahraničnej banky v Slovenskej republike";
	if (KodBanky.compareTo("8340") == 0) KodBanky = KodBanky + " UNIBON - spořitelní a uvěrní družstvo, organizačná zložka zahraničnej osoby";
	if (KodBanky.compareTo("8380") == 0) KodBanky = KodBanky + " AXA Bank Europe, pobočka zahraničnej banky";
	if (KodBanky.compareTo("8410") == 0) KodBanky = KodBanky + " ZUNO BANK AG, pobočka zahraničnej banky";
	if (KodBanky.compareTo("8420") == 0) KodBanky = KodBanky + " BKS Bank AG, pobočka zahraničnej banky v SR (aktívna účasť v PS EURO SIPS od 8.3.2011)";
	if (KodBanky.compareTo("1030") == 0) KodBanky = KodBanky + " Národná banka Slovenska - prevádzkovateľ platobného systému EURO SIPS";
	if (KodBanky.compareTo("9950") == 0) KodBanky = KodBanky + " First Data Slovakia, s.r.o.";
	if (KodBanky.compareTo("9951") == 0) KodBanky = KodBanky + " Burza cenných papierov v Bratislave, a.s.";
	if (KodBanky.compareTo("9952") == 0) KodBanky = KodBanky + " Trust Pay, a.s.";
	if (KodBanky.compareTo(KodBankyOld) == 0) ok3 = false;
	if (vypis) {
	    if (ok3) kombinacie.setText(kombinacie.getText() + "Banka: " + KodBanky);
	    else kombinacie.setText(kombinacie.getText() + "Banka sa nenašla v zozname.");
	}
	// The IBAN is built only for an account whose three parts all pass.
	if (ok1 && ok2 && ok3 && vypisIBAN) { //1
	    String kontrolna_suma_string;
	    // The digits are bank code, prefix and number, followed by "282000": "SK" as 28 and 20,
	    // plus "00" where the check digits go. The result is padded to two digits and the IBAN
	    // printed in groups of four.
	    int kontrolna_suma = KontrolneCisloIBAN(KodBankyOld + new String(predcislie_vypis) + new String(cislo_uctu_vypis) + "282000"); //IBAN
	    if (kontrolna_suma > 9) kontrolna_suma_string = Integer.toString(kontrolna_suma);
	    else kontrolna_suma_string = "0" + Integer.toString(kontrolna_suma);
	    kontrolna_suma_string = "SK" + kontrolna_suma_string + KodBankyOld + new String(predcislie_vypis) + new String(cislo_uctu_vypis);
	    if (vypis) kombinacie.setText(kombinacie.getText() + "\nIBAN: " + FormatVystup(kontrolna_suma_string, 0));
	} //1
	return (ok1 && ok2 && ok3);
    } //0
    /**
     * Checks an ISBN-10 or ISBN-13, chosen by the ISBN13 flag. ISBN-10 weights nine digits 10 down
     * to 2; check = 11 − sum mod 11, 11 becomes 0 and 10 means 'X'. Example: "030640615?" sums to
     * 130, 130 mod 11 = 9, so the check is 2. ISBN-13 needs prefix 978 or 97910, weights 1 and 3
     * alternating, and check = 10 − sum mod 10. Example: "978030640615?" sums to 93, so the check
     * is 7.
     */
    public boolean OverenieISBN(String cislo_txt, boolean ISBN13, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	boolean ok = false;
	byte[] prve3 = new byte[3];
	byte[] prvych5 = new byte[5];
	byte[] cmp;
	String prvych5str = "";
	String prve3str;
	String cmpStr;
	byte[] data = cislo_txt.getBytes();
	if (!ISBN13) {
	    int sucet = 0;
	    // For a 10-character string the loop covers the nine data positions. The last position is
	    // left to the tests below.
	    for (int i = 0; i < cislo_txt.length()-1; i++) sucet += (data[i]-'0')*(10-i);
	    int check_digit = 11-sucet%11;
	    if (check_digit == 11) check_digit = 0;
	    // A check value of 10 can only be met by 'X', because a digit never equals 10.
	    if (check_digit < 10 && ((data[cislo_txt.length()-1]-'0') == check_digit)) ok = true;
	    if (check_digit == 10 && data[cislo_txt.length()-1] == 'X') ok = true;
	}
	if (ISBN13) {
	    // One loop collects the first three and first five characters.
	    for (int i = 0; i < 5; i++) {
		if (i < 3) prve3[i] = data[i];
		prvych5[i] = data[i];
	    }
	    prve3str = new String(prve3);
	    prvych5str = new String(prvych5);
	    // Other 979 prefixes, and any other start, return false at once, so the conversion and
	    // group lookup never run for them.
	    if (prve3str.compareTo("978") == 0 || prvych5str.compareTo("97910") == 0) {
		int sucet = 0;
		for (int i = 0; i < cislo_txt.length()-1; i++) { //0
		    // An odd zero-based index gets weight 3 and an even one weight 1.
		    if ((i+1)%2 == 0) { //1
			sucet += (data[i]-'0')*3;
		    } //1
		    else { //1
			sucet += (data[i]-'0');
		    } //1
		} //0
		int check_digit = 10 - sucet%10;
		if (check_digit == 10) check_digit = 0;
		if ((data[cislo_txt.length()-1]-'0') == check_digit) ok = true;
	    } else return false;
	}
	// The group is found by trying the 1, 3, 2, 4 and 5 characters after "978" in turn. setText
	// replaces the text, so a later match overrides an earlier one. For ISBN-10 the characters
	// come from the start, with "978" prepended, so both forms share the tables. For 97910, cmpStr
	// is fixed at "97910", matches nothing, and the later line sets the label for that prefix.
	if (ok && vypis) { //1
	    int dlzka = 1;
	    cmp = new byte[dlzka];
	    for (int i = 0; i < dlzka; i++) {
		if (ISBN13) cmp[i] = data[i+3];
		else cmp[i] = data[i];
	    }
	    if (ISBN13) {
		if (prvych5str.compareTo("97910") != 0) cmpStr = "978"+new String(cmp);
		else cmpStr = "97910";
	    }
	    else cmpStr = "978"+new String(cmp);
	    if (cmpStr.compareTo("9780") == 0 || cmpStr.compareTo("9781") == 0) kombinacie.setText("English - (United Kingdom, United States, Australia, New Zealand, Canada, South Africa, Zimbabwe, Swaziland, Ireland)");
	    if (cmpStr.compareTo("9782") == 0) kombinacie.setText("French (France, Belgium, Canada, Switzerland)");
	    if (cmpStr.compareTo("9783") == 0) kombinacie.setText("German (Germany, Austria, Switzerland)");
	    if (cmpStr.compareTo("9784") == 0) kombinacie.setText("Japan");
	    if (cmpStr.compareTo("9785") == 0) kombinacie.setText("Russia and former USSR");
	    if (cmpStr.compareTo("9787") == 0) kombinacie.setText("China");
	    // Same extraction with three characters: after the first three for ISBN-13, from the start
	    // for ISBN-10.
	    dlzka = 3; //2shift
	    cmp = new byte[dlzka];
	    for (int i = 0; i < dlzka; i++) {
		if (ISBN13) cmp[i] = data[i+3];
		else cmp[i] = data[i];
	    }
	    if (ISBN13) {
		if (prvych5str.compareTo("97910") != 0) cmpStr = "978"+new String(cmp);
		else cmpStr = "97910";
	    }
	    else cmpStr = "978"+new String(cmp);
	    if (cmpStr.compareTo("978600") == 0) kombinacie.setText("Iran");
	    if (cmpStr.compareTo("978601") == 0) kombinacie.setText("Kazakhstan");
	    if (cmpStr.compareTo("978602") == 0) kombinacie.setText("Indonesia");
	    if (cmpStr.compareTo("978603") == 0) kombinacie.setText("Saudi Arabia");
	    if (cmpStr.compareTo("978604") == 0) kombinacie.setText("Vietnam");
	    if (cmpStr.compareTo("978605") == 0) kombinacie.setText("Turkey");
	    if (cmpStr.compareTo("978606") == 0) kombinacie.setText("Romania");
	    if (cmpStr.compareTo("978607") == 0) kombinacie.setText("Mexico");
	    if (cmpStr.compareTo("978608") == 0) kombinacie.setText("Macedonia (FYR)");
	    if (cmpStr.compareTo("978609") == 0) kombinacie.setText("Lithuania");
	    if (cmpStr.compareTo("978611") == 0) kombinacie.setText("Thailand");
	    if (cmpStr.compareTo("978612") == 0) kombinacie.setText("Peru");
	    if (cmpStr.compareTo("978613") == 0) kombinacie.setText("Mauritius");
	    if (cmpStr.compareTo("978614") == 0) kombinacie.setText("Lebanon");
	    if (cmpStr.compareTo("978615") == 0) kombinacie.setText("Hungary");
	    if (cmpStr.compareTo("978616") == 0) kombinacie.setText("Thailand");
	    if (cmpStr.compareTo("978617") == 0) kombinacie.setText("Ukraine");
	    if (cmpStr.compareTo("978950") == 0) kombinacie.setText("Argentina");
	    if (cmpStr.compareTo("978951") == 0) kombinacie.setText("Finland");
	    if (cmpStr.compareTo("978952") == 0) kombinacie.setText("Finland");
	    if (cmpStr.compareTo("978953") == 0) kombinacie.setText("Croatia");
	    if (cmpStr.compareTo("978954") == 0) kombinacie.setText("Bulgaria");
	    if (cmpStr.compareTo("978955") == 0) kombinacie.setText("Sri Lanka");
	    if (cmpStr.compareTo("978956") == 0) kombinacie.setText("Chile");
	    if (cmpStr.compareTo("978957") == 0) kombinacie.setText("Taiwan");
	    if (cmpStr.compareTo("978958") == 0) kombinacie.setText("Colombia");
	    if (cmpStr.compareTo("978959") == 0) kombinacie.setText("Cuba");
	    if (cmpStr.compareTo("978960") == 0) kombinacie.setText("Greece");
	    if (cmpStr.compareTo("978961") == 0) kombinacie.setText("Slovenia");
	    if (cmpStr.compareTo("978962") == 0) kombinacie.setText("Hong Kong");
	    if (cmpStr.compareTo("978963") == 0) kombinacie.setText("Hungary");
	    if (cmpStr.compareTo("978964") == 0) kombinacie.setText("Iran");
	    if (cmpStr.compareTo("978965") == 0) kombinacie.setText("Israel");
	    if (cmpStr.compareTo("978966") == 0) kombinacie.setText("Ukraine");
	    if (cmpStr.compareTo("978967") == 0) kombinacie.setText("Malaysia");
	    if (cmpStr.compareTo("978968") == 0) kombinacie.setText("Mexico");
	    if (cmpStr.compareTo("978969") == 0) kombinacie.setText("Pakistan");
	    if (cmpStr.compareTo("978970") == 0) kombinacie.setText("Mexico");
	    if (cmpStr.compareTo("978971") == 0) kombinacie.setText("Philippines");
	    if (cmpStr.compareTo("978972") == 0) kombinacie.setText("Portugal");
	    if (cmpStr.compareTo("978973") == 0) kombinacie.setText("Romania");
	    if (cmpStr.compareTo("978974") == 0) kombinacie.setText("Thailand");
	    if (cmpStr.compareTo("978975") == 0) kombinacie.setText("Turkey");
	    if (cmpStr.compareTo("978976") == 0) kombinacie.setText("Caribbean: Anguilla, Bahamas, Barbados, Belize, Cayman Islands, Dominica, Grenada, Guyana, Jamaica, Montserrat, St Kitts and Nevis, St Lucia, St Vincent and the Grenadines, Trinidad and Tobago, British Virgin Islands");
	    if (cmpStr.compareTo("978977") == 0) kombinacie.setText("Egypt");
	    if (cmpStr.compareTo("978978") == 0) kombinacie.setText("Nigeria");
	    if (cmpStr.compareTo("978979") == 0) kombinacie.setText("Indonesia");
	    if (cmpStr.compareTo("978980") == 0) kombinacie.setText("Venezuela");
	    if (cmpStr.compareTo("978981") == 0) kombinacie.setText("Singapore");
	    if (cmpStr.compareTo("978982") == 0) kombinacie.setText("Pacific: Cook Islands, Fiji, Kiribati, Marshall Islands, Micronesia, New Caledonia, Nauru, Niue, Palau, Solomon Islands, Tokelau, Tuvalu, Vanuatu, Samoa");
	    if (cmpStr.compareTo("978983") == 0) kombinacie.setText("Malaysia");
	    if (cmpStr.compareTo("978984") == 0) kombinacie.setText("Bangladesh");
	    if (cmpStr.compareTo("978985") == 0) kombinacie.setText("Belarus");
	    if (cmpStr.compareTo("978986") == 0) kombinacie.setText("Taiwan");
	    if (cmpStr.compareTo("978987") == 0) kombinacie.setText("Argentina");
	    if (cmpStr.compareTo("978988") == 0) kombinacie.setText("Hong Kong");
	    if (cmpStr.compareTo("978989") == 0) kombinacie.setText("Portugal");
	    dlzka = 2; //2shift
	    cmp = new byte[dlzka];
	    for (int i = 0; i < dlzka; i++) {
		if (ISBN13) cmp[i] = data[i+3];
		else cmp[i] = data[i];
	    }
	    if (ISBN13) {
		if (prvych5str.compareTo("97910") != 0) cmpStr = "978"+new String(cmp);
		else cmpStr = "97910";
	    }
	    else cmpStr = "978"+new String(cmp);
	    if (cmpStr.compareTo("97880") == 0) kombinacie.setText("Czech Republic, Slovakia");
	    if (cmpStr.compareTo("97881") == 0) kombinacie.setText("India");
	    if (cmpStr.compareTo("97882") == 0) kombinacie.setText("Norway");
	    if (cmpStr.compareTo("97883") == 0) kombinacie.setText("Poland");
	    if (cmpStr.compareTo("97884") == 0) kombinacie.setText("Spain");
	    if (cmpStr.compareTo("97885") == 0) kombinacie.setText("Brazil");
	    if (cmpStr.compareTo("97886") == 0) kombinacie.setText("Montenegro, Serbia");
	    if (cmpStr.compareTo("97887") == 0) kombinacie.setText("Denmark");
	    if (cmpStr.compareTo("97888") == 0) kombinacie.setText("Italian (Italy, Switzerland)");
	    if (cmpStr.compareTo("97889") == 0) kombinacie.setText("South Korea");
	    if (cmpStr.compareTo("97890") == 0) kombinacie.setText("Dutch/Flemish");
	    if (cmpStr.compareTo("97891") == 0) kombinacie.setText("Sweden");
	    if (cmpStr.compareTo("97892") == 0) kombinacie.setText("International organisations and non-profits (Unesco, European Union)");
	    if (cmpStr.compareTo("97893") == 0) kombinacie.setText("India");
	    if (cmpStr.compareTo("97894") == 0) kombinacie.setText("Dutch/Flemish");
	    dlzka = 4; //2shift
	    cmp = new byte[dlzka];
	    for (int i = 0; i < dlzka; i++) {
		if (ISBN13) cmp[i] = data[i+3];
		else cmp[i] = data[i];
	    }
	    if (ISBN13) {
		if (prvych5str.compareTo("97910") != 0) cmpStr = "978"+new String(cmp);
		else cmpStr = "97910";
	    }
	    else cmpStr = "978"+new String(cmp);
	    if (cmpStr.compareTo("9789927") == 0) kombinacie.setText("Qatar");
	    if (cmpStr.compareTo("9789928") == 0) kombinacie.setText("Albania");
	    if (cmpStr.compareTo("9789929") == 0) kombinacie.setText("Guatemala");
	    if (cmpStr.compareTo("9789930") == 0) kombinacie.setText("Costa Rica");
	    if (cmpStr.compareTo("9789931") == 0) kombinacie.setText("Algeria");
	    if (cmpStr.compareTo("9789932") == 0) kombinacie.setText("Laos");
	    if (cmpStr.compareTo("9789933") == 0) kombinacie.setText("Syria");
	    if (cmpStr.compareTo("9789934") == 0) kombinacie.setText("Latvia");
	    if (cmpStr.compareTo("9789935") == 0) kombinacie.setText("Iceland");
	    if (cmpStr.compareTo("9789936") == 0) kombinacie.setText("Afghanistan");
	    if (cmpStr.compareTo("9789937") == 0) kombinacie.setText("Nepal");
	    if (cmpStr.compareTo("9789938") == 0) kombinacie.setText("Tunisia");
	    if (cmpStr.compareTo("9789939") == 0) kombinacie.setText("Armenia");
	    if (cmpStr.compareTo("9789940") == 0) kombinacie.setText("Montenegro");
	    if (cmpStr.compareTo("9789941") == 0) kombinacie.setText("Georgia");
	    if (cmpStr.compareTo("9789942") == 0) kombinacie.setText("Ecuador");
	    if (cmpStr.compareTo("9789943") == 0) kombinacie.setText("Uzbekistan");
	    if (cmpStr.compareTo("9789944") == 0) kombinacie.setText("Turkey");
	    if (cmpStr.compareTo("9789945") == 0) kombinacie.setText("Dominican Republic");
	    if (cmpStr.compareTo("9789946") == 0) kombinacie.setText("North Korea");
	    if (cmpStr.compareTo("9789947") == 0) kombinacie.setText("Algeria");
	    if (cmpStr.compareTo("9789948") == 0) kombinacie.setText("United Arab Emirates");
	    if (cmpStr.compareTo("9789949") == 0) kombinacie.setText("Estonia");
	    if (cmpStr.compareTo("9789950") == 0) kombinacie.setText("Palestine (Palestinian Authority)");
	    if (cmpStr.compareTo("9789951") == 0) kombinacie.setText("Kosovo");
	    if (cmpStr.compareTo("9789952") == 0) kombinacie.setText("Azerbaijan");
	    if (cmpStr.compareTo("9789953") == 0) kombinacie.setText("Lebanon");
	    if (cmpStr.compareTo("9789954") == 0) kombinacie.setText("Morocco");
	    if (cmpStr.compareTo("9789955") == 0) kombinacie.setText("Lithuania");
	    if (cmpStr.compareTo("9789956") == 0) kombinacie.setText("Cameroon");
	    if (cmpStr.compareTo("9789957") == 0) kombinacie.setText("Jordan");
	    if (cmpStr.compareTo("9789958") == 0) kombinacie.setText("Bosnia and Herzegovina");
	    if (cmpStr.compareTo("9789959") == 0) kombinacie.setText("Libya");
	    if (cmpStr.compareTo("9789960") == 0) kombinacie.setText("Saudi Arabia");
	    if (cmpStr.compareTo("9789961") == 0) kombinacie.setText("Algeria");
	    if (cmpStr.compareTo("9789962") == 0) kombinacie.setText("Panama");
	    if (cmpStr.compareTo("9789963") == 0) kombinacie.setText("Cyprus");
	    if (cmpStr.compareTo("9789964") == 0) kombinacie.setText("Ghana");
	    if (cmpStr.compareTo("9789965") == 0) kombinacie.setText("Kazakhstan");
	    if (cmpStr.compareTo("9789966") == 0) kombinacie.setText("Kenya");
	    if (cmpStr.compareTo("9789967") == 0) kombinacie.setText("Kyrgyzstan");
	    if (cmpStr.compareTo("9789968") == 0) kombinacie.setText("Costa Rica");
	    if (cmpStr.compareTo("9789970") == 0) kombinacie.setText("Uganda");
	    if (cmpStr.compareTo("9789971") == 0) kombinacie.setText("Singapore");
	    if (cmpStr.compareTo("9789972") == 0) kombinacie.setText("Peru");
	    if (cmpStr.compareTo("9789973") == 0) kombinacie.setText("Tunisia");
	    if (cmpStr.compareTo("9789974") == 0) kombinacie.setText("Uruguay");
	    if (cmpStr.compareTo("9789975") == 0) kombinacie.setText("Moldova");
	    if (cmpStr.compareTo("9789976") == 0) kombinacie.setText("Tanzania");
	    if (cmpStr.compareTo("9789977") == 0) kombinacie.setText("Costa Rica");
	    if (cmpStr.compareTo("9789978") == 0) kombinacie.setText("Ecuador");
	    if (cmpStr.compareTo("9789979") == 0) kombinacie.setText("Iceland");
	    if (cmpStr.compareTo("9789980") == 0) kombinacie.setText("Papua New Guinea");
	    if (cmpStr.compareTo("9789981") == 0) kombinacie.setText("Morocco");
	    if (cmpStr.compareTo("9789982") == 0) kombinacie.setText("Zambia");
	    if (cmpStr.compareTo("9789983") == 0) kombinacie.setText("Gambia");
	    if (cmpStr.compareTo("9789984") == 0) kombinacie.setText("Latvia");
	    if (cmpStr.compareTo("9789985") == 0) kombinacie.setText("Estonia");
	    if (cmpStr.compareTo("9789986") == 0) kombinacie.setText("Lithuania");
	    if (cmpStr.compareTo("9789987") == 0) kombinacie.setText("Tanzania");
	    if (cmpStr.compareTo("9789988") == 0) kombinacie.setText("Ghana");
	    if (cmpStr.compareTo("9789989") == 0) kombinacie.setText("Macedonia");
	    dlzka = 5; //2shift
	    cmp = new byte[dlzka];
	    for (int i = 0; i < dlzka; i++) {
		if (ISBN13) cmp[i] = data[i+3];
		else cmp[i] = data[i];
	    }
	    if (ISBN13) {
		if (prvych5str.compareTo("97910") != 0) cmpStr = "978"+new String(cmp);
		else cmpStr = "97910";
	    }
	    else cmpStr = "978"+new String(cmp);
	    if (cmpStr.compareTo("97899901") == 0) kombinacie.setText("Bahrain");
	    if (cmpStr.compareTo("97899902") == 0) kombinacie.setText("Gabon");
	    if (cmpStr.compareTo("97899903") == 0) kombinacie.setText("Mauritius");
	    if (cmpStr.compareTo("97899904") == 0) kombinacie.setText("Netherlands Antilles/Aruba");
	    if (cmpStr.compareTo("97899905") == 0) kombinacie.setText("Bolivia");
	    if (cmpStr.compareTo("97899906") == 0) kombinacie.setText("Kuwait");
	    if (cmpStr.compareTo("97899908") == 0) kombinacie.setText("Malawi");
	    if (cmpStr.compareTo("97899909") == 0) kombinacie.setText("Malta");
	    if (cmpStr.compareTo("97899910") == 0) kombinacie.setText("Sierra Leone");
	    if (cmpStr.compareTo("97899911") == 0) kombinacie.setText("Lesotho");
	    if (cmpStr.compareTo("97899912") == 0) kombinacie.setText("Botswana");
	    if (cmpStr.compareTo("97899913") == 0) kombinacie.setText("Andorra");
	    if (cmpStr.compareTo("97899914") == 0) kombinacie.setText("Suriname");
	    if (cmpStr.compareTo("97899915") == 0) kombinacie.setText("Maldives");
	    if (cmpStr.compareTo("97899916") == 0) kombinacie.setText("Namibia");
	    if (cmpStr.compareTo("97899917") == 0) kombinacie.setText("Brunei");
	    if (cmpStr.compareTo("97899918") == 0) kombinacie.setText("Faroe Islands");
	    if (cmpStr.compareTo("97899919") == 0) kombinacie.setText("Benin");
	    if (cmpStr.compareTo("97899920") == 0) kombinacie.setText("Andorra");
	    if (cmpStr.compareTo("97899921") == 0) kombinacie.setText("Qatar");
	    if (cmpStr.compareTo("97899922") == 0) kombinacie.setText("Guatemala");
	    if (cmpStr.compareTo("97899923") == 0) kombinacie.setText("El Salvador");
	    if (cmpStr.compareTo("97899924") == 0) kombinacie.setText("Nicaragua");
	    if (cmpStr.compareTo("97899925") == 0) kombinacie.setText("Paraguay");
	    if (cmpStr.compareTo("97899926") == 0) kombinacie.setText("Honduras");
	    if (cmpStr.compareTo("97899927") == 0) kombinacie.setText("Albania");
	    if (cmpStr.compareTo("97899928") == 0) kombinacie.setText("Georgia");
	    if (cmpStr.compareTo("97899929") == 0) kombinacie.setText("Mongolia");
	    if (cmpStr.compareTo("97899930") == 0) kombinacie.setText("Armenia");
	    if (cmpStr.compareTo("97899931") == 0) kombinacie.setText("Seychelles");
	    if (cmpStr.compareTo("97899932") == 0) kombinacie.setText("Malta");
	    if (cmpStr.compareTo("97899933") == 0) kombinacie.setText("Nepal");
	    if (cmpStr.compareTo("97899934") == 0) kombinacie.setText("Dominican Republic");
	    if (cmpStr.compareTo("97899935") == 0) kombinacie.setText("Haiti");
	    if (cmpStr.compareTo("97899936") == 0) kombinacie.setText("Bhutan");
	    if (cmpStr.compareTo("97899937") == 0) kombinacie.setText("Macau");
	    if (cmpStr.compareTo("97899938") == 0) kombinacie.setText("Republika Srpska");
	    if (cmpStr.compareTo("97899939") == 0) kombinacie.setText("Guatemala");
	    if (cmpStr.compareTo("97899940") == 0) kombinacie.setText("Georgia");
	    if (cmpStr.compareTo("97899941") == 0) kombinacie.setText("Armenia");
	    if (cmpStr.compareTo("97899942") == 0) kombinacie.setText("Sudan");
	    if (cmpStr.compareTo("97899943") == 0) kombinacie.setText("Albania");
	    if (cmpStr.compareTo("97899944") == 0) kombinacie.setText("Ethiopia");
	    if (cmpStr.compareTo("97899945") == 0) kombinacie.setText("Namibia");
	    if (cmpStr.compareTo("97899946") == 0) kombinacie.setText("Nepal");
	    if (cmpStr.compareTo("97899947") == 0) kombinacie.setText("Tajikistan");
	    if (cmpStr.compareTo("97899948") == 0) kombinacie.setText("Eritrea");
	    if (cmpStr.compareTo("97899949") == 0) kombinacie.setText("Mauritius");
	    if (cmpStr.compareTo("97899950") == 0) kombinacie.setText("Cambodia");
	    if (cmpStr.compareTo("97899951") == 0) kombinacie.setText("Congo Rep.");
	    if (cmpStr.compareTo("97899952") == 0) kombinacie.setText("Mali");
	    if (cmpStr.compareTo("97899953") == 0) kombinacie.setText("Paraguay");
	    if (cmpStr.compareTo("97899954") == 0) kombinacie.setText("Bolivia");
	    if (cmpStr.compareTo("97899955") == 0) kombinacie.setText("Republika Srpska");
	    if (cmpStr.compareTo("97899956") == 0) kombinacie.setText("Albania");
	    if (cmpStr.compareTo("97899957") == 0) kombinacie.setText("Malta");
	    if (cmpStr.compareTo("97899958") == 0) kombinacie.setText("Bahrain");
	    if (cmpStr.compareTo("97899959") == 0) kombinacie.setText("Luxembourg");
	    if (cmpStr.compareTo("97899960") == 0) kombinacie.setText("Malawi");
	    if (cmpStr.compareTo("97899961") == 0) kombinacie.setText("El Salvador");
	    if (cmpStr.compareTo("97899962") == 0) kombinacie.setText("Mongolia");
	    if (cmpStr.compareTo("97899963") == 0) kombinacie.setText("Cambodia");
	    if (cmpStr.compareTo("97899964") == 0) kombinacie.setText("Nicaragua");
	    if (cmpStr.compareTo("97899965") == 0) kombinacie.setText("Macau");
	    if (cmpStr.compareTo("97899966") == 0) kombinacie.setText("Kuwait");
	    if (cmpStr.compareTo("97899967") == 0) kombinacie.setText("Paraguay");
	    // Overrides any earlier text for the 97910 prefix.
	    if (ISBN13 && prvych5str.compareTo("97910") == 0) kombinacie.setText("France");
	    if (ISBN13) { //1
		if (prvych5str.compareTo("97910") != 0) { //2
		    // ISBN-13 to ISBN-10: the nine digits after "978" are kept, and the check character is
		    // found by trying '0' upward through OverenieISBN with 'X' as the last resort. The
		    // calls pass vypis false, so they only test and do not write or convert again.
		    byte[] nISBN = new byte[9];
		    for (int i = 3; i < cislo_txt.length()-1; i++) nISBN[i-3] = data[i];
		    byte[] cislica = new byte[1]; cislica[0] = '0';
		    String nISBNstr = new String(nISBN)+new String(cislica);
		    while(!OverenieISBN(nISBNstr, false, false)) {
			if (cislica[0] < '9'+1) cislica[0]++;
			else cislica[0] = 'X';
			nISBNstr = new String(nISBN)+new String(cislica);
		    }
		    EditText vstup = (EditText)findViewById(R.id.EditText01);
		    byte[] formated = vstup.getText().toString().getBytes();
		    int dlzka10;
		    // The layout comes from the user's input without its first three characters, plus a
		    // fourth if that is '-' or ' '. Example: "978-80-…" is shown as "80-…".
		    if (formated[3] == '-' || formated[3] == ' ') dlzka10 = vstup.getText().toString().length()-4;
		    else dlzka10 = vstup.getText().toString().length()-3;
		    byte[] formated10 = new byte[dlzka10];
		    // Copies the last dlzka10 characters of the typed text.
		    for (int i = 0; i < dlzka10; i++) formated10[i] = formated[vstup.getText().toString().length()-dlzka10+i];
		    String cislo_txt_formated = new String(formated10);
		    kombinacie.setText(kombinacie.getText() + "\nISBN10: " + FormatVystupZnak(cislo_txt_formated, nISBNstr, (byte)'-'));
		}
		else { //2
		    kombinacie.setText(kombinacie.getText() + "\nNedá sa konvertovať na ISBN10 !");
		} //2
	    } //1
	    else { //1
		// ISBN-10 to ISBN-13: "978" plus the first nine characters, then the check digit found by
		// trying '0' upward.
		byte[] nISBN = new byte[12];
		nISBN[0] = '9'; nISBN[1] = '7'; nISBN[2] = '8';
		for (int i = 0; i < cislo_txt.length()-1; i++) nISBN[i+3] = data[i];
		byte[] cislica = new byte[1]; cislica[0] = '0';
		String nISBNstr = new String(nISBN)+new String(cislica);
		while(!OverenieISBN(nISBNstr, true, false)) {
		    if (cislica[0] < '9'+1) cislica[0]++;
		    nISBNstr = new String(nISBN)+new String(cislica);
		}
		EditText vstup = (EditText)findViewById(R.id.EditText01);
		// The user's layout with "978-" in front is reused. FormatVystupZnak takes characters from
		// nISBNstr in order, so the new check digit replaces the old check character.
		kombinacie.setText(kombinacie.getText() + "\nISBN13: " + FormatVystupZnak("978-"+vstup.getText().toString(), nISBNstr, (byte)'-'));
	    } //1
	} //1
	return ok;
    } //0
    /**
     * EAN-13 check with weights 1 and 3 alternating from the left; check = 10 − sum mod 10, and 10
     * becomes 0. Example: "400638133393?" sums to 89, so the check is 1. With vypis true, the
     * first three digits are matched against prefix ranges and the label appended.
     */
    public boolean OverenieEAN(String cislo_txt, boolean vypis) {
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	boolean ok = false;
	byte[] data = cislo_txt.getBytes();
	int sucet = 0;
	for (int i = 0; i < cislo_txt.length()-1; i++) { //0
		    if ((i+1)%2 == 0) { //1
			sucet += (data[i]-'0')*3;
		    } //1
		    else { //1
			sucet += (data[i]-'0');
		    } //1
	} //0
	int check_digit = 10 - sucet%10;
	if (check_digit == 10) check_digit = 0;
	if ((data[cislo_txt.length()-1]-'0') == check_digit) ok = true;
	if (ok && vypis) { //1
	    // GS1 is 0–999 from the first three digits. Each range is a separate if, and a prefix in
	    // no range adds nothing.
	    int GS1 = (data[0]-'0')*100 + (data[1]-'0')*10 + (data[2]-'0');
	    // Labels are appended, not replaced, so the result follows any text already in Kombinacie.
	    if (GS1 > -1 && GS1 < 20) kombinacie.setText(kombinacie.getText() + "U.S.A. a Canada");
	    if (GS1 > 19 && GS1 < 30) kombinacie.setText(kombinacie.getText() + "EAN vyhradený");
	    if (GS1 > 29 && GS1 < 40) kombinacie.setText(kombinacie.getText() + "Lieky U.S.A.");
	    if (GS1 > 39 && GS1 < 50) kombinacie.setText(kombinacie.getText() + "EAN vyhradený");
	    if (GS1 > 49 && GS1 < 60) kombinacie.setText(kombinacie.getText() + "Kupóny");
	    if (GS1 > 59 && GS1 < 100) kombinacie.setText(kombinacie.getText() + "U.S.A. a Canada");
	    if (GS1 > 99 && GS1 < 140) kombinacie.setText(kombinacie.getText() + "U.S.A. (rezervované pre neskoršie použitie)");
	    if (GS1 > 199 && GS1 < 300) kombinacie.setText(kombinacie.getText() + "EAN vyhradený");
	    if (GS1 > 299 && GS1 < 380) kombinacie.setText(kombinacie.getText() + "France a Monaco");
	    if (GS1 == 380) kombinacie.setText(kombinacie.getText() + "Bulgaria");
	    if (GS1 == 383) kombinacie.setText(kombinacie.getText() + "Slovenia");
	    if (GS1 == 385) kombinacie.setText(kombinacie.getText() + "Croatia");
	    if (GS1 == 387) kombinacie.setText(kombinacie.getText() + "Bosnia a Herzegovina");
	    if (GS1 == 389) kombinacie.setText(kombinacie.getText() + "Montenegro");
	    if (GS1 > 399 && GS1 < 441) kombinacie.setText(kombinacie.getText() + "Germany");
	    if (GS1 > 449 && GS1 < 460) kombinacie.setText(kombinacie.getText() + "Japan");
	    if (GS1 > 459 && GS1 < 470) kombinacie.setText(kombinacie.getText() + "Russia");
	    if (GS1 == 470) kombinacie.setText(kombinacie.getText() + "Kyrgyzstan");
	    if (GS1 == 471) kombinacie.setText(kombinacie.getText() + "Taiwan");
	    if (GS1 == 474) kombinacie.setText(kombinacie.getText() + "Estonia");
	    if (GS1 == 475) kombinacie.setText(kombinacie.getText() + "Latvia");
	    if (GS1 == 476) kombinacie.setText(kombinacie.getText() + "Azerbaijan");
	    if (GS1 == 477) kombinacie.setText(kombinacie.getText() + "Lithuania");
	    if (GS1 == 478) kombinacie.setText(kombinacie.getText() + "Uzbekistan");
	    if (GS1 == 479) kombinacie.setText(kombinacie.getText() + "Sri Lanka");
	    if (GS1 == 480) kombinacie.setText(kombinacie.getText() + "Philippines");
	    if (GS1 == 481) kombinacie.setText(kombinacie.getText() + "Belarus");
	    if (GS1 == 482) kombinacie.setText(kombinacie.getText() + "Ukraine");
	    if (GS1 == 484) kombinacie.setText(kombinacie.getText() + "Moldova");
	    if (GS1 == 485) kombinacie.setText(kombinacie.getText() + "Armenia");
	    if (GS1 == 486) kombinacie.setText(kombinacie.getText() + "Georgia");
	    if (GS1 == 487) kombinacie.setText(kombinacie.getText() + "Kazakhstan");
	    if (GS1 == 488) kombinacie.setText(kombinacie.getText() + "Tajikistan");
	    if (GS1 == 489) kombinacie.setText(kombinacie.getText() + "Hong Kong SAR");
	    // 489 has its own label, and 490–499 share the range label.
	    if (GS1 > 489 && GS1 < 500) kombinacie.setText(kombinacie.getText() + "Japan");
	    if (GS1 > 499 && GS1 < 510) kombinacie.setText(kombinacie.getText() + "United Kingdom");
	    if (GS1 > 519 && GS1 < 522) kombinacie.setText(kombinacie.getText() + "Greece");
	    if (GS1 == 528) kombinacie.setText(kombinacie.getText() + "Lebanon");
	    if (GS1 == 529) kombinacie.setText(kombinacie.getText() + "Cyprus");
	    if (GS1 == 530) kombinacie.setText(kombinacie.getText() + "Albania");
	    if (GS1 == 531) kombinacie.setText(kombinacie.getText() + "Macedonia");
	    if (GS1 == 535) kombinacie.setText(kombinacie.getText() + "Malta");
	    if (GS1 == 539) kombinacie.setText(kombinacie.getText() + "Ireland");
	    if (GS1 > 539 && GS1 < 550) kombinacie.setText(kombinacie.getText() + "Belgium a Luxembourg");
	    if (GS1 == 560) kombinacie.setText(kombinacie.getText() + "Portugal");
	    if (GS1 == 569) kombinacie.setText(kombinacie.getText() + "Iceland");
	    if (GS1 > 569 && GS1 < 580) kombinacie.setText(kombinacie.getText() + "Denmark, Faroe Islands a Greenland");
	    if (GS1 == 590) kombinacie.setText(kombinacie.getText() + "Poland");
	    if (GS1 == 594) kombinacie.setText(kombinacie.getText() + "Romania");
	    if (GS1 == 599) kombinacie.setText(kombinacie.getText() + "Hungary");
	    if (GS1 > 599 && GS1 < 602) kombinacie.setText(kombinacie.getText() + "South Africa");
	    if (GS1 == 603) kombinacie.setText(kombinacie.getText() + "Ghana");
	    if (GS1 == 604) kombinacie.setText(kombinacie.getText() + "Senegal");
	    if (GS1 == 608) kombinacie.setText(kombinacie.getText() + "Bahrain");
	    if (GS1 == 609) kombinacie.setText(kombinacie.getText() + "Mauritius");
	    if (GS1 == 611) kombinacie.setText(kombinacie.getText() + "Morocco");
	    if (GS1 == 613) kombinacie.setText(kombinacie.getText() + "Algeria");
	    if (GS1 == 615) kombinacie.setText(kombinacie.getText() + "Nigeria");
	    if (GS1 == 616) kombinacie.setText(kombinacie.getText() + "Kenya");
	    if (GS1 == 618) kombinacie.setText(kombinacie.getText() + "Côte d'Ivoire");
	    if (GS1 == 619) kombinacie.setText(kombinacie.getText() + "Tunisia");
	    if (GS1 == 621) kombinacie.setText(kombinacie.getText() + "Syria");
	    if (GS1 == 622) kombinacie.setText(kombinacie.getText() + "Egypt");
	    if (GS1 == 624) kombinacie.setText(kombinacie.getText() + "Libya");
	    if (GS1 == 625) kombinacie.setText(kombinacie.getText() + "Jordan");
	    if (GS1 == 626) kombinacie.setText(kombinacie.getText() + "Iran");
	    if (GS1 == 627) kombinacie.setText(kombinacie.getText() + "Kuwait");
	    if (GS1 == 628) kombinacie.setText(kombinacie.getText() + "Saudi Arabia");
	    if (GS1 == 629) kombinacie.setText(kombinacie.getText() + "United Arab Emirates");
	    if (GS1 > 639 && GS1 < 650) kombinacie.setText(kombinacie.getText() + "Finland");
	    if (GS1 > 689 && GS1 < 696) kombinacie.setText(kombinacie.getText() + "China, The People's Republic");
	    if (GS1 > 699 && GS1 < 710) kombinacie.setText(kombinacie.getText() + "Norway");
	    if (GS1 == 729) kombinacie.setText(kombinacie.getText() + "Israel");
	    if (GS1 > 729 && GS1 < 740) kombinacie.setText(kombinacie.getText() + "Sweden");
	    if (GS1 == 740) kombinacie.setText(kombinacie.getText() + "Guatemala");
	    if (GS1 == 741) kombinacie.setText(kombinacie.getText() + "El Salvador");
	    if (GS1 == 742) kombinacie.setText(kombinacie.getText() + "Honduras");
	    if (GS1 == 743) kombinacie.setText(kombinacie.getText() + "Nicaragua");
	    if (GS1 == 744) kombinacie.setText(kombinacie.getText() + "Costa Rica");
	    if (GS1 == 745) kombinacie.setText(kombinacie.getText() + "Panama");
	    if (GS1 == 746) kombinacie.setText(kombinacie.getText() + "Dominican Republic");
	    if (GS1 == 750) kombinacie.setText(kombinacie.getText() + "Mexico");
	    if (GS1 > 753 && GS1 < 756) kombinacie.setText(kombinacie.getText() + "Canada");
	    if (GS1 == 759) kombinacie.setText(kombinacie.getText() + "Venezuela");
	    if (GS1 > 759 && GS1 < 770) kombinacie.setText(kombinacie.getText() + "Switzerland a Liechtenstein");
	    if (GS1 > 769 && GS1 < 772) kombinacie.setText(kombinacie.getText() + "Colombia");
	    if (GS1 == 773) kombinacie.setText(kombinacie.getText() + "Uruguay");
	    if (GS1 == 775) kombinacie.setText(kombinacie.getText() + "Peru");
	    if (GS1 == 777) kombinacie.setText(kombinacie.getText() + "Bolivia");
	    if (GS1 == 779) kombinacie.setText(kombinacie.getText() + "Argentina");
	    if (GS1 == 780) kombinacie.setText(kombinacie.getText() + "Chile");
	    if (GS1 == 784) kombinacie.setText(kombinacie.getText() + "Paraguay");
	    if (GS1 == 785) kombinacie.setText(kombinacie.getText() + "Peru");
	    if (GS1 == 786) kombinacie.setText(kombinacie.getText() + "Ecuador");
	    if (GS1 > 788 && GS1 < 791) kombinacie.setText(kombinacie.getText() + "Brazil");
	    if (GS1 > 799 && GS1 < 840) kombinacie.setText(kombinacie.getText() + "Italy, San Marino a Vatican City");
	    if (GS1 > 839 && GS1 < 850) kombinacie.setText(kombinacie.getText() + "Spain a Andorra");
	    if (GS1 == 850) kombinacie.setText(kombinacie.getText() + "Cuba");
	    if (GS1 == 858) kombinacie.setText(kombinacie.getText() + "Slovakia");
	    if (GS1 == 859) kombinacie.setText(kombinacie.getText() + "Czech Republic");
	    if (GS1 == 860) kombinacie.setText(kombinacie.getText() + "Serbia");
	    if (GS1 == 865) kombinacie.setText(kombinacie.getText() + "Mongolia");
	    if (GS1 == 867) kombinacie.setText(kombinacie.getText() + "North Korea");
	    if (GS1 > 867 && GS1 < 870) kombinacie.setText(kombinacie.getText() + "Turkey");
	    if (GS1 > 869 && GS1 < 880) kombinacie.setText(kombinacie.getText() + "Netherlands");
	    if (GS1 == 880) kombinacie.setText(kombinacie.getText() + "South Korea");
	    if (GS1 == 884) kombinacie.setText(kombinacie.getText() + "Cambodia");
	    if (GS1 == 885) kombinacie.setText(kombinacie.getText() + "Thailand");
	    if (GS1 == 888) kombinacie.setText(kombinacie.getText() + "Singapore");
	    if (GS1 == 890) kombinacie.setText(kombinacie.getText() + "India");
	    if (GS1 == 893) kombinacie.setText(kombinacie.getText() + "Vietnam");
	    if (GS1 == 896) kombinacie.setText(kombinacie.getText() + "Pakistan");
	    if (GS1 == 899) kombinacie.setText(kombinacie.getText() + "Indonesia");
	    if (GS1 > 899 && GS1 < 920) kombinacie.setText(kombinacie.getText() + "Austria");
	    if (GS1 > 929 && GS1 < 940) kombinacie.setText(kombinacie.getText() + "Australia");
	    if (GS1 > 939 && GS1 < 950) kombinacie.setText(kombinacie.getText() + "New Zealand");
	    if (GS1 == 950) kombinacie.setText(kombinacie.getText() + "GS1 globálny úrad: špeciálna aplikácia");
	    if (GS1 == 951) kombinacie.setText(kombinacie.getText() + "ECPglobal: špeciálna aplikácia");
	    if (GS1 == 955) kombinacie.setText(kombinacie.getText() + "Malaysia");
	    if (GS1 == 958) kombinacie.setText(kombinacie.getText() + "Macau");
	    if (GS1 > 959 && GS1 < 970) kombinacie.setText(kombinacie.getText() + "GS1 globálny úrad: GTIN-8 alokácia");
	    if (GS1 == 977) kombinacie.setText(kombinacie.getText() + "ISSN");
	    // 977 is labelled ISSN and 978–979 ISBN, the same prefixes OverenieISBN accepts for
	    // ISBN-13.
	    if (GS1 > 977 && GS1 < 980) kombinacie.setText(kombinacie.getText() + "ISBN");
	    if (GS1 == 980) kombinacie.setText(kombinacie.getText() + "Náhrady príjmov");
	    if (GS1 > 982 && GS1 < 984) kombinacie.setText(kombinacie.getText() + "Kupóny v spoločnej mene");
	    if (GS1 > 989 && GS1 < 1000) kombinacie.setText(kombinacie.getText() + "Kupóny");

	} //1
	return ok;
    } //0
    /**
     * Hides the Info text and shows the result field and its label. The button handlers call it
     * before any result is written.
     */
    public void Obrazovka() {//2
	TextView info = (TextView)findViewById(R.id.Info);
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	TextView kombinacie_txt = (TextView) findViewById(R.id.KombinacieTxtView);
	info.setVisibility(TextView.GONE);
	kombinacie.setVisibility(EditText.VISIBLE);
	kombinacie_txt.setVisibility(TextView.VISIBLE);
    } //2
    /**
     * Switches the input area between the single field and the three account fields with their
     * slash label. The spinner handler calls it when type 2 is selected or left.
     */
    public void ObrazovkaUcet(boolean ucet) {//2
	EditText vstup = (EditText)findViewById(R.id.EditText01);
	EditText predcislie = (EditText)findViewById(R.id.Predcislie);
	EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
	EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
	TextView lomitko = (TextView)findViewById(R.id.lomitko);
	if (ucet) {
	    vstup.setVisibility(EditText.GONE);
	    predcislie.setVisibility(EditText.VISIBLE);
	    cislo_uctu.setVisibility(EditText.VISIBLE);
	    kod_banky.setVisibility(EditText.VISIBLE);
	    lomitko.setVisibility(TextView.VISIBLE);
	} else {
	    vstup.setVisibility(EditText.VISIBLE);
	    predcislie.setVisibility(EditText.GONE);
	    cislo_uctu.setVisibility(EditText.GONE);
	    kod_banky.setVisibility(EditText.GONE);
	    lomitko.setVisibility(TextView.GONE);
	}
    } //2
    /**
     * True when every character from the start index on is a digit. With the IBAN flag the first
     * two positions, the country letters, are skipped. The Overenie methods compute with c − '0'
     * and do not reject letters themselves, so this test makes letters and '?' fail. An empty
     * string passes.
     */
    public boolean IbaCislice(String cislo_txt, boolean IBAN) {//2
	byte[] data = cislo_txt.getBytes();
	boolean iba_cislice = true; //1
	int zaciatok = 0;
	if (IBAN) {
	    zaciatok = 2; //1
	}
	for (int i = zaciatok; i < cislo_txt.length(); i++) {
	    if (data[i] < '0' || data[i] > '9') {iba_cislice = false;}
	} //1
	return iba_cislice;
    } //2
    /**
     * ISBN-13 needs every character to be a digit. ISBN-10 needs digits in every position but the
     * last, and a digit or 'X' there. The last-position test repeats on every loop round with the
     * same outcome.
     */
    public boolean IbaCisliceISBN(String cislo_txt, boolean ISBN13) {//2
	byte[] data = cislo_txt.getBytes();
	boolean iba_cislice = true; //1
	if (ISBN13) {for (int i = 0; i < cislo_txt.length(); i++) {if (data[i] < '0' || data[i] > '9') {iba_cislice = false;}} }//1
	if (!ISBN13) {
	    for (int i = 0; i < cislo_txt.length()-1; i++) { //2
		if (data[i] < '0' || data[i] > '9') {iba_cislice = false;}//1
		if ((data[cislo_txt.length()-1] < '0' || data[cislo_txt.length()-1] > '9') && !(data[cislo_txt.length()-1] == 'X')) {iba_cislice = false;}
	    } //2
	    return iba_cislice;
	}
	return iba_cislice;
    } //2
    /**
     * Prepends "00". It is called only for 6-character input, giving 8 characters.
     */
    public String DoplnenieICO(String cislo_txt) {//2
	byte[] ICO8 = new byte[cislo_txt.length()+2];
	byte[] data = cislo_txt.getBytes();
	ICO8[1] = '0'; ICO8[0] = '0';
	for (int i = 2; i < cislo_txt.length()+2; i++) ICO8[i] = data[i-2];
	return new String(ICO8);
    } //2
    /**
     * Left-pads with '0' to dlzka characters. Example: "19" with 6 gives "000019". Input already
     * dlzka long comes back unchanged. The keyboard caps the account fields at 6 and 10
     * characters, matching the lengths passed here.
     */
    public String DoplnenieNul(String cislo_txt, int dlzka) {//2
	byte[] newdata = new byte[dlzka];
	byte[] data = cislo_txt.getBytes();
	for (int i = 0; i < dlzka-cislo_txt.length(); i++) newdata[i] = '0';
	for (int i = dlzka-cislo_txt.length(); i < dlzka; i++) newdata[i] = data[i-(dlzka-cislo_txt.length())];
	return new String(newdata);
    } //2
    /**
     * Inserts separators for display. Type 0 puts a space after every four characters (length + 5,
     * sized for 24 characters). Type 1 does the same for 16 characters (+3). Type 2 puts a slash
     * after six (birth number). Type 3 puts a space after six and a slash after sixteen (account).
     * Any other type returns a fixed error text.
     */
    public String FormatVystup(String cislo_txt, int typ) { //2
	byte[] data = cislo_txt.getBytes();
	if (typ == 0) { //1
	    byte[] vystup_data = new byte[cislo_txt.length()+5];
	    int pozicia = 0;
	    for (int pocitadlo = 0; pocitadlo < cislo_txt.length()+5; pocitadlo++) {
		// Positions 4, 9, 14, … get spaces because (p+1) % 5 is 0 there. Example:
		// "SK1234567890123456789012" becomes "SK12 3456 7890 1234 5678 9012".
		if (pocitadlo > 0 && (pocitadlo+1) % 5 == 0) { vystup_data[pocitadlo] = ' ';}
		else { vystup_data[pocitadlo] = data[pozicia]; pozicia++;}
	    }
	    return new String(vystup_data);
	} //1
	if (typ == 1) { //1
	    byte[] vystup_data = new byte[cislo_txt.length()+3];
	    int pozicia = 0;
	    for (int pocitadlo = 0; pocitadlo < cislo_txt.length()+3; pocitadlo++) {
		if (pocitadlo > 0 && (pocitadlo+1) % 5 == 0) { vystup_data[pocitadlo] = ' ';}
		else { vystup_data[pocitadlo] = data[pozicia]; pozicia++;}
	    }
	    return new String(vystup_data);
	} //1
	if (typ == 2) { //1
	    byte[] vystup_data = new byte[cislo_txt.length()+1];
	    // Type 2 example: "8501011234" becomes "850101/1234".
	    for (int i = 0; i < 6; i++) vystup_data[i] = data[i];
	    vystup_data[6] = '/';
	    for (int i = 7; i < cislo_txt.length()+1; i++) vystup_data[i] = data[i-1];
	    return new String(vystup_data);
	} //1
	if (typ == 3) { //1
	    byte[] vystup_data = new byte[cislo_txt.length()+2];
	    for (int i = 0; i < 6; i++) vystup_data[i] = data[i];
	    vystup_data[6] = ' ';
	    // Type 3 example: "00001923456789010200" becomes "000019 2345678901/0200".
	    for (int i = 7; i < 17; i++) vystup_data[i] = data[i-1];
	    vystup_data[17] = '/';
	    for (int i = 18; i < cislo_txt.length()+2; i++) vystup_data[i] = data[i-2];
	    return new String(vystup_data);
	} //1
	return "[error formating]";
    } //2
    /**
     * Rebuilds a candidate in the user's layout. Walking the formatted string, each '-' or ' '
     * position gets znak and every other position takes the next unformatted character. Example:
     * "80-7?" with "8071" and '-' gives "80-71". The output has the formatted length, so the
     * formatted string must not hold more non-separator characters than the unformatted one has.
     */
    public String FormatVystupZnak(String cislo_txt_formated, String cislo_txt_unformated, byte znak) { //2
	byte[] dataf = cislo_txt_formated.getBytes();
	byte[] datauf = cislo_txt_unformated.getBytes();
	byte[] dataout = new byte[cislo_txt_formated.length()];
	int pozf = 0, pozuf = 0;
	while (pozf<cislo_txt_formated.length()) {
	    if (dataf[pozf] == '-' || dataf[pozf] == ' ') {dataout[pozf] = znak; pozf++;}
	    else {dataout[pozf] = datauf[pozuf]; pozf++; pozuf++;}
	}
	return new String(dataout);
    } //2
    /**
     * Returns the two IBAN check digits for a digit string that already ends in the country code
     * and "00". The remainder mod 97 is built right to left with weights 10^k mod 97, and the
     * result is 98 minus it, from 2 to 98. Example: remainder 5 gives 93. The caller pads values
     * below 10.
     */
    public int KontrolneCisloIBAN(String cislo_txt) {//2
	byte[] data = cislo_txt.getBytes();
	int sucet = 0;
	int a = 1;
	for (int i = 0; i < cislo_txt.length(); i++) { //0 kontrolny suctu
	    sucet += (data[cislo_txt.length()-i-1]-'0')*a; a = (a*10) % 97;
	} //0
	return 98 - sucet%97;
    } //2
    /**
     * who 0 hides the keyboard and shows the result area and buttons, restoring the lookup button
     * only for types 4, 5 and 7. who 1 shows the keyboard in place of the result area. Any other
     * value changes no visibility.
     */
    private void toggleKeyboardVisibility(int who) {//2
	final KeyboardView keyboardView = (KeyboardView)findViewById(R.id.keyboardView);
	EditText kombinacie = (EditText)findViewById(R.id.Kombinacie);
	TextView kombinacietxt = (TextView) findViewById(R.id.KombinacieTxtView);
	Button overit = (Button)findViewById(R.id.Overit);
	Button moznosti = (Button)findViewById(R.id.Moznosti);
	Button vymazat = (Button)findViewById(R.id.Vymazat);
	Button orsr_vatid = (Button)findViewById(R.id.orsr_vatid);
	Spinner spinner = (Spinner) findViewById(R.id.Spinner01);
	WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	Display display = wm.getDefaultDisplay();
	// getOrientation returns the display rotation as one of the Surface.ROTATION_ constants,
	// compared in case 1.
	int orientation = display.getOrientation();
	switch (who) { //2
		case 0:
		    keyboardView.setVisibility(KeyboardView.GONE);
		    kombinacie.setVisibility(EditText.VISIBLE);
		    kombinacietxt.setVisibility(TextView.VISIBLE);
		    overit.setVisibility(Button.VISIBLE);
		    moznosti.setVisibility(Button.VISIBLE);
		    vymazat.setVisibility(Button.VISIBLE);
		    // For other types the lookup button keeps its current state, which the spinner handler
		    // set to GONE.
		    if (spinner.getSelectedItemId() == 4 || spinner.getSelectedItemId() == 5 || spinner.getSelectedItemId() == 7) {
			orsr_vatid.setVisibility(Button.VISIBLE);
		    }
		    break;
		case 1:
		    keyboardView.setVisibility(KeyboardView.VISIBLE);
		    kombinacie.setVisibility(EditText.GONE);
		    kombinacietxt.setVisibility(TextView.GONE);
		    // buttons are hidden unless the display is in its natural rotation
		    if (orientation != Surface.ROTATION_0) {
			overit.setVisibility(Button.GONE);
			moznosti.setVisibility(Button.GONE);
			vymazat.setVisibility(Button.GONE);
			orsr_vatid.setVisibility(Button.GONE);
		    }
		    break;
	} //2
    } //2

    /**
     * Routes a key from the custom keyboard into the focused input field, with a length cap per
     * field: 35 for the main field, 6 prefix, 10 number, 4 bank code. Codes below 253 are inserted
     * as one character at the cursor while there is room. 253 and a backspace with nothing before
     * the cursor end by hiding the keyboard.
     */
    @Override public void onKey(int primaryCode, int[] keyCodes) {//1
	EditText edittext = (EditText)findViewById(R.id.EditText01);
	EditText predcislie = (EditText)findViewById(R.id.Predcislie);
	EditText cislo_uctu = (EditText)findViewById(R.id.CisloUctu);
	EditText kod_banky = (EditText)findViewById(R.id.KodBanky);
	EditText Vstup = null;
	int maxlength = 0;
	// Only one view holds focus at a time, so at most one of these four tests selects a field.
	if (edittext.hasFocus()) {
	    Vstup = (EditText)findViewById(R.id.EditText01);
	    maxlength = 35;
	}
	if (predcislie.hasFocus()) {
	    Vstup = (EditText)findViewById(R.id.Predcislie);
	    maxlength = 6;
	}
	if (cislo_uctu.hasFocus()) {
	    Vstup = (EditText)findViewById(R.id.CisloUctu);
	    maxlength = 10;
	}
	if (kod_banky.hasFocus()) {
	    Vstup = (EditText)findViewById(R.id.KodBanky);
	    maxlength = 4;
	}
	// The insertion point is the cursor, so keys can edit the middle of the text.
	int pozicia = Vstup.getSelectionStart();
	if (primaryCode < 253) {
	    // A key pressed when the field is full is ignored without any message.
	    if (Vstup.getText().length() < maxlength) {
		byte[] character = new byte[1];
		// The key code becomes a single byte decoded into a one-character string, so the layout's
		// codes are character codes.
		character[0] = (byte)primaryCode;
		String vypis = new String(character);
		Vstup.getText().insert(pozicia, vypis);
		Vstup.setSelection(pozicia+1);
	    }
	} //1
	else { //1
	    switch(primaryCode) { //2
		case 253: // hide the keyboard
		    break;
		case 255: // insert 'SK'
		    // "SK" needs two free places: length + 1 < maxlength means length + 2 ≤ maxlength.
		    if (Vstup.getText().length()+1 < maxlength) {
			Vstup.getText().insert(pozicia, "SK");
			Vstup.setSelection(pozicia+2);
		    }
		    return;
		case 254: // backspace, hides the keyboard when there is nothing to delete
		    // The delete needs a character before the cursor. When there is none, the break
		    // reaches the toggleKeyboardVisibility call after the switch.
		    if (Vstup.getText().length()-1 > -1 && pozicia-1 > -1) {
			Vstup.getText().delete(Vstup.getSelectionStart()-1, Vstup.getSelectionStart());
			Vstup.setSelection(pozicia-1);
			return;
		    }
		    break;
		// Any other code above 252 returns without typing or hiding anything.
		default:
		    return;
	    } //2
	    // Reached only through the break statements, that is, by 253 and by a backspace that
	    // deleted nothing.
	    toggleKeyboardVisibility(0);
	} //1
    } //1

    @Override public void onPress(int primaryCode) {}// not needed
    @Override public void onRelease(int primaryCode) {} // not needed
    /**
     * Returning true reports raw key events on the keyboard view as handled.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {// not needed
        return true;
    }
    @Override public void onText(CharSequence text) {} //not needed
    @Override public void swipeLeft() {} //not needed
    @Override public void swipeRight() {} //not needed
    @Override public void swipeDown() {} //not needed
    @Override public void swipeUp() {} //not needed
}
