/*
 * Binds the second booking step. mapBindings collects nine slots: the root, the toolbar include
 * and seven views looked up by id. The constructor exposes all but the root as public fields for
 * the screen to fill and wire. The included toolbar is the only child binding and the only watched
 * local field, and no layout variables exist, so a binding run just clears the flags and runs the
 * toolbar's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * activity_booking_step_two: date, time, address, note, total, add-service and confirm under the
 * toolbar include.
 */
public class ActivityBookingStepTwoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the toolbar include, and 2 to 8 the ids below in the order
        // listed.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.date_text, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.time_text, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.address_text, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.note_text, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.total_text, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.add_service_button, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.confirm_button, 8);
    }
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView addServiceButton;
    @NonNull
    public final TextView confirmButton;
    private final LinearLayout mboundView0;
    // bit 0: toolbarLayout, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityBookingStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBookingStepTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the toolbar, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarTransparentBinding) bindings[1];
        this.dateText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[3];
        this.addressText = (TextView) bindings[4];
        this.noteText = (TextView) bindings[5];
        this.totalText = (TextView) bindings[6];
        this.addServiceButton = (TextView) bindings[7];
        this.confirmButton = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets the flags to the full-invalidation bit and requests the first run, which also
        // reaches the toolbar.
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
            // The toolbar is asked too, so work pending only in the include still counts.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include binding uses the same lifecycle owner as this one.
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
        // Only fieldId 0 from the toolbar sets bit 0, and the true return lets the library request
        // a rebind; other ids are ignored.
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
            // The flags are read and zeroed under the lock, so a mark made during this run
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbarLayout);
    }
}
