/*
 * Log-out request body naming the user and the device, both filled through setters.
 */
package com.evrivo.glamera.data.remote.request;

public class LogOutRequest extends BaseRequest {

    private int UserId;
    private String DeviceId;

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
