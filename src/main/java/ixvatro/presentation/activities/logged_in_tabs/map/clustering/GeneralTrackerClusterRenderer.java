/*
 * Draws map clusters with the maps utility's IconGenerator and caches one BitmapDescriptor per
 * size bucket. DefaultClusterRenderer decides what to cluster and calls getDescriptorForCluster;
 * getBucket and getClusterText, used to pick the cache key and the label, also come from it.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.clustering;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import ixvatro.util.StatusIconUtil;

/**
 * Cluster renderer shared by the app's maps: a cluster is drawn as the app's round cluster icon
 * with the count on it. getColor here gives a colour resource for the circle; 0, the default,
 * keeps the icon's own colour.
 */
public class GeneralTrackerClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {

    private final Context context;
    private final IconGenerator iconGenerator;
    /**
     * Keyed by bucket; entries are only added, never cleared, so getColor is read just once per
     * bucket.
     */
    private final SparseArray<BitmapDescriptor> clusterIcons = new SparseArray<>();

    public GeneralTrackerClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        this.iconGenerator = new IconGenerator(context);
    }

    @Override
    public int getColor(int clusterSize) {
        // Read only when a bucket's icon is first built; a subclass returns a colour resource id
        // to tint it.
        return 0;
    }

    /**
     * One icon per size bucket ("10+", "20+", ...), built once and reused.
     */
    @Override
    @NonNull
    protected BitmapDescriptor getDescriptorForCluster(@NonNull Cluster<T> cluster) {
        int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = clusterIcons.get(bucket);
        if (descriptor == null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables from the same resource.
            Drawable background = StatusIconUtil.getResourceClusterDrawable(context).mutate();
            int colorRes = getColor(bucket);
            if (colorRes != 0) {
                background.setTint(ContextCompat.getColor(context, colorRes));
            }
            // The generator is shared, so its background is set again before every new icon.
            iconGenerator.setBackground(background);
            // Example: 23 items fall in bucket 20 and show "20+", while 5 items form bucket 5 and
            // show "5".
            descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)));
            clusterIcons.put(bucket, descriptor);
        }
        return descriptor;
    }
}
