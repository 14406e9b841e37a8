/*
 * Holds the gift card load result for the activity and sets the inherited loading flag around a
 * repository request. loadGiftCards turns loading on and adds the repository's LiveData as a
 * source of the mediator. Each value that source emits turns loading off and is posted on to
 * observers of getGiftCardsResult. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.main.gift_card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GiftCardResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

public class GiftCardsViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<GiftCardResponse>> giftCardsResult;
    private GeneralRepository repository;

    public GiftCardsViewModel(GeneralRepository repository) {
        this.repository = repository;
        giftCardsResult = new MediatorLiveData<>();
    }

    private void postResult(DataSource<GiftCardResponse> responseDataSource) {
        getLoading().setValue(false);
        // postValue hands the value to observers on the main thread.
        giftCardsResult.postValue(responseDataSource);
    }

    LiveData<DataSource<GiftCardResponse>> getGiftCardsResult() {
        return giftCardsResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    void loadGiftCards() {
        getLoading().setValue(true);
        // Each call adds the repository's returned LiveData as another source, and every emission
        // from it goes through postResult.
        giftCardsResult.addSource(repository.getGiftCards(1),
                this::postResult);
    }

}
