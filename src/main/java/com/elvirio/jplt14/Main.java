/*
 * Home screen that routes its four buttons to the lesson list, tests, search and an about dialog,
 * and on first launch installs the bundled database. A background thread copies the asset db over
 * the database path unless that file already exists. It then posts to a Handler that dismisses the
 * progress dialog on the UI thread. Before copying, the thread must close and clear the static
 * DatabaseAccess.mdb, because every BaiHoc shares that handle.
 */
package com.elvirio.jplt14;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Main extends Activity implements View.OnClickListener {
	public static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	private AdView adView;
	private ProgressDialog dialog;
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Initialize must run before the thread starts, because Initialize assigns mContext, which
		// the thread reads.
		Initialize();
		dialog = new ProgressDialog(this);
		dialog.show();
		new Thread(new Runnable() {
			public void run() {
				// This is the file DatabaseHelper opens, named by DBNAME. If it exists, the
				// copy is skipped and the dialog is only dismissed.
				File file = mContext.getDatabasePath(DatabaseAccess.DBNAME);
				if (file.exists()) {
		    		hander.sendEmptyMessage(1);
				} else {
					try {
						// Opening through BaiHoc makes DatabaseHelper create an empty database
						// file. The query then fails because the lesson table does not exist yet,
						// and the exception is caught here.
						new BaiHoc(mContext).GetAll(); // tao CSDL
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Closes the shared handle on the empty file before the copy overwrites it, so
					// the next query opens the copied database.
					if (DatabaseAccess.mdb != null) {
						DatabaseAccess.mdb.close();
						DatabaseAccess.mdb = null;
					}
					try {
						// createNewFile does nothing when the step above already made the file,
						// and FileOutputStream truncates it either way.
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}

					// copy the bundled database from assets
					AssetManager assets = mContext.getAssets();
					InputStream in = null;
					try {
						in = assets.open("db");
						OutputStream out = new FileOutputStream(file);
						// Copies in 1024-byte chunks and writes only the count read each time, so
						// a short last chunk adds no stale bytes from the buffer.
						byte[] buffer = new byte[1024];
						int read;
						while ((read = in.read(buffer)) != -1) {
							out.write(buffer, 0, read);
						}
						in.close();
						in = null;
						out.flush();
						out.close();
						out = null;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The message is sent after the catches, so a failed copy still closes the
					// dialog.
					hander.sendEmptyMessage(1);
				}
			}
		}).start();
	}

	/**
	 * The Handler is created with the activity on the main thread, so handleMessage runs there.
	 * Any message, whatever its what value, dismisses the dialog.
	 */
	@SuppressLint("HandlerLeak") Handler hander = new Handler() {
		public void handleMessage(Message msg) {
			dialog.dismiss();
		};
	};

	private void Initialize() {
		Typeface tf;
		String fontPath = "fonts/Arial.ttf";
		// The one typeface loaded from assets is applied to all four buttons.
		tf = Typeface.createFromAsset(getAssets(), fontPath);

		Button imgJpltLevel = (Button) findViewById(R.id.imgJpltLevel);
		imgJpltLevel.setTypeface(tf);
		imgJpltLevel.setOnClickListener(this);

		Button imgtest = (Button) findViewById(R.id.imgTest);
		imgtest.setTypeface(tf);
		imgtest.setOnClickListener(this);

		Button imgAbout = (Button) findViewById(R.id.imgAbout);
		imgAbout.setTypeface(tf);
		imgAbout.setOnClickListener(this);

		Button imgSearch = (Button) findViewById(R.id.imgSearch);
		imgSearch.setTypeface(tf);
		imgSearch.setOnClickListener(this);

		mContext = this;
	}

	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	private void showAbout() {
		Log.v("ISLOADSHOWABOUT", "TRUE");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("JPLT N1-N5");
		builder.setMessage("The author : Acme Apps"
				+ "\n Email : support@acme.example");
		Rate.app_launched(mContext);
		builder.setCancelable(false);
		builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setIcon(R.drawable.japanese1);
		AlertDialog alert_d = builder.create();
		alert_d.show();
	}

	public void onClick(View v) {
		// Each button id maps to one screen, except imgAbout, which opens a dialog instead of an
		// activity.
		switch (v.getId()) {
		case R.id.imgJpltLevel:
			Intent i = new Intent(this, Lesson.class);
			startActivity(i);
			break;
		case R.id.imgTest:
			Intent i1 = new Intent(this, TestMain.class);
			startActivity(i1);
			break;
		case R.id.imgSearch:
			Intent intentsearch = new Intent(this,
					SearchActivity.class);
			this.startActivity(intentsearch);
			break;
		case R.id.imgAbout:
			showAbout();
			break;
		default:
			break;
		}

	}
}
