/*
 * Binds one working-time entry to two texts in a row: the day name and an hours range built from
 * the start and end times. setWorkingTime stores the entry in the base class field and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.WorkingTime;

/**
 * item_working_time: one working day with its hours.
 */
public class ItemWorkingTimeBinding extends WorkingTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemWorkingTimeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the day text and 2 the hours text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWorkingTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Id 8 is the only variable here; anything else returns false.
            setWorkingTime((WorkingTime) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkingTime(WorkingTime WorkingTime) {
        this.mWorkingTime = WorkingTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        WorkingTime workingTime = this.mWorkingTime;
        java.lang.String workingTimeDayName = null;
        java.lang.String workingTimeHours = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (workingTime != null) {
                workingTimeDayName = workingTime.getDayName();
                // Example: a start of "09:00" and an end of "17:00" give "09:00 - 17:00". Because
                // this is built inside the null check, a missing entry leaves both texts null.
                workingTimeHours = workingTime.getFromTime() + " - " + workingTime.getToTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.mboundView1, workingTimeDayName);
            BindingAdapters.setText(this.mboundView2, workingTimeHours);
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
            // Replaces any pending bits rather than adding to them, since bit 0x2 alone already
            // makes the next pass rewrite both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
