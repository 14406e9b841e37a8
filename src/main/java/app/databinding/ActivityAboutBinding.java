/*
 * Binds the about screen's layout. The static block tells the library's mapBindings which views to
 * collect into a seven-slot array, and the private constructor casts those slots into public
 * fields. The included toolbar binding is the only child binding, so invalidation, pending-binding
 * checks, lifecycle owners and binding runs are all passed down to it. No layout variable is
 * accepted.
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
 * activity_about: the about entries under the toolbar include; the screen handles their clicks.
 */
public class ActivityAboutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: index 0 is the root LinearLayout, index 1 the toolbar_transparent include
        // inside it, and indexes 2 to 6 the views listed by id below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.about_us_layout, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.terms_layout, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.privacy_layout, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contact_us_layout, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.app_feedback_layout, 6);
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final LinearLayout termsLayout;
    @NonNull
    public final LinearLayout privacyLayout;
    @NonNull
    public final LinearLayout contactUsLayout;
    @NonNull
    public final LinearLayout appFeedbackLayout;
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange matches to the toolbar as local id 0.
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.aboutUsLayout = (LinearLayout) bindings[2];
        this.termsLayout = (LinearLayout) bindings[3];
        this.privacyLayout = (LinearLayout) bindings[4];
        this.contactUsLayout = (LinearLayout) bindings[5];
        this.appFeedbackLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
        // This layout has no variables, so every id is refused with false and the value is
        // dropped.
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
        // Only fieldId 0 marks the toolbar bit. Returning true makes the library request a rebind;
        // any other fieldId changes nothing.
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
        // Flags are read and zeroed under the lock. A mark made by another thread during the run
        // is kept for the next run, and hasPendingBindings reports false once this run has taken
        // the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so the include updates together
        // with this binding.
        executeBindingsOn(toolbarLayout);
    }
}
