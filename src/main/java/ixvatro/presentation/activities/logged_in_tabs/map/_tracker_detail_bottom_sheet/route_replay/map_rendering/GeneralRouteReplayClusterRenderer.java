/*
 * Renders route replay clusters just as its parent does, with the same cached, bucket-labelled
 * icons; it adds no behaviour of its own.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import ixvatro.presentation.activities.logged_in_tabs.map.clustering.GeneralTrackerClusterRenderer;

/**
 * Cluster renderer for route replay events; clusters look like those of the tracker map.
 */
public class GeneralRouteReplayClusterRenderer<T extends ClusterItem> extends GeneralTrackerClusterRenderer<T> {

    /**
     * Passes all three arguments to the parent, which keeps the context for building cluster
     * icons.
     */
    public GeneralRouteReplayClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }
}
