/*
 * Turns incoming push messages into system notifications. onMessageReceived copies the data-map
 * entries into a PushNotification and passes it to sendDataNotification, which asks
 * getPendingIntent for the screen that matches the notification type. A message with only a
 * notification payload goes to sendNotification, which always opens SplashActivity. Both paths use
 * the current time in milliseconds, cast to int, as the notification id and also as the
 * PendingIntent request code, so notifications posted in different milliseconds neither replace
 * each other nor share a pending intent. A message with neither payload shows nothing.
 */
package com.evrivo.glamera.data.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evrivo.glamera.data.model.other.PushNotification;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.NotificationUtils;
import com.evrivo.relaxGate.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Keys of the data map read in onMessageReceived; map lookups are exact and case-sensitive, so
     * these must match the sender's keys character for character.
     */
    private static final String KEY_NOTIFICATION_TITLE = "Title";
    private static final String KEY_NOTIFICATION_BODY = "Body";
    private static final String KEY_NOTIFICATION_TYPE = "NotificationType";
    private static final String KEY_ID = "Id";
    private static final String KEY_PROVIDER_ID = "AccountSetupId";
    private static final String KEY_DONE_IN_HOME = "DoneInHome";
    private static final String KEY_URL = "Link";
    private static final String KEY_BUSINESS_TYPE_NAME = "BusinessTypeName";
    private static final String KEY_IMAGE_PATH = "ImagePath";

    /**
     * Builds the tap action for a data notification. Most targets get a trailing true or the
     * fromDynamicLink extra; in ForgotPasswordActivity that flag makes Back open HomeActivity
     * instead of just closing the screen.
     */
    private PendingIntent getPendingIntent(int notificationID, PushNotification pushNotification) {
        Intent intent = null;
        // The notification type decides which screen the notification opens
        switch (pushNotification.getNotificationType()) {
            case 2:
                intent = ForgotPasswordActivity.createIntent(MyFirebaseMessagingService.this, true);
                break;

            // All these types open the same booking screen, using the message Id as the booking
            // id.
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 41:
            case 42:
            case 43:
                intent = BookingDetailsActivity.createIntent(MyFirebaseMessagingService.this, pushNotification.getId(), true);
                break;

            // Type 4 fills the provider screen's extras by hand rather than through a factory
            // method: the provider id plus the fromDynamicLink flag.
            case 4:
                intent = new Intent(MyFirebaseMessagingService.this, ProviderDetailsActivity.class);
                intent.putExtra(IntentConstants.PROVIDER_ID, pushNotification.getProviderID());
                intent.putExtra("fromDynamicLink", true);
                break;

            // Types 5, 51 and 52 each open the provider screen through their own factory method,
            // passing the provider id, the item Id and DoneInHome.
            case 5:
                intent = ProviderDetailsActivity.createServiceIntent(MyFirebaseMessagingService.this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;

            // Type 50 opens the Link value in whatever app handles ACTION_VIEW; URLUtil.guessUrl
            // first adds an http scheme when the link has none.
            case 50:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(pushNotification.getUrl())));
                break;

            case 51:
                intent = ProviderDetailsActivity.createOfferIntent(MyFirebaseMessagingService.this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;

            case 52:
                intent = ProviderDetailsActivity.createPackageIntent(MyFirebaseMessagingService.this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;

            // Any other type, including one this switch does not list, falls back to the splash
            // screen.
            default:
                intent = SplashActivity.createIntent(MyFirebaseMessagingService.this);
                break;
        }
        // Using notificationID as the request code keeps each notification's PendingIntent
        // distinct; with a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of an
        // earlier notification that is still showing.
        return PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void sendDataNotification(PushNotification pushNotification) {
        // Casting the long timestamp to int keeps only its low 32 bits, so the id can be negative;
        // it only needs to differ between notifications.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = getPendingIntent(notificationId, pushNotification);
        NotificationUtils.showNotification(MyFirebaseMessagingService.this, NotificationUtils.buildNotification(MyFirebaseMessagingService.this, pushNotification.getTitle(), pushNotification.getBody(), pushNotification.getImage(), pendingIntent), notificationId);
    }

    /**
     * Always opens SplashActivity. A null title is replaced by the app name, and the image URL is
     * passed as text only when it is non-null.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // getNotification() is non-null here because onMessageReceived checks it before calling
        // this method.
        NotificationUtils.showNotification(MyFirebaseMessagingService.this, NotificationUtils.buildNotification(MyFirebaseMessagingService.this, remoteMessage.getNotification().getTitle() == null ? getResources().getString(R.string.app_name) : remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl() != null ? remoteMessage.getNotification().getImageUrl().toString() : null, pendingIntent), notificationId);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data entries win: when getData() is non-empty, getNotification() is never read, even if it is present.
        if (remoteMessage.getData().size() > 0) {
            // Logs the whole data map to standard output.
            System.out.println("=====> Data: " + remoteMessage.getData().toString());
            PushNotification pushNotification = new PushNotification();
            pushNotification.setTitle(remoteMessage.getData().get(KEY_NOTIFICATION_TITLE));
            pushNotification.setBody(remoteMessage.getData().get(KEY_NOTIFICATION_BODY));
            // The type is parsed only when present and non-empty, but the id fields below are
            // checked only for null, so an empty or non-numeric Id, AccountSetupId or DoneInHome
            // makes Integer.valueOf throw NumberFormatException.
            String notificationType = remoteMessage.getData().get(KEY_NOTIFICATION_TYPE);
            if (notificationType != null && !notificationType.isEmpty())
                pushNotification.setNotificationType(Integer.valueOf(notificationType));
            if (remoteMessage.getData().get(KEY_ID) != null)
                pushNotification.setId(Integer.valueOf(remoteMessage.getData().get(KEY_ID)));
            if (remoteMessage.getData().get(KEY_PROVIDER_ID) != null)
                pushNotification.setProviderID(Integer.valueOf(remoteMessage.getData().get(KEY_PROVIDER_ID)));
            if (remoteMessage.getData().get(KEY_DONE_IN_HOME) != null)
                pushNotification.setDoneInHome(Integer.valueOf(remoteMessage.getData().get(KEY_DONE_IN_HOME)));
            if (remoteMessage.getData().get(KEY_URL) != null)
                pushNotification.setUrl(remoteMessage.getData().get(KEY_URL));
            if (remoteMessage.getData().get(KEY_BUSINESS_TYPE_NAME) != null)
                pushNotification.setBusinessTypeName(remoteMessage.getData().get(KEY_BUSINESS_TYPE_NAME));
            // The ImagePath value becomes the image handed to buildNotification in
            // sendDataNotification.
            if (remoteMessage.getData().get(KEY_IMAGE_PATH) != null)
                pushNotification.setImage(remoteMessage.getData().get(KEY_IMAGE_PATH));

            sendDataNotification(pushNotification);
        } else if (remoteMessage.getNotification() != null) {
            System.out.println("=====> Notification: " + remoteMessage.getNotification().toString());
            sendNotification(remoteMessage);
        }
    }
}
