/*
 * Shows one provider's details and starts a booking from them. initViews reads the launch extras,
 * asks the view model for the provider and adds ProviderDetailsFragment; once the provider arrives
 * it is bound, the slider and features are built, and offers, packages and service categories are
 * requested for the current tab. Those results become ProviderTag lists whose sub-tags the
 * fragment shows for selection, and the selection feeds the price summary, analytics and the
 * CreateBooking handed to the booking steps. Extras can open a service or package, or scroll to an
 * offer category, after data loads, and a local broadcast can merge other services into the
 * selection.
 */
package com.evrivo.glamera.ui.provider_details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.evrivo.glamera.data.enums.PaymentMethodValue;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewBitmapUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import fragments.ProviderDetailsFragment;

import app.databinding.ActivityProviderDetailsBinding;

import slider.ImageSliderAdapter;

import share.ShareHelper;
import userflow.UserActivityLogger;
import analytics.AnalyticsTracker;
import org.parceler.Parcels;
import hours.WorkingHoursPopUp;
import info.InfoBottomSheet;
import analytics.AnalyticsEvents;
import marketing.MarketingEvents;

/**
 * Provider screen with two tabs keyed by serviceLocation: 0 uses salonTags and salonTagsAdapter, 2 uses
 * homeTags and homeTagsAdapter. Each tab keeps its own tag list, so switching tabs reuses data that
 * was already loaded. Any other serviceLocation value makes the per-tab branches below do nothing.
 */
