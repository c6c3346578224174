/*
 * Holds the state of a map screen where a geofence is drawn either as a circle from two points or
 * as a polygon of markers, and passes create, update and group-list requests to IxvatroRepo.
 * Marker list and editing mode are each kept twice: as a plain field for direct reads and edits,
 * and as LiveData for observers. polygon is derived from the marker LiveData by switchMap, so
 * every marker change rebuilds the fill shape. Map objects are held here so clearCircle and
 * clearPolygon can remove them.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.PostNewGeofenceCallback;

public class EditGeofenceViewModel extends AndroidViewModel {

    /**
     * One tenth of a mile: 1609.34 m per mile × 0.1 = 160.934 m.
     */
    public static final double TENTH_OF_A_MILE_IN_METERS = 160.934;
    public LiveData<PolygonOptions> polygon;
    public List<String> geofenceOptionNames = new ArrayList<>();
    public int fenceColor;
    public int fenceColorNoAlpha;
    public List<Marker> _polygonMarkers = new ArrayList<>();
    public Polyline measureLine;
    public Marker measurementMidPointMarker;
    public Marker firstMeasureMarker;
    public Marker secondMeasureMarker;
    public LatLng circleFirstPoint;
    public LatLng circleSecondPoint;
    public Circle circle;
    public Marker landmarkMarker;
    public String currentGeofenceName;
    public String selectedGeofenceGroup;
    public CameraUpdate lastKnownCameraUpdate;
    public List<Polyline> _polygonLines = new ArrayList<>();
    public Polygon currentPolygon;
    public Geofence geofence;

    private final MutableLiveData<List<Marker>> polygonMarkers = new MutableLiveData<>();
    private final MutableLiveData<List<Polyline>> polygonLines = new MutableLiveData<>();
    /**
     * Starts at circle_first_point, the same value the LiveData below starts with;
     * setCurrentEditingMode keeps the two in step.
     */
    private GeofenceEditingMode _currentEditingMode = GeofenceEditingMode.circle_first_point;
    private final MutableLiveData<GeofenceEditingMode> currentEditingMode = new MutableLiveData<>(GeofenceEditingMode.circle_first_point);
    private IxvatroRepo ixvatroRepo;

    public EditGeofenceViewModel(Application application) {
        super(application);
        ixvatroRepo = IxvatroRepo.getInstance(application);

        // The mapping re-runs on each new marker list and reads fenceColor at that moment, so
        // fenceColor must be set before the markers change for it to take effect.
        polygon = Transformations.switchMap(polygonMarkers, markers -> {
            if (markers.isEmpty()) {
                // Returning null instead of a LiveData gives polygon no new options for an empty
                // list, such as the one clearPolygon sets.
                return null;
            }
            int stroke = 0;
            // One or two markers enclose no area to fill, so a visible outline is drawn. From
            // three markers on, the stroke stays 0, a fully transparent color, and only the fill
            // shows.
            if (markers.size() <= 2) {
                stroke = application.getColor(R.color.quick_filter_foreground_color);
            }

            List<LatLng> polygonPoints = new ArrayList<>();
            for (Marker marker : markers) {
                polygonPoints.add(marker.getPosition());
            }

            PolygonOptions polygonOptions = new PolygonOptions()
                    .strokeColor(stroke)
                    .fillColor(fenceColor)
                    .strokeWidth(5)
                    .addAll(polygonPoints);

            return new MutableLiveData<>(polygonOptions);
        });
    }

    /**
     * Removes each circle-mode map object and nulls its reference, so a repeat call skips it, then
     * forgets both circle points.
     */
    public void clearCircle() {
        if (circle != null) {
            circle.remove();
            circle = null;
        }
        if (firstMeasureMarker != null) {
            firstMeasureMarker.remove();
            firstMeasureMarker = null;
        }

        if (secondMeasureMarker != null) {
            secondMeasureMarker.remove();
            secondMeasureMarker = null;
        }

        if (measureLine != null) {
            measureLine.remove();
            measureLine = null;
        }

        if (measurementMidPointMarker != null) {
            measurementMidPointMarker.remove();
            measurementMidPointMarker = null;
        }
        circleFirstPoint = null;
        circleSecondPoint = null;

    }

    public void clearPolygon() {
        // A new empty list updates both marker copies and, through switchMap, the polygon.
        setPolygonMarkers(new ArrayList<>());
        if (currentPolygon != null) {
            currentPolygon.remove();
        }
    }

    public LiveData<List<Marker>> getPolygonMarkers() {
        return polygonMarkers;
    }

    public void setPolygonMarkers(List<Marker> polygonMarkers) {
        this._polygonMarkers = polygonMarkers;
        // LiveData requires setValue on the main thread; after this, _polygonMarkers and the
        // LiveData share one list instance.
        this.polygonMarkers.setValue(polygonMarkers);
    }

    public void addPolygonMarker(Marker marker) {
        this._polygonMarkers.add(marker);
        // Setting the same list again after mutating it is what notifies observers, because
        // LiveData does not see in-place changes.
        polygonMarkers.setValue(this._polygonMarkers);
    }

    public LiveData<List<Polyline>> getPolygonLines() {
        return polygonLines;
    }

    public void setPolygonLines(List<Polyline> polygonMarkers) {
        this._polygonLines = polygonMarkers;
        polygonLines.setValue(polygonMarkers);
    }

    public GeofenceEditingMode _getCurrentEditingMode() {
        return _currentEditingMode;
    }
    public LiveData<GeofenceEditingMode> getCurrentEditingMode() {
        return currentEditingMode;
    }

    public void setCurrentEditingMode(GeofenceEditingMode currentEditingMode) {
        // Field and LiveData are updated together so _getCurrentEditingMode and observers agree.
        this._currentEditingMode = currentEditingMode;
        this.currentEditingMode.setValue(currentEditingMode);
    }

    public void postNewGeofence(PostNewGeofenceCallback callback, Geofence newGeofence) {
        ixvatroRepo.createGeofence(callback, newGeofence);
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void updateGeofence(Geofence geofence, Function1<Boolean, Unit> callback) {
        ixvatroRepo.updateGeofence(geofence, callback);
    }

    public void fetchGeofenceGroups(Function0<Unit> callback) {
        // The received list replaces geofenceOptionNames before callback runs, so the callback can
        // read the new names; returning null satisfies the Kotlin Unit return type.
        ixvatroRepo.fetchGeofenceGroups(geofenceOptionNames -> {
            this.geofenceOptionNames = geofenceOptionNames;
            callback.invoke();
            return null;
        });
    }
}
