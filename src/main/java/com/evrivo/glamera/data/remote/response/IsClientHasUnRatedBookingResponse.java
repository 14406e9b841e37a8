/*
 * Response whose Result wraps one booking not yet rated. The nested Result class shares its name
 * with the field that holds it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class IsClientHasUnRatedBookingResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Booking NotRatedBooking;

        public Booking getNotRatedBooking() {
            return NotRatedBooking;
        }
    }
}
