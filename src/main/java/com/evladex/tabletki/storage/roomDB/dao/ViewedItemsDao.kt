/*
 * Keeps a Room table of viewed items that are read, replaced and removed by item_id, with a
 * synchronous count of the stored rows.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData

@Dao
interface ViewedItemsDao {
    @Query("SELECT * FROM viewed_items")
    fun getAllViewedItems(): ArrayList<ViewedItemsData>

    @Query("SELECT COUNT(*) FROM viewed_items")
    fun countViewedItems(): Int

    /**
     * REPLACE overwrites a row with a conflicting key, and the returned value is the stored row's
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertViewedItem(item: ViewedItemsData): Long?

    @Update
    fun updateViewedItem(item: ViewedItemsData)

    /**
     * A null id binds as SQL NULL, and item_id = NULL matches no row, so a null id returns null
     * here and deletes nothing below.
     */
    @Query("SELECT * FROM viewed_items WHERE item_id = :id")
    fun getViewedItem(id: Int?): ViewedItemsData?

    @Query("DELETE FROM viewed_items WHERE item_id = :id")
    fun deleteViewedItem(id: Int?)

    @Query("DELETE FROM viewed_items")
    fun clearViewedItems()
}
