// Stand-in for the AdMob SDK's InterstitialAd (ads are not rebuilt here): it serves no ad, so its
// listener is never told that one was received.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	/**
	 * The constructor ignores both arguments, unlike the SDK's, which keeps them to request ads
	 * for that unit.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
