/*
 * Recursive SKU tree: each entry nests child entries in skus, is parcelled along with them, and
 * isSelected defaults to false.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuByModifierDomain(
    val code: Int?,
    val name: String?,
    val producerName: String?,
    val image: String?,
    val skus: List<SkuByModifierDomain>,
    val isSelected: Boolean = false
) : Parcelable
