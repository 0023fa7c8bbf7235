/*
 * Runs once a MapFragment's map is ready. In mode 0 it sets the initial camera from the fragment's
 * area, and in any other mode it leaves the restored camera alone. In both cases it then posts the
 * map to the fragment's mapLiveData.
 */
package com.evladex.tabletki.map_feature.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import timber.log.Timber

internal class MapFragmentReadyCallback(
    private val fragment: MapFragment,
    private val mode: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        when {
            mode != 0 -> {
                fragment.mapLiveData.postValue(map)
            }
            else -> {
                // With no area, the camera centres on a fixed default coordinate and keeps the
                // map's current zoom.
                if (fragment.area == null) {
                    map.run {
                        moveCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(48.3794, 31.1656)
                            )
                        )
                    }
                } else {
                    val sw = fragment.area.southWestLatLng?.toLatLng()
                    val ne = fragment.area.northEastLatLng?.toLatLng()

                    // If either corner is null, the camera is left untouched. For example, corners
                    // (50.40, 30.45) and (50.48, 30.60) give bounds spanning latitudes 50.40–50.48
                    // and longitudes 30.45–30.60, fitted with 0 px padding.
                    if (sw != null && ne != null) {
                        val builder = LatLngBounds.Builder()
                        builder.include(sw)
                        builder.include(ne)
                        try {
                            map.run {
                                moveCamera(
                                    CameraUpdateFactory.newLatLngBounds(builder.build(), 0)
                                )
                            }
                        } catch (ex: Exception) {
                            Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
                        }
                    }
                }
                fragment.mapLiveData.postValue(map)
            }
        }
    }
}
