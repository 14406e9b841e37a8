/*
 * Dagger Android injector for BookingDetailsActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;

import dagger.android.AndroidInjector;

public interface BookingDetailsSubcomponent extends AndroidInjector<BookingDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<BookingDetailsActivity> {
    }
}
