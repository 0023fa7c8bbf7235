/*
 * Parcelable holder of filter SKUs, filter items, length, order, start position, a view type and a
 * value; lists default to empty and numbers to null.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Generates the Parcel code from the constructor properties; type and value have no defaults, so
 * every caller must pass them.
 */
@Parcelize
data class BaseDataBodyDomain(
    var filterSkuList: List<String>? = listOf(),
    var items: List<FilterItemDomain>? = listOf(),
    var length: Int? = null,
    var order: Int? = null,
    var startPosition: Int? = null,
    val type: ScreenViewType?,
    val value: String?
) : Parcelable
