/*
 * Turns each bookings request into one value on a single LiveData that the fragment observes, and
 * disposes the repository when cleared.
 */
package booking_fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the bookings tab: loads the signed-in client's bookings.
 */
public class BookingFragmentViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BookingsResponse>> bookingsResult = new MediatorLiveData<>();

    @Inject
    public BookingFragmentViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    public LiveData<DataSource<BookingsResponse>> getBookingsResult() {
        return bookingsResult;
    }

    public void loadBookings() {
        LiveData<DataSource<BookingsResponse>> source = bookingRepository.getBookings();
        // The repository's LiveData stays attached only until its first value: the source removes
        // itself and forwards that value, so each call gives one result and earlier requests do
        // not stay attached.
        bookingsResult.addSource(source, result -> {
            bookingsResult.removeSource(source);
            bookingsResult.setValue(result);
        });
    }

    @Override
    protected void onCleared() {
        // Repository work is disposed before the base clears its own disposables.
        bookingRepository.dispose();
        super.onCleared();
    }
}
