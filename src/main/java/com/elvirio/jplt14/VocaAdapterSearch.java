/*
 * Builds list rows for search results from the vocal_item_search layout, showing the kanji,
 * hiragana and Vietnamese text of each word. It works like VocaAdapter but sets no image.
 */
package com.elvirio.jplt14;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class VocaAdapterSearch extends BaseAdapter {

	private List<Voca> lst;
	private Context mycontext;
	SharedPreference sharedPreference;
	public VocaAdapterSearch(Context ct, List<Voca> listvocal) {
		lst = listvocal;
		mycontext = ct;
	}
	@Override
	public int getCount() {
		// A null list yields zero rows.
		return (lst!=null) ?  lst.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Gives null when the list is null or empty.
		return (lst!=null && lst.size()>0) ? lst.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		sharedPreference=new SharedPreference();
	    // A fresh row is inflated for each position and convertView is never reused.
	    View MyView = LayoutInflater.from(mycontext).inflate(R.layout.vocal_item_search, null);

	    Voca vocal = lst.get(position);
	    
	    TextView tvKanji = (TextView)MyView.findViewById(R.id.txtKanji);
	    // Missing kanji shows as an empty field because getKanji returns "".
	    tvKanji.setText(vocal.getKanji());
	    
	    TextView tvHiragana = (TextView)MyView.findViewById(R.id.txtHiragana);
	    tvHiragana.setText(vocal.getHiragana());

	    TextView tvVietNamese = (TextView)MyView.findViewById(R.id.txtVietNamese);
	    tvVietNamese.setText(vocal.getVietnamese());

	    return MyView;
	}
}
