/*
 * Tests ScoreCenterController against the in-memory ScoreCenter stub. setUp binds the score center
 * to a fresh Activity, and showLeaderBoard drains the main looper because the stub posts its
 * dialog to a Handler. The stub is a static singleton whose boards outlive a test, so each test
 * uses its own board IDs to keep scores apart.
 */
package com.synonix.nativeplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreCenterControllerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScoreCenterController.initScoreCenter(activity);
    }

    private ShadowAlertDialog showLeaderBoard(String boardId) {
        ScoreCenterController.showLeaderBoard(boardId);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void initScoreCenterShowsBoardsOnThatActivity() {
        showLeaderBoard("init");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // AlertDialog wraps its Activity in a theme wrapper, so the base context is what
        // identifies the Activity.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void reportScoreKeepsScoresByValueHighestFirst() {
        ScoreCenterController.reportScore("report", 95);
        ScoreCenterController.reportScore("report", 120);
        ScoreCenterController.reportScore("report", 7);
        // The expected order is numeric: a descending string sort would give "95", "7", "120"
        // instead.
        assertArrayEquals(new CharSequence[] {"120", "95", "7"}, showLeaderBoard("report").getItems());
    }

    @Test
    public void showLeaderBoardListsOnlyThatBoardUnderItsId() {
        ScoreCenterController.reportScore("other", 300);
        ScoreCenterController.reportScore("shown", 40);
        ShadowAlertDialog dialog = showLeaderBoard("shown");
        // The board ID doubles as the dialog title.
        assertEquals("shown", dialog.getTitle().toString());
        assertArrayEquals(new CharSequence[] {"40"}, dialog.getItems());
    }
}
