/*
 * Fills ActivityBranchBinding from the activity_branch view tree. mapBindings collects three
 * slots, the root and the two includes, and the list and toolbar bindings are passed up to the
 * parent. Both includes are child bindings watched as local fields 0 and 1; invalidation,
 * lifecycle owners, pending checks and binding runs reach each of them in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.ui.main.branch.BranchViewModel;

/**
 * activity_branch: the toolbar include over the list include.
 */
public class ActivityBranchBindingImpl extends ActivityBranchBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // Both includes sit in the root, slot 0: toolbar_transparent fills slot 1 and list_general
        // slot 2. There is no id map, so no other views are collected.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "list_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.list_general});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: listLayout, bit 2: viewModel, bit 3: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityBranchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. The list binding comes from slot 2 and the toolbar from slot 1, in the
        // parent constructor's order.
        super(bindingComponent, root, 2
                , (LoadingListBinding) bindings[2]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 3, the full-invalidation bit, stays set; this replaces the -1 from the
            // field initializer.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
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
        boolean variableSet = true;
        // Id 16 goes to setViewModel; any other id returns false.
        if (16 == variableId) {
            setViewModel((BranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BranchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 2 under the lock; notifyPropertyChanged(16) then tells observers of this
            // binding that the view model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
            // Local field 1 is the list include; a fieldId 0 change from it sets bit 1.
            case 1 :
                return onChangeListLayout((LoadingListBinding) object, fieldId);
        }
        return false;
    }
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
            dirtyFlags = mDirtyFlags;
            // Flags are zeroed under the lock before the includes run, so marks made meanwhile
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        // The toolbar runs first, then the list.
        executeBindingsOn(listLayout);
    }
}
