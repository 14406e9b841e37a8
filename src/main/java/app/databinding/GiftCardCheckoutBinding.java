/*
 * Maps the inflated checkout layout into a slot array and shows the gift card's name, end date and
 * price. The delivery name, email and phone inputs stay in two-way sync with a
 * GiftCard.DeliveryInfo. Each setter stores a value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and updates only the views
 * tied to the set bits. Text typed into the three inputs flows back through the inverse listeners
 * into the current DeliveryInfo. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.data.model.other.GiftCard;

public class GiftCardCheckoutBinding extends CheckoutCardBinding {

    /**
     * Declares one included layout, the transparent toolbar. It sits inside the view at slot 0 and
     * its binding is stored at slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots in total: 0 to 6 hold the root and the tagged views, 7 the toolbar, and 8 to 22
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{7}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        // Maps each resource id to the slot its view lands in. The private constructor reads these
        // slots by position, so changing a number here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.imageCard, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.deliveryInfo, 9);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.arrow, 10);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contentDetailGift, 11);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.spinner_branch, 12);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_total, 13);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contentVat, 14);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_tax, 15);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_vat, 16);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contentTotalWithVat, 17);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_with_vat, 18);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.payment_methods, 19);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.payment_methods_recycler_view, 20);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_total_bottom, 21);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.btn_pay, 22);
    }

    /**
     * The root LinearLayout taken from slot 0, kept so its tag can be cleared after mapping.
     */
    @Nullable
    private final android.widget.LinearLayout rootLayout;

    /**
     * Copies the email input's current text into whichever DeliveryInfo is set when the edit
     * happens. With no DeliveryInfo set, the typed text is not stored anywhere.
     */
    private InverseBindingListener deliveryEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryInfo.deliveryEmail
            //         is deliveryInfo.setDeliveryEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deliveryEmailInput);
            // Reads the field once into a local, so the null check and the setter call see the
            // same object even if setDeliveryInfo runs meanwhile.
            GiftCard.DeliveryInfo deliveryInfo = GiftCardCheckoutBinding.this.deliveryInfo;
            boolean deliveryInfoJavaLangObjectNull = false;

            // deliveryInfo != null
            deliveryInfoJavaLangObjectNull = (deliveryInfo) != (null);
            if (deliveryInfoJavaLangObjectNull) {

                deliveryInfo.setDeliveryEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, reading the name input and calling setDeliveryName.
     */
    private InverseBindingListener deliveryNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryInfo.deliveryName
            //         is deliveryInfo.setDeliveryName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deliveryNameInput);
            GiftCard.DeliveryInfo deliveryInfo = GiftCardCheckoutBinding.this.deliveryInfo;
            boolean deliveryInfoJavaLangObjectNull = false;

            // deliveryInfo != null
            deliveryInfoJavaLangObjectNull = (deliveryInfo) != (null);
            if (deliveryInfoJavaLangObjectNull) {

                deliveryInfo.setDeliveryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, reading the phone input and calling setDeliveryPhone.
     */
    private InverseBindingListener deliveryPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryInfo.deliveryPhone
            //         is deliveryInfo.setDeliveryPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deliveryPhoneInput);
            GiftCard.DeliveryInfo deliveryInfo = GiftCardCheckoutBinding.this.deliveryInfo;
            boolean deliveryInfoJavaLangObjectNull = false;

            // deliveryInfo != null
            deliveryInfoJavaLangObjectNull = (deliveryInfo) != (null);
            if (deliveryInfoJavaLangObjectNull) {

                deliveryInfo.setDeliveryPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // 0x1 toolbar, 0x2 giftCard, 0x4 deliveryInfo, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks it.
     */
    public GiftCardCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 here and in sIncludes must stay equal, or slot indexes in the private constructor
        // go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots into the parent's typed fields by position. The 1 given to super is the local
     * field count: one observed object, the toolbar, handled as local field 0 in onFieldChange.
     */
    private GiftCardCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , (android.widget.Button) bindings[22]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.EditText) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (ToolbarTransparentBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags that let mapBindings find these views; once the slots are filled they
        // are no longer needed.
        this.nameText.setTag(null);
        this.deliveryEmailInput.setTag(null);
        this.deliveryNameInput.setTag(null);
        this.deliveryPhoneInput.setTag(null);
        this.expiryText.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding as the root view's tag, so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and installs
        // the text watchers.
        invalidateAll();
    }

    /**
     * Sets just 0x8, but the masks 0xa and 0xc both contain 0x8, so one pass refreshes the card
     * views, the delivery inputs and the watchers. For example 0x8 & 0xa = 0x8 and 0x8 & 0xc =
     * 0x8. Plain assignment drops earlier bits, which 0x8 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the toolbar still has unapplied changes; the lock guards only the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * A change with field id 0 on the toolbar sets bit 0x1, and no mask in executeBindings tests
     * that bit. Returning true still asks for a rebind, and that pass ends by executing the
     * toolbar.
     */
    private boolean onChangeViewModel(ToolbarTransparentBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0 is observed; any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so the included toolbar observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on variable id: 8 is the gift card and 6 the delivery info, the same ids the
     * setters pass to notifyPropertyChanged. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setGiftCard((GiftCard) variable);
        }
        else if (6 == variableId) {
            setDeliveryInfo((GiftCard.DeliveryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference as given, sets bit 0x4, notifies property 6 and schedules a rebind. With
     * null, the next pass empties the three inputs and the inverse listeners drop any edits.
     */
    @Override
    public void setDeliveryInfo(@Nullable GiftCard.DeliveryInfo DeliveryInfo) {
        this.deliveryInfo = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same sequence for the gift card, using bit 0x2 and property id 8.
     */
    @Override
    public void setGiftCard(@Nullable GiftCard GiftCard) {
        this.giftCard = GiftCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step. A setter that runs during binding
        // then sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null and go into setText unchanged.
        java.lang.String androidJavaLangStringGiftCardCurrencyName = null;
        float giftCardSalesPrice = 0f;
        java.lang.String giftCardEndDate = null;
        java.lang.String giftCardName = null;
        java.lang.String deliveryInfoDeliveryName = null;
        GiftCard.DeliveryInfo deliveryInfo = this.deliveryInfo;
        java.lang.String deliveryInfoDeliveryEmail = null;
        java.lang.String deliveryInfoDeliveryPhone = null;
        java.lang.String javaLangStringSpaceAndroidJavaLangStringGiftCardCurrencyName = null;
        GiftCard giftCard = this.giftCard;


        // 0xa is 0x2 | 0x8, a gift card change or a full rebind. The price text is salesPrice,
        // then a space, then currencyName, using float-to-string: 25.5 with "USD" gives "25.5
        // USD", 100 gives "100.0 USD", and a null card gives "0.0 null".
        if ((dirtyFlags & 0xaL) != 0) {

                if (giftCard != null) {
                    // read giftCard.currencyName
                    androidJavaLangStringGiftCardCurrencyName = giftCard.getCurrencyName();
                    // read giftCard.endDate
                    giftCardEndDate = giftCard.getEndDate();
                    // read giftCard.salesPrice
                    giftCardSalesPrice = giftCard.getSalesPrice();
                    // read giftCard.name
                    giftCardName = giftCard.getName();
                }


                // read (giftCard.salesPrice) + (" ")
                javaLangStringSpaceAndroidJavaLangStringGiftCardCurrencyName = (giftCardSalesPrice) + (" ");


                // read ((giftCard.salesPrice) + (" ")) + (giftCard.currencyName)
                androidJavaLangStringGiftCardCurrencyName = (javaLangStringSpaceAndroidJavaLangStringGiftCardCurrencyName) + (androidJavaLangStringGiftCardCurrencyName);
        }
        // 0xc is 0x4 | 0x8, a delivery info change or a full rebind.
        if (((dirtyFlags & 0xcL) != 0)) {

                if (deliveryInfo != null) {
                    // read deliveryInfo.deliveryName
                    deliveryInfoDeliveryName = deliveryInfo.getDeliveryName();
                    // read deliveryInfo.deliveryEmail
                    deliveryInfoDeliveryEmail = deliveryInfo.getDeliveryEmail();
                    // read deliveryInfo.deliveryPhone
                    deliveryInfoDeliveryPhone = deliveryInfo.getDeliveryPhone();
                }
        }
        // Views are written only after all the reads, gated by the same masks, so each view gets
        // the values computed above.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, giftCardName);
            TextViewBindingAdapter.setText(this.expiryText, giftCardEndDate);
            TextViewBindingAdapter.setText(this.priceText, androidJavaLangStringGiftCardCurrencyName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setText skips the write when the text is already equal, so the installed watchers do
            // not echo an unchanged value back into deliveryInfo.
            TextViewBindingAdapter.setText(this.deliveryEmailInput, deliveryInfoDeliveryEmail);
            TextViewBindingAdapter.setText(this.deliveryNameInput, deliveryInfoDeliveryName);
            TextViewBindingAdapter.setText(this.deliveryPhoneInput, deliveryInfoDeliveryPhone);
        }
        // Watchers are installed only when 0x8 is set, which is after invalidateAll. On that first
        // pass the inputs are filled before their watchers are attached.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is hooked; the null before, on and after callbacks add no
            // other handlers.
            TextViewBindingAdapter.setTextWatcher(this.deliveryEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.deliveryNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryNameListener);
            TextViewBindingAdapter.setTextWatcher(this.deliveryPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryPhoneListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags held.
        executeBindingsOn(includedToolbar);
    }
}
