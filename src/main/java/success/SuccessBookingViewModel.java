package success;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the success screens shown after a booking or a gift card purchase.
 */
public class SuccessBookingViewModel extends BaseViewModel {

    @Inject
    public SuccessBookingViewModel() {
    }
}
