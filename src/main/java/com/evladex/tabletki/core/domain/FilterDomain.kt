/*
 * Parcelable filter group made of a title, a ScreenViewType, a value and its FilterItemDomain
 * options, with an optional image and second title.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterDomain(
    val title: String?,
    val screenViewType: ScreenViewType?,
    val value: String?,
    val filterItems: List<FilterItemDomain>?,
    val image: String? = null,
    val title2: String? = null
) : Parcelable
