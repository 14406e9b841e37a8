/*
 * Fills the booking details screen from a Booking. executeBindings reads the booking's fields,
 * formats prices, the date line and the promo discount into strings, and shows or hides the promo,
 * tax and net price rows; after that it rebinds the included content_general layout. A bit mask in
 * mDirtyFlags records what changed: setBooking sets one bit, setViewModel another and
 * invalidateAll the full-refresh bit. The next executeBindings takes the mask under the object
 * lock. Click listeners are attached only on a full refresh, and each click calls the view model
 * that is held when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.ClickCallback;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;

/**
 * Binds a Booking and a BookingDetailsViewModel to the booking details layout. It is also the one
 * click handler: every ClickCallback forwards its integer id to onClick.
 */
public class BookingDetailsBindingImpl extends BookingDetailsBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-nine binding slots; for index 0, the root layout, its content_general include
        // becomes a ContentGeneralBinding stored in slot 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(
            0, new String[] {"content_general"}
            , new int[] {28}
            , new int[] {R.layout.content_general});
        // Views referenced only by id, never by an expression, go to slots 29 to 38 so mapBindings
        // can still place them in the array the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 29);
        sViewsWithIds.put(R.id.constraintLayout, 30);
        sViewsWithIds.put(R.id.status_frame, 31);
        sViewsWithIds.put(R.id.iv_status, 32);
        sViewsWithIds.put(R.id.booking_details_frame, 33);
        sViewsWithIds.put(R.id.main_layout_container, 34);
        sViewsWithIds.put(R.id.services_container, 35);
        sViewsWithIds.put(R.id.booking_service_recycler_view, 36);
        sViewsWithIds.put(R.id.packages_container, 37);
        sViewsWithIds.put(R.id.booking_packages_recycler_view, 38);
    }
    // views
    private final android.widget.LinearLayout bookingContainer;
    /**
     * Promo row and its texts; promoContainer is VISIBLE only when booking.hasPromo equals 1,
     * otherwise GONE.
     */
    private final android.widget.LinearLayout promoContainer;
    private final android.widget.TextView promoCodeText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView totalText;
    /**
     * taxContainer and netPriceContainer get one shared visibility, VISIBLE only when salesTaxRate
     * is non-zero.
     */
    private final android.widget.LinearLayout taxContainer;
    private final android.widget.TextView taxText;
    private final android.widget.LinearLayout netPriceContainer;
    private final android.widget.TextView netPriceText;
    /**
     * Paid and remaining amounts, each rendered as the double's text, a space and the currency
     * name.
     */
    private final android.widget.TextView payedText;
    private final android.widget.TextView remainingText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback's number is the id it hands to onClick, and executeBindings fixes which view
     * gets which, for example 7 on fifthActionLayout and 9 on seventhActionLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and collects 39 views and include bindings into an array
     * indexed by slot, which the private constructor then unpacks.
     */
    public BookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because contentInclude is the only observed field (local field 0 in
        // onFieldChange); every cast depends on the slot numbers from the static block and the
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (ContentGeneralBinding) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the include as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.contentInclude);
        // The tags set at layout time let mapBindings find each view; clearing them afterwards
        // leaves the View tag free for other code.
        this.headerIcon.setTag(null);
        this.bookingImage.setTag(null);
        this.fifthActionLayout.setTag(null);
        this.seventhActionLayout.setTag(null);
        this.thirdActionLayout.setTag(null);
        this.secondActionLayout.setTag(null);
        this.fourthActionLayout.setTag(null);
        this.firstActionLayout.setTag(null);
        this.sixthActionLayout.setTag(null);
        // Slot 0 is the root container itself.
        this.bookingContainer = (android.widget.LinearLayout) bindings[0];
        this.bookingContainer.setTag(null);
        this.promoContainer = (android.widget.LinearLayout) bindings[18];
        this.promoContainer.setTag(null);
        this.promoCodeText = (android.widget.TextView) bindings[19];
        this.promoCodeText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[20];
        this.discountText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[21];
        this.totalText.setTag(null);
        this.taxContainer = (android.widget.LinearLayout) bindings[22];
        this.taxContainer.setTag(null);
        this.taxText = (android.widget.TextView) bindings[23];
        this.taxText.setTag(null);
        this.netPriceContainer = (android.widget.LinearLayout) bindings[24];
        this.netPriceContainer.setTag(null);
        this.netPriceText = (android.widget.TextView) bindings[25];
        this.netPriceText.setTag(null);
        this.payedText = (android.widget.TextView) bindings[26];
        this.payedText.setTag(null);
        this.remainingText = (android.widget.TextView) bindings[27];
        this.remainingText.setTag(null);
        this.secondBottomButton.setTag(null);
        this.firstBottomButton.setTag(null);
        this.dateTimeText.setTag(null);
        this.bookingIdText.setTag(null);
        this.siteNameText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.linkText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 11);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback5 = new ClickCallback(this, 5);
        mCallback9 = new ClickCallback(this, 9);
        mCallback6 = new ClickCallback(this, 6);
        mCallback10 = new ClickCallback(this, 10);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets the full-refresh bit, so the first pass attaches all listeners and fills every view
        // even before a booking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x8 alone; because 0x8 is part of the 0xa mask, this also
        // recomputes all booking-derived text as well as reattaching listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it fully rebinds on the same pass.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or if the include still has its own work; the lock keeps
        // a setter's concurrent write to the mask from being missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentInclude; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentIncludeChanged((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContentIncludeChanged(ContentGeneralBinding Content, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole include changed; bit 0x1 marks pending work and returning
            // true lets the base class schedule a rebind, while executeBindings always rebinds the
            // include at its end.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the include follow the same lifecycle as this binding.
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 16 are the generated variable ids for booking and viewModel; any other id returns
        // false so the caller learns the variable does not belong to this layout.
        if (2 == variableId) {
            setBooking((Booking) variable);
        }
        else if (16 == variableId) {
            setViewModel((BookingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBooking(@Nullable Booking Booking) {
        // Only bit 0x2 is set, so the next pass recomputes the booking views without reattaching
        // listeners; notifyPropertyChanged(2) tells observers of this binding that booking
        // changed.
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BookingDetailsViewModel ViewModel) {
        // Bit 0x4 is in neither mask that executeBindings tests, so a new view model changes no
        // view; clicks still reach it because onClick reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Each case copies mViewModel to a local and calls its handler only when it is non-null,
        // so a click before any view model is set does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHeaderIconClick();
                }
                break;
            }
            // Id 2 comes from linkText.
            case 2: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLinkClick();
                }
                break;
            }
            // Ids 3 to 9 come from the first to seventh action layouts, in that order.
            case 3: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstActionClick();
                }
                break;
            }
            case 4: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondActionClick();
                }
                break;
            }
            case 5: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThirdActionClick();
                }
                break;
            }
            case 6: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFourthActionClick();
                }
                break;
            }
            case 7: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFifthActionClick();
                }
                break;
            }
            case 8: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSixthActionClick();
                }
                break;
            }
            case 9: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSeventhActionClick();
                }
                break;
            }
            case 10: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBottomButtonClick();
                }
                break;
            }
            // Id 11 is secondBottomButton; it reaches the same handler as id 10 from
            // firstBottomButton.
            case 11: {
                // viewModel
                BookingDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBottomButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults below are what the views receive when booking is null: zeros for numbers, null
        // for strings.
        com.evrivo.glamera.data.model.api.Booking booking = mBooking;
        boolean promoValueNotZero = false;
        com.evrivo.glamera.data.model.api.Booking.PromoCodeData promoCodeBooking = null;
        java.lang.String priceBookingCurrencyName = null;
        double valueBooking = 0.0;
        java.lang.String promoCodeBookingTextValue = null;
        java.lang.String payedValueText = null;
        java.lang.String netPriceValueText = null;
        java.lang.String totalPriceValueText = null;
        java.lang.String remainingValueText = null;
        java.lang.String taxValueText = null;
        java.lang.String dateTimeValueText = null;
        int promoVisibility = 0;
        int taxVisibility = 0;
        java.lang.String siteNameBooking = null;
        java.lang.String bookingStatusDescBooking = null;
        java.lang.String addressBooking = null;
        java.lang.String imagePathBooking = null;
        java.lang.String idText = null;

        // 0xa combines the booking bit 0x2 and the full-refresh bit 0x8; all booking-derived
        // values are computed only when one of them is set.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String dayFormattedBooking = null;
            java.lang.String dateFormattedBooking = null;
            double totalPayedValueBooking = 0.0;
            int hasPromoBooking = 0;
            double totalNetPriceBooking = 0.0;
            int idBooking = 0;
            int salesTaxRateBooking = 0;
            double totalPriceBooking = 0.0;
            double totalRemainigBooking = 0.0;
            java.lang.String timeFormattedBooking = null;

            // With a null booking every read is skipped, so hasPromo and hasTax come out false and
            // the promo, tax and net price rows become GONE.
            if (booking != null) {
                // read booking.dayFormatted
                dayFormattedBooking = booking.getDayFormatted();
                // read booking.dateFormatted
                dateFormattedBooking = booking.getDateFormatted();
                // read booking.currencyName
                priceBookingCurrencyName = booking.getCurrencyName();
                // read booking.totalPayedValue
                totalPayedValueBooking = booking.getTotalPayedValue();
                // read booking.hasPromo
                hasPromoBooking = booking.getHasPromo();
                // read booking.totalNetPrice
                totalNetPriceBooking = booking.getTotalNetPrice();
                // read booking.siteName
                siteNameBooking = booking.getSiteName();
                // read booking.id
                idBooking = booking.getId();
                // read booking.salesTaxRate
                salesTaxRateBooking = booking.getSalesTaxRate();
                // read booking.totalPrice
                totalPriceBooking = booking.getTotalPrice();
                // read booking.bookingStatusDesc
                bookingStatusDescBooking = booking.getBookingStatusDesc();
                // read booking.address
                addressBooking = booking.getAddress();
                // read booking.promoCodeData
                promoCodeBooking = booking.getPromoCodeData();
                // read booking.totalRemainigValue
                totalRemainigBooking = booking.getTotalRemainigValue();
                // read booking.imagePath
                imagePathBooking = booking.getImagePath();
                // read booking.timeFormatted
                timeFormattedBooking = booking.getTimeFormatted();
            }

            // read (booking.dayFormatted) + (", \n")
            java.lang.String dayLine = (dayFormattedBooking) + (", \n");
            // read (booking.totalPayedValue) + (" ")
            java.lang.String payedPrefix = (totalPayedValueBooking) + (" ");
            // read (booking.hasPromo) == (1)
            boolean hasPromo = (hasPromoBooking) == (1);
            // read (booking.totalNetPrice) + (" ")
            java.lang.String netPricePrefix = (totalNetPriceBooking) + (" ");
            // read String.valueOf(booking.id)
            idText = String.valueOf(idBooking);
            // read (booking.salesTaxRate) != (0)
            boolean hasTax = (salesTaxRateBooking) != (0);
            // tax amount shown as the difference between net and total price
            double taxValue = (totalNetPriceBooking) - (totalPriceBooking);
            // read (booking.totalPrice) + (" ")
            java.lang.String totalPricePrefix = (totalPriceBooking) + (" ");
            // read (booking.totalRemainigValue) + (" ")
            java.lang.String remainingPrefix = (totalRemainigBooking) + (" ");
        // Records which branch of each condition was taken: 0x20 or 0x10 for hasPromo, and just
        // below, 0x200 or 0x100 for hasTax.
        if((dirtyFlags & 0xaL) != 0) {
            if(hasPromo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(hasTax) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // promoCodeData can be null even for a non-null booking; value then stays 0.0, which
            // routes the discount text to the percentage branch.
            if (promoCodeBooking != null) {
                // read booking.promoCodeData.value
                valueBooking = promoCodeBooking.getValue();
                // read booking.promoCodeData.promocode
                promoCodeBookingTextValue = promoCodeBooking.getPromocode();
            }

            java.lang.String dateLine = (dayLine) + (dateFormattedBooking);
            // A money string is the double's Java text, a space and the currency name, e.g.
            // totalPrice 100.0 with currency USD gives "100.0 USD".
            payedValueText = (payedPrefix) + (priceBookingCurrencyName);
            promoVisibility = ((hasPromo) ? (View.VISIBLE) : (View.GONE));
            netPriceValueText = (netPricePrefix) + (priceBookingCurrencyName);
            // The one tax visibility is later applied to both the tax row and the net price row.
            taxVisibility = ((hasTax) ? (View.VISIBLE) : (View.GONE));
            // The tax amount is totalNetPrice minus totalPrice, e.g. 115.0 - 100.0 gives 15.0,
            // later shown as "15.0 USD".
            java.lang.String taxPrefix = (taxValue) + (" ");
            totalPriceValueText = (totalPricePrefix) + (priceBookingCurrencyName);
            remainingValueText = (remainingPrefix) + (priceBookingCurrencyName);
            // read (booking.promoCodeData.value) != (0.0)
            promoValueNotZero = (valueBooking) != (0.0);
        if((dirtyFlags & 0xaL) != 0) {
            // 0x80 selects the fixed-amount discount text and 0x40 the percentage text; only the
            // chosen string is built below.
            if(promoValueNotZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            java.lang.String dateLineWithSpace = (dateLine) + (" ");
            taxValueText = (taxPrefix) + (priceBookingCurrencyName);
            // The date text reads: day, comma and newline, date, space, the R.string.at text,
            // space and newline, then time, so it spans three lines.
            java.lang.String dateLineWithAt = (dateLineWithSpace) + (this.dateTimeText.getResources().getString(R.string.at));
            java.lang.String dateLineWithBreak = (dateLineWithAt) + (" \n");
            dateTimeValueText = (dateLineWithBreak) + (timeFormattedBooking);
        }
        // promo discount as a fixed value with currency
        java.lang.String promoValueWithCurrency = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // Fixed discount: promo value, a space and the currency, e.g. value 5.0 gives "5.0
            // USD".
            promoValueWithCurrency = (String.valueOf(valueBooking) + " ") + (priceBookingCurrencyName);
        }
        // promo discount as a percentage
        java.lang.String promoPercentText = null;
        if ((dirtyFlags & 0x40L) != 0) {
            // Percentage discount from promoCodeData followed by a percent sign, e.g. "10.0%";
            // with no promo data it falls back to 0.0 and gives "0.0%".
            promoPercentText = String.valueOf(promoCodeBooking != null ? promoCodeBooking.getPercentageDiscountValue() : 0.0) + "%";
        }
        java.lang.String discountValueText = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // A non-zero promo value wins over the percentage, so both amounts never appear
            // together.
            discountValueText = ((promoValueNotZero) ? (promoValueWithCurrency) : (promoPercentText));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks are final, so they are attached only on a full refresh; the callback a
            // view receives decides which view model handler its click runs.
            this.headerIcon.setOnClickListener(mCallback1);
            this.fifthActionLayout.setOnClickListener(mCallback7);
            this.seventhActionLayout.setOnClickListener(mCallback9);
            this.thirdActionLayout.setOnClickListener(mCallback5);
            this.secondActionLayout.setOnClickListener(mCallback4);
            this.fourthActionLayout.setOnClickListener(mCallback6);
            this.firstActionLayout.setOnClickListener(mCallback3);
            this.sixthActionLayout.setOnClickListener(mCallback8);
            this.secondBottomButton.setOnClickListener(mCallback11);
            this.firstBottomButton.setOnClickListener(mCallback10);
            this.linkText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every booking-derived view is written together whenever 0x2 or 0x8 is set, even if
            // only one field of the booking changed.
            ImageLoader.loadImage(this.bookingImage, imagePathBooking, null);
            this.promoContainer.setVisibility(promoVisibility);
            BindingAdapters.setText(this.promoCodeText, promoCodeBookingTextValue);
            BindingAdapters.setText(this.discountText, discountValueText);
            BindingAdapters.setText(this.totalText, totalPriceValueText);
            this.taxContainer.setVisibility(taxVisibility);
            BindingAdapters.setText(this.taxText, taxValueText);
            this.netPriceContainer.setVisibility(taxVisibility);
            BindingAdapters.setText(this.netPriceText, netPriceValueText);
            BindingAdapters.setText(this.payedText, payedValueText);
            BindingAdapters.setText(this.remainingText, remainingValueText);
            BindingAdapters.setText(this.dateTimeText, dateTimeValueText);
            BindingAdapters.setText(this.bookingIdText, idText);
            BindingAdapters.setText(this.siteNameText, siteNameBooking);
            BindingAdapters.setText(this.addressText, addressBooking);
            BindingAdapters.setText(this.statusText, bookingStatusDescBooking);
        }
        // The include's pending bindings run after this layout's own, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInclude
        flag 1 (0x2L): booking
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): booking.hasPromo == 1 is false
        flag 5 (0x20L): booking.hasPromo == 1 is true
        flag 6 (0x40L): booking.promoCodeData.value != 0 is false
        flag 7 (0x80L): booking.promoCodeData.value != 0 is true
        flag 8 (0x100L): booking.salesTaxRate != 0 is false
        flag 9 (0x200L): booking.salesTaxRate != 0 is true
    flag mapping end*/
}
