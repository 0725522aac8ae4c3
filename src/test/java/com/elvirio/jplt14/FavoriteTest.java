/*
 * Tests the favorites screen and the favorite and history lists kept by SharedPreference.
 * Favorites are stored before FavoriteWord opens and reads them. Clearing goes through a confirm
 * dialog, and after each answer the test checks both the adapter and the stored list.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FavoriteTest extends AppTest {

	private static FavoriteWord open(Main main) {
		return Robolectric.buildActivity(FavoriteWord.class, new Intent(main, FavoriteWord.class))
				.setup().get();
	}

	private static void clear(FavoriteWord favorite, int button) {
		favorite.findViewById(R.id.btnClearfavorote).performClick();
		// The clear button opens a confirm dialog, and the given button answers it.
		click(ShadowAlertDialog.getLatestAlertDialog(), button);
	}

	/** Stores the first two words of the lesson as favorites and returns the lesson's words. */
	private static List<Voca> addTwoFavorites(Main main, int lesson) {
		List<Voca> words = new Voca(main).getbyidLesson(lesson);
		// The two words are stored in this order, so list row 1 shows the second one.
		new SharedPreference().addFavorite(main, words.get(0));
		new SharedPreference().addFavorite(main, words.get(1));
		return words;
	}

	@Test
	public void showsTheFavoritesAndClearsThemOnYes() throws Exception {
		Main main = startMain();
		addTwoFavorites(main, 1);
		SharedPreference prefs = new SharedPreference();

		FavoriteWord favorite = open(main);
		ListView list = (ListView) favorite.findViewById(R.id.list_favorite);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("\u5148\u751f", rowText(list, 1, R.id.txtKanji));
		assertEquals("\u305b\u3093\u305b\u3044", rowText(list, 1, R.id.txtHiragana));
		assertEquals("gi\u00e1o vi\u00ean", rowText(list, 1, R.id.txtVietNamese));

		// No leaves both the shown list and the stored favorites intact.
		clear(favorite, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(2, prefs.getFavorites(main).size());
		// Yes empties both.
		clear(favorite, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, prefs.getFavorites(main).size());
	}

	@Test
	public void anEmptyListSaysSoAndBackStartsMain() throws Exception {
		Main main = startMain();
		FavoriteWord favorite = open(main);
		// Opening with no favorites shows a toast.
		assertEquals("Favorite list is empty!", ShadowToast.getTextOfLatestToast());
		favorite.findViewById(R.id.btnBack_favorite).performClick();
		// Back starts Main rather than only finishing.
		assertEquals(Main.class.getName(), shadowOf(favorite).getNextStartedActivity()
				.getComponent().getClassName());
	}

	@Test
	public void removingAFreshCopyRemovesThatWordOnly() throws Exception {
		Main main = startMain();
		List<Voca> words = addTwoFavorites(main, 2);
		SharedPreference prefs = new SharedPreference();
		prefs.addHistory(main, words.get(0));
		prefs.addHistory(main, words.get(1));

		// A second read of the same word gives a separate Voca object, so the removals and the
		// list equality asserts below rely on Voca matching by content; only the first word leaves
		// each list.
		Voca copy = new Voca(main).getbyidLesson(2).get(0);
		prefs.removeFavorite(main, copy);
		prefs.removeHistory(main, copy);
		assertEquals(List.of(words.get(1)), prefs.getFavorites(main));
		assertEquals("\u6c34", prefs.getFavorites(main).get(0).getKanji());
		assertEquals(List.of(words.get(1)), prefs.getHistorys(main));
		assertEquals("\u307f\u305a", prefs.getHistorys(main).get(0).getHiragana());
	}
}
