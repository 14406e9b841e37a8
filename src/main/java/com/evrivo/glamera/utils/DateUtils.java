package com.evrivo.glamera.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * The date rewritten from one pattern to another, e.g. "2024-03-05T10:00:00" from
     * "yyyy-MM-dd'T'HH:mm:ss" to "dd MMM yyyy" gives "05 Mar 2024"; a date that does not parse is
     * returned as given.
     */
    public static String changeDateFormat(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }
}
