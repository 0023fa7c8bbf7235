/*
 * Turns a shared URL into a model and produces a share URL for the locally stored shopping list,
 * running each API call through the network provider's executeWithErrorHandling wrapper.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.repositories.SharingRepository
import com.evladex.tabletki.network.data_sources.SharingApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource

class SharingRepositoryImpl(
    private val sharingApiDataSource: SharingApiDataSource,
    private val networkProvider: NetworkProvider,
    private val shoppingListDBDataSource: ShoppingListDBDataSource
) :
    SharingRepository {

    override suspend fun getModelFromUrl(url: String) =
        networkProvider.executeWithErrorHandling { sharingApiDataSource.getModelFromUrl(url) }

    /**
     * The whole local list is read from the database inside the wrapped block; unlike
     * getModelFromUrl, this call passes clearActivity = false instead of the default.
     */
    override suspend fun getShoppingListUrl() =
        networkProvider.executeWithErrorHandling(clearActivity = false) { sharingApiDataSource.getShoppingListUrl(shoppingListDBDataSource.findAll()) }
}
