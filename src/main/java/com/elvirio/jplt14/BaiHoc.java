/*
 * Maps rows of the lesson table to objects and reads and writes that table through the static mdb
 * handle shared by every DatabaseAccess object. GetAll builds a fresh BaiHoc per row and
 * findpostion scans that list. Save, Update and Delete act on the id and name set beforehand
 * through the setters.
 */
package com.elvirio.jplt14;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class BaiHoc extends DatabaseAccess {
	private int id;
	private String name;
	private Context mcontext;

	public BaiHoc(Context context) {
		super(context);
		mcontext = context;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Reloads every lesson and returns the list index whose id matches. When no lesson matches, it
	 * returns 0, the same as the first row.
	 */
	public int findpostion(int id) {
		int pos = 0;
		List<BaiHoc> bh = GetAll();
		for (int i = 0; i < bh.size(); i++) {
			if (bh.get(i).getId() == id) {
				pos = i;
				break;
			}
		}
		return pos;
	}

	/**
	 * Columns are read by index, so the select order of id then lessonName must stay in step with
	 * getInt(0) and getString(1).
	 */
	public List<BaiHoc> GetAll() {
		ArrayList<BaiHoc> lst = new ArrayList<BaiHoc>();
		String query = "select id,lessonName from lesson";
		Cursor cursor = mdb.rawQuery(query, null);
		if (cursor != null)
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					BaiHoc les = new BaiHoc(mcontext);
					les.setId(cursor.getInt(0));
					les.setName(cursor.getString(1));
					lst.add(les);
					cursor.moveToNext();
				}
			}
		cursor.close();
		return lst;
	}

	public void Delete() {
		mdb.delete("Lesson", "id=" + id, null);
		mdb.delete("Vocal", "idlesson=" + id, null);
	}

	public void Save() {
		ContentValues cv = new ContentValues();
		cv.put("lessonName", name);
		mdb.insert("Lesson", null, cv);
	}

	public void Update() {
		ContentValues cv = new ContentValues();
		cv.put("lessonName", name);
		mdb.update("Lesson", cv, "id=" + id, null);
	}

}
