/*
 * Loads, adds and deletes addresses by passing each service call to the inherited load helper.
 * Each call also hands load a lambda that turns the service result into the data type of the
 * returned DataSource.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

/**
 * The signed-in client's addresses.
 */
public class AddressesRepository extends BaseRepository {
    private AddressesServices addressesServices;
    private AppPreferences appPreferences;

    public AddressesRepository(AddressesServices addressesServices, AppPreferences appPreferences) {
        this.addressesServices = addressesServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<UserAddressesResponse>> getAddresses() {
        // The client id is read from preferences on every call, not stored. A null logged-in user
        // would throw NullPointerException before any request is built. The mapper yields null
        // instead of the response when ClientAddresses is missing.
        return load(addressesServices.getAddresses(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                result -> result.getClientAddresses() != null ? result : null);
    }

    public LiveData<DataSource<BaseResponse>> addNewAddress(AddNewAddressRequest request) {
        // The mapper passes the base response through unchanged.
        return load(addressesServices.addNewAddress(request), result -> result);
    }

    /**
     * On success the data is the given list position, so the screen can drop that row.
     */
    public LiveData<DataSource<Integer>> deleteAddress(int addressId, int position) {
        // The mapper ignores the response body and returns position, so a call with position 2
        // yields 2.
        return load(addressesServices.deleteAddress(new ClientItemRequest(appPreferences.getLoggedInUser().getClientId(), addressId)),
                result -> position);
    }
}
