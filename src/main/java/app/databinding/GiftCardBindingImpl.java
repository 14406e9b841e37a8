/*
 * Binds the gift card layout, which has no expressions of its own and only hosts two included
 * layouts: a transparent toolbar and a general list. Each include is an observed local field, so a
 * change in either sets its bit in mDirtyFlags and a rebind follows. executeBindings clears the
 * mask and then runs the toolbar's pending bindings before the list's. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.ui.main.gift_card.GiftCardsViewModel;
import com.evrivo.relaxGate.R;

public class GiftCardBindingImpl extends GiftCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the toolbar include hangs off the root (index 0) in slot 2 and the list
        // include off listContainer (index 1) in slot 3; no views are mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_transparent"}
            , new int[] {2}
            , new int[] {R.layout.toolbar_transparent});
        sIncludes.setIncludes(
            1, new String[] {"list_general"}
            , new int[] {3}
            , new int[] {R.layout.list_general});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mainContainer;
    private final android.widget.LinearLayout listContainer;

    public GiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: local field 0 is listInclude and 1 is toolbarInclude, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LoadingListBinding) bindings[3]
            , (ToolbarTransparentBinding) bindings[2]
            );
        // Both includes are registered as child bindings so their changes reach onFieldChange.
        setContainedBinding(this.listInclude);
        setContainedBinding(this.toolbarInclude);
        this.mainContainer = (android.widget.LinearLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListIncludeChanged((LoadingListBinding) object, fieldId);
            case 1 :
                return onToolbarIncludeChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onListIncludeChanged(LoadingListBinding List, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole list include changed; bit 0x1 marks pending work and
            // returning true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarIncludeChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // The same for the toolbar include, recorded in bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.listInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the viewModel variable; any other id returns false.
        if (16 == variableId) {
            setViewModel((GiftCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftCardsViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // No view here depends on a variable, so the mask is only cleared before the includes
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(listInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a local bit is set or if either include has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, then invalidates both includes so all of
                // them rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        listInclude.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listInclude
        flag 1 (0x2L): toolbarInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
