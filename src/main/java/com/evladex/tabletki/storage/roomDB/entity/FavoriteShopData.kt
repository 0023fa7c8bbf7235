/*
 * Describes one saved shop as a Room table row keyed by its string id. The row holds display text,
 * phone numbers, schedule, coordinates and registry details. Only id and latLng are non-null. Both
 * type converters are registered on the class so Room can store the LatLngObj and the List<String>
 * schedule, which it cannot map to columns directly.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter

/**
 * Each column name is fixed to match its property, so renaming a property keeps the stored column.
 * workSchedule and withGenerator are mutable and default to null, so callers may leave them out.
 */
@Entity
@TypeConverters(LatLngConverter::class, StringListConverter::class)
data class FavoriteShopData(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "currentState")
    val currentState: String?,
    @ColumnInfo(name = "stateColor")
    val stateColor: Int?,
    @ColumnInfo(name = "schedule")
    val schedule: List<String>?,
    @ColumnInfo(name = "averageResponseTime")
    val averageResponseTime: String?,
    @ColumnInfo(name = "telephone1")
    val telephone1: String?,
    @ColumnInfo(name = "telephone2")
    val telephone2: String?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "latLng")
    val latLng: LatLngObj,
    @ColumnInfo(name = "workSchedule")
    var workSchedule: String? = null,
    @ColumnInfo(name = "withGenerator")
    var withGenerator: String? = null,
    @ColumnInfo(name = "contractorName")
    val contractorName: String?,
    @ColumnInfo(name = "edrpou")
    val edrpou: String?,
    @ColumnInfo(name = "isMobilePharmacy")
    val isMobilePharmacy: String?,
    @ColumnInfo(name = "licenseInfo")
    val licenseInfo: String?,
)
