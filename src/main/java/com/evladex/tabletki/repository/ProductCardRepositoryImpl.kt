package com.evladex.tabletki.repository

import android.content.Context
import com.facebook.h
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.toOfflineFavoriteDataDomain
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.network.data_sources.MarketingDataApiDataSource
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource

/**
 * Builds a product card from one of two sources, marks each series item with its shopping-list
 * state, and records the card as viewed.
 */
class ProductCardRepositoryImpl(
    private val context: Context,
    private val networkProvider: NetworkProvider,
    private val marketingDataApiDataSource: MarketingDataApiDataSource,
    private val viewedItemsDBDataSource: ViewedItemsDBDataSource,
    private val productCardApiDataSource: ProductCardApiDataSource,
    private val shoppingListRepository: ShoppingListRepository
) : ProductCardRepository {


    override suspend fun getCardProduct(
        name: String,
        id: Int?,
        isDevMode: Boolean,
        withContentPlus: Boolean
    ): Result<CardProductDomain> {
        return safeApiCall(networkProvider) {
            // Dev mode reads only id from the marketing source. name and withContentPlus are
            // ignored, and nothing is saved as viewed.
            if (isDevMode) {
                val productObject: CardProductDomain =
                    marketingDataApiDataSource.getMarketingProductCard(id)

                productObject.productsInSeries?.forEach { product ->
                    product.apply {
                        val searchObj = product.toSearchDomain()
                        dataId = shoppingListRepository.checkIfObjInShoppingList(
                            searchObj.code.toString(),
                            searchObj.filtersList
                        )
                        // addedToShoppingList is derived from dataId, so the two must always be
                        // set together.
                        addedToShoppingList = dataId != null
                    }
                }

                return@safeApiCall productObject
            } else {
                val productObject: CardProductDomain =
                    productCardApiDataSource.getCardProduct(name, id, withContentPlus)

                // Same shopping-list marking as the dev branch. Keep the two loops in step when
                // changing either one.
                productObject.productsInSeries?.forEach { product ->
                    product.apply {
                        val searchObj = product.toSearchDomain()
                        dataId = shoppingListRepository.checkIfObjInShoppingList(
                            searchObj.code.toString(),
                            searchObj.filtersList
                        )
                        addedToShoppingList = dataId != null
                    }
                }

                // Only the first image's url is used, and only when the list is non-empty and that
                // url is non-null.
                if (productObject.images?.isNotEmpty() == true) {
                    productObject.images?.get(0)?.url?.let { url ->
                        runCatching {
                            val thread = Thread(h(context, url, 1))
                            thread.start()
                        }
                    }
                }

                // Only the non-dev path stores the card in viewed items.
                val productDto = productObject.toOfflineFavoriteDataDomain()
                viewedItemsDBDataSource.saveViewedItem(productDto)

                return@safeApiCall productObject
            }
        }
    }

    override suspend fun getSimpleCardProduct(intCode: Int): Result<CardProductDomain> {
        return safeApiCall(networkProvider) {
            val productObject: CardProductDomain =
                productCardApiDataSource.getSimpleCardProduct(intCode)
            return@safeApiCall productObject
        }
    }
}
