package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.core.domain.BasketDomain

/**
 * What a reservation's details offer, by its status and the server's flags: a completed order is
 * rated, an open one can be cancelled when the server allows it;
 * repeating (pickup or delivery) and sharing as the server allows.
 */
data class ReservationActions(
    val rate: Boolean,
    val cancel: Boolean,
    val repeat: Boolean,
    val share: Boolean,
    val orderCode: Boolean,
)

fun BasketDomain.reservationActions() = ReservationActions(
    rate = isCompleted,
    cancel = !isCompleted && cancelPossible,
    repeat = repeatPossible || repeatDeliveryPossible,
    share = canShare == 1,
    orderCode = shouldShowOrderCodeDetails,
)
