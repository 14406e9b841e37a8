/*
 * Binds the transparent toolbar layout, which has views but no variables. The constructor fills a
 * slot array from the id table, passes the views to ToolbarTransparentBinding, registers itself on
 * the root, and calls invalidateAll. The dirty flag is shared under one lock by invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * toolbar_transparent: the toolbar is the root; back button, title and action button are kept by id.
 */
public class ToolbarTransparentBindingImpl extends ToolbarTransparentBinding {

    /**
     * Null because nothing is included in this layout.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Ids mapped to array slots; slot 0 is reserved for the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.action_button, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.back_button, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.toolbar_title, 3);
    }
    /**
     * Starts fully set, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the constructor by id: 1 action, 2 back, 0 the toolbar, 3 the title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (Toolbar) bindings[0]
                , (TextView) bindings[3]
        );
        // Removes the root tag that mapBindings relied on.
        this.toolbar.setTag(null);
        // Ties this binding to the root so DataBindingUtil can look it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
