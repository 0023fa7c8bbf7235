/*
 * Room entity for one address row keyed by a String id, holding Russian and Ukrainian names for
 * the address and its city, plus the city's id and a coordinate.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter

/**
 * Every column but id is nullable, and Room stores latLng through LatLngConverter.
 */
@Entity
@TypeConverters(LatLngConverter::class)
data class AddressData (
    @PrimaryKey val id: String,
    @ColumnInfo(name = "nameRu") val nameRu: String?,
    @ColumnInfo(name = "nameUk") val nameUk: String?,
    @ColumnInfo(name = "latLng") val latLng: LatLngObj?,
    @ColumnInfo(name = "cityId") val cityId: String?,
    @ColumnInfo(name = "cityNameRu") val cityNameRu: String?,
    @ColumnInfo(name = "cityNameUk") val cityNameUk: String?
)
