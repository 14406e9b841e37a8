/*
 * Plain integer codes and string titles that name payment methods; the class holds only constants.
 */
package com.evrivo.glamera.data.enums;

public class PaymentMethodValue {

    public static final int VISA_MASTER = 1;
    public static final int MADA = 2;
    public static final int STC = 3;
    /**
     * CASH and VISA_MASTER both equal 1, so comparing an int against either one matches the same
     * value.
     */
    public static final int CASH = 1;

    public static final String VISA_MASTER_TITLE = "VISA_MASTER";
    public static final String MADA_TITLE = "MADA";
    public static final String STC_TITLE = "STC";
    public static final String CASH_TITLE = "CASH";

    public static final int GifTCard = 7;

    public static final int FAWRY = 12;
    public static final String FAWRY_TITLE = "FAWRY";

    public static final int HYPER_PAY = 14;
    public static final int PAY_TABS_PAY = 16;
    public static final int PAY_TABS_PAY_STC = 17;

}
