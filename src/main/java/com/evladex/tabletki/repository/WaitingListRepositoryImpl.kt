/*
 * Adds, updates, deletes and toggles the active status of waiting-list items by forwarding each
 * call to WaitingListApiDataSource. Every method wraps its data-source call in NetworkProvider's
 * executeWithErrorHandling and returns that Result unchanged. All four methods therefore share one
 * error-handling path and one WaitingListDomain result type, and the class keeps no state of its
 * own.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.domain.WaitingListDomain
import com.evladex.tabletki.core.repositories.WaitingListRepository
import com.evladex.tabletki.network.data_sources.WaitingListApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

class WaitingListRepositoryImpl (
    private val networkProvider: NetworkProvider,
    private val waitingListApiDataSource: WaitingListApiDataSource
): WaitingListRepository {

    override suspend fun addItemToWaitingList(body: WaitingListBodyDomain): Result<WaitingListDomain> {
        return networkProvider.executeWithErrorHandling { waitingListApiDataSource.addItemToWaitingList(body) }
    }

    /**
     * The item is identified only by the itemId string, which is not checked here, so any value
     * goes straight to the data source.
     */
    override suspend fun changeWaitingListActivityStatus(itemId: String, isActive: Boolean): Result<WaitingListDomain> {
        return networkProvider.executeWithErrorHandling { waitingListApiDataSource.changeWaitingListActivityStatus(itemId, isActive) }
    }

    override suspend fun deleteItemFromWaitingList(itemId: String): Result<WaitingListDomain> {
        return networkProvider.executeWithErrorHandling { waitingListApiDataSource.deleteItemFromWaitingList(itemId) }
    }

    override suspend fun updateWaitingItem(body: WaitingListBodyDomain): Result<WaitingListDomain> {
        return networkProvider.executeWithErrorHandling { waitingListApiDataSource.updateWaitingItem(body) }
    }
}
