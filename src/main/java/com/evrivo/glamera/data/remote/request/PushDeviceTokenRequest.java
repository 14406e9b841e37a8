/*
 * Request body registering a push token for a device, together with the device type, device
 * version and app version code. All of these are filled by setters.
 */
package com.evrivo.glamera.data.remote.request;

public class PushDeviceTokenRequest extends BaseRequest {

    /**
     * Boxed, so it stays null unless setUserId is given a value, whereas VersionCode defaults to
     * 0.
     */
    private Integer UserId;
    private String DeviceId;
    private String Token;
    private String DeviceType;
    private String DeviceVersion;
    private int VersionCode;

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        DeviceVersion = deviceVersion;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }
}
