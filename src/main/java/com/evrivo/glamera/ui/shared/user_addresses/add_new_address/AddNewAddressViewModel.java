/*
 * Holds the address being built and decides whether it can be sent. Text-change handlers copy each
 * field into one AddNewAddressRequest. validateAndSubmit checks that request in a fixed order and
 * either posts the first error code or asks the repository to add the address. Results pass
 * through addressResult, which also clears the loading flag; errorEvent and openMapEvent are
 * one-shot events for the activity.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class AddNewAddressViewModel extends BaseViewModel {

    private AddressesRepository repository;
    /**
     * Package-visible so the activity can write the map pick straight into it. It starts at 0,0
     * coordinates, which count as no location chosen.
     */
    AddNewAddressRequest request;

    private MediatorLiveData<DataSource<BaseResponse>> addressResult;
    private SingleLiveEvent<Void> openMapEvent;
    private SingleLiveEvent<Integer> errorEvent;

    public AddNewAddressViewModel(AddressesRepository repository, AppPreferences preferences) {
        this.repository = repository;
        // Ties the request to the logged-in user's client id once, when the view model is built.
        this.request = new AddNewAddressRequest(preferences.getLoggedInUser().getClientId());
        request.setLatitude(0.0);
        request.setLongitude(0.0);
        this.addressResult = new MediatorLiveData<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.openMapEvent = new SingleLiveEvent<>();
    }

    private void submitRequest() {
        getHideKeyboardEvent().call();
        getLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> submitResult = repository.addNewAddress(request);
        // Each submit adds the repository's new LiveData as a source, and onSubmitResult copies
        // its values into addressResult. The activity therefore observes one stream across
        // repeated submits.
        addressResult.addSource(submitResult, this::onSubmitResult);
    }
    private void onSubmitResult(DataSource<BaseResponse> baseResponseDataSource) {
        // Any value from the repository ends the loading indicator, whatever its status.
        getLoading().setValue(false);

        addressResult.setValue(baseResponseDataSource);
    }

    LiveData<DataSource<BaseResponse>> getAddressResult() {
        return addressResult;
    }

    public void onApartmentNoChanged(CharSequence charSequence) {

        request.setApartmentNo(charSequence.toString());
    }

    public void onBuildingNoChanged(CharSequence charSequence) {

        request.setBuildingNo(charSequence.toString());
    }

    public void onFloorNoChanged(CharSequence charSequence) {
        request.setFloorNo(charSequence.toString());
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    public void onMobileChanged(CharSequence charSequence) {
        request.setMobile(charSequence.toString());
    }

    public void validateAndSubmit() {
        // Checks stop at the first failure, so each tap posts at most one error code. For example,
        // with no map pick the result is 20 even if every text field is empty. Location counts as
        // missing only when latitude and longitude are both exactly 0.
        if (request.getLatitude() == 0 && request.getLongitude() == 0)
            errorEvent.setValue(20);
        else if (request.getStreet() == null || request.getStreet().isEmpty())
            errorEvent.setValue(21);
        else if (request.getBuildingNo() == null || request.getBuildingNo().isEmpty())
            errorEvent.setValue(22);
        else if (request.getFloorNo() == null || request.getFloorNo().isEmpty())
            errorEvent.setValue(23);
        else if (request.getApartmentNo() == null || request.getApartmentNo().isEmpty())
            errorEvent.setValue(24);
        else if (request.getMobile() == null || request.getMobile().isEmpty())
            errorEvent.setValue(3);
        else
            submitRequest();

    }

    public void openMap() {
        openMapEvent.call();
    }


    public void onStreetChanged(CharSequence charSequence) {
        request.setStreet(charSequence.toString());
    }

    LiveData<Void> getOpenMapEvent() {
        return openMapEvent;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's pending work when this view model is cleared.
        repository.dispose();
        super.onCleared();
    }
}
