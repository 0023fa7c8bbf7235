/*
 * Describes one subway line: nullable id, names and colour, with a non-null list of stations.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubwaysDomain(
    val id: String?,
    val nameRu: String?,
    val nameUk: String?,
    val color: String?,
    val stations: List<StationDomain>,
) : BaseCloneableDomain(), Parcelable
