/*
 * Dagger Android injector for SuccessBookingActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;

import dagger.android.AndroidInjector;

public interface SuccessBookingSubcomponent extends AndroidInjector<SuccessBookingActivity> {
    interface Factory extends AndroidInjector.Factory<SuccessBookingActivity> {
    }
}
