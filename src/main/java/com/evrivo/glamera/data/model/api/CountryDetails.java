/*
 * Read-only country record with an id, a name and two free-text values, FieldOneValue and
 * FieldTwoValue, exposed only through getters.
 */
package com.evrivo.glamera.data.model.api;

public class CountryDetails {

    private int Id;
    private String Name;
    private String FieldOneValue;
    private String FieldTwoValue;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getFieldOneValue() {
        return FieldOneValue;
    }

    public String getFieldTwoValue() {
        return FieldTwoValue;
    }
}
