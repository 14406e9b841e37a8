/*
 * Reviews response with four top-level parts and no Result: whether ranking is allowed, the client
 * comments, a ranking summary, and a booking still waiting for a rating.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

public class ProviderReviewsResponse extends BaseResponse {

    /**
     * Primitive, so it reads false unless the answer sets it.
     */
    private boolean AllowRank;
    private List<ProviderReview> ClientComments;
    private OverallProviderReviews RankingSummary;
    private Booking NotRatedBooking;

    public boolean isAllowRank() {
        return AllowRank;
    }

    public List<ProviderReview> getClientComments() {
        return ClientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return RankingSummary;
    }

    public Booking getNotRatedBooking() {
        return NotRatedBooking;
    }
}
