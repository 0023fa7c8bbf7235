package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData

/**
 * Reminders and treatments are the rows whose title column equals this alarm's alarm_time value.
 */
data class AlarmWithReminder(
    @Embedded val alarm: AlarmData,
    @Relation(
        parentColumn = "alarm_time",
        entityColumn = "reminder_title"
    )
    val reminders: List<ReminderData>,
    @Relation(
        parentColumn = "alarm_time",
        entityColumn = "tm_reminder_title"
    )
    val treatments: List<TreatmentData>
)
