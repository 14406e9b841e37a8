package com.evrivo.glamera.ui.profile.change_city;

import com.evrivo.glamera.data.model.api.City;

/**
 * Callbacks of the city list.
 */
public class ChangeCityCallbacks {

    public interface CityListener {
        void onCitySelected(City city);
    }
}
