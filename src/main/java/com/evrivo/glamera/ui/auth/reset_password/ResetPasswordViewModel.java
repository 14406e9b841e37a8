/*
 * Holds the new password and its confirmation in a ResetPasswordRequest, checks them, and when
 * they pass, sends the request through AuthRepository. The activity feeds text in through the two
 * change handlers and then calls validate. Failures go out as integer codes on errorEvent. The
 * repository result is forwarded through resetResult, and the loading flag inherited from
 * BaseViewModel is cleared on the way.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ResetPasswordViewModel extends BaseViewModel {

  /*.......................................... Fields ......................................... */
  /*Repository*/
  private AuthRepository repository;

  /*requests*/
  ResetPasswordRequest request;

  /*Results*/
  private MediatorLiveData<DataSource<BaseResponse>> resetResult;

  /*Errors*/
  private SingleLiveEvent<Integer> errorEvent;

  /*........................................ Constructor ....................................... */

  public ResetPasswordViewModel(AuthRepository repository) {
    this.repository = repository;

    // Requests
    request = new ResetPasswordRequest();

    // LiveData
    this.resetResult = new MediatorLiveData<>();

    // Events
    this.errorEvent = new SingleLiveEvent<>();
  }

  /*....................................... Requests ........................................*/

  private void resetPassword() {
    // Signals that a request has started and raises loading before the repository call;
    // handleResult lowers loading again for each value the source emits.
    getRequestStartedEvent().call();
    getLoading().setValue(true);
    LiveData<DataSource<BaseResponse>> source = this.repository.resetPassword(this.request);
    // MediatorLiveData forwards the source only while resetResult has an active observer, so the
    // result reaches the activity once it observes getResetResult.
    this.resetResult.addSource(source, this::handleResult);
  }

  private void handleResult(DataSource<BaseResponse> result) {
    getLoading().setValue(false);
    this.resetResult.setValue(result);
  }

  /*....................................... Observers ....................................... */
  LiveData<Integer> getPasswordError() {
    return this.errorEvent;
  }

  /*....................................... Data Changers .................................. */
  public void onNewPasswordChanged(CharSequence s) {
    this.request.setNewPassword(s.toString());
  }

  public void onConfirmPasswordChanged(CharSequence s) {
    this.request.setConfirmPassword(s.toString());
  }

  /*....................................... Validators .................................... */

  public void validate() {
    // Checks run in a fixed order and only the first failure is reported. For example, new "abc"
    // with confirmation "abd" gives 6 (mismatch), not 16. New "abc" with "abc" passes 4, 5 and 6,
    // then gives 16 because 3 < 6.
    if (this.request.getNewPassword() == null || this.request.getNewPassword().isEmpty()) {
      this.errorEvent.setValue(4);
    } else if (this.request.getConfirmPassword() == null ||
        this.request.getConfirmPassword().isEmpty()) {
      this.errorEvent.setValue(5);

    } else if (!this.request.getNewPassword().equals(this.request.getConfirmPassword())) {
      this.errorEvent.setValue(6);

    } else if (this.request.getNewPassword().length() < 6) {
      this.errorEvent.setValue(16);

    } else {
      // valid password
      this.resetPassword();
    }
  }

  /*...................................... Result Getter ...................................*/

  LiveData<DataSource<BaseResponse>> getResetResult() {
    return this.resetResult;
  }

  /*..................................... Override .......................................... */
  @Override protected void onCleared() {
    // Calls dispose on the repository when the ViewModel is cleared, before the base class cleanup
    // runs.
    this.repository.dispose();
    super.onCleared();
  }
}
