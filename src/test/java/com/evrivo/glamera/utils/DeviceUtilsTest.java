/*
 * Pins the phone rules: normalizePhoneNumber turns typed text into national digits, and
 * isValidPhoneNumber judges those digits by country code. valid() chains the two in that order, so
 * every case below is judged on the normalised form.
 */
package com.evrivo.glamera.utils;

import static com.evrivo.glamera.utils.DeviceUtils.isValidPhoneNumber;
import static com.evrivo.glamera.utils.DeviceUtils.normalizePhoneNumber;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone rules sign-in checks a number against, as SignInViewModel applies them: normalise, then validate. */
public class DeviceUtilsTest {

    private static boolean valid(String countryCode, String typed) {
        return isValidPhoneNumber(countryCode, normalizePhoneNumber(typed));
    }

    @Test
    public void typedNumbersBecomeNationalDigits() {
        // Spaces and dashes are removed and the leading zero is dropped: "010 1234-5678" gives
        // "1012345678".
        assertEquals("1012345678", normalizePhoneNumber("010 1234-5678"));
        // Arabic-Indic digits, and Extended Arabic-Indic digits on the next line, become ASCII
        // digits, and the leading zero is dropped as well.
        assertEquals("501234567", normalizePhoneNumber("٠٥٠١٢٣٤٥٦٧"));
        assertEquals("501234567", normalizePhoneNumber("۰۵۰۱۲۳۴۵۶۷"));
    }

    @Test
    public void egyptTakesTenDigitMobilesOnItsOwnPrefixes() {
        // Numbers are accepted with or without the leading zero, on prefixes 10, 11, 12 and 15.
        for (String ok : new String[]{"01012345678", "01112345678", "01212345678", "01512345678", "1012345678"})
            assertTrue(ok, valid("+20", ok));
        // Rejected are prefix 13, numbers one digit short or long, a Saudi-style number and empty
        // input.
        for (String bad : new String[]{"01312345678", "0101234567", "010123456789", "0501234567", ""})
            assertFalse(bad, valid("+20", bad));
    }

    @Test
    public void saudiArabiaTakesNineDigitMobilesStartingWithFive() {
        assertTrue(valid("+966", "0501234567"));
        // The country code is accepted without its "+".
        assertTrue(valid("966", "501234567"));
        for (String bad : new String[]{"0401234567", "050123456", "05012345678", "01012345678"})
            assertFalse(bad, valid("+966", bad));
    }

    @Test
    public void otherCountriesTakeSixToTwelveDigits() {
        assertTrue(valid("+971", "0501234567"));
        // A null country code falls under the general six-to-twelve-digit rule.
        assertTrue(valid(null, "123456"));
        assertFalse(valid("+971", "12345"));
        assertFalse(valid("+971", "1234567890123"));
        // A null number gives false instead of throwing.
        assertFalse(isValidPhoneNumber("+20", null));
    }
}
