package com.evrivo.glamera.data.remote.response;

/**
 * Envelope of every answer: State 100 is success, any other State carries a Message to show.
 */
public class BaseResponse {

    private int State;
    private String Message;

    public int getState() {
        return State;
    }

    public String getMessage() {
        return Message;
    }
}
