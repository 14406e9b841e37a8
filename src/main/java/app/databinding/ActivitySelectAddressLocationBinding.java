/*
 * Binds the address-location screen, which has no includes and no observed fields, so its state is
 * just the view model and a two-bit dirty mask. It maps eleven slots into the base class fields.
 * On the first full rebind it attaches one numbered click callback each to the back, map type,
 * street zoom and confirm views. Every tap comes back to onClick, which picks the view-model
 * action by callback id, using the view model current at that moment. Setting the view model
 * records it and schedules a rebind but leaves the listeners as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel;

/**
 * activity_select_address_location: back, map type, street zoom and confirm taps go to the view
 * model.
 */
public class ActivitySelectAddressLocationBinding extends SelectAddressLocationBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so this binding has no child bindings to forward to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, in slots 5 to 10; slots 1 to 4 hold the four tagged views
        // cleared in the constructor, and 0 is the root.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.btn_allow_location, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.et_search_address, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.iv_marker, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.layout_map, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.layout_permission_denied, 9);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_address, 10);
    }
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // bit 0: viewModel, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivitySelectAddressLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots in total: the root, four tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (EditText) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivMapType.setTag(null);
        this.ivStreetZoom.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The four callback ids 1 to 4 match the onClick switch cases for back, map type, street
        // zoom and confirm, in that order.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no children, invalidation only sets the 0x2 full bit and schedules a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending only while this mask is nonzero, since there are no includes to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the id setViewModel notifies; anything else returns false.
        if (16 == variableId) {
            setViewModel((SelectAddressLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectAddressLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not test it, so a new view model
            // reaches taps without any listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        // Example: the constructor leaves 0x2, so the first pass attaches all four listeners;
        // after setViewModel the mask is 0x1, 0x1 & 0x2 is 0, and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivMapType.setOnClickListener(mCallback2);
            this.ivStreetZoom.setOnClickListener(mCallback3);
            this.btnConfirm.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once so the check and the call use the same view model; with none set, any tap is
        // ignored.
        SelectAddressLocationViewModel viewModel = this.viewModel;
        switch (sourceId) {
            // Cases 1 to 4 come from mCallback1 to mCallback4 on ivBack, ivMapType, ivStreetZoom
            // and btnConfirm.
            case 1: {
                if (viewModel != null) {
                    viewModel.triggerBack();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.triggerMapType();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.triggerStreetZoom();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.triggerConfirm();
                }
                break;
            }
        }
    }
}
