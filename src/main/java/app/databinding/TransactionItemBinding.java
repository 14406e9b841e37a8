/*
 * Binds one transaction row: amount, currency name, date and type description are copied from the
 * Transaction, and a sign text shows "+" in green or "-" in red depending on whether inOutFlag
 * equals TransactionStatus.IN. Six views are mapped, the ConstraintLayout root at 0 and five text
 * views at 1 to 5. setTransaction sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * rewrites every view when either is present, and neither bit is tested on its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.enums.TransactionStatus;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.relaxGate.R;

public class TransactionItemBinding extends BaseTransactionBinding {

    /**
     * No included layouts and no id-mapped views; all six views are found through layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: transaction changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.signText.setTag(null);
        this.currencyText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);

        setRootTag(root);

        // Sets bit 0x2 so the first pass fills every text view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(Transaction transaction) {
        // Stored in the base class's field, which executeBindings reads.
        this.currentTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so one pass works on a single transaction even if setTransaction runs
        // meanwhile.
        Transaction transaction = this.currentTransaction;

        java.lang.String transactionCurrencyName = null;
        java.lang.String transactionTransTypeDesc = null;
        java.lang.String transactionTransDate = null;
        java.lang.String transactionAmount = null;

        int transactionInOutFlag = 0;
        int colorSelected = 0;

        String sign;
        final boolean dirtyAndFlag0x3;

        boolean flag0x7 = false, flag0x9 = false, flag0x21 = false;
        dirtyAndFlag0x3 = (dirtyFlags & 0x3L) != 0;
        if (dirtyAndFlag0x3) {
            // With a null transaction the strings stay null and inOutFlag stays 0, and that 0 is
            // compared with IN like any other value.
            if (transaction != null) {
                transactionCurrencyName = transaction.getCurrencyName();
                transactionTransTypeDesc = transaction.getTransTypeDesc();
                transactionTransDate = transaction.getTransDate();
                transactionInOutFlag = transaction.getInOutFlag();
                transactionAmount = transaction.getAmount();
            }

            // The sign and the colour each test against TransactionStatus.IN. The two checks are
            // made separately.
            flag0x7 = (transactionInOutFlag) == (TransactionStatus.IN);
            flag0x9 = (transactionInOutFlag) == (TransactionStatus.IN);
            // The 0x8/0x4 and 0x20/0x10 bits record which branch was taken; they go into the local
            // copy only, and mDirtyFlags is left unchanged.
            if ((dirtyFlags & 0x3L) != 0) {
                if (flag0x7) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (flag0x9) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The colour choice below uses flag0x21, which always equals flag0x9 and so matches
            // the sign choice.
            flag0x21 = flag0x9;
        }

        if (dirtyAndFlag0x3) {
            // For example, inOutFlag equal to IN gives "+" in green; any other value, including 0
            // from a null transaction, gives "-" in red.
            if (flag0x7) {
                // true
                sign = "+";
            } else {
                // false
                sign = "-";
            }
            if (flag0x21) {
                // true
                colorSelected = R.color.green;
            } else {
                // false
                colorSelected = R.color.red;
            }

            // Turns the colour resource id into a colour value using signText's context.
            colorSelected = getColorFromResource(signText, colorSelected);
        } else {
            // Assigned only so that sign is definitely set; no view is written when this branch
            // runs.
            sign = null;
        }

        // Every text view is written on each pass that has bit 0x1 or 0x2, using the values
        // computed above.
        if (dirtyAndFlag0x3) {
            // update view .text
            BindingAdapters.setText(this.amountText, transactionAmount);

            // update view .text
            BindingAdapters.setText(this.signText, sign);
            // update view .textColor
            this.signText.setTextColor(colorSelected);

            // update view .text
            BindingAdapters.setText(this.currencyText, transactionCurrencyName);

            // update view .text
            BindingAdapters.setText(this.dateText, transactionTransDate);

            // update view .text
            BindingAdapters.setText(this.typeText, transactionTransTypeDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is set; there is no child binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which falls inside the 0x3 mask and so rebinds every
            // view.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }
}
