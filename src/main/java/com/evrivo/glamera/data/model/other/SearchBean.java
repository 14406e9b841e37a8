/*
 * Holds one search text, readable through getText; nothing in the class assigns it.
 */
package com.evrivo.glamera.data.model.other;

public class SearchBean {

    private String text;

    public String getText() {
        return text;
    }
}
