package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product's warnings ("Warming" as the API and callers spell it): a title and its items. A null
 * items list means no warnings.
 */
@Parcelize
data class GoodsWarmingDomain(
    val title: String?,
    val items: List<Warming>?
) : Parcelable {
    @Parcelize
    data class Warming(
        val order: Int?,
        val allowed: Int?,
        val remark: String?,
        val subject: String?
    ) : Parcelable
}
