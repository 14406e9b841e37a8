package cardlist;

import base.BaseViewModel;

/**
 * View model variable of the card list layout; the layout reads nothing from it.
 */
public class CardListViewModel extends BaseViewModel {
}
