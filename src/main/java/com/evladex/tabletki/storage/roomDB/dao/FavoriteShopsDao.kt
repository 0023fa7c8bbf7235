/*
 * Room queries on favorite shops: clearing them, reading all, inserting a batch, and counting rows
 * in total or per id. The counts come either once or as LiveData.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.FavoriteShopData

@Dao
interface FavoriteShopsDao {
    @Query("DELETE FROM favorite_shops_table")
    fun deleteAll()

    /**
     * Reads favorite_shops_table, whereas the count queries read FavoriteShopData.
     */
    @Query("SELECT * FROM favorite_shops_table")
    fun getAll(): ArrayList<FavoriteShopData>

    /**
     * Shops whose keys already exist are skipped and the rest are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: ArrayList<FavoriteShopData>)

    /**
     * Emits the total number of rows, starting at 0, and again after each change.
     */
    @Query("SELECT COUNT(*) FROM FavoriteShopData")
    fun getCountLiveData(): LiveData<Int>

    /**
     * Emits how many rows have this id, 0 when none do.
     */
    @Query("SELECT COUNT(*) FROM FavoriteShopData WHERE id = :id")
    fun getCountByIdLiveData(id: String): LiveData<Int>

    /**
     * Null only when the count query returns no row.
     */
    @Query("SELECT COUNT(*) FROM FavoriteShopData WHERE id = :id")
    fun getCountById(id: String): Int?
}
