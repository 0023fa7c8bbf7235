/*
 * Product summary with a name, an integer code, card counts and an optional producer and image;
 * @Parcelize lets it travel through a Bundle.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleCardProductDomain(
    val name: String,
    val intCode: Int,
    val cardsCount: Int,
    val cardsCountTotal: Int,
    val producer: String?,
    val image: String?
) : Parcelable
