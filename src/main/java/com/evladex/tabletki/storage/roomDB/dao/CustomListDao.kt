/*
 * Room queries on custom_list_data: clearing it, reading all rows, writing a batch and reading one
 * list by name.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.CustomListData

@Dao
interface CustomListDao {
    @Query("DELETE FROM custom_list_data")
    fun deleteAll()

    @Query("SELECT * FROM custom_list_data")
    fun getAll(): ArrayList<CustomListData>

    /**
     * A row with an existing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: ArrayList<CustomListData>)

    /**
     * When several rows share a name, Room returns the first.
     */
    @Query("SELECT * FROM custom_list_data WHERE listName = :name")
    fun getByName(name: String): CustomListData
}
