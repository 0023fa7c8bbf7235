/*
 * Holds a set of filter settings as a Parcelable data class, so it can be passed in a Bundle or
 * Intent and copied with clone.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only.
 */
@Parcelize
data class AdditionalFilterDomain(
    var radius: Double = 0.0,
    val sortByDto: Int = 0,
    var metroStations: List<AddressDomain> = emptyList(),
    var townSections: List<AddressDomain> = emptyList(),
    var customAddresses: List<AddressDomain> = emptyList(),

    //Additional filters
    var works24h: Boolean = false,
    var openNow: Boolean = false,
    var hasDiscount: Boolean = false,
    var favoriteShops: Boolean = false,
    var inStock: Boolean = false,
    var onlyWholeList: Boolean = false,
    var promotionCode: Int? = null,
    var socialPrograms: List<Int> = emptyList(),
    var fastPharmacy: Boolean = false,
    var allInOne: Boolean = false,
    var comparePriceMode: Boolean = false,
    var deliveryServices: List<String> = emptyList(),
    var withGenerator: Boolean = false,
    var fractionalOnly: Boolean = false
) : Parcelable, Cloneable {
    /**
     * Object.clone makes a shallow copy, so the lists are shared with the original; callers must
     * cast the Any result.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
