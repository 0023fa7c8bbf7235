/*
 * Holds one result card; @Parcelize makes it Parcelable so it can travel in a Bundle, and distance
 * and processingInfo are the only fields that can be reassigned.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    val id: String,
    val name: String?,
    val address: String?,
    val location: LatLngObj,
    var distance: Int?,
    val distanceFromString: String?,
    val restUpdateTime: String?,
    val searchFilters: List<SearchFilter>?,
    val priceMax: Double?,
    val priceMin: Double?,
    val searchFilterQuantity: String?,
    val searchFilterColor: Int?,
    val branch: BranchInfoDomain?,
    var processingInfo: ProcessingInfo?,
    val batchNo: String?,
    val inCart: Boolean?,
    val inCartDescription: String?,
    val reserveEnabled: Boolean = true,
    val hidePrice: Boolean = false
) : Parcelable {

    /**
     * Must be Parcelable itself, since Card parcels it as a field.
     */
    @Parcelize
    data class ProcessingInfo(
        val showInfo: Int?,
        val title: String?
    ) : Parcelable
}
