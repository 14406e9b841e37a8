/*
 * Holds the favourites screen's two results, providers and services, each in a MediatorLiveData
 * that the list fragments observe. loadProviders and loadServices each get a fresh LiveData from
 * the repository and relay its first value into the matching result. Each result keeps its last
 * value, so an observer that attaches later receives it at once.
 */
package favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the favourites screen, shared with its list fragment: the signed-in client's
 * favourite providers and services.
 */
public class FavouritesViewModel extends BaseViewModel {

    private final FavouriteRepository favouriteRepository;
    private final MediatorLiveData<DataSource<ProvidersResponse>> providersResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<ServicesResponse>> servicesResult = new MediatorLiveData<>();

    @Inject
    public FavouritesViewModel(FavouriteRepository favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    /**
     * Forwards only the first value from source and then detaches it, so each load emits once into
     * target. The mediator listens to source only while target has an active observer.
     */
    private <T> void relay(LiveData<T> source, MediatorLiveData<T> target) {
        target.addSource(source, value -> {
            target.removeSource(source);
            target.setValue(value);
        });
    }

    public void loadProviders() {
        relay(favouriteRepository.getFavouriteProviders(), providersResult);
    }

    public void loadServices() {
        relay(favouriteRepository.getFavouriteServices(), servicesResult);
    }

    public LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
        return providersResult;
    }

    public LiveData<DataSource<ServicesResponse>> getServicesResult() {
        return servicesResult;
    }

    @Override
    protected void onCleared() {
        // Lets the repository dispose of its work before the base class clears up.
        favouriteRepository.dispose();
        super.onCleared();
    }
}
