package com.Brirolor.lindovinanumeri;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** One test a job of ../shared/JOBS.md, driving the dialogs through their buttons as a user does. */
@RunWith(RobolectricTestRunner.class)
public class LIndovinaNumeriActivityTest {
	private Activity activity;

	@Before
	public void openFromLauncher() throws ClassNotFoundException {
		activity = Start.launch();
	}

	@Test
	public void opensWithButtonAndBanner() {
		View bocca = activity.findViewById(R.id.bocca);
		View adView = activity.findViewById(R.id.adView);
		assertTrue(bocca instanceof Button);
		assertTrue(bocca.isShown());
		assertTrue(adView.isShown());
		// The banner shows its band only once the activity has loaded it with a request.
		assertNotNull(adView.getBackground());
	}

	@Test
	public void guessesEachNumberInTurn() {
		assertEquals("E'...37", guess(37));
		assertEquals("E'...100", guess(100));
		// With 37 and 100, this says "Sì" on every list at least once.
		assertEquals("E'...26", guess(26));
	}

	@Test
	public void answersAboveHundredAreCaught() {
		AlertDialog caught = answer(104);
		assertEquals("Qualcosa non va...", shadowOf(caught).getTitle());
		press(BUTTON_POSITIVE); // Rinizia
		assertFalse(caught.isShowing());
		assertEquals("E'...5", guess(5));
	}

	@Test
	public void cancelledRoundLeavesNoSum() {
		start();
		press(BUTTON_POSITIVE); // Sì on the first list: the sum is 1
		AlertDialog cancelled = press(BUTTON_NEGATIVE); // Annulla on the second list
		assertFalse(cancelled.isShowing());
		assertEquals("E'...4", guess(4));
	}

	/** Presses a button of the dialog on screen, which must show the icon and refuse back. */
	private AlertDialog press(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(R.drawable.icona, shadowOf(dialog).getIconId());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(which).performClick();
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses the main button and goes through "Pensa", "Fatto" and "Dimmi". */
	private void start() {
		activity.findViewById(R.id.bocca).performClick();
		shadowOf(getMainLooper()).idle();
		for (int i = 0; i < 3; i++) {
			press(BUTTON_POSITIVE);
		}
	}

	/** Plays a round up to the seven lists, "Sì" where the number has the list's bit. */
	private AlertDialog answer(int number) {
		start();
		AlertDialog dialog = null;
		for (int bit = 0; bit < 7; bit++) {
			dialog = press((number >> bit & 1) == 1 ? BUTTON_POSITIVE : BUTTON_NEUTRAL);
		}
		return dialog;
	}

	/** Plays a whole round for the number, closes the result with Ok and returns its message. */
	private String guess(int number) {
		answer(number);
		press(BUTTON_POSITIVE); // Ebbene
		press(BUTTON_POSITIVE); // Contatto
		AlertDialog tada = press(BUTTON_POSITIVE); // E'...
		assertEquals("Tada!", shadowOf(tada).getTitle());
		CharSequence message = shadowOf(tada).getMessage();
		press(BUTTON_POSITIVE); // Ok
		return message.toString();
	}
}
