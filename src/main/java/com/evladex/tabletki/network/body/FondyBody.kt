/*
 * Gson request body with pharmacy ID, order code, description and a Double amount under snake_case
 * keys.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class FondyBody(
    @SerializedName("pharmacy_id")
    val pharmacyId: String,
    @SerializedName("order_code")
    val orderCode: String,
    @SerializedName("order_desc")
    val orderDesc: String,
    @SerializedName("amount")
    val amount: Double
)
