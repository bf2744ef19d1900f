/*
 * Hands text, a hashtag and a link, plus an optional file, to whichever app handles a plain-text
 * send intent, and shows a toast when no app can take it.
 */
package com.synonix.nativeplugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class SNSController extends Activity {
    // MARK: - Public generic methods
    public static void share(final Activity activity, final String text, final String hashtag, final String url, final String filePath) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Parts are joined with single spaces, so "Hi", "#tag" and "u" give "Hi #tag u"; a
                // null part becomes the word "null".
                String tweetText = text + " " + hashtag + " " + url;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, tweetText);
                if (filePath != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
                }
                try {
                    activity.startActivity(intent);
                }catch (ActivityNotFoundException e) {
                    // When no app handles the intent, the user sees a message instead of the app
                    // crashing.
                    Toast.makeText(activity, "Client not found.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
