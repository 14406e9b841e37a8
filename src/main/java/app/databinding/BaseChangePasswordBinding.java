/*
 * Holds the change-password screen's views, two password inputs, the toolbar include and an image
 * toggle, and leaves binding of the view model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;

/**
 * Base of the change-password screen: old and new password inputs, the included toolbar and the
 * show/hide toggle of the new password.
 */
public abstract class BaseChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText oldPasswordInput;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final ImageView ivNewPasswordToggle;
    /**
     * Null until a subclass assigns it.
     */
    protected ChangePasswordViewModel viewModel;

    /**
     * oldPasswordInput and etNewPassword share a type, so swapping them at the call site compiles
     * but wires each field to the other input.
     */
    protected BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText oldPasswordInput, EditText etNewPassword, ToolbarTransparentBinding toolbar, ImageView ivNewPasswordToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordInput = oldPasswordInput;
        this.etNewPassword = etNewPassword;
        this.toolbar = toolbar;
        this.ivNewPasswordToggle = ivNewPasswordToggle;
    }

    /**
     * Abstract; the subclass supplies how the model reaches these views.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
