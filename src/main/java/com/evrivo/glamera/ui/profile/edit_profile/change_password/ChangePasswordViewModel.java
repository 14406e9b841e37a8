/*
 * Holds the change-password form state and runs it through validation and the repository call.
 * Typed text is copied into a single ChangePasswordRequest. validateAndSubmit either publishes an
 * error code or sends that request. The repository's LiveData is merged into passwordChangeResult,
 * and the loading flag is switched around the call.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    /**
     * One request object is reused and mutated on every keystroke, so a submit sends whatever was
     * last typed.
     */
    private ChangePasswordRequest passwordRequest;
    /**
     * A mediator is used because every submission yields a new repository LiveData that has to be
     * attached as a source.
     */
    private MediatorLiveData<DataSource<BaseResponse>> passwordChangeResult;
    private SingleLiveEvent<Integer> validationError;

    public ChangePasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.passwordRequest = new ChangePasswordRequest();
        this.passwordChangeResult = new MediatorLiveData<>();
        this.validationError = new SingleLiveEvent<>();

    }

    LiveData<DataSource<BaseResponse>> getPasswordChangeResult() {
        return passwordChangeResult;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }


    // Error codes: 10 = empty current password, 11 = empty new password, 16 = new password too short
    public void validateAndSubmit() {
        // Checks run in order and only the first failure is reported. For example, old "x" with
        // new "abc" passes the first two checks and emits 16, because 3 < 6. Six characters pass.
        if (passwordRequest.getOldPassword() == null || passwordRequest.getOldPassword().isEmpty()) {
            validationError.setValue(10);
        } else if (passwordRequest.getNewPassword() == null || passwordRequest.getNewPassword().isEmpty()) {
            validationError.setValue(11);
        } else if (passwordRequest.getNewPassword().length() < 6) {
            validationError.setValue(16);
        } else {
            requestPasswordChange();
        }

    }

    private void requestPasswordChange() {
        // Pending disposables are cleared before a new call, so earlier subscriptions do not keep
        // running alongside it.
        getCompositeDisposable().clear();
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = authRepository.changePassword(passwordRequest);

        // Every emission from the repository source turns loading off and is forwarded unchanged
        // to the activity's observer.
        passwordChangeResult.addSource(source, this::onPasswordChanged);
    }

    private void onPasswordChanged(DataSource<BaseResponse> result) {
        getLoading().setValue(false);
        this.passwordChangeResult.setValue(result);
    }

    @Override
    protected void onCleared() {
        // The repository is disposed when the view model is destroyed, before the base class
        // cleans up.
        authRepository.dispose();
        super.onCleared();
    }


    public void updateOldPassword(CharSequence text) {
        passwordRequest.setOldPassword(text.toString());
    }

    public void updateNewPassword(CharSequence text) {
        passwordRequest.setNewPassword(text.toString());
        // The confirmation always mirrors the new password, since the screen has no separate
        // confirm field.
        passwordRequest.setConfirmPassword(text.toString());
    }
}
