package com.evrivo.glamera.data.model.other;

/**
 * Result of one repository call: its status, the payload (null on failure) and a message.
 */
public class DataSource<T> {

    public enum Status { SUCCESS, API_FAIL, ERROR, NO_INTERNET, NOT_REGISTER }

    public final Status status;
    public final T data;
    public final String message;

    public DataSource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
