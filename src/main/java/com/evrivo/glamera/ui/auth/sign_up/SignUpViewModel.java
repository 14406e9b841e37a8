/*
 * Holds the sign-up request that the activity fills with phone, birthday and names, validates the
 * names, and creates the account through AuthRepository. Validation failures are sent once on
 * errorEvent, with 8 for an empty name and 9 for an invalid name, and no request is made. A valid
 * submit sets the loading flag and relays the repository's LiveData through signUpResult, and the
 * flag is cleared when a result arrives. onCleared disposes the repository.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class SignUpViewModel extends BaseViewModel {
    private AuthRepository repository;
    /**
     * Package-private so the activity can write the phone number and birthday directly.
     */
    SignUpRequest request;

    private MediatorLiveData<DataSource<AuthResponse>> signUpResult;
    private SingleLiveEvent<Integer> errorEvent;

    public SignUpViewModel(AuthRepository repository) {
        this.repository = repository;
        this.request = new SignUpRequest();
        this.signUpResult = new MediatorLiveData<>();
        this.errorEvent = new SingleLiveEvent<>();
    }

    private void createAccount() {
        // Pending subscriptions are dropped before a new request starts, so only the latest
        // attempt stays active.
        getCompositeDisposable().clear();
        getLoading().setValue(true);

        LiveData<DataSource<AuthResponse>> repositoryResult = repository.createAccount(request);
        // Each repository emission passes through onAccountCreated, which clears loading before
        // republishing the result to the activity.
        signUpResult.addSource(repositoryResult, this::onAccountCreated);
    }

    private void onAccountCreated(DataSource<AuthResponse> result) {
        getLoading().setValue(false);
        signUpResult.setValue(result);
    }

    public void setFirstName(CharSequence firstName) {
        request.setFristName(firstName.toString());
    }

    public void setLastName(CharSequence lastName) {
        request.setLastName(lastName.toString());
    }

    public void validateAndSignUp() {
        // The user name joins both parts with one space, for example "Ann" and "Lee" give "Ann
        // Lee", and the whole joined string is what isInvalidName checks.
        request.setUserName(request.getFristName() + " " + request.getLastName());
        // Whitespace-only names count as empty, so "  " yields code 8 rather than reaching the
        // invalid-name check.
        if (request.getFristName() == null || request.getFristName().trim().isEmpty() ||
                request.getLastName() == null || request.getLastName().trim().isEmpty()) {
            errorEvent.setValue(8);
        } else if (DeviceUtils.isInvalidName(request.getUserName())) {
            errorEvent.setValue(9);
        } else {
            createAccount();
        }
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    LiveData<DataSource<AuthResponse>> getSignUpResult(){
        return signUpResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