public class ProviderDetailsActivity extends BaseActivity<ActivityProviderDetailsBinding, ProviderDetailsViewModel> implements AppBarLayout.OnOffsetChangedListener,
        ImageSliderAdapter.OnImageClickListener, ProviderTagsAdapter.ProviderTagSelection,
        ProviderFeatureAdapter.OnFeatureClickListener, ProviderTagAdapter.OnTagClickListener {

    //region Injected Objects
    @Inject
    AppPreferences appPreferences;
    /**
     * Passed to UserActivityLogger when a Book Now click is tracked.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    //endregion
    //region Attributes
    private boolean firstLoad = true;
    /**
     * Current tab, 0 or 2; the per-tab branches, prices, searches and booking fields all read it,
     * and only switchToSalonTab and switchToHomeTab change it.
     */
    private int serviceLocation = 0;
    /**
     * Both default to 0 when the launch intent lacks them; createOfferIntent, createPackageIntent
     * and createServiceIntent never put companyID, so those launches load with companyId 0.
     */
    private int providerId, companyId;
    /**
     * Set only on a successful provider load and passed to WorkingHoursPopUp; most other methods
     * read the provider back from the binding instead.
     */
    private Provider provider;
    /**
     * When true, back navigation starts HomeActivity instead of the normal back behaviour.
     */
    private boolean fromDynamicLink;
    /**
     * The booking being built or edited; it comes either from the createBookingFromEdit extra,
     * which sets isEditingBooking, or from the ACTION_ADD_NEW_SERVICES broadcast, which sets
     * hasCreateBooking, and onBookNowClicked and onBackPressed branch on those two flags.
     */
    private CreateBooking createBooking;
    private boolean hasCreateBooking;
    /**
     * Tab requested by the launcher, 0 or 2; when it is 2 the first data load taps
     * contentContainer, the tab view that switchToHomeTab highlights, and the deep-link handlers
     * wait until homeTags has data.
     */
    private int targetFilterType;
    private ImageSliderAdapter imageSliderAdapter;
    /**
     * Filled by setImagePaths with the main image first; the slider adapter and
     * GallerySliderActivity are both given this same list.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * setupAdapters hands these list objects to the tag adapters, and the code changes them in
     * place and then notifies the adapters; a list is cleared and rebuilt only while its own tab
     * is current.
     */
    private List<ProviderTag> salonTags = new ArrayList<>();
    private List<ProviderTag> homeTags = new ArrayList<>();
    /**
     * Created in showProviderFragment during initViews; it holds the selected salon and home
     * sub-tag lists that pricing, booking, tracking and analytics read.
     */
    private ProviderDetailsFragment detailsFragment;
    private ProviderFeatureAdapter featuresAdapter;
    private boolean isEditingBooking;
    /**
     * Deep-link requests from the launch extras; each flag is cleared once its handler acts, so a
     * later data load does not repeat the action.
     */
    private boolean openServiceDetails;
    private int serviceId;
    private boolean openPackageDetails;
    private int packageId;
    private boolean scrollToOfferCategory;
    private int offerCategoryId;
    //region Adapters
    private ProviderTagsAdapter salonTagsAdapter;
    private ProviderTagAdapter homeTagsAdapter;
    //endregion
    private boolean appBarCollapsed = false;
    private int appBarScrollRange = -1;
    /**
     * Receives ACTION_ADD_NEW_SERVICES local broadcasts; a bundled createBooking replaces the
     * current booking, sets hasCreateBooking so Book Now goes straight to step two, relabels the
     * action button to add service, and copies the booking's sub-tags into the current tab's
     * selection.
     */
    private BroadcastReceiver bookingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("createBooking");
            // Broadcasts that carry no createBooking bundle are ignored.
            if (bundle != null) {
                createBooking = Parcels.unwrap(bundle.getParcelable("createBooking"));
                hasCreateBooking = true;
                getBinding().actionButton.setText(getResources().getString(R.string.add_service));
                addBookingToSelection();

            }
        }
    };
    /**
     * Keeps registerBookingReceiver, which runs on every onStart, from registering the same
     * receiver twice.
     */
    private boolean receiverRegistered = false;
    //endregion

    //region Start Activity

    public static void startProviderDetails(Activity activity, int providerId, int companyId, boolean fromDynamicLink, int targetFilterType) {
        // Plain launch with provider and company ids; targetFilterType selects the starting tab, 0
        // for salon or 2 for home, and fromDynamicLink changes back navigation.
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        intent.putExtra("companyID", companyId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("targetFilterType", targetFilterType);
        activity.startActivity(intent);
    }

    /**
     * Reopens the screen to edit an existing booking: the booking is wrapped with Parceler into a
     * bundle that readIntentExtras unwraps, setting isEditingBooking; no targetFilterType is sent,
     * so the screen starts on tab 0.
     */
    public static void startFromBooking(Activity activity, CreateBooking booking) {
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, booking.getProviderID());
        intent.putExtra("companyID", booking.getCompanyID());
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBookingFromEdit", Parcels.wrap(booking));
        intent.putExtra("createBookingFromEdit", bundle);
        activity.startActivity(intent);
    }

    /**
     * Intent that, after data loads, reselects the current tag and scrolls the fragment to the
     * sub-tag whose id equals offerCategoryId; the caller starts it.
     */
    public static Intent createOfferIntent(Context context, int providerId, int offerCategoryId, int targetLocation, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        intent.putExtra("offerCategoryID", offerCategoryId);
        intent.putExtra("targetFilterType", targetLocation);
        intent.putExtra("scrollToOfferCategory", true);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    /**
     * Intent that opens PackageDetailsActivity for packageId once the tags for targetLocation are
     * loaded.
     */
    public static Intent createPackageIntent(Context context, int providerId, int packageId, int targetLocation, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        intent.putExtra("packageID", packageId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("openPackageDetails", true);
        intent.putExtra("targetFilterType", targetLocation);
        return intent;
    }

    /**
     * Intent that opens ServiceDetailsActivity for serviceId once the tags for targetLocation are
     * loaded.
     */
    public static Intent createServiceIntent(Context context, int providerId, int serviceId, int targetLocation, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentConstants.PROVIDER_ID, providerId);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("openServiceDetails", true);
        intent.putExtra("targetFilterType", targetLocation);
        return intent;
    }

    //endregion

    //region Base Activity
    @Override
    protected void observeViewModel() {
        // The DataSource streams drive loading and error states, while the Void streams carry
        // payload-free events that are forwarded to navigation or tab handlers.
        getViewModel().getProviderDetails().observe(this, this::onProviderLoaded);
        getViewModel().getOffersAndPackages().observe(this, this::onProviderDataLoaded);
        getViewModel().getFavouriteResult().observe(this, this::onFavouriteAdded);
        getViewModel().getDeleteResult().observe(this, this::onFavouriteRemoved);
        getViewModel().getAds().observe(this, this::onAdsLoaded);
        getViewModel().getWorkingHoursEvent().observe(this, this::showWorkingHours);
        getViewModel().getReviewEvent().observe(this, this::openReviews);
        getViewModel().getHomeTabEvent().observe(this, this::onHomeTabClicked);
        getViewModel().getSalonTabEvent().observe(this, this::onSalonTabClicked);
        getViewModel().getMapEvent().observe(this, this::openMap);
        getViewModel().getBookEvent().observe(this, this::onBookingRequested);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setClickHandler(this);
        getBinding().toolbarLayout.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // Extras must be read before loadProvider uses providerId, and the adapters must exist
        // before any data callback refreshes them; showProviderFragment must run before a provider
        // result is handled, since onProviderLoaded calls into detailsFragment.
        setupToolbar();
        readIntentExtras();
        setupAdapters();
        loadProvider();
        showProviderFragment();
        logProviderView(providerId);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_details;
    }

    @Override
    public ProviderDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same ProviderDetailsViewModel instance for this activity
        // on each call, so the many getViewModel calls all share one state.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderDetailsViewModel.class);
    }

    //endregion

    //region Private Functions
    private void logProviderView(int id) {
        // Sends the same view-content event to both trackers with the id as a string, a fixed
        // content label, the id in a one-element JSON-style array, and the country code; id 42
        // becomes ["42"].
        AnalyticsEvents.logViewContent(
                this,
                String.valueOf(id),
                "provider details",
                "[\"" + id + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
        MarketingEvents.logViewContent(
                this,
                String.valueOf(id),
                "provider details",
                "[\"" + id + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
    }

    private void openSignIn() {
        SignInActivity.launch(this);
    }

    private void trackBookNow() {
        // Any serviceLocation other than 0 reads the home selection. Sub-tags are split by kind:
        // packages and plain services log their own id, while offer sub-tags log getOfferID, the
        // id of the offer that contained the service.
        List<ProviderSubTag> selectedSubTags = serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags();
        List<Integer> packageIds = new ArrayList<>();
        List<Integer> offerIds = new ArrayList<>();
        List<Integer> servicesIds = new ArrayList<>();
        JSONObject data = new JSONObject();
        try {
            for (ProviderSubTag subTag : selectedSubTags) {
                if (subTag.isPackage())
                    packageIds.add(subTag.getId());
                else if (subTag.isOffer()) {
                    offerIds.add(subTag.getOfferID());
                } else {
                    servicesIds.add(subTag.getId());
                }
            }
            data.put(SocketContent.PACKAGE_IDS, packageIds);
            data.put(SocketContent.OFFERS_IDS, offerIds);
            data.put(SocketContent.SERVICE_IDS, servicesIds);
            // The three id lists go under their SocketContent keys and are logged with the
            // logged-in user's id as a book-now action.
            UserActivityLogger.logAction(
                    appPreferences.getLoggedInUser().getUserId(),
                    analyticsTracker,
                    UserFlowActionTypes.BOOK_NOW_CLICKED,
                    data
            );
            packageIds.clear();
            offerIds.clear();
            servicesIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only while openPackageDetails is set. On target tab 0 it opens at once; on target tab 2
     * it waits for homeTags and, while they are empty, taps contentContainer instead, and the next
     * successful load tries again because onProviderDataLoaded runs all three handlers. The flag
     * is cleared before opening.
     */
    private void handleOpenPackageDetails() {
        if ((targetFilterType == 0 && openPackageDetails) || (targetFilterType == 2 && openPackageDetails && (homeTags != null && !homeTags.isEmpty()))) {
            openPackageDetails = false;
            openPackageDetails();
        } else if ((targetFilterType == 2 && openPackageDetails) && (homeTags == null || homeTags.isEmpty())) {
            getBinding().contentContainer.performClick();
        }
    }

    /**
     * Same rule as handleOpenPackageDetails, for the service named by serviceId.
     */
    private void handleOpenServiceDetails() {
        if ((targetFilterType == 0 && openServiceDetails) || (targetFilterType == 2 && openServiceDetails && (homeTags != null && !homeTags.isEmpty()))) {
            openServiceDetails = false;
            openServiceDetails();
        } else if ((targetFilterType == 2 && openServiceDetails) && (homeTags == null || homeTags.isEmpty())) {
            getBinding().contentContainer.performClick();
        }
    }

    private void handleScrollToOfferCategory() {
        // Same rule again; on success it reselects the current tag and scrolls to the offer
        // category.
        if ((targetFilterType == 0 && scrollToOfferCategory) || (targetFilterType == 2 && scrollToOfferCategory && (homeTags != null && !homeTags.isEmpty()))) {
            scrollToOfferCategory = false;
            selectAndScroll();

        } else if ((targetFilterType == 2 && scrollToOfferCategory) && (homeTags == null || homeTags.isEmpty())) {
            getBinding().contentContainer.performClick();
        }
    }

    /**
     * Reapplies the tab's current tag selection through the normal tag listener, then asks the
     * fragment to scroll to the position findOfferCategoryIndex returns, which is -1 when no
     * sub-tag has that id. Nothing happens when no tag is selected.
     */
    private void selectAndScroll() {
        if (serviceLocation == 0) {
            if (salonTagsAdapter.getSelectedTag() != null && salonTagsAdapter.getSelectedTagPosition() != -1) {
                onTagSelected(salonTagsAdapter.getSelectedTag(), salonTagsAdapter.getSelectedTagPosition());
                detailsFragment.scrollToSubTag(findOfferCategoryIndex());
            }
        } else if (serviceLocation == 2) {
            if (homeTagsAdapter.getSelectedTag() != null && homeTagsAdapter.getSelectedTagPosition() != -1) {
                onTagClick(homeTagsAdapter.getSelectedTag(), homeTagsAdapter.getSelectedTagPosition());
                detailsFragment.scrollToSubTag(findOfferCategoryIndex());
            }
        }
    }

    private void readIntentExtras() {
        // Missing extras default to 0 or false, so a plain launch has no deep-link work and starts
        // on tab 0.
        providerId = getIntent().getIntExtra(IntentConstants.PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra("companyID", 0);
        targetFilterType = getIntent().getIntExtra("targetFilterType", 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
        openServiceDetails = getIntent().getBooleanExtra("openServiceDetails", false);
        serviceId = getIntent().getIntExtra("serviceID", 0);
        openPackageDetails = getIntent().getBooleanExtra("openPackageDetails", false);
        packageId = getIntent().getIntExtra("packageID", 0);
        scrollToOfferCategory = getIntent().getBooleanExtra("scrollToOfferCategory", false);
        offerCategoryId = getIntent().getIntExtra("offerCategoryID", 0);
        // Present only for launches from startFromBooking.
        Bundle createBookingBundle = getIntent().getBundleExtra("createBookingFromEdit");
        if (createBookingBundle != null) {
            createBooking = Parcels.unwrap(createBookingBundle.getParcelable("createBookingFromEdit"));
            isEditingBooking = true;
        }
    }

    private void bindProvider(Provider provider) {
        // Binding first matters because later steps read the provider back through
        // getBinding().getProvider(); a missing default currency gives the fragment an empty
        // currency name.
        getBinding().setProvider(provider);
        detailsFragment.setCurrency(provider.getDefaultCurrency() != null ? provider.getDefaultCurrency().getName() : "");
        setFeatures(provider.getFeatures());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().includedToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The navigation icon and listener are set explicitly so the toolbar's back goes through
        // onBackPressed with its dynamic-link and booking branches.
        getBinding().includedToolbar.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white_img));
        getBinding().includedToolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The activity title stays empty; updateToolbarTitle shows the provider name in
        // toolbarTitle once the app bar collapses.
        setTitle("");
        getBinding().includedToolbar.favouriteButton.setOnClickListener(this::onFavouriteClicked);
        getBinding().includedToolbar.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void setFeatures(List<ProviderFeature> features) {
        // A null feature list becomes empty, and the health-and-safety entry is inserted at index
        // 0 so it leads the features row ahead of the provider's own features.
        if (features == null) features = new ArrayList<>();
        ProviderFeature healthAndSafety = new ProviderFeature(R.drawable.ic_health, getResources().getString(R.string.health_and_safety));
        features.add(0, healthAndSafety);
        ViewUtils.setupRecyclerView(getBinding().servicesList, false);
        featuresAdapter = new ProviderFeatureAdapter(features);
        featuresAdapter.setHasStableIds(true);
        getBinding().servicesList.setAdapter(featuresAdapter);
        featuresAdapter.setOnFeatureClickListener(this);
    }

    private void setupAdapters() {
        // reviewsList holds the tag chips for both tabs: the salon adapter is attached now, the
        // home adapter only when refreshTagAdapter runs on tab 2; listeners are attached in
        // onStart.
        ViewUtils.setupRecyclerView(getBinding().reviewsList, false);
        salonTagsAdapter = new ProviderTagsAdapter(salonTags);
        salonTagsAdapter.setHasStableIds(true);
        getBinding().reviewsList.setAdapter(salonTagsAdapter);
        homeTagsAdapter = new ProviderTagAdapter(homeTags);
        homeTagsAdapter.setHasStableIds(true);
    }

    /**
     * Runs after each successful provider load, from imagePaths. With no images the pager is
     * hidden and auto-slide is not started here.
     */
    private void setupImageSlider() {
        imageSliderAdapter = new ImageSliderAdapter(imagePaths, getBinding().imagePager);
        getBinding().pageIndicator.setViewPager(getBinding().imagePager);
        getBinding().pageIndicator.setCount(imagePaths.size());
        if (imagePaths.size() == 0)
            getBinding().imagePager.setVisibility(View.GONE);
        else {
            getBinding().imagePager.setVisibility(View.VISIBLE);
            // Detaching before attaching resets the pager onto the fresh adapter even when one was
            // already set.
            getBinding().imagePager.setAdapter(null);
            getBinding().imagePager.setAdapter(imageSliderAdapter);
            imageSliderAdapter.refresh();
            startImageSlider();
        }
    }

    //endregion

    //region Start When Needed
    private void startTabScroll() {
        // The Handler binds to the calling thread's looper, here the main thread, so the worker
        // thread can wait 100 ms and still run scrollListToTop on the UI thread.
        Handler handler = new Handler();
        new Thread(() -> delayScroll(handler)).start();
    }

    // state 1 means the app bar is fully collapsed and the provider name is shown in the toolbar
    private void updateToolbarTitle(int state) {
        // State 1 shows the site name and any other state clears it. The back arrow and share icon
        // are reset to white each time; the favourite button is tinted white only when there is no
        // provider or it is not a favourite.
        int normalTextColor = getResources().getColor(R.color.white);
        Drawable normalBackArrow = getResources().getDrawable(R.drawable.ic_back_white_img);

        if (state == 1 && getBinding().getProvider() != null)
            getBinding().includedToolbar.toolbarTitle.setText(getBinding().getProvider().getSiteName());
        else
            getBinding().includedToolbar.toolbarTitle.setText("");
        getBinding().includedToolbar.toolbar.setNavigationIcon(normalBackArrow);
        getBinding().includedToolbar.shareButton.setColorFilter(normalTextColor);
        if (getBinding().getProvider() == null || !getBinding().getProvider().isFavorite())
            getBinding().includedToolbar.favouriteButton.setColorFilter(normalTextColor);

    }

    private void startImageSlider() {
        // Called after setup and on every onStart; it does nothing until setupImageSlider has
        // created an adapter.
        if (imageSliderAdapter != null) {
            imageSliderAdapter.setOnImageClickListener(this);
            imageSliderAdapter.startAutoSlide();
        }
    }

    private void unregisterBookingReceiver() {
        // Runs from onDestroy, not onStop, so broadcasts sent while another screen is in front
        // still reach this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookingReceiver);
    }

    private void registerBookingReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(bookingReceiver, new IntentFilter("ACTION_ADD_NEW_SERVICES"));
            receiverRegistered = true;
        }
    }

    private void loadProvider() {
        // The result arrives in onProviderLoaded through the observer set in observeViewModel.
        getViewModel().setViewState(1);
        getViewModel().loadProviderDetails(providerId, companyId);
    }

    private void openReviews(Void v) {
        ProviderReviewsActivity.start(this, providerId);
    }

    private void requestOffersAndPackages() {
        // Ids come from the bound provider rather than the launch extras; onProviderDataLoaded
        // builds the result into whichever tab is current when it arrives.
        getViewModel().loadOffersAndPackages(getBinding().getProvider().getId(), getBinding().getProvider().getCompanyId(), serviceLocation);
    }

    private void openSignIn(AnimatedDialogHelper.DialogFragment dialog) {
        // Positive-button callback of the login dialog: dismisses it before opening sign-in.
        dialog.dismiss();
        openSignIn();
    }

    private void showLoginRequiredDialog(String message) {
        // Shown when a logged-out user taps favourite; its positive button leads to
        // SignInActivity.
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::openSignIn)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void handleAdAction(Ad ad) {
        // performAdAction is called for every ad type, including types no branch handles. Provider
        // ads start a fresh details screen with company 0 on tab 0; service, package and offer ads
        // use the ad's account-setup id as provider and its done-in-home value as target tab.
        getViewModel().performAdAction(ad.getAdID());
        if (ad.getAdType() == 1) {// provider
            startProviderDetails(this, ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) { // service
            startActivity(createServiceIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 4) {// external link
            // guessUrl turns a bare address into a full URL before ACTION_VIEW hands it to another
            // app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 6) {// package
            startActivity(createPackageIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {// offer
            startActivity(createOfferIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {// promo code
            ClipboardManager clipBoard = ContextCompat.getSystemService(this, ClipboardManager.class);
            ClipData clip = ClipData.newPlainText("", ad.getPromoCode());
            clipBoard.setPrimaryClip(clip);
            showMessage(getResources().getString(R.string.promo_code_copied));
        }
    }

    private void showAdsPopUp(Ad ad) {
        // Shown once per successful ads load; a click in the pop-up runs handleAdAction for that
        // ad.
        AdsPopUp popUp = new AdsPopUp();
        popUp.setAd(ad);
        popUp.setOnAdClickListener(() -> handleAdAction(ad));
        popUp.show(getSupportFragmentManager(), "adsPopUp");
    }

    private void openMap(Void v) {
        // Reads coordinates from the bound provider, so the map event needs a successful provider
        // load first.
        MapUtils.openMap(this, getBinding().getProvider().getLatitude(), getBinding().getProvider().getLongitude());
    }

    private void openServiceDetails() {
        // findServiceIndex is called twice and also selects the matching tag each time, so the tag
        // strip already shows the service's tag when ServiceDetailsActivity starts. The index
        // passed is the service's position inside that tag's sub-tags; -1 shows a not-found
        // message instead.
        if (findServiceIndex() == -1) {
            showMessage(getResources().getString(R.string.service_not_found));
            return;
        }
        ServiceDetailsActivity.start(this, serviceId, getBinding().getProvider().getDefaultCurrency().getName(),
                serviceLocation, findSelectedService(), findServiceIndex());
    }

    private void openPackageDetails() {
        // A missing package returns without a message; findPackageIndex changes no selection, so
        // only the package and its position within its tag are passed.
        if (findPackageIndex() == -1) return;
        PackageDetailsActivity.start(this, findSelectedPackage(), findPackageIndex(), serviceLocation);
    }

    private void shareProvider() {
        // Share content is built from the bound provider: site name as title, name and address on
        // two lines as description, plus the country name code from preferences.
        new ShareHelper.Builder(this).setPath("provider/").setProviderId(getBinding().getProvider().getId())
                .setTitle(getBinding().getProvider().getSiteName())
                .setImage(getBinding().getProvider().getProviderMainImage())
                .setDescription(getBinding().getProvider().getSiteName() + "\n " + getBinding().getProvider().getAddress())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void showSelectionSummary(int numberOfItems, double totalAmount) {
        // addressText and phoneText carry the count and total; 2 items totalling 130 show "2 "
        // plus the selected-service text and "130.0 " plus the currency name, since a double
        // prints with a decimal.
        getBinding().addressText.setText(numberOfItems + " " + getResources().getString(R.string.selected_service));
        getBinding().phoneText.setText(totalAmount + " " + getBinding().getProvider().getDefaultCurrency().getName());
        getBinding().summaryContainer.setVisibility(View.VISIBLE);
    }

    private void hideSelectionSummary() {
        // Called when the current tab has nothing selected.
        getBinding().addressText.setText("");
        getBinding().phoneText.setText("");
        getBinding().summaryContainer.setVisibility(View.GONE);
    }

    private void addFavourite() {
        // The result arrives in onFavouriteAdded, or in onFavouriteRemoved for deleteProvider, and
        // each checks the returned id against providerId.
        getViewModel().addFavourite();
    }

    private void removeFavourite() {
        getViewModel().deleteProvider();
    }

    private void showInfoSheet(ProviderFeature feature) {
        // The feature's icon resource, image and name become the sheet's arguments.
        InfoBottomSheet.newInstance(feature.getIconRes(), feature.getImage(), feature.getName()).show(getSupportFragmentManager(), InfoBottomSheet.class.getName());
    }

    private void updateFavouriteIcon(Provider provider) {
        // Only swaps the drawable; the white tint is handled separately in updateToolbarTitle.
        if (provider.isFavorite())
            getBinding().includedToolbar.favouriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        else
            getBinding().includedToolbar.favouriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
    }

    private void showWorkingHours(Void v) {
        // Uses the provider field, which stays null until the first successful load.
        WorkingHoursPopUp.newInstance(providerId, provider).show(getSupportFragmentManager(), "ShowProvidersHoursPopUp");
    }

    private void broadcastFavouriteUpdate(int favouriteId, boolean saveProvider) {
        // Sends a local ACTION_UPDATE_FAVOURITES_PROVIDERS broadcast with the provider id and
        // saveProvider true when saved or false when removed.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", favouriteId);
        intent.putExtra("saveProvider", saveProvider);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void showProviderFragment() {
        // Many methods dereference detailsFragment, so this must run before any data result is
        // handled.
        detailsFragment = ProviderDetailsFragment.newInstance(this, providerId);
        ActivityUtils.addFragment(this, detailsFragment, R.id.container, false);
    }

    //endregion

    //region Handlers
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-tag screen returning RESULT_OK reports which sub-tag position to select; the
        // fragment marks it and scrolls to it, using 0 when the extra is missing.
        if (requestCode == IntentConstants.REQUEST_SUB_TAG && resultCode == RESULT_OK && data != null) {
            int positionInSubTagsList = data.getIntExtra("positionInSubTagsList", 0);
            detailsFragment.updateSelectedPosition(positionInSubTagsList);
            detailsFragment.scrollToSubTag(positionInSubTagsList);
        }
    }

    private void onProviderLoaded(DataSource<ProviderBasicInfo> dataSource) {
        // The provider must be bound before requestOffersAndPackages and the tag builders run,
        // because they read it back from the binding. Screen state: 1 loading, 2 loaded, 4 no
        // internet, 3 any other error.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null && dataSource.data.getProvider() != null) {
            this.provider = dataSource.data.getProvider();
            bindProvider(dataSource.data.getProvider());
            updateFavouriteIcon(dataSource.data.getProvider());
            // setImagePaths must precede setupImageSlider because the adapter and page count are
            // taken from imagePaths.
            setImagePaths(dataSource.data.getProvider().getAccountImages());
            setupImageSlider();
            getViewModel().setViewState(2);
            requestOffersAndPackages();
            // Ads are requested only after the provider loaded; the pop-up follows from
            // onAdsLoaded.
            getViewModel().loadAds();
            if (dataSource.data.getProviderReviews() != null && !dataSource.data.getProviderReviews().isEmpty())
                detailsFragment.showReviews(dataSource.data.getProviderReviews(), dataSource.data.getOverallProviderReview());
            detailsFragment.setLocation(dataSource.data.getProvider().getLatitude(), dataSource.data.getProvider().getLongitude());
            return;
        }
        handleError(dataSource);
        getViewModel().setViewState(dataSource.status == DataSource.Status.NO_INTERNET ? 4 : 3);

    }

    private void onProviderDataLoaded(DataSource<ProviderData> dataSource) {
        // Tags are rebuilt first, because the booking merge and the deep-link handlers below
        // search them.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            onProviderDataLoaded(dataSource.data);
            // firstLoad limits this tap on contentContainer to the first successful load when the
            // launcher asked for tab 2.
            if (targetFilterType == 2 && firstLoad) {
                getBinding().contentContainer.performClick();
                firstLoad = false;
            }
            // When editing, the booking's sub-tags are merged only into the tab that matches its
            // done-in-home flag; a home booking with no home tags yet taps contentContainer
            // instead, and the merge then happens once a load runs with serviceLocation 2.
            if (isEditingBooking) {
                if ((serviceLocation == 0 && !createBooking.isDoneInHome()) || (serviceLocation == 2 && createBooking.isDoneInHome())) {
                    addBookingToSelection();
                }
                if (createBooking.isDoneInHome() && (homeTags == null || homeTags.isEmpty())) {
                    getBinding().contentContainer.performClick();
                }
            }
            handleOpenServiceDetails();
            handleOpenPackageDetails();
            handleScrollToOfferCategory();
            return;
        }
        handleError(dataSource);
        getViewModel().setViewState(dataSource.status == DataSource.Status.NO_INTERNET ? 4 : 3);
    }

    private void addBookingToSelection() {
        // Replaces the current tab's selected sub-tags with the booking's, posts the marking step
        // to the sub-tag RecyclerView so it runs after that view's pending work, and updates the
        // summary at once. createBooking must be non-null here.
        if (serviceLocation == 0) {
            detailsFragment.getSalonSubTags().clear();
            detailsFragment.getSalonSubTags().addAll(createBooking.getSubTags());
            detailsFragment.getSubTagsRecycler().post(this::markSelectedSalonTags);
        } else if (serviceLocation == 2) {
            detailsFragment.getHomeSubTags().clear();
            detailsFragment.getHomeSubTags().addAll(createBooking.getSubTags());
            detailsFragment.getSubTagsRecycler().post(this::markSelectedHomeTags);
        }
        updateBookingSummary();
    }

    private void onProviderDataLoaded(ProviderData providerData) {
        // Rebuilds only the current tab's list in a fixed order: a packages tag, an offers tag,
        // then one tag per service category, each only when its source is non-empty. With no
        // packages, some offers and two categories, tag 0 is Offers and tags 1 and 2 are the
        // categories. Selection then returns to the first tag and its sub-tags go to the fragment.
        if (providerData != null) {
            clearTagLists();
            addPackagesTag(providerData.getPackages());
            addOffersTag(providerData.getOffers());
            addServiceCategoryTags(providerData.getServiceCategories());
            resetTabSelection();
            refreshTagAdapter();
            updateSelectedItems();
        }
    }

    /**
     * Public; the count comes from the current tab's selected sub-tags and the total from
     * calculateTotalPrice. An empty selection hides the summary, and a serviceLocation other than
     * 0 or 2 leaves it unchanged.
     */
    public void updateBookingSummary() {
        List<ProviderSubTag> selectedSubTags;
        if (serviceLocation == 0) {
            if (detailsFragment.getSalonSubTags().isEmpty()) {
                hideSelectionSummary();
                return;
            }
            selectedSubTags = detailsFragment.getSalonSubTags();
        } else if (serviceLocation == 2) {
            if (detailsFragment.getHomeSubTags().isEmpty()) {
                hideSelectionSummary();
                return;
            }
            selectedSubTags = detailsFragment.getHomeSubTags();
        } else {
            return;
        }
        showSelectionSummary(selectedSubTags.size(), calculateTotalPrice());
    }

    private void clearTagLists() {
        // Clears only the current tab's list so the other tab keeps its loaded tags, and notifies
        // its adapter right away.
        if (serviceLocation == 0) {
            salonTags.clear();
            salonTagsAdapter.notifyDataSetChanged();
        } else if (serviceLocation == 2) {
            homeTags.clear();
            homeTagsAdapter.notifyDataSetChanged();
        }
    }

    private void addPackagesTag(List<ProviderPackage> packages) {
        // Type 2 and tag id 2 mark the packages tag, and updateSelectedItems later passes the type
        // to the fragment. Each package becomes one sub-tag with the current tab's price and
        // after-offer price, flagged as a package and carrying its included services.
        if (packages == null || packages.isEmpty()) return;
        ProviderTag packagesTag = new ProviderTag();
        packagesTag.setTitle(getResources().getString(R.string.packages));
        packagesTag.setType(2);
        packagesTag.setTagID(2);
        List<ProviderSubTag> subTags = new ArrayList<>();
        for (ProviderPackage providerPackage : packages) {
            ProviderSubTag providerSubTag = new ProviderSubTag();
            providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
            providerSubTag.setProviderID(providerId);
            providerSubTag.setId(providerPackage.getID());
            providerSubTag.setTitle(providerPackage.getName());
            providerSubTag.setDescription(providerPackage.getDescription());
            providerSubTag.setDuration(providerPackage.getBookingMinutes());
            providerSubTag.setMinimumDeposit(providerPackage.getMinDeposit());
            if (serviceLocation == 0) {
                providerSubTag.setPrice(providerPackage.getExactSalonPrice());
                providerSubTag.setNewPriceAfterOffer(providerPackage.getExactSalonPriceAfterOffer());
            } else if (serviceLocation == 2) {
                providerSubTag.setPrice(providerPackage.getExactHomePrice());
                providerSubTag.setNewPriceAfterOffer(providerPackage.getExactHomePriceAfterOffer());
            }
            providerSubTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
            providerSubTag.setImages(providerPackage.getImagesList());
            providerSubTag.setIsPackage(true);
            providerSubTag.setPackageServices(providerPackage.getServices());
            subTags.add(providerSubTag);
        }
        packagesTag.setSubTags(subTags);
        if (serviceLocation == 0) salonTags.add(packagesTag);
        else if (serviceLocation == 2) homeTags.add(packagesTag);
    }

    private void addOffersTag(List<ProviderOffer> offers) {
        // Type 1 and tag id 1 mark the offers tag. Each service of each offer becomes its own
        // sub-tag that keeps the service id but records the offer's id and name, so a service in
        // two offers yields two sub-tags with the same id.
        if (offers == null || offers.isEmpty()) return;
        ProviderTag offersTag = new ProviderTag();
        offersTag.setTitle(getResources().getString(R.string.offers));
        offersTag.setType(1);
        offersTag.setTagID(1);
        List<ProviderSubTag> subTags = new ArrayList<>();
        for (ProviderOffer offer : offers) {
            for (Service service : offer.getServices()) {
                ProviderSubTag providerSubTag = new ProviderSubTag();
                providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
                providerSubTag.setProviderID(providerId);
                providerSubTag.setId(service.getId());
                providerSubTag.setTitle(service.getName());
                providerSubTag.setDuration(service.getBookingMinutes());
                providerSubTag.setMinimumDeposit(service.getMinDeposit());
                if (serviceLocation == 0) {
                    providerSubTag.setPrice(service.getExactSalonPrice());
                    providerSubTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                } else if (serviceLocation == 2) {
                    providerSubTag.setPrice(service.getExactHomePrice());
                    providerSubTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());
                }
                providerSubTag.setOfferSettingID(service.getOfferSettingsID());
                providerSubTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
                List<String> serviceImages = new ArrayList<>();
                serviceImages.add(service.getImage());
                providerSubTag.setImages(serviceImages);
                providerSubTag.setIsOffer(true);
                providerSubTag.setOfferID(offer.getId());
                providerSubTag.setOfferTitle(offer.getName());
                subTags.add(providerSubTag);
            }
        }
        offersTag.setSubTags(subTags);
        if (serviceLocation == 0) salonTags.add(offersTag);
        else if (serviceLocation == 2) homeTags.add(offersTag);
    }

    private void addServiceCategoryTags(List<ServiceCategory> serviceCategories) {
        // One type-3 tag per category, with the category id as tag id.
        if (serviceCategories == null || serviceCategories.isEmpty()) return;
        for (ServiceCategory category : serviceCategories) {
            ProviderTag serviceCategoryTag = new ProviderTag();
            serviceCategoryTag.setTitle(category.getName());
            serviceCategoryTag.setType(3);
            serviceCategoryTag.setTagID(category.getId());
            List<ProviderSubTag> subTags = new ArrayList<>();
            for (Service service : category.getServices()) {
                ProviderSubTag providerSubTag = new ProviderSubTag();
                providerSubTag.setProviderName(getBinding().getProvider().getSiteName());
                providerSubTag.setProviderID(providerId);
                providerSubTag.setId(service.getId());
                providerSubTag.setTitle(service.getName());
                providerSubTag.setDuration(service.getBookingMinutes());
                providerSubTag.setMinimumDeposit(service.getMinDeposit());
                if (serviceLocation == 0) {
                    providerSubTag.setPrice(service.getExactSalonPrice());
                } else if (serviceLocation == 2) {
                    providerSubTag.setPrice(service.getExactHomePrice());
                }
                // The after-offer price and offer-setting id are set only for services with an
                // offer, and that flag is what makes calculateTotalPrice charge the after-offer
                // price for them.
                if (service.isHasOffer()) {
                    if (serviceLocation == 0) {
                        providerSubTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                    } else if (serviceLocation == 2) {
                        providerSubTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());
                    }
                    providerSubTag.setIsServiceHaveOffer(true);
                    providerSubTag.setOfferSettingID(service.getOfferSettingsID());
                }
                providerSubTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
                List<String> serviceImages = new ArrayList<>();
                serviceImages.add(service.getImage());
                providerSubTag.setImages(serviceImages);
                subTags.add(providerSubTag);
            }
            serviceCategoryTag.setSubTags(subTags);
            if (serviceLocation == 0) salonTags.add(serviceCategoryTag);
            else if (serviceLocation == 2) homeTags.add(serviceCategoryTag);
        }
    }

    private void onBookingRequested(Void v) {
        onBookNowClicked();
    }

    private void onBookNowClicked() {
        // Three paths share the same pricing and selection: after a broadcast the existing booking
        // goes to step two and this screen stays; when editing it goes to step two and this screen
        // finishes; otherwise a new CreateBooking is filled from the bound provider and step one
        // starts. Logging and tracking run after each path.
        if (hasCreateBooking) {
            createBooking.setAmount(calculateTotalPrice());
            createBooking.setSubTags(serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            createBooking.setDoneInHome(serviceLocation == 2);
            BookingStepTwoActivity.start(this, createBooking);
            // After one second the button text returns to Book Now, replacing the add-service
            // label the broadcast set.
            new Handler().postDelayed(this::resetBookNowLabel, 1000);
        } else if (isEditingBooking) {
            createBooking.setAmount(calculateTotalPrice());
            createBooking.setSubTags(serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            createBooking.setDoneInHome(serviceLocation == 2);
            BookingStepTwoActivity.start(this, createBooking);
            finish();
        } else {
            CreateBooking booking = new CreateBooking();
            booking.setProviderID(providerId);
            booking.setCompanyID(getBinding().getProvider().getCompanyId());
            booking.setProviderName(getBinding().getProvider().getSiteName());
            booking.setProviderAddress(getBinding().getProvider().getAddress());
            booking.setProviderImage(getBinding().getProvider().getProviderMainImage());
            booking.setProviderLat(getBinding().getProvider().getLatitude());
            booking.setProviderLng(getBinding().getProvider().getLongitude());
            booking.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
            booking.setAmount(calculateTotalPrice());
            // A new booking has no time yet and employee id -1; payment is cash on tab 0 but -1
            // with a null title on the home tab.
            booking.setBookingTime24Format(null);
            booking.setEmployeeID(-1);
            booking.setPaymentMethod(serviceLocation == 0 ? PaymentMethodValue.CASH : -1);
            booking.setPaymentMethodTitle(serviceLocation == 0 ? PaymentMethodValue.CASH_TITLE : null);
            booking.setSubTags(serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            booking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());
            booking.setPrecentageTax(getBinding().getProvider().getSalesTaxRate());
            booking.setNoOfDigitsToRound(getBinding().getProvider().getNoOfDigitsToRound());
            booking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());
            booking.setCurrency(getBinding().getProvider().getDefaultCurrency() != null ? getBinding().getProvider().getDefaultCurrency().getName() : "");
            booking.setDoneInHome(serviceLocation == 2);
            // Online payment is accepted only when the provider's flag equals 1.
            booking.setAcceptOnlinePayment(getBinding().getProvider().getAcceptPaymentOnline() == 1);
            booking.setMinBookingAmount(getBinding().getProvider().getMinAcceptedOrderValue());
            BookingStepOneActivity.start(this, booking);
            new Handler().postDelayed(this::resetBookNowLabel, 1000);
        }
        logBookingEvent();
        trackBookNow();
    }

    private void resetBookNowLabel() {
        getBinding().actionButton.setText(getResources().getString(R.string.book_now));
    }

    private void logBookingEvent() {
        // Both trackers get the provider id, the total as a string (130.0 becomes "130.0"), the
        // current tab's selected sub-tags, the country code and the constant 1.
        AnalyticsEvents.logBooking(
                this,
                String.valueOf(providerId),
                String.valueOf(calculateTotalPrice()),
                serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags(),
                appPreferences.getCountryInfo().getCountryCode(),
                1
        );
        MarketingEvents.logBooking(
                this,
                String.valueOf(providerId),
                String.valueOf(calculateTotalPrice()),
                serviceLocation == 0 ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags(),
                appPreferences.getCountryInfo().getCountryCode(),
                1
        );
    }

    private void onFavouriteAdded(DataSource<Integer> dataSource) {
        // dataSource.data is an Integer and providerId an int, so == unboxes and compares values.
        // Results for another id are dropped; a match marks the bound provider, updates the icon
        // and broadcasts the change.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            if (dataSource.data == providerId) {
                Provider provider = getBinding().getProvider();
                provider.setFavorite(true);
                updateFavouriteIcon(provider);
                broadcastFavouriteUpdate(providerId, true);
            }
            return;
        }
        handleError(dataSource);

    }

    private void onFavouriteRemoved(DataSource<Integer> dataSource) {
        // Mirror of onFavouriteAdded for removal, broadcasting saveProvider false.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            if (dataSource.data == providerId) {
                Provider provider = getBinding().getProvider();
                provider.setFavorite(false);
                updateFavouriteIcon(provider);
                broadcastFavouriteUpdate(providerId, false);
            }
            return;
        }
        handleError(dataSource);
    }

    private void onAdsLoaded(DataSource<GetAdsResponse> dataSource) {
        // Failures are not passed to handleError here, so an ads error shows nothing.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showAdsPopUp(dataSource.data.getResult());
        }
    }

    //endregion

    //region Helper Methods
    private void delayScroll(Handler handler) {
        // Runs on the worker thread; an interrupt only cuts the wait short, and the scroll is
        // still posted.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }
        handler.post(this::scrollListToTop);
    }

    private void scrollListToTop() {
        getBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    private void onSalonTabClicked(Void v) {
        // Posting defers the tab switch to a later main-loop turn instead of running it inside the
        // view-model callback.
        new Handler().post(this::onSalonTabSelected);
    }

    private void onHomeTabClicked(Void v) {
        new Handler().post(this::onHomeTabSelected);
    }

    private void switchToSalonTab() {
        // Styles infoContainer, ratingText and logoImage as selected and contentContainer,
        // nameText and coverImage as unselected, then sets serviceLocation and tells the fragment;
        // the scroll to the top runs about 100 ms later.
        startTabScroll();
        getBinding().infoContainer.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().infoContainer.setElevation(ViewBitmapUtils.dpToPx(2.0F));
        getBinding().ratingText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().ratingText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().logoImage.setColorFilter(getResources().getColor(R.color.colorAccent));
        getBinding().contentContainer.setBackground(null);
        getBinding().contentContainer.setElevation(ViewBitmapUtils.dpToPx(0.0F));
        getBinding().nameText.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().nameText.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().coverImage.setColorFilter(getResources().getColor(R.color.darkerGray));
        serviceLocation = 0;
        detailsFragment.setServiceLocation(0);
    }

    private void switchToHomeTab() {
        // Mirror of switchToSalonTab; serviceLocation 2 is what every home branch tests.
        startTabScroll();
        getBinding().contentContainer.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().contentContainer.setElevation(ViewBitmapUtils.dpToPx(2.0F));
        getBinding().nameText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().nameText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().coverImage.setColorFilter(getResources().getColor(R.color.colorAccent));
        getBinding().infoContainer.setBackground(null);
        getBinding().infoContainer.setElevation(ViewBitmapUtils.dpToPx(0.0F));
        getBinding().ratingText.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().ratingText.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().logoImage.setColorFilter(getResources().getColor(R.color.darkerGray));
        serviceLocation = 2;
        detailsFragment.setServiceLocation(2);
    }

    private void resetTabSelection() {
        // Both adapters go back to position 0, which keeps the index in updateSelectedItems valid
        // after a list is rebuilt shorter.
        salonTagsAdapter.setSelectedPosition(0);
        salonTagsAdapter.notifyDataSetChanged();
        homeTagsAdapter.setSelectedPosition(0);
        homeTagsAdapter.notifyDataSetChanged();
    }

    private void onSalonTabSelected() {
        // The fragment's tags are reset before switching. An empty salonTags, whether never loaded
        // or loaded with nothing, triggers a request and onProviderDataLoaded finishes the work;
        // otherwise the loaded tags are reused with the selection back at the first tag.
        detailsFragment.resetTags();
        switchToSalonTab();
        if (salonTags == null || salonTags.isEmpty()) {
            requestOffersAndPackages();
        } else {
            resetTabSelection();
            refreshTagAdapter();
            updateSelectedItems();
        }
    }


    private void refreshTagAdapter() {
        // Setting the adapter swaps reviewsList between the two tag adapters; notifying first
        // makes its rows match the current list.
        if (serviceLocation == 0) {
            salonTagsAdapter.notifyDataSetChanged();
            getBinding().reviewsList.setAdapter(salonTagsAdapter);
        } else if (serviceLocation == 2) {
            homeTagsAdapter.notifyDataSetChanged();
            getBinding().reviewsList.setAdapter(homeTagsAdapter);
        }
    }

    private void stopAutoSlide() {
        // Auto-slide is both paused and stopped, and it is started again through
        // startImageSlider in onStart.
        if (imageSliderAdapter != null) {
            imageSliderAdapter.pauseAutoSlide();
            imageSliderAdapter.stopAutoSlide();
        }
    }

    private void onHomeTabSelected() {
        // Mirror of onSalonTabSelected for homeTags.
        detailsFragment.resetTags();
        switchToHomeTab();
        if (homeTags == null || homeTags.isEmpty()) {
            requestOffersAndPackages();
        } else {
            resetTabSelection();
            refreshTagAdapter();
            updateSelectedItems();
        }
    }

    private double calculateTotalPrice() {
        // Sums the current tab's selected sub-tags: packages, offer sub-tags and services with an
        // offer count at their after-offer price, the rest at their price. A package of 100
        // reduced to 80 plus a plain service at 50 gives 130.0. Any other serviceLocation gives
        // 0.0.
        double amount = 0.0;
        if (serviceLocation == 0) {
            for (ProviderSubTag selectedSubTag : detailsFragment.getSalonSubTags()) {
                amount += selectedSubTag.isPackage() || selectedSubTag.isOffer() || selectedSubTag.isServiceHaveOffer() ? selectedSubTag.getNewPriceAfterOffer() : selectedSubTag.getPrice();
            }
        } else if (serviceLocation == 2) {
            for (ProviderSubTag selectedSubTag : detailsFragment.getHomeSubTags()) {
                amount += selectedSubTag.isPackage() || selectedSubTag.isOffer() || selectedSubTag.isServiceHaveOffer() ? selectedSubTag.getNewPriceAfterOffer() : selectedSubTag.getPrice();
            }
        }
        return amount;
    }

    private ProviderSubTag findSelectedService() {
        // Looks up serviceId in the current tab's tags and returns a new empty ProviderSubTag, not
        // null, when nothing matches. The break leaves only the inner loop, so later tags are
        // still scanned; a service listed in Offers and in a category returns the category's
        // sub-tag, since categories come later.
        ProviderSubTag selectedService = new ProviderSubTag();
        if (serviceLocation == 0) {
            for (ProviderTag tag : salonTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (serviceId == subTag.getId()) {
                        selectedService = subTag;
                        break;
                    }
                }
            }
        } else if (serviceLocation == 2) {
            for (ProviderTag tag : homeTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (serviceId == subTag.getId()) {
                        selectedService = subTag;
                        break;
                    }
                }
            }
        }
        return selectedService;
    }

    private int findServiceIndex() {
        // Returns the position of serviceId within its tag's sub-tags, not across all tags, or -1.
        // Each match also calls onTagSelected or onTagClick, which posts a selection of that tag;
        // a service at 3 in Offers and 0 in a category posts both selections in turn and returns
        // 0.
        int serviceIndex = -1;
        if (serviceLocation == 0) {
            for (int i = 0; i < salonTags.size(); i++)
                for (int j = 0; j < salonTags.get(i).getSubTags().size(); j++)
                    if (serviceId == salonTags.get(i).getSubTags().get(j).getId()) {
                        onTagSelected(salonTags.get(i), i);
                        serviceIndex = j;
                        break;
                    }
        } else if (serviceLocation == 2) {
            for (int i = 0; i < homeTags.size(); i++)
                for (int j = 0; j < homeTags.get(i).getSubTags().size(); j++)
                    if (serviceId == homeTags.get(i).getSubTags().get(j).getId()) {
                        onTagClick(homeTags.get(i), i);
                        serviceIndex = j;
                        break;
                    }

        }
        return serviceIndex;
    }

    private ProviderSubTag findSelectedPackage() {
        // Same lookup as findSelectedService, for packageId, with the same empty result when
        // nothing matches.
        ProviderSubTag selectedPackage = new ProviderSubTag();
        if (serviceLocation == 0) {
            for (ProviderTag tag : salonTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        selectedPackage = subTag;
                        break;
                    }
                }
            }
        } else if (serviceLocation == 2) {
            for (ProviderTag tag : homeTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        selectedPackage = subTag;
                        break;
                    }
                }
            }
        }
        return selectedPackage;
    }

    private int findPackageIndex() {
        // Position within the matching tag, or -1; unlike findServiceIndex it changes no
        // selection.
        int packageIndex = -1;
        if (serviceLocation == 0) {
            for (int i = 0; i < salonTags.size(); i++) {
                for (int j = 0; j < salonTags.get(i).getSubTags().size(); j++) {
                    if (packageId == salonTags.get(i).getSubTags().get(j).getId()) {
                        packageIndex = j;
                        break;
                    }
                }
            }
        } else if (serviceLocation == 2) {
            for (int i = 0; i < homeTags.size(); i++) {
                for (int j = 0; j < homeTags.get(i).getSubTags().size(); j++) {
                    if (packageId == homeTags.get(i).getSubTags().get(j).getId()) {
                        packageIndex = j;
                        break;
                    }
                }
            }
        }
        return packageIndex;
    }

    private int findOfferCategoryIndex() {
        // Compares offerCategoryId with sub-tag ids, not tag ids, and returns the position inside
        // the tag that matched, or -1.
        int offerCategoryPosition = -1;
        if (serviceLocation == 0) {
            for (ProviderTag tag : salonTags)
                for (int j = 0; j < tag.getSubTags().size(); j++)
                    if (offerCategoryId == tag.getSubTags().get(j).getId()) {
                        offerCategoryPosition = j;
                        break;
                    }
        } else if (serviceLocation == 2) {
            for (ProviderTag tag : homeTags)
                for (int j = 0; j < tag.getSubTags().size(); j++)
                    if (offerCategoryId == tag.getSubTags().get(j).getId()) {
                        offerCategoryPosition = j;
                        break;
                    }
        }

        return offerCategoryPosition;
    }

    private void selectSalonTag(int position) {
        // Reselecting the already selected tag returns early, so its sub-tags are not pushed to
        // the fragment again; otherwise the chip row scrolls so the chosen tag is visible.
        if (salonTagsAdapter.getSelectedPosition() == position) return;
        salonTagsAdapter.setSelectedPosition(position);
        salonTagsAdapter.notifyDataSetChanged();
        updateSelectedItems();
        getBinding().reviewsList.smoothScrollToPosition(position);
    }

    private void selectHomeTag(int position) {
        if (homeTagsAdapter.getSelectedPosition() == position) return;
        homeTagsAdapter.setSelectedPosition(position);
        homeTagsAdapter.notifyDataSetChanged();
        updateSelectedItems();
        getBinding().reviewsList.smoothScrollToPosition(position);
    }

    private void updateSelectedItems() {
        // Sends the selected tag's sub-tags and type (1 offers, 2 packages, 3 category) to the
        // fragment; with no tags it sends an empty list and -1. The selected position must be
        // within the list.
        int tagType = -1;
        List<ProviderSubTag> subTags = new ArrayList<>();
        if (serviceLocation == 0) {
            if (salonTags != null && !salonTags.isEmpty()) {
                subTags = salonTags.get(salonTagsAdapter.getSelectedPosition()).getSubTags();
                tagType = salonTags.get(salonTagsAdapter.getSelectedPosition()).getType();
            }
        } else if (serviceLocation == 2) {
            if (homeTags != null && !homeTags.isEmpty()) {
                subTags = homeTags.get(homeTagsAdapter.getSelectedPosition()).getSubTags();
                tagType = homeTags.get(homeTagsAdapter.getSelectedPosition()).getType();
            }
        }
        detailsFragment.setSubTags(subTags, tagType);
    }

    private void markSelectedSalonTags() {
        // Clears every selected flag first so sub-tags no longer in the booking are unmarked, then
        // marks each sub-tag whose id equals a selected one; matching is by id only, so a service
        // shown in both Offers and its category is marked in both.
        for (ProviderTag tag : salonTags) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                subTag.setSelected(false);
            }
        }
        for (ProviderTag tag : salonTags) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                for (ProviderSubTag bookingSubTag : detailsFragment.getSalonSubTags()) {
                    if (bookingSubTag.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }
        detailsFragment.getSubTagAdapter().notifyDataSetChanged();
    }

    private void markSelectedHomeTags() {
        // Mirror of markSelectedSalonTags for the home tab.
        for (ProviderTag tag : homeTags) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                subTag.setSelected(false);
            }
        }
        for (ProviderTag tag : homeTags) {
            for (ProviderSubTag subTag : tag.getSubTags()) {
                for (ProviderSubTag bookingSubTag : detailsFragment.getHomeSubTags()) {
                    if (bookingSubTag.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }
        detailsFragment.getSubTagAdapter().notifyDataSetChanged();
    }

    private void setImagePaths(List<Image> accountImages) {
        // Rebuilds imagePaths with main images moved to the front: A, B (main), C gives B, A, C,
        // and with two main images the later one ends first. accountImages must not be null.
        imagePaths.clear();
        for (Image image : accountImages) {
            if (image.isMainFlag())
                imagePaths.add(0, image.getImagePath());
            else
                imagePaths.add(image.getImagePath());

        }
    }

    //endregion

    //region Events

    @Override
    protected void onStart() {
        // Listeners cleared in onStop are attached again here; the null checks cover starts before
        // the adapters exist, and featuresAdapter stays null until a provider has loaded.
        if (featuresAdapter != null)
            featuresAdapter.setOnFeatureClickListener(this);
        if (salonTagsAdapter != null)
            salonTagsAdapter.setListener(this);
        if (homeTagsAdapter != null)
            homeTagsAdapter.setOnTagClickListener(this);
        // The registration is guarded by receiverRegistered, so repeated starts register once.
        registerBookingReceiver();
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Adapter listeners are cleared and auto-slide stopped while the screen is not visible;
        // the app-bar listener added in onResume is removed here as well.
        if (featuresAdapter != null)
            featuresAdapter.clearListener();
        if (salonTagsAdapter != null)
            salonTagsAdapter.clearListener();
        if (homeTagsAdapter != null)
            homeTagsAdapter.clearListener();
        stopAutoSlide();
        getBinding().appBar.removeOnOffsetChangedListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterBookingReceiver();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume and removed on each stop.
        getBinding().appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int currentState;
        // The range is cached once. With range 300, offset -300 gives 0 and state 1; a later
        // offset of -120 gives state 3 once, and further offsets return early until the next full
        // collapse.
        if (appBarScrollRange == -1) appBarScrollRange = appBarLayout.getTotalScrollRange();
        // 1: fully collapsed, 3: expanded again after having been collapsed
        if (appBarScrollRange + verticalOffset == 0) {
            currentState = 1;
            appBarCollapsed = true;
        } else {
            if (!appBarCollapsed) return;
            currentState = 3;
            appBarCollapsed = false;
        }
        updateToolbarTitle(currentState);
    }

    @Override
    public void onImageClick(int position) {
        // Opens the gallery at the tapped position over the same imagePaths the slider shows.
        GallerySliderActivity.start(this, imagePaths, position);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onFavouriteClicked(View v) {
        // Logged-out users get the login dialog; logged-in taps before the provider loads do
        // nothing, otherwise the current favourite flag picks removal or adding.
        if (appPreferences.isLoggedIn()) {
            if (getBinding().getProvider() == null) return;
            if (getBinding().getProvider().isFavorite())
                removeFavourite();
            else
                addFavourite();
        } else {
            showLoginRequiredDialog(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    private void onShareClicked(View v) {
        shareProvider();
    }

    @Override
    public void onFeatureClick(ProviderFeature feature) {
        showInfoSheet(feature);
    }

    @Override
    public void onTagSelected(ProviderTag tag, int position) {
        // Salon tag listener, also called by selectAndScroll and findServiceIndex. The fragment's
        // tags are reset and the page scrolls up, then the selection is posted to the sub-tag
        // RecyclerView so it runs after that view's pending work.
        detailsFragment.resetTags();
        startTabScroll();
        detailsFragment.getSubTagsRecycler().post(() -> selectSalonTag(position));
    }

    @Override
    public void onBackPressed() {
        // From a dynamic link, back starts home without finishing this screen; after a broadcast
        // added services it returns to step two and finishes; otherwise the normal back behaviour
        // runs.
        if (fromDynamicLink)
            HomeActivity.startHome(this);
        else if (hasCreateBooking) {
            BookingStepTwoActivity.start(this, createBooking);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onTagClick(ProviderTag tag, int position) {
        // Home-tab counterpart of onTagSelected, with the same reset, scroll and posted selection.
        detailsFragment.resetTags();
        startTabScroll();
        detailsFragment.getSubTagsRecycler().post(() -> selectHomeTag(position));
    }

    /**
     * Returns the field itself, so a caller's changes to the list change what this activity shows
     * and searches.
     */
    public List<ProviderTag> getSalonTags() {
        return salonTags;
    }

    public List<ProviderTag> getHomeTags() {
        return homeTags;
    }
    //endregion
}
