/*
 * Looks up vocabulary entries as the user types and lists the matches. Each text change cancels
 * the pending task and reposts it one second later on a Handler, so a search runs only after
 * typing pauses. The task calls find, which queries Voca according to the checked radio button and
 * installs a new VocaAdapterSearch.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.List;

public class SearchActivity  extends Activity {
	AutoCompleteTextView edTextSearch;
	RadioButton raVietNamese, rajapanese;

	ListView lstviewsearch;
	private Handler mHandler;
	private Runnable mUpdateTimeTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		Initialize();
	}

	private void Initialize() {
		rajapanese = (RadioButton) findViewById(R.id.raJapanese);
		raVietNamese = (RadioButton) findViewById(R.id.raVietNamese);
		edTextSearch = (AutoCompleteTextView) findViewById(R.id.edSeachcontent);
		lstviewsearch = (ListView) findViewById(R.id.lstSearch);
		edTextSearch.setThreshold(1);
		// Created on the UI thread in onCreate, so the posted task runs there and may touch views.
		mHandler = new Handler();

		// Runs the search once typing has paused
		mUpdateTimeTask = new Runnable() {
			public void run() {
				edTextSearch.setEnabled(false);
				find();
				edTextSearch.setEnabled(true);
			}
		};

		edTextSearch.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Removing first keeps only the latest task: typing "abc" quickly gives one
				// search, not three.
				mHandler.removeCallbacks(mUpdateTimeTask);
				mHandler.postDelayed(mUpdateTimeTask, 1000);
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	private void find() {
		edTextSearch.setEnabled(false);
		// An empty field only shows a toast, and the list keeps its old results.
		if (edTextSearch.getText().toString().equalsIgnoreCase(""))
			Toast.makeText(this, "Please enter search text", Toast.LENGTH_LONG).show();
		else if (rajapanese.isChecked()) {
			String strsearch = new JapaneseHelper().Convert(edTextSearch
					.getText().toString(), true);
			List<Voca> lstvocasearch;
			lstvocasearch = new Voca(this).SearchJapanese(strsearch);
			lstviewsearch.setAdapter(new VocaAdapterSearch(this, lstvocasearch));
		} else if (raVietNamese.isChecked()) {
			String searchtext = edTextSearch.getText().toString();
			List<Voca> lstvocasearch = new Voca(this)
					.SearchVietNamese(searchtext);
			lstviewsearch.setAdapter(new VocaAdapterSearch(this, lstvocasearch));
		}
	}
}
