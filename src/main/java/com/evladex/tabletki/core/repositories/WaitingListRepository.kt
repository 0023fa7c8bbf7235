/*
 * Declares waiting-list operations (add, update, toggle active status and delete), all suspend and
 * all returning Result<WaitingListDomain>. Add and update take the same body type, while status
 * change and delete find an item by String id.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.domain.WaitingListDomain

interface WaitingListRepository {
    suspend fun addItemToWaitingList(body: WaitingListBodyDomain): Result<WaitingListDomain>

    suspend fun updateWaitingItem(body: WaitingListBodyDomain): Result<WaitingListDomain>

    suspend fun changeWaitingListActivityStatus(id: String, isActive: Boolean): Result<WaitingListDomain>

    suspend fun deleteItemFromWaitingList(id: String): Result<WaitingListDomain>
}
