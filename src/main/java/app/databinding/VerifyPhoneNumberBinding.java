/*
 * Declares the verify-code screen's binding base: its digit inputs, resend views, message, back
 * button and included toolbar are public final fields, and the screen's view model is held for
 * data-bound expressions. A subclass passes the located views to the constructor and implements
 * the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;

/**
 * Base of the verify-code screen: four digit inputs, the resend text and its line, the message,
 * a back button and the included toolbar.
 */
public abstract class VerifyPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    /**
     * The four digit fields are declared in the order first, fourth, second, third; the
     * constructor arguments follow that same order, so callers must match it, not the digit order.
     */
    @NonNull
    public final EditText etFirstDigit;
    @NonNull
    public final EditText etFourthDigit;
    @NonNull
    public final EditText etSecondDigit;
    @NonNull
    public final EditText etThirdDigit;
    @NonNull
    public final ToolbarTransparentBinding toolbarLayout;
    @NonNull
    public final TextView tvResendCode;
    @NonNull
    public final TextView tvVerificationMessage;
    @NonNull
    public final View viewResendLine;
    /**
     * Stays null until setViewModel runs; the subclass reads it in its binding expressions.
     */
    protected VerifyPhoneNumberViewModel viewModel;

    /**
     * Each argument is stored under the field of the same name; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected VerifyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, EditText etFirstDigit, EditText etFourthDigit, EditText etSecondDigit, EditText etThirdDigit, ToolbarTransparentBinding toolbarLayout, TextView tvResendCode, TextView tvVerificationMessage, View viewResendLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etFirstDigit = etFirstDigit;
        this.etFourthDigit = etFourthDigit;
        this.etSecondDigit = etSecondDigit;
        this.etThirdDigit = etThirdDigit;
        this.toolbarLayout = toolbarLayout;
        this.tvResendCode = tvResendCode;
        this.tvVerificationMessage = tvVerificationMessage;
        this.viewResendLine = viewResendLine;
    }

    /**
     * The subclass decides how the view model is stored and whether to rebind.
     */
    public abstract void setViewModel(VerifyPhoneNumberViewModel viewModel);
}
