/*
 * Supplies list rows for a list of words, each row built from the vocal_item layout and showing
 * kanji, hiragana and Vietnamese. A null list counts as zero rows.
 */
package com.elvirio.jplt14;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class VocaAdapter extends BaseAdapter {

	private List<Voca> lst;
	private Context mycontext;
	SharedPreference sharedPreference;
	public VocaAdapter(Context ct, List<Voca> listvocal) {
		lst = listvocal;
		mycontext = ct;
	}
	@Override
	public int getCount() {
		return (lst!=null) ?  lst.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null or empty list instead of reading an index.
		return (lst!=null && lst.size()>0) ? lst.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		sharedPreference=new SharedPreference();
	    // Inflates a new row on every call and ignores convertView, attaching nothing to the
	    // parent.
	    View MyView = LayoutInflater.from(mycontext).inflate(R.layout.vocal_item, null);

	    Voca vocal = lst.get(position);
	    
	    TextView tvKanji = (TextView)MyView.findViewById(R.id.txtKanji);
	    // getKanji turns a missing kanji into "", so the field stays empty.
	    tvKanji.setText(vocal.getKanji());
	    
	    TextView tvHiragana = (TextView)MyView.findViewById(R.id.txtHiragana);
	    tvHiragana.setText(vocal.getHiragana());

	    TextView tvVietNamese = (TextView)MyView.findViewById(R.id.txtVietNamese);
	    tvVietNamese.setText(vocal.getVietnamese());

	    ImageView imageView=(ImageView) MyView.findViewById(R.id.imageView1);
	 
	    // Every row's image starts with the tag "zero".
	    imageView.setTag("zero");
	    

	    return MyView;
	}
}
