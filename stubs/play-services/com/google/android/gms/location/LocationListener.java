// Stand-in for Google Play services location (play-services-location): receives fused location
// fixes, which here are the device's GPS provider fixes.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
