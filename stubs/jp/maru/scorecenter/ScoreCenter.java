// A small working replacement for the score center library: it keeps each board's posted scores in
// memory and shows them in a dialog, highest first. It has no server behind it.
package jp.maru.scorecenter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreCenter {
    private static final ScoreCenter instance = new ScoreCenter();
    private final Map<String, List<String>> boards = new HashMap<String, List<String>>();
    private Context context;

    public static ScoreCenter getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public void hello() {
        // No server to greet.
    }

    public void postScore(String boardId, String score) {
        List<String> scores = boards.get(boardId);
        if (scores == null) {
            scores = new ArrayList<String>();
            boards.put(boardId, scores);
        }
        scores.add(score);
    }

    public void show(final String boardId) {
        List<String> scores = boards.containsKey(boardId) ? new ArrayList<String>(boards.get(boardId)) : new ArrayList<String>();
        Collections.sort(scores, new Comparator<String>() {
            public int compare(String a, String b) {
                return Long.compare(Long.parseLong(b), Long.parseLong(a));
            }
        });
        final String[] items = scores.toArray(new String[0]);
        new Handler(context.getMainLooper()).post(new Runnable() {
            public void run() {
                new AlertDialog.Builder(context).setTitle(boardId).setItems(items, null).show();
            }
        });
    }
}
