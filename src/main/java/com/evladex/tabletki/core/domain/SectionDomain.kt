/*
 * Holds a section's id, nameRu and nameUk, and two optional north-east and south-west points, and
 * is Parcelable through the Parcelize-generated code.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionDomain(
    val id: String?,
    val nameRu: String?,
    val nameUk: String?,
    val northEastLatLng: LatLngObj?,
    val southWestLatLng: LatLngObj?,
) : BaseCloneableDomain(), Parcelable
