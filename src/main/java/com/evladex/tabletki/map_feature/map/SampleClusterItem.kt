package com.evladex.tabletki.map_feature.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * The position is rebuilt from markerModel on every call. Equality follows markerModel.
 */
data class SampleClusterItem(val markerModel: MarkerModel) : ClusterItem {
    override fun getPosition(): LatLng {
        return markerModel.latLng.toLatLng()
    }
}
