package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.CustomListData
import com.evladex.tabletki.storage.roomDB.entity.CustomListItemData

/**
 * The list is nullable. Items are the rows whose categoryId equals listId.
 */
data class ListWithItems(
    @Embedded
    val list: CustomListData?,
    @Relation(
        parentColumn = "listId",
        entityColumn = "categoryId"
    )
    val items: List<CustomListItemData>
)
