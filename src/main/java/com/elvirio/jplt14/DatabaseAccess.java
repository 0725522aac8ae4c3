/*
 * Keeps one SQLiteDatabase handle in a static field that each subclass instance opens on
 * construction and then reuses. The helper's create and upgrade hooks add no tables, so the schema
 * comes from the database file that Main copies from assets.
 */
package com.elvirio.jplt14;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess {
	private final transient Context mContext;
	private static DatabaseHelper mdbaccess;
	protected static SQLiteDatabase mdb;
	static final String DBNAME = "db";
	private static final int DBVERSION = 1;

	public static void setdatabaseisready(boolean b) {
	}

	public DatabaseAccess(Context context) {
		mContext = context;
		open();
	}

	/**
	 * Any exception is swallowed, which leaves mdb null for the caller.
	 */
	public DatabaseAccess open() {
		try {
			if (mdb == null) {
				mdbaccess = new DatabaseHelper(mContext);
			}
			if (mdb == null) {
				mdb = mdbaccess.getWritableDatabase();
			}
		} catch (Exception e) {
		}
		return this;
	}

	public void reCreate() {
		mdbaccess.onUpgrade(mdb, DBVERSION, DBVERSION);
	}

	public class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, DBNAME, null, DBVERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			onCreate(db);

		}

	}

}
