/*
 * Only holder of the visit list; getData returns the stored list itself, not a copy, and gives
 * null when the key is missing.
 */
package ixvatro.data.webservice._old_services.models;

import java.util.ArrayList;

/**
 * Reply of geofence/getEntityGeofenceActivityForDateRange: one entry per geofence visit under
 * data.
 */
public class GeoFenceModel {
    ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }
}
