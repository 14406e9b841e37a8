/*
 * Binds the service details toolbar, a layout with views only and no variables. The constructor
 * uses the static id table to fill a slot array, passes the views to ToolbarServiceBinding,
 * registers itself on the root, and marks itself dirty. invalidateAll and hasPendingBindings share
 * a dirty flag under one lock, and executeBindings only resets that flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * toolbar_service_details: the toolbar is the root; its buttons and the name are kept by id.
 */
public class ToolbarServiceDetailsBinding extends ToolbarServiceBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Slot numbers used by mapBindings; slot 0 is the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.back_button, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.secondary_action, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.share_button, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_name, 4);
    }
    /**
     * All bits are set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root at slot 0 plus the four ids, which occupy slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarServiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the constructor by id: 1 back, 2 secondary action, 3 share, 0 the toolbar, 4
        // the name.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[0]
                , (TextView) bindings[4]
        );
        // Drops the tag mapBindings used to find the root view.
        this.toolbarView.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single dirty bit, and requestRebind schedules executeBindings to clear it.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so running the bindings only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
