package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity

/** Junction table linking alarms and treatments. */
@Entity(primaryKeys = ["alarmId", "treatmentId"])
data class AlarmWithTreatmentData(val alarmId: Long, val treatmentId: Long)
