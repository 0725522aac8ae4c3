// Stand-in for the AdMob SDK's AdView (ads are not rebuilt here): it shows no ad.
package com.google.ads;

public class AdView {
	/**
	 * destroy does nothing here, unlike the SDK's, which releases the ad view.
	 */
	public void destroy() {
	}
}
