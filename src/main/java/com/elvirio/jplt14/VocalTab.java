/*
 * Hosts three tabs in one activity: the word list of a lesson (VocaActivity), the
 * one-word-at-a-time view (VoCaLearn) and search (SearchActivity). The lesson id read from "Lesid"
 * is passed on to the first two tabs, and the host opens on the list.
 */
package com.elvirio.jplt14;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class VocalTab extends TabActivity {
	TabHost tabhost; 
	TabHost.TabSpec spec;
	/**
	 * Stays 0 when the extra is absent, and that 0 is forwarded, so VoCaLearn then wires nothing
	 * up.
	 */
	private int lessonid=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learnvoca_main_tabhost);
		Initialize();
	}

	private void Initialize() {
		Resources res = getResources();
		lessonid = getIntent().getIntExtra("Lesid", 0);
		tabhost = getTabHost();
		
		Intent intentvocalist = new Intent(this,VocaActivity.class);
		intentvocalist.putExtra("Lesid", lessonid);
		spec = tabhost.newTabSpec("listvoca").setIndicator("Danh s\u00c3\u00a1ch",res.getDrawable(R.drawable.list_num)).setContent(intentvocalist);
		
		Intent intentvocalearn = new Intent(this,VoCaLearn.class);
		intentvocalearn.putExtra("Lesid", lessonid);
		// Tabs appear in the order of the addTab calls: list, learn, search.
		tabhost.addTab(spec);
		
		spec = tabhost.newTabSpec("listvocaLearn").setIndicator("T\u00e1\u00bb\u00abng t\u00e1\u00bb\u00ab",res.getDrawable(R.drawable.file_document)).setContent(intentvocalearn);
		tabhost.addTab(spec);
		
		// The search tab gets no "Lesid" extra.
		Intent itentsearh = new Intent(this,SearchActivity.class);
		
		spec = tabhost.newTabSpec("searchvoca").setIndicator("T\u00c3\u00acm ki\u00e1\u00ba\u00bfm",res.getDrawable(R.drawable.search2)).setContent(itentsearh);
		tabhost.addTab(spec);
		// Index 0 is the list tab, the first one added.
		tabhost.setCurrentTab(0); 
	}
}
