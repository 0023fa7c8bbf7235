/*
 * Links treatment ids to item ids; the pair is the primary key.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity

@Entity(primaryKeys = ["treatmentId","itemId"])
data class TreatmentItem(
    val treatmentId: Int,
    val itemId: Int
)
