/*
 * Sets the initial camera of a MapLiteFragment's map on first creation (mode 0) and, in every
 * mode, posts the map to the fragment's mapLiveData. The camera choice runs in order: first the
 * fragment's center, then a fixed default coordinate when no area is given, then the area's
 * bounds.
 */
package com.evladex.tabletki.map_feature.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import timber.log.Timber

internal class MapLiteReadyCallback(
    private val fragment: MapLiteFragment,
    private val mode: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        when {
            mode != 0 -> {
                fragment.mapLiveData.postValue(map)
            }
            else -> {
                // A center wins even when an area is also set, and both point cases use zoom 16.
                if (fragment.center != null) {
                    map.run {
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                fragment.center.toLatLng(), 16f
                            )
                        )
                    }
                } else if (fragment.area == null) {
                    map.run {
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(48.3794, 31.1656), 16f
                            )
                        )
                    }
                } else {
                    val sw = fragment.area.southWestLatLng?.toLatLng()
                    val ne = fragment.area.northEastLatLng?.toLatLng()

                    // With one corner missing, the camera stays where the map put it. Otherwise
                    // the builder takes the smallest box holding both corners, fitted with 0 px
                    // padding.
                    if (sw != null && ne != null) {
                        val builder = LatLngBounds.Builder()
                        builder.include(sw)
                        builder.include(ne)
                        // A failure to apply the bounds is logged, and the map is still posted
                        // below.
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
