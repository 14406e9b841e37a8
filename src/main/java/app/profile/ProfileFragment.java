/*
 * Drives the account screen: it binds AccountViewModel into the layout, observes its results and
 * one-off events, and answers them with activity launches, dialogs, a language chooser or a share
 * sheet. Login state from AppPreferences decides which rows are visible and whether the profile is
 * requested, and the result fills in the name and photo. A local broadcast on the profile-update
 * action reruns that check while the receiver is registered, from onStart until onDetach. Delete
 * and log-out pass through confirm dialogs to the view model; when a result arrives, the stored
 * preferences are cleared and sign-in is opened.
 */
package app.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.ProfileBinding;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.gift_card.GiftCardsActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.profile.purchases.MyPurchaseActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.glamera.utils.action_chooser_pop_up.ActionChooserPopUp;
import com.evrivo.relaxGate.R;

import share.ShareHelper;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment<ProfileBinding, AccountViewModel> {

    /*****************************************************   Members    ****************************************************/

    @Inject
    AppPreferences appPreferences;


    /**
     * Reruns the login check and reloads the profile whenever the profile-update action is
     * broadcast.
     */
    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLoginState();
        }
    };
    /**
     * Prevents a second registration, since onStart runs on every return to the screen but
     * unregistering happens only in onDetach.
     */
    private boolean receiverRegistered = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public AccountViewModel getViewModel() {
        // ViewModelProvider returns the instance already stored for this fragment, so the many
        // getViewModel calls all share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);
    }

    /**************************************************   Data Loaders    *************************************************/

    public void refreshLoginState() {
        // When logged in, view state 1 is set and the profile is requested, and onProfileLoaded
        // later sets state 2. When logged out, state 2 is set straight away and no request is
        // made.
        if (appPreferences.isLoggedIn()) {
            getViewModel().setViewState(1);
            getViewModel().loadProfile();
        }else{
            getViewModel().setViewState(2);
        }
    }

    /****************************************************   Life Cycle    ***************************************************/

    @Override
    public void onDetach() {
        // Unregistering here balances the onStart registration and resets the flag, so a later
        // attach can register again.
        unregisterProfileUpdateReceiver();
        super.onDetach();
    }

    @Override
    public void onStart() {
        registerProfileUpdateReceiver();
        super.onStart();
    }

    private void registerProfileUpdateReceiver() {
        if (!receiverRegistered) {
            // The action string must match the one the update broadcast is sent with, or the
            // receiver never fires.
            LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(profileUpdateReceiver, new IntentFilter("ACTION_UPDATE_PROFILE_INFO"));
            receiverRegistered = true;
        }
    }

    private void unregisterProfileUpdateReceiver() {
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(profileUpdateReceiver);
        receiverRegistered = false;
    }

    /*****************************************************   Actions    ****************************************************/

    private void clearPreferences() {
        appPreferences.clearPreferences();
    }

    /*****************************************************   Viewers    ****************************************************/

    private void updateLoggedInViews() {
        // Only the views named here are changed; for example, the sign-in row is not hidden in the
        // logged-in branch, and the logged-in rows are not hidden in the other branch.
        if (appPreferences.isLoggedIn()) {
            getViewDataBinding().nameText.setVisibility(View.VISIBLE);
            getViewDataBinding().editProfileLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().addressLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().walletLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().invoicesLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().viewDivider.setVisibility(View.VISIBLE);
            getViewDataBinding().purchasesLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().logoutLayout.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().nameText.setVisibility(View.GONE);
            getViewDataBinding().signInLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateCountryView() {
        // The three checks guard the equals calls below; a null info, a null code or an empty code
        // falls back to the generic language icon and the choose-country prompt.
        if (appPreferences.getCountryInfo() != null && appPreferences.getCountryInfo().getCountryCode() != null && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {
            // A code that matches neither resource keeps the current image, but the localized
            // country name is still shown.
            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                getViewDataBinding().editImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_egypt));
            } else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                getViewDataBinding().editImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ksa));
            }
            getViewDataBinding().countryText.setText(appPreferences.getCountryInfo().getCountryNameLocalized());

        } else{
            getViewDataBinding().editImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_language));
            getViewDataBinding().countryText.setText(getResources().getString(R.string.choose_country));

        }

    }

    private void updateLanguageView() {
        // Any language code other than "en" shows the Arabic label.
        getViewDataBinding().languageText.setText(getLanguage().equals("en") ? getResources().getString(R.string.english) : getResources().getString(R.string.arabic));
    }

    private void showProfile(Profile profile) {
        getViewDataBinding().userNameText.setText(profile.getName());
        // Without an image path only the name is updated, and the camera placeholder stays as it
        // is.
        if(profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {
            getViewDataBinding().cameraImage.setVisibility(View.GONE);
            getViewDataBinding().profileImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getViewDataBinding().profileImage, profile.getImagePath());
        }
    }

    /******************************************************   Popups    ****************************************************/

    private void shareApp() {
        // The share path, the title and body strings, and the stored country code are handed to
        // ShareHelper, which builds and sends the share.
        new ShareHelper.Builder(getBaseActivity())
                .setPath("share_app")
                .setTitle(getResources().getString(R.string.share_app_title))
                .setDescription(getResources().getString(R.string.share_app_body))
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void showLanguageChooser() {
        List<ChooserAction> actions = new ArrayList<>();
        // The ids 1 and 2 are the values onLanguageSelected maps to "en" and "ar", so both places
        // must change together.
        actions.add(new ChooserAction(getResources().getString(R.string.english), 1));
        actions.add(new ChooserAction(getResources().getString(R.string.arabic), 2));

        ActionChooserPopUp popUp = new ActionChooserPopUp();
        popUp.setTitle(getResources().getString(R.string.change_language));
        popUp.setDescription(getResources().getString(R.string.select_language));
        popUp.setActions(actions);
        popUp.setOnActionChosenListener((which) -> onLanguageSelected(which));
        // Shown through the child fragment manager, so the popup belongs to this fragment.
        popUp.show(getChildFragmentManager(), "actionChooserPopUp");
    }

    private void showDeleteAccountDialog() {
        // Confirming dismisses the dialog and starts the deletion; cancel has a null listener, and
        // the dialog is built as cancelable.
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_hint)
                .setMessageColor(getResources().getColor(R.color.red))
                .setPositiveButton(R.string.delete, dialogFragment -> onDeleteAccountConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void showLogOutDialog() {
        // Built like the delete dialog but with a neutral message colour; confirming builds and
        // sends the log-out request.
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(R.string.log_out)
                .setMessage(R.string.log_out_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_out, dialogFragment -> onLogOutConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.stay), null)
                .setCancelable(true)
                .show();
    }

    private void showLogInDialog(String message) {
        // Used by the openers that need a login; the caller passes the message, and confirming
        // leads to sign-in.
        new AnimatedDialogHelper.Builder(getBaseActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, dialogFragment -> onLogInConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /*****************************************************   Observers    ****************************************************/

    private void onProfileLoaded(DataSource<ProfileResponse> result) {
        // Profile data is shown whenever it is present, even with a failed status, and handleError
        // runs after that.
        if (result.data != null && result.data.getResult() != null) {
            showProfile(result.data.getResult());
        }
        if (result.status != DataSource.Status.SUCCESS) handleError(result);
        // State 2 is set for every status, so the state 1 set in refreshLoginState ends whatever
        // the outcome.
        getViewModel().setViewState(2);
    }

    private void onDeleteAccountResult(BaseResponse result) {
        // The view model emits here only after a successful delete, so preferences are cleared
        // only then.
        clearPreferences();
        openSignIn();
    }

    private void onLogOutResult(DataSource<BaseResponse> result) {
        // Runs for every log-out status, so local data is cleared and sign-in opened even when the
        // request failed.
        clearPreferences();
        openSignIn();
    }

    /*************************************************   Click Listeners    ************************************************/

    private void onEditProfileRequested(Void aVoid) {
        // Each handler ignores the event value and runs the matching opener, popup or share.
        openEditProfile();
    }

    private void onUserAddressesRequested(Void aVoid) {
        openUserAddresses();
    }

    private void onWalletRequested(Void aVoid) {
        openWallet();
    }

    private void onAboutRequested(Void aVoid) {
        openAboutScreen();
    }

    private void onChangeCityRequested(Void aVoid) {
        openChangeCity();
    }

    private void onLanguageChooserRequested(Void aVoid) {
        showLanguageChooser();
    }

    private void onShareAppRequested(Void aVoid) {
        shareApp();
    }

    private void onOffersRequested(Void aVoid) {
        openOffers();
    }

    private void onDeleteAccountRequested(Void aVoid) {
        showDeleteAccountDialog();
    }

    private void onLogOutRequested(Void aVoid) {
        showLogOutDialog();
    }

    private void onSignInRequested(Void aVoid) {
        openSignIn();
    }

    private void onInvoicesRequested(Void aVoid) {
        openInvoices();
    }

    private void onPurchasesRequested(Void aVoid) {
        openPurchases();
    }

    private void onGiftCardsRequested(Void aVoid) { openGiftCards();  }


    /************************************************   Dialog Callbacks    ************************************************/

    private void onLanguageSelected(int which) {
        String newLangCode = null;
        // Only the two ids from showLanguageChooser are mapped; any other id returns without
        // changing the language.
        if (which == 1) {
            newLangCode = "en";
        } else if (which == 2) {
            newLangCode = "ar";
        } else {
            return;
        }
        setLanguage(newLangCode);
        // Once the language is set, the current stack is replaced by a fresh home screen.
        openHome();
    }

    private void onDeleteAccountConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        // The dialog is dismissed before the request, so it does not stay open while loading.
        dialogFragment.dismiss();
        getViewModel().deleteAccount();
    }

    private void onLogOutConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        LogOutRequest logOutRequest = new LogOutRequest();
        // Reads the stored logged-in user's id; the log-out row is made visible only in the
        // logged-in branch of updateLoggedInViews.
        logOutRequest.setUserId(appPreferences.getLoggedInUser().getUserId());
        logOutRequest.setDeviceId(DeviceUtils.getDeviceId());
        getViewModel().logOut(logOutRequest);
    }

    private void onLogInConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    /*****************************************************   Openers    ****************************************************/

    private void openAboutScreen() {
        AboutActivity.start(getBaseActivity());
    }

    private void openHome() {
        HomeActivity.startHome(getBaseActivity());
        // finishAffinity finishes this activity and those below it in its task, leaving the new
        // home screen at the root.
        getBaseActivity().finishAffinity();
    }

    private void openSignIn() {
        SignInActivity.launch(getBaseActivity());
    }

    private void openEditProfile() {
        EditProfileActivity.start(getBaseActivity());
    }

    private void openUserAddresses() {
        UserAddressesActivity.start(getBaseActivity(), false);
    }

    private void openWallet() {
        WalletActivity.start(getBaseActivity());
    }

    private void openChangeCity() {
        ChangeCityActivity.start(getBaseActivity());
    }

    private void openOffers() {
        OfferActivity.start(getActivity());
    }

    private void openInvoices() {
        // Invoices need a login; otherwise a dialog offers sign-in, using the favourites sign-in
        // message.
        if (appPreferences.isLoggedIn()) {
            InvoicesActivity.start(getActivity());
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_favourites));
        }
    }

    private void openPurchases() {
        // Gated on login the same way as invoices, with the same message.
        if (appPreferences.isLoggedIn()) {
            MyPurchaseActivity.start(getActivity());
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_favourites));
        }
    }

    /**
     * Reached from a click listener set directly in setUpViews, not through a view model event.
     */
    private void openFavourites() {
        if (appPreferences.isLoggedIn()) {
            FavouritesTabsActivity.start(getActivity());
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_favourites));
        }
    }

    private void openGiftCards() {GiftCardsActivity.start(getActivity());}


    /***************************************************   Life Cycle    ***************************************************/

    @Override
    protected void setUpBinding() {
        super.setUpBinding();
        // The view model is bound to both the main layout and the included toolbar, so the click
        // bindings in each can call the fire methods.
        getViewDataBinding().setProfile(getViewModel());
        getViewDataBinding().setLifecycleOwner(this);
        getViewDataBinding().toolbarLayout.setViewModel(getViewModel());
    }

    @Override
    protected void setUpObservers() {
        // Every observer uses this fragment as its lifecycle owner, so it delivers only while the
        // fragment is started and is removed when the fragment is destroyed.
        getViewModel().getProfileResult().observe(this, result -> onProfileLoaded(result));
        getViewModel().getDeleteAccountResult().observe(this, result -> onDeleteAccountResult(result));
        getViewModel().getLogOutResult().observe(this, result -> onLogOutResult(result));
        getViewModel().getOpenEditProfile().observe(this, vd -> onEditProfileRequested(vd));
        getViewModel().getOpenGiftCards().observe(this, vd -> onGiftCardsRequested(vd));
        getViewModel().getOpenUserAddresses().observe(this, vd -> onUserAddressesRequested(vd));
        getViewModel().getOpenWallet().observe(this, vd -> onWalletRequested(vd));
        getViewModel().getOpenAbout().observe(this, vd -> onAboutRequested(vd));
        getViewModel().getOpenOffers().observe(this, vd -> onOffersRequested(vd));
        getViewModel().getOpenChangeCity().observe(this, vd -> onChangeCityRequested(vd));
        getViewModel().getOpenLanguageChooser().observe(this, vd -> onLanguageChooserRequested(vd));
        getViewModel().getShareApp().observe(this, vd -> onShareAppRequested(vd));
        getViewModel().getShowDeleteAccountDialog().observe(this, vd -> onDeleteAccountRequested(vd));
        getViewModel().getShowLogOutDialog().observe(this, vd -> onLogOutRequested(vd));
        getViewModel().getOpenSignIn().observe(this, vd -> onSignInRequested(vd));
        getViewModel().getOpenInvoices().observe(this, vd -> onInvoicesRequested(vd));
        getViewModel().getOpenPurchases().observe(this, vd -> onPurchasesRequested(vd));
    }

    @Override
    protected void setUpViews() {
        updateLoggedInViews();
        // Favourites has no view model event, so its click listener is set here, found by id.
        getViewDataBinding().getRoot().findViewById(R.id.favourites_layout).setOnClickListener(v -> openFavourites());
        updateCountryView();
        updateLanguageView();
        // Runs last, so the view state change and the profile request come after the views above
        // are set up.
        refreshLoginState();
    }

}
