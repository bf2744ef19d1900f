/*
 * Tests SNSController.share by reading the Intent it starts from Robolectric's record of started
 * activities. share is expected to join text, hashtag and URL with single spaces into EXTRA_TEXT
 * and to turn a file path into a stream Uri. With a null path it should add no stream, and when no
 * app can take the intent it should show a toast.
 */
package com.synonix.nativeplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SNSControllerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void shareSendsTheJoinedTextAndTheFile() {
        SNSController.share(activity, "I scored 120", "#elevator", "http://example.com", "/sdcard/shot.png");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("I scored 120 #elevator http://example.com", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("file:///sdcard/shot.png"), intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutAFileCarriesNoStream() {
        SNSController.share(activity, "a", "b", "c", null);
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithNoAppToTakeItShowsAToast() {
        // This makes Robolectric's startActivity throw when no activity resolves the intent, so
        // share must catch that and show the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        SNSController.share(activity, "a", "b", "c", null);
        assertEquals("Client not found.", ShadowToast.getTextOfLatestToast());
    }
}
