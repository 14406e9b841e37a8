/*
 * Read-only business type holding two identifiers, a String Id and an int DbId, plus a name and an
 * image reference.
 */
package com.evrivo.glamera.data.model.api;

public class BusinessType {

    private String Id;
    private int DbId;
    private String Name;
    private String Image;

    public String getId() {
        return Id;
    }

    public int getDbId() {
        return DbId;
    }

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }
}
