package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.storage.roomDB.converters.GetFilterItemDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.ScreenViewTypeConverter

import java.util.ArrayList

/**
 * These converters apply to every field of the entity. Without the list converter, Room could not
 * store the ArrayList column. filtersList defaults to null, so a row may be built without any
 * filters.
 */
@Entity
@TypeConverters(GetFilterItemDomainListConverter::class, ScreenViewTypeConverter::class)
data class ShoppingListData(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "code")
    val code: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "skuCount")
    val skuCount: Int,
    @ColumnInfo(name = "tradeNameId")
    val tradeNameId: Int?,
    @ColumnInfo(name = "filtersList")
    val filtersList: ArrayList<GetFilterItemDomain>? = null,
    @ColumnInfo(name = "includeAnalog")
    val includeAnalog: Boolean,
    @ColumnInfo(name = "showAnalogCheckBox")
    val showAnalogCheckBox: Boolean,
    @ColumnInfo(name = "isSku")
    val isSku: Boolean,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "tradeName")
    val tradeName: String?,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String?,
    @ColumnInfo(name = "minCount")
    val minCount: Int,
    @ColumnInfo(name = "screenViewType")
    val screenViewType: ScreenViewType?,
    @ColumnInfo(name = "includeAnalogTitle")
    val includeAnalogTitle: String?,
    @ColumnInfo(name = "canBeDelivered")
    val canBeDelivered: Boolean,
)
