package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.storage.roomDB.converters.UtmDataConverter

/**
 * A null id lets SQLite assign the next key, so each such insert adds a new row.
 */
@Entity
@TypeConverters(UtmDataConverter::class)
data class UtmData(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name = "utmData")
    val utmData: UtmDataDomain
)
