/*
 * Binds one gift card. executeBindings writes the card's name and a price text made of its sales
 * price and currency name, and a click on the card view reaches onClick, which passes the current
 * card to the current listener. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock and updates only what those bits
 * cover. The image view and progress bar are public fields but are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.ui.main.gift_card.GiftCardAdapter;

import com.evrivo.relaxGate.R;

/**
 * item_gift_card_layout: one gift card with its name and price; a click on the card goes
 * to the listener with the card.
 */
public class ItemGiftCardLayoutBinding extends ViewDataBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id into slots 3 and 4; slots 0 to 2 are the card root and the two
        // text views, hence five slots.
        sViewsWithIds.put(R.id.iv_gift_card, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.ImageView ivGiftCard;
    public final android.widget.ProgressBar progressBar;
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private GiftCard mGiftCard;
    private GiftCardAdapter.OnGiftCardClickListener mListener;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 gift card, 0x2 listener and 0x4 full invalidation; the constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGiftCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.priceText = (android.widget.TextView) bindings[2];
        this.ivGiftCard = (android.widget.ImageView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the mapping tags of the views bound here; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setGiftCard((GiftCard) variable);
        }
        else if (9 == variableId) {
            // Any id other than 8 or 9 returns false, so the caller learns the variable was not
            // applied.
            setListener((GiftCardAdapter.OnGiftCardClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGiftCard(GiftCard GiftCard) {
        this.mGiftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(GiftCardAdapter.OnGiftCardClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 drives no view: onClick reads the listener when the click happens, so a new
            // listener takes effect without any view change.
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
        GiftCard giftCard = this.mGiftCard;
        java.lang.String giftCardName = null;
        java.lang.String giftCardPrice = null;

        // Mask 0x5 is gift card or full invalidation; a listener-only change (0x2) skips both text
        // updates.
        if ((dirtyFlags & 0x5L) != 0) {
            if (giftCard != null) {
                giftCardName = giftCard.getName();
                // The sales price and currency name are joined with one space; the join happens
                // only inside the null check, so with a null card both texts stay null rather than
                // becoming strings.
                giftCardPrice = giftCard.getSalesPrice() + " " + giftCard.getCurrencyName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation; mCallback1 never changes, so one attachment
            // lasts.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.nameText, giftCardName);
            BindingAdapters.setText(this.priceText, giftCardPrice);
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
        GiftCardAdapter.OnGiftCardClickListener listener = this.mListener;
        GiftCard giftCard = this.mGiftCard;
        // With no listener the click is dropped; the card is passed as it is, even when null.
        if (listener != null) {
            listener.onGiftCardClicked(giftCard);
        }
    }
}
