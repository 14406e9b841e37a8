/*
 * Declares the five views and two variables of a purchase list item for a subclass to bind. The
 * constructor stores each view once as a final field. setPurchase and setListener are left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.remote.response.PurchasesResponse;
import com.evrivo.glamera.ui.profile.purchases.PurchaseAdapter;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base binding of item_my_purchases: the purchase texts, the image's loading view, the purchase
 * and its click listener.
 */
public abstract class PurchaseItemBinding extends ViewDataBinding {

    public final FrameLayout imageContainer;
    public final SpinKitView loading;
    public final TextView purchaseValidUntil;
    public final TextView purchaseImageTitle;
    public final TextView purchasePrice;

    /**
     * Neither the purchase nor the listener is set by the constructor, so both stay null until
     * their setters run.
     */
    protected PurchasesResponse.TransactionPurchase mPurchase;
    protected PurchaseAdapter.PurchaseListener mListener;

    /**
     * The three TextViews share one type, so the caller must pass them in exactly this order.
     * Passing them in another order would compile but expose the wrong view under each name.
     */
    protected PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout imageContainer, SpinKitView loading, TextView purchaseValidUntil,
            TextView purchaseImageTitle, TextView purchasePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.loading = loading;
        this.purchaseValidUntil = purchaseValidUntil;
        this.purchaseImageTitle = purchaseImageTitle;
        this.purchasePrice = purchasePrice;
    }

    public abstract void setPurchase(PurchasesResponse.TransactionPurchase purchase);

    public abstract void setListener(PurchaseAdapter.PurchaseListener listener);
}
