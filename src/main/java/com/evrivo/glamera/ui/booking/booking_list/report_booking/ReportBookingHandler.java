package com.evrivo.glamera.ui.booking.booking_list.report_booking;

/**
 * Click handler of the report booking layout: its submit button.
 */
public interface ReportBookingHandler {
    void onSubmitReport();
}
