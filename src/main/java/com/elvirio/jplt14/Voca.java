/*
 * Acts both as a vocabulary record (id, hiragana, kanji, Vietnamese, lesson id) and as access to
 * the Vocal table through the inherited mdb. Each query method builds SQL text, walks the cursor
 * and builds a new Voca per row that shares this instance's context, so results can run queries
 * too. Save and Update also store an accent-free copy of the Vietnamese text in nonevietnamese,
 * and SearchVietNamese matches against that copy.
 */
package com.elvirio.jplt14;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Voca extends DatabaseAccess {
//	Prop
	private int id;
	private String hiragana;
	private String kanji;
	private String vietnamese;
	private int idLesson;
	/**
	 * Transient, so Java serialization and Gson skip the context; it is handed to every Voca built
	 * from a row.
	 */
	transient Context mcontext;
	public Voca(Context context) {
		super(context);
		mcontext = context;
	}

	/**
	 * Words are equal when their ids are, so a word read back from the stored JSON matches the
	 * one it was saved from.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Voca && ((Voca) o).id == id;
	}

	/**
	 * Returns the id, so words that equals treats as the same always hash alike.
	 */
	@Override
	public int hashCode() {
		return id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getHiragana() {
		return hiragana;
	}

	public void setHiragana(String hiragana) {
		this.hiragana = hiragana;
	}

	public String getKanji() {
		// Both SQL NULL and the text "NULL" in the kanji column come back as "", so views can show
		// the result directly.
		return (kanji == null || kanji.equals("NULL"))?"":kanji;
	}

	public void setKanji(String kanji) {
		this.kanji = kanji;
	}

	public String getVietnamese() {
		return vietnamese;
	}

	public void setVietnamese(String vietnamese) {
		this.vietnamese = vietnamese;
	}

	public int getIdLesson() {
		return idLesson;
	}

	public void setIdLesson(int idLesson) {
		this.idLesson = idLesson;
	}

	/**
	 * Returns the lesson's rows in the order the database gives them, and idLesson is left at 0 on
	 * each result.
	 */
	public List<Voca> getbyidLesson(int idlesson) {

		List<Voca> lst = new ArrayList<Voca>();
		String query = "select id,hiragana,kanji,vietnamese from Vocal where idlesson="
				+ idlesson;
		Cursor cursor = mdb.rawQuery(query, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				// Reads getCount rows, moving one row forward after each.
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {

					Voca voca = new Voca(mcontext);
					voca.setId(cursor.getInt(0));
					voca.setHiragana(cursor.getString(1));
					voca.setKanji(cursor.getString(2));
					voca.setVietnamese(cursor.getString(3));
					lst.add(voca);
					cursor.moveToNext();
				}
			}
		}

		cursor.close();
		return lst;
	}
	
	public List<Voca> GetByLessonIdParams(List<BaiHoc> baihoc,boolean nothaskanji) {

		List<Voca> lst = new ArrayList<Voca>();
		// For lessons 1, 2 and 3 the loop yields "where( idlesson=1 or idlesson=2 or idlesson=3)";
		// for a single lesson 1 it yields "where( idlesson=1)".
		String query = "select id,hiragana,kanji,vietnamese from Vocal where( idlesson=";
		for(int i =0;i<baihoc.size();i++)
		{
			// Gives the same text as the last-element branch below.
			if(baihoc.size()==1)
			{
				 query += baihoc.get(i).getId()+")";
				 break;
			}
			if(i==baihoc.size()-1)
			 {
				query +=baihoc.get(i).getId()+")";
				 break;
			}
			query +=baihoc.get(i).getId()+" or idlesson=";
				 
		}
		// When nothaskanji is false, only words with real kanji are kept, dropping the same three
		// cases getKanji turns into "". The parentheses around the OR chain make this filter apply
		// to every lesson.
		if(nothaskanji==false)
		{
			query+=" and (kanji not null) and (kanji!='NULL') and (kanji!='')";
		}
		Log.v("QUERY",query);
		Cursor cursor = mdb.rawQuery(query, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {

					Voca voca = new Voca(mcontext);
					voca.setId(cursor.getInt(0));
					voca.setHiragana(cursor.getString(1));
					voca.setKanji(cursor.getString(2));
					voca.setVietnamese(cursor.getString(3));
					lst.add(voca);
					cursor.moveToNext();
				}
			}
		}

		cursor.close();
		return lst;
	}

	public List<Voca> SearchJapanese(String strsearch) {
		// The term goes inside a quoted SQL literal, so its quotes are removed to keep the literal
		// intact; "it's" is searched as "its".
		strsearch = strsearch.replace("'", "");
		List<Voca> lst = new ArrayList<Voca>();
		// Matches the term anywhere in hiragana or kanji, sorted by hiragana; "limit 0,30" means
		// offset 0, at most 30 rows.
		String query = "select id,hiragana,kanji,vietnamese from Vocal where hiragana like '%"
				+ strsearch
				+ "%' or kanji like '%"
				+ strsearch
				+ "%' ORDER BY hiragana limit 0,30";
		Cursor cursor = mdb.rawQuery(query, null);
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					Voca voca = new Voca(mcontext);
					voca.setId(cursor.getInt(0));
					voca.setHiragana(cursor.getString(1));
					voca.setKanji(cursor.getString(2));
					voca.setVietnamese(cursor.getString(3));
					lst.add(voca);
					cursor.moveToNext();
				}
			}
		}

		cursor.close();
		return lst;
	}

	public List<Voca> SearchVietNamese(String searchtext) {
		searchtext = searchtext.replace("'", "");
		 // Strips accents and lowercases the term so it can be compared with the accent-free
		 // column that Save and Update fill.
		 searchtext = VietNameseHelper.removeAccent(searchtext).toLowerCase();
		List<Voca> lst = new ArrayList<Voca>();
		String query = "select id,hiragana,kanji,vietnamese from Vocal where nonevietnamese like '%"
				+ searchtext + "%' ORDER BY hiragana limit 0,30";
		Cursor cursor = mdb.rawQuery(query, null);

		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {

					Voca voca = new Voca(mcontext);
					
					voca.setId(cursor.getInt(0));
					voca.setHiragana(cursor.getString(1));
					voca.setKanji(cursor.getString(2));
					voca.setVietnamese(cursor.getString(3));
					lst.add(voca);
					cursor.moveToNext();
				}
			}
		}

		cursor.close();
		return lst;
	}

	public void Delete() {
		// Deletes the row whose id equals this object's id, so the id must already be set.
		mdb.delete("Vocal", "id=" + this.id, null);
	}

	public void Save() {
		// Inserts a new row without writing id, and this object's id is not updated from the
		// insert.
		ContentValues cv = new ContentValues();
		cv.put("hiragana", this.hiragana);
		cv.put("kanji", this.kanji);
		cv.put("vietnamese", this.vietnamese);
		cv.put("idlesson", this.idLesson);
		// Keeps the accent-free copy in step with vietnamese so SearchVietNamese can find the
		// word.
		cv.put("nonevietnamese",
				VietNameseHelper.removeAccent(this.vietnamese));
		mdb.insert("Vocal", null, cv);
	}

	public void Update() {
		ContentValues cv = new ContentValues();
		cv.put("hiragana", this.hiragana);
		cv.put("kanji", this.kanji);
		cv.put("vietnamese", this.vietnamese);
		cv.put("idlesson", this.idLesson);
		cv.put("nonevietnamese",
				VietNameseHelper.removeAccent(this.vietnamese));
		// Rewrites every column of the row with this id, including the lesson it belongs to.
		mdb.update("Vocal", cv, "id=" + this.id, null);
	}
}
