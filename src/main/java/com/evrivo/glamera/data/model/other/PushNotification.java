/*
 * Carries the content of one push message: title, body, an image, a NotificationType code, an Id
 * and a ProviderID, a done-in-home value, a URL and a business type name. Each field has its own
 * setter, so the message is filled one field at a time, and any field never set keeps 0 or null.
 */
package com.evrivo.glamera.data.model.other;

public class PushNotification {

    private String Title;
    private String Body;
    private int NotificationType;
    private int Id;
    private int ProviderID;
    /**
     * Kept as an int, not a boolean, and nothing here says which values mean true.
     */
    private int DoneInHome;
    private String Url;
    private String BusinessTypeName;
    private String Image;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    public void setNotificationType(Integer notificationType) {
        // Takes an Integer so a missing value can be passed in. null becomes 0 instead of throwing
        // a NullPointerException on unboxing, while 3, for example, stays 3.
        NotificationType = notificationType == null ? 0 : notificationType;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getProviderID() {
        return ProviderID;
    }

    public void setProviderID(int providerID) {
        ProviderID = providerID;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * BusinessTypeName has only a setter here, so it is never read back through this class.
     */
    public void setBusinessTypeName(String businessTypeName) {
        BusinessTypeName = businessTypeName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
