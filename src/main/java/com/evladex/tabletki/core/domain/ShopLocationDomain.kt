/*
 * Holds a shop's id and map position, with pricing, cart and mobile-pharmacy flags that may each
 * be null.
 */
package com.evladex.tabletki.core.domain

data class ShopLocationDomain(
    val id: String,
    val location: LatLngObj,
    val priceSumMin: Double?,
    val searchFilterQuantity: String?,
    val inCart: Boolean?,
    val hidePrice: Boolean?,
    val isMobilePharmacy: Boolean?,
)
