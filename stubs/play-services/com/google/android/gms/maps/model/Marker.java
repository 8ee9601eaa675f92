// Stand-in for the Google Maps SDK (play-services-maps): a marker of the stand-in map, made by
// GoogleMap.addMarker; it is drawn nowhere.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;
    private final List<Marker> onMap;

    /**
     * onMap is the map's list of markers, which remove() takes this marker out of.
     */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.onMap = onMap;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        onMap.remove(this);
    }
}
