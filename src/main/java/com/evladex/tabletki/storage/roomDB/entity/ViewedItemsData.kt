/*
 * Room entity recording viewed goods: each row holds an intCode, an optional version, and an
 * OfflineGoodsDomain stored through its converter.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.OfflineGoodsDomain
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter

@Entity
@TypeConverters(OfflineGoodsDomainConverter::class)
data class ViewedItemsData(
    @ColumnInfo(name = "intCode")
    val intCode: Int,
    @ColumnInfo(name = "version")
    val version: String?,
    @ColumnInfo(name = "goods")
    val goods: OfflineGoodsDomain?,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null
)
