/*
 * Stores user rows in Room and looks them up and deletes them by name. insertUser overwrites a
 * user with a conflicting key, and getUserByName returns null when no row has that name.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.UserData

@Dao
interface UserDao {
    @Query("SELECT * FROM users WHERE name = :name")
    fun getUserByName(name: String): UserData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserData)

    @Query("DELETE FROM users WHERE name = :name")
    fun deleteUser(name: String)
}
