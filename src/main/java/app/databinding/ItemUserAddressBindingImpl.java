/*
 * Fills an address row with the street, the location and a building-floor-apartment line, plus a
 * delete action. The address, listener and position sit in the base class with dirty bits 0x1, 0x2
 * and 0x4, and 0x8 means all bindings are invalid. Only the address changes the texts. The
 * listener and position are read when the action text is clicked and passed to onDeleteAddress.
 * The click listener is one object made in the constructor and attached on a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter;

import com.evrivo.relaxGate.R;

/**
 * item_user_address: one address (street, location, building/floor/apartment); a click on
 * the action text asks the listener to delete the address at its position.
 */
public class ItemUserAddressBindingImpl extends ItemUserAddressBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The card view has an id but no bound value, so it is found by id into slot 1 instead of
        // by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_card, 1);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemUserAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root frame, 1 the card, and 2 to 5 the title, line, details and
        // action texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUserAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The card gets no setTag call because it was found by id and carries no binding tag to
        // clear.
        this.mboundView0.setTag(null);
        this.addressTitleText.setTag(null);
        this.addressLineText.setTag(null);
        this.addressDetailsText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which sees bit 0x8, has a listener to
        // attach.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setAddress((UserAddress) variable);
        }
        else if (9 == variableId) {
            setListener((UserAddressesAdapter.OnDeleteAddressListener) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(UserAddress Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(UserAddressesAdapter.OnDeleteAddressListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
        UserAddress address = this.address;
        java.lang.String addressStreet = null;
        java.lang.String addressLocation = null;
        java.lang.String addressDetails = null;

        // 0x9 is the address bit plus the invalidate bit, so a change of listener or position
        // alone leaves the texts as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            if (address != null) {
                addressStreet = address.getStreet();
                addressLocation = address.getLocation();
                // The three values are joined with " - " by string concatenation. Example:
                // building "12", floor "3" and apartment "7" give "12 - 3 - 7".
                addressDetails = address.getBuildingNo() + " - " + address.getFloorNo() + " - " + address.getApartmentNo();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.actionText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.addressTitleText, addressStreet);
            BindingAdapters.setText(this.addressLineText, addressLocation);
            BindingAdapters.setText(this.addressDetailsText, addressDetails);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Values are read at click time, so the call carries the latest address and position. With
        // no listener, the click is ignored. A null position reaches the listener as 0 through
        // safeUnbox.
        UserAddressesAdapter.OnDeleteAddressListener listener = this.listener;
        UserAddress address = this.address;
        Integer position = this.position;
        if (listener != null) {
            listener.onDeleteAddress(address, safeUnbox(position));
        }
    }
}
