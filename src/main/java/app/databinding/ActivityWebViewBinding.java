/*
 * Binds a layout whose root LinearLayout holds an included toolbar binding and a WebView, and
 * declares no variables of its own. The constructor maps the three views into slots, registers the
 * toolbar as a contained binding and marks everything dirty. Dirty bits live in mDirtyFlags under
 * the object lock. Invalidation, the pending-bindings check and the lifecycle owner are each
 * passed on to the toolbar, and executeBindings only clears its own flags before running the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * activity_web_view: the web view under the toolbar include.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, contains the toolbar_transparent include, whose binding lands in slot 1 of
     * the three-slot array.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by tag; the web view goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.web_view, 2);
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final WebView webView;
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar include, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.webView = (WebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so invalidating only this binding would leave the
        // toolbar unbound.
        toolbarLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarTransparentBinding ToolbarLayout, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0; any other id returns false and schedules
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
