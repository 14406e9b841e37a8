/*
 * Hosts two included layouts, a transparent toolbar and a loading list, inside a root
 * LinearLayout, and has no binding expressions of its own. Change notices from the children set
 * bits in mDirtyFlags. Each pass clears the bits and runs both children's bindings, so all view
 * work happens inside the includes. Pending state, invalidation and the lifecycle owner are passed
 * down to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import purchaselist.MyPurchaseViewModel;

public class ToolbarListBindingImpl extends ToolbarListBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes hang off the root in slot 0: the toolbar lands in slot 1 and the list in
        // slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.list_general});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the list changed, 0x2 means the toolbar changed and 0x8 is a full invalidate.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ToolbarListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are two local fields: as onFieldChange shows, id 0 is the list and id 1 the
        // toolbar.
        super(component, root, 2
                , (ToolbarTransparentBinding) bindings[1]
                , (LoadingListBinding) bindings[2]
        );
        setContainedBinding(toolbar);
        setContainedBinding(listGeneral);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.listGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable accepted. Other ids return false.
        if (16 == variableId) {
            setPresenter((MyPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(MyPurchaseViewModel Presenter) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids route to the matching child handler. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListGeneral((LoadingListBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListGeneral(LoadingListBinding ListGeneral, int fieldId) {
        // Only field id 0 counts as a list change, setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 counts as a toolbar change, setting bit 0x2.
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
        // The bits are cleared without being read, because this layout has no views of its own to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(listGeneral);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (listGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated before the one rebind request, so a single pass refreshes
        // all three bindings.
        toolbar.invalidateAll();
        listGeneral.invalidateAll();
        requestRebind();
    }
}
