/*
 * Parcelable status entry; icon and comment stay mutable after construction, unlike the other
 * fields.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusDomain(
    var icon: Int?,
    val dateTime: String?,
    val title: String?,
    var comment: String?,
) : Parcelable
