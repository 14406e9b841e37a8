/*
 * Fetches a business's branches through GeneralRepository and republishes them on a single
 * mediator LiveData, switching the loading flag on around the request. fetchBranches sets loading
 * to true and adds the repository's LiveData as a source. The first value it emits detaches the
 * source and is posted with loading set back to false.
 */
package com.evrivo.glamera.ui.main.branch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

public class BranchViewModel extends BaseViewModel {
    private GeneralRepository repository;

    private MediatorLiveData<DataSource<ProviderAddressResponse>> branchesResult;

    public BranchViewModel(GeneralRepository repository) {
        this.repository = repository;
        branchesResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    private void postBranchesResult(DataSource<ProviderAddressResponse> dataSource) {
        getLoading().setValue(false);
        // setValue takes effect immediately on the main thread while postValue is delivered later,
        // so observers see loading end before the result arrives.
        branchesResult.postValue(dataSource);
    }

    LiveData<DataSource<ProviderAddressResponse>> getBranchesResult() {
        return branchesResult;
    }

    /**
     * A second call made while the first is still pending adds a second source, and the observer
     * receives each answer as it comes.
     */
    void fetchBranches(Integer businessId) {
        getLoading().setValue(true);
        GetBranchRequest req= new GetBranchRequest();
        req.setBuisnessTypeId(businessId);
        LiveData<DataSource<ProviderAddressResponse>> branches = repository.getBranches(req);
        // Each call adds a source, removed once it has answered.
        branchesResult.addSource(branches, result -> {
            // Removing the source before posting means any later emission from the same repository
            // LiveData is ignored.
            branchesResult.removeSource(branches);
            postBranchesResult(result);
        });
    }
}
