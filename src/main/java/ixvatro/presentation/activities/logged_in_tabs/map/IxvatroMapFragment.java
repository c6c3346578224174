/*
 * Fragment side of the shared map view handling. Lifecycle calls go to one IxvatroMapViewLifecycle
 * that outlives each view, so a new view after onDestroyView is created afresh. Start and resume
 * reach the map view after the fragment's own step; pause, stop and view destruction reach it
 * before.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * Base for fragments that show one MapView. The subclass inflates its view and calls
 * setupMapViewInOnCreateView with the layout's MapView; the map view then follows this fragment's
 * lifecycle until its view is destroyed. The ready map is kept in map and handed to onMapReadyNow,
 * and onMapReadyAndLayoutFinished follows once the map view has been laid out.
 */
public abstract class IxvatroMapFragment extends Fragment {

    /**
     * Null until the map is ready, and again after the view is destroyed.
     */
    protected GoogleMap map;

    /**
     * Sets map before onMapReadyNow, so code reached from there can read it through map or getMap.
     */
    private final IxvatroMapViewLifecycle mapViewLifecycle = new IxvatroMapViewLifecycle(googleMap -> {
        map = googleMap;
        onMapReadyNow(googleMap);
    }, this::onMapReadyAndLayoutFinished);

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Call from onCreateView with the inflated layout's MapView.
     */
    protected void setupMapViewInOnCreateView(MapView mapView, Bundle savedInstanceState) {
        // A repeat call with the same MapView is dropped, so that view is created and asked for
        // its map only once.
        mapViewLifecycle.create(mapView, savedInstanceState);
    }

    /**
     * The map is ready; settings and styling go here.
     */
    public abstract void onMapReadyNow(GoogleMap map);

    /**
     * The map is ready and the map view has its size, so camera moves to bounds work.
     */
    public abstract void onMapReadyAndLayoutFinished();

    @Override
    public void onStart() {
        super.onStart();
        mapViewLifecycle.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewLifecycle.resume();
    }

    @Override
    public void onPause() {
        mapViewLifecycle.pause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapViewLifecycle.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mapViewLifecycle.destroy();
        // Cleared after the map view is destroyed, so getMap gives null until the next view's map
        // is ready.
        map = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewLifecycle.lowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A fragment whose view is gone, as on the back stack, holds no map view, so a save then
        // stores no map state.
        mapViewLifecycle.saveInstanceState(outState);
    }
}
