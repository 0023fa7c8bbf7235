/*
 * Parcelable delivery service entry; every field is fixed at construction except the mutable
 * isSelected.
 */
package com.evladex.tabletki.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryServiceFilter(
    val id: String?,
    val name: String?,
    val logo: String?,
    var isSelected: Boolean
) : Parcelable
