/*
 * Abstract binding for the forgot-password screen that holds the email field, the included
 * transparent toolbar, the logo image and the country-code spinner as final fields. It also keeps
 * a protected ForgotPasswordViewModel, which a generated subclass sets through setViewModel and
 * reads when handling events.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    // views
    public final EditText emailField;
    public final ToolbarTransparentBinding toolbar;
    public final ImageView logo;
    public final Spinner spinnerCountryCode;
    // variables
    protected ForgotPasswordViewModel viewModel;

    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailField, ToolbarTransparentBinding toolbar, ImageView logo, Spinner spinnerCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.toolbar = toolbar;
        this.logo = logo;
        this.spinnerCountryCode = spinnerCountryCode;
    }

    public abstract void setViewModel(ForgotPasswordViewModel ViewModel);

}
