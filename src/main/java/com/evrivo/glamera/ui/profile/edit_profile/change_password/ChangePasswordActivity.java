/*
 * Runs the change-password screen: it wires a toolbar, a show/hide toggle for the new-password
 * field and two observers on the shared ChangePasswordViewModel. Layout bindings hand typed text
 * and the submit action to that view model. The view model then reports either a validation code,
 * which is shown as an error on the matching field, or a request result. A successful result shows
 * the server message, opens the home screen and closes every activity in the task. Any other
 * result goes to the base class's handleError.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import app.databinding.BaseChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity<BaseChangePasswordBinding, ChangePasswordViewModel> {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void observeViewModel() {

        // Validation codes come back through this observer rather than through a return value, so
        // the layout-triggered submit never touches the views directly.
        getViewModel().getValidationError().observe(this, this::showPasswordError);

        getViewModel().getPasswordChangeResult().observe(this, this::handlePasswordChangeResult);

    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The layout needs the view model so its text-change and submit bindings can call the
        // update and validate methods.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupPasswordToggle();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.toolbarTitle.setText(getResources().getString(R.string.change_password));
        getBinding().toolbar.backButton.setOnClickListener(this::handleBackClick);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void setupPasswordToggle() {
        getBinding().ivNewPasswordToggle.setOnClickListener(this::togglePasswordVisibility);
    }

    private void togglePasswordVisibility(View view) {
        // The current mode is detected by the transformation's simple class name. Any
        // transformation not named exactly PasswordTransformationMethod is treated as visible, so
        // the next tap masks the text.
        if (getBinding().etNewPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().etNewPassword.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().ivNewPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        } else {
            getBinding().etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().ivNewPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        // Replacing the transformation method can move the cursor, so it is put back at the end of
        // the typed text.
        getBinding().etNewPassword.setSelection(getBinding().etNewPassword.getText().length());
    }

    // Error codes: 10 = empty current password, 11 = empty new password, 16 = new password too short
    private void showPasswordError(Integer errorType) {
        // Unknown codes are ignored, and so is a null code, which unboxing in the comparisons
        // below would otherwise turn into a NullPointerException.
        if (errorType != null) {
            if (errorType == 10)
                getBinding().oldPasswordInput.setError(getResources().getString(R.string.empty_current_password));
            else if (errorType == 11)
                getBinding().etNewPassword.setError(getResources().getString(R.string.empty_new_password));
            else if (errorType == 16)
                getBinding().etNewPassword.setError(getResources().getString(R.string.weak_password));
        }
    }

    private void handlePasswordChangeResult(DataSource resource) {
        if (resource.status == DataSource.Status.SUCCESS) {
            showMessage(resource.message);
            navigateToHome();
        } else {
            handleError(resource);
        }
    }

    private void navigateToHome() {
        HomeActivity.startHome(this);
        // finishAffinity clears the back stack, so Back from home cannot return to this screen or
        // the profile screens under it.
        finishAffinity();
    }


    @Override
    public ChangePasswordViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // getViewModel calls share one state.
        return new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }


}
