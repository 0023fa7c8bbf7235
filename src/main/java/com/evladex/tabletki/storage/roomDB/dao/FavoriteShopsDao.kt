package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.FavoriteShopsData

@Dao
interface FavoriteShopsDao {
    @Query("DELETE FROM favorite_shops_table")
    fun deleteAll()

    @Query("SELECT * FROM favorite_shops_table")
    fun getAll(): ArrayList<FavoriteShopsData>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: ArrayList<FavoriteShopsData>)

    @Query("SELECT * FROM favorite_shops_table")
    fun observeAll(): LiveData<List<FavoriteShopsData>>

    /**
     * Returns null when no shop has this name; with several, the first is returned.
     */
    @Query("SELECT stockId FROM favorite_shops_table WHERE stockName = :name")
    fun findIdByName(name: String): Int?

    @Query("SELECT * FROM favorite_shops_table WHERE stockName = :name")
    fun observeByName(name: String): LiveData<FavoriteShopsData?>
}
