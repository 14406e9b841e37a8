/*
 * Wallet response. The balance and currency name sit at the top level, and Result groups the
 * transaction history by month, each group holding its own transaction list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

public class GetWalletResponse extends BaseResponse {

    private double Balance;
    private String CurrencyName;
    /**
     * Holds month groups rather than bare transactions, so callers walk the Transactions list of
     * each group.
     */
    private List<TransactionHistory> Result;

    public double getBalance() {
        return Balance;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public List<TransactionHistory> getResult() {
        return Result;
    }

    /**
     * One month of transactions; Month reads like "March 2024".
     */
    public static class TransactionHistory {
        private String Month;
        private List<Transaction> Transactions;

        public String getMonth() {
            return Month;
        }

        public List<Transaction> getTransactions() {
            return Transactions;
        }
    }
}
