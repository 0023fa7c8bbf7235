/*
 * Holds one SKU's catalogue, price and user-state data as a Parcelable value that can travel in
 * Android Bundles. Several properties are var, so they can change on an existing instance, and
 * since equals and hashCode include them, such a change also changes equality.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so each property type,
 * including the nested domain objects, must be one it can write.
 */
@Parcelize
data class ItemSkuDomain(
    val id: Int?,
    val tradeName: String?,
    val tradeNameIntCode: Int?,
    val idGroup: String?,
    val uri: String?,
    val name: String?,
    val producer: String?,
    var priceMin: Double,
    var priceMax: Double,
    var action: String?,
    val isPrescription: Boolean?,
    val cardsCount: Int = 0,
    val cardsCountTotal: Int = 0,
    var dotColor: String?,
    var isAddedToShoppingList: Boolean = false,
    var isAddedToFavoriteItems: Boolean = false,
    var isFavorite: Boolean = false,
    var dataId: Int? = null,
    var dotColorInt: Int? = null,
    var goodsData: GoodsDataDomain? = null,
    val outputForm: String?,
    var nearestReception: String? = null,
    val canBeDelivered: Boolean = false,
    val waitingItem: WaitingItemDomain? = null,
    val utmData: UtmDataDomain? = null,
    val infoLabels: InfoLabelsDomain? = null,
    val isDrugs: Boolean = true,
    val affordableProgram: AffordableProgramDomain? = null
): Parcelable
