/*
 * Backs the sign-in screen. It keeps the typed phone number in request objects, validates it in
 * submit, and when it passes, sends signUpRequest to AuthRepository.addOrGet. Country data comes
 * from GeneralRepository through countriesResult, which is wired once in the constructor. Results
 * and validation failures are exposed to the activity as LiveData, with errors as integer codes
 * and a Void event that asks the activity to open the country picker.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import java.util.List;

public class SignInViewModel extends BaseViewModel {

  /*.......................................... Fields ......................................... */

  /*Repository*/
  private AuthRepository repository;
  private GeneralRepository generalRepository;

  /*Requests*/
  private SignInRequest signInRequest;
  SignUpRequest signUpRequest;

  /*Results*/

  private MediatorLiveData<DataSource<List<Country>>> countriesResult;

  /*Event*/
  private SingleLiveEvent<Integer> phoneError;
  private SingleLiveEvent<Void> countryPickerEvent;
  private MediatorLiveData<DataSource<Boolean>> signUpResult;

  /*......................................... Constructor ..................................... */

  public SignInViewModel(AuthRepository repository, GeneralRepository generalRepository) {
    this.repository = repository;
    this.generalRepository = generalRepository;

    // Request
    signInRequest = new SignInRequest();
    signUpRequest = new SignUpRequest();

    // Initialize the requests and results
    this.signUpResult = new MediatorLiveData<>();
    this.countriesResult = new MediatorLiveData<>();
    // Attaching the source here means the countries result is forwarded as soon as the activity
    // observes getCountries, with no user action needed.
    this.countriesResult.addSource(generalRepository.getCountries(), this.countriesResult::setValue);

    // Event
    this.phoneError = new SingleLiveEvent<>();
    this.countryPickerEvent = new SingleLiveEvent<>();
  }

  /*....................................... Requests ........................................ */
  private void signUp() {
    // Announces the request and raises loading. onSignUpResult then lowers loading for each
    // emitted value and republishes it on signUpResult.
    getRequestStartedEvent().call();
    getLoading().setValue(true);
    LiveData<DataSource<Boolean>> source = this.repository.addOrGet(this.signUpRequest);
    this.signUpResult.addSource(source, this::onSignUpResult);
  }

  private void onSignUpResult(DataSource<Boolean> result) {
    getLoading().setValue(false);
    this.signUpResult.setValue(result);
  }

  /*..................................... Events .......................................... */
  public void openCountryPicker() {
    this.countryPickerEvent.call();
  }

  /*..................................... Observers ....................................... */
  LiveData<DataSource<List<Country>>> getCountries() {
    return this.countriesResult;
  }

  LiveData<DataSource<Boolean>> getSignUpResult() {
    return this.signUpResult;
  }

  LiveData<Integer> getPhoneError() {
    return this.phoneError;
  }

  LiveData<Void> getCountryPickerEvent() {
    return this.countryPickerEvent;
  }

  /*.................................. Data Changers ................................... */

  public void onPhoneNumberChanged(CharSequence s) {
    // Each change updates both requests with the same raw text; submit later overwrites only
    // signUpRequest's number with its normalized form.
    this.signInRequest.setUsername(s.toString());
    this.signUpRequest.setMobileNumber(s.toString());
  }

  public void submit() {
    if (this.signUpRequest.getMobileNumber() == null ||
        this.signUpRequest.getMobileNumber().isEmpty()) {
      this.phoneError.setValue(3);

    } else {
      // The normalized number is written back before validation, so isValidPhoneNumber and the
      // later addOrGet call both see the same value. Empty input never reaches this point because
      // code 3 is reported first.
      this.signUpRequest.setMobileNumber(DeviceUtils.normalizePhoneNumber(this.signUpRequest.getMobileNumber()));
      boolean isValid =
          DeviceUtils.isValidPhoneNumber(this.signUpRequest.getCountryCode(), this.signUpRequest.getMobileNumber());
      if (isValid) {
        // Start login
        this.signUp();
      } else this.phoneError.setValue(15);
    }
  }

  /*..................................... Override .......................................... */
  @Override protected void onCleared() {
    // Calls dispose on both repositories when the ViewModel is cleared, before the base class
    // cleanup runs.
    this.repository.dispose();
    this.generalRepository.dispose();
    super.onCleared();
  }
}
