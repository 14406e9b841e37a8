/*
 * Binds each city row to its city, its position and the screen's listener, and checks the radio
 * button of the city whose id matches the one given at construction. The selected id is fixed for
 * the adapter's life, so a pick does not move the check; the screen closes on selection instead.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.relaxGate.R;

import java.util.List;

import app.databinding.CityItemBinding;
import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Rows of the city list; the selected city's radio button is checked.
 */
public class ChangeCityAdapter extends BaseAdapter<City> {

    private final List<City> cities;
    private final ChangeCityCallbacks.CityListener listener;
    private final int selectedCityId;

    public ChangeCityAdapter(List<City> cities, int selectedCityId, ChangeCityCallbacks.CityListener listener) {
        super(cities);
        // The same list reference is given to the base adapter, and rows are read from it by
        // position.
        this.cities = cities;
        this.selectedCityId = selectedCityId;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new CityViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_city, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityItemBinding binding = ((CityViewHolder) holder).binding;
        City city = cities.get(position);
        binding.setCity(city);
        binding.setListener(listener);
        binding.setPosition(position);
        // Pending bindings run first, so the checked state set next is applied after them.
        binding.executePendingBindings();
        // The checked state is set on every bind, so a recycled row never keeps another city's
        // check; with selected id 7, only the row of city 7 is checked.
        binding.radioButton.setChecked(city.getId() == selectedCityId);
    }

    static class CityViewHolder extends BaseViewHolder {
        final CityItemBinding binding;

        CityViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
