/*
 * Shows one geofence visit: driver and vehicle names, entry and exit times and the time spent
 * inside, above a map with gestures off that draws the geofence and frames it. The visit arrives
 * as the "geofenceActivity" intent extra and is kept in SingleGeofenceActivityViewModel, and the
 * geofence shape comes from that view model's LiveData. The map loads asynchronously and the
 * geofence may arrive before or after it, so both the observer and onMapReady call
 * drawGeofenceShapeAndMoveCamera, which does nothing until both are present.
 */
package jalsania.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import jalsania.database.entities.geofences.Geofence;
import jalsania.database.entities.geofences.GeofenceActivity;
import jalsania.database.entities.geofences.Point;
import jalsania.util.StatusIconUtil;
import jalsania.util.TimeUtil;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.agilissystems.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.appbar.MaterialToolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewSingleGeofenceActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Hour and minute with AM/PM, short weekday, then month/day/two-digit year, always with US
     * locale settings; one static formatter is shared by every instance.
     */
    private static SimpleDateFormat fullDateTimeFormatter = new SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US);

    private SingleGeofenceActivityViewModel viewModel;

    private GoogleMap map;

    private Bitmap landmarkMarkerBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_single_geofence);

        viewModel = ViewModelProviders.of(this).get(SingleGeofenceActivityViewModel.class);

        // Built once here and reused for every landmark marker drawn.
        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(getApplicationContext(), R.drawable.ic_landmark_pin_3);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is read on every onCreate, including recreation, and overwrites the view
            // model's value; without extras the view model's earlier value is used.
            GeofenceActivity activity = (GeofenceActivity) extras.get("geofenceActivity");
            viewModel.setGeofenceActivity(activity);
        }
        GeofenceActivity currentActivity = viewModel.getGeofenceActivity();

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(currentActivity.getFenceName());
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        TextView driverName = findViewById(R.id.driver_name_text_view);
        // A null or empty app driver name is shown as "Unassigned".
        if (currentActivity.getAppDriverName() == null || currentActivity.getAppDriverName().isEmpty()){
            driverName.setText("Unassigned");
        } else {
            driverName.setText(currentActivity.getAppDriverName());
        }

        TextView vehicleName = findViewById(R.id.vehicle_name_text_view);
        vehicleName.setText(currentActivity.getDriverName());

        TextView enteredSpeed = findViewById(R.id.geofence_entered_time);
        enteredSpeed.setText(fullDateTimeFormatter.format(new Date(currentActivity.getEnterDateTime())));

        TextView exitedSpeed = findViewById(R.id.geofence_exited_time);
        TextView durationTextView = findViewById(R.id.geofence_duration_text_view);
        Long exitDateTime = viewModel.getGeofenceActivity().getExitDateTime();
        // A null exit time means the vehicle has not left yet; the duration is then computed with
        // -1 passed in place of the exit time.
        if (exitDateTime == null){
            exitedSpeed.setText("Not Yet Exited");
            durationTextView.setText(TimeUtil.durationDaysHoursMins(currentActivity.getEnterDateTime(), -1));
        } else {
            exitedSpeed.setText(fullDateTimeFormatter.format(new Date(exitDateTime)));
            durationTextView.setText(TimeUtil.durationDaysHoursMins(currentActivity.getEnterDateTime(), currentActivity.getExitDateTime()));
        }

        viewModel.getGeofence().observe(this, geofence -> {
            // Kept in the view model so onMapReady can draw it if the map was not ready when this
            // value arrived.
            this.viewModel.setCurrentGeofence(geofence);
            drawGeofenceShapeAndMoveCamera(geofence);
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // The map is display only; its camera is moved only by drawGeofenceShapeAndMoveCamera.
        this.map.getUiSettings().setAllGesturesEnabled(false);
        styleMap();
        drawGeofenceShapeAndMoveCamera(this.viewModel.getCurrentGeofence());
    }

    private void drawGeofenceShapeAndMoveCamera(Geofence geofence) {
        if (this.map == null || geofence == null) return;
        // Clears earlier shapes and markers so a new geofence value replaces the previous drawing
        // instead of adding to it.
        this.map.clear();
        int colorInt;
        try {
            // The stored color gets 88 prefixed as its alpha byte, giving a semi-transparent fill;
            // a value that does not parse falls back to a fixed color with the same alpha.
            colorInt = Color.parseColor("#88" + geofence.getColor());
        } catch (Exception ex) {
            colorInt = Color.parseColor("#88ffff00");
        }
        CameraUpdate cameraUpdate = null;
        // Types are matched case-insensitively; any other type leaves the map cleared and the
        // camera where it was.
        switch (geofence.getType().toLowerCase()) {
            case "landmark": {
                // Landmarks and circles use only the first point.
                Point point1 = geofence.getPoints().get(0);
                LatLng latLng = new LatLng(point1.getLatitude(), point1.getLongitude());
                // Anchored at the bottom centre, so the tip of the pin sits on the point.
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f,1)
                        .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap));
                this.map.addMarker(options);
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16);
                break;
            }
            case "circle": {
                Point center = geofence.getPoints().get(0);
                LatLng centerLatLng = new LatLng(center.getLatitude(), center.getLongitude());
                // radius is stored in miles, the map expects meters
                CircleOptions circleOptions = new CircleOptions()
                        .center(centerLatLng)
                        .fillColor(colorInt)
                        .strokeColor(0)
                        .radius((geofence.getRadius().floatValue() * 1609.34));
                Circle displayedCircle = this.map.addCircle(circleOptions);
                double radius = displayedCircle.getRadius();
                // Zoom is 16 minus log2 of one and a half radii over 500 m, truncated. For a
                // 1-mile radius, 1609.34 m gives 2414 / 500 = 4.83, log2 about 2.27, so zoom 13; a
                // radius of about 333 m gives zoom 16.
                int zoomVal = (int) (16 - Math.log((radius + radius / 2) / 500) / Math.log(2));
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(displayedCircle.getCenter(), zoomVal);
                break;
            }
            case "polygon": {
                List<LatLng> coords = new ArrayList<>();
                for (Point point :
                        geofence.getPoints()) {
                    coords.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
                PolygonOptions polygonOptions = new PolygonOptions()
                        .strokeColor(0)
                        .fillColor(colorInt)
                        .strokeWidth(5)
                        .addAll(coords);
                this.map.addPolygon(polygonOptions);

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng :
                        coords) {
                    builder.include(latLng);
                }
                // Frames every vertex with 200 pixels of padding.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
                break;
            }
        }

        // Move camera update
        if (cameraUpdate != null) this.map.moveCamera(cameraUpdate);
    }

    private void styleMap() {
        if (this.map == null) return;
        // Masks uiMode down to its night-mode bits.
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        // Night mode is on, using night colors.
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(new MapStyleOptions(getResources().getString(R.string.style_dark_map)));
        }
        // Otherwise, using the default day style.
        else {
            // null restores the default map style.
            map.setMapStyle(null);
        }

    }
}
