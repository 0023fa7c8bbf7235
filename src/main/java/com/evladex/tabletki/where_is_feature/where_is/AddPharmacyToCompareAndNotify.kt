/*
 * Stores the pharmacy in the compare list, waits 100 ms, then posts its branch id as a one-shot
 * event on the toast source.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import kotlinx.coroutines.delay

/**
 * Добавляет аптеку в список сравнения и уведомляет UI.
 */
internal suspend fun WhereIsViewModel.addPharmacyToCompareAndNotify(pharmacyDomain: ComparePharmacyDomain) {
    cardsRepository.addPharmacyToCompare(pharmacyDomain)
    delay(100L)
    toastSource.postValue(SingleEvent(pharmacyDomain.branchId))
}
