/*
 * Dagger Android injector for BookingFragment; its Factory creates it per fragment.
 */
package subcomponents;

import booking.BookingFragment;

import dagger.android.AndroidInjector;

public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    interface Factory extends AndroidInjector.Factory<BookingFragment> {
    }
}
