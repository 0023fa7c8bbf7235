/*
 * Join table linking item ids to list ids; the composite key stores each item-list pair only once.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity

@Entity(primaryKeys = ["itemId", "listId"])
data class ListItems(
    val itemId: Int,
    val listId: String,
)
