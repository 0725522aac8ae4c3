/*
 * Shared base for the Robolectric tests. Before each test DatabaseAccess.mdb is closed and
 * cleared; the test then calls startMain to launch Main and wait out the progress dialog Main
 * shows while it installs the database. The other helpers add a lesson, press a dialog button and
 * read a row's text for the subclasses' asserts.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the app's tests: a fresh database handle each test, and Main started as Android starts
 * it, which installs the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void resetDatabaseHandle() {
		// mdb is static and would stay open on the previous test's deleted database.
		if (DatabaseAccess.mdb != null && DatabaseAccess.mdb.isOpen())
			DatabaseAccess.mdb.close();
		DatabaseAccess.mdb = null;
	}

	protected static Main startMain() throws InterruptedException {
		// setup runs the activity through create, start and resume, so the progress dialog is
		// already the latest dialog when it returns.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Dialog progress = ShadowDialog.getLatestDialog();
		// Polls for about ten seconds at most (1000 rounds of 10 ms). Each sleep lets work off the
		// main thread move on, and idle runs what that work posted back to the main looper, such
		// as hiding the dialog.
		for (int i = 0; i < 1000 && progress.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse("the database copy never finished", progress.isShowing());
		return main;
	}

	/** Saves a lesson without words; over the bundled database it takes id 3. */
	protected static void addLesson(Main main, String name) {
		BaiHoc added = new BaiHoc(main);
		added.setName(name);
		added.Save();
	}

	/** Clicks a dialog's button; the dialog handles the click on the main looper. */
	protected static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of view id in the list's row, as its adapter draws it. */
	protected static String rowText(ListView list, int row, int id) {
		// A null convertView makes the adapter build a fresh row, so rows that are off screen can
		// be read too.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText()
				.toString();
	}
}
