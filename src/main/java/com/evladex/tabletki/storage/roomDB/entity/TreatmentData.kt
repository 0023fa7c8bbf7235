/*
 * Stores one treatment as a Room table row, holding dosage, counts, start and end dates,
 * schedules, a comment and notification values.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.storage.roomDB.converters.CalendarConverter
import com.evladex.tabletki.storage.roomDB.converters.IntListConverter
import com.evladex.tabletki.storage.roomDB.converters.SchedulesListConverter
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter
import java.util.Calendar

/**
 * Room cannot store lists or Calendar directly, so these converters map such fields to column
 * values on write and back on read.
 */
@Entity
@TypeConverters(
    value = [
        IntListConverter::class,
        StringListConverter::class,
        SchedulesListConverter::class,
        CalendarConverter::class
    ]
)
/**
 * A null id on insert lets Room generate the key.
 */
data class TreatmentData(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo
    val dosage: Float,
    @ColumnInfo
    val frequency: Int,
    @ColumnInfo
    val quantityOfReceptions: Int,
    @ColumnInfo
    val take: Int,
    @ColumnInfo
    val duration: Int,
    @ColumnInfo
    val startOfReception: Calendar,
    @ColumnInfo
    val endOfReception: Calendar,
    @ColumnInfo
    val schedules: List<TreatmentDomain.Schedules>,
    @ColumnInfo
    val comment: String,
    @ColumnInfo
    val notification: List<Int>
)
