/*
 * Holds an optional timestamp and UTM campaign fields plus gclid, all nullable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can be
 * passed between Android components.
 */
@Parcelize
data class UtmDataDomain(
    val dateTime: String?,
    val utm_source: String?,
    val utm_medium: String?,
    val utm_campaign: String?,
    val utm_content: String?,
    val utm_term: String?,
    val gclid: String?
) : Parcelable
