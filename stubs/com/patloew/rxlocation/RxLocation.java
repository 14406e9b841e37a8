// Stand-in for RxLocation: location updates from Android's LocationManager instead of Play services' fused provider.
package com.patloew.rxlocation;

import android.content.Context;

public class RxLocation {

    private final FusedLocation location;

    public RxLocation(Context context) { location = new FusedLocation(context.getApplicationContext()); }

    public FusedLocation location() { return location; }
}
