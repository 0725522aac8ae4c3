/*
 * Persists two lists of Voca, favorites and history, in one private SharedPreferences file, each
 * as a single Gson-encoded string under its own key. Every add or remove reads the whole list,
 * changes it in memory and writes the whole list back, so each call costs a full decode and
 * encode. The getters return null until a list has been saved once, and the add methods turn that
 * null into an empty list.
 */
package com.elvirio.jplt14;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {
	public static final String PREFS_NAME = "PRODUCT_APP";
	public static final String FAVORITES = "Product_Favorite";
	public static final String HISTORYS = "Product_History";

	public SharedPreference() {
		super();
	}

	// Favorites and history are stored as JSON arrays.
	public void saveFavorites(Context context, List<Voca> favorites) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		editor = settings.edit();

		Gson gson = new Gson();
		String jsonFavorites = gson.toJson(favorites);

		editor.putString(FAVORITES, jsonFavorites);

		// commit writes before returning, so a read made right after sees the new list.
		editor.commit();
	}
	
	public void saveHistorys(Context context, List<Voca> historys) {
		SharedPreferences settings;
		SharedPreferences.Editor editor;

		settings = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		editor = settings.edit();

		Gson gson = new Gson();
		String jsonHistorys = gson.toJson(historys);

		editor.putString(HISTORYS, jsonHistorys);

		editor.commit();
	}
	// Save word to favorite
	public void addFavorite(Context context, Voca word) {
		List<Voca> favorites = getFavorites(context);
		if (favorites == null)
			favorites = new ArrayList<Voca>();
		// There is no duplicate check, so adding the same word twice stores it twice.
		favorites.add(word);
		saveFavorites(context, favorites);
	}
	// Save word to history
	public void addHistory(Context context, Voca word) {
		List<Voca> historys = getHistorys(context);
		if (historys == null)
			historys = new ArrayList<Voca>();
		historys.add(word);
		saveHistorys(context, historys);
	}
	// remove favorite
	public void removeFavorite(Context context, Voca word) {
		ArrayList<Voca> favorites = getFavorites(context);
		if (favorites != null) {
			// ArrayList.remove(Object) drops only the first element equal to word under
			// Voca.equals; if none matches, the unchanged list is still saved.
			favorites.remove(word);
			saveFavorites(context, favorites);
		}
	}
	// remove history
	public void removeHistory(Context context, Voca word) {
		ArrayList<Voca> historys = getHistorys(context);
		// With no saved history, nothing is written.
		if (historys != null) {
			historys.remove(word);
			saveHistorys(context, historys);
		}
	}
	// get favorite
	public ArrayList<Voca> getFavorites(Context context) {
		SharedPreferences settings;
		List<Voca> favorites = null;
		settings = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);

		if (settings.contains(FAVORITES)) {
			String jsonFavorites = settings.getString(FAVORITES, null);
			Gson gson = new Gson();

			Voca[] favoriteItems = gson.fromJson(jsonFavorites, Voca[].class);
			// Arrays.asList is fixed-size, so copying it into a new ArrayList is what lets callers
			// add and remove.
			favorites = new ArrayList<Voca>(Arrays.asList(favoriteItems));
		}

		// favorites is either null or an ArrayList here, so the cast holds.
		return (ArrayList<Voca>) favorites;
	}
	// get history
		public ArrayList<Voca> getHistorys(Context context) {
			SharedPreferences settings;
			List<Voca> historys = null;
			settings = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);

			if (settings.contains(HISTORYS)) {
				String jsonHistorys = settings.getString(HISTORYS, null);
				Gson gson = new Gson();

				Voca[] HistoryItems = gson.fromJson(jsonHistorys, Voca[].class);
				historys = new ArrayList<Voca>(Arrays.asList(HistoryItems));
			}

			return (ArrayList<Voca>) historys;
		}
}
