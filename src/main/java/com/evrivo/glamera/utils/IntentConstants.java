package com.evrivo.glamera.utils;

/**
 * Intent extra keys and request codes. The sub-tag selection screens (service and package details)
 * answer the provider screen under REQUEST_SUB_TAG.
 */
public class IntentConstants {

    public static final String BOOKING_ID = "bookingID";
    public static final String EXTRA_ID = "id";
    public static final String PROVIDER_ID = "providerID";
    public static final String ADDRESS = "address";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION = "location";

    public static final int ACTIVITY_REQUEST_CODE = 100;
    public static final int REQUEST_SUB_TAG = 101;
    public static final int REQUEST_ADDRESS = 102;
    public static final int REQUEST_SELECT_LOCATION = 103;
}
