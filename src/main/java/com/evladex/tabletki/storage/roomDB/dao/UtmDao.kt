/*
 * Declares Room queries for the UtmData table. @TypeConverters(UtmDataConverter::class) lets find
 * take a UtmDataDomain and compare it as stored text. Single-row writes and lookups run
 * synchronously on the caller's thread.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.storage.roomDB.converters.UtmDataConverter
import com.evladex.tabletki.storage.roomDB.entity.UtmData

@Dao
@TypeConverters(UtmDataConverter::class)
interface UtmDao {
    @Query("SELECT * FROM UtmData")
    fun findAll(): List<UtmData>

    /**
     * Matches the stored JSON of the whole entry; null when no row holds the same data.
     */
    @Query("SELECT * FROM UtmData WHERE utmData = :data")
    fun find(data: UtmDataDomain): UtmData?

    @Query("SELECT COUNT(*) FROM UtmData")
    fun getSize(): Int

    /**
     * Returns the new row id; a key conflict aborts and throws.
     */
    @Insert
    fun insert(data: UtmData): Long?

    @Update
    fun update(data: UtmData)

    /**
     * Matches on id alone.
     */
    @Delete
    fun delete(data: UtmData)

    @Query("DELETE FROM UtmData")
    fun deleteAll()
}
