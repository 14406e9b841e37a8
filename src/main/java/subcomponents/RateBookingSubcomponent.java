/*
 * Dagger Android injector for RateBookingActivity; its nested Factory creates it for each activity
 * instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;

import dagger.android.AndroidInjector;

public interface RateBookingSubcomponent extends AndroidInjector<RateBookingActivity> {
    interface Factory extends AndroidInjector.Factory<RateBookingActivity> {
    }
}
