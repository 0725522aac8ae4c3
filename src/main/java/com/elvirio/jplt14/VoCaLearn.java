/*
 * Shows one vocabulary word of a lesson at a time, with the lesson id taken from the "Lesid"
 * intent extra. Previous and next buttons move an index through the loaded list, wrapping at both
 * ends. Three checkboxes hide the kanji, hiragana or Vietnamese field. Every handler changes
 * either the index or a show flag and then calls gen(), which redraws all three fields from that
 * state.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public class VoCaLearn extends Activity implements View.OnClickListener {
	private TextView txtHiragana;
	private TextView txtVietNamese;
	private TextView txtKanji;
	private CheckBox chhiragana;
	private CheckBox chvietnamese;
	private CheckBox chkanji;
	/**
	 * Index of the shown word in lst; every screen starts on the first word.
	 */
	private int current = 0;
	private int lessonid;
	/**
	 * All three fields show until their checkbox is checked, because a checked box means hide.
	 */
	private boolean showKanji = true;
	private boolean showHiragana = true;
	private boolean showVietnamese = true;
	private List<Voca> lst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voca_learn);
		Initialize();
	}

	private void Initialize() {
		// A missing extra gives 0, and then no views are looked up and no listeners are set, so
		// the screen stays as the layout defines it.
		lessonid = getIntent().getIntExtra("Lesid", 0);
		if (lessonid != 0) {
			// The new Voca serves only as a query helper, and the returned list holds every word
			// of the lesson.
			lst = new Voca(this).getbyidLesson(lessonid);
			Button btnPre = (Button) findViewById(R.id.btnPre);
			btnPre.setOnClickListener(this);
			Button btnNext = (Button) findViewById(R.id.btnNext);
			btnNext.setOnClickListener(this);
			txtKanji = (TextView) findViewById(R.id.txtLearnKanji);
			txtHiragana = (TextView) findViewById(R.id.txtLearnHiragana);
			txtVietNamese = (TextView) findViewById(R.id.txtLearnVietNamese);
			chkanji = (CheckBox) findViewById(R.id.chKanji);
			chkanji.setOnClickListener(this);
			chhiragana = (CheckBox) findViewById(R.id.chHiragana);
			chhiragana.setOnClickListener(this);
			chvietnamese = (CheckBox) findViewById(R.id.chVietNamese);
			chvietnamese.setOnClickListener(this);
			gen();
		}

	}

	// Shows the current word, blanking the fields the user chose to hide
	private void gen() {
		 // current is an index into lst, kept in 0..size-1 by next() and pre(). A lesson without
		 // words shows nothing.
		 if (lst.isEmpty()) {
			 return;
		 }
		 Voca voca = lst.get(current);
		 txtKanji.setText(voca.getKanji());
		 txtHiragana.setText(voca.getHiragana());
		 txtVietNamese.setText(voca.getVietnamese());
		 // All three texts are set first and hidden ones are blanked afterwards, so a hidden field
		 // shows an empty string rather than the previous word.
		 if(showHiragana==false)
		 {
			 txtHiragana.setText("");
		 }
		 if(showKanji==false)
		 {
			 txtKanji.setText("");
		 }
		 if(showVietnamese==false)
		 {
			 txtVietNamese.setText("");
		 }
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.chKanji:
			checkKanji();
			break;
		case R.id.chHiragana:
			checkHiragana();
			break;
		case R.id.chVietNamese:
			checkVietNamese();
			break;
		case R.id.btnPre:
			pre();
			break;
		case R.id.btnNext:
			next();
			break;
		default:
			break;
		}
	}


	private void checkVietNamese() {
		// The click has already toggled the box, so isChecked gives the new state, and checked
		// turns the flag off.
		if(chvietnamese.isChecked())
		{
			showVietnamese=false;
		}
		else
		{
			showVietnamese=true;
		}
		gen();
	}

	private void checkHiragana() {
		if(chhiragana.isChecked())
		{
			showHiragana=false;
		}
		else
		{
			showHiragana=true;
		}
		gen();
	}

	private void checkKanji() {
		if(chkanji.isChecked())
		{
			showKanji=false;
		}
		else
		{
			showKanji=true;
		}
		gen();
	}
	

	private void next() {
		// Wraps forward: with 5 words, next from index 4 goes to 0.
		if (current == lst.size()-1) {
			current = 0;
		} else {
			current++;
		}
		gen();
	}

	private void pre() {
		// Wraps backward: with 5 words, previous from index 0 goes to 4.
		if (current == 0) {
			current = lst.size()-1 ;
		} else {
			current--;
		}
		gen();
	}
}
