/*
 * Connects a change-password screen to its ChangePasswordViewModel: edits in the old- and
 * new-password inputs go to updateOldPassword and updateNewPassword, and a tap on the submit
 * button calls validateAndSubmit. The constructor maps the root into six slots (0 root layout, 1
 * and 2 the inputs, 3 the button, 4 the included toolbar, 5 the toggle image), builds three
 * callbacks with ids 1 to 3, then calls invalidateAll so the first executeBindings attaches them.
 * Setters set bits in mDirtyFlags under synchronized(this), and executeBindings copies and clears
 * them. The toolbar is a contained child binding, and lifecycle owner, invalidation, pending
 * checks and execution are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;
import com.evrivo.relaxGate.R;

public class ChangePasswordBinding extends BaseChangePasswordBinding implements CallbackListener.TextChangeCallback, ClickCallback.ClickHandler {

    /**
     * Included-layout table with six slots; slot 0, the root, holds the toolbar_transparent
     * layout, whose binding lands at index 4 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by layout tag; only the new-password toggle, placed at index
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button submitButton;

    /**
     * Built with id 2, the id onTextChanged treats as the new-password input.
     */
    private final BindingAdapters.BindingListener mCallback2;
    /**
     * Built with id 3; onClick ignores the id, so this is simply the submit button's listener.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Built with id 1, the id onTextChanged treats as the old-password input.
     */
    private final BindingAdapters.BindingListener mCallback1;

    // bit 0: toolbar changed, bit 1: view model changed, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_new_password_toggle, 5);
    }

    /**
     * mapBindings walks the root view and fills a 6-slot array, which the private constructor then
     * unpacks by index.
     */
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 1 means one observed field, the toolbar at local id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1],
                (android.widget.EditText) bindings[2], (ToolbarTransparentBinding) bindings[4],
                (android.widget.ImageView) bindings[5]
        );
        // Clears the view tag once the view has been mapped into the bindings array.
        this.oldPasswordInput.setTag(null);
        this.etNewPassword.setTag(null);
        // Registers the toolbar as a child so it is rebound together with this binding.
        this.setContainedBinding(toolbar);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);


        // Associates the root view with this binding.
        setRootTag(root);

        this.mCallback2 = new CallbackListener(this, 2);

        this.mCallback3 = new ClickCallback(this, 3);

        this.mCallback1 = new CallbackListener(this, 1);

        // Sets the full-invalidation bit 0x4, so the first executeBindings attaches the text
        // watchers and click listener.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the toolbar bit 0x1 and reports a change; any other id changes nothing
     * and returns false.
     */
    private boolean onChangePasswordField(ToolbarTransparentBinding ChangePasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 : {
                return onChangePasswordField((ToolbarTransparentBinding) object, fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (16 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        // executeBindings does not test bit 0x2, but no rebind is needed: both callbacks read
        // this.viewModel when they fire, so a new view model takes effect on the next edit or
        // click.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int callbackId, CharSequence text, int start, int before, int count) {
        // Read once so the null check and the call use the same reference even if setViewModel
        // runs in between.
        ChangePasswordViewModel viewModel = this.viewModel;
        if (callbackId == 2) {
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, edits are dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.updateNewPassword(text);
            }
        } else if (callbackId == 1) {
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.updateOldPassword(text);
            }
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The callbackId is not checked; every click with a view model present leads to
        // validateAndSubmit.
        boolean viewModelJavaLangObjectNull = false;

        ChangePasswordViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateAndSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock, so a change made during this pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on full invalidation (0x4); a view-model or toolbar change
        // alone skips this step because the callbacks already read the current view model.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.oldPasswordInput, null, this.mCallback1,
                    null, null);
            BindingAdapters.setTextWatcher(this.etNewPassword, null, this.mCallback2,
                    null, null);
            this.submitButton.setOnClickListener(this.mCallback3);
        }
        // The toolbar's bindings run on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the toolbar reports its own pending
        // work.
        synchronized (this) {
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
            // Assigns rather than ORs; this drops bits 0x1 and 0x2, but 0x4 triggers all the work
            // those bits would.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }
}
