/*
 * Draws clustered map items, choosing each item's marker icon by the kind of model it wraps.
 * Trackers get a bitmap built from the current label option (name, time or plain status icon).
 * Geofence activities share one icon prepared in the constructor. Other models keep the default
 * icon. The label option is a mutable field that is read at render time. Trackers are redrawn both
 * when their marker is first created and when the clustering code reports an item update, so a
 * changed option reaches a tracker marker the next time either hook runs for it.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import ixvatro.data.database.entities.map_tool_settings.MapToolSettings;
import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model.GeofenceActivity;
import ixvatro.util.StatusIconUtil;

public class TrackerRenderer extends GeneralTrackerClusterRenderer<IxvatroClusterItem> {
    private final Context context;
    private MapToolSettings.TRACKER_OPTIONS trackerLabelOptions = MapToolSettings.TRACKER_OPTIONS.Name;
    private Bitmap geofenceIcon;
    private BitmapDescriptor geofenceBitmapDescription;


    public TrackerRenderer(Context context, GoogleMap map, ClusterManager<IxvatroClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        // Under the clustering library's rule, a group needs at least 10 items to be drawn as one
        // cluster marker; smaller groups keep their individual markers.
        setMinClusterSize(10);
        geofenceIcon = StatusIconUtil.getResourceBitMapWithAlertCode(context, "GEOFENCE");
        // The geofence icon is built once and reused for every geofence marker. Tracker bitmaps
        // are built per render because they depend on the tracker's own data and the label option.
        geofenceBitmapDescription = BitmapDescriptorFactory.fromBitmap(geofenceIcon);
    }

    /**
     * Only affects markers drawn or updated after this call; markers already on the map keep their
     * old bitmap until one of the render hooks runs for them again.
     */
    public void setTrackerLabelOptions(MapToolSettings.TRACKER_OPTIONS option) {
        trackerLabelOptions = option;
    }

    @Override
    protected void onBeforeClusterItemRendered(IxvatroClusterItem item, MarkerOptions markerOptions) {
        ClusterModel model = item.getModel();
        // Runs before the marker exists, so setting the icon on the options is enough. A model
        // that is neither type leaves the options' default icon untouched.
        if (model instanceof Tracker) {
            Tracker tracker = (Tracker) model;
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(trackerLabelOptions, tracker)));
        } else if (model instanceof GeofenceActivity) {
            markerOptions.icon(geofenceBitmapDescription);
        }
    }

    @Override
    protected void onClusterItemUpdated(IxvatroClusterItem item, Marker marker) {
        // The superclass runs first, then the icon is replaced. Only tracker markers are
        // refreshed; geofence markers keep the icon they were created with.
        super.onClusterItemUpdated(item, marker);
        ClusterModel model = item.getModel();
        if (model instanceof Tracker) {
            Tracker tracker = (Tracker) model;

            // Logs the model's coordinates next to the marker's current coordinates, so the two
            // positions can be compared after an update.
            Log.d("onClusterItemUpdated", "Tracker Name: " + tracker.getDriverFirstName() + " " + tracker.getDriverLastName()
                            + " Position: " + tracker.getLatitude() + ", " + tracker.getLongitude()
                            + " | MARKER Position: " + marker.getPosition().latitude + ", " + marker.getPosition().longitude
            );

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(trackerLabelOptions, tracker));

            // Setting the icon fails with IllegalArgumentException if the marker is no longer on the map.
            try {
                marker.setIcon(descriptor);
                Log.d("Set Icon Successfully", "Tracker: " + tracker.getDriverFirstName() + " " + tracker.getDriverLastName());
            } catch (IllegalArgumentException e) {
                Log.e("Set Icon IllegalArgumentException", "Tracker: " + tracker.getDriverFirstName() + " " + tracker.getDriverLastName());
            }
        }
    }

    private Bitmap createMarkerBitmap(MapToolSettings.TRACKER_OPTIONS trackerLabelOption, Tracker tracker) {
        // Name and Time build a labelled bitmap from a layout. None and any other value fall back
        // to the bare status icon looked up by the tracker's key. A null option throws
        // NullPointerException from the switch.
        switch (trackerLabelOption) {
            case Name:
                return StatusIconUtil.createMarkerWithNameLabelFromLayout(context, tracker);
            case Time:
                return StatusIconUtil.createMarkerWithTimerLabelFromLayout(context, tracker);
            case None:
            default:
                return StatusIconUtil.getResourceBitMap(context, tracker.getStatusIconKey());
        }
    }
}
