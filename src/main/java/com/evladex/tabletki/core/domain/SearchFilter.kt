/*
 * Parcelable filter entry holding name, SKU lists, price bounds and quantity, plus a mutable index
 * and flags.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilter(
    val name: String?,
    val labelName: String?,
    val skus: List<Sku>?,
    val analogSkus: List<Sku>?,
    val isAnalog: Boolean?,
    val priceMax: Double?,
    val priceMin: Double?,
    val quantity: Double?,
    var index: Int? = 0,
    var isExpand: Boolean = false,
    var hidePrice: Boolean = false
) : Parcelable
