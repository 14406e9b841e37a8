/*
 * Concrete SimpleItemBinding for a layout whose only bound view is a FrameLayout root; nothing in
 * it reacts to data. setItem ignores its argument, executeBindings only clears mDirtyFlags, and
 * invalidateAll sets 0x2 and requests a rebind. As a result hasPendingBindings is true from
 * construction until the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import item.ItemModel;

public class FrameBinding extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-mapped views; the single view is found through its layout
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout rootLayout;

    // bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);

        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is accepted and returns true even though setItem keeps nothing.
        if (16 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without touching any view; this is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, which only keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }
}
