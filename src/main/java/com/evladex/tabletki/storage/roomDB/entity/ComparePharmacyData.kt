/*
 * Room entity for a pharmacy branch keyed by branchId, with an optional name and address and a
 * coordinate.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter

/**
 * Unlike name and address, location is non-null, and Room stores it through LatLngConverter.
 */
@Entity
@TypeConverters(LatLngConverter::class)
data class ComparePharmacyData (
    @PrimaryKey val branchId: String,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "address") val address: String?,
    @ColumnInfo(name = "location") val location: LatLngObj
)
