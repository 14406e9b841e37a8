package order;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the order fragment, which the app registers but never opens.
 */
public class OrderViewModel extends BaseViewModel {

    @Inject
    public OrderViewModel() {
    }
}
