/*
 * Serves favorites, viewed items, favorite shops and custom lists from local Room data sources,
 * and pairs local clears with calls to the user-sync API. Several reads enrich items in place:
 * they look up goods data by code in the favorites store and attach it to each item that has
 * goods. The search-hint and viewed-history clears call the server first and wipe the local
 * viewed-items table only on success. Phone-number history is emptied in preferences before its
 * server request is sent. Goods-data updates are written locally and then followed by a goods-data
 * sync.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.core.domain.CustomListWithItems
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.MobilePharmacyDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.CustomListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteShopsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.toCustomListDomain
import com.evladex.tabletki.storage.roomDB.data_sources.toOfflineFavoriteDataDomain
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

import timber.log.Timber

/**
 * Besides OfflineRepository, it holds three API-facing collaborators and several local stores;
 * remindersDBDataSource is taken as a plain constructor parameter and is not kept as a property.
 */
class OfflineRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val favoriteItemsDBDataSource: FavoriteItemsDBDataSource,
    private val favoriteShopsDBDataSource: FavoriteShopsDBDataSource,
    private val viewedItemsDBDataSource: ViewedItemsDBDataSource,
    private val locationApiDataSource: LocationApiDataSource,
    private val customListDBDataSource: CustomListDBDataSource,
    private val syncRepository: SyncRepository,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val syncUserApiDataSource: SyncUserApiDataSource,
    remindersDBDataSource: RemindersDBDataSource
) : OfflineRepository {

    /**
     * The city-by-IP lookup serves only as a reachability probe. Its data is discarded and only
     * whether the wrapped result is Result.Success counts.
     */
    override suspend fun checkConnectionToServer(): Boolean {
         return handleResponseError(false) {
            locationApiDataSource.getCityByIp()
        } is Result.Success
    }

    override fun clearHistoryNumbers() {
        val emptyHistoryNumbers = arrayListOf<String>()
        // Preferences are emptied before the server call, whatever that call's outcome.
        sharedPreferencesDataSource.setHistoryNumbers(emptyHistoryNumbers)
        networkProvider.executeWithErrorHandling(false){
            // Sends a DELETE for the phoneshistory sync item, with a null value.
            syncUserApiDataSource.setUserSyncData(
                "DELETE", listOf(UserSyncDataDomain.Item(UserSyncDataDomain.Item.Type.phoneshistory, null))
            )
        }
    }

    /**
     * The local viewed-items table is wiped only if the server clear returns success; otherwise
     * local data is left untouched.
     */
    override suspend fun clearSearchHintHistory(){
        networkProvider.executeWithErrorHandling{
                syncUserApiDataSource.clearSearchHintHistory()
            }.doOnSuccess {
                viewedItemsDBDataSource.clearData()
                Timber.tag("data").d("ViewedItems delete ALL Data ")
            }
    }

    /**
     * This clears the same local viewed-items table as clearSearchHintHistory; only the server
     * call differs.
     */
    override suspend fun clearViewedHistory(){
        networkProvider.executeWithErrorHandling{
                syncUserApiDataSource.clearViewedHistory()
            }.doOnSuccess {
                viewedItemsDBDataSource.clearData()
                Timber.tag("data").d("ViewedItems delete ALL Data ")
            }
    }

    /**
     * A null code is passed straight to the lookup.
     */
    override suspend fun findGoodsData(code: Int?): GoodsDataDomain? {
        return favoriteItemsDBDataSource.findGoodsDataByCode(code)
    }

    /**
     * Returns null when no list with this id exists. Otherwise null item rows are dropped and the
     * rest are converted to domain objects. Items with goods then get their goodsData filled by a
     * code lookup, mutating them before return.
     */
    override suspend fun getCustomListWithItems(listId: String): CustomListWithItems? {
        val listUnd = favoriteItemsDBDataSource.getListWithItems(listId)

        return listUnd?.let { listingUnd ->
            val itemUnd = listingUnd.items.filterNotNull().map {
                FavoriteItemsDBDataSource.toDomain(it)
            }
            CustomListWithItems(
                list = listingUnd.customListData?.toCustomListDomain(),
                items = itemUnd
            ).also { customListData ->
                customListData.items?.forEach { item->
                    val offlineGoods = item.goods
                    // Items without goods are skipped, so their goodsData is not set here.
                    if (offlineGoods != null) {
                        val goods = item.goods
                        offlineGoods.goodsData = favoriteItemsDBDataSource.findGoodsDataByCode(goods?.code)
                    }
                }
            }
        }
    }

    override suspend fun getCustomLists(): List<CustomListDomain> {
        return customListDBDataSource.getAllLists().map {
            it.toCustomListDomain()
        }
    }

    /**
     * Fields with no local counterpart, enabledDescription and nextOpenDateTime, are always set to
     * null.
     */
    override suspend fun getFavoriteShops(): List<BranchInfoDomain> {
        val shops = favoriteShopsDBDataSource.findAll().map {
                // Every stored favorite shop is reported as enabled and favorite. It counts as a
                // mobile pharmacy only when its stored description is non-empty.
                BranchInfoDomain(
                    id = it.id,
                    name = it.name,
                    currentState = it.currentState,
                    stateColor = it.stateColor,
                    schedule = it.schedule,
                    averageResponseTime = it.averageResponseTime,
                    telephone1 = it.telephone1,
                    telephone2 = it.telephone2,
                    address = it.address,
                    latLng = it.latLng,
                    enabled = true,
                    enabledDescription = null,
                    mobilePharmacy = MobilePharmacyDomain(
                        isMobilePharmacy = !it.isMobilePharmacy.isNullOrEmpty(),
                        description = it.isMobilePharmacy
                    ),
                    withGenerator = it.withGenerator,
                    isFavorite = true,
                    contractorName = it.contractorName,
                    edrpou = it.edrpou,
                    nextOpenDateTime = null,
                    licenseInfo = it.licenseInfo
                )
            }
        Timber.tag("data").d("FavoriteShops findAll size = ${shops.size}")

        return shops
    }

    /**
     * Checks viewed items first and falls back to favorites only on a miss. Example: code 42
     * exists only in favorites and the flag is true. The favorite is copied into viewed items, so
     * the next call for 42 returns it from the viewed table. A hit in viewed items is never
     * re-saved.
     */
    override suspend fun getItemByIntCode(
        code: Int?, needSaveInViewedIfExists: Boolean
    ): OfflineFavoriteDataDomain? {
        var offlineFavorite = viewedItemsDBDataSource.findItemByCode(code)?.toOfflineFavoriteDataDomain()
        if (offlineFavorite == null){
            offlineFavorite = favoriteItemsDBDataSource.findDomainByIntCode(code)
            if (needSaveInViewedIfExists && offlineFavorite != null){
               viewedItemsDBDataSource.saveViewedItem(offlineFavorite)
            }
        }
        return offlineFavorite

    }

    override suspend fun getFavoriteData(): List<OfflineFavoriteDataDomain> = favoriteItemsDBDataSource.findAll()

    /**
     * Each item that has goods gets goodsData looked up by code in the favorites store. map
     * returns the same objects, now mutated.
     */
    override suspend fun getViewedData(): List<OfflineFavoriteDataDomain> {
        return viewedItemsDBDataSource.getAllViewedDomains().map { offlineFavoriteDataDomain->
            val offlineGoods = offlineFavoriteDataDomain.goods
            if (offlineGoods != null) {
                val goods = offlineFavoriteDataDomain.goods
                offlineGoods.goodsData = favoriteItemsDBDataSource.findGoodsDataByCode(goods?.code)
            }
            offlineFavoriteDataDomain
        }
    }



    /**
     * The local write runs first; if it throws, syncGoodsData is never reached.
     */
    override suspend fun updateGoodsData(goodsDataDomain: GoodsDataDomain) {
        favoriteItemsDBDataSource.updateGoodsData(goodsDataDomain)
        syncRepository.syncGoodsData()
    }
}
