/*
 * Drives the EskaCek activity under Robolectric the way a user would. Each test picks a number
 * type in the spinner, types characters through the activity's own onKey handler and clicks a
 * button. It then reads back the latest toast, the Kombinacie text, a field or the next started
 * activity. A fresh activity is built before every test, so field text only carries across the
 * steps of one test. The helpers are meant to run in order: vyber first, because choosing a type
 * can preset or clear the main field and change which fields are visible, then pis, then klik,
 * which drains the main looper before anything is asserted.
 */
package pete.android.eskacek;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EskaCekTest {
	/**
	 * Rebuilt by start() before each test, so typed text never leaks from one test into another.
	 */
	private EskaCek app;

	@Before public void start() {
		// setup() takes the activity through create, start and resume, so its views exist and can
		// be found by id.
		app = Robolectric.buildActivity(EskaCek.class).setup().get();
		// Runs whatever the activity posted during startup before a test reads its views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void vyber(int typ) {
		((Spinner) app.findViewById(R.id.Spinner01)).setSelection(typ);
		// Spinner selection is reported through the main looper; without this idle, field
		// visibility and preset text would still reflect the previous type.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the field after its text, as a user would, and types on the app's keyboard. */
	private void pis(int pole, String text) {
		EditText vstup = app.findViewById(pole);
		// The click is what brings up the keyboard, as keyboardTypesUpToTheCapDeletesAndHides
		// asserts. Focus then marks the field that the following keys go to, which the account
		// tests rely on when they fill three fields in turn.
		vstup.performClick();
		vstup.requestFocus();
		// Putting the cursor at the end makes the keys follow any preset text, such as the "SK"
		// that types 3 and 5 leave in the main field.
		vstup.setSelection(vstup.length());
		// Each character goes straight to the activity's onKey as its own code, with null as the
		// second argument.
		for (char c : text.toCharArray()) app.onKey(c, null);
	}

	private void klik(int id) {
		app.findViewById(id).performClick();
		// Lets work posted by the click run before the caller reads a toast, a text or a started
		// activity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) app.findViewById(id)).getText().toString();
	}

	private int viditelnost(int id) {
		return app.findViewById(id).getVisibility();
	}

	/** Chooses the type, types the number and clicks the button; returns the latest toast. */
	private String over(int typ, String cislo, int tlacidlo) {
		// The type goes first because selecting it can preset or clear the main field before the
		// number is typed.
		vyber(typ);
		pis(R.id.EditText01, cislo);
		klik(tlacidlo);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Fills the three fields of type 2 in the order prefix, number, bank code, then clicks the
	 * button and returns the latest toast. Passing an empty string types nothing into that field.
	 */
	private String ucet(String predcislie, String cislo, String kod, int tlacidlo) {
		vyber(2);
		pis(R.id.Predcislie, predcislie);
		pis(R.id.CisloUctu, cislo);
		pis(R.id.KodBanky, kod);
		klik(tlacidlo);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test public void startShowsTypesButtonsAndHiddenKeyboard() {
		Spinner spinner = app.findViewById(R.id.Spinner01);
		// There are nine types, indexed 0 to 8 as the other tests pass them to vyber; the first
		// and last labels pin that order.
		assertEquals(9, spinner.getAdapter().getCount());
		assertEquals("Rodné číslo", spinner.getAdapter().getItem(0).toString());
		assertEquals("EAN", spinner.getAdapter().getItem(8).toString());
		assertEquals(R.id.spinnerTarget, spinner.getSelectedView().getId());
		KeyboardView keyboardView = app.findViewById(R.id.keyboardView);
		assertEquals(View.GONE, keyboardView.getVisibility());
		Set<Integer> codes = new HashSet<>();
		// Keeps the first entry of each key's codes array, so membership can be checked whatever
		// the key layout.
		for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) codes.add(key.codes[0]);
		for (char c : "0123456789?X-/ ".toCharArray()) assertTrue(codes.contains((int) c));
		// Besides the printable keys there are three special codes.
		// keyboardTypesUpToTheCapDeletesAndHides shows that 254 deletes one character, 255 adds
		// "SK" and 253 hides the keyboard.
		assertTrue(codes.contains(255) && codes.contains(254) && codes.contains(253));
		for (int id : new int[] {R.id.EditText01, R.id.Overit, R.id.Moznosti, R.id.Vymazat, R.id.Info})
			assertEquals(View.VISIBLE, viditelnost(id));
	}

	@Test public void typeSetsFieldsAndLookupButton() {
		// Type 2 swaps the single field for the three account fields plus the lomitko view, and it
		// has no lookup button.
		vyber(2);
		assertEquals(View.GONE, viditelnost(R.id.EditText01));
		for (int id : new int[] {R.id.Predcislie, R.id.CisloUctu, R.id.lomitko, R.id.KodBanky})
			assertEquals(View.VISIBLE, viditelnost(id));
		assertEquals(View.GONE, viditelnost(R.id.orsr_vatid));
		// Type 5 presets "SK" and shows the lookup button. Types 5, 4 and 7 each give that button
		// a different label.
		vyber(5);
		assertEquals("SK", text(R.id.EditText01));
		assertEquals(View.VISIBLE, viditelnost(R.id.EditText01));
		assertEquals(View.GONE, viditelnost(R.id.Predcislie));
		assertEquals(View.VISIBLE, viditelnost(R.id.orsr_vatid));
		assertEquals("Overiť vo vatid.eu", text(R.id.orsr_vatid));
		// Moving from type 5 to type 4 clears the prefix again, while type 3 restores it but keeps
		// the lookup hidden.
		vyber(4);
		assertEquals("", text(R.id.EditText01));
		assertEquals("Overiť v ORSR", text(R.id.orsr_vatid));
		vyber(7);
		assertEquals("Overiť v ISBNdb", text(R.id.orsr_vatid));
		vyber(3);
		assertEquals("SK", text(R.id.EditText01));
		assertEquals(View.GONE, viditelnost(R.id.orsr_vatid));
	}

	@Test public void keyboardTypesUpToTheCapDeletesAndHides() {
		EditText vstup = app.findViewById(R.id.EditText01);
		vstup.performClick();
		assertEquals(View.VISIBLE, viditelnost(R.id.keyboardView));
		// Forty characters are typed (15 symbols, then 25 digits), but the field keeps only 35, so
		// the final five digits "01234" are dropped.
		pis(R.id.EditText01, "0123456789?X-/ 0123456789012345678901234");
		assertEquals("0123456789?X-/ 01234567890123456789", text(R.id.EditText01));
		// Two deletes bring the length from 35 to 33. The first 255 appends "SK" to reach 35
		// again, and the second leaves that text unchanged.
		app.onKey(254, null);
		app.onKey(254, null);
		assertEquals(33, vstup.length());
		app.onKey(255, null);
		assertEquals("0123456789?X-/ 012345678901234567SK", text(R.id.EditText01));
		app.onKey(255, null);
		assertEquals("0123456789?X-/ 012345678901234567SK", text(R.id.EditText01));
		app.onKey(253, null);
		assertEquals(View.GONE, viditelnost(R.id.keyboardView));
		vyber(2);
		// Each account field has its own cap: 8 digits typed into the prefix keep 6, 12 into the
		// number keep 10, and 6 into the bank code keep 4.
		pis(R.id.Predcislie, "12345678");
		pis(R.id.CisloUctu, "123456789012");
		pis(R.id.KodBanky, "123456");
		assertEquals("123456", text(R.id.Predcislie));
		assertEquals("1234567890", text(R.id.CisloUctu));
		assertEquals("1234", text(R.id.KodBanky));
		assertEquals(View.VISIBLE, viditelnost(R.id.keyboardView));
		// After five deletes on the four-digit bank code, the field is empty and the keyboard is
		// hidden.
		for (int i = 0; i < 5; i++) app.onKey(254, null);
		assertEquals("", text(R.id.KodBanky));
		assertEquals(View.GONE, viditelnost(R.id.keyboardView));
	}

	@Test public void verifyRodneCislo() {
		// Month 55 is above 50, so it is read as month 05 with "žena" in the result, giving
		// 12/05/1985.
		assertEquals("Rodné číslo je OK !", over(0, "855512/1234", R.id.Overit));
		assertEquals("Rodné číslo OK.\nDátum narodenia: 12/05/1985.\nPohlavie: žena", text(R.id.Kombinacie));
		// Clearing first matters because pis appends to whatever the main field already holds.
		klik(R.id.Vymazat);
		// Nine digits with year 53 give a notice in the result text instead of the length error
		// that year 54 gets in rodneCisloDateRules.
		pis(R.id.EditText01, "535101/123");
		klik(R.id.Overit);
		assertTrue(text(R.id.Kombinacie).startsWith("Zadané rodné číslo má len 9 číslic"));
		// Same digits as the first case with only the last one changed, so only the check fails.
		assertEquals("Rodné číslo je chybné !", over(0, "8555121235", R.id.Overit));
		assertEquals("Rodné číslo nemá určený počet číslic (10) !", over(0, "12345", R.id.Overit));
	}

	@Test public void verifyCreditCard() {
		// Spaces are ignored, and the result text ends with the card brand, which differs between
		// the first two cases.
		assertEquals("Číslo kreditnej karty je OK !", over(1, "4111 1111 1111 1111", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("Typ karty: VISA."));
		assertEquals("Číslo kreditnej karty je OK !", over(1, "5555555555554444", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("Typ karty: MasterCard."));
		assertEquals("Číslo kreditnej karty je chybné !", over(1, "4111111111111112", R.id.Overit));
		assertEquals("Kreditná karta nemá určený počet číslic (16) !", over(1, "4111", R.id.Overit));
	}

	@Test public void verifyAccount() {
		// The prefix "19" is zero-padded to six digits in its own field. The IBAN line is SK,
		// check value 85, then bank code, padded prefix and number, grouped by four.
		assertEquals("Číslo účtu je OK !", ucet("19", "2000145399", "0900", R.id.Overit));
		assertEquals("000019", text(R.id.Predcislie));
		assertEquals("Predčíslie účtu: 000019 OK.\nČíslo účtu: 2000145399 OK.\nBanka: 0900 Slovenská sporiteľňa, a.s."
			+ "\nIBAN: SK85 0900 0000 1920 0014 5399", text(R.id.Kombinacie));
		klik(R.id.Vymazat);
		// A wrong prefix, a wrong number and an unknown bank code each get their own line.
		assertEquals("Číslo účtu je chybné !", ucet("18", "2000145398", "0800", R.id.Overit));
		assertEquals("Predčíslie účtu: 000018 je chybné.\nČíslo účtu: 2000145398 je chybné.\nBanka sa nenašla v zozname.",
			text(R.id.Kombinacie));
		klik(R.id.Vymazat);
		// An empty prefix is accepted elsewhere, so here the two-digit bank code causes the length
		// error; the 20 is 6 + 10 + 4.
		assertEquals("Číslo účtu nemá určený počet číslic (20) !", ucet("", "2000145399", "09", R.id.Overit));
	}

	@Test public void verifyIban() {
		// The field already holds "SK", so the typed leading space gives "SK 85…", and the space
		// does not stop validation.
		assertEquals("Číslo IBAN je OK !", over(3, " 8509000000192000145399", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("Banka: 0900 Slovenská sporiteľňa, a.s.\nIBAN je OK."));
		// Only the check digits differ: 86 instead of 85.
		assertEquals("Číslo IBAN je chybné !", over(3, "8609000000192000145399", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("IBAN je chybné.\n"));
		assertEquals("Číslo IBAN nemá určený počet číslic alebo nie je pre SR !", over(3, "85090000", R.id.Overit));
	}

	@Test public void verifyIco() {
		assertEquals("IČO je OK !", over(4, "35757442", R.id.Overit));
		// A six-digit number is left-padded with zeros to eight digits in the field before it is
		// checked.
		assertEquals("IČO je OK !", over(4, "123455", R.id.Overit));
		assertEquals("00123455", text(R.id.EditText01));
		assertEquals("IČO je chybné !", over(4, "35757443", R.id.Overit));
		assertEquals("IČO nemá určený počet číslic (8) !", over(4, "3575744", R.id.Overit));
	}

	@Test public void verifyIcDph() {
		// 2020317068 is 11 × 183665188. The two passing numbers start with 2 and 7 and get
		// different result texts.
		assertEquals("IČ-DPH je OK !", over(5, "2020317068", R.id.Overit));
		assertEquals("IČ-DPH je OK.\nPrávnická osoba SR", text(R.id.Kombinacie));
		assertEquals("IČ-DPH je OK !", over(5, "7020317062", R.id.Overit));
		assertEquals("IČ-DPH je OK.\nSkupinová registrácia", text(R.id.Kombinacie));
		assertEquals("IČ-DPH je chybné !", over(5, "2020317069", R.id.Overit));
		// This number is not a multiple of 11 either.
		assertEquals("IČ-DPH je chybné !", over(5, "5020317062", R.id.Overit));
		assertEquals("IČ-DPH nemá určený počet číslic (12) alebo nie je SK !", over(5, "202031706", R.id.Overit));
	}

	@Test public void verifyDic() {
		assertEquals("DIČ je OK !", over(6, "1020317067", R.id.Overit));
		assertEquals("DIČ je OK.\nFyzická osoba SR.", text(R.id.Kombinacie));
		// Spaces are ignored. The passing numbers start with 1 and 2 and get different
		// descriptions.
		assertEquals("DIČ je OK !", over(6, "2020 3170 68", R.id.Overit));
		assertEquals("DIČ je OK.\nPrávnická osoba SR", text(R.id.Kombinacie));
		assertEquals("DIČ je chybné !", over(6, "2020317069", R.id.Overit));
		assertEquals("DIČ nemá určený počet číslic (10) !", over(6, "20203170", R.id.Overit));
	}

	@Test public void verifyIsbn() {
		// The result starts with the region and ends with the ISBN10: the 978 is dropped and a new
		// check digit, 2, is computed.
		assertEquals("ISBN13 je OK !", over(7, "978-0-306-40615-7", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).startsWith("English"));
		assertTrue(text(R.id.Kombinacie).endsWith("\nISBN10: 0-306-40615-2"));
		// The check character is X, standing for 10. After conversion the 978 prefix is added and
		// the check digit becomes 0.
		assertEquals("ISBN10 je OK !", over(7, "80-7145-074-X", R.id.Overit));
		assertEquals("Czech Republic, Slovakia\nISBN13: 978-80-7145-074-0", text(R.id.Kombinacie));
		// Same digits, but with 1 in place of X.
		assertEquals("ISBN10 je chybné !", over(7, "8071450741", R.id.Overit));
		assertEquals("ISBN nemá určený počet číslic (10 alebo 13) !", over(7, "80-7145", R.id.Overit));
	}

	@Test public void verifyEan() {
		assertEquals("EAN je OK !", over(8, "4006381333931", R.id.Overit));
		assertEquals("Germany", text(R.id.Kombinacie));
		assertEquals("EAN je OK !", over(8, "858 0000 00001 6", R.id.Overit));
		assertEquals("Slovakia", text(R.id.Kombinacie));
		assertEquals("EAN je chybný !", over(8, "4006381333932", R.id.Overit));
		assertEquals("EAN nemá určený počet číslic (13) !", over(8, "400638133393", R.id.Overit));
	}

	/**
	 * Each row holds a type index, an input with one '?' and the expected list. Each completion is
	 * written in the type's display format and ends with a newline; types 3 and 5 gain the preset
	 * SK.
	 */
	@Test public void moznostiListsCompletionsForEveryType() {
		String[][] pripady = {
			{"0", "855512123?", "855512/1234\n"},
			{"1", "41111111111111?1", "4111 1111 1111 1111\n"},
			{"3", "850900000019200014539?", "SK85 0900 0000 1920 0014 5399\n"},
			{"4", "3575744?", "35757442\n"},
			{"5", "202031706?", "SK2020317068\n"},
			{"6", "102031706?", "1020317067\n"},
			{"7", "978-0-306-40615-?", "978-0-306-40615-7\n"},
			{"8", "400 6381 33393 ?", "400 6381 33393 1\n"}};
		for (String[] pripad : pripady) {
			over(Integer.parseInt(pripad[0]), pripad[1], R.id.Moznosti);
			// The input doubles as the failure message, so a failing row names itself.
			assertEquals(pripad[1], pripad[2], text(R.id.Kombinacie));
		}
		ucet("19", "200014539?", "0900", R.id.Moznosti);
		assertEquals("000019 2000145399/0900\n", text(R.id.Kombinacie));
		// Input with no '?' gets the same message as input with too many.
		assertEquals("Príliš veľa neznámych číslic alebo žiadna !", over(4, "35757442", R.id.Moznosti));
		// Length is checked before the unknowns: ten characters fail as a short EAN.
		assertEquals("EAN nemá určený počet číslic (13) !", over(8, "400638133?", R.id.Moznosti));
	}

	@Test public void vymazatEmptiesFieldsAndRestoresSk() {
		// Type 5 is still selected, so clearing puts "SK" back. With type 2 selected, every field
		// ends empty.
		over(5, "2020317068", R.id.Overit);
		klik(R.id.Vymazat);
		assertEquals("SK", text(R.id.EditText01));
		assertEquals("", text(R.id.Kombinacie));
		ucet("19", "2000145399", "0900", R.id.Overit);
		klik(R.id.Vymazat);
		for (int id : new int[] {R.id.Predcislie, R.id.CisloUctu, R.id.KodBanky, R.id.Kombinacie, R.id.EditText01})
			assertEquals("", text(id));
	}

	/**
	 * Pops the next started activity, so each opened lookup is consumed once. Call it only after a
	 * click that opens something.
	 */
	private String otvorene() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test public void lookupOpensTheServiceWithTheNumber() {
		// IČO goes into the address as typed. The IČ-DPH prefix becomes its own path segment, and
		// the ISBN loses its hyphens.
		over(4, "35757442", R.id.orsr_vatid);
		assertEquals("http://www.orsr.sk/hladaj_ico.asp?ICO=35757442&SID=0", otvorene());
		over(5, "2020317068", R.id.orsr_vatid);
		assertEquals("http://vatid.eu/check/SK/2020317068", otvorene());
		over(7, "978-0-306-40615-7", R.id.orsr_vatid);
		assertEquals("http://isbndb.com/search-all.html?kw=9780306406157", otvorene());
		assertEquals("Nie je zadané overiteľné IČO !", over(4, "", R.id.orsr_vatid));
		assertEquals("Nie je zadané overiteľné ISBN !", over(7, "80-7?", R.id.orsr_vatid));
		// One delete turns the preset "SK" into "S", which the lookup refuses.
		vyber(5);
		pis(R.id.EditText01, "");
		app.onKey(254, null);
		klik(R.id.orsr_vatid);
		assertEquals("Nie je zadané overiteľné IČ-DPH !", ShadowToast.getTextOfLatestToast());
		// Every earlier opening was popped by otvorene, so null means none of the refused lookups
		// started an activity.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test public void rodneCisloDateRules() {
		// Month 72 gives month 02 with "žena", month 22 gives month 02 with "muž", and year 04 is
		// read as 2004.
		assertEquals("Rodné číslo je OK !", over(0, "0472151230", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("15/02/2004.\nPohlavie: žena"));
		assertEquals("Rodné číslo je OK !", over(0, "0422151235", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("15/02/2004.\nPohlavie: muž"));
		// Year 54 with ten digits is read as 1954.
		assertEquals("Rodné číslo je OK !", over(0, "5401010010", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("01/01/1954.\nPohlavie: muž"));
		// 8502300015 is 11 × 772936365, but 30 February does not exist, so it is rejected.
		assertEquals("Rodné číslo je chybné !", over(0, "8502300015", R.id.Overit));
		assertEquals("Rodné číslo nemá určený počet číslic (10) !", over(0, "545101123", R.id.Overit));
	}

	@Test public void icoCheckDigitForRemainderZeroAndOne() {
		// Weights 8 down to 2 on the first seven digits give 166 here, and 166 mod 11 = 1, which
		// yields check digit 0. The next case gives 176, remainder 0 and check digit 1. 35757410
		// gives 168, remainder 3, so it needs 11 − 3 = 8.
		assertEquals("IČO je OK !", over(4, "35757400", R.id.Overit));
		assertEquals("IČO je OK !", over(4, "35757451", R.id.Overit));
		assertEquals("IČO je chybné !", over(4, "35757410", R.id.Overit));
	}

	@Test public void ibanNeedsItsAccountAndPadsCheckDigits() {
		// The IBAN result also checks the embedded account number, which is reported as wrong
		// here.
		assertEquals("Číslo IBAN je chybné !", over(3, "1509000000192000145398", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).contains("Číslo účtu: 2000145398 je chybné."));
		klik(R.id.Vymazat);
		// With an empty prefix the check value is 2 and is written as two digits, 02.
		ucet("", "2000145399", "0900", R.id.Overit);
		assertTrue(text(R.id.Kombinacie).endsWith("\nIBAN: SK02 0900 0000 0020 0014 5399"));
	}

	@Test public void isbnCheckDigitsAndConversion() {
		assertEquals("ISBN13 je OK !", over(7, "978-80-7145-074-0", R.id.Overit));
		// The converted number keeps the input's style: hyphenated input gives hyphens and plain
		// input stays plain.
		assertTrue(text(R.id.Kombinacie).endsWith("\nISBN10: 80-7145-074-X"));
		assertEquals("ISBN13 je OK !", over(7, "9780306406157", R.id.Overit));
		assertTrue(text(R.id.Kombinacie).endsWith("\nISBN10: 0306406152"));
		assertEquals("ISBN10 je OK !", over(7, "8010000000", R.id.Overit));
		// A 979 number can pass and still cannot be turned into an ISBN10.
		assertEquals("ISBN13 je OK !", over(7, "979-10-00000-00-8", R.id.Overit));
		assertEquals("France\nNedá sa konvertovať na ISBN10 !", text(R.id.Kombinacie));
		assertEquals("ISBN13 je chybné !", over(7, "9791100000007", R.id.Overit));
	}

	@Test public void moznostiUnknownDigitRules() {
		// IČO allows two unknowns: each value of the seventh digit is listed with its computed
		// last digit, including 00 and 51 from remainders 1 and 0.
		over(4, "357574??", R.id.Moznosti);
		assertEquals("35757400\n35757418\n35757426\n35757434\n35757442\n35757451\n35757469\n35757477\n35757485\n35757493\n",
			text(R.id.Kombinacie));
		// An unknown in the check position of an ISBN10 resolves to X.
		over(7, "80-7145-074-?", R.id.Moznosti);
		assertEquals("80-7145-074-X\n", text(R.id.Kombinacie));
		// ISBN refuses two unknowns and IBAN refuses three.
		assertEquals("Príliš veľa neznámych číslic alebo žiadna !", over(7, "80-7145-07?-?", R.id.Moznosti));
		assertEquals("Príliš veľa neznámych číslic alebo žiadna !", over(3, "850900000019200014???9", R.id.Moznosti));
		// A DIČ starting with 5 is refused before any completion is searched.
		assertEquals("DIČ nemá určený počet číslic (10) alebo nezačína vhodnou !", over(6, "502031706?", R.id.Moznosti));
	}
}
