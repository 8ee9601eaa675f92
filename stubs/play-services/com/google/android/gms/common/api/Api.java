// Stand-in for Google Play services (play-services-base): the token of an API handed to
// GoogleApiClient.Builder.addApi; it carries nothing.
package com.google.android.gms.common.api;

public final class Api {
}
