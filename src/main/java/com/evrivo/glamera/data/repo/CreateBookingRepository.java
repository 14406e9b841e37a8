/*
 * Sends new bookings and cash sales through CreateBookingServices, handing each Single to the
 * inherited load with a mapper. createBooking stamps the signed-in client's id onto the caller's
 * request before sending, and passes the response on only when it has a result. createCashSale
 * sends the transaction as given and passes the BaseResponse through.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;

public class CreateBookingRepository extends BaseRepository {
    private CreateBookingServices createBookingServices;
    private AppPreferences appPreferences;

    public CreateBookingRepository(CreateBookingServices createBookingServices, AppPreferences appPreferences) {
        this.createBookingServices = createBookingServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Books for the signed-in client; on success the data carries the new booking.
     */
    public LiveData<DataSource<BookingDetailsResponse>> createBooking(CreateBookingRequest request) {
        // Mutates the caller's request object and overwrites any client id already set on it. It
        // throws NullPointerException if no user is logged in.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        return load(createBookingServices.createBooking(request), result -> result.getResult() != null ? result : null);
    }

    /**
     * Records a paid sale, such as a gift card bought at checkout.
     */
    public LiveData<DataSource<BaseResponse>> createCashSale(BookingOerTransaction transaction) {
        return load(createBookingServices.createCashSale(transaction), result -> result);
    }
}
