package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto

/**
 * The reminders kept for the watch, each with the goods it reminds of.
 */
@Dao
interface ReminderWithSimpleDataDao {
    @Query("SELECT * FROM ReminderWithSimpleDataDto")
    fun getReminders(): LiveData<List<ReminderWithSimpleDataDto>>

    @Query("SELECT COUNT(*) FROM ReminderWithSimpleDataDto")
    fun getRemindersSize(): LiveData<Int?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ReminderWithSimpleDataDto>)

    @Query("DELETE FROM ReminderWithSimpleDataDto")
    fun deleteAll()

    /**
     * Afterwards the table holds exactly the given reminders.
     */
    @Transaction
    fun replace(list: List<ReminderWithSimpleDataDto>) {
        deleteAll()
        insertAll(list)
    }
}
