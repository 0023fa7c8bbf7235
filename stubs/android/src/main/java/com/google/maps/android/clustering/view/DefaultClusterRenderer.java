// Stand-in for DefaultClusterRenderer of android-maps-utils (its clustering needs the Google Maps SDK,
// which is not served here). Each time the clusters change, its markers are replaced: one marker per
// cluster that shouldRenderAsCluster (titled with its size), otherwise one per item, with the hooks
// subclasses override around each.
package com.google.maps.android.clustering.view;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final List<Marker> markers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /**
     * Every marker is removed and re-added synchronously, with no animation or marker reuse. A
     * cluster is drawn as a plain marker titled with its size, whereas the library draws a
     * numbered bubble icon and animates the changes.
     */
    public void onClustersChanged(Collection<? extends Cluster<T>> clusters) {
        for (Marker marker : markers) marker.remove();
        markers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition())
                        .title(String.valueOf(cluster.getSize()));
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                marker.setTag(cluster);
                markers.add(marker);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    marker.setTag(item);
                    markers.add(marker);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) { return cluster.getSize() >= 4; }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {}

    protected void onClusterItemRendered(T clusterItem, Marker marker) {}

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {}

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {}
}
