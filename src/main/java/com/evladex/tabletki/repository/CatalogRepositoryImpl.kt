/*
 * Fetches catalog blocks, catalog groups and search results from the catalog API. Before returning
 * them, it asks the shopping-list repository whether each listed item's code and filter set is
 * already saved, and writes the answer onto the item. The two catalog calls run inside the network
 * provider's error-handling wrapper, and search results go through handleResponseError; all three
 * come back as a Result. On request, catalog-group items also get goods data looked up by item id
 * in the favorites database. Two further methods read and write a tiles-layout flag in shared
 * preferences under one key.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

class CatalogRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val shoppingListRepository: ShoppingListRepository,
    private val catalogApiDataSource: CatalogApiDataSource,
    private val favoriteItemsDBDataSource: FavoriteItemsDBDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    remindersDBDataSource: RemindersDBDataSource
): CatalogRepository  {

    /**
     * The items inside the blocks are changed in place, so the object returned is the one the API
     * produced, now with its shopping-list fields filled in. Blocks or catalogs that are null are
     * skipped.
     */
    override suspend fun postBaseBlocks(baseDataBody: BaseDataBodyDomain): Result<BaseBlocksDomain> {
        return networkProvider.executeWithErrorHandling(
            function = {
                val data = catalogApiDataSource.postBaseBlocks(baseDataBody)

                data.blocks?.forEach {
                    it.catalog?.listGoods?.map { itemSku ->
                        val searchData = itemSku.toSearchDomain()
                        // dataId takes whatever the shopping-list lookup returns for this code and
                        // filter list, and a null result means the item is not in the list.
                        itemSku.dataId = shoppingListRepository.checkIfObjInShoppingList(
                            searchData.code.toString(),
                            searchData.filtersList
                        )
                        // This flag is derived only from dataId, so the two fields always agree
                        // after the lookup.
                        itemSku.isAddedToShoppingList = itemSku.dataId != null
                    }
                }
                data
            }
        )
    }

    /**
     * withGoodsData decides whether the extra favorites-database lookup runs for each
     * catalog-group item; when it is false, goodsData keeps its API value.
     */
    override suspend fun postBaseData(
        baseDataBody: BaseDataBodyDomain,
        withGoodsData: Boolean
    ): Result<BaseDataDomain> {
        return networkProvider.executeWithErrorHandling(
            function = {

                val data = catalogApiDataSource.postBaseData(baseDataBody)
                if (data.catalogGroups != null && !data.catalogGroups.isNullOrEmpty()) {

                    // Groups are visited by index; any group whose itemSkus is null is left
                    // untouched.
                    for (i in data.catalogGroups!!.indices) {
                        data.catalogGroups!![i].itemSkus?.map { itemSku ->
                            val searchData = itemSku.toSearchDomain()
                            itemSku.dataId = shoppingListRepository.checkIfObjInShoppingList(
                                searchData.code.toString(),
                                searchData.filtersList
                            )
                            itemSku.isAddedToShoppingList = itemSku.dataId != null
                            if (withGoodsData) {
                                // The lookup key is the item's id, not the code used for the
                                // shopping-list check.
                                itemSku.goodsData =
                                    favoriteItemsDBDataSource.findGoodsDataByCode(itemSku.id)
                            }
                        }
                    }

                }

                data
            }
        )
    }

    override suspend fun postSearchResult(baseDataBody: BaseDataBodyDomain): Result<SearchResultDomain> {
        // Unlike the two methods above, this call is wrapped by handleResponseError with true
        // rather than by the network provider.
        return handleResponseError(true) {
            val data = catalogApiDataSource.postSearchResult(baseDataBody)
            // Every item of every sku group is checked against the shopping list, in the same way
            // as block and catalog-group items.
            data.skuGroup.forEach { skuGroupDomain ->
                skuGroupDomain.items.map {
                    val searchData = it.toSearchDomain()
                    it.dataId = shoppingListRepository.checkIfObjInShoppingList(
                        searchData.code.toString(),
                        searchData.filtersList
                    )
                    it.isAddedToShoppingList = it.dataId != null
                }

            }
            data
        }
    }

    override fun checkTilesSelected(): Boolean {
        return sharedPreferencesDataSource.getData("TAG_SHARED_PREFERENCES_CARD_TILES_TYPE_SELECTED", false)
    }

    /**
     * The same key is used here as in checkTilesSelected, so the value stored here is the one that
     * method reads back.
     */
    override fun setTilesSelected(selectedType: Boolean) {
        sharedPreferencesDataSource.putData(selectedType, "TAG_SHARED_PREFERENCES_CARD_TILES_TYPE_SELECTED")
    }

}
