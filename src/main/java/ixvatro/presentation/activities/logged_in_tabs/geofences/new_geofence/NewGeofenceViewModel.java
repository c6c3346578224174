/*
 * Holds the map-drawing state for creating a geofence so it survives configuration changes: the
 * circle's points and map objects, the polygon's markers and lines, the editing mode, and the
 * chosen name, group and colors. Polygon markers, polygon lines and the editing mode are each kept
 * twice, as a plain field for synchronous reads and as LiveData for observers. The setters update
 * both copies. The polygon LiveData is derived from the marker LiveData and rebuilds
 * PolygonOptions on every marker change. Saving a geofence and loading group names go through the
 * repository singleton.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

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

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.repositories.IxvatroRepo;

public class NewGeofenceViewModel extends AndroidViewModel {

    public List<String> geofenceOptionNames = new ArrayList<>();
    public String currentGeofenceName;
    public String selectedGeofenceGroup = "No Group";

    public CameraUpdate lastKnownCameraUpdate;
    public LatLng circleFirstPoint;
    public LatLng circleSecondPoint;
    /**
     * Mirrors the value of polygonMarkers; addPolygonMarker appends to this list and republishes
     * the same instance, so observers receive the mutated list rather than a new one.
     */
    public List<Marker> _polygonMarkers = new ArrayList<>();
    private final MutableLiveData<List<Marker>> polygonMarkers
            = new MutableLiveData<>();
    public List<Polyline> _polygonLines = new ArrayList<>();
    private final MutableLiveData<List<Polyline>> polygonLines
            = new MutableLiveData<>();
    /**
     * Plain copy of the mode for code that reads it synchronously; setCurrentEditingMode keeps it
     * equal to the LiveData value.
     */
    private GeofenceEditingMode _currentEditingMode = GeofenceEditingMode.circle_first_point;
    private final MutableLiveData<GeofenceEditingMode> currentEditingMode
            = new MutableLiveData<>(GeofenceEditingMode.circle_first_point);

    public Circle circle;
    public Marker firstMeasureMarker;
    public Marker secondMeasureMarker;
    public Polyline measureLine;
    public Marker measurementMidPointMarker;
    public Marker landmarkMarker;
    public LiveData<PolygonOptions> polygon;
    public Polygon currentPolygon;
    /**
     * Read as the polygon fill each time the markers change, so it should be set before the first
     * marker is added, otherwise the fill is 0, which is fully transparent.
     */
    public int fenceColor;
    public int fenceColorNoAlpha;
    private IxvatroRepo ixvatroRepo;

    // A tenth of a mile, in meters
    public static final double TENTH_OF_A_MILE_IN_METERS = 160.934;

    public NewGeofenceViewModel(Application application) {
        super(application);
        ixvatroRepo = IxvatroRepo.getInstance(application);

        // switchMap rebuilds the options whenever a marker list is published. With one or two
        // markers the stroke uses the foreground color, so vertices that enclose no area still
        // show. With more, the stroke is 0, a fully transparent ARGB value, so three markers give
        // a filled triangle with no outline. Returning null for an empty list detaches the
        // previous source, so no new options are emitted.
        polygon = Transformations.switchMap(polygonMarkers, markers -> {
            if (markers.isEmpty()) {
                return null;
            }

            // Get stroke color option for polygon
            int strokeColor = (markers.size() <= 2)
                    ? application.getColor(R.color.quick_filter_foreground_color)
                    : 0;

            // Get vertices of polygon from markers
            List<LatLng> vertices = new ArrayList<>();
            for (Marker marker : markers) {
                vertices.add(marker.getPosition());
            }

            // Build polygon options object
            PolygonOptions options = new PolygonOptions()
                    .strokeColor(strokeColor)
                    .fillColor(fenceColor)
                    .strokeWidth(5)
                    .addAll(vertices);

            // Each change wraps the options in a fresh LiveData, which switchMap observes in place
            // of the previous one.
            return new MutableLiveData<>(options);
        });
    }

    /**
     * Clears the circle geofence drawing if one exists
     */
    public void clearCircle() {
        // Each map object is removed from the map and its field nulled, so repeated calls do
        // nothing and the next circle drawing starts with no leftovers.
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

        // The anchor points are reset as well; the editing mode is left unchanged.
        circleFirstPoint = null;
        circleSecondPoint = null;
    }

    /**
     * Clears the polygon geofence drawing if one exists
     */
    public void clearPolygon() {
        // Remove all the polygon's markers
        this.setPolygonMarkers(new ArrayList<Marker>());

        // Remove the polygon
        if (currentPolygon != null) {
            // The empty marker list is published first, so the polygon LiveData emits nothing new;
            // the drawn Polygon is then removed from the map.
            currentPolygon.remove();
        }
    }

    public LiveData<List<Marker>> getPolygonMarkers() {
        return polygonMarkers;
    }


    public void setPolygonMarkers(List<Marker> markers) {
        this._polygonMarkers = markers;
        // LiveData.setValue must run on the main thread, so these setters are for UI-thread
        // callers.
        this.polygonMarkers.setValue(markers);
    }

    public void addPolygonMarker(Marker markerToAdd) {
        this._polygonMarkers.add(markerToAdd);
        this.polygonMarkers.setValue(_polygonMarkers);
    }

    public LiveData<List<Polyline>> getPolygonLines() {
        return polygonLines;
    }

    public void setPolygonLines(List<Polyline> markers) {
        this._polygonLines = markers;
        this.polygonLines.setValue(markers);
    }

    /**
     * Synchronous read of the mode, unlike the observable getter below.
     */
    public GeofenceEditingMode _getCurrentEditingMode() {
        return _currentEditingMode;
    }

    public LiveData<GeofenceEditingMode> getCurrentEditingMode() {
        return currentEditingMode;
    }

    public void setCurrentEditingMode(GeofenceEditingMode newMode) {
        this._currentEditingMode = newMode;
        this.currentEditingMode.setValue(newMode);
    }

    public void postNewGeofence(PostNewGeofenceCallback callback, Geofence geofence) {
        ixvatroRepo.createGeofence(callback, geofence);
    }

    public void fetchGeofenceGroups(Function0<Unit> callback) {
        ixvatroRepo.fetchGeofenceGroups((response) -> {
            // The fetched names replace the list before the caller's callback runs, so the
            // callback can read geofenceOptionNames directly; returning null satisfies, from Java,
            // the Kotlin function's Unit return.
            this.geofenceOptionNames = response;
            callback.invoke();
            return null;
        });
    }
}
