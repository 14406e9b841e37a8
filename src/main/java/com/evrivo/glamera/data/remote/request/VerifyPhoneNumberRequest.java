/*
 * Holds the phone number and the code checked against it, plus per-digit input state and a resend
 * flag kept on the same object for the entry screen. Nothing in this class assembles the digits
 * into Code, so setCode must be called with the full code.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Only PhoneNumber and Code are sent; the digit fields and the resend flag are screen state.
 */
public class VerifyPhoneNumberRequest extends BaseRequest {

    private String PhoneNumber;
    private String Code;
    /**
     * Transient and initialised to empty strings, so reading a digit before any input yields an
     * empty string rather than null.
     */
    private transient String first = "", second = "", third = "", forth = "", fifth = "", sixth = "";
    /**
     * Also transient, and false until setCanResend is called.
     */
    private transient boolean canResend;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getForth() {
        return forth;
    }

    public void setForth(String forth) {
        this.forth = forth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public boolean canResend() {
        return canResend;
    }

    public void setCanResend(boolean canResend) {
        this.canResend = canResend;
    }
}
