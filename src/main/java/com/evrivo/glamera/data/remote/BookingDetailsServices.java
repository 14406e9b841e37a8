/*
 * A Retrofit interface for existing bookings: list and details, cancel and report, rating, plus
 * the client's transactions, invoices and purchases. List calls take a ClientRequest, single-item
 * calls a ClientItemRequest, and cancel and report share a BookingActionRequest. Each method
 * returns an RxJava Single that sends its POST on subscription and emits one parsed response or an
 * error.
 */
package com.evrivo.glamera.data.remote;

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

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BookingDetailsServices {

    @POST("bookings/list")
    Single<BookingsResponse> getBookings(@Body ClientRequest request);

    @POST("bookings/details")
    Single<BookingDetailsResponse> getBookingDetails(@Body ClientItemRequest request);

    @POST("bookings/cancel")
    Single<BaseResponse> cancelBooking(@Body BookingActionRequest request);

    @POST("bookings/report")
    Single<BaseResponse> reportBooking(@Body BookingActionRequest request);

    /**
     * Asks whether the client has a booking still waiting for a rating. Sending the rating itself
     * is a separate rateBooking call.
     */
    @POST("bookings/unrated")
    Single<IsClientHasUnRatedBookingResponse> isClientHasUnRatedBooking(@Body ClientRequest request);

    @POST("bookings/rate")
    Single<BaseResponse> rateBooking(@Body RateBookingRequest request);

    @POST("transactions/list")
    Single<TransactionResponse> getTransactions(@Body ClientRequest request);

    /**
     * The invoice response type sits in its own response.invoice package, apart from the other
     * responses.
     */
    @POST("invoices/get")
    Single<InvoiceOneResponse> getInvoice(@Body ClientItemRequest request);

    @POST("purchases/list")
    Single<PurchasesResponse> getPurchases(@Body ClientRequest request);
}
