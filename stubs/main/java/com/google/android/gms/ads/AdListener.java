// Stand-in for the AdMob SDK's ad listener, which can't run here.
package com.google.android.gms.ads;

/** Hears what happens to an AdMob ad; every callback does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
