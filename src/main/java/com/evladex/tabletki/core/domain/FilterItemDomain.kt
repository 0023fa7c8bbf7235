/*
 * Parcelable filter entry of field, value, filter name and value name, each nullable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItemDomain(
    val field: String?,
    val value: String?,
    val filterName: String?,
    val valueName: String?,
) : Parcelable
