/*
 * Runs the customer home screen. On setup it builds the list adapters, asks the view model for
 * home data and a pop-up ad, and, when the user is logged in, checks for an unrated booking. The
 * observed results then fill the banner, business type, offer, branch, service, about-app and gift
 * card sections. Clicks from all six adapter listener interfaces come back here; most are logged
 * and then open the matching screen. Adapter listeners and the ads auto-scroll are attached in
 * onStart and detached in onStop, and a local broadcast receiver is registered once and removed in
 * onDestroy.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.data.CardBuyCheckout;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.GiftCard;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.giftcard_checkout.CheckoutCardActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;
import com.evrivo.glamera.ui.main.gift_card.GiftCardAdapter;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;
import com.evrivo.glamera.ui.main.rate_provider.RateProviderPopUp;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import banner.AdsPagerAdapter;

import app.databinding.HomeBinding;

import analytics.AnalyticsEvents;
import marketing.MarketingEvents;
import userflow.UserActivityLogger;
import analytics.AnalyticsTracker;

/**
 * Implements each adapter's click interface itself, so one fragment instance is the listener for
 * every section. That is why onStart and onStop have to attach and detach all of them together.
 */
public class HomeFragment extends BaseFragment<HomeBinding, HomeFragmentViewModel>
        implements AdsPagerAdapter.OnAdItemClickListener,
        BusinessTypeAdapter.OnBusinessTypeClickListener,
        OffersAdapter.OnOfferClickListener,
        ServicesAdapter.OnServiceClickListener,
        BranchAdapter.OnBranchClickListener,
        GiftCardAdapter.OnGiftCardClickListener {
    // Trang chủ khách hàng: Banner, ngành dịch vụ, offer, giftcard, branch, service

    @Override
    public void onGiftCardClicked(GiftCard giftCard) {
        // Buying a gift card needs a session. Guests get the sign-in dialog instead of checkout.
        if (appPreferences.isLoggedIn()) {
            // The card goes into the static CardBuyCheckout.giftCard rather than intent extras,
            // and it is set before the checkout screen starts.
            CardBuyCheckout.giftCard = giftCard;
            CheckoutCardActivity.start(getActivity());
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_open_consultations));
        }
    }

    private OffersAdapter offerAdapter;

    @Override
    public void onOfferClicked(Offer offer) {
        // Both analytics calls run before navigation and are keyed by the offer's accountSetupId.
        // The provider-click log also carries the offer id.
        logOfferView(offer.getAccountSetupId());
        logProviderClick(offer.getId(), offer.getAccountSetupId());
        // Package offers and plain offers open different ProviderDetails intents with the same
        // arguments: account setup id, offer id, done-in-home flag and false.
        startActivity(offer.isPackage()
                ? ProviderDetailsActivity.createPackageIntent(getBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false)
                : ProviderDetailsActivity.createOfferIntent(getBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
    }
    private GiftCardAdapter giftCardAdapter;

    @Override
    public void onAdItemClicked(int pos) {
        // pos indexes the same ads list instance that setupAds gave to AdsPagerAdapter. Banner
        // clicks therefore map directly to list entries, and they skip the logAdClick call that
        // pop-up clicks make.
        handleAdAction(ads.get(pos));
    }

    @Override
    public void onBranchClicked(Branch branch) {
        // The branch id is a String and is parsed here. A non-numeric id throws
        // NumberFormatException before anything opens.
        ProviderDetailsActivity.startProviderDetails(getActivity(), Integer.parseInt(branch.getId()), 0, false, 0);
    }

    @Override
    public void onBusinessTypeClicked(BusinessType businessType) {
        // The view event uses the String getId, while the click log and the branch screen both use
        // the int getDbId.
        logBusinessTypeView(businessType.getId());
        logBusinessTypeClick(businessType.getDbId());
        BranchActivity.startBranchForBusiness(getBaseActivity(), businessType.getDbId());
    }

    @Override
    public void onServiceClicked(Service service) {
        startActivity(ProviderDetailsActivity.createServiceIntent(getActivity(), service.getAccountSetupId(), service.getId(), service.getDoneInHome(), false));
    }

    @Override
    public void onServiceFavouriteToggled(Service service, int pos) {
        // The current flag picks add or remove. pos is passed along so the result observer can
        // refresh only that row.
        if (service.isFavorite()) {
            createViewModel().removeServiceFromFavourites(service.getId(), pos);
        } else {
            createViewModel().addServiceToFavourites(service.getId(), pos);
        }
    }

    private BranchAdapter branchAdapter;
    private BusinessTypeAdapter businessTypeAdapter;
    /**
     * This list is shared with AdsPagerAdapter and onAdItemClicked, so setupAds clears and refills
     * it in place instead of replacing it.
     */
    private List<Ad> ads = new ArrayList<>(); // Danh sách quảng cáo banner
    /**
     * Read for the login check, the logged-in user's ids and the country code sent with analytics.
     */
    AppPreferences appPreferences;
    AnalyticsTracker userFlowTracker;
    /**
     * Each list below is handed to its adapter's constructor in the matching setup method.
     */
    private List<Offer> offers = new ArrayList<>(); // Danh sách ưu đãi đang hiển thị
    private List<GiftCard> giftCards = new ArrayList<>(); // Danh sách thẻ quà tặng đang hiển thị
    private List<Branch> branches = new ArrayList<>(); // Danh sách chi nhánh đang hiển thị
    private List<Service> services = new ArrayList<>(); // Danh sách dịch vụ nổi bật đang hiển thị

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    // Id of the binding variable that holds the view model
    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public HomeFragmentViewModel createViewModel() {
        // ViewModelProvider caches by owner and class, so every createViewModel call in this
        // fragment returns the same view model instance, not a new one.
        return new ViewModelProvider(this, viewModelFactory).get(HomeFragmentViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Observers are bound to the fragment's own lifecycle. Every result of the view model
        // flows into the handler methods named here.
        createViewModel().getHomeData().observe(this, this::onHomeDataLoaded);
        createViewModel().getLoadFailedEvent().observe(this, this::onHomeLoadFailed);
        createViewModel().getNoInternetEvent().observe(this, this::onHomeNoInternet);
        createViewModel().getOpenBranchesEvent().observe(this, this::onBranchesOpenRequested);
        createViewModel().getOpenGiftCardsEvent().observe(this, this::onGiftCardsOpenRequested);
        createViewModel().getUnratedBookingResult().observe(this, this::handleUnratedBooking);
        // The rate-booking result goes through handleRateBookingResult: success opens the success
        // screen, anything else shows the error and leaves the home page as it is.
        createViewModel().getRateBookingResult().observe(this, this::handleRateBookingResult);
        // The pop-up ad, favourite and section-open events are handled the same way, by method
        // reference.
        createViewModel().getPopUpAdResult().observe(this, this::handleAds);
        createViewModel().getAddFavouriteResult().observe(this, this::handleFavouriteAdded);
        createViewModel().getRemoveFavouriteResult().observe(this, this::handleFavouriteRemoved);
        createViewModel().getOpenOffersEvent().observe(this, this::onOffersOpenRequested);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The view model is bound three ways: as the binding's actions, as its view model variable
        // through super, and as the view model of the included contentGeneral layout.
        getViewDataBinding().setActions(createViewModel());
        // A lifecycle owner is needed for the layout to observe LiveData exposed by the view
        // model.
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().contentGeneral.setViewModel(createViewModel());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The local receiver is removed here rather than in onStop, so it stays registered while
        // the fragment is stopped.
        unregisterFavouriteReceiver();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Each adapter's listener is re-attached here because onStop clears them. The null checks
        // cover adapters not built yet; the business type adapter exists only after a load with a
        // non-empty list.
        if (businessTypeAdapter != null) {
            businessTypeAdapter.setListener(this);
        }
        if (giftCardAdapter != null) {
            giftCardAdapter.setClickListener(this);
        }
        if (offerAdapter != null) {
            offerAdapter.setListener(this);
        }
        if (serviceAdapter != null) {
            serviceAdapter.setListener(this);
        }
        if (branchAdapter != null) {
            branchAdapter.setListener(this);
        }
        registerFavouriteReceiver();
        // Does nothing until setupAds has created the pager adapter.
        startAdsAutoScroll();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (businessTypeAdapter != null) {
            businessTypeAdapter.clearListener();
        }
        if (giftCardAdapter != null) {
            giftCardAdapter.clearClickListener();
        }
        if (offerAdapter != null) {
            offerAdapter.clearListener();
        }
        if (serviceAdapter != null) {
            serviceAdapter.clearListener();
        }
        if (branchAdapter != null) {
            branchAdapter.clearListener();
        }
        // Stops the auto-scroll and calls release on the pager adapter. The next onStart restarts
        // scrolling on that same adapter object.
        stopAdsSlider();
        super.onStop();
    }

    @Override
    protected void setupViews() {
        // Offers, branches and services get their adapters before the first load is requested, so
        // the update methods find them ready.
        setupOffers();
        setupBranchList();
        setupServices();
        refreshHome();
        createViewModel().loadPopUpAd();
        // The unrated booking check is only asked for a logged-in user. submitRating later reads
        // that user's client id.
        if (appPreferences.isLoggedIn()) {
            createViewModel().checkUnratedBooking();
        }
        setupRefresh();
        setupGiftCards();
    }

    private AdsPagerAdapter adsPagerAdapter;
    private ServicesAdapter serviceAdapter;

    private void handleRateBookingResult(DataSource<?> state) {
        // Success alone is not enough: a SUCCESS with null data also goes to handleError.
        if (state.status == DataSource.Status.SUCCESS && state.data != null) {
            showSuccessMessage();
        } else {
            handleError(state);
        }
    }

    private void updateServices(List<Service> data) {
        // An empty list hides the whole section and leaves the adapter as it was. A non-empty list
        // shows the section again and replaces the items.
        if (data.isEmpty()) {
            getViewDataBinding().servicesLayout.setVisibility(View.GONE);
        } else {
            getViewDataBinding().servicesLayout.setVisibility(View.VISIBLE);
            serviceAdapter.updateItems(data);
        }
    }

    private void updateOffers(List<Offer> data) {
        if (data.isEmpty()) {
            getViewDataBinding().offersLayout.setVisibility(View.GONE);
        } else {
            getViewDataBinding().offersLayout.setVisibility(View.VISIBLE);
            offerAdapter.updateItems(data);
        }
    }

    /**
     * Unlike the other sections, business types get a brand-new adapter on every non-empty load,
     * built by setupBusinessTypes.
     */
    private void updateBusinessTypes(List<BusinessType> data) {
        if (data.isEmpty()) {
            getViewDataBinding().businessTypesLayout.setVisibility(View.GONE);
        } else {
            getViewDataBinding().businessTypesLayout.setVisibility(View.VISIBLE);
            setupBusinessTypes(data);
        }
    }

    // ---- ViewModel Observers ----
    private void handleAds(DataSource<GetAdsResponse> result) {
        // Only a successful result with data shows the pop-up. Failures and other states are
        // ignored, with no message shown.
        if (result.status == DataSource.Status.SUCCESS &&
                result.data != null) {
            showAdsPopUp(result.data.getResult());

        }
    }

    private void showAdsPopUp(Ad ad) {
        AdsPopUp popUp = new AdsPopUp();
        popUp.setAd(ad);

        // A pop-up click logs the ad id first, then runs the same action routing as a banner
        // click.
        popUp.setOnAdClickListener(() -> onAdClicked(ad));

        // Shown with the activity's fragment manager under the tag "adsPopUp", while the rating
        // pop-up uses the parent fragment manager.
        popUp.show(getBaseActivity().getSupportFragmentManager(), "adsPopUp");
    }

    private void onAdClicked(Ad ad) {
        createViewModel().logAdClick(ad.getAdID());
        handleAdAction(ad);
    }

    private void setupAds(List<Ad> loadedAds) {
        ads.clear();
        ads.addAll(loadedAds);
        // Every load builds a new pager adapter over the shared ads list. The indicator count
        // comes from ads.size(), so with three ads it shows three dots.
        adsPagerAdapter = new AdsPagerAdapter(ads, getViewDataBinding().adsPager);
        getViewDataBinding().adsIndicator.setViewPager(getViewDataBinding().adsPager);
        getViewDataBinding().adsIndicator.setCount(ads.size());
        getViewDataBinding().adsPager.setAdapter(adsPagerAdapter);
        // The slider is initialised before auto-scroll starts. startAdsAutoScroll also sets the
        // click listener.
        adsPagerAdapter.initSlider();
        startAdsAutoScroll();
    }

    private void startAdsAutoScroll() {
        if (adsPagerAdapter != null) {
            adsPagerAdapter.setOnAdItemClickListener(this);
            adsPagerAdapter.startAutoScroll();
        }
    }

    private void handleAdAction(Ad ad) {
        // Routes by numeric ad type. Types 1, 2, 6 and 7 open provider details, and 2, 6 and 7 use
        // the ad's related item id as the service, package or offer id. Any type not listed here
        // does nothing.
        if (ad.getAdType() == 1) { // provider
            ProviderDetailsActivity.startProviderDetails(getBaseActivity(), ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) { // service
            startActivity(ProviderDetailsActivity.createServiceIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 4) { // web link
            // guessUrl adds a scheme when the stored link has none, and then the link opens in an
            // external ACTION_VIEW handler.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 6) { // package
            startActivity(ProviderDetailsActivity.createPackageIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) { // offer
            startActivity(ProviderDetailsActivity.createOfferIntent(getBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) { // promo code
            // The promo code is copied as plain text, and a message confirms the copy.
            ClipboardManager clipboard = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showMessage(getResources().getString(R.string.promo_code_copied));
        } else if (ad.getAdType() == 10) { // offers list
            OfferActivity.start(getActivity());
        }
    }

    private void updateBranches(List<Branch> data) {
        if (data.isEmpty()) {
            getViewDataBinding().branchesLayout.setVisibility(View.GONE);
        } else {
            getViewDataBinding().branchesLayout.setVisibility(View.VISIBLE);
            branchAdapter.updateItems(data);
        }
    }

    private void showAboutApp(AboutApp aboutApp) {
        // A null object, a null value or an empty value all count as missing and show the empty
        // layout. Otherwise the value is rendered as HTML.
        if (aboutApp == null || aboutApp.getValue() == null || aboutApp.getValue().isEmpty()) {
            getViewDataBinding().aboutAppLayout.setVisibility(View.GONE);
            getViewDataBinding().aboutAppEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        getViewDataBinding().aboutAppText.setHtml(aboutApp.getValue());
        getViewDataBinding().aboutAppLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().aboutAppEmptyLayout.setVisibility(View.GONE);
    }

    private void handleFavouriteAdded(DataSource<Integer> state) {
        // The result data is the row position sent with addServiceToFavourites. On success that
        // entry in services is flagged and only that row is rebound.
        if (state.status == DataSource.Status.SUCCESS && state.data != null) {
            markServiceFavourite(state.data);
        } else {
            handleError(state);
        }
    }

    private void markServiceFavourite(int pos) {
        // pos must still be a valid index into services. If the list shrinks between request and
        // result, get throws.
        services.get(pos).setFavorite(true);
        serviceAdapter.notifyItemChanged(pos);
    }

    private void handleFavouriteRemoved(DataSource<Integer> state) {
        // Mirrors handleFavouriteAdded: on success the row is unflagged, and any other state shows
        // the error.
        if (state.status == DataSource.Status.SUCCESS && state.data != null) {
            markServiceNotFavourite(state.data);
        } else {
            handleError(state);
        }
    }

    private void markServiceNotFavourite(int pos) {
        services.get(pos).setFavorite(false);
        serviceAdapter.notifyItemChanged(pos);
    }


    /**
     * Listens for the local ACTION_UPDATE_FAVOURITES_PROVIDERS broadcast. The provider id defaults
     * to 0 and the saved flag to false when the extras are absent.
     */
    private BroadcastReceiver favouriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int providerId = intent.getIntExtra("favouriteID", 0);
            boolean favorite = intent.getBooleanExtra("saveProvider", false);
        }
    };

    // ---- Rating and Favourites ----
    private boolean receiverRegistered = false;

    private void registerFavouriteReceiver() {
        // The flag keeps repeated onStart calls from registering the same receiver twice.
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(favouriteReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    private void unregisterFavouriteReceiver() {
        // Called from onDestroy through the base activity's LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(favouriteReceiver);
    }

    private void stopAdsSlider() {
        if (adsPagerAdapter != null) {
            // The auto-scroll is stopped before release is called on the adapter.
            adsPagerAdapter.stopAutoScroll();
            adsPagerAdapter.release();
        }
    }

    private void handleUnratedBooking(DataSource<IsClientHasUnRatedBookingResponse> result) {
        // A popup appears only on success with a non-null booking whose accountSetupId is not 0.
        // An accountSetupId of 0 counts as nothing to rate.
        if (result.status == DataSource.Status.SUCCESS && result.data != null &&
                result.data.getResult().getNotRatedBooking() != null &&
                result.data.getResult().getNotRatedBooking().getAccountSetupId() != 0) {
            showRatingPopUp(result.data.getResult().getNotRatedBooking());
        }
    }


    private void showRatingPopUp(Booking notRatedBooking) {
        // The popup gets a fresh Booking with only six fields copied across: image path, site
        // name, date, time, id and account setup id.
        Booking booking = new Booking();
        RateProviderPopUp popUp = new RateProviderPopUp();
        booking.setImagePath(notRatedBooking.getImagePath());
        booking.setSiteName(notRatedBooking.getSiteName());
        booking.setDate(notRatedBooking.getDate());
        booking.setTime(notRatedBooking.getTime());
        booking.setId(notRatedBooking.getId());
        booking.setAccountSetupId(notRatedBooking.getAccountSetupId());
        popUp.setBooking(booking);
        // The popup hands back the booking id, account setup id, rating and review text. They go
        // straight into a rate request.
        popUp.setListener((bookingId, accountSetupId, rating, reviewText) -> {
            submitRating(bookingId, accountSetupId, rating, reviewText);
        });
        popUp.show(getParentFragmentManager(), "rateProviderPopUp");
    }


    private void submitRating(int bookingId, int accountSetupId, float rating, String reviewText) {
        RateBookingRequest request = new RateBookingRequest();
        // Reads the logged-in user's client id. The popup only follows the check that setupViews
        // requests for logged-in users.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        request.setBookingId(bookingId);
        request.setRankedAccountSetupId(accountSetupId);
        request.setRankVaue(rating);
        request.setComment(reviewText);
        // The result comes back through getRateBookingResult to handleRateBookingResult.
        createViewModel().rateBooking(request);
    }

    private void logBusinessTypeClick(int businessTypeId) {
        JSONObject content = new JSONObject();
        // A JSONException is printed and swallowed, so the action is still logged with whatever
        // fields were added.
        try {
            content.put(SocketContent.BUSINESS_TYPE_ID, businessTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as BUSINESS_TYPE_CLICKED with the logged-in user's id and the userFlowTracker.
        UserActivityLogger.logAction(appPreferences.getLoggedInUser().getUserId(), userFlowTracker, UserFlowActionTypes.BUSINESS_TYPE_CLICKED, content);
    }

    private void logProviderClick(int offerId, int accountSetupId) {
        JSONObject content = new JSONObject();
        try {
            content.put(SocketContent.OFFER_ID, offerId);
            content.put(SocketContent.ACCOUNT_SETUP_ID, accountSetupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as PROVIDER_CLICKED, carrying both the offer id and the account setup id.
        UserActivityLogger.logAction(appPreferences.getLoggedInUser().getUserId(), userFlowTracker, UserFlowActionTypes.PROVIDER_CLICKED, content);
    }

    private void logBusinessTypeView(String businessTypeId) {
        // The ids argument is a one-element JSON array string: businessTypeId = "5" gives ["5"]. The same
        // payload goes to both analytics sinks.
        AnalyticsEvents.logViewContent(
                getBaseActivity(),
                businessTypeId,
                "business type",
                "[\"" + businessTypeId + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
        MarketingEvents.logViewContent(
                getBaseActivity(),
                businessTypeId,
                "business type",
                "[\"" + businessTypeId + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
    }

    private void logOfferView(int accountSetupId) {
        // Uses the account setup id as the item id. For 12 it sends "12" and the array string
        // ["12"], with the category "offers", to both sinks.
        MarketingEvents.logViewItems(
                getBaseActivity(),

                String.valueOf(accountSetupId),
                "offers",
                "[\"" + accountSetupId + "\"]"

        );
        AnalyticsEvents.logViewItems(
                getBaseActivity(),

                String.valueOf(accountSetupId),
                "offers",
                "[\"" + accountSetupId + "\"]"

        );
    }

    private void openSignIn() {
        // Relaunches the sign-in screen from the base activity.
        SignInActivity.relaunch(getBaseActivity());
    }

    private void showSuccessMessage() {
        ShowSuccessMessageActivity.startDefault(getBaseActivity());
    }

    private void openBranchesScreen() {
        BranchActivity.startBranch(getBaseActivity());
    }

    private void openOffersScreen() {
        OfferActivity.start(getActivity());
    }

    private void onHomeDataReceived(HomeData loadedHomeData) {
        // 2: loaded
        createViewModel().setViewState(2);
        // Every section is refreshed from the same HomeData snapshot. An empty section is hidden
        // rather than cleared.
        setupAds(loadedHomeData.getAds());
        updateBusinessTypes(loadedHomeData.getBusinessTypes());
        updateOffers(loadedHomeData.getOffers());
        updateBranches(loadedHomeData.getBranches());
        updateServices(loadedHomeData.getMostSellingServices());
        showAboutApp(loadedHomeData.getAboutApp());
        updateGiftCards(loadedHomeData.getGiftCards());

        // The page is reset with scrollTo and the lists with scrollToPosition(0).
        getViewDataBinding().scrollView.scrollTo(0, 0);
        getViewDataBinding().giftCardsList.scrollToPosition(0);
        getViewDataBinding().businessTypesList.scrollToPosition(0);
        getViewDataBinding().branchesList.scrollToPosition(0);
        getViewDataBinding().servicesList.scrollToPosition(0);
        getViewDataBinding().offersList.scrollToPosition(0);
    }

    private void openGiftCardsScreen() {
        GiftCardsActivity.start(getActivity());
    }

    private void onGiftCardsOpenRequested(Void unused) {
        openGiftCardsScreen();
    }

    private void onOffersOpenRequested(Void unused) {
        openOffersScreen();
    }

    private void onBranchesOpenRequested(Void unused) {
        openBranchesScreen();
    }

    /**
     * Builds a dismissible dialog whose title and positive button both read log in. Cancel has no
     * listener, so it only closes the dialog.
     */
    private void showLoginDialog(String message) {
        // Hiển thị dialog yêu cầu đăng nhập để thực hiện giao dịch mua hàng
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, dialog -> onLoginConfirmed(dialog))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onLoginConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        // The dialog is dismissed before sign-in is relaunched.
        dialog.dismiss();
        openSignIn();
    }


    /**
     * Public and also bound to pull-to-refresh. Each call sets state 1 and starts a fresh load,
     * whose outcome arrives through one of three observers.
     */
    public void refreshHome() {
        // 1: loading
        createViewModel().setViewState(1);
        createViewModel().loadHomeData();
    }

    private void onHomeLoadFailed(Void unused) {
        // The refresh spinner is stopped in each of the three outcomes: loaded, failed and no
        // internet.
        getViewDataBinding().swipeRefresh.setRefreshing(false);

        // 3: error
        createViewModel().setViewState(3);
    }

    private void onHomeNoInternet(Void unused) {
        getViewDataBinding().swipeRefresh.setRefreshing(false);
        // 4: no internet
        createViewModel().setViewState(4);
    }

    private void onHomeDataLoaded(HomeData homeData) {
        getViewDataBinding().swipeRefresh.setRefreshing(false);
        // The spinner is stopped first, then the sections are filled and state 2 is set.
        onHomeDataReceived(homeData);
    }

    // ---- Setup Methods ----
    private void setupRefresh() {
        // A swipe runs the same refreshHome path as the first load.
        getViewDataBinding().swipeRefresh.setOnRefreshListener(this::refreshHome);
        getViewDataBinding().swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void setupOffers() {
        ViewUtils.setupRecyclerView(getViewDataBinding().offersList, false);
        // The adapter is built over the fragment's offers list. Items arrive later through
        // updateItems.
        offerAdapter = new OffersAdapter(offers);
        getViewDataBinding().offersList.setAdapter(offerAdapter);
    }

    private void setupBranchList() {
        ViewUtils.setupRecyclerView(getViewDataBinding().branchesList, true);
        // The branch list is set up with true as the second argument, while offers, services and
        // gift cards pass false.
        branchAdapter = new BranchAdapter(branches);
        getViewDataBinding().branchesList.setAdapter(branchAdapter);
    }

    private void setupServices() {
        ViewUtils.setupRecyclerView(getViewDataBinding().servicesList, false);
        serviceAdapter = new ServicesAdapter(services);
        getViewDataBinding().servicesList.setAdapter(serviceAdapter);
    }

    private void setupBusinessTypes(List<BusinessType> businessTypes) {
        // The grid is re-initialised on every call, which happens once per non-empty business type
        // load.
        ViewUtils.initGridRecycler(getViewDataBinding().businessTypesList, 2, true);
        businessTypeAdapter = new BusinessTypeAdapter(businessTypes);
        getViewDataBinding().businessTypesList.setAdapter(businessTypeAdapter);
        // The listener is set right away because this adapter is created after onStart has already
        // run.
        businessTypeAdapter.setListener(this);
    }

    private void setupGiftCards() {
        ViewUtils.setupRecyclerView(getViewDataBinding().giftCardsList, false);
        // Built after refreshHome in setupViews, and filled later by updateGiftCards.
        giftCardAdapter = new GiftCardAdapter(giftCards);
        getViewDataBinding().giftCardsList.setAdapter(giftCardAdapter);
    }


    private void updateGiftCards(List<GiftCard> data) {
        // Same rule as the other sections: an empty list hides the gift card block, and a
        // non-empty one shows it and replaces the adapter items.
        if (data.isEmpty()) {
            getViewDataBinding().giftCardsLayout.setVisibility(View.GONE);
        } else {
            getViewDataBinding().giftCardsLayout.setVisibility(View.VISIBLE);
            giftCardAdapter.updateItems(data);
        }
    }


}
