/*
 * Binds the account tab's layout: it fills 32 binding slots, passes most of them to the
 * ProfileBinding base in constructor order, and wires fourteen rows to click listeners that call
 * into the account view model. The view model arrives through setProfile or setVariable with id 16
 * and is read at click time, so the listeners are attached only when invalidateAll sets bit 1 of
 * mDirtyFlags. Each pass also runs the bindings of the contained toolbarLayout, and that include
 * also receives this binding's lifecycle owner, pending-state check and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import app.profile.AccountViewModel;

import com.evrivo.relaxGate.R;

/**
 * fragment_profile: the account tab. Each entry row hands its click to the account view
 * model; the screen itself fills the texts and shows the rows for the login state.
 */
public class FragmentProfileBinding extends ProfileBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-two binding slots; the root (index 0) hosts a content_general include at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"content_general"}, new int[]{1}, new int[]{R.layout.content_general});
        // Views that carry an id but no binding expression are found by id. The fourteen indices
        // missing here (13 to 20, 23, 25, 26, 28 to 30) match the fourteen clickable rows whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.camera_image, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.user_name_text, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.email_text, 9);
        sViewsWithIds.put(R.id.phone_layout, 10);
        sViewsWithIds.put(R.id.phone_text, 11);
        sViewsWithIds.put(R.id.divider_one, 12);
        sViewsWithIds.put(R.id.edit_image, 21);
        sViewsWithIds.put(R.id.country_text, 22);
        sViewsWithIds.put(R.id.language_text, 24);
        sViewsWithIds.put(R.id.divider_two, 27);
        sViewsWithIds.put(R.id.version_text, 31);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows without a named field in the base; they are kept here only to receive click listeners 7
     * to 11.
     */
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.LinearLayout mboundView25;
    private final android.widget.LinearLayout mboundView26;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 1 (0x2), which
     * executeBindings uses to attach the listeners, while bit 0 (0x1) marks a new profile.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the ProfileBinding constructor's parameters, and each
        // index must match the slot the layout gives that view. A mismatched type fails with a
        // ClassCastException, and a mismatched view of the same type binds silently to the wrong
        // field. Local field count 0: nothing observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (ContentGeneralBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[29]
                , (android.view.View) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        // Clearing the tags of the root and the fourteen clickable rows removes the markers used
        // to find them during mapping.
        this.mboundView0.setTag(null);
        this.editProfileLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.invoicesLayout.setTag(null);
        this.purchasesLayout.setTag(null);
        this.giftCardsLayout.setTag(null);
        this.mboundView19.setTag(null);
        this.mboundView20.setTag(null);
        this.mboundView23.setTag(null);
        this.mboundView25.setTag(null);
        this.mboundView26.setTag(null);
        this.deleteAccountLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.signInLayout.setTag(null);
        // Links the toolbar include to this binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Each listener gets this handler and its own id from 1 to 14, the value onClick switches
        // on.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback8 = new ClickCallback(this, 8);
        this.mCallback9 = new ClickCallback(this, 9);
        this.mCallback10 = new ClickCallback(this, 10);
        this.mCallback11 = new ClickCallback(this, 11);
        this.mCallback12 = new ClickCallback(this, 12);
        this.mCallback13 = new ClickCallback(this, 13);
        this.mCallback14 = new ClickCallback(this, 14);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include observes with the same owner.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this layout takes; any other id returns false and leaves the
        // binding unchanged.
        if (16 == variableId) {
            setProfile((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(AccountViewModel Profile) {
        // The field is written before the dirty bit and the rebind request, so any pass that
        // follows sees the new view model.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 attaches the listeners. After the constructor the flags are 0x2, so the first
        // pass wires all fourteen rows. A later setProfile sets just 0x1, so that pass skips this
        // block, yet clicks still reach the new model because onClick reads mProfile each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.editProfileLayout.setOnClickListener(this.mCallback1);
            this.addressLayout.setOnClickListener(this.mCallback2);
            this.walletLayout.setOnClickListener(this.mCallback3);
            this.invoicesLayout.setOnClickListener(this.mCallback4);
            this.purchasesLayout.setOnClickListener(this.mCallback5);
            this.giftCardsLayout.setOnClickListener(this.mCallback6);
            this.mboundView19.setOnClickListener(this.mCallback7);
            this.mboundView20.setOnClickListener(this.mCallback8);
            this.mboundView23.setOnClickListener(this.mCallback9);
            this.mboundView25.setOnClickListener(this.mCallback10);
            this.mboundView26.setOnClickListener(this.mCallback11);
            this.deleteAccountLayout.setOnClickListener(this.mCallback12);
            this.logoutLayout.setOnClickListener(this.mCallback13);
            this.signInLayout.setOnClickListener(this.mCallback14);
        }
        // The toolbar include binds on every pass, whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own work left, pending work inside the toolbar still counts.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation is bit 1, which re-attaches every listener on the next pass; the
            // toolbar is reset too.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Each case copies mProfile into a local first, so the null check and the call use the
        // same reference even if setProfile runs between them. With no profile set a click does
        // nothing, and an unknown id matches no case.
        switch(callbackId) {
            // Ids 1 to 6 come from the edit profile, address, wallet, invoices, purchases and gift
            // cards rows, in the order executeBindings attaches them.
            case 1: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenEditProfile();
                }
                break;
            }
            case 2: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenUserAddresses();
                }
                break;
            }
            case 3: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenWallet();
                }
                break;
            }
            case 4: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenInvoices();
                }
                break;
            }
            case 5: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenPurchases();
                }
                break;
            }
            case 6: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenGiftCards();
                }
                break;
            }
            // Ids 7 to 11 belong to the id-less rows at binding indices 19, 20, 23, 25 and 26, in
            // that order.
            case 7: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenOffers();
                }
                break;
            }
            case 8: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenChangeCity();
                }
                break;
            }
            case 9: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenLanguageChooser();
                }
                break;
            }
            case 10: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireShareApp();
                }
                break;
            }
            case 11: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenAbout();
                }
                break;
            }
            // Ids 12 to 14 come from the delete account, logout and sign in rows.
            case 12: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireShowDeleteAccountDialog();
                }
                break;
            }
            case 13: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireShowLogOutDialog();
                }
                break;
            }
            case 14: {
                AccountViewModel profile = this.mProfile;
                if (profile != null) {
                    profile.fireOpenSignIn();
                }
                break;
            }
        }
    }
}
