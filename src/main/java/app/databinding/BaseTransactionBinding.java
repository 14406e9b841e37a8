/*
 * Holds the five text views of one wallet transaction row and leaves filling them from a
 * Transaction to a subclass through setTransaction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Transaction;

/**
 * Base binding of item_wallet_transaction: five texts of one wallet transaction.
 */
public abstract class BaseTransactionBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView signText;
    public final TextView currencyText;
    public final TextView dateText;
    public final TextView typeText;

    /**
     * Null until a subclass assigns it.
     */
    protected Transaction currentTransaction;

    /**
     * All five view parameters are TextViews, so only their position decides which field each view
     * lands in.
     */
    protected BaseTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView signText, TextView currencyText, TextView dateText,
            TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.signText = signText;
        this.currencyText = currencyText;
        this.dateText = dateText;
        this.typeText = typeText;
    }

    public abstract void setTransaction(Transaction transaction);
}
