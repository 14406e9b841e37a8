/*
 * Turns the map screen's button taps into one-shot events. Each public trigger method fires its
 * SingleLiveEvent once. SelectAddressLocationActivity observes the matching getters and handles
 * confirm, back, street zoom and map type.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class SelectAddressLocationViewModel extends BaseViewModel {

    /**
     * Each event carries no value; Void marks a pure signal that is delivered once.
     */
    private SingleLiveEvent<Void> confirmEvent, mapTypeEvent, backEvent,
                                    streetZoomEvent;

    public SelectAddressLocationViewModel() {
        this.confirmEvent = new SingleLiveEvent<>();
        this.mapTypeEvent = new SingleLiveEvent<>();
        this.backEvent = new SingleLiveEvent<>();
        this.streetZoomEvent = new SingleLiveEvent<>();
    }

    public void triggerMapType() {
        mapTypeEvent.call();
    }

    public void triggerBack() {
        backEvent.call();
    }

    public void triggerStreetZoom() {
        streetZoomEvent.call();
    }

    public void triggerConfirm() {
        confirmEvent.call();
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }

    LiveData<Void> getMapTypeEvent() {
        return mapTypeEvent;
    }

    LiveData<Void> getBackEvent() {
        return backEvent;
    }

    LiveData<Void> getStreetZoomEvent() {
        return streetZoomEvent;
    }
}
