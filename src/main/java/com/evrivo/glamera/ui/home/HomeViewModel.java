/*
 * Passes push-token registrations from HomeActivity to AuthRepository and attaches each returned
 * LiveData to a mediator. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;

import base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    private AuthRepository authRepository;
    private MediatorLiveData<DataSource<BaseResponse>> pushTokenResult;

    public HomeViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        pushTokenResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        // onCleared runs when the owning activity is finished for good, so dispose is called once
        // at the end of this model's life.
        authRepository.dispose();
        super.onCleared();
    }

    void pushDeviceToken(PushDeviceTokenRequest request) {
        LiveData<DataSource<BaseResponse>> result = authRepository.pushDeviceToken(request);
        // Each call adds the fresh LiveData returned by the repository as a new source of the same
        // mediator.
        pushTokenResult.addSource(result, HomeViewModel::onPushTokenResult);
    }

    private static void onPushTokenResult(DataSource<BaseResponse> dataSource) {

    }
}
