/*
 * Shows the details of one geofence visit for a tracker in a map drawer and draws that geofence on
 * the shared Google map. The visit and the tracker name arrive as navigation arguments and are
 * pushed into an activity-scoped SelectedGeofenceViewModel in onCreateView; setupUi then fills the
 * text views from that view model. setObservers wires back navigation, keeps the latest GoogleMap
 * from MapStateViewModel, and redraws the geofence and moves the camera whenever the view model's
 * geofence LiveData emits. A configuration change recomputes the map padding and asks the view
 * model to refresh the geofence.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
import com.ixvatro.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.geofences.GeofenceActivity;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.StatusIconUtil;
import ixvatro.data.webservice._old_services.util.TimeUtil;

public class SelectedGeofenceDrawerFragment extends Fragment {


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The padding is recomputed for the new configuration. The view model is then asked to
        // refresh its geofence, whose LiveData the observer in setObservers draws from.
        MapUtil.updateMapPadding(getActivity(), ((MapTabActivity) requireActivity()).map, true);
        viewModel.refreshGeofence();
    }


    private SelectedGeofenceViewModel viewModel;
    private MapStateViewModel mapStateViewModel;
    /**
     * Last non-null map delivered by MapStateViewModel; the geofence observer draws on it.
     */
    private GoogleMap map;
    /**
     * Landmark pin converted from a vector drawable once in onCreate and reused for each landmark
     * marker.
     */
    private Bitmap landmarkMarkerBitmap;
    private NavController navController;

    //Bindings
    private TextView geofenceSelectedLocationNameTextView,
            geofenceSelectedEnteredTimeTextView,
            geofenceSelectedExitedTimeTextView,
            geofenceSelectedDurationTextView,
            trackerNameTextView;
    private ImageButton backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are scoped to the host activity, so their state is shared with the
        // activity and any other fragment that asks for them the same way.
        viewModel = ViewModelProviders.of(requireActivity()).get(SelectedGeofenceViewModel.class);
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel.class);

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(
                requireContext(), R.drawable.ic_landmark_pin_3);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_selected_geofence_drawer,
                container, false);

        // The view model must hold both arguments before setupUi runs, because setupUi reads them
        // back from it rather than from the Bundle.
        viewModel.setGeofenceActivity(SelectedGeofenceDrawerFragmentArgs.fromBundle(getArguments())
                .getSelectedGeofenceActivity());
        viewModel.setTrackerName(SelectedGeofenceDrawerFragmentArgs.fromBundle(getArguments())
                .getTrackerName());

        setBindings(rootView);
        setupUi();
        setObservers();

        return rootView;
    }

    @SuppressLint("SetTextI18n")
    private void setupUi() {

        GeofenceActivity geofenceActivity = viewModel.getGeofenceActivity();

        geofenceSelectedLocationNameTextView.setText(geofenceActivity.getFenceName());
        geofenceSelectedEnteredTimeTextView.setText(getFormattedDateTime(
                geofenceActivity.getEnterDateTime()));

        // A visit with no exit time is still open: the exit label says so, and the duration is
        // computed with -1 passed in place of an exit time.
        if (geofenceActivity.getExitDateTime() == null) {
            geofenceSelectedExitedTimeTextView.setText("Not Yet Exited");
            geofenceSelectedDurationTextView.setText(TimeUtil.durationDaysHoursMins(
                    geofenceActivity.getEnterDateTime(), -1));
        } else {
            geofenceSelectedExitedTimeTextView.setText(getFormattedDateTime(
                    geofenceActivity.getExitDateTime()));
            geofenceSelectedDurationTextView.setText(
                    TimeUtil.durationDaysHoursMins(geofenceActivity.getEnterDateTime(),
                            geofenceActivity.getExitDateTime()));
        }

        trackerNameTextView.setText(viewModel.getTrackerName());

    }

    private void setBindings(View rootView) {
        geofenceSelectedLocationNameTextView = rootView.findViewById(R.id.selected_geofence_location_name);
        geofenceSelectedEnteredTimeTextView = rootView.findViewById(R.id.selected_geofence_entered_time);
        geofenceSelectedExitedTimeTextView = rootView.findViewById(R.id.selected_geofence_exited_time);
        geofenceSelectedDurationTextView = rootView.findViewById(R.id.selected_geofence_duration_text_view);
        trackerNameTextView = rootView.findViewById(R.id.tracker_name);

        backButton = rootView.findViewById(R.id.back_button);
    }

    private void setObservers() {

        // The on-screen back button and the system back press both pop the navigation back stack.
        navController = NavHostFragment.findNavController(this);

        backButton.setOnClickListener(v -> navController.popBackStack());

        // The callback is tied to the view lifecycle, so it is removed when this view is destroyed
        // and then stops catching back presses.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        navController.popBackStack();
                    }
                });

        // Keeps the latest non-null map; a null emission leaves the previous map in place.
        mapStateViewModel.getGoogleMap().observe(getViewLifecycleOwner(), googleMap -> {
            if (googleMap != null) {
                this.map = googleMap;
            }
        });

        viewModel.getGeofence().observe(getViewLifecycleOwner(), geofence -> {
            if (geofence != null) {
                // Clearing first removes every marker, polygon and circle already on the map, so
                // only the selected geofence is shown.
                map.clear();

                int fillColor;
                try {
                    // When getColor returns six hex digits, prefixing 88 as the alpha byte gives
                    // the #AARRGGBB form that Color.parseColor accepts, for a half-transparent
                    // fill; any parse failure falls back to the fixed colour below.
                    fillColor = Color.parseColor("#88" + geofence.getColor());
                } catch (Exception e) {
                    //If geofence color fails to parse, use this ugly yellow instead
                    fillColor = Color.parseColor("#88FFFF00");
                }

                CameraUpdate cameraUpdate = null;

                // The type is lower-cased so matching ignores case. An unmatched type draws
                // nothing and leaves cameraUpdate null, so the camera stays where it was.
                switch (geofence.getType().toLowerCase()) {
                    case ("landmark"):
                        // Landmarks and circles use only the first point, so an empty points list
                        // throws IndexOutOfBoundsException here.
                        Point point = geofence.getPoints().get(0);
                        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());

                        // Anchor (0.5, 1) places the bottom centre of the pin image on the
                        // location.
                        map.addMarker(new MarkerOptions()
                                .position(latLng)
                                .anchor(0.5f, 1f)
                                .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)));

                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng,
                                (float) 16);

                        break;
                    case ("polygon"):

                        List<LatLng> testLatLngList = new ArrayList<>();

                        for (Point thisPoint : geofence.getPoints()) {
                            testLatLngList.add(new LatLng(thisPoint.getLatitude(),
                                    thisPoint.getLongitude()));
                        }

                        PolygonOptions polygonOptions = new PolygonOptions()
                                .strokeColor(Color.TRANSPARENT)
                                .fillColor(fillColor)
                                .strokeWidth(5f)
                                .addAll(testLatLngList);

                        map.addPolygon(polygonOptions);

                        // The bounds cover every vertex, and the 200 pixel padding keeps the
                        // polygon off the screen edges. LatLngBounds.Builder.build throws
                        // IllegalStateException if no point was included.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();

                        for (LatLng builderLatLng : testLatLngList) {
                            builder.include(builderLatLng);
                        }

                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);

                        break;
                    case ("circle"):
                        Point circlePoint = geofence.getPoints().get(0);

                        double meters = MapUtil.getMeters(geofence.getRadius().floatValue());

                        Circle circle = map.addCircle(new CircleOptions()
                                .center(new LatLng(circlePoint.getLatitude(), circlePoint.getLongitude()))
                                .fillColor(fillColor)
                                .strokeColor(Color.TRANSPARENT)
                                .radius(meters));

                        int maxZoom = 16;
                        // Zoom is 16 minus log2 of 1.5 times the radius over 500, truncated to
                        // int. A radius of 1000 gives 16 - log2(3) ≈ 14.4, so 14; a radius of 100
                        // gives 16 - log2(0.3) ≈ 17.7, so 17. Each doubling of the radius lowers
                        // the zoom by one, matching the map's halving of scale per zoom step.
                        int zoomLevel = (int) (maxZoom -
                                Math.log(
                                        ((circle.getRadius() + circle.getRadius() / 2) / 500)
                                ) / Math.log(2));
                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(circle.getCenter(), zoomLevel);
                        break;
                }

                if (cameraUpdate != null) {
                    map.moveCamera(cameraUpdate);
                }
            }
        });
    }

    private String getFormattedDateTime(Long timeStamp) {
        // Formats in the US locale as hour without a leading zero, minutes and AM/PM, then short
        // weekday and month/day/two-digit year; a new formatter is built on every call.
        DateFormat dateFormat = new SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US);

        // Date reads the value as epoch milliseconds; the Long is unboxed here, so a null
        // timestamp throws NullPointerException.
        Date timestampDate = new Date(timeStamp);

        return dateFormat.format(timestampDate);

    }

}
