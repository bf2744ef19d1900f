// Stand-in for Google's mobile ads SDK (an ad service is not rebuilt): an ad's height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Only the height is kept here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
