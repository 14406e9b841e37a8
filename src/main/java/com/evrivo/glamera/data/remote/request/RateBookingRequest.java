/*
 * Request body rating a booking. It holds the client, the booking, the rated account setup, a
 * float rank value and a comment, all set through write-only setters.
 */
package com.evrivo.glamera.data.remote.request;

public class RateBookingRequest extends BaseRequest {

    private int ClientId;
    private int BookingId;
    private int RankedAccountSetupId;
    /**
     * A float, so a fractional rank such as 4.5 passes through unchanged.
     */
    private float RankVaue;
    private String Comment;

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setBookingId(int bookingId) {
        BookingId = bookingId;
    }

    public void setRankedAccountSetupId(int rankedAccountSetupId) {
        RankedAccountSetupId = rankedAccountSetupId;
    }

    public void setRankVaue(float rankVaue) {
        RankVaue = rankVaue;
    }

    public void setComment(String comment) {
        Comment = comment;
    }
}
