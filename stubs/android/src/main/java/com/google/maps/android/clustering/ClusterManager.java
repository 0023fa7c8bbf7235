// Stand-in for ClusterManager of android-maps-utils (its clustering needs the Google Maps SDK, which is
// not served here). cluster() groups the items lying within 100 dp of one another at the camera's zoom
// (as the library's default distance-based algorithm) and hands the groups to the renderer; a tap on a
// marker goes to the cluster or item listener.
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }

    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }

    private static final int MAX_DISTANCE_DP = 100;

    private final Context context;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() { return renderer; }

    public void setRenderer(DefaultClusterRenderer<T> renderer) { this.renderer = renderer; }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) { clusterClickListener = listener; }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) { clusterItemClickListener = listener; }

    public void addItem(T item) { items.add(item); }

    public void addItems(Collection<T> items) { this.items.addAll(items); }

    public void clearItems() { items.clear(); }

    /**
     * Runs on the calling thread and hands the clusters to the renderer before returning, whereas
     * the library clusters in a background task. The window is a square of ±span in raw degrees:
     * at zoom 10, 100 / (256·1024/360) / 2 ≈ 0.069°. The library measures distance in its Mercator
     * projection, so groups far from the equator differ.
     */
    public void cluster() {
        double zoomScale = 256 * Math.pow(2, map.getCameraPosition().zoom) / 360.0; // dp per degree
        double span = MAX_DISTANCE_DP / zoomScale / 2;
        List<Cluster<T>> clusters = new ArrayList<>();
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            T first = left.get(0);
            List<T> members = new ArrayList<>();
            for (T item : left) {
                if (Math.abs(item.getPosition().latitude - first.getPosition().latitude) <= span
                        && Math.abs(item.getPosition().longitude - first.getPosition().longitude) <= span) {
                    members.add(item);
                }
            }
            left.removeAll(members);
            clusters.add(new StaticCluster<>(first.getPosition(), members));
        }
        renderer.onClustersChanged(clusters);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof StaticCluster) {
            @SuppressWarnings("unchecked") Cluster<T> cluster = (Cluster<T>) tag;
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        @SuppressWarnings("unchecked") T item = (T) tag;
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        StaticCluster(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override public LatLng getPosition() { return position; }

        @Override public Collection<T> getItems() { return Collections.unmodifiableList(items); }

        @Override public int getSize() { return items.size(); }
    }
}
