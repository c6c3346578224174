/*
 * Each map host owns one instance, and it outlives the host's views. create binds a MapView, every
 * later lifecycle call is forwarded only while one is bound, and destroy unbinds it. When the map
 * arrives, the host's ready callback runs first and the layout callback follows. The layout
 * callback runs at once, or after a later global layout gives the view a size.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Holds the one MapView of an Ixvatro map screen: forwards the host's lifecycle calls to it, hands
 * the ready map to the host, and then tells the host once the map view has a size as well, which
 * bounds-based camera moves need.
 */
final class IxvatroMapViewLifecycle implements OnMapReadyCallback {

    private final OnMapReadyCallback onMapReady;
    private final Runnable onMapReadyAndLayoutFinished;
    /**
     * Null before create and after destroy. The layout listener compares against it to tell a
     * destroyed view apart.
     */
    private MapView mapView;

    IxvatroMapViewLifecycle(OnMapReadyCallback onMapReady, Runnable onMapReadyAndLayoutFinished) {
        this.onMapReady = onMapReady;
        this.onMapReadyAndLayoutFinished = onMapReadyAndLayoutFinished;
    }

    /**
     * Creates the map view and asks for its map. A second call for the same view is ignored, so the
     * map view is created once and the callbacks come once.
     */
    void create(MapView view, Bundle savedInstanceState) {
        // Identity check. While nothing is held, a null view also matches, so create(null) does
        // nothing.
        if (mapView == view) {
            return;
        }
        mapView = view;
        // onCreate comes before getMapAsync because the MapView must be created before it is used.
        view.onCreate(savedInstanceState);
        view.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        onMapReady.onMapReady(googleMap);
        // Null here if destroy ran before the map arrived. The host then gets the ready call but
        // never the layout call.
        View view = mapView;
        if (view == null) {
            return;
        }
        // Being laid out is not enough on its own: for example, a view laid out at 1080x0 waits
        // for a later pass.
        if (ViewCompat.isLaidOut(view) && view.getWidth() > 0 && view.getHeight() > 0) {
            onMapReadyAndLayoutFinished.run();
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes without a size keep the listener. The first pass with both
                    // sides above 0 removes it and runs the call once.
                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Only the map view still held gets the call; a destroyed one does not.
                        if (mapView == view) {
                            onMapReadyAndLayoutFinished.run();
                        }
                    }
                }
            });
        }
    }

    void start() {
        if (mapView != null) mapView.onStart();
    }

    void resume() {
        if (mapView != null) mapView.onResume();
    }

    void pause() {
        if (mapView != null) mapView.onPause();
    }

    void stop() {
        if (mapView != null) mapView.onStop();
    }

    void lowMemory() {
        if (mapView != null) mapView.onLowMemory();
    }

    void saveInstanceState(Bundle outState) {
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    /**
     * Destroys the map view and lets it go; a later create starts over with a new one.
     */
    void destroy() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }
}
