/*
 * Holds checkout and response URLs, ids, a code and a description; only descFull may be null.
 */
package com.evladex.tabletki.core.domain

data class FondyDomain(
    val checkoutUrl: String,
    val paymentId: Int,
    val responseUrl: String,
    val descFull: String?,
    val code: Int,
    val description: String,
    val merchantId: Int
)
