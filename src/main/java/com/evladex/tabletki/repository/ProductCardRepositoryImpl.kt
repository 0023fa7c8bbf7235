/*
 * Loads a product card from one of two remote sources and marks each product in its series with
 * whether it is already in the shopping list. All work runs inside
 * networkProvider.executeWithErrorHandling, which turns the block's returned domain object into a
 * Result. Only the non-dev branch also starts an image download into Glide's cache and writes the
 * card to viewed-items storage. The simple card path does none of this extra work and returns the
 * fetched object as is.
 */
package com.evladex.tabletki.repository

import android.content.Context
import com.bumptech.glide.Glide
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.SimpleCardProductDomain
import com.evladex.tabletki.core.domain.toOfflineFavoriteDataDomain
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.network.data_sources.MarketingDataApiDataSource
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource

class ProductCardRepositoryImpl(
    private val context: Context,
    private val networkProvider: NetworkProvider,
    private val marketingDataApiDataSource: MarketingDataApiDataSource,
    private val viewedItemsDBDataSource: ViewedItemsDBDataSource,
    private val productCardApiDataSource: ProductCardApiDataSource,
    private val shoppingListRepository: ShoppingListRepository
) : ProductCardRepository {


    override suspend fun getCardProduct(
        name: String?,
        id: Int?,
        isDevMode: Boolean,
        withContentPlus: Boolean
    ): Result<CardProductDomain> {
        return networkProvider.executeWithErrorHandling {
            // isDevMode selects the marketing source, and this branch returns the card without the
            // image download or the viewed-item save that the other branch performs.
            if (isDevMode) {
                val productObject: CardProductDomain =
                    marketingDataApiDataSource.getMarketingProductCard(id)

                productObject.productsInSeries?.forEach { product ->
                    product.apply {
                        val searchObj = product.toSearchDomain()
                        // dataId holds whatever the shopping-list lookup returns for this
                        // product's code and filters, and null means no match, which is why
                        // isAddedToShoppingList is derived from it on the next step.
                        dataId = shoppingListRepository.checkIfObjInShoppingList(
                            searchObj.code.toString(),
                            searchObj.filtersList
                        )
                        isAddedToShoppingList = dataId != null
                    }
                }

                return@executeWithErrorHandling productObject
            } else {
                val productObject: CardProductDomain =
                    productCardApiDataSource.getCardProduct(name, id, withContentPlus)

                productObject.productsInSeries?.forEach { product ->
                    product.apply {
                        val searchObj = product.toSearchDomain()
                        dataId = shoppingListRepository.checkIfObjInShoppingList(
                            searchObj.code.toString(),
                            searchObj.filtersList
                        )
                        isAddedToShoppingList = dataId != null
                    }
                }

                // Only the first image's url is used, and only when the list is non-empty and that
                // url is non-null. Its file is put in Glide's cache (the one deleteCachedImage
                // removes) so the viewed card has its image offline.
                if (productObject.images?.isNotEmpty() == true) {
                    productObject.images?.get(0)?.url?.let { url ->
                        runCatching {
                            // Glide's submit().get() blocks until the download ends, so it runs on
                            // a separate thread that nobody joins. Both runCatching wrappers
                            // discard failures, so a bad url or network error never fails the card
                            // load.
                            val thread = Thread {
                                runCatching { Glide.with(context).download(url).submit().get() }
                            }
                            thread.start()
                        }
                    }
                }

                // This save runs right after the download thread starts, without waiting for it.
                // If saveViewedItem throws, the exception leaves this block before productObject
                // is returned.
                val productDto = productObject.toOfflineFavoriteDataDomain()
                viewedItemsDBDataSource.saveViewedItem(productDto)

                return@executeWithErrorHandling productObject
            }
        }
    }

    /**
     * Fetches by integer code only; no shopping-list marking, image download or viewed-history
     * write happens here.
     */
    override suspend fun getSimpleCardProduct(intCode: Int): Result<SimpleCardProductDomain> {
        return networkProvider.executeWithErrorHandling {
            val productObject: SimpleCardProductDomain =
                productCardApiDataSource.getSimpleCardProduct(intCode)
            return@executeWithErrorHandling productObject
        }
    }
}
