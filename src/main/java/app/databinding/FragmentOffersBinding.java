/*
 * Wraps one included loading list in a root linear layout with no variables of its own. A change
 * in the include sets bit 0 of mDirtyFlags and invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock before running the include's bindings, and the lifecycle owner
 * is forwarded to the include as well.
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
 * fragment_offers: the offers list include.
 */
public class FragmentOffersBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(2);
        // Declares the list_general include hosted by the root view and stored at binding index 1.
        sIncludes.setIncludes(0, new String[]{"list_general"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.list_general});
        sViewsWithIds = null;
    }
    @NonNull
    public final LoadingListBinding listLayout;
    private final LinearLayout mboundView0;
    // bit 0: listLayout, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public FragmentOffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, read in onFieldChange as id 0, stands for the include.
        super(bindingComponent, root, 1);
        this.listLayout = (LoadingListBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListLayout((LoadingListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLayout(LoadingListBinding ListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change arriving during the
            // pass sets fresh bits that survive it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include binds after this binding's flags are cleared, which is all the work this
        // layout has.
        executeBindingsOn(listLayout);
    }
}
