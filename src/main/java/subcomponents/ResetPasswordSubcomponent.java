/*
 * Dagger Android injector for ResetPasswordActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
}
