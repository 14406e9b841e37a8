/*
 * Holds a country or city choice: numeric ids, dialing and name codes, English and Arabic names,
 * area names and a flag drawable resource id. The three constructors fill different subsets: the
 * empty one sets nothing, one sets only code and flag, and one sets the id, code and names. Any
 * field a constructor does not take stays 0 or null until its setter runs.
 */
package com.evrivo.glamera.data.model.other;

import java.util.Locale;

public class Country {

    private int CountryID;
    private int CityID;
    private String CountryCode;
    private String CountryNameEn;
    private String CountryNameAr;
    private String CountryNameCode;
    private String AreaNameEn;
    private String AreaNameAr;
    /**
     * An Android drawable resource id, set only by the two-argument constructor; it stays 0
     * otherwise.
     */
    private int FlagRes;

    public Country() {
    }

    public Country(String countryCode, int flagRes) {
        CountryCode = countryCode;
        FlagRes = flagRes;
    }

    public Country(int countryID, String countryCode, String countryNameEn, String countryNameAr, String countryNameCode) {
        CountryID = countryID;
        CountryCode = countryCode;
        CountryNameEn = countryNameEn;
        CountryNameAr = countryNameAr;
        CountryNameCode = countryNameCode;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    /**
     * The Arabic name when the current language is Arabic, else the English one.
     */
    public String getCountryNameLocalized() {
        // Locale.getDefault() is read on every call, so the result follows the language at call
        // time. The constant-first equals avoids a null check, and any other language falls back
        // to CountryNameEn, which may be null if never set.
        return "ar".equals(Locale.getDefault().getLanguage()) ? CountryNameAr : CountryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        CountryNameEn = countryNameEn;
    }

    public void setCountryNameAr(String countryNameAr) {
        CountryNameAr = countryNameAr;
    }

    public String getCountryNameCode() {
        return CountryNameCode;
    }

    public void setCountryNameCode(String countryNameCode) {
        CountryNameCode = countryNameCode;
    }

    public int getCountryID() {
        return CountryID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCountryID(int countryID) {
        CountryID = countryID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public void setAreaNameEn(String areaNameEn) {
        AreaNameEn = areaNameEn;
    }

    public void setAreaNameAr(String areaNameAr) {
        AreaNameAr = areaNameAr;
    }

    public int getFlagRes() {
        return FlagRes;
    }
}
