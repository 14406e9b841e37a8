package com.evrivo.glamera.ui.provider_details.package_details;

import androidx.lifecycle.LiveData;

import base.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class PackageDetailsViewModel extends BaseViewModel {

    /**
     * Carries no payload. requestExit fires it, and the activity reads each event as a book
     * request.
     */
    private SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();

    public void requestExit() {
        exitEvent.call();
    }

    LiveData<Void> getExitEvent() {
        return exitEvent;
    }
}
