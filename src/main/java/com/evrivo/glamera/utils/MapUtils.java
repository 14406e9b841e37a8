/*
 * Builds a geo URI that uses the point both as location and as query, for example
 * geo:24.7,46.6?q=24.7,46.6.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MapUtils {

    /**
     * Opens the point in a maps app.
     */
    public static void openMap(Activity activity, double latitude, double longitude) {
        String point = latitude + "," + longitude;
        // startActivity throws if no installed app handles the geo intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
    }
}
