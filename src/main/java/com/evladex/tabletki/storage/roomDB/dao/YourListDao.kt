/*
 * Room access to the yourlistdata table. The LiveData queries re-run and emit again whenever the
 * table changes. replaceList is a plain default method that chains deleteAll and insertList.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evladex.tabletki.storage.roomDB.entity.YourListData

@Dao
interface YourListDao {
    @Query("SELECT * FROM yourlistdata")
    fun findAll(): List<YourListData>

    /**
     * The count starts at 0 for an empty table and is re-emitted after each change to
     * yourlistdata.
     */
    @Query("SELECT COUNT(*) FROM yourlistdata")
    fun getSize(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM yourlistdata WHERE  productID LIKE  productID = :code")
    fun checkIfObjInDBLiveData(code: String): LiveData<Int>

    @Query("SELECT * FROM yourlistdata WHERE  productID LIKE  productID = :code")
    fun checkIfObjInDB(code: String): YourListData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(yourListData: YourListData): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<YourListData>)

    /**
     * Runs as two separate DAO calls in order. An empty list therefore leaves the table empty.
     */
    fun replaceList(list: List<YourListData>) {
        deleteAll()
        insertList(list)
    }

    @Update
    fun update(yourListData: YourListData)

    @Delete
    fun delete(yourListData: YourListData)

    /**
     * Removes every row; it is also the first step of replaceList.
     */
    @Query("DELETE FROM yourlistdata")
    fun deleteAll()
}
