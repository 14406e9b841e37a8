/*
 * Sends a cancellation through the booking repository and republishes its first result on
 * cancelResult, which the cancel screen observes. The loading flag is raised before the request
 * and lowered when that result arrives.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the cancel booking screen: sends the cancellation with its reason.
 */
public class CancelBookingViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BaseResponse>> cancelResult = new MediatorLiveData<>();

    @Inject
    public CancelBookingViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    void cancelBooking(int bookingId, String reason) {
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = bookingRepository.cancelBooking(bookingId, reason);
        // Each call attaches the repository's LiveData and detaches it on its first value, so one
        // call forwards exactly one result, after loading is turned off.
        cancelResult.addSource(source, result -> {
            cancelResult.removeSource(source);
            getLoading().setValue(false);
            cancelResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getCancelResult() {
        return cancelResult;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears, once this view model is no
        // longer used.
        bookingRepository.dispose();
        super.onCleared();
    }
}
