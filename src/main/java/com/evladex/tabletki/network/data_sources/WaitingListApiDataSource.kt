/*
 * Sends waiting-list changes to the server through WaitingListApi and turns the replies into
 * domain objects. Each public method converts its domain input where needed, picks one API call,
 * executes it, and hands the response to unwrapBody with a mapper that builds a WaitingListDomain
 * from the body. The companion object holds the mapping helpers. toWaitingItemDomain and
 * toHintDomain are public, while the body and list conversions stay private to this class. No
 * state is kept beyond the injected API.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.HintDomain
import com.evladex.tabletki.core.domain.WaitingItemDomain
import com.evladex.tabletki.core.domain.WaitingListBodyDomain
import com.evladex.tabletki.core.domain.WaitingListDomain
import com.evladex.tabletki.core.domain.WaitingListInfo
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.HintResponse
import com.evladex.tabletki.network.response.SubscribeData
import com.evladex.tabletki.network.response.WaitingListBody
import com.evladex.tabletki.network.response.WaitingListItemResponse
import com.evladex.tabletki.network.response.WaitingListResponse
import com.evladex.tabletki.network.services.WaitingListApi

/**
 * The injected API is the only dependency, and every request goes through it.
 */
class WaitingListApiDataSource(private val waitingListApi: WaitingListApi) {

    companion object {
        /**
         * Copies the domain body field by field into the network shape, and towns is passed
         * through unchanged; add and update both use this conversion, so a new field must be
         * copied here to reach either request.
         */
        private fun toWaitingListBody(waitingListBody: WaitingListBodyDomain): WaitingListBody {
            return WaitingListBody(
                    goodsIntCode = waitingListBody.goodsIntCode,
                    subscribeData = with(waitingListBody.subscribeData) {
                        SubscribeData(
                                subscribeEmail = subscribeEmail,
                                subscribeMessenger = subscribeMessenger,
                                subscribePush = subscribePush,
                                adsEmail = adsEmail,
                                adsMessenger = adsMessenger,
                                adsAppPush = adsAppPush,
                                adsWebPush = adsWebPush,
                                adsSms = adsSms
                        )
                    },
                    towns = waitingListBody.towns
            )
        }

        /**
         * Maps every response item in order, so an empty items list gives an empty
         * WaitingListDomain.
         */
        private fun toWaitingListDomain(waitingListResponse: WaitingListResponse): WaitingListDomain {
            return waitingListResponse.run {
                WaitingListDomain(items.map(::toWaitingItemDomain))
            }
        }

        /**
         * A null subscribeData stays null instead of going through the authorization mapper, and
         * each rest entry becomes a RestInfo from its id, name and count.
         */
        fun toWaitingItemDomain(waitingItemResponse: WaitingListItemResponse): WaitingItemDomain {
            return waitingItemResponse.run {
                WaitingItemDomain(
                        dateTimeCreated = dateTimeCreated,
                        dateTimeSent = dateTimeSent,
                        id = id,
                        intCode = intCode,
                        subscribeData = subscribeData?.let { AuthorizationApiDataSource.toSubscribeDataDomain(it) },
                        restInfo = restInfo.map { WaitingItemDomain.RestInfo(it.id, it.name, it.count) },
                        isActive = isActive
                )
            }
        }

        /**
         * The response's appearanceInfo becomes waitingListInfo, and each optional section that is
         * null stays null in the domain hint.
         */
        fun toHintDomain(hintResponse: HintResponse): HintDomain {
            return hintResponse.run {
                HintDomain(
                        waitingListInfo = appearanceInfo?.run { WaitingListInfo(goodsIntCode, showButton, canAdd, description) },
                        deliveryDataInfo = deliveryDataInfo?.toHintDataInfoDomain(),
                        analogsDataInfo = analogsDataInfo?.toHintDataInfoDomain(),
                        similarDataInfo = similarDataInfo?.toHintDataInfoDomain()
                )
            }
        }

        /**
         * Fills numeric gaps so the domain never sees null there: a missing priceMin becomes 0.0
         * and a missing count becomes 0.
         */
        private fun HintResponse.DataInfo.toHintDataInfoDomain(): HintDomain.DataInfo {
            return this.run {
                HintDomain.DataInfo(
                        priceMin = priceMin ?: 0.0,
                        count = count ?: 0,
                        // Unknown or missing view types fall back to DEFAULT
                        screenViewType = try {
                            // valueOf needs the exact constant name, so a value that differs from
                            // a constant only in letter case also lands in the catch. A null field
                            // turns into the text null, which is then matched the same way.
                            ScreenViewType.valueOf(screenViewType.toString())
                        } catch (error: Exception) {
                            ScreenViewType.DEFAULT
                        },
                        value = value ?: ""
                )
            }
        }
    }

    /**
     * Returns the list as the server reports it after the addition, not just the new item.
     */
    fun addItemToWaitingList(waitingListBody: com.evladex.tabletki.core.domain.WaitingListBodyDomain): WaitingListDomain {
        return waitingListApi
                .addAppearanceItem(body = toWaitingListBody(waitingListBody))
                .execute()
                .unwrapBody(onSuccess = { toWaitingListDomain(it!!) })
    }

    /**
     * The flag only picks the endpoint, and both calls share the execution and mapping below.
     */
    fun changeWaitingListActivityStatus(waitingListItemId: String, activate: Boolean): WaitingListDomain {
        return (if (activate)
            waitingListApi.activateAppearanceItem(itemId = waitingListItemId)
        else
            waitingListApi.deactivateAppearanceItem(itemId = waitingListItemId))
                .execute()
                .unwrapBody(onSuccess = { toWaitingListDomain(it!!) })
    }

    /**
     * Identifies the entry by its item id rather than by goods code, and yields the remaining
     * list.
     */
    fun deleteItemFromWaitingList(waitingListItemId: String): WaitingListDomain {
        return waitingListApi
                .deleteAppearanceItem(itemId = waitingListItemId)
                .execute()
                .unwrapBody(onSuccess = { toWaitingListDomain(it!!) })
    }

    /**
     * Sends the same body shape as addItemToWaitingList but through the update endpoint.
     */
    fun updateWaitingItem(waitingListBody: com.evladex.tabletki.core.domain.WaitingListBodyDomain): WaitingListDomain {
        return waitingListApi
                .updateAppearanceItem(body = toWaitingListBody(waitingListBody))
                .execute()
                .unwrapBody(onSuccess = { toWaitingListDomain(it!!) })
    }

}
