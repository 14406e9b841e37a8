/*
 * Binds the booking-success layout: an icon and two text views under a root LinearLayout, with no
 * variables to set. The constructor maps four slots and invalidates everything. executeBindings
 * only clears the dirty flags, so after the first pass hasPendingBindings reports false until
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * activity_success_booking: an icon over two texts; the screen sets what they show.
 */
public class ActivitySuccessBookingBinding extends ImageTextPairBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root. The icon and the two texts take slots 1 to 3, which match the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.icon, 1);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.primary_text, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.secondary_text, 3);
    }
    private final LinearLayout mboundView0;
    // bit 0: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivitySuccessBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag the binding has, so hasPendingBindings is true exactly between
            // this call and the next executeBindings.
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
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
