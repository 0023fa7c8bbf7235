/*
 * Room entity pairing reminder and treatment ids; the composite key rejects duplicate pairs.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity

@Entity(primaryKeys = ["reminderId", "treatmentId"])
data class ReminderTreatment(
    val reminderId: Long,
    val treatmentId: Long
)
