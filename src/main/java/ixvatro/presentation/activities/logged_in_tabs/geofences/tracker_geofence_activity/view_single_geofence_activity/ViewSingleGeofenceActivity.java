/*
 * Shows one geofence visit on a static map. onCreate reads the GeofenceActivity from the intent
 * extras into the view model, then fills the toolbar and text views with names, entry and exit
 * times and dwell duration. When the map is ready, gestures are disabled and the map is styled.
 * Once layout has finished, the view model's fetched geofence is observed and drawn as a landmark
 * marker, circle or polygon, and the camera is moved to show it.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceActivity;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.StatusIconUtil;
import ixvatro.data.webservice._old_services.util.TimeUtil;

public class ViewSingleGeofenceActivity extends IxvatroMapActivity {

    /**
     * Pattern gives hour and minute with AM/PM, abbreviated weekday, then month/day/two-digit
     * year. Locale.US keeps the day and AM/PM names in English whatever the device locale.
     */
    private static SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US);
    private SingleGeofenceActivityViewModel viewModel;
    private Bitmap landmarkMarkerBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //UI SETUP
        setContentView(R.layout.activity_view_single_geofence);

        viewModel = ViewModelProviders.of(this).get(SingleGeofenceActivityViewModel.class);

        // Converted once here and reused for every landmark marker drawn later.
        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(getApplicationContext(), R.drawable.ic_landmark_pin_3);

        //parse bundle
        Bundle extras = getIntent().getExtras();
        // The screen expects the intent to carry a "geofenceActivity" extra. Without it the view
        // model keeps null and the toolbar setup below throws.
        if (extras != null) {
            GeofenceActivity geofenceActivity = (GeofenceActivity) extras.get("geofenceActivity");
            viewModel.setGeofenceActivity(geofenceActivity);
        }

        setupMapViewInOnCreate(savedInstanceState);

        GeofenceActivity geofenceActivity = viewModel.getGeofenceActivity();
        //TOOLBAR
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        // Uses the view model's copy so the same object is read here and at the exit-time check.
        materialToolbar.setTitle(geofenceActivity.getFenceName());
        materialToolbar.setNavigationOnClickListener(view -> finish());

        //SET TEXT VIEWS
        TextView vehicleTxt = findViewById(R.id.driver_name_text_view);
        // A null or empty name shows "Unassigned" instead of a blank field.
        if (geofenceActivity.getAppDriverName() == null || geofenceActivity.getAppDriverName().isEmpty()) {
            vehicleTxt.setText("Unassigned");
        } else {
            vehicleTxt.setText(geofenceActivity.getAppDriverName());
        }
        TextView driverTxt = findViewById(R.id.vehicle_name_text_view);
        driverTxt.setText(geofenceActivity.getDriverName());

        TextView geofenceEnteredTimeTxt = findViewById(R.id.geofence_entered_time);
        Long enterTime = geofenceActivity.getEnterDateTime();
        // The Long is unboxed for Date(long), which takes milliseconds since the epoch, so the
        // entry time must be non-null.
        geofenceEnteredTimeTxt.setText(fullDateTimeFormatter.format(new Date(enterTime)));

        TextView geofenceExitTimeTxt = findViewById(R.id.geofence_exited_time);
        TextView geofenceDwellTimeTxt = findViewById(R.id.geofence_duration_text_view);
        Long exitTime = viewModel.getGeofenceActivity().getExitDateTime();
        // A null exit time marks a visit still in progress. The duration is then computed with -1
        // as the end value instead of an exit time.
        if (exitTime == null) {
            geofenceExitTimeTxt.setText("Not Yet Exited");
            geofenceDwellTimeTxt.setText(TimeUtil.durationDaysHoursMins(geofenceActivity.getEnterDateTime(), -1));
        } else {
            geofenceExitTimeTxt.setText(fullDateTimeFormatter.format(new Date(exitTime)));
            geofenceDwellTimeTxt.setText(TimeUtil.durationDaysHoursMins(geofenceActivity.getEnterDateTime(), geofenceActivity.getExitDateTime()));
        }
    }

    @Override
    public void onMapReadyNow(GoogleMap map) {
        // Turning off all gestures stops the user from panning or zooming away from the geofence
        // that drawGeofenceShapeAndMoveCamera frames.
        map.getUiSettings().setAllGesturesEnabled(false);
        MapUtil.styleMap(map, this);
    }

    @Override
    public void onMapReadyAndLayoutFinished() {
        // Observation is tied to this activity's lifecycle. Each result is stored as the current
        // geofence and drawn, and any new emission redraws the map.
        viewModel.getGeofence().observe(ViewSingleGeofenceActivity.this, geofence -> {
            viewModel.setCurrentGeofence(geofence);
            drawGeofenceShapeAndMoveCamera(geofence);
        });
    }

    /**
     * Draw a geofence on the map and move the camera to it
     */
    private void drawGeofenceShapeAndMoveCamera(Geofence geofence) {
        if (map != null && geofence != null) {
            // Clearing first keeps shapes from stacking when the LiveData emits again.
            map.clear();
            int color;
            try {
                // Prefixing "#88" adds an alpha of 0x88 (136 of 255, about 53% opaque) to the
                // stored six-digit hex colour. Any value that does not parse, such as a null
                // colour becoming "#88null", falls back to semi-transparent yellow.
                color = Color.parseColor("#88" + geofence.getColor());
            } catch (Exception e) {
                color = Color.parseColor("#88ffff00");
            }

            Point geofencePoint;
            LatLng geofenceCenter;
            CameraUpdate cameraUpdate = null;

            // Lowercasing lets "Circle" or "CIRCLE" match. An unrecognised type draws nothing and
            // leaves cameraUpdate null, so the camera stays where it was.
            switch (geofence.getType().toLowerCase()) {
                case "landmark":
                    // Landmarks and circles use only the first point, so the point list must not
                    // be empty.
                    geofencePoint = geofence.getPoints().get(0);
                    geofenceCenter = new LatLng(geofencePoint.getLatitude(), geofencePoint.getLongitude());

                    // An anchor of (0.5, 1.0) puts the bottom centre of the pin on the location,
                    // so the pin tip marks the spot.
                    map.addMarker(new MarkerOptions()
                            .position(geofenceCenter)
                            .anchor(0.5f, 1.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)));

                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(geofenceCenter, 16f);

                    break;
                case "circle":
                    geofencePoint = geofence.getPoints().get(0);
                    geofenceCenter = new LatLng(geofencePoint.getLatitude(), geofencePoint.getLongitude());

                    //CREATE CIRCLE
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(geofenceCenter);
                    circleOptions.fillColor(color);
                    circleOptions.strokeColor(Color.TRANSPARENT);
                    // The stored radius is in miles and Maps circles take metres, hence 1609.34
                    // metres per mile. For example, 0.5 miles gives 804.67 m.
                    circleOptions.radius(geofence.getRadius().floatValue() * 1609.34);

                    Circle circle = map.addCircle(circleOptions);

                    //CALC ZOOM LEVEL/////////////////////////////////////////////////////////////////
                    double radius = circle.getRadius();
                    // Zoom 16 is the level for a view half-width of 500 m, and each doubling of
                    // 1.5×radius lowers the zoom by one. For r = 804.67 m, 1207 / 500 ≈ 2.41 and
                    // log2 ≈ 1.27, giving 14.73. For r ≈ 333 m the result is exactly 16.
                    double circleZoomLevel = 16 - (Math.log((radius + radius / 2) / 500) / Math.log(2));
                    // Truncating drops the fraction, so 14.73 becomes 14. Zooming out slightly
                    // keeps the whole circle on screen.
                    circleZoomLevel = (int) circleZoomLevel;
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(circle.getCenter(), (int) circleZoomLevel);
                    break;
                case "polygon":
                    // Every vertex is used, both to draw the polygon and to compute the camera
                    // bounds.
                    List<LatLng> shapePoints = new ArrayList<>();
                    for (Point point : geofence.getPoints()) {
                        shapePoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                    }

                    //DRAW POLYGON
                    PolygonOptions polygonOptions = new PolygonOptions()
                            .strokeColor(Color.TRANSPARENT)
                            .fillColor(color)
                            .strokeWidth(5f)
                            .addAll(shapePoints);

                    map.addPolygon(polygonOptions);

                    //CALC BOUNDS
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    // Bounds cover all vertices. LatLngBounds.Builder.build() throws if no point
                    // was included, so a polygon needs at least one point.
                    for (LatLng shapePoint : shapePoints) {
                        boundsBuilder.include(shapePoint);
                    }

                    // The 200 px padding keeps the shape off the screen edges. This
                    // bounds-with-padding update needs the map's laid-out size, which is why
                    // drawing waits for onMapReadyAndLayoutFinished.
                    cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200);
                    break;
            }
            // Null only when the type matched no case; the camera is then left untouched.
            if (cameraUpdate != null) {
                map.moveCamera(cameraUpdate);
            }
        }
    }
}
