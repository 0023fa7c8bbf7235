/*
 * Fetches the shopping list from ShoppingListApi and maps the hint-shaped reply to
 * SearchHintDomain. The companion mapper is also used by SharingApiDataSource for the search hints
 * carried in a shared link.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapSearchItem
import com.evladex.tabletki.network.exceptions.toDomainModels
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.SearchHintsResponse
import com.evladex.tabletki.network.services.ShoppingListApi

class ShoppingListApiDataSource(private val api: ShoppingListApi) {
    /**
     * Requests with id set to null and maps the reply body with the companion's
     * toSearchHintDomain.
     */
    fun getShoppingList(): SearchHintDomain?{
        return api.getShoppingList(id = null).execute().unwrapBody { it.toSearchHintDomain("") }
    }

    companion object{
        /**
         * Each group's search items go through mapSearchItem with the given term and true. A
         * missing tagGroup becomes an empty list, while a missing group list stays null.
         */
        fun SearchHintsResponse.toSearchHintDomain(term: String) =
            SearchHintDomain(
                group = this.group?.map { group ->
                    Group(
                        name = group.name,
                        searchItems = group.searchItems?.map { it.mapSearchItem(term, true) }
                    )
                } as ArrayList<Group>?,
                tagGroup = this.tagGroup?.toDomainModels() ?: emptyList(),
                code = this.code,
                description = this.description
            )
    }
}
