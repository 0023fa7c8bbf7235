package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData

/**
 * Loads the treatments linked to this reminder through ReminderTreatment.
 */
data class ReminderWithTreatmentData(
    @Embedded val reminder: ReminderData,
    @Relation(
        entity = TreatmentData::class,
        parentColumn = "dateTimeInMs",
        entityColumn = "id",
        associateBy = Junction(ReminderTreatment::class, parentColumn = "reminderId", entityColumn = "treatmentId")
    )
    val treatments: List<TreatmentWithItemsData>
)
