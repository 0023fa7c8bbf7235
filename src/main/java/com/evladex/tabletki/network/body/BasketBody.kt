/*
 * Describes a basket request sent as JSON through Gson, with key names fixed by @SerializedName;
 * all nine values may be null, and count is a Double, so a fractional quantity such as 0.5 can be
 * sent.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class BasketBody(
    @field:SerializedName("command")
    val command: String?,
    @field:SerializedName("orderCode")
    val orderCode: Int?,
    @field:SerializedName("reserveId")
    val reserveId: String?,
    @field:SerializedName("pharmacyID")
    val pharmacyID: String?,
    @field:SerializedName("pharmacySearchID")
    val pharmacySearchID: String?,
    @field:SerializedName("innerCode")
    val innerCode: Long?,
    @field:SerializedName("count")
    val count: Double?,
    @field:SerializedName("withDelivery")
    val withDelivery: Boolean?,
    @field:SerializedName("listingKey")
    val listingKey: String?
){
    /**
     * Writes out every property in declaration order, so a field added to the constructor must
     * also be added here to appear in the text.
     */
    override fun toString(): String {
        return "BasketBody(command=$command" +
                ", orderCode=$orderCode" +
                ", reserveId=$reserveId" +
                ", pharmacyID=$pharmacyID" +
                ", pharmacySearchID=$pharmacySearchID" +
                ", innerCode=$innerCode" +
                ", count=$count" +
                ", withDelivery=$withDelivery" +
                ", listingKey=$listingKey" +
                ")"
    }
}
