/*
 * Converts the domain coordinate to a Maps SDK LatLng, latitude first.
 */
package com.evladex.tabletki.map_feature.map

import com.google.android.gms.maps.model.LatLng
import com.evladex.tabletki.core.domain.LatLngObj

fun LatLngObj.toLatLng() =
    LatLng(latitude, longitude)
