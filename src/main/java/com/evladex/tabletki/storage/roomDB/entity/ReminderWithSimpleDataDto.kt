/*
 * Room entity storing a reminder's timestamps and status together with its goods list, keyed by
 * dateTimeInMs.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.storage.roomDB.converters.GoodsListConvertor

/**
 * GoodsListConvertor turns the goods list into a storable column and back; status alone is mutable
 * here.
 */
@Entity
@TypeConverters(GoodsListConvertor::class)
data class ReminderWithSimpleDataDto(
    @PrimaryKey
    val dateTimeInMs: Long,
    val dateInMs: Long,
    var status: Int,
    val goods: List<ReminderWithSimpleData.Goods>
)
