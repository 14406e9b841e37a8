/*
 * Dagger Android injector for BookingStepTwoActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import dagger.android.AndroidInjector;

public interface BookingStepTwoSubcomponent extends AndroidInjector<BookingStepTwoActivity> {
    interface Factory extends AndroidInjector.Factory<BookingStepTwoActivity> {
    }
}
