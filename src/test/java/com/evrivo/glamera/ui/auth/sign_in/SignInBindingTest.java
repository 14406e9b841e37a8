/*
 * Drives the sign-in screen through Robolectric to check that its layout is bound through the
 * generated binding class and wired to the view model. Pressing submit with an empty number sets
 * an error on the number field. The country picker opens a popup. A picked country code and a
 * typed number reach the model and lead to the phone verification screen.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.auth.SignInJobsTest;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.relaxGate.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import app.databinding.ActivitySignInBinding;
import app.databinding.SignInBindingImpl;
import support.AppTest;

public class SignInBindingTest extends AppTest {

    @Test
    public void layoutComesUpAsItsBindingAndTypingAndClicksReachTheViewModel() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The first child of the content frame is the root of the activity's layout, which is the
        // view that DataBindingUtil keeps the binding on; String.valueOf lets a null or wrong
        // binding show up in the failure message.
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding found = DataBindingUtil.getBinding(root);
        assertTrue(String.valueOf(found), found instanceof SignInBindingImpl);
        // The activity's accessor must hand back this same binding object, not a second inflation
        // of the layout.
        assertSame(found, screen.getViewDataBinding());
        ActivitySignInBinding binding = (ActivitySignInBinding) found;
        ArrayList<View> texts = new ArrayList<>();
        root.findViewsWithText(texts, screen.getString(R.string.log_in), View.FIND_VIEWS_WITH_TEXT);
        // The text search can also match labels with the same string, so only the first Button is
        // kept; get() throws if no button carries the text.
        View submit = texts.stream().filter(v -> v instanceof Button).findFirst().get();

        submit.performClick();
        // With nothing typed, the submit button must put the empty-number message on the field as
        // its error instead of moving on.
        assertEquals(screen.getString(R.string.empty_phone_number), String.valueOf(binding.signUpNumberValue.getError()));

        binding.countryPickerImage.performClick();
        assertNotNull(shadowOf(screen.getApplication()).getLatestPopupWindow());

        SignInJobsTest.pickCountry(screen, "+966");
        binding.signUpNumberValue.setText("0501234567");
        // The typed number has to show up in the model's request without any explicit copy, so
        // typing is expected to flow through the binding.
        SignInViewModel model = screen.createViewModel();
        assertEquals("0501234567", model.signUpRequest.getMobileNumber());
        submit.performClick();
        // The move to verification happens after the click returns, so the test polls until an
        // activity start is recorded.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent verify = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyPhoneNumberActivity.class.getName(), verify.getComponent().getClassName());
        // Worked example: with +966 picked and 0501234567 typed, the extra holds 501234567,
        // without the leading zero.
        assertEquals("501234567", verify.getStringExtra("phoneNumber"));
    }
}
