/*
 * Dagger Android injector for SignUpActivity; its Factory creates one per activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpSubcomponent extends AndroidInjector<SignUpActivity> {
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {
    }
}
