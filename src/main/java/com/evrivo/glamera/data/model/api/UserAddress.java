/*
 * Holds one saved address of the user: location text, street, building, floor and apartment, a
 * phone number and coordinates, readable through getters only. As a @Parcel type, it can be passed
 * between screens whole, including inside CreateBooking.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * Fields are package-private because UserAddress$$Parcelable reads and writes them directly.
 */
@Parcel
public class UserAddress {

    int Id;
    String Location;
    String Street;
    String BuildingNo;
    String FloorNo;
    String ApartmentNo;
    String Mobile;
    /**
     * Latitude and Longitude default to 0.0 when the data lacks them, and the getters return that
     * 0.0 as is, not as a missing value.
     */
    double Latitude;
    double Longitude;

    public int getId() {
        return Id;
    }

    public String getLocation() {
        return Location;
    }

    public String getStreet() {
        return Street;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
