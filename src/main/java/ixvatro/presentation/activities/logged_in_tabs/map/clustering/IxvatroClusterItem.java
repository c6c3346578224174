/*
 * Wraps a ClusterModel so the maps clustering library can place and group it. The position is
 * rebuilt from the model's coordinates on every getPosition call. Title and snippet are empty and
 * z-index is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.clustering;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class IxvatroClusterItem implements ClusterItem {

    private ClusterModel model;

    public IxvatroClusterItem(ClusterModel model) {
        this.model = model;
    }

    public ClusterModel getModel() {
        return this.model;
    }

    @Override
    public LatLng getPosition() {
        // A null latitude or longitude throws NullPointerException here, because the Double values
        // are unboxed to build the LatLng.
        return new LatLng(model.getLatitude(), model.getLongitude());
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    @Override
    public Float getZIndex() {
        return null;
    }

}
