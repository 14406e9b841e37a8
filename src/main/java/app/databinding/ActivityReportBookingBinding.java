/*
 * Binds the report-a-booking screen on top of a base class that holds the view fields and the
 * handler: a toolbar include, a reasons list, a reason input and a submit view. Its only bound
 * behaviour is the submit tap, which goes through a numbered click callback to whatever handler is
 * set at the moment of the tap. Setting the handler only records it and schedules a rebind. The
 * click listener is attached on full invalidations, which the constructor triggers, so replacing
 * the handler needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingHandler;

import callback.ClickCallback;

/**
 * activity_report_booking: reasons list, reason input and submit under the toolbar include; submit
 * calls reportHandler.onSubmitReport().
 */
public class ActivityReportBookingBinding extends ReportBookingBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the list, input and submit
        // view located by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.report_list, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.reason_input, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.submit_report_button, 4);
    }
    private final LinearLayout mboundView0;
    private final TextView submitReportButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // bit 0: toolbarInclude, bit 1: reportHandler, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityReportBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base in the order input (3), toolbar (1), list (2), submit (4),
        // which differs from their slot order.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (ToolbarTransparentBinding) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same slot-4 view is kept here as well as in the base, so executeBindings can set its
        // listener.
        this.submitReportButton = (TextView) bindings[4];
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Callback id 1 is the only one, so onClick has no need to check it.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks everything dirty, and the assignment overwrites the toolbar and handler
            // bits.
            mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, which is the id setReportHandler notifies; other ids return
        // false without storing anything, and a value of another type for id 16 fails the cast.
        if (16 == variableId) {
            setReportHandler((ReportBookingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportHandler(ReportBookingHandler ReportHandler) {
        // Stored before the dirty bit is set, so the next pass and any tap see the new handler.
        this.reportHandler = ReportHandler;
        synchronized(this) {
            // Bit 0x2 alone does not reattach the listener, because executeBindings only does that
            // on 0x4; onClick reads the field live, so the new handler still takes effect.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 16 to any property-change callbacks registered on this binding.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarTransparentBinding ToolbarInclude, int fieldId) {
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
        // Example: after construction the mask is 0x4, so the listener is set; a later
        // setReportHandler leaves 0x2, 0x2 & 0x4 is 0, and the earlier listener stays.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitReportButton.setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(toolbarInclude);
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Read once into a local so the null check and the call use the same handler; with none
        // set, the tap is dropped.
        ReportBookingHandler reportHandler = this.reportHandler;
        if (reportHandler != null) {
            reportHandler.onSubmitReport();
        }
    }
}
