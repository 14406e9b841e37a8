/*
 * Read-only transaction record. InOutFlag holds values such as TransactionStatus.IN (1). Amount
 * and TransDate are Strings, so arithmetic and date comparison need parsing first.
 */
package com.evrivo.glamera.data.model.api;

public class Transaction {

    private int Id;
    private String CurrencyName;
    private String TransTypeDesc;
    private String TransDate;
    private int InOutFlag;
    private String Amount;

    public int getId() {
        return Id;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getTransTypeDesc() {
        return TransTypeDesc;
    }

    public String getTransDate() {
        return TransDate;
    }

    public int getInOutFlag() {
        return InOutFlag;
    }

    public String getAmount() {
        return Amount;
    }
}
