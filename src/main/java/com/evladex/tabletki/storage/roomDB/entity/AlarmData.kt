/*
 * Room table of alarm ids alone, with the id as primary key.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AlarmData (
    @PrimaryKey @ColumnInfo(name = "alarmId") val alarmId: Long,
)
