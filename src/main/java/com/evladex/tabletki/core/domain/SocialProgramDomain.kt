/*
 * Holds the full details of one social program, every field nullable, including its card sections
 * and its desktop and mobile banner URLs.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialProgramDomain(
    val id: String?,
    val code: Int?,
    val order: Int?,
    val dateStart: String?,
    val title: String?,
    val description: String?,
    val disclaimerText: String?,
    val disclaimerBanner: String?,
    val label: String?,
    val url: String?,
    val urlBannerDesktop: String?,
    val urlBannerMobile: String?,
    val descriptions: List<CardSectionDomain>?,
    val showGoods: Int?
) : Parcelable
