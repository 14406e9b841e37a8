/*
 * Holds the forgot-password form state and calls AuthRepository. The activity feeds it the phone
 * text and the selected country code. onContinueClicked checks the number against that country's
 * rules and either emits a validation code or calls forgotPassword. The result is relayed through
 * sendCodeResult, with the shared loading flag set while the call is running. SingleLiveEvents
 * carry the one-time country-picker and validation signals.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;
import com.evrivo.relaxGate.R;

import base.BaseViewModel;

public class ForgotPasswordViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    /**
     * Each send adds the repository's LiveData as a source, and every value it emits is copied
     * here.
     */
    private MediatorLiveData<DataSource<BaseResponse>> sendCodeResult;
    private SingleLiveEvent<Void> countryPickerEvent;
    private SingleLiveEvent<Integer> validationErrorEvent;
    private ResourceProvider resourceProvider;
    /**
     * Null until the activity's spinner reports a selection; onContinueClicked calls equals on it
     * whenever the phone number is non-empty.
     */
    private String countryCode;

    /**
     * Package-private so the activity can read the phone number when it moves to the verify
     * screen.
     */
    ResendVerificationCodeRequest resendRequest;

    public ForgotPasswordViewModel(AuthRepository authRepository, ResourceProvider resourceProvider) {
        this.authRepository = authRepository;
        this.resendRequest = new ResendVerificationCodeRequest();
        this.sendCodeResult = new MediatorLiveData<>();
        this.resourceProvider = resourceProvider;
        this.countryPickerEvent = new SingleLiveEvent<>();
        this.validationErrorEvent = new SingleLiveEvent<>();
    }

    LiveData<DataSource<BaseResponse>> getSendCodeResult() {
        return sendCodeResult;
    }

    LiveData<Void> getCountryPickerEvent() {
        return countryPickerEvent;
    }

    LiveData<Integer> getValidationError() {
        return validationErrorEvent;
    }

    public void triggerCountryPicker() {
        countryPickerEvent.call();
    }

    public void onPhoneNumberChanged(CharSequence phone) {
        // Stored exactly as typed, with no trimming.
        resendRequest.setPhoneNumber(phone.toString());
    }

    void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Worked examples: for Egypt, 01234567890 (11 characters, leading 0) and 1234567890 (10
     * characters, leading 1) pass, while 0123 and 21234567890 fail with 15. For KSA, 0512345678
     * and 512345678 pass. Lengths count characters, and the characters are not otherwise checked
     * to be digits.
     */
    public void onContinueClicked() {
        if (resendRequest.getPhoneNumber() == null || resendRequest.getPhoneNumber().isEmpty()) {
            validationErrorEvent.setValue(3);
        } else if (countryCode.equals(resourceProvider.getString(R.string.eg_country_code))
                // Egypt: 11 digits starting with "0" or 10 digits starting with "1"
                ? (!resendRequest.getPhoneNumber().startsWith("0") || resendRequest.getPhoneNumber().length() == 11)
                && (!resendRequest.getPhoneNumber().startsWith("1") || resendRequest.getPhoneNumber().length() == 10)
                && (resendRequest.getPhoneNumber().startsWith("0") || resendRequest.getPhoneNumber().startsWith("1"))
                // KSA: 10 digits starting with "0", otherwise 9 digits; other countries are not checked
                : !countryCode.equals(resourceProvider.getString(R.string.ksa_country_code))
                || (!resendRequest.getPhoneNumber().startsWith("0") || resendRequest.getPhoneNumber().length() == 10)
                && (resendRequest.getPhoneNumber().startsWith("0") || resendRequest.getPhoneNumber().length() == 9)) {
            sendVerificationCode();
        } else {
            validationErrorEvent.setValue(15);
        }
    }

    private void sendVerificationCode() {
        // Old messages are cleared and loading is turned on before the request; onSendCodeResponse
        // turns loading off when a result arrives.
        getMessages().clear();
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> result = authRepository.forgotPassword(resendRequest);
        sendCodeResult.addSource(result, this::onSendCodeResponse);
    }

    private void onSendCodeResponse(DataSource<BaseResponse> result) {
        // Loading is turned off before the result is published, so it is already false when the
        // activity handles the result.
        getLoading().setValue(false);
        sendCodeResult.setValue(result);
    }

    @Override
    protected void onCleared() {
        // Repository cleanup runs before the base class clears its own state.
        authRepository.dispose();
        super.onCleared();
    }

}
