/*
 * Gson request body for delivery services that filters by ids and warehouse ids; every field has a
 * default, so DeliveryServicesBody() sends empty lists, noWhs false and a null idReserve.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class DeliveryServicesBody(
    @SerializedName("ids")
    val ids: List<String> = emptyList(),
    @SerializedName("idsWhs")
    val idsWhs: List<String> = emptyList(),
    @SerializedName("noWhs")
    val noWhs: Boolean = false,
    @SerializedName("idReserve")
    val idReserve: String? = null,
)
