// Stand-in for Cluster of android-maps-utils (its clustering needs the Google Maps SDK, which is not
// served here).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
