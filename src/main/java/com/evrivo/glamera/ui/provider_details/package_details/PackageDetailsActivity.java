/*
 * Shows one package, a ProviderSubTag passed in the launching Intent, with its services list,
 * description, image slider with page indicator, and select button label. start launches the
 * screen for a result. When the view model fires its book event, a logged-in user closes the
 * screen with RESULT_OK and the list position it was opened with; a logged-out user gets a sign-in
 * dialog instead. initViews reads the extras before any step that uses providerSubTag, so that
 * order must hold. The slider auto-scrolls between onStart and onStop.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvents;

import base.BaseActivity;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentConstants;
import com.evrivo.glamera.utils.ViewUtils;
import com.evrivo.relaxGate.R;

import app.databinding.PackageDetailsBinding;

import org.parceler.Parcels;

import share.ShareHelper;

import slider.ImageSliderAdapter;

import marketing.MarketingEvents;

public class PackageDetailsActivity extends BaseActivity<PackageDetailsBinding, PackageDetailsViewModel> implements ImageSliderAdapter.OnImageClickListener {

    /**
     * Unwrapped in readIntentExtras. The setup steps, sharing and analytics all read it.
     */
    private ProviderSubTag providerSubTag;
    /**
     * Index of this package in the caller's list, returned unchanged in the result so the caller
     * knows which item was chosen.
     */
    private int position;
    /**
     * Read from the launch Intent and used only in the share link.
     */
    private int filterBy;
    /**
     * Package-private so the members injector can assign it. It supplies login state and country
     * codes.
     */
    AppPreferences appPreferences;
    private ImageSliderAdapter imageSliderAdapter;

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    public void onBackPressed() {
        finish();
        // Closing slides the screen down, matching the slide-up used in start.
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    public PackageDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PackageDetailsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // ViewModelProvider returns the same instance for this activity, so this observes the view
        // model bound to the layout. Each book event is treated as a book request.
        createViewModel().getBookEvent().observe(this, this::onBookClicked);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        getViewDataBinding().setDetailsModel(createViewModel
                ());
    }

    @Override
    protected void initViews() {
        // Order matters: readIntentExtras must run before the steps that dereference
        // providerSubTag.
        setupToolbar();
        readIntentExtras();
        updateSelectButton();
        setupPackageServices();
        setupDescription();
        setupImages();
        trackView();
    }

    private void readIntentExtras() {
        // Each int extra defaults to 0 when absent, so a missing position would be returned as
        // item 0.
        position = getIntent().getIntExtra("positionInSubTagsList", 0);
        filterBy = getIntent().getIntExtra("filterBy", 0);
        // The tag is nested in a Bundle under the key start uses. providerSubTag is assigned only
        // when that bundle exists.
        Bundle extras = getIntent().getBundleExtra("providerSubTag");
        if (extras != null) {
            providerSubTag = Parcels.unwrap(extras.getParcelable("providerSubTag"));
        }
    }

    private void setupPackageServices() {
        ViewUtils.setupRecyclerView(getViewDataBinding().servicesRecyclerView, true);
        // Each row shows one of the package's services together with the package currency.
        PackageServicesAdapter servicesAdapter = new PackageServicesAdapter(
                providerSubTag.getPackageServices(), providerSubTag.getCurrency()
        );
        getViewDataBinding().servicesRecyclerView.setAdapter(servicesAdapter);
    }

    /**
     * The Void event carries nothing; only its arrival matters.
     */
    private void onBookClicked(Void event) {
        // A logged-out user stays on the screen, sees the sign-in prompt, and no result is set.
        if (!appPreferences.isLoggedIn()) {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
            return;
        }

        returnSelectedResult();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        sharePackage();
    }

    /**
     * Handler for the login dialog's positive button: it closes the dialog and opens sign-in.
     */
    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        openSignIn();
    }

    /**
     * Wraps the tag with Parceler inside a Bundle, adds the position and filter, and starts for a
     * result with REQUEST_SUB_TAG. The caller's result handler then receives the position from
     * returnSelectedResult.
     */
    public static void start(Activity context, ProviderSubTag providerSubTag, int positionInSubTagsList, int filterBy) {
        Intent starter = new Intent(context, PackageDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        starter.putExtra("providerSubTag", extras);
        starter.putExtra("positionInSubTagsList", positionInSubTagsList);
        starter.putExtra("filterBy", filterBy);
        context.startActivityForResult(starter, IntentConstants.REQUEST_SUB_TAG);
        context.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    private void openSignIn() {
        SignInActivity.launch(PackageDetailsActivity.this);
    }

    private void startImageSlider() {
        // Does nothing until setupImages has created the adapter.
        if (imageSliderAdapter != null) {
            imageSliderAdapter.setOnImageClickListener(PackageDetailsActivity.this);
            imageSliderAdapter.startAutoSlide();
        }
    }

    /**
     * Only the position is returned, and the caller maps it back to its own list.
     */
    private void returnSelectedResult() {
        Intent intent = new Intent();
        intent.putExtra("positionInSubTagsList", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void trackView() {
        // Both trackers get the same arguments: the id as text, a content type, the id as a
        // one-element JSON array string (id 42 gives ["42"]), and the country code.
        MarketingEvents.logViewContent(
                this,
                String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
        AnalyticsEvents.logViewContent(
                this,
                String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]",
                appPreferences.getCountryInfo().getCountryCode()
        );
    }

    private void setupImages() {
        imageSliderAdapter = new ImageSliderAdapter(
                providerSubTag.getImages(),
                getViewDataBinding().imagesSlider
        );
        getViewDataBinding().pageIndicatorView.setViewPager(getViewDataBinding().imagesSlider);
        // The indicator shows one dot per image.
        getViewDataBinding().pageIndicatorView.setCount(providerSubTag.getImages().size());

        // With no images the slider is hidden and auto-slide is never started from here.
        if (providerSubTag.getImages().size() == 0) {
            getViewDataBinding().imagesSlider.setVisibility(View.GONE);
        } else {
            getViewDataBinding().imagesSlider.setVisibility(View.VISIBLE);
            getViewDataBinding().imagesSlider.setAdapter(null);
            getViewDataBinding().imagesSlider.setAdapter(imageSliderAdapter);
            imageSliderAdapter.refresh();
            startImageSlider();
        }
    }

    private void setupDescription() {
        // The layout's tag variable is bound to the package. The description text is visible only
        // when the description is non-null and non-empty.
        getViewDataBinding().setTag(providerSubTag);
        if (providerSubTag.getDescription() != null
                && !providerSubTag.getDescription().isEmpty()) {
            getViewDataBinding().descriptionText.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().descriptionText.setVisibility(View.GONE);
        }
    }

    private void updateSelectButton() {
        // The label follows the current state: a selected package offers unselect, and an
        // unselected one offers select.
        if (providerSubTag.isSelected())
            getViewDataBinding().closeButton.setText(getResources().getString(R.string.un_select_package));
        else
            getViewDataBinding().closeButton.setText(getResources().getString(R.string.select_package));
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbar.toolbarView);
        setTitle("");
        getViewDataBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        // The back button shows a close icon tinted white.
        getViewDataBinding().toolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        getViewDataBinding().toolbar.backButton.setColorFilter(getResources().getColor(R.color.white));
        // Hides the toolbar's secondary action, while the share button stays wired.
        getViewDataBinding().toolbar.secondaryAction.setVisibility(View.GONE);
        getViewDataBinding().toolbar.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void sharePackage() {
        // The share uses the package/ path, the provider and package ids, the filter, the title
        // and one image. Its description joins can_you_try, the title, from and the provider name
        // with single spaces.
        new ShareHelper.Builder(this)
                .setPath("package/")
                .setProviderId(providerSubTag.getProviderID())
                .setItemId(providerSubTag.getId())
                .setFilterBy(filterBy)
                .setTitle(providerSubTag.getTitle())
                .setImage(providerSubTag.getSingleImage())
                .setDescription(getResources().getString(R.string.can_you_try) + " " + providerSubTag.getTitle() + " " + getResources().getString(R.string.from) + " " + providerSubTag.getProviderName())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    /**
     * Cancelable dialog whose cancel button has no handler attached.
     */
    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void stopImageSlider() {
        if (imageSliderAdapter != null) {
            imageSliderAdapter.stopAutoSlide();
            // Besides stopping auto-slide, this clears the adapter's pending callbacks.
            imageSliderAdapter.clearCallbacks();
        }
    }

    @Override
    public void onImageClick(int position) {
        // Opens the full gallery at the tapped image index.
        GallerySliderActivity.start(this, providerSubTag.getImages(), position);
    }

    @Override
    protected void onStart() {
        // Auto-slide restarts each time the screen becomes visible and is paired with the stop in
        // onStop.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopImageSlider();
        super.onStop();
    }
}
