/*
 * Static wrappers around the ScoreCenter singleton: set it up once on the UI thread, then post
 * scores and show leaderboards.
 */
package com.synonix.nativeplugin;

import android.app.Activity;

import jp.maru.scorecenter.ScoreCenter;

public class ScoreCenterController extends Activity {
    // MARK: - Public generic methods
    public static void initScoreCenter(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                ScoreCenter sc = ScoreCenter.getInstance();
                sc.initialize(activity);
                // Runs right after initialize, in the same runnable.
                sc.hello();
            }
        });
    }
    
    public static void reportScore(String ID, int score) {
        ScoreCenter sc = ScoreCenter.getInstance();
        // The score is passed as a decimal string, for example 1200 becomes "1200"; unlike init,
        // this runs on the caller's thread.
        sc.postScore(ID, String.valueOf(score));
        
    }
    
    public static void showLeaderBoard(String ID){
        ScoreCenter sc = ScoreCenter.getInstance();
        sc.show(ID);
    }
    
}
