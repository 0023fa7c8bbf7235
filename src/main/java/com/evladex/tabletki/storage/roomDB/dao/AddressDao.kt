/*
 * Room queries on the address_data table: clearing it, reading all rows, counting them, and
 * inserting, deleting or updating one row.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evladex.tabletki.storage.roomDB.entity.AddressData

@Dao
interface AddressDao {
    @Query("DELETE FROM address_data")
    fun deleteAll()

    @Query("SELECT * FROM address_data")
    fun getAll(): ArrayList<AddressData>

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(1) FROM address_data")
    fun count(): Int

    /**
     * A row whose key already exists is skipped and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(addressData: AddressData)

    /**
     * Room matches the row to delete by its primary key.
     */
    @Delete
    fun delete(addressData: AddressData)

    /**
     * A row whose update hits a conflict is left unchanged.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(addressData: AddressData)
}
