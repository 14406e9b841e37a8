// Stand-in for RxLocation's FusedLocation: updates(LocationRequest) as an Observable over LocationManager (GPS for high accuracy, else network).
package com.patloew.rxlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class FusedLocation {

    private final Context context;

    FusedLocation(Context context) { this.context = context; }

    @SuppressLint("MissingPermission")
    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener listener = emitter::onNext;
            // Only the request's priority and interval are read, and the minimum distance is fixed
            // at 0. The library honours the request's other fields.
            manager.requestLocationUpdates(provider, request.getInterval(), 0, listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }
}
