/*
 * Sends and fetches per-application user key/value sync data, clears the server's query and
 * viewed-goods histories, and uploads offline favorite lists, all through the SyncDataApi service.
 * Each method builds response-layer objects from domain objects, runs the call synchronously with
 * execute(), and passes the result through unwrapBody. Where a body is needed, the lambda given to
 * unwrapBody converts it back to domain types. Offline goods conversion reuses the mapping helpers
 * on ProductCardApiDataSource.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.OfflineGoodsDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.OfflineFavoriteDataResponse
import com.evladex.tabletki.network.response.UserSyncDataResponse
import com.evladex.tabletki.network.services.SyncDataApi

class SyncUserApiDataSource(
    private val api: SyncDataApi,
) {
    /**
     * Each pair is converted to a response item with its key's enum name as a string, so a null
     * key is sent as a null name. The unwrapBody result is discarded, so the call is made only for
     * its side effect.
     */
    fun setUserSyncData(applicationId: String, keyValueParis: List<UserSyncDataDomain.Item> ) {
        val data = keyValueParis.map { UserSyncDataResponse.Item(it.key?.name, it.value) }
        api.setUserSyncData(applicationId, data).execute().unwrapBody { it }
    }

    fun getUserSyncData(applicationId: String) : UserSyncDataDomain {
        return api.getUserSyncData(applicationId).execute().unwrapBody {
            UserSyncDataDomain(
             items = it.items.map { item ->
                 val type = try {
                     // A null key becomes the string "null", and any name with no matching
                     // constant makes valueOf throw. Both cases are caught below, so the item is
                     // kept with a null type rather than dropped.
                     UserSyncDataDomain.Item.Type.valueOf(item.key.toString())
                 } catch (e: Exception) {
                     null
                 }
                 UserSyncDataDomain.Item(
                     key = type,
                     value = item.value
                 )
             },
             code = it.code,
             description = it.description
            )
        }
    }

    fun clearSearchHintHistory() {
        api.clearQueryHistory().execute().unwrapBody { it }
    }

    fun clearViewedHistory() {
        api.clearViewedGoods().execute().unwrapBody { it }
    }

    /**
     * Returns the server's version of the lists, converted to domain objects, rather than the
     * input.
     */
    fun postOfflineFavoritesData(data: ArrayList<OfflineFavoriteDataDomain>): List<OfflineFavoriteDataDomain> {
        val offlineFavoriteDataResponseList = arrayListOf<OfflineFavoriteDataResponse>()
        // Only intCode, version and title are sent for each favorite; goods and lists always go
        // out as null. map is used here only for its side effect of filling the request list.
        data.map {
            offlineFavoriteDataResponseList.add(
                OfflineFavoriteDataResponse(
                    intCode = it.intCode,
                    version = it.version,
                    title = it.title,
                    goods = null, lists = null,
                )
            )
        }
        return api.saveOfflineCustomListData(offlineFavoriteDataResponseList).execute().unwrapBody {

            val list = arrayListOf<OfflineFavoriteDataDomain>()
            // Builds one domain entry per response item, in response order. An entry whose goods
            // is absent gets a null goods.
            for (item in it) {
                list.add(
                    OfflineFavoriteDataDomain(
                        intCode = item.intCode,
                        version = item.version,
                        title = item.title,
                        goods = item.goods?.let {
                                // Each optional section list is converted with the shared
                                // ProductCardApiDataSource helpers and stays null when the
                                // response omits it. dosageInfo and goodsData are never filled
                                // from this endpoint.
                                response -> OfflineGoodsDomain(
                            id = response.id,
                            code = response.code,
                            name = response.name,
                            producer = response.producer,
                            instructionByParts = response.instructionByParts?.map { card -> ProductCardApiDataSource.toCardSectionDomain(card) },
                            descriptionByParts = response.descriptionByParts?.map { card -> ProductCardApiDataSource.toCardSectionDomain(card) },
                            images = response.images?.map { image -> ProductCardApiDataSource.toImageDomain(image) },
                            characteristics = response.characteristics?.map { ch -> ProductCardApiDataSource.toCharacteristicDomain(ch) },
                            version = response.version,
                            dateTimeViewed = response.dateTimeViewed,
                            goodsWarning = response.goodsWarning?.let { warming -> ProductCardApiDataSource.toGoodsWarmingDomain(warming) },
                            outputForm = response.outputForm,
                            dosageInfo = null, goodsData = null,
                        )
                        },
                        lists = item.lists?.map { it.id.toString() }
                    )
                )
            }
            list
        }
    }
}
