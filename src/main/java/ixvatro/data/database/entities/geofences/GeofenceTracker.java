package ixvatro.data.database.entities.geofences;

/**
 * A tracker as the tracker endpoints of the geofence API give it. The app reads none of its
 * values.
 */
public class GeofenceTracker {
}
