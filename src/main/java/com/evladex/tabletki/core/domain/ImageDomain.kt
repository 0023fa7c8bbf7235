/*
 * Describes one image and its owner, with every field nullable; @Parcelize generates the
 * Parcelable code so it fits in a Bundle.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDomain(
    val id: String?,
    val type: String?,
    val url: String?,
    val bigUrl: String?,
    val order: Int?,
    val idOwner: String?,
    val typeOwner: String?,
    val goodsName: String?
) : Parcelable
