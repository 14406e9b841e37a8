/*
 * Declares the sign-up screen's binding base, holding its views as public final fields and the
 * screen's view model for data-bound expressions. A concrete subclass finds the views and hands
 * them to the constructor, then supplies the view-model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

/**
 * Base of the sign-up screen: name inputs, birthday and phone texts, the submit button and the
 * included toolbar.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignUp;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvPhoneNumber;
    /**
     * Protected so that the concrete subclass can read it in its binding expressions; it stays
     * null until setViewModel is called.
     */
    protected SignUpViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it; each view argument is stored as given.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSignUp, EditText etFirstName, EditText etLastName, ToolbarTransparentBinding toolbarLayout, TextView tvBirthday, TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.toolbarLayout = toolbarLayout;
        this.tvBirthday = tvBirthday;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    /**
     * Each subclass decides how the new view model is stored and whether bindings are re-run.
     */
    public abstract void setViewModel(SignUpViewModel viewModel);
}
