/*
 * Runs the geofence drawing on a Google map for its subclasses. setupDrawing wires the toolbar,
 * colour slider, group button, instruction text and floating map buttons, and onMapReadyNow routes
 * map taps to mapTapped and marker drags to markerMoved. Both act on the view model's current
 * editing mode, and they either redraw the circle through drawCircle or hand polygon markers back
 * to the view model. Every map object and all drawing state live in the view model, so
 * startDrawing clears the map and that state together. Subclasses call setupDrawing after setting
 * their layout, supply drawingMode and save, and read the finished shape through drawnPoints.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.github.naz013.colorslider.ColorSlider;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.geofences.Point;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GeofenceGroupsFragment;
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.MapUtilKt;
import ixvatro.util.StatusIconUtil;

/**
 * The drawing shared by NewGeofenceActivity and EditGeofenceActivity: a circle (center, then radius point),
 * a polygon (its corners) or a landmark pin, tapped on the map or dragged; the fence colour from the slider,
 * the group list and the map buttons. The drawing is kept in a NewGeofenceViewModel.
 */
public abstract class GeofenceDrawingActivity extends IxvatroMapActivity {

    /**
     * Set in setupDrawing; every handler and map listener here reads it, so setupDrawing has to
     * run before the map is ready or any button is pressed.
     */
    protected NewGeofenceViewModel viewModel;
    /**
     * Camera position the reset-map button returns to; this class never sets it, and the button
     * does nothing while it is null.
     */
    protected CameraUpdate startCameraUpdate;
    /** The radius in miles (two decimals) of the circle drawnPoints read, else null. */
    protected Float drawnRadius;
    /**
     * The marker bitmaps are built once in setupDrawing from vector drawables and reused for every
     * marker of their kind, so they exist before the first tap.
     */
    private Bitmap measuringMarkerBitmap;
    private Bitmap centerMeasuringMarkerBitmap;
    private Bitmap landmarkMarkerBitmap;

