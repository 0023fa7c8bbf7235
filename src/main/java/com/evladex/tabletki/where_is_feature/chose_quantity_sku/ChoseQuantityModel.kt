/*
 * Bundles item and branch identifiers, a delivery flag, a listing key and an observable in-basket
 * flag into one Parcelable value.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.core.domain.BasketListingKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable read and write code from the constructor properties.
 */
@Parcelize
data class ChoseQuantityModel(
    val innerCode: Long?,
    val branchId: String?,
    val inBasket: ObservableBoolean,
    val isDelivery: Boolean,
    val listingKey: BasketListingKey,
) : Parcelable
