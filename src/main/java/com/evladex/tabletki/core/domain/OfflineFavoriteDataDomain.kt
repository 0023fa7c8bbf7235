/*
 * Defines the parcelable record for an offline favorite and maps offline goods to and from card
 * and list-item values. toCardProductDomain and toItemSkuDomain fill only the fields the offline
 * goods carry, passing null, zero or false for the rest. toOfflineFavoriteDataDomain goes the
 * other way and stamps the current time.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineFavoriteDataDomain(
    val intCode: Int?,
    val version: String?,
    val title: String?,
    val goods: OfflineGoodsDomain?,
    val lists: List<String>? = null,
):Parcelable

/**
 * Arguments are positional, so their order must match CardProductDomain's constructor; name is
 * passed twice, as the eighth and eleventh arguments.
 */
fun  OfflineGoodsDomain.toCardProductDomain(isFav: Boolean)=
    CardProductDomain(
        null, null, null, null, null, null, null,
        this.name,
        this.id,
        this.code,
        this.name,
        this.characteristics,
        this.images,
        this.instructionByParts,
        this.descriptionByParts,
        null, null, null,
        AboutProductionDomain(this.producer, null, null, null),
        null, null, null, null, null,
        isFav,
        null, null, null, null, null, null,
        this.dosageInfo,
        this.goodsWarning,
        null, null, null,
        false,
        null,
        false,
        null, null, null, null)

fun OfflineGoodsDomain.toItemSkuDomain(isFav: Boolean): ItemSkuDomain {
    return ItemSkuDomain(
        this.code,
        null,
        null,
        null,
        try{
            // get(0) throws on an empty image list, and the catch turns that into a null image
            // url.
            this.images?.get(0)?.url
        } catch (e: Exception) {
            null
        } ,
        this.name,
        this.producer,
        0.0,
        0.0,
        null,
        null,
        0,
        0,
        null,

        isAddedToFavoriteItems = isFav,

        goodsData = this.goodsData,
        outputForm = this.outputForm,
        nearestReception = this.nearestReception
    )
}


/**
 * goodsIntCode fills both intCode and the goods' second argument. The goods' tenth argument is the
 * current time as Date.toString text, and its thirteenth repeats dosageInfo's nameRu.
 */
fun CardProductDomain.toOfflineFavoriteDataDomain(): OfflineFavoriteDataDomain {
    return OfflineFavoriteDataDomain(
        intCode = goodsIntCode,
        version = null,
        title = null,
        goods =
        OfflineGoodsDomain(
            null,
            goodsIntCode,
            goodsName,
            aboutProduction?.producersName,
            instructionByParts,
            descriptionByParts,
            images,
            characteristics,
            null,
            Calendar.getInstance().time.toString(),
            dosageInfo,
            goodsWarning,
            dosageInfo?.nameRu,
            null
        )
    )
}
