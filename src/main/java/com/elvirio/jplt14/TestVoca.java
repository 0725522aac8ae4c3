/*
 * Runs one vocabulary quiz screen. It reads the question count, mode and lesson ids from the
 * launching intent, loads the lessons' words through Voca and builds the items with
 * TestObject.Getmodel. gen shows the item at current on six radio buttons. Each Next click
 * compares the checked button's index with the item's postion, updates the score, and either shows
 * the next item or sets current to -1, after which clicks only report the final score. An
 * interstitial ad is requested at start and shown from onReceiveAd.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own Next-button listener and ad listener.
 */
public class TestVoca extends Activity implements OnClickListener, AdListener {
	public static String ADMOB_KEY = "ca-app-pub-0000000000000000/0000000000";
	private int type = 0;
	/**
	 * Requested number of questions, replaced in Initialize by the SOCAUHOI extra with 30 as the
	 * fallback; Getmodel may return fewer items.
	 */
	private int socahoi = 30;
	private Button btnNext;
	private TextView txtReturn;
	private TextView txtStatus;
	private RadioButton raA;
	private RadioButton raB;
	private RadioButton raC;
	private RadioButton raD;
	private RadioButton raE;
	private RadioButton raF;
	private TextView tvQuestion;
	/**
	 * Quiz items in the order asked; its size is the denominator of every score text.
	 */
	List<TestObject> lstTest;
	/**
	 * Index of the item on screen, or -1 once the quiz is over; onClick branches on that value.
	 */
	private int current = 0;
	private int sodiem = 0;

	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.test_voca);
		Initialize();
	}

	private void Initialize() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this, ADMOB_KEY);

		// Create ad request.
		AdRequest adRequest = new AdRequest();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		// Registers this activity so onReceiveAd runs when loading finishes.
		interstitial.setAdListener(this);

		Intent i = getIntent();
		socahoi = i.getIntExtra("SOCAUHOI", 30);
		List<BaiHoc> lst = new ArrayList<BaiHoc>();
		int sobaihoc = i.getIntExtra("SOBAIHOC", 0);
		// Puts the same count back into the intent it was read from.
		i.putExtra("SOBAIHOC", sobaihoc);
		// Lesson ids are read from the extras BH0 up to BH(n-1); a missing one becomes 0.
		for (int j = 0; j < sobaihoc; j++) {
			BaiHoc bh = new BaiHoc(this);
			int idbh = i.getIntExtra("BH" + j, 0);
			Log.v("IDBHAFTTER", idbh + "");
			bh.setId(idbh);
			lst.add(bh);
		}
		this.type = i.getIntExtra("TYPE", 0);
		Log.v("LISTBH", lst.size() + "");
		// Modes 1 and 4, the two that pair hiragana with Vietnamese and use no kanji, pass true to
		// the word query; the other four modes pass false.
		if (this.type == 1 || this.type == 4) {
			List<Voca> lstVocal = new Voca(this).GetByLessonIdParams(lst, true);
			lstTest = new TestObject().Getmodel(lstVocal, this.type, socahoi);
		} else {
			List<Voca> lstVocal = new Voca(this).GetByLessonIdParams(lst, false);
			lstTest = new TestObject().Getmodel(lstVocal, this.type, socahoi);
		}
		for(TestObject t:lstTest)
		{
			Log.v("QUESTION",t.getQuestion());
			Log.v("A",t.getA());
			Log.v("B",t.getB());
			Log.v("C",t.getC());
			Log.v("D",t.getD());
			Log.v("E",t.getE());
			Log.v("F",t.getF());
			Log.v("POS",t.getPostion()+"");
			Log.v("ANS",t.getANS());
		}
		raA = (RadioButton) findViewById(R.id.RadioA);
		raB = (RadioButton) findViewById(R.id.RadioB);
		raC = (RadioButton) findViewById(R.id.RadioC);
		raD = (RadioButton) findViewById(R.id.RadioD);
		raE = (RadioButton) findViewById(R.id.RadioE);
		raF = (RadioButton) findViewById(R.id.RadioF);
		tvQuestion = (TextView) findViewById(R.id.txtQuestion);
		btnNext = (Button) findViewById(R.id.btnnext);
		btnNext.setOnClickListener(this);
		txtStatus = (TextView) findViewById(R.id.txtStatus);
		txtReturn = (TextView) findViewById(R.id.txtReturn);
		// Shows question 0. An empty lstTest (lessons without words, or a count of 0) ends the quiz
		// at once, so the next click reports a score of 0/0.
		gen();
	}
	private void gen() {
		if (lstTest.isEmpty()) {
			current = -1;
			return;
		}
		// Clears the previous question's choice, so an unanswered question asks for one.
		((RadioGroup) raA.getParent()).clearCheck();
		// current is a valid index here: Initialize starts it at 0 on a non-empty list, and
		// onClick calls gen only while current is below the list size.
		TestObject testcurent = lstTest.get(current);
		tvQuestion.setText(testcurent.getQuestion());
		raA.setText(testcurent.getA());
		raB.setText(testcurent.getB());
		raC.setText(testcurent.getC());
		raD.setText(testcurent.getD());
		raE.setText(testcurent.getE());
		raF.setText(testcurent.getF());
	}
	@Override
	public void onClick(View v) {
		// After the last item, clicks only show the final score; nothing in this class resets
		// current.
		if(current==-1)
		{
			txtReturn.setText("You have completed tests with a score of "+sodiem+"/"+lstTest.size());
			txtReturn.setTextColor(Color.WHITE);	
			return;
		}
		else
		{
		int dapanchon=getdapanchon();
		// -1 means no button is checked, so the item stays on screen and nothing is scored.
		if(dapanchon==-1)
		{
			txtReturn.setText("Please choose answer!");
			return;
		}
		TestObject testobj=lstTest.get(current);
		// Both sides use the 0 to 5 numbering of A to F, so the two values compare directly.
		if(dapanchon==testobj.getPostion())
		{
			txtReturn.setText("The correct answer ("+testobj.getQuestion()+" : "+testobj.getANS()+")");
			sodiem++;
			// The status line is refreshed only on a correct answer.
			txtStatus.setText("Location questions "+(current+1)+"/"+lstTest.size()+"\nScore : "+sodiem+"/"+lstTest.size());
			txtReturn.setTextColor(Color.WHITE);	
		}
		else
		{
			txtReturn.setTextColor(Color.RED);
			txtReturn.setText("Wrong answer ("+testobj.getQuestion()+" : "+testobj.getANS()+")");
			
		}
		// Moving past the last index ends the quiz; e.g. with 10 items, answering index 9 makes
		// current 10, which becomes -1, and the last question stays displayed.
		current++;
		if(current==lstTest.size())
		{
			current=-1;
		}
		else
		{
			gen();
		}
		
		}
	}
	/**
	 * Returns the index of the checked button, 0 for A through 5 for F, or -1 if none is checked.
	 */
	private int getdapanchon() {
		if(raA.isChecked())
			return 0;
		else if(raB.isChecked())
			return 1;
	else if(raC.isChecked())
		return 2;
	else if(raD.isChecked())
		return 3;
	else if(raE.isChecked())
		return 4;
	else if(raF.isChecked())
		return 5;
		return -1;
	}

	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode errorCode) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Shows the ad only when the loaded ad is this activity's interstitial.
		if (ad == interstitial) {
			interstitial.show();
		}
	}
}
