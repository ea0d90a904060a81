// Stand-in for Google Maps' GoogleMap (a renderer, not served here). It keeps the camera position,
// the listeners and the markers; each marker shows in the fragment's view as a button with its title
// and icon, under which its info window (title and snippet) shows when opened. Tapping the button is
// a marker tap, tapping the info window an info-window tap.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    private final ViewGroup view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Sets the camera at once and calls onFinish before returning, ignoring durationMs; the
     * library animates over that time and calls onFinish when the animation ends.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.position;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final Marker addMarker(MarkerOptions options) {
        Button button = new Button(view.getContext());
        button.setText(options.getTitle());
        if (options.getIcon() != null) {
            button.setCompoundDrawablesWithIntrinsicBounds(options.getIcon().resourceId, 0, 0, 0);
        }
        TextView infoWindow = new TextView(view.getContext());
        infoWindow.setText(options.getTitle() + "\n" + options.getSnippet());
        infoWindow.setVisibility(View.GONE);
        final Marker marker = new Marker("m" + view.getChildCount() / 2, options, infoWindow);
        button.setTag(marker);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without a listener, or when it returns false, the default opens the info window.
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    // The library's default also moves the camera to centre the marker; this stub
                    // only opens the info window.
                    marker.showInfoWindow();
                }
            }
        });
        infoWindow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        view.addView(button);
        view.addView(infoWindow);
        return marker;
    }
}
