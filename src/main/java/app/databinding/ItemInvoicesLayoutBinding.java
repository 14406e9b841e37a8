/*
 * Binds one invoice row from a Transaction and a click listener. Each setter stores its value,
 * sets a dirty bit (0x1 transaction, 0x2 listener) and requests a rebind, while invalidateAll sets
 * 0x4 for a full refresh. executeBindings fills the type, date and amount texts when the
 * transaction changed or a full refresh is pending, and attaches the single ClickCallback to the
 * card only on a full refresh. A click comes back through onClick, which hands the current
 * transaction to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.ui.profile.invoices.InvoicesAdapter;

/**
 * item_invoices_layout: one transaction (type, date, amount); a click on the card goes to the
 * listener with the transaction.
 */
public class ItemInvoicesLayoutBinding extends ViewDataBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView typeText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView amountText;
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private Transaction mTransaction;
    private InvoicesAdapter.TransactionClickListener mListener;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoicesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the card, 1 the type text, 2 the date text and 3 the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInvoicesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.typeText = (android.widget.TextView) bindings[1];
        this.dateText = (android.widget.TextView) bindings[2];
        this.amountText = (android.widget.TextView) bindings[3];
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Built once with callback id 1; it routes the card's click to this binding's onClick.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 maps to the transaction and id 9 to the listener; any other id returns false.
        if (8 == variableId) {
            setTransaction((Transaction) variable);
        }
        else if (9 == variableId) {
            setListener((InvoicesAdapter.TransactionClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(InvoicesAdapter.TransactionClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is not in any mask executeBindings tests, so a new listener alone changes no
        // view. It still takes effect because onClick reads mListener at the moment of the click.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass sets its bit on the cleared value and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        java.lang.String transactionTransTypeDesc = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (transaction != null) {
                transactionTransTypeDesc = transaction.getTransTypeDesc();
                transactionTransDate = transaction.getTransDate();
                // Amount and currency name are joined by a space; for example, an amount of 250
                // and a currency name of USD give "250 USD".
                transactionAmount = transaction.getAmount() + " " + transaction.getCurrencyName();
            }
        }
        // Only invalidateAll sets 0x4, so the card's listener is attached on a full refresh and
        // not on each change of transaction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.typeText, transactionTransTypeDesc);
            BindingAdapters.setText(this.dateText, transactionTransDate);
            BindingAdapters.setText(this.amountText, transactionAmount);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Both fields are read when the click happens. A null listener drops the click, and a null
        // transaction is passed on unchanged.
        InvoicesAdapter.TransactionClickListener listener = this.mListener;
        Transaction transaction = this.mTransaction;
        if (listener != null) {
            listener.onItemClick(transaction);
        }
    }
}
