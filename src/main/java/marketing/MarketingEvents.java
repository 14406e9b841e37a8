/*
 * Records content views, item-list views and bookings as info-level log lines tagged "Marketing".
 * Each method joins its arguments with spaces after an event label, and none of them sends
 * anything elsewhere.
 */
package marketing;

import android.content.Context;
import android.util.Log;

import com.evrivo.glamera.data.model.other.ProviderSubTag;

import java.util.List;

/**
 * Views and bookings for the marketing service, which these builds do not have: they go to the
 * log.
 */
public class MarketingEvents {

    private static final String TAG = "Marketing";

    public static void logViewContent(Context context, String id, String type, String ids, String countryCode) {
        Log.i(TAG, "view_content " + type + " " + id + " " + ids + " " + countryCode);
    }

    /**
     * Passes a null country code on, which shows up as the text "null" in the log line.
     */
    public static void logViewContent(Context context, String id, String type, String ids) {
        logViewContent(context, id, type, ids, null);
    }

    public static void logViewItems(Context context, String id, String type, String ids) {
        Log.i(TAG, "view_items " + type + " " + id + " " + ids);
    }

    public static void logBooking(Context context, String id, String price, List<ProviderSubTag> items, String countryCode, int count) {
        StringBuilder ids = new StringBuilder();
        // Joins the item ids with spaces; for example, ids 3 and 7 give "3 7" after the trim drops
        // the trailing space. Null items give an empty id list.
        if (items != null) for (ProviderSubTag item : items) ids.append(item.getId()).append(' ');
        Log.i(TAG, "booking " + id + " " + price + " " + ids.toString().trim() + " " + countryCode + " " + count);
    }
}
