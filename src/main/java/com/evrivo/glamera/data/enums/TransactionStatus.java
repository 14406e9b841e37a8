package com.evrivo.glamera.data.enums;

/**
 * Values of Transaction.InOutFlag.
 */
public class TransactionStatus {

    public static final int IN = 1;
}
