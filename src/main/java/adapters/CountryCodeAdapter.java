/*
 * Shows a list of countries in a spinner. The base ArrayAdapter inflates or reuses each row, and
 * show() then puts in the country's code and its flag, for both the closed view and the dropdown.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrivo.glamera.data.model.other.Country;

import java.util.List;

/**
 * Spinner rows of country codes with their flags. The row layout holds a TextView with the id
 * android:id/text1.
 */
public class CountryCodeAdapter extends ArrayAdapter<Country> {

    public CountryCodeAdapter(Context context, int layout, List<Country> countries) {
        super(context, layout, android.R.id.text1, countries);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return show(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return show(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Overwrites the text the base adapter set from the item's toString. The flag goes on the
     * start side, and the zeros clear the top, end and bottom drawables, so a reused row shows
     * only the new flag.
     */
    private View show(View row, int position) {
        TextView text = row.findViewById(android.R.id.text1);
        text.setText(getItem(position).getCountryCode());
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(getItem(position).getFlagRes(), 0, 0, 0);
        return row;
    }
}
