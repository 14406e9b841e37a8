/*
 * Completes registration for the phone number passed in the "phoneNumber" intent extra. The number
 * is shown and copied into the view model's request, and a date picker writes a formatted birthday
 * into the same request. The activity observes two view model streams. Name-validation codes
 * become messages, a successful sign-up opens home, and any other result goes to handleError.
 * startWithPhoneNumber is the entry point, and it also closes the caller's task stack.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SignUpBinding;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.Calendar;

public class SignUpActivity extends BaseActivity<SignUpBinding, SignUpViewModel> {
    /**
     * Set by SignUpActivity_MembersInjector from the same package, so this field must not become
     * private.
     */
    AppPreferences preferences;

    @Override
    public SignUpViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // repeated getViewModel() calls below all share one request object.
        return new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        initPhoneNumber();
    }

    @Override
    protected void setupBinding() {
        super.setupBinding();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupObservers() {
        getViewModel().getSignUpResult().observe(this, this::onSignUpResult);
        getViewModel().getErrorEvent().observe(this, this::showNameError);
    }

    private void setupToolbar() {
        getViewDataBinding().toolbarLayout.toolbarTitle.setText(getString(R.string.finish_up_your_signUp));
        getViewDataBinding().toolbarLayout.backButton.setVisibility(View.INVISIBLE);
        getViewDataBinding().toolbarLayout.toolbarTitle.setGravity(Gravity.CENTER);
    }

    private void initPhoneNumber() {
        // getStringExtra returns null when the extra is absent, and that null then reaches both
        // the text view and the request.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        getViewDataBinding().tvPhoneNumber.setText(phoneNumber);
        getViewModel().request.setMobileNumber(phoneNumber);
        getViewDataBinding().tvBirthday.setOnClickListener(this::onBirthdayClicked);
    }

    private void onBirthdayClicked(View view) {
        showDatePicker();
    }

    private void onSignUpResult(DataSource<AuthResponse> result){
        // Every status other than SUCCESS, not just explicit errors, is handed to handleError.
        if (result.status == DataSource.Status.SUCCESS){
            HomeActivity.startHome(this);
        }else {
            handleError(result);
        }
    }

    /** 8: a name is empty, 9: the name is not valid. */
    private void showNameError(Integer errorCode) {
        // A null code is ignored, code 8 shows the empty-name text, and any other code shows the
        // invalid-name text.
        if (errorCode != null) showMessage(getString(errorCode == 8 ? R.string.empty_name : R.string.invalid_name));
    }

    private void showDatePicker(){
        // The dialog opens on today's date, so the user scrolls back from there to a birthday.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this::onDateSet, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        int monthOfYear = month + 1;
        // Month and day are zero-padded only below 10, giving yyyy-MM-dd; for example year 1990,
        // month 2 and day 5 become 1990-03-05.
        String birthday = year +
                "-" +
                (monthOfYear > 9 ? monthOfYear : "0" + monthOfYear) +
                "-" +
                (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
        // The same string goes to the request, which is what is sent, and to the visible field, so
        // the two always match.
        getViewModel().request.setBirthday(birthday);
        getViewDataBinding().tvBirthday.setText(birthday);
    }

    public static void startWithPhoneNumber(Activity activity, String phoneNumber){
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);

        activity.startActivity(intent);
        // finishAffinity closes the calling activity and those below it in the task that share its
        // affinity, so back from sign-up does not return to the verification screens.
        activity.finishAffinity();
    }
}
