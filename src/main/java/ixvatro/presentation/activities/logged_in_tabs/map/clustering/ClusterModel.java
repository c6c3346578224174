package ixvatro.presentation.activities.logged_in_tabs.map.clustering;

/**
 * Cluster model to provide coordinate information for placing a ClusterItem on the map according
 * to the calculations done by the ClusterManager.
 */

public interface ClusterModel {
    /**
     * Both coordinates are boxed and get unboxed into a LatLng, so neither may return null for a
     * model placed on the map.
     */
    Double getLatitude();

    Double getLongitude();
}
