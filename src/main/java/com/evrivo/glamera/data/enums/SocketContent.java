package com.evrivo.glamera.data.enums;

/**
 * Keys of the JSON content sent with user-flow events.
 */
public class SocketContent {

    public static final String BUSINESS_TYPE_ID = "BusinessTypeId";
    public static final String OFFER_ID = "OfferId";
    public static final String ACCOUNT_SETUP_ID = "AccountSetupId";
    public static final String PACKAGE_IDS = "PackageIds";
    public static final String OFFERS_IDS = "OffersIds";
    public static final String SERVICE_IDS = "ServiceIds";
}
