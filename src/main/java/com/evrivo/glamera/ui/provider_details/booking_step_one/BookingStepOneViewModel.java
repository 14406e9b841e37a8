/*
 * Turns the layout's next click into an event that the activity observes to open step two, and
 * disposes the booking repository it holds when cleared.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of booking step one: the layout's next click.
 */
public class BookingStepOneViewModel extends BaseViewModel {

    private final CreateBookingRepository createBookingRepository;
    private final SingleLiveEvent<Void> nextEvent = new SingleLiveEvent<>();

    @Inject
    public BookingStepOneViewModel(CreateBookingRepository createBookingRepository) {
        this.createBookingRepository = createBookingRepository;
    }

    public void onNextClicked() {
        // The payload is Void, so observers react only to the click itself and receive no data.
        nextEvent.call();
    }

    LiveData<Void> getNextEvent() {
        return nextEvent;
    }

    @Override
    protected void onCleared() {
        createBookingRepository.dispose();
        super.onCleared();
    }
}
