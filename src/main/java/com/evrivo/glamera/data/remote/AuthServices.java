/*
 * A Retrofit interface for account calls: sending and checking phone codes, account creation,
 * sign-in, two-step sign-up, password reset and change, log-out, push token registration, profile
 * read and edit, and account deletion. Each method maps to one POST with its request object as the
 * body. Each returns an RxJava Single, so nothing is sent until subscription.
 */
package com.evrivo.glamera.data.remote;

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

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthServices {

    /**
     * addOrGet posts a SignUpRequest, the same body type that createAccount and signUpFirstStep
     * take, and gets back only a BaseResponse.
     */
    @POST("auth/send-code")
    Single<BaseResponse> addOrGet(@Body SignUpRequest request);

    /**
     * Only code verification returns an AuthResponse; sending and resending the code return a
     * plain BaseResponse.
     */
    @POST("auth/verify-code")
    Single<AuthResponse> verifyPhoneNumber(@Body VerifyPhoneNumberRequest request);

    @POST("auth/resend-code")
    Single<BaseResponse> resendVerificationCode(@Body ResendVerificationCodeRequest request);

    @POST("auth/create-account")
    Single<AuthResponse> createAccount(@Body SignUpRequest request);

    /**
     * loginType is not part of the body; it goes in the URL as the LoginType query parameter. For
     * example, loginType 2 gives auth/sign-in?LoginType=2.
     */
    @POST("auth/sign-in")
    Single<AuthResponse> signIn(@Body SignInRequest request, @Query("LoginType") int loginType);

    @POST("auth/sign-up/first-step")
    Single<AuthResponse> signUpFirstStep(@Body SignUpRequest request);

    /**
     * The two sign-up steps take different request types: the first step reuses SignUpRequest, and
     * the second step uses its own SignUpSecondStepRequest.
     */
    @POST("auth/sign-up/second-step")
    Single<AuthResponse> signUpSecondStep(@Body SignUpSecondStepRequest request);

    @POST("auth/reset-password")
    Single<BaseResponse> resetPassword(@Body ResetPasswordRequest request);

    /**
     * Changing the password returns an AuthResponse, while resetting it returns only a
     * BaseResponse.
     */
    @POST("auth/change-password")
    Single<AuthResponse> changePassword(@Body ChangePasswordRequest request);

    @POST("auth/log-out")
    Single<BaseResponse> logOut(@Body LogOutRequest request);

    /**
     * Token registration posts under devices/ rather than auth/, but it shares this interface with
     * the account calls.
     */
    @POST("devices/push-token")
    Single<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest request);

    @POST("profile/get")
    Single<ProfileResponse> getProfile(@Body GetProfileRequest request);

    @POST("profile/edit")
    Single<BaseResponse> editProfile(@Body EditProfileRequest request);

    /**
     * Account deletion takes a plain BaseRequest with no extra fields.
     */
    @POST("account/delete")
    Single<BaseResponse> deleteMyAccount(@Body BaseRequest request);
}
