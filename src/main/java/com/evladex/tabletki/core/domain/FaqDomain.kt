/*
 * Describes a FAQ entry whose nullable items list nests further FaqDomain entries, forming a tree
 * that parcels recursively.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqDomain(
    val id: String?,
    val title: String?,
    val text: String?,
    val priority: Int?,
    val anchor: String?,
    val items: List<FaqDomain>?
) : Parcelable
