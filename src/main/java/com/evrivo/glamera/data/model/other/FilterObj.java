/*
 * Carries one int id, readable only; nothing in the class assigns it.
 */
package com.evrivo.glamera.data.model.other;

public class FilterObj {

    private int id;

    public int getId() {
        return id;
    }
}
