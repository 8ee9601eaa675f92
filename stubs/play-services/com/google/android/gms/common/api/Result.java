// Stand-in for Google Play services (play-services-base): the result of a PendingResult.
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
