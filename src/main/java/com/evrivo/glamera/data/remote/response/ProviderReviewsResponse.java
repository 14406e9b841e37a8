package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

public class ProviderReviewsResponse extends BaseResponse {

    private boolean AllowRank;
    private List<ProviderReview> ClientComments;
    private OverallProviderReviews RankingSummary;

    public boolean isAllowRank() {
        return AllowRank;
    }

    public List<ProviderReview> getClientComments() {
        return ClientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return RankingSummary;
    }
}
