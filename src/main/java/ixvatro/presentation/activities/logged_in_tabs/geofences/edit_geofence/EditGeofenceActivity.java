/*
 * Builds on GeofenceDrawingActivity. onCreate fills the inherited viewModel from the geofence
 * extra, then starts the map. When the map is ready, the stored points are fed through mapTapped
 * as if the user had drawn them, and drawingMode tells the base class which shape to expect. On
 * save, the base class's drawnPoints and drawnRadius are copied back into the geofence held by
 * EditGeofenceViewModel and sent to the server.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.ixvatro.databinding.ActivityGeofenceEditBinding;

import java.util.List;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceDrawingActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode;
import ixvatro.util.MapUtil;
import ixvatro.util.MapUtilKt;

/**
 * Redraws the geofence passed in the "geofence" extra on the map and lets the user reshape it (its
 * type and shape stay), rename it and change its group and colour. Finishes with RESULT_OK and the
 * updated geofence under "geofence" once the server has taken it.
 */
public class EditGeofenceActivity extends GeofenceDrawingActivity {

    private EditGeofenceViewModel editViewModel;
    private ActivityGeofenceEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeofenceEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDrawing();

        editViewModel = ViewModelProviders.of(this).get(EditGeofenceViewModel.class);
        // Only on first creation. After a configuration change the view model already holds the
        // geofence, so the name, group and colour the user changed are not reset from the extra.
        // The extra must be present, or the read of its name fails.
        if (editViewModel.geofence == null) {
            Geofence geofence = getIntent().getParcelableExtra("geofence");
            editViewModel.setGeofence(geofence);
            viewModel.currentGeofenceName = geofence.getName();
            viewModel.selectedGeofenceGroup = geofence.getFenceGroup();
            try {
                viewModel.fenceColorNoAlpha = geofence.getColorInt();
            } catch (Exception e) {
                // Same fallback as the geofence screen: yellow when the stored colour is not valid hex
                viewModel.fenceColorNoAlpha = Color.parseColor("#FFFF00");
            }
            viewModel.fenceColor = MapUtil.adjustAlpha(viewModel.fenceColorNoAlpha, MapUtilKt.GEOFENCE_ALPHA);
        }

        // The geofence keeps its own colour until the user picks one on the slider
        binding.nameEditText.setText(viewModel.currentGeofenceName);
        binding.groupCurrentlySelectedButton.setText(viewModel.selectedGeofenceGroup);

        // A landmark hides the shape row. Any other type shows its type string as it is stored.
        if (isLandmark()) {
            binding.fenceTypeValue.setText("Landmark");
            binding.fenceShapeRow.setVisibility(View.GONE);
        } else {
            binding.fenceTypeValue.setText("Geofence");
            binding.fenceShapeValue.setText(editViewModel.geofence.getType());
        }

        setupMapViewInOnCreate(savedInstanceState);
    }

    /**
     * Draws the saved geofence, as if the user had drawn it, and frames it.
     */
    @Override
    public void onMapReadyAndLayoutFinished() {
        startDrawing();
        Geofence geofence = editViewModel.geofence;
        // The geofence needs at least one point; an empty list throws here.
        Point first = geofence.getPoints().get(0);
        LatLng firstLatLng = new LatLng(first.getLatitude(), first.getLongitude());
        if (isLandmark()) {
            mapTapped(firstLatLng);
            startCameraUpdate = CameraUpdateFactory.newLatLngZoom(firstLatLng, 16f);
        } else if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (Point point : geofence.getPoints()) {
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                mapTapped(latLng);
                boundsBuilder.include(latLng);
            }
            startCameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200);
        } else {
            // A circle is rebuilt from two taps: its center, then a point one radius due east
            // (heading 90). For example, a 1000 m radius gives 16 − log2(3) ≈ 14.4, and the cast
            // makes that zoom 14. A 100 m radius gives about 17.7, so zoom 17.
            double radius = MapUtil.getMeters(geofence.getRadius().doubleValue());
            mapTapped(firstLatLng);
            mapTapped(SphericalUtil.computeOffset(firstLatLng, radius, 90));
            // Same framing as the geofence screen: zoom 16 shows 500 m, one step out per doubling
            int zoom = (int) (16.0 - Math.log(radius * 1.5 / 500) / Math.log(2));
            startCameraUpdate = CameraUpdateFactory.newLatLngZoom(firstLatLng, zoom);
        }
        // A camera position kept from before a configuration change wins over the computed
        // framing, so the user's view survives.
        map.moveCamera(viewModel.lastKnownCameraUpdate != null ? viewModel.lastKnownCameraUpdate : startCameraUpdate);
    }

    private boolean isLandmark() {
        // The match ignores case, and a null type is simply not a landmark.
        return "landmark".equalsIgnoreCase(editViewModel.geofence.getType());
    }

    /** The geofence's own type and shape. */
    @Override
    protected GeofenceEditingMode drawingMode() {
        if (isLandmark()) {
            return GeofenceEditingMode.landmark_editing;
        }
        // Any type that is neither landmark nor polygon, null included, is edited as a circle.
        return "polygon".equalsIgnoreCase(editViewModel.geofence.getType())
                ? GeofenceEditingMode.polygon_editing : GeofenceEditingMode.circle_first_point;
    }

    /**
     * Writes the drawing, name, group and colour into the geofence and sends the update. A circle
     * is saved as its center and its radius in miles (two decimals), a polygon as its corners, a
     * landmark as its pin.
     */
    @Override
    protected void save() {
        String name = binding.nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter a name for the geofence", Toast.LENGTH_LONG).show();
            return;
        }
        List<Point> points = drawnPoints();
        // A null from drawnPoints stops the save before the geofence is changed.
        if (points == null) {
            return;
        }

        // The held geofence is changed before the request. After a failed update it keeps the new
        // values, so a retry sends them again.
        viewModel.currentGeofenceName = name;
        Geofence geofence = editViewModel.geofence;
        geofence.setName(name);
        geofence.setFenceGroup(viewModel.selectedGeofenceGroup);
        // The colour is sent as hex without '#' or alpha, e.g. "43A047"
        geofence.setColor(String.format("%06X", viewModel.fenceColorNoAlpha & 0xFFFFFF));
        geofence.setPoints(points);
        geofence.setRadius(drawnRadius);
        editViewModel.updateGeofence(geofence, success -> {
            if (success) {
                Intent data = new Intent();
                // On success the result carries the same geofence object, now holding the saved
                // values.
                data.putExtra("geofence", geofence);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                Toast.makeText(this, "Unable to update geofence, try again later", Toast.LENGTH_SHORT).show();
            }
            return null;
        });
    }
}
