/*
 * Connects the sign-in layout's views to a SignInViewModel through three id-tagged callbacks and
 * keeps the included toolbar binding in step with this one. Setters and toolbar change notices set
 * bits in mDirtyFlags under the object lock. executeBindings swaps the bits to zero, attaches the
 * listeners on a full invalidate, then runs the toolbar's bindings. The view model is never read
 * during binding: onClick and onTextChanged read mViewModel when the event arrives, so events
 * before setViewModel are dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

/**
 * Sign-in screen binding. It sends country-picker and submit clicks and phone text changes to the view
 * model, and includes the transparent toolbar.
 */
public class SignInBindingImpl extends ActivitySignInBinding implements ClickCallback.ClickHandler,
        CallbackListener.TextChangeCallback {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots. The root, slot 0, hosts the toolbar_transparent include, which is
        // bound into slot 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        // Slots 5 and 6 are found by view id. Slots 1 to 3 are the picker image, the phone field
        // and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.line1, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.spinner_country_code, 6);
    }
    /**
     * Bit 0x1 means the toolbar changed, 0x2 means the view model was set and 0x4 is a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final Button mboundView3;
    // listeners

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * Callback id 2 reacts to text changes, so it is typed for the text watcher adapter rather
     * than as a click listener.
     */
    private final BindingAdapters.BindingListener mCallback2;

    public SignInBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There is one local field, the toolbar include, with local id 0.
        super(component, root, 1
                , (EditText) bindings[2]
                , (ToolbarTransparentBinding) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (Spinner) bindings[6]
        );
        this.signUpNumberValue.setTag(null);
        setContainedBinding(toolbar);
        this.countryPickerImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar include observe lifecycle-aware data with the same
        // owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 selects the view model. Any other id returns false.
        if (16 == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This only schedules a pass, since no view depends on the view model during binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1. Other ids return false.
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
        if ((dirtyFlags & 0x4L) != 0) {
            // Installs callback 2 as the phone field's text-change listener. The other three
            // arguments are passed as null.
            BindingAdapters.setTextWatcher(this.signUpNumberValue, null, this.mCallback2, null, null);
            this.countryPickerImage.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback3);
        }
        // This runs on every pass, so toolbar changes are applied even when this binding has no
        // bits set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before the single rebind request, so one pass refreshes both
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // localize variables for thread safety
        int viewModelInt0 = 0;
        int viewModelInt1;
        SignInViewModel viewModel = mViewModel;
        // Id 2 has no case here because it arrives through onTextChanged. A null view model drops
        // the click.
        switch (callbackId){
            case 1: viewModelInt1 = (viewModel != null) ? 1 : 0;
                if (viewModelInt1 != 0) {
                    viewModel.openCountryPicker();
                }
                break;
            case 3: viewModelInt0 = (viewModel != null) ? 1 : 0;
                if (viewModelInt0 != 0) {
                    viewModel.submit();
                }
                break;
        }
    }
    @Override
    public final void onTextChanged(int callbackId, CharSequence callbackArg, int start, int before, int count) {
        // localize variables for thread safety
        SignInViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // start, before and count are ignored. Only the current text is passed on, and only when a
        // view model is set.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPhoneNumberChanged(callbackArg);
        }
    }
}
