/*
 * Observable state of the reservation details screen, reached through reservationViewModel.state.
 * The offline flag, cancelled order and basket are data-binding observables; the rest are plain
 * mutable fields.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain

data class ReservationDetailsState(
    var isOffline: ObservableBoolean = ObservableBoolean(),
    val canceledObservable: ObservableField<CanceledOrderDomain> = ObservableField(),
    val basketDomainObservable: ObservableField<BasketDomain> = ObservableField(),
    var previousStatus: Int? = null,
    var openReviewDialog: Boolean = false,
    // the answer to "were you served well", kept for the follow-up question
    var isPositiveFeedback: Boolean = false
) {
    /**
     * Reads the current basket, which is null until one is set.
     */
    val basketDomain get() = basketDomainObservable.get()
}
