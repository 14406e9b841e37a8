/*
 * Request body for an action a client takes on one booking, with a comment. All three values are
 * fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class BookingActionRequest extends BaseRequest {

    private int ClientId;
    private int BookingId;
    private String Comment;

    public BookingActionRequest(int clientId, int bookingId, String comment) {
        ClientId = clientId;
        BookingId = bookingId;
        Comment = comment;
    }
}
