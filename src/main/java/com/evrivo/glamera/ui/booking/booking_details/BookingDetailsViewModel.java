/*
 * Holds the booking-details state for its activity. loadBooking feeds a repository LiveData into a
 * MediatorLiveData that the activity observes. Each click method emits an int on a
 * SingleLiveEvent, which the activity maps to navigation. Clearing the view model calls dispose on
 * the repository.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of one booking: loads it, and turns the layout's clicks into one action event whose
 * value names the clicked view (the ACTION_* constants).
 */
public class BookingDetailsViewModel extends BaseViewModel {

    /**
     * The numbered action methods use the values 1 to 7, and these three constants lie outside
     * that range.
     */
    static final int ACTION_HEADER = 0, ACTION_LINK = 8, ACTION_BOTTOM = 9;

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BookingDetailsResponse>> bookingResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> actionEvent = new SingleLiveEvent<>();

    @Inject
    public BookingDetailsViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    void loadBooking(int bookingId) {
        LiveData<DataSource<BookingDetailsResponse>> source = bookingRepository.getBookingDetails(bookingId);
        // Each source is removed after its first value, so repeated loads do not leave old sources
        // feeding bookingResult. A load that never emits stays attached.
        bookingResult.addSource(source, result -> {
            bookingResult.removeSource(source);
            // setValue works here because MediatorLiveData calls this observer on the main thread.
            bookingResult.setValue(result);
        });
    }

    LiveData<DataSource<BookingDetailsResponse>> getBookingResult() {
        return bookingResult;
    }

    LiveData<Integer> getActionEvent() {
        return actionEvent;
    }

    public void onHeaderIconClick() {
        actionEvent.setValue(ACTION_HEADER);
    }

    public void onLinkClick() {
        actionEvent.setValue(ACTION_LINK);
    }

    public void onFirstActionClick() {
        actionEvent.setValue(1);
    }

    public void onSecondActionClick() {
        actionEvent.setValue(2);
    }

    public void onThirdActionClick() {
        actionEvent.setValue(3);
    }

    public void onFourthActionClick() {
        actionEvent.setValue(4);
    }

    public void onFifthActionClick() {
        actionEvent.setValue(5);
    }

    public void onSixthActionClick() {
        actionEvent.setValue(6);
    }

    public void onSeventhActionClick() {
        actionEvent.setValue(7);
    }

    public void onBottomButtonClick() {
        actionEvent.setValue(ACTION_BOTTOM);
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
