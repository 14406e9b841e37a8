/*
 * Response carrying a list of bookings in Result, alongside the base state and message.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;
import java.util.List;

public class BookingsResponse extends BaseResponse {

    private List<Booking> Result;

    public List<Booking> getResult() {
        return Result;
    }
}
