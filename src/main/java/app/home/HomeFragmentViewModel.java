/*
 * Holds the home page's state and talks to four repositories. Each load method starts a repository
 * call and attaches its LiveData to a MediatorLiveData; the first value is forwarded and the
 * source is then detached. Home data is turned into the data itself, a no-internet event, or a
 * failure event, while the other calls pass their DataSource results on unchanged. Option clicks
 * fire single-use events. The fragment observes these through the read-only getters, and onCleared
 * disposes all four repositories.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the home page: the home sections,
 * the pop-up ad and its click count, service favourites, the last unrated booking and its rating,
 * and the three "see all" clicks of the layout (branches, gift cards, offers).
 */
public class HomeFragmentViewModel extends BaseViewModel {

    private final HomeRepository homeRepository;
    private final FavouriteRepository favouriteRepository;
    private final BookingRepository bookingRepository;
    private final GeneralRepository generalRepository;

    /**
     * Keeps the last successful home data; a failed load leaves the previous value in place.
     */
    private final MediatorLiveData<HomeData> homeData = new MediatorLiveData<>();
    /**
     * SingleLiveEvent with Void fires a one-time signal without carrying data.
     */
    private final SingleLiveEvent<Void> loadFailedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openBranchesEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openGiftCardsEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> openOffersEvent = new SingleLiveEvent<>();
    private final MediatorLiveData<DataSource<IsClientHasUnRatedBookingResponse>> unratedBookingResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<BaseResponse>> rateBookingResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<GetAdsResponse>> popUpAdResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> addFavouriteResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> removeFavouriteResult = new MediatorLiveData<>();

    @Inject
    public HomeFragmentViewModel(HomeRepository homeRepository, FavouriteRepository favouriteRepository,
                       BookingRepository bookingRepository, GeneralRepository generalRepository) {
        this.homeRepository = homeRepository;
        this.favouriteRepository = favouriteRepository;
        this.bookingRepository = bookingRepository;
        this.generalRepository = generalRepository;
    }

    /** Relays the first value of a repository call into target, then lets the call go. */
    private <T> void relay(LiveData<T> source, MediatorLiveData<T> target) {
        // Only the first value the source emits reaches target; because removeSource runs before
        // setValue, later emissions from that call are not observed.
        target.addSource(source, value -> {
            target.removeSource(source);
            target.setValue(value);
        });
    }

    public void loadHomeData() {
        LiveData<DataSource<HomeData>> source = homeRepository.getHomeData();
        // Same one-shot pattern as relay, but it maps the status instead of passing the DataSource
        // on.
        homeData.addSource(source, result -> {
            homeData.removeSource(source);
            // Anything other than SUCCESS or NO_INTERNET, including any other status, goes to
            // loadFailedEvent.
            if (result.status == DataSource.Status.SUCCESS) homeData.setValue(result.data);
            else if (result.status == DataSource.Status.NO_INTERNET) getNoInternetEvent().call();
            else loadFailedEvent.call();
        });
    }

    public void loadPopUpAd() {
        // Result is delivered unchanged through popUpAdResult for the fragment to inspect.
        relay(generalRepository.getAds(1, null), popUpAdResult);
    }

    public void logAdClick(int adId) {
        // No result is observed; the click is recorded and the returned value is not used.
        generalRepository.actionOnAd(adId);
    }

    public void checkUnratedBooking() {
        // The fragment reads the response from unratedBookingResult to decide whether to offer a
        // rating.
        relay(bookingRepository.isClientHasUnRatedBooking(), unratedBookingResult);
    }

    public void rateBooking(RateBookingRequest request) {
        // Each call adds a new source, so two quick calls each deliver their own first value to
        // rateBookingResult.
        relay(bookingRepository.rateBooking(request), rateBookingResult);
    }

    /** The position comes back as the result's data, so only that row is redrawn. */
    public void addServiceToFavourites(int serviceId, int position) {
        relay(favouriteRepository.saveService(serviceId, position), addFavouriteResult);
    }

    public void removeServiceFromFavourites(int serviceId, int position) {
        // Kept separate from the add result so that observers can tell which toggle came back.
        relay(favouriteRepository.deleteService(serviceId, position), removeFavouriteResult);
    }

    public void onFirstOptionClicked() {
        // These three handlers only signal; the fragment performs the navigation.
        openBranchesEvent.call();
    }

    public void onSecondOptionClicked() {
        openGiftCardsEvent.call();
    }

    public void onThirdOptionClicked() {
        openOffersEvent.call();
    }

    /**
     * Exposed as LiveData so that observers cannot set values; only this class writes them.
     */
    public LiveData<HomeData> getHomeData() {
        return homeData;
    }

    public LiveData<Void> getLoadFailedEvent() {
        return loadFailedEvent;
    }

    public LiveData<Void> getOpenBranchesEvent() {
        return openBranchesEvent;
    }

    public LiveData<Void> getOpenGiftCardsEvent() {
        return openGiftCardsEvent;
    }

    public LiveData<Void> getOpenOffersEvent() {
        return openOffersEvent;
    }

    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> getUnratedBookingResult() {
        return unratedBookingResult;
    }

    public LiveData<DataSource<BaseResponse>> getRateBookingResult() {
        return rateBookingResult;
    }

    public LiveData<DataSource<GetAdsResponse>> getPopUpAdResult() {
        return popUpAdResult;
    }

    public LiveData<DataSource<Integer>> getAddFavouriteResult() {
        return addFavouriteResult;
    }

    public LiveData<DataSource<Integer>> getRemoveFavouriteResult() {
        return removeFavouriteResult;
    }

    @Override
    protected void onCleared() {
        // All four repositories are disposed before the base class is cleared.
        homeRepository.dispose();
        favouriteRepository.dispose();
        bookingRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }
}
