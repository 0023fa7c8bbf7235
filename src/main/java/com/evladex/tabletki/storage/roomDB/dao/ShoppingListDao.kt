/*
 * Reads and writes shopping-list rows in Room and looks items up by their code column. The counts
 * come as LiveData that Room refreshes whenever the table changes; the other calls run
 * synchronously.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evladex.tabletki.storage.roomDB.entity.ShoppingListData

@Dao
interface ShoppingListDao {
    @Query("SELECT COUNT(*) FROM ShoppingListData")
    fun getShoppingListLiveData(): LiveData<Int>

    @Query("SELECT * FROM ShoppingListData WHERE code = :name")
    fun getShoppingItemByName(name: String): ShoppingListData?

    @Query("SELECT COUNT(*) FROM ShoppingListData WHERE code = :name")
    fun observeShoppingItem(name: String): LiveData<Int?>

    /**
     * REPLACE overwrites an item with a conflicting key and returns the stored row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShoppingItem(item: ShoppingListData): Long

    @Delete
    fun deleteShoppingItem(item: ShoppingListData)

    @Query("DELETE FROM ShoppingListData")
    fun clearShoppingList()

    @Delete
    fun deleteShoppingItems(item: ArrayList<ShoppingListData>)

    @Update
    fun updateShoppingItem(item: ShoppingListData)

    @Query("SELECT * FROM ShoppingListData")
    fun getAllShoppingItems() : ArrayList<ShoppingListData>
}
