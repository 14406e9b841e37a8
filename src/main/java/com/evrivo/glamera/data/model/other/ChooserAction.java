/*
 * An immutable pair of a display title and an int id, fixed in the constructor and read back
 * through getters.
 */
package com.evrivo.glamera.data.model.other;

public class ChooserAction {

    private String title;
    private int id;

    public ChooserAction(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
