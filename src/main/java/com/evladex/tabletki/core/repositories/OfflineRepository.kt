/*
 * Declares the suspend contract for data kept on the device: viewed and favourite products, custom
 * lists, favourite shops and goods data, plus clearing history and a server connection check.
 * Lookups that may find nothing return nullable values rather than Result, so callers handle
 * absence with null checks.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.core.domain.CustomListWithItems
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain

interface OfflineRepository {
    suspend fun getViewedData(): List<OfflineFavoriteDataDomain>

    /** The products saved as favourites, as the device keeps them for offline use. */
    suspend fun getFavoriteData(): List<OfflineFavoriteDataDomain>

    suspend fun checkConnectionToServer(): Boolean

    suspend fun clearSearchHintHistory()

    suspend fun clearViewedHistory()

    /**
     * Unlike the two clearing calls above, this one is not suspend, so it is called without a
     * coroutine.
     */
    fun clearHistoryNumbers()

    suspend fun getCustomListWithItems(name: String): CustomListWithItems?

    suspend fun getCustomLists(): List<CustomListDomain>

    suspend fun getFavoriteShops(): List<BranchInfoDomain>

    /**
     * Null when no goods data is stored for goodsId.
     */
    suspend fun findGoodsData(goodsId: Int?): GoodsDataDomain?

    suspend fun updateGoodsData(goodsDataDomain: GoodsDataDomain)

    /**
     * Callers that pass only intCode get isFavorite = false; a null result means no matching item.
     */
    suspend fun getItemByIntCode(
        intCode: Int?,
        isFavorite: Boolean = false
    ): OfflineFavoriteDataDomain?
}
