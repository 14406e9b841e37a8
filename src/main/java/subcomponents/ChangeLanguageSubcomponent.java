/*
 * Dagger Android injector for ChangeLanguageActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import dagger.android.AndroidInjector;

public interface ChangeLanguageSubcomponent extends AndroidInjector<ChangeLanguageActivity> {
    interface Factory extends AndroidInjector.Factory<ChangeLanguageActivity> {
    }
}
