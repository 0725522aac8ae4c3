/*
 * Follows the lesson screens down from Main: the Lesson list, the VocalTab host with its tabs, the
 * VocaActivity word list and the VoCaLearn flashcards. Robolectric only records a started
 * activity, so each screen is built by hand from the intent its caller started. The bundled
 * lessons 1 and 2 supply the data.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LessonTest extends AppTest {

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void mainOpensTheLessonsAndATapOpensThatLessonsTabs() throws Exception {
		Main main = startMain();
		main.findViewById(R.id.imgJpltLevel).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Lesson.class.getName(), started.getComponent().getClassName());

		Lesson lesson = Robolectric.buildActivity(Lesson.class, started).setup().get();
		ListView list = (ListView) lesson.findViewById(R.id.lstLesson);
		// Both bundled lessons are listed.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("B\u00e0i 1: Tr\u01b0\u1eddng h\u1ecdc", rowText(list, 0, R.id.txtLess));
		assertEquals("B\u00e0i 2: Cu\u1ed9c s\u1ed1ng", rowText(list, 1, R.id.txtLess));

		// Tapping row 1 passes that lesson's id, 2, as Lesid.
		shadowOf(list).performItemClick(1);
		Intent tabs = shadowOf(lesson).getNextStartedActivity();
		assertEquals(VocalTab.class.getName(), tabs.getComponent().getClassName());
		assertEquals(2, tabs.getIntExtra("Lesid", 0));
	}

	@Test
	public void theTabsListTheLessonsWordsAndHandItToTheFlashcards() throws Exception {
		Main main = startMain();
		Intent intent = new Intent(main, VocalTab.class).putExtra("Lesid", 2);
		TabHost host = Robolectric.buildActivity(VocalTab.class, intent).setup().get().getTabHost();
		// Tabs are found by their tags and each holds an intent; the learn tab passes Lesid on to
		// VoCaLearn.
		Intent learn = shadowOf(shadowOf(host).getSpecByTag("listvocaLearn")).getContentAsIntent();
		assertEquals(VoCaLearn.class.getName(), learn.getComponent().getClassName());
		assertEquals(2, learn.getIntExtra("Lesid", 0));
		Intent search = shadowOf(shadowOf(host).getSpecByTag("searchvoca")).getContentAsIntent();
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

		// After setup the current tab is the word list, which is built from the intent it holds.
		Intent words = shadowOf(shadowOf(host).getCurrentTabSpec()).getContentAsIntent();
		VocaActivity list = Robolectric.buildActivity(VocaActivity.class, words).setup().get();
		ListView lst = (ListView) list.findViewById(R.id.lstVocalMain);
		assertEquals(6, lst.getAdapter().getCount());
		assertEquals("\u96fb\u8a71", rowText(lst, 0, R.id.txtKanji));
		assertEquals("\u3067\u3093\u308f", rowText(lst, 0, R.id.txtHiragana));
		assertEquals("\u0111i\u1ec7n tho\u1ea1i", rowText(lst, 0, R.id.txtVietNamese));
		// Row 5 is a word without kanji, so its kanji view is empty.
		assertEquals("", rowText(lst, 5, R.id.txtKanji));
		assertEquals("\u3053\u3053", rowText(lst, 5, R.id.txtHiragana));
	}

	@Test
	public void flashcardsStepWrapAndHideFields() throws Exception {
		Main main = startMain();
		Intent intent = new Intent(main, VoCaLearn.class).putExtra("Lesid", 1);
		VoCaLearn learn = Robolectric.buildActivity(VoCaLearn.class, intent).setup().get();
		assertEquals("\u5b66\u751f", text(learn, R.id.txtLearnKanji));
		assertEquals("\u304c\u304f\u305b\u3044", text(learn, R.id.txtLearnHiragana));
		assertEquals("h\u1ecdc sinh", text(learn, R.id.txtLearnVietNamese));

		// Next goes from the first card to the second. Two Pre presses from there pass the first
		// card and wrap to the last, and Next from the last wraps back to the first.
		learn.findViewById(R.id.btnNext).performClick();
		assertEquals("\u5148\u751f", text(learn, R.id.txtLearnKanji));
		learn.findViewById(R.id.btnPre).performClick();
		learn.findViewById(R.id.btnPre).performClick();
		assertEquals("\u672c", text(learn, R.id.txtLearnKanji));
		learn.findViewById(R.id.btnNext).performClick();
		assertEquals("\u5b66\u751f", text(learn, R.id.txtLearnKanji));

		// chKanji hides the kanji, and it stays hidden on the next card while the kana still
		// shows; unchecking shows the current card's kanji.
		learn.findViewById(R.id.chKanji).performClick();
		assertEquals("", text(learn, R.id.txtLearnKanji));
		learn.findViewById(R.id.btnNext).performClick();
		assertEquals("", text(learn, R.id.txtLearnKanji));
		assertEquals("\u305b\u3093\u305b\u3044", text(learn, R.id.txtLearnHiragana));
		learn.findViewById(R.id.chKanji).performClick();
		assertEquals("\u5148\u751f", text(learn, R.id.txtLearnKanji));
	}

	@Test
	public void flashcardsOfALessonWithoutWordsShowNothing() throws Exception {
		Main main = startMain();
		addLesson(main, "Empty");
		// 3 is the id that addLesson's lesson takes.
		Intent intent = new Intent(main, VoCaLearn.class).putExtra("Lesid", 3);
		VoCaLearn learn = Robolectric.buildActivity(VoCaLearn.class, intent).setup().get();
		// Stepping through a lesson with no words must not throw, and the card stays empty.
		learn.findViewById(R.id.btnNext).performClick();
		learn.findViewById(R.id.btnPre).performClick();
		assertEquals("", text(learn, R.id.txtLearnKanji));
	}
}
