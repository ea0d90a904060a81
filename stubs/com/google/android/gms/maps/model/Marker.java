// Stand-in for Google Maps' Marker (not served here): its id, position and title, and its info
// window, a view that GoogleMap shows under the marker.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final View infoWindow;

    public Marker(String id, MarkerOptions options, View infoWindow) {
        this.id = id;
        this.options = options;
        this.infoWindow = infoWindow;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /**
     * Only sets the view visible here; in Google Maps the map itself draws the info window.
     */
    public void showInfoWindow() {
        infoWindow.setVisibility(View.VISIBLE);
    }

    public void hideInfoWindow() {
        infoWindow.setVisibility(View.GONE);
    }

    public boolean isInfoWindowShown() {
        return infoWindow.getVisibility() == View.VISIBLE;
    }
}
