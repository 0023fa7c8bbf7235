/*
 * Wraps one shop search in a cold flow that emits a single repository result.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun WhereIsViewModel.postFindShopsFlow(postFindShopsListDomain: PostFindShopsListDomain): Flow<Result<ShopCardDomain>> {
    return flow {
        // This is read at collection time, not when the flow is built, so the current delivery
        // mode is used.
        val isDelivery = stateModel.isDelivery.get()
        emit(cardsRepository.postFindShops(postFindShopsListDomain, isDelivery))
    }
}
