package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao

/**
 * Declares no queries; Room still generates an implementation.
 */
@Dao
interface ReminderWithSimpleDataDao {
}
