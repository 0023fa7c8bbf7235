/*
 * Room loads a treatment row and attaches the viewed item whose id matches its tm_item_fk and
 * every reminder whose reminder_id matches its tm_rem_fk.
 */
package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData

data class TreatmentWithItemsData(
    @Embedded
    val treatment: TreatmentData,
    @Relation(
        parentColumn = "tm_item_fk",
        entityColumn = "id"
    )
    val item: ViewedItemsData,
    @Relation(
        parentColumn = "tm_rem_fk",
        entityColumn = "reminder_id"
    )
    val reminders: List<ReminderData>
)
