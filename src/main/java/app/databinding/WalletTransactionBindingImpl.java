/*
 * Shows the second space-separated word of a transaction's month text as the row title.
 * setTransaction stores the value, sets bit 0x1 and asks for a rebind. executeBindings takes the
 * bits under the lock, derives the word and writes it through BindingAdapters.setText. The
 * recycler view is only exposed for the caller to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

public class WalletTransactionBindingImpl extends WalletTransactionBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 2 is found by view id. Slots 0 and 1 are the root and the title view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.wallet_transaction_recyclerview, 2);
    }
    /**
     * Bit 0x1 means the transaction was set and 0x2 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public WalletTransactionBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletTransactionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 selects the transaction. Any other id returns false.
        if (8 == variableId) {
            setTransaction((com.evrivo.glamera.data.remote.response.GetWalletResponse.TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(com.evrivo.glamera.data.remote.response.GetWalletResponse.TransactionHistory Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionMonthPart = null;
        java.lang.String mTransactionGetMonth = null;
        com.evrivo.glamera.data.remote.response.GetWalletResponse.TransactionHistory mTransaction = this.mTransaction;
        java.lang.String[] mTransactionGetMonthSplit = null;

        // Mask 0x3 means a new transaction or a full invalidate. Example: month text "alpha beta"
        // splits into ["alpha", "beta"], so the title becomes "beta". A null transaction or null
        // month leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mTransaction != null) {
                    // read Transaction.getMonth()
                    mTransactionGetMonth = mTransaction.getMonth();
                }
                if (mTransactionGetMonth != null) {
                    // split treats its argument as a regex and splits at each single space. So
                    // "alpha  beta", with two spaces, gives ["alpha", "", "beta"], and the title
                    // becomes empty.
                    mTransactionGetMonthSplit = mTransactionGetMonth.split(" ");
                }
                if (mTransactionGetMonthSplit != null) {
                    // second word of the month text, or null when there is none
                    transactionMonthPart = ViewDataBinding.getFromArray(mTransactionGetMonthSplit, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.transactionTitle, transactionMonthPart);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the single variable bit, and the 0x3 mask in
            // executeBindings includes it, so a full invalidate rebinds the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
