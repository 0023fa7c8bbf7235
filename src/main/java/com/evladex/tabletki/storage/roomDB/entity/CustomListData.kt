/*
 * Room entity for a named list keyed by a String id, whose skuCount defaults to 0 when omitted.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CustomListData (
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "skuCount") val skuCount: Int = 0
)
