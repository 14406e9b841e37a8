/*
 * Walks a freshly signed-up user through the profile tab's account actions: changing the password,
 * logging out and deleting the account. Each test signs up its own distinct number through the
 * shared sign-in helpers. Presses go by visible text, and confirmation dialogs are accepted
 * through their positive button.
 */
package com.evrivo.glamera.ui.auth;

import static com.evrivo.glamera.ui.auth.SignInJobsTest.codeSent;
import static com.evrivo.glamera.ui.auth.SignInJobsTest.enterCode;
import static com.evrivo.glamera.ui.auth.SignInJobsTest.prefs;
import static com.evrivo.glamera.ui.auth.SignInJobsTest.press;
import static com.evrivo.glamera.ui.auth.SignInJobsTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.BaseChangePasswordBinding;
import support.AppTest;

public class AccountJobsTest extends AppTest {

    @Test
    public void changePasswordFromEditProfileChecksTheFieldsThenTheServer() {
        HomeActivity home = profileTab(signUp("0502000001", "Ana", "Lee"));
        press(home, "Edit profile");
        EditProfileActivity edit = next(home, EditProfileActivity.class);
        ChangePasswordActivity change = openChangePassword(edit);
        BaseChangePasswordBinding b = change.getViewDataBinding();
        // The checks run one field at a time: empty current password, then empty new password,
        // then a new one shorter than 6 characters, each reported on its own field before anything
        // is sent.
        press(change, "Change password");
        assertEquals("Please enter your current password", String.valueOf(b.oldPasswordInput.getError()));
        b.oldPasswordInput.setText("anything");
        press(change, "Change password");
        assertEquals("Please enter a new password", String.valueOf(b.etNewPassword.getError()));
        b.etNewPassword.setText("abc");
        press(change, "Change password");
        assertEquals("The password must have at least 6 characters", String.valueOf(b.etNewPassword.getError()));
        b.etNewPassword.setText("secret22");
        // Only once every field passes does the request go out; success returns to the home screen
        // with a toast and keeps the session.
        press(change, "Change password");
        waitUntil(() -> shadowOf(change).peekNextStartedActivity() != null);
        next(change, HomeActivity.class);
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().isLoggedIn());

        // The password is now secret22, so sending the same old text again is refused by the
        // server and shown as a toast.
        ChangePasswordActivity again = openChangePassword(edit);
        again.getViewDataBinding().oldPasswordInput.setText("anything");
        again.getViewDataBinding().etNewPassword.setText("secret33");
        press(again, "Change password");
        waitUntil(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutAfterConfirmTellsTheServerAndOpensSignIn() {
        HomeActivity home = profileTab(signUp("0502000002", "Ana", "Lee"));
        press(home, "Log out");
        confirm("Log out");
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, SignInActivity.class);
        assertFalse(prefs().isLoggedIn());
        // Exactly one log-out call must have reached the server.
        assertEquals(1, server.calls("auth/log-out"));
    }

    @Test
    public void deleteAccountAfterConfirmRemovesItAndOpensSignIn() {
        HomeActivity home = profileTab(signUp("0502000003", "Ana", "Lee"));
        press(home, "Delete account");
        confirm("Delete");
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, SignInActivity.class);
        assertFalse(prefs().isLoggedIn());
        // Signing in again with the deleted number leads to sign-up, so the server no longer knows
        // it.
        VerifyPhoneNumberActivity verify = codeSent("0502000003");
        // The server keys the code by the number without its leading zero.
        enterCode(verify, server.lastCode("502000003"));
        waitUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, SignUpActivity.class);
    }

    private static HomeActivity profileTab(HomeActivity home) {
        // Selecting the profile item and idling the main looper lets the profile page appear
        // before its buttons are looked up by text.
        home.getViewDataBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static ChangePasswordActivity openChangePassword(EditProfileActivity edit) {
        press(edit, "Change password");
        return next(edit, ChangePasswordActivity.class);
    }

    private static void confirm(String button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button's label is checked first, so the test fails if a different dialog is
        // the latest one.
        assertEquals(button, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
