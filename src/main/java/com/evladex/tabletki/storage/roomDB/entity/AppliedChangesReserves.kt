/*
 * Room table of order codes, each code stored at most once.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppliedChangesReserves (
    @PrimaryKey val orderCode: Int
)
