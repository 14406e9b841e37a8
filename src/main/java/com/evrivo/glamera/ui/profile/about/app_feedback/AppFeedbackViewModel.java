package com.evrivo.glamera.ui.profile.about.app_feedback;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the app feedback screen.
 */
public class AppFeedbackViewModel extends BaseViewModel {

    @Inject
    public AppFeedbackViewModel() {
    }
}
