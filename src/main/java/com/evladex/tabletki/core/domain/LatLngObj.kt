/*
 * Holds a latitude and longitude pair that Parcelize makes parcelable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLngObj(
    val latitude: Double,
    val longitude: Double
):Parcelable
