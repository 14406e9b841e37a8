/*
 * Exercises the sign-in screens as a user would: number entry with the server's country list, code
 * verification with resend, sign-up, forgot-password and reset-password. Each step is checked by
 * field errors, toasts and which screen opens next. The helpers are shared with the account tests:
 * codeSent, enterCode and signUp chain together so a test can start from any step of the flow.
 * press finds a control by its visible text, and prefs reads the stored session the app writes.
 */
package com.evrivo.glamera.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.databinding.ActivityResetPasswordBinding;
import app.databinding.SignUpBinding;
import app.databinding.VerifyPhoneNumberBinding;
import support.AppTest;

public class SignInJobsTest extends AppTest {

    @Test
    public void signInListsTheServersCountriesChecksTheNumberThenTheServerSendsACode() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        EditText phone = signIn.getViewDataBinding().signUpNumberValue;
        pickCountry(signIn, "+20");
        press(signIn, "Log in");
        // Checks run before any request: an empty number is reported on the field itself.
        assertEquals("Please enter your phone number", String.valueOf(phone.getError()));
        phone.setText("0501000001");
        press(signIn, "Log in");
        // 0501000001 does not pass as a number for +20, so it is refused without reaching the
        // server.
        assertEquals("Invalid phone number", String.valueOf(phone.getError()));
        phone.setText("01012345670");
        press(signIn, "Log in");
        waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        VerifyPhoneNumberActivity verify = next(signIn, VerifyPhoneNumberActivity.class);
        // The verify screen shows the number without its leading zero, and the server has issued a
        // code under that form.
        assertTrue(shownText(verify).contains("Please enter the verification code sent to 1012345670"));
        assertNotNull(server.lastCode("1012345670"));
    }

    @Test
    public void verifyShowsWrongCodesResendsAfterTheCountdownAndSendsNewNumbersToSignUp() {
        VerifyPhoneNumberActivity verify = codeSent("0501000002");
        VerifyPhoneNumberBinding b = verify.getViewDataBinding();
        // A tap while the countdown is still running does nothing, so no toast appears.
        b.tvResendCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Moving the clock ahead 60 seconds and idling lets the countdown finish and the label
        // switch back to Resend code.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Resend code", b.tvResendCode.getText().toString());
        b.tvResendCode.performClick();
        waitUntil(() -> "A new verification code was sent".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode("501000002");
        // Chooses a code that differs from the issued one: 1111 if the real code is 0000, else
        // 0000.
        enterCode(verify, code.equals("0000") ? "1111" : "0000");
        waitUntil(() -> "The code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        enterCode(verify, code);
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SignUpActivity signUp = next(verify, SignUpActivity.class);
        // The number is new to the server, so the verified code leads to sign-up carrying the
        // number without its leading zero, and the session is not yet signed in.
        assertEquals("501000002", signUp.getViewDataBinding().tvPhoneNumber.getText().toString());
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void signUpNeedsAValidNameCreatesTheAccountAndTheNumberIsThenKnown() {
        VerifyPhoneNumberActivity verify = codeSent("0501000003");
        enterCode(verify, server.lastCode("501000003"));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SignUpActivity signUp = next(verify, SignUpActivity.class);
        SignUpBinding b = signUp.getViewDataBinding();
        b.etFirstName.setText("Ana");
        press(signUp, "Confirm");
        // With only the first name filled, the name is reported as missing.
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        b.etLastName.setText("L33");
        press(signUp, "Confirm");
        // A last name containing digits is refused as not a valid name.
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        b.etLastName.setText("Lee");
        b.tvBirthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the field shows 1990-03-05.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-03-05", b.tvBirthday.getText().toString());
        press(signUp, "Confirm");
        waitUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        next(signUp, HomeActivity.class);
        // First and last name are stored joined by a space.
        assertEquals("Ana Lee", prefs().getLoggedInUser().getName());
        assertTrue(prefs().isLoggedIn());

        // Clearing the stored session signs out locally only; the account stays on the server, so
        // the same number now goes from code straight to home.
        prefs().clearPreferences();
        VerifyPhoneNumberActivity again = codeSent("0501000003");
        enterCode(again, server.lastCode("501000003"));
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, HomeActivity.class);
        assertTrue(prefs().isLoggedIn());
    }

    @Test
    public void forgotPasswordVerifiesTheNumberAndResetsThePassword() {
        Context context = RuntimeEnvironment.getApplication();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                ForgotPasswordActivity.createIntent(context, true)).setup().get();
        forgot.getBinding().emailField.setText("01012345678");
        press(forgot, "Confirm");
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        VerifyPhoneNumberActivity verify = next(forgot, VerifyPhoneNumberActivity.class);
        // Here the code is looked up under the number as typed, leading zero included.
        enterCode(verify, server.lastCode("01012345678"));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = next(verify, ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = reset.getViewDataBinding();
        b.passwordInput.setText("newpass1");
        b.confirmPasswordInput.setText("newpass1");
        press(reset, "Confirm");
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        next(reset, SignInActivity.class);
    }

    @Test
    public void resetPasswordShowsEachErrorOnItsOwnField() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ActivityResetPasswordBinding b = reset.getViewDataBinding();
        press(reset, "Confirm");
        assertEquals("Please enter a password", String.valueOf(b.passwordInput.getError()));
        assertNull(b.confirmPasswordInput.getError());
        b.passwordInput.setText("abc");
        press(reset, "Confirm");
        assertEquals("Please confirm the password", String.valueOf(b.confirmPasswordInput.getError()));
        b.confirmPasswordInput.setText("abd");
        press(reset, "Confirm");
        // Mismatch and length are reported as toasts, and the match is checked before the length:
        // abc against abd is a mismatch, abc against abc is too short.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        b.confirmPasswordInput.setText("abc");
        press(reset, "Confirm");
        assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());
        // valid but the number was never verified: the server's refusal is shown
        b.passwordInput.setText("abcdef");
        b.confirmPasswordInput.setText("abcdef");
        press(reset, "Confirm");
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Enter a valid phone number"));
    }

    // helpers: the sign-in screens as a user goes through them

    static AppPreferences prefs() {
        // Builds a new AppPreferences over the two shared preference files named by its constants,
        // so it sees whatever the app has stored there at the time of the call.
        Context c = RuntimeEnvironment.getApplication();
        return new AppPreferences(c.getSharedPreferences(AppPreferences.PREF_USER_SESSION, Context.MODE_PRIVATE),
                c.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, Context.MODE_PRIVATE), null);
    }

    /** Sign-in screen: types the number and submits it; the verify screen that follows. */
    static VerifyPhoneNumberActivity codeSent(String phone) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Numbers starting with 05 are entered under +966 and all others under +20: 0501000002
        // goes to +966, 01012345678 to +20.
        pickCountry(signIn, phone.startsWith("05") ? "+966" : "+20");
        signIn.getViewDataBinding().signUpNumberValue.setText(phone);
        press(signIn, "Log in");
        waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        return next(signIn, VerifyPhoneNumberActivity.class);
    }

    /** Waits for the server's countries to replace the default one, then selects the one with this code. */
    public static void pickCountry(SignInActivity signIn, String code) {
        Spinner spinner = signIn.getViewDataBinding().spinnerCountryCode;
        waitUntil(() -> spinner.getCount() == 2);
        for (int i = 0; i < spinner.getCount(); i++)
            if (code.equals(((Country) spinner.getItemAtPosition(i)).getCountryCode())) spinner.setSelection(i, false);
        waitUntil(() -> code.equals(((Country) spinner.getSelectedItem()).getCountryCode()));
    }

    static void enterCode(VerifyPhoneNumberActivity verify, String code) {
        VerifyPhoneNumberBinding b = verify.getViewDataBinding();
        EditText[] digits = {b.etFirstDigit, b.etSecondDigit, b.etThirdDigit, b.etFourthDigit};
        // All four boxes are emptied before any digit is set, so while the new code is typed no
        // box still holds a digit from an earlier attempt.
        for (EditText d : digits) d.setText("");
        // The code must have at least four characters; each box gets one, in order from first to
        // fourth.
        for (int i = 0; i < 4; i++) digits[i].setText(code.substring(i, i + 1));
    }

    /** A new number through sign-in, code and sign-up: the home screen, signed in. */
    static HomeActivity signUp(String phone, String first, String last) {
        VerifyPhoneNumberActivity verify = codeSent(phone);
        enterCode(verify, server.lastCode(phone));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        SignUpActivity signUp = next(verify, SignUpActivity.class);
        signUp.getViewDataBinding().etFirstName.setText(first);
        signUp.getViewDataBinding().etLastName.setText(last);
        press(signUp, "Confirm");
        waitUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        return next(signUp, HomeActivity.class);
    }

    /** Clicks the shown, clickable view with this text (or its clickable row), then idles the main looper. */
    static void press(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        // Fails with the text that was looked for when nothing shown carries it.
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing under it can match.
        if (!view.isShown()) return null;
        // A matching label returns itself or its nearest ancestor with a click listener; if none
        // has one, the search moves on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.hasOnClickListeners()) return v;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
