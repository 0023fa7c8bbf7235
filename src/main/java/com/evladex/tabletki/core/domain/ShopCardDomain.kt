/*
 * Wraps named groups of cards, both plain and per batch, with counts, paging and delivery data;
 * only BatchCards is Parcelable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only canLoadNextPage, canBeDelivered and deliveryServices are non-null.
 */
data class ShopCardDomain(
    val items: List<GroupDomain>?,
    val totalCount: Int?,
    val townCount: Int?,
    val mapViewDto: FindShopsLocationDomain?,
    val showTradeNameFilter: Boolean? = false,
    val fractionalFilterEnabled: Boolean? = false,
    val socialProgramsInfo: SocialProgramsInfo?,
    val canLoadNextPage: Boolean,
    val canBeDelivered: Boolean,
    val hintData: HintDomain?,
    val deliveryServices: List<DeliveryServicesDomain.DeliveryService>,
    val skuByModifier: SkuByModifierDomain?,
    val analyticsUrl: String?
) {
    /**
     * cards defaults to empty yet may be null; batchCards never is.
     */
    data class GroupDomain(
        val name: String?,
        val code: Int?,
        val cards: List<Card>? = listOf(),
        val batchCards: List<BatchCards> = listOf()
    )

    /**
     * Parcelize generates the Parcelable code.
     */
    @Parcelize
    data class BatchCards(
        val batchNo: String?,
        val cards: List<Card> = listOf()
    ) : Parcelable
}
