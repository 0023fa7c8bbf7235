package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with no default, so callers must pass all five.
 * Parcelable, as AnyList writes its elements when a section's arguments are saved.
 */
@Parcelize
data class DefectiveSeriesDomain(
    val date: String?,
    val number: String?,
    val series: String?,
    val comment: String?,
    val operationDescription: String?,
) : Parcelable
