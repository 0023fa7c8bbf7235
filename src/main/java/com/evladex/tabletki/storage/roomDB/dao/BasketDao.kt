/*
 * Room access to the basket table, looked up and deleted by orderCode, plus a separate
 * appliedchangesreserves table whose rows mark order codes that have had reserve changes applied.
 * The inserts on both tables use REPLACE, so a conflicting row is overwritten and the insert does
 * not fail.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.BasketData

@Dao
interface BasketDao {
    @Query("SELECT * FROM basket")
    fun findAll(): List<BasketData>

    /**
     * Returns null when no basket row has this orderCode.
     */
    @Query("SELECT * FROM basket WHERE orderCode == :code")
    fun findOrderCode(code: Int): BasketData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<BasketData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addressData: BasketData)

    @Update
    fun update(data: BasketData)

    @Delete
    fun delete(data: BasketData)

    @Query("DELETE FROM basket WHERE orderCode == :code")
    fun deleteByCode(code: Int)

    @Query("DELETE FROM basket")
    fun deleteAll()

    /**
     * Room expands the list into one bind parameter per id; ids with no row are simply absent from
     * the result.
     */
    @Query("SELECT * FROM basket WHERE orderCode IN (:ids)")
    fun findAllByIds(ids: List<Int>): List<BasketData>

    /**
     * With a null code, "orderCode == NULL" is never true in SQL, so the result is null.
     */
    @Query("SELECT * FROM appliedchangesreserves WHERE orderCode == :code")
    fun checkIfChangesApplied(code: Int?): AppliedChangesReserves?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun applyReserveChanges(data: AppliedChangesReserves)

    /**
     * Removes only the marker row; the basket row itself is removed by deleteByCode.
     */
    @Query("DELETE FROM appliedchangesreserves WHERE orderCode == :code")
    fun deleteChanges(code: Int)

    /**
     * Clears only the marker table and leaves basket rows in place.
     */
    @Query("DELETE FROM appliedchangesreserves")
    fun deleteAllChanges()
}
