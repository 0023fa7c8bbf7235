/*
 * Parcelable city holding optional corner coordinates, an update flag defaulting to true, and
 * Russian and Ukrainian names.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDomain(
    val id: String?,
    val northEastLatLng: LatLngObj? = null,
    val southWestLatLng: LatLngObj? = null,
    var enableToUpdateCity: Boolean? = true,
    var nameRu: String?,
    var nameUk: String?,
) : Parcelable, BaseCloneableDomain() {

    /**
     * Only "uk" selects nameUk; every other code, including an empty one, falls back to nameRu.
     */
    fun getLocalizedName(language: String): String? =
        when (language) {
            "uk" -> nameUk
            else -> nameRu
        }
}
