/*
 * Carries nullable HTML content with two flags, plus a non-null preview string and its width and
 * height.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedContentDomain(
    val html: String?,
    val isAdvertisement: Boolean,
    val withSelfTreatment: Boolean,
    val sourcePreview: String,
    val sourcePreviewWidth: Double,
    val sourcePreviewHeight: Double,
) : Parcelable
