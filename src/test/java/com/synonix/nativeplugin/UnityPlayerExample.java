/*
 * Replays a script of plugin calls on one Activity and prints what each call leaves on screen. The
 * file named by the system property calls holds one call per line, with tab-separated fields: the
 * method name and then its arguments. After each call, the main looper is drained so posted work
 * such as ad loads and dialogs runs. Then the line is echoed, followed by the banner's state, any
 * newly started share Intent, a new toast and any dialog still showing.
 */
package com.synonix.nativeplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Stands in for the Unity player: makes the calls in the file -Dcalls names, printing what shows. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerExample {
    @Test
    public void play() throws Exception {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        Toast lastToast = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            // copyOf pads missing fields with null and drops any past the fifth. For example,
            // "share\ta\tb\tc" gives a[4] == null, a share with no stream. Trailing empty fields
            // are also lost, because split drops trailing empty strings.
            String[] a = Arrays.copyOf(line.split("\t"), 5);
            switch (a[0]) {
                case "initAdBanner": AdController.initAdBanner(player, a[1], a[2]); break;
                case "moveOffBanner": AdController.moveOffBanner(); break;
                case "share": SNSController.share(player, a[1], a[2], a[3], a[4]); break;
                case "initScoreCenter": ScoreCenterController.initScoreCenter(player); break;
                // A score that is not an integer throws NumberFormatException and ends the run.
                case "reportScore": ScoreCenterController.reportScore(a[1], Integer.parseInt(a[2])); break;
                case "showLeaderBoard": ScoreCenterController.showLeaderBoard(a[1]); break;
                default: throw new IllegalArgumentException(line);
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("> " + line.replace('\t', ' '));
            // This stays null until initAdBanner has added the banner. TextView suffices because
            // the stub AdView extends it.
            TextView banner = player.findViewById(AdController.bannerViewId);
            if (banner != null) {
                System.out.println("  banner " + banner.getText() + (banner.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
            }
            // getNextStartedActivity consumes the Intent, so each share prints once.
            Intent sent = shadowOf(player).getNextStartedActivity();
            if (sent != null) {
                System.out.println("  shared \"" + sent.getStringExtra(Intent.EXTRA_TEXT) + "\" stream " + sent.getParcelableExtra(Intent.EXTRA_STREAM));
            }
            // The toast is compared by identity so the same toast is not printed again after later
            // lines.
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A dialog left open prints again after every later line.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog " + shadowOf(dialog).getTitle() + ": " + Arrays.toString(shadowOf(dialog).getItems()));
            }
        }
    }
}
