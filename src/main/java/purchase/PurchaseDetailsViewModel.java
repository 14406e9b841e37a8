package purchase;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the purchase details screen; the purchase comes with the screen's intent.
 */
public class PurchaseDetailsViewModel extends BaseViewModel {

    @Inject
    public PurchaseDetailsViewModel() {
    }
}
