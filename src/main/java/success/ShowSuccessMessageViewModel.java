package success;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the success message screen; the message type comes with the intent.
 */
public class ShowSuccessMessageViewModel extends BaseViewModel {

    @Inject
    public ShowSuccessMessageViewModel() {
    }
}
