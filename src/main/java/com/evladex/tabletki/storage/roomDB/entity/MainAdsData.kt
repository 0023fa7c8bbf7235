/*
 * Holds one ad row with an image, a url or a drawableId. Under autoGenerate, the default id 0
 * counts as unset, so Room assigns a new key on insert.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MainAdsData (
    @PrimaryKey(autoGenerate = true)
    val id: Int? = 0,
    @ColumnInfo
    val image: String?,
    @ColumnInfo
    val url: String?,
    @ColumnInfo
    val drawableId: Int? = null,
)
