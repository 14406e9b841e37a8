/*
 * Request body carrying a single on/off notifications flag, which stays false until set.
 */
package com.evrivo.glamera.data.remote.request;

public class UpdateNotificationSettingsRequest extends BaseRequest {

    private boolean AllowNotifications;

    public boolean isAllowNotifications() {
        return AllowNotifications;
    }

    public void setAllowNotifications(boolean allowNotifications) {
        AllowNotifications = allowNotifications;
    }
}
