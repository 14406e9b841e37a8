/*
 * Backs the address list screen with two request results and two UI click events. fetchAddresses
 * and deleteAddress each attach a repository LiveData to a MediatorLiveData, whose handler
 * re-posts every emission to the activity. Only deleteAddress raises the shared loading flag,
 * which its handler clears on each result. The two SingleLiveEvent fields carry the add and select
 * clicks through call(), and clearing the ViewModel disposes the repository.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class AddressesViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> addAddressEvent;
    private SingleLiveEvent<Void> selectAddressEvent;
    private AddressesRepository repository;
    private MediatorLiveData<DataSource<UserAddressesResponse>> addressesResult;
    private MediatorLiveData<DataSource<Integer>> deleteResult;

    public AddressesViewModel(AddressesRepository repository) {
        this.repository = repository;
        addressesResult = new MediatorLiveData<>();
        deleteResult = new MediatorLiveData<>();
        addAddressEvent = new SingleLiveEvent<>();
        selectAddressEvent = new SingleLiveEvent<>();
    }

    private void onDeleteCompleted(DataSource<Integer> dataSource) {
        getLoading().setValue(false);
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // this method returns.
        deleteResult.postValue(dataSource);
    }

    private void onAddressesLoaded(DataSource<UserAddressesResponse> source) {
        // Unlike delete, the address fetch never touches the loading flag; the activity tracks
        // this request with its own view state instead.
        addressesResult.postValue(source);
    }

    LiveData<Void> getSelectAddressEvent() {
        return selectAddressEvent;
    }

    void deleteAddress(int addressId, int adapterPosition) {
        getLoading().setValue(true);
        // The adapter position is passed to the repository alongside the id, and the activity
        // reads the Integer result as the row to remove.
        LiveData<DataSource<Integer>> deleteResultSource = repository.deleteAddress(addressId, adapterPosition);
        deleteResult.addSource(deleteResultSource, this::onDeleteCompleted);
    }

    void fetchAddresses() {
        LiveData<DataSource<UserAddressesResponse>> dataSourceLiveData = repository.getAddresses();
        addressesResult.addSource(dataSourceLiveData, this::onAddressesLoaded);
    }

    public void triggerAddAddress() {
        // call() fires the event with no payload, matching the Void parameter of the activity's
        // observer.
        addAddressEvent.call();
    }

    public void triggerSelectAddress() {
        selectAddressEvent.call();
    }

    LiveData<DataSource<Integer>> getDeleteResult() {
        return deleteResult;
    }

    LiveData<DataSource<UserAddressesResponse>> getAddressesResult() {
        return addressesResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getAddAddressEvent() {
        return addAddressEvent;
    }

}
