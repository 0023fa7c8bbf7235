/*
 * Parcelable request for one basket action: a command string plus optional order, pharmacy, item
 * and count fields, where only command, withDelivery and listingKey have no default.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize data class BasketBodyDomain(
    val command: String?,
    val orderCode: Int? = null,
    val pharmacyID: String? = null,
    val pharmacySearchID: String? = null,
    val innerCode: Long? = null,
    val count: Double? = null,
    val intCode: Int? = null,
    val itemInFavorites: Boolean? = false,
    val withDelivery: Boolean,
    val listingKey: BasketListingKey?,
    val reserveId: String? = null
) : Parcelable
