/*
 * Sign-up request body holding the mobile number with its country code, the first and last name,
 * the user name and the birthday. Each field has a getter and a setter so a form can bind to it.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpRequest extends BaseRequest {

    private String MobileNumber;
    /**
     * Kept apart from MobileNumber; nothing in this class joins the two.
     */
    private String CountryCode;
    private String FristName;
    private String LastName;
    private String UserName;
    /**
     * A plain string that nothing in this class checks or formats, so the caller decides the date
     * text that is sent.
     */
    private String Birthday;

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getFristName() {
        return FristName;
    }

    public void setFristName(String fristName) {
        FristName = fristName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }
}
