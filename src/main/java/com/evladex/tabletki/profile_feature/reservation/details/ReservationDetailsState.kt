package com.evladex.tabletki.profile_feature.reservation.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.BasketDomain

data class ReservationDetailsState(
    var isOffline: ObservableBoolean = ObservableBoolean(),
    val canceledObservable: ObservableField<Boolean> = ObservableField(),
    val basketDomainObservable: ObservableField<BasketDomain> = ObservableField(),
    var previousStatus: Int? = null,
    var openReviewDialog: Boolean = false
) {
    /**
     * This is the observable's current value, null until a basket is set.
     */
    val basketDomain get() = basketDomainObservable.get()
}
