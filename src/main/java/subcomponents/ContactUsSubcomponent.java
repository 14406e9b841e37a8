/*
 * Dagger Android injector for ContactUsActivity; its nested Factory creates it per activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import dagger.android.AndroidInjector;

public interface ContactUsSubcomponent extends AndroidInjector<ContactUsActivity> {
    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
    }
}
