/*
 * Request body resetting a password by mobile number. The new password and its confirmation have
 * getters so a form can read them back, while the mobile number is write-only.
 */
package com.evrivo.glamera.data.remote.request;

public class ResetPasswordRequest extends BaseRequest {

    private String MobileNumber;
    private String NewPassword;
    private String ConfirmPassword;

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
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
