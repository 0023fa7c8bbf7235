/*
 * Room entity for one reminder row, keyed by dateTimeInMs, so no two rows can share one
 * millisecond timestamp.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReminderData(
    @PrimaryKey
    val dateTimeInMs: Long,
    @ColumnInfo(name = "dateInMs")
    val dateInMs: Long,
    @ColumnInfo(name = "status")
    val status: Int
)
