package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.ixvatro.R;
import com.ixvatro.databinding.ActivityGeofenceNewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivityKt;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GeofenceGroupsFragment;
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.MapUtilKt;
import ixvatro.util.StatusIconUtil;

/**
 * Draws a new geofence on the map (a circle or a polygon, or a landmark pin), names it, picks its
 * group and colour and posts it. Finishes with RESULT_OK and should_refresh once the server has
 * created it, so the geofence tab reloads its list.
 */
public class NewGeofenceActivity extends IxvatroMapActivity {

    private NewGeofenceViewModel viewModel;
    private ActivityGeofenceNewBinding binding;
    private Bitmap measuringMarkerBitmap;
    private Bitmap centerMeasuringMarkerBitmap;
    private Bitmap landmarkMarkerBitmap;
    private CameraUpdate startCameraUpdate;

    // Moves the camera to the place picked in the search overlay
    private final ActivityResultLauncher<Intent> searchLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && map != null) {
                    Place place = Autocomplete.getPlaceFromIntent(result.getData());
                    if (place.getLatLng() != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 16f));
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeofenceNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = ViewModelProviders.of(this).get(NewGeofenceViewModel.class);

        measuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_geofence_outter_measure_marker);
        centerMeasuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.geofence_center_measuring_marker);
        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_landmark_pin_3);

        // Leaving without saving gives RESULT_CANCELED, so the list stays as it is
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });

        binding.colorSlider.setGradient(getResources().getIntArray(R.array.geofence_colors), 500);
        binding.colorSlider.setOnTouchListener((view, event) -> {
            // The slider takes the touched colour after this listener, so it is read once it has
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                view.post(this::applyFenceColor);
            }
            return false;
        });
        applyFenceColor();

        binding.groupCurrentlySelectedButton.setText(viewModel.selectedGeofenceGroup);
        binding.groupCurrentlySelectedButton.setOnClickListener(view -> showGroups());
        viewModel.fetchGeofenceGroups(() -> null);

        // A new geofence starts as a circle
        binding.geofenceRadioButton.setChecked(true);
        binding.circleRadioButton.setChecked(true);
        binding.fenceTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            binding.fenceShapeRow.setVisibility(checkedId == R.id.landmark_radio_button ? View.GONE : View.VISIBLE);
            startDrawing();
        });
        binding.fenceShapeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> startDrawing());

        viewModel.getCurrentEditingMode().observe(this, mode -> {
            switch (mode) {
                case circle_first_point:
                    binding.instructionsTextView.setText(R.string.circle_first_point);
                    break;
                case circle_adjusting_radius:
                    binding.instructionsTextView.setText(R.string.circle_adjusting_radius);
                    break;
                case polygon_editing:
                    binding.instructionsTextView.setText(R.string.polygon_editing);
                    break;
                default:
                    binding.instructionsTextView.setText(R.string.landmark_editing);
                    break;
            }
        });

        binding.floatingMenuDeleteButton.setOnClickListener(view -> startDrawing());
        binding.floatingMenuMyLocationButton.setOnClickListener(view ->
                MapUtil.getUserLocation(this, latLng -> {
                    if (latLng != null && map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                    }
                    return null;
                }));
        binding.floatingMenuResetMapButton.setOnClickListener(view -> {
            if (map != null && startCameraUpdate != null) {
                map.animateCamera(startCameraUpdate);
            }
        });
        binding.floatingMenuSearchButton.setOnClickListener(view -> searchLauncher.launch(
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                        Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG)).build(this)));

        setupMapViewInOnCreate(savedInstanceState);
    }

    @Override
    public void onMapReadyNow(GoogleMap map) {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        MapUtil.updateMapPaddingGeofence(this, map, true, true);
        MapUtil.styleMap(map, this);

        map.setOnMapClickListener(this::mapTapped);
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                markerMoved(marker);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                markerMoved(marker);
            }
        });
        map.setOnCameraMoveListener(() ->
                viewModel.lastKnownCameraUpdate = CameraUpdateFactory.newCameraPosition(map.getCameraPosition()));

        // The polygon is rebuilt whenever its markers change; only the newest one stays on the map
        viewModel.polygon.observe(this, polygonOptions -> {
            if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                if (viewModel.currentPolygon != null) {
                    viewModel.currentPolygon.remove();
                }
                viewModel.currentPolygon = map.addPolygon(polygonOptions);
            }
        });

        // Shapes drawn on an earlier map (before a rotation) are gone, so drawing starts over
        startDrawing();
    }

    @Override
    public void onMapReadyAndLayoutFinished() {
        if (viewModel.lastKnownCameraUpdate != null) {
            map.moveCamera(viewModel.lastKnownCameraUpdate);
        }
        startCameraUpdate = CameraUpdateFactory.newCameraPosition(map.getCameraPosition());
    }

    /**
     * Clears whatever is drawn and starts over with the type and shape picked in the drawer.
     */
    private void startDrawing() {
        if (map != null) {
            map.clear();
        }
        viewModel.clearCircle();
        viewModel.clearPolygon();
        viewModel.landmarkMarker = null;
        if (binding.landmarkRadioButton.isChecked()) {
            viewModel.setCurrentEditingMode(GeofenceEditingMode.landmark_editing);
        } else if (binding.polygonRadioButton.isChecked()) {
            viewModel.setCurrentEditingMode(GeofenceEditingMode.polygon_editing);
        } else {
            viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point);
        }
    }

    private void mapTapped(LatLng latLng) {
        switch (viewModel._getCurrentEditingMode()) {
            case circle_first_point:
                // The circle starts with a radius of a tenth of a mile, its radius point due east
                viewModel.circleFirstPoint = latLng;
                viewModel.circleSecondPoint = SphericalUtil.computeOffset(latLng,
                        NewGeofenceViewModel.TENTH_OF_A_MILE_IN_METERS, 90);
                drawCircle();
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius);
                break;
            case circle_adjusting_radius:
                viewModel.circleSecondPoint = latLng;
                drawCircle();
                break;
            case polygon_editing:
                viewModel.addPolygonMarker(map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap))));
                break;
            default:
                if (viewModel.landmarkMarker != null) {
                    viewModel.landmarkMarker.remove();
                }
                viewModel.landmarkMarker = map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 1)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)));
                break;
        }
    }

    /**
     * A dragged radius marker resizes the circle; a dragged polygon marker reshapes the polygon.
     */
    private void markerMoved(Marker marker) {
        if (marker.equals(viewModel.secondMeasureMarker)) {
            viewModel.circleSecondPoint = marker.getPosition();
            drawCircle();
        } else if (viewModel._polygonMarkers.contains(marker)) {
            viewModel.setPolygonMarkers(viewModel._polygonMarkers);
        }
    }

    /**
     * Draws the circle from circleFirstPoint out to circleSecondPoint, with a dotted radius line
     * and its length in miles at the line's middle.
     */
    private void drawCircle() {
        double radius = SphericalUtil.computeDistanceBetween(viewModel.circleFirstPoint, viewModel.circleSecondPoint);
        if (viewModel.circle == null) {
            viewModel.circle = map.addCircle(new CircleOptions()
                    .center(viewModel.circleFirstPoint)
                    .radius(radius)
                    .fillColor(viewModel.fenceColor)
                    .strokeColor(Color.TRANSPARENT));
            viewModel.firstMeasureMarker = map.addMarker(new MarkerOptions()
                    .position(viewModel.circleFirstPoint)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(centerMeasuringMarkerBitmap)));
            viewModel.secondMeasureMarker = map.addMarker(new MarkerOptions()
                    .position(viewModel.circleSecondPoint)
                    .anchor(0.5f, 0.5f)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap)));
            viewModel.measureLine = map.addPolyline(new PolylineOptions()
                    .add(viewModel.circleFirstPoint, viewModel.circleSecondPoint)
                    .color(getColor(R.color.geofence_measuring_circle_fill))
                    .pattern(Arrays.asList(new Gap(8), new Dash(16)))
                    .zIndex(10f));
        } else {
            viewModel.circle.setRadius(radius);
            viewModel.secondMeasureMarker.setPosition(viewModel.circleSecondPoint);
            viewModel.measureLine.setPoints(Arrays.asList(viewModel.circleFirstPoint, viewModel.circleSecondPoint));
        }

        if (viewModel.measurementMidPointMarker != null) {
            viewModel.measurementMidPointMarker.remove();
        }
        String miles = String.format(Locale.US, "%.2f mi", MapUtil.getMiles(radius));
        viewModel.measurementMidPointMarker = map.addMarker(new MarkerOptions()
                .position(SphericalUtil.interpolate(viewModel.circleFirstPoint, viewModel.circleSecondPoint, 0.5))
                .icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.createGeofenceMeasureMarker(this, miles)))
                .zIndex(11f));
    }

    /**
     * Takes the slider's colour for the fence. The drawn circle or polygon is filled with it at
     * GEOFENCE_ALPHA; the geofence is saved with the opaque colour.
     */
    private void applyFenceColor() {
        viewModel.fenceColorNoAlpha = binding.colorSlider.getSelectedColor();
        viewModel.fenceColor = MapUtil.adjustAlpha(viewModel.fenceColorNoAlpha, MapUtilKt.GEOFENCE_ALPHA);
        if (viewModel.circle != null) {
            viewModel.circle.setFillColor(viewModel.fenceColor);
        }
        if (viewModel.currentPolygon != null) {
            viewModel.currentPolygon.setFillColor(viewModel.fenceColor);
        }
    }

    /**
     * Shows the group list over this screen; the picked group is shown on the group button.
     */
    private void showGroups() {
        GeofenceGroupsFragment fragment = GeofenceGroupsFragment.getInstance(group -> {
            viewModel.selectedGeofenceGroup = group;
            binding.groupCurrentlySelectedButton.setText(group);
        }, viewModel.selectedGeofenceGroup, viewModel.geofenceOptionNames);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    /**
     * Builds the geofence from the drawing and posts it. A circle is saved as its center and its
     * radius in miles (two decimals), a polygon as its corners, a landmark as its pin.
     */
    private void save() {
        String name = binding.nameEditText.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter a name for the geofence", Toast.LENGTH_LONG).show();
            return;
        }

        List<Point> points = new ArrayList<>();
        Float radius = null;
        String type;
        GeofenceEditingMode mode = viewModel._getCurrentEditingMode();
        if (mode == GeofenceEditingMode.landmark_editing) {
            if (viewModel.landmarkMarker == null) {
                Toast.makeText(this, R.string.landmark_editing, Toast.LENGTH_LONG).show();
                return;
            }
            type = "Landmark";
            LatLng position = viewModel.landmarkMarker.getPosition();
            points.add(new Point(position.latitude, position.longitude));
        } else if (mode == GeofenceEditingMode.polygon_editing) {
            if (viewModel._polygonMarkers.size() < 3) {
                Toast.makeText(this, R.string.error_polygon_points, Toast.LENGTH_LONG).show();
                return;
            }
            type = "Polygon";
            for (Marker marker : viewModel._polygonMarkers) {
                points.add(new Point(marker.getPosition().latitude, marker.getPosition().longitude));
            }
        } else {
            if (viewModel.circle == null) {
                Toast.makeText(this, R.string.circle_first_point, Toast.LENGTH_LONG).show();
                return;
            }
            type = "Circle";
            points.add(new Point(viewModel.circleFirstPoint.latitude, viewModel.circleFirstPoint.longitude));
            radius = Math.round(MapUtil.getMiles(viewModel.circle.getRadius()) * 100) / 100f;
        }

        viewModel.currentGeofenceName = name;
        // The colour is sent as hex without '#' or alpha, e.g. "43A047"
        String color = String.format("%06X", viewModel.fenceColorNoAlpha & 0xFFFFFF);
        Geofence geofence = new Geofence(name, color, type, viewModel.selectedGeofenceGroup, "Active",
                points, radius, null, null, null);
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
