/*
 * Implements the search repository by forwarding each query to SearchApiDataSource and wrapping
 * the outcome in a Result. Most methods go through NetworkProvider.executeWithErrorHandling with
 * default arguments, so a failure cancels activity work and shows an error screen. The two
 * pharmacy searches use handleResponseError with clearActivity false instead. Two methods also
 * touch local Room data: removing a history hint deletes the matching viewed item, and
 * shopping-list hint results are marked with whether each product is already on the list.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.toGetFilterItemDomain
import com.evladex.tabletki.network.data_sources.SearchApiDataSource
import com.evladex.tabletki.network.exceptions.requireSuccessfulCode
import com.evladex.tabletki.network.response.GroupResponse
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource

import timber.log.Timber

internal class SearchRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val searchApiDataSource: SearchApiDataSource,
    private val shoppingListDBDataSource: ShoppingListDBDataSource,
    private val viewedItemsDBDataSource: ViewedItemsDBDataSource,
) : SearchRepository {

    /**
     * The block is not suspending, so the data source call runs directly inside the wrapper, and
     * any exception it throws becomes a Result.Error.
     */
    override suspend fun getCategoriesLevel(intCode: Int?) = networkProvider.executeWithErrorHandling {
        searchApiDataSource.getCategoriesLevel(intCode)
    }

    override suspend fun getFavoritesData() = networkProvider.executeWithErrorHandling {
        searchApiDataSource.getFavoritesData()
    }

    override suspend fun getViewedData() = networkProvider.executeWithErrorHandling {
        searchApiDataSource.getViewedData()
    }

    override suspend fun getOrderedGoods() = networkProvider.executeWithErrorHandling {
        searchApiDataSource.getOrderedGoods()
    }

    /**
     * Returns nothing; a failed server call is handled only through the wrapper's side effects.
     */
    override suspend fun removeSearchHintFromHistory(screenViewType: ScreenViewType, code: String) {
        val result = networkProvider.executeWithErrorHandling {
            searchApiDataSource.removeSearchHintFromHistory(screenViewType, code)
        }
        // The local row is deleted only after the server call succeeds, so a failed request leaves
        // local history unchanged.
        if (result is Result.Success) {
            try {
                // The code is parsed as an Int; a non-numeric code throws NumberFormatException,
                // which is caught and logged so the method still returns normally.
                viewedItemsDBDataSource.deleteById(intCode = code.toInt())
            } catch (ex: Exception) {
                Timber.tag("error").e(ex.toString())
                Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")
            }
        }
    }

    override suspend fun searchDefectives(term: String, type: SearchDefectivesType) =
        networkProvider.executeWithErrorHandling {
        searchApiDataSource.searchDefectives(term, type)
    }

    /**
     * clearActivity is passed through to error handling, and isV2 only selects the data source
     * variant.
     */
    override suspend fun searchHints(term: String, type: ScreenViewType?,
                                     clearActivity: Boolean, isV2: Boolean) =
        networkProvider.executeWithErrorHandling(clearActivity = clearActivity) {
        val data = searchApiDataSource.searchHints(term, type, isV2)
        // Only SHOPLIST searches are checked, and within them only PCV items that carry a
        // shoppingListFilter; the flag is true when a stored id matches both the code and the
        // filter items.
        if (type == ScreenViewType.SHOPLIST) {
            data.group?.forEach { group ->
                group.searchItems?.forEach { item ->
                    if (item.screenViewType == ScreenViewType.PCV) {
                        // The response objects are changed in place, so the caller sees the flags
                        // on the same data instance.
                        item.shoppingListFilter?.apply {
                            isInShoppingList = shoppingListDBDataSource.findIdByCode(
                                code = item.code.toString(),
                                filtersList = item.filterItems?.toGetFilterItemDomain()
                            ) != null
                        }
                    }
                }
            }
        }

        // The lambda's last expression is the result, so the possibly updated response is wrapped
        // in Result.Success.
        data
    }

    /**
     * Only the name, the screen view type name and the code are sent, with every other field null;
     * the Result is discarded.
     */
    override suspend fun searchHintsSelected(searchItem: Group.SearchItem) {
        networkProvider.executeWithErrorHandling {
            // execute() runs the call synchronously, and its response goes through
            // requireSuccessfulCode inside the wrapper, so anything that check throws becomes a
            // Result.Error.
            searchApiDataSource.searchApi.selectSearchHint(
                GroupResponse.SearchItem(
                    null,
                    null,
                    null,
                    searchItem.name,
                    null,
                    searchItem.screenViewType?.name,
                    searchItem.code,
                    null,
                    null,
                    null,
                    null
                )
            ).execute().requireSuccessfulCode()
        }
    }

    /**
     * clearActivity is false, so a failure shows the error screen without cancelling activity
     * work.
     */
    override suspend fun searchInPharmacy(branchId: String, term: String, withDelivery: Boolean) =
        handleResponseError(false) {
        searchApiDataSource.searchByPharmacy(branchId, term, withDelivery)
    }

    override suspend fun searchInPharmacyV2(body: SearchByPharmacyBodyDomain)
        = handleResponseError(false) {
        searchApiDataSource.searchByPharmacyV2(body)
    }

}
