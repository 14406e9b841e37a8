/*
 * Shows one service's details (prices, offer, images and favourite state) and lets the user select
 * the service or toggle it as a favourite. The caller launches it through start and waits for a
 * result. initViews reads the extras, sets up the toolbar and select button, and asks the view
 * model to load the details. View-model LiveData drive the handlers: the details handler fills the
 * binding's Service and builds the image slider, the favourite handlers flip that Service's flag,
 * and the select event returns the sub-tag position to the caller. Auto-slide is started in
 * onStart and stopped in onStop.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.relaxGate.R;

import base.BaseActivity;
import app.databinding.ActivityServiceDetailsBinding;
import org.parceler.Parcels;
import share.ShareHelper;
import slider.ImageSliderAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceDetailsActivity extends BaseActivity<ActivityServiceDetailsBinding, ServiceDetailsViewModel> implements ImageSliderAdapter.OnImageClickListener {

    /**
     * filterBy decides which prices showPrices uses: 0 selects the salon getters and 2 selects the
     * home getters.
     */
    private int serviceId,filterBy;
    /**
     * Unwrapped from the intent bundle; it stays null if no bundle was passed.
     */
    private ProviderSubTag providerSubTag;
    private int positionInSubTagsList;
    @Inject
    AppPreferences preferences;
    private String currency;
    private ImageSliderAdapter imageSliderAdapter;
    /**
     * The slider and the gallery both use this list. updateImageList refills this same list
     * instead of replacing it.
     */
    private List<String> imageUrls = new ArrayList<>();

    private void addToFavourites() {
        // handleAddFavouriteResult updates the view only when the id it gets back equals
        // serviceId.
        getViewModel().addFavourite(providerSubTag.getId());
    }

    private void updateFavouriteIcon(Service service) {
        // The icon follows the Service's flag, so callers must change the flag before calling
        // this.
        if (service.isFavorite()) {
            getBinding().layoutToolbar.secondaryAction.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        } else {
            getBinding().layoutToolbar.secondaryAction.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
        }
    }

    private void readIntentExtras() {
        Bundle bundle;
        // These keys must match the ones start writes. Missing ints default to 0, so a missing
        // filterBy selects salon prices.
        serviceId = getIntent().getIntExtra("serviceID", 0);
        currency = getIntent().getStringExtra("currency");
        filterBy = getIntent().getIntExtra("filterBy",0);
        bundle = getIntent().getBundleExtra("providerSubTag");
        if(bundle!=null)
        providerSubTag = Parcels.unwrap(bundle.getParcelable("providerSubTag"));
        positionInSubTagsList = getIntent().getIntExtra("positionInSubTagsList", 0);
    }

    private void loadServiceDetails() {
        getViewModel().setViewState(1);
        getViewModel().loadServiceDetails(serviceId);
    }

    private void hideOfferSection() {
        getBinding().layoutOffer.setVisibility(View.GONE);
    }

    private void updateImageList(List<Image> images) {
        imageUrls.clear();
        // An empty image list still produces one empty-string entry, so the slider always receives
        // at least one item.
        if (images.isEmpty())
            imageUrls.add("");
        else
            for (Image image : images) {
                // Main-flagged images move to the front, so [A, B(main), C] becomes [B, A, C]. If
                // two images are flagged, the later one ends up first.
                if (image.isMainFlag())
                    imageUrls.add(0, image.getImagePath());
                else
                    imageUrls.add(image.getImagePath());
            }
    }

    private void handleServiceDetails(DataSource<ServiceDetailsResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // Currency and filterBy are written into the Service before showPrices runs, because
            // showPrices reads getCurrencyName from it.
            result.data.getResult().setCurrencyName(currency);
            result.data.getResult().setDoneInHome(filterBy);
            showPrices(result.data.getResult());
            updateService(result.data.getResult());
            updateFavouriteIcon(result.data.getResult());
            getBinding().layoutToolbar.tvName.setText(result.data.getResult().getName());
            updateImageList(result.data.getResult().getServiceImages());
            // The slider is built only after updateImageList has filled imageUrls.
            onServiceDataLoaded();
            // State 2 is set last, after every view has its data.
            getViewModel().setViewState(2);
        } else {
            handleError(result);
            // NO_INTERNET maps to state 4; any other failure maps to 3.
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void handleAddFavouriteResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // The Integer result is unboxed for the comparison, and results for any other id are
            // ignored.
            if (result.data == serviceId) {
                // Changes the Service the binding already holds, then binds it again so the bound
                // views refresh.
                Service service = getBinding().getService();
                service.setFavorite(true);
                updateService(service);
                updateFavouriteIcon(service);
            }
        } else {
            handleError(result);
        }
    }

    private void handleRemoveFavouriteResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            if (result.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(false);
                updateService(service);
                updateFavouriteIcon(service);
                // Listeners of the local broadcast learn about the removal; the add path sends no
                // broadcast.
                broadcastFavouriteUpdate(serviceId);
            }
        } else {
            handleError(result);
        }
    }

    private void onServiceSelected(Void aVoid) {
        // A logged-in user finishes the screen with a result. Anyone else is offered sign-in, and
        // the screen stays open.
        if (preferences.isLoggedIn()) {
            finishWithSelection();
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        shareService();
    }

    private void onFavouriteClicked(View view) {
        if (preferences.isLoggedIn()) {
            // Ignored until the details have loaded and put a Service on the binding.
            if (getBinding().getService() == null) return;
            if (getBinding().getService().isFavorite()) {
                removeFromFavourites();
            } else {
                addToFavourites();
            }
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_service_favourite));
        }
    }

    private void onSignInDialogConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        // The dialog is dismissed before the sign-in screen opens.
        dialogFragment.dismiss();
        openSignIn();
    }


    /**
     * Wraps providerSubTag with Parceler inside a Bundle, which is the form readIntentExtras
     * expects. The result comes back under REQUEST_SUB_TAG, and the slide-up animation pairs with
     * the slide-down in onBackPressed.
     */
    public static void start(Activity activity, int serviceId, String currency, int filterBy,
     ProviderSubTag providerSubTag, int position) {
        Intent intent = new Intent(activity, ServiceDetailsActivity.class);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("currency", currency);
        intent.putExtra("filterBy",filterBy);
        Bundle bundle = new Bundle();
        bundle.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        intent.putExtra("providerSubTag", bundle);
        intent.putExtra("positionInSubTagsList", position);
        activity.startActivityForResult(intent, IntentConstants.REQUEST_SUB_TAG);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);


    }

    private void openSignIn() {
        SignInActivity.launch(this);
    }

    private void startImageSlider() {
        // The adapter is null until the details load, so a call from onStart before then does
        // nothing.
        if (imageSliderAdapter != null) {
            imageSliderAdapter.setOnImageClickListener(this);
            imageSliderAdapter.startAutoSlide();
        }
    }

    private void removeFromFavourites() {
        getViewModel().removeFavourite(serviceId);
    }

    private void finishWithSelection() {
        Intent intent = new Intent();
        // The caller gets back the same position it passed to start, unchanged.
        intent.putExtra("positionInSubTagsList", positionInSubTagsList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onServiceDataLoaded() {
        imageSliderAdapter = new ImageSliderAdapter(imageUrls, getBinding().imagesSlider);
        getBinding().imagesSlider.setAdapter(imageSliderAdapter);
        startImageSlider();
    }

    private void updateSelectButton() {
        // The label reflects the selection state passed in at launch and is not recomputed after
        // the details load.
        if (providerSubTag.isSelected()) {
            getBinding().btnSelect.setText(getResources().getString(R.string.un_select_service));
        } else {
            getBinding().btnSelect.setText(getResources().getString(R.string.select_service));
        }
    }

    private void updateService(Service result) {
        getBinding().setService(result);
    }

    private void showPrices(Service result) {
        if (result.isHasOffer()) {
            // Only filterBy 0 and 2 set prices. Any other value leaves both price views as they
            // were, although the offer section is still shown.
            if(filterBy==0) {
                getBinding().tvPrice.setText(getString(R.string.service_price,
                        String.valueOf(result.getExactSalonPriceAfterOffer()), result.getCurrencyName()));
                getBinding().tvOldPrice.setText(getString(R.string.service_price,
                        String.valueOf(result.getExactSalonPrice()), result.getCurrencyName()));
            }else if(filterBy==2) {
                getBinding().tvPrice.setText(getString(R.string.service_price,
                        String.valueOf(result.getExactHomePriceAfterOffer()), result.getCurrencyName()));
                getBinding().tvOldPrice.setText(getString(R.string.service_price,
                        String.valueOf(result.getExactHomePrice()), result.getCurrencyName()));
            }

            showOfferSection();

        } else {
            // Without an offer, only tvPrice is set, using the same filterBy rule, and the offer
            // section is hidden.
            if(filterBy==0)
            getBinding().tvPrice.setText(getString(R.string.service_price, String.valueOf(result.getExactSalonPrice()),result.getCurrencyName()));
            else if(filterBy==2)
                getBinding().tvPrice.setText(getString(R.string.service_price, String.valueOf(result.getExactHomePrice()),result.getCurrencyName()));

            hideOfferSection();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().layoutToolbar.toolbarView);
        setTitle("");
        getBinding().layoutToolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().layoutToolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        getBinding().layoutToolbar.shareButton.setOnClickListener(this::onShareClicked);
        getBinding().layoutToolbar.shareButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().layoutToolbar.backButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().layoutToolbar.secondaryAction.setOnClickListener(this::onFavouriteClicked);
    }

    private void shareService() {
        // Built from the sub-tag passed at launch, not from the loaded Service, so providerSubTag
        // must be set. The description joins the can_you_try text, the title, the from text and
        // the provider name with single spaces.
        new ShareHelper.Builder(this)
                .setPath("service/")
                .setProviderId(providerSubTag.getProviderID())
                .setItemId(serviceId)
                .setFilterBy(filterBy)
                .setTitle(providerSubTag.getTitle())
                .setImage(providerSubTag.getSingleImage())
                .setDescription(getResources().getString(R.string.can_you_try) + " " + providerSubTag.getTitle() + " " + getResources().getString(R.string.from) + " " + providerSubTag.getProviderName())
                .setCountryCode(preferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void showLoginDialog(String message) {
        // Only the positive button has a handler, which dismisses the dialog and opens sign-in;
        // cancel just closes it.
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onSignInDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void showOfferSection() {
        getBinding().layoutOffer.setVisibility(View.VISIBLE);
    }

    private void stopImageSlider() {
        if (imageSliderAdapter != null) {
            // Clearing the listener keeps image taps from reaching this activity while it is
            // stopped; startImageSlider sets the listener again.
            imageSliderAdapter.setOnImageClickListener(null);
            imageSliderAdapter.stopAutoSlide();
        }
    }

    private void broadcastFavouriteUpdate(int serviceId) {
        // Carries the service id and a saveProvider flag set to false.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_SERVICES");
        intent.putExtra("favouriteID", serviceId);
        intent.putExtra("saveProvider", false);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getServiceDetailsResult().observe(this, this::handleServiceDetails);
        getViewModel().getAddFavouriteResult().observe(this, this::handleAddFavouriteResult);
        getViewModel().getRemoveFavouriteResult().observe(this, this::handleRemoveFavouriteResult);
        getViewModel().getSelectServiceEvent().observe(this, this::onServiceSelected);
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().layoutState.setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        readIntentExtras();
        setupToolbar();
        updateSelectButton();
        loadServiceDetails();
    }

    @Override
    public ServiceDetailsViewModel getViewModel() {
        // Each call returns the same view model instance for this activity.
        return new ViewModelProvider(this, viewModelFactory).get(ServiceDetailsViewModel.class);
    }

    @Override
    public void onImageClick(int position) {
        // Opens the gallery on the same ordered list, with the main image first, so the position
        // matches the slider's page.
        GallerySliderActivity.start(this, imageUrls, position);
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    public void onBackPressed() {
        // finish is called without calling super, so the transition set next gives the slide-down
        // exit.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    protected void onStart() {
        // Restarts sliding and the tap listener when the activity comes back after onStop.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopImageSlider();
        super.onStop();
    }
}
