/*
 * Holds order id, payment id and payment system, and any of them may be null.
 */
package com.evladex.tabletki.core.domain

data class FondyCallbackDomain(
    val order_id: String?,
    val payment_id: Int?,
    val payment_system: String?
)
