/*
 * Nullable counts of shops, split by address, current town and other towns.
 */
package com.evladex.tabletki.network.response

data class ShopsCountResponse(
    val byAddressCount: Int?,
    val inTownCount: Int?,
    val inOtherTownsCount: Int?
)
