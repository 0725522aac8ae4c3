/*
 * Lets the user pick lessons, a test type and a question count, then starts TestVoca with them.
 * Initialize wires the lesson list to a LessonAdapter, hides the soft keyboard and debounces edits
 * to the count field. onClick validates the choices in order (lessons, count, type) and packs them
 * into Intent extras.
 */
package com.elvirio.jplt14;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

public class TestMain extends Activity implements OnClickListener {

	private Button bntStartTest;
	private Spinner spTypeTest;

	private AutoCompleteTextView edNumberQuestion;
	private Handler mHandler;
	private Runnable mUpdateTimeTask;
	ListView lstbhchose;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_main);
		Initialize();
	}

	private void Initialize() {
		lstbhchose = (ListView) findViewById(R.id.lstbaihocchose);
		// The adapter tracks which lessons are checked, and onClick reads them back through
		// getLstchose.
		lstbhchose.setAdapter(new LessonAdapter(this, true));

		bntStartTest = (Button) findViewById(R.id.bntStartTest);
		bntStartTest.setOnClickListener(this);

		spTypeTest = (Spinner) findViewById(R.id.spTypeTest);
		edNumberQuestion = (AutoCompleteTextView) findViewById(R.id.edNumberQuestion);
		// Keeps the keyboard from opening automatically when the screen appears.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		edNumberQuestion.setThreshold(1);
		mHandler = new Handler();

		mUpdateTimeTask = new Runnable() {
			public void run() {
				edNumberQuestion.setEnabled(false);
				edNumberQuestion.setEnabled(true);
			}
		};

		edNumberQuestion.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				mHandler.removeCallbacks(mUpdateTimeTask);
				// Each edit restarts a one-second timer, and the task only disables and re-enables
				// the count field.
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

	@Override
	@SuppressLint("ShowToast")
	public void onClick(View v) {
		int id = v.getId();
		int socauhoi = 0;
		switch (id) {
		case R.id.bntStartTest:
			LessonAdapter adapter = (LessonAdapter) lstbhchose.getAdapter();
			List<BaiHoc> lst = adapter.getLstchose();

			// Each failed check shows a toast and returns without starting the test.
			if (lst.size() == 0) {
				Toast.makeText(this, "Please select lesson", Toast.LENGTH_LONG).show();			
			} else {

				if (edNumberQuestion.getText().toString().equals("")) {
					Toast.makeText(this, "Please enter number of questions", Toast.LENGTH_LONG).show();
				} else {
					int type = spTypeTest.getSelectedItemPosition();
					// INVALID_POSITION means the spinner has no selection; otherwise the position
					// itself is passed on as TYPE.
					if (type!=AdapterView.INVALID_POSITION) 
					{
						Log.v("Type", type+"");
						
						try {
							// Any parse failure, such as "abc" or a value past Integer.MAX_VALUE,
							// lands in the catch; a negative value like "-5" parses and is passed
							// on unchanged.
							socauhoi = Integer.parseInt(edNumberQuestion.getText().toString());
						} catch (Exception e) {
							// Fall back to 30 questions when the input is not a number
							e.printStackTrace();
							socauhoi = 30;
						}

						Intent i = new Intent(this, TestVoca.class);
						i.putExtra("SOCAUHOI", socauhoi);
						i.putExtra("SOBAIHOC", lst.size());
						// Lesson ids go out as numbered keys: lessons with ids 3 and 7 give
						// SOBAIHOC=2, BH0=3 and BH1=7, so a reader uses SOBAIHOC to know how many
						// BH keys exist.
						for (int j = 0; j < lst.size(); j++) {
							i.putExtra("BH" + j, lst.get(j).getId());
							Log.v("IDBH", lst.get(j).getId() + "");
						}
						i.putExtra("TYPE", type);
						startActivity(i);
					}
					else
					{
						Toast.makeText(this, "Please select style test", Toast.LENGTH_LONG).show();	
					}
				}
			}
			break;
		}
	}
}
