/*
 * A read-only day schedule entry: a day name with from and to times kept as strings and never
 * parsed here.
 */
package com.evrivo.glamera.data.model.api;

public class WorkingTime {

    private String DayName;
    private String FromTime;
    private String ToTime;

    public String getDayName() {
        return DayName;
    }

    public String getFromTime() {
        return FromTime;
    }

    public String getToTime() {
        return ToTime;
    }
}
