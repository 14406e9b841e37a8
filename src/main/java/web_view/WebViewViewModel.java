package web_view;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the web page screen; the page is loaded by the screen itself.
 */
public class WebViewViewModel extends BaseViewModel {

    @Inject
    public WebViewViewModel() {
    }
}
