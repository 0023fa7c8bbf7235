/*
 * Holds the SQL that deletes AlarmWithReminderData rows whose alarmId equals the single value the
 * caller binds at index 1 before executing.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAlarmWithReminderStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmWithReminderData WHERE alarmId = ?";
    }

    public DeleteAlarmWithReminderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
