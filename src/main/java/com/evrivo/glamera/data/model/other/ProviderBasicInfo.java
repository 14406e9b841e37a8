/*
 * An immutable holder set in a single constructor call. The getters hand back the same references
 * they were given, so the review list can still be changed by anyone who holds it.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderReview;

import java.util.List;

/**
 * A provider with its reviews and their summary, joined from the details and reviews calls.
 */
public class ProviderBasicInfo {

    private Provider provider;
    private List<ProviderReview> providerReviews;
    /**
     * The summary and the list are stored independently, and nothing here checks that the overall
     * figures agree with the reviews in the list.
     */
    private OverallProviderReviews overallProviderReview;

    public ProviderBasicInfo(Provider provider, List<ProviderReview> providerReviews, OverallProviderReviews overallProviderReview) {
        this.provider = provider;
        this.providerReviews = providerReviews;
        this.overallProviderReview = overallProviderReview;
    }

    public Provider getProvider() {
        return provider;
    }

    public List<ProviderReview> getProviderReviews() {
        return providerReviews;
    }

    public OverallProviderReviews getOverallProviderReview() {
        return overallProviderReview;
    }
}
