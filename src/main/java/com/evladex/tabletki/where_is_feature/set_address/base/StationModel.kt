/*
 * Parcelable pairing of a station with its selection flag. The flag must be non-null when the
 * station row is bound.
 */
package com.evladex.tabletki.where_is_feature.set_address.base

import android.os.Parcelable
import com.evladex.tabletki.core.domain.StationDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationModel(
    val station: StationDomain,
    val selected: Boolean?
): Parcelable
