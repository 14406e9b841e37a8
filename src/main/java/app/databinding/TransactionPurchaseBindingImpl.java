/*
 * Shows one PurchasesResponse.TransactionPurchase on a purchase-details screen. executeBindings
 * reads the transaction's getters, builds display strings and writes them into nine TextViews
 * through BindingAdapters.setText, then runs the included toolbar's bindings. setTransaction
 * stores the value, sets bit 0x2 and requests a rebind, invalidateAll sets 0x8, and the toolbar
 * reports its changes as bit 0x1 through onFieldChange. Text is rewritten only when bit 0x2 or 0x8
 * is present, so a change to the toolbar alone leaves the labels as they are. There are no event
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.relaxGate.R;
import purchase.PurchaseDetailsViewModel;

public class TransactionPurchaseBindingImpl extends TransactionPurchaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, 0 to 10: the container in 0, nine TextViews in 1 to 9, and the
        // toolbar_transparent include in 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{10}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;
    private final TextView currencyText;
    private final TextView deliveryEmailText;
    private final TextView deliveryMobileText;
    private final TextView deliveryNameText;
    private final TextView giftCardText;
    private final TextView nameText;
    private final TextView subtotalText;
    private final TextView totalText;
    private final TextView validUntilText;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public TransactionPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TransactionPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding from slot 10 is observed as local field 0.
        super(bindingComponent, root, 1, (ToolbarTransparentBinding) bindings[10]);
        setContainedBinding(this.toolbar);
        // Each TextView is taken from its slot and has its binding marker tag cleared; setRootTag
        // then attaches this binding to the root.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.validUntilText = (TextView) bindings[2];
        this.validUntilText.setTag(null);
        this.totalText = (TextView) bindings[3];
        this.totalText.setTag(null);
        this.deliveryNameText = (TextView) bindings[4];
        this.deliveryNameText.setTag(null);
        this.deliveryMobileText = (TextView) bindings[5];
        this.deliveryMobileText.setTag(null);
        this.deliveryEmailText = (TextView) bindings[6];
        this.deliveryEmailText.setTag(null);
        this.giftCardText = (TextView) bindings[7];
        this.giftCardText.setTag(null);
        this.subtotalText = (TextView) bindings[8];
        this.subtotalText.setTag(null);
        this.currencyText = (TextView) bindings[9];
        this.currencyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the toolbar
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the 0xa mask, so a toolbar change alone rewrites no
                    // text.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 8 is the transaction, 16 the callback
        if (8 == variableId) {
            setTransaction((PurchasesResponse.TransactionPurchase) variable);
        }
        else if (16 == variableId) {
            setCallback((PurchaseDetailsViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows it is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(PurchasesResponse.TransactionPurchase Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 0x2 lies inside the 0xa mask, so the next executeBindings rewrites every label.
            mDirtyFlags |= 0x2L;
        }
        // Reports property 8, the transaction, to observers before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCallback(PurchaseDetailsViewModel Callback) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock; bits set while binding stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchasesResponse.TransactionPurchase transaction = this.transaction;
        String discount = null;
        // set when the transaction changed or everything was invalidated
        long transactionDirty = dirtyFlags & 0xaL;
        String name;
        String deliveryMobile;
        String deliveryEmail;
        String deliveryName;
        String giftCardValidation;
        String grandTotalAndCurrency;
        String subTotalAndCurrency;
        String discountAndCurrency;

        // Worked masks: after setTransaction the flags are 0x2, and 0x2 & 0xa = 0x2, so this
        // branch runs; after only a toolbar change they are 0x1, and 0x1 & 0xa = 0, so it is
        // skipped.
        if (transactionDirty != 0) {
            String total;
            String giftCardEndDate;
            String subTotal;
            String currencyName;
            // With a null transaction every value, discount included, stays null.
            if (transaction != null) {
                currencyName = transaction.getCurrencyName();
                discount = transaction.getDiscount();
                deliveryMobile = transaction.getDeliveryMobile();
                total = transaction.getTotal();
                name = transaction.getName();
                deliveryEmail = transaction.getDeliveryEmail();
                giftCardEndDate = transaction.getGiftCardEndDate();
                subTotal = transaction.getSubTotal();
                deliveryName = transaction.getDeliveryName();
            } else {
                currencyName = null;
                deliveryMobile = null;
                total = null;
                name = null;
                deliveryName = null;
                deliveryEmail = null;
                giftCardEndDate = null;
                subTotal = null;
            }
            // Amounts are joined to the currency with one space, so a total of "150.00" with
            // currency "USD" gives "150.00 USD"; Java concatenation writes a null part as the text
            // null.
            String discountWithSpace = discount + " ";
            String totalWithSpace = total + " ";
            // The prefix is the valid_until string resource, read through validUntilText's
            // resources, followed by " : " and the gift card end date.
            giftCardValidation = validUntilText.getResources().getString(R.string.valid_until) + " : " + giftCardEndDate;
            String subTotalWithSpace = subTotal + " ";
            discountAndCurrency = discountWithSpace + currencyName;
            grandTotalAndCurrency = totalWithSpace + currencyName;
            subTotalAndCurrency = subTotalWithSpace + currencyName;
        } else {
            // Placeholders only: the writes below sit behind the same transactionDirty test, so
            // these nulls are never shown.
            name = null;
            subTotalAndCurrency = null;
            deliveryMobile = null;
            grandTotalAndCurrency = null;
            discountAndCurrency = null;
            deliveryName = null;
            deliveryEmail = null;
            giftCardValidation = null;
        }
        if (transactionDirty != 0) {
            BindingAdapters.setText(this.nameText, name);
            BindingAdapters.setText(this.validUntilText, giftCardValidation);
            BindingAdapters.setText(this.totalText, grandTotalAndCurrency);
            BindingAdapters.setText(this.deliveryNameText, deliveryName);
            BindingAdapters.setText(this.deliveryMobileText, deliveryMobile);
            BindingAdapters.setText(this.deliveryEmailText, deliveryEmail);
            BindingAdapters.setText(this.giftCardText, subTotalAndCurrency);
            BindingAdapters.setText(this.subtotalText, discountAndCurrency);
            BindingAdapters.setText(this.currencyText, grandTotalAndCurrency);
        }
        // The toolbar's bindings run on every pass, whatever the local bits.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any local bit is set or the toolbar has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone falls inside the 0xa mask, so a full invalidation rewrites every label;
            // the assignment also drops any earlier bits.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
