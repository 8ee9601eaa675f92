// Stand-in for Google Play services (play-services-base): only the constant the project reads.
// The stand-in services are always available, so no other result exists here.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
}
