package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity

/** Junction table linking alarms and reminders. */
@Entity(primaryKeys = ["alarmId", "reminderId"])
data class AlarmWithReminderData (val alarmId: Long, val reminderId: Long)
