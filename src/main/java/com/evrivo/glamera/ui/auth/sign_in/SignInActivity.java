/*
 * Phone-number entry screen that begins the sign-in or sign-up flow. Its country-code spinner is
 * first filled with a single default country and then rebuilt from the country list
 * SignInViewModel loads. Choosing an entry copies its code into the ViewModel's signUpRequest. The
 * ViewModel validates the number and reports integer error codes, which showPhoneError puts on the
 * number field. A SUCCESS sign-up result opens phone verification with the normalized number, and
 * non-success results from either source go to the inherited handleError.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivitySignInBinding;

import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.relaxGate.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.CountryCodeAdapter;

public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInViewModel> {

  /*..................................... Fields ............................................... */

  private List<Country> countries = new ArrayList<>();

  /*..................................... Functions ........................................... */

  public static void launch(Activity activity) {
    // finishAffinity finishes the calling activity and the activities below it in the task that
    // share its affinity, so pressing back from sign-in does not return to them.
    Intent intent = new Intent(activity, SignInActivity.class);
    activity.startActivity(intent);
    activity.finishAffinity();
  }
  public static void relaunch(Activity activity) {
    Intent intent = new Intent(activity, SignInActivity.class);
    activity.startActivity(intent);
    activity.finishAffinity();
  }



  @Override protected void initViews() {
    this.getViewDataBinding().toolbar.toolbarTitle.setText(this.getString(R.string.login_or_register));
    // INVISIBLE hides the back button while keeping the space it takes in the toolbar layout.
    this.getViewDataBinding().toolbar.backButton.setVisibility(View.INVISIBLE);
    this.getViewDataBinding().toolbar.toolbarTitle.setGravity(Gravity.CENTER);

  }

  private void setupCountrySpinner(List<Country> countries) {
    this.getViewDataBinding().spinnerCountryCode.setAdapter(
        new CountryCodeAdapter(this, R.layout.item_country_code_spinner, countries));
    this.getViewDataBinding().spinnerCountryCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Indexes the list passed to setupCountrySpinner, the same one handed to the adapter, so
        // spinner positions line up with entries. This listener is where the request's country
        // code gets set.
        SignInActivity.this.createViewModel().signUpRequest
            .setCountryCode(countries.get(position).getCountryCode());
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void openCountryPicker(Void aVoid) {
    // Opens the spinner's dropdown programmatically whenever the ViewModel fires its
    // country-picker event.
    this.getViewDataBinding().spinnerCountryCode.performClick();
  }

  private void showPhoneError(Integer errorCode) {
    if (errorCode == null) return;
    // Codes come from SignInViewModel.submit: 3 for an empty number and 15 for a number that fails
    // phone validation. Null and other codes are ignored.
    if (errorCode == 3) {
      this.getViewDataBinding().signUpNumberValue.setError(this.getResources().getString(R.string.empty_phone_number));
    } else if (errorCode == 15) {
      this.getViewDataBinding().signUpNumberValue.setError(this.getResources().getString(R.string.invalid_phone_number));
    }
  }

  private void handleSignUpResult(DataSource<Boolean> result) {
    if (result.status == DataSource.Status.SUCCESS) {
      // redirect
      VerifyPhoneNumberActivity.startWithPhoneNumber(this,
          DeviceUtils.normalizePhoneNumber(this.createViewModel().signUpRequest.getMobileNumber()));
    } else this.handleError(result);
  }

  private void handleCountriesResult(DataSource<List<Country>> result) {
    // On success, the adapter built by loadDefaultCountry is replaced with one over the list
    // returned by the repository.
    if (result.status == DataSource.Status.SUCCESS) {
      // init country picker
      this.setupCountrySpinner(result.data);
    } else this.handleError(result);
  }

  @Override protected void observeViewModel() {
    this.createViewModel().getCountryPickerEvent().observe(this, this::openCountryPicker);
    this.createViewModel().getPhoneError().observe(this, this::showPhoneError);
    this.createViewModel().getSignUpResult().observe(this, this::handleSignUpResult);
    this.createViewModel().getCountries().observe(this, this::handleCountriesResult);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_sign_in;
  }

  @Override protected void bindViewModel() {
    super.bindViewModel();
    this.getViewDataBinding().setViewModel(this.createViewModel());
    // The default country gives the spinner an entry to show and select before the countries
    // result arrives.
    this.loadDefaultCountry();
  }

  private void loadDefaultCountry() {
    Country country = new Country(getResources().getString(R.string.ksa_country_code), R.drawable.ic_ksa);
    country.setAreaNameAr(getString(R.string.ksa_name));
    country.setAreaNameEn(getString(R.string.ksa_name));
    countries.add(country);
    setupCountrySpinner(countries);
  }

  @Override public int getBindingVariable() {
    return 16;
  }

  @Override public SignInViewModel createViewModel() {
    return (new ViewModelProvider(this, this.viewModelFactory)).get(SignInViewModel.class);
  }
}
