/*
 * Named category grouping a list of Service objects. getServices returns the stored list itself,
 * or null if none was set.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

public class ServiceCategory {

    private int Id;
    private String Name;
    private List<Service> Services;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public List<Service> getServices() {
        return Services;
    }
}
