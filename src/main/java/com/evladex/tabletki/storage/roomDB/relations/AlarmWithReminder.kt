package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData

/**
 * Reminders and treatments are the rows linked to this alarm through AlarmWithReminderData and
 * AlarmWithTreatmentData.
 */
data class AlarmWithReminder(
    @Embedded val alarm: AlarmData,
    @Relation(
        entity = ReminderData::class,
        parentColumn = "alarmId",
        entityColumn = "dateTimeInMs",
        associateBy = Junction(AlarmWithReminderData::class, parentColumn = "alarmId", entityColumn = "reminderId")
    )
    val reminders: List<ReminderWithTreatmentData>,
    @Relation(
        entity = TreatmentData::class,
        parentColumn = "alarmId",
        entityColumn = "id",
        associateBy = Junction(AlarmWithTreatmentData::class, parentColumn = "alarmId", entityColumn = "treatmentId")
    )
    val treatments: List<TreatmentWithItemsData>
)
