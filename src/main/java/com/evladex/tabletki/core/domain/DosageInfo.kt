/*
 * Carries a nullable count and integer inputType alongside nameRu/nameUk and titleRu/titleUk
 * strings, all Parcelable via @Parcelize.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DosageInfo(
    val inputType: Int?,
    val count: Double?,
    val nameRu: String?,
    val nameUk: String?,
    val titleRu: String?,
    val titleUk: String?,
) : Parcelable
