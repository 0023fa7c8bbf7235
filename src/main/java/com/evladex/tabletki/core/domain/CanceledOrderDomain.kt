/*
 * Result of an order cancel request, with an optional error message.
 */
package com.evladex.tabletki.core.domain

data class CanceledOrderDomain(
    val orderCode: Int?,
    val cancel: Boolean?,
    val errorMessage: String?
)
