/*
 * Room queries on main_ads_data: clearing the table, reading every ad and inserting a batch.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.MainAdsData

@Dao
interface MainAdsDao {
    @Query("DELETE FROM main_ads_data")
    fun deleteAll()

    @Query("SELECT * FROM main_ads_data")
    fun getAll(): ArrayList<MainAdsData>

    /**
     * Ads whose keys already exist are skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(ads: ArrayList<MainAdsData>)

}
