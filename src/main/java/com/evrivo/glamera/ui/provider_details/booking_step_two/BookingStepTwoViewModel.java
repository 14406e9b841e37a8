/*
 * Sends the booking request through the booking repository and republishes the repository's first
 * result on bookingResult, turning the shared loading flag on before the call and off when the
 * result arrives. It holds three repositories, and onCleared disposes all of them.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.WalletRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of booking step two: sends the booking.
 */
public class BookingStepTwoViewModel extends BaseViewModel {

    private final CreateBookingRepository createBookingRepository;
    private final GeneralRepository generalRepository;
    private final WalletRepository walletRepository;
    private final MediatorLiveData<DataSource<BookingDetailsResponse>> bookingResult = new MediatorLiveData<>();

    @Inject
    public BookingStepTwoViewModel(CreateBookingRepository createBookingRepository, GeneralRepository generalRepository,
                                   WalletRepository walletRepository) {
        this.createBookingRepository = createBookingRepository;
        this.generalRepository = generalRepository;
        this.walletRepository = walletRepository;
    }

    void createBooking(CreateBookingRequest request) {
        getLoading().setValue(true);
        LiveData<DataSource<BookingDetailsResponse>> source = createBookingRepository.createBooking(request);
        // The source is removed on its first value, so each createBooking call yields one result.
        // Calling again while one is pending adds a second source to the same mediator, and both
        // results reach the observer.
        bookingResult.addSource(source, result -> {
            bookingResult.removeSource(source);
            getLoading().setValue(false);
            // Loading is turned off before the result is set, so the spinner is already gone when
            // the observer handles success or error.
            bookingResult.setValue(result);
        });
    }

    LiveData<DataSource<BookingDetailsResponse>> getBookingResult() {
        return bookingResult;
    }

    @Override
    protected void onCleared() {
        // Every repository is disposed before the base class is cleared.
        createBookingRepository.dispose();
        generalRepository.dispose();
        walletRepository.dispose();
        super.onCleared();
    }
}
