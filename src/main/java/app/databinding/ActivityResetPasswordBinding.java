/*
 * Declares the reset-password binding's public view fields and its view-model slot, and leaves how
 * the view model is applied to a subclass. The view fields are fixed at construction from views
 * the subclass has already located. Only the view model can change afterwards, through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;

/**
 * Base of the reset-password screen: the two password inputs with their show/hide toggles, the
 * submit button and the included toolbar.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final ImageView confirmPasswordToggle;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    /**
     * Protected so the subclass's setter and listeners can read the current view model; it is null
     * until set.
     */
    protected ResetPasswordViewModel viewModel;

    /**
     * The local field count passes straight to ViewDataBinding and counts the observed fields the
     * subclass tracks.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText confirmPasswordInput, ImageView confirmPasswordToggle, EditText passwordInput, ImageView passwordToggle, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
