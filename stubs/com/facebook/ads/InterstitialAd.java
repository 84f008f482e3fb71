// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): no ad ever loads, nothing is shown.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
