/*
 * A Retrofit interface with two POST calls. The first creates a booking from a
 * CreateBookingRequest and answers with that booking's details. The second posts a cash sale whose
 * body is a BookingOerTransaction model object, not a request class.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.model.api.transaction.BookingOerTransaction;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreateBookingServices {

    @POST("bookings/create")
    Single<BookingDetailsResponse> createBooking(@Body CreateBookingRequest request);

    @POST("transactions/cash-sale")
    Single<BaseResponse> createCashSale(@Body BookingOerTransaction transaction);
}
