/*
 * Declares suspend sync operations that return nothing. syncUserProfile takes an optional user and
 * a nullable isPostData that defaults to true.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.domain.UserDomain

interface SyncRepository {
    suspend fun syncShoppingList()

    suspend fun getRadius()

    suspend fun syncGoodsData()

    suspend fun sync()

    suspend fun postNotificationToken(token: String)

    suspend fun syncUserProfile(user: UserDomain? = null, isPostData: Boolean? = true)

    suspend fun postOfflineFavoritesData()
}
