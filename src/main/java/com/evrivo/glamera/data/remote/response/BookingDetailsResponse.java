/*
 * Response carrying one Booking in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class BookingDetailsResponse extends BaseResponse {

    private Booking Result;

    public Booking getResult() {
        return Result;
    }
}
