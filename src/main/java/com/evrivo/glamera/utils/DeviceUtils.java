package com.evrivo.glamera.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.evrivo.glamera.app.MyApplication;

/**
 * Phone numbers, names, device facts and short messages.
 */
public class DeviceUtils {

    /**
     * Digits only (Arabic-Indic and Persian digits become 0-9), without the leading zeros of a
     * national number: "٠٥٠ 123-4567" gives "501234567".
     */
    public static String normalizePhoneNumber(String number) {
        if (number == null) return null;
        StringBuilder digits = new StringBuilder();
        for (char c : number.toCharArray()) {
            if (Character.isDigit(c)) digits.append(Character.getNumericValue(c));
        }
        return digits.toString().replaceFirst("^0+", "");
    }

    /**
     * A normalized national number for the country code: Saudi Arabia (+966) 9 digits starting
     * with 5, Egypt (+20) 10 digits starting with 10, 11, 12 or 15, any other country 6 to 12
     * digits.
     */
    public static boolean isValidPhoneNumber(String countryCode, String number) {
        if (number == null) return false;
        String code = countryCode == null ? "" : countryCode.replaceAll("\\D", "");
        switch (code) {
            case "966":
                return number.matches("5\\d{8}");
            case "20":
                return number.matches("1[0125]\\d{8}");
            default:
                return number.matches("\\d{6,12}");
        }
    }

    /**
     * A name is letters (any script), spaces, dots, apostrophes and dashes, with two letters at
     * least.
     */
    public static boolean isInvalidName(String name) {
        String trimmed = name == null ? "" : name.trim();
        return !trimmed.matches("[\\p{L} .'-]*") || trimmed.replaceAll("\\P{L}", "").length() < 2;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
