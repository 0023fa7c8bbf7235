/*
 * One label: its text, text and background colors as strings, and a priority flag, all non-null.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelDomain(
    val text: String,
    val textColor: String,
    val labelColor: String,
    val isPriority: Boolean
) : Parcelable
