/*
 * Checks the About dialog and the rating prompt on a started Main. Whether Rate.app_launched
 * showed anything is read from ShadowDialog.getLatestDialog: the same object means no new dialog,
 * and a different one means a prompt. Robolectric gives each test empty preferences, so the counts
 * begin at zero.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends AppTest {

	/** Calls the rating prompt and returns the latest dialog: a new one if it asked. */
	private static Dialog ask(Main main) {
		Rate.app_launched(main);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void aboutShowsTheAuthorAndOkClosesIt() throws Exception {
		Main main = startMain();
		main.findViewById(R.id.imgAbout).performClick();
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("JPLT N1-N5", shadowOf(about).getTitle().toString());
		String message = shadowOf(about).getMessage().toString();
		assertTrue(message.contains("The author : Acme Apps"));
		assertTrue(message.contains("Email : support@acme.example"));
		// The About dialog closes through its negative button.
		click(about, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(about.isShowing());
	}

	@Test
	public void ratePromptComesOnTheThirdCallUntilDeclined() throws Exception {
		Main main = startMain();
		Dialog before = ShadowDialog.getLatestDialog();
		// The first two calls store counts 1 and 2 and show nothing, so the latest dialog is still
		// the one startMain left.
		assertSame(before, ask(main));
		assertSame(before, ask(main));
		AlertDialog prompt = (AlertDialog) ask(main);
		assertNotSame(before, prompt);
		// Later leaves the flag unset, so the fourth call prompts again.
		click(prompt, DialogInterface.BUTTON_NEUTRAL);
		AlertDialog again = (AlertDialog) ask(main);
		assertNotSame(prompt, again);
		click(again, DialogInterface.BUTTON_NEGATIVE);
		// No, thanks sets the flag, so the sixth call returns before building any dialog.
		assertSame(again, ask(main));
	}

	@Test
	public void ratingOpensTheStorePageAndStopsThePrompt() throws Exception {
		Main main = startMain();
		ask(main);
		ask(main);
		AlertDialog prompt = (AlertDialog) ask(main);
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store address is built from the app's package name.
		assertEquals("market://details?id=com.elvirio.jplt14", store.getDataString());
		// Rating sets the flag as well, which ends the prompts.
		assertSame(prompt, ask(main));
	}
}
