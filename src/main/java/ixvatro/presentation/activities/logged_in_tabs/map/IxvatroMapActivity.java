/*
 * Activity side of the shared map view handling. Every lifecycle call goes to one
 * IxvatroMapViewLifecycle, which does nothing until setupMapViewInOnCreate has handed it the map
 * view. Start and resume reach the map view after the activity's own step, while pause, stop and
 * destroy reach it before. The map view therefore only runs while the activity is active.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.ixvatro.R;

/**
 * Base for screens whose layout holds one MapView with the id map. The subclass sets its content
 * view and calls setupMapViewInOnCreate; the map view then follows this activity's lifecycle. The
 * ready map is kept in map and handed to onMapReadyNow, and onMapReadyAndLayoutFinished follows once
 * the map view has been laid out.
 */
public abstract class IxvatroMapActivity extends AppCompatActivity {

    /**
     * Null until the map is ready. Public so fragments shown over this activity can reach it.
     */
    public GoogleMap map;

    /**
     * Built with the activity, so the callbacks are in place before onCreate. map is set before
     * onMapReadyNow so that code reached from there can already read it.
     */
    private final IxvatroMapViewLifecycle mapViewLifecycle = new IxvatroMapViewLifecycle(googleMap -> {
        map = googleMap;
        onMapReadyNow(googleMap);
    }, this::onMapReadyAndLayoutFinished);

    /**
     * Call from onCreate after setContentView.
     */
    protected void setupMapViewInOnCreate(Bundle savedInstanceState) {
        // If the layout has no view with id map, findViewById gives null, which matches the
        // still-empty held view. Nothing is created then, and the map never arrives.
        mapViewLifecycle.create(findViewById(R.id.map), savedInstanceState);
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
    protected void onStart() {
        super.onStart();
        mapViewLifecycle.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapViewLifecycle.resume();
    }

    @Override
    protected void onPause() {
        mapViewLifecycle.pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapViewLifecycle.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapViewLifecycle.destroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewLifecycle.lowMemory();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapViewLifecycle.saveInstanceState(outState);
    }
}
