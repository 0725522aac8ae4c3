/*
 * Keeps a launch counter and a dontshowagain flag in the private apprater preferences.
 * app_launched raises the counter on every call and, once it reaches LAUNCHES_UNTIL_PROMPT, passes
 * its editor to showRateDialog. The Rate and No, thanks buttons set the flag through that editor,
 * after which app_launched returns at once and the counter stops.
 */
package com.elvirio.jplt14;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app, from the third call on, until the user rates it or declines.
 */
public class Rate {
	private static final String PREFS_NAME = "apprater";
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false))
			return;
		// A missing count reads as 0, so the first call stores 1 and the third stores 3, the first
		// value that meets the threshold; every later call prompts too while the flag is false.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("launch_count", launch_count);
		editor.commit();
		if (launch_count >= LAUNCHES_UNTIL_PROMPT)
			showRateDialog(mContext, editor);
	}

	private static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
				.setTitle("Rate this app")
				.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + mContext.getPackageName())));
						editor.putBoolean("dontshowagain", true).commit();
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("dontshowagain", true).commit();
					}
				}).show();
	}
}
