/*
 * Dagger Android injector for SignInActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import dagger.android.AndroidInjector;

public interface SignInSubcomponent extends AndroidInjector<SignInActivity> {
    interface Factory extends AndroidInjector.Factory<SignInActivity> {
    }
}
