/*
 * Describes a characteristic that Parcelize makes Parcelable, whose values list nests further
 * characteristics into a tree.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import com.evladex.tabletki.core.enums.ScreenViewType

import kotlinx.parcelize.Parcelize

@Parcelize
data class CharacteristicDomain(
    val id: String?,
    val name: String?,
    val code: String?,
    val screenViewType: ScreenViewType?,
    val image: String?,
    val values: List<CharacteristicDomain>?
) : Parcelable
