/*
 * Wraps two SharedPreferences stores. The session store holds the logged-in user, profile, guest
 * flag, push-token flag and notification settings; the app store holds the first-run flag,
 * selected country and recent searches. Objects are saved as Gson JSON strings and deserialized
 * again on each read. When nothing is stored Gson yields null, which the user, profile and country
 * getters replace with fresh defaults. clearPreferences wipes only the session store, so app-level
 * settings outlive it.
 */
package com.evrivo.glamera.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.relaxGate.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPreferences {

    public static final String PREF_APP_SETTINGS = "PREF_APP_SETTINGS";
    private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME";
    private static final String KEY_COUNTRY_INFO = "KEY_COUNTRY_INFO";
    private static final String KEY_RECENT_SEARCH = "KEY_RECENT_SEARCH";

    public static final String PREF_USER_SESSION = "PREF_USER_SESSION";
    private static final String KEY_IS_GUEST = "KEY_IS_GUEST";
    private static final String KEY_PROFILE_DATA = "KEY_PROFILE_DATA";
    private static final String KEY_USER_DATA = "KEY_USER_DATA";
    private static final String KEY_PUSH_TOKEN_IS_SENT = "KEY_PUSH_TOKEN_IS_SENT";
    private static final String KEY_NOTIFICATION_SETTINGS = "KEY_NOTIFICATION_SETTINGS";

    /**
     * Holds per-user data and is the only store that clearPreferences wipes.
     */
    private final SharedPreferences sessionPreferences;
    /**
     * Nothing in this class clears it, so its values survive clearPreferences.
     */
    private final SharedPreferences appPreferences;
    private final ResourceProvider resourceProvider;

    public AppPreferences(SharedPreferences sessionPreferences, SharedPreferences appPreferences, ResourceProvider resourceProvider) {
        this.sessionPreferences = sessionPreferences;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }


    public boolean isLoggedIn() {
        // Deserializes the stored user up to three times. Because getLoggedInUser never returns
        // null, the first check always passes, and the result depends only on whether a non-empty
        // token is stored.
        return getLoggedInUser() != null && getLoggedInUser().getToken() != null && !getLoggedInUser().getToken().isEmpty();
    }

    public boolean isFirstTime() {
        return appPreferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public void setFirstTime(boolean isFirstTime) {
        appPreferences.edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply();
    }

    public boolean isGuest() {
        return sessionPreferences.getBoolean(KEY_IS_GUEST, false);
    }

    public void setGuest() {
        sessionPreferences.edit().putBoolean(KEY_IS_GUEST, true).apply();
    }

    public void setLoggedInProfile(Profile profile) {
        // apply() writes to disk asynchronously, but a read right afterwards in the same process
        // already sees the new value in memory.
        sessionPreferences.edit().putString(KEY_PROFILE_DATA, new Gson().toJson(profile))
                .apply();
    }

    public Profile getLoggedInProfile() {
        Profile profile = new Gson().fromJson(sessionPreferences.getString(KEY_PROFILE_DATA, ""), Profile.class);
        if (profile == null)
            profile = new Profile();
        return profile;
    }

    public void setLoggedInUser(User user) {
        sessionPreferences.edit().putString(KEY_USER_DATA, new Gson().toJson(user))
                .apply();
    }

    public void setNotificationSettings(UpdateNotificationSettingsRequest updateNotificationSettingsRequest) {
        sessionPreferences.edit().putString(KEY_NOTIFICATION_SETTINGS, new Gson().toJson(updateNotificationSettingsRequest))
                .apply();
    }

    public UpdateNotificationSettingsRequest getNotificationSettings() {
        // Unlike the user and profile getters, this returns null when no settings were saved.
        return new Gson()
                .fromJson(sessionPreferences.getString(KEY_NOTIFICATION_SETTINGS, ""), UpdateNotificationSettingsRequest.class);
    }

    public User getLoggedInUser() {
        User user = new Gson().fromJson(sessionPreferences.getString(KEY_USER_DATA, ""), User.class);
        if (user == null)
            user = new User();
        return user;
    }

    public void clearPreferences() {
        // Only the session store is wiped; the first-run flag, country and recent searches remain.
        sessionPreferences.edit().clear().apply();
    }

    public String getToken() {
        // Yields "Bearer " plus the stored token, ready for an Authorization header, or null when
        // not logged in.
        return isLoggedIn() ? "Bearer " + getLoggedInUser().getToken() : null;
    }

    public void setPushTokenSent(boolean isSent) {
        sessionPreferences.edit().putBoolean(KEY_PUSH_TOKEN_IS_SENT, isSent).apply();
    }

    public boolean isTokenSentBefore() {
        return sessionPreferences.getBoolean(KEY_PUSH_TOKEN_IS_SENT, false);
    }

    public void setCountryInfo(Country countryInfo) {
        appPreferences.edit().putString(KEY_COUNTRY_INFO, new Gson().toJson(countryInfo))
                .apply();
    }

    public Country getCountryInfo() {
        Country country = new Gson().fromJson(appPreferences.getString(KEY_COUNTRY_INFO, ""), Country.class);
        // A stored country whose code is missing or empty is treated like no country and replaced
        // by the default.
        if (country == null || country.getCountryCode() == null || country.getCountryCode().isEmpty()) {
            country = new Country();
            country.setCountryNameEn(resourceProvider.getString(R.string.egypt_en));
            country.setCountryNameAr(resourceProvider.getString(R.string.egypt_ar));
            country.setCountryNameCode(resourceProvider.getString(R.string.egypt_name_code));
            country.setCountryCode(resourceProvider.getString(R.string.eg_country_code));
            // Fixed IDs that go with the default Egypt entry. The default is built fresh on each
            // call and is never saved.
            country.setCountryID(1938);
            country.setCityID(1044);
        }

        return country;
    }

    public void setRecentSearch(List<SearchBean> recentSearches) {
        appPreferences.edit().putString(KEY_RECENT_SEARCH, new Gson().toJson(recentSearches))
                .apply();
    }


    public List<SearchBean> getRecentSearch() {
        String searchBeansRaw = appPreferences.getString(KEY_RECENT_SEARCH, "");
        // An empty string means nothing has been saved yet, and checking it first avoids Gson
        // returning null for empty input.
        if (searchBeansRaw.isEmpty())
            return new ArrayList<>();
        try {
            // The TypeToken keeps the generic element type, so Gson builds SearchBean objects
            // instead of generic maps.
            Type listType = new TypeToken<List<SearchBean>>() {
            }.getType();
            return new Gson().fromJson(searchBeansRaw, listType);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
