/*
 * Binds the user-address layout, which includes a transparent toolbar and a loading list as child
 * bindings, plus two buttons. The constructor maps five slots, registers both includes as
 * contained bindings, creates click listeners with source ids 1 and 2, and invalidates everything.
 * The first executeBindings attaches those listeners to the add and select buttons. A click
 * reaches onClick, which routes by source id to the view model's add or select trigger.
 * Invalidation, pending checks, the lifecycle owner and execution each cascade to both child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel;

/**
 * activity_user_address: the add and select buttons ask the view model to add or pick an address.
 */
public class ActivityUserAddressBinding extends UserAddressesBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses five slots: the root at 0, the toolbar include at 1, the list include at 2 and the
        // two buttons at 3 and 4. No view needs an id lookup, so sViewsWithIds is null.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.list_general});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // bit 0: toolbarLayout, bit 1: contentLayout, bit 2: viewModel, bit 3: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityUserAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the toolbar as 0 and the list as 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (LoadingListBinding) bindings[2]
                , (Button) bindings[4]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.contentLayout);
        this.addAddressButton.setTag(null);
        this.selectAddressButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        // Both children keep their own dirty state, so each must be invalidated along with this
        // binding, or it would skip its next rebind.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child makes the whole screen count as pending.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((AddressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included bindings follow the same lifecycle as this
        // one.
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((LoadingListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets the toolbar bit. Any other field id is reported as not handled, and
        // onChangeContentLayout follows the same rule for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(LoadingListBinding ContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation. They read this.viewModel when clicked, so
        // a new view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addAddressButton.setOnClickListener(mCallback1);
            this.selectAddressButton.setOnClickListener(mCallback2);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(contentLayout);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AddressesViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                // A click before a view model is set does nothing, for both buttons.
                if (viewModel != null) {
                    viewModel.triggerAddAddress();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.triggerSelectAddress();
                }
                break;
            }
        }
    }
}
