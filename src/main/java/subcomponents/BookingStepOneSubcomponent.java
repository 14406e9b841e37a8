/*
 * Dagger Android injector for BookingStepOneActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

import dagger.android.AndroidInjector;

public interface BookingStepOneSubcomponent extends AndroidInjector<BookingStepOneActivity> {
    interface Factory extends AndroidInjector.Factory<BookingStepOneActivity> {
    }
}
