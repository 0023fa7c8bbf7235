/*
 * Holds one reserved product line as a Parcelable value for passing through Bundles or Intents;
 * only count, price and the three boolean flags can change after construction.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so every property type,
 * including the nested domain types and warning list, must be one Parcelize can write.
 */
@Parcelize
data class ReserveItemDomain(
    val imageUrl: String?,
    val innerCode: Long?,
    val intCode: Int?,
    val tradeName: String?,
    val name: String?,
    val producer: String?,
    var count: Double?,
    var price: Double?,
    val discount: Double?,
    val priceFull: Double?,
    val label: String?,
    val qtyDescription: String?,
    val buttons: ChoseQuantityBtnDomain?,
    val initialCountDescription: String?,
    val initialCount: Double?,
    val initialPrice: Double?,
    val infoLabels: InfoLabelsDomain?,
    val warnings: List<WarningDomain>,
    var isFavorite: Boolean? = false,
    var inStock: Boolean = true,
    var isSuborder: Boolean = true
) : Parcelable
