/*
 * Shows one lesson's words: the id from the intent goes to Voca.getbyidLesson, and the result
 * feeds a VocaAdapter on the list view.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Word list of one lesson, whose id comes in the "Lesid" extra.
 */
public class VocaActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vocalmain);
		// A missing extra gives 0.
		int lessonid = getIntent().getIntExtra("Lesid", 0);
		ListView lst = (ListView) findViewById(R.id.lstVocalMain);
		lst.setAdapter(new VocaAdapter(this, new Voca(this).getbyidLesson(lessonid)));
	}
}
