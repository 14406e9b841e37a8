/*
 * Binds the reset-password layout by mapping seven slots and wiring in the toolbar include. On the
 * first full rebind it attaches a click listener to the submit button and a text watcher to each
 * password input. Each listener is a numbered callback that comes back into onClick or
 * onTextChanged, which read the view model at that moment and forward the event to it, ignoring
 * the event while none is set. The view model can therefore be set or replaced at any time without
 * rebinding the listeners; setViewModel only records it and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;

/**
 * activity_reset_password: both passwords go to the view model as typed; the button asks it to
 * validate and reset.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements ClickCallback.ClickHandler, CallbackListener.TextChangeCallback {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the toolbar include, 2 and 4 the inputs, 3 and 5 the
        // toggles found by id, and 6 the submit button.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Only the two toggles are looked up by id; the inputs and the button are found by their
        // tags, which are cleared in the constructor.
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.password_toggle, 3);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.confirm_password_toggle, 5);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final BindingAdapters.BindingListener mCallback1;
    private final BindingAdapters.BindingListener mCallback2;
    // bit 0: toolbarLayout, bit 1: viewModel, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its arguments in this order: button 6, confirm input 4, confirm toggle 5,
        // password input 2, password toggle 3, toolbar 1.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (ToolbarTransparentBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // Source ids 1 and 2 tell the two inputs apart in onTextChanged, and 3 is the submit
        // button in onClick; these numbers must stay in step with those switches.
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit, the only bit executeBindings acts on.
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
        // Id 16 is the one setViewModel notifies; any other id returns false.
        if (16 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers a rebind but reattaches no listener, since the listeners read
            // this.viewModel when an event arrives.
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
        // Example: the constructor's invalidateAll leaves 0x4, so the first pass attaches all
        // three listeners; a later setViewModel leaves 0x2, 0x2 & 0x4 is 0, and the existing
        // listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback3);
            // The callback is the only non-null listener argument, so each input reports its
            // changes through onTextChanged under its own source id.
            BindingAdapters.setTextWatcher(this.passwordInput, null, mCallback1, null, null);
            BindingAdapters.setTextWatcher(this.confirmPasswordInput, null, mCallback2, null, null);
        }
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call see the same view model; taps made before one
        // is set do nothing.
        ResetPasswordViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.validate();
                }
                break;
            }
        }
    }

    /**
     * Receives both inputs' text changes, and passes only the CharSequence argument on to the view
     * model.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        ResetPasswordViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Source 1 is mCallback1 on passwordInput, so its text goes to
                    // onNewPasswordChanged.
                    viewModel.onNewPasswordChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Source 2 is mCallback2 on confirmPasswordInput.
                    viewModel.onConfirmPasswordChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
