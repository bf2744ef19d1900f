// Stand-in for Google's mobile ads SDK (an ad service is not rebuilt): a request that asks for nothing more.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
