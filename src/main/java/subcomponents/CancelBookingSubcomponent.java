/*
 * Dagger Android injector for CancelBookingActivity; its nested Factory creates it for each given
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;

import dagger.android.AndroidInjector;

public interface CancelBookingSubcomponent extends AndroidInjector<CancelBookingActivity> {
    interface Factory extends AndroidInjector.Factory<CancelBookingActivity> {
    }
}
