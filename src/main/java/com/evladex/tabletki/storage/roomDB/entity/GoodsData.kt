/*
 * Stores per-product data in Room, keyed by goodsCode. The SerializedName keys let Gson read and
 * write the same class as JSON.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class GoodsData(
    @PrimaryKey
    val goodsCode: Int,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("inStock")
    val inStock: Int?,
    @SerializedName("expireDate")
    val expireDate: String?,
    @SerializedName("expireReminder")
    val expireReminder: String?,
)
