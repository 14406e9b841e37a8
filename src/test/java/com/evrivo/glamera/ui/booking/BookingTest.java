/*
 * Runs the booking flows end to end against the test server, from choosing a provider's service
 * through step one, step two and confirmation to the booking's details. Other tests open existing
 * bookings from the bookings tab to cancel, report and rate them, and check the guest and
 * validation cases. The static helpers chain screens with next, after, tap and waitUntil, so each
 * flow depends on the previous screen still being alive to read its started intents. Several tests
 * read the latest toast, so each assertion must follow directly after the action that shows it.
 */
package com.evrivo.glamera.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsTest;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.relaxGate.R;

import booking.BookingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import support.AppTest;

public class BookingTest extends AppTest {

    /**
     * Polls until the given activity has recorded a start, then hands that start to next for the
     * requested type; use it where the start happens after the click returns.
     */
    static <T extends Activity> T after(Activity from, Class<T> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /**
     * Builds a booking with one haircut: the service screen's selection is passed back to the
     * provider screen by answer, then Book now and Next lead through step one to step two.
     */
    static BookingStepTwoActivity stepTwoWithHaircut(ProviderDetailsActivity provider) {
        ServiceDetailsActivity service = ProviderDetailsTest.openHaircut(provider);
        tap(service, "Select service");
        ProviderDetailsTest.answer(provider, service);
        tap(provider, "Book now");
        BookingStepOneActivity one = next(provider, BookingStepOneActivity.class);
        tap(one, "Next");
        return next(one, BookingStepTwoActivity.class);
    }

    /**
     * Opens the bookings tab on a new home screen and taps the booking for the given site,
     * returning its details once they show that site's name.
     */
    static BookingDetailsActivity openBooking(String site) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);
        View list = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BookingFragment).findFirst().get().getView();
        // The list loads from the server after the tab is selected, so tapping is retried until it
        // no longer fails with an AssertionError because the text is not there yet.
        waitUntil(() -> {
            try {
                tap(list, site);
                return true;
            } catch (AssertionError nothingYet) {
                return false;
            }
        });
        BookingDetailsActivity details = next(home, BookingDetailsActivity.class);
        waitUntil(() -> shownText(details).contains(site));
        return details;
    }

    static void pickDateAndTime(BookingStepTwoActivity two) {
        two.getBinding().dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Two days ahead keeps the chosen date in the future whatever day the test runs on,
        // including across a month end, since Calendar.add rolls the month.
        day.add(Calendar.DAY_OF_MONTH, 2);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        two.getBinding().timeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 15:30 on the 24-hour picker is what later shows as 03:30 PM on the details screen.
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the dialog buttons run so the chosen date and time reach step
        // two.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms step two: the success screen, then home opens the booking's details as the server gives them. */
    static BookingDetailsActivity confirm(BookingStepTwoActivity two) {
        two.getBinding().confirmButton.performClick();
        SuccessBookingActivity success = after(two, SuccessBookingActivity.class);
        // Advancing the main looper by 2 s lets the success screen's delayed move to home run
        // before home is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BookingDetailsActivity details = after(next(success, HomeActivity.class), BookingDetailsActivity.class);
        waitUntil(() -> shownText(details).contains("Upcoming"));
        return details;
    }

    /**
     * Opens the note dialog, types the text and presses its positive button, returning the
     * fragment so callers can check whether the dialog stayed open.
     */
    static DialogFragment notePopUp(BookingStepTwoActivity two, String text) {
        two.getBinding().noteText.performClick();
        // The dialog fragment is added after the click returns, so the test waits for its tag to
        // appear before reaching into its views.
        waitUntil(() -> two.getSupportFragmentManager().findFragmentByTag("addBookingNote") != null);
        DialogFragment note = (DialogFragment) two.getSupportFragmentManager().findFragmentByTag("addBookingNote");
        ((EditText) note.getDialog().findViewById(R.id.et_note)).setText(text);
        note.getDialog().findViewById(R.id.btn_positive).performClick();
        return note;
    }

    @Test
    public void bookingStepsSendTheBookingWhichTheServerKeeps() throws Exception {
        signInSeededUserForTest();
        BookingStepTwoActivity two = stepTwoWithHaircut(ProviderDetailsTest.openProvider(1));
        pickDateAndTime(two);
        // Leading and trailing spaces in the typed note are dropped before it shows on step two.
        notePopUp(two, " Short hair please ");
        assertEquals("Short hair please", two.getBinding().noteText.getText().toString());
        String shown = shownText(confirm(two));
        // The details must show the chosen 03:30 PM time, the upcoming status and the haircut's
        // 200.0 EGP price as the server returns them.
        assertTrue(shown, shown.contains("at \n03:30 PM") && shown.contains("Upcoming") && shown.contains("200.0 EGP"));
    }

    @Test
    public void bookingsTabOpensABookingWhichIsCancelled() throws Exception {
        signInSeededUserForTest();
        BookingDetailsActivity details = openBooking("Blue Lotus Spa");
        assertTrue(shownText(details).contains("Upcoming"));
        tap(details, "Cancel booking");
        CancelBookingActivity cancel = next(details, CancelBookingActivity.class);
        cancel.getBinding().reasonInput.setText("Travelling");
        cancel.getBinding().submitButton.performClick();
        ShowSuccessMessageActivity done = after(cancel, ShowSuccessMessageActivity.class);
        assertTrue(shownText(done).contains("Your booking was cancelled"));
        // The details screen is still alive under the success message and must update its status
        // to Cancelled.
        waitUntil(() -> shownText(details).contains("Cancelled"));
    }

    @Test
    public void aCompletedBookingIsReportedAndRated() throws Exception {
        signInSeededUserForTest();
        BookingDetailsActivity details = openBooking("Rose Beauty Salon");
        // Report and rate are both started from the same details screen of a completed booking,
        // one after the other.
        tap(details, "Report booking");
        ReportBookingActivity report = next(details, ReportBookingActivity.class);
        report.getBinding().reasonInput.setText("Late start");
        tap(report, "Submit");
        assertTrue(shownText(after(report, ShowSuccessMessageActivity.class)).contains("Your report was sent"));
        tap(details, "Rate booking");
        RateBookingActivity rate = next(details, RateBookingActivity.class);
        rate.getBinding().ratingBar.setRating(5);
        rate.getBinding().submitButton.performClick();
        assertTrue(shownText(after(rate, ShowSuccessMessageActivity.class)).contains("Thank you for your rating"));
    }

    @Test
    public void stepTwoWantsDateTimeAddressAndANoteAndHandsTheBookingBackForMoreServices() throws Exception {
        signInSeededUserForTest();
        ProviderDetailsActivity provider = ProviderDetailsTest.openProvider(1);
        BookingStepTwoActivity two = stepTwoWithHaircut(provider);
        // Book now restores its label 1 s after it is pressed: let that pass before services are added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming before a date is picked is refused with a toast, so nothing is sent.
        two.getBinding().confirmButton.performClick();
        assertEquals("Please choose a date", ShadowToast.getTextOfLatestToast());
        // A note of only spaces counts as empty: the toast asks for a note and the dialog stays
        // open.
        DialogFragment note = notePopUp(two, "  ");
        assertEquals("Please write a note", ShadowToast.getTextOfLatestToast());
        assertTrue(note.getDialog().isShowing());

        tap(two, "Add service");
        // Add service closes step two and returns to the provider screen, whose action button now
        // carries the Add service label.
        assertTrue(two.isFinishing());
        assertEquals("Add service", provider.getBinding().actionButton.getText().toString());
        tap(provider, "Home");
        // After Home is tapped the provider's total must be 1650.0 EGP before the package is
        // added.
        waitUntil(() -> shownText(provider).contains("1650.0 EGP"));
        tap(provider, "Bridal package");
        PackageDetailsActivity pack = next(provider, PackageDetailsActivity.class);
        tap(pack, "Select package");
        ProviderDetailsTest.answer(provider, pack);
        tap(provider, "Add service");
        // The second step two is kept as home because it carries the home-service booking and must
        // ask for an address.
        BookingStepTwoActivity home = next(provider, BookingStepTwoActivity.class);
        assertTrue(shownText(home).contains("1650.0 EGP"));
        pickDateAndTime(home);
        home.getBinding().confirmButton.performClick();
        assertEquals("Please choose an address", ShadowToast.getTextOfLatestToast());
        home.getBinding().addressText.performClick();
        UserAddressesActivity addresses = next(home, UserAddressesActivity.class);
        waitUntil(() -> shownText(addresses).contains("15 Gamal Abdel Nasser St"));
        tap(addresses, "15 Gamal Abdel Nasser St");
        tap(addresses, "Confirm");
        // Robolectric does not pass an activity's result back on its own, so the address screen's
        // result code and intent are fed to step two by hand, using the request it started.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(shownText(confirm(home)).contains("15 Gamal Abdel Nasser St, 15"));
    }

    @Test
    public void guestsHaveNoBookingsAndActionsSayWhatIsMissingOrRefused() throws Exception {
        // The count of list calls so far is the baseline a guest must not raise.
        int lists = server.calls("bookings/list");
        HomeActivity guest = Robolectric.buildActivity(HomeActivity.class).setup().get();
        guest.getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);
        waitUntil(() -> true);
        // A guest selecting the bookings tab must not ask the server for a list.
        assertEquals(lists, server.calls("bookings/list"));

        signInSeededUserForTest();
        // This site's booking is completed, so the server refuses to cancel it.
        BookingDetailsActivity details = openBooking("Rose Beauty Salon");
        tap(details, "Cancel booking");
        CancelBookingActivity cancel = next(details, CancelBookingActivity.class);
        cancel.getBinding().submitButton.performClick();
        waitUntil(() -> "Only an upcoming booking can be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // A refused cancel leaves the cancel screen open.
        assertTrue(!cancel.isFinishing());
        tap(details, "Report booking");
        ReportBookingActivity report = next(details, ReportBookingActivity.class);
        int reports = server.calls("bookings/report");
        tap(report, "Submit");
        assertEquals("Please choose or write a reason", report.getBinding().reasonInput.getError().toString());
        // A report with no reason is stopped on the device: the field gets an error and the report
        // endpoint is not called.
        assertEquals(reports, server.calls("bookings/report"));
        tap(details, "Rate booking");
        RateBookingActivity rate = next(details, RateBookingActivity.class);
        rate.getBinding().submitButton.performClick();
        assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast());
    }
}
