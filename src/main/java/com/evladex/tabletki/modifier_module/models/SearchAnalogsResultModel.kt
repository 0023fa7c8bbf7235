/*
 * Parcelable pair of the include-analogs flag and a modifier list, so it can travel inside Android
 * bundles.
 */
package com.evladex.tabletki.modifier_module.models

import android.os.Parcelable
import com.evladex.tabletki.core.domain.ModifierDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAnalogsResultModel(
    val includeAnalogs: Boolean,
    val modifiers: List<ModifierDomain>
) : Parcelable
