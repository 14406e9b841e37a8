/*
 * Backs the account screen by asking the auth repository for the profile, for account deletion and
 * for log-out, and by turning the screen's taps into one-off events. Each loader attaches the
 * repository's LiveData to a mediator, and that mediator's observer unpacks or forwards the
 * result; delete and log-out also set the loading flag first. The fragment observes only the
 * read-only getters, so results and navigation requests reach the UI through these mediators and
 * events. The repository is disposed when the view model is cleared.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import message.UiMessage;

import base.BaseViewModel;

public class AccountViewModel extends BaseViewModel {

    /*****************************************************   Members    ****************************************************/

    private AuthRepository authRepository;

    /**
     * Holds the whole DataSource rather than just the body, so the observer sees failures as well
     * as successes and decides how to report them.
     */
    private MediatorLiveData<DataSource<ProfileResponse>> profileResult;
    /**
     * Carries only the unwrapped body of a successful delete; other statuses are routed to the
     * base class events and never reach this holder.
     */
    private MediatorLiveData<BaseResponse> deleteAccountResult;
    /**
     * Receives every log-out result whatever its status, after the loading flag has been cleared.
     */
    private MediatorLiveData<DataSource<BaseResponse>> logOutResult;
    /**
     * One event per screen action: the fire methods trigger these, and the observing fragment
     * turns each into an activity launch, dialog, popup or share.
     */
    private SingleLiveEvent<Void> openGiftCards;
    private SingleLiveEvent<Void> openEditProfile;
    private SingleLiveEvent<Void> openUserAddresses;
    private SingleLiveEvent<Void> openWallet;
    private SingleLiveEvent<Void> openAbout;
    private SingleLiveEvent<Void> openChangeCity;
    private SingleLiveEvent<Void> openLanguageChooser;
    private SingleLiveEvent<Void> shareApp;
    private SingleLiveEvent<Void> openOffers;
    private SingleLiveEvent<Void> showDeleteAccountDialog;
    private SingleLiveEvent<Void> showLogOutDialog;
    private SingleLiveEvent<Void> openSignIn;
    private SingleLiveEvent<Void> openInvoices;
    private SingleLiveEvent<Void> openPurchases;

    /*******************************************************   Ctor    ******************************************************/

    public AccountViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;

        // All holders are created in the constructor, so the getters never hand out null, even
        // before any loader has run.
        profileResult = new MediatorLiveData<>();
        deleteAccountResult = new MediatorLiveData<>();
        logOutResult = new MediatorLiveData<>();
        openGiftCards = new SingleLiveEvent<>();
        openEditProfile = new SingleLiveEvent<>();
        openUserAddresses = new SingleLiveEvent<>();
        openWallet = new SingleLiveEvent<>();
        openAbout = new SingleLiveEvent<>();
        openChangeCity = new SingleLiveEvent<>();
        openLanguageChooser = new SingleLiveEvent<>();
        shareApp = new SingleLiveEvent<>();
        openOffers = new SingleLiveEvent<>();
        showDeleteAccountDialog = new SingleLiveEvent<>();
        showLogOutDialog = new SingleLiveEvent<>();
        openSignIn = new SingleLiveEvent<>();
        openInvoices = new SingleLiveEvent<>();
        openPurchases = new SingleLiveEvent<>();
    }

    /***************************************************   Observers    ***************************************************/

    private void onDeleteAccountResult(DataSource<BaseResponse> result) {
        // Loading is cleared before branching, so the spinner stops whatever the outcome.
        getLoading().setValue(false);
        // Only SUCCESS reaches the fragment; API_FAIL shows the server's message, ERROR and
        // NO_INTERNET raise the shared base events, and any other status does nothing beyond
        // clearing loading.
        if (result.status == DataSource.Status.SUCCESS) {
            deleteAccountResult.setValue(result.data);
        } else if (result.status == DataSource.Status.API_FAIL) {
            getMessageEvent().setValue(new UiMessage(1, result.message));
        } else if (result.status == DataSource.Status.ERROR) {
            getGeneralErrorEvent().call();
        } else if (result.status == DataSource.Status.NO_INTERNET) {
            getNoInternetEvent().call();
        }
    }

    private void onProfileResult(DataSource<ProfileResponse> result) {
        // Forwards the result unchanged and leaves the loading flag alone; loadProfile never sets
        // it, so the profile request does not drive the shared spinner.
        profileResult.setValue(result);
    }

    private void onLogOutResult(DataSource<BaseResponse> result) {
        getLoading().setValue(false);
        // The status is not checked here, so the fragment's log-out observer also runs when the
        // request failed.
        logOutResult.setValue(result);
    }

    /**************************************************   Data Loaders    *************************************************/

    void deleteAccount() {
        // Set before the request so progress shows until onDeleteAccountResult clears it.
        getLoading().setValue(true);
        final LiveData<DataSource<BaseResponse>> source = authRepository.deleteMyAccount();
        // addSource ties the returned LiveData to the mediator; each call adds another source, and
        // MediatorLiveData only listens to its sources while it has an active observer itself.
        deleteAccountResult.addSource(source, result -> onDeleteAccountResult(result));
    }

    void loadProfile() {
        final LiveData<DataSource<ProfileResponse>> source = authRepository.getProfile();
        // The fragment decides what is shown and when the view state changes.
        profileResult.addSource(source, result -> onProfileResult(result));
    }

    void logOut(LogOutRequest logOutRequest) {
        getLoading().setValue(true);
        // The caller builds the request body, filling in the user id and the device id.
        final LiveData<DataSource<BaseResponse>> source = authRepository.logOut(logOutRequest);
        logOutResult.addSource(source, result -> onLogOutResult(result));
    }

    /*************************************************   Click Listeners    ************************************************/

    public void fireOpenEditProfile() {
        // Each fire method only emits its event; the navigation itself happens in the observing
        // fragment.
        openEditProfile.call();
    }

    public void fireOpenUserAddresses() {
        openUserAddresses.call();
    }

    public void fireOpenWallet() {
        openWallet.call();
    }

    public void fireOpenAbout() {
        openAbout.call();
    }

    public void fireOpenChangeCity() {
        openChangeCity.call();
    }

    public void fireOpenLanguageChooser() {
        openLanguageChooser.call();
    }

    public void fireShareApp() {
        shareApp.call();
    }

    public void fireOpenOffers() {
        openOffers.call();
    }

    public void fireShowDeleteAccountDialog() {
        showDeleteAccountDialog.call();
    }

    public void fireShowLogOutDialog() {
        showLogOutDialog.call();
    }

    public void fireOpenSignIn() {
        openSignIn.call();
    }

    public void fireOpenInvoices() {
        openInvoices.call();
    }

    public void fireOpenPurchases() {
        openPurchases.call();
    }

    public void fireOpenGiftCards() {
        openGiftCards.call();
    }

    /*****************************************************   Getters    ****************************************************/

    LiveData<DataSource<ProfileResponse>> getProfileResult() {
        // The getters widen the mediators and events to LiveData, so callers can observe them but
        // cannot set values.
        return profileResult;
    }

    LiveData<BaseResponse> getDeleteAccountResult() {
        return deleteAccountResult;
    }

    LiveData<DataSource<BaseResponse>> getLogOutResult() {
        return logOutResult;
    }

    LiveData<Void> getOpenEditProfile() {
        return openEditProfile;
    }

    LiveData<Void> getShowDeleteAccountDialog() {
        return showDeleteAccountDialog;
    }

    LiveData<Void> getOpenLanguageChooser() {
        return openLanguageChooser;
    }

    LiveData<Void> getOpenChangeCity() {
        return openChangeCity;
    }

    LiveData<Void> getShowLogOutDialog() {
        return showLogOutDialog;
    }

    LiveData<Void> getOpenSignIn() {
        return openSignIn;
    }

    LiveData<Void> getOpenAbout() {
        return openAbout;
    }

    LiveData<Void> getOpenUserAddresses() {
        return openUserAddresses;
    }

    LiveData<Void> getOpenWallet() {
        return openWallet;
    }

    LiveData<Void> getShareApp() {
        return shareApp;
    }

    LiveData<Void> getOpenOffers() {
        return openOffers;
    }

    LiveData<Void> getOpenInvoices() {
        return openInvoices;
    }

    LiveData<Void> getOpenPurchases(){ return openPurchases;}

    LiveData<Void> getOpenGiftCards(){ return openGiftCards;}

    /****************************************************   Clearance    ***************************************************/

    @Override
    protected void onCleared() {
        // The repository is disposed when the view model is cleared, before the base class runs
        // its own cleanup.
        authRepository.dispose();
        super.onCleared();
    }
}
