/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel: text typed in emailField goes
 * to onPhoneNumberChanged, a tap on the logo goes to triggerCountryPicker, and a tap on the submit
 * button goes to onContinueClicked. The constructor maps six slots, creates three numbered
 * listeners and calls invalidateAll, and the first executeBindings attaches them. Each event reads
 * the view model that is current when it fires and is ignored while that is null. mDirtyFlags,
 * guarded by synchronized(this), uses 0x1 for toolbar changes, 0x2 for a new view model and 0x4
 * for a full invalidation. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.evrivo.relaxGate.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements CallbackListener.TextChangeCallback, ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots, 0 to 5; the root container in slot 0 includes toolbar_transparent into slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});
        // The spinner is found by its resource id and put in slot 5, so unlike the tagged views it
        // gets no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_country_code, 5);
    }

    // views
    private final LinearLayout container;
    private final Button submitButton;
    // listeners
    private final BindingAdapters.BindingListener emailWatcher;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener submitClickListener;
    private long mDirtyFlags = -1L;

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the email field, 4 the toolbar, 1 the logo and 5 the spinner; local field
        // count 1 covers the toolbar as field 0.
        super(bindingComponent, root, 1, (EditText) bindings[2], (ToolbarTransparentBinding) bindings[4],
                (ImageView) bindings[1], (Spinner) bindings[5]);
        this.emailField.setTag(null);
        setContainedBinding(this.toolbar);
        this.logo.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        emailWatcher = new CallbackListener(this, 2);
        // Numbers 1 to 3 are the source ids seen by onTextChanged and onClick, and 2 is the only
        // text watcher.
        submitClickListener = new ClickCallback(this, 3);
        backClickListener = new ClickCallback(this, 1);
        // Schedules the first rebind with bit 0x4 so the listeners get attached.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the toolbar
            case 0: {
                synchronized (this) {
                    // Bit 0x1 only marks the toolbar as changed, since the toolbar's own bindings
                    // run on every pass anyway.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes LiveData with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 16 is the view model
        if (16 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        } else {
            // Ids other than 16 are rejected so the caller can tell the variable does not belong
            // here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 needs no binding work because the listeners read this.viewModel when they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 16, then asks for executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence editable, int start, int before, int count) {
        // viewModel
        ForgotPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // only one text watcher is bound, so the source id is not checked
        if (viewModelJavaLangObjectNull) {
            // viewModel.onPhoneNumberChanged
            viewModel.onPhoneNumberChanged(editable);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        ForgotPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Id 1 is the logo's listener and 3 the submit button's; id 2 is never a click, so it
        // would fall through.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.triggerCountryPicker
                    viewModel.triggerCountryPicker();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onContinueClicked
                    viewModel.onContinueClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listeners, so a later setViewModel leaves them
            // in place.
            BindingAdapters.setTextWatcher(this.emailField, null, emailWatcher, null, null);
            this.logo.setOnClickListener(backClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // The toolbar is rebound on every pass regardless of the local bits.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when a local bit is set or the toolbar has its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bits 0x1 and 0x2, which trigger no separate work, in favour
            // of the full bit.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
