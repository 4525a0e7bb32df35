package pete.android.eskacek;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EskaCekTest {
	private EskaCek app;

	@Before public void start() {
		app = Robolectric.buildActivity(EskaCek.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test public void startShowsTypesButtonsAndHiddenKeyboard() {
		Spinner spinner = app.findViewById(R.id.Spinner01);
		assertEquals(9, spinner.getAdapter().getCount());
		assertEquals("Rodné číslo", spinner.getAdapter().getItem(0).toString());
		assertEquals("EAN", spinner.getAdapter().getItem(8).toString());
		assertEquals(R.id.spinnerTarget, spinner.getSelectedView().getId());
		KeyboardView keyboardView = app.findViewById(R.id.keyboardView);
		assertEquals(View.GONE, keyboardView.getVisibility());
		Set<Integer> codes = new HashSet<>();
		for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) codes.add(key.codes[0]);
		for (char c : "0123456789?X-/ ".toCharArray()) assertTrue(codes.contains((int) c));
		assertTrue(codes.contains(255) && codes.contains(254) && codes.contains(253));
		for (int id : new int[] {R.id.EditText01, R.id.Overit, R.id.Moznosti, R.id.Vymazat, R.id.Info})
			assertEquals(View.VISIBLE, app.findViewById(id).getVisibility());
	}
}
