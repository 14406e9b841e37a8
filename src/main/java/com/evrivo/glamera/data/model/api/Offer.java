/*
 * Read-only offer record tying an offer id to an account setup id. The boolean IsPackage and the
 * int DoneInHome are flags of different types, so they are tested differently.
 */
package com.evrivo.glamera.data.model.api;

public class Offer {

    private int Id;
    private int AccountSetupId;
    private boolean IsPackage;
    private int DoneInHome;
    private String Name;
    private String ImagePath;

    public int getId() {
        return Id;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public boolean isPackage() {
        return IsPackage;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getName() {
        return Name;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
