/*
 * buildNotification assembles the notification. showNotification then creates the channel on
 * Android 8 and later and posts the notification under the caller's id. Both methods use the same
 * channel id, so a built notification only appears once showNotification has ensured the channel
 * exists.
 */
package com.evrivo.glamera.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evrivo.relaxGate.R;

/**
 * Builds and posts the push notifications, on one channel.
 */
public class NotificationUtils {

    /**
     * Shared by building and posting. A different id would create a separate channel with its own
     * user settings.
     */
    private static final String CHANNEL_ID = "notifications";

    /**
     * A notification with the title and text that opens the intent when tapped; an image URL, when
     * given and loadable, becomes its big picture.
     */
    public static Notification buildNotification(Context context, String title, String body, String image, PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(intent)
                .setAutoCancel(true);
        // The image is fetched over the network synchronously, so call this off the main thread.
        // If the load fails, fetch returns null and the big-text style stays.
        Bitmap picture = image == null ? null : ImageLoader.fetch(context, image);
        if (picture != null)
            builder.setLargeIcon(picture).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        return builder.build();
    }

    public static void showNotification(Context context, Notification notification, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not reset the user's settings for it, so
        // this runs on every post. Before Android 8 there are no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        // Posting with an id that is already showing replaces that notification.
        manager.notify(id, notification);
    }
}
