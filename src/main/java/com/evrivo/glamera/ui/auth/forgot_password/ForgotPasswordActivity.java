/*
 * Screen where the user picks a country code and enters a phone number to start a password reset.
 * initViews sets up the toolbar, reads the fromDynamicLink flag, fills the two-entry country list,
 * binds it to the spinner and preselects the saved country. Spinner selections push the country
 * code into ForgotPasswordViewModel. The activity observes three view-model streams: a request to
 * open the country spinner, validation error codes shown on the input field, and the send-code
 * result, which on success moves to VerifyPhoneNumberActivity and closes this screen.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.relaxGate.R;

import app.databinding.ForgotPasswordBinding;
import base.BaseActivity;
import adapters.CountryCodeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBinding, ForgotPasswordViewModel> {

    /**
     * Set by ForgotPasswordActivity_MembersInjector, which is why it is package-private; only
     * selectCurrentCountry reads it.
     */
    AppPreferences appPreferences;
    
    /**
     * Created in the constructor so populateCountries can add to it; positions 0 and 1 are the
     * indexes selectCurrentCountry selects.
     */
    private List<Country> countries;

    private boolean fromDynamicLink;

    public ForgotPasswordActivity() {
        countries = new ArrayList<>();
    }

    /**
     * The adapter and the listener read the same countries list, so a spinner position maps
     * straight to a list index. The spinner also reports its initial selection, which is how the
     * view model gets a country code before the user touches the spinner.
     */
    private void setupCountrySpinner() {
        CountryCodeAdapter countryAdapter = new CountryCodeAdapter(this, R.layout.item_country_code_spinner, countries);
        getBinding().spinnerCountryCode.setAdapter(countryAdapter);
        getBinding().spinnerCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getViewModel().setCountryCode(countries.get(position).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void readIntentExtras() {
        // Defaults to false when the extra is absent.
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Takes Void to match the LiveData<Void> observer; performClick opens the spinner's drop-down.
     */
    private void openCountryPicker(Void aVoid) {
        getBinding().spinnerCountryCode.performClick();
    }

    private void handleSendCodeResult(DataSource result) {
        if (result.status == DataSource.Status.SUCCESS) {
            navigateToVerifyPhone();
        } else {
            // Any status other than SUCCESS goes to the base activity's error handling.
            handleError(result);
        }
    }

    private void navigateToVerifyPhone() {
        // Only the phone number as typed is passed, without the country code; finish() removes
        // this screen so Back from the verify screen does not return here.
        VerifyPhoneNumberActivity.startForgotPassword(ForgotPasswordActivity.this, getViewModel().resendRequest.getPhoneNumber(), 0, true);
        finish();
    }

    /**
     * Codes come from ForgotPasswordViewModel.onContinueClicked: 3 for an empty number and 15 for
     * one that fails the country's rules. Any other code shows nothing.
     */
    private void showValidationError(Integer validationError) {
        if (validationError == null) return;
        int errorStringResourceId;
        switch (validationError) {
            case 15:
                errorStringResourceId = R.string.invalid_phone_number;
                getBinding().emailField.setError(getResources().getString(errorStringResourceId));
                break;
            case 3:
                errorStringResourceId = R.string.empty_phone_number;
                getBinding().emailField.setError(getResources().getString(errorStringResourceId));
                break;
        }
    }

    private void populateCountries() {
        countries.add(new Country(getResources().getString(R.string.eg_country_code), R.drawable.ic_egypt));
        countries.add(new Country(getResources().getString(R.string.ksa_country_code), R.drawable.ic_ksa));
    }

    /**
     * Compares the saved country code with the same string resources used in populateCountries; a
     * missing or unmatched code leaves the spinner on its first entry.
     */
    private void selectCurrentCountry() {
        if (appPreferences.getCountryInfo() != null) {
            if (appPreferences.getCountryInfo().getCountryCode() != null && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {
                if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                    getBinding().spinnerCountryCode.setSelection(0);
                } else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                    getBinding().spinnerCountryCode.setSelection(1);
                }
            }
        }
    }

    public static Intent createIntent(Context context, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    /**
     * When the screen was opened from a notification, Back starts HomeActivity instead of
     * finishing normally.
     */
    @Override
    public void onBackPressed() {
        if (fromDynamicLink) {
            HomeActivity.startHome(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void observeViewModel() {
        // Observers are tied to this activity's lifecycle, so events are delivered only while it
        // is at least started.
        getViewModel().getCountryPickerEvent().observe(this, this::openCountryPicker);
        getViewModel().getSendCodeResult().observe(this, this::handleSendCodeResult);
        getViewModel().getValidationError().observe(this, this::showValidationError);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Order matters: the list must be filled before the adapter is set, and a selection can only
     * be made once the spinner has its adapter.
     */
    @Override
    protected void initViews() {
        setupToolbar();
        readIntentExtras();
        populateCountries();
        setupCountrySpinner();
        selectCurrentCountry();
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        // Building a new ViewModelProvider on each call still returns the same
        // ForgotPasswordViewModel, because instances are cached in this activity's ViewModelStore.
        return new ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel.class);
    }

    @Override
    public int getViewModelVariableId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }
}
