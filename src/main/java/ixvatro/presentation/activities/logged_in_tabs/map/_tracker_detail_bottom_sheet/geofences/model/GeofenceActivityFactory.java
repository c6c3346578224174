/*
 * Turns a GeoFenceModel response into drawable geofence activities. Each Datum with a recognised
 * fence type and the fields that type requires becomes a polygon or circle activity; every other
 * Datum is dropped. The result holds all built activities sorted by enter time, newest first, plus
 * one activity per geofenceId so that each fence can be drawn once. A null data list yields an
 * empty result.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import ixvatro.data.webservice._old_services.models.Datum;
import ixvatro.data.webservice._old_services.models.GeoFenceModel;

public class GeofenceActivityFactory {
    public static GeofenceFactoryResult build(GeoFenceModel geofenceModel) {
        ArrayList<GeofenceActivity> unsortedGeofenceActivities = new ArrayList<>();
        HashMap<Long, GeofenceActivity> geofenceActivityHashMap = new HashMap<>();

        ArrayList<Datum> geofenceModels = geofenceModel.getData();

        if (geofenceModels == null) {
            return new GeofenceFactoryResult();
        }

        // build the geofences for the circle and polygons
        for (Datum geofence : geofenceModels) {
            if (geofence.getFenceType() == null) {
                continue;
            }

            // Matching ignores case. A type outside the four names keeps -1, matches no case below
            // and is skipped.
            String fenceType = geofence.getFenceType().toLowerCase();

            int fenceTypeValue = -1;

            switch (fenceType) {
                case "polygon":
                    fenceTypeValue = 0;
                    break;
                case "radial":
                    fenceTypeValue = 1;
                    break;
                case "circle":
                    fenceTypeValue = 2;
                    break;
                case "landmark":
                    fenceTypeValue = 3;
                    break;
            }

            switch (fenceTypeValue) {
                case 0:
                    if (geofence.getPoints() == null) {
                        continue;
                    }
                    unsortedGeofenceActivities.add(new PolygonGeofenceActivity(geofence));
                    break;
                case 1:
                // Radial and circle entries both become CircleGeofenceActivity.
                case 2:
                    // radial and circle both use the same parameters
                    // radius, lon, lat, and color are all required
                    if (geofence.getRadius() == null || geofence.getLon() == null || geofence.getLat() == null || !geofence.isColorNotNull()) {
                        continue;
                    }

                    unsortedGeofenceActivities.add(new CircleGeofenceActivity(geofence));

                    break;
                case 3:
                    // Landmarks are recognised but never built.
                    continue;
            }
        }

        // build the hashmap of activities by geofence id; ones without an id can't be looked up
        for (GeofenceActivity activity : unsortedGeofenceActivities) {
            // This loop runs before sorting, so when an id repeats, the later entry in input order
            // replaces the earlier one. Activities without an id are left out of the unique list
            // but stay in the events list.
            if(activity.geofenceId != null){
                geofenceActivityHashMap.put(activity.geofenceId, activity);
            }
        }

        // sort by enter date, newest first
        unsortedGeofenceActivities.sort(
                (activityX, activityY) -> Long.compare(
                        activityX.enterDateTime,
                        activityY.enterDateTime
                )
        );
        // The sort above is ascending, so reversing gives newest first: enter times 5, 9, 7 sort
        // to 5, 7, 9 and reverse to 9, 7, 5. Entries with equal times end up in the reverse of
        // their input order.
        Collections.reverse(unsortedGeofenceActivities);

        // The unique list follows HashMap value order, not the sorted order.
        return new GeofenceFactoryResult(unsortedGeofenceActivities, new ArrayList<>(geofenceActivityHashMap.values()));
    }
}
