/*
 * Binds the first booking step. mapBindings collects ten slots; eight go to the parent's fields,
 * while the root and the next button stay private here. A click on the next button goes through a
 * ClickCallback built in the constructor into onClick, which calls the current step-one view
 * model's onNextClicked. The toolbar and content includes are child bindings, and invalidation,
 * lifecycle owner and binding runs follow this binding down to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

import callback.ClickCallback;

/**
 * activity_booking_step_one: services, packages and summary lists with the toolbar and state includes;
 * next calls stepOneViewModel.onNextClicked().
 */
public class ActivityBookingStepOneBinding extends ProviderBookingStepOneBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(10);
        // Both includes sit inside the root, slot 0: toolbar_transparent lands in slot 1 and
        // content_general in slot 2. Slots 3 to 9 are filled from the id map.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent, com.evrivo.relaxGate.R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.services_container, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.services_recycler, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.packages_container, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.packages_recycler, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.summary_recycler, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.empty_text, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.next_button, 9);
    }
    private final LinearLayout mboundView0;
    private final TextView nextButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // bit 0: toolbarInclude, bit 1: contentInclude, bit 2: stepOneViewModel, bit 3: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityBookingStepOneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookingStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, ids 0 and 1, for the toolbar and content bindings. The slots
        // are passed in the parent constructor's parameter order, not slot order: content (slot 2)
        // comes first and the toolbar (slot 1) fifth.
        super(bindingComponent, root, 2
                , (ContentGeneralBinding) bindings[2]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ToolbarTransparentBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (TextView) bindings[9];
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.contentInclude);
        setRootTag(root);
        // Built before invalidateAll, so the callback exists when the first run attaches it to the
        // next button.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 3 is set, and it is the one bit executeBindings tests, so a full
            // invalidation reattaches the click listener.
            mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        contentInclude.invalidateAll();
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
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is routed to setStepOneViewModel; any other id returns false.
        if (16 == variableId) {
            setStepOneViewModel((BookingStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStepOneViewModel(BookingStepOneViewModel StepOneViewModel) {
        this.stepOneViewModel = StepOneViewModel;
        synchronized(this) {
            // Marking bit 2 schedules a run but does not reattach the click listener; onClick
            // reads the field at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarTransparentBinding) object, fieldId);
            case 1 :
                return onChangeContentInclude((ContentGeneralBinding) object, fieldId);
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
    private boolean onChangeContentInclude(ContentGeneralBinding ContentInclude, int fieldId) {
        // As with the toolbar, only fieldId 0 marks a bit, here bit 1 for the content include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The listener is attached only after a full invalidation. The first run after
        // construction sees 0x8 and attaches it. A run that follows only setStepOneViewModel sees
        // 0x4, and 0x4 & 0x8 is 0, so it is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(contentInclude);
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Copied to a local so that a setter running meanwhile cannot swap the field between the
        // null check and the call. With no view model set yet, a click does nothing.
        BookingStepOneViewModel stepOneViewModel = this.stepOneViewModel;
        if (stepOneViewModel != null) {
            stepOneViewModel.onNextClicked();
        }
    }
}
