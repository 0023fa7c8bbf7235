/*
 * Builds a shop-search request from the current shop objects and the given filter, asks the cards
 * repository for minimum-price pharmacies, and posts only the first returned card as a one-shot
 * event; any other result is logged.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber

suspend fun WhereIsViewModel.getMinPricePharmacies(additionalFilter: AdditionalFilterDomain) {
    val postFindShopsListDomain = PostFindShopsListDomain(shopObjectsSource.value, additionalFilter)
    flow {
        emit(cardsRepository.getMinPricePharmacies(postFindShopsListDomain))
    }.collect {
        if (it is Result.Success) {
            // An empty batch posts nothing.
            it.result.batchCards.firstOrNull()?.let { card ->
                minPriceCardSource.postValue(SingleEvent(card))
            }
        } else Timber.tag("api").d(it.toString())
    }
}
