package com.evrivo.glamera.ui.profile.about.app_feedback;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the app feedback screen: the layout's rate-the-app click.
 */
public class AppFeedbackViewModel extends BaseViewModel {

    private final SingleLiveEvent<Void> rateAppEvent = new SingleLiveEvent<>();

    @Inject
    public AppFeedbackViewModel() {
    }

    public void onRateAppClicked() {
        rateAppEvent.call();
    }

    LiveData<Void> getRateAppEvent() {
        return rateAppEvent;
    }
}
