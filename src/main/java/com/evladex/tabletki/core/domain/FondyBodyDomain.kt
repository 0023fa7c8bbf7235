/*
 * Pairs a pharmacy's order code and description with a Double amount for Fondy.
 */
package com.evladex.tabletki.core.domain

data class FondyBodyDomain(
    val pharmacyId: String,
    val orderCode: String,
    val orderDesc: String,
    val amount: Double
)
