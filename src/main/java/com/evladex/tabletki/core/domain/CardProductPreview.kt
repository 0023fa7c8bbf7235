/*
 * Holds a product card's content as one Parcelable value: identifying text, section lists, images,
 * FAQs, warning and label data, and two boolean flags.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except the two flags is nullable; characteristics is a var, so reassigning it after
 * construction changes this object's equals and hashCode results.
 */
@Parcelize
data class CardProductPreview(
    val tradeName: String?,
    val goodsIntCode: Int?,
    val goodsName: String?,
    val producer: String?,
    var characteristics: List<CharacteristicDomain>?,
    val instructionByParts: List<CardSectionDomain>?,
    val descriptionByParts: List<CardSectionDomain>?,
    val images: List<ImageDomain>?,
    val faqs: List<FaqDomain>?,
    val goodsWarning: GoodsWarmingDomain?,
    val infoLabels: InfoLabelsDomain?,
    val isPrescription: Boolean,
    val isDrugs: Boolean
) : Parcelable
