/*
 * Binds the contact form: four EditTexts and the send button are found by id, and the toolbar
 * comes from an included layout with its own binding. On a full pass, executeBindings attaches one
 * ClickCallback to the send button. A click comes back through onClick, which reads the view model
 * current at that moment and calls onSendClicked if one is set. The view model arrives through
 * setVariable or setViewModel and is bound to no view. The toolbar binding receives invalidation,
 * the lifecycle owner and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

import callback.ClickCallback;

/**
 * activity_contact_us: four inputs under the toolbar include; send calls viewModel.onSendClicked().
 */
public class ActivityContactUsBinding extends ContactUsBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the toolbar include at 1 under the root, and the five id'd
        // views at 2 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.name_input, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.email_input, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.message_input, 4);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.phone_input, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.send_button, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * Filled from slot 6; it is used only to attach mCallback1.
     */
    private final TextView sendButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // bit 0: toolbarLayout, bit 1: viewModel, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which is local id 0 in
        // onFieldChange. Slots 2 to 5 are passed in order, then the toolbar from slot 1.
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton = (TextView) bindings[6];
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // The callback is created before invalidateAll, so it already exists when the first full
        // pass attaches it. This single instance with id 1 is reused on every full pass.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone marks a full rebind, and it is the only bit that executeBindings tests.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContactUsViewModel ViewModel) {
        // The model is only stored. onClick reads it at click time, so a model set after the
        // listener is attached still receives clicks, and setting it to null makes later clicks do
        // nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        if (fieldId == 0) {
            // A change to the whole toolbar binding (field id 0) sets bit 0; other ids are
            // ignored.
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
            // Flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full pass, from invalidateAll. Toolbar or view-model
        // changes skip this because the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sendButton.setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Reads the field once into a local, so the null check and the call see the same model.
        // With no model set, the click is dropped.
        ContactUsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSendClicked();
        }
    }
}
