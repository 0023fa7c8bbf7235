/*
 * Holds one suggested item: its code, name, quantity and price range, all nullable.
 */
package com.evladex.tabletki.core.domain

data class MaybeYouLookingDomain(
    val intCode: Int?,
    val name: String?,
    val quantity: Int?,
    val priceMin: Double?,
    val priceMax: Double?
){
}
