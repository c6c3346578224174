package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.ixvatro.R;
import com.ixvatro.databinding.ActivityGeofenceNewBinding;

import java.util.List;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivityKt;

/**
 * Draws a new geofence on the map (a circle or a polygon, or a landmark pin), names it, picks its
 * group and colour and posts it. Finishes with RESULT_OK and should_refresh once the server has
 * created it, so the geofence tab reloads its list.
 */
public class NewGeofenceActivity extends GeofenceDrawingActivity {

    private ActivityGeofenceNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeofenceNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupDrawing();
        applyFenceColor();
        binding.groupCurrentlySelectedButton.setText(viewModel.selectedGeofenceGroup);

        // A new geofence starts as a circle
        binding.geofenceRadioButton.setChecked(true);
        binding.circleRadioButton.setChecked(true);
        binding.fenceTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            binding.fenceShapeRow.setVisibility(checkedId == R.id.landmark_radio_button ? View.GONE : View.VISIBLE);
            startDrawing();
        });
        binding.fenceShapeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> startDrawing());

        setupMapViewInOnCreate(savedInstanceState);
    }

    @Override
    public void onMapReadyNow(GoogleMap map) {
        super.onMapReadyNow(map);
        // Shapes drawn on an earlier map (before a re-creation) are gone, so drawing starts over
        startDrawing();
    }

    @Override
    public void onMapReadyAndLayoutFinished() {
        if (viewModel.lastKnownCameraUpdate != null) {
            map.moveCamera(viewModel.lastKnownCameraUpdate);
        }
        startCameraUpdate = CameraUpdateFactory.newCameraPosition(map.getCameraPosition());
    }

    /** The type and shape picked in the drawer. */
    @Override
    protected GeofenceEditingMode drawingMode() {
        if (binding.landmarkRadioButton.isChecked()) {
            return GeofenceEditingMode.landmark_editing;
        }
        return binding.polygonRadioButton.isChecked() ? GeofenceEditingMode.polygon_editing : GeofenceEditingMode.circle_first_point;
    }

    /**
     * Builds the geofence from the drawing and posts it. A circle is saved as its center and its
     * radius in miles (two decimals), a polygon as its corners, a landmark as its pin.
     */
    @Override
    protected void save() {
        String name = binding.nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter a name for the geofence", Toast.LENGTH_LONG).show();
            return;
        }
        List<Point> points = drawnPoints();
        if (points == null) {
            return;
        }
        GeofenceEditingMode mode = viewModel._getCurrentEditingMode();
        String type = mode == GeofenceEditingMode.landmark_editing ? "Landmark"
                : mode == GeofenceEditingMode.polygon_editing ? "Polygon" : "Circle";

        viewModel.currentGeofenceName = name;
        // The colour is sent as hex without '#' or alpha, e.g. "43A047"
        String color = String.format("%06X", viewModel.fenceColorNoAlpha & 0xFFFFFF);
        Geofence geofence = new Geofence(name, color, type, viewModel.selectedGeofenceGroup, "Active",
                points, drawnRadius, null, null, null);
        viewModel.postNewGeofence(response -> {
            if (response.isSuccessful()) {
                Intent data = new Intent();
                data.putExtra(GeofenceTabActivityKt.EXTRA_SHOULD_REFRESH, true);
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                Toast.makeText(this, "Unable to create geofence, try again later", Toast.LENGTH_SHORT).show();
            }
        }, geofence);
    }
}
