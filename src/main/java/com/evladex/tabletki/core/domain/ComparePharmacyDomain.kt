/*
 * Parcelable pharmacy branch for comparison, with companion extensions that map it to and from
 * Card.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComparePharmacyDomain(
        val branchId: String,
        var name: String?,
        var address: String?,
        val location: LatLngObj,
) : Parcelable {

    companion object {
        /**
         * The named first four arguments fill id, name, address and location, and the thirteen
         * positional nulls fill every remaining Card parameter.
         */
        fun ComparePharmacyDomain.toCardModel(): Card = Card(
                id = branchId, name = name, address = address, location = location,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
        /**
         * Keeps only the four fields that toCardModel sets, so any other Card data is lost.
         */
        fun Card.toComparePharmacyDomain(): ComparePharmacyDomain = ComparePharmacyDomain(
                branchId = id,
                name = name,
                address = address,
                location = location,
        )
    }
}
