package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.repositories.WaitingListRepository
import com.evladex.tabletki.network.data_sources.WaitingListApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

/**
 * Every method passes its call to executeWithErrorHandling with networkProvider and returns that
 * Result unchanged, so failures are reported the same way for each call.
 */
class WaitingListRepositoryImpl (
    private val networkProvider: NetworkProvider,
    private val waitingListApiDataSource: WaitingListApiDataSource
): WaitingListRepository {

    override suspend fun addItemToWaitingList(body: WaitingListBodyDomain): Result<Boolean> {
        return executeWithErrorHandling(networkProvider) { waitingListApiDataSource.addItemToWaitingList(body) }
    }

    /**
     * itemId and isActive reach the data source as given; nothing here checks for a blank id.
     */
    override suspend fun changeWaitingListActivityStatus(itemId: String, isActive: Boolean): Result<Boolean> {
        return executeWithErrorHandling(networkProvider) { waitingListApiDataSource.changeWaitingListActivityStatus(itemId, isActive) }
    }

    override suspend fun deleteItemFromWaitingList(itemId: String): Result<Boolean> {
        return executeWithErrorHandling(networkProvider) { waitingListApiDataSource.deleteItemFromWaitingList(itemId) }
    }

    override suspend fun updateWaitingItem(body: WaitingListBodyDomain): Result<Boolean> {
        return executeWithErrorHandling(networkProvider) { waitingListApiDataSource.updateWaitingItem(body) }
    }
}
