/*
 * Room row for one saved list item in table yourList, read and written through the mapping
 * functions in YourListDBDataSource.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType

/**
 * id defaults to null, so Room's autoGenerate assigns the key on insert. Every other column is
 * nullable.
 */
@Entity(tableName = "yourList")
data class YourListData(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val code: String?,
    val name: String?,
    val skuCount: Int?,
    val tradeNameId: Int?,
    val filtersList: ArrayList<GetFilterItemDomain>? = null,
    val includeAnalog: Boolean?,
    val showAnalogCheckBox: Boolean?,
    val isSku: Boolean?,
    val description: String?,
    val tradeName: String?,
    val imageUrl: String?,
    val minCount: Int?,
    val screenViewType: ScreenViewType?,
    val includeAnalogTitle: String?
)
