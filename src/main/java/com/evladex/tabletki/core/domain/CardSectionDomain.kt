/*
 * One card section with nullable title, anchor, order and HTML fields, made Parcelable through
 * @Parcelize.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSectionDomain(
    val id: String?,
    val title: String?,
    val anchor: String?,
    val order: Int?,
    val html: String?
): Parcelable
