/*
 * Dagger Android injector for VerifyPhoneNumberActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

import dagger.android.AndroidInjector;

public interface VerifyPhoneNumberSubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
    }
}
