/*
 * Screen where the user types the code sent to a phone number. The "phoneNumber" extra goes into
 * the view model's request and the message text. A 59-second countdown keeps resend disabled until
 * it ends. Four digit fields move focus forward as each is filled, and filling the fourth hides
 * the keyboard and submits the code. A verification result leads to reset password when
 * "fromForgotPassword" is set, to home on success, or to sign-up for an unregistered number. A
 * successful resend restarts the countdown, and onDestroy cancels the timer.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.VerifyPhoneNumberBinding;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

public class VerifyPhoneNumberActivity extends BaseActivity<VerifyPhoneNumberBinding, VerifyPhoneNumberViewModel> {
    /**
     * Holds the running timer so onDestroy can cancel it; it stays null until startCountdown first
     * runs.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Kept so a successful forgot-password verification can hand the same number to
     * ResetPasswordActivity.
     */
    private String phoneNumber;

    @Override
    public VerifyPhoneNumberViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    protected void setupBinding() {
        super.setupBinding();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupObservers() {
        getViewModel().getErrorEvent().observe(this, this::showCodeError);
        getViewModel().getVerifyResult().observe(this, this::onVerifyResult);
        getViewModel().getResendResult().observe(this, this::onResendResult);
    }

    @Override
    protected void setupViews() {
        initPhoneNumberView();
        setupToolbar();
        // Resend is disabled before the countdown starts, so it stays blocked for the full
        // countdown until onFinish enables it.
        disableResend();
        startCountdown();
        bindCodeInputs();
    }

    @SuppressLint("CheckResult")
    private void bindCodeInputs() {
        getViewDataBinding().etFirstDigit.requestFocus();
        // Each field's handler moves focus only when its text is non-empty, so clearing a digit
        // leaves focus where it is.
        RxTextView.textChangeEvents(getViewDataBinding().etFirstDigit)
                .subscribe(this::onFirstDigitEntered);
        RxTextView.textChangeEvents(getViewDataBinding().etSecondDigit)
                .subscribe(this::onSecondDigitEntered);
        RxTextView.textChangeEvents(getViewDataBinding().etThirdDigit)
                .subscribe(this::onThirdDigitEntered);
        RxTextView.textChangeEvents(getViewDataBinding().etFourthDigit)
                .subscribe(this::onLastDigitEntered);
    }

    private void onFirstDigitEntered(TextViewTextChangeEvent event) throws Exception {
        if (!event.text().toString().isEmpty()) {
            getViewDataBinding().etSecondDigit.requestFocus();
        }
    }

    private void onSecondDigitEntered(TextViewTextChangeEvent event) throws Exception {
        if (!event.text().toString().isEmpty()) {
            getViewDataBinding().etThirdDigit.requestFocus();
        }
    }

    private void onThirdDigitEntered(TextViewTextChangeEvent event) throws Exception {
        if (!event.text().toString().isEmpty()) {
            getViewDataBinding().etFourthDigit.requestFocus();
        }
    }

    private void onLastDigitEntered(TextViewTextChangeEvent event) throws Exception {
        if (!event.text().toString().isEmpty()) {
            hideKeyboard();
            // Submission fires whenever the fourth field gains text, and the view model then
            // rejects any code that is not exactly four characters.
            getViewModel().submitCode();
        }
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void showCodeError(Integer errorCode) {
        if (errorCode != null) {
            // Only code 7, the bad-length code from the view model, shows a message; other codes
            // are silently ignored.
            switch (errorCode) {
                case 7:
                    showMessage(getResources().getString(R.string.invalid_verification_code));
            }
        }
    }

    private void onVerifyResult(DataSource<AuthResponse> result) {
        // NOT_REGISTER sends the user to sign up with the number held in the request; every other
        // non-success status goes to handleError. From forgot password, success leads to reset.
        if (result.status == DataSource.Status.SUCCESS && getIntent().getBooleanExtra("fromForgotPassword", false)) {
            ResetPasswordActivity.start(this, phoneNumber);
            // Finishing removes this screen, so back from reset password does not return to code
            // entry.
            finish();
        } else if (result.status == DataSource.Status.SUCCESS) {
            HomeActivity.startHome(this);
        } else if(result.status == DataSource.Status.NOT_REGISTER) {
            // The number comes from the request, which holds the intent extra, and
            // SignUpActivity.startWithPhoneNumber also finishes this screen through
            // finishAffinity.
            SignUpActivity.startWithPhoneNumber(this, getViewModel().request.getPhoneNumber());
        }else {
            handleError(result);
        }
    }

    private void onResendResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // On success the server's message is shown, and the resend control is locked for
            // another full countdown.
            showMessage(result.message);
            disableResend();
            startCountdown();
        } else {
            handleError(result);
        }
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    public static void startWithPhoneNumber(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        // No "fromForgotPassword" extra is set here, so it reads as false and a successful
        // verification opens home.
        activity.startActivity(intent);
    }

    public static void startForgotPassword(Activity activity, String phoneNumber, int userId, boolean fromForgotPassword) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("userID", userId);
        // Passing true makes a successful verification open reset password instead of home.
        intent.putExtra("fromForgotPassword", fromForgotPassword);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        getViewDataBinding().toolbarLayout.toolbarTitle.setText(getString(R.string.verify_your_number));
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onToolbarBackClicked);
    }

    private void initPhoneNumberView() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        getViewModel().request.setPhoneNumber(phoneNumber);
        getViewDataBinding().tvVerificationMessage.setText(getString(R.string.please_enter_your_verification_code, phoneNumber));
        getViewDataBinding().btnBack.setOnClickListener(this::onBackButtonClicked);
    }

    private void startCountdown() {
        long timerInMs = TimeUnit.SECONDS.toMillis(59);
        // The timer runs 59 seconds and ticks every 10 ms. Each tick shows whole seconds left
        // without padding, so 42,300 ms shows "00 : 42" and 5,000 ms shows "00 : 5".
        countDownTimer = new CountDownTimer(timerInMs, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                getViewDataBinding().tvResendCode.setText("00 : " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                enableResend();
            }
        }.start();
    }

    private void enableResend() {
        // The request's canResend flag is what the view model's resend() checks, so it must change
        // together with the view's clickable state.
        getViewModel().request.setCanResend(true);
        getViewDataBinding().tvResendCode.setClickable(true);
        getViewDataBinding().tvResendCode.setFocusable(true);
        getViewDataBinding().tvResendCode.setAlpha(1);
        getViewDataBinding().tvResendCode.setText(getResources().getString(R.string.resend_code));
        getViewDataBinding().tvResendCode.setTextColor(getResources().getColor(R.color.darkerGray));
        getViewDataBinding().viewResendLine.setAlpha(1);
        getViewDataBinding().viewResendLine.setBackgroundColor(getResources().getColor(R.color.darkerGray));
    }

    private void disableResend() {
        getViewModel().request.setCanResend(false);
        getViewDataBinding().tvResendCode.setClickable(false);
        getViewDataBinding().tvResendCode.setFocusable(false);
        getViewDataBinding().tvResendCode.setAlpha(0.5f);
        getViewDataBinding().tvResendCode.setTextColor(getResources().getColor(R.color.gray));
        getViewDataBinding().viewResendLine.setAlpha(0.5f);
        getViewDataBinding().viewResendLine.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        // Cancelling stops onTick and onFinish from updating the binding of a destroyed activity.
        cancelCountDown();
        super.onDestroy();
    }
}
