/*
 * Saves and removes favourite providers and services, and loads the two favourite lists, for the
 * client id held in AppPreferences. The four toggle calls share request(), which pairs that client
 * id with the item id, and echo(), which routes the service's Single through load. The favourite
 * providers list comes from the general getProviders endpoint of ProviderServices, called with
 * true and the client id. Favourite services have their own endpoint in FavouriteServices.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import io.reactivex.Single;

/**
 * Favourite providers and services of the signed-in client. The save and delete calls hand back
 * their second argument as data on success, so callers can pass an id or a list position.
 */
public class FavouriteRepository extends BaseRepository {
    private FavouriteServices favouriteServices;
    private ProviderServices providerServices;
    private AppPreferences appPreferences;

    public FavouriteRepository(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
        this.favouriteServices = favouriteServices;
        this.providerServices = providerServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Reads the client id afresh on each call; a null logged-in user throws NullPointerException.
     */
    private ClientItemRequest request(int id) {
        return new ClientItemRequest(appPreferences.getLoggedInUser().getClientId(), id);
    }

    /**
     * The mapper never reads result, so any response that reaches it yields echo. For example,
     * saveProvider(42, 5) delivers 5, not 42, as data.
     */
    private LiveData<DataSource<Integer>> echo(Single<BaseResponse> call, int echo) {
        return load(call, result -> echo);
    }

    public LiveData<DataSource<Integer>> saveProvider(int providerId, int echo) {
        return echo(favouriteServices.saveProvider(request(providerId)), echo);
    }

    public LiveData<DataSource<Integer>> deleteProvider(int providerId, int echo) {
        return echo(favouriteServices.deleteProvider(request(providerId)), echo);
    }

    public LiveData<DataSource<Integer>> saveService(int serviceId, int echo) {
        return echo(favouriteServices.saveService(request(serviceId)), echo);
    }

    public LiveData<DataSource<Integer>> deleteService(int serviceId, int echo) {
        return echo(favouriteServices.deleteService(request(serviceId)), echo);
    }

    public LiveData<DataSource<ProvidersResponse>> getFavouriteProviders() {
        // Uses the same getProviders endpoint as ordinary provider lists; the true argument to
        // GetProvidersRequest is what separates this call.
        return load(providerServices.getProviders(new GetProvidersRequest(true, appPreferences.getLoggedInUser().getClientId())),
                result -> result.getResult() != null ? result : null);
    }

    public LiveData<DataSource<ServicesResponse>> getFavouriteServices() {
        // This response keeps its list in getServices(), not getResult(), so that is the field the
        // null check reads.
        return load(favouriteServices.getFavouriteServices(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                result -> result.getServices() != null ? result : null);
    }
}
