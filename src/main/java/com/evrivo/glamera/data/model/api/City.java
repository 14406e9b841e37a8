/*
 * Read-only city record with an int id and a display name.
 */
package com.evrivo.glamera.data.model.api;

public class City {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
