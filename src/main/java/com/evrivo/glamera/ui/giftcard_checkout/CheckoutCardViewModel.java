package com.evrivo.glamera.ui.giftcard_checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;

import base.BaseViewModel;

/**
 * ViewModel responsible for handling booking submission logic.
 * <p>
 * This ViewModel communicates with {@link CreateBookingRepository} to send
 * booking data to the server and listens for the API response. It exposes
 * the result using {@link LiveData} so the UI can react accordingly.
 */
public class CheckoutCardViewModel extends BaseViewModel {

    /**
     * Repository responsible for creating bookings via API.
     */
    private CreateBookingRepository repository;

    /**
     * MediatorLiveData used to notify observers (Activity/Fragment)
     * with the result of the booking creation request.
     */
    private  MediatorLiveData<DataSource<BaseResponse>> resultLiveData;

    /**
     * Starts with an empty result; observers get nothing until a booking is submitted.
     */
    public CheckoutCardViewModel(CreateBookingRepository repository) {
        this.repository = repository;
        this.resultLiveData = new MediatorLiveData<>();
    }

    /**
     * Handles the result received from the repository.
     * Sets loading state to false and posts the result to observers.
     *
     * @param result the API response wrapped in a DataSource object
     */
    private void handleResult(DataSource result) {
        // The loading flag is cleared before the result is posted.
        getLoading().setValue(false);

        resultLiveData.postValue(result);
    }

    /**
     * Exposes booking creation result as LiveData for UI layer.
     *
     * @return LiveData containing booking creation response
     */
    LiveData<DataSource<BaseResponse>> getResult() {
        return resultLiveData;
    }

    /**
     * Called when ViewModel is destroyed.
     * Disposes the repository before clearing.
     */
    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /**
     * Creates a booking using the provided booking data.
     * Sets loading state to true before making the API call.
     *
     * @param bookingData the booking request payload
     */
    void submitBooking(BookingOerTransaction bookingData) {
        // Loading is set before the request, so observers see it before any result. Each call adds
        // another source. Earlier ones are never removed and keep forwarding their results.
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> createBooking = repository.createCashSale(bookingData);
        resultLiveData.addSource(createBooking, this::handleResult);
    }
}
