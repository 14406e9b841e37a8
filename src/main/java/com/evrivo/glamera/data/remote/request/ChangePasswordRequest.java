/*
 * Request body for changing the password, holding the old password, the new one and its
 * confirmation. Each field has a getter and a setter so a form can bind to it.
 */
package com.evrivo.glamera.data.remote.request;

public class ChangePasswordRequest extends BaseRequest {

    /**
     * All three start null until set.
     */
    private String OldPassword;
    private String NewPassword;
    private String ConfirmPassword;

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }
}
