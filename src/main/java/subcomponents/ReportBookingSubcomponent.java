/*
 * Dagger Android injector for ReportBookingActivity; its nested Factory creates it for each
 * activity instance.
 */
package subcomponents;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;

import dagger.android.AndroidInjector;

public interface ReportBookingSubcomponent extends AndroidInjector<ReportBookingActivity> {
    interface Factory extends AndroidInjector.Factory<ReportBookingActivity> {
    }
}
