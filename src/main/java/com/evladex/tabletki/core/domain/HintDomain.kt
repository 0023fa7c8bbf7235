/*
 * Groups optional hint sections; a null field means that section is absent.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType

data class HintDomain(
    val waitingListInfo: WaitingListInfo?,
    val deliveryDataInfo: DataInfo?,
    val analogsDataInfo: DataInfo?,
    val similarDataInfo: DataInfo?,
) {
    /**
     * One section's summary: the lowest price, an item count and how the section is displayed.
     */
    data class DataInfo(
        val priceMin: Double,
        val count: Int,
        val screenViewType: ScreenViewType,
        val value: String
    )
}
