/*
 * Holds the SQL that deletes ReminderData rows whose dateTimeInMs exactly equals the millisecond
 * value the caller binds at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReminderByTimeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ReminderData WHERE dateTimeInMs = ?";
    }

    public DeleteReminderByTimeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
