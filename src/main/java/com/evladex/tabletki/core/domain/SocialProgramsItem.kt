/*
 * Holds the nullable code, title and image of one program; @Parcelize makes it Parcelable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialProgramsItem(
    val code: Int?,
    val title: String?,
    val image: String?
) : Parcelable
