/*
 * Screen where a user sets a new password for the phone number passed in through start().
 * initViews copies that number into the ViewModel's request, wires the toolbar back button, and
 * wires two eye icons that switch each password field between masked and plain text.
 * ResetPasswordViewModel checks the input and reports failures as integer codes, which
 * showPasswordError turns into field errors or messages. A SUCCESS reset result opens sign-in, and
 * any other status goes to the inherited handleError.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityResetPasswordBinding;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

  /**
   * Callers pass the number whose password is being reset. It travels under the "phoneNumber"
   * extra key, which loadPhoneNumberFromIntent must read with the same spelling.
   */
  public static void start(Activity activity, String phoneNumber) {
    Intent intent = new Intent(activity, ResetPasswordActivity.class);
    intent.putExtra("phoneNumber", phoneNumber);
    activity.startActivity(intent);
  }

  @Override protected void initViews() {
    this.setupToolbar();
    this.loadPhoneNumberFromIntent();
    this.bindConfirmPasswordToggle();
    this.bindPasswordToggle();
  }

  private void loadPhoneNumberFromIntent() {
    String phoneNumber = this.getIntent().getStringExtra("phoneNumber");
    // Writes straight into the shared request. If the extra is absent, getStringExtra returns null
    // and the mobile number is set to null.
    this.createViewModel().request.setMobileNumber(phoneNumber);
  }

  private void bindPasswordToggle() {
    this.getViewDataBinding().passwordToggle.setOnClickListener(this::togglePasswordVisibility);
  }

  private void bindConfirmPasswordToggle() {
    this.getViewDataBinding().confirmPasswordToggle.setOnClickListener(this::toggleConfirmPasswordVisibility);
  }

  private void togglePasswordVisibility(View v) {
    
    // The current state is read from the field itself. A simple class name of
    // PasswordTransformationMethod counts as masked, and any other method counts as visible, so
    // tapping a masked field reveals it.
    String typeTransformation = this.getViewDataBinding().passwordInput.getTransformationMethod().getClass().getSimpleName();
    if (typeTransformation.equals("PasswordTransformationMethod")) {
      
      this.getViewDataBinding().passwordInput.setTransformationMethod(new SingleLineTransformationMethod());
      // ic_eye_on marks the field as showing plain text; the else branch restores masking and sets
      // ic_eye_off.
      this.getViewDataBinding().passwordToggle.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_eye_on));
    } else {
      
      this.getViewDataBinding().passwordInput.setTransformationMethod(new PasswordTransformationMethod());
      this.getViewDataBinding().passwordToggle.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_eye_off));
    }
    // Puts the cursor back at the end of the typed text after the transformation method is
    // swapped.
    this.getViewDataBinding().passwordInput.setSelection(this.getViewDataBinding().passwordInput.getText().length());
  }

  /**
   * Same logic as togglePasswordVisibility, applied to the confirmation field and its own toggle
   * icon.
   */
  private void toggleConfirmPasswordVisibility(View v) {
    
    String typeTransformation = this.getViewDataBinding().confirmPasswordInput.getTransformationMethod().getClass().getSimpleName();
    if (typeTransformation.equals("PasswordTransformationMethod")) {
      
      this.getViewDataBinding().confirmPasswordInput.setTransformationMethod(new SingleLineTransformationMethod());
      this.getViewDataBinding().confirmPasswordToggle.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_eye_on));
    } else {
      
      this.getViewDataBinding().confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
      this.getViewDataBinding().confirmPasswordToggle.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_eye_off));
    }
    this.getViewDataBinding().confirmPasswordInput.setSelection(this.getViewDataBinding().confirmPasswordInput.getText().length());
  }

  /**
   * Codes come from ResetPasswordViewModel.validate. Code 4 (empty new password) and code 5 (empty
   * confirmation) put an error on the matching field. Code 6 (mismatch) and code 16 (a password
   * under six characters) show a message. Null and any other code do nothing.
   */
  private void showPasswordError(Integer errorCode) {
    if (errorCode == null) return;
    if (errorCode == 4) {
      this.getViewDataBinding().passwordInput.setError(this.getResources().getString(R.string.empty_password));
    } else if (errorCode == 5) {
      this.getViewDataBinding().confirmPasswordInput.setError(this.getResources().getString(R.string.empty_confirm_password));
    } else if (errorCode == 6) {
      this.showMessage(this.getResources().getString(R.string.password_not_match));
    } else if (errorCode == 16) {
      this.showMessage(this.getResources().getString(R.string.weak_password));
    }
  }

  private void handleResetResult(DataSource<BaseResponse> result) {
    // Any status other than SUCCESS goes to the inherited handleError.
    if(result.status == DataSource.Status.SUCCESS) {
      this.navigateToSignIn();
    } else this.handleError(result);
  }

  @Override protected void observeViewModel() {
    // Both observers are bound to this activity's lifecycle, so updates stop reaching it once it
    // is destroyed.
    this.createViewModel().getPasswordError().observe(this, this::showPasswordError);
    this.createViewModel().getResetResult().observe(this, this::handleResetResult);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_reset_password;
  }

  @Override protected void bindViewModel() {
    super.bindViewModel();
    // Hands the ViewModel instance to the layout binding, so input changes reach the same request
    // that validate checks.
    this.getViewDataBinding().setViewModel(this.createViewModel());
  }

  @Override public int getBindingVariable() {
    return 16;
  }

  @Override public ResetPasswordViewModel createViewModel() {
    // ViewModelProvider keeps the ViewModel in this activity's store, so repeated calls here
    // return one instance, and the request set in loadPhoneNumberFromIntent is the one later
    // validated.
    return (new ViewModelProvider(this, this.viewModelFactory)).get(ResetPasswordViewModel.class);
  }

  private void onNavigationClick(View v) {
    this.onBackPressed();
  }

  private void navigateToSignIn() {
    SignInActivity.launch(this);
  }

  private void setupToolbar() {
    this.setSupportActionBar(this.getViewDataBinding().toolbarLayout.toolbar);
    this.setTitle("");
    this.getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onNavigationClick);
  }
}
