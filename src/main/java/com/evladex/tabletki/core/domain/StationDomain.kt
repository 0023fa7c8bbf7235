/*
 * Parcelable station record whose coordinates are strings, so callers must parse lat and lng
 * before use.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationDomain(
    val id: String?,
    val nameRu: String?,
    val nameUk: String?,
    val lat: String?,
    val lng: String?,
    val priority: Int?
) : BaseCloneableDomain(), Parcelable
