package analytics;

import android.util.Log;

import org.json.JSONObject;

/**
 * Receives the user-flow events (what the user does, per session) and writes them to the log.
 */
public class AnalyticsTracker {

    public void track(JSONObject event) {
        Log.i("UserFlow", event.toString());
    }
}
