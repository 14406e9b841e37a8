/*
 * Wraps the booking endpoints of BookingDetailsServices for the signed-in client. Most methods
 * build a request that carries the client id, which is read from AppPreferences at call time. They
 * hand the service's Single to the inherited load together with a mapper and return the LiveData
 * that load produces. Read calls pass the response on only when its payload field is non-null, and
 * yield null otherwise. Cancel, report and rate pass the BaseResponse through unchanged. Every
 * method except rateBooking needs a logged-in user, because clientId() calls getClientId() on the
 * result of getLoggedInUser().
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.request.BookingActionRequest;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

/**
 * Bookings, ratings, invoices and purchases of the signed-in client.
 */
public class BookingRepository extends BaseRepository {
    private BookingDetailsServices bookingServices;
    private AppPreferences appPreferences;

    public BookingRepository(BookingDetailsServices bookingServices, AppPreferences appPreferences) {
        this.bookingServices = bookingServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Read again on every call rather than cached, so each request uses whichever user
     * AppPreferences holds at that moment. A null logged-in user throws NullPointerException here.
     */
    private int clientId() {
        return appPreferences.getLoggedInUser().getClientId();
    }

    public LiveData<DataSource<BookingsResponse>> getBookings() {
        // The mapper checks getResult(): it yields null rather than the response when the booking
        // list is missing.
        return load(bookingServices.getBookings(new ClientRequest(clientId())), result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<BookingDetailsResponse>> getBookingDetails(int bookingId) {
        return load(bookingServices.getBookingDetails(new ClientItemRequest(clientId(), bookingId)), result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<BaseResponse>> cancelBooking(int bookingId, String reason) {
        // The reason goes into the same BookingActionRequest shape that reportBooking uses for its
        // comment; only the service endpoint differs.
        return load(bookingServices.cancelBooking(new BookingActionRequest(clientId(), bookingId, reason)), result -> result);
    }

    public LiveData<DataSource<BaseResponse>> reportBooking(int bookingId, String comment) {
        return load(bookingServices.reportBooking(new BookingActionRequest(clientId(), bookingId, comment)), result -> result);
    }

    /**
     * The latest completed booking the client has not rated yet; the result's booking is null
     * when there is none.
     */
    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> isClientHasUnRatedBooking() {
        return load(bookingServices.isClientHasUnRatedBooking(new ClientRequest(clientId())), result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<BaseResponse>> rateBooking(RateBookingRequest request) {
        // The request arrives whole from the caller, so the client id it carries is whatever the
        // caller set; nothing is filled in here.
        return load(bookingServices.rateBooking(request), result -> result);
    }

    public LiveData<DataSource<TransactionResponse>> getTransactions() {
        // This response keeps its payload in getTransactions() rather than getResult(), so that is
        // the field the null check reads.
        return load(bookingServices.getTransactions(new ClientRequest(clientId())), result -> result.getTransactions() != null ? result : null);
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoice(int transactionId) {
        // The transaction id rides in the item slot of ClientItemRequest, the same slot that
        // getBookingDetails uses for a booking id.
        return load(bookingServices.getInvoice(new ClientItemRequest(clientId(), transactionId)), result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<PurchasesResponse>> getPurchases() {
        return load(bookingServices.getPurchases(new ClientRequest(clientId())), result -> result.getResult() != null ? result : null);
    }
}
