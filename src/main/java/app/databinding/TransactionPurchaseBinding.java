/*
 * Abstract binding for a purchase-details screen that keeps the included transparent toolbar and a
 * protected PurchasesResponse.TransactionPurchase set through setTransaction. setCallback takes a
 * PurchaseDetailsViewModel, and both setters are left to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.remote.response.PurchasesResponse;

import purchase.PurchaseDetailsViewModel;

public abstract class TransactionPurchaseBinding extends ViewDataBinding {

    // views
    public final ToolbarTransparentBinding toolbar;
    // variables
    protected PurchasesResponse.TransactionPurchase transaction;

    protected TransactionPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTransparentBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setTransaction(PurchasesResponse.TransactionPurchase Transaction);

    public abstract void setCallback(PurchaseDetailsViewModel callback);

}
