/*
 * Wraps each account call of AuthServices (sign-in, the sign-up steps, phone verification,
 * password change and reset, profile, push token, logout and account deletion) in an RxJava
 * pipeline that subscribes on the io scheduler and delivers on the Android main thread. Every
 * public method creates a new SingleLiveEvent, adds its subscription to the inherited
 * CompositeDisposable and returns the event at once. The outcome arrives later as a DataSource
 * whose status is SUCCESS, API_FAIL, NOT_REGISTER, NO_INTERNET or ERROR. Successful sign-in,
 * sign-up, verification and password change write the returned user into AppPreferences, and
 * getProfile keeps the stored profile and the user's name and image in step.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.request.GetProfileRequest;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.request.SignUpSecondStepRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no request state of its own: each call's outcome lives in the LiveData it returns, and the
 * only shared pieces are the preferences and the inherited disposable.
 */
public class AuthRepository extends BaseRepository {
    private AuthServices authService;
    /**
     * Store for the logged-in user, the cached profile and the push-token flag; it is read when a
     * request starts and written only from the main-thread result callbacks.
     */
    private AppPreferences appPreferences;
    private ResourceProvider resourceProvider;

    /**
     * Only stores the collaborators; the inherited disposable field is set afterwards by member
     * injection, so anyone building this class by hand must set disposable before calling any
     * request method, because each one calls disposable.add.
     */
    public AuthRepository(AuthServices authService, AppPreferences appPreferences, ResourceProvider resourceProvider) {
        this.authService = authService;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Copies only the name and image path from a fetched profile onto the stored user and saves
     * that user back, so every other field of the stored user stays as it was. It needs a stored
     * user and a non-null profile result; getProfile calls it only after checking the result.
     */
    private void updateLocalUserData(ProfileResponse profileResponse){
        User user = appPreferences.getLoggedInUser();
        user.setName(profileResponse.getResult().getName());
        user.setImagePath(profileResponse.getResult().getImagePath());
        appPreferences.setLoggedInUser(user);
    }

    public LiveData<DataSource<Boolean>> addOrGet(SignUpRequest request) {
        // A new event per call means two requests never share a LiveData, and an answer only
        // reaches the observers of the call that started it.
        MutableLiveData<DataSource<Boolean>> liveData = new SingleLiveEvent<>();
        // Adding to the shared composite ties the request's lifetime to it: once
        // BaseRepository.dispose() has run, RxJava's CompositeDisposable disposes anything added
        // at once, so the returned event never receives a value.
        disposable.add(
                authService.addOrGet(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // State 100 alone decides success and the response body is not
                                    // read, so the payload is just true. Any other state, for
                                    // example 101, gives API_FAIL with null data and the server's
                                    // message.
                                    DataSource<Boolean> data = result.getState() == 100 ?
                                            new DataSource<>(DataSource.Status.SUCCESS, true, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    // Only a failed host lookup counts as no connection; timeouts,
                                    // HTTP errors and parse failures all become ERROR carrying the
                                    // throwable's own message, which can be null.
                                    DataSource<Boolean> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> changePassword(ChangePasswordRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.changePassword(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<BaseResponse> data;
                                    // Success needs both state 100 and a non-null result; state
                                    // 100 with an empty result is reported as API_FAIL and leaves
                                    // the stored user unchanged.
                                    if (result.getState() == 100 && result.getResult() != null) {
                                        // The stored user is replaced before the value is posted,
                                        // so an observer reacting to SUCCESS already reads the new
                                        // user from preferences.
                                        appPreferences.setLoggedInUser(result.getResult());
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<AuthResponse>> createAccount(SignUpRequest request) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.createAccount(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<AuthResponse> data;
                                    // Same rule as changePassword: state 100 without a result
                                    // counts as API_FAIL, so a new account is only stored when the
                                    // server returns the user.
                                    if (result.getState() == 100 && result.getResult() != null) {
                                        // Saving here makes the new account the logged-in user
                                        // right away; no separate sign-in is needed before
                                        // getProfile can read its client id.
                                        appPreferences.setLoggedInUser(result.getResult());
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<AuthResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> deleteMyAccount() {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.deleteMyAccount(new BaseRequest())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // Only the server's answer is passed on; no stored user,
                                    // profile or flag is changed by this method on any outcome.
                                    DataSource<BaseResponse> data = result.getState() == 100 ?
                                            new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, error.getMessage()) :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.editProfile(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<BaseResponse> data;
                                    // Unlike the user-returning calls, success here depends on
                                    // state 100 alone; the response body is passed on but not
                                    // stored.
                                    if (result.getState() == 100) {

                                        // Fetches the profile again so the stored profile and the
                                        // user's name and image pick up the edit. The LiveData it
                                        // returns is dropped, yet its subscription still runs
                                        // because it sits in the shared disposable.
                                        getProfile();
                                        // SUCCESS is posted right away, before that refresh
                                        // answers, so an observer reading preferences at this
                                        // moment may still see the old name and image.
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> forgotPassword(ResendVerificationCodeRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        // Goes through the same service call as resendVerificationCode, so both methods send their
        // request the same way and map the answer by the same rules.
        disposable.add(
                authService.resendVerificationCode(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<BaseResponse> data = result.getState() == 100 ?
                                            new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<ProfileResponse>> getProfile() {
        MutableLiveData<DataSource<ProfileResponse>> liveData = new SingleLiveEvent<>();
        // Locally stored profile, handed back when the request fails
        ProfileResponse buffer = new ProfileResponse();
        // The stored profile is read now, when getProfile is called, so a failure reports what was
        // stored before this request started.
        buffer.setResult(appPreferences.getLoggedInProfile());
        // The stored user's client id is also read at call time, so a logged-in user must be in
        // preferences before this method is called.
        disposable.add(
                authService.getProfile(new GetProfileRequest(appPreferences.getLoggedInUser().getClientId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<ProfileResponse> data;
                                    // The cached profile and user are overwritten only when state
                                    // is 100 and a result is present; any failure leaves both as
                                    // they were.
                                    if (result.getState() == 100 && result.getResult() != null) {
                                        // Saving the profile first and then the user's name and
                                        // image keeps both stored records in step, and both writes
                                        // finish before SUCCESS is posted.
                                        appPreferences.setLoggedInProfile(result.getResult());
                                        updateLocalUserData(result);
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        // Unlike the other methods, every failure here carries the
                                        // cached profile as data, so a caller getting API_FAIL,
                                        // NO_INTERNET or ERROR can still show the last stored
                                        // profile.
                                        data = new DataSource<>(DataSource.Status.API_FAIL, buffer, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<ProfileResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, buffer, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, buffer, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> logOut(LogOutRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.logOut(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<BaseResponse> data;
                                    // Success depends on state 100 alone; the response result is
                                    // neither checked nor stored.
                                    if (result.getState() == 100) {
                                        appPreferences.setPushTokenSent(true);
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.pushDeviceToken(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<BaseResponse> data;
                                    // The flag is set only on state 100, so after an API_FAIL or a
                                    // network error it keeps its earlier value.
                                    if (result.getState() == 100) {
                                        appPreferences.setPushTokenSent(true);
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> resendVerificationCode(ResendVerificationCodeRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.resendVerificationCode(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // Mapping needs only state 100; the response is handed over
                                    // whole as data on success and dropped on failure.
                                    DataSource<BaseResponse> data = result.getState() == 100 ?
                                            new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<BaseResponse>> resetPassword(ResetPasswordRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.resetPassword(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // The outcome is only reported: nothing is written to
                                    // preferences, even on success, so the user stays signed out
                                    // until a later sign-in stores them.
                                    DataSource<BaseResponse> data = result.getState() == 100 ?
                                            new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<BaseResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<AuthResponse>> signIn(SignInRequest request) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        // The second argument 1 is passed unchanged to the service on every sign-in.
        disposable.add(
                authService.signIn(request , 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<AuthResponse> data;
                                    // A sign-in counts only when state is 100 and the user is
                                    // present; for example state 100 with a null result is posted
                                    // as API_FAIL with the server message and no user stored.
                                    if (result.getState() == 100 && result.getResult() != null) {
                                        appPreferences.setLoggedInUser(result.getResult());
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<AuthResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<AuthResponse>> signUpFirstStep(SignUpRequest request) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.signUpFirstStep(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // A successful first step stores nothing; the user is saved to
                                    // preferences only when signUpSecondStep succeeds with a
                                    // result.
                                    DataSource<AuthResponse> data = result.getState() == 100 && result.getResult() != null ?
                                            new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()) :
                                            new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<AuthResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }


    public LiveData<DataSource<AuthResponse>> signUpSecondStep(SignUpSecondStepRequest request) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.signUpSecondStep(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<AuthResponse> data;
                                    // Completes sign-up: the same state-and-result check as signIn
                                    // decides whether the returned user becomes the stored
                                    // logged-in user.
                                    if (result.getState() == 100 && result.getResult() != null) {
                                        appPreferences.setLoggedInUser(result.getResult());
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<AuthResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }

    public LiveData<DataSource<AuthResponse>> verifyPhoneNumber(VerifyPhoneNumberRequest request) {
        MutableLiveData<DataSource<AuthResponse>> liveData = new SingleLiveEvent<>();
        disposable.add(
                authService.verifyPhoneNumber(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    DataSource<AuthResponse> data;
                                    // States are checked in order, 100, then 109, then anything
                                    // else; only state 100 writes the result as the stored user.
                                    if (result.getState() == 100) {
                                        appPreferences.setLoggedInUser(result.getResult());
                                        data = new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage());
                                    } else if(result.getState() == 109){
                                        data = new DataSource<>(DataSource.Status.NOT_REGISTER, null, result.getMessage());
                                    }else {
                                        data = new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage());
                                    }
                                    liveData.postValue(data);
                                },
                                error -> {
                                    DataSource<AuthResponse> data = (error instanceof UnknownHostException) ?
                                            new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet") :
                                            new DataSource<>(DataSource.Status.ERROR, null, error.getMessage());
                                    liveData.postValue(data);
                                }
                        )
        );
        return liveData;
    }


}
