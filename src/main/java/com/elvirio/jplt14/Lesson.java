/*
 * Lists every lesson in plain, non-checkbox rows and opens VocalTab for the lesson the user taps.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Lesson extends Activity implements AdapterView.OnItemClickListener {
	ListView lst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lesson);
		Initialize();
	}

	private void Initialize() {
		lst = (ListView) findViewById(R.id.lstLesson);
		// Passing false selects the text-only row layout.
		lst.setAdapter(new LessonAdapter(this, false));
		lst.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The adapter's getItem returns the BaiHoc for this row, or null when no lessons were
		// loaded, a case the check below skips.
		BaiHoc les = (BaiHoc) lst.getItemAtPosition(position);
		if (les != null) {
			Intent i = new Intent(Lesson.this, VocalTab.class);
			// VocalTab reads the lesson id from the "Lesid" extra and hands it to its tabs.
			i.putExtra("Lesid", les.getId());
			startActivity(i);
		}

	}
}
