package payment;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the payment fragment; nothing in the app holds payment state here.
 */
public class PaymentViewModel extends BaseViewModel {

    @Inject
    public PaymentViewModel() {
    }
}
