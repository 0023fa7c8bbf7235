/*
 * Carries delivery-service id lists and flags; every field has a default, so it can be built
 * without arguments.
 */
package com.evladex.tabletki.core.domain

data class DeliveryServicesBodyDomain(
    val ids: List<String> = listOf(),
    val idsWhs: List<String> = listOf(),
    val noWhs: Boolean = false,
    val idReserve: String? = null,
)
