package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * Fields are package-private because PackageService$$Parcelable reads and writes them directly.
 */
@Parcel
public class PackageService {

    int Id;
    String Name;
    String BookingMinutes;
    double Price;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getBookingMinutes() {
        return BookingMinutes;
    }

    public double getPrice() {
        return Price;
    }
}
