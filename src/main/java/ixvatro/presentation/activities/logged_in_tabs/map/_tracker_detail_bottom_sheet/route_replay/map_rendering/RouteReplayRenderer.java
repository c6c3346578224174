/*
 * Gives each clustered event its own vector icon, centered on its coordinate. When the library
 * reuses a marker for an updated item, the icon, title and snippet are refreshed from the item.
 * The minimum cluster size set in the constructor keeps small groups as individual markers.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.EventMarker;
import ixvatro.util.StatusIconUtil;

public class RouteReplayRenderer extends GeneralRouteReplayClusterRenderer<RouteReplayClusterItem> {

    private final Context context;

    public RouteReplayRenderer(Context context, GoogleMap map, ClusterManager<RouteReplayClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        // Groups of fewer than 50 items are drawn as separate markers instead of a cluster.
        this.setMinClusterSize(50);
    }

    @Override
    protected void onBeforeClusterItemRendered(RouteReplayClusterItem item, MarkerOptions markerOptions) {
        EventMarker eventMarker = item.getEvent();

        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(context, eventMarker.getMarkerAsset())
                )
        );

        // Centers the icon on the coordinate rather than on the default bottom-center anchor.
        markerOptions.anchor(0.5f, .5f);

        markerOptions.title(item.getTitle());
        markerOptions.snippet(item.getSnippet());

        // super runs last, so the base renderer receives options that already carry the icon and
        // anchor.
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onClusterItemUpdated(RouteReplayClusterItem item, Marker marker) {
        EventMarker eventMarker = item.getEvent();


        // An updated item may carry a different marker asset, so the icon is rebuilt rather than
        // kept.
        marker.setIcon(BitmapDescriptorFactory
                .fromBitmap(StatusIconUtil.getBitmapFromVectorDrawable(context, eventMarker.getMarkerAsset())
                )
        );

        marker.setTitle(item.getTitle());
        marker.setSnippet(item.getSnippet());
    }


}
