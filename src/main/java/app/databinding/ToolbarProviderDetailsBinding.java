/*
 * Binds a toolbar layout that holds only views and no variables. The constructor locates the views
 * through the static id table, passes them to ToolbarBinding, registers itself on the root, and
 * marks itself dirty. The binding hooks accept nothing and bind nothing, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.relaxGate.R;

/**
 * toolbar_provider_details: the toolbar is the root; its title and buttons are kept by id.
 */
public class ToolbarProviderDetailsBinding extends ToolbarBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.favourite_button, 2);
        sViewsWithIds.put(R.id.share_button, 3);
    }

    /**
     * Starts with every bit set so that hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slot 0 for the root and slots 1 to 3 for the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag mapBindings used to find the root, leaving the view's tag free.
        this.toolbar.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock used by invalidateAll and
        // hasPendingBindings.
        long dirtyFlags = 0;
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
            // Marks one dirty bit, then asks for a rebind so executeBindings runs later and clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
