/*
 * Holds the optional data that can come with a request: a search request, a shops-list request, a
 * town, a token result, a user, a target screen, UTM data and search hints. Any of these may be
 * null. SearchRequest, CardsRequest and ScreenType are Parcelable through @Parcelize, so they can
 * be passed in an Android Bundle or Intent.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import com.evladex.tabletki.core.enums.AdditionalScreenViewType
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.Parcelize

data class UrlDomain(
    val searchRequest: SearchRequest?,
    val cardsRequest: PostFindShopsListDomain?,
    val town: CityDomain?,
    val tokenWork: TokenWork?,
    val tabletkiUser: UserDomain?,
    val screenType: ScreenType?,
    val utmData: UtmDataDomain?,
    val searchHints: SearchHintDomain?
) {
    /**
     * The paging fields default to null. order is a var, so it can be changed after construction
     * while the other fields stay fixed.
     */
    @Parcelize
    data class SearchRequest(
        val type: String?,
        val value: String?,
        val items: List<FilterItemDomain>?,
        val startPosition: Int? = null,
        val length: Int? = null,
        var order: Int? = null
    ): Parcelable

    /**
     * additionalFilter is the only non-nullable field, so every instance must be given one.
     */
    @Parcelize
    data class CardsRequest(
        val branchId: String?,
        val order: Int?,
        val searchFilter: List<SearchFilter>?,
        val additionalFilter: AdditionalFilterDomain,
        val excludeBranchIds: List<String>?,
        val allLocations: Boolean?
    ): Parcelable {
        @Parcelize
        data class SearchFilter(
            val index: Int?,
            val name: String?,
            val tradeNameId: String?,
            val query: String?,
            val skuIds: List<String>?,
            val type: String?,
            val value: String?,
            val items: List<FilterItemDomain>?
        ): Parcelable
    }

    data class TokenWork(
        val tabletkiUser: UserDomain?,
        val statusCode: Int?,
        val description: String?,
        val type: Int?
    )

    /**
     * The screen is described by a view type, a string value and an optional additional view type.
     */
    @Parcelize
    data class ScreenType(
        val screenViewType: ScreenViewType?,
        val value: String?,
        val additionalScreenViewType: AdditionalScreenViewType?
    ): Parcelable
}
