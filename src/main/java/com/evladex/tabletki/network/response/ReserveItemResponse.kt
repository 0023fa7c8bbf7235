/*
 * Holds one reserved item as Gson reads it from JSON, with each property bound to the key named in
 * its SerializedName annotation. Plain values such as codes, names, counts and prices sit beside
 * nested objects for the quantity buttons, info labels and a list of warnings, each mapped by its
 * own response class.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null, and code
 * that reads counts or prices must check for null first.
 */
data class ReserveItemResponse(
    @SerializedName("imageUrl")
    val imageUrl:String?,

    @SerializedName("innerCode")
    val innerCode:Long?,

    @SerializedName("intCode")
    val intCode:Int?,

    @SerializedName("tradeName")
    val tradeName:String?,

    @SerializedName("name")
    val name:String?,

    @SerializedName("producer")
    val producer:String?,

    @SerializedName("count")
    val count:Double?,

    @SerializedName("price")
    val price:Double?,

    @SerializedName("discount")
    val discount:Double?,

    @SerializedName("priceFull")
    val priceFull:Double?,

    @SerializedName("label")
    val label:String?,

    @SerializedName("qtyDescription")
    val qtyDescription:String?,

    @SerializedName("buttons")
    val buttons:ChoseQuantityBtnResponse?,

    @SerializedName("initialCountDescription" )
    val initialCountDescription:String?,

    @SerializedName("initialCount")
    val initialCount:Double?,

    @SerializedName("initialPrice")
    val initialPrice:Double?,

    @SerializedName("infoLabels" )
    val infoLabels:InfoLabelsResponse?,

    @SerializedName("warnings")
    val warnings:List<WarningResponse>?

    )
