/*
 * Holds the wallet history LiveData that the wallet screen observes. loadWalletHistory asks
 * WalletRepository for a LiveData and forwards each of its values into one MediatorLiveData, so
 * the screen keeps a single observer across loads. The repository is disposed when the view model
 * is cleared.
 */
package com.evrivo.glamera.ui.profile.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.data.repo.WalletRepository;

import base.BaseViewModel;

public class WalletViewModel extends BaseViewModel {

    private WalletRepository walletRepository;
    private MediatorLiveData<DataSource<GetWalletResponse>> walletHistoryData;

    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
        this.walletHistoryData = new MediatorLiveData<>();
    }


    //region Helper Methods
    private void postWalletHistory(DataSource result) {
        // postValue hands the value to the main thread, and several posts made before that
        // dispatch runs collapse into the last one.
        this.walletHistoryData.postValue(result);
    }
    //endregion


    //region Base Methods
    @Override
    protected void onCleared() {
        walletRepository.dispose();
        super.onCleared();
    }
    //endregion

    LiveData<DataSource<GetWalletResponse>> getWalletHistory() {
        return walletHistoryData;
    }

    void loadWalletHistory() {
        LiveData<DataSource<GetWalletResponse>> walletHistory = walletRepository.getWalletHistory(false);
        // Each call adds the newly returned LiveData as one more source without removing earlier
        // ones, so all of them keep forwarding into walletHistoryData.
        walletHistoryData.addSource(walletHistory, this::postWalletHistory);
    }
}
