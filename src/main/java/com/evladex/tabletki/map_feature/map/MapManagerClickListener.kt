/*
 * Handles taps on the manager's map. A tap off any marker reports null to the manager's
 * clickListener, and a tap on a cluster zooms in on it.
 */
package com.evladex.tabletki.map_feature.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import timber.log.Timber

internal class MapManagerClickListener(private val manager: MapManager) :
    GoogleMap.OnMapClickListener, ClusterManager.OnClusterClickListener<SampleClusterItem> {

    override fun onMapClick(lng: LatLng) {
        manager.clickListener?.onClusterItemClick(null)
    }

    override fun onClusterClick(cluster: Cluster<SampleClusterItem>): Boolean {
        // Zoom in one level, centred on the cluster's position.
        try {
            // With the camera at zoom 10, the cluster animates to zoom 11; an
            // IllegalArgumentException from this call is only logged.
            manager.map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    cluster.position,
                    manager.map.cameraPosition.zoom + 1f
                )
            )
        } catch (ex: IllegalArgumentException) {
            Timber.tag("MAP_TAG").d(ex.message.toString())
            Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
        }
        // The click is not reported as consumed, so default marker handling may also run.
        return false
    }
}
