package com.evrivo.glamera.ui.booking.booking_details;

/**
 * Holds the selection callback type of the booking package row layout; the layout calls nothing
 * on it, and the booking details do not list packages.
 */
public class BookingPackagesAdapter {

    public interface BookingSelection {
    }
}
