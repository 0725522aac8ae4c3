/*
 * Tests SearchActivity and Voca's accent-free Vietnamese search. The activity runs a search one
 * second after the text changes, so the helper moves the main looper's clock forward a second
 * before it reads the hiragana of each result row. The second test saves, updates and deletes a
 * word and checks that a search without accents follows each change.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

	/** Types text, lets the one-second pause pass and returns the hiragana of the words found. */
	private static List<String> search(SearchActivity activity, String text) {
		((TextView) activity.findViewById(R.id.edSeachcontent)).setText(text);
		// idleFor advances the looper's clock, which runs the delayed search.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ListView list = (ListView) activity.findViewById(R.id.lstSearch);
		List<String> found = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			found.add(rowText(list, i, R.id.txtHiragana));
		return found;
	}

	@Test
	public void findsWordsByRomajiKanaKanjiAndVietnamese() throws Exception {
		Main main = startMain();
		main.findViewById(R.id.imgSearch).performClick();
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lstSearch);

		((TextView) activity.findViewById(R.id.edSeachcontent)).setText("gakkou");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		// At 900 ms the search has not run, so no adapter is set yet; the next 100 ms complete the
		// second and the search runs.
		assertNull(list.getAdapter());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("\u5b66\u6821", rowText(list, 0, R.id.txtKanji));
		assertEquals("tr\u01b0\u1eddng h\u1ecdc", rowText(list, 0, R.id.txtVietNamese));

		List<String> shinbun = List.of("\u3057\u3093\u3076\u3093");
		// Romaji, hiragana and kanji each find the same single word.
		assertEquals(shinbun, search(activity, "shinbun"));
		assertEquals(shinbun, search(activity, "\u3057\u3093\u3076\u3093"));
		assertEquals(shinbun, search(activity, "\u65b0\u805e"));

		((RadioButton) activity.findViewById(R.id.raVietNamese)).setChecked(true);
		List<String> daigaku = List.of("\u3060\u3044\u304c\u304f");
		assertEquals(daigaku, search(activity, "\u0111\u1ea1i h\u1ecdc"));
		assertEquals(daigaku, search(activity, "dai hoc"));

		// Empty text gives a toast.
		search(activity, "");
		assertEquals("Please enter search text", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void savedAndUpdatedWordsAreFoundWithoutAccents() throws Exception {
		Main main = startMain();
		Voca word = new Voca(main);
		word.setHiragana("\u3048\u304d");
		word.setKanji("\u99c5");
		word.setVietnamese("nh\u00e0 ga");
		word.setIdLesson(2);
		word.Save();
		// The meaning was saved with accents, yet a search without them finds it.
		List<Voca> found = new Voca(main).SearchVietNamese("nha ga");
		assertEquals(1, found.size());
		assertEquals("\u99c5", found.get(0).getKanji());

		Voca saved = found.get(0);
		saved.setVietnamese("\u0111\u01b0\u1eddng s\u1eaft");
		saved.setIdLesson(2);
		saved.Update();
		// After Update only the new meaning matches, again without accents.
		assertEquals(0, new Voca(main).SearchVietNamese("nha ga").size());
		assertEquals(1, new Voca(main).SearchVietNamese("duong sat").size());
		saved.Delete();
		// A deleted word is no longer found.
		assertEquals(0, new Voca(main).SearchVietNamese("duong sat").size());
	}
}
