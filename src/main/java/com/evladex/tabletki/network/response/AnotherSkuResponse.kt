package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equals compares identity. priceMin and priceMax are Double, as the
 * other prices are, so a fractional price parses.
 */
class AnotherSkuResponse(
    @SerializedName("tradenameId")
    val tradenameId: String?,
    @SerializedName("tradenameParentId")
    val tradenameParentId: String?,
    @SerializedName("tradenameNameru")
    val tradenameNameru: String?,
    @SerializedName("tradenameNameuk")
    val tradenameNameuk: String?,
    @SerializedName("tradenameLink")
    val tradenameLink: String?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("goodsNameru")
    val goodsNameru: String?,
    @SerializedName("goodsNameuk")
    val goodsNameuk: String?,
    @SerializedName("goodsCategoryId")
    val goodsCategoryId: String?,
    @SerializedName("goodsFactoryId")
    val goodsFactoryId: String?,
    @SerializedName("goodsOutputformId")
    val goodsOutputformId: String?,
    @SerializedName("goodsPackformId")
    val goodsPackformId: String?,
    @SerializedName("goodsProducerId")
    val goodsProducerId: String?,
    @SerializedName("goodsUnitpackagingId")
    val goodsUnitpackagingId: String?,
    @SerializedName("goodsIntcode")
    val goodsIntcode: Int?,
    @SerializedName("goodsIsdrugs")
    val goodsIsdrugs: Boolean?,
    @SerializedName("goodsPackagingcount")
    val goodsPackagingcount: Int?,
    @SerializedName("goodsPackagingcountinpart")
    val goodsPackagingcountinpart: Int?,
    @SerializedName("goodsPackagingcountparts")
    val goodsPackagingcountparts: Int?,
    @SerializedName("goodsTabletkidisabled")
    val goodsTabletkidisabled: Boolean?,
    @SerializedName("goodsValuepackaging")
    val goodsValuepackaging: Double?,
    @SerializedName("priceMin")
    val priceMin: Double?,
    @SerializedName("priceMax")
    val priceMax: Double?
)
