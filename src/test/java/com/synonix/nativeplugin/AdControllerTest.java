/*
 * Tests AdController's banner under Robolectric. setUp clears AdController's static field named
 * controller and builds a fresh Activity. showBanner calls initAdBanner and drains the main looper
 * so the stub AdView's posted onAdLoaded runs, then looks the banner up by bannerViewId. The tests
 * check that the banner shows its ad unit ID and is visible, that moveOffBanner hides it even
 * through a later load, and that initAdBanner brings back the same view.
 */
package com.synonix.nativeplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The shared controller outlives a test; a new game process would start without one.
        Field controller = AdController.class.getDeclaredField("controller");
        controller.setAccessible(true);
        // Field.set ignores its target for a static field, so passing null clears the shared
        // value.
        controller.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdView showBanner() {
        AdController.initAdBanner(activity, "unit-1", "test-1");
        shadowOf(Looper.getMainLooper()).idle();
        return (AdView) activity.findViewById(AdController.bannerViewId);
    }

    @Test
    public void initAdBannerShowsTheBannerOnceItsAdLoads() {
        AdView banner = showBanner();
        assertEquals("unit-1", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void moveOffBannerHidesItUntilInitAdBannerBringsTheSameOneBack() {
        AdView banner = showBanner();
        AdController.moveOffBanner();
        assertEquals(View.GONE, banner.getVisibility());

        // An ad loaded while hidden stays off screen.
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        // assertSame passes only if the second initAdBanner reuses the existing view rather than
        // adding a new one.
        assertSame(banner, showBanner());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
