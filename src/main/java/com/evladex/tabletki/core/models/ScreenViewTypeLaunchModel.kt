/*
 * Parcelable pair of a ScreenViewType and a string value, so both can be passed together as one
 * object.
 */
package com.evladex.tabletki.core.models

import android.os.Parcelable
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenViewTypeLaunchModel(
    val screenViewType: ScreenViewType,
    val value: String
) : Parcelable
