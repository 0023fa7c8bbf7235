/*
 * Room queries on compare_pharmacy_data_table. Its reads are LiveData, so observers get fresh
 * rows, selections and counts whenever the table changes. Rows are added one at a time from a
 * coroutine and removed one by one by id or all together.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData

@Dao
interface ComparePharmacyDao {
    @Query("DELETE FROM compare_pharmacy_data_table")
    fun deleteAll()

    /**
     * Emits again after each change to the table.
     */
    @Query("SELECT * FROM compare_pharmacy_data_table")
    fun observeAll(): LiveData<List<ComparePharmacyData>>

    /**
     * A null id matches no row, because id = NULL is never true in SQL.
     */
    @Query("DELETE FROM compare_pharmacy_data_table WHERE id = :id")
    fun deleteById(id: String?)

    /**
     * Must be called from a coroutine; a row whose key already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(pharmacy: ComparePharmacyData)

    /**
     * Only rows whose isSelected flag is 1 are read.
     */
    @Query("SELECT * FROM compare_pharmacy_data_table WHERE isSelected = 1")
    fun observeSelected(): LiveData<List<String?>>

    @Query("SELECT COUNT(1) FROM compare_pharmacy_data_table")
    fun observeCount(): LiveData<Int>
}
