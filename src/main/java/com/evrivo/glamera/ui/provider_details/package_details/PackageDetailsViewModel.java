package com.evrivo.glamera.ui.provider_details.package_details;

import androidx.lifecycle.LiveData;

import base.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class PackageDetailsViewModel extends BaseViewModel {

    /**
     * Carries no payload. requestBook fires it, and the activity reads each event as a book
     * request.
     */
    private SingleLiveEvent<Void> bookEvent = new SingleLiveEvent<>();

    public void requestBook() {
        bookEvent.call();
    }

    LiveData<Void> getBookEvent() {
        return bookEvent;
    }
}
