package com.evrivo.glamera.ui.profile.about;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the about screen, a menu of the about texts and the contact screens.
 */
public class AboutViewModel extends BaseViewModel {

    @Inject
    public AboutViewModel() {
    }
}
