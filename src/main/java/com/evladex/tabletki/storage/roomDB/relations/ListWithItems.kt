package com.evladex.tabletki.storage.roomDB.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.evladex.tabletki.storage.roomDB.entity.CustomListData
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData
import com.evladex.tabletki.storage.roomDB.entity.ListItems

/**
 * The list is nullable. Items are the favorites linked to the list through ListItems.
 */
data class ListWithItems(
    @Embedded
    val customListData: CustomListData?,
    @Relation(
        parentColumn = "id",
        entityColumn = "intCode",
        associateBy = Junction(ListItems::class, parentColumn = "listId", entityColumn = "itemId")
    )
    val items: List<FavoriteItemsData>
)
