/*
 * Binds the phone-verification layout: four single-digit inputs, a resend text and an included
 * transparent toolbar. The constructor maps ten slots and registers the toolbar. It builds four
 * text listeners with source ids 1 to 4 and one click listener with id 5, then invalidates
 * everything so that the first executeBindings attaches them. Each keystroke then reaches
 * onTextChanged, which sends the field's text to the view model setter for that digit position. A
 * tap on the resend text reaches onClick. The toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallback;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;

/**
 * activity_verify_phone_number: each digit goes to the view model as it is typed; the resend
 * text asks it to resend.
 */
public class ActivityVerifyPhoneNumberBinding extends VerifyPhoneNumberBinding implements ClickCallback.ClickHandler, CallbackListener.TextChangeCallback {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses ten slots: the root at 0, the toolbar at 1, the message text at 2, the four digit
        // fields at 3 to 6, the resend text at 7, the resend line at 8 and the back button at 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_verification_message, 2);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.view_resend_line, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.btn_back, 9);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback5;
    private final BindingAdapters.BindingListener mCallback1;
    private final BindingAdapters.BindingListener mCallback2;
    private final BindingAdapters.BindingListener mCallback3;
    private final BindingAdapters.BindingListener mCallback4;
    // bit 0: toolbarLayout, bit 1: viewModel, bit 2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityVerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order; the digit
        // fields arrive as 3, 6, 4, 5. Each cast must therefore line up with its parameter.
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (ToolbarTransparentBinding) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.etFirstDigit.setTag(null);
        this.etSecondDigit.setTag(null);
        this.etThirdDigit.setTag(null);
        this.etFourthDigit.setTag(null);
        this.tvResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new CallbackListener(this, 1);
        mCallback2 = new CallbackListener(this, 2);
        mCallback3 = new CallbackListener(this, 3);
        mCallback4 = new CallbackListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated here too; otherwise it would
        // not rebind with this binding.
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
        // Pending work in the included toolbar counts as pending for the whole screen.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((VerifyPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerifyPhoneNumberViewModel ViewModel) {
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
        // Only field id 0 from the toolbar sets bit 0x1. Other field ids are reported as not
        // handled.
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
        // Only a full invalidation attaches the watchers and the click listener. Each callback
        // reads this.viewModel when it fires, so swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvResendCode.setOnClickListener(mCallback5);
            // The first digit field gets listener 1 and the fourth gets listener 4, so source id n
            // in onTextChanged always means digit n.
            BindingAdapters.setTextWatcher(this.etFirstDigit, null, mCallback1, null, null);
            BindingAdapters.setTextWatcher(this.etSecondDigit, null, mCallback2, null, null);
            BindingAdapters.setTextWatcher(this.etThirdDigit, null, mCallback3, null, null);
            BindingAdapters.setTextWatcher(this.etFourthDigit, null, mCallback4, null, null);
        }
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 5: {
                // A tap with no view model set does nothing.
                if (viewModel != null) {
                    viewModel.resend();
                }
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        VerifyPhoneNumberViewModel viewModel = this.viewModel;
        switch (sourceId) {
            // Text typed before a view model is set is dropped. setViewModel does not replay the
            // field contents afterwards.
            case 1: {
                if (viewModel != null) {
                    viewModel.setFirstDigit(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setSecondDigit(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.setThirdDigit(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setFourthDigit(callbackArg_0);
                }
                break;
            }
        }
    }
}
