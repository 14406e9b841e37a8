package userflow;

import com.evrivo.glamera.app.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

/**
 * Logs one user-flow action: who (null for a guest), in which session, what, with its content.
 */
public class UserActivityLogger {

    public static void logAction(Integer userId, AnalyticsTracker tracker, String actionType, JSONObject content) {
        JSONObject event = new JSONObject();
        try {
            event.put("UserId", userId == null ? JSONObject.NULL : userId)
                    .put("SessionId", MyApplication.getSessionId())
                    .put("ActionType", actionType)
                    .put("Content", content)
                    .put("Time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        tracker.track(event);
    }
}
