/*
 * Pairs a country's details with its list of cities, both assigned through setters after
 * construction; each getter returns null until its setter has run.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.api.CountryDetails;

import java.util.List;

public class CountryInfo {

    private List<City> cities;
    private CountryDetails countryDetails;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public CountryDetails getCountryDetails() {
        return countryDetails;
    }

    public void setCountryDetails(CountryDetails countryDetails) {
        this.countryDetails = countryDetails;
    }
}
