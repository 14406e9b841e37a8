/*
 * Dagger Android injector for ForgotPasswordActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public interface ForgotPasswordSubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
    }
}
