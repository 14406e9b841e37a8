/*
 * Wraps one text Value, exposed read-only through getValue.
 */
package com.evrivo.glamera.data.model.api;

public class AboutApp {

    private String Value;

    public String getValue() {
        return Value;
    }
}
