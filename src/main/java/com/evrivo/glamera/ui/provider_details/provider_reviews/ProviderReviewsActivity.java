/*
 * Shows a provider's client reviews and star-rating summary. initViews sets up the toolbar and
 * list, reads the provider id from the launching intent and asks the view model to load. The view
 * model's reviews LiveData then drives handleReviewsResult, which fills the list, the rating bars
 * and the rank section, and keeps any booking still waiting for a rating. A rate-booking event
 * from the view model opens the rating screen for that kept booking. View state is set to 1 while
 * loading, 2 when comments show, 3 for empty or failed results and 4 when there is no connection.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import adapters.ProviderReviewsAdapter;
import analytics.AnalyticsEvents;
import base.BaseActivity;
import app.databinding.ActivityProviderReviewsBinding;
import marketing.MarketingEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProviderReviewsActivity extends BaseActivity<ActivityProviderReviewsBinding, ProviderReviewsViewModel> {

    private ProviderReviewsAdapter reviewsAdapter;
    private int providerId;
    /**
     * Starts as an empty Booking so openRateBookingScreen always has an object to read. It is
     * replaced only when a response carries a not-rated booking, so a later response without one
     * keeps the earlier value.
     */
    private Booking booking = new Booking();
    /**
     * The adapter is built around this list once; later results reach the adapter through
     * updateItems, not through this field.
     */
    private List<ProviderReview> reviews = new ArrayList<>();
    @Inject
    AppPreferences preferences;

    private void readProviderIdFromIntent() {
        // Defaults to 0 when the extra is missing; start writes the id under the same key.
        providerId = getIntent().getIntExtra(IntentConstants.PROVIDER_ID, 0);
    }

    private void loadReviews() {
        // State 1 is set before the request and stays until handleReviewsResult replaces it.
        getViewModel().setViewState(1);
        getViewModel().loadReviews(providerId);
    }

    private void setupReviewsList() {
        ViewUtils.setupRecyclerView(getBinding().rvReviews, true);
        reviewsAdapter = new ProviderReviewsAdapter(reviews);
        // With stable ids, RecyclerView keeps item views across updateItems, so the adapter must
        // return a fixed id per review.
        reviewsAdapter.setHasStableIds(true);
        getBinding().rvReviews.setAdapter(reviewsAdapter);
    }

    private void updateRankVisibility(ProviderReviewsResponse result) {
        // The rank layout is only ever hidden here and never made visible again, so once a result
        // disallows ranking it stays gone for the life of the activity.
        if (!result.isAllowRank())
            getBinding().layoutRank.setVisibility(View.GONE);
    }

    private void handleReviewsResult(DataSource<ProviderReviewsResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // Both helpers set the view state and showRankingSummary runs second. A summary with
            // no users therefore leaves state 3 even after the comments set state 2.
            showClientComments(result.data.getClientComments());
            showRankingSummary(result.data.getRankingSummary());
            updateRankVisibility(result.data);
            if (result.data.getNotRatedBooking() != null) booking = result.data.getNotRatedBooking();
            trackReviewsView();
        } else {
            handleError(result);
            // NO_INTERNET maps to state 4. Every other non-success status, and a success with null
            // data, maps to 3.
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onRateBookingRequested(Void aVoid) {
        openRateBookingScreen();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, int providerId) {
        Intent intent = new Intent(activity, ProviderReviewsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        activity.startActivity(intent);
    }

    private void openRateBookingScreen() {
        // Reads from the kept booking; if no not-rated booking has arrived, these are the values
        // of a freshly built Booking.
        RateBookingActivity.start(this, booking.getImagePath(), booking.getDateFormatted(), booking.getTimeFormatted(),
                booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
    }

    private void trackReviewsView() {
        // The provider id is sent both as a plain string and as a one-element JSON-style array;
        // for example, id 42 gives "42" and ["42"]. Only the analytics call adds the country code.
        AnalyticsEvents.logViewContent(this, String.valueOf(providerId), "provider reviews",
                "[\"" + providerId + "\"]", preferences.getCountryInfo().getCountryCode());
        MarketingEvents.logViewContent(this, String.valueOf(providerId), "provider reviews",
                "[\"" + providerId + "\"]");
    }

    private void showNoReviewsMessage() {
        getBinding().layoutState.emptyText.setText(getResources().getString(R.string.no_reviews_yet));
    }

    private void showClientComments(List<ProviderReview> list) {
        if (list == null || list.isEmpty()) {
            // A null or empty list sets state 3 and leaves the adapter's items unchanged.
            getViewModel().setViewState(3);
        } else {
            getViewModel().setViewState(2);
            reviewsAdapter.updateItems(list);
        }
    }

    private void showRankingSummary(OverallProviderReviews summary) {
        // Zero users counts the same as no summary, so the bars keep whatever progress they had
        // before.
        if (summary == null || summary.getNoUsers() == 0) {
            getViewModel().setViewState(3);
        } else {
            getBinding().layoutRankingSummary.setReviews(summary);
            // Each bar's progress is set to the raw count for that star level.
            getBinding().layoutRankingSummary.fiveStarBar.setProgress(summary.getRankCount5());
            getBinding().layoutRankingSummary.fourStarBar.setProgress(summary.getRankCount4());
            getBinding().layoutRankingSummary.threeStarBar.setProgress(summary.getRankCount3());
            getBinding().layoutRankingSummary.twoStarBar.setProgress(summary.getRankCount2());
            getBinding().layoutRankingSummary.oneStarBar.setProgress(summary.getRankCount1());
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().layoutToolbar.toolbar);
        setTitle("");
        getBinding().layoutToolbar.toolbarTitle.setText(getResources().getString(R.string.reviews));
        getBinding().layoutToolbar.backButton.setOnClickListener(this::onBackClicked);
    }


    @Override
    protected void observeViewModel() {
        getViewModel().getReviewsResult().observe(this, this::handleReviewsResult);
        getViewModel().getRateBookingEvent().observe(this, this::onRateBookingRequested);
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().layoutState.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // The id must be read before loadReviews, and reviewsAdapter must exist before a result
        // arrives, because showClientComments calls updateItems on it.
        setupToolbar();
        showNoReviewsMessage();
        readProviderIdFromIntent();
        setupReviewsList();
        loadReviews();
    }

    @Override
    public ProviderReviewsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so building
        // a provider here each time does not create new view models.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderReviewsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_reviews;
    }
}
