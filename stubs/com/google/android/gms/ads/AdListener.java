// Stand-in for Google's mobile ads SDK (an ad service is not rebuilt): the listener that AdView calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    /**
     * The stub AdView never calls this, whereas the SDK calls it when a load fails.
     */
    public void onAdFailedToLoad(int errorCode) {}
}
