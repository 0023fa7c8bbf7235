/*
 * Room entity for a favorite item keyed by intCode, with a version, a title, a goods object and a
 * string list named lists.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.OfflineGoodsDomain
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter

/**
 * Converters store goods and lists as columns, and only lists is var, so it can change without
 * copying the row.
 */
@Entity
@TypeConverters(OfflineGoodsDomainConverter::class, StringListConverter::class)
data class FavoriteItemsData(
    @PrimaryKey val intCode: Int,
    @ColumnInfo(name = "version") val version: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "goods") val goods: OfflineGoodsDomain?,
    @ColumnInfo(name = "lists") var lists: List<String>?
)
