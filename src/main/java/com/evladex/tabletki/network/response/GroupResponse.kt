/*
 * Describes a serializable group of search items in which every field accepts null, and maps the
 * nested shopping-list filter to the domain Group.ShoppingListFilter, turning absent numbers into
 * zero and an absent flag into false.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.exceptions.DomainMapper

import kotlinx.serialization.Serializable

@Serializable
data class GroupResponse(
    val name: String?,
    val searchItems: List<SearchItem>?
) {
    @Serializable
    data class SearchItem(
        val image: String?,
        val icon: String?,
        val description: String?,
        val name: String?,
        val highlight: String?,
        val screenViewType: String?,
        val code: String?,
        val shoppingListFilter: ShoppingListFilter?,
        val filterItems: List<FilterObj>?,
        val canBeDelivered: Boolean?,
        val utmData: UtmDataResponse?
    )

    @Serializable
    data class ShoppingListFilter(
        val title: String?,
        val tradeNameIntCode: String?,
        val analogsOrSimilarTitle: String?,
        val analogsOrSimilar: Int?,
        val count: Int?,
        val user_minQty: Int?,
        val user_IncludeAnalogs: Boolean?,
    ) : DomainMapper<Group.ShoppingListFilter> {
        /**
         * Arguments are passed by position, so their order must match the Group.ShoppingListFilter
         * constructor; the three text fields pass through and may stay null.
         */
        override fun toDomainModel(): Group.ShoppingListFilter {
            return Group.ShoppingListFilter(
                title,
                tradeNameIntCode,
                analogsOrSimilarTitle,
                analogsOrSimilar ?: 0,
                count ?: 0,
                user_minQty ?: 0,
                user_IncludeAnalogs == true
            )
        }
    }
}
