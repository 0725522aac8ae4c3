// Stand-in for the AdMob SDK's AdRequest (ads are not rebuilt here): only what the app calls.
package com.google.ads;

public class AdRequest {
	/**
	 * ErrorCode is empty here; the SDK's lists causes such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
