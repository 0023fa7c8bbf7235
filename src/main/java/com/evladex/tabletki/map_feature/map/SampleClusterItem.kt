package com.evladex.tabletki.map_feature.map

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * The position is rebuilt from markerModel on every call. Equality follows markerModel.
 */
data class SampleClusterItem(val markerModel: MarkerModel) : ClusterItem {
    // The map the item was last tapped on (MapManager's item click sets it).
    val googleMap = MutableLiveData<GoogleMap>()

    override fun getPosition(): LatLng {
        return markerModel.latLng.toLatLng()
    }
}
