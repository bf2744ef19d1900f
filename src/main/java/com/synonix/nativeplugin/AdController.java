/*
 * Shows one banner ad on top of the host activity's content, sliding it down into view when an ad
 * loads and up out of view when hidden. The static entry points store the host activity in a
 * static field and lazily create a single shared controller on the UI thread. The banner view is
 * built and attached only on the first init; later inits just slide it back on. The isHidden flag
 * is set by hiding and cleared by init, so a load that finishes late cannot bring back a banner
 * the caller hid. A failed load hides the banner and requests a new ad at once.
 */
package com.synonix.nativeplugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdController extends Activity{
    private static AdController controller = null;
    private static Activity activity = null;
    private AdView adBanner = null;
    final static int bannerViewId = 1713033990;
    private boolean isHidden;
    
    // MARK: - Public generic methods
    public static void initAdBanner(final Activity activity, final String adMobID, final String testID) {
        // Stored before posting because moveOffBanner and moveOnBanner post through this static
        // field, so initAdBanner must run before either of them.
        AdController.activity = activity;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Creation happens inside the posted runnable, so every access to controller from
                // these entry points runs on the UI thread.
                if (controller == null) controller = new AdController();
                controller.initBanner(activity, adMobID, testID);
            }
        });
    }
    
    /**
     * Needs a prior initAdBanner, since both the static activity and the banner view are set up
     * there.
     */
    public static void moveOffBanner() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (controller == null) controller = new AdController();
                controller._moveOffBanner();
            }
        });
    }
    
    private void initBanner(Activity activity, final String adMobID, final String testID) {
        // Clearing the flag lets the next successful load show the banner again after an earlier
        // hide.
        isHidden = false;
        // Only the first call builds and attaches the view; later calls reuse it and ignore the
        // IDs passed in.
        if (adBanner == null) {
            adBanner = new AdView(activity);
            adBanner.setAdUnitId(adMobID);
            adBanner.setAdSize(AdSize.BANNER);
            adBanner.setId(bannerViewId);
            adBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded(){
                    // A load that completes after the caller hid the banner must leave it hidden.
                    if(isHidden) return;
                    moveOnBanner();
                }
                @Override
                public void onAdFailedToLoad(int errorCode){
                    // Hiding sets isHidden, so the retried load below will not slide the banner
                    // in; it stays hidden until initAdBanner is called again.
                    moveOffBanner();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adBanner.loadAd(adRequest);
                }
            });
            // The controller is no running activity: the host's lifecycle drives the banner.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity host, Bundle state){}
                public void onActivityStarted(Activity host){}
                // Here activity is the parameter of this init call, so only that host's resume,
                // pause and destroy reach the banner.
                public void onActivityResumed(Activity host){ if (host == activity) adBanner.resume(); }
                public void onActivityPaused(Activity host){ if (host == activity) adBanner.pause(); }
                public void onActivityStopped(Activity host){}
                public void onActivitySaveInstanceState(Activity host, Bundle state){}
                public void onActivityDestroyed(Activity host){ if (host == activity) adBanner.destroy(); }
            });
            // The banner is layered over the existing content at full width and only as tall as
            // its ad.
            activity.addContentView(adBanner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner.loadAd(adRequest);
        }else{
            moveOnBanner();
        }
    }
    
    private void _moveOffBanner() {
        isHidden = true;
        // The Y offset goes from 0 to -1 times the view's own height, so a 50-pixel banner ends 50
        // pixels above its place.
        Animation anim = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF,0,
            Animation.RELATIVE_TO_SELF,0,
            Animation.RELATIVE_TO_SELF,0,
            Animation.RELATIVE_TO_SELF,-1);
        anim.setDuration(400);
        // Keeps the end position while the animation runs; the listener clears it once the
        // animation ends.
        anim.setFillAfter(true);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation){}
            @Override
            public void onAnimationRepeat(Animation animation){}
            @Override
            public void onAnimationEnd(Animation animation) {
                adBanner.setAnimation(null);
            }
        });
        adBanner.startAnimation(anim);
        // Visibility is changed right after the animation starts, not when it ends.
        adBanner.setVisibility(View.GONE);
    }
    
    private void moveOnBanner() {
        // Posts to the UI thread itself because the ad listener calls it as well as initBanner.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The reverse of the hide: starts one full height above its place and ends at
                // rest.
                Animation anim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,0,
                    Animation.RELATIVE_TO_SELF,0,
                    Animation.RELATIVE_TO_SELF,-1,
                    Animation.RELATIVE_TO_SELF,0);
                anim.setDuration(400);
                anim.setFillAfter(true);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation){}
                    @Override
                    public void onAnimationRepeat(Animation animation){}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        adBanner.setAnimation(null);
                    }
                });
                adBanner.startAnimation(anim);
                adBanner.setVisibility(View.VISIBLE);
            }
        });
    }
    
    @Override
    public void onPause() {
        adBanner.pause();
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        adBanner.resume();
    }
    
    @Override
    public void onDestroy() {
        adBanner.destroy();
        super.onDestroy();
    }
    
}
