/*
 * Holds one goods record with every field nullable, made Parcelable so it can be passed between
 * Android components.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each nested type must also
 * be parcelable; instructionByParts, goodsData and nearestReception are var and can change after
 * construction.
 */
@Parcelize
data class OfflineGoodsDomain(
    val id: String?,
    val code: Int?,
    val name: String?,
    val producer: String?,
    var instructionByParts: List<CardSectionDomain>?,
    val descriptionByParts: List<CardSectionDomain>?,
    val images: List<ImageDomain>?,
    val characteristics: List<CharacteristicDomain>?,
    val version: String?,
    val dateTimeViewed: String?,
    val dosageInfo: DosageInfo?,
    val goodsWarning: GoodsWarmingDomain?,
    val outputForm: String?,
    var goodsData: GoodsDataDomain?,
    var nearestReception: String? = null
) : Parcelable
