/*
 * Builds a rating request from the screen's values and the signed-in client's id, sends it through
 * the booking repository and republishes the first result on rateResult. The loading flag frames
 * the request: it is raised before the request is sent and lowered when the result arrives.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the rate booking screen: sends the signed-in client's rating of a booking.
 */
public class RateBookingViewModel extends BaseViewModel {

    private final AppPreferences appPreferences;
    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BaseResponse>> rateResult = new MediatorLiveData<>();

    @Inject
    public RateBookingViewModel(AppPreferences appPreferences, BookingRepository bookingRepository) {
        this.appPreferences = appPreferences;
        this.bookingRepository = bookingRepository;
    }

    void rateBooking(int bookingId, int accountSetupId, float rank, String comment) {
        RateBookingRequest request = new RateBookingRequest();
        // The client id comes from the stored logged-in user at send time, not from the screen.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        request.setBookingId(bookingId);
        request.setRankedAccountSetupId(accountSetupId);
        // The rating float goes in unchanged, for example 4.0 for four stars.
        request.setRankVaue(rank);
        request.setComment(comment);
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = bookingRepository.rateBooking(request);
        // Only the first value of the source is forwarded; the source is then detached.
        rateResult.addSource(source, result -> {
            rateResult.removeSource(source);
            getLoading().setValue(false);
            rateResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getRateResult() {
        return rateResult;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository when the view model is cleared.
        bookingRepository.dispose();
        super.onCleared();
    }
}
