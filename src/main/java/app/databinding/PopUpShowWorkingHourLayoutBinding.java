/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, exposed as workingHoursList for
 * callers to fill. mapBindings fills two slots: the root at 0 and the list at 1, found by its id.
 * The constructor then marks the binding dirty, and executeBindings only clears that mark because
 * the layout binds no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * poup_show_working_hour_layout: the list of a provider's working times; no variable is bound.
 */
public class PopUpShowWorkingHourLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The list has an id but no expression, so it is mapped by id into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.working_hours_list, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final RecyclerView workingHoursList;
    /**
     * At -1 every bit counts as pending until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PopUpShowWorkingHourLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopUpShowWorkingHourLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The list is public so the screen can set it up. This binding never touches it after this
        // assignment.
        this.workingHoursList = (RecyclerView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is turned down.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock lets hasPendingBindings report false after one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