    // Moves the camera to the place picked in the search overlay
    private final ActivityResultLauncher<Intent> searchLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result that arrives while the map is not ready yet is dropped rather than
                // queued.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && map != null) {
                    Place place = Autocomplete.getPlaceFromIntent(result.getData());
                    if (place.getLatLng() != null) {
                        // Zoom 16 matches the close-up the my-location button uses.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 16f));
                    }
                }
            });

    /** The mode drawing starts in: the shape picked on the new screen, the geofence's own on the edit screen. */
    protected abstract GeofenceEditingMode drawingMode();

    /** Sends the drawing (the toolbar's save). */
    protected abstract void save();

    /** Sets up the drawing and the drawer's views once the layout is set. */
    protected void setupDrawing() {
        // The view model is scoped to the activity, so the drawing state in it survives a
        // configuration change while the activity is rebuilt.
        viewModel = ViewModelProviders.of(this).get(NewGeofenceViewModel.class);
        measuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_geofence_outter_measure_marker);
        centerMeasuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.geofence_center_measuring_marker);
        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_landmark_pin_3);

        // Leaving without saving gives RESULT_CANCELED
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        // Any menu item saves; the listener does not check which item was tapped.
        toolbar.setOnMenuItemClickListener(item -> {
            save();
            return true;
        });

        ColorSlider colorSlider = findViewById(R.id.color_slider);
        // The palette shown on the slider comes from the geofence_colors array resource.
        colorSlider.setGradient(getResources().getIntArray(R.array.geofence_colors), 500);
        colorSlider.setOnTouchListener((view, event) -> {
            // The slider takes the touched colour after this listener, so it is read once it has
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                view.post(this::applyFenceColor);
            }
            // Returning false leaves the touch to the slider itself; consuming it here would stop
            // the selected colour from changing.
            return false;
        });

        findViewById(R.id.group_currently_selected_button).setOnClickListener(view -> showGroups());
        // Loads the group names that showGroups passes to the group list; the callback does
        // nothing, so nothing here waits for the load to finish.
        viewModel.fetchGeofenceGroups(() -> null);

        TextView instructions = findViewById(R.id.instructions_text_view);
        // Every mode change, whether from a tap or from startDrawing, rewrites the hint;
        // landmark_editing and any other mode fall through to the default text.
        viewModel.getCurrentEditingMode().observe(this, mode -> {
            switch (mode) {
                case circle_first_point:
                    instructions.setText(R.string.circle_first_point);
                    break;
                case circle_adjusting_radius:
                    instructions.setText(R.string.circle_adjusting_radius);
                    break;
                case polygon_editing:
                    instructions.setText(R.string.polygon_editing);
                    break;
                default:
                    instructions.setText(R.string.landmark_editing);
                    break;
            }
        });

        // The delete button does not undo a single step; it clears the whole drawing and restarts
        // the current shape.
        findViewById(R.id.floating_menu_delete_button).setOnClickListener(view -> startDrawing());
        findViewById(R.id.floating_menu_my_location_button).setOnClickListener(view ->
                MapUtil.getUserLocation(this, latLng -> {
                    // The location lookup answers later; a null location or a map that is not
                    // ready leaves the camera where it is.
                    if (latLng != null && map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                    }
                    return null;
                }));
        findViewById(R.id.floating_menu_reset_map_button).setOnClickListener(view -> {
            // Does nothing until a subclass has recorded startCameraUpdate.
            if (map != null && startCameraUpdate != null) {
                map.animateCamera(startCameraUpdate);
            }
        });
        // Opens the places autocomplete overlay and asks only for name and coordinates;
        // searchLauncher then moves the camera to the place picked.
        findViewById(R.id.floating_menu_search_button).setOnClickListener(view -> searchLauncher.launch(
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                        Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG)).build(this)));
    }

    @Override
    public void onMapReadyNow(GoogleMap map) {
        UiSettings uiSettings = map.getUiSettings();
        // Rotation is switched off, and the map's own location button is hidden because the
        // floating menu has its own.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        MapUtil.updateMapPaddingGeofence(this, map, true, true);
        MapUtil.styleMap(map, this);

        // Taps and marker drags are the only ways the drawing changes on the map.
        map.setOnMapClickListener(this::mapTapped);
        map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Both the drag updates and the drag end resize, so the circle follows the finger;
                // drag start is ignored.
                markerMoved(marker);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                markerMoved(marker);
            }
        });
        // Every camera move stores the current position in the view model, and NewGeofenceActivity
        // moves the camera back to it once the map is laid out again.
        map.setOnCameraMoveListener(() ->
                viewModel.lastKnownCameraUpdate = CameraUpdateFactory.newCameraPosition(map.getCameraPosition()));

        // The polygon is rebuilt whenever its markers change; only the newest one stays on the map
        viewModel.polygon.observe(this, polygonOptions -> {
            // Polygon updates that arrive in any other mode are ignored, so a stale polygon is not
            // drawn over a circle or landmark.
            if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                if (viewModel.currentPolygon != null) {
                    viewModel.currentPolygon.remove();
                }
                viewModel.currentPolygon = map.addPolygon(polygonOptions);
            }
        });
    }

    /**
     * Clears whatever is drawn and starts the shape over.
     */
    protected void startDrawing() {
        // map.clear removes the circle, markers, lines and polygon in one call; the view model's
        // references to them are reset next, so no handler touches a removed object.
        if (map != null) {
            map.clear();
        }
        viewModel.clearCircle();
        viewModel.clearPolygon();
        viewModel.landmarkMarker = null;
        // The mode is set last, and that also updates the instruction text for the chosen shape.
        viewModel.setCurrentEditingMode(drawingMode());
    }

    /**
     * A first circle tap fixes the center and switches to radius adjusting, later circle taps move
     * the radius point, polygon taps add a draggable corner, and any other mode moves the single
     * landmark pin.
     */
    protected void mapTapped(LatLng latLng) {
        switch (viewModel._getCurrentEditingMode()) {
            case circle_first_point:
                // The circle starts with a radius of a tenth of a mile, its radius point due east
                viewModel.circleFirstPoint = latLng;
                // Heading 90 is due east, so a tap at (0, 0) puts the radius point about 0.00145
                // degrees of longitude east of it.
                viewModel.circleSecondPoint = SphericalUtil.computeOffset(latLng,
                        NewGeofenceViewModel.TENTH_OF_A_MILE_IN_METERS, 90);
                drawCircle();
                // Only this step leaves circle_first_point; the next tap lands in the case below.
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius);
                break;
            case circle_adjusting_radius:
                // A tap anywhere becomes the new radius point, so the radius is the distance from
                // the center to the tap.
                viewModel.circleSecondPoint = latLng;
                drawCircle();
                break;
            case polygon_editing:
                // The anchor (0.5, 0.5) centres the corner marker on the tap, and it is draggable
                // so markerMoved can reshape the polygon.
                viewModel.addPolygonMarker(map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .anchor(0.5f, 0.5f)
                        .draggable(true)
                        .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap))));
                break;
            default:
                // Only one landmark pin exists at a time, so the old pin is removed before the new
                // one is placed.
                if (viewModel.landmarkMarker != null) {
                    viewModel.landmarkMarker.remove();
                }
                // The anchor (0.5, 1) puts the pin's bottom tip on the tapped point.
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
        // Of the circle's markers only the radius marker is draggable; the center marker cannot
        // move.
        if (marker.equals(viewModel.secondMeasureMarker)) {
            viewModel.circleSecondPoint = marker.getPosition();
            drawCircle();
        } else if (viewModel._polygonMarkers.contains(marker)) {
            // The same list goes back to the view model because the positions of the markers
            // inside it have changed.
            viewModel.setPolygonMarkers(viewModel._polygonMarkers);
        }
    }

    /**
     * Draws the circle from circleFirstPoint out to circleSecondPoint, with a dotted radius line
     * and its length in miles at the line's middle.
     */
    private void drawCircle() {
        // Radius in meters along the sphere; right after the first tap it is a tenth of a mile,
        // about 160.9 m.
        double radius = SphericalUtil.computeDistanceBetween(viewModel.circleFirstPoint, viewModel.circleSecondPoint);
        // The first call creates the circle, both markers and the line; later calls move only the
        // radius point, because the center stays fixed until startDrawing clears everything.
        if (viewModel.circle == null) {
            viewModel.circle = map.addCircle(new CircleOptions()
                    .center(viewModel.circleFirstPoint)
                    .radius(radius)
                    .fillColor(viewModel.fenceColor)
                    .strokeColor(Color.TRANSPARENT));
            // The center marker is not draggable, so the center changes only when the drawing is
            // started over.
            viewModel.firstMeasureMarker = map.addMarker(new MarkerOptions()
                    .position(viewModel.circleFirstPoint)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(centerMeasuringMarkerBitmap)));
            viewModel.secondMeasureMarker = map.addMarker(new MarkerOptions()
                    .position(viewModel.circleSecondPoint)
                    .anchor(0.5f, 0.5f)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap)));
            // zIndex 10 keeps the dashed radius line above the circle, and the label at 11 sits
            // above the line.
            viewModel.measureLine = map.addPolyline(new PolylineOptions()
                    .add(viewModel.circleFirstPoint, viewModel.circleSecondPoint)
                    .color(getColor(R.color.geofence_measuring_circle_fill))
                    .pattern(Arrays.asList(new Gap(8), new Dash(16)))
                    .zIndex(10f));
        } else {
            viewModel.circle.setRadius(radius);
            // Updating only the second point relies on the center never moving after the circle is
            // created.
            viewModel.secondMeasureMarker.setPosition(viewModel.circleSecondPoint);
            viewModel.measureLine.setPoints(Arrays.asList(viewModel.circleFirstPoint, viewModel.circleSecondPoint));
        }

        // The label is replaced rather than moved because its bitmap carries the text.
        if (viewModel.measurementMidPointMarker != null) {
            viewModel.measurementMidPointMarker.remove();
        }
        // Locale.US keeps a dot as the decimal separator; a 160.9 m radius shows as "0.10 mi".
        String miles = String.format(Locale.US, "%.2f mi", MapUtil.getMiles(radius));
        // The label sits halfway along the radius line, interpolated on the sphere at fraction
        // 0.5.
        viewModel.measurementMidPointMarker = map.addMarker(new MarkerOptions()
                .position(SphericalUtil.interpolate(viewModel.circleFirstPoint, viewModel.circleSecondPoint, 0.5))
                .icon(BitmapDescriptorFactory.fromBitmap(StatusIconUtil.createGeofenceMeasureMarker(this, miles)))
                .zIndex(11f));
    }

    /**
     * Takes the slider's colour for the fence. The drawn circle or polygon is filled with it at
     * GEOFENCE_ALPHA; the geofence is saved with the opaque colour.
     */
    protected void applyFenceColor() {
        // Reads the slider directly, so this works both after a slider release and from a
        // subclass's setup before any touch.
        viewModel.fenceColorNoAlpha = ((ColorSlider) findViewById(R.id.color_slider)).getSelectedColor();
        // Both colours are kept: the translucent one fills shapes drawn later in drawCircle and
        // the polygon, and the opaque one is what NewGeofenceActivity sends.
        viewModel.fenceColor = MapUtil.adjustAlpha(viewModel.fenceColorNoAlpha, MapUtilKt.GEOFENCE_ALPHA);
        // Shapes already on the map are recoloured at once; a shape that does not exist yet is
        // skipped.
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
        // The callback stores the pick in the view model and writes it on the group button; the
        // fragment gets the current pick and the names fetched in setupDrawing.
        GeofenceGroupsFragment fragment = GeofenceGroupsFragment.getInstance(group -> {
            viewModel.selectedGeofenceGroup = group;
            ((TextView) findViewById(R.id.group_currently_selected_button)).setText(group);
        }, viewModel.selectedGeofenceGroup, viewModel.geofenceOptionNames);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The list is added over android.R.id.content and put on the back stack, so Back closes it
        // before leaving this screen.
        transaction.add(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    /**
     * The drawn shape's points: a circle's center (its radius in miles, two decimals, in drawnRadius), a
     * polygon's corners, a landmark's pin; null, after telling the user, when the drawing is not done.
     */
    protected List<Point> drawnPoints() {
        List<Point> points = new ArrayList<>();
        // Cleared first, so a failed call or a polygon or landmark never leaves an earlier radius
        // behind.
        drawnRadius = null;
        GeofenceEditingMode mode = viewModel._getCurrentEditingMode();
        // Landmark and polygon are checked by name; any other mode, including circle_first_point,
        // is treated as a circle.
        if (mode == GeofenceEditingMode.landmark_editing) {
            if (viewModel.landmarkMarker == null) {
                Toast.makeText(this, R.string.landmark_editing, Toast.LENGTH_LONG).show();
                return null;
            }
            LatLng position = viewModel.landmarkMarker.getPosition();
            points.add(new Point(position.latitude, position.longitude));
        } else if (mode == GeofenceEditingMode.polygon_editing) {
            // Three corners is the fewest that enclose an area, so two taps end in the error
            // toast.
            if (viewModel._polygonMarkers.size() < 3) {
                Toast.makeText(this, R.string.error_polygon_points, Toast.LENGTH_LONG).show();
                return null;
            }
            for (Marker marker : viewModel._polygonMarkers) {
                points.add(new Point(marker.getPosition().latitude, marker.getPosition().longitude));
            }
        } else {
            // A circle exists only after the first tap, so a save while still in
            // circle_first_point fails here.
            if (viewModel.circle == null) {
                Toast.makeText(this, R.string.circle_first_point, Toast.LENGTH_LONG).show();
                return null;
            }
            points.add(new Point(viewModel.circleFirstPoint.latitude, viewModel.circleFirstPoint.longitude));
            // Rounded to two decimals: 0.1234 mi becomes round(12.34) = 12, then 12 / 100 = 0.12.
            drawnRadius = Math.round(MapUtil.getMiles(viewModel.circle.getRadius()) * 100) / 100f;
        }
        // A returned list always holds at least one point, because each branch either adds points
        // or returns null.
        return points;
    }
}
