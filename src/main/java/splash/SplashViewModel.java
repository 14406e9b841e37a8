package splash;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the launcher screen; the screen only moves on, so it holds nothing.
 */
public class SplashViewModel extends BaseViewModel {

    @Inject
    public SplashViewModel() {
    }
}
