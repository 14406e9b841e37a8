/*
 * Binds the success-message layout. The constructor maps the root LinearLayout, the image, the
 * message and the subtitle into the superclass fields, then marks everything dirty so that a first
 * rebind is scheduled. A dirty-flag word, guarded by the binding's own monitor, records what
 * changed. setViewModel sets its bit in that word and requests a rebind. executeBindings takes the
 * flags and clears them, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import success.ShowSuccessMessageViewModel;

/**
 * activity_show_success_message: image, message and subtitle; the screen sets their content.
 */
public class ActivityShowSuccessMessageBinding extends ShowSuccessMessageBinding {

    private static final IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to their slots in the array that mapBindings fills. Slot 0 holds the
     * root, so the ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.success_image, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.message_text, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.subtitle_text, 3);
    }
    private final LinearLayout mboundView0;
    // bit 0: viewModel, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityShowSuccessMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are needed: the root plus the three views found by id. This layout has no
        // included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShowSuccessMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        // The root is cast to LinearLayout, so the layout's top-level view must be one, or
        // construction throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all-invalidated bit so that the first executeBindings sees work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the variable id 16 is accepted. Any other id returns false, so the caller knows the
        // value was not applied. A value that is not a ShowSuccessMessageViewModel fails the cast
        // with ClassCastException.
        if (16 == variableId) {
            setViewModel((ShowSuccessMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ShowSuccessMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
