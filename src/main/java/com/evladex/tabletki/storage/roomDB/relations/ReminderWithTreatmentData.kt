package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData

/**
 * Loads the treatments whose tm_reminder_title equals this reminder's reminder_title.
 */
data class ReminderWithTreatmentData(
    @Embedded val reminder: ReminderData,
    @Relation(
        parentColumn = "reminder_title",
        entityColumn = "tm_reminder_title"
    )
    val treatments: List<TreatmentData>
)
