/*
 * Binds the change-city screen, whose root LinearLayout holds two included layouts, a toolbar and
 * a list, each with its own child binding. The constructor maps the view tree into a three-slot
 * array (root at 0, toolbar include at 1, list include at 2), registers both children as contained
 * and forces a first full rebind. The layout has no variables of its own, so invalidation, pending
 * checks, the lifecycle owner and executeBindings are passed down to the two children. mDirtyFlags
 * only records which child reported a change and whether everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * activity_change_city: the cities list under the toolbar include.
 */
public class ActivityChangeCityBinding extends ViewDataBinding {

    /**
     * Sized to the three binding slots; both includes sit under slot 0, the root, and fill slots 1
     * and 2 in the order their names are listed.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.list_general});
        // No views are looked up by id, so mapBindings fills only the root and the two include
        // slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final LoadingListBinding listLayout;
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: listLayout, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityChangeCityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange, where local id 0 is the
        // toolbar binding and 1 is the list binding.
        super(bindingComponent, root, 2);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.listLayout = (LoadingListBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.listLayout);
        setRootTag(root);
        // Starts fully dirty so the first pass runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bit 2 alone marks a full rebind and drops any child
            // bits, including the initial -1.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either child has unapplied changes; the own flags are
            // read under the same lock that writes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding, so their lifecycle-aware observation
        // follows this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((LoadingListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true, which asks for a rebind; any other id reports
     * no change.
     */
    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(LoadingListBinding ListLayout, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that lands during the pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both children are always run; each applies only its own pending changes.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(listLayout);
    }
}
