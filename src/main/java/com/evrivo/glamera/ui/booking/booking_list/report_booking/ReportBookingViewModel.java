/*
 * Sends a booking report through the booking repository, passing the activity's reason as the
 * comment. The first result is republished on reportResult, with the loading flag raised for the
 * wait.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the report booking screen: sends the report with its comment.
 */
public class ReportBookingViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BaseResponse>> reportResult = new MediatorLiveData<>();

    @Inject
    public ReportBookingViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    void reportBooking(int bookingId, String comment) {
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = bookingRepository.reportBooking(bookingId, comment);
        // Detaching on the first value makes each call deliver one result and lower the loading
        // flag once.
        reportResult.addSource(source, result -> {
            reportResult.removeSource(source);
            getLoading().setValue(false);
            reportResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getReportResult() {
        return reportResult;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class clears.
        bookingRepository.dispose();
        super.onCleared();
    }
}
