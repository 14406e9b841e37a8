/*
 * Binds one purchase card: a name, a "valid until" line and a price line are built from a
 * transaction purchase, and taps on the inner layout go to a purchase listener. Setters record
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes the bits,
 * derives all three strings from one read of mPurchase, and writes them only when the purchase bit
 * or the full-invalidate bit is set. The image load and the click listener happen only on a full
 * invalidate. onClick reads the listener and purchase at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import callback.ClickCallback;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.relaxGate.R;

public class PurchaseItemBindingImpl extends PurchaseItemBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by view id. Slots 0 to 5 are the card, the inner layout, the
        // three text views and the rounded image.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.image_container, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.loading, 7);
    }
    /**
     * Bit 0x1 is the purchase, 0x2 the listener and 0x4 a full invalidate. Bit 0x2 is never
     * tested, because the listener is read in onClick.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final RoundedImageView mboundView5;
    // listeners

    private final View.OnClickListener mCallback1;

    public PurchaseItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private PurchaseItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FrameLayout) bindings[6]
                , (SpinKitView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.purchaseValidUntil.setTag(null);
        this.purchaseImageTitle.setTag(null);
        this.purchasePrice.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 selects the purchase and id 9 the listener. Any other id returns false.
        if (8 == variableId) {
            setPurchase((com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase) variable);
        }
        else if (9 == variableId) {
            setListener((com.evrivo.glamera.ui.profile.purchases.PurchaseAdapter.PurchaseListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPurchase(com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener(com.evrivo.glamera.ui.profile.purchases.PurchaseAdapter.PurchaseListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase purchase = mPurchase;
        java.lang.String purchaseName;
        java.lang.String validUntilText;
        java.lang.String priceText;

        // Mask 0x5 means the purchase changed or a full invalidate happened. All three strings are
        // built in this one block, so they always come from the same purchase object.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String purchaseCurrencyName;
                java.lang.String purchaseTotal;
                java.lang.String giftCardEndDate;
                if (purchase != null) {
                    purchaseCurrencyName = purchase.getCurrencyName();
                    purchaseTotal = purchase.getTotal();
                    purchaseName = purchase.getName();
                    giftCardEndDate = purchase.getGiftCardEndDate();
                } else {
                    giftCardEndDate = null;
                    purchaseCurrencyName = null;
                    purchaseTotal = null;
                    purchaseName = null;
                }
                // Example: total "120" and currency name "USD" give the price text "120 USD".
                java.lang.String purchaseTotalWithSpace = purchaseTotal + " ";
                // The label comes from the title view's resources. It is followed by " : " and the
                // gift card end date.
                validUntilText = purchaseValidUntil.getResources().getString(R.string.valid_until) + " : " + giftCardEndDate;
                priceText = purchaseTotalWithSpace + purchaseCurrencyName;
        } else {
                validUntilText = null;
                priceText = null;
                purchaseName = null;
        }
        // A full invalidate attaches the inner layout's click listener and starts the image load
        // into the rounded image, passing the loading view along.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            com.evrivo.glamera.utils.ImageLoader.loadImage(this.mboundView5, null, this.loading);
        }
        // The text is written after the listener setup, using the same 0x5 mask that built the
        // strings.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.purchaseValidUntil, validUntilText);
            BindingAdapters.setText(this.purchaseImageTitle, purchaseName);
            BindingAdapters.setText(this.purchasePrice, priceText);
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
        // localize variables for thread safety
        com.evrivo.glamera.ui.profile.purchases.PurchaseAdapter.PurchaseListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        com.evrivo.glamera.data.remote.response.PurchasesResponse.TransactionPurchase purchase = mPurchase;
        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is dropped. With one, the purchase is forwarded even when it
        // is null.
        if (listenerJavaLangObjectNull) {
            listener.onPurchaseClicked(purchase);
        }
    }
}
