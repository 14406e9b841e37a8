/*
 * Holds the edit profile screen's state: it reads the current name from stored preferences and
 * sends a rename through the auth repository. saveName turns the shared loading flag on and
 * attaches the repository's LiveData to the editResult mediator. The first value that source emits
 * turns loading off and is republished to whoever observes getEditResult. onCleared disposes the
 * repository when the view model goes away.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the edit profile screen: the stored name, and saving a new one.
 */
public class EditProfileViewModel extends BaseViewModel {

    private final AuthRepository authRepository;
    private final AppPreferences appPreferences;
    private final MediatorLiveData<DataSource<BaseResponse>> editResult = new MediatorLiveData<>();

    @Inject
    public EditProfileViewModel(AuthRepository authRepository, AppPreferences appPreferences) {
        this.authRepository = authRepository;
        this.appPreferences = appPreferences;
    }

    /**
     * Needs a stored logged-in profile, because the profile is dereferenced without a check.
     */
    String getName() {
        return appPreferences.getLoggedInProfile().getName();
    }

    void saveName(String name) {
        EditProfileRequest request = new EditProfileRequest();
        request.setName(name);
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> source = authRepository.editProfile(request);
        editResult.addSource(source, result -> {
            // Removing the source on its first emission lets only one result per save reach
            // editResult; a second save adds a fresh source.
            editResult.removeSource(source);
            getLoading().setValue(false);
            editResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getEditResult() {
        return editResult;
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
