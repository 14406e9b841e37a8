/*
 * Collects the digit fields from data binding into a VerifyPhoneNumberRequest, rebuilds the code
 * after each change, and verifies it through AuthRepository. A code that is null, blank or not
 * four characters long sends 7 on errorEvent and is not submitted. Verify and resend calls each
 * set the loading flag and relay the repository's LiveData into their own MediatorLiveData, and
 * the flag is cleared on each result. Resend only runs while the request's canResend flag is true,
 * and the activity sets the phone number on the request first.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class VerifyPhoneNumberViewModel extends BaseViewModel {
    /**
     * Package-private so the activity can set the phone number and canResend directly.
     */
    VerifyPhoneNumberRequest request;

    private AuthRepository repository;
    private MediatorLiveData<DataSource<AuthResponse>> verifyResult;
    private MediatorLiveData<DataSource<BaseResponse>> resendResult;
    private SingleLiveEvent<Integer> errorEvent;

    public VerifyPhoneNumberViewModel(AuthRepository repository) {
        this.repository = repository;
        this.request = new VerifyPhoneNumberRequest();
        this.verifyResult = new MediatorLiveData<>();
        this.resendResult = new MediatorLiveData<>();
        this.errorEvent = new SingleLiveEvent<>();
    }

    /**
     * Every setter stores its digit and then recomputes the whole code, so the code always
     * reflects the latest field values.
     */
    public void setFirstDigit(CharSequence digit) {
        request.setFirst(digit.toString());
        updateCode();
    }

    public void setSecondDigit(CharSequence digit) {
        request.setSecond(digit.toString());
        updateCode();
    }

    public void setThirdDigit(CharSequence digit) {
        request.setThird(digit.toString());
        updateCode();
    }

    public void setFourthDigit(CharSequence digit) {
        request.setForth(digit.toString());
        updateCode();
    }

    public void setFifthDigit(CharSequence digit) {
        request.setFifth(digit.toString());
        updateCode();
    }

    public void setSixthDigit(CharSequence digit) {
        request.setSixth(digit.toString());
        updateCode();
    }

    // Only the first four digits make up the code
    private void updateCode() {
        // For example, digits "1", "2", "3" and "4" give "1234". Clearing a field to "" leaves
        // three characters, which submitCode rejects.
        request.setCode(request.getFirst() +
                request.getSecond() +
                request.getThird() +
                request.getForth());
    }

    public void submitCode() {
        // The length check is done after trimming, so "123" or "12 " produces error 7.
        if (request.getCode() == null ||
                request.getCode().trim().isEmpty() ||
                request.getCode().trim().length() != 4) {
            errorEvent.setValue(7);
        } else {
            verifyCode();
        }
    }

    private void verifyCode() {
        // Pending subscriptions are dropped so only the latest verification attempt stays active.
        getCompositeDisposable().clear();
        getLoading().setValue(true);

        LiveData<DataSource<AuthResponse>> repositoryResult = repository.verifyPhoneNumber(request);
        // Results pass through onVerifyFinished, which clears loading before republishing them.
        verifyResult.addSource(repositoryResult, this::onVerifyFinished);
    }

    private void onVerifyFinished(DataSource<AuthResponse> result) {
        getLoading().setValue(false);
        verifyResult.setValue(result);
    }

    public void resend() {
        // While the countdown runs, the activity keeps canResend false, so this call does nothing.
        if (request.canResend()) {
            resendCode();
        }
    }

    private void resendCode() {
        getCompositeDisposable().clear();
        getLoading().setValue(true);

        LiveData<DataSource<BaseResponse>> repositoryResult =
                repository.resendVerificationCode(new ResendVerificationCodeRequest(request.getPhoneNumber()));
        resendResult.addSource(repositoryResult, this::onResendFinished);
    }

    private void onResendFinished(DataSource<BaseResponse> result) {
        getLoading().setValue(false);
        resendResult.setValue(result);
    }

    LiveData<DataSource<BaseResponse>> getResendResult() {
        return resendResult;
    }

    LiveData<DataSource<AuthResponse>> getVerifyResult() {
        return verifyResult;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed here when the view model is cleared.
        repository.dispose();
        super.onCleared();
    }
}
