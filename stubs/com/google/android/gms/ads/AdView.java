// Stand-in for Google's mobile ads SDK (an ad service is not rebuilt): a plain solid bar of its
// size's height with its ad unit ID as its word. With no ad server to ask, every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(30, 60, 140));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK throws if an ad unit ID is set twice, but this stub just replaces the text.
        setText(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored, and onAdLoaded is posted with no server fetch, so no load can fail.
     */
    public void loadAd(AdRequest adRequest) {
        post(new Runnable() {
            public void run() {
                adListener.onAdLoaded();
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
