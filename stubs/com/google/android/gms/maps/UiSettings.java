// Stand-in for Google Maps' UiSettings: no renderer, so the my-location-button setting has no effect.
package com.google.android.gms.maps;

public final class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {}
}
