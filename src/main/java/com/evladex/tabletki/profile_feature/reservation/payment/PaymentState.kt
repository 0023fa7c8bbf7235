/*
 * Immutable UI state holding the pending view command, or null when none.
 */
package com.evladex.tabletki.profile_feature.reservation.payment

data class PaymentState(
    val viewCommand: ViewCommand? = null,
)
