/*
 * Response whose transactions sit directly under Transactions, without the month grouping of the
 * wallet response.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

public class TransactionResponse extends BaseResponse {

    private List<Transaction> Transactions;

    public List<Transaction> getTransactions() {
        return Transactions;
    }
}
