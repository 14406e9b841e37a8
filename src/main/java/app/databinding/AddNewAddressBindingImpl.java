/*
 * Wires an address-entry layout of six text fields and a save button to an AddNewAddressViewModel,
 * with a transparent toolbar layout included as a child binding. The constructor finds the views
 * through mapBindings, builds one numbered listener per interactive view and calls invalidateAll.
 * The next executeBindings attaches those listeners. From then on each edit or click arrives at
 * onTextChanged or onClick with its number and is passed to whatever view model is set at that
 * moment. mDirtyFlags, guarded by synchronized(this), uses bit 0x1 for toolbar changes, 0x2 for a
 * new view model and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;
import com.evrivo.relaxGate.R;

public class AddNewAddressBindingImpl extends AddNewAddressBinding implements ClickCallback.ClickHandler, CallbackListener.TextChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots, 0 to 8; the root container in slot 0 includes the
        // toolbar_transparent layout, whose binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{8}, new int[]{R.layout.toolbar_transparent});
        // Null means no view is located by resource id alone.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;
    private final Button saveButton;
    // listeners
    private final BindingAdapters.BindingListener mCallback2;
    private final BindingAdapters.BindingListener mCallback3;
    private final BindingAdapters.BindingListener mCallback4;
    private final BindingAdapters.BindingListener mCallback5;
    private final BindingAdapters.BindingListener mCallback6;
    /**
     * Click listeners numbered 1 (openMapField) and 7 (saveButton), both reporting to onClick; the
     * five text watchers above carry numbers 2 to 6 and report to onTextChanged.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a nine-element array in slot order, which
     * the private constructor unpacks.
     */
    public AddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the included toolbar is tracked as local field 0, the case
        // onFieldChange handles; the views come from slots 1 to 6 and the toolbar from slot 8.
        super(bindingComponent, root, 1, (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[4],
                (EditText) bindings[1], (EditText) bindings[6], (EditText) bindings[2],
                (ToolbarTransparentBinding) bindings[8]);
        // Clears the markers mapBindings used to find each view; setRootTag below then attaches
        // this binding to the root.
        this.apartmentNoField.setTag(null);
        this.buildingNoField.setTag(null);
        this.floorNoField.setTag(null);
        this.openMapField.setTag(null);
        this.mobileField.setTag(null);
        this.streetField.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this one.
        setContainedBinding(this.toolbar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.saveButton = (Button) bindings[7];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Each listener carries the number that the switch in onTextChanged or onClick tests; the
        // objects are created once and reused on every rebind.
        mCallback2 = new CallbackListener(this, 2);
        mCallback6 = new CallbackListener(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback4 = new CallbackListener(this, 4);
        mCallback5 = new CallbackListener(this, 5);
        mCallback3 = new CallbackListener(this, 3);
        // Sets the full-invalidate bit and schedules the first executeBindings, which attaches the
        // listeners above.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar, the only observed field.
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
                    // Bit 0x1 has no work of its own in executeBindings, which runs the toolbar's
                    // bindings on every pass anyway.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the included toolbar binding is observed with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 16 is the view model
        if (16 == variableId) {
            setViewModel((AddNewAddressViewModel) variable);
        } else {
            // Any other id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddNewAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 needs no binding work, because the listeners read this.viewModel only when
            // an event fires.
            mDirtyFlags |= 0x2L;
        }
        // Reports property 16 to observers, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence editable, int start, int before, int count) {
        // viewModel
        AddNewAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Source ids match the constructor's numbers; for example, typing in apartmentNoField
        // arrives as id 5 and reaches onApartmentNoChanged. Events that come while no view model
        // is set are dropped.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onStreetChanged
                    viewModel.onStreetChanged(editable);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBuildingNoChanged
                    viewModel.onBuildingNoChanged(editable);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onFloorNoChanged
                    viewModel.onFloorNoChanged(editable);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onApartmentNoChanged
                    viewModel.onApartmentNoChanged(editable);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMobileChanged
                    viewModel.onMobileChanged(editable);
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        AddNewAddressViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Id 1 comes from openMapField and id 7 from saveButton; any other id falls through with
        // no effect.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openMap
                    viewModel.openMap();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.validateAndSubmit
                    viewModel.validateAndSubmit();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while this pass runs are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only after invalidateAll sets 0x4; a later setViewModel sets
            // only 0x2 and leaves them in place.
            BindingAdapters.setTextWatcher(this.apartmentNoField, null, mCallback5, null, null);
            BindingAdapters.setTextWatcher(this.buildingNoField, null, mCallback3, null, null);
            BindingAdapters.setTextWatcher(this.floorNoField, null, mCallback4, null, null);
            this.openMapField.setOnClickListener(mCallback1);
            BindingAdapters.setTextWatcher(this.mobileField, null, mCallback6, null, null);
            BindingAdapters.setTextWatcher(this.streetField, null, mCallback2, null, null);
            this.saveButton.setOnClickListener(mCallback7);
        }
        // Runs any pending toolbar bindings on every pass, whatever local bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any local bit is set or the toolbar still has work.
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
            // Assignment rather than OR drops bits 0x1 and 0x2, which drive no separate work, in
            // favour of the full bit.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
