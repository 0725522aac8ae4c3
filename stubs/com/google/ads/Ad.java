// Stand-in for the AdMob SDK's Ad (ads are not rebuilt here): only what the app calls.
package com.google.ads;

public interface Ad {
}
