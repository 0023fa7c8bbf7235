/*
 * Parcelable price-comparison model: a product group holds SKUs, and each SKU holds the pharmacies
 * offering it with price and availability details. Each pharmacy's inBasket is an
 * ObservableBoolean, mutable state that the add-to-basket handler reads at tap time, while index
 * is the key ByIndexComparator sorts on.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.model

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComparePharmacyProduct(
    val index: Int,
    val tradeName: String?,
    val products: ArrayList<ProductSku>,
) : Parcelable {

    @Parcelize
    data class ProductSku(
        val name: String?,
        val icon: String?,
        val intCode: Int?,
        val producer: String?,
        val pharmacies: ArrayList<Pharmacy>,
    ) : Parcelable

    @Parcelize
    data class Pharmacy(
        val branchId: String?,
        val price: Double?,
        val innerCode: Long,
        val orderDescription: String?,
        val nextOpenDateTime: String?,
        val inBasket: ObservableBoolean,
        val index: Int,
        val isDelivery: Boolean,
        val isMobilePharmacy: Boolean,
    ) : Parcelable
}
