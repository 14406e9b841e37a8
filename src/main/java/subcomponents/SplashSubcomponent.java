/*
 * Dagger Android injector for SplashActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
