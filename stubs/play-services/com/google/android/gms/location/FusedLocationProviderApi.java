// Stand-in for Google Play services location (play-services-location): the fused location API
// hands on the fixes of Android's LocationManager GPS provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class FusedLocationProviderApi {

    /**
     * One registration per listener: asking again replaces the earlier one. The LocationManager
     * holds the forwarders, which hold the listener and client weakly.
     */
    private final Map<LocationListener, Forwarder> forwarders = new WeakHashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return manager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /**
     * Fixes arrive on the main looper, no closer together than the request's fastest interval,
     * until the client disconnects.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = manager(client);
        Forwarder old = forwarders.remove(listener);
        if (old != null) {
            old.manager.removeUpdates(old);
        }
        Forwarder forwarder = new Forwarder(manager, client, listener);
        forwarders.put(listener, forwarder);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.fastestInterval, 0f, forwarder, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder old = forwarders.remove(listener);
        if (old != null) {
            old.manager.removeUpdates(old);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static final class Forwarder implements android.location.LocationListener {
        final LocationManager manager;
        final WeakReference<GoogleApiClient> client;
        final WeakReference<LocationListener> listener;

        Forwarder(LocationManager manager, GoogleApiClient client, LocationListener listener) {
            this.manager = manager;
            this.client = new WeakReference<>(client);
            this.listener = new WeakReference<>(listener);
        }

        @Override
        public void onLocationChanged(Location location) {
            GoogleApiClient c = client.get();
            LocationListener l = listener.get();
            if (c == null || l == null || !c.isConnected()) {
                manager.removeUpdates(this);
                return;
            }
            l.onLocationChanged(location);
        }
    }
}
