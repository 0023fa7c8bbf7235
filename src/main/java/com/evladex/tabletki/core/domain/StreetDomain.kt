/*
 * Holds a street's type, name and settlement details, all as nullable strings.
 */
package com.evladex.tabletki.core.domain

data class StreetDomain(
    val type: String?,
    val name: String?,
    val settlement: String?,
    val settlementType: String?
)
