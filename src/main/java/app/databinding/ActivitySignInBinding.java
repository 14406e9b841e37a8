package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

/**
 * Base of the sign-in screen: the phone input, the included toolbar, the country picker image,
 * the line under the input and the country code spinner; the view model is bound by subclasses.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final EditText signUpNumberValue;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final ImageView countryPickerImage;
    @NonNull
    public final TextView line1;
    @NonNull
    public final Spinner spinnerCountryCode;
    protected SignInViewModel mViewModel;

    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText signUpNumberValue, ToolbarTransparentBinding toolbar, ImageView countryPickerImage, TextView line1, Spinner spinnerCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpNumberValue = signUpNumberValue;
        this.toolbar = toolbar;
        this.countryPickerImage = countryPickerImage;
        this.line1 = line1;
        this.spinnerCountryCode = spinnerCountryCode;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
